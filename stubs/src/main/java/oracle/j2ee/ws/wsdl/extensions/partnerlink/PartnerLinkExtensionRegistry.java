// Stand-in for the host IDE: PartnerLinkExtensionRegistry, with the members the project calls.
package oracle.j2ee.ws.wsdl.extensions.partnerlink;

public class PartnerLinkExtensionRegistry
{
  public static void registerSerializersAndTypes(javax.wsdl.extensions.ExtensionRegistry extensionRegistry)
  {
  }
}
