/*
 * Runs the association's attribute-editing dialog as an undoable table command, then highlights
 * the rows of the editor page that changed. doCmd snapshots the association and opens the
 * attribute panel modally. On OK it saves and compares the new attribute lists with the snapshot
 * to record redo selections, which redoCmd replays and undoCmd clears. The page's many-to-many
 * flag, read before and after the dialog, decides whether the single pair table or the two
 * intersection tables are used. When that flag changes, every row of the new layout is selected
 * instead.
 */
package oracle.jbo.dt.jdevx.ui.editors.assoc;

import java.util.ArrayList;

import oracle.jbo.dt.jdevx.ui.editors.common.JeoIdeTableCommand;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.assoc.ASMainPanel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;

class AseEditAttributesCommand extends JeoIdeTableCommand
{
  protected JboAssociation	mAssoc;
  /**
   * Page flag captured before the dialog opens; redoCmd and undoCmd compare it with mbManyToMany
   * to detect a layout switch.
   */
  protected boolean			mbOrigManyToMany = false;
  protected boolean			mbManyToMany = false;
  
  /**
   * Rows of the left and right intersection tables whose pairs are new after the edit; filled only
   * when the association stays many-to-many.
   */
  protected ArrayList				mRedoSrcInterSelection = null;
  protected ArrayList				mRedoDstInterSelection = null;

  public AseEditAttributesCommand(JboAssociation as, AseMainPage pg)
  {
    super(as, pg, pg.mAttrTable, AseEditAttributesCommand.class.getName(), Res.getString(Res.EDIT_ATTRIBUTES_COMMAND));
    mAssoc = as;
  }

  public boolean doCmd()
  {
    if (mAssoc != null)
    {
      try
      {
        saveClone();

        // Listeners stay detached while the dialog edits the association; the cancel branch and the
        // error path below reattach them.
        mAssoc.removeListeners();

        AseMainPage			pg = (AseMainPage) mPage;      
      
        mbOrigManyToMany = pg.mbManyToMany;

        // An exception here skips the dialog, reaches the catch block, reattaches listeners and
        // makes doCmd return false.
        mAssoc.checkSourceControlCheckOut();

        DtuWizardPanelDialog aDlg = new DtuWizardPanelDialog(SysIde.getIdeFrame(), null, null, true, false);
        ASMainPanel panel = new ASMainPanel(null, mAssoc, Res.getString(Res.EDIT_ATTRIBUTES_COMMAND));

        aDlg.setWizardPanel(panel);
        aDlg.setWizardSize(800, 500);
        aDlg.doNotSaveObject();

        if (aDlg.showDialog())
        {
          // Saving happens only when the dialog returns true; cancel leaves the association
          // unsaved.
          DtuUtil.saveObject(null, mAssoc, false, true, false);
          
          JboAssociation		origAssoc = (JboAssociation)  mOrigObject;
          JboAssociation		assoc = (JboAssociation)  mObject;

          ArrayList				origSrcAttrs = origAssoc.getSrcEnd().getAttributes();
          ArrayList				origDstAttrs = origAssoc.getDstEnd().getAttributes();
          
          ArrayList				srcAttrs = assoc.getSrcEnd().getAttributes();
          ArrayList				dstAttrs = assoc.getDstEnd().getAttributes();

		  mbManyToMany = pg.mbManyToMany;

          if (mbManyToMany)
          {
            if (mbManyToMany != mbOrigManyToMany)
            {
              selectAll(mbManyToMany);
            }
            else
            {
              ArrayList				origSrcInterAttrs = origAssoc.getSrcEnd().getIntersectAttributes();
              ArrayList				origDstInterAttrs = origAssoc.getDstEnd().getIntersectAttributes();
              
              ArrayList				srcInterAttrs = assoc.getSrcEnd().getIntersectAttributes();
              ArrayList				dstInterAttrs = assoc.getDstEnd().getIntersectAttributes();
  
              mRedoSrcInterSelection = new ArrayList();
              mRedoDstInterSelection = new ArrayList();
              
              // Each call clears the table and selects the rows whose pair is absent from the
              // mOrigObject lists; the right table passes intersection attributes first to match
              // its column order.
              AseMainPage.findAttrSelection(pg.mLeftAttrTable, srcAttrs, srcInterAttrs, origSrcAttrs, origSrcInterAttrs, mRedoSrcInterSelection);
              AseMainPage.findAttrSelection(pg.mRightAttrTable, dstInterAttrs, dstAttrs, origDstInterAttrs, origDstAttrs, mRedoDstInterSelection);
            }
          }
          else
          {
            if (mbManyToMany != mbOrigManyToMany)
            {
              selectAll(mbManyToMany);
            }
            else
            {
              mRedoSelection = new ArrayList();
              AseMainPage.findAttrSelection(pg.mAttrTable, srcAttrs, dstAttrs, origSrcAttrs, origDstAttrs, mRedoSelection);
            }
          }
        }
        else
        {
          mAssoc.addListeners();
          // Resetting the flag means redo and undo see no layout switch after a cancel.
          mbManyToMany = mbOrigManyToMany;
        }

        return true;
      }
      catch (Exception ex)
      {
        ex.printStackTrace();
        mAssoc.addListeners();
      }
    }

	return false;
  }
  
  public boolean redoCmd()
  {
    boolean               bRet = super.redoCmd();
    AseMainPage			pg = (AseMainPage) mPage;      

    // After a layout switch every row of the new layout is selected; otherwise the rows recorded
    // by doCmd are reselected.
    if (mbManyToMany != mbOrigManyToMany)
    {
      selectAll(mbManyToMany);
    }
    else if (mbManyToMany)
    {
      pg.mLeftAttrTable.restoreSelection2(mRedoSrcInterSelection);
      pg.mRightAttrTable.restoreSelection2(mRedoDstInterSelection);
    }
    else
    {
      pg.mAttrTable.restoreSelection2(mRedoSelection);
    }
    
    return bRet;
  }

  public boolean undoCmd()
  {
    boolean               bRet = super.undoCmd();
    AseMainPage			pg = (AseMainPage) mPage;      

    // Undo selects all rows of the original layout when the flag changed, otherwise only clears
    // the selection of the current tables.
    if (mbManyToMany != mbOrigManyToMany)
    {
      selectAll(mbOrigManyToMany);
    }
    else if (mbManyToMany)
    {
      pg.mLeftAttrTable.clearSelection();
      pg.mRightAttrTable.clearSelection();
    }
    else
    {
      pg.mAttrTable.clearSelection();
    }
    
    return bRet;
  }
  
  /**
   * Discards both saved per-row selections, then selects every row of the layout chosen by
   * bManyToMany: both intersection tables, or the single pair table.
   */
  protected void selectAll(boolean bManyToMany)
  {
    mUndoSelection = null;
    mRedoSelection = null;

    AseMainPage			pg = (AseMainPage) mPage;      

    if (bManyToMany)
    {
      pg.mLeftAttrTable.addRowSelectionInterval(0, pg.mLeftAttrTable.getRowCount() - 1);
      
      pg.mRightAttrTable.addRowSelectionInterval(0, pg.mRightAttrTable.getRowCount() - 1);
    }
    else
    {
      pg.mAttrTable.addRowSelectionInterval(0, pg.mAttrTable.getRowCount() - 1);
    }    
  }
}
