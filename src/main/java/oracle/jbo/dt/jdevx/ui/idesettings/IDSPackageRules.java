/*
 * Supplies the package-rules options page. createPanel builds a DtmPackageRulesPanel with no
 * application. doApply passes on the superclass result unchanged. The static initSettings gives a
 * settings node the package-rules label, tooltip and the NodeJPX icon.
 */
package oracle.jbo.dt.jdevx.ui.idesettings;

import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.misc.DtmPackageRulesPanel;

public class IDSPackageRules extends IDSOptionPanel
{
  /** Creates a new instance of IDSPackageRules */
  public IDSPackageRules()
  {
  }

  public DtuWizardPanel createPanel()
  {
    return new DtmPackageRulesPanel(null, null);
  }

  protected boolean doApply()
  {
    if (!super.doApply())
      return false;
    return true;
  }

  public static String getClassesLabel()
  {
      return Res.getString(Res.PACKAGE_RULES_LABEL);
  }

  public static void initSettings(IDSOptionSettings settings)
  {
      settings.setShortLabel(Res.getString(Res.PACKAGE_RULES_LABEL));
      settings.setToolTipText(Res.getString(Res.PACKAGE_RULES_TOOLTIP));
      settings.setIconString("NodeJPX.gif");
  }
}
