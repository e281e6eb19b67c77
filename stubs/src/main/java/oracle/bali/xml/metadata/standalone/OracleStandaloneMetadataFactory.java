// Stand-in for the host IDE's OracleStandaloneMetadataFactory (oracle.bali.xml.metadata.standalone), as the project's code uses it.
package oracle.bali.xml.metadata.standalone;

public class OracleStandaloneMetadataFactory
{
  public static oracle.bali.xml.metadata.standalone.StandaloneMetadataFile createStandaloneMetadataFile(java.net.URL uRL)
  {
    return null;
  }
}
