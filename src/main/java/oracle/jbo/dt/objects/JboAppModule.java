/*
 * Models an application module at design time: it owns ordered lists of view usages, view link
 * usages, nested module usages, component usages and view imports, plus deployment platforms tied
 * to bits of a remote-type mask. Children removed by edits move into parallel deleted lists, which
 * saveToJavaFile later uses to drop their generated accessors and files before closing them.
 * readContents and readChildren fill the model from the XML definition, loadResolveReferencesXML
 * and loadDoneXML finish resolution, and writeContents and writeChildren write it back. Class
 * names for the implementation, definition, export interface and client proxy are stored as read
 * and resolved lazily against defaults built from the module name and suffixes. Rename, move and
 * delete keep the module's named configurations in the package configuration file in step, and
 * adding or replacing nested modules and view links checks for cycles first.
 */
package oracle.jbo.dt.objects;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import oracle.adfdt.model.DataControlManager;
import oracle.adfdt.model.objects.DataControl;
import oracle.bali.xml.model.XmlModel;
import oracle.jbo.common.JBOClass;
import oracle.jbo.common.PropertyMetadata;
import oracle.jbo.dt.objects.oer.BaseAnnotationProvider;
import oracle.jbo.dt.objects.oer.ServiceAnnotationProvider;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysJavaUtil;
import oracle.jbo.dt.system.SysStructureNode;
import oracle.jbo.dt.util.JbuUtil;
import oracle.jbo.dt.util.VetoException;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistable;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;
import oracle.jdevimpl.oereditor.Annotatable;

/**
 * Serves as its own client proxy description: getClientProxy returns this instance, and the proxy
 * methods near the end map proxy names onto this module's export interface and client class names.
 */
public class JboAppModule extends JboResourceObject implements JboDeployableObject, JboAppModuleProxy {
  /**
   * Global property read in the constructor and in setSuperObject; its text is parsed by
   * getLoadComponentsLazilyValue into one of the three LOAD_COMP_LAZILY values.
   */
  public static String LAZY_LOADING_KEY = "oracle.jbo.appmodule.LazyLoad";
  /**
   * Tri-state setting: the default value means no preference, and writeContents writes the
   * LoadComponentsLazily attribute only for the other two values.
   */
  public static final int LOAD_COMP_LAZILY_DEFAULT = -1;
  public static final int LOAD_COMP_LAZILY_FALSE = 0;
  public static final int LOAD_COMP_LAZILY_TRUE = 1;

  /**
   * Live child lists. The add methods append here and make this module the owner, and readChildren
   * replaces each list wholesale with the lists it reads.
   */
  protected ArrayList viewUsages;
  /**
   * View imports are JboObjectReference entries that name a view by full name; readChildren
   * rebuilds them from the ViewImports string array.
   */
  protected ArrayList viewImports;
  protected ArrayList viewLinkUsages;
  protected ArrayList moduleUsages;
  protected ArrayList componentUsages;
  /**
   * Children removed from the live lists wait here until a save: generateChildSupport removes
   * their generated accessors, and saveToJavaFile removes files of deleted view usages, resaves
   * source views of deleted links and then closes the entries. loadDoneCopyTo copies these lists
   * into a copy.
   */
  protected ArrayList deletedViewUsages;
  protected ArrayList deletedViewLinkUsages;
  protected ArrayList deletedModuleUsages;
  protected ArrayList deletedComponentUsages;
  /**
   * IDE handle for the generated client proxy class, null while not loaded or not needed.
   * refreshJotClientClass fills it; clearJavaObjects, updateNodeJavaFilesGenerated and
   * removeJavaFiles reset it.
   */
  protected Object jotClientClass = null;
  /**
   * Transaction options persisted as XML attributes; each setter notifies listeners only when the
   * value actually changes.
   */
  protected boolean bClearCacheOnCommit = false;
  protected boolean bClearCacheOnRollback = true;
  protected boolean bRequeryOnCommit = false;

  /**
   * Records whether a definition class was requested; isDefClassGenerated also requires the
   * application to generate Java, so this flag alone does not produce a file.
   */
  protected boolean bJavaDefFile = false;
  /**
   * Starts from the global property in the constructor and is replaced by the XML attribute in
   * readContents.
   */
  protected int loadComponentsLazily = LOAD_COMP_LAZILY_DEFAULT;


  /**
   * Set by any change to exported methods or exported interface bases, and by preRenameInit;
   * isExportIntfUpdateNeeded treats it as a reason to regenerate, and createClientFile clears it.
   */
  protected boolean bJavaClientDirty = false;
  /**
   * The four class names exactly as read from XML; null means derive the default from the module
   * name. bInitClassNames decides when loadResolveClassNames replaces them with resolved names.
   */
  protected String mObjectClassName = null;
  protected String mExportIntfClassName = null;
  protected String mClientClassName = null;
  protected String mDefClassName = null;
  protected Object jotExportIntfClass = null;
  protected String mSuperClassName = null;
  protected String mClientSuperClassName = null;
  protected String mDefSuperClassName = null;
  /**
   * Deployment platform objects; modifyRemoteType appends one when a type bit turns on and removes
   * it when the bit turns off, and readChildren loads each from its matching Remote element.
   */
  protected ArrayList platforms;
  protected ArrayList moduleNames = null;
  /**
   * Fully qualified names of extra interfaces the export interface extends; names dropped by
   * setExportedInterfaceBaseNames go to the deleted list so createExportIntfFile can strip them
   * from the generated interface.
   */
  private ArrayList mExportedInterfaceBases;
  private ArrayList mDeletedExportedInterfaceBases;
  /**
   * Holds the exported method list and its deleted-methods list; getExportedMethodsListNoLoad and
   * getDeletedExportedMethodsList hand out its lists directly.
   */
  private JboClientInterface mClientInterface;
  /**
   * bExportedMethods says the module has exported methods even before they are loaded, and
   * bExportLoaded says the list has been loaded; getExportedMethodsList loads only while methods
   * are known and not yet loaded.
   */
  protected boolean bExportedMethods = false;
  protected boolean bExportLoaded = false;

  /**
   * Created in the constructor with this module as owner; it contributes children, XML content and
   * the listeners registered by addListeners.
   */
  private JboSDOServiceSupport mServiceSupport;

  /**
   * XML element and attribute names shared by readContents and writeContents, so a change here
   * changes both reading and writing.
   */
  public static String MNAME_workunit = "AppModule";
  public static String MNAME_componentclass = "ComponentClass";
  public static String MNAME_componentInterfaceName = "ComponentInterface";
  public static String MNAME_componentInterfaceBase = "ComponentInterfaceBase";
  public static String MNAME_clearCacheOnCommit = "ClearCacheOnCommit";
  public static String MNAME_clearCacheOnRollback = "ClearCacheOnRollback";
  public static String MNAME_requeryOnCommit = "RequeryOnCommit";
  public static String MNAME_loadComponentsLazily = "LoadComponentsLazily";
  public static String MNAME_remoteType = "_deployType";
  public static String MNAME_superClass = "_superClassName";
  public static String MNAME_defSuperClass = "_defSuperClassName";
  public static String MNAME_exportIntfSuperClass = "_intfSuperClassName";
  public static String MNAME_clientSuperClass = "_clientSuperClassName";
  public static String MNAME_clientProxyName = "ClientProxyName";
  public static String PNAME_defClass = "DefClass";

  /**
   * True while the class names count as resolved. loadResolveReferencesXML sets it false after
   * loading; the first class-name getter then calls checkLoadResolveClassNames, and
   * loadResolveClassNames sets it true again.
   */
  protected boolean bInitClassNames = true;
  /**
   * Bit mask of remote deployment types; zero means no platforms and isThreeTier returns false.
   * setRemoteType keeps the platforms list in step with its bits.
   */
  protected int mRemoteType = 0;
  /**
   * Subpackage names; getServerPackageName, for example, appends "server" to the module's package.
   */
  public static String SERVER_SUBPACKAGE = "server";
  public static String COMMON_SUBPACKAGE = "common";
  public static String CLIENT_SUBPACKAGE = "client";
  /**
   * Evaluates to "serviceinterface".
   */
  public static String SERVICE_INTF_SUBPACKAGE = "ServiceInterface".toLowerCase();

  /**
   * Property keys passed to getClassName to find configured super types for the client,
   * implementation, definition and export interface classes.
   */
  public static String APPMODULE_CLIENT_EXTENDS_KEY = "oracle.jbo.extends.appModuleClient";
  public static String APPMODULE_EXTENDS_KEY = "oracle.jbo.extends.appModule";
  public static String APPMODULE_DEF_EXTENDS_KEY = "oracle.jbo.extends.appModuleDef";
  public static String APPMODULE_INTF_EXTENDS_KEY = "oracle.jbo.extends.appModuleIntf";

  /**
   * UI hint and schema property that renameObjectFiles removes, so the renamed module does not
   * carry the old data control name.
   */
  public static final String DATA_CONTROL_NAME_HINT = "DATA_CONTROL_NAME";
  public static String APPMODULE_XML_SUFFIX = "xam";
  /**
   * Built from the suffix, giving ".xam".
   */
  public static String DOT_APPMODULE_XML_SUFFIX = "." + APPMODULE_XML_SUFFIX;

  /**
   * Built on first use by initReservedAMWords; isLegalName checks only its keys.
   */
  static HashMap rsrvedAMWords = null;

  /**
   * Builds empty child, deleted and platform lists, the client interface and the service support,
   * then applies defaults from the global properties: Java generation defaults to
   * isKavaEnvironment and definition class generation to false unless the properties say
   * otherwise.
   */
  public JboAppModule() {
    super();

    viewUsages = new ArrayList(4);
    viewImports = new ArrayList(2);
    viewLinkUsages = new ArrayList(2);
    moduleUsages = new ArrayList(2);
    componentUsages = new ArrayList(2);
    deletedViewUsages = new ArrayList(2);
    deletedViewLinkUsages = new ArrayList(2);
    deletedModuleUsages = new ArrayList(2);
    deletedComponentUsages = new ArrayList(2);
    platforms = new ArrayList(2);
    mExportedInterfaceBases = new ArrayList(1);
    mDeletedExportedInterfaceBases = new ArrayList(1);
    mClientInterface = new JboClientInterface();
    mServiceSupport = new JboSDOServiceSupport(this);
    setJavaGenerated(JboUtil.getJboPropertyBoolean(JboApplication.APPMODULE_JAVA_KEY, JboUtil.isKavaEnvironment()));
    // Passes false for bUpdateFiles, so no Java files are removed while the object is still being
    // built.
    setGenerateDefinitionClass(JboUtil.getJboPropertyBoolean(JboApplication.APPMODULE_DEF_JAVA_KEY, false), false);
    mClientInterface.setObjectOwner(this);
    Properties props = JboUtil.getJboProperties();
    // For example, a property value of "true" gives LOAD_COMP_LAZILY_TRUE, and an absent property
    // gives the default -1.
    loadComponentsLazily = getLoadComponentsLazilyValue(props.getProperty(LAZY_LOADING_KEY));
   }

  /**
   * Listeners are removed only for an original, since loadDoneXML registers them only when the
   * object is not a clone. The four live lists are emptied after the base close; the deleted lists
   * and platforms are left as they are.
   */
  public void closeObject() {
    if (!bCloned)
      removeListeners();
    super.closeObject();
    viewUsages.clear();
    viewLinkUsages.clear();
    moduleUsages.clear();
    componentUsages.clear();
  }

  /**
   * Appends, after the base children and in this order: view usages, view link usages, nested
   * module usages, component usages, the service interface, the service view usages and the client
   * interface.
   */
  public ArrayList getChildList() {
    ArrayList children = super.getChildList();
    children = addItemsToChildList(viewUsages, children);
    children = addItemsToChildList(viewLinkUsages, children);
    children = addItemsToChildList(moduleUsages, children);
    children = addItemsToChildList(componentUsages, children);
    children = addItemToChildList(mServiceSupport.getServiceInterface(), children);
    children = addItemsToChildList(mServiceSupport.getServiceViewUsageList(), children);
    children = addItemToChildList(mClientInterface, children);
    return children;
  }

  /**
   * Deletes this module's named configurations from the package configuration file and detaches
   * the service listeners, and only then runs the base removal.
   */
  public void removeObject(boolean bFromDisk) throws Exception {
    removeConfigurations();
    removeListeners();
    super.removeObject(bFromDisk);
  }

  /**
   * The reserved-word check is case-sensitive: once the base check passes, "data" is rejected
   * because it is a reserved key, while "Data" is accepted.
   */
  public boolean isLegalName(String newName) {
    boolean bLegal = super.isLegalName(newName);
    if (bLegal) {
      initReservedAMWords();
      bLegal = !rsrvedAMWords.containsKey(newName);
    }
    return bLegal;
  }

  /**
   * Reserved names are stored as map keys; the values are not read anywhere in this class.
   */
  private static void initReservedAMWords() {
    if (rsrvedAMWords == null) {
      rsrvedAMWords = new HashMap();
      rsrvedAMWords.put("data", "datacontrol");
      rsrvedAMWords.put("bindings", "datacontrol");
      rsrvedAMWords.put("security", "datacontrol");
      rsrvedAMWords.put("adfContext", "datacontrol");
    }
  }

  /**
   * Registers the common subpackage, then lets the service, SDO service and EJB platform classes
   * register their own related packages.
   */
  protected static void addRelatedPackageNames(JboApplication app) {
     app.addRelatedPackageEntry(COMMON_SUBPACKAGE, "JboBaseObject");
     JboServiceEjb.addRelatedPackageNames(app);
     JboSDOServicePlatform.addRelatedPackageNames(app);
     JboEjbPlatform.addRelatedPackageNames(app);
  }

  /**
   * Captures the old simple and full names before the base rename changes them, since
   * renameConfigurations needs both to find and rename the old configuration entries.
   */
  public void renameObjectFiles(String newName) {
    String fullOldName = getFullName();
    String oldName = getName();
    removeUIHint(DATA_CONTROL_NAME_HINT);
    removeSchemaProperty(DATA_CONTROL_NAME_HINT, null);
    super.renameObjectFiles(newName);
    
    renameConfigurations(newName, oldName, fullOldName);
  }

  /**
   * Rewrites every configuration tied to the old full name: AppModuleJndiName becomes the EJB name
   * for the EjbIas platform or the new full name otherwise, and ApplicationName becomes the new
   * full name. A configuration whose name starts with the old simple name is renamed, so old
   * DeptAM and new EmpAM turn DeptAMLocal into EmpAMLocal. Any failure is swallowed.
   */
  protected void renameConfigurations(String newName, String oldName, String fullOldName) {
    try {
      JboConfigFile config = getPackage().getConfigFile();
      String fullNewName = getFullName();
      String[] names = config.getConfigurationNameList(fullOldName);
      if (names != null) {
        for (int i = 0; i < names.length; i++) {
          Hashtable ht = config.getConfiguration(names[i], false);
          String platType = (String)ht.get(PropertyMetadata.DEPLOY_PLATFORM.getName());
          boolean bEjb = platType != null ? platType.equals("EjbIas") : false;
          ht.put("AppModuleJndiName", bEjb ? getEJBName() : fullNewName);
          ht.put("ApplicationName", fullNewName);
          // indexOf returns zero only when the configuration name begins with the old name; a name
          // that merely contains it further in keeps its name.
          int index = names[i].indexOf(oldName);
          String newConfigName = names[i];
          if (index == 0) {
            newConfigName = newName + names[i].substring(oldName.length(), names[i].length());
            // If a configuration with the computed name already exists, the old name is kept and
            // only its contents are updated; a failed lookup counts as no existing entry, so the
            // rename goes ahead.
            Hashtable htNewName = null;
            try {
              htNewName = config.getConfiguration(newConfigName, false);
            } catch (Throwable ex) {
              htNewName = null;
            }
            if (htNewName != null) 
              newConfigName = names[i];
          }
          // A renamed entry is created under the new name before the old one is removed; an entry
          // that keeps its name is updated in place.
          if (!newConfigName.equals(names[i])) {
            config.createConfiguration(newConfigName, ht);
            config.removeConfiguration(names[i]);
          } else 
            config.setConfiguration(names[i], ht);
        }
        // The configuration file is saved only when at least one entry was touched.
        if (names.length > 0)
          getPackage().saveConfigFile();
      }
    } catch (Throwable ex) {
    }
  }

  /**
   * Copies every configuration of the old full name from the old configuration file into the new
   * one, rewriting the JNDI name, application name and project. An entry of the same name already
   * in the new file is replaced. The new file is saved to the URL for the module's current
   * location; on any failure the trace is printed and the old entries are left in place.
   */
  protected void moveConfigurations(JboConfigFile newConfig, JboConfigFile oldConfig, 
                                    String fullOldName, URL oldCfgURL) {
    String fullNewName = getFullName();
    try {
      String[] oldNames = oldConfig.getConfigurationNameList(fullOldName);
      if (oldNames != null) {
        newConfig.initMDSConfigEdit(getPackage());
        for (int i = 0; i < oldNames.length; i++) {
          Hashtable ht = oldConfig.getConfiguration(oldNames[i], false);
          String platType = (String)ht.get(PropertyMetadata.DEPLOY_PLATFORM.getName());
          boolean bEjb = platType != null ? platType.equals("EjbIas") : false;
          ht.put("AppModuleJndiName", bEjb ? getEJBName() : fullNewName);
          ht.put("ApplicationName", fullNewName); // ensured correct package...
          JboApplication app = getApplication();
          // The project value joins the application's packageName and name with a dot, so package
          // "model" and name "Model" give "model.Model".
          ht.put("jbo.project", app.packageName + "." + app.name); // ensure correct project name...
          // ensure that newConfig does not already contain a config with the given name
          try {
            Hashtable htNew = newConfig.getConfiguration(oldNames[i], false);
            if (htNew != null) 
              newConfig.removeConfiguration(oldNames[i]);
          } catch (Throwable ex) {
          }
          newConfig.createConfiguration(oldNames[i], ht);
        }
        // Nothing is written when there were no entries to copy.
        if (oldNames.length > 0) {
          URL newCfgURL = JboConfigFile.getConfigFileURL(this);
          newConfig.saveConfigurationInFile(newCfgURL);
        }
      }
    } catch (Throwable ex) {   
      JboUtil.printStackTrace(ex);
      return;
    }
    // The old configurations are removed only when copying succeeded.
    removeConfigurations(oldConfig, fullOldName, oldCfgURL);
  }

  /**
   * Works on the current package's configuration file, the current full name and this module's
   * configuration URL.
   */
  protected void removeConfigurations() {
    JboConfigFile config = getPackage().getConfigFile();
    String fullName = getFullName();
    removeConfigurations(config, fullName, JboConfigFile.getConfigFileURL(this));
  }

  /**
   * Removes all configurations named for fullName and saves to cfgURL; a null name list leaves the
   * file untouched and any failure is ignored.
   */
  protected void removeConfigurations(JboConfigFile config, String fullName, URL cfgURL) {
    try {
      String[] names = config.getConfigurationNameList(fullName);
      if (names != null) {
        config.initMDSConfigEdit(getPackage());
        for (int i = 0; i < names.length; i++)
          config.removeConfiguration(names[i]);
        if (names.length > 0) // don't bother resaving if nothing changed...
          config.saveConfigurationInFile(cfgURL);
      }
    } catch (Throwable ex) {
    }
  }

  /**
   * Removes only configurations whose deploy-platform property equals the configuration platform
   * name for the given remote-type bit. The file is prepared for edits once, just before the first
   * removal, and the package configuration is saved once at the end if anything was removed.
   */
  protected void removeConfiguration(int type) {
    try {
      JboConfigFile config = getPackage().getConfigFile();
      String fullName = getFullName();
      String[] names = config.getConfigurationNameList(fullName);
      if (names != null) {
        boolean bModify = false;
        String value;
        String testValue = JboConfigFile.platformTypeToConfigPlatformName(type);
        for (int i = 0; i < names.length; i++) {
          Hashtable ht = config.getConfiguration(names[i], false);
          value = (String)ht.get(PropertyMetadata.DEPLOY_PLATFORM.getName());
          if (value != null && value.equals(testValue)) {
            if (!bModify) {
              config.initMDSConfigEdit(getPackage());
            }
            config.removeConfiguration(names[i]);
            bModify = true;
          }
        }
        if (bModify) {
          getPackage().saveConfigFile();
        }
      }
    } catch (Throwable ex) {
    }
  }

  /**
   * Vetoes a base module of the same object type when that candidate can be reached through this
   * module's nested modules, inherited ones included; otherwise the base check decides.
   */
  public void setSuperObjectQuery(JboBaseObject superObj) throws VetoException {
    if (superObj != null && superObj.getObjectTypeName().equals(getObjectTypeName()) &&
        checkForRecursiveAppModules(getExtendedModuleList(false), (JboAppModule) superObj)) {
      throw new VetoException(this, superObj, Res.getString(Res.RECURSE_APPMODULE) + "\n\n" + Res.getString(Res.ILLEGAL_SUPERCLASS2));
    }
    super.setSuperObjectQuery(superObj);
  }

  /**
   * Acts only when the base module actually changes. For a non-clone given a new base, a lazy-load
   * setting that still equals the global property value is reset to the default, while a different
   * value is kept. Example: property "true" with field 1 gives -1, while field 0 stays 0.
   */
  public void setSuperObject(JboBaseObject superObject) {
    JboBaseObject superObj = getSuperObjectNoException(this);
    if (superObject != superObj) {
      super.setSuperObject(superObject);
      if ((superObject != null) && !isCloned()) {
        Properties props = JboUtil.getJboProperties();
        int lazily = getLoadComponentsLazilyValue(props.getProperty(LAZY_LOADING_KEY));
        if (lazily == loadComponentsLazily)
          loadComponentsLazily = LOAD_COMP_LAZILY_DEFAULT;
      }
    }
  }

  /**
   * Vetoes the substitute when either module can be reached through the other's nested modules,
   * checking this module's list for the substitute and then the substitute's list for this module.
   */
  public void setSubstituteQuery(JboBaseObject subObj) throws VetoException {
    if (subObj != null && subObj.getObjectTypeName().equals(getObjectTypeName())) {
      if (checkForRecursiveAppModules(getExtendedModuleList(false), (JboAppModule) subObj)) {
        Object[] args = {getFullName(), subObj.getFullName()};
        throw new VetoException(this, subObj, Res.format(Res.ILLEGAL_SUBSTITUTECLASS, args) + "\n\n"
                                + Res.getString(Res.RECURSE_APPMODULE));
      } else if (checkForRecursiveAppModules(((JboAppModule) subObj).getExtendedModuleList(false), this)) {
        Object[] args = {getFullName(), subObj.getFullName()};
        throw new VetoException(this, subObj, Res.format(Res.ILLEGAL_SUBSTITUTECLASS, args) + "\n\n"
                                + Res.getString(Res.RECURSE_APPMODULE));
      }
    }
    super.setSubstituteQuery(subObj);
  }

  public List getDeletedExportedMethodsList() {
    return mClientInterface.getDeletedMethodsList();
  }

  /**
   * Uses node updates, so platforms whose bit is cleared also lose their generated code and
   * configurations.
   */
  public void setRemoteType(int val) {
    setRemoteType(val, true);
  }

  /**
   * Does nothing when the mask is unchanged. Otherwise each known bit is compared on its own, so
   * one call can add some platforms and remove others, and new platforms are appended in the call
   * order below. Example: going from 0 to 4097 (bits 1 and 4096) appends the web service platform
   * and then the SDO service platform.
   */
  public void setRemoteType(int val, boolean bUpdateNodes) {
    if (val != mRemoteType) {
      notifyBeforeSet(MNAME_remoteType);
      int oldVal = mRemoteType;
      modifyRemoteType(oldVal, val, 4, bUpdateNodes);
      modifyRemoteType(oldVal, val, 256, bUpdateNodes);
      modifyRemoteType(oldVal, val, 8, bUpdateNodes);
      modifyRemoteType(oldVal, val, 32, bUpdateNodes);
      modifyRemoteType(oldVal, val, 128, bUpdateNodes);
      modifyRemoteType(oldVal, val, 64, bUpdateNodes);
      modifyRemoteType(oldVal, val, 1, bUpdateNodes);
      modifyRemoteType(oldVal, val, 4096, bUpdateNodes);
      // The new mask is stored only after all platform changes, then view and component usages
      // update their remote type before listeners are told.
      mRemoteType = val;
      updateViewRefRemoteType();
      updateCompRefRemoteType();
      notifyAfterSetProperty(MNAME_remoteType);
    }
  }

  /**
   * Set the remote type.
   * @param val  the remote type
   */
  public void setRemoteEjbType(int val) {
    setRemoteType(val);
  }

  /**
   * Acts only when the type bit differs between the two masks. If the bit was set, the first
   * platform reporting that type is removed from the list, and only with bUpdateNodes are its
   * generated code and matching configurations deleted; for 4096 the service view usages and
   * methods are also cleared. If the bit is newly set, a platform for the type is created and
   * appended. Example: old 9 and new 1 removes the platform of type 8.
   */
  public void modifyRemoteType(int oldVal, int val, int type, boolean bUpdateNodes) {
    if ((oldVal & type) != (val & type)) {
      JboDeployPlatform deploy = null;
      if ((oldVal & type) != 0) {
        for (int i = 0; i < platforms.size(); i++) {
          deploy = (JboDeployPlatform)platforms.get(i);
          if (deploy.getRemoteType() == type) {
            if (bUpdateNodes) {
              deploy.cleanupGeneratedCode();
              removeConfiguration(type);
              if (type == 4096) {
                getServiceSupport().clearServiceViewUsages();
                getServiceSupport().clearServiceMethods();
              }
            }
            platforms.remove(deploy);
            // Returns right after removing from the list being indexed, so the loop never
            // continues over shifted entries.
            return; // can't continue, because deleting  
          }
        }
        return;
      }
      // Types without a case, such as 4, leave deploy null and add nothing.
      switch (type) {
      case 1: deploy = new JboWebServicePlatform(this); break;
      case 256: deploy = new JboColoPlatform(this); break;
      case 4096: deploy = new JboSDOServicePlatform(this); break;
      case 8: deploy = new JboBMSBPlatform(this); break;
      case 32: deploy = new JboCMSBPlatform(this); break;
      case 64: deploy = new JboBmServiceEjb(this); break;
      case 128: deploy = new JboCmServiceEjb(this); break;
      default: break;
      }
      if (deploy != null)
        platforms.add(deploy);        
    }
  }

  /**
   * Lets each view usage recompute its state from the changed remote type.
   */
  protected void updateViewRefRemoteType() {
    for (int i = 0; i < viewUsages.size(); i++)
      ((JboViewReference)viewUsages.get(i)).updateRemoteType();
  }

  protected void updateCompRefRemoteType() {
    for (int i = 0; i < componentUsages.size(); i++)
      ((JboComponentReference)componentUsages.get(i)).updateRemoteType();
  }

  public int getRemoteType()  {
    return mRemoteType;
  }

  /**
   * True when any remote-type bit is set.
   */
  public boolean isThreeTier() {
    return mRemoteType != 0;
  }

  /**
   * True for module exported methods, view-object or row exported methods of any used view, or
   * exported methods of any used component.
   */
  public boolean hasExportedMethods() {
    return hasModuleExportedMethods() || hasViewRefExportedMethods() || hasComponentExportedMethods();
  }

  /**
   * Same as hasExportedMethods, except that a used view with row client methods also counts.
   */
  public boolean hasClientMethods() {
    return hasModuleExportedMethods() || hasViewRefClientMethods() || hasComponentExportedMethods();
  }

  /**
   * Only this module's own base interfaces and methods count here; methods of used views and
   * components do not.
   */
  public boolean isExportInterfaceNeeded() {
    // needed when base interfaces are exported or this AM has exported methods
    return mExportedInterfaceBases.size() > 0 || hasModuleExportedMethods();
  }

  /**
   * Reads the list without loading, because getExportedMethodsList calls this method to decide
   * whether to load and would otherwise recurse. The flag covers methods known to exist but not
   * yet loaded.
   */
  public boolean hasModuleExportedMethods() {
    return (getExportedMethodsListNoLoad().size() > 0) || bExportedMethods;
  }

  /**
   * Unresolved view usages are skipped; the first view with view-object or row exported methods
   * ends the scan.
   */
  public boolean hasViewRefExportedMethods() {
    for (int i = 0; i < viewUsages.size(); i++) {
      JboView qo = ((JboViewReference)viewUsages.get(i)).getView();
      if (qo != null) {
        if (qo.hasVOExportedMethods())
          return true;
        if (qo.hasRowExportedMethods())
          return true;
      }
    }
    return false;
  }

  /**
   * Runs the exported-method scan first, and looks for row client methods only when that finds
   * nothing.
   */
  public boolean hasViewRefClientMethods() {
    if (!hasViewRefExportedMethods()) {
      for (int i = 0; i < viewUsages.size(); i++) {
        JboView qo = ((JboViewReference)viewUsages.get(i)).getView();
        if (qo != null) {
          if (qo.hasRowClientMethods())
            return true;
        }
      }  
      return false;
    }
    return true;
  }

  /**
   * Checks the component each reference points to; unresolved references are skipped.
   */
  public boolean hasComponentExportedMethods() {
    for (int i = 0; i < componentUsages.size(); i++) {
      JboComponent co = (JboComponent)((JboComponentReference)componentUsages.get(i)).getBaseObject();
      if (co != null) {
        if (co.hasExportedMethods())
          return true;
      }
    }
    return false;
  }

  /**
   * Only with a generated class does a type change of a used view or nested module count as
   * relevant here; the match is by identity. Every other case goes to the base class.
   */
  protected boolean isObjectTypeChangeSensitive(JboNamedObject object) {
    if (isClassGenerated()) {
      if (object instanceof JboView) {
        for (int i = 0; i < viewUsages.size(); i++) {
          JboViewReference vr = (JboViewReference)viewUsages.get(i);
          JboView vo = vr.getView();
          if (vo != null) {
            if (vo == (JboView) object)
              return true;
          }
        }       
      }
      if (object instanceof JboAppModule) {
        for (int i = 0; i < moduleUsages.size(); i++) {
          JboAppModuleReference amr = (JboAppModuleReference)moduleUsages.get(i);
          JboAppModule am = amr.getAppModule();
          if (am != null) {
            if (am == (JboAppModule) object)
              return true;
          }
        }        
      }
    }
    return super.isObjectTypeChangeSensitive(object);
  }

  /**
   * Returns the live list, so changes made by callers act on this module directly.
   */
  public ArrayList getPlatformsList() {
    return platforms;
  }

  /**
   * Returns the first platform whose remote type equals the given bit, or null.
   */
  public JboDeployPlatform getPlatform(int type) {
    for (int i = 0; i < platforms.size(); i++)
      if (((JboDeployPlatform)platforms.get(i)).getRemoteType() == type)
        return (JboDeployPlatform)platforms.get(i);
    return null;
  }

  /**
   * Returns the first platform that is an EJB platform, or null.
   */
  public JboEjbPlatform getEjbPlatform() {
    Iterator iter = getPlatformsList().iterator();
    while (iter.hasNext()) {
      Object plat = iter.next();
      if (plat instanceof JboEjbPlatform) {
        return (JboEjbPlatform)plat;
      }
    }
    return null;
  }

  public JboViewReference findViewReferenceByName(String name) {
      return findViewReferenceByName(name, false);
  }

  /**
   * Searches this module's own view usages by exact name, then, when getSuper is set, repeats up
   * the base module chain; null when nothing matches.
   */
  public JboViewReference findViewReferenceByName(String name, boolean getSuper) {
    for (int i = 0; null != viewUsages && i < viewUsages.size(); i++) {
        JboViewReference vr = (JboViewReference)viewUsages.get(i);
        if (vr.getName().equals(name))
          return vr;
    }
    if (getSuper) {
        JboAppModule extendedAM = (JboAppModule) getSuperObjectNoException(this);
        if (extendedAM != null)
            return extendedAM.findViewReferenceByName(name, getSuper);
    }
    return null;
  }

  /**
   * Ignores a usage already in the list. A usage whose view's collection class is abstract is
   * rejected before any notification or change.
   */
  public void addViewReference(JboViewReference object) {
    if (!viewUsages.contains(object)) {
      if (checkForAbstractViewClass(object.getView(), getApplication()))
        JboException.throwException(Res.getString(Res.ABSTRACT_VIEWOBJECT), object, null);
      notifyBeforeSet("");
      viewUsages.add(object);
      object.setOwningObject(this);
      // Accumulates the child-added bit in changeEventId before the change is reported.
      changeEventId |= JboChangeEvent.EVENT_CHILD_ADDED;
      notifyAfterSetProperty("", true, false, false, false);
    }
  }

  /**
   * Refreshes the usage's Java objects and stops listening to it, then parks it in
   * deletedViewUsages, where saveToJavaFile later removes its files and generateChildSupport its
   * accessor.
   */
  public void removeViewReference(JboViewReference object) {
    if (viewUsages.contains(object)) {
      notifyBeforeSet("");
      object.refreshJavaObjects();
      object.removeJboChangeListener(this);
      viewUsages.remove(object);
      deletedViewUsages.add(object);
      changeEventId |= JboChangeEvent.EVENT_CHILD_REMOVED;
      notifyAfterSetProperty("", true, false, false, false);
    }
  }

  /**
   * Lets listeners veto the removal: loads the application, then dispatches a removal query that
   * may throw VetoException. Nothing is removed here.
   */
  public void removeViewReferenceQuery(JboViewReference object) throws VetoException {
    if (viewUsages.contains(object)) {
      loadApplication();
      changeActionAdapter.dispatchInstanceRemoveQuery(object);
    }
  }

  public ArrayList getViewReferenceList() { return viewUsages; }

  /**
   * Clones inherited entries by default.
   */
  public ArrayList getExtendedViewReferenceList() {
      return getExtendedViewReferenceList(true);
  }

  /**
   * Builds the list from the root base module down. With bClone, inherited entries are replaced by
   * clones that keep their original owner, and a failed clone leaves the original entry in place.
   * Only entries owned by this module are appended at each level. Example: base A holds r1 and B
   * extends A with r2, so B gets [clone of r1, r2].
   */
  public ArrayList getExtendedViewReferenceList(boolean bClone) {
    ArrayList returnRefs = null;
    JboAppModule extendedAM = (JboAppModule) getSuperObjectNoException(this);
    if (extendedAM != null) {
      returnRefs = extendedAM.getExtendedViewReferenceList(bClone);
      if (bClone)
        for (int i = 0; i < returnRefs.size(); i++) {
          JboViewReference ref = (JboViewReference)returnRefs.get(i);
          try {
            JboBaseObject owningObject = ref.getOwningObject();
            ref = (JboViewReference) ref.cloneObject();
            ref.setOwningObject(owningObject);
          } catch (Exception ex) { ex.printStackTrace(); }
          returnRefs.set(i, ref);
        }
      ArrayList refs = getViewReferenceList();
      for (int i = 0; i < refs.size(); i++) {
        JboViewReference localRef = (JboViewReference)refs.get(i);
        if (localRef.getOwningObject() == this) // only build from local ones...
          returnRefs.add(localRef); 
      }
    } else {
      // Without a base module the whole own list is copied shallowly, whoever owns the entries.
      returnRefs = (ArrayList)getViewReferenceList().clone();
    }
    return returnRefs;
  }

  public JboNamedObject[] getViewReferences() {
    return (JboViewReference[]) viewUsages.toArray(new JboViewReference[viewUsages.size()]);
  }

  /**
   * Usages absent from the new list are refreshed and moved to deletedViewUsages, and usages
   * without an owner adopt this module. The field then becomes a shallow copy of refs, so later
   * changes to the caller's list do not reach it.
   */
  public void setViewReferences(ArrayList refs) {
    notifyBeforeSet("");
    int i;
    for (i = 0; i < viewUsages.size(); i++) {
      JboViewReference ref = (JboViewReference)viewUsages.get(i);
      if (!refs.contains(ref)) {
        ref.refreshJavaObjects();
        deletedViewUsages.add(ref);
        changeEventId |= JboChangeEvent.EVENT_CHILD_REMOVED;
      }
    } 
    for (i = 0; i < refs.size(); i++) {
      JboViewReference ref = (JboViewReference) refs.get(i);
      if (ref.getOwningObject() == null)
        ref.setOwningObject(this);
      if (!viewUsages.contains(ref))
        changeEventId |= JboChangeEvent.EVENT_CHILD_ADDED;
    }
    viewUsages.clear();
    viewUsages = null;
    viewUsages = (ArrayList) refs.clone();
    notifyAfterSetProperty("");
  }

  /**
   * Uses the extended usage and link lists, both with cloned inherited entries.
   */
  public void getMasterDetailViewRefs(HashMap masterRefs, HashMap detailRefs) {
    ArrayList voRefs = getExtendedViewReferenceList();
    ArrayList vlRefs = getExtendedViewLinkUsagesList();
    getMasterDetailViewRefs(voRefs, vlRefs, masterRefs, detailRefs);
  }

  /**
   * A usage that is the destination of any view link goes into detailRefs, every other one into
   * masterRefs, keyed by full name, so a later usage with the same full name overwrites an earlier
   * one.
   */
  public void getMasterDetailViewRefs(ArrayList voRefs, ArrayList vlRefs, HashMap masterRefs, HashMap detailRefs) {
    for (int i = 0; i < voRefs.size(); i++) {
      JboViewReference qr = (JboViewReference)voRefs.get(i);
      if (isDependent(qr, vlRefs) == null) {
        masterRefs.put(qr.getFullName(), qr);
      } else {
        detailRefs.put(qr.getFullName(), qr);
      }
    }  
  }

  /**
   * An index below -1 or at or past the end appends; any other index inserts there. Example: with
   * two imports, index 5 appends and index 0 inserts first.
   */
  public void addViewImport(JboView vo, int index) {
    notifyBeforeSet("addViewImport");
    if ((index < -1) || (index >= viewImports.size()))
      index = -1;
    if (index == -1)
      viewImports.add(new JboObjectReference(vo));
    else
      viewImports.add(index, new JboObjectReference(vo));
    notifyAfterSetForObject("addViewImport", vo);
  }

  /**
   * Matches by the view's full name and removes only the first match; notifications go out only
   * when something is removed.
   */
  public void removeViewImport(JboView vo) {
    int rmvIndx = -1;
    boolean found = false;
    for (int j = 0; j < viewImports.size(); j++) {
      JboObjectReference ref = (JboObjectReference)viewImports.get(j);
      String voFullName = vo.getFullName();
      if ((voFullName != null) && (voFullName.equals(ref.getReferencedObjectFullName()))) {
        found = true;
        rmvIndx = j;
        break;
      }
    }
    if (found) {
      notifyBeforeSet("removeViewImport");
      viewImports.remove(rmvIndx);
      notifyAfterSetForObject("removeViewImport", vo);
    }
  }

  /**
   * Starts from the base module's imports, drops any whose full name also appears among this
   * module's imports, then appends this module's own, so local imports override and come last. The
   * root level starts from a copy, so no module's own field is altered.
   */
  public ArrayList getExtendedViewImports() {
    ArrayList returnImports = null;
    JboAppModule extendedAm = (JboAppModule) getSuperObjectNoException(this);
    if (extendedAm != null) {
      returnImports = extendedAm.getExtendedViewImports();
      for (int i = returnImports.size()-1; i >= 0 ; i--) {
        JboObjectReference ref = (JboObjectReference)returnImports.get(i);
        String voName = ref.getReferencedObjectFullName();
        for (int j = viewImports.size() -1; j >= 0; j--) {
          // check for VOs that are overriden by local VOs
          JboObjectReference voRef =  (JboObjectReference)viewImports.get(j);
          String voRefName = voRef.getReferencedObjectFullName();
          if (voName.equals(voRefName)) {
            returnImports.remove(ref);
            break;
          }
        }
      }
      // put local ones at end... 
      returnImports.addAll(viewImports);
    } else
      returnImports = (ArrayList)viewImports.clone();
    return returnImports;
  }

  public ArrayList getViewImports() { return viewImports; }
  /**
   * Stores a copy, then walks it backwards so removals do not skip entries: imports without an
   * owner adopt this module, and imports owned by a module with another full name are dropped.
   */
  public void setViewImports(ArrayList list) { 
    notifyBeforeSet("viewImport");
    viewImports = (ArrayList)list.clone();
    // only imports owned by this module are kept
    for (int i = viewImports.size() - 1; i >= 0; i--) {
      JboObjectReference ref = (JboObjectReference)viewImports.get(i);
      JboAppModule owner = (JboAppModule)ref.getObjectOwner();
      if (owner == null) {
        ref.setObjectOwner(this);
      } else if (!owner.getFullName().equals(getFullName())) {
        viewImports.remove(ref);
      }
    }
    notifyAfterSetForObject("viewImport", list);
   }

  /**
   * Rejects this module itself and any module whose nested chain already reaches this one, then
   * wraps the module in a new reference.
   */
  public void addNestedModule(JboAppModule object) {
    if (object != this) {
      if (checkForRecursiveAppModules(object.getExtendedModuleList(false), this)) {
        JboException.throwException(Res.getString(Res.RECURSE_APPMODULE), object, null);
      }     
      JboAppModuleReference objRef = new JboAppModuleReference();
      objRef.setReferencedObject(object);
      addNestedModule(objRef);
    } else {
      JboException.throwException(Res.getString(Res.RECURSE_APPMODULE), object, null);
    }
  }

  /**
   * Resolves the reference with this module as context; when it resolves to a module the cycle
   * check runs, and an unresolved reference is added without it.
   */
  public void addNestedModule(JboAppModuleReference object) {
    if (object.getReferencedObject(this) != this) {
      JboAppModule am = object.getAppModule();
      if (am != null) {
        if (checkForRecursiveAppModules(am.getExtendedModuleList(false), this)) {
          JboException.throwException(Res.getString(Res.RECURSE_APPMODULE), object, null);
        }
      }
      notifyBeforeSet("");
      moduleUsages.add(object);
      object.setOwningObject(this);
      changeEventId |= JboChangeEvent.EVENT_CHILD_ADDED;
      notifyAfterSetProperty("", true, false, false, false);
    } else {
      JboException.throwException(Res.getString(Res.RECURSE_APPMODULE), object, null);
    }
  }

  /**
   * Matches on the resolved module by identity; returns the first matching reference or null.
   */
  protected JboAppModuleReference findModuleRef(JboAppModule object) {
    for (int i = 0; i < moduleUsages.size(); i++)
      if (object == ((JboAppModuleReference)moduleUsages.get(i)).getReferencedObject(this))
        return (JboAppModuleReference)moduleUsages.get(i);
    return null;
  }

  /**
   * Finds the reference for the module, stops listening to the module itself, then moves the
   * reference to deletedModuleUsages.
   */
  public void removeNestedModule(JboAppModule object) {
    JboAppModuleReference objRef = findModuleRef(object);
    if (objRef != null) {
      notifyBeforeSet("");
      object.removeJboChangeListener(this);
      moduleUsages.remove(objRef);
      deletedModuleUsages.add(objRef);
      changeEventId |= JboChangeEvent.EVENT_CHILD_REMOVED;
      notifyAfterSetProperty("", true, false, false, false);
    }
  }

  public void removeNestedModule(JboAppModuleReference object) {
    if (moduleUsages.contains(object)) {
      notifyBeforeSet("");
      object.removeJboChangeListener(this);
      moduleUsages.remove(object);
      deletedModuleUsages.add(object);
      changeEventId |= JboChangeEvent.EVENT_CHILD_REMOVED;
      notifyAfterSetProperty("", true, false, false, false);
    }
  }

  /**
   * Same veto flow as removeViewReferenceQuery, for nested module references.
   */
  public void removeNestedModuleQuery(JboAppModuleReference object) throws VetoException {
    if (moduleUsages.contains(object)) {
      loadApplication();
      changeActionAdapter.dispatchInstanceRemoveQuery(object);
    }
  }

  public ArrayList getModuleList() { return moduleUsages; }

  /**
   * Same construction as getExtendedViewReferenceList, over nested module references.
   */
  public ArrayList getExtendedModuleList(boolean bClone) {
    ArrayList returnMods = null;
    JboAppModule extendedAM = (JboAppModule) getSuperObjectNoException(this);
    if (extendedAM != null) {
      returnMods = extendedAM.getExtendedModuleList(bClone);
      if (bClone)
        for (int i = 0; i < returnMods.size(); i++) {
          JboAppModuleReference mod = (JboAppModuleReference)returnMods.get(i);
          try {
            JboBaseObject owningObject = mod.getOwningObject();
            mod = (JboAppModuleReference) mod.cloneObject();
            mod.setOwningObject(owningObject);
          } catch (Exception ex) { ex.printStackTrace(); }
          returnMods.set(i, mod);
        }
      ArrayList mods = getModuleList();
      for (int i = 0; i < mods.size(); i++) {
        JboAppModuleReference localMod = (JboAppModuleReference)mods.get(i);
        if (localMod.getOwningObject() == this) // only build from local ones...
          returnMods.add(localMod);
      }
    } else {
      returnMods = (ArrayList)getModuleList().clone();
    }
    return returnMods;
  }

  public JboNamedObject[] getModules() {
    return (JboAppModuleReference[]) moduleUsages.toArray(new JboAppModuleReference[moduleUsages.size()]);
  }

  /**
   * Every new module is checked for a cycle before any field changes. References are compared by
   * the module they resolve to, not by reference identity, to decide which count as deleted or
   * added; the field then becomes a copy of mods.
   */
  public void setModules(ArrayList mods) {
    for (int i = 0; i < mods.size(); i++) {
      JboAppModuleReference mod = (JboAppModuleReference)mods.get(i);
      if (checkForRecursiveAppModules(mod.getAppModule().getExtendedModuleList(false), this))
        JboException.throwException(Res.getString(Res.RECURSE_APPMODULE), mod.getAppModule(), null);
    }
    for (int i = 0; i < moduleUsages.size(); i++) {
      JboAppModuleReference mod = (JboAppModuleReference)moduleUsages.get(i);
      JboAppModuleReference mod2 = null;
      for (int j = 0; j < mods.size(); j++)
        if (mod.getReferencedObject(this) == ((JboAppModuleReference)mods.get(j)).getReferencedObject(this)) {
          mod2 = (JboAppModuleReference)mods.get(j);
          break;
        }
      if (mod2 == null) {
        deletedModuleUsages.add(mod);
        changeEventId |= JboChangeEvent.EVENT_CHILD_REMOVED;
      }
    }
    for (int i = 0; i < mods.size(); i++) {
      JboAppModuleReference mod = (JboAppModuleReference)mods.get(i);
      JboAppModuleReference mod2 = null;
      for (int j = 0; j < moduleUsages.size(); j++)
        if (mod.getReferencedObject(this) == ((JboAppModuleReference)moduleUsages.get(j)).getReferencedObject(this)) {
          mod2 = (JboAppModuleReference)moduleUsages.get(j);
          break;
        }
      if (mod2 == null) {
        changeEventId |= JboChangeEvent.EVENT_CHILD_ADDED;
      }
    }

    moduleUsages.clear();
    moduleUsages = null;
    moduleUsages = (ArrayList)mods.clone();
  }

  /**
   * Adds a component reference once and takes ownership; no abstract-class or cycle check applies
   * here.
   */
  public void addComponentReference(JboComponentReference object) {
    if (!componentUsages.contains(object)) {
      notifyBeforeSet("");
      componentUsages.add(object);
      object.setOwningObject(this);
      changeEventId |= JboChangeEvent.EVENT_CHILD_ADDED;
      notifyAfterSetProperty("", true, false, false, false);
    }
  }

  /**
   * Like removeViewReference: the reference is refreshed, no longer listened to and parked in
   * deletedComponentUsages.
   */
  public void removeComponentReference(JboComponentReference object) {
    if (componentUsages.contains(object)) {
      notifyBeforeSet("");
      object.refreshJavaObjects();
      object.removeJboChangeListener(this);
      componentUsages.remove(object);
      deletedComponentUsages.add(object);
      changeEventId |= JboChangeEvent.EVENT_CHILD_REMOVED;
      notifyAfterSetProperty("", true, false, false, false);
    }
  }

  public void removeComponentReferenceQuery(JboComponentReference object) throws VetoException {
    if (componentUsages.contains(object)) {
      loadApplication();
      changeActionAdapter.dispatchInstanceRemoveQuery(object);
    }
  }

  public ArrayList getComponentList() { return componentUsages; }

  public JboNamedObject[] getComponents() {
    return (JboComponentReference[]) componentUsages.toArray(new JboComponentReference[componentUsages.size()]);
  }

  /**
   * When the link resolves, rejects it if its destination usage can already be reached by
   * following existing links, inherited ones included, backwards from its source. The usage is
   * then owned by and bound to this module, and its view usages' data model is updated.
   */
  public void addViewLink(JboViewLinkUsage object) {
    if (!viewLinkUsages.contains(object)) {
      JboViewLink vl = object.getViewLink();
      if (vl != null) {
        if (checkForRecursiveViewLinks(getExtendedViewLinkUsagesList(false), object, object.getDstViewRef(), null)) {
          JboException.throwException(Res.getString(Res.RECURSE_VIEWLINK), object, null);
        }     
      }
      notifyBeforeSet("");
      viewLinkUsages.add(object);
      object.setOwningObject(this);
      object.setAppModule(this);
      object.updateViewRefDataModel();
      changeEventId |= JboChangeEvent.EVENT_CHILD_ADDED;
      notifyAfterSetProperty("", true, false, false, false);
    }
  }

  /**
   * Also detaches the link from its source view usage's child link instances when that source
   * resolves.
   */
  public void removeViewLink(JboViewLinkUsage object) {
    if (viewLinkUsages.contains(object)) {
      notifyBeforeSet("");
      object.removeJboChangeListener(this);
      viewLinkUsages.remove(object);
      deletedViewLinkUsages.add(object);
      JboViewReference srcRef = object.getSrcViewRef();
      if (srcRef != null)
        srcRef.removeChildViewLinkInstance(object);
      changeEventId |= JboChangeEvent.EVENT_CHILD_REMOVED;
      notifyAfterSetProperty("", true, false, false, false);
    }
  }

  public void removeViewLinkQuery(JboViewLinkUsage object) throws VetoException {
    if (viewLinkUsages.contains(object)) {
      loadApplication();
      changeActionAdapter.dispatchInstanceRemoveQuery(object);
    }
  }

  public ArrayList getExtendedViewLinkUsagesList() { 
      return getExtendedViewLinkUsagesList(true);
  }
  /**
   * Same construction as getExtendedViewReferenceList, except that ownership is read through
   * getOwningAppModule and clones keep that module as owner.
   */
  public ArrayList getExtendedViewLinkUsagesList(boolean bClone) { 
    ArrayList returnLinks = null;
    JboAppModule extendedAM = (JboAppModule) getSuperObjectNoException(this);
    if (extendedAM != null) {
      returnLinks = extendedAM.getExtendedViewLinkUsagesList(bClone);
      if (bClone)
        for (int i = 0; i < returnLinks.size(); i++) {
          JboViewLinkUsage link = (JboViewLinkUsage)returnLinks.get(i);
          try {
            JboAppModule owningObject = link.getOwningAppModule();
            link = (JboViewLinkUsage) link.cloneObject();
            link.setOwningObject(owningObject);
          } catch (Exception ex) { ex.printStackTrace(); }
          returnLinks.set(i, link);
        }
      ArrayList links = getViewLinkUsageList();
      for (int i = 0; i < links.size(); i++) {
        JboViewLinkUsage localLink = (JboViewLinkUsage)links.get(i);
        if (localLink.getOwningAppModule() == this) // only build from local ones...
          returnLinks.add(localLink);
      }
    } else {
      returnLinks = (ArrayList) getViewLinkUsageList().clone();
    }
    return returnLinks; 
  }

  public ArrayList getViewLinkUsageList() { return viewLinkUsages; }

  public JboBaseObject[] getViewLinkUsages() { 
    return (JboViewLinkUsage[]) viewLinkUsages.toArray(new JboViewLinkUsage[viewLinkUsages.size()]);
  }

  /**
   * Each new link is checked for a cycle against the new list itself before anything changes.
   * Links leaving the list go to deletedViewLinkUsages, and unowned links in both the old and new
   * lists are bound to this module; the field then becomes a copy of assocUsages.
   */
  public void setViewLinkUsages(ArrayList assocUsages) { 
    for (int i = 0; i < assocUsages.size(); i++) {
      JboViewLinkUsage assoc = (JboViewLinkUsage)assocUsages.get(i);
      if (checkForRecursiveViewLinks(assocUsages, assoc, assoc.getDstViewRef(), null)) {
        JboException.throwException(Res.getString(Res.RECURSE_VIEWLINK), assoc, null);
      }     
    }
    for (int i = 0; i < viewLinkUsages.size(); i++) {
      JboViewLinkUsage assoc = (JboViewLinkUsage)viewLinkUsages.get(i);
      if (!assocUsages.contains(assoc)) {
        deletedViewLinkUsages.add(assoc);
        changeEventId |= JboChangeEvent.EVENT_CHILD_REMOVED;
      }
      if (assoc.getOwningAppModule() == null) 
        assoc.setAppModule(this);
    }
    for (int i = 0; i < assocUsages.size(); i++) {
      JboViewLinkUsage assoc = (JboViewLinkUsage)assocUsages.get(i);
      if (assoc.getOwningAppModule() == null) 
        assoc.setAppModule(this);
      if (!viewLinkUsages.contains(assoc))
        changeEventId |= JboChangeEvent.EVENT_CHILD_ADDED;
    }

    viewLinkUsages.clear();
    viewLinkUsages = null;
    viewLinkUsages = (ArrayList) assocUsages.clone();

  }

  // follows view links from destination back to source, checking whether voToCheck is reached again
  public static boolean checkForRecursiveViewLinks(JboAppModule module, JboViewLinkUsage vlRef, JboViewReference voToCheck, ArrayList vlChain) {
    return checkForRecursiveViewLinks(module.getViewLinkUsageList(), vlRef, voToCheck, vlChain);
  }

  // follows view links from destination back to source, checking whether voToCheck is reached again
  public static boolean checkForRecursiveViewLinks(ArrayList vlRefs, JboViewLinkUsage vlRef, JboViewReference voToCheck, ArrayList vlChain) {
    if (voToCheck != null) {
      if (vlChain == null) {
        vlChain = new ArrayList(2);
        vlChain.add(voToCheck);
      }
      // Index of the entry this level adds, so backtracking removes exactly that entry.
      int srcVOIndx = vlChain.size();
      JboViewReference voSrc = vlRef.getSrcViewRef();
      vlChain.add(voSrc);
      if (voSrc == voToCheck)
        return true;
      for (int j = 0; j < vlRefs.size(); j++) {
        JboViewLinkUsage vlRef2 = (JboViewLinkUsage)vlRefs.get(j);
        if (vlRef2.getDstViewRef() ==  voSrc) {
          if (checkForRecursiveViewLinks(vlRefs, vlRef2, voToCheck, vlChain))
            return true;
        }          
      }
      vlChain.remove(srcVOIndx);
    }
    return false;
  }

  // true if am is reachable through the given nested module references
  public static boolean checkForRecursiveAppModules(ArrayList amRefs, JboAppModule am) {
    if ((am != null) && (amRefs != null)) {
      for (int j = 0; j < amRefs.size(); j++) {
        JboAppModuleReference amxRef = (JboAppModuleReference)amRefs.get(j);
        JboAppModule amx = amxRef.getAppModule();
        if (amx != null) {
          if (amx.getFullName().equals(am.getFullName()))
            return true;
          ArrayList amxRefs = amx.getModuleList();
          if (checkForRecursiveAppModules(amxRefs, am)) {
            return true;
          }
        }          
      }
    }
    return false;
  }

  /**
   * Looks up the view's collection class in the project; false when either argument is null or the
   * class is not found.
   */
  public static boolean checkForAbstractViewClass(JboView vo, JboApplication app) {
    if ((vo != null) && (app != null)) {
      Object jotClass = SysIde.getJavaUtil().getJavaClassFromProject(app.getIdeProject(), vo.getFullCollClassName());
      if (jotClass != null) {
        return SysIde.getJavaUtil().isClassAbstract(jotClass);
      }
    }
    return false;
  }

  /**
   * Ignores a method that hasMethodInMethodsList already finds. Adding the first method sets both
   * flags and marks the Java dirty, since createXactFile then has to make the implementation class
   * implement the export interface.
   */
  public void addExportedMethod(JboMethod method) {
    ArrayList exportedMeths = (ArrayList)getExportedMethodsList();
    if (!JboMethod.hasMethodInMethodsList(method, exportedMeths)) {
      method.setObjectOwner(this);
      exportedMeths.add(method);
      bJavaClientDirty = true;
      if (exportedMeths.size() == 1) {
        bExportedMethods = true;
        bExportLoaded = true;
        setJavaDirty(true, false, false, false);
      }
    }
  }

  /**
   * Moves the method to the deleted list; removing the last one clears bExportedMethods and marks
   * the Java dirty, so createXactFile removes the export interface from the implementation class.
   */
  public void removeExportedMethod(JboMethod method) {
    ArrayList exportedMeths = (ArrayList)getExportedMethodsList();
    if (JboMethod.hasMethodInMethodsList(method, exportedMeths)) {
      exportedMeths.remove(method);
      getDeletedExportedMethodsList().add(method);
      bJavaClientDirty = true;
      if (exportedMeths.size() == 0) {
        bExportedMethods = false;
        bExportLoaded = true;
        setJavaDirty(true, false, false, false);
      }
    }
  }

  /**
   * Names in the current list but not in the new one are recorded as deleted for
   * createExportIntfFile to remove. The same list object is kept and refilled, so a list obtained
   * from getExportedInterfaceBaseNames stays current.
   */
  public void setExportedInterfaceBaseNames(List interfaces) {
      List existing = getExportedInterfaceBaseNames();
      Iterator iter = existing.iterator();
      while (iter.hasNext()) {
          Object interfaceName = iter.next();
          if (!interfaces.contains(interfaceName))
              mDeletedExportedInterfaceBases.add(interfaceName);
      }
      mExportedInterfaceBases.clear();
      mExportedInterfaceBases.addAll(interfaces);
      bJavaClientDirty = true;
  }

  public List getExportedInterfaceBaseNames() {
      return mExportedInterfaceBases;
  }

  /**
   * Rereads the class and collects the exportable interfaces of the implementation's super class;
   * with a base module, drops any interface equal to the export interface of this module or any
   * ancestor.
   */
  public ArrayList getExportableInterfaceBaseNames() {
    reReadJavaClass();
    Object project = getApplication().getIdeProject();
    Object baseClass = getJavaUtil().getJavaClassFromProject(project, getSuperClassName());
    ArrayList inters = getExportableInterfaceNames(baseClass, true, JboBaseClasses.AppModuleBase);
    if (getSuperObjectNoException(this) != null) {
        for (int i = inters.size() - 1; i >= 0; i--) {
            String interName = (String)inters.get(i);
            // Starts at this module itself before walking up the base chain.
            for (JboAppModule superTest = this; 
                 superTest != null;
                 superTest = (JboAppModule)superTest.getSuperObjectNoException(superTest)) {
                if (interName.equals(superTest.getFullExportIntfClassName())) {
                    inters.remove(i);
                    break;
                }
            }
        }
    }
    return inters;
  }

  /**
   * Returns the client interface's list without triggering a load.
   */
  protected ArrayList getExportedMethodsListNoLoad() {
    return mClientInterface.getMethodsList();
  }

  /**
   * Loads from the generated interface on first use, when methods are known to exist but are not
   * loaded yet.
   */
  public List getExportedMethodsList() {
    if (!bExportLoaded && hasModuleExportedMethods())
      loadExportedMethods();
    return getExportedMethodsListNoLoad();
  }

  /**
   * Merges this module's exported methods with the declared methods of each exported base
   * interface found in the project; getProxyClassMethodsList uses this list.
   */
  public List getAllExportedMethodsList(){
    ArrayList list = new ArrayList();
    JboFileUtil.mergeMethodLists(list, getExportedMethodsList());
    if (mExportedInterfaceBases.size() > 0) {
      Object project = getApplication().getIdeProject();
      Iterator iter = mExportedInterfaceBases.iterator();
      SysJavaUtil javaUtil = getJavaUtil();
      while(iter.hasNext()) {
        Object intfClass = javaUtil.getJavaClassFromProject(project, (String) iter.next());
        JboFileUtil.mergeMethodLists(list, javaUtil.getClassDeclaredMethods(intfClass));
      }
    }
    return list;
  }

  /**
   * Same merge for deleted methods and deleted base interfaces; getProxyClassDeletedMethodsList
   * uses it.
   */
  public List getDeletedAllExportedMethodsList() {
    ArrayList list = new ArrayList();
    JboFileUtil.mergeMethodLists(list, getDeletedExportedMethodsList());
    if (mDeletedExportedInterfaceBases.size() > 0) {
      Object project = getApplication().getIdeProject();
      Iterator iter = mDeletedExportedInterfaceBases.iterator();
      SysJavaUtil javaUtil = getJavaUtil();
      while(iter.hasNext()) {
        Object intfClass = javaUtil.getJavaClassFromProject(project, (String) iter.next());
        javaUtil.getClassAllMethods(intfClass);  
        JboFileUtil.mergeMethodLists(list, javaUtil.getClassDeclaredMethods(intfClass));
      }
    }
    return list;
  }

  /**
   * Ancestors' methods come first, then this module's, with duplicates kept.
   */
  public ArrayList getExtendedExportedMethodsList() {
    JboAppModule extendedAM = (JboAppModule) getSuperObjectNoException(this);
    if (extendedAM != null) {
      ArrayList superMeths = extendedAM.getExtendedExportedMethodsList();
      ArrayList meths = (ArrayList)getExportedMethodsList();
      return getExtendedMethodsList(superMeths, meths);
    }
    return (ArrayList) getExportedMethodsList();
  }

  /**
   * Plain concatenation: super [m1] and local [m2] give [m1, m2].
   */
  protected static ArrayList getExtendedMethodsList(ArrayList superMeths, ArrayList meths) {
    ArrayList returnMeths = new ArrayList();
    for (int i = 0; i < superMeths.size(); i++)
      returnMeths.add(superMeths.get(i));
    for (int i = 0; i < meths.size(); i++)
      returnMeths.add(meths.get(i));
    return returnMeths;
  }

  /**
   * Methods missing from the new list move to the deleted list, and the client interface receives
   * a copy. Java is marked dirty only when the count crosses zero: 0 to 3 or 3 to 0 marks it, 2 to
   * 3 does not. Each method then gets this module as owner.
   */
  public void setExportedMethodsList(ArrayList methods) {
    ArrayList exportedMeths = (ArrayList)getExportedMethodsList();
    int oldSize = exportedMeths.size();
    for (int i = 0; i < exportedMeths.size(); i++) {
      JboMethod method = (JboMethod)exportedMeths.get(i);
      if (!JboMethod.hasMethodInMethodsList(method, methods))
        getDeletedExportedMethodsList().add(method);
    }
    exportedMeths.clear();
    exportedMeths = null;
    exportedMeths = (ArrayList) methods.clone();
    mClientInterface.setMethodsList(exportedMeths);
    bExportedMethods = exportedMeths.size() > 0;
    bExportLoaded = true;
    bJavaClientDirty = true;
    int newSize = methods.size();
    if ((oldSize != newSize) && ((oldSize == 0) || (newSize == 0))) 
      setJavaDirty(true, false, false, false);
    for (int i = 0; i < exportedMeths.size(); i++) {
      JboMethod meth = (JboMethod)exportedMeths.get(i);
      meth.setObjectOwner(this);
    }
  }

  /**
   * Builds the name used for a method in generated code: views use their default view or row
   * interface name, components their export interface name and anything else its own name, joined
   * to the method name by an underscore. Example: interface Foo and method bar give Foo_bar.
   */
  protected String getMangledName(JboBaseObject qo, Object method, boolean forRow) {
    if (qo instanceof JboView) {
      return getMangledVOMethodName(qo.getApplication(), qo.getName(), method, forRow);      
    } else if (qo instanceof JboComponent) {
      return ((JboComponent)qo).getExportIntfName() + "_" + getJavaUtil().getMethodName(method);      
    } else {
      return qo.getName() + "_" + getJavaUtil().getMethodName(method);      
    }
  }

  /**
   * Uses the row export interface name when forRow is set, else the view's export interface name.
   */
  protected static String getMangledVOMethodName(JboApplication app, String voName, Object method, boolean forRow) {
    if (!forRow)
      return JboView.getDefaultVOExportIntfClassName(app, voName) + "_" + SysIde.getJavaUtil().getMethodName(method);
    else
      return JboView.getDefaultRowExportIntfClassName(app, voName) + "_" + SysIde.getJavaUtil().getMethodName(method);
  }

  /**
   * Runs only while methods are known but not loaded, and ignores failures refreshing the IDE
   * handles. Without an export interface class the in-memory list is copied as the starting list;
   * with one the loader starts from an empty list and fills it from the class. The result is
   * synced, stored and marked loaded.
   */
  protected void loadExportedMethods() {
    if (hasModuleExportedMethods() && !bExportLoaded) {
      try {
        refreshJotFile();
        refreshJotExportIntfClass();
      } catch (Throwable ex) {
      }
      ArrayList exportedMeths = null;
      if (jotExportIntfClass == null) {
        exportedMeths = (ArrayList)getExportedMethodsListNoLoad().clone();
      } else
        exportedMeths = new ArrayList();
      doLoadExportedMethods(getApplication(), this, jotClass, jotExportIntfClass, 
                            getFullClassName(), getFullExportIntfClassName(), exportedMeths);     
      mClientInterface.syncMethodsList(exportedMeths);
      mClientInterface.setMethodsList(exportedMeths);
      bExportLoaded = true;
    }
  }

  public void saveObject(boolean bChildren, boolean bRelatedObjects, boolean bCheckXMLDirty, String undoText) throws Exception {
     super.saveObject(bChildren, bRelatedObjects, bCheckXMLDirty, undoText);
  }

  /**
   * Drops the client interface's IDE handles and marks the methods unloaded, so the next access
   * loads them again.
   */
  protected void cleanExportedMethodsJot() {
    if (bExportLoaded) {
      mClientInterface.cleanJot(); 
      bExportLoaded = false;
    }
  }

  /**
   * Loads the methods when not yet loaded; otherwise, with a known implementation class, rebinds
   * the client interface to the current class handles.
   */
  protected void refreshExportedMethodsJot() {
    if (hasModuleExportedMethods()) {
      if (!bExportLoaded) 
        loadExportedMethods();
      else 
        if (jotClass != null) 
          mClientInterface.refreshJot(jotClass, jotExportIntfClass);
    }
  }

  /**
   * When both class handles are null they are looked up in the project by full name. Every loaded
   * method gets owner as its owner, and for a module owner the parameter names are synced with its
   * client interface.
   */
  protected static void doLoadExportedMethods(JboApplication app, JboBaseObject owner, Object jClass, Object jExportIntfClass, 
                          String fullClassName, String fullExportIntfClassName, ArrayList methods) {
    if ((jClass == null) && (jExportIntfClass == null)) {
      jClass = SysIde.getJavaUtil().getJavaClassFromProject(app.getIdeProject(), fullClassName);
      jExportIntfClass = SysIde.getJavaUtil().getJavaClassFromProject(app.getIdeProject(), fullExportIntfClassName);
    }       
    SysIde.getJavaUtil().loadExportedMethods(jClass, jExportIntfClass, methods);
    for (int i = 0; i < methods.size(); i++) {
      JboMethod meth = (JboMethod)methods.get(i);
      meth.setObjectOwner(owner);
    }
    if (owner instanceof JboAppModule) {
      JboClientInterface clientInterface = ((JboAppModule)owner).getClientInterface();
      clientInterface.syncParamName(methods);
    }
  }

  /**
   * Also refuses a child name equal to the module's own name.
   */
  public boolean isUniqueChildName(String baseName) {
    if (super.isUniqueChildName(baseName)) {
      // a child may not share the AM's own name
      return !baseName.equals(getName());
    }
    return false;
  }

  /**
   * For dotted names the base lookup has a fallback: "Sub.Dept" finds the nested module usage
   * named Sub and looks up Dept inside that module, recursively for longer names. A name with no
   * dot, or with a leading dot, gets no fallback.
   */
  public JboNamedObject findContainedObjectByName(String name) {
    JboNamedObject obj = super.findContainedObjectByName(name);
    if (obj == null) {
      // handle vo instances of imported AMs : 
      int index;
      index = name.indexOf('.');
      if (index > 0) {
        String subName = name.substring(0, index);
        JboNamedObject subObj2 = findNamedObjectInList(moduleUsages, subName);
        if (subObj2 != null && subObj2 instanceof JboAppModuleReference) {
          JboAppModule subAM = ((JboAppModuleReference)subObj2).getAppModule();
          String subChildName = name.substring(index + 1, name.length());
          obj = subAM.findContainedObjectByName(subChildName);
        }
      }
    }
    return obj;
  }

  public String getImageLoc(boolean bOpen) {
     return "applicationModule.png";
  }

  public static String getTypeName() {
    return Res.getString(Res.APPMODULE_NAME);
  }

  public String getObjectTypeName() {
    return getTypeName();
  }

  public String getObjectToolTipName() {
    return super.getObjectToolTipName();
  }

  /**
   * Adds the implementation and definition Java files to the middle-tier deployment node, each
   * only when it is generated.
   */
  public void addMiddleTierDeployFiles(SysStructureNode fileNode) {
    super.addMiddleTierDeployFiles(fileNode);
    if (isClassGenerated())
      addFileStructureNode(fileNode, getJavaFileURL(), Res.getString(Res.APPMODULE_CLASS));
    if (isDefClassGenerated())
      addFileStructureNode(fileNode, getDefJavaFileURL(), Res.getString(Res.APPMODULE_DEFINITION_CLASS));
  }

  /**
   * Adds grouped nodes for view usages, view links, nested modules and components only once the
   * module is loaded, and each group only when it has entries; the base nodes follow.
   */
  protected void addStructurePaneNodes(SysStructureNode topNode) {
    if (isLoaded()) {
      ArrayList refs = getViewReferenceList();
      if (refs.size() > 0) {
          SysStructureNode refNode = addChildStructureNode(topNode, Res.getString(Res.VIEWUSAGENODE), 31);
        for (int i = 0; i < refs.size(); i++) {
          JboViewReference qoRef = (JboViewReference)refs.get(i);
          addChildStructureNode(refNode, qoRef.getName(), qoRef, qoRef.getImageLoc(false), 3, JboView.getTypeName());
        }
      }
      ArrayList assocs = getViewLinkUsageList();
      if (assocs.size() > 0) {
        SysStructureNode assocNode = addChildStructureNode(topNode, Res.getString(Res.VIEWLINKNODE), 31);
        for (int i = 0; i < assocs.size(); i++) {
          JboViewLinkUsage vlRef = (JboViewLinkUsage)assocs.get(i);
          try {
            vlRef.getViewLink();
            addChildStructureNode(assocNode, vlRef.getName(), vlRef, vlRef.getImageLoc(false), 3, JboViewLink.getTypeName());
          }
          catch (Throwable ex) {} // don't add nodes for broken links
        }
      }
      ArrayList moduleUsages = getModuleList();
      if (moduleUsages.size() > 0) {
        SysStructureNode moduleNode = addChildStructureNode(topNode, Res.getString(Res.NESTEDMODULENODE), 31);
        for (int i = 0; i < moduleUsages.size(); i++) {
          JboAppModuleReference amRef = (JboAppModuleReference)moduleUsages.get(i);
          addChildStructureNode(moduleNode, amRef.getName(), amRef, amRef.getImageLoc(false), 3, getTypeName());
        }
      }
      ArrayList componentUsages = getComponentList();
      if (componentUsages.size() > 0) {
        SysStructureNode compNode = addChildStructureNode(topNode, Res.getString(Res.COMPONENTNODE), 31);
        for (int i = 0; i < componentUsages.size(); i++) {
          JboOwnedReference compRef = (JboOwnedReference)componentUsages.get(i);
          addChildStructureNode(compNode, compRef.getName(), compRef, compRef.getImageLoc(false), 3, JboComponent.getTypeName());
        }
      }
    }
    super.addStructurePaneNodes(topNode);
  }

  /**
   * Checks against the extended link list without cloning.
   */
  public JboViewLinkUsage isDependent(JboViewReference testReference) {
    return isDependent(testReference, getExtendedViewLinkUsagesList(false));
  }

  /**
   * Returns the first link whose destination usage has the same full name as testReference, or
   * null; a null reference gives null.
   */
  public JboViewLinkUsage isDependent(JboViewReference testReference, ArrayList viewLinkUsages) {
    if (testReference == null)
      return null;
    String testReferenceFullName = testReference.getFullName();
    for (int i = 0; i < viewLinkUsages.size(); i++) {
      JboViewLinkUsage usage = (JboViewLinkUsage) viewLinkUsages.get(i);
      JboViewReference voRef = usage.getDstViewRef();
      if (voRef!=null && testReferenceFullName.equals(voRef.getFullName())) {
        return usage;
      }
    }
    return null;
  }

  /**
   * Both ends must match: the destination by testReference's full name and the source by master's
   * full name.
   */
  public JboViewLinkUsage isDependentOf(JboViewReference master, JboViewReference testReference, ArrayList viewLinkUsages) {
    if ( (testReference == null) || (master == null) )
      return null;
    String testReferenceFullName = testReference.getFullName();
    String masterFullName = master.getFullName();
    for (int i = 0; i < viewLinkUsages.size(); i++) {
      JboViewLinkUsage usage = (JboViewLinkUsage) viewLinkUsages.get(i);
      JboViewReference srcRef = usage.getSrcViewRef();
      JboViewReference dstRef = usage.getDstViewRef();
      if ( (srcRef!=null) && (dstRef!=null) && testReferenceFullName.equals(dstRef.getFullName()) && masterFullName.equals(srcRef.getFullName()) ) {
        return usage;
      }
    }

    return null;
  }

  public JboViewLinkUsage isDependentOf(JboViewReference master, JboViewReference testReference) {
      return isDependentOf(master, testReference, getExtendedViewLinkUsagesList(false));
  }

  public void addStructurePaneFileNodes(SysStructureNode fileNode) {
    super.addStructurePaneFileNodes(fileNode);
      // only add exported interface if generated and exported methods are defined locally...
    URL exportFileURL = getExportIntfFileURL(true);
    // The export interface node needs exported methods and an existing file; the client node needs
    // a generated class, exported methods and a needed export interface. Each platform adds a node
    // only when the module is three-tier.
    boolean bExportNeeded = hasModuleExportedMethods() && 
                           (exportFileURL != null) && SysIde.getInstance().fileExists(exportFileURL);
    if (bExportNeeded)
      addFileStructureNode(fileNode, exportFileURL, Res.getString(Res.AM_INTERFACE), false);
    boolean bClientNeeded = isClassGenerated() && hasModuleExportedMethods() && isExportInterfaceNeeded();
    if (bClientNeeded)
      addFileStructureNode(fileNode, getClientFileURL(), Res.getString(Res.APPMOD_CLIENT_CLASS), false);
    if (isThreeTier()) {
      for (int i = 0; i < platforms.size(); i++) {
        JboDeployPlatform platform = (JboDeployPlatform)platforms.get(i);
        SysStructureNode platNode = new SysStructureNode(platform.getNodeUIName().toLowerCase());
        platNode.setImageIndex(21);
        fileNode.addChild(platNode);
        platform.addCommonFileNodes(platNode);
        platform.addServerFileNodes(platNode);
      }
    }
    URL xcfgURL = JboConfigFile.getConfigFileURL(this);
    if (JboFileUtil.nodePathExists(xcfgURL)) {
      SysStructureNode xcfgNode = addFileStructureNode(fileNode, xcfgURL, Res.getString(Res.XCFG_FILE), false);
      xcfgNode.setImageIndex(21);
    }
  }

  public Class getDefaultDefRuntimeClass() {
    return JboBaseClasses.APPMODULE_RT_DEF_SUPERCLASS;
  }

  public Class getDefaultRuntimeClass() {
    return JboBaseClasses.APPMODULE_RT_SUPERCLASS;
  }

  public String getXMLElementTag() {
    return "AppModule";
  }

  public String getDefXMLNameSpace() {
    return "http://xmlns.oracle.com/bc4j";
  }
  
  /**
   * After the base checks, fails on the first view usage whose view is missing or abstract, then
   * on the first unresolved or cyclic view link, then on the first unresolved or cyclic nested
   * module. A JboReferenceException raised while resolving is rethrown as a validation failure
   * with the same message.
   */
  public void validateObject() throws JboValidateObjectException {
    super.validateObject();
    int i = 0;
    try {
      for ( ; i < viewUsages.size(); i++) {
        JboViewReference vr = (JboViewReference)viewUsages.get(i);
        if ((vr.getView() == null) || checkForAbstractViewClass(vr.getView(), getApplication())){
          Object[] args = {getFullName(), vr.getName()};
          throw new JboValidateObjectException(this, Res.format(Res.INVALID_VIEW_REF, args));
        }  
      }
      for (int i1 = 0; i1 < viewLinkUsages.size(); i1++) {
        JboViewLinkUsage vlu = (JboViewLinkUsage)viewLinkUsages.get(i1);
        if (vlu.getViewLink() == null) {
          Object[] args = {getFullName(), vlu.getName()};
          throw new JboValidateObjectException(this, Res.format(Res.INVALID_VIEWLINK_REF, args));
        }
        if (checkForRecursiveViewLinks( getExtendedViewLinkUsagesList(false), vlu, vlu.getDstViewRef(), null)) {
          Object[] args = {getFullName(), vlu.getName()};
          throw new JboValidateObjectException(this, Res.format(Res.RECURSIVE_VIEWLINK_REF, args));
        }     
      }
      for (int i1 = 0; i1 < moduleUsages.size(); i1++) {
        JboAppModuleReference amu = (JboAppModuleReference)moduleUsages.get(i1);
        JboAppModule am = amu.getAppModule();
        if (am == null) {
          Object[] args = {getFullName(), amu.getName()};
          throw new JboValidateObjectException(this, Res.format(Res.INVALID_APPMODULE_REF, args));
        }
        if (checkForRecursiveAppModules(am.getExtendedModuleList(false), this)) {
          Object[] args = {getFullName(), amu.getName()};
          throw new JboValidateObjectException(this, Res.format(Res.RECURSIVE_APPMODULE_REF, args));
        }     
      }
    } catch (JboReferenceException ex) {
      throw new JboValidateObjectException(this, ex.getMessage());
    }
  }

  /**
   * Uses |= so every child is checked with bRepair, even after one has already returned true.
   */
  public boolean checkSecondaryImports(boolean bRepair) {
    boolean bRet = super.checkSecondaryImports(bRepair);
    for (int i = 0; i < viewUsages.size(); i++) {
        JboViewReference vr = (JboViewReference)viewUsages.get(i);
        bRet |= vr.checkSecondaryImports(bRepair);
    }
    for (int i = 0; i < viewLinkUsages.size(); i++) {
        JboViewLinkUsage vlu = (JboViewLinkUsage)viewLinkUsages.get(i);
        bRet |= vlu.checkSecondaryImports(bRepair);
    }
    for (int i = 0; i < moduleUsages.size(); i++) {
        JboAppModuleReference amu = (JboAppModuleReference)moduleUsages.get(i);
        bRet |= amu.checkSecondaryImports(bRepair);
    }
    return bRet;
  }

  public String getXMLSuffix() {
    return getObjectXMLSuffix();
  }

  /**
   * Gives "xam" unless the old-extension setting is on, in which case the base suffix is used.
   */
  public static String getObjectXMLSuffix() {
    return bUseOldExtensions ? JboBaseObject.getObjectXMLSuffix() : APPMODULE_XML_SUFFIX;
  }

  /**
   * Writes the definition flag, resolves class names, then writes the implementation and
   * definition class names; the interface and client proxy names are written only when needed. The
   * names just written are fed back into loadResolveClassNames so the stored names match the file.
   * Boolean options pass the base module's value, or false without a base, to writeBoolean.
   */
  public void writeContents(DefWriter jos) throws DefPersistenceException {
    super.writeContents(jos);
    JboAppModule baseAM = null;
    JboBaseObject superObj = getSuperObjectNoException(this);
    if (superObj != null && superObj instanceof JboAppModule)
      baseAM = (JboAppModule)superObj;
    writeBoolean(jos, PNAME_javaDefGenerated, bJavaDefFile, false, baseAM != null ? baseAM.bJavaDefFile : false);
    // Resolves class names first when loading left them unresolved, so the names computed below
    // start from resolved values.
    checkLoadResolveClassNames();
    boolean bExtends = getSuperObjectNoException(this) != null;
    String testClass = writeComponentClass(jos, MNAME_componentclass, mObjectClassName, getFullClassName(), getSuperClassName(), JboBaseClasses.AppModuleBase, isJavaSaveEnabled(), bExtends);
    String testDefClass = writeComponentClass(jos, PNAME_defClass, mDefClassName, getFullDefClassName(), getDefSuperClassName(false), JboBaseClasses.APPMODULE_RT_DEF_SUPERCLASS.getName(), isDefClassGenerated(), bExtends);
    String testExportClass = null;
    String testClientClass = null;
    if (isExportInterfaceNeeded()) {
      testExportClass = getFullExportIntfClassName();
      jos.writeString(MNAME_componentInterfaceName, testExportClass);
    }
    // The remote type is always written, zero included.
    jos.writeInt(MNAME_remoteType, getRemoteType());
    if (isClientProxyNeeded()) {
      testClientClass = getFullClientClassName();
      jos.writeString(MNAME_clientProxyName, testClientClass);
    }
    loadResolveClassNames(testClass, testDefClass, testExportClass, testClientClass);
    writeString(jos, MNAME_superClass, mSuperClassName);
    writeString(jos, MNAME_clientSuperClass, mClientSuperClassName);
    writeString(jos, MNAME_defSuperClass, mDefSuperClassName);
    writeBoolean(jos, MNAME_clearCacheOnCommit, bClearCacheOnCommit, false, baseAM != null ? baseAM.bClearCacheOnCommit : false);
    writeBoolean(jos, MNAME_clearCacheOnRollback, bClearCacheOnRollback, false, baseAM != null ? baseAM.bClearCacheOnRollback : false);
    writeBoolean(jos, MNAME_requeryOnCommit, bRequeryOnCommit, false, baseAM != null ? baseAM.bRequeryOnCommit : false);
    // Lazy loading is written as "true" or "false", and only when it is not the default.
    if (loadComponentsLazily != LOAD_COMP_LAZILY_DEFAULT)
      jos.writeString(MNAME_loadComponentsLazily, loadComponentsLazily == LOAD_COMP_LAZILY_TRUE ? "true" : "false");
    if (mPropertySet != null)
      jos.writeString(PNAME_propertySet, mPropertySet);
  }

  /**
   * Only view usages and view links owned by this module are written, so inherited entries stay in
   * their base module's file; nested modules, components and platforms are all written. The client
   * interface element is written only when there are exported methods, else its element is
   * cleared. Service support and the resource bundle come last.
   */
  public void writeChildren(DefWriter jos) throws DefPersistenceException {
    super.writeChildren(jos);
    for (int i = 0; i < viewUsages.size(); i++) {
      JboViewReference o = (JboViewReference)viewUsages.get(i);
      if (o.getOwningObject() == this)
        ((DefPersistable)o).writeObject(jos);
    }    
    // View imports are written as full names, and the array only when there is at least one.
    ArrayList viewImportNames = new ArrayList(2);
    for (int i = 0; i < viewImports.size(); i++)
      viewImportNames.add(((JboObjectReference)viewImports.get(i)).getReferencedObjectFullName());
    if (viewImportNames.size() > 0)
      jos.writeStringArray("ViewImports", viewImportNames.iterator());
    for (int i = 0; i < viewLinkUsages.size(); i++) {
      JboViewLinkUsage o = (JboViewLinkUsage)viewLinkUsages.get(i);
      if (o.getOwningAppModule() == this)
        ((DefPersistable)o).writeObject(jos);
    }
    for (int i = 0; i < moduleUsages.size(); i++) {
      Object o = moduleUsages.get(i);
      ((DefPersistable)o).writeObject(jos);
    }    
    for (int i = 0; i < componentUsages.size(); i++) {
      Object o = componentUsages.get(i);
      ((DefPersistable)o).writeObject(jos);
    }    
    for (int i = 0; i < platforms.size(); i++) {
      Object o = platforms.get(i);
      ((DefPersistable)o).writeObject(jos);
    }
    if (mExportedInterfaceBases.size() > 0) {
      jos.writeStringArrayElement(MNAME_componentInterfaceBase, mExportedInterfaceBases.iterator());
    }
    // May load the methods from the interface before checking the count.
    List exportedMeths = getExportedMethodsList();
    if (exportedMeths.size() > 0) {
      mClientInterface.writeObject(jos);
    } else {
      mClientInterface.setElement(null);
    }
    mServiceSupport.write(jos);
    writeResourceBundleDef(jos);
  }

  /**
   * Exact lower-case text only: "true" gives 1, "false" gives 0, and null, "TRUE" or anything else
   * gives -1.
   */
  static int getLoadComponentsLazilyValue(String s){
        int iVal;
        if ("true".equals(s))
            iVal = LOAD_COMP_LAZILY_TRUE;
        else if ("false".equals(s))
            iVal = LOAD_COMP_LAZILY_FALSE;
        else
            iVal = LOAD_COMP_LAZILY_DEFAULT;
        return iVal;
  }
  
  /**
   * Reads the remote type first and applies it with node updates, which creates a platform object
   * for each set bit; readChildren later fills those objects from their Remote elements.
   */
  protected void readContents(DefElement xmlDoc) {
    super.readContents(xmlDoc);
    int remoteType = xmlDoc.readInt(MNAME_remoteType);
    setRemoteType(remoteType);
    bJavaDefFile = readBoolean(xmlDoc, PNAME_javaDefGenerated);
    // Class names are stored exactly as read; the getters resolve them later through
    // loadResolveClassNames.
    mObjectClassName = xmlDoc.readString(MNAME_componentclass);
    mExportIntfClassName = xmlDoc.readString(MNAME_componentInterfaceName);
    mClientClassName = xmlDoc.readString(MNAME_clientProxyName);
    mSuperClassName = xmlDoc.readString(MNAME_superClass);
    mDefSuperClassName = xmlDoc.readString(MNAME_defSuperClass);
    mClientSuperClassName = xmlDoc.readString(MNAME_clientSuperClass);
    mDefClassName = xmlDoc.readString(PNAME_defClass);
    bClearCacheOnCommit = readBoolean(xmlDoc, MNAME_clearCacheOnCommit);
    bClearCacheOnRollback = readBoolean(xmlDoc, MNAME_clearCacheOnRollback);
    bRequeryOnCommit = readBoolean(xmlDoc, MNAME_requeryOnCommit);
    loadComponentsLazily = getLoadComponentsLazilyValue(xmlDoc.readString(MNAME_loadComponentsLazily));
    setJavaGenerated(bJavaFiles);
    mPropertySet = xmlDoc.readString(PNAME_propertySet);
  }

  protected String getViewReferenceClassName() {
    return "oracle.jbo.dt.objects.JboViewReference";
  }

  protected String getViewLinkUsageClassName() {
    return "oracle.jbo.dt.objects.JboViewLinkUsage";
  }

  /**
   * Detaches listeners, reads each child list into a new list and then swaps the fields. View
   * imports are rebuilt as owned references from the full-name array, and base interfaces are
   * replaced only when their element is present. Each Remote element is matched to a platform
   * through its Name, and elements without a matching platform are ignored.
   */
  protected void readChildren(DefElement xmlDoc) {
    super.readChildren(xmlDoc);
    removeListeners();
    ArrayList newQRefs = readChildList(xmlDoc, this, "ViewUsage", getViewReferenceClassName(), viewUsages, null);
    ArrayList viewImportNames = xmlDoc.readStringArrayList("ViewImports");
    viewImports.clear();
    if (viewImportNames != null)
      for (int i = 0; i < viewImportNames.size(); i++) {
        JboObjectReference ref = new JboObjectReference();
        ref.setObjectName((String)viewImportNames.get(i));
        ref.setObjectOwner(this);
        viewImports.add(ref);
      }
    List exportedInterfaces = xmlDoc.readStringArrayListElement(MNAME_componentInterfaceBase);
    if (exportedInterfaces != null) {
      mExportedInterfaceBases.clear();
      mExportedInterfaceBases.addAll(exportedInterfaces);
    }
    ArrayList newQAssocUsages = readChildList(xmlDoc, this, "ViewLinkUsage", getViewLinkUsageClassName(), viewLinkUsages, null);
    ArrayList newModules = readChildList(xmlDoc, this, "AppModuleUsage", "oracle.jbo.dt.objects.JboAppModuleReference", moduleUsages, null);
    ArrayList newComponents = readChildList(xmlDoc, this, "ComponentUsage", "oracle.jbo.dt.objects.JboComponentReference", componentUsages, null);
    // The fields are swapped only after all lists have been read, and view and component usages
    // then update their remote type.
    viewUsages = null;
    viewUsages = newQRefs;
    viewLinkUsages = null;
    viewLinkUsages = newQAssocUsages;
    moduleUsages = null;
    moduleUsages = newModules;
    componentUsages = null;
    componentUsages = newComponents;
    updateViewRefRemoteType();
    updateCompRefRemoteType();
    mServiceSupport.read(xmlDoc);
    ArrayList v = xmlDoc.getChildrenList("Remote");
    for (int i = 0; i < v.size(); i++) {
      DefElement elem = (DefElement)v.get(i);
      String objName = elem.readString("Name");
      JboDeployPlatform platform = getPlatform(JboDeployPlatform.getPlatformType(objName));
      if (platform != null)
        platform.loadFromXMLFile(elem);
    }
    // A single ClientInterface element loads the methods, and for a non-clone the flags follow
    // from the method count.
    v = xmlDoc.getChildrenList("ClientInterface");
    if (v.size() == 1) {
      DefElement elem = (DefElement)v.get(0);
      mClientInterface.loadFromXMLFile(elem);
      if (!bCloned) {
        bExportedMethods = mClientInterface.methodList.size() > 0;
        // No methods means nothing to load; otherwise loading waits for getExportedMethodsList.
        bExportLoaded = !bExportedMethods;
      }
    } else {
      // Without the element, methods are assumed to exist only when the export interface file
      // exists and Java generation is on; this runs only when the class is generated or the module
      // has a base.
      if (!bCloned) {
        if (isClassGenerated() || hasSuperObject()) {
          URL exportURL = getExportIntfFileURL(true);
          bExportedMethods = exportURL != null ? SysIde.getInstance().fileExists(exportURL) : false;
          bExportedMethods = bExportedMethods && bJavaFiles;
          bExportLoaded = !bExportedMethods;
        }
      }
      if (v.size() > 0) {
      }
    }
  }

  /**
   * Resolves only view links and platforms here, then clears bInitClassNames so the first
   * class-name getter triggers resolution.
   */
  public void loadResolveReferencesXML() {
    super.loadResolveReferencesXML();

    loadResolveReferencesChildren(viewLinkUsages);
    loadResolveReferencesChildren(platforms);

    bInitClassNames = false;
  }

  /**
   * Object references resolve against this module, view link usages resolve their view instances,
   * and anything else resolves itself.
   */
  protected void loadResolveReferencesChildren(ArrayList objects) {
    for (int i = 0; i < objects.size(); i++) {
      Object obj = objects.get(i);
      if (obj instanceof JboObjectReference) {
        ((JboObjectReference)obj).loadResolveReferencesXML(this);
      } else if (obj instanceof JboViewLinkUsage) {
        ((JboViewLinkUsage)obj).loadResolveViewInstances();
      } else
        ((JboNamedObject)obj).loadResolveReferencesXML();
    }
  }

   /**
    * Resolves only while bInitClassNames is false, so the work runs once after each load.
    */
   protected void checkLoadResolveClassNames() {
    if (!bInitClassNames)
       loadResolveClassNames(mObjectClassName, mDefClassName, mExportIntfClassName, mClientClassName);
  }

  /**
   * Sets the flag before resolving because the super class getters called below reach
   * getFullClassName, which would otherwise call back into this method. Each of the four names
   * goes through classNameResolver1 against a default built from package, module name and suffix,
   * and through classNameResolver2 with the matching super name when that gives null. Example:
   * package model and module DeptAM with the Impl suffix give the default model.DeptAMImpl.
   */
  protected void loadResolveClassNames(String objectClassName, String defClassName, String exportIntfClassName, String clientClassName) {
    bInitClassNames = true;
    JboApplication app = getApplication();
    String defaultAMClass;
    defaultAMClass = getPackageName() + "." + JboAppModule.getAppModuleClassName(app, getName());
    String testAMClass = classNameResolver1(objectClassName, defaultAMClass);
    if (testAMClass == null) {
       testAMClass = classNameResolver2(objectClassName, defaultAMClass, getSuperClassName());
    }
    mObjectClassName = testAMClass;
 
    defaultAMClass = getPackageName() + "." + getDefaultExportIntfClassName(app, getName());
    testAMClass = classNameResolver1(exportIntfClassName, defaultAMClass);
    if (testAMClass == null) {
       testAMClass = classNameResolver2(exportIntfClassName, defaultAMClass, getExportIntfSuperClassName());
    }
    mExportIntfClassName = testAMClass;

    defaultAMClass = getPackageName() + "." + JboAppModule.getClientClassName(app, getName());
    testAMClass = classNameResolver1(clientClassName, defaultAMClass);
    if (testAMClass == null) {
       testAMClass = classNameResolver2(clientClassName, defaultAMClass, getClientSuperClassName());
    }
    mClientClassName= testAMClass;

    defaultAMClass = getPackageName() + "." + JboAppModule.getAppModuleDefClassName(app, getName());
    testAMClass = classNameResolver1(defClassName, defaultAMClass);
    if (testAMClass == null) {
       testAMClass = classNameResolver2(defClassName, defaultAMClass, getDefSuperClassName(false));
    }
    mDefClassName = testAMClass;

  }

  /**
   * Finishes loading each child list and the platforms. A module from an archive counts as loaded,
   * with exported methods only if its client interface holds any. Non-clones then register
   * listeners.
   */
  public void loadDoneXML() {
    super.loadDoneXML();

    loadDoneChildren(viewUsages);
    loadDoneChildren(viewLinkUsages);
    loadDoneChildren(moduleUsages);
    loadDoneChildren(componentUsages);
    loadDoneChildren(platforms);
    if (isArchiveFile()) {
      bExportLoaded = true;
      bExportedMethods = false;
      if (mClientInterface != null) {
        if (mClientInterface.size() > 0)
          bExportedMethods = true;
      }
    }
    if (!bCloned)
      addListeners();

  }

  /**
   * Resolves child references before the base class does its own.
   */
  protected void resolveObjectReferences() {

    resolveListObjectReferences(viewUsages);
    resolveListObjectReferences(viewLinkUsages);
    resolveListObjectReferences(moduleUsages);
    resolveListObjectReferences(componentUsages);
    super.resolveObjectReferences();
  }

  /**
   * Calls the getters only for their side effect of resolving; entries that are not object
   * references are taken to be view link usages.
   */
  protected void resolveListObjectReferences(ArrayList objs) {
    for (int i = 0; i < objs.size(); i++) {
      JboNamedObject object =  (JboNamedObject)objs.get(i);
      if (object instanceof JboObjectReference)
        ((JboObjectReference)object).getReferencedObject(this);
      else
        ((JboViewLinkUsage)object).getViewLink(); // to resolve vo references
    }    
  }

  /**
   * Turns this object into a copy of srcObject: deleted lists, method lists and interface base
   * lists are copied shallowly, flags and IDE handles take the source's values, and then the
   * service support and each child list are copied pairwise.
   */
  protected void loadDoneCopyTo(JboNamedObject srcObject) {
    super.loadDoneCopyTo(srcObject);
    deletedViewUsages.clear();
    deletedViewUsages = null;
    deletedViewUsages = (ArrayList)((JboAppModule)srcObject).deletedViewUsages.clone();
    deletedViewLinkUsages.clear();
    deletedViewLinkUsages = null;
    deletedViewLinkUsages = (ArrayList)((JboAppModule)srcObject).deletedViewLinkUsages.clone();
    deletedModuleUsages.clear();
    deletedModuleUsages = null;
    deletedModuleUsages = (ArrayList)((JboAppModule)srcObject).deletedModuleUsages.clone();
    getDeletedExportedMethodsList().clear();
    mClientInterface.setDeletedMethodsList((ArrayList)((ArrayList)((JboAppModule)srcObject).getDeletedExportedMethodsList()).clone());
    getExportedMethodsListNoLoad().clear();
    mClientInterface.setMethodsList((ArrayList)((JboAppModule)srcObject).getExportedMethodsListNoLoad().clone());
    mDeletedExportedInterfaceBases.clear();
    mDeletedExportedInterfaceBases = (ArrayList)(((JboAppModule)srcObject).mDeletedExportedInterfaceBases.clone());
    mExportedInterfaceBases.clear(); // copy the source... 
    mExportedInterfaceBases = (ArrayList)((JboAppModule)srcObject).mExportedInterfaceBases.clone();
    bJavaClientDirty = ((JboAppModule)srcObject).bJavaClientDirty;
    bExportedMethods = ((JboAppModule)srcObject).bExportedMethods;
    bExportLoaded = ((JboAppModule)srcObject).bExportLoaded;
    jotExportIntfClass = ((JboAppModule)srcObject).jotExportIntfClass;
    jotClientClass = ((JboAppModule)srcObject).jotClientClass;
    mServiceSupport.loadDoneCopyTo(((JboAppModule)srcObject).getServiceSupport());

    loadDoneCopyToChildren(((JboAppModule)srcObject).viewUsages, this.viewUsages);
    loadDoneCopyToChildren(((JboAppModule)srcObject).viewLinkUsages, this.viewLinkUsages);
    loadDoneCopyToChildren(((JboAppModule)srcObject).moduleUsages, this.moduleUsages);
    loadDoneCopyToChildren(((JboAppModule)srcObject).componentUsages, this.componentUsages);
    loadDoneCopyToChildren(((JboAppModule)srcObject).platforms, this.platforms);
  }

  /**
   * Read-only modules are skipped entirely; platforms upgrade before handles are dropped and the
   * shared configuration check runs.
   */
  public void upgradeAll() throws Exception {
    if (!isReadOnly()) {
      super.upgradeAll();
      for (int i = 0; i < platforms.size(); i++) {
        JboDeployPlatform platform = (JboDeployPlatform)platforms.get(i);
        platform.upgradeAll();
      }
      upgradeAllRemoveJotPointers(); // clean out pointers to project code
      upgradeSharedConfig(); // create the shared configuration for objects older than version 11
    }
  }

  /**
   * Example: a major version of 10 gets a default shared configuration created in the package
   * configuration file.
   */
  private void upgradeSharedConfig(){
      String versionNumber = getVersion();
      // If the Major Version number is 11 and above then we have a shared config already
      if (JboUtil.getMajorVersion(versionNumber) < 11) {
          // create the default shared config
          getPackage().getConfigFile().createDefaultSharedConfig(this);
      }
  }

  /**
   * Also drops the export interface and client handles and unloads the exported methods.
   */
  protected void upgradeAllRemoveJotPointers() {
    super.upgradeAllRemoveJotPointers();
    jotClientClass = null;
    jotExportIntfClass = null;
    cleanExportedMethodsJot();
  }

  /**
   * Removes old client proxy classes first, then regenerates remote classes; a failure is shown in
   * an error dialog rather than thrown.
   */
  protected void upgradeRemoteClass() {
    removeOldClientProxyClasses();
    try {
      SysIde.getInstance().setStatusMessage(Res.getString(Res.CORBA_GENERATION), getFullName());
      JboDeployPlatform.createRemoteClass(this);
      cleanExportedMethodsJot();
    }
    catch (Throwable ex) {
      getApplication().errorMessageBox(Res.getString(Res.CORBA_GEN_ERROR), ex);
    }
  }

  /**
   * Listeners are registered again after each save.
   */
  protected void endSaveObject(boolean bReadOnly) {
    super.endSaveObject(bReadOnly);
    addListeners();
  }

  protected void endSaveObjectTransaction(boolean bChildren, boolean bRelatedObjects) throws Exception {
    // clear the deleted exported methods when there are no deployment platforms
    if (platforms.size() == 0)
      clearDeletedExportedMethods();
    // The application checks this module's name before the base transaction completes.
    getApplication().checkAppModuleName(this);
    super.endSaveObjectTransaction(bChildren, bRelatedObjects);
  } 

  /**
   * Closes every entry in the deleted exported methods list.
   */
  protected void clearDeletedExportedMethods() {
    JboUtil.closeObjects((ArrayList) getDeletedExportedMethodsList());
  }

  /**
   * Counts as read-only when the base says so, when the export interface file is read-only, when
   * without a loaded interface an existing export file is not writable, or when the client class
   * file is read-only.
   */
  protected boolean getReadOnlyState() {
    boolean bState = super.getReadOnlyState();
    if (!bState) {
      if (jotExportIntfClass != null) {
        Object file = getJavaUtil().getFileFromClass(jotExportIntfClass);
        bState = getJavaUtil().isFileReadOnly(file);
      } else {
        if (hasModuleExportedMethods()) {
          URL exportURL = getExportIntfFileURL(true);
          bState = (exportURL != null ? SysIde.getInstance().fileExists(exportURL) : false);
          bState = bState && !SysIde.getInstance().isFileWritable(exportURL);
        }
      }      
      if (!bState && jotClientClass != null)
        bState = getJavaUtil().isFileReadOnly(getJavaUtil().getFileFromClass(jotClientClass));
    }
    return bState;
  }

  /**
   * Any deployment platform means there are Java files, whatever the base reports.
   */
  public boolean hasJavaFiles() {
    if (platforms.size() > 0)
      return true;
    return super.hasJavaFiles();
  }

  /**
   * Order: refresh handles and detect super class changes; with Java saving on, regenerate the
   * export interface if needed, the implementation class if dirty or missing, then client code.
   * Next come the definition class, source views of deleted links, files of deleted view usages,
   * closing of deleted entries, link children, the base save and default configurations. The file
   * observer is off throughout and restored in finally.
   */
  public void saveToJavaFile(boolean bChildren, boolean bRelatedObjects) throws Exception {
    if (!isReadOnly()) {
      sysObject.removeFileObserver(); // prevent multiple recursive regeneration file changes...
      try {
        refreshJavaObjects();
        checkSuperClassChanges();
        if (isJavaSaveEnabled()) {
          refreshExportedMethodsJot(); 
          boolean bExportUpdateNeeded = isExportIntfUpdateNeeded();
          if (bExportUpdateNeeded)
            createExportIntfFile();
          URL javaURL = getJavaFileURL();
          // Regenerates when dirty, when no file handle is held, or when the file is missing on
          // disk.
          if (bJavaDirty || jotFile == null || !SysIde.getInstance().fileExists(javaURL))
            createXactFile(bChildren, bRelatedObjects);
          // Client code follows only when the interface itself was updated.
          if (bExportUpdateNeeded)
            generateClientCode();
        }
        if (isDefClassGenerated()) {
          URL javaURL = getDefJavaFileURL();
          if (bJavaDefDirty || jotDefFile == null || !SysIde.getInstance().fileExists(javaURL))
            createAppModuleDefFile();
        }
        // resave the source views of deleted view links
        for (int i = 0; i < deletedViewLinkUsages.size(); i++) {
          JboViewLinkUsage qau = (JboViewLinkUsage)deletedViewLinkUsages.get(i);
          JboViewReference qRef = qau.getSrcViewRef();
          if (qRef != null && qRef.getView() != null) {
            qRef.getView().saveToJavaFile(true, false);
          }
        }
        for (int i = 0; i < deletedViewUsages.size(); i++) {
            JboViewReference qr = (JboViewReference)deletedViewUsages.get(i);
            qr.removeFiles();
        }
        // Deleted entries are closed only after their files and accessors have been handled above.
        JboUtil.closeObjects(deletedViewUsages);
        JboUtil.closeObjects(deletedViewLinkUsages);
        JboUtil.closeObjects(deletedModuleUsages);
        if (bChildren) {
          for (int i = 0; i < viewLinkUsages.size(); i++) {
              JboViewLinkUsage qau = (JboViewLinkUsage)viewLinkUsages.get(i);
              JboViewReference qRef = qau.getSrcViewRef();
              if (qRef != null && qRef.getView() != null) {
                  qRef.getView().saveToJavaFile(true, false);
                  qRef.getView().cleanExportJotAfterUpgrade();
              }
              qau.saveToJavaFile(true, false);
          }
        }
        super.saveToJavaFile(bChildren, bRelatedObjects);
        JboPackage pkg = getPackage();
        if (pkg != null) {
          JboConfigFile config = pkg.getConfigFile();
          if (config != null) {
            String[] names = config.getConfigurationNameList(getFullName());
            // Default local and shared configurations are created only when no configuration
            // exists for the module.
            if ((names == null) || (names.length == 0)) {
              config.createDefaultConfig(this);
              config.createDefaultSharedConfig(this);
            }
            // 0xe8 is 8, 32, 64 and 128 combined, the four types getDefaultEJBName gives bean
            // names for; any of them adds the embedded EJB configurations.
            if ((getRemoteType() & 0xe8) > 0) {
              config.createEmbeddedEjbWlsConfigs(this);
            }
          }
        } 
      } finally {
        sysObject.addFileObserver();
      }
    }
  }

  /**
   * Checks only when not already dirty and a class handle exists; a changed super class compared
   * with the stored one marks the class for regeneration.
   */
  protected void checkSuperClassChanges() {
    JboApplication app = getApplication();
    if (isJavaSaveEnabled() && (!bJavaDirty)) {
      if (jotClass != null) {
        bJavaDirty =  JboFileUtil.checkDefaultSuperClassChange(app, jotClass, mSuperClassName, getSuperClassName());
      }
    }
    if (isDefClassGenerated() && (!bJavaDefDirty)) {
      if (jotDefClass != null) {
        bJavaDefDirty =  JboFileUtil.checkDefaultSuperClassChange(app, jotDefClass, mDefSuperClassName, getDefSuperClassName());
      }
    }
  }

  /**
   * Opens a change set on the file and holds a write lock while editing, always releasing it in
   * finally before committing; any failure aborts the changes. With a class present it ensures the
   * super class import, adds or removes the export interface depending on exported methods,
   * regenerates child accessors and adds sample export methods.
   */
  protected void createXactFile(boolean bChildren, boolean bRelatedObjects) throws Exception {
    JboApplication theApp = getApplication();
    String className = getClassName();
    Object jFile = getJavaUtil().createFile(this, theApp.getIdeProject(), getJboNode(), getJavaFileURL());
    if (jFile != null) {
      try {
        getApplication().beginFileChanges(jFile);
        try {
          getJavaUtil().addFileWriteLock(jFile);
          jotFile = jFile;
          initFile();
          if (jotClass != null) {
            JboFileUtil.guaranteeSuperClassImport(jotFile, getPackageName(), getSuperClassName(),
                                                          JboBaseClasses.APPMODULE_RT_SUPERCLASS.getName());
            if (hasModuleExportedMethods())
              JboFileUtil.guaranteeClassInterface(jotClass, getFullExportIntfClassName(), false);
            else {
              JboFileUtil.removeClassInterface(jotClass, getFullExportIntfClassName()); // in case it was there...
              getJavaUtil().removeFileImport(jFile,  getFullExportIntfClassName());
            }
            Object constructorMarker = JboFileUtil.getClassConstructorMarker(jotClass, className);
            generateChildSupport(constructorMarker);
            JbuUtil.addSampleExportMethods(getApplication(), jotClass, getClassName());
          }
        } finally {
          getJavaUtil().removeFileWriteLock(jFile);
        }
        commitJotFile();
      } catch (Throwable ex) {
        abortJotFileChanges(ex);
      }
    }
  }

  /**
   * Same change-set pattern for the definition class, which only needs its super class import
   * ensured.
   */
  protected void createAppModuleDefFile() {
    Object jFile = createJavaFile(getDefJavaFileURL());
    if (jFile != null) {
      try {
        getApplication().beginFileChanges(jFile);
        try {
          getJavaUtil().addFileWriteLock(jFile);
          jotDefFile = jFile;
          initDefFile();
          if (jotDefClass != null) {
            JboFileUtil.guaranteeSuperClassImport(jotDefFile, getPackageName(), getDefSuperClassName(),
                                                              JboBaseClasses.APPMODULE_RT_DEF_SUPERCLASS.getName());
          }
        } finally {
          getJavaUtil().removeFileWriteLock(jFile);
        }
        commitJotDefFile();
      } catch (Throwable ex) {
        abortJotDefFileChanges(ex);
      }
    }
  }

  /**
   * Adds a main taking one parameter only when no such void main exists; its body calls
   * launchTester with the package name and the default configuration name.
   */
  protected void addTesterMain(Object jotClass) {
    String methName = "main";
    Object method = JboFileUtil.findClassMethod(jotClass, methName, "void", 1);
    if (method == null) {
      method = getJavaUtil().addClassMethod(jotClass, methName, "void", "String[]", "args", 9);
      Object methodBlock = getJavaUtil().getMethodCodeBlock(method);
      getJavaUtil().addCodeBlockMethodCall(methodBlock, "launchTester", "\"" + getPackageName() 
                                           + "\", /* package name */\n      \"" + getDefaultConfigName() + "\" /* Configuration Name */");
      getJavaUtil().addClassComment(jotClass, method, "Sample main for debugging Business Components code using the tester.", true);
    }                                              
  }

  /**
   * Example: module DeptAM gives DeptAMLocal.
   */
  public String getDefaultConfigName() {
    return getDefaultLocalConfigName();
  }

  /**
   * Example: module DeptAM gives DeptAMShared.
   */
  public String getDefaultSharedConfigName() {
    return getName() + "Shared";
  }
  
  public String getDefaultLocalConfigName() {
    return getName() + "Local";
  }

  /**
   * Component usages get no accessors.
   */
  protected void generateChildSupport(Object constructorMarker) {
    generateObjectAccessors(viewUsages, deletedViewUsages, constructorMarker);
    generateObjectAccessors(viewLinkUsages, deletedViewLinkUsages, constructorMarker);
    generateObjectAccessors(moduleUsages, deletedModuleUsages, constructorMarker);
  }

  protected String getChildName(JboNamedObject child) {
    return child.getName();
  }

  /**
   * Removes accessors of deleted children first, then ensures a getter for each live child that
   * resolves and, for views and links, is owned here. For a renamed child, a getter under the old
   * name is removed and a new one added. Example: view usage Dept1 renamed from DeptView1 loses
   * getDeptView1 and gains getDept1.
   */
  protected void generateObjectAccessors(ArrayList objs, ArrayList deletedObjs, Object constructorMarker) {
    for (int i = 0; i < deletedObjs.size(); i++) {
      JboNamedObject child = (JboNamedObject)deletedObjs.get(i);
      removeChildAccessor(child);
    }
    String oldName = null;
    for (int i = 0; i < objs.size(); i++) {
      JboNamedObject child = (JboNamedObject)objs.get(i);
      String childName = getChildName(child);
      String objectType;
      String typeClassName;
      JboBaseObject object;
      if (child instanceof JboViewReference) {
        object = ((JboViewReference)child).getView();
        if ((object == null) || (((JboViewReference)child).getOwningObject() != this))
          continue;
        ((JboViewReference)child).getFullClassName();
        objectType = "ViewObject";
        typeClassName = getOtherCollObjectSourceName(((JboViewReference)child).getView());
        // The recorded old name is read and then cleared, so the rename is handled only once.
        oldName = ((JboViewReference)child).getOldName();
        ((JboViewReference)child).setOldName(null);
      } else if (child instanceof JboAppModuleReference) {
        object = (JboBaseObject)((JboAppModuleReference)child).getReferencedObject(this);
        if (object == null)
          continue;
        object.getFullClassName();
        objectType = "ApplicationModule";
        typeClassName = "oracle.jbo.server.ApplicationModuleImpl";
        oldName = ((JboAppModuleReference)child).getOldName();
        ((JboAppModuleReference)child).setOldName(null);
      } else if (child instanceof JboViewLinkUsage) {
        ((JboBaseObject)child).getClassName();
        object = ((JboViewLinkUsage)child).getViewLink();
        if ((object == null) || (((JboViewLinkUsage)child).getOwningAppModule() != this))
          continue;
        objectType = "ViewLink";
        typeClassName = "oracle.jbo.server.ViewLinkImpl";
        oldName = ((JboViewLinkUsage)child).getOldInstanceName();
      } else
        continue;
      // The type's import is ensured before any getter refers to it.
      JboFileUtil.guaranteeFileImport(jotFile, typeClassName);
      Object methodGet = JboFileUtil.findClassMethod(jotClass, "get" + childName, null, 0);
      if (methodGet == null && oldName != null) {
        methodGet = JboFileUtil.findClassMethod(jotClass, "get" + oldName, null, 0);
        if (methodGet != null) {
          getJavaUtil().removeClassMethod(jotClass, methodGet);
          methodGet = null;
        }
      }
      if (methodGet == null)
        addChildAccessor(typeClassName, childName, objectType);
    }

  }

  /**
   * Removes the field and getter named after the child and, for a resolved view usage, the import
   * of its view's class.
   */
  protected void removeChildAccessor(JboNamedObject child) {
    String childName = getChildName(child);
    JboFileUtil.removeClassField(jotClass, childName);
    Object methodGet = JboFileUtil.findClassMethod(jotClass, "get" + childName, null, 0);
    if (methodGet != null)
      JboFileUtil.removeClassMethod(jotClass, methodGet);
    if (child instanceof JboViewReference) {
      JboViewReference vRef = (JboViewReference)child;
      JboView vo = vRef != null ? vRef.getView() : null;
      if (vo != null) {
        getJavaUtil().removeFileImport(jotFile, getOtherCollObjectSourceName(vRef.getView()));
      }
    }
  }

  /**
   * The getter casts a find call: childName Emp1, objectType ViewLink and class X give the body
   * return (X)findViewLink("Emp1"). The new method handle is returned.
   */
  protected Object addChildAccessor(String className, String childName, String objectType) {
    Object methodGet = getJavaUtil().addClassMethod(jotClass, "get" + childName, className, 1);
    getJavaUtil().addClassComment(jotClass, methodGet,
                                 "Container's getter for " + childName + ".\n@return " + childName, true);
    Object methodBlockGet = getJavaUtil().getMethodCodeBlock(methodGet);
    getJavaUtil().addCodeBlockReturn(methodBlockGet, "("+className+")find" + objectType + "(\"" + childName + "\")");
    return (methodGet);
  }

  /**
   * Example: package model gives model.server.
   */
  public String getServerPackageName() {
    return getPackageName() + "." + SERVER_SUBPACKAGE;
  }

  /**
   * Refreshes handles for this module, its platforms, view usages and component usages; view links
   * are not included.
   */
  public void refreshJavaObjects() {
    super.refreshJavaObjects();
    refreshJotExportIntfClass();
    refreshJotClientClass();
    for (int i = 0; i < platforms.size(); i++) {
      JboDeployPlatform deploy = (JboDeployPlatform)platforms.get(i);
      deploy.refreshJavaObjects();
    }
    for (int i = 0; i < viewUsages.size(); i++) {
      JboViewReference viewRef = (JboViewReference)viewUsages.get(i);
      viewRef.refreshJavaObjects();
    }
    for (int i = 0; i < componentUsages.size(); i++) {
      JboComponentReference compRef = (JboComponentReference)componentUsages.get(i);
      compRef.refreshJavaObjects();
    }
  }

  protected void clearJavaObjects() {
    super.clearJavaObjects();
    jotExportIntfClass = null;
    jotClientClass = null;
    for (int i = 0; i < platforms.size(); i++) {
      JboDeployPlatform deploy = (JboDeployPlatform)platforms.get(i);
      deploy.clearJavaObjects();
    }
  }

  /**
   * A read-only module returns null, discarding any base error. Otherwise the error text is
   * threaded through each check in turn: interface, client, platforms and view usages.
   */
  public String checkValidJavaObjects() {
    String errorString = super.checkValidJavaObjects();
    if (isReadOnly())
      return null;
    if (isExportInterfaceNeeded())
      errorString = getJavaUtil().checkJavaFile(getApplication(), getExportIntfFileURL(), errorString);
    if (isClientProxyNeeded())
      errorString = getJavaUtil().checkJavaFile(getApplication(), getClientFileURL(), errorString);
    for (int i = 0; i < platforms.size(); i++) {
      JboDeployPlatform deploy = (JboDeployPlatform)platforms.get(i);
      errorString = deploy.checkValidJavaObjects(errorString);
    }
    for (int i = 0; i < viewUsages.size(); i++) {
      JboViewReference viewRef = (JboViewReference)viewUsages.get(i);
      errorString = viewRef.checkValidJavaObjects(errorString);
    }
    return errorString;
  }

  protected void refreshJotExportIntfClass() {
    jotExportIntfClass =  JboFileUtil.getJavaClass(getApplication(), getExportIntfFileURL(), getExportIntfClassName());
  }

  /**
   * Built from the source path, the full client class name and the java extension.
   */
  public URL getClientFileURL() {
    URL clientSourcePathURL = getSourcePathURL(); 
    return JboFileUtil.getFileURL(clientSourcePathURL, getFullClientClassName(), "java");
  }

  /**
   * Left unchanged when no client proxy is needed.
   */
  protected void refreshJotClientClass() {
    if (isClientProxyNeeded()) 
      jotClientClass =  JboFileUtil.getJavaClass(getApplication(), getClientFileURL(), getClientClassName());
  }

  /**
   * Commits the interface file and then refetches the class handle from it.
   */
  protected void commitJotExportIntfFile() {
    getApplication().commitFileChanges(getJavaUtil().getFileFromClass(jotExportIntfClass));
    refreshJotExportIntfClass();
  }

  /**
   * Also prepares platforms, view usages and component usages. Outside a move it removes the
   * export interface and main method from the implementation class and the interface from the
   * client class; the client is marked dirty so it is generated again. A failed client edit is
   * aborted and its class refetched from the file.
   */
  public void preRenameInit() {
    super.preRenameInit();
    // load the methods list with the existing file names before renaming
    loadExportedMethods(); 
    for (int i = 0; i < platforms.size(); i++) {
      JboDeployPlatform deploy = (JboDeployPlatform)platforms.get(i);
      deploy.preRenameInit();
    }
    for (int i = 0; i < viewUsages.size(); i++) {
      JboViewReference viewRef = (JboViewReference)viewUsages.get(i);
      viewRef.preRenameInit();
    }
    for (int i = 0; i < componentUsages.size(); i++) {
      JboComponentReference compRef = (JboComponentReference)componentUsages.get(i);
      compRef.preRenameInit();
    }
    if (bInMove) // in move, don't remove the interface, so move can copy it...
      return;
    if (jotClass != null) {
      try {
        getApplication().beginFileChanges(jotFile);
        try {
          getJavaUtil().addFileWriteLock(jotFile);
          JboFileUtil.removeClassInterface(jotClass, getFullExportIntfClassName());
          getJavaUtil().removeFileImport(jotFile,  getFullExportIntfClassName());
          Object method = JboFileUtil.findClassMethod(jotClass, "main", "void", 1);
          if (method != null)
            getJavaUtil().removeClassMethod(jotClass, method);
        } finally {
          getJavaUtil().removeFileWriteLock(jotFile);
        }
        commitJotFile();
      } catch (Throwable ex) {
        abortJotFileChanges(ex);
      }   
    }
    if (jotClientClass != null) {
      bJavaClientDirty = true;
      Object jotClientFile = SysIde.getJavaUtil().getFileFromClass(jotClientClass);
      try {
        getApplication().beginFileChanges(jotClientFile);
        try {
          getJavaUtil().addFileWriteLock(jotClientFile);          
          JboFileUtil.removeClassInterface(jotClientClass, getFullExportIntfClassName()); 
          getJavaUtil().removeFileImport(jotClientFile,  getFullExportIntfClassName());
        }
        finally {
          getJavaUtil().removeFileWriteLock(jotClientFile);
        }
        jotClientClass = doCommitClass(jotClientClass);
      }
      catch (Throwable ex) {
        jotClientFile = doAbortFileChanges(getApplication(), jotClientFile, ex);
        jotClientClass =  jotClientFile != null ? SysIde.getJavaUtil().getClassFromFile(jotClientFile, getFullClientClassName()) : null;
      }
    }
  }

  /**
   * Platforms rename their source files before the base class does, with node updates held off
   * until the end.
   */
  public void renameObjectSourceFiles() {
    try {
     setJboNodeUpdateEnable(false, false);
      for (int i = 0; i < platforms.size(); i++) {
        JboDeployPlatform deploy = (JboDeployPlatform) platforms.get(i);
        deploy.renameObjectSourceFiles();
      }    
      super.renameObjectSourceFiles();
    }
    finally {
      setJboNodeUpdateEnable(true, false); // do update at the end..
    }
  }

  /**
   * Clearing the stored class names makes the getters derive names from the new module name.
   */
  public void resetFileNames() {
    mObjectClassName = null;
    mExportIntfClassName = null;
    mClientClassName = null;
    mDefClassName = null;
    super.resetFileNames();
  }

  /**
   * Only when sysObject does not do the rename itself are the interface and client classes
   * renamed, followed by the base files, platforms, view usages and component usages. The methods
   * are marked unloaded so they reload from the renamed interface.
   */
  protected void renameJavaFiles() {
    resetFileNames();
    if (!sysObject.renameJavaFiles()) {
      if (jotExportIntfClass != null) {
        renameClass(jotExportIntfClass, getExportIntfClassName(), getExportIntfFileURL());
        bExportLoaded = false;
      }
      if (jotClientClass != null) {
        renameClass(jotClientClass, getClientClassName(), getClientFileURL());
      }
      super.renameJavaFiles();
      for (int i = 0; i < platforms.size(); i++) {
        JboDeployPlatform deploy = (JboDeployPlatform) platforms.get(i);
        deploy.renameJavaFiles();
      }
      for (int i = 0; i < viewUsages.size(); i++) {
        JboViewReference viewRef = (JboViewReference)viewUsages.get(i);
        viewRef.renameJavaFiles();
      }
      for (int i = 0; i < componentUsages.size(); i++) {
        JboComponentReference compRef = (JboComponentReference)componentUsages.get(i);
        compRef.renameJavaFiles();
      }
    }
  }

  protected void doRenameSave() throws Exception {
    super.doRenameSave();
    // regenerate the remote classes with the new names
    try {
      JboDeployPlatform.createRemoteClass(this);
    } catch(Throwable t) {
      if (t instanceof Exception)
        throw (Exception)t;
      JboUtil.printStackTrace(t);
    }
  }

  /**
   * Acts only for a different, writable package. The old configuration file, full name and URL are
   * captured before the base move changes them; configurations then move and the data control is
   * rebuilt. Exceptions propagate and other errors are printed.
   */
  public void movePackage(JboPackage newPkg) throws Exception {
    JboPackage oldPkg = getPackage();
    if (newPkg != null && newPkg != oldPkg && !newPkg.isReadOnly()) {
      try {
        // remember config file contents for later config creation
        JboConfigFile oldConfig = getPackage().getConfigFile();
        String oldFullName = getFullName();
        URL oldCfgURL =  JboConfigFile.getConfigFileURL(this);
        super.movePackage(newPkg);
        JboConfigFile newConfig = getPackage().getConfigFile();
        moveConfigurations(newConfig, oldConfig, oldFullName, oldCfgURL);
        updateDataControl(getName());
      } catch(Throwable t) {
        if (t instanceof Exception)
          throw (Exception)t;
        JboUtil.printStackTrace(t);
      }
    }
  }

   /**
    * Looks up the data control named after oldAppModuleName plus DataControl, so DeptAM gives
    * DeptAMDataControl. If found, its configuration name is read through reflection, the provider
    * builds a new one whose id comes from the current name, and the old one is replaced. A
    * non-String configuration is passed as null, and any exception is ignored.
    */
   public void updateDataControl(String oldAppModuleName) {

      try { 
      // Remove the old DC and add a new one created by a BC4J DC provider
      String oldDcName = oldAppModuleName + "DataControl";
      DataControl dc =  DataControlManager.getInstance().findDataControl(oldDcName);
      if (dc != null) {

        // get bc4j configuration name used for this am
        Object configName = dc.getClass().getMethod("getConfiguration").invoke(dc);         
        // create a new BC4JDC with new amname with the same config        
        
        Class ClassBC4JDataControlProvider = JBOClass.forName("oracle.adfdtinternal.model.ide.providers.BC4JDataControlProvider");    
        // The provider is loaded by name and called through reflection. Any failure is swallowed.
        // The old data control is removed only after the new one is built, so a failure keeps
        // the old one.
        Object bc4jDcPro =  ClassBC4JDataControlProvider.newInstance(); 

        // Execute  oracle.adfdtinternal.model.ide.providers.BC4JDataControlProvider.createDataControl method 
        Class[] argTypes = new Class[] { JboAppModule.class, String.class, String.class };
        String bc4jConfigName = null;
        if (configName instanceof String)
          bc4jConfigName = (String)configName;

        String newDcId = getName() + "DataControl";
        Object[] methodData = new Object[] {this, bc4jConfigName, newDcId};
        
        Object bc4jDc =  bc4jDcPro.getClass().getMethod("createDataControl",argTypes).invoke(bc4jDcPro, methodData);
        DataControlManager.getInstance().removeDataControl(dc);
        if (bc4jDc instanceof DataControl) // sanity check
           DataControlManager.getInstance().addDataControl((DataControl)bc4jDc);        
      }
      } catch (Exception e) {

      }
   }

  /**
   * Without a generated class, its file, the exported methods and the interface and client files
   * go; with one, interface and client go only when there are no exported methods. The definition
   * file goes when no definition class is generated, and the file observer stays off throughout.
   */
  public void updateNodeJavaFilesGenerated() {
    sysObject.removeFileObserver(); // prevent multiple recursive regeneration file changes...
    try {
      boolean bRemoveExport = false;
      boolean bRemoveClient = false;
      if (!isClassGenerated()) {
        JboFileUtil.removeFileFromProject(jotFile, this, getJavaFileURL());
        jotFile = null;
        jotClass = null;
        getExportedMethodsListNoLoad().clear();
        getDeletedExportedMethodsList().clear();
        bRemoveExport = true;
        bRemoveClient = true;
      } else {
        bRemoveExport = !hasModuleExportedMethods();
        bRemoveClient = !hasModuleExportedMethods();
      }
      if (bRemoveExport && jotExportIntfClass != null) {
        JboFileUtil.removeFileFromProject(getJavaUtil().getFileFromClass(jotExportIntfClass), this, getExportIntfFileURL());
        jotExportIntfClass = null;
      } 
      if (bRemoveClient && jotClientClass != null) {
        SysIde.getInstance().deleteFileNode(getJboNode(), getClientFileURL(), false);
        SysIde.getInstance().deleteFileNode(getApplication().getIdeProject(), getClientFileURL(), false);
        jotClientClass = null;
      } 
      if (!isDefClassGenerated()) {
        JboFileUtil.removeFileFromProject(jotDefFile, this, getDefJavaFileURL());
        jotDefFile = null;
        jotDefClass = null;
      }
    } finally {
      sysObject.addFileObserver();
    }
  }

   /**
    * Also removes the export interface and client files and clears their handles.
    */
   protected void removeJavaFiles(boolean bFromDisk, boolean bConfirm) {
    super.removeJavaFiles(bFromDisk, bConfirm);
    JboFileUtil.removeFileFromProject(null, this, getExportIntfFileURL(), bFromDisk, bConfirm);
    jotExportIntfClass = null;
    JboFileUtil.removeFileFromProject(null, this, getClientFileURL(), bFromDisk, bConfirm);
    jotClientClass = null;
  }

  /**
   * Writable modules only: saves the interface and client nodes when loaded, each platform's nodes
   * and the configuration node when it exists.
   */
  public void saveFileNodes() {
    super.saveFileNodes();
    if (!isReadOnly()) {
      if (jotExportIntfClass != null)
        SysIde.getInstance().saveJavaNode(getExportIntfFileURL());
      if (jotClientClass != null)
        SysIde.getInstance().saveJavaNode(getClientFileURL());
      for (int i = 0; i < platforms.size(); i++) {
        JboDeployPlatform platform = (JboDeployPlatform)platforms.get(i);
        platform.saveFileNodes();
      }
      URL configURL = JboConfigFile.getConfigFileURL(this);
      if (JboFileUtil.nodeExists(configURL))
        SysIde.getInstance().saveJavaNode(configURL);
    }
  }

  /**
   * The stored name is used only with a generated class and exported methods; otherwise the
   * interface package plus the derived name.
   */
  public String getFullExportIntfClassName() {
    boolean bExportNeeded = isClassGenerated() && bExportedMethods;
    if (bExportNeeded) {
      if (!bInitClassNames) {
        String testAppModClass = classNameResolver1(mExportIntfClassName, getPackageName() + "." + JboAppModule.getDefaultExportIntfClassName(getApplication(), getName()));
        if (testAppModClass == null)
          checkLoadResolveClassNames();
      }
      if (mExportIntfClassName != null && mExportIntfClassName.length() >= 0)
        return mExportIntfClassName;
    }
    return getExportIntfPackageName() + "." + getExportIntfClassName();
  }

  /**
   * With a base module that has an export interface, only that interface is returned, and a base
   * without one defers further up the chain. Only a module without a base returns the configured
   * default super interface plus its exported interface bases, so bases of an extending module are
   * not included here.
   */
  public List getExportIntfSuperClassNames() {
     ArrayList list = new ArrayList();
     if (getApplication() != null) {
       JboAppModule extendedAM = (JboAppModule) getSuperObjectNoException(this);
       if (extendedAM != null) {
         if (extendedAM.isExportInterfaceNeeded()) {
           list.add(extendedAM.getFullExportIntfClassName());
           return list;
         } else {
           return extendedAM.getExportIntfSuperClassNames();
         }
       }
     }
    // list and return
     list.add(getClassName(getApplication(), getFullExportIntfClassName(), null, JboAppModule.APPMODULE_INTF_EXTENDS_KEY, JboBaseClasses.APPMODULE_RT_EXPORTINTFSUPERCLASS.getName()));
     list.addAll(getExportedInterfaceBaseNames());
     return list;
  }

  /**
   * The first name is the primary super interface.
   */
  public String getExportIntfSuperClassName() {
     return (String)getExportIntfSuperClassNames().get(0);
  }

  public String getExportIntfClassName() {
    boolean bExportNeeded = isClassGenerated() && bExportedMethods;
    if (bExportNeeded) {
      if (!bInitClassNames) {
        String testAppModClass = classNameResolver1(mExportIntfClassName, getPackageName() + "." + JboAppModule.getDefaultExportIntfClassName(getApplication(), getName()));
        if (testAppModClass == null)
          checkLoadResolveClassNames();
      }
      if (mExportIntfClassName != null && mExportIntfClassName.length() >= 0)
        return JboUtil.getNameFromClassName(mExportIntfClassName);
    }
    return getDefaultExportIntfClassName(getApplication(), getName());
  }

  public URL getExportIntfFileURL() {
    return getExportIntfFileURL(false);
  }

  /**
   * With bClassOK, falls back to the project class's file when the source file is missing.
   */
  public URL getExportIntfFileURL(boolean bClassOK){
    return doGetExportIntfFileURL(getApplication(), getFullExportIntfClassName(), getSourcePathURL(), bClassOK);
  }

  /**
   * The source path URL is returned unless bClassOK is set, that file is missing, and the class is
   * found in the project with an existing file, in which case that file's URL is returned.
   */
  protected static URL doGetExportIntfFileURL(JboApplication app, String fullExportIntfClassName, URL sourcePathURL, boolean bClassOK) {
    URL xURL = JboFileUtil.getFileURL(sourcePathURL, fullExportIntfClassName, "java");
    if (bClassOK && (!SysIde.getInstance().fileExists(xURL))) {
      // try and find it as a class in the project
      if (app != null) {
        Object jClass = SysIde.getJavaUtil().getJavaClassFromProject(app.getIdeProject(), fullExportIntfClassName);
        if (jClass != null) {
          URL xURL2 = SysIde.getJavaUtil().getFileURLFromClass(jClass);
          if (SysIde.getInstance().fileExists(xURL2)) {
            return xURL2;
          }
        }
      }
    }
    return xURL;
  }

  /**
   * When an interface is needed: update if either file is missing, or if both exist and bases or
   * methods were deleted or the client is dirty. When none is needed: update only to remove
   * whichever file still exists.
   */
  protected boolean isExportIntfUpdateNeeded() {
     boolean bExportExists = SysIde.getInstance().fileExists(getExportIntfFileURL());
     boolean bClientExists = SysIde.getInstance().fileExists(getClientFileURL());
     if (isExportInterfaceNeeded()) {
       if (bClientExists && bExportExists) {
         return (mDeletedExportedInterfaceBases.size() > 0) || 
                             (getDeletedExportedMethodsList().size() > 0) || bJavaClientDirty;
       } else {
         return true;
       }
     } else {
       return bClientExists || bExportExists;       
     }
  }

  /**
   * When needed, creates or opens the interface file, removes the default super interface and
   * deleted bases, adds each current super interface with its import, then writes the methods and
   * removes deleted ones. Otherwise an existing interface and the client file are deleted.
   */
  public void createExportIntfFile() {
    if (isExportInterfaceNeeded()) {
      ArrayList methods = (ArrayList) getExportedMethodsList();
      JboApplication theApp = getApplication();
      Object myFile = getJavaUtil().createFile(this, theApp.getIdeProject(), getJboNode(), getExportIntfFileURL());
      if (myFile != null) {
        try {
          getApplication().beginFileChanges(myFile);
          try {
            getJavaUtil().addFileWriteLock(myFile);
            if (jotExportIntfClass == null) {
              jotExportIntfClass = initFileWithClass(theApp, this, myFile, getExportIntfClassName(), null, getExportIntfPackageName(), true);
            }
            // The default is removed first and added back by the loop below only if it is still
            // among the super names.
            JboFileUtil.removeClassInterface(jotExportIntfClass, JboBaseClasses.APPMODULE_RT_EXPORTINTFSUPERCLASS.getName());
            Iterator superInterfaces = mDeletedExportedInterfaceBases.iterator();
            while (superInterfaces.hasNext())
              JboFileUtil.removeClassInterface(jotExportIntfClass, (String)superInterfaces.next());
            superInterfaces = getExportIntfSuperClassNames().iterator();
            while (superInterfaces.hasNext()) {
                String interfaceName = (String)superInterfaces.next();
                JboFileUtil.guaranteeFileImport(getJavaUtil().getFileFromClass(jotExportIntfClass), interfaceName);
                JboFileUtil.guaranteeClassInterface(jotExportIntfClass, interfaceName, false);
            }
            // A copy of the deleted list is passed, so the module's own list is not handed out.
            createExportIntfFile(getApplication(), jotExportIntfClass, methods, (ArrayList)((ArrayList)getDeletedExportedMethodsList()).clone());
          } finally {
            getJavaUtil().removeFileWriteLock(myFile);
          }
          // commit outside of the write lock area
          jotExportIntfClass = finishExportIntfFileCreate(theApp, myFile, jotExportIntfClass);
        } catch (Throwable ex) {
          // After a failure the file changes are aborted and the class handle refetched from the
          // file, or set to null.
          myFile = doAbortFileChanges(getApplication(), myFile, ex);
          jotExportIntfClass =  myFile != null ? SysIde.getJavaUtil().getClassFromFile(myFile, getFullExportIntfClassName()) : null;
        }
      }
    } else if (jotExportIntfClass != null) { // just clear file...
      deleteIntfAndClientFile(this, getExportIntfFileURL(), getClientFileURL());
      jotExportIntfClass = null;
    }
  }

  /**
   * Deletes the interface file and the client file in two separate calls.
   */
  protected static void deleteIntfAndClientFile(JboBaseObject object, URL intfURL, URL clientURL) {
    ArrayList files = new ArrayList(1);
    files.add(intfURL); 
    SysIde.getInstance().deleteFilesAndNodes(object.getApplication(), object.getJboNode(), files);  
    files.clear(); 
    files.add(clientURL); 
    SysIde.getInstance().deleteFilesAndNodes(object.getApplication(), object.getJboNode(), files);  
  }

  protected static void createExportIntfFile(JboApplication theApp, Object exportClass, ArrayList methods, ArrayList deletedMethods) {
    createExportIntfFile(theApp, exportClass);
    addExportedIntfMethods(theApp, exportClass, methods, deletedMethods);
  }

  /**
   * Only removes the server wildcard import from the interface file.
   */
  protected static void createExportIntfFile(JboApplication theApp, Object exportClass) {
    // remove the server package import from the interface file
    SysIde.getJavaUtil().removeFileImport(SysIde.getJavaUtil().getFileFromClass(exportClass), "oracle.jbo.server.*");
  }

  /**
   * Reads the class name before committing, then refetches the class by that name from the
   * committed file.
   */
  protected static Object finishExportIntfFileCreate(JboApplication theApp, Object exportFile, Object exportClass) {
    String className = SysIde.getJavaUtil().getClassName(exportClass);
    theApp.commitFileChanges(exportFile);
    return SysIde.getJavaUtil().getClassFromFile(exportFile, className);
  }

  protected void initExportIntfFile() {
    jotExportIntfClass = initExportIntfFile(getApplication(), this, getExportIntfFileURL(), getExportIntfClassName());
  }


  /**
   * Returns null when the file does not exist or cannot be opened; otherwise sets the file package
   * to the owner's interface package.
   */
  protected static Object initExportIntfFile(JboApplication app, JboBaseObject owningObject, URL intfFileURL, String intfClassName) {
    if (SysIde.getInstance().fileExists(intfFileURL)) {
      Object myFile = SysIde.getInstance().createExportIntfFile(owningObject, intfFileURL);
      if (myFile != null) {
        SysIde.getJavaUtil().setFilePackage(myFile, owningObject.getExportIntfPackageName());
        return SysIde.getJavaUtil().getClassFromFile(myFile, intfClassName);
      }
    }
    return null;
  }

  protected static void addExportedIntfMethods(JboApplication theApp, Object jc, ArrayList methods, ArrayList deletedMethods) {
    SysIde.getJavaUtil().addExportedIntfMethods(theApp, jc, methods, deletedMethods);
  }

  /**
   * Name of the first EJB platform, or null.
   */
  public String getEJBName() {
    for (int i = 0; i < platforms.size(); i++) {
      JboDeployPlatform deploy = (JboDeployPlatform)platforms.get(i);
      if (JboDeployPlatform.isEjbPlatform(deploy.getRemoteType())) {
        return ((JboEjbPlatform)deploy).getEJBName();
      }
    }
    return null;
  }

  /**
   * Null when no platform of that type exists.
   */
  public String getEJBName(int platform) {
    JboEjbPlatform deploy = (JboEjbPlatform)getPlatform(platform);
    if (deploy != null)
       return deploy.getEJBName();
    return null;
  }

  /**
   * Example: DeptAM gives DeptAMBean before the IDE makes it unique.
   */
  public String getDefaultEJBName() {
    String ejbName = getName() + "Bean";
    return SysIde.getInstance().getUniqueBeanName(getApplication().getIdeProject(), ejbName);
  }

  /**
   * Example: DeptAM with type 32 gives DeptAMCMBean; types without a case keep the bare name.
   */
  public String getDefaultEJBName(int platform) {
    String ejbName = getName();
    switch (platform) {
    case 8: ejbName = ejbName + "BMBean"; break;
    case 32: ejbName = ejbName + "CMBean"; break;
    case 64: ejbName = ejbName + "BMServiceBean"; break;
    case 128: ejbName = ejbName + "CMServiceBean"; break;
    default: break; 
    }
    return SysIde.getInstance().getUniqueBeanName(getApplication().getIdeProject(), ejbName);
  }

  public String getEJBJndiName(int platform) {
    JboEjbPlatform deploy = (JboEjbPlatform)getPlatform(platform);
    if (deploy != null)
      return deploy.getEJBJndiName();
    return null;
  }

  /**
   * Short name: the stored name when the class is generated, else the default.
   */
  protected final String getClientClassName() {
    if (isClassGenerated()) {
      if (!bInitClassNames) {
        String testAppModClass = classNameResolver1(mClientClassName, getPackageName() + "." + JboAppModule.getClientClassName(getApplication(), getName()));
        if (testAppModClass == null)
          checkLoadResolveClassNames();
      }
      if (mClientClassName != null)
        return JboUtil.getNameFromClassName(mClientClassName);
    }
    return getClientClassName(getApplication(), getName());
  }

  protected JboClientInterface getClientInterface() {
      return mClientInterface;
  }

  /**
   * Qualified name; the stored name is used only with a generated class.
   */
  public String getFullClientClassName() {
    if (isClassGenerated()) {
     if (!bInitClassNames) {
        String testAppModClass = classNameResolver1(mClientClassName, getPackageName() + "." + JboAppModule.getClientClassName(getApplication(), getName()));
        if (testAppModClass == null)
          checkLoadResolveClassNames();
      }
      if (mClientClassName != null)
        return mClientClassName;
    }
    return getClientProxyPackageName() + "." + getClientClassName();
  }

  public void setClientProject(Object ideProject, int platform) {
  }

  /**
   * Always the application's project.
   */
  public Object getClientProject(boolean bCreate) {
    return getApplication().getIdeProject();
  }

  public void setClientProjectURL(URL projectURL, int platform) {
  }

  public void setClientProjectURL(URL projectDirURL, String projectName, int platform) {
  }

  /**
   * Swaps the server wildcard import for the remote exception and remote packages.
   */
  protected void addClientImports(Object clientFile) {
    getJavaUtil().removeFileImport(clientFile, "oracle.jbo.server.*");
    JboFileUtil.guaranteeFileImport(clientFile, JboBaseClasses.CS_REMOTE_EXCEPTION);
    JboFileUtil.guaranteeFileImport(clientFile, "oracle.jbo.client.remote.*");
    JboFileUtil.guaranteeFileImport(clientFile, "oracle.jbo.common.remote.*");
  }

  /**
   * For a view method the client name is mangled, the return type is the remote return type and
   * extra parameters are added: a two-parameter row method is looked up with 2 plus
   * VOROW_EXTRA_PARAMCOUNT parameters. Each method found is removed.
   */
  protected static void clearClassMethods(Object jotClientClass, ArrayList methods, JboView vo, boolean forRow) {
    Object meth = null;
    Object nuMeth = null;

    for (int i = 0; i < methods.size(); i++) {
      meth = methods.get(i);
      // find and remove the matching method in the client class
      String methName = SysIde.getJavaUtil().getMethodName(meth);
      String retType =  JboFileUtil.getMethodReturnType(meth);
      int paramCount = SysIde.getJavaUtil().getMethodParameters(meth).size();
      if (vo != null) {
        methName = getMangledVOMethodName(vo.getApplication(), vo.getName(), meth, forRow);            
        retType =  JboDeployPlatform.getRemoteMethodReturnTypeName();
        paramCount = paramCount + (forRow ? JboDeployPlatform.VOROW_EXTRA_PARAMCOUNT :
                                             JboDeployPlatform.VO_EXTRA_PARAMCOUNT);
      }
      nuMeth = JboFileUtil.findClassMethod(jotClientClass, methName,
                                            retType, paramCount);
      if (nuMeth != null) {
        JboFileUtil.removeClassMethod(jotClientClass, nuMeth);
      }
    }
  }

  /**
   * Commits the class's file and returns the class refetched by name; null input is returned as
   * is.
   */
  public Object commitGeneratedFile(Object myClass) {
    if (myClass != null) {
      String className = getJavaUtil().getClassName(myClass);
      Object file = getJavaUtil().getFileFromClass(myClass);
      getApplication().commitFileChanges(file);
      myClass = getJavaUtil().getClassFromFile(file, className);
    }
    return myClass;
  }

   /**
    * Aborts the class's file changes and returns the class refetched by name.
    */
   public Object abortGeneratedFileChanges(Object myClass, Throwable ex) {
    if (myClass != null) {
      String className = getJavaUtil().getClassName(myClass);
      Object file = getJavaUtil().getFileFromClass(myClass);
      getApplication().abortFileChanges(file, ex);
      myClass = getJavaUtil().getClassFromFile(file, className);
    }
    return myClass;
  }
  protected String getModelElementName() {
    return MNAME_workunit;
  }

   /**
    * Needs both application-level Java generation and this module's flag.
    */
   public boolean isDefClassGenerated() {
    JboApplication app = getApplication();
    if ((app != null) && app.isAppJavaGenerated()) {
        return getGenerateDefinitionClass();
    }
    return false;
  }
  
  public boolean getGenerateDefinitionClass() {
    return bJavaDefFile;
  }

  public void setGenerateDefinitionClass(boolean val) {
    setGenerateDefinitionClass(val, true);
  }
  
  /**
   * Turning it off with a definition file present and bUpdateFiles set removes the Java files. The
   * stored definition class name is cleared on every change.
   */
  public void setGenerateDefinitionClass(boolean val, boolean bUpdateFiles) {
    if (val != bJavaDefFile) {
      notifyBeforeSet(PNAME_javaGenerated);
      if (!val && (jotDefFile != null) && bUpdateFiles) 
        removeJavaFiles(false, false);
      bJavaDefFile = val;
      mDefClassName = null;
      notifyAfterSetProperty(PNAME_javaGenerated, false, false, true, false);
    }
  }

  /**
   * Clears the stored class name only when the setting changes.
   */
  public void setJavaGenerated(boolean bFiles, boolean bUpdateFiles) {
    if (bFiles != bJavaFiles) {
      super.setJavaGenerated(bFiles, bUpdateFiles);
      mObjectClassName = null;
    }
  }

  /**
   * May adjust the computed name using the class handle and stored name, falling back to the
   * computed one.
   */
  public String getSuperClassName2() {
    String sName = getSuperClassName();
    String temp =  JboFileUtil.updateJavaSuperClassName(this, jotClass, mSuperClassName, sName);
    sName = (temp != null) ? temp: sName;
    return sName;
  }

  /**
   * With a base module, returns its generated class if any, else its super class, recursively;
   * without one, the stored or configured default.
   */
  public String getSuperClassName() {
    if (getApplication() != null) {
      JboAppModule extendedAM = (JboAppModule) getSuperObjectNoException(this);
      if (extendedAM != null) {
        if (extendedAM.isClassGenerated())
          return extendedAM.getFullClassName();
        else
          return extendedAM.getSuperClassName();
      }
    }
    return getClassName(getApplication(), getFullClassName(), mSuperClassName, JboAppModule.APPMODULE_EXTENDS_KEY, JboBaseClasses.AppModuleBase);
  }

  /**
   * Accepted only when assignable to the runtime super class; otherwise, or on any error, the
   * stored name is cleared without notification.
   */
  public void setSuperClassName(String superClass) {
    if (superClass != null && superClass.length() > 0) {
      try {
        if (getApplication().isClassAssignableFrom(JboBaseClasses.APPMODULE_RT_SUPERCLASS.getName(), superClass)) {
          notifyBeforeSet(PNAME_javaGenerated);
          mSuperClassName = superClass;
          notifyAfterSetProperty(PNAME_javaGenerated, true, false, false, false);
          return;
        }
      } catch (Exception e) {
      }      
    }
    mSuperClassName = null;
  }

  /**
   * Same rule, except that without an application any non-empty name is accepted.
   */
  public void setDefSuperClassName(String superClass) {
    if (superClass != null && getDefaultDefRuntimeClass() != null && superClass.length() > 0) {
      try {
        JboApplication app = getApplication();
        if (app == null || app.isClassAssignableFrom(getDefaultDefRuntimeClass().getName(), superClass)) {
          notifyBeforeSet(PNAME_javaGenerated);
          mDefSuperClassName = superClass;
          notifyAfterSetProperty(PNAME_javaGenerated, false, false, true, false);
          return;
        }
      } catch (Exception e) {
      }      
    }
    mDefSuperClassName = null;
  }

  public String getInfoSuperClassName() {
    return JboBaseClasses.AppModuleInfoBase;
  }

   public static String getDefaultNameSuffix(JboApplication app) {
    return  JboFileUtil.getClassSuffix(app, "oracle.jbo.ObjAMSuffix", "");
  }

  public static String getAppModuleDefaultSuffix() {
    return "Impl";
  }

  public static String getAppModuleDefaultDefSuffix() {
    return "DefImpl";
  }

  public static String getAppModuleDefaultExportIntfSuffix() {
    return "";
  }

  public static String getAppModuleDefaultClientSuffix() {
    return "Client";
  }

  public static String getAppModuleSuffix(JboApplication app) {
    return   JboFileUtil.getClassSuffix(null, "oracle.jbo.AMSuffix", JboAppModule.getAppModuleDefaultSuffix());
  }

  public static String getAppModuleDefSuffix(JboApplication app) {
    return JboFileUtil.getClassSuffix(null, "oracle.jbo.AMDefSuffix", JboAppModule.getAppModuleDefaultDefSuffix());
  }

  public static String getAppModuleExportIntfSuffix(JboApplication app) {
    return   JboFileUtil.getClassSuffix(null, "oracle.jbo.AMIntfSuffix", JboAppModule.getAppModuleDefaultExportIntfSuffix());
  }

  public static String getAppModuleClientSuffix(JboApplication app) {
    return  JboFileUtil.getClassSuffix(null, "oracle.jbo.AMClientSuffix", JboAppModule.getAppModuleDefaultClientSuffix());
  }

  /**
   * Example: DeptAM with the Impl suffix gives DeptAMImpl.
   */
  public static String getAppModuleClassName(JboApplication app, String name) {
    return name + JboAppModule.getAppModuleSuffix(app);
  }

  /**
   * Example: DeptAM with the DefImpl suffix gives DeptAMDefImpl.
   */
  public static String getAppModuleDefClassName(JboApplication app, String name) {
    return name + JboAppModule.getAppModuleDefSuffix(app);
  }

  /**
   * The fallback interface suffix is empty, so DeptAM stays DeptAM.
   */
  public static String getDefaultExportIntfClassName(JboApplication app, String name) {
    return name + JboAppModule.getAppModuleExportIntfSuffix(app);
  }

  /**
   * Example: DeptAM with the Client suffix gives DeptAMClient.
   */
  public static String getClientClassName(JboApplication app, String name) {
    return name + JboAppModule.getAppModuleClientSuffix(app);
  }
  
  /**
   * Short implementation class name: the stored one when generated, else the default.
   */
  public String getClassName() {
    if (isClassGenerated()) {
      if (!bInitClassNames) {
        String testAppModClass = classNameResolver1(mObjectClassName, getPackageName() + "." + JboAppModule.getAppModuleClassName(getApplication(), getName()));
        if (testAppModClass == null)
          checkLoadResolveClassNames();
      } 
      if (mObjectClassName != null)
        return JboUtil.getNameFromClassName(mObjectClassName);
    }
    return JboAppModule.getAppModuleClassName(getApplication(), getName());
  }

  /**
   * The stored name is used only when it contains a dot after its first character; a bare stored
   * name falls back to the base.
   */
  public String getFullClassName() {
    if (isClassGenerated()) {
      if (!bInitClassNames) {
        String testAppModClass = classNameResolver1(mObjectClassName, getPackageName() + "." + JboAppModule.getAppModuleClassName(getApplication(), getName()));
        if (testAppModClass == null)
          checkLoadResolveClassNames();

      }
      if (mObjectClassName != null) {
        if (mObjectClassName.indexOf('.') > 0){
          return mObjectClassName;
        }
      }
    }
    return super.getFullClassName();
  }

  public String getDefClassName() {
    if (isDefClassGenerated()) {
      if (!bInitClassNames) {
        String testAppModClass = classNameResolver1(mDefClassName, getPackageName() + "." + JboAppModule.getAppModuleDefClassName(getApplication(), getName()));
        if (testAppModClass == null)
          checkLoadResolveClassNames();
      }
      if (mDefClassName != null) 
        return JboUtil.getNameFromClassName(mDefClassName);
    }
    return JboAppModule.getAppModuleDefClassName(getApplication(), getName());
  }

  /**
   * Same dot rule; the fallback is the package plus getDefClassName.
   */
  public String getFullDefClassName() {
    if (isDefClassGenerated()) {
      if (!bInitClassNames) {
        String testAppModClass = classNameResolver1(mDefClassName, getPackageName() + "." + JboAppModule.getAppModuleDefClassName(getApplication(), getName()));
        if (testAppModClass == null)
          checkLoadResolveClassNames();
      }
      if (mDefClassName != null){
        if (mDefClassName.indexOf('.') > 0) {
          return mDefClassName;
        }
      }
    }
    return getPackageName() + "." + getDefClassName();
  }

  public String getDefSuperClassName2() {
    String sName = getDefSuperClassName();
    String temp =  JboFileUtil.updateJavaSuperClassName(this, jotDefClass, mDefSuperClassName, sName);
    sName = (temp != null) ? temp: sName;
    return sName;
  }

  /**
   * Returns the stored or configured default when bRecalc is false and there is no application, or
   * when there is no base module; otherwise the base module's definition class if generated, else
   * its super, recursively.
   */
  public String getDefSuperClassName(boolean bRecalc) {
    JboAppModule extendedAM;
    if (!(bRecalc) && (getApplication() == null) ||
           ((extendedAM = (JboAppModule) getSuperObjectNoException(this)) == null))
      return getClassName(getApplication(), getFullDefClassName(), mDefSuperClassName,
                   JboAppModule.APPMODULE_DEF_EXTENDS_KEY, JboBaseClasses.APPMODULE_RT_DEF_SUPERCLASS.getName());
    if (extendedAM.isDefClassGenerated())
      return extendedAM.getFullDefClassName();
    else
      return extendedAM.getDefSuperClassName(bRecalc);
   
  }

  public String getDefSuperClassName() {
    return getDefSuperClassName(true);
  }


  public Object getJavaExportIntfClass() {
    return jotExportIntfClass;
  }

  public boolean isClearCacheOnCommit() {
    return bClearCacheOnCommit;
  }

  /**
   * Listeners hear only actual changes.
   */
  public void setClearCacheOnCommit(boolean val) {
    if (bClearCacheOnCommit != val) {
      notifyBeforeSet(MNAME_clearCacheOnCommit);
      bClearCacheOnCommit = val;
      notifyAfterSetProperty(MNAME_clearCacheOnCommit);
    }
  }

  public boolean isClearCacheOnRollback() {
    return bClearCacheOnRollback;
  }

  public void setClearCacheOnRollback(boolean val) {
    if (bClearCacheOnRollback != val) {
      notifyBeforeSet(MNAME_clearCacheOnRollback);
      bClearCacheOnRollback = val;
      notifyAfterSetProperty(MNAME_clearCacheOnRollback);
    }
  }
  
  public boolean isRequeryOnCommit() {
    return bRequeryOnCommit;
  }

  public void setRequeryOnCommit(boolean val) {
    if (bRequeryOnCommit != val) {
      notifyBeforeSet(MNAME_requeryOnCommit);
      bRequeryOnCommit = val;
      notifyAfterSetProperty(MNAME_requeryOnCommit);
    }
  }
  
  public int getLoadComponentsLazily() {
      return loadComponentsLazily;
  }
  
  /**
   * Takes one of the three LOAD_COMP_LAZILY values.
   */
  public void setLoadComponentsLazily(int val) {
    if (loadComponentsLazily != val) {
      notifyBeforeSet(MNAME_loadComponentsLazily);
      loadComponentsLazily = val;
      notifyAfterSetProperty(MNAME_loadComponentsLazily);
    }
  }  
  
  /**
   * Customizable comments are requested only for classes.
   */
  protected static Object initFileWithClass(JboApplication theApp, JboBaseObject baseObj, Object myFile, String className, String superClassName, String packageName, boolean bInterface) {
    return initFileWithClass(theApp, baseObj, myFile, className, superClassName, packageName, bInterface, !bInterface);
  }
  /**
   * Reuses a class of that name in the file or adds one. An interface gets superClassName as a
   * super interface when given; a class gets it as super class plus a constructor.
   */
  protected static Object initFileWithClass(JboApplication theApp, JboBaseObject baseObj, Object myFile, String className, String superClassName, String packageName, boolean bInterface, boolean bCustomizableComment) {
    Object myClass = null;
    if (myFile != null) {
      baseObj.getJavaUtil().initJboFile(theApp, myFile, packageName, bCustomizableComment);
      myClass = SysIde.getJavaUtil().getClassFromFile(myFile, className);
      if (myClass == null) 
        myClass = SysIde.getJavaUtil().addFileClass(myFile, className, bInterface, 1);
      if (myClass != null) {
        if (bInterface) {
          if (superClassName != null)
            JboFileUtil.guaranteeClassInterface(myClass, superClassName, false);
        } else {
          getJavaUtilX().setClassSuperClass(myClass, superClassName);
         JboFileUtil.initJboConstructor(myClass, className, true);
        }
      }
    }
    return myClass;
  }

   /**
    * Rereads the class before collecting methods.
    */
   public ArrayList getExportableMethods(boolean bIncludeSuper, boolean bAllowsCustomClasses) {
    reReadJavaClass();
    return getExportableMethodsFromClass(jotClass, bIncludeSuper, JboBaseClasses.AppModuleBase, bAllowsCustomClasses);
  }

  public boolean hasExportableJavaFile() {
    return isJavaSaveEnabled();
  }

  public boolean isJavaDirty() {
   return super.isJavaDirty();
  }

  /**
   * Any platform counts as saved Java.
   */
  public boolean isJavaSaved() {
    return super.isJavaSaved() | ((platforms != null) && (platforms.size() > 0));
  }

  public void expandCommonNodes() {
  }

  /**
   * Only the service support registers listeners here.
   */
  protected void addListeners() {
    mServiceSupport.addListeners();
  }

  protected void removeListeners() {
     if (canRemoveListeners()) {  // prevent this from being called before it was added.
       mServiceSupport.removeListeners();
     }
  }

   /**
    * Errors are ignored per object, so one failure does not stop the rest.
    */
   protected void addListListeners(ArrayList objs) {
    for (int i = 0; i < objs.size(); i++) {
      JboNamedObject object = (JboNamedObject)objs.get(i);
      try {
        object.addJboChangeListener(this);
      } catch (Throwable ex) {
      }
    } 
  }

  protected void removeListListeners(ArrayList objs) {
    for (int i = 0; i < objs.size(); i++) {
      JboNamedObject object = (JboNamedObject)objs.get(i);
      try {
        object.removeJboChangeListener(this);
      } catch (Throwable ex) {
      }
    }
  }

  /**
   * Reacts only to name-change events from objects used in a list, and ignores a source being
   * moved. After a rename it marks Java dirty, renames a view usage's files, saves and regenerates
   * remote classes; before a rename it removes a view's old class import and prepares its usage,
   * or re-resolves a view link. Errors are printed, and the event always reaches the base.
   */
  public void objectChangedAction(JboChangeEvent e)  {
    boolean bResave = false;
    if ((e.getEventId() & JboChangeEvent.EVENT_NAME_CHANGED) != 0 || 
           (e.getEventId() & JboChangeEvent.EVENT_PRE_NAME_CHANGED) != 0) 
        bResave = isListObjectChanged(e, viewUsages) || isListObjectChanged(e, viewLinkUsages) ||
          isListObjectChanged(e, moduleUsages) || isListObjectChanged(e, componentUsages) ;
    if (bResave && (e.getSource() instanceof JboBaseObject))
        bResave = !((JboBaseObject)e.getSource()).bInMove;
    if (bResave) {
      try {
        JboNamedObject object = (JboNamedObject)e.getSource();
        if ((e.getEventId() & JboChangeEvent.EVENT_NAME_CHANGED) != 0) {
          setJavaDirty(true, false, false, false);
          if (object instanceof JboView) {
            JboViewReference viewRef = (JboViewReference)getListObjectChanged(e, viewUsages);
            viewRef.renameJavaFiles();
          }
          saveObject(false, false);
          JboDeployPlatform.createRemoteClass(this);
        } else if ((e.getEventId() & JboChangeEvent.EVENT_PRE_NAME_CHANGED) != 0) {
          if (object instanceof JboView) {
            JboViewReference viewRef = (JboViewReference)getListObjectChanged(e, viewUsages);
            refreshJavaObjects();
            if (jotFile != null) {
              doRenameRemoveFileImport(jotFile, ((JboView)object).getFullCollClassName());
              refreshJavaObjects();
            } 
            viewRef.refreshJavaObjects();
            viewRef.preViewRenameInit();
          } else if (object instanceof JboViewLink) {
            JboViewLinkUsage vlRef = (JboViewLinkUsage)getListObjectChanged(e, viewLinkUsages);
            vlRef.viewLinkRef.getReferencedObject(this);
          }
        }
      } catch (Throwable ex) {
        JboUtil.printStackTrace(ex);
      }
    }
    super.objectChangedAction(e);
  }

  protected boolean isListObjectChanged(JboChangeEvent e, ArrayList objects) {
    return getListObjectChanged(e, objects) != null;
  }

  /**
   * Matches an entry by referenced full name and by identity of the resolved object; view link
   * usages compare through their link reference.
   */
  protected JboNamedObject getListObjectChanged(JboChangeEvent e, ArrayList objects) {
    JboNamedObject object = (JboNamedObject)e.getSource();
    String objName = object.getFullName(); 
    for (int i = 0; i < objects.size(); i++) {
      JboNamedObject obj = (JboNamedObject)objects.get(i);
      if (obj instanceof JboObjectReference) {
        String testName = ((JboObjectReference)obj).getReferencedObjectFullName();
        if (testName.equals(objName) && (object == ((JboObjectReference)obj).getReferencedObject(this)))
          return obj;
      } else {
        String testName = ((JboViewLinkUsage)obj).getReferencedObjectFullName();
        if (testName.equals(objName) && (object == ((JboViewLinkUsage)obj).viewLinkRef.getReferencedObject(this)))
          return obj;
      }
    } 
    return null;
  } 

  /**
   * Uses the proxy generator for JboAppModuleProxy with this module as the proxy.
   */
  protected void createClientFile() {
    if (isClientProxyNeeded()) {
      JboProxyCodeGenerator generator = JboProxyCodeGenerator.getInstance(JboAppModuleProxy.class);
      generator.generateCode(this);
      bJavaClientDirty = false;
    }
  }

  protected void addRemoteInterfaceAccessorToClient() {
  }

  protected void initClientConstructor() {
  }

  protected void initClientMembers() {
  }

  /**
   * Works on the client class's file; swaps the server import for the exception and remote
   * imports.
   */
  protected void addClientImports() {
    Object clientFile = getJavaUtil().getFileFromClass(jotClientClass);
    getJavaUtil().removeFileImport(clientFile, "oracle.jbo.server.*");
    JboFileUtil.guaranteeFileImport(clientFile, JboBaseClasses.JBO_EXCEPTION);
    JboFileUtil.guaranteeFileImport(clientFile, "oracle.jbo.common.remote.*");
  }

  public boolean isClientProxyNeeded() {
    return hasModuleExportedMethods() || isExportInterfaceNeeded();
  }

  public void generateClientCode() {
     if (isClientProxyNeeded()) {
       createClientFile();
       jotClientClass = commitGeneratedFile(jotClientClass); // kills write locks as well. so please call last, after any changes...
    }
  }

  /**
   * The stored name wins; else the base module's client class or its super; else the configured
   * default.
   */
  public String getClientSuperClassName() {
    String superClassName = mClientSuperClassName;
    if (superClassName == null && getApplication() != null) {
      JboAppModule extendedAM = (JboAppModule) getSuperObjectNoException(this);
      if (extendedAM != null) {
        if (extendedAM.isClientProxyNeeded())
          return extendedAM.getFullClientClassName();
        else
          return extendedAM.getClientSuperClassName();
      }
    }
    return getClassName(getApplication(), getFullClientClassName(), superClassName, APPMODULE_CLIENT_EXTENDS_KEY, JboBaseClasses.APPMODULE_RT_CLIENTSUPERCLASS.getName());
  }

  /**
   * Accepted only when assignable to the client runtime super class; no notification is sent.
   */
  public void setClientSuperClassName(String superClass) {
    if (superClass != null && superClass.length() > 0) {
      try {
        if (getApplication().isClassAssignableFrom(JboBaseClasses.APPMODULE_RT_CLIENTSUPERCLASS.getName(), superClass)) {
          mClientSuperClassName = superClass;
          return;
        }
      } catch (Exception e) {
      }      
    } 
    mClientSuperClassName = null;
  }

  /**
   * Platforms and view usages each remove their old proxy classes.
   */
  protected void removeOldClientProxyClasses(){
    Iterator iter = platforms.iterator();
    while (iter.hasNext()) {
      JboDeployPlatform deploy = (JboDeployPlatform)iter.next();
      deploy.removeOldClientProxyClasses();
    }
    iter = viewUsages.iterator();
    while (iter.hasNext()) {
        JboViewReference viewRef = (JboViewReference)iter.next();
        viewRef.removeOldClientProxyClasses();
    }
  }

  /**
   * Returns a shallow copy, so callers cannot alter the module's list.
   */
  public List getNestedModulesReferenceList() {
    return (ArrayList)moduleUsages.clone();
  }
  
  // We are the client proxy
  public JboAppModuleProxy getClientProxy() {
     return this;
  }
  
  public JboBaseObject getBaseObject() {
    return this;
  }
  
  /**
   * Proxy names map onto this module's client and export interface names.
   */
  public String getProxyClassPackageName() {
    return getClientProxyPackageName();
  }

  public String getProxyClassName() {
    return getClientClassName();
  }

  public String getProxySuperClassName() {
    return getClientSuperClassName();
  }

  public String getFullProxyInterfaceName() {
    return getFullExportIntfClassName();
   }

  public String getProxyInterfaceName() {
    return getExportIntfClassName();
  }
  
  public String getProxySuperInterfaceName() {
      return getExportIntfSuperClassName();
  }
  
  /**
   * No extra imports for the proxy class.
   */
  public List getProxyClassImportNames() {
    return new ArrayList();
  }
  
  
  public List getProxyInterfaceImportNames() {
    return new ArrayList();
  }

  /**
   * Generated calls dispatch through this.
   */
  public String getMethodDispatcherAccessorName() {
    return "this";
  }

  public Object getClassSource() {
    return jotClientClass;
  }

  public void setClassSource(Object source) {
    jotClientClass = source;
  }

  public Object getClientProject() {
    return getApplication().getIdeProject();
  }
  
    public List getProxyClassMethodsList() {
      return getAllExportedMethodsList();
  }
  
    public List getProxyClassDeletedMethodsList() {
      return getDeletedAllExportedMethodsList();
  }

  public JboSDOServiceSupport getServiceSupport() {
    return mServiceSupport;
  }

  /**
   * No effect when unchanged; otherwise the application updates its records for this module.
   */
  public void setLibraryPrivate(boolean bPriv) {
    if (isLibraryPrivate() == bPriv )
      return;
    
    super.setLibraryPrivate( bPriv );
    JboApplication app = getApplication();
    app.updateLibraryPrivate( this );
  }

  /**
   * Having the 4096 platform counts as an asset.
   */
  public boolean hasOerAsset() {
    JboDeployPlatform platform = getPlatform(4096);
    if (platform != null) {
      return true;
    }
    return super.hasOerAsset();
  }

  public String getOerAssetName() {
    JboDeployPlatform platform = getPlatform(4096);
    if (platform != null) {
      return platform.getCommonPackageName() + "." + platform.getIntfClassName();
    }
    return super.getOerAssetName();
  }

  public String getOerAssetTypeName() {
    return "FusionApps: ADF Service";
  }

  protected BaseAnnotationProvider createAnnotationProvider(Annotatable node){
    return new ServiceAnnotationProvider(node, this);
  }

  /**
   * Updates WSDL documentation only when a reload changes the display name.
   */
  protected void doReload(XmlModel model) throws Exception {
    String currValue = getDisplayName();
    super.doReload(model);
    String newValue = getDisplayName();
    if (JboUtil.isStringValueChanged(currValue, newValue))
      checkUpdateWsdlDocumentation();
  }

  // Refreshes WSDL doc annotation when displayName gets changed.
  public void setResourceString(String id, String res, boolean showWarning) {
    // Sets the display name elsewhere in this class, no need to check again (since setDisplayName does)
    if (isInSetDisplayName()) {
        super.setResourceString(id, res, showWarning);
        return;
    }
    // Compares display names before and after, so documentation updates only on a real change.
    String currValue = getDisplayName();
    super.setResourceString(id, res, showWarning);
    String newValue = getDisplayName();
    if (JboUtil.isStringValueChanged(currValue, newValue))
      checkUpdateWsdlDocumentation();
  }
    
  /**
   * Same before-and-after check as setResourceString.
   */
  public void setDisplayName(String key, String value) {
    String currValue = getDisplayName();
    super.setDisplayName(key, value);
    String newValue = getDisplayName();
    if (JboUtil.isStringValueChanged(currValue, newValue))
      checkUpdateWsdlDocumentation();
  }

  /**
   * Only a module with the 4096 platform has WSDL documentation to update.
   */
  private void checkUpdateWsdlDocumentation() {
    JboDeployPlatform platform = getPlatform(4096);
    if (platform != null)
      ((JboSDOServicePlatform)platform).updateWsdlDocumentation();
  }
}
