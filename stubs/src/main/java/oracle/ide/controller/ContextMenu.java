// Stand-in for the host IDE's oracle.ide.controller ContextMenu: a plain version of what the project's code uses.
package oracle.ide.controller;

public class ContextMenu
{
    public void add(javax.swing.JMenuItem p0)
    {
    }

    public void add(Object p0, float p1)
    {
    }

    public void addContextMenuListener(Object p0)
    {
    }

    public void addMenuFilter(oracle.ide.controller.MenuFilter p0)
    {
    }

    public void addSeparator()
    {
    }

    public javax.swing.JMenuItem createMenuItem(oracle.ide.controller.IdeAction p0)
    {
        return null;
    }

    public javax.swing.JMenuItem createMenuItem(oracle.ide.controller.IdeAction p0, float p1)
    {
        return null;
    }

    public oracle.ide.Context getContext()
    {
        return null;
    }

    public javax.swing.JPopupMenu getGUI(boolean p0)
    {
        return null;
    }

    public void remove(Object p0)
    {
    }

    public void removeAll()
    {
    }

    public void removeContextMenuListener(oracle.ide.controller.ContextMenuListener p0)
    {
    }

    public void removeMenuFilter(oracle.ide.controller.MenuFilter p0)
    {
    }

    public void show(oracle.ide.Context p0)
    {
    }
}
