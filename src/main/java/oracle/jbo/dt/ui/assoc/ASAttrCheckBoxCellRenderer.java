/*
 * Renders each Boolean cell with the one check box this renderer is: every call restyles that same
 * component for the cell and returns it, so the table paints the whole column with a single
 * instance.
 */
package oracle.jbo.dt.ui.assoc;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

//=============================================================================
//===                 Class:  ASAttrCheckBoxCellRenderer                    ===
//=============================================================================
/**
 * Shows a Boolean cell of a check column as a centered check box.
 */
class ASAttrCheckBoxCellRenderer extends JCheckBox implements TableCellRenderer
{
  public ASAttrCheckBoxCellRenderer()
  {
    setHorizontalAlignment(SwingConstants.CENTER);
    setBorderPainted(false);
  }

  public Component getTableCellRendererComponent(JTable table, Object value,
                                                 boolean isSelected, boolean hasFocus,
                                                 int row, int column)
  {
    // Only Boolean.TRUE checks the box; null, FALSE or any other value shows it unchecked.
    setSelected(Boolean.TRUE.equals(value));
    // A disabled table or a cell the model marks read-only shows the box greyed out.
    setEnabled(table.isEnabled() && table.isCellEditable(row, column));
    setForeground(isSelected ? table.getSelectionForeground() : table.getForeground());
    setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
    return this;
  }
}
