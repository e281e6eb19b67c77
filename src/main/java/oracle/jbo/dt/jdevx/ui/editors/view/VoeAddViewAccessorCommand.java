/*
 * Command that opens the view accessor wizard for a view object and records which accessors it
 * added. doCmd keeps the pre-dialog state, checks the object out, saves the table's selection and
 * then shows the dialog. After a confirmed dialog it diffs the accessor lists and passes both
 * selections to JecTableHeaderPanel.saveObject.
 */
package oracle.jbo.dt.jdevx.ui.editors.view;

import java.util.ArrayList;

import oracle.jbo.dt.jdevx.ui.editors.common.JeoIdeTableCommand;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecTableHeaderPanel;
import oracle.jbo.dt.objects.JboObject;
import oracle.jbo.dt.objects.JboViewAccessor;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.ui.view.ViewAccessorPanel;

class VoeAddViewAccessorCommand extends JeoIdeTableCommand {
    protected JboObject mVO;

    public VoeAddViewAccessorCommand(JboObject vo, VoeViewAccessorPage pg) {
        super(vo, pg, pg.mViewAccessorTable, VoeAddViewAccessorCommand.class.getName(),
                Res.getString(Res_en.ADD_VIEW_ACCESSOR_COMMAND));
        mVO = vo;
    }

    @Override
    public boolean doCmd() {
        if (mVO != null) {
            try {
                // Runs before anything changes; the diff below reads the original accessor list
                // from mOrigObject.
                saveClone();
                mVO.checkSourceControlCheckOut();
                DtuWizardPanelDialog aDlg = new DtuWizardPanelDialog(SysIde.getIdeFrame(), null, null, true, false);
                ArrayList undoSel = ((VoeViewAccessorPage) mPage).mViewAccessorTable.saveSelection();
                ViewAccessorPanel panel = new ViewAccessorPanel(mVO.getApplication(), mVO);
                aDlg.setWizardPanel(panel);
                aDlg.doNotSaveObject();
                // If the dialog is cancelled, the command returns false and nothing is saved.
                if (!aDlg.showDialog()) {
                    return false;
                }
                // Select the accessors that were added by the dialog
                mRedoSelection = new ArrayList<>();
                ArrayList accessors = mVO.getViewAccessorList();
                ArrayList origAccessors = ((JboObject) mOrigObject).getViewAccessorList();
                // An accessor counts as added when the original list does not contain it. For
                // example, an original list [A, B] and a current list [A, B, C] give a selection
                // of [C].
                for (int i = 0; i < accessors.size(); i++) {
                    JboViewAccessor va = (JboViewAccessor) accessors.get(i);
                    if (!origAccessors.contains(va)) {
                        mRedoSelection.add(va);
                    }
                }
                JecTableHeaderPanel.saveObject(mVO, null, ((VoeViewAccessorPage) mPage).mViewAccessorTable,
                        Res.getString(Res_en.ADD_VIEW_ACCESSOR_COMMAND), undoSel, mRedoSelection);
                return true;
            } catch (Exception ex) {
                ex.printStackTrace();
                return false;
            }
        }
        // With a null view object there is nothing to do.
        return false;
    }
}
