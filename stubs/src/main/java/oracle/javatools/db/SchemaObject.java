// Stand-in for the host IDE's database model: an object that belongs to a schema.
package oracle.javatools.db;

public interface SchemaObject extends SystemObject
{
  Schema getSchema();
}
