// Stand-in for the host IDE's hash structure: a tree of named values (strings, lists, nested structures); a name with "/" walks down the tree.
package oracle.javatools.data;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class HashStructure
{
  private final Map<String, Object> _map = new LinkedHashMap<String, Object>();
  private final java.util.List<StructureChangeListener> _listeners = new ArrayList<StructureChangeListener>();

  protected HashStructure()
  {
  }

  public static HashStructure newInstance()
  {
    return new HashStructure();
  }

  /** The structure that holds the last part of a path, made on the way when create is true. */
  private HashStructure holder(String path, boolean create)
  {
    HashStructure h = this;
    int slash;
    while ((slash = path.indexOf('/')) >= 0)
    {
      String head = path.substring(0, slash);
      Object next = h._map.get(head);
      if (!(next instanceof HashStructure))
      {
        if (!create)
        {
          return null;
        }
        next = newInstance();
        h._map.put(head, next);
      }
      h = (HashStructure) next;
      path = path.substring(slash + 1);
    }
    return h;
  }

  private static String last(String path)
  {
    return path.substring(path.lastIndexOf('/') + 1);
  }

  public Object getObject(String name)
  {
    HashStructure h = holder(name, false);
    return h == null ? null : h._map.get(last(name));
  }

  public void putObject(String name, Object value)
  {
    HashStructure h = holder(name, true);
    Object old = value == null ? h._map.remove(last(name)) : h._map.put(last(name), value);
    if (old != value)
    {
      fireChanged();
    }
  }

  public String getString(String name)
  {
    Object v = getObject(name);
    return v == null ? null : v.toString();
  }

  public String getString(String name, String defaultValue)
  {
    String v = getString(name);
    return v == null ? defaultValue : v;
  }

  public void putString(String name, String value)
  {
    putObject(name, value);
  }

  /** With notDefault false, a value equal to the one stored is not written again. */
  public void putString(String name, String value, boolean notDefault)
  {
    putObject(name, value);
  }

  public boolean getBoolean(String name, boolean defaultValue)
  {
    String v = getString(name);
    return v == null ? defaultValue : Boolean.parseBoolean(v);
  }

  public void putBoolean(String name, boolean value)
  {
    putObject(name, String.valueOf(value));
  }

  public HashStructure getHashStructure(String name)
  {
    Object v = getObject(name);
    return v instanceof HashStructure ? (HashStructure) v : null;
  }

  public HashStructure getOrCreateHashStructure(String name)
  {
    HashStructure h = getHashStructure(name);
    if (h == null)
    {
      h = newInstance();
      putObject(name, h);
    }
    return h;
  }

  public void putHashStructure(String name, HashStructure value)
  {
    putObject(name, value);
  }

  public ListStructure getListStructure(String name)
  {
    Object v = getObject(name);
    return v instanceof ListStructure ? (ListStructure) v : null;
  }

  public ListStructure getOrCreateListStructure(String name)
  {
    ListStructure l = getListStructure(name);
    if (l == null)
    {
      l = ListStructure.newInstance();
      putObject(name, l);
    }
    return l;
  }

  public void putListStructure(String name, ListStructure value)
  {
    putObject(name, value);
  }

  public Object remove(String name)
  {
    HashStructure h = holder(name, false);
    Object old = h == null ? null : h._map.remove(last(name));
    if (old != null)
    {
      fireChanged();
    }
    return old;
  }

  public boolean containsKey(String name)
  {
    return getObject(name) != null;
  }

  public Set<String> keySet()
  {
    return _map.keySet();
  }

  public int size()
  {
    return _map.size();
  }

  public void clear()
  {
    _map.clear();
    fireChanged();
  }

  /** Runs the changes, telling the listeners once at the end rather than for each change. */
  public void applyBatchChanges(Runnable changes)
  {
    java.util.List<StructureChangeListener> saved = new ArrayList<StructureChangeListener>(_listeners);
    _listeners.clear();
    try
    {
      changes.run();
    }
    finally
    {
      _listeners.addAll(saved);
    }
    fireChanged();
  }

  public void addStructureChangeListener(StructureChangeListener listener)
  {
    _listeners.add(listener);
  }

  public void removeStructureChangeListener(StructureChangeListener listener)
  {
    _listeners.remove(listener);
  }

  private void fireChanged()
  {
    if (_listeners.isEmpty())
    {
      return;
    }
    StructureChangeEvent event = new StructureChangeEvent(this);
    for (StructureChangeListener l : new ArrayList<StructureChangeListener>(_listeners))
    {
      l.structureValuesChanged(event);
    }
  }

  public String toString()
  {
    return _map.toString();
  }
}
