package oracle.jbo.dt.jdevx.ui.config.schema;

import java.net.URL;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class implements migration for bc4j.xcfg files
 * 
 * When migrating from an old version to a new version, the version 
 * migrators are run in order, each one only if the document version 
 * is older than the migrator version, and each one updating the 
 * document version after it has run.
 * 
 * Each migrator should do the minimum work needed to upgrade to the next version.
 */
public class ConfigMigrator {
  private static final String DOT = ".";
  
  // document level xmlns
  protected static final String ROOT_NODE_NAME          = "BC4JConfig";
  protected static final String NAME_SPACE_URI          = ConfigSchemaConstants.NAME_SPACE_URI;
  protected static final String XMLNS                   = "xmlns";
  protected static final String XMLNS_NAME_SPACE        = "http://www.w3.org/2000/xmlns/";
  protected static final String VERSION                 = "version";
  
  // the current version of the document
  protected static final String CURRENT_VERSION         = "11.1"; 
  
  // general attributes.
  protected static final String ATTR_NAME               = "name";
  protected static final String ATTR_VALUE              = "value";
  
  // configuration tags
  protected static final String CONFIG_PARENT_NODE      = "AppModuleConfigBag";
  protected static final String CONFIG_NODE             = "AppModuleConfig";
  protected static final String CUSTOM_TAG              = "Custom";
  protected static final String CUSTOM_NAME_SPACE       = NAME_SPACE_URI;

  // connection tags
  protected static final String CONNECTION              = "ConnectionDefinition";
  protected static final String ENTRY                   = "Entry";
  protected static final String SECURE_ENTRY            = "SecureEntry";

  // version values 
  protected static final String VERSION_11_0            = "11.0";
  /**
   * Equals CURRENT_VERSION. A new version needs both constants raised and its migrator appended to
   * the chain in migrate.
   */
  protected static final String VERSION_11_1            = "11.1";

  // attribute names
  protected static final String A_CONFIG_NAME           = "name";
  protected static final String A_APPLICATION_NAME      = "ApplicationName";
    
  private static SchemaReader schemaReader              = null;
  
  protected static SchemaReader getSchemaReader() {
    if (schemaReader == null) {
      schemaReader = new SchemaReader();
    }
    return schemaReader;
  }
  
  /**
   * Register a context setup hook.
   */
  public static void register() {    
    XmlContext.registerSetupHook(new ContextSetupHook());
  }

  /**
   * Returns true if the element is a BC4JConfig root whose version
   * differs from the current version.
   */
  public boolean requiresMigration(Element element) {
    // Compares the qualified name, so a prefixed root element does not match.
    if (!ROOT_NODE_NAME.equals(element.getNodeName())) {
        return false;
    }
    String version = getDocumentVersion(element);
    // Any version other than the current one counts, including an absent attribute, which reads as
    // "". Whether each individual step runs is decided separately.
    return (!CURRENT_VERSION.equals(version));
  }

  /**
   * returns the version attribute of the document element.
   */
  protected final String getDocumentVersion(Element element) {
      // get version
      return element.getAttributeNS(null, VERSION);
  }

  /**
   * Migrate the specified context.
   */
  public Element migrate(XmlContext xmlContext, Element element) throws Exception {
    String version = getDocumentVersion(element);
    if (!requiresMigration(xmlContext, version, CURRENT_VERSION)) {
      return element;
    }
    
    // else, this is an older version, so apply each of the migrators
    // available to get it to the current version.
    Document doc = xmlContext.getModel().getDocument();
    // Steps must run oldest first, and each result must be passed on. The 11.0 step replaces the
    // root element and stamps the version the next step compares against.
    element = migrate(new ConfigMigrator110(doc), xmlContext, element);
    element = migrate(new ConfigMigrator111(doc), xmlContext, element);
    
    // mark the document as the current version
    element.setAttributeNS(null, VERSION, CURRENT_VERSION);
    return element;
  }
    
  public Element migrate(VersionMigrator migrator, XmlContext xmlContext, 
    Element element) throws Exception {
      
    String migratorVersion = migrator.getVersion(); 
    String docVersion = element.getAttributeNS(null, VERSION);
    if (requiresMigration(xmlContext, docVersion, migratorVersion)) {
      log(Level.FINE, "migrating to " + migrator.getVersion() + 
        ": " + xmlContext.getURL());
      Element el = migrator.migrate(xmlContext, element);
      // Stamping after each step is what lets the following migrator see the document's new
      // version.
      el.setAttributeNS(null, VERSION, migrator.getVersion());

      return el;
    } else {
      return element;   
    }
  }
  
  /**
   * Compares dot-separated components numerically from left to right, and a missing document
   * component counts as 0. Returns true as soon as a document component is below the migrator's
   * component at the same position, and false as soon as one is above it. For example, "" against
   * "11.0" compares 0 with 11 and returns true. "11.0" against "11.1" returns true at the second
   * component, "12.0" against "11.1" returns false at the first. "11.0" against "11.0" returns
   * false.
   */
  private boolean requiresMigration(XmlContext xmlContext, String docVersion,
    String migratorVersion) {
    StringTokenizer stMig = new StringTokenizer(migratorVersion, DOT);
    StringTokenizer stDoc = new StringTokenizer(docVersion, DOT);

    while (stMig.hasMoreTokens()) {

      String mig = stMig.nextToken();
      String doc = stDoc.hasMoreTokens() ? stDoc.nextToken() : "0";

      Integer docInt = null;

      try {
        // A non-numeric document component skips this step with a warning. Migrator versions are
        // parsed without a catch, so they must be plain integers.
        docInt = Integer.parseInt(doc);
      } catch (NumberFormatException n) {
        log(Level.WARNING, "unable to migrate: " + xmlContext.getURL());
        log(Level.WARNING, "unable to migrate: reason " + "version " + docVersion + " not recognized ");
        return false;
      }

      if (docInt < Integer.parseInt(mig)) {
        log(Level.FINEST, "need to migrate " + xmlContext.getURL() + 
          " to " + migratorVersion);
        return true;
      }
      if (docInt > Integer.parseInt(mig)) {
        break;
      }
    }
    log(Level.FINEST, "no need to migrate " + xmlContext.getURL() + 
      " to " + migratorVersion);
    return false;
  }
  
  /*
   * Helper methods, this should be a collection of utilities that 
   * migration code can use to help find and manage the nodes it needs
   * to update. 
   */
  public static URL getSchemaURL() {
    return SchemaReader.getSchemaURL();
  }

  /**
   * Falls back to the key itself when the schema lookup throws.
   */
  public static String getAttributeName(String key) {
      try {
          SchemaReader schemaReader = getSchemaReader();
          return schemaReader.getAttributeName(key);
      } catch (Exception e) {
          e.printStackTrace();
          return key;
      }
  }

  /*
   * Adds an attribute to the app module configuration, placing it on the
   * element the schema assigns it to, or on the Custom element if unknown.
   */
  public static void addToAppConfig(Node appConfig, Node childNode) throws Exception {
    // See where the information goes based on the schema
        SchemaReader schemaReader = getSchemaReader();
        Node type = null;
        
        // Only attribute nodes are placed. Any other kind of node is ignored.
        if (childNode instanceof org.w3c.dom.Attr) {
            org.w3c.dom.Attr childAttr = (Attr)childNode;
            String name = childAttr.getName();
            type = schemaReader.getType(name);

            // The schema type decides the destination. The app module config type puts the
            // attribute on appConfig itself, another type puts it on a child element, and an
            // unknown name puts it on Custom.
            if (type != null && !type.equals(schemaReader.getAppModuleConfigType())) {
                // type
                String typeName = ((Element) type).getAttribute("name");
                String elementName = schemaReader.getElementName(typeName);
                // Look for a suitable parent for the attribute add it
                NodeList typeList = 
                        ((Element) appConfig).getElementsByTagName(elementName);

                // Searches all descendants by qualified name and uses the first match.
                if (typeList != null && typeList.getLength() > 0) {
                    ((Element) typeList.item(0)).
                          setAttributeNS(null, name, childNode.getNodeValue());
                } else {
                    // The type of elements that is not yet there so create it
                    Node typeChild = appConfig.getOwnerDocument().
                          createElementNS(NAME_SPACE_URI, elementName);
                    ((Element) typeChild).
                           setAttributeNS(null, name, childNode.getNodeValue());
                    // Add the node at the right place
                    NodeList typeChildren = 
                           appConfig.getChildNodes();
                    // The new element keeps schema order by going before the first existing child
                    // whose schema index is greater. For example, with schema order A, B, C and
                    // children A, C, a new B (index 1) goes before C (index 2). Unknown names have
                    // index -1 and never trigger an insert. If no child qualifies, the element is
                    // appended.
                    if (typeChildren != null && typeChildren.getLength() > 0) {
                        // Look for a node that does not belong before it.
                        NodeList schemaChildren = schemaReader.getElements();
                        int index = getIndex(schemaChildren, elementName);
                        for (int i = 0; i < typeChildren.getLength(); i++) {
                            String typeChildName =
                              typeChildren.item(i).getNodeName();
                            int idx = getIndex(schemaChildren, typeChildName);
                            if (idx > index) {
                                appConfig.insertBefore(typeChild,typeChildren.item(i));
                                return;
                            }
                        }
                    }
                    appConfig.appendChild(typeChild);
                }
            } else if (type != null) {
                // An attribute of the appModule
                ((Element) appConfig).setAttributeNS(null, 
                                                    name, childNode.getNodeValue());
            } else {
                NodeList typeList = 
                        ((Element) appConfig).getElementsByTagName("Custom");
                Node customNode;
                if (typeList != null && typeList.getLength() > 0) {
                    // There is already a CUSTOM element so reuse it
                    customNode = typeList.item(0);
                } else {
                    // There is no CUSTOM alement so create it
                    customNode = appConfig.getOwnerDocument().createElementNS(CUSTOM_NAME_SPACE, 
                                             "Custom");
                    // A newly created Custom element always goes last.
                    appConfig.appendChild(customNode);
                }
                // Add the attribute to the Custom element
                ((Element) customNode).setAttributeNS(CUSTOM_NAME_SPACE, name, 
                                                       childNode.getNodeValue());

            }
        }
  }
  
  /**
   * Returns -1 when the name is not among the schema elements.
   */
  private static int getIndex(NodeList elements, String elementName) {
        for(int i = 0; i < elements.getLength(); i++) {
            String typeChildName =
              ((Element) elements.item(i)).getAttribute("name");
            if (typeChildName.equals(elementName)) {
                return i;
            }
        }
        return -1;
  }

    /**
   * a pattern for migrating a document from version to version.
   */
  public interface VersionMigrator {
    public String getVersion();
    public Element migrate(XmlContext xmlContext, Element element) throws Exception;
  }
  
   protected final void log(Level level, String msg) {
    logger.log(level, msg);
  }
  /**
   * The logger is named after the runtime class, so each subclass logs under its own name.
   */
  private Logger logger = Logger.getLogger(getClass().getName());  
}
