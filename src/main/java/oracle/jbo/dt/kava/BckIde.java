/*
 * Supplies the IDE services that the design-time object model asks of SysIde, in a setting where
 * user-interface hooks such as status messages, dialogs, help and cursors do nothing and return
 * null, zero or false. The constructor builds the Java-file utility, the database utility and the
 * resource utility. Factory methods wrap design objects and deploy platforms in Bck
 * implementations chosen by type. File and URL work is handed to JtURL, URLFileSystem and BckJdev.
 * Calls that need a project resolve an IDE Project from a kava project, an application or the
 * IDE's active project, and the order of preference differs between methods.
 */
package oracle.jbo.dt.kava;

import java.awt.Component;
import java.awt.Frame;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Properties;

import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.jbo.dt.jdevx.JDev9iUtils;
import oracle.jbo.dt.jotx.JtDatabaseUtil;
import oracle.jbo.dt.jotx.JtJavaUtil2;
import oracle.jbo.dt.jotx.JtURL;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboConfigFile;
import oracle.jbo.dt.objects.JboDeployPlatform;
import oracle.jbo.dt.objects.JboEjbInfo;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.system.CaffieneRunner;
import oracle.jbo.dt.system.JavaCompiler;
import oracle.jbo.dt.system.Oc4jConfigAdmin;
import oracle.jbo.dt.system.SysDeployPlatform;
import oracle.jbo.dt.system.SysEjbInfo;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysJavaUtil;
import oracle.jbo.dt.system.SysJboObject;
import oracle.jbo.dt.system.SysNamedObject;
import oracle.jbo.dt.system.SysResUtilI;
import oracle.jbo.dt.system.SysXmlUtil;
import oracle.jbo.dt.util.JbuUtil;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefWriter;
import oracle.jbo.mom.xml.XMLOutputStream;
import oracle.jbo.server.MetaObjectManager;
import oracle.jdeveloper.db.DatabaseConnections;
import oracle.jdeveloper.db.adapter.DatabaseContextManager;
import oracle.jdeveloper.db.adapter.DatabaseProvider;
import oracle.jdeveloper.model.PathsConfiguration;
import oracle.jdevimpl.db.adapter.RCContextWrapper;
import oracle.jdevimpl.db.driver.JdbcClassLoaderFactory;

import org.w3c.dom.Document;

public class BckIde extends SysIde
{
  protected final static String JBONODE_SUBPROTOCOL = "bc4j";
  protected final static String COMMONNODE_SUBPROTOCOL = "bc4jSubnode";
  /**
   * Public and not final, so assigning it changes the file name that getConnectionsFileName
   * appends, and with it the file that getConnectionManagerPropertiesFile finds or creates.
   */
  public static String CONNECTION_MANAGER_FILE = "IDEConnections.xml";
  /**
   * Static, so it is shared by every BckIde; each construction replaces it through initJot, and
   * getJavaFileUtil returns whichever instance was made last.
   */
  protected static SysJavaUtil jotUtil = null;
  /**
   * Set per instance by initResUtil and handed out by getResUtil.
   */
  protected BckResUtil kavaResUtil = null;

  /**
   * The init hooks are protected and called from the constructor, so a subclass override runs
   * before the subclass's own field initializers; dbUtilInstance is an inherited field, set
   * between the two hooks.
   */
  public BckIde()
  {
    initJot();
    dbUtilInstance = new JtDatabaseUtil();
    initResUtil();
  }

  /**
   * Shutdown is delegated to BckJdev.closeJot; the static jotUtil keeps its value afterwards.
   */
  public void closeObject()
  {
    closeJot();
  }

  protected void initJot()
  {
    jotUtil = new JtJavaUtil2();
  }

  protected void initResUtil()
  {
    kavaResUtil = new BckResUtil();
  }

  protected void closeJot()
  {
    BckJdev.closeJot();
  }

  public SysJavaUtil getJavaFileUtil()
  {
    return jotUtil;
  }

  public boolean isJavaGenSupported()
  {
    return true;
  }

  /**
   * Probes the IDE's DatabaseConnections. The context wrapper and the JDBC class loader factory
   * are installed directly only when that probe yields nothing, whether it returned null or threw.
   */
  public void initIDEConnectionManager()
  {
    DatabaseConnections dbc = null;

    try
    {
      dbc = DatabaseConnections.getInstance();
    }
    catch (Throwable ex)
    {
      // Failure is ignored; the database adapters are set up below instead
    }

    try
    {
      if (dbc == null)
      {
        DatabaseContextManager.setContextWrapper(new RCContextWrapper());
        DatabaseProvider.setClassLoaderFactory(new JdbcClassLoaderFactory());
      }
    }
    catch (Throwable ex)
    {
      // A failure while installing the adapters is printed, not thrown, so callers carry on
      // without them.
      ex.printStackTrace();
    }
  }

  /**
   * Looks up the connections file named by the current SysIde instance, and writes an empty
   * Properties file there first if none exists yet. In every branch the returned File names that
   * same path, and write errors propagate to the caller.
   */
  public static File getConnectionManagerPropertiesFile() throws Exception
  {
    String propFileName = null;
    File propertiesFile = null;

    String prop2FileName = SysIde.getInstance().getConnectionsFileName();
    File properties2File = new File(prop2FileName);
    propFileName = prop2FileName;

    if (properties2File.exists())
    {
      propertiesFile = properties2File;
      propFileName = prop2FileName;
    }

    // If no properties file found, then create an empty one
    if (propertiesFile == null || !propertiesFile.exists())
    {
      OutputStream out = null;
      try
      {
        if (propFileName != null)
        {
          Properties properties = new Properties();
          out = new FileOutputStream(propFileName);
          // store writes the header comment and a timestamp line, so the new file holds no
          // properties.
          properties.store(out, "JBO Properties");
          propertiesFile = new File(propFileName);
        }
      }
      finally
      {
        // Closing in finally releases the stream even when store throws; the exception still
        // reaches the caller.
        if (out != null)
          out.close();
      }
    }
    else
    {
      // If propertiesFile is actually a directory, or it doesn't have write access,
      // set propertiesFile = new File(propFileName);
      if (propertiesFile.isDirectory() || !propertiesFile.canWrite())
        propertiesFile = new File(propFileName);
    }
    return propertiesFile;
  }

  public Frame getFrame()
  {
    return null;
  }

  public Object getIdeActiveProject()
  {
    return null;
  }

  /**
   * Any other type, including null, gives null, since instanceof is false for null.
   */
  public URL getSourcePathURLFromProject(Object project)
  {
    if (project instanceof BckProject)
      return ((BckProject)project).getSourcePathURL();
    else
      return null;
  }

  public Object createJdevProject(String fileName, String sourcePath, String classPath, String outputDir)
  {
    return BckJdev.createJdevProject(fileName, sourcePath, classPath, outputDir);
  }

  public void addStatusLogMessage(String msg, String urlText, URL url, JboNamedObject owningNamedObject)
  {
  }

  public void addStatusLogMessage( String msg )
  {
  }

  public void addStatusLogMessage( String msg, boolean bBC4JLabel)
  {
  }

  public void setStatusMessage( String msg, String msg2 )
  {
  }

  public Object enableWaitCursor(Component comp, boolean bEnable,Object oldCursor)
  {
    return null;
  }

  public void gotoHelp(String helpLoc)
  {
  }

  /**
   * Nothing is shown, so every caller receives 0 as the chosen button.
   */
  public int messageBox(Object message, int msgIconId, int btnIds)
  {
    return 0;
  }

  public int messageBox(Component parent, String title, Object message, int msgIconId, int btnIds)
  {
    return 0;
  }

  public void exceptionMessageBox(String title, String message, Throwable ex)
  {
  }

  public URL fileDialog(String title, URL topDirURL, String dotFilter,
                        String filterDescript, String helpId,
                        int mode)
  {
    return null;
  }

  public boolean isProjectEJB11(Object ideProject)
  {
    return false;
  }

  public boolean isDynamicPathProject(Object ideProject)
  {
    return false;
  }

  public void refresh()
  {
  }

  public void goModal(boolean bOn)
  {
  }

  /**
   * The IDE root directory doubles as the user home directory here.
   */
  public String getUserHomeDir()
  {
    return getIdeRootDir();
  }

  public String getConnectionsFileName()
  {
    // For example, a root of /opt/ide on a Unix-like system gives
    // /opt/ide/system/IDEConnections.xml.
    return getIdeRootDir() + File.separatorChar + "system" + File.separatorChar + CONNECTION_MANAGER_FILE;
  }

  public String getIdeRootDir()
  {
    return BckJdev.getIdeRootDir();
  }

  public SysNamedObject createSysJboObject(JboNamedObject object)
  {
    return null;
  }

  /**
   * Picks the wrapper by comparing the object's type name with those of application, package,
   * application module and view, in that order; every other type gets a plain BckObject. The
   * object must not be null.
   */
  public SysJboObject createSysJboObject(JboBaseObject object)
  {
    if (object.getObjectTypeName().equals(JboApplication.getTypeName()))
      return new BckApplication(object);
    else if (object.getObjectTypeName().equals(JboPackage.getTypeName()))
      return new BckPackage(object);
    else if (object.getObjectTypeName().equals(JboAppModule.getTypeName()))
      return new BckAppModule(object);
    else if (object.getObjectTypeName().equals(JboView.getTypeName()))
      return new BckView(object);
    else
      return new BckObject(object);
  }

  /**
   * The cast holds when the application's sys object came from createSysJboObject, which makes a
   * BckApplication for application objects. getIdeProject uses this project as its second choice
   * and getProjectPathURLs as its first.
   */
  public static Project getJdevProject(JboApplication app)
  {
    return (Project)((BckApplication)app.getSysObject()).getJdevProject();
  }

  public SysDeployPlatform createSysDeployPlatform(JboDeployPlatform object)
  {
    // Chooses the platform implementation by remote type code
    switch (object.getRemoteType())
    {
    // Both web service codes share one platform class and the four EJB codes share another; any
    // code not listed falls to the generic BckDeployPlatform.
    case JboDeployPlatform.J2EE_WEBSERVICE:
    case JboDeployPlatform.JAXRPC_WEBSERVICE:
      return new BckWebServicePlatform(object);
    case JboDeployPlatform.EJB_BMSB:
    case JboDeployPlatform.EJB_CMSB:
    case JboDeployPlatform.BM_SERVICE_EJB:
    case JboDeployPlatform.CM_SERVICE_EJB:
      return new BckEJBPlatform(object);
    case JboDeployPlatform.SDO_SERVICE:
      return new BckSDOServicePlatform(object);
    default: return new BckDeployPlatform(object);
      
    }
  }

  public SysEjbInfo createSysEjbInfo(JboEjbInfo object)
  {
    return new BckEjbInfo(object);
  }

  public void closeFileNode(java.net.URL fileURL)
  {
  }

  public void saveAllFiles()
  {
  }

  public boolean nodeExists(java.net.URL jotLoc)
  {
    // Reports every node as present, whatever the URL.
    return true;
  }

  public Object getJavaFile(JboApplication app, URL fileURL, Object parentNode)
  {
    // With no kava project, the application's project is used, else the IDE's active project.
    return BckJdev.getJavaFile(getIdeProject(app, null), fileURL, parentNode);
  }

  public Object getJavaFile(Object project, URL fileURL, Object parentNode)
  {
    // Unlike the application overload, this has no fallback: project must be a BckProject, and its
    // IDE project is used as is.
    Project jpr = (Project)((BckProject)project).getIdeProject();
    return BckJdev.getJavaFile(jpr, fileURL, parentNode);
  }

  public Object createJavaFile(JboBaseObject object, Object project,
                               Object parentNode, URL fileURL)
  {
    // A null object leaves only the kava project or the active project to choose from.
    Project jpr = getIdeProject((object != null) ? object.getApplication() : null, project);
    return BckJdev.createJavaFile(jpr, parentNode, fileURL);
  }

  /**
   * The IDE project of a kava project. Without one (the stand-alone editor) the application's
   * project is used, else the active one, as in getProjectPathURLs.
   */
  protected Project getIdeProject(JboApplication app, Object kavaProject)
  {
    Project jpr = (kavaProject != null) ? (Project)((BckProject)kavaProject).getIdeProject() : null;
    if (jpr == null && app != null)
      jpr = getJdevProject(app);
    if (jpr == null)
      jpr = Ide.getActiveProject();
    return jpr;
  }

  public boolean fileExists(URL url)
  {
    return JtURL.fileExists(url);
  }
  
  public boolean isNodeDirty(URL url)
  {
    return false;
  }

  public boolean isFileWritable(URL url)
  {
    return JtURL.isFileWritable(url);
  }

  public URL getURLDirectory(URL url)
  {
    return JtURL.getURLDirectory(url);
  }

  public boolean guaranteeURLDirectory(URL url)
  {
    return JtURL.guaranteePath(url);
  }

  public void copyFile(URL inputURL, URL outputURL)
  {
    try
    {
      URLFileSystem.copy( inputURL, outputURL );
    }
    catch (java.lang.Exception ex)
    {
      // Any checked failure from the copy is rethrown wrapped in a RuntimeException, so callers
      // see it unchecked.
      throw new RuntimeException(ex);
    }
  }
  
  public URL createFileURL(String fileName)
  {
    return JtURL.createURL(fileName);
  }

  public URL createJarURL( String fileName )
  {
    return JtURL.createJarURL(fileName);
  }

  public URL createFileURL(URL sourcePath, String relativePath)
  {
    return JtURL.createFileURL(sourcePath, relativePath);
  }

  /**
   * Static twin of createFileURL(String), usable without a SysIde instance.
   */
  public static URL createURL(String fileName)
  {
    return JtURL.createURL(fileName);
  }

  public URL replaceURLSuffix( URL oldURL, String newSuffix )
  {
    return JtURL.replaceSuffix(oldURL, newSuffix);
  }

  public boolean isJarURL(URL url)
  {
    return JtURL.isJarURL(url);
  }

  public URL getJarFileURL(URL jarURL)
  {
    return JtURL.getJarFileURL(jarURL);
  }

  public boolean isDirectoryURL(URL url)
  {
    return JtURL.isDirectoryURL(url);
  }

  public String getURLSuffix(URL url)
  {
    return JtURL.getURLSuffix(url);
  }

  public void writeURL( DefWriter jos, String topicName, URL url, URL relativeToUrl )
  {
    JtURL.writeURL(jos, topicName, url, relativeToUrl);
  }

  public URL readURL( DefElement xmlDoc, String topicName, URL relativeToUrl )
  {
    return JtURL.readURL(xmlDoc, topicName, relativeToUrl);
  }

  public String getShapingProperty(String key)
  {
    // Every key yields an empty string.
    return "";
  }
  
  public boolean isMDSCustomizationMode()
  {
    return false;
  }
  
  public boolean isMDSBaseCustomizationMode()
  {
    return false;
  }

  public boolean isMDSEnabled()
  {
    return false;
  }

  public DefElement getMDSElement( JboBaseObject object )
  {
    return null;
  }
  
  public Document getMDSConfigDocument( JboConfigFile cfg, JboPackage object, boolean bEdit )
  {
    return null;
  }
  
  public Document saveMDSConfigDocument( JboConfigFile cfg )
  {
    return null;
  }
  
  public Oc4jConfigAdmin getOc4jConfigAdmin()
  {
    return null;
  }

  protected XMLOutputStream createXMLOutputStream( JboBaseObject object, URL xmlURL)
  {
    // The stream is tied to the MetaObjectManager singleton; nothing reaches the file until
    // commitXMLSave.
    return new XMLOutputStream(MetaObjectManager.getSingleton());
  }

  protected void commitXMLSave( XMLOutputStream xmlOut, JboBaseObject object, URL xmlURL )
  {
    // Goes through SysIde.getInstance() rather than this object, so whichever instance is
    // registered does the write; with a BckIde it is an eager save.
    SysIde.getInstance().writeDataToURL(xmlURL, xmlOut.toCharArray());
  }

  /**
   * Nothing is written before commit, so dropping the stream is all an abort needs.
   */
  protected void abortXMLSave( XMLOutputStream xmlOut, JboBaseObject object)
  {
  }

  public Object addProjectDeploymentNode(Object project, String fileName)
  {
    return null;
  }

  public boolean projectContainsFile(Object project, URL myUrl)
  {
    return false;
  }
  
  protected static String getWinFileNameFromURL(URL url)
  {
    // This removes the protocol from the file URL.
    File transducer = new File(url.getFile());
    // getAbsolutePath resolves a relative result against the working directory.
    String path = transducer.getAbsolutePath();
    // On Windows, paths that differ only in case, such as .../Emp.java and .../emp.java, give the
    // same string.
    if(JboUtil.isWindows())
      // Lower-case the filename, which may fix filename-hash issues on Win systems.
      path = path.toLowerCase(); 
    return path;
  }
  
  public static String getFileNameFromURL( URL url )
  {
    // This removes the protocol from the file URL.
    File transducer = new File(url.getFile());
    // Same as getWinFileNameFromURL but without lowercasing, so case is kept on every platform.
    return transducer.getAbsolutePath();
  }

  public boolean compileNode(URL remoteIntfFileURL)
  {
    return BckJdev.compileNode(remoteIntfFileURL);
  }

  public CaffieneRunner getCaffieneRunner()
  {
    return new BckCaffieneRunnerImpl();
  }

  public void setActiveProject(JboApplication app)
  {
    BckJdev.setActiveProject(app);
  }

  public String getConnectionDescriptorConnectString(Object cd)
  {
    return "";
  }
  
  public Object getIdeConnectionManager()
  {
    return null;
  }

  public JavaCompiler getJavaCompiler()
  {
    return new BckJavaCompilerImpl();
  }
  
  public String getLibraryClassPath(String libraryName, JboApplication app)
  {
    return BckJdev.getLibraryClassPath(libraryName, app);
  }

  public String getProjectClassPath(JboApplication app)
  {
    return BckJdev.getProjectClassPath(app);
  }
  
  /**
   * Unlike getIdeProject, a non-null application replaces the kava project's choice here, and the
   * active project is used only when neither gives one. The chosen path's entries are copied in
   * order into a new list, each cast to URL.
   */
  public java.util.ArrayList getProjectPathURLs(JboApplication app, Object kavaProject, boolean bClassPath)
  {
    Project project = (kavaProject!=null) ? (Project)((BckProject)kavaProject).getIdeProject() : null;
    if(app!=null)
      project = getJdevProject(app);

    if (project==null)
      project = Ide.getActiveProject();
    URLPath srcPath = null;
    if (bClassPath) 
      srcPath = PathsConfiguration.getInstance(project).getClassPath();
    else
      srcPath = PathsConfiguration.getInstance(project).getSourcePath();
      
    ArrayList urls = new ArrayList();
    Iterator iter = srcPath.iterator();
    if (iter != null)
    {
      while (iter.hasNext())
      {
        URL url = (URL)iter.next();
        urls.add(url);
      }
    }
    return urls;
  }
  
  public String getProjectPath(JboApplication app, Object ideProject, boolean bClassPath)
  {
    // Resolves the project through getIdeProject, so the kava project is tried before the
    // application; the path is returned in its string form.
    Project jpr = getIdeProject(app, ideProject);
    if (bClassPath)
      return PathsConfiguration.getInstance(jpr).getClassPath().toString();
    else
      return PathsConfiguration.getInstance(jpr).getSourcePath().toString();
  }

  public void editSourceFile(URL url)
  {
  }
  
  public void openEditor(JboNamedObject object)
  {
  }
  
  public void rereadJavaFile(Object ideProject, Object myFile)
  {
  }
  
  public boolean isXMLNodeInProject(JboApplication app, URL xmlFileURL)
  {
    return true;
  }

  public void setProjectProperty(Object ideProject, String keyName, String className)
  {
  }
  
  public String getProjectProperty(Object ideProject, String keyName)
  {
    return "";
  }

  public URL getUnloadedPackageXMLFileURL( JboPackage pkg )
  {
    JboApplication app = pkg.getApplication();
    String PkgName = pkg.getPackageName();
    BckApplication BckApp = (BckApplication)app.getSysObject();
    // Every part of the URL comes from the package object itself: its source path, package name,
    // name and XML suffix.
    return JboFileUtil.getFileURL(pkg.getSourcePathURL(), pkg.getPackageName(), pkg.getName(), pkg.getXMLSuffix());
  }

  public String getXactClassPath(JboApplication app)
  {
    // The transaction class path is the project class path.
    return getProjectClassPath(app);
  }
  
  public java.util.ArrayList getChildFileURLs( JboBaseObject object )
  {
    return JbuUtil.getFileList(object);
  }
  
  public void deleteContainerNodeIfEmpty(JboApplication app, Object parentNode, Object container)
  {
  }
  
  public void deleteFilesAndNodes(JboApplication app, Object contNode, java.util.ArrayList fileList)
  {
    // Each entry must be a URL; since deleteFile only prints its failures, one failed deletion
    // does not stop the rest.
    for (int i=0; i<fileList.size(); i++)
    {
      URL url = (URL)fileList.get(i);
      deleteFile(url);
    }
  }

  public void deleteFileNode(JboBaseObject theObj, java.net.URL fileURL)
  {
  }
  
  public void deleteFileNode(JboBaseObject theObj, java.net.URL fileURL, boolean bFromDisk)
  {
  }
  
  public void deleteFileNode(java.lang.Object theObj, java.net.URL fileURL, boolean bFromDisk)
  {
  }

  public void deleteProjectFileNode(JboApplication app, Object ideProject, URL fileURL)
  {
  }

  public void deleteFile(URL fileURL)
  {
    // Failures are printed and swallowed, so callers get no signal that the file remains.
    try
    { URLFileSystem.delete(fileURL); }
    catch( Exception ex )
    { ex.printStackTrace(); }
  }
  
  public void deleteDirectory(URL directoryURL, boolean bRecurse, boolean bFiles)
  {
  }
  
  protected void renameXMLFile(JboBaseObject object, String oldFullName)
  {
  }

  public void postRenameNode( JboBaseObject object )
  {
  }

  public void createChildXactNodes(JboDeployPlatform deployPlatform, java.util.ArrayList vFiles)
  {
  }
  
  /**
   * The order is: create the file in the application's project, reread it into the application,
   * then save it; the created file object is returned.
   */
  public Object createExportIntfFile(JboBaseObject owningObject, URL remoteFileURL)
  {
    JboApplication app = owningObject.getApplication();
    Object jFile = BckJdev.createJavaFile( getJdevProject(app), null, remoteFileURL);
    JboFileUtil.rereadJavaFile(app, jFile);
    BckJdev.saveJavaFile( remoteFileURL );
    return jFile;
  }

  public OutputStream getFileOutputStream( String fileName ) throws Exception
  {
    File file = new File(fileName);
    return new FileOutputStream(file);
  }

  public Reader getFileReader( String fileName ) throws Exception
  {
    return new FileReader(fileName);
  }

  public Reader getFileReader( URL fileURL ) throws Exception
  {
    // A component inside an archive (an imported package) is read through its jar: URL.
    if (JtURL.isJarURL(fileURL))
      return new InputStreamReader(URLFileSystem.openInputStream(fileURL));
    String file = fileURL.getFile();
    return new FileReader( file );
  }
                                                               
  public OutputStream getFileOutputStream( URL fileURL ) throws Exception
  {
    // Unlike the String overload, the stream comes from URLFileSystem rather than
    // FileOutputStream.
    return URLFileSystem.openOutputStream(fileURL);
  }
  
  public void writeDataToURL(URL url, char[] data)
  {
    // The two-argument form always asks for an eager save.
    writeDataToURL( url, data, true );
  }
  
  public void writeDataToURL(URL url, char[] data, boolean bSaveEager)
  {
    JDev9iUtils.writeDataToURL(url, data, bSaveEager);
  }
  
  public void saveJavaNode(URL javaFileURL)
  {
    BckJdev.saveJavaFile(javaFileURL);
  }
  
  public String getJdkBinPath(JboApplication app)
  {
    return BckJdev.getJdkBinPath(app);
  }

  public String getSDKBinDir(JboApplication app)
  {
    return BckJdev.getSDKBinDir(app);
  }
  
  public boolean isJDeveloperVersion2()
  {
    return false;
  }
  
  public boolean isUsingIdeRefactor()
  {
    return false;
  }
  
  public URL getUniqueFilePath( URL topDir, String name, String suffix)
  {
    // suffix must be non-empty, because its first character is read; a missing leading dot is
    // added.
    if (suffix.charAt(0) != '.')
      suffix = "." + suffix;
    
    // Tries name, then name1 up to name999, checking existence through the current SysIde
    // instance. For example, Dept with suffix xml gives Dept1.xml when Dept.xml exists, and null
    // once all 1000 candidates exist.
    for (int i=0; i<1000; i++)
    {
      String testName = name + i;
      if( i == 0 ) testName = name;
      URL url = JboFileUtil.createFileURL( topDir, testName + suffix );
      if (!SysIde.getInstance().fileExists(url))
        return url;
    }
    return null;
  }
  
  public String getUniqueBeanName(Object ideProject, java.lang.String eoName)
  {
    // Returns eoName unchanged; no check against the project is made.
    return eoName;
  }
  
  public boolean fileURLExists(java.net.URL url)
  {
    return fileExists(url);
  }
  public SysResUtilI getResUtil(){
    // Returns the instance built by initResUtil, or whatever a subclass override stored.
    return kavaResUtil;
  }
  public SysXmlUtil getXmlUtil()
  {
    return null;
  }
  
  public boolean isBatchModeSave()
  {
    return false;
  }
  
  public void setBatchModeSave(boolean batchModeSave)
  {
  }
  
  public boolean isFileNodeInUse(java.net.URL url)
  {
    return false;
  }
  
  public boolean containsVCSMergeConflicts(java.net.URL url)
  {
    return false;
  }
}
