package oracle.jbo.dt.jdevx.ui.pkg;

import java.awt.Frame;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Enumeration;

import oracle.jbo.common.JboNameUtil;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboConnection;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.ui.main.dlg.DtuFinishPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWelcomePanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.pkg.PKAppModulePanel;
import oracle.jbo.dt.ui.pkg.PKEntitySelection;
import oracle.jbo.dt.ui.pkg.PKEntityThread;
import oracle.jbo.dt.ui.pkg.PKViewPanel2;
import oracle.jbo.ui.wizard.JboWizardPanel;

//----------------------------------------------------------------------------------------
/**
 * This wizard allows the user to customize and specify:
 * <ul>
 * <li>The package name into which the new component objects will be placed.</li>
 * <li>The package name into which the new application module will be placed.</li>
 * <li>Whether the html diagram of the new objects should be generated.</li>
 * <li>Which database tables to create entity objects from.</li>
 * <li>Which database entities to create view objects from.</li>
 * <li>Which entities and view objecst to create  application module from.</li>
 * </ul>
 *@see PKAppModulePanel
 *@see PKViewPanel2
 *@see DtuFinishPanel
 *@see DtuWelcomePanel
 *@see DtuWizard
 **/
public class XPKComponentWizard extends DtuWizard
{
  protected JboApplication theApp    = null;
  protected PKViewPanel2   viewPanel = null;
  protected XPKViewFromTablePanel2 viewFromTablePanel2 = null;
  protected PKAppModulePanel amPanel = null;
  protected XPKDiagramPanel diagPanel = null;
  protected ArrayList            newObjects  = null;
  protected XPKTablesTabPanel    tabPanel    = null;

  protected XPKEntityFromTablePanel entityPanel2    = null;
  protected Enumeration entityNames = null;
  protected ArrayList                   entityNameList   = null;
  protected ArrayList                   viewNameList     = null;
  protected ArrayList                   viewFromTableList= null;

  /** set to false to test viewPanel instead of tabPanel */
  boolean bTabPanel = false;
  /** Set to false to test the viewFromTable panel **/
  boolean bViewFromTablePanel = true;

  //--------------------------------------------------------------------------------------
  /**
   * Constructor. The wizard panels are initialized.
   * @param frame;         The parent frame.
   * @param app;           The current application.
   */
  public XPKComponentWizard(Frame frame, JboApplication app) {
    // The panels are built only after the superclass constructor has run, because the panel
    // factories read the inherited app field.
    super(frame, app, Res.getString(Res.BC_WIZARD_TITLE), true);
    theApp = app;
    initWizard(app);
  }

  //--------------------------------------------------------------------------------------
  /**
   * Invoke a modal dialog to create objects.
   * @return void.
   */
  public static void invokePKComponentWizard(Frame frame, JboApplication app)
  {
    // Only a connection reporting itself valid is opened here. Otherwise the user is asked to
    // define one, and the wizard is abandoned if that dialog returns false.
    JboConnection connection = app.getConnection();

    if (connection.hasValidConnection())
    {
      try
      {
        Connection conn   = connection.connect();

        // A null JDBC connection cancels the wizard. An exception while connecting is only
        // printed, and the wizard still opens.
        if (conn == null)
          return;
      }
      catch(java.lang.Exception exc)
      {
        exc.printStackTrace();
      }
    }
    else if (XPKAppWizard.invokeConnectionDialog(frame, app, false, Res.getString(Res.NEW_CONNECTION_TITLE),
                                             Res.getString(Res.NEW_CONNECTION)) == false)
      return;

    XPKComponentWizard dlg = new XPKComponentWizard(frame, app);

    if (dlg.showDialog())
    {  }
  }

  //--------------------------------------------------------------------------------------
  /**
   * Test to see if the diagram Panel is to be enabled.
   * @return boolean;
   */
  protected boolean isDiagramPanelEnabled()
  {
    // If a subclass returns false, both the diagram panel and its welcome text are left out.
    return true;
  }

  //--------------------------------------------------------------------------------------
  /**
   * Initialize the wizard. The wizard panels are added in the appropriate order.
   * @param app;           The current application.
   * @return void.
   */
  protected void initWizard(JboApplication app)
  {
    finishEnableIndex = 0;

    String welcomeText = Res.getString(Res.BC_WELCOME_MAIN);
    welcomeText += Res.getString(Res.BC_WELCOME_STEPS);

    if (isDiagramPanelEnabled())
      welcomeText += Res.getString(Res.BC_WELCOME_STEPS_DIAGRAM);

    welcomePanel = new DtuWelcomePanel(this, null, welcomeText);
    finishPanel  = new DtuFinishPanel(this, null, Res.getString(Res.BC_FINISH_MAIN));

    // The panels are added in page order: entities, views, views from tables, application module,
    // diagram. In selectPage, later panels take their default package from earlier ones, so
    // reordering changes which package propagates.
    addEntityPanel();
    addViewPanel();

    if (bViewFromTablePanel)
      addViewFromTablePanel();

    addAppModulePanel();
    addDiagramPanel();
  }

  //--------------------------------------------------------------------------------------
  /**
   * Add the EntityPanel to the wizard.
   * @return void.
   */
  protected void addEntityPanel()
  {
    entityPanel2 = new XPKEntityFromTablePanel(this, app, app.getDefaultBusinessPackage());
    addPanel(entityPanel2);
  }


  //--------------------------------------------------------------------------------------
  /**
   * Add the ViewPanel to the wizard.
   * @return void.
   */
  protected void addViewPanel()
  {
    viewPanel = new XPKViewPanel(this);
    viewPanel.setWizard(this);
    addPanel(viewPanel);
  }

  //--------------------------------------------------------------------------------------
  /**
   * Add the ViewFromTablePanel to the wizard.
   * @return void.
   */
  protected void addViewFromTablePanel()
  {
    // This panel is added only under ADFv2. Otherwise viewFromTablePanel2 stays null.
    if (bViewFromTablePanel && JboBaseObject.isADFv2())
    {
      viewFromTablePanel2 = new XPKViewFromTablePanel2(this, app, app.getDefaultBusinessPackage());
      addPanel(viewFromTablePanel2);
    }
  }

  //--------------------------------------------------------------------------------------
  /**
   * Add the AppModulePanel to the wizard.
   * @return void.
   */
  protected void addAppModulePanel()
  {
    amPanel = new PKAppModulePanel(this);
    amPanel.setWizard(this);
    addPanel(amPanel);
  }

  //--------------------------------------------------------------------------------------
  /**
   * Add the DiagramPanel to the wizard.
   * @return void.
   */
  protected void addDiagramPanel()
  {
    if (isDiagramPanelEnabled())
    {
      diagPanel = new XPKDiagramPanel(this);
      diagPanel.setWizard(this);
      addPanel(diagPanel);
    }
  }

  //--------------------------------------------------------------------------------------
  /**
   * Initialize the entity name list.
   * @param entities;           The list of entity names.
   * @return void.
   */
  public void setEntityList(Enumeration entities)
  {
    // The enumeration is consumed by the loop below, so entityNames is exhausted once this method
    // returns.
    entityNames = entities;

    // The old list object was handed to viewPanel.setEntityList, so clearing it also empties the
    // view panel's copy before the new list replaces it.
    if (entityNameList != null)
      entityNameList.clear();

    entityNameList = new ArrayList();

    while (entityNames.hasMoreElements())
    {
      Object obj = entityNames.nextElement();
      entityNameList.add(obj);
    }

    // must wait until after entities panel has been entered to propagate the package name
    if (viewPanel.isEntered() == false && JboBaseObject.getViewSubPackageName().length() == 0)
      viewPanel.setPackageName(entityPanel2.getPackageName());

    viewPanel.setEntityList(entityNameList);
  }

  //--------------------------------------------------------------------------------------
  /**
   * Initialize the view name list.
   * @param views;           The list of view names.
   * @return void.
   */
  public void setViewList(Enumeration views)
  {
    // The old list is emptied before it is replaced. The views enumeration is consumed and cannot
    // be read again by the caller.
    if (viewNameList != null)
      viewNameList.clear();

    viewNameList = new ArrayList();

    while (views.hasMoreElements())
    {
      Object obj = views.nextElement();
      viewNameList.add(obj);
    }
  }

  //--------------------------------------------------------------------------------------
  /**
   * Initialize the viewFromTableview name list.
   * @param views;           The list of view names.
   * @return void.
   */
  public void setViewFromTableList(Enumeration views)
  {
    // Outside ADFv2 the list stays null and the enumeration is left unread. Size checks elsewhere
    // treat null as empty.
    if (bViewFromTablePanel && JboBaseObject.isADFv2())
    {
      if (viewFromTableList != null)
        viewFromTableList.clear();

      viewFromTableList = new ArrayList();

      while (views.hasMoreElements())
      {
        Object obj = views.nextElement();
        viewFromTableList.add(obj);
      }
    }
  }

  //--------------------------------------------------------------------------------------
  /**
   * Test to see if the specified name is valid and unique.
   * @param pkg;           The Package object.
   * @param pkName;        The name of the Package.
   * @param newName;       The new name to test.
   * @param renameObject;  The object being renamed.
   * @return boolean.
   */
  protected boolean isValidRenameName(JboPackage pkg, String pkName, String newName,
                                   PKEntitySelection renameObject)
  {
    // An empty name fails at once. Otherwise the name must pass the JboNameUtil check before the
    // uniqueness scan.
    boolean goodName = (newName.length() > 0);

    if (goodName)
    {
      goodName = JboNameUtil.isNameValid(newName);

      if (goodName)
        return isUniqueName(pkg, pkName, newName, renameObject);
    }

    return goodName;
  }

  //--------------------------------------------------------------------------------------
  /**
   * This method tests to see if the specified name is unique.
   * @param pkg;           The Package object.
   * @param pkName;        The name of the Package.
   * @param newName;       The new name to test.
   * @param renameObject;  The object being renamed.
   * @return boolean;
   */
  protected boolean isUniqueName(JboPackage pkg, String pkName,
                          String newName, PKEntitySelection renameObject)
  {
    // Checks run in order: first the existing children of pkg, then the pending selections of each
    // panel the user has entered. Panels not yet entered hold no selections that could clash.
    if (pkg != null)
    {
      if (pkg.isUniqueChildName(newName) == false)
        return false;
    }

    // Names are compared fully qualified. For example, pkName "a.b" and newName "Dept" give
    // "a.b.Dept".
    String testName = pkName + '.' + newName;

    if (entityPanel2.isEntered())
    {
      ArrayList Items = entityPanel2.dbObjectsPanel.getSelectedItems();

      for (int i = 0; i < Items.size(); i++)
      {
        PKEntitySelection sel = (PKEntitySelection) Items.get(i);

        // renameObject is skipped by identity, so an object never clashes with its own current
        // name.
        if (sel != null && sel != renameObject)
        {
          if (testName.equals(sel.getPackageName() + '.' + sel.getEntityName()))
            return false;
        }
      }
    }

    if (viewPanel.isEntered())
    {
      Enumeration views = viewPanel.getViewNameList();

      while (views.hasMoreElements())
      {
        PKEntitySelection sel = (PKEntitySelection)views.nextElement();

        if (sel != null && sel != renameObject)
        {
          // Views compare on view name and entities on entity name. Both kinds share one namespace
          // per package.
          if (testName.equals(sel.getPackageName() + '.' + sel.getViewName()))
            return false;
        }
      }
    }

    if (viewFromTablePanel2 != null && viewFromTablePanel2.isEntered())
    {
      ArrayList Items = viewFromTablePanel2.dbObjectsPanel.getSelectedItems();

      for (int i = 0; i < Items.size(); i++)
      {
        PKEntitySelection sel = (PKEntitySelection) Items.get(i);

        if (sel != null && sel != renameObject)
        {
          if (testName.equals(sel.getPackageName() + '.' + sel.getViewName()))
            return false;
        }
      }
    }

    return true;
  }

  //--------------------------------------------------------------------------------------
  /**
   * Select the specified panel. Set the package name on the AppModule panel if it is
   * not entered.
   * @param selectedPage;           The panel to select.
   * @return void.
   */
  protected void selectPage(JboWizardPanel selectedPage)
  {
    // When there is no default business package, the fallback is an empty string.
    String pkName = getApplication().getDefaultBusinessPackage() != null?
                     getApplication().getDefaultBusinessPackage().getPackageName():"";

    // The diagram and view-from-table panels inherit the package of the panel before them, but
    // only while they have not been entered, so the user's edits there are kept.
    if ( (selectedPage == diagPanel) && diagPanel.isEntered() == false)
    {
      pkName = amPanel.getPackageName();
      diagPanel.getPackagePanel().setPackageName(pkName);
    }
    else if (bViewFromTablePanel && (selectedPage == viewFromTablePanel2) && viewFromTablePanel2.isEntered() == false)
    {
      pkName = viewPanel.getPackageName();
      viewFromTablePanel2.getPackagePanel().setPackageName(pkName);
    }
    else if (selectedPage == amPanel)
    {
      // take most recently entered pkg
      pkName = (bViewFromTablePanel && (bTabPanel == false) && viewFromTablePanel2 != null)
        ? viewFromTablePanel2.getPackageName() : viewPanel.getPackageName();
    }

    // This runs on every page change, so the views-created flag is refreshed even when the app
    // module package is left as it is.
    initAppModulePanelPackage(pkName);

    super.selectPage(selectedPage);
  }

  //--------------------------------------------------------------------------------------
  /**
   * Set the package name on the AppModule panel if it is not entered and set the Views
   * Created state on the AppModule panel.
   * @param pkName;           The name of the Package.
   * @return void.
   */
  protected void initAppModulePanelPackage(String pkName)
  {
    // A configured app module sub-package takes precedence, and in that case the propagated name
    // is not applied.
    if (amPanel.isEntered() == false &&
        JboBaseObject.getAppModuleSubPackageName().length() == 0)
    {
      amPanel.getPackagePanel().setPackageName(pkName);
    }

    // True when either view list holds at least one entry. Lists not yet built count as empty.
    amPanel.setViewsCreated((viewNameList != null && viewNameList.size() > 0) ||
      (viewFromTableList != null && viewFromTableList.size() > 0));
  }

  //--------------------------------------------------------------------------------------
  /**
   * This method is invoked when the user presses the 'Finish' button. Create a thread to
   * create the new entity and view objects.
   * If the 'Create AppModule' checkbox is enabled on the AppModule panel, collect all the
   * entity and view objects and create an application module.
   * @return boolean;
   */
  public boolean finishAction()
  {
    try
    {
      // Nothing is generated unless the base finish succeeds.
      bApply = super.finishAction();

      if (bApply)
      {
        // Node updates are suspended during generation. The finally block re-enables them even if
        // generation throws or bApply is false.
        theApp.setJboNodeUpdateEnable(false, false);

        // Counts entities plus views from tables. For example, 3 entities and 2 table views give
        // 5. viewNameList is not part of this count.
        int size = (entityNameList  != null ? entityNameList.size():0) +
                   (viewFromTableList != null ? viewFromTableList.size():0);

        // If the user finishes before reaching the app module page, that panel is seeded with the
        // current page's package and entered, so its defaults apply.
        if (amPanel.isEntered() == false)
        {
          String pkName = "";

          if (currentPanel == viewPanel)
            pkName = viewPanel.getPackageName();
          else if (currentPanel == viewFromTablePanel2)
            pkName = viewFromTablePanel2.getPackageName();
          else if (currentPanel == entityPanel2)
            pkName = entityPanel2.getPackageName();

          initAppModulePanelPackage(pkName);

          amPanel.enter(null);
        }

        // Generation runs only when there is something to create: entities or table views, a
        // selected app module, or a selected diagram.
        if (size > 0 || (amPanel.isEntered() && amPanel.isAppModuleSelected()) ||
            (diagPanel != null && diagPanel.isEntered() && diagPanel.isDiagramSelected()))
        {
          PKEntityThread thread = createEntityThread();

          // Objects are collected only when the thread reports completion. They accumulate in
          // newObjects across finishes.
          if (thread.isFinishComplete())
          {
            if (newObjects == null)
              newObjects = new ArrayList();

            for (int i = 0; i < thread.getNewObjects().size(); i++)
              newObjects.add(thread.getNewObjects().get(i));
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

  //--------------------------------------------------------------------------------------
  /**
   * Create and initialize the EntityThread object.
   * @return PKEntityThread;           The EntityThread object.
   */
  protected PKEntityThread createEntityThread()
  {
    // This is the only place in this class that fills viewNameList, so it is refreshed from the
    // view panel just before generation.
    setViewList(viewPanel.getViewNameList());

    // The thread always receives a non-null entity list. viewFromTableList may still be null.
    if (entityNameList == null)
      entityNameList = new ArrayList();

    XPKComponentWizardEntityThread thread = new XPKComponentWizardEntityThread(this,
      theApp, entityNameList,
      viewNameList, viewFromTableList, amPanel.isEntered() && amPanel.isAppModuleSelected(),
      amPanel.getAppModuleName(), amPanel.getPackageName());
    return thread;
  }

  /**
   * Get the array list of generated objects if any.
   * @return the list or null if non-generated.
   */
  public ArrayList getNewObjects () {
    return newObjects;
  }
}

// XPKComponentWizard
