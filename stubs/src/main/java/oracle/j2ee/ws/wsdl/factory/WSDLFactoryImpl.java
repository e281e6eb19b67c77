// Stand-in for the host IDE: WSDLFactoryImpl, with the members the project calls.
package oracle.j2ee.ws.wsdl.factory;

public class WSDLFactoryImpl
{
}
