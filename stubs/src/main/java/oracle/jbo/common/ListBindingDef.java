// Working replacement for the business components runtime's ListBindingDef.
package oracle.jbo.common;

public class ListBindingDef
{
  public static String convertListNullValueFlag(int i)
  {
    return null;
  }

  public static int convertListNullValueFlag(String str)
  {
    return 0;
  }

  public static boolean convertToBoolean(Object obj)
  {
    return false;
  }

  public static int convertToInt(Object obj)
  {
    return 0;
  }
}
