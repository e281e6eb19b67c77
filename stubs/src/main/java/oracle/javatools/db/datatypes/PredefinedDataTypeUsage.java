// Stand-in for the host IDE's database model: a built-in data type (its name and java.sql.Types code) with its attributes.
package oracle.javatools.db.datatypes;

import java.util.HashMap;
import java.util.Map;

import oracle.javatools.db.DBObject;
import oracle.javatools.db.DBObjectID;

public class PredefinedDataTypeUsage implements DataTypeUsage, DBObject
{
  private final DataTypeID _id;
  private final int _sqlType;
  private final Map<String, Object> _attributes = new HashMap<String, Object>();

  public PredefinedDataTypeUsage(String typeName, int sqlType)
  {
    _id = new DataTypeID(null, typeName);
    _sqlType = sqlType;
  }

  public DBObjectID getDataTypeID()
  {
    return _id;
  }

  public int getSqlType()
  {
    return _sqlType;
  }

  public Object getAttributeValue(String name)
  {
    return _attributes.get(name);
  }

  public void putAttributeValue(String name, Object value)
  {
    _attributes.put(name, value);
  }

  public String getName()
  {
    return _id.getTypeName();
  }

  public String getType()
  {
    return "DATATYPE";
  }

  public DBObject getParent()
  {
    return null;
  }

  public DBObject[] getOwnedObjects()
  {
    return new DBObject[0];
  }
}
