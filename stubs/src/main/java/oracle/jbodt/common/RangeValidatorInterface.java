// Working replacement for the business components design-time common library's RangeValidatorInterface.
package oracle.jbodt.common;

public interface RangeValidatorInterface
{
  static final Object mRhsTypeVals = null;

  String getMax();

  String getMin();
}
