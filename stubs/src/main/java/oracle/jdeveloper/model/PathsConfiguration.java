// Stand-in for the host IDE: PathsConfiguration, with the members the project calls.
package oracle.jdeveloper.model;

public class PathsConfiguration
{
  public static oracle.jdeveloper.model.PathsConfiguration getInstance(oracle.ide.model.Project project)
  {
    return null;
  }
  public oracle.ide.net.URLPath getProjectSourcePath()
  {
    return null;
  }
  public void setProjectSourcePath(Object o)
  {
  }
  public static final String JAVA_CONTENT_SET_KEY = "JAVA_CONTENT_SET_KEY";
  public oracle.ide.model.ContentSet getJavaContentSet()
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
}
