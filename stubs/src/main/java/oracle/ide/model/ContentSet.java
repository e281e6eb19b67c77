// Stand-in for the host IDE's content set: the root directories whose files belong to a project.
package oracle.ide.model;

import java.net.URL;

import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;

public class ContentSet
{
    private final URLPath _rootDirs = new URLPath();

    public ContentSet()
    {
    }

    public ContentSet(URLPath rootDirs)
    {
        _rootDirs.add(rootDirs);
    }

    public URLPath getAllRootDirs()
    {
        return _rootDirs;
    }

    public void addRootDir(URL dir)
    {
        _rootDirs.add(dir);
    }

    /** True when the URL lies under one of the root directories. */
    public boolean canHaveMember(URL url)
    {
        return findRoot(url) != null;
    }

    /** The URL's path relative to the root directory that holds it, or null. */
    public String toRelativePath(URL url)
    {
        URL root = findRoot(url);
        return root == null ? null : URLFileSystem.toRelativeSpec(url, root);
    }

    private URL findRoot(URL url)
    {
        if (url == null)
        {
            return null;
        }
        for (java.util.Iterator<URL> it = _rootDirs.iterator(); it.hasNext(); )
        {
            URL root = it.next();
            if (URLFileSystem.toRelativeSpec(url, root) != null)
            {
                return root;
            }
        }
        return null;
    }
}
