// Stand-in for the host IDE: SOAPOperationImpl, with the members the project calls.
package oracle.j2ee.ws.wsdl.extensions.soap;

public class SOAPOperationImpl extends com.ibm.wsdl.extensions.soap.SOAPOperationImpl
{
}
