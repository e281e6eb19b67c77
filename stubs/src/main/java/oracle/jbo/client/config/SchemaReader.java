// Working replacement for the runtime's reader of the configuration schema (Configuration.xsd beside this class).
package oracle.jbo.client.config;

import java.io.InputStream;

import java.net.URL;

import java.util.Collections;
import java.util.Iterator;

import javax.xml.XMLConstants;
import javax.xml.namespace.NamespaceContext;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import oracle.jbo.client.Configuration;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A configuration property is an attribute declared in the schema. An attribute may also answer
 * to other property names, listed in its annotation's appinfo as alias elements.
 */
public class SchemaReader
{
  protected static final String NAME_SPACE_URI = Configuration.getNameSpaceUri();
  private static final String XSD_NS = XMLConstants.W3C_XML_SCHEMA_NS_URI;

  protected final XPathHelper xPathHelper = new XPathHelper();
  protected Node schema;

  public SchemaReader()
  {
    URL url = SchemaReader.class.getResource("Configuration.xsd");
    if (url == null)
      throw new IllegalStateException("Configuration.xsd");
    try
    {
      DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
      f.setNamespaceAware(true);
      InputStream in = url.openStream();
      try
      {
        schema = f.newDocumentBuilder().parse(in, url.toExternalForm());
      }
      finally
      {
        in.close();
      }
    }
    catch (Exception e)
    {
      throw new IllegalStateException(e.getMessage(), e);
    }
  }

  /**
   * The schema attribute a property name (or one of its aliases) stands for; the name itself when
   * the schema has neither.
   */
  public String getAttributeName(String propertyName)
  {
    Node attr = xPathHelper.findNode("xsd", XSD_NS, "//xsd:attribute[@name='" + propertyName + "']", schema);
    if (attr != null)
      return propertyName;
    Node alias = xPathHelper.findNode("xsd", XSD_NS,
                                      "//xsd:attribute[xsd:annotation/xsd:appinfo/*[local-name()='alias' and text()='"
                                      + propertyName + "']]", schema);
    return alias != null ? ((Element) alias).getAttribute("name") : propertyName;
  }

  /**
   * The default the schema gives the attribute, or null.
   */
  public String getDefault(String attributeName)
  {
    Node attr = xPathHelper.findNode("xsd", XSD_NS, "//xsd:attribute[@name='" + attributeName + "']", schema);
    if (attr == null || !((Element) attr).hasAttribute("default"))
      return null;
    return ((Element) attr).getAttribute("default");
  }

  /**
   * Evaluates XPath expressions on the schema, with one prefix bound to a namespace.
   */
  protected static class XPathHelper
  {
    private XPath newXPath(final String prefix, final String nameSpaceUri)
    {
      XPath xp = XPathFactory.newInstance().newXPath();
      if (prefix != null)
      {
        xp.setNamespaceContext(new NamespaceContext()
        {
          public String getNamespaceURI(String p)
          {
            return prefix.equals(p) ? nameSpaceUri : XMLConstants.NULL_NS_URI;
          }

          public String getPrefix(String uri)
          {
            return nameSpaceUri.equals(uri) ? prefix : null;
          }

          public Iterator getPrefixes(String uri)
          {
            return nameSpaceUri.equals(uri) ? Collections.singletonList(prefix).iterator()
                                            : Collections.emptyList().iterator();
          }
        });
      }
      return xp;
    }

    public Node findNode(String prefix, String nameSpaceUri, String xpath, Node context)
    {
      try
      {
        return (Node) newXPath(prefix, nameSpaceUri).evaluate(xpath, context, XPathConstants.NODE);
      }
      catch (XPathExpressionException e)
      {
        throw new IllegalArgumentException(xpath, e);
      }
    }

    public Node findNode(String xpath, Node context)
    {
      return findNode(null, null, xpath, context);
    }

    public NodeList processXpath(String prefix, String nameSpaceUri, String xpath, Node context)
    {
      try
      {
        return (NodeList) newXPath(prefix, nameSpaceUri).evaluate(xpath, context, XPathConstants.NODESET);
      }
      catch (XPathExpressionException e)
      {
        throw new IllegalArgumentException(xpath, e);
      }
    }
  }
}
