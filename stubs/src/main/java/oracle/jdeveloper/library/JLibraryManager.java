// Stand-in for the host IDE: JLibraryManager, with the members the project calls.
package oracle.jdeveloper.library;

public class JLibraryManager
{
  public static JLibraryManager getInstance()
  {
    return null;
  }
  public static oracle.jdeveloper.library.JLibrary findLibrary(Object o)
  {
    return null;
  }
  public static oracle.jdeveloper.library.LibraryList[] getAllLibraryLists()
  {
    return null;
  }
  public static oracle.jdeveloper.library.LibraryList addLibraryList(java.net.URL uRL)
  {
    return null;
  }
}
