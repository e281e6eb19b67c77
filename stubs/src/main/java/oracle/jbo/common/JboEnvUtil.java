// Working replacement for the business components runtime's environment utilities: copies a Hashtable into a HashMap.
package oracle.jbo.common;

import java.util.HashMap;
import java.util.Hashtable;

public class JboEnvUtil
{
  public static HashMap convertHashTableToHashMap(Hashtable table)
  {
    return table != null ? new HashMap(table) : null;
  }
}
