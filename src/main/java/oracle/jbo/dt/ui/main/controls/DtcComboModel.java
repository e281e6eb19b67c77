/*
 * Mutable combo-box model backed by an ArrayList. While a comparator is set, every addition goes
 * into sorted position and any requested index is ignored. It tracks one selected object, which
 * moves to a neighbour when the selected element is removed. Change events are fired through
 * AbstractListModel.
 */
package oracle.jbo.dt.ui.main.controls;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import javax.swing.AbstractListModel;
import javax.swing.MutableComboBoxModel;

import oracle.jbo.dt.util.JbuSortedComparator;

public class DtcComboModel extends AbstractListModel
                                implements MutableComboBoxModel
{
  /**
   * One comparator instance is shared as the starting comparator of every model.
   */
  static JbuSortedComparator defaultComparator = new JbuSortedComparator();
  protected ArrayList mObjects;          // ArrayList for holding the objects
  protected Object    mSelectedObject;   // Currently selected object
  private Comparator  _comp = defaultComparator;

  /**
   * Constructs a DtcComboModel object.
   */
  public DtcComboModel()
  {
    mObjects = new ArrayList();
  }

  /**
   * Constructs a DtcComboModel object initialized with
   * an array of objects.
   * @param items an array of Object objects
   */
  public DtcComboModel(Object[] items)
  {
    // Items are kept in the array's order, because only later additions go through the comparator.
    // The first item becomes the selection.
    mObjects = new ArrayList(items.length);
    int c = items.length;
    for (int i = 0; i < c; i++)
      mObjects.add(items[i]);
    if (getSize() > 0)
      mSelectedObject = getElementAt(0);
  }

  /**
   * Set the value of the selected item. The selected item may be null.
   * <p>
   * @param anObject The combo box value or null for no selection.
   */
  public void setSelectedItem(Object anObject)
  {
    // An event fires only when the selection really changes by equals; null to null is a no-op.
    if ((mSelectedObject != null && !mSelectedObject.equals(anObject)) ||
         mSelectedObject == null && anObject != null)
    {
      mSelectedObject = anObject;
      fireContentsChanged(this, -1, -1);
    }
  }

  public Object getSelectedItem()
  {
    return mSelectedObject;
  }

  public int getSize()
  {
    return mObjects.size();
  }
  
  public int size()
  {
    return mObjects.size();
  }

  /**
   * An index outside the list returns null instead of throwing.
   */
  public Object getElementAt(int index)
  {
    if (index >= 0 && index < mObjects.size())
      return mObjects.get(index);
    else
      return null;
  }

  public Object get(int i)
  {
    return getElementAt(i);
  }

  public void add(Object element)
  {
    addElement(element);
  }

  public void add(int index, Object element)
  {
    insertElementAt(element, index);
  }

  public Object remove(int index)
  {
    Object rv = mObjects.get(index);
    removeElementAt(index);
    return rv;
  }

  public void clear()
  {
    removeAllElements();
  }

  public int getIndexOf(Object anObject)
  {
    return mObjects.indexOf(anObject);
  }

  /**
   * Inserts before the first element that compares greater, so equal elements go after existing
   * ones. With an alphabetical comparator, adding b to [a, c] gives index 1. Null is ignored.
   */
  public void addElement(Object obj)
  {
    if (obj != null)
    {
      int i;
      boolean bAdded = false;
      int index = mObjects.size();
      if (_comp != null)
      {
        for (i = 0; i < mObjects.size(); i++)
        {
          if (_comp.compare(obj, mObjects.get(i)) < 0)
          {
            index = i;
            mObjects.add(i, obj);
            bAdded = true;
            break;
          }
        }
      }
      if (!bAdded)
         mObjects.add(obj);
      fireIntervalAdded(this, index, index);
    }
    // The first element added to an empty model becomes the selection if nothing is selected.
    if (mObjects.size() == 1 && mSelectedObject == null && obj != null)
      setSelectedItem(obj);
  }
  
  public void insertElementAt(Object anObject, int index)
  {
    // The index is honoured only when the comparator is null.
    if (_comp != null)
    {
      add(anObject);
    }
    else
    {
      mObjects.add(index, anObject);
      fireIntervalAdded(this, index, index);
    }
  }

  /**
   * Removes the element at the given index.
   * <p>
   * @param index The index of the element to be removed.
   */
  public void removeElementAt(int index)
  {
    // Selected elements are matched by identity. The selection moves to the previous element, to
    // the next one when removing index 0, or to null when the last element goes.
    if (getElementAt(index) == mSelectedObject)
    {
      if (index == 0)
        setSelectedItem( getSize() == 1 ? null : getElementAt(index + 1));
      else
        setSelectedItem( getElementAt(index - 1));
    }
    mObjects.remove(index);
    fireIntervalRemoved(this, index, index);
  }

  public void removeElement(Object anObject)
  {
    int index = mObjects.indexOf(anObject);
    if (index != -1)
      removeElementAt(index);
  }

  public void removeAllElements()
  {
    if (mObjects.size() > 0)
    {
      int firstIndex = 0;
      int lastIndex = mObjects.size() - 1;
      mObjects.clear();
      mSelectedObject = null;
      fireIntervalRemoved(this, firstIndex, lastIndex);
    }
    else
    {
      mSelectedObject = null;
    }
  }

  /**
   * Null turns sorting off without reordering the existing elements.
   */
  public void setComparator(Comparator comp)
  {
    if (comp == null)
    {
      _comp = null;
      return;
    }
    if (comp != _comp)
    {
      _comp = comp;
      Object[] objs = mObjects.toArray();
      Arrays.sort(objs, _comp);
      // re-add the elements in the new order, keeping the selection
      Object selected = mSelectedObject;
      removeAllElements();
      for (int i = 0; i < objs.length; i++)
        addElement(objs[i]);
      setSelectedItem(selected);
    }
  }
}
