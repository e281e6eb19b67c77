// Stand-in for the host IDE's dialog launcher: shows a traversable panel in a modal OK/Cancel dialog.
package oracle.ide.panels;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class TDialogLauncher
{
    private final Component _parent;
    private final String _title;
    private final DefaultTraversablePanel _panel;
    private final TraversableContext _context;
    private JDialog _dialog;
    private boolean _ok;

    public TDialogLauncher(Component parent, String title, DefaultTraversablePanel panel, TraversableContext context)
    {
        _parent = parent;
        _title = title;
        _panel = panel;
        _context = context;
    }

    /** Shows the dialog; true when the user pressed OK and the panel let itself be left. */
    public boolean showDialog()
    {
        Window owner = _parent == null ? null : (_parent instanceof Window ? (Window) _parent : SwingUtilities.getWindowAncestor(_parent));
        _dialog = new JDialog(owner, _title, JDialog.ModalityType.APPLICATION_MODAL);
        _dialog.getContentPane().setLayout(new BorderLayout());
        _dialog.getContentPane().add(_panel, BorderLayout.CENTER);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        JButton ok = new JButton("OK");
        JButton cancel = new JButton("Cancel");
        buttons.add(ok);
        buttons.add(cancel);
        _dialog.getContentPane().add(buttons, BorderLayout.SOUTH);
        ok.addActionListener(e ->
        {
            try
            {
                _panel.onExit(_context);
                if (_panel instanceof MDDPanel)
                {
                    ((MDDPanel) _panel).getApplyNotifier().fireApply(_context);
                }
                _ok = true;
                _dialog.setVisible(false);
            }
            catch (TraversalException ex)
            {
                ex.showMessageDialog(_dialog);
            }
        });
        cancel.addActionListener(e ->
        {
            if (_panel instanceof MDDPanel)
            {
                ((MDDPanel) _panel).getApplyNotifier().fireCancel(_context);
            }
            _dialog.setVisible(false);
        });
        _ok = false;
        _panel.onEntry(_context);
        _dialog.pack();
        _dialog.setLocationRelativeTo(_parent);
        _dialog.setVisible(true);
        return _ok;
    }

    public void dispose()
    {
        if (_dialog != null)
        {
            _dialog.getContentPane().removeAll();
            _dialog.dispose();
            _dialog = null;
        }
    }
}
