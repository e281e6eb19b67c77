// Stand-in for the host IDE: SOAPBindingImpl, with the members the project calls.
package oracle.j2ee.ws.wsdl.extensions.soap;

public class SOAPBindingImpl extends com.ibm.wsdl.extensions.soap.SOAPBindingImpl
{
}
