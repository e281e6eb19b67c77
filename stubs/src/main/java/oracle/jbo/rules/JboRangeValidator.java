// Working replacement for the business components runtime's JboRangeValidator.
package oracle.jbo.rules;

public class JboRangeValidator
{
  private String mDescription;
  private boolean mInverse;
  private Object mMin;
  private Object mMax;

  public String getErrorMsgId()
  {
    return null;
  }

  public boolean getInverse()
  {
    return mInverse;
  }

  public Object getMax()
  {
    return mMax;
  }

  public Object getMin()
  {
    return mMin;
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

  public void setMin(Object value)
  {
    mMin = value;
  }

  public void setMax(Object value)
  {
    mMax = value;
  }
}
