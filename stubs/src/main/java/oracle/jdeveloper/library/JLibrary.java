// Stand-in for the host IDE: JLibrary, with the members the project calls.
package oracle.jdeveloper.library;

public class JLibrary extends Library
{
  public void setDeployedByDefault(Boolean boolean1)
  {
  }
  public void setClassPath(oracle.ide.net.URLPath uRLPath)
  {
  }
  public oracle.jdeveloper.library.JLibraryDefinition getLibraryDefinition(Object o)
  {
    return null;
  }
}
