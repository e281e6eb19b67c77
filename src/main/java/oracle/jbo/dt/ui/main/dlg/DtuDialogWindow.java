package oracle.jbo.dt.ui.main.dlg;

import java.awt.Cursor;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.border.Border;

import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.ui.main.DtuFrame;
import oracle.jbo.dt.ui.main.DtuUtil;

/**
 * General GUI dialog window. Adds generic OK, Cancel, Help buttons and
 * actions for those buttons. When creating a concrete instance of this
 * class a few actions can be overridden.
 *<ul><li><b>okAction</b> - called automatically when the ok button is clicked.
 *bApply determines whether the caller will proceed.</li>
 *<li><b>cancelAction</b> - called automatically when the cancel button is clicked.
 *bApply determines whether the caller will proceed.</li></ul>
 */
public class DtuDialogWindow extends JDialog
implements ActionListener, WindowListener {
  /**
   * Reset to false each time the dialog goes from hidden to shown, and set false by cancelAction,
   * so it only reflects the current showing.
   */
  protected boolean   bApply;
  protected Frame     ideFrame;

  // Allow getting of these buttons so they can be disabled
  protected JButton   okButton=new JButton();
  protected JButton   cancelButton=new JButton();
  protected JButton   helpButton=new JButton();
  protected JPanel    buttonPanel= new JPanel();
  protected JComponent oBtnPanel = null;

  protected String helpUrl = null;

  /**
   * Builds the dialog window - just uses what JDialog offers.
   * @param aFrame
   * @param name
   * @param bModal
   */
  public DtuDialogWindow(Frame aFrame, String name, boolean bModal) {
    super(aFrame, name, bModal);

    ideFrame = aFrame;

    // Errors from dlgWinInit are printed, not thrown, so the dialog is still built with whatever
    // setup ran before the failure.
    try  {
      dlgWinInit();
    }
    catch(Exception e) {
      JboUtil.printStackTrace(e);
    }
  }

  /**
   * Adds a window listener and the buttons.
   */
  protected void dlgWinInit() {
    addWindowListener(this);

    //create OK, Cancel, and Help buttons
    okButton.setText(Res.getString(Res.OK)); //OK Button please
    cancelButton.setText(Res.getString(Res.CANCELBUTTON)); //Cancel please
    helpButton.setText(Res.getString(Res.HELPBUTTON));

    helpButton.addActionListener(this);
    okButton.addActionListener(this);
    cancelButton.addActionListener(this);
  }

  public void setSubDlg(boolean isSubDialog) {
    setSubDialog(isSubDialog);
  }

  private void setSubDialog(boolean isSubDialog) {
  }

  /**
   *  Indicates that this dialog was invoked from another modal
   *  dialog. This can only be determined by the creater of
   *  this dialog, e.g. its parent dialog.
   * @see #setSubDialog
   */
  public boolean showSubDialog() {
    setSubDlg(true);
    return showDialog();
  }

  /**
   *  Packs and shows the dialog, returning whether it was applied.
   */
  public boolean showDialog() {
    // Packed before showing so the centering in setVisible uses the final size. A modal dialog
    // blocks in setVisible until hidden, so bApply is then the result. A modeless one returns at
    // once with the value set when showing began.
    this.pack();

    this.setVisible(true);

    return bApply;
  }

  /**
   *  Overrides setVisible to reset bApply and center the dialog when it is shown.
   * @param bVis
   */
  public void setVisible(boolean bVis) {
    if(bVis) {
      // Calling setVisible(true) on a dialog already shown keeps bApply and the position, so a
      // result already set is not lost.
      if (!this.isVisible()) {
        // Only call this is if wasn't visible before.
        this.bApply = false;
        DtuUtil.CenterToScreen(this);
      }
    }

    super.setVisible(bVis);
  }

  /**
   *  User must specify buttonId to get the right button.
   * @param buttonId 0 for OK, 1 for Cancel, 4 for Help
   * @return JButton
   */
  public JButton getButton(int buttonId) {
    // Ids 2 and 3 are not mapped; any id other than 0, 1 or 4 returns null.
    switch(buttonId) {
      case 0:       return okButton;
      case 1:       return cancelButton;
      case 4:       return helpButton;
      default:      return null;
    }
  }

  public JPanel getButtonPanel () {
    return this.buttonPanel;
  }

  public JComponent getOracleButtonPanel () {
    return this.oBtnPanel;
  }

  public void setOracleButtonPanel(JComponent panel) {
    this.oBtnPanel=panel;
  }

  /**
   * @return boolean
   */
  public boolean getApply() {
    return bApply;
  }

  /**
   * Implementation of the ActionListener - otherwise no actions
   * would be performed. Basically disables the okButton
   *
   * @param e
   */
  public void actionPerformed(ActionEvent e) {
    Object src = e.getSource();
      if (src == okButton) {
        // OK is disabled while okAction runs so a second click cannot start it again. After a
        // normal return it stays disabled.
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        okButton.setEnabled(false);
        try {
          // By default there is no accept business logic.
          okAction();

        }
        catch (Exception ex) {
          okButton.setEnabled(true); // Allows for fix and retry
          DtuUtil.errorMessageDialog(this, Res.getString(Res.DIALOG_EXIT_ERROR), ex);
          return;
        }
        finally {
          // Runs both on success and on the early return from the catch, so the wait cursor is
          // always cleared.
          setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
      } else if (src == cancelButton) {
        cancelAction();
      } else if (src == helpButton) {
        helpAction();
      }
  }

  public void okAction () {

  }

  /**
   * Also reached from windowClosing, so closing the window counts as cancel.
   */
  public void cancelAction() {
     bApply = false;
     setVisible(false);
     dispose();
  }

  public String getHelpUrl() {
    return helpUrl;
  }

  public void setHelpUrl(String url) {
    helpUrl=url;
  }

  public void helpAction() {
    DtuUtil.help(helpUrl);
  }

  /**
   * Utility method using Frame theme.
   * @return Border
   */
  protected Border createComponentBorder() {
    // The border follows the frame's theme only when the owner is a DtuFrame; any other owner gets
    // an etched border.
    if (ideFrame instanceof DtuFrame) {
      return ((DtuFrame)ideFrame).createComponentBorder();
    }
    return BorderFactory.createEtchedBorder();
  }

  // ===================== Window Listener Methods =====================
  protected void processWindowEvent(WindowEvent e) {
    // Focus goes to OK on first open so keyboard input starts on that button.
    if (e.getID() == WindowEvent.WINDOW_OPENED) {
      okButton.requestFocus();
    } else if (e.getID() == WindowEvent.WINDOW_ACTIVATED ||
               e.getID() == WindowEvent.WINDOW_CLOSING) {
    }
    // Must still run so the listeners, and so windowClosing, are notified and the default close
    // handling happens.
    super.processWindowEvent(e);
  }

  public void windowOpened(WindowEvent e) {
  }

  public void windowClosing(WindowEvent e) {
    cancelAction();
  }

  public void windowClosed(WindowEvent e) {
  }

  public void windowIconified(WindowEvent e) {
  }

  public void windowDeiconified(WindowEvent e) {
  }

  public void windowActivated(WindowEvent e){
  }

  public void windowDeactivated(WindowEvent e) {
  }

}
