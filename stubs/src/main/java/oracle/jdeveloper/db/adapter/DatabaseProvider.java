// Stand-in for the host IDE's database provider: one connection's descriptor properties and its JDBC URL.
package oracle.jdeveloper.db.adapter;

import java.util.Properties;

import oracle.jdevimpl.db.driver.JdbcClassLoaderFactory;

public class DatabaseProvider
{
  private static JdbcClassLoaderFactory _classLoaderFactory;
  private final Properties _props;

  public DatabaseProvider(Properties props)
  {
    _props = props == null ? new Properties() : props;
  }

  public static void setClassLoaderFactory(JdbcClassLoaderFactory factory)
  {
    _classLoaderFactory = factory;
  }

  public Properties getProperties()
  {
    return _props;
  }

  public String getConnectionURL()
  {
    return _props.getProperty("customUrl");
  }
}
