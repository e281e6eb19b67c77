// Stand-in for the host IDE's web.xml node: a project's WEB-INF/web.xml under its HTML root, read and written through the JDK DOM.
package oracle.jdeveloper.xml.j2ee.war;

import java.net.URL;

import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.model.J2eeSettings;
import oracle.jdeveloper.xml.DescriptorNode;

public class WebAppNode extends DescriptorNode
{
  public static final String NAMESPACE = "http://java.sun.com/xml/ns/javaee";

  public WebAppNode()
  {
  }

  protected String getRootTag()
  {
    return "web-app";
  }

  protected String getRootNamespace()
  {
    return NAMESPACE;
  }

  protected String getRootVersion()
  {
    return "2.5";
  }

  public static URL getWebXmlURL(Project project)
  {
    URL root = J2eeSettings.getInstance(project).getHtmlRootDirectory();
    return URLFactory.newURL(URLFactory.newDirURL(root, "WEB-INF"), "web.xml");
  }

  /** The project's web.xml node when the file exists, else null. */
  public static WebAppNode findInElement(Project project)
  {
    URL url = getWebXmlURL(project);
    try
    {
      return URLFileSystem.exists(url) ? NodeFactory.findOrCreate(WebAppNode.class, url) : null;
    }
    catch (IllegalAccessException | InstantiationException e)
    {
      return null;
    }
  }

  /** The project's web.xml node; with create, made (and written) when the file is missing. */
  public static WebAppNode findOrCreateIn(Project project, boolean create, boolean addToProject)
  {
    URL url = getWebXmlURL(project);
    boolean exists = URLFileSystem.exists(url);
    if (!exists && !create)
      return null;
    WebAppNode node;
    try
    {
      node = NodeFactory.findOrCreate(WebAppNode.class, url);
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

  public WebApp getWebApp()
  {
    return new WebApp(getRootElement());
  }
}
