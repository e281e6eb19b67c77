// Stand-in for the host IDE's deployment: makes deployment profiles (an existing one of the name is reused).
package oracle.jdeveloper.deploy.dt;

public class Deployment
{
  public static Object createDeploymentProfile(oracle.ide.model.Project project, String name, Class profileClass)
  {
    if (profileClass == oracle.jdeveloper.deploy.war.WarProfile.class)
    {
      oracle.jdeveloper.deploy.war.WarProfile p = DeploymentProfiles.getInstance(project).findWarProfile(name);
      if (p == null)
      {
        p = new oracle.jdeveloper.deploy.war.WarProfile();
        p.setName(name);
      }
      return p;
    }
    try
    {
      return profileClass.getDeclaredConstructor().newInstance();
    }
    catch (Exception ex)
    {
      throw new IllegalArgumentException(ex);
    }
  }
  public static void processLoad()
  {
  }
  public static oracle.ide.controller.IdeAction createIdeAction(String s, String s2, oracle.ide.controller.Controller controller)
  {
    return null;
  }
}
