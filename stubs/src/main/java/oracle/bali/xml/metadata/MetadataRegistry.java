// Stand-in for the host IDE's XML metadata: metadata providers registered by name.
package oracle.bali.xml.metadata;

import java.util.HashMap;
import java.util.Map;

import oracle.bali.xml.util.NodeCreator;

public class MetadataRegistry
{
  private static final MetadataRegistry INSTANCE = new MetadataRegistry();
  private final Map<String, MetadataProvider> _providers = new HashMap<String, MetadataProvider>();
  private final Map<String, NodeCreator> _creators = new HashMap<String, NodeCreator>();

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

  /** The creator that makes new elements of a name, as an extension's metadata names it. */
  public synchronized void registerNodeCreator(String namespace, String localName, NodeCreator creator)
  {
    _creators.put("{" + namespace + "}" + localName, creator);
  }

  /** The creator registered for the key's element, or null. */
  public synchronized NodeCreator getNodeCreator(XmlKey key)
  {
    return _creators.get("{" + key.getNamespace() + "}" + key.getLocalName());
  }
}
