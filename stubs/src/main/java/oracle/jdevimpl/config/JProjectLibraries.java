// Stand-in for the host IDE's project libraries implementation: the same library settings as oracle.jdeveloper.model.JProjectLibraries.
package oracle.jdevimpl.config;

import oracle.ide.model.Project;

public class JProjectLibraries extends oracle.jdeveloper.model.JProjectLibraries
{
  protected JProjectLibraries(Project project)
  {
    super(project);
  }

  public static JProjectLibraries getInstance(Project project)
  {
    return new JProjectLibraries(project);
  }
}
