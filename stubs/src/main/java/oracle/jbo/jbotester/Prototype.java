// Working replacement for the business components tester's prototype features: features identified by bit, switched on by the sum of their bits in the tester's prototype preference.
package oracle.jbo.jbotester;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

public class Prototype
{
  /** the tester runs as a server on a port */
  public static final int SERVER = 1;

  private static final Map<Integer, Prototype> sPrototypes = new LinkedHashMap<Integer, Prototype>();
  static
  {
    sPrototypes.put(Integer.valueOf(SERVER), new Prototype("Tester server"));
  }

  private final String mDescription;
  private boolean mActive;

  private Prototype(String description)
  {
    mDescription = description;
  }

  public String getDescription()
  {
    return mDescription;
  }

  public boolean isActive()
  {
    return mActive;
  }

  public static Map<Integer, Prototype> getPrototypes()
  {
    return sPrototypes;
  }

  private static int getMask(Properties props)
  {
    String value = new Preferences(props).get(Preferences.Key.PROTOTYPE);
    try
    {
      return value != null ? Integer.parseInt(value.trim()) : 0;
    }
    catch (NumberFormatException ex)
    {
      return 0;
    }
  }

  public static boolean isPrototypeActive(Properties props, int id)
  {
    return (getMask(props) & id) != 0;
  }

  /**
   * Sets each prototype active as the preference in props says.
   */
  public static void setParameters(Properties props)
  {
    int mask = getMask(props);
    for (Map.Entry<Integer, Prototype> e : sPrototypes.entrySet())
      e.getValue().mActive = (mask & e.getKey().intValue()) != 0;
  }
}
