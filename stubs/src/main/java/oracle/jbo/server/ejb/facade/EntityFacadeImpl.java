// Working replacement for the business components runtime's EntityFacadeImpl.
package oracle.jbo.server.ejb.facade;

public class EntityFacadeImpl
{
}
