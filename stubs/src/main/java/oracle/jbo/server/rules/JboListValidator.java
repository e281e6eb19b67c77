// Working replacement for the business components runtime's JboListValidator.
package oracle.jbo.server.rules;

public class JboListValidator
{
  private String mDescription;
  private boolean mInverse;
  private java.util.Vector mList;

  public String getDescription()
  {
    return mDescription;
  }

  public void setDescription(String value)
  {
    mDescription = value;
  }

  public boolean getInverse()
  {
    return mInverse;
  }

  public void setInverse(boolean value)
  {
    mInverse = value;
  }

  public java.util.Vector getList()
  {
    return mList;
  }

  public void setList(java.util.Vector value)
  {
    mList = value;
  }
}
