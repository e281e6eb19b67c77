// Stand-in for the host IDE's project helper: adds libraries to a project by name.
package oracle.jdeveloper.model;

import oracle.ide.model.Project;

public class JProjectUtil
{
  public static void addLibraries(Project project, Object[] libraries)
  {
    JProjectLibraries libs = JProjectLibraries.getInstance(project);
    for (Object lib : libraries)
    {
      if (lib != null)
        libs.addLibrary(lib instanceof oracle.jdeveloper.library.Library ? ((oracle.jdeveloper.library.Library) lib).getName() : lib.toString());
    }
  }
}
