// Working replacement for the business components runtime's JboLengthValidator.
package oracle.jbo.rules;

public class JboLengthValidator
{
  public int getDataType()
  {
    return 0;
  }

  public String getErrorMsgId()
  {
    return null;
  }

  public boolean getInverse()
  {
    return false;
  }

  public int getOperType()
  {
    return 0;
  }

  public Object getRhsValue()
  {
    return null;
  }

  public Object getValidatingAttributeName()
  {
    return null;
  }
}
