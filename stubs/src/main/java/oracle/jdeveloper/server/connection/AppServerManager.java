// Stand-in for the host IDE: AppServerManager, with the members the project calls.
package oracle.jdeveloper.server.connection;

public class AppServerManager
{
  public static oracle.jdeveloper.server.connection.AppServerManager getInstance()
  {
    return new AppServerManager();
  }
  public oracle.jdeveloper.server.connection.AppServer getAppServer(String s)
  {
    return null;
  }
}
