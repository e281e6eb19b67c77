// Working replacement for the business components runtime's validation rule interface: a rule validates a change and describes itself.
package oracle.jbo.rules;

public interface JboValidatorInterface
{
  /**
   * Checks the change the context describes; a failing value throws a ValidationException.
   */
  void validate(JboValidatorContext ctx);

  String getDescription();

  void setDescription(String description);
}
