// Working replacement for the XML parser's DOM node, over the JDK DOM: wraps a JDK node and hands each call on to it.
package oracle.xml.parser.v2;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.*;

public class XMLNode implements Node
{
  /** User-data key under which a JDK node keeps its one wrapper, so a node always wraps the same. */
  static final String WRAPPER_KEY = "oracle.xml.parser.v2.XMLNode";

  protected final Node mNode;

  protected XMLNode(Node node)
  {
    this(node, true);
  }

  protected XMLNode(Node node, boolean register)
  {
    mNode = unwrap(node);
    if (register)
      mNode.setUserData(WRAPPER_KEY, this, null);
  }

  /**
   * Returns the wrapper of a JDK node, making it on first use.
   */
  public static Node wrap(Node node)
  {
    if (node == null || node instanceof XMLNode)
      return node;
    Object w = node.getUserData(WRAPPER_KEY);
    if (w instanceof XMLNode)
      return (Node) w;
    switch (node.getNodeType())
    {
      case ELEMENT_NODE: return new XMLElement((Element) node);
      case DOCUMENT_NODE: return new XMLDocument((Document) node);
      case ATTRIBUTE_NODE: return new XMLAttr((Attr) node);
      case CDATA_SECTION_NODE: return new XMLCDATA((CDATASection) node);
      case TEXT_NODE: return new XMLText((Text) node);
      case COMMENT_NODE: return new XMLComment((Comment) node);
      case PROCESSING_INSTRUCTION_NODE: return new XMLPI((ProcessingInstruction) node);
      case DOCUMENT_TYPE_NODE: return new DTD((DocumentType) node);
      case DOCUMENT_FRAGMENT_NODE: return new XMLDocumentFragment((DocumentFragment) node);
      case ENTITY_REFERENCE_NODE: return new XMLEntityReference((EntityReference) node);
      // Entity, notation and any other remaining kinds get a plain XMLNode, which implements
      // neither Entity nor Notation, so casting such a node to its DOM interface fails, unlike
      // with the XML parser's own nodes.
      default: return new XMLNode(node);
    }
  }

  /**
   * Returns the JDK node under a wrapper; any other node as it is.
   */
  public static Node unwrap(Node node)
  {
    while (node instanceof XMLNode)
      node = ((XMLNode) node).mNode;
    return node;
  }

  /**
   * The descendant elements of that namespace and local name. With any namespace ("*"), elements
   * made without a namespace (createElement) count too, by their name.
   */
  static NodeList elementsByTagNameNS(Node root, String ns, String local)
  {
    if (!"*".equals(ns))
      return root instanceof Document ? ((Document) root).getElementsByTagNameNS(ns, local)
                                      : ((Element) root).getElementsByTagNameNS(ns, local);
    // This list is filled once here, so later changes to the tree do not show in it, whereas DOM
    // node lists, including the one returned for other namespaces, are live.
    final java.util.List<Node> found = new java.util.ArrayList<Node>();
    collectElements(root, local, found);
    return new NodeList()
    {
      public Node item(int index)
      {
        return index >= 0 && index < found.size() ? found.get(index) : null;
      }

      public int getLength()
      {
        return found.size();
      }
    };
  }

  private static void collectElements(Node parent, String local, java.util.List<Node> found)
  {
    for (Node c = parent.getFirstChild(); c != null; c = c.getNextSibling())
    {
      if (c.getNodeType() != Node.ELEMENT_NODE)
        continue;
      String name = c.getLocalName() != null ? c.getLocalName() : c.getNodeName();
      if ("*".equals(local) || local.equals(name))
        found.add(c);
      collectElements(c, local, found);
    }
  }

  static NodeList wrapList(final NodeList list)
  {
    if (list == null)
      return null;
    return new NodeList()
    {
      public Node item(int index)
      {
        return wrap(list.item(index));
      }

      public int getLength()
      {
        return list.getLength();
      }
    };
  }

  static NamedNodeMap wrapMap(final NamedNodeMap map)
  {
    if (map == null)
      return null;
    return new NamedNodeMap()
    {
      public Node getNamedItem(String name)
      {
        return wrap(map.getNamedItem(name));
      }

      public Node setNamedItem(Node arg)
      {
        return wrap(map.setNamedItem(unwrap(arg)));
      }

      public Node removeNamedItem(String name)
      {
        return wrap(map.removeNamedItem(name));
      }

      public Node item(int index)
      {
        return wrap(map.item(index));
      }

      public int getLength()
      {
        return map.getLength();
      }

      public Node getNamedItemNS(String ns, String localName)
      {
        return wrap(map.getNamedItemNS(ns, localName));
      }

      public Node setNamedItemNS(Node arg)
      {
        return wrap(map.setNamedItemNS(unwrap(arg)));
      }

      public Node removeNamedItemNS(String ns, String localName)
      {
        return wrap(map.removeNamedItemNS(ns, localName));
      }
    };
  }

  /**
   * Returns the JDK node this wrapper hands on to.
   */
  protected Node getDOMNode()
  {
    return mNode;
  }

  /**
   * Evaluates an XPath expression from this node, giving the selected nodes.
   */
  public NodeList selectNodes(String xpath) throws XSLException
  {
    try
    {
      XPath xp = XPathFactory.newInstance().newXPath();
      return wrapList((NodeList) xp.evaluate(xpath, mNode, XPathConstants.NODESET));
    }
    catch (XPathExpressionException e)
    {
      throw new XSLException(e);
    }
  }

  /**
   * Evaluates an XPath expression from this node, giving its string value.
   */
  public String valueOf(String xpath) throws XSLException
  {
    try
    {
      XPath xp = XPathFactory.newInstance().newXPath();
      return xp.evaluate(xpath, mNode);
    }
    catch (XPathExpressionException e)
    {
      throw new XSLException(e);
    }
  }

  public void print(OutputStream out) throws IOException
  {
    print(out, "UTF-8");
  }

  public void print(OutputStream out, String encoding) throws IOException
  {
    Writer w = new OutputStreamWriter(out, XMLPrinter.javaEncoding(encoding));
    print(w);
  }

  public void print(Writer out) throws IOException
  {
    new XMLPrinter(out).print(mNode);
    out.flush();
  }

  public String toString()
  {
    return getClass().getName() + "[" + mNode.getNodeName() + "]";
  }

  public void normalize()
  {
    mNode.normalize();
  }

  public NamedNodeMap getAttributes()
  {
    return wrapMap(mNode.getAttributes());
  }

  public boolean isSupported(String p0, String p1)
  {
    return mNode.isSupported(p0, p1);
  }

  public String getNodeName()
  {
    return mNode.getNodeName();
  }

  public String getNodeValue() throws DOMException
  {
    return mNode.getNodeValue();
  }

  public void setNodeValue(String p0) throws DOMException
  {
    mNode.setNodeValue(p0);
  }

  public short getNodeType()
  {
    return mNode.getNodeType();
  }

  public Node getParentNode()
  {
    return wrap(mNode.getParentNode());
  }

  public NodeList getChildNodes()
  {
    return wrapList(mNode.getChildNodes());
  }

  public Node getFirstChild()
  {
    return wrap(mNode.getFirstChild());
  }

  public Node getLastChild()
  {
    return wrap(mNode.getLastChild());
  }

  public Node getPreviousSibling()
  {
    return wrap(mNode.getPreviousSibling());
  }

  public Node getNextSibling()
  {
    return wrap(mNode.getNextSibling());
  }

  public Document getOwnerDocument()
  {
    return (Document) wrap(mNode.getOwnerDocument());
  }

  public Node insertBefore(Node p0, Node p1) throws DOMException
  {
    return wrap(mNode.insertBefore(unwrap(p0), unwrap(p1)));
  }

  public Node replaceChild(Node p0, Node p1) throws DOMException
  {
    return wrap(mNode.replaceChild(unwrap(p0), unwrap(p1)));
  }

  public Node removeChild(Node p0) throws DOMException
  {
    return wrap(mNode.removeChild(unwrap(p0)));
  }

  public Node appendChild(Node p0) throws DOMException
  {
    return wrap(mNode.appendChild(unwrap(p0)));
  }

  public boolean hasChildNodes()
  {
    return mNode.hasChildNodes();
  }

  public Node cloneNode(boolean p0)
  {
    return wrap(mNode.cloneNode(p0));
  }

  public String getNamespaceURI()
  {
    return mNode.getNamespaceURI();
  }

  public String getPrefix()
  {
    return mNode.getPrefix();
  }

  public void setPrefix(String p0) throws DOMException
  {
    mNode.setPrefix(p0);
  }

  public String getLocalName()
  {
    return mNode.getLocalName();
  }

  public boolean hasAttributes()
  {
    return mNode.hasAttributes();
  }

  public String getBaseURI()
  {
    return mNode.getBaseURI();
  }

  public short compareDocumentPosition(Node p0) throws DOMException
  {
    return mNode.compareDocumentPosition(unwrap(p0));
  }

  public String getTextContent() throws DOMException
  {
    return mNode.getTextContent();
  }

  public void setTextContent(String p0) throws DOMException
  {
    mNode.setTextContent(p0);
  }

  public boolean isSameNode(Node p0)
  {
    return mNode.isSameNode(unwrap(p0));
  }

  public String lookupPrefix(String p0)
  {
    return mNode.lookupPrefix(p0);
  }

  public boolean isDefaultNamespace(String p0)
  {
    return mNode.isDefaultNamespace(p0);
  }

  public String lookupNamespaceURI(String p0)
  {
    return mNode.lookupNamespaceURI(p0);
  }

  public boolean isEqualNode(Node p0)
  {
    return mNode.isEqualNode(unwrap(p0));
  }

  public Object getFeature(String p0, String p1)
  {
    return mNode.getFeature(p0, p1);
  }

  /**
   * User data lives on the JDK node, which also holds this node's wrapper under WRAPPER_KEY, an
   * entry the XML parser's own nodes do not have; setting that key changes what wrap returns for
   * the node.
   */
  public Object setUserData(String p0, Object p1, UserDataHandler p2)
  {
    return mNode.setUserData(p0, p1, p2);
  }

  public Object getUserData(String p0)
  {
    return mNode.getUserData(p0);
  }
}
