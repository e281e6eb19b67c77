// Working replacement for the business components runtime's JBOClass.
package oracle.jbo.common;

public class JBOClass
{
  public static Class forName(String str)
  {
    return null;
  }
}
