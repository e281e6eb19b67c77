// Stand-in for the host IDE's navigable: a labelled entry of a settings tree that creates its page.
package oracle.ide.panels;

import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;

public class Navigable
{
    private String _label;
    private Class _traversableClass;
    private final List<Navigable> _children = new ArrayList<Navigable>();

    public Navigable(String label)
    {
        _label = label;
    }

    public Navigable(String label, Class traversableClass)
    {
        _label = label;
        _traversableClass = traversableClass;
    }

    public Class getTraversableClass()
    {
        return _traversableClass;
    }

    /** A new page of the traversable class, made with its no-argument constructor. */
    protected Traversable newTraversable()
    {
        if (_traversableClass == null)
        {
            return null;
        }
        try
        {
            java.lang.reflect.Constructor c = _traversableClass.getDeclaredConstructor();
            c.setAccessible(true);
            return (Traversable) c.newInstance();
        }
        catch (Exception e)
        {
            throw new IllegalStateException("Cannot create the page " + _traversableClass.getName(), e);
        }
    }

    public Traversable newTraversable(ApplyNotifier uiContainer)
    {
        Traversable t = newTraversable();
        if (t instanceof ApplyListener && uiContainer != null)
        {
            uiContainer.addApplyListener((ApplyListener) t);
        }
        return t;
    }

    public void addChildNavigable(Navigable child)
    {
        _children.add(child);
    }

    protected Navigable[] getChildNavigables()
    {
        return _children.toArray(new Navigable[_children.size()]);
    }

    public String getShortLabel()
    {
        return _label;
    }

    public String getLongLabel()
    {
        return getShortLabel();
    }

    public String getToolTipText()
    {
        return getLongLabel();
    }

    public Icon getIcon()
    {
        return null;
    }

    public String toString()
    {
        return getShortLabel();
    }
}
