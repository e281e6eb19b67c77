// Stand-in for the host IDE's oracle.ide.db.panels.sql SQLQueryEditDialog: a plain version of what the project's code uses.
package oracle.ide.db.panels.sql;

public class SQLQueryEditDialog
{
    public oracle.ide.panels.Navigable[] getNavigables()
    {
        return null;
    }

    public static boolean isAvailable(oracle.javatools.db.Database p0)
    {
        return false;
    }
}
