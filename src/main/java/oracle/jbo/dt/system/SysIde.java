/*
 * Defines the abstract host environment that design-time objects call for dialogs, status logging,
 * file and URL handling, project properties, node management and helper utilities. One
 * process-wide instance is kept in a static field that every constructor call overwrites. The most
 * recently constructed subclass object is therefore what getInstance and the static helpers
 * getIdeFrame, getJavaUtil and getDBUtil use. A second static field holds the database utility
 * read by getDatabaseUtil and getDBUtil. All concrete behaviour comes from subclasses that
 * implement the abstract methods.
 */
package oracle.jbo.dt.system;

import java.awt.Component;
import java.awt.Frame;
import java.io.OutputStream;
import java.io.Reader;
import java.net.URL;
import java.util.ArrayList;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboConfigFile;
import oracle.jbo.dt.objects.JboDeployPlatform;
import oracle.jbo.dt.objects.JboEjbInfo;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefWriter;
import oracle.jbo.ui.Environment;

import org.w3c.dom.Document;

/**
 * class SysIde - abstract IDE environment used by the design-time objects
  *
 */
public abstract class SysIde extends Environment
{

    /**
     * <code>instance</code> an instance of the environemt
     */
  protected static SysIde instance = null;

  /**
   * Shared database helper returned by getDatabaseUtil and getDBUtil; it is protected so
   * subclasses can assign it, and it stays null until one does.
   */
  protected static SysDBUtil dbUtilInstance = null;

    /**
     * <code>getInstance</code> get the instance of the  SysIde
     *
     * @return a <code>SysIde</code> value
     */
  public static SysIde getInstance()
  {
    // Null until the first subclass constructor runs, so static helpers such as getIdeFrame and
    // getJavaUtil throw NullPointerException before then.
    return instance;
  }
  
    /**
     * SysIde
     */
  public SysIde()
  {
    super();
    // Registering here means each new instance replaces the previous one as the global instance,
    // so constructing a second environment redirects every static caller to it.
    instance = this;
  }

    /**
     * <code>getIdeFrame</code>
     *
     * @return a <code>Frame</code> value
     */
  public static Frame getIdeFrame()
  {
    // Resolves the frame through the current global instance rather than through any particular
    // object.
    return getInstance().getFrame();
  }

    /**
     * <code>getDatabaseUtil</code>
     *
     * @return a <code>SysDBUtil</code> value
     */
  public static SysDBUtil getDatabaseUtil()
  {
    return dbUtilInstance;
  }

// codes for MessageBox
  public final static int BTN_None    = 0;
  /**
   * The button codes are distinct powers of two (1, 2, 4, 8), so a button set can be combined with
   * bitwise OR; for example BTN_Yes | BTN_No gives 12, and BTN_None, 0, is the empty set.
   */
  public final static int BTN_Yes     = 4;
  public final static int BTN_No      = 8;
  public final static int BTN_OK      = 1;
  public final static int BTN_Cancel  = 2;

  /**
   * MSG_Question and MSG_Confirmation share the value 3, so a messageBox implementation receives
   * the same code for either; the icon codes are plain values, not bit flags.
   */
  public final static int MSG_Question      = 3;
  public final static int MSG_Confirmation  = 3;
  public final static int MSG_Information   = 1;
  public final static int MSG_Error         = 0;

  public static final int CR_DEFAULT       = 0;
  /**
   * CR_HOURGLASS and CR_WAIT are both -1 and can be used interchangeably; CR_DEFAULT is 0.
   */
  public static final int CR_HOURGLASS     = -1;
  public static final int CR_WAIT          = -1;

    /**
     * <code>enableWaitCursor</code>
     *
     * @param c a <code>Component</code> value
     * @param wait a <code>boolean</code> value
     * @param pendingCursor an <code>Object</code> value
     * @return an <code>Object</code> value
     */
  public abstract Object    enableWaitCursor(Component c, boolean wait, Object pendingCursor);

  public abstract void      gotoHelp(String helpid);

  /**
   * Two forms: one shows a message with an icon and a button set, the other also takes the parent
   * component and a title; icons and buttons use the codes above.
   */
  public abstract int       messageBox(Object message, int msgIconId, int btnIds);
  public abstract int       messageBox(Component parent, String title, Object message, int msgIconId, int btnIds);

  public abstract void      addStatusLogMessage(String  message, boolean isError);

  public void addStatusLogMessage(String message)
  {
    // Convenience overload that logs the message as a non-error by passing false for isError.
    addStatusLogMessage(message, false);
  }
    
  public abstract void      addStatusLogMessage(String  message, String logMsg, URL fileURL, JboNamedObject obj);

    /**
     * <code>exceptionMessageBox</code> show an exception in a message box
     *
     * @param title a <code>String</code> title value
     * @param excDetail a <code>String</code> detail value
     * @param e the <code>Throwable</code> to show
     */
  public abstract void      exceptionMessageBox(String title, String excDetail, Throwable e);

  public abstract URL       fileDialog(String title, URL dirURL, String extension, String dir, String fileName, int messageResId);

  public abstract String    getIdeRootDir();

  public abstract String    getConnectionsFileName();

  public abstract void      refresh();

  public abstract void      goModal(boolean modal);

  public abstract SysJboObject createSysJboObject(JboBaseObject jboObject);

  /**
   * These factory overloads are chosen by the argument's declared compile-time type, not by its
   * runtime class.
   */
  public abstract SysNamedObject createSysJboObject(JboNamedObject jboObject);

  public abstract SysDeployPlatform createSysDeployPlatform(JboDeployPlatform jboObject);

  public abstract SysEjbInfo createSysEjbInfo(JboEjbInfo jboObject);

  public abstract boolean   nodeExists(URL fileURL);

  public abstract boolean   isNodeDirty(URL fileURL);

  public abstract void      closeFileNode(URL javaNodeURL);

  public abstract Object    getJavaFile(JboApplication app, URL javaNodeURL, Object sysJavaFile);

  /**
   * Because JboApplication is more specific than Object in the first parameter, a caller holding a
   * JboApplication reference reaches the previous overload.
   */
  public abstract Object    getJavaFile(Object project, URL javaNodeURL, Object jboModified);

  public abstract boolean   isJavaGenSupported();

  public abstract Object    createJavaFile(JboBaseObject object, Object owner, Object accessor, URL customURL);

  public abstract boolean   compileNode(URL fileURL);

  /**
   * The setter and getter address a value by name inside an untyped project-property object, so
   * the same valueName must be used for both.
   */
  public abstract void      setProjectProperty(Object projProp, String valueName, String value);

  public abstract String    getProjectProperty(Object projProp, String valueName);

  public abstract ArrayList getProjectPathURLs(JboApplication jboApp, Object sysObj, boolean test);

  public abstract String    getProjectPath(JboApplication jboObj, Object jboModified, boolean test);

  public abstract URL       getUniqueFilePath(URL dirPath, String baseName, String extension);

  public abstract String    getUniqueBeanName(Object sysProject, String baseBeanName);

  public abstract boolean   isXMLNodeInProject(JboApplication app, URL xmlFileURL);

  public abstract URL       getUnloadedPackageXMLFileURL(JboPackage pkg);

  public abstract String    getXactClassPath(JboApplication app);

  public abstract boolean   isProjectEJB11(Object sysProject);

  public abstract boolean   isDynamicPathProject(Object sysProject);

  public abstract void      createChildXactNodes(JboDeployPlatform jboPlat, ArrayList jarPathList);

  public abstract void      deleteFileNode(Object sysProj, URL fileURL, boolean saveExistingFirst);

  public abstract void      deleteFileNode(JboBaseObject jbo, URL subFileURL);

  /**
   * The longest deleteFileNode overload adds a removeFromProject flag; the project-keyed form
   * instead takes saveExistingFirst.
   */
  public abstract void      deleteFileNode(JboBaseObject jbo, URL subFileURL, boolean removeFromProject);

  public abstract void      deleteFilesAndNodes(JboApplication jboApp, Object sysProj, ArrayList node4Remove);

  public abstract void      deleteFile(URL fileURL);

  public abstract void      deleteContainerNodeIfEmpty(JboApplication jboApp, Object sysProj, Object sysFile);

  public abstract void      deleteDirectory(URL directoryURL, boolean bRecurse, boolean bFiles);

  public abstract void      deleteProjectFileNode(JboApplication jboObj, Object sysProj, URL fileURL);

  public abstract Object    createExportIntfFile(JboBaseObject jType, URL fileURL);

  public abstract void      saveJavaNode(URL javaFileURL);

  public abstract void      saveAllFiles();

  public abstract ArrayList getChildFileURLs(JboBaseObject jboNode);

  /**
   * The reader and stream accessors come in path-string and URL forms, and all four declare throws
   * Exception, so every caller must handle a checked exception.
   */
  public abstract Reader    getFileReader(String fileNameWithPath) throws Exception;

  public abstract Reader    getFileReader(URL fileURL) throws Exception;

  public abstract OutputStream getFileOutputStream(URL fileURL) throws Exception;

  public abstract OutputStream getFileOutputStream(String fileNameWithPath) throws Exception;

  public abstract void      writeDataToURL(URL fileNameURL, char[] data) ;

  /**
   * Neither writeDataToURL form declares a checked exception; only this form takes the appendData
   * flag.
   */
  public abstract void      writeDataToURL(URL fileNameURL, char[] data, boolean appendData) ;

  public abstract String    getJdkBinPath(JboApplication jboApp);

  public abstract boolean   isJDeveloperVersion2();

  public abstract Object    addProjectDeploymentNode(Object projProp, String fullDirPath);

  public abstract void      rereadJavaFile(Object sysProject, Object javaFile);

  public abstract void      editSourceFile(URL fileURL);

  public abstract void      openEditor(JboNamedObject jboObj);

  public abstract boolean  isUsingIdeRefactor();

  public static SysJavaUtil getJavaUtil(){
    // Delegates through the current global instance, so it throws NullPointerException before any
    // SysIde has been constructed.
    return getInstance().getJavaFileUtil();
  }
  public static SysDBUtil getDBUtil(){
    // The result of getInstance is discarded, so this returns dbUtilInstance without needing an
    // instance, and the value may be null.
    getInstance();
    return getDatabaseUtil();
  }

  public abstract SysXmlUtil getXmlUtil();

  public abstract SysJavaUtil getJavaFileUtil();

  public abstract boolean projectContainsFile(Object project, URL fileURL);

  public abstract URL createFileURL(URL parHandle, String fileName);

  public abstract URL createFileURL(String fileName);

  public abstract URL createJarURL(String fileName);

  public abstract URL replaceURLSuffix(URL fileURL, String newTypeSuffix);

  public abstract void copyFile(URL sourceFile, URL targetFile);

  public abstract boolean isJarURL(URL fileURL);

  public abstract boolean isDirectoryURL(URL fileURL);

  public abstract void writeURL(DefWriter writer, String nodeElementName, URL urlVal, URL baseURL);

  public abstract URL readURL(DefElement element, String urlName, URL baseURL);

  /**
   * Has the same signature as fileURLExists; the two are separate abstract methods, so each
   * subclass must supply both.
   */
  public abstract boolean fileExists(URL fileURL);
  
  public abstract boolean isFileWritable(URL fileURL);

  public abstract boolean isFileNodeInUse(URL fileURL);

  public abstract String getURLSuffix(URL fileURL);

  public abstract URL getURLDirectory(URL fileURL);

  public abstract boolean guaranteeURLDirectory(URL fileURL);

  public abstract URL getJarFileURL(URL fileURL);
  
  public abstract Document getMDSConfigDocument(JboConfigFile configFile, JboPackage selPackage, boolean persist);
  
  public abstract Document saveMDSConfigDocument(JboConfigFile configFile);

  public abstract DefElement getMDSElement(JboBaseObject jboObj);  

  public abstract boolean isMDSEnabled();

  public abstract boolean containsVCSMergeConflicts(URL fileURL);

  public abstract JavaCompiler getJavaCompiler();
  
  // provides the runner for caffeine support
  public abstract CaffieneRunner getCaffieneRunner();
  
  /**
   * Returns whether a URL point to a file on the disk or not.
   *
   * @param fileURL
   * @return Whether file specified by the URL exists or not
   */
  public abstract boolean fileURLExists(URL fileURL);

  public abstract Object getIdeActiveProject();
  
  public abstract URL getSourcePathURLFromProject(Object accessor);

  public abstract String getShapingProperty(String key);

  public abstract boolean isMDSCustomizationMode();

  public abstract boolean isMDSBaseCustomizationMode();

  public abstract Oc4jConfigAdmin getOc4jConfigAdmin();

  protected Frame _getFrame()
  {
    // Delegates to the static getIdeFrame, so it answers with the frame of the current global
    // instance even when called on a different SysIde object.
    return getIdeFrame();
  }
  
  /**
   * Return the JDK IdeConnectionManager.
   */
  public abstract Object getIdeConnectionManager();
  
  /**
   * Return the JDK ConnectionDescriptor connectString.
   */
  public abstract String getConnectionDescriptorConnectString(Object cd);
  
  public abstract SysResUtilI getResUtil();

  /**
   * Batch-mode save is exposed as an abstract getter and setter pair; where the flag is stored is
   * left to each subclass.
   */
  public abstract boolean isBatchModeSave ();

  public abstract void setBatchModeSave (boolean b);
}
