// Working replacement for the business components runtime's JboValidatorInterface.
package oracle.jbo.rules;

public interface JboValidatorInterface
{
  String getDescription();
}
