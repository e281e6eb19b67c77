/*
 * Wizard that collects database objects for view objects and an optional application module, then
 * runs a PKEntityThread to create them. initWizard sets up welcome and finish pages and adds the
 * view page, then the application module page. selectPage copies the view page's package name into
 * the module page before that page is first entered. finishAction repeats that copy when the
 * module page was never visited, calls setJboNodeUpdateEnable(false, false) while the thread runs
 * under a wait dialog, and gathers the created objects. The static invoke methods chain an entity
 * dialog into this wizard.
 */
package oracle.jbo.dt.ui.pkg;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.Iterator;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.ui.main.dlg.DtuFinishPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWelcomePanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.ui.wizard.JboWizardPanel;

/** the PKDataModelWizard is used to show a wizard to select db objects
 *  for view objects and an application module to create
 */
public class PKDataModelWizard extends DtuWizard
{
    protected JboApplication theApp = null;
    protected PKViewPanel viewPanel = null; //wizard panel
    protected PKAppModulePanel amPanel = null; //app module panel

    /**
     * Stays null until a finish run completes; objects from later completed runs of this instance
     * are appended, never cleared.
     */
    protected ArrayList newObjects = null;

    public PKDataModelWizard(Frame parentFrame, JboApplication app)
    {
        super(parentFrame, app, Res.getString(Res.DM_WIZARD_TITLE), true);
        
        theApp = app;
        initWizard(app);
    }
    
    /**
     * Shows PKEntityPanel2 in a 550 by 500 dialog. The view wizard follows only when the dialog
     * returns true, the panel enables the next dialog and at least one new object exists; an empty
     * or null list stops the chain.
     */
    public static void invokePKEntityDialog(Frame frame, JboApplication app)
    {
        DtuWizardPanelDialog aDlg = new DtuWizardPanelDialog(frame, null, app);
        PKEntityPanel2 panel = new PKEntityPanel2(aDlg, app);
        aDlg.setWizardSize(550, 500);
        aDlg.setWizardPanel(panel);
        if (aDlg.showDialog() && panel.isNextDialogEnabled() && 
            panel.getNewObjects() != null && panel.getNewObjects().size() > 0)
            invokePKViewDialog(frame, app);
    }
    
    public static void invokePKViewDialog(Frame frame, JboApplication app)
    {
        PKDataModelWizard dlg = new PKDataModelWizard(frame, app);
        if (dlg.showDialog())
        {
            
        }
    }
    
    protected void initWizard(JboApplication app)
    {
        finishEnableIndex = 0; //always enable finish button
        
        String welcomeText = Res.getString(Res.DM_WELCOME_MAIN);
        // The welcome text is the main text directly followed by the steps text.
        welcomeText += Res.getString(Res.DM_WELCOME_STEPS);
            
        welcomePanel = new DtuWelcomePanel(this, null, welcomeText);
        finishPanel = new DtuFinishPanel(this, null, Res.getString(Res.DM_FINISH_MAIN));
        
        addViewPanel();
        addAppModulePanel();
    }
    
    protected void addViewPanel()
    {
        // theWizard is set directly on the page after construction.
        viewPanel = new PKViewPanel(this);
        viewPanel.theWizard = this;
        addPanel(viewPanel);
    }
    protected void addAppModulePanel()
    {
        amPanel = new PKAppModulePanel(this);
        amPanel.theWizard = this;
        addPanel(amPanel);
    } 
    
    /**
     * viewPanel is created in the constructor, so this is usable once the wizard exists.
     */
    public void setSelectedObjects(ArrayList objects)
    {
        viewPanel.setSelectedObjects(objects);
    }
    
    /**
     * Before the app module page is shown, fills in its package from the
     * view package (if not yet entered) and tells it whether views are created.
     * <p>
     * @param selectedPage - the wizard page to select
     */

    protected void selectPage(JboWizardPanel selectedPage)
    {
        if (selectedPage == amPanel)
        {
            // The package is copied only while the module page is unvisited and no application
            // module sub-package name is set, so a package the user typed on that page is not
            // overwritten.
            if (!amPanel.isEntered() &&
                JboBaseObject.getAppModuleSubPackageName().length() == 0)
            {
                String pkName = viewPanel.pkPanel.getPackageName();
                amPanel.getPackagePanel().setPackageName(pkName);
            }
            // Recomputed on every visit, so going back and changing the view selection updates the
            // flag.
            amPanel.setViewsCreated(viewPanel.getSelectedItemsSize() > 0);
        }
        super.selectPage(selectedPage);
    }
    
    public boolean finishAction()
    {
        try{
            bApply = super.finishAction();
            if (bApply)
            {
                // Set before any creation work; the finally block restores it with (true, true)
                // even if an exception escapes.
                theApp.setJboNodeUpdateEnable(false, false); 
                //create entities
                if (!amPanel.isEntered())
                {
                    // When the module page was never shown, its package, views flag and enter call
                    // are done here so its values can be read below.
                    String pkName = viewPanel.pkPanel.getPackageName();
                    amPanel.getPackagePanel().setPackageName(pkName);
                    amPanel.setViewsCreated(viewPanel.getSelectedItemsSize() > 0);
                    amPanel.enter(null);
                }
        
                int size = viewPanel.getSelectedItemsSize();
                // Example: with zero view items and no application module chosen, no thread runs,
                // yet bApply is still returned.
                if (size > 0 ||
                    (amPanel.isEntered() && amPanel.isAppModuleSelected()))
                {
                    PKEntityThread thread = createEntityThread(null, viewPanel.getSelectedItemsIterator());
                    thread.runWithWaitDialog(viewPanel, Res.getString(Res.ENTITYOBJECTWAIT),
                                             null, true, false);
                    // The created objects are copied only when the thread reports that it finished
                    // completely.
                    if (thread.isFinishComplete())
                    {
                        if (newObjects == null)
                            newObjects = new ArrayList();

                        for (int i = 0; i < thread.getNewObjects().size(); i++)
                        {
                            newObjects.add(thread.getNewObjects().get(i)); 
                        }
                    }
                }
            }
        }
        finally
        {
            theApp.setJboNodeUpdateEnable(true, true);
        }
        
        return bApply;
    }
    
    /**
     * finishAction passes a null package. The module choice, module name and module package are
     * read from amPanel at the moment the thread is built.
     */
    protected PKEntityThread createEntityThread(JboPackage pkg, Iterator it)
    {
        PKEntityThread thread = new PKEntityThread(theApp, pkg, it,
                                                   amPanel.isAppModuleSelected(),
                                                   amPanel.getAppModuleName(),
                                                   amPanel.getPackageName());
        return thread;
    }
    
    /**
     * Returns null when no completed finish has run.
     */
    public ArrayList getNewObjects()
    {
        return newObjects;
    }
}
