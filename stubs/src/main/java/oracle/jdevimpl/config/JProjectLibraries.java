// Stand-in for the host IDE: JProjectLibraries, with the members the project calls.
package oracle.jdevimpl.config;

public class JProjectLibraries
{
  public static oracle.jdevimpl.config.JProjectLibraries getInstance(oracle.ide.model.Project project)
  {
    return null;
  }
  public oracle.jdeveloper.library.JDK getJDK()
  {
    return null;
  }
  public oracle.jdeveloper.library.JLibrary resolveLibrary(String s)
  {
    return null;
  }
}
