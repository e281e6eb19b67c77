// Stand-in for the host IDE's multi-page settings panel: a list of navigables on the left and the chosen page on the right.
package oracle.ide.panels;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.ListSelectionModel;

public class MDDPanel extends DefaultTraversablePanel
{
    private final List<Navigable> _navigables = new ArrayList<Navigable>();
    private final List<Integer> _depths = new ArrayList<Integer>();
    private final Map<Navigable, Traversable> _pages = new HashMap<Navigable, Traversable>();
    private final ApplyNotifier _notifier = new ApplyNotifier();
    private final JList<Navigable> _list;
    private final JPanel _pageHolder = new JPanel(new BorderLayout());
    private TraversableContext _context;
    private Navigable _current;
    private boolean _switching;

    public MDDPanel(Navigable[] rootNavigables)
    {
        super.setLayout(new BorderLayout());
        if (rootNavigables != null)
        {
            for (Navigable n : rootNavigables)
            {
                addNavigable(n, 0);
            }
        }
        // This stub lists every navigable, children included, as one row of a flat list, indented
        // four spaces per level, where the host IDE's panel shows a tree. So a row number given to
        // setTree1SelectionRow is simply the position in this depth-first order, with no rows
        // hidden by collapsed branches.
        _list = new JList<Navigable>(_navigables.toArray(new Navigable[_navigables.size()]));
        _list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        _list.setCellRenderer(new DefaultListCellRenderer()
        {
            public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean selected, boolean focus)
            {
                Navigable n = (Navigable) value;
                StringBuilder indent = new StringBuilder();
                for (int i = 0; i < _depths.get(index); i++)
                {
                    indent.append("    ");
                }
                super.getListCellRendererComponent(list, indent + n.getShortLabel(), index, selected, focus);
                setIcon(n.getIcon());
                setToolTipText(n.getToolTipText());
                return this;
            }
        });
        _list.addListSelectionListener(e ->
        {
            if (!e.getValueIsAdjusting() && !_switching)
            {
                showPage(_list.getSelectedValue());
            }
        });
        JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(_list), _pageHolder);
        split.setDividerLocation(200);
        add(split, BorderLayout.CENTER);
    }

    private void addNavigable(Navigable n, int depth)
    {
        _navigables.add(n);
        _depths.add(depth);
        for (Navigable child : n.getChildNavigables())
        {
            addNavigable(child, depth + 1);
        }
    }

    public ApplyNotifier getApplyNotifier()
    {
        return _notifier;
    }

    public Navigable getCurrentNavigable()
    {
        return _current;
    }

    public void setTree1SelectionRow(int row)
    {
        if (row >= 0 && row < _navigables.size())
        {
            _list.setSelectedIndex(row);
        }
    }

    /** The pages that were shown so far. */
    public List<Traversable> getPages()
    {
        return new ArrayList<Traversable>(_pages.values());
    }

    private void showPage(Navigable n)
    {
        if (n == null || n == _current)
        {
            return;
        }
        if (_current != null && _context != null)
        {
            try
            {
                _pages.get(_current).onExit(_context);
            }
            catch (TraversalException e)
            {
                e.showMessageDialog(this);
                _switching = true;
                _list.setSelectedValue(_current, true);
                _switching = false;
                return;
            }
        }
        Traversable page = _pages.get(n);
        if (page == null)
        {
            page = n.newTraversable(_notifier);
            if (page == null)
            {
                return;
            }
            _pages.put(n, page);
        }
        _current = n;
        _pageHolder.removeAll();
        Component c = page.getComponent();
        if (c != null)
        {
            _pageHolder.add(c, BorderLayout.CENTER);
        }
        if (_context != null)
        {
            page.onEntry(_context);
        }
        _pageHolder.revalidate();
        _pageHolder.repaint();
    }

    public void onEntry(TraversableContext dataContext)
    {
        _context = dataContext;
        if (_current == null && !_navigables.isEmpty())
        {
            _list.setSelectedIndex(0);
        }
        else if (_current != null)
        {
            _pages.get(_current).onEntry(dataContext);
        }
    }

    public void onExit(TraversableContext dataContext) throws TraversalException
    {
        if (_current != null)
        {
            _pages.get(_current).onExit(dataContext);
        }
        saveSelectedPage();
    }

    /** Called when the panel is left; a subclass remembers the page that was shown. */
    protected void saveSelectedPage()
    {
    }
}
