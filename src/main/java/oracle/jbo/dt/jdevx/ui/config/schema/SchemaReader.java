/*
 * Answers questions about the configuration XSD through XPath queries against the inherited schema
 * document: which complex type carries an attribute, which elements sit under AppModuleConfigType,
 * and which attributes an element allows. Element names by type and the AppModuleConfigType node
 * are cached in static fields shared by all instances.
 */
package oracle.jbo.dt.jdevx.ui.config.schema;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class SchemaReader extends oracle.jbo.client.config.SchemaReader 
{
  private static final String ATTR_NAME = "name";
  private static Node appModuleConfigType = null;
  private static Map<String, String> elementNames = new HashMap<String,String>();

  public SchemaReader()
  {
    super();
  }
  
  /**
   * Returns the first named complex type that declares the attribute anywhere inside it, skipping
   * types whose name contains TypeFor.
   */
  public Node getType(String attributeName) throws Exception
  {
    return 
    xPathHelper.findNode("xsd", 
                         "http://www.w3.org/2001/XMLSchema", 
                         "//xsd:complexType[descendant::xsd:attribute[@name='" + attributeName 
                             + "'] and @name and not(contains(@name,'TypeFor'))]", 
                         schema);
  }
  
  public NodeList getElements()
  {
    return 
    xPathHelper.processXpath("xsd", 
                             "http://www.w3.org/2001/XMLSchema", 
                             "//xsd:element[ancestor::xsd:complexType[@name='AppModuleConfigType']]", 
                             schema);
  }
  
  /**
   * Searches only below the AppModuleConfigType node, for a node whose type attribute is the type
   * name with the config: prefix.
   */
  public Node getElement(String typeName)
  {
    return 
    xPathHelper.findNode("config", 
                         NAME_SPACE_URI, 
                         "//node()[@type='config:" + typeName + "']",
                         getAppModuleConfigType());  
  }

  /**
   * Maps the element name to its declared type and drops the prefix. It then returns every
   * attribute declared inside any node that carries that type name.
   */
  public NodeList getAllowedAttributes(String elementName)
  {
    String type     = getElementType(elementName);
    String typeName = getLocalName(type);

    return
    xPathHelper.processXpath("xsd", 
                             "http://www.w3.org/2001/XMLSchema", 
                             "//xsd:attribute[ancestor::node()[@name='" + typeName + "']]", 
                             schema);
  }
  
  /**
   * On a cache miss, queries getElement and stores that node's name attribute under the type name.
   */
  public String getElementName(String typeName)
  {
    String elementName = elementNames.get(typeName);
    if( elementName == null )
    {
      Node typeNode = getElement(typeName);
      elementName = ((Element)typeNode).getAttribute(ATTR_NAME);  
      if( elementName != null ) 
      {
        elementNames.put(typeName, elementName);
      }
    }
    return elementName;
  }
  
  private String getElementType(String elementName)
  {
    Node elementNode = 
    xPathHelper.findNode("xsd", 
                         "http://www.w3.org/2001/XMLSchema", 
                         "//xsd:element[@name='"+elementName+"']", 
                         schema);
    return 
    elementNode.getAttributes().getNamedItem("type").getNodeValue(); 
  }
  
  /**
   * For example, config:AppModuleConfigType gives AppModuleConfigType; with no colon, or a colon
   * at index 0, the string comes back unchanged.
   */
  private String getLocalName(String qualifiedName)
  {
    int idx = qualifiedName.lastIndexOf(':');
    return (idx > 0 ? qualifiedName.substring(idx+1) : qualifiedName);
  }
  
  /**
   * Looked up once and kept in a static field for later calls.
   */
  public Node getAppModuleConfigType()
  {
    if( appModuleConfigType == null )
    {
      appModuleConfigType = 
      xPathHelper.findNode("//node()[@name='AppModuleConfigType']", 
                           schema);      
    }

    return appModuleConfigType;
  }
  
  /**
   * Resolves Configuration.xsd relative to the base SchemaReader class's package.
   */
  static URL getSchemaURL()
  {
    return oracle.jbo.client.config.SchemaReader.class.getResource("Configuration.xsd");
  }
}
