// Working replacement for the ADF shared runtime's Services.
package oracle.adf.share.services;

public class Services
{
  public Iterable getPlugins()
  {
    return null;
  }

  public java.net.URL getServiceURL()
  {
    return null;
  }
}
