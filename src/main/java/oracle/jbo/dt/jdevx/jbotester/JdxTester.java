/*
 * Prepares the launch of the Business Component tester inside the IDE. Each public constructor
 * builds a class path and a list of program arguments, and callers read them back through
 * getClassPath, getArgs and getJavaOptions. The data-control constructors build the class path
 * from the project, the JClient libraries and any requested libraries. The application-module and
 * configuration constructors first assemble a parameter map and save it as a new named
 * configuration in tester.xcfg. They then build the class path from the deploy platform, SQL
 * flavor and type map in that map. Static fields hold the test jar, the port option and the last
 * recorded Starter, and all instances share them.
 */
package oracle.jbo.dt.jdevx.jbotester;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.bali.ewt.util.WindowUtils;
import oracle.ide.Version;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.runner.Starter;
import oracle.ide.util.ExecUtil;
import oracle.ide.util.VersionNumber;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.PropertyMetadata;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jdevx.JdvIde;
import oracle.jbo.dt.jdevx.ui.config.ProjectConfigurer;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboClientCallable;
import oracle.jbo.dt.objects.JboConfigFile;
import oracle.jbo.dt.objects.JboConnection;
import oracle.jbo.dt.objects.JboDeployPlatform;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.jbotester.Preferences;
import oracle.jbo.jbotester.jdevx.ConnectionDialog;
import oracle.jbo.jbotester.jdevx.Constants;
import oracle.jdeveloper.library.JDK;
import oracle.jdeveloper.library.JLibrary;
import oracle.jdeveloper.library.JLibraryDefinition;
import oracle.jdeveloper.library.JLibraryManager;
import oracle.jdeveloper.model.ApplicationContent;
import oracle.jdeveloper.model.JProjectLibraries;
import oracle.jdeveloper.model.JavaProject;
import oracle.jdeveloper.model.PathsConfiguration;
import oracle.mds.dt.MDSDesignTime;
import oracle.mds.dt.cust.CustomizationRegistry;

public final class JdxTester
{
    /**
     * Flags placed in args ahead of their values: -X before the configuration name, -DC before the
     * cpx name and data control, -DCX before a data control name, and -H before the quoted help
     * URL.
     */
    private final static String ARG_CONFIG = "-X";
    private final static String ARG_DATACONTROL = "-DC";
    private final static String ARG_DCX = "-DCX";
    private final static String ARG_HELP = "-H";
    /**
     * The help jar is looked up first under BC4J_HELPFILE_DIR and then under the older directory,
     * both relative to the IDE root.
     */
    private static final String BC4J_HELPFILE_NAME              = "bc4j_f1.jar";
    private static final String OLD_BC4J_HELPFILE_DIR           = "doc/ohj";
    private static final String BC4J_HELPFILE_DIR               = "doc/studio_doc/ohj";
    /**
     * Positions in libNames, and in libKeys for the properties fallback, which pick the library
     * each class path step adds.
     */
    private final static int LIBS_VBCLIENT = 0;
    private final static int LIBS_VBRUNTIME = 1;
    private final static int LIBS_EJBCLIENT = 3;
    private final static int LIBS_JBORUNTIME = 4;
    private final static int LIBS_OLITE = 5;
    private final static int LIBS_IASCLIENT = 6;
    private final static int LIBS_VANILLA = 7;
    private final static int LIBS_ORASQL = 8;
    private final static int LIBS_WLCLIENT = 9;
    private final static int LIBS_ADFMODELRUNTIME = 10;    
    private final static int LIBS_ADFCOMMONRUNTIME = 11;    
    private final static int LIBS_ADFSWINGRUNTIME = 12;    
    private final static int LIBS_MDSRUNTIME = 13;
    private final static int LIBS_MDSRUNTIMEDEP = 14;
    private final static int LIBS_JAVACACHE = 15;
    /**
     * Prefix for property keys read when no library manager exists; for example, LIBS_JBORUNTIME
     * gives the key oracle.jbo.JboTester.libs.JboRTRuntime.
     */
    private static String LIBS_ROOT_KEY                 ="oracle.jbo.JboTester.libs.";
    /**
     * Name of the file holding saved tester configurations, kept in the application output
     * directory.
     */
    private static String TESTER_CONFIG_NAME = "tester.xcfg";
    /**
     * Library names as known to the IDE library manager, looked up by position with the LIBS_
     * constants, so reordering entries changes which library each step adds.
     */
    private static String libNames[] = new String[] {"BC4J VB Client",
                                                     "BC4J VB Runtime",
                                                     "BC4J 8i Client",
                                                     "BC4J EJB Client",
                                                     "BC4J Runtime",
                                                     "BC4J Generic Domains",
                                                     "BC4J IAS Client",
                                                     "BC4J Generic Domains",
                                                     "BC4J Oracle Domains",
                                                     "BC4J EJB Client",
                                                     "ADF Model Runtime",
                                                     "ADF Common Runtime",
                                                     "ADF Swing Runtime",
                                                     "MDS Runtime", "MDS Runtime Dependencies",
                                                     "Java Cache"};
    /**
     * Property key suffixes used by addLibsToClassPath only when no library manager is available;
     * their positions follow the same LIBS_ constants as libNames.
     */
    private static String libKeys[] = new String[] {"VBClient",
                                                    "VBRuntime",
                                                    "O8iClient",
                                                    "EJBClient",
                                                    "JboRTRuntime",
                                                    "",
                                                    "",
                                                    "JboDomGnrc",
                                                    "JboDomOrcl",
                                                    "WLClient"};

    /**
     * When set, buildClassPath appends it as the last class path entry.
     */
    private static String testJar = null;
    /**
     * JVM option text built by setTestPort, or null when no port is set; getJavaOptions splits it
     * on spaces.
     */
    private static String testSystemProperty = null;
    /**
     * saveConfiguration takes this value out of params under EjbClientJars, and buildClassPath
     * puts these entries first, so the save must run before the class path is built.
     */
    private String ejbClientJars = null;
    /**
     * SQL type map name from the application; the value Java selects the generic domains library,
     * and any other value selects the Oracle domains one.
     */
    private String typeMap = "";
    private String embeddedConfigName = null;
    private boolean isDefaultFromProjectLocal=true;
    /**
     * Program arguments in order, returned by getArgs.
     */
    private Vector args = new Vector();
    private String jdkVersion;
    private String jdkClassPath;
    /**
     * 0 for local deployment, otherwise JboDeployPlatform.VB or JboDeployPlatform.EJB, set by
     * setDeployPlatform from rtDeployPlatform.
     */
    private int deployPlatform = 0;
    private String rtDeployPlatform;
    /**
     * Configuration parameters that are saved into tester.xcfg and that steer the class path
     * choices.
     */
    private HashMap params = new HashMap(20);
    /**
     * Name and entry key of the earlier tester configuration for the same application, as found by
     * getOldConfigName; the entry key lets saveConfiguration drop the earlier entry.
     */
    private String oldConfigName = null;
    private String oldConfigID = null;
    private String classPath = "";
    private static final Logger logger = Logger.getLogger(JdxTester.class.getName());
    /**
     * Port and process of the latest launch, compared by terminate; the weak reference does not
     * keep a finished Starter from being collected.
     */
    private static int testPort = 0;
    private static WeakReference<Starter> testProcess = null;
	/**
	 * Hex name of the configuration last written by saveConfiguration.
	 */
	private String configurationName;
    
	// Register tester configuration name as a read-only file exemption
	static {
		// Runs once when the class is loaded, before any instance writes that file.
		CustomizationRegistry custRegistry = MDSDesignTime.getInstance().getCustomizationRegistry();
		custRegistry.registerReadOnlyExemption(TESTER_CONFIG_NAME);
	}
	
    public static void setTestJar(String jarFileName) {
        testJar = jarFileName;
    }

    /**
     * Stops the tester only when port equals the port recorded by setTestPort and the referenced
     * Starter has not been collected; any other port does nothing.
     */
    public static void terminate(int port) {
        if (testPort == port && null != testProcess) {
            Starter p = testProcess.get();
            if (null != p) {
                p.terminate();
            }
        }
    }

    public static void setTestPort(int port) {
        testPort = port;
        // Port 0 clears the option, so getJavaOptions returns null; port 4000 gives the single
        // option -Dbc4jtester_port=4000.
        setTestSystemProperty(port != 0 ? "-Dbc4jtester_port=" + port : null);
    }

    private static void setTestSystemProperty(String prop) {
        testSystemProperty = prop;
    }

    /**
     * Stores the given process in the shared static reference, so each tester built with a Starter
     * replaces the one terminate can stop.
     */
    private JdxTester(Starter thisProcess) {
        super();
        testProcess = new WeakReference<Starter>(thisProcess);
    }

    /**
     * Builds a launch for a data control named in a cpx file. Only the MDS libraries are added to
     * the class path, tester.properties is written, and args become -DC, cpxName, dataControl. The
     * recorded Starter is left unchanged.
     */
    public JdxTester(Project jproject, String cpxName, String dataControl) {
        setClasspath(jproject, null);
        writeTesterConfiguration(jproject);
        args.add(ARG_DATACONTROL);
        args.add(cpxName);
        args.add(dataControl);
    }

    /**
     * Builds a launch for a named data control: the given library names join the MDS libraries on
     * the class path, and args become -DCX followed by the name.
     */
    public JdxTester(Project jproject, String dataControlName, ArrayList<String> libs) {
        setClasspath(jproject, libs);
        writeTesterConfiguration(jproject);
        args.add(ARG_DCX);
        args.add(dataControlName);
    }
    
    /**
     * Sets the classpath on the tester object
     * @param jproject
     * @param libs The libraries that are needed for the tester class path.
     */
    private void setClasspath(Project jproject, ArrayList<String> libs) {
        // Libraries are excepted to be added to the tester class path
        ArrayList<String> libraries = new ArrayList<String>();
        // The two MDS libraries are always requested, and libs, when not null, are added after
        // them.
        libraries.add(libNames[LIBS_MDSRUNTIME]);
        libraries.add(libNames[LIBS_MDSRUNTIMEDEP]);
        if (libs != null) {
            libraries.addAll(libs);
        }
        
        // Starts from the project's own class path, so project entries come before every library
        // entry.
        String projectClassPath = PathsConfiguration.getInstance(jproject).getClassPath().toString();
        // Must run before addTesterLibrary and getLibraryClassPath, which pick library definitions
        // by jdkVersion.
        setJdkVersion(jproject);
        StringBuffer classPathBuffer = new StringBuffer(projectClassPath);
        addTesterLibrary(classPathBuffer);
        // addTesterLibrary already starts with a separator; this adds another one before the
        // library entries.
        classPathBuffer.append(File.pathSeparator);
        // add JClient libraries.
        for (String lib : ProjectConfigurer.getJClientLibrariesList()) {
            // smartLibAppend skips entries already in the buffer, so a library that is both in the
            // JClient list and in libraries appears once.
            smartLibAppend(classPathBuffer, getLibraryClassPath(lib, jdkVersion));
        }
        // Add libraries
        for (String lib : libraries) {
            smartLibAppend(classPathBuffer, getLibraryClassPath(lib, jdkVersion));
        }
        this.classPath = classPathBuffer.toString();
    }
    
    /**
     * Sets up this classes idea of the version of the jdk being used in the project
     * @param jproject the project that has the jdk to use 
     */
    private void setJdkVersion(Project jproject) {
        // Stores the project JDK's Java version as text; getLibraryClassPath later parses it into
        // a VersionNumber to choose library definitions.
        JDK def = JProjectLibraries.getInstance(jproject).getJDK();
        jdkVersion = def.getJavaVersion().toString();
    }
    
    /**
     * Write out the jbotester preferences in the output directory so 
     * that model that runs in the tester knows what the settings 
     * of the preferences were before and does not have to read them
     * from the Preference storage as they are not available in 
     * the IDE.
     * @param jproject
     */
    private void writeTesterConfiguration(Project jproject) {

        // The file goes in the project output directory, and url.getFile() gives the path part of
        // the URL.
        URL url = JavaProject.getInstance(jproject).getOutputDirectory();
        File f = new File(url.getFile(), "tester.properties");

        Properties props = new Properties();
        // Preferences built from the current JBO properties are copied into props, so the tester
        // process reads the saved values from this file.
        Preferences pref = new Preferences(JboUtil.getJboProperties());
        pref.savePreferences(props);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(f);
            // The class name becomes the header comment of the properties file.
            props.store(out, this.getClass().getName());
        } catch (IOException e) {
            // Write errors are printed and not rethrown, so the launch continues without this
            // file.
            e.printStackTrace();
        } finally {
            // Closed in finally, so the stream is released even when store fails.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Builds a launch for an application module. It returns early, with empty args and class path,
     * when there is no module or no project behind its application. init stops if getConfiguration
     * returns null.
     */
    public JdxTester(Starter testProcess, JboAppModule appModule) {
    this(testProcess);
    if (appModule == null)
      return;
    JboApplication app = appModule.getApplication();
    JdvApplication sysapp = (JdvApplication) app.getSysObject();
    Project jproject = sysapp != null ? sysapp.getJProject() : null;
    if (jproject == null)
      return;
    // Fills params and saves a tester configuration; the returned name is what init places after
    // -X.
    String configuration = getConfiguration(app, appModule);
        init(jproject, app, configuration);
  }

    /**
     * @param jproject
     * @param app
     * @param configuration
     */
    private void init(Project jproject, JboApplication app, String configuration) {
        if (configuration == null)
            return;
        writeTesterConfiguration(jproject);            
        if (!setDeployPlatform(params))
            return;

        // Set before buildClassPath, whose library lookups depend on jdkVersion.
        setJdkVersion(jproject);
        String appName = (String) params.get("ApplicationName");
            if (appName == null || appName.length() == 0)
                return;
            StringBuffer classpath = buildClassPath(appName, params, app, jproject);
        this.classPath = classpath.toString();
            
            // Arguments become -X and the configuration name, then -H and the help URL when a help
            // jar is found.
            args.addElement(ARG_CONFIG);
        args.addElement(configuration);

        addDocUrl();
    }

  /**
   * Builds a launch from a configuration table. config must hold name, which is copied into the
   * caller's table under BC4JConfigName, and params becomes a copy of that table. getOldConfigName
   * is not called here, so oldConfigID stays null and saving removes no earlier entry.
   */
  public JdxTester(Starter testProcess, final Project jproject, final Hashtable config) {
      
    this(testProcess);
    Object configName = config.get("name");
    if (configName == null || jproject == null)
      return;
    JboApplication app = JdvApplication.findApplicationInstance(jproject);
    
    if (app == null)
        return;
    
    config.put("BC4JConfigName", configName);
          
    // Both the location and the loaded contents are needed, because saveConfiguration adds to
    // configSave and writes it back to the same URL.
    URL testerConfigFileURL = getConfigFileURL(app);
    JboConfigFile configSave = getConfigFile(testerConfigFileURL);
    params = new HashMap(config);
    String configuration = saveConfiguration(testerConfigFileURL, configSave);
        init(jproject, app, configuration);
  }
    
    /**
     * Resolves tester.xcfg inside the application output directory.
     */
    private URL getConfigFileURL(JboApplication app) {
        URL outputDirURL = app.getOutputDirectoryURL();
        return JboFileUtil.createFileURL(outputDirURL, TESTER_CONFIG_NAME);
    }

    /**
     * Loading falls back in steps: first the file at the URL, then tester.xcfg from the class
     * path, and finally loadFromStream with no stream when both fail or the loaded file is an old
     * version.
     */
    private JboConfigFile getConfigFile(URL testerConfigFileURL) {
    JboConfigFile configSave = new JboConfigFile();
    try {
        try {
          configSave.loadFromFile(testerConfigFileURL.getFile());
        }
        catch (Exception e) {
          configSave.loadFromClassPath(TESTER_CONFIG_NAME);
        }
        if (configSave.isOldVersion()) {
          // Thrown only to reach the outer catch, so an old-version file goes to the last
          // fallback.
          throw new Exception("Tester configuration; old version");
        }
    }
    catch (Exception e) {
      configSave.loadFromStream(null);
    }
      return configSave;
    }

    public String getClassPath() {
      return classPath;
    }

  /**
   * Returns null when no port is set, otherwise the option text split on spaces.
   */
  public String[] getJavaOptions() {
    return  testSystemProperty == null ? null :  testSystemProperty.split(" ");
  }
  
  public String[] getArgs() {
    // Copies args into a new array on each call.
    String[] argsArray = new String[args.size()];
    args.copyInto(argsArray);
    return argsArray;
  }
    /**
     *  Quote thing to add in case it have spaces in it 
     */
    private String addQuotesToArg(StringBuffer thing) {
        return addQuotes(ExecUtil.quoteArgs, thing);
    
    }

    /**
     *  Quotes thing if quotedNessesary is true
     */
    private String addQuotes(boolean quotedNessesary, StringBuffer thing) {
        // Inserts ExecUtil.argQuoteChar at both ends of the buffer itself, so thing is changed as
        // well as returned as a string.
        if (quotedNessesary==true) {
            thing.insert(0, ExecUtil.argQuoteChar);
            thing.append(ExecUtil.argQuoteChar);
        }
        return thing.toString();
    }
    
    /**
     * With a library manager present, the library is looked up by name for the JDK version.
     * Otherwise the path comes from the JBO property for libKeys[lib], converted by propToPath. An
     * empty or missing result adds nothing, and the same buffer is returned.
     */
    private StringBuffer addLibsToClassPath(Properties props,
                                                   String jdkVersion,
                                                   StringBuffer classpath,
                                                   int lib) {
        String libsToAdd = null;
        // If we are using JDevX
        if (JLibraryManager.getInstance() != null) {
            libsToAdd = getLibraryClassPath(libNames[lib], jdkVersion);
        } else {
        
            String propString = props.getProperty(LIBS_ROOT_KEY+libKeys[lib]);
            
            if (propString != null) 
                libsToAdd = propToPath(propString);
        }
            
        // if there are jars to be added, then add any that are not already there ..
        if (libsToAdd != null && libsToAdd.length() != 0) {
            smartLibAppend(classpath, libsToAdd);
        }
        return classpath;
    }

    /**
     * Returns the class path of the library's definition for jdkVersion, or an empty string when
     * the library or that definition is not found.
     */
    private String getLibraryClassPath(String libName, final String jdkVersion) {
        
        JLibrary lib = JLibraryManager.findLibrary(libName);                
        if (lib != null) {
            JLibraryDefinition  libDef = lib.getLibraryDefinition(new VersionNumber(jdkVersion));
            if (libDef != null)
                return libDef.getClassPath().toString();
        }
        return "";
    }

    /**
     * This has been created to stop repetitions of libraries being added 
     * to the classpath.
     * @param classpath - StringBuffer of classpath being built
     * @param libsToAdd - String of paths that should be appended to classpath
     *
     */
    private void smartLibAppend(StringBuffer classpath, String libsToAdd) {
        // Splits libsToAdd on File.pathSeparator and appends each non-empty entry, followed by a
        // separator, unless the entry already occurs in the class path. For example, with
        // classpath "a.jar:" and libsToAdd "a.jar:b.jar" on a Unix separator, only "b.jar:" is
        // appended. A null libsToAdd adds nothing.
        boolean ok = libsToAdd != null;
        // The class path is read once, so the check compares against the buffer as it was on
        // entry, not against entries appended during this call.
        String path = classpath.toString();
        while (ok) {
            String libName;
            int sep = libsToAdd.indexOf(File.pathSeparator);
            // The last entry has no separator after it, and taking it ends the loop.
            if (sep == -1) {
                libName = libsToAdd;
                ok = false;
            } else {
                libName = libsToAdd.substring(0, sep);
                libsToAdd = libsToAdd.substring(sep + 1);
            }
            // The check is a substring match, so x.jar counts as present if lib/x.jar is already
            // on the path.
            if (libName.length() > 0 && path.indexOf(libName) == -1) {
                classpath.append(libName);
                classpath.append(File.pathSeparator);
            }
        }
    }
    
    private String propToPath(String propString) {
        // Splits a property value at each ";.." and replaces a leading "../" on an entry with the
        // IDE root directory. For "../lib/a.jar;../lib/b.jar", the first pass takes "../lib/a.jar"
        // and keeps "../lib/b.jar", which the next pass takes as the last entry. Each becomes the
        // IDE root followed by lib/a.jar or lib/b.jar and a path separator.
        String path= "";
        int index = 0;
        
        while (index >= 0) {
            index = propString.indexOf(";..");
            String name;
            if (index > 0) {
                name = propString.substring(0, index);
                // Keeps the rest from just after the semicolon, so the next entry still starts
                // with "..".
                propString = propString.substring(index+1, propString.length());
            }
            else name = propString;
            if (name.indexOf("..") == 0) 
                path += (SysIde.getInstance().getIdeRootDir() + name.substring(3, name.length()) + File.pathSeparatorChar);
            else path+=name+File.pathSeparatorChar;
        }
                     
        // Converts backslashes and semicolons to the running platform's separators, so entries
        // written with either form match the current system.
        path = path.replace('\\', File.separatorChar);
        path = path.replace(';', File.pathSeparatorChar);
        return path;
    }
    
   private void addDataSourceConnections(JboConfigFile cfgFile, HashMap params) {
        String connectionName = (String)params.get("JDBCDataSource");
        if ( connectionName != null && connectionName.length()> 0) {
              String dsName = (String)params.get("DsName");
              if (dsName != null && dsName.length()> 0) {
                   Properties dsProps = new Properties();
                   dsProps.setProperty("DsName", dsName) ;
                   String dsUser = (String)params.get("DsUserName");
                   String dsPasswd = (String)params.get("DsPasswd");
                   if (dsUser != null)
                      dsProps.setProperty("DsUserName", dsUser);
                   if (dsPasswd != null)
                        dsProps.setProperty("DsPasswd", dsPasswd);
              }
        }
    }

    /**
     * Looks for the help jar under the IDE root, first in the newer help directory and then in the
     * older one. It returns a jar URL to the helpset named after the jar: bc4j_f1.jar has its last
     * dot at index 7, giving bc4j_f1.hs. It returns null when neither jar exists or the URL cannot
     * be made.
     */
    private URL getDocUrl() {
        URL helpUrl = null;
        
        // First we try to get the new help
        File docDir = new File(SysIde.getInstance().getIdeRootDir(), BC4J_HELPFILE_DIR);
        File docFile = new File(docDir, BC4J_HELPFILE_NAME);
        // If we can't find it, try the old alternatives
        if (docFile == null || !docFile.exists()) {
            docDir = new File(SysIde.getInstance().getIdeRootDir(), OLD_BC4J_HELPFILE_DIR);
            docFile = new File(docDir, BC4J_HELPFILE_NAME);
        }
        
        if (docFile != null && docFile.exists()) {
            String fileName = docFile.getName();                
            int extPos = fileName.lastIndexOf(".");
            if (extPos >= 0) {
                try {
                    String bookName = fileName.substring(0, extPos) +".hs";
                    helpUrl = URLFactory.newJarURL(docFile, bookName);
                    Diagnostic.println("Help URL: " + helpUrl.toString());
                }
                catch (Exception ex) {
                    Diagnostic.println(ex.toString());
                }
            }
        }
        return helpUrl;
    }


    /**
     * Builds the tester class path in a fixed order: EJB client jars, the tester library, OLite
     * for two-tier runs, the project class path, a domains library, then the deploy-platform
     * runtimes. Three-tier runs add the client project output and jdkClassPath; then come MDS,
     * Java cache and ADF Swing. Finally the .adf directory goes to the front, the mobile runtime
     * is removed and the test jar goes last.
     */
    private StringBuffer buildClassPath(String appName,
                                        HashMap params,
                                        JboApplication app,
                                        Project jproject)  {

        Properties props = JboUtil.getJboProperties();
        StringBuffer classpath = new StringBuffer();
        // Add the ejbClient jars first
        if (ejbClientJars != null) 
            smartLibAppend(classpath, ejbClientJars);
            
        
        addTesterLibrary(classpath);
        classpath.append(File.pathSeparator);

        // If a client platform with olite is used, add olite 

        boolean is3tiers = // True for deployplatform != Local
            deployPlatform == 0 ? false : !(deployPlatform == JboDeployPlatform.VB &&
                                           Integer.parseInt((String)params.get("ConnectionMode")) == 1); // For VB embedded return false

        // is3tiers is false for local deployment and for VB with ConnectionMode 1, and true
        // otherwise; OLite is added only in the two-tier case and only for the OLite SQL flavor.
        if (!is3tiers) {
            if (addOliteLibrary(params)) {
                addLibsToClassPath(props, jdkVersion, classpath, LIBS_OLITE);
            }
        }
                
        // Add the project classes (and libs)
        if (jproject != null){            
                // Project entries follow the tester and OLite libraries, and entries already
                // present are skipped.
                String projClassPath =  PathsConfiguration.getInstance(jproject).getClassPath().toString();
                smartLibAppend(classpath, projClassPath);
        }

        // The type map name Java selects the generic domains library; any other name, including
        // the empty initial value, selects the Oracle domains library.
        if (typeMap.equals("Java")) {
            addLibsToClassPath(props, jdkVersion, classpath, LIBS_VANILLA);
        } else  {
            addLibsToClassPath(props, jdkVersion, classpath, LIBS_ORASQL);
        }

        
        // Local deployment adds the BC4J runtime and the ADF model and common runtimes. VB always
        // adds the VB client, and in ConnectionMode 1 adds the VB, BC4J and ADF model runtimes
        // before it. EJB adds the client library matching the exact runtime platform string.
        switch (deployPlatform) {
      
            case   0: // Local on client side
                addLibsToClassPath(props, jdkVersion, classpath, LIBS_JBORUNTIME);
                addLibsToClassPath(props, jdkVersion, classpath, LIBS_ADFMODELRUNTIME);
                addLibsToClassPath(props, jdkVersion, classpath, LIBS_ADFCOMMONRUNTIME);
                break;
            case   JboDeployPlatform.VB: // VB (Local COM)
            {
                int mode = Integer.parseInt((String)params.get("ConnectionMode"));
                if (mode== 1) {
                    addLibsToClassPath(props, jdkVersion, classpath, LIBS_VBRUNTIME);
                    addLibsToClassPath(props, jdkVersion, classpath, LIBS_JBORUNTIME);
                    addLibsToClassPath(props, jdkVersion, classpath, LIBS_ADFMODELRUNTIME);
                }
                addLibsToClassPath(props, jdkVersion, classpath, LIBS_VBCLIENT);
                break;
            }          
            case   JboDeployPlatform.EJB: // EJB
                if (rtDeployPlatform.equals("Ejb")) {
                    addLibsToClassPath(props, jdkVersion, classpath, LIBS_EJBCLIENT);
                }
                else if (rtDeployPlatform.equals("EjbIas")) { // EJB-IAS
                    addLibsToClassPath(props, jdkVersion, classpath, LIBS_IASCLIENT);
                } else if (rtDeployPlatform.equals("EjbWls")) {
                    addLibsToClassPath(props, jdkVersion, classpath, LIBS_WLCLIENT);
                }
                break;
        }
        
        String appType = (String)params.get("ApplicationType");
        // For an application module launch, adds the output directory of the client project named
        // by the module's entry for this deploy platform; any failure in that lookup is ignored
        // and adds nothing.
        if (is3tiers) {
            
            // Add client proj output and rt.jar 
            if (appType==null || appType.equals("APPMODULE")) {
                JboNamedObject namedObject =  app.findObjectByName(appName);
                if (namedObject!= null && (namedObject instanceof JboAppModule)) {
                    JboDeployPlatform platform = ((JboAppModule)namedObject).getPlatform(deployPlatform);
                    String cpn = platform == null ? "" : JboFileUtil.getFileNameFromURL(platform.getClientProjectURL());
                    try {
                        Project clientProj = (Project)NodeFactory.find(JdvIde.createURL(cpn));
                        if (clientProj != null) {
                            String clientOutputDirectory = 
                                JboFileUtil.getFileNameFromURL(JavaProject.getInstance(clientProj).getOutputDirectory());
                            smartLibAppend(classpath, clientOutputDirectory);
                        }
                    }catch (Exception ex) {
                        }
                }
            }
            
            // smartLibAppend adds nothing for a null value, so jdkClassPath contributes only when
            // it holds a path.
            smartLibAppend(classpath, jdkClassPath); 
        }
        // MDS libraries are added only when the project's library list does not already name them.
        addMdsClassPath(jproject, props, classpath);
		addLibsToClassPath(props, jdkVersion, classpath, LIBS_JAVACACHE);        
		
        addLibsToClassPath(props, jdkVersion, classpath, LIBS_ADFSWINGRUNTIME);        
                
        // add an .adf dir if it exists on disk
        classpath = addDotAdfDirectory(jproject, classpath);
        
        // remove the mobile runtime library from the tester class path
        classpath = removeMobileClassPath(jproject, classpath);
        
        
        //Add bc4jtester.jar as the last entry on the classpath
        if (testJar != null) {
            // Added last, so it comes after every other entry.
            smartLibAppend(classpath, testJar);
        }

        return classpath;
    }

    /**
     * Appends a separator before the tester library's path, so an empty buffer ends up starting
     * with a separator; both callers add another separator after it.
     */
    private void addTesterLibrary(StringBuffer classpath) {
        // Needs jdkVersion already set; with no definition for that version, only the separator is
        // added.
        String testerClassPath = getLibraryClassPath("BC4J Tester", jdkVersion);
        classpath.append(File.pathSeparator);
        classpath.append(testerClassPath);
    }

    /**
     * Checks the project's library names so the MDS libraries the project already lists are not
     * added again.
     */
    private void addMdsClassPath(Project project, Properties props, StringBuffer classpath) {
        JProjectLibraries libraries = JProjectLibraries.getInstance(project);
        String[] list = libraries.getLibraryList();
        addLibIfNeeded(list, props, classpath, LIBS_MDSRUNTIME);
        addLibIfNeeded(list, props, classpath, LIBS_MDSRUNTIMEDEP);        
    }
    
    
    /**
     * Returns without a change when the name is in libraries, and also when the library manager
     * does not know the library.
     */
    private void addLibIfNeeded(String[] libraries, Properties props, StringBuffer classpath, int library){
        String libraryName = libNames[library];
        for (String libName : libraries){
            if (libName.equals(libraryName))
                return; // already added
        }
        JLibrary lib = JLibraryManager.findLibrary(libraryName);
        if (lib != null) // Don't try to apend null to the classpath
            addLibsToClassPath(props, jdkVersion, classpath, library);
    }

    /**
     * Maps the DEPLOY_PLATFORM parameter: LOCAL to 0, VB to JboDeployPlatform.VB, and Ejb, EjbIas
     * and EjbWls to JboDeployPlatform.EJB. Any other value returns false and init stops. The
     * string stays in rtDeployPlatform to pick the EJB client library.
     */
    private boolean setDeployPlatform(HashMap params) {
        rtDeployPlatform = (String)params.get(PropertyMetadata.DEPLOY_PLATFORM.getName());
        if (rtDeployPlatform.equals("LOCAL")) 
            deployPlatform = 0;
        else if (rtDeployPlatform.equals("VB")) 
            deployPlatform = JboDeployPlatform.VB;
        else if (rtDeployPlatform.equals("Ejb") ||
                 rtDeployPlatform.equals("EjbIas") ||
                 rtDeployPlatform.equals("EjbWls"))
            deployPlatform = JboDeployPlatform.EJB;
        else 
            return false;
        
        return true;
    }

    /**
     * True only when the SQL builder parameter is exactly OLite; a missing value gives false.
     */
    private boolean addOliteLibrary(HashMap params) {
        String sqlFlavor = (String)params.get(PropertyMetadata.PN_SQLBUILDERIMPL.getName());
        boolean addOliteLibrary = false;
        if (sqlFlavor != null) {
            addOliteLibrary  = "OLite".equals(sqlFlavor);
        }
        return addOliteLibrary;

    }

    /**
     * Adds nothing when no help jar is found, so -H appears in args only with a help URL.
     */
    private void addDocUrl() {
        URL docUrl = getDocUrl();
        if (docUrl != null) {
            args.addElement(ARG_HELP);
            args.addElement(addQuotesToArg(new StringBuffer(docUrl.toString())));
        }
    }

  /**
   * Fills params for parent, saves a tester configuration and returns its name, or returns null
   * when the module has no default configuration. Values are layered: launch defaults first, then
   * SQL and application settings, then the module's default configuration, which overrides keys
   * already set.
   */
  private String getConfiguration(JboApplication app,JboBaseObject parent) {

    JboPackage jboPackage = parent.getContainer();
    // Reloaded so the scan and the lookups below see the current configuration file.
    jboPackage.forceReloadConfig();
    JboConfigFile configMgr = jboPackage.getConfigFile();

      try {
          String[] congfigNameList = configMgr.getConfigurationNameList();
          // If several configurations are embedded, the last one in the list is kept.
          for (int i = 0; i < congfigNameList.length; i++) {
            if (configMgr.isEmbeddedConfig(congfigNameList[i]))
              embeddedConfigName = congfigNameList[i];
          }
      } catch (Exception e) {
          // An error while scanning leaves embeddedConfigName as it was, and the method goes on.
          e = null;
      }

    String connectionName = null;
    // The embedded configuration is used only when isDefaultFromProjectLocal is false. Otherwise
    // params gets the default deploy platform, the connection name when there is one, and the
    // application type and name.
    if (!isDefaultFromProjectLocal && embeddedConfigName != null){
      Hashtable env = configMgr.getConfiguration(embeddedConfigName);
      params.putAll(env);
    }
    else {
      params.put(PropertyMetadata.DEPLOY_PLATFORM.getName(), PropertyMetadata.DEPLOY_PLATFORM.getDefault() );
      JboConnection conObj = app.getConnection();
      connectionName = null;
      if (conObj != null && (connectionName = conObj.getNamedConnection()) != null)
        params.put("JDBCName", connectionName);

      // A package launch is marked PACKAGE; for any other parent only ApplicationName is set, and
      // buildClassPath treats a missing ApplicationType like APPMODULE.
      if (parent instanceof JboPackage) {
        params.put("ApplicationType", "PACKAGE");
        params.put("ApplicationName", parent.getFullName());
      }
      else {
        String appModuleName = parent.getFullName();
        params.put("ApplicationName", appModuleName);  
      }
    }

    typeMap = app.getSqlTypeMapName();        
    params.put(PropertyMetadata.PN_SQLBUILDERIMPL.getName(), app.getSqlFlavor());
    params.put(PropertyMetadata.PN_SQLTYPEMAP.getName(), typeMap);
    // The JDBC driver class is passed on only for the SQL92 flavor when the application has a
    // connection.
    if(app.getSqlFlavor().equals("SQL92") && app.getConnection() != null)
    {
      String sJdbcDriverClassName = app.getConnection().getJdbcDriver();
      params.put(PropertyMetadata.PN_JDBC_DRIVER_CLASS.getName(), sJdbcDriverClassName);
    }

    // Records the application's full name and lazy loading flag among the values saved with the
    // configuration.
    params.put(JboApplication.RT_JPX_NAME_PROPERTY, app.getFullName());
    params.put("IsLazyLoadingTrue",Boolean.toString(app.isLazyLoading()));   
      URL testerConfigFileURL= getConfigFileURL(app);
    JboConfigFile configSave = getConfigFile(testerConfigFileURL);
    
    // Save last used configuration
     getOldConfigName(configSave, params);
        
    // From here the Hashtable copy collects the values, and params is later replaced by it.
    Hashtable parameters = JboUtil.convertHashMapToHashTable(params);
    if (oldConfigName != null)
      parameters.put("LastUsedConfiguration",oldConfigName);
        
    String appModuleName = (String)params.get("ApplicationName");
    String defaultConfig = configMgr.getDefaultConfiguration(appModuleName);
    // handle the case where default configuration not available
    if (defaultConfig == null) {
        logger.log( Level.SEVERE, "Can not start the tester: no default configuration defined for " + appModuleName);
        DtuUtil.messageBox(null, "no default configuration defined", SysIde.BTN_OK, SysIde.MSG_Error);
        return null;
    }
    if (defaultConfig != null) {
        logger.log(Level.FINE,
                   "Launching Business Component Browser using " +
                   defaultConfig);
        // The default configuration's entries overwrite matching keys already set, and
        // BC4JConfigName records which configuration was used.
        Hashtable config = configMgr.getConfiguration(defaultConfig);
        parameters.putAll(config);

        parameters.put("BC4JConfigName", defaultConfig);
    }
    else {
        // Open Dialog
        int flags = 1;
        ConnectionDialog dlg =  new ConnectionDialog(SysIde.getIdeFrame(), parameters, configMgr, Constants.RUN,
                                   new ActionListener() { @Override public void actionPerformed(ActionEvent event) {
                                                                                       String helpString; 
                                                                                       if (event.getActionCommand().equals(ConnectionDialog.tabNames[2]))
                                                                                           helpString = "f1_configeditorproperties_html";
                                                                                       else if (event.getActionCommand().equals(ConnectionDialog.tabNames[1]))
                                                                                           helpString = "f1_configeditorpooling_html";
                                                                                       else
                                                                                           helpString = "f1_configeditorappmodule_html";
                                                                                           
                                                                                      DtuUtil.help(helpString);                                                                                       
                                                                                    }}, flags
                                    );
        WindowUtils.registerWindow(dlg);
        SysIde.getInstance().goModal(true);
        SysIde.getIdeFrame().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        dlg.setVisible(true);
        SysIde.getInstance().goModal(false);
        if (dlg.getExitCommand() != "ok")
            return null;
    }
        
        // Get parameters from user dialog if any
    params = new HashMap(parameters);
        
    // The module's proxy interface name is added before saving, so it is stored in the
    // configuration.
    addInterfaceName(parent);
    return saveConfiguration(testerConfigFileURL, configSave);
  }

    /**
     * @param testerConfigFileURL
     * @param configSave
     */
    private String saveConfiguration(URL testerConfigFileURL, JboConfigFile configSave) {
        
        // The new entry is named by the current time in milliseconds as upper-case hex, so 255 ms
        // would give FF. Preferences are merged in, and EjbClientJars moves out of params into
        // ejbClientJars before the entry is created, so it is not stored. The entry found by
        // getOldConfigName is removed before the file is written.
        String testerConfig = Long.toString(System.currentTimeMillis(), 16).toUpperCase();        
        addTesterPreferences();
        ejbClientJars = (String)params.remove("EjbClientJars");        
        configSave.createConfiguration(testerConfig, new Hashtable(params));
        addDataSourceConnections(configSave, params);
        if (oldConfigID != null) {
            configSave.removeConfiguration(oldConfigID);
        }
        // Written back to the same URL it was loaded from, and configurationName is set only after
        // this call returns.
        configSave.saveConfigurationInFile(testerConfigFileURL, true);
        configurationName = testerConfig; 
        return testerConfig;
    }
    
    /**
     *  Add Tester preferences to the parameters
     */
    private void addTesterPreferences() {
        // Fills map from the current preferences; outside debug builds the PROTOTYPE preference is
        // left out.
        Preferences preferences = new Preferences(JboUtil.getJboProperties());
	HashMap map = new HashMap();	
        
        //map to store properties 
        preferences.savePreferences(map);

        //Remove properties that we do not want tester to use
        if (Version.DEBUG_BUILD != 1) {
            map.remove(Preferences.Key.PROTOTYPE.getPropertyName());
        }

        //add properties if it is not overridden explicity
        Iterator iter = map.keySet().iterator();
        
		// Only keys not already in params are added, so configuration values take precedence over
		// preferences.
		while (iter.hasNext()) {
            Object key = iter.next();
            if (params.containsKey(key)) {
                continue;
            }
            params.put(key, map.get(key));
        }
    }
    
    
    /**
     * @param parent
     */
    private void addInterfaceName(JboBaseObject parent) {
        // Only client-callable objects with a non-null proxy interface name add
        // FullProxyInterfaceName.
        if (parent instanceof JboClientCallable) {
            JboClientCallable callable = (JboClientCallable)parent;
            String interfaceName = callable.getFullProxyInterfaceName();
            if (interfaceName != null)
                params.put("FullProxyInterfaceName", interfaceName);

        }

    }

    /**
     * @param configSave
     * @param params
     */
    private void getOldConfigName(JboConfigFile configSave, HashMap params) {
        // Walks the saved entries from last to first. It stops at the first one that has
        // BC4JConfigName and the same ApplicationName, recording that name and its entry key. When
        // none matches, oldConfigName stays null.
        String existingConfigurations[] = configSave.getConfigurationNameList();
        oldConfigName = null;
        for (int i = existingConfigurations.length; oldConfigName == null && i-- > 0;) {
            Hashtable oldConfig = configSave.getConfiguration(existingConfigurations[i]);
            String configName = (String)oldConfig.get("BC4JConfigName");
            if (configName != null && oldConfig.get("ApplicationName").equals(params.get("ApplicationName"))) {
                oldConfigName = configName;
                oldConfigID = existingConfigurations[i];
            }
        }
    }

    /**
     * Prepends the workspace's .adf source directory when it exists on disk and its path is not
     * already in the class path; otherwise returns the same buffer. With class path "a.jar:" and
     * directory /w/.adf, the result is "/w/.adf:a.jar:".
     */
    private StringBuffer addDotAdfDirectory(Project jproject, StringBuffer classpath) {
        if (jproject == null)
            return classpath;
        Workspace ws = JdvApplication.getProjectWorkspace(jproject);
        if (ws != null) {
            ApplicationContent ac = ApplicationContent.getInstance(ws);
            URL adfURL = ac.getADFSourceURL();
            String adfName = URLFileSystem.getPath(adfURL);
            File adfDir = new File(adfName);
            if (adfDir.exists() && adfDir.isDirectory()) {
                // add .adf directory unless it's already on the classpath
                if (classpath.indexOf(adfDir.getPath()) < 0) {
                    StringBuffer sb = new StringBuffer(adfName);
                    sb.append(File.pathSeparator);
                    sb.append(classpath);
                    return sb;
                }
            }
        }
        return classpath;       
    }    


	/**
	 * Name of the configuration saved by saveConfiguration, or null when none has been saved.
	 */
	public String getConfigurationName() {
		return configurationName;
	}
    
    /**
     * When the project lists the ADF Mobile Client Runtime and the library manager finds it, each
     * occurrence of that library's full class path text is removed from the class path. Otherwise
     * the buffer is returned unchanged.
     */
    private StringBuffer removeMobileClassPath(Project project, StringBuffer classPath) {
        String MOBILE_LIB = "ADF Mobile Client Runtime";
        if (JProjectLibraries.getInstance(project).hasLibrary(MOBILE_LIB)) {
            JLibrary library = JLibraryManager.findLibrary(MOBILE_LIB);
            if (library != null) {
                logger.log(Level.FINE,"removing '"+MOBILE_LIB+"' from the classpath");
                String mobilePath = library.getClassPath().toString();
                return new StringBuffer(classPath.toString().replace(mobilePath, ""));
            }
        }
        return classPath;
    }
       
}
