// Stand-in for the host IDE's connection helper: builds a database provider from a connection descriptor.
package oracle.jdevimpl.db.adapter;

import java.util.Properties;

import oracle.jdeveloper.db.adapter.DatabaseProvider;

public class CMHelper
{
  public static Object createReferenceFromDescriptor(Properties properties)
  {
    return new DatabaseProvider(properties);
  }
}
