// Stand-in for the host IDE's application connections: the stand-in keeps one set of named connections for every application.
package oracle.jdeveloper.db;

public class AppDatabaseConnections
{
  public static DatabaseConnections getAppDatabaseConnections(oracle.ide.Context context)
  {
    return DatabaseConnections.getInstance();
  }

  public static DatabaseConnections getAppDatabaseConnections()
  {
    return DatabaseConnections.getInstance();
  }
}
