package oracle.jbo.dt.objects;

public class ResourceBundleUtil
{
  /**
   * Default Constructor.
   */
  public ResourceBundleUtil()
  {
    super();
  }

  static char QUOTE_CHAR = '"';

  /* The quote character as a String */
  static String QUOTE_STRING = "\"";

  /**
   * Return true if this string is null or if this string has a length of 0. Otherwise, 
   * return false;
   */
  public static boolean isEmptyString(String testString)
  {
    boolean emptyString = false;
    // A length is never negative, so this is the same as a length of 0.
    if ((testString == null) || (testString.length() <= 0))
    {
      emptyString = true;
    }
    return emptyString;
  }

  /**
   * This method will surround the parameter with quotes
   * Ex: foo --> "foo"
   * @param id    the id to quote
   */
  public static String quoteString(String id)
  {
    // Capacity is the id length plus 4, room for the two quotes; a null id throws
    // NullPointerException, unlike unquoteString.
    StringBuffer buf = new StringBuffer(id.length() + 4);
    buf.append(ResourceBundleUtil.QUOTE_CHAR).append(id).append(ResourceBundleUtil.QUOTE_CHAR);
    return (buf.toString());
  }

  /**
   * This method will remove the quotes from the String
   * Ex: "foo" --> foo
   * @param res   the string containing quotes
   */
  public static String unquoteString(String res)
  {
    if ( res == null) return res;
    // Only one outer pair is removed: "\"\"x\"\"" becomes "\"x\"".
    if ( res.length() > 1 && res.startsWith(QUOTE_STRING) && res.endsWith(QUOTE_STRING) )
    {
      StringBuffer buf = new StringBuffer(res);
    // Remove from end first so we don't have to compute the buffer length twice.
      buf.deleteCharAt(buf.length() - 1);
      buf.deleteCharAt(0);
      
      return buf.toString();
    }
    return res;
  }

}
