package oracle.jbo.dt.ui.pkg;

import java.awt.Cursor;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JLabel;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuUIListener;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuFinishPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWelcomePanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.misc.DtmJavaPanel;
import oracle.jbo.dt.ui.module.AMUsageTabPanel;
import oracle.jbo.dt.util.GridConstraints;
import oracle.jbo.ui.wizard.JboWizardPanel;

/**
 * Wizard to create a new JboApplication or to edit an existing one.
 */
public class PKAppWizard extends DtuWizard {
    // Application we are adding view objects to.
    protected JboApplication theApp = null;

    // Original Application if there is one.
    protected JboApplication theOriginalApp = null;
    
    protected PKNamePanel namePanel;
    protected PKImportPanel importPanel;
    protected PKPreloadPanel preloadPanel;
    protected JboPackage pkg;

    protected DtmJavaPanel classesPanel;

    protected static int pkAppWizardId = 0;

    /**
     * A null app means create mode, which builds a new application. Edit mode works on a clone, so
     * Cancel leaves the original untouched and Finish copies the clone back.
     */
    public PKAppWizard(Frame parentFrame, Object ideProject, JboApplication app) {
      super(parentFrame, app, Res.getString(Res.PKG_WIZARD_TITLE), true);

      // If we are editing then we use the passed in application.  If we are creating
      // then we will create a new application.
      JboApplication myApp = app;
      // Must be set before initAppWizard, which picks its title, welcome page and panels from
      // isEditWizard().
      setEditWizard(myApp != null);
      theOriginalApp = myApp;
      theOriginalObject = myApp;
      if (myApp == null) {
          myApp = new JboApplication();
          // Add a UI listener so the new objects get added correctly as packages and modules are created.
          myApp.setUIListener(new DtuUIListener(SysIde.getIdeFrame()));
          myApp.assignProjectInfo(ideProject);
          // Make sure the adf lib based classes are correctly imported into the new application.
          PKJarPanel.checkAppForAdfLibImports(myApp);
      } else {
          /* if we are editing, make a copy of the Model that will only be used until Apply or Finished is selected.
         */
          myApp = (JboApplication)DtuUtil.cloneObject(getDialog(), myApp);
      }
      theApp = myApp;
      theObject = myApp;
      initAppWizard();
    }

    protected void initAppWizard() {
      name = isEditWizard() ? JboApplication.getTypeName() : Res.getString(Res.PKG_WIZARD_TITLE);
      if (!isEditWizard()){
          String welcomeText = Res.getString(Res.APP_WELCOME_MAIN);
          welcomeText += Res.getString(Res.APP_WELCOME_STEPS);
          welcomePanel = new DtuWelcomePanel(this, null, welcomeText);      
          finishPanel = new DtuFinishPanel(this, null, Res.getString(Res.APP_FINISH_MAIN));
      }

      pkAppWizardId++;
      // The new package that the name panel edits is made before the panels.
      if (!isEditWizard())
          initPackage();
      initWizardPanels();
    }

    protected void initPackage() {
    }
    
    /**
     * Create mode shows only the name panel; edit mode shows the option panels. classesPanel is
     * set only in edit mode, and finishAction touches it only then.
     */
    protected void initWizardPanels(){
       if (!isEditWizard()){
          addNamePanel();

          JLabel defPackageLabel = new JLabel();
          defPackageLabel.setText(Res.getString(Res.DEF_PACKAGE));
          ResourceUtils.resLabel(namePanel.pkNameLabel, namePanel.pkNameEdit,Res.getString(Res.PACKAGE_NAME));

          namePanel.mainPanel.add(defPackageLabel, new GridConstraints(0, 0, 1, 1, 0.0f, 0.0f, GridBagConstraints.CENTER, 
                                 GridBagConstraints.HORIZONTAL, new Insets(2, 7, 8, 5), 0, 0));
      }else{//editing
          addPanel(new PKOptionPanel(this));
          addPanel(new PKImportPanel(theApp));
          addPanel(new PKSubsPanel(this));
          addPanel(new PKPreloadPanel(theApp));
          // Allow the user to modify the CLASSPATH and specify external JARs used by
          // the JBO application classes.
          classesPanel = new DtmJavaPanel(this, (JboApplication)theObject, false);
          addPanel(classesPanel);
          addPanel(new AMUsageTabPanel(this)); 
          addPanel(new PKViewObjectOptionsPanel(this));
      }
    }

    protected void addNamePanel() {
        namePanel = new PKNamePanel(this, theApp, pkg);
       addPanel(namePanel);
    }

    public boolean finishAction() {
            
      boolean bSaveAll = false;  
      boolean bSavePkg = false;
      // If we are editing an existing package then we need to save the package in the parent.
      // Otherwise, if we are in a creation wizard we need to save the Application that the
      // package will be part of.
      JboApplication saveObject = theApp;

      // If we are creating a new package we want to save all of the changes into the default package.
      if (!isEditWizard() && pkg.getContainer() != null) {
        // The name and package typed on the name panel are written to pkg before the base class
        // makes the panels save.
        String pkgName = namePanel.getPackageName();
        pkg.setPackageName(pkgName);
        pkg.setName(namePanel.getObjectName());
          
        // Need to save the Application Node, the panel will not have done it before.
         bSaveAll = true;
      
         // Write the information out again just incase they changed something.
        namePanel.loadCheck();
        bSavePkg = true;
          
        // If we are creating we need to save the entire application not just this package.
        theApp.createJboNode(false);
        DtuUtil.saveObject(getDialog(), pkg, false, true, !isEditWizard());
      }
      //  When we call the parent class we will finish up and have the panels save all of
      // their information to the appropriate containers.  However, we have the current
      // project package so after everything is saved we will need to call the parent
      // package and save again.

      // Remove any listeners on the old model and use the new model.
      theApp.removeObjectListeners();
      bApply = super.finishAction();
      // Restores the default cursor whatever state super.finishAction left it in.
      setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
       
      // If we are editing then we are using a cloned version of the Application.  We need
      // to copy the values from the clone into the original.
      if (theOriginalApp != null && theOriginalApp != theObject) {
        if (!DtuUtil.copyObject(getDialog(), theApp, theOriginalApp)) {
          return false;
        }
        saveObject = theOriginalApp;
      }
          
      // If we are editing or we've already called finish on the Application Module
      // then we will need to save data that is outside of the model.
      DtuUtil.saveObject(getDialog(), saveObject, false, bSaveAll, !isEditWizard());
      if (!isEditWizard() && pkg.getContainer() != null) {
        // The package is saved again only if the base finish succeeded, but its file nodes are
        // saved and its node expanded either way.
        if (bApply) {
          DtuUtil.saveObject(getDialog(), pkg, false, bSaveAll, !isEditWizard());
        }
        pkg.saveFileNodes(); // Save changed Java model file nodes
        pkg.expandJboNode();
      }

      // Project properties are written only if the user opened the classes page.
      if (isEditWizard() && classesPanel.isEntered()) {
        classesPanel.saveProjectProperties();
      }
      return bApply;
    }
    
    public void cancelAction() {
      super.cancelAction();
      // Only the application built in create mode is closed; in edit mode the clone is simply
      // dropped.
      if (!isEditWizard()) {
        theApp.closeApplication();
      } 
    }
    
    protected void selectPage(JboWizardPanel selectedPage) {
      // Make sure we add the package to the Application now so that if we later go back to
      // a panel that edits the Application, the correct Application type will be attributed
      // to the Application.
      if (selectedPage == namePanel && pkg.getContainer() == null) {
          // The name is captured before addChild so it can be applied again afterwards.
          String pkgName = pkg.getPackageName();
          theApp.addChild(pkg);
          theApp.setDefaultBusinessPackage(pkg);
          // Doing it a second time makes sure the correct package name is set
          // within the dictionary since it could be changed in the panel.
          pkg.setPackageName(pkgName);
      }

      super.selectPage(selectedPage);
    }

    /**
     * Always a new, empty Vector; this wizard reports no new objects.
     */
    public Vector getNewObjects(){
        return new Vector();
    }
    
    public JboApplication getApplication() {
      return theApp;
    }
}
