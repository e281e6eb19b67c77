// Stand-in for the host IDE's ejb-jar.xml helper: finds a project's or node's descriptor and removes beans from it.
package oracle.jdeveloper.xml.j2ee.ejb;

import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;

import org.w3c.dom.Element;

public class EjbJarHelper
{
  /** The ejb-jar of an EjbJarNode, or of a project whose descriptor exists; else null. */
  public static EjbJar findEjbJar(Object o)
  {
    try
    {
      if (o instanceof EjbJarNode)
        return ((EjbJarNode) o).getEjbJar();
      if (o instanceof Project && URLFileSystem.exists(EjbJarNode.getEjbJarURL((Project) o)))
        return EjbJarNode.findOrCreate((Project) o).getEjbJar();
    }
    catch (java.io.IOException e)
    {
      // an unreadable descriptor counts as none
    }
    return null;
  }

  /** Removes the bean of that name, and the methods that name it, from the descriptor. */
  public static void removeEjb(EjbJarNode node, String ejbName)
  {
    EjbJar jar;
    try
    {
      jar = node.getEjbJar();
    }
    catch (java.io.IOException e)
    {
      return;
    }
    EnterpriseBeans beans = jar.getEnterpriseBeans();
    if (beans != null)
    {
      for (Object o : beans.getEjbs())
      {
        Ejb ejb = (Ejb) o;
        if (ejbName.equals(ejb.getEjbName()))
          beans.getElement().removeChild(ejb.getElement());
      }
    }
    AssemblyDescriptor ad = jar.getAssemblyDescriptor();
    if (ad != null)
    {
      for (Object o : ad.getContainerTransactions())
      {
        ContainerTransaction ct = (ContainerTransaction) o;
        for (Object m : ct.getMethods())
        {
          Element e = ((Method) m).getElement();
          if (ejbName.equals(((Method) m).getEjbName()))
            ct.getElement().removeChild(e);
        }
        if (ct.getMethods().size() == 0)
          ad.getElement().removeChild(ct.getElement());
      }
    }
  }

  public static EnterpriseBeans findEnterpriseBeans(EjbJar jar)
  {
    return jar == null ? null : jar.getEnterpriseBeans();
  }
}
