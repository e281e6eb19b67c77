/*
 * Runs attribute editing of a view link as a table command: it snapshots the link, opens a wizard
 * dialog on it, and on acceptance saves the link and works out which attribute rows to reselect on
 * redo. doCmd returns false only when the link is null or an exception is thrown; it returns true
 * both when the dialog is accepted and when it is cancelled.
 */
package oracle.jbo.dt.jdevx.ui.editors.viewlink;

import java.util.ArrayList;

import oracle.jbo.dt.jdevx.ui.editors.assoc.AseMainPage;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoIdeTableCommand;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.ui.viewlink.VLMainPanel;

class VleEditAttributesCommand extends JeoIdeTableCommand {

  protected  JboViewLink     mAssoc;

  /////////////////////////////////////////////////////////////////////////
  // constructor
  public VleEditAttributesCommand(JboViewLink as, VleMainPage pg)
  {
    // Hands the base command the page's attribute table and uses the Edit Attributes text as the
    // command name, the same text that titles the panel below.
    super(as, pg, pg.mAttrTable, VleEditAttributesCommand.class.getName(), Res.getString(Res.EDIT_ATTRIBUTES_COMMAND));

    mAssoc = as;
  }

  @Override
  public boolean doCmd()
  {
    if (mAssoc != null)
    {

      try
      {
        // Runs first, before listeners are removed and before any edit is made through the dialog.
        saveClone();
        // Listeners stay off while the dialog runs. The cancel branch and the error path below put them back.
        mAssoc.removeListeners();

        VleMainPage pg = (VleMainPage)mPage;

        // If this check throws, the catch below restores listeners and doCmd returns false, so no
        // dialog opens.
        mAssoc.checkSourceControlCheckOut();

        DtuWizardPanelDialog    aDlg =
        new DtuWizardPanelDialog(SysIde.getIdeFrame(), null, null, true, false);

        VLMainPanel panel = new VLMainPanel(null, mAssoc, Res.getString(Res.EDIT_ATTRIBUTES_COMMAND));
        panel.setOriginalObject((JboViewLink)mOrigObject);
        aDlg.setWizardPanel(panel);
        aDlg.setWizardSize(800,500);

        // The dialog is told not to save, which leaves the one save here to the accepted branch
        // below.
        aDlg.doNotSaveObject();
        if (aDlg.showDialog())
        {
          DtuUtil.saveObject (null, mAssoc, false, true, false);

          JboViewLink origAssoc = (JboViewLink)mOrigObject;
          JboViewLink assoc = (JboViewLink)mObject;
          // The original and edited source and destination attribute lists are gathered so
          // findAttrSelection can compare them against the rows of the page's attribute table.
          ArrayList origSrcAttrs = origAssoc.getSrcEnd().getAttributes();
          ArrayList origDstAttrs = origAssoc.getDstEnd().getAttributes();
          ArrayList srcAttrs = assoc.getSrcEnd().getAttributes();
          ArrayList dstAttrs = assoc.getDstEnd().getAttributes();

          // A fresh list on each run, filled in place by findAttrSelection, so a redo sees only
          // this run's selection.
          mRedoSelection = new ArrayList();
          AseMainPage.findAttrSelection(pg.mAttrTable, srcAttrs, dstAttrs, origSrcAttrs, origDstAttrs, mRedoSelection);
        }
        else
        {
          mAssoc.addListeners();
        }

      }
      catch (Exception ex)
      {
        ex.printStackTrace();
        mAssoc.addListeners();
        
        return false;
      }
      return true;
    }
    else
    {

      return false;
    }
  }
}
