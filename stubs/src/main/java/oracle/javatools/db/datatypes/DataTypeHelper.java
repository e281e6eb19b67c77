// Stand-in for the host IDE's database model: data type helpers.
package oracle.javatools.db.datatypes;

public class DataTypeHelper
{
  /** A numeric attribute of the usage (size, precision, scale) as a Long, or null. */
  public static Long getLongAttributeValue(DataTypeUsage usage, String name)
  {
    Object v = usage == null ? null : usage.getAttributeValue(name);
    if (v instanceof Number)
    {
      return Long.valueOf(((Number) v).longValue());
    }
    if (v != null)
    {
      try
      {
        return Long.valueOf(v.toString().trim());
      }
      catch (NumberFormatException e)
      {
        return null;
      }
    }
    return null;
  }
}
