package oracle.jbo.dt.objects;
import java.io.File;
import java.io.Reader;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import oracle.jbo.dt.system.SysApplication;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.util.JbuUtil;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistable;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

/** The JboApplication class allows for the definition of the common attributes of a JBO application.
 */
public class JboApplication extends JboPackage implements JboContainerChangeListener { 


  protected JboConnection connection = null;

  protected boolean bAppJavaGenerated = true;

  protected HashMap substitutes = new HashMap(5);

  /**
   * Keyed by the imported application's full name.
   */
  protected ConcurrentHashMap mImportedAppsMap = new ConcurrentHashMap();
  protected boolean bImportErrorMessage = false;
  protected ArrayList mPreloads = new ArrayList(4);

  protected JboApplication mParentApp = null;
  protected ArrayList appModuleNames = new ArrayList();
  protected ArrayList dataControlNames = new ArrayList();
  protected ArrayList domainNames = new ArrayList();
  protected ArrayList propertySetNames = new ArrayList();
  protected ArrayList mAppModuleUsages;

  protected HashMap mBusLogicUnits = new HashMap();
  protected HashMap mViewLogicUnits = new HashMap();

  public static int currentAppsLoaded = 0;

  public static boolean LAZY_LOADING_DEFAULT = true;

  protected boolean bRTLazyLoading = LAZY_LOADING_DEFAULT;

  public static boolean USE_ANSI_JOIN_SYNTAX_DEFAULT = false;

  protected boolean bUseAnsiJoinSyntax = USE_ANSI_JOIN_SYNTAX_DEFAULT;

  public static boolean USE_INNER_JOIN_DEFAULT = false;

  protected boolean bUseInnerJoin = USE_INNER_JOIN_DEFAULT;

  public static String PNAME_appJavaGenerated;
  public static String PNAME_copyPkgXML;
  public static String PNAME_compileValidate;

  public static String PNAME_useAnsiJoinSyntax;

  public static String PNAME_useInnerJoin;
  public static String PNAME_rtLazyLoading;
  public static String PNAME_jboSQLBuilder;
  public static String PNAME_jboSQLTypeMap;

  public static String PNAME_appModuleNames;
  public static String PNAME_dataControlNames;
  public static String PNAME_domainNames;
  public static String PNAME_propertySetNames;

  static String PNAME_CUSTOM_MESSAGE_BUNDLES;

  /*
   * Associates a rule type's "name" val with the rule type itself
   */
  protected HashMap mRegisteredRules = null;

  //Maps db object type names to domain names.
  protected HashMap mObjectTM = new HashMap(1);

  //Maps db table names to the full names of attributes that reference them.
  protected HashMap openRefs = new HashMap(4);

  private ArrayList mCustomMessageBundles = null;

  public static boolean COPY_PKG_XML_DEFAULT;
  protected boolean bCopyPkgXMLFiles = COPY_PKG_XML_DEFAULT;
  
  public static boolean COMPILE_VALIDATE_DEFAULT;

  protected boolean bCompileValidate = COMPILE_VALIDATE_DEFAULT;
  private String mExportIntfPackage;
  
  
  /**
   * Write children collections out to XML.
   */
  public void writeChildren(DefWriter jos) throws DefPersistenceException {
    super.writeChildren(jos);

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
        // Usages that another application owns are left for that application to write.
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
      // Written only when at least one bundle is present.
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
    super.readContents(xDoc);
    // Static count of every application read; it is never decremented here.
    currentAppsLoaded++;
    this.appLoadDiagnostic("JboApp Loading: ");

    // Starts as false so a DAC project, which skips the branch below, always ends with no
    // application Java generated.
    bAppJavaGenerated = false;
    bCopyPkgXMLFiles = readBoolean(xDoc,PNAME_copyPkgXML,COPY_PKG_XML_DEFAULT);
    bCompileValidate = readBoolean(xDoc,PNAME_compileValidate,COMPILE_VALIDATE_DEFAULT);
    // DAC projects skip the runtime flags, registered rules, SQL settings and export package,
    // which keep their current values.
    if (!isDacProject()) {
      bAppJavaGenerated = readBoolean(xDoc,PNAME_appJavaGenerated,true);
      bRTLazyLoading = readBoolean(xDoc,PNAME_rtLazyLoading,LAZY_LOADING_DEFAULT);
      bUseAnsiJoinSyntax = readBoolean(xDoc,PNAME_useAnsiJoinSyntax,USE_ANSI_JOIN_SYNTAX_DEFAULT);
      bUseInnerJoin = readBoolean(xDoc,PNAME_useInnerJoin,USE_INNER_JOIN_DEFAULT);

      //Read RegisteredRules
      ArrayList v = xDoc.getChildrenList("RegisteredRule");
      if (v!=null)
      {
        // The map exists only when RegisteredRule children are present; rules without a name are
        // dropped, and with duplicate names the later one wins.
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
      // A type map that cannot be applied is reported to the status log with its name and cause,
      // and loading goes on.
      try {
        setSqlTypeMap(xDoc.readString(PNAME_jboSQLTypeMap));
      } catch (Throwable ex) {
        Object[] args = {tMap};
        SysIde.getInstance().addStatusLogMessage(Res.format(431,args));
        if (ex.getMessage() != null)
          SysIde.getInstance().addStatusLogMessage(ex.getMessage());
      }
      mExportIntfPackage = xDoc.readString("ExportIntfPackage");
    }
    // An empty string instead of null lets later code call length() and replace() on the package
    // name.
    if (packageName == null)
      packageName = "";

    connection.readContents(xDoc);
    ((SysApplication)sysObject).readJprProperties();


    dataControlNames.clear();
    appModuleNames.clear();
    // Reads indexed entries (for example the property name followed by 0, 1, 2, ...) and stops at
    // the first missing or empty name, so a gap hides all later entries. At most 10000 entries are
    // read.
    for (int i=0; i < 10000; i++) {
      String amName = xDoc.readString(PNAME_appModuleNames+i);
      if (amName == null || amName.length() == 0) break;
      appModuleNames.add(amName);
      // dataControlNames is kept parallel to appModuleNames: entry i of one belongs to entry i of
      // the other, so both lists always grow together.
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
    if (sourcePathURL!=null) {
      super.readChildren(xmlDoc);

      createXMLContainerObjects(xmlDoc,null,mImportedAppsMap,true);

      if (mImportedAppsMap != null && mImportedAppsMap.size() > 0) {
        JboApplication topApp = getApplication();
        // When this application is imported directly by the top application, its imported entries
        // are replaced by the top application's own objects for the same full name, so both refer
        // to one instance.
        if (topApp != this) {
          boolean bPrimary = (topApp == getParentApp());
          if (bPrimary) {
            Iterator iter = mImportedAppsMap.values().iterator();
            // Replacing values for keys that already exist while iterating is allowed on a
            // ConcurrentHashMap and adds no keys.
            while (iter.hasNext()) {
              JboApplication testApp = (JboApplication)iter.next();
              JboApplication object = topApp.getImportedApp(testApp.getFullName(),bPrimary);
              if (object != null)
                mImportedAppsMap.put(testApp.getFullName(),object);
            }
            // The top application's cache is reset because this application's imports changed.
            topApp.resetImportAppsCache();
          }
        }
      }
      resetImportAppsCache();

      HashMap ht = xmlDoc.loadTableMap("Substitutes","Substitute","OldName","NewName");
      if (ht != null) {
        // With no Substitutes table, the old map is cleared rather than kept, so a reload drops
        // stale substitutions.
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
      // The field is replaced only after every entry has been wrapped.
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
  protected void createXMLContainerObjects(DefElement xmlDoc, ArrayList oldList, HashMap oldMap, boolean bApp) {
    // A cloned application creates no container objects from XML.
    if (!bCloned)
      super.createXMLContainerObjects(xmlDoc,oldList,oldMap,bApp);
  }

  protected void loadWait() {
    if (bPkgLoading) {
      // Waits at most 50 × 40 ms = 2 s for another load to finish. It returns early when loading
      // ends and returns anyway after the limit. Interrupts are ignored.
      for (int i=0; i < 50; i++) {
        try { Thread.sleep(40); } catch (final Throwable ex) { }
        if (!bPkgLoading) return;
      }
    }
  }

  protected void loadFileNotFoundError() {
    // For an imported application, the message is logged only once. Nothing is logged when the
    // parent's file is inside a jar and the top application has no IDE project.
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
          SysIde.getInstance().addStatusLogMessage("    "+Res.format(14,args),topApp.getFullName(),topApp.getXMLFileURL(),this);
        }
      }
    } else
      super.loadFileNotFoundError();
  }
  protected String getFileNotFoundMessage() {
    String msg = super.getFileNotFoundMessage();
    if (mParentApp!=null) {
      Object[] args = {mParentApp.getFullName()};
      msg+="\n     "+Res.format(14,args);
    }
    return msg;
  }
  public void loadFromXMLFile() throws Exception {
    // A second load request while one is running only waits; it never loads the file again.
    if (bPkgLoading) {
      loadWait();
      return;
    }
    super.loadFromXMLFile();
  }
  public void loadFromXMLFile(URL xmlFileURL, Reader reader) throws Exception {
    if (this.bPkgLoading) {
      loadWait();
      return;
    }
    if (isClosed()) return;
    resetLoadingCache();
    sysObject.createXMLNode(true);
    super.loadFromXMLFile(xmlFileURL, reader);
    // Derives the source path from the XML file location. With package "a.b", name "App" and
    // suffix "x", testName is "a/b/App.x". For "/src/a/b/App.x" the match is at index 5, which
    // gives "/src/". A match at index 0, or none at all, leaves the source path unset.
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
  
  public void loadResolveReferencesXML() {
    super.loadResolveReferencesXML();
    connection.loadResolveReferencesXML();
  }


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
   * Without an IDE project every class counts as assignable. If either class cannot be resolved,
   * only identical names count as assignable.
   */
  public static boolean isClassAssignableFrom(Object ideProject, String targetName, String newClassName, boolean bReqIntf) {
    if (ideProject == null) return true;
    boolean bAssignable = false;
    Object targetClass = SysIde.getJavaUtil().getJavaClassFromProject(ideProject, targetName);
    Object newClass = SysIde.getJavaUtil().getJavaClassFromProject(ideProject, newClassName);
    if (targetClass!=null && newClass!=null){
        bAssignable = SysIde.getJavaUtil().isClassAssignableFromClass(targetClass, newClass);
        // With bReqIntf, the new class must also be an interface.
        if (bReqIntf && bAssignable)
          bAssignable = SysIde.getJavaUtil().isClassInterface(newClass);
    } else if (newClassName!=null && newClassName.equals(targetName))
      return true;
    return bAssignable;
  }

  protected ArrayList getOpenRefs(String dbName) {
    return (ArrayList)openRefs.get(dbName);
  }

  void addOpenRefAttr(String scopedDBName, JboEntityAttr attr) {
    Object obj = openRefs.get(scopedDBName);
    // Keeps one list per database name and never adds the same attribute name twice.
    ArrayList vec = obj == null ? new ArrayList(1) : (ArrayList)obj;
    if (!vec.contains(attr.getFullName()))
        vec.add(attr.getFullName());
    openRefs.put(scopedDBName,vec);
  }

  void removeOpenRefsForObject(String dbname) {
    openRefs.remove(dbname);
  }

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

  public JboDomain findDomainForObjectType(String dbName) {
    JboDomain domain = null;
    Object obj;
    if ((obj = mObjectTM.get(dbName)) != null) {
       return (JboDomain)findContainedObjectByName((String)obj);
    } else {
      // Falls back to the name after the first '.', for example "HR.ADDR_T" becomes "ADDR_T". With
      // no dot, indexOf gives -1 + 1 = 0 and the same key is looked up again.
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
   * Linear search that returns -1 for a null or unknown name.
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
  public boolean containsPropertySet(String fullName,boolean bIncludeImports) {
    // Only this application and its direct imports are searched.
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

  public void doSaveObject() {
    // While a save is running, a nested save is handed to JbuUtil.invokeThreadNoWait instead of
    // running inside the current one.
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
      // Cleared in finally so a failed save does not leave the flag set.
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
  public ArrayList getAppModuleNames(boolean bIncludeImports) {
    if (appModuleNames!=null) {
      // Returns a copy, so callers may modify the result. Names from imported applications are
      // appended after this application's names, and each imported application is loaded first.
      // Their order follows the map's iteration.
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

}
