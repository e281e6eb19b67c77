// Stand-in for the host IDE's preferences: keeps the settings pages addins register and the named settings data.
package oracle.ide.config;

import java.awt.Component;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.ide.panels.MDDPanel;
import oracle.ide.panels.Navigable;
import oracle.ide.panels.TDialogLauncher;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.Namespace;

public class IdeSettings
{
    private static final List<Navigable> _navigables = new ArrayList<Navigable>();
    private final Map<String, Object> _data = new HashMap<String, Object>();

    /** Adds a page to the Preferences dialog. */
    public static void registerUI(Navigable navigable)
    {
        synchronized (_navigables)
        {
            if (navigable != null && !_navigables.contains(navigable))
            {
                _navigables.add(navigable);
            }
        }
    }

    public static Navigable[] getRegisteredNavigables()
    {
        synchronized (_navigables)
        {
            return _navigables.toArray(new Navigable[_navigables.size()]);
        }
    }

    /** Shows the registered pages in the Preferences dialog; true when applied. */
    public static boolean showDialog(Component parent)
    {
        TraversableContext tc = new TraversableContext(new Namespace(), TraversableContext.FORWARD_TRAVERSAL);
        TDialogLauncher launcher = new TDialogLauncher(parent, "Preferences", new MDDPanel(getRegisteredNavigables()), tc);
        try
        {
            return launcher.showDialog();
        }
        finally
        {
            launcher.dispose();
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T getData(String key)
    {
        return (T) _data.get(key);
    }

    public void putData(String key, Object data)
    {
        _data.put(key, data);
    }
}
