/*
 * Lets the user type a SQL query for a validator, test it or open its explain plan against the
 * application's connection, and edit default values for the query's "where" bind variables in a
 * table. Testing and explaining both wrap the typed text in an outer SELECT that returns no rows.
 * They then either ask the user for bind values in a sub-dialog or replace the binds with null,
 * depending on the connection's SQL builder. The variables being edited live in currentVars:
 * initializeBindParams or queryBuilderAction fill it, refreshTable copies it into the table, and
 * updateVariableValuesFromTable copies edited values back before saveParameters hands them to the
 * validator. setApplication must run before testing, explaining or the query builder, because
 * those paths read the connection from mApp.
 */
package oracle.jbo.dt.ui.entity;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.Variable;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboQueryClause;
import oracle.jbo.dt.objects.JboValidator;
import oracle.jbo.dt.objects.JboVariableManager;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuMenuManager;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.controls.DtcTextArea;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.ui.view.VOClausePanel;
import oracle.jbo.dt.ui.view.VOClauseParaPanel;
import oracle.jbo.server.SQLBuilder;

/**
 * Interrogates user for an SQL query.
 */
public class ValidatorSQLQueryPanel extends DtuWizardPanel implements ActionListener {

    private JPanel paramPanel;
    private JTable paramTable;
    private String[] columnNames = {
            Res.getString(Res.COLUMN_HEADER_PARAMETER), Res.getString(Res.COLUMN_HEADER_TYPE),
            Res.getString(Res.COLUMN_HEADER_VALUE)
    };
    /**
     * Only the Value column (index 2) can be edited; the name and type columns come from the
     * variables and are display-only.
     */
    private DefaultTableModel paramTableModel = new DefaultTableModel(columnNames, 0) {
        public boolean isCellEditable(int rowIndex, int columnIndex) {
            if ((columnIndex == 0) || (columnIndex == 1))
                return false;
            return true;
        }
    };

    JScrollPane sqlTextScrollPane = new JScrollPane();
    JTextArea sqlTextArea = new DtcTextArea();
    JLabel sqlTextLabel = new JLabel();
    JButton sqlExplainBtn = new JButton();
    JButton sqlTestBtn = new JButton();
    JPanel sqlBtnPanel = new JPanel();
    JComboBox bindingStyleCombo = new JComboBox();
    JboApplication mApp;
    /**
     * testSQL resets this to false on every run, and explainPlanAction reads it right after its
     * silent test to decide whether to go on.
     */
    boolean bTestResultPass = false; // Used to check if the same sql statement tests & explains
    private String strSELECT; // prefix of the wrapping SELECT statement
    /**
     * Holds the values from the last parameter dialog and pre-fills the next one, so repeated
     * tests in this panel need not re-enter them.
     */
    private Vector initParaValue = null; // previously entered parameter values
    /**
     * The "where"-kind variables being edited; null means none are loaded, and the table is then
     * empty and hidden.
     */
    private Variable[] currentVars = null;

    public ValidatorSQLQueryPanel() {
        // construct GUI
        setLayout(new GridBagLayout());
        sqlTextScrollPane.setViewportView(sqlTextArea);
        sqlTextArea.setText("");
        sqlBtnPanel.add(sqlExplainBtn);
        sqlBtnPanel.add(sqlTestBtn);

        paramPanel = new JPanel();
        paramPanel.setLayout(new BorderLayout());
        paramPanel.setPreferredSize(new Dimension(250, 65));
        JLabel paramLabel = new JLabel();
        paramTable = new JTable();
        JScrollPane sPane = new JScrollPane();
        sPane.setViewportView(paramTable);
        paramPanel.add(paramLabel, BorderLayout.NORTH);
        paramPanel.add(sPane, BorderLayout.CENTER);
        paramTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        paramTable.setModel(paramTableModel);
        paramTable.setRowHeight(20);
        this.add(sqlTextLabel, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
        // The query text takes 0.65 of the spare vertical space, the button row 0.05 and the
        // parameter panel 0.3.
        this.add(sqlTextScrollPane, new GridBagConstraints(0, 1, 2, 1, 1.0, 0.65,
                GridBagConstraints.SOUTHWEST, GridBagConstraints.BOTH, new Insets(0, 5, 0, 5), 0, 0));
        this.add(sqlBtnPanel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.05,
                GridBagConstraints.SOUTHWEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 5),
                0, 0));
        this.add(paramPanel, new GridBagConstraints(0, 3, 2, 1, 1.0, 0.3, GridBagConstraints.SOUTH,
                GridBagConstraints.BOTH, new Insets(5, 0, 0, 0), 0, 0));
        // Stays hidden until refreshTable finds at least one bind variable to show.
        paramPanel.setVisible(false);

        ResourceUtils.resLabel(sqlTextLabel, sqlTextArea, Res.getString(Res.ENTER_SQL));
        ResourceUtils.resButton(sqlTestBtn, Res.getString(Res.BUTTON_TEST));
        ResourceUtils.resButton(sqlExplainBtn, Res.getString(Res.BUTTON_EXPLAIN_PLAN));
        ResourceUtils.resLabel(paramLabel, paramTable, Res.getString(Res.TABLE_SQL_BIND_PARAMETERS_LABEL));

        // hook up actions
        sqlExplainBtn.addActionListener(this);
        sqlTestBtn.addActionListener(this);

        // set string for SELECT statement
        strSELECT = Res.getString(581) + " ";
    }

    /**
     * With a null validator or variable manager, currentVars keeps whatever it held before, and
     * the table is just rebuilt from that.
     */
    public void initializeBindParams(JboValidator validator) {
        if ((validator != null) && (validator.getVariableManager() != null))
            currentVars = validator.getVariableManager().getVariablesOfKind("where");
        refreshTable();
    }

    public void setApplication(JboApplication app) {
        mApp = app;
        initBindingStyleCombo();
    }

    /**
     * The combo is filled only once, so a later call with another application leaves the items
     * unchanged. When the SQL builder's class name contains the checked string, two extra binding
     * styles are listed ahead of JDBC.
     */
    protected void initBindingStyleCombo() {
        if (bindingStyleCombo.getItemCount() == 0) {
            SQLBuilder sqlBuilder = mApp.getConnection().getSQLBuilder();
            String flavor = sqlBuilder.getClass().getName();
            boolean bOracle = (flavor.indexOf("Oracle") >= 0);
            if (bOracle) {
                bindingStyleCombo.addItem(Res.getString(Res.BINDING_STYLE_ORACLE_NAME));
                bindingStyleCombo.addItem(Res.getString(Res.BINDING_STYLE_ORACLE));
            }
            bindingStyleCombo.addItem(Res.getString(Res.BINDING_STYLE_JDBC));
        }
    }

    public void setSqlText(String sqlQueryTxt) {
        sqlTextArea.setText(sqlQueryTxt);
    }

    /**
     * Trimmed, so leading and trailing whitespace never reaches the query builder or the view
     * object.
     */
    public String getSqlText() {
        return sqlTextArea.getText().trim();
    }

    /**
     * 1 and 2 map to the two non-JDBC styles; any other value, including 0, selects JDBC. If the
     * combo does not hold that item, a non-editable JComboBox keeps its current selection.
     */
    public void setBindingStyle(int bindingStyle) {
        String comboVal = Res.getString(Res.BINDING_STYLE_JDBC);
        switch (bindingStyle) {
        case 1:
            comboVal = Res.getString(Res.BINDING_STYLE_ORACLE);
            break;
        case 2:
            comboVal = Res.getString(Res.BINDING_STYLE_ORACLE_NAME);
            break;
        default:
            break;
        }
        bindingStyleCombo.setSelectedItem(comboVal);
    }

    /**
     * This value is what queryBuilderAction sets on its temporary view object.
     */
    public int getBindingStyle() {
        return -1; // no binding style
    }

    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == sqlExplainBtn) {
            explainPlanAction();
        } else if (e.getSource() == sqlTestBtn) {
            testAction(true); // true - pop up a dialog to show result
        }
    }

    /**
     * Builds a temporary view object holding the current SQL and variables and opens the query
     * builder on it. Only when the builder returns true does it take back the possibly edited SQL
     * and the view's "where" variables.
     */
    public void queryBuilderAction() {
        String sqlText = getSqlText();
        JboQueryClause newQuery = new JboQueryClause();
        newQuery.setFullSql(sqlText);
        JboView viewObj = new JboView();
        viewObj.setBindingStyle(getBindingStyle());
        viewObj.setQueryClause(newQuery);

        // add the variables to the view object
        updateVariableValuesFromTable();
        if (currentVars != null) {
            JboVariableManager viewVarMgr = viewObj.getVariableManager(true);
            // Cleared first so the view's manager holds only the variables from currentVars.
            viewVarMgr.clearVariables();
            if (currentVars.length > 0) {
                for (int i = 0; i < currentVars.length; i++) {
                    viewVarMgr.addVariable(currentVars[i], false);
                }
            }
        }

        if (DtuMenuManager.getInstance().invokeQueryBuilder(mApp, viewObj, sqlText)) {
            JboQueryClause voQuery = viewObj.getQueryClause();
            // If the builder leaves the view without a query clause, the original text is kept.
            String resultSqlText = (voQuery != null ? voQuery.getFullSql() : sqlText);
            // The text area is rewritten only when the SQL actually changed.
            if (!resultSqlText.equals(sqlText))
                sqlTextArea.setText(resultSqlText);

            // Reset before reading, so a view with no variable manager leaves the table empty
            // instead of showing the old variables.
            currentVars = null;
            if (viewObj.getVariableManager() != null)
                currentVars = viewObj.getVariableManager().getVariablesOfKind("where");
            refreshTable();
        }
    }

    /**
     * Runs a silent test first (no success dialog); if the test fails or the user leaves
     * parameters empty, nothing more happens. With bind values the user may be prompted twice,
     * once for the test and once for the plan, and the second dialog is pre-filled from the first.
     */
    public void explainPlanAction() {
        testAction(false);
        if (bTestResultPass == false)
            return;

        String strStmt = getSQLStatement((byte) 2); // Get sql statement

        DtuMenuManager.getInstance().invokeExplainPlanDialog(this, mApp, strStmt);
    }

    /**
     * bDialog true adds a success message; failure reporting is left to testSQL and the call it
     * makes.
     */
    private void testAction(boolean bDialog) {
        testSQL(); // Test sql statement

        // Show a message dialog reporting success
        if (bTestResultPass && bDialog)
            DtuUtil.messageBox(this, Res.getString(Res.DEFAULTSQLVALID), 4, 3);
    }

    /**
     * A null statement means the user left parameters empty in the dialog; that is shown as an
     * error and the flag stays false.
     */
    private boolean testSQL() {
        String sSQLCommand = null;
        bTestResultPass = false;
        sSQLCommand = getSQLStatement((byte) 1); // Get sql statement
        if (sSQLCommand == null) {
            DtuUtil.errorMessageDialog(DtuUtil.getParentDialog(this),
                    Res.getString(Res.DEFAULTSQLERROR), null);
            return bTestResultPass; // Fail; popup error message
        }
        bTestResultPass = VOClausePanel.testSQL(this, mApp, sSQLCommand);
        return bTestResultPass;
    }

    /**
     * Get sql statement. Type 1 is for testing, type 2 for explain plan, any other value for neither.
     */
    public String getSQLStatement(byte type) {
        // Example: typed text "select x from t where a = :1" becomes the resource prefix, then "*
        // from (select x from t where a = :1) QRSLT where 1=2". Because 1=2 is always false, the
        // wrapped statement returns no rows.
        String sSQLCommand = null;
        StringBuffer theSQL = new StringBuffer();
        theSQL.append(strSELECT);
        theSQL.append("* from (");
        // Reads the text area directly with the same trim as getSqlText.
        theSQL.append(sqlTextArea.getText().trim());
        theSQL.append(") QRSLT where 1=2");

        // The binding style comes from the application's SQL builder, not from the combo box
        boolean bOracleBindingStyle = (mApp.getConnection().getSQLBuilder().getDefaultBindingStyle() == 1);
        sSQLCommand = theSQL.toString();

        // When the builder asks for a bind-value UI, the user is prompted; otherwise every
        // parameter is replaced with null without asking.
        if (isNeedInputParameter()) {
            Vector nProp = JboQueryClause.getParameters(sSQLCommand, bOracleBindingStyle);
            // When no parameters are found, the wrapped SQL is returned as it is.
            if (nProp.size() > 0) {

                DtuWizardPanelDialog aDialog = new DtuWizardPanelDialog(DtuUtil
                        .getParentDialog(this), SysIde.getIdeFrame(), null, null, false, true);

                VOClauseParaPanel subPanel = new VOClauseParaPanel(aDialog, sSQLCommand,
                        nProp);

                aDialog.setWizardPanel(subPanel);

                // The type changes only the dialog's hint and title; the SQL is built the same way
                // for each.
                if (type == 1) {
                    subPanel.setHintText(Res.getString(Res.SQL_QUERY_TEST_HINT));
                    aDialog.setTitle(Res.getString(Res.SQL_QUERY_TEST_PARAMETER));
                } else if (type == 2) {
                    subPanel.setHintText(Res.getString(Res.SQL_EXP_TEST_HINT));

                    aDialog.setTitle(Res.getString(Res.SQL_EXP_TEST_PARAMETER));
                } else {
                    subPanel.setHintText("");
                    aDialog.setTitle(Res.getString(Res.SQL_PARAMETERS));
                }

                if (initParaValue != null) {
                    subPanel.setValue(initParaValue); // set previous values
                }

                // display parameter panel
                aDialog.showSubDialog();

                // Returning null here makes testSQL show its error dialog.
                if (subPanel.getNullPara()) {
                    // Empty; not able to input parameter
                    return null;
                }

                // Get parameter values & Replace command
                // restore parameter
                initParaValue = subPanel.getParaValue();
                sSQLCommand = JboQueryClause.replaceParametersWithValue(sSQLCommand,
                        initParaValue, bOracleBindingStyle);
            }
        } else {
            // Replace parameters with null
            sSQLCommand = JboQueryClause.replaceParametersWithNull(sSQLCommand,
                    bOracleBindingStyle);
        }
        return sSQLCommand;
    }

    private boolean isNeedInputParameter() {
        return (mApp.getConnection().getSQLBuilder().isDisplayBindValueUI());
    }

    /**
     * Builds rows from currentVars, showing a null default as an empty string so the Value cell is
     * blank. The panel is then shown only if at least one row exists.
     */
    void refreshTable() {
        String[] paramNames = null;
        String[] paramTypes = null;
        Object[] paramValues = null;
        if (currentVars != null) {
            paramNames = new String[currentVars.length];
            paramTypes = new String[currentVars.length];
            paramValues = new Object[currentVars.length];
            for (int i = 0; i < currentVars.length; i++) {
                paramNames[i] = currentVars[i].getName();
                paramTypes[i] = currentVars[i].getJavaTypeName();
                Object paramVal = currentVars[i].getDefaultValue();
                paramValues[i] = (paramVal == null ? "" : paramVal);
            }
        }
        removeTableRows();
        // show bind params
        if ((paramNames != null) && (paramTypes != null) && (paramValues != null)) {
            for (int i = 0; i < paramNames.length; i++) {
                ((DefaultTableModel)paramTable.getModel()).addRow(new Object[] {
                        paramNames[i], paramTypes[i], paramValues[i]
                }); // add rows
            }
        }
        if (((DefaultTableModel)paramTable.getModel()).getRowCount() > 0)
            paramPanel.setVisible(true);
        else
            paramPanel.setVisible(false);
    }

    void removeTableRows() {
        int rowCount = ((DefaultTableModel)paramTable.getModel()).getRowCount();
        // Removing from the last row down keeps the remaining indices valid; counting upward would
        // skip every other row as later rows shift down.
        for (int i = (rowCount - 1); i >= 0; i--) {
            ((DefaultTableModel)paramTable.getModel()).removeRow(i); // remove all rows from table
        }
    }

    /**
     * Takes bind parameter values in the table and puts them into the currentVars array used
     * elsewhere in the wizard.
     */
    void updateVariableValuesFromTable() {
        // paramTableModel is the same model set on paramTable in the constructor.
        int rowCount = paramTableModel.getRowCount();
        // there should be the same number of rows in the table as variables
        // at the moment we just copy the value
        if ((currentVars != null) && (rowCount > 0) && (rowCount == currentVars.length)) {
            for (int i = 0; i < currentVars.length; i++) {
                currentVars[i].setDefaultValue(paramTableModel.getValueAt(i, 2));
            }
        }
    }

    /**
     * Saves values of parameters to the validator object.
     * @param validator the validator that receives the parameters
     */
    public void saveParameters(JboValidator validator) {
        // The validator's variables are cleared even when currentVars is null, and it then ends up
        // with none.
        JboVariableManager valVarMgr = validator.getVariableManager(true);
        valVarMgr.clearVariables();
        updateVariableValuesFromTable();
        if ((currentVars != null) && (currentVars.length > 0)) {
            for (int i = 0; i < currentVars.length; i++) {
                valVarMgr.addVariable(currentVars[i], false);
            }
        }
    }

    /**
     * Renders a cell value in an editable combo box.
     */
    class TableCellComboRenderer extends JComboBox implements TableCellRenderer {
        public TableCellComboRenderer() {
            super();
        }

        public Component getTableCellRendererComponent(JTable table, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {
            removeAllItems();
            addItem(value);
            setSelectedItem(value);
            setEditable(true);
            return this;
        }
    }

    /**
     * Delegates to DefaultCellEditor unchanged, so the cell is edited in the combo passed to the
     * constructor.
     */
    class TableCellComboEditor extends DefaultCellEditor {
        public TableCellComboEditor(JComboBox combo) {
            super(combo);
        }

        public Component getTableCellEditorComponent(JTable table, Object value,
                boolean isSelected, int row, int column) {
            return super.getTableCellEditorComponent(table, value, isSelected, row, column);
        }
    }
}
