// Stand-in for the host IDE's technology id: the key and label of a technology a project can use.
package oracle.ide.model;

public class TechId
{
    private final String _key;
    private final String _label;
    private final String _description;
    private final TechId _parent;

    public TechId(String key, String label, String description, TechId parent)
    {
        _key = key;
        _label = label;
        _description = description;
        _parent = parent;
    }

    public String getKey()
    {
        return _key;
    }

    public String getLabel()
    {
        return _label;
    }

    public String getDescription()
    {
        return _description;
    }

    public TechId getParent()
    {
        return _parent;
    }

    public String toString()
    {
        return _key;
    }
}
