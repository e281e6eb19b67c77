// Stand-in for the host IDE's database model: base of the objects in a schema: name, schema and owned objects.
package oracle.javatools.db;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractSchemaObject implements SchemaObject
{
  private final String _name;
  private final Schema _schema;
  protected final List<DBObject> _owned = new ArrayList<DBObject>();

  protected AbstractSchemaObject(String name, Schema schema)
  {
    _name = name;
    _schema = schema;
  }

  public String getName()
  {
    return _name;
  }

  public Schema getSchema()
  {
    return _schema;
  }

  public DBObject getParent()
  {
    return _schema;
  }

  public DBObject[] getOwnedObjects()
  {
    return _owned.toArray(new DBObject[_owned.size()]);
  }

  public void addOwnedObject(DBObject object)
  {
    _owned.add(object);
  }

  public BaseObjectID getID()
  {
    return new BaseObjectID(_schema != null ? _schema.getName() : null, _name, getType());
  }

  public String toString()
  {
    return (_schema != null && _schema.getName() != null ? _schema.getName() + "." : "") + _name;
  }
}
