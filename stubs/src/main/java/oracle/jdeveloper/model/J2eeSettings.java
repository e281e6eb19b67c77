// Stand-in for the host IDE's web settings of a project: its HTML root folder and web context root, kept in the project's properties.
package oracle.jdeveloper.model;

import java.net.URL;

import oracle.ide.model.Project;

public class J2eeSettings
{
  static final String HTML_ROOT = "oracle.jdeveloper.model.J2eeSettings/htmlRootDirectory";
  static final String CONTEXT_ROOT = "oracle.jdeveloper.model.J2eeSettings/webContextRoot";

  private final Project _project;

  protected J2eeSettings(Project project)
  {
    _project = project;
  }

  public static J2eeSettings getInstance(Project project)
  {
    return new J2eeSettings(project);
  }

  /** The web content folder ("public_html" under the project folder when none is set). */
  public URL getHtmlRootDirectory()
  {
    return ProjectSettings.getURL(_project, HTML_ROOT, "public_html");
  }

  public void setHtmlRootDirectory(URL url)
  {
    ProjectSettings.setURL(_project, HTML_ROOT, url);
  }

  /** The context root, by default the project's name without extension. */
  public String getJ2eeWebContextRoot(boolean create)
  {
    String root = _project == null ? null : _project.getProperty(CONTEXT_ROOT);
    if (root == null && _project != null && _project.getURL() != null)
    {
      String name = oracle.ide.net.URLFileSystem.getFileName(_project.getURL());
      int dot = name.lastIndexOf('.');
      root = dot > 0 ? name.substring(0, dot) : name;
      if (create)
        _project.setProperty(CONTEXT_ROOT, root);
    }
    return root;
  }
}
