/*
 * Deletes the given view accessors from a view through VoeViewAccessorPage.doDeleteViewAccessor,
 * after saving a clone, and keeps the deleted list as the undo selection.
 */
package oracle.jbo.dt.jdevx.ui.editors.view;

import java.util.ArrayList;

import oracle.jbo.dt.jdevx.ui.editors.common.JeoIdeTableCommand;
import oracle.jbo.dt.objects.JboObject;

class VoeRemoveViewAccessorCommand extends JeoIdeTableCommand
{
  public VoeRemoveViewAccessorCommand(JboObject vo, ArrayList attrs, 
    VoeViewAccessorPage pg)
  {
    super(vo, pg, pg.mViewAccessorTable, 
      VoeRemoveViewAccessorCommand.class.getName(),
      Res.getString(Res.DELETE_VIEW_ACCESSOR_COMMAND));
    mVO = vo;
    mAttrs = attrs;
  }
  
  public boolean doCmd()
  {
    // An empty accessor list does nothing and returns false.
    if(mVO != null && mAttrs.size() > 0)
    {
      try
      {
        saveClone();
        VoeViewAccessorPage.doDeleteViewAccessor(mVO, mAttrs);
        mUndoSelection = mAttrs;
        return true;
      }
      catch(Exception ex)
      {
        ex.printStackTrace();
      }
    }
    return false;
  }
  
  protected JboObject mVO;
  protected ArrayList mAttrs;
}
