// Working replacement for the runtime's name/value property definition: converts a value list to and from delimited text.
package oracle.jbo.mom;

import java.util.Vector;

public class PropertyNameValueDef
{
  /**
   * Joins the values' strings with the separator.
   */
  public static String convertToText(Vector values, String separator)
  {
    StringBuilder sb = new StringBuilder();
    if (values != null)
    {
      for (int i = 0; i < values.size(); i++)
      {
        if (i > 0)
          sb.append(separator);
        Object o = values.get(i);
        sb.append(o == null ? "" : o.toString());
      }
    }
    return sb.toString();
  }

  /**
   * Splits the text at each separator into trimmed values, leaving out empty ones.
   */
  public static Vector convertToVector(String text, String separator)
  {
    Vector values = new Vector();
    if (text == null || text.length() == 0)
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
