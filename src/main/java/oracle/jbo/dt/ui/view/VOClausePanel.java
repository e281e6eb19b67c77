/*
 * Edits the query of a view object inside a wizard, in one of three modes. In normal mode the
 * select and from parts come from the view object's entity usages, and the user types only WHERE
 * and ORDER BY text. In expert mode the user edits the full SQL. In SQL-independent mode the where
 * text is replaced by a declarative view criteria tree and the order text by a sort panel. enter()
 * works out the mode and calls enableControls(), which shows the right components and loads the
 * text through setCurrentSQL() and updateControls(). Document edits set dirty flags and refresh
 * the preview, and leave() writes the text back into the view object and test-runs the query when
 * it was edited.
 */
package oracle.jbo.dt.ui.view;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.ViewCriteria;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.InvalidSQLSyntaxException;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAttributeList;
import oracle.jbo.dt.objects.JboConnection;
import oracle.jbo.dt.objects.JboDeclarativeWhereClause;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityUsage;
import oracle.jbo.dt.objects.JboQueryClause;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.objects.JboViewCriteria;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.entity.EOAttributesPanel;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuMenuManager;
import oracle.jbo.dt.ui.main.DtuOrderedSelectPanel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.controls.DtcTextArea;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.util.GridConstraints;
import oracle.jbo.server.SQLBuilder;

/**
 * The panel is the ActionListener for every button and both combos, and the DocumentListener for
 * the where and order editors and, in expert mode only, for the SQL editor, so actionPerformed and
 * the three document callbacks are where every user edit enters.
 */
public class VOClausePanel extends DtuWizardPanel implements ActionListener, DocumentListener {
    /**
     * Statement types for getSQLStatement: with either of them the instance builder adds the
     * effective-date clause, and in expert mode the ORDER BY text, while any other value gets
     * neither and a generic title on the parameter dialog.
     */
    public static final byte QUERY_TEST = 1;
    public static final byte EXPLAIN_TEST = 2;
    JLabel whereLabel = new JLabel();
    JLabel orderByLabel = new JLabel();
    JLabel orderByLabelForSort = new JLabel();
    String whereTextOrig = "";
    JTextArea whereEdit = new DtcTextArea();
    JScrollPane whereEditScroller = new JScrollPane();
    VOViewCriteriaTree declarativeWhereVCTree = new VOViewCriteriaTree();
    VOWizard theWizard;
    JTextArea sqlEdit = new DtcTextArea();
    /**
     * Taken at construction, before any background change, so enableControls can give the SQL area
     * back its normal look in expert mode and paint it with the panel background otherwise.
     */
    Color originalColor = sqlEdit.getBackground();
    JTextField orderEdit = new JTextField();
    /**
     * Set by every document event and never cleared by one; postQueryChanges does nothing unless
     * it is true, and updateControls and resetQuery put it back after loading text into the
     * editors.
     */
    boolean bDirty = false;
    /**
     * True once the text has changed since the last passed test; leave() runs a silent test while
     * it is set, and a passed testAction clears it.
     */
    boolean bNeedsQueryCheck = false;
    /**
     * True after any edit; leave() uses it to reapply the attribute mapping even when no test is
     * due.
     */
    boolean bNeedsQueryUpdate = false;
    JScrollPane editScroller = new JScrollPane();
    /**
     * Query clause behind the normal-mode preview, which takes its select list and from clause
     * from it; setCurrentSQL replaces it, and getSQLStatement appends to its where clause only for
     * as long as the statement is being built.
     */
    JboQueryClause mQC = new JboQueryClause();
    JPanel sqlPanel = new JPanel();
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    JPanel clausesPanel = new JPanel();
    GridBagLayout gridBagLayout2 = new GridBagLayout();
    /**
     * True while the hint area shows a passed test; the next updateSQL puts the mode hint back and
     * clears it, and leave() skips a re-test while it is set.
     */
    boolean bTestResultInHint = false;
    /**
     * Result of the last testSQL call, read by testAction, leave and explainPlanAction right after
     * the test runs.
     */
    boolean bTestResultPass = false;
    VOSortCriteriaPanel sortPanel = new VOSortCriteriaPanel();
    /**
     * Filled lazily by getCachedAttributesList and emptied on every enter(), so attribute changes
     * made on other wizard pages show up in the generated select list.
     */
    JboAttributeList cachedAttributes = null;
    JButton whereBtn = new JButton();
    JButton declarativeWhereDeleteBtn = new JButton();
    JButton orderBtn = new JButton();
    protected JButton testBtn = new JButton();
    protected JButton wsBtn = new JButton();
    JButton queryBuilderBtn = new JButton();
    protected JComboBox queryModeCombo = new JComboBox();
    JLabel queryModeLabel = new JLabel();
    protected JComboBox bindingStyleCombo = new JComboBox();
    JLabel bindingStyleLabel = new JLabel();
    GridBagLayout gridBagLayout3 = new GridBagLayout();
    /**
     * Keyword prefixes shared by every instance and by the static builders, each made on first use
     * from a resource string plus a trailing space; callers only append them to their own buffers.
     */
    static StringBuffer strFROM;
    static StringBuffer strSELECT;
    static StringBuffer strWHERE;
    static StringBuffer strORDER;
    /**
     * The text given here is replaced by setModeHintText during jbInit; afterwards the area shows
     * either the hint for the current mode or the result of a test.
     */
    protected DtuHintText hintText = new DtuHintText("x");
    /**
     * Tracks whether this panel listens on sqlEdit's document, so enableControls adds or removes
     * the listener only when the expert state changes and never registers it twice.
     */
    boolean bListenerAdded = false;
    /**
     * Set once the user picks a mode in the combo; from then on enter() and onFinish() keep that
     * choice instead of reading the mode from the view object again.
     */
    boolean bQueryModeSet = false;
    /**
     * Set when the extended view object is expert or SQL independent, so the combo stays disabled
     * and the mode follows the parent.
     */
    boolean bQueryModeDisabled = false;
    // Expert mode of the view object as last seen by this panel
    boolean mbExpertMode = false;
    // Set once the join style of the where clause has been converted
    boolean bConverted = false;
    /**
     * Bind values typed in the last parameter dialog, used to prefill the next dialog that the
     * instance getSQLStatement opens.
     */
    private Vector initParaValue = null;
    /**
     * Keywords that getQueryFragment matches, token by token, at the start of the where and order
     * text.
     */
    String WHERE_FRAGMENT = "WHERE";
    String ORDER_BY_FRAGMENT = "ORDER BY";

    /**
     * Each value decides which editors enableControls shows and which path getUpdatedQueryClause,
     * getUpdatedSQL and leave take.
     */
    enum QueryMode {
        NORMAL, EXPERT, SQLIND
    }

    /**
     * The panel's working mode, which can differ from the view object's expert flag until leave,
     * postQueryChanges or queryModeAction write it back.
     */
    QueryMode mode = QueryMode.NORMAL;

    /**
     * The borders are set before jbInit lays the panels out; an exception from layout is printed
     * rather than thrown, so the wizard still gets a panel object.
     */
    public VOClausePanel(VOWizard theWizard) {
        super(theWizard);
        this.theWizard = theWizard;
        try {
            sqlPanel.setBorder(createComponentBorder(Res.getString(Res.QUERY_STATEMENT)));
            clausesPanel.setBorder(createComponentBorder(Res.getString(Res.QUERY_CLAUSES)));
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds every component once; the visibility for each mode is decided later by
     * enableControls, so the where editor and the criteria tree, and the order field and the sort
     * panel, are added to the same area here.
     */
    protected void jbInit() throws Exception {
        this.setSize(new Dimension(417, 289));
        whereEdit.setLineWrap(true);
        whereEdit.setWrapStyleWord(true);

        Font ft = sqlEdit.getFont();
        // A monospaced font with the original style and size keeps SQL columns lined up in all
        // three editors.
        Font monoFont = new Font("Monospaced", ft.getStyle(), ft.getSize());
        sqlEdit.setFont(monoFont);
        whereEdit.setFont(monoFont);
        orderEdit.setFont(monoFont);

        DtuUtil.initNarrowButton(whereBtn, Res.getString(Res.EDIT2_));
        DtuUtil.initNarrowButton(declarativeWhereDeleteBtn, Res.getString(Res.DELETE_DECLWHERE_));
        DtuUtil.initNarrowButton(orderBtn, Res.getString(Res.EDIT__));
        DtuUtil.initNarrowButton(testBtn, Res.getString(Res.TEST));
        DtuUtil.initNarrowButton(wsBtn, Res.getString(Res.WORKSHEET));
        DtuUtil.initNarrowButton(queryBuilderBtn, Res.getString(Res.QUERY_BUILDER));
        DtuUtil.setComponentAccessibleText(whereBtn, Res.getString(Res.EDIT_WHERE));
        DtuUtil.setComponentAccessibleText(declarativeWhereDeleteBtn, Res.getString(Res.DELETE_DECLARATIVE_WHERE));
        DtuUtil.setComponentAccessibleText(orderBtn, Res.getString(Res.EDIT_ORDER));
        // All buttons report to this panel, and actionPerformed tells them apart by event source.
        whereBtn.addActionListener(this);
        declarativeWhereDeleteBtn.addActionListener(this);
        orderBtn.addActionListener(this);
        testBtn.addActionListener(this);
        wsBtn.addActionListener(this);
        queryBuilderBtn.addActionListener(this);
        ResourceUtils.resLabel(whereLabel, whereEdit, Res.getString(Res.WHERE_));
        ResourceUtils.resLabel(orderByLabel, orderEdit, Res.getString(Res.ORDERBY));
        ResourceUtils.resLabel(orderByLabelForSort, sortPanel, Res.getString(Res.ORDERBY));
        editScroller.setPreferredSize(new Dimension(127, 120));
        whereEditScroller.setPreferredSize(new Dimension(127, 120));
        clausesPanel.setLayout(gridBagLayout3);
        sqlPanel.setLayout(gridBagLayout1);
        // The SQL area starts read-only; enableControls makes it editable only in expert mode.
        sqlEdit.setEditable(false);
        sqlEdit.setEnabled(true);
        this.setLayout(gridBagLayout2);
        this.editScroller.setViewportView(sqlEdit);
        whereEditScroller.setViewportView(whereEdit);

        sqlEdit.setLineWrap(true);
        sqlEdit.setWrapStyleWord(true);

        mQC = new JboQueryClause();

        ResourceUtils.resLabel(queryModeLabel, queryModeCombo, Res.getString(Res.QUERY_MODE_LABEL));

        ResourceUtils.resLabel(bindingStyleLabel, bindingStyleCombo, Res.getString(Res.BINDING_STYLE_LABEL));

        setModeHintText();
        // The hint spans the top row, the SQL panel the next, and the clauses panel the one below,
        // with the binding, mode and button controls in the rows further down.
        this.add(hintText, new GridConstraints(0, 0, 6, 1, 1, .1, GridBagConstraints.NORTHWEST,
                                               GridBagConstraints.HORIZONTAL, new Insets(VOWizard.TOP_OFFSET, VOWizard.LEFT_OFFSET, 0, 0), 0, 0));
        this.add(sqlPanel, new GridConstraints(0, 1, 6, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                               new Insets(0, VOWizard.LEFT_OFFSET, 2, 0), 0, 0));
        sqlPanel.add(editScroller, new GridConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        this.add(clausesPanel, new GridConstraints(0, 2, 6, 1, 1.0, .2, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, VOWizard.LEFT_OFFSET, 0, 0), 0, 0));
        clausesPanel.add(whereLabel, new GridConstraints(0, 2, 1, 1, 0, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(2, 0, 0, 2), 0, 0));
        clausesPanel.add(whereEditScroller, new GridConstraints(1, 2, 1, 2, 1, 2, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 6, 0, 0), 0, 0));
        // In SQL independent mode, the where editor is hidden and declarativeWhereVCTree is shown in its place
        clausesPanel.add(declarativeWhereVCTree, new GridConstraints(1, 2, 1, 2, 1, 2, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 6, 0, 0), 0, 0));
        // The tree's root node is hidden, so only the criteria content of a declarative where
        // clause shows.
        declarativeWhereVCTree.getTree().setRootVisible(false);
        clausesPanel.add(whereBtn, new GridConstraints(2, 2, 0, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL, new Insets(0, 6, 0, 2), 0, 0));
        clausesPanel.add(declarativeWhereDeleteBtn, new GridConstraints(2, 3, 0, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL, new Insets(0, 6, 0, 2), 0, 0));
        clausesPanel.add(orderByLabel, new GridConstraints(0, 4, 1, 1, 0, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 2, 0, 2), 0, 0));
        clausesPanel.add(orderEdit, new GridConstraints(1, 4, 1, 1, 1, 1, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(0, 6, 0, 0), 0, 0));
        clausesPanel.add(orderBtn, new GridConstraints(2, 4, 0, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 6, 0, 2), 0, 0));
        // The sort label and the sort panel get the same grid position as the order label and
        // editor; enableControls shows one pair or the other.
        clausesPanel.add(orderByLabelForSort, new GridConstraints(0, 4, 1, 1, 0, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(2, 2, 0, 2), 0, 0));
        clausesPanel.add(sortPanel, new GridConstraints(1, 4, 2, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        this.add(bindingStyleLabel, new GridConstraints(0, 4, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                                       new Insets(2, VOWizard.LEFT_OFFSET + 2, 0, 2), 0, 0));
        this.add(bindingStyleCombo, new GridConstraints(1, 4, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                                       new Insets(2, 6, 0, 2), 0, 0));
        this.add(queryModeLabel, new GridConstraints(0, 5, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                                    new Insets(0, VOWizard.LEFT_OFFSET + 2, 0, 2), 0, 0));
        this.add(queryModeCombo, new GridConstraints(1, 5, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                                    new Insets(2, 6, 0, 2), 0, 0));
        JPanel spacerPanel = new JPanel();
        this.add(spacerPanel, new GridConstraints(2, 4, 1, 1, 1.0, 0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        this.add(queryBuilderBtn, new GridConstraints(3, 4, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));
        this.add(wsBtn, new GridConstraints(4, 4, 1, 1, 0, 0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(2, 2, 2, 0), 0, 0));
        this.add(testBtn, new GridConstraints(5, 4, 1, 1, 0, 0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(2, 6, 2, 0), 0, 0));
        // Both start hidden and are shown only by enableControls in SQL-independent mode.
        orderByLabelForSort.setVisible(false);
        sortPanel.setVisible(false);

        // DocumentListener
        whereEdit.getDocument().addDocumentListener(this);
        // After this, each keystroke in the where or order editor sets the three dirty flags and
        // rebuilds the preview through updateSQL.
        orderEdit.getDocument().addDocumentListener(this);
    }

    public VOWizard getVOWizard() {
        return theWizard;
    }

    /**
     * Shows the hint for the current mode; testSQL and updateSQL also call it to replace a
     * test-result message with the mode hint.
     */
    protected void setModeHintText() {
        if (mode == QueryMode.EXPERT) {
            hintText.setText(Res.getString(Res.EXPERTHINT), 2);
        } else if (mode == QueryMode.NORMAL) {
            hintText.setText(Res.getString(Res.NORMALHINT), 2);
        } else if (mode == QueryMode.SQLIND) {
            hintText.setText(Res.getString(Res.SQLINDHINT), 2);
        }
    }

    /**
     * Public entry point that reloads the query without the one-time join-style conversion.
     */
    public void setCurrentSQL() {
        setCurrentSQL(false);
    }

    /**
     * Loads the view object's query clause into mQC and, where the clause is generated, rebuilds
     * it from the current entity usages before refreshing the editors.
     */
    private void setCurrentSQL(boolean convert) {
        JboView qo = (JboView)theWizard.getObject();
        ArrayList usages = qo.getExtendedUsagesList();
        JboQueryClause qoClause = (qo != null) ? qo.getQueryClause() : null;
        // Starts from the view object's own clause; this stays the result in expert or
        // SQL-independent mode and for views that extend another.
        mQC = qoClause;

        //
        // In normal mode, or when there is no query clause yet, rebuild the
        // query clause from the usages but keep any existing Where or Order
        // clauses.
        //
        if (qo == null || (!isExpertMode() && !isSQLIndMode() && qo.getSuperObject(qo) == null)
            || qoClause == null) {
            // Example: a normal-mode view with two usages and where text "SAL > 0" gets a new
            // clause built from both usages, with that where text and any order text copied over
            // and stored back on the view object.
            if (usages.size() > 0) {
                new JboQueryClause();
                mQC = JboView.getQueryClause(qo, null, usages);

                // The old where and order text are carried over so that rebuilding from the usages
                // does not drop what the user typed.
                if (qoClause != null && qoClause.getOrderByClause() != null)
                    mQC.setOrderByClause(qoClause.getOrderByClause());
                if (qoClause != null && qoClause.getWhereClause() != null)
                    mQC.setWhereClause(qoClause.getWhereClause());
                qo.setQueryClause(mQC);
            } else if (qo != null)
                mQC = qoClause;
        }

        // Makes sure mQC is never null, because getUpdatedSQL calls methods on it without
        // checking.
        if (qo == null || mQC == null) {
            mQC = new JboQueryClause();
        }

        // The convert flag is passed through to updateSQL, where it allows the one-time ANSI or
        // WHERE join conversion.
        updateControls(convert);
    }

    /**
     * Copies the clause text into the editors for the current mode. Setting text fires the
     * document listeners, so bDirty and bTestResultInHint are saved and restored around the load
     * so it does not count as a user edit; the need-check and need-update flags are cleared
     * afterwards by enter().
     */
    private void updateControls(boolean convert) {
        boolean originalDirty = bDirty;
        boolean originalTestResultInHint = bTestResultInHint;
        try {
            JboView qo = (JboView)theWizard.getObject();
            JboQueryClause qc = (qo != null) ? qo.getQueryClause() : mQC;
            // SQL-independent mode keeps no SQL text in the editors, so only the sort panel is
            // refreshed from the view object.
            if (mode == QueryMode.SQLIND) {
                sortPanel.enter(qo);
            }
            else {
                String clause;
                // Expert mode shows the stored full SQL; an empty editor stands for a missing
                // clause.
                if (mode == QueryMode.EXPERT) {
                    String clause1 = (qc != null) ? qc.getFullSql() : null;
                    sqlEdit.setText(clause1 != null ? clause1 : "");
                }
                else {
                    clause = (qc != null) ? qc.getWhereClause() : null;
                    whereEdit.setText(clause != null ? clause : "");
                    // Normal mode loads the where text and then rebuilds the read-only preview
                    // from usages, where and order.
                    updateSQL(convert);
                }
                // In both text modes the order editor is loaded last, so the preview built just
                // above still uses the order text from before the load.
                clause = (qc != null) ? qc.getOrderByClause() : null;
                orderEdit.setText(clause != null ? clause : "");
            }
        } finally {
            // Runs even if loading throws, so the flags always end as they were before the load.
            bDirty = originalDirty;
            bTestResultInHint = originalTestResultInHint;
        }
        // The worksheet button is turned off when the connection's SQL builder asks for a bind
        // value dialog.
        wsBtn.setEnabled(!isNeedInputParameter(theWizard.getApplication()));
    }

    /**
     * On each visit it resets the attribute cache, fills both combos once, works out the mode on
     * the first visit unless the user picked one, rebuilds the controls when needed and then
     * clears the edit flags.
     */
    @Override
    public void enter(NamedObject object) {
        resetCachedAttributesList();
        initQueryModeCombo();
        initBindingStyleCombo();
        JboView qo = (JboView)theWizard.getObject();
        // Once the user picks a mode, later visits keep it instead of reading it from the view
        // object again.
        if (!bQueryModeSet) {
            if (qo != null) {
                JboView extendedVo;
                // When the view extends another one, the parent's mode wins: an expert or
                // SQL-independent parent locks the combo, and a normal parent leaves it enabled
                // but removes the SQL-independent choice.
                if ((extendedVo = (JboView)qo.getSuperObject(qo)) != null) {
                    bQueryModeDisabled = true;
                    if (extendedVo.isExpertMode()) {
                        mode = QueryMode.EXPERT;
                    } else if (extendedVo.isSQLIndependenceMode()) {
                        mode = QueryMode.SQLIND;
                    } else {
                        mode = QueryMode.NORMAL;
                        bQueryModeDisabled = false;
                        // Items are removed by their display text, so this depends on the same
                        // resource string that initQueryModeCombo added.
                        queryModeCombo.removeItem(Res.getString(Res.SQLIND));
                    }
                } else if (qo.isExpertMode()) {
                    mode = QueryMode.EXPERT;
                } else if (qo.isSQLIndependenceMode()) {
                    mode = QueryMode.SQLIND;
                } else { // DEFAULT
                    mode = QueryMode.NORMAL;
                }
                // The sort panel is bound to the view object here, before enableControls may call
                // sortPanel.enter through setCurrentSQL.
                sortPanel.setObject(qo);
            }
            setQueryModeCombo();
            // In a create wizard with no entity usages yet, the wizard is asked to check its
            // mapping panel.
            if (!theWizard.isEditWizard() &&
                qo.getExtendedUsagesList().size() == 0) {
                theWizard.checkMappingPanel();
            }
        }
        // The controls are rebuilt unless the view is still in expert mode and that flag has not
        // changed since the last visit, so re-entering an expert query does not reload the editor.
        if ( qo == null || !qo.isExpertMode() ||
            (qo.isExpertMode() != mbExpertMode) ) {
            enableControls();
        }

        // Cleared after enableControls because loading text into the editors fires the listeners
        // that set them.
        bNeedsQueryCheck = false;
        bNeedsQueryUpdate = false;
        // Saved for the comparison made on the next visit.
        mbExpertMode = (qo != null) ? qo.isExpertMode() : false;
        super.enter(object);
    }

    /**
     * Runs only while the combo is empty. The two BINDING_STYLE_ORACLE entries are offered only
     * when the connection's SQL builder class name passes the flavor check, and the JDBC entry is
     * always added.
     */
    protected void initBindingStyleCombo() {
        if (bindingStyleCombo.getItemCount() == 0) {
            JboView vo = (JboView)theWizard.getObject();
            // Determine if this is Oracle or other
            SQLBuilder sqlBuilder = theWizard.theApp.getConnection().getSQLBuilder();
            String flavor = sqlBuilder.getClass().getName();
            // The test is a plain substring match on the SQL builder's fully qualified class name.
            boolean bOracle = (flavor.indexOf("Oracle") >= 0);

            if (bOracle) {
                bindingStyleCombo.addItem(Res.getString(Res.BINDING_STYLE_ORACLE_NAME));
                bindingStyleCombo.addItem(Res.getString(Res.BINDING_STYLE_ORACLE));
            }
            bindingStyleCombo.addItem(Res.getString(Res.BINDING_STYLE_JDBC));
            String comboVal = Res.getString(Res.BINDING_STYLE_JDBC);
            // Maps the stored style to a combo label: 1 selects BINDING_STYLE_ORACLE, 2 selects
            // BINDING_STYLE_ORACLE_NAME, and any other value selects JDBC, the same mapping that
            // getBindingStyle reverses.
            int bindingStyle = vo.getBindingStyle();
            if (bindingStyle == 1) {
                comboVal = Res.getString(Res.BINDING_STYLE_ORACLE);
            } else if (bindingStyle == 2) {
                comboVal = Res.getString(Res.BINDING_STYLE_ORACLE_NAME);
            }
            bindingStyleCombo.setSelectedItem(comboVal);
            // Registered after the initial selection, so loading the stored style does not call
            // bindingAction and write it back.
            bindingStyleCombo.addActionListener(this);
        }
    }

    /**
     * Adds the three modes once, in NORMAL, EXPERT, SQLIND order; the listener comes last, so the
     * automatic selection of the first added item does not run queryModeAction.
     */
    protected void initQueryModeCombo() {
        if (queryModeCombo.getItemCount() == 0) {
            queryModeCombo.addItem(Res.getString(Res.NORMAL));
            queryModeCombo.addItem(Res.getString(Res.EXPERT));
            queryModeCombo.addItem(Res.getString(Res.SQLIND));
            // From here on every selection, including those made by setQueryModeCombo, goes
            // through queryModeAction.
            queryModeCombo.addActionListener(this);
        }
    }

    /**
     * Shows and hides components by mode, then reloads the query. For example, SQL-independent
     * mode hides the where editor, order field, binding combo, test and worksheet buttons and the
     * SQL panel, and shows the criteria tree, its edit and delete buttons and the sort panel.
     */
    private void enableControls() {
        JboView qo = (JboView)theWizard.getObject();

        setEnabled(true);
        isSQLIndMode();
        isExpertMode();
        // The where label stays for normal and SQL-independent mode, and the editor or tree shown
        // beneath it depends on the mode.
        whereLabel.setVisible(mode != QueryMode.EXPERT);
        whereEdit.setVisible(mode == QueryMode.NORMAL);
        whereEditScroller.setVisible(mode == QueryMode.NORMAL);
        whereBtn.setVisible(mode == QueryMode.SQLIND);
        declarativeWhereVCTree.setVisible(mode == QueryMode.SQLIND);

        // The tree shows the view's declarative where criteria, or is cleared when there is none,
        // and the delete button is enabled only when there is one.
        JboDeclarativeWhereClause declWC = qo.getDeclarativeWhereClause();
        if (declWC !=null) {
            JboViewCriteria crit = declWC.getViewCriteria();
            declarativeWhereVCTree.setViewCriteria(crit);
        } else {
            declarativeWhereVCTree.setViewCriteria(null);
        }
        declarativeWhereDeleteBtn.setVisible(mode == QueryMode.SQLIND);
        declarativeWhereDeleteBtn.setEnabled(declWC != null);

        // Text ORDER BY is replaced by the sort criteria panel in SQL-independent mode.
        orderByLabel.setVisible(mode != QueryMode.SQLIND);
        orderEdit.setVisible(mode != QueryMode.SQLIND);
        orderBtn.setVisible(mode != QueryMode.SQLIND);
        orderByLabelForSort.setVisible(mode == QueryMode.SQLIND);
        sortPanel.setVisible(mode == QueryMode.SQLIND);

        // The mode combo is enabled when the mode is not expert or the view has usages, and never
        // while bQueryModeDisabled holds; an expert view with zero usages therefore cannot switch
        // modes.
        queryModeCombo.setEnabled(((qo.getExtendedUsagesList().size() > 0) ||
        (mode != QueryMode.EXPERT)) && !bQueryModeDisabled);

        setModeHintText();

        bindingStyleLabel.setVisible(mode != QueryMode.SQLIND);
        bindingStyleCombo.setVisible(mode != QueryMode.SQLIND);
        ArrayList usageList = qo.getExtendedUsagesList();
        // With exactly one usage whose entity is a pluggable data source, both query mode controls
        // are hidden.
        if (usageList.size() == 1) {
            JboEntity eo = ((JboEntityUsage)usageList.get(0)).getEntityNoException();
            // If the base entity is Pluggable Data Source, hide Query Mode.
            if (eo != null && eo.isPluggableDataSource()) {
                queryModeLabel.setVisible(false);
                queryModeCombo.setVisible(false);
            }
        }
        wsBtn.setVisible(mode != QueryMode.SQLIND);
        testBtn.setVisible(mode != QueryMode.SQLIND);
        queryBuilderBtn.setVisible(mode == QueryMode.EXPERT);
        sqlPanel.setVisible(mode != QueryMode.SQLIND);

        // The SQL panel exists only for the two text modes, so its border, look and editability
        // are set only there.
        if (mode != QueryMode.SQLIND) {
            sqlPanel.setBorder(createComponentBorder(
                Res.getString(isExpertMode() ? 49 : 50)));
            // An editable-looking background in expert mode and the panel colour otherwise marks
            // whether the SQL text may be typed into.
            sqlEdit.setBackground(isExpertMode() ? originalColor : sqlPanel.getBackground());
            if (isExpertMode()) {
                editScroller.setBorder(createComponentBorder());
            } else {
                editScroller.setBorder(new EmptyBorder(0, 0, 0, 0));
            }
            // This can be called multiple times, make sure not to add more listeners.
            if (isExpertMode() != bListenerAdded) {
                if (isExpertMode())
                    sqlEdit.getDocument().addDocumentListener(this);
                else
                    sqlEdit.getDocument().removeDocumentListener(this);
                bListenerAdded = isExpertMode();
            }
            // The SQL area is editable only in expert mode, matching the listener registration
            // just above.
            sqlEdit.setEditable(isExpertMode());
        }

        // Passing true allows the one-time join-style conversion when the preview is rebuilt.
        setCurrentSQL(true);
        // Keeps mbExpertMode in step with the view object for the check in enter().
        mbExpertMode = qo.isExpertMode();
    }

    /**
     * Selects the combo item for the current mode; the action event this fires reaches
     * queryModeAction, which returns at once because combo and mode now agree.
     */
    private void setQueryModeCombo() {
        if (mode == QueryMode.EXPERT) {
            queryModeCombo.setSelectedItem(Res.getString(Res.EXPERT));
        } else if (mode == QueryMode.SQLIND) {
            queryModeCombo.setSelectedItem(Res.getString(Res.SQLIND));
        } else if (mode == QueryMode.NORMAL) {
            queryModeCombo.setSelectedItem(Res.getString(Res.NORMAL));
        }
    }

    /**
     * Builds a fresh clause from the editors without touching the view object. SQL-independent
     * mode sets only flags, expert mode takes the full SQL, and normal mode takes the where text;
     * both text modes also take the order text, and empty text becomes null.
     */
    private JboQueryClause getUpdatedQueryClause() {
        JboQueryClause newQuery = new JboQueryClause();
        // No text is copied; the three clause flags are set to 1 instead.
        if (isSQLIndMode()) {
            newQuery.setSelectClauseFlags(1);
            newQuery.setFromClauseFlags(1);
            newQuery.setWhereClauseFlags(1);
        }
        else {
            if (isExpertMode()) {
                // The trimmed editor text becomes the full SQL as typed.
                String newText = sqlEdit.getText().trim();
                newQuery.setFullSql(newText);
            } else {
                String newText = whereEdit.getText().trim();
                String tmpText = new String(newText);
                // Example: "where SAL > 0" becomes " SAL > 0"; because it got shorter, the user is
                // asked whether to drop the leading keyword, and the shorter text is used only on
                // a yes.
                tmpText = getQueryFragment(tmpText, WHERE_FRAGMENT);
                if (newText.length() > tmpText.length()) {
                    if (DtuUtil.messageBox(VOClausePanel.this,
                                           Res.getString(Res.REMOVE_WHERE),
                                           12,
                                           3)
                        == SysIde.BTN_Yes)
                        newText = tmpText;
                }
                // Writing the text back fires the document listeners, so every call marks the
                // panel dirty again.
                whereEdit.setText(newText);
                // An empty editor gives a null where clause rather than an empty string.
                newQuery.setWhereClause((newText.length() > 0) ? newText : null);
            }

            String newText = orderEdit.getText().trim();
            String tmpText = new String(newText);
            // Example: "ORDER BY ENAME" matches ORDER, then BY, and becomes " ENAME", which leads
            // to the same removal prompt.
            tmpText = getQueryFragment(tmpText, ORDER_BY_FRAGMENT);
            if (newText.length() > tmpText.length()) {
                if (DtuUtil.messageBox(VOClausePanel.this,
                                       Res.getString(Res.REMOVE_ORDERBY),
                                       12,
                                       3)
                    == SysIde.BTN_Yes)
                    newText = tmpText;
            }
            orderEdit.setText(newText);
            newQuery.setOrderByClause((newText.length() > 0) ? newText : null);
        }
        return newQuery;
    }

    /**
     * Writes the editors into the view object, and when the text changed, tests the query and
     * reapplies the attribute mapping; returning false keeps the wizard on this page.
     */
    @Override
    public boolean leave(int fromWhere) {
        //
        // If the query text has been changed in either the where or
        // the order by, force an apply.
        //
        boolean bLocalNeedCheck = bNeedsQueryCheck;
        // Both flags are copied before getUpdatedQueryClause runs, because its setText calls fire
        // the document listeners and set the fields again.
        boolean bLocalNeedUpdate = bNeedsQueryUpdate;

        JboView qo = (JboView)theWizard.getObject();

        // May show the keyword-removal prompts even in normal mode, where the clause it returns is
        // then used only for its editor side effects.
        JboQueryClause newQuery = getUpdatedQueryClause();
        qo.setExpertMode(isExpertMode());
        // Expert and SQL-independent modes replace the whole clause, and the where clause kept
        // from the previous mode is then cleared.
        if (qo != null && (isExpertMode() || isSQLIndMode())) {
            qo.setQueryClause(newQuery);
            // Clear the where clause that was potentially defaulted before
            // switching modes.
            clearWhereOrderClauses(qo, false);
        } else {
            // Determine if we're dirty and need to apply
            JboQueryClause objClause = qo.getQueryClause();
            // Normal mode writes only the parts whose text differs from the stored clause, and
            // empty text is stored as null.
            String oldWhere = (objClause.getWhereClause() != null) ? objClause.getWhereClause() : "";
            boolean bWhereDirty = !whereEdit.getText().equals(oldWhere);
            if (bWhereDirty) {
                qo.getQueryClauseObject().setWhereClause((whereEdit.getText().length() != 0) ? whereEdit.getText() : null);
            }

            String oldOrderBy = (objClause != null) ? objClause.getOrderByClause() : "";
            boolean bOrderByDirty = !orderEdit.getText().equals(oldOrderBy);
            if (bOrderByDirty) {
                qo.getQueryClauseObject().setOrderByClause((orderEdit.getText().length() != 0) ? orderEdit.getText() : null);
            }
        }

        if (isSQLIndMode())
            sortPanel.leave(fromWhere);


        // The test and mapping step runs for every fromWhere except 2; both early returns in it
        // skip super.leave.
        if (fromWhere != 2) {
            if (!bTestResultInHint && bLocalNeedCheck && (!isSQLIndMode())) {
                testAction(false);
                // A passed test marks the mapping panel dirty and applies it; if applying fails,
                // the need-check flag is set again so the next leave tests once more.
                if (bTestResultPass) {
                    theWizard.mappingPanel.setDirty(true);
                    if (!theWizard.applyMapping(false)) {
                        bTestResultInHint = false;
                        bNeedsQueryCheck = true;
                        return false;
                    } else
                        return true;
                } else
                    return false;
            } else if (bLocalNeedUpdate && (!isSQLIndMode())) {
                // With edits but no test due, because a passed test is still shown in the hint,
                // only the mapping is reapplied.
                theWizard.mappingPanel.setDirty(true);
                return theWizard.applyMapping(false);
            }
        }
        // On the normal path the expert flag is recorded and the mapping is marked dirty before
        // the base class handles leaving.
        mbExpertMode = qo.isExpertMode();
        theWizard.mappingPanel.setDirty(true);
        return super.leave(fromWhere);
    }

    /**
     * Does nothing when the view has no query clause object; passing true also clears the order
     * text, which only the switch to SQL-independent mode does.
     */
    protected void clearWhereOrderClauses(JboView qo, boolean bOrderBy) {
        if (qo.getQueryClauseObject() != null) {
            qo.getQueryClauseObject().setWhereClause((String)null);
            if (bOrderBy)
                qo.getQueryClauseObject().setOrderByClause((String)null);
        }
    }

    @Override
    public String getPanelName() {
        return Res.getString(9);
    }

    /**
     * False always gives NORMAL, never SQLIND.
     */
    void setExpertMode(boolean flag) {
        if (flag)
            mode = QueryMode.EXPERT;
        else
            mode = QueryMode.NORMAL;
    }

    public boolean isExpertMode() {
        return mode == QueryMode.EXPERT;
    }

    public boolean isSQLIndMode() {
        return mode == QueryMode.SQLIND;
    }

    /**
     * Pushes panel state into the view object, but only after a document edit has set bDirty;
     * normal-mode where and order text are left to leave(), so only the expert flag is written for
     * that mode.
     */
    public void postQueryChanges(JboView qo) {
        if (bDirty) {
            ((JboView)theWizard.getObject()).getExtendedUsagesList();
            JboQueryClause clause = qo.getQueryClause();
            // A view without a clause object gets one from getQueryClause(false), which is
            // attached before it is changed.
            if (qo.getQueryClauseObject() == null) {
                clause = qo.getQueryClause(false);
                qo.setQueryClause(clause);
            }
            // SQL-independent mode sets the three clause flags and copies the sort criteria from
            // the sort panel.
            if (isSQLIndMode()) {
                clause.setSelectClauseFlags(1);
                clause.setFromClauseFlags(1);
                clause.setWhereClauseFlags(1);

                qo.setSortCriteriaList(sortPanel.getSortCriteriaList());
            }
            else if (isExpertMode()) {
                // Expert mode copies the full SQL and order text from a freshly built clause,
                // which may show the keyword-removal prompt for the order text.
                JboQueryClause newClause = getUpdatedQueryClause();
                clause.setFullSql(newClause.getFullSql());
                clause.setOrderByClause(newClause.getOrderByClause());
            }
            // The expert flag is written in every mode, so leaving expert mode clears it on the
            // view object.
            qo.setExpertMode(isExpertMode());
        }
    }

    /**
     * Reset the query settings.
     */
    public void resetQuery() {
        sqlEdit.setText("");
        whereTextOrig = "";
        whereEdit.setText("");
        orderEdit.setText("");

        queryModeCombo.setSelectedItem(Res.getString(Res.EXPERT));
        mode = QueryMode.EXPERT;
        // The flags are cleared after the editors are emptied, because each setText fires the
        // listeners that set them.
        bNeedsQueryCheck = false;
        bNeedsQueryUpdate = false;
        bDirty = false;
    }

    /**
     * Construct SQL from where text and attribute
     */
    public void updateSQL() {
        updateSQL(false);
    }

    /**
     * Any edit makes a shown test result out of date, so the mode hint comes back first; the
     * preview is then rebuilt only in normal mode, since in the other modes there is no generated
     * SQL to show.
     */
    private void updateSQL(boolean convert) {
        if (bTestResultInHint) {
            setModeHintText();
            bTestResultInHint = false;
        }

        // Only update the sqlEdit if we are in NORMAL/non-Expert mode
        if (mode != QueryMode.NORMAL)
            return;

        // The preview uses no criteria, only the editors and mQC.
        String newText = getUpdatedSQL(null, null, convert);
        sqlEdit.setText(newText);
    }

    /**
     * Public form with no criteria and no join conversion.
     */
    public String getUpdatedSQL() {
        return getUpdatedSQL(null, null);
    }

    protected String getUpdatedSQL(String criteriaConjunction, String criteriaClause) {
        return getUpdatedSQL(criteriaConjunction, criteriaClause, false);
    }

    /**
     * Builds SELECT, optional hint, select list, FROM, WHERE and ORDER BY, each part only when its
     * text is non-empty. Expert mode returns the trimmed editor text unchanged. Parts are joined
     * with a line break when the application allows new lines in SQL and with a space otherwise.
     */
    private String getUpdatedSQL(String criteriaConjunction, String criteriaClause, boolean convert) {
        if (isExpertMode()) {
            return sqlEdit.getText().trim();
        }

        // Decides whether parts are joined with line breaks or spaces.
        boolean isNewLinesAllowed = JboUtil.isNewLinesAllowedinSQL(theWizard.getApplication());

        StringBuffer sqlCommand = new StringBuffer(100);

        JboView qo = (JboView)theWizard.getObject();
        ArrayList usages = qo.getExtendedUsagesList();
        String str = null;
        try {
            // An exception from the select list builder is swallowed, and the SELECT part is then
            // left out.
            str = mQC.getSelectListClause(usages, getCachedAttributesList(), true, theWizard.getApplication());
        } catch (Throwable ex) {
        }
        if (str != null && str.length() > 0) {
            sqlCommand.append(getStrSELECT());
            String hint = qo.getOptimizationHintClause();
            if (hint != null && hint.length() > 0) {
                sqlCommand.append("/*+ ");
                sqlCommand.append(hint);
                if (isNewLinesAllowed)
                    sqlCommand.append(" */ \n       ");
                else
                    sqlCommand.append(" */ ");
            }
            sqlCommand.append(str);
        }

        try {
            // The from clause is built from the same usages; an exception here is swallowed as
            // well.
            str = mQC.getFromClause(usages, true);
        } catch (Throwable ex) {
        }
        if (str != null && str.length() > 0) {
            if (isNewLinesAllowed)
                sqlCommand.append("\n");
            else
                sqlCommand.append(" ");
            sqlCommand.append(getStrFROM());
            sqlCommand.append(str);
        }

        str = whereEdit.getText().trim();
        // The conversion runs at most once per panel, only with convert set, only with more than
        // one usage, and only for a view that has no parent or whose clause already has where or
        // from text.
        if (convert && !bConverted && usages.size() > 1) {
            // Convert between the ANSI and Oracle join styles.
            // Either add or strip off the join conditions in the where clause.
            if ((qo.getSuperObjectNoException(qo) == null) ||
                (qo.getQueryClauseObject() != null &&
                 (qo.getQueryClauseObject().getWhereClause() != null ||
                  qo.getQueryClauseObject().getFromClause(usages, false) != null))) {
                // The application's preference is compared with the style of the original object's
                // from clause, which counts as ANSI when it equals the ANSI from clause built from
                // the usages.
                boolean useAnsiJoins =
                    JboQueryClause.useAnsiJoinsShapeable(theWizard.getApplication());
                StringBuffer ansiFromClause = new StringBuffer();
                if (mQC != null)
                    mQC.buildAnsiFromClause(ansiFromClause, usages);
                // Uses the wizard's original object, so the style is judged on the saved query
                // rather than on the one being edited.
                String origFromClause = getOrigFromClause(usages);
                origFromClause = (origFromClause == null) ? "" : origFromClause;
                // The replace() allows differences due to line breaks to be ignored.
                boolean isAnsiStyle = ansiFromClause.toString().replace('\n', ' ').equals(origFromClause.replace('\n', ' '));

                // Example: an ANSI original with the preference off turns where text "SAL > 0"
                // into "A.ID = B.ID AND SAL > 0", putting the default join condition first.
                if (isAnsiStyle && !useAnsiJoins) {
                    // Prepend the default join conditions to the where clause.
                    JboQueryClause qc = JboView.getDefaultQueryClauseFromUsage(null, usages, Boolean.FALSE);
                    String newWhereClause = qc.getWhereClause();
                    if (str != null && str.length() > 0) {
                        // Prepending is skipped when the user's text already equals the default
                        // join condition or there is none, and an empty where text becomes the
                        // join condition alone.
                        if (!str.equals(newWhereClause) &&
                            newWhereClause != null &&
                            newWhereClause.length()>0) {
                            StringBuffer buf = new StringBuffer(newWhereClause);
                            str = buf.append(isNewLinesAllowed ? "\n" : " ").append("AND ").append(str).toString();
                        }
                    }
                    else
                        str = newWhereClause;

                    mQC.setWhereClause(str);
                    whereEdit.setText((str != null) ? str.trim() : "");
                } else if (!isAnsiStyle && useAnsiJoins) {
                    // Strip the default join conditions from the where clause.
                    JboQueryClause qc = JboView.getDefaultQueryClauseFromUsage(null, usages, Boolean.FALSE);
                    String origWhereClause = qc.getWhereClause();
                    // Example: "A.ID = B.ID AND SAL > 0" with default condition "A.ID = B.ID"
                    // becomes "AND SAL > 0", then "SAL > 0" once the leading AND is removed.
                    int index = str.indexOf(origWhereClause);
                    if( index >= 0 ) {
                        int whereLen = origWhereClause.length();
                        str = str.substring(0,index)+ str.substring(index+whereLen);
                        str = str.trim();
                        // The check is case-insensitive because the text is upper-cased before the
                        // test.
                        if (str.toUpperCase().startsWith("AND"))
                            str = str.substring(3).trim();
                    }
                    whereEdit.setText(str);
                    mQC.setWhereClause(str);
                }

                // Set whether or not either branch changed anything, so later refreshes never
                // convert again.
                bConverted = true;
            }
        }

        // Example: where "SAL > 0", conjunction "AND" and criteria "DEPTNO = 10" give "SAL > 0 AND
        // DEPTNO = 10"; an empty where gives the criteria alone.
        if (criteriaClause != null && criteriaClause.length() > 0) {
            if (str.length() > 0)
                str += " " + criteriaConjunction + " ";
            str += criteriaClause;
        }
        if (str != null && str.length() > 0) {
            if (isNewLinesAllowed)
                sqlCommand.append("\n");
            else
                sqlCommand.append(" ");
            sqlCommand.append(getStrWHERE());
            sqlCommand.append(str);
        }

        // The order text comes straight from the editor, even though the where text may have been
        // rewritten above.
        str = orderEdit.getText().trim();
        if (str != null && str.length() > 0) {
            if (isNewLinesAllowed)
                sqlCommand.append("\n");
            else
                sqlCommand.append(" ");
            sqlCommand.append(getStrORDER());
            sqlCommand.append(str);
        }
        return sqlCommand.toString();
    }

    /**
     * Returns the original object's from clause, or an empty string when the wizard has no
     * original view or it has no clause; a null from the clause is turned into "" by the caller.
     */
    private String getOrigFromClause(ArrayList usages)
    {
        Object obj = theWizard.getOriginalObject();
        if ((obj != null) && (obj instanceof JboView))
        {
            JboQueryClause qc = ((JboView)obj).getQueryClauseObject();
            return (qc != null) ? qc.getFromClause(usages, false) : "";
        }
        return "";
    }

    /**
     * Construct a View Object SQL query statement.  This is intended to be the exact same query
     * statement as generated by method updateSQL() and getUpdatedSQL().
     *
     * @param  app                 This is the application.
     * @param  vo                  This is View Object itself.
     * @param  attrs               This is the view object's attribute list.
     * @param  queryClause         This is the view object's query clause.
     * @param  whereText           This is the where text.
     * @param  criteriaConjunction This is the criteria conjunction.
     * @param  criteriaClause      This is the criteria clause.
     * @return                     A SQL statement.
     */
    static public String getNonExpertSQL(   JboApplication app,
                                             JboView vo,
                                             JboAttributeList attrs,
                                             JboQueryClause queryClause,
                                             String whereText,
                                             String criteriaConjunction,
                                             String criteriaClause) {
        return getNonExpertSQL(app, vo, attrs, queryClause, whereText, null, criteriaConjunction, criteriaClause, false);
    }

    /**
     * Static builder for the same statement shape from explicit arguments, with no join conversion
     * and no editor access; expertMode true leaves out ORDER BY. The shorter overload always
     * passes null order text and false.
     */
    static public String getNonExpertSQL(   JboApplication app,
                                             JboView vo,
                                             JboAttributeList attrs,
                                             JboQueryClause queryClause,
                                             String whereText,
                                             String orderByText,
                                             String criteriaConjunction,
                                             String criteriaClause,
                                             boolean expertMode) {

        boolean isNewLinesAllowed = JboUtil.isNewLinesAllowedinSQL(app);

        StringBuffer sqlCommand = new StringBuffer(100);

        ArrayList usages = vo.getExtendedUsagesList();
        String str = null;
        try {
            str = queryClause.getSelectListClause(usages, attrs, true, app);
        } catch (Throwable ex) {
        }
        if (str != null && str.length() > 0) {
            sqlCommand.append(getStrSELECT());
            String hint = vo.getOptimizationHintClause();
            if (hint != null && hint.length() > 0) {
                sqlCommand.append("/*+ ");
                sqlCommand.append(hint);
                if (isNewLinesAllowed)
                    sqlCommand.append(" */ \n       ");
                else
                    sqlCommand.append(" */ ");
            }
            sqlCommand.append(str);
        }

        try {
            str = queryClause.getFromClause(usages, true);
        } catch (Throwable ex) {
        }
        if (str != null && str.length() > 0) {
            if (isNewLinesAllowed)
                sqlCommand.append("\n");
            else
                sqlCommand.append(" ");
            sqlCommand.append(getStrFROM());
            sqlCommand.append(str);
        }

        // A null where text counts as empty, so the criteria alone form the WHERE part.
        str = (whereText != null) ? whereText : "";
        if (criteriaClause != null && criteriaClause.length() > 0) {
            if (str.length() > 0)
                str += " " + criteriaConjunction + " ";
            str += criteriaClause;
        }
        if (str.length() > 0) {
            if (isNewLinesAllowed)
                sqlCommand.append("\n");
            else
                sqlCommand.append(" ");

            sqlCommand.append(getStrWHERE());
            sqlCommand.append(str);
        }

        // In expert mode the ORDER BY is left to the caller.
        if( !expertMode ) {
          str = orderByText != null ? orderByText : "";
          if (str != null && str.length() > 0) {
              if (isNewLinesAllowed)
                  sqlCommand.append("\n");
              else
                  sqlCommand.append(" ");
              sqlCommand.append(getStrORDER());
              sqlCommand.append(str);
          }
        }

        return sqlCommand.toString();
    }

    /**
     * Each prefix buffer is created at most once per class and then returned as the same object
     * every time.
     */
    protected static StringBuffer getStrSELECT() {
        if (strSELECT == null)
            strSELECT = new StringBuffer(Res.getString(13) + " ");
        return strSELECT;
    }

    protected static StringBuffer getStrFROM() {
        if (strFROM == null)
            strFROM = new StringBuffer(Res.getString(14) + " ");
        return strFROM;
    }

    public static StringBuffer getStrORDER() {
        if (strORDER == null)
            strORDER = new StringBuffer(Res.getString(15) + " ");
        return strORDER;
    }

    protected static StringBuffer getStrWHERE() {
        if (strWHERE == null)
            strWHERE = new StringBuffer(Res.getString(17) + " ");
        return strWHERE;
    }

    /**
     * All three document callbacks do the same work: set the three flags and refresh the preview,
     * whichever editor fired.
     */
    @Override
    public void insertUpdate(DocumentEvent event) {
        bDirty = true;
        bNeedsQueryCheck = true;
        bNeedsQueryUpdate = true;
        updateSQL();
    }

    @Override
    public void removeUpdate(DocumentEvent event) {
        bDirty = true;
        bNeedsQueryCheck = true;
        bNeedsQueryUpdate = true;
        updateSQL();
    }

    @Override
    public void changedUpdate(DocumentEvent event) {
        bDirty = true;
        bNeedsQueryCheck = true;
        bNeedsQueryUpdate = true;
        updateSQL();
    }

    /**
     * Dispatches by event source; the two combos arrive here as well, since their listener is this
     * panel.
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == orderBtn) {
            editOrderClause();
        } else if (e.getSource() == whereBtn) {
            editWhereClause();
        } else if (e.getSource() == declarativeWhereDeleteBtn) {
            deleteDeclarativeWhereClause();
        } else if (e.getSource() == testBtn) {
            testAction(true);
        } else if (e.getSource() == wsBtn)
            explainPlanAction();
        else if (e.getSource() == queryModeCombo)
            queryModeAction();
        else if (e.getSource() == bindingStyleCombo)
            bindingAction();
        else if (e.getSource() == queryBuilderBtn)
            queryBuilderAction();
    }

    /**
     * Removes the declarative where clause from the view object at once, not when the page is
     * left, and clears the tree and the delete button to match.
     */
    private void deleteDeclarativeWhereClause() {
        JboView vo = (JboView)theWizard.getObject();
        vo.setDeclarativeWhereClause(null);
        declarativeWhereDeleteBtn.setEnabled(false);
        declarativeWhereVCTree.setViewCriteria(null);

    }

    /**
     * Before opening the order editor from the menu manager, unsaved expert SQL is validated by
     * running leave(1).
     */
    private void editOrderClause2() {
        if (isExpertMode() && (bNeedsQueryCheck || bNeedsQueryUpdate)) {
            // Validate first.
            if (!leave(1))
                return;  // Don't continue if the SQL text isn't correct.
        }
        JboView vo = (JboView)theWizard.getObject();
        DtuMenuManager.getInstance().invokeOrderClauseEdit(this, vo);
    }

    /**
     * Fills a two-list selector: the selected side is parsed from the comma-style attribute list
     * string, and the available side comes from the given array.
     */
    public static DtuOrderedSelectPanel createOrderByPanel(JboView vo, String[] avail, String selAttrList) {

        DtuOrderedSelectPanel selPanel = new DtuOrderedSelectPanel();
        ArrayList attrArray = JboUtil.attributesStringToArray(selAttrList);

        selPanel.selectPanel.setSelectedItems(attrArray);
        selPanel.selectPanel.setAvailableItems(avail);
        return selPanel;
    }

    /**
     * Joins the selected names with the COMMA resource string between items and nothing after the
     * last; an empty selection gives "".
     */
    public static String getOrderByList(DtuOrderedSelectPanel selPanel) {
        String[] sel = selPanel.selectPanel.getSelectedItems();
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < sel.length; i++) {
            if (i > 0)
                text.append(Res.getString(Res.COMMA));
            text.append(sel[i]);
        }
        return text.toString();
    }

    /**
     * Returns the new order list, or null when validation fails or the dialog is cancelled; only
     * the order editor is updated, and that fires the document listeners.
     */
    private String editOrderClause() {
        // The order is persisted in the query clause object only by leave()
        if (isExpertMode() && bNeedsQueryCheck) {
            // Validate first.
            if (!leave(1))
                return null;  // Don't continue if the SQL text isn't correct.
        }

        JboView vo = (JboView)theWizard.getObject();
        theWizard.getAttributesList(false);

        // The attribute names offered depend on whether the mode is expert.
        String[] avail = theWizard.getAttributeNames(mode != QueryMode.EXPERT,
                                                     mode != QueryMode.EXPERT,
                                                     false);
        String attrsList = orderEdit.getText();

        DtuOrderedSelectPanel selPanel = createOrderByPanel(vo, avail, attrsList);
        DtuWizardPanelDialog dlg = new DtuWizardPanelDialog(DtuUtil.getParentDialog(this),
                                                            SysIde.getIdeFrame(), null,
                                                            null, false, true);
        dlg.setWizardPanel(selPanel);

        // Only a confirmed dialog replaces the editor text.
        if (dlg.showSubDialog()) {
            String listOfAttrs = getOrderByList(selPanel);
            orderEdit.setText(listOfAttrs);
            return listOfAttrs;
        }
        return null;
    }

    /**
     * The edit button acts only in SQL-independent mode, the only mode in which it is shown.
     */
    private void editWhereClause() {
        JboView vo = (JboView)theWizard.getObject();

        if (isSQLIndMode())
            addDeclarativeWhereClause(vo);
    }

    /**
     * Opens the criteria editor for the view's declarative where clause, creating one on first
     * use; a newly created clause is attached to the view only when the dialog is confirmed.
     */
    private void addDeclarativeWhereClause(JboView vo) {
        if (vo == null) {
            return;
        }

        JboDeclarativeWhereClause declWC = vo.getDeclarativeWhereClause();
        JboViewCriteria voc;

        // A new criteria object is named after the view plus "WhereCriteria" and uses both the
        // query and cache criteria modes.
        if (declWC == null) {
            declWC = new JboDeclarativeWhereClause();

            voc = VOViewCriteriaPanel.createViewCriteria(vo, vo.getName() + "WhereCriteria");
            // Both mode bits are combined into the single byte that setCriteriaMode takes.
            voc.setCriteriaMode(
                (byte)(ViewCriteria.CRITERIA_MODE_QUERY | ViewCriteria.CRITERIA_MODE_CACHE));
            declWC.setViewCriteria(voc);
        }
        else
            voc = declWC.getViewCriteria();

        // A confirmed edit attaches the clause and enables the delete button.
        if (editDeclarativeWhereClause(voc)) {
            vo.setDeclarativeWhereClause(declWC);
            // The tree is set to null first so it reloads even when given the same criteria object
            // again.
            declarativeWhereVCTree.setViewCriteria(null);
            declarativeWhereVCTree.setViewCriteria(voc);
            declarativeWhereDeleteBtn.setEnabled(true);
        }
    }

    /**
     * Shows the criteria editor in a 600 by 600 wizard dialog and returns whether it was
     * confirmed; a null criteria returns false without opening anything.
     */
    private boolean editDeclarativeWhereClause(JboViewCriteria voc) {
        if (voc == null) {
            return false;
        }

        DtuWizardPanelDialog aDlg = new DtuWizardPanelDialog(SysIde.getIdeFrame(),  null, null, true, false);
        VOViewCriteriaEditPanel panel = new VOViewCriteriaEditPanel(theWizard, voc, "where");

        aDlg.setWizardPanel(panel);
        aDlg.setWizardSize(600, 600);
        if ( aDlg.showDialog() )
          return true;

        return false;
    }

    public JTextArea getWhereEdit() {
        return whereEdit;
    }

    public JTextField getOrderEdit() {
        return orderEdit;
    }

    /**
     * Unless the user picked a mode, the mode is read from the view object again; finishing is
     * never refused.
     */
    @Override
    public boolean onFinish(NamedObject object) {
        JboView qo = (JboView)theWizard.getObject();

        if ((!bQueryModeSet) && qo != null) {
            if (qo.isExpertMode()) {
                mode = QueryMode.EXPERT;
            } else if (qo.isSQLIndependenceMode()) {
                mode = QueryMode.SQLIND;
            } else {
                mode = QueryMode.NORMAL;
            }
        }
        return true;
    }

    /**
     * Asks the wizard for the attribute list once and reuses it until resetCachedAttributesList
     * clears it.
     */
    private JboAttributeList getCachedAttributesList() {
        if (cachedAttributes == null) {
            cachedAttributes = (JboAttributeList)theWizard.getAttributesList();
            return cachedAttributes;
        }
        return cachedAttributes;
    }


    /**
     * Called from enter(), so every visit sees the current attributes.
     */
    private void resetCachedAttributesList() {
        cachedAttributes = null;
    }


    /**
     * Runs the query test; a pass marks the hint as a test result and clears the need-check flag,
     * and a failure has already been reported by testSQL.
     */
    private void testAction(boolean bDialog) {

        testSQL();
        if (bTestResultPass) {
            bTestResultInHint = true;
            // The success message box appears only for the Test button, not for the silent runs
            // made by leave and the worksheet.
            if( bDialog ) {
            DtuUtil.messageBox(VOClausePanel.this, Res.getString(Res.DEFAULTSQLVALID), 4, SysIde.MSG_Information);
            }
            bNeedsQueryCheck = false;
        }

    }
    /**
     * Return the view object SQL query statement used for testing.
     *
     * @param  type The statement type, QUERY_TEST or EXPLAIN_TEST.
     * @return      Return an SQL statement.
     */
    public String getSQLStatement(byte type) {
        return getSQLStatement(type, null, null);
    }

    /**
     * Return the view object SQL query statement used for testing.
     *
     * @param  type                The statement type, QUERY_TEST or EXPLAIN_TEST.
     * @param  criteriaConjunction The view criteria conjunction.
     * @param  criteriaClause      The view criteria clause.
     * @return                     Return an SQL statement.
     */
    protected String getSQLStatement(byte type, String criteriaConjunction, String criteriaClause) {
        String sSQLCommand = null;

        JboView qo = (JboView)theWizard.getObject();

        StringBuffer theSQL = new StringBuffer();
        // Expert mode wraps the typed SQL as a subquery with an always-false 1=2, so the statement
        // can be checked without returning rows. Example: "select * from EMP" with criteria "SAL >
        // 0" gives "SELECT * from (select * from EMP) QRSLT where SAL > 0 AND 1=2", plus the
        // optimizer hint when one is set.
        if (isExpertMode()) {
                theSQL.append(getStrSELECT());
                String hint = qo.getOptimizationHintClause();
                if (hint != null && hint.length() > 0) {
                    theSQL.append("/*+ ");
                    theSQL.append(hint);
                    theSQL.append(" */ ");
                }
                // The subquery is closed and aliased QRSLT in both branches below.
                theSQL.append("* from (");
                theSQL.append(sqlEdit.getText().trim());
                if (criteriaClause != null && criteriaClause.length() > 0) {
                    theSQL.append(") QRSLT where ");
                    theSQL.append(criteriaClause);
                    theSQL.append(" AND 1=2");
                } else
                    theSQL.append(") QRSLT where 1=2");
            // The order editor's text follows the wrapper only for the two test types.
            if (type == QUERY_TEST || type == EXPLAIN_TEST) {
                String theOrder = orderEdit.getText().trim();
                if (theOrder != null && theOrder.length() > 0) {
                    theSQL.append(" ");
                    theSQL.append(getStrORDER());
                    theSQL.append(" ");
                    theSQL.append(theOrder);
                }
            }
        } else {
            // The original where text is saved so the finally block can undo every append made to
            // mQC.
            String originalWhere = mQC.getWhereClause();
            try {
                if( criteriaClause != null && criteriaClause.length() >0 )
                    mQC.appendToWhereClause(criteriaClause, criteriaConjunction);

                // We need to support effectiveDate for test and explain plan.
                if ((type == QUERY_TEST || type == EXPLAIN_TEST) && qo != null
                    && qo.isEffectiveDated()) {
                  // Bind parameters in the effective-date clause are replaced with null so the
                  // test can run without values; the clause is put before any criteria with AND,
                  // and the conjunction defaults to AND.
                  String effDtClause =
                        JboQueryClause.buildEffectiveDateWhereClause(qo, null, 0);
                  if (effDtClause != null && effDtClause.length() > 0) {
                      boolean bOracleBindingStyle = (qo.getBindingStyle() == 1);
                      effDtClause = JboQueryClause.replaceParametersWithNull(effDtClause, bOracleBindingStyle);
                      // Checked only once the effective-date clause is known to be non-empty.
                      if (criteriaConjunction == null)
                        criteriaConjunction = "AND";
                      if( criteriaClause != null )
                        criteriaClause = effDtClause +
                            " AND " + criteriaClause;
                      else
                        criteriaClause = effDtClause;
                  }
                }
                // The 1=2 and criteria go onto mQC's where clause, while getUpdatedSQL takes its
                // WHERE from the where editor plus the criteria arguments.
                mQC.appendToWhereClause("1=2");
                String updatedSQL =
                    getUpdatedSQL(criteriaConjunction, criteriaClause);
                theSQL.append(updatedSQL);
            } finally {
                // Restore the where clause of mQC to clear the 1=2.
                mQC.setWhereClause(originalWhere);
            }
        }
        sSQLCommand = theSQL.toString();
        // Only style 1 is passed as true to the parameter helpers; styles 0 and 2 both pass false.
        boolean bOracleBindingStyle = (qo.getBindingStyle() == 1);

        // Display Variables UI
        if (isNeedInputParameter(theWizard.getApplication())) {
            // When the SQL builder asks for a bind value dialog and the statement has parameters,
            // the user types values; otherwise every parameter is replaced with null.
            Vector nProp = JboQueryClause.getParameters(sSQLCommand, bOracleBindingStyle);
            if (nProp.size() > 0) {
                DtuWizardPanelDialog aDialog = new DtuWizardPanelDialog(
                    DtuUtil.getParentDialog(this), SysIde.getIdeFrame(), null, null,
                    false, true);
                VOClauseParaPanel subPanel = new VOClauseParaPanel(aDialog, sSQLCommand, nProp);
                aDialog.setWizardPanel(subPanel);
                if (type == QUERY_TEST) {
                  subPanel.setHintText(Res.getString(Res.SQL_QUERY_TEST_HINT));
                  aDialog.setTitle(Res.getString(Res.SQL_QUERY_TEST_PARAMETER));
                } else if (type == EXPLAIN_TEST) {
                  subPanel.setHintText(Res.getString(Res.SQL_EXP_TEST_HINT));
                  aDialog.setTitle(Res.getString(Res.SQL_EXP_TEST_PARAMETER));
                } else {
                  subPanel.setHintText("");
                  aDialog.setTitle(Res.getString(Res.SQL_PARAMETERS));
                }
                // Values from the previous dialog prefill this one and are then replaced by
                // whatever the user enters.
                if (initParaValue != null)
                    subPanel.setValue(initParaValue);
                aDialog.showSubDialog();
                // Returns null when the panel reports getNullPara; testSQL then shows the default
                // SQL error.
                if (subPanel.getNullPara())
                    return null;
                initParaValue = subPanel.getParaValue();
                sSQLCommand =
                    JboQueryClause.replaceParametersWithValue(sSQLCommand, initParaValue,
                                                              bOracleBindingStyle);
            }
        } else {
            // Without the dialog, parameters become null so the test runs with no bind values.
            sSQLCommand = JboQueryClause.replaceParametersWithNull(sSQLCommand, bOracleBindingStyle);
        }
        return sSQLCommand;
    }


    /**
     * Static form used when no panel state is available. In expert mode the criteria go inside the
     * subquery, joined with WHERE when the SQL has no whole word "where" (any case) and with AND
     * otherwise, and the order text is appended whatever the type. The parameter dialog has no
     * parent and is not prefilled.
     */
    protected static String getSQLStatement(JboApplication app,
                                             JboView qo,
                                             JboQueryClause queryClause,
                                             ArrayList cachedAttrList,
                                             byte type,
                                             String sqlEditText,
                                             String whereEditText,
                                             String orderEditText,
                                             String criteriaConjunction,
                                             String criteriaClause,
                                             boolean bExpertMode)
    {
        String sSQLCommand = null;

        StringBuffer theSQL = new StringBuffer();
        if (bExpertMode) {
                theSQL.append(getStrSELECT());
                String hint = qo.getOptimizationHintClause();
                if (hint != null && hint.length() > 0) {
                    theSQL.append("/*+ ");
                    theSQL.append(hint);
                    theSQL.append(" */ ");
                }
                theSQL.append("* from (");
                theSQL.append(sqlEditText);
                if (criteriaClause != null && criteriaClause.length() > 0) {
                    // Example: "select * from EMP" with "SAL > 0" gives "(select * from EMP WHERE
                    // SAL > 0)", while "select * from EMP where DEPTNO=10" gives "... where
                    // DEPTNO=10 AND SAL > 0)".
                    Pattern wherePattern = Pattern.compile("\\bwhere\\b", Pattern.CASE_INSENSITIVE);
                    Matcher matcher = wherePattern.matcher(sqlEditText);
                    if (!matcher.find())
                        theSQL.append(" WHERE ");
                    else
                        theSQL.append(" AND ");
                    theSQL.append(criteriaClause);
                }
                // Here the outer query carries only 1=2, because any criteria are already inside
                // the subquery.
                theSQL.append(") QRSLT where 1=2");
                String theOrder = orderEditText;
                if (theOrder != null && theOrder.length() > 0) {
                    theSQL.append(" ");
                    theSQL.append(getStrORDER());
                    theSQL.append(" ");
                    theSQL.append(theOrder);
                }
        } else {
            String originalWhere = queryClause.getWhereClause();
            try {
                // We need to support effectiveDate for test and explain plan.
                if ((type == QUERY_TEST || type == EXPLAIN_TEST) && qo != null
                    && qo.isEffectiveDated()) {
                  String effDtClause =
                        JboQueryClause.buildEffectiveDateWhereClause(qo, null, 0);
                  if (effDtClause != null && effDtClause.length() > 0) {
                      boolean bOracleBindingStyle = (qo.getBindingStyle() == 1);
                      effDtClause = JboQueryClause.replaceParametersWithNull(effDtClause, bOracleBindingStyle);
                      if (criteriaConjunction == null)
                        criteriaConjunction = "AND";
                      if( criteriaClause != null )
                        criteriaClause = effDtClause +
                            " AND " + criteriaClause;
                      else
                        criteriaClause = effDtClause;
                  }
                }

                // Unlike the instance method, the effective-date clause is merged before the
                // criteria are appended to the query clause.
                if( criteriaClause != null && criteriaClause.length() >0 ){
                    queryClause.appendToWhereClause(criteriaClause, criteriaConjunction);
                }
                queryClause.appendToWhereClause("1=2");
                String updatedSQL = getUpdatedSQL(app, qo, queryClause, cachedAttrList, sqlEditText, whereEditText, orderEditText, criteriaConjunction, criteriaClause, bExpertMode);
                theSQL.append(updatedSQL);
            } finally {
                // Restore the where clause of queryClause to clear the 1=2.
                queryClause.setWhereClause(originalWhere);
            }
        }
        sSQLCommand = theSQL.toString();
        boolean bOracleBindingStyle = (qo.getBindingStyle() == 1);

        // Display Variables UI
        if (isNeedInputParameter(app)) {
            Vector nProp = JboQueryClause.getParameters(sSQLCommand, bOracleBindingStyle);
            if (nProp.size() > 0) {
                DtuWizardPanelDialog aDialog = new DtuWizardPanelDialog(
                    null, SysIde.getIdeFrame(), null, null,
                    false, true);
                VOClauseParaPanel subPanel = new VOClauseParaPanel(aDialog, sSQLCommand, nProp);
                aDialog.setWizardPanel(subPanel);
                if (type == QUERY_TEST) {
                  subPanel.setHintText(Res.getString(Res.SQL_QUERY_TEST_HINT));
                  aDialog.setTitle(Res.getString(Res.SQL_QUERY_TEST_PARAMETER));
                } else if (type == EXPLAIN_TEST) {
                  subPanel.setHintText(Res.getString(Res.SQL_EXP_TEST_HINT));
                  aDialog.setTitle(Res.getString(Res.SQL_EXP_TEST_PARAMETER));
                } else {
                  subPanel.setHintText("");
                  aDialog.setTitle(Res.getString(Res.SQL_PARAMETERS));
                }
                aDialog.showSubDialog();
                if (subPanel.getNullPara())
                    return null;
                sSQLCommand =
                    JboQueryClause.replaceParametersWithValue(sSQLCommand, subPanel.getParaValue(),
                                                              bOracleBindingStyle);
            }
        } else {
            sSQLCommand = JboQueryClause.replaceParametersWithNull(sSQLCommand, bOracleBindingStyle);
        }
        return sSQLCommand;
    }


    /**
     * Overload that passes null order text, so the statement has no ORDER BY.
     */
    protected static String getUpdatedSQL(  JboApplication app,
                                              JboView vo,
                                              JboQueryClause queryClause,
                                              ArrayList cachedAttrList,
                                              String sqlEditText,
                                              String whereEditText,
                                              String criteriaConjunction,
                                              String criteriaClause,
                                              boolean bExpertMode)
    {
        return getUpdatedSQL(
                        app,
                        vo,
                        queryClause,
                        cachedAttrList,
                        sqlEditText,
                        whereEditText,
                        null,
                        criteriaConjunction,
                        criteriaClause,
                        bExpertMode);
    }


    /**
     * In expert mode the SQL text is returned as given; otherwise the statement is built from the
     * explicit texts, and whereEditText must not be null because its length is read.
     */
    protected static String getUpdatedSQL(JboApplication app,
                                                            JboView vo,
                                                            JboQueryClause queryClause,
                                                            ArrayList cachedAttrList,
                                                            String sqlEditText,
                                                            String whereEditText,
                                                            String orderEditText,
                                                            String criteriaConjunction,
                                                            String criteriaClause,
                                                            boolean bExpertMode)
    {
        if (bExpertMode) {
            return sqlEditText;
        }
        getNonExpertSQL(app, vo, (JboAttributeList)cachedAttrList, queryClause, whereEditText, orderEditText, criteriaConjunction, criteriaClause, false);

        boolean isNewLinesAllowed = JboUtil.isNewLinesAllowedinSQL(app);

        StringBuffer sqlCommand = new StringBuffer(100);

        ArrayList usages = vo.getExtendedUsagesList();
        String str = null;
        try {
            str = queryClause.getSelectListClause(usages, (JboAttributeList)cachedAttrList, true, app);
        } catch (Throwable ex) {
        }
        if (str != null && str.length() > 0) {
            sqlCommand.append(getStrSELECT());
            String hint = vo.getOptimizationHintClause();
            if (hint != null && hint.length() > 0) {
                sqlCommand.append("/*+ ");
                sqlCommand.append(hint);
                if (isNewLinesAllowed)
                    sqlCommand.append(" */ \n       ");
                else
                    sqlCommand.append(" */ ");
            }
            sqlCommand.append(str);
        }

        try {
            str = queryClause.getFromClause(usages, true);
        } catch (Throwable ex) {
        }
        if (str != null && str.length() > 0) {
            if (isNewLinesAllowed)
                sqlCommand.append("\n");
            else
                sqlCommand.append(" ");
            sqlCommand.append(getStrFROM());
            sqlCommand.append(str);
        }

        // The where text is used as given, without trimming, unlike the instance builder.
        str = whereEditText;
        if (criteriaClause != null && criteriaClause.length() > 0) {
            if (str.length() > 0)
                str += " " + criteriaConjunction + " ";
            str += criteriaClause;
        }

        if (str.length() > 0) {
            if (isNewLinesAllowed)
                sqlCommand.append("\n");
            else
                sqlCommand.append(" ");
            sqlCommand.append(getStrWHERE());
            sqlCommand.append(str);
        }
        str = orderEditText;
        if (str != null && str.length() > 0) {
            if (isNewLinesAllowed)
                sqlCommand.append("\n");
            else
                sqlCommand.append(" ");
            sqlCommand.append(getStrORDER());
            sqlCommand.append(str);
        }
        return sqlCommand.toString();
    }

    //Check whether need input parameter's value in runtime
    private static boolean isNeedInputParameter(JboApplication app) {
      return app.getConnection().getSQLBuilder().isDisplayBindValueUI();

    }

    /**
     * Builds the QUERY_TEST statement and runs it with the binding style chosen in the combo; a
     * null statement, meaning the parameter dialog was refused, shows the default SQL error and
     * fails.
     */
    private boolean testSQL() {
        String sSQLCommand = null;

        bTestResultPass = false;
        sSQLCommand = getSQLStatement(QUERY_TEST);
        // The mode hint is restored first, so a stale test message is not left showing.
        if (sSQLCommand == null) {
            setModeHintText();
            DtuUtil.errorMessageDialog(theWizard.getDialog(), Res.getString(Res.DEFAULTSQLERROR), null);
            return bTestResultPass;
        }

        JboApplication app = theWizard.getApplication();

        // bTestResultPass is set from the static test, so testAction and leave can read it
        // afterwards.
        bTestResultPass = testSQL(this, app, sSQLCommand, getBindingStyle());
        return bTestResultPass;
    }

    /**
     * Callers without a binding style get 2, the value getBindingStyle returns for
     * BINDING_STYLE_ORACLE_NAME.
     */
    public static boolean testSQL(DtuWizardPanel panel, JboApplication app, String sSQLCommand) {
        return testSQL(panel, app, sSQLCommand, 2);
    }

    /**
     * Returns true only when the connection's testSQL finishes without throwing. A null connection
     * fails with no message; a syntax error is shown with a caret line built by buildDescSQL; a
     * SQLException is shown with the plain SQL; any other exception gets the generic error dialog.
     */
    public static boolean testSQL(DtuWizardPanel panel, JboApplication app, String sSQLCommand, int bindingStyle) {
        boolean bTestResultPass = false;

          try {
              JboConnection jboConnection = app.getConnection();
              Connection conn = jboConnection.connect();
              // Returns false silently, since connect gave no connection to test with.
              if (conn == null)
                  return bTestResultPass;
              Diagnostic.println(sSQLCommand);
              jboConnection.testSQL(sSQLCommand, bindingStyle);

          } catch (InvalidSQLSyntaxException ex) {
              // The error position from the syntax exception picks the line that gets the caret
              // marker.
              String strSQL = buildDescSQL(sSQLCommand, ex.getPosition());
              testSQLError(panel, strSQL, ex);
              return bTestResultPass;
          } catch (SQLException ex) {
              ex.getErrorCode();
              testSQLError(panel, sSQLCommand, ex);
              return bTestResultPass;
          } catch (Exception ex) {
            // A VOClausePanel first gets its mode hint back so no earlier pass message stays
            // visible.
            if (panel instanceof VOClausePanel)
              ((VOClausePanel)panel).setModeHintText();
            DtuUtil.errorMessageDialog(DtuUtil.getParentDialog(panel), Res.getString(Res.DEFAULTSQLERROR), ex);
              return bTestResultPass;
          }
          // Reached only when no exception was thrown.
          bTestResultPass = true;
          return bTestResultPass;
    }

    /**
     * Shows the failing SQL and the exception message in an error panel, parented to the panel's
     * dialog when it has one and to the IDE frame otherwise, and clears a VOClausePanel's
     * test-result hint flag.
     */
    public static void testSQLError(DtuWizardPanel panel, String sSQLCommand, Throwable ex) {
        Dialog parentDlg = (panel != null) ? DtuUtil.getParentDialog(panel) : null;
        DtuWizardPanelDialog aDialog =
            parentDlg != null ? new DtuWizardPanelDialog(parentDlg,
                           SysIde.getIdeFrame(), null,
                           null, false, true) :
            new DtuWizardPanelDialog(SysIde.getIdeFrame(), null, null);
        VOClauseErrorPanel subPanel = new VOClauseErrorPanel(aDialog, sSQLCommand, ex.getMessage());
        aDialog.setWizardPanel(subPanel);
        aDialog.setTitle(Res.getString(Res.DEFAULTSQLERROR));
        aDialog.setButtonMask(5);
        aDialog.showSubDialog();
        // Clearing the flag makes the next leave() test again instead of trusting an older pass.
        if (panel instanceof VOClausePanel) {
            ((VOClausePanel)panel).bTestResultInHint = false;
        }
    }


    /**
     * Inserts a line with a caret under the character at position, after the line that holds it.
     * Example: "SELECT X\nFROM Y" at position 14 gives nStart 8, nEnd 15 and caret line "\n     ^
     * ", so the caret sits under Y. A position past the end returns the string unchanged.
     */
    public static String buildDescSQL(String str, int position) {
        int len = str.length();
        if (position > len)
            return str;

        // The marked line runs from the last line break at or before position to the next one, or
        // to the string's ends when there is none.
        int nStart = str.lastIndexOf("\n", position);
        int nEnd = str.indexOf("\n", position);
        if (nStart == -1)
            nStart = 0;
        if (nEnd == -1)
            nEnd = len;
        String rTemp = "\n";
        boolean bSet = false;
        // Any line but the first starts at its line break, so one column is skipped to line the
        // caret up with the text.
        int nOp = 0;
        if (nStart != 0)
            nOp = 1;
        else
            nOp = 0;
        // Each column before the error gets a space and the error column gets the caret.
        for (int i = 0; i < nEnd - nStart; i++) {
            if (position - nStart == i + nOp) {
                rTemp += "^";
                bSet = true;
            } else
                rTemp += " ";
        }
        // When no column matched, such as a position at the very end of the first line, the caret
        // goes after the padding.
        if (!bSet)
            rTemp += "^";
        // The caret line is placed right after the marked line and before the rest of the
        // statement.
        String rStr = str.substring(0, nEnd);
        rStr += rTemp;
        rStr += str.substring(nEnd, len);
        return rStr;
    }

    /**
     * Switches the query mode when the combo changes. Switching to or from expert mode must be
     * allowed by the wizard's changeExpertModeQuery, and leaving expert mode also needs the user's
     * confirmation; when either is refused the combo is set back to the current mode.
     */
    private void queryModeAction() {
        String comboVal = (String)queryModeCombo.getSelectedItem();
        // A selection that matches the current mode does nothing, which also ends the event fired
        // when setQueryModeCombo reverts the combo.
        if ((comboVal.equals(Res.getString(Res.EXPERT)) && mode == QueryMode.EXPERT) ||
            (comboVal.equals(Res.getString(Res.SQLIND)) && mode == QueryMode.SQLIND) ||
            (comboVal.equals(Res.getString(Res.NORMAL)) && mode == QueryMode.NORMAL)) {
            return;
        } else if ((comboVal.equals(Res.getString(Res.EXPERT)) || (mode == QueryMode.EXPERT)) &&
                   !theWizard.changeExpertModeQuery(mode == QueryMode.EXPERT)) {
            setQueryModeCombo();
        } else {
            // Leaving expert mode warns that the typed SQL will be replaced, and anything but yes
            // restores the combo.
            if (mode == QueryMode.EXPERT &&
                DtuUtil.messageBox(VOClausePanel.this,
                                   Res.format(Res.MODE_WARNING,
                                              comboVal),
                                   12,
                                   3) != SysIde.BTN_Yes) {
                setQueryModeCombo();
                return;
            }

            // The previous mode decides what is carried over below.
            QueryMode oldMode = mode;
            if (comboVal.equals(Res.getString(Res.EXPERT))) {
                mode = QueryMode.EXPERT;
                bQueryModeSet = true;
                JboView qo = (JboView)theWizard.getObject();

                qo.setExpertMode(true);
                // Before switching, any table aliases in the order text,
                // i.e. "EMP.DEPTNO", are removed.
                String attrsList = "";
                if (oldMode == QueryMode.NORMAL) {
                    attrsList = orderEdit.getText();
                    ArrayList attrArray = JboUtil.attributesStringToArray(attrsList);
                    for (int i = 0; i < attrArray.size(); i++) {
                        String name = JboNameUtil.getLastPartOfName((String)attrArray.get(i));
                        attrArray.set(i, name);
                    }
                    attrsList = JboUtil.getAttributeListString(attrArray);
                }
                // The listener is removed around setText so this change does not mark the panel
                // dirty or rebuild the preview.
                orderEdit.getDocument().removeDocumentListener(this);
                orderEdit.setText(attrsList);
                orderEdit.getDocument().addDocumentListener(this);

                // The expert SQL starts as the generated statement for the current usages, with
                // the where text carried over only from normal mode and no ORDER BY.
                JboQueryClause expertClause = getUpdatedQueryClause();
                String whereText = (oldMode == QueryMode.NORMAL) ? whereEdit.getText().trim() : null;
                String sqlText =
                    getNonExpertSQL(theWizard.getApplication(), qo, getCachedAttributesList(), expertClause, whereText, null, null);

                // Coming from SQL-independent mode with declarative criteria, the criteria's
                // EXPLAIN_TEST statement is used instead of the generated one.
                JboDeclarativeWhereClause declWC = qo.getDeclarativeWhereClause();
                if (oldMode == QueryMode.SQLIND && declWC != null) {
                    JboViewCriteria crit = declWC.getViewCriteria();
                    if (crit != null)
                        sqlText = VOViewCriteriaEditPanel.getSQLStatement(theWizard, qo, crit, EXPLAIN_TEST);
                }
                expertClause.setFullSql(sqlText);

                if (qo != null) {
                    // Sort criteria from SQL-independent mode are dropped, since expert SQL does
                    // not use them.
                    if (oldMode == QueryMode.SQLIND)
                        qo.setSortCriteriaList(new ArrayList());
                    qo.setQueryClause(expertClause);
                    clearWhereOrderClauses(qo, false);
                }

                enableControls();
                validate();
                theWizard.checkMappingPanel();
            } else if (comboVal.equals(Res.getString(Res.NORMAL))) {
                // Switching to normal mode drops the view's clause so setCurrentSQL rebuilds it
                // from the usages, and clears the order text without firing the listener.
                mode = QueryMode.NORMAL;
                bQueryModeSet = true;
                JboView qo = (JboView)theWizard.getObject();
                if (qo != null) {
                    qo.setExpertMode(false);
                    // Dropping the clause also drops any where and order text it held.
                    qo.setQueryClause(null);
                    clearWhereOrderClauses(qo, false);
                    ArrayList attrs = qo.getAttributesList();
                    // Mapped attributes with no entity attribute behind them are marked unmapped.
                    for (int i = 0; i < attrs.size(); i++) {
                        JboViewAttr voAttr = (JboViewAttr)attrs.get(i);
                        if (voAttr.getEntityAttr() == null && voAttr.isMapped()) {
                            voAttr.setMapped(false);
                        }
                    }
                    if (oldMode == QueryMode.SQLIND)
                        qo.setSortCriteriaList(new ArrayList());
                }
                // Done with the listener removed, like the expert switch, so the clear does not
                // count as an edit.
                orderEdit.getDocument().removeDocumentListener(this);
                orderEdit.setText("");
                orderEdit.getDocument().addDocumentListener(this);

                enableControls();
                validate();
                theWizard.checkMappingPanel();
                // The attribute tabs are refreshed because the mapping of some attributes may have
                // changed above.
                EOAttributesPanel.updateAttributeTabs(theWizard,
                                                      theWizard.addAttrPanel,
                                                      theWizard.getAttributesList(false),
                                                      theWizard.editAttrTabPanel);
            } else if (comboVal.equals(Res.getString(Res.SQLIND))) {
                // mode is set before getUpdatedQueryClause, so that call takes its SQL-independent
                // path and returns a flags-only clause.
                mode = QueryMode.SQLIND;
                bQueryModeSet = true;

                JboView qo = (JboView)theWizard.getObject();
                // The clause gets no text; the where and order parts are also cleared on the view
                // object just below.
                JboQueryClause clause = getUpdatedQueryClause();
                if (qo != null) {
                    qo.setExpertMode(false);
                    qo.setQueryClause(clause);
                    // True here clears the order text as well, since sorting now comes from the
                    // sort panel.
                    clearWhereOrderClauses(qo, true);
                }

                enableControls();
                validate();
                theWizard.checkMappingPanel();
            }
        }
    }

    /**
     * Opens the query builder on the SQL from the editors, and reloads the editors when it changed
     * the view's query.
     */
    protected void queryBuilderAction() {
        JboView vo = (JboView)theWizard.getObject();

        // Get the updated SQL based on the Where and Orderby that have been typed
        // in, not on the Query Clause, since the typed changes are not yet on the
        // query clause.
        JboQueryClause newQuery = getUpdatedQueryClause();
        // The built clause is attached only when the view has none, so an existing clause stays
        // what the builder edits.
        if (vo.getQueryClause() == null)
            vo.setQueryClause(newQuery);
        String sqlText = newQuery.getFullSql();
        JboApplication app = theWizard.getApplication();
        if (DtuMenuManager.getInstance().invokeQueryBuilder(app, vo, sqlText)) {
            // Set the updated query clause in the view object if the SQL text changed.
            JboQueryClause voQuery = vo.getQueryClause();
            String sqlText2 = voQuery != null ? voQuery.getFullSql() : sqlText;
            // A change in the full SQL makes the view's clause the new mQC and reloads the editors
            // without join conversion.
            if (!sqlText2.equals(sqlText)) {
                mQC = voQuery;
                updateControls(false);
            }
        }
    }

    /**
     * The binding choice is written to the view object at once, not deferred to leave().
     */
    private void bindingAction() {
        JboView qo = (JboView)theWizard.getObject();
        qo.setBindingStyle(getBindingStyle());
    }

    /**
     * Returns 1 for BINDING_STYLE_ORACLE, 2 for BINDING_STYLE_ORACLE_NAME and 0 for JDBC or any
     * other text.
     */
    private int getBindingStyle() {
      int bindingStyle = 0;
      String comboVal = (String)bindingStyleCombo.getSelectedItem();
      if (comboVal.equals(Res.getString(Res.BINDING_STYLE_ORACLE))) {
          bindingStyle = 1;
      } else if (comboVal.equals(Res.getString(Res.BINDING_STYLE_ORACLE_NAME))) {
          bindingStyle = 2;
      }
      return bindingStyle;
    }

    /**
     * Return the label for the Step in the Step Summary Tree
     */
    @Override
    protected String getSummaryTreeLabel() {
        return null;
    }


    /**
     * Runs a silent test first and opens the explain plan dialog only when it passes.
     */
    public void explainPlanAction() {
        testAction(false);

        // A failed test has already shown its error, so nothing more is done.
        if (!bTestResultPass)
            return;
        JboApplication app = theWizard.getApplication();

        // Building the explain statement may show the parameter dialog again, prefilled with the
        // values just entered.
        String strStmt = getSQLStatement(EXPLAIN_TEST);
        DtuMenuManager.getInstance().invokeExplainPlanDialog(this, app, strStmt);
    }

    /**
     * Removes a leading keyword sequence, case-insensitively, one space-separated token at a time,
     * and recurses for the next keyword. Example: "ORDER BY ENAME" with "ORDER BY" gives " ENAME";
     * text whose first token does not match comes back unchanged.
     */
    String getQueryFragment(String text, String keyWords) {
        StringTokenizer st = new StringTokenizer(text, " ");
        StringTokenizer stKey = new StringTokenizer(keyWords, " ");
        String token = st.hasMoreTokens() ? st.nextToken() : text;
        String keyToken = stKey.hasMoreTokens() ? stKey.nextToken() : keyWords;
        // Only the first token is compared; the cut starts right after its first occurrence in the
        // text.
        if (token.equalsIgnoreCase(keyToken)) {
            text = text.substring(text.indexOf(token) + token.length());
            keyWords = keyWords.substring(keyWords.indexOf(keyToken) + keyToken.length());
            // The recursion stops when either the text or the keywords run out.
            if (text.length() > 0 && keyWords.length() > 0) {
                text = getQueryFragment(text, keyWords);
            }
        }
        return text;
    }

    /**
     * Connects and runs the connection's single-argument testSQL; unlike testSQL, any exception is
     * passed to the caller and no dialog is shown.
     */
    public static void doSqlTest(JboApplication app, String theSQL) throws Exception {
      JboConnection jboConnection = app.getConnection();
      jboConnection.connect();
          jboConnection.getConnection();
          Diagnostic.println(theSQL);
        jboConnection.testSQL(theSQL);
    }

}
