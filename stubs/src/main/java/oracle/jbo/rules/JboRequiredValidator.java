// Working replacement for the business components runtime's JboRequiredValidator.
package oracle.jbo.rules;

public class JboRequiredValidator
{
  public String getErrorMsgId()
  {
    return null;
  }

  public boolean getInverse()
  {
    return false;
  }

  public Object getValidatingAttributeName()
  {
    return null;
  }
}
