// Working replacement for the business components runtime's JboSQLListValidator.
package oracle.jbo.server;

public class JboSQLListValidator
{
}
