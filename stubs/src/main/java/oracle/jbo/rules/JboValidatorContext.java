// Working replacement for the business components runtime's JboValidatorContext.
package oracle.jbo.rules;

public class JboValidatorContext
{
}
