// Stand-in for the host IDE's database model: a column of a table or view.
package oracle.javatools.db;

import oracle.javatools.db.datatypes.DataTypeUsage;

public class Column implements DBObject
{
  private final String _name;
  private final DBObject _parent;
  private final DataTypeUsage _type;
  private final boolean _notNull;

  public Column(String name, DBObject parent, DataTypeUsage type, boolean notNull)
  {
    _name = name;
    _parent = parent;
    _type = type;
    _notNull = notNull;
  }

  public String getName()
  {
    return _name;
  }

  public String getType()
  {
    return "COLUMN";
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

  public boolean isNotNull()
  {
    return _notNull;
  }

  public String toString()
  {
    return _name;
  }
}
