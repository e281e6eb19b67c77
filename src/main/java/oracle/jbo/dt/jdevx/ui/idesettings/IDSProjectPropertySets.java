/*
 * Project settings page for property sets. onEntry gives both the application and the shared
 * static project to the PropertySetsPanel before the base entry logic enters or disables it.
 * doApply stores the project property only after a successful base apply on a panel that was
 * entered.
 */
package oracle.jbo.dt.jdevx.ui.idesettings;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.ui.main.PropertySetsPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;

public class IDSProjectPropertySets extends IDSProjectSettingsPanel
{
  /** Creates a new instance of IDSProjectPropertySets */
  public IDSProjectPropertySets()
  {
  }

  public DtuWizardPanel createPanel()
  {
    return new PropertySetsPanel(null, app);
  }

  public static String getLabel()
  {
      return PropertySetsPanel.getLabel();
  }

  public static void initSettings(IDSOptionSettings settings)
  {
      settings.setShortLabel(PropertySetsPanel.getLabel());
      settings.setIconString("NodeJPX.gif");
  }
  
  public void onEntry(JboApplication myApp)
  {
    ((PropertySetsPanel)panel).setApplication(myApp);
    ((PropertySetsPanel)panel).setProject(this.project);
    super.onEntry(myApp);
  }  
  
  protected boolean doApply()
  {
    boolean bRet = super.doApply();
    // A failed base apply, a missing panel or a panel that was never entered all skip
    // saveProjectProperty.
    if (bRet && panel != null && ((PropertySetsPanel)panel).isEntered())
    {
        ((PropertySetsPanel)panel).saveProjectProperty(project);
    }
    return bRet;
  }  
}
