// Working replacement for the business components runtime's DefaultAppModuleSessionBeanImpl.
package oracle.jbo.server.ejb;

public class DefaultAppModuleSessionBeanImpl
{
}
