// Stand-in for the host IDE's content level: keeps the filters the navigator applies to directory listings.
package oracle.ide.model;

import java.util.ArrayList;
import java.util.List;

public class ContentLevel
{
    private static final List<ContentLevelFilter> _filters = new ArrayList<ContentLevelFilter>();

    public static synchronized void addContentLevelFilter(ContentLevelFilter filter)
    {
        if (filter != null && !_filters.contains(filter))
        {
            _filters.add(filter);
        }
    }

    public static synchronized List<ContentLevelFilter> getContentLevelFilters()
    {
        return new ArrayList<ContentLevelFilter>(_filters);
    }
}
