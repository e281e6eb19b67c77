/*
 * Binds a deploy-platform design object to an IDE folder node under its app module, loads
 * generated Java files into that node, and deletes or renames those files. It also tracks where
 * the platform's client project lives. createNode builds the folder once through the app module's
 * doCreateCommonNode and caches it in the node field, and the server and common accessors here all
 * resolve to that same node. The client project directory and name come from readContents or from
 * defaults set by useOldClientProject, and getClientProjectURL and getClientProject derive from
 * them. A static map collects proxy class names queued while no client project could be opened.
 */
package oracle.jbo.dt.jdevx;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import oracle.ide.Ide;
import oracle.ide.model.Element;
import oracle.ide.model.Folder;
import oracle.ide.model.Locatable;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.jbo.dt.common.ProjectManager;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboDeployPlatform;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.system.SysDeployPlatform;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysJavaUtil;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;
import oracle.jdeveloper.model.JavaSourceNode;

public class JdvDeployPlatform extends JdvNamedObject implements SysDeployPlatform
{
  protected JboDeployPlatform platform;
  /**
   * Cached folder node: null until createNode succeeds, cleared by removeNode, and shared by
   * reference through loadDoneCopyTo.
   */
  protected Element node = null;
  /**
   * Set only by getClientProject(true), and only when clientJprName is known.
   */
  protected Project clientJpr = null;
  protected String clientJprName = null;
  protected URL clientJprDir = null;

  public JdvDeployPlatform(JboDeployPlatform obj)
  {
    super(obj);
    platform = obj;
  }

  public JboDeployPlatform getPlatform()
  {
    return platform;
  }

  public void setPlatform(JboDeployPlatform obj)
  {
    // Assigns the inherited object field and platform together so both refer to the same platform
    // object.
    object = platform = obj;
  }

  public void setObject(JboNamedObject obj)
  {
    // Objects of any other type are ignored, leaving both fields unchanged.
    if (obj instanceof JboDeployPlatform)
    {
      super.setObject(obj);
      platform = (JboDeployPlatform)obj;
    }
  }

  public void closeObject()
  {
    platform = null;
    if (node != null)
    {
      ((JdvBaseNode)node).closeObject();      
    }
    super.closeObject();
  }
    
  protected JboApplication getApplication()
  {
    return platform.getBaseObject().getApplication();
  }
    
  protected JboAppModule getAppModule()
  {
    return platform.getAppModule();
  }

  protected JdvAppModule getJdvAppModule()
  {
    return (JdvAppModule)platform.getAppModule().getSysObject();
  }   
    
  protected Element getNode()
  {
    // Creates the node on first use, passing true for bNotModify.
    return (Element)createNode(true);
  }

  /**
   * Server and common nodes both resolve to the single platform node in this class.
   */
  protected Element getServerNode()
  {
    return getNode();
  }

  protected Element getCommonNode()
  {
    return getNode();
  }

  public Object createNode(boolean bNotModify)
  {
    if (node == null)
    {
      // The folder is created under the app module's own folder at getNodeURL; if this returns
      // null, the next call tries again.
      node = getJdvAppModule().doCreateCommonNode((Folder)getJdvAppModule().getJboNode(false), 
                                                  getNodeURL(), bNotModify, getPlatform());
      if (node != null)
      {
        // The returned children are discarded; the call is made only for its effect on the new
        // node.
        node.getChildren();
      }
    }
    return node;
  }
    
  public void removeNode()
  {
    if (node != null)
    {
      // Detaches from the app module folder, then runs the server and common removal hooks (empty
      // here), and closes the node last.
      Folder parentNode = (Folder)getJdvAppModule().getJboNode(false);
      getJdvAppModule().removeNode(parentNode, node);
      removeServerNode();
      removeCommonNode();
      ((JdvBaseNode)node).closeObject();
    }
    // Cleared even when no node existed, so the next createNode builds a fresh one.
    node = null;
  }

  public Object createServerNode(boolean bNotModify)
  {
    return createNode(bNotModify);
  }
    
  public void removeServerNode()
  {
  }

  /**
   * The local node shadows the field, so this creates a file node inside the server folder without
   * changing the cached platform node.
   */
  public Object createServerNode(URL fileURL, boolean bNotModify)
  {
    Folder myServerNode = (Folder)getServerNode();
    Element node = JdvIde.createNode( getJdvAppModule().getNodeOwnerPackage(), getAppModule(), 
                                            myServerNode, fileURL,
                                            (Project)getApplication().getIdeProject(), false);                 
    return node;
  }
    
  public void saveServerNode(URL fileURL)
  {
    // Looks the node up by URL with no parent folder and saves it only if the IDE already has a
    // node for that URL.
    Node node = (Node)((JdvIde)JdvIde.getInstance()).getNode(null, fileURL);
    if (node != null)
    {
      JdvIde.saveNode(node, false);
    }
  }

  protected URL getNodeURL()
  {
    // For example, a node UI name of "Abc" gives a file named "abc.remote" under the app module's
    // node URL.
    return SysIde.getInstance().createFileURL(getJdvAppModule().getJboNodeURL(), 
                                                 platform.getNodeUIName().toLowerCase()+".remote");
  }
    
  protected URL getCommonNodeURL()
  {
    return getNodeURL();
  }

  protected URL getServerNodeURL()
  {
    return getNodeURL();
  }
  
  protected URL getCommonServerNodeURL(URL commonURL, String suffix)
  {
    // A null base URL yields null; otherwise the lowercased name plus the suffix is wrapped in an
    // IDE URL using the common-file protocol.
    if (commonURL != null)
    {
      URL fileUrl = JboFileUtil.createFileURL( commonURL,  
                                                       platform.getNodeUIName().toLowerCase()+suffix);
      return URLFactory.newIdeURL(JdvRecognizer.JBO_COMMON_URL_PROTOCOL, fileUrl);  
    }
    return null;
  }

  public Object createCommonNode(boolean bNotModify)
  {
    return createNode(bNotModify);
  }
    
  public void removeCommonNode()
  {
  }    

  public void addServerFileNodes()
  {
    createServerNode(true);
    // Loads the platform's server file into the server node, which is the platform node here.
    getJdvAppModule().nodeLoadJavaNode(getServerNode(), platform.getServerFileURL());
  }

  public void addCommonFileNodes()
  {
    createCommonNode(true);

    try
    {
      // Any Throwable is printed and swallowed, so a failure on one file skips the remaining files
      // without reaching the caller.
      ArrayList files = platform.getOutputGenFiles(true);
      JdvAppModule amv = getJdvAppModule();
      // With no app module object, no files are loaded.
      if (amv != null)
      {
        for (int j = 0; j < files.size(); j++) 
        {
          URL curFile = (URL)files.get(j);
  
          amv.nodeLoadJavaNode((Folder)getCommonNode(),
                      curFile);
        }
      }
      
    }
    catch (Throwable ex)
    {
        JboUtil.printStackTrace(ex);
    }
      
  }

  public void loadCommonNodes()
  {
  }

  public void switchFilesBetweenLocalAndRemote()
  {
  }

  public void removeObjectFiles(boolean bFromDisk)
  {
    ArrayList files = platform.getOutputGenFiles(true);

    // Deletion is assumed when either the app module or its container is being deleted.
    boolean bIsDeleting = platform.getAppModule().isDeleting() || platform.getAppModule().getContainer().isDeleting();
    //while deleting, no parent nodes are passed so the files are
    //deleted from disk directly
    Folder parentCommonNode = bIsDeleting ? null : (Folder)getCommonNode();
    Folder parentServerNode = bIsDeleting ? null : (Folder)getServerNode();
    for (int j = 0; j < files.size(); j++) 
    {
      URL curFile = (URL)files.get(j);
      JdvIde.deleteFileNode(platform.getAppModule().getApplication(),
                              parentCommonNode, curFile, bFromDisk);
    }
    // The server file is deleted after all generated files, under the server node or with no
    // parent during deletion.
    JdvIde.deleteFileNode(platform.getAppModule().getApplication(),
                           parentServerNode, platform.getServerFileURL(), bFromDisk);
  }
  
  
  public void renameObjectSourceFiles()
  {
    // Renames the cached node to the current getNodeURL, which is recomputed from the platform's
    // node UI name.
    if (node != null)
    {
      ((JdvObject)platform.getAppModule().getSysObject()).renameNode(node, (Folder)getJdvAppModule().getJboNode(false), getNodeURL());
    }
    
    Element iNode = null;
    if (platform.getIntfClass() != null)
    {
      // Finds the IDE node for the interface class's source file; it stays null when there is no
      // interface class.
      iNode = ((JdvIde)JdvIde.getInstance()).getNode((Folder)null, getJavaUtil().getFileURL(getJavaUtil().getFileFromClass(platform.getIntfClass())));
    }
    Element sNode = null;
    if (platform.getServerClass() != null)
    {
      sNode = ((JdvIde)JdvIde.getInstance()).getNode((Folder)null, getJavaUtil().getFileURL(getJavaUtil().getFileFromClass(platform.getServerClass())));
    }
    // The call spares both the server-class file and the interface file from the app-module
    // removal.
    removeCommonNodeChildren((Folder)node, sNode, iNode);
  }
  
  /**
   * Spares at most one file, passing null as the second exception.
   */
  protected void removeCommonNodeChildren(Folder commonNode, Element exceptionFileNode)
  {
    removeCommonNodeChildren(commonNode, exceptionFileNode, null);
  }

  private void removeCommonNodeChildren(Folder commonNode, Element exceptionFileNode, Element exceptionFileNode2)
  {
    if (commonNode != null)
    {
      // Captured once and used to decide whether Java source children also leave the IDE project.
      JboApplication app = platform.getApplication();
      Iterator iter = commonNode.getChildren();
      if (iter != null)
      {
        String exceptionFileName = "";
        // Exception file names are taken from the nodes' URLs only when those nodes are Locatable,
        // and they are computed once before iterating.
        if (exceptionFileNode != null && JboUtil.isInstanceOf(exceptionFileNode, Locatable.class))
        {
          exceptionFileName = JdvIde.getFileNameFromURL(((Locatable)exceptionFileNode).getURL()); 
        }
        String exceptionFileName2 = "";
        if (exceptionFileNode2 != null && JboUtil.isInstanceOf(exceptionFileNode2, Locatable.class))
        {
          exceptionFileName2 = JdvIde.getFileNameFromURL(((Locatable)exceptionFileNode2).getURL());
        }
        while(iter.hasNext())
        {
          Element element = (Element)iter.next();
          // Every child is removed here regardless of the exception files; sparing only skips the
          // app module's removal below.
          JdvIde.removeNode(getApplication(), commonNode, element);
          boolean bSpared = false;
          if (exceptionFileNode != null || exceptionFileNode2 != null)
          {
            String fileName = JdvIde.getFileNameFromURL(((Locatable)element).getURL());
            // A child is spared when its file name equals the name of either exception node that
            // was given.
            bSpared = (exceptionFileNode != null && exceptionFileName.equals(fileName))
                      || (exceptionFileNode2 != null && exceptionFileName2.equals(fileName));
          }
          if (!bSpared)
          {
            getJdvAppModule().removeNode(commonNode, element);            
          }
          // Java source children are also removed from the IDE project, whether or not they were
          // spared.
          if (element instanceof JavaSourceNode && app != null)
          {
            JdvIde.removeNode(getApplication(), (Project)app.getIdeProject(), element);
          }
        }
      }
    }
  }
  
  public void preRenameInit()
  {
  }
  
  public boolean hasCommonNodes()
  {
    // Reads the cached node directly, so createNode must already have produced it.
    Iterator iter = node.getChildren();
    return iter.hasNext();
  }



  public Object getClientProject(boolean bCreate)
  {
    // With bCreate false, this returns the cached project, which may be null.
    if (bCreate && clientJpr == null)
    {
      if(bCreate)
      {
        URL clientJprURL = getClientProjectURL();
        if(clientJprName != null)
        {
          // The project is opened only from a name read from XML or defaulted; without a name,
          // null is returned and nothing is cached.
          clientJpr = (Project)((JdvIde)JdvIde.getInstance()).getNode(null, clientJprURL);
          return clientJpr;
        }
      }
      return null;
    }
    else
      return clientJpr;
  }

  public URL getClientProjectURL()
  {
    // URLs are chosen in this order: the open project's URL, then clientJprDir plus clientJprName
    // plus ".jpr", then the computed default directory and name.
    if (clientJpr != null)
      return clientJpr.getURL();
    if (clientJprName != null)
      return JboFileUtil.createFileURL(clientJprDir, clientJprName+".jpr");
    else
      return JboFileUtil.createFileURL(getDefaultClientProjectDirURL(getApplication(), platform.getRemoteType()), getDefaultClientProjectName(getApplication(), platform.getRemoteType()) + ".jpr");
  }
  

  protected static URL getDefaultClientProjectDirURL(JboApplication app, int rtype)
  {
    // With no active workspace, the result is the directory holding the application's project
    // file.
    URL jprURL = ((Project)app.getIdeProject()).getURL();
    URL projectDirectory = URLFileSystem.getParent(jprURL);

    Workspace wsNode = Ide.getActiveWorkspace();
    if (wsNode != null)
    {
      // With a workspace, the result is a folder named after the default project next to the
      // workspace file; for example, a workspace in /w with default name AppXClient gives
      // /w/AppXClient.
      projectDirectory = URLFileSystem.getParent(wsNode.getURL());  
      String defProjectName = getDefaultClientProjectName(app, rtype);
      if (defProjectName.endsWith(".jpr")) defProjectName = defProjectName.substring(0, defProjectName.length()-4);      
      projectDirectory = JboFileUtil.createFileURL(projectDirectory,defProjectName);
    }
    return projectDirectory;
    
  }


  protected static String getDefaultClientProjectName(JboApplication app, int rtype)
  {
      // For example, an application "App" whose remote type maps to the platform name "X" gives
      // "AppXClient".
      return app.getName() + JboDeployPlatform.getPlatformName(rtype) + "Client";
  }

  public void upgradeAll()
  {
    useOldClientProject();
  }

  void useOldClientProject()
  {
    // Defaults are filled only when the app module exports methods, and only for values not
    // already read from XML.
    if(getAppModule().hasExportedMethods())
    {
    if (clientJprDir == null)
      clientJprDir = getDefaultClientProjectDirURL(getApplication(), getPlatform().getRemoteType());

    if (clientJprName == null)
      clientJprName = getDefaultClientProjectName(getApplication(), getPlatform().getRemoteType());
    }
  }

  /**
   * Static and shared by all instances; it maps a client project's object name to a list of queued
   * class names, and it stays null until the first entry is queued.
   */
  static HashMap oldClientFileMap = null;

  public void removeOldClientProxyClass(String fullClassName)
  {
    Object clientProject = getClientProject(true);
    if(clientProject != null)
      removeOldClientProxyClass((Project)clientProject, fullClassName);
    else
    {
      if(oldClientFileMap == null)
        oldClientFileMap = new HashMap();

      URL clientJprURL = getClientProjectURL();
      if(clientJprURL != null)
      {
        // An existing list for the key is appended to, and duplicate class names are not filtered.
        String key = JboUtil.getObjectNameFromFileURL(null, clientJprURL);
        ArrayList fileList = (ArrayList)oldClientFileMap.get(key);
        if(fileList == null)
          fileList = new ArrayList();
        fileList.add(fullClassName);
        oldClientFileMap.put(key, fileList);
      }
    }
  }

  public static void removeOldClientProxyClass(Project clientProject, String fullClassName)
  {
    SysIde ide = SysIde.getInstance();
    // For example, "a.b.C" becomes a/b/C.java (with the platform separator) under the client
    // project's source path.
    fullClassName = fullClassName.replace('.', File.separatorChar);
    URL fileURL = JboFileUtil.createFileURL(JboFileUtil.getProjectSourcePathURL(clientProject),
                           fullClassName + ".java");
    // Removes the file from the project first, then deletes its file node, passing true where
    // other deleteFileNode calls pass bFromDisk.
    ide.deleteProjectFileNode(null, clientProject, fileURL);
    ide.deleteFileNode(clientProject, fileURL, true);
  }

  public static HashMap getOldClientFileMap()
  {
    // Returns null until some class name has been queued.
    return oldClientFileMap;
  }


  // ** XML Engine related methods ****

  public void writeContents(DefWriter writer) throws DefPersistenceException
  {
  }

  public void readContents(DefElement xmlDoc)
  {
    // A directory name is resolved against the app module's source path; when it is absent or
    // empty, the previous directory is kept.
    String jprDirName = xmlDoc.readString("_clientJprDir");
    if(jprDirName != null && jprDirName.length() > 0)
      clientJprDir = JdvIde.getInstance().createFileURL(getAppModule().getSourcePathURL(), jprDirName);
    // The name is always overwritten, with null when the key is absent.
    clientJprName = xmlDoc.readString("_clientJprName");
    // During an upgrade, any missing directory or name is then filled with defaults.
    if (getApplication().isUpgrading())
    {
      useOldClientProject();
    }
  }

  public void loadDoneCopyTo(SysDeployPlatform srcObject)
  {
    // Shares the source platform's node reference rather than building a new one.
    node = ((JdvDeployPlatform)srcObject).node;
  }

  public void loadDoneXML()
  {
  }

  public static final String MNAME_clientJprURL = "_clientJprURL";
  /**
   * These keys match the ones readContents reads.
   */
  public static final String MNAME_clientJprDir = "_clientJprDir";
  public static final String MNAME_clientJprName = "_clientJprName";

  public String getModelConnectionName()
  {
    return null;
  }
  
  public void addClientProjectDeployPath()
  {
    
  }
  
  public void addProjectDeployPath()
  {
  }

  public void addProjectEjbNode()
  {
    try
    {
      Project project = (Project) getApplication().getIdeProject();

      // Configures the model web client for the workspace guessed from the application's project.
      ProjectManager.configureModelWebClient(JdvXmlUtil.guessWorkspace(project));
    }
    catch(Exception e)
    {
      e.printStackTrace();
      // The original exception is printed and then wrapped, with an empty message and this
      // platform, in a JboException.
      throw new JboException("", getPlatform(), e);
    }
  }

  public String getEJBTransactionType()
  {
    return null;
  }
  
  protected SysJavaUtil getJavaUtil()
  {
    return SysIde.getJavaUtil();
  }

  protected void addRenameClasses(HashMap map)
  {
    if (platform.getIntfClass() != null)
    {
      // Maps the existing interface class to its new fully qualified name, built from the common
      // package name and the interface class name.
      String newClassName = platform.getCommonPackageName() + "." + platform.getIntfClassName();
      JavaClass myClass = (JavaClass)platform.getIntfClass();
      JdvObject.addRenameClass(map, myClass, newClassName);
    }
    if (platform.getServerClass() != null)
    {
      // The server class is mapped the same way, using the server package name.
      String newClassName = platform.getServerPackageName() + "." + platform.getServerClassName();
      JavaClass myClass = (JavaClass)platform.getServerClass();
      JdvObject.addRenameClass(map, myClass, newClassName);
    }
  }
}
