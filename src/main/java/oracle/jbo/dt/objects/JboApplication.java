/*
 * Models a design-time business-components project as the root package container. It reads its
 * settings, packages and imported applications from a project XML file and writes them back, and
 * it keeps two static registries keyed by XML file URL string: one for open applications and one
 * for libraries loaded from jars or classpath folders. Packages and objects are looked up locally
 * first, then in the direct imports, then in a transitive import cache that
 * getImportedAppsCacheMap builds lazily. Every change to the direct import map must be followed by
 * resetImportAppsCache. Container change callbacks keep the substitutes, the logic-unit tables and
 * the module, data control, domain and property set name lists in step with the children. An
 * imported application takes its IDE project, connection and top application from its parent
 * through mParentApp.
 */
package oracle.jbo.dt.objects;

import java.awt.Frame;
import java.io.File;
import java.io.Reader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import oracle.adf.share.common.rc.util.LoaderUtil;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.Version;
import oracle.ide.net.JarIndex;
import oracle.ide.net.JarUtil;
import oracle.ide.net.URLFileSystem;
import oracle.jbo.LocaleContext;
import oracle.jbo.common.DefLocaleContext;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.PropertyManager;
import oracle.jbo.common.PropertyMetadata;
import oracle.jbo.dt.system.SysApplication;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysJboObject;
import oracle.jbo.dt.system.SysStructureNode;
import oracle.jbo.dt.util.JbuUtil;
import oracle.jbo.dt.util.VetoException;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistable;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;
import oracle.jbo.server.JboEventObject;

/**
 * Root of the container hierarchy. It registers itself as a container change listener, resolves
 * packages and objects across imported applications, and owns the name substitution map.
 * <p>
 *  JboApplication encapsulates a Java project where Java objects are composed of JPX definitions.<br><BR>
 * <p>
 * An application is the top package container. It owns its packages, its application module usages
 * and the applications it imports, keyed by full name.
 * <p>
 * The JboApplication class allows for the definition of the common attributes of a JBO application.
 * <p>
 * Application package that keeps the names of its application modules, data controls,
 * domains and property sets, reacts to child and package events, and holds the type map
 * and logic unit information of the application.
 */
public class JboApplication extends JboPackage implements JboContainerChangeListener {

  
  // the connection to be used in the application.
  protected JboConnection connection = null;
  protected Object mRemoteServerJotFile = null;
  
  // HashMap to hold the NamedMessages, w/ the MsgOwnerName set to the Key
  // the messages for each named event
  protected HashMap mNamedMessages = new HashMap(5);

  /**
   * Reference to the default business package. The constructor points it at the application
   * itself, and setDefaultBusinessPackage moves it to a real package once one exists.
   */
  protected JboObjectReference defaultPackage = new JboObjectReference();
  /**
   * Created on the first addContainerChangeListener call. The constructor registers the
   * application as the first listener. closeObject closes the multicaster and sets this field to
   * null.
   */
  protected JboContainerChangeMulticaster containerActionAdapter;
  /**
   * Target for dialogs and UI refreshes. While it is null, errorMessageBox does nothing,
   * messageBox returns 0 and updateUI is skipped.
   */
  protected JboUIListener uiListener;

  /**
   * Starts true, but readContents resets it to false and reads the stored value back only for
   * non-DAC projects, so a DAC project always loads with it false.
   */
  protected boolean bAppJavaGenerated = true;
  protected boolean bDacProject = false; // we need to know if it's DAC proj
  protected boolean bJUIProject = false; // we need to know if it's JUI proj

  private boolean bBatchSave = false;

  // the substitute objects within this package
  protected HashMap substitutes = new HashMap(5);

  // if it's a 3-tier application, contains the name of the server-side app.
  protected String cliApplication = null;

  protected String mJUIProjectType = null;


  // the class-loader that can be used to load appModules and entities.
  protected ClassLoader cachedLoader = null;

  // cached class path and source path URL's
  protected ArrayList cachedClassPathURLs = null;
  /**
   * Cleared by resetLoadingCache. getProjectSourcePathURLs fetches the list again when it is null
   * or empty, and setSourcePathURLs can replace it directly.
   */
  protected ArrayList cachedSourcePathURLs = null;

  // convenience string
  protected String cachedSourcePathString = null;

  // List of imported apps
  // name, JboApplication  // Top level immediately  imported apps
  // the imported apps within this package, on a key
  protected ConcurrentHashMap mImportedAppsMap = new ConcurrentHashMap();
  // name, JboApplication, Cache of top level imported apps and import hierarchy underneath.
  protected ConcurrentHashMap mImportedCacheMap = null;
  
  // caches substitutes that are already resolved across imports
  // Cache of all imported substititions
  protected HashMap mAllSubstitutesCache = null;
  
  /**
   * True only while getImportedAppsCacheMap fills the cache. resetImportAppsCache does nothing
   * meanwhile, so a load triggered by checkForLoad during the build cannot discard the map being
   * filled.
   */
  protected boolean bBuildingCacheMap = false;
  /**
   * Makes loadFileNotFoundError log the missing-file message for an imported application at most
   * once per instance.
   */
  protected boolean bImportErrorMessage = false;

  protected boolean bInImportRefactoring = false;
  /**
   * checkSecondaryImportsAllObjects sets this counter to zero on this application and on each
   * direct import before the packages are scanned. In repair mode, any direct import whose counter
   * is still zero afterwards is demoted and removed.
   */
  protected int importUsageCount = 0;
  
  // Preloads that need to be allocated
  // list of SysPreload objects added to with the preload classes for this application
  // the JboObjectReferences of all the preloaded objects.
  protected ArrayList mPreloads = new ArrayList(4);

  protected String mImportJarName;
  // If set then another application imports this one so get the project and connection off it.
  protected JboApplication mParentApp = null;
  
  // flag for import from Jar in the same ADF project
  protected boolean mbImportFromProjectDependency = false;
  
  // the last known time stamp
  protected long mJarTimeStamp = -1;
  
  // set while an import is in progress
  protected boolean mbImporting = false;

  //is lib app set using classpath string?
  protected boolean mbClassPath = false;

  //help to collect names associated with field descriptors that might need warning validation
  protected ArrayList appModuleNames = new ArrayList();
  /**
   * Kept index-aligned with appModuleNames: entry i is the data control name of module i. Every
   * add or remove therefore changes both lists at the same position, and readContents and
   * writeContents pair them by index.
   */
  protected ArrayList dataControlNames = new ArrayList();
  protected ArrayList domainNames = new ArrayList();
  protected ArrayList propertySetNames = new ArrayList();
  protected boolean bAMNamesLoaded = false;

  // the app module being used within the app.
  protected ArrayList mAppModuleUsages;
  // the key set of entities having an associated logic unit, key = entity full name, value = entity logic unit full name
  protected HashMap mBusLogicUnits    = new HashMap();
  // the key set of views having an associated logic unit, key = view full name, value = view logic unit full name
  protected HashMap mViewLogicUnits   = new HashMap();
  protected JboAppModule  remoteModule = null;
  /**
   * Built lazily by getStaticDomains and keyed by full domain name. setSqlTypeMap sets it to null
   * when the type map becomes "Java".
   */
  protected HashMap staticDomains = null;

  /**
   * Shared across all instances. readContents increments it and doResetObject decrements it; the
   * value is printed only by the load diagnostics.
   */
  public static int currentAppsLoaded = 0;
  /**
   * While this is false and the application prefers the higher package, addOwnedFile ignores files
   * whose directory lies above the owner's XML directory. While it is true,
   * getOwnedFileOwnerWithLoad also loads the matching direct sub-packages.
   */
  static boolean SUPPORT_HIGHER_PACKAGE_APPNAV = false;
    
  public static boolean LAZY_LOADING_DEFAULT = true;
  /**
   * Instance defaults are copied from the static defaults at construction. Changing a static later
   * affects only new instances.
   */
  // flag if run time lazy loading of component/child objects is in effect
  protected boolean bRTLazyLoading = LAZY_LOADING_DEFAULT;
    
  public static boolean USE_ANSI_JOIN_SYNTAX_DEFAULT = false;
  protected boolean bUseAnsiJoinSyntax = USE_ANSI_JOIN_SYNTAX_DEFAULT;

  public static boolean USE_INNER_JOIN_DEFAULT = false;
  // the flag for using the default join as inner join.
  protected boolean bUseInnerJoin = USE_INNER_JOIN_DEFAULT;
  
  /**
   * Null means no flavor is set. getSqlFlavor then falls back to the property default, and
   * writeContents leaves the value out when it is null or "Oracle".
   */
  protected String m_sqlFlavorName = null;
  /**
   * Once this holds "Java", setSqlTypeMap ignores every later call. writeContents leaves the value
   * out when it is null or "Oracle".
   */
  protected String m_sqlTypeMapName = null;
  /**
   * Created by setSqlTypeMap whenever the map name changes. getDTTypeMap builds it on first use
   * from getSqlTypeMapName.
   */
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

  /**
   * Jbo property read by the constructor to seed the copy-package-XML setting. Its fallback is
   * COPY_PKG_XML_DEFAULT.
   */
  public static String COPY_PKG_XML_KEY = "oracle.jbo.app.CopyPkgXMLFiles";
  public static String DEFAULT_XML_COMMENT = "oracle.jbo.app.DefaultXMLComment";

  /**
   * Jbo property keys read by the constructor to seed the ANSI-join and inner-join settings. The
   * matching *_DEFAULT constants are the fallbacks.
   */
  public static String USE_ANSI_JOIN_SYNTAX_PKG_XML_KEY = "oracle.jbo.app.UseAnsiJoinSyntax";
  public static String USE_INNER_JOIN_PKG_XML_KEY = "oracle.jbo.app.UseInnerJoin";
    
  /**
   * getHistoryTypes matches jbo property keys against this prefix as a literal string.
   */
  public static final String HISTORY_TYPE_PREFIX = "oracle.jbo.app.HistoryType";
  public static final String DEFAULT_TYPEMAP_KEY = "oracle.jbo.DefaultTypeMap";
  public static final String CUSTOM_SQLFLAVOR_PREFIX = "oracle.jbo.SqlFlavor";
  public static final String CUSTOM_TYPEMAP_PREFIX = "oracle.jbo.TypeMap";
  public static final String DBSEQUENCE_DOMAIN = "oracle.jbo.domain.DBSequence";
  public static final String DBSEQUENCE = "DBSequence";
 
  /**
   * Runs once when the class is initialised. It hands PropertyManager an empty table before any
   * constructor reads jbo properties through JboUtil.
   */
  static 
  {
    PropertyManager.loadProperties(new Hashtable(1));
  }

  /**
   * Attribute names written by writeContents, only for JUI projects. ClientType is written only
   * when a JUI project type has been set.
   */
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

  /**
   * Prefixes for indexed attributes: writeContents appends the list position, so the first three
   * modules are stored as _appModuleNames0, _appModuleNames1 and _appModuleNames2. readContents
   * stops at the first missing or empty index.
   */
  public static String PNAME_appModuleNames   = "_appModuleNames";
  public static String PNAME_dataControlNames = "_dataControlNames";
  public static String PNAME_domainNames      = "_domainNames";
  public static String PNAME_propertySetNames = "_propSetNames";

  // project property holding the custom message bundles
  static String  PNAME_CUSTOM_MESSAGE_BUNDLES = "MessageBundles"; 

  /**
   * Table and column names of the persisted substitutes map. writeChildren and readChildren use
   * the same text as literals.
   */
  private static final String PNAME_Substitutes = "Substitutes";
  private static final String PNAME_Substitute  = "Substitute";
  private static final String PNAME_Substitute_Old = "OldName";
  private static final String PNAME_Substitute_New = "NewName"; 

  /**
   * Table and column names for the entity and view logic-unit maps. Each row maps an object's full
   * name to its logic unit's full name, and writeChildren and readChildren use the same text as
   * literals.
   */
  private static final String PNAME_BusLogicUnits       = "BusLogicUnits";
  private static final String PNAME_BusLogicUnit        = "BusLogicUnit";
  private static final String PNAME_BusLogicUnit_FN     = "FullName";
  private static final String PNAME_BusLogicUnit_Name   = "Name";

  private static final String PNAME_ViewLogicUnits       = "ViewLogicUnits";
  private static final String PNAME_ViewLogicUnit        = "ViewLogicUnit";
  private static final String PNAME_ViewLogicUnit_FN     = "FullName"; 
  private static final String PNAME_ViewLogicUnit_Name   = "Name";
  
  private static final String PNAME_ExportIntfPackage   = "ExportIntfPackage";

  /**
   * Model element name returned by getModelElementName.
   */
  public static String MNAME_application = "BusinessModule";
  public static String RT_JPX_NAME_PROPERTY = "jbo.project";

  // Hashmap of applications being developed.
  protected static ConcurrentHashMap appInstances = new ConcurrentHashMap(5);
  /**
   * Listeners are called from last to first, after an instance has been added to or removed from
   * appInstances.
   */
  protected static ArrayList mAppInstanceListeners = new ArrayList(5);
  /**
   * Created lazily by addDefaultContainerChangeListener. Its entries are copied into each new
   * application's multicaster at construction, so a listener added later reaches only applications
   * created afterwards.
   */
  protected static ArrayList defaultContainerChangeListeners = null;
  /**
   * Library applications keyed by XML file URL string, separate from appInstances.
   * findLibApplicationInstance evicts entries whose application has been closed.
   */
  protected static ConcurrentHashMap libAppInstances = new ConcurrentHashMap(5);

  /**
   * Reported by both isTestDriver and isUnitTest. When it is true, errorMessageBox2 logs and
   * prints instead of opening a dialog.
   */
  protected static boolean bTestDriver = false; 
  public static String JUNIT_CLEANUP_KEY = "oracle.jbo.junitCleanup";
  public static String JUNIT_FACADE_KEY = "oracle.jbo.junitFacade";
  public static String ADDTESTMETHODS_KEY = "oracle.jbo.addTestMethods";  
  public static String JUNIT_RESET_STAGED_KEY = "oracle.jbo.junitResetStaged";
  public static String JUNIT_RESET_SCHEMA_KEY = "oracle.jbo.junitResetSchema";       
  public static String OFFLINETEST_KEY="oracle.jbo.enableOfflineDB";
  /**
   * Every constructor call reads this property into the static PDEF_SUPPORT, so the most recently
   * constructed application decides the value for all of them.
   */
  public static String PDEFTEST_KEY="oracle.jbo.enablePDEF";
  public static String LOAD_DIAGNOSTIC_MENU_KEY = "oracle.jbo.enableLoadDiagnostic";

  /**
   * isSecondaryImportsVisible checks this jbo property, or the matching command-line system
   * property. A project property saying the imports were refactored then overrides the result to
   * false.
   */
  public static String SECONDARY_IMPORTS_VISIBLE_KEY = "oracle.jbo.SecondaryADFLibVisible";
  public static String SECONDARY_IMPORTS_REFACTORED_KEY = "oracle.jbo.SecondaryADFLibRefactored";
  public static String CMDLINE_LOAD_DIAGNOSTICS_MENU_KEY = "jbo.LoadDiagnostics";
  public static String CMDLINE_SECONDARY_IMPORTS_VISIBLE_KEY = "jbo.SecondaryADFLibVisible";
  
  public static boolean PDEF_SUPPORT = false;
  public static boolean JUNIT_FACADE_DEFAULT = false;
  /**
   * Hidden, disposed and cleared by doResetObject.
   */
  protected Frame frame = null;
  /**
   * Maps file URL strings to the object that owns the file. addOwnedFile fills it, doResetObject
   * clears it and closeObject drops it.
   */
  protected HashMap mFileMap = new HashMap(5);
  /**
   * Built on first use by initRelatedPackageMap. It maps sub-package names to a class name string,
   * and getRelatedSubPackage consults only its keys.
   */
  protected HashMap mRelatedPackageMap = null;
  // the new rules registered for this project
  /*
   * Associates a rule type's "name" val with the rule type itself
   */
  protected HashMap mRegisteredRules = null;
  //Maps db object type names to domain names.
  protected HashMap mObjectTM = new HashMap(1);
  //Maps db table names to the full names of attributes that reference them.
  protected HashMap openRefs = new HashMap(4);
 
  // Holds the list of custom message bundles
  // cached custom bundles for this project
  private ArrayList mCustomMessageBundles = null;

  /**
   * Created on the first getLocaleContext call and reused after that.
   */
  LocaleContext mDefLocale = null;
  public static boolean LAZY_PACKAGE_LOAD  = false;

  public static boolean COPY_PKG_XML_DEFAULT = false;
  /**
   * Seeded from a jbo property in the constructor and from the XML in readContents.
   * isSavePackageXMLFiles also returns true whenever the IDE reports isMDSEnabled, whatever this
   * flag holds.
   */
  protected boolean bCopyPkgXMLFiles = COPY_PKG_XML_DEFAULT;
  
  public static boolean COMPILE_VALIDATE_DEFAULT = true;
  // Enable build time compiler validation for BL and data action expressions
  protected boolean bCompileValidate = COMPILE_VALIDATE_DEFAULT;

  /**
   * Set for the duration of upgradeAll. While it is true, needUpgrade returns false without asking
   * the superclass.
   */
  private boolean bIsUpgrading;
  private boolean bSourcePathChanging;
  /**
   * Null stands for the default common sub-package. setExportIntfPackage stores null when given
   * JboAppModule.COMMON_SUBPACKAGE, and writeContents leaves the attribute out when the field is
   * null.
   */
  private String mExportIntfPackage;

  /**
   * The order of steps matters. The default connection exists before anything can ask for it, and
   * defaultPackage points at the application until a package is added. The application registers
   * itself as its own first container listener before the setters run. The join setters mark the
   * object dirty only when the jbo property differs from the static default the field was
   * initialised with.
   */
  public JboApplication()
  {
    createDefaultConnection();
    defaultPackage.setReferencedObject(this);
    // Create the container change helper
    initContainerChangeListeners();
    setCopyPackageXMLFiles(JboUtil.getJboPropertyBoolean(COPY_PKG_XML_KEY,COPY_PKG_XML_DEFAULT));
    setUseAnsiJoinSyntax(JboUtil.getJboPropertyBoolean(USE_ANSI_JOIN_SYNTAX_PKG_XML_KEY, USE_ANSI_JOIN_SYNTAX_DEFAULT));
    setUseInnerJoin(JboUtil.getJboPropertyBoolean(USE_INNER_JOIN_PKG_XML_KEY, USE_INNER_JOIN_DEFAULT));
    PDEF_SUPPORT= JboUtil.getJboPropertyBoolean(PDEFTEST_KEY, false);
  }

  /**
   * Runs the default constructor first, then binds the IDE project. Binding also registers the
   * instance and fills in the default named connection.
   */
  public JboApplication(Object ideProject)
  {
    this();
    assignProjectInfo(ideProject);
  }

  public static JboApplication loadApplicationFromJar(URL jpxURL)
  {
    return loadApplicationFromJar(jpxURL, null);
  }
  
  /**
   * Returns the cached library application for jpxURL unless a non-empty jarURLs list signals a
   * classpath change. A change means the cached list is null or empty, or has a different size;
   * for example, a cached list of 3 jars and a new list of 4 evict the entry and load again. A URL
   * inside a jar becomes an application rooted at the real jar file. A JPR XML file outside a jar
   * becomes one rooted at its directory with an empty package. Load failures are printed and null
   * is returned.
   */
  public static JboApplication loadApplicationFromJar(URL jpxURL, ArrayList jarURLs)
  {
    if (SysIde.getInstance().fileExists(jpxURL))
    {
      JboApplication libApp = null; 
      // Check for previous instance of this lib app
      libApp = findLibApplicationInstance(jpxURL);
      // A null or empty jarURLs list always returns the cached instance unchanged.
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
      
      // The code uses info[0] as the jar URL, info[1] as the package name and info[2] as the
      // application name. A null info sends jpxURL to the branch for files outside a jar.
      Object[] info = JboUtil.getFileURLInfo(null, jpxURL);
      if (info != null)
      {
        libApp = new JboApplication();
        URL jarURL = (URL)info[0];
        // Falls back to the URL from getFileURLInfo when the resolved real jar file does not
        // exist.
        URL realJarURL = JboFileUtil.getRealJarURL(jarURL);
        if (!SysIde.getInstance().fileExists(realJarURL))
          realJarURL = jarURL;
        libApp.setSourcePathURL(realJarURL); // treat the jar file as the source-path so that its
                                             // classes can be loaded from the custom class loader.
        libApp.setName((String)info[2]);
        libApp.setPackageNameInternal((String)info[1]);
        libApp.setClassPathFile(true);
        // Assigned before loadFromXMLFile. resetLoadingCache keeps it for parentless archive
        // applications, and later calls compare their classpath size against it.
        libApp.cachedClassPathURLs = jarURLs;
        try
        {
          libApp.loadFromXMLFile();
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
        // A jar URL that getFileURLInfo could not resolve is not loaded at all.
        if (SysIde.getInstance().isJarURL(jpxURL))
          return null;
        // The suffix is lower-cased before the comparison with JboFileUtil.JPR_XML_SUFFIX. Any
        // other file type returns null.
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
        // An empty package name means the XML file sits directly in dirURL. Unlike the jar case,
        // this application is not added to libAppInstances.
        libApp.setPackageNameInternal("");
        libApp.setClassPathFile(true); // must be true since jpx/mxr folder was added to classpath
        libApp.cachedClassPathURLs = jarURLs;
        try
        {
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

  /**
   * Does nothing until the system object exists. While the project is attached and the system
   * object initialised, bLoaded is forced to false and bLoading to true, so appLoadCheck does not
   * start a load from XML. Both flags are restored in finally, even when init throws.
   */
  public void assignProjectInfo(Object ideProject)
  {
    if (sysObject != null)
    {
      boolean bOldLoad = bLoaded;
      boolean bOldLoading = bLoading;
      try
      {
        bLoaded = false;
        bLoading = true;
        ((SysApplication)sysObject).setIdeProject(ideProject);
        addApplicationInstance();
        sysObject.init();
        // Named-connection defaults are looked up only when a real project is attached.
        if (ideProject != null)
        {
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
   * Every application starts with a connection it owns, and the name, connect string, user name
   * and password all hold empty strings. They stay that way until setDefaultConnectionInfo or
   * readContents fill them in.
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

  /**
   * An exception while looking up the default connection name is ignored and leaves the connection
   * as it was. Otherwise the name, credentials and connect string all come from one named
   * connection, whose properties are fetched once and shared by the three lookups. The connection
   * is also marked as not prompted.
   */
  protected void setDefaultConnectionInfo()
  {
    String stringShown = null;
    try
    {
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
      connection.setPrompted(false);
    
      connection.setConnectString(JboConnection.getConnectionConnectString(this, stringShown, props));
    }
  }

  /**
   * Only the registered instance, or an imported application with a parent, is closed. Work then
   * runs in this order: reset, UI listener and multicaster, connection, superclass state, imported
   * applications, then module usages and preloads. Finally every collection is set to null, so the
   * instance must not be used afterwards.
   */
  @Override
  public void closeObject()
  {
    JboApplication app = findApplicationInstance();
    // We want to close the app object if it's the exact instance that we're going to close or 
    // has parent app for import application, otherwise we may have problems at design-time as more
    // than one instance of the application object with the same name can be loaded in an IDE.
    if (app == null && mParentApp == null)
    {
      // the instance cached for this application's name has been removed, let this instance be
      return;
    }
    
    // Closing during a load goes through JboException.throwException. doResetObject, by contrast,
    // only prints a diagnostic and returns.
    if (isLoading())
      JboException.throwException("DEBUG: Closing application object during load.  Threading problem?", this, null);
    
    // Only a parentless application removes its own entries from appInstances and libAppInstances.
    if(mParentApp == null)  //there is no parent  
    {
      removeApplicationInstance();
      removeLibApplicationInstance();
    }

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
    
    // doResetObject has already called closeImportedApps, so the call after super.closeObject
    // normally finds the import map empty.
    super.closeObject();
    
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

  /**
   * Closes only the imports this application parents that still have a system object, because the
   * same instance can be attached under another parent in the import graph. Every entry is then
   * dropped and the transitive cache reset.
   */
  protected void closeImportedApps()
  {
    if (mImportedAppsMap != null)
    {  
      Iterator iter = mImportedAppsMap.values().iterator();
      while(iter.hasNext())
      {
        JboApplication obj = (JboApplication)iter.next();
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
   * Unlike closeObject, this leaves the instance registered and usable; only the loaded state is
   * cleared.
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
  
  /**
   * Clears loaded content but keeps the identity, registry entries, connection object and name
   * lists, which are emptied. While a load is running nothing is reset, and only a diagnostic is
   * printed.
   */
  protected void doResetObject()
  {
    if (isLoading())
    {
      Diagnostic.println("DEBUG: Closing application object during load.  Threading problem?");
      return;
    }
    
    // Pairs with the increment in readContents.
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

    // The name lists are emptied rather than set to null, so later lookups and writes after a
    // reload see empty lists. closeObject sets them to null afterwards.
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

  /**
   * Duplicates are not checked, so a listener added twice is notified twice.
   */
  public static void addJboApplicationInstanceListener(JboApplicationInstanceListener list)
  {
    mAppInstanceListeners.add(list);
  }

  /**
   * Removes only the first occurrence of the listener.
   */
  public static void removeJboApplicationInstanceListener(JboApplicationInstanceListener list)
  {
    int index = mAppInstanceListeners.indexOf(list);
    if (index >= 0)
    {
      mAppInstanceListeners.remove(index);
    }
  }

  /**
   * Registers this application under its XML file URL string, but only when it has a name, an XML
   * URL and is not already the registered instance. findApplicationInstance() returns null when
   * another instance holds the key, so the put replaces that instance. Listeners are notified
   * after the put.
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
          for(int i=mAppInstanceListeners.size()-1; i >= 0; i--)
          {
            ((JboApplicationInstanceListener)mAppInstanceListeners.get(i)).instanceAdded(this);
          }
        }
      }
    }
  }

  /**
   * Lookup uses URL.toString(), so two URL objects that print the same text find the same entry.
   */
  public static JboApplication findApplicationInstance(URL xmlURL)
  {
    if (xmlURL != null)
      return (JboApplication)appInstances.get(xmlURL.toString());
    return null;
  }
  
  /**
   * Asks the system object first, then falls back to the static map by XML URL. A result counts
   * only if it is this very instance, so a different application registered under the same URL
   * yields null.
   */
  protected JboApplication findApplicationInstance()
  {
    JboApplication app = null;
    if (sysObject != null)
      app = ((SysApplication)sysObject).findApplicationInstance();
    if (app == null && name != null)
    {
      app = findApplicationInstance(getXMLFileURL());
    }
    return (app != null && app == this) ? app : null;
  }
  
  /**
   * The map entry is removed only when this instance is the registered one. Listeners then receive
   * the removed instance, from last to first.
   */
  public synchronized void removeApplicationInstance()
  {
    JboApplication appInstance = null;
    if (name != null)
      appInstance = findApplicationInstance();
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


    /**
     * Returns a copy, so changes to the returned table do not affect the registry.
     */
    public static Hashtable getAppInstances()
    {
        Hashtable newTable = new Hashtable(appInstances.size());
        newTable.putAll(appInstances);
        return newTable;
    }

    public static HashMap getAppInstancesMap() 
    {
        HashMap map = new HashMap(appInstances.size());
        map.putAll(appInstances);       
        return map;        
    }
    
    
    /**
     * Unlike the two copying methods above, this returns the live registry map.
     */
    public static ConcurrentHashMap getAppInstancesMap2() 
    {
        return appInstances;        
    }

    public static Vector getApplicationInstances()
    {
        return JboUtil.convertArrayListToVector(getApplicationInstancesList());
    }

    /**
     * Returns a new list of the registered applications, in the map's iteration order.
     */
    public static ArrayList getApplicationInstancesList()
    {
        ArrayList apps = new ArrayList();
        for (Iterator it = appInstances.values().iterator(); it.hasNext(); ) 
        {
           apps.add(it.next());    
        }       
        return apps;
    }

    //
    // Lib Application Instances
    //
    public void addLibApplicationInstance()
    {
        // Nothing is registered without a name or an XML URL.
        if (name != null)
        {
            // Always re-add new lib to always find most recent one
            URL xmlURL = getXMLFileURL();
            if (xmlURL != null)
            {
                // This lookup can itself reload the older entry through checkImportAppReload
                // before it is evicted.
                JboApplication app = findLibApplicationInstance(xmlURL);
                if (app != null)
                    app.removeLibApplicationInstance();
                libAppInstances.put(xmlURL.toString(), this);

            }     
        }   
    }
    
    
    /**
     * The lookup has side effects. A closed entry is removed and null returned, and a live one
     * whose jar timestamp changed is closed and reloaded by checkImportAppReload before being
     * returned.
     */
    public static JboApplication findLibApplicationInstance(URL xmlURL)
    {
        if (xmlURL != null)
        {
           JboApplication app = (JboApplication)libAppInstances.get(xmlURL.toString());
           if (app != null)
           {
               // Drop closed instances from the map
               if (app.isClosed())
               {
                   libAppInstances.remove(xmlURL.toString());
                   app = null;
               }
              checkImportAppReload(app);       
              return app;    
           }   
        }    
        
       return null;    
    }
    
    public void removeLibApplicationInstance()
    {
        removeLibApplicationInstance(getXMLFileURL());
    }
    
    /**
     * Goes through findLibApplicationInstance, so a closed entry has already been evicted by the
     * lookup itself.
     */
    public static void removeLibApplicationInstance(URL xmlURL)
    {
        JboApplication appInstance = findLibApplicationInstance(xmlURL);
        if (appInstance != null)
            libAppInstances.remove(xmlURL.toString());
    }
    
    /**
     * A parentless application's closeObject removes its own entry from this map during the loop.
     * ConcurrentHashMap iteration does not throw on such removals.
     */
    public static void removeAllLibApplicationInstances()
    {
         // Loop through all instances and close them  
         for (Iterator it = libAppInstances.values().iterator(); it.hasNext(); ) 
         {
             JboApplication libApp = (JboApplication)it.next();
             libApp.closeObject();
         }              
    } 
    

    
    /**
     * Returns the live map, not a copy.
     */
    public static ConcurrentHashMap getLibAppInstancesMap() 
    {
        return libAppInstances;        
    }

    public static ArrayList getLibApplicationInstancesList()
    {
        ArrayList apps = new ArrayList();
        for (Iterator it = libAppInstances.values().iterator(); it.hasNext(); ) 
        {
           apps.add(it.next());    
        }    
               
        return apps;
    }
    
    //
    // Manage files owned by application (i.e. projects that are defined in many files)
    //
    public void addOwnedFile(URL url, JboBaseObject object)
    {
        // A null URL or owner is ignored. With higher-package navigation off, a file whose
        // directory string is shorter than the owner's XML directory is skipped; for example,
        // owner directory .../model/common/ and file directory .../model/ means the file is not
        // recorded.
        if (url != null && object != null)
        {
            if (!SUPPORT_HIGHER_PACKAGE_APPNAV && isAppsHigherPackagePreference())
            {
                // Don't add files to objects that reside above it.
                URL xmlDirURL = SysIde.getInstance().getURLDirectory(object.getXMLFileURL());
                URL dirURL = SysIde.getInstance().getURLDirectory(url);
                if (xmlDirURL.toString().length() > dirURL.toString().length())
                    return;
            }

            // Keyed by URL string, so a later owner of the same URL replaces the earlier one.
            mFileMap.put(url.toString(), object);
        }    
    }
    

    public void removeOwnedFile(URL url)
    {
        JboBaseObject obj = getOwnedFileOwner(url);    
        if (obj != null)
           mFileMap.remove(url.toString()); 
    }

    /**
     * Returns the live map.
     */
    public HashMap getOwnedFileMap()
    {
         return mFileMap;    
    }
    
    
    public JboBaseObject getOwnedFileOwner(URL url)
    {  
      if (url != null)
      {   
         return (JboBaseObject)mFileMap.get(url.toString());
      }           
      return null;      
    }
    
    
    /**
     * Resolves the owner of a file, loading its package if the file is not yet mapped. When the
     * owner still has not registered the file after loading, an unloaded object of that name in
     * the related package is returned instead.
     */
    public JboBaseObject getOwnedFileOwnerWithLoad(URL url)
    {
        // Check if object is in owned file map.
        // If not, load the related package and look the owner up again.
        if (url != null)
        {
           JboBaseObject obj = getOwnedFileOwner(url);  
           if (obj != null)
              return obj;                      
           
           // Get the owner of the file
           Object[] fileInfo = JboUtil.getFileURLObjectInfo(this, getIdeProject(), url, false);
           if (fileInfo != null)
           {              
              String pkName = (String)fileInfo[1];
              
              // Load the related package for pkName
              JboPackage relatedPkg = getRelatedPackage(pkName);
              if (relatedPkg != null && !relatedPkg.isLoaded())
              {
                  relatedPkg.checkForLoad();
              }
              
              if (SUPPORT_HIGHER_PACKAGE_APPNAV)
              {
                  // Only load sub-packages that contain views or application modules. 
                  checkForAppsHigherPackagePreferenceLoad(pkName);                  
              }

              JboBaseObject objOwner = getOwnedFileOwner(url);
              if (objOwner == null && relatedPkg != null)
              {
                  // Fall back to an unloaded object of the related package
                  JboNamedObject testObj = relatedPkg.findContainedObjectByName((String)fileInfo[2]);
                  // Only an object that is not yet loaded is returned this way. A loaded object
                  // that never registered this URL gives the null held in objOwner.
                  if (testObj != null && testObj instanceof JboBaseObject)
                  {
                      if (!((JboBaseObject)testObj).isLoaded()) 
                          return (JboBaseObject)testObj;
                  }
              }
              
              return objOwner;                 
           }  
        }        
        
        return null;
    }    
    
    /**
     * Tries an exact local package first, then removes a known sub-package suffix. For example, if
     * "common" is registered, "a.b.common" gives subPkg "common" and main package "a.b" (10 - 6 -
     * 1 = 3 characters). Imported applications are never searched.
     */
    public JboPackage getRelatedPackage(String pkName)
    {
        JboPackage pkg = findPackageByName(pkName, false, false);    
        if (pkg != null)
            return pkg;
            
        // Check to see if the package name contains a sub-package
        initRelatedPackageMap();
        String subPkg = getRelatedSubPackage(pkName);
        if (subPkg != null && subPkg.length() < pkName.length())
        {    
           String mainPkg = pkName.substring(0, pkName.length() - subPkg.length() - 1);
           return findPackageByName(mainPkg, false, false);    
        }
        
        return null;        
    }    
    
    /**
     * Tests ever longer dotted suffixes against the map keys, shortest first. For "a.b.x.y" it
     * tries "y", then "x.y", then "b.x.y"; the whole name is never tested, because the loop ends
     * when no dot remains after index 0. initRelatedPackageMap must have run first.
     */
    protected String getRelatedSubPackage(String pkName)
    {
      String truncPkg = pkName;
      int idx = pkName.lastIndexOf('.');
      while (idx > 0)
      {
          String testPkg = pkName.substring(idx + 1, pkName.length());       
          Object test = mRelatedPackageMap.get(testPkg);
          if (test != null)
              return testPkg;
          truncPkg = pkName.substring(0, idx); 
          idx = truncPkg.lastIndexOf('.');
      }     
      return null;
    }    
    
    protected HashMap getRelatedPackageMap()
    {
        return mRelatedPackageMap;
    }      
    
    protected void addRelatedPackageEntry(String subPkgName, String objectType)
    {
        // ".." stands for the application's own package and is not added
        if (!subPkgName.equals(".."))
        {
           mRelatedPackageMap.put(subPkgName, objectType); 
        }
    }
    
    
    
    /**
     * Built once per application. The export-interface, client-proxy and server sub-package names
     * go in first, then JboEntity and JboAppModule are handed this application to add their own
     * entries.
     */
    protected void initRelatedPackageMap()
    {
       // field for managing the mapping lookup for potential subpackages
        // Map = <package name, Object Class Name>
        if (mRelatedPackageMap == null)
        {
           mRelatedPackageMap = new HashMap();
           addRelatedPackageEntry(JboBaseObject.getExportIntfSubPackageName(this),"JboBaseObject");
           addRelatedPackageEntry(JboBaseObject.getClientProxySubPackageName(this),"JboBaseObject");
           addRelatedPackageEntry(JboBaseObject.getServerSubPackageName(this),"JboBaseObject");                      
        
           // Add Entity related sub packages
           JboEntity.addRelatedPackageNames(this);   
           
           // Add AppModule related sub packages.
           JboAppModule.addRelatedPackageNames(this);       
           
        }        
    }

    // Tells whether the application prefers objects placed in the higher package.
    protected boolean isAppsHigherPackagePreference()
    {
       String commonPkg = JboBaseObject.getExportIntfSubPackageName(this); 
       return commonPkg.equals("..") ? true : false;
    }
    
    // Loads the unloaded direct sub-packages of pkName that hold views or application modules.
    protected void checkForAppsHigherPackagePreferenceLoad(String pkName)
    {
        if (isAppsHigherPackagePreference())
        {
            String prefix = pkName + '.';   
            for (int i=0; i < mObjects.size(); i++)
            {
                JboPackage child = (JboPackage)mObjects.get(i);
                if (!child.isLoaded())
                {
                    String testPkg = child.getPackageName();
                    if (testPkg.indexOf(prefix) == 0)
                    {
                        // Only direct sub-packages
                        int index = testPkg.lastIndexOf('.');
                        // A direct child has its last dot exactly where pkName ends. For pkName
                        // "a.b", the package "a.b.c" has its last dot at index 3, equal to the
                        // length of "a.b", and qualifies; "a.b.c.d" does not.
                        if (index == pkName.length())
                        {
                          // Force the views / appmodule to load if found
                          if (child.hasViews() || child.hasAppModules())
                              child.checkForLoad();                            
                        }              
                    }    
                }              
            }
        }
    }
    
    /**
     * isTestDriver and isUnitTest both report the value set here.
     */
    public static void setTestDriver(boolean bDriver)
    {
        bTestDriver = bDriver;
    }
    
    public static boolean isTestDriver()
    {
        return isUnitTest();
    }
    
    public static boolean isUnitTest()
    {
        return bTestDriver;
    } 
    
    public boolean isSecondaryImportsVisible()
    {
        boolean bVal = checkKeys(SECONDARY_IMPORTS_VISIBLE_KEY,CMDLINE_SECONDARY_IMPORTS_VISIBLE_KEY);
        if (bVal)
        {
            // Refactored is an override. If present and positive, still block the usage.
            String prop = SysIde.getInstance().getProjectProperty(getIdeProject(), SECONDARY_IMPORTS_REFACTORED_KEY);
            // A missing project property leaves visibility on, and so does any value other than
            // exactly "true".
            bVal = (prop != null) ? !prop.equals("true") :true;
        }   
        return bVal;
    }
    
    /**
     * The jbo property is checked first. Only when it is absent or false does the system property
     * decide, and a null jbo key goes straight to the command-line check.
     */
    public static boolean checkKeys(String jboPropKey, String cmdLineKey)
    {
        boolean bVal = (jboPropKey != null) ?  JboUtil.getJboPropertyBoolean(jboPropKey, false) :false;
        if (!bVal)
            bVal = checkCommandLineKey(cmdLineKey);

        return bVal;
    }

    
    /**
     * Only the exact string "true" counts; "TRUE" or "yes" give false.
     */
    public static boolean checkCommandLineKey(String key)
    {
        if (key != null)
        {
            String property = System.getProperty(key);
            return (property != null && property.equals("true"));
        }    
        
        return false;
    }
    

    
    public static boolean isLoadDiagnosticSupport()
    {
        // Active if either the Jbo property or the command line property is set
        return checkKeys(LOAD_DIAGNOSTIC_MENU_KEY, CMDLINE_LOAD_DIAGNOSTICS_MENU_KEY);
    }

    /**
     * Adds up the totals returned by appLoadDiagnostic2 for every registered application. An
     * application imported by several projects is counted once for each project that reports it.
     */
    public static void appLoadDiagnosticAll(boolean bDetails)
    {
        int totalCount = 0;
        ArrayList allApps = getApplicationInstancesList();
        for (int i=0; i < allApps.size(); i++)
        {
          JboApplication app = (JboApplication)allApps.get(i);
          totalCount += app.appLoadDiagnostic2(bDetails);
        }
        String totalMsg = "GRAND TOTAL, all objects: " + totalCount;
        appLoadDiagnosticMsg(totalMsg);
        appLoadDiagnosticMsg("");
    }
    

    /**
     * Reports this application's loaded objects and packages, then each direct import, then each
     * secondary import. A secondary import is a cache entry whose parent has a different full name
     * from this application. Object counts cover loaded packages only and add into the returned
     * total, and package lines show loaded/all. Secondary imports are listed only when the cache
     * already exists; this method never builds it.
     */
    public int appLoadDiagnostic2(boolean bDetails)
    {
        if (mObjects == null)
            return 0;
        
        appLoadDiagnostic("Application Summary");
        int totalCount = 0;
        int pkgCount = 0;
        int allPkgCount = 0;
        int primaryImpCount = 0;
        int primaryImpLoadedCount = 0;
        int primaryImpObjCount = 0;
        int primaryImpLoadPkgCount = 0;
        int primaryImpPkgCount = 0;
        int secondaryImpLoadedCount = 0;
        int secondaryImpObjCount = 0;
        int secondaryImpLoadPkgCount = 0;
        int secondaryImpPkgCount = 0;
        int totalImpObjCount = 0;
        
        JbuUtil.DiagnosticMsg("");
        String jboMsg = "JboApp Contents: " + getFullName();
        appLoadDiagnosticMsg(jboMsg);
        
        int count = this.appLoadDiagnostic2Internal("   Primary JboApp: ", bDetails);

        pkgCount += this.appLoadDiagnosticPkgLoadCount();
        allPkgCount += this.mObjects.size();

     
        this.appLoadDiagnostic2ObjectCount("   TOTAL Local Objects: ","   TOTAL Local Packages: ",count, pkgCount, allPkgCount, true);
        totalCount += count;  // Keep a running total across all application projects.  
        
        // Show primary imports
        Map impApps = this.mImportedAppsMap;
        // impApps aliases the live direct-import map. The secondary section and the import
        // summaries appear only when there is at least one direct import.
        if (impApps.size() > 0)
        {
            Iterator iter = impApps.values().iterator();
            while (iter.hasNext())
            {
                JboApplication impApp = (JboApplication)iter.next();
                primaryImpCount++;
                boolean bLoaded = impApp.isLoaded();
                if (bLoaded)
                {
                  primaryImpLoadedCount++;
                  count = impApp.appLoadDiagnostic2Internal("   Primary Import ", bDetails);
                  int pCount = impApp.appLoadDiagnosticPkgLoadCount();
                  totalCount += count;
                  
                  primaryImpObjCount += count;
                  primaryImpLoadPkgCount += pCount;
                  primaryImpPkgCount += impApp.mObjects.size();
                  allPkgCount += impApp.mObjects.size();
                  pkgCount += pCount;
                
                  if (bDetails)
                      impApp.appLoadDiagnostic2ObjectCount("   TOTAL Imported Objects: ","   TOTAL Imported packages: ",count, pCount, impApp.mObjects.size(), true);
                }
                else 
                {
                  if (bDetails)    
                     appLoadDiagnosticMsg("   Primary Import " + impApp.getFullName() + " (Not Loaded)");
                }                
            }                
        
            // Init the secondary import section
            int secondaryImpCount = 0;
            if (mImportedCacheMap != null)
            {
                impApps = this.getImportedAppsCacheMap();
                if (impApps.size() > 0)
                {
                    iter = impApps.values().iterator();
                    while (iter.hasNext())
                    {
                        JboApplication impApp = (JboApplication)iter.next();
                        boolean bSecondary = !impApp.getParentApp().getFullName().equals(this.getFullName());
                        if (bSecondary)
                        {   
                            secondaryImpCount++;        
                            boolean bLoaded = impApp.isLoaded();
                            if (bLoaded)
                            {
                              secondaryImpLoadedCount++;
                            
                              count = impApp.appLoadDiagnostic2Internal("   Secondary Import ", bDetails);
                              int pCount = impApp.appLoadDiagnosticPkgLoadCount(); 
                              allPkgCount += impApp.mObjects.size();
                              pkgCount += pCount;
                            
                              if (bDetails)
                                  impApp.appLoadDiagnostic2ObjectCount("   TOTAL Imported Objects: ","   TOTAL Imported packages: ",count, pCount, impApp.mObjects.size(), true);
                                
                              totalCount += count;
                              
                              secondaryImpObjCount += count;
                              secondaryImpLoadPkgCount += pCount;
                              secondaryImpPkgCount += impApp.mObjects.size();
                              
                          } else {
                              if (bDetails)    
                                 appLoadDiagnosticMsg("   Secondary Import " + impApp.getFullName() + " (Not Loaded)");
                          }    
                        }           
                    }                    
                }
            } else {
                    appLoadDiagnosticMsg("   Secondary Imports (Not Loaded Yet)");
            }
            
            // Put out summary info based on element types

            appLoadDiagnosticMsg("   Primary Imported Apps: " + primaryImpCount + "  Secondary: " + secondaryImpCount);
            
            if (primaryImpCount > 0)
            {
               appLoadDiagnosticMsg("   Primary Imported Apps: " + primaryImpCount + ", Loaded: " + primaryImpLoadedCount);
               appLoadDiagnostic2ObjectCount("   Primary Import Objects: ","   Primary Import Packages: ",primaryImpObjCount, primaryImpLoadPkgCount, primaryImpPkgCount, false);
            }
            
            if (secondaryImpCount > 0)
            {
               appLoadDiagnosticMsg("   Secondary Imported Apps: " + secondaryImpCount + ", Loaded: " + secondaryImpLoadedCount);
               appLoadDiagnostic2ObjectCount("   Secondary Import Objects: ","   Secondary Import Packages: ",secondaryImpObjCount, secondaryImpLoadPkgCount, secondaryImpPkgCount, false);
            }       
       }             
       
       this.appLoadDiagnostic2ObjectCount("TOTAL App Objects: ","TOTAL App Packages: ",totalCount, pkgCount, allPkgCount, true);
       
       return totalCount;    
    }
    
    /**
     * Always written to the diagnostic trace. It is also sent to the IDE status log when load
     * diagnostics are enabled.
     */
    protected static void appLoadDiagnosticMsg(String msg)
    {
        // Always display to diagnostic traces
        JbuUtil.DiagnosticMsg(msg);
        
        // Show to status window if menu item enabled
        if (JboApplication.isLoadDiagnosticSupport())
            SysIde.getInstance().addStatusLogMessage(msg);          
    }
    
    /**
     * Prints two lines, such as "TOTAL Local Objects:  [12] model.App" and "TOTAL Local Packages:
     * [Loaded:2/all:5] model.App", followed by a blank line when bBlankLine is true.
     */
    protected void appLoadDiagnostic2ObjectCount(String msg, String pkgMsg, int count, int pkCount, int allPkCount, boolean bBlankLine)
    {
       String line = msg + " [" + count + "] " + this.getFullName();
       appLoadDiagnosticMsg(line);
       line = pkgMsg + " [Loaded:" + pkCount + "/all:" + allPkCount + "] " + this.getFullName();
       appLoadDiagnosticMsg(line);
       if (bBlankLine)
           appLoadDiagnosticMsg("");                      
    }
    
    // Lists the packages of this application and returns the number of objects in its loaded packages.
    protected int appLoadDiagnostic2Internal(String msg, boolean bDetails)
    {
        int objectCount = 0;
        if (bDetails)
          appLoadDiagnosticMsg(msg + this.getFullName());
        if (mObjects != null)
        {
           for (int i=0; i < mObjects.size(); i++)
           {
                JboPackage pkg = (JboPackage)mObjects.get(i);
                String line = "     Pkg=" + pkg.getPackageName();
                if (pkg.isLoaded())
                {
                   line += " [objects=" + pkg.getObjectsList().size() +"]";
                   objectCount += pkg.getObjectsList().size();
                } else {
                   line += " (Not Loaded)";    
                }        
                if (bDetails)
                    appLoadDiagnosticMsg(line);
            }                  
        }
        
        return objectCount;
    }
    
    /**
     * Counts only packages currently loaded. mObjects must not be null.
     */
    protected int appLoadDiagnosticPkgLoadCount()
    {
       int loaded=0;   
       for (int i=0; i < mObjects.size(); i++)
       {
          JboPackage pkg = (JboPackage)mObjects.get(i);
          if (pkg.isLoaded())
              loaded++;           
       }  
       
       return loaded;
    }
    
    /**
     * Emits output only on debug builds or when load diagnostics are enabled. The level counts
     * this application plus each ancestor: a direct import of a top application reports level 2,
     * an import of that import reports 3, and top applications print no level line.
     */
    protected void appLoadDiagnostic(String msg)
    {
        
        // Show to standard traces on debug builds or if property is activated
        if (Version.DEBUG_BUILD==1 || JboApplication.isLoadDiagnosticSupport())            
        {
            String text = "--JPX LOAD--" + msg + getFullName();        
            JbuUtil.DiagnosticMsg(text);    
            
            // Application instance counts
            text = "--JPX LOAD--         appInst: " + getAppInstancesMap().size() + " libAppInst: " + getLibAppInstancesMap().size() + " currentApps=" + currentAppsLoaded;
            JbuUtil.DiagnosticMsg(text);
            
            
            // Get application level. Show details on parent, and top app data
            if (mParentApp != null)
            {
                JboApplication topApp = getApplication();
                int level = 1;
                JboApplication parent = mParentApp;
                while (parent != null)
                {
                    level++;
                    parent = parent.mParentApp;    
                } 
                text = "--JPX LOAD--         parent: " + mParentApp.getName() + " TopApp: " + topApp.getName() + " Level: " + level;
                JbuUtil.DiagnosticMsg(text);
            }
        }
                
    }
    
    public void setFrame(Frame appFrame)
    {
        frame = appFrame;
    }
    
    public Frame getFrame()
    {
        return frame;
    }
    
    public String toString()
    {   
         return  getFullName();
    }
    
    
    /**
     * Renaming moves the registry key. The entry under the old XML URL is removed, the name
     * changed, and the instance re-added under the new URL in finally, even if the rename throws;
     * the system object then gets the new full name. text must not be null.
     */
    public void setName(String text)
    {
        if (!text.equals(name))
        {
            removeApplicationInstance();
            try {
                super.setName(text);
            } finally {
                addApplicationInstance();
                ((SysApplication)sysObject).setName(getFullName());
            }
        }
    }
   
    protected boolean checkReloadOnDirty()
    {
        return true;
    }
    
    // Apps do not make sense for this. 
    protected void checkXMLRename(URL xmlFileURL)
    {}
    
    /**
     * Moves the whole application to another package; a null or unchanged package does nothing.
     * Everything is loaded first so all files move, and an existing object named newPkg.oldName
     * aborts with MOVENAMEERROR. Under bInRename it moves files, fires name-changed and move
     * events, saves, removes the old XML file, saves each existing package config file and saves
     * all IDE files. If a step throws, oldName and oldFullName stay set.
     */
    public void movePackage(String newPkg) throws Exception
    {

      String pkName = getPackageName();    
      // Return if we are trying to assign the same package.
      if (newPkg == null || newPkg.equals(pkName))   
          return; 
          
      // Remember the current names
      oldFullName = getFullName();
      oldName = getName();             

      // Load for rename in the event only parts of the application are loaded.
      this.loadApplication();
      
      JboNamedObject obj = findObjectByName(newPkg + '.' + oldName);
      if (obj != null && obj != this)
      {
        JboException.throwException( Res.getString(Res.MOVENAMEERROR) + "\n\n" + getName(), this, null);
      }
      
      // Remember the old XML file so it can be removed after the rename.
      URL xmlURL = this.getXMLFileURL();
      ArrayList childList = new ArrayList();  
      childList.add(xmlURL);
      
      try 
      {
        bInRename = true;
       
        // Move the source files to the new package (directory).
        movePackageObjectFiles(newPkg);
        
        // Trigger name change events. 
        changeEventId |= JboChangeEvent.EVENT_NAME_CHANGED;
        changeEventId |= JboChangeEvent.EVENT_MOVE_PACKAGE;
        notifyAfterSetProperty("",true,true,true,true);

        // Resave the package file to reflect the new child name.
        doRenameSave();  
        
        doRemoveOldRenameChildren(childList);

        // Resave all JBC files declared in this node. 
        for (int i=0; i<mObjects.size(); i++)
        {
            JboPackage pkg = (JboPackage)mObjects.get(i);
            JboConfigFile cfg = pkg.getExistingConfigFile();
            if (cfg != null)
            {
                pkg.saveConfigFile();
            }
        } 
        
        // Save all files
        SysIde.getInstance().saveAllFiles();
      
        // Clear the changed old name flag
        oldName = null;
        oldFullName = null;      
      } 
      finally 
      {
        // Clear rename flag. 
        bInRename = false;   
      }
    }
    

    
    
    /**
     * Fires the pre-name-changed event before anything moves. It then makes sure the target
     * directory exists under the source path and moves the system node. Finally it changes the
     * package name, which also re-registers the instance under its new URL, and renames the object
     * source files.
     */
    protected void movePackageObjectFiles(String newPkg) throws Exception
    {
        preRenameInit();               

        changeEventId |= JboChangeEvent.EVENT_PRE_NAME_CHANGED;
        processJboChangeEvent();

        // Move the file (directory).
        JboFileUtil.guaranteePath(getSourcePathURL(), newPkg, getName());
        sysObject.movePackageNode(null);
        this.setPackageNameInternal(newPkg);
        this.renameObjectSourceFiles();        
    }

    public String getJboNodeSuffix()
    {
        return JboFileUtil.DOT_JBONODE_SUFFIX;
    }

  /**
   * Walks this application's direct imports depth first, loading each one and adding it to built
   * under its full name, then recursing into imports that have a source path. When topApp is not
   * this and built already holds a same-named application with a different parent, that shared
   * instance replaces this import's entry, so one object represents it across the graph. An entry
   * already in built is not walked again, which ends cycles.
   */
  protected ConcurrentHashMap getSecondaryImportedAppsMap(JboApplication topApp,
                                                          ConcurrentHashMap imports,
                                                          ConcurrentHashMap built) {
    if (mImportedAppsMap != null && mImportedAppsMap.size() > 0) {
      Iterator iter = mImportedAppsMap.values().iterator();
      while (iter.hasNext()) {
        JboApplication testApp = (JboApplication) iter.next();
        String testAppName = testApp.getFullName();
        // For the top application itself no lookup happens, so every one of its direct imports is
        // loaded and walked.
        JboApplication testApp2 =
          (topApp == this || built == null) ? null :
          (JboApplication) built.get(testAppName);
        if (testApp2 != null && topApp != this &&
            testApp2.getParentApp() != testApp.getParentApp()) {
          //the application has been loaded under a different application
          mImportedAppsMap.put(testAppName, testApp2);
          testApp2.checkForLoad();
        } else {
          if (testApp2 == null) {
            testApp.checkForLoad();
            String topAppName = topApp.getFullName();
            // An import with the top application's own name is never added or walked, which stops
            // the walk where the graph loops back to the top.
            if (!testAppName.equals(topAppName)) {
              built.put(testAppName, testApp);
              // Parent links are rewritten only when the top application has no parent. For
              // example, if top A imports B and B imports C, C gets B as its parent and lands in
              // A's cache.
              if (topApp.mParentApp == null) {
                testApp.setParentAppInternal(this);
              }
              if (testApp.getSourcePathURL() != null) {
                built =
                    testApp.getSecondaryImportedAppsMap(topApp, imports, built);
              }
            }
          }
        }
      }
    }
    return built;
  }

  public ArrayList getImportedAppsCache() {
    Map map = getImportedAppsCacheMap();
    ArrayList list = new ArrayList();
    Iterator iter = map.values().iterator();
    while (iter.hasNext()) {
      list.add(iter.next());
    }
    return list;
  }

  public Map getImportedAppsCacheMapInternal() {
    return mImportedCacheMap;
  }

  /**
   * Builds the transitive import cache on demand. It starts as a copy of the direct imports, and
   * getSecondaryImportedAppsMap, run from this application, merges in everything reachable through
   * them. With no direct imports, the empty direct map itself is returned and nothing is cached,
   * so the next call checks again. The result is the live cache.
   */
  public Map getImportedAppsCacheMap() {
    if (mImportedCacheMap == null) {
      if (mImportedAppsMap == null) {
        mImportedAppsMap = new ConcurrentHashMap();
      }
      if (mImportedAppsMap.size() == 0)
        return mImportedAppsMap;

      try {
        bBuildingCacheMap = true;
        mImportedCacheMap = new ConcurrentHashMap(mImportedAppsMap.size());
        mImportedCacheMap.putAll(mImportedAppsMap);
        Iterator iter = mImportedAppsMap.values().iterator();
        while (iter.hasNext()) {
          JboApplication testApp = (JboApplication) iter.next();
          mImportedCacheMap =
              getSecondaryImportedAppsMap(this, testApp.mImportedAppsMap,
                                          mImportedCacheMap);
        }
      } finally {
        bBuildingCacheMap = false;
      } 
    }
    return mImportedCacheMap;
  }

  /**
   * Does nothing while the cache is being built. It also drops the merged substitutes cache, which
   * is derived from the import cache.
   */
  public void resetImportAppsCache() {
    if (!bBuildingCacheMap && mImportedCacheMap != null) {
      mImportedCacheMap.clear();
      mImportedCacheMap = null;
      mAllSubstitutesCache = null;
    }
  }

  /**
   * Returns a new list of the direct imports only.
   */
  public ArrayList getImportedAppsList() {
    ArrayList list = new ArrayList();
    if (mImportedAppsMap != null) {
      Iterator iter = mImportedAppsMap.values().iterator();
      while (iter.hasNext()) {
        list.add(iter.next());
      }
    }
    return list;
  }

  /**
   * Returns the live direct-import map, keyed by full name.
   */
  public Map getImportedAppsMap() {
    return mImportedAppsMap;
  }

  public JboApplication getParentApp() {
    return mParentApp;
  }

  public boolean isImportFromProjectDependency() {
    return mbImportFromProjectDependency;
  }

  public void setImportFromProjectDependency(boolean bVal) {
    mbImportFromProjectDependency = bVal;
  }

  /**
   * A parent with the same full name as the current one changes nothing. Before accepting app, it
   * walks up app's parent chain for at most 100 steps. If this application's own name appears, the
   * link would form a loop and is refused: with A's parent B, B.setParentAppInternal(A) stops at
   * B. A chain still unfinished after 100 steps is refused too. Null clears the parent.
   */
  protected void setParentAppInternal(JboApplication app) {
    if (mParentApp != null && app != null &&
        mParentApp.getFullName().equals(app.getFullName()))
      return;
    if (app != null) {
      //detect recursive parenting
      String fullName = this.getFullName();
      JboApplication testApp = app;
      for (int i = 0; i < 100; i++) {
        if (testApp.getFullName().equals(fullName))
          return;
        testApp = testApp.mParentApp;
        if (testApp == null)
          break;
      }
      if (testApp != null)
        return;
    }
    mParentApp = app;
  }

  /**
   * Loads the application first, so imports read from XML are present in the returned array.
   */
  public JboApplication[] getImportedApps() {
    checkForLoad();
    ArrayList list = this.getImportedAppsList();
    return (JboApplication[])list.toArray(new JboApplication[list.size()]);
  }

  public JboApplication getImportedApp(String appFullName) {
    return this.getImportedApp(appFullName, false);
  }

  /**
   * Asking for this application's own name returns this. A direct import is loaded before being
   * returned. Otherwise, unless bPrimaryImports is set, the transitive cache is searched and the
   * match is returned without loading it. With no direct imports the result is always null.
   */
  public JboApplication getImportedApp(String appFullName,
                                       boolean bPrimaryImports) {
    JboApplication obj = null;
    if (getFullName().equals(appFullName)) {
      return this;
    }
    if (mImportedAppsMap != null && mImportedAppsMap.size() > 0) {
      obj = getImportedAppInternal(mImportedAppsMap, appFullName);
      if (obj != null) {
        obj.checkForLoad();
      } else {
        if (!bPrimaryImports) {
          Map imps = getImportedAppsCacheMap();
          obj = getImportedAppInternal(imps, appFullName);
        }
      }
    }
    return obj;
  }

  /**
   * Linear search by full name; null entries are skipped.
   */
  public JboApplication getImportedAppInternal(ArrayList imps,
                                               String appFullName) {
    for (int i = 0; i < imps.size(); i++) {
      JboApplication testApp = (JboApplication) imps.get(i);
      String testAppFullName = (testApp != null) ? testApp.getFullName() : null;
      if (testAppFullName != null && testAppFullName.equals(appFullName)) {
        return testApp;
      }
    }
    return null;
  }

  public JboApplication getImportedAppInternal(Map imps, String appFullName) {
    if (imps != null)
      return (JboApplication) imps.get(appFullName);
    return null;
  }

  public JboApplication getImportedApp(URL jarURL) {
    return this.getImportedApp(jarURL, false);
  }

  /**
   * Matches by real jar file URL: direct imports first, then the cache unless bPrimaryImports is
   * set. A direct match is loaded before being returned, and a null real URL finds nothing.
   */
  public JboApplication getImportedApp(URL jarURL, boolean bPrimaryImports) {
    JboApplication obj = null;
    if (mImportedAppsMap != null && mImportedAppsMap.size() > 0) {
      JarUtil.isJarURL(jarURL);
      URL realJarURL = JboFileUtil.getRealJarURL(jarURL);
      if (realJarURL != null) {
        obj = getImportedAppInternal(mImportedAppsMap, realJarURL);
        if (obj != null) {
          obj.checkForLoad();
        } else {
          if (!bPrimaryImports) {
            Map imps = getImportedAppsCacheMap();
            obj = getImportedAppInternal(imps, realJarURL);
          }
        }
      }
    }
    return obj;
  }

  /**
   * Only imports whose XML file lives inside a jar can match. Each is reduced to its real jar file
   * URL and compared as text with realJarURL.
   */
  protected JboApplication getImportedAppInternal(Map imps, URL realJarURL) {
    JboApplication obj = null;
    if (imps != null) {
      String testURLString = realJarURL.toString();
      Iterator iter = imps.values().iterator();
      while (iter.hasNext()) {
        JboApplication testApp = (JboApplication) iter.next();
        URL jpxURL = testApp.getXMLFileURL();
        if (SysIde.getInstance().isJarURL(jpxURL)) {
          URL testJarFileURL = JarUtil.getJarFileURL(jpxURL);
          URL testURL = JboFileUtil.getRealJarURL(testJarFileURL);
          if (testURL.toString().equals(testURLString)) {
            obj = testApp;
            break;
          }
        }
      }
    }
    return obj;
  }

  /**
   * Returns 0 when app has no key in the cache. Otherwise it counts cache entries whose full name
   * equals app's.
   */
  public int getImportedAppUsageCount(JboApplication app) {
    int count = 0;
    if (app != null && mImportedAppsMap != null &&
        mImportedAppsMap.size() > 0) {
      Map imps = getImportedAppsCacheMap();
      if (imps.get(app.getFullName()) != null) {
        Iterator iter = imps.values().iterator();
        while (iter.hasNext()) {
          JboApplication testApp = (JboApplication) iter.next();
          if (testApp.getFullName().equals(app.getFullName())) {
            count++;
          }
        }
      }
    }
    return count;
  }

  /**
   * Loads this application first, and does nothing if a direct import with the same full name
   * already exists. Importing itself gives NAMEERROR2. A non-application, or an import into an
   * archive-based application outside package loading, gives ADDCHILDERROR. On success, the import
   * is stored and the cache reset, and it gets this as parent unless the top application already
   * parents it. Its XML node is created and the child-added events fire.
   */
  public void addImportedApp(JboApplication object) {
    checkForLoad();
    notifyBeforeSet("");
    if (mImportedAppsMap.get(object.getFullName()) == null) {
      if ((object.getName() != null) && !checkImportName(object)) {
        JboException.throwException( Res.getString(Res.NAMEERROR2) + "\n\n" +
            object.getFullName() + "\n", this, null);
      }
      boolean bContains = isAddImportedAppAllowed(object);
      if (bContains) {
        addImportedAppInternal(object);
        JboApplication topApp = this.getApplication();
        if (object.mParentApp != topApp) {
          object.setParentAppInternal(this);
        }
        // After an explicit add outside package loading, the application counts as loaded, so
        // appLoadCheck will not start a load from XML afterwards.
        if (!bPkgLoading && !bLoaded) {
          bLoaded = true;
        }
        object.getSysObject().createXMLNode(false);
        processChildAddedEvent(object);
        notifyAfterSetProperty("");
      } else {
        Object[] args = { object.getName(), this.getPackageName() };
        JboException.throwException( Res.format( Res.ADDCHILDERROR,
            args), this, null);
      }
    }
  }

  protected void addImportedAppInternal(JboApplication object) {
    checkImportedJarPath(object, true);
    mImportedAppsMap.put(object.getFullName(), object);
    resetImportAppsCache();
  }

  /**
   * Refuses an import named like this application or like an existing direct import. The
   * transitive cache is not consulted.
   */
  protected boolean checkImportName(JboApplication app) {
    String fullName = this.getFullName();
    String appFullName = app.getFullName();
    if (appFullName.equals(fullName))
      return false;
    JboApplication appx = getImportedApp(appFullName, true);
    if (appx != null)
      return false;
    return true;
  }

  /**
   * Acts only when the import's source jar or directory, or its XML file, is missing. For a .jar
   * or .zip source, a project classpath entry with the same file name becomes the new source path;
   * for example, a missing .../old/lib.jar is repointed to .../new/lib.jar. If that still finds no
   * XML and bFeedback is true, IMPORT_APP_NOT_FOUND is logged with both XML URLs.
   */
  protected void checkImportedJarPath(JboApplication app, boolean bFeedback) {
    URL srcPathURL = app.getSourcePathURL();
    if (srcPathURL == null) {
      return;
    }
    URL xmlURL = app.getXMLFileURL();
    URL jarURL = !(SysIde.getInstance().isJarURL(srcPathURL)) ? srcPathURL :
      JarUtil.getJarFileURL(srcPathURL);
    boolean bSrcExists = SysIde.getInstance().fileExists(jarURL);
    boolean bFileExists = SysIde.getInstance().fileExists(xmlURL);
    if (!bSrcExists || !bFileExists) {
      boolean bFound = false;
      String suffix = JboFileUtil.getSuffix(jarURL);
      String jarName = URLFileSystem.getFileName(jarURL);
      if (suffix != null && suffix.length() > 0 &&
          (suffix.toLowerCase().equals("jar") ||
           suffix.toLowerCase().equals("zip"))) {
        URL realJarURL = findSourcePathURL(jarName);
        if (realJarURL != null) {
          app.setSourcePathURL(realJarURL);
          xmlURL = app.getXMLFileURL();
          bFound = SysIde.getInstance().fileExists(xmlURL);
        }
      }
      if (!bFound && bFeedback) {
        Object[] args = { app.getXMLFileURL().toString(), this.getXMLFileURL().
            toString() };
        String msg = Res.format( Res.IMPORT_APP_NOT_FOUND, args);
        SysIde.getInstance().addStatusLogMessage(msg);
      }
    }
  }

  /**
   * Returns app when any application in the cache imports it directly, otherwise null.
   * validateAppImports passes this application in to detect an import loop back to the project.
   */
  public static JboApplication checkForRecursiveImports(Map importCacheApps,
      JboApplication app) {
    if (app != null && importCacheApps != null &&
        checkCacheForImport(importCacheApps, app)) {
      return app;
    }
    return null;
  }

  protected static boolean checkCacheForImport(Map importCacheApps,
                                               JboApplication app) {
    Iterator iter = importCacheApps.values().iterator();
    while (iter.hasNext()) {
      JboApplication appx = (JboApplication) iter.next();
      Map importAppsx = appx.getImportedAppsMap();
      if (importAppsx != null && importAppsx.get(app.getFullName()) != null) {
        return true;
      }
    }
    return false;
  }

  /**
   * Scans the project classpath. Jar URLs are reduced to their jar file, suffixes are compared
   * ignoring case, and file names must match exactly. "lib.jar" matches .../x/lib.jar but not
   * .../x/Lib.jar. A name without a dot has an empty suffix and never matches, since entries need
   * a non-empty one. The real jar URL of the first match is returned.
   */
  public URL findSourcePathURL(String jarName) {
    if (jarName != null && jarName.length() > 0) {
      int index = jarName.lastIndexOf('.');
      String suffix = (index < 0) ? "" : jarName.substring(index + 1,
          jarName.length());
      ArrayList urls = getProjectClassPathURLs();
      for (int i = 0; i < urls.size(); i++) {
        URL testURL = (URL) urls.get(i);
        URL testJarURL = !(SysIde.getInstance().isJarURL(testURL)) ?
          testURL : JarUtil.getJarFileURL(testURL);
        String testSuffix = JboFileUtil.getSuffix(testJarURL);
        if (testSuffix != null && testSuffix.length() > 0 &&
            testSuffix.toLowerCase().equals(suffix.toLowerCase())) {
          String testName = URLFileSystem.getFileName(testJarURL);
          if (testName.equals(jarName)) {
            return JboFileUtil.getRealJarURL(testURL);
          }
        }
      }
    }
    return null;
  }

  /**
   * Turns the jpx full name into a resource path, so "model.App" becomes "model/App" plus the JPR
   * XML suffix. A classpath jar with the given file name wins if it contains that entry. Otherwise
   * the resource is looked up through the project class loader, and the real jar file of the hit,
   * or the plain resource URL, is returned.
   */
  protected URL findSourcePathURL(String jarName, String jpxFullName) {
    String jpxName = jpxFullName.replace('.', '/') + JboFileUtil.DOTJPR_XML_SUFFIX;
    URL jarURL = findSourcePathURL(jarName);
    if (isJarEntryInJar(jarURL, jpxName)) {
      return jarURL;
    }
    URL testURL = findURLInClassPath(jpxName);
    if (testURL != null) {
      if (SysIde.getInstance().isJarURL(testURL)) {
        jarURL = JarUtil.getJarFileURL(testURL);
        jarURL = JboFileUtil.getRealJarURL(jarURL);
        return jarURL;
      } else {
        return testURL;
      }
    }
    return null;
  }

  /**
   * Uses the class loader cached on the top application, creating it from the current classpath
   * URLs the first time. resetLoadingCache clears it again. Any failure is printed and null
   * returned.
   */
  protected URL findURLInClassPath(String jarEntryName) {
    ArrayList urls = getProjectClassPathURLs();
    URL testURL = null;
    try {
      JboApplication app = this.getApplication();
      if (app.cachedLoader == null) {
        URL[] classURLS = (URL[]) urls.toArray(new URL[urls.size()]);
        app.cachedLoader = LoaderUtil.getLoader(classURLS, null);
      }
      if (app.cachedLoader != null) {
        testURL = app.cachedLoader.getResource(jarEntryName);
      }
    } catch (Throwable ex) {
      ex.printStackTrace();
    }
    return testURL;
  }

  /**
   * Returns the top application's cached list without computing it, so the result may be null.
   */
  public ArrayList getCachedProjectClassPathURLs() {
    JboApplication app = this.getApplication();
    return app.cachedClassPathURLs;
  }

  /**
   * Classpath URLs are cached on the top application. A null list triggers a fetch from the IDE,
   * while an empty list is kept as it is.
   */
  public ArrayList getProjectClassPathURLs() {
    JboApplication app = this.getApplication();
    if (app.cachedClassPathURLs == null) {
      app.cachedClassPathURLs =
          SysIde.getInstance().getProjectPathURLs(app, app.getIdeProject(),
                                                  true);
    }
    return app.cachedClassPathURLs;
  }

  protected String getProjectSourcePath() {
    JboApplication app = this.getApplication();
    if (app.cachedSourcePathString == null) {
      app.cachedSourcePathString = SysIde.getInstance().getProjectPath(app,
          app.getIdeProject(), false);
    }
    return app.cachedSourcePathString;
  }

  /**
   * Unlike the classpath cache, an empty source path list is also fetched again.
   */
  public ArrayList getProjectSourcePathURLs() {
    JboApplication app = this.getApplication();
    if (app.cachedSourcePathURLs == null ||
        app.cachedSourcePathURLs.size() == 0) {
      app.cachedSourcePathURLs =
          SysIde.getInstance().getProjectPathURLs(app, app.getIdeProject(),
                                                  false);
    }
    return app.cachedSourcePathURLs;
  }

  /**
   * A plain .jar file URL is turned into a jar URL first, and anything still not a jar URL gives
   * false. The jar index is released after a successful lookup. A null index or any exception
   * gives false.
   */
  public static boolean isJarEntryInJar(URL jarURL, String jarEntryName) {
    if (jarURL != null) {
      if (!(SysIde.getInstance().isJarURL(jarURL))) {
        String suffix = JboFileUtil.getSuffix(jarURL);
        if (suffix != null && suffix.toLowerCase().equals("jar")) {
          jarURL = JboFileUtil.getRealJarURL(jarURL);
        }
      }
      if (SysIde.getInstance().isJarURL(jarURL)) {
        try {
          JarIndex jarIndex = JarUtil.getJarIndex(jarURL);
          if (jarIndex == null) return false;
          boolean bExists = jarIndex.exists(jarEntryName);
          JarUtil.releaseJarIndex(jarURL);
          if (!bExists) {
            return false;
          }
          return bExists;
        } catch (Throwable ex) {
          ex.printStackTrace();
        }
      }
    }
    return false;
  }

  /**
   * Only applications can be imported. An application that comes from an archive or the classpath
   * accepts imports only while its packages are being loaded.
   */
  protected boolean isAddImportedAppAllowed(JboBaseObject object) {
    return ((object instanceof JboApplication) &&
            (bPkgLoading || !isArchiveFile()));
  }

  /**
   * Removes the direct import and resets the cache. checkImportChildrenReassignment then closes
   * the removed application, unless the rebuilt cache still reaches it through another import. Its
   * system node is removed last.
   */
  public void removeImportedApp(JboBaseObject object) {
    if (mImportedAppsMap.get(object.getFullName()) != null) {
      notifyBeforeSet("");
      JboApplication app = (JboApplication) object;
      mImportedAppsMap.remove(app.getFullName());
      resetImportAppsCache();
      this.checkImportChildrenReassignment(app);
      notifyAfterSetProperty("");
      if (sysObject != null) {
        sysObject.removeChildNode(object);
        processChildRemovedEvent(object);
      }
    }
  }

  /**
   * The index follows the map's iteration order, which is not insertion order. An index at or
   * beyond the size does nothing.
   */
  public void removeImportedApp(int index) {
    if (index < mImportedAppsMap.size()) {
      notifyBeforeSet("");
      JboApplication testApp = null;
      int i = 0;
      Iterator iter = mImportedAppsMap.values().iterator();
      while (iter.hasNext()) {
        testApp = (JboApplication) iter.next();
        if (i == index) {
          break;
        } else {
          i++;
        }
      }
      if (testApp != null) {
        mImportedAppsMap.remove(testApp.getFullName());
        resetImportAppsCache();
        this.checkImportChildrenReassignment(testApp);
        notifyAfterSetProperty("");
        if (sysObject != null) {
          sysObject.removeChildNode(testApp);
          processChildRemovedEvent(testApp);
        }
      }
    }
  }

  /**
   * Reparents app to this when it is still a direct import parented elsewhere. It then closes app
   * if the rebuilt cache no longer reaches it, and always closes it when there are no direct
   * imports left.
   */
  protected void checkImportChildrenReassignment(JboApplication app) {
    boolean bModified = false;
    if (mImportedAppsMap != null &&
        mImportedAppsMap.size() > 0) {
      if (mImportedAppsMap.get(app.getFullName()) != null &&
          app.mParentApp != this) {
        app.setParentAppInternal(this);
        resetImportAppsCache();
      }
      Map imps = getImportedAppsCacheMap();
      //close the application once no import refers to it any more
      if (imps.get(app.getFullName()) == null) {
        app.closeObject();
      }
    } else {
      app.closeObject();
    }
  }

  /**
   * Looks the name up in the transitive cache, building it if needed, so secondary imports are
   * found too. Returns null when there are no direct imports.
   */
  public JboApplication findImportedAppByName(String appName) {
    if (mImportedAppsMap != null &&
        mImportedAppsMap.size() > 0) {
      Map imps = getImportedAppsCacheMap();
      return (JboApplication)imps.get(appName);
    }
    return null;
  }

  public void setImporting(boolean bFlag) {
    mbImporting = bFlag;
  }

  /**
   * Like setName, this re-keys the registry: the entry under the old URL is removed, the package
   * changed and the instance re-added in finally. A null or empty package skips the superclass and
   * sets the field directly, still firing the package-name change. Because null never compares
   * equal, a null argument is applied every time.
   */
  @Override
  public void setPackageNameInternal(String s) {
    if (s == null || !s.equals(packageName)) {
      removeApplicationInstance();
        try {
          if (s == null || s.length() == 0){
            packageName = s;
            notifyAfterSetProperty(PNAME_packageName);
          }
          else{
            super.setPackageNameInternal(s);
          }
          ((SysApplication) this.sysObject).setDefaultPackageName();
        }
        finally {
          addApplicationInstance();
          ((SysApplication) this.sysObject).setName(getFullName());
        }
    }
  }

  public void setCliApplication(String appName) {
    cliApplication = appName;
  }

  public boolean isDacProject() {
    return bDacProject;
  }

  public void setDacProject(boolean bDac) {
    bDacProject = bDac;
  }

  public boolean isJUIProject() {
    return bJUIProject;
  }

  public void setJUIProjectType(String type){
    this.mJUIProjectType = type;
  }

  public void setJUIProject(boolean bJUI) {
    bJUIProject = bJUI;
  }

  /**
   * Both setters below write the field directly, with no notification and no re-registration under
   * the new XML URL, unlike setName and setPackageNameInternal.
   */
  public void setNameInternal(String newname) {
    name = newname;
  }

  public void setPackageNameInternal2(String newname) {
    packageName = newname;
  }

  public boolean isCustomNodeEnabled() {
    return ((SysApplication)sysObject).isCustomNodeEnabled();
  }

  public void setUIListener(JboUIListener newListener) {
    uiListener = newListener;
  }

  public JboUIListener getUIListener() {
    return this.uiListener;
  }

  /**
   * Loads the application before upgrading, and keeps it marked as upgrading until upgrading
   * finishes or throws.
   */
  @Override
  public void upgradeAll() throws Exception {
    try {
      bIsUpgrading = true;
      this.appLoadCheck();
      super.upgradeAll();
    } finally {
      bIsUpgrading = false;
    }
  }

  /**
   * Loads and upgrades each package in turn, printing failures rather than passing them on. After
   * each package it unloads all loaded packages, so loaded content does not build up across the
   * loop. Always returns false.
   */
  @Override
  protected boolean upgradeChildObjects() {
    for (int i = 0; i < mObjects.size(); i++) {
      JboPackage pkg = (JboPackage) mObjects.get(i);
      try {
        pkg.checkForLoad();
        pkg.upgradeAll();
      } catch (Throwable ex) {
        ex.printStackTrace();
      }
      this.unloadAllPackages();
    }
    return false;
  }

  public boolean isUpgrading() {
    return bIsUpgrading;
  }

  public void setUpgrading(boolean bVal) {
    bIsUpgrading = bVal;
  }

  @Override
  public boolean needUpgrade() {
    if (!isUpgrading())
      return super.needUpgrade();
    return false;
  }

  public boolean isSourcePathChanging() {
    return bSourcePathChanging;
  }

  public void setSourcePathChanging(boolean bChanging) {
    bSourcePathChanging = bChanging;
  }

  /**
   * On a real change, all local objects are loaded before the flag is stored. Turning generation
   * off removes the children's generated files. The application is saved at once, and a save
   * failure is shown through errorMessageBox.
   */
  public void setAppJavaGenerated(boolean bGen) {
    if (bAppJavaGenerated != bGen) {
      this.loadAllLocalObjects();
      bAppJavaGenerated = bGen;
      if (!bAppJavaGenerated) {
        removeGeneratedChildrenFiles();
      }
      try {
        this.saveObject(true, false);
      } catch (Exception ex) {
        errorMessageBox(Res.getString(Res.SAVEERRORMSG), ex);
      }
    }
  }

  /**
   * The stored flag takes effect only when the IDE supports Java generation.
   */
  public boolean isAppJavaGenerated() {
    return bAppJavaGenerated && SysIde.getInstance().isJavaGenSupported();
  }

  /**
   * Shows an error message box, or logs the message when running unit tests.
   */
  public void errorMessageBox2(String msg, Throwable e)
  {
    if (isUnitTest())
    {
      SysIde.getInstance().addStatusLogMessage(msg);
      JbuUtil.DiagnosticMsg(msg);
      if (e != null)
        e.printStackTrace();
    }
    else
      errorMessageBox(msg, e);
  }

  /**
   * Does nothing without a UI listener.
   */
  public void errorMessageBox(String msg, Throwable e)
  {
    if (uiListener != null)
      uiListener.errorMessageBox(msg, e);
  }

  /**
   * Resource ids are turned into text through Res. Without a UI listener nothing is shown and 0 is
   * returned.
   */
  public int messageBox(int titleId, int messageId, int buttonType, int iconType)
  {
    if (uiListener != null)
      return uiListener.messageBox(Res.getString(titleId),
                                   Res.getString(messageId),
                                   buttonType, iconType);

    return 0;
  }

  public int messageBox(int titleId, String message, int buttonType, int iconType)
  {
    if (uiListener != null)
      return uiListener.messageBox(Res.getString(titleId), message,
                                   buttonType, iconType);

    return 0;
  }

  protected void updateUI()
  {
    if (uiListener != null)
      uiListener.updateUI();
  }

  /**
   * Returns the JboPackage with the given name, if it exists.
   * If it does not exist yet then it is created, added as a child
   * to this application and then returned.
   */
  public JboPackage findOrCreatePackage(String pkgName)
  {
    // The lookup includes imported applications, so a package found in an import is returned
    // rather than created locally.
    JboPackage pkg = findPackageByName(pkgName);
    if (pkg == null)
    {
      pkg = new JboPackage();
      pkg.setPackageNameInternal(pkgName);
      pkg.setName(pkgName); // Fully qualified
      try
      {
        // Failures while adding or saving are only printed, and the new package is returned even
        // if adding it failed.
        addChild(pkg);
        saveObject(false, false);
      }
      catch (Throwable ex)
      {
        ex.printStackTrace();
      }
    }
    return pkg;
  }

  /**
   * Return the package based on the name provided.
   *
   * @param pkgName
   * @return Return the package object or null if one is not found.  It doesn't create a package.
   */
  public JboPackage findPackageByName(String pkgName)
  {
    return findPackageByName(pkgName,true,true);
  }

  /**
   * Loads the application if needed, then matches local package names exactly. Imports are
   * searched only when bCheckImports is true. If the cache exists and secondary imports are
   * allowed, only the cache is searched. Otherwise the direct imports are searched, then the cache
   * when allowed, building it. Each imported application is searched locally only. Returns null
   * when isJDeveloperVersion2 holds.
   */
  public JboPackage findPackageByName(String pkgName, boolean bCheckImports, boolean bCheckSecondaryImports)
  {
    appLoadCheck();

    if (mObjects == null || JboUtil.isJDeveloperVersion2())
      return null;

    for (int i=0; i < mObjects.size(); i++)
    {
      JboPackage child = (JboPackage)mObjects.get(i);
      if (child.getPackageName().equals(pkgName))
        return child;
    }

    // If not found locally then check imported applications
    if (bCheckImports && mImportedAppsMap != null && mImportedAppsMap.size() > 0)
    {
      // Works on a copy of the map, so imports added or removed during the search do not affect
      // it.
      ConcurrentHashMap imps = new ConcurrentHashMap();
      if (mImportedCacheMap != null && bCheckSecondaryImports )
      {
        imps.putAll(getImportedAppsCacheMap());
        return checkAppMapForPackage(imps, pkgName);
      }
      else
      {
        imps.putAll(getImportedAppsMap());
        JboPackage child = checkAppMapForPackage(imps, pkgName );
        if (child == null && bCheckSecondaryImports )
        {
          imps.clear();
          imps.putAll(getImportedAppsCacheMap());
          child = checkAppMapForPackage(imps, pkgName );
        }
        return child;
      }
    }

    return null;
  }

  private JboPackage checkAppMapForPackage(Map imps, String pkgName)
  {
    for (Iterator iter = imps.values().iterator(); iter.hasNext();)
    {
      JboApplication testApp = (JboApplication)iter.next();
      JboPackage child = testApp.findPackageByName(pkgName, false, false);
      if (child != null)
        return child;
    }
    return null;
  }

  private JboPackage checkAppMapForPackageWindows(Map imps, String pkgName)
  {
    for (Iterator iter = imps.values().iterator(); iter.hasNext();)
    {
      JboApplication testApp = (JboApplication)iter.next();
      JboPackage child = testApp.findPackageByNameWindows(pkgName, false, false);
      if (child != null)
        return child;
    }
    return null;
  }

  /**
   * Return the package based on the name provided.
   * If running on Windows then do a case insensitive check and if found return using the exact case-sensitive name.
   * @param pkgName
   * @return Return the package object or null if one is not found.  It doesn't create a package.
   */
  public JboPackage findPackageByNameWindows(String pkgName)
  {
    return findPackageByNameWindows(pkgName,true,true);
  }
  /**
   * On Windows, package names are matched ignoring case, locally, then in direct imports, then in
   * the cache when allowed. The package object found carries its exact name. Elsewhere it behaves
   * exactly like findPackageByName.
   */
  protected JboPackage findPackageByNameWindows(String pkgName, boolean bCheckImports, boolean bCheckSecondaryImports)
  {
    if (JboUtil.isWindows())
    {
      appLoadCheck();

      if (JboUtil.isJDeveloperVersion2())
        return null; 

      for (int i=0; i < mObjects.size(); i++)
      {
        JboPackage child = (JboPackage)mObjects.get(i);
        if (child.getPackageName().toLowerCase().equals(pkgName.toLowerCase()))
          return child;
      }

      if (bCheckImports && mImportedAppsMap != null && mImportedAppsMap.size() > 0)
      {
        ConcurrentHashMap imps = new ConcurrentHashMap();
        imps.putAll(getImportedAppsMap());
        JboPackage child = checkAppMapForPackageWindows(imps, pkgName);
        if (child == null && bCheckSecondaryImports)
        {
          imps.clear();
          imps.putAll(getImportedAppsCacheMap());
          child = checkAppMapForPackageWindows(imps, pkgName);
        }
        return child;        
      }
      return null;
    }
    else 
      return findPackageByName(pkgName, bCheckImports, bCheckSecondaryImports);
  }

  /**
   * Maps the name through this application's substitutes before searching. The result may then be
   * reloaded by _refreshBaseObject.
   */
  public JboNamedObject findObjectByNameWithSubstitutions(String objName, JboPackage defaultPackage)
  {
    JboNamedObject jboNamedObject = findObjectByName(objName, defaultPackage, true);
    _refreshBaseObject(jboNamedObject);
    return jboNamedObject;
  }
  public JboNamedObject findObjectByNameWithSubstitutions(String objName)
  {
    JboNamedObject jboNamedObject = findObjectByName(objName, true);
    _refreshBaseObject(jboNamedObject);
    return jboNamedObject;

  }
  /**
   * Acts only in the IDE's customization mode (isMDSCustomizationMode). An object whose XML comes
   * from a jar is left alone, and a loaded object is reloaded. If the object or its container is
   * loading, the calling thread sleeps once for 100 ms; an idle unloaded object is left untouched.
   */
  private void _refreshBaseObject(JboNamedObject jboNamedObject)
  {
    
    if(jboNamedObject != null && SysIde.getInstance().isMDSCustomizationMode() && jboNamedObject instanceof JboBaseObject )
    {
      JboBaseObject jbobaseObject = (JboBaseObject)jboNamedObject;
      if( jbobaseObject.isJarXML() )
      {
        //We dont reload if the JboBaseObject has the XML file from the jar. 
        return;
      }
      if( jbobaseObject.isLoaded() )
      {
        jbobaseObject.reload(); 
      }
      else
      {
       boolean bLoading = jbobaseObject.isLoading()?true:(jbobaseObject.getContainer()!=null)?jbobaseObject.getContainer().isLoading():false;
        // Looks like someone else is loading it. Making this thread sleep for 100 MS.
        if(bLoading)
        {
          try{
            java.lang.Thread.sleep(100,0);
          }
          catch(Exception ex) 
          { 
            ex.printStackTrace(); 
          }
        }
            
      }
    }

  }

  public String adjustObjectNameForSubstitutions(String objName)
  {
      return adjustObjectNameForSubstitutions(objName,true);
  }

  /**
   * Resolves a name through the local substitutes (bLocal) or the merged map that includes
   * imports. An exact match is followed recursively, so a chain resolves to its end. Otherwise the
   * longest dotted prefix that has a substitute is replaced and the rest kept. With {"a.b" →
   * "x.y"}, "a.b.C" first misses as a whole, then hits prefix "a.b" and returns "x.y.C".
   */
  private String adjustObjectNameForSubstitutions(String objName, boolean bLocal)
  {
    // First check if the object name itself is aliased
    HashMap subs = bLocal ? substitutes : getAllSubstitutesList();
    if (subs == null)
      return objName;
    String test = (String)subs.get(objName);
    if (test != null)
    {
      return adjustObjectNameForSubstitutions(test, bLocal);
    }
    // Now check package references alias
    test = objName;
    int index = test.lastIndexOf('.');
    while (index > 0)
    {
      test = objName.substring(0, index);
      String testx = (String)subs.get(test);
      if (testx != null)
      {
        String test2 = adjustObjectNameForSubstitutions(testx,bLocal);
        return test2 + objName.substring(index, objName.length());
      }
      index = test.lastIndexOf('.');
    }

    return objName;
  }

  /**
   * Return the object based on the fully qualified name provided.
   *
   * @param objName Name of the object.
   * @return null is returned if the object is not found.  This method does not create objects on the fly.
   */
  public JboNamedObject findObjectByName(String objName, JboPackage defaultPackage)
  {
    return findObjectByName(objName, defaultPackage, false);
  }

  /**
   * Tries the default package first, but only for names inside it. If that finds nothing, it falls
   * back to the full search with the original name, which applies substitutions again itself.
   */
  protected JboNamedObject findObjectByName(String objName, JboPackage defaultPackage, boolean bUseSubstitutions)
  {
    appLoadCheck();

    JboNamedObject obj = null;
    // Convert the name if aliased
    String oName = bUseSubstitutions ? adjustObjectNameForSubstitutions(objName, true) : objName;
    if (JboUtil.isJDeveloperVersion2()) obj = super.findObjectByName(oName);
    if (defaultPackage != null)
      obj = findContainerChildObject(defaultPackage, oName);
    if (obj == null)
      obj = findObjectByName(objName, bUseSubstitutions);
    return obj;
  }

  public JboNamedObject findObjectByName(String objName)
  {
    return findObjectByName(objName, false);
  }

  /**
   * Search order: this application's packages; then, with imports, the direct imports only while
   * the cache is unbuilt; then the cache; finally the static domains. The local search uses this
   * application's substitutes. The imported search uses the merged substitutes that include the
   * imports.
   */
  protected JboNamedObject findObjectByName(String objName, boolean bUseSubstitutions)
  {
    appLoadCheck();

    JboNamedObject obj = null;
    // Convert the name if aliased
    String oName = bUseSubstitutions ? adjustObjectNameForSubstitutions(objName,true) : objName;

    if (JboUtil.isJDeveloperVersion2())
    {
      obj = super.findObjectByName(oName);
    }
    if (obj == null)
    {
      obj = findObjectByNameLocal(oName);

      if (obj == null && mImportedAppsMap != null && mImportedAppsMap.size() > 0 )
      {
        if (bUseSubstitutions)
          oName = adjustObjectNameForSubstitutions(objName, false);
        // No use looking in the core apps if we have importedcache in place
        if (mImportedCacheMap == null)
        {
          for (Iterator iter = mImportedAppsMap.values().iterator(); iter.hasNext();)
          {
            JboApplication testApp = (JboApplication)iter.next();
            obj = testApp.findObjectByNameLocal(oName);
            if (obj != null)
              break;
          }
        }

        if (obj == null)
        {
          Map impMap = getImportedAppsCacheMap();
          if (impMap != null && impMap.size() > 0)
          {
            for (Iterator iter = impMap.values().iterator(); iter.hasNext();)
            {
              JboApplication testApp = (JboApplication)iter.next();
              obj = testApp.findObjectByNameLocal(oName);
              if (obj != null)
                break;
            }
          }
        }
      }

      if (obj == null)
        obj = findDomainByName(oName);
    }
    return obj;
  }

  /**
   * Cuts one trailing segment at a time and tries each prefix as a package. For "a.b.C" it asks
   * package "a.b" for "a.b.C", also tries "a.b.C" as a sub-package, then moves on to prefix "a". A
   * prefix unknown locally may be supplied by the system object as a dynamic package. The
   * application's own full name gives this, unless it equals the package name.
   */
  public JboNamedObject findObjectByNameLocal(String objName)
  {
    appLoadCheck();

    JboNamedObject obj = null;
    // Strip name segments from the right and check if the remaining prefix is a package
    String packageName = null;
    String testName = objName;
    int index = testName.lastIndexOf('.');
    while (index > 0)
    {
      packageName = index > 0 ? testName.substring(0, index) : null;
      if (packageName != null)
      {
        JboPackage pkg = findPackageByName(packageName, false, false);
  
        if (pkg == null && sysObject != null)
        {
          if (objName.equals(getFullName()))
            return this;
          pkg = ( (SysApplication)sysObject).checkForDynamicPackage(packageName);
        }
  
        if (pkg != null)
          obj = pkg.findObjectByName(objName);
        if (obj == null)
          obj = findPackageByName(objName, false, false); // Subpackage of the application
        if (obj != null)
          break;
      }
      testName = packageName;
      index = testName.lastIndexOf('.');
    }
    if (obj == null && objName.equals(getFullName()) && !objName.equals(getPackageName()))
      // Is the app itself (and not the default package)
      obj = this;

    return obj;
  }

  /**
   * Check of the objName is part of the package provided.
   *
   * @param parent Package to check.
   * @param objName Name of the object to check.
   * @return The object or null if objName is not a child of parent.
   */
  protected JboNamedObject findContainerChildObject(JboPackage parent, String objName)
  {
    String pkgName = parent.getPackageName();
    // Requires a dot right after the package name, so package "a.b" accepts "a.b.C" but not
    // "a.bc.D" or "a.b" itself.
    if (objName.indexOf(pkgName) == 0 &&
        objName.length() > pkgName.length() &&
        objName.charAt(pkgName.length()) == '.')
      return parent.findObjectByName(objName);
    return null;
  }

  /**
   * Check static domains for matching name.
   *
   * @param objName Name of the object to search for.
   * @return Object if it exists as a static domain.
   */
  protected JboDomain findDomainByName(String objName)
  {
    JboDomain obj = null;
    HashMap staticDoms = getStaticDomains(objName);
    if (staticDoms != null)
      obj = (JboDomain)staticDoms.get(objName);
    return obj;
  }

  /**
   * Get the static domains list.
   */
  protected HashMap getStaticDomains(String objName)
  {
    // The map is created only on a lookup of the DBSequence domain; until then this returns null
    // and findDomainByName finds nothing. The synthetic domain is added for type map "Oracle". It
    // is also added for any type map other than "OLite" and "Java" whose type map turns
    // oracle.jbo.domain.Number into "Number". Errors while checking leave it out, so the map can
    // be empty.
    if (staticDomains == null && objName.equals("oracle.jbo.domain.DBSequence"))
    {
      staticDomains = new HashMap(4);

      boolean oracletm = true;
      if(!"Oracle".equals(m_sqlTypeMapName))
      {
        oracletm = false;
        try
        {
          // we want Oracle SQL Type Map if we are using oracle.jbo.domain.Number for attributes
          // otherwise if we are using OLite or Java attributes we don't need it
          if(!"OLite".equals(m_sqlTypeMapName) &&!"Java".equals(m_sqlTypeMapName))
          {
            if("Number".equals(getDTTypeMap().javaTypeToAttrType("oracle.jbo.domain.Number")))
              oracletm = true;
          }

        }
        catch(Exception ex){}
      }
      if (oracletm)
      {
        // The override returns the fixed class name as the full name, so the domain is stored
        // under "oracle.jbo.domain.DBSequence", the exact name findDomainByName looks up.
        JboDomain dom =  new JboDomain("NUMBER", "DBSequence")
        {
          public String getFullClassName()
          {
            return "oracle.jbo.domain.DBSequence";
          }

          public String getFullName()
          {
            return getFullClassName();
          }

          public String getName()
          {
            return getType();
          }
        };
        dom.setRetrievedOnInsert(true);
        dom.setPersistent(true);
        dom.setPrimaryKey(true);
        dom.setDefaultValue("0");
        dom.setUpdateableFlag((byte) 1);
        staticDomains.put(dom.getFullName(), dom);
      }
    }

    return staticDomains;
  }

  // ////////////////////////////////////////////////////////////////////////
  //
  // Container change handling
  //
  // ////////////////////////////////////////////////////////////////////////

  protected void initContainerChangeListeners()
  {
    // Add the application as a change listener - root of the container hierarchy.
    addContainerChangeListener(this);
    // Add any default listeners passed in.
    if (defaultContainerChangeListeners != null)
    {
      // Defaults registered later through addDefaultContainerChangeListener do not reach
      // applications already constructed.
      for (int i=0; i < defaultContainerChangeListeners.size(); i++)
        addContainerChangeListener( (JboContainerChangeListener)defaultContainerChangeListeners.get(i));
    }
  }

  /**
   * Synchronized on the class. A null listener is ignored.
   */
  public static synchronized void addDefaultContainerChangeListener(JboContainerChangeListener newListener)
  {
    if (newListener != null)
    {
      if (defaultContainerChangeListeners == null)
        defaultContainerChangeListeners = new ArrayList();
      defaultContainerChangeListeners.add(newListener);
    }
  }

  public static synchronized void removeDefaultContainerChangeListener(JboContainerChangeListener listener)
  {
    if (listener != null && defaultContainerChangeListeners != null && defaultContainerChangeListeners.contains(listener))
      defaultContainerChangeListeners.remove(listener);
  }

  /**
   * The multicaster is created on the first registration.
   */
  public synchronized void addContainerChangeListener(JboContainerChangeListener newListener)
  {
    if (containerActionAdapter == null)
      containerActionAdapter = new JboContainerChangeMulticaster();
    containerActionAdapter.add(newListener);
  }

  public synchronized void removeContainerChangeListener(JboContainerChangeListener listener)
  {
    if (containerActionAdapter != null)
      containerActionAdapter.remove(listener);
  }

  /**
   * An imported application reports its top application's project. A top-level application reports
   * the system object's project, or null when it is archive based, which includes classpath
   * libraries.
   */
  public Object getIdeProject()
  {
    // In the case were the we imported another application the IDE project owner is the top application
    // so check the mParentApp
    if (mParentApp != null && mParentApp != this)
      return mParentApp.getApplication().getIdeProject();
    if (sysObject != null && !isArchiveFile())
      return ( (SysApplication)sysObject).getIdeProject();
    return null;
  }

  public URL getOutputDirectoryURL()
  {
    if (sysObject != null)
      return ( (SysApplication)sysObject).getOutputDirectoryURL();
    return null;
  }

  protected String getModelElementName()
  {
    return MNAME_application;
  }

  /**
   * Delegates up the parent chain, so imported applications use the top application's connection.
   */
  public JboConnection getConnection()
  {
    if (mParentApp != null)
      return mParentApp.getConnection();
    return connection;
  }

  /**
   * A package from a jar is refused and the old one kept. A null or self argument picks the first
   * local package not in a jar, or the application itself when there is none; for example,
   * children [jarPkg, model] with null give model. The reference changes only on a real change,
   * and during loading it is not marked dirty.
   */
  public void setDefaultBusinessPackage(JboPackage pkg)
  {
    JboPackage oldPkg = getDefaultBusinessPackage();
    if (oldPkg != pkg )
    {
        if (pkg != null && SysIde.getInstance().isJarURL(pkg.getXMLFileURL()))
            pkg = oldPkg;
        if(pkg == null || pkg == this)
        {
            // Find the next package in the children list
            pkg = this;
            if ( mObjects != null)
            {
                // Set to first that is not jar file
                for (int i=0; i < mObjects.size(); i++)
                {
                    JboPackage pkgTest = (JboPackage)mObjects.get(i);
                    if (!SysIde.getInstance().isJarURL(pkgTest.getXMLFileURL()))
                    {
                        pkg = pkgTest;
                        break;
                    }
                }
            }
        }
        if (oldPkg != pkg)
        {
            defaultPackage.setReferencedObject(pkg);
            if (isLoading())
                defaultPackage.setDirty(false);
            ((SysApplication)sysObject).setDefaultPackage(pkg);
        }
    }
  }

  public JboPackage getDefaultBusinessPackage()
  {
    return (JboPackage)defaultPackage.getReferencedObject(this);
  }

  /**
   * Follows mParentApp up to the outermost importer; a top-level application returns itself.
   */
  public JboApplication getApplication()
  {
    if (mParentApp != null && mParentApp != this)
      return mParentApp.getApplication();
    return this;
  }

  public HashMap getSubstitutesList()
  {
    return substitutes;
  }

  /**
   * Without imports this returns the local map itself. Otherwise it builds a merged map once:
   * local substitutes first, then each cached import's, so an imported entry with the same key
   * overrides the local one. resetImportAppsCache drops the merged map.
   */
  public HashMap getAllSubstitutesList()
  {
    if (mImportedAppsMap == null || mImportedAppsMap.size() == 0)
      return substitutes;
    

    if( mAllSubstitutesCache == null )
    {          
        mAllSubstitutesCache = new HashMap();

        // add own substitutes first
        if( substitutes != null )
            mAllSubstitutesCache.putAll( substitutes );                

        Map impApps = getImportedAppsCacheMap();

        if( impApps.size() > 0 )
        {
            Iterator iter = impApps.values().iterator();

            while( iter.hasNext() )
            {
                JboApplication impApp = (JboApplication) iter.next();
                Map subs = impApp.getSubstitutesList();
                
                if( subs != null && subs.size() > 0 )
                {
                    if( mAllSubstitutesCache == null )
                        mAllSubstitutesCache = new HashMap();
                        
                    mAllSubstitutesCache.putAll( subs ); 
                }
            }
        }
    }
    
        
    return mAllSubstitutesCache;
  }

  public Hashtable getSubstitutes()
  {
    return JboUtil.convertHashMapToHashTable(substitutes);
  }

  /**
   * Fires notifications before and after the swap. The old map is cleared before being replaced,
   * so a reference obtained earlier from getSubstitutesList becomes empty.
   */
  public void setSubstitutes(Hashtable subs)
  {
    notifyBeforeSet("setSubstitutes");
    HashMap newSubs = JboUtil.convertHashTableToHashMap(subs);
    substitutes.clear();
    substitutes = null;
    substitutes = newSubs;

    notifyAfterSetForObject("setSubstitutes", substitutes);
  }

  /**
   * Stores a shallow clone of subs, so later changes to the caller's map do not reach the
   * application.
   */
  public void setSubstitutes(HashMap subs)
  {
    notifyBeforeSet("setSubstitutes");
    HashMap newSubs = (HashMap)subs.clone();
    substitutes.clear();
    substitutes = null;
    substitutes = newSubs;
    notifyAfterSetForObject("setSubstitutes", substitutes);
  }

  /**
   * With imports, returns a new list: local preloads first, then each cached import's, checking
   * every import for a changed jar along the way. Without imports, the live local list is
   * returned.
   */
  public ArrayList getPreloadsList()
  {
    if (mImportedAppsMap == null || mImportedAppsMap.size() <= 0)
      return getPreloadsListLocal();
        
        
        
       ArrayList objs = (ArrayList)mPreloads.clone();
        Map imps = getImportedAppsCacheMap();
        
        Iterator iter = imps.values().iterator();
        while( iter.hasNext() )
        {
            JboApplication app = (JboApplication) iter.next();     
            
            checkImportAppReload( app );
            
            ArrayList subObjs = app.getPreloadsListLocal();

            if( subObjs != null )
                objs.addAll( subObjs );
        }              
        
        return objs;
    }

  public ArrayList getPreloadsListLocal()
  {
    return mPreloads;
  }

    /**
     * Acts only on a change. Turning copying on saves each package, which regenerates a missing
     * XML file. Turning it off removes each package's XML file from the project, deletes its
     * output copy and resets its XML node, with the package's deleting flag restored afterwards.
     * Failures are ignored package by package.
     */
    public void setCopyPackageXMLFiles(boolean bCopy)
    {
        if (bCopyPkgXMLFiles != bCopy)
        {   
            bCopyPkgXMLFiles = bCopy;
            notifyAfterSetForObject("copyPkgXML", null);
            for (int i=0; i < mObjects.size(); i++)
            {
                JboPackage pkg = (JboPackage)mObjects.get(i);            
                try
                {
                  if (bCopy)
                  {
                      pkg.saveObject(false, false); // Will regenerate the xml file if it does not exist
                  }
                  else
                  {
                      // Delete the existing xml file
                      boolean bOldDel = pkg.isDeleting();
                      try
                      {
                        pkg.setDeleting(true);
                        JboFileUtil.removeFileFromProject( null, pkg, pkg.getXMLFileURL(), true, false);
                        SysIde.getInstance().deleteFile( pkg.getOutputXMLFileURL() );
                        pkg.getSysObject().resetXMLNode();
                      } 
                      finally
                      {
                        pkg.setDeleting(bOldDel);
                      }  
                    }              
                }
                catch(Throwable ex){};
            }
        }
    }        
    
    /**
     * Also true whenever the IDE has MDS enabled. isCopyPackageXMLFiles returns the same value, so
     * writeContents saves the combined value rather than the raw flag.
     */
    public boolean isSavePackageXMLFiles()
    {
        return bCopyPkgXMLFiles || SysIde.getInstance().isMDSEnabled();
    }
    
    public boolean isCopyPackageXMLFiles()
    {
        return isSavePackageXMLFiles();
    }
    
    public boolean isCompileValidate()
    {
        return bCompileValidate;
    }
    
    public void setCompileValidate(boolean bValidate)
    {
        if (bCompileValidate != bValidate)
        {   
            bCompileValidate = bValidate;
            notifyAfterSetProperty("", true, true, true, true);
        }
    }    

    /**
     * The first package added becomes the default business package.
     */
    public void addChild(JboBaseObject object)
    {
        super.addChild(object);
        if(object instanceof JboPackage && mObjects.size()==1)
            setDefaultBusinessPackage((JboPackage)mObjects.get(0));        
    }
    
    /**
     * Outside isJDeveloperVersion2 projects, packages are always allowed. Other children are
     * refused when custom nodes are enabled in non-DAC projects, and otherwise the superclass
     * decides. Version-2 projects, and non-package children of DAC projects, go straight to the
     * superclass after the version-2 warning is printed.
     */
    protected boolean isAddChildAllowed(JboBaseObject object)
    {
        if (!JboUtil.isJDeveloperVersion2() && (!isDacProject() || object instanceof JboPackage))
        {
        if (object instanceof JboPackage)
            return true;
        
                // BC4J Projects only support packages on an application with direct child values
                if (isCustomNodeEnabled())
                    return false;
        return super.isAddChildAllowed(object);
        }
        Diagnostic.println("Warning - JDeveloper 2.0 project detected.");
        return super.isAddChildAllowed(object);
    }
    
    /**
     * Skipped during loading. In ordinary projects a child named like the application passes.
     * Otherwise its full name must be unique among getObjectsList, which also holds imported
     * packages.
     */
    protected boolean addChildNameCheck(JboBaseObject object)
    {
        if (isLoading())
        return true;
        if (JboUtil.isJDeveloperVersion2() || isDacProject())
            return super.addChildNameCheck(object);
        else
        {
        if( object.getName().equals(name) ) 
            return true;
        return JboUtil.isUniqueName( null, getObjectsList(), object.getFullName(), null, true);
        }
    }

    /**
     * Replaces the list with a shallow clone of refs, after clearing the previous list. Each plain
     * reference is wrapped in a JboPreloadReference, owned by this application, tagged "Preloaded"
     * and has its name cleared.
     */
    public void setPreloadsList(ArrayList refs)
    {
        notifyBeforeSet("");
        mPreloads.clear(); // clear out original...
        mPreloads = null;
        mPreloads = (ArrayList) refs.clone(); // copy the list to ourselves

        // need to set the object owner and XMLElementTag of each element added.
        for (int i = 0; i < mPreloads.size(); i++)
        {
            JboObjectReference ref = (JboObjectReference) mPreloads.get(i);
            if (!(ref instanceof JboPreloadReference))
            {
                // wrap it as a JboPreloadReference.
                ref = new JboPreloadReference(ref);
                mPreloads.set(i, ref);
            }
            ref.setObjectOwner(this);
            ref.setXMLElementTag("Preloaded");
            ref.name = null;
        } // for

        notifyAfterSetProperty("");
    } // setPreloadsList

    /**
     * Removes at most one preload whose referenced full name matches obj, scanning from the end,
     * and saves.
     */
    protected void checkPreloadRemoval(JboBaseObject obj)
    {
        if (obj != null && mPreloads != null)
        {
            for (int i = mPreloads.size()-1 ; i >= 0 ; i--)
            {
              JboObjectReference ref = (JboObjectReference)mPreloads.get(i);
              if (ref.getReferencedObjectFullName().equals(obj.getFullName()))
              {
                mPreloads.remove(i);
                doSaveObject();
                break;
              }
            } // for
        }
    } // checkPreloadRemoval

    /**
     * Rebuilds the old full name from the object's package and oldName; package "model" and "Emp"
     * give "model.Emp". The first match from the end is repointed at the renamed object and the
     * application saved.
     */
    protected void checkPreloadRename(JboBaseObject obj, String oldName)
    {
        if (obj != null && oldName != null && mPreloads != null)
        {
            String oldFullName = obj.getPackageName()+'.'+oldName;
            for (int i = mPreloads.size()-1 ; i >= 0 ; i--)
            {
              JboObjectReference ref = (JboObjectReference)mPreloads.get(i);
              if (ref.getReferencedObjectFullName().equals(oldFullName))
              {
                ref.setReferencedObject(obj);
                ref.name = null;
                doSaveObject();
                break;
              }
            } // for
        }
    } // checkPreloadRename

    /**
     * File-change calls go to the Java utility with getIdeProject(), which for an imported
     * application is the top application's project.
     */
    public void beginFileChanges(Object file)
    {
        getJavaUtil().beginFileChanges(getIdeProject(),file);
    }

    public void commitFileChanges(Object file)
    {
        getJavaUtil().commitFileChanges(getIdeProject(),file);
    }

    public void abortFileChanges(Object file)
    {
        abortFileChanges(file, null);
    }

    public void abortFileChanges(Object file, Throwable ex)
    {
        getJavaUtil().abortFileChanges(getIdeProject(),file,ex);
    }

    /**
     * Counts local children plus the local children of every application in the transitive cache.
     * getChild uses the same order, so indexes past the local children reach imported packages.
     * Each import is checked for a changed jar first.
     */
    public int getChildrenSize()
    {
        int size = getChildrenSizeInternal();
        if (mImportedAppsMap != null && mImportedAppsMap.size() > 0)
        {
            Map imps = getImportedAppsCacheMap();
            for (Iterator iter = imps.values().iterator(); iter.hasNext(); )
            {
                JboApplication app = (JboApplication) iter.next();
                checkImportAppReload(app);
                if (app != null)
                {
                    size += app.getChildrenSizeInternal();
                }
            }
        }
        return size;
    }

    protected int getChildrenSizeInternal()
    {
        return super.getChildrenSize();
    }

    /**
     * Indexes beyond the local children continue into the cached imports. With 3 local children
     * and imports of sizes 2 and 4, index 6 becomes 3, then 1, and returns the second import's
     * child 1. Beyond all children the result is null.
     */
    public JboBaseObject getChild(int index)
    {
        JboBaseObject obj = getChildInternal(index);
        if (obj == null && mImportedAppsMap != null && mImportedAppsMap.size() > 0)
        {
            index = index - mObjects.size();
            Map imps = getImportedAppsCacheMap();
            for (Iterator iter = imps.values().iterator(); iter.hasNext(); )
            {
                JboApplication app = (JboApplication) iter.next();
                int size = app.getChildrenSizeInternal();
                if (index < size)
                {
                    return app.getChildInternal(index);
                }
                index -= size;
            }
        }
        return obj;
    }

    protected JboBaseObject getChildInternal(int index)
    {
        if (mObjects != null && index < mObjects.size())
        {
            return super.getChild(index);
        }
        else
        {
            return null;
        }
    }

    /**
     * Applies only to jar-based applications with a positive timestamp that are neither loading
     * nor reloading. If the jar's last-modified time differs from the recorded one, the
     * application is closed and reloaded, and the new time is recorded afterwards.
     */
    public static void checkImportAppReload(JboApplication app)
    {
        if (app != null)
        {
            if (!app.isLoading() && !app.bInReload && app.mJarTimeStamp > 0)
            {
                long newJarTimeStamp = URLFileSystem.lastModified(app.sourcePathURL);
                if (newJarTimeStamp != app.mJarTimeStamp)
                {
                    app.closeAndReload();
                    app.mJarTimeStamp = URLFileSystem.lastModified(app.sourcePathURL);
                }
            }
        }
    }

    /**
     * Loads this application before returning its local objects.
     */
    public ArrayList getLocalObjectsList()
    {
        checkForLoad();
        return super.getLocalObjectsList();
    }

    /**
     * With imports, returns a new list: local packages first, then each cached import's packages,
     * reloading stale jars beforehand. Without imports, the superclass list is returned.
     */
    public ArrayList getObjectsList()
    {
        if (mImportedAppsMap != null && mImportedAppsMap.size() > 0)
        {
            ArrayList objs = (ArrayList)mObjects.clone();
            Map imps = getImportedAppsCacheMap();
            for (Iterator iter = imps.values().iterator(); iter.hasNext(); )
            {
                JboApplication app = (JboApplication) iter.next();
                checkImportAppReload(app);
                ArrayList subObjs = app.getObjectsListInternal();
                if (subObjs != null)
                {
                    objs.addAll(subObjs);
                }
            }
            return objs;
        }
        return getObjectsListInternal();
    }

    public ArrayList getObjectsListInternal()
    {
        return super.getObjectsList();
    }

    /**
     * Loads every package that may hold the tagged type, imported ones included, before asking the
     * superclass.
     */
    public HashMap getAllTypedObjectsMap(String tagName)
    {
        loadAllObjects(tagName);
        return super.getAllTypedObjectsMap(tagName);
    }

    /**
     * Loads the local packages that may hold the type, then merges the maps of loaded local
     * packages; later keys replace earlier ones. A tag with no matching class gives an empty map.
     */
    public HashMap getAllTypedLocalObjectsMap(String tagName)
    {
        loadAllLocalObjects(tagName);
        HashMap ht = new HashMap(2);
        Class myClass = JboUtil.getObjectClassFromTagName(tagName);
        if (myClass != null && mObjects != null)
        {
            for (int i = 0; i < mObjects.size(); i++)
            {
                JboPackage pkg = (JboPackage) mObjects.get(i);
                if (pkg.isLoaded())
                {
                    HashMap childHt = pkg.getAllTypedObjectsMap(tagName);
                    if (childHt != null)
                    {
                        ht.putAll(childHt);
                    }
                }
            }
        }
        return ht;
    }

    /**
     * Walks getChildrenSize and getChild, so imported children are included, and keeps those that
     * are JboAppModule instances.
     */
    public JboAppModule[] getAppModules()
    {
        ArrayList appModules = new ArrayList();
        for (int i = 0, childSize = getChildrenSize(); i < childSize; ++i)
        {
            JboBaseObject obj = getChild(i);
            if (obj instanceof JboAppModule)
            {
                appModules.add(obj);
            }
        }
        return (JboAppModule[]) appModules.toArray(new JboAppModule[appModules.size()]);
    }

    public String[] getAllTargetedEvents()
    {
        ArrayList al = getEventNamesList();
        return (String[]) al.toArray(new String[al.size()]);
    }

    /**
     * Returns the event names keyed in mNamedMessages in the map's order, or null when there are
     * none.
     */
    public String[] getMessageArray()
    {
        if (!mNamedMessages.isEmpty())
        {
            String[] strarr = new String[mNamedMessages.size()];
            Iterator en = mNamedMessages.keySet().iterator();
            int i = 0;
            while (en.hasNext())
            {
                strarr[i] = (String) en.next();
                i++;
            }
            return strarr;
        }
        return null;
    }

    public HashMap getMessages()
    {
        return mNamedMessages;
    }

    public void setMessages(HashMap ht)
    {
        mNamedMessages = ht;
    }

    /**
     * Creates the event object on first use. Each attribute name is stored as both key and value.
     */
    public void setMessageAttr(String eventName, String[] attr)
    {
        JboEventObject evObj = (JboEventObject) mNamedMessages.get(eventName);
        if (evObj == null)
        {
            evObj = new JboEventObject(eventName);
        }
        if (attr != null && attr.length > 0)
        {
            for (int i = 0; i < attr.length; i++)
            {
                // XXX: Get actual data types (not String, but class).......
                evObj.put(attr[i], attr[i]);
            }
        }
        mNamedMessages.put(eventName, evObj);
        System.out.println("TODO(Msg)-" + " Set actual data types!");
    }

    /**
     * Returns null for an unknown event.
     */
    public String[] getMessageAttr(String eventName)
    {
        String[] retStr = null;
        JboEventObject evObj = (JboEventObject) mNamedMessages.get(eventName);
        if (evObj != null)
        {
            return evObj.getNamesArray();
        }
        return null;
    }

    public static String getTypeName()
    {
        return Res.getString(Res.APPLICATION_NAME);
    }

    public String getObjectTypeName()
    {
        return getTypeName();
    }

    public String getImageLoc(boolean bOpen)
    {
        return "JboApplication.png";
    }

    /**
     * Creates an empty registry on first use. The array follows the map's value order.
     */
    JboValidatorType[] getRegisteredRulesArray()
    {
        if (mRegisteredRules == null)
        {
            mRegisteredRules = new HashMap(5);
        }
        JboValidatorType[] objArr = new JboValidatorType[mRegisteredRules.size()];
        Iterator en = mRegisteredRules.values().iterator();
        int i = 0;
        while (en.hasNext())
        {
            objArr[i++] = (JboValidatorType) en.next();
        }
        return objArr;
    }

    /**
     * The registry must already exist. The rule's file is removed along with the entry.
     */
    public void removeRegisteredRule(String key)
    {
        if (mRegisteredRules.containsKey(key))
        {
            JboValidatorType rule = (JboValidatorType) mRegisteredRules.remove(key);
            rule.removeFile();
        }
    }

    /**
     * Appends 1, 2, ... until the key is free: with "Range" and "Range1" taken it returns
     * "Range2". A null newRules checks the registry instead.
     */
    public String getUniqueRuleName(String key, HashMap newRules)
    {
        int i = 1;
        String findKey = key;
        if (newRules == null)
        {
            newRules = mRegisteredRules;
        }
        while (newRules.get(findKey) != null)
        {
            findKey = key + (i++);
        }
        return findKey;
    }

    /**
     * Replaces any rule with the same name. The registry must already exist.
     */
    public void registerNewRule(JboValidatorType vt)
    {
        mRegisteredRules.put(vt.getName(), vt);
    }

    /**
     * Returns a shallow clone, so changes to the returned map do not alter the registry.
     */
    public HashMap getRegisteredRules()
    {
        if (mRegisteredRules == null)
        {
            mRegisteredRules = new HashMap(4);
        }
        return (HashMap) mRegisteredRules.clone();
    }

    /**
     * Stores a shallow clone of ht; null resets the registry to empty.
     */
    public void setRegisteredRules(HashMap ht)
    {
        if (ht != null)
        {
            mRegisteredRules = (HashMap) ht.clone();
        }
        else
        {
            mRegisteredRules = new HashMap(4);
        }
    }

    public JboValidatorType getRegisteredRule(String key)
    {
        return (JboValidatorType)mRegisteredRules.get(key);
    }

    /**
     * Removal of the application is not vetoed.
     * @see JboPackage#removeObjectQuery()
     */
    public void removeObjectQuery() throws VetoException
    {
    }

    /**
     * Removes the application only (not the project).
     */
    public void removeObject(boolean bFromDisk) throws Exception
    {
        // An unloaded application that has an XML file is loaded, and its local objects too, so
        // its children are removed with it. System node updates are suspended meanwhile and
        // switched back on in finally.
        SysJboObject sysObj = sysObject;
        URL xmlURL = findLoadXMLFileURL();
        try
        {
            sysObj.setJboNodeUpdateEnable(false, false);
            if (!isLoaded() && xmlURL != null)
            {
                loadFromXMLFile(); // must do this to get children of App removed
                setDeleting(true);
                loadAllLocalObjects(); // make sure children load
            }
        }
        finally
        {
            sysObj.setJboNodeUpdateEnable(true, true);
        }
        super.removeObject(bFromDisk);
    }

    /**
     * After the superclass removal, the package's system node is removed as well.
     */
    protected void doPackageRemoval(JboBaseObject containee, boolean bFromDisk) throws Exception
    {
        super.doPackageRemoval(containee, bFromDisk);
        containee.getSysObject().removeObjectNode();
    }

    /**
     * Detaches the JPR properties and the IDE project before the final save. The XML is saved
     * unless the project uses dynamic paths and the file is not being removed from disk.
     */
    protected void removeObjectFinalCleanup(boolean bFromDisk) throws Exception
    {
        ((SysApplication) sysObject).removeJprProperties();
        ((SysApplication) sysObject).setIdeProject(null);

        URL xmlURL = findLoadXMLFileURL();
        if (xmlURL != null)
        {
            if (bFromDisk || !SysIde.getInstance().isDynamicPathProject(getApplication().getIdeProject()))
            {
                saveObject(false, false);
                SysIde.getInstance().saveJavaNode(xmlURL);
            }
        }
        super.removeObjectFinalCleanup(bFromDisk);
    }

    /**
     * Passes a changed flavor to the connection's SQL builder only when a previous flavor existed
     * and differs. The first assignment, as in readContents, just stores it.
     */
    public void setSqlFlavor(String flavor)
    {
        if (connection != null && m_sqlFlavorName!=null && !m_sqlFlavorName.equals(flavor))
            connection.setSQLBuilder(flavor);
        m_sqlFlavorName = flavor;
    }

    /**
     * An unset flavor falls back to the property default and prints a warning on every call.
     */
    public String getSqlFlavor()
    {
        if (m_sqlFlavorName != null)
            return m_sqlFlavorName;
        else
        {
            String defsqlflavor = PropertyMetadata.PN_SQLBUILDERIMPL.getProperty();
            Diagnostic.println("WARNING: using default sqlbuilder: "+defsqlflavor);
            return defsqlflavor;
        }
    }

    public void setCustomMessageBundles(ArrayList al)
    {
        mCustomMessageBundles = al;
    }

    public ArrayList getCustomMessageBundles()
    {
        return mCustomMessageBundles;
    }

    /**
     * Add the child structure pane nodes.
     */
    protected void addStructurePaneNodes(SysStructureNode topNode)
    {
        // Connection and validator nodes appear only once the application is loaded. The
        // connection label formats the named connection, or an empty string when there is none.
        if (isLoaded())
        {
            String connectName = getConnection().getNamedConnection();

            if (connectName == null)
            {
                connectName = "";
            }

            Object[] args =
            {
                connectName
            };

            connectName = Res.format(Res.CONNECTNODE, args);
            SysStructureNode connectNode =
                addChildStructureNode(
                    topNode,
                    connectName,
                    null,
                    connection.getImageLoc(false),
                    31,
                    connection.getObjectTypeName());

            // Add the connectString and userName...
            String connectString = getConnection().getConnectString();
            if (connectString != null)
                addChildStructureNode(connectNode, connectString, 9);

            String userName = getConnection().getUserName();
            addChildStructureNode(connectNode, userName, 9);

            JboValidatorType[] vals = getRegisteredRulesArray();
            if (vals.length > 0)
            {
                SysStructureNode valNode =
                    addChildStructureNode(
                        topNode,
                        Res.getString(Res.VALIDATORTYPENODE),
                        31);
                for (int i = 0; i < vals.length; i++)
                {
                    addChildStructureNode(
                        valNode,
                        vals[i].getName(),
                        3);
                }
            }
        }

        super.addStructurePaneNodes(topNode);
    }

    /**
     * Add the structure pane node for the package.
     * @param topNode top node
     */
    protected void addStructurePanePackageNode(SysStructureNode topNode)
    {
        // only add the package node when the application has a package
        if (getPackageName().length() > 0)
        {
            super.addStructurePanePackageNode(topNode);
        }
    }

    public boolean isLazyLoading()
    {
        return bRTLazyLoading;
    }

    /**
     * Used for BC run time lazy loading.
     */
    public void setLazyLoading(boolean bVal)
    {
        // The three setters mark the application dirty only on a real change, which leaves the
        // value to be saved by writeContents.
        if (bRTLazyLoading != bVal)
        {
            bRTLazyLoading = bVal;
            setDirty(true);
        }
    }

    public boolean isUseAnsiJoinSyntax()
    {
        return bUseAnsiJoinSyntax;
    }

    public void setUseAnsiJoinSyntax(boolean bVal)
    {
        if (bUseAnsiJoinSyntax != bVal)
        {
            bUseAnsiJoinSyntax = bVal;
            setDirty(true);
        }
    }

    public boolean isUseInnerJoin()
    {
        return bUseInnerJoin;
    }

    public void setUseInnerJoin(boolean bVal)
    {
        if (bUseInnerJoin != bVal)
        {
            bUseInnerJoin = bVal;
            setDirty(true);
        }
    }

    public boolean isXMLSeparateObjectSave()
    {
        return bXMLObjectSave;
    }

    /**
     * Applications have no config file of their own: loading and getting return null, and saving
     * is ignored.
     */
    protected JboConfigFile loadConfigFile()
    {
        return null;
    }

    public JboConfigFile getConfigFile()
    {
        return null;
    }

    public void saveConfigFile()
    {
        // ignore this operation
    }

    /**
     * Determines if the listeners can be removed.
     */
    protected boolean canRemoveListeners()
    {
        return !isLoading() && mObjects != null && (super.canRemoveListeners());
    }

    public void addObjectListeners()
    {
        super.addObjectListeners();
    }

    public void removeObjectListeners()
    {
        super.removeObjectListeners();
    }

    /**
     * On a name change it uses the static old full name. A substitute keyed by the old name is
     * moved to the new name, values equal to the old name are repointed, and an entity or view
     * logic-unit entry is re-keyed with the object's current unit name. It saves once if anything
     * changed, then always passes the event on.
     */
    public void objectChangedAction(JboChangeEvent e)
    {
        if ((e.getEventId() & JboChangeEvent.EVENT_NAME_CHANGED) != 0)
        {
            boolean bMod = false;
            String oldName = JboBaseObject.oldFullName;
            JboBaseObject obj = (JboBaseObject) e.getSource();
            if (substitutes.containsKey(oldName))
            {
                String value = (String) substitutes.get(oldName);
                substitutes.remove(oldName);
                substitutes.put(obj.getFullName(), value);
                bMod = true;
            }
            Iterator keys = substitutes.keySet().iterator();
            for (Iterator values = substitutes.values().iterator(); values.hasNext(); )
            {
                String value = (String) values.next();
                String key = (String) keys.next();
                if (value.equals(oldName))
                {
                    // replace the value of the existing key in place while iterating
                    substitutes.put(key, obj.getFullName());
                    bMod = true;
                }
            }
            if (obj instanceof JboEntity && mBusLogicUnits.containsKey(oldName))
            {
                JboEntity unit = (JboEntity) obj;
                mBusLogicUnits.remove(oldName);
                mBusLogicUnits.put(unit.getFullName(), unit.getBusLogicUnitFullName());
                bMod = true;
            }
            else if (obj instanceof JboView && mViewLogicUnits.containsKey(oldName))
            {
                JboView unit = (JboView) obj;
                mViewLogicUnits.remove(oldName);
                mViewLogicUnits.put(unit.getFullName(), unit.getViewLogicUnitFullName());
                bMod = true;
            }
            if (bMod)
            {
                try
                {
                    saveObject(false, false);
                }
                catch (Exception ex)
                {
                    JboUtil.printStackTrace(ex);
                }
            }
        }
        super.objectChangedAction(e);
    }

    /**
     * Entities and views registered as logic units skip the superclass removal check, so they are
     * never vetoed here; anything else is checked as usual.
     */
    public void objectRemoveQuery(JboChangeEvent e) throws VetoException
    {
        JboNamedObject obj = (JboNamedObject) e.getSource();
        if ( (!(obj instanceof JboEntity) || !mBusLogicUnits.containsKey(obj.getFullName())) && (!(obj instanceof JboView) || !mViewLogicUnits.containsKey(obj.getFullName())))
        {
            super.objectRemoveQuery(e);
        }
    }

    /**
     * Drops the logic-unit entry of a removed entity or view and saves, then passes the event on.
     */
    public void objectRemoved(JboChangeEvent e)
    {
        if ((e.getEventId() & JboChangeEvent.EVENT_OBJECT_REMOVE) != 0)
        {
            boolean bMod = false;
            JboBaseObject obj = (JboBaseObject) e.getSource();
            if (obj instanceof JboEntity && mBusLogicUnits.containsKey(obj.getFullName()))
            {
                mBusLogicUnits.remove(obj.getFullName());
                bMod = true;
            }
            else if (obj instanceof JboView && mViewLogicUnits.containsKey(obj.getFullName()))
            {
                mViewLogicUnits.remove(obj.getFullName());
                bMod = true;
            }

            if (bMod)
            {
                try
                {
                    saveObject(false, false);
                }
                catch (Exception ex)
                {
                    JboUtil.printStackTrace(ex);
                }
            }
        }
        super.objectRemoved(e);
    }

    /** Saves the packages to the output path when package XML files are to be saved. */
    public void savePackagesToOutputPath()
    {
        // Each package is written to its output XML URL, and that node is saved in the IDE.
        if (isSavePackageXMLFiles())
        {
            for (int i = 0; i < mObjects.size(); i++)
            {
                JboPackage pkg = (JboPackage) mObjects.get(i);
                URL outURL = pkg.getOutputXMLFileURL();
                pkg.saveToXMLFile(outURL);
                SysIde.getInstance().saveJavaNode(outURL);
            }
        }
    } // savePackagesToOutputPath

  /**
   * Validates in order: superclass, each package's config connection, then each unresolved module
   * usage, where a reference failure becomes a validation error. Next, every substitute key and
   * value must name an existing object. Import path problems, import loops and an invalid
   * connection are gathered into one import exception, each warning on a new line of its secondary
   * message, and thrown last.
   */
  public void validateObject()
      throws JboValidateObjectException
  {
    super.validateObject();
    for (int i = 0; i < mObjects.size(); i++)
    {
      JboPackage pkg = ((JboPackage) mObjects.get(i));
      pkg.validateConfigConnection();
    }
    try
    {
      if (mAppModuleUsages != null)
      {
        for (int i = 0; i < mAppModuleUsages.size(); i++)
        {
          JboAppModuleReference amr = (JboAppModuleReference)mAppModuleUsages.get(i);
          if (amr.getAppModule() == null)
          {
            amr.getReferencedObject(this);
          }
        }
      }
    }
    catch (JboReferenceException ex)
    {
      throw new JboValidateObjectException(this, ex.getMessage());
    }
    // check the substitute package here....
    if (substitutes != null && substitutes.size() > 0)
    {
      for (Iterator keys = substitutes.keySet().iterator(); keys.hasNext(); )
      {
        String key = (String) keys.next();
        if (key != null)
        {
          JboNamedObject keyObj = findObjectByName(key);
          if (keyObj == null)
          {
            Object[] args =
            {
              getFullName(), key
            };
            throw new JboValidateObjectException(this, Res.format(Res.INVALID_SUBSTITUTES_REF, args));
          }
          String value = (String) substitutes.get(key);
          if (value != null)
          {
            JboNamedObject valueObj = findObjectByName(value);
            if (valueObj == null)
            {
              Object[] args =
              {
                getFullName(), value
              };
              throw new JboValidateObjectException(this, Res.format(Res.INVALID_SUBSTITUTES_REF, args));
            }
          }
        }
      }
    }
    JboValidateImportAppsException ex = validateAppImports();
    if (!connection.hasValidConnection())
    {
      String warning = Res.getString(Res.VALID_CONNECTION_ERROR);
      if (ex == null)
        ex = new JboValidateImportAppsException(this, warning);
      else
        ex.secondaryMessage = ex.secondaryMessage+"\n"+warning;
    }
    if (ex != null)
      throw ex;
  }
  
  /**
   * Returns an empty string when the imports are valid.
   */
  public String validateImports()
  {
    JboValidateObjectException ex = validateAppImports();
    return ex != null ? ex.getMessage() : "";
  }

  /**
   * Adds RECURSIVE_IMPORTS when some cached application imports this one directly, as when A
   * imports B and B imports A. The warning joins any source path error as an extra line.
   */
  public JboValidateImportAppsException validateAppImports()
  {
    JboValidateImportAppsException ex = validateImportAppPaths();
    Map importCache = getImportedAppsCacheMap();
    JboApplication testApp = checkForRecursiveImports(importCache, this);
    if (testApp != null)
    {
      Object[] args = { testApp.getFullName() };
      String warning = Res.format(Res.RECURSIVE_IMPORTS, args);
      if (ex == null)
        ex = new JboValidateImportAppsException(this, warning);
      else
        ex.secondaryMessage = ex.secondaryMessage+"\n"+warning;
    }       
    return ex;
  }
  
  /** Iterate over the imports and check they have actual paths, and report an error if not. */
  protected JboValidateImportAppsException validateImportAppPaths()
  {
    JboValidateImportAppsException ex = null;
    if (mImportedAppsMap != null && mImportedAppsMap.size() > 0)
    {
      Map imps = getImportedAppsCacheMap();
      for (Iterator iter = imps.values().iterator(); iter.hasNext(); )
      {
        JboApplication app = (JboApplication) iter.next();
        // Every cached import without a source path is added to one shared exception, created on
        // the first such import.
        if (app.getSourcePathURL() == null)
        {
          if (ex == null)
          {
            Object[] args = { "" };
            ex = new JboValidateImportAppsException(this, Res.format(Res.IMPORT_SOURCEPATH_ERROR, args));
          }
          ex.addImportedApp(app);
        }
      } // for
    } // if have imports
    return ex;
  } // validateImportAppPaths

    /**
     * Loads all local packages first, so objects not yet loaded are validated too.
     */
    public void validateAllObjects() throws JboValidateObjectException {
        loadAllLocalObjects();
        super.validateAllObjects();
    }

    /**
     * Resets usage counters, then lets each local package scan its objects. In repair mode, each
     * direct import still unused is demoted when this application's counter is positive or some
     * import went unused. Demotion refactors the import out of the project libraries and removes
     * it; the application is then saved and the refactored property set to "true", which switches
     * off isSecondaryImportsVisible.
     */
    public void checkSecondaryImportsAllObjects(boolean bRepair) {
        try {
            bInImportRefactoring = true;
            loadAllLocalObjects();
            importUsageCount = 0;
            Iterator iter = mImportedAppsMap.values().iterator();
            while (iter.hasNext()) {
               JboApplication testApp = (JboApplication) iter.next();
               testApp.importUsageCount = 0; 
            }
            for (int i = 0; i < mObjects.size(); i++)
            {
                JboPackage pkg = (JboPackage) mObjects.get(i);
                pkg.checkSecondaryImportsAllObjects(bRepair);
            }

            if (bRepair) {
                ArrayList removed = new ArrayList();
                Iterator iter2 = mImportedAppsMap.values().iterator();
                while (iter2.hasNext()) {
                    JboApplication testApp = (JboApplication) iter2.next();
                    if (testApp.importUsageCount == 0) {
                        removed.add(testApp);
                    }
                }
                if (importUsageCount > 0 || removed.size() > 0) {
                    for (int i = 0; i < removed.size(); i++) {
                        JboApplication testApp = (JboApplication) removed.get(i);
                        SysIde.getInstance().addStatusLogMessage(Res.getString(Res.DEMOTE_SECONDARY_APP) + "\n" + testApp.getFullName());
                        ((SysApplication) sysObject).adfLibraryRefactor(testApp, false);
                        removeImportedApp(testApp);
                    }
                    doSaveObject2();
                    SysIde.getInstance().setProjectProperty(getIdeProject(), SECONDARY_IMPORTS_REFACTORED_KEY, "true");
                }
            }
        } finally {
            bInImportRefactoring = false;
        }
    }

    /**
     * True unless the jbo.NoAttrEnums project property is exactly "true"; a missing or empty
     * property gives true.
     */
    public boolean isAttrEnumGeneration() {
        boolean bVal = true;
        String prop = SysIde.getInstance().getProjectProperty(getIdeProject(), "jbo.NoAttrEnums");
        if (prop != null && prop.length() > 0) {
            bVal = !prop.equals("true");
        }
        return bVal;
     }

	 /**
	  * Stores "true" to disable and null to enable, and only on a change.
	  */
	 public void setAttrEnumGeneration(boolean bVal) {
        boolean oldVal = isAttrEnumGeneration();
        if (oldVal != bVal) {
            String sVal = bVal ? null : "true";
            SysIde.getInstance().setProjectProperty(getIdeProject(), "jbo.NoAttrEnums", sVal);
        }
     }

    public URL getPDefPathURL() {
        URL srcPathURL = getSourcePathURL();
        return JboUtil.getPDefPathURL(this, srcPathURL);
    }

    public void setPDefPathURL(URL dirURL) {
    }

    public ArrayList getSourcePathURLs() {
        return getProjectSourcePathURLs();
    }

    /**
     * The list stored here is returned by getSourcePathURLs until resetLoadingCache clears it.
     */
    public void setSourcePathURLs(ArrayList urls) {
        cachedSourcePathURLs = urls;
    }

    /**
     * For a jar URL it records the jar's last-modified time, which checkImportAppReload compares
     * later. Any other URL sets -1, which switches that check off.
     */
    public void setSourcePathURL(URL url) {
        super.setSourcePathURL(url);
        if (url != null && SysIde.getInstance().isJarURL(url)) {
            mJarTimeStamp = URLFileSystem.lastModified(url);
        }
        else 
        {
            mJarTimeStamp = -1;
        }
    }

    /**
     * Classpath-loaded libraries count as archives too.
     */
    public boolean isArchiveFile() {
        return isClassPathFile() || super.isArchiveFile();
    }

    public boolean isClassPathFile() {
        return mbClassPath;
    }

    public void setClassPathFile(boolean bVal) {
        mbClassPath = bVal;
    }    

    public void setImportJarName(String jName) {
        mImportJarName = jName;
    }

    public String getImportJarName() {
        return mImportJarName;
    }

    /**
     * For archive applications that are not classpath libraries, a missing jar file gives null. If
     * the superclass finds no URL, name.suffix directly under the source path is tried, and when
     * it exists the application switches to the empty package.
     */
    public URL findLoadXMLFileURL() {
        URL xmlFileURL = super.findLoadXMLFileURL();
        if (isArchiveFile() && !isClassPathFile()) {
            URL jarURL = JarUtil.getJarFileURL(xmlFileURL);
            if (!SysIde.getInstance().fileExists(jarURL)) {
                return null;
            }
        }
        if (xmlFileURL == null) {
            URL testURL = JboFileUtil.createFileURL(getSourcePathURL(), getName() + "." + getXMLSuffix());
            if (SysIde.getInstance().fileExists(testURL)) {
                xmlFileURL = testURL;
                setPackageName( "" );
            }
        }
        return xmlFileURL;
    }

    /**
     * DAC projects use the superclass suffix, JUI projects the app-definition suffix and all
     * others the JPR XML suffix.
     */
    public String getXMLSuffix() {
        if (isDacProject()) {
            return super.getXMLSuffix();
        }
        else if (isJUIProject()) {
            return JboFileUtil.APPDEFINITION_SUFFIX;
        }
        else {
            return JboFileUtil.JPR_XML_SUFFIX;
        }
    }

    public static String getObjectXMLSuffix() {
        return JboFileUtil.JPR_XML_SUFFIX;
    }

    public String getOldXMLSuffix() {
        return getXMLSuffix();
    }

    /**
     * Loads from XML only when the application is neither loaded, loading nor package-loading.
     * Failures are reported through errorMessageBox2 and never thrown.
     */
    public void appLoadCheck() {
        if (!bLoaded && !bLoading && !bPkgLoading) {
            try {
                loadFromXMLFile();
            } catch ( Throwable ex ) {
                errorMessageBox2(JboUtil.getLoadExceptionMessage(this, this, ex) , ex );
            }
        }
    }

    public void loadAllObjects() {
        loadAllObjects( null );
    }

    /**
     * Loads each unloaded, idle package among all children, imported ones included; with a tag
     * name, only packages that may hold that type. References are resolved once at the end if
     * anything loaded. The first failure stops the loop and is reported, and the done status is
     * shown whenever at least one load started.
     */
    public void loadAllObjects(String tagName) {
        JboBaseObject obj = null;
        boolean bDoLoading = false;
        appLoadCheck();
        try {
            boolean bResolve = false;
            int childSize = getChildrenSize();
            for (int i = 0; i < childSize; i++) {
                obj = getChild(i);
                if (obj instanceof JboPackage) {
                    if (!((JboPackage) obj).isLoaded() && !((JboPackage) obj).isLoading()) {
                        if (tagName == null || packageContainsType((JboPackage) obj, tagName)) {
                            bDoLoading = true;
                            obj.loadFromXMLFile();
                            bResolve = true;
                        }
                    }
                }
            }
            if (bResolve) {
                resolveObjectReferences();
            }
        } catch (Throwable ex) {
            errorMessageBox2(JboUtil.getLoadExceptionMessage(getApplication(), obj, ex) , ex );
        } finally {
            if (bDoLoading) {
                SysIde.getInstance().setStatusMessage(Res.getString(Res.DONELOADING), getFullName());
                JbuUtil.DiagnosticMsg(Res.getString( Res.DONELOADING ) + " "  + getFullName() + " (" + getObjectTypeName() + ")" );
            }
        }
    }

    public void loadAllLocalObjects() {
        loadAllLocalObjects(null);
    }

    /**
     * Like loadAllObjects, but over a copy of the local packages only. References are resolved
     * package by package, and each package's resolution errors are ignored.
     */
    public void loadAllLocalObjects(String tagName) {
        JboBaseObject obj = null;
        boolean bDoLoading = false;
        appLoadCheck();
        try {
            boolean bResolve = false;
            ArrayList pkgs = (ArrayList) mObjects.clone();
            int childSize = pkgs.size();
            for (int i = 0; i < childSize; i++) {
                obj = (JboBaseObject) pkgs.get(i);
                if (obj instanceof JboPackage) {
                    if (!((JboPackage) obj).isLoaded() && !((JboPackage) obj).isLoading()) {
                        if (tagName == null || packageContainsType((JboPackage) obj, tagName)) {
                            bDoLoading = true;
                            obj.loadFromXMLFile();
                            bResolve = true;
                        }
                    }
                }
            }
            if (bResolve) {
                for (int i = 0; i < childSize; i++) {
                    try {
                        obj = (JboBaseObject) pkgs.get(i);
                        obj.resolveObjectReferences();
                    } catch (Exception ex) { }
                }
            }
        } catch (Throwable ex) {
            errorMessageBox2(JboUtil.getLoadExceptionMessage(getApplication(), obj, ex) , ex );
        } finally {
            if (bDoLoading) {
                SysIde.getInstance().setStatusMessage(Res.getString(Res.DONELOADING), getFullName());
                JbuUtil.DiagnosticMsg(Res.getString( Res.DONELOADING ) + " "  + getFullName() + " (" + getObjectTypeName() + ")" );
            }
        }
    }

    /**
     * A package without type information (hasSomething false) is assumed to hold anything, and so
     * is every unknown tag.
     */
    protected boolean packageContainsType(JboPackage pkg, String tagName) {
        if (!pkg.hasSomething()) return true;
        if (tagName.equals("Entity")) {
            return pkg.hasEntities();
        }
        else if (tagName.equals("ViewObject")) {
            return pkg.hasViews();
        }
        else if (tagName.equals("AppModule")) {
            return pkg.hasAppModules();
        }
        else if (tagName.equals("Association")) {
            return pkg.hasAssociations();
        }
        else if (tagName.equals("ViewLink")) {
            return pkg.hasViewLinks();
        }
        else if (tagName.equals("Domain")) {
            return pkg.hasDomains();
        }
        return true;
    }

    /**
     * Resets every loaded, idle child. getChildrenSize and getChild also cover imported packages,
     * so those are unloaded as well.
     */
    protected void unloadAllPackages() {
        int childSize = getChildrenSize();
        for (int i = 0; i < childSize; i++) {
            JboPackage pkg = (JboPackage) getChild(i);
            if (pkg.isLoaded() && !pkg.isLoading()) {
                pkg.resetObject();
            }
        }
    }

    /**
     * Ignored while packages are being loaded.
     */
    public void reload(XmlModel model) throws Exception {
        if (!bPkgLoading)
          super.reload( model );
    }

    /**
     * Clears the XML-dirty flag before the superclass reload.
     */
    protected void doReload(XmlModel model) throws Exception {
        setXMLDirty(false);
        super.doReload(model);
    }

    /**
     * Saves the application when it is dirty, then lets each local package save its own dirty
     * objects.
     */
    public void saveAllDirtyObjects() throws Exception {
        if (isXMLDirty() || isDirty()) {
            saveObject(false, false);
        }
        for (int i = 0; i < mObjects.size(); i++)
        {
            JboPackage pkg = (JboPackage) mObjects.get(i);
            pkg.saveAllDirtyObjects();
        }
    }

    /**
     * Remembers the names of loaded packages, with bInReload set so checkImportAppReload skips
     * this application during the scan. It then resets, loads again and reloads those packages by
     * name. Packages that no longer exist are skipped.
     */
    public void closeAndReload() {
        ArrayList list = new ArrayList();
        try {
            bInReload = true;
            int childSize = getChildrenSize();
            for (int i = 0; i < childSize; i++) {
                JboPackage pkg = (JboPackage) getChild(i);
                if (pkg != null && pkg.isLoaded()) {
                    list.add(pkg.getPackageName());
                }
            }
        } finally {
            bInReload = false;
        }
        resetObject();
        checkForLoad();
        for (int i = 0; i < list.size(); i++) {
            String pkName = (String) list.get(i);
            JboPackage pkg = findPackageByName(pkName);
            if (pkg != null) pkg.checkForLoad();
        }
    }

    /**
     * Every save writes the JPR properties during preparation.
     */
    protected boolean preSaveObject(String undoText) {
        boolean bRet = super.preSaveObject(undoText);
        ((SysApplication)sysObject).writeJprProperties();
        return bRet;
    }

    /**
     * After saving, the import cache is dropped and the runtime libraries are added to the
     * project.
     */
    protected void endSaveObject(boolean bReadOnly) {
        resetImportAppsCache();
        super.endSaveObject(bReadOnly);
        ((SysApplication) sysObject).addRuntimeLibrariesToProject();
    }

    protected void loadDoneCopyTo(JboNamedObject srcObject)
    {
        // A copy (the settings wizard's clone) works in the source's IDE project, so its class
        // checks look the classes up there.
        if (getIdeProject() == null && sysObject != null)
            ((SysApplication) sysObject).setIdeProject(((JboApplication) srcObject).getIdeProject());
        // Settings are copied, but packages and imported applications are shared rather than
        // cloned: the same child objects end up in both applications' collections.
        bAppJavaGenerated = ((JboApplication) srcObject).bAppJavaGenerated;
        connection.setNamedConnection(
          ((JboApplication) srcObject).connection.namedConnection);
        connection.setName(
          ((JboApplication) srcObject).connection.namedConnection);
        connection.loadDoneCopyTo(((JboApplication) srcObject).connection);
        mObjects.clear();
        ArrayList childObjects = ((JboApplication) srcObject).mObjects;
        for (int i = 0; i < childObjects.size(); i++)
        {
            mObjects.add(childObjects.get(i));
        }
        Map childApps = ((JboApplication) srcObject).mImportedAppsMap;
        mImportedAppsMap.clear();
        Iterator iter = childApps.values().iterator();
        while (iter.hasNext()) {
            JboApplication testApp = (JboApplication) iter.next();
            mImportedAppsMap.put(testApp.getFullName(), testApp);
        }
        resetImportAppsCache();
        super.loadDoneCopyTo(srcObject);
    }

    /**
     * With imports, drops module names whose package is not found locally or belongs to another
     * container, together with the data control name at the same index; walking backwards keeps
     * the remaining indexes valid. A top-level, non-cloned application with a project writes its
     * JPR properties when the saved-preferences project property is still empty.
     */
    public void loadDoneXML() {
        super.loadDoneXML();
        if (mImportedAppsMap != null && mImportedAppsMap.size() > 0) {
            for (int i = appModuleNames.size() - 1; i >= 0; i--) {
                String pkName = (String) appModuleNames.get(i);
                pkName = JboUtil.getPackageFromClassName(pkName);
                JboPackage pkg = findPackageByName(pkName, false, false);
                if (pkg == null || pkg.getContainer() != this) {
                    appModuleNames.remove(i);
                    dataControlNames.remove(i);
                }
            }
        }
        resetImportAppsCache();

        if (!bCloned) {
            if (getIdeProject() != null && mParentApp == null) {
                String prop = SysIde.getInstance().getProjectProperty(getIdeProject(), "oracle.jbo.SavedPreferences");
                if (prop == null || prop.length() == 0) {
                    ((SysApplication) sysObject).writeJprProperties();
                }
            }
        }
    }    

    /**
     * Parentless archive applications keep their caches, so a library keeps the classpath list
     * handed to loadApplicationFromJar. All others drop their class path, loader and source path
     * caches before every load.
     */
    public void resetLoadingCache() {
        if (isArchiveFile() && mParentApp == null) return;
        cachedClassPathURLs = null;
        cachedLoader = null;
        cachedSourcePathURLs = null;
        cachedSourcePathString = null;
    }

    protected boolean childLoadDoneAndContainsAppModule() {
        return false;
    }

    protected void checkObjectTypeInfoAdd(JboBaseObject object) {
    }

    protected boolean getReadOnlyState() {
        return doGetReadOnlyState();
    }

    /**
     * Writes the settings, passing each boolean's default to writeBoolean. SQL flavor and type map
     * names are left out when null or "Oracle". The connection follows, then the deduplicated name
     * lists as indexed attributes. A data control name is written only when it differs from the
     * default for its module; "model.EmpModule" defaults to "EmpModuleDataControl".
     */
    public void writeContents(DefWriter jos)
            throws DefPersistenceException
    {
        super.writeContents( jos );
        writeBoolean( jos, PNAME_copyPkgXML, isCopyPackageXMLFiles(), COPY_PKG_XML_DEFAULT );
        writeBoolean( jos, PNAME_compileValidate, isCompileValidate(), COMPILE_VALIDATE_DEFAULT );

        if (isJUIProject()) {
            jos.writeBoolean( PNAME_JUIProject, true );
            jos.writeString( PNAME_cliApplication, cliApplication );
            if (mJUIProjectType != null) {
                jos.writeString(PNAME_JUIAppType, mJUIProjectType);
            }
        }
        if (!isDacProject()) {
            writeBoolean( jos, PNAME_appJavaGenerated, bAppJavaGenerated, true ); // default is true       
            writeBoolean( jos, PNAME_rtLazyLoading, bRTLazyLoading, LAZY_LOADING_DEFAULT );
            writeBoolean( jos, PNAME_useAnsiJoinSyntax, bUseAnsiJoinSyntax, USE_ANSI_JOIN_SYNTAX_DEFAULT );
	    	    writeBoolean( jos, PNAME_useInnerJoin, bUseInnerJoin, USE_INNER_JOIN_DEFAULT);

            if ((m_sqlFlavorName != null) && ((! ("Oracle").equals(m_sqlFlavorName)))) {
              writeProfileName( jos, PNAME_jboSQLBuilder, m_sqlFlavorName );
            }

            if ((m_sqlTypeMapName != null) && ((! ("Oracle").equals(m_sqlTypeMapName)))) {
              writeProfileName( jos, PNAME_jboSQLTypeMap, m_sqlTypeMapName );
            }

            if (mExportIntfPackage != null) {
                jos.writeString("ExportIntfPackage", mExportIntfPackage);
            }
        }
        connection.writeContents( jos );
        appModuleNames = JboUtil.checkNamesForDuplicates(appModuleNames, dataControlNames);
        for (int i = 0; i < appModuleNames.size(); i++) {
            String amName = (String) appModuleNames.get(i);
            // When the data control list is shorter than the module list, the extra modules get no
            // data control attribute.
            String dcName = (dataControlNames.size() > i ? (String) dataControlNames.get(i) : null);
            jos.writeString( PNAME_appModuleNames + i, amName );
            if (dcName != null && !dcName.equals(getDefaultDataControlName(amName))) {
                jos.writeString( PNAME_dataControlNames + i, dcName );
            }
        }
        domainNames = JboUtil.checkNamesForDuplicates(domainNames);
        for (int i = 0; i < domainNames.size(); i++) {
            String doName = (String) domainNames.get(i);
            jos.writeString( PNAME_domainNames + i, doName );
        }
        propertySetNames = JboUtil.checkNamesForDuplicates(propertySetNames);
        for (int i = 0; i < propertySetNames.size(); i++) {
            String doName = (String) propertySetNames.get(i);
            jos.writeString( PNAME_propertySetNames + i, doName );
        }
    }

    /**
     * A null value writes nothing.
     */
    public void writeProfileName( DefWriter jos, String tag, String value )
      {
        if (null != value) jos.writeString( tag, value );
      }

    /**
     * Finds the module usage by name, then the view usage inside its module. Returns null when
     * either is missing.
     */
    public JboViewReference findViewReference( String amUsageName,
                                                String vUsageName )
        {
          JboAppModuleReference mr = findAppModuleReferenceByName(amUsageName);
          if( null != mr ) {
            JboAppModule am =  mr.getAppModule();
            if (am != null) {
              return am.findViewReferenceByName(vUsageName);
            }
          }
          return null;
        }

    public JboViewReference findViewLinkUsage( String amUsageName,
                                                String vlUsageName )
        {
          JboAppModuleReference mr = findAppModuleReferenceByName(amUsageName);
          if( null != mr )
          {
            JboAppModule am =  mr.getAppModule();
            if (am != null) {
              return am.findViewReferenceByName(vlUsageName);
            }
          }
          return null;
        }

    /**
     * Creates the list on first use, ignores a reference already present and makes this
     * application its owner.
     */
    public void addAppModuleReference(JboAppModuleReference object) {           
        if (mAppModuleUsages == null) {
            mAppModuleUsages = new ArrayList();
        }
        if (!mAppModuleUsages.contains(object)) {
            notifyBeforeSet("addAppModuleReference");
            mAppModuleUsages.add(object);
            object.setOwningObject(this);
            notifyAfterSetForObject("addAppModuleReference", mAppModuleUsages);
        }
    }

    public void addImportedJpxFile(String jpxFile) {
    }

    public void removeImportedJpxFile(String jpxFile) {
    }    

    /**
     * Clears ownership on removal; no change notification fires, unlike the add.
     */
    public void removeAppModuleReference(JboAppModuleReference object) {           
        if (mAppModuleUsages != null && mAppModuleUsages.contains(object)) {
            mAppModuleUsages.remove(object);
            object.setOwningObject(null);
        }
    }

    /**
     * Searches only this application's own usages.
     */
    public JboAppModuleReference findAppModuleReferenceByName(String name)
    {
        for(int i=0; mAppModuleUsages != null && i < mAppModuleUsages.size(); i++)
        {
            JboAppModuleReference mr =
              (JboAppModuleReference) mAppModuleUsages.get(i);
            if(mr.getName().equals(name))
            {
                return mr;
            }
        }
        return null;
    }
    
    /**
     * Imported usages are appended only when this application has a usage list of its own. With a
     * null local list, imports are not consulted and null is returned.
     */
    public ArrayList getAppModuleUsageList() {      
        if (mImportedAppsMap != null && mImportedAppsMap.size() > 0 && mAppModuleUsages != null) {
            ArrayList objs = (ArrayList)mAppModuleUsages.clone();      
            Map imps = getImportedAppsCacheMap();
            Iterator iter = imps.values().iterator();
            while (iter.hasNext()) {
                JboApplication app = (JboApplication) iter.next();
                checkImportAppReload(app);
                ArrayList subObjs = app.getAppModuleUsageListInternal();
                if (subObjs != null) {
                    objs.addAll(subObjs);
                }
            }
            return objs;   
        }
        return getAppModuleUsageListInternal();
    }

    public ArrayList getAppModuleUsageListInternal() {
        return mAppModuleUsages;
    }

	/**
	 * Filters the merged usage list by shared scope. Returns an empty array when none match.
	 */
	public JboAppModuleReference[] getAppModuleUsages( int sharedScope ) {
        ArrayList list = getAppModuleUsageList();
		ArrayList myList = new ArrayList();
		for (int i=0; null != list && i < list.size(); i++) 
		{
			JboAppModuleReference amRef = (JboAppModuleReference)list.get(i);
			if (amRef.getSharedScope() == sharedScope) 
			{
				myList.add( amRef );
			}
		}
		return (JboAppModuleReference[])myList.toArray(new JboAppModuleReference[myList.size()]);
	}
  
  
  /**
   * Write children collections out to XML.
   */
  public void writeChildren(DefWriter jos) throws DefPersistenceException {
    super.writeChildren(jos);

    // getImportedApps loads the application before its direct imports are written.
    JboApplication[] impApps = getImportedApps();
    writeContainees(jos, impApps);

    //write substitutes as a table
    if (substitutes != null && substitutes.size() > 0)
      jos.writeTable(this,"Substitutes","Substitute","OldName","NewName",JboUtil.convertHashMapToHashTable(substitutes));

    if (mPreloads!= null) {
      for (int i=0; i < mPreloads.size(); i++) {
        JboObjectReference o = (JboObjectReference)mPreloads.get(i);
        ((DefPersistable)o).writeObject(jos);      
      }
    }

    if (mAppModuleUsages != null) {
      // Write only the app module usages owned by this application
      for (int i=0; i < mAppModuleUsages.size(); i++) {
        JboAppModuleReference o = (JboAppModuleReference)mAppModuleUsages.get(i);
        if (o.getOwningObject() == this) {
          ((DefPersistable)o).writeObject(jos);
        }
      }
    }

    if (mRegisteredRules != null) {
      Iterator en = mRegisteredRules.values().iterator();
      while (en.hasNext()) {
        ((JboValidatorType)en.next()).writeObject(jos);
      }
    }

    if ((mCustomMessageBundles != null) && (mCustomMessageBundles.size() > 0)) {
      jos.writeStringArray(PNAME_CUSTOM_MESSAGE_BUNDLES, mCustomMessageBundles.iterator());
    }

    if (mBusLogicUnits != null && mBusLogicUnits.size() > 0)
      jos.writeTable(this,"BusLogicUnits","BusLogicUnit", "FullName", "Name", mBusLogicUnits);
    if (mViewLogicUnits != null && mViewLogicUnits.size() > 0)
      jos.writeTable(this,"ViewLogicUnits","ViewLogicUnit", "FullName", "Name", mViewLogicUnits);

  }
  
  /**
   * Reads the application's properties from XML.
   */
  protected void readContents(DefElement xDoc) {
    // Counts as a loaded application for the diagnostics. bAppJavaGenerated is reset to false, and
    // only non-DAC projects read it back, along with lazy loading, the join settings, registered
    // rules, SQL flavor, type map and export package. A type map that fails to build is logged
    // without stopping the load.
    super.readContents(xDoc);
    currentAppsLoaded++;
    this.appLoadDiagnostic("JboApp Loading: ");

    bAppJavaGenerated = false;
    bCopyPkgXMLFiles = readBoolean(xDoc,PNAME_copyPkgXML,COPY_PKG_XML_DEFAULT);
    bCompileValidate = readBoolean(xDoc,PNAME_compileValidate,COMPILE_VALIDATE_DEFAULT);
    if (!isDacProject()) {
      bAppJavaGenerated = readBoolean(xDoc,PNAME_appJavaGenerated,true);
      bRTLazyLoading = readBoolean(xDoc,PNAME_rtLazyLoading,LAZY_LOADING_DEFAULT);
      bUseAnsiJoinSyntax = readBoolean(xDoc,PNAME_useAnsiJoinSyntax,USE_ANSI_JOIN_SYNTAX_DEFAULT);
      bUseInnerJoin = readBoolean(xDoc,PNAME_useInnerJoin,USE_INNER_JOIN_DEFAULT);

      //Read RegisteredRules
      ArrayList v = xDoc.getChildrenList("RegisteredRule");
      if (v!=null)
      {
        mRegisteredRules=new HashMap(5);
        for (int i=0;i<v.size();i++)
        {
          DefElement elem= (DefElement)v.get(i);
          JboValidatorType jvt= new JboValidatorType(this);
          jvt.readContents(elem);
          if (jvt.getName()!=null)
            mRegisteredRules.put(jvt.getName(),jvt);
        }
      }

      setSqlFlavor(xDoc.readString(PNAME_jboSQLBuilder));
      String tMap = xDoc.readString(PNAME_jboSQLTypeMap);
      try {
        // tMap holds the same value read earlier, so the error message can name it.
        setSqlTypeMap(xDoc.readString(PNAME_jboSQLTypeMap));
      } catch (Throwable ex) {
        Object[] args = {tMap};
        SysIde.getInstance().addStatusLogMessage(Res.format(Res.TYPEMAP_LOAD_ERROR,args));
        if (ex.getMessage() != null)
          SysIde.getInstance().addStatusLogMessage(ex.getMessage());
      }
      mExportIntfPackage = xDoc.readString("ExportIntfPackage");
    }
    // A missing package name becomes empty, i.e. the application's default package.
    if (packageName == null)
      packageName = "";

    connection.readContents(xDoc);
    ((SysApplication)sysObject).readJprProperties();


    dataControlNames.clear();
    appModuleNames.clear();
    // Reading stops at the first missing or empty index, after at most 10000 entries. If
    // _appModuleNames0 to _appModuleNames2 exist but _appModuleNames3 does not, three modules are
    // read, each with its stored or default data control name.
    for (int i=0; i < 10000; i++) {
      String amName = xDoc.readString(PNAME_appModuleNames+i);
      if (amName == null || amName.length() == 0) break;
      appModuleNames.add(amName);
      String dcName = xDoc.readString(PNAME_dataControlNames+i);
      //Without a stored data control name, fall back to the default one.
      if (dcName == null) dcName = getDefaultDataControlName(amName);
      dataControlNames.add(dcName);
    }
    domainNames.clear();
    for (int i=0; i < 10000; i++) {
      String doName = xDoc.readString(PNAME_domainNames+i);
      if (doName == null || doName.length() == 0) break;
      domainNames.add(doName);
    }
    propertySetNames.clear();
    for (int i=0; i < 10000; i++) {
      String doName = xDoc.readString(PNAME_propertySetNames+i);
      if (doName == null || doName.length() == 0) break;
      propertySetNames.add(doName);
    }
  }

  /**
   * Import children only if the source path is known.
   */
  protected void readChildren(DefElement xmlDoc) {
    // Imported applications are read only when the source path is known. When this application is
    // itself a primary import, each of its imports that the top application also holds is replaced
    // by that shared instance, and the top's cache is reset. An import named like the top
    // application maps to the top itself.
    if (sourcePathURL!=null) {
      super.readChildren(xmlDoc);

      createXMLContainerObjects(xmlDoc,null,mImportedAppsMap,true);

      if (mImportedAppsMap != null && mImportedAppsMap.size() > 0) {
        JboApplication topApp = getApplication();
        if (topApp != this) {
          boolean bPrimary = (topApp == getParentApp());
          if (bPrimary) {
            Iterator iter = mImportedAppsMap.values().iterator();
            while (iter.hasNext()) {
              JboApplication testApp = (JboApplication)iter.next();
              JboApplication object = topApp.getImportedApp(testApp.getFullName(),bPrimary);
              if (object != null)
                mImportedAppsMap.put(testApp.getFullName(),object);
            }
            topApp.resetImportAppsCache();
          }
        }
      }
      resetImportAppsCache();

      // A missing Substitutes table empties the existing map in place rather than replacing it.
      // The logic-unit tables below are handled the same way.
      HashMap ht = xmlDoc.loadTableMap("Substitutes","Substitute","OldName","NewName");
      if (ht != null) {
        substitutes = null;
        substitutes = ht;
      } else {
        substitutes.clear();
      }

      mCustomMessageBundles = xmlDoc.readStringArrayList(PNAME_CUSTOM_MESSAGE_BUNDLES);

      //Create preloaded references and wrap each in a JboPreloadReference.
      ArrayList newPreloads = JboAppModule.readChildList(xmlDoc,this,"Preloaded","oracle.jbo.dt.objects.JboObjectReference",mPreloads,null);
      mPreloads = null;
      for (int i=0; i < newPreloads.size(); i++) {
          JboObjectReference ref = (JboObjectReference)newPreloads.get(i);
          ref.setXMLElementTag("Preloaded");
          JboPreloadReference ref2 = new JboPreloadReference(ref);
          newPreloads.set(i,ref2);
      }
      mPreloads = newPreloads;


      //refresh JboAppModuleReference loaded from source xml
      ArrayList newAMs = JboAppModule.readChildList(xmlDoc,this,"AppModuleUsage","oracle.jbo.dt.objects.JboAppModuleReference",mAppModuleUsages,null);
      mAppModuleUsages = null;
      mAppModuleUsages = newAMs;

      ht = xmlDoc.loadTableMap("BusLogicUnits","BusLogicUnit","FullName","Name");
      if (ht != null) {
        mBusLogicUnits = ht;
      } else {
        mBusLogicUnits.clear();
      }
      ht = xmlDoc.loadTableMap("ViewLogicUnits","ViewLogicUnit","FullName","Name");
      if (ht != null) {
        mViewLogicUnits = ht;
      } else {
        mViewLogicUnits.clear();
      }

    }
  }
  /**
   * Cloned applications skip creating container objects from XML; their children come from
   * loadDoneCopyTo.
   */
  protected void createXMLContainerObjects(DefElement xmlDoc, ArrayList oldList, HashMap oldMap, boolean bApp) {
    if (!bCloned)
      super.createXMLContainerObjects(xmlDoc,oldList,oldMap,bApp);
  }

  /**
   * Polls up to 50 times at 40 ms, about two seconds, and returns as soon as package loading ends.
   * Interruptions are ignored.
   */
  protected void loadWait() {
    if (bPkgLoading) {
      for (int i=0; i < 50; i++) {
        try { Thread.sleep(40); } catch (final Throwable ex) { }
        if (!bPkgLoading) return;
      }
    }
  }

  /**
   * For an imported application, nothing is logged when its parent's XML is in a jar and the top
   * application has no project. Otherwise the message and an owner line pointing at the top
   * application are logged once. Top-level applications use the superclass behaviour.
   */
  protected void loadFileNotFoundError() {
    if (mParentApp!=null) {
      JboApplication topApp = getApplication();
      if (SysIde.getInstance().isJarURL(mParentApp.getXMLFileURL())) {
        if (topApp.getIdeProject() == null)
          return;
      }
      if (!bImportErrorMessage) {
        bImportErrorMessage = true;
        String msg = super.getFileNotFoundMessage();
        SysIde.getInstance().addStatusLogMessage(msg);
        if (mParentApp!=null) {
          Object[] args = {""};
          SysIde.getInstance().addStatusLogMessage("    "+Res.format(Res.IMPORT_APP_OWNER,args),topApp.getFullName(),topApp.getXMLFileURL(),this);
        }
      }
    } else
      super.loadFileNotFoundError();
  }
  /**
   * For an imported application, the importing application's name is appended on a new line.
   */
  protected String getFileNotFoundMessage() {
    String msg = super.getFileNotFoundMessage();
    if (mParentApp!=null) {
      Object[] args = {mParentApp.getFullName()};
      msg+="\n     "+Res.format(Res.IMPORT_APP_OWNER,args);
    }
    return msg;
  }
  /**
   * While packages are loading, it waits instead of starting a second load.
   */
  public void loadFromXMLFile() throws Exception {
    if (bPkgLoading) {
      loadWait();
      return;
    }
    super.loadFromXMLFile();
  }
  /**
   * Closed applications are not loaded. Caches are reset and the XML node recreated before the
   * superclass load. Without a source path, bLoaded is cleared and the path is derived from the
   * XML file: for package "model" and name "App", the part of the path before "model/App.<suffix>"
   * becomes the source path. With no package, the file's directory is used.
   */
  public void loadFromXMLFile(URL xmlFileURL, Reader reader) throws Exception {
    if (this.bPkgLoading) {
      loadWait();
      return;
    }
    if (isClosed()) return;
    resetLoadingCache();
    sysObject.createXMLNode(true);
    super.loadFromXMLFile(xmlFileURL, reader);
    if (sourcePathURL == null) {
      String xmlFile = JboFileUtil.getFileNameFromURL(xmlFileURL);
      this.bLoaded = false;
      String testName = getName()+"."+getXMLSuffix();
      if (getPackageName().length() > 0) {
        testName = getPackageName().replace('.',File.separatorChar)+File.separator+testName;
        int index = xmlFile.indexOf(testName);
        if (index > 0) {
          setSourcePathURL(JboFileUtil.createFileURL(xmlFile.substring(0,index)));
        }
      } else {
        int index = xmlFile.indexOf(testName);
        if (index > 0) {
          setSourcePathURL(SysIde.getInstance().getURLDirectory(xmlFileURL));
        }
      }
    }
  }
  
  /**
   * The connection resolves its own references after the superclass.
   */
  public void loadResolveReferencesXML() {
    super.loadResolveReferencesXML();
    connection.loadResolveReferencesXML();
  }


  /**
   * Example: source path .../src/model/ with package "model" is trimmed to .../src/ and kept only
   * if the XML file exists there; otherwise the original path is restored.
   */
  protected void finishObjectsLoad() {
    URL xmlURL = getXMLFileURL();
    //Detect the case of an implicit package with a sub-directory applied as the sourcePathURL.
    if (!SysIde.getInstance().fileExists(xmlURL)) {
      URL srcPathURL = this.getSourcePathURL();
      String packageDir = this.getPackageName();
      packageDir = packageName.replace('.','/')+'/';

      if (srcPathURL != null) {
          String srcPath = srcPathURL.toString();
          if (srcPath.endsWith(packageDir)) {
              srcPath = srcPath.substring(0,srcPath.length()-packageDir.length());
              URL srcPathURLx = JboFileUtil.createFileURL(srcPath);
              setSourcePathURL(srcPathURLx);
              xmlURL = getXMLFileURL();
              //file not here, so set sourcePathURL back to original.
              if (!SysIde.getInstance().fileExists(xmlURL))
                  setSourcePathURL(srcPathURL);
          }
      }
    }
    super.finishObjectsLoad();
  }

  public String getJdkBinPath() {
    return SysIde.getInstance().getJdkBinPath(this);
  }

  /**
   * DAC projects use the package element name, all others "JboProject".
   */
  public String getXMLElementTag() {
    if (isDacProject())
      return "JboPackage";
    else 
      return "JboProject";
  }
  public String getDefXMLNameSpace() {
    return "http://xmlns.oracle.com/bc4j";
  }


  public boolean isClassAssignableFrom(String targetName, String newClassName) {
    return isClassAssignableFrom(targetName, newClassName, false);
  }
  public boolean isClassAssignableFrom(String targetName, String newClassName, boolean bReqIntf) {
    return isClassAssignableFrom(getIdeProject(), targetName, newClassName, bReqIntf);
  }
  /**
   * Without a project every check passes. When both classes are found, assignability is tested,
   * and with bReqIntf newClass must also be an interface. When either class is missing, only
   * identical names count as assignable.
   */
  public static boolean isClassAssignableFrom(Object ideProject, String targetName, String newClassName, boolean bReqIntf) {
    if (ideProject == null) return true;
    boolean bAssignable = false;
    Object targetClass = SysIde.getJavaUtil().getJavaClassFromProject(ideProject, targetName);
    Object newClass = SysIde.getJavaUtil().getJavaClassFromProject(ideProject, newClassName);
    if (targetClass!=null && newClass!=null){
        bAssignable = SysIde.getJavaUtil().isClassAssignableFromClass(targetClass, newClass);
        if (bReqIntf && bAssignable)
          bAssignable = SysIde.getJavaUtil().isClassInterface(newClass);
    } else if (newClassName!=null && newClassName.equals(targetName))
      return true;
    return bAssignable;
  }

  /**
   * Returns null when no attribute references dbName.
   */
  protected ArrayList getOpenRefs(String dbName) {
    return (ArrayList)openRefs.get(dbName);
  }

  /**
   * Keeps each attribute full name at most once per database name, and creates the list on the
   * first reference.
   */
  void addOpenRefAttr(String scopedDBName, JboEntityAttr attr) {
    Object obj = openRefs.get(scopedDBName);
    ArrayList vec = obj == null ? new ArrayList(1) : (ArrayList)obj;
    if (!vec.contains(attr.getFullName()))
        vec.add(attr.getFullName());
    openRefs.put(scopedDBName,vec);
  }

  void removeOpenRefsForObject(String dbname) {
    openRefs.remove(dbname);
  }

  /**
   * Removes the first matching name; an emptied list stays in the map.
   */
  void removeOpenRefAttrName(String dbName, String attrName) {
    Object obj = openRefs.get(dbName);
    if (obj!=null) {
      ((ArrayList)obj).remove(attrName);
    }
  }

  public void deleteFromObjectTypeMap(String dbName) {
    mObjectTM.remove(dbName);
  }

  public void addToObjectTypeMap(String dbName, String domainName) {
    mObjectTM.put(dbName, domainName);
  }

  /**
   * Tries the name as given, then with its first dotted qualifier removed, so "SCHEMA.ADDR_T"
   * falls back to "ADDR_T". A name without a dot is tried twice unchanged.
   */
  public JboDomain findDomainForObjectType(String dbName) {
    JboDomain domain = null;
    Object obj;
    if ((obj = mObjectTM.get(dbName)) != null) {
       return (JboDomain)findContainedObjectByName((String)obj);
    } else {
      dbName = dbName.substring(dbName.indexOf('.')+1);
      if ((obj = mObjectTM.get(dbName)) != null) {
         return (JboDomain)findContainedObjectByName((String)obj);
      }
    }
    return null;
  }
  public int getAppModuleIndex(JboAppModule obj) {
    return (getAppModuleIndex(obj.getFullName()));
  }
  /**
   * The index helpers return the position in their name list, or -1 for a null or unknown name. A
   * position in appModuleNames also indexes dataControlNames.
   */
  protected int getAppModuleIndex(String fullName) {
    if (fullName != null) {
      for (int i=0; i < appModuleNames.size(); i++) {
        if (fullName.equals((String)appModuleNames.get(i)))
          return (i);
      }
    }
    return (-1);
  }

  public int getDomainIndex(JboDomain obj) {
    return (getDomainIndex(obj.getFullName()));
  }
  protected int getDomainIndex(String fullName) {
    if (fullName !=null) {
      for (int i=0; i < domainNames.size(); i++) {
        if (fullName.equals((String)domainNames.get(i)))
          return (i);
      }
    }
    return (-1);
  }

  public int getPropertySetIndex(JboDomain obj) {
    return getPropertySetIndex(obj.getFullName());
  }
  public int getPropertySetIndex(String fullName) {
    if (fullName !=null) {
      for (int i=0; i < propertySetNames.size(); i++) {
        if (fullName.equals((String)propertySetNames.get(i)))
          return (i);
      }
    }
    return (-1);
  }
  /**
   * Checks only the direct imports' own lists, not secondary imports.
   */
  public boolean containsPropertySet(String fullName,boolean bIncludeImports) {
    if (getPropertySetIndex(fullName) >= 0) return true;
    if (bIncludeImports && mImportedAppsMap != null && mImportedAppsMap.size() > 0) {
      Map imps = mImportedAppsMap;
      Iterator iter = imps.values().iterator();
      while (iter.hasNext()) {
        JboApplication app = (JboApplication)iter.next();
        if (app.getPropertySetIndex(fullName) >= 0) return true;
      }
    }
    return false;
  }

  public boolean checkSourceControlCheckOut() {
  	return doCheckSourceControlCheckOut();
  }

  /**
   * During a save (bInSave), the save is handed to another thread without waiting instead of
   * re-entering saveObject; otherwise it saves at once.
   */
  public void doSaveObject() {
    if (bInSave) {
      JbuUtil.invokeThreadNoWait(new Runnable() {
          public void run() { doSaveObject2(); }
        });
    } else        
      doSaveObject2();
  }

  /*
   * Saves the object, marking it as in save while doing so.
   */
  protected void doSaveObject2() {
    try {
      bInSave = true;
      saveObject(false,false);
    } catch (final Exception ex) {
      JboUtil.printStackTrace(ex);
    } finally {
      bInSave = false;
    }
  }

  /**
   * Return ArrayList of application module names, including those of imported
   * applications when the dcImports property is set.
   */
  public ArrayList getAppModuleNames() {
    boolean bIncludeImports = JboUtil.getJboPropertyBoolean("oracle.jbo.dcImports",JboUtil.DC_IMPORTS_DEFAULT);
    return (getAppModuleNames(bIncludeImports));
  }
  /**
   * Returns a copy: the local names, followed, when imports are included, by each direct import's
   * names after loading it.
   */
  public ArrayList getAppModuleNames(boolean bIncludeImports) {
    if (appModuleNames!=null) {
      JboUtil.checkNamesForDuplicates(appModuleNames,dataControlNames);
      ArrayList amNames = appModuleNames;
      amNames = (ArrayList)appModuleNames.clone();
      if (bIncludeImports && mImportedAppsMap != null && mImportedAppsMap.size() > 0) {
        Map imps = mImportedAppsMap;
        Iterator iter = imps.values().iterator();
        while (iter.hasNext()) {
          JboApplication app = (JboApplication)iter.next();
          app.checkForLoad();
          ArrayList subAmNames = app.appModuleNames;
          if (subAmNames!=null)
            amNames.addAll(subAmNames);
        }
      }
      return amNames;
    }
    return new ArrayList();
  }

  public ArrayList getDataControlNames() {
    boolean bIncludeImports = JboUtil.getJboPropertyBoolean("oracle.jbo.dcImports",JboUtil.DC_IMPORTS_DEFAULT);
    return (getDataControlNames(bIncludeImports));
  }
  /**
   * Same as getAppModuleNames, so positions in the two results stay aligned only as long as each
   * import's own lists are aligned.
   */
  public ArrayList getDataControlNames(boolean bIncludeImports) {
    ArrayList dcNames = dataControlNames;
    if (dcNames!=null) {
      dcNames = (ArrayList)dataControlNames.clone();
      if (bIncludeImports && mImportedAppsMap != null && mImportedAppsMap.size() > 0) {
          Map imps = mImportedAppsMap;
          Iterator iter = imps.values().iterator();
          while (iter.hasNext()) {
          JboApplication app = (JboApplication)iter.next();
          app.checkForLoad();
          ArrayList subDcNames = app.dataControlNames;
          if (subDcNames!=null)
            dcNames.addAll(subDcNames);
        }
      }
      return dcNames;
    }
    return new ArrayList();
  }

  public ArrayList getDomainNames() {
    return (getDomainNames(true));
  }

  /**
   * Constructs a list of domains that are defined for the current application.
   * @return An array list that contains a list of fully qualified domain names.  An
   * example is "oracle.jbo.domain.EmployeeName" or "unit1.domains.BirthDate".
   */
  public ArrayList getDomainNames (boolean bIncludeImports) {
    // Unlike module names, imports are not loaded first, and the combined list goes through
    // checkNamesForDuplicates before being returned.
    ArrayList doNames = domainNames;
    if (doNames != null) {
      if (bIncludeImports && mImportedAppsMap != null && mImportedAppsMap.size() > 0) {
        doNames = (ArrayList)domainNames.clone();
        Map imps = mImportedAppsMap;
        Iterator iter = imps.values().iterator();
        while (iter.hasNext()) {
          JboApplication app = (JboApplication)iter.next();
          ArrayList subDoNames = app.domainNames;
          if (subDoNames != null) {
            doNames.addAll(subDoNames);
          } 
        }
      }
      // Return an array list of name strings of the domains
      return JboUtil.checkNamesForDuplicates(doNames);
    } else {
      return new ArrayList();
    }
  }

  public ArrayList getPropertySetNames () {
    return getPropertySetNames(true);
  }
  
  public ArrayList getPropertySetNames (boolean bIncludeImports) {
    ArrayList doNames = propertySetNames;
    if (doNames != null) {
      if (bIncludeImports && mImportedAppsMap != null && mImportedAppsMap.size() > 0) {
        doNames = (ArrayList)propertySetNames.clone();
        Map imps = mImportedAppsMap;
        if (imps != null) {
          Iterator iter = imps.values().iterator();
          while (iter.hasNext()) {
            JboApplication app = (JboApplication)iter.next();
            ArrayList subDoNames = app.propertySetNames;
            if (subDoNames != null) {
              doNames.addAll(subDoNames);
            }
          }
        }
      }
      // Return an array list of name strings of the property sets
      return JboUtil.checkNamesForDuplicates(doNames);
    } else {
      return new ArrayList();
    }
  }

  /**
   * Updates the list of application module names in a background thread.
   */
  public void updateAppModuleNamesListBackground () {
    // Only top-level applications with packages, and only when a UI is present. The flag is set
    // before the background thread starts.
    if (mParentApp == null && mObjects != null && !JbuUtil.isHeadless()) {
      bAMNamesLoaded = true;
      final JboApplication app = this;
      JbuUtil.invokeThreadNoWait(new Runnable() {
          public void run () {
            app.updateAppModuleNamesList();
          }
        });
    }
  }

  public void clearAppModuleNamesList() {
    appModuleNames.clear();
    dataControlNames.clear();
  }

  /**
   * Updates the list of application module names
   * @see #updateAppModuleNamesListBackground
   */
  public void updateAppModuleNamesList () {
    // Loads all local packages, adds any module missing from the list, and saves once if something
    // was added.
    if (mParentApp == null) {
      bAMNamesLoaded = true;
      
      loadAllLocalObjects();
      boolean bNeedsUpdate = false;
      if (mObjects != null) {
        for (int i = 0; i < mObjects.size(); i++) {
          JboPackage pkg = (JboPackage)mObjects.get(i);
          bNeedsUpdate |= updateAppModuleNamesList(pkg, false );
        }
        if (bNeedsUpdate)
          doSaveObject();
      }
    }
  }

  /**
   * Skipped while loading and for imported applications. Returns whether a name was added, and
   * saves by itself only when bSave is true.
   */
  protected boolean updateAppModuleNamesList (JboPackage pkg, boolean bSave ) {
    if (!isLoading() && mParentApp == null) {
      
      HashMap ht = pkg.getAllTypedObjectsMap("AppModule");
      
      if (!ht.isEmpty()) {
        Iterator en = ht.values().iterator();
        boolean bUpdate = false;
                
        while (en.hasNext()) {
          JboAppModule am = (JboAppModule )en.next();
          if (getAppModuleIndex(am) < 0) {
            addAppModuleName(am);
            bUpdate = true;
          }
        }
        if (bUpdate && bSave) {
          doSaveObject();
        }

        return bUpdate;
      }
    }
    return false;
  }

  /**
   * Unnamed, library-private and foreign modules (whose package belongs to another application)
   * are skipped. The data control name comes from DATA_CONTROL_NAME, or when that is empty from
   * the short module name, so module "Emp" gives "EmpDataControl".
   */
  protected void addAppModuleName(JboAppModule am) {
    if (am.getName() != null &&
        !am.isLibraryPrivate()) {
      JboPackage pkg = am.getPackage();

      JboApplication pkgApp = (JboApplication)pkg.getContainer();
      if (pkgApp == this) {
        appModuleNames.add(am.getFullName());

        String dcName = am.getNamedProperty("DATA_CONTROL_NAME");
        if (dcName == null || dcName.length() == 0)
          dcName = getDefaultDataControlName(am.getName());

        dataControlNames.add(dcName);
      }
    }    
  }

  /**
   * Library-private modules are removed from the list; others are added, or have their data
   * control name refreshed.
   */
  protected void updateLibraryPrivate(JboAppModule am) {
    if (am.isLibraryPrivate())
      removeAppModuleName(am);
    else
      checkAppModuleName(am);
  }

  /**
   * Uses the part after the last dot: "model.EmpModule" gives "EmpModuleDataControl", and a name
   * without dots is used as it is.
   */
  public String getDefaultDataControlName(String amName) {
    int index = amName.lastIndexOf('.');
    if (index >= 0)
      amName = amName.substring(index+1, amName.length());

    return amName + "DataControl";
  }

  /**
   * Looks up package plus short name and removes the module together with its data control name.
   */
  protected void removeAppModuleName(JboAppModule am) {
    JboPackage pkg = am.getPackage();
    int index = getAppModuleIndex(pkg.getPackageName()+'.'+am.getName());

    if (index >= 0) {
      appModuleNames.remove(index);
      dataControlNames.remove(index);
      doSaveObject();
    }
  }

  /**
   * A missing module is added and saved at once, or after its package finishes loading if the
   * package is still loading. For a known module, a changed data control name replaces the stored
   * one at the same index and is saved.
   */
  protected void checkAppModuleName(JboAppModule am) {
    int index = getAppModuleIndex(am);

    if (index < 0) {
      String name = am.getFullName();
      if (name != null) {
        addAppModuleName(am);

        // save the application now, or after the package has finished loading
        JboPackage pkg = am.getPackage();
        if (pkg != null && pkg.bPkgLoading) {
          pkg.bSaveAppAfterLoad = true;
        } else {
          doSaveObject();
        }
      }
    } else { // test if DCName changed
      String dcName = am.getNamedProperty("DATA_CONTROL_NAME");
      if (dcName == null || dcName.length() == 0) 
        dcName = getDefaultDataControlName(am.getName());
      
      String savedName = (String)dataControlNames.get(index);
      if (dcName != null && dcName.length() > 0 && !dcName.equals(savedName)) {
        dataControlNames.set(index, dcName);
        // save the application right away
        doSaveObject();
      }
    }
  }

  /**
   * Adds a missing domain and saves, deferring the save while its package loads.
   */
  protected void checkDomainName(JboDomain dom) {
    int index = getDomainIndex(dom);
    if (index < 0) {
      String name = dom.getFullName();
      if (name != null) {
        addDomainName(dom);

        // save the application now, or after the package has finished loading
        JboPackage pkg = dom.getPackage();
        if (pkg != null && pkg.bPkgLoading) {
          pkg.bSaveAppAfterLoad = true;
        } else {
          doSaveObject();
        }
      }
    }
    
    // The property set entry is checked on its own and saved at once, even while the package is
    // loading.
    boolean bPropSet = dom.isPropertySet();
    if (bPropSet) {
      int index2 = getPropertySetIndex(dom );
      if (index2 < 0) {
        String name = dom.getFullName();
        if (name != null) {
          addPropertySetName(dom);          
          doSaveObject();
        }
      }
    }
  }
  
  public void clearDomainNamesList() {
    domainNames.clear();
  }

  /**
   * Loads all local packages, adds missing domain and property set names, and saves once if
   * anything was added.
   */
  public void updateDomainNamesList () {
    if (mParentApp == null) {
      loadAllLocalObjects();
      boolean bNeedsUpdate = false;
      if (mObjects != null) {
        for (int i = 0; i < mObjects.size(); i++) {
          JboPackage pkg = (JboPackage)mObjects.get(i);
          bNeedsUpdate |= updateDomainNamesList(pkg, false );
        }
        if (bNeedsUpdate)
          doSaveObject();
      }
    }
  }

  /**
   * Skipped while loading and for imported applications. Returns whether a name was added, and
   * saves by itself only when bSave is true.
   */
  protected boolean updateDomainNamesList (JboPackage pkg, boolean bSave ) {
    if (!isLoading() && mParentApp == null) {
      HashMap ht = pkg.getAllTypedObjectsMap("Domain");

      if (!ht.isEmpty()) {
        Iterator en = ht.values().iterator();
        boolean bUpdate = false;
                
        while (en.hasNext()) {
          JboDomain dom = (JboDomain )en.next();
          if (getDomainIndex(dom) < 0) {
            addDomainName(dom);
            bUpdate = true;
          }
          if (dom.isPropertySet() && getPropertySetIndex(dom) < 0) {
            addPropertySetName(dom);
            bUpdate = true;
          }
        }
        if (bUpdate && bSave)
          doSaveObject();

        return bUpdate;
      }
    }
    return false;
  }

  /**
   * Only named, non-library-private domains whose package belongs to this application are
   * recorded.
   */
  protected void addDomainName(JboDomain dom) {
    if (dom.getName() != null && !dom.isLibraryPrivate()) {
      JboPackage pkg = dom.getPackage();
      JboApplication pkgApp = (JboApplication)pkg.getContainer();
      if (pkgApp == this) {
        domainNames.add(dom.getFullName());
      }
    }    
  }

  protected void addPropertySetName(JboDomain dom) {
    if (dom.getName() != null && !dom.isLibraryPrivate() && dom.isPropertySet()) {
      JboPackage pkg = dom.getPackage();
      JboApplication pkgApp = (JboApplication)pkg.getContainer();
      if (pkgApp == this) {
        propertySetNames.add(dom.getFullName());
      }
    }
  }

  /**
   * Reacts only when the child's package is loaded: application modules and domains are checked
   * into the name lists.
   */
  public void childAddedAction(JboChangeEvent e) {
    JboBaseObject obj = (JboBaseObject)e.getJboObject();
    JboPackage pkg = obj.getPackage();
    if (pkg != null && pkg.isLoaded()) {
      if (obj instanceof JboAppModule) {
        checkAppModuleName((JboAppModule )obj);
      } else if (obj instanceof oracle.jbo.dt.objects.JboDomain) {
        checkDomainName((JboDomain )obj);
      } 
    }
  }

  /**
   * The event data is taken as the package the child belonged to, and names are rebuilt as that
   * package plus the short name. Removing a package drops every module, domain and property set
   * whose package part equals it exactly: removing "model" drops "model.Emp" but keeps
   * "model.sub.Dept" and names without dots.
   */
  public void childRemovedAction(JboChangeEvent e) {
    JboBaseObject obj = (JboBaseObject)e.getJboObject();
    JboPackage pkg = (JboPackage)e.getEventData();
    checkPreloadRemoval(obj);
    
    if (obj instanceof JboAppModule) {
      int index = getAppModuleIndex(pkg.getPackageName()+'.'+obj.getName());
      if (index >= 0) {
        appModuleNames.remove(index);
        dataControlNames.remove(index);
        doSaveObject();
      }
    } else if (obj instanceof JboDomain) {
      int index = getDomainIndex(pkg.getPackageName()+'.'+obj.getName());
      if (index >= 0) {
        domainNames.remove(index);
      }
      int index2 = getPropertySetIndex(pkg.getPackageName()+'.'+obj.getName());
      if (index2 >= 0) {
        propertySetNames.remove(index2);
      }
      if (index2 >= 0 || index >= 0) {
        doSaveObject();
      }
    } else if (obj instanceof JboPackage) {
      // must update the list
      JboPackage childPkg = (JboPackage)obj;
      String pkgName = childPkg.getNameForRemoval();
      if (pkgName == null || pkgName.length() == 0)
        return;

      boolean bUpdate = false;

      // remove "appModuleNames" under area to be removed
      ArrayList newNames = new ArrayList(appModuleNames.size());
      ArrayList newDCs = new ArrayList(appModuleNames.size());
      int i = 0;
      for (String amName:(ArrayList<String>)appModuleNames) {
        int pkgDot = amName.lastIndexOf('.');
        if (pkgDot == -1 || !pkgName.equals(amName.substring(0, pkgDot))) {
          newNames.add(amName);
          newDCs.add(dataControlNames.get(i));
        }
        i++;
      }
      
      if (appModuleNames.size() != newNames.size()) {
        appModuleNames = newNames;
        dataControlNames = newDCs;
        bUpdate = true;
      }

      // remove "domainNames" under area to be removed
      i = 0;
      ArrayList newDomains = new ArrayList(domainNames.size());
      for (String domName: (ArrayList<String>)domainNames) {
        int pkgDot = domName.lastIndexOf('.');
        if (pkgDot == -1 || !pkgName.equals(domName.substring(0, pkgDot))) {
          newDomains.add(domName);
        }
        i++;
      }
      
      if (domainNames.size() != newDomains.size()) {
        domainNames = newDomains;
        bUpdate = true;
      }

      // remove "propertySetNames" under area to be removed
      i = 0;
      ArrayList newPropertySets = new ArrayList(propertySetNames.size());
      for (String domName: (ArrayList<String>)propertySetNames) {
        int pkgDot = domName.lastIndexOf('.');
        if (pkgDot == -1 || !pkgName.equals(domName.substring(0, pkgDot))) {
          newPropertySets.add(domName);
        }
        i++;
      }
      
      if (propertySetNames.size() != newPropertySets.size()) {
        propertySetNames = newPropertySets;
        bUpdate = true;
      }

      if (bUpdate)
        doSaveObject();
      
    }
  }

  /**
   * The event data is the old short name. The entry under package.oldName is removed, and the
   * object is re-added under its new name through checkAppModuleName or checkDomainName, which may
   * save by themselves. One more save follows if anything was removed.
   */
  public void childRenamedAction(JboChangeEvent e) {
    JboBaseObject obj = (JboBaseObject)e.getJboObject();
    JboPackage pkg = obj.getPackage();
    String oldName = (String)e.getEventData();
    if (oldName != null) {
      boolean bUpdate = false;

      checkPreloadRename(obj, oldName);
      
      if (obj instanceof JboAppModule) {
        int index = getAppModuleIndex(pkg.getPackageName()+'.'+oldName);

        if (index >= 0) {
          appModuleNames.remove(index);
          dataControlNames.remove(index);
          bUpdate = true;
        }
        checkAppModuleName ((JboAppModule )obj);
      } else if (obj instanceof JboDomain) {
        int index = getDomainIndex(pkg.getPackageName()+'.'+oldName);

        if (index >= 0) {
          domainNames.remove(index);
          bUpdate = true;
        }
        
        int index2 = getPropertySetIndex(pkg.getPackageName()+'.'+oldName);

        if (index2 >= 0) {
          propertySetNames.remove(index2);
          bUpdate = true;
        }
        checkDomainName ((JboDomain )obj );

      }
      
      if (bUpdate)
        doSaveObject();
    }
  }

  /**
   * For each loaded package that is not an application, starts a JboCheckAppModuleThread when a UI
   * is present or the package asks for its type info to be saved. The thread is not waited for.
   */
  public void packageLoadedAction(JboChangeEvent e) {
    JboPackage obj = (JboPackage)e.getJboObject();
    
    
    boolean bSaveTypeInfo = obj.checkPackageLoadTypeInfo();
    if (!(obj instanceof JboApplication) && (!JbuUtil.isHeadless() || bSaveTypeInfo)) {
      JboCheckAppModuleThread thread = new JboCheckAppModuleThread(this, obj, bSaveTypeInfo);
      thread.start();
    }
  }
  
  /**
   * Sets the name of the type map and creates the type map when the name changes.
   * @param typeMapEntriesName A name of a type map property.
   */
  public void setSqlTypeMap(String typeMapEntriesName) {    
   // Leave if already set to Java
    if (m_sqlTypeMapName != null && m_sqlTypeMapName.equals("Java")) {
      return;
    }
    
    // Create a new type map for a changed name
    if ((typeMapEntriesName != null) && !(typeMapEntriesName.equals(m_sqlTypeMapName))) {
      // A null or unchanged name keeps the current type map.
      m_DTTypeMap = new JboDTTypeMap(typeMapEntriesName);
      m_sqlTypeMapName = typeMapEntriesName;
      Diagnostic.println("JboApplication - created typemap '" + typeMapEntriesName + "'");
    }

    // For java types, clear the static domains
    if ("Java".equals(typeMapEntriesName)) {
      staticDomains = null;
    }
  }

  /**
   * Retrieves the name of the type map.
   * @return The name of the type map that is currently being used.
   */
  public String getSqlTypeMapName() {
    // When no name is set, falls back to the connection's default type map and prints a warning on
    // every call.
    if (m_sqlTypeMapName != null)
      return m_sqlTypeMapName;
    String deftypemapname = oracle.jbo.dt.objects.JboConnection.getDefaultTypeMap(this, connection.getNamedConnection());
    Diagnostic.println("WARNING: using default type map: "+deftypemapname);
    return deftypemapname;
  }

  /**
   * Builds the type map on first use from the stored or default name.
   */
  public JboDTTypeMap getDTTypeMap() {
    if (m_DTTypeMap == null) {
      setSqlTypeMap(getSqlTypeMapName());
    }
    return m_DTTypeMap;
  }
  
  /**
   * Created on the first call and reused after that.
   */
  public LocaleContext getLocaleContext() {
    if (mDefLocale == null)
      mDefLocale = new DefLocaleContext();

    return mDefLocale;
  }
  
  /**
   * Verifies that the specified base name provided in <b>baseName</b> is not already in use by
   * another child within this application. Objects within an application share a common naming
   * scheme (objects can have the same name if they are in different packages).
   */
  public boolean isUniqueChildName (String baseName) {
    if (!super.isUniqueChildName(baseName)) {
      return false;
    } else if (!isUniqueAppModuleReferenceName(baseName)) {
      return false;
    }
    return true;
  }

  /* prevents names set on an AppModule or AppModuleReference from colliding */
  private final boolean isUniqueAppModuleReferenceName (String baseName) {
    for (int i = 0; mAppModuleUsages != null && i < mAppModuleUsages.size(); i++ ) {
      JboAppModuleReference mr = (JboAppModuleReference )mAppModuleUsages.get(i);
      if (mr.getName().equals(baseName)) {
        return false;
      }
    }
    return true;
  }

  /**
   * Create a list of history type objects, where each object is a three element
   * string array in the following order: [history type id, history type name, history
   * base type].
   */
  public static ArrayList getHistoryTypes () {
    ArrayList historyTypes = new ArrayList();

    // Add predefined History Types
    historyTypes.add (new String[] {
                        Integer.toString(0),
                        Res.getString(Res.HISTORY_NON_HISTORY), "NonHistory"
                      });
    historyTypes.add (new String[] {
                        Integer.toString(1),
                        Res.getString(Res.HISTORY_DATE_CREATE), "DateHistory"
                      });
    historyTypes.add (new String[] {
                        Integer.toString(2),
                        Res.getString(Res.HISTORY_DATE_MODIFY), "DateHistory"
                      });
    historyTypes.add (new String[] {
                        Integer.toString(3),
                        Res.getString(Res.HISTORY_USER_CREATE), "UserHistory"
                      });
    historyTypes.add (new String[] {
                        Integer.toString(4),
                        Res.getString(Res.HISTORY_USER_MODIFY), "UserHistory"
                      });
    historyTypes.add (new String[] {
                        Integer.toString(5),
                        Res.getString(Res.HISTORY_NUMBER_MODIFY), "VersionHistory"
                      });

    // Get properties from jbo.properties
    java.util.Properties props = JboUtil.getJboProperties();
    if (props != null) {
      Enumeration p = props.propertyNames();
      while (p.hasMoreElements()) {
        String key = (String )p.nextElement();
        if (key.startsWith("oracle.jbo.app.HistoryType")) {
          int idStrStartIndex = key.lastIndexOf('.') + 1;
          if (idStrStartIndex > 0 && idStrStartIndex < key.length()) {
            String idStr = key.substring(idStrStartIndex, key.length());
            String value = props.getProperty(key);

            // Only ids greater than 10 are added, so predefined ids are not overwritten
            int id = -1;
            try {
              id = Integer.parseInt(idStr);
            } catch (NumberFormatException ex) {
              Diagnostic.println(ex.toString());
            }
            if (id > 10) {
              // Create history type array with id, name, base type (=idStr) as elements
              historyTypes.add (new String[] { idStr, value, idStr });
            }
          }
        }
      }
    }

    return historyTypes;
  }
  
  /**
   * Returns a custom type mappings hashtable populated by parsing the properties
   * in the properties set that are defined like so:
   *   oracle.jbo.TypeMap< m_name > = [jbo type identifier],[custom typemap name]
   */
  public static Hashtable getCustomTypeMaps () {
    // Get properties from jbo.properties
    return populateCommaSepPropertiesMultiple("oracle.jbo.TypeMap");
  }

  /**
   * Returns a custom sql flavors hashtable populated by parsing the properties
   * in the properties set that are defined like so:
   *   oracle.jbo.SqlFlavor<m_name> = [jbo connection identifier],[custom sql flavor name]
   */
  public static Hashtable getCustomSQLFlavors () {
    // Get properties from jbo.properties
    return populateCommaSepPropertiesMultiple("oracle.jbo.SqlFlavor");
  }

  /**
   * Populates a comma separated list, with multiple entries like so, into a hashtable:
   *   propertyName[0] = [jbo identifier],[custom typemap name]
   * @param propertyName The first part of the key in the Properties Set.
   * @return Hashtable with key being put before the comma and value after the comma,
   * or null if no such entry exists.
   * @see #getCustomTypeMaps
   * @see #getCustomSQLFlavors
   */
  private static Hashtable populateCommaSepPropertiesMultiple (String propertyName) {
    JboUtil.getJboProperties();
    // Get properties from jbo.properties
    Hashtable ht = null;
    java.util.Properties props = JboUtil.getJboProperties();

    if (props != null) {
      Enumeration p = props.propertyNames();
      while (p.hasMoreElements()) {
        String key = (String )p.nextElement();

        // Every property whose key starts with the prefix contributes. A value "DB1 , Flav1" maps
        // "DB1" to "Flav1" after trimming. Values with no comma or a leading comma are skipped,
        // and a later duplicate key replaces the earlier one. Returns null when nothing matched.
        if (key.startsWith(propertyName)) {
          String value = props.getProperty(key);
          int comma = value.indexOf(',');
          if ( comma > 0 ) {
            String csv1 = value.substring(0, comma).trim();
            String csv2 = value.substring(comma+1).trim();
            if (ht == null)
              ht = new Hashtable(3);
            ht.put(csv1, csv2);
          }
        }
      }
    }

    return ht;
  }

  public boolean isBatchSave() {
    return bBatchSave;
  }

  public void setBatchSave(boolean bBatchSave) {
    this.bBatchSave = bBatchSave;
  }

  public void setBundleForProject( boolean b ){
      SysIde.getInstance().getResUtil().setBundleForProject( getApplication(), b );
  }
  
  public boolean hasBusLogicUnits(){
      return (mBusLogicUnits!= null && mBusLogicUnits.size() > 0) || 
             (mViewLogicUnits!= null && mViewLogicUnits.size() > 0);
    }
  
  /**
   * Ignores entities that are not logic units. Otherwise it loads the application and records
   * entity full name to unit full name once, notifying after the put only when the entry is new.
   */
  public void addBusLogicUnit( JboEntity unit ){
      if( !unit.isBusLogicUnit() )
          return;
      
      checkForLoad();
      notifyBeforeSet("BusLogicUnit");
      if( !mBusLogicUnits.containsKey( unit.getFullName() ) ){
        mBusLogicUnits.put( unit.getFullName(), unit.getBusLogicUnitFullName() );
        notifyAfterSetProperty("BusLogicUnit");
      }
  }

  /**
   * Ignores views that are not logic units. Otherwise it loads the application and records view
   * full name to unit full name once, notifying after the put only when the entry is new.
   */
  public void addViewLogicUnit( JboView unit ){
      if( !unit.isViewLogicUnit() )
          return;
      
      checkForLoad();
      notifyBeforeSet("ViewLogicUnit");
      if( !mViewLogicUnits.containsKey( unit.getFullName() ) ){
        mViewLogicUnits.put( unit.getFullName(), unit.getViewLogicUnitFullName() );
        notifyAfterSetProperty("ViewLogicUnit");
      }
  }

  /**
   * Applications with the same non-null full name are equal even when they are different
   * instances, which lets a reloaded instance match an older one. hashCode uses the same full
   * name.
   */
  public boolean equals(Object otherPkg) {
    if (otherPkg == this)
      return true;

    if (otherPkg == null)
      return false;

    String fn = getFullName();
    if (fn != null && otherPkg instanceof JboApplication)
      return fn.equals(((JboApplication )otherPkg).getFullName());

    return super.equals(otherPkg);
  }

  /**
   * Falls back to the superclass hash when the full name is null or empty.
   */
  public int hashCode( ) {
    String fn = getFullName();
    if (fn != null && fn.length() > 0)
      return fn.hashCode();

    return super.hashCode();
  }

  public String getExportIntfPackage () {
    return mExportIntfPackage;
  }

  /**
   * Acts only on a changed value, with notifications around the update. Setting the common
   * sub-package constant stores null, the default representation.
   */
  public void setExportIntfPackage (String commonPkg) {
    if (JboUtil.isStringValueChanged(mExportIntfPackage,commonPkg)) {
      notifyBeforeSet("ExportIntfPackage");
      if (JboAppModule.COMMON_SUBPACKAGE.equals(commonPkg)) {
        mExportIntfPackage = null;
      } else {
        mExportIntfPackage = commonPkg;
      }
      notifyAfterSetProperty("ExportIntfPackage");
    }
  }
}
