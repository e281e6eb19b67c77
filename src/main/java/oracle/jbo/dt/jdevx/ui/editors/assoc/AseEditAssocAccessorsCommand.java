/*
 * Edits an association's accessors in a wizard dialog and saves the association when the dialog is
 * accepted.
 */
package oracle.jbo.dt.jdevx.ui.editors.assoc;

import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPage;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoIdeCommand;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.assoc.ASPropertyPanel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;

class AseEditAssocAccessorsCommand extends JeoIdeCommand
{
  protected JboAssociation mAssoc;

  public AseEditAssocAccessorsCommand(JboAssociation as, JeoEditorPage pg)
  {
    super(as, pg, AseEditAssocAccessorsCommand.class.getName(), Res.getString(Res.EDIT_ACCESSOR_COMMAND));
    mAssoc = as;
  }

  @Override
  public boolean doCmd()
  {
    if (mAssoc != null)
    {
      try
      {
        // A clone is saved and the source-controlled file is checked out before the dialog can
        // change anything.
        saveClone();
        mAssoc.checkSourceControlCheckOut();
        DtuWizardPanelDialog aDlg = new DtuWizardPanelDialog(SysIde.getIdeFrame(), null, null, true, false);
        ASPropertyPanel panel = new ASPropertyPanel(null);
        aDlg.setWizardPanel(panel);

        panel.enter(mAssoc);
        panel.getBehaviorPanel().setVisible(false); // hide the behavior panel
        // The dialog does not save by itself; the object is saved only after onFinish applies the
        // panel's values, and a cancelled dialog still returns true.
        aDlg.doNotSaveObject();      
        if (aDlg.showDialog())
        {
          panel.onFinish(mAssoc);
          DtuUtil.saveObject(null, mAssoc, false, true, false);
        }
        return true; 
      }
      catch (Exception ex)
      {
        // Any failure is printed and reported as false, as is a null association.
        ex.printStackTrace();
        return false;
      }
    }
    return false;
  }

}
