// Working replacement for the business components runtime's compare rule: the value compared with a right-hand value by one of six operators.
package oracle.jbo.rules;

public class JboCompareValidator extends JboAbstractValidator
{
  public static final int EQUALTO = 0;
  public static final int LESSTHAN = 1;
  public static final int GREATERTHAN = 2;
  public static final int LESSTHANEQUALTO = 3;
  public static final int GREATERTHANEQUALTO = 4;
  public static final int NOTEQUALTO = 5;

  private int mType = EQUALTO;
  private Object mRhsValue;

  public JboCompareValidator()
  {
  }

  public JboCompareValidator(boolean inverse, int type, Object rhsValue)
  {
    super(inverse);
    mType = type;
    mRhsValue = rhsValue;
  }

  protected boolean validateValue(Object value, JboValidatorContext ctx)
  {
    if (value == null || mRhsValue == null)
      return mType == NOTEQUALTO ? value != mRhsValue : value == mRhsValue && mType != LESSTHAN && mType != GREATERTHAN;
    int c = compare(value, mRhsValue);
    switch (mType)
    {
      case LESSTHAN: return c < 0;
      case GREATERTHAN: return c > 0;
      case LESSTHANEQUALTO: return c <= 0;
      case GREATERTHANEQUALTO: return c >= 0;
      case NOTEQUALTO: return c != 0;
      default: return c == 0;
    }
  }

  public int getType()
  {
    return mType;
  }

  public void setType(int type)
  {
    mType = type;
  }

  public Object getRhsValue()
  {
    return mRhsValue;
  }

  public void setRhsValue(Object rhsValue)
  {
    mRhsValue = rhsValue;
  }
}
