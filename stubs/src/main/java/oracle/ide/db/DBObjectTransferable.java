// Stand-in for the host IDE's oracle.ide.db DBObjectTransferable: a plain version of what the project's code uses.
package oracle.ide.db;

public class DBObjectTransferable
{
    public oracle.javatools.db.DBObject getDBObject()
    {
        return null;
    }
}
