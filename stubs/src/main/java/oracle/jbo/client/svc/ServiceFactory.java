// Working replacement for the runtime's service entry factory.
package oracle.jbo.client.svc;

public class ServiceFactory
{
  public ServiceFactory()
  {
  }

  public Service createService(String interfaceName, String jndiName, String schemaLocation, String schemaName)
  {
    Service service = new Service();
    service.setInterfaceName(interfaceName);
    service.setJndiName(jndiName);
    service.setSchemaLocation(schemaLocation);
    service.setSchemaName(schemaName);
    return service;
  }
}
