// Working replacement for the business components runtime's class loading helper: loads a class by name through the context class loader, then the runtime's own.
package oracle.jbo.common;

public class JBOClass
{
  public static Class forName(String name) throws ClassNotFoundException
  {
    ClassLoader loader = Thread.currentThread().getContextClassLoader();
    if (loader != null)
    {
      try
      {
        return Class.forName(name, true, loader);
      }
      catch (ClassNotFoundException ex)
      {
      }
    }
    return Class.forName(name);
  }
}
