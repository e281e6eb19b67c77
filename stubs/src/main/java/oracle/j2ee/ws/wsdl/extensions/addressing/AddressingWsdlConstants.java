// Stand-in for the host IDE's WS-Addressing WSDL names.
package oracle.j2ee.ws.wsdl.extensions.addressing;

import javax.xml.namespace.QName;

public class AddressingWsdlConstants
{
  public static final String NS_WSAW = "http://www.w3.org/2006/05/addressing/wsdl";
  public static final QName QNAME_ACTION = new QName(NS_WSAW, "Action", "wsaw");
}
