// Stand-in for the host IDE's WSDL factory: wsdl4j's factory whose definitions keep a DOM document.
package oracle.j2ee.ws.wsdl.factory;

import javax.wsdl.Definition;

import oracle.j2ee.ws.wsdl.DefinitionImpl;

public class WSDLFactoryImpl extends com.ibm.wsdl.factory.WSDLFactoryImpl
{
  public Definition newDefinition()
  {
    Definition def = new DefinitionImpl();
    def.setExtensionRegistry(newPopulatedExtensionRegistry());
    return def;
  }
}
