// Working replacement for the business components runtime's PropertyManager.
package oracle.jbo.common;

public class PropertyManager
{
  public static void loadProperties(java.util.Hashtable hashtable)
  {
  }
}
