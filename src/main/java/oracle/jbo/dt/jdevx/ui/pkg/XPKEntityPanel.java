/*
 * Wizard page where the user picks a target package and chooses database tables, each chosen table
 * becoming a PKEntitySelection whose entity name is made unique in that package. The page keeps
 * both its JboConnection and the raw JDBC Connection it opened, and bInit records whether the page
 * has been set up for the current connection. enter() opens the connection, refreshes the stored
 * password and fills the database objects panel only when bInit is false. leave() copies the
 * chosen list into the wizard, then checks pending renames, the package and name uniqueness before
 * the wizard may move on. container tracks the package the selections belong to and is rewritten
 * by createEntitySelection and leave.
 */
package oracle.jbo.dt.jdevx.ui.pkg;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Properties;

import javax.swing.JPanel;
import javax.swing.tree.MutableTreeNode;

import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboConnection;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.ui.entity.EOWizard;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.dlg.DtiWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.images.DtuImageLoader;
import oracle.jbo.dt.ui.main.tree.DtuBaseTree;
import oracle.jbo.dt.ui.pkg.PKEntitySelection;
import oracle.jbo.dt.ui.pkg.PKEntityThread;
import oracle.jbo.dt.ui.pkg.PKModelPackagePanel;
import oracle.jbo.dt.util.GridConstraints;
import oracle.jdeveloper.db.AppDatabaseConnections;
import oracle.jdeveloper.db.DatabaseConnections;

//-------------------------------------------------------------------------------
// XPKEntityPanel
//-------------------------------------------------------------------------------
public class XPKEntityPanel extends DtuWizardPanel {

  /**
   * Also holds the dialog passed to the second constructor, cast to DtiWizard; leave() and the
   * name checks cast it further to XPKComponentWizard.
   */
  protected DtiWizard theWizard = null;
  protected JboApplication app = null;
  protected XPKSelectDatabaseObjectsPanel dbObjectsPanel = null;
  protected DtuHintText entityPanelLabel = new DtuHintText();
  protected PKModelPackagePanel pkPanel;
  protected JPanel entityPanel = new JPanel();
  /**
   * JDBC connection opened by enter(); it is compared with connection.getConnection() to notice
   * that the wizard switched to another connection.
   */
  protected Connection conn = null;
  protected JboConnection connection = null;
  /**
   * Package the selections go into; it supplies the package name in enter() when the package field
   * is empty, and is handed to each PKEntityThread.
   */
  protected JboPackage container = null;
  /**
   * True once enter() has set the page up for the current connection; cleared when the connection
   * is missing or has changed.
   */
  protected boolean bInit = false;


  /**
   * Takes app from the wizard and builds pkPanel before jbInit adds it. container stays null here.
   */
  public XPKEntityPanel( DtiWizard theWizard )
  {
    super(theWizard);
    this.theWizard = theWizard;
    app = theWizard.getApplication();
    pkPanel = new PKModelPackagePanel( app );

    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }


  public XPKEntityPanel( DtiDialog theDialog, JboApplication theApp, JboPackage cont )
  {
    super( theDialog );
    // The dialog must also be a DtiWizard, otherwise this cast throws ClassCastException.
    theWizard = (DtiWizard)theDialog;
    app = theApp;
    pkPanel = new PKModelPackagePanel( app );
    setContainer( cont );

    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }


  /**
   *  This is a stub to access the invoke method for the wizard
   */
  static public void invokePKEntityDialog( Frame frame, JboApplication app  )
  {
    XPKComponentWizard.invokePKComponentWizard( frame, app );
  }


  public void jbInit()
    throws Exception
  {
    // Built first so it can be placed inside entityPanel below; it receives this page as its
    // owner.
    dbObjectsPanel = new XPKSelectDatabaseObjectsPanel( this );

    entityPanel.setLayout(new GridBagLayout());
    entityPanelLabel.setText( Res.getString( Res.SCHEMA_HINT ), 2 );

    setLayout(new GridBagLayout());

    // PK Model Container and Package fields
    add(pkPanel,
        new GridConstraints(0, 1, 3, 1, 1.0D, 0.0D,
                            GridBagConstraints.NORTHWEST,
                            GridBagConstraints.HORIZONTAL,
                            new Insets(0, 0, 5, 0), 0, 0));

    // add database objects panel to the entity panel
    add(entityPanel, new GridConstraints(0, 2, 3, 1, 1.0D, 1.0D,
                                         GridBagConstraints.NORTHWEST,
                                         GridBagConstraints.BOTH,
                                         new Insets(5, 0, 0, 0), 0, 0));
    // The hint label sits above the table chooser inside entityPanel; only the chooser takes extra
    // vertical space (weighty 1.0, fill BOTH).
    entityPanel.add(entityPanelLabel,
                    new GridConstraints(0, 0, 2, 1, 1.0D, 0.0D,
                                        GridBagConstraints.WEST,
                                        GridBagConstraints.HORIZONTAL,
                                        new Insets(0, 0, 0, 4), 0, 0));
    entityPanel.add(dbObjectsPanel,
                    new GridConstraints(0, 2, 2, 1, 1.0D, 1.0D,
                                        GridBagConstraints.WEST,
                                        GridBagConstraints.BOTH,
                                        new Insets(0, 0, 0, 0), 0, 0));

    doSetNames();
  }

  public void onClose()
  {
    // Closes the chooser's database connection before the base class tears down the page.
    dbObjectsPanel.closeConnection();
    super.onClose();
  }


  void doSetNames(  )
  {
    entityPanelLabel.setName( "EntityPanelLabel" );
    entityPanel.setName( "EntityPanel" );
  }


  protected XPKSelectDatabaseObjectsPanel getDBObjectsPanel()
  {
    return dbObjectsPanel;
  }


  protected String getPKCreateObjectsLabelText(  )
  {
    return Res.getString( Res.ENTITIES_AND_ASSOCIATIONS );
  }


  public void setConnection( JboConnection conn )
  {
    this.connection = conn;
  }


  public JboConnection getConnection(  )
  {
    return connection;
  }


  public void setContainer( JboPackage conn )
  {
    this.container = conn;
  }


  public void setPackageName( String pkName )
  {
     pkPanel.setPackageName( pkName );
  }


  public String getPackageName(  )
  {
    return pkPanel.getPackageName();
  }


  public PKModelPackagePanel getPackagePanel(  )
  {
    return pkPanel;
  }


  public void enter( NamedObject object )
  {
    // A fresh setup is forced when no JboConnection is set yet or no JDBC connection has been
    // opened, and the application's connection is taken in that case.
    if( connection == null || conn == null )
    {
      bInit = false;
      setConnection( app.getConnection() );
    }
    else if( connection != null && conn != null )
    {
      // The same JboConnection with a different underlying JDBC connection than the one opened
      // earlier also means the page must be rebuilt.
      if( connection.getConnection() != conn )
        bInit = false;
    }

    // enter the package
    String pkName = pkPanel.getPackageName();

    // An empty package field falls back to the container's package, or, with no container, to the
    // application's default business package.
    if (pkName == null || pkName.length() == 0 )
      pkName = (container != null) ? container.getPackageName() :
                                    theWizard.getApplication().getDefaultBusinessPackage().getPackageName();

    pkPanel.enter( pkName );

    if (!bInit)
    {
      pkPanel.addCreateObjectsLabel(getPKCreateObjectsLabelText());

      boolean bEntity = true;
      boolean bView = true;
      pkPanel.enter( container );

      // Connecting is tried only for a connection reported as valid; otherwise
      // checkValidConnection below disables the page.
      if (connection.hasValidConnection())
      {
        try
        {
          Properties props = connection.getConnectionProperties();

          if( props != null )
          {
            // The stored password is read before connect() so a password entered while connecting
            // can be detected afterwards; conn is assigned only here, so with no properties it
            // stays null and the next enter() sets the page up again.
            String oldPassword = JboConnection.getConnectionPassword( app, connection.getNamedConnection(), props );
            conn = connection.connect();
            String newPassword = connection.getPassword();
            // Example: no stored password (null) and the user typed one while connecting, so they
            // differ; the props get the new password and are written back under the same
            // connection name.
            if( newPassword != null && !newPassword.equals(oldPassword) )
            {
              // Update secured connections under model
              props.put("password", newPassword);
              DatabaseConnections dc = AppDatabaseConnections.getAppDatabaseConnections();
              if(dc != null)
                dc.updateConnection(connection.getNamedConnection(), connection.getNamedConnection(), props);
            }
          }
        }
        catch (Exception ex)
        {
          ex.printStackTrace();
          // The failure is shown to the user but setup goes on; the page is still checked and
          // filled below.
          DtuUtil.errorMessageDialog(this, ex.getMessage() != null ? ex.getMessage() : ex.toString(), null);
        }
      }

      // verify valid connection
      checkValidConnection();

      if( dbObjectsPanel != null )
        dbObjectsPanel.initPanel();

      // Set even after a failed connect; the next enter() still rebuilds the page if conn was left
      // null.
      bInit = true;
    }

    super.enter(object);
  }


  /**
   * Hands the wizard an Enumeration over the chosen list; the parent dialog must be an
   * XPKComponentWizard.
   */
  protected void saveNameListInWizard(  )
  {
    ((XPKComponentWizard)this.parentDlg).setEntityList( getEntityNameList() );
  }


  protected void resetNameListPackageNames( String pkName, JboPackage pkg )
  {
    // Moves each chosen selection whose package name differs from pkName into pkg; each selection
    // must carry a non-null package name since equals is called on it.
    for( int i = 0; i < dbObjectsPanel.getChosenListModel().getSize(); i++ )
    {
      PKEntitySelection sel = (PKEntitySelection)dbObjectsPanel.getChosenListModel().get(i);
      if( sel != null )
      {
        if( sel.getPackageName().equals( pkName ) )
          continue;

        sel.setPackage( pkg );
        sel.setPackageName( pkName );
      }
    }
  }


  public boolean leave( int fromWhere )
  {
    saveNameListInWizard();

    // With nothing chosen, all checks are skipped and the wizard may move on.
    if (dbObjectsPanel.getChosenListModel().getSize() > 0)
    {
      // Pending name edits are committed and settings saved before the package is read, so the
      // uniqueness check below sees the final names.
      if( !dbObjectsPanel.doSavePendingEntityNameChanges() )
        return false;

      dbObjectsPanel.doSaveSettings();

      JboPackage pkg = pkPanel.getPackage( false );
      String pkName = pkPanel.getPackageName();

      // An invalid package keeps the user on this page; container is updated only once the package
      // passes.
      if( !pkPanel.isValidPackage( app, pkg ) )
        return false;

      setContainer( pkg );

      resetNameListPackageNames( pkName, pkg );

      for( int i = 0; i < dbObjectsPanel.getChosenListModel().getSize(); i++ )
      {
        PKEntitySelection sel = (PKEntitySelection)dbObjectsPanel.getChosenListModel().get(i);

        if( sel != null )
        {
          // Each selection's name is checked in the chosen package; the first clash shows that
          // name and blocks leaving.
          if( !((XPKComponentWizard)theWizard).isUniqueName( pkg, pkName, getSelectedObjectName(sel), sel ) )
          {
            DtuUtil.errorMessageDialog(this, Res.getString( Res.PREVIOUSOBJECTNAME ) + "\n\n" + getSelectedObjectName(sel), null);
            return false;
          }
        }
      }
    }

    return super.leave( fromWhere );
  }


  protected void checkValidConnection()
  {
    // With no valid connection the whole page, package fields included, is disabled.
    if( !connection.hasValidConnection() )
    {
      // disable the panel when there is no valid connection
      enableContainer( this, false );
      ArrayList items = new ArrayList();
      items.add( Res.getString( Res.NO_VALID_CONNECTION ) );
    }
  }


  public Component getDefaultFocusControl()
  {
    // Focus starts in the list of available tables.
    return this.dbObjectsPanel.getAvailableTablesList();
  }


  /**
   * Return the panelImage to show in this panel.  Loads it only the
   * first time its needed.
   */
  public Image getLeftPanelImageObject()
  {
    if (panelImage == null)
    {
      // Reuses the entity-object wizard's left-panel image, found by that wizard's class name.
      panelImage = DtuImageLoader.getImage( DtuWizard.getClassLeftPanelImageName( EOWizard.class.getName() ), EOWizard.class );
    }
    return panelImage;
  }


  @Override
  public String getPanelName(  )
  {
    return Res.getString( Res.ENTITYNAMETAB2 );
  }


  public Enumeration getEntityNameList(  )
  {
    // Enumeration over the chosen PKEntitySelection entries in list order; the wizard, the summary
    // and the entity thread all read it.
    return dbObjectsPanel.getChosenListModel().elements();
  }


  protected PKEntityThread createEntityThread()
  {
    // The thread targets the current container and walks the chosen selections; the other
    // constructor arguments are fixed at null or false.
    PKEntityThread thread = new PKEntityThread(app, this.container, null, false, false, null);
    thread.setEnumeration(getEntityNameList());
    return thread;
  }


  protected String getDefaultEntitySuffix()
  {
    return "";
  }


  protected String getDefaultViewSuffix()
  {
    return "View";
  }


  protected PKEntitySelection createEntitySelection( String tableName )
  {
    // The package field is read and container reset here, so each selection uses the package named
    // at the moment its table is chosen.
    String pkName = pkPanel.getPackageName();
    JboPackage pkg = app.findPackageByName( pkName );
    setContainer( pkg );

    PKEntitySelection sel = new PKEntitySelectionX(app, pkg, tableName);
    sel.setPackageName( pkName );
    // The default name built from the table goes through getUniqueName with the entity suffix so
    // it does not clash in the package.
    String eoName = PKEntitySelection.getDefaultEntityName(app, pkg, tableName, null, true);
    eoName = getUniqueName( eoName, JboEntity.getDefaultNameSuffix(null) );
    sel.setEntityName(eoName);

    return sel;
  }


  protected String getSummaryEntityLabel(  )
  {
    return Res.getString( Res.CREATE_ENTITIES );
  }


  protected String getSummaryViewLabel(  )
  {
    return Res.getString( Res.CREATE_VIEWS );
  }


  protected void addSummaryTreeInfo( DtuBaseTree summaryTree, MutableTreeNode pageNode )
  {
    // Copies the selections out of the enumeration; the summary subtree is added only when at
    // least one table was chosen.
    ArrayList views = new ArrayList();

    Enumeration iter = getEntityNameList();
    while( iter.hasMoreElements() )
    {
      PKEntitySelection sel = (PKEntitySelection)iter.nextElement();
      views.add( sel );
    }

    if( views.size() > 0 )
      addSummaryTreeList( summaryTree, pageNode, views, getSummaryTreeChildIconName() );
  }


  protected String getSummaryTreeChildIconName(  )
  {
    return "entityObject.png";
  }


  protected boolean isValidRenameName( JboPackage pkg, String pkName, String newName,
                                       PKEntitySelection renameObject )
  {
    return ((XPKComponentWizard)theWizard).isValidRenameName( pkg, pkName, newName, renameObject );
  }


  protected String getUniqueName( String baseName, String suffix )
  {

    // The package is looked up from the field on each call, so uniqueness is tested against the
    // package currently named.
    String pkName = pkPanel.getPackageName();
    JboPackage pkg = app.findPackageByName( pkName );

    baseName = JboUtil.stripSuffixIfExists( baseName, suffix );
    String testName = baseName+suffix;
    // Candidates are base+suffix, then base+1+suffix, base+2+suffix and so on; e.g. base Emp with
    // suffix View tries EmpView, Emp1View, Emp2View. At most 299 names are tested, up to
    // base+298+suffix, and if all clash base+299+suffix is returned.
    for( int i = 1; i < 300; i++ )
    {
      if( isUniqueName( pkg, pkName, testName, null ) )
        return testName;

      testName = baseName+i+suffix;
    }

    return testName;
  }


  protected boolean isUniqueName( JboPackage pkg, String pkName, String testName,
                                  PKEntitySelection sel )
  {
    // Delegates to the wizard; getUniqueName passes a null selection, leave() passes the selection
    // being checked.
    return ((XPKComponentWizard)theWizard).isUniqueName( pkg, pkName, testName, sel );
  }


  protected String getSelectedObjectName(PKEntitySelection sel)
  {
    // Used by leave() both for the uniqueness test and for the name shown in its error; here the
    // entity name.
    return sel.getEntityName();
  }


  protected void setSelectedObjectName(PKEntitySelection sel, String newName)
  {
    sel.setEntityName( newName );
  }
}
