// Working replacement for the business components design-time common library's interface of a rule matching a value against a regular expression.
package oracle.jbodt.common;

public interface RegExpValidatorInterface extends BaseValidator
{
  Object getPattern();
}
