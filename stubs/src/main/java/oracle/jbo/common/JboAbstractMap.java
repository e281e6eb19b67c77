// Working replacement for the business components runtime's lookup map: a read-only map whose values a subclass computes from the key (as used from EL expressions).
package oracle.jbo.common;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

public abstract class JboAbstractMap extends AbstractMap
{
  public JboAbstractMap()
  {
  }

  /**
   * The value of a key; null when there is none.
   */
  protected abstract Object internalGet(String key);

  public Object get(Object key)
  {
    return key != null ? internalGet(key.toString()) : null;
  }

  public boolean containsKey(Object key)
  {
    return get(key) != null;
  }

  /**
   * The keys are not known ahead, so the map lists no entries.
   */
  public Set entrySet()
  {
    return Collections.EMPTY_SET;
  }
}
