// Working replacement for the ADF shared runtime's services factory: finds the service files a service name has on a class loader's path.
package oracle.adf.share.services;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

public class ServicesFactory
{
  /**
   * The path of a service's file inside a jar, e.g. "META-INF/services/a.b.Service.xml".
   */
  public static String getServiceFileName(String serviceName)
  {
    return "META-INF/services/" + serviceName + ".xml";
  }

  public static List<ServiceRef> findServiceRefs(String serviceName, ClassLoader loader)
  {
    List<ServiceRef> refs = new ArrayList<ServiceRef>();
    try
    {
      Enumeration<URL> urls = (loader != null ? loader : ServicesFactory.class.getClassLoader())
                                .getResources(getServiceFileName(serviceName));
      while (urls.hasMoreElements())
        refs.add(new ServiceRef(urls.nextElement()));
    }
    catch (IOException ex)
    {
      oracle.jbo.common.Diagnostic.println("Service files of " + serviceName + " not found: " + ex);
    }
    return refs;
  }
}
