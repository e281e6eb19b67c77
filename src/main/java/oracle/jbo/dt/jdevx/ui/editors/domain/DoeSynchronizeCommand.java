/*
 * Undoable command that shows the synchronize dialog for a domain. When the dialog reports the
 * domain as changed, it saves the domain, selects all of its attributes in the attribute table and
 * keeps that list as the redo selection.
 */
package oracle.jbo.dt.jdevx.ui.editors.domain;

import java.util.ArrayList;

import oracle.jbo.dt.jdevx.ui.editors.common.JeoIdeTableCommand;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.SyncPanel;

// ---------------------------------------------------------------------
// ---    File: DoeSynchronizeCommand.java
// ---------------------------------------------------------------------
/**
 *  Command used to synchronize the ADF Domain with the database.
 */
class DoeSynchronizeCommand extends JeoIdeTableCommand
{
  protected JboDomain mDO;

  public DoeSynchronizeCommand( JboDomain dox,
                                DoeAttributesPage pg)
  {
    super(dox, pg, pg.mAttrTable, DoeSynchronizeCommand.class.getName(),
          Res.getString(Res.SYNCHRONIZE_COMMAND));
    mDO = dox;
  }

  public boolean doCmd()
  {
    if (  mDO != null )
    {
      try
      {
        saveClone();
        SyncPanel panel = SyncPanel.showDialog(mDO, null, SysIde.getIdeFrame());
        // A null panel or an unchanged domain ends the command with false, and nothing is saved.
        if ( panel == null || !panel.isJboObjectDirty() )
            return false;
  
        // The domain is saved before its attribute list is read for the selection.
        DtuUtil.saveObject(null, mDO, false, false, false);
        // Redo selection is a copy of the domain's attributes list and is applied to the table.
        mRedoSelection = new ArrayList(mDO.getAttributesList());
        ((DoeAttributesPage)mPage).mAttrTable.restoreSelection2(mRedoSelection);
        return true;
      } catch (Exception ex)
      {
        ex.printStackTrace();
        return false;
      }
    } else
      
      return false;
  }
}
