// Working replacement for the business components runtime's JboMethodValidator.
package oracle.jbo.server.rules;

public class JboMethodValidator
{
  private String mDescription;
  private String mMethodName;

  public String getDescription()
  {
    return mDescription;
  }

  public void setDescription(String value)
  {
    mDescription = value;
  }

  public String getMethodName()
  {
    return mMethodName;
  }

  public void setMethodName(String value)
  {
    mMethodName = value;
  }
}
