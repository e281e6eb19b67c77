// Stand-in for the host IDE: Library, with the members the project calls.
package oracle.jdeveloper.library;

public class Library
{
  public String getName()
  {
    return null;
  }
  public Object getID()
  {
    return null;
  }
  public boolean equivalent(oracle.jdeveloper.library.Library library)
  {
    return false;
  }
  public String getToolTipText()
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
  public javax.swing.Icon getIcon()
  {
    return null;
  }
}
