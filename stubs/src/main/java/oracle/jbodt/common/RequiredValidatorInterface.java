// Working replacement for the business components design-time common library's interface of a rule requiring a value.
package oracle.jbodt.common;

public interface RequiredValidatorInterface extends BaseValidator
{

}
