// Stand-in for the host IDE's database model: a schema.
package oracle.javatools.db;

public class Schema implements SystemObject, Comparable<Schema>
{
  private final String _name;

  public Schema(String name)
  {
    _name = name;
  }

  public String getName()
  {
    return _name;
  }

  public String getType()
  {
    return "SCHEMA";
  }

  public DBObject getParent()
  {
    return null;
  }

  public DBObject[] getOwnedObjects()
  {
    return new DBObject[0];
  }

  /** Schemas sort by name. */
  public int compareTo(Schema other)
  {
    return String.valueOf(_name).compareTo(String.valueOf(other._name));
  }

  public boolean equals(Object o)
  {
    return o instanceof Schema && java.util.Objects.equals(_name, ((Schema) o)._name);
  }

  public int hashCode()
  {
    return java.util.Objects.hashCode(_name);
  }

  public String toString()
  {
    return _name;
  }
}
