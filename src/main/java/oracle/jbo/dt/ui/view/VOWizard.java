/*
 * Builds and drives the wizard that creates a new view object or edits an existing one. The
 * constructor prepares the working view and builds the pages. For an existing view it uses a fixed
 * tree of pages and sub-pages; for a new view it uses a linear sequence. In create mode,
 * checkWizardPageOrder rearranges that sequence whenever the view kind chosen on namePanel
 * changes, using setPanelVisible and finishEnableIndex. finishAction builds the query if needed,
 * applies mapping and any view link, copies the working view back onto the original and saves it,
 * then may add the new view to an application module through createAppModuleFinish.
 */
package oracle.jbo.dt.ui.view;

import java.awt.Cursor;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.HashMap;

import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboAttributeList;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboEntityUsage;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboQueryClause;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuHintsPanel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWelcomePanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.misc.UIHintsPanel;
import oracle.jbo.dt.ui.pkg.PKAppModulePanel;
import oracle.jbo.dt.ui.pkg.PKEntityThread;
import oracle.jbo.dt.util.VetoException;
import oracle.jbo.ui.mdd.MddNavigable;
import oracle.jbo.ui.wizard.JboWizardPanel;

// ---------------------------------------------------------------------
// ---    File:         VOWizard.java
// ---    Description:  View Object creation wizard.
// ---------------------------------------------------------------------
public class VOWizard  extends DtuWizard
{
  /**
   * Page references filled in by the constructor or the init methods. namePanel and amPanel are
   * built only in create mode. tuningPanel, altKeysPanel, criteriaPanel, hintsPanel,
   * viewAccessorPanel, uiHintsPanel and the two export pages are built only in edit mode, so
   * several callers guard with isEditWizard or a null check.
   */
  protected VONamePanel namePanel=null;
  protected VOEntityPanel entityPanel=null;
  protected PLSQLNamePanel plsqlNamePanel=null;
  protected VOStaticListPanel staticListPanel=null;
  protected VOAttributesPanel addAttrPanel=null;
  protected VOClausePanel clausePanel=null;
  protected VOBindVariableContainerPanel bindParamsPanel=null;
  protected VOMappingPanel mappingPanel=null;
  protected VOEditAttributePanel editAttrPanel=null;
  protected VOEditAttributeTabPanel editAttrTabPanel=null;
  protected VOExportPanel exportPanel=null;
  protected VORowExportPanel rowExportPanel=null;
  protected PKAppModulePanel amPanel = null;
  protected String Name;
  protected JboApplication theApp = null;
  protected VOCustomGenerationPanel customPanel;
  protected VOTuningPanel tuningPanel;
  protected VOAltKeyContainerPanel altKeysPanel;
  protected VOViewCriteriaPanel criteriaPanel;
  protected DtuHintsPanel hintsPanel;
  protected ViewAccessorPanel viewAccessorPanel;
  protected UIHintsPanel uiHintsPanel;
  /**
   * Undo label handed to saveWizardObject on finish; it stays null unless setUndoText is called.
   */
  protected String mUndoText = null;
  
  /**
   * Copies of the DtuWizard layout offsets, taken once when this class is initialized.
   */
  protected static int TOP_OFFSET = DtuWizard.TOP_OFFSET;
  protected static int LEFT_OFFSET=DtuWizard.LEFT_OFFSET;
  
  public VOWizard (Frame parentFrame,
                   JboApplication app,
                   JboView theObj, 
                   boolean bEjb)
  {
    super (parentFrame, app, JboView.getTypeName(), true);
    // theOriginalObject keeps the caller's view. In edit mode theObject is replaced below by the
    // result of DtuUtil.cloneObject, and finishActionCopyObject later copies theObject back onto
    // theOriginalObject when the two differ.
    theOriginalObject=theObj;
    theObject=theObj;
    theApp = app;
    theParent= app.getDefaultBusinessPackage();
    // Starts with the value that matches the entity-based layout, the same value
    // checkWizardPageOrder sets for entity views; the other layouts set 1, 3 or 4.
    finishEnableIndex=2;
    
    if (theObj != null) 
    {  
      setEditWizard(true);
      checkValidJavaObjects( (JboBaseObject) theOriginalObject);
      // From here on theObject is the object returned by cloneObject, while theOriginalObject
      // still refers to the caller's view; doApplyDone then takes theParent from the original's
      // container.
      setObject(DtuUtil.cloneObject(getDialog(), theObj));
      doApplyDone(theObj);
    }
    else {
      setObject(new JboView());
      theParent= app.getDefaultBusinessPackage();

      String viewName = "ViewObj";
      // A new view gets the base name made unique within the default business package, using the
      // application's default suffix. Its binding style comes from the connection's SQL builder,
      // so the application must have a connection.
      theObject.setName(DtuUtil.getUniqueChildName (theParent, viewName,
                                                    JboView.getDefaultNameSuffix (app)));
      ((JboView)theObject).setBindingStyle (app.getConnection().getSQLBuilder().getDefaultBindingStyle());
      ((JboView)theObject).setContainer(theParent);
    }    
    // The shared pages are built in both modes through protected init methods. bindParamsPanel and
    // customPanel are bound to theObject, so they must be built after setObject above.
    initEntityPanel();
    plsqlNamePanel = new PLSQLNamePanel(this);
    staticListPanel = new VOStaticListPanel(this);
    initAddAttributesPanel();
    initEditAttributePanel();
    editAttrTabPanel = new VOEditAttributeTabPanel (this);
    initVOClausePanel();
    initBindParamsPanel();
    mappingPanel = new VOMappingPanel(this);
    initJavaPanel();

    // Edit mode lays the pages out as a tree. The first page matches the view's source: the PL/SQL
    // page when a DB procedure is set, otherwise the static list page for static views, otherwise
    // the entity page.
    if (theObj!=null)
    {
      tuningPanel = new VOTuningPanel(this, theApp, (JboView) theObject);
      altKeysPanel = new VOAltKeyContainerPanel(this);
      initCriteriaPanel();
      
      if (null != theObj.getDBProcedure())
        addPanel(plsqlNamePanel);
      else if (theObj.isStaticView())
        addPanel(staticListPanel);
      else
        addPanel (entityPanel);

      addPanel (addAttrPanel);
      exportPanel=new VOExportPanel(this);
      rowExportPanel=new VORowExportPanel(this);
      viewAccessorPanel=new ViewAccessorPanel(this);

      // Must run after addAttrPanel is added, since each attribute's editing node is attached
      // under it.
      initAttributeSubPanels();

      // The bind variable, mapping and view criteria pages hang under the query page, and the two
      // export pages hang under the Java page.
      addPanel (clausePanel);

      addSubPanel (bindParamsPanel, clausePanel, 
                   bindParamsPanel.getPanelName(), null);
      addSubPanel(mappingPanel, clausePanel,
                  mappingPanel.getPanelName(), null);

      addSubPanel(criteriaPanel, clausePanel, 
                  criteriaPanel.getPanelName(),
                  null);
      addPanel(customPanel);

      addSubPanel (exportPanel, customPanel,
                   exportPanel.getPanelName(),
                   null);
      addSubPanel (rowExportPanel, customPanel, 
                   rowExportPanel.getPanelName(),
                   null);

      boolean version4_0 = false;
      addPanel(viewAccessorPanel);
      addPanel(tuningPanel);
      addPanel(altKeysPanel);
      
      hintsPanel = new DtuHintsPanel();
      addPanel(hintsPanel);
      
      uiHintsPanel = new UIHintsPanel(this, theObject, (JboView) theObject, ((JboView) theObject).getLOVUIHints());
      addPanel (uiHintsPanel);
      
      // Loads the mapping page from the working view once every page is registered.
      mappingPanel.initFromObject( (JboView) theObject);              
    }
    else
    {
      // Create mode starts with the entity-based sequence. checkWizardPageOrder later swaps pages
      // in and out when the user picks another view kind. amPanel comes last so the new view can
      // be added to an application module on finish.
      namePanel = initVONamePanel ();
      namePanel.setObject (theObject);
      namePanel.setEjbPackage(false);
      addPanel (namePanel);
      addPanel (entityPanel);
      addPanel (addAttrPanel);
      addPanel (editAttrPanel);
      addPanel (clausePanel);
      addPanel (bindParamsPanel);
      addPanel(customPanel);

      amPanel = new PKAppModulePanel(this, false);
      amPanel.setHintText(Res.getString(Res.AMPANEL_HINT));
      addPanel(amPanel);
    }
  }

  /**
   * Reads the attributes with bCloneAttrs true. Every attribute adds one node under the attributes
   * page that shares editAttrTabPanel; the node takes the attribute's name as its title and the
   * attribute as its data. An empty list adds nothing.
   */
  protected void initAttributeSubPanels()
  {
    ArrayList attrList = getAttributesList(true);  
    if (attrList.size()>0)
    {
      for (int i=0;i<attrList.size();i++)
      {
        JboAttribute attr = (JboAttribute) attrList.get(i);
        addSubPanel (editAttrTabPanel, addAttrPanel, 
                     attr.getName(), attr);
      }
    } 
  }

  public VOWizard (Frame parentFrame,
                   JboApplication app,
                   JboView theObj)
  {
    // Always passes bEjb as false.
    this (parentFrame, app, theObj, false);
  }

  protected void createFinishPanel()
  {
    super.createFinishPanel();
  }

  protected void createWelcomePanel()
  {
    welcomePanel=new DtuWelcomePanel (this,null,getWelcomeText());
  }

  protected String getWelcomeText()
  {
    // The welcome text joins the generic purpose text for the view type, a blank line, the
    // descriptive text and the steps text, in that order.
    String welcomeText = DtuWelcomePanel.getDefaultWizardPurposeText (JboView.getTypeName()) + "\n\n";
    welcomeText += getDescriptiveText();
    welcomeText += Res.getString(Res.VO_WELCOME_STEPS);
    return welcomeText;
  }
  
  public static String getEJBDescriptiveText()
  {
    return Res.getString (167);
  }

  public static String getDescriptiveText()
  {
    return Res.getString (165);
  }

  /**
   * These getters return null for pages not built in the current mode; for example, the criteria,
   * tuning, hints, accessor and LOV hints pages are null in create mode.
   */
  public VOClausePanel getSQLPanel()
  {
    return clausePanel;
  }

  public VOViewCriteriaPanel getViewCriteriaPanel()
  {
    return criteriaPanel;
  }
  
  public VOEntityPanel getEntityPanel()
  {
    return entityPanel;
  }
  
  public DtuWizardPanel getAttributesPanel()
  {
    return addAttrPanel;
  }

  public DtuWizardPanel getJavaPanel()
  {
    return customPanel;
  }

  public DtuWizardPanel getTuningPanel()
  {
    return tuningPanel;
  }

  public DtuWizardPanel getHintsPanel()
  {
    return hintsPanel;
  }

  public DtuWizardPanel getViewAccessorPanel()
  {
    return viewAccessorPanel;
  }
  
  public DtuWizardPanel getLOVHintsPanel()
  {
    return uiHintsPanel;
  }
  
  /**
   * Guards checkWizardPageOrder against nested calls. Because the flag is static, every wizard
   * instance shares it.
   */
  static boolean bInWizardReorder=false;
  /**
   * Create mode only. Rearranges the linear page list to fit the view kind chosen on namePanel.
   * Each branch except the PL/SQL one first tests a marker page's index, so it runs only when its
   * layout is not already in place. A branch moves pages with setPanelVisible, sets the
   * programmatic Java flag and sets finishEnableIndex. The finally block clears the guard even if
   * a step throws.
   */
  protected void checkWizardPageOrder()
  {
    if (!isEditWizard() && !bInWizardReorder)
    {
      try
      {
        bInWizardReorder = true;
        // Non-static views keep the Java page. If the static layout removed it, it is added back
        // with amPanel as the reference page.
        if (!namePanel.isStaticView() && panels.indexOf (customPanel) < 0)
          addDynamicPanel (customPanel, amPanel);
        boolean bEntityTreeVisible = true;
        boolean bSqlVisible = true;
        // If we've got a sql only view, then we need to hide the entity selection tree, and show
        // the sql editor page before adding the attributes page.
        if (namePanel.isSqlView() && panels.indexOf (clausePanel) != 1)
        {
          // SQL-only layout. Order matters, because each index passed to setPanelVisible refers to
          // the list as it stands after the previous call. Hiding the attribute pages and then
          // showing them again moves them behind the query, bind variable and mapping pages, which
          // take indexes 1 to 3, so the attribute pages land at 4 and 5.
          addAttrPanel.setEntityTreeVisible(false);
          setPanelVisible(entityPanel, false, 1);
          setPanelVisible(plsqlNamePanel, false, 1);
          setPanelVisible(addAttrPanel, false, 1);
          setPanelVisible(editAttrPanel, false, 1);
          setPanelVisible(staticListPanel, false, 3);
          setPanelVisible(clausePanel, true, 1);
          setPanelVisible(bindParamsPanel, true, 2);
          setPanelVisible (mappingPanel, true, 3);
          setPanelVisible (addAttrPanel, true, 4);
          setPanelVisible(editAttrPanel, true, 5); 
          setJavaPanelProgrammatic(false);
          finishEnableIndex = 3;
        }
        else if (namePanel.isTransientView() &&
                 (panels.indexOf (addAttrPanel)!= 1 ||  panels.indexOf (staticListPanel) != -1))
        {
          // Transient layout. Only the attributes page at 1 and the editing page at 2 follow the
          // name page; the query, bind and mapping pages are removed. The Java page is switched to
          // programmatic, which also turns collection class generation on. finishEnableIndex
          // becomes 1.
          addAttrPanel.setEntityTreeVisible(false);
          setPanelVisible (entityPanel, false, 1);
          setPanelVisible (plsqlNamePanel, false, 1);
          setPanelVisible (staticListPanel, false, 3);
          setPanelVisible (clausePanel, false, 4);
          setPanelVisible (bindParamsPanel, false, 4);
          setPanelVisible (mappingPanel, false, 4);
          setPanelVisible (addAttrPanel, true, 1);
          setPanelVisible (editAttrPanel, true, 2);
          setJavaPanelProgrammatic(true);
          finishEnableIndex = 1;
        }
        else if (namePanel.isEntityView() && panels.indexOf (entityPanel) != 1)
        {
          // Entity layout, the creation default: entity selection at 1, attributes at 2, editing
          // at 3, query at 4, bind variables at 5 and mapping at 6. The entity tree is shown on
          // the attributes page.
          setPanelVisible(staticListPanel, false, 3);
          addAttrPanel.setEntityTreeVisible(true);
          setPanelVisible (entityPanel, true, 1);
          setPanelVisible (plsqlNamePanel, false, 1);
          setPanelVisible (addAttrPanel, true, 2);
          setPanelVisible (editAttrPanel, true, 3);
          setPanelVisible (clausePanel, true, 4);
          setPanelVisible (bindParamsPanel, true, 5);
          setPanelVisible(mappingPanel, true, 6);
          setJavaPanelProgrammatic(false);
          finishEnableIndex = 2;
        }
        else if (namePanel.isStaticView() &&
                 (panels.indexOf (addAttrPanel)!= 1 ||  panels.indexOf (staticListPanel) == -1))
        {
          // Static layout. It runs when the attributes page is not at 1 or the static list page is
          // absent, and orders attributes, editing and the static list after the name page.
          addAttrPanel.setEntityTreeVisible(false);
          setPanelVisible (entityPanel, false, 1);
          setPanelVisible (plsqlNamePanel, false, 1);
          setPanelVisible (clausePanel, false, 4);
          setPanelVisible (bindParamsPanel, false, 4);
          setPanelVisible (mappingPanel, false, 4);
          setPanelVisible (addAttrPanel, true, 1);
          setPanelVisible (editAttrPanel, true, 2);
          setPanelVisible (staticListPanel, true, 3);
          // Static-list views also drop the Java page, which the other layouts put back.
          setPanelVisible (customPanel, false, 4);
          setJavaPanelProgrammatic(false);
          finishEnableIndex = 1;
        }
        else if (namePanel.isPLSQLView())
        {
          // PL/SQL layout. It has no order check, so it reruns on every call while the kind stays
          // PL/SQL. It leaves the procedure page at 1, attributes at 2, editing at 3 and bind
          // variables at 4.
          addAttrPanel.setEntityTreeVisible(false);
          setPanelVisible (entityPanel, false, 1);
          setPanelVisible (staticListPanel, false, 3);
          setPanelVisible (clausePanel, false, 4);
          setPanelVisible (mappingPanel, false, 5);
          setPanelVisible(plsqlNamePanel, true, 1);
          setPanelVisible (addAttrPanel, true, 2);
          setPanelVisible (editAttrPanel, true, 3);
          setPanelVisible (bindParamsPanel, true, 4);
          setJavaPanelProgrammatic(false);
          finishEnableIndex = 4;
        }
      } 
      finally
      {
        bInWizardReorder = false;
      }
    }
  }

  public void setUndoText(String undoText)
  {
    mUndoText = undoText;
  }
  
  /**
   * Keeps the view's generation flags and the Java page check boxes in step. Turning programmatic
   * on also forces collection class generation on; turning it off leaves collection class
   * generation unchanged.
   */
  protected void setJavaPanelProgrammatic(boolean bProgrammatic)
  {
    if (bProgrammatic)
    {
      ((JboView)theObject).setGenerateCollectionClass(true);
      customPanel.javaCollCheck.setSelected(true);
    }
    
    ((JboView)theObject).setGenerateProgrammaticObjectMethods(bProgrammatic);
    customPanel.programmaticObjCheck.setSelected(bProgrammatic);
  }

  protected void setPackageName(String pkName)
  {
    // The package is filled in only while amPanel has not been entered, so a package the user
    // already chose there is kept. amPanel exists only in create mode.
    if (!amPanel.isEntered())
      amPanel.getPackagePanel().setPackageName(pkName);
  }
  
  protected String getPackageName()
  {
    if (amPanel != null)
      return amPanel.getPackagePanel().getPackageName();
    else
      return null;
  }

  /**
   * Shows a page at newIndex or removes it. When showing, the page is first removed from its old
   * spot, and then the page that now sits at newIndex is handed to addDynamicPanel as the
   * reference. For example, moving a page from 3 to 1 references the page that was at 1, while
   * moving from 1 to 3 references the page that was at 4. A page already at newIndex is left
   * alone, and hiding an absent page does nothing.
   */
  protected void setPanelVisible(DtuWizardPanel panel, 
                                 boolean bVisible,
                                 int newIndex)
  {
    int index = panels.indexOf(panel);
    if (bVisible)
    {
      if ( index != newIndex )
      {
        if (index>=0)
          removePanelAt(index);
        if (newIndex>=0)
          addDynamicPanel(panel, ((DtuWizardPanel)panels.get(newIndex)));
      }
    }
    else
    {
      if (index>=0)
        removePanelAt(index);
    }
  }

  protected void initMddWizard()
  {
    // After the base setup, the tree nodes of the query and Java pages are expanded.
    super.initMddWizard();

    expandPanelTree (clausePanel);
    expandPanelTree (customPanel);
  }

  protected void selectPage (JboWizardPanel selectedPage, MddNavigable nav)
  {
    //  Take care of selecting the correct attribute panel.  The attribute panel is selected
    //  before the attribute tree node, so we need to handle it specially by checking if we're
    //  going to be selecting the attribute page and also selecting the actual attribute tree
    //  node with the correct name.
    if( selectedPage == editAttrTabPanel )
      editAttrTabPanel.setAttributeName (nav.getTitle());
    else 
    {
      // Ignore request to navigate to the attribute page that's
      // already displayed
      if (selectedPage == currentPanel && selectedPage == addAttrPanel)
        return;
    }
    
    super.selectPage (selectedPage, nav);
  }
    
  public boolean finishAction()
  {
    // A view with no original is new and is saved with bSaveAll true. Every false return leaves
    // the view unsaved.
    JboView saveObject = (JboView)theObject;
    boolean bSaveAll = false;
    boolean bRet;

    boolean bExportDirty = (exportPanel != null && exportPanel.isDirty())
                           || (rowExportPanel != null && rowExportPanel.isDirty());
    
    if (theOriginalObject == null)
      bSaveAll=true;

    // In create mode an unvisited query page is entered and left in code so that the query gets
    // built; expert-mode static views also pass through the mapping page. A false from leave stops
    // the finish.
    if (!this.isEditWizard() && !clausePanel.isEntered())
    {
      clausePanel.enter(saveObject);
      if (!clausePanel.leave(1))
        return false;
      if (saveObject.isExpertMode() && saveObject.isStaticView())
      {
        mappingPanel.enter(saveObject);
        if (!mappingPanel.leave(1))
          return false;
      }
    }    
    
    bRet = super.finishAction();
    if (bRet)
    {
      // Once the base finish succeeds, every attribute of the working view has its element set to
      // null, and then messages tied to deleted attributes are removed.
      JboAttributeList attrs = saveObject.getAttributesList();
      for (int j=0;j<attrs.size();j++)
      {
        JboAttribute attr = (JboAttribute) attrs.get(j);
        attr.setElement(null);
      }
      attrs.removeMessagesForDeletedAttributes();

      // Check the column types of the attributes when the attribute
      // editing page was not visited.
      if ((isEditWizard() && !editAttrTabPanel.isEntered() || (!isEditWizard() && !editAttrPanel.isEntered())) &&
          !VOEditAttributeTabPanel.checkForColumnTypeInVOAttrs(theApp, getAttributesList(), editAttrTabPanel.listLabel))
      {
        // A failed column type check, made only when the relevant attribute editing page was never
        // entered, ends the finish before any query change is posted or anything is saved.
        return false;
      }

      try
      {
        // Query changes are posted only if the query page was entered. Any exception is shown in
        // an error dialog and ends the finish with false.
        if (clausePanel.isEntered())
        {
          clausePanel.postQueryChanges(saveObject);
        }
      }
      catch (Exception ex)
      {
        DtuUtil.errorMessageDialog(getDialog(), Res.getString(0), ex);
        return false;
      }

      if (customPanel.isEntered() && isEditWizard())
      {
        // The list of generated Java files is refreshed only for edits where the Java page was
        // entered.
        saveObject.updateNodeJavaFilesGenerated();        
      }

      // Applies the expert-mode column mapping with bDone true; see applyMapping for when it acts.
      applyMapping(true);

      // Effective-dated views get their transient effective-date attribute.
      if (saveObject.isEffectiveDated())
      {
        saveObject.addEffectiveDateTransientAttr();
      }
      
      // A non-null association on the attributes page adds a usage for its destination entity, and
      // a built link turns on the full save.
      if (addAttrPanel.assoc!=null)
        bSaveAll |= this.buildViewLink(saveObject, this.addAttrPanel.assoc);

      // When no container is known, namePanel creates the package. A new view is then added as a
      // child of that package.
      if (theParent == null)
        theParent=namePanel.createPackage();
      if (theOriginalObject==null && theParent != null)
        theParent.addChild(saveObject);
      
      if (namePanel!=null)
        namePanel.saveDisplayName();
      
      setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

      // The static list is written only for static views whose list page was entered.
      if (saveObject.isStaticView() && staticListPanel.isEntered())
      {
        staticListPanel.saveStaticList(saveObject);
      }
      
      // From here saveObject is the original view when editing. A null result means the copy
      // failed, and the finish returns false.
      saveObject = finishActionCopyObject();
      if (saveObject == null)
        return false;
      
      bRet = saveWizardObject(saveObject, bSaveAll, false, mUndoText);
      if (saveObject == null)
        return false;

      if (bRet)
      { 
        // Generate the remote accessor file when the Java page was
        // visited or client accessors are enabled for new views.
        boolean bClientAccessors = (!isEditWizard() && JboUtil.getJboPropertyBoolean( JboApplication.VIEW_CLIENT_ACCESSORS_JAVA_KEY, false) );
        if (customPanel.isEntered() || bClientAccessors)
        {
          customPanel.generateRemoteAccessorFile(saveObject);
        }
        // Only after a successful save is the new view added to an application module;
        // createAppModuleFinish does nothing in edit mode.
        createAppModuleFinish();
        openFlatEditor(saveObject);
      }
      return bRet;
    }     
    return false;
  }

  /**
   * In edit mode copies the working object onto the original and returns the original; otherwise
   * it returns theObject itself. A null return means DtuUtil.copyObject reported failure.
   */
  public JboView finishActionCopyObject()
  {
    JboView saveObject = (JboView)theObject;
    
    if (theOriginalObject != null && theOriginalObject != theObject)
    {
      if (!DtuUtil.copyObject
        (getDialog(), theObject, theOriginalObject))
      return null;
      saveObject = (JboView)theOriginalObject;
    }
    return saveObject;
  }
  
  
  /**
   * When no container is set, the package is created through namePanel and kept in theParent for
   * later calls.
   */
  protected JboPackage getParent()
  {
    if (theParent == null)
      theParent = namePanel.createPackage();
    return theParent;
  }
  
  protected void createAppModuleFinish()
  {
    // Create mode only; the new view is the one object passed on to the application module step.
    if (!isEditWizard())
    {
      ArrayList newObjects = new ArrayList();
      newObjects.add(theObject); // add the new view to the appModule
      createAppModuleFinish(theApp, (JboBaseObject)theObject,
                            amPanel, newObjects);
    }
  }

  /**
   * Turns node updates off for the whole step and turns them back on in finally, even if something
   * throws. If the user never visited the application module page, the page is entered with the
   * object's package preset. A module is created only when the page reports one selected, through
   * a PKEntityThread seeded with the module name, package and new objects, and the thread then
   * saves its containers. Otherwise the result is null.
   */
  public static JboAppModule createAppModuleFinish(JboApplication theApp, 
                                                   JboBaseObject theObject,
                                                   PKAppModulePanel amPanel, 
                                                   ArrayList newObjects)
  {
    try
    {
      JboAppModule am = null;
      theApp.setJboNodeUpdateEnable(false, false);
      int size = 1;

      if (!amPanel.isEntered())
      {
        String pkName = theObject.getPackageName();
        amPanel.getPackagePanel().setPackageName(pkName);
        amPanel.enter(null);
      }

      if (amPanel.isEntered() && amPanel.isAppModuleSelected())
      {
        HashMap threadParams = new HashMap();
        threadParams.put(PKEntityThread.INIT_APP_MODULE_NAME, 
                         amPanel.getAppModuleName());
        threadParams.put(PKEntityThread.INIT_APP_MODULE_PACKAGE, 
                         amPanel.getPackageName());
        threadParams.put(PKEntityThread.PREVIOUS_OBJECTS, newObjects);
        PKEntityThread thread = new PKEntityThread(theApp, threadParams);
        am = thread.createAppModule();
        // Need to save the package for the appmodule 
        thread. doSaveContainers();
      }              
      return am;
    }
    finally
    {
      theApp.setJboNodeUpdateEnable(true, true);
    }
  }

  public boolean isEjbView()
  {
    return false;
  }
  
  /**
   * Returns null without a working object. Otherwise the cloned extended list is cast to
   * JboAttributeList, so that list must be one.
   */
  public JboAttribute[] getAttributes()
  {
    return theObject != null ? 
            ((JboAttributeList)getAttributesList()).getAttributes() : null;
  }

  public ArrayList getAttributesList()
  {
    return getAttributesList(true);
  }
  
  /**
   * bCloneAttrs is passed straight to getExtendedAttributesList. Name lookups and
   * checkAttributePanels pass false, while page building and getAttributesList() pass true.
   */
  public ArrayList getAttributesList(boolean bCloneAttrs)
  {
    return theObject != null ? 
      ((JboView)theObject).getExtendedAttributesList(bCloneAttrs) : null;
  }
  
  public ArrayList getUsagesList()
  {
    return theObject != null ? 
      ((JboView)theObject).getExtendedUsagesList() : null;
  }
  
  public Object getSuperObject()
  {
    // The view is passed as the argument to its own getSuperObject.
    return ((JboView)theObject).getSuperObject((JboView)theObject);
  }
  
  protected void applyDone()
  {
    // When an apply happens on an attribute sub-page, the current attribute's name is set again on
    // that page. doApplyDone then resets the parent before the base class finishes the apply.
    if (isEditWizard() &&
        currentPanel instanceof VOEditAttributeTabPanel &&
        ((VOEditAttributeTabPanel)currentPanel).currentAttr != null)
    {
      ((VOEditAttributeTabPanel)currentPanel)
        .setAttributeName (((VOEditAttributeTabPanel)currentPanel)
        .currentAttr.getName());
    }
    doApplyDone( (JboView) theObject);
    super.applyDone();
  }
  
  /**
   * Switches the wizard to edit mode, so after an apply of a new view, later finishes and page
   * checks take the edit paths.
   */
  protected void doApplyDone( JboView theObj )
  {
    setEditWizard(true);
    // Reset the parent in case we're working with multiple changes.
    theParent = theObj.getContainer();
  }
  
  public JboApplication getApplication()
  {
    return theApp;
  }

  /**
   * Takes the name from namePanel with any package prefix removed; for example,
   * "model.views.EmpView" gives "EmpView". A dot at index 0 is kept because the index must be
   * above 0. Without namePanel, as in edit mode, the view's own name is used.
   */
  public String getViewName()
  {
    if (namePanel!=null)
    {
      String name = namePanel.getName();
      int index = name.lastIndexOf('.');
      if (index>0)
        name = name.substring (index+1,name.length());
      return name;
    }
    return theObject.getName();
  }

  public String[] getAttributeNames(boolean bIncludeUsage, 
                                    boolean bEntityNames, 
                                    boolean bSelectedAttrs)
  {
    ArrayList attrs = this.getAttributesList(false);
    ArrayList usages= this.getUsagesList();
    return getAttributeNames((JboView)theObject,attrs, usages, 
                              bIncludeUsage, bEntityNames, bSelectedAttrs);
  }

  /**
   * Two modes. With bSelectedAttrs there is one entry per given attribute, in order: the entity
   * attribute's alias when bEntityNames is set and one exists, otherwise the view attribute's
   * alias. When bIncludeUsage is set, the owning usage's alias and a dot are put in front. Entries
   * that are not view attributes stay null. Otherwise the result lists every persistent attribute
   * of each usage's entity and then adds the calculated view attributes.
   */
  public static String[] getAttributeNames
    (JboView vo, ArrayList attrs,
      ArrayList usages, boolean bIncludeUsage, 
      boolean bEntityNames, boolean bSelectedAttrs)
  {
    int size=0;
    String[] strArr;
    if (bSelectedAttrs)
    {
      strArr = new String[attrs.size()];
      for (int i=0; i<attrs.size(); i++)
      {
        JboAttribute attr = (JboAttribute)attrs.get(i);
        if (attr instanceof JboViewAttr)
        {
          JboEntityAttr eAttr;
          String attrName;
            if (bEntityNames && 
                (eAttr = ((JboViewAttr)attr).getEntityAttr())!=null)
              attrName = eAttr.getAliasName();
            else
              attrName = attr.getAliasName();
    
            if (bIncludeUsage)
            {
              JboEntityUsage usage = 
                  ((JboViewAttr)attr).getOwningUsage();
              if (usage != null)
                strArr[i] = usage.getEntityAlias() + "." +
                              attrName;
              else
                strArr[i] = attrName;
            }
            else
              strArr[i] = attrName;
        }
      } 
    }
    else
    {
      // Collect the usage names
      ArrayList strings = new ArrayList();
      for (int i=0; i<usages.size(); i ++)
      {    
        JboEntityUsage usage = (JboEntityUsage) usages.get(i);
        JboEntity eo = usage.getEntity();
        ArrayList usageAttrs=eo.getAttributesList();
        for (int j=0;j<usageAttrs.size();j++)
        {
          JboEntityAttr eAttr = (JboEntityAttr) usageAttrs.get(j);
          if (eAttr.isPersistent())
          {
            String attrName = eAttr.getAliasName();
            if (bIncludeUsage)
              strings.add (usage.getEntityAlias() + "." +
                           attrName);
            else
              strings.add(attrName);
          }
        }
      }
      for (int i=0;i<attrs.size();i++)
      {
        JboAttribute attr = (JboAttribute) attrs.get(i);
        if (attr instanceof JboViewAttr && JboViewAttr.isCalculatedAttr ((JboViewAttr)attr))
        {
          String attrName = attr.getAliasName();
          // A calculated name is put in double quotes when its alias differs from its name, or
          // when the view has no usages; for example, alias Total on attribute TotalAmt is added
          // as Total in quotes.
          if (!attr.getName().equals(attrName) || usages.size() == 0)
            attrName = "\"" + attrName + "\"";
          strings.add(attrName);
        }
      }

      strArr = new String[strings.size()];

      for (int i=0; i<strings.size(); i++)
      {
        strArr[i]= (String) strings.get(i);
      }
    }

    return strArr;
  }

  /**
   * Adds a usage for the association's destination entity. Its source usage is the view usage
   * whose entity is the association's source entity; if several match, the last one wins, and if
   * none matches it stays unset. Returns true whenever both arguments are non-null.
   */
  protected boolean buildViewLink(JboView view,
                                  JboAssociation assoc)
  {
    if (view!=null && assoc!=null)
    {
      JboEntityUsage usage = new JboEntityUsage();
      JboEntity srcEntity = assoc.getSrcEnd().getOwningEntity();
      ArrayList usages = getUsagesList();
      for (int i=0;i<usages.size();i++)
      {
        JboEntityUsage srcUsage = (JboEntityUsage) usages.get(i);
        if (srcEntity==srcUsage.getEntity())
        {
          usage.setSrcUsage(srcUsage);
        }
      }
      usage.setEntity(assoc.getDstEnd().getOwningEntity());
      usage.setOwningView(view);
      view.addUsage(usage,-1);
      return true;
    }
    return false;
  }
  
  protected void updateUsage(JboView vo)
  {
    // Only edit mode builds altKeysPanel. The alternate key page is given the view so it can
    // update its usages.
    if (isEditWizard() && altKeysPanel != null)
    {
      altKeysPanel.altKeyPanel.updateUsages (vo);
    }
  }
  
  
  /**
   * Create mode only. The mapping page is kept present just when the query is in expert mode, and
   * it is added with the page after clausePanel as its reference.
   */
  protected void checkMappingPanel()
  {
    if (!isEditWizard())
    {
      if ( clausePanel.isExpertMode() && 
          panels.indexOf(mappingPanel) < 0) 
      {
        addDynamicPanel (mappingPanel, 
                         (DtuWizardPanel)panels.get (panels.indexOf (clausePanel)+1));
      }
      else if (!clausePanel.isExpertMode() && 
               panels.indexOf(mappingPanel) >= 0)
      {
        removeDynamicPanel(mappingPanel);
      }
    }
  }
    
  /**
   * Create mode only. With no attributes, the attributes and editing pages are added with
   * clausePanel as their reference; once attributes exist, both are removed. Whether editPanel is
   * present tells which of these states the list is in.
   */
  protected void checkAttributePanels()
  {
    if (!isEditWizard())
    {
      ArrayList attrList = this.getAttributesList(false);
      if (attrList.size() == 0 && 
          panels.indexOf(editAttrPanel) < 0)
      {
        addDynamicPanel (addAttrPanel, clausePanel);
        addDynamicPanel (editAttrPanel, clausePanel);      
      }
      else if(attrList.size() != 0 && panels.indexOf(editAttrPanel)>=0)
      {
        removeDynamicPanel(editAttrPanel);
        removeDynamicPanel(addAttrPanel);
      }
    }
  }
  
  /**
   * Converts the original view's query only while its expert mode still equals the old value, so a
   * repeat call does nothing. If the change is vetoed, the user is asked, and the result is true
   * only on Yes. It is also true when there is no veto or no original view.
   */
  protected boolean changeExpertModeQuery (boolean bOldExpertMode)
  {
    boolean bEnableExpertModeChk = true;
    try
    {
      if (   this.theOriginalObject != null 
          && ((JboView)theOriginalObject).isExpertMode()==bOldExpertMode)
      {
        ((JboView)theOriginalObject).changeExpertModeQuery();
      }
    }
    catch (VetoException vEx)
    {
      bEnableExpertModeChk = DtuUtil.messageBox(SysIde.getIdeFrame(),
                                                vEx.getVetoMessage(),
                                                12,
                                                3)
                             == SysIde.BTN_Yes;
    }
    return  bEnableExpertModeChk;
  }

    
  /**
   * Mapping is applied only in expert mode, and only when the full SQL is longer than one
   * character after trimming; otherwise the result is true. bDone is true when called from
   * finishAction and false when called from applyAction.
   */
  boolean applyMapping(boolean bDone)
  {
    // check mapping changes.
    JboView qo = (JboView)theObject;
    if (clausePanel.isExpertMode())
    {
      JboQueryClause qClause = qo.getQueryClause();
      if (qClause != null)
      {
        String fullSql = qo.getQueryClause().getFullSql();
        if (fullSql != null && fullSql.trim().length() > 1)
        return mappingPanel.applyMappingChanges(qo, bDone);
      }
    }
    return true;
  }

  protected boolean applyAction()
  {
    // Mapping is applied only after the base apply succeeds.
    if (super.applyAction())
    {
      applyMapping(false);
    }
    return true;
  }
  
  protected void initVOClausePanel()
  {
    clausePanel = new VOClausePanel(this);
  }

  /**
   * The page is bound to the app field and to theObject, so setObject must already have run.
   */
  protected void initBindParamsPanel()
  {
    bindParamsPanel = new VOBindVariableContainerPanel(this);
    bindParamsPanel.setWizardObject(app, (JboView)theObject);
  }

  protected void initCriteriaPanel()
  {
    criteriaPanel = new VOViewCriteriaPanel(this);
  }

  protected VONamePanel initVONamePanel()
  {
    return new VONamePanel (this, theParent, true, true);    
  }
  
  protected void initEntityPanel()
  {
    entityPanel = new VOEntityPanel (this);
  }

  protected void initAddAttributesPanel()
  {
    addAttrPanel = new VOAttributesPanel(this);
  }
  
  protected void initEditAttributePanel()
  {
    editAttrPanel = new VOEditAttributePanel(this);
  }
  
  /**
   * The Java page is bound to theApp and to the working view.
   */
  protected void initJavaPanel()
  {
    this.customPanel = new VOCustomGenerationPanel(this, this.theApp, 
                                                   (JboView)theObject);  
  }
}
