// Stand-in for the host IDE's standalone XML metadata: metadata from the files of a registry.
package oracle.bali.xml.metadata.standalone;

import oracle.bali.xml.metadata.MetadataProvider;

public class StandaloneMetadataProvider implements MetadataProvider
{
  private final StandaloneMetadataFileRegistry _registry;

  public StandaloneMetadataProvider(StandaloneMetadataFileRegistry registry)
  {
    _registry = registry;
  }

  public StandaloneMetadataFileRegistry getRegistry()
  {
    return _registry;
  }
}
