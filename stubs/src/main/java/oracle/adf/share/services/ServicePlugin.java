// Working replacement for the ADF shared runtime's service plugin: one plugin entry of a service file, with its service type.
package oracle.adf.share.services;

public class ServicePlugin
{
  private final String mServiceType;

  public ServicePlugin(String serviceType)
  {
    mServiceType = serviceType;
  }

  public String getServiceType()
  {
    return mServiceType;
  }
}
