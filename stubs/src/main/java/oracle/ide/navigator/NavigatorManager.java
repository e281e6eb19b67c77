// Stand-in for the host IDE's navigator manager: keeps the context menu listeners and the extensions addins register.
package oracle.ide.navigator;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.view.MultiManager;

public class NavigatorManager extends MultiManager
{
    private static final NavigatorManager _applicationNavigatorManager = new ProjectNavigatorManager();

    private final ContextMenu _contextMenu = new ContextMenu();
    private final Map<ContextMenuListener, Object> _listenerFilters = new LinkedHashMap<ContextMenuListener, Object>();
    private final Map<Extension, Class> _extensions = new LinkedHashMap<Extension, Class>();
    private NavigatorWindow _window;

    public static NavigatorManager getApplicationNavigatorManager()
    {
        return _applicationNavigatorManager;
    }

    /** The workspace navigator is the application navigator in this stand-in. */
    public static NavigatorManager getWorkspaceNavigatorManager()
    {
        return _applicationNavigatorManager;
    }

    public synchronized NavigatorWindow getNavigatorWindow()
    {
        if (_window == null)
        {
            _window = new NavigatorWindow(this);
            addView(_window);
        }
        return _window;
    }

    public ContextMenu getContextMenu()
    {
        return _contextMenu;
    }

    /** Adds a listener to the navigator's context menu; the filter (the node class it wants) is kept with it. */
    public void addContextMenuListener(ContextMenuListener listener, Object filter)
    {
        _listenerFilters.put(listener, filter);
        _contextMenu.addContextMenuListener(listener, filter);
    }

    public void addContextMenuListener(ContextMenuListener listener)
    {
        addContextMenuListener(listener, null);
    }

    public void removeContextMenuListener(ContextMenuListener listener)
    {
        _listenerFilters.remove(listener);
        _contextMenu.removeContextMenuListener(listener);
    }

    public Map<ContextMenuListener, Object> getContextMenuListeners()
    {
        return new LinkedHashMap<ContextMenuListener, Object>(_listenerFilters);
    }

    public void registerExtension(Extension extension, Class nodeClass)
    {
        _extensions.put(extension, nodeClass);
    }

    public List<Extension> getExtensions()
    {
        return new ArrayList<Extension>(_extensions.keySet());
    }
}
