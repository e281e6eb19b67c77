// Working replacement for the business components runtime's SDO schema locations: "classpath:" locations of the service schemas, their URLs, and locations relative to another schema.
package oracle.jbo.service.helper;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

public class SDOSchemaLocationResolver
{
  public static final String CLASSPATH_PREFIX = "classpath:";

  /** classpath folder of the service schemas and WSDLs that every service imports */
  public static final String SYSTEM_DIR = "oracle/jbo/common/service/types/";

  /**
   * The location of a service schema or WSDL of the runtime, e.g. "BC4JService.xsd".
   */
  public static String getSystemFilePath(String fileName)
  {
    return toClasspathLoc(SYSTEM_DIR + fileName);
  }

  /**
   * "a/b.xsd" (or "/a/b.xsd") gives "classpath:/a/b.xsd".
   */
  public static String toClasspathLoc(String path)
  {
    if (path == null || path.startsWith(CLASSPATH_PREFIX))
      return path;
    return CLASSPATH_PREFIX + (path.startsWith("/") ? path : "/" + path);
  }

  /**
   * The URL of a "classpath:" location from the context class loader; null when not found or
   * not a classpath location.
   */
  public static URL toClasspathURL(String location)
  {
    if (location == null || !location.startsWith(CLASSPATH_PREFIX))
      return null;
    String path = location.substring(CLASSPATH_PREFIX.length());
    while (path.startsWith("/"))
      path = path.substring(1);
    ClassLoader loader = Thread.currentThread().getContextClassLoader();
    if (loader == null)
      loader = SDOSchemaLocationResolver.class.getClassLoader();
    return loader.getResource(path);
  }

  /**
   * The URL of a location: a classpath location, a URL, or a file path.
   */
  public static URL toLocationURL(String location)
  {
    if (location == null)
      return null;
    if (location.startsWith(CLASSPATH_PREFIX))
      return toClasspathURL(location);
    try
    {
      return new URL(location);
    }
    catch (MalformedURLException ex)
    {
      try
      {
        return new File(location).toURI().toURL();
      }
      catch (MalformedURLException ex2)
      {
        return null;
      }
    }
  }

  /**
   * The location as seen from the folder of basePath: "a/b/c.xsd" from "a/d/e.xsd" gives
   * "../b/c.xsd". Classpath locations and URLs stay as they are.
   */
  public static String toRelativeLoc(String basePath, String location)
  {
    if (basePath == null || location == null || location.startsWith(CLASSPATH_PREFIX) || location.indexOf(':') > 1)
      return location;
    String[] from = basePath.replace('\\', '/').split("/");
    String[] to = location.replace('\\', '/').split("/");
    int common = 0;
    while (common < from.length - 1 && common < to.length - 1 && from[common].equals(to[common]))
      common++;
    StringBuilder rel = new StringBuilder();
    for (int i = common; i < from.length - 1; i++)
      rel.append("../");
    for (int i = common; i < to.length; i++)
      rel.append(i > common ? "/" : "").append(to[i]);
    return rel.toString();
  }
}
