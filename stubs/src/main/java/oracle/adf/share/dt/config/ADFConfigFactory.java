// Working replacement for the ADF shared design-time configuration factory: the database properties of the application's ADF configuration.
package oracle.adf.share.dt.config;

import java.util.Properties;

public class ADFConfigFactory
{
  private static final Properties sDatabaseProperties = new Properties();

  /**
   * A database property of the ADF configuration; null when it is not set.
   */
  public static String getDatabaseProperty(String name)
  {
    return sDatabaseProperties.getProperty(name);
  }

  public static void setDatabaseProperty(String name, String value)
  {
    if (value == null)
      sDatabaseProperties.remove(name);
    else
      sDatabaseProperties.setProperty(name, value);
  }
}
