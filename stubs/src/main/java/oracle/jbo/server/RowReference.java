// Working replacement for the business components runtime's RowReference.
package oracle.jbo.server;

public class RowReference
{
}
