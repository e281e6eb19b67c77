// Working replacement for the XML parser's compiled schema: the global element declarations of the
// XSD documents it was built from, with their types resolved by name.
package oracle.xml.parser.schema;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class XMLSchema
{
  private final List<Element> roots = new ArrayList<Element>();

  public XMLSchema()
  {
  }

  /** Adds the schema document at the URL; a null URL adds nothing. */
  public void addSchema(URL url) throws Exception
  {
    if (url == null)
      return;
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    f.setNamespaceAware(true);
    // Built whole now: a lazily expanded DOM is not safe for lookups from several threads.
    f.setFeature("http://apache.org/xml/features/dom/defer-node-expansion", false);
    Document doc = f.newDocumentBuilder().parse(url.openStream());
    roots.add(doc.getDocumentElement());
  }

  /** The global element of that name, or null when no schema declares it. */
  public XSDElement getElement(String namespace, String name)
  {
    Element e = findGlobal(name);
    return e == null ? null : new XSDElement(this, e);
  }

  Element findGlobal(String name)
  {
    return findTop("element", name);
  }

  private Element findTop(String kind, String name)
  {
    for (Element root : roots)
      for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling())
        if (XSDElement.isXsd(n, kind) && name.equals(((Element)n).getAttribute("name")))
          return (Element)n;
    return null;
  }

  /** The declarations of the given kind inside an element's type, including a named complex type. */
  List<Element> declarations(Element decl, String kind)
  {
    List<Element> out = new ArrayList<Element>();
    String type = decl.getAttribute("type");
    if (type.length() > 0)
    {
      Element named = findTop("complexType", XSDElement.localName(type));
      if (named != null)
        collect(named, kind, out);
    }
    collect(decl, kind, out);
    return out;
  }

  private void collect(Element parent, String kind, List<Element> out)
  {
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (!(n instanceof Element))
        continue;
      if (XSDElement.isXsd(n, kind))
        out.add((Element)n);
      else if (!XSDElement.isXsd(n, "element"))
        collect((Element)n, kind, out);
    }
  }
}
