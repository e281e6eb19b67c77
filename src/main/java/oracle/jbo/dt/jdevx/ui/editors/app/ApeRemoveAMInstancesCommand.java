/*
 * Undoable table command that removes a list of application module references from an application
 * and then saves it. doCmd refuses to act when there is no application or nothing to remove.
 * Before changing anything it takes a saveClone snapshot, and afterwards it records the removed
 * references as the undo selection.
 */
package oracle.jbo.dt.jdevx.ui.editors.app;

import java.util.ArrayList;

import oracle.jbo.dt.jdevx.ui.editors.common.JeoIdeTableCommand;
import oracle.jbo.dt.objects.JboAppModuleReference;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.ui.main.DtuUtil;

class ApeRemoveAMInstancesCommand extends JeoIdeTableCommand
{
    protected JboApplication mApp;
    protected ArrayList mAttrs;
    protected ApeAppModuleInstances mTbl;

    public ApeRemoveAMInstancesCommand(JboApplication app, ArrayList attrs, ApeAppModulePage pg, ApeAppModuleInstances tbl)
    {
        super(app, pg, tbl.mAMInstanceTable, ApeRemoveAMInstancesCommand.class.getName(), Res.getString(Res.DELETE_AM_INSTANCES_COMMAND));
        mApp = app;
        mAttrs = attrs;
    }

    public boolean doCmd()
    {
        // mAttrs must not be null; an empty list ends the command with false before any snapshot
        // is taken.
        if ((mApp == null) || (mAttrs.size() <= 0))
            return false;

        try
        {
            // The snapshot is taken before the first removal so that undo can restore the earlier
            // state.
            saveClone();

            // Remove the selected application module references
            for (int i=0; i<mAttrs.size(); i++)
            {
                JboAppModuleReference amRef = (JboAppModuleReference)mAttrs.get(i);
                mApp.removeAppModuleReference(amRef);
            }

            // A single save after the loop covers all the removals.
            DtuUtil.saveObject(null, mApp, false, false, false);
            mUndoSelection = mAttrs;
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            // Any exception is printed and reported as failure.
            return false;
        }

        return true;
    }
}
