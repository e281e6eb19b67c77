/*
 * Lets a wizard user pick one database table, view, synonym or materialized view from a schema,
 * narrowed by a name filter and by object-type check boxes. Key releases in the filter, check box
 * changes and schema picker actions go through autoPopulateTableList, and the query button goes
 * straight to populateTableList. populateTableList compares the controls with the state of the
 * last query and starts an EOTableListThread only when something differs. That thread calls
 * getTableList off the event thread, then posts an EOTableListThreadUI that refills the list
 * model; starting a newer query marks the older thread abandoned so its results are dropped.
 * Static fields carry the type and filter choices to the next panel instance: jbInit restores them
 * and onFinish saves them.
 */
package oracle.jbo.dt.ui.entity;

import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.TreeSet;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.ide.db.controls.SchemaPicker;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.Namespace;
import oracle.javatools.db.DBException;
import oracle.javatools.db.DBObjectCriteria;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.DBObjectProviderFactory;
import oracle.javatools.db.Database;
import oracle.javatools.db.Schema;
import oracle.javatools.db.SchemaObject;
import oracle.javatools.db.Synonym;
import oracle.javatools.db.SystemObject;
import oracle.javatools.db.Table;
import oracle.javatools.db.View;
import oracle.javatools.db.ora.MaterializedView;
import oracle.javatools.db.property.Metadata;
import oracle.javatools.util.ModelUtil;
import oracle.jbo.common.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.jdevx.JdvIde;
import oracle.jbo.dt.jdevx.ui.pkg.XPKConnectPanel;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboConnection;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuListModel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.util.GridConstraints;

/**
 * Registers itself as the key, change, list-selection and action listener for its own controls, so
 * one instance routes all control events into the query methods below.
 */
public class EOTableSelectorPanel extends DtuWizardPanel implements

                      KeyListener, ChangeListener, ListSelectionListener,

                      ActionListener {



  protected DtiDialog theWizard;                // the top level Wizard object

  /**
   * Source of the JDBC connection and case sensitivity used by initTablePanel and
   * populateTableList, and of the named and offline connection names used by populateUserCombo.
   */
  protected JboConnection theConnection;        // our current connection

  protected JboApplication theApp;





  protected DtuHintText pageHintText   = new DtuHintText(); // hint text label

  protected JLabel dbSchemaLabel = new JLabel();// schema label

  /**
   * Filled by populateUserCombo; getSelectedSchema reads its current schema for each query, and
   * its action events trigger an automatic query.
   */
  private SchemaPicker m_schemas = new SchemaPicker();

  /**
   * Holds the caller-supplied or looked-up default schema until the first query, then the schema
   * that the last query used; populateTableList compares it with the picker to decide whether to
   * query again.
   */
  private Schema m_schema = null;

  /**
   * Lists schemas and objects and converts filter names to internal form; when null,
   * populateUserCombo obtains one from the connection.
   */
  private DBObjectProvider m_pro = null;



  protected JLabel objectTypeLabel = new JLabel(); // object type label

  protected JLabel objectFilterLabel = new JLabel(); // filter label

  protected JLabel availablesLabel = new JLabel(); // table name label

  /**
   * Shows a progress message while an EOTableListThread runs; the thread clears it when it ends.
   */
  protected JLabel processLabel = new JLabel(); // process thread label

  protected JCheckBox tableCheck = new JCheckBox(); // Select Table Options

  protected JCheckBox viewCheck = new JCheckBox(); // Select Table Options

  protected JCheckBox aliasCheck = new JCheckBox(); // Select Table Options

  protected JCheckBox snapCheck = new JCheckBox(); // Select Table Options

  protected JCheckBox autoQueryCheck = new JCheckBox(); // Select Table Query

  protected JTextField objectFilterEdit = new JTextField(); // filter edit

  protected JButton queryButton = new JButton(); // query button

  protected JList tableList = new JList();      // table name list

  protected JScrollPane tableListScroller = new JScrollPane(); // scroller

  protected DtuListModel tableListModel = new DtuListModel(); // list model



  //holds the selected connection's case sensitivity

  protected boolean bIsDBCaseSensitive = false;



  /**
   * These four flags record the type choices of the last query started, not the live check boxes;
   * populateTableList compares them with the boxes, and getTableList reads them on the worker
   * thread.
   */
  protected boolean bTable = true;         // "Use Tables" checkbox

  protected boolean bAlias = false;        // "Use Aliases" checkbox

  protected boolean bView  = false;        // "Use Views" checkbox

  protected boolean bSnap  = false;        // "Use Snapshots" checkbox



  protected String m_selName;        // selected schema object

  /**
   * Filter of the last query, after populateTableList has stripped surrounding double quotes or
   * upper-cased it; null until the first query.
   */
  protected String m_objectFilter = null;      // filter with '*' chars

  /**
   * Set once enter has prepared the panel; until then autoPopulateTableList does nothing.
   */
  protected boolean bInit = false;

  /**
   * Most recent query thread, kept so that a newer query can mark it abandoned.
   */
  private EOTableListThread currentTableListThread = null;





  // the statics below are used to preserve view filter settings

  private static boolean       sbInit      = false;

  /**
   * Being static, these values are shared by every panel instance in the running program;
   * initFilterOptions copies them in and saveFilterOptions writes them back.
   */
  private static boolean       sbTable     = true;

  private static boolean       sbAlias     = false;

  private static boolean       sbView      = false;

  private static boolean       sbSnap      = false;

  private static String        sbFilterText = null;





  /**
   * Passes no schema and no provider, so populateUserCombo derives both from the application's
   * connection.
   */
  public EOTableSelectorPanel(DtiDialog theWizard, EOWizard eoWizard, JboApplication theApp, String tableName) {

    this(theWizard,eoWizard,theApp, tableName, null, null);

  }



  /**
   * Builds the controls first and then applies tableName. An exception from jbInit is only
   * printed, which leaves the panel partly built.
   */
  public EOTableSelectorPanel(DtiDialog theWizard, EOWizard eoWizard, JboApplication theApp, 

		  String tableName, Schema schema, DBObjectProvider pro) {

    super(theWizard);                           // do the base class init

    this.theWizard = theWizard;                   // save the wizard

    this.theConnection = theApp.getConnection(); // save the connection

    this.theApp = theApp;

    m_pro = pro;

    m_schema = schema;

    try {                                        // init the GUI components

      jbInit();

      // Runs after initFilterOptions inside jbInit, so a passed name replaces any restored filter
      // text; a null name leaves the field empty.
      objectFilterEdit.setText(tableName);      // in case user already selected

    }

    catch (Exception e) {

      e.printStackTrace();

    }



  }

  

  /**
   * Lays out the hint text, a control panel (schema picker, filter field, type boxes, auto-query
   * box, query button) and the result list in nested grid bags, then restores the saved options
   * and wires the listeners.
   */
  private void jbInit() throws Exception {      // GUI initialization

    setLayout(new GridBagLayout());             // use gridbag layout manager

    pageHintText.setText(Res.getString( Res.TBSEL_HINT ));        // set up page hint text

    setAccessibilityDesc(Res.getString( Res.TBSEL_HINT));

    

    ResourceUtils.resLabel(dbSchemaLabel,m_schemas,Res.getString( Res.DATABASE_SCHEMA ));

    ResourceUtils.resLabel(objectTypeLabel,tableCheck,Res.getString( Res.TBSEL_OBJECTTYPE ));

    ResourceUtils.resLabel(objectFilterLabel,objectFilterEdit,Res.getString( Res.TBSEL_OBJECTNAME ));

    ResourceUtils.resLabel(availablesLabel,tableListScroller,Res.getString( Res.TBSEL_AVAILABLES ));



    DtuUtil.initShortCheckBox(tableCheck,Res.getString( Res.TBSEL_TABLE ));         // set up tables option

    DtuUtil.initShortCheckBox(viewCheck,Res.getString( Res.TBSEL_VIEW ));          // set up views option

    DtuUtil.initShortCheckBox(aliasCheck,Res.getString( Res.TBSEL_ALIAS ));         // set up aliases option

    DtuUtil.initShortCheckBox(snapCheck,Res.getString( Res.TBSEL_SNAP ));          // set up snap option

    DtuUtil.initShortCheckBox(autoQueryCheck, Res.getString( Res.TBSEL_AUTOQUERY )); // set up auto query option

    DtuUtil.initNarrowButton(queryButton, Res.getString( Res.TBSEL_QUERY ));    // set up query button



    tableListScroller.setViewportView(tableList);

	// Single selection matches getSelectedItem, which returns one name.
	tableList.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );



    JPanel objectPanel = new JPanel();             // object name panel

    JPanel availablePanel  = new JPanel();          // available panel



    objectPanel.setLayout(new GridBagLayout());     // nest grid bag layouts

    availablePanel.setLayout(new GridBagLayout());



    add(pageHintText,

        new GridConstraints(0,0,1,1,1.0,0.0,

                            GridBagConstraints.WEST,

                            GridBagConstraints.HORIZONTAL,

                            new Insets( 10,0,0,0 ),0,0));



    add(objectPanel,

        new GridConstraints(0,1,1,1,1.0,0.0,

                            GridBagConstraints.WEST,

                            GridBagConstraints.HORIZONTAL,

                            new Insets( 6,0,0,0 ),0,0));



    add(availablePanel,

        new GridConstraints(0,2,1,1,1.0,1.0,

                            GridBagConstraints.WEST,

                            GridBagConstraints.BOTH,

                            new Insets( 16,0,0,0 ),0,0));



    objectPanel.add(dbSchemaLabel,

                    new GridConstraints(0,0,1,1,0.0,0.0,

                            GridBagConstraints.WEST,

                            GridBagConstraints.NONE,

                new Insets( 0,0,0,0 ),0,0));



    objectPanel.add(m_schemas,

                    new GridConstraints(1,0,3,1,1.0,0.0,

                            GridBagConstraints.WEST,

                            GridBagConstraints.HORIZONTAL,

                new Insets( 0,8,0,0 ), 0,0));



    objectPanel.add(autoQueryCheck,

                        new GridConstraints(4,0,1,1,1.0,0.0,

                                GridBagConstraints.WEST,

                                GridBagConstraints.HORIZONTAL,

                    new Insets( 0,8,0,0 ), 0,0));



    objectPanel.add(objectFilterLabel,

                    new GridConstraints(0,1,1,1,1.0,0.0,

                        GridBagConstraints.WEST,

                            GridBagConstraints.HORIZONTAL,

                new Insets( 6,0,0,0 ),0,0));



    objectPanel.add(objectFilterEdit,

                    new GridConstraints(1,1,3,1,1.0,0.0,

                    GridBagConstraints.WEST,

                            GridBagConstraints.HORIZONTAL,

                new Insets( 6,8,0,0 ),0,0));



    objectPanel.add(queryButton,

                    new GridConstraints(4,1,1,1,1.0,0.0,

                    GridBagConstraints.WEST,

                            GridBagConstraints.HORIZONTAL,

                new Insets( 6,8,0,0 ),0,0));



    JPanel objectTypePanel = new JPanel(); // object type panel

    objectTypePanel.setLayout(new GridBagLayout()); // nest grid bag layout



    objectTypePanel.add(tableCheck,

                        new GridConstraints(1,2,1,1,1.0,0.0,

                                GridBagConstraints.WEST,

                                GridBagConstraints.NONE,

                    new Insets( 0,0,0,0 ), 0,0));



    objectTypePanel.add(viewCheck,

                        new GridConstraints(2,2,1,1,1.0,0.0,

                                GridBagConstraints.WEST,

                                GridBagConstraints.NONE,

                    new Insets( 0,16,0,0 ), 0,0));





	objectTypePanel.add(aliasCheck,

                        new GridConstraints(3,2,1,1,1.0,0.0,

                                GridBagConstraints.WEST,

                                GridBagConstraints.NONE,

                    new Insets( 0,16,0,0 ), 0,0));



    objectTypePanel.add(snapCheck,

                        new GridConstraints(4,2,1,1,1.0,0.0,

                                GridBagConstraints.WEST,

                                GridBagConstraints.HORIZONTAL,

                    new Insets( 0,16,0,0 ), 0,0));



    objectPanel.add(objectTypeLabel,

                        new GridConstraints(0,2,1,1,1.0,0.0,

                                GridBagConstraints.WEST,

                                GridBagConstraints.HORIZONTAL,

                    new Insets( 6,0,0,0 ), 0,0));



    objectPanel.add(objectTypePanel,

                        new GridConstraints(1,2,4,1,1.0,0.0,

                                GridBagConstraints.WEST,

                                GridBagConstraints.HORIZONTAL,

                    new Insets( 6,8,0,0 ), 0,0));



    availablePanel.add(availablesLabel,

                   new GridConstraints(0,0,1,1,0.0,0.0,

                                GridBagConstraints.WEST,

                                GridBagConstraints.NONE,

                    new Insets( 0,0,0,0 ), 0,0));



	availablePanel.add(processLabel,

                   new GridConstraints(1,0,1,1,1.0,0.0,

                                GridBagConstraints.WEST,

                                GridBagConstraints.HORIZONTAL,

                    new Insets( 0,8,0,0 ), 0,0));



    availablePanel.add(tableListScroller,

                   new GridConstraints(0,1,2,1,1.0,1.0,

                                GridBagConstraints.WEST,

                                GridBagConstraints.BOTH,

                    new Insets( 6,0,0,0 ),0,0));



    // Must run before initCheckBoxes, because it restores the flags that initCheckBoxes then
    // copies into the boxes.
    initFilterOptions();

    initCheckBoxes();





    tableList.setModel(tableListModel);         // set the list model



    tableList.addListSelectionListener(this);    // add a selection listener



    // Listeners are added only after the boxes have their initial state, so those setSelected
    // calls never reach stateChanged.
    tableCheck.addChangeListener(this);            // add a table check

    viewCheck.addChangeListener(this);             // add a view check

    aliasCheck.addChangeListener(this);           // add an alias check

    snapCheck.addChangeListener(this);            // add a snap check

    autoQueryCheck.addChangeListener(this);       // add auto query check

    queryButton.addActionListener(this);          // add query action listener



    objectFilterEdit.addKeyListener(this);        // monitor keys in filter

    m_schemas.addActionListener(this);

    // A double click on the list closes the dialog through mouseClicked_tableList.
    tableList.addMouseListener(new MouseAdapter() {

      public void mouseClicked(MouseEvent e) {

        mouseClicked_tableList(e);

      }

    });



  }



  private void initCheckBoxes() {              // initialize the check boxes



    tableCheck.setSelected(bTable);

    viewCheck.setSelected(bView);

    aliasCheck.setSelected(bAlias);

    snapCheck.setSelected(bSnap);

  }



  /**
   * The first instance in the program only marks the statics as initialized and keeps the field
   * defaults; each later instance takes the last saved type flags and filter text.
   */
  private void initFilterOptions() {            // initialize module view filters



    if (sbInit) {                              // if options are pre-initialized



      bTable  = sbTable;                       // restore table setting

      bView   = sbView;                        // restore view setting

      bAlias  = sbAlias;                       // restore alias setting

      bSnap   = sbSnap;                        // restore snap setting

      objectFilterEdit.setText(sbFilterText);         // restore filter name

    }

    else

      sbInit = true;                           // else indicate initialized

  }



  /**
   * Called from onFinish, so only the choices from a finished wizard carry over to the next
   * instance.
   */
  private void saveFilterOptions() {            // save module view filters

    sbTable  = bTable;                         // save current table pref

    sbView   = bView;                          // save current view pref

    sbAlias  = bAlias;                         // save current alias pref

    sbSnap   = bSnap;                          // save current snap pref

    sbFilterText = objectFilterEdit.getText();        // save typed filter name

  }



  /**
   * Prepares the panel on the first entry only; later entries keep the current list. Order
   * matters: case sensitivity and the schema picker must be set before a query reads them, and
   * bInit must be true before autoPopulateTableList, which otherwise does nothing. A non-empty
   * filter forces a query even with auto-query off, so a table name such as EMP passed to the
   * constructor lists the matching objects on first display.
   */
  public void enter( NamedObject object ) {    // wizard panel enter method

    super.enter( object );                       // do base class processing



    if (!bInit) {                              // not initialized yet?

      initTablePanel();                        // initialize panel

      populateUserCombo();

      setAutoQuery();              // set autoquery setting

      bInit = true;                               // indicate initialized

      String filter = objectFilterEdit.getText();

      autoPopulateTableList((filter != null) && (filter.length() > 0));       // force a query if a filter is set

    }

  }



  /**
   * Adds nothing to the base class handling; the options are saved only in onFinish.
   */
  public boolean leave( int fromWhere ) {      // wizard panel exit method



    return super.leave( fromWhere );             // do base processing

  }



  /**
   * Persists the type flags, the filter text and the auto-query setting for the next panel, and
   * never blocks finishing.
   */
  public boolean onFinish(NamedObject object) {   // process Finish button

    saveFilterOptions();                         // save module view filters

    saveAutoQuery();                             // save autoquery setting

    return true;

  }



  /**
   * Does nothing when the panel is not visible, which leaves bIsDBCaseSensitive false. Otherwise
   * it reads the connection's identifier case sensitivity and also treats a DB2 SQL flavor as case
   * sensitive; populateTableList then keeps typed filter text exactly as entered.
   */
  private void initTablePanel() {               // initialize the panel



    if (this.isVisible()) {





      EOWizard.getJdbcConnection(theConnection);





      if (theConnection.hasValidConnection()) {



        bIsDBCaseSensitive = theConnection.isDBIdentifierCaseSensitive();



        bIsDBCaseSensitive = bIsDBCaseSensitive ||

                             "DB2".equals(theApp.getSqlFlavor());

      }

    }

  }



  //persist the autoquery option

  private void saveAutoQuery() {



    // Stored as an IDE-wide setting, so the choice outlives this panel.
    JdvIde.setJDevAutoQuerySetting(autoQueryCheck.isSelected());

  }



  //initialize autoquery option to persisted status

  private void setAutoQuery() {



    autoQueryCheck.setSelected(JdvIde.getJDevAutoQuerySetting());

  }



  //a auto populate call with force option set to false

  private void autoPopulateTableList() {

    autoPopulateTableList(false);

  }



  //auto query function checks to see if auto query option is

  //enabled before executing query

  private void autoPopulateTableList(boolean force) {



    // A forced call still needs bInit; an unforced call also needs the auto-query box checked. The
    // query button bypasses this check by calling populateTableList directly.
    if (bInit && (force || autoQueryCheck.isSelected()))

      populateTableList();

  }



  //Create and assign Database Provider and Schema

  //objects to our Schema Picker ui

  protected void populateUserCombo() {



    // The lookup runs only when the provider or the schema is missing, and a provider passed to
    // the constructor is kept. The named connection's provider is used unless an offline
    // connection name is set, in which case the offline provider replaces it.
    try {

        //check if we have a db provider already

        if (m_pro == null || m_schema == null) {

            Namespace namespace = new Namespace();

            TraversableContext tc = new TraversableContext(namespace, 1);



    

            String connName = theConnection.getNamedConnection();

            String offlineConnName = theConnection.getOfflineConnectionName();

            DBObjectProvider db = 

            	(DBObjectProvider)DBObjectProviderFactory.findOrCreateProvider(connName);

            if (offlineConnName != null)

            	db = XPKConnectPanel.getOfflineProvider(theApp, offlineConnName);

            // The provider is stored in the context and read back from it; a schema is taken from
            // the context only when none was passed in.
            tc.put("DBObjectProvider", db); 



            if (m_pro == null)

            	m_pro = (DBObjectProvider)tc.get("DBObjectProvider");

            if (m_schema == null)

            	m_schema = (Schema)tc.get("Schema");

        }

        Schema defaultSchema = m_schema;

        Schema[] schemas = null;

        // Passing the schemas through a TreeSet sorts them in natural order and merges entries
        // that compare equal; if listSchemas fails, schemas stays null.
        try {

        	schemas = m_pro.listSchemas(false);

        	Collection<Schema> ss = new TreeSet();

        	ss.addAll(Arrays.asList(schemas));

        	schemas = ss.toArray(new Schema[ss.size()]);

        } catch (DBException e) {

        	e.printStackTrace();

        }

        //if we dont have a default schema retrieve for current user

        if (defaultSchema == null && m_pro instanceof Database) {

        	// With no schema yet and a provider that is a Database, the connection's user name
        	// selects the default schema; a null or empty name leaves the default null.
        	try {

        		String username = getUserName((Database)m_pro);

        		if (ModelUtil.hasLength(username))

        			defaultSchema = m_pro.getSchema(username);

        	} catch (DBException dbe) {

        		dbe.printStackTrace();

        	}

        	

        }

        // Any failure before this point is only printed, and the picker then stays uninitialized.
        m_schemas.init(m_pro, defaultSchema, schemas);

	    } catch (Exception e) {

    	    e.printStackTrace();

    	}



    }

  /**
   * Returns null when the provider cannot report a user name.
   */
  private String getUserName(Database pro) {

	  String userName = null;

	  try {

		  userName = pro.getUserName();

	  } catch (DBException dbe) {

		  dbe.printStackTrace();

	  }

	  return userName;

  }





  /**
   * Does nothing unless the panel is visible and a JDBC connection is available.
   */
  private void populateTableList() {



    Connection jdbcConn =

      this.isVisible()?

      EOWizard.getJdbcConnection(theConnection) : null;



    if (jdbcConn != null) {



      Schema newUserName = null;

      String newDBFilter = null;



      newUserName = getSelectedSchema();        // save selected schema



      newDBFilter = objectFilterEdit.getText();   // save filter string



      // Text wrapped in double quotes is used without them and with its case kept, so "Emp"
      // becomes Emp. Other text is upper-cased when the database ignores case, so emp* becomes
      // EMP*. A lone quote character is too short to strip and is treated like other text.
      if (newDBFilter != null) {                  // if name typed



        if (newDBFilter.length() > 1 &&

            newDBFilter.charAt(0) == '\"' &&

            newDBFilter.charAt(newDBFilter.length() - 1) == '\"' ) {



          newDBFilter =

            newDBFilter.substring(1, newDBFilter.length() - 1 );

        }

        else if (!bIsDBCaseSensitive) {

          newDBFilter = newDBFilter.toUpperCase();

        }

      }



      // A new query starts only when a type box, the filter or the schema differs from what the
      // last query used, so repeated key releases with unchanged text cost nothing.
      if (tableCheck.isSelected() != bTable || // table filter changed

          viewCheck.isSelected() != bView ||   // views filter changed

          snapCheck.isSelected() != bSnap ||   // snapshot filter changed

          aliasCheck.isSelected() != bAlias || // alias filter changed

          (m_objectFilter == null && newDBFilter != null ) || // filter added

          (m_objectFilter != null && !m_objectFilter.equals(newDBFilter)) ||

          (m_schema == null && newUserName != null ) || // schema selected





          (m_schema != null && !m_schema.equals(newUserName))) {



        // These fields must be set before the thread starts, because getTableList reads them on
        // the worker thread.
        bTable = tableCheck.isSelected();        // save table filter

        bAlias = aliasCheck.isSelected();        // save alias filter

        bView = viewCheck.isSelected();          // save view filter

        bSnap = snapCheck.isSelected();          // save snap filter



        m_objectFilter = newDBFilter;           // save filter

        m_schema = newUserName;

        // The previous thread keeps running, but once abandoned it no longer touches the list.
        if (currentTableListThread != null) {

            currentTableListThread.setAbandonResults();

        }

            

        // When it runs, the thread reads the filter, the types, the schema and the provider from
        // this panel.
        currentTableListThread = new EOTableListThread(this, m_objectFilter);

        currentTableListThread.start();

      }

    }

  }



 

  /**
   * Refills the list on the calling thread; the query thread uses this path when it is already on
   * the event thread.
   */
  protected void doPopulateTableList(ArrayList items) {



      int origSize = doPopulateTableList1(items);

      doPopulateTableList2(origSize);

  }

  /**
   * Clears the model and loads it without events, and returns the earlier size for
   * doPopulateTableList2.
   */
  protected int doPopulateTableList1(ArrayList items) {



      int origSize = tableListModel.removeAllElementsNoNotify();

      tableListModel.addAllNoNotify(items);

      return origSize;

  }



  /**
   * Reports the refill to tableList in one update, using the size the model had before the refill.
   */
  protected void doPopulateTableList2(int origSize) {

      tableListModel.addAllNoNotifyUpdate(tableList, origSize, 0);

  }

  

  /**
   * Runs on the query thread. With no type selected it returns an empty list without touching the
   * database. Schema-object types are listed within m_schema using the filter from
   * getModifiedFilter; other types are listed with no schema and the unmodified filter, and those
   * results are appended. Any exception gives an empty list.
   */
  protected ArrayList getTableList() {

      

      if (!bTable && !bView && !bAlias && !bSnap) // any filter for list

          return new ArrayList(); // nothing to do because no filter

      

      try {

          ArrayList<String>  sysObjTypes = new ArrayList<String>();

          ArrayList<String> schemaObjTypes = new ArrayList<String>();

          String[] sysTypes = null;

          String[] soTypes = null;

          ArrayList<SystemObject> listSchemaObjs;

          

          if (bTable)

          	addFilterType(schemaObjTypes, sysObjTypes, "TABLE"); 



          if (bView)

          	addFilterType(schemaObjTypes, sysObjTypes, "VIEW"); 



          if (bAlias)

          	addFilterType(schemaObjTypes, sysObjTypes, "SYNONYM"); 



        

          if (bSnap) 

          	addFilterType(schemaObjTypes, sysObjTypes, "MATERIALIZED VIEW"); 



          sysTypes = sysObjTypes.toArray(new String[sysObjTypes.size()]);

          soTypes = schemaObjTypes.toArray(new String[schemaObjTypes.size()]);

          

          DBObjectCriteria dbcSchemaObjs =

        	  DBObjectCriteria.createCriteria(soTypes, m_schema,

                                            getModifiedFilter(m_objectFilter));



          listSchemaObjs = new ArrayList<SystemObject>(m_pro.listObjects(dbcSchemaObjs));

          if (sysTypes.length > 0) {

              DBObjectCriteria dbcSystemObjs =

            	  DBObjectCriteria.createCriteria(sysTypes, null,

                                         m_objectFilter);

              Collection listSysObjs = m_pro.listObjects(dbcSystemObjs);

              listSchemaObjs.addAll(listSysObjs);

          }

          return listSchemaObjs;

      } catch (Exception e) {

    	  e.printStackTrace();

    	  return new ArrayList();

      }



  }



  /**
   * Turns the stored filter into a pattern for the provider. One pair of surrounding single quotes
   * is removed, the remaining single quotes are doubled, and '*' becomes '%' unless the text is
   * wrapped in double quotes. The result is then converted by getInternalName.
   */
  private String getModifiedFilter(String origFilter) {

	  String filter = origFilter;

	  // Text that starts or ends with two single quotes is not unwrapped, so those quotes stay and
	  // are doubled in the next step.
	  if (filter.startsWith("'") && 

		  filter.endsWith("'") &&

		  !filter.startsWith("''") &&

		  !filter.endsWith("''"))

		  filter = filter.substring(1, filter.length()-1);

	  

	  // Before getInternalName, 'ABC' becomes ABC, O'NEIL becomes O''NEIL, and EMP* becomes EMP%.
	  filter = filter.replaceAll("'", "''");

	  if (!filter.startsWith("\"") || !filter.endsWith("\""))

		  filter = filter.replaceAll("\\*", "%");

	  filter = m_pro.getInternalName(filter);

	  // A pattern without '%' gets one appended, so ABC matches as the prefix ABC%.
	  if (filter.indexOf("%") < 0 && !filter.endsWith("%"))

		  filter = filter+"%";

	  return filter;

  }

  

  /**
   * Sorts a type name into schema-object types, which are queried within a schema, or other types,
   * which are queried without one; a SCHEMA type that is not a schema object is added to neither
   * list.
   */
  private void addFilterType(ArrayList<String> schemaObjTypes, 

		  					 ArrayList<String> sysObjTypes, 

                             String type) {

      

      if (Metadata.getInstance().isTypeOf(SchemaObject.class, type) )  { 

    	  
          schemaObjTypes.add(type);

      } else {

    	  if (!type.equals("SCHEMA"))

    		  sysObjTypes.add(type);

    	  }

  }

  

  /**
   * Returns null if the picker throws; populateTableList then treats null as the chosen schema.
   */
  protected Schema getSelectedSchema() {

	    try {

	      return m_schemas.getSchema();

	    } catch (Exception e) {

	    	e.printStackTrace();

	    	return null;

	    }

  }



  /**
   * Returns the name of the selected list entry, or null when no valid entry is selected. The four
   * known object types give their getName, and anything else falls back to toString.
   */
  protected String getSelectedItem() {



    int select = tableList.getSelectedIndex();    // get selected index

    // Checks that the selection index still falls within the model after a refill.
    if (select >= 0 && select < tableList.getModel().getSize()) {

      Object obj = tableList.getSelectedValue();   // get selected object

      // return the name of the selected database object

      if (obj != null) {

        if (obj instanceof Table) {

          return ((Table)obj).getName();

        } else { if (obj instanceof Synonym) {

          return ((Synonym)obj).getName();

        } else { if (obj instanceof View) {

          return ((View)obj).getName();

        } else { if (obj instanceof MaterializedView) {

          return ((MaterializedView)obj).getName();

		} else {

  	      return obj.toString();  // return the data name

        } } } }

      }

    }

    return null;

  }



  public void keyTyped(KeyEvent e) {            // none

  }

  public void keyPressed(KeyEvent e) {          // none

  }

  /**
   * Every key release in the filter may trigger a query; populateTableList skips it when the text
   * is unchanged.
   */
  public void keyReleased(KeyEvent e) {         // auto populate called

    autoPopulateTableList();

  }



  /**
   * The query button runs populateTableList whether or not auto-query is on; a schema change
   * queries only when auto-query is on.
   */
  public void actionPerformed(ActionEvent e) {

    Object src = e.getSource();

    if( src == queryButton ) {

       populateTableList();

    } 

    else if (src == m_schemas)

      autoPopulateTableList();

  }



  /**
   * The query button is disabled while auto-query is on, since edits then start queries by
   * themselves. Every check box change, including turning auto-query on, goes through
   * autoPopulateTableList.
   */
  public void stateChanged(ChangeEvent e) {

   if (e.getSource() == autoQueryCheck) {

     if (autoQueryCheck.isSelected())     // if autoquery enabled

      queryButton.setEnabled(false);   // disable query button

     else                                 // else

      queryButton.setEnabled(true);    // enable query button

   }

   autoPopulateTableList();                             // auto populate



  }



  public void valueChanged( ListSelectionEvent e ) { // list selection changed

  }



  /**
   * Closes the dialog on a double click, and only when this panel is the wizard panel of the
   * enclosing DtuWizardPanelDialog.
   */
  private void mouseClicked_tableList(MouseEvent e) {

    if( e.getClickCount() == 2 ) {             // double click in table list

    Dialog dlg = DtuUtil.getParentDialog( this );

      if( dlg instanceof DtuWizardPanelDialog ) {

      if( ((DtuWizardPanelDialog)dlg).getWizardPanel() == this ) {



          ((DtuWizardPanelDialog)dlg).dismissDialog( false );



      }

    }

  }

 }



  public String getPanelName () {   // return panel name

    return Res.getString(Res.TBSEL_PANELNAME);

  }





	/**
	 * Background query for the object list; populateTableList creates one instance per query it
	 * starts.
	 */
	class EOTableListThread extends Thread {

		EOTableSelectorPanel panel;

		/**
		 * Set from the event thread and read on this thread through synchronized accessors, so the
		 * change is visible across threads.
		 */
		boolean bAbandonResults = false;

		String nameFilter = null;

		

		EOTableListThread(EOTableSelectorPanel selDialog, String nameFilter) {

			panel = selDialog;

			this.nameFilter = nameFilter;

		}

		

		public synchronized void setAbandonResults() {

			this.bAbandonResults = true;

		}

		public synchronized boolean getAbandonResults() {

			return this.bAbandonResults;

		}

		/**
		 * Shows the progress text, fetches the list on this thread, then hands it to the event
		 * thread unless abandoned in the meantime. The loop body returns on its first pass, and
		 * the finally block clears the progress text and status message as soon as the update is
		 * posted, before it is applied.
		 */
		public void run() {

			processLabel.setText("<html><b><font color=BLUE>"+Res.getString(Res.GETDBOBJECTLIST)+"</font></b></html>");

			SysIde.getInstance().setStatusMessage(Res.getString(Res.GETDBOBJECTLIST), "");

			ArrayList items = panel.getTableList();

			while (true) {

				try {

					// abort if we are no longer needed or if we were abandoned

					if (panel == null || 

						getAbandonResults())

						return;

					// We are doing some things that should not be done in another thread

					if (!SwingUtilities.isEventDispatchThread()) {

						// The owner link lets the posted task check for abandonment again just
						// before it touches the list, since a newer query may start in between.
						EOTableListThreadUI ui = 

							new EOTableListThreadUI(panel, items);
						ui.owner = this;

						SwingUtilities.invokeLater(ui);

					} else

						panel.doPopulateTableList(items);

					return;

				} catch (Throwable e) {

					// Any throwable ends the thread quietly; the finally block still clears the
					// progress text.
					return;

				} finally {

					SysIde.getInstance().setStatusMessage("", "");

					processLabel.setText("");

				}

			}

		}





	}



	/**
	 * run(), posted with invokeLater, fills the model without notification, records the old size
	 * and then fires the update that uses that size, unless the owning query was abandoned.
	 */
	class EOTableListThreadUI implements Runnable {

		EOTableSelectorPanel panel;

		ArrayList items;

		/**
		 * Size of the model before the refill, passed to doPopulateTableList2.
		 */
		int origSize;
		/**
		 * Assigned after construction and before the task is posted; when null, the abandonment
		 * check is skipped.
		 */
		EOTableListThread owner;

		

		public EOTableListThreadUI(EOTableSelectorPanel selDialog,

		                        ArrayList comboItems) {



			panel = selDialog;

			items = comboItems;

		}

	

		public void run() {

			if (owner != null && owner.getAbandonResults())
				return;
			origSize = panel.doPopulateTableList1(items);
			panel.doPopulateTableList2(origSize);

		}

	}



}
