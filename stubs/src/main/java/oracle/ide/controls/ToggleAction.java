// Stand-in for the host IDE's oracle.ide.controls ToggleAction: a plain version of what the project's code uses.
package oracle.ide.controls;

public class ToggleAction extends javax.swing.AbstractAction
{
    public ToggleAction(java.lang.String p0, Object p1)
    {
    }
}
