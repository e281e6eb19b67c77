// Stand-in for the host IDE's Java project settings: output folder and recent packages, kept in the project's properties.
package oracle.jdeveloper.model;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.ide.model.Project;

public class JavaProject
{
  static final String OUTPUT = "oracle.jdeveloper.model.JavaProject/outputDirectory";
  static final String DEFAULT_PACKAGE = "oracle.jdeveloper.model.JavaProject/defaultPackage";
  static final String RECENT_PACKAGES = "oracle.jdeveloper.model.JavaProject/recentPackages";
  private static final int MAX_RECENT = 10;

  private final Project _project;

  protected JavaProject(Project project)
  {
    _project = project;
  }

  public static JavaProject getInstance(Project project)
  {
    return new JavaProject(project);
  }

  /** The output folder ("classes" under the project folder when none is set). */
  public URL getOutputDirectory()
  {
    return ProjectSettings.getURL(_project, OUTPUT, "classes");
  }

  public void setOutputDirectory(URL url)
  {
    ProjectSettings.setURL(_project, OUTPUT, url);
  }

  public String getDefaultPackage()
  {
    String pkg = _project == null ? null : _project.getProperty(DEFAULT_PACKAGE);
    return pkg == null ? "" : pkg;
  }

  public void setDefaultPackage(String pkg)
  {
    if (_project != null)
      _project.setProperty(DEFAULT_PACKAGE, pkg);
  }

  /** The last package used, else the default package. */
  public String getMostRecentPackage()
  {
    List<String> recent = ProjectSettings.getList(_project, RECENT_PACKAGES);
    return recent.isEmpty() ? getDefaultPackage() : recent.get(0);
  }

  public void setMostRecentPackage(String pkg)
  {
    if (pkg == null)
      return;
    List<String> recent = new ArrayList<String>(ProjectSettings.getList(_project, RECENT_PACKAGES));
    recent.remove(pkg);
    recent.add(0, pkg);
    while (recent.size() > MAX_RECENT)
      recent.remove(recent.size() - 1);
    ProjectSettings.setList(_project, RECENT_PACKAGES, recent);
  }

  public Collection<String> getRecentPackages()
  {
    return ProjectSettings.getList(_project, RECENT_PACKAGES);
  }
}
