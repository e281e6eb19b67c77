/*
 * Runs the Configure ADF Security wizard against the current command context and, when the wizard
 * finishes, keeps the nodes it changed for later callers of getAffectedNodes. On the first
 * configuration it also shows a confirmation dialog with a link into help.
 */
package oracle.adfdtinternal.model.ide.security.wizard;

import java.awt.Dimension;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JScrollPane;

import oracle.adfdtinternal.model.ide.security.wizard.resource.AdfSecurityARB;
import oracle.ide.Ide;
import oracle.ide.controller.Command;
import oracle.ide.help.HelpSystem;
import oracle.ide.model.Node;
import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.ui.RichHintLabel;

/**
 * Command to launch the "Configure ADF Security" wizard.
 */
public
class AdfSecurityCommand extends Command
{
    static public final String ADF_SECURITY_CMD =
        AdfSecurityWizard.class.getName();
    /**
     * findOrCreateCmdID registers the wizard class name as a command if it is not already known,
     * so the ID is valid when this class loads.
     */
    static public final int ADF_SECURITY_CMD_ID =
        Ide.findOrCreateCmdID (ADF_SECURITY_CMD);

    public AdfSecurityCommand()
    {
        super (ADF_SECURITY_CMD_ID, 2);
    }

    public int
    doit()
        throws Exception
    {
        AdfSecurityWizard wizard =
            new AdfSecurityWizard(getContext());
        // When the wizard is cancelled, affectedNodes keeps its earlier value.
        if ( wizard.runWizard(Ide.getMainWindow()) )
        {
            affectedNodes = wizard.getModel().getAffectedNodes();
            // The confirmation appears only when the model reports that security is being set up
            // for the first time.
            if (wizard.getModel().isFirstTime()  )
            {
                final RichHintLabel message = new RichHintLabel();
                JScrollPane sp = new JScrollPane(message);
                // A fixed 340 by 100 viewport keeps a long HTML message scrollable instead of
                // growing the dialog.
                sp.setPreferredSize(new Dimension(340,100));
                sp.setBorder(null);
                message.setHtmlText(AdfSecurityARB.getString(AdfSecurityARB.FINAL_CONFIRMATION));
                // Binds the link named "developingSecureApplications" in the message HTML to
                // opening the help topic.
                message.registerAction("developingSecureApplications",
                                     new AbstractAction()
                {
                    @Override
                    public void actionPerformed(ActionEvent evt) {
                        HelpSystem.getHelpSystem().goTo("sec_psecadfresfusion_html");
                    }
                });
                
                MessageDialog.information(Ide.getMainWindow(), 
                                              sp,
                                              AdfSecurityARB.getString(AdfSecurityARB.FINAL_CONFIRMATION_CAPTION),
                                              null);
            }
        }
        // Returns 0 whether the wizard finished or was cancelled.
        return 0;
    }

    /**
     * Return the nodes that were affected by the wizard.
     *
     * @return An array of nodes that were affected.
     */
    public Node[]
        getAffectedNodes()
    {
        // Null until a wizard run has finished.
        return affectedNodes;
    }

    private Node[] affectedNodes;
}
