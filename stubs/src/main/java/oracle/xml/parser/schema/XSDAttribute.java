// Working replacement for the XML parser's schema attribute declaration, over org.w3c.dom.
package oracle.xml.parser.schema;

import org.w3c.dom.Element;

public class XSDAttribute extends XSDNode
{
  XSDAttribute(Element decl)
  {
    super(decl);
  }
}
