// Stand-in for the host IDE's overview status result: per project, the displayables shown, their files and statuses.
package oracle.ide.category;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.tree.DefaultMutableTreeNode;

import oracle.ide.model.Displayable;
import oracle.ide.model.Element;
import oracle.ide.model.Project;
import oracle.javatools.util.Pair;

public class CompositeStatusResult
{
    /** The user object of a displayable's tree node. */
    public static class DisplayableTreeCellData
    {
        private final Displayable _displayable;
        private final Object _data;

        public DisplayableTreeCellData(Displayable displayable, Object data)
        {
            _displayable = displayable;
            _data = data;
        }

        public Element getDisplayable()
        {
            return _displayable instanceof Element ? (Element) _displayable : null;
        }

        public Object getData()
        {
            return _data;
        }

        public String toString()
        {
            return _displayable.getShortLabel();
        }
    }

    private static final class Entry
    {
        int status;
        Object data;
        final List<URL> urls = new ArrayList<URL>();
    }

    private final Map<Project, Map<Displayable, Entry>> _displayables = new HashMap<Project, Map<Displayable, Entry>>();
    private final Map<Project, Map<URL, Integer>> _urlStatus = new HashMap<Project, Map<URL, Integer>>();

    private synchronized Map<Displayable, Entry> entries(Project project)
    {
        Map<Displayable, Entry> m = _displayables.get(project);
        if (m == null)
        {
            m = new LinkedHashMap<Displayable, Entry>();
            _displayables.put(project, m);
        }
        return m;
    }

    private synchronized Map<URL, Integer> statuses(Project project)
    {
        Map<URL, Integer> m = _urlStatus.get(project);
        if (m == null)
        {
            m = new HashMap<URL, Integer>();
            _urlStatus.put(project, m);
        }
        return m;
    }

    public synchronized void addDisplayable(Project project, Displayable displayable, int status, Object data)
    {
        Entry e = new Entry();
        e.status = status;
        e.data = data;
        entries(project).put(displayable, e);
    }

    public synchronized void removeDisplayable(Project project, Displayable displayable)
    {
        Entry e = entries(project).remove(displayable);
        if (e != null)
        {
            for (URL u : e.urls)
            {
                statuses(project).remove(u);
            }
        }
    }

    public synchronized void changeDisplayableStatus(Project project, Displayable displayable, int status)
    {
        Entry e = entries(project).get(displayable);
        if (e != null)
        {
            e.status = status;
        }
    }

    public synchronized void addURLToDisplayable(Project project, URL url, int status, Displayable displayable)
    {
        Entry e = entries(project).get(displayable);
        if (e != null && !e.urls.contains(url))
        {
            e.urls.add(url);
        }
        statuses(project).put(url, status);
    }

    public synchronized void removeURL(Project project, URL url)
    {
        statuses(project).remove(url);
        for (Entry e : entries(project).values())
        {
            e.urls.remove(url);
        }
    }

    public synchronized void changeURLStatus(Project project, URL url, int status)
    {
        if (statuses(project).containsKey(url))
        {
            statuses(project).put(url, status);
        }
    }

    public synchronized Integer getURLStatus(Project project, URL url)
    {
        return statuses(project).get(url);
    }

    public synchronized List<URL> getURLsForDisplayable(Project project, Displayable displayable)
    {
        Entry e = entries(project).get(displayable);
        return e == null ? new ArrayList<URL>() : new ArrayList<URL>(e.urls);
    }

    /** The displayable that lists the URL and its status, or null. */
    public synchronized Pair getDisplayableStatusPairForURL(Project project, URL url)
    {
        for (Map.Entry<Displayable, Entry> me : entries(project).entrySet())
        {
            if (me.getValue().urls.contains(url))
            {
                return new Pair<Displayable, Integer>(me.getKey(), me.getValue().status);
            }
        }
        return null;
    }

    /** The highest status of the URLs. */
    public synchronized int getHighestSeverity(Project project, List<URL> urls)
    {
        int max = 0;
        for (URL u : urls)
        {
            Integer s = statuses(project).get(u);
            if (s != null && s > max)
            {
                max = s;
            }
        }
        return max;
    }

    /** A tree node per displayable (those whose data equals the filter, when one is given). */
    public synchronized List<DefaultMutableTreeNode> getDisplayables(Project project, Object filter)
    {
        List<DefaultMutableTreeNode> list = new ArrayList<DefaultMutableTreeNode>();
        for (Map.Entry<Displayable, Entry> me : entries(project).entrySet())
        {
            if (filter == null || filter.equals(me.getValue().data))
            {
                list.add(new DefaultMutableTreeNode(new DisplayableTreeCellData(me.getKey(), me.getValue().data)));
            }
        }
        return list;
    }
}
