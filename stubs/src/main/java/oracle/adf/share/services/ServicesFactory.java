// Working replacement for the ADF shared runtime's ServicesFactory.
package oracle.adf.share.services;

public class ServicesFactory
{
  public static Iterable findServiceRefs(String str, ClassLoader classLoader)
  {
    return null;
  }

  public static String getServiceFileName(String str)
  {
    return null;
  }
}
