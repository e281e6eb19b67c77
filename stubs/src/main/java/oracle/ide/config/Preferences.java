// Stand-in for the host IDE's preferences store: named preference values of the IDE.
package oracle.ide.config;

import java.util.HashMap;
import java.util.Map;

public class Preferences
{
    private static final Preferences _instance = new Preferences();
    private final Map<Object, Object> _map = new HashMap<Object, Object>();

    public static Preferences getPreferences()
    {
        return _instance;
    }

    public synchronized Map getPreferencesMap()
    {
        return new HashMap<Object, Object>(_map);
    }

    public synchronized void setPreferencesMap(Map map)
    {
        _map.clear();
        if (map != null)
        {
            _map.putAll(map);
        }
    }
}
