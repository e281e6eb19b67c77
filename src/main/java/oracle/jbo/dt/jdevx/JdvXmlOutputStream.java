/*
 * Writes a business component definition into the IDE's XML model document rather than a byte
 * stream. The constructor resolves the project node for the URL, gets its XML context, opens a
 * model transaction if none is active, makes sure the document element exists and builds an
 * element writer for it. Each writeObject call saves the current writer on a stack, switches to a
 * writer for the child's element, runs the object's writeContents and writeChildren callbacks,
 * then restores the parent writer. Attribute names starting with an underscore are collected as
 * design-time attributes and written as one block between contents and children. postXMLSave and
 * abortXMLSave end the transaction only if this stream opened it.
 */
package oracle.jbo.dt.jdevx;

import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;

import javax.xml.XMLConstants;

import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.model.Element;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.jbo.JboException;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysXmlUtil;
import oracle.jbo.mom.DefinitionManager;
import oracle.jbo.mom.xml.DTAttrsHolder;
import oracle.jbo.mom.xml.DefPersistable;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.PersistentDefinition;
import oracle.jbo.mom.xml.XMLOutputStream;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;

public class JdvXmlOutputStream extends XMLOutputStream
{
  /**
   * True only when checkForTransaction opened the model transaction itself; commitTransaction and
   * rollbackTransaction act only while it is set and clear it, so a transaction already running
   * for an outer caller is left alone.
   */
  private boolean               _startTransaction = false;
  private JdvXmlNode            _mXmlNode = null;
  private JdvElementDefWriter   _mDefWriter = null;
  private JboBaseObject         _mObject  = null;
  private URL                   _mXmlURL  = null;
  private Document              _mDocument = null;
  /**
   * Stack of saved element writers with the newest at index 0; writeObject pushes before
   * descending into a child and pops in its finally block, so nested writes return to the parent
   * element's writer even when they throw.
   */
  private ArrayList             _mDefWriters = new ArrayList();
  /**
   * Replaced by a fresh holder at the start of each _callWriteObject and filled by
   * underscore-prefixed writes made during writeContents.
   */
  protected DTAttrsHolder       _mDTAttrs      = null;
  private String                _transactionName;

  /**
   * Sets the inherited NEW_LINE static to a bare newline when this class is loaded.
   */
  static 
  { NEW_LINE = "\n"; }

  /**
   * Called from the constructor, so _mObject and _mXmlURL must be assigned before it runs.
   */
  protected void initDocDefWriter()
  {
    Project jpr = (Project) _mObject.getApplication().getIdeProject();

    // A node already registered for the URL is reused only if it is a JdvXmlNode; otherwise a new
    // node is created for the object in its project.
    Element node = NodeFactory.find(_mXmlURL);
    if( node instanceof JdvXmlNode )
      _mXmlNode = (JdvXmlNode)node;

    if( _mXmlNode == null ) 
    { 
      _mXmlNode = (JdvXmlNode)JdvIde.createNode(null, _mObject, jpr, _mXmlURL, jpr, false);
    }
    // _getXmlContext may fall back to a context built from _mXmlNode, which is why the node is
    // resolved first.
    JDevXmlContext xmlContext = _getXmlContext();

    JdvXmlUtil jdvXmlUtil = new JdvXmlUtil();
    // The XML declaration and document type are written only when the system property check passes
    // and the save is not in batch mode.
    if (jdvXmlUtil.checkSystemProperty() && !SysIde.getInstance().isBatchModeSave())
    {
      XmlModel xmlModel = xmlContext.getModel();
      jdvXmlUtil.writeXmlInfo (_mObject.getXMLEncoding(), xmlModel);
      jdvXmlUtil.writeDocumentType(_mObject.getXMLElementTag(), xmlModel);
    }
    // The transaction is opened before the document is read or edited, so root creation and child
    // removal below belong to it.
    checkForTransaction();
    _mDocument    = xmlContext.getModel().getDocument();    
    // Any failure while preparing the root is printed and swallowed, leaving _mDefWriter unset,
    // which isConnectionOpen then reports as false.
    try
    {
      _checkDocumentElement (_mDocument, _mObject.getXMLElementTag(), _mObject.getDefXMLNameSpace());
      org.w3c.dom.Element documentElement = _mDocument.getDocumentElement();
      // Without granular update the root is stripped of its content so the definition is rewritten
      // from scratch; with it, existing content stays and is pruned later through cleanContents
      // and cleanChildren.
      if (!jdvXmlUtil.checkGranularUpdateSystemProperty())
        _removeChildNodes(documentElement);
      _mDefWriter   = new JdvElementDefWriter(documentElement, _mObject, xmlContext);
    }
    catch(java.lang.Throwable ex)
    { ex.printStackTrace(); }
  }

  protected void postXMLSave()
  {
    commitTransaction();
  }

  protected void abortXMLSave()
  {
      rollbackTransaction();
  }

  private boolean isInTransaction()
  {
    return _getXmlContext().getModel().isInTransaction();
  }

  /**
   * The transaction label is formatted with the object type name when the node carries a business
   * object, otherwise with the generic business component label.
   */
  public void checkForTransaction()
  {
    if( !isInTransaction() )
    {
      XmlModel model = _getXmlContext().getModel();
      _transactionName = Res.getString(Res.TRANSACTION_NAME);
      Object [] args = new Object[] { Res.getString(Res.BUSINESS_COMPONENT) };
      if (_mXmlNode != null && _mXmlNode instanceof JdvXmlNode && _mXmlNode.getJboObject() != null)
      {
        args = new Object[] { _mXmlNode.getJboObject().getObjectTypeName() };
      }
      _transactionName = Res.format(Res.TRANSACTION_NAME, args);
      model.startTransaction(_transactionName);
      _startTransaction = true;
    }
  }

  private JDevXmlContext _getXmlContext()
  {
    // The object's own context is preferred; only when it has none is one obtained from the IDE
    // XML utility for the node and project.
    JDevXmlContext context = _mObject.getXmlContext();
    if (context == null)
    {
      SysXmlUtil util = SysIde.getInstance().getXmlUtil();
      Project jpr = (Project) _mObject.getApplication().getIdeProject();
      context = ((JdvXmlUtil)util).getXmlContext(_mXmlNode, jpr);
    }
    return context;
  }

  /** 
  * Commits the Oracle IDE transaction by committing the underlying 
  * XMLModel transaction.
  */
  public void commitTransaction()
  {
    // On commit failure the transaction is rolled back, which also clears the flag, and the error
    // is rethrown wrapped in a JboException.
    if( _startTransaction )
    {
      try
      {
        XmlModel model = _getXmlContext().getModel();
        model.commitTransaction(true);
      }
      catch(java.lang.Throwable ex)
      {
        rollbackTransaction();
        throw new JboException(ex);
      }
      _startTransaction = false;
    }
  }

  /** 
  * Rolls back the Oracle IDE transaction by cleaning up the underlying 
  * XMLModel transaction.
  */
  public void rollbackTransaction()
  {
    // Rollback errors are printed rather than thrown, and the flag is cleared either way so a
    // later call does nothing.
    if( _startTransaction )
    {
      try
      {
        XmlModel model = _getXmlContext().getModel();
        model.rollbackTransaction();
      }
      catch(java.lang.Throwable ex)
      { ex.printStackTrace(); }

      _startTransaction = false;
    }
  }

  public JdvXmlOutputStream(DefinitionManager defManager,
                            JboBaseObject       object,
                            URL                 xmlURL)
  {
    super(defManager);
    _mXmlURL  = xmlURL;
    _mObject  = object;
    initDocDefWriter();
  }

  /**
   * An empty document gets a root element built from the namespace and tag; a root lacking a
   * literal xmlns attribute gets the default bc4j namespace declaration.
   */
  private void _checkDocumentElement(Document doc, String elemTag, String nameSpaceURL)
  {
    org.w3c.dom.Element documentElement = doc.getDocumentElement();

    if (documentElement == null)
    {
      QualifiedName qName = QualifiedName.getQualifiedName(nameSpaceURL, elemTag);
      documentElement = DomUtils.createElementNode(doc, qName);
      doc.appendChild(documentElement);
    }

    if (!documentElement.hasAttribute("xmlns"))
      documentElement.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI,
                                     XMLConstants.XMLNS_ATTRIBUTE,
                                     "http://xmlns.oracle.com/bc4j");
  }

  private void _removeChildNodes(org.w3c.dom.Element elem)
  {
    if( elem == null ) return;

    // Only attributes without a namespace URI are removed, so namespace declarations survive and
    // the default xmlns set by _checkDocumentElement is kept.
    NamedNodeMap attributes = elem.getAttributes();

    // Make sure that we don't use any synthetic node list in this for loop
    // because later on when we remove some of the children; NodeList
    // could become unstable
    for (int i = attributes.getLength() - 1; i >= 0; i--)
    {
      // Walking from the end keeps unvisited indexes stable as items are removed; with attributes
      // Name, xmlns, Version, index 2 removes Version, index 1 keeps xmlns, index 0 removes Name.
      Attr item = (Attr)attributes.item(i);

      if (item.getNamespaceURI() == null)
      {
        elem.removeAttributeNode(item);
      }
    }

    NodeList list = elem.getChildNodes();
    if( list == null || list.getLength() == 0 ) return;

    // The length is captured once because the live child list shrinks on every removal; with three
    // children, each of the three passes removes the current first child, leaving none.
    int listLength = list.getLength();
    for (int j = 0; j < listLength; j++)
    {
      elem.removeChild(list.item(0));    // Deliberately using '0' here
    }
  }

  private void _callWriteObject(DefPersistable jtpObject)
  {
    // A fresh holder per object matters because nested writeObject calls during writeChildren
    // replace _mDTAttrs, so the design-time attributes are flushed to this element before children
    // are written.
    _mDTAttrs = new DTAttrsHolder();
    jtpObject.writeContents(this);
    JdvXmlUtil jdvXmlUtil = new JdvXmlUtil();
    if (jtpObject instanceof JboNamedObject)
    {
      JboNamedObject jboNamedObject = (JboNamedObject)jtpObject;
      if (jdvXmlUtil.checkGranularUpdateSystemProperty())
        jboNamedObject.cleanContents(this);
    }
    // write out DT attribute now that we know their value
    _mDefWriter.createDesignTimeAttrs(_mDTAttrs);
    try 
    { 
      // Under granular update, stale children are removed and the rest reordered after writing,
      // and the object is marked as saved; any failure is wrapped in a DefPersistenceException.
      jtpObject.writeChildren(this); 
      if (jdvXmlUtil.checkGranularUpdateSystemProperty())
      {
        if (jtpObject instanceof JboNamedObject)
        {
          JboNamedObject jboNamedObject = (JboNamedObject)jtpObject;
          jboNamedObject.cleanChildren(this);
          jboNamedObject.reorderChildren(this); 
          jboNamedObject.setModifiedNotSaved(false);
        }
      }
    } 
    catch( Exception e) 
    { 
      if( Diagnostic.isOn() )
      {
        Diagnostic.println("XMLOutputStream error in writeObject (" + 
                           jtpObject.getClass().getName() + ") " +
                           jtpObject.getFullName());
        Diagnostic.printStackTrace(e);
      }
      throw new DefPersistenceException(e);
    }

  }

  /**
   * Same order of steps as the DefPersistable variant, except the modified flag is left alone and
   * a JboException passes through unwrapped.
   */
  private void _callWriteObject(PersistentDefinition persistObject)
  {
    _mDTAttrs = new DTAttrsHolder();
    persistObject.writeContents(this);  
    JdvXmlUtil jdvXmlUtil = new JdvXmlUtil();
    if (persistObject instanceof JboNamedObject)
    {
      JboNamedObject jboNamedObject = (JboNamedObject)persistObject;
      if (jdvXmlUtil.checkGranularUpdateSystemProperty())
        jboNamedObject.cleanContents(this);
    }
      // write out DT attribute now that we know their value
    _mDefWriter.createDesignTimeAttrs(_mDTAttrs);
    try 
    { 
      persistObject.writeChildren(this); 
      if (jdvXmlUtil.checkGranularUpdateSystemProperty())
      {
        if (persistObject instanceof JboNamedObject)
        {
          JboNamedObject jboNamedObject = (JboNamedObject)persistObject;
          jboNamedObject.cleanChildren(this);
          jboNamedObject.reorderChildren(this);   
        }
      }
    } 
    catch(JboException je)
    { throw je; }
    catch( Exception e) 
    { 
      if( Diagnostic.isOn() )
      {
        Diagnostic.println("XMLOutputStream error in writeObject (" + 
                           persistObject.getClass().getName() + ")");
        Diagnostic.printStackTrace(e);
      }

      throw new DefPersistenceException(e);
    }
  }

  protected void doWriteString(String attrName, String value) 
  {
    _mDefWriter.writeString(attrName,value); 
  }

  
  public void writeComment(String commentText) throws DefPersistenceException
  { _mDefWriter.writeComment(commentText);  }

  public void writeObject(DefPersistable jtpObject) 
    throws DefPersistenceException
  {
    // Comparing the object's tag with the root's name decides whether the object is the document
    // itself or a child that needs its own element.
    String xmlElementTag = jtpObject.getXMLElementTag();
    String docElementName = _mDocument.getDocumentElement().getNodeName();
    try
    {
      // The current writer is saved before any branch may replace it; the finally block restores
      // it.
      _mDefWriters.add(0, _mDefWriter);
      if( docElementName.equals(xmlElementTag) ) 
       {
         // For the root object only a Name attribute is written, taken from the full name through
         // getNameFromClassName and skipped when that yields an empty string.
         String name = jtpObject.getFullName();
         if (name != null)
         {
           name = JdvXmlUtil.getNameFromClassName(name);
           if (name.length() > 0)
             _mDefWriter.writeString("Name", name);
         }
       }
      else
      {
        org.w3c.dom.Element elem = null;
        String objName = jtpObject.getFullName();
        objName = JdvXmlUtil.getNameFromClassName(objName);
        // A child element matching namespace, tag and name is found or created under the current
        // element, and a new writer for it becomes current while the object writes itself.
        _mDefWriter.setChildObject(jtpObject);
        String nameSpace = jtpObject.getDefXMLNameSpace();
        // Objects without their own namespace are placed in the default bc4j namespace.
        if (nameSpace == null) 
          nameSpace = "http://xmlns.oracle.com/bc4j";
        if (nameSpace == null)  
          throw new JboException("XMLOutputStream error in writeObject (" + jtpObject.getClass().getName() + ") " + 
                                 jtpObject.getFullName() + "/t" + "Namespace is Null");
                         
        elem = _mDefWriter.findOrCreateChild(nameSpace, xmlElementTag, objName);
       
        _mDefWriter = new JdvElementDefWriter(elem, jtpObject, _getXmlContext());
      }
      _callWriteObject(jtpObject);
    }
    finally
    { 
      if( _mDefWriters.size() > 0 )
      {
         _mDefWriter = (JdvElementDefWriter)_mDefWriters.get(0);
         _mDefWriters.remove(0);
      }
    }
  }

  public void writeObject(PersistentDefinition persistObject) 
    throws DefPersistenceException
  { 
  // Definitions that are also DefPersistable go through the element-switching path; the rest write
  // into the current element.
  if (persistObject instanceof DefPersistable)
      writeObject((DefPersistable )persistObject);
    else
      _callWriteObject(persistObject);
  }

  /**
   * Only DefPersistable values are written, through their own writeObject, which calls back into
   * this stream; false is returned only on a DefPersistenceException, and any other value returns
   * true without writing anything.
   */
  public boolean writeObject(String attrName, Object value)
  {
    boolean bReturn = true;

    if (value instanceof DefPersistable)
    {
      try
      {
        ((DefPersistable)value).writeObject(this);
        bReturn = true;
      }
      catch( DefPersistenceException jtException) 
      {
        bReturn = false;
      }
    }

    return bReturn;    
  }

  public boolean writeStringArray(String attrName, Iterator en)
  {
    // An underscore-prefixed name sends the whole array to the design-time holder instead of the
    // element; the name must be non-empty for charAt(0).
    if( attrName.charAt(0) == '_' )
    {
      _mDTAttrs.insert(attrName, en);
      return true;
    }
    return _mDefWriter.writeStringArray(attrName, en);
  }

  public boolean writeStringArray(String attrName, Object[] en)
  {
    if( attrName.charAt(0) == '_' )
    {
      _mDTAttrs.insert(attrName, en);
      return true;
    }
    return _mDefWriter.writeStringArray(attrName, en);
  }

  public boolean writeStringArray(String attrName, Enumeration en)
  {
    if( attrName.charAt(0) == '_' )
    {
      _mDTAttrs.insert(attrName, en);
      return true;
    }
    return _mDefWriter.writeStringArray(attrName, en);
  }

  public boolean writeStringArrayElement(String attrName, Iterator en)
  {
    if( attrName.charAt(0) == '_' )
    {
      _mDTAttrs.insert(attrName, en);
      return true;
    }
    return _mDefWriter.writeStringArrayElement(attrName, en);
  }
  
  public boolean writeUserStringArrayElement(String attrName, String elemName,
                                        Iterator en) 
  {
    if( attrName.charAt(0) == '_' )
    {
      _mDTAttrs.insert(attrName, en);
      return true;
    }
    return _mDefWriter.writeUserStringArrayElement( attrName,  elemName, en);
  }

  public boolean writeUserStringElementsMap(DefPersistable jtpObject, String attrName, String elemName, HashMap values)
  { return _mDefWriter.writeUserStringElementsMap(jtpObject,attrName,elemName,values); }

  public boolean writeTable(DefPersistable jtpObject, String attrName, HashMap value)
  {  return _mDefWriter.writeTable(jtpObject, attrName, value ); }

  public boolean writeTable(DefPersistable jtpObject, String attrName, Hashtable value)
  {  return _mDefWriter.writeTable(jtpObject, attrName, value ); }

  public boolean writeTable(DefPersistable jtpObject, String attrName, String elementName, String name, String value, HashMap table)
  { return _mDefWriter.writeTable(jtpObject, attrName, elementName, name, value, table); }

  public boolean writeTable(DefPersistable jtpObject, String attrName, String elementName, String name, String value, Hashtable table)
  { return _mDefWriter.writeTable(jtpObject, attrName, elementName, name, value, table); }                                                                    
  
  public void writeUserObject(String elementName, String value)
    throws DefPersistenceException
  {
    _mDefWriter.writeUserObject(elementName,value);
  }

  /**
   * Each numeric writer converts the value with String.valueOf and goes through writeString, so
   * the underscore rule applies; writeInt with name _Seq and value 5 stores "5" in the design-time
   * holder.
   */
  public boolean writeInt(String attrName, int value)
  {
    String val = String.valueOf(value);
    return writeString(attrName, val);
  }

  public boolean writeShort(String attrName, short value)
  { 
    String val = String.valueOf(value);
    return writeString(attrName, val);
  }

  public boolean writeLong(String attrName, long value)
  {
   String val = String.valueOf(value);
   return writeString(attrName, val);
  }

  public boolean writeFloat(String attrName, float value)
  {
    String val = String.valueOf(value);
    return writeString(attrName, val);
  }

  public boolean writeDouble(String attrName, double value)
  {
    String val = String.valueOf(value);
    return writeString(attrName, val);
  }
  
  public boolean writeBoolean(String attrName, boolean value)
  {
   String val = String.valueOf(value);
   return writeString(attrName, val);
  }

  public boolean writeByte(String attrName, byte value)
  {
    String val = String.valueOf(value);
    return writeString(attrName, val);
  }
  
  /**
   * Characters are not written; the call reports success.
   */
  public boolean writeChar(String attrName, char value)
  { return true; }

  public boolean writeString(String attrName, String value)
  {
    // A null name is rejected with false before any lookup.
    if( attrName == null ) return false;

    if( _checkForDTAttribute(attrName, value) ) return true;

    return _mDefWriter.writeString(attrName,value);
  }

  public boolean writeUserString(String attrName, String value)
  {
    if( attrName == null ) return false;

    if( _checkForDTAttribute(attrName, value) ) return true;

    return _mDefWriter.writeUserString(attrName, value);
  }

  private boolean _checkForDTAttribute(String attrName, String value)
  {
    // Only non-null values are diverted: a value "x" for _Flag goes to the holder, while a null
    // value for _Flag falls through to the element writer.
    if( value != null && attrName.charAt(0) == '_' )
    {
      _mDTAttrs.insert(attrName, value);
      return true;
    }
    return false;
  }

  /**
   * Connection calls do nothing; the stream counts as open once an element writer exists.
   */
  public void openConnection(String xmlFileName, String tagName) {}

  public void closeConnection() {}

  public boolean isConnectionOpen() 
    {return (_mDefWriter != null);}
  
  /**
   * Commit and rollback here act on the current element writer, separately from the model
   * transaction handled by commitTransaction and rollbackTransaction.
   */
  public void commit() throws DefPersistenceException
  { _mDefWriter.commit(); }

  public void rollback() throws DefPersistenceException
  { _mDefWriter.rollback(); }

  public void cleanChildren()
  { _mDefWriter.cleanChildren(); }
  
  public final void cleanContents()
  { _mDefWriter.cleanContents(); }

  public void reorderChildren()
  { _mDefWriter.reorderChidren(); }
}
