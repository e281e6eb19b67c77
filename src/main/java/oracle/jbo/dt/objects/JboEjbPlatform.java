/*
 * Design-time deployment platform that publishes an application module as an EJB session bean and
 * keeps its generated Java sources in step: the bean class, the local or remote interface, the
 * home interface and a service exception class. Each source is edited inside a file-change
 * session: beginFileChanges, a write lock, the edits, then a commit, or an abort if anything
 * throws. doCreateServer fixes the order in which the files are built. The isLocalEjb and
 * isStateless flags pick base classes, names, create methods and throws lists. Those flags, the
 * EJB name and the configuration name are saved by writeContents and loaded by readContents.
 */
package oracle.jbo.dt.objects;

import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Properties;

import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysJavaUtil;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;
import oracle.jdeveloper.ejb.EjbUtils;

/**
 * Subclasses supply the transaction type and decide whether the bean must implement
 * SessionSynchronization; everything else about generation is shared here.
 */
public abstract class JboEjbPlatform extends JboDeployPlatform {

  public static final String DEFAULT_JNDIPATH = "/test/ejb";

  public static final String NODE_UI_NAME="ejb";

  public static final String JNDI_EJB_SUBCONTEXT = "ejb/";

  // Standard EJB interfaces:
  protected static final String SESSION_SYNC_INTF = "javax.ejb.SessionSynchronization";

  /**
   * The home interface extends one of these two bases; getBaseHomeIntfClassName picks by
   * isLocalEjb and createHomeIntfFile strips the other one.
   */
  protected static final String HOME_INTF_BASE = "javax.ejb.EJBHome";
  protected static final String LOCAL_HOME_INTF_BASE = "javax.ejb.EJBLocalHome";

  // SUPER CLASSES/EXCEPTIONS ::

  protected static final String EJB_CREATE_EXCEPTION = "javax.ejb.CreateException";
  /**
   * Only remote (non-local) beans add this to throws lists, in both getRemoteExceptionNames and
   * the generated home create methods.
   */
  protected static final String RMI_EXCEPTION = "java.rmi.RemoteException";
  protected static final String REMOTE_JBO_EXCEPTION = "oracle.jbo.common.remote.ejb.RemoteJboException";
  protected static final String JBO_EJB_EXCEPTION = "oracle.jbo.common.ejb.JboEJBException";

  // BASE CLASSES/IMPLEMENTATIONS::

  protected static final String LOCAL_INTF_BASE = "oracle.jbo.common.ejb.LocalApplicationModule";
  /**
   * getIntfBaseClassName picks one of these two by isLocalEjb, and initIntfFile removes the other
   * from the generated interface and its imports.
   */
  protected static final String REMOTE_INTF_BASE = "oracle.jbo.common.remote.ejb.RemoteApplicationModule";

  /**
   * createAppModuleIntfFile removes this interface from the generated interface class after the
   * base class has written it.
   */
  protected static final String OLD_INTF_BASE_CLASS="com.oracle.jbo.common.remote.ejb.RemoteApplicationModule";

  /**
   * Element names used by writeContents and readContents; renaming any of them means metadata
   * written earlier is no longer read back into the matching field.
   */
  public static String MNAME_ejbName = "_ejbName";
  public static String MNAME_ejbLocal = "_ejbLocal";
  public static String MNAME_isStateless = "_isStateless";
  public static String MNAME_configName = "_config";

  /**
   * Cached handle to the home interface class, or null when it is not loaded. refreshJavaObjects
   * and createHomeIntfFile set it; clearJavaObjects, renameJavaFiles and
   * switchFilesBetweenLocalAndRemote reset it. createHomeIntfFile builds a fresh class only while
   * it is null.
   */
  protected Object jotHomeClass = null;
  protected String connectionName = null;
  /**
   * False by default, so a new platform generates remote names, the remote home base and
   * RemoteException in the throws lists.
   */
  private boolean isLocalEjb = false;
  private boolean includePiggyback;
  /**
   * False by default, which means a stateful bean: its home gets create(Hashtable) and its bean
   * class gets ejbCreate(Hashtable).
   */
  private boolean isStateless = false;
  /**
   * While null, getServiceExceptionClassName falls back to the default name "ServiceException".
   */
  private String serviceExceptionClassName = null;
  protected Object jotServiceExceptionClass = null;
  /**
   * When null, the generated init method makes no setConfigurationName call.
   */
  private String  configurationName = null;
  /**
   * Used both to generate the create and ejbCreate parameter and to recognise generated methods
   * later; removeEjbCreateMethods compares parameter type names to this exact string.
   */
  private static final String CREATE_METHOD_PARAM_TYPE = "java.util.Hashtable";
  /**
   * True by default, so isMethodElevationNeeded reports false unless a subclass clears it.
   */
  protected boolean bDynamicDispatch=true;

  public JboEjbPlatform(JboAppModule module) {
    // Passes the same platform type value that getRemoteType returns.
    super(module, 8);
  }

  /**
   * Lets subclasses register a different platform type.
   */
  public JboEjbPlatform(JboAppModule module, int type) {
    super(module, type);
  }

  public boolean isMethodElevationNeeded() {
    return !bDynamicDispatch;
  }

  /**
   * Returns true if the Platform is capable of storing its own metadata
   * rather than relying on the metadata being stored in the Application class.
   */
  public boolean isCustomPlatform() {
    return true;
  }

  public boolean isLocalEjb() {
    return isLocalEjb;
  }

  /**
   * Returns true if this EJB type supports configurations with piggy-backing turned on.
   */
  public final boolean isPiggybackEnabled() {
    // Final and constant false, so subclasses cannot turn it on, and addExportedMethodCode always
    // takes the no-piggyback path.
    return false;
  }

  public void setLocalEjb(boolean b) {
    isLocalEjb = b;
  }

  public boolean isStateless() {
    return isStateless;
  }

  public void setStateless(boolean b) {
    isStateless = b;
  }

  public String getNodeUIName() {
    return NODE_UI_NAME;
  }

  /**
   * A request to generate the node yields null here; only lookups are passed on to the base class.
   */
  protected Object getServerNode(boolean genNode) {
    if (genNode)
      return null;
    return super.getServerNode(genNode);
  }

  public Object getCommonNode(boolean genNode) {
    if (genNode)
      return null;
    return super.getCommonNode(genNode);
  }

  /**
   * getEJBName passes this value when it asks the app module for a default bean name.
   */
  public int getRemoteType() {
    return 8;
  }

  abstract public String getTransactionType();

  abstract protected boolean isSessionSynchronizationNeeded();


  public Object getHomeIntfClass() {
    return jotHomeClass;
  }

  /**
   * Any Throwable from the server-file edits is rethrown, so the home interface, exception class
   * and project node are not generated after a failed server file.
   */
  protected void doCreateServer() throws Throwable {
    // Cached class handles are reloaded first so that the later steps see what is on disk now.
    refreshJavaObjects();
    addProjectDeployPath();

    Object jFile = createServerFile();
    if (jFile != null) {
      try {
        // The server class, interface, EJB code and exported methods are all edited under one
        // write lock in one file-change session.
        getApplication().beginFileChanges(jFile);
        try {
          getJavaUtil().addFileWriteLock(jFile);
          initServerClass(jFile);
          createAppModuleIntfFile();
          addEJBCode();
          addExportedMethods();
        }
        finally {
          // The lock is released in finally so that a failed edit does not leave the file locked;
          // the commit comes only after the release.
          getJavaUtil().removeFileWriteLock(jFile);
        }
        commitServerClassFile();
      }
      catch (Throwable ex) {
        // The pending edits are rolled back before the error propagates, so a half-generated
        // server class is not kept.
        abortServerClassFileChanges(ex);
        throw ex;
      }
    }
    // Home interface and service exception files are built after the server class because both use
    // the current local/stateless settings and the module's exported methods.
    createHomeIntfFile();
    createServiceExceptionFile();
    // Code generation runs only for remote beans.
    if (!isLocalEjb())
      generateCode();
    addProjectEjbNode();
    super.doCreateServer();
  }


  /**
   * On upgrade, the platform empties the home interface's methods and commits that change. Unlike
   * doCreateServer, a failure here is aborted and swallowed. The SessionSynchronization interface
   * is then reconciled in either case.
   */
  protected void upgradeAll() {
    super.upgradeAll();
    if (isCustomPlatform()) {
      Object project = getApplication().getIdeProject();
      Object homeIntf =
        getJavaUtil().getJavaClassFromProject(project, getFullHomeInterfaceClassName());
      if (homeIntf != null) {
        Object jFile = getJavaUtil().getFileFromClass(homeIntf);
        if (jFile != null) {
          getApplication().beginFileChanges(jFile);
          try {
            getJavaUtil().removeAllClassMethods(homeIntf);
            getAppModule().doCommitClass(homeIntf);
          }
          catch (Throwable ex) {
            JboBaseObject.doAbortClassChanges(getApplication(), homeIntf, ex);
          }
        }
      }
    }
    addSesionSynchronizationInterface();
  }

  protected void initServerClass(Object jf) {
    super.initServerClass(jf);
    if (serverClass != null) {
      // Interface cleanup runs only when the local and remote default bases differ. In that case
      // the base for the other mode is removed from the bean class and from its imports. Example:
      // a local stateful bean removes "oracle.jbo.server.ejb.StatefulSessionBeanImpl".
      if (getLocalServerDefaultBaseClassName() != getRemoteServerDefaultBaseClassName()) {
        String otherServerBaseClass =
          isLocalEjb() ? getRemoteServerDefaultBaseClassName() : getLocalServerDefaultBaseClassName();
        getJavaUtil().removeClassInterface(serverClass, otherServerBaseClass);
        getJavaUtil().removeFileImport(getJavaUtil().getFileFromClass(serverClass),
                                       otherServerBaseClass);
        // if the AppModule interface has any exported methods, ensure
        // that we import the ServiceException class used in the method signatures.
        if (getAppModule().hasExportedMethods())
          JboFileUtil.guaranteeFileImport(getJavaUtil().getFileFromClass(serverClass),
                                          getFullServiceExceptionClassName());
      }
    }
    // Adds or removes the SessionSynchronization interface according to the subclass's transaction
    // settings.
    addSesionSynchronizationInterface();
  }

  @Override
  public String getServerDefaultBaseClassName() {
    // The remote base is returned whatever the value of isLocalEjb.
    return getRemoteServerDefaultBaseClassName();
  }

  public String getLocalServerDefaultBaseClassName() {
    return "";
  }

  /**
   * Final, so the choice between the stateless and stateful session bean implementation depends
   * only on isStateless.
   */
  public final String getRemoteServerDefaultBaseClassName() {
    if (isStateless())
      return "oracle.jbo.server.ejb.StatelessSessionBeanImpl";
    else
      return "oracle.jbo.server.ejb.StatefulSessionBeanImpl";
  }

  private String ejbName;

  /**
   * Returns the stored name if it is non-empty. Otherwise it asks the app module for a default for
   * getRemoteType and caches it, so later calls and writeContents see the same value. Because an
   * empty string counts as unset, setEJBName("") leads to the default.
   */
  public String getEJBName() {
    // Check if the ejbName was already set (either programatically setEJBName()
    // or from reading element information from the persistence store)
    if (ejbName != null && ejbName.length() > 0) {
      return ejbName;
    }

    ejbName = getAppModule().getDefaultEJBName(getRemoteType());
    return ejbName;
  }

  public void setEJBName(String s) {
    ejbName = s;
  }

  public String getEJBJndiName() {
    // Derived from the fully qualified remote interface class name, not from getEJBName, so
    // renaming the bean alone does not change it.
    return EjbUtils.getDefaultMappedName(getFullRemoteIntfClassName());
  }

  /**
   * Returns the name of the JboAppModule method which should be used by the
   * JboServerManager to instantiate the AppModule.
   */
  protected String getRuntimeAppModuleAccessorName() {
    return "getApplicationModule";
  }

  protected void addProjectEjbNode() {
    sysObject.addProjectEjbNode();
  }

  /**
   * Clears the two EJB-specific handles as well as the base handles.
   */
  protected void clearJavaObjects() {
    super.clearJavaObjects();
    jotHomeClass = null;
    jotServiceExceptionClass = null;
  }

  public void refreshJavaObjects() {
    super.refreshJavaObjects();
    URL fileURL = getAppModuleHomeIntfFileURL();
    // The handle is reset before the check so that a deleted home file does not leave a stale
    // class. The service exception handle is refreshed only in the branch where the home file
    // exists.
    jotHomeClass = null;
    if (SysIde.getInstance().fileExists(fileURL)) {
      jotHomeClass =
          JboFileUtil.getJavaClass(getApplication(), fileURL, getAppModuleHomeIntfClassName());
      // Find the Service Exception class
      refreshServiceExceptionClass();
    }
  }

  /**
   * Threads errorString through each check so that every problem found is accumulated in the value
   * returned.
   */
  public String checkValidJavaObjects(String errorString) {
    errorString = super.checkValidJavaObjects(errorString);
    URL fileURL = getAppModuleHomeIntfFileURL();
    if (SysIde.getInstance().fileExists(fileURL)) {
      errorString =
          getJavaUtil().checkJavaFile(getApplication(), fileURL, errorString);
    }
    // Find the Service Exception class
    URL serviceExceptionFileURL = getServiceExceptionFileURL();
    // The exception file is checked only when the module has exported methods, the same condition
    // under which createServiceExceptionFile generates it.
    if (SysIde.getInstance().fileExists(serviceExceptionFileURL) &&
        appModule.hasModuleExportedMethods()) {
      errorString =
          getJavaUtil().checkJavaFile(getApplication(), serviceExceptionFileURL, errorString);
    }

    return errorString;
  }

  /**
   * Before a rename, the server file's import of the service exception is removed and committed.
   * On failure, the handle is replaced by whatever the abort returns.
   */
  protected void preRenameInit() {
    super.preRenameInit();
    if (jotServerClass != null) {
      if (SysIde.getInstance().fileExists(getServerFileURL())) {
        Object jFile = getJavaUtil().getFileFromClass(jotServerClass);
        if (jFile != null) {
          getApplication().beginFileChanges(jFile);
          try {
            // Remove import of service exception to allow save.
            getJavaUtil().removeFileImport(getJavaUtil().getFileFromClass(jotServerClass),
                                           getFullServiceExceptionClassName());
            jotServerClass = doCommitFile(jotServerClass);
          }
          catch (Throwable ex) {
            jotServerClass = JboBaseObject.doAbortClassChanges(getApplication(), jotServerClass, ex);
          }
        }
      }
    }
  }

  /**
   * After the base rename, both EJB handles are nulled. createHomeIntfFile and
   * createServiceExceptionFile then initialise fresh classes under the new names instead of
   * editing the old handles.
   */
  protected void renameJavaFiles() {
    super.renameJavaFiles();
    if (jotHomeClass != null) {
      getBaseObject().renameClass(jotHomeClass, getAppModuleHomeIntfClassName(),
                                  getAppModuleHomeIntfFileURL(), getCommonNode());
    }
    jotHomeClass = null;
    createHomeIntfFile();
    jotServiceExceptionClass = null;
    createServiceExceptionFile();
  }

  /**
   * Drops the configuration registered for this platform type and the cached home and interface
   * handles, then lets the system object switch the files themselves.
   */
  public void switchFilesBetweenLocalAndRemote() {
    appModule.removeConfiguration(remoteType);
    if (jotHomeClass != null) {
      jotHomeClass = null;
    }
    if (jotIntfClass != null) {
      jotIntfClass = null;
    }
    sysObject.switchFilesBetweenLocalAndRemote();
  }

  /**
   * srcObject must be a JboEjbPlatform or the cast throws ClassCastException. Only the home handle
   * is copied.
   */
  protected void loadDoneCopyTo(JboNamedObject srcObject) {
    super.loadDoneCopyTo(srcObject);
    jotHomeClass = ((JboEjbPlatform)srcObject).jotHomeClass;
  }

  protected void addExportedMethodCode(Object myClass, Object method,
                                       Object nuMeth, JboAppModule am,
                                       JboBaseObject qo, boolean bVO) {
    // This routes to one of the two body builders below.
    if (isPiggybackEnabled())
      doAddExportedMethodCodeWithPiggyback(myClass, method, nuMeth, am, qo, bVO);
    else
      doAddExportedMethodCodeNoPiggyback(myClass, method, nuMeth, am, qo, bVO);
  }

  /**
   * Builds a body only for methods of the module itself: a non-null qo or bVO returns without
   * touching nuMeth. Example: int foo(int a, String b) becomes try { return <accessor>().foo(a,
   * b); } catch (oracle.jbo.JboException ex) { throw new <service exception>(ex); }.
   */
  protected void doAddExportedMethodCodeNoPiggyback(Object myClass, Object method,
                                                    Object nuMeth, JboAppModule am,
                                                    JboBaseObject qo, boolean bVO) {
    if (qo != null || bVO) return;
    String returnType = JboFileUtil.getMethodReturnType(method);
    boolean isVoid = returnType.equals("void");
    Object nuMethodJcb = getJavaUtil().getMethodCodeBlock(nuMeth);
    // The return type is imported into the generated file so the delegating signature resolves.
    JboFileUtil.guaranteeFileImport(getJavaUtil().getFileFromClass(myClass),
                                    returnType);
    getJavaUtil().addMethodModifiers(nuMeth, Modifier.PUBLIC);
    String paramString = "";
    boolean bJboMeth = method instanceof JboMethod;
    String methName =
      bJboMeth ? ((JboMethod)method).getName() : getJavaUtil().getMethodName(method);
    ArrayList params =
      bJboMeth ? ((JboMethod)method).getParameterList() : getJavaUtil().getMethodParameters(method);
    // Arguments are joined with ", " in declaration order. For JboMethod definitions the names
    // come from the JboType list, otherwise from the parsed source.
    for (int j = 0; j < params.size(); j++) {
      Object param = params.get(j);
      if (j > 0)
        paramString += ", ";
      paramString +=
          (bJboMeth ? ((JboType)param).getName() : getJavaUtil().getParameterName(param));
    }
    String methodCall =
        getAppModuleAccessorName() + "()." + methName + "(" + paramString + ")";
    ArrayList catchExceptions = new ArrayList();
    ArrayList catchNames = new ArrayList();
    catchExceptions.add("oracle.jbo.JboException");
    catchNames.add("ex");
    Object tryStmt = getJavaUtil().addCodeBlockTry(nuMethodJcb, catchExceptions, catchNames);
    Object tryBlock = getJavaUtil().getTryCodeBlock(tryStmt);
    // A void method gets a plain call statement because it has no value to return.
    if (!isVoid)
      getJavaUtil().addCodeBlockReturn(tryBlock, methodCall);
    else
      getJavaUtil().addCodeBlockStatement(tryBlock, methodCall);
    ArrayList catchStatements = getJavaUtil().getTryCatches(tryStmt);
    // Each catch wraps the JboException in the first remote exception name. Index 0 is always the
    // full service exception class name, for both local and remote beans.
    for (int i = 0; i < catchStatements.size(); i++) {
      Object catchBlock =
        getJavaUtil().getStatementCodeBlock(catchStatements.get(i));
      if (catchBlock != null)
        getJavaUtil().addCodeBlockThrow(catchBlock,
                                        ("new " +
                                         getRemoteExceptionNames()[0] +
                                         "(ex)"));
    }
  }

  /**
   * Generates a message-dispatch body. It is try { resumeTransaction(); if
   * (processServiceMessage(_sm)) { call the adaptee and record any result } return
   * getOutboundServiceMessage(); } catch (Exception ex) { processException(ex); } finally {
   * suspendTransaction(); }, followed by a throw.
   */
  protected void doAddExportedMethodCodeWithPiggyback(Object myClass, Object method,
                                                      Object nuMeth, JboAppModule am,
                                                      JboBaseObject qo, boolean bVO) {
    String returnType = JboFileUtil.getMethodReturnType(method);
    boolean isVoid = returnType.equals("void");
    Object nuMethodJcb = getJavaUtil().getMethodCodeBlock(nuMeth);
    String methodName = getJavaUtil().getMethodName(method);

    getJavaUtil().addMethodModifiers(nuMeth, Modifier.PUBLIC);
    boolean bJboMeth = method instanceof JboMethod;
    String methName =
      bJboMeth ? ((JboMethod)method).getName() : getJavaUtil().getMethodName(method);
    String paramString = "";
    ArrayList params =
      bJboMeth ? ((JboMethod)method).getParameterList() : getJavaUtil().getMethodParameters(method);
    for (int j = 0; j < params.size(); j++) {
      Object param = params.get(j);
      if (j > 0)
        paramString += ", ";
      // For JboMethod parameters the type is looked up by its type name. If no class is found, the
      // parameter is passed by its plain name.
      Object paramType =
        bJboMeth ? getJavaUtil().getJavaClass(am.getApplication(), null, ((JboType)param).getTypeName()) :
        getJavaUtil().getParameterType(param);
      // A custom-marshalled argument is cast back from the marshaller. Example: a parameter p of
      // type T becomes "(T)getMarshaller().unMarshal(p)".
      if (paramType != null && am.isCustomMarshalled(paramType))
        paramString +=
            ("(" + getJavaUtil().getParameterTypeName(param) + ")getMarshaller().unMarshal(" +
             getJavaUtil().getParameterName(param) + ")");
      else
        paramString +=
            (bJboMeth ? ((JboType)param).getName() : getJavaUtil().getParameterName(param));
    }

    Object tryStatement =
      JboFileUtil.addCodeBlockTry(nuMethodJcb, null, "Exception", "ex");
    Object tryBlock = getJavaUtil().getTryCodeBlock(tryStatement);

    JboFileUtil.guaranteeFileImport(getJavaUtil().getFileFromClass(myClass),
                                    getRemoteMethodReturnTypeName());

    getJavaUtil().addCodeBlockStatement(tryBlock, "resumeTransaction()");
    Object methodDispatchBlock =
      getJavaUtil().addCodeBlockIfStatement(tryBlock, "processServiceMessage(_sm)");

    Object retVar = null;
    // With a non-null qo no dispatch call is generated, retVar stays null and no return value is
    // recorded.
    if (qo == null) {
      if (!isVoid) {
        retVar =
            getJavaUtil().addCodeBlockVariableDeclaration(methodDispatchBlock,
                                                          returnType,
                                                          "_retVal");
        String methodCall = "((" + am.getClassName() + ")getAdaptee())." +
          methodName + "(" + paramString + ")";
        getJavaUtil().setVariableDeclarationInitializer(retVar, methodCall);
      } else {
        getJavaUtil().addCodeBlockStatement(methodDispatchBlock,
                                            ("((" + am.getClassName() +
                                             ")getAdaptee())." +
                                             methodName + "(" +
                                             paramString + ")"));
      }
    }
    // The return value is recorded only when a non-void call was generated. It is first converted
    // to object form so that primitives can be added to the message.
    String returnText = "null";
    if (retVar != null) {
      // Convert the return value into its Java object form; for JboMethods
      // the return type name comes from the method definition itself.
      String returnTypeClassName = bJboMeth ? ((JboMethod)method).getReturnTypeName() : getJavaUtil().getMethodReturnType(method);
      String retVarName = getJavaUtil().getVariableDeclarationName(retVar);
      returnText = JboUtil.convertToObjectString(returnTypeClassName, retVarName);
      getJavaUtil().
          addCodeBlockStatement(methodDispatchBlock,
                                ("addMethodReturnValueToMessage(\"" +
                                 methodName + "\"," + returnText + ")"));
    }
    // The outbound message is returned even when the dispatch condition was false.
    getJavaUtil().addCodeBlockReturn(tryBlock, "getOutboundServiceMessage()");
    ArrayList catchStatements = getJavaUtil().getTryCatches(tryStatement);
    Object catchBlock = getJavaUtil().getStatementCodeBlock(catchStatements.get(0));
    getJavaUtil().addCodeBlockStatement(catchBlock, "processException(ex)");
    Object finallyBlock = getJavaUtil().addCodeBlockFinally(tryStatement);
    getJavaUtil().addCodeBlockStatement(finallyBlock, "suspendTransaction()");

    // This final throw is reached only when the catch handles the exception without leaving the
    // method, so every path of the generated method ends in a return or a throw.
    getJavaUtil().addCodeBlockThrow(nuMethodJcb, "new " + getRemoteExceptionNames()[0] + "()");
  }

  /**
   * Builds the object-form expression for a parameter from its declared type name and parameter
   * name.
   */
  private String getObjectText(Object param) {
    SysJavaUtil jot = getJavaUtil();
    String paramName = jot.getParameterName(param);
    String paramTypeName = jot.getParameterTypeName(param);
    return JboUtil.convertToObjectString(paramTypeName, paramName);
  }

  /**
   * Local beans reject this with IllegalArgumentException. Remote beans get a cast to the
   * interface's class name, e.g. "(RemoteAppModule)param".
   */
  protected String getClientConstructorAssignmentText(String paramName) throws IllegalArgumentException {
    if (isLocalEjb())
      throw new IllegalArgumentException();
    return ("(" + getJavaUtil().getClassName(getIntfClass()) + ")" + paramName);
  }

  /**
   * Generated catch and throw code reads element 0, so the service exception must stay first.
   * Remote beans also declare java.rmi.RemoteException.
   */
  protected String[] getRemoteExceptionNames() {
    if (isLocalEjb())
      return new String[] { getFullServiceExceptionClassName() };

    return new String[] { getFullServiceExceptionClassName(),
      RMI_EXCEPTION };
  }

  /**
   * Server class methods declare only the service exception, for local and remote beans alike.
   */
  protected String[] getServerClassMethodExceptionNames() {
    // for ejbs return the Exception list.
    return new String[] { getFullServiceExceptionClassName() };
  }

  /**
   * The interface is created by the base class, then the listed interface is stripped from it if
   * it is present.
   */
  protected void createAppModuleIntfFile() {
    super.createIntfFile();
    if (jotIntfClass != null) {
      JboFileUtil.removeClassInterface(jotIntfClass, OLD_INTF_BASE_CLASS);
    }
  }

  protected String getIntfBaseClassName() {
    return isLocalEjb() ? getLocalIntfBaseClassName() :
      getRemoteIntfBaseClassName();
  }

  protected String getLocalIntfBaseClassName() {
    return LOCAL_INTF_BASE;
  }

  protected String getRemoteIntfBaseClassName() {
    return REMOTE_INTF_BASE;
  }

  /**
   * Example: an export interface named AppModule yields "RemoteAppModule" for a remote bean or
   * "LocalAppModule" for a local one.
   */
  public String getIntfClassName() {
    String prefix = isLocalEjb() ? "Local" : "Remote";
    return prefix + getDeployableObject().getExportIntfClassName();
  }

  /**
   * The other mode's base interface and its import are removed before the required super interface
   * is ensured, so a switch between local and remote leaves only one base.
   */
  protected void initIntfFile(Object intfFile) {
    super.initIntfFile(intfFile);
    String otherBaseClass =
      isLocalEjb() ? getRemoteIntfBaseClassName() : getLocalIntfBaseClassName();
    getJavaUtil().removeClassInterface(jotIntfClass, otherBaseClass);
    getJavaUtil().removeFileImport(intfFile, otherBaseClass);
    JboFileUtil.guaranteeClassInterface(jotIntfClass, getIntfSuperClassName(),
                                        false);
  }

  /**
   * Lists the home and remote interface files in every case, and the service exception file only
   * when the module has exported methods.
   */
  public ArrayList getOutputGenFiles(boolean bComplete) {
    ArrayList files = new ArrayList();
    files.add(getAppModuleHomeIntfFileURL());
    files.add(getRemoteIntfFileURL());
    if (getAppModule().hasModuleExportedMethods())
      files.add(getServiceExceptionFileURL());
    return files;
  }

  /**
   * Order matters: the init method must exist before the constructor call to it is ensured. Only
   * generated ejbCreate methods (no-arg or Hashtable-arg) are removed before regeneration, so
   * other overloads written by hand stay.
   */
  private void addEJBCode() {
    addInitMethod();
    ensureInitCall();
    // remove old ejbCreate methods.
    removeEjbCreateMethods(true, false);
    addEjbCreateMethods();
  }

  //--------------------------------------------------------------------------
  // Method: addInitMethod()
  // Description:
  //   Regenerates the init method of the server class so that it sets the
  //   application module definition name and, if one is set, the
  //   configuration name.
  //--------------------------------------------------------------------------
  protected void addInitMethod() {
    getJavaUtil().getFileFromClass(serverClass);
    Object initMethod =
        JboFileUtil.getClassInitMethod(serverClass, getJavaUtil().getClassName(serverClass));
    // The body is cleared first so that repeated regeneration does not stack duplicate calls.
    // Example: module pkg.MyAM with configuration MyAMLocal produces
    // setApplicationModuleDefName("pkg.MyAM"); setConfigurationName("MyAMLocal").
    initMethod = JboFileUtil.clearClassMethod(serverClass, initMethod);
    Object methodBlock = getJavaUtil().getMethodCodeBlock(initMethod);
    getJavaUtil().addCodeBlockMethodCall(methodBlock, "setApplicationModuleDefName",
                                         ("\"" + appModule.getFullName() + "\""));
    if (getConfigurationName() != null) {
      getJavaUtil().addCodeBlockMethodCall(methodBlock, "setConfigurationName",
                                           ("\"" + getConfigurationName() +
                                            "\""));
    }
  }

  /**
   * Creates or opens the home interface file in the common package and, on first use, initialises
   * the class on the current base home interface. It then swaps out the other base and regenerates
   * the create methods. A failure is aborted and not rethrown, and the file node is saved in
   * either case.
   */
  protected void createHomeIntfFile() {

    JboApplication theApp = getApplication();
    JboAppModule am = getAppModule();

    Object homeFile =
      getJavaUtil().createFile(am, theApp.getIdeProject(), getCommonNode(true),
                               JboFileUtil.getFileURL(am.getSourcePathURL(),
                                                      getCommonPackageName(),
                                                      getAppModuleHomeIntfClassName(),
                                                      "java"));
    if (homeFile != null) {
      try {
        getApplication().beginFileChanges(homeFile);
        try {
          getJavaUtil().addFileWriteLock(homeFile);
          if (jotHomeClass == null) {
            jotHomeClass =
                JboAppModule.initFileWithClass(theApp, am, homeFile,
                                               getAppModuleHomeIntfClassName(),
                                               getBaseHomeIntfClassName(),
                                               getCommonPackageName(), true);
          }
          // Removing the opposite base first keeps a home interface that switched between local
          // and remote from extending both EJBHome and EJBLocalHome.
          String otherBaseHomeIntf =
            isLocalEjb() ? getRemoteBaseHomeIntfClassName() : getLocalBaseHomeIntfClassName();
          getJavaUtil().removeFileImport(getJavaUtil().getFileFromClass(jotHomeClass),
                                         otherBaseHomeIntf);
          getJavaUtil().removeClassInterface(jotHomeClass, otherBaseHomeIntf);
          JboFileUtil.guaranteeClassInterface(jotHomeClass,
                                              getBaseHomeIntfClassName(),
                                              false);

          // The home interface is client-facing, so the server wildcard import that file
          // initialisation may add is removed.
          getJavaUtil().removeFileImport(homeFile, "oracle.jbo.server.*");
          updateHomeInterface();
        }
        finally {
          getJavaUtil().removeFileWriteLock(homeFile);
        }
        // The commit comes after the write lock is released in finally, matching the sequence used
        // in doCreateServer.
        jotHomeClass = doCommitFile(jotHomeClass);
      } catch (Throwable ex) {
        jotHomeClass =
            JboBaseObject.doAbortClassChanges(theApp, jotHomeClass, ex);
      }
      SysIde.getInstance().saveJavaNode(getJavaUtil().getFileURL(homeFile));
    }
  }

  protected String getBaseHomeIntfClassName() {
    return isLocalEjb() ? getLocalBaseHomeIntfClassName() : getRemoteBaseHomeIntfClassName();
  }

  protected String getLocalBaseHomeIntfClassName() {
    return LOCAL_HOME_INTF_BASE;
  }

  protected String getRemoteBaseHomeIntfClassName() {
    return HOME_INTF_BASE;
  }

  protected URL getAppModuleHomeIntfFileURL() {
    return JboFileUtil.getFileURL(appModule.getSourcePathURL(),
                                  getCommonPackageName(),
                                  getAppModuleHomeIntfClassName(), "java");
  }

  /**
   * Example: export interface AppModule gives "AppModuleLocalHome" for a local bean and
   * "AppModuleHome" for a remote one.
   */
  public String getAppModuleHomeIntfClassName() {
    String suffix = isLocalEjb() ? "LocalHome" : "Home";
    return appModule.getExportIntfClassName() + suffix;
  }


  /**
   * Registers six related packages: the client, server and common sub-packages, each combined with
   * the beanmanaged and containermanaged EJB sub-packages, in the form <sub>.ejb.beanmanaged.
   */
  protected static void addRelatedPackageNames(JboApplication app) {
    String clientPkg = JboAppModule.CLIENT_SUBPACKAGE;
    String serverPkg = JboAppModule.SERVER_SUBPACKAGE;
    String commonPkg = JboAppModule.COMMON_SUBPACKAGE;

    app.addRelatedPackageEntry(getEJBCommonSubPackageName(clientPkg, "BeanManaged".toLowerCase()),
                               "JboAppModule");
    app.addRelatedPackageEntry(getEJBCommonSubPackageName(serverPkg, "BeanManaged".toLowerCase()),
                               "JboAppModule");
    app.addRelatedPackageEntry(getEJBCommonSubPackageName(clientPkg, "ContainerManaged".toLowerCase()),
                               "JboAppModule");
    app.addRelatedPackageEntry(getEJBCommonSubPackageName(serverPkg, "ContainerManaged".toLowerCase()),
                               "JboAppModule");
    app.addRelatedPackageEntry(getEJBCommonSubPackageName(commonPkg, "BeanManaged".toLowerCase()),
                               "JboAppModule");
    app.addRelatedPackageEntry(getEJBCommonSubPackageName(commonPkg, "ContainerManaged".toLowerCase()),
                               "JboAppModule");
  }


  /**
   * Uses the platform name of remoteType, while the server and client package methods below use
   * this instance's getPlatformName.
   */
  public String getCommonPackageName() {
    return getEJBCommonSubPackageName(getBaseObject().getCommonPackageName(),
                                      remoteType);
  }

  public static String getEJBCommonSubPackageName(String commonPackage,
                                                  int type) {
    return getEJBCommonSubPackageName(commonPackage,
                                      JboDeployPlatform.getPlatformName(type).toLowerCase());
  }

  public static String getEJBCommonSubPackageName(String commonPackage,
                                                  String platformName) {
    // Example: ("pkg.common", "beanmanaged") gives "pkg.common.ejb.beanmanaged".
    String commonSubPackage = commonPackage + ".ejb." + platformName;

    return commonSubPackage;
  }

  public String getServerPackageName() {
    return getEJBCommonSubPackageName(getDeployableObject().getServerPackageName(),
                                      getPlatformName().toLowerCase());
  }

  public String getClientPackageName() {
    return getEJBCommonSubPackageName(getDeployableObject().getClientPackageName(),
                                      getPlatformName().toLowerCase());
  }

  /**
   * The generated create declarations are removed and rebuilt each time. With isCustomPlatform
   * true, the no-arg create is declared only for a stateless bean. A stateful bean gets
   * create(Hashtable clientEnv).
   */
  protected void updateHomeInterface() {
    Object intfFile = getJavaUtil().getFileFromClass(jotHomeClass);
    if (intfFile != null) {
      JboFileUtil.guaranteeFileImport(intfFile, EJB_CREATE_EXCEPTION);
      // Only generated create methods (no-arg or with a single java.util.Hashtable parameter) are
      // removed first, so regeneration never duplicates them. Example: a remote stateful custom
      // platform ends with only create(java.util.Hashtable clientEnv) throws CreateException,
      // RemoteException.
      removeEjbCreateMethods(false, false);
      // add the create() method.
      if (!isCustomPlatform() || isStateless()) {
        Object createMethod =
          getJavaUtil().addClassMethodDeclaration(jotHomeClass, getRemoteInterfaceName(),
                                                  "create");
        getJavaUtil().addMethodThrowSpecifier(createMethod, EJB_CREATE_EXCEPTION);
        // If the EJB is not a local EJB <code>RMI_EXCEPTION</code> will also
        // be on the list of thrown exceptions.
        if (!isLocalEjb())
          getJavaUtil().addMethodThrowSpecifier(createMethod, RMI_EXCEPTION);
      }
      // Stateful beans also get a <code>create(Hashtable)</code> method.
      if (!isStateless()) {
        Object createMethod =
          getJavaUtil().addClassMethodDeclaration(jotHomeClass, getRemoteInterfaceName(),
                                                  "create");
        getJavaUtil().addMethodParameter(createMethod,
                                         CREATE_METHOD_PARAM_TYPE, "clientEnv");
        getJavaUtil().addMethodThrowSpecifier(createMethod, EJB_CREATE_EXCEPTION);
        // If the EJB is not a local EJB <code>RMI_EXCEPTION</code> will also
        // be on the list of thrown exceptions.
        if (!isLocalEjb())
          getJavaUtil().addMethodThrowSpecifier(createMethod, RMI_EXCEPTION);
      }
    }
  }

  /**
   * Returns true if this Platform requires the generation of an XXXXIntf.java
   * file which acts as the interface of the AppModule.
   *
   * @return false if the Intf file is not required.
   */
  protected boolean isIntfNeeded() {
    return true;
  }

  /**
   * Per-module descriptor named "<module name>Descriptor.xml" in the EJB server package.
   */
  public URL getXMLDescriptorFileURL() {
    return JboFileUtil.getFileURL(appModule.getSourcePathURL(),
                                  getServerPackageName(), appModule.getName() +
                                  "Descriptor", "xml");
  }

  /**
   * Application-wide ejb-jar.xml descriptor in the application's package.
   */
  public static URL getXMLDescriptorFileURL(JboApplication app) {
    return JboFileUtil.getFileURL(app.getSourcePathURL(), app.getPackageName(),
                                  "ejb-jar", "xml");
  }

  /**
   * Vendor descriptor under META-INF of the base object's source path; the static variant below
   * places it in the application package instead.
   */
  public URL getWlDescriptorFileURL() {
    return JboFileUtil.getFileURL(getBaseObject().getSourcePathURL(),
                                  "META-INF", "weblogic-ejb-jar", "xml");
  }

  public static URL getWlDescriptorFileURL(JboApplication app) {
    return JboFileUtil.getFileURL(app.getSourcePathURL(), app.getPackageName(),
                                  "weblogic-ejb-jar", "xml");
  }

  public String getFullHomeInterfaceClassName() {
    return getCommonPackageName() + "." + getAppModuleHomeIntfClassName();
  }

  public static String[] getGrantNames() {
    return new String[] { "PUBLIC" };
  }

  /**
   * Joins the grant names with commas and no spaces; with the single current name the result is
   * "PUBLIC".
   */
  public static String getGrantNamesAsString() {
    String[] names = getGrantNames();
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < names.length; i++) {
      if (i != 0) {
        sb.append(",");
      }
      sb.append(names[i]);
    }
    return sb.toString();
  }

  protected boolean isAppModuleIntfNeeded() {
    return true;
  }


  public void setConnectionName(String s) {
    this.connectionName = s;
  }


  /**
   * The system object's model connection name takes priority over connectionName. Returns null
   * when neither is set or is empty, or when no properties are found for the connection.
   */
  protected String getDescriptorUserName() {
    String connUserName = null;

    String connectName = sysObject.getModelConnectionName();
    if (connectName == null)
      connectName = connectionName;
    if (connectName == null || connectName.length() <= 0)
      return null;

    JboApplication app = getApplication();
    Properties props = JboConnection.getConnectionProperties(app, connectName);
    if (props != null)
      connUserName = JboConnection.getConnectionUserName(app, connectName, props);
    return connUserName;
  }

  protected String getDescriptorModuleName() {
    return appModule.getFullName();
  }

  /**
   * getEJBName may compute and cache the default name as a side effect, so the stored name is
   * never left blank when a default exists. configurationName is written even when null.
   */
  public void writeContents (DefWriter writer) throws DefPersistenceException {
    // Write the generic base content
    super.writeContents(writer);

    // Write any EJB Specific Content...
    writer.writeString (MNAME_ejbName,getEJBName());
    writer.writeBoolean(MNAME_ejbLocal,isLocalEjb());
    writer.writeBoolean(MNAME_isStateless,isStateless());
    writer.writeString(MNAME_configName,configurationName);
  }


  /**
   * Fields are assigned directly, bypassing the setters. A missing or empty EJB name makes
   * getEJBName fall back to the default again.
   */
  protected void readContents (DefElement xmlDoc) {
    // Read the generic base content
    super.readContents(xmlDoc);

    // Read any EJB Specific Content...
    ejbName = xmlDoc.readString(MNAME_ejbName);
    isStateless = xmlDoc.readBoolean(MNAME_isStateless);
    isLocalEjb = xmlDoc.readBoolean(MNAME_ejbLocal);
    configurationName = xmlDoc.readString(MNAME_configName);


  }


  /**
   * Generated code is cleaned up before the flag changes, because every generated name and base
   * class depends on isLocalEjb. Cleanup therefore still targets the old files.
   */
  protected void updateLocalType(boolean bLocal) {
    if (isLocalEjb != bLocal) {
      cleanupGeneratedCode();
      isLocalEjb = bLocal;
    }
  }

  public String getFullServiceExceptionClassName() {
    return getCommonPackageName() + "." + getServiceExceptionClassName();
  }

  /**
   * Only null selects the default; a non-null value, even an empty one, is used as set.
   */
  public String getServiceExceptionClassName() {
    if (serviceExceptionClassName == null) {
      return getDefaultServiceExceptionClassName();
    }
    return serviceExceptionClassName;
  }

  public void setServiceExceptionClassName(String s) {
    serviceExceptionClassName = s;
  }

  public String getDefaultServiceExceptionClassName() {
    return "ServiceException";
  }

  public String getConfigurationName() {
    return configurationName;
  }

  public void setConfigurationName(String s) {
    configurationName = s;
  }

  public Object getServiceExceptionClass() {
    return jotServiceExceptionClass;
  }

  /**
   * Runs only when the module exports methods. On first use it initialises the file and finds or
   * adds the class, which extends java.lang.Exception. Every run strips the server wildcard
   * import, removes all methods and rebuilds the constructor. Failures are aborted, not rethrown.
   */
  protected void createServiceExceptionFile() {
    if (!appModule.hasModuleExportedMethods()) {
      return;
    }

    JboApplication theApp = getApplication();

    SysJavaUtil javaUtil = getJavaUtil();
    String className = getServiceExceptionClassName();

    Object jFile =
      getJavaUtil().createFile(appModule,
                               theApp.getIdeProject(), getCommonNode(true),
                               JboFileUtil.getFileURL(appModule.getSourcePathURL(),
                                                      getCommonPackageName(),
                                                      className,
                                                      "java"));
    if (jFile != null) {
      try {
        getApplication().beginFileChanges(jFile);
        try {
          getJavaUtil().addFileWriteLock(jFile);
          if (jotServiceExceptionClass == null) {
            // Initialize the class file
            appModule.getJavaUtil().initJboFile(theApp, jFile, getCommonPackageName(),
                                                false);
            // Add the Java logic
            jotServiceExceptionClass = javaUtil.getClassFromFile(jFile, className);
            // An existing class in the file is reused rather than added a second time.
            if (jotServiceExceptionClass == null)
              jotServiceExceptionClass = javaUtil.addFileClass(jFile, className, false, 1);
            javaUtil.setClassSuperClass(jotServiceExceptionClass,
                                        getBaseServiceExceptionClassName());
          }
          javaUtil.removeFileImport(jFile, "oracle.jbo.server.*");
          JboFileUtil.removeAllClassMethods(jotServiceExceptionClass);
          updateServiceExceptionClass();
        }
        finally {
          getJavaUtil().removeFileWriteLock(jFile);
        }
        jotServiceExceptionClass = doCommitFile(jotServiceExceptionClass);
      } catch (Throwable ex) {
        jotServiceExceptionClass = JboBaseObject.doAbortClassChanges(theApp, jotServiceExceptionClass, ex);
      }
      SysIde.getInstance().saveJavaNode(javaUtil.getFileURL(jFile));
    }
  }

  protected String getBaseServiceExceptionClassName() {
    return "java.lang.Exception";
  }

  /**
   * Adds a constructor taking java.lang.Throwable ex whose body is super(ex) if none exists. The
   * generated catch blocks rely on it to wrap exceptions with new <service exception>(ex).
   */
  protected void updateServiceExceptionClass() {
    Object classFile = getJavaUtil().getFileFromClass(jotServiceExceptionClass);
    if (classFile != null) {
      JboFileUtil.getClassConstructorMarker(jotServiceExceptionClass, getServiceExceptionClassName());
      Object ctor = getJavaUtil().getClassConstructor(jotServiceExceptionClass, getServiceExceptionClassName());
      if (ctor == null) {
        ctor = getJavaUtil().addClassConstructor(jotServiceExceptionClass,
                                                 "java.lang.Throwable", "ex",
                                                 1);
        if (ctor != null) {
          Object ctorCB = getJavaUtil().getMethodCodeBlock(ctor);
          if (ctorCB != null)
            getJavaUtil().addCodeBlockMethodCall(ctorCB, "super", "ex");
        }
      }
    }
  }

  /**
   * The handle is cleared first so that a missing file leaves it null rather than stale.
   */
  protected void refreshServiceExceptionClass() {
    URL fileURL = getServiceExceptionFileURL();
    jotServiceExceptionClass = null;
    if (SysIde.getInstance().fileExists(fileURL)) {
      jotServiceExceptionClass =
          JboFileUtil.getJavaClass(getApplication(), fileURL, getServiceExceptionClassName());
    }
  }

  protected URL getServiceExceptionFileURL() {
    return JboFileUtil.getFileURL(appModule.getSourcePathURL(),
                                  getCommonPackageName(),
                                  getServiceExceptionClassName(), "java");
  }

  /**
   * fromClass selects the bean class and its "ejbCreate" methods; otherwise the home interface and
   * its "create" methods. With removeAll every overload goes. Otherwise only no-arg ones and those
   * with exactly one parameter typed java.util.Hashtable are removed, e.g. create(String) stays.
   */
  private void removeEjbCreateMethods(boolean fromClass, boolean removeAll) {
    Object jotClass = fromClass ? getServerClass(): jotHomeClass;
    String methodName = fromClass ? "ejbCreate" : "create";
    ArrayList meths =
      getJavaUtil().getClassDeclaredMethods(jotClass, methodName);
    Iterator iter = meths.iterator();
    while (iter.hasNext()) {
      Object meth = iter.next();
      if (removeAll) {
        getJavaUtil().removeClassMethod(jotClass, meth);
      } else {
        // only remove the create methods that are generated: the one without
        // parameters and the one taking a single Hashtable parameter.
        ArrayList parms = getJavaUtil().getMethodParameters(meth);
        if (parms.size() == 0) {
          getJavaUtil().removeClassMethod(jotClass, meth);
        } else if (parms.size() == 1) {
          String parmTypeName = getJavaUtil().getParameterTypeName(parms.get(0));
          if (parmTypeName != null &&
              parmTypeName.equals(CREATE_METHOD_PARAM_TYPE)) {
            getJavaUtil().removeClassMethod(jotClass, meth);
          }
        }
      }
    }
  }

  /**
   * Adds all 'ejbCreate()' methods to the generated bean class.  There will be 1 or 2
   * depending on whether the bean is stateless or not.  Stateless beans get the
   * 0-arg method; stateful beans get the 1-arg method which takes a
   * <code>Hashtable</code> parameter, and also the 0-arg method unless this is
   * a custom platform.
   *
   * @see #addEjbCreateMethod(boolean)
   */
  private void addEjbCreateMethods() {
    if (isStateless()) {
      addEjbCreateMethod(false);
    } else {
        // isCustomPlatform is true here, so a stateful bean gets only ejbCreate(Hashtable),
        // matching the home's single create(Hashtable) unless a subclass overrides it.
        if (!isCustomPlatform())
          addEjbCreateMethod(false);
        addEjbCreateMethod(true);
    }
  }

  /**
   * Adds the given ejbCreate method to the generated server class.  Depending
   * on the value of <code>includeClientEnv</code>, either the <code>ejbCreate()</code>
   * or the <code>ejbCreate(Hashtable)</code> method will be generated.
   *
   * @param includeClientEnv true if the hashtable variant of the method should be added.
   */
  private void addEjbCreateMethod(boolean includeClientEnv) {
    // An existing void ejbCreate with the same parameter count is cleared and reused. Otherwise a
    // new one is added with a CreateException throws clause, a generated-method comment and, for
    // the Hashtable variant, a clientEnv parameter. Either way the body becomes
    // createApplicationModule(null) or createApplicationModule(clientEnv).
    int paramCount = includeClientEnv ? 1 : 0;
    String methodName = "ejbCreate";

    // reuse an existing ejbCreate method with the same parameter count,
    // clearing its body; otherwise add a new one.
    Object method =
      JboFileUtil.findClassMethod(getServerClass(), methodName, "void",
                                   paramCount);
    if (method == null) {
      method =
          getJavaUtil().addClassMethod(getServerClass(), methodName, "void",
                                       1);
      getJavaUtil().addMethodThrowSpecifier(method, EJB_CREATE_EXCEPTION);
      JboFileUtil.addGeneratedMethodComment(getServerClass(), method);
      if (paramCount != 0)
        getJavaUtil().addMethodParameter(method, CREATE_METHOD_PARAM_TYPE,
                                         "clientEnv");
    } else
      JboFileUtil.clearClassMethod(getServerClass(), method);
    Object methodBlock = getJavaUtil().getMethodCodeBlock(method);
    String oldMethodName = "createApplicationModule";
    String discardedParam = paramCount == 0 ? "null" : "clientEnv";
    getJavaUtil().addCodeBlockMethodCall(methodBlock, oldMethodName,
                                         discardedParam);
  }

  /**
   * Ensures that the server class constructor calls the init method.
   */
  private void ensureInitCall() {
    JboFileUtil.guaranteeInitCallInConstructor(getServerClass(), getServerClassName());
  }

  private void addSesionSynchronizationInterface() {
    Object beanClass = getServerClass();
    // A missing bean class is skipped, so this is harmless to call before the server class exists.
    if (beanClass != null) {
      if (isSessionSynchronizationNeeded()) {
        getJavaUtil().guaranteeClassInterface(beanClass, SESSION_SYNC_INTF, false);
      } else {
        // might still be needed to be removed if the transaction type was
        // changed from container to bean.
        getJavaUtil().removeClassInterface(beanClass, SESSION_SYNC_INTF);
      }
    }
  }

}
