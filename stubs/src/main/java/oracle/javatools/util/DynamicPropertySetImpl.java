// Stand-in for the host IDE's dynamic property set: named values in a map; copying gives an independent set.
package oracle.javatools.util;

import java.util.HashMap;
import java.util.Map;

public class DynamicPropertySetImpl implements DynamicPropertySet, Copyable
{
  private final Map<String, Object> _properties = new HashMap<String, Object>();

  public Object getProperty(String name, Object defaultValue)
  {
    Object v = _properties.get(name);
    return v != null ? v : defaultValue;
  }

  public void setProperty(String name, Object value)
  {
    _properties.put(name, value);
  }

  public Object copyTo(Object target)
  {
    DynamicPropertySetImpl copy = target instanceof DynamicPropertySetImpl ? (DynamicPropertySetImpl) target :
      new DynamicPropertySetImpl();
    copy._properties.clear();
    copy._properties.putAll(_properties);
    return copy;
  }
}
