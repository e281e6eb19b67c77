// Working replacement for the business components runtime's class loading helper: loads a class by name (a primitive type's name too) through the context class loader, then the runtime's own.
package oracle.jbo.common;

public class JBOClass
{
  public static Class forName(String name) throws ClassNotFoundException
  {
    for (Class c : new Class[] { boolean.class, byte.class, char.class, short.class, int.class, long.class, float.class, double.class })
    {
      if (c.getName().equals(name))
        return c;
    }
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
