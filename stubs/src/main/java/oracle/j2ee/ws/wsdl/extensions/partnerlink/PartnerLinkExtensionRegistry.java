// Stand-in for the host IDE's partner link extension: maps plnk:partnerLinkType in a definition to PartnerLinkType.
package oracle.j2ee.ws.wsdl.extensions.partnerlink;

import javax.wsdl.Definition;
import javax.wsdl.extensions.ExtensionRegistry;

public class PartnerLinkExtensionRegistry
{
  public static void registerSerializersAndTypes(ExtensionRegistry registry)
  {
    if (registry != null)
      registry.mapExtensionTypes(Definition.class, PartnerLinkType.QNAME, PartnerLinkType.class);
  }
}
