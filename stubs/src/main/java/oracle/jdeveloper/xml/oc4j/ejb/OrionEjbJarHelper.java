// Stand-in for the host IDE: OrionEjbJarHelper, with the members the project calls.
package oracle.jdeveloper.xml.oc4j.ejb;

public class OrionEjbJarHelper
{
  public static oracle.jdeveloper.xml.oc4j.ejb.OrionEjbJar findOrionEjbJar(oracle.ide.model.Project project)
  {
    return null;
  }
}
