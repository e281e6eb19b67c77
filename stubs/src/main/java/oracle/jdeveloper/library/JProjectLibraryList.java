// Stand-in for the host IDE: JProjectLibraryList, with the members the project calls.
package oracle.jdeveloper.library;

public class JProjectLibraryList
{
  public oracle.jdeveloper.library.JLibrary addLibrary(String s)
  {
    return null;
  }
}
