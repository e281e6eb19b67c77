/*
 * Option page that hosts IDSJavaOptionPanel with a null wizard dialog; getClassesLabel uses the
 * Java settings label, while initSettings uses the class settings label and tooltip.
 */
package oracle.jbo.dt.jdevx.ui.idesettings;

import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;

/**
 * Option panel for generating Java classes.
 */
public final class IDSOptionJava extends IDSOptionPanel
{
  public IDSOptionJava() { super(); }

  public DtuWizardPanel createPanel() {
    return new IDSJavaOptionPanel(null);
  }

  public static String getClassesLabel() {
    return Res.getString(Res.JAVA_SETTINGS_LABEL);
  }

  public static void initSettings(IDSOptionSettings settings) {
    settings.setShortLabel(Res.getString(Res.CLASSES_SETTINGS_LABEL));
    settings.setToolTipText(Res.getString(Res.CLASSES_SETTINGS_TOOLTIP));
    settings.setIconString("NodeJPX.gif");
  }
}
