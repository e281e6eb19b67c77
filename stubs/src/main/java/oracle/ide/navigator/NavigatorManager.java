// Stand-in for the host IDE's oracle.ide.navigator NavigatorManager: a plain version of what the project's code uses.
package oracle.ide.navigator;

public class NavigatorManager
{
    public void addContextMenuListener(oracle.ide.controller.ContextMenuListener p0, Object p1)
    {
    }

    public static oracle.ide.view.MultiManager getApplicationNavigatorManager()
    {
        return null;
    }

    public static oracle.ide.navigator.NavigatorManager getWorkspaceNavigatorManager()
    {
        return null;
    }

    public void registerExtension(oracle.ide.navigator.Extension p0, java.lang.Class p1)
    {
    }
}
