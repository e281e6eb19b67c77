// Stand-in for the host IDE's weblogic.xml node: WEB-INF/weblogic.xml beside the project's web.xml, read and written through the JDK DOM.
package oracle.jdeveloper.xml.wl.war;

import java.net.URL;

import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.xml.DescriptorNode;
import oracle.jdeveloper.xml.j2ee.war.WebAppNode;

public class WeblogicWebAppNode extends DescriptorNode
{
  public static final String NAMESPACE = "http://xmlns.oracle.com/weblogic/weblogic-web-app";

  public WeblogicWebAppNode()
  {
  }

  protected String getRootTag()
  {
    return "weblogic-web-app";
  }

  protected String getRootNamespace()
  {
    return NAMESPACE;
  }

  public static URL getWeblogicXmlURL(Project project)
  {
    return URLFactory.newURL(URLFileSystem.getParent(WebAppNode.getWebXmlURL(project)), "weblogic.xml");
  }

  /** The project's weblogic.xml node; with create, made (and written) when the file is missing. */
  public static WeblogicWebAppNode findOrCreateIn(Project project, boolean create, boolean addToProject)
  {
    URL url = getWeblogicXmlURL(project);
    boolean exists = URLFileSystem.exists(url);
    if (!exists && !create)
      return null;
    WeblogicWebAppNode node;
    try
    {
      node = NodeFactory.findOrCreate(WeblogicWebAppNode.class, url);
    }
    catch (IllegalAccessException | InstantiationException e)
    {
      return null;
    }
    if (!exists)
      node.save();
    if (addToProject && project != null && !project.containsChild(node))
      project.add(node);
    return node;
  }
}
