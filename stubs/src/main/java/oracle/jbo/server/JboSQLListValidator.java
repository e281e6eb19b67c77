// Working replacement for the business components runtime's JboSQLListValidator.
package oracle.jbo.server;

public class JboSQLListValidator
{
  private String mDescription;
  private boolean mInverse;
  private String mSQL;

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

  public String getSQL()
  {
    return mSQL;
  }

  public void setSQL(String value)
  {
    mSQL = value;
  }
}
