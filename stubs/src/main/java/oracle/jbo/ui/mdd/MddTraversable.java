// Working replacement for the business components runtime's host-dialog page: shows a wizard page and enters and leaves it as the host dialog moves on and off it.
package oracle.jbo.ui.mdd;

import java.awt.BorderLayout;

import javax.swing.JOptionPane;

import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.jbo.def.NamedObject;
import oracle.jbo.ui.wizard.JboWizardPanel;

public class MddTraversable extends DefaultTraversablePanel
{
  protected MddNavigable mNavigable;

  public MddTraversable(MddNavigable navigable)
  {
    mNavigable = navigable;
    setLayout(new BorderLayout());
    if (navigable.getPanel() != null)
      add(navigable.getPanel(), BorderLayout.CENTER);
  }

  public MddNavigable getNavigable()
  {
    return mNavigable;
  }

  protected NamedObject getObject()
  {
    return mNavigable.getWizard() != null ? mNavigable.getWizard().getObject() : null;
  }

  public void onEntry(TraversableContext context)
  {
    JboWizardPanel panel = mNavigable.getPanel();
    if (panel == null)
      return;
    try
    {
      if (panel.getParent() != this)
        add(panel, BorderLayout.CENTER);
      panel.enter(getObject());
    }
    catch (Exception ex)
    {
      errorMessageDialog(ex);
    }
  }

  public void onExit(TraversableContext context)
  {
    JboWizardPanel panel = mNavigable.getPanel();
    if (panel == null || !panel.isEntered())
      return;
    try
    {
      if (panel.leave(JboWizardPanel.LEAVE_SELECT))
        panel.onFinish(getObject());
    }
    catch (Exception ex)
    {
      errorMessageDialog(ex);
    }
  }

  /**
   * By default displays the message and nested exception if there is one.
   */
  protected void errorMessageDialog(Throwable ex)
  {
    String msg = ex.getMessage() != null ? ex.getMessage() : ex.toString();
    if (ex.getCause() != null && ex.getCause() != ex)
      msg = msg + "\n" + ex.getCause();
    JOptionPane.showMessageDialog(this, msg, mNavigable.getTitle(), JOptionPane.ERROR_MESSAGE);
  }
}
