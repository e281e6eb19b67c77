package oracle.jbo.dt.jdevx.ui.beaninfo.editors;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;

/**
 * In-place editor that shows the display value as text. Committing returns the JpeBaseEditor
 * itself, not the text.
 */
class JpeCellEditor
    extends DefaultCellEditor
{
    JpeBaseEditor editor; // The editor
    JTextField cellEdit; // The edit cell

    public JpeCellEditor( JpeBaseEditor ed, JTextField edit )
    {
        super( edit );
        editor = ed;
        cellEdit = edit;
        // The cell only shows text, so users cannot type a value into it.
        cellEdit.setEditable( false );
    }

    public Component getTableCellEditorComponent( JTable table, Object value, boolean isSelected, int x, int y )
    {
        if ( editor != null )
            cellEdit.setText( editor.getDisplayValue() );
        else
            cellEdit.setText( "" );

        return cellEdit;
    }

    public Object getCellEditorValue()
    {
        // Return the editor as the value if possible
        if ( editor != null )
            return editor;

        // If not, get whatever is in the cell and return it
        return super.getCellEditorValue();
    }

    public void setDisplayText( String s )
    {
        cellEdit.setText( s );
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
