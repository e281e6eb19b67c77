/*
 * Gives a SysJavaUtil whose Java source operations touch no file, class or code block: the void
 * editors return at once, the lookups and factories hand back null, the boolean checks answer with
 * fixed values and the int getters report 0. One shared instance is kept in a static field that
 * both the constructor and getInstance write, so the getter hands out whichever object was built
 * last, or builds one on first use. No state is kept between calls, so callers may invoke the
 * methods in any order and repeat them with the same outcome.
 */
package oracle.jbo.dt.kava.wp;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboObject;
import oracle.jbo.dt.system.SysJavaUtil;

/**
 * Stub implementation of the SysJavaUtil interface.
 * Every operation does nothing and returns a fixed default value.
 */
public class BcwJavaUtil implements SysJavaUtil
{
  /**
   * Shared instance; each constructor call overwrites it, so it refers to the most recently
   * created BcwJavaUtil rather than the first one.
   */
  protected static BcwJavaUtil instance = null;

  public BcwJavaUtil()
  {
    // Registering here means code that constructs a BcwJavaUtil directly also sets what
    // getInstance returns afterwards; two constructions in a row leave the second object in place.
    instance = this;
  }

  /**
   * Lazily creates the shared object on first use; the declared return type is the interface, so
   * callers depend only on SysJavaUtil methods.
   */
  public static SysJavaUtil getInstance()
  {
    // A null check only: once any instance exists, even one made elsewhere through the
    // constructor, no new one is created here.
    if (instance == null)
      instance = new BcwJavaUtil();
    return instance;
  }


  /**
   * Generates nothing and does not read myClass or object, so the class passed in is left as it
   * was; the collection and message-bundle variants below behave the same.
   */
  public void initDefInitMethods(Object myClass, String className, JboBaseObject object) 
  {
  }

  public void initCollInitMethods(Object myClass, String className, JboBaseObject object)
  {
  }

  public void initMsgBundleInitMethods(Object myClass, String className, JboBaseObject object)
  {
  }

  public void genAddListenerMethod(Object myClass, String eventName)
  {
  }

  public void genRemoveListenerMethod(Object myClass, String eventName)
  {
  }

  public void genPublishEventMethod(Object myClass, String eventName)
  {
  }

  /**
   * Neither attrs nor bMessage is read, so a null attribute array raises no error here.
   */
  public void genCreateDataMethod(Object myClass, String e, String [] attrs, boolean bMessage)
  {
  }

  public void genMessages(JboApplication jboApp, Object myFile, Object myClass)
  {
  }

  /**
   * Null for every class name, so a caller cannot tell a missing class from one that failed to
   * load.
   */
  public Class loadJavaClass(Object ideProject, String className)
  {
    return null;
  }

  /**
   * throwEx is not read: even when it is true, null comes back and nothing is thrown, despite the
   * throws clause.
   */
  public Class loadJavaClass(Object ideProject, String className, boolean throwEx) throws Exception
  {
    return null;
  }

  /**
   * No error text is produced for any file URL, and errorString is not used.
   */
  public String checkJavaFile(JboApplication app, URL fileURL, String errorString)
  {
    return null;
  }

  /**
   * Taking and releasing write locks are both no-ops, so calls need not be paired; a remove with
   * no earlier add does nothing.
   */
  public void addFileWriteLock(Object file)
  {
  }

  public void removeFileWriteLock(Object file)
  {
  }

  public Object getJavaClass(URL fileURL, String className)
  {
    return null;
  }

  public Object getJavaClassFromProject(JboApplication app, URL jprURL, String className)
  {
    return null;
  }

  public Object getJavaClassFromProject(Object project, String className)
  {
    return null;
  }

  public Object getJavaClass(JboApplication app, URL fileURL, String className)
  {
    return null;
  }

  public void rereadJavaFile(JboApplication app, Object myFile)
  {
  }

  /**
   * Reports no type as an interface, while isClassAssignableFromClass answers true, so any type
   * passed to both reads as an assignable non-interface class.
   */
  public boolean isClassInterface(Object newClass)
  {
    return false;
  }

  /**
   * True for any pair, including nulls, since neither argument is read.
   */
  public boolean isClassAssignableFromClass(Object targetClass, Object newClass)
  {
    return true;
  }

  public Object initJboConstructor(Object myClass, String className, boolean bInitMethod)
  {
    return null;
  }

  public Object addJboConstructor(Object myClass, String className)
  {
    return null;
  }

  /**
   * Both constructor-adding overloads return null and ignore modifiers, so a result must be
   * null-checked before further edits are made on it.
   */
  public Object addClassConstructor(Object jotClass, String typeName, String paramName,
                                    int modifiers)
  {
    return null;
  }

  public Object addClassConstructor(Object jotClass, ArrayList paramTypeNames, ArrayList paramNames,
                                    int modifiers)
  {
    return null;
  }

  public Object addClassMethodDeclaration(Object myClass, String methName, String retType)
  {
    return null;
  }

  /**
   * Like the other addClassMethod overloads and addClassMethodDeclaration, returns null; the
   * marker is not read, so its position has no effect.
   */
  public Object addClassMethod(Object myClass, String methName, String retType,
                               int modifiers, Object marker)
  {
    return null;
  }

  public Object addClassMethod(Object jotClass, String methName, String retTypeName, int modifiers)
  {
    return null;
  }

  public Object addClassMethod(Object jotClass, String methName, String retTypeName, String paramTypeName, String paramName, int modifiers)
  {
    return null;
  }

  /**
   * paramTypes and paramNames are neither read nor compared, so lists of different sizes raise no
   * error.
   */
  public Object addClassMethod(Object jotClass, String methName, String retTypeName, ArrayList paramTypes, ArrayList paramNames, int modifiers)
  {
    return null;
  }

  public Object clearClassMethod(Object myClass, Object method)
  {
    return null;
  }

  public void removeClassConstructors(Object jclass)
  {
  }

  public void removeClassField(Object myClass,
                               String objectFullName)
  {
  }

  public void removeClassFieldType(Object myClass, String definitionType)
  {
  }

  public void clearClassFields(Object myClass, String definitionType)
  {
  }

  public Object getClassConstructorMarker(Object myClass, String baseClassName)
  {
    return null;
  }

  public Object getClassConstructor(Object myClass, String baseClassName)
  {
    return null;
  }

  public Object getClassInitMethod(Object myClass, String className)
  {
    return null;
  }

  /**
   * Unlike the boolean guarantee methods below, which report success, this one returns null and
   * adds no constant.
   */
  public Object guaranteeClassConstant(final Object jotClass, final Object constructorMarker,
                                       final String fieldName, final String value)
  {
    return null;
  }

  /**
   * True for any field spec, so a caller that tests the result treats the field as present
   * although none is added.
   */
  public boolean guaranteeClassField(Object myClass, Object constructorMarker,
                                     String typeName, String fieldName,
                                     String initString, int modifiers)
  {
    return true;
  }

  public void removeAllFileImports(Object myFile)
  {
  }

  /**
   * True whatever importName is, including null or a name already requested before.
   */
  public boolean guaranteeFileImport(Object myFile, String importName)
  {
    return true;
  }

  /**
   * bAsImport is not read; true comes back whether or not the interface was meant to be imported.
   */
  public boolean guaranteeClassInterface(Object jotClass, String interfaceName, boolean bAsImport)
  {
    return true;
  }

  /**
   * False for every interface name, while guaranteeClassInterface returns true for the same
   * arguments.
   */
  public boolean removeClassInterface(Object jotClass, String interfaceName)
  {
    return false;
  }

  public void removeClassComment(Object jotClass, Object commentable)
  {
  }

  /**
   * Comment adders write nothing whether bJavaDoc is true or false; the five-argument overload
   * near the end of the class behaves the same even with replace set.
   */
  public void addClassComment(Object commentable, Object marker, String text, boolean bJavaDoc)
  {
  }

  public void addCodeBlockComment(Object commentable, Object marker, String text, boolean bJavaDoc)
  {
  }
  
  public void addFileComment(Object jotFile, Object marker, String text, boolean bJavaDoc)
  {
  }

  /**
   * This overload and the two without a marker return null, and getTryCodeBlock and getTryCatches
   * also return null, so no try block can be built or walked.
   */
  public Object addCodeBlockTry(Object codeBlock, Object marker, String catchTypeName, String exceptionName)
  {
    return null;
  }

  public void removeClassMethod(Object myClass, Object method)
  {
  }

  /**
   * All three lookups return null, so a search with withSuperClasses true finds no inherited
   * method either; paramCount and parameter types are not compared.
   */
  public Object findClassMethod(Object jotClass, String methName, String rType, int paramCount)
  {
    return null;
  }

  public Object findClassMethod(Object jotClass, String methName, String rType, int paramCount, ArrayList parameterTypes)
  {
    return null;
  }

  public Object findClassMethod(Object myClass, String methName, String rType, int paramCount, ArrayList paramTypes, boolean withSuperClasses)
  {
    return null;
  }

  /**
   * True even for two different methods or for nulls; isMethodEqual below also answers true, so
   * any name, type and parameter count match.
   */
  public boolean areMethodsEqual(Object method1, Object method2)
  {
    return true;
  }
  
  public void setMethodReturnType(Object method, String typeName)             
  {
  }
  
  public Object getMethodReturnTypeClass(Object method)
  {
    return null;
  }

  public Object getMethodReturnTypeObject(Object method)
  {
    return null;
  }
  
  public String getMethodReturnType(Object method)            
  {
    return null;
  }

  public Object getTypeGenericType(Object typ)
  {
    return null;
  }

 
  /**
   * False for any name and list, including an empty or null list, since the list is not read.
   */
  public boolean hasMethodInMethodsList(Object name, ArrayList list)
  {
    return false;
  }

  public boolean isMethodEqual(Object method, String methName, String typeName, int paraCount)
  {
    return true;
  }

  public void checkSetterMethodAttrType(Object methodSet, String attrType)
  {
  }

  public void checkGetterMethodReturnType(Object methodGet, String retType)
  {
  }

  public void updateBlockReturnType(Object methodBlockGet, String oldRet, String retType)
  {
  }

  public void removeFileFromProject(Object jPx, JboBaseObject theObj, URL fileURL)
  {
  }

  /**
   * Both overloads return null rather than an empty ArrayList; allowCustomMarshalledTypes makes no
   * difference to the result.
   */
  public ArrayList getExportableMethodsFromClass(Object project, Object aclass,
                                                 boolean isClient, String remoteClassName)
  {
    return null;
  }

  public ArrayList getExportableMethodsFromClass(Object project, Object aclass,
                                                 boolean isClient, String remoteClassName,
                                                 boolean allowCustomMarshalledTypes)
  {
    return null;
  }
  
  public ArrayList getExportableInterfacesFromClass(Object project, Object aclass,
                                                    boolean isClient, String className)
  {
    return null;
  }

  /**
   * No method counts as exportable and no implementation as custom marshalled, which matches
   * getCustomMarshalledType returning null for a type.
   */
  public boolean isMethodExportable(Object jProject, Object meth, boolean isClient)
  {
    return false;
  }

  public boolean isCustomMarshalled(Object jProject, Object impl)
  {
    return false;
  }

  public String getCustomMarshalledType(Object jProject, Object impl, boolean isClient)
  {
    return null;
  }
  
  public void removeAllClassMethods(Object myClass)
  {
  }

  public void renameClass(JboBaseObject theObj, Object oldJotClass, String newClassName,
                          URL newFileURL, Object parentjPx)
  {
  }

  /**
   * No file is created at newFileURL and theObj is not read; renameClass above likewise moves
   * nothing.
   */
  public Object createFile(JboBaseObject theObj, Object parentjPx, Object parentJotClass,
                         URL newFileURL)
  {
    return null;
  }

  public Object initJboClass(Object jotFile, String superClassName, String className)
  {
    return null;
  }

  public void initJboFile(JboApplication jboApp, Object jotFile, String fullClassName)
  {
  }

  public void initJboFile(JboApplication jboApp, Object jotFile, String fullClassName,
                          boolean bQualifyFileName)
  {
  }

  public void generateGetDefinition(Object myClass, String objectFullName,
                                    String objectFullClassName, String objectFieldName,
                                    String objectReturnType)
  {
  }

  /**
   * Returns null, and each addCodeBlock method accepts that null block without error, since none
   * reads its block argument.
   */
  public Object getMethodCodeBlock(Object method)
  {
    return null;
  }

  /**
   * Null rather than an empty list, and getStatementText also returns null, so no statement text
   * can be read back.
   */
  public ArrayList getCodeBlockStatements(Object jb)
  {
    return null;
  }

  public String getStatementText(Object statement)
  {
    return null;
  }

  public Object addCodeBlockReturn(Object methodBlock, String retType)
  {
    return null;
  }

  public Object getCodeBlockMethodCall(Object methodBlock, String name)
  {
    return null;
  }

  public Object addCodeBlockMethodCall(Object methodBlock, String name, String parameters)
  {
    return null;
  }

  /**
   * Same null as addCodeBlockMethodCall and getCodeBlockMethodCall, so an existing call cannot be
   * told from a newly added one.
   */
  public Object guaranteeCodeBlockMethodCall(Object methodBlock, String name, String parameters)
  {
    return null;
  }

  public Object addCodeBlockVariableDeclaration(Object methodBlock, String declaredType, String varName)
  {
    return null;
  }

  public void setVariableDeclarationInitializer(Object jtVD, String text)
  {
  }

  public String getVariableName(Object var)
  {
    return null;
  }

  public String getVariableDeclarationName(Object var)
  {
    return null;
  }

  public Object addCodeBlockAssignment(Object methodBlock, String leftSide, String rightSide)
  {
    return null;
  }

  public void removeCodeBlockStatement(Object methodBlock, Object statement)
  {
  }

  public Object addCodeBlockStatement(Object methodBlock, String statement)
  {
    return null;
  }

  public Object addCodeBlockStatements(Object methodBlock, String source)
  {
    return null;
  }

  public Object addCodeBlockThrow(Object methodBlock, String className)
  {
    return null;
  }

  public Object addCodeBlockWhile(Object methodBlock, String condition)
  {
    return null;
  }

  public Object addCodeBlockSwitch(Object methodBlock, String condition)
  {
    return null;
  }

  public Object addCodeBlockCase(Object jb, String stringMatch)
  {
    return null;
  }

  public Object addCodeBlockIfStatement(Object methodBlock, String condition)
  {
    return null;
  }

  /**
   * Unlike getActualTypeArgumentNames, this array-returning method gives null, not an array of
   * branch blocks, so indexing the result needs a null check first.
   */
  public Object[] addCodeBlocksForIfElse(Object methodBlock, String cond)
  {
    return null;
  }

  public void addMethodModifiers(Object method, int fieldModifiers)
  {
  }

  /**
   * 0 has no modifier bits set; getFieldModifiers reports the same, and addMethodModifiers stores
   * nothing that could change it.
   */
  public int getMethodModifiers(Object method)
  {
    return 0;
  }

  public void addMethodParameter(Object method, String typeName, String paramName)
  {
  }

  public void addMethodParameter(Object method, String typeName, String paramName, String comment)
  {
  }

  /**
   * index is not range-checked because nothing is removed; a negative or oversized index raises no
   * error.
   */
  public void removeMethodParameter(Object method, int index)
  {
  }

  public Object addCodeBlockTry(Object methodBlock, String catchTypeName, String catchName)
  {
    return null;
  }

  public Object addCodeBlockTry(Object methodBlock, ArrayList catchTypeNames, ArrayList catchNames)
  {
    return null;
  }

  public Object getStatementCodeBlock(Object statement)
  {
    return null;
  }

  public Object getTryCodeBlock(Object theTry)
  {
    return null;
  }

  public ArrayList getTryCatches(Object theTry)
  {
    return null;
  }

  public Object getCatchCodeBlock(Object theCatch)
  {
    return null;
  }

  /**
   * File and class navigation all return null, so getFileFromClass followed by getClassFromFile
   * yields null at each step.
   */
  public URL getFileURLFromClass(Object jotClass)
  {
    return null;
  }

  public Object getFileFromClass(Object jotClass)
  {
    return null;
  }

  public Object getClassFromFile(Object jotFile, String className)
  {
    return null;
  }

  public Object getClassSuperClass(Object jotClass)
  {
    return null;
  }

  public String getFilePackage(Object jotFile)
  {
    return null;
  }

  public void setFilePackage(Object jotFile, String packageName)
  {
  }

  public void setClassSuperClass(Object jotClass, String fullyQualifiedName)
  {
  }

  /**
   * Null for interfaces and classes alike whatever the modifiers; removeFileClass below removes
   * nothing.
   */
  public Object addFileClass(Object jotFile, String className, boolean isInterface, int modifiers)
  {
    return null;
  }

  public void removeFileClass(Object jotFile, String className)
  {
  }

  public void setMethodName(Object method, String name)
  {
  }

  public String getMethodName(Object method)
  {
    return null;
  }

  public ArrayList getMethodParameters(Object method)
  {
    return null;
  }

  public Object getFieldType(Object field)
  {
    return null;
  }

  public String getFieldName(Object field)
  {
    return null;
  }

  public int getFieldModifiers(Object field)
  {
    return 0;
  }

  public Object getParameterType(Object param)
  {
    return null;
  }

  public String getParameterTypeName(Object param)
  {
    return null;
  }

  /**
   * False for every type, including null.
   */
  public boolean isTypePrimitive(Object jClass)
  {
    return false;
  }

  public String getTypeName(Object param)
  {
    return null;
  }

  public ArrayList getMethodThrowSpecifiers(Object method)
  {
    return null;
  }

  public void addMethodThrowSpecifier(Object method, String exception)
  {
  }

  public void removeMethodThrowSpecifier(Object method, String exception)
  {
  }

  public void removeAllMethodThrowSpecifiers(Object method)
  {
  }

  public void removeFileImportIfNotNeeded(Object myFile, String importName)
  {
  }

  public void removeFileImport(Object myFile, String importName)
  {
  }

  public void addExportedIntfMethods(JboApplication jboApp,
                                     Object jtClass, ArrayList addedMethods, ArrayList removedMethods)
  {
  }
  
  public URL getFileURL(Object jotFile)
  {
    return null;
  }

  public String getFileName(Object jotFile)
  {
    return null;
  }
  
  public ArrayList getClassAllMethods(Object myClass)
  {
    return null;
  }

  public ArrayList getClassFields(Object myClass)
  {
    return null;
  }

  public Object getClassField(Object myClass, String fieldName)
  {
    return null;
  }

  public ArrayList getClassDeclaredMethods(Object myClass)
  {
    return null;
  }

  public ArrayList getClassDeclaredMethods(Object myClass, String methName)
  {
    return null;
  }

  public String getClassName(Object jotClass)
  {
    return null;
  }

  public String getParameterName(Object param)
  {
    return null;
  }

  /**
   * No file is reported read-only, and saveFile just below writes nothing.
   */
  public boolean isFileReadOnly(Object file)
  {
    return false;
  }

  public void saveFile(Object jotFile)
  {
  }
  
  public void loadExportedMethods(Object jInterface, Object jClass, ArrayList impls)
  {
  }

  public Object getJavaFile(Object jotProject, Object sysFileObject, URL jotFileURL)
  {
    return null;
  }

  /**
   * begin, abort and commit keep no transaction state, so isInFileChanges returns false even
   * between a begin and a commit, and these calls may come in any order.
   */
  public void beginFileChanges(Object jotProject, Object sysFileObject)
  { 
  }

  public void abortFileChanges(Object jotProject, Object sysFileObject)
  { 
  }

  /**
   * The cause is neither logged nor rethrown.
   */
  public void abortFileChanges(Object jotProject, Object sysFileObject, Throwable cause)
  { 
  }

  public boolean isInFileChanges(Object jotProject, Object sysFileObject)
  { 
    return false;
  }

  public void commitFileChanges(Object jotProject, Object sysFileObject)
  { 
  }

  public String getDotSignatureForType(String fullyQualifiedTypeName)
  {
    return null;
  }

  public Object getJotClassForType(Object typeObject)
  {
    return null;
  }

  public Object addCodeBlockFinally(Object statement)
  {
    return null;
  }

  public Object getCodeBlockFinally(Object statement)
  {
    return null;
  }

  public void removeCatch(Object theTry, Object theCatch)
  {
  }

  public void removeAllCatches(Object theTry)
  {
  }

  /**
   * Null, not an empty map; genMapInMsgBundle below stores nothing, so a map written and then read
   * back comes out null.
   */
  public HashMap getMapFromMsgBundle(Object jotClass)
  {
    return null;
  }
  
  public void genMapInMsgBundle(Object jotClass, HashMap jboMsg)
  {
  }

  public void guaranteeInitCallInConstructor(Object jotClass, String className)
  {
  }
  
  public boolean isClassAbstract(Object jotClass)
  {
    return false;
  }
  
  public Object createBlock(Object element)
  {
    return null;
  }
  
  public Object addStaticClassInitializer(Object jotClass, Object block)
  {
    return null;
  }

  public void removeSourceInitializers(Object cls)
  {
  }

  public Object createAnnotation(Object jroModifiersOwner, String qualifiedName)
  {
    return null;
  }

  public Object createOrReplaceAnnotation(Object jroModifiersOwner, String qualifiedName)
  {
    return null;
  }


  public Object findOrCreateAnnotation(Object jroModifiersOwner, String qualifiedName)
  {
    return null;
  }

  public void removeAnnotation(Object jroModifiersOwner, String qualifiedName)
  {
  }
  

  /**
   * The parameter named instance hides the static field of the same name inside this method only;
   * neither is read here.
   */
  public void addAnnotationArgument(Object instance, String parameterName, String value)
  {
  }
  
  public void addAnnotationArgument(Object instance, String value)
  {
  }

  public void addArrayAnnotationArgument(Object instance, String value)
  {
  }

  
  public void removeDeclaredAnnotations(Object range)
  {
  }
  
  public boolean hasActualTypeArguments(Object jroParameterizedType)
  {
    return false;
  }
  

  /**
   * Unlike addCodeBlocksForIfElse, returns an empty array instead of null, so a caller can loop
   * over it without a null check; this agrees with hasActualTypeArguments answering false.
   */
  public String[] getActualTypeArgumentNames(Object jroParameterizedType)
  {
    return new String[0];
  }
  
  public Object addCodeBlockSynch(Object methodBlock, String obj)
  {
    return null;
  }
  
  public Collection getInterfaces(Object jroType)
  {
    return null;
  }


  public void addClassComment(Object commentable, 
                              Object marker, 
                              String tagLine, 
                              boolean bJavaDoc,
                              boolean replace)
  {
  }
  

  /**
   * No enum class is added, and findClassEnum and getEnumConstant below find none, so enum
   * constants cannot be added to a class through these calls.
   */
  public Object addClassEnum (Object jc, Object marker, String enumClassName, int modifiers)
  {
    return null;
  }
  

  public void clearEnumConstants(Object enumClass)
  {
  }
  

  public Object addEnumConstant (Object enumClass, String name, Object constantConstructorText)
  {
    return null;
  }
  

  public Object getEnumConstant(Object enumClass, String constantName)
  {
    return null;
  }
  

  public void removeEnumConstant(Object enumClass, Object constant)
  {
  }
  

  public Object createEnumConstantClass(Object enumClass)
  {
    return null;
  }
  
  public Object createEnumClassBodyMethod(Object enumClass, Object inClassBody, String methodName, String returnType, int modifiers)
  {
    return null;
  }
  

  public Object findClassEnum(Object jc, String enumTypeName)
  {
    return null;
  }
  

  public void removeClassEnum(Object jc, Object jtEnum)
  {
  }
  

  public Object addClassAbstractMethodDeclaration(Object jc, String methodName, String returnType, int modifiers)
  {
    return null;
  }
  

  public void updateEnumUsageInSwitchStatements(Object jp, JboObject jo, Object jc, String appName)
  {
  }
  

  /**
   * False for any class and field type name, so no class is reported as needing its enum switch
   * statements updated.
   */
  public boolean isUpdateEnumUsageNeeded(Object jClass, String fieldTypeName)
  {
    return false;
  }
  
}
