// Stand-in for the host IDE: J2eeSettings, with the members the project calls.
package oracle.jdeveloper.model;

public class J2eeSettings
{
  public static J2eeSettings getInstance(oracle.ide.model.Project project)
  {
    return null;
  }
  public java.net.URL getHtmlRootDirectory()
  {
    return null;
  }
  public String getJ2eeWebContextRoot(boolean b)
  {
    return null;
  }
}
