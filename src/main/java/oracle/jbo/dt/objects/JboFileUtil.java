package oracle.jbo.dt.objects;

import java.io.File;
import java.io.Reader;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.lang.model.SourceVersion;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamReader;

import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysJavaUtil;

/**
 * Static file, URL, naming and Java source helpers shared by the business components objects.
 * The file and URL helpers go through the environment (SysIde), and the Java source helpers go
 * through its Java source utility (SysJavaUtil), so they work the same in every environment.
 */
public final class JboFileUtil
{
  /** Suffix of the component XML files */
  public static final String XML_SUFFIX = "xml";
  public static final String DOTXML_SUFFIX = "." + XML_SUFFIX;

  /** Suffix of the runtime XML files */
  public static final String RTXML_SUFFIX = XML_SUFFIX;

  /** Suffix of the business components project file */
  public static final String JPR_XML_SUFFIX = "jpx";
  public static final String DOTJPR_XML_SUFFIX = "." + JPR_XML_SUFFIX;

  /** Suffix of the configuration file */
  public static final String XCFG_SUFFIX = "xcfg";
  public static final String DOTXCFG_SUFFIX = "." + XCFG_SUFFIX;

  /** Suffix of the client data model definition file */
  public static final String APPDEFINITION_SUFFIX = "cpx";

  /** Suffix of the structure nodes of the components */
  public static final String JBONODE_SUFFIX = "jbo";
  public static final String DOT_JBONODE_SUFFIX = "." + JBONODE_SUFFIX;

  /** Suffix of the structure node of the project file */
  public static final String JPX_JBONODE_SUFFIX = "jpxjbo";
  public static final String DOT_JPX_JBONODE_SUFFIX = "." + JPX_JBONODE_SUFFIX;

  /** Property that turns the comments at the entry of generated method bodies on and off */
  public static final String ENTRYLEVEL_COMMENTS_KEY = "oracle.jbo.EntryLevelComments";
  public static final boolean DEFAULT_ENTRYLEVEL_COMMENT = true;

  /** Longest database identifier */
  private static final int MAX_DB_NAME_LENGTH = 30;

  private JboFileUtil()
  {
  }

  // ------------------------------------------------------------------------------------------
  // Files and URLs
  // ------------------------------------------------------------------------------------------

  /**
   * Returns the URL of the file name in the package under the source path. The suffix is given
   * with or without its leading dot. Example: (src, "model", "Dept", "xml") gives src/model/Dept.xml.
   */
  public static URL getFileURL(URL srcPathURL, String packageName, String name, String suffix)
  {
    StringBuffer path = new StringBuffer();
    if ((packageName != null) && (packageName.length() > 0))
    {
      path.append(packageName.replace('.', '/')).append('/');
    }
    path.append(name);
    appendSuffix(path, suffix);
    return createFileURL(srcPathURL, path.toString());
  }

  /**
   * Returns the URL of the file of a full (dotted) name under the source path. Example:
   * (src, "model.common.Dept", "java") gives src/model/common/Dept.java. Without a name (a class
   * the object has none of) there is no file: null.
   */
  public static URL getFileURL(URL srcPathURL, String fullName, String suffix)
  {
    if (fullName == null)
    {
      return null;
    }
    StringBuffer path = new StringBuffer(fullName.replace('.', '/'));
    appendSuffix(path, suffix);
    return createFileURL(srcPathURL, path.toString());
  }

  private static void appendSuffix(StringBuffer path, String suffix)
  {
    if ((suffix != null) && (suffix.length() > 0))
    {
      if (suffix.charAt(0) != '.')
      {
        path.append('.');
      }
      path.append(suffix);
    }
  }

  /**
   * Returns the URL of the directory of a new file: the path is relative to the source path, and
   * may be given with dots or with file separators.
   */
  public static URL getNewFilePath(URL srcPathURL, String relPath)
  {
    String path = relPath.replace(File.separatorChar, '/').replace('.', '/');
    return createFileURL(srcPathURL, path);
  }

  public static URL createFileURL(URL parentURL, String relPath)
  {
    return SysIde.getInstance().createFileURL(parentURL, relPath);
  }

  public static URL createFileURL(String fileName)
  {
    return SysIde.getInstance().createFileURL(fileName);
  }

  public static URL getProjectSourcePathURL(Object project)
  {
    return SysIde.getInstance().getSourcePathURLFromProject(project);
  }

  /**
   * Returns the suffix of the URL without its dot, e.g. "xml".
   */
  public static String getSuffix(URL fileURL)
  {
    return SysIde.getInstance().getURLSuffix(fileURL);
  }

  /**
   * Returns the platform path of the file the URL points to. For an entry in an archive the path
   * of the URL is returned.
   */
  public static String getFileNameFromURL(URL fileURL)
  {
    if (fileURL == null)
    {
      return null;
    }
    if ("file".equals(fileURL.getProtocol()))
    {
      try
      {
        return new File(fileURL.toURI()).getPath();
      }
      catch (Exception ex)
      {
        return new File(fileURL.getPath()).getPath();
      }
    }
    return fileURL.getPath();
  }

  /**
   * Returns the name of the file the URL points to, without its directory, e.g. "Dept.xml".
   */
  public static String getShortFileNameFromURL(URL fileURL)
  {
    if (fileURL == null)
    {
      return null;
    }
    String path = fileURL.getPath();
    int end = path.length();
    if ((end > 1) && (path.charAt(end - 1) == '/'))
    {
      end--;
    }
    int start = Math.max(path.lastIndexOf('/', end - 1), path.lastIndexOf('!', end - 1)) + 1;
    return path.substring(start, end);
  }

  /**
   * Returns the root URL of the archive that the URL points to or into, with the archive's path
   * made canonical, or null when the URL names no archive.
   */
  public static URL getRealJarURL(URL jarURL)
  {
    if (jarURL == null)
    {
      return null;
    }
    SysIde ide = SysIde.getInstance();
    URL fileURL = jarURL;
    if (ide.isJarURL(jarURL))
    {
      String spec = jarURL.toString();
      int i = spec.indexOf("!/");
      try
      {
        fileURL = new URL((i > 0) ? spec.substring(4, i) : spec.substring(4));
      }
      catch (Exception ex)
      {
        return ide.getJarFileURL(jarURL);
      }
    }
    if ("file".equals(fileURL.getProtocol()))
    {
      try
      {
        fileURL = new File(fileURL.toURI()).getCanonicalFile().toURI().toURL();
      }
      catch (Exception ex)
      {
        // keep the URL as given
      }
    }
    return ide.getJarFileURL(fileURL);
  }

  public static void copyFile(URL sourceURL, URL targetURL)
  {
    SysIde.getInstance().copyFile(sourceURL, targetURL);
  }

  /**
   * Makes sure the directory exists.
   */
  public static boolean guaranteePath(URL dirURL)
  {
    return (dirURL != null) && SysIde.getInstance().guaranteeURLDirectory(dirURL);
  }

  /**
   * Makes sure the directory of the package exists under the source path.
   */
  public static boolean guaranteePath(URL srcPathURL, String packageName, String name)
  {
    if ((packageName == null) || (packageName.length() == 0))
    {
      return guaranteePath(srcPathURL);
    }
    return guaranteePath(createFileURL(srcPathURL, packageName.replace('.', '/') + '/'));
  }

  /**
   * Makes sure the directory of the file exists.
   */
  public static boolean guaranteeFilePath(URL fileURL)
  {
    return (fileURL != null) && guaranteePath(SysIde.getInstance().getURLDirectory(fileURL));
  }

  public static boolean nodeExists(URL fileURL)
  {
    return SysIde.getInstance().nodeExists(fileURL);
  }

  /**
   * True when the environment has a node for the URL, or the file exists.
   */
  public static boolean nodePathExists(URL fileURL)
  {
    if (fileURL == null)
    {
      return false;
    }
    SysIde ide = SysIde.getInstance();
    return ide.nodeExists(fileURL) || ide.fileExists(fileURL);
  }

  public static void removeFileFromProject(Object jFile, JboBaseObject owner, URL fileURL)
  {
    getJavaUtil().removeFileFromProject(jFile, owner, fileURL);
  }

  /**
   * Removes the file's node from the owner's project, and the file itself when bFromDisk. With
   * bConfirm the user is asked first whether an existing file is to be deleted; when the answer
   * is not yes, the file and its node stay.
   */
  public static void removeFileFromProject(Object jFile, JboBaseObject owner, URL fileURL,
                                           boolean bFromDisk, boolean bConfirm)
  {
    if ((fileURL == null) && (jFile != null))
    {
      fileURL = getJavaUtil().getFileURL(jFile);
    }
    if (fileURL == null)
    {
      return;
    }
    SysIde ide = SysIde.getInstance();
    if (bFromDisk && bConfirm && (owner.getApplication() != null) && ide.fileExists(fileURL))
    {
      int rc = owner.getApplication().messageBox(Res.FILE_EXISTS_TITLE,
                 Res.getString(Res.FILE_EXISTS_QUESTION) + "\n\n" + getFileNameFromURL(fileURL),
                 SysIde.BTN_Yes | SysIde.BTN_No, SysIde.MSG_Question);
      if (rc != SysIde.BTN_Yes)
      {
        return;
      }
    }
    ide.deleteFileNode(owner, fileURL, bFromDisk);
  }

  // ------------------------------------------------------------------------------------------
  // XML files
  // ------------------------------------------------------------------------------------------

  /**
   * Reads the start of an XML document. Returns { value of the root's Name attribute, root
   * element name }, or null when the reader holds no XML element.
   */
  public static String[] getXMLInfo(Reader reader)
  {
    XMLStreamReader xr = null;
    try
    {
      XMLInputFactory factory = XMLInputFactory.newInstance();
      factory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
      factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
      xr = factory.createXMLStreamReader(reader);
      while (xr.hasNext())
      {
        if (xr.next() == XMLStreamConstants.START_ELEMENT)
        {
          return new String[] { xr.getAttributeValue(null, "Name"), xr.getLocalName() };
        }
      }
    }
    catch (Exception ex)
    {
      // not an XML document
    }
    finally
    {
      if (xr != null)
      {
        try
        {
          xr.close();
        }
        catch (Exception ex)
        {
        }
      }
    }
    return null;
  }

  /**
   * True when the document's root element is one of the business components object types.
   */
  public static boolean isJboXMLNodeContents(Reader reader)
  {
    String[] info = getXMLInfo(reader);
    return (info != null) && (JboUtil.getObjectTypeFromTagName(info[1]).length() > 0);
  }

  public static boolean isJboXMLNode(URL xmlURL)
  {
    Reader reader = null;
    try
    {
      reader = SysIde.getInstance().getFileReader(xmlURL);
      return (reader != null) && isJboXMLNodeContents(reader);
    }
    catch (Exception ex)
    {
      return false;
    }
    finally
    {
      if (reader != null)
      {
        try
        {
          reader.close();
        }
        catch (Exception ex)
        {
        }
      }
    }
  }

  /**
   * Resolves the attribute names read from XML into the attributes they name and adds them to
   * attrs. A full name ("model.Dept.Deptno") is looked up in the owner's application, a short
   * name among the owner's own children. Names that don't resolve are left out.
   */
  public static void resolveAttributeNamesXML(JboBaseObject owner, ArrayList attrNames,
                                              JboAttributeList attrs)
  {
    if ((owner == null) || (attrNames == null))
    {
      return;
    }
    JboApplication app = owner.getApplication();
    for (int i = 0; i < attrNames.size(); i++)
    {
      String name = (String)attrNames.get(i);
      if (name == null)
      {
        continue;
      }
      JboNamedObject obj = null;
      if (name.indexOf('.') < 0)
      {
        obj = owner.findContainedObjectByName(name);
      }
      else if (app != null)
      {
        obj = app.findObjectByNameWithSubstitutions(name);
      }
      if (obj instanceof JboAttribute)
      {
        attrs.addAttribute((JboAttribute)obj);
      }
    }
  }

  /**
   * Marks the entity, which holds the validators of its attributes, to be written to XML again.
   */
  public static void writeValidatorsToXML(JboEntity entity)
  {
    if (entity != null)
    {
      entity.setXMLDirty(true);
    }
  }

  // ------------------------------------------------------------------------------------------
  // Java and database names
  // ------------------------------------------------------------------------------------------

  /**
   * Derives a Java name from a database (or any other) name. In Java style the name is split at
   * every character that can't be part of a Java identifier and at underscores, and each word is
   * capitalized, an all upper or all lower case word being lower-cased first: "EMP_NO" gives
   * "EmpNo". Otherwise only the characters that can't be part of a Java identifier are dropped.
   * The first character is then made upper case when bUpperFirst, else lower case.
   */
  public static String getJavaName(JboApplication app, String name, boolean bUpperFirst,
                                   boolean bJavaStyle)
  {
    if (name == null)
    {
      return null;
    }
    StringBuffer buf = new StringBuffer(name.length());
    if (bJavaStyle)
    {
      int len = name.length();
      int i = 0;
      while (i < len)
      {
        while ((i < len) && !isWordChar(name.charAt(i)))
        {
          i++;
        }
        int start = i;
        while ((i < len) && isWordChar(name.charAt(i)))
        {
          i++;
        }
        if (i > start)
        {
          String word = name.substring(start, i);
          if (word.equals(word.toUpperCase()) || word.equals(word.toLowerCase()))
          {
            word = word.toLowerCase();
          }
          buf.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
      }
    }
    else
    {
      for (int i = 0; i < name.length(); i++)
      {
        char c = name.charAt(i);
        if (Character.isJavaIdentifierPart(c) && !Character.isIdentifierIgnorable(c))
        {
          buf.append(c);
        }
      }
    }
    if (buf.length() > 0)
    {
      char c = buf.charAt(0);
      buf.setCharAt(0, bUpperFirst ? Character.toUpperCase(c) : Character.toLowerCase(c));
    }
    return buf.toString();
  }

  private static boolean isWordChar(char c)
  {
    return (c != '_') && (c != '$') && Character.isJavaIdentifierPart(c)
           && !Character.isIdentifierIgnorable(c);
  }

  /**
   * Derives a database name from a Java name: words are separated by underscores, "EmpNo" giving
   * "EMP_NO", upper-cased unless the database identifiers are case sensitive, and cut to the
   * longest database identifier. A quoted name is returned as it is.
   */
  public static String getDbName(JboApplication app, String name)
  {
    if ((name == null) || (name.indexOf('"') >= 0))
    {
      return name;
    }
    StringBuffer buf = new StringBuffer(name.length() + 8);
    int len = name.length();
    for (int i = 0; i < len; i++)
    {
      char c = name.charAt(i);
      if ((i > 0) && Character.isUpperCase(c))
      {
        char prev = name.charAt(i - 1);
        boolean bNextLower = (i + 1 < len) && Character.isLowerCase(name.charAt(i + 1));
        if (Character.isLowerCase(prev) || Character.isDigit(prev)
            || (Character.isUpperCase(prev) && bNextLower))
        {
          buf.append('_');
        }
      }
      buf.append(c);
    }
    String dbName = buf.toString();
    if (!isDBIdentifierCaseSensitive(app))
    {
      dbName = dbName.toUpperCase();
    }
    if (dbName.length() > MAX_DB_NAME_LENGTH)
    {
      dbName = dbName.substring(0, MAX_DB_NAME_LENGTH);
    }
    return dbName;
  }

  /**
   * The alias of an object in a query: its name, without any qualifier and quotes.
   */
  public static String getAliasName(String name)
  {
    if (name == null)
    {
      return null;
    }
    return stripQuotes(getTable(name));
  }

  public static boolean isDBIdentifierCaseSensitive(JboApplication app)
  {
    if (app == null)
    {
      return false;
    }
    JboConnection conn = app.getConnection();
    return (conn != null) && conn.isDBIdentifierCaseSensitive();
  }

  /**
   * Removes the double quotes from a database name.
   */
  public static String stripQuotes(String name)
  {
    if ((name == null) || (name.indexOf('"') < 0))
    {
      return name;
    }
    StringBuffer buf = new StringBuffer(name.length());
    for (int i = 0; i < name.length(); i++)
    {
      char c = name.charAt(i);
      if (c != '"')
      {
        buf.append(c);
      }
    }
    return buf.toString();
  }

  /**
   * Returns the table part of a qualified table name: "HR.EMPLOYEES" gives "EMPLOYEES". A dot
   * inside quotes doesn't qualify.
   */
  public static String getTable(String tableName)
  {
    if (tableName == null)
    {
      return null;
    }
    int i = findQualifierDot(tableName);
    return (i >= 0) ? tableName.substring(i + 1) : tableName;
  }

  /**
   * Returns the schema part of a qualified table name, "HR" for "HR.EMPLOYEES", or null.
   */
  public static String getSchema(String tableName)
  {
    if (tableName == null)
    {
      return null;
    }
    int i = findQualifierDot(tableName);
    return (i >= 0) ? tableName.substring(0, i) : null;
  }

  private static int findQualifierDot(String name)
  {
    boolean bQuoted = false;
    int dot = -1;
    for (int i = 0; i < name.length(); i++)
    {
      char c = name.charAt(i);
      if (c == '"')
      {
        bQuoted = !bQuoted;
      }
      else if ((c == '.') && !bQuoted)
      {
        dot = i;
      }
    }
    return dot;
  }

  public static String toUpperFirstChar(String name)
  {
    if ((name == null) || (name.length() == 0))
    {
      return name;
    }
    return Character.toUpperCase(name.charAt(0)) + name.substring(1);
  }

  public static String toLowerFirstChar(String name)
  {
    if ((name == null) || (name.length() == 0))
    {
      return name;
    }
    return Character.toLowerCase(name.charAt(0)) + name.substring(1);
  }

  /**
   * Makes a display label from a name: "EmpNo" and "EMP_NO" give "Emp No".
   */
  public static String toTitleCase(String name)
  {
    if (name == null)
    {
      return null;
    }
    String words = getJavaName(null, name, true, true);
    StringBuffer buf = new StringBuffer(words.length() + 8);
    for (int i = 0; i < words.length(); i++)
    {
      char c = words.charAt(i);
      if ((i > 0) && Character.isUpperCase(c))
      {
        char prev = words.charAt(i - 1);
        boolean bNextLower = (i + 1 < words.length()) && Character.isLowerCase(words.charAt(i + 1));
        if (Character.isLowerCase(prev) || Character.isDigit(prev) || bNextLower)
        {
          buf.append(' ');
        }
      }
      buf.append(c);
    }
    return buf.toString();
  }

  /**
   * True when a part of the dotted name is a Java reserved word.
   */
  public static boolean isFullNameReservedWord(String fullName)
  {
    return getFullNameReservedWord(fullName) != null;
  }

  /**
   * Returns the first part of the dotted name that is a Java reserved word, or null.
   */
  public static String getFullNameReservedWord(String fullName)
  {
    if (fullName == null)
    {
      return null;
    }
    String[] parts = fullName.split("\\.");
    for (int i = 0; i < parts.length; i++)
    {
      if (SourceVersion.isKeyword(parts[i]))
      {
        return parts[i];
      }
    }
    return null;
  }

  /**
   * The member (and default usage) name of an object.
   */
  public static String getMemberName(JboBaseObject object)
  {
    return object.getName();
  }

  /**
   * The default name of a reference to an object.
   */
  public static String getReferenceName(JboBaseObject object)
  {
    return object.getName();
  }

  public static String getDomainClassName(String domainName)
  {
    return domainName;
  }

  public static String getDomainDefClassName(String name)
  {
    return name;
  }

  /**
   * The class name of a package's work unit: its last name part, capitalized.
   */
  public static String getWorkUnitClassName(String packageName)
  {
    if (packageName == null)
    {
      return null;
    }
    return toUpperFirstChar(packageName.substring(packageName.lastIndexOf('.') + 1));
  }

  /**
   * Returns a class name suffix: the project's setting, else the business components setting,
   * else the default.
   */
  public static String getClassSuffix(JboApplication app, String key, String defSuffix)
  {
    return getSetting(app, key, defSuffix);
  }

  // ------------------------------------------------------------------------------------------
  // Packages
  // ------------------------------------------------------------------------------------------

  public static String getSubPackage(String defSubPackage, String key)
  {
    return getSubPackage(null, defSubPackage, key);
  }

  /**
   * Returns a subpackage setting: the project's, else the business components setting, else
   * the default.
   */
  public static String getSubPackage(JboApplication app, String defSubPackage, String key)
  {
    return getSetting(app, key, defSubPackage);
  }

  private static String getSetting(JboApplication app, String key, String defValue)
  {
    if (app != null && app.getIdeProject() != null)
    {
      String val = SysIde.getInstance().getProjectProperty(app.getIdeProject(), key);
      if ((val != null) && (val.length() > 0))
      {
        return val;
      }
    }
    if (SysIde.getInstance() != null)
    {
      defValue = JboUtil.getDefaultValueWithShaping(key, defValue);
    }
    return JboUtil.getJboProperty(key, defValue);
  }

  /**
   * Appends the subpackage to the package. An empty subpackage leaves the package as it is.
   */
  public static String addSubPackage(String packageName, String subPackage)
  {
    if ((subPackage == null) || (subPackage.length() == 0))
    {
      return packageName;
    }
    if (subPackage.charAt(0) == '.')
    {
      subPackage = subPackage.substring(1);
    }
    if ((packageName == null) || (packageName.length() == 0))
    {
      return subPackage;
    }
    return packageName + "." + subPackage;
  }

  /**
   * Returns the package that the objects of the kind named by the subpackage key go to, under the
   * given package. Without a key the package is returned as it is.
   */
  public static String adjustPackageName(String packageName, String key)
  {
    if (key == null)
    {
      return packageName;
    }
    String sub = getSubPackage(JboBaseObject.SUBPACKAGE, key);
    if ((sub == null) || (sub.length() == 0))
    {
      return packageName;
    }
    String subName = (sub.charAt(0) == '.') ? sub : "." + sub;
    if ((packageName != null) && (packageName.endsWith(subName) || packageName.equals(sub)))
    {
      return packageName;
    }
    return addSubPackage(packageName, sub);
  }

  // ------------------------------------------------------------------------------------------
  // Java source, through the environment's Java source utility
  // ------------------------------------------------------------------------------------------

  private static SysJavaUtil getJavaUtil()
  {
    return SysIde.getJavaUtil();
  }

  public static Object getJavaClass(JboApplication app, URL fileURL, String className)
  {
    return getJavaUtil().getJavaClass(app, fileURL, className);
  }

  public static void rereadJavaFile(JboApplication app, Object jFile)
  {
    getJavaUtil().rereadJavaFile(app, jFile);
  }

  public static Object findClassMethod(Object jClass, String methodName, String retType,
                                       int modifiers)
  {
    return getJavaUtil().findClassMethod(jClass, methodName, retType, modifiers);
  }

  public static void removeClassMethod(Object jClass, Object jMethod)
  {
    getJavaUtil().removeClassMethod(jClass, jMethod);
  }

  public static void removeAllClassMethods(Object jClass)
  {
    getJavaUtil().removeAllClassMethods(jClass);
  }

  public static Object clearClassMethod(Object jClass, Object jMethod)
  {
    return getJavaUtil().clearClassMethod(jClass, jMethod);
  }

  public static void removeClassField(Object jClass, String name)
  {
    getJavaUtil().removeClassField(jClass, name);
  }

  public static Object guaranteeClassConstant(Object jClass, Object marker, String name,
                                              String decl)
  {
    return getJavaUtil().guaranteeClassConstant(jClass, marker, name, decl);
  }

  public static boolean guaranteeClassField(Object jClass, Object marker, String type,
                                            String name, String body, int modifiers)
  {
    return getJavaUtil().guaranteeClassField(jClass, marker, type, name, body, modifiers);
  }

  public static boolean guaranteeFileImport(Object jFile, String importName)
  {
    return getJavaUtil().guaranteeFileImport(jFile, importName);
  }

  /**
   * Imports the super class into the file, and drops the import of the default runtime super
   * class when the class extends another.
   */
  public static void guaranteeSuperClassImport(Object jFile, String packageName,
                                               String superClassName, String defSuperClassName)
  {
    if ((jFile == null) || (superClassName == null))
    {
      return;
    }
    guaranteeFileImport(jFile, superClassName);
    if ((defSuperClassName != null) && !defSuperClassName.equals(superClassName))
    {
      getJavaUtil().removeFileImportIfNotNeeded(jFile, defSuperClassName);
    }
  }

  public static boolean guaranteeClassInterface(Object jClass, String interfaceName,
                                                boolean bNotify)
  {
    return getJavaUtil().guaranteeClassInterface(jClass, interfaceName, bNotify);
  }

  public static boolean removeClassInterface(Object jClass, String interfaceName)
  {
    return getJavaUtil().removeClassInterface(jClass, interfaceName);
  }

  public static Object initJboConstructor(Object jClass, String className,
                                          boolean bHasParameters)
  {
    return getJavaUtil().initJboConstructor(jClass, className, bHasParameters);
  }

  public static Object getClassConstructor(Object jClass, String marker)
  {
    return getJavaUtil().getClassConstructor(jClass, marker);
  }

  public static Object getClassConstructorMarker(Object jClass, String marker)
  {
    return getJavaUtil().getClassConstructorMarker(jClass, marker);
  }

  public static Object getClassInitMethod(Object jClass, String initString)
  {
    return getJavaUtil().getClassInitMethod(jClass, initString);
  }

  public static void guaranteeInitCallInConstructor(Object jClass, String methodHint)
  {
    getJavaUtil().guaranteeInitCallInConstructor(jClass, methodHint);
  }

  public static void initDefInitMethods(Object jClass, String className, JboBaseObject owner)
  {
    getJavaUtil().initDefInitMethods(jClass, className, owner);
  }

  public static void initCollInitMethods(Object jClass, String className, JboBaseObject owner)
  {
    getJavaUtil().initCollInitMethods(jClass, className, owner);
  }

  public static void initMsgBundleInitMethods(Object jClass, String className,
                                              JboBaseObject owner)
  {
    getJavaUtil().initMsgBundleInitMethods(jClass, className, owner);
  }

  public static void genAddListenerMethod(Object jClass, String eventName)
  {
    getJavaUtil().genAddListenerMethod(jClass, eventName);
  }

  public static void genRemoveListenerMethod(Object jClass, String eventName)
  {
    getJavaUtil().genRemoveListenerMethod(jClass, eventName);
  }

  public static void genPublishEventMethod(Object jClass, String eventName)
  {
    getJavaUtil().genPublishEventMethod(jClass, eventName);
  }

  public static void genCreateDataMethod(Object jClass, String eventName, String[] attrNames,
                                         boolean bJbo)
  {
    getJavaUtil().genCreateDataMethod(jClass, eventName, attrNames, bJbo);
  }

  public static Object addCodeBlockTry(Object jBlock, Object catchDecl, String exSig,
                                       String catchBody)
  {
    return getJavaUtil().addCodeBlockTry(jBlock, catchDecl, exSig, catchBody);
  }

  public static String getMethodReturnType(Object jMethod)
  {
    return getJavaUtil().getMethodReturnType(jMethod);
  }

  public static boolean areMethodsEqual(Object m1, Object m2)
  {
    return getJavaUtil().areMethodsEqual(m1, m2);
  }

  public static void checkGetterMethodReturnType(Object jMethod, String retType)
  {
    getJavaUtil().checkGetterMethodReturnType(jMethod, retType);
  }

  public static void checkSetterMethodAttrType(Object jMethod, String attrType)
  {
    getJavaUtil().checkSetterMethodAttrType(jMethod, attrType);
  }

  public static void updateBlockReturnType(Object jBlock, String oldType, String newType)
  {
    getJavaUtil().updateBlockReturnType(jBlock, oldType, newType);
  }

  /**
   * Adds the methods of the second list that the first doesn't hold yet to the first.
   */
  public static void mergeMethodLists(ArrayList methods, List moreMethods)
  {
    if (moreMethods == null)
    {
      return;
    }
    SysJavaUtil javaUtil = getJavaUtil();
    for (int i = 0; i < moreMethods.size(); i++)
    {
      Object method = moreMethods.get(i);
      boolean bFound = false;
      for (int j = 0; !bFound && (j < methods.size()); j++)
      {
        bFound = (methods.get(j) == method) || javaUtil.areMethodsEqual(methods.get(j), method);
      }
      if (!bFound)
      {
        methods.add(method);
      }
    }
  }

  /**
   * Adds a comment at the entry of a generated method body, unless those comments are turned
   * off.
   */
  public static void addEntryLevelComment(Object jBlock, Object jStatement, String text)
  {
    if (JboUtil.getJboPropertyBoolean(ENTRYLEVEL_COMMENTS_KEY, DEFAULT_ENTRYLEVEL_COMMENT))
    {
      getJavaUtil().addCodeBlockComment(jBlock, jStatement, text, false);
    }
  }

  /**
   * Adds the documentation comment of a generated method.
   */
  public static void addGeneratedMethodComment(Object jClass, Object jMethod)
  {
    getJavaUtil().addClassComment(jClass, jMethod,
                                  "Generated method " + getJavaUtil().getMethodName(jMethod) + '.',
                                  true);
  }

  /**
   * True when the class (or, without one, its super class) already has a getter or setter for
   * the name, so that the name would clash with it.
   */
  public static boolean checkAccessorMethods(JboApplication app, String className,
                                             String superClassName, String name)
  {
    if ((name == null) || (name.length() == 0))
    {
      return false;
    }
    SysJavaUtil javaUtil = getJavaUtil();
    Object jClass = null;
    if (className != null)
    {
      jClass = javaUtil.getJavaClass(app, null, className);
    }
    if ((jClass == null) && (superClassName != null))
    {
      jClass = javaUtil.getJavaClass(app, null, superClassName);
    }
    if (jClass == null)
    {
      return false;
    }
    String upperName = toUpperFirstChar(name);
    ArrayList methods = javaUtil.getClassAllMethods(jClass);
    for (int i = 0; (methods != null) && (i < methods.size()); i++)
    {
      String methodName = javaUtil.getMethodName(methods.get(i));
      if (("get" + upperName).equals(methodName) || ("set" + upperName).equals(methodName))
      {
        return true;
      }
    }
    return false;
  }

  /**
   * True when the class follows the default super class (none was set for the object) and the
   * default has changed since the class was written, so that the class must be written again.
   */
  public static boolean checkDefaultSuperClassChange(JboApplication app, Object jClass,
                                                     String localSuperClassName,
                                                     String superClassName)
  {
    if ((jClass == null) || (superClassName == null)
        || ((localSuperClassName != null) && (localSuperClassName.length() > 0)))
    {
      return false;
    }
    String current = getSuperClassName(jClass);
    return (current != null) && !isSameClassName(current, superClassName);
  }

  /**
   * Returns the super class that the Java source of the object's class names, when it differs
   * from the one the object holds; else null.
   */
  public static String updateJavaSuperClassName(JboBaseObject object, Object jClass,
                                                String localSuperClassName,
                                                String superClassName)
  {
    if (jClass == null)
    {
      return null;
    }
    String current = getSuperClassName(jClass);
    if ((current == null) || (superClassName != null && isSameClassName(current, superClassName)))
    {
      return null;
    }
    return current;
  }

  private static String getSuperClassName(Object jClass)
  {
    SysJavaUtil javaUtil = getJavaUtil();
    Object superClass = javaUtil.getClassSuperClass(jClass);
    return (superClass != null) ? javaUtil.getClassName(superClass) : null;
  }

  /**
   * Compares two class names, one of them possibly not qualified.
   */
  private static boolean isSameClassName(String name1, String name2)
  {
    if (name1.equals(name2))
    {
      return true;
    }
    if ((name1.indexOf('.') < 0) != (name2.indexOf('.') < 0))
    {
      return name1.substring(name1.lastIndexOf('.') + 1).equals(
               name2.substring(name2.lastIndexOf('.') + 1));
    }
    return false;
  }
}
