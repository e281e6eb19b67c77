/*
 * Option page for custom hints: createPanel builds a DtmCustomHintsPanel, and initSettings fills
 * in the short label, tooltip and the NodeJPX.gif icon that the other option pages also use.
 */
package oracle.jbo.dt.jdevx.ui.idesettings;

import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.misc.DtmCustomHintsPanel;

/**
 * Option panel for Custom hints.
 */
public class IDSOptionCustomHints extends IDSOptionPanel
{
  public IDSOptionCustomHints() { super(); }

  public DtuWizardPanel createPanel() {
    return new DtmCustomHintsPanel();
  }

  public static String getClassesLabel() {
    return Res.getString(Res.CUSTOM_HINTS_LABEL);
  }

  public static void initSettings(IDSOptionSettings settings) {
    settings.setShortLabel(Res.getString(Res.CUSTOM_HINTS_LABEL));
    settings.setToolTipText(Res.getString(Res.CUSTOM_HINTS_TOOLTIP));
    settings.setIconString("NodeJPX.gif");
  }
}
