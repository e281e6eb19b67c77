/*
 * Shows an application module's configurations in a table with New/Edit/Delete toolbar actions, a
 * combo for the default configuration, and a link to the configuration file. The toolbar goes
 * through AmeConfigActionListener to the invoke methods, which build undoable commands that call
 * back into doAddConfig, doDeleteConfig, populateConfigList and selectConfiguration.
 * populateConfigList is the one rebuild path: it fills the table from the package's JboConfigFile,
 * then derives the combo from the table rows. Refreshes come from the ConfigListener callbacks,
 * refreshPanel, and a one-time XML model listener on the configuration file that reloads the
 * package's configuration and rebuilds the list.
 */
package oracle.jbo.dt.jdevx.ui.editors.appmodule;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.net.URL;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.Hashtable;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.event.XmlModelAdapter;
import oracle.ide.Context;
import oracle.ide.model.NodeFactory;
import oracle.javatools.ui.ResizeComponent;
import oracle.javatools.ui.TransparentPanel;
import oracle.jbo.common.PropertyMetadata;
import oracle.jbo.dt.jdevx.ui.JdxXcfgNode;
import oracle.jbo.dt.jdevx.ui.config.ConfigListener;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoBaseEditor;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPage;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecScrollPane;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecTable;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecURLHyperLink;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboConfigFile;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.ui.main.controls.DtcActionListener;
import oracle.jbo.dt.ui.main.controls.DtcComboModel;
import oracle.jbo.dt.ui.main.controls.DtcHeaderPanel;
import oracle.jbo.dt.util.GridConstraints;

public class AmeConfigPage extends JeoEditorPage implements ListSelectionListener, DtcActionListener, ConfigListener {

  private JLabel mDefaultConfigLabel;
  private ModelListener configListener;
  private JdxXcfgNode mConfigNode = null;

  /**
   * Writes the combo's chosen name back to the configuration file node as the application module's
   * default. A null selection, or no node resolved yet, writes nothing, so clearing the combo in
   * populateConfigCombo leaves the stored default alone.
   */
  private class DefaultConfigListener implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      JComboBox combo = (JComboBox) e.getSource();
      Object defaultConfig = combo.getSelectedItem();

      if (defaultConfig != null && mConfigNode != null) {
        mConfigNode.setDefaultConfig(getAppModule().getFullName(), defaultConfig.toString());
      }
    }
  }

  /**
   * Groups bursts of DOM changes into one refresh. The first change sets pendingRefresh and queues
   * run on the Swing event thread. Later changes are ignored until run clears the flag, so many
   * edits in one burst cause a single reload.
   */
  private class ModelListener extends XmlModelAdapter implements Runnable {
    private boolean pendingRefresh = false;

    public void modelChanged(XmlModelEvent event) {
      if (!pendingRefresh && event.isDomTreeChanged()) {
        pendingRefresh = true;
        SwingUtilities.invokeLater(this);
      }
    }

    public void run() {
      JboAppModule am = getAppModule();
      if (am != null) {
        JboPackage pkg = am.getPackage();
        // The package's configuration is reloaded before repopulating; otherwise
        // populateConfigList would read the state cached before the XML edit.
        pkg.forceReloadConfig();
        populateConfigList(am);
      }
      pendingRefresh = false;
    }
  }

  /**
   * Model column holding the configuration name; column 1 holds the deploy platform type.
   */
  private final static int CONFIG_NAME_COLUMN = 0;


  //Table header panels for all the tables
  protected TransparentPanel mConfigPanel = new TransparentPanel();
  protected DtcHeaderPanel mConfigTableHeader;
  
  protected JecTable mConfigTable = new JecTable();
  protected JScrollPane mConfigTableScroller = new JecScrollPane();
  protected JLabel mConfigFileLabel = null; 
  protected JecURLHyperLink mConfigLink = null;
  private DtcActionListener ameConfigActionListener; 

  private JComboBox mDefaultConfigCombo = new JComboBox();

  /**
   * Static re-entrancy guard for valueChanged: clearing selections inside the handler fires
   * further selection events, and this flag drops them. Because it is static, it is shared by
   * every instance of the page.
   */
  static boolean bInListSelect = false;

  public AmeConfigPage( JeoBaseEditor editor ) {
    super( editor );
    try {
      jbInit();
    } catch ( Exception e ) {
      e.printStackTrace();
    }
  }

  /**
   * Dynamically create the layout for the page.
   */
  protected void jbInit() throws Exception {
    setPageLayout();
    // The layout is built only while the header panel is still null, so a second call to jbInit
    // adds no duplicate components.
    if ( mConfigTableHeader == null ) {
      mConfigPanel.setLayout( new GridBagLayout() );
      
      String[] instColumnNames2 = new String[2];
      instColumnNames2[0] = Res.getString( Res.CONFIG_NAME );
      instColumnNames2[1] = Res.getString( Res.CONFIG_TYPE );
      mConfigTable.setColumnNames( instColumnNames2);
      mConfigTable.setCollapsible( true );
      mConfigTable.setSorted( true );

      mConfigTableScroller.setViewportView( mConfigTable );
      
      ResizeComponent resizer = new ResizeComponent(mConfigTableScroller);
      mConfigPanel.add(resizer, new GridConstraints(0,0,2,1,1,1,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,new Insets(0,0,0,0),0,0));
      mConfigTableHeader =
        addDynamicPageHeader( Res.getString( Res.APP_MODULE_CONFIG ),
                              Res.getString( Res.CONFIGURATION_HINT ),
                              mConfigPanel );

      mConfigTable.getSelectionModel().addListSelectionListener( this );
      mConfigTable.addMouseListener( this );
      initConfigToolbar();

      // add extra space below the configurations
      JeoEditorPage.addSpacerPanel( this, 0, 20 );
      mDefaultConfigCombo.addActionListener(new DefaultConfigListener());
    } 
  }

  /**
   * Get the action listener for toolbar actions, including menu actions.
   *
   * @return the DtcActionListener for toolbar actions
   */
  protected DtcActionListener getActionListener() {
    return ameConfigActionListener;
  }

  /**
   * Initialize the toolbar for configurations.
   */
  protected void initConfigToolbar() {
    ameConfigActionListener = new AmeConfigActionListener( this );
    ArrayList actionss =
      mConfigTableHeader.createToolbarActions( Res.getString( Res.NEW_CONFIG_TOOLTIP ),
        Res.getString( Res.EDIT_CONFIG_TOOLTIP ), Res.getString( Res.DELETE_CONFIG_TOOLTIP ),
        ameConfigActionListener );
    mConfigTableHeader.setActions( actionss );
    // Starts with only New enabled, because nothing is selected yet.
    setConfigToolbarEnabled( true, false, false );
  }

  /**
   * Enable/disable the configuration commands.
   *
   * @param bNew true if new is enabled
   * @param bEdit true if edit is enabled
   * @param bDelete true if delete is enabled
   */
  public void setConfigToolbarEnabled( boolean bNew, boolean bEdit, boolean bDelete ) {
    // Read-only mode overrides the caller and disables every action, whatever flags are passed.
    if ( isReadOnly() ) {
      mConfigTableHeader.setToolbarEnabled( false, false, false );
    } else {
      mConfigTableHeader.setToolbarEnabled( bNew, bEdit, bDelete );
    }
  }

  /**
   * Refresh the content within the panel.  This is called in order to reload
   * the object after some external change has occured.
   */
  protected void refreshPanel() {
    populateConfigList( mObject );
  }

   /**
   * Populate the configuration list.
   *
   * @param object model object
   */
  public void populateConfigList( JboBaseObject object ) {
    // The selection is saved before the table is cleared and restored in finally, so a rebuild
    // keeps the user's rows selected even if loading throws.
    ArrayList sels = mConfigTable.saveSelection();
    try {
      mConfigTable.clear();
      String defaultConfigName = null;
      if ( object != null && object instanceof JboAppModule ) {
        JboAppModule am = (JboAppModule)object;
        JboConfigFile mgr = am.getPackage().getConfigFile();
        String[] names = mgr.getConfigurationNameList( am.getFullName() );
        for (int i = 0; i < names.length; i++) {
          Hashtable props = mgr.getConfiguration( names[i], false );
          // The default name is fetched only inside the loop, so when the module has no
          // configurations it stays null and the combo ends up with no selection.
          defaultConfigName = mgr.getDefaultConfiguration(am.getFullName());
          // The type column shows the configuration's deploy platform property. The row is added
          // with the configuration's property Hashtable as its first argument, and
          // mouseDoubleClick checks for that type.
          String configType = (String)props.get( PropertyMetadata.DEPLOY_PLATFORM.getName() );          
          mConfigTable.addRow( props, new Object[]{ 
              names[i], configType 
          } );
        }
        
        //hookup URL link
        URL cfgURL = JboConfigFile.getConfigFileURL( object );
        try {
          // Any failure here, including a node that is not a JdxXcfgNode, is swallowed and leaves
          // mConfigNode with its previous value.
          mConfigNode = (JdxXcfgNode)NodeFactory.findOrCreate(cfgURL);
        } catch (Exception e) {
        }
        // Only the first call registers a listener, so the model listener stays bound to the first
        // configuration file URL seen.
        registerChangeListener(cfgURL);
        String cfgName = JboFileUtil.getShortFileNameFromURL( cfgURL );
        // The default-config label, the combo, the file label and the link are created and placed
        // once, on the first population that has an application module. Later calls only update
        // the link text, tooltip and URL.
        if (mConfigFileLabel == null) {
          mConfigFileLabel = new JLabel();
          mConfigFileLabel.setText(Res.getString(Res.CONFIG_FILE_LABEL));
          mConfigLink = new JecURLHyperLink();
          
          mDefaultConfigLabel = new JLabel();
          mDefaultConfigLabel.setText(Res.getString(Res.CONFIG_DEFAULT));
          mDefaultConfigLabel.setLabelFor(mDefaultConfigCombo);
          
          mConfigPanel.add(mDefaultConfigLabel, new GridConstraints(0,1,1,1,0,0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(15,0,0,0),0,0));
          mConfigPanel.add(mDefaultConfigCombo, new GridConstraints(1,1,1,1,0,0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(15,7,0,0),0,0));
          mConfigPanel.add(mConfigFileLabel, new GridConstraints(0,2,1,1,0,0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(15,0,0,0),0,0));
          mConfigPanel.add(mConfigLink, new GridConstraints(1,2,1,1,1,0,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,new Insets(15,7,0,0),0,0));
        }
        mConfigLink.setText(cfgName);
        mConfigLink.setToolTipText(cfgURL.toString());
        mConfigLink.setURL( cfgURL );
      }
      mConfigTable.updateTableRowCount();
      // The whole panel, including the combo and the file link, is hidden when there are no
      // configuration rows.
      mConfigPanel.setVisible(mConfigTable.getRowCount() > 0);
      populateConfigCombo(defaultConfigName);
    } finally {
      mConfigTable.restoreSelection( sels );      
    }
  }

  /**
   * Builds the combo entries from the name column of the table's current rows, in table row order.
   * The given name is selected only if it matches one of those rows. For example, rows "A" and "B"
   * with selection "C" give the combo no selection.
   */
  private void populateConfigCombo(String selection) {
    int configCount = mConfigTable.getRowCount();
    Object[] configNames = new String[configCount];
    boolean existing = false;
    for (int i = 0; i < configCount; i++) {
      configNames[i] = mConfigTable.getValueAt(i, CONFIG_NAME_COLUMN);
      // Each cell in the name column must hold a non-null value here, because equals is called on
      // it.
      existing |= configNames[i].equals(selection);
    }
    mDefaultConfigCombo.setModel(new DtcComboModel(configNames));
    if (!existing) {
      mDefaultConfigCombo.setSelectedItem(null);
    } else {      
      mDefaultConfigCombo.setSelectedItem(selection);
    }
  }
  
  private void registerChangeListener(URL cfgURL) {
    // The listener is attached once per page. The model is found through the IDE context of the
    // node resolved from the URL, and only when that node is a JdxXcfgNode.
    if (configListener == null) {
      try {
        Object o = NodeFactory.findOrCreate(cfgURL);
        if (o instanceof JdxXcfgNode) {
          JdxXcfgNode n = (JdxXcfgNode) o;
          Context ideContext = Context.newIdeContext(n);
          configListener = new ModelListener();
          XMLSourceNode.getXmlContext(ideContext).getModel().addModelListener(configListener);
        }
      } catch(Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Deselect in other panel when select in this one.
   */
  protected void deSelectList() {
    // Clears this table's selection only when another component has become current, so selecting
    // in one list deselects the others.
    if (mConfigTable != mCurrentComp ) {
      mConfigTable.getSelectionModel().clearSelection();
    }
  }

  /**
   * Add a new configuration to the application module.
   */
  protected void invokeAddConfig() {
    AmeAddConfigCommand cmd = new AmeAddConfigCommand( (JboAppModule)mObject, this ); 
    cmd.invoke();
  }

  /**
   * Writes the package's whole configuration file back to the URL of the application module. The
   * undo text and the two names are accepted but not read.
   */
  public void saveConfigFile( JboAppModule am, String undoText, String undoConfigName, String redoConfigName ) {
    JboConfigFile mgr = am.getPackage().getConfigFile();
    mgr.saveConfigurationInFile( JboConfigFile.getConfigFileURL( am ) );
  }

  /**
   * Edit the currently selected configuration.
   */
  protected void invokeEditConfig() {
    AmeEditConfigCommand cmd = new AmeEditConfigCommand( (JboAppModule)mObject, this ); 
    cmd.invoke();
  }
  
  /**
   * Delete the currently selected configurations.
   */
  protected void invokeDeleteConfig() {
    JboAppModule am = (JboAppModule)mObject;
    ArrayList insts = getSelectionFromTable( mConfigTable, false );
    if ( insts != null ) {
      ArrayList configNames = getSelectedConfigNames();
      AmeRemoveConfigCommand cmd = 
        new AmeRemoveConfigCommand( am, insts, configNames, this ); 
      cmd.invoke();
    }
  }

  /**
   * Remove the given configurations and save the configuration file.
   *
   * @param am Application module instance
   * @param amInsts list of configuration properties to remove
   * @param configNames names of the configurations to remove
   */
  protected void doDeleteConfig( JboAppModule am, ArrayList amInsts, ArrayList configNames ) {
    // An empty list does nothing and does not save. Otherwise the selected row's name is captured
    // before any removal, while the selection still exists.
    if ( amInsts.size() > 0 ) {    
      String undoConfigName = getUndoConfigName();
      // Works from the last entry to the first. amInsts and configNames are paired by index, so
      // both must have the same length and order. After all removals the file is saved once.
      for ( int i = amInsts.size() - 1; i >= 0; --i ) {
        Hashtable props = (Hashtable)amInsts.get( i );
        String configName = (String)configNames.get( i );
        doDeleteConfig( am, configName, props );
      }
      saveConfigFile( am, Res.getString( Res.DELETE_CONFIG_COMMAND ), undoConfigName, null );
    }
  }

  protected void doDeleteConfig( JboAppModule am, String configName, Hashtable props ) {
    JboConfigFile mgr = am.getPackage().getConfigFile();
    mgr.removeConfiguration( configName );
  }

  /**
   * Static, so commands can recreate a configuration without a page instance. The module's
   * configuration file gets the configuration named configName built from the given properties.
   */
  protected static void doAddConfig( JboAppModule am, String configName, Hashtable props ) {
    JboConfigFile mgr = am.getPackage().getConfigFile();
    mgr.createConfiguration( configName, props );
  }

  /**
   * ListSelectionListener method for selecting in the configuration table.
   *
   * @param e List selection event
   */
  public void valueChanged( ListSelectionEvent e ) {
    if ( !bInListSelect ) {
      try {
        bInListSelect = true;
        Object src = e.getSource();
        if ( src == mConfigTable.getSelectionModel() ) {
          setCurrentComponent( mConfigTable );
          // Edit needs exactly one selected row, and Delete needs at least one. For example, three
          // selected rows enable New and Delete but not Edit.
          setConfigToolbarEnabled( true, mConfigTable.getSelectedRowCount() == 1,
            mConfigTable.getSelectedRowCount() > 0 );
        } 
        // Runs whatever the event source is, so other lists lose their selection whenever this
        // handler runs.
        deSelectList();
        updateSelection();
      } finally {
        bInListSelect = false;
      }
    }
  }

  /**
   * Method invoked when an action occurs on some control.
   * @param e the event
   */
  public void performAction( ActionEvent e ) {
    e.getSource();
    e.getActionCommand();
  }

  //#begin File Change Notification Handlers
  public void configAdded( EventObject e ) {
    populateConfigList( mObject );
  }

  public void configRemoved( EventObject e ) {
    populateConfigList( mObject );
  }

  public void configModified( EventObject e ) {
    populateConfigList( mObject );
  }

  public void configEdited( EventObject e ) {
    populateConfigList( mObject );
  }

  public void configOpened( EventObject e ) {
  }

  public void configClosed( EventObject e ) {
  }
  //#end File Change Notification Handlers

  //#begin Supporting Methods
  /**
   * Return an ArrayList of the selected configuration names.
   * @return a list of selected configuration names, or null if none is selected.
   */
  public ArrayList getSelectedConfigNames() {
    // Names are read from the table model at the indexes returned by getSelectedRows. Null names
    // are skipped, so the list can be shorter than the selection count. Returns null, not an empty
    // list, when nothing is selected.
    if ( mConfigTable.getSelectedRowCount() > 0 ) {
      ArrayList objs = new ArrayList();
      int[] selRows = mConfigTable.getSelectedRows();
      for ( int i = 0; i < selRows.length; i++ ) {
        String configName =
          (String)mConfigTable.getModel().getValueAt( selRows[i], CONFIG_NAME_COLUMN );
        if (configName != null) {
          objs.add(configName);
        }
      }
      return objs;
    }
    return null;
  }

  /**
   * Select the configuration specified.
   *
   * @param configName name of the configuration to select
   */
  protected void selectConfiguration( String configName ) {
    boolean bFound = false;
    if ( configName != null ) {
      // Selects only the first row whose name matches. A null or unknown name clears the selection
      // instead of keeping the old one.
      for ( int i = 0 ; i < mConfigTable.getRowCount() ; i++ ) {
        String testName =
          (String)mConfigTable.getModel().getValueAt( i, CONFIG_NAME_COLUMN );
        if ( configName.equals( testName ) ) {
          mConfigTable.setRowSelectionInterval( i, i );
          bFound = true;
          break;
        }
      }
    }
    if ( !bFound ) {
      mConfigTable.clearSelection();
    }
  }

  /**
   * Get the configuration name of the selected row
   *
   * @return configuration name
   */
  protected String getUndoConfigName() {
    String undoConfigName = null;
    // With several rows selected, getSelectedRow gives the lowest selected index, so only that
    // row's name is returned. With no selection the result is null.
    int index = mConfigTable.getSelectedRow();
    if ( index >= 0 ) {
      undoConfigName =
        (String)mConfigTable.getModel().getValueAt( index, CONFIG_NAME_COLUMN );
    }
    return undoConfigName;
  }
  //#end Supporting Methods

  /**
   * Get the display name of the page.
   *
   * @return Display name
   */
  public String getPanelName() {
    return Res.getString( Res.AM_CONFIGS );
  }
  
  /**
   * Handle a mouse double click on a configuration by invoking
   * the edit command 
   *
   * @param object object the mouse double clicked on
   * @param e mouse event
   */
  protected void mouseDoubleClick( Object object, MouseEvent e ) {
    // A Hashtable object stands for a configuration row, so double-clicking it opens the edit
    // command. Any other object goes to the base page's handling.
    if ( ( object != null ) && ( object instanceof Hashtable ) ) {
      invokeEditConfig();
    } else {
      super.mouseDoubleClick( object, e );
    }
  }
  
  /**
   * Casts the edited object with no check, so callers assume the page is bound to an application
   * module.
   */
  private JboAppModule getAppModule() {
    return (JboAppModule)mObject;
  }
}
