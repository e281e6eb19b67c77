// Stand-in for the host IDE's database model: the identity of an object by schema, name and type.
package oracle.javatools.db;

public class BaseObjectID implements DBObjectID
{
  private final String _schemaName;
  private final String _name;
  private final String _type;

  public BaseObjectID(String schemaName, String name, String type)
  {
    _schemaName = schemaName;
    _name = name;
    _type = type;
  }

  public String getSchemaName()
  {
    return _schemaName;
  }

  public String getName()
  {
    return _name;
  }

  public String getType()
  {
    return _type;
  }

  public String toString()
  {
    return (_schemaName != null ? _schemaName + "." : "") + _name;
  }
}
