// Stand-in for the host IDE's XmlMetadataMethods (oracle.bali.xml.metadata), as the project's code uses it.
package oracle.bali.xml.metadata;

public class XmlMetadataMethods
{
}
