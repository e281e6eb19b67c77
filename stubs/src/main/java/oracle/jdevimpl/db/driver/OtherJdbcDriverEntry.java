// Stand-in for the host IDE's registered JDBC driver: its driver class and the library that holds it.
package oracle.jdevimpl.db.driver;

import oracle.jdeveloper.library.Library;

public class OtherJdbcDriverEntry
{
  private final String _driverClass;
  private final Library _library;

  public OtherJdbcDriverEntry(String driverClass, Library library)
  {
    _driverClass = driverClass;
    _library = library;
  }

  public String getDriverClass()
  {
    return _driverClass;
  }

  public Library getDriverLibraryInstance()
  {
    return _library;
  }
}
