// Stand-in for the host IDE: Deployment, with the members the project calls.
package oracle.jdeveloper.deploy.dt;

public class Deployment
{
  public static Object createDeploymentProfile(oracle.ide.model.Project project, String s, Class class1)
  {
    return null;
  }
  public static void processLoad()
  {
  }
  public static oracle.ide.controller.IdeAction createIdeAction(String s, String s2, oracle.ide.controller.Controller controller)
  {
    return null;
  }
}
