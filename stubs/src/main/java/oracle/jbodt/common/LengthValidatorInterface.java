// Working replacement for the business components design-time common library's LengthValidatorInterface.
package oracle.jbodt.common;

public interface LengthValidatorInterface
{
  static final Object dataTypeVals = null;

  static final Object operTypeVals = null;

  int getDataType();

  String getMaxValue();

  String getMinValue();

  int getOperType();

  String getRhsValue();

  boolean isInverse();
}
