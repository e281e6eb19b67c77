// Stand-in for the host IDE's audit localizer: the strings of an audit extension, read from its resource bundle.
package oracle.jdeveloper.audit.service;

import java.util.HashMap;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Localizer
{
  private static final Map<String, Localizer> _instances = new HashMap<String, Localizer>();

  private final String _bundleName;
  private ResourceBundle _bundle;
  private boolean _loaded;

  protected Localizer(String bundleName)
  {
    _bundleName = bundleName;
  }

  public static synchronized Localizer instance(String bundleName)
  {
    Localizer l = _instances.get(bundleName);
    if (l == null)
    {
      l = new Localizer(bundleName);
      _instances.put(bundleName, l);
    }
    return l;
  }

  /** The string under the key, or null when the bundle or key is missing. */
  public synchronized String getString(String key)
  {
    if (!_loaded)
    {
      _loaded = true;
      try
      {
        _bundle = ResourceBundle.getBundle(_bundleName);
      }
      catch (MissingResourceException ex)
      {
        _bundle = null;
      }
    }
    if (_bundle == null)
      return null;
    try
    {
      return _bundle.getString(key);
    }
    catch (MissingResourceException ex)
    {
      return null;
    }
  }
}
