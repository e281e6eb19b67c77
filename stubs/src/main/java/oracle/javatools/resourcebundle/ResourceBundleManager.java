// Stand-in for the host IDE's resource bundle manager: the registered bundle types and the bundles opened, one manager at a time.
package oracle.javatools.resourcebundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ResourceBundleManager
{
  private static ResourceBundleManager _manager;

  private final List<ResourceBundleType> _types = new ArrayList<ResourceBundleType>();
  protected final Map<String, ResourceBundleWrapper> _bundles = new LinkedHashMap<String, ResourceBundleWrapper>();

  public ResourceBundleManager()
  {
    _types.add(new ResourceBundleType(".properties", ResourceBundleWrapper.class));
  }

  public static synchronized ResourceBundleManager getResourceBundleManager()
  {
    if (_manager == null)
    {
      _manager = new ResourceBundleManagerRT();
    }
    return _manager;
  }

  public static synchronized void setResourceBundleManager(ResourceBundleManager manager)
  {
    _manager = manager;
  }

  public List<ResourceBundleType> getResourceBundleTypes()
  {
    return _types;
  }

  /** Forgets an opened bundle; the next request reads it again. */
  public void releaseBundle(ResourceBundleWrapper bundle)
  {
    if (bundle != null)
    {
      _bundles.values().remove(bundle);
    }
  }

  /** Forgets the bundle and deletes its file. */
  public void deleteBundle(ResourceBundleWrapper bundle)
  {
    releaseBundle(bundle);
    if (bundle != null && bundle.getURL() != null && "file".equals(bundle.getURL().getProtocol()))
    {
      try
      {
        new java.io.File(bundle.getURL().toURI()).delete();
      }
      catch (Exception e)
      {
        // left in place
      }
    }
  }
}
