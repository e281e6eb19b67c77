// Working replacement for the XML parser's schema element declaration: its attributes and child
// elements, read from the xs:element (and its inline complex type) through org.w3c.dom.
package oracle.xml.parser.schema;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class XSDElement extends XSDNode
{
  private final XMLSchema schema;

  XSDElement(XMLSchema schema, Element decl)
  {
    super(decl);
    this.schema = schema;
  }

  public XSDAttribute[] getAttributeDeclarations()
  {
    List<XSDAttribute> list = new ArrayList<XSDAttribute>();
    for (Element e : schema.declarations(decl, "attribute"))
      list.add(new XSDAttribute(e));
    return list.toArray(new XSDAttribute[list.size()]);
  }

  public XSDNode[] getChildElements()
  {
    List<XSDNode> list = new ArrayList<XSDNode>();
    for (Element e : schema.declarations(decl, "element"))
    {
      String ref = e.getAttribute("ref");
      // A ref is matched by local name alone, its namespace ignored, unlike a schema processor; an
      // unfound ref yields the referring declaration.
      Element target = ref.length() > 0 ? schema.findGlobal(localName(ref)) : e;
      list.add(new XSDNode(target != null ? target : e));
    }
    return list.toArray(new XSDNode[list.size()]);
  }

  static String localName(String qname)
  {
    int i = qname.indexOf(':');
    return i < 0 ? qname : qname.substring(i + 1);
  }

  static boolean isXsd(Node n, String local)
  {
    return n instanceof Element && local.equals(n.getLocalName() != null ? n.getLocalName() : localName(n.getNodeName()));
  }
}
