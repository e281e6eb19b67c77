/*
 * Option page for object naming rules: createPanel builds the object naming rules panel with two
 * null arguments, and the static methods give the label, tooltip and icon shown in the settings
 * list.
 */
package oracle.jbo.dt.jdevx.ui.idesettings;

import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.misc.DtmObjectNamingRulesPanel;

/**
 * Option panel for object naming rules.
 */
public class IDSObjectNamingRules extends IDSOptionPanel
{
  public DtuWizardPanel createPanel() {
    return new DtmObjectNamingRulesPanel(null,null);
  }

  /**
   * Passes the superclass result through unchanged.
   */
  protected boolean doApply() {
    if (super.doApply()) {
      return true;
    }
    return false;
  }

  public static String getClassesLabel() {
    return Res.getString(Res.OBJECT_NAMING_RULES_LABEL);
  }

  public static void initSettings(IDSOptionSettings settings) {
    settings.setShortLabel(Res.getString(Res.OBJECT_NAMING_RULES_LABEL));
    settings.setToolTipText(Res.getString(Res.OBJECT_NAMING_RULES_TOOLTIP));
    settings.setIconString("NodeJPX.gif");
  }
}
