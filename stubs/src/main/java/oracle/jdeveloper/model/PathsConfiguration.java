// Stand-in for the host IDE's project paths: the source path, and the class, source and doc paths with the project's libraries, kept in the project's properties.
package oracle.jdeveloper.model;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.ide.model.ContentSet;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.jdeveloper.library.JLibrary;

public class PathsConfiguration
{
  public static final String JAVA_CONTENT_SET_KEY = "javaContentSet";
  static final String SOURCE_PATH = "oracle.jdeveloper.model.PathsConfiguration/sourcePath";

  private final Project _project;

  protected PathsConfiguration(Project project)
  {
    _project = project;
  }

  public static PathsConfiguration getInstance(Project project)
  {
    return new PathsConfiguration(project);
  }

  /** The project's own source roots ("src" under the project folder when none is set). */
  public URLPath getProjectSourcePath()
  {
    return ProjectSettings.getPath(_project, SOURCE_PATH, "src");
  }

  public void setProjectSourcePath(URLPath path)
  {
    ProjectSettings.setPath(_project, SOURCE_PATH, path);
  }

  public void setProjectSourcePath(List<URL> urls)
  {
    setProjectSourcePath(new URLPath(urls.toArray(new URL[urls.size()])));
  }

  /** The project's source roots followed by its libraries' sources. */
  public URLPath getSourcePath()
  {
    URLPath path = new URLPath(getProjectSourcePath());
    for (JLibrary lib : JProjectLibraries.getInstance(_project).getLibraries())
      path.add(lib.getSourcePath());
    return path;
  }

  /** The output folder followed by the project's added class path and its libraries. */
  public URLPath getClassPath()
  {
    URLPath path = new URLPath();
    URL out = JavaProject.getInstance(_project).getOutputDirectory();
    if (out != null)
      path.add(out);
    path.add(oracle.jdevimpl.config.JProjectPaths.getInstance(_project).getAdditionalClassPath());
    for (JLibrary lib : JProjectLibraries.getInstance(_project).getLibraries())
      path.add(lib.getClassPath());
    return path;
  }

  public URLPath getDocPath()
  {
    URLPath path = new URLPath();
    for (JLibrary lib : JProjectLibraries.getInstance(_project).getLibraries())
      path.add(lib.getDocPath());
    return path;
  }

  /** The Java sources of the project: what lies under its source roots. */
  public ContentSet getJavaContentSet()
  {
    return new SourceContentSet(getProjectSourcePath());
  }

  /** The source roots of a project as folders (none for a null project). */
  public static List<File> getSourceRoots(Project project)
  {
    List<File> roots = new ArrayList<File>();
    if (project == null)
      return roots;
    for (URL url : getInstance(project).getProjectSourcePath().getEntries())
    {
      File f = URLFileSystem.toFile(url);
      if (f != null)
        roots.add(f);
    }
    return roots;
  }

  private static class SourceContentSet extends ContentSet
  {
    private final URLPath _roots;

    SourceContentSet(URLPath roots)
    {
      super(roots);
      _roots = roots;
    }

    public boolean canHaveMember(URL url)
    {
      return toRelativePath(url) != null;
    }

    /** The path of the URL below the first source root that holds it, or null. */
    public String toRelativePath(URL url)
    {
      if (url == null)
        return null;
      String s = url.toExternalForm();
      for (URL root : _roots.getEntries())
      {
        String r = root.toExternalForm();
        if (!r.endsWith("/"))
          r = r + "/";
        if (s.startsWith(r))
          return s.substring(r.length());
      }
      return null;
    }
  }
}
