// Stand-in for the host IDE's JDBC driver settings: the drivers registered beside those on the class path (none in the stand-in).
package oracle.jdevimpl.db.driver;

import java.util.ArrayList;
import java.util.List;

public class DriverOptions
{
  private static final DriverOptions _options = new DriverOptions();
  private final List<OtherJdbcDriverEntry> _registry = new ArrayList<OtherJdbcDriverEntry>();

  public static DriverOptions getDriverOptions()
  {
    return _options;
  }

  public List<OtherJdbcDriverEntry> getDriverRegistry()
  {
    return _registry;
  }
}
