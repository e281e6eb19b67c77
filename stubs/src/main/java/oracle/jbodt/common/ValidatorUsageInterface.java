// Working replacement for the business components design-time common library's ValidatorUsageInterface.
package oracle.jbodt.common;

public interface ValidatorUsageInterface
{
  static final Object mRhsTypeVals = null;

  oracle.jbodt.common.ValidatorTypeInterface getValidatorType();
}
