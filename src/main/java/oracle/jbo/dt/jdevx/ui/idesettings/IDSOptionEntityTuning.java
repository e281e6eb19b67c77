package oracle.jbo.dt.jdevx.ui.idesettings;

import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;

/**
 * Option panel for entity tuning options
 */
public class IDSOptionEntityTuning extends IDSOptionPanel
{
  public IDSOptionEntityTuning() { super(); }

  /**
   * The panel is built with a null dialog, outside any wizard.
   */
  public DtuWizardPanel createPanel() {
    IDSEntityTuningPanel javaPanel = new IDSEntityTuningPanel(null);
    return javaPanel;
  }

  public static String getClassesLabel() {
    return Res.getString(54);
  }

  /**
   * The short label shares string 54 with getClassesLabel.
   */
  public static void initSettings(IDSOptionSettings settings) {
    settings.setShortLabel(Res.getString(54));
    settings.setToolTipText(Res.getString(55));
    settings.setIconString("NodeJPX.gif");
  }
}
