// Stand-in for the host IDE's database object source picker: the "from" side of a shuttle, listing the provider's objects.
package oracle.ide.db.controls;

import java.util.Enumeration;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import oracle.bali.ewt.shuttle.ListPicker;
import oracle.ide.db.DBObjectTransferable;
import oracle.javatools.db.DBException;
import oracle.javatools.db.DBObject;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.Schema;
import oracle.javatools.db.SchemaObject;

public class DBObjectSourcePicker extends ListPicker
{
    protected final DBObjectProvider m_provider;
    protected final boolean m_showChildren;
    /** Whether objects moved to the other side leave this list. */
    protected final boolean m_remove;
    /** The objects listed, one child node (holding the DBObject) each. */
    protected final DefaultMutableTreeNode m_top = new DefaultMutableTreeNode();
    protected final DefaultTreeModel m_treeModel = new DefaultTreeModel(m_top);

    public DBObjectSourcePicker(DBObjectProvider provider, boolean showChildren, boolean removeOnShuttle)
    {
        super(new JList(new DefaultListModel()));
        m_provider = provider;
        m_showChildren = showChildren;
        m_remove = removeOnShuttle;
        m_treeModel.addTreeModelListener(new TreeModelListener()
        {
            public void treeNodesChanged(TreeModelEvent e)
            {
                syncList();
            }

            public void treeNodesInserted(TreeModelEvent e)
            {
                syncList();
            }

            public void treeNodesRemoved(TreeModelEvent e)
            {
                syncList();
            }

            public void treeStructureChanged(TreeModelEvent e)
            {
                syncList();
            }
        });
    }

    public DBObjectProvider getProvider()
    {
        return m_provider;
    }

    /** Lists the objects of the types in the schema. */
    public void query(String[] types, Schema schema) throws DBException
    {
        m_top.removeAllChildren();
        if (m_provider != null)
        {
            SchemaObject[] objs = m_provider.listObjects(types, schema);
            if (objs != null)
            {
                for (SchemaObject o : objs)
                {
                    m_top.add(new DefaultMutableTreeNode(o));
                }
            }
        }
        m_treeModel.reload();
    }

    private void syncList()
    {
        DefaultListModel model = (DefaultListModel) getList().getModel();
        model.clear();
        for (Enumeration e = m_top.children(); e.hasMoreElements(); )
        {
            Object o = ((DefaultMutableTreeNode) e.nextElement()).getUserObject();
            if (o instanceof DBObject)
            {
                model.addElement(new DBObjectTransferable((DBObject) o));
            }
        }
    }

    /** The picked objects leave the list when objects moved across are removed. */
    public void removeSelectedItems()
    {
        if (!m_remove)
        {
            return;
        }
        for (Object item : getSelectedItems())
        {
            DBObject obj = ((DBObjectTransferable) item).getDBObject();
            for (Enumeration e = m_top.children(); e.hasMoreElements(); )
            {
                DefaultMutableTreeNode node = (DefaultMutableTreeNode) e.nextElement();
                if (obj.equals(node.getUserObject()))
                {
                    m_treeModel.removeNodeFromParent(node);
                    break;
                }
            }
        }
    }

    /** Objects moved back are listed again. */
    public void addItems(Object[] items)
    {
        if (!m_remove)
        {
            return;
        }
        for (Object item : items)
        {
            Object obj = item instanceof DBObjectTransferable ? ((DBObjectTransferable) item).getDBObject() : item;
            m_treeModel.insertNodeInto(new DefaultMutableTreeNode(obj), m_top, m_top.getChildCount());
        }
    }
}
