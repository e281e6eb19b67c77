// Stand-in for the host IDE's shuttle: reorderable list picker: a list picker with Up and Down buttons that move the picked items.
package oracle.bali.ewt.shuttle;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;

public class ReorderableListPicker extends ListPicker
{
  public static final String PROPERTY_ORDER = "itemOrder";

  public ReorderableListPicker()
  {
    this(new JList());
  }

  public ReorderableListPicker(JList list)
  {
    super(list);
    JButton up = new JButton("Up");
    JButton down = new JButton("Down");
    up.setName("Up");
    down.setName("Down");
    up.addActionListener(e -> move(-1));
    down.addActionListener(e -> move(1));
    JPanel buttons = new JPanel(new GridLayout(0, 1, 0, 4));
    buttons.add(up);
    buttons.add(down);
    JPanel east = new JPanel(new BorderLayout());
    east.add(buttons, BorderLayout.NORTH);
    add(east, BorderLayout.EAST);
  }

  /** Moves the picked items one place up (-1) or down (1). */
  public void move(int step)
  {
    int[] sel = getList().getSelectedIndices();
    if (sel.length == 0 || isItemsSorted())
    {
      return;
    }
    if ((step < 0 && sel[0] == 0) || (step > 0 && sel[sel.length - 1] == model().getSize() - 1))
    {
      return;
    }
    if (step > 0)
    {
      for (int i = sel.length - 1; i >= 0; i--)
      {
        swap(sel[i], sel[i] + 1);
        sel[i]++;
      }
    }
    else
    {
      for (int i = 0; i < sel.length; i++)
      {
        swap(sel[i], sel[i] - 1);
        sel[i]--;
      }
    }
    getList().setSelectedIndices(sel);
    firePropertyChange(PROPERTY_ORDER, null, Integer.valueOf(sel[0]));
    if (_shuttle != null)
    {
      _shuttle.fireReordered(getSelectedItems());
    }
  }

  private void swap(int a, int b)
  {
    Object o = model().getElementAt(a);
    model().set(a, model().getElementAt(b));
    model().set(b, o);
  }
}
