// Working replacement for the business components runtime's JboRegExpValidator.
package oracle.jbo.rules;

public class JboRegExpValidator
{
  public String getErrorMsgId()
  {
    return null;
  }

  public Object getFlagValue()
  {
    return null;
  }

  public boolean getInverse()
  {
    return false;
  }

  public Object getPattern()
  {
    return null;
  }

  public Object getValidatingAttributeName()
  {
    return null;
  }

  public static int getRegExpFlagInt(Object obj)
  {
    return 0;
  }
}
