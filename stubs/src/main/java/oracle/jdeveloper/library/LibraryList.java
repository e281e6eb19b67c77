// Stand-in for the host IDE: LibraryList, with the members the project calls.
package oracle.jdeveloper.library;

public class LibraryList
{
  public Object findLibrary(Object o)
  {
    return null;
  }
}
