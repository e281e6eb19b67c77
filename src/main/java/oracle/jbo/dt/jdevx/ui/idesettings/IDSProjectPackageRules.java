/*
 * Project settings page for package rules, backed by a DtmPackageRulesPanel. onEntry gives the
 * panel the application only when one is present, then lets the base entry logic enter or disable
 * it. doApply returns the base result unchanged. Its label and settings methods use the same
 * resources as the non-project IDSPackageRules page.
 */
package oracle.jbo.dt.jdevx.ui.idesettings;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.misc.DtmPackageRulesPanel;

public class IDSProjectPackageRules extends IDSProjectSettingsPanel
{
  /** Creates a new instance of IDSProjectPackageRules */
  public IDSProjectPackageRules()
  {
  }

  public DtuWizardPanel createPanel()
  {
    return new DtmPackageRulesPanel(null, app);
  }

  public void onEntry(JboApplication app)
  {
    DtmPackageRulesPanel pkgPanel = (DtmPackageRulesPanel)panel;
    // With a null app the panel keeps whatever application it had, and the base onEntry then
    // disables it.
    if (app != null)
    {
      pkgPanel.setApplication(app);
    }
    super.onEntry(app);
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
