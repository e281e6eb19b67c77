/*
 * Cell editor that reports every cell as not editable, so a column using it never starts an edit.
 */
package oracle.jbo.dt.jdevx.ui.editors.appmodule;

import java.util.EventObject;

import javax.swing.DefaultCellEditor;
import javax.swing.JTextField;

final class ReadOnlyCellEditor extends DefaultCellEditor
{
	ReadOnlyCellEditor()
	{
		super(new JTextField());
	}
	
	public boolean isCellEditable(EventObject anEvent)
	{
		return false;
	}
}
