// Stand-in for the host IDE: JavaProject, with the members the project calls.
package oracle.jdeveloper.model;

public class JavaProject
{
  public static JavaProject getInstance(oracle.ide.model.Project project)
  {
    return null;
  }
  public void setMostRecentPackage(String s)
  {
  }
  public String getMostRecentPackage()
  {
    return null;
  }
  public String getDefaultPackage()
  {
    return null;
  }
  public java.util.Collection getRecentPackages()
  {
    return null;
  }
  public java.net.URL getOutputDirectory()
  {
    return null;
  }
  public void setOutputDirectory(java.net.URL uRL)
  {
  }
}
