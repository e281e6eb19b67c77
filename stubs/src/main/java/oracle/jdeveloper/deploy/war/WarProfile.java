// Stand-in for the host IDE: WarProfile, with the members the project calls.
package oracle.jdeveloper.deploy.war;

public class WarProfile
{
  public void addDependency(oracle.jdeveloper.deploy.ejb.EjbProfile ejbProfile)
  {
  }
  public void selectLibraryForDeployment(String s)
  {
  }
}
