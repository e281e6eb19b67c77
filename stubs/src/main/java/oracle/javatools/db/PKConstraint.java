// Stand-in for the host IDE's database model: a primary key.
package oracle.javatools.db;

public class PKConstraint extends ColumnConstraint
{
  public PKConstraint(String name, DBObject parent, Column[] columns)
  {
    super(name, parent, true, columns);
  }
}
