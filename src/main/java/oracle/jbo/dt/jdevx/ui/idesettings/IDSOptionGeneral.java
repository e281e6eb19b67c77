/*
 * Option page for general settings: createPanel returns an IDSGeneralOptionPanel made with a null
 * argument, and the static methods supply its label, tooltip and icon.
 */
package oracle.jbo.dt.jdevx.ui.idesettings;

import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;

/**
 * Option panel for general options.
 */
public class IDSOptionGeneral extends IDSOptionPanel
{
  public IDSOptionGeneral() { super(); }

  public DtuWizardPanel createPanel() {
    return new IDSGeneralOptionPanel(null);
  }

  public static String getClassesLabel() {
    return Res.getString(Res.GENERAL_LABEL);
  }

  public static void initSettings(IDSOptionSettings settings) {
    settings.setShortLabel(Res.getString(Res.GENERAL_LABEL));
    settings.setToolTipText(Res.getString(Res.GENERAL_TOOLTIP));
    settings.setIconString("NodeJPX.gif");
  }
}
