// Stand-in for the host IDE's EJB module manager: a project's EJB module is its ejb-jar.xml (and weblogic-ejb-jar.xml) under the first source root.
package oracle.jdeveloper.ejb;

import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarNode;
import oracle.jdeveloper.xml.wl.ejb.WeblogicEjbJarNode;

public class EjbAppManager
{
  public static EjbModuleContainer getEjbModuleContainer(Project project)
  {
    return new EjbModuleContainer(project);
  }

  public static EjbModuleEngine getEjbModuleEngine(Project project)
  {
    return new EjbModuleEngine(project);
  }

  /** The project's ejb-jar.xml node when the file exists, else null. */
  public static EjbJarNode findEjbJarNode(Project project)
  {
    return project != null && URLFileSystem.exists(EjbJarNode.getEjbJarURL(project)) ? EjbJarNode.findOrCreate(project) : null;
  }

  /** The project's ejb-jar.xml node, written with the given version when it was missing. */
  public static EjbJarNode findOrCreateEjbJarNode(Project project, String version)
  {
    EjbJarNode node = findEjbJarNode(project);
    if (node == null)
    {
      node = EjbJarNode.findOrCreate(project);
      String v = version == null ? null : version.replaceAll(".*_(\\d+)_(\\d+)\\.xsd$", "$1.$2");
      if (v != null)
        node.getRootElement().setAttribute("version", v);
      node.save();
    }
    return node;
  }

  public static WeblogicEjbJarNode findOrCreateWeblogicEjbJarNode(Project project)
  {
    WeblogicEjbJarNode node = WeblogicEjbJarNode.findOrCreate(project);
    if (!URLFileSystem.exists(node.getURL()))
      node.save();
    return node;
  }

  public static void removeEjbJarNode(Project project)
  {
    URLFileSystem.delete(EjbJarNode.getEjbJarURL(project));
  }
}
