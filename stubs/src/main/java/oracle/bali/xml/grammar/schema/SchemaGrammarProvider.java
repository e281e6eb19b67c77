// Stand-in for the host IDE's XML grammar: grammars read from XML Schema files: each element declared, with its child elements and attributes.
package oracle.bali.xml.grammar.schema;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.bali.xml.grammar.AttributeDef;
import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.Grammar;
import oracle.bali.xml.grammar.GrammarProvider;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class SchemaGrammarProvider implements GrammarProvider
{
  private static final String XSD = "http://www.w3.org/2001/XMLSchema";

  private final GrammarProvider _base;
  private final Map<String, Map<String, ElementDef>> _grammars = new HashMap<String, Map<String, ElementDef>>();

  public SchemaGrammarProvider()
  {
    this(null);
  }

  /** base: asked for namespaces no schema added here declares. */
  public SchemaGrammarProvider(GrammarProvider base)
  {
    _base = base;
  }

  public Grammar getGrammar(String namespace)
  {
    final Map<String, ElementDef> defs = _grammars.get(namespace);
    if (defs == null)
    {
      return _base != null ? _base.getGrammar(namespace) : null;
    }
    return new Grammar()
    {
      public ElementDef getElementDefByName(String name)
      {
        return defs.get(name);
      }
    };
  }

  /** Reads the schema at the URL (a null URL is ignored). */
  public void addSchema(URL url) throws Exception
  {
    if (url == null)
    {
      return;
    }
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    f.setNamespaceAware(true);
    Document doc;
    try (InputStream in = url.openStream())
    {
      doc = f.newDocumentBuilder().parse(in, url.toString());
    }
    Element schema = doc.getDocumentElement();
    String ns = schema.getAttribute("targetNamespace");
    Map<String, ElementDef> defs = _grammars.computeIfAbsent(ns.length() == 0 ? null : ns, k -> new HashMap<String, ElementDef>());
    Map<String, Element> types = new HashMap<String, Element>();
    for (Node n = schema.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n instanceof Element && XSD.equals(n.getNamespaceURI()) && "complexType".equals(n.getLocalName()))
      {
        types.put(((Element) n).getAttribute("name"), (Element) n);
      }
      else if (n instanceof Element && XSD.equals(n.getNamespaceURI()) && "element".equals(n.getLocalName()))
      {
        types.put("element " + ((Element) n).getAttribute("name"), (Element) n);
      }
    }
    for (Node n = schema.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n instanceof Element && XSD.equals(n.getNamespaceURI()) && "element".equals(n.getLocalName()))
      {
        read((Element) n, defs, types);
      }
    }
  }

  private static String local(String qname)
  {
    return qname.substring(qname.indexOf(':') + 1);
  }

  private ElementDef read(Element decl, Map<String, ElementDef> defs, Map<String, Element> types)
  {
    String name = decl.hasAttribute("ref") ? local(decl.getAttribute("ref")) : decl.getAttribute("name");
    ElementDef def = defs.get(name);
    if (def != null)
    {
      return def;
    }
    // A reference reads the global declaration it names, wherever that stands in the schema.
    if (decl.hasAttribute("ref") && types.containsKey("element " + name))
    {
      decl = types.get("element " + name);
    }
    def = new ElementDef(name);
    defs.put(name, def);
    if (decl.hasAttribute("type") && types.containsKey(local(decl.getAttribute("type"))))
    {
      walk(types.get(local(decl.getAttribute("type"))), def, defs, types);
    }
    walk(decl, def, defs, types);
    if (decl.hasAttribute("substitutionGroup"))
    {
      ElementDef head = defs.get(local(decl.getAttribute("substitutionGroup")));
      if (head != null)
      {
        head.getSubstitutionGroup().add(def);
      }
    }
    return def;
  }

  private void walk(Element parent, ElementDef def, Map<String, ElementDef> defs, Map<String, Element> types)
  {
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (!(n instanceof Element) || !XSD.equals(n.getNamespaceURI()))
      {
        continue;
      }
      Element e = (Element) n;
      if ("element".equals(e.getLocalName()))
      {
        def.addElementDef(read(e, defs, types));
      }
      else if ("attribute".equals(e.getLocalName()))
      {
        def.addAttributeDef(new AttributeDef(e.hasAttribute("ref") ? local(e.getAttribute("ref")) : e.getAttribute("name"),
                                             "required".equals(e.getAttribute("use"))));
      }
      else if (!"annotation".equals(e.getLocalName()))
      {
        walk(e, def, defs, types);
      }
    }
  }
}
