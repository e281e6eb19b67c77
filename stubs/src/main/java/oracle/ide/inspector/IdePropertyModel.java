// Stand-in for the host IDE's oracle.ide.inspector IdePropertyModel: a plain version of what the project's code uses.
package oracle.ide.inspector;

public class IdePropertyModel
{
    public static final String COLUMN_HELP = "COLUMN_HELP";

    public int getColumnCount()
    {
        return 0;
    }

    public java.lang.Object[] getColumnMapping()
    {
        return null;
    }

    public int getRowCount()
    {
        return 0;
    }

    public Object getValueAt(int p0, int p1)
    {
        return null;
    }

    public void setValueAt(Object p0, int p1, int p2)
    {
    }
}
