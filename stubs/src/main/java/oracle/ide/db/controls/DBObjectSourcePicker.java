// Stand-in for the host IDE's oracle.ide.db.controls DBObjectSourcePicker: a plain version of what the project's code uses.
package oracle.ide.db.controls;

public class DBObjectSourcePicker
{
    public DBObjectSourcePicker(oracle.javatools.db.DBObjectProvider p0, boolean p1, boolean p2)
    {
    }
}
