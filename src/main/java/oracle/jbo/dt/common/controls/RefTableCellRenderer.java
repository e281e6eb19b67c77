package oracle.jbo.dt.common.controls;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Renders the cells of a table column that refers to other objects or files, in the color of
 * a link; a click on such a cell opens the referenced item through the column's editor.
 */
public class RefTableCellRenderer extends DefaultTableCellRenderer
{
  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                                                 boolean hasFocus, int row, int column)
  {
    super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
    if (!isSelected)
    {
      setForeground(Color.blue);
    }
    return this;
  }
}
