package oracle.jbo.dt.ui.view;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAttributeList;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboConnection;
import oracle.jbo.dt.objects.JboDBProcedure;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.tree.DtuPLSQLTree;
import oracle.jbo.dt.ui.main.tree.panel.DtuBaseObjectPanel;
import oracle.jbo.dt.ui.main.tree.panel.DtuEntityPanel;
import oracle.jbo.dt.util.GridConstraints;

public final class PLSQLNamePanel extends DtuWizardPanel implements ChangeListener, DocumentListener,
                                                                    TreeSelectionListener {
    /**
       Reference to the Wizard that was passed in. This can be null if this
       panel is not part of the wizard.
    */
    protected VOWizard theWizard;

    /**
     * Main Panel layout manager
     */
    protected GridBagLayout gridBagLayout1= new GridBagLayout();

    /** The DB Connection-related panel. */
    protected VOSchemaOptionPanel optionPanel;

    protected DtuHintText hintText = new DtuHintText(); // hint for this page
    protected final JLabel packageFilterLabel = new JLabel();
    protected final JTextField packageFilterEdit = new JTextField();
    protected final JLabel procedureFilterLabel = new JLabel();
    protected final JTextField procedureFilterEdit = new JTextField();
    protected final JButton queryBtn = new JButton();
    protected JPanel objectPanel = new JPanel(); // panel for PLSQL names

    protected JPanel dbObjectPanel = new JPanel();// panel to hold db object name

    protected JTextField dbNameEdit = new JTextField();// database object name

    /** The tree that shows the PLSQL packages and procedures. */
    protected DtuPLSQLTree plsqlTree = new DtuPLSQLTree();
    
    protected boolean bInit = false; 
    protected JboApplication theApp = null; 
    protected JboPackage pkg = null;
    protected JboView vo = null;
    protected boolean bEditWizard = false;
    protected boolean bIsDBCaseSensitive = false;

    /** Domains created while filling the attribute list. */
    protected ArrayList innerDomains = null;

    /** Schema user whose procedures are listed. */
    protected String m_userName = null;

    /** 
     * Wizard constructor; the wizard may be null.
     */
    public PLSQLNamePanel(VOWizard theWizard) { 
        super(theWizard); 
        this.theWizard = theWizard; 
        // These fields are filled before jbInit() so that jbInit() can take the connection from
        // the application. Without a wizard they stay null.
        if (theWizard != null) { 
            this.theApp = theWizard.getApplication();
            this.pkg = theWizard.getContainer(); 
            this.vo = (JboView) theWizard.getObject(); 
            this.bEditWizard = theWizard.isEditWizard(); 
            plsqlTree.setApplication(this.theWizard.getApplication());
        }
        try { 
            // A failure during layout is only printed. The panel is still constructed, possibly
            // only partly built.
            jbInit(); 
        } catch (Exception e) { 
            e.printStackTrace(); 
        } 
    }
    /** 
     * Overloaded Dialog constructor DOES NOT use Wizard 
     */ 
    public PLSQLNamePanel(JboView vo) { 
        // setObjectInfo() runs before jbInit() so the application and its connection are known
        // when the option panel is built. It also marks the panel as editing, and vo must be
        // non-null.
        super(null); 
        this.theWizard = null; 
        setObjectInfo(vo); 
        try { 
            jbInit(); 
        } catch(Exception e) { 
            e.printStackTrace(); 
        } 
    }      

    /**
       Give the super() a chance to close, then release the references to
       the wizard, application and package.
    */
    public final void onClose() {
        // The superclass closes first, while the references below are still set.
        super.onClose();
        theApp = null;
        theWizard = null;
        pkg = null;         
    }

    /**
     * Set the Application, Package, JboView associated with this panel.
     */         
    public final void setObjectInfo(JboView vo) {
        this.pkg = vo.getPackage();
        this.vo = vo;
        this.theApp = vo.getApplication();
        // A view passed in directly is always treated as an edit.
        bEditWizard = true;
        plsqlTree.setApplication(theApp);
    }
    
    public final void jbInit() throws Exception 
    {
        // Setup the filter labels and the query button
        ResourceUtils.resLabel(packageFilterLabel, packageFilterEdit, 
                               "Package:");
        ResourceUtils.resLabel(procedureFilterLabel, procedureFilterEdit, 
                               "Procedure:");
        ResourceUtils.resButton(queryBtn, "Query");        
        // Both filters start as "%", which as a SQL LIKE pattern matches any name.
        packageFilterEdit.setText("%");
        procedureFilterEdit.setText("%");

        JPanel filterPanel = new JPanel();
        filterPanel.setLayout(new GridBagLayout());
        filterPanel.add(packageFilterLabel, 
                        new GridConstraints(0, 0, 1, 1, 0.0, 0.0, 
                                            GridBagConstraints.WEST, 
                                            GridBagConstraints.NONE, 
                                            new Insets(0, 0, 0, 0), 0, 0));
        filterPanel.add(packageFilterEdit, 
                        new GridConstraints(1, 0, 1, 1, 1.0, 0.0, 
                                            GridBagConstraints.WEST, 
                                            GridBagConstraints.HORIZONTAL, 
                                            new Insets(0, 1, 0, 0), 0, 0));
        filterPanel.add(procedureFilterLabel, 
                        new GridConstraints(2, 0, 1, 1, 0.0, 0.0, 
                                            GridBagConstraints.WEST, 
                                            GridBagConstraints.NONE, 
                                            new Insets(0, 3, 0, 0), 0, 0));
        filterPanel.add(procedureFilterEdit, 
                        new GridConstraints(3, 0, 1, 1, 1.0, 0.0, 
                                            GridBagConstraints.WEST, 
                                            GridBagConstraints.HORIZONTAL, 
                                            new Insets(0, 1, 0, 0), 0, 0));
        filterPanel.add(queryBtn, 
                        new GridConstraints(4, 0, 1, 1, 0.0, 0.0, 
                                            GridBagConstraints.WEST, 
                                            GridBagConstraints.NONE, 
                                            new Insets(0, 3, 0, 0), 0, 0));

        // Without an application, the option panel is created with a null connection.
        JboConnection conn = (theApp != null) ? theApp.getConnection() : null;
        this.optionPanel = new VOSchemaOptionPanel(this, conn);

        setLayout(gridBagLayout1);

        objectPanel.setLayout(new GridBagLayout());
        dbObjectPanel.setLayout(new GridBagLayout());

        // setup hint text
        hintText.setText(Res.getString(Res.SELECT_DBPROCEDURE));
        setAccessibilityDesc(Res.getString(Res.SELECT_DBPROCEDURE));
        dbObjectPanel.add(hintText, 
                          new GridConstraints(0, 0, 1, 1, 1.0, 0.0, 
                                              GridBagConstraints.WEST, 
                                              GridBagConstraints.HORIZONTAL, 
                                              new Insets(0, 0, 0, 0), 0, 0));
        dbObjectPanel.add(dbNameEdit, 
                          new GridConstraints(0, 1, 1, 1, 1.0, 0.0, 
                                              GridBagConstraints.WEST, 
                                              GridBagConstraints.HORIZONTAL, 
                                              new Insets(0, 0, 2, 0), 0, 0));
        dbObjectPanel.add(plsqlTree, 
                          new GridConstraints(0, 2, 1, 1, 1.0, 1.0, 
                                              GridBagConstraints.WEST, 
                                              GridBagConstraints.BOTH, 
                                              new Insets(0, 0, 0, 0), 0, 0));
        objectPanel.add(dbObjectPanel, 
                        new GridConstraints(0, 0, 1, 1, 1.0, 1.0, 
                                            GridBagConstraints.WEST, 
                                            GridBagConstraints.BOTH, 
                                            new Insets(0, 0, 0, 0), 0, 0));

        this.add(optionPanel, 
                 new GridConstraints(0, 0, 2, 1, 1.0, 0.0, 
                                     GridBagConstraints.NORTHWEST, 
                                     GridBagConstraints.HORIZONTAL , 
                                     new Insets(0, 0, 0, 0), 0, 0));
        this.add(filterPanel, 
                 new GridConstraints(0, 1, 2, 1, 1.0, 0.0, 
                                     GridBagConstraints.NORTHWEST, 
                                     GridBagConstraints.HORIZONTAL , 
                                     new Insets(0, 0, 0, 0), 0, 0));
        this.add(objectPanel, 
                 new GridConstraints(0, 2, 1, 1, 1.0, 1.0, 
                                     GridBagConstraints.CENTER, 
                                     GridBagConstraints.BOTH , 
                                     new Insets(0, 0, 0, 0), 0, 0));

        plsqlTree.addTreeSelectionListener(this);
        
        // The name is only set through setDBObjectName(), normally from a tree selection.
        dbNameEdit.setEditable(false);

        queryBtn.addActionListener(  new ActionListener()
                                       {
                                         public final void 
                                         actionPerformed(ActionEvent e)
                                         {
                                           // Delegates to the outer method so the handler can be
                                           // reached by name.
                                           PLSQLNamePanel.this.
                                             actionPerformed_queryBtn(e);
                                         }
                                       }
                                          );
    }

    /** 
     * Create a Border that will be used to encapsulate a component
     */
    protected final void setObjectPanelBorder() { 
        objectPanel.setBorder(createComponentBorder(Res.getString(Res.DATABASEOBJ)));
    }

    /**
       Do first-time initialization, then call the super() to do its thing.
    */
    public final void enter(NamedObject object) { 
        // First-time setup runs once per panel. The flag is set only at the end, so if a step
        // throws, the setup is tried again on the next enter().
        if (!bInit) {
            setObjectPanelBorder();

            // outside a wizard or when editing, show the existing procedure
            if (theWizard == null || bEditWizard) {
              // vo must be non-null here, either from the wizard's object or from setObjectInfo().
              setDBObjectName(vo.getDBProcedure());
            }

            // read the superName if editing
            if (object != null) {
                String superName = ((JboView) object).getSuperObjectName();
            }

            initTablePanel(); // turn on pageable panel and db objectName gen.
            checkValidConnection();            
            if (bEditWizard) {
            }
            // From here on, stateChanged() repopulates the tree. Change events that arrive earlier
            // are ignored.
            this.bInit = true;
        }        
        super.enter(object);
    }
    
    public final boolean leave(int fromWhere) {
        if (super.leave(fromWhere)) {
          // Leaving succeeds only if the superclass allows it and either a procedure was chosen,
          // which is then written to the view, or this is an edit with nothing newly chosen, which
          // leaves the view's procedure as it was.
          if (null != currentDBProcedure) {
            vo.setDBProcedure(currentDBProcedure, theApp);
            return true;
          }
          else {
            if (bEditWizard) {
              return true;
            }
          }
        }
        return false;
    }

    /**
       Normalizes the quoting of the table name; always reports that the
       name does not exist.
    */ 
    protected final boolean isExistingTableName(String tblName) {
        if (tblName != null && tblName.length() > 0) {
            //If the table name has "." then pull out the "." and check if it is
            // in quotes. If in quotes return tblname without enclosing quotes.
            tblName = DtuUtil.checkTableNameForQuotes(theApp,tblName);
        }
        
        return false;
        
    } // isExistingTableName()

    /**
       if not unique then return a unique version by appending indexed suffix.
    */
    protected final String getUniqueChildName(String name) {  
      String suffix = JboEntity.getDefaultNameSuffix(null);
      return DtuUtil.getUniqueChildName(pkg, name, suffix);
    }

    /**
       get the panel type to generate up label on NamePanel hint.
    */
    protected final String getNamePanelText() {
        return JboEntity.getTypeName();
    }
                    
    //----------- DocumentListener Methods  ------------------------------
    public final void changedUpdate(DocumentEvent e) { }
    public final void removeUpdate(DocumentEvent e)  { }
    public final void insertUpdate(DocumentEvent e)  { }

    public final void valueChanged(TreeSelectionEvent e)
    {
        JboDBProcedure obj = plsqlTree.getSelectedDBProcedure();
        // With no procedure selected, the previous choice and its displayed name are kept.
        if (null != obj)
        {
            setDBObjectName(obj);
        }        
    }

    protected final JboAttributeList 
      fillAttributeList(JboEntity eo, Connection connection, String tblName, JboAttributeList allAttrs) {
      if (connection != null) { 
        // Each call replaces innerDomains rather than adding to it. With a null connection,
        // allAttrs is returned untouched and innerDomains keeps its old value.
        innerDomains = JboUtil.fillAttributeList(theApp, pkg, allAttrs, connection, tblName, true, null); 
        JboEntity.addRefAttribute(eo, theApp, allAttrs);
      } 
      return allAttrs;
    }
    
    public final String getDBObjectName()
    {
      return dbNameEdit.getText();
    }

    public final void setDBObjectName(String name)
    {
      dbNameEdit.setText(name);
    }

    public final void setDBObjectName(final JboDBProcedure dbProcedure)
    {
      dbNameEdit.setText(dbProcedure.getFullName());
      // Only this overload records the selection that leave() writes back. The String overload
      // changes the displayed text alone. dbProcedure must not be null.
      currentDBProcedure = dbProcedure;
    }
    /**
     * Null until a procedure is selected in the tree or loaded from the view in enter().
     */
    private JboDBProcedure currentDBProcedure;
    /**
       Saves the domains created by this panel.
    */
    public final boolean onFinish(NamedObject object) {
        try {
            int i;
            if (innerDomains != null) {
                // The first failure stops the loop, shows the error and returns false. Domains
                // after the failing one are not saved.
                for (i=0;i<innerDomains.size();i++) {                    
                    ((JboBaseObject)innerDomains.get(i)).saveObject(false, false);
                    // domains in innerDomains list are not transient. they should
                    // be saved to disk
                    ((JboBaseObject)innerDomains.get(i)).saveFileNodes();
                }
            }

            return true;
        }
        catch (Exception ex) {
            DtuUtil.errorMessageDialog(this, Res.getString(Res.BADATTRNAMEERROR), ex);
            ex.printStackTrace();
        }         
        return false;
    }

    /**
       Removes the domains created by this panel.
    */
    public final boolean onCancel(NamedObject object) {
        try {
            // if cancel was pressed, remove the domains
            JboApplication app = theApp;
            // A failure is reported but cancel still returns true. Domains after the failing one
            // are not removed. Each removed domain's column type is also dropped from the
            // application's object type map.
            if (innerDomains != null) {
                for (int i=0;i<innerDomains.size();i++) {                    
                    JboDomain dom = (JboDomain)innerDomains.get(i);
                    dom.removeObject();
                    app.deleteFromObjectTypeMap(dom.getColumnType());
                }
            }          
        }
        catch (Exception ex) {
            DtuUtil.errorMessageDialog(this, Res.getString(Res.BADATTRNAMEERROR), ex);
            ex.printStackTrace();
        }         
        return true;// always returns true
    }
    

     /** Enables the connection options without validating the connection.
      * Later we'll decide wether we can proceed with the wizard.
      */
     protected final void checkValidConnection()
     {
       enableContainer(optionPanel, true);
     }

    /**
       do first time intialization for the table panel
     */
    protected final void initTablePanel() {
        // Nothing is initialized or queried while the database object panel is hidden.
        if (dbObjectPanel.isVisible()) {
            checkValidConnection();            
            
            // This must be computed before populatePLSQLtree(), which uses it to decide whether to
            // upper-case the user name. The application's connection is dereferenced here without
            // a null check.
            bIsDBCaseSensitive = theApp.getConnection().isDBIdentifierCaseSensitive() ||
                                 // Always create native-cased identifiers for DB2.
                                 "DB2".equals(theApp.getSqlFlavor());
            optionPanel.enter();
            populatePLSQLtree();
        }
    }

    private PLSQLListThread currentTableListThread = null;

    // general logic for populating
    private final void populatePLSQLtree()
    {
      String newUserName = optionPanel.getUserName();
      // When identifiers are not case-sensitive, the name is upper-cased before comparing, so
      // "scott" and "SCOTT" count as the same schema and do not restart the listing.
      if (newUserName != null && !bIsDBCaseSensitive) {
          newUserName = newUserName.toUpperCase(); // internal names
      }
      // A new listing thread starts only when the normalized user name differs from the last one.
      // Going from null to a name counts, and so does a name to null, since equals(null) is false.
      // Repeated change events for the same schema therefore do not requery.
      if (((m_userName == null)&&
           (newUserName != null)) ||
          ((m_userName != null)&&
           (!m_userName.equals(newUserName)))){
          m_userName = newUserName;

          // Set the "abandon results" bit on the current thread (if any)
          // and create a new thread.
          if (this.currentTableListThread != null)
            this.currentTableListThread.setAbandonResults();
          this.currentTableListThread = new PLSQLListThread(this);
          this.currentTableListThread.start();
      }
    }
    
    protected final void doPopulatePLSQLtree()
    {
        // This reads the user name from the option panel again, not the normalized m_userName, so
        // it is passed as typed.
        plsqlTree.setSchema(optionPanel.getUserName());
    }

    /**
     * Returns the name of this panel.
     */
    public final String getPanelName() {
        return Res.getString(Res.PLSQL_NAME);
    }

    /**
     * Repopulate the tree once the panel is initialized.
     */
    // Implemented method from ChangeListener interface.
    public final void stateChanged(ChangeEvent e) {
      if(this.bInit)
      {
        populatePLSQLtree();
      }
    }

    // --- event handling methods

    public final void actionPerformed_queryBtn(ActionEvent e)
    {
      // The filter texts are passed as typed, together with the option panel's user name without
      // case normalization.
      plsqlTree.queryDB(optionPanel.getUserName(),
                        packageFilterEdit.getText(),
                        procedureFilterEdit.getText());
    }

    /**
     * Create a DtuEntityPanel for the application.
     */       
    protected final DtuBaseObjectPanel getExtendsPanel()
    {
      return new DtuEntityPanel(null,theApp);
    }    
}
