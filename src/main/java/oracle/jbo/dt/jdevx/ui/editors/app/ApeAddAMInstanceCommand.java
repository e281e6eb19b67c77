/*
 * Undoable table command that opens a dialog for adding an application module usage to the
 * application and then selects the rows the dialog added. The command snapshots the table rows,
 * runs the modal dialog, saves the application, and compares the row list after the dialog with
 * the snapshot by object identity. The new rows become the redo selection and are selected in the
 * instances table.
 */
package oracle.jbo.dt.jdevx.ui.editors.app;

import java.util.ArrayList;

import oracle.jbo.dt.jdevx.ui.editors.common.JeoIdeTableCommand;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.ui.module.AMUsagePanel;

class ApeAddAMInstanceCommand extends JeoIdeTableCommand
{
  protected JboApplication         mApp;
  /**
   * The scope panel that issued the command; its table and shared scope value decide where rows
   * are compared and which scope the dialog adds.
   */
  protected ApeAppModuleInstances  mTbl;
  
  public ApeAddAMInstanceCommand(JboApplication app,
                                 ApeAppModulePage pg,
                                 ApeAppModuleInstances tbl)
  {
    // The command is bound to this panel's own table, so the application scope and the session
    // scope each get a separate command.
    super(app, pg, tbl.mAMInstanceTable, 
          ApeAddAMInstanceCommand.class.getName(),
          Res.getString(Res.ADD_AM_INSTANCES_COMMAND));
    mApp = app;
    mTbl = tbl;
  }

  public boolean doCmd()
  {
    if(mApp != null)
    {
      try
      {
        // Must run before anything changes, so that undo can restore the state from before the
        // dialog.
        saveClone();  // for undo/redo
        // The list is cloned before the dialog opens, so the snapshot keeps the old row references
        // even if the table replaces or edits its list.
        ArrayList oldList = (ArrayList) mTbl.mAMInstanceTable.getRowObjects().clone();
        DtuWizardPanelDialog aDlg = new DtuWizardPanelDialog(SysIde.getIdeFrame(), 
                                                   null, null, true, false); 
        AMUsagePanel addAMPanel = new AMUsagePanel(null, mApp, mTbl.mSharedScope);
        aDlg.setWizardPanel(addAMPanel);
        aDlg.doNotSaveObject();
        // A cancelled dialog ends the command before the save, and reports false to the invoker.
        if(!aDlg.showDialog())
          return false;
        DtuUtil.saveObject(null, mApp, false, false, false); // save object now...
        
        // The undo selection stays empty, while the redo selection collects the added rows.
        mUndoSelection = new ArrayList();
        mRedoSelection = new ArrayList();
        ArrayList newList = (ArrayList) mTbl.mAMInstanceTable.getRowObjects().clone();
        // select the rows added by the dialog
        for(int i = 0; i < newList.size(); i++)
        {
          Object obj = newList.get(i);
          boolean bFound = false;
          for(int j = 0; j < oldList.size(); j++)
          {
            Object oldObj = oldList.get(j);
            if(oldObj == obj)
            {
              bFound = true;
              break;
            }
          }
          if(!bFound)
          {
            mRedoSelection.add(obj);
          }
        }
        mTbl.mAMInstanceTable.restoreSelection2(mRedoSelection);
        return true;
      }
      catch (Exception ex)
      {
        // Any failure is printed and falls through to return false, so the command is reported as
        // not done.
        ex.printStackTrace();
      }
    }
    return false;
  }
}
