package oracle.jbo.dt.objects;

import java.io.File;
import java.io.Reader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Properties;

import javax.swing.SwingUtilities;

import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.task.ReadOnlyTask;
import oracle.jbo.Variable;
import oracle.jbo.VariableManager;
import oracle.jbo.Version;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.VariableManagerImpl;
import oracle.jbo.dt.common.ResourceELResolver;
import oracle.jbo.dt.jdevx.ui.JdxRefactoringManager;
import oracle.jbo.dt.objects.oer.BaseAnnotationProvider;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysJavaUtil;
import oracle.jbo.dt.system.SysJboObject;
import oracle.jbo.dt.system.SysStructureNode;
import oracle.jbo.dt.system.SysXmlUtil;
import oracle.jbo.dt.util.JbuUtil;
import oracle.jbo.dt.util.VetoException;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;
import oracle.jbo.mom.xml.DefXMLParser;
import oracle.jbo.mom.xml.ElementDefElement;
import oracle.jbo.mom.xml.XMLFileLocator;
import oracle.jbo.mom.xml.XMLOutputStream;
import oracle.jbo.server.MetaObjectManager;
import oracle.jbodt.common.BaseValidator;
import oracle.jdevimpl.oereditor.Annotatable;
import oracle.jdevimpl.oereditor.AnnotationProvider;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Base class used for main JBO objects, such as JboPackage and
 * JboApplication.
 */
public class JboBaseObject 
  extends JboNamedObject
{
  /**
   * This caches getFullName(). It is cleared whenever the name or container changes.
   */
  protected String mFullName = null;
  private JboElementObject.SwitchableReference containerElement = null;
  protected String version = null;
  
  // JDeveloper objects
  protected Object jotClass = null;
  protected Object jotFile = null;
  protected Object jotDefFile = null;
  protected Object jotCollFile = null;
  protected Object jotMsgBundleFile = null;
  protected Object jotBLUFile = null;
  protected Object jotDefClass = null;
  protected Object jotCollClass = null;
  protected Object jotMsgBundleClass = null;
  protected Object jotBLUClass = null;

  protected JboChangeMulticaster changeActionAdapter = new JboChangeMulticaster();

  protected static ArrayList exportableTypeTable = null;

  /**
   * These flags guard reentrancy. reload() checks several of them.
   */
  protected boolean bDeleting = false;
  protected boolean bJavaFiles = true;
  protected boolean bLoading = false;
  /**
   * This is true by default. It is cleared during an XML load and set again by loadDoneXML().
   */
  protected boolean bLoaded = true;
  protected boolean bInSave = false;
  protected boolean bInXMLSave = false;
  protected boolean bInRename = false;
  protected boolean bInMove = false;
  protected boolean bInReload = false;
  protected boolean bInSetLabel;
  protected String xmlExtends = null;
  /**
   * This holds a bitmask of JboChangeEvent bits collected until processJboChangeEvent() sends and
   * resets it.
   */
  protected int changeEventId = 0;

  protected boolean bXMLDirty = false;
  protected boolean bJavaDirty = false;
  protected boolean bJavaDefDirty = false;
  protected boolean bJavaCollDirty = false;
  protected boolean bJavaBundleDirty = false;
  protected boolean bJavaBLUDirty = false;

  protected boolean bLibraryPrivate = false;
  private boolean bHardRefElement = false;

  protected String xmlComments = null;
  protected String xmlEncoding = null;
  
  public static boolean bSaveTestNoContextSwitch = false;

  protected static String LATEST_UPGRADE_VERSION = "11.1.1.44.85";
  public static String DEFINITION_METHOD = "getDefinitionObject";
  public static String DEFINITION_OBJECT = "mDefinitionObject";

  /**
   * This is null only after closeObject(), which marks the object as closed.
   */
  protected JboObjectReference superObjectRef = new JboObjectReference();

  public static String SUBPACKAGE = "";
  /**
   * These are static and shared by every instance. They are set only during a rename or package
   * move.
   */
  protected static String oldName = null;
  protected static String oldFullName = null;


  // Property Names
  public static String PNAME_javaGenerated = "_isCodegen";
  public static String PNAME_xmlExtends = "Extends";
  public static String PNAME_versionold = "_version";
  public static String PNAME_version = "Version";
  public static String PNAME_javaDefGenerated = "_isDefCodegen";
  public static String PNAME_libraryPrivate = "IsLibraryPrivate";
  public static String PNAME_propertySet = "PropertySet";


  /**
   * This is set when the object was loaded from a file with the old suffix, so the next save
   * deletes that file.
   */
  protected boolean bOldXMLDeleteNeeded = false;

  // Global ADF v2 flag
  public static boolean bADFv2 = true;
  public static boolean bUseOldExtensions = true;
  public static boolean bDynamicPackages = true;
  public static boolean bCopyToXML = true;
  private JboElementObject.SwitchableReference mXmlContext;

  // Cache a copy of the XML parser
  protected static DefXMLParser xmlParser = null;

  // Parent package of this object
  protected JboPackage container = null;

  // Object used for exposing SysIde functionality
  protected SysJboObject sysObject = null;
  protected String mPropertySet = null;
  private boolean bInMovePackage = false;
  
  // Means that the system is refactoring at the moment 
  private static boolean isRefactoringInProgress = false; 
  
  private static boolean isPackageRefactoringInProgress = false; 

  public static void setRefactoringInProgress(boolean _isRefactoringInProgress){
    isRefactoringInProgress = _isRefactoringInProgress;
  }

  public static void setPackageRefactoringInProgress(boolean _isPkgRefactoringInProgress){
    isPackageRefactoringInProgress = _isPkgRefactoringInProgress;
  }

  public boolean isPackageRefactoringInProgress(){
    return isPackageRefactoringInProgress;
  }


  /**
   * Gets the XML Parser from the cache
   * 
   * @return XML Parser
   */
  public static DefXMLParser getXMLParser()
  {
    // The parser is created on first use and shared by all instances.
    if (xmlParser == null)
    {
      xmlParser = MetaObjectManager.getParser();
    }
    return xmlParser;
  }

  /**
   * Default constructor
   */
  public JboBaseObject()
  {
    super();
    // The system object must exist before anything else, because most methods use it without
    // checking for null.
    sysObject = SysIde.getInstance().createSysJboObject(this);
      
    setVersion();
    // Set object owner for references
    superObjectRef.setObjectOwner(this);
  }

  public final void setInMovePackage(boolean inMovePackage) {
      this.bInMovePackage = inMovePackage;
  }

  /**
   * Overloaded finalize method
   * 
   * @throws Throwable
   */
  public void finalize()
    throws Throwable
  {
    super.finalize();
  }


  /**
   * Utility method to close and free an object
   */
  public void closeObject()
  {
    // A null superObjectRef marks an object that is already closed, so this block runs once.
    // super.closeObject() runs every time. Clones skip listener removal.
    if (superObjectRef != null)
    {
      JbuUtil.DiagnosticMsg("JBO objClose: " + getFullName());
      sysObject.removeFileObserver();
      if (!bCloned)
      {
        removeObjectListeners();
      }
      containerElement = null;
      
      jotClass = null;
      jotFile = null;
      jotDefFile = null;
      jotDefClass = null;
      jotCollFile = null;
      jotCollClass = null;
      jotMsgBundleFile = null;
      jotMsgBundleClass = null;
      jotBLUFile = null;
      jotBLUClass = null;
      if (superObjectRef != null)
      {
        superObjectRef.closeObject();
      }
      superObjectRef = null;
      if (changeActionAdapter != null)
      {
        changeActionAdapter.closeObject();
      }
      if (sysObject != null)
      {
        sysObject.closeObject();
      }
      container = null;
      sysObject = null;
      bDeleting = true;
      bLoaded = false;
    }
    super.closeObject();
  }

  /**
   * Returns true if object has been nullified by close
   * 
   * @return true or false.
   */
  public boolean hasObjectBeenClosed()
  {
    // closeObject() is the only place in this class that sets superObjectRef to null.
    return (superObjectRef == null);
  }

  /**
   * Method for testing if object is inside of a save.
   * 
   * @see JndtVocoVOImplObject
   * @return saving of not.
   */
  public boolean isSaving()
  {
    return bInSave;
  }


  /**
   * Returns true is this object and parent object has been completly
   * loaded.
   *
   * @return boolean
   */
  public boolean isLoaded()
  {
    if (container != null)
    {
      return bLoaded && container.isLoaded();
    }
    return bLoaded;
  }

  /**
   * Returns true while this object is being loaded from its XML file.
   *
   * @return boolean
   */
  public boolean isLoading()
  {
    return bLoading;
  }

  /**
   * This method should not be used.  It is for system use only.
   *
   * @param bLoad new loaded state
   */
  public void setLoaded(boolean bLoad)
  {
    bLoaded = bLoad;
  }


  /**
   * Returns true if object is being deleted.
   *
   * @return boolean
   */
  public boolean isDeleting()
  {
    return bDeleting;
  }


  /**
   * Used for internal deleting processing.
   *
   * @param bDel new deleteing state
   */
  public void setDeleting(boolean bDel)
  {
    bDeleting = bDel;
  }

  /**
   * Flag indicating that the JbuXMLOutputStream is currently in use
   * @param bSave
   */
  public void setInXMLSave (boolean bSave)
  {
    bInXMLSave = bSave;
  }
  
  /**
   * Indicates if JbuXMLOutputStream is currently in use
   * @return true if in the middle of a save operation
   */
  public boolean isInXMLSave ()
  {
    return bInXMLSave;
  }
  
  /**
   * Test if this application is running under ADF v2 rules
   *
   * @return boolean
   */
  public static boolean isADFv2()
  {
    return bADFv2;
  }

  /**
   * Returns true is this object has been completly imported and is
   * fully intergrated into the system.
   *
   * @return boolean
   */
  public boolean isImported()
  {
    if (container != null)
    {
      return bLoaded && container.isLoaded();
    }
    return false;
  }


  /**
   * Returns the Full Name of this object.  This is the Name including
   * the package name of this object.
   *
   * @return Full Name of object.
   */
  public String getFullName()
  {

    // The cache is bypassed during a rename or package move. Example: package "a.b" and name "Emp"
    // give "a.b.Emp". With no package, the bare name is returned and not cached.
    if (mFullName == null || bInRename || bInMovePackage) {
      String pkg = getPackageName();
      if (name != null && pkg != null && pkg.length() > 0)
      {
        mFullName = new StringBuffer().append(pkg).append(".").append(name).toString();
      }
      else
      {
        return getName();
      }
    }
    return mFullName;
  }

  /**
   * reset mFullName cache
   */
  public void resetFullNameCache() {
      mFullName = null;
  }

  /**
   * Return the source name of a another JBO object.  If the other
   * object's is generated then the full package name if returned.
   * Otherwise the super object's name if returned.  This is used for
   * generating fully qualified class names to be used with import
   * statements.
   *
   * @param object the other JBO object
   * @param bStripPackage flag to strip out package name.
   * @return class name
   */
  public String getOtherObjectSourceName(JboBaseObject object, boolean bStripPackage)
  {
    if (bStripPackage)
    {
      return getOtherObjectSourceName(object);
    }
    String retVal = object.getFullClassName();
    // A class that is not generated is referred to by its super class name. A generated class uses
    // its short name inside the same package and its full name elsewhere.
    if (!object.isClassGenerated())
    {
      retVal = object.getSuperClassName();
    }
    return retVal;
  }

  /**
   * Return the source name of a another JBO object.  If the other
   * object's is generated then the full package name if returned.
   * Otherwise the super object's name if returned.  This is used for
   * generating fully qualified class names to be used with import
   * statements.
   *
   * @param object the other JBO object
   * @return class name
   */
  public String getOtherObjectSourceName(JboBaseObject object)
  {
    String retVal = object.getClassName();
    if (!object.isClassGenerated())
    {
      retVal = object.getSuperClassName();
    }
    else if (!getPackageName().equals(object.getPackageName()))
    {
      retVal = object.getFullClassName();
    }
    return retVal;
  }
  
  /**
   * Return the source name of a another JBO object Def file.  If the
   * other object's Def is generated then the full package name if
   * returned.  Otherwise the super Def object's name is returned.
   * This is used for class name resolution of generated methods.
   *
   * @param object the other JBO object
   * @return class name
   */
  public String getOtherDefObjectSourceName(JboObject object)
  {
    String retVal = object.getDefClassName();
    if (!object.isDefClassGenerated())
    {
      retVal = object.getDefSuperClassName();
    }
    else if (!getPackageName().equals(object.getPackageName()))
    {
      retVal = object.getFullDefClassName();
    }
    return retVal;
  }

  /**
   * Return the source name of a another JBO object Coll file.  If the
   * other object's Coll is generated then the full package name if
   * returned.  Otherwise the super Coll object's name is returned.
   * This is used for class name resolution of generated methods.
   *
   * @param object the other JBO object
   * @return class name
   */
  public String getOtherCollObjectSourceName(JboObject object)
  {
    String retVal = object.getCollClassName();
    if (!object.isCollClassGenerated())
    {
      retVal = object.getCollSuperClassName();
    }
    else if (!getPackageName().equals(object.getPackageName()))
    {
      retVal = object.getFullCollClassName();
    }
    return retVal;
  }

  /**
   * Return the source name of a another JBO object MsgBundle file.  If the
   * other object's MsgBundle is generated then the full package name if
   * returned.  Otherwise the super MsgBundle object's name is returned.
   * This is used for class name resolution of generated methods.
   *
   * @param object the other JBO object
   * @return class name
   */
  public String getOtherMsgBundleObjectSourceName(JboObject object)
  {
    String retVal = object.getMsgBundleClassName();
    if (!object.isMsgBundleClassGenerated())
    {
      retVal = object.getMsgBundleSuperClassName();
    }
    else if (!getPackageName().equals(object.getPackageName()))
    {
      retVal = object.getFullMsgBundleClassName();
    }
    return retVal;
  }

  public URL getDirectoryURL()
  {
    if ((getPackageName() == null) || (getPackageName().length() == 0))
      return getSourcePathURL();
    else
    {
      // Example: package "a.b" becomes "a/b/" when the separator is '/'.
      String pathPackage = getPackageName().replace('.', File.separatorChar);
      if (!pathPackage.endsWith("/"))
        pathPackage = pathPackage + "/"; 
      return SysIde.getInstance().createFileURL(getSourcePathURL(), pathPackage);
    }
  }

  /**
   * Returns the URL for the Java file
   *
   * @return URL of the file or NULL if app is not know
   */
  public URL getJavaFileURL()
  {
    // The result is null when there is no application.
    JboApplication app = getApplication();
    if (app != null)
    {
      return JboFileUtil.getFileURL(getSourcePathURL(), getFullClassName(), "java");
    }
    return null;
  }

  /**
   * Returns the URL for the Def Java file
   *
   * @return URL of the file or NULL if app is not know  
   */
  public URL getDefJavaFileURL()
  {
    JboApplication app = getApplication();
    if (app != null)
    {
      return JboFileUtil.getFileURL(getSourcePathURL(), getFullDefClassName(), "java");
    }
    return null;
  }

  /**
   * Returns the URL for the Coll Java file
   *
   * @return URL of the file or NULL if app is not know
   */
  public URL getCollJavaFileURL()
  {
    JboApplication app = getApplication();
    if (app != null)
    {
      return JboFileUtil.getFileURL(getSourcePathURL(), getFullCollClassName(), "java");
    }
    return null;
  }

  /**
   * Returns the URL for the MsgBundle Java file
   *
   * @return URL of the file or NULL if app is not know
   */
  public URL getMsgBundleJavaFileURL()
  {
    JboApplication app = getApplication();
    if (app != null)
    {
      return JboFileUtil.getFileURL(getSourcePathURL(), getFullMsgBundleClassName(), "java");
    }
    return null;
  }

  /**
   * Returns the URL for the resource bundle file
   * @param name  name of classs, NULL for default (fullMsgBundle)
   * @param extension Suffix for URL, NULL for default "java"
   * @return URL of the file or NULL if app is not know
   */
  public URL getResourceBundleFileURL (String name, String extension )
  {
    JboApplication app = getApplication();
    if (app != null)
    {
      // Default to the full message bundle class name
      if (name == null || name.length() <= 0) name = getFullMsgBundleClassName();
      if (extension == null || extension.length() <= 0) extension = "java";
      return JboFileUtil.getFileURL(getSourcePathURL(), name, extension);
    }
    return null;
  }


  /**
   * Returns the URL for the BLU Java file
   *
   * @return URL of the file or NULL if app is not know
   */
  public URL getBLUJavaFileURL()
  {
    JboApplication app = getApplication();
    if (app != null)
    {
      return JboFileUtil.getFileURL(getSourcePathURL(), getFullBLUClassName(), "java");
    }
    return null;
  }


  /**
   * Returns the relative name to the package reference, If a
   * <b>null</b> reference is specified then the Full Name will
   * be returned.
   *
   * @param jc a package reference
   * @return relative name of object.
   */
  public String getRelativeName(JboPackage jc)
  {
    String fullName = null;
    // Container names are prefixed up to jc, or up to the root when jc is null or not an ancestor.
    // Example: Emp in b inside a, with jc = a, gives "b.Emp". Without a container the result is
    // null.
    JboPackage container = getContainer();
    if (container != null)
    {
      fullName = getName();
    }
    while ((container != null) && (container != jc))
    {
      fullName = container.getName() + "." + fullName;
      container = container.getContainer();
    }
    return fullName;
  }

  /**
   * Add a listener for object change actions.
   *
   * @param newListener Listener to add.
   */
  public synchronized void addJboChangeListener(JboChangeListener newListener)
  {
    // An object never registers itself as its own listener.
    if (newListener != this)
    {
      changeActionAdapter.add(newListener);
    }
  }


  /**
   * Remove a listener from object change events.
   *
   * @param listener Listener to remove.
   */
  public synchronized void removeJboChangeListener(JboChangeListener listener)
  {
    changeActionAdapter.remove(listener);
  }


  /**
   * Returns the parent Package for this object.
   *
   * @return Returns the container.
   */
  public JboPackage getContainer()
  {
    return container;
  }

  public JboPackage getPackage() {
    return container;
  }
  
  /**
   * Returns the Framework version that generated this object
   *
   * @return Framework version
   */
  public String getVersion()
  {
    return version;
  }

  protected void setVersion() {
    // If the framework version cannot be read, the field stays null.
    try {
    version = Version.getAsString();
    } catch (Throwable th) {
      // something bad happened getting the version #
    }
  }


  /**
   * Returns true is this object was created by a previous version
   * that is checkable. Objects without a version always return true.
   *
   * @return True if file was created by older FW
   */
  public boolean isPreviousVersion()
  {
    // Only the major and minor numbers are compared. A missing version counts as previous. A parse
    // failure returns false.
    if ((version != null) && (version.length() > 0))
    {
      try
      {
        int currMajorVersion = JboUtil.getMajorVersion(Version.getAsString());
        int currMinorVersion = JboUtil.getMinorVersion(Version.getAsString());
        int objMajorVersion = JboUtil.getMajorVersion(version);
        int objMinorVersion = JboUtil.getMinorVersion(version);
        if ((currMajorVersion > objMajorVersion) ||
            ((currMajorVersion == objMajorVersion) && (currMinorVersion > objMinorVersion)))
        {
          return true;
        }
      }
      catch (Throwable ex)
      {
        // something bad happened getting the version #
      }
      return false;
    }
    // No version, mark as previous version
    return true;
  }
  
  public boolean isReadOnly() {
    // An object stored inside its container's XML file takes the container's read-only state.
    if ((container != null) && !container.isXMLSeparateObjectSave()) {
      return container.isReadOnly();
    }
    else {
      return getReadOnlyState();
    }
  }
  
  /**
   * Get file read only state.
   * @return read only state
   */
  protected boolean getReadOnlyState() {
    return doGetReadOnlyState();
  }

  /**
   * Override this method to control read-only state 
   * @return read only state
   */
  protected boolean doGetReadOnlyState() {
    // The checks run in order, and the first read-only result wins: archive membership, then no
    // file info in the project, then a read-only main Java file, then a read-only Def Java file,
    // then a read-only XML file. The Java-file checks do not apply in MDS customization mode.
    boolean bState = isArchiveFile();
    if (!bState) {
      bState = (getApplication() != null) && JboUtil.getFileURLObjectInfo(getApplication(), getXMLFileURL(), false) == null;
      if (!bState) {
        bState = (jotFile != null) && getJavaUtil().isFileReadOnly(jotFile) && !SysIde.getInstance().isMDSCustomizationMode();
        if (!bState) {
          bState =
                (jotDefFile != null) && getJavaUtil().isFileReadOnly(jotDefFile) && !SysIde.getInstance().isMDSCustomizationMode();
          // The XML file check runs only for objects inside a package or for the application
          // itself.
          if (!bState && (container != null || getApplication() == this)) {
            URL url = getXMLFileURL();
            boolean bXMLExists = SysIde.getInstance().fileExists(url);
            if (bXMLExists) {
              bState = !SysIde.getInstance().isFileWritable(url);
            }
            else if (!(this instanceof JboPackage)) {
            }
          }
          // A read-only XML model is ignored for source controlled objects, because a checkout can
          // make them writable.
          if (!bState && (getApplication() != null)) {
            bState = isXmlModelReadOnly();
            if (bState && isSourceControlled()) {
              bState = false;
            }
          }
        }
      }
    }
    else {
      // For an archive object, only the XML model decides.
      bState = isXmlModelReadOnly();
    }
    return bState;
  }
  
  /**
   * Check if the XML model is read only
   * @return true if the XML model is read only false otherwise.
   * false may mean that the it is not readonly or we were not able to determine that
   */
  public boolean isXmlModelReadOnly() {
    boolean bReadOnly = false;
    JDevXmlContext xmlContext = getXmlContext();
    if (xmlContext!=null) {
      bReadOnly = SysIde.getInstance().getXmlUtil().isReadOnly(xmlContext.getModel());
    }
    return bReadOnly;
  }
  
  /**
   * Returns true if this object comes from read-only JAR
   * 
   * @return true if Read-Only, false otherwise
   */
  public boolean isArchiveFile()
  {
    if (container != null)
    {
      return container.isArchiveFile();
    }
    return false;
  }

  /**
   * Method for controling if this object should be displayed in the
   * JDeveloper IDE.  By default this checks if libraryPrivate is set
   * and that object is comming from a read-only Archive file.
   *
   * @return true if object should be displayed
   */
  public boolean isDisplayable()
  {
    // The object is hidden only when it is both library-private and from an archive.
    return (!(isLibraryPrivate() && isArchiveFile()));
  }

  /**
   * Returns true if this object can only be used inside of it's
   * package.
   *
   * @return true if this object is private
   */
  public boolean isLibraryPrivate()
  {
    return bLibraryPrivate;
  }

  /**
   * Sets the library private flag.
   *
   * @param bPriv new flag setting
   */
  public void setLibraryPrivate(boolean bPriv)
  {
    bLibraryPrivate = bPriv;
  }

  /**
   * Test if this object is in a source control project.
   *
   * @return boolean
   */
  public boolean isSourceControlled()
  {
    return sysObject != null ? sysObject.isSourceControlled() : false;
  }

  public boolean checkSourceControlCheckOut()
  {
    return doCheckSourceControlCheckOut();
  }
  
  protected boolean doCheckSourceControlCheckOut()
  {
    // When checkout fails outside MDS customization mode, the result is false. A message is shown
    // except in unit tests. Objects that are not source controlled always pass.
    if (isSourceControlled() && 
         !sourceControlCheckOut() && 
         !SysIde.getInstance().isMDSCustomizationMode()) {
            JboApplication app = getApplication();
            if (app != null && !JboApplication.isUnitTest()) {
              app.errorMessageBox(Res.getString(Res.CHECKOUT_ERROR)+ "\n\n" + getFullName(), null);
            }
            return false;
    }
    return true;
  }

  /**
   * Check this object out of source control
   *
   * @return boolean
   */
  public boolean sourceControlCheckOut()
  {
    return sysObject.sourceControlCheckOut();
  }


  /**
   * In addition to checking if name is unique in folder a check is
   * also made for scope name issues.
   *
   * @param text New name
   */
  public void setName(String text)
  {
    if (text != null)
    {
      // Discard any name that might contain a qualified classname
      int i = text.lastIndexOf('.');
      // Qualified input is reduced to its last segment, so "a.b.Emp" becomes "Emp". NAME_CHANGED
      // is raised only for a loaded object and not during a load.
      if (i>=0) text = text.substring(i+1, text.length());
      if (name == null || !text.equals(name))
      {
        super.setName(text);
        resetFullNameCache();
        if (isLoaded() && !isLoading())
        {
          changeEventId |= JboChangeEvent.EVENT_NAME_CHANGED;
        }
      }
    }
  }
  
  /**
   * Flag the name property as dirty
   */
  protected void setNameDirtyState() {
    notifyAfterSetProperty(PNAME_name,
                          true, true, true, true);
  }
  
  /**
   * Skips the container check when only the case of the name changes on Windows.
   * @param text new name
   */
  protected void containerNameCheck(String text) {
    // On Windows a change in case only, such as "emp" to "Emp", skips the container clash check.
    if (!JboUtil.isWindows() || !text.equalsIgnoreCase(name)) {
      super.containerNameCheck(text);
    }
  }

  /**
   * Returns the container as a JboNamedObject.  This is required by
   * the Base class to verify that no name scope collisions occur.
   * <P> 
   * 
   * @return Container
   */
  public JboNamedObject getNameContainer()
  {
    return container;
  }

  /**
   * Used when the object's super fully qualified name is entried.
   * It will lookup the super object based on that name.
   * @param objectName Super Object name
   */
  public void setSuperObjectName(String objectName)
    throws VetoException
  {
    JboNamedObject superObj = null;
    if (objectName != null && objectName.length() > 0)
    {
      // An empty or null name clears the super object. A name that matches no object throws.
      superObj = getApplication().findObjectByName(objectName);
      if (superObj == null)
      {
        JboException.throwException(Res.getString(Res.OBJECT_NOT_FOUND)+"\n\n"+objectName, this, null);
      }
    }
    // A super object that is not a JboBaseObject, or one that is unchanged, is ignored. The query
    // runs before the change so that dependents can veto it, and the object is saved only after it
    // has changed.
    if ((superObj == null || superObj instanceof JboBaseObject) &&
        (superObj != getSuperObjectNoException(this)))
    {
      setSuperObjectQuery((JboBaseObject)superObj);
      setSuperObject((JboBaseObject)superObj);
      try
      {
        saveObject(false, false);
      }
      catch (Exception ex)
      {
        JboException.throwException("", this, ex);
      }
    }
  }

  /**
   * Returns the full name of the super object
   *
   * @return Super Full Name
   */
  public String getSuperObjectName()
  {
    if (superObjectRef != null)
    {
      return superObjectRef.getReferencedObjectFullName();
    }
    return "";
  }
  
  /**
   * Called when a query event for setting the Super Object is
   * dispatched.
   *
   * @exception VetoException throws an exception when the operation is
   * vetoed
   * @param superObj super object
   */
  public void setSuperObjectQuery(JboBaseObject superObj)
    throws VetoException
  {
    // Need to validate the new superobject just incase it won't compile
    if ((superObj != null && !superObj.getObjectTypeName().equals(getObjectTypeName()))
        || superObj == this)
    {
      throw new VetoException(this,superObj,Res.getString(Res.ILLEGAL_SUPERCLASS)+"\n\n"+Res.getString(Res.ILLEGAL_SUPERCLASS2));
    }
    try
    {
      if (superObj != null)
        superObj.validateObject();
    }
    catch (JboValidateObjectException ex)
    {
      if (!ex.isWarning())
        throw new VetoException(this,superObj,Res.getString(Res.ILLEGAL_SUPERCLASS)+"\n\n"+ex.getMessage());
    }
    // The local objects are loaded first so that every dependent listener is registered before the
    // query goes out.
    loadApplication();
    checkRecursiveSuperObjects(superObj);
    changeActionAdapter.dispatchSetSuperObjectQuery(this, superObj);
  }

  /**
   * Test for recursive super object usage.
   *
   * @exception VetoException throws an exception when this object is
   * found to be recursive.
   * @param superObj Super Object reference
   */
  protected void checkRecursiveSuperObjects(JboBaseObject superObj)
    throws VetoException
  {
    if (superObj != null)
    {
      // The super chain is followed from the proposed object. Reaching this object vetoes the
      // change. Example: when A already extends B, making B extend A fails at A.
      JboBaseObject supCheck = superObj.getSuperObjectNoException(this);
      if (supCheck != null)
      {
        if (supCheck == this)
        {
          throw new VetoException(this,superObj,Res.getString(Res.RECURSIVE_SUPERCLASS));
        }
        else
        {
          checkRecursiveSuperObjects(supCheck);
        }
      }
    }
  }
  
  /**
   * Called when a query event for setting the SubstituteFactor is
   * dispatched.
   *
   * @exception VetoException throws an exception when the operation is
   * vetoed
   * @param subObj substitute object
   */
  public void setSubstituteQuery(JboBaseObject subObj)
    throws VetoException
  {
    // Need to validate the new substitute just incase it won't compile
    if ((subObj != null && !subObj.getObjectTypeName().equals(getObjectTypeName()))
        || subObj == this)
    {
      Object[] args = {getFullName(),subObj.getFullName()};
      throw new VetoException(this,subObj,Res.format(Res.ILLEGAL_SUBSTITUTECLASS, args));
    }
    try
    {
      if (subObj != null)
        subObj.validateObject();
    }
    catch (JboValidateObjectException ex)
    {
      if (!ex.isWarning())
      {
        Object[] args = {getFullName(),subObj.getFullName()};
        throw new VetoException(this,subObj,Res.format(Res.ILLEGAL_SUBSTITUTECLASS, args)+"\n\n"+ex.getMessage());
      }
    }
  }

  /**
   * Used for setting the super object of this object.
   *
   * @param superObject super object
   */
  public void setSuperObject(JboBaseObject superObject)
  {
    JboNamedObject oldSuper = superObjectRef.getReferencedObjectNoException(this);
    if (oldSuper != superObject)
    {
      // The before-notification goes out before the recursion check, so listeners may see a
      // before-event that is never followed by an after-event.
      notifyBeforeSet("superObject");
      if (checkForRecursiveSuperObject(superObject))
      {
        JboException.throwException(Res.getString(Res.RECURSIVE_SUPER), this, null);
      }
      // This object stops listening to the old super object before the reference is switched.
      removeSuperObjectListener();
      superObjectRef.setReferencedObject(superObject);
      notifyAfterSetForObject("superObject", superObject);
    }
  }

  /**
   * Special case test for recursive super-objects.
   *
   * @param newSuper super object under test
   * @return true if recursive test if failed.
   */
  public boolean checkForRecursiveSuperObject(JboBaseObject newSuper)
  {
    if (newSuper != null)
    {
      String myName = getFullName();
      JboBaseObject newSuperSuper = newSuper;
      // Test if there is an infinite loop in the references.
      while (newSuperSuper != null)
      {
        // Objects are matched by full name, so a separate instance with this object's name also
        // counts as a cycle.
        if (newSuperSuper.getFullName().equals(myName))
        {
          return true;
        }
        newSuperSuper = newSuperSuper.getSuperObjectNoException(this);
      }
    }
    return false;
  }

  /**
   * Return reference of super object.
   *
   * @param owningObject
   * @return Super object reference
   */
  public JboBaseObject getSuperObject(JboBaseObject owningObject)
  {
    if (superObjectRef != null)
    {
      return (JboBaseObject)superObjectRef.getReferencedObject(owningObject);
    }
    return null;
  }

  /**
   * Return reference of super object.  Same as getSuperObject() except
   * will not throw an excpetion.
   *
   * @param owningObject
   * @return Super object reference
   */
  public JboBaseObject getSuperObjectNoException(JboBaseObject owningObject)
  {
    try
    {
      // Only JboException is swallowed and turned into null. Other runtime exceptions still
      // propagate.
      return ((superObjectRef == null)?null:(JboBaseObject)superObjectRef.getReferencedObject(owningObject));
    }
    catch (JboException ex)
    {
      return null;
    }
  }

  /**
   * Return super object reference.
   *
   * @return Super Object Reference
   */
  public JboObjectReference getSuperObjectRef()
  {
    return superObjectRef;
  }

  /**
   * Returns true if this object has a super object.
   *
   * @return true if has super object
   */
  public boolean hasSuperObject()
  {
    if (superObjectRef != null)
    {
      // This looks only at the stored name, so the result is true even when the referenced object
      // cannot be resolved.
      if (superObjectRef.getReferencedObjectFullName() != null)
      {
        return true;
      }
    }
    return false;
  }


  /**
   * Returns the variable manager for this object.  Creates it on demand
   * when there is a super object.
   *
   * @return variable manager
   */
  public JboVariableManager getVariableManager()
  {
    JboVariableManager varMgr = super.getVariableManager();
    // With a super object, the manager is always created so that its parent link can be set.
    if (hasSuperObject())
    {
      varMgr = getVariableManager(true);
    }
    return varMgr;
  }

  /**
   * Returns the variable manager for this object.  Unlike the
   * getVariableManager() method this method accept passing a flag which
   * can be used to disable the automatic creation of the object.
   *
   * @param bCreate true to auto create the variable manager
   * @return this object's variable manager, NULL if auto creation is
   * disabled.
   */
  public JboVariableManager getVariableManager(boolean bCreate)
  {
    if (hasSuperObject())
    {
      mVariableManager = super.getVariableManager(true);
      JboBaseObject superObj = getSuperObjectNoException(this);
      if (superObj != null)
      {
        JboVariableManager superVarMgr = superObj.getVariableManager(true);
        // The manager gets exactly one parent: the super object's manager. It is replaced only
        // when the first parent differs, and any other parents are dropped.
        VariableManager[] mgrParents = mVariableManager.getVarMgrParents();
        if (mgrParents == null || mgrParents.length == 0 || mgrParents[0] != superVarMgr)
        {
          mgrParents = new VariableManager[1];
          mgrParents[0] = superVarMgr;
          ((VariableManagerImpl)mVariableManager).setVarMgrParents(mgrParents);
        }
      }
    }
    return super.getVariableManager(bCreate);
  }

  public boolean getGenerateVariableAccessors()
  {
    return false;
  }

  public void setGenerateVariableAccessors(boolean val)
  {
    // do nothing
  }

  protected String getVariableSetValueMethodCall(Variable varx)
  {
    // This is source text for generated code, not a call made here.
    return "ensureVariableManager().setVariableValue";
  }

  protected String getVariableGetValueMethodCall(Variable varx)
  {
    return "ensureVariableManager().getVariableValue";
  }

  /**
   * Tests if the passed in object is an ancestor of this object.  That is, 
   * their is a path of super objects from this object that terminates at the
   * argument object.  Test if the object argument is in the ancestor chain of
   * the super object
   *
   * @param candidate object to test
   * @return true if candidate object is in the ancestor chain
   */
  public boolean isa(JboBaseObject candidate)
  {
    // The super name is compared before the super object is resolved, so a direct parent matches
    // even when it cannot be loaded.
    if (candidate == this || candidate.getFullName().equals(getFullName()))
    {
      return true;
    }
    else
    {
      String superObjName = getSuperObjectName();
      if (candidate.getFullName().equals(superObjName))
      {
        return true;
      }
      else
      {
        JboBaseObject superObj = getSuperObjectNoException(this);
        if (superObj != null)
        {
          return superObj.isa(candidate);
        }
      }
    }
    return false;
  }

  /**
   * Set XML Extneds value
   *
   * @param text XML Extends Value
   */
  public void setExtends(String text)
  {
    // A null on either side always reassigns and notifies, even when both values are null.
    if ((xmlExtends == null) || (text == null) || (!xmlExtends.equals(text)))
    {
      xmlExtends = text;
      notifyAfterSetProperty(PNAME_xmlExtends, true,true,true,true);
    }
  }

  /**
   * Returns the XML Extends of this object.
   *
   * @return Returns the xmlExtends.
   */
  public String getExtends()
  {
    return xmlExtends;
  }


  /**
   * Set the parent Package for this object.
   *
   * @param container The container to set.
   */
  public void setContainer(JboPackage container)
  {
    notifyBeforeSet("container");
    this.container = container;
    // The name cache is cleared before the after-notification, so listeners see the full name for
    // the new package.
    resetFullNameCache();
    notifyAfterSetForObject("container", container);
  }

  /**
   * Method used to set the parent of this object.
   * @param container New parent
   */
  protected void setOwningObject(JboBaseObject container)
  {
    if (container instanceof JboPackage)
    {
      setContainer((JboPackage)container);
    }
  }

  /**
   * Used to locate the owing application where application is the root
   * level container.  Returns null if no application is found.
   * <P>
   * @see #getOwningApplication
   * @return Application container
   */
  public JboApplication getApplication()
  {
    JboPackage cont = getContainer();
    while (cont != null)
    {
      if (cont instanceof JboApplication)
      {
        // The application's own getApplication() result is returned, not the container itself.
        return cont.getApplication();
      }
      cont = cont.getContainer();
    }
    return null;
  }

  /**
   * Used to locate the owing application where application is the root
   * level container. This method may return NULL.
   *
   * @return Application container
   */
  public JboApplication getOwningApplication()
  {
    // At most two levels are inspected: the container, or the container's container.
    JboPackage cont = getContainer();
    if (cont != null)
    {
      if (cont instanceof JboApplication)
      {
        return (JboApplication)cont;
      }
      return (JboApplication)cont.getContainer();
    }
    return null;
  }

  /**
   * Method used for getting the proper list of exposable methods for a
   * AppModule and ViewObject.  This is method is nooped for objects
   * which do not have exportable methods.
   *
   * @see JndtVocoVOImplObject
   * @see JndtVocoAMImplObject
   * @param bIncludeSuper
   * @param bAllowsCustomClasses
   * @return ArrayList of JboObjectMethod
   */
  public ArrayList getExportableMethods(boolean bIncludeSuper, boolean bAllowsCustomClasses)
  {
    return null;
  }

  /**
   * Method used for getting the proper list of exposable methods for a
   * AppModule and ViewObject.  This is method is nooped for objects
   * which do not have exportable methods.
   *
   * @see JndtVocoVOImplObject
   * @see JndtVocoAMImplObject
   *
   * @param bIncludeSuper
   * @return ArrayList of JboObjectMethod
   */
  public ArrayList getExportableMethods(boolean bIncludeSuper)
  {
    return getExportableMethods(bIncludeSuper, false);
  }

  /**
   * Method used for dominstrating if the class represented by this
   * object normally has an expoable java file.
   *
   * @return true when there is a exportable java file for this object
   */
  public boolean hasExportableJavaFile()
  {
    return false;
  }

  /**
   * Used to generate the list of exportable methods for a <b>cls</b>.
   *
   * @param cls
   * @param bIncludeSuper
   * @param rtSuperClassName
   * @return ArrayList of methods
   */
  protected ArrayList getExportableMethodsFromClass(Object cls, boolean bIncludeSuper, String rtSuperClassName)
  {
    return getExportableMethodsFromClass(cls, bIncludeSuper, rtSuperClassName, false);
  }
  
  protected ArrayList getExportableMethodsFromClass(Object cls, 
                                                    boolean bIncludeSuper, 
                                                    String rtSuperClassName, 
                                                    boolean bAllowCustomClasses)
  {
    return getJavaUtil().getExportableMethodsFromClass(getApplication().getIdeProject(), cls, bIncludeSuper, rtSuperClassName, bAllowCustomClasses);
  }
  
  protected ArrayList getExportableInterfaceNames(Object jotClass, 
                                                  boolean includeSuper,
                                                  String stopAtClass)
  {
    SysJavaUtil javaUtil = getJavaUtil();
    Object project = getApplication().getIdeProject();
    Iterator iter =
            javaUtil.getExportableInterfacesFromClass(project, jotClass, includeSuper, 
                                                      stopAtClass).iterator();
    ArrayList list = new ArrayList();
    // Add all interface names. List of Java objects is converted into
    // array of Strings.
    while (iter.hasNext()) {
      String interName = javaUtil.getTypeName(iter.next());
      list.add(interName);
    }
    return list;
  }


  /**
   * Method used for returning bitmaped changeEventIds that are set
   * during a sets and adds.  Normaly there is no need do
   * doing anything with this field.
   *
   * @return Cumulative Event id since last processEvent().
   */
  public int getChangeEventId()
  {
    return changeEventId;
  }


  /**
   * Method used for setting the changeEventId.
   * @param id new Event Id
   */
  public void setChangeEventId(int id)
  {
    if (changeEventId != 0)
    {
    }
    changeEventId = id;
  }
  
  /**
   * Utility method used to proces events dispatched durning a set
   * operation.  Dispatches to the listeners of the application, then
   * to the listeners of this object.
   * This mehtod is ment for processing
   * EVENT_OBJECT_CHANGED dispatch events.  This type of event is only
   * fired if the object itself is being changed.
   * <P>
   * This method fabricates a change event which is processed by it.
   *
   * @exception JboVetoException thrown if process event is
   * stopping the event operation.
   */
  public void processJboChangeEvent()
  {
    // The bits accumulated since the last dispatch are sent, with OBJECT_CHANGED added.
    JboChangeEvent event = new JboChangeEvent(this, changeEventId|JboChangeEvent.EVENT_OBJECT_CHANGED);
    processJboChangeEvent(event);
  }


  /**
   * Tests if proposed eventType is in the given event.
   *
   * @param e event to test
   * @param type EVENT_ type to test for.
   * @return true
   */
  protected final boolean isEventType(JboChangeEvent e, int type)
  {
    // Event ids are bitmasks, so several types can be set at once.
    return (e.getEventId() & type) != 0;
  }


  /**
   * Utility method used to proces events dispatched durning a set
   * operation.  Dispatches to the listeners of the application, then
   * to the listeners of this object.
   * <P>
   * This method expects to receive an allocated event object.
   *
   * @param event Client specified event object
   * @exception JboVetoException thrown if process event is
   * stopping the event operation.
   */
  protected final void processJboChangeEvent(JboChangeEvent event)
  {
    JboApplication app = getApplication();
    try
    {
      // The id is reset before dispatch, so bits set by listeners start a new accumulation.
      // Application listeners run before this object's listeners. Vetoes are rethrown, and any
      // other failure is printed and swallowed.
      changeEventId = 0;
      if ((app != null) && (app.containerActionAdapter != null))
      {
        if (app != null && app.containerActionAdapter != null)
        {
          app.containerActionAdapter.dispatchObjectChangedAction(event);
        }
      }
      changeActionAdapter.dispatchObjectChangedAction(event);
    }
    catch (JboVetoException ve)
    {
      throw ve;
    }
    catch (Throwable ex)
    {
      ex.printStackTrace();
    }
  }


  /**
   * Method used to refresh all of the java objects associated with
   * this object.
   */
  public void refreshJavaObjects()
  {
    clearJavaObjects();
    refreshJotFile();
    refreshJotDefFile();
    refreshJotCollFile();
    refreshJotMsgBundleFile();
    refreshJotBLUFile();
  }

  protected void clearJavaObjects()
  {
    jotClass = null;
    jotFile = null;
    jotDefFile = null;
    jotCollFile = null;
    jotMsgBundleFile = null;
    jotBLUFile = null;
    jotDefClass = null;
    jotCollClass = null;
    jotMsgBundleClass = null;
    jotBLUClass = null;
  }

  protected void cleanExportedMethodsJot()
  {
  }


  /**
   * Method used to check for valid java sub objects.  Will return a
   * string error message if a anomoly is found, otherwise will return
   * null to indicate everything follows specs.
   * <P>
   * Will refresh all of the local handles.
   *
   * @return String error message
   */
  public String checkValidJavaObjects()
  {
    String errorString = null;

    // Refresh objects, just incase others have been expanded or orignal
    // expanded method could have failed.
    refreshJavaObjects();

    // Check out java files for modification if needed
    if (isSourceControlled())
    {
      // The checkout is attempted before the read-only test, so that a successful checkout counts.
      // A read-only object that is not source controlled is not checked at all.
      sourceControlCheckOut();
    }
    if (isReadOnly() && !isSourceControlled())
    {
      return null;
    }

    // Each check receives the previous result, so the checks chain in this order.
    errorString = checkValidFile(null);
    errorString = checkValidDefFile(errorString);
    errorString = checkValidCollFile(errorString);
    errorString = checkValidMsgBundleFile(errorString);
    errorString = checkValidBLUFile(errorString);
    return errorString;
  }


  /**
   * Method for updating jotFile.
   */
  protected void refreshJotFile()
  {
    // Only the class handle is reset here. clearJavaObjects() in refreshJavaObjects() clears the
    // file handles beforehand.
    jotClass = null;
    if (isClassGenerated())
    {
      jotFile = SysIde.getInstance().getJavaFile(getApplication(), getJavaFileURL(), null);
      if (jotFile != null)
      {
        // If the class is not found, the lookup is tried exactly once more.
        jotClass = getJavaUtil().getClassFromFile(jotFile, getClassName());
        // If a class isn't found then we can try one more time
        if (jotClass == null)
        {
          jotClass = getJavaUtil().getClassFromFile(jotFile, getClassName());
        }
      }
    }
  }


  /**
   * Method for updating jotDefFile.
   */
  protected void refreshJotDefFile()
  {
    jotDefClass = null;
    if (isDefClassGenerated())
    {
      jotDefFile = SysIde.getInstance().getJavaFile(getApplication(), getDefJavaFileURL(), null);
      if (jotDefFile != null)
      {
        jotDefClass = getJavaUtil().getClassFromFile(jotDefFile, getDefClassName());
      }
    }
  }


  /**
   * Method for updating jotCollFile.
   */
  protected void refreshJotCollFile()
  {
    jotCollClass = null;
    if (isCollClassGenerated())
    {
      URL collURL = getCollJavaFileURL();
      if (collURL != null)
      {
        jotCollFile = SysIde.getInstance().getJavaFile(getApplication(), collURL, null);
        if (jotCollFile != null)
        {
          jotCollClass = getJavaUtil().getClassFromFile(jotCollFile, getCollClassName());
          // If a class isn't found then we can try one more time
          if (jotCollClass == null)
          {
            jotCollClass = getJavaUtil().getClassFromFile(jotCollFile, getCollClassName());
          }
        }
      }
    }
  }


  /**
   * Method for updating jotMsgBundleFile.
   */
  protected void refreshJotMsgBundleFile()
  {
    jotMsgBundleClass = null;
    if (isMsgBundleClassGenerated())
    {
      jotMsgBundleFile = SysIde.getInstance().getJavaFile(getApplication(), getMsgBundleJavaFileURL(), null);
      if (jotMsgBundleFile != null)
      {
        jotMsgBundleClass = getJavaUtil().getClassFromFile(jotMsgBundleFile, getMsgBundleClassName());
      }
    }
  }


  /**
   * Method for updating jotBLUFile.
   */
  protected void refreshJotBLUFile()
  {
    jotBLUClass = null;
    if (isBLUClassGenerated())
    {
      jotBLUFile = SysIde.getInstance().getJavaFile(getApplication(), getBLUJavaFileURL(), null);
      if (jotBLUFile != null)
      {
        jotBLUClass = getJavaUtil().getClassFromFile(jotBLUFile, getBLUClassName());
      }
    }
  }

  protected String checkValidFile(String errorString)
  {
    if (isClassGenerated())
    {
      errorString = getJavaUtil().checkJavaFile(getApplication(), getJavaFileURL(), errorString);
    }
    return errorString;
  }
  
  /**
   * Method used for verifiying valid java file
   * @param errorString
   * @return String
   */
  protected String checkValidDefFile(String errorString)
  {
    if (isDefClassGenerated())
    {
      errorString = getJavaUtil().checkJavaFile(getApplication(), getDefJavaFileURL(), errorString);
    }
    return errorString;
  }


  /**
   * Method used for verifiying valid java file
   * @param errorString
   * @return String
   */
  protected String checkValidCollFile(String errorString)
  {
    if (isCollClassGenerated())
    {
      errorString = getJavaUtil().checkJavaFile(getApplication(), getCollJavaFileURL(), errorString);
    }
    return errorString;
  }


  /**
   * Method used for verifiying valid java file
   * @param errorString
   * @return String
   */
  protected String checkValidMsgBundleFile(String errorString)
  {
    if (isMsgBundleClassGenerated())
    {
      errorString = getJavaUtil().checkJavaFile(getApplication(), getMsgBundleJavaFileURL(), errorString);
    }
    return errorString;
  }


  /**
   * Method used for verifiying valid java file
   * @param errorString
   * @return String
   */
  protected String checkValidBLUFile(String errorString)
  {
    if (isBLUClassGenerated())
    {
      errorString = getJavaUtil().checkJavaFile(getApplication(), getBLUJavaFileURL(), errorString);
    }
    return errorString;
  }


  /**
   * Method used for committing a class refrenced in JDev.
   * @param jotCl Class to commit
   * @return Java Class
   */
  protected Object doCommitClass(Object jotCl)
  {
    return doCommitJotClass(getApplication(), jotCl);
  }
  
  
  protected static Object doCommitJotClass(JboApplication app, Object jotClass)
  {
    // After the commit the file is fetched again by URL and the class looked up by name, because
    // the earlier handles may be stale. If the file is gone, the result is null.
    String className = SysIde.getJavaUtil().getClassName(jotClass);
    Object file = SysIde.getJavaUtil().getFileFromClass(jotClass);
    URL url = SysIde.getJavaUtil().getFileURL(file);
    app.commitFileChanges(file);
    file = SysIde.getInstance().getJavaFile(app, url, null);
    return (file != null)?(SysIde.getJavaUtil().getClassFromFile(file, className)):null;
  }
  
  protected static Object doAbortClassChanges(JboApplication app, Object jotClass, Throwable ex)
  {
    String className = SysIde.getJavaUtil().getClassName(jotClass);
    Object file = SysIde.getJavaUtil().getFileFromClass(jotClass);
    file = doAbortFileChanges(app, file, ex);
    return (file != null)?(SysIde.getJavaUtil().getClassFromFile(file, className)):null;
  }

  protected static Object doAbortFileChanges(JboApplication app, Object jotFile, Throwable ex)
  {
    URL url = SysIde.getJavaUtil().getFileURL(jotFile);
    // After an abort the file is reloaded from its URL, and the fresh handle is returned.
    app.abortFileChanges(jotFile, ex);
    jotFile = SysIde.getInstance().getJavaFile(app, url, null);
    if (ex!=null) ex.printStackTrace();
    return jotFile;
  }
  
  /**
   * Method used for committing a java file refrenced in JDev.
   */
  protected void commitJotFile()
  {
    getApplication().commitFileChanges(jotFile);
    refreshJotFile();
  }


  /**
   * Method used for committing a java file refrenced in JDev.
   */
  protected void commitJotDefFile()
  {
    getApplication().commitFileChanges(jotDefFile);
    refreshJotDefFile();
  }


  /**
   * Method used for committing a java file refrenced in JDev.
   */
  protected void commitJotCollFile()
  {
    getApplication().commitFileChanges(jotCollFile);
    refreshJotCollFile();
  }


  /**
   * Method used for committing a java file refrenced in JDev.
   */
  protected void commitJotMsgBundleFile()
  {
    getApplication().commitFileChanges(jotMsgBundleFile);
    refreshJotMsgBundleFile();
  }


  /**
   * Method used for committing a java file refrenced in JDev.
   */
  protected void commitJotBLUFile()
  {
    getApplication().commitFileChanges(jotBLUFile);
    refreshJotBLUFile();
  }


  /**
   * Method used for aborting a java file refrenced in JDev.
   * @param ex
   */
  protected void abortJotFileChanges(Throwable ex)
  {
    getApplication().abortFileChanges(jotFile, ex);
    refreshJotFile();
  }


  /**
   * Method used for aborting a java file refrenced in JDev.
   * @param ex
   */
  protected void abortJotDefFileChanges(Throwable ex)
  {
    getApplication().abortFileChanges(jotDefFile, ex);
    refreshJotDefFile();
  }


  /**
   * Method used for aborting a java file refrenced in JDev.
   * @param ex
   */
  protected void abortJotCollFileChanges(Throwable ex)
  {
    getApplication().abortFileChanges(jotCollFile, ex);
    refreshJotCollFile();
  }


  /**
   * Method used for aborting a java file refrenced in JDev.
   * @param ex
   */
  protected void abortJotMsgBundleFileChanges(Throwable ex)
  {
    getApplication().abortFileChanges(jotMsgBundleFile, ex);
    refreshJotMsgBundleFile();
  }


  /**
   * Method used for aborting a java file refrenced in JDev.
   * @param ex
   */
  protected void abortJotBLUFileChanges(Throwable ex)
  {
    getApplication().abortFileChanges(jotBLUFile, ex);
    refreshJotBLUFile();
  }


  /**
   * Removes all files deleting nodes associated with the client object
   *
   * @param bFromDisk whether the files are also removed from disk
   */
  public void removeObjectFiles(boolean bFromDisk)
  {
    sysObject.removeObjectFiles(bFromDisk);
  }

  /**
   * Removes the java source files associated with the client object
   *
   * @param bFromDisk whether the files are also removed from disk
   */
  public void removeObjectSourceFiles(boolean bFromDisk)
  {
    removeJavaFiles(bFromDisk, true);
  }

  /**
   * Method used for removing associated java files from the JDeveloper
   * project and disk.
   *
   * @param bFromDisk whether the files are also removed from disk
   * @param bConfirm add the confirm dialog or directly delete the file from disk 
   */
  protected void removeJavaFiles(boolean bFromDisk, boolean bConfirm)
  {
    // The file observer is removed first, so the deletions below do not trigger reload events.
    // Each handle is cleared whether or not its file existed.
    sysObject.removeFileObserver();
    
    JboFileUtil.removeFileFromProject(jotFile, this, getJavaFileURL(), bFromDisk, bConfirm);
    jotFile = null;
    jotClass = null;

    JboFileUtil.removeFileFromProject(jotDefFile, this, getDefJavaFileURL(), bFromDisk, bConfirm);
    jotDefFile = null;
    jotDefClass = null;

    URL collURL = getCollJavaFileURL();
    if (collURL != null)
    {
      JboFileUtil.removeFileFromProject(jotCollFile, this, collURL, bFromDisk, bConfirm);
    }
    jotCollFile = null;
    jotCollClass = null;

    JboFileUtil.removeFileFromProject(jotMsgBundleFile, this, getMsgBundleJavaFileURL(), bFromDisk, bConfirm);
    jotMsgBundleFile = null;
    jotMsgBundleClass = null;

    JboFileUtil.removeFileFromProject(jotBLUFile, this, getBLUJavaFileURL(), bFromDisk, bConfirm);
    jotBLUFile = null;
    jotBLUClass = null;
  }


  /**
   * Method used for resaving resource nodes with in the JDeveloper IDE
   */
  public void saveFileNodes()
  {
    if (!isReadOnly())
    {
      JboPackage cont = getXMLContainer();
      // The XML node is saved only when this object owns its XML file. Java nodes are saved only
      // for kinds that are generated.
      if ((cont == this) ||
          (cont == null) ||
          (cont.isXMLSeparateObjectSave()))
      {
        SysIde.getInstance().saveJavaNode(getXMLFileURL());
      }
      if (isClassGenerated())
      {
        SysIde.getInstance().saveJavaNode(getJavaFileURL());
      }
      if (isDefClassGenerated())
      {
        SysIde.getInstance().saveJavaNode(getDefJavaFileURL());
      }
      if (isCollClassGenerated())
      {
        SysIde.getInstance().saveJavaNode(getCollJavaFileURL());
      }
      if (isMsgBundleClassGenerated())
      {
        SysIde.getInstance().saveJavaNode(getMsgBundleJavaFileURL());
      }
      if (isBLUClassGenerated())
      {
        SysIde.getInstance().saveJavaNode(getBLUJavaFileURL());
      }
    }
  }


  /**
   * Renames a java file from header.
   *
   * @param myClass Class representation from project
   * @param newClassName New class name
   * @param newFileURL New file URL to move java file too.
   */
  public void renameClass(Object myClass, String newClassName, URL newFileURL)
  {
    renameClass(myClass, newClassName, newFileURL, null);
  }

  /**
   * Renames a java file from header.
   *
   * @param myClass Class representation from project
   * @param newClassName New class name
   * @param newFileURL New file URL to move java file too.
   * @param parentProject Parent project of class
   */
  public void renameClass(Object myClass, String newClassName, URL newFileURL, Object parentProject)
  {
    getJavaUtil().renameClass(this, myClass, newClassName, newFileURL, parentProject);
  }

  /**
   * Internal method used for intilizing the core fileds for
   * preRename operations.
   */
  public void preRenameInit()
  {
    refreshJavaObjects();
  }


  /**
   * Rename all of the name sensitive files which are
   * associated with this client object.
   *
   * @param newName New name
   */
  public void renameObjectFiles(String newName)
  {
    // The Java handles are refreshed first so that renameJavaFiles() sees the files under the old
    // name. PRE_NAME_CHANGED is dispatched while the old name is still in place. The XML node is
    // renamed before the Java sources.
    preRenameInit();
    sysObject.preRenameNode();
    changeEventId |= JboChangeEvent.EVENT_PRE_NAME_CHANGED;
    processJboChangeEvent();
    sysObject.renameNode(newName);
    renameObjectSourceFiles();
    sysObject.postRenameNode();
  }

  /**
   * Rename all of the java source files which are
   * associated with this client object.
   *
   * Assumes that the XML is already renamed
   */
  public void renameObjectSourceFiles()
  {
    // The handles are refreshed afterwards because the renamed files replace the old file objects.
    renameJavaFiles();
    refreshJavaObjects();
  }

  /**
   * Hook for resetting file names after a move.
   */
  public void resetFileNames()
  {    
  }
  
  /**
   * Method used for renaming java files in JDeveloper.  Calls every
   * time a object is being moved or reference with a package change.
   */
  protected void renameJavaFiles()
  {
    // The system object may rename the Java files itself, and a true return means it did.
    // Otherwise each existing file is renamed here to the same package with its new class name.
    // The MsgBundle class is the exception and goes to the common subpackage.
    if (!sysObject.renameJavaFiles())
    {
      if (jotFile != null)
      {
        renameClass(jotClass, getClassName(),
                    JboFileUtil.getFileURL(getSourcePathURL(), getPackageName(),
                                           getClassName(),"java"), getJboNode());
      }
      if (jotDefFile != null)
      {
        renameClass(jotDefClass, getDefClassName(),
                    JboFileUtil.getFileURL(getSourcePathURL(), getPackageName(),
                                           getDefClassName(),"java"), getJboNode());
      }
      if (jotCollFile != null)
      {
        renameClass(jotCollClass, getCollClassName(),
                    JboFileUtil.getFileURL(getSourcePathURL(), getPackageName(),
                                           getCollClassName(),"java"), getJboNode());
      }
      // MsgBundle files go into the common subpackage folder
      if (jotMsgBundleFile != null)
      {
        renameClass(jotMsgBundleClass, getMsgBundleClassName(),
                    JboFileUtil.getFileURL(getSourcePathURL(), getCommonPackageName(),
                                           getMsgBundleClassName(),"java"), getJboNode());
      }
      if (jotBLUFile != null)
      {
        renameClass(jotBLUClass, getBLUClassName(),
                    JboFileUtil.getFileURL(getSourcePathURL(), getPackageName(),
                                           getBLUClassName(),"java"), getJboNode());
      }
    }
  }


  /**
   * Helper method for removing interfaces from class.
   *
   * @param jClass Class to remove interface
   * @param intfName Name of interface to remove
   * @return Class refreshed
   */
  protected Object doRenameRemoveClassInterface(Object jClass, String intfName)
  {
    Object retClass = jClass;
    Object jFile = getJavaUtil().getFileFromClass(jClass);
    if (jFile != null)
    {
      // On failure the change is aborted, and the reloaded class is returned instead of an
      // exception.
      getApplication().beginFileChanges(jFile);
      try
      {
        JboFileUtil.removeClassInterface(jClass, intfName);
        getJavaUtil().removeFileImport(getJavaUtil().getFileFromClass(jClass), intfName);
        retClass = doCommitJotClass(getApplication(), jClass);
      }
      catch (Throwable ex)
      {
        retClass = doAbortClassChanges(getApplication(), jClass, ex);
      }
    }
    return retClass;
  }


  /**
   * Helper method for removing a import from a class.  This method is used
   * for removing unused imports after renaming objects.
   *
   * @param jFile File to remove the import from
   * @param importClassName Class name to remove
   */
  protected void doRenameRemoveFileImport(Object jFile, String importClassName)
  {
    if (jFile != null)
    {
      // Failures are aborted and not rethrown.
      getApplication().beginFileChanges(jFile);
      try
      {
        getJavaUtil().removeFileImport(jFile, importClassName);
        getApplication().commitFileChanges(jFile);
      }
      catch (Throwable ex)
      {
        getApplication().abortFileChanges(jFile, ex);
      }
    }
  }



  /**
   * Helper method used for loading all objects of the application,
   * including imported ones.
   */
  protected void loadApplicationWithImports()
  {
    if (getApplication() != null)
    {
      getApplication().loadAllObjects();
    }
  }


  protected void loadApplication()
  {
    if (getApplication() != null)
    {
      getApplication().loadAllLocalObjects();
    }
  }


  /**
   * Search children for specfied name.   Overrided for superobject
   * extension.
   *
   * @param subName Name to locate
   * @return JboObject or null.
   */
  public JboNamedObject findContainedObjectByName(String subName)
  {
    // A name not found locally is looked up along the super object chain.
    JboNamedObject obj = super.findContainedObjectByName(subName);
    if (obj == null)
    {
      JboBaseObject supObj = getSuperObjectNoException(this);
      if (supObj != null)
      {
        return supObj.findContainedObjectByName(subName);
      }
    }
    return obj;
  }

  /**
   * Method used for copying local members from superObject during a
   * setSuperObject() call.  You should override this method if any
   * locally defined members need to be reset after
   * setSuperObjectQuery() but before setSuperObject().
   *
   * @param superObj Parent object to copy
   */
  public void copyFromSuperObject(JboBaseObject superObj)
  {
    // Copy inheritable members
    bLibraryPrivate = superObj.bLibraryPrivate;
  }

  /**
   * Test if this object is valid or any errors can be detected.  Used
   * for identifing resource problems without needed to generating the
   * objects secondary data.
   */
  public void validateObject()
    throws JboValidateObjectException
  {
    try
    {
      // Here validation only checks that the super reference resolves. A reference failure becomes
      // a validation error.
      getSuperObject(this);
    }
    catch (JboReferenceException ex)
    {
      throw new JboValidateObjectException(this, ex.getMessage());
    }
  }


  /**
   * Derived object must iterate all of the attributes, sequences, etc
   * and check if the reference resolves.
   *
   * @param bRepair Attempt to repair broken secondaries
   * @return status of the check
   */
  public boolean checkSecondaryImports(boolean bRepair)
  {
    boolean bRet = super.checkSecondaryImports(bRepair);
    // Verify import of superobject
    if (superObjectRef != null)
    {
      bRet |= superObjectRef.checkSecondaryImports(bRepair);
    }
    return bRet;
  }

  /**
   * Dispatch event to the clients
   *
   * @exception VetoException throws an exception when the operation is
   * vetoed
   */
  public void renameQuery()
    throws VetoException
  {
    loadApplication();
    String errorString = null;
    // A rename is vetoed when the Java files fail their checks, before dependents are asked.
    errorString = checkValidJavaObjects();
    if (errorString != null)
    {
      throw new VetoException(this, this, Res.getString(Res.RENAMEERRORMSG3)+"\n\n"+errorString);
    }
    changeActionAdapter.dispatchObjectRenameQuery(this);
  }


  /**
   * Flag for indicating if the object is currently being rennamed.
   *
   * @return boolean
   */
  public boolean isRenaming()
  {
    return bInRename;
  }


  /**
   * Helpher method used for calling callback methods in other objects
   * to rename dependent object handles to this object.
   * @param newName
   * @throws java.lang.Exception
   */
  public void rename(String newName)
    throws java.lang.Exception
  {
    
    // With refactoring enabled, the base rename runs first. The local rename below still runs
    // whenever the name really changes.
    if (JdxRefactoringManager.isRefactoringEnabled()) {
        super.rename(newName);
    }

    // Renaming to the current name does nothing: no events, no save, no file changes.
    if (!newName.equals(getName()))
    {
      // oldName and oldFullName are static, so every instance shares them. They hold the
      // pre-rename values while the rename runs, and the container sees them when told of the
      // child rename. They are cleared only on the success path, so a failed rename leaves them
      // set.
      oldFullName = getFullName();
      oldName = getName();
      // A duplicate name in the same package is rejected before any file is touched.
      if (getPackage() != null &&
          getPackage().findContainedObjectByName(newName) != null)
      {
        JboException.throwException(Res.getString(Res.NAMEERROR)+"\n\n"+newName, this, null);
      }
      loadApplication();
      ArrayList childList = null;
      // This captures the child file URLs under the old name before renaming. Whatever no longer
      // matches afterwards is deleted by doRemoveOldRenameChildren().
      childList = SysIde.getInstance().getChildFileURLs(this);
      try
      {
        // While bInRename is set, getFullName() recomputes on every call instead of using the
        // cache, because the name changes partway through this block. The flag is always reset in
        // the finally block.
        bInRename = true;
        // The XML node and Java files are renamed before the save, so doRenameSave() writes to the
        // new file locations.
        renameObjectFiles(newName);  // changes XML file below
        changeEventId |= JboChangeEvent.EVENT_NAME_CHANGED;
        notifyAfterSetProperty(PNAME_javaGenerated,
                              true,true,true,true);
        // The container is saved after this object so that its child list records the new name. It
        // then gets the old name to update its own references.
        doRenameSave();
        if (getContainer() != null)
        {
          getContainer().saveObject(false, false);
          getContainer().processChildRenamedEvent(this, oldName);
        }
  
        // Leftover children can only be compared once the new files exist. This step must
        // therefore follow the save.
        doRemoveOldRenameChildren(childList);
        clearJavaObjects();
        cleanExportedMethodsJot();
        // Make sure the file system is up to date for refactoring
        SysIde.getInstance().saveAllFiles();
        oldName = null;
        oldFullName = null;

        // The cache is cleared once more because getFullName() may have cached a value while
        // bInRename was set.
        resetFullNameCache();
      }
      finally
      {
        bInRename = false;
      }
    }
  }

  /**
   * Method used for saving rename changes
   *
   * @throws Exception
   */
  protected void doRenameSave()
    throws Exception
  {
    saveObject(false, true);
  }




  /**
   * Helper method used for removing resource stranded during rename
   * operation for non-java associated files.
   *
   * @param oldChildList
   */
  protected void doRemoveOldRenameChildren(ArrayList oldChildList)
  {
    if (oldChildList != null)
    {
      ArrayList newChildList = SysIde.getInstance().getChildFileURLs(this);
      // The loop runs backwards because entries are removed from oldChildList while it is indexed.
      // Java files are always dropped from the list, since renameJavaFiles() already moved them. A
      // non-Java URL is kept only if it is missing from the new list. Example: old [Emp.xml,
      // EmpImpl.java, res.txt] and new [Dept.xml, EmpImpl.java, res.txt] leave only Emp.xml to
      // delete.
      for (int i=oldChildList.size()-1;i>=0;--i)
      {
        URL oldURL = (URL)oldChildList.get(i);
        String suffix = JboFileUtil.getSuffix(oldURL);
        if (!suffix.toLowerCase().equals("java"))
        {
          for (int j=newChildList.size()-1;j>=0;--j)
          {
            URL newTestURL = (URL)newChildList.get(j);
            if (oldURL.toString().equals(newTestURL.toString()))
            {
              oldChildList.remove(i);
              break;
            }
          }
        }
        else
        {
          oldChildList.remove(i);
        }
      }
      SysIde.getInstance().deleteFilesAndNodes(getApplication(), null, oldChildList);
      saveFileNodes();
    }
  }


  public void movePackage(JboPackage newPkg) throws Exception
  {
    // Make sure the file system is up to date for refactoring
    SysIde.getInstance().saveAllFiles();
    // The refactoring manager must be current before package membership changes, because
    // moveReferences() below works from the old full name.
    JdxRefactoringManager.getInstance().ensureUpdated(this);
    JboPackage oldPkg = getPackage();
    // There is no move when the target is null, is the current package, or is read-only. The name
    // caches and file names are still reset below in every case.
    if ((newPkg != null) && (newPkg != oldPkg) && !newPkg.isReadOnly())
    {
      oldFullName = getFullName();
      oldName = getName();

      loadApplication();

      // A clash with an object of the same name in the target package is rejected before any file
      // is moved.
      if (newPkg.findContainedObjectByName(getName()) != null)
        JboException.throwException(Res.getString(Res.MOVENAMEERROR)+"\n\n"+getName(), this, null);


      ArrayList childList = null;
      childList = SysIde.getInstance().getChildFileURLs(this);

		try
		{
			// bInRename makes getFullName() reflect the new package as soon as the container
			// changes.
			bInRename = true;
			// After this call the container is the new package, so getContainer() below refers to
			// the target.
			movePackageObjectFiles(newPkg);
          if (getContainer() != null) getContainer().saveObject(false, false);
		  
          // notify name change
          changeEventId |= JboChangeEvent.EVENT_NAME_CHANGED;
		  // also notify that we did a move
          changeEventId |= JboChangeEvent.EVENT_MOVE_PACKAGE;
		  // The combined NAME_CHANGED and MOVE_PACKAGE bits go out with this property
		  // notification.
		  notifyAfterSetProperty("",true,true,true,true);

              
			doRenameSave();
          doRemoveOldRenameChildren(childList);
          // Make sure the file system is up to date for refactoring
          SysIde.getInstance().saveAllFiles();
          
          // notify refactoring manager about the move
          JdxRefactoringManager.getInstance().moveReferences(this, oldFullName);

          // Now that the xml file has been moved, remove the empty directory node if applicable
          if (oldPkg.getChildrenSize()<=0) {
            JboApplication app = getApplication();
            if (app!=null) {
              app.removeChild(oldPkg);
              app.saveObject(false, false);
            }
          }
          
          oldName = null;
          oldFullName = null;
          resetFullNameCache();
		}
		finally
		{
			bInRename = false;
		}
    }
    
    // This runs even when no move happened, so a caller can rely on fresh name caches after every
    // call.
    resetFullNameCache();

    resetFileNames();
  }
  
  /**
   * Move all of the name sensitive files which are
   * associated with this client object to the new package.
   * @param newPkg
   * @throws Exception
   */
  protected void movePackageObjectFiles(JboPackage newPkg) throws Exception
  {
    final String PROP_GRANULAR = "jbo.xmlef.granular.support";
    // The granular XML property and the batch save mode are global. Their previous values are
    // captured here so the finally block can restore them even when the move fails.
    final boolean isGranular = Boolean.getBoolean(PROP_GRANULAR);
    final boolean isBatch = SysIde.getInstance().isBatchModeSave();
    
    try {
      bInMove = true;
      // Granular XML updates are switched off for the move, and package saves are batched. Both
      // return to their captured values in the finally block.
      System.setProperty(PROP_GRANULAR, Boolean.FALSE.toString());        
      SysIde.getInstance().setBatchModeSave(true);
      JboPackage oldPkg = getPackage();
    
      preRenameInit();
      // Listeners get PRE_NAME_CHANGED and MOVE_PACKAGE while the object still reports its old
      // package.
      changeEventId |= JboChangeEvent.EVENT_PRE_NAME_CHANGED;
      changeEventId |= JboChangeEvent.EVENT_MOVE_PACKAGE;
      processJboChangeEvent();
      sysObject.movePackageNode(newPkg);
      
      // The object is removed from the old package before it is added to the new one, so it never
      // belongs to both. Each package is saved right after its change.
      if(oldPkg != null) {
          oldPkg.removeChild(this);
          oldPkg.saveObject(false, false);
      }
      newPkg.addChild(this);
      newPkg.saveObject(false, false);
      
      // Java files are renamed last. Only now does getPackageName() return the new package, which
      // the target file URLs are built from.
      renameObjectSourceFiles();
    } finally {
      
      System.setProperty(PROP_GRANULAR, Boolean.toString(isGranular));        
      SysIde.getInstance().setBatchModeSave(isBatch);
      bInMove = false;
    }
  }
  



  /**
   * Called to verify that the type modification.
   *
   * @exception VetoException throws an exception when the operation is
   * vetoed
   */
  public void typeChangeQuery()
    throws VetoException
  {
    loadApplication();
    changeActionAdapter.dispatchObjectTypeChangeQuery(this);
  }

  /**
   * Returns attribute which are dependent (ref attrs)  on the provide
   * attribute.
   *
   * @param attr attribute to test
   * @return ArrayList attributes;
   */
  public ArrayList getAttributeDependentObjects(JboAttribute attr)
  {
    loadApplication();
    return changeActionAdapter.getAttributeDependentObjects(attr);
  }

  /**
   * Returns the objects which are dependent on this object.
   *
   * @return ArrayList of dependent objects
   */
  public ArrayList getDependentObjects()
  {
    loadApplication();
    return changeActionAdapter.getDependentObjects();
  }

  /**
   * Called to verify that the reference host is not be reference by
   * other objects.
   *
   * @exception VetoException throws an exception when the operation is
   * vetoed
   */
  public void referencedObjectQuery()
    throws VetoException
  {
    loadApplication();
    changeActionAdapter.dispatchReferencedObjectQuery(this);
  }


  public void removeObjectQuery()
    throws VetoException
  {
    loadApplication();
    changeActionAdapter.dispatchObjectRemoveQuery(this);
  }

  /**
   * Removes all files associated with the client object
   *
   * @exception Exception
   */
  public void removeObject()
    throws Exception
  {
    removeObject(false);
  }


  /**
   * Removes all files associated with the client object
   *
   * @param bFromDisk
   * @exception Exception
   */
  public void removeObject(boolean bFromDisk)
    throws Exception
  {
    JboPackage parent = getContainer();
    setDeleting(true);
    removeObjectFiles(bFromDisk);
    sysObject.removeObjectNode();
    changeActionAdapter.dispatchObjectRemoved(this, bFromDisk);
	if (parent != null)
	{
		parent.removeChild(this);
          // A package left empty is removed as well, with the same bFromDisk setting. That step
          // can cascade up the package chain, but it never removes the application itself. A
          // parent that still has children only rewrites its own file.
          if (parent.getChildrenSize() == 0 && ! (parent instanceof JboApplication))
		{
          // Remove empty package
		  parent.removeObject(bFromDisk);
		}
          else parent.saveObject(false, false);
	}
    // closeObject() runs last. Until then every handle is still needed to find the files being
    // deleted.
    removeObjectFinalCleanup(bFromDisk);
  }

  /**
   * Final cleanung code for removing and object.
   * @param bFromDisk force remove from disk.
   * @throws Exception error.
   */
  protected void removeObjectFinalCleanup(boolean bFromDisk)
    throws Exception
  {
    closeObject();
  }

  /**
   * Called for each object of a package that is being removed: removes the object's files and
   * node like removeObject, but leaves the package's child list and files to the package.
   * @param bFromDisk force remove from disk.
   * @throws Exception error.
   */
  protected void packageRemoved(boolean bFromDisk)
    throws Exception
  {
    setDeleting(true);
    removeObjectFiles(bFromDisk);
    sysObject.removeObjectNode();
    changeActionAdapter.dispatchObjectRemoved(this, bFromDisk);
    removeObjectFinalCleanup(bFromDisk);
  }
  
  /**
   * Method used for getting the correct class name usage for a component.
   *
   * @param jos output stream
   * @param tagName tag used for writing this section
   * @param className class name of this object
   * @param superClassName super class name
   * @param defSuperClassName super object class name
   * @param bGen whether this object is generated or referenced.  Extends is written for referenced objects
   * @param bExtends extends flag
   * @return what the correct name is
   */
  protected String writeComponentClass(DefWriter jos, 
                                       String tagName,
                                       String className,
                                       String superClassName,
                                       String defSuperClassName,
                                       boolean bGen, 
                                       boolean bExtends)
  {
    return writeComponentClass(jos, tagName, null, className, superClassName, defSuperClassName, bGen, bExtends);
  }
  
  /**
   * Method used for getting the correct class name usage for a component.
   *
   * @param jos output stream
   * @param tagName tag used for writing this section
   * @param memberName member name value
   * @param className class name of this object
   * @param superClassName super class name
   * @param defSuperClassName super object class name
   * @param bGen whether this object is generated or referenced.  Extends is written for referenced objects
   * @param bExtends extends flag
   * @return what the correct name is
   */
  protected String writeComponentClass(DefWriter jos, 
                                       String tagName,
                                       String memberName,
                                       String className,
                                       String superClassName,
                                       String defSuperClassName,
                                       boolean bGen, 
                                       boolean bExtends)
  {
    String classRet = null;
    if (bGen) classRet = className;
    else
    {
      // Example: with bGen the class name is written. Otherwise, without extends, a member name
      // such as "a.Foo" (a dot after position 0) wins. Next comes a super class name that differs
      // from the default. Failing both, null is passed.
      if (!bExtends)     // Special class member name test 
      {
        if (memberName != null && memberName.length()>0 &&
            memberName.indexOf('.')>0)
        {
          classRet = memberName;
        }
        else if (superClassName != null && !superClassName.equals(defSuperClassName))
        {
          classRet = superClassName;
        }
      }
    }
    jos.writeString(tagName, classRet);
    return classRet;
  }

  /**
   * Helper method for creating XML file "client" node.  Derived
   * object that need addtional data written should override this
   * method.
   *
   * @param jos
   * @exception DefPersistenceException
   */
  public void writeContents(DefWriter jos)
    throws DefPersistenceException
  {
    super.writeContents(jos);
    // The stored version is always the current framework version, not the value read from the
    // file. Saving therefore restamps the file.
    writeBoolean(jos, PNAME_javaGenerated, bJavaFiles);
    writeBoolean(jos, PNAME_libraryPrivate, bLibraryPrivate, false);
    writeVersionString(jos);
    superObjectRef.writeReference(jos, PNAME_xmlExtends);
    sysObject.writeContents(jos);
  }
  
  /**
   * Writes version string.  Overriding method is used to override the version
   * string of 'package' objects
   * @param jos  DefWriter for writting version
   */
  protected void writeVersionString(DefWriter jos)
  {
    try {
      jos.writeString(PNAME_version, Version.getAsString());
    } catch (Throwable th ) {
      // do nothing - we couldn't get a version #
    }
  }

  /**
   * Helper method for creating XML file node.  Derived object that
   * need addtional data read should override this method.
   *
   * @param xmlDoc
   */
  protected void readContents(DefElement xmlDoc)
  {
    super.readContents(xmlDoc);
    resetFullNameCache();
    // A closed object (sysObject null) reads only the base content. Listeners are removed before
    // the super reference is re-read, so the old super object is no longer observed.
    if (sysObject != null)
    {
      removeObjectListeners();
      bJavaFiles = xmlDoc.readBoolean(PNAME_javaGenerated);
      bLibraryPrivate = readBoolean(xmlDoc, PNAME_libraryPrivate, false);

      version = xmlDoc.readString(PNAME_version);
      if (version == null || version.length() == 0)
      {
        // An empty Version falls back to the old property name.
        version = xmlDoc.readString(PNAME_versionold);
      }
      if (!bCloned)
      {
        SysIde.getInstance().setStatusMessage(Res.getString(Res.LOADING), getFullName());
      }
      // A non-cloned object gets a fresh reference. A clone keeps its existing reference and loads
      // into it.
      if (!bCloned)
      {
        superObjectRef = new JboObjectReference();
        superObjectRef.setObjectOwner(this);
      }
      superObjectRef.loadFromXMLFile(xmlDoc, PNAME_xmlExtends);
      sysObject.readContents(xmlDoc);
    }
  }

  /**
   * utility method used for loading a sub objects
   * @param objects
   */
  protected void loadResolveReferencesChildren(ArrayList objects) {
    
    // During a refactoring session all the necessary handling is done
    // by the refactoring parts 
    if (isRefactoringInProgress) {
        // Reference resolution is skipped during refactoring.
        return;
    }
    
    for (int i=0;i<objects.size();++i)
    {
      JboNamedObject supObj = (JboNamedObject)objects.get(i);
      supObj.loadResolveReferencesXML();
    }
  }


  /**
   * utility method used for loaading a sub objects
   * @param objects
   */
  protected void loadDoneChildren(ArrayList objects)
  {
    for (int i=0;i<objects.size();++i)
    {
      JboNamedObject supObj = (JboNamedObject)objects.get(i);
      supObj.loadDoneXML();
    }
  }


  /**
   * Hook for resolving object references.
   */
  protected void resolveObjectReferences()
  {
  }


  protected void loadDoneCopyTo(JboNamedObject srcObject)
  {
    super.loadDoneCopyTo(srcObject);

    sysObject.loadDoneCopyTo(((JboBaseObject)srcObject).sysObject);
    jotClass = ((JboBaseObject)srcObject).jotClass;
    jotFile = ((JboBaseObject)srcObject).jotFile;
    jotDefFile = ((JboBaseObject)srcObject).jotDefFile;
    jotDefClass = ((JboBaseObject)srcObject).jotDefClass;
    jotCollFile = ((JboBaseObject)srcObject).jotCollFile;
    jotCollClass = ((JboBaseObject)srcObject).jotCollClass;
    jotMsgBundleFile = ((JboBaseObject)srcObject).jotMsgBundleFile;
    jotMsgBundleClass = ((JboBaseObject)srcObject).jotMsgBundleClass;
    jotBLUFile = ((JboBaseObject)srcObject).jotBLUFile;
    jotBLUClass = ((JboBaseObject)srcObject).jotBLUClass;

    // Dirty flags, pending event bits and the element reference all follow the source. A copy does
    // not appear clean.
    this.bDirty = ((JboBaseObject)srcObject).bDirty;
    this.bXMLDirty = ((JboBaseObject)srcObject).bXMLDirty;
    this.bJavaDirty = ((JboBaseObject)srcObject).bJavaDirty;
    this.bJavaDefDirty = ((JboBaseObject)srcObject).bJavaDefDirty;
    this.bJavaCollDirty = ((JboBaseObject)srcObject).bJavaCollDirty;
    this.bJavaBundleDirty = ((JboBaseObject)srcObject).bJavaBundleDirty;
    this.bJavaBLUDirty = ((JboBaseObject)srcObject).bJavaBLUDirty;
    this.bHardRefElement = ((JboBaseObject)srcObject).bHardRefElement;
    this.changeEventId = ((JboBaseObject)srcObject).changeEventId;
    this.containerElement = ((JboBaseObject)srcObject).containerElement;

    // A clone takes the source's super object as resolved with a null owner. Resolution failures
    // give a null super object.
    if (bCloned)
    {
      // Take the super object from the source without raising exceptions
      setSuperObject(((JboBaseObject)srcObject).getSuperObjectNoException(null));
    }
    if (mVariableManager == null && srcObject.mVariableManager != null)
    {
      getVariableManager(true);
    }
    if (mVariableManager != null)
    {
      mVariableManager.loadDoneCopyTo(srcObject.mVariableManager);
    }
  }


  protected void loadDoneCopyToChildren(ArrayList srcObjects, ArrayList dstObjects)
  {
    if(dstObjects instanceof JboAttributeList && srcObjects instanceof JboAttributeList)
      ((JboAttributeList)dstObjects).loadDoneCopyTo((JboAttributeList)srcObjects);       
    for (int i=0;i<dstObjects.size();++i)
    {
      JboNamedObject dstObj = (JboNamedObject)dstObjects.get(i);
      JboNamedObject srcObj = null;
      // Children are matched by name, and a source without a name never matches. A destination
      // child with no match keeps its own state.
      for (int j=0;j<srcObjects.size();++j)
      {
        srcObj = (JboNamedObject)srcObjects.get(j);
        if (srcObj.getName() != null && srcObj.getName().equals(dstObj.getName()))
        {
          break;
        }
        srcObj = null;
      }
      if (srcObj != null)
      {
        dstObj.loadDoneCopyTo(srcObj);
      }
    }
  }
  

  /**
   * Method called to detect optional external references.  This
   * would the container object or super object.
   */
  public void loadResolveReferencesXML()
  {
    sysObject.loadResolveReferencesXML();
  }


  /**
   * Method called process object once it has been loaded.  Will add
   * in all of the dependent member variables.
   */
  public void loadDoneXML()
  {
    super.loadDoneXML();
    // A non-cloned object starts clean after loading, with no pending events, and re-attaches its
    // listeners. bLoaded is set last.
    if (!bCloned)
    {
      changeEventId = 0;
      setXMLDirty(false);
      setDirty(false);
      resetDirtyFlagOnChildren();
      resetJavaDirty();
      addObjectListeners();
    }
    sysObject.loadDoneXML();
    bLoaded = true;
  }


  public boolean isCloned()
  {
    return bCloned;
  }

  /**
   * Generic helper method used for parsing a section of the XML files
   * and returns the corresponding Array of child objects.  Used when
   * parsing XML components.  Will clear list object after execting.
   *
   * @param xmlDoc XMLDoc to read from
   * @param object Parent object to add to
   * @param tag List to iterate
   * @param childClassName Name of class to create
   * @param oldList Old list of items.
   * @param oldList2 Old list of items
   * @return List of newly created objects
   */
  protected static ArrayList readChildList(DefElement xmlDoc, 
                                             JboNamedObject object, 
                                             String tag, 
                                             String childClassName,
                                             ArrayList oldList,
                                             ArrayList oldList2)
  {
    ArrayList newAttrs = new ArrayList();
    try
    {
      ArrayList v = (ArrayList)xmlDoc.getChildrenList(tag);
      Class myClass = Class.forName(childClassName);
      for (int i=0;i<v.size();++i)
      {
        DefElement elem = (DefElement)v.get(i);
        String objName = elem.readString("Name");
        JboNamedObject attr = null;
        // Existing objects are reused by name, first from oldList and then from oldList2, so
        // identities survive a re-read. The old lists are cleared only after every element has
        // been read. Any failure, including a class without a public no-argument constructor, is
        // rethrown as a JboException.
        if (oldList!=null) attr = JboUtil.findObjectInList(oldList, objName);
        if (attr==null&&oldList2!=null) attr = JboUtil.findObjectInList(oldList2, objName);
        if (attr==null) attr = (JboNamedObject)myClass.newInstance();
        attr.setName(elem.readString("Name"));
        newAttrs.add(attr);
        attr.setObjectOwner(object);
        attr.loadFromXMLFile(elem);
      }
      if (oldList!=null) oldList.clear();
      if (oldList2!=null) oldList2.clear();
    }
    catch (Exception ex)
    {
      JboException.throwException(null, object, ex);
    }
    return newAttrs;
  }


  /**
   * Flag indicating if java files are generated for this object.
   *
   * @return java generation flag
   */
  public boolean isJavaGenerated()
  {
    return bJavaFiles;
  }

  /**
   * Method used for upgrading this object to the current file format.
   *
   * @exception Exception
   */
  protected void upgradeAll()
    throws Exception
  {
    SysIde.getInstance().setStatusMessage(Res.getString(Res.UPDATING), getFullName());
    // The dirty flag is forced on so that the save writes the file. The runtime copy follows, and
    // a file with the old suffix is deleted when the suffixes differ.
    setXMLDirty(true);
    saveObject(false, false);
    setXMLDirty(false);
    // Save the RT file as well
    saveRTXMLFile();
    if (!getXMLSuffix().equals(getOldXMLSuffix()))
    {
      URL oldXmlURL = JboFileUtil.getFileURL(getSourcePathURL(), getPackageName(), getName(), getOldXMLSuffix());
      if (SysIde.getInstance().fileExists(oldXmlURL))
      {
        SysIde.getInstance().deleteFile(oldXmlURL);
      }
    }
  }

  /**
   * Clear jot references
   */
  protected void upgradeAllRemoveJotPointers()
  {
    jotClass = null;
    jotFile = null;
    jotDefFile = null;
    jotCollFile = null;
    jotMsgBundleFile = null;
    jotBLUFile = null;
    jotDefClass = null;
    jotCollClass = null;
    jotMsgBundleClass = null;
    jotBLUClass = null;
  }

  public boolean needUpgrade()
  {
    String version = getVersion();
    // A null version already returns true from the first test, so the second comparison never sees
    // a null.
    return needUpgrade(version) || needUpgrade(version, LATEST_UPGRADE_VERSION);
  }

  public static boolean needUpgrade(String version)
  {
    if (version != null)
    {
      return version.startsWith("9.0.") || version.startsWith("10.1.2") || version.startsWith("10.1.3") ||
             version.startsWith("5.0.");
    }
    else
    {
      // Files without a version need upgrading
      return true;
    }
  }

  public static boolean needUpgrade(String version, String baseVersion)
  {
    // The comparison is String.compareTo, character by character. For example, "11.1.1.40.0" sorts
    // before "11.1.1.44.85".
    return (version.compareTo(baseVersion) < 0);
  }

  /**
   * Set file source generation state for the core class of this
   * object.
   *
   * @param bFiles
   */
  public void setJavaGenerated(boolean bFiles)
  {
    setJavaGenerated(bFiles, true);
  }


  /**
   * Set file source generation state for the core class of this
   * object.
   *
   * @param bFiles new value for java files
   * @param bUpdateFiles force updating of files when turning off
   * code generation
   */
  public void setJavaGenerated(boolean bFiles, boolean bUpdateFiles)
  {
    // A request to generate is ignored when the IDE does not support Java generation. Turning
    // generation off removes existing files from the project without deleting them from disk and
    // without asking. TYPE_CHANGED is raised only for a loaded object.
    bFiles &= SysIde.getInstance().isJavaGenSupported();
    if (bFiles != bJavaFiles)
    {
      if (!bFiles && jotFile != null && bUpdateFiles)
      {
        removeJavaFiles(false, false);
      }
      if (isLoaded() && !isLoading())
      {
        changeEventId |= JboChangeEvent.EVENT_TYPE_CHANGED;
      }
      bJavaFiles = bFiles;
      notifyAfterSetProperty(PNAME_javaGenerated,
                            bJavaFiles,true,true,true);
    }
  }

  /**
   * Reports if this object, under any condition could generate java files
   * @return if this object supports java files
   */
  public boolean hasJavaFiles() {
    return (!isArchiveFile() && (isClassGenerated() || isDefClassGenerated() || isCollClassGenerated() || isMsgBundleClassGenerated() || isBLUClassGenerated()));
  }
  
  public boolean isJavaSaveEnabled() {
    JboApplication app = getApplication();
    // Both the application flag and the object flag must be set.
    if (app != null && app.isAppJavaGenerated()) {
      return isJavaGenerated();
    }
    else {
      return false;
    }
  }

  public boolean isClassGenerated()
  {
    return isJavaSaveEnabled();
  }
  
  public boolean isDefClassGenerated()
  {
    return false;
  }

  public boolean isCollClassGenerated()
  {
    return false;
  }

  public boolean isMsgBundleClassGenerated()
  {
    return false;
  }
  
  public boolean isBLUClassGenerated() {
    return false;
  }

  public void expandJboNode()
  {
    sysObject.expandJboNode();
  }


  public SysJboObject getSysObject()
  {
    return sysObject;
  }


  /**
   * enable or disable updating of the structure pane.
   *
   * @param bEnable enable or disable updating
   * @param bAutoExpand expand nodes after enable
   */
  public void setJboNodeUpdateEnable(boolean bEnable, boolean bAutoExpand)
  {
    sysObject.setJboNodeUpdateEnable(bEnable, bAutoExpand);
  }

  protected Object getJboNode(boolean bNotModify)
  {
    return sysObject.getJboNode(bNotModify);
  }

  public Object getClientNode()
  {
    return getJboNode();
  }
  

  /**
   * Method used to get the suffix name of the JBO structure pane node.
   *
   * @return suffix for JBO structure page node
   */
  public String getJboNodeSuffix()
  {
    return JboFileUtil.DOT_JBONODE_SUFFIX;
  }


  public void createJboNode(boolean bNotModify)
  {
    sysObject.createJboNode(bNotModify, true);
  }


  /**
   * Adds all middle-tier files to the represented the deployment zip
   *
   * @param fileNode Deployement zip tree node
   */
  public void addMiddleTierDeployFiles(SysStructureNode fileNode)
  {
    if (isXMLSaveEnabled())
    {
      addFileStructureNode(fileNode, getXMLFileURL(), Res.getString(Res.XML_FILE));
    }
  }


  /**
   * Method used for refrashing the structure pane of this objec.
   */
  public void refreshIdeStructurePane()
  {
    sysObject.refreshIdeStructurePane();
  }


  public static String getTypeName()
  {
    return Res.getString(Res.BASEOBJECT_NAME);
  }


  /**
   * overriden by client attribute object to return description of
   * their own components.  Used for dialog titles.
   *
   * @return String
   */
  public String getObjectTypeName()
  {
    return getTypeName();
  }


  /**
   * Returns a common name used for ode highlight tooltips
   *
   * @return tooltip name
   */
  public String getObjectToolTipName()
  {
    return getObjectTypeName();
  }

  /**
   * Method used for updating the poject default package name
   *
   * @param object object currently editing
   */
  public static void setDefaultPackageFromObject(JboBaseObject object)
  {
    if (object != null && object.getApplication() != null)
    {
      // Avoid doing this for application passed in
      if (object.getApplication() != object)
      {
        if (object instanceof JboPackage)
        {
          object.getApplication().setDefaultBusinessPackage((JboPackage)object);
        }
        else
        {
          object.getApplication().setDefaultBusinessPackage(object.getContainer());
        }
      }
    }
  }

  public SysStructureNode getStructurePaneNode()
  {
    SysStructureNode node = new SysStructureNode(getName());
    node.setFullName(getFullName());
    node.setImageLoc(getImageLoc(false));
    node.setHint(getObjectTypeName());
    node.setJboObject(this);
    if (getApplication() != null)
    {
      SysStructureNode fileNode =
        new SysStructureNode(Res.getString(Res.FILENODE));
      fileNode.setImageIndex(31);
      node.addChild(fileNode);
      addStructurePaneFileNodes(fileNode);
    }
    addStructurePaneNodes(node);
    // After the tree is built, listeners receive the node as event data.
    JboChangeEvent event = new JboChangeEvent(this, JboChangeEvent.EVENT_OBJECT_STRUCTUREPANE_SELECT);
    event.setEventData(node);
    processJboChangeEvent(event);
    return node;
  }

  /**
   * Override this method if you are need to add client specific
   * into structure pane listing.
   *
   * @param topNode
   */
  protected void addStructurePaneNodes(SysStructureNode topNode)
  {
    addStructurePaneExtendsNodes(topNode);
  }


  /**
   * This recurses up the super chain, one nested node per ancestor.
   */
  protected void addStructurePaneExtendsNodes(SysStructureNode topNode)
  {
    if (getSuperObjectNoException(this) != null)
    {
      SysStructureNode extendNode =
        new SysStructureNode(Res.getString(Res.EXTENDSNODE));
      extendNode.setImageIndex(31);
      topNode.addChild(extendNode);
      JboBaseObject superObj = getSuperObjectNoException(this);
      SysStructureNode node = new SysStructureNode(superObj.getName());
      node.setFullName(superObj.getFullName());
      node.setImageLoc(superObj.getImageLoc(false));
      node.setHint(superObj.getObjectTypeName());
      extendNode.addChild(node);
      superObj.addStructurePaneNodes(node);
    }
  }
  

  public ArrayList getFilesList() {
    SysStructureNode node = new SysStructureNode(getName());
    addStructurePaneFileNodes(node);
    ArrayList list = new ArrayList();
    addChildFiles(list, node);
    return list;
  }
  
  protected void addChildFiles(ArrayList list, SysStructureNode node) {
    ArrayList fileList = node.getChildList();
    if (fileList != null)
    {
      for (int i=0;i<fileList.size();++i)
      {
        SysStructureNode childNode = (SysStructureNode)fileList.get(i);
        URL fileURL = childNode.getFileURL();
        // Leaf nodes that carry a URL are collected. Nodes without a URL are descended into.
        if (fileURL!=null) list.add(fileURL);
        else
        {
          addChildFiles(list, childNode);
        }
      }
    }    
  }
  
  public void addStructurePaneFileNodes(SysStructureNode fileNode)
  {
    addMiddleTierDeployFiles(fileNode);
    if (sysObject != null)
    {
      sysObject.addStructurePaneFileNodes(fileNode);
    }
  }


  public SysStructureNode addFileStructureNode(SysStructureNode parentNode, URL curFileURL, String toolTip, boolean bInMenu )
  {
    SysStructureNode node = addFileStructureNode(parentNode, curFileURL, toolTip);
    if (!bInMenu && node != null)
    {
      node.setShowInMenu(false);
    }
    return node;
  }



  public SysStructureNode addFileStructureNode(SysStructureNode parentNode, URL curFileURL, String toolTip)
  {
      // A node is added only if it exists in the IDE, exists on disk, or the object is source
      // controlled. Otherwise the result is null.
      if(SysIde.getInstance().nodeExists(curFileURL)
         || SysIde.getInstance().fileExists(curFileURL)
         || isSourceControlled()) {
    SysStructureNode javaNode = new SysStructureNode("latte:java//"+JboFileUtil.getFileNameFromURL(curFileURL));
    javaNode.setImageIndex(21);
    javaNode.setFileURL(curFileURL);
    javaNode.setHint(toolTip);
    parentNode.addChild(javaNode);
    return javaNode;
      }
      return null;
  }


  protected SysStructureNode addChildStructureNode(SysStructureNode parentNode, String text, int iconId)
  {
    return addChildStructureNode(parentNode, text, null, null, iconId, null);
  }


  protected SysStructureNode addChildStructureNode(SysStructureNode parentNode, String text, JboNamedObject object, String iconName, int iconId, String iconHint)
  {
    // Empty text is shown as "---". An icon name takes precedence over the icon index.
    if (text == null || text.length()==0) text = "---";
    SysStructureNode newNode = new SysStructureNode(text);
    if (iconName != null)
    {
      newNode.setImageLoc(iconName);
    }
    else
    {
      newNode.setImageIndex(iconId);
    }
    newNode.setFullName(object != null ? object.getFullName() : null);
    newNode.setJboObject(object);
    newNode.setHint(iconHint);

    parentNode.addChild(newNode);
    return newNode;
  }

  protected void addValidatorsToStructurePane(JboValidationManager jvm, SysStructureNode loc)
  {
    BaseValidator[] validators = jvm.getValidators();
    if (validators.length > 0)
    {
      SysStructureNode valNode = addChildStructureNode(loc, Res.getString(Res.VALIDATORNODE), 31);
      for (int i=0;i<validators.length;++i)
      {
        BaseValidator bVal = validators[i];
        if (bVal instanceof JboNamedObject)
        {
          addChildStructureNode(valNode, bVal.toString(), (JboNamedObject)bVal, bVal.getImageLoc(false), 9, validators[i].getObjectTypeName());
        }
      }
    }
  }

  /**
   * Get file save status
   *
   * @return boolean
   */
  public boolean isXMLSaveEnabled()
  {
    JboPackage cont = getXMLContainer();
    // True when this object writes its own XML file rather than living inside a container's file.
    return ((cont == null) || (cont.isXMLSeparateObjectSave() || cont==this));
  }
  
  public void saveRTXMLFiles() {
    saveRTXMLFile();
  }

  /**
   * Method used for saving Runtime XML files to the output location.
   */
  public void saveRTXMLFile()
  {
    // Archive objects and objects without their own XML file are skipped. A dirty object is
    // written first, and then the source XML is copied to the output location.
    if (isXMLSaveEnabled() && !isArchiveFile())
    {
      getApplication();
      if (isXMLDirty())
      {
        saveToXMLFile();
      }
      sysObject.createXMLNode(false);
      JboFileUtil.copyFile(getXMLFileURL(), getOutputXMLFileURL());
    }
  }

  /**
   * Method that returns actual URL of this object's RT XML file
   * @return URL of RT XML file
   */
  public URL getXMLFileURL()
  {
    // Inside an archive the output suffix is used, because that is the form the file takes there.
    String suffix = (!isArchiveFile())?getXMLSuffix():getOutputXMLSuffix(); 
    return JboFileUtil.getFileURL(getSourcePathURL(), getPackageName(), getName(), suffix);
  }


  /**
   * Method that returns actual URL of this object's RT XML file
   *
   * @return URL of xml file deploy file
   */
  public URL getOutputXMLFileURL()
  {
    JboApplication app = getApplication();
    if (app != null) {
      return JboFileUtil.getFileURL(app.getOutputDirectoryURL(), getPackageName(), getName(), getOutputXMLSuffix());
    }
    else return getXMLFileURL();
  }

  /**
   * Override this method if your the ADF version of your object uses a
   * custom version of the xml.
   *
   * @return XML suffix
   */
  public String getXMLSuffix()
  {
    return JboFileUtil.XML_SUFFIX;
  }
  
  /**
   * Returns the default XML suffix for objects.
   * @return XML suffix
   */
  public static String getObjectXMLSuffix() {
    return JboFileUtil.XML_SUFFIX;
  }

  public String getOldXMLSuffix()
  {
    return JboFileUtil.XML_SUFFIX;
  }

  /**
   * Override this method if your the ADF version of your object uses a
   * custom version of the xml.
   *
   * @return XML suffix
   */
  public String getOutputXMLSuffix() {
    // With bCopyToXML the output keeps the old suffix. Otherwise it uses the current XML suffix.
    if (bCopyToXML) {
      return getOldXMLSuffix();
    } else {
      return getXMLSuffix();
    }
  }

  /**
   * @return true if the underlying XML file is inside a project-library jar
   */
  public boolean isJarXML(){
    URL xmlURL = getXMLFileURL();
    return SysIde.getInstance().isJarURL(xmlURL);
  } 

  /**
   * If runtime xml has changed suffix, rename the node to the
   * current XML file URL.
   * @param xmlFileURL
   */
  protected void checkXMLRename(URL xmlFileURL) {
    // Only when the old extensions are not in use, and only outside a jar, an XML node found under
    // a different URL is renamed to the expected URL.
    if (!bUseOldExtensions) {
        URL xmlURL = getXMLFileURL();
        // Only rename the node to match the desired URL if it is not in a jar
        if(!xmlURL.toString().equals(xmlFileURL.toString()) && 
            !SysIde.getInstance().isJarURL(xmlFileURL)) {
            getSysObject().renameNode(xmlFileURL, xmlURL);
         }
      }
  }

  /**
   * Saves file to file system.  Will create a new XML node of the
   * component if it does not already exist;
   */
  public void saveToXMLFile()
  {
    JboApplication theApp = getApplication();
    if (theApp != null)
    {
      // In MDS customization mode the save goes ahead even for a read-only object. Otherwise it
      // needs a writable object but ignores the dirty state.
      if (SysIde.getInstance().isMDSCustomizationMode()) {
        doSave();
      } else {
          if (!isReadOnly()) {
              // save regardless of dirty state!
              doSave();
            }
      }
    }
  }
  
  private void doSave() {
      // An object whose XML lives inside its container's file is saved by saving that container.
      if (!isXMLSaveEnabled()) {
        getXMLContainer().saveToXMLFile();
      } else {
        // The xml file is private so we can save it
        sysObject.createXMLNode(false);
        saveToXMLFile(getXMLFileURL());
      }
  }


  protected void saveToXMLFile(URL xmlURL)
  {
    JboApplication theApp = getApplication();
    XMLOutputStream xmlOut = null;
    try
    {
      // If any step fails, the output stream is aborted and a message is shown, and nothing is
      // rethrown. The XML dirty flag is cleared only after a complete write.
      xmlOut = sysObject.preXMLSave(xmlURL);
      xmlOut.openConnection(getXMLElementTag());
      xmlOut.writeComment(getXMLComments(xmlComments));
      xmlOut.writeObject(this);

      JboFileUtil.guaranteePath(SysIde.getInstance().getURLDirectory(xmlURL));
      sysObject.postXMLSave(xmlOut, xmlURL);
      setXMLDirty(false);
    }
    catch (Exception e)
    {
      sysObject.abortXMLSave(xmlOut);
      Object[] args = {getName()};
      theApp.errorMessageBox2(Res.format(Res.XMLSAVEERRORMSG, args), e);
    }
  }


  public void reload()
  {
    try
    {
      // A JboReferenceException only means that a reference could not be resolved, and it is
      // ignored. Any other failure is shown to the user.
      reload(null);
    }
    catch (JboReferenceException exRef)
    {
      // Safe to ignore these exceptions
    }
    catch (Throwable ex)
    {
      ex.printStackTrace();
      getApplication().errorMessageBox2(
                                        JboUtil.getLoadExceptionMessage(getApplication(), ex),
                                        ex);
    }
  }
  
  public void reload(XmlModel model) throws Exception
  {
    // A reload never runs during a save, a delete, an XML write or another reload. All of those
    // change the same state a reload replaces.
    if (!bInSave &&
        !bDeleting &&
        !bInXMLSave &&
        !bInReload)
    {
      // Don't do this if we are dirty
      if (bDirty)
      {
        JbuUtil.DiagnosticMsg("WARNING: Object reload on and object that is dirty and needs to be saved first!");
        return;
      }
      // PRE_RELOAD is dispatched synchronously before the model is replaced.
      setChangeEventId(JboChangeEvent.EVENT_OBJECT_PRE_RELOAD);
      processJboChangeEvent();
      setChangeEventId(0);
      doReload(model);
      // RELOADED is posted to the Swing event thread, so reload() returns before those listeners
      // run. The runnable saves any event bits that have accumulated in the meantime and puts them
      // back afterwards.
      SwingUtilities.invokeLater(new Runnable() {
        public void run() {
          int oldEventId = getChangeEventId();
          setChangeEventId(JboChangeEvent.EVENT_OBJECT_RELOADED);
          processJboChangeEvent();
          setChangeEventId(oldEventId);
        }
      });
    }
  }
  
  protected void doReload(XmlModel model) throws Exception
  {
    try
    {
      // bInReload stays set for the whole load and is reset in the finally block. Reference
      // resolution and loadDoneXML() run only if the load did not throw.
      bInReload = true;
      if (model==null) {
        loadFromXMLFile();
      } else {
        loadFromXmlModel(model);
      }
      // We only need to do this if no exception during the load
      doReloadFinish();
    }
    finally
    {
      bInReload = false;
    }
  }
  
  protected void doReloadFinish()
  {
    loadResolveReferencesXML();
    loadDoneXML();
  }
  
  public boolean isInReload()
  {
    return bInReload;
  }

  /**
   * Method used for loading the XML of this object
   *
   * @exception Exception
   */
  public void loadFromXMLFile()
    throws Exception
  {
    if (sysObject != null) {
      SysIde sysIde = SysIde.getInstance();
      // In MDS mode the element comes from MDS. Otherwise the file is located on disk. A file with
      // version control merge conflicts is not loaded, and no message is shown.
      if (sysIde.isMDSEnabled()) {
          DefElement defElem = SysIde.getInstance().getMDSElement(this);
          if(defElem != null) {
                  loadFromXMLFile(defElem);
          } else {
              loadFileNotFoundError();
              return;
              }
      } else {
      Reader reader = null;
      // The Reader stays null. loadFromXMLFile(URL, Reader) reads through the IDE XML context,
      // or opens the file when there is none.
      URL xmlFileURL = findLoadXMLFileURL();

      if (xmlFileURL == null)
      {
        loadFileNotFoundError();
          return;
      }
      if(!sysIde.containsVCSMergeConflicts(xmlFileURL)) {
          loadFromXMLFile(xmlFileURL, reader);
      }
    }
    }
  }
  
  protected void loadFileNotFoundError()
  {
    JboApplication app = getApplication();
    // No dialog is shown in unit tests or while the application is importing.
    if (app != null && !JboApplication.isUnitTest() && !app.mbImporting)
    {
      String msg = getFileNotFoundMessage();
      app.errorMessageBox(msg, null);
    }
  }
  
  protected String getFileNotFoundMessage()
  {
    URL url = getXMLFileURL();
    String fullname = getFullName();
    String msg = "";
    if (fullname != null) {
      Object[] args = {getObjectTypeName(),fullname};
      // When the full name is unknown, the message names the package instead, or a fixed string
      // when there is no container.
      msg = Res.format(Res.LOADFILENOTFOUND,args);
    } else {
      Object[] args = {getObjectTypeName(),(container!=null)?container.getPackageName():Res.getString(Res.UNKNOWN)};
      msg = Res.format(Res.LOADOBJECTNOTFOUND,args);
    }
    msg += (url!=null?("\n    "+JboFileUtil.getFileNameFromURL(getXMLFileURL())):"");
    return msg;
  }

  public URL findLoadXMLFileURL()
  {
    URL xmlFileURL = getXMLFileURL();
    // For an archive the computed URL is returned without checking that it exists. Otherwise the
    // result is null when no file is found.
    if (!isArchiveFile()) {
        URL testURL = doFindLoadXMLFileURL(xmlFileURL);
        // If standard XML file does not exist then check for
        // the previous suffix
        if (testURL == null && !bUseOldExtensions) {
          xmlFileURL = SysIde.getInstance().replaceURLSuffix(xmlFileURL, JboFileUtil.XML_SUFFIX);
          testURL = doFindLoadXMLFileURL(xmlFileURL);
          bOldXMLDeleteNeeded = testURL != null;
        }
        xmlFileURL = testURL;
      }
    return xmlFileURL;
  }

  protected URL doFindLoadXMLFileURL(URL xmlFileURL)
  {
    if (!SysIde.getInstance().fileExists(xmlFileURL))
    {
      // When the file is absent at the computed URL, the project source path is searched for
      // "<package>.<name>" with the XML suffix, and the first hit wins. Failing that, the
      // URL is still returned if the project registers an XML node for it.
      String srcPath = getApplication().getProjectSourcePath();
      XMLFileLocator xmlLoc = new XMLFileLocator();
      ArrayList files = xmlLoc.searchXMLFileList(getPackageName() + "." + getName(), 
                                                 srcPath, getXMLSuffix(), true);
      if (files.size() > 0)
      {
        xmlFileURL = JboFileUtil.createFileURL((String)files.get(0));
      }
      else
      {
        if (!SysIde.getInstance().isXMLNodeInProject(getApplication(), xmlFileURL))
        {
          return null;
        }
      }
    }
    return xmlFileURL;
  }
  
  /**
   * Method used for loading the XML of this object
   *
   * @param xmlFileURL
   * @exception Exception
   */
  public void loadFromXMLFile(URL xmlFileURL)
    throws Exception
  {
    loadFromXMLFile(xmlFileURL, null);
  }
  
  
  /**
   * Method used for loading the XML of this object
   *
   * @param xmlFileURL
   * @param reader
   * @exception Exception
   */
  public void loadFromXMLFile(URL xmlFileURL, Reader reader)
    throws Exception
  {
    try
    {
      bLoading = true;
      if (!isCloned())
      {
        changeEventId = 0;
      }
      boolean bCreate = false;

      JboApplication.appLoadDiagnosticMsg("JBO objLoad: " + getFullName() + " (" + getObjectTypeName() + ")");

      // The state is recorded before loading. A new XML node is created only when none existed
      // beforehand.
      if (!sysObject.hasXmlNode())
      {
        bCreate = true;
      }
      
      JDevXmlContext xmlContext = getXmlContext();
      if (xmlContext != null) {
        if (xmlContext != null)
        {
          try
          {
              // The content comes from the IDE XML context's model, not from the URL or reader.
              // The URL is used only for checkXMLRename().
              loadFromXmlModel(xmlContext.getModel());
          }
          catch (Throwable e)
          {
            String text = JboUtil.getLoadExceptionMessage2(this, e);
            SysIde.getInstance().addStatusLogMessage(text);
            // A JboException is rethrown unchanged. Any other failure is logged, printed and
            // wrapped.
            if (e instanceof JboException) throw (JboException)e;
            Diagnostic.println(text);
            Diagnostic.printStackTrace(e);
            JboException.throwException(text, this, e);
          }
          if (bCreate)
          {
            checkXMLRename(xmlFileURL);
            sysObject.createXMLNode(true);
          }
        }
      }
      else if (xmlFileURL != null)
      {
        // Without the IDE's XML model (the stand-alone editor) the file itself is read.
        Reader in = (reader != null) ? reader : SysIde.getInstance().getFileReader(xmlFileURL);
        try
        {
          loadFromXMLFile(in);
        }
        finally
        {
          if (in != reader)
            in.close();
        }
        if (bCreate)
        {
          checkXMLRename(xmlFileURL);
          sysObject.createXMLNode(true);
        }
      }
    }
    finally
    {
      bLoading = false;
    }
  }


  /**
   * A base object is the top of its own XML file, so it owns itself.
   */
  public JboBaseObject getOwningBaseObject()
  {
    return this;
  }

  public synchronized JDevXmlContext getXmlContext() {
    // The context is recreated when there is none, when the weak referent has been collected, or
    // when it was disposed. This requires an application, because its IDE project is read first.
    // The result is null when no XML utility is available.
    if (mXmlContext == null || mXmlContext.get() == null ||
        ((JDevXmlContext)mXmlContext.get()).isDisposed()) {
      Object ideProject = getApplication().getIdeProject();

      SysXmlUtil sysXmlUtil = SysIde.getInstance().getXmlUtil();
      if (sysXmlUtil != null) {
        // This represents the underlying xml source file
        JDevXmlContext context =
                sysXmlUtil.getXmlContext(getXMLFileURL(), ideProject);
        mXmlContext = new JboElementObject.SwitchableReference(context);
        return context;
      }
    }
    return (mXmlContext == null) ? null : (JDevXmlContext) mXmlContext.get();
  }

  /**
   * Method used for loading the XML of this object.  Subclasses need to
   * override this method for client components.
   *
   * @param inStream
   * @exception Exception
   */
  public void loadFromXMLFile(Reader inStream)
    throws Exception
  {
    // Read the XML from file!
    DefXMLParser parser = getXMLParser();
    parser.parse(inStream);
    
    // Comments and encoding are taken from the document before its root element is read. A
    // document without a root element only logs a status message.
    xmlComments = DefXMLParser.getComment(parser.getDocument());
    xmlEncoding = parser.getDocument().getEncoding();
    
    Element elem = parser.getDocument().getDocumentElement();
    if (elem != null)
    {
      DefElement defElem = elem instanceof DefElement ? (DefElement)elem:new ElementDefElement(elem);
      loadFromXMLFile(defElem);
    }
    else
    {
      Object[] args = {getFullName(), getXMLFileURL()};
      SysIde.getInstance().addStatusLogMessage(Res.format(Res.DOCUMENT_EMPTY, args));
    }
  }
  
  public void loadFromXmlModel(XmlModel model) throws Exception {
    if (sysObject==null) return;
    
    // The document is fetched inside a read-only task of the model rather than directly.
    ReadOnlyTask task = new ReadOnlyTask() {
      public Object runImpl(AbstractModel model) {
        return model.getDocument();
      }
    };
    
    Document document = (Document)task.run(model);
    xmlComments = SysIde.getInstance().getXmlUtil().getComment(document);
    xmlEncoding = document.getXmlEncoding();

    Element elem = document.getDocumentElement();
    if (elem != null) {
      DefElement defElem =
              elem instanceof DefElement ? (DefElement)elem : new ElementDefElement(elem);
      loadFromXMLFile(defElem);
    }
    else {
      Object[] args = { getFullName(), getXMLFileURL() };
      SysIde.getInstance().addStatusLogMessage(Res.format(Res.DOCUMENT_EMPTY,
                                                          args));
    }
  }

  protected void loadFromXMLFile(DefElement xmlDoc)
  {
    try {
      bLoading = true;
      // bLoaded stays false during the load, so isLoaded() is false and setters such as setName()
      // raise no change events. Only loadDoneXML() sets it back to true.
      bLoaded = false;
    super.loadFromXMLFile(xmlDoc);
  }
    finally {
      bLoading = false;
    }
  }


  public String getXMLEncoding()
  {
    return xmlEncoding;
  }


  public void setXMLEncoding(String encoding)
  {
    xmlEncoding = encoding;
  }


  public void resetXMLEncoding()
  {
    xmlEncoding = null;
  }

  public String getXMLComments()
  {
    return xmlComments;
  }

  public void setXMLComments(String txt)
  {
    xmlComments = txt;
  }

  protected String getXMLComments(String currentComment)
  {
    // A comment of length 0 or 1 counts as absent. For example, "" or "\n" is replaced. The
    // project property comes first, then the JBO property. The chosen default is also stored in
    // xmlComments.
    boolean bDefault = currentComment == null;
    
    if(!bDefault) {
        int siz = currentComment.length();
        bDefault = siz <= 1;
    }

    if (bDefault) {

        JboApplication app = getApplication();

        // Use the project comment, falling back to the JBO property
        String comment = (app!=null)?SysIde.getInstance().getProjectProperty(app.getIdeProject(), JboApplication.DEFAULT_XML_COMMENT):null;
        if (comment==null || comment.length()==0) comment = JboUtil.getJboProperty(JboApplication.DEFAULT_XML_COMMENT);
        xmlComments = comment;
        return comment;
    }
    return currentComment;
  }


  public boolean isXMLDirty()
  {
    return bXMLDirty;
  }


  /**
   * Set xmlDirty flag.  Should only used by client code for creating subclasses.
   *
   * @param bDirty new flag setting
   */
  protected void setXMLDirty(boolean bDirty)
  {
    bXMLDirty = bDirty;
  }


  public void setJavaDirty(boolean bDirty,
                           boolean bCollDirty,
                           boolean bDefDirty,
              boolean bBundleDirty,
                           boolean bBLUDirty)
  {
    bJavaDirty |= bDirty;
    bJavaCollDirty |= bCollDirty;
    bJavaDefDirty |= bDefDirty;
    bJavaBundleDirty |= bBundleDirty;
    bJavaBLUDirty |= bBLUDirty;
  }


  protected void resetJavaDirty()
  {
    bJavaDirty = false;
    bJavaCollDirty = false;
    bJavaDefDirty = false;
    bJavaBundleDirty = false;
    bJavaBLUDirty = false;
  }


  public boolean isJavaDirty()
  {
    // True when any of the five kinds is dirty. setJavaDirty() only adds flags, and only
    // resetJavaDirty() clears them.
    return (bJavaDirty | bJavaCollDirty | bJavaDefDirty | bJavaBundleDirty | bJavaBLUDirty);
  }

  public boolean isJavaSaved()
  {
    return (isClassGenerated() | isDefClassGenerated() | isCollClassGenerated() | isMsgBundleClassGenerated() | isBLUClassGenerated());
  }


  /**
   * Method used for saving the object.
   *
   * @param bChildren Save children objects
   * @param bRelatedObjects Save related objects
   * @exception Exception
   */
  public void saveObject(boolean bChildren, boolean bRelatedObjects)
    throws Exception
  {
    saveObject(bChildren, bRelatedObjects, null);
  }

  /**
   * Method used for saving the object.
   *
   * @param bChildren Save children objects
   * @param bRelatedObjects Save related objects
   * @param undoText Name for undo operation
   * @exception Exception
   */
  public void saveObject(boolean bChildren, boolean bRelatedObjects, String undoText)
    throws Exception
  {
    saveObject(bChildren, bRelatedObjects, false, undoText);
  }

  /**
   * Method used for saving the object.
   *
   * @param bChildren Save children objects
   * @param bRelatedObjects Save related objects
   * @param bCheckXMLDirty If bCheckXMLDirty is true the XML is only saved if the <code>bDirty</code> flag is true.
   * @param undoText Name for undo operation
   * @exception Exception
   */
  public void saveObject(boolean bChildren, boolean bRelatedObjects, boolean bCheckXMLDirty, String undoText) 
                  throws Exception
  {
    
    // A closed object (sysObject null) is never saved, and the call returns without error.
    boolean bReadOnly = false;
    if (sysObject == null)
    {
      // Shouldn't have been called after close
      bReadOnly = true;
      return;
    }
    try
    {
      // bInSave stops reload() from running while this save writes files. The flag, the node
      // updates and the hard reference are all restored in the finally block, whatever the
      // outcome.
      bInSave = true;
      setJboNodeUpdateEnable(false, false);
      sysObject.createJboNode(false, false);

      bReadOnly = isReadOnly();
      
      // A read-only object under source control is checked out only when it has unsaved changes. A
      // successful checkout makes it writable for this save. A failed checkout shows a message,
      // and the save goes ahead only if the XML model itself is writable.
      if (!SysIde.getInstance().isMDSCustomizationMode() && bReadOnly && isSourceControlled()) {
        if (isDirty()||isXMLDirty()) {
        if (!sourceControlCheckOut())
        {
          getApplication().errorMessageBox(Res.getString(Res.SAVE_SOURCECONTROL_ERROR)+"\n\n"+getFullName(), null);
        }
        else
        {
          bReadOnly = false;
        }
      }
      }

      // The save runs when either the files or the XML model are writable. endSaveObject() runs in
      // both cases and sends the SAVE event only when the object was writable.
      if (!bReadOnly || !isXmlModelReadOnly())
        doSaveObject(bChildren, bRelatedObjects, bCheckXMLDirty, undoText);

      endSaveObject(bReadOnly);
    }
    finally
    {
      bInSave = false;
      setJboNodeUpdateEnable(true, false);
      resetHardReference();
    }
  }


  /**
   * Handles the save operation of an object
   *
   * @param bChildren
   * @param bRelatedObjects
   * @exception Exception
   */
  protected void doSaveObject(boolean bChildren, boolean bRelatedObjects, boolean bCheckXMLDirty, String undoText)
    throws Exception
  {
    try
    {
      preSaveObject(undoText);
      
      JboPackage cont = getXMLContainer();
      // The XML is written only when this object owns its file, meaning no container, or a
      // container that saves each object separately. With bCheckXMLDirty set, a clean object skips
      // the XML write.
      if ( (cont == this) || (cont == null) || (cont.isXMLSeparateObjectSave()) )
      {
        if (!bCheckXMLDirty || isDirty())
          saveToXMLFile();
      }
      
      // Java sources are not regenerated during a package move, a package refactoring, or MDS
      // customization.
      if (!bInMovePackage && !isPackageRefactoringInProgress && !SysIde.getInstance().isMDSCustomizationMode()) {
        saveToJavaFile(bChildren, bRelatedObjects);
      }
      postSaveObject(cont, bChildren, bRelatedObjects);
      
    }
    catch (Throwable ex)
    {
      // Every failure, including Errors, aborts the IDE transaction and is logged, and none is
      // rethrown. A caller of saveObject() therefore cannot tell that the save failed.
      abortSaveObjectTransaction();
      Object[] args = {getFullName(), ex.getClass().getName()};
      SysIde.getInstance().addStatusLogMessage(Res.format(Res.SAVE_ERROR, args));
      if (ex.getMessage()!=null)SysIde.getInstance().addStatusLogMessage(ex.getMessage());
      ex.printStackTrace();
    }
  }


  /**
   * For clients to override; called at beginning of doSaveObject()
   * 
   * @return boolean
   * @param undoText Name for undo operation
   */
  protected boolean preSaveObject(String undoText)
  {
    beginSaveObjectTransaction(undoText);
    return false;
  }


  /**
   * Called at various processing points during saveObject()
   *
   * @param cont
   * @param bChildren
   * @param bRelatedObjects
   * @exception Exception
   */
  protected void postSaveObject(JboPackage cont, boolean bChildren, boolean bRelatedObjects) 
    throws Exception
  {
    // With bRelatedObjects the whole container is saved. Otherwise a container that holds this
    // object's XML inside its own file rewrites that file, so the change reaches disk.
    if (bRelatedObjects && container!=null)
    {
      container.saveObject(false, false);
    }
    else if ((cont != null) && !cont.isXMLSeparateObjectSave())
    {
      cont.saveToXMLFile();
    }
    sysObject.saveObject();
    // Dirty flags and cached Java handles are cleared after a successful write. The next access
    // re-reads the files.
    setDirty(false);
    resetJavaDirty();
    clearJavaObjects();
    cleanExportedMethodsJot();
    // cleans up any files that were oldVersion stored on disk
    if(bOldXMLDeleteNeeded) {
      URL xmlURL = getXMLFileURL();
      xmlURL = SysIde.getInstance().replaceURLSuffix(xmlURL, JboFileUtil.XML_SUFFIX);
      SysIde.getInstance().deleteFileNode(this, xmlURL, true);
    }
    
    endSaveObjectTransaction(bChildren, bRelatedObjects);
    
    // Now do secondary verification
    checkSecondaryImports(true);

  }


  private void resetHardReference()
  {
    // The hard reference to the XML element is kept only while the file node is open in the IDE.
    // Otherwise it falls back to a weak reference.
    if (!SysIde.getInstance().isFileNodeInUse(getXMLFileURL()))
    {
      setHardRefElement(false);
    }
  }


  /**
   * Cleans the XML elements when the object is idle and its file node is not in use.
   */
  private void postSaveCleanElement()
  {
    // Elements are dropped only when no save, load, delete or reload is running and the file node
    // is not in use.
    if (!bInSave && !bLoading && !bDeleting && !bInReload && !SysIde.getInstance().isFileNodeInUse(getXMLFileURL()))
    {
      cleanXmlElements();
    }

  }

  /**
   * Method called to finish UI operations of a transaction
   *
   * @param bChildren
   * @param bRelatedObjects
   * @exception Exception
   */
  protected void endSaveObjectTransaction(boolean bChildren, boolean bRelatedObjects) 
    throws Exception
  {
    sysObject.finishIdeTransaction();
  }



  /**
   * Start save transaction on the IDE.
   * @param undoText Name for undo operation
   */
  protected void beginSaveObjectTransaction(String undoText)
  {
    sysObject.beginIdeTransaction(undoText);
  }



  protected void abortSaveObjectTransaction()
  {
    sysObject.abortIdeTransaction();
  }


  /**
   * Method called after saving an object.  Can be used to override
   * core save actions.
   */
  protected void endSaveObject()
  {
    endSaveObject(false);
  }
  
  
  /**
   * Method called after saving an object.  Can be used to override
   * core save actions.
   *
   * @param bReadOnly has object been readonly.
   */
  protected void endSaveObject(boolean bReadOnly)
  {
    sysObject.setJboNodeParent();
    refreshIdeStructurePane();
    addObjectListeners();
    // Listeners are re-attached after every save. The SAVE event is sent only when the object was
    // writable.
    if (!bReadOnly)
    {
      changeEventId |= JboChangeEvent.EVENT_OBJECT_SAVE;
      processJboChangeEvent();
    }
  }

  /**
   * Method used for adding attribute listeners to member objects of
   * core application.  Called after and internal save and during
   * load completion of the application.
   */
  public void addObjectListeners()
  {
    addSuperObjectListener();
  }

  /**
   * Query to see if listeners can be removed; not while this object
   * or its package is loading.
   * @return true if listeners can be removed
   */
  protected boolean canRemoveListeners() {
      // Listeners are kept while the object is loading, because loadDoneXML() re-adds them only
      // afterwards.
      return !isLoading();
    }
  
  /**
   * Method used for removing attribute listeners which had been
   * registered at the current application.  Used after save or during
   * unload.
   */
  public void removeObjectListeners()
  {
    if (canRemoveListeners() &&
        !isArchiveFile())
    {
      removeSuperObjectListener();
    }
  }

  /**
   * Method used to add the observering listner to this application's
   * local attributes in order to detect changes in attributes.
   */
  protected void addSuperObjectListener()
  {
    if (!isArchiveFile())
    {
      superObjectRef.addJboChangeListener(this);
    }
  }


  /**
   * Removes this object as listener of the super object reference.
   */
  protected void removeSuperObjectListener()
  {
    if (superObjectRef != null)
    {
      superObjectRef.removeJboChangeListener(this);
    }
  }

  /**
   * Method used for synch the parent appliclation with generated java
   * files.
   *
   * @param bChildren save children
   * @param bRelatedObjects Call objects back
   * @exception Exception
   */
  public void saveToJavaFile(boolean bChildren, 
                             boolean bRelatedObjects)
    throws Exception
  {
    if (!isReadOnly())
    {

      // The base class writes no Java. A plain save of an object with an XML container only marks
      // the XML dirty. With bRelatedObjects the container's Java save runs, limited to the
      // container itself.
      if (!bRelatedObjects && !bChildren &&(getXMLContainer() != null))
      {
        setXMLDirty(true);
      }

      if (bRelatedObjects && container != null)
      {
        container.saveToJavaFile(false, false);
      }
    }
  }

  
  /**
   * Generic method for creating java file
   * @param fileURL URL to file
   * @return Object representing newly created file
   */
  protected Object createJavaFile(URL fileURL) {
    return getJavaUtil().createFile(this, getApplication().getIdeProject(), getJboNode(), fileURL);
  }
  
  /**
   * Runs a runnable in a transaciton that modifies a file.  If there
   * is a existing transaction, this method will just run the runnable
   * inside of it.
   */
  protected void runInTransaction(Runnable runnable, final JboApplication theApp, final Object theFile) {
    runInProjectTransaction(runnable, theApp.getIdeProject(), theFile);
  }
  
  protected static void runInProjectTransaction(Runnable runnable, Object ideProject, final Object theFile) {
    // If a change transaction on the file is already open, the runnable joins it. A
    // RuntimeException is then rethrown so the outer transaction can abort. With its own
    // transaction, a RuntimeException aborts that transaction and is not rethrown.
    final boolean inTxn = SysIde.getJavaUtil().isInFileChanges(ideProject, theFile);
    if (!inTxn) {
      SysIde.getJavaUtil().beginFileChanges(ideProject, theFile);
    }
    try {
      runnable.run();
      if (!inTxn) {
        SysIde.getJavaUtil().commitFileChanges(ideProject, theFile);
      }
    } catch (RuntimeException e) {
      if (inTxn) {
        throw e;
      } else {
        SysIde.getJavaUtil().abortFileChanges(ideProject, theFile, e);
      }
    }
  }
  
  protected void initFile() {
    final Object myFile = createJavaFile(getJavaFileURL());
    if (myFile != null) {
      final JboApplication theApp = getApplication();
      Runnable runner = new Runnable() {
        public void run() {
          getJavaUtil().initJboFile(theApp, myFile, getPackageName());
          final String className = getClassName();
          final Object myClass = initJboClass(myFile, getSuperClassName2(), className);
            // The handles are assigned before initConstructor(), which reads jotClass.
            jotFile = myFile;
            jotClass = myClass;
          initConstructor();
          }
        };
        // Ask for our own transaction
        runInTransaction(runner, theApp, myFile);
    }
  }
  
  protected void initDefFile() {
    final Object myFile = createJavaFile(getDefJavaFileURL());
    if (myFile != null) {
      final JboApplication theApp = getApplication();
      Runnable runner = new Runnable() {
        public void run() {
            getJavaUtil().initJboFile(theApp, myFile, getPackageName());
          final String className = getDefClassName();
          final Object myClass = initJboClass(myFile, getDefSuperClassName2(), className);
            // Likewise, jotDefClass must be set before the constructor and the init methods are
            // generated from it.
            jotDefFile = myFile;
            jotDefClass = myClass;
            initDefConstructor();
          JboFileUtil.initDefInitMethods(jotDefClass, className, JboBaseObject.this);
          }
        };
      
        // Ask for our own transaction
        runInTransaction(runner, theApp, myFile);
    }
  }

  protected void initCollFile() {
    final Object myFile = createJavaFile(getCollJavaFileURL());
    if (myFile != null) {
      final JboApplication theApp = getApplication();
      Runnable runner = new Runnable() {
        public void run() {
          
            getJavaUtil().initJboFile(theApp, myFile, getPackageName());
          final String className = getCollClassName();
          final Object myClass = initJboClass(myFile, getCollSuperClassName2(), className);
            jotCollFile = myFile;
            jotCollClass = myClass;
            initCollConstructor();
          JboFileUtil.initCollInitMethods(jotCollClass, className, JboBaseObject.this);
          }
        };
      
        // Ask for our own transaction
        runInTransaction(runner, theApp, myFile);
    }
  }

  protected void initMsgBundleFile() {
    final Object myFile = createJavaFile(getMsgBundleJavaFileURL());
    if (myFile != null) {
      final JboApplication theApp = getApplication();
      Runnable runner = new Runnable() {
        public void run() {
            // The MsgBundle file is created in the common subpackage rather than the object's own
            // package, matching renameJavaFiles().
            getJavaUtil().initJboFile(theApp, myFile, getCommonPackageName(), false);
          final String className = getMsgBundleClassName();
          final Object myClass = initJboClass(myFile, getMsgBundleSuperClassName2(), className);
            jotMsgBundleFile = myFile;
            jotMsgBundleClass = myClass;
            initMsgBundleConstructor();
          JboFileUtil.initMsgBundleInitMethods(jotMsgBundleClass, className, JboBaseObject.this);
          }
        };
      
        // Ask for our own transaction
        runInTransaction(runner, theApp, myFile);
    }
  }

  protected void initBLUFile() {
    final Object myFile = createJavaFile(getBLUJavaFileURL());
    if (myFile != null) {
      final JboApplication theApp = getApplication();
      Runnable runner = new Runnable() {
        public void run() {
          getJavaUtil().initJboFile(theApp, myFile, getPackageName());
          final String className = getBLUClassName();
          final Object myClass = initJboClass(myFile, getBLUSuperClassName2(), className);
          jotBLUFile = myFile;
          jotBLUClass = myClass;
          initBLUConstructor();
          }
        };
      
        // Ask for our own transaction
        runInTransaction(runner, theApp, myFile);
    }
  }

  /**
   * Method used for initilizing java/ejb file.
   * @param myFile
   * @param superClassName
   * @param className
   * @return initialized class
   */
  public Object initJboClass(Object myFile, String superClassName, String className)
  {
    return getJavaUtil().initJboClass(myFile, superClassName, className);
  }

  /**
   * Method used for initilizing the default constructor in jot files.
   */
  protected void initConstructor()
  {
    JboFileUtil.initJboConstructor(jotClass, getClassName(), false);
  }


  /**
   * Method used for initilizing the default constructor in jot files.
   */
  protected void initDefConstructor()
  {
    JboFileUtil.initJboConstructor(jotDefClass, getDefClassName(), false);
  }


  /**
   * Method used for initilizing the default constructor in jot files.
   */
  protected void initCollConstructor()
  {
    JboFileUtil.initJboConstructor(jotCollClass, getCollClassName(), false);
  }


  /**
   * Method used for initilizing the default constructor in jot files.
   */
  protected void initMsgBundleConstructor()
  {
    JboFileUtil.initJboConstructor(jotMsgBundleClass, getMsgBundleClassName(), false);
  }


  /**
   * Method used for initilizing the BLU constructor in jot files.
   */
  protected void initBLUConstructor()
  {
    JboFileUtil.initJboConstructor(jotBLUClass, getBLUClassName(), false);
  }


  /**
   * Utility method for rereading the java file to in order to resync the
   * modifications.
   *
   * @return JavaClass of the object rereaded.
   */
  public Object reReadJavaClass()
  {
    if (isClassGenerated() && !isReadOnly())
    {
      initFile();
    }
    return jotClass;
  }

  /**
   * Generates default 'getDefinitionObject' method on jotClass. Should
   * be called when jotFile does not exists.
   * @param fieldType
   * @param returnType
   */
  protected void generateGetDefinition(String fieldType, String returnType)
  {
    getJavaUtil().generateGetDefinition(jotClass, getFullName(), fieldType, getClassName(), returnType);
  }


  /**
   * Returns an ArrayList of JboObjectMethod for the declared methods of
   * the java class of this object.
   *
   * @param argsVec only processed when null; otherwise null is returned
   */
  public ArrayList getJavaMethods(ArrayList argsVec)
  {
    ArrayList vec = null;
    // Only a null argument is processed. Any other value returns null.
    if (argsVec == null)
    {
      // will force loading of the jotfile and class if not loaded already.
      reReadJavaClass();
      // Get the declared methods
      ArrayList jms = getJavaUtil().getClassDeclaredMethods(jotClass);
    
      vec = new ArrayList(jms.size());
      
      for (int i = 0; i < jms.size(); i++)
      {
        JboObjectMethod jom = new JboObjectMethod(null, jms.get(i));
        vec.add(jom);
      }
    }
    return vec;
  }


  /**
   * Check is method represents a getter or setter.
   *
   * @param method Method object to test (MethodDecl)
   * @return true if method object is a setter of getter of normal JBO
   * covent.
   */
  protected boolean isAccessorMethod(Object method)
  {
    // Test method signature for complience
    if (isAccessorSignature(method, false))
    {
      // Get method name
      String methName = getJavaUtil().getMethodName(method);
      // Remove setter/getter signature
      String attrName = methName.substring(3, methName.length());
      // Locate matching "business" object
      JboApplication app = getApplication();
      // The first three characters are dropped, so "getSalary" looks up "<full name>.Salary". A
      // plain getter also tries "<package>.Salary". This requires an application.
      Object subObj = app.findObjectByName(getFullName() + "." + attrName);
      if (subObj == null && isAccessorSignature(method, true))
      {
        subObj = app.findObjectByName(getPackageName() + "." + attrName);
      }
      return subObj != null;
    }
    return false;
  }


  /**
   * Test if method object looks lick a getter or setter signature
   *
   * @param method Method to test (MethodDecl)
   * @param bGetterOnly detect only for simple getter accesors
   * @return true if method object looks like a getter or setter
   */
  protected boolean isAccessorSignature(Object method, boolean bGetterOnly)
  {
    String methName = method != null ? getJavaUtil().getMethodName(method) : "";

    //  Getters
    if (methName.indexOf("get") == 0)
    {
      String ret = getJavaUtil().getMethodReturnType(method);
      if ((ret == null) || (!ret.equals("void")))
      {
        // Must not contain parameters
        return getJavaUtil().getMethodParameters(method).size() == 0;
      }
    }
    // Setters
    if (!bGetterOnly && methName.indexOf("set") == 0)
    {
      String ret = getJavaUtil().getMethodReturnType(method);
      if ((ret != null) && (ret.equals("void")))
      {
        return getJavaUtil().getMethodParameters(method).size() == 1;
      }
    }
    return false;
  }


  /**
   * Utility method for returning the main java class of this object
   *
   * @return Java Class
   */
  public Object getJavaClass()
  {
    if (!isClassGenerated())
    {
      return null;
    }
    if (jotClass == null)
    {
      if (jotFile == null)
      {
        jotFile = findJavaFile(getJavaFileURL());
        // A missing file is created unless the application uses custom nodes.
        if (jotFile == null && getApplication()!=null && !getApplication().isCustomNodeEnabled())
        {
          initFile();
        }
      }
      if (jotFile != null && jotClass == null)
      {
        jotClass = getJavaUtil().getClassFromFile(jotFile, getClassName());
      }
    }
    return jotClass;
  }

  /**
   * Utility method for returning the def java class of this object
   *
   * @return Java Class
   */
  public Object getJavaDefClass()
  {
    if (isDefClassGenerated() && jotDefClass==null)
    {
      if (jotDefFile == null)
      {
        jotDefFile = findJavaFile(getDefJavaFileURL());
        if (jotDefFile == null && getApplication()!=null && !getApplication().isCustomNodeEnabled())
        {
          initDefFile();
        }
      }
      if (jotDefFile != null && jotDefClass == null)
      {
        jotDefClass = getJavaUtil().getClassFromFile(jotDefFile, getDefClassName());
      }
    }
    return jotDefClass;
  }


  /**
   * Utility method for returning the Coll java class of this object
   *
   * @return Java Class
   */
  public Object getJavaCollClass()
  {
    if (isCollClassGenerated() && jotCollClass == null)
    {
      if (jotCollFile == null)
      {
        URL collURL = getCollJavaFileURL();
        if (collURL != null)
        {
          jotCollFile = findJavaFile(collURL);
          if (jotCollFile == null && getApplication()!=null && !getApplication().isCustomNodeEnabled())
          {
            initCollFile();
          }
        }
      }
      if (jotCollFile != null && jotCollClass == null)
      {
        jotCollClass = getJavaUtil().getClassFromFile(jotCollFile, getCollClassName());
      }
    }
    return jotCollClass;
  }


  /**
   * Utility method for returning the MsgBundle java class of this object
   *
   * @return Java Class
   */
  public Object getJavaMsgBundleClass()
  {
    if (isMsgBundleClassGenerated()&& jotMsgBundleClass==null)
    {
      if (jotMsgBundleFile == null)
      {
        jotMsgBundleFile = findJavaFile(getMsgBundleJavaFileURL());
        if (jotMsgBundleFile == null && getApplication()!=null && !getApplication().isCustomNodeEnabled())
        {
          initMsgBundleFile();
        }
      }
      if (jotMsgBundleFile != null && jotMsgBundleClass == null)
      {
        jotMsgBundleClass = getJavaUtil().getClassFromFile(jotMsgBundleFile, getMsgBundleClassName());
      }
    }
    return jotMsgBundleClass;
  }


  /**
   * Utility method for returning the BLU java class of this object
   *
   * @return Java Class
   */
  public Object getJavaBLUClass()
  {
    if (isBLUClassGenerated() && jotBLUClass == null)
    {
      if (jotBLUFile == null)
      {
        jotBLUFile = findJavaFile(getBLUJavaFileURL());
        if (jotBLUFile == null && getApplication()!=null && !getApplication().isCustomNodeEnabled())
        {
          initBLUFile();
        }
      }
      if (jotBLUFile != null && jotBLUClass == null)
      {
        jotBLUClass = getJavaUtil().getClassFromFile(jotBLUFile, getBLUClassName());
      }
    }
    return jotBLUClass;
  }


  /**
   * Utility method for locating a java file of this object
   *
   * @return Java File
   */
  protected Object findJavaFile(URL fileURL)
  {
    return sysObject.findJavaFile(null, fileURL);
  }


  /**
   * Returns the source class name.  This class is usually the concrete
   * implementation of this object, for instance the EntityObject class
   * or ViewObject.
   *
   * @return Class Name
   */
  public String getClassName()
  {
    // Example: "Emp" gives "EmpImpl". The Def class is "EmpDefImpl", the MsgBundle class is
    // "EmpImplMsgBundle", and the BLU class is "EmpUnitImpl".
    return getName() + "Impl";
  }


  /**
   * Returns the fullly qualified class name.  This class is usually
   * the concrete name of this object. for instance the EntityObject
   * class or ViewObject.
   *
   * @return Fully Qualified Class Name
   */
  public String getFullClassName()
  {
    return getPackageName() + "." + getClassName();
  }


  /**
   * Method used for getting the class name of a Proxy object
   *
   * @param app Project application object
   * @param myClassName Default backup value
   * @param varClassName Name in XML file
   * @param key key to lookup
   * @param defClass Default class from JBO properties if requested keys
   * not found
   * @return String
   */
  public static String getClassName(JboApplication app, String myClassName,
                                    String varClassName, String key,
                                    String defClass)
  {
    Object ideProject = (app != null)?app.getIdeProject():null;
    return getClassName(ideProject, myClassName, varClassName, key, defClass);
  }

  /**
   * Method used for getting the class name of a Proxy object
   *
   * @param ideProject Project application object
   * @param myClassName Default backup value
   * @param varClassName Name in XML file
   * @param key key to lookup
   * @param defClass Default class from JBO properties if requested keys
   * not found
   * @return String
   */
  public static String getClassName(Object ideProject, String myClassName,
                                    String varClassName, String key,
                                    String defClass)
  {
    // Use local variable if set
    if ((varClassName != null) && (varClassName.length() != 0))
    {
      return varClassName;
    }

    // Try project properties first
    if (ideProject != null)
    {
      String className = SysIde.getInstance().getProjectProperty(ideProject, key);
      if ((className != null) && (className.length() > 0))
      {
        return className;
      }
    }

    // Try JBO properties next.
    Properties props = JboUtil.getJboProperties();
    String prop = props.getProperty(key);
    if ((prop == null) || (prop.length() == 0) ||
        ((myClassName != null) && myClassName.equals(prop)))
    {
      // Use default class name if nothing is set
      prop = defClass;
    }
    return prop;
  }


  /**
   * Returns the source class name of this object's super class object.
   *
   * @return Super Class Name
   */
  public String getSuperClassName2()
  {
      return getSuperClassName();
  }
  

  /**
   * Returns the source class name of this object's super class object.
   *
   * @return Super Class Name
   */
  public String getSuperClassName()
  {
    return getName();
  }


  /**
   * Returns the package name of this object.
   *
   * @return Package name
   */
  public String getPackageName()
  {
    if (getContainer() != null)
    {
      return getContainer().getPackageName();
    }
    // Objects without a container have an empty package.
    return "";
  }


  /**
   * Returns the object package subpackage name SUBPACKAGE+ "oracle.jbo.ObjectPackage"
   *
   * @return Object sub package name
   */
  public static String getObjectSubPackageName()
  {
    return JboFileUtil.getSubPackage(SUBPACKAGE, "oracle.jbo.ObjectPackage");
  }


  /**
   * Returns the object package subpackage name SUBPACKAGE + "oracle.jbo.EOPackage"
   *
   * @return Entity sub package name
   */
  public static String getEntitySubPackageName()
  {
    return JboFileUtil.getSubPackage(SUBPACKAGE, "oracle.jbo.EOPackage");
  }


  /**
   * Returns the object package subpackage name SUBPACKAGE+ "oracle.jbo.VOPackage"
   *
   * @return View Object subpackage
   */
  public static String getViewSubPackageName()
  {
    return JboFileUtil.getSubPackage(SUBPACKAGE, "oracle.jbo.VOPackage");
  }

  /**
   * Returns the object package subpackage name  SUBPACKAGE + "oracle.jbo.ASPackage"
   *
   * @return Association sub package name
   */
  public static String getAssociationSubPackageName()
  {
    return JboFileUtil.getSubPackage(SUBPACKAGE, "oracle.jbo.ASPackage");
  }


  /**
   * Returns the object package subpackage name  SUBPACKAGE+ "oracle.jbo.VLPackage"
   *
   * @return VL packagee
   */
  public static String getViewLinkSubPackageName()
  {
    return JboFileUtil.getSubPackage(SUBPACKAGE, "oracle.jbo.VLPackage");
  }


  /**
   * Returns the object package subpackage name  SUBPACKAGE+ "oracle.jbo.AMPackage"
   *
   * @return Application Module Package
   */
  public static String getAppModuleSubPackageName()
  {
    return JboFileUtil.getSubPackage(SUBPACKAGE, "oracle.jbo.AMPackage");
  }


  /**
   * Returns the object package subpackage name  CLIENT_SUBPACKAGE + "oracle.jbo.ClientProxyPackage"
   *
   * @param app
   * @return Client proxy sub package name
   */
  public static String getClientProxySubPackageName(JboApplication app)
  {
    return JboFileUtil.getSubPackage(app, JboAppModule.CLIENT_SUBPACKAGE, "oracle.jbo.ClientProxyPackage");
  }


  /**
   * Returns the Application Module Client proxy package name
   *
   * @return package name
   */
  public String getClientProxyPackageName()
  {
    return JboFileUtil.addSubPackage(getPackageName(),
                                     getClientProxySubPackageName(getApplication()));
  }


  /**
   * Returns the Application Module Client subpackage name
   *
   * @return package name
   */
  public String getClientPackageName()
  {
    return getPackageName() + "." + JboAppModule.CLIENT_SUBPACKAGE;
  }


  /**
   * Returns the object package subpackage name for interfaces
   *
   * @param app
   * @return Export interface subpackage name
   */
  public static String getExportIntfSubPackageName(JboApplication app)
  {
    return JboFileUtil.getSubPackage(app, JboAppModule.COMMON_SUBPACKAGE, "oracle.jbo.ExportIntfPackage");
  }

  /**
   * Returns the object package subpackage name for service interfaces
   *
   * @param app
   * @return Service interface subpackage name
   */
  public static String getServiceIntfSubPackageName(JboApplication app)
  {
    return JboFileUtil.getSubPackage(app, JboAppModule.SERVICE_INTF_SUBPACKAGE, "oracle.jbo.ServiceIntfSubPackage");
  }


  /**
   * Returns the export interface package name
   *
   * @return Export interface package name
   */
  public String getExportIntfPackageName()
  {
    return JboFileUtil.addSubPackage(getPackageName(),
                                     getExportIntfSubPackageName(getApplication()));
  }


  /**
   * Returns the SERVER_SUBPACKAGE subpackage name
   *
   * @param app
   * @return Server sub package name
   */
  public static String getServerSubPackageName(JboApplication app)
  {
    return JboAppModule.SERVER_SUBPACKAGE;
  }


  /**
   * Returns the COMMON_SUBPACKAGE subpackage name
   *
   * @return package name
   */
  public String getCommonPackageName()
  {
    return getPackageName() + "." + JboAppModule.COMMON_SUBPACKAGE;
  }


  /**
   * Used for returning the default runtime base class.
   *
   * @return Default base class, null here
   */
  public Class getDefaultRuntimeClass()
  {
    return null;
  }

  /**
   * Used for returning the default runtime base class for Def objects.
   *
   * @return Default base class, null here
   */
  public Class getDefaultDefRuntimeClass()
  {
    return null;
  }

  /**
   * Used for returning the default runtime base class for Coll objects.
   *
   * @return Default base class, null here
   */
  public Class getDefaultCollRuntimeClass()
  {
    return null;
  }

  /**
   * Used for returning the default runtime base class for MsgBundle objects.
   *
   * @return Default base class, null here
   */
  public Class getDefaultMsgBundleRuntimeClass()
  {
    return null;
  }

  /**
   * Used for returning the default runtime base class for BLU objects.
   *
   * @return Default base class, null here
   */
  public Class getDefaultBLURuntimeClass()
  {
    return null;
  }


  /**
   * Returns the base source path from the IDE
   *
   * @return base source path
   */
  public URL getSourcePathURL()
  {
    if (getContainer() != null)
    {
      return getContainer().getSourcePathURL();
    }
    return null;
  }


  /**
   * Returns the source path based on the container's location
   *
   * @return base source path
   */
  public URL getPDefPathURL()
  {
    if (getContainer() != null)
    {
      return getContainer().getPDefPathURL();
    }
    return null;
  }


  /**
   * Returns the source class name of this object's definition class.
   *
   * @return Def Class Name
   */
  public String getDefClassName()
  {
    return new StringBuffer().append(getName()).append("Def").append("Impl").toString();
  }

  /**
   * Returns the fully qualifed source class name of this object's
   * definition class.
   *
   * @return Def Class Name
   */
  public String getFullDefClassName()
  {
    return new StringBuffer().append(getPackageName()).append(".").append(getDefClassName()).toString();
  }


  /**
   * Returns the source class name of this object's collection class.
   *
   * @return Collection Class Name
   */
  public String getCollClassName()
  {
    // The base class has no collection class, so the full collection name is null as well.
    return null;
  }


  /**
   * Returns the source class name of this object's ResourceBundle class.
   *
   * @return Resource Bundle Class Name
   */
  public String getMsgBundleClassName()
  {
    return new StringBuffer(getClassName()).append("MsgBundle").toString();
  }


  /**
   * Returns the fully qualified source class name of this object's collection class.
   *
   * @return Collection Class Name
   */
  public String getFullCollClassName()
  {
    String collClass = getCollClassName();
    if (collClass != null)
    {
      return new StringBuffer().append(getPackageName()).append(".").append(collClass).toString();
    }
    return null;
  }

  /**
   * Returns the fully qualifed source class name of this object's ResourceBundle class.
   *
   * @return RecourceBundle Class Name
   */
  public String getFullMsgBundleClassName()
  {
    return new StringBuffer().append(getPackageName()).append(".").append(getMsgBundleClassName()).toString();
  }



  /**
   * Returns the source class name of this object's BLU class.
   *
   * @return BLU Class Name
   */
  public String getBLUClassName()
  {
    return new StringBuffer().append(getName()).append("Unit").append("Impl").toString();
  }


  /**
   * Returns the fully qualifed source class name of this object's BLU class.
   *
   * @return BLU Class Name
   */
  public String getFullBLUClassName()
  {
    return new StringBuffer().append(getPackageName()).append(".").append(getBLUClassName()).toString();
  }


  /**
   * Returns the source class name of this object's Super definition class.
   *
   * @return Super Def Class Name
   */
  public String getDefSuperClassName2()
  {
  	return getDefSuperClassName();
  }


  /**
   * Returns the source class name of this object's Super definition class.
   *
   * @return Super Def Class Name
   */
  public String getDefSuperClassName()
  {
    return getName();
  }


  /**
   * Returns the source class name of this object's Super Coll class.
   *
   * @return Super Coll Class Name
   */
  public String getCollSuperClassName2()
  {
  	return getCollSuperClassName();
  }

	
  /**
   * Returns the source class name of this object's Super Coll class.
   *
   * @return Super Coll Class Name
   */
  public String getCollSuperClassName()
  {
    return getName();
  }


  /**
   * Returns the source class name of this object's Super ResourceBundle class.
   *
   * @return Super MsgBundle Class Name
   */
  public String getMsgBundleSuperClassName2()
  {
  	return getMsgBundleSuperClassName();
  }


  /**
   * Returns the source class name of this object's Super ResourceBundle class.
   *
   * @return Super MsgBundle Class Name
   */
  public String getMsgBundleSuperClassName()
  {
    return JboBaseClasses.RUNTIME_MSGBUNDLE.getName();
  }



  /**
   * Returns the source class name of this object's Super BLU class.
   *
   * @return Super BLU Class Name
   */
  public String getBLUSuperClassName2()
  {
  	return getBLUSuperClassName();
  }


  /**
   * Returns the source class name of this object's Super BLU class.
   *
   * @return Super BLU Class Name
   */
  public String getBLUSuperClassName()
  {
    return getName();
  }


  /**
   * Helper method for retriving a locally uniqie name for this
   * object.
   *
   * @return Unique name based off the object
   * @param baseName
   */
  public String getUniqueChildName(String baseName)
  {
    return getUniqueChildName(baseName, true);
  }

  /**
   * Helper method for retriving a locally uniqie name for this
   * object.
   *
   * @param baseName
   * @param bAllowBaseName
   * @return Unique name based off the object
   */
  public String getUniqueChildName(String baseName, boolean bAllowBaseName)
  {
    return getUniqueChildName(baseName, bAllowBaseName, "");
  }

  /**
   * Helper method for retriving a locally uniqie name for this
   * object.
   *
   * @param baseName
   * @param bAllowBaseName
   * @param suffix
   * @return Unique name based off the object
   */
  public String getUniqueChildName(String baseName, boolean bAllowBaseName, String suffix)
  {
    // Example with an empty suffix: "Emp" is returned if free. Otherwise the new base name is
    // tried with 1, 2, ... until a name is unique.
    String testName = JboUtil.stripSuffixIfExists(baseName, suffix)+suffix;
    if (bAllowBaseName && isUniqueChildName(testName))
    {
      return testName;
    }
    else
    {
      String newBaseName = JboUtil.getNewBaseName(baseName, bAllowBaseName, suffix);
      for (int i=1; ; ++i)
      {
         testName = newBaseName + i + suffix;
         if (isUniqueChildName(testName))
           break;
      }
    }
    return testName;
  }
  
  /**
   * Tests if the name is unique among the children of this object and
   * of its super object.
   *
   * @param baseName the name under test
   * @return true if the name is unique
   */
  public boolean isUniqueChildName(String baseName)
  {
    boolean bRet = super.isUniqueChildName(baseName);
    if (bRet)
    {
      // A name must also be unique along the super object chain.
      JboBaseObject superObj = getSuperObjectNoException(this);
      if (superObj != null)
      {
        return superObj.isUniqueChildName(baseName);
      }
      else
      {
        return true;
      }
    }
    return false;
  } 
  
  /**
   * Helper method for retriving a locally uniqie name for this
   * object's extension components.
   *
   * @param baseName
   * @return Unique name based off the object
   */
  public String getUniqueExtendedChildName(String baseName)
  {
    // Default: is same as unique child name rules
    return getUniqueChildName(baseName);
  }
  
  /**
   * Helper method for retriving a locally unique name for this
   * object's extension components that contain a unique reference
   * to this object and extension container.  Commonly used with
   * link(reference objects) naming.
   *
   * @param secondContainer Collection/Interface/etc which the reference
   * interests.
   * @param baseName Base Name of the object
   *
   * @return Unique name based off the object
   */
  public String getUniqueExtendedChildName(JboBaseObject secondContainer, String baseName)
  {
    if (!isUniqueExtendedChildName(secondContainer, baseName))
    {
      int i = 1;
      // Example: when "Link" is taken, "Link1", "Link2" and so on are tried in both scopes.
      while (!isUniqueExtendedChildName(secondContainer, baseName + i))
      {
        ++i;
      }
      return baseName + i;
    }
    return baseName;
  }
  
  /**
   * Helper method for verifying that the name is unique for two
   * scopes both this object and the second.
   *
   * @param secondContainer Collection/Interface/etc
   * @param baseName The base object being tested
   *
   * @return True if both scopes have unique name
   */
  public boolean isUniqueExtendedChildName(JboBaseObject secondContainer, String baseName)
  {
    return isUniqueExtendedChildName(baseName) &&
      (secondContainer == null || secondContainer.isUniqueExtendedChildName(baseName));
  }
  
  /**
   * Helper method for verifying that the name is unique for this
   * containers extened name test.  By default this method just returns
   * isUniqueChildName().
   *
   * @param baseName
   * @return True if name is unique in this scope
   */
  public boolean isUniqueExtendedChildName(String baseName)
  {
    // By default: Runtime child names are same as name from Base class
    return isUniqueChildName(baseName);
  }
  
  /**
   * Override this method if you want to generate the default member
   * name in some way different to the default member name of the
   * JboFileUtil.getMemberName() call.
   *
   * @return Name default member name
   */
  public String getDefaultMemberName()
  {
    return JboFileUtil.getMemberName(this);
  }
  
  /**
   * Override this method if you want to generate a different
   * default member accessor method.
   *
   * @return Default member accessor call
   */
  public String getDefaultMemberAccessor()
  {
    // Example: "((EmpDefImpl)getDefinitionObject())".
    return new StringBuffer("((").append(getDefClassName()).append(")").
                    append(DEFINITION_METHOD).append("())").toString();
  }
  
  /**
   * Override this method if you want to generate the default reference
   * name in some way different to the default reference name of the
   * JboFileUtil.getReferenceName() call.
   *
   * @return Name default reference name
   */
  public String getDefaultReferenceName()
  {
    return JboFileUtil.getReferenceName(this);
  }
  
  /**
   * Utility method for removing quotes from the string values
   *
   * @param item String to address
   * @return String without quotes
   */
  public static String removeQuotesFromString(String item)
  {
    StringBuffer buf = new StringBuffer(item.length());
    int j = 0;
    // Every '"' is dropped, so "\"a\"" becomes "a". The argument must not be null.
    for (int i = 0; i < item.length(); i++)
    {
      if (item.charAt(i) != '\"')
      {
        buf.insert(j++, item.charAt(i));
      }
    }
    return buf.toString();
  }

  /**
   * Returns the container where the XML file of this object is located. 
   * This method is ment to be used to find the bundle object 
   * where this objects XML is located.
   *
   * @return Returns the xml Container.
   */
  public JboPackage getXMLContainer()
  {
    return container;
  }


  /**
   * Returns the class name instide of the XML nodes.  By default
   * this can by called by derived object to get the full name of
   * the class name from package -> subobject -> this object.
   * 
   * @return xml elem class
   */
  protected String getXMLClassName()
  {
    // An object stored inside its container's file gets a nested name, for example "<container XML
    // class name>.Emp".
    if ((container != null) && !container.isXMLSeparateObjectSave())
    {
      return container.getXMLClassName() + "." + getName();
    }
    else
    {
      return super.getXMLClassName();
    }
  }


  /**
   * utility method used for testing and coverting the java class name
   * of the loaded object with the JBO default.
   * 
   * @param fullClassName Full Class Name
   * @param defaultClassName Default Class Name for this class
   * @param superClassName Super Class Name for this class
   * @return resolved class name or null
   */
  protected String getOnlyClassName(String fullClassName,
                                    String defaultClassName,
                                    String superClassName)
  {
    // A name equal to the default is returned as is. Otherwise it is returned unless it equals the
    // super class name. A null name gives null.
    String testRowClass = classNameResolver1(fullClassName, defaultClassName);
    if (testRowClass == null)
    {
      testRowClass = classNameResolver2(fullClassName, defaultClassName,
                                        superClassName);
    }
    return testRowClass;
  }


  protected String classNameResolver1(String fullClassName,
                                      String defaultClassName)
  {
    // Test if class name represents the default implementation
    if (fullClassName != null && defaultClassName != null &&
        fullClassName.equals(defaultClassName))
    {
      return fullClassName;
    }
    return null;
  }


  protected String classNameResolver2(String fullClassName,
                                      String defaultClassName,
                                      String superClassName)
  {
    if (fullClassName != null)
    {
      if (defaultClassName != null && fullClassName.equals(defaultClassName))
      {
        return fullClassName;
      }
      if (superClassName == null || !fullClassName.equals(superClassName))
      {
        return fullClassName;
      }
    }
    return null;
  }

  /**
   * Returns true if the represented java type is custom marshalled.
   *
   * @param type java type
   * @return true if custom marshalled
   */
  protected boolean isCustomMarshalled(Object type)
  {
    return getJavaUtil().isCustomMarshalled(getApplication().getIdeProject(), type);
  }
  /**
   * Use for testing if type name passed in is in marshalling map; if so we use
   * that for the returned name.  Otherwise, we return the original type name
   * passed in.
   *
   * @param type
   * @param fromServer
   * @return Type name to use
   */
  protected String getCustomMarshalledType(Object type, boolean fromServer)
  {
    return getJavaUtil().getCustomMarshalledType(getApplication().getIdeProject(), type, fromServer);
  }

  /**
   * Overriden listener method for catching fired object changes from other
   * objects which we need to change ourselves.
   *
   * @param e
   */
  public void objectChangedAction(JboChangeEvent e)
  {
    JboNamedObject object = (JboNamedObject)e.getSource();
    // A type change of the super object triggers an internal save. Reload events are forwarded.
    if ((e.getEventId() & JboChangeEvent.EVENT_TYPE_CHANGED) != 0 &&
        isObjectTypeChangeSensitive(e.getJboObject()))
    {
      internalSaveObject();
    }
    // Complete the reload process.
    else if ((e.getEventId()&JboChangeEvent.EVENT_OBJECT_PRE_RELOAD)!=0)
    {
       objectPreReload((JboBaseObject)object);
    }
    else if ((e.getEventId()&JboChangeEvent.EVENT_OBJECT_RELOADED)!=0)
    {
       objectReloaded((JboBaseObject)object);
    }
  }



  /**
   * Does nothing,  subclasses must override to perform their cleanup.
   *
   * @param e
   */
  public void objectRemoved(JboChangeEvent e)
  {
  }



  /**
   * Does nothing,  subclasses must override to perform their cleanup.
   *
   * @param e
   */
  public void attributeChangeQuery(JboChangeEvent e, boolean bDelete) throws VetoException
  {
  }



  /**
   * Does nothing,  subclasses must override to perform their cleanup.
   *
   * @param e
   */
  public void instanceChangeQuery(JboChangeEvent e, boolean bDelete) throws VetoException
  {
  }


  /**
   * Does nothing,  subclasses must override to perform their cleanup.
   *
   * @param e
   */
  public void attributesModified(JboChangeEvent e)
  {
  }


  /**
   * Does nothing,  subclasses may override.
   *
   * @param e
   */
  public void expertModeChangeQuery(JboChangeEvent e)
    throws VetoException
  {
  }


  /**
   * Test if this attribute is in use.
   *
   * @param attr
   * @return true if it is in use.
   */
  protected boolean isAttributeReferenced(JboAttribute attr)
  {
    // This method is overrided by subclasses
    return false;
  }


  /**
   * Vetoes the reference query.
   *
   * @param e
   */
  public void objectReferencedQuery(JboChangeEvent e)
    throws VetoException
  {
    // Being a registered listener means this object refers to the source, so the query is always
    // vetoed.
    throw new VetoException(this, e.getSource(), JboUtil.getReferencedObjectErrorMessage((JboBaseObject)e.getSource(), this));
  }


  /**
   * Override and impl. anystate vetoes
   *
   * @param e
   */
  public void objectRemoveQuery(JboChangeEvent e)
    throws VetoException
  {
    JboNamedObject obj = (JboNamedObject)e.getSource();
    if (obj instanceof JboBaseObject)
    {
      // Only a package removal within this object's own package is allowed.
      if (e.getEventId() == JboChangeEvent.EVENT_PACKAGE_REMOVE &&
          getPackageName().equals(((JboBaseObject)e.getSource()).getPackageName()))
      {
        return;
      }
      throw new VetoException(this, e.getSource(), JboUtil.getDeleteObjectErrorMessage((JboBaseObject)e.getSource(), this));
    }
  }


  /**
   * Override and impl. after state vetoes
   *
   * @param e
   */
  public void objectRenameQuery(JboChangeEvent e)
    throws VetoException
  {
    JboNamedObject obj = (JboNamedObject)e.getSource();
    if (obj instanceof JboBaseObject)
    {
      dependentReadOnlyCheck(JboUtil.getRenameObjectErrorMessage((JboBaseObject)e.getSource(), this));
    }
  }


  /**
   * String name of the property set, or null if one is not set.
   * @return String
   */
  public String getPropertySet()
  {
    return mPropertySet;
  }
  

  /**
   * Sets the name of the property set.
   * @param _propertySet
   */
  public void setPropertySet(String _propertySet)
  {
    mPropertySet = _propertySet;
  }
  
  protected void dependentReadOnlyCheck(String readOnlyErrorMessage) throws VetoException
  {
    // An object that cannot be saved, or whose Java files fail their checks, vetoes the change.
    if (!isSaveable())
    {
      throw new VetoException(this, this, readOnlyErrorMessage);
    }
    String errorString = null;
    errorString = checkValidJavaObjects();
    if (errorString != null)
    {
      throw new VetoException(this, this, Res.getString(Res.RENAMEERRORMSG2)+"\n\n"+errorString);
    }
  }


  /**
   * Override and impl. after type vetoes
   *
   * @param e
   */
  public void objectTypeChangeQuery(JboChangeEvent e)
    throws VetoException
  {
    if (isObjectTypeChangeSensitive(e.getJboObject()))
    {
      Object[] args = {getFullName()};
      dependentReadOnlyCheck(Res.format(Res.TYPE_CHANGE_VETO,args));
    }
  }

  protected boolean isObjectTypeChangeSensitive(JboNamedObject object)
  {
    // Only the super object's changes affect this object.
    if (object != null && object == getSuperObjectNoException(this))
    {
      return true;
    }
    return false;
  }

  /**
   * Called when a query event for setting the Super Object is
   * dispatched.  Does nothing here.
   *
   * @exception VetoException throws an exception when the operation is
   * vetoed
   * @param e Change event
   */
  public void setSuperObjectQuery(JboChangeEvent e)
    throws VetoException
  {
  }
  
  protected void superObjectPreNameChange()
  {
  }
  
  protected void superObjectNameChange()
  {
    // A renamed super object means regenerated source, so every Java kind is marked dirty and
    // saved.
    setJavaDirty(true,true,true,true,true);
    internalSaveObject();
  }


  protected void objectPreReload(JboBaseObject object)
  {
  }


  protected void objectReloaded(JboBaseObject object)
  {
    getSysObject().objectReloaded(object);
  }
  

  protected void internalSaveObject()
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
  
  public Element getContainerElement() {
    if (containerElement!=null) {
      Object element = containerElement.get();
      if (element!=null) {
        return (Element)element;
      }
    }
    return null;
  }


  public void setContainerElement(Element element)
  {
    // Load element only if the granular updates are enabled.
    SysXmlUtil sysXmlUtil = SysIde.getInstance().getXmlUtil();
    // Elements are held only when granular updates are on. Otherwise the call, including a null
    // that clears, is ignored.
    if (sysXmlUtil != null && sysXmlUtil.checkGranularUpdateSystemProperty())  {
        containerElement = new JboElementObject.SwitchableReference(element);
        containerElement.setHardRef(isHardRefElement());
    }
  }


  public void cleanXmlElements()
  {
    setHardRefElement(false);
    setContainerElement(null);
    setElement(null);
    cleanElementOnChildren();
  }



  public synchronized void setHardRefXmlElementOnChildren(boolean reference)
  {
    // Weak references that have been cleared are recovered by a forced reload.
    if (getElement()==null || getContainerElement()==null)
    {
      //Force a reload to recover weak references
      JbuUtil.DiagnosticMsg("Reload forced by Null Weak Reference");
      setHardRefElement(reference);
      reload();
    }
    else if (isHardRefElement() != reference)
    {
      containerElement.setHardRef(reference);
      setHardRefElement(reference);
      resetHardWeakReference(reference);
    }
    // The XML context follows the same reference strength.
    if (mXmlContext != null)
    {
      mXmlContext.setHardRef(reference);
    }
  }
  
  public boolean isHardRefElement()
  {
    return bHardRefElement;
  }


  public void setHardRefElement(boolean bHardRefElement)
  {
    this.bHardRefElement = bHardRefElement;
  }
  
  /**
   * Called during OER generation to see if underlying object still exists
   *
   * @return true if an OER asset exists
   */
  public boolean hasOerAsset()
  {
    return false;
  }

  /**
   * Called during OER generation to determine the key used to qualify this asset
   *
   * @return asset name
   */
  public String getOerAssetName()
  {
    return getFullName();
  }

  public String getOerAssetTypeName()
  {
    return null;
  }

  private AnnotationProvider mAnnotationProvider;

  public AnnotationProvider getAnnotationProvider(Annotatable node)
  {
    // The provider is created once, for the first node. Later nodes are ignored.
    if (mAnnotationProvider == null)
    {
      mAnnotationProvider = createAnnotationProvider(node);
    }
    return mAnnotationProvider;
  }

  protected BaseAnnotationProvider createAnnotationProvider(Annotatable node)
  {
    return new BaseAnnotationProvider(node, this);
  }
  
  /**
   * Override this method to provide the correct label name, if 
   * different from full name
   */
  public String getDisplayName() {
    return getTranslatableSchemaProperty("LABEL", null, "ResId");
  }
  
  /**
   * sets DisplayName during XML processing
   */  
  public void setDisplayNameXML(String key, String sLabel) {
    // An empty label removes LABEL. The local resource string is cleared only when the key is null
    // or is the local key.
    if (sLabel == null || sLabel.length() == 0) {          
        removeSchemaPropertyXML("LABEL", null);
        String localKey = getRelativeHintName("LABEL");
        // only set value for translateable hints
        if (key == null || key.equals(localKey)) {
            setResourceString(localKey, null, false);
        }
    }
    else {            
      String origKey = getSchemaProperty("LABEL", null, "ResId");
      String localKey = getRelativeHintName("LABEL");
        key = getDisplayNameKey(key, origKey, localKey, sLabel);
      // EL keys are stored only as ResId, and no string is written. Other keys write the string
      // unless the property is overridden.
      if (ResourceELResolver.isResKeyEL(key)) {
          addSchemaPropertyXML("LABEL", null, "ResId", key);
        }
        else if (!isOverridenProperty("LABEL", sLabel)) {
            setResourceString(key, sLabel, false);
            addSchemaPropertyXML("LABEL", null, "ResId", key);
      }
        // When the old key was the local default and a different key is now used, the old local
        // string is cleared.
        if (origKey != null && origKey.equals(localKey) && !origKey.equals(key)) {            
            setResourceString(localKey, null, false);
    }
      }
  }

  /**
   * Override this method to set the correct label name, if 
   * different from full name
   */
  public void setDisplayName(String key, String value) {
    try {
        // The flag is always reset in the finally block.
        setInSetDisplayName(true);
        if (value == null || value.length() == 0) {          
          removeSchemaProperty("LABEL", null);
          String localKey = getRelativeHintName("LABEL");
          // only set value for translateable hints
          if (key == null || key.equals(localKey)) {
            setResourceString(localKey, null, false);
          }
      }
      else {            
        String origKey = getSchemaProperty("LABEL", null, "ResId");
        String localKey = getRelativeHintName("LABEL");
          key = getDisplayNameKey(key, origKey, localKey, value);
        if (ResourceELResolver.isResKeyEL(key)) {
            addSchemaProperty("LABEL", null, "ResId", key);
          }
          else if (!isOverridenProperty("LABEL", value)) {
          setResourceString(key, value, false);
            addSchemaProperty("LABEL", null, "ResId", key);
        }
          if (origKey != null && origKey.equals(localKey) && !origKey.equals(key)) {            
            setResourceString(localKey, null, false);
        }
      }
    } finally {
        setInSetDisplayName(false);
    }
  }

  /**
   * computes key to use as ResId
   */  
  private String getDisplayNameKey(String mykey, String origKey, String localKey, String label) {      
      String key = mykey;
      // process only those keys that are not valid resid keys
      if (regenerateResourceKey("LABEL", key)) {
        key = null;
      }                
      // check if its a key but does not match the current label.
      // generate a new key in that case
      if (ResourceELResolver.isResKeyEL(key)) {
          String text = ResourceELResolver.resolve(key);
          if (!text.equals(label)) {
              key = null;
    }
      }
      // create a valid key
      if (key == null || key.length() == 0) { 
          // reuse original or create based on object type relative to container
          key = (origKey != null) ? origKey : localKey;
    }        
      return key;
  }

  /**
   * set in setDisplayName
   */
  protected void setInSetDisplayName(boolean value) {
    bInSetLabel = value;
  }
  
  /**
   * test in setDisplayName
   */
  protected boolean isInSetDisplayName() {
    return bInSetLabel;
  }
  
  public String getRelativeHintName(String key) {
    return getOwnerRelativeHintName(key);
  }
}
