// Stand-in for the host IDE's explorer (structure pane) manager: keeps the explorer class registered for each element class.
package oracle.ide.explorer;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.Icon;

import oracle.ide.controller.ContextMenu;
import oracle.ide.view.MultiManager;

public class ExplorerManager extends MultiManager
{
    /** What was registered for an element class. */
    public static final class Registration
    {
        public final Class explorerClass;
        public final Object viewId;
        public final String label;
        public final Icon icon;

        Registration(Class explorerClass, Object viewId, String label, Icon icon)
        {
            this.explorerClass = explorerClass;
            this.viewId = viewId;
            this.label = label;
            this.icon = icon;
        }
    }

    private static final ExplorerManager _instance = new ExplorerManager();

    private final ContextMenu _contextMenu = new ContextMenu();
    private final Map<Class, Registration> _registrations = new LinkedHashMap<Class, Registration>();

    public static ExplorerManager getExplorerManager()
    {
        return _instance;
    }

    public ContextMenu getContextMenu()
    {
        return _contextMenu;
    }

    public synchronized void register(Class elementClass, Class explorerClass, Object viewId, String label, Icon icon)
    {
        _registrations.put(elementClass, new Registration(explorerClass, viewId, label, icon));
    }

    /** The registration of the element's class or its nearest superclass. */
    public synchronized Registration findRegistration(Class elementClass)
    {
        for (Class c = elementClass; c != null; c = c.getSuperclass())
        {
            Registration r = _registrations.get(c);
            if (r != null)
            {
                return r;
            }
        }
        return null;
    }
}
