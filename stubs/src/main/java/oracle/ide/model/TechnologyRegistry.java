// Stand-in for the host IDE's technology registry: the technologies addins register, by key.
package oracle.ide.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class TechnologyRegistry
{
    private static final TechnologyRegistry _instance = new TechnologyRegistry();
    private final Map<String, TechId> _techs = new LinkedHashMap<String, TechId>();

    /**
     * Only the Java technology is known until code registers more, whereas the host IDE fills the
     * registry from the technologies that addins register.
     */
    private TechnologyRegistry()
    {
        registerTechnology("Java", "Java", "Java", null);
    }

    public static TechnologyRegistry getInstance()
    {
        return _instance;
    }

    public synchronized TechId registerTechnology(String key, String label, String description, TechId parent)
    {
        TechId id = new TechId(key, label, description, parent);
        _techs.put(key, id);
        return id;
    }

    public synchronized TechId getTechId(String key)
    {
        return _techs.get(key);
    }
}
