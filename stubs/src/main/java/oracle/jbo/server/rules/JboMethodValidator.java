// Working replacement for the business components runtime's JboMethodValidator of the older rules package: the same rule as oracle.jbo.rules.JboMethodValidator.
package oracle.jbo.server.rules;

public class JboMethodValidator extends oracle.jbo.rules.JboMethodValidator
{
}
