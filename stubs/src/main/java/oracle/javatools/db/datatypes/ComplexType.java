// Stand-in for the host IDE's database model: an object or collection type; its attributes are its owned objects.
package oracle.javatools.db.datatypes;

import oracle.javatools.db.AbstractSchemaObject;
import oracle.javatools.db.DBObject;
import oracle.javatools.db.Schema;

public class ComplexType extends AbstractSchemaObject
{
  public ComplexType(String name, Schema schema)
  {
    super(name, schema);
  }

  public String getType()
  {
    return "TYPE";
  }

  public DBObject[] getDataTypeAttributes()
  {
    return getOwnedObjects();
  }

  public DBObject[] getAttributes()
  {
    return getOwnedObjects();
  }
}
