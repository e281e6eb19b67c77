// Working replacement for the business components runtime's EntityFacadeCollImpl.
package oracle.jbo.server.ejb.facade;

public class EntityFacadeCollImpl
{
}
