// Stand-in for the host IDE's oracle.ide.db.controls SchemaPicker: a plain version of what the project's code uses.
package oracle.ide.db.controls;

public class SchemaPicker extends javax.swing.JComboBox
{
    public oracle.javatools.db.Schema getSchema()
    {
        return null;
    }

    public void init(oracle.javatools.db.DBObjectProvider p0, oracle.javatools.db.Schema p1, oracle.javatools.db.Schema[] p2)
    {
    }
}
