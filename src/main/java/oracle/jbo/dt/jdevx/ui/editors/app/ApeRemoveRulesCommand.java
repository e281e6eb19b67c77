/*
 * Undoable table command that deletes the selected validator rules from an application through
 * ApeRulesPage.doDeleteRules, after taking a saveClone snapshot. It records the deleted rules as
 * the undo selection. It returns false without deleting when there is no application or the list
 * is empty, and also returns false when the delete throws.
 */
package oracle.jbo.dt.jdevx.ui.editors.app;

import java.util.ArrayList;

import oracle.jbo.dt.jdevx.ui.editors.common.JeoIdeTableCommand;
import oracle.jbo.dt.objects.JboApplication;

class ApeRemoveRulesCommand extends JeoIdeTableCommand
{
    protected JboApplication mApp;
    protected ArrayList mAttrs;

    public ApeRemoveRulesCommand(JboApplication app, ArrayList attrs, ApeRulesPage pg)
    {
        super(app, pg, pg.mRulesTable, ApeRemoveRulesCommand.class.getName(), Res.getString(Res.DELETE_RULES_COMMAND));
        mApp = app;
        mAttrs = attrs;
    }

    public boolean doCmd()
    {
        if ((mApp == null) || (mAttrs.size() <= 0))
            return false;

        try
        {
            saveClone();
            // doDeleteRules both edits the rule map and saves the application, so no separate save
            // is needed here.
            ApeRulesPage.doDeleteRules(mApp, mAttrs);
            mUndoSelection = mAttrs;
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            return false;
        }

        return true;
    }
}
