// Stand-in for the host IDE's oracle.ide.navigator NavigatorWindow: a plain version of what the project's code uses.
package oracle.ide.navigator;

public class NavigatorWindow extends oracle.ide.explorer.ExplorerWindow
{
    public oracle.ide.Context getContext()
    {
        return null;
    }

    public oracle.ide.controller.ContextMenu getContextMenu()
    {
        return null;
    }

    public oracle.ide.navigator.NavigatorManager getManager()
    {
        return null;
    }
}
