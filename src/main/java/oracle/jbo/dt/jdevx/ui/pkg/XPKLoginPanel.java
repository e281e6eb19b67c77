/*
 * Static helpers that obtain a JDBC connection for the design-time application, either from a raw
 * connect string or from a named IDE connection. Missing credentials are collected with a password
 * prompt, then an XPKLoginThread runs under a wait dialog and its connection, or null, is
 * returned. When no stored properties exist for the name, getNewConnection shows a connection
 * panel in a dialog and, if confirmed, saves the application and returns its connection.
 * Credentials typed into a prompt are copied onto the application's connection only after a
 * successful connect, and a cached password that fails is cleared.
 */
package oracle.jbo.dt.jdevx.ui.pkg;

import java.awt.Component;
import java.sql.Connection;
import java.util.Properties;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboConnection;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuPasswordDialog;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;

//-------------------------------------------------------------------------------
// XPKLoginPanel
//-------------------------------------------------------------------------------
public class XPKLoginPanel
{
  //-----------------------------------------------------------------------------
  // Methods
  //-----------------------------------------------------------------------------
  
  public static Connection testConnection(Component comp, JboApplication app, String connectString, String userName, String password, String connectType, boolean bPrompt )
  {
    Connection connection = null;
    // A non-empty connect string is tried directly; without one the user is asked to define a
    // connection for the application; with neither, null is returned.
    if( connectString != null && connectString.length() > 0 )
    {
      if( bPrompt )
      {
        DtuPasswordDialog dlg = DtuUtil.promptForPassword(comp, userName, password);
        
        if( dlg == null ) 
          return null;
        
        password = dlg.getPassword();
        userName = dlg.getUserName();
        // The prompt has already run, so the thread is told not to prompt again and uses the plain
        // wait dialog.
        bPrompt = false;      
      }
            
      // This constructor stores the connect string as connectText and leaves connectName null.
      XPKLoginThread thread = new XPKLoginThread( comp, app, connectString, userName, password, connectType, bPrompt  );
      Object[] args = new Object[] { connectString  };
      thread.runWithWaitDialog( comp, Res.getString( Res.CONNECTIONTESTWAIT ), 
                                        Res.format( Res.CONNECTIONWAIT, args ),
                                                    true, true );
       
      connection = thread.getConnection();
    } 
    else if( app != null )
    {
      connection = getNewConnection( comp, app, null, false );
    }
    
    return connection;
  }
  
  public static Connection testConnection(Component comp, JboApplication app, String connectName, String connectType )
  {
    Connection connection = null;
    try
    {
      Properties props = null;
      if( connectName != null && connectName.length() > 0 )
      {
        props = JboConnection.getConnectionProperties(app, connectName);
        if( props != null )
        {        
          String userName = JboConnection.getConnectionUserName(app, connectName, props);
          String password = JboConnection.getConnectionPassword(app, connectName, props);
          
          boolean bCachedPassword = false;
          // A missing stored password is taken from the application's own connection when the
          // names match; bCachedPassword records this so a failed connect clears it below.
          if( password == null && 
              app != null && 
              connectName.equals(app.getConnection().getName()) )
          {
            password = app.getConnection().getPassword();
            bCachedPassword = (password != null);
          }             
          
          // Prompt only when user or password is still missing and the application is not
          // upgrading; e.g. user set, password null, not upgrading gives true. bPrompted keeps
          // this result for later, while bPrompt, handed to the thread, turns false once prompted
          // here.
          boolean bPrompted = (password == null || userName == null) && (app == null || !app.isUpgrading());                    
          boolean bPrompt = bPrompted;
                   
          if( bPrompted )
          {
            DtuPasswordDialog dlg = DtuUtil.promptForPassword(comp, userName, password);
            
            if( dlg == null )
              return null;
            
            userName = dlg.getUserName();
            password = dlg.getPassword();
            
            bPrompt = false;
          }
                    
          XPKLoginThread thread;     
          // The connect string comes from the named properties; the thread fetches the connection
          // itself by connectName.
          thread = new XPKLoginThread( comp, app, 
                                connectName,
                                JboConnection.getConnectionConnectString(app, connectName, props), 
                                userName, password, 
                                connectType, bPrompt );
          connection=null;
          Object[] args = new Object[] { connectName  };
          thread.runWithWaitDialog( comp, Res.getString( Res.CONNECTIONTESTWAIT ), 
                                            Res.format( Res.CONNECTIONWAIT, args ),
                                                        true, true );
          
          connection = thread.getConnection();
          
          // Only prompted credentials that worked are copied onto the application's connection,
          // together with the connection name.
          if( app != null && bPrompted && connection != null )
          {
            app.getConnection().setNamedConnection(connectName);
            app.getConnection().setName(connectName);
            app.getConnection().setUserName(thread.userName);
            app.getConnection().setPassword(thread.password);
          } 
          if( connection == null && bCachedPassword )
            app.getConnection().setPassword(null);     
          
          // In unit tests a failed connect raises an exception carrying the thread's error instead
          // of returning null.
          if( connection == null && thread.exception != null && JboApplication.isUnitTest() )
            JboException.throwException( "Unable to connect.", app, thread.exception );      
          
          return connection;
        }
      }
      
      // No stored properties, or no name: unless upgrading, fall back to defining a new
      // connection, naming the lost one in the hint.
      if( props == null && app != null && !app.isUpgrading() )
      {
        String connectPrompt = null;
        if( connectName != null && connectName.length() > 0 )
        {
          Object[] args = new Object[] {connectName};
          connectPrompt = Res.format( Res.RECONNECTERROR, args );           
        }
                  
        // The application is attached to the panel, and so updated, only when it has no connection
        // name yet or already uses this name.
        boolean bSaveApp = app != null && (app.getConnection().getConnectionName() == null ||
                                           app.getConnection().getConnectionName().equals(connectName));
        return getNewConnection( comp, app, connectPrompt, bSaveApp );    
      }
    }
    catch( Exception ex )
    {
      // Under unit tests the failure propagates with its cause.
      if( JboApplication.isUnitTest() )
        throw (ex instanceof RuntimeException) ? (RuntimeException) ex : new RuntimeException( ex );
    }
     
    // fall back to a simple error dialog 
    DtuUtil.errorMessageDialog(SysIde.getIdeFrame(), Res.getString( Res.UNABLE_TO_CONNECT_ ), null);
    // Reached when upgrading, when app is null and no properties were found, or after an exception
    // outside unit tests.
    return null;
  }
  
  
  public static Connection getNewConnection( Component comp, JboApplication app, String connectPrompt, boolean bSaveApp )
  {
    // Modal dialog owned by the IDE frame that hosts a single XPKConnectPanel.
    DtuWizardPanelDialog aDlg = new DtuWizardPanelDialog(SysIde.getIdeFrame(), null, null, true, false);
    XPKConnectPanel panel = new XPKConnectPanel(aDlg);    
    if( app != null )
      panel.setConnection( app.getConnection() );
    if( bSaveApp )
      panel.setApplication (app);
    
    // A prompt given by the caller replaces the panel's hint text.
    if (connectPrompt == null)        
      connectPrompt = Res.getString( Res.PLEASECONNECT );
    else
      panel.hintText.setText( connectPrompt );
    
    aDlg.setWizardPanel( panel );
    
    boolean bRet = false;

    // When another design-time dialog is visible, this one opens as its sub-dialog so it stacks
    // above it.
    if( DtuDialog.getActiveDialog() != null && DtuDialog.getActiveDialog().isVisible() )
      bRet = aDlg.showSubDialog();
    else
      bRet = aDlg.showDialog();    

    if( bRet )
    {
      // On confirmation the application is saved and its connection's current JDBC connection
      // returned; this needs a non-null app.
      DtuUtil.saveObject( comp, app, false, false, false);
      return app.getConnection().getConnection();
    }
    return null;
  }
  
}
