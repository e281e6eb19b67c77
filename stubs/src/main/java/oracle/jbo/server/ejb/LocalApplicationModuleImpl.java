// Working replacement for the business components runtime's LocalApplicationModuleImpl.
package oracle.jbo.server.ejb;

public class LocalApplicationModuleImpl
{
}
