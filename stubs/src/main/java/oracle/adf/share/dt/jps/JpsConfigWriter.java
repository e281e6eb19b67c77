// Working replacement for the ADF shared runtime's JpsConfigWriter.
package oracle.adf.share.dt.jps;

public class JpsConfigWriter
{
  public static oracle.adf.share.dt.jps.JpsConfigWriter getDefaultWriter(java.net.URL uRL)
  {
    return null;
  }
}
