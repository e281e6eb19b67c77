package oracle.jbo.dt.jdevx.ui.idesettings;

import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;

/**
 * Option panel for general options.
 */
public class IDSOptionGeneral extends IDSOptionPanel
{
  public IDSOptionGeneral() { super(); }

  /**
   * The panel is built with a null dialog, outside any wizard.
   */
  public DtuWizardPanel createPanel() {
    IDSGeneralOptionPanel javaPanel = new IDSGeneralOptionPanel(null);
    return javaPanel;
  }

  public static String getClassesLabel() {
    return Res.getString(37);
  }

  /**
   * The short label shares string 37 with getClassesLabel.
   */
  public static void initSettings(IDSOptionSettings settings) {
    settings.setShortLabel(Res.getString(37));
    settings.setToolTipText(Res.getString(38));
    settings.setIconString("NodeJPX.gif");
  }
}
