// Working replacement for the business components design-time common library's interface of a rule made from a registered custom rule type.
package oracle.jbodt.common;

public interface ValidatorUsageInterface extends BaseValidator
{
  oracle.jbodt.common.ValidatorTypeInterface getValidatorType();
}
