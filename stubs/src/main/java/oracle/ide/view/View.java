// Stand-in for the host IDE's view: a component with a context, a selection, a context menu and view listeners.
package oracle.ide.view;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.model.Element;

public class View
{
    private final List<ViewListener> _listeners = new ArrayList<ViewListener>();
    private final ContextMenu _contextMenu = new ContextMenu();
    private Context _context;

    public void addViewListener(ViewListener listener)
    {
        if (listener != null && !_listeners.contains(listener))
        {
            _listeners.add(listener);
        }
    }

    public void removeViewListener(ViewListener listener)
    {
        _listeners.remove(listener);
    }

    public List<ViewListener> getViewListeners()
    {
        return new ArrayList<ViewListener>(_listeners);
    }

    public Context getContext()
    {
        if (_context == null)
        {
            _context = Context.newIdeContext();
            _context.setView(this);
        }
        return _context;
    }

    public void setContext(Context context)
    {
        _context = context;
    }

    public Element[] getSelection()
    {
        return getContext().getSelection();
    }

    public ContextMenu getContextMenu()
    {
        return _contextMenu;
    }

    public void updateSelection()
    {
    }

    /**
     * This stub gives null. In the IDE, a view gives the component it shows.
     */
    public Component getGUI()
    {
        return null;
    }
}
