// Working replacement for the business components runtime's business event: a named event of a source with named payload values in order.
package oracle.jbo.server;

import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;

public class JboEventObject
{
  private String mName;
  private final String mSource;
  private final LinkedHashMap mValues = new LinkedHashMap();

  public JboEventObject(String source)
  {
    mSource = source;
    mName = source;
  }

  public String getSource()
  {
    return mSource;
  }

  public String getName()
  {
    return mName;
  }

  public void setName(String name)
  {
    mName = name;
  }

  public void put(String name, String value)
  {
    mValues.put(name, value);
  }

  public Object get(String name)
  {
    return mValues.get(name);
  }

  public int size()
  {
    return mValues.size();
  }

  public Enumeration names()
  {
    return Collections.enumeration(mValues.keySet());
  }

  public Enumeration elements()
  {
    return Collections.enumeration(mValues.values());
  }

  public String[] getNamesArray()
  {
    return (String[]) mValues.keySet().toArray(new String[mValues.size()]);
  }

  public String toString()
  {
    return mName;
  }
}
