// Working replacement for the business components runtime's JboListValidator.
package oracle.jbo.server.rules;

public class JboListValidator
{
}
