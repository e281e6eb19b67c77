package oracle.jbo.dt.jdevx.ui;

import java.net.URL;
import java.sql.Connection;

import oracle.ide.Ide;
import oracle.ide.model.NodeFactory;
import oracle.jbo.dt.jdevx.JdvIde;
import oracle.jbo.dt.jdevx.JdvJpxNode;
import oracle.jbo.dt.jdevx.JdvNode;
import oracle.jbo.dt.jdevx.JdvRecognizer;
import oracle.jbo.dt.jdevx.ui.pkg.XPKLoginPanel;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuUtil;

/**
 * Adds project-file recognition to the base recognizer and supplies the dialogs, nodes and
 * connections used here.
 */
public class JdxRecognizer extends JdvRecognizer
{
  /** additional recognizers specific to the ide */
  public Class recognize( URL locStr)
  {
    // A null URL goes straight to the base recognizer.
    if (locStr != null)
    {
      String ext = SysIde.getInstance().getURLSuffix( locStr);
      // Only a non-empty suffix equal to the project XML suffix maps to an application node.
      if (ext.length() > 0 && ext.equals( JboFileUtil.JPR_XML_SUFFIX))
      {
        // Container mode picks the container node class; otherwise the plain application node
        // class is used.
        if (JdvIde.isJpxContainer())
          return(JdxAppContainerNode.class);
        else
          return(JdxAppNode.class);
      }
    }
    // Every URL not handled above is left to the base recognizer.
    return(super.recognize( locStr));
  }

  /**
   * Create a node for the application object
   */
  protected JdvJpxNode doCreateJboAppNode( URL myUrl,
                                           JboApplication app)
  {
    // Reuses the node the factory already holds for this URL.
    try
    { return((JdvJpxNode)NodeFactory.findOrCreate( myUrl)); }
    catch (Throwable ex) 
    {
      // Any failure in lookup or in the cast builds a new application node directly from the URL
      // and application.
      return( new JdxAppNode( myUrl, app));
    }      
  }

  /**
   * Create the root JboNode object
   */
  protected JdvNode doCreateJboNode( )
  { return( new JdxNode()); }

  /** show a messagebox dialog */
  public int messageBox( String title, String message, int buttonType, int iconType)
  { return DtuUtil.messageBox( null, message, buttonType, iconType); }

  /** display an error dialog that give the description and parses info out of the throwable stacktrace */
  public void errorMessageBox( String message, Throwable ex)
  { DtuUtil.errorMessageDialog( null, message, ex); }

  /** create a BOM for the passed in Application object */
  public void createBOM( JboApplication app)
  { DtuUtil.addJboAppUIListener( app); }

  /** establishes a connection to the db */
  public Connection getConnection( JboApplication app,
                                   String connectName,
                                   String userName,
                                   String password,
                                   boolean bPrompted)
  { return XPKLoginPanel.testConnection( Ide.getMainWindow(), app, connectName, userName, password, "JDBC", bPrompted); }

  /** get a connection for a named design-time connection */
  public Connection getConnection( JboApplication app,
                                   String connectName)
  { return XPKLoginPanel.testConnection( Ide.getMainWindow(), app, connectName, "JDBC"); }

  /** cause a beep */
  public void beep( )
  { Ide.getMainWindow().getToolkit().beep(); }
}
