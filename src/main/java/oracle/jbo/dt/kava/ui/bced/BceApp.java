/*
 * Starts the stand-alone bean component editor: main reads directory options from the command line
 * into static fields, then the constructor loads a properties file from the home directory's
 * system folder, fills unset paths with defaults built from the base and home directories,
 * prepares the home directory and opens the main frame. The static directory fields and the cached
 * Properties are shared by every method. The base directory must be set before the home directory,
 * and both before construction, because the home and properties-file locations are computed from
 * them.
 */
package oracle.jbo.dt.kava.ui.bced;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.Beans;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

import oracle.jbo.dt.jotx.JtURL;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.ui.main.DtuUtil;

/**
 * This is the main application class used by Bean component editor in stand-alone mode
 */
public class BceApp {

  /**
   * Static directory settings written by main through the setters; null means a default built from
   * the base directory is used.
   */
  protected static String jDevBaseDir = null;
  protected static String userHomeDir = null;
  protected static String jdkDir = null;
  protected static String jdbcDir = null;
  protected String helpDir = null;
  protected String projectDir = null;
  protected String sourcePath = null;
  protected String outputDir = null;
  protected String classPath = null;
  protected String browserCmd = null;

  protected BceIdeEnvironment ide;

  /**
   * Cached contents of the properties file, loaded once by getBceProperties and shared by all
   * callers.
   */
  protected static Properties props = null;

  /**
   * The most recently constructed app, returned by getInstance.
   */
  protected static BceApp instance = null;

  protected BceFrame frame  = null;

  protected static final String WIN_DEF_JDEV_BASE_DIR = "J:";
  protected static final String UNIX_DEF_JDEV_BASE_DIR = "/home/devuser/jdev";

  protected static final String CLASSPATH_KEY = "oracle.bced.classPath";
  protected static final String SOURCEPATH_KEY = "oracle.bced.sourcePath";
  protected static final String PROJECTDIR_KEY = "oracle.bced.projectDir";
  protected static final String CLASSESDIR_KEY = "oracle.bced.outputDir";
  protected static final String HELPDIR_KEY = "oracle.bced.helpDir";
  protected static final String BROWSER_KEY = "oracle.bced.browser";
  protected static final String BROWSER_WARNING_KEY = "oracle.bced.browser.warned";

  protected static final String propJDevBaseDir = "jdev.base";
  protected static final String REGISTRY_KEY ="oracle.registry";
  protected static final String ORACLEHOME_KEY = REGISTRY_KEY+".ORACLE_HOME";

  public BceApp() {
    // Set first so getInstance already returns this object while the rest of the constructor runs.
    instance = this;
    String homeDir = getUserHomeDir();
    //Make sure system directory exists.
    JtURL.guaranteePath(JtURL.createURL(homeDir+File.separatorChar+"system"));
    // The system directory must exist before this call, because a missing properties file is
    // written there at once.
    getBceProperties();
    initFromBceProps();
    ide = new BceIdeEnvironment (
      null,
      getJDevBaseDir()+File.separatorChar,
      projectDir,
      classPath,
      outputDir,
      false);
    BceIde ideEnv = new BceIde();
    Properties sysprops = System.getProperties();
    // Marks the process as running this editor; the change is made on the JVM-wide system
    // properties.
    sysprops.put("jbo.bced", "true");
    System.setProperties(sysprops);
    initUserHomeDir(); // initialize user dir to contain required properties files
    new BceMenuManager(null, null);
    BceFrame.setLookAndFeel();
    ideEnv.initIDEConnectionManager();
    frame = new BceFrame(this);
    frame.addWindowListener(new WindowAdapter() {
        public void windowClosing(WindowEvent e) {
          Beans.setDesignTime(false);
          // Closing the main frame ends the whole process.
          System.exit(0);
        }
      });

    frame.setVisible(true);
  }

  protected void initUserHomeDir() {
    String homeDir = getUserHomeDir();
    // When home and base directory are the same, nothing is copied or created, so the base
    // directory's own files are left as they are.
    if (!homeDir.equals(getJDevBaseDir())) {
      initHomeFile(homeDir, "system", "jbo.properties");
      initHomeFile(homeDir, "system", "IDEConnections.xml");
      JtURL.guaranteePath(JtURL.createURL(projectDir));  // initialize projects dir
      JtURL.guaranteePath(JtURL.createURL(outputDir));  // initialize class output dir
    }
  }

  /**
   * Copies fileName into homeDir/lib only if it is not there yet, preferring a template named with
   * a leading underscore. Example: home /u, topDir system and jbo.properties give target
   * /u/lib/jbo.properties, copied from <base>/system/_jbo.properties, or else from
   * <base>/system/jbo.properties; if neither exists nothing is copied.
   */
  protected void initHomeFile(String homeDir, String topDir, String fileName) {
    String toName = homeDir+File.separatorChar+"lib"+File.separatorChar+fileName;
    File path = new File(toName);
    if (!path.exists()) {
      String fromName = getJDevBaseDir()+File.separatorChar+topDir+File.separatorChar+'_'+fileName;
      File fromPath = new File(fromName);
      if (fromPath.exists() ) {
        copyFile(fromName, toName);
      }
      else {
        fromName = getJDevBaseDir()+File.separatorChar+topDir+File.separatorChar+fileName;
        fromPath = new File(fromName);
        if (fromPath.exists()) copyFile(fromName, toName);
      }
    }
  }

  protected void copyFile(String fromName, String toName) {
    // Exceptions from creating the directory or copying end in the outer catch, leaving the target
    // absent without any report to the caller.
    try {
      // Creates the target's parent directory first; a separator at index 0 creates nothing.
      int index = toName.lastIndexOf(File.separatorChar);
      if(index > 0) {
        String outDir = toName.substring(0, index);
        JtURL.guaranteePath(JtURL.createURL(outDir)); // ensure output directory
      }

      // Copying a file onto itself is skipped.
      if(!fromName.equals(toName)) {
        try {
          JboFileUtil.copyFile(JtURL.createURL(fromName), JtURL.createURL(toName));
        }
        catch(Throwable ex) {
          throw ex;
        }
      }
    }
    catch(Exception ex) {}
  }

  /**
   * Joins with exactly one separator: addPath("/home/u", "myprojects") and addPath("/home/u/",
   * "myprojects") both give /home/u/myprojects.
   */
  protected String addPath(String baseDir, String subDir) {
    String path = baseDir;
    if (!path.endsWith(File.separator)) path += File.separatorChar;
    path += subDir;
    return path;
  }

  /**
   * Reads each path from the properties; a missing or empty value gets a default, otherwise '/' is
   * turned into the platform separator. Defaults are home/myprojects for projects, base/doc for
   * help, the project directory for sources and home/myclasses for classes. projectDir is settled
   * before sourcePath and outputDir before classPath, because those defaults are built from them.
   */
  protected void initFromBceProps() {
    // The local variable hides the static field but refers to the same cached object.
    Properties props = getBceProperties();
    classPath = props.getProperty(CLASSPATH_KEY);
    sourcePath = props.getProperty(SOURCEPATH_KEY);
    projectDir = props.getProperty(PROJECTDIR_KEY);
    outputDir = props.getProperty(CLASSESDIR_KEY);
    helpDir = props.getProperty(HELPDIR_KEY);
    browserCmd = props.getProperty(BROWSER_KEY);
    boolean bSave = false;
    if (projectDir!=null && projectDir.length()>0)
      projectDir = projectDir.replace('/', File.separatorChar);
    else
      projectDir = addPath(getUserHomeDir(), "myprojects");
   JtURL.guaranteePath(JtURL.createURL(projectDir)); //ensure output directory
    if (helpDir!=null && helpDir.length()>0) 
      helpDir = helpDir.replace('/', File.separatorChar);
    else
      helpDir = addPath(getJDevBaseDir(), "doc");
    if (sourcePath!=null && sourcePath.length()>0) 
      sourcePath = sourcePath.replace('/', File.separatorChar);
    else
      sourcePath = projectDir;
    if (outputDir!=null && outputDir.length()>0)
      outputDir = outputDir.replace('/', File.separatorChar);
    else
      outputDir = addPath(getUserHomeDir(), "myclasses");
    //ensure output directory
    JtURL.guaranteePath(JtURL.createURL(outputDir));
    if (classPath!=null && classPath.length()>0) 
      classPath = classPath.replace('/', File.separatorChar);
    else {
      // Default class path joined by the platform path separator: output directory, JDK
      // classes.zip, JDBC classes111.zip, then this JVM's own class path; on Unix with base
      // /opt/jdev and output /u/myclasses it begins /u/myclasses:/opt/jdev/java/lib/classes.zip.
      classPath = outputDir+File.pathSeparatorChar+
                  getJDKClassPath()+File.pathSeparatorChar+
                  getJDBCClassPath()+File.pathSeparatorChar+
                  System.getProperty("java.class.path");
    }
    if (browserCmd!=null && browserCmd.length()>0)
      browserCmd = browserCmd.replace('/', File.separatorChar);
    if(bSave) {saveBceProperties();}
  }

  protected String getProjectDir() {return projectDir;}
  protected String getOutputDir() {return outputDir;}
  protected String getClassPath() {return classPath;}
  protected String getHelpDir() {return helpDir;}
  public String getBrowserCommand() {return browserCmd;}

  public String getJDKClassPath() {
    return getJDKDir() + File.separatorChar + "lib" + File.separatorChar + "classes.zip";
  }

  public String getSwingClassPath() {
    String jdkDir = getJDKDir();
    // indexOf greater than 0 means 1.2 appears past the first character, so /opt/jdk1.2.2 gives
    // /opt/jdk1.2.2/jre/lib/rt.jar; otherwise swingall.jar under the base directory's jfc/lib is
    // used.
    if (jdkDir.indexOf("1.2")>0)
      return getJDKDir() + File.separatorChar + "jre" + File.separatorChar +
        "lib" + File.separator + "rt.jar";
    else
      return getJDevBaseDir() + File.separatorChar + "jfc" + File.separatorChar +
        "lib" + File.separatorChar + "swingall.jar";
  }

  public String getJDBCClassPath() {
    return getJDBCDir() + File.separatorChar + "classes111.zip";
  }

  /**
   * An unset JDK directory resolves to base/java on each call without being stored.
   */
  protected String getJDKDir() {
    if(jdkDir == null) {
      return getJDevBaseDir() + File.separatorChar + "java";
    }
    return jdkDir;
  }

  protected String getJDBCDir() {
    if(jdbcDir == null) {
      return getJDevBaseDir()+File.separatorChar+"jdbc"+File.separatorChar+"lib"+
        File.separatorChar+"oracle8.1.5";
    }
    return jdbcDir;
  }

  /**
   * Values pass through doSetBaseDir, which may canonicalise them.
   */
  public static void setJDKDir(String baseDir) { jdkDir = doSetBaseDir(baseDir);
  }

  public static void setJDBCDir(String baseDir) { jdbcDir = doSetBaseDir(baseDir);
  }

  public static BceApp getInstance() { return instance; }

  /**
   * Loads the file on the first call only; later calls return the cache even if the home directory
   * has changed since. A missing file is created by saving the empty set, and a read failure is
   * ignored, keeping whatever was loaded.
   */
  public static Properties getBceProperties() {
    if (props==null) {
      InputStream in = null;
      try  {
        String sProps = getPropertiesFileName();
        File path = new File(sProps);
        props = new java.util.Properties();
        if (!path.exists()) {
          saveBceProperties();
        } else {
          in = new FileInputStream(sProps);
          props.load(in);
          in.close();
        }
      } catch(Exception ex) {
      } finally {
        if (in != null) try { in.close(); } catch(Exception ex) {}
      }
    }
    return props;
  }

  /**
   * The name differs by platform, bced.properties on Windows and bcedu.properties elsewhere, both
   * in home/system.
   */
  public static String getPropertiesFileName() {
    String sRootDir = getUserHomeDir();
    if (DtuUtil.isWindows())
      return sRootDir + File.separatorChar + "system" + File.separatorChar + "bced.properties";
    else
      return sRootDir + File.separatorChar + "system" + File.separatorChar + "bcedu.properties";
  }

  public static void saveBceProperties() {
    // Does nothing before the cache exists; a write failure is shown in an error dialog and
    // printed.
    if (props!=null) {
      String sProps = getPropertiesFileName();
      try (OutputStream out = new FileOutputStream(sProps)) {
        props.store(out, "JBS Properties");
      } catch(Exception ex) {
        DtuUtil.errorMessageDialog(null, Res.getString(Res.SAVE_PROPS_ERROR), ex);
        ex.printStackTrace();
      }
    }
  }

  public static void setJDevBaseDir(String baseDir)  {
    jDevBaseDir = doSetBaseDir(baseDir);
  }

  /**
   * The platform default is stored on first use, so later calls and setUserHomeDir see the same
   * value.
   */
  public static String getJDevBaseDir()  {
    if(jDevBaseDir == null) {
      jDevBaseDir = WIN_DEF_JDEV_BASE_DIR;
      if(!DtuUtil.isWindows())
        jDevBaseDir = UNIX_DEF_JDEV_BASE_DIR;
    }
    return jDevBaseDir;
  }

  public static void setUserHomeDir(String baseDir) {
    String myHomeDir = doSetBaseDir(baseDir);
    // A home equal to the base directory leaves userHomeDir null, so getUserHomeDir keeps falling
    // back to the base. The comparison reads the field directly, so setJDevBaseDir must run first.
    // If a missing home directory cannot be created, the setting is dropped again.
    if (! myHomeDir.equals(jDevBaseDir)) {
      userHomeDir = myHomeDir;
      File path = new File(baseDir);
      if (!path.exists()) {
        if (!JtURL.guaranteePath(JtURL.createURL(baseDir)))
          userHomeDir = null;
      }
    }
  }

  /**
   * Off Windows, an existing directory is replaced by its canonical path. On Windows, surrounding
   * double quotes are removed from values longer than three characters, so a quoted C:\jdev
   * becomes C:\jdev. A null value is returned unchanged.
   */
  protected static String doSetBaseDir(String baseDir) {
    String myBaseDir = baseDir;
    if (myBaseDir == null)
      return myBaseDir;
    boolean bCanonical = false;
    if (!DtuUtil.isWindows())
      bCanonical = true;
    else {              // strip surrounding quotes; drive-letter paths are kept as given
      if (myBaseDir.length()>3) {
        if (myBaseDir.charAt(0)=='"')
          myBaseDir = myBaseDir.substring(1, myBaseDir.length());
        if (myBaseDir.charAt(myBaseDir.length()-1)=='"')
          myBaseDir = myBaseDir.substring(0, myBaseDir.length()-1);
      }
      if (myBaseDir.length()<3 ||
          (myBaseDir.charAt(1) != ':' && myBaseDir.charAt(2)!=File.separatorChar) )
        bCanonical = true;
    }
    if (bCanonical) {
      File path = new File(myBaseDir);
      if (path.exists() && path.isDirectory()) {
        try{myBaseDir = path.getCanonicalPath();
        } catch(Exception ex) {}    //keep path as specified
      }
    }
    return myBaseDir;
  }

  public static String getUserHomeDir() {
    if(userHomeDir == null)
      return getJDevBaseDir();
    return userHomeDir;
  }

  /**
   * Matches the label case-insensitively and returns the following argument; the last element is
   * never tested as a label since no value follows it. Example: {"-JDKDIR", "/opt/jdk"} with label
   * -jdkdir gives /opt/jdk.
   */
  protected static String getArgument(String argLabel, String[] args) {
    for (int i=0; i<args.length-1; i++) {
      if (args[i].toLowerCase().equals(argLabel.toLowerCase())) {
        return args[i+1];
      }
    }
    return null;
  }

  /**
   * Empty names, names starting with a dot, and names not starting with a separator (on Windows
   * also not with a drive letter and separator) are resolved against the working directory,
   * canonically where possible, else absolutely. A trailing separator or separator-dot is cut off,
   * so /opt/jdev/ and /opt/jdev/. both give /opt/jdev on Unix.
   */
  protected static String checkRelativeDir(String dirName) {
    String myDir = dirName;
    boolean bCanonical = false;
    if (dirName.length()<1 || dirName.charAt(0)=='.')
      bCanonical = true;
    else if (dirName.charAt(0)!=File.separatorChar) {
      if (!DtuUtil.isWindows())
        bCanonical = true;
      else {              // only absolute drive paths like J:\... are kept as given
        if (dirName.length()<3 ||
            dirName.charAt(1) != ':' || dirName.charAt(2)!=File.separatorChar)
          bCanonical = true;
      }
    }
    if (bCanonical) {
      File dir = new File(dirName);
      try{myDir = dir.getCanonicalPath();
      } catch(Exception ex) {
        myDir = dir.getAbsolutePath();
      }
    }
    if (myDir.endsWith(""+File.separatorChar))
      myDir = myDir.substring(0, myDir.length()-1);
    else if (myDir.endsWith(""+File.separatorChar+"."))
      myDir = myDir.substring(0, myDir.length()-2);
    return myDir;
  }

  public static void main(String[] args) {
    // -bceddir takes precedence over -jdevdir; the base is set before -userHome because
    // setUserHomeDir compares against it, and all directories are set before the constructor reads
    // them.
    String jDevDir = getArgument("-bceddir", args);
    if (jDevDir!=null)
      setJDevBaseDir(checkRelativeDir(jDevDir));
    else {
      jDevDir = getArgument("-jdevdir", args);
      if (jDevDir!=null)
        setJDevBaseDir(checkRelativeDir(jDevDir));
    }
    String argValue = getArgument("-userHome", args);
    if (argValue!=null)
      setUserHomeDir(checkRelativeDir(argValue));
    String jdkDir = getArgument("-jdkdir", args);
    if (jdkDir!=null)
      setJDKDir(checkRelativeDir(jdkDir));
    String jdbcDir = getArgument("-jdbcdir", args);
    if (jdbcDir!=null)
      setJDBCDir(jdbcDir);
    String project = getArgument("-project", args);

    BceApp app = new BceApp();
    // jDevDir is null only when neither base-directory option was given; the app still runs with
    // the platform default, then reports it and prints usage.
    if (jDevDir==null) {
      Object[] msgArgs = {getJDevBaseDir()};
      DtuUtil.errorMessageDialog(app.frame, Res.format( Res.DEFAULT_PATH_ERROR, msgArgs ), null);
      System.out.println(Res.getString( Res.USAGE ));
    }
    if (project!=null) {
      // The project is opened only after the frame exists.
      app.frame.openProject(project);
    }
  }
}
