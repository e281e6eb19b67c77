/*
 * Option-classes entry for EJB settings: it creates a DtmJavaPanel page and gives a settings
 * object its label, tooltip and icon.
 */
package oracle.jbo.dt.jdevx.ui.idesettings;

import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.misc.DtmJavaPanel;

public final class IDSEjbOptionClasses extends IDSOptionClasses
{
    public DtuWizardPanel createPanel()
    {
      return new DtmJavaPanel(null, null, true);
    }

    public static String getClassesLabel()
    {
      return Res.getString(Res.EJBCLASSES_SETTINGS_LABEL);
    }

    /**
     * The short label uses the same resource string as getClassesLabel.
     */
    public static void initSettings(IDSOptionSettings settings)
    {
      settings.setShortLabel(Res.getString(Res.EJBCLASSES_SETTINGS_LABEL));
      settings.setToolTipText(Res.getString(Res.EJBCLASSES_SETTINGS_TOOLTIP));
      settings.setIconString("NodeJPX.gif");
    }
}
