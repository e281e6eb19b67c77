// Stand-in for the host IDE: JDK, with the members the project calls.
package oracle.jdeveloper.library;

public class JDK
{
  public Object getSDKBinJavaExecutableNoConsole()
  {
    return null;
  }
  public java.net.URL getJavaExecutable()
  {
    return null;
  }
  public Object getJavaVersion()
  {
    return null;
  }
  public java.net.URL getSDKBinDir()
  {
    return null;
  }
}
