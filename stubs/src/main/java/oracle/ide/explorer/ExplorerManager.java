// Stand-in for the host IDE's oracle.ide.explorer ExplorerManager: a plain version of what the project's code uses.
package oracle.ide.explorer;

public class ExplorerManager
{
    public oracle.ide.controller.ContextMenu getContextMenu()
    {
        return null;
    }

    public static oracle.ide.explorer.ExplorerManager getExplorerManager()
    {
        return null;
    }

    public void register(java.lang.Class p0, java.lang.Class p1, Object p2, java.lang.String p3, javax.swing.ImageIcon p4)
    {
    }
}
