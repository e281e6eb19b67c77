package oracle.jbo.dt.jdevx.appoverview;

import java.net.URL;
import java.util.Iterator;

import javax.swing.Icon;

import oracle.ide.category.CompositeDataProvider;
import oracle.ide.index.QueryCriteria;
import oracle.ide.model.Attributes;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jdevx.JdvXmlNode;
import oracle.jbo.dt.jdevx.ui.JdxNode;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.system.SysJboObject;
import oracle.jbo.dt.util.JbuUtil;

/**
 * Custom CompositeDataProvider that provides support for displaying BC4J
 * XML files in the Application Overview category.
 */
public class ADFbcCategoryDataProvider extends CompositeDataProvider
{
  /**
   * Holds the leading dot. The query criteria and the suffix check in isComposite both compare
   * against this exact value.
   */
  private static final String XML_EXT = ".xml";

  /**
   * Overrides CompositeDataProvider.getQueryCriteria() so that only
   * .xml files are considered.
   */
  @Override
  public QueryCriteria getQueryCriteria()
  {
    // Restricting the index query to this extension means only XML files reach isComposite and
    // isChild.
    QueryCriteria criteria = new QueryCriteria();
    criteria.put("file.extension", XML_EXT);
    return criteria;
  }
    
  /**
   * Returns true if the url given here represents a composite displayable.
   * Note that the url being passed in is .xml, since the provider
   * is listening for files with the xml file type.
   *
   * @param project the project of the url in question
   * @param url the url of the file to check for a composite
   * @see #createDisplayable
   * @see #isChild
   * @return true if the url represents a composite displayable, false
   * otherwise.
   */
  public boolean isComposite (Project project, URL url)
  {
    // String.equals is case-sensitive, so only the exact suffix ".xml" is checked. Any other url
    // is never a composite.
    if (URLFileSystem.getSuffix(url).equals(XML_EXT)) {
      try {
        // Only a JdvXmlNode becomes a composite. A node of any other type, or no node, gives
        // false.
        Node node = NodeFactory.findOrCreate(url);
        if (node == null || !(node instanceof JdvXmlNode)) {
          return false;
        }
        return true;
      }
      catch (Exception e) {
        // A failure is logged and the url is then reported as not composite.
        handleException(e);
      }
    }
    return false;
  }

  /**
   * Returns true if the url given here represents a child of a composite
   * displayable.
   * Note that the url being passed in is .xml, since the provider
   * is listening for files with the xml file type.
   *
   * @param project the project of the url in question
   * @param url the url of the file to check for a composite
   * @see #createDisplayable
   * @see #isComposite
   * @return true if the url represents a child of a composite displayable,
   * false otherwise.
   */
  public boolean isChild (Project project, URL url)
  {
    try {
      // If the app isn't loaded, we don't want to load it, so just
      // return false.
      JboApplication app =
        JdvApplication.findApplicationInstance(project);
      if (app == null) {
        return false;
      }
      
      // A url is a child only when an object of the project's application comes back as its
      // owned-file owner.
      JboBaseObject obj = app.getOwnedFileOwnerWithLoad(url);
      if (obj != null) {
        return true;
      }
    }
    catch (Exception e) {
      // On failure the exception is logged and the url is treated as not a child.
      handleException(e);
    }
    return false;
  }

  /**
   * Returns a CompositeElement from the passed in url.
   * Note that the url being passed in is .xml, since the provider
   * is listening for files with the xml file type.
   *
   * @param url the url that the Displayable is to be created from
   * @see #isComposite
   * @return a CompositeElement wrapping the url's JdvXmlNode, or null if
   * there is no such node.
   */
  @Override
  public Element createDisplayable (URL url)
  {
    // Returns null for a non-JdvXmlNode url or on failure, so callers must accept a null
    // displayable.
    try {
      Node node = NodeFactory.findOrCreate(url);
      if (node == null || !(node instanceof JdvXmlNode)) {
        return null;
      }
      return new CompositeElement((JdvXmlNode) node);
    }
    catch (Exception e) {
      handleException(e);
    }
    return null;
  }

  private void handleException (Exception e)
  {
    JbuUtil.DiagnosticMsg(getClass().getName(), e);
  }
  
  /**
   * CompositeElement implementation.
   * This class delegates some method calls to the underlying JdvXmlNode.
   * If the underlying JboXmlFile has been loaded, then some calls are
   * delegated not to the JdvXmlNode directly, but instead to the underlying
   * JdxNode that comprises the object tree; this allows us to display the
   * details of the composite file.
   */
  private static class CompositeElement implements Element
  {
    /**
     * Only set from a node already tested as a JdvXmlNode, so it is non-null wherever it is used
     * here.
     */
    private JdvXmlNode node;

    public CompositeElement(JdvXmlNode node)
    {
      this.node = node;
    }

    /** Determines whether the underlying xml file has been loaded or not. */
    public boolean isLoaded()
    {
      // Loaded means a Jbo object is attached. Every label and child method falls back to the file
      // name or to no children when it is absent.
      return (node.getJboObject() != null);
    }

    /**
     * Returns the actual node that this class wraps.
     * @return JdvXmlNode instance
     */
    public Node getNode()
    {
      return node;
    }

    /**
     * This nested display model's underlying Jdx tree nodes.
     * @return the JdxNode object at the top of the model's subtree
     */
    public JdxNode getJboNode()
    {
      if (!isLoaded()) {
        return null;
      }
      // Gives null when the node is unloaded, when there is no sys object, or when the sys
      // object's node is not a JdxNode. mayHaveChildren and getChildren depend on that null.
      SysJboObject sysObject = node.getJboObject().getSysObject();
      Object jboNode = (sysObject != null) ? sysObject.getJboNode(true) : null;
      return (jboNode instanceof JdxNode) ? (JdxNode) jboNode : null;
    }
    
    //--------------------------------------------------
    // START IMPLEMENTATIONS OF Element
    //--------------------------------------------------
    
    public String getShortLabel()
    {
      if (!isLoaded()) {
        // Unloaded files show the bare file name, the same value toString gives.
        return toString();
      }
      return node.getJboObject().getName();
    }
    
    /**
     * Used by equals. For an unloaded file this is only the file name, not a qualified name.
     */
    private String getFullName()
    {
      if (!isLoaded()) {
        return toString();
      }
      return node.getJboObject().getFullName();
    }
    
    public String getLongLabel()
    {
      if (!isLoaded()) {
        return toString();
      }
      return node.getLongLabel();
    }
    
    public Icon getIcon()
    {
      return node.getIcon();
    }
    
    public String getToolTipText()
    {
      String tooltipText = node.getToolTipText();
      // Falls back to the full url text when the node gives no tooltip.
      return (tooltipText != null) ? tooltipText : node.getURL().toString();
    }
    
    @Override
    public String toString()
    {
      return URLFileSystem.getName(node.getURL());
    }
    
    /**
     * Children exist only once the file is loaded and exposes a JdxNode tree.
     */
    public boolean mayHaveChildren()
    {
      JdxNode jdxNode = getJboNode();
      if (jdxNode != null) {
        return true;
      }
      return false;
    }

    /**
     * Returns null rather than an empty iterator when there is no tree. Callers such as
     * findDisplayable check for null.
     */
    public Iterator getChildren()
    {
      JdxNode jdxNode = getJboNode();
      if (jdxNode != null) {
        return jdxNode.getChildren();
      }
      return null;
    }
    
    public Attributes getAttributes()
    {
      return null;
    }
    
    /**
     * The data is the wrapped node, not this element.
     */
    public Object getData()
    {
      return node;
    }
    
    //--------------------------------------------------
    // END IMPLEMENTATIONS OF Element
    //--------------------------------------------------

    /**
      * These Displayables need to be equal if they represent
      * the same underlying resource, so that the Displayable is
      * not added twice.
      */
    @Override
    public boolean equals (Object obj)
    {
      // Equality rests on getFullName, so a loaded and an unloaded element for the same file may
      // compare their names differently. removeURL depends on this equality to match a freshly
      // created element against the stored one.
      if ((obj != null) && (obj instanceof CompositeElement)) {
        CompositeElement other = (CompositeElement) obj;
        return this.getFullName().equals(other.getFullName());
      }
      return false;
    }

  }

}
