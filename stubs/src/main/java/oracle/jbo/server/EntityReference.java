// Working replacement for the business components runtime's EntityReference.
package oracle.jbo.server;

public class EntityReference
{
}
