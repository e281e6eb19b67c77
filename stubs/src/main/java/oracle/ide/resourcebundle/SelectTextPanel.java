// Stand-in for the host IDE's text selection panel: the keys of a bundle with their texts, one of them selected.
package oracle.ide.resourcebundle;

import java.awt.BorderLayout;
import java.util.TreeSet;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

public class SelectTextPanel extends JPanel
{
    private final DefaultListModel<String> _keys = new DefaultListModel<String>();
    private final JList<String> _list = new JList<String>(_keys);
    private NodeResourceBundle _bundle;

    public SelectTextPanel()
    {
        super(new BorderLayout());
        _list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        _list.setCellRenderer(new javax.swing.DefaultListCellRenderer()
        {
            public java.awt.Component getListCellRendererComponent(JList<?> list, Object value, int index,
                                                                   boolean selected, boolean focus)
            {
                String key = (String) value;
                String text = _bundle == null ? null : _bundle.getString(key);
                return super.getListCellRendererComponent(list, text == null ? key : key + " = " + text, index,
                                                          selected, focus);
            }
        });
        add(new JScrollPane(_list), BorderLayout.CENTER);
    }

    public void setSelectedBundle(NodeResourceBundle bundle)
    {
        _bundle = bundle;
        _keys.clear();
        if (bundle != null)
        {
            for (String k : new TreeSet<String>(bundle.keySet()))
            {
                _keys.addElement(k);
            }
        }
    }

    public NodeResourceBundle getSelectedBundle()
    {
        return _bundle;
    }

    public void setSelectedKey(String key)
    {
        if (key == null)
        {
            _list.clearSelection();
        }
        else
        {
            _list.setSelectedValue(key, true);
        }
    }

    public String getSelectedKey()
    {
        return _list.getSelectedValue();
    }

    public JList<String> getList()
    {
        return _list;
    }
}
