// Stand-in for the host IDE: ApplicationContent, with the members the project calls.
package oracle.jdeveloper.model;

public class ApplicationContent
{
  public static oracle.jdeveloper.model.ApplicationContent getInstance(oracle.ide.model.Workspace workspace)
  {
    return null;
  }
  public java.net.URL getADFMetaInfURL()
  {
    return null;
  }
  public java.net.URL getApplicationMetaInfURL()
  {
    return null;
  }
  public java.net.URL getADFSourceURL()
  {
    return null;
  }
}
