/*
 * Project settings page for registered rules, backed by a RegisteredRulesPanel from the pkg.rules
 * package and created with a null argument. initSettings sets the label from that panel, plus the
 * registered-rules tooltip and the shared icon.
 */
package oracle.jbo.dt.jdevx.ui.idesettings;

import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.pkg.rules.RegisteredRulesPanel;

public class IDSProjectRules extends IDSProjectSettingsPanel
{
  /** Creates a new instance of IDSProjectRules */
  public IDSProjectRules()
  {
  }

  public DtuWizardPanel createPanel()
  {
    return new RegisteredRulesPanel(null);
  }

  public static String getLabel()
  {
      return RegisteredRulesPanel.getLabel();
  }

  public static void initSettings(IDSOptionSettings settings)
  {
      settings.setShortLabel(RegisteredRulesPanel.getLabel());
      settings.setToolTipText(Res.getString(Res.REGISTERED_RULES_TOOLTIP));
      settings.setIconString("NodeJPX.gif");
  }
}
