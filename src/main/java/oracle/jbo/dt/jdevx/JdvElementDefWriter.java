package oracle.jbo.dt.jdevx;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.StringTokenizer;

import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.model.XmlContext;
import oracle.jbo.common.JboEnvUtil;
import oracle.jbo.domain.DomainAttributeDef;
import oracle.jbo.dt.util.JbuUtil;
import oracle.jbo.mom.xml.DTAttrsHolder;
import oracle.jbo.mom.xml.DefPersistable;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;
import oracle.jbo.mom.xml.ElementDefWriter;
import oracle.jbo.mom.xml.PersistentDefinition;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 *  JdvElementDefWriter wraps an Element (DOM) that a persistable object
 *  will write its attributes onto.  Representation in the Element is as follows:
 *
 *  <JTPObject Name="name">
 *      <AttrName = "value"/>
 *      <AttrArray Name="name">
 *          <Item>value</Item>
 *          ...
 *      </AttrArray
 *      <Attribute Name="name">
 *          <AttrName = "value"/>
 *          <AttrArray Name="name">
 *              <Item>value</Item>
 *              ...
 *          </AttrArray
 *      </Attribute>
 *  </JTPObject>
 */
public class JdvElementDefWriter implements DefWriter {

    /**
     * Attribute names holding the key and the value of each entry when writeTable is called
     * without explicit names.
     */
    private static final String _VALUE = "Value";
    private static final String _NAME = "Name";

    /**
     * The DOM element every write lands on; _xmlElement wraps this same node.
     */
    protected Element _element;
    private JdvXmlElement _xmlElement;
    private DefPersistable _jtpObject;
    private XmlContext _xmlContext;

    public JdvElementDefWriter(Element element, DefPersistable object, XmlContext context) {
        _element = element;
        _jtpObject = object;
        _xmlContext = context;

        // The helper wraps the same element, so writes through it and direct DOM calls on _element
        // change one node.
        _xmlElement = new JdvXmlElement(_element, object, context);
    }

    // utility method to deal with a null namespace.
    public final String getNamespaceURI() {
        // Falls back to the default namespace when there is no object or it reports a null
        // namespace.
        if (_jtpObject != null) {
            String nameSpace = _jtpObject.getDefXMLNameSpace();
            if (nameSpace != null)
                return nameSpace;
        }
        return "http://xmlns.oracle.com/bc4j";
    }

    /**
     * The child element is matched by namespace, tag and a name taken from the full name. Contents
     * are written before children, through a writer bound to that child.
     */
    public void writeObject(DefPersistable value) throws DefPersistenceException {
        // always use element based
        String objName = JdvXmlUtil.getNameFromClassName(value.getFullName());
        // always return an element when writing an object out (rather than an attribute)
        Element objectElement = findOrCreateChild(value.getDefXMLNameSpace(),
                                                  value.getXMLElementTag(), objName);
        ElementDefWriter writer = new ElementDefWriter(objectElement);
        value.writeContents(writer);
        value.writeChildren(writer);
    }

    /*
    *  creates a UserObject element that will contain a CDATA value and other attribute
    *  key, value pairs
    *  @return Element
    */
    public Element writeUserObjectWithAttrs(String ns, String elementName, String value,
                                            LinkedHashMap map) throws DefPersistenceException {
        // An existing CDATA element is reused. Registering it lets reorderChidren place it.
        Element objectElement = _xmlElement.findOrCreateCDataElement(ns, elementName, value);

        _xmlElement.addChildObject(objectElement);

        // The caller of this method might pass a key, value pairs that
        // shall be added as attributes, add those as attributes too.
        if (map != null) {
            //map of key, values
            Iterator iter = map.keySet().iterator();
            // Keys and values are cast to String, so a non-String entry throws ClassCastException.
            // A LinkedHashMap keeps the attributes in insertion order.
            while (iter.hasNext()) {
                String key = (String)iter.next();
                objectElement.setAttribute(key, (String)map.get(key));
            }
        }

        return objectElement;
    }


    /**
     * Uses this writer's namespace, falling back to the default one.
     */
    public void writeUserObject(String elementName,
                                String value) throws DefPersistenceException {
        // always use element based
        Element cDataElement =
            _xmlElement.findOrCreateCDataElement(getNamespaceURI(),
                                                 elementName, value);


        _xmlElement.addChildObject(cDataElement);
    }

    public void writeUserObject(String ns, String elementName,
                                String value) throws DefPersistenceException {
        Element cDataElement =
            _xmlElement.findOrCreateCDataElement(ns, elementName, value);
        _xmlElement.addChildObject(cDataElement);
    }

    public void writeUserObjectWithName(String elementName, String name,
                                        String value) throws DefPersistenceException {

        Element cDataElement =
            _xmlElement.findOrCreateCDataElementWithName(getNamespaceURI(),
                                                         elementName, name, value);
        _xmlElement.addChildObject(cDataElement);
    }


    /**
     * Returns false only when the persistable fails to write. Values that are not DefPersistable
     * write nothing yet still return true.
     */
    public boolean writeObject(String attrName, Object value) {
        if (value instanceof DefPersistable) {
            try {     
                ((DefPersistable)value).writeObject( this );
                return true;
            }
            catch ( DefPersistenceException jtException )
            {
                return false;
            }
        } 
        
        return true;
    }

    public boolean writeTable(DefPersistable jtpObject, String parentElementName,
                              HashMap value) {
        // Yields "Property" for "Properties" or "Data" and null for any other parent name.
        String childElementName = _getChildElementName(parentElementName);
        return writeTable(jtpObject, parentElementName,  childElementName,_NAME , _VALUE, value);
    }

    public boolean writeTable(DefPersistable jtpObject, String parentElementName,
                                  java.util.Hashtable value) {
        String childElementName = _getChildElementName(parentElementName);
        // The Hashtable is converted to a HashMap and then handed to the HashMap overload.
        return writeTable(jtpObject, parentElementName, childElementName, _NAME,_VALUE , JboEnvUtil.convertHashTableToHashMap(value));
    }
      
    private String _getChildElementName(String attrName)
    {
        // "Properties" and "Data" are the two parents of Property elements. So, do special casing!
        if (!(attrName.equals("Properties") || attrName.equals("Data")) )
        {
            return null;
        }

        // Either accepted parent name gets "Property" children.
        return (attrName.equals("Properties")) ? "Property" : "Property";
    }
    

    public boolean writeTable(DefPersistable jtpObject, String parentElementName,
                              String childElementName, String keyAttrName,
                              String keyValueAttrName,
                              java.util.Hashtable table) {
        return writeTable(jtpObject, parentElementName, childElementName, keyAttrName, keyValueAttrName, JboEnvUtil.convertHashTableToHashMap(table));
    }
    /**
     * Re-implemented the simple case of writeTable where we want to persist each element only once.
     * If the same parent already exists, then elements are just added to it.
     * If an element already exists in a parent, then this code changes the attributes on it
     * 
     */
    public boolean writeTable(DefPersistable jtpObject, String parentElementName,
                              String childElementName, String keyAttrName,
                              String keyValueAttrName, HashMap table) {
        // Writes each table entry once under a single parent element. Existing entries are
        // updated, missing ones created, and entries no longer in the table removed.
        Element parentElement = null;
        //check to see if we have a child element already
        NodeList childList = _xmlElement.findChild(parentElementName);
        //if we do, then check if any of the childElements are of signature because its parent might not
        //be current element
        //currently, HashTables are written "attrname" = Properties / Data. Or a User Object parent = Property
        //so we check if any of the childElements have "this" _element as parent or not
        if (childList != null && childList.getLength() > 0) {
            // findChild may return deeper descendants. The first element whose parent has the same
            // name as _element is taken.
            for (int i = 0; i < childList.getLength(); i++) {
                Node node = childList.item(i);
                if (node != null && node.getNodeType() == Node.ELEMENT_NODE) {
                    Element child = (Element)node;
                    // This matches by node name only, not by node identity.
                    if (DomUtils.isSameName(child.getParentNode(), getElement())) {
                        parentElement = child;
                        break;
                    }
                }
            }
        }
        //lets create this child
        if (parentElement == null) {
            // No reusable parent was found, so one is created in this writer's namespace.
            String ns = getNamespaceURI();
            parentElement =  _xmlElement.createAndAddElement(ns, parentElementName);
        }
        
        // A null or empty table removes the parent element, even one just created, and still
        // reports success.
        if (table == null || table.size() <= 0){
            _element.removeChild(parentElement);
            return true;
        }
        // Registered so reordering keeps the parent in place.
        _xmlElement.addChildObject(parentElement);
        //get all the children that are of signature "childElementName"
        NodeList eList =
            parentElement.getElementsByTagNameNS("*", childElementName);
        //loop through the table passed in and find the corresponding element
        //if not found, create one
        Iterator e = table.keySet().iterator();
        // first, write out all the properties
        while (e.hasNext()) 
        {
            // Keys are cast to String.
            String key = (String)e.next();
            Object keyValue = table.get(key);
            // It can be a simple String already, or a GrooveyExpression Bundle (__MapProp2GrvyExprs__)
            // or a Resource Bundle (ResId) 
            boolean resId = false;
            boolean exprId = false;
            
            // A Map value picks the expression key first and "ResId" otherwise. If the chosen key
            // is absent, keyValue becomes null and the entry is skipped.
            if (keyValue instanceof Map)
            {
                Map valmap = (Map)keyValue;
                // It is a Groovey Expression Bundle
                if ( valmap.containsKey( "__MapProp2GrvyExprs__" ) )
                {
                    keyValue = (String)valmap.get( "__MapProp2GrvyExprs__" );
                    exprId = true;
                }
                else
                {
                    keyValue = (String)valmap.get( "ResId" );
                    resId = true;
                }
            }
            
      
            // A null value writes nothing. The cleanup below then removes any existing element for
            // that key, since table.get returns null.
            if (keyValue != null)
            {
                if ( exprId )
                {
                    // Expression entries become a CDATA element named by keyAttrName with the name
                    // "TransientExpression". It is appended directly and not matched against
                    // eList.
                    Element cDataElement =
                        _xmlElement.findOrCreateCDataElementWithName( getNamespaceURI(), keyAttrName, "TransientExpression", (String)keyValue );                
                                                     
                    parentElement.appendChild( cDataElement );                    
                }
                else
                {
                    // It is a (single)resource Bundle, or a plain String
                    if ( resId )
                    {
                        // create a child element that individually needs to be localized
                        _xmlElement.findOrCreateKeyValueElement(parentElement, eList, childElementName,
                                                                    keyAttrName, key,"ResId",(String)keyValue);
                    }
                    else     
                    {
                        // A plain string is stored in keyValueAttrName on the element keyed by
                        // key. A matching element from eList is updated rather than duplicated.
                        _xmlElement.findOrCreateKeyValueElement(parentElement, eList, childElementName,
                                                                    keyAttrName, key,keyValueAttrName, (String)keyValue);
                    }
                }
            }
        }

        // now let's do the clean up. :)
        if (eList != null && eList.getLength() > 0) {
            // Removes existing children whose key attribute has no non-null table entry. Children
            // without a key attribute are kept.
            for (int i = eList.getLength() - 1; i >= 0; i--) {
                Node node = eList.item(i);
                if (node != null && node.getNodeType() == Node.ELEMENT_NODE) {
                    Element child = (Element)node;
                    // get the value of the keyAttrName
                    String nameVal = DomUtils.getAttribute(child, keyAttrName);
                    if (nameVal != null) {
                        if (table.get(nameVal) == null) {
                            parentElement.removeChild(child);
                        }
                    }
                }
            }
            //if we removed all the children...remove this parentEle too
            if (!parentElement.hasChildNodes()){
                // Any remaining child node, including text or comments, keeps the parent in place.
                _element.removeChild(parentElement);
            }
        }

        return true;
    }

    public boolean writeString(String attrName, String value) {
        // "xmlns" is written in the XMLNS namespace, so it becomes a namespace declaration rather
        // than an ordinary attribute.
        if (attrName.equals("xmlns")) {
            String nsXmlns = "http://www.w3.org/2000/xmlns/";
            Attr attribute = _element.getOwnerDocument().createAttributeNS(nsXmlns, "xmlns");
            attribute.setValue(value);
            _element.setAttributeNode(attribute);
            return true;
        }
        return _xmlElement.setAttribute(attrName, value);
    }

    public boolean writeUserString(String attrName, String value) {
        return writeString(attrName, value);
    }

    public boolean writeStringArray(String attrName, Iterator values) {

        // A null iterator writes nothing and reports success.
        if (values == null)
            return true;

        // The iterator is copied into an array so the array overload does the writing.
        ArrayList copyValues = new ArrayList();
        while (values.hasNext())
            copyValues.add(values.next());
        return writeStringArray(attrName, copyValues.toArray());
    }

    public boolean writeStringArray(String attrName, Enumeration values) {
        if (values == null)
            return true;

        ArrayList copyValues = new ArrayList();
        while (values.hasMoreElements())
            copyValues.add(values.nextElement());
        return writeStringArray(attrName, copyValues.toArray());
    }

    public boolean writeStringArray(String attrName, Object[] values) {
        // A null name or null array is a no-op returning true. An empty array still creates the
        // AttrArray element.
        if (attrName == null || values == null)
            return true;

        String ns = getNamespaceURI();
        Element arrayElement =
            _xmlElement.findOrCreateAttrArrayElement(ns, "AttrArray",
                                                      attrName);
        _xmlElement.addChildObject(arrayElement);

        // Existing Item elements in this namespace are passed along so they can be reused.
        NodeList eList = arrayElement.getElementsByTagNameNS(ns, "Item");
            _xmlElement.createAttrArrayList(values, arrayElement, eList);
                                          
        return true;
    }

    public boolean writeStringArrayElement(String parentElement, Iterator values) {

        // Unlike writeStringArray, empty or null input returns false after a diagnostic, and no
        // element is created.
        if (values == null || !values.hasNext()) {
            JbuUtil.DiagnosticMsg("Warning: String Array " + parentElement + " has no elements to write");
            return false;
        }

        Element arrayElement = _findCreateParentElement(parentElement);
        // Existing Items are matched in any namespace here.
        NodeList eList = arrayElement.getElementsByTagNameNS("*", "Item");

        ArrayList copyValues = new ArrayList();
        if (values != null) {
            while (values.hasNext())
                copyValues.add(values.next());
        }
        _xmlElement.createAttrArrayList(copyValues.toArray(), arrayElement,
                                          eList);
        return true;
    }

    // Writes the value of a String array where each string is an
    // object to be written to an sub element called subElementName
    // NOTE: this function is lenient, entries that are not DefPersistable
    // or null will be written as toString();
    public boolean writeUserStringArrayElement(String parentElement,
                                               String childElement,
                                               Iterator value) {

        if (value == null || !value.hasNext()) {
            JbuUtil.DiagnosticMsg("Warning: String Array " + parentElement + " has no elements to write");
            return false;
        }

        Element arrayElement = _findCreateParentElement(parentElement);

        while (value.hasNext()) {
            // Null entries are written as an empty string. Persistables are written as their full
            // name.
            String str = "";
            Object o = value.next();

            if (o instanceof DefPersistable)
                str = ((DefPersistable)o).getFullName();
            else if (o != null)
                str = o.toString();

            // A writer bound to arrayElement makes each entry a child of the parent element.
            JdvElementDefWriter defWriter = new JdvElementDefWriter(arrayElement, _jtpObject, _xmlContext);

            defWriter.writeUserObject(childElement, str);
        }

        return true;
    }

    // Write a string map which consists of a key (the element name) and value
    // the value can be null
    public boolean writeUserStringElementsMap(DefPersistable jtpObject,
                                              String parentElement,
                                              String childElement,
                                              HashMap values) {
        // Null or empty input returns false after a diagnostic and creates nothing.
        if ((values == null) || (values.size() == 0)) {
            JbuUtil.DiagnosticMsg("Warning: String Map " + parentElement + " has no elements to write");
            return false;
        }

        Element arrayElement = _findCreateParentElement(parentElement);
        Iterator value = values.keySet().iterator();

        JdvElementDefWriter defWriter = new JdvElementDefWriter(arrayElement, _jtpObject, _xmlContext);
        while (value.hasNext()) {
            Object o = value.next();
            Object k = values.get(o);
            // Keys are written through toString and null values as "". Output follows HashMap
            // iteration order.
            defWriter.writeUserObjectWithName(childElement, o.toString(),
                                              k != null ? k.toString() : "");
        }

        return true;
    }

    /**
     * Only a child with no attributes is reused. A same-tag element carrying attributes leads to a
     * new element.
     */
    private Element _findCreateParentElement(String parentElement) {
        String ns = getNamespaceURI();
        Element element =
            _xmlElement.findChildWithNoAttribute(parentElement, ns);

        if (element == null) {
            element = _xmlElement.createAndAddElement(ns, parentElement);
        }

        // The element is registered on every call, whether it was found or created.
        _xmlElement.addChildObject(element);
        return element;
    }

    public void writeComment(String commentText) {
        _xmlElement.findOrCreateComment(commentText);
    }
    
    /**
     * Numeric, boolean and char writers store String.valueOf text through writeString, e.g. 1.5f
     * becomes "1.5" and true becomes "true".
     */
    public boolean writeInt(String attrName, int value) {
        String val = String.valueOf(value);
        return writeString(attrName, val);
    }

    public boolean writeShort(String attrName, short value) {
        String val = String.valueOf(value);
        return writeString(attrName, val);
    }

    public boolean writeLong(String attrName, long value) {
        String val = String.valueOf(value);
        return writeString(attrName, val);
    }

    public boolean writeFloat(String attrName, float value) {
        String val = String.valueOf(value);
        return writeString(attrName, val);
    }

    public boolean writeDouble(String attrName, double value) {
        String val = String.valueOf(value);
        return writeString(attrName, val);
    }

    public boolean writeBoolean(String attrName, boolean value) {
        String val = String.valueOf(value);
        return writeString(attrName, val);
    }

    public boolean writeByte(String attrName, byte value) {
        String val = String.valueOf(value);
        return writeString(attrName, val);
    }

    public boolean writeChar(String attrName, char value) {
        String val = String.valueOf(value);
        return writeString(attrName, val);
    }

    public void writeObject(PersistentDefinition jtpObject) throws DefPersistenceException {
        try {
            // No name is passed, so the child is looked up by namespace and tag.
            Element objectElement =
                this.findOrCreateChild(jtpObject.getDefXMLNameSpace(),
                                       jtpObject.getXMLElementTag(), null);
            ElementDefWriter writer = new ElementDefWriter(objectElement);
            jtpObject.writeContents(writer);
            jtpObject.writeChildren(writer);
        } catch (Exception e) {
            if (e instanceof DefPersistenceException)
                throw (DefPersistenceException)e;

            e.printStackTrace();
        }

    }

    /**
     * Every write already changed the DOM directly; commit and rollback do nothing.
     */
    public void commit() throws DefPersistenceException {
    }

    public void rollback() throws DefPersistenceException {
    }

    public Element getElement() {
        return _element;
    }

    public final Element findOrCreateChild(String sNameSpaceURI,
                                           String sTagName, String objName) {
            return _xmlElement.findOrCreateElement(sNameSpaceURI,
                                                  sTagName, objName);
    }

    public final void cleanChildren() {
        _xmlElement.cleanChildren();
    }

    public final void cleanContents() {
        _xmlElement.cleanContents();
    }
    
    /**
     * Replace <JD:design-time> contents with the objects of mDTAttrs.
     * @param mDTAttrs
     */
    public void createDesignTimeAttrs(DTAttrsHolder mDTAttrs) {
       // A null holder, null list or empty list leaves any existing design-time element as it is.
       if(mDTAttrs == null || mDTAttrs.getObjects() == null || mDTAttrs.getObjects().isEmpty()){
         return;
       }

       Element dt = _xmlElement.findOrCreateDesigntimeElement(mDTAttrs);
       // Registered only once, so repeated calls do not add it twice.
       if(!_xmlElement.contiansChild(dt)){    
         _xmlElement.addChildObject(dt);
       }
    }    

    /**
     *  Find special XML character in the value string replace
     *  them with nuemeric counterparts
     */
    private String checkSpecialChars(String value) 
    {
        // '&' must be replaced first; otherwise the '&' in the entities added later would be
        // escaped again.
        value = checkSpecialChar(value, '&', "&amp;");
        value = checkSpecialChar(value, '"', "&quot;");
        value = checkSpecialChar(value, '>', "&gt;");
        value = checkSpecialChar(value, '<', "&lt;");
        value = checkSpecialChar(value, '\n', "&#xa;");
        value = checkSpecialChar(value, '\t', "&#x9;");
        value = checkSpecialChar(value, '\r', "&#xa;");

        return value;
    }

    private String checkSpecialChar(String value, char specialChar,
                                    String replacement) 
    {
        // Example for '&': "a&b" gives "a&amp;b", "&a" gives "&amp;a", and "a&" gives "a&amp;".
        int index = value.indexOf(specialChar);

        // if no special char, return the string
        if (index < 0) {
            return (value);
        }

        StringBuffer textBuffer = new StringBuffer(value.length());

        // if first char is special char, replace in buffer
        if (index == 0) {
            // StringTokenizer drops a leading delimiter, so the replacement for it is written
            // here.
            textBuffer.append(replacement);
        }

        // create tokenizere for text and return token string
        StringTokenizer st =
            new StringTokenizer(value, specialChar + "", false);

        while (st.hasMoreTokens()) {
            String token = st.nextToken();
            textBuffer.append(token);

            // After the last token, a replacement is added only when the text ends with that token
            // followed by the special char.
            if (!st.hasMoreTokens() &&
                !value.endsWith(token + specialChar)) {
                continue;
            }

            //last or replace in buffer
            textBuffer.append(replacement);
        }

        return (textBuffer.toString());
    }


    /**
     * Reorders the DOM children to match the order in which child objects were registered.
     */
    public void reorderChidren() {
       _xmlElement.reorderChidren(_xmlElement.getChildrenList() , _element);
    }
    
    /* 
     * Set an object into _element, this is just place holder to assign
     * this object to _element, so that it can reschedule (reorder) 
     * according to XML schema order.
     */
    public void setChildObject(DefPersistable child) {
       // Only registers the child for ordering; nothing is written to the DOM.
       _xmlElement.addChildObject(child);
    }
   

    /**
     * Remove Elements by name
     * @param elemName
     * @return true if elements removed, false otherwise
     */
    public boolean removeElements(String elemName) {
      // A null attribute name makes every direct child with this tag match.
      return removeElementByAttribute(elemName, null, null);
    }
  
    /**
     * Remove a Child Element by its Name attribute
     * @param jtpObject
     * @return true if element removed, false otherwise
     */
    public boolean removeObject(DefPersistable jtpObject) {
      // Only the first descendant with this tag and a matching Name attribute in the object's
      // namespace is removed.
      String nameSpace = jtpObject.getDefXMLNameSpace();
      String elemName = jtpObject.getDefXMLElementTag();
      NodeList list = _element.getElementsByTagNameNS(nameSpace, elemName);
      String name = jtpObject.getFullName();
      // Without a full name nothing can match, so false is returned before searching.
      if(name == null)
        return false;
      if(list != null && list.getLength() > 0){
        for(int j=0; j<list.getLength(); j++){
          Object child = list.item(j);
          if(child instanceof Element){
            Element childElem = (Element)child;
            if(name.equals(childElem.getAttributeNS(nameSpace, _NAME))){
              _element.removeChild(childElem);
              return true;
            }
          }
        }
      }
      return false;
    }   
    /**
     * Remove Elements by name and attribute
     * 
     * @param elemName element name
     * @param attrName
     * @param attrValue
     * @return true if elements removed, false otherwise
     */
    public boolean removeElementByAttribute(String elemName, String attrName,
                                            String attrValue) {
  
  
      // Uses _element's own namespace, not the fallback from getNamespaceURI.
      String nameSpace = _element.getNamespaceURI();
      NodeList list = _element.getElementsByTagNameNS(nameSpace, elemName);
      if (list != null && list.getLength() > 0) {
        for (int j = list.getLength() - 1; j >= 0; j--) {
          Node child = list.item(j);
          //make sure we're looking for immediate children only
          if (child.getParentNode() != _element) {
            continue;
          }
          // if match on attribute name, or attrName is not set, remove it
          if (attrName == null ||
              (child instanceof Element &&
               attrValue.equals(((Element)child).getAttributeNS(null,
                                                                attrName)))) {
            _element.removeChild(child);
          }
        }
        // True whenever any element with this tag exists, even if none was a removable direct
        // child.
        return true;
      }
      return false;
    }

  public void removeAttribute(String attrName) {
    _element.removeAttribute(attrName);
  }
  /**
   * Write out parameter values for variables.
   * 
   * @param elemName
   * @param objs
   * @return
   */
  public Object writeVariableValues(String elemName, Object[] objs) {
    // Builds <elemName count="n"> holding one "arg" per entry. Returns null when objs is null or
    // empty.
    Element paramElt = null;
    Element paramNode = null;
    if (objs != null && objs.length > 0) {
      String nameSpace = getNamespaceURI();
      paramElt = _element.getOwnerDocument().createElementNS(nameSpace,
                                                             elemName);
      // The count is the number of entries, e.g. three arguments give "3".
      paramElt.setAttribute("count",
                            "" + objs.length);

      // The element is attached to _element before its arg children are filled.
      _element.appendChild(paramElt);


      Node textNode = null;
      // Only an exact Object[] counts as a {name, value} pair; other array types are written as
      // plain values.
      Class namedPairClass = (new Object[2]).getClass();
      for (int i = 0; i < objs.length; i++) {
        paramNode = _element.getOwnerDocument().createElementNS(nameSpace,
                                                                "arg");
        if (objs[i] == null) {
          // Null entries become CDATA "%null%" with no name or type.
          textNode = _element.getOwnerDocument().createCDATASection("%null%");
        } else {
          textNode = null;
          Object objName = null;
          Object objValue = null;

          if (namedPairClass == objs[i].getClass()) {
            //{name, value} pair passed
            Object[] obj = (Object[])objs[i];
            objName = obj[0];
            objValue = obj[1];
            if (obj[1] == null) {
              //if value is null write out %null%
              //dont set type
              textNode =
                  _element.getOwnerDocument().createCDATASection("%null%");
            }

          } else {
            objValue = objs[i];
          }

          if (objName != null) {
            String oName = objName.toString();
            // An empty name leaves the name attribute off.
            if (oName.length() > 0) {
              paramNode.setAttribute("name",
                                     oName.toString());
            }
          }
          if (textNode == null) {
            // Strings carry no type attribute; any other value records its class name, e.g.
            // "java.lang.Integer".
            if (objValue.getClass() != String.class) {
              paramNode.setAttribute("type",
                                     objValue.getClass().getName());
            }

            textNode =
                  DomainAttributeDef.getXMLContentNode(_element.getOwnerDocument(),
                                                       objValue,
                                                       true, true);
          }           
        }
        paramNode.appendChild(textNode);
        paramElt.appendChild(paramNode);
      }
    }
    return paramElt;
  }
}
