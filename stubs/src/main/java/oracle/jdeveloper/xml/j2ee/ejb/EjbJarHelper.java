// Stand-in for the host IDE: EjbJarHelper, with the members the project calls.
package oracle.jdeveloper.xml.j2ee.ejb;

public class EjbJarHelper
{
  public static oracle.jdeveloper.xml.j2ee.ejb.EjbJar findEjbJar(Object o)
  {
    return null;
  }
  public static void removeEjb(oracle.jdeveloper.xml.j2ee.ejb.EjbJarNode ejbJarNode, String s)
  {
  }
  public static oracle.jdeveloper.xml.j2ee.ejb.EnterpriseBeans findEnterpriseBeans(oracle.jdeveloper.xml.j2ee.ejb.EjbJar ejbJar)
  {
    return null;
  }
}
