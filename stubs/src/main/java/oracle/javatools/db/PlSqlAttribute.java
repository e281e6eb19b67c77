// Stand-in for the host IDE's database model: an attribute of an object type.
package oracle.javatools.db;

import oracle.javatools.db.datatypes.DataTypeUsage;

public class PlSqlAttribute implements DBObject
{
  private final String _name;
  private final DBObject _parent;
  private final DataTypeUsage _type;

  public PlSqlAttribute(String name, DBObject parent, DataTypeUsage type)
  {
    _name = name;
    _parent = parent;
    _type = type;
  }

  public String getName()
  {
    return _name;
  }

  public String getType()
  {
    return "ATTRIBUTE";
  }

  public DBObject getParent()
  {
    return _parent;
  }

  public DBObject[] getOwnedObjects()
  {
    return new DBObject[0];
  }

  public DataTypeUsage getDataTypeUsage()
  {
    return _type;
  }
}
