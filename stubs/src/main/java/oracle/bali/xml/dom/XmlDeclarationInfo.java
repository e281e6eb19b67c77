// Stand-in for the host IDE's XmlDeclarationInfo (oracle.bali.xml.dom), as the project's code uses it.
package oracle.bali.xml.dom;

public class XmlDeclarationInfo
{
  public static final Object VERSION_1_0 = null;
}
