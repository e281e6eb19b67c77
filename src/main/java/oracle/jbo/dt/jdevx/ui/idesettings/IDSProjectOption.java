/*
 * Project settings page for the options held by PKOptionPanel: copying package XML files,
 * compile-time validation and lazy loading. saveDone compares each of the three panel flags with
 * the application's value and copies only those that differ. It saves the application through
 * DtuUtil.saveObject just when at least one flag changed, so an unchanged page causes no save.
 */
package oracle.jbo.dt.jdevx.ui.idesettings;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.pkg.PKOptionPanel;

public class IDSProjectOption extends IDSProjectSettingsPanel
{
  /** Creates a new instance of IDSProjectOption */
  public IDSProjectOption()
  {
  }

  public DtuWizardPanel createPanel()
  {
    return new PKOptionPanel(null);
  }

  public static String getLabel()
  {
      return PKOptionPanel.getLabel();
  }

  public static void initSettings(IDSOptionSettings settings)
  {
      settings.setShortLabel(getLabel());
      settings.setToolTipText(Res.getString(Res.OPTIONS_SETTINGS_TOOLTIP));
      settings.setIconString("NodeJPX.gif");
  }

  
  protected void saveDone(JboApplication app)
  {
    // copy the panel's options to the application and save it if any changed
    PKOptionPanel optionPanel = (PKOptionPanel)this.panel;
    boolean bIsPkgXML = optionPanel.isCopyPackageXML();
    boolean bIsCompileValidate = optionPanel.isCompileValidate();
    boolean bIsLazyLoading = optionPanel.isLazyLoading();
    boolean bNeedSave = false;
    // Example: if only lazy loading was toggled, only setLazyLoading runs, bNeedSave becomes true
    // and exactly one save follows.
    if (bIsPkgXML != app.isCopyPackageXMLFiles())
    {
        app.setCopyPackageXMLFiles(bIsPkgXML);
        bNeedSave = true;
    }
    if (bIsCompileValidate != app.isCompileValidate())
    {
        app.setCompileValidate(bIsCompileValidate);
        bNeedSave = true;
    }
    if (bIsLazyLoading != app.isLazyLoading())
    {
        app.setLazyLoading(bIsLazyLoading);
        bNeedSave = true;
    }
    // A single save covers any number of changed flags.
    if (bNeedSave)
        DtuUtil.saveObject(panel, app, false, false, false, false);
  }
}
