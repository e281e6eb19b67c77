// Stand-in for the host IDE's DOM utilities: names, attributes, children and positions of DOM nodes.
package oracle.bali.xml.dom.util;

import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.grammar.QualifiedName;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DomUtils
{
  /** The local name of a node (its node name when it was made without namespaces). */
  public static String getLocalName(Node node)
  {
    if (node == null)
    {
      return null;
    }
    String name = node.getLocalName();
    if (name == null)
    {
      name = node.getNodeName();
      int colon = name.indexOf(':');
      name = colon >= 0 ? name.substring(colon + 1) : name;
    }
    return name;
  }

  /** The value of the element's attribute of that name (in no namespace), or null when absent. */
  public static String getAttribute(Node node, String name)
  {
    if (!(node instanceof Element))
    {
      return null;
    }
    Element e = (Element) node;
    Attr a = e.getAttributeNodeNS(null, name);
    if (a == null)
    {
      a = e.getAttributeNode(name);
    }
    return a == null ? null : a.getValue();
  }

  public static boolean isElement(Node node)
  {
    return node != null && node.getNodeType() == Node.ELEMENT_NODE;
  }

  /** Whether the two nodes have the same namespace and local name. */
  public static boolean isSameName(Node a, Node b)
  {
    if (a == null || b == null)
    {
      return false;
    }
    String na = a.getNamespaceURI();
    String nb = b.getNamespaceURI();
    return (na == null ? nb == null : na.equals(nb)) && getLocalName(a).equals(getLocalName(b));
  }

  public static QualifiedName getQualifiedName(Node node)
  {
    return QualifiedName.getQualifiedName(node.getNamespaceURI(), getLocalName(node));
  }

  /** Whether the element hangs from its document. */
  public static boolean isInDocumentHierarchy(Node node)
  {
    Document doc = getOwnerDocument(node);
    for (Node n = node; n != null; n = n.getParentNode())
    {
      if (n == doc)
      {
        return true;
      }
    }
    return false;
  }

  public static Document getOwnerDocument(Node node)
  {
    return node instanceof Document ? (Document) node : node.getOwnerDocument();
  }

  public static Element createElementNode(Document document, QualifiedName name)
  {
    return document.createElementNS(name.getNamespace(), name.getName());
  }

  public static void insertNodeAtPosition(DomPosition position, Node node)
  {
    position.insert(node);
  }

  /** The element child at that index among the element children, or null. */
  public static Element getChildAtIndex(Node parent, int index)
  {
    int i = 0;
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (isElement(n) && i++ == index)
      {
        return (Element) n;
      }
    }
    return null;
  }

  /** Puts the child (given first) at that index among the parent's element children (at the end when past them). */
  public static void insertChildAtIndex(Node child, Node parent, int index)
  {
    parent.insertBefore(child, getChildAtIndex(parent, index));
  }

  /** The index of the element among its parent's element children. */
  public static int getChildIndex(Node node)
  {
    int i = 0;
    for (Node n = node.getPreviousSibling(); n != null; n = n.getPreviousSibling())
    {
      if (isElement(n))
      {
        i++;
      }
    }
    return i;
  }

  public static void removeAttr(Element element, Attr attr)
  {
    element.removeAttributeNode(attr);
  }
}
