// Working replacement for the business components runtime's JboRangeValidator.
package oracle.jbo.server.rules;

public class JboRangeValidator
{
  private String mDescription;
  private boolean mInverse;
  private Object mMin;
  private Object mMax;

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

  public Object getMin()
  {
    return mMin;
  }

  public void setMin(Object value)
  {
    mMin = value;
  }

  public Object getMax()
  {
    return mMax;
  }

  public void setMax(Object value)
  {
    mMax = value;
  }
}
