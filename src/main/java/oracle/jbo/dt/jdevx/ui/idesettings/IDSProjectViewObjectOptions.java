/*
 * Supplies the project settings page for view object join options: createPanel builds a
 * PKViewObjectOptionsPanel, and initSettings fills in the settings entry's short label, tooltip
 * and icon. saveDone copies the panel's ANSI-join and inner-join flags onto the application and
 * saves it only if at least one flag differed.
 */
package oracle.jbo.dt.jdevx.ui.idesettings;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.pkg.PKViewObjectOptionsPanel;

public class IDSProjectViewObjectOptions extends IDSProjectSettingsPanel {
  @Override
  public DtuWizardPanel createPanel() {
    return new PKViewObjectOptionsPanel(null);
  }
  
  public static String getLabel()
  {
    return PKViewObjectOptionsPanel.getLabel();
  }  
    
  public static void initSettings(IDSOptionSettings settings) {
    settings.setShortLabel(getLabel());
    settings.setToolTipText(Res.getString(Res.VIEW_OBJECT_OPTIONS_SETTINGS_TOOLTIP));
    settings.setIconString("NodeJPX.gif");
  }

  // Writes changed join options back to the application and saves it.
  @Override
  protected void saveDone(JboApplication app) {
    // The cast expects the inherited panel to be the PKViewObjectOptionsPanel that createPanel
    // returns.
    PKViewObjectOptionsPanel optionsPanel = (PKViewObjectOptionsPanel)panel;
    boolean bUseAnsiJoinSyntax = optionsPanel.isUseAnsiJoinSyntax();
    boolean bUseInnerJoin = optionsPanel.isUseInnerJoin();
    boolean bNeedSave = false;
    if (bUseAnsiJoinSyntax != app.isUseAnsiJoinSyntax()){
      app.setUseAnsiJoinSyntax(bUseAnsiJoinSyntax);
      bNeedSave = true;
    }
    if (bUseInnerJoin != app.isUseInnerJoin()) {
      app.setUseInnerJoin(bUseInnerJoin);
      bNeedSave = true;
    }
    // If neither flag changed, nothing is saved; one or two differences lead to a single save
    // call.
    if (bNeedSave){
      DtuUtil.saveObject(panel, app, false, false, false, false);
    }
  }
}
