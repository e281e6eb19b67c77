// Working replacement for the business components runtime's TransactionEvent.
package oracle.jbo.server;

public class TransactionEvent
{
}
