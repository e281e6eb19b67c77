/*
 * Adjusts the XML editing framework's metadata answers for business-component XML documents. It
 * turns off surrounding, palette creation and node transfer. It hides non-element nodes and
 * namespace declarations, and offers only creatable children that have a creation wizard. For
 * modifiability it takes the superclass answer and lets a helper override it; the helper is chosen
 * for the JBO object behind the owner element, cached in mHelper, and replaced by checkHelper when
 * the element's tag or Name attribute no longer matches. Display and default values for domains,
 * resource IDs and schema-based properties come from the JBO object attached to the current
 * context's IDE document.
 */
package oracle.jbo.dt.jdevx.ui.xmlef.metadata;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import oracle.bali.inspector.PropertyModel;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.gui.base.inspector.PropertyRowOwner;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.MetadataEvaluator;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.metadata.XmlMetadataMethods;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlMetadataResolver;
import oracle.ide.Ide;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jdevx.JdvXmlNode;
import oracle.jbo.dt.objects.DTUIHintManager;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboObject;
import oracle.jbo.dt.objects.JboResourceObject;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.ui.main.misc.FormatManager;
import oracle.jbo.dt.ui.main.misc.FormatterInfo;
import oracle.jbodt.common.JboSchemaRegistrationManager;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Customizable xml metadata resolver class for bc4j.xml.
 */

class JdvXmlMetadataResolver extends XmlMetadataResolver {
  /**
   * Cached across calls; checkHelper keeps it, replaces it, or leaves it null when no JBO object
   * matches the owner node.
   */
  JdvResolverHelper mHelper = null;      
  /**
   * Consulted for extra property-form layouts, keyed by the element's namespace and name.
   */
  private JboSchemaRegistrationManager mRegistry = 
    JboSchemaRegistrationManager.getInstance();
    
  public JdvXmlMetadataResolver(MetadataEvaluator evaluator, 
                                AbstractModel model) {
    super(evaluator, model);
  }

  public boolean isSurroundable(Node[] nodesToSurround) {
    return false;
  }

  public boolean isPreferredPalettePageEnabledImpl() {
    return false;
  }

  /**
   * Keeps hidden or deprecated child keys out of the creation menu even when the grammar allows
   * them.
   */
  public boolean isXmlKeyCreatableInMenu(Node parent, XmlKey parentKey, 
                                         XmlKey childKey) {
    // Pick and only show elements that aren't Hidden or Deprecated
    return !isHidden(childKey) && !isDeprecated(childKey);
  }

  /**
   * Returns null when there is no key, e.g. for a category node.
   */
  @Override
  public String getShortDisplayNameImpl(Node node, XmlKey xmlKey) {
    // A null key, as for a category node, never reaches the superclass.
    if (xmlKey == null) {
      return null;
    }
    return super.getShortDisplayNameImpl(node, xmlKey);
  }

  @Override
  public XmlKey getFavoritePropertyImpl(Node node, XmlKey xmlKey) {
    // Same null guard as the short display name: with no key there is no favorite property.
    if (xmlKey == null) {
      return null;
    }
    return super.getFavoritePropertyImpl(node, xmlKey);
  }

  @Override
  public String getSmallIconLocationImpl(Node node, XmlKey xmlKey) {
    if (xmlKey == null) {
      return null;
    }
    return super.getSmallIconLocationImpl(node, xmlKey);
  }

  /**
   * Keys are never offered for creation from the palette.
   */
  public boolean isXmlKeyCreatableInPalette(XmlKey xmlKey) {
    return false;
  }

  
  @Override
  protected List<URI> getPropertyFormLayoutImpl(PropertyModel propertyModel, 
                                                XmlKey key, Node node) {
    // Superclass layouts come first, and any registry layouts for the element are appended to that
    // same list with addAll.
    List<URI> lst = super.getPropertyFormLayoutImpl(propertyModel, key, node);
    if( key != null && key.getElementQName() != null ) {
      List<URI> layouts = 
        mRegistry.getLayoutsForKey(new QName(key.getElementQName().getNamespace(),
                                             key.getElementQName().getName()));
      if( layouts != null && layouts.size() > 0)
        lst.addAll(layouts);
    }
    return lst;
  }

  /**
   * First tries for a result from super then delegate to resolver helper.
   */
  @Override
  protected boolean isValueModifableImpl(XmlKey xmlKey, Node node, 
                                         XmlKey ownerKey, Node ownerNode, 
                                         XmlKey nearestAncestorInDomKey, 
                                         Node nearestAncestorInDomNode) {
    // The superclass answer is passed to the helper as its fallback, so with no helper it is
    // returned unchanged.
    boolean bVal = super.isValueModifableImpl(xmlKey, node, ownerKey, ownerNode, 
                                              nearestAncestorInDomKey, 
                                              nearestAncestorInDomNode);
    // Must run before mHelper is read, because the cached helper may belong to a different element
    // than ownerNode.
    checkHelper(ownerNode, ownerKey);
    if (mHelper != null) {
      bVal = mHelper.isAttributeValueModifiable(node, xmlKey, bVal);
    }
    return bVal;
  }
  
  // Check if current helper is compatible - if not find new one
  protected void checkHelper(Node node, XmlKey key) {
    
    // Check if current helper is compatible - if not find new one
    if (mHelper != null) {
      // With no node, the key's local name is the tag, so the key must not be null then. Example:
      // a helper cached for an object tagged Entity is dropped when the current node is named
      // ViewObject.
      String tagName = (node != null) ? node.getNodeName() : key.getLocalName();
      JboNamedObject object = mHelper.getObject();
      if (!object.getXMLElementTag().equals(tagName)) {
        mHelper = null;
      }
      // if node is an Element check if name of object and element
      // are the same - if not find new helper
      if ((mHelper != null) && (node != null) && (DomUtils.isElement(node))) {
        Element elem = (Element)node;
        // A missing Name attribute compares as the empty string, so it only matches an object
        // whose name is empty.
        boolean elemNameAttr = (elem.hasAttribute(JboNamedObject.PNAME_name));
        String elemName =
          ((elemNameAttr) ? elem.getAttribute(JboNamedObject.PNAME_name) : "");
        if (!elemName.equals(object.getName())) {
          mHelper = null;
        }
      }
    }
    // if not existing / compatible helper = construct new one
    if (mHelper == null) {
      // nodeToObject gives null for non-elements and unmatched elements, leaving mHelper null so
      // the superclass answer stands.
      JboNamedObject obj = nodeToObject(node, key);
      if (obj != null) {
        mHelper = JdvResolverHelper.getResolverHelper(this, obj);
      }
    }
  }

  // Determine JBO object based on node of XML tree
  protected JboNamedObject nodeToObject(Node node, XmlKey key) {
    if (DomUtils.isElement(node)) {
      Element elem = (Element)node;
      XmlContext ctx = getContext();
      ctx.getURL().toString();
      // The IDE node is looked up by the context URL; only a JdvXmlNode carries a JBO object.
      oracle.ide.model.Node ideNode = NodeFactory.find(ctx.getURL());
      if (ideNode instanceof JdvXmlNode) {
        JboBaseObject obj = ((JdvXmlNode)ideNode).getJboObject();
        if (obj != null) {
          boolean elemNameAttr = (elem.hasAttribute(JboNamedObject.PNAME_name));
          String elemName =
            ((elemNameAttr) ? elem.getAttribute(JboNamedObject.PNAME_name) : 
             "");
          String elemTagName = elem.getTagName();
          // The top-level object matches only when both the tag and the Name equal its own, e.g.
          // an Entity element with Name Emp for an Entity object named Emp.
          if ((elemTagName!= null) && (elemTagName.equals(obj.getXMLElementTag())) && (obj.getName().equals(elemName))) {
              return obj;
          }
          // now lets check if there is a contained Object with same tag
          JboNamedObject containedObj = obj.findContainedObjectByName(elemName);
          if ((containedObj != null) && (elemTagName.equals(containedObj.getXMLElementTag())) ) {
            return containedObj;  
          }
        }
      }
    }
    return null;
  }

  /**
   * Hides comments, processing instructions, text, CDATA sections and
   * XMLNS attributes.
   */
  @Override
  protected boolean isHiddenImpl(Node node, XmlKey key) {
    // ResId and Value attributes of a Property element are hidden only while they have no node, so
    // they show once present.
    if (key != null && key.getElementQName() != null && 
        key.getElementQName().getName().equals("Property") && 
        key.getNodeType() == Node.ATTRIBUTE_NODE && 
        (key.getLocalName().equals("ResId") || 
         key.getLocalName().equals("Value"))) {
      /* case for the ResId, Value attributes for SchemaBasedProperties 
       */
      return (node == null);

    } else if (key != null && (key.getNodeType() == Node.COMMENT_NODE || 
               key.getNodeType() == Node.PROCESSING_INSTRUCTION_NODE || 
               key.getNodeType() == Node.TEXT_NODE || 
               key.getNodeType() == Node.CDATA_SECTION_NODE)) {
      return true;
    } else if (key != null && key.getNamespace() != null && 
               key.getNamespace().equals("http://www.w3.org/2000/xmlns/")) {
      // XMLNS attributes are hidden
      return true;
    }
    // Every other key, including a null one, falls through to the superclass.
    return super.isHiddenImpl(node, key);
  }

  /**
   * Determines whether a specified node in the DOM can be transfered
   * to a new location.
   * @param xmlKey the xmlkey of the node
   * @param node the node to test. The value may be null.
   * @return true if the node in the DOM can be transferred
   */
  protected boolean isTransferableImpl(XmlKey xmlKey, Node node) {

    return false;
  }
  
  /**
   * Keeps only the creatable child keys that have a creation wizard.
   * @param treeWalker The tree walker.
   * @param parentXmlKey The XML key for which creation wizards are sought.
   * @return The Collection of XML keys with associated create wizards.
   */
  @Override
  protected Collection getCreateableChildrenXmlKeysImpl(DomPosition treeWalker, 
                                                        XmlKey parentXmlKey) {

    // Keeps only the superclass's creatable children that have a creation wizard; an empty
    // superclass result yields the shared immutable empty list.
    Collection childrenXmlKeys = super.getCreateableChildrenXmlKeysImpl(treeWalker, parentXmlKey);
    int childCount = childrenXmlKeys.size();
    if (childCount > 0) {
      Iterator preferredKeys = childrenXmlKeys.iterator();
      ArrayList creatableKeys = new ArrayList(childCount);
      while (preferredKeys.hasNext()) {
        XmlKey preferredChildKey = (XmlKey)preferredKeys.next();
        if (XmlMetadataMethods.getCreationWizard(getMetadataEvaluator(), preferredChildKey, 
                                                 null) != null) {
          creatableKeys.add(preferredChildKey);
        }
      }
      return creatableKeys;
    }
    return Collections.EMPTY_LIST;
  }
  
  protected Object getDisplayValueImpl(Node node, 
                                       XmlKey key, 
                                       Node ownerNode, 
                                       Object value, 
                                       boolean isDefault) {
    // A Domain element's value is a domain name looked up in the active project's application. It
    // displays as is only when it names a JboDomain whose isPropertySet is true, and otherwise as
    // a single space.
    if ((node != null) && (node.getNodeName() != null) &&
        (node.getNodeName().equals("Domain"))) {
      Project proj = Ide.getActiveProject();
      if (proj != null) {
        JboApplication app = JdvApplication.findApplicationInstance(proj);
        if ((app != null) && (value!= null)) {
          JboNamedObject obj = app.findObjectByName(value.toString());
          if ((obj != null) &&
              (obj instanceof JboDomain) && (((JboDomain)obj).isPropertySet()))
            return value;
          else
            return " "; // blank when the given domain is not found in the app
        }
      }

    }

    // A ResId attribute on an element under SchemaBasedProperties holds a resource key. The key is
    // translated through the document's resource object, and the key text is shown when the
    // translation is null or empty.
    if ((ownerNode != null) && (value != null) &&
        (ownerNode.getParentNode() !=null ) &&
        (ownerNode.getParentNode().getNodeName().equals("SchemaBasedProperties")) && 
        (key.getAttributeQName().getName().equals("ResId"))) {
      JboResourceObject jboResObj = getJboResourceObject();
      if (jboResObj!= null) {
        String val = jboResObj.getResourceString(value.toString());
        if ((val != null) && (val.length()>0))
          return val;
        else 
          return value.toString();
      }
    }

    return value;

  }
  
  // provide default value
  @Override
    protected String getDefaultValueImpl(PropertyRowOwner owner, Node node,
                                         XmlKey xmlKey) {
    // Defaults are computed only when the owner's target is an element. Its Name attribute names
    // an attribute of a view or entity, and the last segment of the key's element path names the
    // property.
    Node attr = owner.getTargetNode();
    JboObject jboObj = null;
    JboNamedObject thisObj = null;
    if ((attr != null) && (attr.getNodeType() == Node.ELEMENT_NODE)) { // node is element

      String attrName = ((Element)attr).getAttribute("Name"); 
      List<QualifiedName> lst = xmlKey.getElementQNamePath();
      // An empty element path names no property, so the superclass decides.
      if (lst.size() <=0 ) {
        return super.getDefaultValueImpl(owner, node, xmlKey);
      }
      
      String propName = lst.get(lst.size() - 1).getName();
      
      jboObj = getJboObject();
        if (jboObj != null) {
          JboAttribute attribute = null;        
        // An attribute of the view or entity is preferred; failing that, a domain with
        // isPropertySet supplies the properties itself.
        if (jboObj instanceof JboView) {
          attribute = ((JboView)jboObj).findAttributeByName(attrName);
        }
        if (jboObj instanceof JboEntity) {
          attribute = ((JboEntity)jboObj).findAttributeByName(attrName);  
        }
        if (attribute != null)
          thisObj = attribute;
        else if ((jboObj instanceof JboDomain) &&
            (((JboDomain)jboObj).isPropertySet())) {

          thisObj = jboObj;
        }
        boolean isProperty = false;
        // Only property elements directly under SchemaBasedProperties qualify; for example, the
        // path SchemaBasedProperties/LABEL gives isProperty true with propName LABEL.
        if (lst.size() >= 2) {
          if (lst.get(lst.size() - 2).getName().equals("SchemaBasedProperties")) {
            isProperty = true;
          }
        }
        // Applies only when the object has no explicit named property; the merged properties then
        // supply the inherited value.
        if ((thisObj != null) && (thisObj.getNamedProperty(propName) == null) &&
            isProperty) {
          String mergedProperty = 
            (String)thisObj.getMergedProperties().get(propName);
          // The formatter is stored as a class name and shown by display name. For an attribute,
          // the formatters for its Java type are scanned; for a domain, all formatters are
          // scanned. With no match, the CONTROLTYPE check and the raw merged value still follow.
          if (propName.equals("FMT_FORMATTER")) {
            String formatter = null;
            Iterator iter = null;
            FormatManager formatManager = FormatManager.getInstance();
              if (attribute != null) {
              formatter = 
                  (String)attribute.getMergedProperties().get(propName);
              if (formatManager != null)
              iter = formatManager.getFormattersForDomain(attribute.getJavaTypeFullName());
            } else if ((jboObj instanceof JboDomain) &&
                       (((JboDomain)jboObj).isPropertySet())) {
                formatter = mergedProperty;
                iter = formatManager.getAllFormatters();
              }

              if (iter != null && formatter != null) {
                while (iter.hasNext()) {
                  FormatterInfo fmtInfo = (FormatterInfo)iter.next();
                  if (fmtInfo.getClassName().equals(formatter))
                    return fmtInfo.getName();
                }
              }
          }
          if (propName.equals("CONTROLTYPE")) {
            // The merged control type value is mapped to its type through the UI hint table, but
            // only when the table has that value as a key.
            Map<String,String> valTypes = DTUIHintManager.getValueToTypes();
            if ( (valTypes != null) && 
                 (valTypes.containsKey(mergedProperty)) )
              return valTypes.get(mergedProperty); 
          }
          // With no mapping, the raw merged value is the default; if it is null, the superclass
          // decides.
          if (mergedProperty != null)
            return mergedProperty;
        } 
      } 
    }
    return super.getDefaultValueImpl(owner, node, xmlKey);    
  }
  
  /**
   * Assumes the context is a JDevXmlContext. Returns the IDE document's JBO object only when it is
   * a JboObject, and null otherwise.
   */
  private JboObject getJboObject() {
    XmlContext context = getContext();
    if (context !=  null) {
      XMLSourceNode srcNode = ((JDevXmlContext)context).getIdeDocument();
      if (srcNode != null && srcNode instanceof JdvXmlNode) {
        JdvXmlNode element = (JdvXmlNode)srcNode;
        JboBaseObject jboObj = element.getJboObject();
        if (jboObj instanceof JboObject) {
          return (JboObject)jboObj;
        }
      }
    }
    return null;
  }
  /**
   * Same lookup as getJboObject, but accepts only a JboResourceObject, which supplies ResId
   * translations.
   */
  private JboResourceObject getJboResourceObject() {
    XmlContext context = getContext();
    if (context !=  null) {
      XMLSourceNode srcNode = ((JDevXmlContext)context).getIdeDocument();
      if (srcNode != null && srcNode instanceof JdvXmlNode) {
        JdvXmlNode element = (JdvXmlNode)srcNode;
        JboBaseObject jboResObj = element.getJboObject();
        if (jboResObj instanceof JboResourceObject) {
          return (JboResourceObject)jboResObj;
        }
      }
    }
    return null;
  }

}
