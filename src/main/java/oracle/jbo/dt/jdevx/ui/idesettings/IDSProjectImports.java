/*
 * Project settings page for imports, backed by a PKImportPanel built with the shared static app.
 * Its initSettings uses the SUBSTITUTE_SETTINGS_TOOLTIP resource for the tooltip.
 */
package oracle.jbo.dt.jdevx.ui.idesettings;

import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.pkg.PKImportPanel;

public class IDSProjectImports extends IDSProjectSettingsPanel
{
  /** Creates a new instance of IDSProjectImports */
  public IDSProjectImports()
  {
  }

  public DtuWizardPanel createPanel()
  {
    return new PKImportPanel(app);
  }

  public static String getLabel()
  {
      return PKImportPanel.getLabel();
  }

  public static void initSettings(IDSOptionSettings settings)
  {
      settings.setShortLabel(getLabel());
      settings.setToolTipText(Res.getString(Res.SUBSTITUTE_SETTINGS_TOOLTIP));
      settings.setIconString("NodeJPX.gif");
  }
}
