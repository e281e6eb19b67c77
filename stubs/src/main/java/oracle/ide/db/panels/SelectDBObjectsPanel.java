// Stand-in for the host IDE's database object selection page: pick tables and views of a schema with a shuttle.
package oracle.ide.db.panels;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.bali.ewt.shuttle.ItemPicker;
import oracle.bali.ewt.shuttle.ListPicker;
import oracle.bali.ewt.shuttle.Shuttle;
import oracle.bali.ewt.shuttle.ShuttleEvent;
import oracle.bali.ewt.shuttle.ShuttleListener;
import oracle.ide.Ide;
import oracle.ide.db.DBObjectTransferable;
import oracle.ide.db.controls.DBObjectSourcePicker;
import oracle.ide.db.controls.SchemaPicker;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.javatools.db.DBException;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.Schema;

public class SelectDBObjectsPanel extends DefaultTraversablePanel implements ShuttleListener
{
    /** The context key of the provider the objects come from. */
    public static final String PROVIDER_KEY = "DBObjectProvider";
    /** The context key under which commit leaves the chosen objects. */
    public static final String SELECTED_OBJECTS_KEY = "SelectedDBObjects";
    private static final String SCHEMA_SETTING = "selectDatabaseObjects.schema";

    protected Shuttle m_shuttle = new Shuttle();
    private final ListPicker _toPicker = new ListPicker();
    private final SchemaPicker _schemas = new SchemaPicker();
    private final JButton _query = new JButton("Query");
    private DBObjectProvider _provider;
    private DBObjectSourcePicker _fromPicker;

    public SelectDBObjectsPanel()
    {
        setLayout(new BorderLayout(4, 4));
        JPanel top = new JPanel(new FlowLayout(FlowLayout.LEFT));
        top.add(new JLabel("Schema:"));
        top.add(_schemas);
        top.add(_query);
        add(top, BorderLayout.NORTH);
        add(m_shuttle, BorderLayout.CENTER);
        m_shuttle.setToPicker(_toPicker);
        _query.addActionListener(e -> fireQuery());
    }

    public DBObjectProvider getProvider()
    {
        return _provider;
    }

    /** The "from" side; a subclass may give its own picker. */
    protected DBObjectSourcePicker getFromPicker()
    {
        if (_fromPicker == null)
        {
            _fromPicker = new DBObjectSourcePicker(getProvider(), false, true);
        }
        return _fromPicker;
    }

    public ItemPicker getToPicker()
    {
        return _toPicker;
    }

    /** The object types listed. */
    protected String[] getAvailableTypes()
    {
        return new String[] { "TABLE", "VIEW" };
    }

    protected boolean canRenameObjects()
    {
        return false;
    }

    /** The chosen database objects. */
    protected ArrayList getSelectedItems()
    {
        ArrayList list = new ArrayList();
        for (Object o : listItems())
        {
            list.add(o);
        }
        return list;
    }

    public void onEntry(TraversableContext tc)
    {
        DBObjectProvider provider = (DBObjectProvider) tc.get(PROVIDER_KEY);
        init(provider != _provider, tc);
    }

    /** Takes the provider of the context; when it changed, lists its schemas and objects again. */
    protected void init(boolean providerChanged, TraversableContext tc)
    {
        if (!providerChanged)
        {
            return;
        }
        _provider = (DBObjectProvider) tc.get(PROVIDER_KEY);
        _fromPicker = null;
        m_shuttle.setFromPicker(getFromPicker());
        if (_provider != null)
        {
            Schema schema = null;
            String saved = Ide.getSettings().getData(SCHEMA_SETTING);
            if (saved != null)
            {
                try
                {
                    schema = _provider.getSchema(saved);
                }
                catch (oracle.javatools.db.DBException e)
                {
                    schema = null;
                }
            }
            _schemas.init(_provider, schema != null ? schema : _provider.getDefaultSchema(), null);
        }
        fireQuery();
    }

    /** Lists the objects of the chosen schema in the "from" side. */
    protected void fireQuery()
    {
        if (_provider == null)
        {
            return;
        }
        try
        {
            getFromPicker().query(getAvailableTypes(), _schemas.getSchema());
        }
        catch (DBException e)
        {
            Ide.getStatusBar().setText(e.getMessage());
        }
    }

    /** Leaves the chosen objects in the context. */
    public void commit(TraversableContext tc) throws TraversalException
    {
        ArrayList objects = new ArrayList();
        for (Object o : listItems())
        {
            objects.add(o instanceof DBObjectTransferable ? ((DBObjectTransferable) o).getDBObject() : o);
        }
        tc.put(SELECTED_OBJECTS_KEY, objects);
        saveSettings();
    }

    private Object[] listItems()
    {
        javax.swing.ListModel m = _toPicker.getList().getModel();
        Object[] items = new Object[m.getSize()];
        for (int i = 0; i < items.length; i++)
        {
            items[i] = m.getElementAt(i);
        }
        return items;
    }

    /** A subclass follows the moves of the shuttle it listens to; the base page reads the "to" side when asked. */
    public void shuttleItemsMoved(ShuttleEvent e)
    {
    }

    public void shuttleItemsRemoved(ShuttleEvent e)
    {
    }

    public void shuttleItemsReordered(ShuttleEvent e)
    {
    }

    /** Remembers the chosen schema for the next time. */
    public void saveSettings()
    {
        Schema s = _schemas.getSchema();
        if (s != null)
        {
            Ide.getSettings().putData(SCHEMA_SETTING, s.getName());
        }
    }
}
