// Working replacement for the business components runtime's property manager: the runtime's configuration properties, from the system properties over the table loaded at start.
package oracle.jbo.common;

import java.util.Hashtable;

public class PropertyManager
{
  private static Hashtable sProperties = new Hashtable();

  /**
   * Makes props the runtime's properties.
   */
  public static synchronized void loadProperties(Hashtable props)
  {
    sProperties = props != null ? new Hashtable(props) : new Hashtable();
  }

  /**
   * The value of a property: the system property of that name, else the loaded one; null when
   * neither is set.
   */
  public static String getProperty(String name)
  {
    String value = System.getProperty(name);
    if (value == null)
    {
      Object loaded = sProperties.get(name);
      value = loaded != null ? loaded.toString() : null;
    }
    return value;
  }
}
