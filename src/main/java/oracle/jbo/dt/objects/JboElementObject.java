/*
 * Wraps one DOM Element, which is held through a weak reference, and runs reads and writes on it
 * through a TransactionManager. Reads go into FetchingTask objects passed to fetchUnderReadLock.
 * Most changes go into Task objects passed to runTaskUnderTransaction, or into FetchingTask
 * objects passed to fetchUnderTransaction, each with a text label. A subclass supplies the element
 * through initializeFromElement or setElement, and may override getDefXMLNameSpace,
 * getXMLElementTag and getUniqueAttrIdValue so that getXmlElement and checkElement can find its
 * element under a parent. On top of plain attribute access it offers boolean and integer helpers,
 * nested child structures (DesignTime Attr entries, SchemaBasedProperties, Item lists, CDATA user
 * objects) and xmlns declarations written when namespaces differ. The manager must be set before
 * any task-based method runs, since those methods call getTransactionManager() directly.
 */
package oracle.jbo.dt.objects;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import oracle.adfdt.transaction.FetchingTask;
import oracle.adfdt.transaction.Task;
import oracle.adfdt.transaction.TransactionManager;
import oracle.bali.xml.dom.util.DomUtils;

import org.w3c.dom.Attr;
import org.w3c.dom.CDATASection;
import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * this class is base(helper) class for manipulating XML data
 *
 */
public abstract class JboElementObject {
    
    /**
     * If the derived classes has tag with property which identifies it uniquely 
     * then if it is set, then it is used when trying to find this node.
     */
    protected String uniqueAttrId;
    
    /**
     * Leaves both the element and the manager unset; initializeFromElement, or setElement plus
     * setTransactionManager, must be called before the task-based methods are used.
     */
    public JboElementObject() {
    }

    /**
     * Initialization with TransasctionManager and first xml element
     * @param manager
     */
    public void initializeFromElement(TransactionManager manager, Element  element) {
        // The element must not be null, because its node name is read right after setElement; a
        // null element throws NullPointerException here.
        _manager = manager;
        // setElement wraps the element in a SwitchableReference, so this object alone does not
        // keep the element alive; getElement returns null once the element is collected.
        setElement(element);
        // stored separately from the element reference
        _nodeName = element.getNodeName();
        _namespaceURI = element.getNamespaceURI();
    }
    
    /**
     * Used when copying node to different parent.
     * @param elem
     */
    public void copyToElement(Element elem) {
        // Copies every attribute of this object's element onto elem, keeping each attribute's
        // namespace URI and qualified name, so xmlns declarations are copied too. Attributes of
        // elem with the same name are overwritten, and child nodes are not copied. This runs
        // directly, without a task, and needs a live element.
        NamedNodeMap map = getElement().getAttributes();
        for(int i=0;i<map.getLength(); i++) {
            Attr attr = (Attr) map.item(i);
            elem.setAttributeNS(attr.getNamespaceURI(), attr.getName(), attr.getValue());
        }
    }
    
    /**
     * printNode returns at once on a null node, so the buffer stays empty when there is no
     * element.
     */
    public StringBuffer getElementAsBuffer() {
        StringBuffer buffer = new StringBuffer();
        printNode(buffer, getElement(), 0);
        return buffer;
    }
    
    /**
     * Has an empty body here; since it is public and not final, a subclass can give it one.
     */
    public void dumpElementStructure() {
    }

    /**
     * Null until initializeFromElement or setTransactionManager has run, and every task-based
     * method below dereferences it.
     */
    public TransactionManager getTransactionManager() {
        return _manager;
    }

    /**
     * Sets the transaction manager used when accessing this object's element.
     * @param _m
     */
    public final void setTransactionManager(TransactionManager _m) {
        // Replaces the manager for all later calls; the held element is not touched.
        _manager = _m;
    }
    
    /**
     * Returns this object's Document (the one used to create nodes for this element)
     * This can return null if this element is not yet connected. (new generated node as input)
     * @return document node
     */
    public final Document getDocument() {
        // Returns null both before an element is set and after the weak reference has been
        // cleared.
        if (getElement() == null)
            return null;
        
        return getElement().getOwnerDocument();
    }

    /**
     * Simulates node appendChild but is transactional cache-aware
     * @param newChild
     * @return
     * @throws DOMException
     */
    @SuppressWarnings("unchecked")
    public final Node appendChild(final Node newChild  ) throws DOMException {
        // A local Task subclass is used because Task.run returns void, so the appended node is
        // kept in a field and read after runTaskUnderTransaction returns.
        class MyTask extends Task {
            protected Node _node;
            
            public Node getNode() {
                return _node;
            }
            
            /**
             * When this object declares a namespace and newChild is an Element in a different one,
             * an xmlns default declaration equal to the child's own namespace is written on the
             * child before it is appended. For example, with a declared namespace A and a child in
             * namespace B, the child gets xmlns="B".
             */
            public void run() {
                // check namespace
                   if (getDefXMLNameSpace() != null && getDefXMLNameSpace().equals(newChild.getNamespaceURI())!=true
                       && newChild instanceof Element)
                   {
                       ((Element)newChild).setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns",newChild.getNamespaceURI() );                    
                   }
                   // Under DOM rules, appendChild first removes newChild from any parent it
                   // already has, so this call can move a node.
                   _node = getElement().appendChild(newChild);
            }
        }
        // The result is read from the task's field once the manager has run it.
        MyTask task = new MyTask();
        getTransactionManager().runTaskUnderTransaction("appendChild", task);
        return task.getNode();
    }

    
     /*
      * Set as parent child - used when creating / attaching new element to the parent
      */
     @SuppressWarnings("unchecked")
    public final Node addToParent(final Node parent) {
         // FetchingTask.run returns Object, so the appended node comes back through
         // fetchUnderTransaction without a holder field. The namespace check compares the declared
         // namespace with the parent's, and writes xmlns on this element only when the element has
         // a namespace URI. For example, with a declared namespace X, a parent in Y and an element
         // in X, the element gets xmlns="X".
         FetchingTask task =  new FetchingTask() {
                public Object run() {
                    // check namespace
                    if (getDefXMLNameSpace() !=null && getDefXMLNameSpace().equals(parent.getNamespaceURI())!=true
                       && getElement() != null && getElement().getNamespaceURI()!=null)
                    {
                        getElement().setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns",getElement().getNamespaceURI() );
                    }

                     // The element becomes the parent's last child; if it was attached somewhere
                     // else, the DOM moves it.
                     return parent.appendChild(getElement());
                }
            };
         return (Node)getTransactionManager().fetchUnderTransaction("addToParent", task);
     }
     
      /*
       * Set as parent child - used when creating / attaching new element to the parent
       */
      @SuppressWarnings("unchecked")
     public final Node addToParentAsFirstChild(final Node parent) {
          // Inserting before the current first child, or appending to an empty parent, both make
          // this element the first child. No namespace check is done here, unlike addToParent.
          FetchingTask task =  new FetchingTask() {
                 public Object run() {
                         if ( parent.hasChildNodes())
                         {
                             return parent.insertBefore(getElement(), parent.getFirstChild());
                         }
                         else
                         {
                             return parent.appendChild(getElement());
                         }
                         
                 }
             };
          return (Node)getTransactionManager().fetchUnderTransaction("addToParent", task);
      }
     
    /**
     * Is this element null(due to removal from DOM document);
     * @return
     */
    public final boolean isNull() {
        // Also true after setElement(null), or once the weakly held element has been collected.
        return getElement() == null;
    }
    
    /**
     * Remove this element from its parent
     */
    @SuppressWarnings("unchecked")
    public final Node removeFromParent(final Node parent) {
        // Under DOM rules, removeChild throws a DOMException with NOT_FOUND_ERR when this element
        // is not a direct child of parent.
        FetchingTask task =  new FetchingTask() {
            public Object run() {
                return parent.removeChild(getElement());
            }
        };
        return (Node)getTransactionManager().fetchUnderTransaction("addToParent", task);
    }
    
    /**
     * runs DOM's getElementsByName on attached element
     */
    @SuppressWarnings("unchecked")
    public final NodeList getElementsByTagName(final String sName) {
        // The "*" wildcard matches the local name in any namespace, and the result covers all
        // descendants, not only direct children. The DOM NodeList is live, so reads made on it
        // later happen outside the read lock.
        FetchingTask task =  new FetchingTask() {
            public Object run() {
                return getElement().getElementsByTagNameNS("*", sName);
            }
        };
        return (NodeList) getTransactionManager().fetchUnderReadLock(task);
    }
    
    /**
     * Simulates DOM's getElementsByName on attached element
     */
    @SuppressWarnings("unchecked")
    public final NodeList getElementsByTagName(final String sNameSpace, final String sName) {
        // Matches descendants by namespace URI and local name; passing "*" as the namespace gives
        // the same result as the one-argument overload.
        FetchingTask task =  new FetchingTask() {
            public Object run() {
                return getElement().getElementsByTagNameNS(sNameSpace, sName);
            }
        };
        return (NodeList) getTransactionManager().fetchUnderReadLock(task);
    }

    /**
     * return getChildNodes
     * @return
     */
    
    @SuppressWarnings("unchecked")
    public final NodeList getChildNodes() {
        // The returned list is the DOM's live list of direct children, text and whitespace nodes
        // included.
        FetchingTask task =  new FetchingTask() {
            public Object run() {
                return getElement().getChildNodes();
            }
        };
        return (NodeList) getTransactionManager().fetchUnderReadLock(task);
    }
   
    /**
     * Removes only the attribute with no namespace; an attribute in some namespace with the same
     * local name stays in place.
     */
    public final void removeXMLAttribute(final String sName) {
        Task task = new Task() {
            public void run() {
                getElement().removeAttributeNS(null, sName);
            }
        };
        getTransactionManager().runTaskUnderTransaction("removeAttribute", task);
    }
        
    /**
     * Does this element have any children (DOM hasChildNodes
     * @return
     */
    @SuppressWarnings("unchecked")
    public final boolean hasChildNodes() {
        // run returns a boxed Boolean, which is unboxed after the fetch; this needs a live
        // element.
        FetchingTask task =  new FetchingTask() {
            public Object run() {
                return getElement().hasChildNodes();
            }
        };
        return ((Boolean)getTransactionManager().fetchUnderReadLock(task)).booleanValue();
    }
    
    @SuppressWarnings("unchecked")
    public final Node getFirstChild() {
        // The first child may be a text node, whitespace for example, and not an element.
        FetchingTask task =  new FetchingTask() {
            public Object run() {
                return getElement().getFirstChild();
            }
        };

        return (Node) getTransactionManager().fetchUnderReadLock(task);
    }

    @SuppressWarnings("unchecked")
    public final void insertBefore(final Node newChild, final Node refChild) {
       // Uses the same namespace rule as appendChild(Node). Under DOM rules, a null refChild
       // appends newChild at the end.
       Task task = new Task() {
           public void run() {
            // check namespace   
               if (getDefXMLNameSpace() != null && getDefXMLNameSpace().equals(newChild.getNamespaceURI())!=true
                   && newChild instanceof Element)
               {
                   ((Element)newChild).setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns",newChild.getNamespaceURI() );                    
               }
               
                   getElement().insertBefore(newChild, refChild);
            }
        };
        
        getTransactionManager().runTaskUnderTransaction("insertBefore", task);

    }
    

    @SuppressWarnings("unchecked")
    public final void insertBefore(final JboElementObject newChild, final JboElementObject refChild) {
       Task task = new Task() {
           public void run() {
               // This overload does not use this object's element: it inserts into refChild's
               // current parent, so refChild must be attached. No namespace check is made, but the
               // task still runs under this object's manager.
               refChild.getElement().getParentNode().insertBefore(newChild.getElement(), refChild.getElement());
            }
        };
        
        getTransactionManager().runTaskUnderTransaction("insertBefore", task);

    }
    
    /**
     * Remove all child nodes in "one" trasaction
     */
    @SuppressWarnings("unchecked")
    public final void removeChildNodes() {
        // removeChildNodes(Element) submits its own task, so a second task is started from inside
        // this one.
        Task task = new Task() {
            public void run() {
                removeChildNodes(getElement());
            }
        };
        getTransactionManager().runTaskUnderTransaction("removeChildNodes", task);
        return;
    }
    
    /**
     * Simulates ownerDocument() for Element.
     * @return
     */
    
    @SuppressWarnings("unchecked")
    public final Document getOwnerDocument() {
        // Unlike getDocument, this runs under the read lock and needs a non-null element; there is
        // no null check.
        FetchingTask task =  new FetchingTask() {
            public Object run() {
                return getElement().getOwnerDocument();
            }
        };
        return (Document) getTransactionManager().fetchUnderReadLock(task);
    }
    
    /**
     * Simulates element's getElementsByTagNameNS
     * @param sNameSpace
     * @param sName
     * @return
     */
    @SuppressWarnings("unchecked")
    public final NodeList getElementsByTagNameNS(final String sNameSpace, final String sName) {
        // Runs the same query as getElementsByTagName(String, String).
        FetchingTask task =  new FetchingTask() {
            public Object run() {
                return getElement().getElementsByTagNameNS(sNameSpace,sName);
            }
        };
        return (NodeList) getTransactionManager().fetchUnderReadLock(task);
    }

    /**
     * Simulates Element's removeChild
     * @param child
     */
    
    @SuppressWarnings("unchecked")
    public final void removeChild(final Node child) {
        // Under DOM rules, this throws NOT_FOUND_ERR when child is not a direct child of this
        // element.
        Task task = new Task() {
            public void run() {
                getElement().removeChild(child);
            }
        };
        getTransactionManager().runTaskUnderTransaction("removeChild", task);

    }
   
    /**
     * Inserts the child's element before the given element.
     * @param newChild
     * @return
     */
    public final Node appendChildBefore(JboElementObject newChild, Element before) throws DOMException {
        // A null child gives null and changes nothing.
        if (newChild == null) 
            return null;
        
        // When the two objects declare different namespaces, saveNameSpace writes the child's own
        // declared namespace as xmlns on the child before insertion. For example, this object
        // declares A and the child declares B, so the child's element gets xmlns="B".
        if (getDefXMLNameSpace()!=null && getDefXMLNameSpace().equals(newChild.getDefXMLNameSpace())!=true) {
           newChild.saveNameSpace();
        }
        // The insert itself runs directly, not inside a task. Under DOM rules, a null before
        // appends the child at the end.
        return getElement().insertBefore(newChild.getElement(), before);
    }
       
    /**
     * Simulates append child.
     * @param newChild
     * @return
     */
    public final Node  appendChild(JboElementObject newChild) throws DOMException {
        if (newChild == null) 
            return null;
        
        // Uses the same declared-namespace comparison as appendChildBefore.
        if (getDefXMLNameSpace()!=null && getDefXMLNameSpace().equals(newChild.getDefXMLNameSpace())!=true) {
           newChild.saveNameSpace();
        }
        // addToParent does the append under the manager and also applies its own check against
        // this element's namespace.
        return newChild.addToParent(getElement());       
    }
    
    /** id for design time file*/
    public String getId() {
        // getXMLAttribute turns empty values into null, so a missing id and an empty id both give
        // null.
        return getXMLAttribute("id");
    }

    
    /**
     * Remove yourself from parent (you will be removed from the DOM tree
     */
    @SuppressWarnings("unchecked")
    public final void removeFromParent() {
        Task task = new Task() {
            public void run() {
                // A detached element is left alone; a null element would fail on this call.
                if (getElement().getParentNode() != null)
                    getElement().getParentNode().removeChild(getElement());
            }
        };
        
        getTransactionManager().runTaskUnderTransaction("removeFromParent", task);

    }

    @SuppressWarnings("unchecked")
    public final void saveNameSpace() {
        Task task = new Task() {
            public void run() {
                     // Writes the declared namespace as a default xmlns attribute. Under DOM
                     // rules, this does not change the namespace URI the element was created with.
                     getElement().setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns", getDefXMLNameSpace());
            }
        };
        
        getTransactionManager().runTaskUnderTransaction("saveNameSpace", task);
    }
 
    /**
     * Get XML attribute
     */
    @SuppressWarnings("unchecked")
    public final String getXMLAttribute(final String sName) {
        FetchingTask task =  new FetchingTask() {
            public Object run() {
                // Only the attribute with no namespace is read. hasAttributeNS is checked first
                // because getAttributeNS gives an empty string for a missing attribute. Together
                // with the empty-to-null step, both Foo="" and a missing Foo give null.
                String sValue = null;
                if (getElement().hasAttributeNS(null, sName))
                    sValue = getElement().getAttributeNS(null, sName);
                
                // make empty strings and nulls at the same time!
                // in XML there is no difference.
                if (sValue != null && sValue.equals(""))
                    sValue = null;
            
               return sValue;
            }
        };

        return (String) getTransactionManager().fetchUnderReadLock(task);
    }

    /**
     * Set XMl attribute
     */
    
    @SuppressWarnings("unchecked")
    public final void setXMLAttribute(final String sName, final String sValue) {
        Task task = new Task() {
            public void run() {
                Element element = getElement();
                if (element !=null)
                {
                    // Null and "" both remove the attribute, which matches getXMLAttribute
                    // returning null in both cases. When there is no element, nothing happens and
                    // no error is raised.
                    if ((sValue == null) || sValue.equals(""))
                    {
                        if (element.hasAttributeNS(null, sName)) {
                            element.removeAttributeNS(null, sName);
                        }                        
                    }
                    else
                    {
                        element.setAttributeNS(null, sName, sValue);
                    }
                }
            }
        };
        
        getTransactionManager().runTaskUnderTransaction("setAttribute", task);
    }
     
     

    /**
     * Remove proprietary information from XML file.
     */
    @SuppressWarnings("unchecked")
    public final void removeUserObject(final String namespaceURL, final String elementName) {
        Task task = new Task() {
            public void run() {
                // getElementsByTagName and removeChild each submit their own task from inside this
                // one. Only the first matching descendant is removed.
                NodeList node = getElementsByTagName(namespaceURL, elementName);
                if(node!=null && node.getLength()  > 0 ) {
                    removeChild(node.item(0));
                } 
            }
        };
        
        getTransactionManager().runTaskUnderTransaction("setUserObject", task);            
    }
    
    /**
     * Simulates createElementNS but does these steps inside Transaction
     * @param nameSpaceURI
     * @param elementName
     * @param value
     * @return
     */
    public final Element createUserObject(final String nameSpaceURI, final String elementName,
        final String value) {
        // Holds the created element in a field, because Task.run cannot return it.
        class MyTask extends Task {
            protected Element returnValue = null;

            public void run() {
                Element element = getElement();
                if (element != null) {
                    // The new element gets its text as a single CDATA section but is not attached
                    // anywhere, so the caller must attach it. Without a live element the result is
                    // null.
                    returnValue = getDocument().createElementNS(nameSpaceURI, elementName);
                    CDATASection cdataSection = element.getOwnerDocument().createCDATASection(value);
                    returnValue.appendChild(cdataSection);
                }
            }
        }
        MyTask task = new MyTask();
        getTransactionManager().runTaskUnderTransaction("setUserObject", task);            
        return task.returnValue;
    }
    
    /**
     * Set proprietary information into XML file. This can replace data stored in the attribute or 
     * if attribute does not exists. Is provided, will be set as value in attribute
     * @param nameSpaceURI
     * @param elementName
     * @param value null/value
     */
    public final void setUserObject(final String nameSpaceURI, final String elementName,
        final String value) {
        Task task = new Task() {
            public void run() {

                // When there is no live element, the method does nothing.
                Element element = getElement();

                if (element != null) {
                    // Searches all descendants by namespace and local name, and only the first
                    // match is used.
                    NodeList elist = element.getElementsByTagNameNS(nameSpaceURI, elementName);

                    Element elem = null;

                    if ((elist != null) && (elist.getLength() != 0)) {
                        // For a non-null item this instanceof test always passes, so it only
                        // filters out a null item.
                        if (elist.item(0) instanceof Node) {
                            Node node = elist.item(0);
                            if (node.getNodeType() == Node.ELEMENT_NODE) {
                                elem = (Element)node;
                                // An existing element is rewritten only if its first child is a
                                // CDATA section whose text differs after trimming. For example,
                                // stored "  abc\n" with value "abc" is left as is. If the first
                                // child is not CDATA, nothing is changed and no second element is
                                // created. A null value clears the text.
                                _checkCData(elem, (value == null) ? "" : value);
                            }
                        }
                    }

                    // Reached when no matching element exists. The new element is appended as the
                    // last child of this element, and createAndAddElement writes xmlns when its
                    // namespace differs from this element's.
                    if (elem == null) {
                        elem = createAndAddElement(nameSpaceURI, elementName);
                        // A null value is stored as an empty CDATA section.
                        CDATASection cdataSection = element.getOwnerDocument().createCDATASection((value == null) ? "" : value);
                        elem.appendChild(cdataSection);
                    }
                }
            }
        };
        getTransactionManager().runTaskUnderTransaction("setUserObject", task);
    }
    
    public final void setDesignTimeAttr(final String nameSpaceURI, final String name, final String value) {
        Task task = new Task() {
            public void run() {

                // if value == null, it means we should remove the property
                if (value == null) {
                    // findChild returns the first descendant named DesignTime in the given
                    // namespace, at any depth.
                    Element dtElem = findChild (nameSpaceURI, "DesignTime");
                    if (dtElem != null) {
                        // Only direct children of DesignTime are scanned, for one whose Name
                        // attribute equals name exactly.
                        Element node = findChildWithAttribute(dtElem, "Name", name);
                        if (node != null) {
                            dtElem.removeChild(node);
                            // is the child was the last one, remove the parent
                            if (!dtElem.hasChildNodes()) {
                                // hasChildNodes also counts whitespace text nodes, so a DesignTime
                                // element holding only whitespace is kept.
                                dtElem.getParentNode().removeChild(dtElem);
                            }
                        }
                    }
                } else {
                    // Creates DesignTime under this element when none exists at any depth.
                    Element dtElem = findOrCreateElement(nameSpaceURI, "DesignTime");
                    Element node = findChildWithAttribute(dtElem, "Name", name);
                    if (node != null) {
                        // An existing entry's Value is overwritten with the no-namespace
                        // setAttribute, while new entries get both attributes through
                        // setAttributeNS with a null namespace.
                        node.setAttribute("Value", value);
                    } else {
                        // For example, setDesignTimeAttr(ns, "Foo", "1") on an element with no
                        // DesignTime produces a DesignTime child holding Attr Name="Foo"
                        // Value="1".
                        Element newElem = getDocument().createElementNS(nameSpaceURI, "Attr");
                        newElem.setAttributeNS(null, "Name", name);
                        newElem.setAttributeNS(null, "Value", value);
                        dtElem.appendChild(newElem);
                    }
                }
            }
        };
        getTransactionManager().runTaskUnderTransaction("setDesignTimeAttr", task);
    }
    
    public final void setSchemaBasedProperty(final String nameSpaceURI,
                                             final String elementName, final String attrName, final String attrValue) {
        Task task = new Task() {
            public void run() {

                // if value == null, it means we should remove the property
                if (attrValue == null) {
                    // The removal path walks Properties, then SchemaBasedProperties, then
                    // elementName, each time taking the first descendant of that local name in any
                    // namespace. Only the leaf is removed; empty containers stay in place.
                    Element propElem = findChild(nameSpaceURI, "Properties");
                    if (propElem != null) {
                        Element sbPropElem = findElement(propElem, nameSpaceURI, "SchemaBasedProperties");
                        if (sbPropElem != null) {
                            Element elem = findElement(sbPropElem, nameSpaceURI, elementName);
                            if (elem != null) {
                                elem.getParentNode().removeChild(elem);
                            }
                        }
                    }
                } else {
                    // The set path creates any missing level. For example,
                    // setSchemaBasedProperty(ns, "X", "a", "1") produces Properties, then
                    // SchemaBasedProperties, then X with a="1".
                    Element propElem = findOrCreateElement(nameSpaceURI, "Properties");                    
                    Element sbPropElem = findOrCreateElement (propElem, nameSpaceURI, "SchemaBasedProperties");                    
                    Element node = findOrCreateElement (sbPropElem, nameSpaceURI, elementName);
                    // Sets the attribute without a namespace and overwrites any earlier value.
                    node.setAttribute(attrName, attrValue);
                }
            }
        };
        getTransactionManager().runTaskUnderTransaction("setSchemaBasedProperty", task);
    }

        
    /**
     * Updates the text of an element only when its first child is a CDATA section; other content
     * is never touched.
     */
    private void _checkCData(Element cDataElement, String value){
        Node child = cDataElement.getFirstChild();
        if ((child != null) && (child.getNodeType() == Node.CDATA_SECTION_NODE)) {
            CDATASection cdata = (CDATASection)child;
            String data = cdata.getData();
            // An exact match returns early without any trimming.
            if (!data.equals(value)) {
                //if invoked with 'setUserObject', then trim must be used to see
                // if they're different or not
                String trimmedData = data.trim();
                String trimmedValue = value.trim();
                // Trimmed values are compared, but the untrimmed value is what gets stored. For
                // example, stored "abc" with value " abd " becomes " abd ".
                if (!trimmedData.equals(trimmedValue)){
                    cdata.setData(value);
                }
            }
        }
    }
    
    /**
     * Set boolean. Generic way 
     * @param sName
     * @param bValue
     */
    public final void setBooleanAttribute(String sName, boolean bValue) {
        // Writes "true" or "false", so the attribute is always present after this call.
        setXMLAttribute(sName, Boolean.toString(bValue));
    }
    
    /**
     * Get Boolean. Generic way
     * @param sName
     * @return
     */
    public final boolean getBooleanAttribute(String sName) {
        // Boolean.valueOf accepts "true" in any case and gives false for null, so a missing
        // attribute reads as false.
        String sValue = getXMLAttribute(sName);
        return Boolean.valueOf(sValue).booleanValue();
    }
    
    /**
     * Set attriubte with default true. Removes it if value is true
     * @param sName
     */
    public final void setBooleanDefaultTrue(String sName, boolean bValue) {
        // True is the default, so it is written by removing the attribute, and false is stored as
        // "false"; getBooleanTrueAttribute reads this pairing back.
        if (bValue == true) {
            setXMLAttribute(sName, null);
        } else {
            setXMLAttribute(sName, Boolean.toString(bValue));
        }
    }
    
    /**
     * Set attriubte with default value false. Removes it if false value
     * @param sName
     */
    public final void setBooleanDefaultFalse(String sName, boolean bValue) {
        // False is the default, so it removes the attribute, and only true is stored as "true";
        // getBooleanAttribute reads a missing value as false.
        if (bValue == true) {
            setXMLAttribute(sName, Boolean.toString(bValue));
        } else {
            setXMLAttribute(sName, null);
        }
    }
    
    /**
     * get set attriubte with default value true.
     * @param sName
     * @return
     */
    public final boolean getBooleanTrueAttribute(String sName) {
        String sValue = getXMLAttribute(sName);
        // A missing attribute reads as true. Otherwise Boolean.valueOf decides, so "false" and
        // also "yes" both give false.
        return (sValue == null || sValue.equals("")) ? Boolean.TRUE.booleanValue() : Boolean.valueOf(sValue).booleanValue();
   }
    
    /**
     * Set integer in XML attribute
     * @param sName
     * @param iValue
     */
    public final void setIntAttribute(String sName, int iValue) {
        // Stores the value in decimal, for example -5 becomes "-5".
        setXMLAttribute(sName, Integer.toString(iValue));
    }

/**
 * This is transactional version of Element's hasAttribute().
 * @param sName
 * @return
 */
    public final boolean hasAttribute(final String sName) {
        FetchingTask task = new FetchingTask() {
            public Object run() {
                // Checks only for an attribute with no namespace. An empty value still counts as
                // present here, even though getXMLAttribute gives null for it.
                return getElement().hasAttributeNS(null, sName);
            }
        };
        Boolean bRet  = (Boolean) getTransactionManager().fetchUnderReadLock(task);
        return bRet.booleanValue();    
    }
    
    /**
     * get set integer 
     * @param sName
     * @return
     */
    public final int getIntAttribute(String sName) {
        String sValue = getXMLAttribute(sName);
        // A missing or empty attribute gives null from getXMLAttribute, and Integer.parseInt then
        // throws NumberFormatException, as it does for any non-numeric text. Callers must be sure
        // the attribute holds an integer.
        return Integer.parseInt(sValue);
    }

    /**
     * Remove element from parent based on its attribute
     * @param parent
     * @param sName
     * @param sValue
     */
    public final void removeChildWitAttribute(final Element parent, final String sName, final String sValue) {
        Task task = new Task() {
            public void run() {
                // findChildWithAttribute submits its own read task from inside this transaction
                // task, and only the first matching direct child is removed.
                Element child = findChildWithAttribute(parent, sName, sValue);
                if (child != null)
                    parent.removeChild(child);
            }
        };
        getTransactionManager().runTaskUnderTransaction("removeChildWitAttribute", task);
    }

    /**
     * Remove child with given id from parent's children list
     * @param parent
     * @param sId
     */
    public final void removeChildWitId(final Element parent, final String sId) {
        // Matches on the no-namespace id attribute.
        removeChildWitAttribute(parent, "id", sId);
    }
    
    /**
     * Find child element with given atrineNam/AttrValue
     * @param sName
     * @param sValue
     * @return
     */
    public final Element findChildWithAttribute(final String sName, final String sValue) {
        // Uses this object's element as the parent, so it needs a live element.
        return findChildWithAttribute(getElement(), sName, sValue);
    }
    
    /**
     * Find child element with given atrineNam/AttrValue
     * @param sName
     * @param sValue
     * @return
     */
    @SuppressWarnings("unchecked")
    public final Element findChildWithAttribute(final Element parent, final String sName, final String sValue) {
        FetchingTask task = new FetchingTask() {
            public Object run() {
                // Scans only direct children, in document order, and returns the first element
                // whose no-namespace attribute matches.
                NodeList list = parent.getChildNodes();
                if (list == null)
                    return null;

                for (int i = 0; i < list.getLength(); i++) {

                    if (list.item(i) instanceof Node) {
                        Node node = list.item(i);
                        if (node.getNodeType() == Node.ELEMENT_NODE) {
                            // The value comparison is exact and case-sensitive, and a null sValue
                            // never matches.
                            Element elem = (Element) node;

                            // check if attribute is id
                            if (elem.hasAttributeNS(null, sName)
                                && elem.getAttributeNS(null, sName).equals(sValue)) {
                                return elem;
                            }
                        }
                    }
                }
                return null;
            }
        };
        return (Element)getTransactionManager().fetchUnderReadLock(task);
    }
    
    /**
     * Find element with given id in the parent's children list
     * @param parent
     * @param sId
     * @return
     */
    public final Element findChildWitId(Element parent, String sId) {
        // Matches on the no-namespace id attribute of direct children.
        return findChildWithAttribute(parent, "id", sId);
    }

    public final Element findChildWitId(String sId) {
        // Searches the direct children of this object's element.
        return findChildWithAttribute(getElement(), "id", sId);
    }

    /**
     * Removes all child nodes. <em>Be ware about namespaces</em>
     * @param elem
     */
    @SuppressWarnings("unchecked")
    public final void removeChildNodes(final Element elem) {
        Task task = new Task() {
            public void run() {
                // A null element is ignored without error.
                if (elem == null)
                    return;

                NodeList list = elem.getChildNodes();
                if (list == null || list.getLength() == 0)
                    return;

                // The length is taken before the loop because the list is live and shrinks with
                // each removal, so item(0) is removed each time. For example, with 3 children,
                // item(0) is removed three times.
                int listLength = list.getLength();

                for (int i = 0; i < listLength; i++) {
                    elem.removeChild(list.item(0));
                }
            }
        };
        getTransactionManager().runTaskUnderTransaction("removeChildNodes", task);
        return;

    }

    /**
     * Find child with given TagName or create new one and appened it to the child nodes
     * @param sTagName
     * @return
     */
    public final Element findOrCreateChild(final String sNameSpace, final String sTagName) {
        // The lookup goes through findChild(sTagName), which ignores the namespace and can return
        // a deeper descendant. Only creation uses sNameSpace, and the new element is appended
        // directly with no xmlns handling.
        FetchingTask task =  new FetchingTask() {
            public Object run() {
                Element elem = findChild(sTagName);
                if (elem == null) {
                    elem = getDocument().createElementNS(sNameSpace, sTagName);
                    getElement().appendChild(elem);
                }
                return elem;
            }
        };
        return (Element)getTransactionManager().fetchUnderTransaction("findOrCreateChild",task);
     }

      /**
       * Find child with given TagName or null if does not exists
       * @param sTagName
       * @return
       */
     public final Element findChild(final String sNameSpace, final String sTagName) {
         // Returns null when there is no live element, instead of failing.
         FetchingTask task = new FetchingTask() {
             public Object run() {
                 if (getElement() == null)
                     return null;
                 
                 NodeList list = getElement().getElementsByTagNameNS(sNameSpace, sTagName);
                 // When nothing matches, the list is empty and its item(0) returns null, so null
                 // is returned in that case.
                 if (list == null && list.getLength() <= 0)
                     return null;
                 else
                     return list.item(0);
             }
         };
         return (Element)getTransactionManager().fetchUnderReadLock(task); 
     }

    /**
     * Find child with given TagName or null if does not exists. Use this to find child when namespace is 
     * not important
     * @param sTagName
     * @return
     */
    public final Element findChild(final String sTagName) {
        FetchingTask task = new FetchingTask() {
            public Object run() {
                // Needs a live element; it matches the first descendant with this local name in
                // any namespace.
                NodeList list = getElement().getElementsByTagNameNS("*", sTagName);
                if (list == null && list.getLength() <= 0)
                    return null;
                else
                    return list.item(0);
            }
        };
        return (Element)getTransactionManager().fetchUnderReadLock(task); 
    }
    
    /**
     * Store list of strings into list. The list is attr with members having value attr in same NS.
     * <br/>Example of save this:
     * <pre>
     *    &lt;attrName>
     *       &lt;Item Value="FirstValue"/>
     *       &lt;Item Value="SecondValue"/>
     *    &lt;/attrName>
     * </pre>
     * Note: If the list does not exists it is creted on attrName. If valueList is null or zero lenght, 
     * the parameter is deleted
     */
        public final void setStringArraytAttr(final String attrName,
                                              final String nameSpaceURI,
                                              final String []  valueList) {
        Task task = new Task() {
            public void run() {
                // The container is the first descendant named attrName in any namespace; it is
                // created under this element when missing.
                Element elem = findOrCreateElement(nameSpaceURI, attrName);
                // Old Item children are cleared first, so the stored list is replaced as a whole.
                // This call submits its own nested task.
                removeChildNodes(elem);
                // For example, {"a", "b"} gives attrName holding Item Value="a" and Item
                // Value="b". A null or empty array instead detaches the container from this
                // element.
                if (valueList != null && valueList.length > 0) {
                    for (int i = 0; i < valueList.length; i++) {
                        Element item =
                            getDocument().createElementNS(nameSpaceURI, "Item");
                        // Each entry must not be null, because toString is called on it.
                        item.setAttributeNS(null, "Value", valueList[i].toString());
                        elem.appendChild(item);
                    }
                }
                else
                {
                    // remove it
                    getElement().removeChild(elem);
                }
            }
        };
        getTransactionManager().runTaskUnderTransaction("setStringArraytAttr",task);
    }

    
    /**
     * Get list of the strings from array.
     * @param attrName
     * @return
     */
    public final String[] getStringArraytAttr(final String attrName) {
        FetchingTask task = new FetchingTask() {
            public Object run() {                
                // A missing container gives an empty array, never null.
                NodeList list = getElement().getElementsByTagNameNS("*", attrName);
                if (list == null || list.getLength() == 0)
                    return new String [0];
                
                // Only the container's direct children are read.
                list = list.item(0).getChildNodes();
                ArrayList<String> listValues = new ArrayList<String>();
                for(int i=0; i < list.getLength(); i++) {
                    // Text nodes are skipped. Under DOM rules, an Item with no Value attribute
                    // adds an empty string.
                    if (list.item(i).getNodeType() == Node.ELEMENT_NODE) {
                        Element elem = (Element) list.item(i);
                        listValues.add(elem.getAttributeNS(null, "Value"));
                    }
                }
                
                return listValues.toArray(new String[listValues.size()]);
            }
        };
        return (String[]) getTransactionManager().fetchUnderReadLock(task);              
    }
    
    protected Element findElement(final Element elem, 
        final String nameSpaceURL, final String elementName) {
        // Passing a null attrName makes the lookup take the first match.
        return findElement(elem, nameSpaceURL, elementName, null);
    }

    protected Element findElement(final Element elem,
        final String nameSpaceURL, final String elementName, final String attrName) {

        // Runs as a transaction task even though it only reads, and returns its result through the
        // task's field.
        class MyTask extends Task {
            protected Element returnValue;
            
            public void run() {                
                // Searches all descendants of elem by local name in any namespace; nameSpaceURL is
                // not part of the match.
                NodeList elist = elem.getElementsByTagNameNS("*", elementName);
                Element attrNamesElement = null;
                if ((elist != null) && (elist.getLength() != 0)) {

                    // With attrName, the first match whose Name attribute equals it is taken.
                    // Without attrName, the first match of any Name is taken, and null is returned
                    // when nothing matches.
                    if (attrName != null) {
                        for (int i = 0; i < elist.getLength(); i++) {
                            // getElementsByTagNameNS returns only elements, so the cast holds.
                            Element ee = (Element)elist.item(i);
                            if (attrName.equals(ee.getAttribute("Name"))) {
                                attrNamesElement = ee;
                                break;
                            }
                        }
                    } else {
                        attrNamesElement = (Element)elist.item(0);
                    }
                }
                returnValue = attrNamesElement;
            }
        }
        MyTask task = new MyTask();
        getTransactionManager().runTaskUnderTransaction("findElement", task);        
        return task.returnValue;
    }

    /**
     * The search starts at this object's element; when nothing is found, createAndAddElement
     * appends a new element to this element.
     */
    protected Element findOrCreateElement (final String nameSpaceURL, final String elementName) {
        class MyTask extends Task {
            protected Element returnValue;
            
            public void run() {
                NodeList elist = getElement().getElementsByTagNameNS("*", elementName);
                Element attrNamesElement = null;
                if ((elist != null) && (elist.getLength() != 0)) {
                    attrNamesElement = (Element)elist.item(0);
                } else {
                    attrNamesElement = createAndAddElement(nameSpaceURL,
                                                           elementName);
                }
                returnValue = attrNamesElement;    
            }
        }
        MyTask task = new MyTask();
        getTransactionManager().runTaskUnderTransaction("findOrCreateElement", task);
        return task.returnValue;
    }
    
    protected Element findOrCreateElement (final String nameSpaceURL, final String elementName, 
            final String attrName){
        // Uses this object's element as the container.
        return findOrCreateElement(getElement(), nameSpaceURL, elementName, attrName);
    }
    
    protected Element findOrCreateElement (final Element elem, final String nameSpaceURL, 
                                           final String elementName, final String attrName){

        class MyTask extends Task {
            protected Element returnValue;
            
            public void run() {
                NodeList elist = elem.getElementsByTagNameNS("*", elementName);
                Element attrNamesElement = null;
                if ((elist != null) && (elist.getLength() != 0)) {

                    // For example, when elem holds Attr Name="A" and attrName is "B", a new Attr
                    // Name="B" is appended to elem.
                    if (attrName != null) {
                        for (int i = 0; i < elist.getLength(); i++) {
                            Element ee = (Element)elist.item(i);
                            if (attrName.equals(ee.getAttribute("Name"))) {
                                attrNamesElement = (Element)elist.item(i);
                                break;
                            }
                        }
                        if (attrNamesElement == null) {
                            attrNamesElement =
                                    createAndAddElement(elem, nameSpaceURL, elementName);
                            attrNamesElement.setAttribute("Name", attrName);
                        }
                    } else {
                        // Without attrName, the first descendant is reused whatever its Name.
                        attrNamesElement = (Element)elist.item(0);
                    }
                } else {
                    // The new element gets a Name attribute only when attrName is given.
                    attrNamesElement = createAndAddElement(elem, nameSpaceURL, elementName);
                    if(attrName != null){
                        attrNamesElement.setAttribute("Name", attrName);
                    }
                }
               returnValue = attrNamesElement;    
                
            }
        }
        MyTask task = new MyTask();
        getTransactionManager().runTaskUnderTransaction("findOrCreateElement", task);
        return task.returnValue;
        
    }

    protected Element findOrCreateElement (final Element elem, final String nameSpaceURL, 
                              final String elementName){
        class MyTask extends Task {
            protected Element returnValue;
            
            public void run() {
                // Searches all descendants of elem in any namespace and reuses the first one;
                // otherwise a new element is appended to elem.
                NodeList elist = elem.getElementsByTagNameNS("*", elementName);
                Element attrNamesElement = null;
                if ((elist != null) && (elist.getLength() != 0)) {
                    attrNamesElement = (Element)elist.item(0);
                } else {
                    attrNamesElement = 
                    createAndAddElement(elem,nameSpaceURL,elementName);                    
                }
               returnValue = attrNamesElement;                
            }
        }
        MyTask task = new MyTask();
        getTransactionManager().runTaskUnderTransaction("findOrCreateElement", task);        
        return task.returnValue;    
    }
    
    protected Element createAndAddElement(final String nameSpaceURL, final String elementName) {
        class MyTask extends Task {
            protected Element returnValue;
            
            public void run() {
                // The new element is created through this object's document.
                Element elem = getDocument().createElementNS(nameSpaceURL, elementName);
                // equals is called on nameSpaceURL, so it must not be null here. For example, with
                // this element in A and nameSpaceURL B, the new child gets xmlns="B".
                if (nameSpaceURL.equals(getElement().getNamespaceURI()) != true) {
                    elem.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns",
                                        nameSpaceURL);
                }
                getElement().appendChild(elem); 
                returnValue = elem;
            }
        }
        MyTask task = new MyTask();
        getTransactionManager().runTaskUnderTransaction("createAndAddElement", task);        
        return task.returnValue;
        
    }
    
    protected Element createAndAddElement(final Element element, final String nameSpaceURL, 
                                       final String elementName) {
        class MyTask extends Task {
            protected Element returnValue;
            
            public void run() {
                Element elem = getDocument().createElementNS(nameSpaceURL, elementName);
                // This overload accepts a null namespace and then writes no xmlns. The comparison
                // is made against the container's namespace, not this object's.
                if ((nameSpaceURL != null) && 
                    (nameSpaceURL.equals(element.getNamespaceURI()) != true)) {
                    elem.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns",
                                        nameSpaceURL);
                }
                // Always appended as the container's last child.
                element.appendChild(elem);
               returnValue = elem;                
            }
        }
        MyTask task = new MyTask();
        getTransactionManager().runTaskUnderTransaction("createAndAddElement", task);        
        return task.returnValue;
        
    }
    
    /**
     * Returns a raw ArrayList of direct child elements whose node name contains childName
     * anywhere. For example, "Attr" matches both Attribute and dt:Attr. The list is empty, never
     * null, when nothing matches.
     */
    @SuppressWarnings("unchecked")
    public ArrayList getSimilarChildrenList(final String childName) {
        FetchingTask task = new FetchingTask() {
            public Object run() {
                ArrayList children = new ArrayList();
                NodeList nList = getElement().getChildNodes();
                if (nList != null && nList.getLength() > 0) {
                    Node node = null;
                    for (int i = 0; i < nList.getLength(); i++) {
                        node = nList.item(i);
                        if (node.getNodeType() == Node.ELEMENT_NODE && node.getNodeName().indexOf(childName) > -1) {
                            children.add(node);
                        }
                    }
                    return children;                    
                }
                return children;
            }
        };
        return (ArrayList)getTransactionManager().fetchUnderReadLock(task);        
    }

    /**
     * This will replace this object with new node. Note: Make sure that getElement
     * contains right data!
     */
    @SuppressWarnings("unchecked")
    public final void replaceFromParentWithNode(final Node newChild) {
        // A detached element is left alone.
        Task task = new Task() {
            public void run() {
                Node parentNode = getElement().getParentNode();
                if (parentNode != null) {
                    
                    // check namespace   
                        if ( parentNode.getNamespaceURI() != null && parentNode.getNamespaceURI().equals(newChild.getNamespaceURI())!=true
                           && newChild instanceof Element )
                       {
                           ((Element)newChild).setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns",newChild.getNamespaceURI() );                    
                       }                    
                    // Afterwards getElement still returns the old, now detached element;
                    // setElement must be called to follow the new node.
                    parentNode.replaceChild(newChild, getElement());
                }
            }
        };

        getTransactionManager().runTaskUnderTransaction("replaceFromParentWithNode", task);
    }
    
     /**
      * A null node gives false for every type.
      */
     public static boolean isNodeType(Node node, int nodeType) {
        return (node != null && node.getNodeType() == nodeType);
    }

    public static boolean isElement(Node node) {
        return isNodeType(node, Node.ELEMENT_NODE);
    }


    public static boolean isText(Node node) {
        return isNodeType(node, Node.TEXT_NODE);
    }

   
    /**
     * Append content of the node to the buffer. For debugging
     * @param buffer
     * @param node
     * @param nLevel
     */
    public static void printNode(StringBuffer buffer, Node node, int nLevel) {
        // Prints only text and element nodes. CDATA sections, comments and other node types are
        // skipped, since CDATA has its own node type.
        if (node == null)
            return;
        
        if (isText(node)) {
            buffer.append(node.getNodeValue());
        } 
        else if (isElement(node)) {
            // Each element starts on a new line, indented one space per level. For example, a
            // holding an empty b at level 0 gives "\n<a>\n <b></b>\n</a>\n".
            buffer.append("\n");
            for (int i = 0; i < nLevel; i++)
                buffer.append(" ");
    
            buffer.append("<" + node.getNodeName());
    
            Element element = (Element)node;
            NamedNodeMap attrs = element.getAttributes();
            if (attrs != null) {
                for (int i = 0; i < attrs.getLength(); i++) {
                    Attr attr = (Attr)attrs.item(i);
                    // Attributes are printed as name= 'value', including xmlns declarations.
                    buffer.append(" " + attr.getName() + "= '" + attr.getValue() + "'");
                }
            }
            buffer.append(">");
            Node child = node.getFirstChild();
            while (child != null) {
                printNode(buffer, child, nLevel + 1);
                child = child.getNextSibling();
            }
            buffer.append("</" + node.getNodeName() + ">\n");
        }
    }

    /**
     * Define name space of the object.
     * @return
     */
    public String getDefXMLNameSpace(){
        // This value drives the namespace checks in appendChild, insertBefore, addToParent and
        // appendChildBefore, and is the value that saveNameSpace writes; subclasses override it to
        // declare their namespace.
        return "";
    }

    /**
     * Set by initializeFromElement or setTransactionManager and shared by every task-based method.
     */
    private TransactionManager _manager;

    protected boolean readBoolean(String pName) {
        // A missing or empty attribute reads as false.
        return readBoolean(pName, false);
    }

    protected boolean readBoolean(String pName, boolean bDef) {
        String value = getXMLAttribute(pName);
        // A missing or empty value gives bDef; otherwise "true" in any case gives true and
        // anything else gives false. For example, readBoolean("X", true) with X="no" gives false.
        if (value != null && value.length() > 0)
            return Boolean.valueOf(value).booleanValue();
        else
            return bDef;
    }

    /**
     * The name and namespace are recorded whenever a non-null element is set, so they outlive the
     * weak reference.
     */
    private String _nodeName;
    private String _namespaceURI;


    /**
     * A weak reference that can be pinned by keeping a strong copy in _hardRef. As an inner class,
     * each instance also refers to its enclosing object.
     */
    class SwitchableReference extends WeakReference {
        private Object _hardRef;
        
        public SwitchableReference(Object referent) {

            super(referent);
        }


        public SwitchableReference(Object referent, ReferenceQueue q) {
            super(referent, q);
        }
        
        /**
         * Drops the strong copy first, so that clearing really lets the referent go.
         */
        public void clear() {
            setHardRef(false);
            super.clear();
        }
        
        /**
         * get() also returns the hard referent if set
         * @return
         */
        public Object get() {
            // A pinned referent is returned before the weak one is checked.
            Object ret = _hardRef;
            if (ret != null)
                return ret;
            
            return super.get();
        }

        
        /**
         * Pinning copies whatever the weak reference still holds. If that has already been
         * collected, _hardRef stays null while isHardRef reports true.
         */
        public void setHardRef(boolean hard) {
            if (hard) {
                _hardRef = super.get();
            } else {
                _hardRef = null;
            }
            
            _hard = hard;
        }

        private boolean _hard = false;
        public boolean isHardRef() {
            return _hard;
        }
    }


    /**
     * getter: this is Element representing the JboObject instace
     * @return
     */
    public Element getElement() {
        // Null when no element was set or the referent has been collected.
        if (xmlElement != null) {
            Object element = xmlElement.get();
            if (element != null)                   
                return (Element)element;
        }
        return null;
    }
    
    /**
     * Set this element. Please note, that this class needs to know where to 
     * write and transactional aware reading this data. So if you try to set
     * two elements associated with different transactionManager, the behavior is unpredictable!!
     * @param element
     */
    public void setElement(Element element) {
        // Each call builds a new reference, so an earlier pinned state is not carried over. A null
        // element clears the reference but leaves the recorded name and namespace.
        if (element != null) {
            xmlElement = new SwitchableReference(element);
            _nodeName = element.getNodeName();
            _namespaceURI = element.getNamespaceURI();
        } else {
            xmlElement = null;
        }
    }
    
    /**
     * Returns null in this base class, which makes getXmlElement find nothing unless a subclass
     * overrides it.
     */
    public String getXMLElementTag() {
        return null;
    }

    /**
     * The element tag used to match this object's element; defaults to getXMLElementTag()
     * @return
     */
    public String getDefXMLElementTag() {
        // checkElement compares the local name against this value.
        return getXMLElementTag();
    }
    
    /**
     * Find our child node in parent. Used to retrieve our child from parent on start up
     * @param parentElement
     * @return
     */
    @SuppressWarnings("unchecked")
    public final Element getXmlElement(final Element parentElement) {
        
        // An element that is already held is returned without searching the parent.
        if (getElement()!= null)
            return getElement();
        
        // get our tag name
        String tag = getXMLElementTag();
        
        if (tag != null && parentElement != null) {
            // Searches all descendants of parentElement in the parent's own namespace by tag, and
            // returns the first one that checkElement accepts.
            final NodeList list = parentElement.getElementsByTagNameNS(parentElement.getNamespaceURI(), tag);
            if (list != null && list.getLength() > 0) {
                for (int i = 0; i < list.getLength(); i++) {
                    if (list.item(i) instanceof Node) {
                        Node node = list.item(i);
                        if (node.getNodeType() == Node.ELEMENT_NODE) {
                            Element elem = (Element) node;

                            // if attribute is present, check the value
                            if (checkElement(elem))                             
                                return elem;
                        } 
                    }
                }
            }

        }
        return null;
    }
    
    public boolean checkElement(Element elem) {
        // An element matches when its local name equals getDefXMLElementTag and its no-namespace
        // unique-id attribute equals getUniqueAttrIdValue. For example, with the default "Name",
        // Tag Name="Emp" matches when the value is "Emp". The base value is null, so nothing
        // matches there.
        if (elem != null &&
                DomUtils.getLocalName(elem).equals(getDefXMLElementTag())) {
                String id = getUniqueAttrIdName();
                if (elem.hasAttributeNS(null, id))  {
                    if (elem.getAttributeNS(null, id).equals(getUniqueAttrIdValue())) {
                        return true;
                    }
                }
        }
        return false;
    }

    // Gets the unique attribute id
    public String getUniqueAttrIdName() {
        // Uses "Name" when no unique id attribute has been set.
        if(uniqueAttrId == null) {
            // use default
            return "Name";
        }else {
            return uniqueAttrId;
        }            
    }

    // Get the value of the unique id attribute
    public String getUniqueAttrIdValue() {
        // The base class returns null, so checkElement rejects every element until a subclass
        // supplies a value.
        return null;
    }

    /**
     * Changes which attribute checkElement compares; null restores the "Name" default.
     */
    protected void setUniqueAttrId(String uniqueAttrId) {
        this.uniqueAttrId = uniqueAttrId;
    }
    
    // our xml element
    protected SwitchableReference xmlElement = null;
}
