/*
 * Undoable command that removes a given list of attributes from a domain and saves it, handing the
 * removal itself to DoeAttributesPage.doDeleteAttributes.
 */
package oracle.jbo.dt.jdevx.ui.editors.domain;

import java.util.ArrayList;

import oracle.jbo.dt.jdevx.ui.editors.common.JeoIdeTableCommand;
import oracle.jbo.dt.objects.JboDomain;

// ---------------------------------------------------------------------
// ---    File: DoeRemoveAttributesCommand.java
// ---------------------------------------------------------------------
/**
 *  Allows to remove attributes from an ADF Domain.
 */
class DoeRemoveAttributesCommand extends JeoIdeTableCommand
{
  protected JboDomain mDO;
  protected ArrayList mAttrs;

  public DoeRemoveAttributesCommand( JboDomain dox,
                                     ArrayList attrs,
                                     DoeAttributesPage pg)
  {
    super(dox, pg, pg.mAttrTable, DoeRemoveAttributesCommand.class.getName(),
          Res.getString(Res.DELETE_ATTRIBUTES_COMMAND));
    mDO = dox;
    mAttrs = attrs;
  }

  public boolean doCmd()
  {
    // An empty list returns false without touching the domain. mAttrs must be non-null whenever
    // mDO is set, because its size is read then.
    if (  mDO != null && mAttrs.size() > 0 )
    {
      try
      {
        saveClone();
        DoeAttributesPage.doDeleteAttributes(mDO, mAttrs);
        // The removed attributes become the undo selection, so undoing reselects them.
        mUndoSelection = mAttrs;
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
