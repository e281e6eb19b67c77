// Stand-in for the host IDE's orion-web.xml node: WEB-INF/orion-web.xml beside the project's web.xml, read and written through the JDK DOM.
package oracle.jdeveloper.xml.oc4j.war;

import java.net.URL;

import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.xml.DescriptorNode;
import oracle.jdeveloper.xml.j2ee.war.WebAppNode;

public class OrionWebAppNode extends DescriptorNode
{
  public OrionWebAppNode()
  {
  }

  protected String getRootTag()
  {
    return "orion-web-app";
  }

  protected String getRootNamespace()
  {
    return null;
  }

  /** The project's orion-web.xml node; with create, made (and written) when the file is missing. */
  public static OrionWebAppNode findOrCreateIn(Project project, boolean create, boolean addToProject)
  {
    URL url = URLFactory.newURL(URLFileSystem.getParent(WebAppNode.getWebXmlURL(project)), "orion-web.xml");
    boolean exists = URLFileSystem.exists(url);
    if (!exists && !create)
      return null;
    OrionWebAppNode node;
    try
    {
      node = NodeFactory.findOrCreate(OrionWebAppNode.class, url);
    }
    catch (IllegalAccessException | InstantiationException e)
    {
      return null;
    }
    if (!exists)
      node.save();
    return node;
  }

  public OrionWebApp getOrionWebApp()
  {
    return new OrionWebApp(getRootElement());
  }
}
