/*
 * Provides a wizard or dialog page where the user picks a named database connection, optionally an
 * offline database, and an SQL flavor and type map for a JboApplication. The constructors call
 * doJbInit, which calls jbInit to build the layout. enter runs one-time setup guarded by bInit and
 * syncs the combos, and itemStateChanged resyncs them whenever a connection name is selected.
 * leave validates the choice through leaveConnectionCheck and writes the flavor and offline name
 * into the application. onFinish stores the type map and, if the connection was renamed, rewrites
 * every package configuration that referenced the old name.
 */
package oracle.jbo.dt.jdevx.ui.pkg;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.net.URL;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.tree.MutableTreeNode;

import oracle.ide.Context;
import oracle.ide.Version;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.Namespace;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.db.DBObjectProviderFactory;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.common.PropertyMetadata;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jdevx.ui.JdxJboAddin;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboConfigFile;
import oracle.jbo.dt.objects.JboConnection;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysStructureNode;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.dlg.DtiWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.tree.DtuBaseTree;
import oracle.jbo.dt.util.GridConstraints;
import oracle.jdeveloper.db.panels.AppConnectionPanelUI;
import oracle.jdeveloper.offlinedb.OfflineDBObjectProvider;
import oracle.jdeveloper.offlinedb.browser.ProviderNode;
import oracle.jdeveloper.offlinedb.panels.OfflineDBChooserPanel;

public class XPKConnectPanel extends DtuWizardPanel implements ItemListener, ActionListener {
  protected JboApplication app;
  protected AppConnectionPanelUI ideConnectPanel = null;
  protected DtuHintText hintText = new DtuHintText();
  protected DtuHintText flavorHintText = new DtuHintText();
  protected DtiDialog theWizard;
  protected JComboBox sqlCombo = null;
  protected JComboBox typeMapCombo = null;
  protected JLabel jpxText = null;
  protected JPanel mapPanel = null;
  /**
   * Passed to XPKLoginPanel.testConnection when leaveConnectionCheck opens a trial connection.
   */
  protected String connectType = "JDBC";
  protected String connectString, userName, password;
  protected boolean bPrompted;
  /**
   * Connection name captured on the first enter; onFinish compares the final name against it to
   * decide whether configurations need rewriting.
   */
  protected String origConnectName = null;
  // housekeeping info
  protected JboConnection connection = null;
  /**
   * Set by the first enter so that re-entering the page keeps the user's current selections
   * instead of resetting them.
   */
  boolean bInit = false;
  boolean bListDirty = false;
  protected JPanel radioPanel = null;
  protected JRadioButton offlineRadio = null;
  protected JRadioButton onlineRadio = null;
  protected OfflineDBChooserPanel offlinePanel = null;
  protected DtuHintText offlineHint = null;


  /**
   * Maps each custom SQL flavor's display key, as listed in sqlCombo, to the value stored in the
   * application; null when no custom flavors exist.
   */
  Hashtable htSqlFlavors = null; 
  /**
   * Maps each custom type map's display key, as listed in typeMapCombo, to the stored type map
   * name; getTypeMapDisplayName reloads it before doing a reverse lookup.
   */
  Hashtable htTypeMaps = null; 

  protected static int pkConnectPanelId = 0;

  public XPKConnectPanel(DtiDialog wizard) {
    super(wizard);
    theWizard = wizard;
    doJbInit();
    Diagnostic.println("Constructed an XPKCOnnectPanel");
  }

  public XPKConnectPanel(DtiDialog wizard, String connectionType) {
    super(wizard);
    connectType = connectionType;
    theWizard = wizard;
    doJbInit();
  }

    /**
     * Passes the application's database context to the IDE connection panel when the application
     * has one, so the panel lists that application's connections.
     */
    public void setApplication(JboApplication theApp) {
    app = theApp;
    if(app!=null) {
      if(app.getSysObject()!=null) {
        Context context = ((JdvApplication)app.getSysObject()).getAppDatabaseContext();
        if(context!=null) {
          ideConnectPanel.setContext(context);
        }
      }
    }
  }

  /**
   * When hosted in a DtiWizard, the edited object is taken as the application before the layout is
   * built. Any exception during setup is printed and swallowed, so the panel may be left partly
   * built.
   */
  protected void doJbInit() {
    try {
      if (theWizard != null && theWizard instanceof DtiWizard) {
        app = (JboApplication)((DtiWizard)theWizard).getObject();
      }
      jbInit();
      doSetNames();
      JdxJboAddin.getInstance().initShaping();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  // Put up the xpk connect panel.  This is the top
  // panel of those wizards that need one.
  public void jbInit() throws Exception {
    // Builds the page top to bottom: the optional online/offline radio row, the hint text, then
    // the IDE connection chooser, followed by a spacer.
    this.setLayout(new GridBagLayout());

    try {
      ideConnectPanel =
        new AppConnectionPanelUI(true);
      // The offlineRadio == null test below keeps a second jbInit call from adding a second radio
      // group.
      ideConnectPanel.setConnectionPrompt("");
      ideConnectPanel.addComboListener((ItemListener)this);
    } catch (Exception ex) {
      // connection panel not available; continue without it
     }
    hintText.setText(Res.getString(Res.CONNECTION_HINT)) ;
    flavorHintText.setText(Res.getString(Res.FLAVOR_HINT), 1);

    // If this includes the offline database shaping, then add the
    // Online/Offline buttons at the top of the panel
    if (JboConnection.OFFLINEDB_SUPPORT && offlineRadio == null){
      radioPanel = new JPanel();
      radioPanel.setLayout(new GridBagLayout());
      offlineRadio = new JRadioButton();
      onlineRadio = new JRadioButton();
      JPanel radioSpacer = new JPanel();
      ResourceUtils.resButton(onlineRadio, Res.getString(Res.ONLINE_RADIO));
      ResourceUtils.resButton(offlineRadio, Res.getString(Res.OFFLINE_RADIO));
      ButtonGroup offlineGroup = new ButtonGroup();
      offlineGroup.add(onlineRadio);
      offlineGroup.add(offlineRadio);
      this.add(radioPanel, new GridConstraints(0, 2, 2, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
      radioPanel.add(onlineRadio, new GridConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 10, 0), 0, 0));
      radioPanel.add(offlineRadio, new GridConstraints(1, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 10, 0), 0, 0));
      radioPanel.add(radioSpacer, new GridConstraints(2, 0, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
      // Online is the default; offlineSelected is triggered later by initConnectPanel if the
      // connection already names an offline database.
      onlineRadio.setSelected(true);
      onlineRadio.addActionListener(this);
      offlineRadio.addActionListener(this);
    }
        
    this.add(hintText, new GridConstraints(0, 5, 2, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
    this.add(ideConnectPanel, new GridConstraints(0, 6, 2, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));

    DtuUtil.addSpacerPanel(this, 0, 20);

  }

  void doSetNames() {
    hintText.setName("HintText");
    flavorHintText.setName("FlavourHintText");
    if (ideConnectPanel != null)
      ideConnectPanel.setName("IdeConnectPanel");
  }

  /**
   * Enforces a minimum width of 320 pixels, so a computed width of 280 is widened to 320, while a
   * width of 400 is kept.
   */
  public Dimension getPreferredSize() {
    Dimension dim = super.getPreferredSize();
    if (dim.width < 320) {
      dim.width = 320;
    }
    return dim;
  }

  public void setEnabled ( boolean enable ) {
    super.setEnabled( enable );
    ideConnectPanel.setEnabled( enable );
  }

  /**
   * A property set counts as JDBC only if it has a "driver" entry; the value itself is not
   * checked.
   */
  public static boolean isJdbcConnection(Properties props) {
    String jdbcDriver = props.getProperty("driver");  // check for driver
    return (jdbcDriver != null);
  }

  /**
   * Linear scan using String.equals on each item, so a null name throws, and an item that is not a
   * String fails the cast.
   */
  public static boolean comboHasItem(JComboBox nameCombo, String name) {
    for (int i = 0; i < nameCombo.getItemCount(); i++) {
      if (name.equals((String)nameCombo.getItemAt(i))) {
        return true;
      }
    }

    return false;
  }

  // conn is the current connection to manage
  public void setConnection(JboConnection conn) {
    connection = conn;
  }

  /**
   * One-time setup: edit wizards and wizard-less use with an application, such as a properties
   * dialog, show the flavor and type map already stored in the application. New-object wizards
   * show the defaults derived from the selected connection. The Next or Finish state is refreshed
   * on every entry.
   */
  public void enter(NamedObject object) {
    if (!bInit) {
      initConnectPanel((JboNamedObject)object);
      origConnectName = connection.getName();
      if ((theWizard != null &&
           theWizard instanceof DtuWizard &&
           ((DtuWizard)theWizard).isEditWizard())
          || (theWizard == null && app != null)) {
        // For e.g. EO properties dialog
        syncSqlComboWithApplication();
      } else {
        syncSqlComboWithConnection();
      }
      if (app != null && jpxText != null) {
        URL url = app.getXMLFileURL();
        if (url != null) {
          jpxText.setText(url.toString());
        }
      }
      pkConnectPanelId++;
      bInit = true;
    }
    enableNextButton();
    super.enter(object);
  }
  
  /**
   * resetConnections reloads the chooser and returns how many connections it holds; the stored
   * name is preselected only when there is at least one entry and a connection object is set.
   */
  protected void initConnectPanel(JboNamedObject obj){
    int count = ideConnectPanel.resetConnections();
    if (count > 0 && connection != null) {
      setConnectionName(connection.getName());
    }
    
    // An already-recorded offline connection name switches the page to offline mode and opens the
    // chooser preset with that database.
    if(radioPanel!=null && connection.getOfflineConnectionName()!=null){
      offlineRadio.setSelected(true);
      offlineSelected();
    }
  }

  // Add the SQL flavor and type map combos, enabled or disabled as requested.
  public void addSqlCombo(boolean bEnabled) {
    if (mapPanel == null) {
      typeMapCombo = new JComboBox();
      sqlCombo = new JComboBox();
      typeMapCombo.setEditable(false);
      sqlCombo.setEditable(false);
      sqlCombo.setName("sqlCombo");
      typeMapCombo.setName("typeMapCombo");
      JLabel sqlLabel = new JLabel();
      ResourceUtils.resLabel(sqlLabel, sqlCombo, Res.getString(Res.SQL_LABEL));
      JLabel typeMapLabel = new JLabel();
      ResourceUtils.resLabel(typeMapLabel, typeMapCombo, Res.getString(Res.TYPEMAP_LABEL));

      // These five built-in flavors take indices 0 to 4, which is why leave treats only an index
      // above 4 as a custom flavor to be translated through htSqlFlavors.
      sqlCombo.addItem("Oracle");
      sqlCombo.addItem("OLite");
      sqlCombo.addItem("SQLServer");
      sqlCombo.addItem("SQL92");
      sqlCombo.addItem("DB2");
      fillCustomSQLFlavors();

      // The two built-in type maps take indices 0 and 1, so only an index above 1 is looked up in
      // htTypeMaps by onFinish and leave.
      typeMapCombo.addItem("Oracle");
      typeMapCombo.addItem("Java");
      fillCustomTypeMaps();

      mapPanel = new JPanel();
      mapPanel.setLayout(new GridBagLayout());

      JPanel parentPanel = mapPanel;

      parentPanel.add(flavorHintText, new GridConstraints(0, 5, 2, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(25, 0, 0, 0), 0, 0));
      parentPanel.add(sqlLabel, new GridConstraints(0, 6, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0, 0));
      parentPanel.add(sqlCombo, new GridConstraints(1, 6, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0), 0, 0));
      parentPanel.add(typeMapLabel, new GridConstraints(0, 7, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 0, 0, 0), 0, 0));
      parentPanel.add(typeMapCombo, new GridConstraints(1, 7, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(3, 5, 0, 0), 0, 0));
      

      sqlLabel.setEnabled(bEnabled);
      sqlCombo.setEnabled(bEnabled);
      typeMapLabel.setEnabled(bEnabled);
      typeMapCombo.setEnabled(bEnabled);
      
      // Debug option to show which package is being edited.
      if (Version.DEBUG_BUILD == 1) {
        jpxText = new JLabel();
        JLabel jpxLabel = new JLabel();
        jpxLabel.setText(Res.getString(Res.JPX_LABEL));
        parentPanel.add(jpxLabel, new GridConstraints(0, 10, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(25, 0, 0, 0), 0, 0));
        parentPanel.add(jpxText, new GridConstraints(1, 10, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(25, 5, 0, 0), 0, 0));
      }
    }
    this.add(mapPanel, new GridConstraints(0, 10, 3, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
  }

  public void addNamePanel() {
    // Nothing to add on this panel.
  }

  /**
   * Shows the application's stored values; the stored type map name is turned back into its combo
   * display key by getTypeMapDisplayName.
   */
  protected void syncSqlComboWithApplication() {
    if (sqlCombo != null) {
      sqlCombo.setSelectedItem(app.getSqlFlavor());
    }
    if (typeMapCombo != null) {
      typeMapCombo.setSelectedItem(getTypeMapDisplayName(app.getSqlTypeMapName()));
    }
  }

  /**
   * Derives defaults from the currently selected connection name. Disabled combos are left
   * untouched, so a read-only page keeps whatever it already shows.
   */
  protected void syncSqlComboWithConnection() {
    String defaultSQLFlavor = JboConnection.getDefaultSQLFlavor(app, getConnectionName());
    String defaultTypeMap = JboConnection.getDefaultTypeMap(app, getConnectionName());
    if (sqlCombo != null && sqlCombo.isEnabled()) {
      sqlCombo.setSelectedItem(defaultSQLFlavor);
    }
    if (typeMapCombo != null && typeMapCombo.isEnabled()) {
      typeMapCombo.setSelectedItem(defaultTypeMap);
    }
  }


  protected void removeSqlCombo() {
    if (mapPanel != null) {
      this.remove(mapPanel);
    }
  }

  // Enable the next (or finish) button only when a connection name is selected
  protected void enableNextButton() {
    String connectName = null;
    boolean bEnable;
    connectName = ideConnectPanel.getConnectionName();
    bEnable = (connectName != null && connectName.length() > 0);
    if (theWizard != null) {
      if (theWizard instanceof DtiWizard) {
        ((DtiWizard)theWizard).setNextButtonEnabled(bEnable);
      } else { // dialog
        theWizard.setFinishButtonEnabled(bEnable);
      }
    }
  }

  protected String getConnectString() {
    return connectString;
  }

  // The wizard is done.  Store the type map and update the
  // configurations if the connection name changed.
  public boolean onFinish(NamedObject object) {
    if (typeMapCombo != null && typeMapCombo.isEnabled()) {
      String selectedTypeMap =
        (htTypeMaps != null && typeMapCombo.getSelectedIndex() > 1) ?
        (String)htTypeMaps.get(typeMapCombo.getSelectedItem()) : (String)typeMapCombo.getSelectedItem();
      setAppTypeMap(selectedTypeMap);
    }
    // Rename handling runs only when there is an application and a non-null final name that
    // differs from the name captured on the first enter.
    if (app != null &&
        connection.getName() != null &&
        !connection.getName().equals(origConnectName)) {
      updateConfigurations(app, origConnectName);
    }
    return true;
  }
  
  // This will update any application configurations that were not already updated.  It
    // would check for a connection name change and update any configurations that were using
    // the old connection name.
    public static void updateConfigurations(JboApplication app,
                                            String origConnectName){
      // Every object in the application's list is cast to JboPackage. Packages without a config
      // file are skipped, and a file is saved only if it has at least one configuration, after MDS
      // editing has been initialised for the package.
      ArrayList objs = app.getObjectsListInternal();
      for(int i=0;i<objs.size();i++){
        JboPackage pkg = (JboPackage)objs.get(i);
        JboConfigFile config = pkg.getConfigFile();
        if(config != null){
          pkg.checkForLoad();
          String [] configNames = config.getConfigurationNameList();
          if(configNames.length>0){
            config.initMDSConfigEdit(pkg);
            for(int j = 0; j< configNames.length; j++){
                updateConfigurationConnectionName(app,config,configNames[j],origConnectName);
            }
            config.saveConfigurationInFile(JboConfigFile.getConfigFileURL(pkg));
          }
        }
      }
    }

    /**
     * Replaces each of the four connection-related keys only where it still holds the value
     * derived from the original name, so configurations that point elsewhere are left alone.
     * JDBCName is compared with the raw name, JDBCDataSource and DsName with the EJB data-source
     * location name, and the internal connection parameters with the data-source location name.
     * The replacements come from the application's current named connection.
     */
    protected static void updateConfigurationConnectionName(JboApplication app,
                                                            JboConfigFile config, 
                                                            String configName,
                                                            String origConnectName){
      JboConnection connection = app.getConnection();
      Hashtable ht = config.getConfiguration(configName,false);
      String value = (String)ht.get("JDBCName");
      if(value!=null){
        if(value.equals(origConnectName))
          ht.put("JDBCName",connection.getNamedConnection());
      }
        
      String origDataSourceName = JboConnection.getOc4jDataSourceEjbLocationName(origConnectName);
      String dataSourceName = JboConnection.getOc4jDataSourceEjbLocationName(connection.getNamedConnection());        
      value = (String)ht.get("JDBCDataSource");
      if(value!=null){
        if(value.equals(origDataSourceName))
            ht.put("JDBCDataSource",dataSourceName);
      }

      String origInternalConnectionName = JboConnection.getOc4jDataSourceLocationName(origConnectName);
      String internalConnectionName = JboConnection.getOc4jDataSourceLocationName(connection.getNamedConnection());
      value = (String)ht.get(PropertyMetadata.INTERNAL_CONNECTION_PARAMS.getName());
      if(value!=null){
        if(value.equals(origInternalConnectionName))
          ht.put(PropertyMetadata.INTERNAL_CONNECTION_PARAMS.getName(),internalConnectionName);
      }
      
      value = (String)ht.get("DsName");
      if(value!=null){
        if(value.equals(origDataSourceName))
          ht.put("DsName",dataSourceName);
      }
      config.setConfiguration(configName,ht);
    }

  public String getConnectionName() {
    return ideConnectPanel.getConnectionName();
  }

  public void setConnectionName(String connName) {
    ideConnectPanel.setConnectionName(connName);
  }
  
  /**
   * Returns false and stays on the page when the connection check fails. Outside edit wizards, the
   * chosen SQL flavor is written to the application immediately, with custom entries translated
   * through htSqlFlavors. The offline name is always rewritten, so a hidden or never-opened
   * offline chooser clears any previous offline name.
   */
  public boolean leave(int fromWhere) {
    boolean bLeavable = true;
    bLeavable = leaveConnectionCheck();
    if(bLeavable){
        if (!(parentDlg instanceof DtiWizard) ||
            !((DtiWizard)parentDlg).isEditWizard()) {
          // For e.g. changing project connection property where this
          // Connection panel is used
          if (sqlCombo != null && sqlCombo.isEnabled()) {
              String selectedFlavor =
                (htSqlFlavors != null && sqlCombo.getSelectedIndex() > 4) ?
                (String)htSqlFlavors.get(sqlCombo.getSelectedItem()) : (String)sqlCombo.getSelectedItem();
              app.setSqlFlavor(selectedFlavor);
          }
          if (typeMapCombo != null && typeMapCombo.isEnabled()) {
              String selectedFlavor =
                (htTypeMaps != null && typeMapCombo.getSelectedIndex() > 1) ?
                (String)htTypeMaps.get(typeMapCombo.getSelectedItem()) : (String)typeMapCombo.getSelectedItem();
              // Don't set it - defer until leaving the wizard
          }
        }
        String offlineName = null;
        if (offlinePanel!=null && offlinePanel.isVisible()){
          try{
            // onExit makes the offline chooser publish its selection into this fresh context under
            // "DBObjectProvider"; a missing provider leaves offlineName null.
            TraversableContext tc = new TraversableContext(new Namespace((Namespace)null),1);
            offlinePanel.onExit(tc);
            OfflineDBObjectProvider pro = (OfflineDBObjectProvider)tc.get("DBObjectProvider");
            if (pro!=null)
              offlineName = pro.getName();
          }catch(Throwable ex){
            ex.printStackTrace();
          }
        }
        app.getConnection().setOfflineConnectionName(offlineName);
      return super.leave(fromWhere);
    }
    return false;
    }
  
  /**
   * Accepts names of 1 to 149 characters that also pass JboNameUtil.isNameValid; any other name
   * shows the illegal-name error and returns false.
   */
  protected boolean checkValidName(String name){
    boolean bValid = (name != null && name.length() > 0 && name.length() < 150) ?
      JboNameUtil.isNameValid(name) : false;
    if (!bValid) {
      DtuUtil.errorMessageDialog(null, JboUtil.getIllegalNameErrorMessage(name),null);
    }
    return bValid;
  }
  
  /**
   * Any exception from the static check, such as a cancelled login, is shown to the user in an
   * error dialog and blocks leaving the page.
   */
  protected boolean leaveConnectionCheck(){
    try {
      String connectName = getConnectionName();
      return leaveConnectionCheck(app,connectName,connection,connectType);
    } catch ( Exception te ) {  // this could be a user cancel
        DtuUtil.errorMessageDialog(this, te.getMessage(), null);
        return false;
    }
  }
    
  /**
   * The database is contacted only when the user name, password or named connection differs from
   * what the JboConnection already holds. It returns false only when the connection properties
   * cannot be found or the user declines the missing-user warning. With no application or an empty
   * name, every field of the connection is cleared instead, and the check passes.
   */
  public static boolean leaveConnectionCheck(JboApplication app,String connectName,
                                    JboConnection connection,String connectType){
    if (app != null && connectName!=null && connectName.length()>0) {
      // Only go to database if the user changed his/her selection
      // Pull the connection info into the urlLocation routine to correctly get the user and password
      Properties props = JboConnection.getConnectionProperties(app, connectName);
      if( props == null )
        return false;
      
      boolean bRet = true;
      String userName = JboConnection.getConnectionUserName(app, connectName,props);
      String password = JboConnection.getConnectionPassword(app, connectName,props);
      // When the user name or password is missing, the connection's own name is not overwritten,
      // because the values could be incomplete; only a complete set of credentials renames and
      // updates the stored named connection.
      boolean bPrompted = (password == null || userName == null);  // might not need to prompt for username/password
      if (!isConnStringEqual(connection.getUserName(), userName) ||
          !isConnStringEqual(connection.getPassword(), password) ||
          !isConnStringEqual(connection.getNamedConnection(), connectName)) {
        if (!checkConnection(app, connectName))
          return false;
        Connection dbConnection = XPKLoginPanel.testConnection(SysIde.getIdeFrame(),
                                                               app,
                                                               connectName,
                                                               connectType);
        if (dbConnection == null) {
          bRet = false;
        }
        if (bPrompted) {
          userName = connection.getUserName();
          password = connection.getPassword();
        } else {
          connection.setName(connectName);
          connection.setNamedConnection(connectName);
          connection.updateNamedConnection(connectName);  // store user and password
        }
        // The result of the trial connection is stored even when it is null, which leaves the
        // JboConnection without a live connection after a failed login.
        connection.setConnection(dbConnection);
      }
    } else {
      // need to clear the connection name
      connection.setName("");
      connection.setNamedConnection("");
      connection.setConnectString("");
      connection.setUserName("");
      connection.setPassword("");
      connection.setPrompted(false);
      connection.setConnection(null);
    }
    
    return true;
  }
  
  /**
   * Null-safe comparison: two nulls are equal, one null is unequal to any string, and otherwise
   * String.equals decides.
   */
  protected static boolean isConnStringEqual(String name1, String name2) {
    if (name1 != null && name2 != null) {
      return name1.equals(name2);
    } else
      return name1 == name2;
  }
    
  /**
   * Fails only when the named connection has properties, no user name, and the warning box returns
   * anything other than BTN_OK; names without properties pass.
   */
  protected static boolean checkConnection(JboApplication app,String connectName){
    if (connectName != null && connectName.length()>0) {
      Properties props = JboConnection.getConnectionProperties(app, connectName);
      if(props!=null){
        String userName = JboConnection.getConnectionUserName(app, connectName,props);
        JboConnection.getConnectionPassword(app, connectName,props);
        // A connection without a user name needs explicit confirmation. The check passes only when
        // the message box returns BTN_OK.
        if (userName == null || userName.length() == 0) {
          return (DtuUtil.messageBox(null,
                                     Res.getString(Res.NO_USER_WARNING), SysIde.BTN_OK | SysIde.BTN_Cancel, 3) ==
                  SysIde.BTN_OK);
        }
      }
    }
    return true;
  }

  // sqlFlavor specifies both the SQL flavor know to JBO and available through JDBC and is a key in the
  // SQL property file
  // typeMap is a key specifying the datatype map information stored in the IDE package.
  // sqlCombo and typeMapCombo are the UI displays for the sqlFlavor and typemap respectfully


  /*
   * Custom SQL flavors & custom type map support
   *
   *********************************************************************/
  private void fillCustomSQLFlavors() {
     // Each custom flavor key is appended after the five built-in entries in the order the
     // Hashtable enumerates, which is unspecified.
     htSqlFlavors = JboApplication.getCustomSQLFlavors();
     if(htSqlFlavors!=null){
        Enumeration e = htSqlFlavors.keys();  
        while(e.hasMoreElements()) {  
            sqlCombo.addItem(e.nextElement());
        }  
     }
  }

  private void fillCustomTypeMaps() {
     // Custom type map keys follow the two built-in entries; the shared htTypeMaps field is what
     // onFinish and leave later use to translate a key back.
     htTypeMaps = JboApplication.getCustomTypeMaps();
     if(htTypeMaps!=null){
        Enumeration e = htTypeMaps.keys();  
        while(e.hasMoreElements()) {  
            typeMapCombo.addItem(e.nextElement());
        }  
     }
  }

  /**
   * Built-in names are returned unchanged. For other names, the custom map is searched for the
   * first entry whose value equals the name and its key is returned. An unknown name is returned
   * as is, so the combo may be asked to select a value it does not list.
   */
  protected String getTypeMapDisplayName(String typeMapName) {
    if ("Oracle".equals(typeMapName) || "Java".equals(typeMapName)) {
      return typeMapName;
    } else {
       htTypeMaps = JboApplication.getCustomTypeMaps();
        if(htTypeMaps!=null){
            Iterator i = htTypeMaps.entrySet().iterator();
            while (i.hasNext()){
               Map.Entry entry = (Map.Entry)i.next();
               if (entry.getValue().equals(typeMapName)) {
                   return (String)entry.getKey();
               }
            }
        }
        return typeMapName;
    }
  }

  // Override this because the typemaps stored in the IDE are valid names for the JBO
  protected void setAppTypeMap(String selectedTypeMap) {
    app.setSqlTypeMap(selectedTypeMap);
  }


  /*
   * Handle item state changes (connect name)
   *
   ******************************************/
  public void itemStateChanged(ItemEvent e) {
    if (e.getStateChange() == ItemEvent.SELECTED) {
       // Map connection name to sql flavor and type map
       // Only do this upon selection
       syncSqlComboWithConnection();
    }

    // set the state of the next button
    enableNextButton();
  }

  /**
   * Adds one summary line for the connection name and, when the combos exist, one each for the
   * selected flavor and type map, as shown in the combos.
   */
  protected void addSummaryTreeInfo(DtuBaseTree summaryTree, MutableTreeNode pageNode) {
    Object [] args = new Object [1];

    args[0] = getConnectionName();
    summaryTree.addChild(pageNode, new SysStructureNode(Res.format(Res.CONNECTION_NAME_TREE, args), 9));
    if (sqlCombo != null) {
      args[0] = (String)sqlCombo.getSelectedItem();
      summaryTree.addChild(pageNode, new SysStructureNode(Res.format(Res.SQLFLAVOR_NAME, args), 9));
    }
    if (typeMapCombo != null) {
      args[0] = (String)typeMapCombo.getSelectedItem();
      summaryTree.addChild(pageNode, new SysStructureNode(Res.format(Res.TYPEMAP_NAME, args), 9));
    }
  }
  
  /**
   * Routes radio button clicks: offline shows the chooser and online hides it.
   */
  public void actionPerformed(ActionEvent e) {
    Object source = e.getSource();
    if (source == offlineRadio) {
      offlineSelected();
    } else if ( source == onlineRadio) {
      onlineSelected();
    }
  }

  /**
   * Hides the offline chooser and its hint if they were ever created, and restores the standard
   * connection hint.
   */
  protected void onlineSelected() {
    if ( offlinePanel != null ) {
      offlinePanel.setVisible(false);
      offlineHint.setVisible(false);
      hintText.setText(Res.getString(Res.CONNECTION_HINT));
    }
  }

  /**
   * Builds the offline chooser and its hint on first use and only re-shows them afterwards. It
   * then preselects the application's recorded offline database by placing its provider node in an
   * IDE Context, and calls onEntry with that namespace. This requires app to be set.
   */
  protected void offlineSelected() {
    if (offlinePanel == null) {
      offlinePanel = new OfflineDBChooserPanel();
      offlinePanel.setAllowOfflineDatabaseEdit(true);
      offlinePanel.setShowProjects(false);
      offlinePanel.setShowApplications(false);
      offlineHint = new DtuHintText();
      offlineHint.setText(Res.getString(Res.OFFLINE_HINT));
      hintText.setText(Res.getString(Res.ONLINE_HINT));
      this.add(offlinePanel, new GridConstraints(0, 3, 2, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 15, 0), 0, 0));
      radioPanel.add(offlineHint, new GridConstraints(0, 1, 3, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
    } else {
      offlinePanel.setVisible(true);
      offlineHint.setVisible(true);
      hintText.setText(Res.getString(Res.ONLINE_HINT));
    }
    // Preset the panel with the currently refed project if there is one
    String olineName = app.getConnection().getOfflineConnectionName();
    Namespace ns = new Namespace((Namespace)null);
    if (olineName!=null){
      URL providerURL = getOfflineProviderURL(app,olineName);
      // A failure to resolve the provider node is printed and skipped, so the chooser still opens,
      // just without a preselection.
      try{
        Node dbNode = NodeFactory.findOrCreate(providerURL);
        Context context = new Context((Project)app.getIdeProject());
        Element[] selection = {dbNode};
        context.setSelection(selection);
        ns.put (Context.class.getName() , context);  
      } catch(Throwable e){  
        e.printStackTrace();  
      }
    }
    TraversableContext tc = new TraversableContext(ns,1);
    offlinePanel.onEntry(tc);
  }

    /**
     * Resolves a path beside the project's parent directory; for an offline name of HR it ends
     * with database/HR/HR.offlinedb.
     */
    protected static URL getOfflineProviderURL(JboApplication app,String offlineName) {
        Project project = (Project)app.getIdeProject();
        URL dirURL = URLFactory.newDirURL(project.getURL(),"..");
        URL providerURL = URLFactory.newFileURL(dirURL.getPath()
                                                + "database/" + offlineName + "/" + offlineName + ".offlinedb");
        return providerURL;
    }
    
    /**
     * Returns null when the application or name is null, when the .offlinedb file does not exist,
     * when the node found is not a ProviderNode, or when lookup throws.
     */
    public static OfflineDBObjectProvider getOfflineProvider(JboApplication app,
                                                             String offlineName){
      if((app!=null)&&(offlineName!=null)){
        URL providerURL = getOfflineProviderURL(app,offlineName);
        if((providerURL!=null)&&(URLFileSystem.exists(providerURL))){
          try{
            Node dbNode = NodeFactory.findOrCreate(providerURL);
            if (dbNode instanceof ProviderNode)
              return (OfflineDBObjectProvider)DBObjectProviderFactory.findOrCreateProvider(providerURL);
            else
              return null;
          }catch(Throwable e){
            e.printStackTrace();
          }
        }
      }
      return null;
    }    
    
    /**
     * Uses the same resource string as the static getLabel, so the page title and label always
     * match.
     */
    public String getPanelName() {
      return getLabel();
    }
    
    public static String getLabel() {
    return Res.getString(Res.CONNECTIONS);
  }
}
