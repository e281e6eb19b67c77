/*
 * Adds a database connection panel to the package wizard and provides static entry points that
 * either set up a new Business Components application for a project or edit an existing one. When
 * no application is passed in, doInvokeApplicationDialog builds a JboApplication, and
 * invokeConnectionDialog shows a standalone connection dialog and saves the application unless the
 * dialog is cancelled. With an existing application, the full wizard is shown instead. The
 * constructor calls jbInit2 after the superclass setup, and finishAction wraps creation of a new
 * package in the system package's batch mode.
 */
package oracle.jbo.dt.jdevx.ui.pkg;

import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import oracle.ide.model.Project;
import oracle.ide.resourcebundle.ResourceBundleUtils;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jdevx.JdvPackage;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuUIListener;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.ui.pkg.PKAppWizard;
import oracle.jbo.dt.ui.pkg.PKJarPanel;
import oracle.jbo.dt.ui.pkg.rules.RegisteredRulesPanel;
import oracle.jbo.dt.util.GridConstraints;

public class XPKAppWizard extends PKAppWizard
{
  protected XPKConnectPanel           connectPanel      = null;
  
  public XPKAppWizard(Frame parentFrame, Object ideProject, JboApplication app)
  {
    super(parentFrame, ideProject, app);
   
    // Runs after super so that theApp and the base panel list already exist, because
    // createConnectPanel reads theApp's connection and insertPanelAt needs the list.
    jbInit2();
  }
  
  public static JboApplication invokeApplicationDialog(Frame parentFrame,
                                                       Project project, 
                                                       JboApplication   theObj,
                                                       boolean      bEjbOnly)
  {
    // A null application means a new one must be created. The project is marked ADF-restricted
    // only when the dialog was not cancelled, which is signalled by a null return.
    if (theObj == null) {
      theObj = doInvokeApplicationDialog(parentFrame, project, bEjbOnly);
      if(theObj != null){
       ResourceBundleUtils.setADFRestricted(project,true);
      }
    } else {
      XPKAppWizard wiz = new XPKAppWizard(parentFrame, project, theObj);
      wiz.showDialog();  
    }
    
    return(theObj);
  }
  
  protected static JboApplication doInvokeApplicationDialog(
                                              Frame parentFrame,
                                              Project project, 
                                              boolean      bEjbOnly)
  {
    JboApplication theObj = new JboApplication();
    theObj.setUIListener(new DtuUIListener(SysIde.getIdeFrame()));
    theObj.assignProjectInfo(project);
    
    if (!invokeConnectionDialog(parentFrame, theObj, bEjbOnly,
                                Res.getString(Res_en.NEW_JBO_APP_TITLE),
                                Res.getString(Res_en.NEW_APPLICATION))) {
      return(null);
    }   
    
    PKJarPanel.checkAppForAdfLibImports(theObj);

    return(theObj);
  }
  public static boolean invokeConnectionDialog(Frame parentFrame,
                                               JboApplication theObj,
                                               boolean   bEjbOnly,
                                               String         dlgTitle,
                                               String         hintTextString)
  {
    // With no display the dialog cannot be shown, so the application is saved as it is and the
    // call counts as accepted.
    if(GraphicsEnvironment.isHeadless()){
      DtuUtil.saveObject(null,theObj,false,false,false);
      return true;
    }
    DtuWizardPanelDialog aDlg = new DtuWizardPanelDialog(SysIde.getIdeFrame(), null,
                                                         null, true, false);
    XPKConnectPanel connectPanel = new XPKConnectPanel(aDlg);
    connectPanel.setApplication(theObj);
    connectPanel.setConnection(theObj.getConnection());
    if (hintTextString != null) {
      DtuHintText hintText = new DtuHintText();
      hintText.setText(hintTextString, 3);
      connectPanel.add(hintText, new GridConstraints(0, 0, 2, 1, 1.0, 0.0,
                                                     GridBagConstraints.WEST, 
                                                     GridBagConstraints.HORIZONTAL, 
                                                     new Insets(0,0,15,0), 0,0));
    }
    
    connectPanel.addNamePanel();        
    connectPanel.addSqlCombo(true);
    
    aDlg.setWizardPanel(connectPanel);
    aDlg.setTitle(dlgTitle);
    aDlg.setWizardSize(640, 405);
   
    // showDialog returns false on cancel. The new application is then closed instead of saved, and
    // doInvokeApplicationDialog turns the false result into a null return.
    if (!aDlg.showDialog()) {
      // dialog cancelled, close the application object
      theObj.closeObject();
      return (false);
    }   
    
    DtuUtil.saveObject(null, theObj, false, false, false);
    return (true);
  }
  
  
  public static JboApplication invokeApplicationWizard(Frame parentFrame,
                                                       Project project,                                                       
                                                       JboApplication theObj, 
                                                       boolean      bEjbOnly)
  {
    if (theObj == null) {
      theObj = doInvokeApplicationDialog(parentFrame, project, bEjbOnly);

      if (theObj != null) {
        XPKNamePanel.invokePackageDialog(parentFrame, theObj, null, bEjbOnly);
      }
    } else {
      XPKAppWizard wiz = new XPKAppWizard(parentFrame, project, theObj);
      wiz.showDialog();  
    }
    
    return(theObj);
  }
  
  protected void jbInit2()
  {
    createConnectPanel(XPKNamePanel.CLASSIC_EO);

    // An edit wizard puts the connect panel first (index 0); a new wizard puts it second (index
    // 1).
    insertPanelAt(connectPanel, (isEditWizard() ? 0 : 1));
   
    
    finishEnableIndex = 1;
  }

  @Override
  protected void initWizardPanels() 
  {   
    super.initWizardPanels();
    
    // afterwards add the rules panel when editing
    if (isEditWizard()) {
      // Only when editing an existing application is the rules panel appended, after every panel
      // the superclass created.
      RegisteredRulesPanel rulesPanel = new RegisteredRulesPanel(theApp);
      addPanel(rulesPanel);
    }
  }
   
  
  protected void createConnectPanel(int eoPanelType)
  {
    // The panel is created once. Later calls, such as those from resetEntityPanels, reuse it and
    // only reset the hint text and the SQL combo.
    if (connectPanel == null) {
      connectPanel = new XPKConnectPanel(this);
      connectPanel.setConnection(theApp.getConnection());
    }
       
    // add new hint text to panel
    
    connectPanel.hintText.setText(Res.getString(Res_en.CONNECTION_HINT), 3);

    // eoPanelType is a bit set, and only the CLASSIC_EO bit is tested. The SQL combo is added for
    // classic entity objects, and its argument is true only when the wizard is not editing.
    if ((eoPanelType & XPKNamePanel.CLASSIC_EO) != 0) {
      connectPanel.addSqlCombo(!isEditWizard());
    } else {
      connectPanel.removeSqlCombo();
    }
  }   
  
  @Override
  protected void initPackage() 
  {
    pkg = new JboPackage();
    
    String pkgName = JdvApplication.getDefaultPackageName(theApp);
    pkg.setPackageName(pkgName);
    pkg.setName(pkgName);
  }
  
  @Override
  protected void addNamePanel() 
  {
    namePanel = new XPKNamePanel(this, theApp, pkg);
    addPanel(namePanel);
  }
  
  public void setEjbPackagesOnly(boolean bVal)
  {   
    ((XPKNamePanel)namePanel).setEjbOnly(bVal);    
  }
   
 
  protected void resetEntityPanels(int flag) {
    int index;
    DtuWizardPanel firstPanel = null;

    createConnectPanel(flag);
    // The connect panel is added only when it is missing from panels, so repeated resets do not
    // add it twice.
    index = panels.indexOf(connectPanel);
    if(index < 0)
      addDynamicPanel(connectPanel, firstPanel );
  }
  
  @Override
  public boolean finishAction() 
  { 
    // Only a new package has a system package to batch. In edit mode sysPkg stays null and the
    // finally block skips it.
    JdvPackage sysPkg = !isEditWizard() ?  (JdvPackage)pkg.getSysObject() : null;
       
    try {
      if (!isEditWizard() && pkg.getContainer() != null){ 
        // Batch mode is switched on before the node is created and switched off in finally, even
        // if super.finishAction throws.
        sysPkg.setChildrenBatchMode(true);
        pkg.getSysObject().createJboNode(true, false);
      } 
      
      super.finishAction();
    } finally {
      if (sysPkg != null)
        sysPkg.setChildrenBatchMode(false);
        
      // For a new package with a container, the node is attached to its parent in finally, and
      // then expanded only if finishing completed without an exception.
      if (!isEditWizard() && pkg.getContainer() != null){ 
        pkg.getSysObject().setJboNodeParent();
      }
    } 
       
    if (!isEditWizard() && pkg.getContainer() != null){ 
      pkg.expandJboNode();
    }
      
    // Returns the inherited bApply field; the result of super.finishAction is not used.
    return(bApply);
  }
}
