package oracle.jbo.dt.ui.main.dlg;

import java.awt.Frame;

import javax.swing.JDialog;

import oracle.jbo.dt.system.SysIde;

/**
 * Dialog that puts the IDE into modal state while it is shown modally,
 * unless it is a sub dialog.
 */
public class DtuJBuilderDialog extends JDialog {

  /**
   * While true, show and hide leave the IDE's modal state alone, as the dialog that opened this
   * one already holds it.
   */
  private boolean subDialog = false;

  /**
   * Creates a new dialog.
   * @param parent The Frame from which the dialog is displayed.
   * @param title The String to display in the dialog’s title bar.
   * @param modal A boolean specifying true if the dialog should be modal.
   * @param subDialog Modal subdialog flag, set true if dialog is subdialog
   */
  public DtuJBuilderDialog(Frame parent, String title, boolean modal, boolean subDialog) {
    super(parent, title, modal);
    this.subDialog = subDialog;
  }

  /**
   * Creates a new dialog.
   * @param parent The Frame from which the dialog is displayed.
   * @param title The String to display in the dialog’s title bar.
   * @param modal A boolean specifying true if the dialog should be modal.
   */
  public DtuJBuilderDialog(Frame parent, String title, boolean modal) {
    // This constructor leaves subDialog false.
    super(parent, title, modal);
  }

  public void setSubDialog(boolean bSub) {
    this.subDialog = bSub;
  }

  public void show() {
    // goModal(true) only on the hidden-to-shown change of a modal dialog. It is called before
    // super.show, which blocks for a modal dialog.
    if(isModal() && !subDialog && !isVisible()) {
      SysIde.getInstance().goModal(true);
    }
    super.show();
  }

  public void hide() {
    // Pairs with show; changing modality or subDialog while shown can leave the IDE modal state
    // unbalanced.
    if(isModal() && !subDialog && isVisible()) {
      SysIde.getInstance().goModal(false);
    }
    super.hide();
  }


  protected void addNotifyCreateParams() {
  }

}
