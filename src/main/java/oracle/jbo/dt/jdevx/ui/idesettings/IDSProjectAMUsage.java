/*
 * Project settings page for application module usage. createPanel hands the shared static app,
 * which may be null, to an AMUsageTabPanel. initSettings sets the node's label and icon but no
 * tooltip.
 */
package oracle.jbo.dt.jdevx.ui.idesettings;

import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.module.AMUsageTabPanel;

public final class IDSProjectAMUsage extends IDSProjectSettingsPanel
{
  /** Creates a new instance of IDSProjectAMUsage */
  public IDSProjectAMUsage()
  {
  }

  public DtuWizardPanel createPanel()
  {
      return new AMUsageTabPanel(null, app);
  }

  public static String getLabel()
  {
      return AMUsageTabPanel.getLabel();
  }

  public static void initSettings(IDSOptionSettings settings)
  {
      settings.setShortLabel(getLabel());
      settings.setIconString("NodeJPX.gif");
  }
}
