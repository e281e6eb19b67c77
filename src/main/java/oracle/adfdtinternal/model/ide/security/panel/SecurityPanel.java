/*
 * A Swing panel edits a PermissionAdapter, with text fields for the permission class and name
 * above a two-column table of operations and their privileges. setModel loads the adapter's values
 * while _loading is set, so the document listeners do not write those values back. After that,
 * every keystroke in a field and every table edit goes to the adapter at once, and blank text is
 * stored as null. The table model asks the adapter for its operations on each call, so it shows no
 * rows until a model is set. The custom privileges checkbox is shown only outside data source
 * panels, and only isCustomPrivilegePicker reads it.
 */
package oracle.adfdtinternal.model.ide.security.panel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.AbstractTableModel;

import oracle.bali.share.nls.StringUtils;

/**
 * Edits the permission of a secured object: its permission class and name, and the privilege of
 * each operation. Edits go straight into the PermissionAdapter.
 */
public class SecurityPanel extends JPanel
{
    private PermissionAdapter _model;
    /**
     * The panel stores this value for its callers and never reads it itself.
     */
    private Object _object;
    private final boolean _isDSPanel;
    /**
     * This flag is true only inside setModel. While it is set, FieldListener skips its writes to
     * the adapter.
     */
    private boolean _loading;

    private final JTextField _permissionClass = new JTextField();
    private final JTextField _permissionName = new JTextField();
    private final JCheckBox _customPrivileges = new JCheckBox(StringUtils.stripMnemonic(Res.getString(Res.CUSTOM_PRIVILEGES)));
    private final PrivilegeTableModel _tableModel = new PrivilegeTableModel();
    private final JTable _table = new JTable(_tableModel);

    public SecurityPanel()
    {
        // The default panel uses dialog sizing and shows the custom privileges checkbox.
        this(false, false);
    }

    /**
     * In an editor page the panel takes the page's size; in a dialog it asks for room for its
     * table. A data source panel keeps the standard privileges, so it offers no custom ones.
     */
    public SecurityPanel(boolean editorPage, boolean isDSPanel)
    {
        super(new BorderLayout());
        _isDSPanel = isDSPanel;
        JPanel fields = new JPanel(new GridBagLayout());
        addRow(fields, 0, Res.getString(Res.PERMISSION_CLASS), _permissionClass);
        addRow(fields, 1, Res.getString(Res.PERMISSION_NAME), _permissionName);
        // The checkbox goes in column 1 of row 2, below the two text fields and aligned with them.
        if (!isDSPanel)
            fields.add(_customPrivileges, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                                                 GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));
        add(fields, BorderLayout.NORTH);
        JScrollPane scroll = new JScrollPane(_table);
        // The 400 by 150 preferred size applies only in a dialog. In an editor page, the
        // BorderLayout center gives the table all the remaining room.
        if (!editorPage)
            scroll.setPreferredSize(new Dimension(400, 150));
        add(scroll, BorderLayout.CENTER);

        // Each listener is told which field it watches, so it knows which adapter setter to call.
        _permissionClass.getDocument().addDocumentListener(new FieldListener(true));
        _permissionName.getDocument().addDocumentListener(new FieldListener(false));
    }

    /**
     * The label sits in column 0 and does not stretch. The field sits in column 1 with weightx 1.0
     * and horizontal fill, so it widens with the panel.
     */
    private static void addRow(JPanel panel, int row, String label, JTextField field)
    {
        JLabel l = new JLabel(StringUtils.stripMnemonic(label));
        l.setLabelFor(field);
        panel.add(l, new GridBagConstraints(0, row, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                            GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));
        panel.add(field, new GridBagConstraints(1, row, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                                GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
    }

    /**
     * Shows the model's permission; loading it writes nothing back.
     */
    public void setModel(PermissionAdapter model)
    {
        _model = model;
        // Set before setText, because setText fires remove and insert events. Without the flag,
        // those events would call the setters with the value just read, or briefly with null. The
        // finally block clears the flag even if the adapter throws.
        _loading = true;
        try
        {
            // A null model clears both fields.
            _permissionClass.setText(model != null ? model.getPermissionClassName() : null);
            _permissionName.setText(model != null ? model.getPermissionName() : null);
            // The checkbox is reset to unchecked on every load. Its state does not come from the
            // adapter.
            _customPrivileges.setSelected(false);
            // Makes the table re-read its row count and cells from the new model.
            _tableModel.fireTableDataChanged();
        }
        finally
        {
            _loading = false;
        }
    }

    public PermissionAdapter getModel()
    {
        return _model;
    }

    public void setObject(Object object)
    {
        _object = object;
    }

    public Object getObject()
    {
        return _object;
    }

    /**
     * True when the user keeps a permission of custom privileges without a permission class.
     */
    public boolean isCustomPrivilegePicker()
    {
        return !_isDSPanel && _customPrivileges.isSelected();
    }

    /**
     * True when no operation has a privilege.
     */
    public boolean isNoCustomPrivilege()
    {
        // A null model gives an empty array, so the result is true. With operations {read, write}
        // where only write has a privilege, the loop returns false when it reaches write.
        String[] operations = _model != null ? _model.getOperations() : new String[0];
        for (int i = 0; i < operations.length; i++)
        {
            if (_model.getPrivilege(operations[i]) != null)
                return false;
        }
        return true;
    }

    /**
     * Disabling also blocks table edits, because isCellEditable checks this panel's enabled state.
     */
    public void setEnabled(boolean enabled)
    {
        super.setEnabled(enabled);
        _permissionClass.setEnabled(enabled);
        _permissionName.setEnabled(enabled);
        _customPrivileges.setEnabled(enabled);
        _table.setEnabled(enabled);
    }

    private class FieldListener implements DocumentListener
    {
        private final boolean _classField;

        FieldListener(boolean classField)
        {
            _classField = classField;
        }

        public void insertUpdate(DocumentEvent e)
        {
            changedUpdate(e);
        }

        public void removeUpdate(DocumentEvent e)
        {
            changedUpdate(e);
        }

        public void changedUpdate(DocumentEvent e)
        {
            // Ignores events that setModel causes and events that arrive while no model is set.
            if (_loading || _model == null)
                return;
            // The text is trimmed, and whitespace-only text is stored as null. For example, "  "
            // clears the value, and " a.B " is stored as "a.B".
            String text = (_classField ? _permissionClass : _permissionName).getText().trim();
            if (_classField)
                _model.setPermissionClassName(text.length() > 0 ? text : null);
            else
                _model.setPermissionName(text.length() > 0 ? text : null);
        }
    }

    /**
     * One row an operation; the privilege column is editable and empty means none.
     */
    private class PrivilegeTableModel extends AbstractTableModel
    {
        public int getRowCount()
        {
            // No model means zero rows. JTable asks getValueAt and setValueAt only for existing
            // rows, so those methods can use _model directly.
            return _model != null ? _model.getOperations().length : 0;
        }

        public int getColumnCount()
        {
            return 2;
        }

        public String getColumnName(int column)
        {
            return Res.getString(column == 0 ? Res.OPERATION : Res.PRIVILEGE);
        }

        public Object getValueAt(int row, int column)
        {
            // The operations are fetched again on every call. A row index is a position in the
            // adapter's array, so the adapter must keep that array in a stable order.
            String operation = _model.getOperations()[row];
            return column == 0 ? operation : _model.getPrivilege(operation);
        }

        public boolean isCellEditable(int row, int column)
        {
            // Only the privilege column can be edited, and only while the panel is enabled.
            return column == 1 && SecurityPanel.this.isEnabled();
        }

        public void setValueAt(Object value, int row, int column)
        {
            // A null or blank entry becomes a null privilege, meaning none. The cell update event
            // then repaints the cell with the adapter's value.
            String privilege = value != null ? value.toString().trim() : "";
            _model.setPrivilege(_model.getOperations()[row], privilege.length() > 0 ? privilege : null);
            fireTableCellUpdated(row, column);
        }
    }
}
