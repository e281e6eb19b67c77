/*
 * Variant of the Java classes project page that passes true as the third DtmJavaPanel argument. It
 * inherits the entry and apply behaviour of IDSProjectClasses, including not needing an
 * application. Only the panel flag and the label and tooltip resources differ.
 */
package oracle.jbo.dt.jdevx.ui.idesettings;

import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.misc.DtmJavaPanel;

public class IDSProjectEjbClasses extends IDSProjectClasses
{
  /** Creates a new instance of IDSProjectEjbClasses */
  public IDSProjectEjbClasses()
  {
  }

  public DtuWizardPanel createPanel()
  {
    return new DtmJavaPanel(null, app, true);
  }

  public static String getLabel()
  {
      return Res.getString(Res.EJBCLASSES_SETTINGS_LABEL);
  }

  public static void initSettings(IDSOptionSettings settings)
  {
      settings.setShortLabel(getLabel());
      settings.setToolTipText(Res.getString(Res.EJBCLASSES_SETTINGS_TOOLTIP));
      settings.setIconString("NodeJPX.gif");
  }
}
