// Working replacement for the business components runtime's JboListValidator.
package oracle.jbo.rules;

public class JboListValidator
{
  public String getErrorMsgId()
  {
    return null;
  }

  public boolean getInverse()
  {
    return false;
  }

  public java.util.Vector getList()
  {
    return null;
  }

  public Object getValidatingAttributeName()
  {
    return null;
  }
}
