package oracle.jbo.dt.jdevx.ui.editors.common.controls;

import java.util.EventObject;

import javax.swing.DefaultCellEditor;
import javax.swing.JTextField;

/** 
 * Provides a read-only text field for editing a JTable cell.
 */
public class JecReadOnlyCellEditor extends DefaultCellEditor
{
  /** 
   * Constructs the cell editor.
   */
  public JecReadOnlyCellEditor()
  {
    super(new JTextField());
  }

  public boolean isCellEditable(EventObject anEvent)
  {
    // Returns false for every event, so the text field is never shown for editing.
    return false;
  }
}
