/*
 * Background task that opens a database connection for the login helpers and stores it for
 * getConnection to read afterwards. A named connection is taken from the application database
 * connections; otherwise, for connect type "JDBC" only, it loads the Oracle JDBC driver and
 * connects through DriverManager with the connect string and credentials. Failures are reported in
 * error dialogs, and the wait dialog is removed on every path.
 */
package oracle.jbo.dt.kava.ui.pkg;

import java.awt.Component;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

import oracle.jbo.dt.objects.JboConnection;
import oracle.jbo.dt.ui.main.dlg.DtuLongOpThread;
import oracle.jdeveloper.db.DatabaseConnections;

class KPKLoginThread extends DtuLongOpThread
{
  protected Properties               connProps = null;
  protected Component                coPanel ;
  protected String                   connectName = null;
  protected String                   connectText;
  protected String                   loginText;
  protected String                   passwordText;
  protected Connection               connection = null;
  protected String                   connectType = "JDBC";

  public KPKLoginThread( Component target, String connect, String login, String password, String type )
  {
    coPanel = target ;
    connectText = connect;
    loginText  = login;
    passwordText = password;
    connectType = type;
  }

  public KPKLoginThread( Component target, String name, String connect, String login, String password, String type )
  {
    coPanel = target ;
    connectName = name;
    connectText = connect;
    loginText  = login;
    passwordText = password;
    connectType = type;
  }

  public void run()
  {
    Exception       ex = null;
    // Cleared first so that a failed run never leaves an earlier connection to be returned.
    connection = null;

    try
    {
      // a named connection is taken from the application's database connections
      if (connectName != null)
      {
        Properties props = JboConnection.getConnectionProperties(null, connectName);
        // Without properties the connection stays null; the finally block may then report that no
        // connection was made.
        if (props != null)
        {
          DatabaseConnections dc = JboConnection.getAppDatabaseConnections( null );
          connection = dc.getConnection(connectName);
        }
        // Returning from inside try still runs the finally block, so the wait dialog is removed.
        return;
      }
      
      // Any other connect type ends with a null connection and no exception.
      if (!connectType.equals("JDBC"))
      {
        return;
      }
      connection = getJdbcConnection(connectText, loginText, passwordText);

    }
    catch(SQLException se)
    {
      ex = se;
      // SQL errors and other failures share one message; a missing driver class gets its own
      // message.
      errorMessageDialog( coPanel, Res.getString ( 23), se);
    }
    catch(ClassNotFoundException se)
    {
      ex = se;
      errorMessageDialog( coPanel, Res.getString ( 24),  se);
    }
    catch(Exception se)
    {
      ex = se;
      errorMessageDialog( coPanel, Res.getString ( 23), se);
    }
    finally
    {
      removeWaitDialog() ;
      // The "no connection" message appears only when nothing was caught and bApply is set, so a
      // failure is not reported twice.
      if ( connection == null && ex == null && bApply )
        errorMessageDialog( coPanel, Res.getString ( 25), null);
    }
  }

  protected Connection getJdbcConnection(String connectText, String loginText, String passwordText) throws Exception
  {
    // Loading the driver class registers it with DriverManager; if it is missing,
    // ClassNotFoundException is thrown and caught by run.
    Class.forName("oracle.jdbc.OracleDriver");
    connection = DriverManager.getConnection  (connectText, loginText, passwordText ) ;
    return connection;
  }

  public Connection getConnection()
  {
    return connection ;
  }

  protected void errorMessageDialog(Component target, String message, Exception ex)
  {
    super.errorMessageDialog(target, message, ex);
  }

}
