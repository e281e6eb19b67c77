/*
 * Provides a base dialog with OK, Cancel and Help buttons below a center area, and keeps a chain
 * of open dialogs so that focus returns to the previous dialog when one closes. Each new dialog
 * links to the dialog that was active, saves that dialog's focus owner and becomes the static
 * active dialog. Hiding a dialog either reactivates its predecessor or unlinks it from the middle
 * of the chain. okAction and cancelAction set the flag that showDialog returns. Static helpers
 * keep a dialog's size in the JBO properties.
 */
package oracle.jbo.dt.ui.main.dlg;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Properties;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.border.Border;

import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuFrame;
import oracle.jbo.dt.ui.main.DtuUtil;

public class DtuDialog extends JDialog implements ActionListener, WindowListener, DtiDialog
{
  /**
   * Result of the dialog: reset to false each time it is shown and set to true only by okAction.
   */
  protected boolean bApply;

  protected Frame ideFrame;

  // Ok, Cancel and Help Buttons
  protected JButton okButton = new JButton();
  protected JButton cancelButton = new JButton();
  protected JButton helpButton = new JButton();

  protected JPanel panel1 = new JPanel();
  protected JPanel buttonPanel = new JPanel();
  protected JPanel centerPanel = new JPanel();
  protected JComponent oBtnPanel = null;
  /**
   * When set, this replaces the help topic derived from the class name.
   */
  protected String helpUrl = null;

  protected DtuBaseNamePanel namePanel = null; // name panel

  /**
   * Forward and backward links in the chain of dialogs: oldActiveDialog was active when this
   * dialog was created, and newActiveDialog was created while this dialog was active.
   */
  protected DtuDialog newActiveDialog = null;
  protected DtuDialog oldActiveDialog = null;
  /**
   * Component that is focused again when this dialog is reactivated; it is saved when another
   * dialog opens over this one or through saveActiveDialogFocusOwner.
   */
  protected Component focusOwner = null;

  /**
   * Top of the dialog chain, shared by every DtuDialog.
   */
  protected static DtuDialog activeDialog = null;

  public DtuDialog(Frame aFrame, String name, boolean bModal, boolean bNamePanel)
  {
    super((aFrame == null ? SysIde.getIdeFrame() : aFrame), name, bModal);

    // A null frame is replaced by the IDE frame only as the owner; this field keeps null, and the
    // DtuFrame checks read this field.
    this.ideFrame = aFrame;

    try
    {
      // Initialization errors are shown and printed rather than thrown, so the caller still
      // receives a dialog object.
      dlgWinInit();

      mainDlgInit(bNamePanel);
    }
    catch (Exception ex)
    {
      Object[] args = { name };
      DtuUtil.errorMessageDialog(null, Res.format(Res.DLGINIT_ERROR, args), ex);
      JboUtil.printStackTrace(ex);
    }
  }

  //*******************************************************************************
  // Active Dialog Processing
  //*******************************************************************************/
  public static DtuDialog getActiveDialog()
  {
    return activeDialog;
  }

  /**
   * Removes this dialog from the top of the chain only if it is on top, and does not move focus;
   * this dialog's own links are left in place.
   */
  public void resetActiveDialog()
  {
    if (DtuDialog.activeDialog == this)
    {
      DtuDialog.activeDialog = this.oldActiveDialog;
    }
  }

  /**
   * Restores focus to the active dialog only on Windows; on other systems it does nothing.
   */
  public static void activateActiveDialog()
  {
    if (DtuUtil.isWindows())
    {
      activateDialog(DtuDialog.activeDialog);
    }
  }

  /**
   * Clears the forward link of the current top, then raises and focuses the given dialog and its
   * saved focus owner. The given dialog becomes the top even when it is null. toFront is skipped
   * on Solaris, but requestFocus still runs.
   */
  public static void activateDialog(DtuDialog dialog)
  {
    if (DtuDialog.activeDialog != null)
    {
        DtuDialog.activeDialog.newActiveDialog = null;
    }

    if (dialog != null)
    {
      // Force focus to the dialog
      if (!DtuUtil.isSolaris())
      {
        dialog.toFront();
      }
      dialog.requestFocus();

      // restore the focus owner
      if (dialog.focusOwner != null)
      {
        dialog.focusOwner.requestFocus();
      }
    }

    DtuDialog.activeDialog = dialog;
  }

  /**
   * Window.getFocusOwner returns null when the window is not focused, and in that case the saved
   * owner is cleared.
   */
  public static void saveActiveDialogFocusOwner()
  {
    if (DtuDialog.activeDialog != null)
    {
      DtuDialog.activeDialog.focusOwner = DtuDialog.activeDialog.getFocusOwner();
    }
  }

  /**
   * Must run before the dialog is shown, because it links this dialog above the previously active
   * one and captures that dialog's focus owner. Escape and F1 are registered on panel1 for the
   * whole focused window.
   */
  protected void dlgWinInit()
  {
    this.registerDialogKeys(this.panel1);

    // setup the active dialog
    this.newActiveDialog = null;
    this.oldActiveDialog = DtuDialog.activeDialog;
    if (this.oldActiveDialog != null)
    {
      this.oldActiveDialog.newActiveDialog = this;
      this.oldActiveDialog.focusOwner = this.oldActiveDialog.getFocusOwner();
    }
    DtuDialog.activeDialog = this;

    addWindowListener(this);

    okButton.setText(Res.getString(Res.OK));
    cancelButton.setText(Res.getString(Res.CANCELBUTTON));
    helpButton.setText(Res.getString(Res.HELPBUTTON));

    helpButton.addActionListener(this);
    okButton.addActionListener(this);
    cancelButton.addActionListener(this);

    panel1.setLayout(new BorderLayout());
    panel1.add(this.centerPanel, BorderLayout.CENTER);
    panel1.add(this.buttonPanel, BorderLayout.SOUTH);

    getContentPane().add(this.panel1);
  }

  /**
   * The optional name panel goes in the north slot. The buttons are placed by the frame when it is
   * a DtuFrame, and by addDialogButtons otherwise.
   */
  public void mainDlgInit(boolean bNamePanel) throws Exception
  {
    panel1.setSize(new Dimension(419, 225));

    if (bNamePanel)
    {
      namePanel = new DtuBaseNamePanel();
      panel1.add(namePanel, BorderLayout.NORTH);
    }

    setButtonMargins(cancelButton);
    setButtonMargins(okButton);
    setButtonMargins(helpButton);

    if (ideFrame instanceof DtuFrame)
    {
      ((DtuFrame)ideFrame).initDialogButtonPanel(this);
    }
    else
    {
      DtuDialog.addDialogButtons(this);
    }
  }

  /**
   * Narrows only the left and right margins to 2 pixels and keeps the top and bottom margins.
   */
  protected void setButtonMargins(JButton button)
  {
    Insets margin = button.getMargin();

    margin.right = 2;
    margin.left = 2;

    button.setMargin(margin);
  }

  /**
   * OK is registered under the finish-button constraint, so the layout places it in the finish
   * position.
   */
  public static void addDialogButtons(DtuDialog dlg)
  {
    dlg.buttonPanel.setLayout(new OracleWizardButtonPanelLayout());
    dlg.buttonPanel.add(dlg.okButton, "FINISH_BUTTON");
    dlg.buttonPanel.add(dlg.cancelButton, "CANCEL_BUTTON");
    dlg.buttonPanel.add(dlg.helpButton, "HELP_BUTTON");
  }

  public void setSubDlg(boolean isSubDialog)
  {
     setSubDialog(isSubDialog);
  }

  private void setSubDialog(boolean isSubDialog) { }

  /**
   * Marks the dialog as a sub dialog and then shows it through showDialog.
   */
  public boolean showSubDialog()
  {
    setSubDlg(true);

    return showDialog();
  }

  /**
   * For a modal dialog, setVisible blocks until the dialog is hidden, so the result tells whether
   * OK was chosen. A non-modal dialog returns the false value set when it was shown.
   */
  public boolean showDialog()
  {
    pack();
    setVisible(true);
    return bApply;
  }

  /**
   * Work happens only on a change of visibility. Going from hidden to shown resets bApply, centers
   * the dialog and notifies the BC editor frame. Going from shown to hidden, the top dialog hands
   * activation to its predecessor, and a dialog lower in the chain splices itself out. For
   * example, with chain A, B, C from oldest to newest, hiding B links C back to A.
   */
  public void setVisible(boolean bVis)
  {
    boolean bWasVisible = isVisible();

    if (bVis && !bWasVisible)
    {
      bApply = false; // In case we are cancelled

      initDialogPosition();

      if (DtuUtil.isBCEditor())
      {
        ((DtuFrame)SysIde.getIdeFrame()).dialogOpened(this);
      }
    }

    super.setVisible(bVis);

    if (!bVis
       && bWasVisible)
    {
      if (this == DtuDialog.activeDialog)
      {
        deactivateDialog();
      }
      else
      if (this != DtuDialog.activeDialog)
      {
        if (this.newActiveDialog != null)
          this.newActiveDialog.oldActiveDialog = this.oldActiveDialog;

        if (this.oldActiveDialog != null)
          this.oldActiveDialog.newActiveDialog = this.newActiveDialog;

        this.newActiveDialog = null;
        this.oldActiveDialog = null;
      }
    }
  }

  protected void initDialogPosition()
  {
    DtuUtil.CenterToScreen(this);
  }

  //*******************************************************************************
  // Public Functions
  //*******************************************************************************/

  public Frame getIdeFrame()
  {
    return ideFrame;
  }

  /**
   * Ids 0, 1 and 4 map to OK, Cancel and Help; any other id returns null.
   */
  public JButton getButton(int buttonId)
  {
    switch (buttonId)
    {
      case 0:
        return okButton;

      case 1:
        return cancelButton;

      case 4:
        return helpButton;
    }

    return null;
  }

  /**
   * The finish button of this dialog is the OK button.
   */
  public void setFinishButtonEnabled(boolean bEnable)
  {
    getButton(0).setEnabled(bEnable);
  }

  public JPanel getButtonPanel()
  {
    return this.buttonPanel;
  }

  public JComponent getOracleButtonPanel()
  {
    return oBtnPanel;
  }

  public void setOracleButtonPanel(JComponent panel)
  {
    oBtnPanel = panel;
  }

  public boolean getApply()
  {
    return bApply;
  }

  //*******************************************************************************
  // Callback functions
  //*******************************************************************************/
  public void actionPerformed(ActionEvent e)
  {
    // While okAction runs, OK is disabled and a wait cursor is shown. Both are restored in finally
    // even if okAction throws, and any Throwable is shown in a dialog rather than propagated.
    Object src = e.getSource();

    // Do the action
    if (src == okButton)
    {
      this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      okButton.setEnabled(false);
      try
      {
        okAction();
      }
      catch (Throwable ex)
      {
        DtuUtil.errorMessageDialog(this, Res.getString(Res.DIALOG_EXIT_ERROR), ex);
      }
      finally
      {
        okButton.setEnabled(true);
        this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
      }
    }
    else if (src == cancelButton)
    {
      cancelAction();
    }
    else if (src == helpButton)
    {
      helpAction();
    }
  }

  /**
   * WHEN_IN_FOCUSED_WINDOW lets Escape cancel and F1 open help from any component in the window.
   */
  protected void registerDialogKeys(JPanel panel)
  {
    // cancel
    panel.registerKeyboardAction(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        cancelAction();
      }
    }, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);

    // help
    panel.registerKeyboardAction(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        helpAction();
      }
    }, KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
  }

  /**
   * bApply is set before hiding because hiding a modal dialog releases the waiting showDialog,
   * which then reads the flag.
   */
  public void okAction()
  {
    bApply = true;
    setVisible(false);
    dispose();
  }

  public void cancelAction()
  {
    bApply = false;
    setVisible(false);
    dispose();
  }

  /**
   * Falls back to a topic derived from the runtime class name.
   */
  public String getHelpUrl()
  {
    if (this.helpUrl != null)
    {
      return this.helpUrl;
    }
    return getClassHelpUrl(getClass().getName());
  }
  
  public static String getClassHelpUrl(String className) {
    return getClassHelpUrl(className, false);
  }
  
  /**
   * Strips the package and any outer class, replaces spaces with underscores, optionally appends
   * _jaasxs, lowercases the result and adds _html after the help prefix. For example,
   * a.b.DeployWizard$MyPanel gives mypanel_html, or mypanel_jaasxs_html with isJaasPlus. A
   * separator at position 0 is not stripped.
   */
  public static String getClassHelpUrl(String className, boolean isJaasPlus)
  {
    int index = className.lastIndexOf('.');
    if (index > 0)
    {
      className = className.substring(index + 1, className.length());
    }

    // Handle name change from inner class (e.g. DeployWizard$MyPanel to MyPanel)
    index = className.lastIndexOf('$');
    if (index > 0)
    {
      className = className.substring(index + 1, className.length());
    }

    // Change into help file format
    className = className.replace(' ', '_');
    
    if (isJaasPlus) className += "_jaasxs";

    return DtuUtil.JBO_HELP_CHM + className.toLowerCase() + "_html";
  }

  public void setHelpUrl(String url)
  {
    this.helpUrl = url;
  }

  public void helpAction()
  {
    DtuUtil.help(getHelpUrl());
  }

  public JDialog getDialog()
  {
    return this;
  }

  // Dialog size persistence code.
  protected static void getDialogSizeInfo(DtiDialog dlg, Dimension origSize)
  {
    // Overwrites width or height in origSize only when its key is stored; otherwise the value
    // passed in is kept. A stored value that is not an integer throws NumberFormatException.
    Properties props = JboUtil.getJboProperties();
    if (props != null)
    {
      String stringShown = props.getProperty(getWidthKey(dlg));
      if (stringShown != null)
      {
        origSize.width = Integer.valueOf(stringShown).intValue();
      }

      stringShown = props.getProperty(getHeightKey(dlg));
      if (stringShown != null)
      {
        origSize.height = Integer.valueOf(stringShown).intValue();
      }
    }
  }

  /**
   * When the current size equals origSize, stored keys are removed, and the properties are saved
   * only if a width key was present. Otherwise both dimensions are stored as strings and saved;
   * for example, origSize 400x300 with a current size of 500x300 stores 500 and 300.
   */
  protected static void saveDialogSizeInfo(DtiDialog dlg, Dimension origSize)
  {
    Dimension size = dlg.getDialog().getSize();

    Properties props = JboUtil.getJboProperties();
    if (props != null)
    {
      // No size change
      if ((size.width == origSize.width) &&
          (size.height == origSize.height))
      {
        // Remove old dialog size info if it exists
        if (props.get(getWidthKey(dlg)) != null)
        {
          props.remove(getWidthKey(dlg));
          props.remove(getHeightKey(dlg));
          JboUtil.saveJboProperties();
        }
        return;
      }

      // Save new dialog size info if it is different from the source.
      props.put(getWidthKey(dlg), "" + size.width);
      props.put(getHeightKey(dlg), "" + size.height);

      JboUtil.saveJboProperties();
    }
  }

  /**
   * Uses the class name, with Edit appended for a wizard in edit mode so that create and edit
   * sizes are kept apart; a DtuWizardPanelDialog supplies its own key instead.
   */
  protected static String getBaseSizeKey(DtiDialog dlg)
  {
    String key = dlg.getClass().getName();

    if (dlg instanceof DtuWizard && ((DtuWizard)dlg).isEditWizard())
    {
      key += "Edit";
    }
    else if (dlg instanceof DtuWizardPanelDialog)
    {
      key = ((DtuWizardPanelDialog)dlg).getBaseSizeKey();
    }

    return key;
  }

  protected static String getWidthKey(DtiDialog dlg)
  {
    return DtjDialog.getWidthKey(dlg);
  }

  protected static String getHeightKey(DtiDialog dlg)
  {
    return DtjDialog.getHeightKey(dlg);
  }

  /**
   * Create the border to use for sub component panels.
   * Uses the frame's border when hosted in a DtuFrame, otherwise an etched border.
   */
  public Border createComponentBorder()
  {
    if (this.ideFrame instanceof DtuFrame)
    {
      return ((DtuFrame)this.ideFrame).createComponentBorder();
    }
    else
    {
      return BorderFactory.createEtchedBorder();
    }
  }

  /**
   * Wraps the same base border that createComponentBorder() returns in a titled border.
   */
  public Border createComponentBorder(String title)
  {
    return BorderFactory.createTitledBorder(createComponentBorder(), title);
  }

  /**
   * This returns the default button for the dialog. By default it is the ok button.
   * Subclassess should override this to return the correct default button
   */
  protected JButton getDefaultButton()
  {
    return this.okButton;
  }

  /**
   *  Intercept WindowEvent to set the default focus button.
   */
  protected void processWindowEvent(WindowEvent e)
  {
    // On the first opening, focus goes to getDefaultButton, which subclasses may override. The
    // event is always passed on to the superclass, so the WindowListener methods still run.
    if (e.getID() == WindowEvent.WINDOW_OPENED)
    {
      getDefaultButton().requestFocus();
    }
    else if (e.getID() == WindowEvent.WINDOW_ACTIVATED ||
             e.getID() == WindowEvent.WINDOW_CLOSING)
    {
    }

    super.processWindowEvent(e);
  }

  public void finalize()  throws Throwable
  {
    super.finalize();
  }

  public void dispose()
  {
    super.dispose();
  }

  /**
   * Only the top dialog reactivates its predecessor and clears its own links; for any other dialog
   * this does nothing.
   */
  protected void deactivateDialog()
  {
    if (DtuDialog.activeDialog == this)
    {
      DtuDialog.activateDialog(this.oldActiveDialog);
      this.oldActiveDialog = null;
      this.newActiveDialog = null;
    }
  }

  /**
   * Detaches the window listener and drops the name panel, then tells the BC editor frame,
   * matching the dialogOpened call in setVisible.
   */
  protected void closeDialog()
  {
    removeWindowListener(this);

    namePanel = null;

    if (DtuUtil.isBCEditor())
    {
        ((DtuFrame)SysIde.getIdeFrame()).dialogClosed(this);
    }
  }

//*************************************************************************
// WindowListener implementation
//*************************************************************************
  public void windowClosing(WindowEvent e)
  {
    // Closing from the title bar counts as cancel, so bApply becomes false and the dialog is
    // disposed.
    cancelAction();
  }

  /**
   * Runs after the window is disposed; deactivation is repeated here and has no effect if hiding
   * already handed activation on.
   */
  public void windowClosed(WindowEvent e)
  {
    deactivateDialog();
    closeDialog();
  }

  public void windowOpened(WindowEvent e)
  {
  }

  public void windowIconified(WindowEvent e)
  {
  }

  public void windowDeiconified(WindowEvent e)
  {
  }

  public void windowActivated(WindowEvent e)
  {
  }

  public void windowDeactivated(WindowEvent e)
  {
  }
}
