package oracle.jbo.dt.jdevx.ui.editors.common.controls;

import java.awt.Component;

import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

/**
 * Renders a table cell whose value is a JRadioButton (one button of a ButtonGroup per row) by
 * showing the button itself.
 */
public class JecRadioButtonRenderer implements TableCellRenderer
{
  private final JRadioButton emptyButton = new JRadioButton();

  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                                                 boolean hasFocus, int row, int column)
  {
    JRadioButton button = (value instanceof JRadioButton) ? (JRadioButton)value : emptyButton;
    button.setHorizontalAlignment(SwingConstants.CENTER);
    button.setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
    button.setEnabled(table.isEnabled());
    return button;
  }
}
