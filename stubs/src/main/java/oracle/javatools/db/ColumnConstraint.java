// Stand-in for the host IDE's database model: a constraint over columns.
package oracle.javatools.db;

public class ColumnConstraint extends Constraint
{
  private final Column[] _columns;

  public ColumnConstraint(String name, DBObject parent, boolean enabled, Column[] columns)
  {
    super(name, parent, enabled);
    _columns = columns;
  }

  public Column[] getColumns()
  {
    return _columns;
  }
}
