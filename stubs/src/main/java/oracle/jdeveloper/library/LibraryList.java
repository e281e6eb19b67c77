// Stand-in for the host IDE's library list: the libraries one definition file holds, read and written as XML properties.
package oracle.jdeveloper.library;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.TreeSet;

import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;

/**
 * The file holds "name#classpath", "name#sourcepath" and "name#docpath" entries, each a list
 * of URLs separated by spaces.
 */
public class LibraryList
{
  protected URL _url;
  protected final List<JLibrary> _libraries = new ArrayList<JLibrary>();

  public LibraryList()
  {
  }

  public LibraryList(URL url)
  {
    _url = url;
    load();
  }

  public URL getURL()
  {
    return _url;
  }

  public List<JLibrary> getLibraries()
  {
    return _libraries;
  }

  public void add(JLibrary library)
  {
    _libraries.add(library);
  }

  public boolean remove(Library library)
  {
    return _libraries.remove(library);
  }

  /** Finds a library by its name, or by a URL on its class path. */
  public JLibrary findLibrary(Object id)
  {
    for (JLibrary lib : _libraries)
    {
      if (id instanceof URL ? lib.getClassPath().contains((URL) id) : String.valueOf(id).equals(lib.getName()))
        return lib;
    }
    return null;
  }

  protected void load()
  {
    _libraries.clear();
    if (_url == null || !URLFileSystem.exists(_url))
      return;
    Properties props = new Properties();
    try (InputStream in = URLFileSystem.openInputStream(_url))
    {
      props.loadFromXML(in);
    }
    catch (IOException ex)
    {
      ex.printStackTrace();
      return;
    }
    TreeSet<String> names = new TreeSet<String>();
    for (String key : props.stringPropertyNames())
      if (key.lastIndexOf('#') > 0)
        names.add(key.substring(0, key.lastIndexOf('#')));
    for (String name : names)
    {
      JLibrary lib = new JLibrary(name);
      lib.setClassPath(toPath(props.getProperty(name + "#classpath")));
      lib.setSourcePath(toPath(props.getProperty(name + "#sourcepath")));
      lib.setDocPath(toPath(props.getProperty(name + "#docpath")));
      lib.setDeployedByDefault(Boolean.valueOf(props.getProperty(name + "#deployed")));
      _libraries.add(lib);
    }
  }

  public void save()
  {
    if (_url == null)
      return;
    Properties props = new Properties();
    for (JLibrary lib : _libraries)
    {
      props.setProperty(lib.getName() + "#classpath", toText(lib.getClassPath()));
      props.setProperty(lib.getName() + "#sourcepath", toText(lib.getSourcePath()));
      props.setProperty(lib.getName() + "#docpath", toText(lib.getDocPath()));
      props.setProperty(lib.getName() + "#deployed", String.valueOf(lib.isDeployedByDefault()));
    }
    File file = URLFileSystem.toFile(_url);
    if (file != null && file.getParentFile() != null)
      file.getParentFile().mkdirs();
    try (OutputStream out = URLFileSystem.openOutputStream(_url))
    {
      props.storeToXML(out, "Libraries");
    }
    catch (IOException ex)
    {
      ex.printStackTrace();
    }
  }

  static URLPath toPath(String text)
  {
    URLPath path = new URLPath();
    if (text != null)
    {
      for (String s : text.trim().split("\\s+"))
      {
        if (s.length() == 0)
          continue;
        try
        {
          path.add(new URL(s));
        }
        catch (MalformedURLException ex)
        {
          ex.printStackTrace();
        }
      }
    }
    return path;
  }

  static String toText(URLPath path)
  {
    StringBuilder sb = new StringBuilder();
    for (URL url : path.getEntries())
    {
      if (sb.length() > 0)
        sb.append(' ');
      sb.append(url.toExternalForm());
    }
    return sb.toString();
  }
}
