/*
 * A Swing panel that wraps a two-list Shuttle so the user can move values from a source list into
 * a target list, keeping a ShuttleValue in step with the target list. setValue splits the value's
 * full set between the two lists and rebuilds the pickers that wrap them. This panel listens to
 * the shuttle and to both pickers. On each move, removal, reorder or picker action, it copies the
 * target list back into the value's selected values and notifies the ActionListeners registered
 * here.
 */
package oracle.jbo.dt.common.controls;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.event.EventListenerList;

import oracle.bali.ewt.shuttle.ListPicker;
import oracle.bali.ewt.shuttle.ReorderableListPicker;
import oracle.bali.ewt.shuttle.Shuttle;
import oracle.bali.ewt.shuttle.ShuttleEvent;
import oracle.bali.ewt.shuttle.ShuttleListener;
import oracle.bali.share.nls.StringUtils;
import oracle.ide.controls.JMultiLineLabel;

public class ShuttlePanel
  extends JPanel
  implements ShuttleListener, ActionListener {
  protected Shuttle _shuttle;
  protected ShuttleValue _value;
  protected JList _fromList = new JList();
  protected JList _toList = new JList();
  private JLabel _fromLabel, _toLabel;
  /**
   * Row count given to the top title label; only the int constructor changes it from 1, which is
   * why that constructor builds the title again afterwards.
   */
  private int _preferredRows = 1;
  /**
   * When true the target list is sorted like the source list; when false it gets a
   * ReorderableListPicker so its order can be changed.
   */
  private boolean _ordered = false;
  JMultiLineLabel _toptitlelabel = null;
  EventListenerList _listenerList = new EventListenerList();
  // Key codes used as mnemonics for the shuttle buttons
  private int _mnemonics[] = {
    'D', 'R', 'L', 'O', 'C', 'A',
    KeyEvent.VK_UP, KeyEvent.VK_DOWN, KeyEvent.VK_PAGE_UP, KeyEvent.VK_PAGE_DOWN
  };
  protected ListPicker _fromPicker;
  protected ListPicker _toPicker;

  /**
   * Creates an unordered shuttle panel.
   *
   * @param value        the values to show in the shuttle
   * @param fromHeader   header of the source list
   * @param toHeader     header of the target list
   * @param shuttleTitle title shown above the shuttle
   */
  public ShuttlePanel(
    ShuttleValue value,
    String fromHeader,
    String toHeader,
    String shuttleTitle) {
    this(value, fromHeader, toHeader, shuttleTitle, false);
  }

  /**
   * Creates a shuttle panel.
   *
   * @param value        the values to show in the shuttle
   * @param fromHeader   header of the source list
   * @param toHeader     header of the target list
   * @param shuttleTitle title shown above the shuttle
   * @param ordered      whether the target list is kept sorted instead of reorderable
   */
  public ShuttlePanel(
    ShuttleValue value,
    String fromHeader,
    String toHeader,
    String shuttleTitle,
    boolean ordered) {
    // Must be set before _buildShuttleToList below reads it.
    _ordered = ordered;
    _fromList.setRequestFocusEnabled(true);
    _toList.setRequestFocusEnabled(true);
    // Each label shows its header without the mnemonic marker, takes the marked key as its
    // mnemonic, and is bound to its list so the mnemonic moves focus there.
    _fromLabel = new JLabel(StringUtils.stripMnemonic(fromHeader));
    _fromLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(fromHeader));
    _fromLabel.setLabelFor(_fromList);
    _fromLabel.setBorder(BorderFactory.createEmptyBorder(0, 0, 5, 0));
    _toLabel = new JLabel(StringUtils.stripMnemonic(toHeader));
    _toLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(toHeader));
    _toLabel.setLabelFor(_toList);
    _toLabel.setBorder(BorderFactory.createEmptyBorder(0, 0, 5, 0));
    // The shuttle has to exist before the pickers are built, since _buildShuttleFromList and
    // _buildShuttleToList install them on it.
    _shuttle = new Shuttle();
    this.setLayout(new BorderLayout());
    _shuttle.addShuttleListener(this);
    _shuttle.setButtonMnemonics(_mnemonics);
    // from list
    _buildShuttleFromList();
    _shuttle.add(_fromLabel, "FromHeader");
    // to list
    _buildShuttleToList();
    _shuttle.add(_toLabel, "ToHeader");
    // add it to the panel
    add(_shuttle, BorderLayout.CENTER);
    setTopTitle(shuttleTitle);
    // When a non-empty list gains focus with nothing selected, its first row is selected.
    _toList.addFocusListener(new FocusAdapter() {
        public void focusGained(FocusEvent fe) {
          if ((_toList.getModel().getSize() > 0) &&
            (_toList.getSelectedIndex() < 0)) {
            _toList.setSelectedIndex(0);
          }
        }
      });
    _fromList.addFocusListener(new FocusAdapter() {
        public void focusGained(FocusEvent fe) {
          if ((_fromList.getModel().getSize() > 0) &&
              (_fromList.getSelectedIndex() < 0)) {
                _fromList.setSelectedIndex(0);
          }
        }
      });
    // Runs after the shuttle is on the panel; setValue fills both lists, rebuilds both pickers and
    // re-adds the shuttle.
    setValue(value);
    _fromList.getAccessibleContext().setAccessibleDescription(fromHeader);
    _toList.getAccessibleContext().setAccessibleDescription(toHeader);
    this.getAccessibleContext().setAccessibleDescription(shuttleTitle);
    _shuttle.setName("Shuttle");
    _fromList.setName("FromList");
    _toList.setName("ToList");
    _fromLabel.setName("FromLabel");
    _toLabel.setName("ToLabel");
  }

  /**
   * Same as the four-argument constructor, but the title is built again so the label picks up
   * prefRows instead of the default of 1.
   */
  public ShuttlePanel(
    ShuttleValue value,
    String fromHeader,
    String toHeader,
    String WhichTitle,
    int prefRows) {
    this(value, fromHeader, toHeader, WhichTitle);
    this._preferredRows = prefRows;
    setTopTitle(WhichTitle);
  }

  public void addActionListener(ActionListener l) {
    _listenerList.add(ActionListener.class, l);
  }

  public void removeActionListener(ActionListener l) {
    _listenerList.remove(ActionListener.class, l);
  }

  /**
   * EventListenerList stores class/listener pairs, so the loop starts at the last pair and steps
   * by 2, calling ActionListeners in reverse order of registration; a null event is replaced by
   * one from this panel with command "VALUE CHANGED".
   */
  protected void fireActionPerformed(ActionEvent e) {
    Object[] listeners = _listenerList.getListenerList();
    if (e == null) {
      e = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "VALUE CHANGED");
    }
    for (int i = listeners.length - 2; i >= 0; i -= 2) {
      if (listeners[i] == ActionListener.class) {
        ((ActionListener)listeners[i + 1]).actionPerformed(e);
      }
    }
  }

  /**
   * A null value becomes an empty one. Example: all {A,B,C} and selected {C,A,X} give source [B]
   * and target [C,A]. Target order follows the selected array, and X is dropped because it is not
   * in all. If all is null, both lists stay empty.
   */
  public void setValue(ShuttleValue sv) {
    if (sv == null) {
      _value = new ShuttleValue(new Object[] { },
                                new Object[] { });
    } else {
      _value = sv;
    }
    ArrayList fromAL = new ArrayList();
    ArrayList inToAL = new ArrayList(); //ALL values to go to target
    ArrayList toAL = new ArrayList(); //Final result
    ArrayList selAL = new ArrayList();
    Object[] sel = _value.getSelectedValues();
    if (sel != null) {
      for (int i = 0; i < sel.length; i++) {
        selAL.add(sel[i]);
      }
    }
    Object[] all = _value.getAllValues();
    if (all != null) {
      for (int i = 0; i < all.length; i++) {
        if (selAL.contains(all[i])) {
          inToAL.add(all[i]);
        } else {
          fromAL.add(all[i]);
        }
      }
      if (sel != null) {
        for (int i = 0; i < sel.length; i++) {
          if (inToAL.contains(sel[i])) {
            toAL.add(sel[i]);
          }
        }
      }
    }
    // The lists get new contents before the pickers are rebuilt. Each new picker also registers
    // this panel as its action listener.
    _fromList.setListData(fromAL.toArray());
    _toList.setListData(toAL.toArray());
    if (_shuttle == null) {
      _shuttle = new Shuttle();
    }
    _buildShuttleFromList();
    _buildShuttleToList();
    // The shuttle is hidden, removed and added back in the centre so the panel holds it again with
    // its new pickers.
    _shuttle.setVisible(false);
    remove(_shuttle);
    add("Center", _shuttle);
    _shuttle.setVisible(true);
  }

  /**
   * Syncs from the target list first. The object returned is the one given to setValue, with its
   * selected array replaced.
   */
  public ShuttleValue getValue() {
    _updateValue();
    return _value;
  }

  /**
   * Drops any earlier title label; a null title leaves the panel without one.
   */
  public void setTopTitle(String s) {
    //remove old
    if (_toptitlelabel != null) {
      remove(_toptitlelabel);
    }
    _toptitlelabel = null;
    if (s != null) {
      _toptitlelabel = new JMultiLineLabel();
      _toptitlelabel.setText(s);
      _toptitlelabel.setPreferredRows(_preferredRows);
      add(_toptitlelabel, BorderLayout.NORTH);
    }
  }

  public void setFromHeader(String s) {
    _fromLabel.setText(StringUtils.stripMnemonic(s));
    _fromLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(s));
  }

  public void setToHeader(String s) {
    _toLabel.setText(StringUtils.stripMnemonic(s));
    _toLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(s));
  }

  /**
   * The source list is always kept sorted, and multiple-interval selection lets several items move
   * in one action.
   */
  protected void _buildShuttleFromList() {
    _fromList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    _fromPicker = new ListPicker(_fromList);
    _fromPicker.setItemsSorted(true);
    _shuttle.setFromPicker(_fromPicker);
    _fromPicker.addActionListener(this);
  }

  protected void _buildShuttleToList() {
    _toList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    if (_ordered) {
      _toPicker = new ListPicker(_toList);
      _toPicker.setItemsSorted(true);
    } else {
      _toPicker = new ReorderableListPicker(_toList);
    }
    _shuttle.setToPicker(_toPicker);
    _toPicker.addActionListener(this);
  }

  // Copies the contents of the target list into the selected values
  protected void _updateValue() {
    // Builds a new array in the target list's display order and stores it as the selected values;
    // the full list of values is left unchanged.
    ListModel toL = _toList.getModel();
    Object[] oA = new Object[toL.getSize()];
    for (int i = 0; i < oA.length; i++) {
      oA[i] = toL.getElementAt(i);
    }
    _value.setSelectedValues(oA);
  }

  /**
   * All three shuttle callbacks sync the value and then fire with a null event, so listeners
   * receive "VALUE CHANGED".
   */
  public void shuttleItemsMoved(ShuttleEvent se) {
    _updateValue();
    fireActionPerformed(null);
  }

  public void shuttleItemsRemoved(ShuttleEvent se) {
    _updateValue();
    fireActionPerformed(null);
  }

  public void shuttleItemsReordered(ShuttleEvent se) {
    _updateValue();
    fireActionPerformed(null);
  }

  //Redispatch
  public void actionPerformed(ActionEvent ae) {
    // Actions from either picker are handled like a move.
    shuttleItemsMoved(null);
  }

  public void setToListCellRenderer(ListCellRenderer lcr) {
    _toList.setCellRenderer(lcr);
  }

  public void setFromListCellRenderer(ListCellRenderer lcr) {
    _fromList.setCellRenderer(lcr);
  }

  /**
   * Enables or disables the shuttle, both lists, both headers and any title before the panel
   * itself.
   */
  public void setEnabled(boolean b) {
    if (_shuttle != null) {
      _shuttle.setEnabled(b);
    }
    if (_fromList != null) {
      _fromList.setEnabled(b);
    }
    if (_toList != null) {
      _toList.setEnabled(b);
    }
    if (_fromLabel != null) {
      _fromLabel.setEnabled(b);
    }
    if (_toLabel != null) {
      _toLabel.setEnabled(b);
    }
    if (_toptitlelabel != null) {
      _toptitlelabel.setEnabled(b);
    }
    super.setEnabled(b);
  }


  public Shuttle getShuttle() {
    return _shuttle;
  }
}
