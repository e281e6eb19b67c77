package oracle.jbo.dt.objects;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.net.JarUtil;
import oracle.ide.net.URLFileSystem;
import oracle.jbo.dt.system.SysApplication;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.util.JbuUtil;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

/**
 * An application is the top package container. It owns its packages, its application module usages
 * and the applications it imports, keyed by full name.
 */
public class JboApplication
        extends JboPackage implements JboContainerChangeListener 
{

    protected JboConnection connection = null;
    protected boolean bAppJavaGenerated = true;
    protected String cliApplication = null;
    protected String mJUIProjectType = null;
    protected ClassLoader cachedLoader = null;
    protected ArrayList cachedClassPathURLs = null;
    protected ArrayList cachedSourcePathURLs = null;
    protected String cachedSourcePathString = null;
    protected ConcurrentHashMap mImportedAppsMap = new ConcurrentHashMap();
    protected boolean bInImportRefactoring = false;
    protected int importUsageCount = 0;

    protected String mImportJarName;
    protected JboApplication mParentApp = null;
    protected long mJarTimeStamp = -1;
    protected boolean mbClassPath = false;    

    protected ArrayList appModuleNames = new ArrayList();
    protected ArrayList dataControlNames = new ArrayList();
    protected ArrayList domainNames = new ArrayList();
    protected ArrayList propertySetNames = new ArrayList();

    protected ArrayList mAppModuleUsages;

    /**
     * These defaults are static and not final. Changing one affects only applications created
     * afterwards and what writeContents treats as the default.
     */
    public static boolean LAZY_LOADING_DEFAULT = true;
    protected boolean bRTLazyLoading = LAZY_LOADING_DEFAULT;

    public static boolean USE_ANSI_JOIN_SYNTAX_DEFAULT = false;
    protected boolean bUseAnsiJoinSyntax = USE_ANSI_JOIN_SYNTAX_DEFAULT;
    
    public static boolean USE_INNER_JOIN_DEFAULT = false;
    protected boolean bUseInnerJoin = USE_INNER_JOIN_DEFAULT;

    protected String m_sqlFlavorName = null;
    protected String m_sqlTypeMapName = null;

    public static String PNAME_JUIProject;
    public static String PNAME_JUIAppType;
    public static String PNAME_cliApplication;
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

    public static String SECONDARY_IMPORTS_REFACTORED_KEY;

    public static boolean COPY_PKG_XML_DEFAULT;
    public static boolean COMPILE_VALIDATE_DEFAULT;
    private String mExportIntfPackage;    

    /**
     * Local packages are loaded first so that validation covers every object.
     */
    public void validateAllObjects() throws JboValidateObjectException {
        loadAllLocalObjects();
        super.validateAllObjects();
    }

    public void checkSecondaryImportsAllObjects(boolean bRepair) {
        try {
            bInImportRefactoring = true;
            loadAllLocalObjects();
            // Every usage counter, this one and each imported application's, is zeroed before the
            // package pass. After the pass, an import still at zero is one that no package
            // touched.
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
                // Nothing is removed, saved or flagged on the project unless some usage was
                // counted or some import went unused.
                if (importUsageCount > 0 || removed.size() > 0) {
                    for (int i = 0; i < removed.size(); i++) {
                        JboApplication testApp = (JboApplication) removed.get(i);
                        SysIde.getInstance().addStatusLogMessage(Res.getString(437) + "\n" + testApp.getFullName());
                        ((SysApplication) sysObject).adfLibraryRefactor(testApp, false);
                        removeImportedApp(testApp);
                    }
                    doSaveObject2();
                    SysIde.getInstance().setProjectProperty(getIdeProject(), SECONDARY_IMPORTS_REFACTORED_KEY, "true");
                }
            }
        } finally {
            // The flag is cleared even when loading or repair throws, so later calls do not see a
            // refactoring still in progress.
            bInImportRefactoring = false;
        }
    }

    public boolean isAttrEnumGeneration() {
        boolean bVal = true;
        String prop = SysIde.getInstance().getProjectProperty(getIdeProject(), "jbo.NoAttrEnums");
        if (prop != null && prop.length() > 0) {
            bVal = !prop.equals("true");
        }
        return bVal;
     }

	 public void setAttrEnumGeneration(boolean bVal) {
        boolean oldVal = isAttrEnumGeneration();
        // The property is written only when the value actually changes.
        if (oldVal != bVal) {
            // Turning generation on removes the property instead of writing "false". A property
            // that is absent, empty or anything other than "true" reads as enabled.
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

    public void setSourcePathURLs(ArrayList urls) {
        cachedSourcePathURLs = urls;
    }

    public void setSourcePathURL(URL url) {
        super.setSourcePathURL(url);
        if (url != null && SysIde.getInstance().isJarURL(url)) {
            // The jar's modification time is kept. A null or non-jar URL sets the timestamp to -1.
            mJarTimeStamp = URLFileSystem.lastModified(url);
        }
        else 
        {
            mJarTimeStamp = -1;
        }
    }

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

    public URL findLoadXMLFileURL() {
        URL xmlFileURL = super.findLoadXMLFileURL();
        // For an archive that is not a class-path file, a jar that is missing on disk makes the
        // lookup return null.
        if (isArchiveFile() && !isClassPathFile()) {
            URL jarURL = JarUtil.getJarFileURL(xmlFileURL);
            if (!SysIde.getInstance().fileExists(jarURL)) {
                return null;
            }
        }
        // The fallback looks for name.suffix directly under the source path. Because a file found
        // there has no package directory, the package name is cleared.
        if (xmlFileURL == null) {
            URL testURL = JboFileUtil.createFileURL(getSourcePathURL(), getName() + "." + getXMLSuffix());
            if (SysIde.getInstance().fileExists(testURL)) {
                xmlFileURL = testURL;
                setPackageName( "" );
            }
        }
        return xmlFileURL;
    }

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

    public void appLoadCheck() {
        // The load runs only when the application is not loaded or loading and no package load is
        // in progress, which keeps it from re-entering itself. Any failure is reported in a
        // message box and is not thrown.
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
                        // A null tagName loads every package that is not yet loaded. Otherwise
                        // only packages that may hold that type are loaded.
                        if (tagName == null || packageContainsType((JboPackage) obj, tagName)) {
                            bDoLoading = true;
                            obj.loadFromXMLFile();
                            bResolve = true;
                        }
                    }
                }
            }
            // References are resolved only when at least one package was actually loaded.
            if (bResolve) {
                resolveObjectReferences();
            }
        } catch (Throwable ex) {
            errorMessageBox2(JboUtil.getLoadExceptionMessage(getApplication(), obj, ex) , ex );
        } finally {
            // The status and diagnostic messages appear only when some package load was attempted,
            // including one that failed.
            if (bDoLoading) {
                SysIde.getInstance().setStatusMessage(Res.getString(139), getFullName());
                JbuUtil.DiagnosticMsg(Res.getString( 139 ) + " "  + getFullName() + " (" + getObjectTypeName() + ")" );
            }
        }
    }

    public void loadAllLocalObjects() {
        loadAllLocalObjects(null);
    }

    public void loadAllLocalObjects(String tagName) {
        JboBaseObject obj = null;
        boolean bDoLoading = false;
        appLoadCheck();
        try {
            boolean bResolve = false;
            // The child list is cloned so that packages added or removed while loading do not
            // disturb this loop; childSize is fixed at the size of the clone.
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
            // Each package resolves on its own, so an exception in one does not stop the packages
            // after it from resolving.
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
                SysIde.getInstance().setStatusMessage(Res.getString(139), getFullName());
                JbuUtil.DiagnosticMsg(Res.getString( 139 ) + " "  + getFullName() + " (" + getObjectTypeName() + ")" );
            }
        }
    }

    protected boolean packageContainsType(JboPackage pkg, String tagName) {
        // A package with no recorded content is loaded whatever the tag, because what it holds is
        // not yet known. Unknown tags also load.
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
            return pkg.hasViews();
        }
        return true;
    }

    protected void unloadAllPackages() {
        int childSize = getChildrenSize();
        for (int i = 0; i < childSize; i++) {
            JboPackage pkg = (JboPackage) getChild(i);
            // A package that is still loading is left alone so its load is not reset halfway
            // through.
            if (pkg.isLoaded() && !pkg.isLoading()) {
                pkg.resetObject();
            }
        }
    }

    public void reload(XmlModel model) throws Exception {
        // Reload requests are ignored while a package is loading.
        if (!bPkgLoading)
          super.reload( model );
    }

    protected void doReload(XmlModel model) throws Exception {
        // The dirty flag is cleared before reloading so the reloaded content is not taken as
        // unsaved.
        setXMLDirty(false);
        super.doReload(model);
    }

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

    public void closeAndReload() {
        ArrayList list = new ArrayList();
        try {
            // Package names are kept instead of package objects, so each package is looked up
            // again after resetObject and checkForLoad, and only packages that were loaded before
            // get reloaded.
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

    protected boolean preSaveObject(String undoText) {
        boolean bRet = super.preSaveObject(undoText);
        ((SysApplication)sysObject).writeJprProperties();
        return bRet;
    }

    protected void endSaveObject(boolean bReadOnly) {
        // The imported-applications cache is reset before the base end-save runs.
        resetImportAppsCache();
        super.endSaveObject(bReadOnly);
        ((SysApplication) sysObject).addRuntimeLibrariesToProject();
    }

    protected void loadDoneCopyTo(JboNamedObject srcObject)
    {
        bAppJavaGenerated = ((JboApplication) srcObject).bAppJavaGenerated;
        connection.setNamedConnection(
          ((JboApplication) srcObject).connection.namedConnection);
        connection.setName(
          ((JboApplication) srcObject).connection.namedConnection);
        connection.loadDoneCopyTo(((JboApplication) srcObject).connection);
        // The children and the imported applications of srcObject are taken by reference rather
        // than copied. Imports are re-keyed by their full name.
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

    public void loadDoneXML() {
        super.loadDoneXML();
        if (mImportedAppsMap != null && mImportedAppsMap.size() > 0) {
            // The loop walks backwards so that remove(i) never shifts an entry that has not been
            // visited yet. appModuleNames and dataControlNames are parallel lists, so both lose
            // the same index to stay aligned.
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

        // The project properties are written only for an application that is not cloned, has a
        // project and no parent, and only while "oracle.jbo.SavedPreferences" is still absent or
        // empty.
        if (!bCloned) {
            if (getIdeProject() != null && mParentApp == null) {
                String prop = SysIde.getInstance().getProjectProperty(getIdeProject(), "oracle.jbo.SavedPreferences");
                if (prop == null || prop.length() == 0) {
                    ((SysApplication) sysObject).writeJprProperties();
                }
            }
        }
    }    

    public void resetLoadingCache() {
        // An archive application without a parent keeps its cached loader and paths; every other
        // application drops them.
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

            // "Oracle" is the implied SQL flavor and type map, so only other names are written.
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
        // appModuleNames and dataControlNames are matched by index, and each tag gets the index
        // appended, so the third module is written under PNAME_appModuleNames + 2.
        appModuleNames = JboUtil.checkNamesForDuplicates(appModuleNames, dataControlNames);
        for (int i = 0; i < appModuleNames.size(); i++) {
            String amName = (String) appModuleNames.get(i);
            // dataControlNames may be shorter than appModuleNames. A missing entry, or one equal
            // to the default name for its module, is not written.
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

    public void writeProfileName( DefWriter jos, String tag, String value )
      {
        if (null != value) jos.writeString( tag, value );
      }

    /**
     * Returns null when either the module usage or its application module is missing.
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

    public void addAppModuleReference(JboAppModuleReference object) {           
        if (mAppModuleUsages == null) {
            mAppModuleUsages = new ArrayList();
        }
        // Adding a reference that is already present does nothing and sends no notification. A
        // reference that is added becomes owned by this application.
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

    public void removeAppModuleReference(JboAppModuleReference object) {           
        // Removing a reference that is not held does nothing. A removed reference loses its owner.
        if (mAppModuleUsages != null && mAppModuleUsages.contains(object)) {
            mAppModuleUsages.remove(object);
            object.setOwningObject(null);
        }
    }

    public JboAppModuleReference findAppModuleReferenceByName(String name)
    {
        // With no usage list at all, every name lookup returns null.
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
    
    public ArrayList getAppModuleUsageList() {      
        // Imported usages are merged into a clone, so the application's own list is left
        // unchanged. With no imports, or no usages of its own, the internal list itself is
        // returned and may be null.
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
	 * Only usages whose shared scope equals sharedScope are kept, imported ones included. The
	 * result is never null and may be empty.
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
}
