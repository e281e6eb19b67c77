/*
 * Static helpers that get a database connection for an application. They prompt for credentials
 * when needed and run the connect in a KPKLoginThread with a wait dialog. When no connection name
 * is available, they fall back to a dialog in which the user sets up a connection. The
 * four-argument testConnection looks up a named connection's properties and either connects itself
 * or hands the application's current connection settings to the seven-argument form. A null result
 * means the user cancelled or no connection was obtained.
 */
package oracle.jbo.dt.kava.ui.pkg;

import java.awt.Component;
import java.sql.Connection;
import java.util.Properties;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboConnection;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuPasswordDialog;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;

public class KPKLoginPanel 
{
  /**
   * Connects with the given connect string, optionally prompting for user name and password first.
   * Without a connect string, asks for a new connection for the application.
   */
  public static Connection testConnection(Component coPanel, 
                                          JboApplication application, 
                                          String connectName, 
                                          String loginName, 
                                          String passwordName, 
                                          String connectType,
                                          boolean bPrompted)
  {
    Connection connection = null;
    // A non-empty connect string is tried directly; otherwise the application, if any, is asked
    // for a new connection.
    if (connectName != null && connectName.length() > 0)
    {
      if (bPrompted)
      {
        DtuPasswordDialog dlg = DtuUtil.promptForPassword(coPanel, loginName, passwordName);
        // A null dialog means the prompt was cancelled, so no connection is attempted.
        if (dlg == null)
        {
          return null;
        }
        else
        {
          passwordName = dlg.getPassword();
          loginName = dlg.getUserName();
        }
      }
      // The five-argument constructor leaves the thread without a connection name, so its run
      // takes the raw JDBC path with these credentials.
      KPKLoginThread connThread = new KPKLoginThread(coPanel, connectName, loginName, passwordName,  connectType) ;
  
      Object args[] = new String [1];
      args[0] = connectName;
      connThread.runWithWaitDialog (coPanel, Res.getString(Res.CONNECTIONTESTWAIT),
                                    Res.format(Res.CONNECTIONWAIT, args),
                                      true ,
                                      true
                                    );
        
      connection = connThread.getConnection();
    }
    else if (application != null)
    {
      // The null prompt makes getNewConnection use its default "please connect" text.
      connection = KPKLoginPanel.getNewConnection(coPanel, application, null);
    }
    return connection;
  }

  public static Connection testConnection(Component coPanel, 
                                          JboApplication application, 
                                          String sConnName,
                                          String connectType)
  {
    Connection connection = null;
    
    Properties dbProps;
    try
    {
      dbProps = null;
      String cName;
      if (sConnName != null && sConnName.length() > 0)
      {
        dbProps = JboConnection.getConnectionProperties (application, sConnName);
        if (dbProps != null)
        {
          cName = JboConnection.getConnectionUserName(application, sConnName, dbProps);
          String pName = JboConnection.getConnectionPassword(application, sConnName, dbProps);
          // A missing user or password forces the prompt, prefilled with whatever was stored: for
          // example, a stored user with a null password shows that user and an empty password
          // field.
          boolean bPrompted = (pName == null || cName == null);
          if (bPrompted)
          {
            DtuPasswordDialog dlg = DtuUtil.promptForPassword(coPanel, cName, pName);
            if (dlg == null)
            {
              return null;
            }
            cName = dlg.getUserName();
            pName = dlg.getPassword();
          }
          // Because the thread is given a connection name, its run fetches that named connection
          // and returns without using the connect string.
          KPKLoginThread connThread = new KPKLoginThread(coPanel, sConnName, JboConnection.getConnectionConnectString(application, sConnName, dbProps), cName, pName,  connectType) ;
          connection = null;
          Object args[] = new String [1];
          args[0] = sConnName;
          connThread.runWithWaitDialog (coPanel, Res.getString(Res.CONNECTIONTESTWAIT),
                                        Res.format(Res.CONNECTIONWAIT, args),
                                          true ,
                                          true
                                        );
          connection = connThread.getConnection();
          return connection;
        }
        else
        {
          // When a name is given but has no properties, the application's current connection is
          // retried with its stored string, user, password and prompt flag, always as JDBC.
          JboConnection conn = application.getConnection();
          return (KPKLoginPanel.testConnection(coPanel, application, conn.getConnectName(), conn.getUserName(), conn.getPassword(), "JDBC", conn.isPrompted()));
        }
      }
      else if (dbProps == null && application != null)
      {
        String connectPrompt = null;
        if (sConnName != null && sConnName.length() > 0)
        {
          Object args[] = new String [1];
          args[0] = sConnName;
          connectPrompt = Res.format(Res.RECONNECTERROR, args );
        }
        return (KPKLoginPanel.getNewConnection(coPanel, application, connectPrompt));
      }
    }
    catch (Exception e)
    {
    }
    // Also reached when the name is empty and the application is null.
    DtuUtil.errorMessageDialog (SysIde.getIdeFrame(), Res.getString(Res.UNABLE_TO_CONNECT_), null);
    return null;
  }

  public static Connection getNewConnection(Component coPanel, JboApplication application, String connectPrompt )
  {
    DtuWizardPanelDialog aDlg = new DtuWizardPanelDialog (SysIde.getIdeFrame(), null, null, true, false) ;
    // The panel starts from the application's current connection.
    KPKConnectPanel panel  = new KPKConnectPanel(aDlg ) ;
    panel.setConnection(application.getConnection());
    if (connectPrompt == null)
    {
      connectPrompt = Res.getString(Res.PLEASECONNECT);
    }
    aDlg.setWizardPanel (panel) ;
   boolean bRet = false;
 
    // If another dialog is visible, this one is shown as a sub-dialog of it.
    if(DtuDialog.getActiveDialog() != null &&
    DtuDialog.getActiveDialog().isVisible())
    {
      bRet =  aDlg.showSubDialog();
    }
    else
    {
      bRet = aDlg.showDialog();
    }
 
    if( bRet )
    {
      // On OK, the application is saved before its connection object hands back the connection.
      DtuUtil.saveObject(coPanel, application, false, false, false);
      return (application.getConnection().getConnection());
    }
    return null ;
  }

}
