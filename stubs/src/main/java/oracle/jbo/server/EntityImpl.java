// Working replacement for the business components runtime's EntityImpl.
package oracle.jbo.server;

public class EntityImpl
{
}
