/*
 * Panel wrapping a dialog editor's wizard panel. It forwards each vetoable change to that editor,
 * so a failed save of the panel vetoes the change.
 */
package oracle.jbo.dt.jdevx.ui.xmlef.editors;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;

import javax.swing.JPanel;

class EdEditorPanel extends JPanel implements VetoableChangeListener
{
    DialogEditor editor;
    public EdEditorPanel(DialogEditor ed)
    {
        editor = ed;
    }
    public void vetoableChange(PropertyChangeEvent ev) throws PropertyVetoException
    {
        editor.vetoableChange(ev);
    }
}
