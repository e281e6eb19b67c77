// Stand-in for the host IDE's window layout: named properties of how the IDE arranges its windows.
package oracle.ide.layout;

import java.util.LinkedHashMap;
import java.util.Map;

public class Layout
{
    private final String _name;
    private final Map<String, String> _properties = new LinkedHashMap<String, String>();

    public Layout(String name)
    {
        _name = name;
    }

    public String getName()
    {
        return _name;
    }

    public void setProperty(String name, String value)
    {
        _properties.put(name, value);
    }

    public String getProperty(String name)
    {
        return _properties.get(name);
    }
}
