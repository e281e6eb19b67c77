// Stand-in for the host IDE's URL path: an ordered list of URLs without duplicates.
package oracle.ide.net;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class URLPath
{
    private final List<URL> _entries = new ArrayList<URL>();

    public URLPath()
    {
    }

    public URLPath(URL url)
    {
        add(url);
    }

    public URLPath(URLPath path)
    {
        add(path);
    }

    public URLPath(URL[] urls)
    {
        setEntries(urls);
    }

    public void add(URL url)
    {
        if (url != null && !_entries.contains(url))
        {
            _entries.add(url);
        }
    }

    public void add(URLPath path)
    {
        if (path != null)
        {
            for (URL u : path._entries)
            {
                add(u);
            }
        }
    }

    public boolean remove(URL url)
    {
        return _entries.remove(url);
    }

    public boolean contains(URL url)
    {
        return _entries.contains(url);
    }

    public URL[] getEntries()
    {
        return _entries.toArray(new URL[_entries.size()]);
    }

    public void setEntries(URL[] urls)
    {
        _entries.clear();
        if (urls != null)
        {
            for (URL u : urls)
            {
                add(u);
            }
        }
    }

    public URL getFirstEntry()
    {
        return _entries.isEmpty() ? null : _entries.get(0);
    }

    public Iterator<URL> iterator()
    {
        return new ArrayList<URL>(_entries).iterator();
    }

    public int size()
    {
        return _entries.size();
    }

    public String[] toStrings()
    {
        String[] s = new String[_entries.size()];
        for (int i = 0; i < s.length; i++)
        {
            s[i] = _entries.get(i).toExternalForm();
        }
        return s;
    }

    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        for (URL u : _entries)
        {
            if (sb.length() > 0)
            {
                sb.append(java.io.File.pathSeparatorChar);
            }
            sb.append(URLFileSystem.getPlatformPathName(u));
        }
        return sb.toString();
    }
}
