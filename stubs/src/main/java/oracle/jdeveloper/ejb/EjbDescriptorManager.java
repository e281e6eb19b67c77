// Stand-in for the host IDE's EJB descriptor lookup: a project's ejb-jar.xml and weblogic-ejb-jar.xml nodes, when the files exist.
package oracle.jdeveloper.ejb;

import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarNode;
import oracle.jdeveloper.xml.wl.ejb.WeblogicEjbJarNode;

public class EjbDescriptorManager
{
  public static EjbJarNode findEjbJarNode(Project project)
  {
    return EjbAppManager.findEjbJarNode(project);
  }

  public static WeblogicEjbJarNode findWeblogicEjbJarNode(Project project)
  {
    return project != null && URLFileSystem.exists(WeblogicEjbJarNode.getURL(project)) ? WeblogicEjbJarNode.findOrCreate(project) : null;
  }
}
