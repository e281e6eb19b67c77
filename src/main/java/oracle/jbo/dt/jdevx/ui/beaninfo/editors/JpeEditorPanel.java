/*
 * Wraps an editor's dialog content and passes each veto check to the owning editor.
 */
package oracle.jbo.dt.jdevx.ui.beaninfo.editors;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;

import javax.swing.JPanel;

class JpeEditorPanel
    extends JPanel
    implements VetoableChangeListener
{
    JpeBaseEditor editor;

    public JpeEditorPanel( JpeBaseEditor ed )
    {
        super();
        editor = ed;
    }

    public void vetoableChange( PropertyChangeEvent ev )
        throws PropertyVetoException
    {
        // The editor throws when its panel fails to finish, which blocks the change.
        editor.vetoableChange( ev );
    }
}
