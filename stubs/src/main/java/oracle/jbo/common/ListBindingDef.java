// Working replacement for the business components runtime's list binding definition helpers: the null-entry flag of a list in text and code, and property values as booleans and ints.
package oracle.jbo.common;

public class ListBindingDef
{
  /** no null entry in the list */
  public static final int NULL_VALUE_NONE = 0;
  /** a null entry at the start of the list */
  public static final int NULL_VALUE_START = 1;
  /** a null entry at the end of the list */
  public static final int NULL_VALUE_END = 2;

  private static final String[] NULL_VALUE_FLAGS = { "none", "start", "end" };

  public static String convertListNullValueFlag(int flag)
  {
    return flag >= 0 && flag < NULL_VALUE_FLAGS.length ? NULL_VALUE_FLAGS[flag] : NULL_VALUE_FLAGS[0];
  }

  /**
   * The code of a flag's text; null or unknown text gives NULL_VALUE_NONE.
   */
  public static int convertListNullValueFlag(String flag)
  {
    for (int i = 0; flag != null && i < NULL_VALUE_FLAGS.length; i++)
      if (NULL_VALUE_FLAGS[i].equalsIgnoreCase(flag.trim()))
        return i;
    return NULL_VALUE_NONE;
  }

  public static boolean convertToBoolean(Object value)
  {
    if (value instanceof Boolean)
      return ((Boolean) value).booleanValue();
    return value != null && Boolean.valueOf(value.toString().trim()).booleanValue();
  }

  /**
   * A number or its text as an int; text that is not a number gives -1.
   */
  public static int convertToInt(Object value)
  {
    if (value instanceof Number)
      return ((Number) value).intValue();
    try
    {
      return Integer.parseInt(String.valueOf(value).trim());
    }
    catch (NumberFormatException ex)
    {
      return -1;
    }
  }
}
