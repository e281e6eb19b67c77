/*
 * Keeps the resource strings of a design-time object in one of two stores, and reads, writes,
 * removes and saves them. One store is a node resource bundle wrapper kept in nodeResourceBundle.
 * The other is an in-memory map of double-quoted keys and values that a resource provider fills
 * and that is generated into a Java message bundle class on save. readResourceStrings fills the
 * map lazily, and most entry points call it first, so it must run before the map is used. Strings
 * for non-default locales wait in mLocaleRes until saveToJavaFile writes one subclass per locale
 * and clears them.
 */
package oracle.jbo.dt.objects;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.ide.resourcebundle.NodeResourceBundle;
import oracle.ide.resourcebundle.ResourceBundleUtils;
import oracle.javatools.data.PropertyStorage;
import oracle.javatools.resourcebundle.ResourceBundleManager;
import oracle.javatools.resourcebundle.ResourceBundleWrapper;
import oracle.jbo.LocaleContext;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.dt.common.JotBasedResourceProvider;
import oracle.jbo.dt.common.MessageBundleResourceDescriptor;
import oracle.jbo.dt.common.RegularResourceProvider;
import oracle.jbo.dt.common.ResourceELResolver;
import oracle.jbo.dt.common.ResourceFactory;
import oracle.jbo.dt.common.ResourceProvider;
import oracle.jbo.dt.jdevx.JdvObject;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysJboObject;
import oracle.jbo.dt.system.SysResBundleMgr;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefWriter;
import oracle.jbodt.common.ResourceBundleDef;
import oracle.jbodt.common.ResourceDefFactory;
import oracle.jbodt.common.ResourceFactoryManager;
import oracle.jdeveloper.model.PathsConfiguration;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * API for methods related to bundle handling
 * Any object that holds resources for that object.
 */
public class JboResourceObject extends JboBaseObject implements JboResourceOwner {
  /**
   * Quoted key to quoted value map, null until readResourceStrings runs; createMsgBundleFile sets
   * it back to null after generating the class, so the next access reloads from the provider.
   */
  HashMap mMsgMap = null;
  /**
   * Maps each non-default Locale to a HashMap of unquoted key/value pairs; filled by the
   * LocaleContext setter and emptied by saveToJavaFile.
   */
  HashMap mLocaleRes = null;
  protected ResourceBundleDef        resourceBundleDef = null;
  /**
   * Holds a ResourceBundleWrapper (callers cast it); while non-null, strings are read from and
   * written to this bundle rather than mMsgMap.
   */
  protected Object         nodeResourceBundle = null;
  /**
   * Set when a Jot-based provider found an existing message bundle class; an empty map then does
   * not cause a node bundle to be created.
   */
  private boolean _startedWithJava = false;
  private ResourceDefFactory mResourceDefFactory = null;
  /**
   * Bit flags; GEN_MSGBUNDLE (0x80) records whether the message bundle class is generated, and
   * GEN_ACCESSOR (0x4) is set initially.
   */
  protected int mGenFlag = GEN_ACCESSOR;
  protected static int GEN_ACCESSOR = 0x4;
  protected static int GEN_MSGBUNDLE = 0x80;
  protected String mMsgBundleClassName = null;
  String mMsgBundleSuperClassName = null;
  /**
   * Created once by initResourceProvider; null until then.
   */
  ResourceProvider mResourceProvider;

  @Override
  public void saveToJavaFile(boolean bChildren, boolean bRelatedObjects) throws Exception {
    // Runs only when bundle class generation is on and the class is dirty or has no Jot file yet.
    // The base bundle is written first, and then each locale in mLocaleRes gets a subclass of it.
    if ( isMsgBundleClassGenerated() && (bJavaBundleDirty || jotMsgBundleFile==null) ) {
      initResourceProvider();
      createMsgBundleFile();
      if ( mLocaleRes != null ) {
        String msgClassName = getMsgBundleClassName();
        getMsgBundleSuperClassName();
        Object jFile;
        Object jClass;
        JboApplication theApp = getApplication();
        Iterator keyIter = mLocaleRes.keySet().iterator();
        Locale locale;

        try {
          while(keyIter.hasNext()) {
            locale = (Locale)keyIter.next();
            // Locale class name is the base name plus the locale, e.g. base MyBundle and locale
            // fr_CA give MyBundle_fr_CA in the common package.
            StringBuffer buf = new StringBuffer(msgClassName).append('_').append(locale.toString());
            jClass = null;
            jFile = getJavaUtil().createFile(this, theApp.getIdeProject(), theApp.getIdeProject(),
                                             JboFileUtil.getFileURL(getSourcePathURL(), getCommonPackageName(),
                                                                    buf.toString(), "java") );
            if (jFile != null) {
              try {
                getApplication().beginFileChanges(jFile);
                try {
                  // The write lock is removed in the finally, so it is released before commit and
                  // also when generation throws; any Throwable then aborts the class changes.
                  getJavaUtil().addFileWriteLock(jFile);
                  jClass = JboAppModule.initFileWithClass(theApp, this,
                                                          jFile, buf.toString(),
                                                          msgClassName,
                                                          getCommonPackageName(),
                                                          false);
                  genMapInMsgBundle(jClass,(HashMap)mLocaleRes.get(locale));
                } finally {
                  getJavaUtil().removeFileWriteLock(jFile);
                }
                doCommitClass(jClass);
              } catch (Throwable ex) {
                doAbortClassChanges(getApplication(), jClass, ex);
              }
              // The Java node is saved whether the class was committed or aborted.
              SysIde.getInstance().saveJavaNode(getJavaUtil().getFileURL(jFile));
            }
          }
        } finally {
          // Pending locale strings are dropped even if an exception escapes, so they are written
          // at most once.
          mLocaleRes = null;
        }
      }
    }
  }

  public boolean getGenerateMsgBundleClass() {
    // 0x80 is positive, so a set bit always makes the masked value greater than zero.
    return ((mGenFlag & GEN_MSGBUNDLE) > 0);
  }

  public void setGenerateMsgBundleClass(boolean val) {
    // Acts only on a real change, so listeners hear of the property only when the bit flips.
    if (val != ((mGenFlag & GEN_MSGBUNDLE)!=0)) {
      notifyBeforeSet(PNAME_javaGenerated);
      // Clearing is done by setting the bit and then XOR-ing it off, e.g. 0x84 becomes 0x84 | 0x80
      // = 0x84 and then 0x84 ^ 0x80 = 0x04.
      mGenFlag = (val ? (mGenFlag | GEN_MSGBUNDLE) : (mGenFlag|GEN_MSGBUNDLE) ^ GEN_MSGBUNDLE);
      // Reset so getMsgBundleClassName falls back to the inherited name.
      mMsgBundleClassName = null; // needs to recalc
      notifyAfterSetProperty(PNAME_javaGenerated,false,false,false,true);
    }
  }

  @Override
  public void preRenameInit() {
    super.preRenameInit();
    // Loads the strings while the current package and class name still locate the bundle, since
    // the regular provider is given both.
    readResourceStrings();
  }

  void readResourceStrings() {
    // Works only when the map is unloaded. A Jot provider is handed the refreshed Jot class, and a
    // regular provider gets the package and class name; the map then comes from the provider.
    if (mMsgMap==null) {
      initResourceProvider();

      // Get the resource provider for this object
      if ( mResourceProvider != null ) {
        if ( mResourceProvider instanceof JotBasedResourceProvider ) {
          refreshJotMsgBundleFile();
          if ( jotMsgBundleClass != null ) {
            _startedWithJava = true;
            ((JotBasedResourceProvider)mResourceProvider).setMessageBundleJotClass(jotMsgBundleClass);
          }
        } else {
          _startedWithJava = false;
          ((RegularResourceProvider)mResourceProvider).setMessageBundleClassName(this.getCommonPackageName(),
                                                                                 this.getMsgBundleClassName());
        }
        mMsgMap = mResourceProvider.getResourceMap();
      }
    }
    // Covers a missing provider or a null provider map, so callers can dereference mMsgMap after
    // this call.
    if (mMsgMap==null) {
      mMsgMap = new HashMap(15);
    }
  }

  static char QUOTE_CHAR = '\"';
  
  /**
   * Wraps a value in double quotes, the form used for keys and values in mMsgMap, e.g. abc becomes
   * "abc"; null passes through.
   */
  String quoteString(String id) {
    if (id != null) {
      StringBuffer buf = new StringBuffer(id.length()+4);
      buf.append(QUOTE_CHAR).append(id).append(QUOTE_CHAR);
      return buf.toString();
    } else {
      return null;
    }
  }

  /**
   * Drops the first and last characters without checking them, so the input must be at least two
   * characters long.
   */
  String unquoteString(String res) {
    StringBuffer buf = new StringBuffer(res);
    buf.deleteCharAt(buf.length()-1);
    buf.deleteCharAt(0);
    return buf.toString();
  }

  /**
   * Differs from setResourceString in node-bundle mode: it writes straight through the wrapper and
   * skips blank ids or values, so a null value never removes an entry there.
   */
  public void setResourceStringNoCheck(String id, String res) {
    if (mMsgMap==null) {
      readResourceStrings();
    }
    // With no strings and no Java class behind the object, a node bundle is created so that this
    // and later keys go into it.
    if (mMsgMap.isEmpty() && !_startedWithJava) {
        // Make sure there is a nodeBundle for all of the keys to end up in
        // even if there are currently no entries.
      initNodeResourceBundleDef();
    }
    if (nodeResourceBundle!=null) {
      // Both id and value must be non-blank after trimming, e.g. a value of "  " is ignored.
      if ((id != null)
          && (id.trim().length() > 0
              && null != res)
          && res.trim().length() > 0) {

        getResourceBundleWrapper().addEntry(id, res, null);
      }
    }
    else {
      // Map mode: a non-null value turns class generation on and is stored only if it differs from
      // the current one. A null value removes the key, and removing the last key turns generation
      // off.
      notifyBeforeSet("MessageBundleResource");
      if ( res != null ) {
        setGenerateMsgBundleClass(true);
        String test = getResourceString(id);
        if (test==null || !test.equals(res)) {
          mMsgMap.put(quoteString(id),quoteString(res));
          notifyAfterSetProperty("MessageBundleResource",false,false,false,true);
        }
      } else {
        String test = getResourceString(id);
        if (test!=null) {
          mMsgMap.remove(quoteString(id));
          if (mMsgMap.size()==0) {
            setGenerateMsgBundleClass(false);
          }
          notifyAfterSetProperty("MessageBundleResource",false,false,false,true);
        }
      }
    }
  }
  
  /**
   * Sets the given resource string in the node resource bundle of this object.
   * @param key the resource key
   * @param text the string to write into the resource bundle.
   * @param metadata optional map of metadata for the entry.
   */
  public void setResourceString(String key, String text, Map<String, String> metadata) {
    // Creates the node bundle whenever it is missing, whatever the map holds; if no bundle
    // definition can be found, nothing is written.
    if (nodeResourceBundle == null) {
      initNodeResourceBundleDef();
    }
    if (nodeResourceBundle != null) {
      SysIde.getInstance().getResUtil().addEntry(key, text, metadata,
                                                 nodeResourceBundle);
    }
  }

  @Override
  public void setResourceString(String id, String res) {
    setResourceString(id, res, true);
  }

  @Override
  public void setResourceString(String id, String res, boolean showWarning) {
    // Same two modes as setResourceStringNoCheck, but the node bundle is created only for a
    // non-empty value, and showWarning chooses addEntry over addEntryNoDialog.
    if (mMsgMap==null) {
      readResourceStrings();
    }
    if (mMsgMap.isEmpty() && !_startedWithJava 
        && !ResourceBundleUtil.isEmptyString(res)) {
        // Make sure there is a nodeBundle for all of the keys to end up in
        // even if there are currently no entries.
      initNodeResourceBundleDef();
    } 
    if (nodeResourceBundle != null) {
      if (showWarning) {
        SysIde.getInstance().getResUtil().addEntry(id,res,null,
                                                   nodeResourceBundle);
      } else {
        SysIde.getInstance().getResUtil().addEntryNoDialog(id,res,null,
                                                           nodeResourceBundle);
      }
    }
    else {
      notifyBeforeSet("MessageBundleResource");
      // Comparison uses getResourceString, which in this branch reads the quoted map, so
      // re-setting the same text fires no change notification.
      if ( res != null ) {
        setGenerateMsgBundleClass(true);
        String test = getResourceString(id);
        if (test==null || !test.equals(res)) {
          mMsgMap.put(quoteString(id),quoteString(res));
          notifyAfterSetProperty("MessageBundleResource",false,false,false,true);
        }
      } else {
        String test = getResourceString(id);
        if (test!=null) {
          mMsgMap.remove(quoteString(id));
          if (mMsgMap.size()==0) {
            setGenerateMsgBundleClass(false);
          }
          notifyAfterSetProperty("MessageBundleResource",false,false,false,true);
        }
      }
    }
  }
  
  /**
   * Returns the live map with quoted keys and values, never null after loading.
   */
  public HashMap getResourcesMap() {
    if (mMsgMap==null) {
      readResourceStrings();
    }
    return mMsgMap;
  }
  
  @Override
  public String getResourceString(String id) {
    if (mMsgMap==null) {
      readResourceStrings();
    }
    // Check to see if the key was generated with expression resolution mode
    // and handle it appropriately
    if (ResourceELResolver.isResKeyEL(id)) {
      return ResourceELResolver.resolve(id, this);
    } else {
      // The node bundle is tried first; a lookup exception is swallowed, and the quoted map is
      // consulted next.
      if (nodeResourceBundle!=null) {
        try {
          return SysIde.getInstance().getResUtil().getString(id, nodeResourceBundle);
        }
        catch (Exception e) {
        }
      }
      // The id is quoted for lookup and the value unquoted, e.g. id x finds the entry "x" and a
      // stored "Hello" comes back as Hello.
      String value = (String)mMsgMap.get(quoteString(id));
      if ( value != null ) {
        value = unquoteString(value);
      }
      return value;
    }
  }

  void createMsgBundleFile() {
    // Runs only in map mode with a loaded map. The Jot class is generated from the map under a
    // write lock, then the map is released; failures abort the file changes.
    if (mMsgMap!=null && nodeResourceBundle==null) {
      jotMsgBundleFile = createJavaFile(getMsgBundleJavaFileURL());
      if (jotMsgBundleFile!=null) {
        try {
          getApplication().beginFileChanges(jotMsgBundleFile);
          try {
            getJavaUtil().addFileWriteLock(jotMsgBundleFile);
            initMsgBundleFile();
            if (jotMsgBundleClass!=null) {
              genMapInMsgBundle(jotMsgBundleClass,mMsgMap);
              mMsgMap = null; // release the memory
            }
          } finally {
            getJavaUtil().removeFileWriteLock(jotMsgBundleFile);
          }
          commitJotMsgBundleFile();
        } catch (Throwable ex) {
          abortJotMsgBundleFileChanges(ex);
        }
      }
    }
  }

  void genMapInMsgBundle(Object jotClass, HashMap msgMap) {
    // Only Jot-based providers generate class content here; other provider types leave the class
    // untouched.
    if ( mResourceProvider != null ) {
      if ( mResourceProvider instanceof JotBasedResourceProvider ) {
        JotBasedResourceProvider rp = (JotBasedResourceProvider)mResourceProvider;
        rp.setMessageBundleJotClass(jotClass);
        rp.generateMessageBundleClass(msgMap);
      }
      if ( mResourceProvider.isAdditionalFileGenerationRequired() ) {
        // generate other required files
      }
    }
  }  

  /**
   * Returns the stored name as set, which may be fully qualified, or null.
   */
  public String getSavedMsgBundleClassName() {
    return mMsgBundleClassName;
  }

  @Override
  public String getMsgBundleClassName() {
    if ( mMsgBundleClassName != null ) {
      // A qualified name yields its last segment, e.g. com.x.MyBundle gives MyBundle; a name
      // starting with a dot has indexOf 0 and is returned whole.
      if ( mMsgBundleClassName.indexOf('.') > 0 ) {
        return mMsgBundleClassName.substring(mMsgBundleClassName.lastIndexOf('.')+1, mMsgBundleClassName.length());
      } else {
        return mMsgBundleClassName;
      }
    }
    return super.getMsgBundleClassName();
  }

  @Override
  public String getFullMsgBundleClassName() {
    // use name set by user if it exist
    if ( mMsgBundleClassName != null && mMsgBundleClassName.indexOf('.') > 0 ) {
      return mMsgBundleClassName;
    }
    return getCommonPackageName() + "." + getMsgBundleClassName();
  }

  public String getMsgBundleSuperClassName(boolean bRecalc) {
    // The flag is not read; the inherited default is always returned.
    return super.getMsgBundleSuperClassName();
  }

  @Override
  public String getMsgBundleSuperClassName() {
    // A stored name counts only when non-empty; null or "" falls back to the inherited default.
    return ((mMsgBundleSuperClassName!=null && mMsgBundleSuperClassName.length()>0) ? mMsgBundleSuperClassName
                                                                                    : getMsgBundleSuperClassName(true));
  }

  public void setMsgBundleSuperClassName(String superClass) {
    // A null name, or no default runtime class, skips to the clearing step below; so does an empty
    // name.
    if (superClass != null
        && (getDefaultMsgBundleRuntimeClass()) != null) {
      notifyBeforeSet("BUNDLE_SUPER_CLASSNAME");
      if ( superClass.length() > 0) {
        try {
          JboApplication app = getApplication();
          // A class not assignable to the runtime class only prints a diagnostic, and the name is
          // stored anyway.
          if (app!=null && !app.isClassAssignableFrom(getDefaultMsgBundleRuntimeClass().getName(),superClass))
          {
            Diagnostic.println("***Message bundle super class not found***");
          }
          if (mMsgBundleSuperClassName==null || !mMsgBundleSuperClassName.equals(superClass)) {
            mMsgBundleSuperClassName = superClass;
            notifyAfterSetProperty("BUNDLE_SUPER_CLASSNAME",false,false,false,true);
          }
          return;
        }
        catch (Exception e) {;}
      }
    }
    // Notifies only when a stored name actually existed.
    if (mMsgBundleSuperClassName != null) {
      mMsgBundleSuperClassName = null;
      notifyAfterSetProperty("BUNDLE_SUPER_CLASSNAME",false,false,false,true);
    }
  }

  void setResourceString (String key, String val, LocaleContext locCtx) {
    Locale defLocale = getApplication().getLocaleContext().getLocale();
    Locale locale = ((locCtx != null) ? locCtx.getLocale() : defLocale);
    // Locales are compared by identity first. A different object with the same toString, or any
    // locale sharing the default's language and country when that country is US, is folded into
    // the default. For example, with default en_US, es_US keeps its own bundle.
    if (locale != defLocale) {
      if (locale.toString().equals(defLocale.toString()) ||
          ((locale.getLanguage().equals(defLocale.getLanguage())) &&
           (locale.getCountry().equals(defLocale.getCountry())) && (locale.getCountry().equals("US")))) {
        locale = defLocale;
      }
    }
    // The default locale goes through setResourceString, which quotes the pair. Other locales are
    // stored unquoted per locale and turn generation on, and saveToJavaFile writes them.
    if (locale == defLocale) {
      setResourceString(key, val);
    } else {
      notifyBeforeSet("MessageBundleResource");
      HashMap msgMap;

      if (mLocaleRes==null) {
        mLocaleRes = new HashMap(15);
        // createMsgBundleFile requires a non-null mMsgMap, so an empty map is supplied here to let
        // the save path run.
        if (mMsgMap==null) {
          mMsgMap = new HashMap(15);
        }
      }

      msgMap = (HashMap)mLocaleRes.get(locale);
      if (msgMap==null) {
        msgMap = new HashMap(15);
        mLocaleRes.put(locale,msgMap);
      }
      setGenerateMsgBundleClass(true);
      msgMap.put(key,val);
      notifyAfterSetProperty("MessageBundleResource",false,false,false,true);
    }
  }

  public void resetMsgMap() {
    // Forces the next access to reload the strings from the provider.
    mMsgMap = null;
  }
  
  /**
   * Initializes the ResourceProvider for this resource, falling back to the
   * message bundle resource descriptor when no provider id is set.
   */
  protected void initResourceProvider() {
    // Built once; with no provider id, the message bundle descriptor's id is used.
    if ( mResourceProvider == null ) {
      String resId = getResourceProviderId();
      if ( resId == null ) {
        resId = (new MessageBundleResourceDescriptor()).getResourceId();
      }
      ResourceFactory resFactory = ResourceFactory.getResourceFactory();
      mResourceProvider = resFactory.getResourceDescriptor(resId).createResourceProvider();
    }
  }

  protected void initNodeResourceBundleDef() {
    // The application's bundle definition is preferred; otherwise the default comes from the
    // factory set through setDefaultResourceBundleFactory, which may be null.
    if (resourceBundleDef == null) {
      resourceBundleDef = SysIde.getInstance().getResUtil().getResourceBundleDef(getApplication());
      if (resourceBundleDef == null) {
        resourceBundleDef = SysIde.getInstance().getResUtil().getDefaultResourceBundleDef(getDefaultResourceBundleFactory());
      }
    }
    if (nodeResourceBundle == null && resourceBundleDef != null) {
      nodeResourceBundle = SysIde.getInstance().getResUtil().createNodeResourBundle(resourceBundleDef,this);
      // The new bundle is released from the ResourceBundleManager right after creation, while this
      // object keeps its own reference.
      ResourceBundleManager.getResourceBundleManager().releaseBundle((ResourceBundleWrapper)nodeResourceBundle);
    }
  }

  /*
     * Return the ResourceDefFactory used when no resource bundle definition is found
     */
  public ResourceDefFactory getDefaultResourceBundleFactory() {
      return mResourceDefFactory;
  }

  /*
     * Set the ResourceDefFactory used when no resource bundle definition is found
     */
  public void setDefaultResourceBundleFactory(ResourceDefFactory resourceDefFactory) {
      this.mResourceDefFactory = resourceDefFactory;
  }

  protected void deleteNodeResourceBundleNode() {
    // Deletes nothing while the bundle is absent or the map still has entries. Deletion errors are
    // swallowed, and both references are cleared regardless.
    if (nodeResourceBundle == null)
      return;    
    if ((mMsgMap != null) && !mMsgMap.isEmpty()) 
      return;
    try {
      SysIde.getInstance().getResUtil().deleteResourceBundleNode(nodeResourceBundle);
      if (getSysObject() instanceof JdvObject) {
        ((JdvObject)getSysObject()).deleteNodeResourceBundleNode(nodeResourceBundle);
      }
    } catch (Exception e) {
    }
    nodeResourceBundle = null;
    resourceBundleDef = null;
  }

  protected void saveNodeResourceBundle() {
    addResourceBundleNode();
  }

  protected void addResourceBundleNode() {
    // Only a JdvObject sys object is asked to load the resource node; for any other sys object
    // this does nothing.
    if (getSysObject() instanceof JdvObject) {
        ((JdvObject)getSysObject()).nodeLoadResourceNode();
    }
  }

  @Override
  public void deleteEmptyNodeResourceBundle() {
   // Deletes only when the emptiness check below agrees.
   if (isNodeResourceBundleEmpty())
     deleteNodeResourceBundleNode();
  }

  protected boolean isNodeResourceBundleEmpty() {
    // while renaming via refactoring, do not delete the bundle if the bundledef is java based
    if (isPackageRefactoringInProgress() && (resourceBundleDef instanceof JavaResourceDef)) {
      return false;
    }
    // No bundle counts as empty. Entries in the map, or keys in the bundle, make it non-empty.
    if (nodeResourceBundle == null)
      return true;    
    if ((mMsgMap != null) && !mMsgMap.isEmpty()) 
      return false;
    Set keySet = SysIde.getInstance().getResUtil().keySet(nodeResourceBundle);
    if ((keySet != null) && !keySet.isEmpty())
      return false;      
    return true;
  }

  /**
     * Return true if resource bundles are read-only
     */
  public static boolean isRoleSettingBundlesReadOnly() {
      return ResourceBundleUtils.isRoleSettingBundlesReadOnly();
  }

  public boolean isBundleReadOnly() {
      // NodeResourceBundle instances are checked one by one; other wrappers, or null, fall back to
      // the role setting.
      if (nodeResourceBundle instanceof NodeResourceBundle)
         return ResourceBundleUtils.isBundleReadOnly((NodeResourceBundle)nodeResourceBundle, false);
      else
         return isRoleSettingBundlesReadOnly();
  }
  
  protected URL getURLForAdditionalResourceFile() throws Exception {
    // Splits the provider's file name at its last dot, e.g. Foo.properties gives Foo and
    // properties. The name must contain a dot, and mResourceProvider must already be initialized.
    String fullFileName = mResourceProvider.getNameForAdditionalFile();
    int dot = fullFileName.lastIndexOf(".");
    String fileName = fullFileName.substring(0,dot);
    String extension = fullFileName.substring(dot + 1);
    // generate the file in the same package as this object
    return JboFileUtil.getFileURL(getSourcePathURL(), getCommonPackageName(), fileName, extension);
  }

  /*
     * Sets the resource bundle definition
     */
  public void setResourceBundleDef(ResourceBundleDef resBundle) {
    this.resourceBundleDef = resBundle;
  }

  /**
    * Returns the resource bundle definition
    */
  public ResourceBundleDef getResourceBundleDef() {
    return resourceBundleDef;
  }

  /*
   * If the flag createNode is true, reads the resources and, if needed, creates the
   * node resource bundle based upon the resourceBundleDef.
   * @param createNode - A flag to create new node resource bundle. When it is false, the current node bundle (possibly null) is returned.
   * @return The resource bundle
   */
  @Override
  public ResourceBundleWrapper getResourceBundleWrapper(boolean createNode) {
    // Loads the strings and reloads an existing bundle first. A new node bundle is created only
    // when there are no map strings and no Java class behind the object, so map-backed objects
    // still get null.
    if (createNode) {
      if (mMsgMap==null) {
        readResourceStrings();
      }
      if (nodeResourceBundle != null)
       reLoadBundle();
      if (mMsgMap == null || (mMsgMap.isEmpty() && !_startedWithJava)) {
        initNodeResourceBundleDef();
      }
    }
    return (ResourceBundleWrapper) nodeResourceBundle;
  }

  @Override
  public boolean canUseResourceBundles() {
    if (mMsgMap==null) {
      readResourceStrings();
    }

    // True while a node bundle could still be created or already exists; false for map-backed or
    // Java-backed strings without a node bundle.
    if (mMsgMap==null || (mMsgMap.isEmpty() && !_startedWithJava))
      return true;

    return nodeResourceBundle != null;
  }
  /*
     * @return The resource bundle associated with this model component
     */
  @Override
  public ResourceBundleWrapper getResourceBundleWrapper() {
    return getResourceBundleWrapper(true);
  }

  /*
     * @return The IDE project as PropertyStorage, or null if not available
     */
   @Override
   public PropertyStorage getPropertyStorage() {
     JboApplication app = getApplication();
     if (app == null)
       return null;
     Object projObject = app.getIdeProject();
     if (projObject instanceof PropertyStorage) {
       return (PropertyStorage)projObject;
     }
     return null;
   }

  /*
   * Return the source path in which the node resource bundle exists, or null if it does not exist
   */
   private URL getSourcePathIfMsgBundleExists(Element customResDefElement){
      // The object's own source path is tried first, then only the first entry of the project's
      // configured source path; null means the bundle file exists in neither. resourceBundleDef
      // must be an AbstractResourceDef.
      URL sourcePath = getSourcePathURL();
      AbstractResourceDef ard = (AbstractResourceDef)resourceBundleDef;
      URL msgBundleURL = ard.getNodeResourceBundleURLFromDefElem(sourcePath, customResDefElement);
      if (!URLFileSystem.exists(msgBundleURL)) {
        // in this case check other source paths
        Project proj = (Project)getApplication().getIdeProject();
        URLPath urlpath = PathsConfiguration.getInstance(proj).getSourcePath();
        sourcePath = null; // assume not found earlier
        if (urlpath != null) {              
          sourcePath = (URL)urlpath.getFirstEntry();               
          if (sourcePath != null) {
            msgBundleURL = ard.getNodeResourceBundleURLFromDefElem(sourcePath, customResDefElement);
            if (!URLFileSystem.exists(msgBundleURL)) {
              sourcePath = null;
            }
          }
        }
      } 
      return sourcePath;
   }
   
  /**
   * Read the definition for the ResourceBundleDef for this object if one is defined.
   */
  protected void readResourceDefFromXml(DefElement xmlDoc) {
    // Only the first child of the first resource bundle element is read. Every failure path,
    // including exceptions, leaves both the definition and the bundle null.
    ArrayList resArray = xmlDoc.getChildrenList(JboResourceBundle.XML_ELEMENT_TAGNAME);
    if (resArray!=null && resArray.size() > 0) {
      try {
        DefElement elem = (DefElement)resArray.get(0);
        NodeList nodeList = elem.getChildNodes();
        if (nodeList != null 
            && nodeList.getLength() > 0) {
          // A first child that is not an Element, such as whitespace text, fails the cast and is
          // handled by the catch below.
          Element customResDefElement = (Element)nodeList.item(0); // should only have one
          String elementName = customResDefElement.getTagName();
          String nameSpace = customResDefElement.getNamespaceURI();
          if (nameSpace == null || nameSpace.length() <= 0)
          {
              // A DOM attribute lookup gives "" when absent, so an element without a namespace
              // reaches the fallback below as empty.
              nameSpace = customResDefElement.getAttribute("xmlns");
          }
          ResourceDefFactory defFactory = (ResourceDefFactory)ResourceFactoryManager.getDTResourceRegistry().findCustomResourceBundleFactory(elementName, nameSpace);
          // Fallbacks: if the element's namespace equals the document default, retry with no
          // namespace; if the element has none, retry with the document's xmlns.
          if(defFactory == null) {
            String documentNameSpace =
              customResDefElement.getOwnerDocument()
                .getDocumentElement().getAttribute("xmlns");
            if (nameSpace != null && nameSpace.length() > 0) {
              // check if this is the default namespace
              if (nameSpace.equals(documentNameSpace)) {
                defFactory = ResourceFactoryManager.getDTResourceRegistry().findCustomResourceBundleFactory(elementName, null);
              }
            }
            else {
              defFactory = ResourceFactoryManager.getDTResourceRegistry().findCustomResourceBundleFactory(elementName, documentNameSpace);
            }
          }
            
          if (defFactory != null) {
            this.resourceBundleDef = defFactory.createResourceBundle();
            URL sourcePath = getSourcePathURL();
            if (resourceBundleDef instanceof AbstractResourceDef) {                          
              // check if the node based bundle file exists;
              // if it does not, no node bundle is created
              sourcePath = getSourcePathIfMsgBundleExists(customResDefElement);
              // The definition is kept but no node bundle is created when the file is missing; a
              // Java definition still records its bundle file name from the attribute.
              if (sourcePath == null) {                
                if (resourceBundleDef instanceof JavaResourceDef) {
                  JavaResourceDef jrd = (JavaResourceDef)resourceBundleDef;
                  jrd.setBundleFileName(customResDefElement.getAttribute(JavaResourceDef.PNAME_BUNDLE_FILENAME_TAG));
                }
                nodeResourceBundle = null;              
                return;
              }              
            } 
            // node based bundle exists
            nodeResourceBundle = SysIde.getInstance().getResUtil().createResourceBundle(sourcePath,customResDefElement,resourceBundleDef);

            // release the bundle from the bundle manager
            // so that other interested parties can discard it,
            // except while renaming
            if (isRenaming() == false)
            ResourceBundleManager.getResourceBundleManager().releaseBundle((ResourceBundleWrapper)nodeResourceBundle);
          }
          else {
            nodeResourceBundle = null;
            resourceBundleDef = null;
          }
        }
        else {
          nodeResourceBundle = null;
          resourceBundleDef = null;
        }
      } catch (Exception ex) {
        ex.printStackTrace();
        nodeResourceBundle = null;
        resourceBundleDef = null;
      }
    }
    else {
      nodeResourceBundle = null;
      resourceBundleDef = null;
    }
  }

  public void setResourceBundleWrapper(ResourceBundleWrapper resourceBundleWrapper) {
         this.nodeResourceBundle = resourceBundleWrapper;
  }

  @Override
  public boolean isDefaultBundleForProject() {
      // Passes false, so this check never creates a node bundle.
      Object resourceBundle = getResourceBundleWrapper(false);
      SysJboObject sysObj = getSysObject();
      if (sysObj instanceof JdvObject) {
        return ((JdvObject)sysObj).isDefaultBundleForProject(resourceBundle);
      } else if (sysObj instanceof SysResBundleMgr) {
        return ((SysResBundleMgr)sysObj).isDefaultBundleForProject(resourceBundle);
      }
      return false;
  }

  public void reLoadBundle()
  {
      // Skipped while renaming, for archive files and for jar URLs. The bundle is fetched again by
      // id through the project storage and replaces the current one only if the id matches; both
      // are released from the manager.
      if (nodeResourceBundle != null && isRenaming() == false) {
          // reload not relevant for initial read 
          if (isArchiveFile() || SysIde.getInstance().isJarURL(getXMLFileURL())) {
            // for read only bundles reload is not needed
            return;
          }
          String bundleId = ((ResourceBundleWrapper)nodeResourceBundle).getBundleId();
          ResourceBundleManager.getResourceBundleManager().releaseBundle((ResourceBundleWrapper) nodeResourceBundle);
          Object newBundle = SysIde.getInstance().getResUtil().getBundle(getPropertyStorage(),bundleId,true);
          // do not change the bundle if its id differs
          if (newBundle != null && ((ResourceBundleWrapper)newBundle).getBundleId().equals(bundleId)) {
              nodeResourceBundle = newBundle;
              ResourceBundleManager.getResourceBundleManager().releaseBundle((ResourceBundleWrapper) nodeResourceBundle);
          }
      }
  }
  @Override
    protected void readChildren(DefElement xmlDoc) {
      super.readChildren(xmlDoc);
      // The resource definition is read after the children, and it resets or replaces both bundle
      // fields.
      readResourceDefFromXml(xmlDoc);
    }

  protected void writeResourceBundleDef(DefWriter jos) {
    // An empty bundle is deleted instead of written; otherwise its element is written and the sys
    // object is asked to load the resource node.
    if (resourceBundleDef != null) {
        if (isNodeResourceBundleEmpty())
          deleteNodeResourceBundleNode();
        else {
          JboResourceBundle amResourceBundle = new JboResourceBundle(resourceBundleDef);
          amResourceBundle.setObjectOwner(this);
          amResourceBundle.writeObject(jos);
          addResourceBundleNode();
        }
    }
  }

  @Override
  public String getRelativeHintName(String key) {

    // The default project bundle uses the full name before _key, and other bundles use the short
    // name, e.g. key LABEL gives the name followed by _LABEL.
    if (isDefaultBundleForProject())
         return new StringBuilder(getFullName()).append('_').append(key).toString();
    return new StringBuilder(getName()).append('_').append(key).toString();
  }
}
