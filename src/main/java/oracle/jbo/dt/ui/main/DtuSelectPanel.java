package oracle.jbo.dt.ui.main;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.misc.DtmShuttleGridBagLayout;
import oracle.jbo.dt.util.GridConstraints;

/**
 * <p> A panel containing two ListBoxes with a group of buttons between them
 * to allow for the shuffling from one ListBox to another.</p>
 *
 * <p> A shuffle of multiple items causes the items to come back in the order
 * in which they originally appeared in the ListBox and not the order that
 * they appeared in the selection.</p>
 *
 */
public class DtuSelectPanel
             extends JPanel
             implements ListSelectionListener, ActionListener
{
  /**
   * The DtuList pairs are created first so the JList and model fields below can be taken from them
   * during field initialization.
   */
  protected DtuList  availableDtuList = new DtuList();
  protected JList             availableList = availableDtuList.mList;
  protected DtuListModel      availableListModel = availableDtuList.mModel;
  protected DtuList  selectedDtuList = new DtuList();
  protected JList             selectedList = selectedDtuList.mList;
  protected DtuListModel      selectedListModel = selectedDtuList.mModel;
  protected JLabel            availableLabel = new JLabel();
  protected DtuShuttleButtonPanel buttons = new DtuShuttleButtonPanel();
  protected JLabel            selectedLabel = new JLabel();
  /**
   * Items taken out of the Selected list that were in it when the lists were last set. Re-adding
   * an item drops it from here again.
   */
  protected ArrayList delSelection = new ArrayList();
  /**
   * Every item passed to setSelectedItems since setListItems last ran. Calls only append to it;
   * setListItems clears it.
   */
  protected ArrayList orgSelection = new ArrayList();
  protected GridBagLayout gridBagLayout1 = null;
  protected boolean           bRemoveSelections = true;
  protected boolean           bDuplicatesAllowed = true;
  protected boolean           bDirty = false;

  /**
   * Default constructor
   */
  public DtuSelectPanel()
  {
    // A failure is printed and swallowed, so the panel may be left partly built.
    try
    {
      jbInit();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Initializes the lists and sets their default properties
   *
   * @throws Exception
   */
  public void jbInit() throws Exception
  {
    availableList.setName("availableList");
    selectedList.setName("selectedList");
    availableList.addListSelectionListener(this);
    setSize(new Dimension(208, 147));
    availableList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    selectedList.addListSelectionListener(this);
    selectedList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

    Dimension x = new Dimension(35, 22);

    ResourceUtils.resLabel(availableLabel,availableList, Res.getString(Res.AVAILABLE_));
    ResourceUtils.resLabel(selectedLabel,selectedList, Res.getString(Res.SELECTED_));

    buttons.getAddAllButton().setEnabled(false);
    buttons.getAddAllButton().addActionListener(this);
    buttons.getAddButton().setEnabled(false);
    buttons.getAddButton().addActionListener(this);
    buttons.getDeleteButton().setEnabled(false);
    buttons.getDeleteButton().addActionListener(this);
    buttons.getDeleteAllButton().setEnabled(false);
    buttons.getDeleteAllButton().addActionListener(this);

    gridBagLayout1 = new DtmShuttleGridBagLayout();
    ((DtmShuttleGridBagLayout) gridBagLayout1).setControls(availableDtuList,
                                                    selectedDtuList,
                                                    buttons,
                                                    null);
    setLayout(gridBagLayout1);
    add(availableLabel,     new GridConstraints(0, 0, 1, 1, 0.0, 0.0 ,
            GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));

    add(availableDtuList, new GridConstraints(0, 1, 1, 1, .5, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 5, 0, 0), 0, 0));

    add(buttons,          new GridConstraints(1, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

    add(selectedLabel,    new GridConstraints(2, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 5), 0, 0));

    add(selectedDtuList, new GridConstraints(2, 1, 1, 1, .5, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 5), 0, 0));

    // Enter on the available list reaches actionPerformed with the list as source and adds its
    // selection. Enter on the selected list removes.
    DtuWizardPanel.addEnterListener(this, availableDtuList.getList(), "xxx");
    DtuWizardPanel.addEnterListener(this, selectedDtuList.getList(), "yyy");
  }

  /**
   * Get an array of the items that were deleted from the selectedlist
   * @return
   */
  public String[] getDeletedItems()
  {
    // Throws ArrayStoreException if a non-String item was ever removed.
    return (String[])delSelection.toArray(new String[delSelection.size()]);
  }

  /**
   * Get the number of items in the Available list box
   *
   * @return
   */
  public int getAvailableItemsSize()
  {
    return availableListModel.size();
  }

  /**
   * Get the list model or the available items
   *
   * @return
   */
  public DtuListModel getAvailableListModel()
  {
    return this.availableListModel;
  }

  /**
   * Get a specific item from the Available list box
   *
   * @param index
   * @return
   */
  public String getAvailableItem(int index)
  {
    return (String)availableListModel.elementAt(index);
  }

  /**
   * Get the number of items in the Selected list box
   *
   * @return
   */
  public int getSelectedItemsSize()
  {
    return selectedListModel.size();
  }

  /**
   * Get a specific item from the Selected list box
   *
   * @param index
   * @return
   */
  public Object getSelectedItem(int index)
  {
    return selectedListModel.elementAt(index);
  }

  /**
   * Get all of the items from the Selected list box
   *
   * @return
   */
  public String[] getSelectedItems()
  {
    Object[] objs = selectedListModel.toArray();
    String[] arr = new String[objs.length];
    for (int i = 0; i < objs.length; i++)
    {
      // Throws ClassCastException if the Selected list holds a non-String item.
      arr[i] = (String)objs[i];
    }
    return arr;
  }

  /**
   * Get the list model of the selected items list box
   *
   * @return
   */
  public DtuListModel getSelectedItemsModel()
  {
    return selectedListModel;
  }

  /**
   * Get the list mode of the selected items list box
   *
   * @return
   */
  public DtuListModel getSelectedListModel()
  {
    return selectedListModel;
  }

  /**
   * Remove all the Available items from the list box
   */
  public void removeAllAvailableItems()
  {
    availableListModel.removeAllElements();
  }

  /**
   * Remove all the Selected items from the list box
   */
  public void removeAllSelectedItems()
  {
    selectedListModel.removeAllElements();
  }

  /**
   * Set whether or not to remove any entries from the Available list box
   * that are selected in the Selected list box.
   *
   * @param bRemove
   */
  public void setRemoveSelections(boolean bRemove)
  {
    bRemoveSelections = bRemove;
  }

  /**
   * Set whether or not duplicate entries are allowed in the Selected list box
   *
   * @param bAllow
   */
  public void setDuplicatesAllowed(boolean bAllow)
  {
    bDuplicatesAllowed = bAllow;
  }

  /**
   * Set the items for both the available and the selected lists
   *
   * @param aList
   * @param sList
   */
  public void setListItems(String[] aList, String[] sList)
  {
    removeAllAvailableItems();
    removeAllSelectedItems();
    orgSelection.clear();
    delSelection.clear();
    // The Selected list must be filled before the Available list, so that isItemSelected can drop
    // already-selected entries when bRemoveSelections is set.
    setSelectedItems(sList);
    setAvailableItems(aList);
    setSizes();
  }

  /**
   * Set the items for both the available and the selected lists
   *
   * @param aList
   * @param sList
   */
  public void setListItems(ArrayList aList, ArrayList sList)
  {
    removeAllAvailableItems();
    removeAllSelectedItems();
    orgSelection.clear();
    delSelection.clear();
    setSelectedItems(sList);
    setAvailableItems(aList);
    setSizes();
  }

  /**
   * Set the sizes for both lists
   */
  public void setSizes()
  {
    Dimension x = getSize();
    Dimension xx = availableLabel.getSize();
    // Keeps room for the label plus a 5 pixel gap. Each list gets 3/8 of the width. For example, a
    // 208x147 panel with a 15-pixel label gives each list 78x127.
    x.height-=(xx.height+5);
    x.width = ((x.width * 3) / 8);
    availableDtuList.setPreferredSize(x);
    selectedDtuList.setPreferredSize(x);
  }

  /**
   * Set the label for the selected list
   *
   * @param text
   */
  public void setSelectedLabel(String text)
  {
    selectedLabel.setText(text);
  }

  /**
   * Set the items in the Selected list box
   *
   * @param items
   */
  public void setSelectedItems(ArrayList items)
  {
    if (items != null)
    {
      // Unlike the String[] overload, this replaces the Selected list rather than appending to it.
      selectedListModel.removeAllElements();
      selectedListModel.addAll(items);
      orgSelection.addAll(items);
    }
    setSizes();
    enableButtons();
    // Loading items is not a user change, so the panel starts clean.
    setDirty(false);
  }

  protected void addAvailableItem(Object obj)
  {
    if (!this.bRemoveSelections)
      availableListModel.addElement(obj);
    else if (!isItemSelected(obj))
      availableListModel.addElement(obj);
  }

  /**
   * Strings match any selected entry with the same toString text. Other objects match only the
   * identical instance.
   */
  protected boolean isItemSelected(Object obj)
  {
    int selCount = selectedListModel.size();
    for (int j = 0; j < selCount; j++)
    {
      if (!(obj instanceof String))
      {
        if (obj == selectedListModel.elementAt(j))
          return true;
      }
      else if (((String)obj).compareTo(selectedListModel.elementAt(j).toString()) == 0)
        return true;
    }
    return false;
  }

  /**
   * Set the label for the available list box
   *
   * @param text
   */
  public void setAvailableLabel(String text)
  {
    availableLabel.setText(text);
  }

  /**
   * Set the items for the available list box
   *
   * @param items
   */
  public void setAvailableItems(ArrayList items)
  {
    availableListModel.removeAllElements();
    if (items != null)
    {
      // Without bRemoveSelections, the Available list keeps every item, even those already
      // selected.
      if (!bRemoveSelections)
        availableListModel.addAll(items);
      else
      {
        ArrayList objects = new ArrayList(items.size());
        for (int i = 0; i < items.size(); i++)
        {
          if (!isItemSelected(items.get(i)))
            objects.add(items.get(i));
        }
        availableListModel.addAll(objects);
      }
    }
    setSizes();
    enableButtons();
    setDirty(false);
  }

  /**
   * Set the items in the Available list box
   *
   * @param aList
   */
  public void setAvailableItems(String[] aList)
  {
    // Appends to the current Available list. setListItems clears it first.
    if (aList != null)
    {
      for (int i = 0; i < aList.length; i++)
      {
        addAvailableItem(aList[i]);
      }
    }
    enableButtons();
    setDirty(false);
  }

  /**
   * Set the items for the selected list box
   *
   * @param sList
   */
  public void setSelectedItems(String[] sList)
  {
    if (sList != null)
    {
      for (int i = 0; i < sList.length; i++)
      {
        selectedListModel.addElement(sList[i]);
        orgSelection.add(sList[i]);
      }
    }
    enableButtons();
    setDirty(false);
  }

  /**
   * Set the dirty flag
   *
   * @param bState
   */
  public void setDirty(boolean bState)
  {
    bDirty = bState;
  }

  /**
   * Determine the dirty state of the list
   *
   * @return
   */
  public boolean isDirty()
  {
    return bDirty;
  }

  protected void highlightItems(JList toList, DtuListModel toModel, Object[] selValues)
  {
    int scrollIndex = -1;
    for (int i = 0; i < selValues.length; i++)
    {
      // indexOf finds the first match, so with duplicates only the first copy is highlighted. The
      // scroll target is the first value found in selValues order, which may not be the lowest
      // index.
      int index = toModel.indexOf(selValues[i]);
      if (index >= 0)
      {
        toList.addSelectionInterval(index, index);
        if (scrollIndex < 0)
          scrollIndex = index;
      }
    }
    if (scrollIndex >= 0)
       toList.ensureIndexIsVisible(scrollIndex);
  }

  protected void addSelectedItems()
  {
    // Values are captured before moving, because clearing the selections and moving items changes
    // the indices.
    int[] selIndexes = availableList.getSelectedIndices();
      // ensure selection stays highlighted
    Object[] selValues = availableList.getSelectedValues();
    int newIndex = selectedListModel.size();
    selectedList.removeSelectionInterval(0, newIndex);
    availableList.removeSelectionInterval(0, availableListModel.size());
    // Goes from the highest index down, so removing an entry never shifts an index still to be
    // visited. Every item is inserted at the same newIndex, so the reverse walk keeps the original
    // order. For example, moving indices 1 and 3 onto a list of size 2 puts 3 at position 2, then
    // 1 at position 2, giving [.., 1, 3].
    for (int i = (selIndexes.length - 1); i >= 0; i--)
    {
      if (!moveItemForward(availableList, availableListModel, selectedList, selectedListModel, selIndexes[i], newIndex))
        break;
    }
    highlightItems(selectedList, selectedListModel, selValues);
    enableButtons();
  }

  protected void removeSelectedItems()
  {
    int[] selIndexes = selectedList.getSelectedIndices();
    // ensure selection stays highlighted
    Object[] selValues = selectedList.getSelectedValues();
    int newIndex = availableListModel.size();
    availableList.removeSelectionInterval(0, newIndex);
    selectedList.removeSelectionInterval(0, selectedListModel.size());
    for (int i = (selIndexes.length - 1); i >= 0; i--)
    {
      // Removed items go to the end of the Available list, not back to their former positions.
      moveItemBackward(selectedList, selectedListModel, availableList, availableListModel, selIndexes[i], newIndex);
    }
    // ensure selection stays highlighted
    highlightItems(availableList, availableListModel, selValues);
    enableButtons();
  }

  public void addAllItems()
  {
    int newIndex = selectedListModel.size();
    Object[] selValues = availableListModel.toArray();
    selectedList.removeSelectionInterval(0, newIndex);
    availableList.removeSelectionInterval(0, availableListModel.size());
    for (int i = (availableListModel.size() - 1); i >= 0; i--)
    {
      if (!moveItemForward(availableList, availableListModel, selectedList, selectedListModel, i, newIndex))
        break;
    }
    // ensure selection stays highlighted
    highlightItems(selectedList, selectedListModel, selValues);
    enableButtons();
  }

  public void removeAllItems()
  {
    int newIndex = availableListModel.size();
      // ensure selection stays highlighted
    Object[] selValues = selectedListModel.toArray();
    selectedList.removeSelectionInterval(0, selectedListModel.size());
    availableList.removeSelectionInterval(0, newIndex);
    for (int i = (selectedListModel.size() - 1); i >= 0; i--)
    {
      moveItemBackward(selectedList, selectedListModel, availableList, availableListModel, i, newIndex);
    }
    // ensure selection stays highlighted
    highlightItems(availableList, availableListModel, selValues);
    enableButtons();
  }

  protected boolean moveItemForward(JList fromList, DtuListModel fromModel, JList toList, DtuListModel toModel, int index, int newIndex)
  {
    Object str = fromModel.elementAt(index);
    // With duplicates disallowed, an item already present is not added again. It is still removed
    // from the source when bRemoveSelections is set.
    if (bDuplicatesAllowed || toModel.indexOf(str) < 0)
      toModel.add(newIndex, str);
    fromList.removeSelectionInterval(index, index);
    // When bRemoveSelections is off, the item stays in the Available list and is copied rather
    // than moved.
    if (bRemoveSelections)
      fromModel.remove(index);
    int nIndex = delSelection.indexOf(str);
    if (nIndex > -1)
      delSelection.remove(nIndex);
    setDirty(true);
    return true;
  }

  protected void moveItemBackward(JList fromList, DtuListModel fromModel, JList toList, DtuListModel toModel, int index, int newIndex)
  {
    Object str = fromModel.elementAt(index);
    // When bRemoveSelections is off, the Available list never lost the item, so re-adding it would
    // duplicate it.
    if (bRemoveSelections)
      toModel.add(newIndex, str);
    fromModel.remove(index);
    fromList.removeSelectionInterval(index, index);
    // Only items that were part of a loaded selection count as deleted.
    int nIndex = orgSelection.indexOf(str);
    if (nIndex > -1)
      delSelection.add(str);
    setDirty(true);
  }

  public void enableButtons()
  {
    // All four buttons stay disabled unless both list wrappers and both inner JLists are enabled.
    boolean bEnabled = availableDtuList.isEnabled() && selectedDtuList.isEnabled() &&
        availableList.isEnabled() && selectedList.isEnabled();

    buttons.getAddButton().setEnabled((this.availableListModel.size() > 0) &&
                          (availableList.getSelectedIndices().length > 0) &&
                          bEnabled);


    buttons.getDeleteButton().setEnabled((this.selectedListModel.size() > 0) &&
                             (selectedList.getSelectedIndices().length > 0) &&
                             bEnabled);

    buttons.getAddAllButton().setEnabled((this.availableListModel.size() > 0) &&
                                      bEnabled);

    buttons.getDeleteAllButton().setEnabled((this.selectedListModel.size() > 0) &&
                                         bEnabled);
  }

  public void valueChanged(ListSelectionEvent e)
  {
    Object src = e.getSource();
    if (src == availableList)
      enableButtons();
    else if (src == selectedList)
      enableButtons();
  }

  public void actionPerformed(ActionEvent e)
  {
    Object src = e.getSource();
    // These are two separate if chains, so the add and delete checks are made independently for
    // each event.
    if ((src == buttons.getAddButton()) || (src == availableDtuList.getList()))
      addSelectedItems();
    else if (src == buttons.getAddAllButton())
      addAllItems();

    if ((src == buttons.getDeleteButton()) || (src == selectedDtuList.getList()))
      removeSelectedItems();
    else if (src == buttons.getDeleteAllButton())
      removeAllItems();
  }

  public JList getAvailableListBox()
  {
    return availableList;
  }

  public JList getSelectedListBox()
  {
    return selectedList;
  }

  public DtuShuttleButtonPanel getButtonPanel()
  {
    return this.buttons;
  }
}
