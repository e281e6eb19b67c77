// Stand-in for the host IDE's database model: a constraint of a table.
package oracle.javatools.db;

public class Constraint implements DBObject
{
  private final String _name;
  private final DBObject _parent;
  private final boolean _enabled;

  public Constraint(String name, DBObject parent, boolean enabled)
  {
    _name = name;
    _parent = parent;
    _enabled = enabled;
  }

  public String getName()
  {
    return _name;
  }

  public String getType()
  {
    return "CONSTRAINT";
  }

  public DBObject getParent()
  {
    return _parent;
  }

  public DBObject[] getOwnedObjects()
  {
    return new DBObject[0];
  }

  public boolean isEnabled()
  {
    return _enabled;
  }
}
