// Stand-in for the host IDE's schema object descriptor: the name, schema and object of a database object in a list.
package oracle.ide.db;

public interface SchemaObjectDescriptor
{
    String getName();

    String getSchema();

    Object getObject();
}
