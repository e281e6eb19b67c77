// Working replacement for the business components runtime's EntityFacadeImpl, which the design time only names (in generated code, imports and type checks).
package oracle.jbo.server.ejb.facade;

public class EntityFacadeImpl
{
}
