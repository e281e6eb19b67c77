// Stand-in for the host IDE's oracle.ide.controls MenuToolButton: a plain version of what the project's code uses.
package oracle.ide.controls;

public class MenuToolButton extends javax.swing.JButton
{
    public void addPopupItem(oracle.ide.controls.ToggleAction p0)
    {
    }

    public javax.swing.JPopupMenu getPopupMenu()
    {
        return null;
    }

    public void setPaintPopUpIndicator(boolean p0)
    {
    }
}
