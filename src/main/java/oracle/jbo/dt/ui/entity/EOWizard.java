/*
 * Runs the dialog that creates a new entity or edits a copy of an existing one, then saves the
 * result together with related associations and, optionally, a default view, its view links and an
 * application module. The constructors call initWizard, which clones the edited entity (or starts
 * an empty one) and adds the pages that fit the mode. finishAction validates attributes and keys,
 * lets the base wizard finish, then calls generateObjects. For a new entity, generateObjects runs
 * doGenerateEntity under a progress bar; when editing, it runs it directly. doGenerateEntity and
 * showProgress share numSteps, currStep and _bar to compute the percentage shown.
 */
package oracle.jbo.dt.ui.entity;

import java.awt.Cursor;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.Image;
import java.awt.Insets;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;

import oracle.ide.Ide;
import oracle.ide.dialogs.ProgressBar;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboAttributeList;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboConnection;
import oracle.jbo.dt.objects.JboDBUtil;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboEntityUsage;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.objects.JboKey;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.ui.main.DtuHintsPanel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWelcomePanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.images.DtuImageLoader;
import oracle.jbo.dt.ui.main.tree.DtuRulesTree;
import oracle.jbo.dt.ui.main.tree.panel.DtuContainerPanel;
import oracle.jbo.dt.ui.pkg.PKAppModulePanel;
import oracle.jbo.dt.ui.pkg.PKEntityThread;
import oracle.jbo.dt.ui.view.VOWizard;
import oracle.jbo.dt.ui.view.ViewAccessorPanel;
import oracle.jbo.dt.util.GridConstraints;
import oracle.jbo.ui.mdd.MddNavigable;
import oracle.jbo.ui.wizard.JboWizardPanel;

public class EOWizard extends DtuWizard {

  /**
   * Pages below are created in initWizard; several (tuning, alternate keys, rules, view accessors)
   * exist only in edit mode and stay null for a new entity.
   */
  protected DtuContainerPanel parentPanel; // parent view
  protected EONamePanel namePanel;
  protected EOAttributesPanel attrPanel;
  protected SIEOAttributesPanel siAttributesPanel;
  protected EOEditAttributePanel editAttrPanel;
  protected EOEditAttributeTabPanel editAttrTabPanel;
  protected EOCustomGenerationPanel customPanel;
  protected EOTuningPanel tuningPanel;
  protected EOAltKeyContainerPanel altKeysPanel;

  protected ViewAccessorPanel viewAccessorPanel;
  /**
   * Reassigned several times in initWizard and left pointing at the hints page; it stays null for
   * a new entity, which finishAction uses to decide whether to create the event definition.
   */
  protected DtuWizardPanel wizPanel;
  protected RulesPanel rulesPanel;

  /**
   * Replaced by the associations generated in doGenerateEntity; createViewLinks and getAssocList
   * read it afterwards.
   */
  protected ArrayList newAssocs = new ArrayList();
  protected JboApplication theApp = null;
  /**
   * Set by finishAction and again by doGenerateEntity, which resets it to false and sets it to
   * true only after every save step completes.
   */
  protected boolean result = false;
  /**
   * Once set, getConnection never tries to connect again and returns the cached jdbcConn, which
   * stays null if that first attempt failed.
   */
  protected boolean bInitConn = false;
  protected Connection jdbcConn = null;
  /**
   * Three states: -1 means not checked yet, 1 means the table exists, 0 means it does not;
   * tableDoesNotExist fills it and resetTableExists clears it.
   */
  protected byte tableExists = -1;

  protected boolean bAttrListUpdated = false;

  protected PKAppModulePanel amPanel = null;
  /**
   * Non-null only while a new entity is generated under the progress bar; showProgress and
   * doGenerateEntity skip progress updates when it is null.
   */
  private ProgressBar _bar;

  /**
   * Uses the entity type name as the wizard name; a null entity puts the wizard in create mode.
   */
  public EOWizard(Frame parentFrame, JboApplication app, JboEntity theObj) {
    super(parentFrame, app, JboEntity.getTypeName(), true);
    initWizard(parentFrame, app, theObj);
  }

  public EOWizard(
    Frame parentFrame, JboApplication app, String wizardName, JboEntity theObj) {
    super(parentFrame, app, wizardName, true);
    initWizard(parentFrame, app, theObj);
  }

  protected void initWizard(Frame parentFrame, JboApplication app, JboEntity theObj) {
    try {

      theObject = theObj;
      theApp = app;
      JboEntity eo = null;
      finishEnableIndex = 0;

      theOriginalObject = (JboEntity) theObject;

      // Edit mode works on a clone so cancelling leaves the original untouched; the original is
      // updated only in doGenerateEntity through copyToThis.
      if (theObject != null) {

        setEditWizard(true);
        theOriginalObject = (JboEntity) theObject;

        checkValidJavaObjects((JboBaseObject) theOriginalObject);

        setObject(DtuUtil.cloneObject(getDialog(), theOriginalObject));

        theParent = ((JboEntity) theOriginalObject).getContainer();

      } else {
        // Create mode starts from an empty entity in the application's default business package,
        // and only this mode gets a finish panel, which doGenerateEntity requires before it
        // creates a default view.
        setObject(new JboEntity());

        theParent = app.getDefaultBusinessPackage();

        finishPanel = new EOFinishPanel(this);

        welcomePanel = new DtuWelcomePanel(this, null, getWelcomeText());
      }

      eo = (JboEntity) theObject;

      addNamePanel();
      addAttributesPanel();

      siAttributesPanel = new SIEOAttributesPanel(this);

      // A new entity gets one attribute edit page; an existing one gets a subpage under the
      // attributes page for each attribute it already has, all sharing editAttrTabPanel.
      if (!isEditWizard()) {

        editAttrPanel = new EOEditAttributePanel(this);
        addPanel(editAttrPanel);

      } else {

        editAttrTabPanel = new EOEditAttributeTabPanel(this);

        if (eo.getAttributesList().size() > 0) {
          for (int i = 0; i < eo.getAttributesList().size(); i++) {
            JboAttribute attr = (JboAttribute) eo.getAttributesList().get(i);
            addSubPanel(editAttrTabPanel, attrPanel, attr.getName(), attr);
          }
        }

      }

      customPanel = new EOCustomGenerationPanel(this, app, eo);

      addPanel(customPanel);

      // Same condition as edit mode, so event, rules, accessor, tuning, alternate key and hints
      // pages are offered only when editing.
      if (theObj != null) {

        wizPanel = new BusEventsPanel(this);
        addPanel(wizPanel);

        rulesPanel =
            new RulesPanel(parentFrame, eo, eo, new DtuRulesTree(), eo.getAttributesList().toArray());

        addPanel(rulesPanel);

        // "SubscribeEvents" and "PublishEvents" pages should preceed
        // all other subpages of customPanel

        wizPanel =
            new EOEventsPanel(this, eo, parentFrame);

        addSubPanel(wizPanel, customPanel, wizPanel.getPanelName(), null);

        wizPanel =
            new EOSubscribePanel(this, eo, parentFrame);

        addSubPanel(wizPanel, customPanel, wizPanel.getPanelName(), null);

        viewAccessorPanel = new ViewAccessorPanel(this);
        addPanel(viewAccessorPanel);
        addPanel(tuningPanel = new EOTuningPanel(this));
        addPanel(altKeysPanel = new EOAltKeyContainerPanel(this));
        wizPanel = new DtuHintsPanel();
        addPanel(wizPanel);
      }

    } catch (Exception ex) {
      // The error is shown first and then rethrown through JboException, so construction fails
      // instead of leaving a half-built wizard.
      DtuUtil.errorMessageDialog(getDialog(), (Res.getString(Res.WIZINIT_ERROR)), ex);

      JboException.throwException(null, null, ex);
    }

  }

  /**
   * Loads the side image on first use and caches it in wizardImage for later calls.
   */
  public Image getLeftPanelImageObject() {
    if (wizardImage == null) {
      wizardImage =
          DtuImageLoader.getImage((DtuWizard.getClassLeftPanelImageName(EOWizard.class.getName())),
                                  EOWizard.class);
    }
    return wizardImage;
  }

  /**
   * Joins the generic purpose text for entities, a blank line, the main description and the list
   * of steps.
   */
  protected String getWelcomeText() {
    String welcomeText =
      DtuWelcomePanel.getDefaultWizardPurposeText(JboEntity.getTypeName()) + "\n\n";
    welcomeText += getDescriptiveText();
    welcomeText += Res.getString(Res.ENTITY_WELCOME_STEPS);
    return welcomeText;
  }

  public static String getDescriptiveText() {
    return Res.getString(Res.ENTITY_WELCOME_MAIN);
  }

  /**
   * Expands the custom generation page so its subpages, including the event pages added first,
   * show in the page tree.
   */
  protected void initMddWizard() {
    super.initMddWizard();
    expandPanelTree(customPanel);
  }

  protected void selectPage(JboWizardPanel selectedPage, MddNavigable nav) {
    // refresh selected attribute name before editing;
    // note: can't use EDIT_ATTRIBUTE_PAGE for eq check, since this can
    // be called for either (NAV_PAGE on mouse click) or (PAGE_NODE for button
    // nav's)

    if (selectedPage == editAttrTabPanel) {
      // The navigation title is the attribute name of the chosen subpage, so the shared tab panel
      // is told which attribute to show before it is entered.
      editAttrTabPanel.setAttributeName(nav.getTitle());

    } else if (selectedPage == currentPanel && selectedPage == attrPanel) {
      return; // to prevent leave/enter logic generating inappropriate
      // warning message...
    }


    super.selectPage(selectedPage, nav);
  }

  public void setVisible(boolean bVis) {
    super.setVisible(bVis);

  }

  protected void addNamePanel() {
    namePanel = new EONamePanel(this);
    addPanel(namePanel);
  }

  protected void addAttributesPanel() {
    attrPanel = new EOAttributesPanel(this);
    addPanel(attrPanel);
  }

  public int getGenerate() {
    // Always 0 here.
    return 0;
  } // getGenerate()

  /**
   * Connects only on the first call that gets a valid connection; failures are reported in a
   * dialog and printed, and later calls return the cached value, null after a failure.
   */
  public Connection getConnection(JboConnection connection) {
    if ((connection != null) && (!bInitConn) && connection.hasValidConnection()) {
      try {
        bInitConn = true;
        jdbcConn = connection.connect();
      } catch (Exception ex) {
        DtuUtil.errorMessageDialog(null, (Res.getString(Res.CONNECT_ERROR)),
                                   ex);
        ex.printStackTrace();
      } // catch
    } // if
    return jdbcConn;
  } // getConnection()

  /**
   * An offline connection is returned through getConnection without connecting. Otherwise a new
   * connection is opened on each call, and null comes back when the argument is null or not valid,
   * or when connecting fails.
   */
  public static Connection getJdbcConnection(JboConnection connection) {
    if (connection == null || !connection.isOfflineConnection()) {
    Connection conn = null;
    if ((connection != null) && (connection.hasValidConnection())) {
      try {
        conn = connection.connect();
      } catch (Exception ex) {
        DtuUtil.errorMessageDialog(null, (Res.getString(Res.CONNECT_ERROR)),
                                   ex);
        ex.printStackTrace();
      } // catch
    } // if
    return conn;
    }
    else {
      return connection.getConnection();
    }
  } // getJdbcConnection()

  public ArrayList getAssocList() {
    return newAssocs;
  }

  public JboAttribute[] getAttributes() {
    return ((JboAttributeList) getAttributesList()).getAttributes();
  }

  public ArrayList getAttributesList() {
    return ((JboEntity) theObject).getAttributesList();
  }

  public String getTableName() {
    return ((JboEntity) theObject).getDBObjectName();
  }

  /**
   * In edit mode, resyncs the attribute tab page with its current attribute's name before the base
   * apply runs, so the page labels match the edited attribute.
   */
  protected void applyDone() {
    if (isEditWizard()) {

      if (((currentPanel instanceof EOEditAttributeTabPanel) &&
          (((EOEditAttributeTabPanel) currentPanel).currentAttr != null))) {
        ((EOEditAttributeTabPanel) currentPanel).setAttributeName(((EOEditAttributeTabPanel) currentPanel).currentAttr.getName());
      }
    }

    super.applyDone();
  }

  public boolean finishAction() {
    result = false;
    JboEntity eo = (JboEntity) theObject;

    try {
      // for a new object, force the attribute pages to enter and leave first
      if (!isEditWizard()) {
        // Forces pages the user skipped to run their enter and leave logic. Finishing from index 0
        // runs both the attributes page and the attribute edit page, from index 1 only the edit
        // page, and from index 2 or later neither; a leave returning false aborts finishing.
        int currentIndex = panels.indexOf(currentPanel);
        if (currentIndex == 0) {
          attrPanel.enter(eo);
          if (!attrPanel.leave(1))
            return false;
        }

        if (currentIndex >= 0 && currentIndex < 2) {
          editAttrPanel.enter(eo);
          if (!editAttrPanel.leave(1))
            return false;
        }
      }

      JboAttributeList attrs = (JboAttributeList) getAttributesList();
      // Drops messages tied to attributes deleted in the wizard before the key check.
      attrs.removeMessagesForDeletedAttributes();
      int size = attrs.size();
      // An entity with attributes must have a primary key; an entity with no attributes passes
      // this check.
      if ((size > 0) && !eo.hasPrimaryKey()) {
        DtuUtil.errorMessageDialog(null,
                                   (Res.getString(Res.PRIMARY_KEY_ERROR)), null);

        return false;
      }

    // The base finish runs only after the checks above; false means it failed or was cancelled,
    // and nothing is generated.
    result = super.finishAction();
    if (!result)
      return result; // exit if finishing failed or was cancelled

    if (!isEditWizard()) {
    // Only for a new entity with at least one persistent attribute: a primary key attribute that
    // is not persistent is rejected.
    if ((hasPersistentAttrs(attrs))) {
      for (int i = 0; i < size; i++) {
        JboEntityAttr eAttr = (JboEntityAttr) attrs.get(i);
        if (eAttr.isPrimaryKey() && !eAttr.isPersistent()) {
          DtuUtil.errorMessageDialog(null, (Res.getString(Res.INVALID_PRIMARY_KEY_ERROR)), null);
          return false;
        }
      }
    }

    if (eo.getSuperObject(eo) == null) {
    } 
    }

    generateObjects(eo);
    // wizPanel is non-null only in edit mode, so the event definition is created only for an
    // edited entity.
    if (wizPanel != null)
    {
      eo.getBusEventSupport().createEDL();
    }
      openFlatEditor(eo);

    // generateObjects catches its own exceptions, so result here reflects what doGenerateEntity
    // last set rather than an exception.
    bApply = result;

  } catch (Throwable ex) {
    ex.printStackTrace();
  } finally {
    // Re-enables Finish and restores the cursor that doGenerateEntity disabled and set to wait,
    // even after a failure.
    setFinishButtonEnabled(true);
    setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
  } // finally
  return result;
} // finishAction()

  protected void generateObjects(JboEntity eo) {
  try {
    // A new entity is generated inside a ProgressBar-driven Runnable, and _bar is cleared once
    // start returns; an edited entity is generated directly, so showProgress does nothing.
    if (!isEditWizard())
    {
        CreateEntityThread thread = new CreateEntityThread(eo);
        _bar = new ProgressBar(Ide.getMainWindow(), Res.format(Res.CREATE_EO,
                                                                eo.getName()),
                                thread, false);
        _bar.start(Res.format(Res.CREATE_EO2,
                              eo.getName()),
                              "   ");
        _bar = null;
    } else {
      doGenerateEntity(eo);
    }
  } catch (Exception ex) {
    ex.printStackTrace();
    DtuUtil.errorMessageDialog(null, ex.toString(), ex);
   }
  }
 
 /*
   * This class is to create an entity in the JDev wizard
   */
  class CreateEntityThread implements Runnable {
    JboEntity _eo;

    public CreateEntityThread(JboEntity eo) {
      _eo = eo;
    }

    public void run() {    
        try {
            doGenerateEntity(_eo);
            } catch (Exception e) {
            e.printStackTrace();
            DtuUtil.errorMessageDialog(null, e.toString(), e);
        }
      }
  }
  /**
   * Progress counters shared by doGenerateEntity, showProgress and createViewLinks;
   * doGenerateEntity resets them for each run.
   */
  int numSteps = 1;
  int currStep = 0;

  protected void
  doGenerateEntity(JboEntity eo) throws Exception {

    // With no parent, the package named on the name page is created to hold the entity.
    if (theParent == null) {
      theParent = namePanel.createPackage();
    }

    // A new entity is attached to its package here, then translatable attribute properties are
    // copied from its base entity, if any.
    if (eo.getContainer() == null && theParent != null) {
      theParent.addChild((JboEntity) theObject);
      copyAttributesResources();
    }

    saveCodeGenProperties(eo);
    setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    setFinishButtonEnabled(false);

    result = false;
    JboEntity orgObj = (JboEntity) getOriginalObject();

    boolean bNewAssoc = false;

    // Keys are captured before doPopulateKeys reloads them from the database so they can be added
    // back; doPopulateKeys always returns true, so associations are generated whenever theApp is
    // set.
    if (theApp != null) {
      ArrayList primaryKeys = ((JboEntity) theObject).getKeysList(true);
      ArrayList foreignKeys = ((JboEntity) theObject).getKeysList(false);
      bNewAssoc = doPopulateKeys(eo, primaryKeys, foreignKeys);
    }

    // In edit mode the edits are copied into the original entity and saving continues with the
    // original, which is the one held in its package.
    if (orgObj != null) {
      orgObj.copyToThis(eo);
      eo = orgObj;
    }

    boolean bCreateView = false;
    boolean bCreateAM = false;
    numSteps = 1;
    currStep = 0;

    // Step counting: one step for the entity, plus one for a default view, plus one for an app
    // module. With a view, an app module and two new associations, numSteps is 1+1+1+2+1 = 6, and
    // the six showProgress calls report 16, 33, 50, 66, 83 and 100 percent.
    if (finishPanel != null && isGenerateDefaultView()) {
      bCreateView = true;
      numSteps++;
      if (isGenerateDefaultAppModule() && amPanel != null) {
        bCreateAM = true;
        numSteps++;
      }
    }

    eo.removeObjectSourceFiles(true);

    if (bNewAssoc) {
      JboPackage container = eo.getContainer();
      if (container != null) {
        // Associations are derived against every entity in the container, and the entity is saved
        // before its associations.
        HashMap entities = container.getAllEntitiesMap();
        newAssocs = JboEntity.generateRelatedAssociations(container, eo, entities);

        int numAssoc = newAssocs.size();

        if (numAssoc > 0) {

          numSteps += numAssoc;
          if (bCreateView) {
            numSteps++;
          }

          // save eo

          eo.saveObject(false, false);

          JboPackage asPkg = JboEntity.getAdjustedPackage(container);

          // now for each of the generated association save those too
          for (int i = 0; i < numAssoc; i++) {
            JboAssociation assoc = (JboAssociation) newAssocs.get(i);
            if (assoc != null) {
              // Counts from 1 so the message reads as 1 of N through N of N.
              Object[] args = { i + 1, numAssoc, assoc.getName() };

              showProgress(Res.getString(Res.CREATE_ASSOC),
                           Res.format(Res.SAVE_ASSOC, args));

              JboEntity.saveOneAssociation(eo, asPkg, assoc);
            }
          }
        }
      }
    }

    showProgress(Res.format(Res.SAVE_EO,
                                   eo.getName()), "  ");
    saveWizardObject(eo, !isEditWizard(), false);

    if (bCreateView) {
      String viewName = getDefaultViewName(eo);

      showProgress(Res.format(Res.SAVE_VO, viewName), "  ");
      JboView vo = doCreateDefaultView(eo, getDefaultViewPackage(), viewName);
      // create ViewLinks
      ArrayList newLinks = null;
      // View links are created only when new associations exist; otherwise newLinks stays null and
      // the app module gets only the view.
      if (newAssocs.size() > 0) {
        newLinks = createViewLinks( theApp,  eo, vo, newAssocs);
      }
      if (bCreateAM) {
        showProgress(Res.getString(Res.CREATE_AM), "  ");
        doCreateAppModule(vo, newLinks);
      }
    }
    if (_bar != null) {
      _bar.setDoneStatus();
    }
    result = true;

    eo.expandJboNode();
  } // doGenerateEntity()

  /*
   *  Copy the base attribute bundle translatable properties to the overridden attribute if the 
   *  given properties are set to extends.
   */
  private void copyAttributesResources() {

      JboEntity baseEO = 
        (JboEntity)((JboEntity)theObject).getSuperObjectNoException((JboEntity)theObject);
      
      if (baseEO != null){
        ArrayList overriddenAttrList = ((JboEntity)theObject).getAttributesList();
        if (overriddenAttrList != null && overriddenAttrList.size() > 0) {
          for (int i=0; i<overriddenAttrList.size(); i++){
            JboEntityAttr entityAttr = (JboEntityAttr)overriddenAttrList.get(i);
            JboEntityAttr baseEntityAttr = (JboEntityAttr)baseEO.findAttributeByName(entityAttr.getName());
            entityAttr.copyTranslatableProperties(baseEntityAttr,true);
          }
        }
      }
  }

  /**
   * Pre-increments currStep, so the last of numSteps calls reaches 100 percent; integer division
   * truncates, so 1 of 3 shows 33.
   */
  private void showProgress(String progress, String step) {
    if (_bar != null) {
      _bar.updateProgress(++currStep * 100 / numSteps, progress, step);
    }
  }

  /**
   * The list starts with the view; each link's end views other than vo are added once each, then
   * the link itself, so views come before the links that use them.
   */
  protected void doCreateAppModule(JboView vo, ArrayList newLinks) {
    ArrayList newObjects = new ArrayList();
    newObjects.add(vo);
    if (newLinks != null) {

      for (int i = 0; i < newLinks.size(); i++) {
        JboViewLink vl = (JboViewLink) newLinks.get(i);
        JboView srcVO = vl.getSrcEnd().getOwningView();
        JboView dstVO = vl.getDstEnd().getOwningView();
        if (srcVO != vo) addViewLinkListObject(srcVO, newObjects);
        if (dstVO != vo) addViewLinkListObject(dstVO, newObjects);
        newObjects.add(vl);
      }
    }

    VOWizard.createAppModuleFinish(theApp, vo, amPanel, newObjects);

  }

  /**
   * To create view links for the associations
   * @param theApp application the view links are created in
   * @param entity entity to create a view object for
   * @param view view object created for the entity
   * @param newAssocs associations related to entity
   */
  protected ArrayList createViewLinks( JboApplication theApp, JboEntity entity, JboView view,
                                      ArrayList newAssocs) {
    try {
      showProgress(Res.getString(Res.CREATE_VL), null);

      theApp.setJboNodeUpdateEnable(false, false);

      final ArrayList newObjects = new ArrayList();
      newObjects.add(entity);
      newObjects.add(view);

      for (int i = 0; i < newAssocs.size(); i++) {
        JboAssociation assoc = (JboAssociation) newAssocs.get(i);
        JboEntity srcEO = assoc.getSrcEnd().getOwningEntity();
        JboEntity dstEO = assoc.getDstEnd().getOwningEntity();

        if (srcEO != entity) {
          addViewLinkListObject(srcEO, newObjects);
          addViewLinkView(view, srcEO, newObjects);
        }
        if (dstEO != entity) {
          addViewLinkListObject(dstEO, newObjects);
          addViewLinkView(view, dstEO, newObjects);
        }
      }

      HashMap threadParams = new HashMap();
      threadParams.put(PKEntityThread.PREVIOUS_OBJECTS, newObjects);
      PKEntityThread thread = new PKEntityThread(theApp, threadParams);

      thread.getPackage( view.getApplication(), view.getPackageName());

      thread.createViewLinks( newAssocs);

      thread.doSaveContainers();


      // get the newly created view links
      ArrayList newLinks = new ArrayList();
      for (int i = 0; i < thread.getNewObjects().size(); i++) {
        Object object = thread.getNewObjects().get(i);
        if (object instanceof JboViewLink) {
            JboViewLink vl = (JboViewLink) object;
            newLinks.add(vl);
        }
      }
      return newLinks;

    } catch (Exception ex) {
      ex.printStackTrace();
    } finally {
      theApp.setJboNodeUpdateEnable(true, true);
    }
    return null;
  }

  /**
   * Returns without change when vo's first entity usage is eo itself. Otherwise it adds the first
   * view in vo's package whose only entity usage is eo; views with several usages are ignored.
   */
  protected void addViewLinkView(JboView vo, JboEntity eo, ArrayList newObjects) {
    JboEntity entity = ((JboEntityUsage) vo.getExtendedUsagesList().get(0)).getEntity();
    if (entity == eo) return;
    JboPackage pkg = vo.getPackage();
    for (int i = 0, size = pkg.getChildrenSize(); i < size; i++) {
      final JboBaseObject object = pkg.getChild(i);
      if (object instanceof JboView) {
        final JboView view = (JboView) object;
        final ArrayList usages = view.getExtendedUsagesList();
        if (usages.size() == 1) {
          entity = ((JboEntityUsage) usages.get(0)).getEntity();
          if (entity == eo) {
            addViewLinkListObject(view, newObjects);
            return;
          }
        }
      }
    }
  }

  /**
   * Adds obj only if that same instance is not already listed, comparing by reference rather than
   * equals.
   */
  protected void addViewLinkListObject(JboBaseObject obj, ArrayList newObjects) {
    for (int i = 0; i < newObjects.size(); i++) {
      if (newObjects.get(i) == obj)
        return;
    }
    newObjects.add(obj);
  }

  protected JboView doCreateDefaultView(JboEntity eo, JboPackage pkg, String viewName) throws
                                                                                                            Exception {
    return JboView.createDefaultView(pkg, eo, viewName);
  }

  /*
   * @return true if there new associations needed to be created
   */
  protected boolean doPopulateKeys(JboEntity eo, ArrayList primaryKeys, ArrayList foreignKeys) {
    if (JboDBUtil.tableExists(theApp.getConnection(), getTableName())) {
      eo.populateKeys(theApp, false, true);
    }

    if (primaryKeys != null) {
      for (int i = 0; i < primaryKeys.size(); i++) {
        eo.addKey((JboKey) primaryKeys.get(i));
      }
    }

    if (foreignKeys != null) {
      for (int i = 0; i < foreignKeys.size(); i++) {
        eo.addKey((JboKey) foreignKeys.get(i));
      }
    }

    eo.removeInvalidKeys();

    return true;
  }

  /**
   * Built once and reused. The app module checkbox is removed and re-added to the package panel
   * with new constraints, anchored west with no fill.
   */
  public PKAppModulePanel createAppModulePanel() {
    if (amPanel == null) {
      amPanel = new PKAppModulePanel(this, false);
      amPanel.setHintText(Res.getString(Res.AMPANEL_HINT));
      amPanel.getPackagePanel().remove(amPanel.getAppModuleCheckBox());
      amPanel.getPackagePanel().add(amPanel.getAppModuleCheckBox(),
                         new GridConstraints(0, 1, 5, 1, 0.0, 0.0,
                                             GridBagConstraints.WEST, GridBagConstraints.NONE,
                                             new Insets(3, 0, 5, 0), 0, 0));
    }
    return amPanel;
  }

  public String getPackageName() {
    return namePanel.getPackageName();
  }

  protected boolean isGenerateDefaultAppModule() {
    // False until createAppModulePanel has run.
    return amPanel != null ? amPanel.isAppModuleSelected() : false;
  }

  protected boolean isGenerateDefaultView() {
    // The cast assumes the finish panel exists, which holds only in create mode; doGenerateEntity
    // checks finishPanel before calling this.
    return (((EOFinishPanel) finishPanel).queryCheck.isSelected());
  }

  protected JboPackage getDefaultViewPackage() {
    return null;
  }

  protected String getDefaultViewName(JboEntity eo) {
    return null;
  }

  protected String getDefaultAppModuleName(JboEntity eo) {
    return null;
  }

  protected void saveCodeGenProperties(JboEntity eo) {
    // only executed when editing an existing object

    if ((customPanel.isEntered() || (rulesPanel != null && rulesPanel.isEntered())) &&
        isEditWizard()) {
      // Regenerated Java files are refreshed only if the code generation or rules page was
      // visited.
      eo.updateNodeJavaFilesGenerated();
    }

  } // saveCodeGenProperties()

  public ArrayList getObjectAttributes() {
    return attrPanel.getAttributesList();
  }

  void resetTableExists() {
    tableExists = -1;
  }

  /**
   * Queries the database once per reset; any state other than 1 counts as missing.
   */
  public boolean tableDoesNotExist() {
    if (tableExists == -1)
    {
      tableExists = (byte) (JboDBUtil.tableExists(theApp.getConnection(), getTableName()) ? 1 : 0);
    }
    return (tableExists != 1);
  }

  /**
   * Stops at the first persistent attribute; null or empty lists give false.
   */
  static boolean hasPersistentAttrs(ArrayList attrs) {
    if (attrs != null) {
      for (int i = 0; i < attrs.size(); i++) {
        JboAttribute attr = (JboAttribute) attrs.get(i);
        if (attr.isPersistent())
          return true;
      }
    }
    return false;
  }

  public void setAttrListUpdated(boolean bUpdated) {
    bAttrListUpdated = bUpdated;
  }

  public boolean isAttrListUpdated() {
    return bAttrListUpdated;
  }


  /**
   * Showing a page already at newIndex does nothing; otherwise it is removed and then inserted
   * before whatever now sits at newIndex. Hiding removes the page if present, and hiding a page
   * that is absent does nothing.
   */
  protected void setPanelVisible(DtuWizardPanel panel, boolean bVisible, int newIndex) {
    int index = panels.indexOf(panel);

    if (bVisible) {
      if (index != newIndex) {
      // currently false, need to set true
      if (index >= 0)
        removePanelAt(index); // new pos differs--remove old before add new

      if (newIndex >= 0)
        addDynamicPanel(panel, (DtuWizardPanel) panels.get(newIndex));
      }
    } else {
      // currently true, need to set false
      if (index >= 0)
        removePanelAt(index);
    }
  }

  /**
   * Static, so the guard against nested reorders is shared by all wizard instances.
   */
  static boolean bInWizardReorder = false;

  /**
   * Only in create mode: the attributes page and the SI attributes page trade places at index 1
   * according to the name page's choice. The page being hidden is removed first, so the other is
   * inserted where it was.
   */
  protected void checkWizardPageOrder() {
    if (isEditWizard() || bInWizardReorder)
      {
      return;
    }
    try {
      bInWizardReorder = true;
      int newIndex;

      boolean bEntityTreeVisible = true;
      boolean bSqlVisible = true;

      if (namePanel.isSIEntity()) {
        newIndex = 1;
        setPanelVisible(attrPanel, false, newIndex);
        setPanelVisible(siAttributesPanel, true, newIndex);
        finishEnableIndex = 1;
      } else {
        newIndex = 1;
        setPanelVisible(attrPanel, true, newIndex);
        setPanelVisible(siAttributesPanel, false, newIndex);
        finishEnableIndex = 1;
      } // else
    } finally {
      bInWizardReorder = false;
    } // finally
  } // checkWizardPageOrder()

}
