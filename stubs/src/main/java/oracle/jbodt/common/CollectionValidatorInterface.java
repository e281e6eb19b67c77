// Working replacement for the business components design-time common library's CollectionValidatorInterface.
package oracle.jbodt.common;

public interface CollectionValidatorInterface
{
}
