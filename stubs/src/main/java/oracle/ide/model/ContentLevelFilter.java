// Stand-in for the host IDE's content level filter: adjusts the elements a navigator shows for a directory of content sets.
package oracle.ide.model;

import java.util.List;

import oracle.ide.Context;
import oracle.ide.net.URLPath;

public class ContentLevelFilter
{
    private final String[] _contentSetKeys;

    public ContentLevelFilter(String[] contentSetKeys)
    {
        _contentSetKeys = contentSetKeys;
    }

    /** The keys of the content sets this filter applies to. */
    public String[] getContentSetKeys()
    {
        return _contentSetKeys.clone();
    }

    /** Called with the elements and subdirectories of a directory; a subclass may change the lists. */
    public void updateDir(URLPath srcRoots, String dirRelPath, List elementList, List subDirList, Context context)
    {
    }
}
