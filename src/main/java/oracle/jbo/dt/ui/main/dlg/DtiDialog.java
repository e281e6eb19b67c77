package oracle.jbo.dt.ui.main.dlg;

import javax.swing.JDialog;
import javax.swing.border.Border;

/**
 * Common interface of the DT dialogs (DtuDialog, DtjDialog) and wizards
 */
public interface DtiDialog {

  /**
   * Shows the dialog and returns true when it was closed with OK/Finish
   */
  public boolean showDialog();

  /**
   * Returns the dialog window itself
   */
  public JDialog getDialog();

  /**
   * Sets the enabled state of the OK/Finish button
   * @param bEnable true to enable
   */
  public void setFinishButtonEnabled(boolean bEnable);

  /**
   * Creates the border to use for sub component panels
   */
  public Border createComponentBorder();
}
