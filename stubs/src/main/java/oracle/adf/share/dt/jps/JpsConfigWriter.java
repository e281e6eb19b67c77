// Working replacement for the ADF shared runtime's JpsConfigWriter.
package oracle.adf.share.dt.jps;

import java.net.URL;

/**
 * Where JpsConfigUtils.writeJpsConfig writes a jps-config.xml: a file URL.
 */
public class JpsConfigWriter
{
  private final URL url;

  private JpsConfigWriter(URL url)
  {
    this.url = url;
  }

  public static oracle.adf.share.dt.jps.JpsConfigWriter getDefaultWriter(java.net.URL uRL)
  {
    return new JpsConfigWriter(uRL);
  }

  public URL getURL()
  {
    return url;
  }
}
