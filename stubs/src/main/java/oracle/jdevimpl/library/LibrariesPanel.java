// Stand-in for the host IDE: LibrariesPanel, with the members the project calls.
package oracle.jdevimpl.library;

public class LibrariesPanel extends LibraryPanel
{
  public void setSplit(boolean b)
  {
  }
  public void initPanel(oracle.jdeveloper.library.ListWrapper[] listWrappers)
  {
  }
  public oracle.jdeveloper.library.ListWrapper[] getLibraryLists()
  {
    return null;
  }
  public oracle.jdeveloper.library.Library[] getSelection()
  {
    return null;
  }
  public void makeDoubleClickCloseDialog()
  {
  }
}
