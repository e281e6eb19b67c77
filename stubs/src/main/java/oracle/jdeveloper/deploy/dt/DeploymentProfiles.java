// Stand-in for the host IDE: DeploymentProfiles, with the members the project calls.
package oracle.jdeveloper.deploy.dt;

public class DeploymentProfiles
{
  public static DeploymentProfiles getInstance(oracle.ide.model.Project project)
  {
    return null;
  }
  public void addProfile(oracle.jdeveloper.deploy.war.WarProfile warProfile)
  {
  }
}
