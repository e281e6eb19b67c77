// Working replacement for the business components runtime's older rule interface: a rule that validates a change (kept for rules written against it).
package oracle.jbo.server.rules;

public interface JbiValidator extends oracle.jbo.rules.JboValidatorInterface
{
}
