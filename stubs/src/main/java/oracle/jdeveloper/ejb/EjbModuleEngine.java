// Stand-in for the host IDE's EJB module model: the beans of a project's ejb-jar.xml; committing writes the file.
package oracle.jdeveloper.ejb;

import oracle.ide.model.Project;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarNode;

public class EjbModuleEngine
{
  private final Project _project;

  public EjbModuleEngine(Project project)
  {
    _project = project;
  }

  public EjbEngine getEjbEngine(String name)
  {
    EjbContainer c = new EjbModuleContainer(_project).getEjb21ContainerByName(name);
    return c == null ? null : c.getEjbEngine();
  }

  public void commitTrans()
  {
    EjbJarNode node = EjbAppManager.findEjbJarNode(_project);
    if (node != null)
      node.save();
  }
}
