// Stand-in for the host IDE's list structure: an ordered list of values (strings or nested structures) kept in a HashStructure.
package oracle.javatools.data;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ListStructure implements Iterable<Object>
{
  private final List<Object> _list = new ArrayList<Object>();

  protected ListStructure()
  {
  }

  public static ListStructure newInstance()
  {
    return new ListStructure();
  }

  public Iterator<Object> iterator()
  {
    return _list.iterator();
  }

  public void add(Object value)
  {
    _list.add(value);
  }

  public void add(int index, Object value)
  {
    _list.add(index, value);
  }

  public Object get(int index)
  {
    return _list.get(index);
  }

  public Object set(int index, Object value)
  {
    return _list.set(index, value);
  }

  public boolean remove(Object value)
  {
    return _list.remove(value);
  }

  public Object remove(int index)
  {
    return _list.remove(index);
  }

  public boolean contains(Object value)
  {
    return _list.contains(value);
  }

  public int size()
  {
    return _list.size();
  }

  public boolean isEmpty()
  {
    return _list.isEmpty();
  }

  public void clear()
  {
    _list.clear();
  }

  /** Makes this list hold the given items, in order. */
  public void mirror(List items)
  {
    _list.clear();
    _list.addAll(items);
  }

  public <T> T[] toArray(T[] a)
  {
    return _list.toArray(a);
  }

  public String toString()
  {
    return _list.toString();
  }
}
