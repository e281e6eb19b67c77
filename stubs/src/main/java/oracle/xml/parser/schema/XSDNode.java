// Working replacement for the XML parser's schema node: a named declaration read from an XSD file.
package oracle.xml.parser.schema;

import org.w3c.dom.Element;

public class XSDNode
{
  protected final Element decl;

  XSDNode(Element decl)
  {
    this.decl = decl;
  }

  public String getName()
  {
    return decl.getAttribute("name");
  }
}
