// Working replacement for the business components runtime's named data helpers: a value list written as separated text and read back.
package oracle.jbo.server.util;

import java.util.Vector;

public class JboNamedData
{
  /**
   * The values joined by the separator; "" for no values.
   */
  public static String convertToText(Vector values, String separator)
  {
    StringBuffer buf = new StringBuffer();
    for (int i = 0; values != null && i < values.size(); i++)
    {
      if (i > 0)
        buf.append(separator);
      buf.append(values.get(i));
    }
    return buf.toString();
  }

  /**
   * The text split at each separator, each value trimmed, empty values dropped.
   */
  public static Vector convertToVector(String text, String separator)
  {
    Vector values = new Vector();
    if (text == null)
      return values;
    int start = 0;
    while (start <= text.length())
    {
      int end = text.indexOf(separator, start);
      if (end < 0)
        end = text.length();
      String value = text.substring(start, end).trim();
      if (value.length() > 0)
        values.add(value);
      start = end + separator.length();
    }
    return values;
  }
}
