package oracle.jbo.dt.objects;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import oracle.jbo.LocaleContext;
import oracle.jbo.common.DefLocaleContext;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.util.JbuUtil;

/**
 * Application package that keeps the names of its application modules, data controls,
 * domains and property sets, reacts to child and package events, and holds the type map
 * and logic unit information of the application.
 */
public class JboApplication extends JboPackage implements JboContainerChangeListener {
  
  protected JboConnection connection = null;

  private boolean bBatchSave = false;

  /**
   * Values are the imported applications. Their name lists are merged into lookups when imports
   * are requested.
   */
  protected ConcurrentHashMap mImportedAppsMap = new ConcurrentHashMap();
  /**
   * Null for a top-level application. The name lists are only rebuilt when this is null.
   */
  protected JboApplication mParentApp = null;
  /**
   * Parallel to dataControlNames: entry i of both lists belongs to the same application module, so
   * every add, remove or rebuild must change both at the same index.
   */
  protected ArrayList appModuleNames = new ArrayList();
  protected ArrayList dataControlNames = new ArrayList();
  protected ArrayList domainNames = new ArrayList();
  protected ArrayList propertySetNames = new ArrayList();
  protected boolean bAMNamesLoaded = false;
  protected ArrayList mAppModuleUsages;

  protected HashMap mBusLogicUnits = new HashMap();

  protected HashMap mViewLogicUnits = new HashMap();

  protected HashMap staticDomains = null;

  /**
   * Constructs a list of domains that are defined for the current application.
   * @return An array list that contains a list of fully qualified domain names.  An
   * example is "oracle.jbo.domain.EmployeeName" or "unit1.domains.BirthDate".
   */
  public ArrayList getDomainNames (boolean bIncludeImports) {
    ArrayList doNames = domainNames;
    if (doNames != null) {
      if (bIncludeImports && mImportedAppsMap != null && mImportedAppsMap.size() > 0) {
        // Cloned so that imported names are never added into this application's own list.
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
    if (mParentApp == null && mObjects != null && !JbuUtil.isHeadless()) {
      // The flag is set before the thread starts. Only a top-level application outside headless
      // mode with loaded children starts the update.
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
    // Both lists are cleared together so their indexes stay paired.
    appModuleNames.clear();
    dataControlNames.clear();
  }

  /**
   * Updates the list of application module names
   * @see #updateAppModuleNamesListBackground
   */
  public void updateAppModuleNamesList () {
    if (mParentApp == null) {
      bAMNamesLoaded = true;
      
      // Objects are loaded first so every package is present before scanning.
      loadAllLocalObjects();
      boolean bNeedsUpdate = false;
      if (mObjects != null) {
        for (int i = 0; i < mObjects.size(); i++) {
          JboPackage pkg = (JboPackage)mObjects.get(i);
          // Each package is checked without saving, so the application is saved at most once after
          // the loop.
          bNeedsUpdate |= updateAppModuleNamesList(pkg, false );
        }
        if (bNeedsUpdate)
          doSaveObject();
      }
    }
  }

  protected boolean updateAppModuleNamesList (JboPackage pkg, boolean bSave ) {
    // Nothing is added while this object is loading or when it belongs to a parent application.
    // Returns true only if a name was added.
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

  protected void addAppModuleName(JboAppModule am) {
    if (am.getName() != null &&
        !am.isLibraryPrivate()) {
      JboPackage pkg = am.getPackage();

      // Only modules whose package is contained directly by this application are listed.
      // Library-private modules and modules without a name are skipped.
      JboApplication pkgApp = (JboApplication)pkg.getContainer();
      if (pkgApp == this) {
        appModuleNames.add(am.getFullName());

        String dcName = am.getNamedProperty("DATA_CONTROL_NAME");
        // A missing or empty DATA_CONTROL_NAME falls back to the default derived from the module
        // name.
        if (dcName == null || dcName.length() == 0)
          dcName = getDefaultDataControlName(am.getName());

        dataControlNames.add(dcName);
      }
    }    
  }

  protected void updateLibraryPrivate(JboAppModule am) {
    if (am.isLibraryPrivate())
      removeAppModuleName(am);
    else
      checkAppModuleName(am);
  }

  public String getDefaultDataControlName(String amName) {
    // Expects a non-null name. Any package prefix is stripped, so "model.DeptAM" gives
    // "DeptAMDataControl" and "DeptAM" gives the same.
    int index = amName.lastIndexOf('.');
    if (index >= 0)
      amName = amName.substring(index+1, amName.length());

    return amName + "DataControl";
  }

  protected void removeAppModuleName(JboAppModule am) {
    JboPackage pkg = am.getPackage();
    int index = getAppModuleIndex(pkg.getPackageName()+'.'+am.getName());

    if (index >= 0) {
      appModuleNames.remove(index);
      // Removed at the same index as the module name to keep the parallel lists aligned.
      dataControlNames.remove(index);
      doSaveObject();
    }
  }

  protected void checkAppModuleName(JboAppModule am) {
    int index = getAppModuleIndex(am);

    if (index < 0) {
      String name = am.getFullName();
      if (name != null) {
        addAppModuleName(am);

        // save the application now, or after the package has finished loading
        JboPackage pkg = am.getPackage();
        // While the package is still loading, the save is deferred by flagging the package instead
        // of saving now.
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
    
    boolean bPropSet = dom.isPropertySet();
    if (bPropSet) {
      // Property sets are saved at once, even while the package is loading.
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
          // Property sets are also listed under domain names.
          if (dom.isPropertySet() && getDomainIndex(dom) < 0) {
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

  public void childRemovedAction(JboChangeEvent e) {
    JboBaseObject obj = (JboBaseObject)e.getJboObject();
    // The owning package comes from the event data, not from the removed object.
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
      // Saved once even when both a domain and a property set entry were removed.
      if (index2 >= 0 || index >= 0) {
        doSaveObject();
      }
    } else if (obj instanceof JboPackage) {
      // must update the list
      JboPackage childPkg = (JboPackage)obj;
      // A null or empty removal name leaves the lists unchanged.
      String pkgName = childPkg.getNameForRemoval();
      if (pkgName == null || pkgName.length() == 0)
        return;

      boolean bUpdate = false;

      // remove "appModuleNames" under area to be removed
      ArrayList newNames = new ArrayList(appModuleNames.size());
      // The data control list is rebuilt in step with the name list, using the counter i, so the
      // two stay aligned by index.
      ArrayList newDCs = new ArrayList(appModuleNames.size());
      int i = 0;
      for (String amName:(ArrayList<String>)appModuleNames) {
        int pkgDot = amName.lastIndexOf('.');
        // Only names whose prefix up to the last dot equals the removed package exactly are
        // dropped. With pkgName "a.b", "a.b.DeptAM" goes and "a.b.c.DeptAM" stays. Names without a
        // dot are always kept.
        if (pkgDot == -1 || !pkgName.equals(amName.substring(0, pkgDot))) {
          newNames.add(amName);
          newDCs.add(dataControlNames.get(i));
        }
        i++;
      }
      
      // A size change means at least one name was dropped. The list is replaced rather than edited
      // in place.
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

  public void childRenamedAction(JboChangeEvent e) {
    JboBaseObject obj = (JboBaseObject)e.getJboObject();
    JboPackage pkg = obj.getPackage();
    String oldName = (String)e.getEventData();
    if (oldName != null) {
      boolean bUpdate = false;

      // Runs before the name lists change. A null old name leaves everything untouched.
      checkPreloadRename(obj, oldName);
      
      if (obj instanceof JboAppModule) {
        // The entry under the old name is removed first. checkAppModuleName then adds the new name
        // with its data control name and may save on its own.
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

  public void packageLoadedAction(JboChangeEvent e) {
    JboPackage obj = (JboPackage)e.getJboObject();
    
    
    boolean bSaveTypeInfo = obj.checkPackageLoadTypeInfo();
    // Application packages never start a check thread. In headless mode a thread starts only when
    // the package's type info needs saving.
    if (!(obj instanceof JboApplication) && (!JbuUtil.isHeadless() || bSaveTypeInfo)) {
      JboCheckAppModuleThread thread = new JboCheckAppModuleThread(this, obj, bSaveTypeInfo);
      thread.start();
    }
  }

  protected String m_sqlTypeMapName = null;  
  protected JboDTTypeMap m_DTTypeMap = null;
  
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
      m_DTTypeMap = new JboDTTypeMap(typeMapEntriesName);
      m_sqlTypeMapName = typeMapEntriesName;
      Diagnostic.println("JboApplication - created typemap '" + typeMapEntriesName + "'");
    }

    // For java types, clear the static domains
    if ("Java".equals(typeMapEntriesName)) {
      // Static domains are dropped whenever the requested name is "Java", even if the map was not
      // rebuilt.
      staticDomains = null;
    }
  }

  /**
   * Retrieves the name of the type map.
   * @return The name of the type map that is currently being used.
   */
  public String getSqlTypeMapName() {
    if (m_sqlTypeMapName != null)
      return m_sqlTypeMapName;
    // The default is not stored in m_sqlTypeMapName, so it is looked up and the warning printed on
    // every call until a map is set. Needs a non-null connection.
    String deftypemapname = oracle.jbo.dt.objects.JboConnection.getDefaultTypeMap(this, connection.getNamedConnection());
    Diagnostic.println("WARNING: using default type map: "+deftypemapname);
    return deftypemapname;
  }

  public JboDTTypeMap getDTTypeMap() {
    if (m_DTTypeMap == null) {
      // If the name lookup yields null, no map is created and null is returned.
      setSqlTypeMap(getSqlTypeMapName());
    }
    return m_DTTypeMap;
  }

  LocaleContext mDefLocale = null;
  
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
    // A null usage list counts as unique. Names are compared exactly, case included.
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
                        Res.getString(429), "NonHistory"
                      });
    historyTypes.add (new String[] {
                        Integer.toString(1),
                        Res.getString(424), "DateHistory"
                      });
    historyTypes.add (new String[] {
                        Integer.toString(2),
                        Res.getString(425), "DateHistory"
                      });
    historyTypes.add (new String[] {
                        Integer.toString(3),
                        Res.getString(426), "UserHistory"
                      });
    historyTypes.add (new String[] {
                        Integer.toString(4),
                        Res.getString(427), "UserHistory"
                      });
    historyTypes.add (new String[] {
                        Integer.toString(5),
                        Res.getString(428), "VersionHistory"
                      });

    // Get properties from jbo.properties
    java.util.Properties props = JboUtil.getJboProperties();
    if (props != null) {
      Enumeration p = props.propertyNames();
      while (p.hasMoreElements()) {
        String key = (String )p.nextElement();
        if (key.startsWith("oracle.jbo.app.HistoryType")) {
          // The id is the text after the last dot. "oracle.jbo.app.HistoryType.12" gives id 12. A
          // key ending in a dot is skipped.
          int idStrStartIndex = key.lastIndexOf('.') + 1;
          if (idStrStartIndex > 0 && idStrStartIndex < key.length()) {
            String idStr = key.substring(idStrStartIndex, key.length());
            String value = props.getProperty(key);

            // Only ids greater than 10 are added, so predefined ids are not overwritten
            int id = -1;
            try {
              id = Integer.parseInt(idStr);
            } catch (NumberFormatException ex) {
              // A non-numeric id is only logged. Id stays -1, so the entry is not added.
              Diagnostic.println(ex.toString());
            }
            // Ids 0 to 5 are predefined. Ids 6 to 10 from properties are ignored as well.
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

        // Matches on prefix only. The value is split at its first comma: "NUMBER , MyMap" maps
        // "NUMBER" to "MyMap". A value with no comma, or with a comma first, is skipped. A later
        // key with the same first part replaces the earlier one.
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

    // Null, not an empty table, when no matching entry exists.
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
  
  public void addBusLogicUnit( JboEntity unit ){
      if( !unit.isBusLogicUnit() )
          return;
      
      checkForLoad();
      notifyBeforeSet("BusLogicUnit");
      // The first logic unit recorded for an entity's full name is kept. After-set is only
      // notified when a new entry is added.
      if( !mBusLogicUnits.containsKey( unit.getFullName() ) ){
        // Maps the entity's full name to its business logic unit's full name.
        mBusLogicUnits.put( unit.getFullName(), unit.getBusLogicUnitFullName() );
        notifyAfterSetProperty("BusLogicUnit");
      }
  }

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

  public boolean equals(Object otherPkg) {
    if (otherPkg == this)
      return true;

    if (otherPkg == null)
      return false;

    String fn = getFullName();
    // Applications with a full name are equal by full name alone. hashCode uses the same name when
    // it is non-empty.
    if (fn != null && otherPkg instanceof JboApplication)
      return fn.equals(((JboApplication )otherPkg).getFullName());

    return super.equals(otherPkg);
  }

  public int hashCode( ) {
    String fn = getFullName();
    if (fn != null && fn.length() > 0)
      return fn.hashCode();

    return super.hashCode();
  }


  private String mExportIntfPackage;

  public String getExportIntfPackage () {
    return mExportIntfPackage;
  }

  public void setExportIntfPackage (String commonPkg) {
    // No notifications are sent when the value is unchanged.
    if (JboUtil.isStringValueChanged(mExportIntfPackage,commonPkg)) {
      notifyBeforeSet("ExportIntfPackage");
      // The common subpackage is stored as null, so the getter returns null both when unset and
      // for that value.
      if (JboAppModule.COMMON_SUBPACKAGE.equals(commonPkg)) {
        mExportIntfPackage = null;
      } else {
        mExportIntfPackage = commonPkg;
      }
      notifyAfterSetProperty("ExportIntfPackage");
    }
  }
}
