// Working replacement for the business components runtime's JboNonNullValidator.
package oracle.jbo.rules;

public class JboNonNullValidator
{
  public oracle.jbo.AttributeDef[] getAttributeDefs()
  {
    return null;
  }

  public String getErrorMsgId()
  {
    return null;
  }

  public boolean getInverse()
  {
    return false;
  }

  public boolean isAll()
  {
    return false;
  }
}
