package oracle.jbo.dt.jdevx.ui.xmlef.editors;

import java.awt.BorderLayout;
import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;

import oracle.ide.help.HelpSystem;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;

/*===========================================================================*
 |  NAME
 |     DialogEditor
 |
 |  DESCRIPTION
 |      Standard editor used by all dialog based editors.  They include a
 |     a DtuWizardPanel and ensure that it is updated when the tree updates
 *===========================================================================*/
public class DialogEditor extends StringPropertyEditor
{

    /**
     * Replaced on every getCustomEditor call, so savePanelValue always works on the most recently
     * created panel.
     */
    protected DtuWizardPanel panel = null;
    /*===========================================================================*
         |  getCustomEditor()
         |
         |  Allows the declarative editor to use the dialog panel versus the
         |     standard OOB ones.  Also assign a top level Help Topic to the overall
         |     panel.
         *===========================================================================*/
    public Component getCustomEditor()
    {
        // With the default createEditorPanel, this returns null even though supportsCustomEditor
        // reports true.
        panel = createEditorPanel();
        if (panel != null)
        {
            // Wrapping the panel in EdEditorPanel routes vetoable changes on the wrapper back to
            // this editor, so a failed save can reject the edit.
            EdEditorPanel edPanel = new EdEditorPanel(this);
            edPanel.setLayout(new BorderLayout());
            edPanel.add(panel,BorderLayout.CENTER);        
            HelpSystem.getHelpSystem().registerTopic(edPanel, panel.getHelpUrl());
            return edPanel;
        }
        return panel;
    }

    /*===========================================================================*
         |  supportsCustomEditor()
         |
         |  Indicates that custom editors are supported
         |
         *===========================================================================*/
    public boolean supportsCustomEditor()
    {
        return true;
    }

    /*===========================================================================*
         |  createEditorPanel()
         |
         |  This is the method that should be implemented by Dialog based editors
         |     to add a dialog panel for the custom editor
     *===========================================================================*/
    protected DtuWizardPanel createEditorPanel()
    {
        return null;
    }

    /*===========================================================================*
         |  savePanelValue()
         |
         |  If this method is overridden then that editor will have assume the
         |     responsibility of saving the updates back to the model.
     *===========================================================================*/
    protected boolean savePanelValue()
    {
        // Requires that getCustomEditor has already created a non-null panel. The result of
        // panel.leave decides whether the edit is accepted.
        return (panel.leave(0));
    }

    /*===========================================================================*
         |  vetoableChange(PropertyChangeEvent)
         |
         |  This will ensure that editor updates back to the model
         |     This inspector veto is sure to be executed before the inspector handling
         *===========================================================================*/
    protected void vetoableChange(PropertyChangeEvent ev) throws PropertyVetoException
    {
        // When the panel refuses to save, the change is vetoed. The veto event has the edited
        // JboBaseObject as source, the current text as old value and null as new value.
        if (!savePanelValue())
        {
            // veto the change using the edited JboBaseObject as the source
            String propName = "test";
            String dispValue = getAsText();
            throw new PropertyVetoException("xxx",
                                            new PropertyChangeEvent(getJboObject(), propName, dispValue, null));
        }
    }

        
}
