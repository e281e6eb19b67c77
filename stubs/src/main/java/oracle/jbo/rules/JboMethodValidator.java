// Working replacement for the business components runtime's JboMethodValidator.
package oracle.jbo.rules;

public class JboMethodValidator
{
}
