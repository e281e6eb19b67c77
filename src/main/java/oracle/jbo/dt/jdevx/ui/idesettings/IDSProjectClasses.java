/*
 * Project settings page for generated Java class options, and it works even when the project has
 * no business components application. onEntry gives the DtmJavaPanel the application and the
 * shared static project before the base entry logic runs. doApply saves the project properties
 * only after the base apply succeeds.
 */
package oracle.jbo.dt.jdevx.ui.idesettings;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.misc.DtmJavaPanel;

public class IDSProjectClasses extends IDSProjectSettingsPanel
{
  /**
   * Returning false lets base onEntry enter the panel, and lets doApply call onFinish, even when
   * the shared app is null.
   */
  protected boolean isAppNeeded()
  {
       return false;
  }

  /** Creates a new instance of IDSProjectClasses */
  public IDSProjectClasses()
  {
  }

  public DtuWizardPanel createPanel()
  {
    return new DtmJavaPanel(null, app, false);
  }

  public void onEntry(JboApplication myApp)
  {
    ((DtmJavaPanel)panel).setApplication(myApp);
    ((DtmJavaPanel)panel).setProject(this.project);
    super.onEntry(myApp);
  }
  
  protected boolean doApply()
  {
    boolean bRet = super.doApply();
    // Project properties are written only when the base apply succeeded, a panel exists and it
    // reports that it was entered.
    if (bRet && panel != null && ((DtmJavaPanel)panel).isEntered())
    {
        ((DtmJavaPanel)panel).saveProjectProperties(project);
    }
    return bRet;
  }  

  public static String getLabel()
  {
      return Res.getString(Res.CLASSES_SETTINGS_LABEL);
  }

  public static void initSettings(IDSOptionSettings settings)
  {
      settings.setShortLabel(getLabel());
      settings.setToolTipText(Res.getString(Res.CLASSES_SETTINGS_TOOLTIP));
      settings.setIconString("NodeJPX.gif");
  }
}
