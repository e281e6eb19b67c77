// Stand-in for the host IDE's StandaloneMetadataProvider (oracle.bali.xml.metadata.standalone), as the project's code uses it.
package oracle.bali.xml.metadata.standalone;

public class StandaloneMetadataProvider implements oracle.bali.xml.metadata.MetadataProvider
{
  public StandaloneMetadataProvider()
  {
  }

  public StandaloneMetadataProvider(oracle.bali.xml.metadata.standalone.StandaloneMetadataFileRegistry standaloneMetadataFileRegistry)
  {
  }
}
