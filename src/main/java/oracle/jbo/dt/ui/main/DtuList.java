package oracle.jbo.dt.ui.main;

import javax.swing.JList;
import javax.swing.JScrollPane;

/**
 * The DtuList is a list whose data may be an arbitrary object.
 */
public class DtuList extends JScrollPane
{
  /**
   * The list box.
   */
  JList mList = null;

  /**
   * The model for the list.
   */
  DtuListModel mModel = null;

  /**
   * Constructor.
   */
  public DtuList()
  {
    // A scroll pane around a JList whose model can hold any object. The synchronized methods lock
    // this DtuList instance, not the list model.
    super();
    init();
  }

  /**
   * Initializer.
   */
  void init()
  {
    mList = new JList();
    mModel = new DtuListModel();
    mList.setModel(mModel);
    setViewportView(mList);
  }

  /**
   * Retrieves the object at the specified index in the list.
   *
   * @param index position in the list.
   * @return the specified object.
   */
  public Object getObject(int index)
  {
    return mModel.getElementAt(index);
  }

  /**
   * Retrieves the entire list of objects in the list.
   *
   * @return an array of objects.
   */
  public synchronized Object[] getObjects()
  {
    return mModel.toArray();
  }

  /**
   * Adds an object to the end of the list.
   *
   * @param item the object to add.
   */
  public void add(Object item)
  {
    addItem(item);
  }

  /**
   * Adds an object to the end of the list.
   *
   * @param item the object to add.
   */
  public void addItem(Object item)
  {
    // An index of -1 means append.
    addItem(item, -1);
  }

  /**
   * Adds an object at the specified location.
   *
   * @param item the object to add.
   * @param index the index where to add the object.
   */
  public synchronized void add(Object item, int index)
  {
    addItem(item, index);
  }

  /**
   * Adds the string at a specified index.
   *
   * @param item the item to add.
   * @param index the index at which the item is to be added.
   */
  public synchronized void addItem(String item, int index)
  {
    addItem((Object)item, index);
  }

  /**
   * Adds an object at a specified index.
   *
   * @param item the item to add.
   * @param index the index at which the item is to be added.
   */
  public synchronized void addItem(Object item, int index)
  {
    // Any negative index appends rather than inserting.
    if (index >= 0)
      mModel.add(index, item);
    else
      mModel.addElement(item);
  }

  /**
   * Adds the given string item to the list.
   *
   * @param item the item to add.
   * @param index the index at which the item is to be added.
   */
   protected synchronized void addString(String item, int index)
  {
    addItem(item, index);
  }

  /**
   * Replaces the string at the specified index with the new value.
   *
   * @param newValue the new value.
   * @param index the index in the list to replace.
   */
  public synchronized void replaceItem(String newValue, int index)
  {
    replaceItem((Object)newValue, index);
  }

  /**
   * Replaces the object at the specified index with the new object.
   *
   * @param newValue the new value.
   * @param index the index in the list to replace.
   */
  public synchronized void replaceItem(Object newValue, int index)
  {
    // A remove followed by an insert, so the selection handling of remove(int) runs in between.
    remove(index);
    add(newValue, index);
  }

   /**
   * Removes all items in the list.
   */
  public synchronized void removeAll()
  {
    // Overrides Container.removeAll(), so it clears the list items and leaves the scroll pane's
    // child components in place.
    mModel.clear();
  }

  /**
   * Returns the index for a given object in the list.
   *
   * @param obj an object in the list.
   * @return the index of the given object.
   */
  public synchronized int find(Object obj)
  {
    return mModel.indexOf(obj);
  }

  /**
   * Removes the given string item from the list.
   *
   * @param item the item to remove.
   */
  public synchronized void remove(String item)
  {
    remove((Object)item);
  }

  /**
   * Removes the given object item from the list.
   *
   * @param item the item to remove.
   */
  public synchronized void remove(Object item)
  {
    // Removes only the first matching item. An item not in the list is ignored.
    int index = mModel.indexOf(item);
    if (index >= 0)
      remove(index);
  }

  /**
   * Removes the item at the specified index.
   *
   * @param index the index of the list to remove.
   */
  public synchronized void remove(int index)
  {
    // Overrides Container.remove(int), so the index refers to a list item, not a child component.
    // If the removed item was selected, the selection moves to the item now at that index, or to
    // the last item if the end was removed. Example: with 3 items and index 2 selected, index 1
    // becomes selected. An empty list ends with no selection.
    boolean bSelect = mList.getSelectedIndex() == index;
    mModel.removeElementAt(index);

    if (bSelect)
    {
      int size = mList.getModel().getSize();
      if (size == 0)
        index = -1; // Do not select anything.
      else
         index = (index >= size) ? size - 1 : index;

      mList.setSelectedIndex(index);
    }
  }

  /**
   * Retrieves the selected object.
   *
   * @return the object selected or null if no object selected.
   */
  public synchronized Object getSelectedObject()
  {
    int index = mList.getSelectedIndex();
    return (index < 0) ? null : mModel.getElementAt(index);
  }

  /**
   * Retrieves the objects selected.
   *
   * @return the objects selected or an empty array if no object selected.
   */
  public synchronized Object[] getSelectedObjects()
  {
    return mList.getSelectedValues();
  }

  /**
   * Retrieves the selected item.
   *
   * @return the item selected or null if no item selected.
   */
  public synchronized String getSelectedItem()
  {
    // The cast fails if the selected value is not a String. Use getSelectedObject for other types.
    return (String)mList.getSelectedValue();
  }

  /**
   * Retrieves the list box.
   *
   * @return the list box.
   */
  public JList getList()
  {
    return mList;
  }

  /**
   * Retrieves the list box model.
   *
   * @return the list model.
   */
  public DtuListModel getListModel()
  {
    return mModel;
  }

  /**
   * Causes the given index to be selected.
   *
   * @param index the row to select.
   */
  public void setSelectedIndex(int index)
  {
    mList.setSelectedIndex(index);
  }
}
