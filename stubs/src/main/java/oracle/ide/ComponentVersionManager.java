// Stand-in for the host IDE's component version list: names and versions of the installed components.
package oracle.ide;

import java.util.LinkedHashMap;
import java.util.Map;

public class ComponentVersionManager
{
    private final Map<String, String> _components = new LinkedHashMap<String, String>();

    public void addComponent(String name, String version)
    {
        _components.put(name, version);
    }

    public Map<String, String> getComponents()
    {
        return new LinkedHashMap<String, String>(_components);
    }
}
