/*
 * Option page that wraps an IDSAMTuningOptionPanel created with a null argument; the static
 * methods give the label, tooltip and icon shown for it in the settings list.
 */
package oracle.jbo.dt.jdevx.ui.idesettings;

import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;

/**
 * Option panel for AM Tuning
 */
public class IDSOptionAppModuleTuning extends IDSOptionPanel
{
  public IDSOptionAppModuleTuning() { super(); }

  public DtuWizardPanel createPanel() {
    return new IDSAMTuningOptionPanel(null);
  }

  public static String getClassesLabel() {
    return Res.getString(Res.AMTUNING_LABEL);
  }

  public static void initSettings(IDSOptionSettings settings) {
    settings.setShortLabel(Res.getString(Res.AMTUNING_LABEL));
    settings.setToolTipText(Res.getString(Res.AMTUNING_TOOLTIP));
    settings.setIconString("NodeJPX.gif");
  }
}
