// Stand-in for the host IDE: SOAPFaultImpl, with the members the project calls.
package oracle.j2ee.ws.wsdl.extensions.soap;

public class SOAPFaultImpl extends com.ibm.wsdl.extensions.soap.SOAPFaultImpl
{
}
