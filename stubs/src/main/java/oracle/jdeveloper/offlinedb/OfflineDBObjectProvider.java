// Stand-in for the host IDE's offline database provider: an offline database of the project, holding no schema objects in the stand-in.
package oracle.jdeveloper.offlinedb;

import java.util.ArrayList;
import java.util.Collection;

import oracle.javatools.db.DBObjectCriteria;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.Schema;
import oracle.javatools.db.SchemaObject;

public class OfflineDBObjectProvider implements DBObjectProvider
{
  private final String _name;

  public OfflineDBObjectProvider(String name)
  {
    _name = name;
  }

  public String getName()
  {
    return _name;
  }

  public Schema getDefaultSchema()
  {
    return null;
  }

  public oracle.javatools.db.DatabaseDescriptor getDescriptor()
  {
    return new oracle.javatools.db.DatabaseDescriptor();
  }

  public Schema[] listSchemas(boolean flag)
  {
    return new Schema[0];
  }

  public Schema getSchema(String name)
  {
    return null;
  }

  public String[] listObjectTypes()
  {
    return new String[] { "TABLE", "VIEW" };
  }

  public String getInternalName(String name)
  {
    return name;
  }

  public SchemaObject[] listObjects(String[] types, Schema schema, String nameFilter)
  {
    return new SchemaObject[0];
  }

  public SchemaObject[] listObjects(String[] types, Schema schema)
  {
    return new SchemaObject[0];
  }

  public SchemaObject[] listObjects(String type, Schema schema)
  {
    return listObjects(new String[] { type }, schema);
  }

  public Collection listObjects(DBObjectCriteria criteria)
  {
    return new ArrayList();
  }
}
