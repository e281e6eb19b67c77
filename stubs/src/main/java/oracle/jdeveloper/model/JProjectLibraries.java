// Stand-in for the host IDE: JProjectLibraries, with the members the project calls.
package oracle.jdeveloper.model;

public class JProjectLibraries
{
  public static oracle.jdeveloper.model.JProjectLibraries getInstance(oracle.ide.model.Project project)
  {
    return null;
  }
  public String[] getLibraryList()
  {
    return null;
  }
  public boolean hasLibrary(String s)
  {
    return false;
  }
  public boolean addLibrary(String s)
  {
    return false;
  }
  public void removeLibrary(String s)
  {
  }
  public oracle.jdeveloper.library.JLibrary resolveLibrary(String s)
  {
    return null;
  }
  public oracle.jdeveloper.library.JProjectLibraryList getProjectLibraryList()
  {
    return null;
  }
  public oracle.jdeveloper.library.JLibrary[] getExports()
  {
    return null;
  }
  public void addLibrary(String s, boolean b)
  {
  }
  public oracle.jdeveloper.library.JDK getJDK()
  {
    return null;
  }
}
