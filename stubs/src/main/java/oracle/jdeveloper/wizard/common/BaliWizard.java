// Stand-in for the host IDE's one-page wizard: shows the page under a header in an OK/Cancel dialog, and commits the state when the page accepts OK.
package oracle.jdeveloper.wizard.common;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.beans.PropertyVetoException;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Context;
import oracle.ide.Ide;

public abstract class BaliWizard
{
  protected abstract BaliWizardPanel buildPanel(Context context, BaliWizardState state);

  protected abstract BaliWizardState buildState(Context context);

  protected String getDialogTitle()
  {
    return "";
  }

  protected String getHeaderTitle()
  {
    return getDialogTitle();
  }

  protected String getHeaderDescription()
  {
    return null;
  }

  protected JEWTDialog buildDialog(Context context, BaliWizardState state)
  {
    return JEWTDialog.createDialog(Ide.getMainWindow(), getDialogTitle(), JEWTDialog.BUTTON_DEFAULT | JEWTDialog.BUTTON_HELP);
  }

  /** Runs the wizard; true when it ended with OK and the state was committed. */
  public boolean invoke(Context context)
  {
    final BaliWizardState state = buildState(context);
    final BaliWizardPanel panel = buildPanel(context, state);
    JEWTDialog dialog = buildDialog(context, state);

    JPanel header = new JPanel(new BorderLayout(0, 4));
    header.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
    JLabel title = new JLabel(getHeaderTitle());
    title.setFont(title.getFont().deriveFont(Font.BOLD));
    header.add(title, BorderLayout.NORTH);
    if (getHeaderDescription() != null)
      header.add(new JLabel(getHeaderDescription()), BorderLayout.CENTER);
    JPanel content = new JPanel(new BorderLayout());
    content.add(header, BorderLayout.NORTH);
    content.add((Component) panel, BorderLayout.CENTER);
    dialog.setContent(content);

    panel.initializeFromState(state);
    dialog.addVetoableChangeListener(e ->
      {
        if (JEWTDialog.PROPERTY_DISMISS.equals(e.getPropertyName()) && Boolean.TRUE.equals(e.getNewValue())
            && !panel.validateAndWriteToState(state))
          throw new PropertyVetoException("invalid", e);
      });
    if (!dialog.runDialog())
      return false;
    state.commitWizardState();
    return true;
  }
}
