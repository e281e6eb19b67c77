/*
 * Base for the property editors in this package: it keeps the XML editing context handed over by
 * setContext and gives subclasses ways to reach the design-time object behind the document, the
 * attributes named by the inspected or selected elements, resource keys for new strings and a save
 * routine with error dialogs. Values stay plain Strings through PropertyEditorSupport, so
 * subclasses override setAsText or getAsText and call back into these helpers. The helpers read
 * the fields setContext fills, so it must run before them.
 */
package oracle.jbo.dt.jdevx.ui.xmlef.editors;

import java.beans.PropertyEditorSupport;
import java.util.ArrayList;
import java.util.List;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.grammar.AttributeDef;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.metadata.grammar.GrammarUtils;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.metadata.ContextualPropertyEditor;
import oracle.bali.xml.model.metadata.PropertyEditorContext;
import oracle.ide.Context;
import oracle.jbo.dt.jdevx.JdvXmlNode;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboOwnedReference;
import oracle.jbo.dt.objects.JboResourceObject;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.ui.main.DtuUtil;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class StringPropertyEditor extends PropertyEditorSupport implements ContextualPropertyEditor 
{
  private XmlContext m_XmlContext;
  private XmlKey m_Key;
  private Node m_Node;
  private Node m_OwnerNode;
  private Context m_Context;
  private AttributeDef m_AttributeDef;
  /**
   * Target node of the context; when it is an element, its Name attribute selects the attribute in
   * getAttribute and createUniqueKey.
   */
  protected Node mInspectable = null;
  /**
   * Set on the first successful lookup in getJboObject and kept; neither setContext nor
   * clearContext resets it.
   */
  protected JboBaseObject mObj = null;


public StringPropertyEditor() {
  super();
}

// Returns a String representation of the property value.
public String getAsText() {
  // PropertyEditorSupport would return null for a null value; an empty string is given instead.
  if (getValue() == null) {
    return "";
  }

  return super.getAsText();
}

// Sets the property value by parsing a given String.
public void setAsText(String text) {
  setValue(text);
} 

public void clearContext() {
  // m_AttributeDef is dropped separately because _setContext does not touch it; m_Context and mObj
  // remain as they were.
  _setContext(null, null, null, null, null);

  m_AttributeDef = null;
}
  
public void setContext(PropertyEditorContext context) {
  _setContext(context.getXmlContext(), 
              context.getKey(),
              context.getNode(),
              context.getOwnerNode(),
              context.getTargetNode());
}  

private void _setContext(XmlContext context,
                         XmlKey key, 
                         Node node, 
                         Node ownerNode,
                         Node inspectable) {
  m_XmlContext = context;
  m_Key = key;
  m_Node = node;
  m_OwnerNode = ownerNode;
  mInspectable = inspectable;
}

/**
 * Get Context
 * @return Context
 */
protected final XmlContext getXmlContext() {
  return m_XmlContext;
}


/**
 * Get Key
 * @return Key
 */
protected final XmlKey getKey() {
  return m_Key;
}

/**
 * Get Node
 * @return Node
 */
protected final Node getNode() {
  return m_Node;
}

/**
 * Get Owner Node
 * @return Owner Node
 */ 
protected final Node getOwnerNode() {
  return m_OwnerNode;
}

/**
 * get ide Context
 */
protected final Context getContext() {
  // Built once from the XML context and reused afterwards.
  if (m_Context == null && m_XmlContext != null) {
    m_Context = JDevXmlContext.createContext((JDevXmlContext)m_XmlContext);
  }
  
  return m_Context;
}

protected final AttributeDef getAttributeDef() {
  // Looked up lazily and only when the edited node is an XML attribute; for other nodes this stays
  // null.
  if (m_AttributeDef == null &&
      m_XmlContext != null &&
      m_Key != null &&
      m_Node instanceof Attr) {
    m_AttributeDef = GrammarUtils.getAttributeDef(m_XmlContext.getGrammarResolver(),
                                                  m_Key);                          
  }
  
  return m_AttributeDef;
}

protected JboBaseObject getJboObject()
{
  // The object is taken from the IDE document behind the context, and only when that document is a
  // JdvXmlNode.
  if (m_XmlContext != null  && mObj == null)
  {
    
    XMLSourceNode srcNode = ((JDevXmlContext)m_XmlContext).getIdeDocument();
    if (srcNode != null && srcNode instanceof JdvXmlNode)
    {
      JdvXmlNode element = (JdvXmlNode) srcNode;
      mObj = element.getJboObject();
    }
  }
  return mObj;
}

protected JboAttribute getAttribute(JboNamedObject jboObj)
{
  JboAttribute attr = null;
  // Only an element target can name an attribute; any other target gives null.
  if (mInspectable != null && mInspectable.getNodeType() == Node.ELEMENT_NODE)
   return getAttribute(jboObj, (Element)mInspectable);
  return attr;
}

protected JboAttribute getAttribute()
{
  JboAttribute attr = null;
  if (mInspectable != null && mInspectable.getNodeType() == Node.ELEMENT_NODE)
   return getAttribute((Element)mInspectable);
  return attr;
}



private JboAttribute getAttribute(JboNamedObject jboObj, Element e)
{
    // The element's Name is matched only on entities and views; any other object kind gives null.
    String name = e.getAttributeNS(null,"Name");
    if(name != null && jboObj != null)
    {
      if (jboObj instanceof JboEntity)
         return ((JboEntity)jboObj).findAttributeByName(name);
      else if (jboObj instanceof JboView)
         return ((JboView)jboObj).findAttributeByName(name);
    }
    return null;
}

private JboAttribute getAttribute(Element e)
{
    // Same lookup as the overload above, but against getJboObject().
    String name = e.getAttributeNS(null,"Name");
    if(name != null)
    {
      JboNamedObject jboObj = getJboObject();
      if(jboObj != null)
      {
        if (jboObj instanceof JboEntity)
          return ((JboEntity)jboObj).findAttributeByName(name);
        else if (jboObj instanceof JboView)
          return ((JboView)jboObj).findAttributeByName(name);
      }
    }
    return null;
}

protected List<JboAttribute> getAttributes() {
  List<JboAttribute> attrs = new ArrayList<JboAttribute>();

  // Each selected element is matched by its Name against the current object; other nodes and
  // unmatched names are skipped, so the list may be empty but is never null.
  List<Node> nodes = _getSelectedNodes((JDevXmlContext)m_XmlContext);
  for (int i = 0; i < nodes.size(); i++) {
    Node nn = nodes.get(i);
    if (nn instanceof Element) {
      JboAttribute attr = getAttribute((Element)nn);
      if (attr != null)
        attrs.add(attr);
    }
  }
  return attrs;
}

private List<Node> _getSelectedNodes(JDevXmlContext context) {
  XmlModel model = context.getSourceModel();

  // The selection is read under the model's read lock, which finally releases even if the read
  // throws; the list is returned after the release.
  model.acquireReadLock();

  try {
    return model.getSelection().getSelectedNodesList();
  } finally {
    model.releaseReadLock();
  }
}

 protected String createUniqueKey()
 {
   // With no object no key can be built and null is returned.
   JboNamedObject jboObj = null;
   if (getJboObject() != null)
      jboObj = getJboObject();
   if (jboObj != null)
   {
     String propName = null;
     List<QualifiedName>lst = getKey().getElementQNamePath(); 
     if(lst != null && lst.size() > 0)
       //set the property name to be used in the resource key
       propName = lst.get(lst.size()-1).getName();   
     String name  = null;

     // When the element names an attribute of an entity or view, the key comes from
     // JboAttribute.getAttributeResourceName for that attribute and property.
     if (mInspectable != null && mInspectable.getNodeType()==Node.ELEMENT_NODE)
       //get the attribute name from the xml node
       name = ((Element)mInspectable).getAttributeNS(null,"Name");
     JboAttribute attr = null;
     if (name != null)
     {
       if (jboObj instanceof JboEntity)
         attr = ((JboEntity)jboObj).findAttributeByName(name);
       // treat VO overridden label for attribute as resource key of attribute
       if (jboObj instanceof JboView)
         attr =  ((JboView)jboObj).findAttributeByName(name);
       // Create key for attribute and overridden properties of an attribute
       if (attr != null)
         return JboAttribute.getAttributeResourceName(attr, propName);
     }
     //generate a key for overridden Labels
     String resName = jboObj.getFullName();
     // Outside the project's default bundle, the element's Name, when present, replaces the full name.
     if (jboObj instanceof JboResourceObject && !((JboResourceObject)jboObj).isDefaultBundleForProject()
         && name != null && name.length() > 0)
       resName = name;
     // Otherwise the name and the property are joined by an underscore: full name p.V with
     // property LABEL gives p.V_LABEL.
     StringBuffer keyBuf = new StringBuffer(resName);
     keyBuf.append('_').append(propName);
     return keyBuf.toString();

    }
    return null;
 }  
 
  protected void saveObject(JboNamedObject target)
  {
      // Any failure, including input validation errors, is shown in an error dialog and not
      // rethrown to the caller.
      try
      {
          JboBaseObject saveObject = null;
          // Attributes and owned references are saved through their owning object, so the whole
          // object is written.
          if (target instanceof JboBaseObject)
          {
              saveObject = (JboBaseObject)target;
          }
          else if (target instanceof JboAttribute)
          {
              saveObject = ((JboAttribute)target).getOwningObject();
          }
          else if (target instanceof JboOwnedReference)
          {
              saveObject = ((JboOwnedReference)target).getOwningObject();
          }

          DtuUtil.saveObject(null, saveObject, false, false, false, false);
      }
      //catch input validation error
      catch (IllegalArgumentException ex)
      {
          DtuUtil.errorMessageDialog(null, ex.getMessage(), null);
      }
      catch (JboException e)
      {
          DtuUtil.errorMessageDialog(null, e.getMessage(), null);
      }
      catch (Throwable t)
      {
          DtuUtil.errorMessageDialog(null, null, t);
      }
  }
}
