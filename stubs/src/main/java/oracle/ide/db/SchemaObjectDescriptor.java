// Stand-in for the host IDE's oracle.ide.db SchemaObjectDescriptor: a plain version of what the project's code uses.
package oracle.ide.db;

public interface SchemaObjectDescriptor
{
    default java.lang.String getName()
    {
        return null;
    }

    default Object getObject()
    {
        return null;
    }

    default java.lang.String getSchema()
    {
        return null;
    }
}
