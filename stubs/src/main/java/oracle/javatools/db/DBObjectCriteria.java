// Stand-in for the host IDE's database model: what to list: object types, a schema and a name pattern.
package oracle.javatools.db;

public class DBObjectCriteria
{
  private final String[] _types;
  private final Schema _schema;
  private final String _namePattern;

  private DBObjectCriteria(String[] types, Schema schema, String namePattern)
  {
    _types = types;
    _schema = schema;
    _namePattern = namePattern;
  }

  public static DBObjectCriteria createCriteria(String[] types, Schema schema, String namePattern)
  {
    return new DBObjectCriteria(types, schema, namePattern);
  }

  public String[] getTypes()
  {
    return _types;
  }

  public Schema getSchema()
  {
    return _schema;
  }

  public String getNamePattern()
  {
    return _namePattern;
  }
}
