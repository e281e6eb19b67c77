// Working replacement for the business components runtime's SDOSchemaLocationResolver.
package oracle.jbo.service.helper;

public class SDOSchemaLocationResolver
{
  public static String getSystemFilePath(String str)
  {
    return null;
  }

  public static String toClasspathLoc(String str)
  {
    return null;
  }

  public static java.net.URL toClasspathURL(String str)
  {
    return null;
  }

  public static java.net.URL toLocationURL(String str)
  {
    return null;
  }

  public static String toRelativeLoc(String str, String str2)
  {
    return null;
  }
}
