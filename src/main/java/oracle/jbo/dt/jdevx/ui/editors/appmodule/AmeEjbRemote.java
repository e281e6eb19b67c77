/*
 * Shows an application module's EJB platform details as four read-only label and value pairs, and
 * offers a dialog to edit them. The constructor builds the grid in jbInit2. populate then fills
 * the value labels from the platform of mObject. invokeAddRemote opens the platform dialog around
 * a saved clone and saves the module only when the dialog is accepted.
 */
package oracle.jbo.dt.jdevx.ui.editors.appmodule;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;

import oracle.javatools.ui.TransparentPanel;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboEjbPlatform;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.ui.module.AMEJBPanel;
import oracle.jbo.dt.ui.module.PlatformUI;
import oracle.jbo.dt.util.GridConstraints;

/**
 * Ejb remote interface panel class.
 *
 */
public class AmeEjbRemote
  extends AmeRemote
{
  protected TransparentPanel mDetails = new TransparentPanel();
  protected JLabel mEjbNameLabel = new JLabel();
  protected JLabel mInterfaceLabel = new JLabel();
  protected JLabel mTransactionLabel = new JLabel();
  protected JLabel mSessionLabel = new JLabel();

  protected JLabel mEjbNameEdit = new JLabel();
  protected JLabel mInterfaceEdit = new JLabel();
  protected JLabel mTransactionEdit = new JLabel();
  protected JLabel mSessionEdit = new JLabel();

  public AmeEjbRemote(AmeRemotePage page)
  {
    super(page, 2);

    // Errors from building the grid are only printed, so construction never fails, but the panel
    // may be left partly laid out.
    try
    {
      jbInit2();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
  }

  /**
   * Remote interface gui initialization.
   */
  protected void jbInit2()
    throws Exception
  {
    mDetails.setLayout(new GridBagLayout());

    // The details panel is added to mContents before mRemoteFilesHeader, so it sits ahead of the
    // remote files list.
    mContents.add(mDetails);
    mContents.add(mRemoteFilesHeader);

    mEjbNameLabel.setText(Res.getString(Res.EJB_NAME));
    mInterfaceLabel.setText(Res.getString(Res.INTERFACE_NAME));
    mTransactionLabel.setText(Res.getString(Res.TRANSACTION_TYPE));
    mSessionLabel.setText(Res.getString(Res.SESSION_TYPE));

    // The first two arguments place each cell. EJB name and transaction type share the second
    // coordinate 0, and interface and session type share 1. Value labels get weight 1.0 and
    // horizontal fill so they take the spare width. The 15-pixel left inset on the transaction and
    // session labels sets each second pair apart from the first.
    mDetails.add(mEjbNameLabel, new GridConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.WEST,
                                                    GridBagConstraints.NONE, new Insets(0, 0, 0, 0),
                                                    0, 0));
    mDetails.add(mEjbNameEdit, new GridConstraints(1, 0, 1, 1, 1.0, 0,  GridBagConstraints.WEST,
                                                   GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0),
                                                   0, 0));
    mDetails.add(mTransactionLabel, new GridConstraints(2, 0, 1, 1, 0, 0, GridBagConstraints.WEST,
                                                        GridBagConstraints.NONE, new Insets(0, 15, 0, 0),
                                                        0, 0));
    mDetails.add(mTransactionEdit, new GridConstraints(3, 0, 1, 1, 1.0, 0,  GridBagConstraints.WEST,
                                                       GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0),
                                                       0, 0));

    mDetails.add(mInterfaceLabel, new GridConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.WEST,
                                                      GridBagConstraints.NONE, new Insets(0, 0, 0, 0),
                                                      0, 0));
    mDetails.add(mInterfaceEdit, new GridConstraints(1, 1, 1, 1, 1.0, 0,  GridBagConstraints.WEST,
                                                     GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0),
                                                     0, 0));
    mDetails.add(mSessionLabel, new GridConstraints(2, 1, 1, 1, 0, 0, GridBagConstraints.WEST,
                                                    GridBagConstraints.NONE, new Insets(0, 15, 0, 0),
                                                    0, 0));
    mDetails.add(mSessionEdit, new GridConstraints(3, 1, 1, 1, 1.0, 0,  GridBagConstraints.WEST,
                                                   GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0),
                                                   0, 0));
  }

  /**
   * Remote interface information populate method.  This method is called
   * by the page to populate the remote interface from a given application
   * module.
   *
   * @param am application module
   */
  protected void populate(JboAppModule am)
  {
    super.populate(am);

    // The platform is read from mObject rather than from the am argument.
    JboEjbPlatform platform = mObject.getEjbPlatform();

    if (platform != null)
    {
      mEjbNameEdit.setText(platform.getEJBName());
      // Each value is a resource string chosen by a platform flag. For example, a stateless
      // platform shows resource 85 and any other platform shows 86.
      mInterfaceEdit.setText(Res.getString((platform.isLocalEjb()) ? 87 : 88));
      mSessionEdit.setText(Res.getString((platform.isStateless()) ? 85 : 86));

      int remoteType = mObject.getRemoteType();
      // Resource 90 is the default. It becomes 89 when bit 0x80 or bit 0x20 of the remote type is
      // set, so a remote type of 0x21 gives 89 and 0x01 keeps 90.
      int transactionType = 90;

      // pick the transaction label from the remote type flags
      if (((remoteType & 0x80) != 0) ||
          ((remoteType & 0x20)!= 0))
        transactionType = 89;

      mTransactionEdit.setText(Res.getString(transactionType));
    }
    else
    {
      // With no EJB platform, all four values are blanked so that text from an earlier populate
      // does not linger.
      mEjbNameEdit.setText("");
      mInterfaceEdit.setText("");
      mTransactionEdit.setText("");
      mSessionEdit.setText("");
    }
  }

  /**
   * The body is empty, so this panel sets no hint text.
   */
  protected void setHintText()
  {
  }

  /**
   * Invoke the add remote interface options dialog.
   */
  protected void invokeAddRemote()
  {
    try
    {
      // The clone is taken before the dialog can change the module. The finally block runs
      // resetClone whether the dialog is accepted, cancelled or throws.
      saveClone();

      // remote args panel
      DtuWizardPanel platPanel = new AMEJBPanel(mObject);
      ((PlatformUI) platPanel).setAppModuleEditor(this);

      DtuWizardPanelDialog aDlg = new DtuWizardPanelDialog(SysIde.getIdeFrame(), null, null, true, false);
      aDlg.setWizardPanel(platPanel);
      // The dialog is told not to save the object, so saving happens only through invokeSaveAM,
      // and only when showDialog returns true.
      aDlg.doNotSaveObject();
      aDlg.setAutoSize(true);

      if (aDlg.showDialog() )
        invokeSaveAM();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    finally
    {
      resetClone();
    }
  }
}
