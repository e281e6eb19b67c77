// Stand-in for the host IDE: JLibraryList, with the members the project calls.
package oracle.jdeveloper.library;

public class JLibraryList extends LibraryList
{
  public java.net.URL getURL()
  {
    return null;
  }
}
