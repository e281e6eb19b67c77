// Stand-in for the host IDE's database model: a sequence.
package oracle.javatools.db;

public class Sequence extends AbstractSchemaObject
{
  public Sequence(String name, Schema schema)
  {
    super(name, schema);
  }

  public String getType()
  {
    return "SEQUENCE";
  }
}
