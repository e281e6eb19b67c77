// Stand-in for the host IDE: LibraryEditPanel, with the members the project calls.
package oracle.jdevimpl.library;

public class LibraryEditPanel
{
  public LibraryEditPanel(oracle.jdeveloper.library.JLibrary jLibrary)
  {
  }
  public void setListsVisible(boolean b)
  {
  }
  public String getLibraryName()
  {
    return null;
  }
  public oracle.ide.net.URLPath getClassPath()
  {
    return null;
  }
  public oracle.ide.net.URLPath getSourcePath()
  {
    return null;
  }
  public oracle.ide.net.URLPath getDocPath()
  {
    return null;
  }
  public boolean isDeployByDefault()
  {
    return false;
  }
}
