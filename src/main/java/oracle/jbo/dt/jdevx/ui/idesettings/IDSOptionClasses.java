/*
 * Option page for class generation settings built on DtmJavaPanel, whose Java properties need an
 * explicit save after a successful apply.
 */
package oracle.jbo.dt.jdevx.ui.idesettings;

import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.misc.DtmJavaPanel;

/**
 * Option panel for generating Java classes.
 */
public class IDSOptionClasses extends IDSOptionPanel
{
  public IDSOptionClasses() { super(); }

  public DtuWizardPanel createPanel() {
    return new DtmJavaPanel(null,null);
  }

  /**
   * The Java properties are saved only when the superclass apply succeeds; the cast relies on
   * panel holding the DtmJavaPanel that createPanel returned.
   */
  protected boolean doApply() {
    if (super.doApply()) {
      // we have to explicitly save the preferences
      ((DtmJavaPanel)panel).saveJavaProperties();
      return true;
    }
    return false;
  }

  public static String getClassesLabel() {
    return Res.getString(Res.CLASSES_SETTINGS_LABEL);
  }

  public static void initSettings(IDSOptionSettings settings) {
    settings.setShortLabel(Res.getString(Res.CLASSES_SETTINGS_LABEL));
    settings.setToolTipText(Res.getString(Res.CLASSES_SETTINGS_TOOLTIP));
    settings.setIconString("NodeJPX.gif");
  }
}
