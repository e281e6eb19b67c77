// Working replacement for the business components runtime's JboMethodValidator.
package oracle.jbo.server.rules;

public class JboMethodValidator
{
}
