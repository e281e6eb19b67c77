package oracle.jbo.dt.ui.main;

import javax.swing.border.Border;

import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.dlg.DtuDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;

/**
 * Interface of the main frame of a stand-alone business components editor.
 * When the IDE frame is a DtuFrame, the DT runs as the BC editor
 * (see DtuUtil.isBCEditor) and its dialogs and wizards report to the frame.
 */
public interface DtuFrame
{
  /**
   * Called when a DT dialog or wizard is shown.
   */
  public void dialogOpened(DtiDialog dlg);

  /**
   * Called when a DT dialog or wizard is closed.
   */
  public void dialogClosed(DtiDialog dlg);

  /**
   * Lays out the OK, Cancel and Help buttons of a dialog.
   */
  public void initDialogButtonPanel(DtuDialog dlg);

  /**
   * Lays out the navigation buttons of a wizard.
   */
  public void initWizardButtonPanel(DtuWizard wizard);

  /**
   * Sets up the Apply button of a wizard used for edit.
   */
  public void initWizardApplyButton(DtuWizard wizard);

  /**
   * Returns the border to use for sub component panels.
   */
  public Border createComponentBorder();

  /**
   * Selects the given object in the frame's object tree.
   */
  public void setSelectedObject(JboNamedObject object);

  /**
   * Maps a help topic to the help location used by the frame.
   */
  public String getJbsHelpUrl(String url);

  /**
   * Sets the cursor of the frame and its trees.
   */
  public void setAppCursor(int cursorType);

  /**
   * Refreshes the frame after the selected item changed.
   */
  public void selectionItemChanged();
}
