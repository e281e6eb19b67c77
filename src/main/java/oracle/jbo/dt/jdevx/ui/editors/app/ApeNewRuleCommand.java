/*
 * Adds a validation rule class to the application from the rules page. doCmd shows the new-rule
 * dialog and stores the returned validator type in the registered rules map under its name. It
 * then saves the application and selects the new rule in the rules table.
 */
package oracle.jbo.dt.jdevx.ui.editors.app;

import java.util.ArrayList;
import java.util.HashMap;

import oracle.jbo.dt.jdevx.ui.editors.common.JeoIdeTableCommand;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboValidatorType;
import oracle.jbo.dt.ui.main.DtuMenuManager;
import oracle.jbo.dt.ui.main.DtuUtil;

/**
 * Command we use when adding a new rule to the application.
 */
class ApeNewRuleCommand extends JeoIdeTableCommand
{
  protected JboApplication mApp;
  protected JboValidatorType    mJVT;
  
  public ApeNewRuleCommand(JboApplication app, ApeRulesPage pg)
  {
    super(app, pg, pg.mRulesTable, 
          ApeNewRuleCommand.class.getName(), 
          Res.getString(Res.NEW_RULES_COMMAND));
    mApp = app;
    // The command is marked as not undoable.
    mbUndoable = false;
  }
  
  public boolean doCmd()
  {
    if (mApp != null)
    {
      try
      {
        saveClone();
        HashMap rules = mApp.getRegisteredRules();
        JboValidatorType jvt = DtuMenuManager.getInstance().invokeNewRuleClassDialog(mApp, rules);
        // A cancelled dialog returns null, so the command reports no change and nothing is saved.
        if (jvt == null)
          return false;
         
        mJVT = jvt;
        String vName = jvt.getName();
        // A rule with the same name already in the map is replaced.
        rules.put(vName, jvt);
        mApp.setRegisteredRules(rules);
        DtuUtil.saveObject(null, mApp, false, false, false);
         
        // The new rule becomes the selection restored in the rules table.
        mRedoSelection = new ArrayList();
        mRedoSelection.add(jvt);
        ((ApeRulesPage)mPage).mRulesTable.restoreSelection2(mRedoSelection);

        return true;
      }
      catch (Exception ex)
      {
        ex.printStackTrace();
        return false;
      }
    }
    return false;
  }
}
