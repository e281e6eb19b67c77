// Stand-in for the host IDE: JProjectPaths, with the members the project calls.
package oracle.jdevimpl.config;

public class JProjectPaths
{
  private oracle.ide.net.URLPath _additionalClassPath;
  public static oracle.jdevimpl.config.JProjectPaths getInstance(oracle.ide.model.Project project)
  {
    return new JProjectPaths();
  }
  public oracle.ide.net.URLPath getAdditionalClassPath()
  {
    return _additionalClassPath;
  }
  public void setAdditionalClassPath(oracle.ide.net.URLPath uRLPath)
  {
    _additionalClassPath = uRLPath;
  }
}
