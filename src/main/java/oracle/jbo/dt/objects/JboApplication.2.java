package oracle.jbo.dt.objects;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import oracle.ide.Version;
import oracle.jbo.dt.system.SysApplication;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.util.JbuUtil;

public class JboApplication extends JboPackage implements JboContainerChangeListener
{
    // List of imported apps
    protected ConcurrentHashMap mImportedAppsMap = new ConcurrentHashMap();
    protected ConcurrentHashMap mImportedCacheMap = null;
    protected JboApplication mParentApp = null;
    public static int currentAppsLoaded = 0;


    /**
     * When false, addOwnedFile filters files above their owner, and getOwnedFileOwnerWithLoad
     * skips the sub-package preload.
     */
    static boolean SUPPORT_HIGHER_PACKAGE_APPNAV =false; 

    // Hashmap of applications being developed.
    protected static ConcurrentHashMap appInstances;
    protected static ConcurrentHashMap libAppInstances;
    protected static boolean bTestDriver = false;

    public static String LOAD_DIAGNOSTIC_MENU_KEY;        
    public static String SECONDARY_IMPORTS_VISIBLE_KEY;  
    public static String SECONDARY_IMPORTS_REFACTORED_KEY; 
 
    public static String CMDLINE_LOAD_DIAGNOSTICS_MENU_KEY;
    public static String CMDLINE_SECONDARY_IMPORTS_VISIBLE_KEY;


    /**
     * Returns a copy. Changes to the returned table do not touch the registry.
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
     * Returns the live registry, unlike the copying getters above.
     */
    public static ConcurrentHashMap getAppInstancesMap2() 
    {
        return appInstances;        
    }

    public static Vector getApplicationInstances()
    {
        return JboUtil.convertArrayListToVector(getApplicationInstancesList());
    }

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
        if (name != null)
        {
            // Always re-add new lib to always find most recent one
            URL xmlURL = getXMLFileURL();
            if (xmlURL != null)
            {
                // Keeps a single instance per XML URL. The newest application replaces any earlier
                // one.
                JboApplication app = findLibApplicationInstance(xmlURL);
                if (app != null)
                    app.removeLibApplicationInstance();
                libAppInstances.put(xmlURL.toString(), this);

            }     
        }   
    }
    
    
    /**
     * Lookup is keyed by the URL string. A closed entry is removed and null is returned for it.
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
     * Removes the entry only when findLibApplicationInstance still returns it. A closed entry has
     * already been dropped there.
     */
    public static void removeLibApplicationInstance(URL xmlURL)
    {
        JboApplication appInstance = findLibApplicationInstance(xmlURL);
        if (appInstance != null)
            libAppInstances.remove(xmlURL.toString());
    }
    
    /**
     * Iterating a ConcurrentHashMap's values never throws ConcurrentModificationException, even if
     * closeObject changes the map. Entries are closed here but not removed by this loop.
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
     * Returns the live map of library application instances.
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
        if (url != null && object != null)
        {
            // This filter is active only while SUPPORT_HIGHER_PACKAGE_APPNAV is false and the
            // export interface sub-package is "..".
            if (!SUPPORT_HIGHER_PACKAGE_APPNAV && isAppsHigherPackagePreference())
            {
                // Don't add files to objects that reside above it.
                URL xmlDirURL = SysIde.getInstance().getURLDirectory(object.getXMLFileURL());
                URL dirURL = SysIde.getInstance().getURLDirectory(url);
                // Only the string lengths of the two directories are compared, not whether one
                // contains the other. A longer owner directory is taken to mean the file lies
                // above its owner.
                if (xmlDirURL.toString().length() > dirURL.toString().length())
                    return;
            }

            // Keyed by URL string. A second owner for the same URL replaces the first.
            mFileMap.put(url.toString(), object);
        }    
    }
    

    public void removeOwnedFile(URL url)
    {
        JboBaseObject obj = getOwnedFileOwner(url);    
        // Removal happens only when an owner is registered for the URL.
        if (obj != null)
           mFileMap.remove(url.toString()); 
    }

    /**
     * Returns the live map, so callers' changes affect ownership lookups.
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
     * Returns a loaded owner if the map already holds one. Otherwise it loads the related package
     * and looks again. If still not found, it returns the named object only when that object is
     * unloaded.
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
              // fileInfo[1] is the package name and fileInfo[2] is the object name, both used
              // below.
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

              // Looked up again because loading the package may have registered the file's owner.
              JboBaseObject objOwner = getOwnedFileOwner(url);
              if (objOwner == null && relatedPkg != null)
              {
                  // Fall back to an unloaded object of the related package
                  JboNamedObject testObj = relatedPkg.findContainedObjectByName((String)fileInfo[2]);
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
           // Strips the matched suffix and its dot: for "a.b.common" with subPkg "common" the end
           // index is 10 - 6 - 1 = 3, giving "a.b".
           String mainPkg = pkName.substring(0, pkName.length() - subPkg.length() - 1);
           return findPackageByName(mainPkg, false, false);    
        }
        
        return null;        
    }    
    
    /**
     * Tests ever longer suffixes of pkName against the related-package map. For "a.b.c.d" it tries
     * "d", then "c.d", then "b.c.d". The first segment's suffix (the whole name) is never tried,
     * and a name without a dot returns null. mRelatedPackageMap must already be built.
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
     * Built once on first use. Later changes to the sub-package names are not picked up while this
     * map exists.
     */
    protected void initRelatedPackageMap()
    {
       // field for managing the mapping lookup for potential subpackages
        // Map = <package name, Object Class Name>
        if (mRelatedPackageMap == null)
        {
           mRelatedPackageMap = new HashMap();
           // The three base sub-package names map to "JboBaseObject". A name of ".." is skipped by
           // addRelatedPackageEntry.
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
       // ".." as the export interface sub-package means objects go in the parent package, not a
       // sub-package.
       boolean val = commonPkg.equals("..") ? true : false;
       return val;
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
                    // Equivalent to startsWith(prefix). The trailing dot in prefix keeps "a.bc"
                    // from matching "a.b".
                    if (testPkg.indexOf(prefix) == 0)
                    {
                        // Only direct sub-packages
                        int index = testPkg.lastIndexOf('.');
                        // Only a direct child matches. For pkName "a.b", "a.b.c" has its last dot
                        // at index 3, which equals the length 3. "a.b.c.d" has it at 5 and is
                        // skipped.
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
    
    public static void setTestDriver(boolean bDriver)
    {
        bTestDriver = bDriver;
    }
    
    /**
     * Same flag as isUnitTest, set through setTestDriver.
     */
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
            // Only an exact "true" for the refactored property hides secondary imports. A missing
            // or other value leaves them visible.
            bVal = (prop != null) ? !prop.equals("true") :true;
        }   
        return bVal;
    }
    
    public static boolean checkKeys(String jboPropKey, String cmdLineKey)
    {
        // The Jbo property is checked first. The command line key is consulted only when that
        // property is unset or false. A null key counts as false.
        boolean bVal = (jboPropKey != null) ?  JboUtil.getJboPropertyBoolean(jboPropKey, false) :false;
        if (!bVal)
            bVal = checkCommandLineKey(cmdLineKey);

        return bVal;
    }

    
    public static boolean checkCommandLineKey(String key)
    {
        if (key != null)
        {
            String property = System.getProperty(key);
            // Case-sensitive: only the exact string "true" enables the key.
            boolean bVal = (property != null && property.equals("true")); 
            return bVal;
        }    
        
        return false;
    }
    

    
    public static boolean isLoadDiagnosticSupport()
    {
        // Active if either the Jbo property or the command line property is set
        return checkKeys(LOAD_DIAGNOSTIC_MENU_KEY, CMDLINE_LOAD_DIAGNOSTICS_MENU_KEY);
    }

    /**
     * Each application counts its own imports, so an import shared by two open applications is
     * added to the grand total twice.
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
     * Returns 0 with no output when this application has no package list. The return value is the
     * object count over this app and its loaded primary and secondary imports.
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
        // Secondary imports are reported only when there is at least one primary import.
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
            // A null cache map means secondary imports have not been built yet, so only a note is
            // printed.
            if (mImportedCacheMap != null)
            {
                impApps = this.getImportedAppsCacheMap();
                if (impApps.size() > 0)
                {
                    iter = impApps.values().iterator();
                    while (iter.hasNext())
                    {
                        JboApplication impApp = (JboApplication)iter.next();
                        // An import whose parent is a different application is secondary. Imports
                        // whose parent is this app were already counted as primary above.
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
     * Always written to the diagnostic trace. Copied to the status log only when load diagnostics
     * are enabled.
     */
    protected static void appLoadDiagnosticMsg(String msg)
    {
        // Always display to diagnostic traces
        JbuUtil.DiagnosticMsg(msg);
        
        // Show to status window if menu item enabled
        if (JboApplication.isLoadDiagnosticSupport())
            SysIde.getInstance().addStatusLogMessage(msg);          
    }
    
    protected void appLoadDiagnostic2ObjectCount(String msg, String pkgMsg, int count, int pkCount, int allPkCount, boolean bBlankLine)
    {
       // Produces lines such as "TOTAL App Objects:  [12] app" and "TOTAL App Packages:
       // [Loaded:3/all:5] app".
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
     * Assumes mObjects is non-null. appLoadDiagnostic2 checks this for itself, and imports are
     * only counted here once loaded.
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
                // A top app is level 1, and each mParentApp link adds one. An app whose parent has
                // no parent reports level 2.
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
      
    protected Frame frame = null;
    
    protected HashMap mFileMap = new HashMap(5);

    protected HashMap mRelatedPackageMap = null;
    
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
     * The instance is removed under the old full name and re-added under the new one. Re-adding
     * happens in finally, so a failing super.setName still leaves the app registered. An unchanged
     * name does nothing, and a null text throws.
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
     * Returns without effect for a null or unchanged package. oldName and oldFullName stay set if
     * any step throws. bInRename is always cleared.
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
      
      // Rejects the move when another object already has the target full name. A match on this
      // object itself is allowed.
      JboNamedObject obj = findObjectByName(newPkg + '.' + oldName);
      if (obj != null && obj != this)
      {
        JboException.throwException( Res.getString(43) + "\n\n" + getName(), this, null);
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
        
        // Runs after doRenameSave so the old XML file is removed only once the new one is written.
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
     * The pre-rename event fires while the object still has its old package. The target path is
     * created before the node moves. The package name is changed before the source files are
     * renamed, so they go to the new package.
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
    
}
