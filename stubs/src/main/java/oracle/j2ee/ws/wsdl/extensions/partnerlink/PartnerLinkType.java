// Stand-in for the host IDE's partner link type extension: a plnk:partnerLinkType element with its roles, as DOM.
package oracle.j2ee.ws.wsdl.extensions.partnerlink;

import javax.wsdl.extensions.UnknownExtensibilityElement;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class PartnerLinkType extends UnknownExtensibilityElement
{
  public static final String NS = "http://schemas.xmlsoap.org/ws/2003/05/partner-link/";
  public static final QName QNAME = new QName(NS, "partnerLinkType", "plnk");

  private final Document _document;

  public PartnerLinkType()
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
    Element e = _document.createElementNS(NS, "plnk:partnerLinkType");
    _document.appendChild(e);
    setElement(e);
    setElementType(QNAME);
  }

  public void setName(String name)
  {
    getElement().setAttribute("name", name);
  }

  /** Adds a plnk:role naming its port type (prefixed "tns" when the name has a namespace). */
  public void addRole(Role role)
  {
    Element r = _document.createElementNS(NS, "plnk:role");
    r.setAttribute("name", role.getName());
    if (role.getPortTypeName() != null)
    {
      Element pt = _document.createElementNS(NS, "plnk:portType");
      QName q = role.getPortTypeName();
      pt.setAttribute("name", q.getNamespaceURI().length() == 0 ? q.getLocalPart() : "tns:" + q.getLocalPart());
      r.appendChild(pt);
    }
    getElement().appendChild(r);
  }
}
