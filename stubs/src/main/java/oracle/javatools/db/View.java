// Stand-in for the host IDE's database model: a view, with its columns.
package oracle.javatools.db;

public class View extends Table
{
  public View(String name, Schema schema)
  {
    super(name, schema);
  }

  public String getType()
  {
    return "VIEW";
  }
}
