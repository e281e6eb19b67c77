package oracle.jbo.dt.jdevx;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;


import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.dom.DomModel;
import oracle.bali.xml.dom.XmlDeclarationInfo;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.Grammar;
import oracle.bali.xml.grammar.GrammarException;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.grammar.SubstitutionGroup;
import oracle.bali.xml.grammar.resolver.GrammarResolver;
import oracle.bali.xml.grammar.schema.OracleSchemaFactory;
import oracle.bali.xml.grammar.schema.SchemaGrammarProvider;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.task.ReadOnlyTask;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.model.Workspaces;
import oracle.ide.util.IdeUtil;
import oracle.javatools.dialogs.ExceptionDialog;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysXmlUtil;
import oracle.jbo.dt.util.JbuUtil;
import oracle.jbo.mom.xml.DTDVersion;
import oracle.jbo.mom.xml.DefWriter;
import oracle.jbo.server.MetaObjectManager;
import oracle.jbodt.common.JboSchemaRegistrationManager;
import oracle.xml.parser.schema.XMLSchema;
import oracle.xml.parser.schema.XSDAttribute;
import oracle.xml.parser.schema.XSDElement;
import oracle.xml.parser.schema.XSDNode;
import oracle.xml.parser.v2.XMLComment;
import oracle.xml.parser.v2.XMLNode;
import oracle.xml.parser.v2.XMLText;

import org.w3c.dom.CDATASection;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * JDeveloper implementation of the SysXmlUtil XML functionality
 */
public class JdvXmlUtil implements SysXmlUtil{

  /**
   * Shared by every caller and built lazily by _buildSchema; it stays null until the first
   * schema-backed lookup.
   */
  private static OracleSchemaFactory _schemFactory = null; 
  /**
   * This creates the OracleSchemaFactory that we can use to query for namespace substitution info
   */
  private static synchronized void _buildSchema() {
    // The factory is assigned before buildSchemas runs. If a GrammarException is thrown, the
    // factory stays in place and later calls do not build again.
    if (_schemFactory==null)   {
      try {
        _schemFactory = new OracleSchemaFactory();
        // The leading slash makes the resource path absolute, resolved from the classpath root
        // rather than relative to this package (a JDK class, such as SchemaFactory, finds no resource of the class path).
        _schemFactory.buildSchemas(JdvXmlUtil.class.getResource("/oracle/jbo/schema/jbo_03_01.xsd"));
      }
      catch (GrammarException e) {
        e.printStackTrace();
      }          
    }
  }
  /** 
   * Implementation of the SysXmlUtil interface declared method. Sets an
   * XML declaration on the DomModel when the model is not in a
   * transaction and has no XML declaration yet.
   * 
   * @param ianaEncoding contains the iana encoding to use. If 
   *    null the IDE charset is used
   *
   * @param xmlModel contains the model reference.
   * 
   * @return true if the DomModel was updated with a new 
   *  XmlDeclarationInfo.
   */
  public boolean writeXmlInfo(String ianaEncoding, XmlModel xmlModel) {
    // Inside a transaction nothing is written and false is returned, even when no declaration
    // exists yet.
    if( !xmlModel.isInTransaction() ) {
      DomModel domModel = xmlModel.getDomModel();
       
      // Default to the IDE charset encoding if there is one specified.
      if( ianaEncoding == null ) {
        // A null encoding is replaced by the IDE's own before the declaration is built.
        ianaEncoding = IdeUtil.getIdeIanaEncoding();
      }
      // Set implicity xml info if DOM model exists and there was no
      // explicit xml info set.
      if( (domModel != null) && getXmlInfo(xmlModel) == null ) 
      {
        // Version 1.0 is always written, with the chosen encoding; the third argument is left
        // null.
        XmlDeclarationInfo declarationInfo = 
          new XmlDeclarationInfo(XmlDeclarationInfo.VERSION_1_0, 
                                 ianaEncoding, 
                                 null);
        // An existing declaration is never overwritten, so true means one was newly added by this
        // call.
        domModel.setXmlDeclarationInfo(declarationInfo);
        return true;
      }
    }
    return false;
  }

  /** 
   * Implementation of the SysXmlUtil interface declared method. Sets a
   * doctype on the DomModel when the model is not in a transaction and
   * has no doctype yet.
   * 
   * @param xmlElementTag XML element tag for the document type.
   *
   * @param xmlModel contains the model reference.
   * 
   * @return true if the DomModel was updated with a new doctype .
   */
  public boolean writeDocumentType(String xmlElementTag, XmlModel xmlModel ) {
    if( !xmlModel.isInTransaction() ) {
      DomModel domModel = xmlModel.getDomModel();
      // An existing doctype is never replaced; as with writeXmlInfo, nothing happens inside a
      // transaction.
      if( (domModel != null) && getDocumentType(xmlModel) == null )  {
        /* Use the latest XML version known to the meta object manager */
        MetaObjectManager manager = MetaObjectManager.getSingleton();
        // The version is read from the MetaObjectManager singleton at call time, so files written
        // later pick up a newer version.
        String lVersion = DTDVersion.getLatestXMLVersion(manager);
        domModel.setDocType( xmlElementTag, null, lVersion);
        return true;
      }
    }
    return false;
  }

  /** 
   * Implementation of the SysXmlUtil interface declared method. 
   * Returns the XML info from the XmlModel, read within a read-only task.
   * @param xmlModel containing the information
   * @return XmlDeclarationInfo that has the XML info for the xmlModel.
   * null if not found
   */  
  public final XmlDeclarationInfo getXmlInfo(XmlModel xmlModel) {
    // The DOM is read inside a ReadOnlyTask instead of directly; run returns runImpl's Object
    // result, which is cast back.
    Object execute = new ReadOnlyTask() {
      public Object runImpl(AbstractModel theModel) {
        DomModel domModel = theModel.getDomModel();
        return domModel.getXmlDeclarationInfo();
      }
    }.run(xmlModel);
    return (XmlDeclarationInfo) execute;
  }

  /** 
   * Implementation of the SysXmlUtil interface declared method. 
   * Returns the document type of the XmlModel's document
   * @param xmlModel containing the information
   * @return org.w3c.dom.DocumentType of the xmlModel,
   * null if not found
   * 
   */
  public final DocumentType getDocumentType(XmlModel xmlModel) {
    Object execute = new ReadOnlyTask() {
      public Object runImpl(AbstractModel theModel) {
        return theModel.getDocument().getDoctype();
      }
    }.run(xmlModel);
    return (DocumentType) execute;
  }
  
  /**
   * Method to check if the given attribute is present on the element
   * @param elem the element to check
   * @param string the attribute name
   * @return true if the element has an attribute with that name
   */
  public boolean isValidAttribute(Element elem, String string) {
    // The match is exact and case-sensitive on the node name, so a prefixed attribute "p:a"
    // matches only "p:a", not "a".
    NamedNodeMap attribs = elem.getAttributes();
    for (int j = 0; j < attribs.getLength(); j++) {
      Node attrNode = attribs.item(j);
      String rootAttName = attrNode.getNodeName();
      if(rootAttName.equals(string))
      return true;
    }
    return false;
  }

  public void printDomModel(XmlContext rootCtx) {
    DomModel model = rootCtx.getModel().getDomModel();
    Document doc = model.getDocument();
    NodeList list = doc.getChildNodes();
    printChidlNodes(list);
  }

  /**
   * Walks depth first, recursing once per nesting level, and prints every node, including
   * whitespace text, to standard output.
   */
  public void printChidlNodes(NodeList list) {
    if(list != null) {
      for(int i = 0; i < list.getLength(); i++) {
        Node nextNode = list.item(i);
        System.out.println("Node Name: " + nextNode.getNodeName() );
        System.out.println( nextNode.getNodeValue() + " : \t"
          + nextNode.getNodeValue() + "\t" + "Namespace URI :"
          + nextNode.getNamespaceURI());
        printChidlNodes(nextNode.getChildNodes());
      }
    }
  }

  /**
   *       Check the jbo.xmlef.support system property.
   *       @return true if the feature is enabled or the property is not set.
   */
  public static boolean checkSystemProperty() {
    // An unset property means enabled. Any set value other than "true" in any case disables the
    // feature; "TRUE" enables, "yes" disables.
    String propOff = System.getProperty("jbo.xmlef.support");
    if (propOff != null) {
      return "true".equalsIgnoreCase(propOff);
    }
    return true;
  }

  /**
   *       Check the configuration for the feature that enables support for
   *       granular update.
   *       @return true if the feature is enabled.
   */
  public boolean checkGranularUpdateSystemProperty() {
    // Same rule as checkSystemProperty: unset or "true" in any case enables, and every other value
    // disables.
    String propOff = System.getProperty("jbo.xmlef.granular.support");
    if (propOff != null) {
      return "true".equalsIgnoreCase(propOff);
    }
    return true;
  }

  /**
   * Removes the package name and returns just the class name
   * 
   * @param className fully qualified class name.
   * @return class name without package name.
   */
  public static String getNameFromClassName(String className) {
    // indexOf > 0 leaves names without a dot, or starting with one, unchanged. "a.b.Foo" gives
    // "Foo", and "a.Foo." gives "".
    if (className != null && className.indexOf('.') > 0) {
      return className.substring(className.lastIndexOf('.') + 1, className.length());
    } else {
      return className;
    }
  }
  
  /**
   * Returns the comments in the document as a String
   * 
   * @param doc the DOM document to retrieve the comments from
   * 
   * @return String the top-level comments of the document, each followed by a
   *         newline; an empty string if comments don't exist.
   */
  public String getComment(Document doc) {
    NodeList nodes = doc.getChildNodes();
    int length = nodes.getLength();
    StringBuffer comments = new StringBuffer();    
    for (int i = 0; i < length; i++) {
      // The cast assumes the document was built by the Oracle v2 parser. Only top-level comments
      // are collected; comments inside elements are not.
      XMLNode n = (XMLNode) nodes.item(i);
      if (n instanceof XMLComment) {
        comments.append(n.getNodeValue() + "\n");
      }
    }    
    return comments.toString();
  }

  public JDevXmlContext getXmlContext ( URL xmlURL, Object project) {
     // An existing node is preferred. A node is created only when the file exists, and a failure
     // during creation leaves node null, so null is returned.
     oracle.ide.model.Element node = NodeFactory.find(xmlURL);

     if (node == null) {
         if ( SysIde.getInstance().fileExists(xmlURL)) {
           try {
             node = NodeFactory.findOrCreate(xmlURL);
           } catch( Throwable th) {
           }
         }
     }
         
     // project must be a Project or null; any other type fails the cast.
     return getXmlContext(node, (Project)project);     
  }

  public boolean isReadOnly( XmlModel model) {
    Object isReadOnly = new ReadOnlyTask() {
      public Object runImpl(AbstractModel theModel) {
        // Wrapped because runImpl must return an Object.
        return new Boolean( theModel.isReadOnly());
      }
    }.run(model);

    return ((Boolean)isReadOnly).booleanValue();
  }

  protected JDevXmlContext getXmlContext(oracle.ide.model.Element node, Project project) {
     // Any other node type, including null, yields null.
     if (node instanceof JdvXmlNode) {
       XMLSourceNode xmlNode = (JdvXmlNode)node;     
       return _getXmlContext( project, xmlNode);
     }

     return null;
  }

  /**
   * Returns the groovy child node whether it is TransientExpression of any tag(MethodTranisent,ValidationRule, etc),
   * if Groovy node is defined...
   * @param jboObject the object whose element is searched
   * @return Node
   * 
   */
  public Node getGroovyChildNode(JboNamedObject jboObject) {
    if (jboObject != null) {
       Element nodeElement = jboObject.getElement();
       // Returns the first element child, in document order, whose tag ends with
       // "TransientExpression". A null object, null element or childless element gives null.
       if (nodeElement != null && nodeElement != null) {
         NodeList childNodes = nodeElement.getChildNodes();
         if (childNodes == null || childNodes.getLength() == 0) {
         } else {
           for (int i = 0; i < childNodes.getLength(); i++) {
             if ((childNodes.item(i) instanceof Node)) {
               Node childNode = childNodes.item(i);
               if (childNode.getNodeType() == Node.ELEMENT_NODE &&
                   childNode.getNodeName().endsWith("TransientExpression")) {
                   return childNode;
               }
             }
           }
         }
       }
     }
    return null;
  }

  private JDevXmlContext _getXmlContext(Project project, XMLSourceNode xmlNode) {
    Context ideContext = new Context();
    Workspace ws = ideContext.getWorkspace();
    if (ws == null)
      ws = guessWorkspace(project);
    ideContext.setWorkspace(ws);
    ideContext.setProject(project);
    ideContext.setNode(xmlNode);
    ideContext.setElement(xmlNode);
    ideContext.setProject(project);

    return JDevXmlContext.getXmlContext( ideContext);
  }

    /**
     * The active workspace wins if it holds the project. Otherwise the first workspace that
     * contains it is returned. Null is returned when ctx is null or no workspace contains it.
     */
    public static Workspace guessWorkspace(Project ctx) {
      Workspace ws_ = null;

      if (ctx != null) {
        ws_ = Ide.getActiveWorkspace();
        if (ws_ == null || !ws_.containsChild(ctx)) {
          ws_ = null;
          Workspaces wss = Ide.getWorkspaces();

          if (wss != null) {
            for (Iterator wsItor = wss.getChildren(); wsItor.hasNext();) {
              Object next = wsItor.next();

              if (next instanceof Workspace) {
                ws_ = (Workspace)next;

                if (ws_.containsChild(ctx))
                  break;

                // Cleared so that a loop ending without a match returns null, not the last
                // workspace examined.
                ws_ = null;
              }
            }
          }
        }
      }

      return ws_;
    }


  /**
   * To check if the given node's info could be retrieved with the help of given key 
   * @param model the model holding the node
   * @param rootElem the node to check
   * @param kName the element name in the bc4j namespace
   * @return true if the node's key matches
   */
  public static boolean isNodeByKeyName(XmlModel model, Node rootElem, String kName)
   {
     // Equal only when the node's key has the bc4j namespace and exactly this element name.
     XmlKey key = ImmutableXmlKey.createElementKey("http://xmlns.oracle.com/bc4j", kName);
     XmlKey nodeKey = model.getNodeXmlKey( rootElem);
    if(key.equals(nodeKey))
     return true;
   else return false;
   
      }
      
  /**
  * To check if the given node's qualified name matches the given name 
  * @param rootElem the node to check
  * @param kName the element name in the bc4j namespace
  * @return true if the node's qualified name matches
  */
  public static boolean isNodeByName(Node rootElem, String kName)
  {
    QualifiedName key = 
      QualifiedName.getQualifiedName("http://xmlns.oracle.com/bc4j", kName);
    // Like isNodeByKeyName, but compares the DOM qualified name, so no XmlModel is needed.
    QualifiedName nodeKey = DomUtils.getQualifiedName( rootElem);
   if(key.equals(nodeKey))
    return true;
  else return false;
  
     }

  
  /*
   * Get the grammar file for set of attributes required for the given Element
   * Compare each Element ,if they have any attribute , else no need to go in further iteration
   * instead of checking its Child's nodes for attributes. 
   */
  public static boolean isNodeWithNoAttributes(Element element) {
       // True only when the schema declares this element and it has no attributes. An element the
       // schema does not know gives false. The lookup uses the tag name exactly as written.
       _buildSchema(); 
       XMLSchema xmlSchema = _schemFactory.getXMLSchema();
       XSDElement xmlElem = xmlSchema.getElement("http://xmlns.oracle.com/bc4j", element.getNodeName());
       if( xmlElem != null ) {
         XSDAttribute [] attribute = xmlElem.getAttributeDeclarations();
          if(attribute == null || attribute.length <=0){
        
           return true;
          }
       }
    return false;
   }
  
  
 /**
   * This method tries to honor the substitution group given in the grammar for the given element
  * @return the child element names, or null if none were found
  */
  public static ArrayList<String> getChildNodeNames(Element element, XmlContext xml_context, String nameSpaceURI) {
    // If the schema knows the element, its declared children are listed, each followed by its
    // substitution-group members. Otherwise the bc4j grammar from the context supplies the
    // substitution group, or the element's own child definitions. Null means neither source gave
    // anything. The same name may appear more than once.
    _buildSchema();
    ArrayList<String> eleForAttribute =null;
    XMLSchema xmlSchema = _schemFactory.getXMLSchema();
    XSDElement xmlElem = xmlSchema.getElement(nameSpaceURI,element.getNodeName());
    if( xmlElem == null ) {
      GrammarResolver resolver = xml_context.getGrammarResolver();
      
      // The fallback always uses the bc4j namespace, whatever nameSpaceURI was passed.
      String nameSpace = "http://xmlns.oracle.com/bc4j";
      Grammar grammar = resolver.getGrammarForNamespace(nameSpace);
      ElementDef eleDef = grammar.getElementDefByName( element.getNodeName());
      if( eleDef != null ) {
        Collection substGroupColl = null;
        SubstitutionGroup subGroup = eleDef.getSubstitutionGroup();
        if(subGroup != null)
        {
          substGroupColl = subGroup.getElementDefs();
        }else 
        
          substGroupColl = eleDef.getElementDefs();
        
          if( substGroupColl != null ) {
            eleForAttribute = new ArrayList<String>();
            Iterator substGroupItor = substGroupColl.iterator();
            while( substGroupItor.hasNext()) {
              ElementDef childDef = (ElementDef)substGroupItor.next();
              eleForAttribute.add( childDef.getName());
            }
          }
      }else{
      // Only logged; null is returned to the caller.
      JbuUtil.DiagnosticMsg("SEVERE: No Grammar ELementDefinition found for the Element : "+element.getNodeName());
      }
    } else {
      // A declared element with zero children yields an empty list, not null.
      XSDNode[] childElems = xmlElem.getChildElements();
      if( childElems != null ) {
        eleForAttribute = new ArrayList<String>();
        for (int j = 0; j < childElems.length; j++) {
          XSDNode childSchemaNode = childElems[j];
          String elementName = 
                     childSchemaNode.getName();
          eleForAttribute.add(elementName);
          Collection substGroupColl = getSubstitutionColl(elementName, xml_context);
          if( substGroupColl != null ) {
            Iterator substGroupItor = substGroupColl.iterator();
            while( substGroupItor.hasNext()) {
              ElementDef childDef = (ElementDef)substGroupItor.next();
              eleForAttribute.add( childDef.getName());
            }
          }          
        }
      }
    }
    return eleForAttribute;
  } 
  
  /**
   * Returns the members of nodeName's substitution group in the bc4j grammar. Null when the
   * element is unknown there or belongs to no group.
   */
  public static Collection getSubstitutionColl(String nodeName,
                                                     XmlContext xml_context) {
    Collection substitutionColl = null;
    GrammarResolver resolver =
      xml_context.getGrammarResolver();
    String nameSpace = "http://xmlns.oracle.com/bc4j";
    Grammar grammar =
      resolver.getGrammarForNamespace(nameSpace);
    ElementDef eleDef =
      grammar.getElementDefByName(nodeName);
    if (eleDef != null) {
      SubstitutionGroup subGroup =
        eleDef.getSubstitutionGroup();
      if (subGroup != null) {
        substitutionColl = subGroup.getElementDefs();
      }
    }
    return substitutionColl;
  }
  


  /**
   * Cleans all contents in the body of the DefWriter
   * 
   * @param jos JDeveloper file output stream
   */
  public void cleanContents(DefWriter jos) {
    // Writers that are not JdvXmlOutputStream are left untouched; the same holds for cleanChildren
    // and reorderChildren.
    if (jos instanceof JdvXmlOutputStream) {
      JdvXmlOutputStream xmlOut = (JdvXmlOutputStream)jos;
      xmlOut.cleanContents();
    }
  }

  /**
   * Cleans all objects in the body of the DefWriter
   * 
   * @param jos JDeveloper file output stream
   */
  public void cleanChildren(DefWriter jos) {
    if (jos instanceof JdvXmlOutputStream) {
      JdvXmlOutputStream xmlOut = (JdvXmlOutputStream)jos;
      xmlOut.cleanChildren();
    }
  }

  /**
   * Reorder the contents in the body of the DefWriter
   * 
   * @param jos JDeveloper file output stream
   */
  public void reorderChildren(DefWriter jos) {
    if (jos instanceof JdvXmlOutputStream) {
      JdvXmlOutputStream xmlOut = (JdvXmlOutputStream)jos;
      xmlOut.reorderChildren();
    }
  }

  /**
   * Returns the CDATA section data
   * 
   * @param node the node to read data from
   *
   * @return String CDATA section (trimmed) or text data of the first child, null if
   *         the first child is neither.
   */
  public String readCDataNode(Node node) {
    String retVal = null;
    Node child = node.getFirstChild();
    // Only the first child is read. CDATA is trimmed but plain text is returned as is, and text
    // split across several nodes yields only its first piece.
    if (child != null && child.getNodeType() == Node.CDATA_SECTION_NODE) {
      CDATASection mCDataNode = (CDATASection)child;
      retVal = mCDataNode.getData();
      retVal = (retVal != null) ? retVal.trim() : retVal;
    }
    else
    if (child != null && child.getNodeType() == Node.TEXT_NODE) {
      // The cast assumes Oracle v2 parser nodes.
      XMLText text = (XMLText)child;
      retVal = text.getData();
    }

    return retVal;
  }

  /**
   * Schemas are added in registration order. Any failure shows a dialog and returns the provider
   * with the schemas added before the failure.
   */
  public static SchemaGrammarProvider createSchemaGrammarProvider() {
    SchemaGrammarProvider grammarProvider = 
      new SchemaGrammarProvider();
    try {
      JboSchemaRegistrationManager srm =
      JboSchemaRegistrationManager.getInstance();
      URL[] schemaURLs = srm.getRegisteredSchemas();
      if( schemaURLs != null && schemaURLs.length > 0) {
        for( URL schemaURL: schemaURLs) {
          grammarProvider.addSchema(schemaURL);
        }      
      }
    } catch( final Throwable th ) {
      ExceptionDialog.showExceptionDialog(Ide.getMainWindow(), th);
    }
    return grammarProvider;
  }

}
