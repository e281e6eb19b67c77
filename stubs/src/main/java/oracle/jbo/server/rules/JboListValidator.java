// Working replacement for the business components runtime's JboListValidator of the older rules package: the same rule as oracle.jbo.rules.JboListValidator.
package oracle.jbo.server.rules;

public class JboListValidator extends oracle.jbo.rules.JboListValidator
{
}
