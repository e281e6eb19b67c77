// Stand-in for the host IDE's run configuration of a project: the target to run and the virtual machine, kept in the project's properties.
package oracle.jdeveloper.runner;

import java.net.MalformedURLException;
import java.net.URL;

import oracle.ide.model.Project;
import oracle.jdeveloper.library.JDK;

public class RunConfiguration
{
  static final String TARGET = "oracle.jdeveloper.runner.RunConfiguration/targetURL";
  static final String VM = "oracle.jdeveloper.runner.RunConfiguration/vmName";

  private final Project _project;

  protected RunConfiguration(Project project)
  {
    _project = project;
  }

  public static RunConfiguration getInstance(Project project)
  {
    return new RunConfiguration(project);
  }

  /** The virtual machine option ("server", "client"); none by default. */
  public String getVMName(JDK jdk)
  {
    return _project == null ? null : _project.getProperty(VM);
  }

  public void setTargetURL(URL url)
  {
    if (_project != null)
      _project.setProperty(TARGET, url == null ? null : url.toExternalForm());
  }

  public URL getTargetURL()
  {
    String v = _project == null ? null : _project.getProperty(TARGET);
    try
    {
      return v == null ? null : new URL(v);
    }
    catch (MalformedURLException ex)
    {
      return null;
    }
  }
}
