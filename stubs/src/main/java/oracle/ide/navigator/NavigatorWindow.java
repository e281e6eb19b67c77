// Stand-in for the host IDE's navigator window: the view of a navigator manager, with its context menu.
package oracle.ide.navigator;

import oracle.ide.controller.ContextMenu;
import oracle.ide.explorer.ExplorerWindow;

public class NavigatorWindow extends ExplorerWindow
{
    private final NavigatorManager _manager;

    public NavigatorWindow(NavigatorManager manager)
    {
        _manager = manager;
    }

    public NavigatorManager getManager()
    {
        return _manager;
    }

    /** The manager's context menu, with the listeners addins added to it. */
    public ContextMenu getContextMenu()
    {
        return _manager.getContextMenu();
    }
}
