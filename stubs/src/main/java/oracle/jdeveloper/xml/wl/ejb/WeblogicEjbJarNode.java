// Stand-in for the host IDE's weblogic-ejb-jar.xml node: beside the project's ejb-jar.xml, read and written through the JDK DOM.
package oracle.jdeveloper.xml.wl.ejb;

import java.net.URL;

import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.xml.DescriptorNode;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarNode;

public class WeblogicEjbJarNode extends DescriptorNode
{
  public static final String NAMESPACE = "http://xmlns.oracle.com/weblogic/weblogic-ejb-jar";

  public WeblogicEjbJarNode()
  {
  }

  protected String getRootTag()
  {
    return "weblogic-ejb-jar";
  }

  protected String getRootNamespace()
  {
    return NAMESPACE;
  }

  public static URL getURL(Project project)
  {
    return URLFactory.newURL(URLFileSystem.getParent(EjbJarNode.getEjbJarURL(project)), "weblogic-ejb-jar.xml");
  }

  public static WeblogicEjbJarNode findOrCreate(Project project)
  {
    try
    {
      return NodeFactory.findOrCreate(WeblogicEjbJarNode.class, getURL(project));
    }
    catch (IllegalAccessException | InstantiationException e)
    {
      return null;
    }
  }

  public WeblogicEjbJar getWeblogicEjbJar() throws java.io.IOException
  {
    return new WeblogicEjbJar(getRootElement());
  }
}
