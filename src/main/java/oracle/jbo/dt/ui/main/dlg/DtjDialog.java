package oracle.jbo.dt.ui.main.dlg;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.util.Properties;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.border.Border;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.ewt.help.HelpProvider;
import oracle.bali.ewt.help.HelpUtils;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuFrame;
import oracle.jbo.dt.ui.main.DtuUtil;

/**
 * This is a baseclass for all dialogs in the Dt
 */
 public abstract class DtjDialog extends JEWTDialog implements DtiDialog, HelpProvider {
  /**
   * Reset to false each time the dialog is shown and set to true by okAction(); showDialog()
   * returns it.
   */
  protected boolean bApply;

  protected Frame ideFrame;
  protected Component focusOwner = null;


  /**
   * This is the primary constructor for a dialog
   * @param aFrame the parent frame, or null for the IDE frame
   * @param name the dialog title
   */
  public DtjDialog(final Frame aFrame, String name) {
    // 7: OK, Cancel and Help buttons
    super((aFrame != null) ? aFrame : SysIde.getIdeFrame(), name, 7);
    // ideFrame keeps aFrame as passed, so it stays null even when the IDE frame was given to the
    // superclass.
    this.doDlgInit(aFrame, name); // dup for both constructors
  }

  public DtjDialog(final Dialog parentDlg, final Frame aFrame, String name) {
    super(parentDlg, name, 7);
    this.doDlgInit(aFrame, name); // dup for both constructors
  }

  public DtjDialog(final Frame aFrame, String name, int btnFlags) {
    super((aFrame != null) ? aFrame : SysIde.getIdeFrame(), name, btnFlags);
    this.doDlgInit(aFrame, name); // dup for both constructors
  }

  protected void doDlgInit(final Frame aFrame, String name) {
    ideFrame = aFrame;
    try {
      // A failure here is reported and swallowed, so construction still completes with a partly
      // built dialog.
      dlgWinInit();
    } catch (Exception ex) {
      Object[] args = new Object[1];
      args[0] = name;
      // Res is this package's bundle, not the controls one, since it is not imported; the dialog
      // name fills argument 0.
      DtuUtil.errorMessageDialog(null,
                                 Res.format(Res.DLGINIT_ERROR, args), ex);
      JboUtil.printStackTrace(ex);
    }
  }


  protected void dlgWinInit() {
  }

  /**
   * Indicate whether we're showing a sub-dialog (not top-level).
   * if set to true, caller must call showSubDialog() below.
   * Default implementation does nothing.
   */
  public void setSubDlg(boolean isSubDialog) {
    // do nothing
  }

  /**
   * Public method which caller must call to bring up the dialog properly
   * when the dialog is a sub-dialog - it sets the dialog's flag properly
   * before showing it.
   */
  public boolean showSubDialog() {
    // The flag must be set before showing, because showDialog() returns only after the dialog
    // closes.
    setSubDlg(true);
    return this.showDialog();
  }

  public boolean showDialog() {
    this.setResizable(true);
    Dimension minSize = new Dimension(75, 75);
    this.setMinimumSize(minSize);
    this.runDialog();
    return bApply;
  }

  public void setVisible(boolean bVis) {
    final boolean bWasVisible = isVisible();

    // Acts only on a hidden-to-visible change. bApply is reset before super.setVisible, because a
    // modal dialog blocks there until it closes.
    if (bVis && !bWasVisible) {
      initDlgHelp();
      bApply = false;

      if (DtuUtil.isBCEditor()) {
        ((DtuFrame)SysIde.getIdeFrame()).dialogOpened(this);
      }
    }

    super.setVisible(bVis);
  }

  /**
   * Initialize dialog Help.
   */
  protected void initDlgHelp() {
    HelpUtils.setHelpProvider(getHelpComponent(), this);
  }

  /**
   * Referenced by initDlgHelp().
   */
  protected abstract JComponent getHelpComponent();


  public Frame getIdeFrame() {
    return ideFrame;
  }

  public void setFinishButtonEnabled(boolean bEnable) {
    setOKButtonEnabled(bEnable);
  }

  public boolean getApply() {
    return bApply;
  }

  /**
   * Subclasses may override this to validate; returning false keeps the dialog open.
   */
  public boolean okAction() {
    this.bApply = true;
    return this.bApply;
  }

  public void cancelAction() {
    this.bApply = false;
  }

  public String getHelpUrl() {
   return getClassHelpUrl(this.getClass().getName());

  }

  public static String getClassHelpUrl(String className) {

   // Strips the package. For example, "a.b.FooDialog" becomes "foodialog" plus "_html" after the
   // help prefix. A name with no dot, or a leading dot only, is used whole.
   int index = className.lastIndexOf('.');
   if (index > 0)
     className = className.substring(index + 1, className.length());
   return DtuUtil.JBO_HELP_CHM + className.toLowerCase() + "_html";

  }

  /**
   * Cancel always closes the dialog; OK closes it only when okAction() returns true.
   */
  public void dismissDialog(boolean cancelled) {
    if (cancelled) {
      cancelAction();
    } else {
      if (!okAction())
        return;
    }

    super.dismissDialog(cancelled);
    // Pairs with dialogOpened() in setVisible, then disposes the dialog.
    closeDialog();
  }

  public void showHelp(Component component) {
    helpAction();
  }

  public void helpAction() {
    DtuUtil.help(getHelpUrl());
  }

  public JDialog getDialog() {
    return this;
  }

  /**
   * Read the saved dialog size from props into origSize.
   */
  protected static void getDialogSizeInfo(DtiDialog dlg, Dimension origSize) {
    // Absent keys leave origSize unchanged, so callers pass in the default size. A non-numeric
    // stored value makes Integer.valueOf throw NumberFormatException.
    Properties props = JboUtil.getJboProperties();
    String stringShown;

    if (props != null) {
      stringShown = props.getProperty(DtuDialog.getWidthKey(dlg));
      if (stringShown != null)
        origSize.width = Integer.valueOf(stringShown).intValue();
      stringShown = props.getProperty(DtuDialog.getHeightKey(dlg));
      if (stringShown != null)
        origSize.height = Integer.valueOf(stringShown).intValue();
    }
  }

  /**
   * Compare the dialog new size with original size and save in
   * props if different.
   */
  protected static void saveDialogSizeInfo(DtiDialog dlg,
                                           Dimension origSize) {
    Dimension size = dlg.getDialog().getSize();

    // Written only when the size changed. saveJboProperties() is called even when the properties
    // are null.
    if (size.width != origSize.width ||
         size.height != origSize.height) {
      Properties props = JboUtil.getJboProperties();

      if (props != null) {
        props.put(DtuDialog.getWidthKey(dlg), "" + size.width);
        props.put(DtuDialog.getHeightKey(dlg), "" + size.height);
      }
      JboUtil.saveJboProperties();
    }
  }

  protected static String getBaseSizeKey(DtiDialog dlg) {
    String key = dlg.getClass().getName();

    // Edit wizards get an "Edit" suffix so their size is stored apart from create mode, e.g.
    // "x.MyWizardEdit.width".
    if (dlg instanceof DtuWizard && ((DtuWizard)dlg).isEditWizard()) {
      key += "Edit";
    } else if (dlg instanceof DtuWizardPanelDialog) {
      key = ((DtuWizardPanelDialog)dlg).getBaseSizeKey();
    }
    return key;
  }

  protected static String getWidthKey(DtiDialog dlg) {
    return DtuDialog.getBaseSizeKey(dlg) + ".width";
  }

  protected static String getHeightKey(DtiDialog dlg) {
    return DtuDialog.getBaseSizeKey(dlg) + ".height";
  }

  public Border createComponentBorder() {
    // Falls back to an etched border when ideFrame is not a DtuFrame, including when it is null.
    if (ideFrame instanceof DtuFrame) {
      return ((DtuFrame)ideFrame).createComponentBorder();
    }

    return BorderFactory.createEtchedBorder();
  }

  public Border createComponentBorder(String title) {
    return BorderFactory.createTitledBorder(createComponentBorder(), title);
  }

  public void finalize() throws Throwable {
    super.finalize();
  }

  protected void closeDialog() {
    if (DtuUtil.isBCEditor()) {
      ((DtuFrame)SysIde.getIdeFrame()).dialogClosed(this);
    }
    dispose();
  }
}
