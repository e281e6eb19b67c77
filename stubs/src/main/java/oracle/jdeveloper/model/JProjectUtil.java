// Stand-in for the host IDE: JProjectUtil, with the members the project calls.
package oracle.jdeveloper.model;

public class JProjectUtil
{
  public static void addLibraries(oracle.ide.model.Project project, Object[] objects)
  {
  }
}
