/*
 * Binds a JboNamedObject to an IDE element that is created lazily. The element is a JdvBaseNode,
 * and its URL comes from the object's full name. getJboNode builds the element on first use and
 * then returns the same one. closeObject drops both references.
 */
package oracle.jbo.dt.jdevx;

import java.io.File;
import java.net.URL;

import oracle.ide.model.Element;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysNamedObject;

public class JdvNamedObject implements SysNamedObject
{
  protected JboNamedObject object;
  protected Element jboNode = null;

  public JdvNamedObject(JboNamedObject obj)
  {
    object = obj;
  }

  public JboNamedObject getObject()
  {
    return object;
  }

  public void setObject(JboNamedObject obj)
  {
    object = obj;
  }

  public void closeObject()
  {
    // The node is closed only when it is a JdvNode that still shows this exact object (identity,
    // not equals). Both references are cleared in every case.
    if(jboNode != null && JboUtil.isInstanceOf(jboNode, JdvNode.class) && 
      (object == ((JdvNode)jboNode).getJboObject()))
    ((JdvNode)jboNode).closeObject();
    jboNode = null;
    object = null;
  }

  /**
   * bNotModify is not read here. The node is built at most once, and later calls keep the existing
   * one.
   */
  public void createJboNode(boolean bNotModify)
  {
    if(jboNode == null)
    {
      jboNode = new JdvBaseNode();
      ((JdvBaseNode)jboNode).setURL(getJboNodeURL());
      ((JdvBaseNode)jboNode).setJboObject(object);
    }
  }

  /**
   * The argument must be a JdvBaseNode, or the cast fails. It is bound to whatever object this
   * wrapper holds now.
   */
  public void setJboNode(Object node)
  {
    jboNode = (Element)node;
    ((JdvBaseNode)jboNode).setJboObject(object);
  }

  public Object getJboNode(boolean bNotModify)
  {
    createJboNode(bNotModify);
    return jboNode;
  }

  /**
   * Dots in the full name become path separators before the node suffix is added. For example,
   * "a.b.C" becomes "a/b/C" followed by DOT_JBONODE_SUFFIX on a '/' system. This returns null when
   * there is no object or no name.
   */
  public URL getJboNodeURL()
  {
    if(object != null && object.getName() != null)
    {
      URL fileUrl = SysIde.getInstance().createFileURL(object.getFullName().replace('.', File.separatorChar) +
                   JboFileUtil.DOT_JBONODE_SUFFIX);
      return fileUrl;
    }
    return null;
  }
}
