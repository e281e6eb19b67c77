/*
 * Wraps a view link usage with a JdvBaseNode that is built lazily on first request. The node's URL
 * is derived from the object's full dotted name.
 */
package oracle.jbo.dt.jdevx;

import java.io.File;
import java.net.URL;

import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.system.SysIde;

public class JdvViewLinkUsage extends JdvObject
{   
  public JdvViewLinkUsage(JboBaseObject obj)
  {
    super(obj);
  }

  /**
   * Builds the node only when none exists, so repeated calls keep the first node along with the
   * URL and object it was given.
   */
  public void createJboNode(boolean bNotModify)
  {
    if (jboNode == null)
    {
      jboNode = new JdvBaseNode();
      ((JdvBaseNode )jboNode).setURL(getJboNodeURL());
      ((JdvBaseNode )jboNode).setJboObject(object);
    }   
  }

  public Object getJboNode(boolean bNotModify)
  {
    createJboNode(bNotModify);
    return jboNode;
  }
  
  /**
   * The full name's dots become path separators before the suffix is added: a.b.Link becomes
   * a/b/Link plus the suffix on a '/' system. Returns null when there is no object or its name is
   * null.
   */
  public URL getJboNodeURL()
  {
    if (object != null && object.getName() != null)
    {
      return SysIde.getInstance().createFileURL(object.getFullName().replace('.', File.separatorChar) + JboFileUtil.DOT_JBONODE_SUFFIX);
    }
    else
    {
      return null;
    }
  }  
}
