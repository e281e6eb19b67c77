// Stand-in for the host IDE: J2eeDeployment, with the members the project calls.
package oracle.jdeveloper.deploy.dt;

public class J2eeDeployment
{
  public static oracle.jdeveloper.xml.oc4j.Oc4jConfigAdmin newOc4jConfigAdmin(Object o)
  {
    return null;
  }
}
