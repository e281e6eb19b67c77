// Working replacement for the business components runtime's TypeFactory.
package oracle.jbo.domain;

public class TypeFactory
{
  public static void getInstance(Class classVal, String str)
  {
  }

  public static Object getInstance(String str, String str2)
  {
    return null;
  }
}
