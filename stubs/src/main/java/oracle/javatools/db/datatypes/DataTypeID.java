// Stand-in for the host IDE's database model: the identity of a data type.
package oracle.javatools.db.datatypes;

import oracle.javatools.db.DBObjectID;

public class DataTypeID implements DBObjectID
{
  private final String _schemaName;
  private final String _typeName;

  public DataTypeID(String schemaName, String typeName)
  {
    _schemaName = schemaName;
    _typeName = typeName;
  }

  public String getSchemaName()
  {
    return _schemaName;
  }

  public String getTypeName()
  {
    return _typeName;
  }

  public String getName()
  {
    return _typeName;
  }
}
