package oracle.jbo.dt.objects;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.jbo.client.Configuration;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysJavaUtil;
import oracle.jbo.dt.system.SysWebServicePlatform;
import oracle.jbo.dt.ui.module.AMMethodSelection;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

/**
 * Deploy platform that publishes an application module as a web service.
 */
public class JboWebServicePlatform  extends JboDeployPlatform 
{
  /**
   * 'Normal' Constructor
   * @param client The application module or service for which the platform object exists.
   */
  public JboWebServicePlatform(JboAppModule client)
  {
    // Passes fixed platform type 1; subclasses supply their own type through the protected
    // constructor.
    super(client, 1);
  }
  
  /**
   * Constructor - protected so that it can be overridden by extended platforms
   * @param client The application module or service for which the platform object exists.
   */
  protected JboWebServicePlatform(JboAppModule client, int plafType)
  {
    super(client, plafType);
  }

  @Override
  protected String[] getRemoteExceptionNames()
  {
    // Returns null, not an empty array, so callers must handle null.
    return null;
  }
  
  @Override
  public boolean isMethodElevationNeeded()
  {
    return false;
  }
  
  /**
   * Throws, matching isIntfNeeded returning false and createIntfFile doing nothing.
   */
  @Override
  protected String getIntfBaseClassName() 
  {
    //We should never get called for this call..
    throw new UnsupportedOperationException();
  }

  @Override
  public boolean isCustomPlatform()
  {
    return false;
  }

  @Override
  protected String getServerDefaultBaseClassName()
  {
    return "java.lang.Object";
  }

  @Override
  protected void createIntfFile()
  {
  }
  
  @Override
  protected boolean isIntfNeeded()
  {
    return false;
  }

  @Override
  protected void doCreateServer() throws Throwable
  {
  }
  
  @Override
  protected void initServerClass(Object classSource)
  {
    // Base initialization runs first; the steps below then drop the remote-package import, empty
    // the constructor and delete the init method.
    super.initServerClass(classSource);
    
    Object serverClass = getServerClass();
    // Cleanup the imports
    getJavaUtil().removeFileImport(classSource, "oracle.jbo.common.remote.*");
    
    Object method = null;
    String  serverClassName = this.getServerClassName();

    // Cleanup the constructor
    method = JboFileUtil.getClassConstructor(serverClass, serverClassName);
    // The constructor is only emptied, so the class keeps it, while the init method is removed
    // outright.
    if (method != null)
        JboFileUtil.clearClassMethod(serverClass, method);
        
    method = JboFileUtil.getClassInitMethod(serverClass, serverClassName);
    if (method != null)
        JboFileUtil.removeClassMethod(serverClass, method);
  }
  
  @Override
  protected void initClientMembers()
  {
  }
  
  @Override
  protected void initClientConstructor()
  {
  }
  
  @Override
  public ArrayList getOutputGenFiles(boolean bComplete)
  {
    // Always empty: this platform reports no generated output files.
    ArrayList v = new ArrayList();
    
    return v;
  }
  
  @Override
  protected String getClientConstructorAssignmentText(String paramName)
  {
    throw new UnsupportedOperationException();
  }
  
  protected void addRemoteInterfaceAccessorToClient()
  {
  }
  
  //-------------------------------------------------------------------
  //----------------- Access to Platform specific metadata 
  //-------------------------------------------------------------------
  @Override
  public String getPlatformName()
  {
    return "J2eeWs";
  }
  
  /**
   * Returns the package for the Service
   * @return The Package for the Service
   */
  @Override
  public String getServerPackageName()
  {
    // Example: an app module server package "a.b" gives "a.b.webservice".
    return getAppModule().getServerPackageName() + ".webservice";
  }
  
  
  /**
   * Adds the web service node to the project
   */
  private void addWebServiceNode()
  {
    // Add the Web Service Node
    getSysService().addProjectWebServiceNode();        
  }
  
  /**
   * Removes the web service node from the project
   */
  private void removeWebServiceNode()
  {
    // Remove the Web Service Node
    getSysService().removeProjectWebServiceNode();        
  }  
  
  /**
   * Check to see if the webservice name being passed in exists in the project
   * @param wsName - URI web service name to be checked
   * @return boolean - webservice exists for the name passed in
   */
  public boolean serviceExists(String wsName)
  {
    // Check for the service
    try
    {
      // The name must parse as a URI; a syntax error is rethrown as JboInvalidNameException
      // carrying the original cause.
      return getSysService().serviceExists(new URI(wsName)); 
    }
    catch(URISyntaxException urie)
    {
      throw new JboInvalidNameException(wsName, urie);
    }
  }
  
  /**
   * Set the webservice name to use for the project
   * @param wsName - URI web service name to be used in the project
   */
  public void setWebServiceName(String wsName) throws JboInvalidNameException
  {
    mWebServiceName = wsName;
  }
  
  /**
   * Returns the basic webservice name
   *
   * @return The web service name.
   */
  public String getWebServiceName()
  {
    return mWebServiceName;
  }  
  
  /**
   * Returns the default webservice name
   * @return The default web service name.
   */
  public String getDefaultWebServiceName()
  {
    return getSysService().getDefaultWebServiceName();
  }  
  
  /**
   * Returns the SysPlatform specific for the webService
   * @return The SysPlatform webService.
   */
  private SysWebServicePlatform getSysService()
  {
    return (SysWebServicePlatform)sysObject;
  }
  
  /**
   * Sets the target namespace for the webservice project
   * @param tns target namespace
   */
  public void setTargetNameSpace(String tns)
  {
    mTargetNameSpace = tns;
  }
  
  /**
   * Returns the target namespace for the webservice project
   * @return String - target namespace for the web project
   */
  public String getTargetNameSpace()
  {
    return mTargetNameSpace;
  }
  
  /**
   * Returns the default target namespace
   */
  public String getDefaultTargetNameSpace()
  {
    // Return the namespace based on the full server class name
    return "http://" + getFullServerClassName().replace('.', '/') + ".wsdl";
  }
  //--------------- declare the Xml element attribute names
  private final static String MNAME_targetNameSpace      = "_targetNameSpace";
  /**
   * These are attribute keys in the persisted definition; renaming them stops saved values from
   * being read back.
   */
  private final static String MNAME_webServiceName       = "_webServiceName";
  //--------------- local member variables
  private String mTargetNameSpace;
  private String mWebServiceName;
  /**
   * Write persistent contents of object to persistence stream.
   */
  @Override
  public void writeContents(DefWriter jos) throws DefPersistenceException
  {
    // Write the upper level elements
    super.writeContents(jos);
      
    // Only non-null values are written, so an unset name or namespace is left out of the output.
    if (mTargetNameSpace != null)
    {
      jos.writeString(MNAME_targetNameSpace, mTargetNameSpace);
    }
    if (mWebServiceName != null)
    {
      jos.writeString(MNAME_webServiceName, mWebServiceName);
    }
  }
  
  @Override
  protected void readContents(DefElement xmlDoc)
  {
   
      // Reads its own attributes before the base ones, the reverse of writeContents, which writes
      // the base first.
      mTargetNameSpace = xmlDoc.readString(MNAME_targetNameSpace);
      mWebServiceName = xmlDoc.readString(MNAME_webServiceName);
    
    super.readContents(xmlDoc);
  }
  
  /**
   * Regenerates the web service implementation class: every publishable exported
   * method of the app module gets a method that delegates to a root app module.
   */
  protected void generateWebServiceCode()
  {
    // Does nothing when there is no server class.
    SysJavaUtil jbuSvc = SysIde.getInstance().getJavaUtil();
    // Get the implementation class
    Object /* native */ jotSourceClass = this.getServerClass();
    if (jotSourceClass != null)
    {
      // Clean up the jotSourceClass
      SysWebServicePlatform sysWebSrvc = getSysService();
      Object/*native*/ jotSourceFile = jbuSvc.getFileFromClass(jotSourceClass);
      // All imports and methods are removed so each run rebuilds the class; Configuration and the
      // app module class are then imported because the dispatch code names both.
      jbuSvc.removeAllFileImports(jotSourceFile);
      jbuSvc.removeAllClassMethods(jotSourceClass);
      JboFileUtil.guaranteeFileImport(jotSourceFile, Configuration.class.getName());
      JboFileUtil.guaranteeFileImport(jotSourceFile, getAppModule().getFullClassName());
      // Get a list of the exported methods for the appmodule
      java.util.Iterator methodIter = getAppModule().getExportedMethodsList().iterator();
      while (methodIter.hasNext())
      {
        // Traverse the list
        JboMethod jbom = (JboMethod)methodIter.next();
        Object/*native*/  exportedMethod = jbom.getMethod();
        String    methodFullName = new AMMethodSelection(jbom).toString();
        // Check to see if the method publishable
        String[] why;
        // A null or empty reason array means publishable; otherwise message 388 is logged followed
        // by each reason.
        if (((why = sysWebSrvc.getMethodPublishableStatus(exportedMethod)) == null) || (why.length == 0))
        {
          SysIde.getInstance().addStatusLogMessage(Res.format(Res.METHOD_PUBLISHED_IN_WS, methodFullName));
          // If the method is publishable, we should add a similar method and corresponding code to 
          // the implementation class
          Object/*native*/ wsMethod = jbuSvc.addClassMethod(jotSourceClass, jbuSvc.getMethodName(exportedMethod),
                             jbuSvc.getMethodReturnType(exportedMethod), 1);  
          // Get the parameters of the method
          java.util.Iterator paramIter = jbuSvc.getMethodParameters(exportedMethod).iterator();
          // Iterate through the parameters adding matching parameters to the webservice method
          while (paramIter.hasNext())
          {
            // Add a parameter with the same name and type to our service method
            Object/*native*/ param = paramIter.next();  
            jbuSvc.addMethodParameter(wsMethod, jbuSvc.getParameterTypeName(param),
                                jbuSvc.getParameterName(param));
            // Each parameter type is imported so the generated signature resolves.
            jbuSvc.guaranteeFileImport(jotSourceFile, jbuSvc.getParameterTypeName(param));
          }
          


          Iterator exceptionIter = jbuSvc.getMethodThrowSpecifiers(exportedMethod).iterator();
          while (exceptionIter.hasNext())
          {
             Object/*native*/ exception = exceptionIter.next();
             jbuSvc.guaranteeFileImport(jotSourceFile, jbuSvc.getTypeName(exception));
             // Thrown types are imported and copied so the delegating call compiles without
             // catching them.
             jbuSvc.addMethodThrowSpecifier(wsMethod, jbuSvc.getTypeName(exception));
          }
          // We now need to generate the dispatch code for the call we need to make in the 
          // client interface
          addWebServiceMethodDispatchCode(jotSourceClass, wsMethod);
        }
        else
        {
          SysIde.getInstance().addStatusLogMessage(Res.format(Res.METHOD_CANNOT_BE_PUBLISHED, methodFullName));
          for (int i = 0; i < why.length; i++)
          {
            SysIde.getInstance().addStatusLogMessage(why[i]);
          }
        }
      }
    }
  }
  
  private void addWebServiceMethodDispatchCode(Object/*native*/ jotServiceClass, Object/*native*/ jotServiceMethod)
  {
    // create the generated code for the dispatch
    SysJavaUtil javaUtil = SysIde.getJavaUtil();
    Object /* native */ methCodeBlock = javaUtil.getMethodCodeBlock(jotServiceMethod);
    // Example of the generated body for m(a, b): AM _am = null; try { _am =
    // (AM)Configuration.createRootApplicationModule("full.Name", "config"); return _am.m(a, b); }
    // finally { if (_am != null) Configuration.releaseRootApplicationModule(_am, false); }
    Object /* native */ amVar = javaUtil.addCodeBlockVariableDeclaration(methCodeBlock, getAppModule().getClassName(), "_am");
    // Starts as null so the finally block can tell whether creation succeeded before releasing.
    javaUtil.setVariableDeclarationInitializer(amVar, "null");
    Object /* native */ tryStatement = javaUtil.addCodeBlockTry(methCodeBlock, null, null, null);
    // Remove all the catches and then create a finally that clears up the root app module
    javaUtil.removeAllCatches(tryStatement);
    Object/*native*/ tryBlock = javaUtil.getTryCodeBlock(tryStatement);
    Object/*native*/ finallyBlock = javaUtil.addCodeBlockFinally(tryStatement);
    StringBuffer callText = new StringBuffer();
    callText.append("(");
    callText.append(this.getAppModule().getClassName());
    callText.append(")");
    callText.append("Configuration.");
    callText.append("createRootApplicationModule(");
    callText.append("\"").append(this.getAppModule().getFullName()).append("\"");
    callText.append(", ");
    callText.append("\"").append(this.getAppModule().getDefaultConfigName()).append("\"");
    callText.append(")");
    javaUtil.addCodeBlockAssignment(tryBlock, "_am", callText.toString());
    // _am.<method>(<params>)
    callText = new StringBuffer();
    callText.append("_am.");
    callText.append(javaUtil.getMethodName(jotServiceMethod));
    callText.append("(");
    List params = javaUtil.getMethodParameters(jotServiceMethod);
    for (int i = 0; i < params.size(); i++)
    {
      // A separator goes before every parameter but the first: (a, b, c).
      if (i > 0)
        callText = callText.append(", ");
      callText = callText.append(javaUtil.getParameterName(params.get(i)));
    }
    callText.append(")");
    // IF RETURN TYPE IS void, then there is no return clause
    boolean isVoid =  JboFileUtil.getMethodReturnType(jotServiceMethod).equals("void");
    if (!isVoid)
       javaUtil.addCodeBlockReturn(tryBlock, callText.toString());
    else
       javaUtil.addCodeBlockStatement(tryBlock, callText.toString());
    
    Object /* native */ ifCodeBlock = javaUtil.addCodeBlockIfStatement(finallyBlock, "_am != null");
    javaUtil.addCodeBlockStatement(ifCodeBlock, "Configuration.releaseRootApplicationModule(_am, false)");
  }
  
  /**
   * Counts with isMethodPublishable, not the reason-array check that generateWebServiceCode uses.
   */
  protected int countPublishableMethods()
  {
    SysWebServicePlatform sysWebSrvc = getSysService();
    // Get a list of the exported methods for the appmodule
    java.util.Iterator methodIter = getAppModule().getExportedMethodsList().iterator();
    int nCount = 0;
    while (methodIter.hasNext())
    {
      // Traverse the list
      JboMethod jbom = (JboMethod)methodIter.next();
      Object/*native*/  exportedMethod = jbom.getMethod();
      // Check to see if the method publishable
      if (sysWebSrvc.isMethodPublishable(exportedMethod))
        nCount++;
    }
    return nCount;
  }
  
  public boolean isValidWebServiceProject()
  {
    return getSysService().isValidWebServiceProject();
  }
}
