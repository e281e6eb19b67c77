// Stand-in for the host IDE's shuttle: list picker: a scrolled list whose items may be kept sorted; a double click or Enter tells the action listeners.
package oracle.bali.ewt.shuttle;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListModel;

import oracle.bali.share.datatransfer.ObjectTransferable;

public class ListPicker extends JPanel implements ItemPicker
{
  private final JList _list;
  private final List<ActionListener> _listeners = new ArrayList<ActionListener>();
  private boolean _sorted;
  Shuttle _shuttle;

  public ListPicker()
  {
    this(new JList());
  }

  public ListPicker(JList list)
  {
    super(new BorderLayout());
    _list = list;
    ListModel m = list.getModel();
    if (!(m instanceof DefaultListModel))
    {
      DefaultListModel dm = new DefaultListModel();
      for (int i = 0; i < m.getSize(); i++)
      {
        dm.addElement(m.getElementAt(i));
      }
      list.setModel(dm);
    }
    add(new JScrollPane(list), BorderLayout.CENTER);
    list.addMouseListener(new MouseAdapter()
    {
      public void mouseClicked(MouseEvent e)
      {
        if (e.getClickCount() == 2 && _list.getSelectedIndex() >= 0)
        {
          fireAction();
        }
      }
    });
    list.addKeyListener(new KeyAdapter()
    {
      public void keyPressed(KeyEvent e)
      {
        if (e.getKeyCode() == KeyEvent.VK_ENTER && _list.getSelectedIndex() >= 0)
        {
          fireAction();
        }
      }
    });
  }

  DefaultListModel model()
  {
    return (DefaultListModel) _list.getModel();
  }

  public JList getList()
  {
    return _list;
  }

  public void setItemsSorted(boolean sorted)
  {
    _sorted = sorted;
    sort();
  }

  public boolean isItemsSorted()
  {
    return _sorted;
  }

  private void sort()
  {
    if (!_sorted)
    {
      return;
    }
    Object[] items = model().toArray();
    Arrays.sort(items, (a, b) -> String.valueOf(a).compareToIgnoreCase(String.valueOf(b)));
    model().clear();
    for (Object o : items)
    {
      model().addElement(o);
    }
  }

  public void addActionListener(ActionListener listener)
  {
    _listeners.add(listener);
  }

  public void removeActionListener(ActionListener listener)
  {
    _listeners.remove(listener);
  }

  protected void fireAction()
  {
    ActionEvent e = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "picked");
    for (ActionListener l : new ArrayList<ActionListener>(_listeners))
    {
      l.actionPerformed(e);
    }
  }

  public Object[] getSelectedItems()
  {
    return _list.getSelectedValuesList().toArray();
  }

  public Object[] getAllSelectableItems()
  {
    Object[] out = new Object[model().getSize()];
    for (int i = 0; i < out.length; i++)
    {
      out[i] = new ObjectTransferable(model().getElementAt(i));
    }
    return out;
  }

  public void addItems(Object[] items)
  {
    for (Object o : items)
    {
      model().addElement(o);
    }
    sort();
  }

  public void removeSelectedItems()
  {
    for (Object o : getSelectedItems())
    {
      model().removeElement(o);
    }
  }

  public void removeAllSelectableItems()
  {
    model().clear();
  }

  public void deselectAll()
  {
    _list.clearSelection();
  }
}
