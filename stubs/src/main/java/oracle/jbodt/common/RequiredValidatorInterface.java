// Working replacement for the business components design-time common library's RequiredValidatorInterface.
package oracle.jbodt.common;

public interface RequiredValidatorInterface
{
}
