// Stand-in for the host IDE's WSDL schema extension: one element of an inline XML schema, a DOM element in the schema's document.
package oracle.j2ee.ws.wsdl.extensions.oracle.schema;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class XsdElement
{
  public static final String XSD_NS = "http://www.w3.org/2001/XMLSchema";

  protected final Element _element;

  /** A new schema element of that name, added under the parent (when one is given). */
  protected XsdElement(SchemaSchemaElement schema, Object parent, String tag)
  {
    _element = schema.getDocument().createElementNS(XSD_NS, schema.qualify(tag));
    Element p = parent instanceof SchemaSchemaElement ? ((SchemaSchemaElement) parent).getElement() :
                parent instanceof XsdElement ? ((XsdElement) parent)._element : null;
    if (p != null)
    {
      if (tag.equals("import") || tag.equals("include"))
        p.insertBefore(_element, firstNonImport(p));
      else
        p.appendChild(_element);
    }
  }

  private static Node firstNonImport(Element parent)
  {
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n instanceof Element)
      {
        String name = n.getLocalName() != null ? n.getLocalName() : n.getNodeName();
        if (!name.endsWith("import") && !name.endsWith("include"))
          return n;
      }
    }
    return null;
  }

  public Element getElement()
  {
    return _element;
  }

  public void setAttributeValue(String name, String value)
  {
    _element.setAttribute(name, value);
  }

  public void setName(String name)
  {
    _element.setAttribute("name", name);
  }
}
