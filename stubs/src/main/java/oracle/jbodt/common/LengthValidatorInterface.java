// Working replacement for the business components design-time common library's interface of a rule on the length of a value.
package oracle.jbodt.common;

public interface LengthValidatorInterface extends BaseValidator
{
  /** the XML names of the comparison operators: index is the operator type */
  String[] operTypeVals = { "EqualTo", "LessThan", "GreaterThan", "LessThanEqualTo", "GreaterThanEqualTo", "NotEqualTo" };

  /** the XML names of what the length counts: index is the data type */
  String[] dataTypeVals = { "CHARACTER", "BYTE" };

  int getDataType();

  Object getMaxValue();

  Object getMinValue();

  int getOperType();

  Object getRhsValue();

  boolean isInverse();
}
