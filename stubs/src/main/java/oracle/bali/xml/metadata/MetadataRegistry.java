// Stand-in for the host IDE's XML metadata: metadata providers registered by name.
package oracle.bali.xml.metadata;

import java.util.HashMap;
import java.util.Map;

public class MetadataRegistry
{
  private static final MetadataRegistry INSTANCE = new MetadataRegistry();
  private final Map<String, MetadataProvider> _providers = new HashMap<String, MetadataProvider>();

  public static MetadataRegistry getInstance()
  {
    return INSTANCE;
  }

  public synchronized void registerMetadataProvider(String name, MetadataProvider provider)
  {
    _providers.put(name, provider);
  }

  public synchronized MetadataProvider getMetadataProvider(String name)
  {
    return _providers.get(name);
  }
}
