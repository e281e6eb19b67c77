/*
 * Static helpers for the design-time object model. They generate unique object names from a base
 * name plus a counter, map a file URL to its root, package and object name and then to a loaded
 * object, and strip generated class-name endings. They also read and write a per-user
 * jbo.properties file cached in the static props field, build user-facing error and confirmation
 * texts from Res resources, and convert between Vector/ArrayList and Hashtable/HashMap. Name
 * generation runs getListUniqueName, getNewBaseName and isUniqueName; file mapping runs
 * getFileURLInfo, getSourcePathFromFileURLX, getObjectNameFromFileURL and stripEndingsOffFileName.
 * Most database work is forwarded to JboDBUtil. The static fields props, mImports and
 * rsrvedWindowsWords are shared by every caller in the process.
 */
package oracle.jbo.dt.objects;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.URL;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ide.net.URLFileSystem;
import oracle.jbo.Version;
import oracle.jbo.client.JboCMUtils;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.dt.system.SysApplication;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.server.MetaObjectManager;
import oracle.jbo.server.SQLBuilder;
import oracle.xml.parser.v2.DTD;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLParseException;

/**
 * Every member is static, so callers use the class name and never hold state of their own.
 */
public class JboUtil 
{
  /**
   * User-data key read by isAMCObject on the owning application; its value must equal TRUE_STRING
   * exactly for the object to count as mobile.
   */
  private static final String MOBILE_CLIENT = "MobileClient";
  private static final String TRUE_STRING = "true";

  /**
   * Passes a null myObject, so isUniqueName compares every list member and skips both the
   * child-name check and the reserved-word check.
   */
  public static String getVectorUniqueName(Vector objects, String baseName) 
  {
    return getVectorUniqueName(objects,baseName,null);
  }

  public static String getListUniqueName(ArrayList objects, String baseName)
  {
    return getListUniqueName(objects,baseName,null);
  }

  /**
   * Copies the Vector into a new ArrayList first, so the caller's Vector is only read.
   */
  public static String getVectorUniqueName(Vector objects, String baseName,  JboNamedObject myObject) {
    return getListUniqueName(convertVectorToArrayList(objects),baseName,myObject);
  }

  public static String getListUniqueName(ArrayList objects, String baseName, JboNamedObject myObject) {

    // A base name ending in digits is only used as is when the list is empty.
    boolean digitInBaseName = false;
    // Scans back over trailing digits; index stops at the last non-digit character, or reaches -1
    // when the name is all digits.
    int index = baseName.length() - 1;
    for (; index >=0; index--) {
      if (!Character.isDigit(baseName.charAt(index)))
        break;
    }
    // Trailing digits count only when they follow a non-digit past position 0. "Emp12" stops at
    // index 2, not the last position, so true; "E1" stops at 0, so false; "Emp" stops at the last
    // position, so false.
    if (index > 0 && index != (baseName.length() - 1)) {
      digitInBaseName = true;
    }
    // A digit-ending name is offered as is only for an empty list. With objects ["Dept"] and base
    // "Emp12" this is false, getNewBaseName yields "Emp12_", and the result is "Emp12_1".
    boolean bAllowBaseName = (digitInBaseName == false || objects.size() <= 0);

    return getListUniqueName(objects,baseName,myObject,bAllowBaseName);
  }

  public static String getListUniqueName(ArrayList objects, String baseName, JboNamedObject myObject, boolean bAllowBaseName)
  {
    // Returned unchanged only when the caller allows it and it passes every uniqueness check.
    if(bAllowBaseName && isUniqueName(objects,baseName, myObject)) {
        return baseName;
    }

    // With bAllowBaseName true, trailing digits are stripped first: a taken "Emp3" becomes base
    // "Emp", so candidates are "Emp1", "Emp2", and so on.
    String newBaseName = getNewBaseName(baseName,bAllowBaseName);

    // Otherwise, iterate from 1 and concatenate until we find a unique name.
    int i = 1;
    // The loop has no upper bound; it ends at the first counter value isUniqueName accepts,
    // starting at 1, so the lowest free counter is chosen.
    while (true) {
      if (isUniqueName(objects,newBaseName + i, myObject))
      {
        // concatenate number at the end
        break;
      }
      i++;
    }
    return (newBaseName + i);    
  }

  protected static String getNewBaseName(String baseName, boolean bAllowBaseName)
  {
    return getNewBaseName(baseName,bAllowBaseName,"");
  }

  /**
   * Builds the stem that getListUniqueName appends a counter to; suffix is removed before any
   * digit handling.
   */
  protected static String getNewBaseName(String baseName, boolean bAllowBaseName, String suffix)
  {
    String newBaseName = new String(baseName);
    // With suffix "View", "Emp3View" becomes "Emp3" before the digits are examined.
    newBaseName = stripSuffixIfExists(newBaseName,suffix);
    int index = newBaseName.length() - 1;
        
    // When the base name is allowed, trailing digits after a non-digit at index above 0 are
    // dropped ("Emp12" becomes "Emp"). Otherwise a name ending in a digit gets '_' so the counter
    // stays apart ("Emp12" becomes "Emp12_", giving "Emp12_1", not "Emp121"). The index check
    // keeps an empty name from being read.
    if(bAllowBaseName)
    {
      for (; index >=0; index--)
      {
        if (!Character.isDigit(newBaseName.charAt(index)))
          break;
      }
      // Same rule as getListUniqueName: "E1" keeps its digit because the only non-digit is at
      // index 0.
      if (index > 0 && (index != (newBaseName.length() - 1)))
      {
         // strip the trailing number.
         newBaseName = newBaseName.substring(0,(index+1));
      }
    }
    else if (index >= 0 && Character.isDigit(newBaseName.charAt(index)))
    {
      // Name ends in a digit, separate the counter with '_'.
      newBaseName = newBaseName + '_';
    }
    return newBaseName;
  }

  public static String stripSuffixIfExists(String newBaseName, String suffix)
  {
     // A null or empty suffix, or one not at the end, leaves the name as it is; only one
     // occurrence is removed from the end.
     if(suffix!=null && suffix.length()>0 && newBaseName.endsWith(suffix))
     {
        newBaseName = newBaseName.substring(0,newBaseName.length()-suffix.length());
     }
     return newBaseName;
  }

  /**
   * Null is never an instance; otherwise true when the object's runtime class is typeClass or any
   * subclass or implementor of it.
   */
  public static boolean isInstanceOf(Object object, Class typeClass)
  {
    return (object == null) ? false : typeClass.isAssignableFrom(object.getClass());
  }

  public static boolean isUniqueName(Vector objects, String name, JboNamedObject myObject)
  {
    return isUniqueName(null,objects,name,myObject,false);
  }

  public static boolean isUniqueName(ArrayList objects, String name, JboNamedObject myObject)
  {
    return isUniqueName(null,objects,name,myObject,false);
  }

  public static boolean isUniqueName(JboPackage container, Vector objects, String name, JboNamedObject myObject, boolean bFullName)
  {
    return isUniqueName(container,convertVectorToArrayList(objects),name,myObject,bFullName);
  }

  /**
   * Case-insensitive check of name against the container, the named object's own child rules, the
   * Java and SQL reserved words, and each list member, using short names or full names as
   * bFullName selects. Any clash returns false.
   */
  public static boolean isUniqueName(JboPackage container, ArrayList objects, String name, JboNamedObject myObject, boolean bFullName) 
  {
    // The container's own name is reserved too, so a child cannot share its package's name.
    if (container != null)
    {
      if (!bFullName && name.equalsIgnoreCase(container.getName()))
        return false;
      else if (bFullName && name.equalsIgnoreCase(container.getFullName()))
        return false;
    }
    
    // The child-name and reserved-word checks run only when myObject is non-null; the plain
    // overloads pass null and skip both.
    if(myObject!=null)
    {
      // A JboBaseObject can reject the name through its own isUniqueChildName rule before the list
      // is read.
      if ((myObject instanceof JboBaseObject) && !((JboBaseObject)myObject).isUniqueChildName(name))
        return false;
      // Can't allow Java reserved words.
      if (JboNameUtil.isJavaReservedWord(name, false) || JboNameUtil.isSQLReservedWord(name))
      {
        return false;
      }
    }
    if ((objects != null))
    {
      for (int i = 0; i < objects.size(); i++)
      {
        // Every element must be a JboNamedObject, or the cast throws ClassCastException.
        JboNamedObject object = (JboNamedObject) objects.get(i);      
        // myObject is skipped by identity, so an object that is already in the list does not clash
        // with its own current name when revalidated.
        if (myObject != object)
        {
          // Comparison ignores case, so "emp" clashes with an existing "Emp".
          if (!bFullName && name.equalsIgnoreCase(object.getName()))
            return false;
          else if (bFullName && name.equalsIgnoreCase(object.getFullName()))
            return false; 
        } 
      }
    }
    return true;
  }

  /**
   * Find object in list based upon object name.
   */
  public static JboNamedObject findObjectInVector(Vector objects, String name)
  {
    return findObjectInList(convertVectorToArrayList(objects),name);
  }

  /**
   * Unlike isUniqueName, the match here is case-sensitive and uses short names only; the first
   * match wins, and a null name returns null without reading the list.
   */
  public static JboNamedObject findObjectInList(ArrayList objects, String name)
  {
    if (name != null)
    {
      for (int i = 0; i < objects.size(); i++)
      {
        JboNamedObject object = (JboNamedObject) objects.get(i);      
        // objects must be non-null whenever name is non-null, and each element must be a
        // JboNamedObject.
        if (name.equals(object.getName()))
        {
          return object;
        }
      }
    }
    return null;
  }

  /**
   * Tries each configured ending in a fixed order and returns at the first one that shortens the
   * name. Because checkForNameSuffix cuts at the last occurrence anywhere in the name, the order
   * decides which ending wins when several could match.
   */
  public static String stripEndingsOffFileName(JboApplication app, String fileName) 
  {
    // The suffix getters take app, so the endings follow that application's naming settings.
    String objName = checkForNameSuffix(fileName, JboEntity.getEntityCollSuffix(app));
    if (!objName.equals(fileName))
      return objName;
    objName = checkForNameSuffix(fileName, JboEntity.getEntityDefSuffix(app));
    if (!objName.equals(fileName))
      return objName;
    // Localized
    objName = checkForNameSuffix(fileName, JboEntity.getEntityMsgBundleSuffix(app));
    if (!objName.equals(fileName))
      return objName;
    objName = checkForNameSuffix(fileName, JboView.getViewDefSuffix(app));
    if (!objName.equals(fileName))
      return objName;

    objName = checkForNameSuffix(fileName, JboView.getViewRowSuffix(app));
    if (!objName.equals(fileName))
      return objName;
    // Localized
    objName = checkForNameSuffix(fileName, JboView.getViewMsgBundleSuffix(app));
    if (!objName.equals(fileName))
      return objName;

    objName = checkForNameSuffix(fileName, JboView.getViewRowExportIntfSuffix(app));
    if (!objName.equals(fileName))
      return objName;

    objName = checkForNameSuffix(fileName, JboView.getViewRowClientSuffix(app));
    if (!objName.equals(fileName))
      return objName;

    objName = checkForNameSuffix(fileName, JboView.getViewCollClientSuffix(app));
    if (!objName.equals(fileName))
      return objName;

    objName = checkForNameSuffix(fileName, JboAppModule.getAppModuleDefSuffix(app));
    if (!objName.equals(fileName))
      return objName;


    objName = checkForNameSuffix(fileName, JboAppModule.getAppModuleClientSuffix(app));
    if (!objName.equals(fileName))
      return objName;


    objName = checkForNameSuffix(fileName, JboView.getViewCollSuffix(app));
    if (!objName.equals(fileName))
      return objName;

    objName = checkForNameSuffix(fileName, JboEntity.getEntityRowSuffix(app));
    if (!objName.equals(fileName))
      return objName;

    objName = checkForNameSuffix(fileName, JboAppModule.getAppModuleSuffix(app));
    if (!objName.equals(fileName))
      return objName;

    objName = checkForNameSuffix(fileName, JboView.getViewCollExportIntfSuffix(app));
    if (!objName.equals(fileName))
      return objName;


    objName = checkForNameSuffix(fileName, JboAppModule.getAppModuleExportIntfSuffix(app));
    if (!objName.equals(fileName))
      return objName;


    // A literal "BeanInfo" ending is tried last, after every application-configured ending.
    objName = checkForNameSuffix(fileName, "BeanInfo");
    if (!objName.equals(fileName))
      return objName;

    return fileName;
  }

  /**
   * Cuts the name at the last occurrence of suffix, even one that is not at the end:
   * "DeptViewImplX" with "Impl" gives "DeptView".
   */
  public static String checkForNameSuffix(String name, String suffix)
  {
    int index = name.lastIndexOf(suffix);
    // Index must be above 0, so a name that equals or starts with the suffix and has no later
    // occurrence is kept whole: "Impl" with "Impl" stays "Impl".
    if (index > 0)
      name = name.substring(0,index);
    return name;
  }

  /**
   * Same first-match rule as stripEndingsOffFileName, with three literal endings tried in the
   * order Server, Home, Remote.
   */
  public static String stripEjbEndingsOffFileName(String fileName)  
  {
    String objName = checkForNameSuffix(fileName, "Server");
    if (!objName.equals(fileName))
      return objName;
    objName = checkForNameSuffix(fileName, "Home");
    if (!objName.equals(fileName))
      return objName;
    objName = checkForNameSuffix(fileName, "Remote");
    if (!objName.equals(fileName))
      return objName;

    return fileName;
  }


  /**
   * Resolves a URL against every loaded application in the order of the instances map, returning
   * the first hit or null.
   */
  public static JboBaseObject fileURLToObject(URL fileURL)
  {
    JboApplication app = null;
    Iterator en = JboApplication.getAppInstancesMap2().values().iterator();


    // See if it is an application.
    String suffix = SysIde.getInstance().getURLSuffix(fileURL);
    // A project file is matched by URL equality against each application's own XML file URL.
    if (suffix.equals(JboFileUtil.JPR_XML_SUFFIX))
    {
      while (en.hasNext())
      {
        app = (JboApplication) en.next();
        URL appFileURL = app.getXMLFileURL();
        if (appFileURL.equals(fileURL))
        {
          return app;
        }
      }
    }
    else
    {
      // Otherwise ask each application for the object.
      while (en.hasNext())
      {
        // For other files the per-application lookup runs in turn, and the first non-null object
        // found wins.
        app = (JboApplication) en.next();
        JboBaseObject object = JboUtil.fileURLToObject(app, fileURL);
        if (object != null)
          return object;  
      }
    }
    return null;
  } 
  
  /**
   * Returns the application itself for any project-suffix URL; other files are turned into a
   * package-qualified name and looked up in that application. A URL with no suffix yields null.
   */
  public static JboBaseObject fileURLToObject(JboApplication app, URL fileURL)
  {
    // File has to have a suffix.
    String name;

    String suffix = SysIde.getInstance().getURLSuffix(fileURL);
    if (suffix != null)
    {
      if (suffix.equals(JboFileUtil.JPR_XML_SUFFIX))
      {
        return app;
      }
      else
      {      
        // A null name means no root or no object name could be derived from the URL.
        name = JboUtil.getObjectFullNameFromFileURL(app, fileURL);
        if (name != null)
        {
          return (JboBaseObject)app.findObjectByName(name);       
        }
      }
    }
    return null;
  }

  /**
   * Tries the source roots first and falls back to the class path only when that finds no root or
   * an empty object name.
   */
  public static Object[] getFileURLInfo(JboApplication app, URL fileURL)
  {
    Object[] nameInfo = getFileURLObjectInfo(app, fileURL, false);
    if (nameInfo == null)
      nameInfo = getFileURLObjectInfo(app, fileURL, true);
    return nameInfo;
  }

  public static Object[] getFileURLObjectInfo(JboApplication app, URL fileURL) {
    return getFileURLObjectInfo(app,fileURL, false);
  }

  public static Object[] getFileURLObjectInfo(JboApplication app, URL fileURL, boolean bClassPath)
  {
    // The IDE project is taken from the application when one is given; otherwise null is passed
    // on.
    return getFileURLObjectInfo(app,(app != null) ? app.getIdeProject() : null,fileURL,bClassPath);
  }

  /**
   * Returns {root URL, package name, object name}, or null when no root contains the file or no
   * object name can be derived.
   */
  public static Object[] getFileURLObjectInfo(JboApplication app, Object ideProject, URL fileURL, boolean bClassPath)
  {
    URL topURL = null;  
    // Any null here means the file lies under none of the roots searched.
    topURL = getSourcePathFromFileURLX(app,ideProject,fileURL, bClassPath); 
    if (topURL == null)
      return null;


    // Extract Package (may be blank).
    String pkg = fileURL.toString();
    String srcDir = topURL.toString();
    int index = srcDir.length();
    // Requires the file URL text to extend past the root, since the character at the root's length
    // is read directly; a root ending in '/' needs no skip.
    if (pkg.charAt(index) == File.separatorChar || pkg.charAt(index) == '/')
      index++;
    pkg = pkg.substring(index,pkg.length());
    index = pkg.lastIndexOf('/');
    if (index >= 0)
    {
      pkg = pkg.substring(0,index);
      pkg = pkg.replace('/','.');
    }  
    else
    {    
      // Platform separators are tried only when the remainder has no '/'; a file directly in the
      // root has no separator and gets an empty package.
      index = pkg.lastIndexOf(File.separatorChar);
      if (index >= 0)
      {
        pkg = pkg.substring(0,index);
        pkg = pkg.replace(File.separatorChar,'.');
      }
      else 
        pkg = "";
    }

    String name = JboUtil.getObjectNameFromFileURL(app, fileURL);
    // An empty or null name makes the whole lookup fail, which is what makes getFileURLInfo retry
    // with the class path.
    if ((name == null) || name.length() == 0)
    {
      return null;
    }

    // Object info object, [0] = baseURL, [1] = packageName, [2] = objectName
    Object [] nameInfo = new Object[3];
    nameInfo[0] = topURL;
    nameInfo[1] = pkg;
    nameInfo[2] = name;
    return nameInfo; 
  }


  /**
   * "com.acme.Emp" gives "Emp"; a name with no dot, or whose only dot is at position 0, is
   * returned whole.
   */
  public static String getNameFromClassName(String className)
  {
    if (className.indexOf('.') > 0)
    {
      return className.substring(className.lastIndexOf('.') + 1, className.length());
    }
    return className;
  }

  /**
   * "com.acme.Emp" gives "com.acme"; with no dot past position 0 the whole input comes back rather
   * than an empty package.
   */
  public static String getPackageFromClassName(String className)
  {
    if (className.indexOf('.') > 0)
    {
      return className.substring(0, className.lastIndexOf('.'));      
    }
    return className;
  }

  /**
   * Reduces a file URL to its bare object name: directories and the extension are removed, and
   * generated endings too for Java sources.
   */
  public static String getObjectNameFromFileURL(JboApplication app, URL fileURL) {
    String sName;

    // Strip off File Name (may be blank).
    sName = JboFileUtil.getFileNameFromURL(fileURL);

    // Extract Object Name.
    int index = sName.lastIndexOf(File.separatorChar);
    // Only the part after the last platform separator is kept here; '/' is handled by the
    // extension check below.
    if (index >= 0)
      sName = sName.substring(index + 1,sName.length());
    // The text after the last '.' is treated as the extension.
    index = sName.lastIndexOf('.');
    if (index >= 0)
    {
        // A '/' after the last '.' means the dot sits in a directory name and there is no
        // extension, so "" is returned: "dir.x/Emp" gives "". That empty name later makes
        // getFileURLObjectInfo return null.
        int index2 = sName.lastIndexOf('/');     
        if(index2 > index)
          return "";

        // "Emp.java" becomes "Emp".
        sName = sName.substring(0,index);
    }

    // Only Java source files carry the generated class name endings.
    if (app != null) {
      String suffix = SysIde.getInstance().getURLSuffix(fileURL);
      // The suffix is lower-cased first, so ".JAVA" also counts as Java; app must be non-null to
      // reach here because the endings depend on its settings.
      if(suffix.toLowerCase().equals("java")) {
        sName = stripEndingsOffFileName(app,sName);
      }
    }

    return sName;
  }

  /**
   * Convenience form that searches source roots, not the class path.
   */
  protected static URL getSourcePathFromFileURL(JboApplication app, URL fileURL)
  {
    return JboUtil.getSourcePathFromFileURL(app,fileURL, false);
  }

  public static URL getSourcePathFromFileURL(JboApplication app, URL fileURL, boolean bClassPath)
  {
    return JboUtil.getSourcePathFromFileURLX(app,null,fileURL,bClassPath);
  }

  /**
   * Search order: each application source root with its persdef sibling, then a jar URL resolving
   * to its jar file, then the project path entries. The first hit wins, and null means no root
   * contains the file.
   */
  protected static URL getSourcePathFromFileURLX(JboApplication app, Object ideProject, URL fileURL, boolean bClassPath)
  {
    // Source roots are skipped when bClassPath is set or there is no application.
    if (app != null && bClassPath == false)
    {    
      // Try each source path subdirectory to see if this is the one where it exists.
      ArrayList srcPaths = app.getSourcePathURLs();
      // Several source roots are tried in list order; when the list is null the single
      // getSourcePathURL root is used instead.
      if (srcPaths != null)
      {
        for (int i = 0; i < srcPaths.size(); i++)
        {
          URL srcPath = (URL)srcPaths.get(i);
          // in this case, also check for pdef directory
          URL tstPath = getSourcePathFromFileURLY(app, fileURL, srcPath);
	  if (tstPath != null) return tstPath;
	}
      }
      else
      {
        // Same test against the single root and its persdef sibling.
        URL srcPath = app.getSourcePathURL();
        // in this case, also check for pdef directory
        URL tstPath = getSourcePathFromFileURLY(app, fileURL, srcPath);
	if (tstPath != null) return tstPath;
      }
    }
    // A file inside a jar uses the jar file itself as its root, so the package is read from the
    // path after the jar.
    if(SysIde.getInstance().isJarURL(fileURL))
       return SysIde.getInstance().getJarFileURL(fileURL); 
    else return getPathEntryFromFileURL(app,ideProject,fileURL,bClassPath);
  }

  /**
   * Given a directory construct a persdef directory
   */
  public static URL getPDefPathURL(JboApplication app, URL srcPathURL)
  {
    // Retrieve the persdef directory parallel to source path directory
    if(!SysIde.getInstance().isJarURL(srcPathURL)) { 
      // For a directory root the persdef directory is a sibling: the root's parent plus "persdef".
      // For a jar URL, "persdef" is placed directly under the given URL.
      srcPathURL = URLFileSystem.getParent(srcPathURL);
      return JboFileUtil.createFileURL(srcPathURL,"persdef");
    }else return JboFileUtil.createFileURL(srcPathURL,"persdef");   
  }

  /**
   * Tests the source root first and its persdef sibling second; the URL returned is whichever root
   * matched, so callers compute the package relative to it.
   */
  protected static URL getSourcePathFromFileURLY(JboApplication app, URL fileURL, URL srcPath)
  {
    URL testPath = null;
    if (fileURL != null)
    {
      testPath = getSourcePathFromFileURLY2(app, fileURL, srcPath);
      if(testPath==null)
      {
        // Checked only when the plain source root did not contain the file.
        URL pdefPathURL = JboUtil.getPDefPathURL(app,srcPath);
        if(pdefPathURL!=null)
	  testPath = getSourcePathFromFileURLY2(app, fileURL, pdefPathURL);
      }
    }
    return testPath;
  }

  /**
   * A root matches when the file URL text begins with the root text, index 0 exactly.
   */
  private static URL getSourcePathFromFileURLY2(JboApplication app, URL fileURL, URL srcPath)
  {

    if (fileURL != null)
    {
      String path = srcPath.toString();
      String name = fileURL.toString();
      // Paths are compared case-insensitively on Windows.
      int index = (isWindows() ? name.toLowerCase().indexOf(path.toLowerCase()) : name.indexOf(path)); 
      // Any other position, including a match further inside the URL, is rejected.
      if (index == 0)
      {
        // Take this one.
        return srcPath;
      }
    }            
    return null;
  }

  /**
   *  Returns the project path entry that the file URL starts with, or null.
   */
  public static URL getPathEntryFromFileURL(JboApplication app, Object ideProject, URL fileURL, boolean bClassPath) 
  {
    if (fileURL != null)
    {
      ArrayList urls = null;
      // With an application its own class or source path list is used; without one the IDE is
      // asked, using ideProject and the same flag.
      if (app != null)
        urls = (bClassPath) ? app.getProjectClassPathURLs() : app.getProjectSourcePathURLs();
      else
        urls = SysIde.getInstance().getProjectPathURLs(app, ideProject, bClassPath);

      String testName = fileURL.toString();
      // Both sides are lower-cased on Windows so drive letters and folder case do not block a
      // match, but the URL returned keeps its original case.
      if (isWindows())
        testName = testName.toLowerCase();

      if (urls != null)
      {
        // Entries are tried in list order and the first prefix match is returned.
        for (int i = 0; i < urls.size(); i++)
        {
          URL testURL = (URL)urls.get(i);
          String testPath = testURL.toString();
          if (isWindows())
            testPath = testPath.toLowerCase();
          if (testName.indexOf(testPath) == 0)
            return testURL;
        }
      }
    }
    return null;
  }

  /**
   * Joins package and object name from getFileURLInfo; a file directly in its root has an empty
   * package, giving ".Emp".
   */
  public static String getObjectFullNameFromFileURL(JboApplication app, URL fileURL)
  {
    Object[] info = getFileURLInfo(app, fileURL);
    if (info != null)
    {
      // Its fully qualified name.
      return (String)info[1] + "." + (String)info[2];
    }
    return null;
  }


  /**
   * Uses the caller's package and skips root lookup entirely; the name still comes from
   * getObjectNameFromFileURL.
   */
  public static String getObjectFullNameFromFileURL(JboApplication app, URL fileURL, String packageName)
  {
    return packageName + "." + getObjectNameFromFileURL(app, fileURL);
  }

  public static ArrayList checkNamesForDuplicates(ArrayList amNames)
  {
    return JboUtil.checkNamesForDuplicates(amNames, null);
  }

  /**
   * Removes later duplicates in place and returns the same list; dcNames is kept parallel by
   * removing the same index, when that index exists there.
   */
  public static ArrayList checkNamesForDuplicates(ArrayList amNames, ArrayList dcNames)
  {
    if (amNames != null)
    {
      // Walking from the end keeps the indexes of entries not yet visited valid while removing.
      for (int i = amNames.size() - 1; i >= 0 ; i--)
      {
        String name = (String)amNames.get(i);
        // indexOf finds the first occurrence, so an entry is removed when an equal one sits
        // earlier: ["A","B","A"] at i=2 finds index 0, giving ["A","B"].
        int index = amNames.indexOf(name);
        if (index != i)
        {
          amNames.remove(i);
          if(dcNames!=null && dcNames.size()>i)
            dcNames.remove(i);
        }
      }
    }
    return amNames;
  }

  /**
   * Changed when exactly one value is null or both are non-null and unequal; two nulls count as
   * unchanged.
   */
  public static boolean isStringValueChanged(String oldVal, String nuVal)
  {
    // Unchanged only when both are null or both are equal
    if ((nuVal == null && oldVal != null) || 
        (nuVal != null && oldVal == null) || 
        (nuVal != null && oldVal != null && !nuVal.equals(oldVal)))
    {
      return true;
    }
    return false;
  }

  /**
   * Convert an String list of attributes into an array list.  Attributes
   * may optionally be seperated by whitespace.
   */
  public static ArrayList attributesStringToArray(String attrs) {
    // A null input returns an empty list, never null.
    ArrayList attrList = new ArrayList();
    if (attrs != null) 
    {
      // Commas separate the tokens and each is trimmed; StringTokenizer skips empty runs, so "a,
      // b,,c" gives [a, b, c], while a blank token such as " " becomes "".
      StringTokenizer st = new StringTokenizer(attrs, ",", false); 
      while (st.hasMoreTokens()) 
      {
        String token = st.nextToken();
        token = token.trim();
        attrList.add(token);      
      }
    }
    return attrList;
  }

  /**
   * Inverse of attributesStringToArray: names joined with "," and no spaces. Named objects give
   * their getName, and null elements leave an empty slot: [a, null, b] gives "a,,b".
   */
  public static String getAttributeListString(ArrayList attrList)
  {
    String attrs = "";
    if (attrList != null && attrList.size() > 0)
    {
      String attr;
      for (int i = 0; i < attrList.size() ; i++)
      {
        attr = "";
        // Elements that are neither null nor JboNamedObject must be Strings, or the cast throws
        // ClassCastException.
        if(attrList.get(i) != null)
        {
          if(attrList.get(i) instanceof JboNamedObject)
            attr = ((JboNamedObject)attrList.get(i)).getName();
          else
            attr = (String)attrList.get(i);
        }
        attrs += attr;
      
        // The separator goes between items only, never after the last.
        if (i != (attrList.size() - 1))
          attrs += ",";
      }
    }
    return attrs;
  }


  /**
   * Vector form of fillAttributeList using the default type filter; a null result stays null.
   */
  public static Vector populateAttributeList(JboApplication app, JboPackage pkg, 
                                             JboAttributeList attrs, JboConnection jboConnection, 
                                             String tableName, boolean useJavaStyleNames) {
    return convertArrayListToVector(fillAttributeList(app, pkg, attrs, jboConnection,
                                                      tableName, useJavaStyleNames, 
                                                      defaultJavaSqlTypes));
  }

  public static ArrayList fillAttributeList(JboApplication app, JboPackage pkg, 
                                            JboAttributeList attrs, JboConnection jboConnection, 
                                            String tableName, boolean useJavaStyleNames) {
    return fillAttributeList(app,pkg,attrs, jboConnection,tableName,useJavaStyleNames, defaultJavaSqlTypes);
  }


  public static Vector populateAttributeList(JboApplication app, JboPackage pkg, 
                                             JboAttributeList attrs, JboConnection jboConnection, 
                                             String tableName, boolean useJavaStyleName, 
                                             int [] allowedSqlTypes) 
  {
    return convertArrayListToVector(fillAttributeList(app, pkg, attrs, jboConnection,
                                           tableName, useJavaStyleName, allowedSqlTypes));
  }


  /**
   * Fills attrs from the table's columns over the JboConnection's JDBC connection; returns null
   * when there is no table or no connection.
   */
  public static ArrayList fillAttributeList(JboApplication app, JboPackage pkg, 
                                            JboAttributeList attrs, 
                                            JboConnection jboConnection, 
                                            String tableName, boolean useJavaStyleName, 
                                            int [] allowedSqlTypes) {
    // Attributes are cleared first, so attrs ends up empty even when null is returned for a
    // missing table or connection.
    attrs.removeAllAttributes();
    if (tableName != null) {
      // jboConnection must be non-null whenever tableName is.
      Connection connection = jboConnection.getConnection();
      if (connection != null) {
        return fillAttributeList(app, pkg, attrs, connection, tableName, useJavaStyleName, 
                          allowedSqlTypes);
      }
    }
    return null;
  }


  public static String getCorrectCaseTableName(JboConnection conn, String tableName) 
  {
    return getCorrectCaseTableName(conn.getApplication(),tableName);
  }

  /**
   * Normalizes a possibly schema-qualified table name. Unquoted parts are upper-cased unless the
   * database treats identifiers case-sensitively, and a table part with whitespace is wrapped in
   * the connection's quote string. Case-insensitive "scott.emp" gives "SCOTT.EMP"; null input
   * gives null.
   */
  public static String getCorrectCaseTableName(JboApplication app, String tableName) {
    String result = null;
    JboConnection conn = null;    
    
    // Read before the app null check, so this lookup runs even when app is null.
    boolean bCaseSensitive = JboFileUtil.isDBIdentifierCaseSensitive(app);
          
    if (app != null)
      conn = app.getConnection();                    
    
    if (tableName != null) {
      // The schema part may be null for an unqualified name; the table part is used without a null
      // check further down.
      String schemaPortion = JboFileUtil.getSchema(tableName);
      String tablePortion = JboFileUtil.getTable(tableName);      
      
      // Unquoted identifiers are upper-cased unless the database is case sensitive
      if (!bCaseSensitive && schemaPortion != null && schemaPortion.indexOf('"') == -1)             
        schemaPortion = schemaPortion.toUpperCase();                      
   
      if (!bCaseSensitive && tablePortion != null && tablePortion.indexOf('"') == -1)
        tablePortion = tablePortion.toUpperCase();
      
      // Names containing whitespace need quoting.
      if (tablePortion.matches(".*\\s.*")) {
        // With no application connection no quote string is known and the name is left unquoted.
        String quoteStr = "";
                    
        if (conn != null) {
          quoteStr = conn.getQuoteString();                 
                 
          // Quotes are added only when neither end already carries them: "MY TABLE" becomes the
          // quote, MY TABLE, the quote again.
          if (!tablePortion.startsWith(quoteStr) && !tablePortion.endsWith(quoteStr))                                                                  
            tablePortion = quoteStr + tablePortion + quoteStr;
        }
      }            
        
      // The schema is rejoined with '.' only when one was present.
      if (schemaPortion != null) {
        result = schemaPortion + "." + tablePortion;
      } else
        result = tablePortion;
    }
    
    return result;
  }


  /**
   *  Common routine to test if value stored in ResultSet/JDBCResultSet can be handled 
   *  by JBO. Returns true if type is accepted.
   */
  private static boolean isAcceptibleType(int javaSqlType, int [] allowedJavaSqlTypes) 
  {
    int length;

    // A null or empty allow-list accepts every type; otherwise the code must appear in the array,
    // checked by linear scan.
    if (allowedJavaSqlTypes == null || (length = allowedJavaSqlTypes.length)  == 0) return true;

    for (int i=0; i<length; i++) 
    {
      if ( allowedJavaSqlTypes[i] == javaSqlType) return true;
    }
    return false;
  }
  //////////////////////////////////////////////////////////////////////////////////////////////

  // java.sql.Types codes
  static int[] defaultJavaSqlTypes = new int[]{-7, -6, 5, 4, -5, 6, 7, 8, 2, 3, 1, 12, -1,
                                               91, 92, 93, -2, -3, -4, 0, 2003, 2006, 1111};

  /**
   * Overloads without a package pass null for it and use defaultJavaSqlTypes as the filter.
   */
  public static Vector populateAttributeList(JboApplication app, JboAttributeList attrs, 
                                              Connection connection, String tableName, 
                                              boolean useJavaStyleName) 
  {
    return convertArrayListToVector(fillAttributeList(app,null,attrs,connection,tableName,useJavaStyleName, defaultJavaSqlTypes));
  }

  public static ArrayList fillAttributeList(JboApplication app, JboAttributeList attrs, 
                                                Connection connection, String tableName, 
                                                boolean useJavaStyleName)  
  {
    return fillAttributeList(app,null,attrs,connection,tableName,useJavaStyleName,defaultJavaSqlTypes);
  }

  /**
   * Looks up the scope table of a REF column in the all_refs dictionary view by table and column
   * name, using bind variables. Returns the first row's name, case-normalized, or null when there
   * is no row or a SQLException occurs.
   */
  public static String getScopedTableNameForRef(JboEntityAttr attr, JboEntity entity) {
    String scopeTbl = null;                
    String colName = attr.getColumnName();
    String tblName = entity.getDBObjectName();
    PreparedStatement stmt = null;
    ResultSet rset = null;        
    String sql;
                
    try {                                              
      sql = "select scope_table_name from all_refs where table_name = ?"+
             " and column_name = ?";

      // Uses the entity's application JDBC connection; the statement is closed in the finally
      // block but the connection is not.
      stmt = entity.getApplication().getConnection().getConnection().prepareStatement(sql);
      stmt.setString(1, tblName);
      stmt.setString(2, colName);
      
      rset = stmt.executeQuery();
      
      // Only the first row is read even if several match.
      if (rset.next()) {
        scopeTbl = getCorrectCaseTableName(entity.getApplication(),rset.getString(1));                                
      }
    } catch (SQLException ex) {        
      // Errors are printed to standard output and null is returned.
      System.out.println(ex);
    } finally {                
      try {
        // The result set is closed before its statement; a failure while closing is ignored.
        if (rset != null) { rset.close(); rset = null; }
        if (stmt != null) { stmt.close(); stmt = null; }
      } catch (SQLException ex) { }
    }
    
    return scopeTbl;                
  }
  
  // Lookup reference object.
  static JboEntity getEntityDefFromTable(JboApplication app, String scopeTableName)
  {        
    // Two passes over all entities of the application: with a schema prefix the bare table part is
    // tried first, then the full string. For "SCOTT.EMP" an entity named for "EMP" wins over one
    // named for "SCOTT.EMP". Matching is case-sensitive.
    int index = scopeTableName.indexOf('.');

    // Try the table name without the schema first.
    HashMap ht = app.getAllEntitiesMap();                                
    Iterator elem = ht.values().iterator();                                
    JboEntity en;

    if ( index > -1) {
      String onlyTableName = scopeTableName.substring(index+1);
     
      while ( elem.hasNext() ) {
        en = (JboEntity) elem.next();        
        if ( en.getDBObjectName().equals(onlyTableName) ) {
          return en;
        }
      }      
      // A fresh iterator is needed because the first pass may have consumed the old one.
      elem = ht.values().iterator();
    }
    
    while ( elem.hasNext() ) {
      en = (JboEntity) elem.next();      
      if ( en.getDBObjectName().equals(scopeTableName) ) {
        return en;
      }
    }
    
    return null;
  }  

  /**
   * Forwards to JboDBUtil; the returned list holds the domains that lookup reports.
   */
  public static ArrayList populateAttrsFromO8Type(JboApplication app, JboPackage pkg, ArrayList attrs, 
                                                  Connection connection, String tblName) 
  {
    return JboDBUtil.populateAttrsFromO8Type(app, pkg, attrs, connection, tblName);
  }

  /**
   * Creates a package whose package name and object name are both pkName, adds it to the
   * application, then saves it.
   */
  public static JboPackage doPackageCreate(JboApplication app, String pkName) {
    JboPackage pkg = new JboPackage();
    pkg.setPackageName(pkName);
    pkg.setName(pkName);
    // Added before saving, so it stays a child of app even if the save fails.
    app.addChild(pkg);
    // Save errors are printed and swallowed; the package is returned either way.
    try {
      pkg.saveObject(false, false);
    } catch (Throwable ex) {
      ex.printStackTrace();
    }
    return pkg;
  }

  /**
   * Process-wide cache of jbo.properties shared by getJboProperties, setJboProperty and
   * saveJboProperties; null means not loaded yet.
   */
  public static Properties props = null;                                                                                
  
  /**
   * The file sits in the user home directory the IDE reports, named jbo.properties.
   */
  public static String getJboPropertiesFileName()
  {                                        
    String sRootDir = SysIde.getInstance().getUserHomeDir();                           
    return sRootDir + File.separatorChar + "jbo.properties";
  }
  
  /**
   * Loaded once and cached for the whole process. If the file is missing, the empty set is cached
   * and the file is not read again. If reading fails, the set read so far is returned uncached and
   * saves do nothing until a later load succeeds.
   */
  public static Properties getJboProperties() {   
    if (props == null) {
    Properties loaded = new Properties();
    InputStream in = null;
    try {                                
      String sProps = getJboPropertiesFileName();
      // A missing file caches an empty set, so setJboProperty can still add keys and save them to
      // a new file.
      if (!new File(sProps).exists())
        props = loaded;
      else {
        in = new FileInputStream(sProps);                
          
        loaded.load(in);           
        props = loaded;
      }
      }catch (Exception ex) { }
      finally {
        try { if (in != null) in.close(); } catch (Exception ex) { }
      }
      // props stays null only when reading failed, so the partly loaded set goes back to this
      // caller and the next call tries again.
      if (props == null)
        return loaded;
    }
    return props;
  }

  public static void saveJboProperties()
  {    
    // With nothing loaded there is nothing to write.
    if (props != null) {
      OutputStream out = null;
      try {
        String sProps = getJboPropertiesFileName();
        // The whole file is rewritten from the cached set each time; write errors are swallowed.
        out = new FileOutputStream(sProps);                
                
        props.store(out,"JBO Properties");
      } catch (Exception ex) { }
      finally {
        try { if (out != null) out.close(); } catch (Exception ex) { }
      }
    }
  }


  /**
   * Stores propValue only when it is non-null and differs from defValue; otherwise the key is
   * removed, so the file keeps only non-default values. ("k", "true", "true") removes k. Each call
   * writes the file.
   */
  public static void setJboProperty(String keyValue, String propValue, String defValue) {

    Properties props = getJboProperties();                
    // defValue may be null, in which case any non-null propValue is stored.
    if (propValue != null && (defValue == null || ! defValue.equals(propValue))) 
    {
      props.put(keyValue,propValue);            
    }    
    else
    {
      props.remove(keyValue);
    }
    JboUtil.saveJboProperties();
  }
                
  public static final String IDE_ROLE_KEY = "oracle.ide.Role"; // in order to see the role in IDE
  public static final String IDE_ROLE_CUSTOMIZATION_KEY = "oracle.ide.Customization";
  public static final String JPR_SHAPED_KEY = "oracle.jbo.SavedPreferences";  
  public static final String BOM_ENABLED_KEY = "oracle.jbo.BusinessObjectManager";
  public static final String JPR_DEFAULTPACKAGE_KEY = "jbo.DefaultPackage";
  public static final String JPR_VERSION_KEY = "jbo.Version";
  public static final String JPR_BOM_ENABLED_KEY = "jbo.BusinessObjectManager";
  public static final String JPR_JBO_KEY = "JboProject";
  public static final String JPR_APPNAME_KEY = "jbo.JboProject";
  public static final String JPR_APPFULLNAME_KEY = "jbo.JpxName";
  public static final String JPR_NO_ATTR_ENUMS_KEY = "jbo.NoAttrEnums";
  public static final String JPR_DAC_KEY = "DacProject";
  /**
   * Key read by isAppsUIShape, with APPS_UI_DEFAULT as the fallback.
   */
  public static final String APPS_UI_KEY = "oracle.jbo.appsUI";
  public static final String DC_IMPORTS_KEY = "oracle.jbo.dcImports";
  public static final String BC4J_TESTER_RUNNING = "oracle.bc4j.tester.isRunning";
  public static final int DEFAULT_SCALE = -127;

  /**
   * Public and mutable; isAppsUIShape reads it on every call.
   */
  public static boolean APPS_UI_DEFAULT = false;
  public static boolean DC_IMPORTS_DEFAULT = false;


  public static String FUSION_DROP4_BUILD = "11.1.1.46.90";

  /**
   *  Get boolean property from jbo.properties, defaulting to true.
   */
  public static boolean getJboPropertyBoolean(String key) 
  {
    return JboUtil.getJboPropertyBoolean(key, true);
  }

  /**
   * Only the exact text "true" is true; any other non-empty value such as "TRUE" or "yes" gives
   * false, and a missing or empty value gives bDefault.
   */
  public static boolean getJboPropertyBoolean(String key, boolean bDefault) 
  {
    Properties props = getJboProperties();                
    String prop = props.getProperty(key);                
    return (prop != null && prop.length() > 0) ? prop.equals("true") : bDefault;
  }

  public static int getJboPropertyInt(String key, int defValue)
  {
    Properties props = getJboProperties();                
    String prop = props.getProperty(key);                
    // A non-numeric value throws NumberFormatException instead of falling back to defValue.
    return (prop != null && prop.length() > 0)? Integer.valueOf(prop).intValue() : defValue;
  }
    
  public static String getJboProperty(String key)
  {    
    return getJboProperty(key,"");
  }

  public static String getJboProperty(String key, String defValue)
  {    
    Properties props = getJboProperties();                
    String prop = props.getProperty(key);                
    // Unlike the boolean and int readers, a key stored with an empty value returns that value
    // rather than defValue.
    String val = prop != null ? prop : defValue;
        
    return val;
  }

  public static String getDefaultValueWithShaping(String key, String defaultValue)
  {
    // Reads the IDE shaping property; null or empty falls back to the default.
    String val = SysIde.getInstance().getShapingProperty(key);        
    if(val==null || val.length() ==0)
      val = defaultValue;
    return val;
  }

  public static boolean isAppsUIShape()
  {    
     return JboUtil.getJboPropertyBoolean(JboUtil.APPS_UI_KEY, JboUtil.APPS_UI_DEFAULT);
  }

  /**
   * Text is the LOAD_ERROR message with the object's full name, then the XML file URL and the
   * exception message, each on its own line when present.
   */
  public static String getLoadExceptionMessage2(JboBaseObject errObject, Throwable ex)
  {
    Object[] args = {errObject.getFullName()};
    String text = Res.format(Res.LOAD_ERROR, args);

    if (errObject.getXMLFileURL() != null)
      text = text + "\n" + errObject.getXMLFileURL().toString();

    if (ex.getMessage() != null)
      text = text + "\n" + ex.getMessage();
    return text;
  }

  public static String getLoadExceptionMessage(JboApplication app, Throwable ex) {
    return JboUtil.getLoadExceptionMessage(app,null,ex);
  }

  /**
   * Builds a project-load error: a parse message with line number or a generic one, then the
   * package or object involved, then the project file name when running inside the IDE.
   */
  public static String getLoadExceptionMessage(JboApplication app, JboNamedObject errObject, Throwable ex)
  {
    JboNamedObject object = errObject;
    Throwable e = ex;

    Object[] args = {""};
    String message;

    // A JboException supplies the object when the caller gave none, and its base exception is what
    // gets tested for an XML parse error.
    if (ex instanceof JboException)
    {
      if (object == null)
        object = ((JboException)ex).getObject();

      if (((JboException)ex).getBaseException() != null)
        e = ((JboException)ex).getBaseException();
    }

    // A parse error yields XMLPROJECTLOADERROR with the parser's line number; anything else gets
    // PROJECTLOADERROR plus a newline.
    if (e instanceof XMLParseException)
    {
      args[0] = Integer.valueOf(((XMLParseException)e).getLineNumber());
      message = Res.format(Res.XMLPROJECTLOADERROR, args);
    }
    else
    {
      message = Res.getString(Res.PROJECTLOADERROR) + "\n";
    }

    // Packages are shown by package name, other objects by full name, each through its own
    // resource text.
    if (object != null)
    {
      if (object instanceof JboPackage)
      {
        args[0] = ((JboPackage)object).getPackageName();
        message = message.concat("\n" + Res.format(Res.PACKAGENAME, args));
      }
      else
      {
        args[0] = object.getFullName();
        message = message.concat("\n" + Res.format(Res.OBJECTNAME, args));
      }
    }

    // If running under IDE.
    if (!isStandAloneEnvironment())
    {
      // Should always have App, but check anyway.    
      if (app != null && app.getSysObject() != null)
      {
        // The project file comes from the IDE project's URL when the application has one, else
        // from the application's own XML file.
        URL jprURL = (app.getIdeProject() != null) ? ((SysApplication)app.getSysObject()).getIdeProjectURL() : app.getXMLFileURL();
        args[0] = JboFileUtil.getFileNameFromURL(jprURL);

        message = message.concat("\n" + Res.format(Res.PROJECTNAME, args));
      }
    }
    // The message always ends with a newline.
    return message.concat("\n");
  }



  /////////////////////////////////////////////////////////////////////////////
  public static boolean isJDeveloperVersion2() {
    return SysIde.getInstance().isJDeveloperVersion2();
  }

  ////////////////////////////////////////////////////////
  public static void printErrorMessage(String msg){
    // Blank lines before and after set the message apart in console output.
    System.out.println("");
    System.out.println(msg);
    System.out.println("");
  }
  ////////////////////////////////////////////////////////

  public static void printStackTrace(Throwable ex)
  {
    ex.printStackTrace();
    if (ex instanceof JboException && ((JboException)ex).getBaseException() != null)
    {
      System.out.println("");
      System.out.println("JboException: BASE EXCEPTION");
      ((JboException)ex).getBaseException().printStackTrace();
    }
  }
  
  //Map of object tag names to Class names.  
  //Be sure to update for new tagnames.
  protected static String[][] objectTypeMap = 
  { 
    {"Entity", "oracle.jbo.dt.objects.JboEntity"},
    {"ViewObject", "oracle.jbo.dt.objects.JboView"},
    {"Association", "oracle.jbo.dt.objects.JboAssociation"},
    {"ViewLink", "oracle.jbo.dt.objects.JboViewLink"},
    {"Domain", "oracle.jbo.dt.objects.JboDomain"},
    {"AppModule", "oracle.jbo.dt.objects.JboAppModule"},
    {"JboPackage", "oracle.jbo.dt.objects.JboPackage"},
    {"JboProject", "oracle.jbo.dt.objects.JboApplication"},
    {"ComponentObject", "oracle.jbo.dt.objects.JboComponent"},
    {"CmpEntity", "oracle.jbo.dt.objects.JboCmpEntity"},
    {"JboEjbPackage", "oracle.jbo.dt.jdevx.cmp.JboEjbPackage"}
  };
  
  /**
   * Case-insensitive lookup of a tag in objectTypeMap; the first matching row's class name is
   * returned, and an unknown tag gives "".
   */
  public static String getObjectTypeFromTagName(String tagName) 
  {
    for (int i = 0; i < objectTypeMap.length; i++) 
    {
      if (tagName.equalsIgnoreCase(objectTypeMap[i][0])) 
      {
        return objectTypeMap[i][1];
      }
    }
    return "";
  }

  public static Class getObjectClassFromTagName(String tagName) 
  {
    try
    {
      // Any failure, including an unknown tag or a class that cannot be loaded, is caught and
      // yields null.
      return Class.forName(getObjectTypeFromTagName(tagName));
    }
    catch (Exception ex)
    {
      return null;
    }
  }


  //////////////////////////////////////////////////////////////////////////
  // Utility---------------
  public static String[] basicTypes = { "Number", "String", "Char", 
                                        "Date", "Raw", "BFileDomain", 
                                        "BlobDomain", "ClobDomain", "Array"};
  /**
   * Shared by every caller; each entry maps a type name to itself, so repeats collapse to one.
   */
  public static HashMap mImports = new HashMap(5);

  /**
   * Records a type name for import unless it is one of basicTypes; the match is case-sensitive.
   */
  public static void importType(String newType) {
    String aType;
    for (int i=0; i<basicTypes.length; i++) {
      aType = basicTypes[i];
      if (aType.equals(newType)) return; // If found do not import.
    }
    // Adding the same name again just overwrites the entry.
    mImports.put(newType, newType);
  }


  ///////////////////////////////////
  public static void addVectorElements(Vector target, Vector source)
  {
    // Appends every source element in order without checking for duplicates; source must be
    // non-null.
    for (int i=0; i<source.size();i++)
    {
      target.addElement(source.elementAt(i));
    }
  }

  ///////////////////////////////////
  // Common error routine.
  protected static String getExceptionErrorMessage(int messageId, Throwable ex)
  {
    // Resolves the resource id to text, then formats exactly as the String form does.
    return getExceptionErrorMessage(Res.getString(messageId),ex);
  }

  ///////////////////////////////////
  // Common error routine.
  public static String getExceptionErrorMessage(String message, Throwable ex)
  {
    // A null exception returns message unchanged, null included. Otherwise the stack trace is
    // printed as a side effect and the exception message, class name and base-exception class are
    // appended.
    if (ex != null)
    {
      // If no message is passed.
      if (message == null)
        message = "";

      // Now print all Stack Trace
      JboUtil.printStackTrace(ex);

      // Show any exception message, limited in length.
      if (ex.getMessage() != null)
      {
        message = message.concat("\n\n" + ex.getMessage() + "\n");
        // A message over 512 characters is cut to its first 500 plus the ellipsis text: 600
        // characters become 500 plus the ellipsis.
        if (message.length() > 512)
          message = message.substring(0, 500) + Res.getString(Res.ELLIPSES);
      }

      // Show the type of the exception - this can be useful.
      Object[] args = {ex.getClass().getName()};

      // The exception's class name is always shown, even when it has no message.
      message = message.concat("\n\n" + Res.format(Res.EXCEPTIONNAME, args));
      // Additional exception type details.
      if (ex instanceof JboException && ((JboException)ex).getBaseException() != null)
      {
        // The base exception's class is added in parentheses after the outer class name.
        message = message.concat(" (" + ((JboException)ex).getBaseException().getClass().getName() + ")");  
      } 
    }
    return message;
  }


  ///////////////////////////////////
  // Delete Confirm dialog depending on a leaf or a package.
  public static String getDeleteObjectMessage(JboNamedObject deletedObject)
  {
    // Message id starts as the one for a single object; below, a non-empty package or application
    // picks one of two other resource ids, and args[1] carries the child count.
    int id = 25;

    Object[] args = {deletedObject.getFullName(), ""};
    // JboApplication is checked inside this branch, so an application takes the package path.
    if (deletedObject instanceof JboPackage)
    {
      int size = ((JboPackage)deletedObject).getChildrenSize();
      if (size > 0)
      {  
        id = 23;
        if (deletedObject instanceof JboApplication)
          id = 24;
      }
      // Packages are named by package name, while an application keeps its full name.
      if (!(deletedObject instanceof JboApplication))
        args[0] = ((JboPackage)deletedObject).getPackageName();

      args[1] = Integer.valueOf(size);  
    }
    return Res.format(id, args);
  }

  ///////////////////////////////////
  // Delete Confirm dialog depending on a leaf or a package.
  public static String getDeleteObjectFromDiskMessage(JboNamedObject deletedObject)
  {
    // Same id selection as getDeleteObjectMessage with the on-disk resource ids; a leaf here is
    // named by its short name, not its full name.
    int id = 26;

    Object[] args = {deletedObject.getName(), ""};
    if (deletedObject instanceof JboPackage)
    {
      int size = ((JboPackage)deletedObject).getChildrenSize();
      if (size > 0)
      {  
        id = 27;
        if (deletedObject instanceof JboApplication)
          id = 28;
      }
      if (!(deletedObject instanceof JboApplication))
        args[0] = ((JboPackage)deletedObject).getPackageName();

      args[1] = Integer.valueOf(size);  
    }
    return Res.format(id, args);
  }


  ///////////////////////////////////
  // Delete failure dialog depending on who refs it, or who component it is.
  // If you refactor these, it needs to code to the specific/leaf resource string.
  public static String getReferencedObjectErrorMessage(JboNamedObject deletedObject, JboNamedObject errorObject)
  {
    // The resource text, a blank line, then an indented "deleted -> referencing" pair.
    return Res.getString(Res.REFERENCEERRORMSG) + "\n\n" + "   " + getObjectDependencyErrorMessage(deletedObject, errorObject);
  }

  ///////////////////////////////////
  // set super object failure dialog depending on who refs it, or who component it is.
  public static String getSetSuperObjectErrorMessage(JboNamedObject deletedObject, JboNamedObject errorObject)
  {
    return Res.getString(Res.SETSUPERERRORMSG) + "\n\n" + "   " + getObjectDependencyErrorMessage(deletedObject, errorObject);
  }

  ///////////////////////////////////
  // Delete failure message naming the deleted object.
  public static String getDeleteObjectErrorMessage(JboNamedObject deletedObject, JboNamedObject errorObject)
  {
    // Ends with the deleted object's full name; errorObject is not read.
    return Res.getString(Res.DELETEERRORMSG) + "\n\n" + deletedObject.getFullName();
  }

  ///////////////////////////////////
  // Illegal name message; an empty name gets its own placeholder text.
  public static String getIllegalNameErrorMessage(String name)
  {
    // An empty name is replaced by the NULL_NAME text so the dialog never shows a blank; name must
    // be non-null.
    return Res.getString(Res.NAMEERROR2) + "\n\n" + "   " + (name.length() > 0 ? name : Res.getString(Res.NULL_NAME));
  }

  ///////////////////////////////////
  // Rename confirm dialog.  If you refactor these, it needs to code
  // to the specific/leaf resource string.
  public static String getRenameObjectErrorMessage(JboNamedObject renameObject, JboNamedObject errorObject)
  {
    return Res.getString(Res.RENAMEERRORMSG) + "\n\n" + "   " + getObjectDependencyErrorMessage(renameObject, errorObject);
  }

  ///////////////////////////////////
  // Delete/Rename confirm warning to objects that depend on this one.
  public static String getChangeObjectErrorMessage(JboNamedObject changedObject, JboNamedObject errorObject)
  {
    // Attributes and other objects get different lead texts, and attributes also get a trailing
    // CHANGEERRORMSG3 paragraph.
    return Res.getString(changedObject instanceof JboAttribute ? 36 : 35) + "\n\n" + "   " + getObjectDependencyErrorMessage(changedObject, errorObject) + (changedObject instanceof JboAttribute ? "\n\n" + Res.getString(Res.CHANGEERRORMSG3) : "") ;
  }

  ///////////////////////////////////
  // Delete/Rename confirm warning to objects that depend on this one.
  public static String getChangeExpertModeWarningMessage(JboNamedObject changedObject, JboNamedObject errorObject)
  {
    return Res.getString(Res.CHANGEEXPERTWARNINGMSG) + "\n\n" + "   " + getObjectDependencyErrorMessage(changedObject, errorObject);
  }


  ///////////////////////////////////
  // Composes the general message containing the object that is making the reference, and
  // the object it is referencing.
  public static String getObjectDependencyErrorMessage(JboNamedObject object, JboNamedObject errorObject)
  {
    // Short names only: "Emp" and "Dept" give "Emp -> Dept".
    return object.getName() + " -> " + errorObject.getName();
  }

  ///////////////////////////////////

  public static void closeObjects(ArrayList objects)
  {
    // Closes each non-null element, then empties the caller's list.
    if (objects != null)
    {
      for (int i = 0; i < objects.size(); i++)
      {
        JboNamedObject obj = (JboNamedObject)objects.get(i);
        if(obj!=null)
          ((JboNamedObject)objects.get(i)).closeObject();
      }
      // Cleared even when every element was null.
      objects.clear();
    }
  }


  /**
   * True only when the system property is exactly "true".
   */
  public static boolean isKavaEnvironment()
  {
    String val = System.getProperty("jbo.kava");
    return (val != null && val.equals("true"));
  }

  public static boolean isBcedEnvironment()
  {
    String val = System.getProperty("jbo.bced");
    return (val != null && val.equals("true"));
  }

  /**
   * Either property marks a standalone run; getLoadExceptionMessage then leaves out the project
   * line.
   */
  public static boolean isStandAloneEnvironment()
  {
    return isKavaEnvironment() || isBcedEnvironment();
  }  

  
  /**
   * Case-sensitive substring test on os.name; it controls the lower-casing in the path matches and
   * the reserved-name check.
   */
  public static boolean isWindows() {
    String osName = System.getProperty("os.name");
    return (osName.indexOf("Windows") >= 0);
  }
  
  /**
   * Null passes through as null; otherwise a new Vector holding the same elements.
   */
  public static Vector convertArrayListToVector(ArrayList al)
  {
    if(al==null) return null;
    return new Vector(al);
  }
  
  public static ArrayList convertVectorToArrayList(Vector vec)
  {
    if(vec==null) return null;
    return new ArrayList(vec);
  }
  
  /**
   * Hashtable rejects null values, so a map that has any is copied entry by entry, skipping and
   * logging the null-valued keys.
   */
  public static Hashtable convertHashMapToHashTable(HashMap hm) 
  {   
    if(hm==null) return null;
   // Hashtable does not accept null values, skip them.
   if (hm.containsValue(null)) 
   {
     // Sized to the source map even though some entries may be skipped.
     Hashtable newTable = new Hashtable(hm.size());
     Iterator iter = hm.entrySet().iterator();
     while (iter.hasNext()) 
     {
         Map.Entry entry = (Map.Entry)iter.next();
         if (entry.getValue() == null) 
         {
             System.out.println("JboUtil: null value for " + entry.getKey());
         } 
         else
         {
           newTable.put(entry.getKey(), entry.getValue());
         }
     }
     return newTable;
    }
    // With no null values the whole map is copied in one step.
    return new Hashtable(hm);
  }
  
  public static HashMap convertHashTableToHashMap(Hashtable ht) 
  { 
    if(ht==null) return null;
    return new HashMap(ht);
  }
  
  /**
   * Grows the list with null entries or trims it from the end until its size equals newSize.
   */
  public static void setSizeInJavaArrayList(ArrayList al, int newSize)
  {
    if (newSize > al.size())
    {
      for (int i = al.size(); i < newSize; i++)
      {
        al.add(null);
      }
    }
    else
    {
      // Removes from the end: size 5 to 3 removes index 4, then index 3.
      for (int i = al.size(); i > newSize; i--)
      {
        al.remove(i - 1);
      }
    }

  }
  
  public static boolean isUsing32IDE() {
    return Version.isUsing32IDE();
  }


  /**
   * Major version is dot-separated field 0; a null or empty string gives 3.
   */
  public static int getMajorVersion(String versionString)
  {
    if (versionString != null && versionString.length() > 0)
      return getVersionField(versionString, 0);
    return 3;
  }

  /**
   * Minor version is field 2, not field 1; "1.2.3.4.5" gives 3. A null or empty string gives 0.
   */
  public static int getMinorVersion(String versionString)
  {
    if (versionString != null && versionString.length() > 0)
      return getVersionField(versionString, 2);
    return 0;
  }

  /**
   * Build number is field 3 times 100 plus field 4: "1.2.3.4.5" gives 4*100+5 = 405. A null or
   * empty string gives 0.
   */
  public static int getVersionBuildNumber(String versionString)
  {
    if (versionString != null && versionString.length() > 0)
    {  
      int bigDigit = getVersionField(versionString, 3);
      int smallDigit = getVersionField(versionString, 4);
      return (bigDigit * 100) + smallDigit;
    }  
    return 0;
  }

  /**
   * Returns the numeric value of one dot-separated field, counting from 0.
   */
  protected static int getVersionField(String versionString, int fieldNo)
  {
    int i = 0;
    StringTokenizer st = new StringTokenizer(versionString, ".", false);
    while (st.hasMoreTokens())
    {
      String token = st.nextToken();
      if (i == fieldNo)
      {
        // Only one- or two-character fields are parsed, digit by digit: "11" gives 1*10+1 = 11.
        if (token.length() == 1)
        {
          return Character.getNumericValue(token.charAt(0));
        }  
        else if (token.length() == 2)
        {
          int firstDig = Character.getNumericValue(token.charAt(0));
          int secondDig = Character.getNumericValue(token.charAt(1));          
          return (firstDig * 10) + secondDig;
        }  
      }
      i++;
    }
    // A missing field, or a field three or more characters long, yields 0.
    return 0;
  }

// An upgrade is needed when the document's DTD is not the latest XML version.
public static boolean needsXmlUpgrade(DefElement xmlDoc)
{
  // The element's owner document must be an Oracle XMLDocument, or the cast fails.
  XMLDocument doc = (XMLDocument) xmlDoc.getOwnerDocument();
  DTD dtd = (DTD) doc.getDoctype();
  String str = (dtd != null) ? dtd.getSystemId() : null;
  // A document with no DTD or no system id never needs an upgrade; otherwise the system id is
  // compared with the latest XML version MetaObjectManager reports.
  return (str != null) && !str.equals(MetaObjectManager.getLatestXMLVersion());
}

/**
 * Off Windows nothing is reserved. On Windows the whole name is compared case-insensitively, so
 * "CON" matches but "con.txt" does not.
 */
public static boolean isWindowsReservedName(String testName)
{
  if (JboUtil.isWindows())
  {
    // The list is built on first use and reused afterwards.
    if (rsrvedWindowsWords == null)
    {
      initWindowsReservedWords();
    }
    for (int i = 0; i < rsrvedWindowsWords.size(); i++)
    {
      if (testName.equalsIgnoreCase((String)rsrvedWindowsWords.get(i)))
      {
        return true;
      }  
    }  
  }
  return false;  
}
/**
 * Null until the first check on Windows fills it.
 */
static ArrayList rsrvedWindowsWords = null;

/**
 * Holds the device names (con, nul, prn, com1 to com9, lpt1 to lpt9) in lower case;
 * isWindowsReservedName compares ignoring case.
 */
private synchronized static void initWindowsReservedWords()
{
  rsrvedWindowsWords = new ArrayList();
  rsrvedWindowsWords.add("con");
  rsrvedWindowsWords.add("nul");
  rsrvedWindowsWords.add("prn");
  rsrvedWindowsWords.add("com1");
  rsrvedWindowsWords.add("com2");
  rsrvedWindowsWords.add("com3");
  rsrvedWindowsWords.add("com4");
  rsrvedWindowsWords.add("com5");
  rsrvedWindowsWords.add("com6");
  rsrvedWindowsWords.add("com7");
  rsrvedWindowsWords.add("com8");
  rsrvedWindowsWords.add("com9");
  rsrvedWindowsWords.add("lpt1");
  rsrvedWindowsWords.add("lpt2");
  rsrvedWindowsWords.add("lpt3");
  rsrvedWindowsWords.add("lpt4");
  rsrvedWindowsWords.add("lpt5");
  rsrvedWindowsWords.add("lpt6");
  rsrvedWindowsWords.add("lpt7");
  rsrvedWindowsWords.add("lpt8");
  rsrvedWindowsWords.add("lpt9");  
}


  /**
   * Maps a file URL to an object tag name: the project suffix to JPR_JBO_KEY, generic XML to the
   * tag read from the file, each typed suffix to its tag. Null means unknown.
   */
  public static String getObjectTypeFromXML(URL sFileURL) throws Exception {    
    String suffix = SysIde.getInstance().getURLSuffix(sFileURL);
        
    // The project suffix is compared after lower-casing; the other suffix checks below are
    // case-sensitive.
    if (suffix.toLowerCase().equals(JboFileUtil.JPR_XML_SUFFIX)) {
      return JboUtil.JPR_JBO_KEY;
    } else if (suffix.equals(JboFileUtil.XML_SUFFIX)) {
      // Generic XML files must be opened to learn their type from the content.
      Reader reader = SysIde.getInstance().getFileReader(sFileURL);

      try {
        // Element 1 of the info array holds the type; a null array falls through and the method
        // returns null.
        String [] xmlInfo = JboFileUtil.getXMLInfo(reader);        
              
        if (xmlInfo != null)
          return xmlInfo[1];        
      } finally {
        // The reader is closed even when parsing throws, and the exception still reaches the
        // caller.
        reader.close();        
      }    
    } else {    
      // The tag names returned match the first column of objectTypeMap, so
      // getObjectClassFromTagName can resolve them.
      if (suffix.equals(JboEntity.getObjectXMLSuffix())) {
        return "Entity";      
      } else if (suffix.equals(JboView.getObjectXMLSuffix())) {          
        return "ViewObject";          
      } else if (suffix.equals(JboAppModule.getObjectXMLSuffix())) {          
        return "AppModule";          
      } else if (suffix.equals(JboAssociation.getObjectXMLSuffix())) {          
        return "Association";          
      } else if (suffix.equals(JboViewLink.getObjectXMLSuffix())) {          
        return "ViewLink";          
      } else if (suffix.equals(JboDomain.getObjectXMLSuffix())) {          
        return "Domain";          
      } else if (suffix.equals(JboPackage.getObjectXMLSuffix())) {          
        return "JboPackage";          
      }
    }  
    
    return null;
  }

  public static void addLogMessage(String msg) {
    SysIde.getInstance().addStatusLogMessage(msg);
  }


  /**
   * Maps a primitive type name to its wrapper's simple name ("int" gives "Integer"); any other
   * name is returned unchanged.
   */
  public static String getObjectClassName(String className) {
    if (className.equals(int.class.getName())) {
      return "Integer";
    } else if (className.equals(boolean.class.getName())) {
      return "Boolean";
    } else if (className.equals(long.class.getName())) {
      return "Long";
    } else if (className.equals(short.class.getName())) {
      return "Short";
    } else if (className.equals(byte.class.getName())) {
      return "Byte"; 
    } else if (className.equals(char.class.getName())) {
      return "Character";
    } else if (className.equals(float.class.getName())) {
      return "Float";
    } else if (className.equals(double.class.getName())) {
      return "Double";
    }
    return className;
  }
  
  
  /**
   * Wraps a primitive-typed expression in its wrapper constructor: ("int", "x") gives "new
   * Integer(x)", while ("String", "x") gives "x".
   */
  public static String convertToObjectString(String className, String name) {
    String objClassName = JboUtil.getObjectClassName(className);
     
    if (!objClassName.equals(className)) {
      StringBuffer sb = new StringBuffer("new ");
      sb.append(objClassName);
      sb.append("(");
      sb.append(name);
      sb.append(")");        
      return sb.toString();
    }
    return name;
  }
    

  public static String getHostNameFromUrl(String url) {
    return JboCMUtils.getHostNameFromUrl(url);
  }

  public static int getPortFromUrl(String url) {
    return JboCMUtils.getPortFromUrl(url);
  }

  /**
   * With a non-null application, its connection and SQL builder decide whether the name needs
   * quoting; with a null one the name is returned as is.
   */
  public static String quoteDangerousName(JboApplication app, String dangerName) {
    return (app!= null)? app.getConnection().getSQLBuilder().checkTableNameForQuotes(dangerName): dangerName;
   }

  public static String quoteDangerousName(JboConnection conn, String dangerName) {
    return (conn!= null)? conn.getSQLBuilder().checkTableNameForQuotes(dangerName): dangerName;
   }

  public static boolean tableExists(Connection jdbcConnection,String tableName) {
      return JboDBUtil.tableExists(jdbcConnection, tableName);
    }
    
  /**
   * With no application or connection, newlines are allowed.
   */
  public static boolean isNewLinesAllowedinSQL(JboApplication app) {
        JboConnection conn = null;
        if(app!= null && (conn = app.getConnection()) != null) {
          SQLBuilder sqlb = conn.getSQLBuilder(); 
          return sqlb.isNewLineAllowedInSQL(conn.getConnection());
        }
        return true;
  }

  /**
   * The table name serves both as the SQL source and as the table name, in entity-attribute mode;
   * a SQL error yields an empty list, never null.
   */
  public static Vector populateAttributeList(JboApplication app, JboPackage pkg, 
                                            JboAttributeList attrs, 
                                            Connection connection, String tableName, 
                                            boolean useJavaStyleName, 
                                            int [] allowedJavaSqlTypes) 
  {
    return convertArrayListToVector(fillAttributeListInternal(app, pkg, attrs, connection, tableName, tableName, 
                                                  useJavaStyleName, true, allowedJavaSqlTypes));
  }


  public static ArrayList fillAttributeList(JboApplication app, JboPackage pkg, 
                                            JboAttributeList attrs, 
                                            Connection connection, String tableName, 
                                            boolean useJavaStyleName, 
                                            int [] allowedJavaSqlTypes) 
  {
    return fillAttributeListInternal(app, pkg, attrs, connection, tableName, tableName, 
                                      useJavaStyleName, true, allowedJavaSqlTypes);
  }


  /**
   * View mode: the query text is the source, no table name or type filter is given, and entity
   * attributes are not generated.
   */
  public static ArrayList populateViewAttributeList(JboApplication app, JboPackage pkg, 
                                                     JboAttributeList attrs, 
                                                     Connection connection, String sql, 
                                                     boolean useJavaStyleName) 
  {
    return fillAttributeListInternal(app, null, attrs, connection, sql, "", useJavaStyleName, false, null);
  }

  /**
   * Creates a domain for a database object type, names it uniquely in pkg, registers it in the
   * application's type map and fills its attributes. Nested domains found along the way are
   * appended to innerDomains after this one.
   */
  public static JboDomain createDomainForColumnType(JboApplication app, JboPackage pkg, 
                  Connection connection, String columnType, 
									boolean useJavaStyleName, ArrayList innerDomains) {
    JboDomain domain = new JboDomain();						
    int index = columnType.indexOf('.');
    // Keeps the text after the first '.': "SCOTT.ADDR_T" gives "ADDR_T"; without a dot the whole
    // type is kept.
    String dbName = columnType.substring(index+1);
		// Object types whose names differ only in case must still get distinct class names.
    domain.setName(pkg.getUniqueChildName(JboFileUtil.getJavaName(app, dbName, true, useJavaStyleName)));
    // The column type keeps the unqualified database name.
    domain.setColumnType(dbName);
    pkg.addChild(domain);
    // pkg must be non-null; the domain is added to it and listed before any of its nested domains.
    innerDomains.add(domain);
		// Map both the full column type and the plain db type name to the domain.
    app.addToObjectTypeMap(columnType, domain.getFullName());
    app.addToObjectTypeMap(dbName, domain.getFullName());

    ArrayList dAttrs = new ArrayList();
    // populate this Domain's attributes .. if JDBC type
    ArrayList moreDomains = JboDBUtil.populateAttrsFromO8Type(app, pkg, dAttrs, connection, columnType);
    // The attributes filled from the type become this domain's attribute list.
    domain.setAttributesList(dAttrs);
    // Null from the lookup means no nested domains to collect.
    if(moreDomains!=null) {
      // collect the nested domains
      for(int d = 0; d < moreDomains.size(); d++) {
        innerDomains.add(moreDomains.get(d));
      }
    }
    return domain;
  }

  /**
   * Entity or view attribute fill without expert mode and without a package name; a SQLException
   * is printed with the SQL through Diagnostic.
   */
  static ArrayList fillAttributeListInternal(JboApplication app, JboPackage pkg, 
                                                 JboAttributeList attrs, 
                                                 Connection connection, String theSql, 
                                                 String tableName, boolean useJavaStyleName, 
                                                 boolean genEntityAttrs, int [] allowedJavaSqlTypes)
  {
    try 
    {
      return fillAttributeListWithException(app, pkg, attrs, connection, theSql, tableName, useJavaStyleName, 
                                      genEntityAttrs, false, allowedJavaSqlTypes, null);
    }
    catch (SQLException ex) 
    {
        // After logging, an empty list is returned so callers always get a list.
        ex.printStackTrace();
        Diagnostic.println(theSql);
	      // Return empty list
        return new ArrayList(0);
    }
  }

  /**
   * Same fill as fillAttributeListWithoutException, but the SQLException reaches the caller.
   */
  public static ArrayList fillAttributeListWithException(JboApplication app, JboPackage pkg, 
                                            JboAttributeList attrs, 
                                            Connection connection, String theSql, 
                                            String tableName, boolean useJavaStyleName, 
                                            boolean genEntityAttrs, boolean isExpertMode,
                                            int [] allowedJavaSqlTypes, String pkgName)
    throws SQLException 
  {
    return fillAttributeListInternal2 (app, pkg, attrs, connection, theSql, tableName, useJavaStyleName, 
                                           genEntityAttrs, isExpertMode, allowedJavaSqlTypes, pkgName);
  }

  /**
   * Same fill as fillAttributeListWithException, but SQL errors are swallowed without logging and
   * give an empty list.
   */
  public static ArrayList fillAttributeListWithoutException(JboApplication app, JboPackage pkg, 
                                            JboAttributeList attrs, 
                                            Connection connection, String theSql, 
                                            String tableName, boolean useJavaStyleName, 
                                            boolean genEntityAttrs, boolean isExpertMode,
                                            int [] allowedJavaSqlTypes, String pkgName) {
	try {
	      return fillAttributeListInternal2 (app, pkg, attrs, connection, theSql, tableName, useJavaStyleName, 
                                           genEntityAttrs, isExpertMode, allowedJavaSqlTypes, pkgName);
	  } catch (SQLException ex) {
		  return new ArrayList(0);
	  }
  }

  /**
   * Single path through which every attribute fill reaches JboDBUtil.
   */
  private static ArrayList fillAttributeListInternal2(JboApplication app, JboPackage pkg, 
                                            JboAttributeList attrs, 
                                            Connection connection, String theSql, 
                                            String tableName, boolean useJavaStyleName, 
                                            boolean genEntityAttrs, boolean isExpertMode,
                                            int [] allowedJavaSqlTypes, String pkgName)
    throws SQLException 
  {
    return JboDBUtil.fillAttributeListInternal2(app, pkg, attrs, connection, theSql, tableName, useJavaStyleName, 
                                           genEntityAttrs, isExpertMode, allowedJavaSqlTypes, pkgName);
  }

  public static JboAttribute addAttributeToList(JboApplication app, JboPackage pkg,
                                               Connection connection,
                                               String fldName, String columnName,
                                               String tableName, int javaSqlType,
                                               String columnType, int colNo, int scale,
                                               int precision, int displaySize,
                                               boolean useJavaStyleName, boolean genEntityAttrs,
                                               boolean genEjbAttrs,
                                               int[] allowedJavaSqlTypes,
                                               ResultSetMetaData rsetMeta,
                                               ArrayList innerDomains, JboAttributeList attrs)
                                        throws SQLException  
  {
    // Convenience form with no package name.
    return JboUtil.addAttributeToList(app,pkg,connection,fldName,columnName,tableName,javaSqlType, columnType,colNo,
                                      scale,precision, displaySize, 
                                      useJavaStyleName, genEntityAttrs, genEjbAttrs, allowedJavaSqlTypes, 
                                      rsetMeta, innerDomains, attrs, null);
  }

  public static JboAttribute addAttributeToList(JboApplication app, JboPackage pkg,
                                               Connection connection,
                                               String fldName, String columnName,
                                               String tableName, int javaSqlType,
                                               String columnType, int colNo, int scale,
                                               int precision, int displaySize,
                                               boolean useJavaStyleName, boolean genEntityAttrs,
                                               boolean genEjbAttrs,
                                               int[] allowedJavaSqlTypes,
                                               ResultSetMetaData rsetMeta,
                                               ArrayList innerDomains, JboAttributeList attrs,
                                               String pkgName)
                                        throws SQLException  
  {
    // Forwards the column metadata to JboDBUtil, which builds the attribute and adds it to attrs
    // and innerDomains as it decides.
    return JboDBUtil.addAttributeToList(app, pkg, connection, fldName, columnName, tableName, javaSqlType,
                        columnType, colNo, scale, precision, displaySize, useJavaStyleName, genEntityAttrs,
                        allowedJavaSqlTypes, rsetMeta, innerDomains, attrs, pkgName);
  }

	/**
	 * Uses the current display-length rule, not the old one.
	 */
	public static int[] getAttributePrecisionInfo(int javaSqlType, int attributeNum, 
																								ResultSetMetaData rsetMeta) {
		return getAttributePrecisionInfo(javaSqlType, attributeNum, rsetMeta, false);
	}

  public static int[] getAttributePrecisionInfo(int javaSqlType, int attributeNum, 
                                                ResultSetMetaData rsetMeta, boolean oldDisplayLength)
 {
    return JboDBUtil.getAttributePrecisionInfo(javaSqlType, attributeNum, rsetMeta, oldDisplayLength);
 }

  /**
   * Both table-type lookups are answered by JboDBUtil.
   */
  public static String getTableType(JboConnection jboConnection, String tableName)
  {
    return JboDBUtil.getTableType(jboConnection, tableName);
  }
  
  public static String getObjectTableType(JboConnection jboConnection, String tableName)
  {
    return JboDBUtil.getObjectTableType(jboConnection, tableName);
  }

  /**
   *  This function currently checks if the object is a part of
   *  a Mobile AppModule or not.
   */
  public static boolean isAMCObject(JboNamedObject object) 
  {
    // Follows the object to its owning base object and then to that object's application; a null
    // at either step gives false.
    JboBaseObject baseObj = object.getOwningBaseObject();    
    if (baseObj != null)
    {
      JboApplication app = baseObj.getApplication();      
      if (app != null)
      {
        // The MobileClient user-data value must be the exact string "true".
        String amc = (String)app.getUserData(MOBILE_CLIENT);        
        if ((amc != null) && amc.equals(TRUE_STRING))
        {
          return true;
        }
      }
    }
    return false;
  }  
}
