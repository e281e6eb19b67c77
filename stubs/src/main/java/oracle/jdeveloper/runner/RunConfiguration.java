// Stand-in for the host IDE: RunConfiguration, with the members the project calls.
package oracle.jdeveloper.runner;

public class RunConfiguration
{
  private java.net.URL _targetURL;
  public static oracle.jdeveloper.runner.RunConfiguration getInstance(oracle.ide.model.Project project)
  {
    return new RunConfiguration();
  }
  public String getVMName(oracle.jdeveloper.library.JDK jDK)
  {
    return null;
  }
  public void setTargetURL(java.net.URL uRL)
  {
    _targetURL = uRL;
  }
  public java.net.URL getTargetURL()
  {
    return _targetURL;
  }
}
