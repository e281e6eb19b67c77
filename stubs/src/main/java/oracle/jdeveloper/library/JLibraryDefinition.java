// Stand-in for the host IDE: JLibraryDefinition, with the members the project calls.
package oracle.jdeveloper.library;

public class JLibraryDefinition
{
  public oracle.ide.net.URLPath getClassPath()
  {
    return null;
  }
}
