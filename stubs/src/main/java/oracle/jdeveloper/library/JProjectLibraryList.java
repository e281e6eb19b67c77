// Stand-in for the host IDE's project library list: adds libraries, by name, to a project.
package oracle.jdeveloper.library;

import oracle.ide.model.Project;
import oracle.jdeveloper.model.JProjectLibraries;

public class JProjectLibraryList
{
  private final Project _project;

  public JProjectLibraryList(Project project)
  {
    _project = project;
  }

  /** Adds the named library to the project; returns it, or null when no library has the name. */
  public JLibrary addLibrary(String name)
  {
    JProjectLibraries.getInstance(_project).addLibrary(name);
    return JLibraryManager.findLibrary(name);
  }
}
