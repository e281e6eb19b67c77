// Stand-in for the host IDE: ProjectDependencyFactory, with the members the project calls.
package oracle.jdeveloper.model;

public class ProjectDependencyFactory
{
  public static oracle.ide.model.Dependable findOrCreate(oracle.ide.model.Dependable dependable, oracle.ide.model.Dependable dependable2)
  {
    return null;
  }
}
