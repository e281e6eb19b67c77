// Stand-in for the host IDE's resource bundle wrapper: the entries of one bundle, read from and written to a properties file when it has one.
package oracle.javatools.resourcebundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public class ResourceBundleWrapper
{
  private String _bundleId;
  private URL _url;
  private final Map<String, String> _entries = new LinkedHashMap<String, String>();
  private final Map<String, Map<String, String>> _metadata = new HashMap<String, Map<String, String>>();

  public ResourceBundleWrapper()
  {
  }

  public ResourceBundleWrapper(String bundleId, URL url)
  {
    _bundleId = bundleId;
    setURL(url);
  }

  public String getBundleId()
  {
    return _bundleId;
  }

  public void setBundleId(String bundleId)
  {
    _bundleId = bundleId;
  }

  public URL getURL()
  {
    return _url;
  }

  /** Binds the bundle to a file and reads its entries when it exists. */
  public void setURL(URL url)
  {
    _url = url;
    _entries.clear();
    if (url == null)
    {
      return;
    }
    try (InputStream in = url.openStream())
    {
      Properties p = new Properties();
      p.load(in);
      for (String key : p.stringPropertyNames())
      {
        _entries.put(key, p.getProperty(key));
      }
    }
    catch (Exception e)
    {
      // no file yet
    }
  }

  /** Puts the entries in, as a loaded bundle's contents. */
  public void putAll(Map<String, String> entries)
  {
    _entries.putAll(entries);
  }

  public String getString(String key)
  {
    return _entries.get(key);
  }

  public Set<String> keySet()
  {
    return _entries.keySet();
  }

  public Map<String, String> getMetadata(String key)
  {
    return _metadata.get(key);
  }

  /** Adds the entry; false when the key is already there. */
  public boolean addEntry(String key, String text, Map<String, String> metadata)
  {
    if (_entries.containsKey(key))
    {
      return false;
    }
    put(key, text, metadata);
    return true;
  }

  /** Changes the entry's text; false when there is no such key or the text is the same. */
  public boolean updateEntry(String key, String text, Map<String, String> metadata)
  {
    if (!_entries.containsKey(key) || (text != null && text.equals(_entries.get(key))))
    {
      return false;
    }
    put(key, text, metadata);
    return true;
  }

  public ResourceBundleOperationResult addEntryNoDialog(String key, String text, Map<String, String> metadata)
  {
    return new ResourceBundleOperationResult(addEntry(key, text, metadata));
  }

  public ResourceBundleOperationResult updateEntryNoDialog(String key, String text, Map<String, String> metadata)
  {
    return new ResourceBundleOperationResult(updateEntry(key, text, metadata));
  }

  public void deleteEntry(String key)
  {
    if (_entries.remove(key) != null)
    {
      _metadata.remove(key);
      save();
    }
  }

  private void put(String key, String text, Map<String, String> metadata)
  {
    _entries.put(key, text == null ? "" : text);
    if (metadata != null)
    {
      _metadata.put(key, new HashMap<String, String>(metadata));
    }
    save();
  }

  /** Writes the entries to the bundle's file, when it has one. */
  public void save()
  {
    if (_url == null || !"file".equals(_url.getProtocol()))
    {
      return;
    }
    try
    {
      File f = new File(_url.toURI());
      if (f.getParentFile() != null)
      {
        f.getParentFile().mkdirs();
      }
      Properties p = new Properties();
      p.putAll(_entries);
      try (OutputStream out = new FileOutputStream(f))
      {
        p.store(out, null);
      }
    }
    catch (Exception e)
    {
      throw new IllegalStateException("cannot write " + _url, e);
    }
  }
}
