/*
 * Acts as the IDE-side partner of an EJB deployment platform, held in the inherited platform
 * field. It keeps one session bean in the project's ejb-jar in step with the app module.
 * addProjectEjbNode drives generation: doEjbGenerate either builds a new bean and runs
 * finishEjbGenerate, or refreshes the environment and references of an existing one.
 * addServerFileNodes then rebuilds the server folder from the bean's container. A rename runs in
 * order: preRenameInit captures the bean's engine, removes the bean and clears its name, and
 * doRenameEJB later renames through that engine. The static helpers map an ejb-jar bean back to
 * its platform by stored ejb id or by EJB name.
 */
package oracle.jbo.dt.jdevx;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import oracle.ide.Context;
import oracle.ide.exception.ChangeVetoException;
import oracle.ide.model.Element;
import oracle.ide.model.Folder;
import oracle.ide.model.Locatable;
import oracle.ide.model.Project;
import oracle.ide.model.UpdateMessage;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBMSBPlatform;
import oracle.jbo.dt.objects.JboBmServiceEjb;
import oracle.jbo.dt.objects.JboCMSBPlatform;
import oracle.jbo.dt.objects.JboCmServiceEjb;
import oracle.jbo.dt.objects.JboConnection;
import oracle.jbo.dt.objects.JboDeployPlatform;
import oracle.jbo.dt.objects.JboEjbPlatform;
import oracle.jbo.dt.objects.JboEntityUsage;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.system.SysDeployPlatform;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;
import oracle.jdeveloper.ejb.EjbAppManager;
import oracle.jdeveloper.ejb.EjbContainer;
import oracle.jdeveloper.ejb.EjbEngine;
import oracle.jdeveloper.ejb.EjbGenerator;
import oracle.jdeveloper.ejb.EjbModuleContainer;
import oracle.jdeveloper.ejb.EjbModuleEngine;
import oracle.jdeveloper.ejb.NewEjbState;
import oracle.jdeveloper.xml.j2ee.EjbLocalRef;
import oracle.jdeveloper.xml.j2ee.ejb.Ejb;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJar;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarHelper;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarNode;
import oracle.jdeveloper.xml.j2ee.ejb.Session;

public class JdvEJBPlatform extends JdvDeployPlatform
{
  /**
   * Engine of the bean as it was before a rename; set in preRenameInit, read by doRenameEJB for
   * the old name, and dropped in renameObjectSourceFiles.
   */
  protected EjbEngine ejbEngine = null;
  /**
   * Cached ejb id; filled lazily by getEjbId or from stored XML by readContents, and once non-null
   * it is never recomputed.
   */
  protected String mEjbId = null;
  /**
   * Key under which writeContents stores the ejb id and readContents reads it back.
   */
  public static String MNAME_ejbId = "_ejbId";

  public JdvEJBPlatform(JboDeployPlatform obj)
  {
    super(obj);
  }
  

  /**
   * The engine is looked up before removeBean runs and before the name is cleared, because
   * afterwards no bean of that name exists to be found.
   */
  public void preRenameInit()
  {
    EjbModuleEngine ejbModuleEngine = getEjbModuleEngine((Project)getApplication().getIdeProject());  
    String ejbName = ((JboEjbPlatform)platform).getEJBName();
    if (ejbModuleEngine != null)
    {
      ejbEngine = ejbModuleEngine.getEjbEngine(ejbName);
    } 
    // delete the old bean and its files
    removeBean(SysIde.getInstance().isDynamicPathProject(getApplication().getIdeProject()));
    // unset the bean name
    ((JboEjbPlatform)platform).setEJBName(null);
    super.preRenameInit();
  }
  
  /**
   * Only drops the engine reference captured in preRenameInit before the inherited rename runs; it
   * does not touch the ejb-jar.
   */
  public void renameObjectSourceFiles()
  {
    if (ejbEngine != null)
    {
      ejbEngine = null;
    }
    super.renameObjectSourceFiles();
  }  

  /**
   * Clears the stored name, takes the old name from the engine captured in preRenameInit, and asks
   * the module container to rename it to the app module's default EJB name for this remote type;
   * JdvEJBRenameThread calls it, and any failure is printed rather than thrown.
   */
  protected void doRenameEJB()
  {
    try
    {
      Project project = (Project)platform.getApplication().getIdeProject();
      EjbModuleContainer ejbModuleContainer = EjbAppManager.getEjbModuleContainer(project);
      ((JboEjbPlatform)platform).setEJBName(null);
      String oldName = ejbEngine.getEjbName();
      String newName = platform.getAppModule().getDefaultEJBName(platform.getRemoteType());
      ejbModuleContainer.renameEjb(oldName, newName);
    }
    catch (Throwable e)
    {
      e.printStackTrace();
    }
  }
    
  /**
   * Order matters: the inherited node is added first, then the bean is generated or refreshed, and
   * only then can the server file nodes be built from the bean's container.
   */
  public void addProjectEjbNode()
  {
    super.addProjectEjbNode(); 
    doEjbGenerate(this);
    addServerFileNodes();
  }

  /**
   * Passes true, unlike addBeanReferences, so existing references are upgraded rather than only
   * added.
   */
  public void upgradeAll()
  {
    super.upgradeAll();
    updateBeanEnvironment();
    addOrUpgradeBeanReferences(true);
  }
  
  /**
   * Finds the session bean by EJB name in the project's ejb-jar, adds a transaction-type env entry
   * and a container-auth DataSource resource ref, then commits through the module engine; with no
   * jar or no such bean nothing changes, and errors are printed.
   */
  protected void updateBeanEnvironment()
  {
    try
    {
      EjbJar ejbJar = EjbJarHelper.findEjbJar((Project)getApplication().getIdeProject());
      if (ejbJar != null)
      {
        String ejbName = ((JboEjbPlatform)platform).getEJBName();
        Session bean = ejbJar.findSession(ejbName);
        if (bean != null)
        {
          // The env value mirrors the bean's own transaction type: "Container" stays "Container",
          // and any other value is written as "Bean".
          if (bean.getTransactionType().equals("Container"))
          {
            // add the client transaction setting
            bean.addEnvEntry("jbo.ejb.transactiontype", "java.lang.String", "Container");
          }
          else
          {
            bean.addEnvEntry("jbo.ejb.transactiontype", "java.lang.String", "Bean");
          }
          // The resource ref name is derived from the application's connection name by
          // JboConnection.getOc4jDataSourceEjbLocationName.
          String connName = platform.getAppModule().getApplication().getConnection().getName();
          bean.addResourceRef(JboConnection.getOc4jDataSourceEjbLocationName(connName),
                              "javax.sql.DataSource", 
                              "Container");
          EjbModuleEngine ejbModule = getEjbModuleEngine((Project)getApplication().getIdeProject());
          ejbModule.commitTrans();
        }
      }    
    }    
    catch (Throwable e)
    {
      e.printStackTrace();
    }  
  }

  /**
   * Removes the bean only when an engine exists for the current EJB name; unlike preRenameInit, it
   * leaves the stored name as is.
   */
  public void switchFilesBetweenLocalAndRemote()
  {
    EjbModuleEngine ejbModuleEngine = getEjbModuleEngine((Project)getApplication().getIdeProject());  
    String ejbName = ((JboEjbPlatform)platform).getEJBName();
    if (ejbModuleEngine != null)
    {
      EjbEngine ejbEngine = ejbModuleEngine.getEjbEngine(ejbName);
      if (ejbEngine != null)
      {
        removeBean(SysIde.getInstance().isDynamicPathProject(getApplication().getIdeProject()));
      }
    }   
  }
  
  /**
   * Passes false, the first-time path, whereas upgradeAll passes true.
   */
  protected void addBeanReferences()
  {
    addOrUpgradeBeanReferences(false);
  }

  
  protected void addOrUpgradeBeanReferences(boolean upgradeRefs) 
  {
  }

  protected void upgradeBeanReferences(String oldName, JboEntityUsage eUsage)
  {
  }

  public void updateBeanReference(JboEntityUsage eUsage, URL jarURL)
  {        
  }

  /**
   * Linear search on ref name that returns the first matching index, or -1 for no match or a null
   * array; for refs named a and b, looking up b gives 1.
   */
  protected int getRefIndex(EjbLocalRef[] ejbRefs, String jndiName)
  {    
    if (ejbRefs != null)
    {
      for (int i = 0; i < ejbRefs.length; i ++)
      {
        if (ejbRefs[i].getEjbRefName().equals(jndiName))        
          return i;
      }
    }
    return -1;
  }


  /**
   * True exactly when getRefIndex finds a match at index 0 or above.
   */
  protected boolean isRefContained(EjbLocalRef[] ejbRefs, String jndiName)
  {    
    return getRefIndex(ejbRefs, jndiName) >= 0;
  }

  /**
   * List form of the same name test; each element is cast to EjbLocalRef, and a null list gives
   * false.
   */
  protected boolean isRefContained(ArrayList ejbRefs, String jndiName)
  {    
    if (ejbRefs != null)
    {
      for (int i = 0; i < ejbRefs.size(); i ++)
      {
        if (((EjbLocalRef)ejbRefs.get(i)).getEjbRefName().equals(jndiName))
          return true;
      }
    } 
    return false;
  }
      
  public static EjbModuleEngine getEjbModuleEngine(Project project)
  {
    return(EjbAppManager.getEjbModuleEngine(project));
  }

  /**
   * Static so that JdvEjbGeneratorThread can run it. A new bean is generated when there is no
   * module engine or no engine for this EJB name; otherwise the existing bean only gets its
   * environment and references refreshed.
   */
  protected static void doEjbGenerate(JdvEJBPlatform jdvPlatform)
  {
    JboEjbPlatform platform = (JboEjbPlatform)jdvPlatform.platform;
    EjbModuleEngine ejbModuleEngine = getEjbModuleEngine((Project)platform.getApplication().getIdeProject());
    String ejbName = platform.getEJBName();
    if (ejbModuleEngine == null || ejbModuleEngine.getEjbEngine(ejbName) == null)
    {
      Context context = new Context();
      context.setProject((Project)jdvPlatform.getApplication().getIdeProject());
      NewEjbState ejbState = new NewEjbState(context);
      // session bean
      ejbState.setEjbType(1);
      // For example, a stateless platform yields "Stateless", and any other yields "Stateful".
      ejbState.setSessionType(platform.isStateless()? "Stateless": "Stateful");
      ejbState.setSessionTransactionType(platform.getTransactionType());      
      ejbState.setEjbName(ejbName);
      ejbState.setDisplayName(platform.getAppModule().getName());
      // Local and remote are set as opposites. The platform's home and remote-interface class
      // names fill either the local or the remote pair of slots, never both.
      boolean isLocal = platform.isLocalEjb();
      ejbState.setRemote (!isLocal);
      ejbState.setLocal (isLocal);
      ejbState.setBeanClass(platform.getFullServerClassName());
      if (isLocal)
      {
        ejbState.setLocalHomeInterface(platform.getFullHomeInterfaceClassName());
        ejbState.setLocalInterface(platform.getFullRemoteIntfClassName());
      }
      else
      {
        ejbState.setHomeInterface (platform.getFullHomeInterfaceClassName());
        ejbState.setRemoteInterface(platform.getFullRemoteIntfClassName());
      }      
      ejbState.setSourceDir(JboFileUtil.getFileNameFromURL(jdvPlatform.getApplication().getSourcePathURL()));
      // default to EJB 2.1 
      int ejbVersionId = EjbAppManager.getEjbModuleContainer(context.getProject()).getEjbVersionId();
      // The version is set only when the container's version id is -1; any other id leaves the
      // state's version as the generator would have it.
      if (ejbVersionId == -1)
      {
        ejbState.setEjbVersion("http://java.sun.com/xml/ns/j2ee/ejb-jar_2_1.xsd");
      }
      // The generator saves the bean into the project first, so finishEjbGenerate can find it in
      // the ejb-jar.
      EjbGenerator gen = new EjbGenerator(context, ejbState);  
      gen.saveToParent((Project)platform.getApplication().getIdeProject());
      jdvPlatform.finishEjbGenerate(ejbState);
    }
    else if (ejbModuleEngine != null && ejbModuleEngine.getEjbEngine(ejbName) != null)
    {
      jdvPlatform.updateBeanEnvironment();
      jdvPlatform.addBeanReferences();
    }
  }
  
  /**
   * Runs after generation. For a container-managed bean it adds "*" under a "Required" container
   * transaction and commits. The environment and references are then refreshed whether or not a
   * module engine was found.
   */
  protected void finishEjbGenerate(NewEjbState ejbState)
  {
    EjbModuleEngine ejbModuleEngine = getEjbModuleEngine((Project)getApplication().getIdeProject());
    if (ejbModuleEngine != null)
    {
      try
      {
        EjbJar ejbJar = EjbJarHelper.findEjbJar((Project)getApplication().getIdeProject());
        if (ejbJar != null)
        {
          // For example, transaction type "Container" on bean X adds a method element with
          // ejb-name X and method-name * under the Required container transaction.
          if (ejbState.getSessionTransactionType().equals("Container"))
          {
            String ejbName = ((JboEjbPlatform)platform).getEJBName();
            JdvEjbJarUtils.setMethodTransactionTypeForBean(ejbJar, ejbName, "*", "Required");
          }
          ejbModuleEngine.commitTrans(); 
        }
      }    
      catch (Throwable e)
      {
        e.printStackTrace();   
      }
    }
    updateBeanEnvironment();
    addBeanReferences();    
  }



  public void addClientProjectDeployPath()
  {
    super.addClientProjectDeployPath();
  }

  public void addProjectDeployPath()
  {
    Project project = (Project)getApplication().getIdeProject();                 
    // In a standalone environment no libraries are added; otherwise the three libraries named by
    // resource keys are added to the project.
    if (JboUtil.isStandAloneEnvironment())
      return;
    JdvApplication.addLibraryToProject(project,  Res.getString(Res.JBO_EJBRT_LIBRARY));
    JdvApplication.addLibraryToProject(project, Res.getString(Res.O9IAS_LIBRARY));
    JdvApplication.addLibraryToProject(project, Res.getString(Res.EJB_LIBRARY)); 
  }
  
  /**
   * Adds the service exception class to the rename map under its new full name, and only when the
   * platform has one.
   */
  protected void addRenameClasses(HashMap map)
  {
     if (((JboEjbPlatform)platform).getServiceExceptionClass() != null)
     {
       String newClassName = ((JboEjbPlatform)platform).getFullServiceExceptionClassName();
       JavaClass myClass = (JavaClass)((JboEjbPlatform)platform).getServiceExceptionClass();
       JdvObject.addRenameClass(map, myClass, newClassName);
     }
  }

  /**
   * Does nothing when there is no EJB 2.1 container for the bean's name; otherwise it re-adds the
   * container under the app module's owner package.
   */
  public void addServerFileNodes()
  {
    Project project = (Project)getApplication().getIdeProject();
    EjbModuleContainer ejbModuleContainer = EjbAppManager.getEjbModuleContainer(project);
    String ejbName = ((JboEjbPlatform)platform).getEJBName();
    EjbContainer ejbContainer = ejbModuleContainer.getEjb21ContainerByName(ejbName);
    if (ejbContainer != null)
    {
      JboPackage ownerPkg = getJdvAppModule().getNodeOwnerPackage();
      // remove the files from the package
      Folder folder = (Folder)getServerNode();
      // Existing children are cleared first, and only when the folder is a JdvBaseNode, so the
      // container's files are not listed twice.
      if (folder instanceof JdvBaseNode)
      {
        ((JdvBaseNode)folder).removeAll(false);
      }
      JdvIde.addChildNode(ownerPkg, folder, ejbContainer, false);
    }
  }
  public void addCommonFileNodes()
  {
  }  

  /**
   * A null lookup result is not cached, so later calls repeat the lookup until an id is found or
   * readContents sets one.
   */
  public String getEjbId()
  {
    if (mEjbId == null)
    {
      mEjbId = JdvEjbInfo.getEjbId(getApplication(), 
                                   null, 
                                   ((JboEjbPlatform)platform).getEJBName());
    }      
    return mEjbId; 
  }

  /**
   * Calls getEjbId, so writing can trigger the lazy lookup; the entry is left out when the id is
   * null or empty.
   */
  public void  writeContents(DefWriter jos)
    throws DefPersistenceException
  {
    super.writeContents(jos);
    String text = getEjbId();
    if (text != null && text.length() > 0)
    {
      jos.writeString(MNAME_ejbId, text);
    }
  }

  
  /**
   * Overwrites the cache with the stored value, so a stored id takes precedence over the lazy
   * lookup.
   */
  public void readContents(DefElement xmlDoc)
  {
    super.readContents(xmlDoc);
    mEjbId = xmlDoc.readString(MNAME_ejbId);
  }
  
  public void loadDoneCopyTo(SysDeployPlatform srcObject)
  {
  }
  
  public void loadDoneXML()
  {
    super.loadDoneXML();
    if (!getAppModule().isCloned())
    {
    }
  }

  /**
   * Looks up an id for the current EJB name and, when none is found, shows the
   * EJB_SESSIONBEAN_GONE message with the app module and EJB names; nothing else changes.
   */
  protected void checkEjbRename()
  {
    String ejbTestId =  JdvEjbInfo.getEjbId(getApplication(), null, 
                                            ((JboEjbPlatform)platform).getEJBName());
    if (ejbTestId == null)
    {
      // warn the user jbo and jdev could be out of synch
      getApplication().errorMessageBox(Res.format(Res.EJB_SESSIONBEAN_GONE,
                                                  new Object[] {getAppModule().getName(), ((JboEjbPlatform)platform).getEJBName()}),
                                       null);
    }
  }

  /**
   * Returns the first platform bound to this bean. App modules are visited in map order, and for
   * each one the types are probed in the order EJB_BMSB, EJB_CMSB, CM_SERVICE_EJB, BM_SERVICE_EJB.
   */
  public static JboEjbPlatform getPlatformFromEjb(JboApplication app, Ejb ejb)
  {
    // Iteration follows HashMap value order, which is unspecified, so if two app modules match the
    // same bean, which one is returned is not fixed.
    HashMap map = app.getAllTypedObjectsMap("AppModule");
    Iterator en = map.values().iterator();
    while (en.hasNext())
    {
      JboAppModule am = (JboAppModule)en.next();
      int type = am.getRemoteType();
      // SESSION_BEAN_TYPES holds the four platform types probed below.
      if ((type & JboDeployPlatform.SESSION_BEAN_TYPES) != 0)
      {
        // now find if there is a platform of the same name for this app module
        JboEjbPlatform platform = getEjbPlatform(am, JboDeployPlatform.EJB_BMSB, ejb);
        if (platform != null)
        {
          return platform;
        }
        platform = getEjbPlatform(am, JboDeployPlatform.EJB_CMSB, ejb);
        if (platform != null)
        {
          return platform;
        }
         platform = getEjbPlatform(am, JboDeployPlatform.CM_SERVICE_EJB, ejb);
        if (platform != null)
        {
          return platform;
        }
         platform = getEjbPlatform(am, JboDeployPlatform.BM_SERVICE_EJB, ejb);
        if (platform != null)
        {
          return platform;
        }
      }
    }
    return null;
  }
  
  /**
   * Matches in two steps. First, a non-null stored ejb id must equal the id looked up for the
   * bean's name. Failing that, the EJB names must be equal, so a platform named FooBean matches
   * bean FooBean even when the ids differ. The sys object must be a JdvEJBPlatform for the cast.
   */
  protected static JboEjbPlatform getEjbPlatform(JboAppModule am, int platType, Ejb ejb)
  {
    JboEjbPlatform platform = (JboEjbPlatform)am.getPlatform(platType);
    if (platform != null)
    {
      // first check for the ejbId      
      String platEjbId = ((JdvEJBPlatform)platform.getSysObject()).getEjbId();
      if (platEjbId != null)
      {
        // if it equals the ejbId then we've found the one
        String newEjbId = JdvEjbInfo.getEjbId(am.getApplication(), null, ejb.getEjbName());
        if (newEjbId != null && newEjbId.equals(((JdvEJBPlatform)platform.getSysObject()).getEjbId()))
        {
          return platform;
        } 
      }
      // if the name's the same, we've found the one
      if (ejb.getEjbName().equals(platform.getEJBName()))
      {
        return platform;
        
      }
    }    
    return null;
  }


  /**
   * Throws ChangeVetoException whenever any platform is bound to the bean, and returns normally
   * otherwise.
   */
  protected static void checkRenamableBeanNames(JboApplication app, Ejb ejb)
    throws ChangeVetoException
  {
    JboEjbPlatform platform = getPlatformFromEjb(app, ejb);
    if (platform != null)
    {
      throw new ChangeVetoException("Testing");
    }   
  }
  
  /**
   * Looks up the platform bound to the new bean and shows EJB_SESSIONBEAN_RENAMED with the app
   * module name, the platform's EJB name and the new name.
   */
  protected static void checkUpdateBeanNames(JboApplication app, Ejb newEjb, 
                                             Ejb oldEjb)
  {
    JboEjbPlatform platform = getPlatformFromEjb(app, newEjb);
    if (platform != null)
    {
      JboAppModule am = platform.getAppModule();
      am.getApplication().errorMessageBox(Res.format(Res.EJB_SESSIONBEAN_RENAMED,
                                                  new Object[] {am.getName(), 
                                                                platform.getEJBName(),
                                                                newEjb.getEjbName()}),
                                       null);
    }
  }
  
  /**
   * Decided by platform class, with the container-managed classes tested first; a class matching
   * neither pair gives null.
   */
  public String getEJBTransactionType()
  {
    if (JboUtil.isInstanceOf(platform,JboCMSBPlatform.class) ||
        JboUtil.isInstanceOf(platform,JboCmServiceEjb.class))
    {
      return "Container";
    }     
    else if (JboUtil.isInstanceOf(platform,JboBMSBPlatform.class) ||
               JboUtil.isInstanceOf(platform,JboBmServiceEjb.class))
    {
      return "Bean";
    }
    return null;
  }
  
  /**
   * Order: method transactions are stripped while the bean is still in the jar, then the bean and
   * its files are removed, then the inherited removal runs.
   */
  public void removeObjectFiles(boolean bFromDisk)
  {
    EjbJarNode ejbJarNode = EjbAppManager.findEjbJarNode((Project)getApplication().getIdeProject());
    String ejbName = ((JboEjbPlatform)platform).getEJBName();
    if (ejbJarNode != null)
    {
      // Tests the platform's transaction type, not the bean's, so it still works once the bean's
      // descriptor is gone.
      if ("Container".equals(((JboEjbPlatform)platform).getTransactionType()))
      {
        // remove the method transactions
        try
        {
          EjbJar ejbJar = ejbJarNode.getEjbJar();
          // Removes every method element of this bean in every container transaction, whatever
          // method name is passed, and leaves the container-transaction elements in place.
          JdvEjbJarUtils.removeMethodTransactionForBean(ejbJar, ejbName, "*");
          ejbJarNode.commit();
        }    
        catch (Throwable e)
        {
          e.printStackTrace();   
        }      
      } 
    }
    removeBean(bFromDisk);
    super.removeObjectFiles(bFromDisk);
  }
  
  /**
   * Does nothing unless the jar node, the module engine and an engine for the EJB name all exist.
   * Each Locatable child file of the bean's EJB 2.1 container is deleted through JdvIde, then the
   * container is removed from the jar node.
   */
  protected void removeBean(boolean bFromDisk)
  {
    EjbModuleContainer ejbModuleContainer = EjbAppManager.getEjbModuleContainer((Project)getApplication().getIdeProject()); 
    EjbJarNode ejbJarNode = ejbModuleContainer.getEjbJarNode();
    if (ejbJarNode != null)
    {
      EjbModuleEngine ejbModuleEngine = ejbModuleContainer.getEjbModuleEngine();
      if (ejbModuleEngine != null)
      {
        String ejbName = ((JboEjbPlatform)platform).getEJBName();
        EjbEngine ejbEngine = ejbModuleEngine.getEjbEngine(ejbName);
        if (ejbEngine != null)
        {
          Element ejbContainer = ejbModuleContainer.getEjb21ContainerByName(ejbName);
          // delete all the files first
          Iterator iter = ejbContainer.getChildren();
          while (iter.hasNext())
          {
            Element elem = (Element)iter.next();
            if (elem instanceof Locatable)
            {
              URL url = ((Locatable)elem).getURL();
              ((JdvIde)SysIde.getInstance()).deleteFileAndNode(getApplication(), null, url);
            }
          }
          // The container is removed only after the loop, so its children can still be walked
          // while their files are deleted.
          ejbJarNode.remove(ejbContainer);
          // force the architecture window to refresh the node
          UpdateMessage.fireChildRemoved(ejbJarNode, ejbContainer);    
        }
      }
    }
  }
}
