// Stand-in for the host IDE's library manager: the library lists known to the IDE, the user's own list under the user's home first.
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
    }
    catch (MalformedURLException ex)
    {
      ex.printStackTrace();
    }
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
