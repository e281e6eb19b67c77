// Working replacement for the ADF shared runtime's LoaderUtil.
package oracle.adf.share.common.rc.util;

public class LoaderUtil
{
  public static ClassLoader getLoader(java.net.URL[] uRLs, Object obj)
  {
    return null;
  }
}
