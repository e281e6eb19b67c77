package oracle.jbo.dt.objects;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import oracle.ide.net.URLFileSystem;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.PropertyMetadata;
import oracle.jbo.dt.system.SysApplication;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysJboObject;
import oracle.jbo.dt.system.SysStructureNode;
import oracle.jbo.dt.util.VetoException;
import oracle.jbo.server.JboEventObject;

/**
 *  JboApplication encapsulates a Java project where Java objects are composed of JPX definitions.<br><BR>
 */
public class JboApplication extends JboPackage implements JboContainerChangeListener
{

    protected JboConnection connection = null; // the connection to be used in the application.

    protected HashMap mNamedMessages = new HashMap(5); // the messages for each named event

    protected HashMap substitutes = new HashMap(5); // the substitute objects within this package

    protected ConcurrentHashMap mImportedAppsMap = new ConcurrentHashMap(); // the imported apps within this package, on a key

    protected ArrayList mPreloads = new ArrayList(4); // the JboObjectReferences of all the preloaded objects.

    protected long mJarTimeStamp = -1; // the last known time stamp

    protected ArrayList mAppModuleUsages; // the app module being used within the app.

    protected HashMap mBusLogicUnits = new HashMap(); // the key set of entities having an associated logic unit, key = entity full name, value = entity logic unit full name

    protected HashMap mViewLogicUnits = new HashMap(); // the key set of views having an associated logic unit, key = view full name, value = view logic unit full name

    protected boolean bRTLazyLoading = LAZY_LOADING_DEFAULT; // flag if run time lazy loading of component/child objects is in effect
    protected boolean bUseAnsiJoinSyntax = USE_ANSI_JOIN_SYNTAX_DEFAULT;
    protected boolean bUseInnerJoin = USE_INNER_JOIN_DEFAULT; // the flag for using the default join as inner join.

    protected String m_sqlFlavorName = null;

    protected HashMap mRegisteredRules = null; // the new rules registered for this project

    private ArrayList mCustomMessageBundles = null; // cached custom bundles for this project

    public void setPreloadsList(ArrayList refs)
    {
        notifyBeforeSet("");
        mPreloads.clear(); // clear out original...
        mPreloads = null;
        // The list is cloned so that wrapping entries and setting their owner does not change the
        // caller's list.
        mPreloads = (ArrayList) refs.clone(); // copy the list to ourselves

        // need to set the object owner and XMLElementTag of each element added.
        for (int i = 0; i < mPreloads.size(); i++)
        {
            JboObjectReference ref = (JboObjectReference) mPreloads.get(i);
            // Every entry ends up as a JboPreloadReference owned by this application and tagged
            // "Preloaded".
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

    protected void checkPreloadRemoval(JboBaseObject obj)
    {
        if (obj != null && mPreloads != null)
        {
            // At most one reference is removed, the last one that matches, and the application is
            // saved right away.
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

    protected void checkPreloadRename(JboBaseObject obj, String oldName)
    {
        if (obj != null && oldName != null && mPreloads != null)
        {
            // The old full name is rebuilt from the current package and the old short name, e.g.
            // package "a.b" and old name "X" give "a.b.X".
            String oldFullName = obj.getPackageName()+'.'+oldName;
            for (int i = mPreloads.size()-1 ; i >= 0 ; i--)
            {
              JboObjectReference ref = (JboObjectReference)mPreloads.get(i);
              if (ref.getReferencedObjectFullName().equals(oldFullName))
              {
                // The reference is pointed at the renamed object and the change is saved. Only the
                // last matching entry is updated.
                ref.setReferencedObject(obj);
                ref.name = null;
                doSaveObject();
                break;
              }
            } // for
        }
    } // checkPreloadRename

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

    public int getChildrenSize()
    {
        int size = getChildrenSizeInternal();
        // Imported apps may be reloaded here if their jar changed, before their children are
        // counted.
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

    public JboBaseObject getChild(int index)
    {
        JboBaseObject obj = getChildInternal(index);
        if (obj == null && mImportedAppsMap != null && mImportedAppsMap.size() > 0)
        {
            // The index runs past the local children into the imported apps, in the same map order
            // that getChildrenSize adds them up. For example, with 3 local children and imports A
            // (2) and B (4), index 6 becomes 3, skips A (3 >= 2) and becomes 1, and returns B's
            // child 1.
            index = index - mObjects.size();
            Map imps = getImportedAppsCacheMap();
            for (Iterator iter = imps.values().iterator(); iter.hasNext(); )
            {
                JboApplication app = (JboApplication) iter.next();
                int size = app.getChildrenSizeInternal();
                if (index < size)
                {
                    return (JboBaseObject) app.getChildInternal(index);
                }
                index -= size;
            }
        }
        return obj;
    }

    protected JboBaseObject getChildInternal(int index)
    {
        // Returns null for an index past the local children, which tells getChild to look in the
        // imported apps.
        if (mObjects != null && index < mObjects.size())
        {
            return super.getChild(index);
        }
        else
        {
            return null;
        }
    }

    public static void checkImportAppReload(JboApplication app)
    {
        if (app != null)
        {
            // A stamp of -1 (the initial value) or 0 means no jar time was recorded, so no reload
            // check is done. Apps that are loading or already reloading are also skipped, which
            // keeps a reload from starting another.
            if (!app.isLoading() && !app.bInReload && app.mJarTimeStamp > 0)
            {
                long newJarTimeStamp = URLFileSystem.lastModified(app.sourcePathURL);
                if (newJarTimeStamp != app.mJarTimeStamp)
                {
                    app.closeAndReload();
                    // The stamp is read again after closeAndReload rather than reusing
                    // newJarTimeStamp, so it matches the jar as it stood once the reload finished.
                    app.mJarTimeStamp = URLFileSystem.lastModified(app.sourcePathURL);
                }
            }
        }
    }

    public ArrayList getLocalObjectsList()
    {
        checkForLoad();
        return super.getLocalObjectsList();
    }

    public ArrayList getObjectsList()
    {
        if (mImportedAppsMap != null && mImportedAppsMap.size() > 0)
        {
            // mObjects is cloned so appending imported objects never changes the local list. Local
            // objects come first, then each import's objects.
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

    public HashMap getAllTypedObjectsMap(String tagName)
    {
        loadAllObjects(tagName);
        return super.getAllTypedObjectsMap(tagName);
    }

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
                // Packages that are not loaded are skipped. When two packages return the same key,
                // the later one wins in putAll.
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

    public String[] getMessageArray()
    {
        // Returns null, not an empty array, when there are no messages. The order follows the
        // HashMap.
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

    public void setMessageAttr(String eventName, String[] attr)
    {
        // An existing event object is reused, so attributes from earlier calls are kept. Each
        // attribute is stored with its own name as its value.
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

    public String[] getMessageAttr(String eventName)
    {
        String[] retStr = null;
        JboEventObject evObj = (JboEventObject) mNamedMessages.get(eventName);
        if (evObj != null)
        {
            return evObj.getNamesArray();
        }
        // Returns null when the event name is unknown.
        return null;
    }

    public static String getTypeName()
    {
        return Res.getString(161);
    }

    public String getObjectTypeName()
    {
        return getTypeName();
    }

    public String getImageLoc(boolean bOpen)
    {
        return "JboApplication.png";
    }

    JboValidatorType[] getRegisteredRulesArray()
    {
        if (mRegisteredRules == null)
        {
            // Creating the map here means an empty array is returned rather than null.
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

    public void removeRegisteredRule(String key)
    {
        // mRegisteredRules must already exist, as it does after getRegisteredRules,
        // setRegisteredRules or getRegisteredRulesArray. The same holds for registerNewRule and
        // getRegisteredRule.
        if (mRegisteredRules.containsKey(key))
        {
            JboValidatorType rule = (JboValidatorType) mRegisteredRules.remove(key);
            // Removing a rule also removes its file.
            rule.removeFile();
        }
    }

    public String getUniqueRuleName(String key, HashMap newRules)
    {
        int i = 1;
        String findKey = key;
        if (newRules == null)
        {
            newRules = mRegisteredRules;
        }
        // Suffixes start at 1, so with "Rule" and "Rule1" taken this returns "Rule2". A key mapped
        // to null counts as free.
        while (newRules.get(findKey) != null)
        {
            findKey = key + (i++);
        }
        return findKey;
    }

    public void registerNewRule(JboValidatorType vt)
    {
        mRegisteredRules.put(vt.getName(), vt);
    }

    public HashMap getRegisteredRules()
    {
        if (mRegisteredRules == null)
        {
            mRegisteredRules = new HashMap(4);
        }
        // Callers get a shallow copy, so changes to the returned map do not affect the registered
        // rules.
        return (HashMap) mRegisteredRules.clone();
    }

    public void setRegisteredRules(HashMap ht)
    {
        if (ht != null)
        {
            // The map passed in is copied, and null gives an empty map.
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
        SysJboObject sysObj = sysObject;
        URL xmlURL = findLoadXMLFileURL();
        try
        {
            // Node updates are off while the children are loaded. The finally block turns them
            // back on even if loading fails.
            sysObj.setJboNodeUpdateEnable(false, false);
            if (!isLoaded() && xmlURL != null)
            {
                // An unloaded application has no children in memory, so it is loaded from XML
                // before removal. setDeleting is set before the children load.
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

    protected void doPackageRemoval(JboBaseObject containee, boolean bFromDisk) throws Exception
    {
        super.doPackageRemoval(containee, bFromDisk);
        containee.getSysObject().removeObjectNode();
    }

    protected void removeObjectFinalCleanup(boolean bFromDisk) throws Exception
    {
        ((SysApplication) sysObject).removeJprProperties();
        ((SysApplication) sysObject).setIdeProject(null);

        URL xmlURL = findLoadXMLFileURL();
        if (xmlURL != null)
        {
            // The XML is saved unless this is a dynamic-path project and the removal is not from
            // disk.
            if (bFromDisk || !SysIde.getInstance().isDynamicPathProject(getApplication().getIdeProject()))
            {
                saveObject(false, false);
                SysIde.getInstance().saveJavaNode(xmlURL);
            }
        }
        super.removeObjectFinalCleanup(bFromDisk);
    }

    public void setSqlFlavor(String flavor)
    {
        // The connection's builder changes only when a flavor was already set and the new one
        // differs. The first assignment leaves the connection alone.
        if (connection != null && m_sqlFlavorName!=null && !m_sqlFlavorName.equals(flavor))
            connection.setSQLBuilder(flavor);
        m_sqlFlavorName = flavor;
    }

    public String getSqlFlavor()
    {
        if (m_sqlFlavorName != null)
            return m_sqlFlavorName;
        else
        {
            // The default is not stored, so every call made while no flavor is set logs the
            // warning again.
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
        if (isLoaded())
        {
            String connectName = getConnection().getNamedConnection();

            // A missing connection name is formatted as an empty string.
            if (connectName == null)
            {
                connectName = "";
            }

            Object[] args =
            {
                connectName
            };

            connectName = Res.format(109, args);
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
            // The rules node is added only when at least one rule is registered.
            if (vals.length > 0)
            {
                SysStructureNode valNode =
                    addChildStructureNode(
                        topNode,
                        Res.getString(112),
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
        // The object is marked dirty only when the value actually changes. The same holds for the
        // two join flags below.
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
        // Listeners stay in place while loading and until the child list exists.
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

    public void objectChangedAction(JboChangeEvent e)
    {
        // This is a bitmask test, so events that carry other flags alongside the name change are
        // handled too.
        if ((e.getEventId() & JboChangeEvent.EVENT_NAME_CHANGED) != 0)
        {
            boolean bMod = false;
            // The old full name comes from the shared static JboBaseObject.oldFullName, so it must
            // be set before the name-change event is delivered.
            String oldName = JboBaseObject.oldFullName;
            JboBaseObject obj = (JboBaseObject) e.getSource();
            // A renamed object is rewritten both as a substitute key and wherever it appears as a
            // substitute value.
            if (substitutes.containsKey(oldName))
            {
                String value = (String) substitutes.get(oldName);
                substitutes.remove(oldName);
                substitutes.put(obj.getFullName(), value);
                bMod = true;
            }
            // The keys and values iterators walk the same HashMap in the same order, so each value
            // lines up with its key. Putting a new value under a key that already exists is not a
            // structural change, so both iterators stay valid while values are rewritten.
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
                // A failed save is only logged, so super.objectChangedAction still runs.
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

    public void objectRemoveQuery(JboChangeEvent e) throws VetoException
    {
        JboNamedObject obj = (JboNamedObject) e.getSource();
        // super.objectRemoveQuery is asked only for objects that have no recorded logic unit. An
        // entity or view listed in mBusLogicUnits or mViewLogicUnits bypasses it.
        if ( (!(obj instanceof JboEntity) || !mBusLogicUnits.containsKey(obj.getFullName())) && (!(obj instanceof JboView) || !mViewLogicUnits.containsKey(obj.getFullName())))
        {
            super.objectRemoveQuery(e);
        }
    }

    public void objectRemoved(JboChangeEvent e)
    {
        if ((e.getEventId() & JboChangeEvent.EVENT_OBJECT_REMOVE) != 0)
        {
            boolean bMod = false;
            JboBaseObject obj = (JboBaseObject) e.getSource();
            // Removing a logic-unit entity or view drops its map entry and saves the application.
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
        if (isSavePackageXMLFiles())
        {
            for (int i = 0; i < mObjects.size(); i++)
            {
                JboPackage pkg = (JboPackage) mObjects.get(i);
                URL outURL = pkg.getOutputXMLFileURL();
                // Each package is written to its output URL and its IDE node is then saved.
                pkg.saveToXMLFile(outURL);
                SysIde.getInstance().saveJavaNode(outURL);
            }
        }
    } // savePackagesToOutputPath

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
          // Only references that are still unresolved are resolved here. A JboReferenceException
          // is turned into a validation failure for this application.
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
        // Both the key and the value must name an object that can be found. A null key is skipped
        // and a null value is allowed.
        if (key != null)
        {
          JboNamedObject keyObj = (JboNamedObject) findObjectByName(key);
          if (keyObj == null)
          {
            Object[] args =
            {
              getFullName(), key
            };
            throw new JboValidateObjectException(this, Res.format(433, args));
          }
          String value = (String) substitutes.get(key);
          if (value != null)
          {
            JboNamedObject valueObj = (JboNamedObject) findObjectByName(value);
            if (valueObj == null)
            {
              Object[] args =
              {
                getFullName(), value
              };
              throw new JboValidateObjectException(this, Res.format(433, args));
            }
          }
        }
      }
    }
    JboValidateImportAppsException ex = validateAppImports();
    // A missing valid connection is reported with the import problems in one exception, added as
    // another line of its secondary message.
    if (!connection.hasValidConnection())
    {
      String warning = Res.getString(96);
      if (ex == null)
        ex = new JboValidateImportAppsException(this, warning);
      else
        ex.secondaryMessage = ex.secondaryMessage+"\n"+warning;
    }
    // Import and connection problems are thrown only after every earlier check has passed.
    if (ex != null)
      throw ex;
  }
  
  public String validateImports()
  {
    JboValidateObjectException ex = validateAppImports();
    // An empty string means the imports are valid.
    return ex != null ? ex.getMessage() : "";
  }

  public JboValidateImportAppsException validateAppImports()
  {
    JboValidateImportAppsException ex = validateImportAppPaths();
    Map importCache = getImportedAppsCacheMap();
    // The path problems and the recursive-import warning are merged into one exception.
    JboApplication testApp = checkForRecursiveImports(importCache, this);
    if (testApp != null)
    {
      Object[] args = { testApp.getFullName() };
      String warning = Res.format(98, args);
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
        if (app.getSourcePathURL() == null)
        {
          if (ex == null)
          {
            Object[] args = { "" };
            // One exception is created on the first app without a source path and collects every
            // such app.
            ex = new JboValidateImportAppsException(this, Res.format(97, args));
          }
          ex.addImportedApp(app);
        }
      } // for
    } // if have imports
    return ex;
  } // validateImportAppPaths
  
} // JboApplication
