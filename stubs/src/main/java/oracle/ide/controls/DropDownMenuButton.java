// Stand-in for the host IDE's oracle.ide.controls DropDownMenuButton: a plain version of what the project's code uses.
package oracle.ide.controls;

public class DropDownMenuButton extends javax.swing.JToggleButton
{
    public javax.swing.JMenuItem addPopupItem(Object p0)
    {
        return null;
    }

    public void addPopupSeparator()
    {
    }

    public Object /*CHAIN:addPopupMenuListener,CHAIN:getComponent,CHAIN:getComponentIndex,CHAIN:removePopupMenuListener*/ getPopupMenu()
    {
        return null;
    }

    public void removeAllPopupItems()
    {
    }

    public java.awt.Dimension getPreferredSize()
    {
        return null;
    }

    protected void paintComponent(java.awt.Graphics p0)
    {
    }
}
