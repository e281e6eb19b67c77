// Stand-in for the host IDE's ImmutableXmlKey (oracle.bali.xml.metadata), as the project's code uses it.
package oracle.bali.xml.metadata;

public class ImmutableXmlKey
{
  public static oracle.bali.xml.metadata.XmlKey createElementKey(String s, String s2)
  {
    return null;
  }
}
