// Stand-in for the host IDE: SOAPAddressImpl, with the members the project calls.
package oracle.j2ee.ws.wsdl.extensions.soap;

public class SOAPAddressImpl extends com.ibm.wsdl.extensions.soap.SOAPAddressImpl
{
}
