/*
 * A table command that creates a business event definition for an entity. It opens the edit dialog
 * on a new definition and adds the definition to the save object's event support. It then saves
 * and regenerates the EDL inside one IDE transaction and selects the new row. The page and table
 * come from the EoeBusEventsDefs header that is passed in.
 */
package oracle.jbo.dt.jdevx.ui.editors.entity;

import oracle.jbo.dt.jdevx.ui.editors.common.JeoIdeTableCommand;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboBusEventDef;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.ui.entity.BusEventsPanel;
import oracle.jbo.dt.ui.main.DtuUtil;

class EoeAddDefCommand extends JeoIdeTableCommand
{
  protected JboBaseObject mSaveObj;
  protected JboEntity mObj;
  protected EoeBusEventsDefs mTableHeader;

  public EoeAddDefCommand(JboBaseObject saveObj, JboEntity obj, EoeBusEventsDefs header)
  {
    super(saveObj, header.mPage, header.mTable, EoeAddDefCommand.class.getName(),
      Res.getString(Res.BUSEVENTS_DEF_ADD_COMMAND));
    this.mSaveObj = saveObj;
    this.mObj = obj;
    this.mTableHeader = header;
    this.mbUndoable = false;
  }

  public boolean doCmd()
  {
    // With no entity, nothing happens and false is returned.
    if (this.mObj != null)
      try
      {
        saveClone();
        JboBusEventDef eventDef = new JboBusEventDef();
        // A null result returns false before anything is added or a transaction is begun.
        JboBusEventDef val = BusEventsPanel.invokeDefEditPanel((JboEntity)this.mSaveObj, 
          eventDef);
        if (val == null)
          return false;
        ((JboEntity)this.mSaveObj).getBusEventSupport().addEventDef(eventDef);
        this.mObj.getSysObject().beginIdeTransaction(Res.getString(Res.BUSEVENTS_DEF_ADD_COMMAND));
        DtuUtil.saveObject(null, this.mSaveObj, false, false, false);
        this.mObj.getBusEventSupport().createEDL();
        this.mObj.getSysObject().finishIdeTransaction();
        this.mTableHeader.mTable.setSelection(val);
        // The new row's selection is kept as the redo selection.
        this.mRedoSelection = this.mTableHeader.mTable.saveSelection();
        return true;
      }
      catch (Exception ex)
      {
        this.mObj.getSysObject().abortIdeTransaction();
        ex.printStackTrace();
      }
    return false;
  }
}
