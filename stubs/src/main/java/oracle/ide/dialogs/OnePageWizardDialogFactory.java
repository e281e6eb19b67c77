// Stand-in for the host IDE's one-page dialog: shows a panel with OK and Cancel; the listener may veto OK.
package oracle.ide.dialogs;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Window;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import oracle.ide.panels.Traversable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.Namespace;

public class OnePageWizardDialogFactory
{
    /** The property name of the event the listener gets when OK is pressed. */
    public static final String OK_PROPERTY = "ok";

    /** Shows the panel; true when the user pressed OK and nothing vetoed it. */
    public static boolean runDialog(Component parent, Component panel, Object data, String title, int helpID,
                                    VetoableChangeListener listener)
    {
        Window owner = parent == null ? null : (parent instanceof Window ? (Window) parent : SwingUtilities.getWindowAncestor(parent));
        final JDialog dialog = new JDialog(owner, title, JDialog.ModalityType.APPLICATION_MODAL);
        final boolean[] ok = { false };
        final TraversableContext tc = new TraversableContext(new Namespace(), TraversableContext.FORWARD_TRAVERSAL);
        if (data != null)
        {
            tc.put("data", data);
        }
        dialog.getContentPane().setLayout(new BorderLayout());
        dialog.getContentPane().add(panel, BorderLayout.CENTER);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        JButton okButton = new JButton("OK");
        JButton cancel = new JButton("Cancel");
        buttons.add(okButton);
        buttons.add(cancel);
        dialog.getContentPane().add(buttons, BorderLayout.SOUTH);
        okButton.addActionListener(e ->
        {
            try
            {
                if (panel instanceof Traversable)
                {
                    ((Traversable) panel).onExit(tc);
                }
                if (listener != null)
                {
                    listener.vetoableChange(new PropertyChangeEvent(panel, OK_PROPERTY, Boolean.FALSE, Boolean.TRUE));
                }
                ok[0] = true;
                dialog.setVisible(false);
            }
            catch (TraversalException ex)
            {
                ex.showMessageDialog(dialog);
            }
            catch (PropertyVetoException ex)
            {
                // vetoed: the dialog stays open
            }
        });
        cancel.addActionListener(e -> dialog.setVisible(false));
        if (panel instanceof Traversable)
        {
            ((Traversable) panel).onEntry(tc);
        }
        dialog.pack();
        dialog.setLocationRelativeTo(parent);
        dialog.setVisible(true);
        dialog.getContentPane().removeAll();
        dialog.dispose();
        return ok[0];
    }
}
