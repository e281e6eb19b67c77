package oracle.jbo.dt.objects;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysJavaUtil;

/**
 * Abstract base for proxy source generators. generateCode is final and fixes the order of steps.
 * Subclasses adjust the output through doCodeGeneration, addImports, clearClassMethods,
 * createProxyMethod and the commit and abort hooks.
 */
public abstract class JboProxyCodeGenerator
{
  protected JboProxyCodeGenerator()
  {
  }

  /**
   * Return an proxy code generator suitable for use with the familiy of proxy objects that are
   * descendants of the passed in proxy object.
   * The advantage of this is that any common routines are assumed to be inherited by the
   * descendants can be implemented once
   */
  public static JboProxyCodeGenerator getInstance(Class proxyType)
  {
    // The cache is keyed by the exact proxy Class, so each distinct proxy class gets its own
    // generator, created once and then reused.
    JboProxyCodeGenerator generator = (JboProxyCodeGenerator)mGenerators.get(proxyType);
    if (generator == null)
    {
      // The first matching branch wins, so this order decides which generator a type gets when it
      // is assignable to more than one of these proxy types.
      if (JboViewRowProxy.class.isAssignableFrom(proxyType))
      {
        generator = new JboViewRowProxyGenerator();
      }
      else if (JboViewProxy.class.isAssignableFrom(proxyType))
      {
        generator = new JboViewProxyGenerator();
      }
      else if (JboAppModuleProxy.class.isAssignableFrom(proxyType))
      {
        generator = new JboAppModuleProxyGenerator();
      }
      else
      {
        // Unknown types are never cached, so every later call for them throws again.
        throw new JboException("Unknown proxy type " + proxyType);
      }
      mGenerators.put(proxyType, generator);
    }
    return generator;
  }


  public final void generateCode(JboClientCallable proxy)
  {
    Object jotClientClass = proxy.getClassSource();
    Object jotClientProject = proxy.getClientProject();
    String className = proxy.getProxyClassName();
    String clientPackageName = proxy.getProxyClassPackageName();
    Object clientFile = null;

    URL srcPathURL = proxy.getBaseObject().getSourcePathURL();
    // The target file is located from the base object's source path, the proxy package and class
    // name, and a "java" extension. A null file means no code is generated.
    Object jFile = getJavaUtil().createFile(proxy.getBaseObject(),
                                  jotClientProject, proxy.getBaseObject().getClientNode(),
                                  JboFileUtil.getFileURL(srcPathURL, clientPackageName,
                                                         className, "java"));
    if (jFile != null)
    {
      // Locking on the file object serializes any generations that receive the same file object,
      // so their edits do not interleave.
      synchronized (jFile)
      {
        writeToFile(proxy, jotClientClass, className, clientPackageName, jFile);
      }
    }

  }

  private void writeToFile(JboClientCallable proxy, Object jotClientClass, String className,
                           String clientPackageName, Object jFile)
  {
    try
    {
      // All edits between beginFileChanges and commitChanges form one change set. A throw from
      // beginFileChanges, the lock release or the commit goes to abortChanges.
      proxy.getBaseObject().getApplication().beginFileChanges(jFile);
      try
      {

        // The write lock is always released in the finally block, even when generation fails.
        getJavaUtil().addFileWriteLock(jFile);

        //first gen class and package
        if (jotClientClass == null)
        {
          // Only a proxy with no existing class source gets its file initialized with the package.
          SysIde.getJavaUtil().initJboFile(proxy.getBaseObject().getApplication(), jFile, clientPackageName);
        }
        String clientBase = proxy.getProxySuperClassName();
        // initJboClass may return null. In that case the existing class source is kept and no
        // constructor is ensured.
        Object myClass = proxy.getBaseObject().initJboClass(jFile, clientBase, className);

        if (myClass != null)
        {
          //make sure the class has a constructor calling the default super constructor
          JboFileUtil.initJboConstructor(myClass, className, false);
          jotClientClass = myClass;
          proxy.setClassSource(jotClientClass);
        }

        if (jotClientClass != null)
        {

          //set class package to client
          String pkName = getJavaUtil().getFilePackage(jFile);
          if (pkName != null && !pkName.equals(clientPackageName))
          {
            SysIde.getJavaUtil().setFilePackage(jFile, clientPackageName);
          }

          List methods = null;
          List deletedMethods = null;
          methods = proxy.getProxyClassMethodsList();
          deletedMethods = proxy.getProxyClassDeletedMethodsList();

          // Stubs for current and deleted methods are both removed first. Current methods are then
          // regenerated fresh, and deleted ones disappear. Both lists must be non-null.
          clearClassMethods(jotClientClass, methods);
          clearClassMethods(jotClientClass, deletedMethods);

          // Only implement the proxy interface if there are methods, otherwise remove it
          if (methods.size() > 0)
          {
            JboFileUtil.guaranteeClassInterface(jotClientClass, proxy.getFullProxyInterfaceName(), false);
          }
            else
          {
            JboFileUtil.removeClassInterface(jotClientClass, proxy.getFullProxyInterfaceName());
          }

          addImports(proxy);
        }
        // This runs even when there is no class source. Every stub is then skipped, because
        // createProxyMethod returns null for a null class.
        doCodeGeneration(proxy);
      }
      catch (Throwable ex)
      {
        // Generation errors are printed and passed on, so a failed generation is aborted
        // rather than committed.
        ex.printStackTrace();
        throw ex;
      }
      finally
      {
        getJavaUtil().removeFileWriteLock(jFile);
      }

      commitChanges(proxy);
    }
    catch (Throwable ex)
    {
      abortChanges(proxy, ex);
    }
  }

  protected void commitChanges(JboClientCallable proxy)
  {
    // The committed class returned by doCommitClass replaces the proxy's class source.
    Object proxyClass = proxy.getClassSource();
    if (proxyClass != null)
    {
      proxyClass = proxy.getBaseObject().doCommitClass(proxyClass);
      proxy.setClassSource(proxyClass);
    }

  }

  protected void abortChanges(JboClientCallable proxy, Throwable ex)
  {
    Object proxyClass = proxy.getClassSource();
    if (proxyClass != null)
    {
      proxyClass = JboBaseObject.doAbortClassChanges(proxy.getBaseObject().getApplication(),
                                               proxyClass, ex);
      proxy.setClassSource(proxyClass);
    }

  }

  protected void doCodeGeneration(JboClientCallable proxy)
  {

    // add stubs for all the proxy methods.  These will just forward to the base calls
    // in the JBO object.
    List methods = proxy.getProxyClassMethodsList();

    // Stubs are generated in the order of the proxy's method list.
    Iterator iter = methods.iterator();
    getJavaUtil();

    while (iter.hasNext())
    {
      Object method = iter.next();
      exportMethodToProxyClass(proxy, method);
    }

  }

  /**
   * Remove any existing jot methods corresponding to the collections passed in.
   * The collections may hold source method objects or JboMethod objects; for each
   * one a method with matching name, return type and parameters is looked up and removed.
   * @param jotClientClass
   * @param methods
   */
  protected void clearClassMethods(Object jotClientClass, List methods)
  {
    Object meth = null;
    Object nuMeth = null;
    Iterator iter = methods.iterator();
    while (iter.hasNext())
    {
      meth = iter.next();
      boolean bJboMeth = meth instanceof JboMethod;
      String methName = null;
      String retType = null;
      ArrayList paramTypes = null;

      if (bJboMeth)
      {
        methName = ((JboMethod)meth).getName();
        retType = ((JboMethod)meth).getReturnTypeName();
        paramTypes = ((JboMethod)meth).getParameterList();
      }
      else
      {
        methName = getJavaUtil().getMethodName(meth);
        retType = getJavaUtil().getMethodReturnType(meth);
        paramTypes = getJavaUtil().getMethodParameters(meth);
      }

      nuMeth = getJavaUtil().findClassMethod(jotClientClass, methName, retType, paramTypes.size(),
                                    paramTypes);

      if (nuMeth != null)
      {
        JboFileUtil.removeClassMethod(jotClientClass, nuMeth);
      }
    }
  }

  /**
   * Take the original method, create a client-side stub and call the exported remote method
   * @param proxy
   * @param method
   */
  private void exportMethodToProxyClass(JboClientCallable proxy, Object method)
  {
    Object jotClass = proxy.getClassSource();
    boolean bJboMeth = method instanceof JboMethod;

    SysJavaUtil javaUtil = getJavaUtil();

    String remoteMethodName = bJboMeth ? ((JboMethod)method).getName() : javaUtil.getMethodName(method);
    Object clientMethod = createProxyMethod(jotClass, method);
    if (clientMethod != null)
    {

      Object methodBlock = javaUtil.getMethodCodeBlock(clientMethod);

      String retType = bJboMeth? ((JboMethod)method).getReturnTypeName() : JboFileUtil.getMethodReturnType(method);
      // The return type name must be non-null.
      boolean isVoid = retType.equals("void");

      // _ret is declared even for void methods. Its value is then discarded, and an empty return
      // expression is added.
      Object retVar = javaUtil.addCodeBlockVariableDeclaration(methodBlock, "Object","_ret");

      StringBuffer argsText = new StringBuffer("new Object[] {");
      StringBuffer typesText = new StringBuffer("new String [] {");
      List params = bJboMeth ? ((JboMethod)method).getParameterList() : javaUtil.getMethodParameters(method);

      //build up user-specified arguments, if any
      for (int j = 0; j < params.size(); j++)
      {
        Object param = params.get(j);
        String paramTypeName = bJboMeth ? ((JboType)param).getTypeName() : javaUtil.getParameterTypeName(param);
        String paramName = bJboMeth ? ((JboType)param).getName() : javaUtil.getParameterName(param);
        //if there is no name then fabricate one
        if (paramName == null || paramName.length() == 0)
        {
          // This naming must stay identical to createProxyMethod so that the arguments match the
          // stub's declared parameters. The first unnamed parameter becomes "param", and the third
          // (j = 2) becomes "param3".
          paramName = "param" + (j > 0 ? ("" + (j + 1)) : "");
        }
        if (j != 0)
        {
          typesText.append(",");
          argsText.append(", ");
        }

        // Add the class signature of the parameter to the types string array.
        typesText.append("\"");

        // Get the java class for the parameter.
        Object jotClassForType = null;
        if (bJboMeth)
        {
          jotClassForType = javaUtil.getJavaClass(proxy.getBaseObject().getApplication(), null, paramTypeName);
        }
        else
        {
          Object paramType = javaUtil.getParameterType(param);
          jotClassForType = javaUtil.getJotClassForType(paramType);
        }

        // Primitive types go into the types array by plain name, for example "int". All other
        // types use their dot signature.
        if (jotClassForType != null && javaUtil.isTypePrimitive(jotClassForType))
        {
          // Convert primitive data types to java primitive data type names.
          typesText.append(paramTypeName);
        }
        else
        {
          // Otherwise, add signature for class.
          String dotSigForType = javaUtil.getDotSignatureForType(paramTypeName);
          typesText.append(dotSigForType);
        }
        typesText.append("\"");

        argsText.append(getObjectText(param, paramTypeName, paramName));

      }

      if (params.size() > 0)
      {
        argsText.append("}");
        typesText.append("}");
      }
      else
      {
        // With no parameters, both arrays are passed as the literal null, not as empty arrays.
        argsText = new StringBuffer("null");
        typesText = new StringBuffer("null");
      }



      // Invoke the remote method through the exported method dispatcher
      String methText = "riInvokeExportedMethod(this,\"" + remoteMethodName + "\"" + ","
                         + typesText.toString() + ","
                         + argsText.toString() + ")";

      methText = proxy.getMethodDispatcherAccessorName() + "." + methText;

      javaUtil.setVariableDeclarationInitializer(retVar, methText);

      String retTypeName;
      String methodCall = "";
      if (!isVoid)
      {
        // Get the java class for the return type.
        Object retTypeClass = null;
        retTypeName = bJboMeth ? ((JboMethod)method).getReturnTypeName() : javaUtil.getMethodReturnType(method);
        if (bJboMeth)
        {
          if (proxy instanceof JboViewProxyImpl)
          {
            retTypeClass = javaUtil.getJavaClass(((JboViewProxyImpl)proxy).getBaseObject().getApplication(), null, retTypeName);
          }
          else if (proxy instanceof JboViewRowProxyImpl)
          {
            retTypeClass = javaUtil.getJavaClass(((JboViewRowProxyImpl)proxy).getBaseObject().getApplication(), null, retTypeName);
          }
          else
          {
            // Any other proxy must itself be a JboBaseObject, or this cast throws
            // ClassCastException.
            retTypeClass = javaUtil.getJavaClass(((JboBaseObject)proxy).getApplication(), null, retTypeName);
          }
        }
        else
        {
          retTypeClass = javaUtil.getMethodReturnTypeClass(method);
        }

        Object retTypeObject = javaUtil.getMethodReturnTypeObject(method);

        // The result is unboxed when the return type is primitive, or when it is unresolved but
        // has a type object and an undotted name. For example, "int" yields "((X)_ret).intValue()"
        // with X taken from getObjectClassName. Any other type is a plain cast.
        if ((retTypeClass != null && javaUtil.isTypePrimitive(retTypeClass)) ||
            (retTypeClass == null && retTypeObject != null && retTypeName.indexOf('.') < 0))
        {
          methodCall = "((" + JboUtil.getObjectClassName(retTypeName) + ")_ret)." + retTypeName + "Value()";        }
        else
          methodCall = "(" + retTypeName + ")_ret";
      }

      javaUtil.addCodeBlockReturn(methodBlock, methodCall);
    }

  }

  private String getObjectText(Object param, String paramTypeName, String paramName)
  {
    return JboUtil.convertToObjectString(paramTypeName, paramName);
  }


  /**
   * Create the proxy method stub
   * @param jotClass
   * @param method
   */
  protected Object createProxyMethod(Object jotClass, Object method)
  {
    // A null class or method yields null, and the caller then skips the stub.
    if (jotClass != null && method != null)
    {
      boolean bJboMeth = method instanceof JboMethod;
      SysJavaUtil javaUtil = getJavaUtil();

      String methName = bJboMeth ? ((JboMethod)method).getName() : javaUtil.getMethodName(method);
      // Returns the data type name of the return type of the method
      String retType = bJboMeth ? ((JboMethod)method).getReturnTypeName() : javaUtil.getMethodReturnType(method);
      ArrayList params = bJboMeth ? ((JboMethod)method).getParameterList() : javaUtil.getMethodParameters(method);

      // An existing method with the same signature is reused rather than added a second time.
      Object clientMethod = javaUtil.findClassMethod(jotClass, methName,
                                        retType, params.size(), params);

      if (clientMethod == null)
      {

        ArrayList paramNames = new ArrayList();
        ArrayList paramTypeNames = new ArrayList();

        // Set up the parameter names and type names the client stub method will need.
        Iterator iter = params.iterator();
        int j = 0;
        while (iter.hasNext())
        {
          Object param = iter.next();

          String paramName =  bJboMeth ? ((JboType)param).getName() : javaUtil.getParameterName(param);
          String paramTypeName = bJboMeth ? ((JboType)param).getTypeName() : javaUtil.getParameterTypeName(param);

          // if there is no name then fabricate one
          if (paramName == null || paramName.length() == 0)
          {
            paramName = "param" + (j > 0? ("" + (j + 1)) : "");
          }
          paramNames.add(paramName);
          paramTypeNames.add(paramTypeName);
          j++;

        }

        logAddMethod(methName, paramTypeNames, paramNames);
        try
        {
          // If adding the method fails, the error is passed on and the generation is aborted.
          clientMethod = javaUtil.addClassMethod(jotClass,
                                              methName, retType,
                                              paramTypeNames,
                                              paramNames, 1);
        }
        catch (Throwable ex)
        {
          clientMethod = null;
          throw new JboException("Unable to add client method " + methName + ": " + ex);
        }
      }
      return clientMethod;
    }
    return null;
  }


  public SysJavaUtil getJavaUtil()
  {
    return SysIde.getJavaUtil();
  }


  /** put any imports that may be needed into source files */
  protected void addImports(JboClientCallable proxy)
  {
    //nothing done here
  }

  private void logAddMethod(String methName, ArrayList paramTypeNames, ArrayList paramNames)
  {
    // The two lists are built in lockstep in createProxyMethod, so their sizes match there. The
    // loop below relies on this.
    if (paramTypeNames.size() != paramNames.size())
    {
      System.out.println("incorrect parameters for " + methName);
    }
    int paramCount = paramTypeNames.size();
    System.out.print(("Add client method " + methName + "("));
    for (int i = 0; i < paramCount; i++)
    {
      System.out.print((paramTypeNames.get(i) + " " + paramNames.get(i)));
      System.out.print((i < paramCount - 1 ? ", " : ""));
    }
    System.out.println(")");
  }

  /**
   * Holds at most one generator per proxy class.
   */
  static private HashMap mGenerators = new HashMap(3);
  JboProxyCodeGenerator mInstance = null;

}
