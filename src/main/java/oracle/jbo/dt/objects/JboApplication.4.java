package oracle.jbo.dt.objects;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.dt.system.SysApplication;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.util.JbuUtil;

/**
 * Root of the container hierarchy. It registers itself as a container change listener, resolves
 * packages and objects across imported applications, and owns the name substitution map.
 */
public class JboApplication extends JboPackage implements JboContainerChangeListener
{
  /**
   * Shows an error message box, or logs the message when running unit tests.
   */
  public void errorMessageBox2(String msg, Throwable e)
  {
    // Under unit tests the message goes to the status log and diagnostics instead of a dialog, so
    // a test run never waits on a modal box.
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

  public void errorMessageBox(String msg, Throwable e)
  {
    // With no UI listener attached the message is dropped without any output.
    if (uiListener != null)
      uiListener.errorMessageBox(msg, e);
  }

  public int messageBox(int titleId, int messageId, int buttonType, int iconType)
  {
    if (uiListener != null)
      return uiListener.messageBox(Res.getString(titleId),
                                   Res.getString(messageId),
                                   buttonType, iconType);

    // Without a UI listener no box is shown and 0 is returned whatever the button type.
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
    JboPackage pkg = findPackageByName(pkgName);
    if (pkg == null)
    {
      pkg = new JboPackage();
      pkg.setPackageNameInternal(pkgName);
      pkg.setName(pkgName); // Fully qualified
      try
      {
        addChild(pkg);
        // Saves the application so the new child is persisted. On failure the stack trace is
        // printed and the new package is still returned.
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

  public JboPackage findPackageByName(String pkgName, boolean bCheckImports, boolean bCheckSecondaryImports)
  {
    appLoadCheck();

    if (mObjects == null || JboUtil.isJDeveloperVersion2())
      return null;

    for (int i=0; i < mObjects.size(); i++)
    {
      // Every direct child is expected to be a JboPackage; anything else fails this cast.
      JboPackage child = (JboPackage)mObjects.get(i);
      if (child.getPackageName().equals(pkgName))
        return child;
    }

    // If not found locally then check imported applications
    if (bCheckImports && mImportedAppsMap != null && mImportedAppsMap.size() > 0)
    {
      // The loops below run over a copy, so changes to the import maps during the nested lookups
      // do not disturb the iteration.
      ConcurrentHashMap imps = new ConcurrentHashMap();
      // When the cache of the whole import hierarchy exists, only the cache is searched, because
      // it already holds the top level imports.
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
      // Passes false, false so an imported application searches only its own children. Deeper
      // levels are reached through the cache map, not through recursion.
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
   * On Windows the local and import searches compare names case-insensitively, so "com.Foo" finds
   * "com.foo", and the package returned keeps its stored case. On other systems this delegates to
   * the case-sensitive lookup. Unlike the case-sensitive lookup, this one searches the direct
   * imports before the cache even when the cache exists.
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
   * In MDS customization mode a found object is reloaded so customizations show. Objects whose XML
   * comes from a jar are skipped. If the object or its container is still loading, this waits 100
   * ms once, does not recheck, and the caller gets the same reference either way.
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
   * With bLocal only this application's substitutes are used, otherwise the merged list including
   * imports. An exact match is resolved again recursively, so a chain a -> b -> c ends at c. The
   * map must therefore contain no cycle.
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
      String test2 = adjustObjectNameForSubstitutions(test, bLocal);
      return test2;
    }
    // Now check package references alias
    test = objName;
    // Prefixes are tried longest first. With {"a.b" -> "x.y"}, "a.b.C" tries "a.b" and returns
    // "x.y" + ".C" = "x.y.C". Since index must be > 0, a leading dot never produces an empty
    // prefix.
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

  protected JboNamedObject findObjectByName(String objName, JboPackage defaultPackage, boolean bUseSubstitutions)
  {
    appLoadCheck();

    JboNamedObject obj = null;
    // Convert the name if aliased
    String oName = bUseSubstitutions ? adjustObjectNameForSubstitutions(objName, true) : objName;
    if (JboUtil.isJDeveloperVersion2()) obj = super.findObjectByName(oName);
    // The default package is tried first, and only when the name starts with its package name
    // followed by a dot.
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
   * Search order: the superclass (JDeveloper 2 only), this application, direct imports (only when
   * no import cache exists), the import cache, and finally the static domains.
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
        // Before the imports are searched, the name is resolved again against the merged
        // substitutes, so aliases defined by imported applications take effect.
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

  public JboNamedObject findObjectByNameLocal(String objName)
  {
    appLoadCheck();

    JboNamedObject obj = null;
    // Strip name segments from the right and check if the remaining prefix is a package
    String packageName = null;
    String testName = objName;
    int index = testName.lastIndexOf('.');
    // Strips segments from the right. For "a.b.C" it tries package "a.b", then "a", and stops at
    // the first hit.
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
          // A missing package may still be supplied dynamically by the system object. A name equal
          // to this application's full name returns the application here before any dynamic
          // lookup.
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
    // Returns the application itself only when its full name differs from its package name, so
    // that a lookup of the default package name does not yield the application.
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
    // For package "a.b", "a.b.C" matches. "a.bc.D" fails because the character after the prefix
    // must be '.', and "a.b" itself fails the length test.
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
    // Built lazily and only by a lookup of "oracle.jbo.domain.DBSequence". Before that, every
    // domain lookup gets null. Once built, the map is never rebuilt, even if the type map changes
    // later, and it may stay empty.
    if (staticDomains == null && objName.equals("oracle.jbo.domain.DBSequence"))
    {
      staticDomains = new HashMap(4);

      boolean oracletm = true;
      // DBSequence is added for the "Oracle" type map, or for any map other than "OLite" and
      // "Java" whose type map turns oracle.jbo.domain.Number into "Number". Any exception while
      // querying counts as not Oracle.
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
        // Full name is fixed so that the map key matches the name lookups use.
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
      // Only the defaults registered so far are added. Defaults registered after this call do not
      // reach this application.
      for (int i=0; i < defaultContainerChangeListeners.size(); i++)
        addContainerChangeListener( (JboContainerChangeListener)defaultContainerChangeListeners.get(i));
    }
  }

  /**
   * The static list is shared by all applications created afterwards. Null is ignored and
   * duplicates are kept.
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
    // Removes only one occurrence if the listener was added more than once.
    if (listener != null && defaultContainerChangeListeners != null && defaultContainerChangeListeners.contains(listener))
      defaultContainerChangeListeners.remove(listener);
  }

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
   * An imported application reports the project of the top importing application. The != this test
   * stops self-recursion. Archive files have no project.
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

  public JboConnection getConnection()
  {
    // Imported applications take the connection of their importer, following the chain up to the
    // top.
    if (mParentApp != null)
      return mParentApp.getConnection();
    return connection;
  }

  public void setDefaultBusinessPackage(JboPackage pkg)
  {
    JboPackage oldPkg = getDefaultBusinessPackage();
    // A package loaded from a jar is never accepted. The current one is kept instead.
    if (oldPkg != pkg )
    {
        if (pkg != null && SysIde.getInstance().isJarURL(pkg.getXMLFileURL()))
            pkg = oldPkg;
        // For null or the application itself, the first child not from a jar is chosen, or the
        // application itself when there is none.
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
            // A change made while loading is not marked dirty, so loading alone does not make the
            // project need saving.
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

  public HashMap getAllSubstitutesList()
  {
    if (mImportedAppsMap == null || mImportedAppsMap.size() == 0)
      return substitutes;
    

    // The merged map is built on first use and then reused as is. Imported entries are put last,
    // so they override this application's entry for the same key.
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

  public void setSubstitutes(Hashtable subs)
  {
    notifyBeforeSet("setSubstitutes");
    HashMap newSubs = JboUtil.convertHashTableToHashMap(subs);
    // The old map is emptied before it is replaced, so anyone still holding it from
    // getSubstitutesList sees it empty.
    substitutes.clear();
    substitutes = null;
    substitutes = newSubs;

    notifyAfterSetForObject("setSubstitutes", substitutes);
  }

  public void setSubstitutes(HashMap subs)
  {
    notifyBeforeSet("setSubstitutes");
    // Shallow clone, so later changes to the caller's map do not alter this application.
    HashMap newSubs = (HashMap)subs.clone();
    substitutes.clear();
    substitutes = null;
    substitutes = newSubs;
    notifyAfterSetForObject("setSubstitutes", substitutes);
  }

  public ArrayList getPreloadsList()
  {
    // Without imports the live local list is returned. Otherwise a new list holds this
    // application's preloads followed by each imported application's own preloads, each checked
    // for reload first.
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

    public void setCopyPackageXMLFiles(boolean bCopy)
    {
        // Turning the flag on saves each package to regenerate any missing XML. Turning it off
        // removes each package XML from the project and deletes its output copy. A failure on one
        // package is ignored so the rest are still processed.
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
                        // The deleting flag is set only around the removal and restored in the
                        // finally block even when the removal throws.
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
    
    public boolean isSavePackageXMLFiles()
    {
        // With MDS enabled, package XML is always saved whatever the flag says.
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
    protected JboConnection connection = null;
    protected JboObjectReference defaultPackage = new JboObjectReference();
    protected JboContainerChangeMulticaster containerActionAdapter;
    protected JboUIListener uiListener;
    protected HashMap substitutes = new HashMap(5);
    protected ConcurrentHashMap mImportedAppsMap = new ConcurrentHashMap(); // name, JboApplication  // Top level immediately  imported apps
    protected ConcurrentHashMap mImportedCacheMap = null;  // name, JboApplication, Cache of top level imported apps and import hierarchy underneath.
    protected HashMap mAllSubstitutesCache = null;  // Cache of all imported substititions
    protected ArrayList mPreloads = new ArrayList(4); // list of SysPreload objects added to with the preload classes for this application
    protected JboApplication mParentApp = null;  // If set then another application imports this one so get the project and connection off it.
    protected HashMap staticDomains = null;
    protected static ArrayList defaultContainerChangeListeners;
    static public String MNAME_application;

    protected String m_sqlTypeMapName = null;
    protected boolean bCopyPkgXMLFiles = COPY_PKG_XML_DEFAULT;
    protected boolean bCompileValidate = COMPILE_VALIDATE_DEFAULT;    

    public void addChild(JboBaseObject object)
    {
        super.addChild(object);
        // The first package added becomes the default business package.
        if(object instanceof JboPackage && mObjects.size()==1)
            setDefaultBusinessPackage((JboPackage)mObjects.get(0));        
    }
    
    protected boolean isAddChildAllowed(JboBaseObject object)
    {
        // Outside JDeveloper 2 projects, packages are always allowed. When custom nodes are
        // enabled, non-package children are refused.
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
    
    protected boolean addChildNameCheck(JboBaseObject object)
    {
        // Name checks are skipped while loading. A child named like the application is accepted,
        // and otherwise its full name must be unique among the children.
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
}
