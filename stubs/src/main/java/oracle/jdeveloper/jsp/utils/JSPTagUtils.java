// Stand-in for the host IDE's JSP tag library helpers: finds a tag library's archive and installs it in a project's WEB-INF/lib.
package oracle.jdeveloper.jsp.utils;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.jsp.libraries.JspLibrary;
import oracle.jdeveloper.model.J2eeSettings;

public class JSPTagUtils
{
  /** The archive (jar) that holds the descriptor: "jar:A!/..." gives A, a .jar URL itself; else null. */
  public static URL getTaglibDescriptorArchiveURL(Object taglibURL)
  {
    if (taglibURL == null)
      return null;
    String s = taglibURL.toString();
    try
    {
      if (s.startsWith("jar:"))
        return new URL(s.substring(4, s.indexOf("!/") < 0 ? s.length() : s.indexOf("!/")));
      if (s.endsWith(".jar") || s.endsWith(".zip"))
        return new URL(s);
    }
    catch (MalformedURLException ex)
    {
      return null;
    }
    return null;
  }

  /** {HTML root}/WEB-INF/lib/ of the project. */
  public static URL getWebInfLibURL(Project project)
  {
    URL root = J2eeSettings.getInstance(project).getHtmlRootDirectory();
    return URLFactory.newDirURL(URLFactory.newDirURL(root, "WEB-INF"), "lib");
  }

  /** Copies the library's archive into the project's WEB-INF/lib. */
  public static void updateProjectWithTagLibrary(JspLibrary library, Project project) throws IOException
  {
    URL archive = getTaglibDescriptorArchiveURL(library.getTaglibURL());
    if (archive == null || !URLFileSystem.exists(archive))
      return;
    URL lib = getWebInfLibURL(project);
    URLFileSystem.mkdirs(lib);
    URLFileSystem.copy(archive, URLFactory.newURL(lib, URLFileSystem.getFileName(archive)));
  }

  /** Opens a descriptor given as a URL, a class path resource or a file. */
  public static InputStream getLibraryInputStream(String path) throws IOException
  {
    try
    {
      return new URL(path).openStream();
    }
    catch (MalformedURLException ex)
    {
      InputStream in = JSPTagUtils.class.getClassLoader().getResourceAsStream(path.startsWith("/") ? path.substring(1) : path);
      return in != null ? in : new FileInputStream(path);
    }
  }
}
