// Stand-in for the host IDE's list of open workspaces.
package oracle.ide.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Workspaces extends Node implements Folder
{
    private final List<Element> _children = new ArrayList<Element>();

    public Iterator getChildren()
    {
        synchronized (_children)
        {
            return new ArrayList<Element>(_children).iterator();
        }
    }

    public boolean mayHaveChildren()
    {
        return true;
    }

    public boolean add(Element element)
    {
        if (element == null || containsChild(element))
        {
            return false;
        }
        synchronized (_children)
        {
            _children.add(element);
        }
        UpdateMessage.fireChildAdded(this, element);
        return true;
    }

    public boolean remove(Element element)
    {
        boolean removed;
        synchronized (_children)
        {
            removed = _children.remove(element);
        }
        if (removed)
        {
            UpdateMessage.fireChildRemoved(this, element);
        }
        return removed;
    }

    public boolean containsChild(Element element)
    {
        synchronized (_children)
        {
            return _children.contains(element);
        }
    }

    public int size()
    {
        return _children.size();
    }

    public String getShortLabel()
    {
        return "Applications";
    }
}
