package oracle.jbo.dt.jdevx.ui.editors.common.controls;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JRadioButton;
import javax.swing.JTable;

/**
 * Edits a table cell whose value is a JRadioButton: the button itself is the editor, and the
 * edit stops as soon as the button's state changes.
 */
public class JecRadioButtonEditor extends DefaultCellEditor implements ItemListener
{
  private JRadioButton button;

  public JecRadioButtonEditor(JCheckBox checkBox)
  {
    super(checkBox);
  }

  public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected,
                                               int row, int column)
  {
    if (!(value instanceof JRadioButton))
      return null;
    button = (JRadioButton)value;
    button.addItemListener(this);
    return button;
  }

  public Object getCellEditorValue()
  {
    if (button != null)
      button.removeItemListener(this);
    return button;
  }

  public void cancelCellEditing()
  {
    if (button != null)
      button.removeItemListener(this);
    super.cancelCellEditing();
  }

  public void itemStateChanged(ItemEvent e)
  {
    super.fireEditingStopped();
  }
}
