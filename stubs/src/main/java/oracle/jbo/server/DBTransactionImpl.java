// Working replacement for the business components runtime's DBTransactionImpl.
package oracle.jbo.server;

public class DBTransactionImpl
{
}
