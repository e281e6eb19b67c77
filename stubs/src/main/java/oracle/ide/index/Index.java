// Stand-in for the host IDE's file index of a project: walks the files under the project's content roots.
package oracle.ide.index;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import oracle.ide.model.ContentSet;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.net.URLFileSystem;

public class Index
{
    private final ContentSet _content;
    private final ReentrantLock _lock = new ReentrantLock();

    Index(ContentSet content)
    {
        _content = content;
    }

    /** The files that meet the criteria. */
    public URL[] blockingQuery(QueryCriteria criteria)
    {
        List<URL> found = new ArrayList<URL>();
        for (URL file : files())
        {
            if (criteria == null || criteria.matches(file))
            {
                found.add(file);
            }
        }
        return found.toArray(new URL[found.size()]);
    }

    /** Hands the callback the node of each file that is of the class, then calls done. */
    public <T> void findNodes(Class<T> nodeClass, ResultCallback<T> callback)
    {
        for (URL file : files())
        {
            Node node;
            try
            {
                node = NodeFactory.findOrCreate(file);
            }
            catch (IllegalAccessException | InstantiationException e)
            {
                continue;
            }
            if (nodeClass.isInstance(node))
            {
                callback.result(nodeClass.cast(node));
            }
        }
        callback.done();
    }

    private List<URL> files()
    {
        List<URL> files = new ArrayList<URL>();
        for (Iterator<URL> it = _content.getAllRootDirs().iterator(); it.hasNext(); )
        {
            collect(it.next(), files);
        }
        return files;
    }

    private static void collect(URL dir, List<URL> files)
    {
        for (URL u : URLFileSystem.list(dir))
        {
            if (URLFileSystem.isDirectory(u))
            {
                collect(u, files);
            }
            else
            {
                files.add(u);
            }
        }
    }

    public void lock()
    {
        _lock.lock();
    }

    public void unlock()
    {
        if (_lock.isHeldByCurrentThread())
        {
            _lock.unlock();
        }
    }

    public void release()
    {
        while (_lock.isHeldByCurrentThread())
        {
            _lock.unlock();
        }
    }
}
