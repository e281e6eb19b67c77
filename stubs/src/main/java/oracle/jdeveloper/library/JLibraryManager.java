// Stand-in for the host IDE's library manager: the library lists known to the IDE, the user's own list under the user's home first, then the built-in runtime library.
package oracle.jdeveloper.library;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class JLibraryManager
{
  private static JLibraryManager _instance;
  private final List<LibraryList> _lists = new ArrayList<LibraryList>();

  protected JLibraryManager()
  {
    try
    {
      File file = new File(new File(System.getProperty("user.home"), ".bc4j"), "libraries.xml");
      _lists.add(new MutableLibraryList(file.toURI().toURL()));
      _lists.add(createBuiltInList());
    }
    catch (MalformedURLException ex)
    {
      ex.printStackTrace();
    }
  }

  /** The libraries the IDE ships: the business components runtime, where this program finds it. */
  private static LibraryList createBuiltInList() throws MalformedURLException
  {
    LibraryList list = new LibraryList();
    String resource = "oracle/jbo/JboException.class";
    URL url = JLibraryManager.class.getClassLoader().getResource(resource);
    if (url != null)
    {
      String text = url.toExternalForm();
      text = text.startsWith("jar:") ? text.substring(4, text.indexOf("!/"))
                                     : text.substring(0, text.length() - resource.length());
      list.add(new JLibrary("BC4J Runtime", new oracle.ide.net.URLPath(new URL(text))));
    }
    return list;
  }

  public static synchronized JLibraryManager getInstance()
  {
    if (_instance == null)
      _instance = new JLibraryManager();
    return _instance;
  }

  /** Finds a library by name (or by a URL on its class path) in every list. */
  public static JLibrary findLibrary(Object id)
  {
    for (LibraryList list : getInstance()._lists)
    {
      JLibrary lib = list.findLibrary(id);
      if (lib != null)
        return lib;
    }
    return null;
  }

  public static LibraryList[] getAllLibraryLists()
  {
    List<LibraryList> lists = getInstance()._lists;
    return lists.toArray(new LibraryList[lists.size()]);
  }

  public static LibraryList addLibraryList(URL url)
  {
    for (LibraryList list : getInstance()._lists)
      if (url.equals(list.getURL()))
        return list;
    LibraryList list = new JLibraryList(url);
    getInstance()._lists.add(list);
    return list;
  }

  public static MutableLibraryList getUserLibraries()
  {
    return (MutableLibraryList) getInstance()._lists.get(0);
  }
}
