/*
 * Builds ADF business components in the background: entity objects from table selections,
 * associations among them, default views, views made straight from tables, view links and
 * optionally an application module. A constructor fills the shared fields (selection iterators,
 * flags and the newObjects list). run calls createObjects, which takes one of three creation
 * paths, then runs table views, the application module, package saving and file-node saving in
 * that order; any step returning false ends the run. newObjects gathers every created object, and
 * later steps read it back to find views and links, while packages collects each package touched
 * so it can be saved at the end.
 */
package oracle.jbo.dt.ui.pkg;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.SwingUtilities;

import oracle.ide.Ide;
import oracle.ide.dialogs.ProgressBar;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboConnection;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityUsage;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboKey;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.objects.JboViewLinkEnd;
import oracle.jbo.dt.objects.JboViewLinkUsage;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuLongOpThread;
import oracle.jbo.dt.ui.module.AMDataModelPanel;
import oracle.jbo.dt.util.JbuUtil;

/**
 * Long-running thread that creates entity objects from tables, with related
 * view objects, view links and an optional application module.
 */
public class PKEntityThread extends DtuLongOpThread
  implements Runnable
{
  /**
   * Application that owns the work; getPackage(item) reads its default business package, and the
   * package lookup and creation code searches it for packages and adds new ones to it.
   */
  protected JboApplication    app = null;

  /**
   * constructor taking its settings from a map of INIT_* keys
   */
  public PKEntityThread(JboApplication myApp, HashMap params)
  {
    // Connection and container stay null here; createEntity fills connection from the package's
    // application on first use, and each getPackage call sets container.
    app = myApp;
    appModuleName = (String)params.get(INIT_APP_MODULE_NAME);
    amPackage = (String)params.get(INIT_APP_MODULE_PACKAGE);
    // The application module is requested whenever a name is supplied, whatever the other keys
    // hold.
    bAppModuleCreate = (appModuleName != null);
    ArrayList al = null;
    al = (ArrayList)params.get(INIT_ENTITIES);
    // Each list becomes a one-shot iterator, so the selections can be walked only once per thread.
    entities = (al != null) ? al.iterator() : null;
    al = (ArrayList)params.get(INIT_VIEWS);
    views = (al != null) ? al.iterator() : null;
    al = (ArrayList)params.get(INIT_VIEWS_FROM_TABLES);
    tableViews = (al != null) ? al.iterator() : null;
    ArrayList alViews = (ArrayList)params.get(INIT_VIEWS_FROM_ENTITIES);
    // enable bViewOnly only if viewcreationlist is the only list
    bViewOnly = ((entities == null) && (tableViews == null) && (views == null) && (alViews != null));
    // In view-only mode the entity-derived list becomes newObjects, which doViewCreation later
    // walks for JboEntity or PKEntityViewSelection entries.
    if (bViewOnly)
      newObjects = alViews;
    //check for previous objects which were created for this application
    al = (ArrayList)params.get(PREVIOUS_OBJECTS);
    // A PreviousObjects list replaces whatever newObjects held, including the VOsFromEOs list set
    // just above. Its entities then take part in association and view link creation as if made in
    // this run.
    newObjects = (al != null)? al : newObjects;
    Boolean b = (Boolean)params.get(INIT_VIEWS_AUTOCREATE);
    // VOsAutoCreate only counts when no explicit VOs list was given; with a VOs list, views come
    // from that list instead of one per entity.
    bViewCreate = ((views == null) && (b != null)) ? b.booleanValue() : false;
    b = (Boolean)params.get(INIT_XML_ONLY);
    bXMLOnly = (b != null)? b.booleanValue() : false;
  }

  public PKEntityThread(JboApplication myApp, JboPackage cont, Iterator pEntities,
                 boolean pbView, boolean pbAMCreate, String AMName)
  {
    app = myApp;
    // Reads the connection from the application, so myApp must be non-null.
    connection = app.getConnection();
    container = cont;
    bViewCreate = pbView;
    bAppModuleCreate = pbAMCreate;
    entities = pEntities;
    appModuleName = AMName;
  }

  public PKEntityThread(JboConnection co, JboPackage cont, Iterator pEntities,
                 boolean pbView, boolean pbAMCreate, String AMName)
  {
    // cont must be non-null because its application is read before delegating; the given
    // connection then replaces the application's one.
    this(cont.getApplication(),cont, pEntities, pbView, pbAMCreate, AMName);
    connection = co;
  }

  public PKEntityThread(JboPackage cont,
                 ArrayList newViews, 
                 boolean bView,
                 boolean bAppMod,
                 String AMName)
  {
    this.container = cont;
    this.bViewCreate = bView;
    this.bAppModuleCreate = bAppMod;
    this.appModuleName = AMName;
    this.newObjects = newViews;
    // With bViewOnly set and no iterator, createObjects takes the doViewCreation path over
    // newViews.
    this.bViewOnly = true;
    if(cont != null) {
      app = cont.getApplication();
      // The container becomes the default business package, which getPackage(item) falls back to
      // when a view is created with a null item.
      app.setDefaultBusinessPackage(cont);
    }
  }

  public PKEntityThread(JboApplication app, JboPackage container,
                 Iterator entities, boolean bAppModuleCreate,
                 String AMName, String AMPackage)
  {
    this.app = app;
    this.container = container;
    this.amPackage = AMPackage;
    this.bViewCreate = true;
    this.bAppModuleCreate = bAppModuleCreate;
    this.entities = entities;
    this.appModuleName = AMName;
    // bViewOnly with an entity iterator sends createObjects to doViewCreationFromWizardList, so
    // the iterator must yield PKEntityViewSelection items.
    this.bViewOnly = true;
  }

  public PKEntityThread(JboApplication myApp, ArrayList alEOs, ArrayList alVOs,
                 boolean bAppModuleCreate, String AMName, String pAmPkg)
  {
    this(myApp, alEOs, alVOs, null, bAppModuleCreate, AMName, pAmPkg);
  }
  public PKEntityThread(JboApplication myApp, ArrayList alEOs, ArrayList alVOs, ArrayList alVOFromTables,
                 boolean bAppModuleCreate, String AMName, String pAmPkg)
  {
    // Container starts null; each getPackage call sets it from the item being processed.
    this.container = null;
    this.bViewCreate = false;
    this.bAppModuleCreate = bAppModuleCreate;
    this.appModuleName = AMName;
    this.entities = (alEOs == null) ? null : alEOs.iterator();
    this.views = (alVOs == null) ? null : alVOs.iterator();
    this.tableViews = (alVOFromTables == null) ? null : alVOFromTables.iterator();
    this.newObjects = null;
    this.bViewOnly = false;
    this.amPackage = pAmPkg;
    this.app = myApp;

    // set up the Progress Bar
    numSteps += (alEOs != null)? (alEOs.size() * 2) : 0;     // 2 steps per eo
    numSteps += (alVOs != null) ? (alVOs.size() * 2) : 0;
    numSteps += (alVOFromTables != null) ? (alVOFromTables.size() * 2) : 0;
    numSteps += (bAppModuleCreate) ? 2 : 0;             // 2 steps for am
  }

  protected void initProgressBar(String title, String intitalMsg, String detailMsg)
  {
    // Marks that a bar exists; hasUserCancelled reads this flag.
    bHasProgressBar = true;
    // The bar is created over the IDE main window with this thread as its runnable, then started;
    // the field is cleared again once start returns.
    _bar = new ProgressBar(Ide.getMainWindow(), title, this, false);
    _bar.start(intitalMsg, detailMsg);
    _bar = null;
  }
  /**
   * Does nothing while _bar is null. Otherwise it reports an integer percentage, e.g. step 3 of 12
   * gives 3 * 100 / 12 = 25. Steps advance only when bIncrement is true.
   */
  protected void showProgress(String selectedObject, String msg, boolean bIncrement)
  {
    if(_bar != null)
    {
      if(numSteps > 0)
      {
        if(bIncrement)
          currStep++;
        _bar.updateProgress(currStep * 100 / numSteps, selectedObject, msg);
      }
      else
      {
        _bar.updateProgress(selectedObject, msg);
      }
    }
  }

  private boolean hasUserCancelled()
  {
    // Cancellation is reported only when a bar was started and UI is allowed; then a null bar
    // counts as cancelled, otherwise the bar's own flag decides.
    return (bHasProgressBar && !bNoUI) &&
        ((_bar == null) || _bar.hasUserCancelled());
  }


  public void setNoUI(boolean bVal)
  {
    // When set, dialogs and wait text go to diagnostic output instead of the UI.
    bNoUI = bVal;
  }

  public void errorMessageDialog(Component parent, String message, Throwable e)
  {
    // Without UI, the message goes to diagnostic output and the throwable's stack trace is
    // printed.
    if(!bNoUI)
      super.errorMessageDialog(parent, message, e);
    else
    {
      JbuUtil.DiagnosticMsg(message);
      if(e != null)
        e.printStackTrace();
    }
  }
  public void setWaitDialogText(String txt)
  {
    if(!bNoUI)
      super.setWaitDialogText(txt);
    else
      JbuUtil.DiagnosticMsg(txt);
  }

  protected void setWaitDialogTextNow(String txt, int lineNo)
  {
    // Without UI, the line number is appended with no separator, e.g. "Saving" and 1 give
    // "Saving1".
    if(!bNoUI)
      super.setWaitDialogText(txt, lineNo);
    else
      JbuUtil.DiagnosticMsg(txt + lineNo);
  }

  public void setEnumeration(Enumeration entitiesEnumeration)
  {
    // Used only while the entities iterator is null; hasMoreObjects and getNextObject check the
    // iterator first.
    entitiesEnum = entitiesEnumeration;
  }

  public ArrayList getNewObjects() 
  {
    // Returns the live list, so callers see every object this thread has appended, including
    // associations, domains and the application module.
    return this.newObjects;
  }

  public boolean isFinishComplete() 
  {
    // True only after doSaveContainers wrote every collected package without throwing.
    return bFinishComplete;
  }

  public void run()
  {
    // Any exception from the creation steps is shown once; the wait dialog is removed in every
    // case.
    try
    {
      createObjects();
      if(_bar != null)
        _bar.setDoneStatus();
    }
    catch (Exception e)
    {
      errorMessageDialog(null, Res.getString(Res.ENTITY_ERROR), e);
    }
    finally
    {
      removeWaitDialog();
    }
  }

  /**
   * Creates the entity objects, views, view links and application module,
   * then saves the packages and file nodes.
   */
  public void createObjects()
  {
    // Without bViewOnly, entities are built from the selections. With it, a selection source means
    // wizard items; otherwise views come from newObjects. A false result, which only cancellation
    // produces, stops all later steps.
    if(!bViewOnly)
    {
      if (!doEntityViewCreation())
        return;
    }
    else if(bViewOnly && (entities != null || entitiesEnum != null))
    {
      if (!doViewCreationFromWizardList())
        return;
    }
    else if (!doViewCreation())
    {
      return;
    }

    // Table views run on every path, after the entity or view work.
    if (!createTableViews())
      return;

    if (!doAppModuleCreation())
      return;

    // Package XML is written before the per-object file nodes are saved.
    doSaveContainers();
    doSaveFileNodes();
    
  }

  protected boolean hasMoreObjects()
  {
    // The iterator wins over the enumeration; with neither set there is nothing to process.
    if(entities != null)
      return entities.hasNext();
    else if(entitiesEnum != null)
      return entitiesEnum.hasMoreElements();
    else
      return false;
  }

  protected PKEntitySelection getNextObject()
  {
    PKEntitySelection item = null;
    // Items must be PKEntitySelection instances or the cast fails.
    if(entities != null)
      item = (PKEntitySelection)entities.next();
    else if(entitiesEnum != null)
      item = (PKEntitySelection)entitiesEnum.nextElement();
    return item;
  }

  /**
   * For each selection it creates an entity, links it by associations to every entity in
   * newObjects, saves it and, when requested, builds its default view. After the loop come
   * list-driven views, domains and view links. It returns false only on cancellation. Exceptions
   * are shown and it returns true, so later steps still run.
   */
  protected boolean doEntityViewCreation()
  {
    ArrayList newAssocs = null;
    try
    {
      JboEntity eo = null;
      if(newObjects == null)
        newObjects = new ArrayList();
      // Container may be null here; addParentToList ignores null.
      addParentToList(container);
      PKEntitySelection item;
      while(hasMoreObjects())
      {
        if (hasUserCancelled()) return false;

        item = getNextObject();
        eo = createEntity(item);
        if (hasUserCancelled()) return false;
        setWaitDialogText("", 1);

        // A null entity means no package could be resolved or creation failed; the item is skipped
        // without a view.
        if(eo == null)
          continue;

        newObjects.add(eo);    // add the new EO

        // create associations to the entities created so far
        setWaitDialogText(Res.getString(Res.ASSOCCREATEWAIT), 1);
        try
        {
          // This local map hides the entities field. It is rebuilt from newObjects for every new
          // entity, so it includes the one just added and any previous objects, keyed by full
          // name.
          HashMap entities = new HashMap();
          for(int i = 0; i < newObjects.size(); i++)
          {
            JboBaseObject o = (JboBaseObject)newObjects.get(i);
            if(o instanceof JboEntity)
              entities.put(o.getFullName(), o);
          }
          if (hasUserCancelled()) return false;

          newAssocs = JboEntity.createRelatedAssociations(eo, entities);
          if(newAssocs != null && newAssocs.size() > 0)
          {
            for(int i = 0; i < newAssocs.size(); i++)
            {
              JboAssociation assoc = (JboAssociation)newAssocs.get(i);
              newObjects.add(assoc);
            }
          }
          // The entity is saved only if association creation did not throw; the error is shown and
          // the loop goes on.
          eo.saveObject(false, false);
        }
        catch(Exception e)
        {
          errorMessageDialog(null, Res.getString(Res.DEFAULTASSOCCREATEERROR), e);
        }

        setWaitDialogText("", 1);

        if(bViewCreate)
        {
          if (hasUserCancelled()) return false;

          createView(container, eo, item);  // pass in the container param
        }
        // Every object made so far is saved and closed after each entity, to release documents as
        // the run proceeds.
        closeAllNodes();  // release docs and file nodes once object is complete
      }

      if(!bViewCreate && views != null)
      {
        if (!createViewsFromList())
          return false;
      }

      if(!createDomains())
        return false;
      // View links are made in whatever package the last getPackage call left in container.
      if(!createViewLinks(newObjects))
        return false;

      closeAllNodes();

      return true;
    }
    catch(Exception e)
    {
      errorMessageDialog(null, Res.getString(Res.DEFAULTCREATEERROR), e);
      return true;
    } 
  }

  protected void closeAllNodes()
  {
    // Each object's XML node is saved and then closed. Any throwable is swallowed, so cleanup
    // never stops the creation steps. Repeated calls revisit every earlier object.
    try 
    {
      for (int i=0;i<newObjects.size();i++)
      {
        JboBaseObject obj = (JboBaseObject)newObjects.get(i);
        SysIde.getInstance().saveJavaNode( obj.getXMLFileURL());
        SysIde.getInstance().closeFileNode( obj.getXMLFileURL());
      }
    } catch (Throwable th) {}
  }

  protected JboPackage getPackage(PKEntitySelection item)
  {
    // A null item uses the application's default business package; otherwise the item's own
    // package, and when that is null the package is looked up or created by the item's package
    // name.
    JboPackage pkg = (item == null) ? app.getDefaultBusinessPackage() : item.getPackage();
    if(pkg == null)
    {
      String pkName = item.getPackageName();
      return getPackage(app, pkName);
    }
    else
    {
      // Side effect: the resolved package becomes the current container, which domains, view links
      // and the application module fallback later use.
      this.container = pkg;
      return pkg;
    }
  }

  protected JboPackage createPackage(JboApplication app, String pkName)
  {
    // Only creates the package; getPackage saves the package and the application afterwards.
    return doPackageCreate(app, pkName);
  }

  public static JboPackage doCreatePackage(JboApplication app, String pkName)
  {
    // Creates, then saves both the package and the application, for callers outside this thread.
    JboPackage pkg = doPackageCreate(app, pkName);
    doPackageAppSave(app, pkg);
    return pkg;
  }

  protected static JboPackage doPackageCreate(JboApplication app, String pkName)
  {
    // The name is used both as package name and object name, and the package is added to the
    // application before its first save.
    JboPackage pkg = new JboPackage();
    pkg.setPackageName(pkName);
    pkg.setName(pkName);
    app.addChild(pkg);
    DtuUtil.saveObject(null, pkg, false, false, false);
    return pkg;
  }

  protected static void doPackageAppSave(JboApplication app, JboPackage pkg)
  {
    // Save failures are only logged, so the package stays attached to the application even if it
    // was not written.
    try
    {
      pkg.saveObject(false, false);
      app.saveObject(false, false);
    }
    catch(Exception e)
    {
      JbuUtil.DiagnosticMsg(String.valueOf(e.getMessage()));
      e.printStackTrace();
    }

  }

  public JboPackage getPackage(JboApplication app, String pkName)
  {
    JboPackage pkg = null;
        
    // A null or empty name yields null without any lookup.
    if(pkName == null || pkName.length() == 0)
      pkg = null;
    else
    {
      pkg = app.findPackageByName(pkName);
      // A missing package is created only when the application is writable; on a read-only
      // application the result stays null, and callers skip the item.
      if(pkg == null && !app.isReadOnly())
      {
        pkg = createPackage(app, pkName);
        doPackageAppSave(app, pkg);
      }
    }
    // Container is overwritten even with null.
    this.container = pkg;
    return pkg;
  }

  protected JboEntity createEntity(PKEntitySelection item)
  {
    JboPackage pkg = getPackage(item);
    if(pkg == null)
      return null;

    // The entity name comes from the selection and the default entity suffix, and is made for the
    // resolved package.
    String eoName = PKEntitySelection.getEntityName(pkg, item, getDefaultEntitySuffix());
    Object [] args = new Object[]{eoName};
    setWaitDialogText(Res.format(Res.ENTITYCREATEWAIT, args));
    setWaitDialogText("", 1);
    showProgress(Res.getString(Res.ENTITYCREATE),
                 Res.format(Res.ENTITYCREATENAME, args), true);
    JboEntity eo = createEntity(pkg, eoName, item.tableName, false);

    if(eo != null)
      item.setEntityName(eo.getName());
    return eo;
  }

  protected ArrayList createAssociations(JboEntity eo, PKEntitySelection item)
  {
    // Returns null.
    return null;
  }

  protected boolean doViewCreation()
  {
    try
    {
      // Nothing is built unless view creation was requested.
      if(!bViewCreate)
        return true;
      // Views are built first so the view link pass can find them in newObjects.
      if(!createViews(newObjects)) 
        return false;
      if(createViewLinks(newObjects))
        return true;
      else
        return false;
    }
    catch(Exception e)
    {
      errorMessageDialog(null, Res.getString(Res.DEFAULTCREATEERROR), e);
      return true;
    }
  }

  /**
   * Runs only with bViewCreate. Items carrying an entity get a view at once; items carrying an
   * association are held back and linked in a second pass, after the views they join exist in
   * newObjects. Errors are shown and the method still returns true.
   */
  protected boolean doViewCreationFromWizardList()
  {
    try
    {
      if(bViewCreate)
      {
        try
        {
          if(newObjects == null)
            newObjects = new ArrayList();
          PKEntityViewSelection item;
          ArrayList links = new ArrayList();
          addParentToList(container);
          while(hasMoreObjects())
          {
            if (hasUserCancelled()) return false;

            // Items here must be PKEntityViewSelection instances.
            item = (PKEntityViewSelection)getNextObject();
            if(item.getEntity() != null)
              createView(container, item.getEntity(), item);
            else if(item.getAssociation() != null)
              links.add(item);
          }
          for (int i=0; i< links.size(); i++)
          {
            item = (PKEntityViewSelection)links.get(i);
            if(item.getAssociation() != null)
            {
              if (hasUserCancelled()) return false;
              createViewLink(container, item.getAssociation(), item.getViewName());
            }
          }
          return true;
        }
        catch(Exception e)
        {
          errorMessageDialog(null, Res.getString(Res.DEFAULTCREATEERROR), e);
          return true;
        }
      }
    }
    catch(Exception e)
    {
      errorMessageDialog(null, Res.getString(Res.DEFAULTCREATEERROR), e);
      return true;
    }
    return true;
  }

  protected boolean doAppModuleCreation()
  {
    // Checks for cancellation even when no module is requested.
    if (hasUserCancelled()) return false;

    if(bAppModuleCreate)
      createAppModule();
    return true;
  }

  public void doSaveContainers()
  {
    // Writes the XML of each collected package in the order it was first added, with one unscaled
    // progress message each.
    try
    {
      JboPackage parent;
      for(int i = 0; i < packages.size(); i++)
      {
        parent = (JboPackage)packages.get(i);
        Object[] args1 = {parent.getName()};
        setWaitDialogText(Res.format(Res.PACKAGEXMLWAIT, args1));
        setWaitDialogText("", 1);
        showProgress(Res.getString(Res.PACKAGEXMLUPDATE), Res.format(Res.PACKAGEXMLNAME, args1), false);
        parent.saveToXMLFile();
      }
      // Set only after every package saved.
      bFinishComplete = true;
    }
    catch(Exception e)
    {
      errorMessageDialog(null, Res.getString(Res.DEFAULTCREATEERROR), e);
    }
  }

  protected void doSaveFileNodes()
  {
    // Off the event dispatch thread, doSaveFileNodes2 is handed to JbuUtil.invokeThreadNoWait; on
    // it, the method runs directly.
    if(!SwingUtilities.isEventDispatchThread())
    {
      // save classes and other nodes on dispatch thread
      JbuUtil.invokeThreadNoWait(new Runnable() {
        public void run()
        {
          PKEntityThread.this.doSaveFileNodes2();
        }
      });
    }
    else
    {
      doSaveFileNodes2();
    }
    // when MDS is enabled, save the objects again
    if (SysIde.getInstance().isMDSEnabled())
    {
      // Each new object is saved once more and any failure is ignored.
      for(int i = 0; i < newObjects.size(); i++)
      { 
        JboBaseObject object = (JboBaseObject)newObjects.get(i);
        try
        {
          object.saveObject(false, false);          
        }
        catch ( Exception e) { }
      }
    }
  }
    
  protected void doSaveFileNodes2()
  {
    // Saves the file nodes of every object in newObjects, including the application module
    // appended by saveAppModule.
    for(int i = 0; i < newObjects.size(); i++) 
    {
      JboBaseObject object = (JboBaseObject)newObjects.get(i);
      String [] args = {object.getName()};
      object.saveFileNodes();
    }
  }
  
  protected JboEntity createEntity(JboPackage pkg, String eoName,
                                   String tableName, boolean bSave)
  {
    // Fills the shared connection lazily from the package's application; it then stays for later
    // entities.
    if(connection == null && pkg != null)
      connection = pkg.getApplication().getConnection();
    // Java class generation follows the ENTITY_JAVA_KEY property, and bXMLOnly is passed on.
    return DtuUtil.createEntityFromThread(pkg, eoName, tableName, connection,
                                JboUtil.getJboPropertyBoolean(JboApplication.ENTITY_JAVA_KEY),
                                bXMLOnly, bSave, this, true);
  }
  
  /**
   * Saves every domain in the current container's domain map and appends each to newObjects. It
   * does nothing when no container is set, and errors are shown but still return true.
   */
  protected boolean createDomains() throws Exception
  {
    try
    {
      if(container == null)
        return true;
      String currSchema = container.getApplication().getConnection().getUserName();
      Iterator domainsIter = container.getAllDomainsMap().values().iterator();
      JboDomain domain = null;
      while(domainsIter.hasNext())
      {

        if (hasUserCancelled()) return false;

        domain = (JboDomain)domainsIter.next();
        Object[] args = {domain.getName()};
        setWaitDialogText(Res.format(Res.DOMAINCREATEWAIT, args));
        setWaitDialogText("", 1);
        domain.saveObject(false, false);
        newObjects.add(domain);
        setWaitDialogText("", 1);
      }
    }
    catch(Exception e)
    {
      errorMessageDialog(null, Res.getString(Res.DEFAULTDOMAINCREATEERROR), e);
    }
    return true;
  }
  
  /**
   * Looks up each listed view's entity by name in newObjects; selections whose entity was not
   * created this run are skipped. The item's package, when set, becomes the current container.
   */
  protected boolean createViewsFromList() throws Exception
  {
    PKEntitySelection item;
    JboEntity eo;
    JboPackage pkg;
    while(views.hasNext())
    {
      if (hasUserCancelled()) return false;

      item = (PKEntitySelection)views.next();
      eo = getEntityFromList(newObjects, item.getEntityName());
      if(eo != null)
      {
        pkg = (item.getPackage() != null) ? item.getPackage() : container;
        if(pkg != container)
          container = pkg;
              
        if (hasUserCancelled()) return false;

        createView(pkg, eo, item);
      }
      closeAllNodes();  // release docs and file nodes once object is complete
    }
    return true;
  }

  /**
   * Returns the first entity whose name matches exactly, case included, or null.
   */
  protected JboEntity getEntityFromList(ArrayList objects, String eoName)
  {
    JboBaseObject o;
    for(int i = 0; i < objects.size(); i++)
    {
      o = (JboBaseObject)objects.get(i);
      if(o.getName().equals(eoName) && o instanceof JboEntity)
      {
        return (JboEntity)o;
      }
    }
    return null;
  }

  /**
   * The size is re-read each pass because createView appends views. Those appended views are
   * neither entities nor selections, so they are skipped.
   */
  protected boolean createViews(ArrayList newObjects) throws Exception
  {
    if(newObjects == null)
      return true;
    Object object;
    for(int i = 0; i < newObjects.size(); i++)
    {
      if (hasUserCancelled()) return false;

      object = newObjects.get(i);
      if (object instanceof JboEntity)
        createView(container, (JboEntity)object, null);
      else if (object instanceof PKEntityViewSelection)
        createView(container, ((PKEntityViewSelection)object).getEntity(),
                   (PKEntityViewSelection)object);
    }
    setWaitDialogText("", 1);
    return true;
  }

  protected void createView(JboPackage container, JboEntity eo, PKEntitySelection item) throws Exception
  {
    // The package comes from getPackage(item), which for a null item is the application's default
    // business package, so the container argument does not choose it.
    JboPackage parent = getPackage(item);
    if(parent == null)
    {
      return;
    }
    String voName;
    String eoBaseName = this.getBaseEntityName(eo);
    Object [] args = {eo.getName()};
    setWaitDialogText(Res.format(Res.DEFAULTVIEWWAIT, args));
    setWaitDialogText(Res.getString(Res.VIEWCREATEWAIT), 1);
    addParentToList(parent);
    // The view name is built from the entity name with its default suffix stripped, plus the
    // default view suffix, within the resolved package.
    voName = PKEntitySelection.getViewName(parent.getApplication(), parent, getBaseEntityName(eo), item, getDefaultViewSuffix());        
    Object [] args2 = {voName};
    showProgress(Res.getString(Res.DEFAULTVIEWCREATE), Res.format(Res.VIEWNAME, args2), true);
    try
    {
      JboView view = JboView.createDefaultView(parent, eo, voName, false, bXMLOnly, true);
      if(view != null)
      {
        newObjects.add(view);
        // Writes the real view name back to the selection so later links can refer to it.
        if(item != null)
          item.setViewName(view.getName());
      }
    }
    catch(Exception e)
    {
      // Creation errors are reported per view and not rethrown, so other views still get built.
      Object[] args3 = {voName};
      String msg = Res.format(Res.DEFAULTOBJECTCREATEERROR, args3);
      errorMessageDialog(null ,msg , e);
    }
    setWaitDialogText("", 1);
  }

  /**
   * Builds a view for each table selection, then links those views by their database keys, then
   * removes the temporary key lists. startIndex confines the later passes to objects added in this
   * call. Example: with 5 objects before, views land at 5..7 and their links are appended from 8.
   */
  protected boolean createTableViews()
  {
    if( tableViews != null)
    {
      try
      {
        PKEntitySelection item;
        if(newObjects == null)
          newObjects = new ArrayList();

        JboBaseObject obj;
        JboView vo;

        int startIndex = newObjects.size();
        while(tableViews.hasNext())
        {
          if (hasUserCancelled()) return false;

          item = (PKEntitySelection)tableViews.next();
          vo = createTableView(item);

          if(vo != null)      // add populated keys to the UI hints for later pk-fk linking
          {
            ArrayList alExp = new ArrayList();
            ArrayList alImp = new ArrayList();

            // Each new view carries two fresh lists in its UI hints. populateKeysAddendum receives
            // those same list objects, so whatever it adds is read back through
            // getViewExportedKeys and getViewImportedKeys.
            HashMap uiHints = vo.getUIHints();
            uiHints.put(EXPORT_HINT_KEY, alExp);
            uiHints.put(IMPORT_HINT_KEY, alImp);
            vo.setUIHints(uiHints);

            JboEntity.populateKeysAddendum(vo.getApplication().getConnection(),
                       false,
                       alExp,
                       alImp,
                       vo.getAttributesList(),
                       item.tableName, null, true);
          }
        }
        //second pass creates VLs based on imported and exported keys in viewobjects
        //third pass removes the key lists which are no longer needed


        for(int i = startIndex; i < newObjects.size(); i++)
        {
          // The bound grows while links are appended; the links are not views, so they are
          // skipped.
          if (hasUserCancelled()) return false;

          obj = (JboBaseObject)newObjects.get(i);
          if(obj.getObjectTypeName().equals(JboView.getTypeName()))
            createRelatedViewLinks((JboView)obj, newObjects, startIndex, true, true);        // second pass - create relationships
        }

        //third pass - clear out imported and exported keys
        for(int i = startIndex; i < newObjects.size(); i++)
        {
          if (hasUserCancelled()) return false;

          obj = (JboBaseObject)newObjects.get(i);
          if(obj.getObjectTypeName().equals(JboView.getTypeName()))
          {
            ArrayList alExp = PKEntityThread.getViewExportedKeys((JboView)obj);
            ArrayList alImp = PKEntityThread.getViewImportedKeys((JboView)obj);
            if(alExp != null)
              alExp.clear();
            if(alImp != null)
              alImp.clear();
            HashMap uiHints = obj.getUIHints();
            uiHints.remove(EXPORT_HINT_KEY);
            uiHints.remove(IMPORT_HINT_KEY);
            obj.setUIHints(uiHints);
          }
          // Saves any object still dirty after the hints are removed.
          if(obj.isDirty())
            obj.saveObject(true, false);
        }
        return true;
      }
      catch(Exception e)
      {
        errorMessageDialog(null, Res.getString(Res.DEFAULTCREATEERROR), e);
        return true;
      }
    }
    return true;
  }

  protected  static ArrayList getViewExportedKeys(JboView obj)
  {
    HashMap uiHints = obj.getUIHints();
    // Returns null when the hint was never set.
    return (ArrayList)uiHints.get(EXPORT_HINT_KEY); 
  }

  protected  static ArrayList getViewImportedKeys(JboView obj)
  {
    HashMap uiHints = obj.getUIHints();
    return (ArrayList)uiHints.get(IMPORT_HINT_KEY); 
  }

  protected JboView createTableView(PKEntitySelection item) throws Exception
  {
    JboPackage parent = getPackage(item);
    if(parent == null)
    {
      setWaitDialogText("", 1);
      return null;
    }

    // The view name is based on the default entity name for the table, as if an entity existed.
    String defEOName = PKEntitySelection.getDefaultEntityName(app, null, item.tableName, null, true);
    String voName = PKEntitySelection.getViewName(parent.getApplication(), parent, defEOName, item, getDefaultViewSuffix());
    Object [] args = {item.tableName};
    setWaitDialogText(Res.format(Res.DEFAULTVIEWFROMTABLEWAIT, args));
    setWaitDialogText("", 1);
    addParentToList(parent);
      
    String tableName = item.tableName;
    try
    {
      String currSchema = parent.getApplication().getConnection().getUserName();
      // A schema prefix equal to the connection user, compared case-insensitively, is dropped:
      // with user "hr", "HR.EMP" becomes "EMP", while "SCOTT.EMP" is kept. An index above zero
      // means a leading dot is not treated as a schema.
      int index = tableName.lastIndexOf('.');
      if(index > 0)
      {
        String schema = tableName.substring(0, index);
        if(schema.equalsIgnoreCase(currSchema))
          tableName = tableName.substring(index+1, tableName.length());
      }
      Object [] args2 = {voName};
      showProgress(Res.getString(Res.VIEWFROMTABLECREATE), Res.format(Res.VIEWNAME, args2), true);
      JboView view = JboView.createDefaultViewFromTable(parent, tableName, voName, bXMLOnly, true);
      if(view != null)
      {
        newObjects.add(view);
        if(item != null)
          item.setViewName(view.getName());
        return view;
      }
    }
    catch(Exception e)
    {
      Object[] args2 = {voName};
      String msg = Res.format(Res.DEFAULTOBJECTCREATEERROR, args2);
      // For framework errors the message is appended to the text and the exception is dropped, so
      // no stack trace is shown.
      if (e instanceof JboException)
      {
        msg += ("\n\n" + e.getMessage());
        e = null;
      }
      errorMessageDialog(null, msg, e);
    }
    setWaitDialogText("", 1);
    return null;
  }

  /**
   * Matches each exported key of vo against the imported keys of every view from startIndex, vo
   * included, so self-references link too. A match needs the same referenced key name, ignoring
   * case, and the same attribute count. vo becomes the source end and the referencing view the
   * destination. Links are named and registered only after the scan, so newObjects does not change
   * while it is being searched.
   */
  protected static ArrayList createRelatedViewLinks(JboView vo, ArrayList newObjects, int startIndex, boolean useJavaStyleNames, boolean bSave) throws Exception
  {
    ArrayList newLinks = new ArrayList();

    ArrayList al_export = PKEntityThread.getViewExportedKeys(vo);
    ArrayList al_import = PKEntityThread.getViewImportedKeys(vo);
    JboPackage container = vo.getContainer();
    String appsSuffix = JboViewLink.getDefaultNameSuffix(vo.getApplication());
    if(al_export != null && al_import != null)
    {
      String pk_name;
      JboView dst_vo;
      for(int i = 0; i < al_export.size(); i++)
      {
        JboKey exportedKey = (JboKey)al_export.get(i);
        pk_name = exportedKey.getDBObjectName();

        JboBaseObject obj;
        for(int k = startIndex; k < newObjects.size(); k++)
        {
          obj = (JboBaseObject)newObjects.get(k);
          if(obj.getObjectTypeName().equals(JboView.getTypeName()))
          {
            dst_vo = (JboView)obj;
          
            ArrayList localFKs = PKEntityThread.getViewImportedKeys(dst_vo);
          
            if(localFKs != null)
            {
              JboKey fk;
              for(int j = 0; j < localFKs.size(); j++)
              {
                fk = (JboKey)localFKs.get(j);
                  
                if(fk != null)
                {
                  String referencedKeyName = fk.getReferencedKeyName();
                  if(referencedKeyName != null &&
                     referencedKeyName.equalsIgnoreCase(pk_name)&&
                     (exportedKey.getAttributeCount() == fk.getAttributeCount()))
                  {
                    JboViewLink vl = new JboViewLink();
                    // The literal "Link" suffix is added only when the application defines no view
                    // link suffix.
                    String suffix = (!(appsSuffix != null && appsSuffix.length() > 0))? "Link" : "";
                    String keyName = fk.getName() + suffix;
                    vl.setName(keyName);

                    newLinks.add(vl);

                    JboViewLinkEnd srcEnd = vl.getSrcEnd();
                    JboViewLinkEnd dstEnd = vl.getDstEnd();
                    PKEntityThread.setViewLinkEndKey(srcEnd, vo, dst_vo, exportedKey);
                    PKEntityThread.setViewLinkEndKey(dstEnd, dst_vo, vo, fk);
                    //Adjust cardinality if all the attributes on the FK reference not null attributes
                    ArrayList attrs = fk.getAttributesList();
                    // When every foreign key attribute is not-null, each destination row must have
                    // a source, so the source end's minimum becomes 1.
                    boolean minOne = true;
                    for(int m=0;m<attrs.size(); m++)
                    {
                      JboViewAttr attr = (JboViewAttr)attrs.get(m);
                      if(!attr.isNotNull())
                      {
                        minOne = false;
                        break;
                      }
                    }
                    if(minOne)
                    {
                      srcEnd.setMinCardinality(1);
                    }
                    srcEnd.setOwningView(vo, false);
                    dstEnd.setOwningView(dst_vo, false);
                  }
                }
              }
            }
          }
        }
      }
    }
    JboViewLink vl;
    for(int i = 0; i < newLinks.size(); i++)
    {
      vl = (JboViewLink)newLinks.get(i);
          
      if(vl != null)
      {
        //create unique name here
        String name = container.getUniqueChildName(vl.getName(), true, JboViewLink.getDefaultNameSuffix(vo.getApplication()));
        vl.setName(name);
        JboView srcVO = vl.getSrcEnd().getOwningView();
        JboView dstVO = vl.getDstEnd().getOwningView();
        // The source view is recorded as master and the destination as detail, matching the ends
        // set above.
        srcVO.addMasterAssoc(vl);
        dstVO.addDetailAssoc(vl);
          
        container.addChild(vl);
        newObjects.add(vl);
        if(bSave)
        {
          vl.saveObject(false, false);
          vl.saveFileNodes();
        }
      }
    }
    return newLinks;
  }

  protected static void setViewLinkEndKey(JboViewLinkEnd end,
                                   JboView owningVO, JboView otherVO, JboKey key)
  {
    if(key != null)
    {
      JboViewLink owningViewLink = end.getOwningViewLink();
      ArrayList attrs = key.getAttributesList();
      end.setAttributesList(attrs);
      String finderName;

      // The finder name is the owning view's name. For the destination end of a self-link, the
      // first key attribute's name is put in front, e.g. "Mgr" and "EmpView" give "MgrEmpView", to
      // tell the two ends apart.
      finderName = owningVO.getName();
      if(owningViewLink.getDstEnd() == end &&
          owningVO == otherVO)
      {
        finderName = ((JboNamedObject)attrs.get(0)).getName() + finderName;
      }

      String testName = finderName;
      int i = 1;
      // Tries numeric suffixes until the name is free in both the link and the other view, e.g.
      // "EmpView1" then "EmpView2". It stops at 999 even if no free name was found.
      while(i < 1000 && (!owningViewLink.isUniqueChildName(testName) || !otherVO.isUniqueChildName(testName)))
        testName = finderName + (i++);
      finderName = testName;
      end.setFinderName(finderName);
      end.setName(finderName);

      // cardinality: -1 is many, 1 is one, 0 is zero
      if(!key.isUnique() && owningViewLink.getDstEnd() == end)
        end.setCardinality(-1);
      // Unique keys make the end single-valued; a non-unique destination end is many (-1), and a
      // non-unique source end stays 1.
      if (key.isUnique()) 
      {
        end.setCardinality(1);
        if (key.isNotNull())
          end.setMinCardinality(0);
      }
      else if (owningViewLink.getDstEnd() == end)
        end.setCardinality(-1);
      else
        end.setCardinality(1);
    }
  }

  public void setDefaultViewSuffix(String suffix)
  {
    // Null unless set; used when naming views.
    this.defaultViewSuffix = suffix;
  }
  public void setDefaultEntitySuffix(String suffix)
  {
    // Null unless set; used when naming entities and stripping base names.
    this.defaultEntitySuffix = suffix;
  }
  protected String getDefaultViewSuffix()
  {
    return this.defaultViewSuffix;
  }
  protected String getDefaultEntitySuffix()
  {
    return this.defaultEntitySuffix;
  }
  protected String getBaseEntityName(JboEntity eo)
  {
    // Strips the default entity suffix from the entity name, giving the stem for view names.
    return PKEntitySelection.getBaseEntityName(eo, getDefaultEntitySuffix());
  }

  /**
   * Creates view links in the current container for the associations in the list.
   */
  public boolean createViewLinks(ArrayList newObjects) throws Exception
  {
    JboPackage parent = this.container;
    // Nothing is linked without a current container.
    if(newObjects == null || parent == null)
      return true;
    for(int i = 0; i < newObjects.size(); i++)
    {
      // The size is re-read each pass since createViewLink appends links, which are not
      // associations and are skipped.
      if (hasUserCancelled()) return false;

      JboBaseObject object = (JboBaseObject)newObjects.get(i);
      if (object instanceof JboAssociation)
      {
        JboAssociation assoc = (JboAssociation)newObjects.get(i);
        createViewLink( parent, assoc, null );
      }
    }
    setWaitDialogText("", 1);
    return true;
  }


  protected void createViewLink(JboPackage parent,
                                JboAssociation assoc,
                                String linkName)
  {
    // If the view link package name differs from the parent package,
    // add the view link to that package
    String pkName = parent.getPackageName();
    // When the adjusted package name differs, the link goes into that package, found or created
    // through the application.
    String pkName2 = JboFileUtil.adjustPackageName(pkName, "oracle.jbo.VLPackage");
    if (!( pkName2.equals(pkName)) )
    {
      parent = parent.getApplication().findOrCreatePackage(pkName2);
    }

    Object [] args = {assoc.getName()};
    setWaitDialogText(Res.format(Res.DEFAULTVIEWLINKWAIT, args));
    setWaitDialogText(Res.getString(Res.VIEWLINKCREATEWAIT), 1);
    showProgress( Res.getString(Res.ASSOCVIEWLINKCREATE) , "   ", false);
    addParentToList(parent);

    JboEntity srcEO = assoc.getSrcEnd().getOwningEntity();
    JboEntity dstEO = assoc.getDstEnd().getOwningEntity();
    JboView srcVO = null;
    JboView dstVO = null;
    // Views are matched to the association's entities through each view's first entity usage. A
    // self-association sets both ends from the same view. If either view is missing, no link is
    // made.
    for(int j = 0; j < newObjects.size(); j++)
    {
      JboBaseObject object = (JboBaseObject)newObjects.get(j);
      if(object instanceof JboView)
      {
        JboView view = (JboView)object;
        JboEntity eo = ((JboEntityUsage)view.getExtendedUsagesList().get(0)).getEntity();
        if(eo == srcEO)
          srcVO = (JboView)object;
        if(eo == dstEO)
          dstVO = (JboView)object;
        if(srcVO != null && dstVO != null)
          break;
      }
    }
    if(srcVO != null && dstVO != null)
    {
      if(linkName == null)
      {
        // Removes the application's association suffix and then a trailing "Assoc". With no view
        // link suffix defined, "Link" is appended, e.g. "OrdersFkAssoc" becomes "OrdersFkLink",
        // then the name is made unique in the package.
        linkName = assoc.getName();
        linkName = JboUtil.stripSuffixIfExists(linkName, JboAssociation.getDefaultNameSuffix(assoc.getApplication()));
        linkName = JboUtil.stripSuffixIfExists(linkName, "Assoc");
        String appsSuffix = JboViewLink.getDefaultNameSuffix(assoc.getApplication());
        if(!(appsSuffix != null && appsSuffix.length() > 0))
          linkName += "Link";
        linkName = parent.getUniqueChildName(linkName, true, appsSuffix);
      }
      try
      {
        Object [] args2 = {linkName};
          showProgress(Res.getString(Res.ASSOCVIEWLINKCREATE),
                       Res.format(Res.VIEWLINKNAME, args2), false);
        JboViewLink vl = new JboViewLink();
        JboViewLinkEnd srcEnd = vl.getSrcEnd();
        JboViewLinkEnd dstEnd = vl.getDstEnd();

        vl.setName(linkName);
        srcEnd.setOwningView(srcVO);
        dstEnd.setOwningView(dstVO);
        vl.setEntityAssociation(assoc);
        String name = vl.getDstFinderName();
        dstEnd.setFinderName(name);
        dstEnd.setName(name);

        name = vl.getSrcFinderName();

        ArrayList list = new ArrayList();
        // The source end's name must differ from the destination end's, which matters when both
        // ends carry the same finder name.
        list.add(dstEnd);         // Check for unique name at the srcEnd
        srcEnd.setName(JboUtil.getListUniqueName(list, name));
        srcEnd.setFinderName(name);
        srcVO.addMasterAssoc(vl);
        dstVO.addDetailAssoc(vl);
        parent.addChild(vl);
        // Saved before it is appended to newObjects and before all nodes are closed.
        vl.saveObject(false, true);
        newObjects.add(vl);
        closeAllNodes();  // release docs and file nodes once object is complete
      }
      catch(Exception e)
      {
        Object[] args3 = {linkName};
        errorMessageDialog(null, Res.format(Res.DEFAULTOBJECTCREATEERROR, args3), e);
      }
    }
  }

  public JboAppModule createAppModule()
  {
    JboAppModule appModule = null;
    //create the new application module package
    JboPackage amPkg = ((amPackage != null) && amPackage.length() > 0) ?
                              getPackage(app, amPackage) : this.container;
    if(amPkg == null)
      return null;

    //create the new application module
    if(appModuleName == null || appModuleName.length() == 0)
      appModuleName = PKEntitySelection.getDefaultAppModuleName(app, amPkg, null);
    try
    {
      // check to see if this AM already exists before creating it
      boolean bCreate = true;
      // The existence check uses the full name, package plus module name.
      String fullAMname = amPkg.getPackageName() + "." + appModuleName;
      JboNamedObject object = amPkg.findObjectByName(fullAMname);
      if(object != null)
        bCreate = false;

      // An existing module of that name is updated. A name taken by another kind of object gets a
      // unique variant and a new module.
      if(!bCreate && object instanceof JboAppModule)
      {
        appModule = (JboAppModule)object;
        Object [] args = {appModuleName};
        showProgress(Res.getString(Res.APPMODULEUPDATE),
                     Res.format(Res.APPMODULENAME, args), true);
      }
      else
      {
        appModuleName = amPkg.getUniqueChildName(appModuleName);
        bCreate = true;
        
        Object [] args = {appModuleName};
        showProgress(Res.getString(Res.APPMODULECREATE),
                     Res.format(Res.APPMODULENAME, args), true);
        appModule = new JboAppModule();
        appModule.setName(appModuleName);
        if(bXMLOnly)
        {
          // XML-only mode turns off Java and definition class generation for the new module.
          appModule.setJavaGenerated(false,  false);
          appModule.setGenerateDefinitionClass(false, false);
        }
        amPkg.addChild(appModule);
        addParentToList(amPkg);
        showProgress(Res.getString(Res.APPMODULEUPDATE),
                     Res.format(Res.APPMODULENAME, args), false);
      }
      Object [] argsAm = {appModuleName};
      setWaitDialogText(Res.format(Res.DEFAULTAPPMODULEWAIT, argsAm));
      setWaitDialogText(Res.getString(Res.APPMODULECREATEWAIT), 1);
    
      ArrayList refs = new ArrayList();
      int i;
      // Views are added first so the view link pass can find their usages in refs.
      for(i = 0; i < newObjects.size(); i++)
      {
        object = (JboNamedObject)newObjects.get(i);
        if(object instanceof JboView)
          addViewUsage(appModule, refs, (JboView)object);
      }
        // now create associations for the previously created view link usages
      for(i = 0; i < newObjects.size(); i++)
      {
        object = (JboNamedObject)newObjects.get(i);
        if(object instanceof JboViewLink)
          addViewLinkUsage(appModule, refs, (JboViewLink)object);
      }
    
      // Source-file cleanup applies only to newly created modules.
      if (bCreate)       // remove any stray source code
        appModule.removeObjectSourceFiles(true);
      saveAppModule(appModule);
    }
    catch(Exception e)
    {
      Object[] args = {appModuleName};
      errorMessageDialog(null, Res.format(Res.DEFAULTAPPMODULECREATEERROR, args), e);
    }
    return appModule;
  }

  protected void saveAppModule(JboAppModule appModule) throws Exception
  {
    // Appending to newObjects lets the later file-node save include the module.
    appModule.saveObject(false, true);
    newObjects.add(appModule);
  }

  protected void addParentToList(JboPackage parent)
  {
    // Null is ignored and each package is kept once, in first-seen order, which sets the save
    // order.
    if(parent != null && !packages.contains(parent))
      packages.add(parent);
  }

  public static JboViewReference addViewUsage(JboAppModule module, JboView object)
  {
  // add the viewobject object usages to appmods
    String baseName = object.getName();
    // The usage name is the view name without the application's view suffix plus the usage suffix,
    // made unique among the module's view references and then its child names.
    baseName = JboUtil.stripSuffixIfExists(baseName, JboView.getDefaultNameSuffix(object.getApplication()));
    String refName = JboUtil.getListUniqueName(module.getViewReferenceList(), 
                                               baseName + AMDataModelPanel.USAGE_SUFFIX, 
                                               null, false);
    refName = module.getUniqueChildName(refName);

    JboViewReference ref = new JboViewReference();
    ref.setObject(object);
    ref.setName(refName);
    module.addViewReference(ref);
    return ref;
  }

  protected JboViewReference addViewUsage(JboAppModule module, ArrayList refs, JboView object)
  {
    JboViewReference ref = addViewUsage(module, object);
    // Records the usage in refs so view link usages made in this run can find it.
    refs.add(ref);
    return ref;
  }

  /**
   * Finds usages for the link's two views among refs from this run only; when both exist, it
   * reuses the source usage but adds a new usage of the destination view, so each link gets its
   * own detail instance.
   */
  protected void addViewLinkUsage(
      JboAppModule module, 
      ArrayList refs, 
      JboViewLink assoc)
  {
    JboViewLinkUsage assocUsage = null;
    JboViewReference srcViewRef = null;
    JboViewReference dstViewRef = null;
    JboViewReference ref;
    int i;
    JboView srcView = assoc.getSrcEnd().getOwningView();
    JboView dstView = assoc.getDstEnd().getOwningView();

    for(i = 0; i < refs.size(); i++)
    {
      ref = (JboViewReference)refs.get(i);
      if(ref.getView() == srcView)
        srcViewRef = ref;
      if(ref.getView() == dstView)
        dstViewRef = ref;
      if(srcViewRef != null && dstViewRef != null)
        break;
    }

    if(assoc != null && srcViewRef != null && dstViewRef != null)
    {
      String refName = JboUtil.getListUniqueName(
               module.getViewLinkUsageList(), 
               assoc.getName() + AMDataModelPanel.USAGE_SUFFIX, 
               null, false);
      refName = module.getUniqueChildName(refName);

      assocUsage = new JboViewLinkUsage();
      assocUsage.setName(refName);
      assocUsage.setViewLink(assoc, false);

      assocUsage.setSrcViewRef(srcViewRef);
      
      // add a new view reference for the destination
      JboViewReference dstRef = null;
      dstRef = addViewUsage(module, refs, dstViewRef.getView());
      assocUsage.setDstViewRef(dstRef);

      module.addViewLink(assocUsage);
    }
  } 
  
  protected boolean detailRefAlreadyUsed(JboAppModule module, JboViewReference ref)
  {
    // True when any view link usage of the module already has ref as its destination.
    ArrayList viewLinkUsages = module.getViewLinkUsageList();
    JboViewLinkUsage viewLinkUsage;
    for (int i = 0; i < viewLinkUsages.size(); i++)
    {
      viewLinkUsage = (JboViewLinkUsage)viewLinkUsages.get(i);
      if (viewLinkUsage.getDstViewRef() ==  ref)
        return true;
    }
    return false;
  }

  /**
   * Walks back from the link's source through usages whose destination is that source, looking for
   * voToCheck. Each level appends its source to voChain and removes it on failure, so on success
   * the chain holds the found path. Example: usage U1 from A to B, a candidate whose source is B,
   * and voToCheck A give chain [A, B, A] and true.
   */
  public static boolean checkForRecursiveViewLinks(JboAppModule module, 
    JboViewLinkUsage vlRef, JboViewReference voToCheck, ArrayList voChain)
  {
    if (voToCheck == null)
      return false;
    if (voChain == null)
    {
      voChain = new ArrayList(2);
      voChain.add(voToCheck);
    }
    int srcVOIndx = voChain.size();
    JboViewReference source = vlRef.getSrcViewRef();
    voChain.add(source);

    if (source == voToCheck)
      return true;
    else
    {
      ArrayList vls = module.getViewLinkUsageList();
      for (int j = 0; j < vls.size(); j++)
      {
        JboViewLinkUsage qaref = (JboViewLinkUsage)vls.get(j);
        if (qaref.getDstViewRef() == source) 
        {
          if (checkForRecursiveViewLinks(module, qaref, voToCheck, voChain))
            return true;
        }
      }
    }
    voChain.remove(srcVOIndx);
    return false;
  }

  /**
   * Current package; each getPackage call overwrites it, and views, domains, view links and the
   * module fallback use it.
   */
  protected JboPackage   container      = null;
  protected JboConnection connection    = null;

  protected boolean bAppModuleCreate;
  protected boolean bViewCreate;

  protected boolean bFinishComplete = false;

  protected Iterator entities           = null;
  /**
   * Alternative selection source, set through setEnumeration.
   */
  protected Enumeration entitiesEnum
                     = null;
  protected Iterator views              =  null;
  protected Iterator tableViews
                     = null;

  protected String   amPackage;
  /**
   * Every object created or carried over in this run, in creation order; most steps read it and
   * many append to it.
   */
  protected ArrayList newObjects;
  /**
   * Packages touched during the run, saved by doSaveContainers.
   */
  protected ArrayList packages          = new ArrayList();

  protected String appModuleName;

  protected boolean                   bViewOnly = false;
  protected boolean bXMLOnly          = false;

  protected String defaultEntitySuffix = null;
  protected String defaultViewSuffix  = null;

  protected boolean bNoUI = false;

  /*Progress Bar integration*/
  protected ProgressBar _bar;
  protected boolean bHasProgressBar = false;
  /**
   * Total progress steps; zero means progress is shown without a percentage.
   */
  protected int numSteps = 0;
  protected int currStep = 0;

  /**
   * UI hint keys under which table views hold their key lists between the link passes.
   */
  protected static String EXPORT_HINT_KEY = JboView.EXPORT_HINT_KEY;
  protected static String IMPORT_HINT_KEY = JboView.IMPORT_HINT_KEY;

  /* Hash key definitions */
  public static String INIT_APP_MODULE_NAME = "AppModName";
  public static String INIT_APP_MODULE_PACKAGE = "AppModPkg";
  public static String INIT_ENTITIES = "EOs";
  public static String INIT_VIEWS = "VOs";
  public static String INIT_VIEWS_FROM_TABLES = "VOsFromTables";
  public static String INIT_VIEWS_FROM_ENTITIES = "VOsFromEOs";

  public static String INIT_XML_ONLY = "XMLOnly";
  public static String INIT_VIEWS_AUTOCREATE = "VOsAutoCreate";
  public static String PREVIOUS_OBJECTS = "PreviousObjects";

}
