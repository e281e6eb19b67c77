// Working replacement for the ADF design-time library utilities: the name of the library that imported ADF libraries go in, and the project library holding a jar.
package oracle.adfdtinternal.library.util;

import java.net.URL;
import java.util.List;

import oracle.ide.model.Project;
import oracle.jdeveloper.library.JLibrary;
import oracle.jdeveloper.model.JProjectLibraries;

public class LibraryUtils
{
  /** the project library that imported ADF library jars are added to */
  public static final String LIB_NAME = "ADF Library";

  /**
   * The first library of the project whose class path holds jarURL; found[0] gets the matching
   * class path entry. bResolve has the library list resolved first (the stand-in's always is).
   */
  public static JLibrary getFirstProjectLibraryWithJar(URL jarURL, Project project, URL[] found, boolean bResolve)
  {
    if (jarURL == null || project == null)
      return null;
    List<JLibrary> libs = JProjectLibraries.getInstance(project).getLibraries();
    for (int i = 0; libs != null && i < libs.size(); i++)
    {
      JLibrary lib = libs.get(i);
      URL[] entries = lib.getClassPath() != null ? lib.getClassPath().getEntries() : new URL[0];
      for (int j = 0; j < entries.length; j++)
      {
        if (jarURL.toString().equals(entries[j].toString()))
        {
          if (found != null && found.length > 0)
            found[0] = entries[j];
          return lib;
        }
      }
    }
    return null;
  }
}
