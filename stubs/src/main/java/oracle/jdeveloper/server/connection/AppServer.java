// Stand-in for the host IDE: AppServer, with the members the project calls.
package oracle.jdeveloper.server.connection;

public class AppServer
{
  public oracle.jdeveloper.db.adapter.DatabaseProvider getAppServerProvider()
  {
    return null;
  }
}
