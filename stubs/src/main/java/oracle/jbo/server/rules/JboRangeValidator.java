// Working replacement for the business components runtime's JboRangeValidator of the older rules package: the same rule as oracle.jbo.rules.JboRangeValidator.
package oracle.jbo.server.rules;

public class JboRangeValidator extends oracle.jbo.rules.JboRangeValidator
{
}
