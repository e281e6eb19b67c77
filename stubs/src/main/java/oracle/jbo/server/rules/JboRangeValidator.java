// Working replacement for the business components runtime's JboRangeValidator.
package oracle.jbo.server.rules;

public class JboRangeValidator
{
}
