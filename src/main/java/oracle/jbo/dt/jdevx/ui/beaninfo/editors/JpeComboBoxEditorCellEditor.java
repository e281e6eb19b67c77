package oracle.jbo.dt.jdevx.ui.beaninfo.editors;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;

/**
 * In-place combo editor. It selects the entry for the current display value and, on commit,
 * returns the value mapped by editor.getValue(String) rather than the combo text.
 */
class JpeComboBoxEditorCellEditor
    extends DefaultCellEditor
{
    JpeComboBoxEditor editor; // The editor
    JComboBox cellEdit; // The edit cell

    public JpeComboBoxEditorCellEditor( JpeComboBoxEditor ed, JComboBox edit )
    {
        super( edit );
        editor = ed;
        cellEdit = edit;
    }

    public Component getTableCellEditorComponent( JTable table, Object value, boolean isSelected, int x, int y )
    {
        if ( editor != null )
            cellEdit.setSelectedItem( editor.getDisplayValue() );
        else
            cellEdit.setSelectedIndex( 0 );

        return cellEdit;
    }

    public Object getCellEditorValue()
    {
        // Map the selected display text to its value if possible
        if ( editor != null )
            return editor.getValue( (String)cellEdit.getSelectedItem() );

        // If not, get whatever is in the cell and return it
        return super.getCellEditorValue();
    }

    public void setDisplayText( String s )
    {
        cellEdit.setSelectedItem( s );
    }

    public void cancelCellEditing()
    {
        // Simply pass through
        super.cancelCellEditing();
    }

    public boolean stopCellEditing()
    {
        // Simply pass through
        return super.stopCellEditing();
    }
}
