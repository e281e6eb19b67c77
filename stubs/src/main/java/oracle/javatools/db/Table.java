// Stand-in for the host IDE's database model: a table, with its columns and constraints as owned objects.
package oracle.javatools.db;

import java.util.ArrayList;
import java.util.List;

public class Table extends AbstractSchemaObject implements Relation
{
  public Table(String name, Schema schema)
  {
    super(name, schema);
  }

  public String getType()
  {
    return "TABLE";
  }

  public Column[] getColumns()
  {
    List<Column> out = new ArrayList<Column>();
    for (DBObject o : _owned)
    {
      if (o instanceof Column)
      {
        out.add((Column) o);
      }
    }
    return out.toArray(new Column[out.size()]);
  }

  public Constraint[] getConstraints()
  {
    List<Constraint> out = new ArrayList<Constraint>();
    for (DBObject o : _owned)
    {
      if (o instanceof Constraint)
      {
        out.add((Constraint) o);
      }
    }
    return out.toArray(new Constraint[out.size()]);
  }

  public Column getColumn(String name)
  {
    for (Column c : getColumns())
    {
      if (c.getName().equalsIgnoreCase(name))
      {
        return c;
      }
    }
    return null;
  }
}
