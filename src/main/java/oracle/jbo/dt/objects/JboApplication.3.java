package oracle.jbo.dt.objects;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import oracle.adf.share.common.rc.util.LoaderUtil;
import oracle.ide.net.JarIndex;
import oracle.ide.net.JarUtil;
import oracle.ide.net.URLFileSystem;
import oracle.jbo.dt.system.SysApplication;
import oracle.jbo.dt.system.SysIde;

public class JboApplication extends JboPackage
                                implements JboContainerChangeListener {
  protected JboUIListener uiListener;
  protected boolean bAppJavaGenerated = true;

  protected boolean bDacProject = false;
  protected boolean bJUIProject = false;
  protected String cliApplication = null;
  protected String mJUIProjectType = null;
  protected ClassLoader cachedLoader = null;
  protected ArrayList cachedClassPathURLs = null;
  protected ArrayList cachedSourcePathURLs = null;
  protected String cachedSourcePathString = null;
  protected ConcurrentHashMap mImportedAppsMap = new ConcurrentHashMap();
  protected ConcurrentHashMap mImportedCacheMap = null;
  protected HashMap mAllSubstitutesCache = null;
  protected boolean bBuildingCacheMap = false;
  protected JboApplication mParentApp = null;
  protected boolean mbImportFromProjectDependency = false;
  protected boolean mbImporting = false;
  private boolean bIsUpgrading;
  private boolean bSourcePathChanging;

  /**
   * Adds every application reachable through this app's imports to built, keyed by full name, and
   * returns built. The imports argument is not read. An application already in built is not walked
   * again, which ends import cycles below the top level.
   */
  protected ConcurrentHashMap getSecondaryImportedAppsMap(JboApplication topApp,
                                                          ConcurrentHashMap imports,
                                                          ConcurrentHashMap built) {
    if (mImportedAppsMap != null && mImportedAppsMap.size() > 0) {
      Iterator iter = mImportedAppsMap.values().iterator();
      while (iter.hasNext()) {
        JboApplication testApp = (JboApplication) iter.next();
        String testAppName = testApp.getFullName();
        // At the top level nothing is looked up, so each direct import is taken as it stands.
        JboApplication testApp2 =
          (topApp == this || built == null) ? null :
          (JboApplication) built.get(testAppName);
        // When the same name was already reached under a different parent, that shared instance
        // replaces this app's own entry so every path uses one object. Replacing a value while
        // iterating a ConcurrentHashMap does not throw.
        if (testApp2 != null && topApp != this &&
            testApp2.getParentApp() != testApp.getParentApp()) {
          //the application has been loaded under a different application
          mImportedAppsMap.put(testAppName, testApp2);
          testApp2.checkForLoad();
        } else {
          if (testApp2 == null) {
            testApp.checkForLoad();
            String topAppName = topApp.getFullName();
            // The top application is never cached as its own import, which also stops recursion
            // back into it.
            if (!testAppName.equals(topAppName)) {
              built.put(testAppName, testApp);
              if (topApp.mParentApp == null) {
                testApp.setParentAppInternal(this);
              }
              // Only imports with a source path are walked further.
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
   * Lazily built flat map of direct and indirect imports, keyed by full name. With no direct
   * imports the empty direct map itself is returned and the cache stays null, so the next call
   * tries again.
   */
  public Map getImportedAppsCacheMap() {
    if (mImportedCacheMap == null) {
      if (mImportedAppsMap == null) {
        mImportedAppsMap = new ConcurrentHashMap();
      }
      if (mImportedAppsMap.size() == 0)
        return mImportedAppsMap;

      try {
        // While this is set, resetImportAppsCache does nothing, so a reset during the walk cannot
        // null the map being filled. The finally block clears it even when loading an import
        // throws.
        bBuildingCacheMap = true;
        // Starts from a copy of the direct imports; indirect ones are added after.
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
   * The flat import cache and the substitutes cache are always dropped together.
   */
  public void resetImportAppsCache() {
    if (!bBuildingCacheMap && mImportedCacheMap != null) {
      mImportedCacheMap.clear();
      mImportedCacheMap = null;
      mAllSubstitutesCache = null;
    }
  }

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
   * Only parents with a different full name are accepted, and never one whose ancestor chain
   * already contains this app, so parent links cannot form a cycle. The walk stops after 100
   * steps, and a chain still unfinished by then is also refused. Passing null clears the parent.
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

  public JboApplication[] getImportedApps() {
    checkForLoad();
    ArrayList list = this.getImportedAppsList();
    return (JboApplication[])(JboApplication[])list.toArray(new JboApplication[list.size()]);
  }

  public JboApplication getImportedApp(String appFullName) {
    return this.getImportedApp(appFullName, false);
  }

  public JboApplication getImportedApp(String appFullName,
                                       boolean bPrimaryImports) {
    JboApplication obj = null;
    // An app resolves its own full name to itself.
    if (getFullName().equals(appFullName)) {
      return this;
    }
    if (mImportedAppsMap != null && mImportedAppsMap.size() > 0) {
      obj = getImportedAppInternal(mImportedAppsMap, appFullName);
      if (obj != null) {
        obj.checkForLoad();
      } else {
        // With bPrimaryImports only direct imports are searched. Otherwise the flat cache is
        // searched, which may build it.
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
   * Matches by jar. Both the given URL and each import's project-file jar go through getRealJarURL
   * and are compared as strings. Imports whose project file is not inside a jar never match.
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
   * The cache is keyed by full name, so the count is only ever 0 or 1.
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
   * A full name that is already imported is ignored without error. An exception is thrown when the
   * name clashes with this app or a direct import, or when isAddImportedAppAllowed refuses.
   */
  public void addImportedApp(JboApplication object) {
    checkForLoad();
    notifyBeforeSet("");
    if (mImportedAppsMap.get(object.getFullName()) == null) {
      if ((object.getName() != null) && !checkImportName(object)) {
        JboException.throwException( Res.getString(41) + "\n\n" +
            object.getFullName() + "\n", this, null);
      }
      boolean bContains = isAddImportedAppAllowed(object);
      if (bContains) {
        addImportedAppInternal(object);
        JboApplication topApp = this.getApplication();
        // The parent is left alone when the object is already parented by the top application.
        if (object.mParentApp != topApp) {
          object.setParentAppInternal(this);
        }
        if (!bPkgLoading && !bLoaded) {
          bLoaded = true;
        }
        object.getSysObject().createXMLNode(false);
        processChildAddedEvent(object);
        notifyAfterSetProperty("");
      } else {
        Object[] args = { object.getName(), this.getPackageName() };
        JboException.throwException( Res.format( 49,
            args), this, null);
      }
    }
  }

  /**
   * checkImportedJarPath may rewrite the import's source path before it is stored. Any change to
   * the imports invalidates the flat cache.
   */
  protected void addImportedAppInternal(JboApplication object) {
    checkImportedJarPath(object, true);
    mImportedAppsMap.put(object.getFullName(), object);
    resetImportAppsCache();
  }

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
   * When the import's source jar or project file is missing, a jar or zip with the same file name
   * (suffix compared case-insensitively) is looked up on the project class path and the import is
   * pointed at it. If it still cannot be found and bFeedback is set, a message goes to the status
   * log; nothing is thrown.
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
        String msg = Res.format( 430, args);
        SysIde.getInstance().addStatusLogMessage(msg);
      }
    }
  }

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
      if (importAppsx != null) {
        return (importAppsx.get(app.getFullName()) != null);
      }
    }
    return false;
  }

  /**
   * The first class path entry whose suffix and file name match wins. A name without a dot never
   * matches, because entries with an empty suffix are skipped.
   */
  public URL findSourcePathURL(String jarName) {
    if (jarName != null && jarName.length() > 0) {
      int index = jarName.lastIndexOf('.');
      String suffix = (index < 0) ? "" : jarName.substring(index + 1,
          jarName.length());
      ArrayList urls = getProjectClassPathURLs();
      for (int i = 0; i < urls.size(); i++) {
        URL testURL = (URL) urls.get(i);
        URL testJarURL = !(SysIde.getInstance().isJarURL((URL)testURL)) ?
          testURL : JarUtil.getJarFileURL((URL)testURL);
        String testSuffix = JboFileUtil.getSuffix(testJarURL);
        if (testSuffix != null && testSuffix.length() > 0 &&
            testSuffix.toLowerCase().equals(suffix.toLowerCase())) {
          String testName = URLFileSystem.getFileName(testJarURL);
          if (testName.equals(jarName)) {
            return JboFileUtil.getRealJarURL((URL)testURL);
          }
        }
      }
    }
    return null;
  }

  /**
   * For jpxFullName "a.b.Model" the entry is "a/b/Model" plus DOTJPR_XML_SUFFIX. The jar with the
   * given file name is tried first, then any class path resource with that entry. For a jar
   * resource the jar's real URL is returned, otherwise the resource URL.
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
   * The loader is built once per top application and reused. Any error is printed and yields null.
   */
  protected URL findURLInClassPath(String jarEntryName) {
    ArrayList urls = getProjectClassPathURLs();
    URL testURL = null;
    try {
      JboApplication app = this.getApplication();
      if (app.cachedLoader == null) {
        URL[] classURLS = (URL[]) (URL[]) urls.toArray(new URL[urls.size()]);
        app.cachedLoader = LoaderUtil.getLoader(classURLS, null);
      }
      if (app.cachedLoader != null) {
        testURL = cachedLoader.getResource(jarEntryName);
      }
    } catch (Throwable ex) {
      ex.printStackTrace();
    }
    return testURL;
  }

  public ArrayList getCachedProjectClassPathURLs() {
    JboApplication app = this.getApplication();
    return app.cachedClassPathURLs;
  }

  /**
   * The class path is cached on the top application. A null result is fetched again on the next
   * call.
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
   * A null or empty cached source path is fetched again.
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
   * A plain URL ending in .jar is converted to jar form first. Any other non-jar URL, a missing
   * index or an error yields false.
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
   * Only applications can be imported, and an archive app accepts them only while its package is
   * loading.
   */
  protected boolean isAddImportedAppAllowed(JboBaseObject object) {
    return ((object instanceof JboApplication) &&
            (bPkgLoading || !isArchiveFile()));
  }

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
   * The index counts in the iteration order of a ConcurrentHashMap, which is not insertion order.
   * An index at or past the size is ignored. A negative index on a non-empty map removes the last
   * value iterated.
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
   * If the app is still a direct import, this app takes it back as parent. It is closed once no
   * direct or indirect import refers to it, and always closed when there are no imports left.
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

  public JboApplication findImportedAppByName(String appName) {
    if (mImportedAppsMap != null &&
        mImportedAppsMap.size() > 0) {
      Map imps = getImportedAppsCacheMap();
      JboApplication app = (JboApplication)imps.get(appName);
      return app;
    }
    return null;
  }

  public void setImporting(boolean bFlag) {
    mbImporting = bFlag;
  }

  @Override
  public void setPackageNameInternal(String s) {
    // The application instance is removed before the rename and re-added in finally, so it is
    // registered again under the current name even if the rename throws. A null or empty name is
    // stored directly without the superclass rename.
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
   * While the flag is set, needUpgrade returns false. The finally block resets it even when the
   * upgrade throws.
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
   * All local objects are loaded before the flag changes, so that removing generated files reaches
   * every child. A save failure is shown in a message box, not thrown.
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
        errorMessageBox(Res.getString(5), ex);
      }
    }
  }

  /**
   * Returns false whenever the IDE does not support Java generation, whatever the stored flag.
   */
  public boolean isAppJavaGenerated() {
    return bAppJavaGenerated && SysIde.getInstance().isJavaGenSupported();
  }

}
