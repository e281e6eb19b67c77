// Working replacement for the business components runtime's Prototype.
package oracle.jbo.jbotester;

public class Prototype
{
  public String getDescription()
  {
    return null;
  }

  public boolean isActive()
  {
    return false;
  }

  public static final int SERVER = 1;

  public static java.util.Map getPrototypes()
  {
    return null;
  }

  public static boolean isPrototypeActive(java.util.Properties properties, Object obj)
  {
    return false;
  }

  public static void setParameters(java.util.Properties properties)
  {
  }
}
