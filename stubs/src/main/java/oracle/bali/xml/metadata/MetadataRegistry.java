// Stand-in for the host IDE's MetadataRegistry (oracle.bali.xml.metadata), as the project's code uses it.
package oracle.bali.xml.metadata;

public class MetadataRegistry
{
  public static oracle.bali.xml.metadata.MetadataRegistry getInstance()
  {
    return null;
  }

  public void registerMetadataProvider(String s, Object o)
  {
  }
}
