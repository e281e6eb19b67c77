// Stand-in for the host IDE's technology scope: the technologies a project uses.
package oracle.ide.model;

import java.util.LinkedHashSet;
import java.util.Set;

public class TechnologyScope
{
    private final Set<String> _keys = new LinkedHashSet<String>();

    public TechnologyScope()
    {
    }

    public TechnologyScope(String[] keys)
    {
        if (keys != null)
        {
            for (String k : keys)
            {
                _keys.add(k);
            }
        }
    }

    public void add(TechId id)
    {
        _keys.add(id.getKey());
    }

    public boolean contains(TechId id)
    {
        return id != null && _keys.contains(id.getKey());
    }

    public String[] getTechnologyKeys()
    {
        return _keys.toArray(new String[_keys.size()]);
    }
}
