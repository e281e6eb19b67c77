/*
 * Table command that deletes the selected business event definitions from an entity and cannot be
 * undone. It captures the table's selected rows when it is constructed, so doCmd removes those
 * rows even if the selection changes later. The save and the regeneration of the event definition
 * output run inside one IDE transaction, which is aborted if anything throws.
 */
package oracle.jbo.dt.jdevx.ui.editors.entity;

import java.util.ArrayList;

import javax.swing.SwingUtilities;

import oracle.jbo.dt.jdevx.ui.editors.common.JeoIdeTableCommand;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecTable;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.ui.main.DtuUtil;

class EoeRemoveDefCommand extends JeoIdeTableCommand
{
  protected JboBaseObject mSaveObj;
  protected JboEntity mObj;
  protected ArrayList mVals;
  protected int[] mRows;


  public EoeRemoveDefCommand(JboBaseObject saveObj, JboEntity obj, ArrayList vals, EoeBusEventsDefs p)
  {
    super(saveObj, p.mPage, p.mTable, EoeRemoveDefCommand.class.getName(), Res.getString(Res.BUSEVENTS_DEF_DELETE_COMMAND));
    mSaveObj = saveObj;
    mObj = obj;
    mVals = vals;
    mRows = p.mTable.getSelectedRows();
    mbUndoable = false;
  }

  public boolean doCmd()
  {
    // A null entity or an empty value list returns false before anything is changed.
    if( mObj == null || mVals.size() <= 0 )
    {
      return false;
    }
    else
    {
      try
      {
        // saveClone runs before any change, so it captures the entity's state before the removal.
        saveClone();

        // remove it from the DEFs array
        mObj.getBusEventSupport().removeEventDefs(mRows);
        // The transaction opens only after the rows are removed in memory and covers the save and
        // the EDL regeneration.
        mObj.getSysObject().beginIdeTransaction(Res.getString(Res.BUSEVENTS_DEF_DELETE_COMMAND));
        DtuUtil.saveObject(null, mSaveObj, false, false, false);
        // next, regenerate the EDL
        mObj.getBusEventSupport().createEDL();
        mObj.getSysObject().finishIdeTransaction();
        // The removed values are kept as the undo selection.
        mUndoSelection = mVals;

        final JecTable table = mTable;
        // Deferred until the current event has been handled: if the table now has no rows and
        // still has focus, focus moves to the previous component.
        SwingUtilities.invokeLater(new Runnable()
        {
          public void run ()
          {
            if (table.hasFocus () && table.getRowCount() <= 0)
            {
              // The table is empty now, so move the focus to the
              // previous focusable component
              table.transferFocusBackward();
            }
          }
       });

      return true;
    }
    catch(Exception ex)
    {
      mObj.getSysObject().abortIdeTransaction();
      ex.printStackTrace();
    }
    return false;
    }
  }
}
