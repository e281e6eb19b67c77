// Stand-in for the host IDE's StandaloneMetadataFileRegistry (oracle.bali.xml.metadata.standalone), as the project's code uses it.
package oracle.bali.xml.metadata.standalone;

public class StandaloneMetadataFileRegistry
{
  public void addStandaloneMetadataFile(oracle.bali.xml.metadata.standalone.StandaloneMetadataFile standaloneMetadataFile)
  {
  }
}
