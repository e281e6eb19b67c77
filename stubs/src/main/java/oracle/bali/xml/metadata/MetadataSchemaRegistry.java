// Stand-in for the host IDE's MetadataSchemaRegistry (oracle.bali.xml.metadata), as the project's code uses it.
package oracle.bali.xml.metadata;

public class MetadataSchemaRegistry
{
  public static Object getInstance()
  {
    return null;
  }
}
