// Stand-in for the host IDE's wizard: wizard dialog: shows a wizard with Back, Next, Finish and Cancel buttons; runDialog tells whether it was finished.
package oracle.bali.ewt.wizard;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import oracle.bali.ewt.dialog.JEWTDialog;

public class WizardDialog extends JEWTDialog
{
  private final BaseWizard _wizard;
  private final JButton _back = new JButton("< Back");
  private final JButton _next = new JButton("Next >");
  private final JButton _finish = new JButton("Finish");
  private boolean _cancelled = true;

  public WizardDialog(BaseWizard wizard, Component parent)
  {
    this(wizard, parent, true);
  }

  public WizardDialog(BaseWizard wizard, Component parent, boolean modal)
  {
    super(parent == null ? null : parent instanceof Window ? (Window) parent : SwingUtilities.getWindowAncestor(parent),
          null, BUTTON_CANCEL | BUTTON_HELP);
    setModal(modal);
    _wizard = wizard;
    setContent(wizard);
    getButtonBar().add(_back, 0);
    getButtonBar().add(_next, 1);
    getButtonBar().add(_finish, 2);
    _back.addActionListener(e -> wizard.back());
    _next.addActionListener(e -> wizard.next());
    _finish.addActionListener(e -> {
      if (wizard.finish())
      {
        _cancelled = false;
        setVisible(false);
      }
    });
    wizard.addStateListener(e -> updateButtons());
    getRootPane().setDefaultButton(_next);
    setMinimumSize(new Dimension(520, 380));
  }

  public BaseWizard getWizard()
  {
    return _wizard;
  }

  private void updateButtons()
  {
    _back.setEnabled(_wizard.canGoBack());
    _next.setEnabled(_wizard.canGoNext());
    _finish.setEnabled(_wizard.canFinish());
    getRootPane().setDefaultButton(_next.isEnabled() ? _next : _finish);
  }

  /** Cancel (or closing the window) cancels the wizard. */
  public void dismissDialog(boolean cancelled)
  {
    if (cancelled)
    {
      _cancelled = true;
      _wizard.cancel();
      setVisible(false);
    }
  }

  public boolean isCancelled()
  {
    return _cancelled;
  }

  /** Shows the wizard from its first page; true when it was finished. */
  public boolean runDialog()
  {
    _cancelled = true;
    _wizard.start();
    updateButtons();
    if (getWidth() == 0 || getHeight() == 0)
    {
      pack();
      setLocationRelativeTo(getOwner());
    }
    setVisible(true);
    return !_cancelled;
  }
}
