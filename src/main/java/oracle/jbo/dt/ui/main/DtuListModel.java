package oracle.jbo.dt.ui.main;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Iterator;

import javax.swing.AbstractListModel;
import javax.swing.JList;

/**
 * The list model of the DtuList: a list model whose elements may be arbitrary objects. Elements
 * added with addElement or addAll are kept sorted by the model's comparator (by default their
 * text, ignoring case); setComparator(null) keeps them in the order they are added. addElementAt,
 * insertElementAt and add(int, Object) always place an element at the given index.
 */
public class DtuListModel extends AbstractListModel
{
  /**
   * Orders elements by their toString() text, ignoring case.
   */
  public static final Comparator TEXT_COMPARATOR = new Comparator()
  {
    public int compare(Object o1, Object o2)
    {
      String s1 = (o1 == null) ? "" : o1.toString();
      String s2 = (o2 == null) ? "" : o2.toString();
      return s1.compareToIgnoreCase(s2);
    }
  };

  protected ArrayList mItems = new ArrayList();
  protected Comparator mComparator = TEXT_COMPARATOR;

  /**
   * Constructor.
   */
  public DtuListModel()
  {
    super();
  }

  public void setComparator(Comparator comparator)
  {
    mComparator = comparator;
  }

  public Comparator getComparator()
  {
    return mComparator;
  }

  public int getSize()
  {
    return mItems.size();
  }

  public Object getElementAt(int index)
  {
    return mItems.get(index);
  }

  public int size()
  {
    return mItems.size();
  }

  public boolean isEmpty()
  {
    return mItems.isEmpty();
  }

  public Object get(int index)
  {
    return mItems.get(index);
  }

  public Object elementAt(int index)
  {
    return mItems.get(index);
  }

  public boolean contains(Object elem)
  {
    return mItems.contains(elem);
  }

  public int indexOf(Object elem)
  {
    return mItems.indexOf(elem);
  }

  public Object[] toArray()
  {
    return mItems.toArray();
  }

  /**
   * A copy of the elements, in list order.
   */
  public ArrayList getItems()
  {
    return new ArrayList(mItems);
  }

  public Iterator iterator()
  {
    return getItems().iterator();
  }

  public Enumeration elements()
  {
    return java.util.Collections.enumeration(getItems());
  }

  /**
   * Adds the element at its sorted position, or at the end when the model has no comparator.
   */
  public void addElement(Object obj)
  {
    int index = mItems.size();
    if (mComparator != null)
    {
      index = 0;
      while (index < mItems.size() && mComparator.compare(mItems.get(index), obj) <= 0)
        index++;
    }
    addElementAt(obj, index);
  }

  public boolean add(Object obj)
  {
    addElement(obj);
    return true;
  }

  public void addAll(Collection c)
  {
    for (Iterator iter = c.iterator(); iter.hasNext(); )
      addElement(iter.next());
  }

  /**
   * Adds the element at the given index, whatever the comparator.
   */
  public void addElementAt(Object obj, int index)
  {
    mItems.add(index, obj);
    fireIntervalAdded(this, index, index);
  }

  public void insertElementAt(Object obj, int index)
  {
    addElementAt(obj, index);
  }

  public void add(int index, Object obj)
  {
    addElementAt(obj, index);
  }

  public Object set(int index, Object obj)
  {
    Object old = mItems.set(index, obj);
    fireContentsChanged(this, index, index);
    return old;
  }

  public void setElementAt(Object obj, int index)
  {
    set(index, obj);
  }

  public Object remove(int index)
  {
    Object old = mItems.remove(index);
    fireIntervalRemoved(this, index, index);
    return old;
  }

  public void removeElementAt(int index)
  {
    remove(index);
  }

  public boolean removeElement(Object obj)
  {
    int index = mItems.indexOf(obj);
    if (index < 0)
      return false;
    remove(index);
    return true;
  }

  public void removeAllElements()
  {
    int size = mItems.size();
    mItems.clear();
    if (size > 0)
      fireIntervalRemoved(this, 0, size - 1);
  }

  public void clear()
  {
    removeAllElements();
  }

  /**
   * Empties the model without telling its listeners; addAllNoNotifyUpdate tells them later.
   * @return the number of elements removed
   */
  public int removeAllElementsNoNotify()
  {
    int size = mItems.size();
    mItems.clear();
    return size;
  }

  /**
   * Adds the elements, sorted as by addAll, without telling the model's listeners.
   */
  public void addAllNoNotify(ArrayList items)
  {
    for (int i = 0; i < items.size(); i++)
    {
      Object obj = items.get(i);
      int index = mItems.size();
      if (mComparator != null)
      {
        index = 0;
        while (index < mItems.size() && mComparator.compare(mItems.get(index), obj) <= 0)
          index++;
      }
      mItems.add(index, obj);
    }
  }

  /**
   * Tells the listeners of the changes made by removeAllElementsNoNotify and addAllNoNotify, and
   * scrolls the list to the given row.
   * @param origSize the number of elements before the changes
   */
  public void addAllNoNotifyUpdate(JList list, int origSize, int visibleIndex)
  {
    if (origSize > 0)
      fireIntervalRemoved(this, 0, origSize - 1);
    if (mItems.size() > 0)
      fireIntervalAdded(this, 0, mItems.size() - 1);
    if (list != null && visibleIndex >= 0 && visibleIndex < mItems.size())
      list.ensureIndexIsVisible(visibleIndex);
  }
}
