package oracle.jbo.dt.jdevx.ui.editors.appmodule;

import java.util.ArrayList;

import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPage;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoIdeCommand;
import oracle.jbo.dt.objects.JboAppModule;

/**
 * Removes deploy platforms from an AM; it cannot be undone.
 */
class AmeRemoveRemoteCommand extends JeoIdeCommand {
    protected JboAppModule    mAM;
    protected ArrayList      mRemotes;

    /**
     * Constructor
     */
    public AmeRemoveRemoteCommand(JboAppModule am, ArrayList insts, 
                                    JeoEditorPage pg) {
        super(am, pg, AmeRemoveRemoteCommand.class.getName(), 
                                           Res.getString(Res.DELETE_REMOTE_COMMAND));
        mAM          = am;
        mRemotes     = insts;
        // Not undoable because doDeleteRemote saves the AM as soon as the platforms are removed.
        mbUndoable   = false;
    }


    /**
     * Do the work of the command
     */
    public boolean doCmd() {
        // A null AM or an empty list does nothing and returns false.
        if ((mAM == null) || (mRemotes.size() <= 0))
            return false;

        try {
            // The clone is taken before removal.
            saveClone();
            // remove the Remote configurations from the application module
            AmeRemote.doDeleteRemote(mAM, mRemotes);
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }


    /**
     * Not undoable: the application module is saved right away on delete.
     */
}
