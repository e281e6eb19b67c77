package oracle.jbo.dt.objects;

import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;

import oracle.jbo.dt.system.SysJavaUtil;

/**
 * This class should be a shim for any code common to ContainerManaged
 * BeanManaged EJBs that is not common to other Implementations
 */
public abstract class JboServiceEjb extends JboEjbPlatform 
{
  private String serviceExceptionClassName = null;
  protected Object jotServiceExceptionClass = null;
  private String configurationName = null;
  private final static String EJB_LOCAL_INTERFACE="javax.ejb.EJBLocalObject";
  private final static String EJB_REMOTE_INTERFACE="javax.ejb.EJBObject";
  
  public boolean isMethodElevationNeeded()
  {
    return false;
  }
  
  public JboServiceEjb(JboAppModule module, int type) 
  {
    super(module, type);
  }
  
  public abstract int getRemoteType();
  public abstract String getTransactionType();
  
  public boolean isCustomPlatform()
  {
    return false;
  }
    
  protected void addClientImports() 
  {}
  
  protected void initClientMembers() 
  {
  }
  
  protected void initClientConstructor() 
  {
  }
  
  protected void exportMethodToClientProxy(Object jotClass, Object method, 
                                           String remoteMethodName, 
                                           boolean forAM, boolean forRow) 
  {  } // Nothing to export to client in this case.
  
  /**
   * Query-object and row methods return before any code is generated, so only application module
   * methods get a body here.
   */
  protected void addExportedMethodCode(Object myClass, Object method, Object nuMeth, JboAppModule am, JboBaseObject qo, boolean forRow) 
  {
    // Do not export methods on Query Objects or rows.
    // Overridden in subclasses to export methods here if necessary
    if (qo != null || forRow)
      return; 

    String returnType = JboFileUtil.getMethodReturnType(method);

    boolean isVoid = returnType.equals("void");
    Object nuMethodJcb = getJavaUtil().getMethodCodeBlock(nuMeth);

    // IMPORT CODE 
    JboFileUtil.guaranteeFileImport(getJavaUtil().getFileFromClass(myClass),returnType);
    
    //METHOD(S) ---------------------------------------
    // #1 : make the method public
    getJavaUtil().addMethodModifiers(nuMeth, Modifier.PUBLIC);

    // #2 : create return value variable declaration.
    Object retVar = null;
    // The _ret variable is declared outside the try block, so both the assignment in step #5 and
    // the return in step #6 can refer to it. Void methods get neither.
    if (!isVoid)
      retVar = getJavaUtil().addCodeBlockVariableDeclaration(nuMethodJcb, JboFileUtil.getMethodReturnType(method), "_ret");

    // #3 : add try block wrapper to method code
    ArrayList catchExceptions = new ArrayList();
    ArrayList catchNames = new ArrayList();
    // The catch variable must stay "ex", because addCatchBlockCode writes statements that refer to
    // that name literally.
    catchExceptions.add("oracle.jbo.JboException");
    catchNames.add("ex");
    Object tryStmt = getJavaUtil().addCodeBlockTry(nuMethodJcb,catchExceptions, catchNames);

    // #4 : add miscellaneous setup code to method code
    addPreMethodDispatchCode(tryStmt, method, nuMeth, retVar, am);
    
    // #5 : add method dispatch to (exported) method code
    addMethodDispatchCode(tryStmt, method, nuMeth, retVar, am);

    // #6 : add return statement if method is not void
    addPostMethodDispatchCode(tryStmt, method, nuMeth, retVar, am);

    // #7 : add code to catch block
    addCatchBlockCode(tryStmt, method, nuMeth, retVar, am);

    // #8 : add code to finally block
    addFinallyBlockCode(tryStmt, method, nuMeth, retVar, am);
  }
    
  protected void addPreMethodDispatchCode(Object tryStmt, Object method, Object nuMeth, Object retVar, JboAppModule am) 
  {
    // Do Nothing!!  This class is the root Java EJB class
  }

    protected void addMethodDispatchCode(Object tryStmt, Object method, Object nuMeth, Object retVar, JboAppModule am)
    {
        // #0 : construct params string
        String paramString = "";
        ArrayList params = getJavaUtil().getMethodParameters(method);
        for (int j = 0; j < params.size(); j++) {
            if (j > 0)
                paramString += ", ";
            // Arguments are passed through by name in declaration order. For example, parameters
            // (a, b) on doWork produce "<accessor>().doWork(a, b)".
            paramString += getJavaUtil().getParameterName(params.get(j));
        }

        // #1 : construct method call
        String methodCall =
                getAppModuleAccessorName() + "()." + getJavaUtil().getMethodName(method) + "(" + paramString + ")";

        Object tryBlock = getJavaUtil().getTryCodeBlock(tryStmt);
        // A non-void method assigns the call result to _ret; a void method emits the call as a
        // plain statement.
        if (retVar != null) {
            getJavaUtil().addCodeBlockAssignment(tryBlock, getJavaUtil().getVariableDeclarationName(retVar), methodCall);
        } else {
            getJavaUtil().addCodeBlockStatement(tryBlock, methodCall);
        }
    }

    protected void addPostMethodDispatchCode(Object tryStmt, Object method, Object nuMeth, Object retVar, JboAppModule am)
    {
        if (retVar != null) {
            Object tryBlock = getJavaUtil().getTryCodeBlock(tryStmt);
            // The return goes inside the try block, after the dispatch, so a JboException never
            // reaches it.
            getJavaUtil().addCodeBlockReturn(tryBlock, getJavaUtil().getVariableDeclarationName(retVar));
        }
    }

    protected void addCatchBlockCode(Object tryStmt, Object method, Object nuMeth, Object retVar, JboAppModule am)
    {
        ArrayList catchStatements = getJavaUtil().getTryCatches(tryStmt);
        for (Iterator iter = catchStatements.iterator(); iter.hasNext(); ) {
            // Get the code block for the catch statement.
            // Add some code to print out the stack trace and then a throw statement.
            Object catchBlock = getJavaUtil().getStatementCodeBlock(iter.next());
            // Every catch clause prints the stack trace and rethrows the exception wrapped in the
            // service exception class.
            getJavaUtil().addCodeBlockStatement(catchBlock, "ex.printStackTrace()");
            getJavaUtil().addCodeBlockThrow(catchBlock, "new " + getServiceExceptionClassName() + "(ex)");
        }
    }

    protected void addFinallyBlockCode(Object tryStmt, Object method, Object nuMeth, Object retVar, JboAppModule am)
    {
        // Do Nothing in the root EJB code
    }

    protected void addRemoteInterfaceAccessorToClient()
  {
  }
  
  protected String getClientConstructorAssignmentText(String paramName) 
  {
      // This always throws, so no caller may use it for this platform.
      throw new IllegalArgumentException();
  }
  
  protected final String getIntfBaseClassName() 
  {
    return isLocalEjb() ? getLocalIntfBaseClassName() : getRemoteIntfBaseClassName();
  }

  protected final String getLocalIntfBaseClassName() 
  {
    return EJB_LOCAL_INTERFACE;
  }

  protected final String getRemoteIntfBaseClassName() 
  {
    return EJB_REMOTE_INTERFACE;
  }

  protected void updateExportedMethod(Object jc,  boolean isIntf, Object amMethod, Object existingMeth)
  {
    // An existing method keeps its body and signature; only its throws clause is refreshed.
    if(existingMeth != null)
    {
        // need to update the client role/local interface
        // if AM method modifier changed between public <--> protected
        // then need to update the exception definition in the client role/local intf
        updateExportedMethodThrowsClause(existingMeth,isIntf);
    }
    else
    {
        // this is the new exportable method; so add to the client role/local intf class
        SysJavaUtil javaUtil = getJavaUtil();
        // A new method that the project does not treat as exportable is skipped entirely.
        if ( !javaUtil.isMethodExportable(getApplication().getIdeProject(),amMethod, false) )
          return;

        Object nuMeth = null;
        String methodName = javaUtil.getMethodName(amMethod);
        // An interface gets a declaration plus a comment naming its source module. A class gets a
        // generated body instead.
        if (isIntf)
        {
          nuMeth = javaUtil.addClassMethodDeclaration(jc,javaUtil.getMethodReturnType(amMethod), methodName);
          // Add code to the class to make sure we know where this definition came from.
          javaUtil.addClassComment(jotIntfClass, nuMeth, "Exported method " +
                                     methodName + " from " + getAppModule().getName() + '.', true);
        }
        else
        {
          nuMeth = getJavaUtil().addClassMethod(jc,methodName,javaUtil.getMethodReturnType(amMethod), 0);
          // qo is null and forRow is false, so addExportedMethodCode does not return early and the
          // body is generated.
          addExportedMethodCode(jc, amMethod, nuMeth, getAppModule(), null, false);
        }
        ArrayList params = getJavaUtil().getMethodParameters(amMethod);
        // Parameters are added after the body, using marshalled type names but keeping the
        // original parameter names that the dispatch call already uses.
        for (int j = 0; j < params.size(); j++){
          getJavaUtil().addMethodParameter(nuMeth, getMarshalledTypeName(getJavaUtil().getParameterType(params.get(j))),
                                           getJavaUtil().getParameterName(params.get(j)));
        }
        addExportedMethodThrowsClause(nuMeth, isIntf);        
    }
  }

  protected static void addRelatedPackageNames(JboApplication app) 
  {
    String clientPkg = JboAppModule.CLIENT_SUBPACKAGE;
    String serverPkg = JboAppModule.SERVER_SUBPACKAGE;
    String commonPkg = JboAppModule.COMMON_SUBPACKAGE;
  
    // Both subpackage variants are registered for the common, client and server packages, six
    // entries in all.
    app.addRelatedPackageEntry(getEJBCommonSubPackageName(commonPkg, 128), "JboAppModule");
    app.addRelatedPackageEntry(getEJBCommonSubPackageName(clientPkg, 128), "JboAppModule");
    app.addRelatedPackageEntry(getEJBCommonSubPackageName(serverPkg, 128), "JboAppModule");

    app.addRelatedPackageEntry(getEJBCommonSubPackageName(commonPkg, 64), "JboAppModule");
    app.addRelatedPackageEntry(getEJBCommonSubPackageName(clientPkg, 64), "JboAppModule");
    app.addRelatedPackageEntry(getEJBCommonSubPackageName(serverPkg, 64), "JboAppModule");
  }

  public String getCommonPackageName()
  {
    return getEJBCommonSubPackageName(getBaseObject().getCommonPackageName(),remoteType);
  }

  public static String getEJBCommonSubPackageName(String commonPackage, int type) 
  {
    // For example, ("a.common", 128) gives "a.common.serviceejb.containermanaged".
    return commonPackage + ".serviceejb." + getTypeSubPackage(type);
  }

  protected static String getTypeSubPackage(int type)
  {
    // Only 128 selects containermanaged; every other value gives beanmanaged.
    return type == 128 ? "containermanaged" : "beanmanaged";
  }
  
  public String getServerPackageName() 
  {
    return getEJBCommonSubPackageName(getDeployableObject().getServerPackageName(), getRemoteType());
  }

  public String getClientPackageName() 
  {
    return getEJBCommonSubPackageName(getDeployableObject().getClientPackageName(),getRemoteType());
  }

  protected boolean isIntfNeeded()
  {
    // EJB's need client role classes
    return true;
  }

  public URL getXMLDescriptorFileURL()
  {
    return JboFileUtil.getFileURL(appModule.getSourcePathURL(), getServerPackageName(), appModule.getName() + "Descriptor", "xml");
  }
  
  public static URL getXMLDescriptorFileURL(JboApplication app)
  {
    return JboFileUtil.getFileURL(app.getSourcePathURL(), app.getPackageName(), "ejb-jar", "xml");
  }
  
  public String getFullHomeInterfaceClassName()
  {
    return getCommonPackageName() + '.' + getAppModuleHomeIntfClassName();
  }
  
  protected boolean isAppModuleIntfNeeded() 
  {
    return true;
  }
  
  protected final boolean isSessionSynchronizationNeeded() 
  {
    return false;
  }

}
