/*
 * Edits the one selected event definition of an EoeBusEventsDefs table through BusEventsPanel. It
 * then saves the save object and regenerates the event EDL inside one IDE transaction. The command
 * is not undoable and reselects the edited definition afterwards.
 */
package oracle.jbo.dt.jdevx.ui.editors.entity;

import java.util.ArrayList;

import oracle.jbo.dt.jdevx.ui.editors.common.JeoIdeTableCommand;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboBusEventDef;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.ui.entity.BusEventsPanel;
import oracle.jbo.dt.ui.main.DtuUtil;

/**
 * EO business event definition edit command class.
 */
class EoeEditDefCommand extends JeoIdeTableCommand {
  protected JboBaseObject  mSaveObj;

  protected JboEntity mObj;
  protected EoeBusEventsDefs mTableHeader;

  public EoeEditDefCommand(JboBaseObject saveObj,JboEntity obj,EoeBusEventsDefs p) {
    // The page and table are taken from the EoeBusEventsDefs panel, whose mTable doCmd reads again
    // for the selection.
    super(saveObj, p.mPage, p.mTable, EoeEditDefCommand.class.getName(), Res.getString(Res.BUSEVENTS_DEF_EDIT_COMMAND));
    mSaveObj=saveObj;
    mObj=obj;
    mTableHeader=p;
    mbUndoable=false;
  }

  public boolean doCmd() {
    if(mObj!=null) {
      ArrayList vals=mPage.getSelectionFromTable(mTableHeader.mTable,false);
      // With zero or several selected definitions nothing changes and false is returned.
      if(vals.size()==1) {
        try {
          saveClone();
          JboBusEventDef eventDef=(JboBusEventDef)vals.get(0);
          JboBusEventDef val=BusEventsPanel.invokeDefEditPanel((JboEntity)mSaveObj,eventDef);
          // A null result means the edit was cancelled, so the command returns before any
          // transaction starts.
          if(val==null)
            return false;
          // The save and createEDL run in one transaction; any exception aborts it and the command
          // returns false.
          mObj.getSysObject().beginIdeTransaction(Res.getString(Res.BUSEVENTS_DEF_EDIT_COMMAND));
          DtuUtil.saveObject(null, mSaveObj, false, false, false);
          mObj.getBusEventSupport().createEDL();
          mObj.getSysObject().finishIdeTransaction();
          // The returned definition is reselected and recorded as the redo selection.
          mTableHeader.mTable.setSelection(val);
          mRedoSelection=mTableHeader.mTable.saveSelection();
          return true;
        } catch(Exception ex) {
          mObj.getSysObject().abortIdeTransaction();
          ex.printStackTrace();
        }
      }
    }
    return false;
  }
}
