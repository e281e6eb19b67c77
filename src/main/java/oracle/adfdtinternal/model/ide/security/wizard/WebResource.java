package oracle.adfdtinternal.model.ide.security.wizard;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * A named web resource and the URL patterns it covers, in the order they were added.
 */
public class WebResource
{
    private String _name;
    private final List<String> _patterns = new ArrayList<String>();

    /**
     * A null pattern collection gives a resource without patterns.
     */
    public WebResource(String name, Collection<String> patterns)
    {
        _name = name;
        if (patterns != null)
            _patterns.addAll(patterns);
    }

    public String getName()
    {
        return _name;
    }

    public void setName(String name)
    {
        _name = name;
    }

    public Iterator getPatterns()
    {
        return _patterns.iterator();
    }

    public void addPattern(String pattern)
    {
        _patterns.add(pattern);
    }

    public void removePattern(String pattern)
    {
        _patterns.remove(pattern);
    }

    public String toString()
    {
        return _name;
    }
}
