// Working replacement for the business components runtime's length rule: the length of the value (in characters or bytes) compared with a limit.
package oracle.jbo.rules;

import java.nio.charset.StandardCharsets;

public class JboLengthValidator extends JboAbstractValidator
{
  /** the length counts characters */
  public static final int DATATYPE_CHARACTER = 0;
  /** the length counts bytes of the UTF-8 form */
  public static final int DATATYPE_BYTE = 1;

  private int mDataType = DATATYPE_CHARACTER;
  private int mOperType = JboCompareValidator.LESSTHANEQUALTO;
  private Object mRhsValue;

  public JboLengthValidator()
  {
  }

  protected boolean validateValue(Object value, JboValidatorContext ctx)
  {
    if (value == null || mRhsValue == null)
      return true;
    String s = value.toString();
    int length = mDataType == DATATYPE_BYTE ? s.getBytes(StandardCharsets.UTF_8).length : s.length();
    return new JboCompareValidator(false, mOperType, mRhsValue).validateValue(Integer.valueOf(length), ctx);
  }

  public int getDataType()
  {
    return mDataType;
  }

  public void setDataType(int dataType)
  {
    mDataType = dataType;
  }

  public int getOperType()
  {
    return mOperType;
  }

  public void setOperType(int operType)
  {
    mOperType = operType;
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
