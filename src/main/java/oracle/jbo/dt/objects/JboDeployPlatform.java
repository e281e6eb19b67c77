/*
 * Abstract base for one remote deployment platform of an application module or another deployable
 * object. It derives package, class and file names for a generated remote interface and server
 * class from the owning object and the platform type bit. It edits those classes through the IDE
 * Java utilities, keeping the loaded class handles in shared fields. The static createRemoteClass
 * walks a fixed list of platform types and runs createServer for each one present, inside a save
 * transaction on the Swing event thread. generateCode then adds elevated view, row and component
 * methods under file write locks, and writeContents/readContents persist the server class name.
 */
package oracle.jbo.dt.objects;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.SwingUtilities;

import oracle.ide.util.Assert;
import oracle.jbo.common.TypeMarshaller;
import oracle.jbo.dt.system.SysDeployPlatform;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysStructureNode;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;
import oracle.svcmsg.ServiceMessage;

/**
 * Holds one owner: either appModule or deployableObject. Every owner lookup below prefers
 * appModule when it is set. Subclasses supply the exception names, base classes and generated file
 * lists.
 */
public abstract class JboDeployPlatform extends JboNamedObject
{
  /**
   * One of the single-bit type constants below. The constructors pass it to getPlatformName, and
   * superclass platforms are looked up by it.
   */
  protected int remoteType = 0;
  protected JboAppModule appModule = null;
  /**
   * Used only when appModule is null; the second constructor sets it and the first leaves it null.
   */
  protected JboBaseObject deployableObject = null;
  protected SysDeployPlatform sysObject = null;
  /**
   * Server class name read from XML with any package prefix stripped. When it is null,
   * getServerClassName derives "<owner name>Server", and renameJavaFiles resets it to null for
   * that reason.
   */
  protected String serverClassName = null;
  protected String serverPackageName = null;
  /**
   * Read from XML by readContents. removeOldClientProxyClasses uses it, and only when it is
   * non-null.
   */
  private String clientProxyFullClassName;

  /**
   * Loaded server class handle from setServerClass and refreshServerObject. Elevated methods are
   * written into it.
   */
  protected Object jotServerClass = null;
  protected Object jotIntfClass = null;
  /**
   * A separate handle assigned by initServerClass. commitServerClassFile, removeMain,
   * addExportedMethods and abortServerClassFileChanges use it rather than jotServerClass.
   */
  protected Object serverClass = null;
  protected Object jotClientClass = null;

  /**
   * Each type is a distinct bit, so getNextType can step from FIRST_TYPE to LAST_TYPE by shifting
   * left one place. That walk covers 0x1 through 0x100, nine values.
   */
  public static final int J2EE_WEBSERVICE         = 0x1;
  public static final int JAXRPC_WEBSERVICE       = 0x2;
  public static final int VB                      = 0x4;
  public static final int EJB_BMSB                = 0x8;
  public static final int EJB_EB                  = 0x10;
  public static final int EJB_CMSB                = 0x20;
  public static final int BM_SERVICE_EJB          = 0x40;
  public static final int CM_SERVICE_EJB          = 0x80;
  public static final int COLO                    = 0x100;
  public static final int LAST_TYPE               = COLO;  // upper bound for getNextType
  public static final int FIRST_TYPE              = J2EE_WEBSERVICE;
  /**
   * GEN_EJB, CS and WL lie above LAST_TYPE, so getNextType never reaches them.
   */
  public static final int GEN_EJB                 = 0x200;
  public static final int CS                      = 0x400;
  public static final int WL                      = 0x800;

  /**
   * An alias with the same value as EJB_BMSB, so both names select the same platform.
   */
  public static final int EJB                     = EJB_BMSB;
  public static final int SDO_SERVICE             = 0x1000;

  /**
   * Combines 0x8, 0x20, 0x40 and 0x80 into the mask 0xE8.
   */
  public static final int SESSION_BEAN_TYPES      = EJB | EJB_CMSB | BM_SERVICE_EJB | CM_SERVICE_EJB;

  public static final String J2EE_WEBSERVICE_NAME   = "J2eeWs";
  public static final String JAXRPC_WEBSERVICE_NAME = "JaxrpcWs";
  public static final String VB_NAME                = "VB";
  public static final String COLO_NAME              = "COLO";
  public static final String EJB_CMSB_NAME          = "ContainerManaged";
  public static final String EJB_BMSB_NAME          = "BeanManaged";
  public static final String BM_SERVICE_EJB_NAME    = "BeanManagedService";
  public static final String CM_SERVICE_EJB_NAME    = "ContainerManagedService";
  /**
   * Holds the same text as EJB_BMSB_NAME, so getPlatformType maps either name to EJB_BMSB.
   */
  public static final String EJB_NAME               = "BeanManaged";
  public static final String EJB_EB_NAME            = "EntityBean";
  public static final String GEN_EJB_NAME           = "EJB";
  public static final String WL_NAME                = "WL";
  public static final String CS_NAME                = "CS";

  public static final String SDO_SERVICE_NAME       = "ServiceInterface";


  /**
   * The first entry must exist, because addExportedMethodCode emits a throw of a new instance of
   * that exception class.
   */
  protected abstract String[] getRemoteExceptionNames();
  protected abstract String getIntfBaseClassName();
  public abstract ArrayList getOutputGenFiles(boolean forCreateFile);
  public abstract boolean isMethodElevationNeeded();
  public abstract boolean isCustomPlatform();
  protected abstract String getServerDefaultBaseClassName();

  protected static String CLIENT_AM_MEMBER = "mRemoteAM";
  protected static String JBO_EXCEPTION = oracle.jbo.JboException.class.getName();
  /**
   * Elevated view-object methods get _sm and _vuId ahead of the original parameters, hence 2.
   * Matching against an existing method uses the original parameter count plus this value.
   */
  protected static int VO_EXTRA_PARAMCOUNT = 2;
  /**
   * Elevated row methods get _sm, _rsiId and _rowHdl, hence 3. For example, a row method with 2
   * parameters is looked up as a 5-parameter method.
   */
  protected static int VOROW_EXTRA_PARAMCOUNT = 3;

  public static String MNAME_profileName       = "_profileName";
  public static String MNAME_genEjbProfileName = "_genEjbProfile";

  /**
   * Key under which writeContents stores the full server class name and readContents reads it
   * back.
   */
  public static String MNAME_serverClassName = "ServerClassName";


  /**
   * Sets type and owner before passing this to createSysDeployPlatform, so the system object sees
   * a platform that already has its owner. The name comes from the static getPlatformName, which
   * warns on unknown types.
   */
  public JboDeployPlatform(JboAppModule module, int type)
  {
    remoteType = type;
    appModule = module;
    deployableObject = null;
    setName(getPlatformName(type));
    sysObject = SysIde.getInstance().createSysDeployPlatform(this);
  }
  /**
   * Constructor for owners that are not application modules. The cast requires depObj to be a
   * JboBaseObject, and appModule stays null so owner lookups fall through to deployableObject.
   */
  public JboDeployPlatform(JboDeployableObject depObj, int type)
  {
    remoteType = type;
    appModule = null;
    deployableObject = (JboBaseObject)depObj;
    setName(getPlatformName(type));
    sysObject = SysIde.getInstance().createSysDeployPlatform(this);
  }

  public void setOwningAppModule(JboAppModule module)
  {
    appModule = module;
  }
  public JboAppModule getOwningAppModule()
  {
    return appModule;
  }
  public JboAppModule getAppModule()
  {
    return appModule;
  }
  public JboBaseObject getOwningBaseObject()
  {
    return getBaseObject();
  }
  /**
   * Returns appModule whenever it is set, even if deployableObject was also set later. Otherwise
   * it returns deployableObject.
   */
  public JboBaseObject getBaseObject()
  {
    if (appModule != null)
    {
      return appModule;
    }
    else
    {
      return deployableObject;
    }
  }
  /**
   * Returns the same owner as getBaseObject, cast to the deployable interface.
   */
  public JboDeployableObject getDeployableObject()
  {
    if (appModule != null)
    {
      return appModule;
    }
    else
    {
      return (JboDeployableObject)deployableObject;
    }
  }
  public JboBaseObject getOwningDeployableObject()
  {
    if (appModule != null)
    {
      return appModule;
    }
    else
    {
      return deployableObject;
    }
  }

  protected String getRuntimeAppModuleAccessorName()
  {
    return "getAdaptee";
  }

  /**
   * For a module named "Dept" this returns "getDept". Any other owner gets an empty name.
   */
  protected String getAppModuleAccessorName()
  {
    JboBaseObject depObj = getBaseObject();
    if (depObj instanceof JboAppModule)
    {
      return "get"+((JboAppModule)depObj).getName();
    }
    return "";
  }

  public JboApplication getApplication()
  {
    return getBaseObject().getApplication();
  }
  public SysDeployPlatform getSysObject()
  {
    return sysObject;
  }
  protected Object getJboNode(boolean bNotModify)
  {
    return sysObject.getJboNode(bNotModify);
  }

  public void setRemoteType(int type)
  {
    remoteType = type;
  }
  public int getRemoteType()
  {
    return remoteType;
  }

  /**
   * Dereferences appModule directly, so it needs a module-owned platform.
   */
  public String getAppModuleIntfClassName()
  {
    return "Remote" + appModule.getExportIntfClassName();
  }
  /**
   * Looks up the same platform type on the module's super module, and returns null when there is
   * no super module.
   */
  public JboDeployPlatform getSuperAppModulePlatform()
  {
    if (appModule.getSuperObject(appModule) != null)
    {
      JboAppModule superAM = (JboAppModule)appModule.getSuperObject(appModule);
      return superAM.getPlatform(getRemoteType());
    }
    return null;
  }
  /**
   * Walks up the super-module chain. The first ancestor platform that needs an interface supplies
   * its qualified interface name. For example, if C extends B extends A and B has no exported
   * methods, B defers to A. With no ancestor, the result is the platform's interface base class.
   */
  public String getAppModuleIntfSuperClassName()
  {
    JboDeployPlatform platform = getSuperAppModulePlatform();
    if (platform != null)
    {
      if (platform.isIntfNeeded())
        return platform.getCommonPackageName() + "." + platform.getIntfClassName();
      else
        return platform.getAppModuleIntfSuperClassName();
    }
    else
      return getIntfBaseClassName();
  }
  /**
   * Prefixes "Remote" to the owner's export interface name, e.g. "Dept" becomes "RemoteDept".
   */
  public String getIntfClassName()
  {
    return "Remote" + getDeployableObject().getExportIntfClassName();
  }
  /**
   * In this class, piggybacking is on exactly when the platform is custom; subclasses may override
   * either method.
   */
  public boolean isPiggybackEnabled()
  {
    return isCustomPlatform();
  }

  /**
   * Uses the generic base object instead of appModule, so it also works for owners that are not
   * application modules.
   */
  public JboDeployPlatform getSuperPlatform()
  {
    JboBaseObject depObj = getBaseObject();
    if (depObj.getSuperObject(depObj) != null)
    {
      JboDeployableObject superObj = (JboDeployableObject) depObj.getSuperObject(depObj);
      return superObj.getPlatform(getRemoteType());
    }
    return null;
  }

  /**
   * Same chain walk as getAppModuleIntfSuperClassName, but over getSuperPlatform.
   */
  public String getIntfSuperClassName()
  {
    JboDeployPlatform platform = getSuperPlatform();
    if (platform != null)
    {
      if (platform.isIntfNeeded())
        return platform.getCommonPackageName() + "." + platform.getIntfClassName();
      else
        return platform.getIntfSuperClassName();
    }
    else
      return getIntfBaseClassName();
  }

  protected void upgradeAll()
  {
    // The system object upgrades first, then previously generated exported methods are stripped
    // from the interface and server classes.
    sysObject.upgradeAll();
    cleanupExportedMethods();
  }


  /**
   * Save the generated source and destination outputfiles for this application component
   */
  public void saveFileNodes()
  {
    // The list elements must be URLs. Both the create-file list and the other list are saved, in
    // that order.
    ArrayList files = getOutputGenFiles(true);
    for (int j = 0; j < files.size() ; j++)
    {
      URL curFile = (URL)files.get(j);
      SysIde.getInstance().saveJavaNode(curFile);
    }

    files = getOutputGenFiles(false);
    for (int j = 0; j < files.size() ; j++)
    {
      URL curFile = (URL)files.get(j);
      SysIde.getInstance().saveJavaNode(curFile);
    }
  }

  public String getCommonPackageName()
  {
    // Delegates to the static rule so instances and callers without an instance derive the same
    // package.
    return getCommonSubPackageName(getApplication(), getBaseObject().getCommonPackageName(), remoteType);
  }

  protected final String getClientBaseClassName()
  {
    return "oracle.jbo.client.remote.ApplicationModuleImpl";
  }

  // cleanup any code that might have been generated by the platform
  public void cleanupGeneratedCode()
  {
    JboBaseObject depObj = getBaseObject();
    if (depObj instanceof JboAppModule)
    {
      JboAppModule appModule = (JboAppModule)depObj;
      // Reloads the interface and server handles from disk so the lookup below works on current
      // classes.
      refreshJavaObjects();
      // Remove the AM accessor method
      String methodName = null;
      if (getServerClass() != null)
      {
        Object serverClass = getServerClass();
        Object serverFile = getJavaUtil().getFileFromClass(serverClass);
        try
        {
          getApplication().beginFileChanges(serverFile);
          // Matches only a zero-argument method whose return type is the module's class name,
          // which is what addExportedMethods generates.
          methodName = getAppModuleAccessorName();
          Object method = JboFileUtil.findClassMethod(serverClass, methodName, appModule.getClassName(), 0);
          if (method != null)
          {
            JboFileUtil.removeClassMethod(serverClass, method);
          }
          doCommitFile(getServerClass());
        }
        catch (Throwable ex)
        {
        	// Any failure while editing the server class is handed to the owner's abort routine
        	// rather than propagated.
        	getDeployableObject().abortGeneratedFileChanges(serverClass, ex);
        }
      }
      // now cleanup the exported methods
      this.cleanupExportedMethods();
    }
    sysObject.removeNode(); // from the structure pane
    sysObject.removeObjectFiles(false); // don't remove file nodes
  }
  /**
   * Runs only when an interface class is loaded. Both files are opened for changes before any
   * edit, both are committed afterwards, and on any failure both are aborted.
   */
  protected void cleanupExportedMethods()
  {
    if (getIntfClass() != null)
    {
      Object intfClass = getIntfClass();
      Object serverClass = getServerClass();
      Object intfFile = getJavaUtil().getFileFromClass(intfClass);
      Object serverFile = getJavaUtil().getFileFromClass(serverClass);
      try
      {
        getApplication().beginFileChanges(intfFile);
        getApplication().beginFileChanges(serverFile);
        // Remove methods from the remote interface and the server class
        for (Iterator iter = getExportedMethodsList().iterator(); iter.hasNext(); )
        {
          // Every overload with the exported method's name is removed from both classes, not just
          // the matching signature.
          String methodName = getJavaUtil().getMethodName(iter.next());
          removeMethodFromClass(serverClass, methodName);
          removeMethodFromClass(intfClass, methodName);
        }
        doCommitFile(getIntfClass());
        doCommitFile(getServerClass());
      }
      catch (Throwable ex)
      {
      	getDeployableObject().abortGeneratedFileChanges(intfClass, ex);
      	getDeployableObject().abortGeneratedFileChanges(serverClass, ex);
      }
    }
  }
  
  /**
   * Removes every declared method of jotClass with that name, whatever its parameters.
   */
  protected void removeMethodFromClass(Object jotClass, String methodName) 
  {
    ArrayList meths = getJavaUtil().getClassDeclaredMethods(jotClass, methodName);
    for (Iterator iter2 = meths.iterator(); iter2.hasNext(); )
    {
      JboFileUtil.removeClassMethod(jotClass, iter2.next());
    }
  }

  public static boolean isEjbPlatform(int type)
  {
    // Service EJB types are excluded here and are tested separately by isServiceEjb.
    return (type == EJB_BMSB) || (type == EJB_EB) || (type == EJB_CMSB) || (type == GEN_EJB);
  }
  public static boolean isServiceEjb(int type)
  {
    return (type == BM_SERVICE_EJB) || (type == CM_SERVICE_EJB);
  }
  public static boolean isSdoPlatform(int type)
  {
    return type == SDO_SERVICE;
  }

  /**
   * The service EJB test must come before the EJB test so each family uses its own naming rule.
   * For other types, e.g. commonPackage "a.b.common" with COLO, the result is "a.b.common.colo".
   * An unknown type adds ".unknownplatform" after logging a warning.
   */
  public static String getCommonSubPackageName(JboApplication app, String commonPackage, int type)
  {
    if (isServiceEjb(type))
    {
      return JboServiceEjb.getEJBCommonSubPackageName(commonPackage, type);
    }
    else if (isEjbPlatform(type))
    {
      return JboEjbPlatform.getEJBCommonSubPackageName(commonPackage, type);
    }
    else if (isSdoPlatform(type))
    {
      String subPackage = JboBaseObject.getServiceIntfSubPackageName(app);
      return JboFileUtil.addSubPackage(commonPackage, subPackage);
    }
    else
    {
      return commonPackage+"."+getPlatformName(type).toLowerCase();
    }
  }

  public String getNodeUIName()
  {
    return getPlatformName();
  }
  protected Object getServerNode()
  {
    return getServerNode(false);
  }
  /**
   * Always asks for a created node and ignores forCreateFile.
   */
  protected Object getServerNode(boolean forCreateFile)
  {
    return sysObject.createServerNode(true);
  }
  public Object getCommonNode()
  {
    return getCommonNode(false);
  }
  public Object getCommonNode(boolean forCreateFile)
  {
    return sysObject.createCommonNode(true);
  }
  public void addServerFileNodes(SysStructureNode serverNode) 
  {
    // The server node gets a single entry, the server file URL under the platform-server label.
    getBaseObject().addFileStructureNode(serverNode, getServerFileURL(), Res.getString(Res.PLATFORM_SERVER_FILE));
  }
  public void addCommonFileNodes(SysStructureNode commonNode) 
  {
    // Only the create-file list of generated outputs appears under the common node.
    ArrayList files = getOutputGenFiles(true);
    for (int j = 0; j < files.size(); j++)
    {
      URL curFile = (URL)files.get(j);
      getBaseObject().addFileStructureNode(commonNode, curFile, Res.getString(Res.PLATFORM_COMMON_FILE));
    }
  }

  public final Object getClientIdeProject(boolean bCreate)
  {
    return sysObject.getClientProject(bCreate);
  }
  public final URL getClientProjectURL()
  {
    return sysObject.getClientProjectURL();
  }
  public final URL getClientProjectDir()
  {
    return SysIde.getInstance().getURLDirectory(getClientProjectURL());
  }
  public final void setClientProject(Object ideProject)
  {
    // Client projects cannot be set through this class; every call throws
    // UnsupportedOperationException.
    throw new UnsupportedOperationException();
  }

  /**
   * Runs doCreateServer inside a save transaction on the Swing event thread. It runs in place when
   * already on that thread and otherwise blocks in invokeAndWait. A failure aborts the transaction
   * and is rethrown wrapped in a RuntimeException, which invokeAndWait delivers wrapped again in
   * an InvocationTargetException. appModule must be non-null.
   */
  protected void createServer() throws Throwable
  {
    Runnable r = new Runnable()
      {
        public void run()
        {
          try
          {   
            appModule.beginSaveObjectTransaction(null);
            doCreateServer();
            appModule.endSaveObjectTransaction(false, false /*deleteClientProject */);
          }
          catch(Throwable ex)
          {
            appModule.abortSaveObjectTransaction();
            throw new RuntimeException(ex);
          }
        }
      };

    if( SwingUtilities.isEventDispatchThread())
    {
      r.run();
    }
    else
    {
      SwingUtilities.invokeAndWait(r);
    }
  }

  /**
   * Default does nothing, so createServer on a platform that does not override it only opens and
   * closes a transaction.
   */
  protected void doCreateServer() throws Throwable
  {
    // subclasses need to override
  }

  protected void addProjectDeployPath()
  {
    sysObject.addProjectDeployPath();
  }
  /**
   * Commits through the owning module and returns the class handle it gives back. Callers reassign
   * their field from that result.
   */
  protected Object doCommitFile(Object jotClass)
  {
    return appModule.doCommitClass(jotClass);
  }
  protected void commitServerClassFile()
  {
    doCommitFile(serverClass);
  }
  protected void abortServerClassFileChanges(Throwable ex)
  {
    JboBaseObject.doAbortClassChanges(appModule.getApplication(), serverClass, ex);
  }
  protected void removeMain()
  {
    // Matches a method named main with a void return and exactly one parameter.
    Object method = JboFileUtil.findClassMethod(serverClass, "main", "void", 1);
    if (method != null)
    {
      JboFileUtil.removeClassMethod(serverClass, method);
    }
  }
  protected void initClientMembers()
  {
    // no-op
  }
  protected void initClientConstructor()
  {
    // no-op
  }
  protected String getClientConstructorAssignmentText(String paramName)
  {
    return "";
  }
  /**
   * Every elevated method and every piggybacked exported method returns this type. Lookups of
   * existing elevated methods match on it too.
   */
  protected static String getRemoteMethodReturnTypeName()
  {
    return ServiceMessage.class.getName();
  }
  protected String getTypeMarshallerName()
  {
    return TypeMarshaller.class.getName();
  }
  protected String getClientExceptionName()
  {
    return oracle.jbo.JboException.class.getName();
  }
  protected String getRemoteModuleMethName()
  {
    return "get"+getIntfClassName();
  }
  /**
   * Runs only for module owners whose platform needs method elevation. For each view usage it
   * first deletes the elevated copies of methods on the deleted list from both the interface and
   * the server class. It then adds or finds copies for the current extended list, so the deleted
   * and extended lists must be up to date before the call.
   */
  public void addElevatedMethods(boolean forRow)
  {
    JboBaseObject depObj = getBaseObject();
    if ((depObj instanceof JboAppModule) && isMethodElevationNeeded() )
    {
      JboAppModule appModule = (JboAppModule)depObj;
      ArrayList viewUsages = appModule.getViewReferenceList();
      int extraParamCount = (forRow) ? VOROW_EXTRA_PARAMCOUNT : VO_EXTRA_PARAMCOUNT;

      for (int i = 0; i < viewUsages.size(); i++)
      {
        JboView qo = ((JboViewReference)viewUsages.get(i)).getView();
        int j;
        // remove deleted methods from interface and server
        ArrayList deletedMethods = (forRow) ? qo.getDeletedRowExportedMethodsList() :
                                              qo.getDeletedVOExportedMethodsList();
        for (j = 0; j < deletedMethods.size(); j++)
        {
          Object myMeth = deletedMethods.get(j);
          // The elevated name is mangled by the module from the view and method. Lookup also uses
          // return type and parameter count, so a 1-parameter view-object method is searched as a
          // 3-parameter method.
          String elevatedMethodName = appModule.getMangledName(qo, myMeth, forRow);
          ArrayList params = getJavaUtil().getMethodParameters(myMeth);

          // REMOVE THE ELEVATED METHOD IN THE INTERFACE
          Object nuMeth = JboFileUtil.findClassMethod(jotIntfClass, elevatedMethodName,
                                                      getRemoteMethodReturnTypeName(), (params.size() + extraParamCount));

          if (nuMeth != null)
          {
            JboFileUtil.removeClassMethod(jotIntfClass, nuMeth);
          }
          // REMOVE THE ELEVATED METHOD IN THE SVR
          nuMeth = JboFileUtil.findClassMethod(jotServerClass, elevatedMethodName,
                                               getRemoteMethodReturnTypeName(), (params.size() + extraParamCount));

          if (nuMeth != null)
          {
            JboFileUtil.removeClassMethod(jotServerClass, nuMeth);
          }
        }

        // add the extended methods (which contain the non-deleted methods)
        if ( (!forRow && qo.hasVOExportedMethods()) || (forRow && qo.hasRowExportedMethods()) )
        {
          ArrayList methods = (forRow) ? qo.getExtendedRowExportedMethodsList() :
                                         qo.getExtendedVOExportedMethodsList();
          for (j = 0; j < methods.size(); j++)
          {
            Object method = methods.get(j);
            // add a decl to the remote interface
            addMethodToServerInterface(method, qo, forRow);
            // add an implementation to the server class
            elevateMethodToServer(jotServerClass, method, qo, forRow);
          }
        }
      }
    }
  }
  public void addComponentElevatedMethods()
  {
     JboBaseObject depObj = getBaseObject();
     if (depObj instanceof JboAppModule)
     {
       JboAppModule appModule = (JboAppModule)depObj;
       ArrayList compUsages = appModule.getComponentList();
       for (int i = 0; i < compUsages.size(); i++)
       {
         // Each component usage is unwrapped to its component, and each exported JboMethod to its
         // underlying method, before elevation.
         JboComponent co = (JboComponent)((JboComponentReference)compUsages.get(i)).getBaseObject();
         if (co.hasExportedMethods())
         {

           ArrayList methods = co.getExportedMethodsList();
           for (int j = 0; j < methods.size(); j++)
           {
             JboMethod jbom = (JboMethod)methods.get(j);
             Object method = jbom.getMethod();
             addMethodToServerInterface(method, co, false);
             // Component methods use the view-object layout (forRow false): _sm and _vuId followed
             // by the original parameters.
             elevateMethodToServer(jotServerClass, method, co, false);
           }
         }
       }
     }
  }

  protected void addMethodToServerInterface(Object method, JboBaseObject qo, boolean forRow)
  {
    // Nothing is added when no interface class is loaded or the method is null.
    if ( (jotIntfClass != null) && (method != null) )
    {
      addElevatedMethodToClass(jotIntfClass, method, qo, true, forRow);
    }
  }

  protected Object elevateMethodToServer(Object serverClass, Object method, JboBaseObject qo, boolean forRow)
  {
    if (serverClass == null)
    {
      return null;
    }
    else
    {
      return addElevatedMethodToClass(serverClass, method, qo, false, forRow);
     }
   }
  /**
   * Finds the elevated method by mangled name, return type and parameter count, and only builds it
   * when it is missing. Repeated calls therefore do not duplicate methods. A new method gets _sm,
   * then _vuId or _rsiId/_rowHdl, then the platform throws clause, the marshalled original
   * parameters and the original throws. Server copies also get a body. The result is the found or
   * new method, or null for non-module owners.
   */
  protected Object addElevatedMethodToClass(Object myClass, Object method, JboBaseObject qo, boolean bIntf, boolean forRow)
  {
    Object nuMeth = null;
    JboBaseObject depObj = getBaseObject();
    if (depObj instanceof JboAppModule)
    {
      JboAppModule appModule = (JboAppModule)depObj;
      String elevatedMethodName = appModule.getMangledName(qo, method, forRow);
      ArrayList params = getJavaUtil().getMethodParameters(method);
      int j;
      int extraParamCount = (forRow) ? VOROW_EXTRA_PARAMCOUNT : VO_EXTRA_PARAMCOUNT;

      // see if already there in the class...if not, add it.
      nuMeth = JboFileUtil.findClassMethod(myClass, elevatedMethodName,
                                           getRemoteMethodReturnTypeName(), (params.size() + extraParamCount));

      if (nuMeth == null)
      {
        if (bIntf)
        {
          nuMeth = getJavaUtil().addClassMethodDeclaration(myClass, getRemoteMethodReturnTypeName(),
                                                           elevatedMethodName);

        }
        else
        {
          nuMeth = getJavaUtil().addClassMethod(myClass, elevatedMethodName, getRemoteMethodReturnTypeName(), 0);
        }

        // The generated comment names the row class for row methods and the collection class
        // otherwise.
        String clsName = (forRow) ? qo.getClassName() : qo.getCollClassName();
        getJavaUtil().addClassComment(myClass, nuMeth, "Elevated method " + getJavaUtil().getMethodName(method) + " from " + clsName + '.', true);
        getJavaUtil().addMethodParameter(nuMeth, "oracle.svcmsg.ServiceMessage", "_sm");

        if (!forRow)
        {
          getJavaUtil().addMethodParameter(nuMeth, "int", "_vuId");
        }
        else
        {
          getJavaUtil().addMethodParameter(nuMeth, "int", "_rsiId");
          getJavaUtil().addMethodParameter(nuMeth, "int", "_rowHdl");
        }

        // Platform exceptions go first; the original method's own throws specifiers are appended
        // after the parameters.
        addExportedMethodThrowsClause(nuMeth, bIntf);

        // now add all the normal method params
        for (j = 0; j < params.size(); j++)
        {
          // Custom-marshalled parameter types are replaced by their marshalled type names.
          getJavaUtil().addMethodParameter(nuMeth, getMarshalledTypeName(getJavaUtil().getParameterType(params.get(j))),
                                           getJavaUtil().getParameterName(params.get(j)));
        }

        // now copy over any throw exceptions
        ArrayList throwClauses = getJavaUtil().getMethodThrowSpecifiers(method);
        for (j = 0; j < throwClauses.size(); j++)
        {
          getJavaUtil().addMethodThrowSpecifier(nuMeth, getJavaUtil().getTypeName(throwClauses.get(j)));
        }

        if (!bIntf)
        {
          addExportedMethodCode(myClass, method, nuMeth, appModule, qo, forRow);
        }
      }
    }
    return nuMeth;
  }
  /**
   * Drops every existing throws specifier so the platform's current exception list replaces it
   * rather than adding to it.
   */
  protected void updateExportedMethodThrowsClause(Object method, boolean isIntf)
  {
    getJavaUtil().removeAllMethodThrowSpecifiers(method);
    addExportedMethodThrowsClause(method, isIntf);
  }
  /**
   * Server class methods first try getServerClassMethodExceptionNames, and a null result falls
   * back to the remote exception names. Interface methods always use the remote names. Null
   * entries are skipped, and a null method gets nothing.
   */
  protected void addExportedMethodThrowsClause(Object method, boolean isIntf)
  {
    String exceptionNames[] = null;
    if (method != null)
    {
      if (!isIntf)
      {
        exceptionNames = getServerClassMethodExceptionNames();
      }
      if (exceptionNames == null)
      {
        exceptionNames = getRemoteExceptionNames();
      }
      for (int j = 0 ; j < exceptionNames.length ; ++j)
      {
        if (exceptionNames[j] != null)
          getJavaUtil().addMethodThrowSpecifier(method, exceptionNames[j]);
      }
    }
  }
  /**
   * Default null makes server methods use the same exceptions as interface methods.
   */
  protected String[] getServerClassMethodExceptionNames()
  {
    return null;
  }
  /**
   * Removes the old module accessor (matched by its module-class return type) and, when the module
   * has exported methods, re-adds it if no zero-argument method of that name with any return type
   * remains. The body casts the result of the runtime accessor, e.g. "return
   * (DeptImpl)getAdaptee()". The exported methods are then synchronized into the server class.
   */
  protected void addExportedMethods()
  {
    JboBaseObject depObj = getBaseObject();
    if (depObj instanceof JboAppModule)
    {
      JboAppModule appModule = (JboAppModule)depObj;
      String methodName = getAppModuleAccessorName();
      Object method = JboFileUtil.findClassMethod(serverClass, methodName, appModule.getClassName(), 0);
      if (method != null)
      {
        JboFileUtil.removeClassMethod(serverClass, method);
      }
      if (appModule.hasExportedMethods())
      {
        method = JboFileUtil.findClassMethod(serverClass, methodName, null, 0);
        if (method == null)
        {
          method = getJavaUtil().addClassMethod(serverClass, methodName, appModule.getClassName(), 4);
          Object methodBlock = getJavaUtil().getMethodCodeBlock(method);
          getJavaUtil().addCodeBlockReturn(methodBlock, "("+appModule.getClassName()+")"+getRuntimeAppModuleAccessorName()+"()");
        }
      }
      updateExportedMethods(serverClass, false);
    }
  }
  /**
   * Server classes inherit along the owner hierarchy: a super platform's full server class name
   * wins over the platform default.
   */
  protected String getServerSuperClassName()
  {
    JboDeployPlatform platform = getSuperPlatform();
    if (platform != null)
    {
      return platform.getFullServerClassName();
    }
    return getServerDefaultBaseClassName();
  }
  /**
   * Creates the server file at source path / server package / server class name with a .java
   * extension. Non-module owners get null.
   */
  protected Object createServerFile()
  {
    JboBaseObject depObj = getBaseObject();
    if (depObj instanceof JboAppModule)
    {
      String superClassName = getServerSuperClassName();
      String className = getServerClassName();
      JboApplication theApp = getApplication();
      Object jf = getJavaUtil().createFile(depObj, theApp.getIdeProject(), getServerNode(true),
                                           JboFileUtil.getFileURL(depObj.getSourcePathURL(), getServerPackageName(), className, "java"));
      return jf;
    }
    return null;
  }
  /**
   * Creates the server class in the file and stores the handle in both serverClass and
   * jotServerClass. ServiceMessage is imported only when the module has exported methods and
   * piggybacking is on; otherwise that import is removed.
   */
  protected void initServerClass(Object jf)
  {
    JboBaseObject depObj = getBaseObject();
    if (depObj instanceof JboAppModule)
    {
      String superClassName = getServerSuperClassName();
      String className = getServerClassName();
      JboApplication theApp = getApplication();

      serverClass = JboAppModule.initFileWithClass(theApp, depObj, jf, className, superClassName,
                                                   getServerPackageName(), false, false);
      setServerClass(serverClass);
      // import the generated app module class
      if (depObj.isClassGenerated())
      {
        JboFileUtil.guaranteeFileImport(jf, depObj.getFullClassName());
      }
      // add import statement so that the return value from the elevated method can be referenced inside the method
      if (( ((JboAppModule)depObj).hasExportedMethods()) && isPiggybackEnabled())
      {
        JboFileUtil.guaranteeFileImport(jf, getRemoteMethodReturnTypeName());
      }
      else
      {
        getJavaUtil().removeFileImport(jf, getRemoteMethodReturnTypeName());
      }
    }
  }

  /**
   * Returns the instance getPlatformName, which is empty in this class. The constructor sets the
   * name from the static getPlatformName(type).
   */
  public String getName()
  {
    return getPlatformName();
  }
  public String getPlatformName()
  {
    return "";
  }

  /**
   * Without a stored name, an owner "Dept" yields "DeptServer".
   */
  public String getServerClassName()
  {
    if (serverClassName == null)
    {
      return getBaseObject().getName()+"Server";
    }
    return serverClassName;
  }

  /**
   * Joins the derived server package with the class name. The serverPackageName field read from
   * XML does not take part.
   */
  public String getFullServerClassName()
  {
    return getServerPackageName()+"."+getServerClassName();
  }

  public URL getServerFileURL()
  {
    return JboFileUtil.getFileURL(getBaseObject().getSourcePathURL(), getServerPackageName(),
                                  getServerClassName(), "java");
  }

  public Object getServerClass()
  {
    return this.jotServerClass;
  }
  protected void setServerClass(Object jcs)
  {
    this.jotServerClass = jcs;
  }
  public Object getIntfClass()
  {
    return this.jotIntfClass;
  }
  protected Object getIntfFile()
  {
    return (jotIntfClass != null) ? getJavaUtil().getFileFromClass(jotIntfClass) : null;
  }
  public String getRemoteInterfaceName()
  {
    // The AppModule has exported methods
    if (isIntfNeeded())
    {
      return getIntfClassName();
    }
    return "RemoteApplicationModule";
  }
  public URL getRemoteIntfFileURL()
  {
    return JboFileUtil.getFileURL(getBaseObject().getSourcePathURL(),
                                  getCommonPackageName(), getRemoteInterfaceName(), "java");
  }
  public String getFullRemoteIntfClassName()
  {
    if (isIntfNeeded())
    {
      return getCommonPackageName()+"."+getRemoteInterfaceName();
    }
    return "oracle.jbo.common.remote.ejb.RemoteApplicationModule";
  }
  /**
   * Appends the lower-cased instance platform name to the owner's server package. This class's
   * version of that name is empty, so subclasses determine the last segment.
   */
  public String getServerPackageName()
  {
    return getDeployableObject().getServerPackageName()+"."+getPlatformName().toLowerCase();
  }
  public String getClientPackageName()
  {
    return getDeployableObject().getClientPackageName()+"."+getPlatformName().toLowerCase();
  }
  protected String getClientClassName()
  {
    return getBaseObject().getName() + "Client";
  }

  protected String getFullClientClassName()
  {
    return getClientPackageName()+"."+getClientClassName();
  }
  /**
   * Client file location is owned by the application module, so this needs a module owner.
   */
  protected final URL getClientFileURL()
  {
    return getAppModule().getClientFileURL();
  }

  public void loadCommonNodes()
  {
    sysObject.loadCommonNodes();
  }
  /**
   * Runs before a rename and only when the server class is loaded and its file exists. It removes
   * the import of "<package>.<name>Impl", the accessor named after JboBaseObject.oldName and the
   * exported methods, then commits. Failures go to the owner's abort routine.
   */
  protected void preRenameInit()
  {
    sysObject.preRenameInit();
    // Remove the old import, accessor and exported methods from the server class
    refreshServerObject();
    if (jotServerClass != null && SysIde.getInstance().fileExists(getServerFileURL()))
    {
      try
      {
        getApplication().beginFileChanges(getJavaUtil().getFileFromClass(jotServerClass));
        getJavaUtil().removeFileImport(getJavaUtil().getFileFromClass(jotServerClass), getBaseObject().getPackageName() + '.' + getBaseObject().getName() + "Impl");
        Object getRemoteMeth = JboFileUtil.findClassMethod(jotServerClass, "get" + JboBaseObject.oldName, null, 0);
        if (getRemoteMeth != null)
        {
          getJavaUtil().removeClassMethod(jotServerClass, getRemoteMeth);
        }
        renameObjectExportedMethods(jotServerClass);
        // Reassigns from the commit result so the handle stays current after the edit.
        jotServerClass = doCommitFile(jotServerClass);
      }
      catch (Throwable ex)
      {
      	getDeployableObject().abortGeneratedFileChanges(jotServerClass, ex);
      }
    }
  }

  protected void renameObjectSourceFiles()
  {
    sysObject.renameObjectSourceFiles();
  }

  /**
   * Drops all four handles, including serverClass and the client class, which refreshJavaObjects
   * leaves alone.
   */
  protected void clearJavaObjects()
  {
    jotIntfClass = null;
    jotServerClass = null;
    serverClass = null;
    jotClientClass = null;
  }

  /**
   * Both handles are nulled first because refreshServerObject only assigns when the file exists;
   * otherwise a stale handle would survive.
   */
  public void refreshJavaObjects()
  {
    jotIntfClass = null;
    jotServerClass = null;
    jotIntfClass = refreshIntfObject();
    refreshServerObject();
  }

  /**
   * Threads the error string through each check. The interface file is checked only when an
   * interface is needed, and the server file is always checked.
   */
  public String checkValidJavaObjects(String errorString)
  {
    if (isIntfNeeded())
    {
      URL intfURL = JboFileUtil.getFileURL(getBaseObject().getSourcePathURL(), getCommonPackageName(), getIntfClassName(), "java");
      errorString = getJavaUtil().checkJavaFile(getApplication(), intfURL, errorString);
    }
    errorString = getJavaUtil().checkJavaFile(getApplication(), getServerFileURL(), errorString);
    return errorString;
  }

  protected Object refreshIntfObject()
  {
    URL fileURL = JboFileUtil.getFileURL(getBaseObject().getSourcePathURL(), getCommonPackageName(), getIntfClassName(), "java");

    if (SysIde.getInstance().fileExists(fileURL))
    {
      return JboFileUtil.getJavaClass(getApplication(), fileURL, getIntfClassName());
     }
    return null;
  }

  /**
   * When the file is missing, the current field value is returned unchanged.
   */
  protected Object refreshServerObject()
  {
    URL serverURL = getServerFileURL();
    if (SysIde.getInstance().fileExists(serverURL))
    {
      String serverClassName = getServerClassName();
      jotServerClass = JboFileUtil.getJavaClass(getApplication(), serverURL, serverClassName);
    }
    return jotServerClass;
  }

  protected void renameJavaFiles()
  {
    // Clearing the stored name makes getServerClassName derive the new name from the renamed
    // owner.
    serverClassName = null;
    if (jotServerClass != null)
    {
      getBaseObject().renameClass(jotServerClass, getServerClassName(), getServerFileURL(), getServerNode());
    }
    if (jotIntfClass != null)
    {
      getBaseObject().renameClass(jotIntfClass, getIntfClassName(),
                                  JboFileUtil.getFileURL(getBaseObject().getSourcePathURL(), getCommonPackageName(), getIntfClassName(), "java"), getCommonNode());
      // Nulling the handle makes createIntfFile's initIntfFile build a fresh interface class in
      // the renamed file.
      jotIntfClass = null;
      createIntfFile();
    }
  }

  /**
   * For each exported method of the module (read without loading), removes every declared method
   * of jc with that name. The server handle is committed once at the end, and only when there was
   * at least one exported method.
   */
  protected void renameObjectExportedMethods(Object jc)
  {
      JboBaseObject depObj = getBaseObject();
      if (depObj instanceof JboAppModule)
      {
          JboAppModule appModule = (JboAppModule)depObj;
          if(appModule.getExportedMethodsListNoLoad().size() > 0)
          {
              for(int i = 0; i < appModule.getExportedMethodsListNoLoad().size(); i++)
              {
                  Object myMeth = appModule.getExportedMethodsListNoLoad().get(i);


                  ArrayList meths = getJavaUtil().getClassDeclaredMethods(jc, getJavaUtil().getMethodName(myMeth));
                  if (meths.size() != 0)
                  {
                      for (int j = 0; j < meths.size(); j++)
                      {
                          SysIde.getJavaUtil().removeClassMethod(jc, meths.get(j));
                      }
                  }
              }
              jotServerClass = doCommitFile(jotServerClass);
          }
      }  
  }
  
  /**
   * Rewrites return types in method bodies from the old implementation class name to the new one.
   * For an old name "EmpView", "EmpViewImpl" or "EmpViewRowImpl" is replaced by the view's VO or
   * row class name. Each pass walks every declared method of jc, and the server handle is
   * committed only when the list is non-empty.
   */
  protected void renameObjectElevatedMethods(Object jc, JboView qo, boolean forRow)
  {
     ArrayList methods = (forRow) ? qo.getExtendedRowExportedMethodsList() : qo.getExtendedVOExportedMethodsList();
     String oldName = (forRow) ? JboBaseObject.oldName + "Row" + "Impl" : JboBaseObject.oldName + "Impl";
     String newName = (forRow) ? qo.getRowClassName() : qo.getVOClassName();
     
     if (methods.size() > 0)
     {
       for (int i = 0; i < methods.size(); i++)
       {
                 Object myMeth = methods.get(i);
                 ArrayList meths = getJavaUtil().getClassDeclaredMethods(jc);
                 if (meths.size() != 0)
                 {
                     for (int j = 0; j < meths.size(); j++)
                     {
                       Object methodBlock = getJavaUtil().getMethodCodeBlock(meths.get(j));
                       JboFileUtil.updateBlockReturnType(methodBlock, oldName, newName);   
                     }
                 }
       }
       jotServerClass = doCommitFile(jotServerClass);
     }  
  }
  
  /**
   * Runs only for modules with client methods. The interface file is optional because it exists
   * only when there are exported methods. Changes are begun and write locks added before the
   * view-object, row and component elevation passes, and the locks are released in finally. Both
   * handles are reassigned from commit, or from abort when anything throws.
   */
  public void generateCode() throws Exception
  {
    JboBaseObject depObj = getBaseObject();
    if (depObj instanceof JboAppModule)
    {
      if (((JboAppModule)depObj).hasClientMethods())
      {
        Object jfIntf = getIntfFile();
        Object jfServer = getJavaUtil().getFileFromClass(jotServerClass);
        try
        {
          if (jfIntf != null)
            getApplication().beginFileChanges(jfIntf);
          getApplication().beginFileChanges(jfServer);
          try
          {
            if (jfIntf != null)
              getJavaUtil().addFileWriteLock(jfIntf);
            getJavaUtil().addFileWriteLock(jfServer);
            addElevatedMethods(false);
            addElevatedMethods(true);
            addComponentElevatedMethods();
          }
          finally
          {
            if (jfIntf != null)
            getJavaUtil().removeFileWriteLock(jfIntf);
            getJavaUtil().removeFileWriteLock(jfServer);
          }
          // commit even if the code above made no changes
          jotIntfClass = getDeployableObject().commitGeneratedFile(jotIntfClass);
          jotServerClass = getDeployableObject().commitGeneratedFile(jotServerClass);
        }
        catch (Throwable ex)
        {
          jotIntfClass = getDeployableObject().abortGeneratedFileChanges(jotIntfClass, ex);
          jotServerClass = getDeployableObject().abortGeneratedFileChanges(jotServerClass, ex);
        }
      }
    }
  }
  
  public String getXMLElementTag() { return "Remote"; }

  public void writeContents(DefWriter jos) throws DefPersistenceException
  {
    super.writeContents(jos);

    // Writes the package-qualified server class name; readContents splits it again.
    jos.writeString(MNAME_serverClassName, getFullServerClassName());

    sysObject.writeContents(jos);
  }
  protected void readContents(DefElement xmlDoc)
  {
    super.readContents(xmlDoc);

    // For "a.b.DeptServer", lastIndexOf gives 3, so the package becomes "a.b" and the class
    // "DeptServer". With no dot, or a dot only at position 0, the whole value stays as the class
    // name and serverPackageName is unchanged.
    serverClassName = xmlDoc.readString(MNAME_serverClassName);
    {
      int index = serverClassName.lastIndexOf('.');
      if (index > 0)
      {
        serverPackageName = serverClassName.substring(0, index);
        serverClassName = serverClassName.substring(index+1, serverClassName.length());
      }
    }

    clientProxyFullClassName = xmlDoc.readString(JboAppModule.MNAME_clientProxyName);

    sysObject.readContents(xmlDoc);
  }
  /**
   * Copies the system state and all four class handles from the source, which must be a
   * JboDeployPlatform or the casts throw ClassCastException.
   */
  protected void loadDoneCopyTo(JboNamedObject srcObject)
  {
    super.loadDoneCopyTo(srcObject);
    sysObject.loadDoneCopyTo(((JboDeployPlatform)srcObject).sysObject);
    jotServerClass = ((JboDeployPlatform)srcObject).jotServerClass;
    jotClientClass = ((JboDeployPlatform)srcObject).jotClientClass;
    jotIntfClass = ((JboDeployPlatform)srcObject).jotIntfClass;
    serverClass = ((JboDeployPlatform)srcObject).serverClass;
  }

  protected void loadResolveReferencesXML()
  {
    addProjectDeployPath();
  }
  protected void loadDoneXML()
  {
    super.loadDoneXML();
    sysObject.loadDoneXML();
  }

  /**
   * Only a proxy name read from XML triggers removal.
   */
  protected void removeOldClientProxyClasses()
  {
    // remove the old proxy JAR and corresponding directory
    if (clientProxyFullClassName != null)
    {
      removeOldClientProxyClass(clientProxyFullClassName);
    }
  }
  final void removeOldClientProxyClass(String fullClassName)
  {
    sysObject.removeOldClientProxyClass(fullClassName);
  }

  public static int getFirstType()
  {
    return FIRST_TYPE;
  }
  /**
   * Shifts the single bit left and returns 0 once it passes LAST_TYPE. For example, VB 0x4 gives
   * EJB_BMSB 0x8, and COLO 0x100 gives 0x200, which becomes 0 and ends a walk started at
   * getFirstType.
   */
  public static int getNextType(int type)
  {
    type = type << 1;
    if (type > LAST_TYPE)
      type = 0;
    return type;
  }
  /**
   * Maps ten of the type constants to their names. Any other value, such as JAXRPC_WEBSERVICE 0x2
   * or a combined mask, logs a warning with a stack trace and returns "UnknownPlatform".
   */
  public static String getPlatformName(int type)
  {
    switch (type)
    {
      case J2EE_WEBSERVICE   : return J2EE_WEBSERVICE_NAME;
      case VB                : return VB_NAME;
      case EJB_BMSB          : return EJB_BMSB_NAME;
      case EJB_EB            : return EJB_EB_NAME;
      case EJB_CMSB          : return EJB_CMSB_NAME;
      case BM_SERVICE_EJB    : return BM_SERVICE_EJB_NAME;
      case CM_SERVICE_EJB    : return CM_SERVICE_EJB_NAME;
      case COLO              : return COLO_NAME;
      case GEN_EJB           : return GEN_EJB_NAME;
      case SDO_SERVICE       : return SDO_SERVICE_NAME;
      default :
      {
        Assert.println("Warning : unknown platform type : " + type);
        Assert.printStackTrace();
        return "UnknownPlatform";
      }
    }
  }
  /**
   * Same cases as getPlatformName, but returns localized display text and "Unknown Platform" on a
   * miss.
   */
  public static String getPlatformUIText(int type)
  {
    switch (type)
    {
      case J2EE_WEBSERVICE   : return Res.getString(Res.J2EE_WEBSERVICE_NAME);
      case VB                : return Res.getString(Res.VB_NAME);
      case EJB_BMSB          : return Res.getString(Res.EJB_BMSB_NAME);
      case EJB_EB            : return Res.getString(Res.EJB_EB_NAME);
      case EJB_CMSB          : return Res.getString(Res.EJB_CMSB_NAME);
      case BM_SERVICE_EJB    : return Res.getString(Res.BM_SERVICE_EJB_NAME);
      case CM_SERVICE_EJB    : return Res.getString(Res.CM_SERVICE_EJB_NAME);
      case COLO              : return Res.getString(Res.COLO_NAME);
      case GEN_EJB           : return Res.getString(Res.GEN_EJB_NAME);
      case SDO_SERVICE       : return Res.getString(Res.SDO_SERVICE_NAME);
      default :
      {
        Assert.println("Warning : unknown platform type : " + type);
        Assert.printStackTrace();
        return "Unknown Platform";
      }
    }
  }
  /**
   * Compares upper-cased text, so "vb", "VB" and "Vb" all give VB. "SDOService" is accepted as a
   * second name for SDO_SERVICE, and unknown names log a warning and return 0. A null name throws
   * NullPointerException at toUpperCase.
   */
  public static int getPlatformType(String name)
  {
    String uName = name.toUpperCase();
    if (uName.equals(VB_NAME.toUpperCase()))
    {
      return VB;
    }
    if (uName.equals(COLO_NAME.toUpperCase()))
    {
      return COLO;
    }
    else if (uName.equals(EJB_BMSB_NAME.toUpperCase()))
    {
      return EJB_BMSB;
    }
    else if (uName.equals(EJB_CMSB_NAME.toUpperCase()))
    {
      return EJB_CMSB;
    }
    else if (uName.equals(BM_SERVICE_EJB_NAME.toUpperCase()))
    {
      return BM_SERVICE_EJB;
    }
    else if (uName.equals(CM_SERVICE_EJB_NAME.toUpperCase()))
    {
      return CM_SERVICE_EJB;
    }
    else if (uName.equals(EJB_EB_NAME.toUpperCase()))
    {
      return EJB_EB;
    }
    else if (uName.equals(GEN_EJB_NAME.toUpperCase()))
    {
      return GEN_EJB;
    }
    else if (uName.equals(J2EE_WEBSERVICE_NAME.toUpperCase()))
    {
      return J2EE_WEBSERVICE;
    }
    else if (uName.equals(SDO_SERVICE_NAME.toUpperCase()))
    {
      return SDO_SERVICE;
    }
    else if (uName.equals("SDOService".toUpperCase()))
    {
      return SDO_SERVICE;
    }
    else
    {
      Assert.println("Warning : unknown platform name " + name);
      Assert.printStackTrace();
      return 0;
    }
  }

  /**
   * Read-only modules skip generation but still refresh the structure pane. Node updates are
   * disabled for the whole run and re-enabled in finally. Java objects are loaded and cleared here
   * only when no save is already in progress, since an ongoing save manages them itself. Platforms
   * are created in the fixed order below, and the first failure skips the rest.
   */
  public static void createRemoteClass(JboAppModule am) throws Throwable
  {
    if (!am.isReadOnly())
    {
      boolean bIsSaving = am.isSaving();
      try
      {
        am.setJboNodeUpdateEnable(false, false);
        if (!bIsSaving)
        {
          am.refreshJavaObjects();
          am.refreshExportedMethodsJot();
        }

        JboDeployPlatform deploy = am.getPlatform(J2EE_WEBSERVICE); // WebService
        if (deploy != null)
          deploy.createServer();

        // SDO service
        deploy = am.getPlatform(SDO_SERVICE);
        if (deploy != null)
          deploy.createServer();

        // COLO
        deploy = am.getPlatform(COLO);
        if (deploy != null)
          deploy.createServer();       

        // VB
        deploy = am.getPlatform(VB);
        if (deploy != null)
          deploy.createServer();

        // EJB
        deploy = am.getPlatform(EJB_BMSB);
        if (deploy != null)
          deploy.createServer();

        // CMSB EJB
        deploy = am.getPlatform(EJB_CMSB);
        if (deploy != null)
          deploy.createServer();

        // BM SessionBean EJB
        deploy = am.getPlatform(BM_SERVICE_EJB);
        if (deploy != null)
          deploy.createServer();

        // CM SessionBean EJB
        deploy = am.getPlatform(CM_SERVICE_EJB);
        if (deploy != null)
          deploy.createServer();

        // now clear the deleted methods lists for all children
        am.clearDeletedExportedMethods();

        am.getSysObject().saveObject();
      }
      finally
      {
        am.setJboNodeUpdateEnable(true, false);
        if (!bIsSaving)
        {
          am.clearJavaObjects();
          am.cleanExportedMethodsJot();
        }
      }
    }
    am.refreshIdeStructurePane();
  }

  protected void addClientProjectDeployPath()
  {
    sysObject.addClientProjectDeployPath();
  }

  /**
   * Only modules with exported methods get an interface file. The body runs under begun changes
   * and a write lock that is released in finally, then commits or aborts. The node is saved and
   * the handle reloaded from disk in either case.
   */
  protected void createIntfFile()
  {
    JboBaseObject depObj = getBaseObject();
    if( (depObj instanceof JboAppModule) && isIntfNeeded())
    {
      JboApplication theApp = getApplication();
      Object intfFile = getJavaUtil().createFile(depObj, theApp.getIdeProject(), getCommonNode(true),
                                                 JboFileUtil.getFileURL(depObj.getSourcePathURL(),
                                                                        getCommonPackageName(), getIntfClassName(), "java"));
      if (intfFile != null)
      {
        try
        {
          getApplication().beginFileChanges(intfFile);
          try
          {
            getJavaUtil().addFileWriteLock(intfFile);
             // now create default methods for the iface
            initIntfFile(intfFile);
          }
          finally
          {
            getJavaUtil().removeFileWriteLock(intfFile);
          }
          theApp.commitFileChanges(intfFile);
        }
        catch (Throwable ex)
        {
          theApp.abortFileChanges(intfFile, ex);
        }
        SysIde.getInstance().saveJavaNode(getJavaUtil().getFileURL(intfFile));
        jotIntfClass = refreshIntfObject();
      }
    }
  }
  protected void initIntfFile(Object intfFile)
  {
    JboApplication theApp = getApplication();
    JboBaseObject depObj = getBaseObject();

    // An already loaded interface class is reused; only a null handle causes a new class to be
    // created in the file.
    if (jotIntfClass == null)
    {
      jotIntfClass = JboAppModule.initFileWithClass(theApp, depObj, intfFile, getIntfClassName(), getIntfSuperClassName(),
                                                    getCommonPackageName(), true);
    }
    // Interfaces must not import the server package, so that wildcard import is removed each time.
    getJavaUtil().removeFileImport(intfFile, "oracle.jbo.server.*");
    updateExportedMethods(jotIntfClass, true);
  }

  protected boolean isIntfNeeded()
  {
    JboBaseObject depObj = getBaseObject();
    if (depObj instanceof JboAppModule)
    {
      return ((JboAppModule)depObj).hasExportedMethods();
    }
    return false;
  }

  /**
   * Builds the server body: a try block that, when processServiceMessage(_sm) accepts, calls the
   * original method and adds any result to the message. The try block returns
   * getOutboundServiceMessage(), the catch calls processException(ex), and a throw of the first
   * remote exception follows the try. Custom-marshalled arguments are unmarshalled inline, e.g.
   * (String n, Foo f) with Foo custom gives "n, (Foo)getMarshaller().unMarshal(f)".
   */
  protected void addExportedMethodCode(Object myClass, Object method, Object nuMeth, JboAppModule am, JboBaseObject qo, boolean forRow)
  {
    String returnType = JboFileUtil.getMethodReturnType(method);
    // Without a resolvable return type the new method is left with an empty body.
    if (returnType == null)
      return;
    boolean isVoid = returnType.equals("void");
    Object nuMethodJcb = getJavaUtil().getMethodCodeBlock(nuMeth);
    getJavaUtil().addMethodModifiers(nuMeth, 1);
    String paramString = "";
    ArrayList params = getJavaUtil().getMethodParameters(method);
    for (int j = 0; j < params.size(); j++)
    {
      Object paramType = getJavaUtil().getParameterType(params.get(j));
      if (j > 0)
        paramString += ", ";
      if (am.isCustomMarshalled(paramType))
      {
        paramString += "(" + getJavaUtil().getParameterTypeName(params.get(j)) + ")getMarshaller().unMarshal("+
                      getJavaUtil().getParameterName(params.get(j)) + ")";
      }
      else
      {
        paramString += getJavaUtil().getParameterName(params.get(j));
      }
    }

    Object tryStatement = JboFileUtil.addCodeBlockTry(nuMethodJcb, null, "Exception", "ex");
    Object tryBlock = getJavaUtil().getTryCodeBlock(tryStatement);

    JboFileUtil.guaranteeFileImport(getJavaUtil().getFileFromClass(myClass), getRemoteMethodReturnTypeName());
    Object methodDispatchBlock = getJavaUtil().addCodeBlockIfStatement(tryBlock, "processServiceMessage(_sm)");

    Object retVar = null;

    // View-object calls resolve the target through the marshaller by _vuId, and row calls by
    // _rsiId and _rowHdl. A null qo means an exported module method, reached through the module
    // accessor.
    if (qo != null)
    {
      String methodCall;
      if (!forRow)
      {
        String voClassName = qo.getPackageName() + "." + qo.getCollClassName();
        methodCall = "((" + voClassName + ") getMarshaller().getObject(new Integer(_vuId)," + voClassName + ".class))." +
                     getJavaUtil().getMethodName(method);
      }
      else
      {
        String rowClassName = qo.getPackageName() + "." + qo.getClassName();
        methodCall = "((" + rowClassName + ") getMarshaller().getRowFromHandle(new Integer(_rsiId), _rowHdl))." +
                         getJavaUtil().getMethodName(method);
      }
      if (!isVoid)
      {
        retVar = getJavaUtil().addCodeBlockVariableDeclaration(methodDispatchBlock, returnType, "_retVal");
        getJavaUtil().setVariableDeclarationInitializer(retVar, methodCall + "(" + paramString + ")");
      }
      else
      {
        getJavaUtil().addCodeBlockMethodCall(methodDispatchBlock, methodCall, paramString);
      }
    }
    else
    {
      if (!isVoid)
      {
        retVar = getJavaUtil().addCodeBlockVariableDeclaration(methodDispatchBlock, returnType, "_retVal");
        String methodCall = getAppModuleAccessorName() + "()." + getJavaUtil().getMethodName(method) + "(" + paramString + ")";
        getJavaUtil().setVariableDeclarationInitializer(retVar, methodCall);
      }
      else
      {
        getJavaUtil().addCodeBlockStatement(methodDispatchBlock,
                                            getAppModuleAccessorName() + "()." + getJavaUtil().getMethodName(method) + "(" +
                                            paramString + ")");
      }
    }

    // Void methods add nothing to the message; only a declared _retVal is converted to an object
    // and attached under the exported method's name.
    String returnText = "null";
    if (retVar != null)
    {
      String exportedMethodName = getJavaUtil().getMethodName(nuMeth);
      String returnTypeClassName = getJavaUtil().getMethodReturnType(method);
      String retVarName = getJavaUtil().getVariableDeclarationName(retVar);
      returnText = JboUtil.convertToObjectString(returnTypeClassName, retVarName);
      getJavaUtil().addCodeBlockStatement(methodDispatchBlock, "addMethodReturnValueToMessage(\"" + exportedMethodName + "\"," + returnText + ")");
    }
    getJavaUtil().addCodeBlockReturn(tryBlock, "getOutboundServiceMessage()");
    ArrayList catchStatements = getJavaUtil().getTryCatches(tryStatement);
    Object catchBlock = getJavaUtil().getStatementCodeBlock(catchStatements.get(0));
    getJavaUtil().addCodeBlockStatement(catchBlock, "processException(ex)");
    getJavaUtil().addCodeBlockThrow(nuMethodJcb, "new "+getRemoteExceptionNames()[0]+"()");
  }
  /**
   * Synchronizes exported methods into an interface (isIntf true) or server class. For each
   * deleted method, only the first declared method with that name is removed. For each exported
   * method, the declared method equal to it (per areMethodsEqual) is passed on as the existing
   * one, or null to create it. Nothing happens when jc has no file or the owner is not a module.
   */
  protected void updateExportedMethods(Object jc, boolean isIntf)
  {
    Object nuMeth = null;
    JboApplication theApp = getApplication();
    Object intfFile = getJavaUtil().getFileFromClass(jc);
    JboBaseObject depObj = getBaseObject();
    if (depObj instanceof JboAppModule)
    {
      JboAppModule appModule = (JboAppModule)depObj;
      List exportedMethods = getAllExportedMethodsList();

      List deletedMethods = getDeletedAllExportedMethodsList();
      if (intfFile != null)
      {
        int i;
        for (i = 0; i < deletedMethods.size(); i++)
        {
          Object myMeth = deletedMethods.get(i);
          ArrayList meths = getJavaUtil().getClassDeclaredMethods(jc, getJavaUtil().getMethodName(myMeth));
          // remove the previously generated method
          if (meths.size() > 0)
          {
            JboFileUtil.removeClassMethod(jc, meths.get(0));
          }
        }

        for (i = 0; i < exportedMethods.size(); i++)
        {
          Object myMeth = exportedMethods.get(i);
          // get the methods generated with the same name
          ArrayList meths = getJavaUtil().getClassDeclaredMethods(jc, getJavaUtil().getMethodName(myMeth));

          Object exportedMeth = null;
          Object existingMeth = ( (meths != null) && (meths.size() > 0) ) ? meths.get(0) : null;

          for (int j = 0; j < meths.size(); j++)
          {
            if (JboFileUtil.areMethodsEqual(myMeth, meths.get(j)))
            {
              exportedMeth = meths.get(j);
              break;
            }
          }

          updateExportedMethod(jc, isIntf, myMeth, exportedMeth);
        }
      }
    }
  }

  /**
   * An existing method keeps its body but has its throws clause refreshed. If its return type no
   * longer matches (ServiceMessage when piggybacking, else the method's own), it is removed and
   * regenerated. New interface entries are bare declarations with a comment, and new server
   * methods also get a generated comment and body. Both get an optional _sm parameter, the
   * parameters and the throws clause.
   */
  protected void updateExportedMethod(Object jc, boolean isIntf, Object amMethod, Object existingMeth)
  {
    Object nuMeth = null;
    boolean bJboMeth = (amMethod instanceof JboMethod);
    String methodReturnType = (isPiggybackEnabled()) ? getRemoteMethodReturnTypeName() :
                                                      getMethodReturnType(amMethod);
    ArrayList params = (bJboMeth) ? ((JboMethod)amMethod).getParameterList() :
                                    getJavaUtil().getMethodParameters(amMethod);
    if (existingMeth != null)
    {
      updateExportedMethodThrowsClause(existingMeth, isIntf);
      // the previously-generated method exists.  if the return type has changed
      // then nuke this method and regenerate
      String oldRetType = ( existingMeth != null ) ? getJavaUtil().getMethodReturnType(existingMeth) : null;
      if ( (oldRetType != null) && !oldRetType.equals(methodReturnType))
      {
        getJavaUtil().removeClassMethod(jc, existingMeth);
        existingMeth = null;
      }
    }
    if (existingMeth == null)
    {
      if (isIntf)  // remote interface
      {
        nuMeth = getJavaUtil().addClassMethodDeclaration(jc, methodReturnType, getJavaUtil().getMethodName(amMethod));
        getJavaUtil().addClassComment(jotIntfClass, nuMeth, "Exported method " + getJavaUtil().getMethodName(amMethod) +
                                      " from " + appModule.getName() + '.', true);
      }
      else
      {
        nuMeth = getJavaUtil().addClassMethod(jc, getJavaUtil().getMethodName(amMethod), methodReturnType, 0);
        JboFileUtil.addGeneratedMethodComment(jc, nuMeth);
        addExportedMethodCode(jc, amMethod, nuMeth, appModule, null, false);
      }
      // _sm is added only when the platform is custom and piggybacking; in this class those two
      // tests always agree.
      if ((isCustomPlatform()) && isPiggybackEnabled())
      {
        getJavaUtil().addMethodParameter(nuMeth, "oracle.svcmsg.ServiceMessage", "_sm");
      }
      ArrayList amParams = params;
      if (bJboMeth)
      {
        amParams = ((JboMethod)amMethod).getParameterList();
      }

      // now add all the normal method params
      for (int j = 0; j < params.size(); j++)
      {
        Object param = params.get(j);

        // JboMethod parameters are JboType entries carrying their own name; other parameters are
        // read through the Java utilities.
        String paramName = (bJboMeth) ? ((JboType)param).getName() :
                                        getJavaUtil().getParameterName(param);
        getJavaUtil().addMethodParameter(nuMeth, getMethodParameterType(param, amMethod), paramName);
      }

      addExportedMethodThrowsClause(nuMeth, isIntf);
    }
  }
  protected String getMarshalledTypeName(Object type)
  {
    return getMarshalledTypeName(type, false);
  }
  /**
   * Types the owner marshals itself are replaced by the owner's marshalled type, chosen for the
   * given direction. Every other type keeps its plain name.
   */
  protected String getMarshalledTypeName(Object type, boolean fromServerToClient)
  {
    if ((getOwningDeployableObject()).isCustomMarshalled(type))
    {
      return getOwningDeployableObject().getCustomMarshalledType(type, fromServerToClient);
    }
    else
    {
      return getJavaUtil().getTypeName(type);
    }
  }
  /**
   * These three lists come from appModule directly and need a module-owned platform.
   */
  protected List getAllExportedMethodsList()
  {
    return appModule.getAllExportedMethodsList();
  }
  protected List getDeletedAllExportedMethodsList()
  {
    return appModule.getDeletedAllExportedMethodsList();
  }
  protected List getExportedMethodsList()
  {
    return appModule.getExportedMethodsList();
  }
  /**
   * JboType parameters keep their declared type name unmarshalled; any other parameter type goes
   * through getMarshalledTypeName.
   */
  protected String getMethodParameterType(Object param, Object method)
  {
    if (param instanceof JboType)
      return ((JboType)param).getTypeName();
    else
      return getMarshalledTypeName(getJavaUtil().getParameterType(param));
  }
  /**
   * JboMethod wrappers report their own return type name; other methods are read through the Java
   * utilities.
   */
  protected String getMethodReturnType(Object method)
  {
    if (method instanceof JboMethod)
      return ((JboMethod)method).getReturnTypeName();
    else
      return SysIde.getJavaUtil().getMethodReturnType(method);
  }

}
