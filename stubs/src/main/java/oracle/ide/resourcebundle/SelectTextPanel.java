// Stand-in for the host IDE's oracle.ide.resourcebundle SelectTextPanel: a plain version of what the project's code uses.
package oracle.ide.resourcebundle;

public class SelectTextPanel extends javax.swing.JPanel
{
    public void setSelectedBundle(oracle.ide.resourcebundle.NodeResourceBundle p0)
    {
    }

    public void setSelectedKey(java.lang.String p0)
    {
    }
}
