// Working replacement for the business components runtime's Res.
package oracle.jbo.jbotester.res;

public class Res
{
  public static Object getString(int i)
  {
    return null;
  }
}
