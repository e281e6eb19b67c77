// Working replacement for the business components design-time common library's resource factory registry: the bundle definition factory of each bundle type, found by type or by the XML element it reads.
package oracle.jbodt.common;

import java.util.LinkedHashMap;
import java.util.Iterator;

import oracle.javatools.resourcebundle.ResourceBundleType;

public class ResourceFactoryManager
{
  private static final ResourceFactoryManager sRegistry = new ResourceFactoryManager();

  private final LinkedHashMap mFactories = new LinkedHashMap();

  public static ResourceFactoryManager getDTResourceRegistry()
  {
    return sRegistry;
  }

  public synchronized void registerCustomResourceBundleFactory(ResourceBundleType type, ResourceDefFactory factory)
  {
    mFactories.put(type, factory);
  }

  public synchronized ResourceDefFactory findCustomResourceBundleFactory(ResourceBundleType type)
  {
    return (ResourceDefFactory) mFactories.get(type);
  }

  /**
   * The factory whose definitions are stored in elementName of namespace (any namespace when
   * null).
   */
  public synchronized ResourceDefFactory findCustomResourceBundleFactory(String elementName, String namespace)
  {
    for (Iterator it = mFactories.values().iterator(); it.hasNext(); )
    {
      ResourceDefFactory f = (ResourceDefFactory) it.next();
      if (f.getXMLElementName().equals(elementName) &&
          (namespace == null || namespace.equals(f.getXMLElementNamespace())))
        return f;
    }
    return null;
  }
}
