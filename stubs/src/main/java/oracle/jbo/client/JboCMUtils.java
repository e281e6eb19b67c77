// Working replacement for the runtime's connection helpers: host and port from a JDBC or HTTP URL.
package oracle.jbo.client;

public class JboCMUtils
{
  /**
   * The part of the URL holding host[:port]: after '@' (as "jdbc:oracle:thin:@host:1521:SID"),
   * else after "//" (as "http://host:7101/app"); null when there is neither.
   */
  private static String hostPart(String url)
  {
    if (url == null)
      return null;
    int i = url.indexOf('@');
    String rest;
    if (i >= 0)
      rest = url.substring(i + 1);
    else
    {
      i = url.indexOf("//");
      if (i < 0)
        return null;
      rest = url.substring(i);
    }
    if (rest.startsWith("//"))
      rest = rest.substring(2);
    int end = rest.indexOf('/');
    if (end >= 0)
      rest = rest.substring(0, end);
    return rest;
  }

  public static String getHostNameFromUrl(String url)
  {
    String part = hostPart(url);
    if (part == null)
      return null;
    int colon = part.indexOf(':');
    return colon >= 0 ? part.substring(0, colon) : part;
  }

  /**
   * The port after the host, or -1 when the URL names none.
   */
  public static int getPortFromUrl(String url)
  {
    String part = hostPart(url);
    if (part == null)
      return -1;
    int colon = part.indexOf(':');
    if (colon < 0)
      return -1;
    int end = colon + 1;
    while (end < part.length() && Character.isDigit(part.charAt(end)))
      end++;
    if (end == colon + 1)
      return -1;
    return Integer.parseInt(part.substring(colon + 1, end));
  }
}
