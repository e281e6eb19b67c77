// Stand-in for the host IDE: JProjectPaths, with the members the project calls.
package oracle.jdevimpl.config;

public class JProjectPaths
{
  public static oracle.jdevimpl.config.JProjectPaths getInstance(oracle.ide.model.Project project)
  {
    return null;
  }
  public oracle.ide.net.URLPath getAdditionalClassPath()
  {
    return null;
  }
  public void setAdditionalClassPath(oracle.ide.net.URLPath uRLPath)
  {
  }
}
