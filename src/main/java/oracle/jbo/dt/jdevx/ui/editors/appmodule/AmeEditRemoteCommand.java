package oracle.jbo.dt.jdevx.ui.editors.appmodule;

import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPage;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoIdeCommand;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboDeployPlatform;
import oracle.jbo.dt.objects.JboEjbPlatform;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.ui.module.AMEJBPanel;
import oracle.jbo.dt.ui.module.AMRemotePanel;
import oracle.jbo.dt.ui.module.JboAppModuleEditor;
import oracle.jbo.dt.ui.module.PlatformUI;
import oracle.jbo.dt.ui.module.WebServiceUI;

/**
 * Command class that handles edit of the application module's remote info.
 *
 */
class AmeEditRemoteCommand
  extends JeoIdeCommand
  implements JboAppModuleEditor
{
  protected JboAppModule mAM;
  protected JboDeployPlatform mPlatform;

  public AmeEditRemoteCommand(JboAppModule am,
                              JboDeployPlatform platform, JeoEditorPage pg)
  {
    super(am, pg, AmeEditRemoteCommand.class.getName(),
          Res.getString(Res.EDIT_REMOTE_COMMAND));
    mAM = am;
    mbUndoable = false;
    mPlatform = platform;
  }

  /**
   * Method to execute the command.  It shows the platform dialog and, if
   * accepted, saves the application module and generates the remote code.
   *
   * @return <code>true</code> if the command executed successfully
   */
  public boolean doCmd()
  {
    if (mAM != null)
      try
      {
        // save a copy of the original application module
        saveClone();

        // remote args panel
        DtuWizardPanel platPanel =
           (mPlatform instanceof JboEjbPlatform) ? new AMEJBPanel(mAM) : new WebServiceUI(mAM, 1);
        ((PlatformUI) platPanel).setAppModuleEditor(this);

        // Any platform other than JboEjbPlatform, including null, gets the web service panel,
        // since instanceof is false for null.
        DtuWizardPanelDialog aDlg = new DtuWizardPanelDialog(SysIde.getIdeFrame(), null, null, true, false);
        aDlg.setWizardPanel(platPanel);
        // The dialog must not save; the module is saved below only when the dialog is accepted.
        aDlg.doNotSaveObject();
        aDlg.setAutoSize(true);

        if (aDlg.showDialog())
        {
          // The module is saved before the remote code is generated from it.
          DtuUtil.saveObject(null, mAM, false, false, false);
          AMRemotePanel.generateRemoteCode(SysIde.getIdeFrame(), mAM);
          return true;
        }
      }
      catch (Exception ex)
      {
        ex.printStackTrace();
        return false;
      }

    return false;
  }

  public JboAppModule getCurrentAppModule()
  {
    return mAM;
  }

  /**
   * Returns the copy taken by saveClone in doCmd.
   */
  public JboAppModule getOriginalAppModule()
  {
    return (JboAppModule)mOrigObject;
  }
}
