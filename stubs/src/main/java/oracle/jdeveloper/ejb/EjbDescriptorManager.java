// Stand-in for the host IDE: EjbDescriptorManager, with the members the project calls.
package oracle.jdeveloper.ejb;

public class EjbDescriptorManager
{
  public static oracle.jdeveloper.xml.j2ee.ejb.EjbJarNode findEjbJarNode(oracle.ide.model.Project project)
  {
    return null;
  }
  public static oracle.jdeveloper.xml.wl.ejb.WeblogicEjbJarNode findWeblogicEjbJarNode(oracle.ide.model.Project project)
  {
    return null;
  }
}
