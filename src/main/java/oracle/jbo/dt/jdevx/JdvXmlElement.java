/*
 * Keeps a DOM element of an XML definition document in step with a design-time object. It finds or
 * creates child elements, attributes, CDATA bodies, DesignTime key/value entries and AttrArray
 * item lists, writes them only when values differ, and removes what the object no longer holds.
 * Attribute writes and most removals run as named tasks on a JDevTransactionManager built over the
 * wrapper's XmlContext, and new elements are inserted through that context's XmlModel. The wrapper
 * builds up state across calls: addChildObject registers children and unique-id attribute names,
 * setAttribute records the names it writes, and the CDATA helpers record the text nodes they keep.
 * The clean methods read that state, so they belong after the writes of a pass: cleanContents
 * drops unrecorded attributes and cleanChildren drops element children that match nothing
 * registered.
 */
package oracle.jbo.dt.jdevx;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import oracle.adfdt.jdev.transaction.JDevTransactionManager;
import oracle.adfdt.transaction.Task;
import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.dom.position.DomPositionFactory;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.grammar.AttributeDef;
import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.jbo.dt.objects.JboAssociationEnd;
import oracle.jbo.dt.objects.JboEntityUsage;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.objects.JboListValue;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboViewKey;
import oracle.jbo.dt.objects.JboViewLinkEnd;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.util.JbuUtil;
import oracle.jbo.mom.xml.DTAttrsHolder;
import oracle.jbo.mom.xml.DefPersistable;

import org.w3c.dom.Attr;
import org.w3c.dom.CDATASection;
import org.w3c.dom.Comment;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import org.w3c.dom.traversal.DocumentTraversal;
import org.w3c.dom.traversal.NodeFilter;
import org.w3c.dom.traversal.NodeIterator;

/**
 * Wrapper class for JdvElement type.
 */

public class JdvXmlElement {

    public static final boolean _DEBUG = false;

    /**
     * Attribute names used as the key and the value of DesignTime entries and as the value of
     * AttrArray items.
     */
    private static final String _NAME = "Name";
    private static final String _VALUE = "Value";

    private XmlContext _xmlContext; //To Create and Delete the Nodes
    private Element _element;
    /**
     * The definition object this wrapper writes for. It supplies the namespace and the tag that a
     * bare child's parent is checked against, and when it is null cleanContents and cleanChildren
     * do nothing.
     */
    private DefPersistable _currentObject;
    /**
     * The last JboNamedObject passed to addChildObject. findOrCreateElement binds the element it
     * finds or creates to this object, and _setUniqueIdAttribute reads its unique-id name and
     * value.
     */
    private JboNamedObject _childObject;
    /**
     * Registered children, holding both JboNamedObject and Element entries; cleanChildren keeps an
     * element child only if it matches one of them.
     */
    private ArrayList _childrenList = new ArrayList();
    /**
     * Names of attributes written through setAttribute(String, String) or as unique ids;
     * cleanContents removes every other attribute except Name and namespace declarations.
     */
    private ArrayList<String> _attributesList = new ArrayList<String>();
    /**
     * Text and CDATA nodes kept or created as element bodies; while this list is non-empty,
     * cleanChildren leaves text-only children in place.
     */
    private ArrayList<Text> _cDataElementsList = new ArrayList<Text>();
    /**
     * Maps a child tag to the unique-id attribute name of the first child object registered with
     * that tag. It is filled only in addChildObject, together with _childObject, so a non-empty
     * map means _childObject is set, which _checkObject relies on.
     */
    private HashMap<String, String> _uniqueIdsMap = new HashMap<String, String>();
    /**
     * Each wrapper, including the nested one made for DesignTime, builds its own manager over the
     * same context.
     */
    private JDevTransactionManager _transactionManager;

    /**
     *
     * @param element
     * @param object
     * @param context
     */
    public JdvXmlElement(Element element, DefPersistable object, XmlContext context) {
        // No argument is checked. getElement().getAttributes() and similar calls need a non-null
        // element, and only createAndAddElement tests for one; a null object falls back to the
        // default namespace and turns the clean methods off.
        _element = element;
        _currentObject = object;
        _xmlContext = context;
        _transactionManager = new JDevTransactionManager(context);
    }

    /**
     * Copies every attribute of this element onto elem under its qualified name and namespace,
     * each as its own transaction task; attributes of elem with other names stay, and attributes
     * with the same name are overwritten.
     */
    public void copyToElement(Element elem) {
        NamedNodeMap map = getElement().getAttributes();
        for (int i = 0; i < map.getLength(); i++) {
            Attr attr = (Attr)map.item(i);
            _setAttributeNS(elem, attr.getNamespaceURI(), attr.getName(), attr.getValue());
        }
    }
    /**
     * Method to get the NamespaceURI
     * @return namespaceURI String
     */
    public final String getNamespaceURI() {
        // Uses the current object's namespace and falls back to the default definition namespace
        // when there is no object or it reports null or an empty string;
        // findOrCreateKeyValueElement creates new entries in this namespace.
        String namespaceURI = null;
        if(_currentObject != null) {
            namespaceURI = _currentObject.getDefXMLNameSpace();
        }
        if (namespaceURI == null || namespaceURI.equals("")) {
            namespaceURI = "http://xmlns.oracle.com/bc4j";
        }
        return namespaceURI;
    }

    /**
     * Method to get the Element
     * @return _element Element
     */
    public final Element getElement() {
        return _element;
    }

    /**
     * Method to set the Element
     * @param element
     */
    public final void setElement(Element element) {
        _element = element;
    }

    /**
     * The method search for a child elementname (+ attrname
     * that matches the attrvalue
     * @param elemName
     * @param attrName
     * @param attrValue
     * @return
     */
    public final Element findChildWithAttribute(String elemName, String attrName,
                                                String attrValue) {
        // Searches every descendant of this element at any depth, in any namespace and in document
        // order, and returns the first whose un-namespaced attrName equals attrValue, or null; an
        // attribute carrying a namespace is not matched.
        NodeList list = findChild(elemName);
        if (list == null) {
            return null;
        }
        for (int i = 0; i < list.getLength(); i++) {
            if (list.item(i)instanceof Node) {
                Node node = list.item(i);
                if (node.getNodeType() == Node.ELEMENT_NODE) {
                    Element elem = (Element)node;
                    if (elem.hasAttributeNS(null, attrName) &&
                        elem.getAttributeNS(null, attrName).equals(attrValue))
                        return elem;
                }
            }
        }
        return null;
    }

    /**
     * The method search for a child of the parent element
     * whose attrname matches the attrvalue
     * @param parent
     * @param attrName
     * @param attrValue
     * @return
     */
    public final Element findChildWithAttribute(Element parent, String attrName,
                                                String attrValue) {
        // Unlike the overload above, only the direct children of parent are looked at, not deeper
        // descendants.
        NodeList list = parent.getChildNodes();
        if (list == null) {
            return null;
        }
        for (int i = 0; i < list.getLength(); i++) {
            if (list.item(i)instanceof Node) {
                Node node = list.item(i);
                if (node.getNodeType() == Node.ELEMENT_NODE) {
                    Element elem = (Element)node;
                    if (elem.hasAttributeNS(null, attrName) &&
                        elem.getAttributeNS(null, attrName).equals(attrValue))
                        return elem;
                }
            }
        }
        return null;
    }
    
    
    /**
     * Returns the first descendant, at any depth and in document order, with this tag in this
     * namespace; when there is none, item(0) yields null.
     */
    public final Element findChildWithNoAttribute( String sTagName, String nameSpaceURI) {
       NodeList list = getElement().getElementsByTagNameNS(nameSpaceURI, sTagName);
        if (list == null && list.getLength() <=0 ) {
            return null;
        }
        return (Element)list.item(0);
    }

    /**
     * Method to find the Child
     * @param sTagName
     * @return NodeList
     */
    public final NodeList findChild(String sTagName) {
        // The "*" wildcard matches the tag in any namespace, and the returned list is live, so
        // elements with that tag added later under this element appear in it.
        NodeList list = getElement().getElementsByTagNameNS("*", sTagName);
        if (list == null && list.getLength() <=0 ) {
            return null;
        }
        return list;
    }

    /**
     * Method to find or create an element
     * @param nameSpaceURI
     * @param elementName
     * @param nodeValue
     * @return Element
     */
    protected Element findOrCreateElement(String nameSpaceURI,
                                          String elementName,
                                          String nodeValue) {
        // When the granular-update check passes, existing XML is reused: first the element already
        // bound to the child object if its tag matches, otherwise a matching descendant. When the
        // check fails, or nothing matches, a new element is appended instead.
        if(new JdvXmlUtil().checkGranularUpdateSystemProperty()) {
            // The bound element gets its Name and unique-id attributes refreshed, and it is put
            // back under this element only if it has been detached from the document.
            if(_childObject != null && _childObject.getDefXMLElementTag().equals(elementName) && _childObject.getElement() != null){
                Element element = _childObject.getElement();
                _setUniqueIdAttribute(element, nodeValue);
                if(!DomUtils.isInDocumentHierarchy(element)) {
                    insertElement(getElement(), element);
                }
                return element;
            } else {
                // Candidates are all descendants with the tag in the given namespace, in document
                // order; the first acceptable one wins and is bound to the child object.
                NodeList elist = _element.getElementsByTagNameNS(nameSpaceURI, elementName) ;
                if (elist != null && elist.getLength() != 0 ) {
                    for (int i = 0; i < elist.getLength(); i++) {
                        if (elist.item(i)instanceof Node) {
                            Node node = elist.item(i);
                            if (node.getNodeType() == Node.ELEMENT_NODE) {
                                Element child = (Element)node;
                                // A child that JdvXmlUtil.isNodeWithNoAttributes accepts is
                                // matched by where it sits: only when its parent's local name
                                // matches the current object's tag under _checkName. The cast
                                // holds because every descendant's parent here is an element.
                                if(JdvXmlUtil.isNodeWithNoAttributes(child)) {
                                    if(_checkName((Element)child.getParentNode(), _currentObject.getDefXMLElementTag())) {
                                        // set the element in the Child Object
                                        if (_childObject != null) {
                                            _childObject.setElement(child);
                                        }
                                        return child;
                                    }
                                } else if (_childObject != null && _childObject.checkElement(child)) {
                                    _childObject.setElement(child);        
                                    return child;
                                } 
                            }
                        }
                    }
                }
            }
        }
        // The new element is appended inside this element, and it gets Name and unique-id
        // attributes and becomes bound only when a child object exists.
        Element newElement = createAndAddElement(nameSpaceURI, elementName);
        if (_childObject != null) {
            _setUniqueIdAttribute(newElement, nodeValue);
            _childObject.setElement(newElement);
        }
        return newElement;
    }
    
    /**
     * Looks among all descendants with this tag and namespace for one whose Name attribute equals
     * nodeValue, and otherwise appends a new one with Name=nodeValue. For example, setAttrArray
     * with attribute "Keys" reuses the AttrArray Name="Keys". nodeValue is the receiver of equals,
     * so it must be non-null whenever a candidate has a Name.
     */
    protected Element findOrCreateAttrArrayElement(String nameSpaceURI,
                                          String elementName, String nodeValue) {
        NodeList elist = _element.getElementsByTagNameNS(nameSpaceURI, elementName) ;
        if (elist != null && elist.getLength() != 0 ) {
            for (int i = 0; i < elist.getLength(); i++) {
                if (elist.item(i) instanceof Node) {
                    Node node = elist.item(i);
                    if (node.getNodeType() == Node.ELEMENT_NODE) {
                        Element child = (Element)node;
                        if (child.hasAttribute(_NAME)) {
                            String name = DomUtils.getAttribute(child, _NAME);
                            if (nodeValue.equals(name)) {
                                return child;
                            }
                        }
                    }
                }
            }
        }
        Element newElement = createAndAddElement(nameSpaceURI, elementName);
        setAttribute(newElement, _NAME, nodeValue);
        return newElement;
    }
    
    /**
     * Method to find or create an element
     * @param nameSpaceURI
     * @param elementName
     * @param data
     * @return Element
     */
    protected Element findOrCreateCDataElement(String nameSpaceURI,
                                          String elementName, String data) {
        // A null name makes the search take the first element with the tag, whatever its
        // attributes.
        return findOrCreateCDataElementWithName(nameSpaceURI, elementName,
                                                null, data);
    }

    /**
     * 
     * @param nameSpaceURI
     * @param elementName
     * @param name
     * @param data
     * @return
     */
    protected Element findOrCreateCDataElementWithName(String nameSpaceURI,
                                          String elementName, String name, 
                                          String data) {
        // The search ignores nameSpaceURI and matches the tag in any namespace; the namespace is
        // used only when a new element is created.
        NodeList elist = _element.getElementsByTagNameNS("*", elementName);
        if (elist != null && elist.getLength() != 0 ) {
            for (int i = 0; i < elist.getLength(); i++) {
                if (elist.item(i) instanceof Node) {
                    Node node = elist.item(i);
                    if (node.getNodeType() == Node.ELEMENT_NODE) {
                        Element elem = (Element)node;
                        // With no name, the first descendant with the tag is reused and its body
                        // is brought in line with data.
                        if (name == null) {
                            _checkCData(elem, data);
                            return elem;
                        } else {
                            // With a name, a candidate must carry an equal Name attribute;
                            // candidates without one are passed over.
                            String attrName = DomUtils.getAttribute(elem, "Name");
                            if (attrName != null && attrName.equals(name)) {
                                _checkCData(elem, data);
                                return elem;
                            }
                        }
                    }
                }
            }
        }
        // A new element gets a single CDATA child holding data, and the section is recorded so
        // that cleanChildren keeps text-only siblings.
        Element newElement = createAndAddElement(nameSpaceURI, elementName);
        if (name != null) {
            newElement.setAttribute("Name", name);
        }

        CDATASection cdataSection = _element.getOwnerDocument().createCDATASection(data);
        newElement.appendChild(cdataSection);
        _cDataElementsList.add(cdataSection);
        return newElement;
    }
    
    /**
     * Makes the body of cDataElement hold value, but leaves stored text that differs only in
     * leading or trailing whitespace untouched. For example, stored "  select x \n" against value
     * "select x" is kept as it is. value is trimmed, so it must be non-null whenever the stored
     * text differs.
     */
    private void _checkCData(Element cDataElement, String value) {
        // Only the first child is inspected; if it is neither CDATA nor text, such as a comment,
        // nothing is changed or recorded.
        Node child = cDataElement.getFirstChild();
        if(child != null) {
            if(child.getNodeType() == Node.CDATA_SECTION_NODE) {
                CDATASection cdata = (CDATASection)child;
                String data = cdata.getData();
                if(!data.equals(value)) {
                    String trimmedData = data.trim();
                    String trimmedValue = value.trim();
                    if(!trimmedData.equals(trimmedValue)) {
                       cdata.setData(value);
                    }
                }
                // The section is recorded whether or not its data changed.
                _cDataElementsList.add(cdata);
            } else if(child.getNodeType() == Node.TEXT_NODE) {
                Text text = (Text)child;
                // getWholeText joins adjacent text siblings, so the comparison sees the whole run
                // of text and not only the first node.
                String data = text.getWholeText();
                if(!data.equals(value)) {
                    String trimmedData = data.trim();
                    String trimmedValue = value.trim();
                    if(!trimmedData.equals(trimmedValue)) {
                        // A plain-text body that really differs is replaced as a whole: every
                        // child is removed and a single CDATA section takes their place.
                        Document document = DomUtils.getOwnerDocument(cDataElement);
                        CDATASection newChild = document.createCDATASection(value);
                        removeChildNodes(cDataElement);
                        cDataElement.appendChild(newChild);
                        _cDataElementsList.add(newChild);
                    } else {
                        // Text that is equal after trimming stays plain text rather than being
                        // turned into CDATA, but it is still recorded.
                        _cDataElementsList.add(text);
                    }
                } else {
                    _cDataElementsList.add(text);
                }
            }
        } else {
            // An element with no children gets a new CDATA section holding value.
            CDATASection newChild = DomUtils.getOwnerDocument(cDataElement).createCDATASection(value);
            cDataElement.appendChild(newChild);
            _cDataElementsList.add(newChild);
        }
    }

    /**
     *
     * @param parentElement
     * @param elist
     * @param elementName
     * @param keyAttrName
     * @param key
     * @param keyValueAttrName
     * @param keyValue
     */
    public void findOrCreateKeyValueElement(Element parentElement, NodeList elist, String elementName,
                                            String keyAttrName, String key, 
                                            String keyValueAttrName, String keyValue) {
        // Searches the caller's elist for the first element whose keyAttrName equals key and sets
        // its keyValueAttrName to keyValue; if none matches, a new elementName element is created
        // under parentElement. elist is used as given, and its entries are not checked to be
        // children of parentElement.
        Element element = null;
        if (elist != null && elist.getLength() != 0 ) {
            for (int i = 0; i < elist.getLength(); i++) {
                if (elist.item(i) instanceof Node) {
                    Node node = elist.item(i);
                    if (node.getNodeType() == Node.ELEMENT_NODE) {
                        Element child = (Element)node;
                        // The key is read from the un-namespaced attribute; elements without it
                        // are skipped.
                        if (child.hasAttributeNS(null, keyAttrName)) {
                            String name = DomUtils.getAttribute(child, keyAttrName);
                            if (name.equals(key)) {
                                element = child;
                                break;
                            }
                        }
                    }
                }
            }
        }
        if(element == null) {            
            // The new element takes the wrapper's namespace from getNamespaceURI rather than
            // parentElement's, and it is inserted before its two attributes are set, each write
            // being its own task.
            element =  
                DomUtils.getOwnerDocument(getElement()).createElementNS(getNamespaceURI(), elementName);
            insertElement(parentElement, element);           
            _setAttributeNS(element, null, keyAttrName, key);
            _setAttributeNS(element, null, keyValueAttrName, keyValue);
        } else {
            // Writes only when the value attribute is absent or differs, so an unchanged entry
            // causes no edit.
            String value = DomUtils.getAttribute(element, keyValueAttrName);
            if(value == null || !value.equals(keyValue)) {
                _setAttributeNS(element, null, keyValueAttrName, keyValue);            
            }
        }
    }

    /**
     *
     * @param parentElement 
     * @param eList
     * @param keyAttrName 
     * @param keyValueAttrName
     * @param dtAttribs
     */
    public void cleanKeyValueElement(Element parentElement, NodeList eList, String keyAttrName, String keyValueAttrName,
                                     DTAttrsHolder dtAttribs) {
        // Removes each element of eList that has keyAttrName but whose key and value pair is not a
        // String entry of dtAttribs. For example, with holder {Tier: "2"}, an Attr Name="Tier"
        // Value="1" is removed, while an element with no Name attribute stays. List-valued holder
        // entries never count as a match.
        if(eList != null && eList.getLength() > 0) {
            // Removals are gathered first because the list passed in comes from
            // getElementsByTagNameNS and is live; removing during the scan would shift indexes and
            // skip entries.
            ArrayList<Element> removeElements = new ArrayList<Element>();
            for (int i = 0; i < eList.getLength(); i++) {
                Node node = eList.item(i);
                if(node != null && node.getNodeType() == Node.ELEMENT_NODE) {
                    Element child= (Element)node;
                    if(child.hasAttributeNS(null, keyAttrName)) {
                        String name = DomUtils.getAttribute(child, keyAttrName);
                        String value = DomUtils.getAttribute(child, keyValueAttrName);
                        boolean search = false;
                        if(name != null) {
                            HashMap table =  dtAttribs.getObjects();
                            // Every holder entry is scanned for each element, so the cost grows
                            // with elements times entries.
                            for (Iterator e = table.keySet().iterator();
                                 e.hasNext(); ) {
                                String key = (String)e.next();
                                Object val = table.get(key);
                                if (val instanceof String) {
                                    if(key.equals(name) && val.equals(value)) {
                                        search = true;
                                    }
                                } else if (val instanceof ArrayList) {
                                   
                                }
                            }
                            if(!search) {
                                removeElements.add(child);                            
                            }
                        }
                    }
                }                
            }
            // Each removal runs as its own transaction task and expects the element to be a direct
            // child of parentElement.
            for(final Element element : removeElements) {
                Task task =
                    new Task() {
                        public void run() {                            
                            parentElement.removeChild(element);
                        }
                    };
                _transactionManager.
                        runTaskUnderTransaction("removeKeyNode",  task);
            }
        }                
    }

    /**
     * Finds or create item element under the given parent.
     */
    public final Element findOrCreateItem(Element parent, NodeList list, String newValue) {
            // Returns the first element in list whose Value equals newValue, and otherwise appends
            // a new Item element in parent's namespace. The new Item has no Value yet, so callers
            // set it. When list is parent's live child list, that Item is then found again for a
            // repeated value.
            if (list != null && list.getLength() > 0) {
                for (int i =0 ; i < list.getLength() ; i++) {                                            
                    // Only element entries are cast and compared; other nodes are skipped.
                    if (list.item(i).getNodeType() != Node.ELEMENT_NODE) {
                        continue;
                    }
                    Element child = (Element)list.item(i);
                    String value = DomUtils.getAttribute(child,_VALUE);
                    if(value != null && value.equals(newValue)) {                           
                        return child;
                    }
                }
            }
        //create new element under the parent.
        QualifiedName qualifiedName = QualifiedName.getQualifiedName(parent.getNamespaceURI(),
                                                                     "Item");
            // The element returned is the one created here, not the result of insertElement.
            Document document = parent.getOwnerDocument();
            Element elem = DomUtils.createElementNode(document, qualifiedName);
            insertElement(parent, elem);
            return elem;
    }

    /**
     * Method to find or create the DesignTime element
     * @return Element
     * @param dtAttribs
     */
    public final Element findOrCreateDesigntimeElement(DTAttrsHolder dtAttribs) {
        // Searches all DesignTime descendants in the default definition namespace and reuses the
        // first whose parent has this element's node name, so DesignTime blocks under differently
        // tagged nested children are not taken.
        Element dt = null;
        String nameSpaceURI = "http://xmlns.oracle.com/bc4j";
        NodeList dtList = getElement().getElementsByTagNameNS(nameSpaceURI,
                                                              "DesignTime");
        if (dtList != null && dtList.getLength() > 0) {
            for (int i = 0; i < dtList.getLength(); i++) {
                Node item = dtList.item(i);
                if (item.getParentNode().getNodeName().equals(getElement().getNodeName())) {
                    dt = (Element)item;
                    break;
                }
            }           
        }
        if (dt == null) {
            dt = createAndAddElement(nameSpaceURI, "DesignTime");
        } 
        // A nested wrapper sharing this object and context makes the Attr and AttrArray helpers
        // create and remove nodes under dt rather than under this element.
        JdvXmlElement jdvElement = new JdvXmlElement(dt, _currentObject, _xmlContext);
        // Fetched before the updates; because it is live, it also lists Attr elements created in
        // the loop, so the cleanup below sees them.
        NodeList eList = dt.getElementsByTagNameNS(nameSpaceURI, "Attr");
        HashMap table =  dtAttribs.getObjects();
        for (Iterator e = table.keySet().iterator();
             e.hasNext(); ) {
            String key = (String)e.next();
            Object val = table.get(key);
            // String entries become Attr elements with Name=key and Value=value, ArrayList entries
            // become AttrArray item lists, and entries of other types are ignored.
            if (val instanceof String && val != "") {
                jdvElement.findOrCreateKeyValueElement(dt, eList, "Attr", _NAME, 
                                                    key, _VALUE, (String)val);
            } else if (val instanceof ArrayList) {
                ArrayList list = (ArrayList)val;
                jdvElement.setAttrArray(key, nameSpaceURI, list);
            } 
        }
        // After the updates, Attr elements whose key and value pair the holder no longer has are
        // removed.
        cleanKeyValueElement(dt, eList, _NAME, _VALUE, dtAttribs);

        // A DesignTime element left with no child node at all, text included, is removed from this
        // element; it is still returned, so the caller may receive an element that is outside the
        // document.
        if(dt.getChildNodes() == null ||  dt.getChildNodes().getLength() == 0) {
            getElement().removeChild(dt);
        }
        return dt;
    }
    
    /**
     * Keeps a single comment for this element. The first comment found in the subtree of its
     * parent, in document order, is set to commentText, or it is removed when commentText is null;
     * with no such comment a new one is placed before the element.
     */
    public void findOrCreateComment(final String commentText) {
        final Document doc = DomUtils.getOwnerDocument(getElement());
        final DocumentTraversal traversal = (DocumentTraversal)doc;
        // The iterator's root is the parent of this element, so a comment before the element,
        // inside it or after it can be the one picked.
        final NodeIterator iterator =
            traversal.createNodeIterator(_element.getParentNode(),
                                         NodeFilter.SHOW_COMMENT, null,
                                         true);
        final Node commentNode = iterator.nextNode();
        if(commentText != null) {
            Task task =
                new Task() {
                    public void run() {
                        Comment comment = null;
                        if(commentNode != null && commentNode.getNodeType() == Node.COMMENT_NODE) {
                            comment = (Comment)commentNode;
                            // Compared and stored trimmed, so a comment that differs only in
                            // surrounding whitespace is left alone.
                            if (!comment.getData().trim().equals(commentText.trim())) {
                                comment.setData(commentText.trim());
                            }
                        } else {
                            Document doc = DomUtils.getOwnerDocument(getElement());
                            comment = doc.createComment(commentText);
                            // Inserting through the Document needs this element to be a direct
                            // child of the document, that is, the root element.
                            doc.insertBefore(comment,(_element));
                        }
                    }
                };
            _transactionManager.
                    runTaskUnderTransaction("findOrCreateComment", task);
        } else if (commentNode != null) {
            // This removal is done directly, not as a transaction task.
            commentNode.getParentNode().removeChild(commentNode);
        }
        // The iterator is released once the lookup is done; the task holds the node it found, not
        // the iterator.
        iterator.detach();
    }

    /**
     * Method to create and add element
     * @param nameSpaceURI
     * @param elementName
     * @return Element
     */
    protected Element createAndAddElement(String nameSpaceURI,
                                          String elementName) {
        // Returns null when this wrapper has no element.
        Element element = getElement();
        if(element != null) {
            Document document = DomUtils.getOwnerDocument(element);
            Element newElement =
                document.createElementNS(nameSpaceURI, elementName);
            String ns = element.getNamespaceURI();
            if (ns == null) {
                // A null namespace on this element is only reported as a diagnostic; the new
                // element is still inserted without a declaration.
                _printDiagnosticMessage("Namespace is Null for ", _element);
            } else if (!nameSpaceURI.equals(ns)) {
                
                // When the new namespace differs from this element's, a default xmlns declaration
                // is added so that the child states its own namespace; for example, a child in
                // namespace B under an element in A gets xmlns="B". nameSpaceURI must be non-null
                // on this path.
                Attr nsAttribute =
                    document.createAttributeNS("http://www.w3.org/2000/xmlns/",
                                            "xmlns");
                nsAttribute.setValue(nameSpaceURI);
                newElement.setAttributeNode(nsAttribute);
            }
            // The caller gets whatever insertElement returns, which may be the model's node rather
            // than newElement.
            return insertElement(element, newElement);
        }
        return null;
    }

    /**
     * Method to insert the element and to set it to the model
     * @param parent
     * @param child
     */


    public Element insertElement(Element parent, Element child) {

         // The model insert is tried first, and if the model returns null the child is placed
         // directly at the same position with DomUtils. Any exception is passed to
         // JboException.throwException with a message naming child and parent, and null comes back
         // only if that call returns.
         try {
                DomPosition position = DomPositionFactory.inside(parent);
                XmlModel model = _xmlContext.getModel();
                Element element = (Element)model.insertNode(child, position,false);
                if(element != null ) {
                    return element;
                } 
                DomUtils.insertNodeAtPosition(position, child) ;
                return  child;
            } catch (Exception e) {
                String format = Res.format(Res.INSERT_ELEMENT, new Object[]{child.getNodeName(), parent.getNodeName()});
                JboException.throwException(format,_childObject, e);   
            }
        return null;
    }

    /**
     * Writes identifying attributes on elem, limited to attributes the source model's grammar
     * defines for the element type. Name gets objName, and the child object's unique-id attribute,
     * when it is not Name, gets its value and is recorded for cleanContents. Nothing happens for a
     * null objName or an element the grammar does not define, and otherwise _childObject must be
     * non-null.
     */
    private void _setUniqueIdAttribute(Element elem, String objName) {
        if (objName != null) {            
            XmlModel model = _xmlContext.getSourceModel();
            XmlKey key = model.getNodeXmlKey(elem);
            ElementDef definition =
                (ElementDef)model.getGrammarComponent(key);
            if (definition != null) {
                AttributeDef atDef = null;
                //Is Name attribute exists on this element type?
                atDef = definition.getAttributeDefByName(_NAME);
                if (atDef != null) {
                    setAttribute(elem, _NAME, objName);
                }
                //if this is a named object its element is associated with that object
                String idAttr = _childObject.getUniqueAttrIdName();
                if (idAttr != null &&  !idAttr.equals(_NAME)) {
                            atDef = definition.getAttributeDefByName(idAttr);
                            if (atDef != null) {
                                setAttribute(elem, idAttr,
                                                _childObject.getUniqueAttrIdValue());
                                getAttributesList().add(idAttr);
                            }
                }
            }

        }
    }

    /**
     *
     * @param attrName
     * @param value
     * @return
     */
    public boolean setAttribute(String attrName, String value) {
        // Records the name even when the value is null or unchanged, so cleanContents keeps it;
        // the list may hold duplicates.
        boolean flag = setAttribute(_element, attrName, value);
        getAttributesList().add(attrName);
        return flag;
    }

    /**
     *
     * @param element
     * @param qualifiedName
     * @param newValue
     * @return
     */

    public boolean setAttribute(Element element, String qualifiedName, String newValue) {

        // Returns false only for a null name and true otherwise, whether or not the document
        // changed.
        if(qualifiedName == null) {
            return false;
        }

        if(element.hasAttribute(qualifiedName) ) {
            String currAttrValue = DomUtils.getAttribute(element, qualifiedName);
            
            // Null value indicates an attribute should be removed.
            if ( newValue == null) {
                // An existing attribute is removed directly, not as a transaction task.
                element.removeAttributeNS(null, qualifiedName);
                return true;
            }
            
            if(SysIde.getInstance().isMDSCustomizationMode()) {
                // When SysIde reports customization mode, newlines become spaces before the
                // comparison, so "a\nb" is stored as "a b".
                newValue = newValue.replace("\n", " ");
            }
            // Writes only on a real change, so repeated passes leave unchanged attributes alone.
            if (!currAttrValue.equals(newValue)) {
                _setAttributeNS(element, null, qualifiedName, newValue);
            }

        } else  if(newValue != null){
            _setAttributeNS(element, null, qualifiedName, newValue);
        } else {
            // ...it didn't have it so remove it
            element.removeAttributeNS(null, qualifiedName);
        }
        return true;
    }
    
    /**
     * Attribute writes in this class go through here, each as a "setAttribute" task on the
     * transaction manager; a null value removes the attribute, and only if it is present.
     */
    private  void _setAttributeNS(final Element element, final String namespaceURI,
                                 final String sName, final String sValue) {
        Task task =
            new Task() {
                public void run() {
                    if (sValue == null) {
                        if(element.hasAttributeNS(namespaceURI, sName)) {
                            element.removeAttributeNS(namespaceURI, sName);
                        }
                    } else {
                        element.setAttributeNS(namespaceURI, sName, sValue);
                    }
                }
        };

        _transactionManager.
        runTaskUnderTransaction("setAttribute",  task);
    }

    /**
     * Moves the element children of element so that the one matching childObjects[i] sits at index
     * i. JboNamedObject entries match through checkElement, and other entries are cast to Element
     * and compared with compareElement; nodeIndex counts only element nodes. With element-only
     * children A, B and childObjects [B, A], B is found at 1 and moved before index 0, giving B,
     * A, and A is then already at 1.
     */
    public void reorderChidren(ArrayList childObjects, Element element) {
        if(!childObjects.isEmpty()) {
            for(int i=0; i < childObjects.size(); i++) {
                Object object = childObjects.get(i);
                NodeList childNodes = element.getChildNodes();
                int nodeIndex = 0;
                for(int j=0; j < childNodes.getLength(); j++) {
                    if(childNodes.item(j)instanceof Node) {
                        Node node = childNodes.item(j);
                        if(node.getNodeType() == Node.ELEMENT_NODE) {
                            Element child = (Element)node;
                            if (object instanceof JboNamedObject) {
                                JboNamedObject namedObj = (JboNamedObject)object;
                                if(namedObj.checkElement(child)) {
                                    if (i != nodeIndex) {
                                        _insertChildAtIndex(element, i, child);                                        
                                    }
                                    break;
                                }
                            } else {
                                if(JdvXmlDiffUtil.compareElement(child, (Element)object)){
                                    if (i != nodeIndex) {
                                        _insertChildAtIndex(element, i, child);                                        
                                    }
                                    break;
                                }
                            }
                            nodeIndex++;
                        }
                    }
                }
            }
        }
    }
    
    /**
     * A DOM insertBefore of a node already in the tree moves it; nothing is done when the node at
     * index i is already child.
     */
    private void _insertChildAtIndex(Element element, int i, Element child) {
        Node nextSibling = DomUtils.getChildAtIndex(element, i);
        if (nextSibling != child) {
            element.insertBefore(child, nextSibling);        
        }
    }

    /**
     * Method to clean the attributes in the document
     */

    public void cleanContents() {
        // Runs only when there is a current object. Attributes are gathered first because the
        // NamedNodeMap is live and would shift during removal.
        if(_currentObject != null) {
            NamedNodeMap attributes = _element.getAttributes();
            ArrayList nodeList = new ArrayList();
            for(int i=0; i < attributes.getLength(); i++) {
                Node node = attributes.item(i);
                String nodeName = node.getNodeName();
                // Name, the default and prefixed namespace declarations, and recorded names are
                // kept; for example, if only Version was written through setAttribute, an old
                // Extends attribute is removed.
                if(!nodeName.equals(_NAME) && 
                    !nodeName.equals("xmlns") && !nodeName.startsWith("xmlns:") &&  !getAttributesList().contains(nodeName)   ) {
                    nodeList.add(node);            
                }
            }
            for(int i=0; i < nodeList.size(); i++) {
                Object node = nodeList.get(i);
                // The removal is direct through DomUtils, not a transaction task.
                DomUtils.removeAttr(_element, (Attr)node);
            }
        }
    }

    /**
     * Cleans up invalid children
     */
    public void cleanChildren() {
        // Only direct element children are examined; removals are collected and run afterwards as
        // separate tasks so that the live child list does not change mid-scan.
        ArrayList<Element> removeElements;
        if(_currentObject != null) {            
            if(_element !=  null) {
                removeElements = new ArrayList<Element>();
                NodeList children = _element.getChildNodes();
                for(int j=0; j < children.getLength() ;j++) {
                    if(children.item(j) instanceof Node) {

                        Node node = children.item(j);
                        if(node.getNodeType() == Node.ELEMENT_NODE) {
    
                            Element child = (Element)node;
                            if(child.getParentNode().equals(_element)) {                           
                                // A Text-only node is only dropped while no CDATA sections are being tracked
                                if (JdvXmlUtil.isNodeWithNoAttributes(child) && child.hasChildNodes() && child.getFirstChild().getNodeType() == Node.TEXT_NODE && child.getFirstChild() == child.getLastChild() && _cDataElementsList.isEmpty()) {
                                    removeElements.add(child);                                                    
                                } else if( !_checkObject(j, child) && !_checkChildObjectsList(child)) {
                                    removeElements.add(child);                            
                                }
                            }
                        }
                    }
                }
        
                for(final Element element : removeElements) {
                    _removeNode(element);
                }            
            }
        }
       
    }

    /**
     * First tries the registered JboNamedObjects. Failing that, for a tag listed in _uniqueIdsMap
     * whose id attribute the child carries, it asks the current object for the contained object at
     * that index and id, and accepts only one with _childObject's tag that the current object
     * owns.
     */
    private boolean _checkObject(int index, Element child) {
        JboNamedObject findJboObjectForElement = _findJboObjectForElement(child);
        if(findJboObjectForElement != null) {
            return true;
        } //find the element in the uniqueIdsMap and findContainedXmlElement & compare tag and owner
        else if(_currentObject instanceof JboNamedObject && _uniqueIdsMap.containsKey(child.getNodeName())){
            String attrId = _uniqueIdsMap.get(child.getNodeName());
            if(child.hasAttribute(attrId)){
                JboNamedObject jboNamedObject = (JboNamedObject)_currentObject;
                JboNamedObject containedObject = jboNamedObject.findContainedXmlElement(child,index,attrId );
                if(containedObject != null){
                    // _childObject is non-null here because _uniqueIdsMap is filled only together
                    // with it in addChildObject.
                    if(containedObject.getDefXMLElementTag().equals(_childObject.getDefXMLElementTag())
                        && jboNamedObject.equals(containedObject.getObjectOwner())){
                        return true; 
                    } 
                }
            }            
        }                    
        return false;
    }

    /**
     * Filters a node list down to its elements, in order, and returns an empty list for null
     * input; the result is a snapshot, not live like the NodeList.
     */
    private ArrayList<Element> _getChildElements(NodeList list) {
        ArrayList<Element> elements = new ArrayList<Element>();
        if (list != null) {
            for (int i = 0; i < list.getLength(); i++) {
                if (list.item(i).getNodeType() == Node.ELEMENT_NODE) {
                    elements.add((Element)list.item(i));
                }
            }
        }
        return elements;
    }

    private boolean _checkChildObjectsList(Element child) {
        // Gives the same answer as contiansChild.
        if(contiansChild(child)) {
            return true;
        }
        return false;
    }

    /**
     * Compares the element's local name with name, matching by suffix when the local name contains
     * ":"; for example "x:ViewAttribute" matches "Attribute". A null local name never matches.
     */
    private boolean _checkName(Element element, String name) {
        String localName = DomUtils.getLocalName(element);
        if(localName != null) {
            if(localName.contains(":")) {
                return localName.endsWith(name);
            } else {
                return (localName.equals(name));
            }  
        }      
        return false;
    }


    /**
     *
     * @param element
     * @return
     */
    public boolean contiansChild(Element element) {
        // Only Element entries of the children list are compared, using
        // JdvXmlDiffUtil.compareElement; JboNamedObject entries are ignored here.
        for(int i=0; i < getChildrenList().size(); i++) {
            Object object = getChildrenList().get(i);
            if(object instanceof Element) {
                Element elem = (Element)object;
                if(JdvXmlDiffUtil.compareElement(elem, element)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     *
     * @param element
     * @return
     */
    private JboNamedObject _findJboObjectForElement(Element element) {
        // Returns the first registered JboNamedObject whose XML tag matches element's name and
        // whose bound element compares equal to it; objects with no bound element never match.
        for(int i=0; i < getChildrenList().size(); i++) {
            Object object = getChildrenList().get(i);
            if(object instanceof JboNamedObject) {
                JboNamedObject jboNamedObject = (JboNamedObject)object;
                if(_checkName(element, jboNamedObject.getXMLElementTag())) {                  
                    Element containedElement = jboNamedObject.getElement();
                    if(containedElement != null && JdvXmlDiffUtil.compareElement(containedElement, element)) {
                        return jboNamedObject;
                    }                 
                } 
            }
        }
        return null;
    }

    private void _removeNode(final Element child) {
        Task task =
            new Task() {
                public void run() {
                    // The parent is checked again when the task runs, so a node that has been
                    // moved or removed in the meantime is left alone.
                    if(child.getParentNode().equals(_element)) {
                        _element.removeChild(child);
                        JbuUtil.DiagnosticMsg("Remove the following node");
                        _printDiagnosticMessage("ParentNodeName: ", _element);
                        _printDiagnosticMessage("ChildNodeName: ", child);
                    }
                }
        };

        _transactionManager.
        runTaskUnderTransaction("removeNode",  task);

    }

    private void _printDiagnosticMessage(String msg, Element element) {
        // Logs the label, the node name and the Name attribute, separated by tabs.
        JbuUtil.DiagnosticMsg(msg + "\t" + element.getNodeName() + "\t" + "Name: " + DomUtils.getAttribute(element,_NAME));   
    }

    /**
     * Removes the child nodes of a parent element
     */
    public final void removeChildNodes(Element elem) {
        // A null element or one with no children needs nothing done.
        if (elem == null) {
            return;
        }
        int i = 0;
        NodeList list = elem.getChildNodes();
        if (list == null || list.getLength() == 0 ) {
            return;
        }
        int listLength = list.getLength();
        // Removes item(0) once for each original child, because the NodeList is live and every
        // removal shifts the rest down; this is done directly, not as a transaction task.
        for (; i < listLength; i++) {
            elem.removeChild(list.item(0));
        }
    }

    /**
     * Creates AttrArray element and insert the values in the
     * attribute node ArrayList
     * @param attrName
     * @param nameSpaceURI
     * @param valueList
     */
    public final void setAttrArray(String attrName, String nameSpaceURI,
                                   ArrayList valueList) {        
        // Finds or creates the AttrArray whose Name is attrName and hands its live child list to
        // createAttrArrayList. A null valueList removes that AttrArray from this element,
        // including one the lookup has just created.
        Element elem = findOrCreateAttrArrayElement(nameSpaceURI, "AttrArray", attrName);
        if(valueList == null) {
            getElement().removeChild(elem);
            return;
        }
        NodeList children = elem.getChildNodes();
        createAttrArrayList(valueList.toArray(), elem, children);
    }

    /**
     * Creates AttrArray element and insert the list of value 
     * as item node
     * @param values
     * @param arrayElement
     * @param eList
     */
    public final void createAttrArrayList(Object[] values, Element arrayElement,
                                          NodeList eList) {
        // Writes values into arrayElement as Item children with a Value attribute. Each value
        // becomes the full name for a DefPersistable, "" for null and toString() otherwise, and
        // one of two matching strategies is chosen by the current object's type.
        ArrayList<Element> childItems = new ArrayList<Element>();
        if(_currentObject instanceof JboListValue || _currentObject instanceof  JboViewKey ||
            _currentObject instanceof JboAssociationEnd || _currentObject instanceof JboViewLinkEnd || 
            _currentObject instanceof JboEntityUsage) {
            // For these types items are matched by position: item i is reused for value i whatever
            // it held, new items are appended for extra values, and items beyond the value count
            // are removed. For example, items x, y, z with values [a, b] leave a on x and b on y,
            // and z is removed.
            ArrayList<Element> existingItems = _getChildElements(eList);
            for (int i = 0; i < values.length; i++) {
                Element item = null;
                String str = "";
                Object o = values[i];
                if (o instanceof DefPersistable) {
                    str = ((DefPersistable)o).getFullName();
                } else
                if (o != null) 
                    str = o.toString();
                if(i < existingItems.size()) {
                    item = existingItems.get(i);
                }
                if(item == null) {
                    //create new element under the parent.
                    QualifiedName qualifiedName =
                        QualifiedName.getQualifiedName(arrayElement.getNamespaceURI(),
                                                       "Item");
                    Document document = arrayElement.getOwnerDocument();
                    item = DomUtils.createElementNode(document, qualifiedName);
                    insertElement(arrayElement, item);
                }
                childItems.add(item); 
                setAttribute(item, _VALUE, str);
            }
            //Delete Items which doesn't match with any value in ArrayList
            if(values.length < existingItems.size()) {
                ArrayList<Element> removeElements = new ArrayList<Element>();
                for(int i = values.length; i < existingItems.size();i++) { 
                    Node node = existingItems.get(i);
                    if(node != null && node.getNodeType() == Node.ELEMENT_NODE) {
                        Element child= (Element)node;
                        removeElements.add(child);
                    }
                }
                for(final Element element : removeElements) {
                    arrayElement.removeChild(element);
                }
            }
        } else {    
            for (int i = 0; i < values.length; i++) {
                String str = "";
                Object o = values[i];
                if (o instanceof DefPersistable) {
                    str = ((DefPersistable)o).getFullName();
                } else
                if (o != null) 
                    str = o.toString();

                // Otherwise items are matched by value: an Item with the same Value is reused, or
                // a new one is added, and equal values share one Item, so [a, a] yields a single
                // Item.
                Element item = findOrCreateItem(arrayElement, eList, str);
                childItems.add(item);
                setAttribute(item, _VALUE, str);
           }
           // Items whose Value matches none of the values are removed after the scan; items
           // without a Value attribute are kept.
           if(eList != null && eList.getLength() > 0) {
               ArrayList<Element> removeElements = new ArrayList<Element>();
               for(int i = 0; i < eList.getLength();i++) {
                   Node node = eList.item(i);
                   if(node != null && node.getNodeType() == Node.ELEMENT_NODE) {
                       Element child= (Element)node;
                       String value = DomUtils.getAttribute(child, _VALUE);
                       boolean search = false;
                       if(value != null) {
                           for(int j=0; j<values.length; j++) {
                               String str = "";
                               Object o = values[j];
                               if (o instanceof DefPersistable) {
                                   str = ((DefPersistable)o).getFullName();
                               } else
                               if (o != null) 
                                   str = o.toString();
                               if(value.equals(str)) {
                                   search = true;
                                   break;
                               }
                           }
                           if(!search) removeElements.add(child);                            
                       }
                   }                
               }
               for(final Element element : removeElements) {
                   arrayElement.removeChild(element);
               }
               
               // hasChildNodes counts any node, whitespace text included; an AttrArray with no
               // children left is removed from this element unless JdvXmlUtil.isNodeByName reports
               // it as Publisher.
               if(!arrayElement.hasChildNodes()) {
                   if(!JdvXmlUtil.isNodeByName(arrayElement, "Publisher")) {
                        _element.removeChild(arrayElement);
                   }
               } 
               else if(!childItems.isEmpty()) {
                   // Reorders items to follow the order of the values: an element child equal
                   // under compareElement to childItems[j] is moved to index j when its index i
                   // differs. childNodes is a snapshot taken before the moves.
                   ArrayList<Element> childNodes = _getChildElements(arrayElement.getChildNodes());
                   for(int i=0; i < childNodes.size(); i++) {
                       if(childNodes.get(i)instanceof Node) {
                           Node node = childNodes.get(i);
                           if(node.getNodeType() == Node.ELEMENT_NODE) {
                               Element child = (Element)node;
                               for(int j=0; j < childItems.size(); j++) {
                                   Object object = childItems.get(j);
                                   if (object instanceof Element) {
                                       if(JdvXmlDiffUtil.compareElement(child, (Element)object)) {
                                           if (i != j) {
                                               DomUtils.insertChildAtIndex(child, arrayElement, j);
                                           }
                                       }
                                   }
                               }
                           }
                       }
                   }                
               }            
           }
        }
    }

    /**
     * Method to get ArrayList of String objects
     * Get the String objects from AttrArray
     * @param attrName
     * @return ArrayList
     */
    public final ArrayList<Element> getAttrArrayList(String attrName) {
        // Treats attrName as a tag: takes the first descendant with that tag in any namespace and
        // returns its element children in order, or null when there is no such descendant.
        ArrayList<Element> listValues = null;
        NodeList list = findChild(attrName);
        if (list != null && list.getLength() != 0) {
            list = list.item(0).getChildNodes();
            listValues = new ArrayList<Element>(list.getLength());
            for (int i = 0; i < list.getLength(); i++) {
                if (list.item(i).getNodeType() == Node.ELEMENT_NODE) {
                    listValues.add((Element)list.item(i));
                }
            }
        }
        return listValues;
    }

    /**
     * Retrieves the DTAttrsHolder object from the designtime element attribs
     * @return DTAttrsHolder
     */

    public final DTAttrsHolder getDTAttrsHolder() {
        // Reads the first DesignTime descendant at any depth, without the parent-name check that
        // findOrCreateDesigntimeElement applies, and returns null when there is none; children
        // without a Name attribute are ignored.
        NodeList dtList =
            getElement().getElementsByTagNameNS("http://xmlns.oracle.com/bc4j",
                                                "DesignTime");
        if (dtList == null || dtList.getLength() == 0) {
            return null;
        }
        NodeList list = dtList.item(0).getChildNodes();
        if (list == null) {
            return null;
        }
        DTAttrsHolder dtHolder = new DTAttrsHolder();
        for (int i = 0; i < list.getLength(); i++) {
            if (list.item(i)instanceof Node) {
                Node node = list.item(i);
                if (node.getNodeType() == Node.ELEMENT_NODE) {
                    Element elem = (Element)node;
                    if (elem.hasAttributeNS(null, _NAME)) {
                        String name = elem.getAttributeNS(null, _NAME);
                        // An entry with Name and Value becomes a string. One with Name only is
                        // read as a list of the element children of that entry.
                        if (elem.hasAttributeNS(null, _VALUE)) 
                            dtHolder.insert(name,
                                            elem.getAttributeNS(null, _VALUE));
                        else 
                            dtHolder.getObjects().put(name, _getChildElements(elem.getChildNodes()));
                    } 
                }
            }
        }
        return dtHolder;
    }

    /**
     * Method to get the ChildObject
     * @return Child Object JboNamedObject type.
     */
    public JboNamedObject getChildObj() {
        return _childObject;
    }

    /**
     * Method to add children to the CurrObject
     * @param obj - Object to be added
     */
    public void addChildObject(Object obj) {
        // Every object is appended to the children list, but only a JboNamedObject becomes the
        // current child object and registers its tag's unique-id name, the first registration per
        // tag winning. Call this before findOrCreateElement for that child, because that method
        // works on the latest child object.
        getChildrenList().add(obj);
        if (obj instanceof JboNamedObject) {
            _childObject = (JboNamedObject)obj;
            String tag = _childObject.getXMLElementTag();
            if (!_uniqueIdsMap.containsKey(tag)) {
                _uniqueIdsMap.put(tag, _childObject.getUniqueAttrIdName());                
            }
        }
    }

    public void printChildrenList() {
        for(int i=0; i<getChildrenList().size(); i++) {
            // Expects every entry to be a JboNamedObject; an Element entry would fail the cast.
            JboNamedObject jboNamedObject = (JboNamedObject)getChildrenList().get(i);
            System.out.println("Index: " + i);
            System.out.println("ElementTag :" + jboNamedObject.getXMLElementTag() + "\t\t\t" + "Fullname :" + jboNamedObject.getFullName());
        }   
    }

    public ArrayList<String> getAttributesList() {
        // Returns the list itself, so names that callers add are also kept by cleanContents.
        return _attributesList;
    }

    public ArrayList getChildrenList() {
        // Returns the list itself, so objects that callers add also count in cleanChildren and
        // reorder checks.
        return _childrenList;
    }
}
