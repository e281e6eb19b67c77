// Working replacement for the ADF shared runtime's ADFConfigFactory.
package oracle.adf.share.dt.config;

public class ADFConfigFactory
{
  public static String getDatabaseProperty(String str)
  {
    return null;
  }
}
