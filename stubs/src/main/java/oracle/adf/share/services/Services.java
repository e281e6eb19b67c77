// Working replacement for the ADF shared runtime's service file: the plugins a jar publishes for a service (each element with a "type" attribute is a plugin of that type).
package oracle.adf.share.services;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class Services
{
  private final URL mURL;
  private final List<ServicePlugin> mPlugins = new ArrayList<ServicePlugin>();

  public Services(URL url)
  {
    mURL = url;
  }

  /**
   * The services of the file at url; a file that does not parse has no plugins.
   */
  static Services read(URL url)
  {
    Services services = new Services(url);
    try (InputStream in = url.openStream())
    {
      NodeList all = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getElementsByTagName("*");
      for (int i = 0; i < all.getLength(); i++)
      {
        String type = ((Element) all.item(i)).getAttribute("type");
        if (type.length() > 0)
          services.mPlugins.add(new ServicePlugin(type));
      }
    }
    catch (Exception ex)
    {
      oracle.jbo.common.Diagnostic.println("Service file " + url + " not read: " + ex);
    }
    return services;
  }

  public List<ServicePlugin> getPlugins()
  {
    return mPlugins;
  }

  public URL getServiceURL()
  {
    return mURL;
  }
}
