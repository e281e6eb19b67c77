package oracle.jbo.dt.jdevx.ui.config.schema;

import java.util.HashMap;
import java.util.logging.Level;

import oracle.bali.xml.model.XmlContext;
import oracle.jbo.common.PropertyMetadata;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Migrates a predecessor bc4j.xcfg document up to version 11.0
 * of the document. 
 */
public class ConfigMigrator110 extends ConfigMigrator implements ConfigMigrator.VersionMigrator {  

  /**
   * The document the new root is built in and then swapped into.
   */
  private Document doc;
  
  public ConfigMigrator110(Document doc) {
    this.doc = doc;
  }
  
  public String getVersion() {
    return VERSION_11_0;
  }

  /**
   * Migrates the specified document to reflect the updated
   * structure.
   * 
   * First loop over all the AppModuleConfig children and delegate 
   * each of those to be migrated into a new tree structure in a 
   * new AppModuleConfig node.
   *
   * Then loop over all the ConnectionDefinition children and 
   * delegate those to migrateConnection(..).
   *
   * Finally, append all the remaining elements onto the 
   * new root element.
   */
  public Element migrate(XmlContext xmlContext, Element element) throws Exception {
    Element oldElement = element;

    // create a new root element in the new namespace
    // for moving the old elements into
    Element newElement = doc.createElementNS(NAME_SPACE_URI, 
      ROOT_NODE_NAME);
    
    // initialize the namespace declaration
    newElement.setAttributeNS(XMLNS_NAME_SPACE, XMLNS, NAME_SPACE_URI);
    
    // set the document version
    newElement.setAttributeNS(null, VERSION, VERSION_11_0);
      
    // create the appmodule config bag as it is required by the schema
    Element bag = doc.createElementNS(NAME_SPACE_URI, CONFIG_PARENT_NODE);
    // Added even when there are no configurations, because the schema requires it.
    newElement.appendChild(bag);
    
    // loop through all AppModuleConfig elements
    // and copy their data into a new tree structure
    NodeList configs = oldElement.getElementsByTagName(CONFIG_NODE);
    for (int i = 0; i < configs.getLength(); i++) {
      Element oldConfig = (Element)configs.item(i);
      Element newConfig = doc.createElementNS(NAME_SPACE_URI, CONFIG_NODE);

      // copy the name attribute
      String name = oldConfig.getAttribute("name");
      newConfig.setAttributeNS(null, A_CONFIG_NAME, name);
      
      // Children are collected by name and then appended in schema element order, so the output
      // follows the schema sequence whatever the source order. A collected child whose name is not
      // a schema element name is never appended.
      HashMap<String, Element> map = copyThroughSchema(newConfig, oldConfig);
      if (map.size() > 0) {
        NodeList schemaElements = getSchemaReader().getElements();
        for (int j = 0; j < schemaElements.getLength(); j++) {
          Node schemaElement = schemaElements.item(j);
          String elementName = ((Element)schemaElement).getAttribute("name");
          Element child = map.get(elementName);
          if (child != null) {
            newConfig.appendChild(child);
          }
        }
      }      
      
      bag.appendChild(newConfig);
    } 
    
    // process the elements 
    NodeList nl = oldElement.getChildNodes();
    for (int i = 0; i < nl.getLength(); i++) {
        if (nl.item(i).getNodeType() != Node.ELEMENT_NODE)
          continue;
        
        // if this element is a connection definition,
        // then migrate this element, otherwise add it to the end.
        String name = nl.item(i).getLocalName();
			    
        if (name.equals(CONNECTION)) {
          // create the migrated connection in the namespace
          // so that new elements always have a namespace.
          newElement.appendChild(migrateConnection(nl.item(i),
            doc.createElementNS(NAME_SPACE_URI, CONNECTION)));
        }
        else if (!name.equals(bag.getLocalName())) {
          // keep the element as is
          newElement.appendChild(nl.item(i));      			  
          // the moved node has left the live list, so revisit this index
          i--;
        }
    }
    
    // delete the old root element and insert the new root element
    doc.removeChild(oldElement);  
    // The old root must be removed first, because a DOM document accepts only one document
    // element.
    doc.appendChild(newElement);
    
    return newElement;
  }
  
  /**
   * Migrates the connections to use the new namespace and the
   * new format of elements, where the old Entry elements are
   * either migrated to Entry elements or SecureEntry elements
   * based on whether or not the old element had children.
   */
  private Element migrateConnection(Node oldConnection, 
    Element newConnection) {
    log(Level.FINER, "migrating connection");

    // copy the name attribute onto the new connection
    copyAttribute(oldConnection, newConnection, A_CONFIG_NAME);
    
    // setup the new entry elements
    NodeList nl = oldConnection.getChildNodes();
    for (int i = 0; i < nl.getLength(); i++) {
        
      // copy the old entry to a new entry in the new namespace
      Node node = nl.item(i);
      if (node.getNodeType() != Node.ELEMENT_NODE)
        continue;
 
      // create the entry element and assign the correct 
      // attributes based on whether or not the old node 
      // has children.
      NodeList cnl = node.getChildNodes();
      Element entry = null;
      // Any child node, including text, makes the entry a SecureEntry.
      if (cnl.getLength() == 0) {
        entry = createElement(ENTRY, node);        
        // copy the value attribute
        copyAttribute(node, entry, ATTR_VALUE);  
      }
      else {
        entry = createElement(SECURE_ENTRY, node);                
        // use the same child element from the old node
        Node secure = cnl.item(0);
        for (int j = 0; j < cnl.getLength(); j++) {
          if (cnl.item(j).getNodeType() == Node.ELEMENT_NODE) {
            secure = cnl.item(j);
            break;
          }
        }
        entry.appendChild(secure);
      }
	    newConnection.appendChild(entry);
    }

    return newConnection;
  }    

  /* 
   * Helper to simplify the creation of new entry elements. The new
   * elements can be either Entry or SecureEntry and both copy the 
   * old name attribute. 
   */
  private Element createElement(String elementName, Node node) {
    // copy the old entry to a new entry
    Element element = doc.createElementNS(NAME_SPACE_URI, elementName);
    
    // add the name attribute
    copyAttribute(node, element, A_CONFIG_NAME);    

    return element;
  }

  /* 
   * Helper to simplify the assignment of attributes.
   */
  private void copyAttribute(Node node, Element element, String attrName) {
    // copy the attribute value to the new element
    element.setAttributeNS(null, attrName, 
      node.getAttributes().getNamedItem(attrName).getNodeValue());    
  }
  
/**
 * Each old child element becomes an attribute, and its first child's node value, or "" if there is
 * none, becomes the value. Schema-typed values go on the configuration or on a per-type child
 * element. Unknown names go on Custom under their original name.
 */
private HashMap<String, Element> copyThroughSchema(Element newConfig, Element oldConfig) throws Exception {
        HashMap<String,Element> map = new HashMap<String,Element>();
        Node appModuleConfigType = getSchemaReader().getAppModuleConfigType();

        NodeList nl = oldConfig.getChildNodes();
        for (int i = 0; i < nl.getLength(); i++) {
            Node n = nl.item(i);
            if (n.getNodeType() != Node.ELEMENT_NODE)
                continue;

            // First see what type to pour the value into
            String name = n.getNodeName();
            // The resolved name drives the type lookup and is the attribute name written for
            // schema-typed values.
            String newName = getSchemaReader().getAttributeName(name);

            String value = null;
            Node child = n.getFirstChild();
            if (child != null) {
                value = child.getNodeValue();
            }
            if (value == null) {
                value = "";
            }
            Node type = getSchemaReader().getType(newName);
            if (type == null) {
                // The name is not a supported element/attribute in the schema
                // so it is a CUSTOM
                System.out.println("can't resolve " + name);
                Element customChild = map.get(CUSTOM_TAG);
                if (customChild == null) {
                    customChild = 
                          doc.createElementNS(CUSTOM_NAME_SPACE, CUSTOM_TAG);
                    map.put(CUSTOM_TAG, customChild);
                }
                customChild.setAttributeNS(CUSTOM_NAME_SPACE, name, value);
            } else if (type.equals(appModuleConfigType)) {
                // A top-level attribute
                newConfig.setAttributeNS(null,newName,value);
            } else {
                // a connection, pool param, secure param
                System.out.println(type);
                String typeName = ((Element) type).getAttribute("name");
                Node schemaChild = getSchemaReader().getElement(typeName);
                String childName = ((Element) schemaChild).getAttribute("name");
                Element configChild = map.get(childName);
                if (configChild == null) {
                    configChild = 
                           doc.createElementNS(NAME_SPACE_URI, childName);
                    map.put(childName, configChild);
                }
                configChild.setAttributeNS(null,newName, value);
            }

        }
        // Defaults are applied after copying, so values carried over from the old document take
        // precedence.
        updateMDSSettings(newConfig);
        return map;
    }
    
    private void updateMDSSettings(Element newConfig){
        // If any of the MDS properties are not set, set them to default values        
        updateProperty(newConfig, PropertyMetadata.JBO_MOM_USES_MDS.getName(),
                          Boolean.toString(false) );

        updateProperty(newConfig, PropertyMetadata.ADFM_MOM_USES_MDS.getName(),
                          Boolean.toString(false) );
    }
    
    private void updateProperty(Element newConfig, String propName, String  defaultValue){
        String propValue = newConfig.getAttributeNS(null,propName);
        // Absent and empty both count as unset. getAttributeNS returns "" for a missing attribute.
        if ( (propValue == null) || propValue.length() == 0){
            // not present so set default value
            newConfig.setAttributeNS(null,propName,defaultValue);
        }
    }
}
