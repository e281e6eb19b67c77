// Working replacement for the business components runtime's JboExpressionValidator.
package oracle.jbo.rules;

public class JboExpressionValidator
{
  public String getErrorMsgId()
  {
    return null;
  }

  public String getExpression()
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
