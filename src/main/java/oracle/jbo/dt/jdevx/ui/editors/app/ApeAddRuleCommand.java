/*
 * Undoable command that asks the user for a new validation rule type, adds it to the application's
 * registered rules, saves the application and selects the new rule in the rules table. It returns
 * false when there is no application, the dialog returns no rule, or an exception occurs.
 */
package oracle.jbo.dt.jdevx.ui.editors.app;

import java.util.ArrayList;
import java.util.HashMap;

import oracle.jbo.dt.jdevx.ui.editors.common.JeoIdeTableCommand;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboValidatorType;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.pkg.rules.VTNamePanel;

class ApeAddRuleCommand extends JeoIdeTableCommand
{
  protected JboApplication    mApp;
  /**
   * Keeps the rule created by the last successful doCmd.
   */
  protected JboValidatorType  mJVT;
  
  public ApeAddRuleCommand(JboApplication app, ApeRulesPage pg)
  {
    super(app, pg, pg.mRulesTable,   
          ApeAddRuleCommand.class.getName(), 
          Res.getString(Res.ADD_RULES_COMMAND));
    mApp = app;
  }

  public boolean doCmd()
  {
    if(mApp != null)
    {
      try
      {
        // Taken before the rules map is changed, so that undo returns to the state from before the
        // add.
        saveClone();  // save for undo/redo support
        HashMap rules = mApp.getRegisteredRules();
        JboValidatorType jvt = 
          VTNamePanel.invokeAddRule(SysIde.getIdeFrame(), mApp, false, rules);
        // A null result means no rule was created, and nothing further is changed.
        if(jvt == null) return false;
        mJVT = jvt;
        String vName   = jvt.getName();
        // Keyed by the rule name, so an existing rule with the same name is replaced, not
        // duplicated.
        rules.put(vName, jvt);
        // The map is written back explicitly after it is changed.
        mApp.setRegisteredRules(rules);  
        DtuUtil.saveObject(null, mApp, false, false, false);
        mRedoSelection = new ArrayList();
        mRedoSelection.add(jvt);
        ((ApeRulesPage) mPage).mRulesTable.restoreSelection2(mRedoSelection);  
        return true;
      }
      catch (Exception ex)
      {
        ex.printStackTrace();
      }
    }
    return false;
  }
}
