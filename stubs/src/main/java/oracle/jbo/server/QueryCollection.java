// Working replacement for the business components runtime's QueryCollection.
package oracle.jbo.server;

public class QueryCollection
{
}
