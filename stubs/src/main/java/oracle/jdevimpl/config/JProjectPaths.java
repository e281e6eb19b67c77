// Stand-in for the host IDE's project paths: the class path added to the project's own, kept in the project's properties.
package oracle.jdevimpl.config;

import java.net.MalformedURLException;
import java.net.URL;

import oracle.ide.model.Project;
import oracle.ide.net.URLPath;

public class JProjectPaths
{
  static final String ADDITIONAL_CLASS_PATH = "oracle.jdevimpl.config.JProjectPaths/additionalClassPath";

  private final Project _project;

  protected JProjectPaths(Project project)
  {
    _project = project;
  }

  public static JProjectPaths getInstance(Project project)
  {
    return new JProjectPaths(project);
  }

  public URLPath getAdditionalClassPath()
  {
    URLPath path = new URLPath();
    String v = _project == null ? null : _project.getProperty(ADDITIONAL_CLASS_PATH);
    if (v != null)
    {
      for (String s : v.split("\n"))
      {
        try
        {
          if (s.trim().length() > 0)
            path.add(new URL(s.trim()));
        }
        catch (MalformedURLException ex)
        {
          ex.printStackTrace();
        }
      }
    }
    return path;
  }

  public void setAdditionalClassPath(URLPath path)
  {
    if (_project == null)
      return;
    StringBuilder sb = new StringBuilder();
    for (URL url : path == null ? new URL[0] : path.getEntries())
      sb.append(sb.length() == 0 ? "" : "\n").append(url.toExternalForm());
    _project.setProperty(ADDITIONAL_CLASS_PATH, sb.toString());
  }
}
