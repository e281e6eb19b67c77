// Stand-in for the host IDE's XML metadata: the schemas of metadata documents registered so far.
package oracle.bali.xml.metadata;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class MetadataSchemaRegistry
{
  private static final MetadataSchemaRegistry INSTANCE = new MetadataSchemaRegistry();
  private final List<URL> _schemas = new ArrayList<URL>();

  public static MetadataSchemaRegistry getInstance()
  {
    return INSTANCE;
  }

  public synchronized void registerSchema(URL schema)
  {
    if (schema != null && !_schemas.contains(schema))
    {
      _schemas.add(schema);
    }
  }

  public synchronized List<URL> getSchemas()
  {
    return new ArrayList<URL>(_schemas);
  }
}
