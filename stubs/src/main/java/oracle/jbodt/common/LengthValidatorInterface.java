// Working replacement for the business components design-time common library's interface of a rule on the length of a value.
package oracle.jbodt.common;

public interface LengthValidatorInterface extends BaseValidator
{
  int getDataType();

  Object getMaxValue();

  Object getMinValue();

  int getOperType();

  Object getRhsValue();

  boolean isInverse();
}
