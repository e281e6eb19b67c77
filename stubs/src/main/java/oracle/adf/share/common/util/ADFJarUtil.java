// Working replacement for the ADF shared runtime's ADFJarUtil.
package oracle.adf.share.common.util;

public class ADFJarUtil
{
  public static boolean isJarProtocol(java.net.URL uRL)
  {
    return false;
  }
}
