/*
 * Maps file URLs to IDE node classes for BC4J design-time files, and also acts as a UI listener
 * whose dialog and environment callbacks do nothing or return fixed values. initialize registers
 * it as a low-priority recognizer and installs file system helpers for the two custom URL
 * protocols. recognize tries recognizeJbo first, then falls back to suffix checks for config, BC4J
 * XML, remote, server, common and plain XML files. createJboNode reuses a node already under the
 * parent when it belongs to the same object; otherwise it builds one by URL suffix and adds it
 * under the parent.
 */
package oracle.jbo.dt.jdevx;

import java.net.URL;
import java.sql.Connection;

import oracle.ide.Addin;
import oracle.ide.model.Element;
import oracle.ide.model.Folder;
import oracle.ide.model.Locatable;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Recognizer;
import oracle.ide.net.IdeURLFileSystemHelper;
import oracle.ide.net.URLFileSystem;
import oracle.jbo.dt.jdevx.ui.JdxXcfgNode;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUIListener;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.system.SysIde;

public class JdvRecognizer extends Recognizer implements JboUIListener, Addin
{
  /**
   * Set on every construction; getInstance returns the most recently constructed recognizer, or
   * null before any exists.
   */
  static JdvRecognizer instance = null;
  public static String JBO_URL_PROTOCOL = "ide.bc4j";
  // This is used to define URL location for common packages
  public static String JBO_COMMON_URL_PROTOCOL = "ide.bc4j.common";

  public JdvRecognizer()
  {
    instance = this;
  }

  public static JdvRecognizer getInstance()
  {
    return instance;
  }

  public void initialize()
  {
    Recognizer.registerLowPriorityRecognizer(this);
    // Both custom protocols get a standard IDE URL file system helper.
    URLFileSystem.registerHelper(JBO_URL_PROTOCOL,
                                 new IdeURLFileSystemHelper());
    URLFileSystem.registerHelper(JBO_COMMON_URL_PROTOCOL,
                                 new IdeURLFileSystemHelper());
  }

  public Class recognize(URL url)
  {
    Class myClass = null;
    String protocol;
    String ext;

    if (url != null)
    {
      // Node, project XML and BC4J XML suffixes are handled by recognizeJbo; the checks below run
      // only when it returns null.
      myClass = recognizeJbo(url);

      if (myClass == null)
      {
        ext = SysIde.getInstance().getURLSuffix(url);

        // A URL with no suffix stays unrecognized and null is returned.
        if (ext.length() > 0)
        {
          if (ext.equals(JboFileUtil.XCFG_SUFFIX))
          {
            myClass = JdxXcfgNode.class;
          }
          else if (isJboXmlSuffix(ext))
          {
            // Use this class for all JBO xml files, supporting DocumentOutline Pane
            myClass = JdvXmlNode.class;
          }
          else if (ext.equals("remote"))
          {
            myClass = JdvCommonNode.class;
          }
          else if (ext.equals("server"))
          {
            // "server" and "common" files become common nodes only under the ide.bc4j.common
            // protocol; with any other protocol they stay unrecognized, while "remote" matches
            // whatever the protocol.
            protocol = url.getProtocol();
            if (protocol.equals(JBO_COMMON_URL_PROTOCOL))
              myClass = JdvCommonNode.class;
          }
          else if (ext.equals("common"))
          {
            protocol = url.getProtocol();
            if (protocol.equals(JBO_COMMON_URL_PROTOCOL))
              myClass = JdvCommonNode.class;
          }
          else if (ext.equals(JboFileUtil.XML_SUFFIX))
          {
            // Any other XML file also gets the XML node class.
            myClass = JdvXmlNode.class;
          }
        }
      }
    }
    return myClass;
  }

  public Class recognizeJbo(URL fileURL)
  {
    String ext = SysIde.getInstance().getURLSuffix(fileURL);

    if (ext.length() > 0)
    {
      if (ext.equals(JboFileUtil.JPX_JBONODE_SUFFIX))
      {
        return JdvNode.class;
      }
      else if (ext.equals(JboFileUtil.JPR_XML_SUFFIX))
      {
        // The application project XML suffix maps to JdvAppNode in a JPX container and to
        // JdvJpxNode otherwise.
        if (JdvIde.isJpxContainer())
          return JdvAppNode.class;
        else
          return JdvJpxNode.class;
      }
      else if (isJboXmlSuffix(ext))
      {
        // Use this class for all JBO xml files, supporting DocumentOutline Pane
        return JdvXmlNode.class;
      }
    }
    // A null result tells recognize to try its broader suffix checks.
    return null;
  }

  protected boolean isJboXmlSuffix(String ext)
  {
    // True only for the seven per-type XML suffixes: entity, view, association, view link,
    // application module, domain and package.
    return (ext.equals(JboEntity.ENTITY_XML_SUFFIX) ||
            ext.equals(JboView.VIEW_XML_SUFFIX) ||
            ext.equals(JboAssociation.ASSOCIATION_XML_SUFFIX) ||
            ext.equals(JboViewLink.VIEWLINK_XML_SUFFIX) ||
            ext.equals(JboAppModule.APPMODULE_XML_SUFFIX) ||
            ext.equals(JboDomain.DOMAIN_XML_SUFFIX) ||
            ext.equals(JboPackage.PACKAGE_XML_SUFFIX));
  }

  public static boolean isJboNode(String nodeLoc)
  {
    // True when the location ends with either node suffix; comparing lastIndexOf with length minus
    // suffix length requires the match at the very end, e.g. a 20-char location and an 8-char
    // suffix must match at index 12.
    int index = nodeLoc.lastIndexOf(JboFileUtil.DOT_JBONODE_SUFFIX);
    boolean bRet = (index >= 0 && index == nodeLoc.length() - JboFileUtil.DOT_JBONODE_SUFFIX.
                    length());
    if (!bRet)
    {
      index = nodeLoc.lastIndexOf(JboFileUtil.DOT_JPX_JBONODE_SUFFIX);
      bRet =
          (index >= 0 && index == nodeLoc.length() - JboFileUtil.DOT_JPX_JBONODE_SUFFIX.length());
    }
    return bRet;
  }

  /**
   * Protected factory hooks, so subclasses can supply their own node types.
   */
  protected JdvNode doCreateJboNode()
  {
    return new JdvNode();
  }

  protected JdvCommonNode doCreateCommonNode()
  {
    return new JdvCommonNode();
  }

  protected JdvJpxNode doCreateJboAppNode(URL myUrl, JboApplication app)
  {
    try
    {
      // Prefers the node the IDE factory finds or creates for this URL; any failure, including a
      // failed cast, falls back to a new JdvJpxNode bound to the application.
      return (JdvJpxNode) NodeFactory.findOrCreate(myUrl);
    }
    catch (Throwable ex)
    {
      // Fall back to creating the node directly.
    }
    return new JdvJpxNode(myUrl, app);
  }


  public Element createJboNode(JboBaseObject object, boolean bParent,
                                boolean bAutoExpand)
      {
    // Returns null without creating anything when the object has no node URL; the parent is looked
    // up only when bParent is true.
    URL myUrl = ((JdvObject) object.getSysObject()).getJboNodeURL();
    Folder parentNode = bParent ?
        JdvObject.getSysObject(object).getJboNodeParent() : null;
    if (myUrl != null)
    {
      return createJboNode(object, parentNode, myUrl, bAutoExpand);
    }
    return null;
  }

  public Element createJboNode(JboBaseObject object, Folder parentNode,
                                URL myUrl, boolean bAutoExpand)
      {
    try
    {
      String suffix = SysIde.getInstance().getURLSuffix(myUrl);
      Element jboNode = null;

      // With no parent, nothing is searched, so a new node is always built.
      if (parentNode != null)
      {
        // check if we are in a flattened project (i.e. not a jpr)
        if (!JboFileUtil.getSuffix(
            ((Locatable) parentNode).getURL()).toLowerCase().equals("jpr"))
        {
          // A non-jpr parent is searched as a BC4J node; a .jpr project, matched
          // case-insensitively, is searched with findInContainer.
          jboNode = ((JdvBaseNode) parentNode).findChild(myUrl);
        }
        else
        {
          jboNode = JdvIde.findInContainer(parentNode, myUrl);
        }
      }

      // A found node is reused only if it has no owner (it is then claimed) or is already owned by
      // this object; a node owned by another object is dropped and a new one is built.
      if (jboNode != null &&
          JboUtil.isInstanceOf(jboNode, JdvBaseNode.class))
      {
        // The owner has not been set for this object yet, so set it.
        if (((JdvBaseNode)jboNode).getJboObject() == null)
        {
          ((JdvBaseNode) jboNode).setJboObject(object);
        }
        else if (((JdvBaseNode) jboNode).getJboObject() != object)
        {
          jboNode = null;
        }
      }
      if (jboNode == null)
      {
        // The node type follows the URL suffix. Application, node and JPX node types are recorded
        // on the object's system object through setJboNode. Any other suffix gets a JdvCommonNode
        // that is not recorded there.
        if (suffix.equals(JboFileUtil.JPR_XML_SUFFIX))
        {
        jboNode = doCreateJboAppNode(myUrl, (JboApplication)object);
        ((JdvObject)object.getSysObject()).setJboNode(jboNode);
        }
        else if (suffix.equals(JdvNode.JBONODE_SUFFIX))
        {
          jboNode = doCreateJboNode();
          ((JdvNode)jboNode).setURL(myUrl);
          ((JdvNode)jboNode).setJboObject(object);
          ((JdvObject)object.getSysObject()).setJboNode(jboNode);
        }
        else if (suffix.equals(JboFileUtil.JPX_JBONODE_SUFFIX))
        {
          jboNode = doCreateJboNode();
          ((JdvNode)jboNode).setURL(myUrl);
          ((JdvNode)jboNode).setJboObject(object);
          ((JdvObject)object.getSysObject()).setJboNode(jboNode);
        }
        else
        {
          jboNode = doCreateCommonNode();
          ((JdvCommonNode)jboNode).setURL(myUrl);
          ((JdvCommonNode)jboNode).setJboObject(object);
        }
        // Every newly built node is added under parentNode on behalf of the owning package; a
        // reused node is returned without being added again.
        JdvIde.addChildNode(((JdvObject)object.getSysObject()).getNodeOwnerPackage(),
                            parentNode, jboNode, bAutoExpand);
      }
      return jboNode;
    }
    catch (Throwable ex)
{
      // Any failure is reported through JboException.throwException with the file name; if that
      // call returns, the method returns null.
      Object[] args = { JdvIde.getFileNameFromURL(myUrl) };
      JboException.throwException(Res.format(Res.NODE_CREATE_ERROR,
      args), object, ex);
}
    return null;
  }

  public int messageBox(String title, String message, int buttonType,int iconType)
      {
    // Always answers Cancel without showing a dialog.
    return SysIde.BTN_Cancel;
  }

  /**
   * The remaining listener callbacks have empty bodies or fixed results: no error dialog, no BOM,
   * an empty JDK path, a null connection, no beep and no UI refresh.
   */
  public void errorMessageBox(String message, Throwable ex)
{
}

  public void createBOM(JboApplication app)
{
}

  public String getJdkBinPath(JboApplication app)
{
    return "";
}

  public Connection getConnection(JboApplication app,
                                           String connectName)
{
    return null;
}

  public void beep()
{
}

  public void updateUI()
{
}
}
