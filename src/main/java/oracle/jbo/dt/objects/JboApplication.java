package oracle.jbo.dt.objects;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import oracle.jbo.LocaleContext;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.PropertyManager;
import oracle.jbo.dt.system.SysApplication;
import oracle.jbo.dt.system.SysIde;

public class JboApplication extends JboPackage implements JboContainerChangeListener {

  
  protected JboConnection connection = null;
  protected Object mRemoteServerJotFile = null;
  
  // HashMap to hold the NamedMessages, w/ the MsgOwnerName set to the Key
  protected HashMap mNamedMessages = new HashMap(5);

  protected JboObjectReference defaultPackage = new JboObjectReference();
  protected JboContainerChangeMulticaster containerActionAdapter;
  protected JboUIListener uiListener;

  protected boolean bAppJavaGenerated = true;
  protected boolean bDacProject = false; // we need to know if it's DAC proj
  protected boolean bJUIProject = false; // we need to know if it's JUI proj

  private boolean bBatchSave = false;

  protected HashMap substitutes = new HashMap(5);

  // if it's a 3-tier application, contains the name of the server-side app.
  protected String cliApplication = null;

  protected String mJUIProjectType = null;


  // the class-loader that can be used to load appModules and entities.
  protected ClassLoader cachedLoader = null;

  // cached class path and source path URL's
  protected ArrayList cachedClassPathURLs = null;
  protected ArrayList cachedSourcePathURLs = null;

  // convenience string
  protected String cachedSourcePathString = null;

  protected ConcurrentHashMap mImportedAppsMap = new ConcurrentHashMap();
  protected ConcurrentHashMap mImportedCacheMap = null;
  
  // caches substitutes that are already resolved across imports
  protected HashMap mAllSubstitutesCache = null;
  
  protected boolean bBuildingCacheMap = false;
  protected boolean bImportErrorMessage = false;

  protected boolean bInImportRefactoring = false;
  protected int importUsageCount = 0;
  
  // Preloads that need to be allocated
  protected ArrayList mPreloads = new ArrayList(4);

  protected String mImportJarName;
  protected JboApplication mParentApp = null;
  
  // flag for import from Jar in the same ADF project
  protected boolean mbImportFromProjectDependency = false;
  
  protected long mJarTimeStamp = -1;
  
  // set while an import is in progress
  protected boolean mbImporting = false;

  //is lib app set using classpath string?
  protected boolean mbClassPath = false;

  //help to collect names associated with field descriptors that might need warning validation
  protected ArrayList appModuleNames = new ArrayList();
  protected ArrayList dataControlNames = new ArrayList();
  protected ArrayList domainNames = new ArrayList();
  protected ArrayList propertySetNames = new ArrayList();
  protected boolean bAMNamesLoaded = false;

  protected ArrayList mAppModuleUsages;
  protected HashMap mBusLogicUnits    = new HashMap();
  protected HashMap mViewLogicUnits   = new HashMap();
  protected JboAppModule  remoteModule = null;
  protected HashMap staticDomains = null;

  public static int currentAppsLoaded = 0;
  static boolean SUPPORT_HIGHER_PACKAGE_APPNAV = false;
    
  public static boolean LAZY_LOADING_DEFAULT = true;
  /**
   * Instance defaults are copied from the static defaults at construction. Changing a static later
   * affects only new instances.
   */
  protected boolean bRTLazyLoading = LAZY_LOADING_DEFAULT;
    
  public static boolean USE_ANSI_JOIN_SYNTAX_DEFAULT = false;
  protected boolean bUseAnsiJoinSyntax = USE_ANSI_JOIN_SYNTAX_DEFAULT;

  public static boolean USE_INNER_JOIN_DEFAULT = false;
  protected boolean bUseInnerJoin = USE_INNER_JOIN_DEFAULT;
  
  protected String m_sqlFlavorName = null;
  protected String m_sqlTypeMapName = null;
  protected JboDTTypeMap m_DTTypeMap = null;

  public static String JPR_VMPARAMETERS_KEY = "JavaVmParameters";
  public static String ENTITY_JAVA_KEY = "oracle.jbo.entity.JavaGen";
  public static String ENTITY_COLL_JAVA_KEY = "oracle.jbo.entityColl.JavaGen";
  public static String ENTITY_DEF_JAVA_KEY = "oracle.jbo.entityDef.JavaGen";
  public static String ENTITY_BLU_JAVA_KEY = "oracle.jbo.entityBLU.JavaGen";
  public static String VIEW_JAVA_KEY = "oracle.jbo.view.JavaGen";
  public static String VIEW_ROW_JAVA_KEY = "oracle.jbo.viewRow.JavaGen";
  public static String VIEW_CLIENT_ACCESSORS_JAVA_KEY = "oracle.jbo.viewClientAccessors.JavaGen";
  public static String VIEW_DEF_JAVA_KEY = "oracle.jbo.viewDef.JavaGen";
  public static String APPMODULE_JAVA_KEY = "oracle.jbo.appmodule.JavaGen";
  public static String APPMODULE_DEF_JAVA_KEY = "oracle.jbo.appmoduleDef.JavaGen";

  public static String COPY_PKG_XML_KEY = "oracle.jbo.app.CopyPkgXMLFiles";
  public static String DEFAULT_XML_COMMENT = "oracle.jbo.app.DefaultXMLComment";

  public static String USE_ANSI_JOIN_SYNTAX_PKG_XML_KEY = "oracle.jbo.app.UseAnsiJoinSyntax";
  public static String USE_INNER_JOIN_PKG_XML_KEY = "oracle.jbo.app.UseInnerJoin";
    
  public static final String HISTORY_TYPE_PREFIX = "oracle.jbo.app.HistoryType";
  public static final String DEFAULT_TYPEMAP_KEY = "oracle.jbo.DefaultTypeMap";
  public static final String CUSTOM_SQLFLAVOR_PREFIX = "oracle.jbo.SqlFlavor";
  public static final String CUSTOM_TYPEMAP_PREFIX = "oracle.jbo.TypeMap";
  public static final String DBSEQUENCE_DOMAIN = "oracle.jbo.domain.DBSequence";
  public static final String DBSEQUENCE = "DBSequence";
 
  /**
   * Runs once at class initialization, before any constructor runs.
   */
  static 
  {
    PropertyManager.loadProperties(new Hashtable(1));
  }

  public static String PNAME_JUIProject = "JUIProject";
  public static String PNAME_JUIAppType = "ClientType";
  public static String PNAME_cliApplication = "CliApplication";
  public static String PNAME_appJavaGenerated = "HasJava";
    
  public static String PNAME_copyPkgXML = "_copyPkgXML";
  public static String PNAME_compileValidate = "_compileValidate";
  public static String PNAME_jprName = "_jprName";
  public static String PNAME_threeTier = "_is3Tier";
  public static String PNAME_useAnsiJoinSyntax = "_useAnsiJoinSyntax";
  public static String PNAME_useInnerJoin = "_useInnerJoin";
  public static String PNAME_openRefs = "_openRefs";
  public static String PNAME_rtLazyLoading = "LazyLoad";

  public static String PNAME_jboSQLBuilder = "_jbo.SQLBuilder";
  public static String PNAME_jboSQLTypeMap = "_jbo.TypeMapEntries";

  public static String PNAME_appModuleNames   = "_appModuleNames";
  public static String PNAME_dataControlNames = "_dataControlNames";
  public static String PNAME_domainNames      = "_domainNames";
  public static String PNAME_propertySetNames = "_propSetNames";

  // project property holding the custom message bundles
  static String  PNAME_CUSTOM_MESSAGE_BUNDLES = "MessageBundles"; 

  private static final String PNAME_Substitutes = "Substitutes";
  private static final String PNAME_Substitute  = "Substitute";
  private static final String PNAME_Substitute_Old = "OldName";
  private static final String PNAME_Substitute_New = "NewName"; 

  private static final String PNAME_BusLogicUnits       = "BusLogicUnits";
  private static final String PNAME_BusLogicUnit        = "BusLogicUnit";
  private static final String PNAME_BusLogicUnit_FN     = "FullName";
  private static final String PNAME_BusLogicUnit_Name   = "Name";

  private static final String PNAME_ViewLogicUnits       = "ViewLogicUnits";
  private static final String PNAME_ViewLogicUnit        = "ViewLogicUnit";
  private static final String PNAME_ViewLogicUnit_FN     = "FullName"; 
  private static final String PNAME_ViewLogicUnit_Name   = "Name";
  
  private static final String PNAME_ExportIntfPackage   = "ExportIntfPackage";

  public static String MNAME_application = "BusinessModule";
  public static String RT_JPX_NAME_PROPERTY = "jbo.project";

  protected static ConcurrentHashMap appInstances = new ConcurrentHashMap(5);
  protected static ArrayList mAppInstanceListeners = new ArrayList(5);
  protected static ArrayList defaultContainerChangeListeners = null;
  protected static ConcurrentHashMap libAppInstances = new ConcurrentHashMap(5);

  protected static boolean bTestDriver = false; 
  public static String JUNIT_CLEANUP_KEY = "oracle.jbo.junitCleanup";
  public static String JUNIT_FACADE_KEY = "oracle.jbo.junitFacade";
  public static String ADDTESTMETHODS_KEY = "oracle.jbo.addTestMethods";  
  public static String JUNIT_RESET_STAGED_KEY = "oracle.jbo.junitResetStaged";
  public static String JUNIT_RESET_SCHEMA_KEY = "oracle.jbo.junitResetSchema";       
  public static String OFFLINETEST_KEY="oracle.jbo.enableOfflineDB";
  public static String PDEFTEST_KEY="oracle.jbo.enablePDEF";
  public static String LOAD_DIAGNOSTIC_MENU_KEY = "oracle.jbo.enableLoadDiagnostic";

  public static String SECONDARY_IMPORTS_VISIBLE_KEY = "oracle.jbo.SecondaryADFLibVisible";
  public static String SECONDARY_IMPORTS_REFACTORED_KEY = "oracle.jbo.SecondaryADFLibRefactored";
  public static String CMDLINE_LOAD_DIAGNOSTICS_MENU_KEY = "jbo.LoadDiagnostics";
  public static String CMDLINE_SECONDARY_IMPORTS_VISIBLE_KEY = "jbo.SecondaryADFLibVisible";
  
  public static boolean PDEF_SUPPORT = false;
  public static boolean JUNIT_FACADE_DEFAULT = false;
  protected Frame frame = null;
  protected HashMap mFileMap = new HashMap(5);
  protected HashMap mRelatedPackageMap = null;
  protected HashMap mRegisteredRules = null;
  protected HashMap mObjectTM = new HashMap(1);
  protected HashMap openRefs = new HashMap(4);
 
  // Holds the list of custom message bundles
  private ArrayList mCustomMessageBundles = null;

  LocaleContext mDefLocale = null;
  public static boolean LAZY_PACKAGE_LOAD  = false;

  public static boolean COPY_PKG_XML_DEFAULT = false;
  protected boolean bCopyPkgXMLFiles = COPY_PKG_XML_DEFAULT;
  
  public static boolean COMPILE_VALIDATE_DEFAULT = true;
  // Enable build time compiler validation for BL and data action expressions
  protected boolean bCompileValidate = COMPILE_VALIDATE_DEFAULT;

  private boolean bIsUpgrading;
  private boolean bSourcePathChanging;
  private String mExportIntfPackage;

  public JboApplication()
  {
    // The connection and the default package reference are set up before the properties below are
    // applied.
    createDefaultConnection();
    defaultPackage.setReferencedObject(this);
    // Create the container change helper
    initContainerChangeListeners();
    setCopyPackageXMLFiles(JboUtil.getJboPropertyBoolean(COPY_PKG_XML_KEY,COPY_PKG_XML_DEFAULT));
    setUseAnsiJoinSyntax(JboUtil.getJboPropertyBoolean(USE_ANSI_JOIN_SYNTAX_PKG_XML_KEY, USE_ANSI_JOIN_SYNTAX_DEFAULT));
    setUseInnerJoin(JboUtil.getJboPropertyBoolean(USE_INNER_JOIN_PKG_XML_KEY, USE_INNER_JOIN_DEFAULT));
    // PDEF_SUPPORT is static, so every construction overwrites it for all instances.
    PDEF_SUPPORT= JboUtil.getJboPropertyBoolean(PDEFTEST_KEY, false);
  }

  public JboApplication(Object ideProject)
  {
    // this() first, so connection and defaults exist before project information is assigned.
    this();
    assignProjectInfo(ideProject);
  }

  public static JboApplication loadApplicationFromJar(URL jpxURL)
  {
    return loadApplicationFromJar(jpxURL, null);
  }
  
  public static JboApplication loadApplicationFromJar(URL jpxURL, ArrayList jarURLs)
  {
    // Returns null when the file does not exist, when it is neither inside a jar nor a jpr/xml
    // file, or when loading throws. A cached library application for the same URL is reused unless
    // the jar classpath it was loaded with has changed.
    if (SysIde.getInstance().fileExists(jpxURL))
    {
      JboApplication libApp = null; 
      // Check for previous instance of this lib app
      libApp = findLibApplicationInstance(jpxURL);
      if (libApp != null) 
      {
        //if classpath information is changing, close old app in libapps and recall load()
        if (jarURLs != null && jarURLs.size() > 0 && 
           (libApp.cachedClassPathURLs == null || libApp.cachedClassPathURLs.size() == 0)) 
        { //library changing from classpath file to classpath attribute
          libApp.removeLibApplicationInstance();
        }
        else if (jarURLs != null && jarURLs.size() > 0 && 
                 libApp.cachedClassPathURLs != null &&
                 jarURLs.size() != libApp.cachedClassPathURLs.size()) 
        { //classpath count changing (a classpath jar removed or added)
          libApp.removeLibApplicationInstance();
        } else
          return libApp;
      }
      
      // A null result means the URL is not inside a jar. Otherwise index 0 is the jar URL, 1 the
      // package name and 2 the application name.
      Object[] info = JboUtil.getFileURLInfo(null, jpxURL);
      if (info != null)
      {
        libApp = new JboApplication();
        URL jarURL = (URL)info[0];
        URL realJarURL = JboFileUtil.getRealJarURL(jarURL);
        // Falls back to the URL as given when the resolved jar file does not exist.
        if (!SysIde.getInstance().fileExists(realJarURL))
          realJarURL = jarURL;
        libApp.setSourcePathURL(realJarURL); // treat the jar file as the source-path so that its
                                             // classes can be loaded from the custom class loader.
        libApp.setName((String)info[2]);
        libApp.setPackageNameInternal((String)info[1]);
        // Must be true because the jar or jpx folder is on the classpath.
        libApp.setClassPathFile(true);
        libApp.cachedClassPathURLs = jarURLs;
        try
        {
          libApp.loadFromXMLFile();
          // Registered only after the XML loaded without error. A failed load is not cached, so
          // the next call tries again.
          libApp.addLibApplicationInstance();
          return libApp;
        }
        catch (Throwable ex)
        {
          // Swallow exceptions
          ex.printStackTrace();
        }
      }
      else
      {                 // Check if it is jpr/xml, but not in Jar
        // A jar URL that yielded no file info cannot be loaded as a loose project file.
        if (SysIde.getInstance().isJarURL(jpxURL))
          return null;
        String suffix = SysIde.getInstance().getURLSuffix(jpxURL);
        if (!suffix.toLowerCase().equals(JboFileUtil.JPR_XML_SUFFIX))
        {
           return null;
        }
        libApp = new JboApplication();
        String name = JboUtil.getObjectNameFromFileURL(null, jpxURL);
        URL dirURL = SysIde.getInstance().getURLDirectory(jpxURL);
        libApp.setSourcePathURL(dirURL);
        libApp.setName(name);
        libApp.setPackageNameInternal("");
        libApp.setClassPathFile(true); // must be true since jpx/mxr folder was added to classpath
        libApp.cachedClassPathURLs = jarURLs;
        try
        {
          // Unlike the jar branch, this application is never added to the library registry. Every
          // call for a loose jpx creates and loads a new instance.
          libApp.loadFromXMLFile();
          return libApp;
        }
        catch (Throwable ex)
        {
          // Swallow exceptions
          ex.printStackTrace();
        }
      }
    }
    return null;
  }

  public void assignProjectInfo(Object ideProject)
  {
    // Does nothing until a system object exists. The loaded/loading flags are forced to "loading"
    // while the system object initializes. They are restored in the finally block, so an exception
    // leaves them as they were.
    if (sysObject != null)
    {
      boolean bOldLoad = bLoaded;
      boolean bOldLoading = bLoading;
      try
      {
        bLoaded = false;
        bLoading = true;
        ((SysApplication)sysObject).setIdeProject(ideProject);
        // Registered before init so the instance can be found by its XML URL while init runs. This
        // is a no-op if the name or XML URL is not known yet.
        addApplicationInstance();
        sysObject.init();
        if (ideProject != null)
        {
          // Without a project there is no default connection to look up, so the empty connection
          // from createDefaultConnection stays in place.
          setDefaultConnectionInfo();
        }
      }
      finally
      {
        bLoaded = bOldLoad;
        bLoading = bOldLoading;
      }
    }
  }
  
  /**
   * All connection fields start as empty strings rather than null. Code reading them before a
   * project is assigned therefore never sees null.
   */
  protected void createDefaultConnection()
  {
    connection = new JboConnection();
    connection.setOwningApplication(this);

    String stringShown = null;

    connection.setName("");
    connection.setConnectString("");
    connection.setUserName("");
    connection.setPassword("");
  }

  protected void setDefaultConnectionInfo()
  {
    String stringShown = null;
    try
    {
      // Any failure to find a default name is ignored, and the connection stays as it was.
      stringShown = JboConnection.getDefaultConnectionName(this);
    }
    catch (Exception ex)
    {
    }

    if (stringShown != null)
    {
      connection.setNamedConnection(stringShown);
      connection.setName(stringShown);

      Properties props = JboConnection.getConnectionProperties(this, stringShown);
      connection.setUserName(JboConnection.getConnectionUserName(this, stringShown, props));
      connection.setPassword(JboConnection.getConnectionPassword(this, stringShown, props));
      // Credentials come from the stored connection properties, so no prompt is needed.
      connection.setPrompted(false);
    
      connection.setConnectString(JboConnection.getConnectionConnectString(this, stringShown, props));
    }
  }

  @Override
  public void closeObject()
  {
    // Only the instance registered under this XML URL, or an imported application (one with a
    // parent), is torn down. Another instance loaded with the same name returns here untouched.
    JboApplication app = findApplicationInstance();
    // We want to close the app object if it's the exact instance that we're going to close or 
    // has parent app for import application, otherwise we may have problems at design-time as more
    // than one instance of the application object with the same name can be loaded in an IDE.
    if (app == null && mParentApp == null)
    {
      // the instance cached for this application's name has been removed, let this instance be
      return;
    }
    
    // Closing while a load is in progress is treated as an error and throws. Nothing below runs.
    if (isLoading())
      JboException.throwException("DEBUG: Closing application object during load.  Threading problem?", this, null);
    
    // Imported applications are not removed from the registries; only a top-level application is.
    if(mParentApp == null)  //there is no parent  
    {
      removeApplicationInstance();
      removeLibApplicationInstance();
    }

    // Must run before the connection is closed and nulled, because the reset calls
    // connection.resetObject().
    doResetObject();
    
    uiListener = null; // no longer needed
    if (containerActionAdapter != null)
    {
      containerActionAdapter.closeObject();
      containerActionAdapter = null;
    }
        
    if (connection != null)
    {
      connection.closeObject();
      connection = null;
    }
    
    super.closeObject();
    
    // doResetObject already emptied the import map. This call only matters when the reset returned
    // early during loading.
    closeImportedApps();
    JboUtil.closeObjects(mAppModuleUsages);
    JboUtil.closeObjects(mPreloads);
    mFileMap = null;
    frame = null;
    mImportedAppsMap =null;
    mImportedCacheMap = null;
    mAppModuleUsages = null;
    mRemoteServerJotFile = null;
    mNamedMessages = null;
    mPreloads = null;
    uiListener = null;
    remoteModule = null;
    substitutes = null;
    appModuleNames = null;
    dataControlNames = null;
    domainNames = null;
    propertySetNames = null;
    mParentApp = null;
    mBusLogicUnits = null;
    mViewLogicUnits = null;
  }

  protected void closeImportedApps()
  {
    if (mImportedAppsMap != null)
    {  
      Iterator iter = mImportedAppsMap.values().iterator();
      while(iter.hasNext())
      {
        JboApplication obj = (JboApplication)iter.next();
        // Only imports owned by this application and still open are closed. Imports owned by
        // another application are just dropped from the map.
        if (obj != null &&  obj.mParentApp == this && obj.sysObject!=null)
        {            
          obj.closeObject(); 
        }
      }
      mImportedAppsMap.clear();
    }
    if (mImportedCacheMap != null)
    {
      resetImportAppsCache();
    }
  }

  /**
   * Same rule as closeObject: only the registered instance or an imported application is reset.
   */
  @Override
  public void resetObject()
  {
    // See note in closeObject.
    if (findApplicationInstance() != null  || mParentApp != null)
    {
      doResetObject();
    }
  }
  
  protected void doResetObject()
  {
    // A reset during loading is skipped with a diagnostic instead of throwing. The counter and
    // state below are left untouched.
    if (isLoading())
    {
      Diagnostic.println("DEBUG: Closing application object during load.  Threading problem?");
      return;
    }
    
    // Decremented on every reset that gets past the loading check, whether it came from
    // resetObject or closeObject.
    currentAppsLoaded--;
    appLoadDiagnostic("JboApp Closing: ");
    
    if (frame != null)
    {
      frame.setVisible(false);
      frame.dispose();
    }
    
    if (connection != null)
      connection.resetObject();

    super.resetObject();
    
    if (mFileMap != null)
      mFileMap.clear();
        
    frame = null;
    mRemoteServerJotFile = null;
    mNamedMessages = null;
    remoteModule = null;
    mRegisteredRules = null;

    // These lists are cleared rather than nulled so a reset instance can be reloaded. closeObject
    // nulls them afterwards.
    if (appModuleNames != null) appModuleNames.clear();
    if (dataControlNames != null) dataControlNames.clear();
    if (domainNames != null) domainNames.clear();
    if (propertySetNames != null) propertySetNames.clear();

    closeImportedApps();
  }
  
  public void closeApplication()
  {
    closeObject();
  }  

  public static void addJboApplicationInstanceListener(JboApplicationInstanceListener list)
  {
    mAppInstanceListeners.add(list);
  }

  public static void removeJboApplicationInstanceListener(JboApplicationInstanceListener list)
  {
    // Removes only the first registration of the listener. A listener added twice stays registered
    // once.
    int index = mAppInstanceListeners.indexOf(list);
    if (index >= 0)
    {
      mAppInstanceListeners.remove(index);
    }
  }

  /**
   * The registry is keyed by the XML file URL string. Nothing is added without a name and an XML
   * URL, and nothing changes if this instance is already registered.
   */
  public synchronized void addApplicationInstance()
  {
    if (name != null && findApplicationInstance() == null)
    {
      URL xmlURL = getXMLFileURL();
      if (xmlURL != null)
      {
        appInstances.put(xmlURL.toString(), this);
        if (mAppInstanceListeners != null) // listeners should be notified once this instance has been added
        {
          // Iterating from the end lets a listener remove itself during the callback without
          // another listener being skipped.
          for(int i=mAppInstanceListeners.size()-1; i >= 0; i--)
          {
            ((JboApplicationInstanceListener)mAppInstanceListeners.get(i)).instanceAdded(this);
          }
        }
      }
    }
  }

  public static JboApplication findApplicationInstance(URL xmlURL)
  {
    if (xmlURL != null)
      return (JboApplication)appInstances.get(xmlURL.toString());
    return null;
  }
  
  protected JboApplication findApplicationInstance()
  {
    JboApplication app = null;
    if (sysObject != null)
      app = ((SysApplication)sysObject).findApplicationInstance();
    if (app == null && name != null)
    {
      app = findApplicationInstance(getXMLFileURL());
    }
    // Returns null when the URL is registered to a different instance. Callers can use this to
    // tell "this exact object" from "same application name".
    return (app != null && app == this) ? app : null;
  }
  
  public synchronized void removeApplicationInstance()
  {
    JboApplication appInstance = null;
    if (name != null)
      appInstance = findApplicationInstance();
    // Listeners are told only when this exact instance was registered and has now been removed.
    if (appInstance != null)
    {
      appInstances.remove(getXMLFileURL().toString());
      if (mAppInstanceListeners != null) // listeners should be notified once this instance has been removed
      {
        for(int i=mAppInstanceListeners.size()-1; i >= 0; i--)
        {
          ((JboApplicationInstanceListener)mAppInstanceListeners.get(i)).instanceRemoved(appInstance);
        }
      }
    }
  }
}
