/*
 * Builds and reads the documentation element of a WSDL definition. createDocEl adds one
 * ViewInstance child per service view usage, in the ADF service metadata namespace, recording the
 * instance name, a prefixed SDO type name and the names of the operations the usage allows.
 * parseDocEl turns such children back into ServiceViewInstance objects, resolving the SDO prefix
 * first from an xmlns declaration on the child and then from the definition.
 * updateWsdlDocumentation clears the definition's documentation element and refills it with a
 * display name and category list. Both writers need a DefinitionImpl that has a DOM document;
 * otherwise they return null.
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.wsdl.Definition;

import oracle.adfdt.model.log.LogUtil;
import oracle.j2ee.ws.wsdl.DefinitionImpl;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 * This class reads or write or update the doc element in a wsdl via ServiceViewUsage attributes
 */
public class SDOWsdlDocumentHelper 
{
  /**
   * Local name of each child of the documentation element; parseDocEl only accepts it together
   * with the ADF service metadata namespace.
   */
  static final String VIEW_INSTANCE = "ViewInstance";
  static final String NAME = "Name";
  static final String SDO_NAME = "SDOName";
  // Prefix declared on the view instance element when the SDO namespace
  // has no prefix in the WSDL definition.
  static final String PREFIX = "ns0";
  /**
   * Operation attribute names. createDocEl writes each one only when the usage allows that
   * operation, and parseDocEl leaves the matching field null when the attribute is absent.
   */
  static final String CREATE_OP_NAME = "CreateOpName";
  static final String UPDATE_OP_NAME = "UpdateOpName";
  static final String DELETE_OP_NAME = "DeleteOpName";
  static final String MERGE_OP_NAME = "MergeOpName";
  static final String GET_OP_NAME = "GetOpName";
  static final String FIND_OP_NAME = "FindOpName";
  static final String PROCESS_OP_NAME = "ProcessOpName";
  static final String PROCESS_CS_OP_NAME = "ProcessCSOpName";

  /**
   * create and populate a doc element using the given service view usages
   */
  static Element createDocEl(Definition wsdlDef, List svuList)
  {
    // Stays null when the definition is not a DefinitionImpl or has no DOM document, because no
    // nodes can be created without one.
    Element docEl = null;
    if (!(wsdlDef instanceof DefinitionImpl))
      return docEl;
    Document wsdlDoc = ((DefinitionImpl)wsdlDef).getDocument();
    if (wsdlDoc == null)
    {
      return docEl;
    }

    // Reuses the prefix the definition binds to the WSDL namespace, giving e.g.
    // "wsdl:documentation" when no usable prefix is bound.
    String wsdlPrefix = getWsdlPrefix(wsdlDef);
    docEl = wsdlDoc.createElementNS("http://schemas.xmlsoap.org/wsdl/", wsdlPrefix+":documentation");      
    // Each list entry is cast to JboSDOServiceViewUsage, so the list must hold only that type.
    for (int i = 0; i < svuList.size(); i++)
    {
      JboSDOServiceViewUsage svu = (JboSDOServiceViewUsage)svuList.get(i);
      JboView view = svu.getView();
      // A usage whose view cannot be resolved is logged and skipped, so the result can have fewer
      // ViewInstance children than the list has entries, or none at all.
      if (view == null) 
      {
        LogUtil.getLogger().warning(SDOWsdlDocumentHelper.class.getName(), "createDocEl", Res.format(Res.VO_NOT_FOUND, svu.getName()));
        continue;
      }
      Element viEl = wsdlDoc.createElementNS("http://xmlns.oracle.com/adf/svc/metadata/", VIEW_INSTANCE);
      // Makes the metadata namespace the default on each ViewInstance, so its unprefixed name
      // stays bound to that namespace when serialized.
      viEl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns", "http://xmlns.oracle.com/adf/svc/metadata/");
      
      docEl.appendChild(viEl);
      // Plain attributes with no namespace; parseDocEl looks them up by name through getNamedItem.
      viEl.setAttribute(NAME, svu.getName());
      // When the definition has no prefix for the SDO namespace, ns0 is declared on this element,
      // so SDOName reads e.g. "ns0:DeptSDO". parseDocEl reads this declaration first.
      String prefix = wsdlDef.getPrefix(view.getSDONameSpace());
      if (prefix == null)
      {
        prefix = PREFIX;
        viEl.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:"+prefix, view.getSDONameSpace());
      }
      viEl.setAttribute(SDO_NAME, prefix+":"+view.getSDOName());
      // For example, a usage where only canGet and canFind are true gets GetOpName and FindOpName
      // and no other operation attribute.
      if (svu.canInsert())
        viEl.setAttribute(CREATE_OP_NAME, svu.getInsertOpName());
      if (svu.canUpdate())
        viEl.setAttribute(UPDATE_OP_NAME, svu.getUpdateOpName());
      if (svu.canDelete())
        viEl.setAttribute(DELETE_OP_NAME, svu.getDeleteOpName());
      if (svu.canMerge())
        viEl.setAttribute(MERGE_OP_NAME, svu.getMergeOpName());
      if (svu.canGet())
        viEl.setAttribute(GET_OP_NAME, svu.getGetOpName());
      if (svu.canFind())
        viEl.setAttribute(FIND_OP_NAME, svu.getFindOpName());
      if (svu.canProcess())
        viEl.setAttribute(PROCESS_OP_NAME, svu.getProcessOpName());
      if (svu.canProcessCS())
        viEl.setAttribute(PROCESS_CS_OP_NAME, svu.getProcessCSOpName());
    }
    
    return docEl;
  }

   
  /**
   * Updates WSDL documentation node
   * @param wsdlDef
   * @param platform
   * @return the documentation element if a new one was created, otherwise null
   */ 
  public static Element updateWsdlDocumentation(Definition wsdlDef, JboSDOServicePlatform platform)
  {
    // An existing documentation element is reused, and all its children are removed first so
    // earlier content never builds up. The loop always removes item 0 because the live NodeList
    // shrinks after each removal.
    Element docEl = wsdlDef.getDocumentationElement();
    if (docEl != null)
    {
      NodeList nl = docEl.getChildNodes();
      while (nl.getLength() > 0)
      {
        docEl.removeChild(nl.item(0));
      }
    }
    
    // Tracks whether a new element was created here, which decides the return value.
    boolean added = false;
    String displayName = platform.getAppModule().getDisplayName();
    ArrayList<String> categories = platform.getDocCategoryList();

    // With no non-empty display name and no categories, nothing is written: an existing element
    // stays empty and null is returned.
    if ((displayName != null && displayName.length() > 0) || 
        (categories != null && categories.size()>0))
    {
      Document wsdlDoc = null;
      if (wsdlDef instanceof DefinitionImpl)
        wsdlDoc = ((DefinitionImpl)wsdlDef).getDocument();
      
      // Without a DOM document no nodes can be created, so null is returned and an existing
      // element stays cleared.
      if (wsdlDoc == null)
      { 
        return null;
      }

      if (docEl == null)
      {
        String wsdlPrefix = getWsdlPrefix(wsdlDef);
        docEl = wsdlDoc.createElementNS("http://schemas.xmlsoap.org/wsdl/", wsdlPrefix+":documentation");
        added = true;
      }

      if (displayName != null && displayName.length() > 0)
        appendDisplayName(wsdlDoc, docEl, displayName);
      if (categories != null && categories.size() >0)
        appendDocCategories(wsdlDoc, docEl, categories);
      // Set for reused and new elements alike. For example, an existing element with a display
      // name is rewritten but null is returned, because only a newly created element is returned.
      wsdlDef.setDocumentationElement(docEl);
    }
    
    return added ? docEl : null;    
  }
  

  /**
   * @return the view instances described in the given doc element
   */
  public static List<ServiceViewInstance> 
  parseDocEl( 
    Definition wsdlDef,
    Element docEl)
  {
    // The result is never null; a null docEl gives an empty list.
    List<ServiceViewInstance> sviList = new ArrayList<ServiceViewInstance>();
    if (docEl == null)
      return sviList;
    
    NodeList childNodes = docEl.getChildNodes();
    for (int i=0; i< childNodes.getLength(); i++)
    {
      Node node = childNodes.item(i);
      // Text nodes and elements in other namespaces are skipped. getLocalName needs a
      // namespace-aware DOM for this match.
      if ("http://xmlns.oracle.com/adf/svc/metadata/".equals(node.getNamespaceURI()) &&
          VIEW_INSTANCE.equals(node.getLocalName()))
      {
        ServiceViewInstance svi = new ServiceViewInstance();
        
        // Every instance gets the same service namespace and name, taken from the definition's
        // QName.
        svi.setServiceNamespace(wsdlDef.getQName().getNamespaceURI());
        svi.setServiceName(wsdlDef.getQName().getLocalPart());
        // The Name and SDOName attributes are dereferenced directly, so every ViewInstance is
        // expected to carry both.
        svi.setName(node.getAttributes().getNamedItem(NAME).getNodeValue());

        String sdoName = node.getAttributes().getNamedItem(SDO_NAME).getNodeValue(); //prefix:sdoName
        // Splits at the first colon: "ns0:DeptSDO" gives prefix "ns0" and name "DeptSDO"; a value
        // with no colon gives prefix "" and the whole value as the name.
        int index = sdoName.indexOf(':');
        String prefix = index > -1 ? sdoName.substring(0, index) : "";
        String name = index > -1 ? sdoName.substring(index+1) : sdoName;
        String ns = null;
        // a prefix declared on the view instance element takes precedence
        Element viEl = (Element)node;
        // Reads e.g. the xmlns:ns0 declaration that createDocEl writes when the definition has no
        // prefix for the SDO namespace.
        if (viEl.hasAttributeNS("http://www.w3.org/2000/xmlns/", prefix))
          ns = viEl.getAttributeNS("http://www.w3.org/2000/xmlns/", prefix);
        // Used when the child declares no such prefix, e.g. when createDocEl used a prefix the
        // definition already binds.
        if (ns == null)
        {
          ns = wsdlDef.getNamespace(prefix);
        }
        svi.setSDOName(name);
        svi.setSDONamespace(ns);
        
        // Each operation name is optional; an absent attribute leaves the field null.
        Node opName = node.getAttributes().getNamedItem(CREATE_OP_NAME);
        if (opName != null)
          svi.setCreateOpName(opName.getNodeValue());
        opName = node.getAttributes().getNamedItem(UPDATE_OP_NAME);
        if (opName != null)
          svi.setUpdateOpName(opName.getNodeValue());
        opName = node.getAttributes().getNamedItem(DELETE_OP_NAME);
        if (opName != null)
          svi.setDeleteOpName(opName.getNodeValue());
        opName = node.getAttributes().getNamedItem(GET_OP_NAME);
        if (opName != null)
          svi.setGetOpName(opName.getNodeValue());
        opName = node.getAttributes().getNamedItem(FIND_OP_NAME);
        if (opName != null)
          svi.setFindOpName(opName.getNodeValue());
        opName = node.getAttributes().getNamedItem(PROCESS_OP_NAME);
        if (opName != null)
          svi.setProcessOpName(opName.getNodeValue());

        sviList.add(svi);
      }    
    }
    
    return sviList;
  }

  /**
   * @param wsdlDef
   * @return
   */
  private static String getWsdlPrefix(
    Definition wsdlDef)
  {
    // Falls back to "wsdl" when the WSDL namespace has no prefix, or when the lookup yields
    // "xmlns", which is reserved and cannot prefix an element.
    String wsdlPrefix = wsdlDef.getPrefix("http://schemas.xmlsoap.org/wsdl/");
    if (wsdlPrefix == null || wsdlPrefix.equals("xmlns"))
      wsdlPrefix = "wsdl";
    return wsdlPrefix;
  }
  
  /**
   * @param wsdlDoc
   * @param docEl
   * @param displayName
   */
  private static void appendDisplayName(
                                   Document wsdlDoc, 
                                   Element docEl,
                                   String displayName)
  {
    // Adds a name element with no namespace, holding the display name as text, after any existing
    // children.
    Element nameEl =  wsdlDoc.createElement("name");
    docEl.appendChild(nameEl);     
    Text text = wsdlDoc.createTextNode(displayName);
    nameEl.appendChild(text);
  }
  
  /**
   * @param wsdlDoc
   * @param docEl
   * @param categories
   */
  private static void appendDocCategories(
                                   Document wsdlDoc, 
                                   Element docEl, 
                                   ArrayList<String> categories)
  {
    // Adds one docCategories wrapper with a category child per entry, in list order; for example,
    // ["HR", "Finance"] yields two category children.
    Element categoriesEl =  wsdlDoc.createElement("docCategories");  
    docEl.appendChild(categoriesEl);     
    Iterator<String> it = categories.iterator();
    while (it.hasNext())
    {
        Element categoryEl =  wsdlDoc.createElement("category");
        categoriesEl.appendChild(categoryEl);     
        Text text = wsdlDoc.createTextNode(it.next());
        categoryEl.appendChild(text);
    }
  }
  
  
  /**
   * Holder filled by parseDocEl. The setters are package-private, so only code in this package
   * populates it, while the getters are public.
   */
  public static class ServiceViewInstance
  {
    private String mName;
    private String mSDOName;
    private String mSDONamespace;
    private String mServiceName;
    private String mServiceNamespace;

    private String mCreateOpName;
    private String mUpdateOpName;
    private String mDeleteOpName;
    private String mGetOpName;
    private String mFindOpName;
    private String mProcessOpName;
    
    public ServiceViewInstance()
    {
      
    }
    
    public String getName()
    {
      return mName;  
    }
    void setName(String name)
    {
      mName = name;  
    }
    public String getSDOName()
    {
      return mSDOName;  
    }
    void setSDOName(String sdoName)
    {
      mSDOName = sdoName;  
    }
    public String getSDONamespace()
    {
      return mSDONamespace;  
    }
    void setSDONamespace(String sdoNamespace)
    {
      mSDONamespace = sdoNamespace;  
    }
    public String getServiceName()
    {
      return mServiceName;  
    }
    void setServiceName(String name)
    {
      mServiceName = name;  
    }
    public String getServiceNamespace()
    {
      return mServiceNamespace;  
    }
    void setServiceNamespace(String serviceNamespace)
    {
      mServiceNamespace = serviceNamespace;  
    }
    public String getCreateOpName()
    {
      return mCreateOpName;  
    }
    void setCreateOpName(String createOpName)
    {
      mCreateOpName = createOpName;  
    }
    public String getUpdateOpName()
    {
      return mUpdateOpName;  
    }
    void setUpdateOpName(String updateOpName)
    {
      mUpdateOpName = updateOpName;  
    }
    public String getDeleteOpName()
    {
      return mDeleteOpName;  
    }
    void setDeleteOpName(String deleteOpName)
    {
      mDeleteOpName = deleteOpName;  
    }
    public String getGetOpName()
    {
      return mGetOpName;  
    }
    void setGetOpName(String getOpName)
    {
      mGetOpName = getOpName;  
    }

    public String getFindOpName()
    {
      return mFindOpName;  
    }

    void setFindOpName(String findOpName)
    {
      mFindOpName = findOpName;  
    }

    public String getProcessOpName()
    {
      return mProcessOpName;  
    }

    void setProcessOpName(String processOpName)
    {
      mProcessOpName = processOpName;  
    }

    public String toString()
    {
      // Returns the instance name, which is null if it was never set.
      return getName();
    }
  }
}
