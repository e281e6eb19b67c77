/*
 * Edits the view accessor that is selected in the owning page's accessor table, run as an IDE
 * table command. doCmd calls saveClone before it asks the accessor panel to edit. It returns false
 * for a null object, a null selection, a panel edit that reports false, or any exception, which is
 * printed.
 */
package oracle.jbo.dt.jdevx.ui.editors.view;

import java.util.ArrayList;

import oracle.jbo.dt.jdevx.ui.editors.common.JeoIdeTableCommand;
import oracle.jbo.dt.objects.JboObject;
import oracle.jbo.dt.objects.JboViewAccessor;
import oracle.jbo.dt.ui.view.ViewAccessorPanel;

class VoeEditViewAccessorCommand extends JeoIdeTableCommand {

     protected JboObject mVO;

    public VoeEditViewAccessorCommand(JboObject vo, VoeViewAccessorPage pg) {
        super(vo, pg, pg.mViewAccessorTable, VoeEditViewAccessorCommand.class.getName(),
              Res.getString(Res.EDIT_VIEW_ACCESSOR_COMMAND));
        mVO = vo;
    }
    
    @Override
   public boolean doCmd() {
        if (mVO == null) {
            return false;
        }
        try {
            saveClone();
            ArrayList objs = mPage.getSelectionFromTable (((VoeViewAccessorPage)mPage).mViewAccessorTable, false);
            if (objs == null) {
                return false;
            }
            // Only the first selected accessor is edited. An empty list would throw here, and the
            // catch turns that into false.
            JboViewAccessor vaSel = (JboViewAccessor)objs.get(0);
            if (!ViewAccessorPanel.editViewAccessor (mVO, vaSel)) {
                return false;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }

        return true;
    }
   
}
