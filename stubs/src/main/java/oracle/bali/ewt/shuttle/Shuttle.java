// Stand-in for the host IDE's shuttle: shuttle: a "from" list and a "to" list with buttons that move the picked items (or all items) across and back.
package oracle.bali.ewt.shuttle;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;

public class Shuttle extends JPanel
{
  /** Buttons: move picked, move all, remove picked, remove all. */
  public static final int MOVE = 1;
  public static final int MOVE_ALL = 2;
  public static final int REMOVE = 4;
  public static final int REMOVE_ALL = 8;

  private final List<ShuttleListener> _listeners = new ArrayList<ShuttleListener>();
  private final JButton _move = button(">", "Move");
  private final JButton _moveAll = button(">>", "MoveAll");
  private final JButton _remove = button("<", "Remove");
  private final JButton _removeAll = button("<<", "RemoveAll");
  private final JPanel _buttons = new JPanel(new GridLayout(0, 1, 0, 4));
  private ListPicker _from;
  private ListPicker _to;
  private int _shown = MOVE | MOVE_ALL | REMOVE | REMOVE_ALL;
  private final ActionListener _fromPicked = e -> move(false);
  private final ActionListener _toPicked = e -> remove(false);

  public Shuttle()
  {
    super(new GridBagLayout());
    _buttons.add(_move);
    _buttons.add(_moveAll);
    _buttons.add(_remove);
    _buttons.add(_removeAll);
    _move.addActionListener(e -> move(false));
    _moveAll.addActionListener(e -> move(true));
    _remove.addActionListener(e -> remove(false));
    _removeAll.addActionListener(e -> remove(true));
    addImpl(_buttons, new GridBagConstraints(1, 1, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
                                             new Insets(0, 6, 0, 6), 0, 0), -1);
  }

  private static JButton button(String text, String name)
  {
    JButton b = new JButton(text);
    b.setName(name);
    return b;
  }

  /** "FromHeader" and "ToHeader" put a component above the from and to lists. */
  protected void addImpl(Component comp, Object constraints, int index)
  {
    if ("FromHeader".equals(constraints) || "ToHeader".equals(constraints))
    {
      constraints = new GridBagConstraints("FromHeader".equals(constraints) ? 0 : 2, 0, 1, 1, 0, 0,
                                           GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 2, 0), 0, 0);
    }
    super.addImpl(comp, constraints, index);
  }

  private void place(ListPicker picker, int column)
  {
    if (picker != null)
    {
      addImpl(picker, new GridBagConstraints(column, 1, 1, 1, 1, 1, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                             new Insets(0, 0, 0, 0), 0, 0), -1);
    }
    revalidate();
  }

  public void setFromPicker(ListPicker picker)
  {
    if (_from != null)
    {
      _from.removeActionListener(_fromPicked);
      remove(_from);
    }
    _from = picker;
    if (picker != null)
    {
      picker.addActionListener(_fromPicked);
      picker._shuttle = this;
    }
    place(picker, 0);
  }

  public ListPicker getFromPicker()
  {
    return _from;
  }

  public void setToPicker(ListPicker picker)
  {
    if (_to != null)
    {
      _to.removeActionListener(_toPicked);
      remove(_to);
    }
    _to = picker;
    if (picker != null)
    {
      picker.addActionListener(_toPicked);
      picker._shuttle = this;
    }
    place(picker, 2);
  }

  public ListPicker getToPicker()
  {
    return _to;
  }

  public void setButtonsShown(int shown)
  {
    _shown = shown;
    _move.setVisible((shown & MOVE) != 0);
    _moveAll.setVisible((shown & MOVE_ALL) != 0);
    _remove.setVisible((shown & REMOVE) != 0);
    _removeAll.setVisible((shown & REMOVE_ALL) != 0);
    _buttons.setVisible(shown != 0);
  }

  public int getButtonsShown()
  {
    return _shown;
  }

  /** Mnemonics of the move, move all, remove and remove all buttons, in that order. */
  public void setButtonMnemonics(int[] mnemonics)
  {
    JButton[] b = { _move, _moveAll, _remove, _removeAll };
    for (int i = 0; mnemonics != null && i < mnemonics.length && i < b.length; i++)
    {
      b[i].setMnemonic(mnemonics[i]);
    }
  }

  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    for (Component c : _buttons.getComponents())
    {
      c.setEnabled(enabled);
    }
    if (_from != null)
    {
      _from.getList().setEnabled(enabled);
    }
    if (_to != null)
    {
      _to.getList().setEnabled(enabled);
    }
  }

  /** Moves the picked items (or all) from the from list to the to list. */
  public void move(boolean all)
  {
    if (_from == null || _to == null || !isEnabled())
    {
      return;
    }
    if (all)
    {
      _from.getList().setSelectionInterval(0, _from.model().getSize() - 1);
    }
    Object[] items = _from.getSelectedItems();
    if (items.length == 0)
    {
      return;
    }
    _from.removeSelectedItems();
    _to.addItems(items);
    ShuttleEvent e = new ShuttleEvent(this, items);
    for (ShuttleListener l : new ArrayList<ShuttleListener>(_listeners))
    {
      l.shuttleItemsMoved(e);
    }
  }

  /** Moves the picked items (or all) back from the to list. */
  public void remove(boolean all)
  {
    if (_to == null || !isEnabled())
    {
      return;
    }
    if (all)
    {
      _to.getList().setSelectionInterval(0, _to.model().getSize() - 1);
    }
    Object[] items = _to.getSelectedItems();
    if (items.length == 0)
    {
      return;
    }
    _to.removeSelectedItems();
    if (_from != null)
    {
      _from.addItems(items);
    }
    ShuttleEvent e = new ShuttleEvent(this, items);
    for (ShuttleListener l : new ArrayList<ShuttleListener>(_listeners))
    {
      l.shuttleItemsRemoved(e);
    }
  }

  void fireReordered(Object[] items)
  {
    ShuttleEvent e = new ShuttleEvent(this, items);
    for (ShuttleListener l : new ArrayList<ShuttleListener>(_listeners))
    {
      l.shuttleItemsReordered(e);
    }
  }

  public void addShuttleListener(ShuttleListener listener)
  {
    _listeners.add(listener);
  }

  public void removeShuttleListener(ShuttleListener listener)
  {
    _listeners.remove(listener);
  }
}
