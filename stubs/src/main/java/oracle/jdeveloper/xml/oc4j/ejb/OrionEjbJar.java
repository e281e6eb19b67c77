// Stand-in for the host IDE: OrionEjbJar, with the members the project calls.
package oracle.jdeveloper.xml.oc4j.ejb;

public class OrionEjbJar
{
  public oracle.jdeveloper.xml.oc4j.ejb.EnterpriseBeans getEnterpriseBeans()
  {
    return null;
  }
}
