// Stand-in for the host IDE's project settings: reads and writes a project's path and list settings in its properties.
package oracle.jdeveloper.model;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.ide.model.Project;
import oracle.ide.net.URLPath;

final class ProjectSettings
{
  private ProjectSettings()
  {
  }

  /** The project's folder, or the working folder for a project without a file. */
  static File baseDir(Project project)
  {
    String base = project == null ? null : project.getBaseDirectory();
    return new File(base == null ? System.getProperty("user.dir") : base);
  }

  /** The folder's URL, ending in "/" whether or not the folder exists yet. */
  static URL dirURL(File dir)
  {
    try
    {
      String s = dir.getAbsoluteFile().toURI().toString();
      return new URL(s.endsWith("/") ? s : s + "/");
    }
    catch (MalformedURLException ex)
    {
      return null;
    }
  }

  static URL getURL(Project project, String key, String defaultDir)
  {
    String value = project == null ? null : project.getProperty(key);
    if (value != null && value.length() > 0)
    {
      try
      {
        return new URL(value);
      }
      catch (MalformedURLException ex)
      {
        ex.printStackTrace();
      }
    }
    return dirURL(new File(baseDir(project), defaultDir));
  }

  static void setURL(Project project, String key, URL url)
  {
    if (project != null)
      project.setProperty(key, url == null ? null : url.toExternalForm());
  }

  static URLPath getPath(Project project, String key, String defaultDir)
  {
    String value = project == null ? null : project.getProperty(key);
    if (value == null)
      return new URLPath(dirURL(new File(baseDir(project), defaultDir)));
    URLPath path = new URLPath();
    for (String s : split(value))
    {
      try
      {
        path.add(new URL(s));
      }
      catch (MalformedURLException ex)
      {
        ex.printStackTrace();
      }
    }
    return path;
  }

  static void setPath(Project project, String key, URLPath path)
  {
    List<String> entries = new ArrayList<String>();
    if (path != null)
      for (URL url : path.getEntries())
        entries.add(url.toExternalForm());
    setList(project, key, entries);
  }

  static List<String> getList(Project project, String key)
  {
    return split(project == null ? null : project.getProperty(key));
  }

  static void setList(Project project, String key, List<String> values)
  {
    if (project == null)
      return;
    StringBuilder sb = new StringBuilder();
    for (String v : values)
    {
      if (sb.length() > 0)
        sb.append('\n');
      sb.append(v);
    }
    project.setProperty(key, sb.toString());
  }

  private static List<String> split(String value)
  {
    List<String> list = new ArrayList<String>();
    if (value != null)
      for (String s : value.split("\n"))
        if (s.trim().length() > 0)
          list.add(s.trim());
    return list;
  }
}
