/*
 * Shows a tree of view attributes and, beneath it, a table of the "where" bind variables of
 * whichever view is selected, so the user can set values for a validator. initialize seeds the
 * table from the tree's initial selection: it clones that view's variables and overlays default
 * values saved in the validator. The merged array is kept in mValidatorVariables and shown again
 * whenever that view is reselected. valueChanged, as a tree selection listener, rebuilds the table
 * only when the selection moves to a different view. saveParameters turns the table rows into new
 * "where" variables and replaces the validator's variables with them.
 */
package oracle.jbo.dt.ui.entity;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.Variable;
import oracle.jbo.VariableManager;
import oracle.jbo.common.VariableImpl;
import oracle.jbo.dt.objects.JboValidator;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.ui.main.tree.DtuViewAttrTree;

/**
 * Shows a tree of view attributes together with the bind variables of the selected view.
 */
public class ValidatorViewTreePanel extends JPanel implements TreeSelectionListener {

    private JPanel paramPanel;
    private JTable paramTable;
    private String[] columnNames = {
            Res.getString(Res.COLUMN_HEADER_PARAMETER), Res.getString(Res.COLUMN_HEADER_TYPE),
            Res.getString(Res.COLUMN_HEADER_VALUE)
    };
    /**
     * Only the Value column (index 2) is editable.
     */
    private DefaultTableModel paramTableModel = new DefaultTableModel(columnNames, 0) {
        public boolean isCellEditable(int rowIndex, int columnIndex) {
            if ((columnIndex == 0) || (columnIndex == 1))
                return false;
            return true;
        }
    };
    /**
     * The single editor component for every Value cell; editable so the user can type any value,
     * not just pick one.
     */
    JComboBox valueCombo = new JComboBox();
    private String[] paramNames;
    private String[] paramTypes;
    private Object[] paramValues;
    private DtuViewAttrTree mViewTree;
    /**
     * The view whose variables the table shows now; used to skip rebuilding while the selection
     * stays within that view.
     */
    private JboView mCurrentView;
    /**
     * The view that the validator's saved values were merged into, and the merged variables for
     * it.
     */
    private JboView mValidatorView;
    private Variable[] mValidatorVariables;

    public ValidatorViewTreePanel(DtuViewAttrTree tree) {
        mViewTree = tree;
        paramPanel = new JPanel();
        paramPanel.setLayout(new BorderLayout());
        paramPanel.setPreferredSize(new Dimension(250, 30));
        valueCombo.setEditable(true);
        JLabel paramLabel = new JLabel();
        paramTable = new JTable();
        JScrollPane sPane = new JScrollPane();
        sPane.setViewportView(paramTable);
        paramPanel.add(paramLabel, BorderLayout.NORTH);
        paramPanel.add(sPane, BorderLayout.CENTER);
        ResourceUtils.resLabel(paramLabel, paramTable, Res.getString(Res.TABLE_VIEW_BIND_PARAMETERS_LABEL));
        paramTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        paramTable.setModel(paramTableModel);
        paramTable.setRowHeight(20);
        // The Value column is both drawn and edited as combo boxes.
        paramTable.getColumnModel().getColumn(2).setCellRenderer(new TableCellComboRenderer());
        paramTable.getColumnModel().getColumn(2).setCellEditor(new TableCellComboEditor(valueCombo));

        setLayout(new GridBagLayout());
        this.add(mViewTree, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.8, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        this.add(paramPanel, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.2,
                GridBagConstraints.SOUTH, GridBagConstraints.BOTH, new Insets(5, 0, 0, 0), 0, 0));
        paramPanel.setVisible(false);
    }

    /**
     * With no selected attribute, or a view without a variable manager, varArr stays null and the
     * table is emptied and hidden.
     */
    public void initialize(JboValidator validator) {
        Variable[] varArr = null;

        // find out which view is initially selected in the tree
        // and grab the variable definitions from that view
        JboViewAttr viewAttr = mViewTree.getSelectedViewAttr();
        if (viewAttr != null) {
            JboView view = viewAttr.getOwningView();
            if (view.getVariableManager() != null) {
                varArr = view.getVariableManager().getVariablesOfKind("where");
                mCurrentView = view;

                // merge the variables from the validator with the ones from the view
                if ((validator != null) && (validator.getVariableManager() != null)) {
                    // Merging works on clones of the view's variables, not on the array the view
                    // returned.
                    varArr = getMergedVariables(getClonedArray(varArr),
                            validator.getVariableManager().getVariablesOfKind("where"));
                    // Without a validator or its manager, mValidatorView stays unset and the table
                    // shows the view's own defaults.
                    mValidatorView = view;
                    mValidatorVariables = varArr;
                }
            }
        }
        refreshValuesFromVariables(varArr);
    }

    /**
     * Returns a new array of the same length, each element made by Variable.clone.
     */
    Variable[] getClonedArray(Variable[] varArr) {
        Variable[] retArr = new Variable[varArr.length];
        for (int i = 0; i < varArr.length; i++) {
            retArr[i] = (Variable)varArr[i].clone();
        }
        return retArr;
    }

    /**
     * Replaces default values in the target variables array with those from the source. Source
     * variables that don't exist in the target array are ignored.
     * @param targetVarArr array of target variables to be modified
     * @param sourceVarArr array of source variables
     * @return the modified target array
     */
    Variable[] getMergedVariables(Variable[] targetVarArr, Variable[] sourceVarArr) {
        for (int i = 0; i < sourceVarArr.length; i++) {
            Variable sourceVar = sourceVarArr[i];
            Variable targetVar = findVariableInArray(targetVarArr, sourceVar.getName());
            if (targetVar != null) {
                targetVar.setDefaultValue(sourceVar.getDefaultValue());
            }
        }
        return targetVarArr;
    }

    /**
     * Linear search; the first variable with the name wins, so with duplicate names only that one
     * is found. Returns null when the name is absent.
     */
    Variable findVariableInArray(Variable[] varArr, String varName) {
        for (int i = 0; i < varArr.length; i++) {
            if (varName.equals(varArr[i].getName()))
                return varArr[i];
        }
        return null;
    }

    /**
     * Unlike the SQL query panel, null defaults stay null in the Value column instead of becoming
     * empty strings.
     */
    void refreshValuesFromVariables(Variable[] varArr) {
        paramTypes = null;
        paramNames = null;
        paramValues = null;
        if (varArr != null) {
            paramNames = new String[varArr.length];
            paramTypes = new String[varArr.length];
            paramValues = new Object[varArr.length];
            for (int i = 0; i < varArr.length; i++) {
                paramNames[i] = varArr[i].getName();
                paramTypes[i] = varArr[i].getJavaTypeName();
                Object paramVal = varArr[i].getDefaultValue();
                paramValues[i] = paramVal;
            }
        }
        refreshTable();
    }

    void refreshTable() {
        removeTableRows();
        // show bind params
        if ((paramNames != null) && (paramTypes != null) && (paramValues != null)) {
            for (int i = 0; i < paramNames.length; i++) {
                ((DefaultTableModel)paramTable.getModel()).addRow(new Object[] {
                        paramNames[i], paramTypes[i], paramValues[i]
                }); // add rows
            }
        }
        // The panel is visible only when the table has rows.
        if (((DefaultTableModel)paramTable.getModel()).getRowCount() > 0)
            paramPanel.setVisible(true);
        else
            paramPanel.setVisible(false);
    }

    void removeTableRows() {
        int rowCount = ((DefaultTableModel)paramTable.getModel()).getRowCount();
        // Removes from the end so the indices still to be removed stay valid.
        for (int i = (rowCount - 1); i >= 0; i--) {
            ((DefaultTableModel)paramTable.getModel()).removeRow(i); // remove all rows from table
        }
    }

    /**
     * Selecting a view node or one of its attributes both resolve to the owning view; any other
     * node counts as no selection.
     */
    public void valueChanged(TreeSelectionEvent e) {
        JboView selectedView = null;
        Object selObj = mViewTree.getSelectedUserObject();
        if (selObj instanceof JboView)
            selectedView = (JboView)selObj;
        else if (selObj instanceof JboViewAttr)
            selectedView = ((JboViewAttr)selObj).getOwningView();

        if (selectedView != null) {
            // While the selection stays within the same view, the table and any values typed into
            // it are left alone.
            if (!selectedView.equals(mCurrentView)) {
                Variable[] varArr = null;
                // Rows are rebuilt from the variable arrays, not from earlier table contents.
                if ((selectedView.equals(mValidatorView))) {
                    varArr = mValidatorVariables;
                } else if (selectedView.getVariableManager() != null) {
                    varArr = selectedView.getVariableManager().getVariablesOfKind("where");
                }
                refreshValuesFromVariables(varArr);
                mCurrentView = selectedView;
            }
        } else {
            // no view selected
            removeTableRows();
            mCurrentView = null;
            paramPanel.setVisible(false);
        }

    }

    /**
     * Saves the bind variables shown in the table to the validator object.
     * @param validator the JboValidator that owns the parameters
     */
    public void saveParameters(JboValidator validator) {
        int rowCount = paramTableModel.getRowCount();
        if (rowCount > 0) {
            VariableImpl[] varArr = new VariableImpl[rowCount];
            for (int i = 0; i < rowCount; i++) {
                varArr[i] = new VariableImpl((String)paramTableModel.getValueAt(i, 0));
                varArr[i].setJavaTypeName((String)paramTableModel.getValueAt(i, 1));
                varArr[i].setDefaultValue(paramTableModel.getValueAt(i, 2));
                varArr[i].setVariableKind("where");
            }
            VariableManager valVarMgr = validator.getVariableManager(true);
            valVarMgr.clearVariables();
            valVarMgr.mergeVariables(varArr);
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
     * Delegates to DefaultCellEditor unchanged, so editing uses the shared valueCombo passed in by
     * the constructor.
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
