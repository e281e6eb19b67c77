// Stand-in for the host IDE: SOAPBodyImpl, with the members the project calls.
package oracle.j2ee.ws.wsdl.extensions.soap;

public class SOAPBodyImpl extends com.ibm.wsdl.extensions.soap.SOAPBodyImpl
{
}
