// Working replacement for the business components runtime's ADFDatabaseChangeListener.
package oracle.jbo.server;

public class ADFDatabaseChangeListener
{
}
