// Working replacement for the ADF shared runtime's jar utility: tells jar URLs from others.
package oracle.adf.share.common.util;

import java.net.URL;

public class ADFJarUtil
{
  public static boolean isJarProtocol(URL url)
  {
    return url != null && ("jar".equals(url.getProtocol()) || "zip".equals(url.getProtocol()));
  }
}
