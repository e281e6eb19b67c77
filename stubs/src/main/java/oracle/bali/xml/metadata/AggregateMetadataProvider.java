// Stand-in for the host IDE's XML metadata: several metadata providers asked in turn.
package oracle.bali.xml.metadata;

import java.util.ArrayList;
import java.util.List;

public class AggregateMetadataProvider implements MetadataProvider
{
  private final List<MetadataProvider> _providers;

  private AggregateMetadataProvider(List<MetadataProvider> providers)
  {
    _providers = new ArrayList<MetadataProvider>(providers);
  }

  public static MetadataProvider create(List<MetadataProvider> providers)
  {
    return new AggregateMetadataProvider(providers);
  }

  public List<MetadataProvider> getProviders()
  {
    return _providers;
  }

  /** The first value a provider gives. */
  public String getElementValue(String elementName, String name)
  {
    for (MetadataProvider p : _providers)
    {
      String value = p == null ? null : p.getElementValue(elementName, name);
      if (value != null)
      {
        return value;
      }
    }
    return null;
  }
}
