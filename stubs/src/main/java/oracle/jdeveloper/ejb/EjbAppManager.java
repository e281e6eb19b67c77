// Stand-in for the host IDE: EjbAppManager, with the members the project calls.
package oracle.jdeveloper.ejb;

public class EjbAppManager
{
  public static oracle.jdeveloper.ejb.EjbModuleContainer getEjbModuleContainer(oracle.ide.model.Project project)
  {
    return null;
  }
  public static oracle.jdeveloper.ejb.EjbModuleEngine getEjbModuleEngine(oracle.ide.model.Project project)
  {
    return null;
  }
  public static oracle.jdeveloper.xml.j2ee.ejb.EjbJarNode findEjbJarNode(oracle.ide.model.Project project)
  {
    return null;
  }
  public static oracle.jdeveloper.xml.j2ee.ejb.EjbJarNode findOrCreateEjbJarNode(oracle.ide.model.Project project, String s)
  {
    return null;
  }
  public static oracle.jdeveloper.xml.wl.ejb.WeblogicEjbJarNode findOrCreateWeblogicEjbJarNode(oracle.ide.model.Project project)
  {
    return null;
  }
  public static void removeEjbJarNode(oracle.ide.model.Project project)
  {
  }
}
