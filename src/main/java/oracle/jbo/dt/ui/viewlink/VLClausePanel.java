/*
 * Edits the forward and reverse WHERE clauses of a view link inside a wizard, lists each end's
 * attributes next to their generated bind variable names, and tests or explains the SQL that
 * results. enter() decides whether the panel is usable, fills both attribute tables, and loads the
 * clauses through setCurrentSQL, which regenerates a default join clause when an end's attributes
 * have changed; enableControls then shows or hides widgets by showMode and SQL independence mode.
 * leave(), onFinish() and every test write the edited text back to the link. The test and explain
 * actions build a statement from the opposite end's view, may ask for bind values, and record the
 * outcome in the bDirty, bTestResultInHint and bTestResultPass flags, which leave() reads.
 */
package oracle.jbo.dt.ui.viewlink;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboAttributeList;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboEntityUsage;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.objects.JboQueryClause;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuMenuManager;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.ui.main.misc.DtmTable;
import oracle.jbo.dt.ui.main.misc.DtmTableModel;
import oracle.jbo.dt.ui.view.VOClausePanel;
import oracle.jbo.dt.ui.view.VOClauseParaPanel;
import oracle.jbo.dt.util.GridConstraints;

/**
 *  This Class is used to facilitate the ViewLink wizard
 *   that collects the where clause and sql test details
 *   for creating a ViewLink object. 
 *   This panel consists of three sub panel groups
 *     [attribute source panel ]
 *         -destination panel.
 *     [where clause sql        [Test Button   Explain Button]
 *      expression editior]
 */
public class VLClausePanel extends DtuWizardPanel implements ActionListener {
  @SuppressWarnings("compatibility:1648354859994563590")
  private static final long serialVersionUID = 1L;
  protected JLabel whereLabel = new JLabel();
  /**
   * Forward clause text. A shared document listener marks the panel dirty when it changes, and
   * getUpdatedQueryClause reads its trimmed text back into the link.
   */
  protected JTextArea whereEdit = new JTextArea();
  protected JScrollPane whereEditScroller = new JScrollPane();
  protected JLabel reverseWhereLabel = new JLabel();
  /**
   * Reverse clause text, handled the same way as whereEdit by getUpdatedReverseQueryClause.
   */
  protected JTextArea reverseWhereEdit = new JTextArea();
  protected JScrollPane reverseWhereEditScroller = new JScrollPane();

  protected DtiWizard theWizard;
  protected JboApplication mApp;
  /**
   * Set by the wizard or by setObject. leave() calls isReadOnly on it whenever the edited link is
   * non-null, so it must be set by then.
   */
  protected JboBaseObject mObject;
  /**
   * Only the document listener sets this to true. updateControls restores its earlier value after
   * programmatic setText calls, so loading a clause does not count as a user edit.
   */
  protected boolean bDirty = false;  
  /**
   * Forward clause as last loaded by setCurrentSQL. getUpdatedQueryClause copies it as the base
   * for the edited WHERE text.
   */
  protected JboQueryClause queryClause = new JboQueryClause();
  
  /**
   * Reverse counterpart of queryClause, used as the base by getUpdatedReverseQueryClause.
   */
  protected JboQueryClause reverseQueryClause = new JboQueryClause();
  /**
   * Link being edited. getBindingStyle, getObjectJoinClause, isTransientAttributes and
   * getSQLStatement use it without a null check, so they require a non-null link.
   */
  protected JboViewLink qa = null;
  protected JPanel tableLayoutPanel = new JPanel();
  protected JPanel clausesPanel = new JPanel();

  protected GridBagLayout gridBagLayout2 = new GridBagLayout();

  protected String theTitle = null;
  protected GridBagLayout gridBagLayout3 = new GridBagLayout();
  protected GridBagLayout gridBagLayout4 = new GridBagLayout();

  protected DtmTable attrSrcTable = new DtmTable();
  protected JScrollPane attrSrcTablePane = new JScrollPane(
                 attrSrcTable);
  protected DtmTable attrDstTable = new DtmTable();
  protected JScrollPane attrDstTablePane = new JScrollPane(
                 attrDstTable);
  protected JLabel srcQueryAttrParamsLabel = new JLabel();
  protected JLabel destQueryAttrParamsLabel = new JLabel();
  /**
   * Attribute objects of each end in table row order. populateQueryAttrParamsList clears them
   * rather than creating them, so enter() allocates them first.
   */
  protected ArrayList allSrcQueryAttrParams = null; 
  protected ArrayList allDstQueryAttrParams = null;  

  /**
   * Snapshot of each end's attribute list taken when its clause was last loaded or generated.
   * setCurrentSQL compares the current list with it to decide whether the stored clause is stale.
   */
  protected ArrayList lastSrcAttrs = null;
  protected ArrayList lastDstAttrs = null;

  protected JButton testBtn = new JButton();
  protected JButton exBtn = new JButton();
  protected JButton reverseTestBtn = new JButton();
  protected JButton reverseExBtn = new JButton();
  
  /**
   * Shown in place of the WHERE editor for an end whose view is in SQL independence mode.
   */
  protected VLViewCriteriaPanel srcVCPanel;
  protected VLViewCriteriaPanel dstVCPanel;
  protected DtuHintText srcViewCriteriaHint = new DtuHintText("");
  protected DtuHintText dstViewCriteriaHint = new DtuHintText("");

  /**
   * Captured before enableControls may grey an editor, so an editable editor can get its normal
   * background back.
   */
  protected Color originalColor = whereEdit.getBackground();

  /**
   * Bind values the user last entered for the view query. They are preloaded into the next
   * parameter dialog and overwritten only when that dialog is not cancelled.
   */
  protected Vector initVOParaValue = null;
  /**
   * Bind values last entered for the link's own WHERE clause. They are used only by the
   * expert-mode path, where that clause's parameters are asked for separately.
   */
  protected Vector initVLParaValue = null;

  /**
   * Type codes for getSQLStatement. WHERE_EDIT leaves out the 1=2 guard and, when no bind UI is
   * used, keeps parameter placeholders instead of replacing them with nulls.
   */
  public static byte QUERY_TEST = 1;
  public static byte EXPLAIN_TEST = 2;
  public static byte WHERE_EDIT = 3;
  
  /**
   * Values for showMode. SHOW_BOTH matches both the SHOW_SRC and the SHOW_DST checks throughout
   * the class.
   */
  public static byte SHOW_SRC = 1;
  public static byte SHOW_DST = 2;
  public static byte SHOW_BOTH = 3;

  /**
   * Set after a passing test and cleared by any text insert or removal. leave() asks the user to
   * test only while this is false and bDirty is true.
   */
  protected boolean bTestResultInHint = false;
  /**
   * Reset to false at the start of every testSQL call. The explain actions stop when it is false
   * after their silent test.
   */
  protected boolean bTestResultPass = false;
  /**
   * Defaults to 3, the value of SHOW_BOTH, so the two-end layout is used unless the four-argument
   * constructor changes it.
   */
  protected byte showMode = 3; 

  /**
   * Chains to the three-argument constructor, which already runs jbInit, and then sets the mode.
   * jbInit never reads showMode; only enter, enableControls, setCurrentSQL and the write-back
   * methods do, so setting it afterwards is enough.
   */
  public VLClausePanel(DtiWizard root, JboViewLink qa, String title, byte showMode) {
  
    this(root, qa, title);
    this.showMode = showMode;
  }
   
  /** 
   * Constructor
   *  @param root DtiWizard
   *  @param qa JboViewLink
   *  @param title String (title for this panel)
   */
  public VLClausePanel(DtiWizard root, JboViewLink qa, String title) {

    super(root);
    theWizard = root;
    this.qa = qa;
    // Without a wizard, mApp and mObject stay null until setObject is called, and both are needed
    // by leave() and isNeedInputParameter.
    if (root != null) {
        mApp = root.getApplication();
        mObject = (JboBaseObject) root.getObject();        
    }
    try {
       theTitle = title;
       bCallLeaveOnBack = true;
       clausesPanel.setBorder(createComponentBorder(Res.getString(Res.QUERY_CLAUSES)));

       // Both criteria panels must exist before jbInit runs, because jbInit sets their backgrounds
       // and adds them to the layout.
       srcVCPanel = new VLViewCriteriaPanel(root);
       dstVCPanel = new VLViewCriteriaPanel(root);
       
       jbInit();
       // Snapshots the current end attributes, so the first setCurrentSQL keeps the link's stored
       // clause unless the attributes differ by then.
       if (qa != null) {
           lastSrcAttrs = qa.getSrcEnd().getAttributes();
           lastDstAttrs = qa.getDstEnd().getAttributes();
       }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  
  /**
   * Replaces the application and object taken from the wizard. isNeedInputParameter needs mApp,
   * and leave() needs mObject.
   */
  public void setObject(JboApplication app, JboBaseObject obj) {
    mApp = app;
    mObject = obj;
   }

  /**
   * Initialize the components of this panel.
   * @throws Exception Thrown manipulation of the controls or if there 
   * are any problems building the GUI.
   */
  public void jbInit() throws Exception {
  
    setSize(new Dimension(417, 289));
    // Both tables use a two-column model: attribute display names on the left and bind variable
    // names on the right, as filled by populateQueryAttrParamsList.
    DtmTableModel srcModel = (DtmTableModel)attrSrcTable.getModel();
    srcModel.setLeftHeader(Res.getString(Res.ATTRIBUTES_HEADER));
    srcModel.setRightHeader(Res.getString(Res.BINDVAR_HEADER));
    DtmTableModel destModel = (DtmTableModel)attrDstTable.getModel();
    destModel.setLeftHeader(Res.getString(Res.ATTRIBUTES_HEADER));
    destModel.setRightHeader(Res.getString(Res.BINDVAR_HEADER));

    DtuUtil.initNarrowButton(testBtn, Res.getString(Res.TEST));
    DtuUtil.initNarrowButton(exBtn, Res.getString(Res.EXPLAIN));

    DtuUtil.initNarrowButton(reverseTestBtn, Res.getString(
                                                            Res.REVERSE_TEST));
    DtuUtil.initNarrowButton(reverseExBtn, Res.getString(
                                                          Res.REVERSE_EXPLAIN));

    testBtn.addActionListener(this);
    exBtn.addActionListener(this);
    reverseTestBtn.addActionListener(this);
    reverseExBtn.addActionListener(this);

    // One listener serves both editors. Inserts and removals mark the panel dirty and invalidate
    // the last test result, while attribute-only changes are ignored.
    DocumentListener editListener = new DocumentListener() {
      public void insertUpdate(DocumentEvent e) { bDirty = true; bTestResultInHint = false; }
      public void removeUpdate(DocumentEvent e) { bDirty = true; bTestResultInHint = false; }
      public void changedUpdate(DocumentEvent e) { }
    };
    whereEdit.getDocument().addDocumentListener(editListener);
    reverseWhereEdit.getDocument().addDocumentListener(editListener);

    ResourceUtils.resLabel(srcQueryAttrParamsLabel, attrSrcTable,  
            Res.getString(Res.SOURCE_ATTRS));
    ResourceUtils.resLabel(destQueryAttrParamsLabel, attrDstTable,  
            Res.getString(Res.DEST_ATTRS));
    ResourceUtils.resLabel(whereLabel, whereEdit,  Res.getString(
            Res.WHERE_));
    ResourceUtils.resLabel(reverseWhereLabel, reverseWhereEdit,  
            Res.getString(Res.REVERSE_WHERE_));

    // add the two groups to the topic panel 

    clausesPanel.setLayout(gridBagLayout3);

    this.setLayout(gridBagLayout2);
    tableLayoutPanel.setLayout(gridBagLayout4);

    this.add(tableLayoutPanel, 
                   new GridConstraints(0, 0, 1, 1, 1.0, 0.4
                                    ,GridBagConstraints.NORTH, GridBagConstraints.BOTH, 
                                    new Insets(0, 3, 0, 7), 0, 0));
    tableLayoutPanel.add(srcQueryAttrParamsLabel, 
                   new GridConstraints(0, 0, 1, 1, 0.0, 0.0
                                    ,GridBagConstraints.WEST, GridBagConstraints.NONE, 
                                    new Insets(2, 0, 0, 0), 0, 0));
    tableLayoutPanel.add(destQueryAttrParamsLabel, 
                   new GridConstraints(1, 0, 1, 1, 0.0, 0.0
                                    ,GridBagConstraints.WEST, GridBagConstraints.NONE, 
                                    new Insets(2, 3, 0, 0), 0, 0));
    tableLayoutPanel.add(attrSrcTablePane, 
                    new GridConstraints(0, 1, 1, 1, 1.0, 1.0
                                    ,GridBagConstraints.NORTH, GridBagConstraints.BOTH, 
                                    new Insets(2, 0, 0, 0), 0, 0));
    tableLayoutPanel.add(attrDstTablePane,
                  new GridConstraints(1, 1, 1, 1, 1.0, 1.0
                                    ,GridBagConstraints.NORTH, GridBagConstraints.BOTH, 
                                    new Insets(2, 3, 0, 0), 0, 0));

    // Word wrapping keeps long clauses inside the fixed preferred width of the scroller.
    whereEdit.setLineWrap(true);
    whereEdit.setWrapStyleWord(true);
    whereEditScroller.setPreferredSize(new Dimension(127, 120));
    whereEditScroller.setViewportView(whereEdit);
    reverseWhereEdit.setLineWrap(true);
    reverseWhereEdit.setWrapStyleWord(true);
    reverseWhereEditScroller.setPreferredSize(new Dimension(127, 120));
    reverseWhereEditScroller.setViewportView(reverseWhereEdit);

    // The hint text is set once here. enableControls shows each hint only for an end in SQL
    // independence mode.
    srcViewCriteriaHint.setText(Res.getString(Res.SRC_HINT), 
                                1);
    dstViewCriteriaHint.setText(Res.getString(Res.DST_HINT), 
                                1);
    srcVCPanel.setBackground(clausesPanel.getBackground());
    dstVCPanel.setBackground(clausesPanel.getBackground());

    this.add(clausesPanel, 
                    new GridConstraints(0, 1, 1, 1, 1.0, 0.6
                                    ,GridBagConstraints.NORTH, GridBagConstraints.BOTH, 
                                    new Insets(0, 0, 0, 11), 0, 0));

    // sqlPanel1 holds the forward Test and Explain buttons and sqlPanel2 holds the reverse pair;
    // each pair is separated by a 5-pixel rigid gap.
    JPanel sqlPanel1 = new JPanel();
    sqlPanel1.setLayout(new BoxLayout(sqlPanel1, BoxLayout.X_AXIS));       

    JPanel sqlPanel2 = new JPanel();
    sqlPanel2.setLayout(new BoxLayout(sqlPanel2, BoxLayout.X_AXIS));       

    sqlPanel1.add(testBtn);
    sqlPanel1.add(Box.createRigidArea(new Dimension(5,0)));
    sqlPanel1.add(exBtn);

    sqlPanel2.add(reverseTestBtn);
    sqlPanel2.add(Box.createRigidArea(new Dimension(5,0)));
    sqlPanel2.add(reverseExBtn);

    // The source group (hint, criteria panel, WHERE editor, buttons) is followed by the matching
    // destination group. Every widget is added here, and enableControls later decides which ones
    // are visible.
    clausesPanel.add(srcViewCriteriaHint, 
                    new GridConstraints(0, 0, 2, 1, 0.0, 0.0
                                    ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 
                                    new Insets(2, 11, 0, 0), 0, 0));
    clausesPanel.add(srcVCPanel, new GridConstraints(0, 1, 2, 2, 2.0, 1.0
                                    ,GridBagConstraints.WEST, GridBagConstraints.BOTH, 
                                    new Insets(2, 11, 0, 11), 0, 0));
    clausesPanel.add(whereLabel, new GridConstraints(0, 3, 2, 1, 0.0, 0.0
                                    ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 
                                    new Insets(2, 11, 0, 0), 0, 0));
    clausesPanel.add(whereEditScroller, 
                   new GridConstraints(0, 4, 2, 1, 1.0, 0.5
                                    ,GridBagConstraints.NORTH, GridBagConstraints.BOTH, 
                                    new Insets(2, 11, 0, 11), 0, 0));
    clausesPanel.add(sqlPanel1, new GridConstraints(1, 5, 1, 1, 0.0, 0.0
                                    ,GridBagConstraints.EAST, GridBagConstraints.NONE, 
                                    new Insets(2, 11, 0, 11), 0, 0));

    clausesPanel.add(dstViewCriteriaHint, new GridConstraints(0, 6, 2, 1, 0.0, 0.0
                                    ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 
                                    new Insets(2, 11, 0, 0), 0, 0));
    clausesPanel.add(dstVCPanel, new GridConstraints(0, 7, 2, 2, 2.0, 1.0
                                    ,GridBagConstraints.WEST, GridBagConstraints.BOTH, 
                                    new Insets(2, 11, 0, 11), 0, 0));
    clausesPanel.add(reverseWhereLabel, new GridConstraints(0, 9, 2, 1, 0.0, 0.0
                                    ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 
                                    new Insets(2, 11, 0, 0), 0, 0));
    clausesPanel.add(reverseWhereEditScroller, 
                   new GridConstraints(0, 10, 2, 1, 1.0, 0.5
                                    ,GridBagConstraints.NORTH, GridBagConstraints.BOTH, 
                                    new Insets(2, 11, 0, 11), 0, 0));
    clausesPanel.add(sqlPanel2, new GridConstraints(1, 11, 1, 1, 0.0, 0.0
                                    ,GridBagConstraints.EAST, GridBagConstraints.NONE, 
                                    new Insets(2, 11, 0, 11), 0, 0));

  }


  /**
   * For each shown end, keeps the link's stored clause unless the end's attributes changed or no
   * WHERE text is stored; in those cases it uses the link's generated join clause. For example, if
   * the source attributes went from [DeptId] to [DeptId, Loc], equivalent() fails, the join clause
   * replaces the stored one, and the snapshot becomes a copy of the new list.
   */
  public void setCurrentSQL() {
       
    if (getEditObject() != null) {
        if (showMode == SHOW_SRC || showMode == SHOW_BOTH) {
            queryClause = getObjectQueryClause();
            if (lastSrcAttrs == null || 
                    !JboAttributeList.equivalent(getJoinSrcParams(),lastSrcAttrs) ||
                    queryClause == null ||
                    queryClause.getWhereClause() == null) {
                queryClause = getObjectJoinClause();
                // Stores a cloned list, so later changes to the end's own list do not alter the
                // snapshot used in the next comparison.
                lastSrcAttrs = (ArrayList)getJoinSrcParams().clone();
            }
        }
        if (showMode == SHOW_DST || showMode == SHOW_BOTH) {
            reverseQueryClause = getObjectReverseQueryClause();
            if (lastDstAttrs == null || 
                    !JboAttributeList.equivalent(getJoinDstParams(),lastDstAttrs) ||
                    reverseQueryClause == null ||
                    reverseQueryClause.getWhereClause() == null) {
                reverseQueryClause = getObjectReverseJoinClause();
                lastDstAttrs = (ArrayList)getJoinDstParams().clone();
            }
        }
    } else {
        if (showMode == SHOW_SRC || showMode == SHOW_BOTH) {
            queryClause = new JboQueryClause();
        }
        if (showMode == SHOW_DST || showMode == SHOW_BOTH) {
            reverseQueryClause = new JboQueryClause();
        }
    }
    updateControls();        
  }
  
  /**
   * Copies clause text into the editors. setText fires the document listener, so both flags are
   * saved first and restored afterwards. A null WHERE clause leaves an editor's current text in
   * place.
   */
  protected void updateControls() {
  
    boolean originalDirty = bDirty;
    boolean originalTestResultInHint = bTestResultInHint;

    String clause = queryClause.getWhereClause();
    if (clause != null) {
        whereEdit.setText(clause);
    }
    String reverseClause = reverseQueryClause.getWhereClause();
    if (reverseClause != null) {
        reverseWhereEdit.setText(reverseClause);
    }
    // Explain is disabled when the connection's SQL builder asks for a bind value UI. This call
    // needs mApp and its connection to be non-null.
    exBtn.setEnabled(!isNeedInputParameter()); 
    reverseExBtn.setEnabled(!isNeedInputParameter()); 

    bTestResultInHint = false;
    bDirty = originalDirty;
    bTestResultInHint = originalTestResultInHint;
    
  }

  
  /**
   * If a non-null link is available,
   * Accepts the "current object" and populates the table with all the 
   * parameters that are compatible with the expected source and 
   * destination parameters of the view 
   * @param object NamedObject
   */
  public void enter(NamedObject object) {
     // The panel is disabled for EJB links, read-only links, or a destination end without
     // queryable attributes. Tables and clauses are reloaded only when it is enabled.
     if (qa != null) {
        boolean bEnable = !isEjbViewLink() && !(qa.isReadOnly()) && !isTransientAttributes();
        setEnabled(bEnable);
        if (bEnable) {
            allSrcQueryAttrParams = new ArrayList();
            allDstQueryAttrParams = new ArrayList();
            populateQueryAttrParamsList();
            setCurrentSQL();
        }
     } 
     // Runs even when the panel is disabled or the link is null, so visibility always follows
     // showMode. With a null link, both ends count as not in SQL independence mode.
     enableControls(); 
     super.enter(object);
  }

  /**
   * For each shown end, an end in SQL independence mode gets a read-only, greyed WHERE editor, no
   * Test or Explain buttons, and its criteria panel and hint instead. For example, with showMode
   * SHOW_DST and an independent destination view, every source widget is hidden and only the
   * reverse editor, read-only, appears with the destination criteria panel.
   */
  protected void enableControls() {
        boolean srcSQLInd = false;
        boolean dstSQLInd = false;
        if (qa != null) {
            srcSQLInd = qa.getSrcView().isSQLIndependenceMode();
            dstSQLInd = qa.getDstView().isSQLIndependenceMode();
        }
        boolean showSRC = (showMode == SHOW_SRC || showMode == SHOW_BOTH);
        boolean showDST = (showMode == SHOW_DST|| showMode == SHOW_BOTH);
        
        // srcSQLInd can only be true when qa is non-null, so qa.getSrcEnd() is reached only with a
        // link present.
        if (showSRC && srcSQLInd) {
           srcVCPanel.enter(qa.getSrcEnd());
        }
        if (showDST && dstSQLInd) {
           dstVCPanel.enter(qa.getDstEnd());
        }
        srcQueryAttrParamsLabel.setVisible(showSRC);
        attrSrcTablePane.setVisible(showSRC);
        whereLabel.setVisible(showSRC);
        whereEdit.setVisible(showSRC);
        whereEdit.setEditable(!srcSQLInd);
        whereEdit.setBackground(srcSQLInd ? clausesPanel.getBackground() : originalColor);
        whereEditScroller.setVisible(showSRC);
        testBtn.setVisible(showSRC && !srcSQLInd);
        exBtn.setVisible(showSRC && !srcSQLInd);
        srcViewCriteriaHint.setVisible(showSRC && srcSQLInd);
        srcVCPanel.setEnabled(showSRC && srcSQLInd);
        srcVCPanel.setVisible(showSRC && srcSQLInd);

        destQueryAttrParamsLabel.setVisible(showDST);
        attrDstTablePane.setVisible(showDST);
        reverseWhereLabel.setVisible(showDST);
        reverseWhereEdit.setVisible(showDST);
        reverseWhereEdit.setEditable(!dstSQLInd);
        reverseWhereEdit.setBackground(dstSQLInd ? clausesPanel.getBackground() : originalColor);
        reverseWhereEditScroller.setVisible(showDST);
        reverseTestBtn.setVisible(showDST && !dstSQLInd);
        reverseExBtn.setVisible(showDST && !dstSQLInd);
        dstViewCriteriaHint.setVisible(showDST && dstSQLInd);
        dstVCPanel.setEnabled(showDST && dstSQLInd);
        dstVCPanel.setVisible(showDST && dstSQLInd);
  }

  /**
   * Base implementation returns false. enter() and leave() use this hook to switch the panel off
   * for EJB-based links.
   */
  protected boolean isEjbViewLink() {
    return false;
  }

  /**
   * Only the destination end's queryable status is checked, and the result switches off both
   * directions. Requires a non-null link.
   */
  protected boolean isTransientAttributes() {
    return !(qa.getDstEnd().isQueriableAttributes());    
  }

  /**
   * Copies the loaded forward clause and puts the trimmed editor text into it. Blank text falls
   * back to the link's default join clause, and an empty result is stored as null. For example, an
   * editor holding only spaces trims to "", so the clause returned by qa.getJoinClause(true) and
   * its WHERE text are used.
   */
  protected JboQueryClause getUpdatedQueryClause(JboViewLink qa) {
  
    JboQueryClause newQuery = new JboQueryClause(queryClause);
     String newText = whereEdit.getText().trim();          
     if (newText.length() <= 0 && qa != null) {
           newQuery = qa.getJoinClause(true);
           newText = newQuery.getWhereClause();        
     }                        
     newQuery.setWhereClause( newText != null && newText.length() > 0 ?
                             newText: null);
     return newQuery;
  }

  /**
   * Accepts the "where" expression typed in the whereEdit, and applies it to
   * the "current ViewLink".
   * Note: if the where clause is not specified in the edit window, the
   * default join expression of the link is used and placed in the edit box.
   * @return boolean
   */
  public boolean leave(int fromWhere) {
    // Mirrors enter()'s enable test, but checks read-only status on mObject. Edits are always
    // written back first. Unless fromWhere is 2, an edited but untested clause triggers a
    // question; a Yes answer runs a test with dialogs and returns its outcome directly, bypassing
    // super.leave.
    boolean bEnable = getEditObject() != null && !isEjbViewLink() && !(mObject.isReadOnly()) && !isTransientAttributes();
     if (bEnable) {
       updateLinkQueryClause();        
       if (fromWhere != 2) {
         if ((!(bTestResultInHint)) && bDirty) {
            if (DtuUtil.messageBox(this, Res.getString(Res.SQLQUERYDIRTY),                 
               12, 
               3) == SysIde.BTN_Yes) {
            testAction(true);
            if (bTestResultPass) return true;
            else return false;            
          }                    
         }   
       }                                              
    }   
    return super.leave(fromWhere);
  }  
  
  /**
   * For each shown end, stores the updated clause on the link and then compares it with the raw
   * editor text. Called by leave() and before every test, so a test always runs against the clause
   * that is saved.
   */
  protected void updateLinkQueryClause() {
    if (qa != null) {
        if (showMode == SHOW_SRC || showMode == SHOW_BOTH) {
            String oldWhereText = whereEdit.getText();
            JboQueryClause qc = getUpdatedQueryClause(qa);
            qa.setQueryClause(qc );    
            updateLinkQueryCheck(qc, oldWhereText, whereEdit);
        }
        if (showMode == SHOW_DST || showMode == SHOW_BOTH) {
            String oldReverseWhereText = reverseWhereEdit.getText();
            JboQueryClause reverseqc = getUpdatedReverseQueryClause(qa);
            qa.setReverseQueryClause(reverseqc);
            updateLinkQueryCheck(reverseqc, oldReverseWhereText, reverseWhereEdit);
        }
    }
  }

  /**
   * Any difference between the stored WHERE text and the editor triggers a notice and overwrites
   * the editor. For example, "A = :1 " becomes "A = :1" after trimming. The overwrite fires the
   * document listener, which sets bDirty and clears bTestResultInHint.
   */
  protected void updateLinkQueryCheck(JboQueryClause qc, String oldWhereText, 
                                                       JTextArea whereEditText) {          
     if (!oldWhereText.equals(qc.getWhereClause())) {              
          DtuUtil.errorMessageDialog(
            null, Res.getString(Res.RESTORE_DEFAULT_WHERE), null);                  
          whereEditText.setText(qc.getWhereClause());
     }                           
  }
  
  /**
   * Applies the edited query clauses to the view link.
   * @param object NamedObject
   * @return boolean (true)
   */
  public boolean onFinish(NamedObject object) {
     // Writes back the same clauses as updateLinkQueryClause but without the restore notice, and
     // it always reports success.
     boolean result = true;
     if (qa != null) {
     
        if (showMode == SHOW_SRC || showMode == SHOW_BOTH) {
            JboQueryClause qc = getUpdatedQueryClause(qa);
            qa.setQueryClause( qc  );            
        }
    
        if (showMode == SHOW_DST || showMode == SHOW_BOTH) {
            JboQueryClause reverseqc = getUpdatedReverseQueryClause(qa);
            qa.setReverseQueryClause(reverseqc);
        }
     }
     return result;
  }
  
  /**
   * Returns the button label for a button that will cause this panel
   * to be invoked.
   * @return button name (String)
   */
  public String getPanelName() {
     // An explicit title given to the constructor takes precedence over the default resource
     // label.
     return theTitle != null ? theTitle : getDefaultPanelName();
  }

  protected String getDefaultPanelName() {
     return Res.getString( 3);
  }

  /**
   * Dispatches the clicks of the test and explain plan buttons.
   */

  public void actionPerformed(ActionEvent e) {
     // Matches the event source by identity. The test buttons pass true, so a passing test also
     // shows a confirmation dialog.
     if (e.getSource() == testBtn ) {
       testAction(true);
     } else if (e.getSource() == exBtn) {
       explainPlanAction();
     } else if (e.getSource() == reverseTestBtn) {
       reverseTestAction(true);
     } else if (e.getSource() == reverseExBtn) {
       reverseExplainPlanAction();
     }   
  }

  /**
   * The clause and attribute accessors fall back to empty objects when there is no link, unlike
   * getBindingStyle and getObjectJoinClause.
   */
  protected JboQueryClause getObjectQueryClause() {
     return qa != null ? qa.getQueryClause() : new JboQueryClause();
  }

  protected ArrayList getJoinSrcParams() {
     return qa != null ? qa.getSrcEnd().getAttributes(): new ArrayList();
  }

  protected ArrayList getJoinDstParams() {
     return qa != null ? qa.getDstEnd().getAttributes(): new ArrayList();
  }

  protected int getBindingStyle() {
     return qa.getBindingStyle();
  }

  protected JboBaseObject getEditObject() {
    return qa;
  }

  protected JboQueryClause getObjectJoinClause() {
  
    return qa.getJoinClause(true);          
  }

  /**
   * Builds three parallel lists per end: attribute objects, display names for the left column, and
   * bind variable names for the right column. Row i of each table corresponds to index i of the
   * matching allSrc or allDst list.
   */
  protected void populateQueryAttrParamsList() {
     //Population of the attributes for the source end
     ArrayList srcQueryAttrParams = getJoinSrcParams();
     allSrcQueryAttrParams.clear();
     ArrayList srcLeftAttrs = new ArrayList();
     ArrayList srcRightAttrs = new ArrayList();
     for (int i = 0; i < srcQueryAttrParams.size(); i++) {
        JboAttribute srcQueryAttrParam =
          (JboAttribute)srcQueryAttrParams.get(i);
        addListBoxQueryAttrParam( allSrcQueryAttrParams, srcQueryAttrParam , srcLeftAttrs, srcRightAttrs);
     }
     DtmTableModel srcModel = (DtmTableModel)attrSrcTable.getModel();
     srcModel.setLeftItems(srcLeftAttrs);
     srcModel.setRightItems(srcRightAttrs);
     
     //Population of attributes for the destination end
     ArrayList dstQueryAttrParams = getJoinDstParams();
     allDstQueryAttrParams.clear();
     ArrayList dstLeftAttrs = new ArrayList();
     ArrayList dstRightAttrs = new ArrayList();
     for (int i = 0; i < dstQueryAttrParams.size(); i++) {
        JboAttribute dstQueryAttrParam =
          (JboAttribute)dstQueryAttrParams.get(i);
        addListBoxQueryAttrParam( allDstQueryAttrParams, dstQueryAttrParam, dstLeftAttrs, dstRightAttrs );
     }
     DtmTableModel dstModel = (DtmTableModel)attrDstTable.getModel();
     dstModel.setLeftItems(dstLeftAttrs);
     dstModel.setRightItems(dstRightAttrs);

     // Turns off column selection on both tables and invalidates them after their model contents
     // change.
     attrSrcTable.setColumnSelectionAllowed(false);
     attrSrcTable.invalidate();
     attrDstTable.setColumnSelectionAllowed(false);
     attrDstTable.invalidate();

  }
  

  /**
   * Adds a Query Attribute Parameter ( Either a JboViewAttr  or JboEntityAttr) 
   * into the supplied ArrayList, its display name into leftAttrs and its
   * bind variable name into rightAttrs.
   * @param list ArrayList
   * @param attr JboAttribute
   * @param leftAttrs ArrayList
   * @param rightAttrs ArrayList
   */
  protected void addListBoxQueryAttrParam( ArrayList list, JboAttribute attr, ArrayList leftAttrs, ArrayList rightAttrs) {
     // View attributes display as "EntityAlias.AliasName", with the entity prefix only when the
     // owning usage maps a persistent entity attribute; otherwise only the alias name is shown.
     // Entity attributes prefer a derivation expression, then "EntityAlias.Column", then
     // "EntityAlias.Name". For example, alias DEPTNO in usage Emp gives "Emp.DEPTNO". Other
     // attribute types get a null name.
     String attrName = null;
     list.add(attr);
     if (attr instanceof JboViewAttr) {
        StringBuffer buf = new StringBuffer();
        JboViewAttr viewAttr = (JboViewAttr)attr;
        JboEntityUsage usage = viewAttr.getOwningUsage();
        if (usage != null) {
           JboEntityAttr eoAttr = viewAttr.getEntityAttr();
           if (eoAttr != null && eoAttr.isPersistent()) {
              buf.append(usage.getEntityAlias()).append(".");
           }
        }
        attrName =
              buf.append(viewAttr.getAliasName()).toString();
     } else if (attr instanceof JboEntityAttr) {
        String colName = ((JboEntityAttr)attr).getColumnName();
        String derivationExpression = ((JboEntityAttr)attr).getDerivationExpression();
        if (derivationExpression != null && derivationExpression.length() > 0) {
           attrName = derivationExpression;
        }
        else if (colName != null) {
           attrName =
              ((JboEntityAttr)attr).getOwningEntity().getAliasName() +
              "." + colName;
        } else {
           attrName =
              ((JboEntityAttr)attr).getOwningEntity().getAliasName() +
              "." + attr.getName();
        }
     }
     // The index passed is rightAttrs.size() before this row is added, so the first attribute of
     // each end gets index 0 and later ones follow in table order.
     String bindVarName =
        JboViewLink.getBindVariableName(attr, rightAttrs.size(),
                                        getBindingStyle(), 
                                        true);
     leftAttrs.add( attrName);
     rightAttrs.add( bindVarName);     
  }

  /**
   * Writes both shown clauses to the link before testing, so the test uses the saved text, and any
   * trimmed editor text is restored before the SQL is built. When testSQL returns null without a
   * pass, for example after a cancelled bind dialog, nothing is reported here.
   */
  protected void testAction( boolean bDialog) {
    updateLinkQueryClause();
    Exception ex = testSQL();
    if (ex == null) {    
      if (bTestResultPass) {
        bTestResultInHint = true;
        if (bDialog) 
            DtuUtil.messageBox(this, Res.getString(
                               Res.DEFAULTSQLVALID), 
                             4, 
                             3);
      }
    } else {
      DtuUtil.errorMessageDialog(getDlg(), Res.getString(Res.DEFAULTSQLERROR) , ex);
    }    
  }
    
  /**
   * Parent for error dialogs. It is null when the panel has no wizard.
   */
  protected JDialog getDlg() {
     if (theWizard != null)
           return theWizard.getDialog();
     else
           return null;
  }

  /**
   * Runs a silent test first and continues only if it passed. Building the explain statement can
   * show the bind dialog again, preloaded with the values just entered.
   */
  public void explainPlanAction() {
    testAction(false);
    if (!bTestResultPass) return;
    JboApplication app = mApp;
    String strStmt = getSQLStatement(whereEdit.getText(), EXPLAIN_TEST);
    DtuMenuManager.getInstance().invokeExplainPlanDialog(this, app, strStmt);
  }  

  /**
   * The forward clause is passed with bReverseEnd false, which getSQLStatement resolves to the
   * destination view.
   */
  protected Exception testSQL() {
    return testSQL(mApp, whereEdit.getText(), false);
  }

  /**
   * Returns the SQL statement from this Query Clause Panel.
   * @return the JTextArea SQL statement.
   */
  public JTextArea getWhereEdit() {
    return getWhereEdit(false);
  }

  /**
   * Returns the SQL statement from this Query Clause Panel.
   * @param bReverseEnd true = return the reverse where clause, false = 
   *                    return the regular where clause
   * @return the JTextArea SQL statement.
   */
  public JTextArea getWhereEdit(boolean bReverseEnd)  {
      // Returns the editor component itself rather than its text, so callers read or change the
      // live clause.
      return bReverseEnd ? reverseWhereEdit : whereEdit;
  }
  
   /**
    * @return Forms summary tree label for this panel.  If non-null the summary tree will
    * include an entry for it
    */
   protected String getSummaryTreeLabel() {
      return null;
   }

     /**
      * Get the SQL statement -based on Expert mode or not
      * replace the bind parameters with null or with entered values and get
      * all the columns of the view object
      *
      * @param whereClause java.lang.String
      */
     public String getSQLStatement(String whereClause, byte type) {
         // Forward variant: the clause is applied to the destination view's query.
         return getSQLStatement(whereClause, false, type);
     }
     
      /**
       * Get the SQL statement -based on Expert mode or not
       * replace the bind parameters with null or with entered values and get
       * all the columns of the view object
       *
       * @param whereClause java.lang.String
       * @param bReverseEnd boolean
       * @return String
       */
      public String getSQLStatement(String whereClause,
                                    boolean bReverseEnd, byte type) {
        String viewSQL;
        // The forward clause filters destination rows and the reverse clause filters source rows,
        // so each test runs against the opposite end's view. Requires a non-null link.
        JboView endVO = bReverseEnd ? qa.getSrcView() : qa.getDstView();
  
        boolean bExpertModeQuery = endVO.isExpertMode();
        int bindingStyle = qa.getBindingStyle();
        // The flag derived from the link's binding style is passed to every parameter parse and
        // substitution below.
        boolean bOracleBindingStyle =
          bindingStyle == 1 ||
            bindingStyle == 2;
  
        if (bExpertModeQuery) {
          viewSQL =
              getExpertModeSQL(endVO, whereClause, bOracleBindingStyle, type);
        }

        else {
          viewSQL = getDefaultSQL(endVO, whereClause, bOracleBindingStyle, type);
        }
        return viewSQL;
      }

        /**
         * Builds a parameter panel for the view SQL, picks its hint and title by the type code,
         * preloads the last view bind values, and shows it. The panel is returned so the caller
         * can read the entered values or see through getNullPara that it was cancelled.
         */
        protected VOClauseParaPanel doClauseParaPanel(DtuWizardPanelDialog aDialog, String dstViewSQL, Vector nVOProp, byte type) {
          
              VOClauseParaPanel subPanel =
                new VOClauseParaPanel(aDialog, dstViewSQL, nVOProp);
                
              aDialog.setWizardPanel(subPanel);
              if (type == QUERY_TEST) {
               subPanel.setHintText(Res.getString(
                              Res.SQL_QUERY_TEST_HINT));
               aDialog.setTitle(Res.getString(
                                Res.SQL_QUERY_TEST_PARAMETER));
              }else if (type == EXPLAIN_TEST) { 
                subPanel.setHintText(Res.getString(
                                Res.SQL_EXP_TEST_HINT));
                aDialog.setTitle(Res.getString(
                                Res.SQL_EXP_TEST_PARAMETER));
              } else {
                subPanel.setHintText(""); 
                aDialog.setTitle(Res.getString(
                               Res.VL_SQL_PARAMETERS));
              }

              if (initVOParaValue != null) {
                subPanel.setValue(initVOParaValue);
              }

              aDialog.showSubDialog();
              return subPanel;
            }

      /**
       * Needs mApp and its connection to be non-null. When it returns true, tests ask for bind
       * values instead of replacing parameters with nulls.
       */
      protected boolean isNeedInputParameter()
      {
        return mApp.getConnection().getSQLBuilder().isDisplayBindValueUI();
      }

      /**
       * A null statement becomes an error. An empty one means cancellation and returns null with
       * bTestResultPass still false. Because getDefaultSQL turns any exception into "", such
       * failures also look like a cancelled test.
       */
      protected Exception testSQL(JboApplication app, String whereClause, 
                                  boolean bReverseEnd) { 
           String theSQL = "";
           bTestResultPass = false;
           theSQL = getSQLStatement(whereClause, bReverseEnd, QUERY_TEST);
           if (theSQL == null)
             {
             return new JboException(Res.getString(Res.SQL_EMPTYSQLVALUE)); 
             }
           if (theSQL.length() == 0) {  // Someone canceled the dialog above.
              return null;
           }
           bTestResultPass = VOClausePanel.testSQL(this, app, theSQL);
           return null;
      }

        public void doSqlTest(JboApplication app, String theSQL) 
                     throws Exception{  
           // Delegates to the view-object clause panel so both wizards run queries the same way.
           VOClausePanel.doSqlTest(app,theSQL);
        }

  //---------------------REVERSE ACCESSORS ADDTION-------------------------------

    protected JboQueryClause getObjectReverseQueryClause()
    {
        // Reverse counterpart of getObjectQueryClause, null-safe in the same way.
        return (qa != null ? qa.getReverseQueryClause() :
                new JboQueryClause());
    }

    protected JboQueryClause getObjectReverseJoinClause()
    {

        // Requires a non-null link. The argument true is passed just as in the forward
        // getObjectJoinClause.
        return qa.getReverseJoinClause(true);
    }

    protected JboQueryClause getUpdatedReverseQueryClause(JboViewLink qa)
    {

        // Same rule as getUpdatedQueryClause for the reverse editor: blank text falls back to the
        // link's reverse join clause, and empty text is stored as null.
        JboQueryClause newQuery = new JboQueryClause(reverseQueryClause);
        String newText = reverseWhereEdit.getText().trim();
        if (newText.length() <= 0 && qa != null) {
            newQuery = qa.getReverseJoinClause(true);
            newText = newQuery.getWhereClause();
        }

        newQuery.setWhereClause(newText != null && newText.length() > 0 ?
                                newText : null);
        return newQuery;
    }

  /**
   * Shares bTestResultPass and bTestResultInHint with the forward test. A passing reverse test
   * therefore also stops leave() from asking about untested forward edits.
   */
  protected void reverseTestAction( boolean bDialog) {
    updateLinkQueryClause();
    Exception ex = testReverseSQL();
    if (ex == null) {    
      if (bTestResultPass) {
        bTestResultInHint = true;
        if (bDialog) 
            DtuUtil.messageBox(this, Res.getString(
                               Res.DEFAULTSQLVALID), 
                             4, 
                             3);
      }
    } else {
      DtuUtil.errorMessageDialog(getDlg(), Res.getString(Res.DEFAULTSQLERROR) , ex);
    }    
  }

    public void reverseExplainPlanAction()
    {
        // Silent reverse test first. The explain statement is then built against the source view.
        reverseTestAction(false);
        if (!bTestResultPass)
            return;
        JboApplication app = mApp;
        String strStmt =
            getSQLStatement(reverseWhereEdit.getText(), true, EXPLAIN_TEST);

        DtuMenuManager.getInstance().invokeExplainPlanDialog(this, app,
                                                             strStmt);
    }

  protected Exception testReverseSQL() {
    // Passes true, so getSQLStatement uses the source view.
    return testSQL(mApp, reverseWhereEdit.getText(), true);
  }
//---------------------END REVERSE ACCESSORS ADDTION-------------------------------

    private String getDefaultSQL(JboView vo, String whereClause, boolean bOracleBindingStyle, byte type)
    {
        String viewSQL;
        // Cloned so that adding the intersection usage does not change the view's own usage list.
        ArrayList entUsages =
                (ArrayList)vo.getExtendedUsagesList().clone();

        // When the link has an intersection usage for this view, it joins the usage list used to
        // build the query and the full SQL.
        JboEntityUsage intersectUsage = qa.getIntersectEntityUsage(vo);
        if (intersectUsage != null)
            entUsages.add(intersectUsage);
        JboQueryClause clause =
                JboView.getQueryClause(vo, null, entUsages);
        try {
            clause = (JboQueryClause)clause.clone(true);
            // The link's clause replaces the view's WHERE text in this statement, and test types
            // then add the row guard.
            clause.setWhereClause(whereClause);
            // 1=2 lets the test query run without fetching rows
            if(type != WHERE_EDIT)
                clause.appendToWhereClause("1=2");

            viewSQL =
                    clause.getFullSql(entUsages, (JboAttributeList)vo.getExtendedAttributesList(),
                                      true, mApp);
            // Without a bind value UI, test statements get their parameters replaced with nulls,
            // while WHERE_EDIT returns the SQL with placeholders intact.
            if(!isNeedInputParameter()){
                if(type != WHERE_EDIT)
                    return JboQueryClause.replaceParametersWithNull(viewSQL,bOracleBindingStyle);
                return viewSQL;
            }
            // Parameters are collected from the whole statement, including the link clause merged
            // above. If there are none, the SQL is returned without a dialog.
            Vector nVOProp = JboQueryClause.getParameters(viewSQL,bOracleBindingStyle);    
            if(nVOProp.size() <= 0)
                return viewSQL;                
                     

            // The same parameter dialog as doClauseParaPanel is built inline here, with the hint
            // and title chosen by the type code.
            DtuWizardPanelDialog aDialog =
                        new DtuWizardPanelDialog(DtuUtil.getParentDialog(this),
                                                     SysIde.getIdeFrame(),
                                                     null, null, false, true);


                VOClauseParaPanel subPanel =
                    new VOClauseParaPanel(aDialog, viewSQL, nVOProp);
                
                  aDialog.setWizardPanel(subPanel);
                  if (type == QUERY_TEST) {
                   subPanel.setHintText(Res.getString(
                                  Res.SQL_QUERY_TEST_HINT));
                   aDialog.setTitle(Res.getString(
                                    Res.SQL_QUERY_TEST_PARAMETER));
                  }else if (type == EXPLAIN_TEST) { 
                    subPanel.setHintText(Res.getString(
                                    Res.SQL_EXP_TEST_HINT));
                    aDialog.setTitle(Res.getString(
                                    Res.SQL_EXP_TEST_PARAMETER));
                  } else {
                    subPanel.setHintText(""); 
                    aDialog.setTitle(Res.getString(
                                   Res.VL_SQL_PARAMETERS));
                  }
                    

                if (initVOParaValue != null)
                {
                    subPanel.setValue(initVOParaValue);
                }

                aDialog.showSubDialog();

                // A cancelled dialog returns "", which testSQL reports as a cancelled test.
                // Otherwise the entered values are remembered and substituted into the SQL.
                if (!subPanel.getNullPara())
                {
                    initVOParaValue = subPanel.getParaValue();
                    viewSQL =
                    JboQueryClause.replaceParametersWithValue(viewSQL, initVOParaValue,
                                                              bOracleBindingStyle);
                }
                else
                {
                    return "";
                }
        }
        catch (Exception e)
        {
            // Any exception while building the statement also yields "", so it is
            // indistinguishable from a cancellation.
            return "";
        }

        return viewSQL;
    }

    /**
     * Uses the expert view's SQL unchanged as an inline view and applies the link clause outside
     * it. For example, view SQL "select * from EMP" with clause "DEPTNO = 10" yields "SELECT *
     * from (select * from EMP) QRSLT WHERE 1=2 AND DEPTNO = 10" for a test. Unlike getDefaultSQL,
     * exceptions here reach the caller.
     */
    private String getExpertModeSQL(JboView vo, String whereClause, boolean bOracleBindingStyle, byte type)
    {
        String viewSQL;
        ArrayList entUsages =
                (ArrayList)vo.getExtendedUsagesList().clone();

        JboEntityUsage intersectUsage = qa.getIntersectEntityUsage(vo);
        if (intersectUsage != null)
            entUsages.add(intersectUsage);
        JboQueryClause clause =
                JboView.getQueryClause(vo, null, entUsages);

        viewSQL =
                clause.getFullSql(entUsages, (JboAttributeList)vo.getExtendedAttributesList(),
                                  false, mApp);

        // Parameters of the view SQL and of the link clause are collected separately. Both present
        // uses a double panel, only view parameters use doClauseParaPanel, and only link
        // parameters use a single panel fed by initVLParaValue. A cancel in any branch returns "".
        if(isNeedInputParameter()) {
            Vector nVOProp =
                JboQueryClause.getParameters(viewSQL,bOracleBindingStyle);

            Vector nVLProp =
                JboQueryClause.getParameters(whereClause,bOracleBindingStyle);

            if (nVOProp.size() != 0 || nVLProp.size() != 0)
            {
                DtuWizardPanelDialog aDialog =
                        new DtuWizardPanelDialog(DtuUtil.getParentDialog(this),
                                                     SysIde.getIdeFrame(),
                                                     null, null, false, true);


                if (nVOProp.size() > 0 &&
                    nVLProp.size() > 0)
                {

                    VLClauseDoubleParaPanel subPanel =
                        new VLClauseDoubleParaPanel(aDialog, viewSQL,
                                                    whereClause, nVOProp,
                                                    nVLProp);

                    aDialog.setWizardPanel(subPanel);
                    aDialog.setTitle(Res.getString(Res.VL_SQL_PARAMETERS));
                    
                    if (initVOParaValue != null) {
                     subPanel.setVOValue(initVOParaValue);
                    }
                    if (initVLParaValue != null) {
                     subPanel.setVLValue(initVLParaValue);
                    }

                    // The double panel lists both parameter sets, so the dialog is given a taller
                    // size before it is shown.
                    aDialog.setWizardSize(417, 550);
                    aDialog.showSubDialog();

                    if (!subPanel.getNullPara())
                    {
                        initVOParaValue = subPanel.getVOParaValue();
                        viewSQL =
                        JboQueryClause.replaceParametersWithValue(viewSQL, initVOParaValue,bOracleBindingStyle);
                       
                        // The view and link values are stored separately, so each list is
                        // preloaded into its own half of the panel next time.
                        initVLParaValue = subPanel.getVLParaValue();
                        whereClause =
                        JboQueryClause.replaceParametersWithValue(whereClause, initVLParaValue, bOracleBindingStyle);
                    }
                    else
                    {
                        return "";
                    }

                }
                else if (nVOProp.size() > 0)
                {

                    VOClauseParaPanel subPanel =
                        doClauseParaPanel(aDialog, viewSQL, nVOProp, type);
                  
                    if (!subPanel.getNullPara())
                    {
                        initVOParaValue = subPanel.getParaValue();
                        viewSQL =
                        JboQueryClause.replaceParametersWithValue(viewSQL, initVOParaValue,
                                                                  bOracleBindingStyle);
                    }
                    else
                    {
                        return "";
                    }

                }
                else if (nVLProp.size() > 0)
                {
                   
                    // The panel is built from the link clause rather than the view SQL, so the
                    // entered values replace only the clause's parameters.
                    VOClauseParaPanel subPanel =
                      new VOClauseParaPanel(aDialog, whereClause, nVLProp);
                      
                    aDialog.setWizardPanel(subPanel);
                    if (type == QUERY_TEST) {
                     subPanel.setHintText(Res.getString(
                                    Res.SQL_QUERY_TEST_HINT));
                     aDialog.setTitle(Res.getString(
                                      Res.SQL_QUERY_TEST_PARAMETER));
                    }else if (type == EXPLAIN_TEST) { 
                      subPanel.setHintText(Res.getString(
                                      Res.SQL_EXP_TEST_HINT));
                      aDialog.setTitle(Res.getString(
                                      Res.SQL_EXP_TEST_PARAMETER));
                    } else {
                      subPanel.setHintText("");
                      aDialog.setTitle(Res.getString(
                                     Res.VL_SQL_PARAMETERS));
                    }
                      
                    if (initVLParaValue != null) {
                     subPanel.setValue(initVLParaValue);
                    }
    
                    aDialog.showSubDialog();
    
                    if (!subPanel.getNullPara())
                    {
                        initVLParaValue = subPanel.getParaValue();
                        whereClause =
                        JboQueryClause.replaceParametersWithValue(whereClause, initVLParaValue,bOracleBindingStyle);
                    }
                    else
                    {
                        return "";
                    }
                }
            }
        }
        else if(type != WHERE_EDIT) {
            // Without a bind value UI, test types get nulls in both the view SQL and the link
            // clause. WHERE_EDIT keeps the placeholders.
            viewSQL = JboQueryClause.replaceParametersWithNull(viewSQL, bOracleBindingStyle);
            whereClause = JboQueryClause.replaceParametersWithNull(whereClause, bOracleBindingStyle);
        }

        StringBuffer sql = new StringBuffer();

        sql.append("SELECT * from (").append(viewSQL).
        append(") QRSLT WHERE ");
        // The row guard comes before the link clause, so the clause is ANDed after it and its own
        // precedence is left as written.
        if(type != WHERE_EDIT)
            sql.append("1=2 AND ");
        sql.append(whereClause);

        return sql.toString();
    }
  
}
