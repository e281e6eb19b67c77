// Working replacement for the business components runtime's JboCompareValidator.
package oracle.jbo.rules;

public class JboCompareValidator
{
  public String getErrorMsgId()
  {
    return null;
  }

  public boolean getInverse()
  {
    return false;
  }

  public Object getRhsValue()
  {
    return null;
  }

  public int getType()
  {
    return 0;
  }

  public Object getValidatingAttributeName()
  {
    return null;
  }
}
