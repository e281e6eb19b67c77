// Working replacement for the ADF shared runtime's ServicePlugin.
package oracle.adf.share.services;

public class ServicePlugin
{
  public Object getServiceType()
  {
    return null;
  }
}
