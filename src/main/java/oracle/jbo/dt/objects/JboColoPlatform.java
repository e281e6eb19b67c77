/*
 * Defines the "COLO" deployment platform, remote type 256, which generates an application module's
 * server class and its client class. doCreateServer adds the project deploy path, creates and
 * initializes the server file under a write lock, and commits or aborts it. It then runs
 * initCommonNodeFiles and finally the base class's doCreateServer. The client class gets its
 * imports and a protected field typed as the server class. Its constructor takes an
 * AppModuleRequestHandler and assigns that parameter, cast to the server class, to the field, and
 * an accessor returns the field.
 */
package oracle.jbo.dt.objects;

import java.lang.reflect.Modifier;
import java.util.ArrayList;

import oracle.jbo.common.colo.ExceptionMarshaller;

public class JboColoPlatform 
  extends JboDeployPlatform
{
  private static String PACKAGE_KEYWORD = "Package";

  public JboColoPlatform(JboAppModule appMod)
  {
    // The 256 passed to the base constructor is the same value getRemoteType returns, so the two
    // must be changed together.
    super(appMod, 256);
  }
  public int getRemoteType()
  {
    return  256;
  }
  public String getPlatformName()
  {
    return "COLO";
  }
  public boolean isMethodElevationNeeded()
  {
    return true;
  }
  public boolean isCustomPlatform()
  {
    return true;
  }

  protected void initCommonNodeFiles() 
    throws Exception
  {
    // createIntfFile does nothing on this platform, so the steps that do work are the server class
    // edits in addColoStuff followed by generateCode.
    createIntfFile();
    addColoStuff();
    generateCode();
  }
  protected void addColoStuff() 
    
  {
    // Edits run between beginFileChanges and commitServerClassFile. A failure inside the editing
    // block is passed to abortServerClassFileChanges, and the outer catch handles failures in
    // beginning or committing.
    Object /*SysFile*/ jf = getJavaUtil().getFileFromClass(serverClass);
    try 
    {
      getApplication().beginFileChanges(jf);
      try 
      {
        getJavaUtil().addFileWriteLock(jf);
        
        Object /*SysMethod*/ initMethod;
        initMethod = JboFileUtil.getClassInitMethod(serverClass, 
                         getJavaUtil().getClassName(serverClass));
                         

        // clearClassMethod returns the method reference that later calls must use, so the result
        // replaces the one found above.
        initMethod = JboFileUtil.clearClassMethod(serverClass, initMethod);

        Object /*SysCodeBlock*/ block;
        block = getJavaUtil().getMethodCodeBlock(initMethod);
        
        // Exported methods are added only after the class init method has been cleared.
        addExportedMethods();
      }
      catch (Exception ex)
      {
        abortServerClassFileChanges(ex);
      }
      finally
      {
        // The lock is released in finally, so a failed edit never leaves the server file locked.
        getJavaUtil().removeFileWriteLock(jf);
      }
      commitServerClassFile();
    }
    catch (Exception ex)
    {
      abortServerClassFileChanges(ex);
    }
  }

  protected void addClientImports()
  {
    Object
/*SysFile*/
    clientFile = getJavaUtil().getFileFromClass(jotClientClass);
    // The framework's generic server import is dropped, while the application's own server package
    // is imported below together with the request handler, exception and common package imports.
    getJavaUtil().removeFileImport(clientFile, "oracle.jbo.server.*");
    
    JboFileUtil.guaranteeFileImport(clientFile, "oracle.jbo.common.AppModuleRequestHandler");
    JboFileUtil.guaranteeFileImport(clientFile, JBO_EXCEPTION);
    JboFileUtil.guaranteeFileImport(clientFile, appModule.getCommonPackageName() + ".*");
    JboFileUtil.guaranteeFileImport(clientFile, getServerPackageName() + ".*");

  }

  protected String [] getRemoteExceptionNames()
  {
    // The list always holds one name, the ExceptionMarshaller class.
    String [] exceptionNames =
    { ExceptionMarshaller.class.getName() };
    return exceptionNames;
  }

  protected void initClientMembers() 
    
  {
    String className = getClientClassName();
    Object /*SysMethod*/ 
      constructorMarker = JboFileUtil.getClassConstructorMarker(jotClientClass, className);
    // Declares the CLIENT_AM_MEMBER field with the server class as its type at the constructor
    // marker. The modifier 4 equals Modifier.PROTECTED.
    JboFileUtil.guaranteeClassField(jotClientClass, constructorMarker, getServerClassName(),
                                    CLIENT_AM_MEMBER, null,
                                    4);
  }
  protected void initClientConstructor()
  {
    String className = getClientClassName();
    Object /*SysMethod*/ 
      constructor = JboFileUtil.getClassConstructor(jotClientClass, className);
    // Without a client constructor nothing is changed.
    if ( constructor != null )
    {
      ArrayList params = getJavaUtil().getMethodParameters(constructor);
      String paramName =  "serverAM";
      
      Object /*SysCodeBlock*/ 
        methodBlock = getJavaUtil().getMethodCodeBlock(constructor);
      // For a constructor with no parameters, this adds an AppModuleRequestHandler parameter named
      // serverAM, a super(serverAM) call, and the field assignment. For a server class MyAMImpl
      // the assignment text is "(MyAMImpl) serverAM".
      if ( params.size() == 0 )
      {
        getJavaUtil().addMethodParameter(constructor, "AppModuleRequestHandler", paramName);
        getJavaUtil().addCodeBlockMethodCall(methodBlock, "super", paramName);
        getJavaUtil().addCodeBlockAssignment(methodBlock, CLIENT_AM_MEMBER, 
                 getClientConstructorAssignmentText(paramName));
      }
      else
      {
        ArrayList
          statements =  getJavaUtil().getCodeBlockStatements(methodBlock);
        // Otherwise the first statement that assigns CLIENT_AM_MEMBER, written with or without a
        // space before "=", is replaced by the current cast assignment. The loop stops there
        // because the statement list has just been modified.
        for(int i = 0; i < statements.size(); i++)
        {
          String text = getJavaUtil().getStatementText(statements.get(i));
          if ( text.indexOf(CLIENT_AM_MEMBER + " =") >= 0 ||
               text.indexOf(CLIENT_AM_MEMBER + "=") >= 0 )
          {
            getJavaUtil().removeCodeBlockStatement(methodBlock, statements.get(i));
            getJavaUtil().addCodeBlockAssignment(methodBlock, CLIENT_AM_MEMBER, 
                     getClientConstructorAssignmentText(paramName));

            break;
          }
        }                              
      }
      
    }
  }
  
  public ArrayList getOutputGenFiles(boolean bComplete)
  {
    // A new empty list is returned on each call, so this platform reports no generated output
    // files.
    return new ArrayList();
  }
  protected void doCreateServer() 
    throws Throwable
  {
    addProjectDeployPath();
    
    Object /*SysFile*/ jf = createServerFile();
    // When createServerFile returns null, none of the later steps run.
    if ( jf != null )
    {
      try 
      {
        getApplication().beginFileChanges(jf);
        try 
        {
          getJavaUtil().addFileWriteLock(jf);
          initServerClass(jf);
        }
        finally
        {
          getJavaUtil().removeFileWriteLock(jf);
        }
        commitServerClassFile();
      }
      catch (Exception ex)
      {
        abortServerClassFileChanges(ex);
      }
      
      // This sits outside the try, so the common files are generated even when the server class
      // changes were aborted.
      initCommonNodeFiles();
      super.doCreateServer();
    }
    
  }

  protected String getClientConstructorAssignmentText(String paramName)
  {
    // Yields the cast expression used in the client constructor, for example "(DeptAMImpl)
    // serverAM".
    return "(" +  getServerClassName()+ ") " + paramName;
  }

  public String getServerDefaultBaseClassName()
  {
      return "oracle.jbo.server.remote.colo.ServerApplicationModuleImpl";
  }

  protected void createIntfFile()
  {
  }

  protected String getIntfBaseClassName()
  {
    return null;
  }





  protected void addRemoteInterfaceAccessorToClient()
  {
    // The accessor is added once only. If a method with the remote-module name and no parameters
    // already exists, it is left untouched. The new public method returns the server class type
    // and returns CLIENT_AM_MEMBER.
    if ( jotClientClass != null )
    {
      Object /*SysMethod*/ getRemoteMeth = 
        JboFileUtil.findClassMethod(jotClientClass, getRemoteModuleMethName(), null, 0);
      if ( getRemoteMeth == null )
      {
        getRemoteMeth = getJavaUtil().addClassMethod(jotClientClass, getRemoteModuleMethName(), 
                                     getServerClassName(), Modifier.PUBLIC);

        Object /*SysCodeBlock*/ methodBlock;
        methodBlock = getJavaUtil().getMethodCodeBlock(getRemoteMeth);
        getJavaUtil().addCodeBlockReturn(methodBlock, CLIENT_AM_MEMBER);
      }
    }
  }



    
}
