/*
 * Edits a view link's accessor properties as an IDE command. doCmd snapshots the link, loads it
 * into the property panel and opens a modal dialog; any exception is printed and doCmd returns
 * false.
 */
package oracle.jbo.dt.jdevx.ui.editors.assoc;

import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPage;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoIdeCommand;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.ui.viewlink.VLPropertyPanel;

class AseEditViewLinkAccessorsCommand extends JeoIdeCommand
{
  protected JboViewLink	mAssoc;

  public AseEditViewLinkAccessorsCommand(JboViewLink as, JeoEditorPage pg)
  {
    super(as, pg, AseEditViewLinkAccessorsCommand.class.getName(), Res.getString(Res.EDIT_ACCESSOR_COMMAND));
    mAssoc = as;
  }

  public boolean doCmd()
  {
    if (mAssoc != null)
    {
      try
      {
        saveClone();

        mAssoc.checkSourceControlCheckOut();

        DtuWizardPanelDialog aDlg = new DtuWizardPanelDialog(SysIde.getIdeFrame(), null, null, true, false);
        VLPropertyPanel        panel = new VLPropertyPanel(null);

        aDlg.setWizardPanel(panel);
        
        panel.enter(mAssoc);
        
        aDlg.doNotSaveObject();

        if (aDlg.showDialog())
        {
          // The panel's values are copied back into the link before saving; on cancel nothing is
          // written, yet doCmd still returns true.
          panel.onFinish(mAssoc);
          DtuUtil.saveObject(null, mAssoc, false, true, false);
        }

        return true;
      }
      catch (Exception ex)
      {
        ex.printStackTrace();
      }
    }

	return false;
  }
}
