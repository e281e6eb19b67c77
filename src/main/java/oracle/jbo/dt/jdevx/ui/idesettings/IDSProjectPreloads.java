/*
 * Project settings page for preloads, backed by a PKPreloadPanel created with no application. The
 * cast fixes which constructor receives the null. The base class later enters the panel with the
 * shared app.
 */
package oracle.jbo.dt.jdevx.ui.idesettings;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.pkg.PKPreloadPanel;

public class IDSProjectPreloads extends IDSProjectSettingsPanel
{
  /** Creates a new instance. */
  public IDSProjectPreloads()
  {
  }

  public DtuWizardPanel createPanel()
  {
    return new PKPreloadPanel((JboApplication) null);
  }

  public static String getLabel()
  {
      return PKPreloadPanel.getLabel();
  }

  public static void initSettings(IDSOptionSettings settings)
  {
      settings.setShortLabel(getLabel());
      settings.setToolTipText(Res.getString(Res.PRELOADS_SETTINGS_TOOLTIP));
      settings.setIconString("NodeJPX.gif");
  }
}
