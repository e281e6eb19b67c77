// Stand-in for the host IDE: ListWrapper, with the members the project calls.
package oracle.jdeveloper.library;

public class ListWrapper extends LibraryList
{
  public ListWrapper(oracle.jdeveloper.library.LibraryList libraryList)
  {
  }
  public void commit(boolean b)
  {
  }
}
