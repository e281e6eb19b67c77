// Working replacement for the business components runtime's JboListValidator.
package oracle.jbo.rules;

public class JboListValidator
{
  private String mDescription;
  private boolean mInverse;
  private java.util.Vector mList;

  public String getErrorMsgId()
  {
    return null;
  }

  public boolean getInverse()
  {
    return mInverse;
  }

  public java.util.Vector getList()
  {
    return mList;
  }

  public Object getValidatingAttributeName()
  {
    return null;
  }

  public String getDescription()
  {
    return mDescription;
  }

  public void setDescription(String value)
  {
    mDescription = value;
  }

  public void setInverse(boolean value)
  {
    mInverse = value;
  }

  public void setList(java.util.Vector value)
  {
    mList = value;
  }
}
