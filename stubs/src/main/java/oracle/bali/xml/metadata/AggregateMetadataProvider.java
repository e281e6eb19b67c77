// Stand-in for the host IDE's AggregateMetadataProvider (oracle.bali.xml.metadata), as the project's code uses it.
package oracle.bali.xml.metadata;

public class AggregateMetadataProvider implements oracle.bali.xml.metadata.MetadataProvider
{
  public static oracle.bali.xml.metadata.MetadataProvider create(java.util.ArrayList<oracle.bali.xml.metadata.MetadataProvider> arrayList)
  {
    return null;
  }
}
