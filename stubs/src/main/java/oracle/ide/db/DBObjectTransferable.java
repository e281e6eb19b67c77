// Stand-in for the host IDE's database object transferable: a database object as a list item and drag data.
package oracle.ide.db;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;

import oracle.javatools.db.DBObject;
import oracle.javatools.db.SchemaObject;

public class DBObjectTransferable implements Transferable, SchemaObjectDescriptor
{
    public static final DataFlavor DB_OBJECT_FLAVOR =
        new DataFlavor(DataFlavor.javaJVMLocalObjectMimeType + ";class=" + DBObject.class.getName(), "DBObject");

    private final DBObject _object;

    public DBObjectTransferable(DBObject object)
    {
        _object = object;
    }

    public DBObject getDBObject()
    {
        return _object;
    }

    public Object getObject()
    {
        return _object;
    }

    public String getName()
    {
        return _object.getName();
    }

    public String getSchema()
    {
        if (_object instanceof SchemaObject && ((SchemaObject) _object).getSchema() != null)
        {
            return ((SchemaObject) _object).getSchema().getName();
        }
        return null;
    }

    public DataFlavor[] getTransferDataFlavors()
    {
        return new DataFlavor[] { DB_OBJECT_FLAVOR };
    }

    public boolean isDataFlavorSupported(DataFlavor flavor)
    {
        return DB_OBJECT_FLAVOR.equals(flavor);
    }

    public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException
    {
        if (!isDataFlavorSupported(flavor))
        {
            throw new UnsupportedFlavorException(flavor);
        }
        return _object;
    }

    public boolean equals(Object o)
    {
        return o instanceof DBObjectTransferable && _object.equals(((DBObjectTransferable) o)._object);
    }

    public int hashCode()
    {
        return _object.hashCode();
    }

    public String toString()
    {
        String schema = getSchema();
        return schema == null ? getName() : schema + "." + getName();
    }
}
