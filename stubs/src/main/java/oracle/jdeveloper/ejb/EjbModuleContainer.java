// Stand-in for the host IDE's EJB module: the beans of a project's ejb-jar.xml.
package oracle.jdeveloper.ejb;

import oracle.ide.model.Project;
import oracle.jdeveloper.xml.j2ee.ejb.Ejb;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarNode;
import oracle.jdeveloper.xml.j2ee.ejb.EnterpriseBeans;

public class EjbModuleContainer
{
  private final Project _project;

  public EjbModuleContainer(Project project)
  {
    _project = project;
  }

  public EjbJarNode getEjbJarNode()
  {
    return EjbAppManager.findEjbJarNode(_project);
  }

  private Ejb findEjb(String name)
  {
    EjbJarNode node = getEjbJarNode();
    EnterpriseBeans beans;
    try
    {
      beans = node == null ? null : node.getEjbJar().getEnterpriseBeans();
    }
    catch (java.io.IOException e)
    {
      beans = null;
    }
    if (beans != null)
      for (Object o : beans.getEjbs())
        if (name.equals(((Ejb) o).getEjbName()))
          return (Ejb) o;
    return null;
  }

  /** Renames the bean in ejb-jar.xml and writes the file. */
  public void renameEjb(String oldName, String newName)
  {
    Ejb ejb = findEjb(oldName);
    if (ejb != null)
    {
      ejb.setEjbName(newName);
      getEjbJarNode().save();
    }
  }

  public EjbContainer getEjb21ContainerByName(String name)
  {
    Ejb ejb = findEjb(name);
    return ejb == null ? null : new EjbContainer(_project, ejb);
  }

  public EjbModuleEngine getEjbModuleEngine()
  {
    return new EjbModuleEngine(_project);
  }

  /** The EJB version of the descriptor as an id (30 for "3.0"), or -1 when there is none. */
  public int getEjbVersionId()
  {
    EjbJarNode node = getEjbJarNode();
    String v = node == null ? null : node.getDescriptorVersion();
    if (v == null)
      return -1;
    try
    {
      return Math.round(Float.parseFloat(v) * 10);
    }
    catch (NumberFormatException ex)
    {
      return -1;
    }
  }
}
