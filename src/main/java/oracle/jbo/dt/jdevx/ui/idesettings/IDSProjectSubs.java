/*
 * Project settings page for substitutions, backed by a PKSubsPanel created with null. The base
 * class supplies entry, leave and apply handling with the shared app. initSettings sets the label,
 * the substitution tooltip and the shared icon.
 */
package oracle.jbo.dt.jdevx.ui.idesettings;

import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.pkg.PKSubsPanel;

public class IDSProjectSubs extends IDSProjectSettingsPanel
{
  public IDSProjectSubs()
  {
  }

  public DtuWizardPanel createPanel()
  {
    return new PKSubsPanel(null);
  }

  public static String getLabel()
  {
      return PKSubsPanel.getLabel();
  }
  
  public static void initSettings(IDSOptionSettings settings)
  {
      settings.setShortLabel(getLabel());
      settings.setToolTipText(Res.getString(Res.SUBSTITUTE_SETTINGS_TOOLTIP));
      settings.setIconString("NodeJPX.gif");
  }
}
