/*
 * Creates an override of the view accessor selected in the accessor table. It copies that accessor
 * into a new one owned by the view with a generated name, lets the user edit the copy, and adds
 * the copy to the view and saves only if the edit is accepted.
 */
package oracle.jbo.dt.jdevx.ui.editors.view;

import java.util.ArrayList;

import oracle.jbo.dt.jdevx.ui.editors.common.JeoIdeTableCommand;
import oracle.jbo.dt.objects.JboObject;
import oracle.jbo.dt.objects.JboViewAccessor;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.view.ViewAccessorPanel;

class VoeOverrideViewAccessorCommand extends JeoIdeTableCommand
{
  public VoeOverrideViewAccessorCommand(JboObject vo, VoeViewAccessorPage pg)
  {
    super(vo, pg, pg.mViewAccessorTable, 
          VoeOverrideViewAccessorCommand.class.getName(),
          Res.getString(Res.EDIT_VIEW_ACCESSOR_COMMAND));
    mVO = vo;
  }
  
  public boolean doCmd()
  {
    if(mVO != null)
    {
      try
      {
        // The clone is saved before the selection is read or the view is changed.
        saveClone();
        ArrayList objs = mPage.getSelectionFromTable(((VoeViewAccessorPage)mPage).mViewAccessorTable, false);
        if(objs == null)
        {
          return false;
        }
        // Only the first selected accessor is copied; a null selection or a null first entry ends
        // the command with false.
        JboViewAccessor va = (JboViewAccessor)objs.get(0); 

        if(null == va)
        {
          return false;
        }
        // The copy's name comes from getUniqueChildName, based on the name of the original
        // accessor.
        String newName = mVO.getUniqueChildName(va.getName(), false);
        JboViewAccessor vaCopied = null;
        try
        {
          vaCopied = new JboViewAccessor();
          vaCopied.copyContentFrom(va);
          vaCopied.setName(newName);
          vaCopied.setOwner(mVO);
        }
        catch(Exception ex)
        {
          DtuUtil.errorMessageDialog(null,
          oracle.jbo.dt.ui.view.Res.format(oracle.jbo.dt.ui.view.Res.RENAME_ERROR, vaCopied.getName(), newName), 
          null);
          return false;
        }
        
        
        // If the edit dialog returns false, the copy is dropped and the view is left without it.
        if(!ViewAccessorPanel.editViewAccessor(mVO, vaCopied))
          return false;
        mVO.addViewAccessor(vaCopied);
        DtuUtil.saveObject(null, mVO, false, false, false);
        // The redo selection is left empty.
        mRedoSelection = new ArrayList();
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
}
