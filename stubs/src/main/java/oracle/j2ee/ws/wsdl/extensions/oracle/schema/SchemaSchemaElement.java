// Stand-in for the host IDE's WSDL schema extension: an inline XML schema (types section), kept as a DOM element.
package oracle.j2ee.ws.wsdl.extensions.oracle.schema;

import javax.wsdl.extensions.UnknownExtensibilityElement;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class SchemaSchemaElement extends UnknownExtensibilityElement
{
  public static final QName QNAME = new QName(XsdElement.XSD_NS, "schema");

  private final Document _document;
  private String _xsdPrefix;

  public SchemaSchemaElement(String targetNamespace)
  {
    try
    {
      DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
      f.setNamespaceAware(true);
      _document = f.newDocumentBuilder().newDocument();
    }
    catch (ParserConfigurationException ex)
    {
      throw new IllegalStateException(ex);
    }
    Element root = _document.createElementNS(XsdElement.XSD_NS, "xsd:schema");
    root.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xsd", XsdElement.XSD_NS);
    _xsdPrefix = "xsd";
    _document.appendChild(root);
    setElement(root);
    setElementType(QNAME);
    if (targetNamespace != null)
      setTargetNamespaceURI(targetNamespace);
  }

  /** A schema read from a WSDL file. */
  public SchemaSchemaElement(Element element)
  {
    _document = element.getOwnerDocument();
    _xsdPrefix = element.getPrefix();
    setElement(element);
    setElementType(QNAME);
  }

  Document getDocument()
  {
    return _document;
  }

  /** The tag with the prefix the schema gives XML Schema ("" when it is the default namespace). */
  String qualify(String tag)
  {
    return _xsdPrefix == null || _xsdPrefix.length() == 0 ? tag : _xsdPrefix + ":" + tag;
  }

  /** Declares the prefix ("" for the default namespace). Declaring XML Schema's own makes it the schema's prefix. */
  public void addNamespaceDecl(String prefix, Object namespace)
  {
    String ns = String.valueOf(namespace);
    Element root = getElement();
    if (prefix == null || prefix.length() == 0)
      root.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns", ns);
    else
      root.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:" + prefix, ns);
    if (XsdElement.XSD_NS.equals(ns) && !"xsd".equals(prefix == null ? "" : prefix))
      renamePrefix(prefix == null ? "" : prefix);
  }

  private void renamePrefix(String prefix)
  {
    Element root = getElement();
    if ("xsd".equals(_xsdPrefix))
      root.removeAttributeNS("http://www.w3.org/2000/xmlns/", "xsd");
    _xsdPrefix = prefix;
    rename(root);
  }

  private void rename(Element e)
  {
    if (XsdElement.XSD_NS.equals(e.getNamespaceURI()))
      e.setPrefix(_xsdPrefix.length() == 0 ? null : _xsdPrefix);
    for (org.w3c.dom.Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
      if (n instanceof Element)
        rename((Element) n);
  }

  /** Adds the child when it is not in the schema yet. */
  public void addChild(XsdElement child)
  {
    if (child.getElement().getParentNode() != getElement())
      getElement().appendChild(child.getElement());
  }

  public void setAttributeValue(String name, String value)
  {
    getElement().setAttribute(name, value);
  }

  public void setTargetNamespaceURI(String namespace)
  {
    getElement().setAttribute("targetNamespace", namespace);
  }

  public String getTargetNamespaceURI()
  {
    String ns = getElement().getAttribute("targetNamespace");
    return ns.length() == 0 ? null : ns;
  }

  /** The schema element, as the runtime's XML parser wraps it. */
  public oracle.xml.parser.v2.XMLElement getDOMElement()
  {
    Element e = getElement();
    return e instanceof oracle.xml.parser.v2.XMLElement ? (oracle.xml.parser.v2.XMLElement) e : new oracle.xml.parser.v2.XMLElement(e);
  }
}
