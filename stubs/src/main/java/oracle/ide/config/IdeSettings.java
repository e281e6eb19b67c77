// Stand-in for the host IDE's preferences: keeps the settings pages addins register and the named settings data.
package oracle.ide.config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.ide.panels.Navigable;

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
