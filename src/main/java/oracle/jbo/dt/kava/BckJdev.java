/*
 * Static helpers that tie design-time objects to the JDeveloper IDE model. They set up a workspace
 * and project from file paths, look up or create source nodes by URL, save and compile those
 * nodes, and read JDK, library and class path settings from the project that BckIde.getJdevProject
 * returns for a JboApplication. Node access goes through NodeFactory: getNode only finds nodes the
 * IDE already holds, while createJavaNode finds or creates one and attaches it to a parent folder.
 * Java file models come from the SysJavaUtil that SysIde supplies. createJdevProject changes
 * IDE-wide state (the active workspace and project, and the DefaultProject preference), so later
 * reads of the active project see the project it made.
 */
package oracle.jbo.dt.kava;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.StringTokenizer;

import oracle.ide.AddinManager;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Element;
import oracle.ide.model.Folder;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.model.Workspaces;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.ideimpl.extension.AddinManagerImpl;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.JavaFile;
import oracle.jbo.dt.jotx.JtJot2;
import oracle.jbo.dt.jotx.JtURL;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysJavaUtil;
import oracle.jbo.dt.ui.main.bced.BceFileNode;
import oracle.jdeveloper.compiler.JCompiler;
import oracle.jdeveloper.library.JDK;
import oracle.jdeveloper.library.JLibrary;
import oracle.jdeveloper.library.JLibraryDefinition;
import oracle.jdeveloper.model.JavaProject;
import oracle.jdeveloper.model.JavaSourceNode;
import oracle.jdeveloper.model.PathsConfiguration;
import oracle.jdevimpl.config.JProjectLibraries;
import oracle.jdevimpl.config.JProjectPaths;

/**
 * This class contains JDeveloper specific code, mostly on the project level.
 */
public class BckJdev
  {
   private static final String[] BASIC_ADDINS = {
                                                 "oracle.jdeveloper.model.JavaEditionAddin",
                                                 "oracle.jdeveloper.library.JLibraryManager",
                                                 "oracle.jdevimpl.style.CodingStyleAddin"
                                                };

   //
   // JDeveloper JAR files (relative to the JDev home) to add onto the classpath
   private final static String[] DT_CLASSPATH = { 
                                                 "jdev/extensions/oracle.adfm.dc-adapters.jar",
                                                 "jdev/extensions/oracle.jdeveloper.daf.java.jar"
                                                };

    public BckJdev()
    {
    }

    protected static boolean ideInit = false;

    protected static SysJavaUtil getJavaUtil()
    {
        return SysIde.getJavaUtil();
    }

    private static void initResourceBundleAddin()
    {
      // The cast to AddinManagerImpl is what gives access to registerAddin, which takes the addin
      // class by name; it throws ClassCastException if the IDE supplies a different manager class.
      AddinManagerImpl mgr = (AddinManagerImpl) (Object) AddinManager.getAddinManager();
      mgr.registerAddin("oracle.jdevimpl.resourcebundle.XliffAddin");
    }

    public static void closeJot() { }

    public static String getIdeRootDir()
    {
      return Ide.getHomeDirectory();
    }

    public static void initBasicAddins()
    {
    }
    
    /**
     * Only fileURL takes part in the lookup, and NodeFactory.find looks up an existing node rather
     * than creating one; callers treat a null result as meaning there is no node for the file.
     */
    public static Node getNode(Object deadParameter, URL fileURL)
    {
        return NodeFactory.find(fileURL);
    }

    //==========================================================================
    public static Object getJavaFile(JboApplication app,
                                     URL fileURL,
                                     Object parentNode)
    {
        // Resolves the application's IDE project through BckIde and delegates, so a null result
        // has the same causes as in the Project overload.
        return getJavaFile(BckIde.getJdevProject(app), fileURL, parentNode);
    }

    //==========================================================================
    public static Object getJavaFile(Project project,
                                     URL fileURL,
                                     Object parentNode)
    {
        // A Java file model is returned only when the file path exists and the IDE already holds a
        // node for it; otherwise the result is null and no node is created.
        if ( JboFileUtil.nodePathExists(fileURL) )
        {
            // See if a node exists for the java file.
            // If so return the java file.
            Node jotNode = null;

            jotNode = getNode(null, fileURL);
            if (jotNode != null)
                return getJavaUtil().getJavaFile(project, jotNode, fileURL);
        }
        return null;
    }

    public static String getPackageNameFromProject(Project defJwsProject)
    {
        // The property defaults to "", and the null check below still turns a null result into "",
        // so callers always get a non-null string.
        String prop = defJwsProject.getProperty("jbo.DefaultPackage", "");

        if ( prop == null )
            prop = "";
        return prop;
    }

    public static Project createJdevProject(String fileName, String outputDir)
    {
        return createJdevProject(fileName, null, null, outputDir);
    }

    /**
     *
     * @param jpxFilePath - project file full path name
     * @param sourcePath - semicolon(;) separated source paths
     * @param classPath  - File.pathSeparator separated class path entries
     * @param outputDir  - directory where class files are stored
     * @return Project
     */
    public static Project createJdevProject(String jpxFilePath,
                                            String sourcePath,
                                            String classPath,
                                            String outputDir)
    {
        try
        {
            URL url = URLFactory.newFileURL(jpxFilePath);
                      
            // The workspace URL is derived from the project file URL by JtURL.replaceSuffix with
            // "jws"; findOrCreate reuses an existing workspace or project node for the same URL.
            URL wsURL = JtURL.replaceSuffix(url, "jws");

            Workspace ws =(Workspace) NodeFactory.findOrCreate(Workspace.class, wsURL);
            // Create jdeveloper project node
            Project prj =(Project) NodeFactory.findOrCreate(Project.class, url);
            // Add default project to the workspace as active project
            Workspaces wss = Ide.getWorkspaces();
            // When the workspace list is null, the workspace is not registered with the IDE, but
            // it still receives the project and becomes active.
            if (wss != null)
              wss.add(ws);
            ws.add(prj);
            ws.setActiveProjectURL(prj.getURL());
            Ide.setActiveProject(prj);
            Ide.setActiveWorkspace(ws);

            // A null sourcePath leaves the project's source path as it was; a non-null one
            // replaces it, because setEntries(null) clears the old entries before the tokens are
            // added.
            if (sourcePath != null)
            {
                URLPath srcUrls = PathsConfiguration.getInstance(prj).getProjectSourcePath();
                srcUrls.setEntries(null);
                // Source entries are split on ';' on every platform, unlike the class path below,
                // which uses File.pathSeparator; for "src;lib.jar;src" two entries are added,
                // because the contains check drops the repeat.
                StringTokenizer atts = new StringTokenizer(sourcePath, ";");
                while ( atts.hasMoreTokens() )
                {
                    URL srcUrl = JtURL.createURL(atts.nextToken());
                    // Entries that are not jar URLs are normalized with ensureDirURL before the
                    // duplicate check, so the check compares normalized forms.
                    if ( !JtURL.isJarURL(srcUrl) )
                        srcUrl = JtURL.ensureDirURL(srcUrl);

                    if ( !srcUrls.contains(srcUrl) )
                    {
                        srcUrls.add(srcUrl);
                    }
                }
    
              
               PathsConfiguration.getInstance(prj).setProjectSourcePath(srcUrls);
              

            }
            // The class path gets the same replace-and-deduplicate steps as the source path,
            // applied to the additional class path, with entries split on File.pathSeparator.
            if (classPath != null)
            {
                JProjectPaths paths = JProjectPaths.getInstance(prj);
                URLPath clUrls = paths.getAdditionalClassPath();
                  
                clUrls.setEntries(null);
                StringTokenizer atts = new StringTokenizer(classPath, File.pathSeparator);
                while ( atts.hasMoreTokens() )
                {
                    URL clUrl = JtURL.createURL(atts.nextToken());
                    if ( !JtURL.isJarURL(clUrl) )
                        clUrl = JtURL.ensureDirURL(clUrl);

                    if ( !clUrls.contains(clUrl) )
                    {
                        clUrls.add(clUrl);
                    }
                }
                paths.setAdditionalClassPath(clUrls);
            }

            // The output directory is set on every call that gets this far, converted to a
            // directory URL first.
            URL outputDirURL = BckIde.createURL(outputDir);
            outputDirURL = JtURL.ensureDirURL(outputDirURL);
            JavaProject.getInstance(prj).setOutputDirectory(outputDirURL);

            // set this project as the default project
            Map idePrefMap = Ide.getSystem().getPreferences().getPreferencesMap();
            idePrefMap.put("DefaultProject", url);
            Ide.getSystem().getPreferences().setPreferencesMap(idePrefMap);

            return prj;
        }
        catch (Exception ex)
        {
            // Any exception ends the setup with a null result, and steps already done, such as
            // adding the workspace or making it active, are not undone.
            ex.printStackTrace();
        }
        return null;
    }

    public static Object createJavaFile(Project ideProject,
                                        Object parentNode,
                                        URL fileURL)
    {
        URL myUrl = fileURL;
        // A null URL yields null without touching the IDE model.
        if ( myUrl != null )
        {
            Element node = createJavaNode(null, myUrl, ideProject);
            // createJavaNode can hand back the project itself when its URL equals fileURL; the
            // JavaSourceNode check makes such results give null instead of a Java file model.
            if ( node != null && node instanceof JavaSourceNode )
            {
                return getJavaUtil().getJavaFile(ideProject, node, fileURL);
            }
        }
        return null;
    }

    public static Element createJavaNode(Folder parentNode,
                                         URL myUrl,
                                         Project project)
    {
        Element node = null;
        // With no parent folder the project becomes the parent; if both are null, nothing is
        // created and null is returned.
        if ( parentNode == null )
            parentNode = project;
        if (parentNode != null)
        {
            // When the parent itself has the requested URL, the parent is returned as the node, so
            // no child is created that points at its own parent.
            if(((Node)parentNode).getURL().equals(myUrl))
                return (Element)parentNode;
            
              try
              {
                // findOrCreate returns the existing node for myUrl if the IDE has one, so repeated
                // calls share a single node.
                node = (Element)NodeFactory.findOrCreate(JavaSourceNode.class, myUrl);
              }
              catch (InstantiationException e)
              {
                e.printStackTrace();
              }
              catch (IllegalAccessException e)
              {
                e.printStackTrace();
              }
                              
            // The node is attached only when the parent accepts it, and it is returned whether or
            // not it was attached.
            if ( parentNode.canAdd(node) )
                parentNode.add(node);
        }
        return node;
    }

    //==========================================================================
    public static void saveJavaClass(Object jClass)
 {
        if ( jClass != null )
        {
            // The owning JavaFile is found from the class, and the save is then done by that
            // file's URL.
            JavaFile file = JtJot2.getFileFromClass((JavaClass) jClass);
            saveJavaFile(file.getURL());
        }
    }

    //==========================================================================
    public static void saveJavaFile(URL fileURL)
 {
        // Only a node the IDE already has is saved; an unknown URL does nothing, and a save
        // failure is printed rather than thrown.
        Node node = getNode(null, fileURL);
        if ( node != null )
        {
            try
            {
                node.save();
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }
    }

    //==========================================================================
    public static InputStream getFileInputStream(BceFileNode bceNode) throws Exception
    {
        URL fileURL = bceNode.getFileURL();
        String fileName = fileURL.toString();
        // Only a non-archive file whose name ends in .java in any letter case, such as Dept.JAVA,
        // is read through an IDE node; everything else is read from the BceFileNode itself.
        if (!bceNode.isArchiveFile() && fileName.toLowerCase().endsWith(".java") )
        {
            Node node = getNode(null, fileURL);
            if (node == null)
            {
                // With a null project, createJavaNode has no parent and returns null, so a .java
                // file that has no existing node also falls back to the BceFileNode stream.
                node = (Node) createJavaNode(null, fileURL, null);
            }
            if ( node != null )
            {
                return node.getInputStream();
            }
        }
        return bceNode.getInputStream();
    }

    //==========================================================================
    public static void setActiveProject(JboApplication app)
    {
        Ide.setActiveProject(BckIde.getJdevProject(app));
    }

    //==========================================================================
    public static String getJdkBinPath(JboApplication app)
    {
        // The path starts as "", so a project without a JDK yields an empty path.
        String jdkPath = "";
        oracle.jdevimpl.config.JProjectLibraries jLibs = getProjectLibraries(app);

        JDK jdk = jLibs.getJDK();
        if (jdk != null)
        {
            URL exe = jdk.getJavaExecutable();
            jdkPath = URLFileSystem.getPlatformPathName(exe);
            // Keeps everything up to and including the last separator: for an executable at
            // /opt/jdk/bin/java the result is /opt/jdk/bin/, and a path with no separator gives ""
            // because lastIndexOf returns -1 and the end index becomes 0.
            jdkPath = jdkPath.substring(0,
                                        jdkPath.lastIndexOf(File.separator)+1);
        }
        return jdkPath;
    }
    
    //==========================================================================
    public static String getSDKBinDir(JboApplication app)
    {
      String sdkPath = "";
      oracle.jdevimpl.config.JProjectLibraries jLibs = getProjectLibraries(app);

      JDK jdk = jLibs.getJDK();
      if (jdk != null) 
      {
          // Unlike getJdkBinPath, the platform path of the SDK bin directory is returned as is,
          // with no trimming at the last separator.
          URL sdk = jdk.getSDKBinDir();
        sdkPath = URLFileSystem.getPlatformPathName(sdk);
      }
      return sdkPath;
    }
    //==========================================================================
    public static String getProjectClassPath(JboApplication app)
    {
        Project project = BckIde.getJdevProject(app);
        return oracle.jdeveloper.model.PathsConfiguration.getInstance(project).getClassPath().toString();
    }

    //==========================================================================
    private static oracle.jdevimpl.config.JProjectLibraries getProjectLibraries(JboApplication app)
    {
       Project jProj = BckIde.getJdevProject(app);
       
        // Both JDK path helpers and getLibraryClassPath read the libraries configuration of the
        // project that BckIde maps to app.
        return oracle.jdevimpl.config.JProjectLibraries.getInstance(jProj);
    }

    //==========================================================================
    public static String getLibraryClassPath(String libraryName, JboApplication app)
    {
         oracle.jdevimpl.config.JProjectLibraries jLibs = getProjectLibraries(app);
        JDK jdk = jLibs.getJDK();
        // Returns "" when no library of that name resolves or the project has no JDK. Otherwise it
        // returns the class path of the definition for the JDK's Java version.
        JLibrary lib = jLibs.resolveLibrary(libraryName);
        JLibraryDefinition def = null;

        if (lib != null && jdk != null)
        {
            // The definition is chosen by the JDK's Java version, so the same library name can
            // give different class paths for projects on different JDKs.
            def = lib.getLibraryDefinition(jdk.getJavaVersion());
            return def.getClassPath().toString();
        }
        return "";
    }

    //==========================================================================
    public static boolean compileNode(URL remoteIntfFileURL)
    {
        // An unknown URL gives false without compiling anything.
        Element node = getNode(null, remoteIntfFileURL);
        if (node != null)
        {
            return compileNode(node);
        }
        return false;
    }

    //==========================================================================
    public static boolean compileNode(Element pNode)
    {
        boolean status = false;
        Context context = new Context(pNode);

        // JCompiler is installed as the IDE compiler before each compile, and the same instance
        // then compiles the context built around the node.
        oracle.ide.compiler.Compiler.setCompiler(JCompiler.getInstance());
        status = JCompiler.getInstance().compile(context, false, true);
        return status;
    }
    
    /**
     * Appends the additional set of jar files present in the JDev installation
     * to the java.class.path system property.
     */
    private static void appendDTClasspath()
    {

        String pathSeparator = System.getProperty("path.separator");
        StringBuilder dtClassPath = new StringBuilder ();

        try
        {
          // The home is the canonical parent of ide.home: with ide.home at /opt/ide/jdev it is
          // /opt/ide, and each entry then becomes /opt/ide/jdev/extensions/ followed by the jar
          // name.
          String jdevHome = new File(System.getProperty("ide.home") + File.separator + "..").getCanonicalPath();
          
          for (int i = 0; i < DT_CLASSPATH.length; i ++)
          {
            // Each entry carries its own leading separator, so the whole string can be appended
            // straight after the existing class path.
            dtClassPath.append(pathSeparator + jdevHome + File.separator + DT_CLASSPATH[i]);
          }
          
          String modifiedClassPath = System.getProperty("java.class.path") + dtClassPath.toString();
          
          // On IOException nothing is appended, and java.class.path keeps its old value.
          System.setProperty("java.class.path",
                             modifiedClassPath); 
        }
        catch (IOException e)
        {
          System.err.println(">>> IOException occurred while determining JDev home directory!");
        }
        
	}
    
  }
