/*
 * Background task that opens a named IDE database connection, run under a wait dialog by the
 * static helpers in XPKLoginPanel. When bPrompted is set, the wait dialog asks for credentials
 * once it opens, and run() spins at minimum priority until the dialog reports the prompt finished
 * or cancelled. New user or password values are written into the stored connection properties and
 * saved before the connection is fetched by name. The result and any error are left in connection
 * and exception for the caller to read after the wait dialog closes.
 */
package oracle.jbo.dt.jdevx.ui.pkg;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.sql.Connection;
import java.util.Properties;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboConnection;
import oracle.jbo.dt.ui.main.DtuPasswordDialog;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuLongOpThread;
import oracle.jbo.dt.ui.main.dlg.DtuWaitDialog;
import oracle.jdeveloper.db.ConnectionException;
import oracle.jdeveloper.db.DatabaseConnections;

class XPKLoginThread
  extends DtuLongOpThread
{
  protected Properties connProps = null;
  protected Component coPanel;
  protected String connectName = null;
  protected String connectText;
  protected String userName;
  protected String password;
  protected Connection connection = null;
  protected Throwable exception = null;
  protected JboApplication app = null;
  /**
   * When true the credential prompt is left to XPKLoginWaitDialog and run() waits for it.
   */
  protected boolean bPrompted = false;
  
  public XPKLoginThread( Component comp, JboApplication app,
                         String connect, String login, String passwordText,
                         String type, 
                         boolean bPrompt )
  {
    coPanel = comp;
    connectText = connect;
    userName = login;
    password = passwordText;
    bPrompted = bPrompt;
    this.app = app;
  }
  
  public XPKLoginThread( Component comp, JboApplication app,
                         String connName,
                         String connect, String login, String passwordText,
                         String type, 
                         boolean bPrompt )
  {
    coPanel = comp;
    connectName = connName;
    connectText = connect;
    userName = login;
    password = passwordText;
    bPrompted = bPrompt;
    this.app = app;
  }
  
  public void runWithWaitDialog(Component comp, String title, String text, boolean bModal, boolean bAllowsClose)
  {      
    super.runWithWaitDialog( comp, title, text, bModal, bAllowsClose);
  }
  
  /**
   * Called from the wait dialog's windowOpened; returns false only when the prompt is dismissed,
   * and sets bApply once new credentials are taken.
   */
  protected boolean loginDialogCheck( Component comp )
  {
    if( bPrompted)
    {
      DtuPasswordDialog dlg = DtuUtil.promptForPassword(comp, userName, password);
      
      if( dlg == null )
        return false;
      
      password = dlg.getPassword();
      userName = dlg.getUserName();
      
      bApply = true; 
    }      
    
    return true;
  }
  
  protected DtuWaitDialog createWaitDialog( Frame parentFrame, Dialog parentDlg, 
                                            String title, String text, boolean bModal )
  {
    // Only a prompting thread needs the login wait dialog, because run() casts waitDlg to it and
    // polls its flags.
    if( !bPrompted)
      return super.createWaitDialog( parentFrame, parentDlg, title, text, bModal);
    
    if( parentDlg != null )        
      return new XPKLoginWaitDialog(this, parentDlg, title,text,bModal);   
      
    return new XPKLoginWaitDialog(this, parentFrame, title,text,bModal);    
  }
  
  public void run(  )
  {

    Exception ex = null;
    connection = null;

    
    try
    {
      if( bPrompted)
      {
        int oldPriority = this.getPriority();
        try
        {
          setPriority( Thread.MIN_PRIORITY );
          
          // Busy-waits, yielding at lowest priority, until the wait dialog's windowOpened has
          // finished the prompt.
          while (!((XPKLoginWaitDialog)waitDlg).bLoginDone)
          {
            yield();
          }
        }
        finally { setPriority( oldPriority ); }
        
        // A cancelled prompt ends the run with bApply false and no connection, so the finally
        // block reports nothing.
        if( ((XPKLoginWaitDialog)waitDlg).bCancelled )
        {
          bApply = false;               
          return;
        }
      }
      
      if(connectName != null)
      {
        connProps = JboConnection.getConnectionProperties(app, connectName);
      }
      
      // Stored properties are rewritten only when user or password differ; e.g. stored user HR and
      // entered hr differ, as the compare is case-sensitive.
      if( connProps != null )
      {
        boolean bSave = false;
        
        if(userName != null)
        {
          String oldName = connProps.getProperty("user");
          if( oldName == null || !oldName.equals(userName) )
          {
            connProps.put("user", userName);
            bSave = true;
          }
        }
        if(password != null)
        {
          String oldName = connProps.getProperty("password");
          if( oldName == null || !oldName.equals(password) )
          {
            connProps.put("password", password);
            bSave = true;
          }
        }
        if( bSave )
        {          
          DatabaseConnections dc = JboConnection.getAppDatabaseConnections(app);
          if(dc != null)
          {
            // The entry is removed and re-added under the same name, then the whole list saved, so
            // the fetch below uses the new credentials.
            dc.removeConnection(connectName);            
            dc.addConnection(connectName, connProps);
            dc.saveConnections();
          }
        }
      }
      
      // Without a connection name nothing is fetched and connection stays null.
      if(connectName != null)
      {
        DatabaseConnections dc = JboConnection.getAppDatabaseConnections(app);
        if(dc != null)
        {
          connection = dc.getConnection(connectName);
        }
      }
      
    }
    catch( ConnectionException se )
    {
      // Errors are reported only while bApply is set; a ConnectionException adds its message to
      // the text, other exceptions are passed to the dialog.
      if( bApply )
      {
        ex = se;
        Object[] args = new Object[] { connectName };
        errorMessageDialog(coPanel, Res.format( Res.CONNECTERRORXX, args ) +"\n\n"+ex.getMessage(), null);
      }
    }
    catch( Exception se )
    {
      if( bApply )
      {
        ex = se;
        Object[] args = new Object[] { connectName };
        errorMessageDialog(coPanel, Res.format( Res.CONNECTERRORXX, args ), se);
      }
    }
    catch( ThreadDeath se ) 
    {    
    }
    finally
    {   
      // exception is published before the wait dialog is removed; a null connection with no error
      // still gets a generic message.
      exception = ex;
      removeWaitDialog(); 
      if( connection == null && ex == null && bApply)
        errorMessageDialog(coPanel, Res.getString( Res.UNABLE_TO_CONNECT_ ), null);
    }
    
  }
  
  public Connection getConnection(  )
  {
    return connection;
  }
  
  protected void errorMessageDialog( Component comp, String text, Exception ex)
  {
    // Under the test driver, error dialogs are suppressed.
    if( JboApplication.isTestDriver() )
      return;
        
    super.errorMessageDialog( comp, text, ex );
  }  
}
