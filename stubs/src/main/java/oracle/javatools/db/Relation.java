// Stand-in for the host IDE's database model: a table or view: something with columns.
package oracle.javatools.db;

public interface Relation extends SchemaObject
{
  Column[] getColumns();

  Constraint[] getConstraints();
}
