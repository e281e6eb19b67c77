// Stand-in for the host IDE: AddressingWsdlConstants, with the members the project calls.
package oracle.j2ee.ws.wsdl.extensions.addressing;

public class AddressingWsdlConstants
{
  public static final javax.xml.namespace.QName QNAME_ACTION = null;
}
