// Working replacement for the business components runtime's JbiValidator.
package oracle.jbo.server.rules;

public interface JbiValidator
{
}
