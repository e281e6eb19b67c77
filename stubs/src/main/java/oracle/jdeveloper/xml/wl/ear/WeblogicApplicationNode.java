// Stand-in for the host IDE's weblogic-application.xml node: src/META-INF/weblogic-application.xml under the workspace folder, read and written through the JDK DOM.
package oracle.jdeveloper.xml.wl.ear;

import java.net.URL;

import oracle.ide.model.NodeFactory;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.xml.DescriptorNode;

public class WeblogicApplicationNode extends DescriptorNode
{
  public static final String NAMESPACE = "http://xmlns.oracle.com/weblogic/weblogic-application";

  public WeblogicApplicationNode()
  {
  }

  protected String getRootTag()
  {
    return "weblogic-application";
  }

  protected String getRootNamespace()
  {
    return NAMESPACE;
  }

  public static URL getURL(Workspace workspace)
  {
    URL dir = URLFileSystem.getParent(workspace.getURL());
    return URLFactory.newURL(URLFactory.newDirURL(URLFactory.newDirURL(dir, "src"), "META-INF"),
                             "weblogic-application.xml");
  }

  /** The workspace's descriptor node; with create, made (and written) when the file is missing. */
  public static WeblogicApplicationNode findOrCreateIn(Workspace workspace, Object profile, boolean create,
                                                       boolean addToWorkspace)
  {
    if (workspace == null || workspace.getURL() == null)
      return null;
    URL url = getURL(workspace);
    boolean exists = URLFileSystem.exists(url);
    if (!exists && !create)
      return null;
    WeblogicApplicationNode node;
    try
    {
      node = NodeFactory.findOrCreate(WeblogicApplicationNode.class, url);
    }
    catch (IllegalAccessException | InstantiationException e)
    {
      return null;
    }
    if (!exists)
      node.save();
    return node;
  }

  public WeblogicApplication getWeblogicApplication()
  {
    return new WeblogicApplication(getRootElement());
  }
}
