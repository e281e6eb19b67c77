package oracle.jbo.dt.common.wizard;

import java.awt.BorderLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;

import oracle.bali.ewt.shuttle.ListPicker;
import oracle.bali.ewt.shuttle.ReorderableListPicker;
import oracle.bali.ewt.shuttle.Shuttle;
import oracle.bali.ewt.shuttle.ShuttleEvent;
import oracle.bali.ewt.shuttle.ShuttleListener;

/**  This creates a generic list sorting panel.
 *   The class displays a reorderable list of items.
 */
public class ListSorterPanel extends JPanel implements ShuttleListener {
  private Shuttle _shuttle;
  /**
   * Current item array. _oldvalue keeps the previous one, sent as the old value of "setValue"
   * events.
   */
  private Object[] _value;
  private Object[] _oldvalue;
  private ListPicker _listpicker;
  private JList _list;
  private JLabel _label;
  // Holds the Additional Properties Listeners
  ArrayList _propertyChangeEvents = new ArrayList();
    // Mnemonics for the shuttle buttons
    private int[] _mnemonics=  {0,0,0,0,0,0};

  /** This Component must take a setHeader to set the descriptive text for the left side of this panel.
   * @param value is the array of objects to populate the Shuttle List with.
   * @param header is text that goes along the top of the panel
   */
  public ListSorterPanel(Object[] value, String header, String title) {
    // _shuttle is still null here, so setValue only creates the JList. The picker is built at
    // _buildShuttlelist below.
    setValue(value);
     _label = new JLabel(header);
     _shuttle = new Shuttle();
    if (title == null) 
         setBorder(new EmptyBorder(0,5,0,5));
    else
       setBorder(BorderFactory.createTitledBorder(BorderFactory.createEmptyBorder(), title));
    setLayout(new BorderLayout());
    _shuttle.addShuttleListener(this);
    _shuttle.setButtonMnemonics(_mnemonics);
    // With no source list and no buttons, the shuttle shows only the reorderable target list.
    _hideShuttleFromList();
    _buildShuttlelist();
    _shuttle.add(_label,"ToHeader");
    add("Center",_shuttle);
     _shuttle.setName("Shuttle");
     _list.setName("List");
     _label.setName("Label");
  }
  
    /** 
    * Add a PropertyChangeEvent Listener that will be triggered on Shuttle actions.
    *
    * Note: either setValue,replaceSelectedValue,removeSelectedValues,add*Values 
    * will generate a PropertyChangeEvent for each registered listener.
    */
  public void addPropertyChangeListener(PropertyChangeListener pL) {
        super.addPropertyChangeListener(pL);
        // The list is not yet created while the base constructor runs.
        if (_propertyChangeEvents == null)
           return;
        // Listeners are recorded so each new picker made by _buildShuttlelist can get them. They
        // are also attached to the current picker once the shuttle exists.
        _propertyChangeEvents.add(pL);
        if(_shuttle != null)
           _shuttle.getToPicker().addPropertyChangeListener(pL);
   }
    
    /** 
    * Remove a PropertyChangeEvent Listener that will be triggered on Shuttle actions.
    */
  public void removePropertyChangeListener(PropertyChangeListener pL) {
        super.removePropertyChangeListener(pL);
        _propertyChangeEvents.remove(pL);
        if(_shuttle != null)
           _shuttle.getToPicker().removePropertyChangeListener(pL);
   }
   
    /**
     * Initially, JList will populate from value.
     * If setValue gets called and JList exists, it will 
     * repopulate with new data
     * @param value is the array of objects to initially populate the ListSorterPanel with.
     */
  public void setValue(Object[] value) {
        _oldvalue = _value;
    _value = value;
    // A null value replaces the list with a new empty JList. Otherwise the existing list is
    // refilled.
    if(value == null){
       _list = new JList();
    }else{
      if(_list == null)
          _list = new JList(value);
      else
          _list.setListData(value);
    }
    // After construction every setValue builds a new picker, notifies each listener with
    // "setValue", and re-adds the shuttle to refresh the layout.
    if(_shuttle != null){
        _buildShuttlelist();
        _shuttle.setVisible(false);
        remove(_shuttle);

        add("Center",_shuttle);
        _shuttle.setVisible(true);
    }
  }

  /**
   * @return the List Data of the ListSorterPanel as Objects.
   */
  public Object[] getValue() {
    // Returns the internal array itself, and replaceSelectedValue writes into it.
    return _value;
  }

  /**
   * @return the selected item in the ListSorterPanel.
   * If not exactly one item is selected, we return null
   */
  public Object getSelectedValue() {
    if (numberSelected() != 1) {
      return null;
    }
    return _listpicker.getList().getSelectedValue();
  }

  /**
   * This method will remove selected values from JList
   */
  public void removeSelectedValues() {
    // _value is rebuilt from the list model before listeners get "removeSelectedValues" with null
    // old and new values.
    _listpicker.removeSelectedItems();
     _updateValue();
     for(int i =0; i < _propertyChangeEvents.size(); i++){
            PropertyChangeListener pl = (PropertyChangeListener)_propertyChangeEvents.get(i);
            pl.propertyChange(new PropertyChangeEvent(_listpicker,"removeSelectedValues",null,null));
     }
  }

  /**
   * This method will give the number of values selected in the JList
   */
  public int numberSelected() {
    return _listpicker.getSelectedItems().length;
  }
  /**
   * This method will add one Value to the JList.
   * This will fire a PropertyChangeEvent!
   * If value is null - return.
   */
  public void addValue(Object value) {
    if (value == null)
      return;
    Object oldValue[] = getValue();
    int size = oldValue == null ? 0 : oldValue.length;
    // E.g. three items become four, with the new value at index 3. setValue rebuilds the picker
    // and fires "setValue".
    Object newValue[] = new Object[size + 1];
    for (int i = 0; i < size; i++) {
      newValue[i] = oldValue[i];
    }
    newValue[size] = value;
    setValue(newValue);
  }
  /**
   * This method will add several Values to the JList.
   * This will fire a PropertyChangeEvent!
   * If Values is null - return.
   */
  public void addValues(Object values[]) {
    if (values == null)
      return;
    Object oldValue[] = getValue();
    int size = oldValue == null ? 0 : oldValue.length;
    // E.g. two existing and three new items give five, the new ones at indexes 2 to 4.
    Object newValue[] = new Object[size + values.length];
    for (int i = 0; i < size; i++) {
      newValue[i] = oldValue[i];
    }
    for (int i = 0; i < values.length; i++) {
      newValue[i + size] = values[i];
    }

    setValue(newValue);
  }

  /**
   * This method will replace selected value in the list
   * with a new '(Object) value'.
   *
   * If no selected Objects, return;
   * If more than one object selected, return.
   *
   * This Object replaces it in the same position.
   */
  public void replaceSelectedValue(Object value) {
    if (numberSelected() != 1)
      return;
    // The index is saved first because refilling the list in setValue clears the selection. It is
    // reselected afterwards. Old and new values in the resulting event are the same array.
    int index = _listpicker.getList().getSelectedIndex();
    Object values[] = getValue();
    for (int i = 0; i < values.length; i++) {
      if (i == index)
        values[i] = value;
    }
    setValue(values);
    _listpicker.getList().setSelectedIndex(index);
  }

  /**
   * This method sets the labels above the panel.
   */
  public void setHeader(String header) {
    _label.setText(header);
  }

  private void _hideShuttleFromList() {
    _shuttle.setFromPicker(null);
    _shuttle.setButtonsShown(0);
  }

  private void _buildShuttlelist() {
    // Multiple selection is allowed, so numberSelected can exceed one.
    _list.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    _listpicker = new ReorderableListPicker(_list);
    for(int i =0; i < _propertyChangeEvents.size(); i++){
        PropertyChangeListener pl = (PropertyChangeListener)_propertyChangeEvents.get(i);
        _listpicker.addPropertyChangeListener(pl);
        pl.propertyChange(new PropertyChangeEvent(_listpicker,"setValue",_oldvalue,_value));
    }

    _shuttle.setToPicker(_listpicker);
    new ArrayList();
  }

    /**
    *   Rebuilds the value array from the list model.
    */
  protected void _updateValue() {
      // Copies the list model so getValue follows the displayed order after a reorder or removal.
      _oldvalue = _value;
      ListModel lm = _list.getModel();
      Object value[] = new Object[lm.getSize()];
      for (int i = 0; i < value.length; i++) {
          value[i] = lm.getElementAt(i);
      }
      _value = value;
  }
  
  /**
   * The source side is hidden, so only reordering needs to update _value.
   */
  public void shuttleItemsMoved(ShuttleEvent evt) { }
  public void shuttleItemsRemoved(ShuttleEvent evt) { }

  public void shuttleItemsReordered(ShuttleEvent evt) {
      _updateValue();
  }

}
