/*
 * Abstract CORBA deployment platform that wires an application module's generated sources to
 * CORBA. initCommonNodeFiles runs in a fixed order: it creates the interface file, then edits the
 * server class in addCorbaStuff, then calls generateCode. When the module has exported methods,
 * generateCode saves and compiles the remote interface and then runs the Caffiene runner, and
 * getOutputGenFiles reports that runner's output files. The generated type names ("Operations",
 * "Helper", "POATie") are built from getRemoteInterfaceName, and their package comes from
 * getIIOP23CompliantPackageName. preRenameInit removes the interface and import that addCorbaStuff
 * added to the server class.
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import oracle.jbo.dt.system.SysAppModule;
import oracle.jbo.dt.system.SysIde;

//===---------------------------------------------------------------------===//
/**
 * Abstract class that represents a CORBA platform.
 * Contains all of the functionality generic to "all" CORBA platforms.
 */
//===---------------------------------------------------------------------===//
public abstract class JboCorbaPlatform extends JboDeployPlatform
{

  /**
   * A package segment that ends with this word, and is longer than it, gets an underscore in front
   * in getIIOP23CompliantPackageName.
   */
  private static String PACKAGE_KEYWORD = "Package";

  public JboCorbaPlatform(JboAppModule aApp, int aprotocol)
  {
    super(aApp, aprotocol);
  }

  public boolean isMethodElevationNeeded()
  {
    return true;
  }

  public boolean isCustomPlatform()
  {
    return true;
  }

  public void generateCode() throws Exception
  {
    super.generateCode();
    if (appModule.hasExportedMethods())
    {
      // should only be run if one or more methods are exported
      SysIde.getInstance().saveJavaNode(getJavaUtil().getFileURL(
                                            getJavaUtil().getFileFromClass(
                                              jotIntfClass)));
      // Once the interface file is saved, the remote interface file is compiled for the owning
      // module's system object, and the runner is started on this platform's system object.
      // getOutputGenFiles later asks the same runner for its output file URLs.
      SysIde              ide  = SysIde.getInstance();
      ide.getJavaCompiler().compileFile((SysAppModule) getOwningAppModule().getSysObject(),
                        getRemoteIntfFileURL());

      ide.getCaffieneRunner().runCaffiene(getSysObject());
    }
  }

  protected void initCommonNodeFiles() throws Exception
  {
    createIntfFile();
    addCorbaStuff();
    generateCode();
  }

  // ---------------------------------------------------------------------------------
  // Start of CORBA-specific methods
  // ---------------------------------------------------------------------------------

  protected void addCorbaStuff()
  {
    // The file is looked up before the branch because imports are added to it on both paths.
    Object jf = getJavaUtil().getFileFromClass(serverClass);

    if (appModule.hasExportedMethods())
    {
      // The server class implements the "<remote name>Operations" interface and imports the IIOP
      // package only when methods are exported. preRenameInit removes both under the same
      // condition.
      getJavaUtil().guaranteeClassInterface(serverClass,
                                            getRemoteOperationsInterfaceName(),
                                            true);
      JboFileUtil.guaranteeFileImport(jf, getIIOPGeneratedPackageName() + ".*");
    }

    // This import is added whether or not any methods are exported.
    JboFileUtil.guaranteeFileImport(jf, "oracle.jbo.common.remote.corba.*");

    // The init method is cleared, and the object that clearClassMethod returns is used from then
    // on. As a result the three calls below go into an emptied body each time this runs.
    Object initMethod = JboFileUtil.getClassInitMethod(serverClass, getJavaUtil().getClassName(serverClass));
    initMethod = JboFileUtil.clearClassMethod(serverClass, initMethod);
    Object methodBlock  = getJavaUtil().getMethodCodeBlock(initMethod);

    // The arguments are source text. For a remote name "MyAM" they are MyAMOperations.class,
    // MyAMPOATie.class and the module's full name wrapped in double quotes so that it becomes a
    // string literal.
    getJavaUtil().addCodeBlockMethodCall(methodBlock,
                                         "setRemoteInterfaceClass",
                                         getRemoteInterfaceName() + "Operations.class");
    getJavaUtil().addCodeBlockMethodCall(methodBlock, "setTieClass",
                                         getRemoteInterfaceName() + "POATie.class");
    getJavaUtil().addCodeBlockMethodCall(methodBlock,
                              "setApplicationModuleDefName", "\"" +
                                                      appModule.getFullName() +
                                                      "\"");
    addExportedMethods();
  }

  protected void preRenameInit()
  {
    super.preRenameInit();

    // This undoes what addCorbaStuff added: the Operations interface and the IIOP package import.
    // It runs only if there is a server class to edit, then commits the file and keeps the
    // returned class object.
    if (appModule.hasExportedMethods() && (jotServerClass != null))
    {
      JboFileUtil.removeClassInterface(jotServerClass,
                                       getFullRemoteOperationsInterfaceName());
      getJavaUtil().removeFileImport(getJavaUtil().getFileFromClass(jotServerClass),
                            getIIOPGeneratedPackageName() + ".*");
      jotServerClass = doCommitFile(jotServerClass);
    }
  }

  protected String getRemoteOperationsInterfaceName()
  {
    // Example: remote interface "MyAM" gives "MyAMOperations"; the full form below prefixes the
    // IIOP package, such as "pkg.common.MyAMOperations".
    return getRemoteInterfaceName() + "Operations";
  }

  protected String getFullRemoteOperationsInterfaceName()
  {
    return getIIOPGeneratedPackageName() + "." +
           getRemoteOperationsInterfaceName();
  }

  protected String getRemoteHelperClassName()
  {
    return getRemoteInterfaceName() + "Helper";
  }

  protected String getFullRemoteHelperClassName()
  {
    // Example: "pkg.common.MyAMHelper". getClientConstructorAssignmentText uses this to build a
    // narrow call.
    return getIIOPGeneratedPackageName() + "." + getRemoteHelperClassName();
  }

  protected void addClientImports()
  {
    // The server package import is removed from the client file, and the CORBA client and common
    // imports plus the IIOP package are guaranteed in its place.
    Object clientFile = getJavaUtil().getFileFromClass(jotClientClass);
    getJavaUtil().removeFileImport(clientFile, "oracle.jbo.server.*");
    JboFileUtil.guaranteeFileImport(clientFile, JBO_EXCEPTION);
    JboFileUtil.guaranteeFileImport(clientFile, "oracle.jbo.client.remote.corba.*");
    JboFileUtil.guaranteeFileImport(clientFile, "oracle.jbo.common.remote.*");
    JboFileUtil.guaranteeFileImport(clientFile, "oracle.jbo.common.remote.corba.*");
    JboFileUtil.guaranteeFileImport(clientFile, getIIOPGeneratedPackageName() + ".*");
  }

  protected String[] getRemoteExceptionNames()
  {
    return new String[] 
    { "oracle.jbo.common.remote.corba.RemoteJboException" };
  }

  protected String getIntfBaseClassName()
  {
    return "oracle.jbo.common.remote.corba.RemoteApplicationModule";
  }

  protected void initClientMembers()
  {
    String className = getClientClassName();
    // The field is declared at the constructor marker, with the remote interface's class name as
    // its type and CLIENT_AM_MEMBER as its name.
    Object constructorMarker = JboFileUtil.getClassConstructorMarker(jotClientClass, className);
    // 4 is the private access modifier
    JboFileUtil.guaranteeClassField(jotClientClass, constructorMarker, 
                             getJavaUtil().getClassName(getIntfClass()), 
                             CLIENT_AM_MEMBER, null, 4);
  }

  protected void initClientConstructor()
  {
  }

  protected String getClientConstructorAssignmentText(String paramName)
  {
    // Example: parameter "obj" gives "pkg.common.MyAMHelper.narrow(obj)".
    return getFullRemoteHelperClassName() + ".narrow(" + paramName + ")";
  }

  protected String getIIOPGeneratedPackageName()
  {
    return getIIOP23CompliantPackageName(getCommonPackageName());
  }

  public java.util.ArrayList getOutputGenFiles(boolean bComplete)
  {
    // The runner's list is returned directly. With bComplete set, the remote interface file URL is
    // appended to that same list.
    ArrayList filenames = SysIde.getInstance().getCaffieneRunner().getOutputFileURLs(getSysObject());
    if (bComplete)
      filenames.add(getRemoteIntfFileURL());
    return filenames;
  }

  public String getJava2iiopOptions()
  {
    // The option string and the list below contain different flags: the string has -no_comments
    // and -no_examples, the list has -no_examples and -list_files.
    return "-no_comments -no_examples ";
  }


  public List getJava2iiopOptionsAsList()
  {
    List l = new ArrayList();
    l.add("-no_examples");
    l.add("-list_files");
    return l;
  }

  static String getIIOP23CompliantPackageName(String name)
  {
    StringBuffer  convertedName = new StringBuffer();
    // StringTokenizer skips empty segments, so "a..b" comes back as "a.b" and an empty name gives
    // "".
    StringTokenizer st            = new StringTokenizer(name, ".");
    int           tokens        = st.countTokens();
    for (int i = 0; i < tokens; i++)
    {
      String s = st.nextToken();
      //if its not the first token, add '.' first
      if (i != 0)
        convertedName.append(".");
      // Example: "com.myPackage.common" becomes "com._myPackage.common", while a segment that is
      // exactly "Package" stays unchanged.
      if (s.endsWith(PACKAGE_KEYWORD) && (s.length() != PACKAGE_KEYWORD.length()))
        convertedName.append("_");
      convertedName.append(s);
    }
    return convertedName.toString();
  }
  // ---------------------------------------------------------------------------------
  // End of CORBA-specific methods
  // ---------------------------------------------------------------------------------
}
