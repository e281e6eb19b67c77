/*
 * Option page for entity tuning: createPanel returns an IDSEntityTuningPanel made with a null
 * argument, and the static methods supply its label, tooltip and icon.
 */
package oracle.jbo.dt.jdevx.ui.idesettings;

import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;

/**
 * Option panel for entity tuning options
 */
public class IDSOptionEntityTuning extends IDSOptionPanel
{
  public IDSOptionEntityTuning() { super(); }

  public DtuWizardPanel createPanel() {
    return new IDSEntityTuningPanel(null);
  }

  public static String getClassesLabel() {
    return Res.getString(Res.ENTITY_TUNING_LABEL);
  }

  public static void initSettings(IDSOptionSettings settings) {
    settings.setShortLabel(Res.getString(Res.ENTITY_TUNING_LABEL));
    settings.setToolTipText(Res.getString(Res.ENTITY_TUNING_TOOLTIP));
    settings.setIconString("NodeJPX.gif");
  }
}
