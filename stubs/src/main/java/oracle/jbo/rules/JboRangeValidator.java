// Working replacement for the business components runtime's JboRangeValidator.
package oracle.jbo.rules;

public class JboRangeValidator
{
  public String getErrorMsgId()
  {
    return null;
  }

  public boolean getInverse()
  {
    return false;
  }

  public Object getMax()
  {
    return null;
  }

  public Object getMin()
  {
    return null;
  }

  public Object getValidatingAttributeName()
  {
    return null;
  }
}
