package oracle.jbo.dt.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;

/**
 * A sorted arraylist that uses a comparator to sort
 * array entries.
 */
public class JbuSortedArrayList extends ArrayList
{
    /**
     * One shared comparator instance is the default for every list.
     */
    static JbuSortedComparator defaultComparator = new JbuSortedComparator();
    
    /**
     * While non-null, every add keeps the list ordered and any insertion index is ignored. When
     * null, the list behaves as a plain ArrayList.
     */
    private Comparator _comp = defaultComparator;


    /**
     * Insert the specified object into the
     * list; the index is ignored while a comparator is set
     */
    @Override
    public void add(int index, Object obj)
    {
        if (_comp != null)
        {
            add(obj);
        }
        else
        {
            super.add(index, obj);
        }
    }

    /**
     * Add the specified object to the list,
     * in sorted position while a comparator is set
     */
    @Override
    public boolean add(Object obj)
    {
        // A null element is never stored, yet true is returned.
        if (obj != null)
        {
            if (_comp == null)
            {
                return super.add(obj);
            }
            else
            {
                boolean bAdded = false;
                int index = size();
                for (int i=0; i < size(); i++)
                {
                    // Only a strictly smaller comparison moves the element ahead, so equal
                    // elements stay in insertion order. Each insert is a linear scan.
                    if (_comp.compare(obj, get(i)) < 0)
                    {
                        index = i;
                        super.add(i, obj);
                        return true;
                    }
                }
                return super.add(obj);
            }
        }
        return true;
    }

    /**
     * Add the collection to the list,
     * in sorted order while a comparator is set
     */
    @Override
    public boolean addAll(Collection v)
    {
        if (v != null)
        {
            if (_comp == null)
            {
                return super.addAll(v);
            }
            else
            {
                // Empty list: sort the batch once. Arrays.sort on objects is stable, so equal
                // elements keep their collection order.
                if (size() == 0 && v.size() > 0)
                {
                    Object[] objs = v.toArray();
                    Arrays.sort(objs, _comp);
                    for (int i=0; i < objs.length; i++)
                    {
                        // super.add skips the sorted insert, because the array is already in
                        // order.
                        super.add(objs[i]);
                    }
                }
                else
                {
                    Iterator iter = v.iterator();
                    while (iter.hasNext())
                    {
                        add(iter.next());
                    }
                }
            }
        }
        // Returns true even when nothing was added, including for a null collection.
        return true;
    }

    /**
     * Insert the elements of the Collection into the index
     * position in the list; the index is ignored while a comparator is set
     */
    @Override
    public boolean addAll(int i, Collection v)
    {
        if (v != null)
        {
            if (_comp == null)
            {
                return super.addAll(i, v);
            }
            else
            {
                // The index is ignored; elements go to their sorted positions.
                return addAll(v);
            }
        }
        return true;
    }

    /**
     * Set the comparator to use in sorting
     */
    public void setComparator(Comparator comp)
    {
        if (comp == null)
        {
            comp = null;
        }
        // A new comparator re-sorts the current contents. A null comparator keeps the current
        // order.
        if (comp != _comp)
        {
            _comp = comp;
            Object[] objs = toArray();
            if (_comp != null)
            {
                Arrays.sort(objs, _comp);
            }
            this.clear();
            for (int i=0; i < objs.length; i++)
            {
                // super.add bypasses the sorted add, since objs is already ordered.
                super.add(objs[i]);
            }
        }
    }
}
