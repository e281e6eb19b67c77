// Working replacement for the XML parser's element, over the JDK DOM.
package oracle.xml.parser.v2;

import org.w3c.dom.*;

public class XMLElement extends XMLNode implements Element
{
  public XMLElement(Element node)
  {
    super(node);
  }

  /**
   * A second view of an element; unless registered, the element keeps its first wrapper.
   */
  protected XMLElement(Element node, boolean register)
  {
    super(node, register);
  }

  /**
   * The text of this element's text and CDATA children.
   */
  public String getText()
  {
    StringBuilder sb = new StringBuilder();
    for (Node n = mNode.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n.getNodeType() == TEXT_NODE || n.getNodeType() == CDATA_SECTION_NODE)
        sb.append(n.getNodeValue());
    }
    return sb.toString();
  }

  public void setAttribute(String p0, String p1) throws DOMException
  {
    ((Element) mNode).setAttribute(p0, p1);
  }

  public String getAttribute(String p0)
  {
    return ((Element) mNode).getAttribute(p0);
  }

  public String getTagName()
  {
    return ((Element) mNode).getTagName();
  }

  public void removeAttribute(String p0) throws DOMException
  {
    ((Element) mNode).removeAttribute(p0);
  }

  public Attr getAttributeNode(String p0)
  {
    return (Attr) wrap(((Element) mNode).getAttributeNode(p0));
  }

  public Attr setAttributeNode(Attr p0) throws DOMException
  {
    return (Attr) wrap(((Element) mNode).setAttributeNode((Attr) unwrap(p0)));
  }

  public Attr removeAttributeNode(Attr p0) throws DOMException
  {
    return (Attr) wrap(((Element) mNode).removeAttributeNode((Attr) unwrap(p0)));
  }

  public NodeList getElementsByTagName(String p0)
  {
    return wrapList(((Element) mNode).getElementsByTagName(p0));
  }

  public String getAttributeNS(String p0, String p1) throws DOMException
  {
    return ((Element) mNode).getAttributeNS(p0, p1);
  }

  public void setAttributeNS(String p0, String p1, String p2) throws DOMException
  {
    ((Element) mNode).setAttributeNS(p0, p1, p2);
  }

  public void removeAttributeNS(String p0, String p1) throws DOMException
  {
    ((Element) mNode).removeAttributeNS(p0, p1);
  }

  public Attr getAttributeNodeNS(String p0, String p1) throws DOMException
  {
    return (Attr) wrap(((Element) mNode).getAttributeNodeNS(p0, p1));
  }

  public Attr setAttributeNodeNS(Attr p0) throws DOMException
  {
    return (Attr) wrap(((Element) mNode).setAttributeNodeNS((Attr) unwrap(p0)));
  }

  /**
   * With namespace "*" the list is a snapshot taken at this call, not a live list as DOM lists
   * are.
   */
  public NodeList getElementsByTagNameNS(String p0, String p1) throws DOMException
  {
    return wrapList(elementsByTagNameNS(mNode, p0, p1));
  }

  public boolean hasAttribute(String p0)
  {
    return ((Element) mNode).hasAttribute(p0);
  }

  public boolean hasAttributeNS(String p0, String p1) throws DOMException
  {
    return ((Element) mNode).hasAttributeNS(p0, p1);
  }

  public TypeInfo getSchemaTypeInfo()
  {
    return ((Element) mNode).getSchemaTypeInfo();
  }

  public void setIdAttribute(String p0, boolean p1) throws DOMException
  {
    ((Element) mNode).setIdAttribute(p0, p1);
  }

  public void setIdAttributeNS(String p0, String p1, boolean p2) throws DOMException
  {
    ((Element) mNode).setIdAttributeNS(p0, p1, p2);
  }

  public void setIdAttributeNode(Attr p0, boolean p1) throws DOMException
  {
    ((Element) mNode).setIdAttributeNode((Attr) unwrap(p0), p1);
  }
}
