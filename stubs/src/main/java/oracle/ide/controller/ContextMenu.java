// Stand-in for the host IDE's context menu: a popup that its listeners fill for the context it is shown in.
package oracle.ide.controller;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import oracle.ide.Context;
import oracle.ide.model.Element;

public class ContextMenu
{
    private static final List<ContextMenuListener> _ideListeners = new java.util.concurrent.CopyOnWriteArrayList<ContextMenuListener>();
    private final JPopupMenu _popup = new JPopupMenu();
    private final List<ContextMenuListener> _listeners = new ArrayList<ContextMenuListener>();
    private final List<MenuFilter> _filters = new ArrayList<MenuFilter>();
    private final Map<ContextMenuListener, Object> _listenerFilters = new HashMap<ContextMenuListener, Object>();
    private Context _context;

    public ContextMenu()
    {
    }

    public void addContextMenuListener(Object listener)
    {
        if (listener instanceof ContextMenuListener && !_listeners.contains(listener))
        {
            _listeners.add((ContextMenuListener) listener);
        }
    }

    /** Adds a listener that is asked only when the context's element is of the filter class (a null filter: always). */
    public void addContextMenuListener(Object listener, Object filter)
    {
        addContextMenuListener(listener);
        if (listener instanceof ContextMenuListener && filter != null)
        {
            _listenerFilters.put((ContextMenuListener) listener, filter);
        }
    }

    public void removeContextMenuListener(ContextMenuListener listener)
    {
        _listeners.remove(listener);
        _listenerFilters.remove(listener);
    }

    private boolean accepts(ContextMenuListener listener, Context context)
    {
        Object filter = _listenerFilters.get(listener);
        if (!(filter instanceof Class))
        {
            return true;
        }
        Element element = context == null ? null : context.getElement();
        return ((Class) filter).isInstance(element);
    }

    public List<ContextMenuListener> getContextMenuListeners()
    {
        List<ContextMenuListener> all = new ArrayList<ContextMenuListener>(_listeners);
        all.addAll(_ideListeners);
        return all;
    }

    /** Adds a listener that every context menu asks, as the IDE's own items (e.g. Run) are offered in every view. */
    public static void addIdeContextMenuListener(ContextMenuListener listener)
    {
        _ideListeners.add(listener);
    }

    public void addMenuFilter(MenuFilter filter)
    {
        _filters.add(filter);
    }

    public void removeMenuFilter(MenuFilter filter)
    {
        _filters.remove(filter);
    }

    public Context getContext()
    {
        return _context;
    }

    public JPopupMenu getGUI(boolean create)
    {
        return _popup;
    }

    public JMenuItem createMenuItem(IdeAction action)
    {
        return createMenuItem(action, 0f);
    }

    public JMenuItem createMenuItem(IdeAction action, float weight)
    {
        JMenuItem item = new JMenuItem(action);
        item.putClientProperty("weight", weight);
        return item;
    }

    public void add(Component item)
    {
        _popup.add(item);
    }

    public void add(Component item, float section)
    {
        _popup.add(item);
    }

    public void addSeparator()
    {
        _popup.addSeparator();
    }

    public void remove(Component item)
    {
        _popup.remove(item);
    }

    public void removeAll()
    {
        _popup.removeAll();
    }

    /** Rebuilds the menu for the context through the listeners and filters, and shows it at the context's mouse event. */
    public void show(Context context)
    {
        prepare(context);
        EventObject e = context == null ? null : context.getEvent();
        if (e instanceof MouseEvent && _popup.getComponentCount() > 0)
        {
            MouseEvent me = (MouseEvent) e;
            _popup.show(me.getComponent(), me.getX(), me.getY());
        }
    }

    /** Fills the menu for the context without showing it. */
    public void prepare(Context context)
    {
        for (ContextMenuListener l : getContextMenuListeners())
        {
            l.menuWillHide(this);
        }
        _context = context;
        _popup.removeAll();
        for (ContextMenuListener l : getContextMenuListeners())
        {
            if (accepts(l, context))
            {
                l.menuWillShow(this);
            }
        }
        for (Component c : _popup.getComponents())
        {
            for (MenuFilter f : _filters)
            {
                if (!f.accept(c))
                {
                    _popup.remove(c);
                    break;
                }
            }
        }
        for (Component c : _popup.getComponents())
        {
            if (c instanceof JMenuItem && ((JMenuItem) c).getAction() instanceof IdeAction)
            {
                ((IdeAction) ((JMenuItem) c).getAction()).setContext(context);
                ((IdeAction) ((JMenuItem) c).getAction()).updateAction(context);
            }
        }
    }

    /** Gives the listeners the default action (e.g. a double click); true when one took it. */
    public boolean handleDefaultAction(Context context)
    {
        for (ContextMenuListener l : getContextMenuListeners())
        {
            if (accepts(l, context) && l.handleDefaultAction(context))
            {
                return true;
            }
        }
        return false;
    }
}
