// Working replacement for the ADF design-time library's jar commands: adds a jar to (or removes it from) the ADF library of the context's project.
package oracle.adfdt.library;

import java.net.URL;

import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.ide.net.URLPath;
import oracle.jdeveloper.library.JLibrary;
import oracle.jdeveloper.model.JProjectLibraries;

import oracle.adfdtinternal.library.util.LibraryUtils;

public class JDevJarUtils
{
  /**
   * Adds (bAdd) or removes jarURL in the class path of the project's ADF library, creating the
   * library when a jar is added. Returns whether the project changed.
   */
  public static boolean projectCommand(Context context, URL jarURL, boolean bAdd, Object listener,
                                       boolean bExport, boolean bQuiet)
  {
    Project project = context != null ? context.getProject() : null;
    if (project == null || jarURL == null)
      return false;
    JProjectLibraries libs = JProjectLibraries.getInstance(project);
    JLibrary lib = libs.resolveLibrary(LibraryUtils.LIB_NAME);
    if (bAdd)
    {
      if (lib == null)
      {
        libs.addLibrary(LibraryUtils.LIB_NAME, bExport);
        lib = libs.resolveLibrary(LibraryUtils.LIB_NAME);
      }
      if (lib == null)
        return false;
      URLPath path = lib.getClassPath() != null ? lib.getClassPath() : new URLPath();
      if (path.contains(jarURL))
        return false;
      path.add(jarURL);
      lib.setClassPath(path);
      return true;
    }
    if (lib == null || lib.getClassPath() == null)
      return false;
    return lib.getClassPath().remove(jarURL);
  }
}
