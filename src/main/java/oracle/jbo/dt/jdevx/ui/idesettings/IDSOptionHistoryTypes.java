/*
 * Option page for history types: createPanel returns an IDSHistoryTypesPanel made with a null
 * argument, and the static methods supply its label, tooltip and icon.
 */
package oracle.jbo.dt.jdevx.ui.idesettings;

import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;

/**
 * Option panel for history types.
 */
public class IDSOptionHistoryTypes extends IDSOptionPanel
{
  public IDSOptionHistoryTypes() { super(); }

  public DtuWizardPanel createPanel() {
    return new IDSHistoryTypesPanel(null);
  }

  public static String getClassesLabel() {
      return Res.getString(Res.HISTORY_TYPES_LABEL);
  }

  public static void initSettings(IDSOptionSettings settings) {
    settings.setShortLabel(Res.getString(Res.HISTORY_TYPES_LABEL));
    settings.setToolTipText(Res.getString(Res.HISTORY_TYPES_TOOLTIP));
    settings.setIconString("NodeJPX.gif");
  }
}
