// Stand-in for the host IDE's database model: a synonym for another object.
package oracle.javatools.db;

public class Synonym extends AbstractSchemaObject
{
  public Synonym(String name, Schema schema)
  {
    super(name, schema);
  }

  public String getType()
  {
    return "SYNONYM";
  }
}
