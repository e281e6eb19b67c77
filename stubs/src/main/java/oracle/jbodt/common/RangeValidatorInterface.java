// Working replacement for the business components design-time common library's interface of a rule checking that a value lies between a minimum and a maximum.
package oracle.jbodt.common;

public interface RangeValidatorInterface extends BaseValidator
{
  Object getMax();

  Object getMin();
}
