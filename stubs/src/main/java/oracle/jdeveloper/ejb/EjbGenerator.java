// Stand-in for the host IDE: EjbGenerator, with the members the project calls.
package oracle.jdeveloper.ejb;

public class EjbGenerator
{
  public EjbGenerator(oracle.ide.Context context, oracle.jdeveloper.ejb.NewEjbState newEjbState)
  {
  }
  public void saveToParent(oracle.ide.model.Project project)
  {
  }
}
