// Working replacement for the runtime's client configuration: the configurations of application modules kept in a bc4j.xcfg document.
package oracle.jbo.client;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

import java.nio.charset.StandardCharsets;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The document: a BC4JConfig root holding AppModuleConfigBag elements (one an application module,
 * with its ApplicationName and default configuration), each holding AppModuleConfig elements named
 * by their name attribute. A configuration's properties are the attributes of its element and of
 * the elements under it (and the text of a child element, in the older layout). ConnectionDefinition
 * elements under the root hold named connections as Entry (name, value) and SecureEntry elements.
 */
public class Configuration
{
  private static final String NAME_SPACE_URI = "http://xmlns.oracle.com/bc4j/configuration";
  private static final String CONFIG_NODE = "AppModuleConfig";
  private static final String CONFIG_BAG_NODE = "AppModuleConfigBag";
  private static final String CONNECTION_NODE = "ConnectionDefinition";
  private static final String ATTR_NAME = "name";
  private static final String ATTR_VALUE = "value";
  private static final String EMBEDDED = "jbo.internal.embedded";
  /** Marks a stored credential, which follows in Base64. */
  private static final String CHECKSUM_PREFIX = "{B64}";

  protected XMLDocument configDocument;

  /** Connections read from the document: name to Properties. */
  private final Hashtable mConnections = new Hashtable();

  public Configuration()
  {
  }

  public static String getNameSpaceUri()
  {
    return NAME_SPACE_URI;
  }

  /**
   * The namespace of the loaded document's root, else the configuration namespace.
   */
  public String getNameSpace()
  {
    if (configDocument != null && configDocument.getDocumentElement() != null
        && configDocument.getDocumentElement().getNamespaceURI() != null)
      return configDocument.getDocumentElement().getNamespaceURI();
    return NAME_SPACE_URI;
  }

  /**
   * Reads the configuration document.
   */
  public void loadFromReader(Reader reader)
  {
    try
    {
      DOMParser parser = new DOMParser();
      parser.setPreserveWhitespace(false);
      parser.parse(reader);
      configDocument = parser.getDocument();
    }
    catch (Exception e)
    {
      throw new IllegalArgumentException(e.getMessage(), e);
    }
    registerConnectionsFromDocument();
  }

  /**
   * Reads the configuration document from the file at the platform path.
   */
  public void loadFromFile(String fileName)
  {
    try (Reader reader = new InputStreamReader(new FileInputStream(fileName), StandardCharsets.UTF_8))
    {
      loadFromReader(reader);
    }
    catch (IOException e)
    {
      throw new IllegalArgumentException(e.getMessage(), e);
    }
  }

  /**
   * Reads the configuration document from the class path resource of that name.
   */
  public void loadFromClassPath(String resourceName)
  {
    ClassLoader loader = Thread.currentThread().getContextClassLoader();
    InputStream in = (loader != null) ? loader.getResourceAsStream(resourceName) : null;
    if (in == null)
      in = Configuration.class.getClassLoader().getResourceAsStream(resourceName);
    if (in == null)
      throw new IllegalArgumentException(resourceName);
    loadFromStream(in);
  }

  /**
   * Reads the configuration document from the stream; without a stream the configuration
   * starts as an empty document with one empty AppModuleConfigBag.
   */
  public void loadFromStream(InputStream in)
  {
    if (in == null)
    {
      configDocument = new XMLDocument();
      configDocument.appendChild(configDocument.createElementNS(NAME_SPACE_URI, "BC4JConfig"));
      configDocument.getDocumentElement().appendChild(configDocument.createElementNS(NAME_SPACE_URI, "AppModuleConfigBag"));
      registerConnectionsFromDocument();
      return;
    }
    try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8))
    {
      loadFromReader(reader);
    }
    catch (IOException e)
    {
      throw new IllegalArgumentException(e.getMessage(), e);
    }
  }

  /**
   * True when the loaded document is of the older layout, outside the configuration namespace.
   */
  public boolean isOldVersion()
  {
    return configDocument != null && configDocument.getDocumentElement() != null
           && !NAME_SPACE_URI.equals(configDocument.getDocumentElement().getNamespaceURI());
  }

  /**
   * Records the document's connection definitions, for resolving the connections configurations name.
   */
  protected void registerConnectionsFromDocument()
  {
    mConnections.clear();
    NodeList nl = getConnectionDefinitionNodes();
    if (nl == null)
      return;
    for (int i = 0; i < nl.getLength(); i++)
    {
      Element def = (Element) nl.item(i);
      Properties props = new Properties();
      for (Node n = def.getFirstChild(); n != null; n = n.getNextSibling())
      {
        if (!(n instanceof Element))
          continue;
        Element entry = (Element) n;
        String key = entry.getAttribute(ATTR_NAME);
        String value = entry.hasAttribute(ATTR_VALUE) && !"SecureEntry".equals(localName(entry))
                       ? entry.getAttribute(ATTR_VALUE) : getPassword(entry);
        if (key.length() > 0 && value != null)
          props.setProperty(key, value);
      }
      mConnections.put(def.getAttribute(ATTR_NAME), props);
    }
  }

  private static String localName(Node n)
  {
    return n.getLocalName() != null ? n.getLocalName() : n.getNodeName();
  }

  private NodeList getElements(String localName)
  {
    if (configDocument == null)
      return null;
    return configDocument.getElementsByTagNameNS("*", localName);
  }

  public NodeList getAppModuleConfigNodes()
  {
    return getElements(CONFIG_NODE);
  }

  public NodeList getConnectionDefinitionNodes()
  {
    return getElements(CONNECTION_NODE);
  }

  /**
   * The first AppModuleConfigBag, or null.
   */
  public Node getAppModuleConfigBagNode()
  {
    NodeList nl = getElements(CONFIG_BAG_NODE);
    return (nl == null || nl.getLength() == 0) ? null : nl.item(0);
  }

  /**
   * The AppModuleConfig element of the named configuration, or null.
   */
  public Node getConfigurationNode(String configName)
  {
    NodeList nl = getAppModuleConfigNodes();
    if (nl == null || configName == null)
      return null;
    for (int i = 0; i < nl.getLength(); i++)
    {
      Element e = (Element) nl.item(i);
      if (configName.equals(e.getAttribute(ATTR_NAME)))
        return e;
    }
    return null;
  }

  /**
   * The names of every configuration.
   */
  public String[] getConfigurationNameList()
  {
    return getConfigurationNameList(null);
  }

  /**
   * The names of the configurations of the named application module (of all when null).
   */
  public String[] getConfigurationNameList(String appModuleFullName)
  {
    ArrayList names = new ArrayList();
    NodeList nl = getAppModuleConfigNodes();
    if (nl != null)
    {
      for (int i = 0; i < nl.getLength(); i++)
      {
        Element e = (Element) nl.item(i);
        if (appModuleFullName != null && !appModuleFullName.equalsIgnoreCase(findAppModuleNameOf(e)))
          continue;
        if (e.hasAttribute(ATTR_NAME))
          names.add(e.getAttribute(ATTR_NAME));
      }
    }
    return (String[]) names.toArray(new String[names.size()]);
  }

  private String findAppModuleNameOf(Element config)
  {
    String name = findProperty(config, "ApplicationName");
    if (name == null && config.getParentNode() instanceof Element)
      name = findProperty(config.getParentNode(), "ApplicationName");
    return name;
  }

  /**
   * A property of a node: its attribute of that name, else the text of its child element of
   * that name; null when there is neither.
   */
  public String findProperty(Node node, String propertyName)
  {
    if (!(node instanceof Element))
      return null;
    Element e = (Element) node;
    if (e.hasAttributeNS(null, propertyName))
      return e.getAttributeNS(null, propertyName);
    if (e.hasAttribute(propertyName))
      return e.getAttribute(propertyName);
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n instanceof Element && propertyName.equals(localName(n)))
        return n.getTextContent();
    }
    return null;
  }

  public Hashtable getConfiguration(String configName)
  {
    return getConfiguration(configName, true);
  }

  /**
   * The named configuration's properties, or null when there is none. With
   * resolveConnectionDetails, the properties of the connection it names (JDBCName) are added
   * where the configuration has none of its own.
   */
  public Hashtable getConfiguration(String configName, boolean resolveConnectionDetails)
  {
    Node node = getConfigurationNode(configName);
    if (node == null)
      return null;
    Hashtable ht = new Hashtable();
    collectProperties((Element) node, ht, true);
    if (!ht.containsKey("ApplicationName") && node.getParentNode() instanceof Element)
    {
      String appName = ((Element) node.getParentNode()).getAttributeNS(null, "ApplicationName");
      if (appName != null && appName.length() > 0)
        ht.put("ApplicationName", appName);
    }
    if (resolveConnectionDetails)
      initializeFromConnectionName(ht);
    return ht;
  }

  /**
   * The properties of an AppModuleConfig element, as getConfiguration(name, false) gives them for
   * a configuration found by name; null for a node that is not an element.
   */
  public static Hashtable getConfiguration(Node configNode)
  {
    if (!(configNode instanceof Element))
      return null;
    Hashtable ht = new Hashtable();
    new Configuration().collectProperties((Element) configNode, ht, true);
    if (!ht.containsKey("ApplicationName") && configNode.getParentNode() instanceof Element)
    {
      String appName = ((Element) configNode.getParentNode()).getAttributeNS(null, "ApplicationName");
      if (appName != null && appName.length() > 0)
        ht.put("ApplicationName", appName);
    }
    return ht;
  }

  private void collectProperties(Element e, Hashtable ht, boolean top)
  {
    NamedNodeMap attrs = e.getAttributes();
    for (int i = 0; i < attrs.getLength(); i++)
    {
      Attr a = (Attr) attrs.item(i);
      String name = a.getName();
      if (name.equals("xmlns") || name.startsWith("xmlns:") || (!top && name.equals(ATTR_NAME)))
        continue;
      ht.put(name, decode(a.getValue()));
    }
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (!(n instanceof Element))
        continue;
      Element child = (Element) n;
      if (child.getAttributes().getLength() == 0 && !hasElementChild(child))
      {
        // the older layout: a property as an element holding its value
        String text = child.getTextContent();
        if (text != null && text.length() > 0)
          ht.put(localName(child), decode(text));
      }
      else
        collectProperties(child, ht, false);
    }
  }

  private static boolean hasElementChild(Element e)
  {
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n instanceof Element)
        return true;
    }
    return false;
  }

  private static String decode(String value)
  {
    if (value != null && value.startsWith(CHECKSUM_PREFIX))
    {
      String plain = decodeChecksum(value);
      return plain == null ? value : plain;
    }
    return value;
  }

  /**
   * Adds to the table the properties of the connection its JDBCName names, where it has none of
   * its own.
   */
  public void initializeFromConnectionName(Hashtable ht)
  {
    Object connName = ht.get("JDBCName");
    if (connName == null)
      return;
    Properties props = (Properties) mConnections.get(connName);
    if (props == null)
      return;
    for (Enumeration e = props.propertyNames(); e.hasMoreElements();)
    {
      String key = (String) e.nextElement();
      if (!ht.containsKey(key))
        ht.put(key, props.getProperty(key));
    }
  }

  /**
   * Adds a ConnectionDefinition for the name, replacing one there was.
   */
  public void createNewConnectionEntry(String connectionName, Properties props)
  {
    if (configDocument == null || connectionName == null)
      return;
    NodeList nl = getConnectionDefinitionNodes();
    for (int i = 0; nl != null && i < nl.getLength(); i++)
    {
      Element old = (Element) nl.item(i);
      if (connectionName.equals(old.getAttribute(ATTR_NAME)))
      {
        old.getParentNode().removeChild(old);
        break;
      }
    }
    Element root = configDocument.getDocumentElement();
    Element def = configDocument.createElementNS(root.getNamespaceURI(), CONNECTION_NODE);
    def.setAttributeNS(null, ATTR_NAME, connectionName);
    for (Enumeration e = props.propertyNames(); e.hasMoreElements();)
    {
      String key = (String) e.nextElement();
      String value = props.getProperty(key);
      Element entry;
      if (key.equals("password"))
      {
        entry = configDocument.createElementNS(root.getNamespaceURI(), "SecureEntry");
        entry.appendChild(configDocument.createTextNode(getChecksumValue(value)));
      }
      else
      {
        entry = configDocument.createElementNS(root.getNamespaceURI(), "Entry");
        entry.setAttributeNS(null, ATTR_VALUE, value);
      }
      entry.setAttributeNS(null, ATTR_NAME, key);
      def.appendChild(entry);
    }
    root.appendChild(def);
    mConnections.put(connectionName, props.clone());
  }

  /**
   * Removes the property from the named configuration, wherever under it it is.
   */
  public void removeConfigurationProperty(String configName, String propertyName)
  {
    Node node = getConfigurationNode(configName);
    if (node != null)
      removeProperty((Element) node, propertyName);
  }

  private void removeProperty(Element e, String propertyName)
  {
    if (e.hasAttributeNS(null, propertyName))
      e.removeAttributeNS(null, propertyName);
    Node n = e.getFirstChild();
    while (n != null)
    {
      Node next = n.getNextSibling();
      if (n instanceof Element)
      {
        if (propertyName.equals(localName(n)))
          e.removeChild(n);
        else
          removeProperty((Element) n, propertyName);
      }
      n = next;
    }
  }

  public boolean isEmbeddedConfig(String configName)
  {
    return isEmbeddedConfig(getConfiguration(configName, false));
  }

  /**
   * True for a configuration the design time made for an embedded server.
   */
  public static boolean isEmbeddedConfig(Hashtable configuration)
  {
    return configuration != null && "true".equalsIgnoreCase((String) configuration.get(EMBEDDED));
  }

  /**
   * The stored form of a credential; getPassword and the configuration readers give it back.
   */
  public static String getChecksumValue(String value)
  {
    if (value == null)
      return null;
    return CHECKSUM_PREFIX + Base64.getEncoder().encodeToString(value.getBytes(StandardCharsets.UTF_8));
  }

  private static String decodeChecksum(String stored)
  {
    try
    {
      return new String(Base64.getDecoder().decode(stored.substring(CHECKSUM_PREFIX.length()).trim()),
                        StandardCharsets.UTF_8);
    }
    catch (IllegalArgumentException e)
    {
      return null;
    }
  }

  /**
   * The password of a connection entry: its value attribute, else its text, as stored.
   */
  public static String getPassword(Element entry)
  {
    String stored = entry.hasAttribute(ATTR_VALUE) ? entry.getAttribute(ATTR_VALUE) : entry.getTextContent();
    if (stored == null)
      return null;
    stored = stored.trim();
    return decode(stored);
  }
}
