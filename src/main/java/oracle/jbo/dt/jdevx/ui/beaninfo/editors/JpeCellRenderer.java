package oracle.jbo.dt.jdevx.ui.beaninfo.editors;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Shows the display value of its property editor in a table cell; getEditor gives the models
 * the editor behind the cell.
 */
public class JpeCellRenderer
    extends DefaultTableCellRenderer
{
    JpeBaseEditor editor; // The editor

    public JpeCellRenderer( JpeBaseEditor ed )
    {
        super();
        editor = ed;
    }

    public JpeBaseEditor getEditor()
    {
        return editor;
    }

    public Component getTableCellRendererComponent( JTable table, Object value, boolean isSelected,
                                                    boolean hasFocus, int row, int column )
    {
        String text = ( editor != null ) ? editor.getDisplayValue() : null;
        return super.getTableCellRendererComponent( table, ( text != null ) ? text : "", isSelected,
                                                    hasFocus, row, column );
    }
}
