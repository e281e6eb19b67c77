// Working replacement for the business components runtime's range rule: the value lies between a minimum and a maximum (both included).
package oracle.jbo.rules;

public class JboRangeValidator extends JboAbstractValidator
{
  private Object mMin;
  private Object mMax;

  public JboRangeValidator()
  {
  }

  public JboRangeValidator(boolean inverse, Object min, Object max)
  {
    super(inverse);
    mMin = min;
    mMax = max;
  }

  protected boolean validateValue(Object value, JboValidatorContext ctx)
  {
    return value != null && (mMin == null || compare(value, mMin) >= 0) && (mMax == null || compare(value, mMax) <= 0);
  }

  public Object getMin()
  {
    return mMin;
  }

  public void setMin(Object min)
  {
    mMin = min;
  }

  public Object getMax()
  {
    return mMax;
  }

  public void setMax(Object max)
  {
    mMax = max;
  }
}
