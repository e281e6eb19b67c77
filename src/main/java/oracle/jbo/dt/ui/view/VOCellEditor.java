package oracle.jbo.dt.ui.view;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;

/**
 * Cell editor of the mapping table's attribute column: edits with the tree combo box, whose
 * selected entry (a VOMappingTreeCombo.ListEntry) is the edited value.
 */
public class VOCellEditor extends DefaultCellEditor {
    public VOCellEditor(JComboBox comboBox) {
        super(comboBox);
    }
}
