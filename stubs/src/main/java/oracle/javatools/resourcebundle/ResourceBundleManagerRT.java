// Stand-in for the host IDE's run-time resource bundle manager: bundles found by base name on the class path.
package oracle.javatools.resourcebundle;

import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class ResourceBundleManagerRT extends ResourceBundleManager
{
  /**
   * The bundle of that base name, read through ResourceBundle for the default locale; when there
   * is none, an empty bundle if create is true, else null.
   */
  public synchronized ResourceBundleWrapper getBundle(String bundleId, boolean create)
  {
    ResourceBundleWrapper w = _bundles.get(bundleId);
    if (w != null)
    {
      return w;
    }
    Map<String, String> entries = new LinkedHashMap<String, String>();
    try
    {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      ResourceBundle rb = ResourceBundle.getBundle(bundleId, java.util.Locale.getDefault(),
                                                   cl != null ? cl : getClass().getClassLoader());
      for (Enumeration<String> keys = rb.getKeys(); keys.hasMoreElements(); )
      {
        String key = keys.nextElement();
        Object v = rb.getObject(key);
        entries.put(key, v == null ? null : v.toString());
      }
    }
    catch (MissingResourceException e)
    {
      if (!create)
      {
        return null;
      }
    }
    w = new ResourceBundleWrapper(bundleId, null);
    w.putAll(entries);
    _bundles.put(bundleId, w);
    return w;
  }
}
