/*
 * Extends the application wizard so that its first page is a connection page and its package name
 * is derived from the application. The constructor calls the superclass first and then changes
 * theApp and pkg only when no application was passed in. initWizardPanels puts a KPKConnectPanel
 * ahead of the panels the superclass built. The SQL flavor and type-map choices on that page can
 * be changed only when creating an application, not when editing one.
 */
package oracle.jbo.dt.kava.ui.pkg;

import java.awt.Frame;

import oracle.jbo.common.JboNameUtil;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.ui.main.dlg.DtuBlankWizardPanel;
import oracle.jbo.dt.ui.pkg.PKAppWizard;

public class KPKAppWizard extends PKAppWizard
{
  protected KPKConnectPanel connectPanel = null;

  public KPKAppWizard(Frame parentFrame, Object ideProj, String topLevelDir, String packageName, String appName, JboApplication app)
  {
    super(parentFrame, ideProj, app);
    // The given name, package name and top-level directory are applied only when no existing
    // application is passed in.
    if (app == null)
    {
      theApp.setName(appName);
      theApp.setSourcePathURL(JboFileUtil.createFileURL (topLevelDir));
      if (packageName != null && packageName.length() > 0)
      {
        pkg.setPackageName(packageName);
        pkg.setName(packageName);
      }
    }
  }


  protected void initWizardPanels()
  {
    super.initWizardPanels();
    
    connectPanel = new KPKConnectPanel(this);
    connectPanel.setApplication(theApp);
    connectPanel.setConnection(theApp.getConnection());
    // Enabled only when creating, so an edit wizard shows the application's current SQL flavor and
    // type map greyed out.
    connectPanel.addSqlCombo(!isEditWizard());
    // Index 0 puts the connection page before every panel that super.initWizardPanels added.
    insertPanelAt(connectPanel, 0);
    if (isEditWizard())
    {
      // Edit mode appends a blank page named "RegisteredRulesPanel" after all other pages.
      addPanel(new DtuBlankWizardPanel(this, "RegisteredRulesPanel"));
    }
  }


  protected void initPackage()
  {
    pkg = new JboPackage();

    String appName = theApp.getPackageName();
    // A null or empty name gets the default package name; a name that is not a valid full name is
    // converted by getJavaName and lowercased.
    if (appName == null || appName.length() == 0)
      appName = JboPackage.newDefaultPackageName(theApp);
    else
      if (!JboNameUtil.isFullNameValid(appName))
        appName = JboFileUtil.getJavaName(null, appName, false, false).toLowerCase();

    pkg.setPackageName(appName);
    pkg.setName(appName);
  }
}
