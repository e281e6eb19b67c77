// Stand-in for the host IDE's namespace: named values with an optional parent that lookups fall back on.
package oracle.ide.util;

import java.util.HashMap;
import java.util.Map;

public class Namespace
{
    private final Namespace _parent;
    private final Map<String, Object> _values = new HashMap<String, Object>();

    public Namespace()
    {
        this(null);
    }

    public Namespace(Namespace parent)
    {
        _parent = parent;
    }

    public Namespace getParent()
    {
        return _parent;
    }

    public void put(String name, Object value)
    {
        _values.put(name, value);
    }

    public Object remove(String name)
    {
        return _values.remove(name);
    }

    /** The value of this namespace only. */
    @SuppressWarnings("unchecked")
    public <T> T get(String name)
    {
        return (T) _values.get(name);
    }

    /** The value of this namespace or, when it has none, of its parents. */
    @SuppressWarnings("unchecked")
    public <T> T find(String name)
    {
        for (Namespace n = this; n != null; n = n._parent)
        {
            if (n._values.containsKey(name))
            {
                return (T) n._values.get(name);
            }
        }
        return null;
    }
}
