// Working replacement for the runtime's holder of design-time attributes: names starting with '_' and their values (a String or an ArrayList).
package oracle.jbo.mom.xml;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;

public class DTAttrsHolder
{
  private final HashMap mObjects = new HashMap();

  public DTAttrsHolder()
  {
  }

  public HashMap getObjects()
  {
    return mObjects;
  }

  public void insert(String name, String value)
  {
    mObjects.put(name, value);
  }

  public void insert(String name, Iterator values)
  {
    ArrayList list = new ArrayList();
    if (values != null)
    {
      while (values.hasNext())
        list.add(values.next());
    }
    mObjects.put(name, list);
  }

  public void insert(String name, Enumeration values)
  {
    ArrayList list = new ArrayList();
    if (values != null)
    {
      while (values.hasMoreElements())
        list.add(values.nextElement());
    }
    mObjects.put(name, list);
  }

  public void insert(String name, Object[] values)
  {
    ArrayList list = new ArrayList();
    if (values != null)
    {
      for (int i = 0; i < values.length; i++)
        list.add(values[i]);
    }
    mObjects.put(name, list);
  }
}
