// Stand-in for the host IDE's project libraries: the names of the libraries a project uses, and which it exports, kept in the project's properties.
package oracle.jdeveloper.model;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.model.Project;
import oracle.jdeveloper.library.JDK;
import oracle.jdeveloper.library.JLibrary;
import oracle.jdeveloper.library.JLibraryManager;
import oracle.jdeveloper.library.JProjectLibraryList;

public class JProjectLibraries
{
  static final String LIBRARIES = "oracle.jdevimpl.config.JProjectLibraries/libraryReferences";
  static final String EXPORTS = "oracle.jdevimpl.config.JProjectLibraries/exportedReferences";

  protected final Project _project;

  protected JProjectLibraries(Project project)
  {
    _project = project;
  }

  public static JProjectLibraries getInstance(Project project)
  {
    return new JProjectLibraries(project);
  }

  public String[] getLibraryList()
  {
    List<String> names = ProjectSettings.getList(_project, LIBRARIES);
    return names.toArray(new String[names.size()]);
  }

  public boolean hasLibrary(String name)
  {
    return ProjectSettings.getList(_project, LIBRARIES).contains(name);
  }

  /** Adds the library by name; returns false when the project had it already. */
  public boolean addLibrary(String name)
  {
    return addLibrary(name, false);
  }

  public boolean addLibrary(String name, boolean export)
  {
    List<String> names = new ArrayList<String>(ProjectSettings.getList(_project, LIBRARIES));
    boolean added = !names.contains(name);
    if (added)
    {
      names.add(name);
      ProjectSettings.setList(_project, LIBRARIES, names);
    }
    List<String> exports = new ArrayList<String>(ProjectSettings.getList(_project, EXPORTS));
    if (export != exports.contains(name))
    {
      if (export)
        exports.add(name);
      else
        exports.remove(name);
      ProjectSettings.setList(_project, EXPORTS, exports);
    }
    return added;
  }

  public void removeLibrary(String name)
  {
    List<String> names = new ArrayList<String>(ProjectSettings.getList(_project, LIBRARIES));
    if (names.remove(name))
      ProjectSettings.setList(_project, LIBRARIES, names);
    List<String> exports = new ArrayList<String>(ProjectSettings.getList(_project, EXPORTS));
    if (exports.remove(name))
      ProjectSettings.setList(_project, EXPORTS, exports);
  }

  /** The library the project names so, when the library manager knows it. */
  public JLibrary resolveLibrary(String name)
  {
    return hasLibrary(name) ? JLibraryManager.findLibrary(name) : null;
  }

  /** The project's libraries that the library manager knows, in order. */
  public List<JLibrary> getLibraries()
  {
    List<JLibrary> libs = new ArrayList<JLibrary>();
    for (String name : ProjectSettings.getList(_project, LIBRARIES))
    {
      JLibrary lib = JLibraryManager.findLibrary(name);
      if (lib != null)
        libs.add(lib);
    }
    return libs;
  }

  public JLibrary[] getExports()
  {
    List<JLibrary> libs = new ArrayList<JLibrary>();
    for (String name : ProjectSettings.getList(_project, EXPORTS))
    {
      JLibrary lib = JLibraryManager.findLibrary(name);
      if (lib != null)
        libs.add(lib);
    }
    return libs.toArray(new JLibrary[libs.size()]);
  }

  public JProjectLibraryList getProjectLibraryList()
  {
    return new JProjectLibraryList(_project);
  }

  public JDK getJDK()
  {
    return new JDK();
  }
}
