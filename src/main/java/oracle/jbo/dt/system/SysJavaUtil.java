package oracle.jbo.dt.system;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboObject;

/**
 * Java Code Generation utilities to generate and modify the source code of Java Classes and Files.
 * 
 * To retrieve an instance of the SysJavaUtil use:
 * <CODE>(SysJavaUtil)SysUtil.getInstance(obj, SysJavaUtil.class)</CODE>
 * 
 * Note that this interface is not guaranteed to be stable across releases.
 */
public interface SysJavaUtil
{

  /**
   * Handles in this interface are typed as Object, so the compiler checks none of them. Each one
   * must be the kind of source-model object its parameter name suggests: a class, file, method,
   * block, statement or type.
   */
  public void removeAllClassMethods(Object type);

  /**
   * The new class name and the new file URL are separate arguments. Nothing in this signature ties
   * one to the other.
   */
  public void renameClass(JboBaseObject owner, Object jClass, String newClassName, URL newFileURL, 
                            Object jProject);
  
  public Object initJboClass(Object javaClass, String baseClassName, String interfaceName);

  public Object createFile(JboBaseObject owner, Object javaClass, Object javaProj, URL fileURL);
  
  public void initJboFile(JboApplication appl, Object jfile, String propClassName);

  /**
   * This overload adds an explicit bCreateFile flag. The shorter overload above leaves that choice
   * to the implementation.
   */
  public void initJboFile(JboApplication appl, Object jfile, String propClassName, 
                            boolean bCreateFile);
  
  public void generateGetDefinition(Object jType, String returnType, String attrType, 
                                      String attrName, String attrDoc);

  /**
   * This overload describes the constructor with a single hint string and a single parameter
   * string.
   */
  public Object addClassConstructor(Object jClass, String methodHint, String methodParameters, 
                                      int modifiers);

  /**
   * These are raw ArrayLists, so the element types of the hint and name lists are not checked at
   * compile time.
   */
  public Object addClassConstructor(Object jClass, ArrayList methodHints, 
                                      ArrayList methodNames, int modifiers);
  
  public Object addClassMethodDeclaration(Object jClass, String mName, String retType);

  public Object addClassMethod(Object jClass, String mName, String retType, int modifiers);

  /**
   * Same as the overload above, but it also takes an existing method handle.
   */
  public Object addClassMethod(Object jClass, String mName, String retType, int modifiers, 
                                 Object jMethod);

  /**
   * Parameters and comments are given as single strings here. The next overload takes them as
   * lists.
   */
  public Object addClassMethod(Object jClass, String mName, String retType, String params, 
                                 String comments, int modifiers);
  /**
   * Raw ArrayLists again: the compiler does not check the element types of the parameter and
   * comment lists.
   */
  public Object addClassMethod(Object jClass, String mName, String retType, ArrayList paramList,
                               ArrayList comments, int modifiers);
  
  public Object clearClassMethod(Object jClass, Object jMethod);

  public void removeClassConstructors(Object jClass);

  public void removeClassField(Object jClass, String names);

  public void removeClassFieldType(Object jClass, String type);
  
  /**
   * Returns a handle. The field counterpart below returns only a boolean.
   */
  public Object guaranteeClassConstant(Object jClass, Object jType, String cName, 
                                         String cDecl);

  public boolean guaranteeClassField(Object jClass, Object jType, String fName, String comment, 
                                       String body, int modifiers);

  /**
   * Removes every import in the file. Use removeFileImport or removeFileImportIfNotNeeded to
   * remove a single import.
   */
  public void removeAllFileImports(Object jFile);

  public boolean guaranteeFileImport(Object jFile, String iName);

  public boolean guaranteeClassInterface(Object jClass, String jInterface, boolean bNotify);

  public boolean removeClassInterface(Object jClass, String iName);
  
  public void removeClassComment(Object jClass, Object jComment);
 
  public void addClassComment(Object jClass, Object jMethod, String mText, boolean bStripStars);
  /**
   * Same as the overload above, plus isAfter, which controls placement relative to the given
   * method.
   */
  public void addClassComment(Object jClass, Object jMethod, String mText, boolean bStripStars,
                              boolean isAfter);
  public void addCodeBlockComment(Object jBlock, Object jStatement, String mText, 
                                    boolean bStripStars);

  public void addFileComment(Object jFile, Object jCompUnit, String mText, boolean bStripStars);

  public void removeClassMethod(Object jClass, Object jMethod);

  public Object findClassMethod(Object jClass, String methodHint, String methodParameters, 
                                  int modifiers);
  /**
   * Each overload adds an argument to the previous one: first the parameter list, then the
   * withOrWithout flag.
   */
  public Object findClassMethod(Object jClass, String methodHint, String methodParameters, 
                                  int modifiers, ArrayList params);

  public Object findClassMethod(Object jClass, String methodHint, String methodParameters, 
                                  int modifiers,
                                  ArrayList params, boolean withOrWithout);

  public Object getMethodCodeBlock(Object jMethod);

  public Object addCodeBlockReturn(Object jBlock, String callName);

  public Object getCodeBlockMethodCall(Object jBlock, String callName);

  public Object guaranteeCodeBlockMethodCall(Object jBlock, String objName, String callName);

  public Object addCodeBlockMethodCall(Object jBlock, String objName, String callName);

  public Object addCodeBlockVariableDeclaration(Object jBlock, String varName, String varType);

  public Object addCodeBlockAssignment(Object jBlock, String targetName, String sourceName);

  public Object addCodeBlockIfStatement(Object jBlock, String condition);

  /**
   * Returns an array rather than a single handle, unlike addCodeBlockIfStatement above.
   */
  public Object[] addCodeBlocksForIfElse(Object jBlock, String condition);

  public Object addCodeBlockWhile(Object jBlock, String condition);

  public Object addCodeBlockStatement(Object jBlock, String text);

  public Object addCodeBlockStatements(Object jBlock, String text);

  public Object addCodeBlockThrow(Object jBlock, String text);

  public Object addCodeBlockSwitch(Object jBlock, String text);

  public Object addCodeBlockCase(Object jBlock, String text);

  public Object addCodeBlockSynch(Object jBlock, String text);

  public void removeCodeBlockStatement(Object jBlock, Object jStatement);

  public void addMethodParameter(Object jMethod, String pName, String pType);

  public void addMethodParameter(Object jMethod, String pName, String pType, String defValue);

  /**
   * Parameters are removed by position, while both addMethodParameter overloads identify a
   * parameter by name.
   */
  public void removeMethodParameter(Object jMethod, int index);

  public void addMethodModifiers(Object jMethod, int mods);

  /**
   * Uses the same int modifier form that the add methods accept.
   */
  public int getMethodModifiers(Object jMethod);
  
  public void setVariableDeclarationInitializer(Object jDecl, String initValue);

  public ArrayList getCodeBlockStatements(Object jBlock);

  public String getStatementText(Object jStatement);

  public ArrayList getClassAllMethods(Object jClass);

  public ArrayList getClassFields(Object jClass);

  public ArrayList getClassDeclaredMethods(Object jClass);

  public ArrayList getClassDeclaredMethods(Object jClass, String excludeClassNames);

  public Object getClassField(Object jClass, String propName);

  public boolean isClassInterface(Object jClass);

  public boolean isClassAssignableFromClass(Object jClass, Object srcJClass);

  public String getVariableName(Object jExpr);

  public String getVariableDeclarationName(Object jDecl);

  public Object getStatementCodeBlock(Object jStat);

  public Object getTryCodeBlock(Object jTry);

  /**
   * The three addCodeBlockTry overloads give catches in different forms. This one takes a single
   * signature and body plus an existing catch declaration.
   */
  public Object addCodeBlockTry(Object jBlock, Object catchDec, String exSig, String catchBody);
  /**
   * This overload takes one catch, as an exception signature and a catch body.
   */
  public Object addCodeBlockTry(Object jBlock, String exSig, String catchBody);
  /**
   * This overload takes several catches, as raw lists of signatures and bodies.
   */
  public Object addCodeBlockTry(Object jBlock, ArrayList exSigs, ArrayList catchBodys);

  public Object getCatchCodeBlock(Object jCatch);

  public ArrayList getTryCatches(Object jTry);
  
  /**
   * Both the finally methods take the try statement handle, not a code block.
   */
  public Object addCodeBlockFinally(Object jTry);
  
  public Object getCodeBlockFinally(Object jTry);

  /**
   * Removes one catch. removeAllCatches below takes only the try handle.
   */
  public void removeCatch(Object jTry, Object jCatch);

  public void removeAllCatches(Object jTry);

  public Object createBlock(Object jParent);

  public Object addStaticClassInitializer(Object jClass, Object jBlock);

  public void removeSourceInitializers(Object jClass);

  public Object createAnnotation(Object jObject, String annotationType);

  public Object createOrReplaceAnnotation(Object jObject, String annotationType);

  public Object findOrCreateAnnotation(Object jObject, String annotationType);

  public void removeAnnotation(Object jObject, String annotationType);

  public void addAnnotationArgument(Object jAnnotationType, String argName, String argValue);

  public void addAnnotationArgument(Object jAnnotationType, String argValue);

  public void addArrayAnnotationArgument(Object jAnnotationType, String argValue);

  public void removeDeclaredAnnotations(Object jExpr);

  public URL getFileURLFromClass(Object jClass);

  public Object getClassFromFile(Object jFile, String className);

  public Object getFileFromClass(Object jClass);

  public Object addFileClass(Object jFile, String className, boolean nested, int modifiers);

  public void removeFileClass(Object jFile, String className);

  public Object getClassSuperClass(Object jClass);

  public void setFilePackage(Object jFile, String packageName);

  public String getFilePackage(Object jFile);

  public void setClassSuperClass(Object jClass, String baseClassName);

  public String getMethodName(Object jMethod);

  public void setMethodName(Object jMethod, String methodName);

  public ArrayList getMethodParameters(Object jMethod);

  public Object getFieldType(Object jField);

  public String getFieldName(Object jField);

  public int getFieldModifiers(Object jField);

  public Object getParameterType(Object jMethodParam);

  public String getParameterTypeName(Object jMethodParam);
  
  public String getParameterName(Object jMethodParam);

  public Collection getInterfaces(Object jClass);

  public boolean hasActualTypeArguments(Object jType);

  public String[] getActualTypeArgumentNames(Object jType);

  public String getTypeName(Object jType);

  public Object getTypeGenericType(Object jType);

  public boolean isTypePrimitive(Object jType);

  /**
   * This signature carries no condition. The conditional variant is removeFileImportIfNotNeeded.
   */
  public void removeFileImport(Object jFile, String importName);

  /**
   * Removes the specified import statement from the java file only if the import is unnecessary to the compiler
   * @param jFile The java file from which the import should be removed if possible
   * @param importName The qualified name of the type to be imported
   */
  public void removeFileImportIfNotNeeded(Object jFile, String importName);

  public String getClassName(Object jClass);

  public String getFileName(Object jFile);

  public URL getFileURL(Object jFile);

  public boolean isFileReadOnly(Object jFile);

  public void saveFile(Object jFile);

  public void addMethodThrowSpecifier(Object jMethod, String exSig);

  public void removeMethodThrowSpecifier(Object jMethod, String exSig);

  public void removeAllMethodThrowSpecifiers(Object jMethod);

  public ArrayList getMethodThrowSpecifiers(Object jMethod);

  public Object getJavaFile(Object jProj, Object owner, URL url);

  /**
   * The begin, commit, abort and query methods all take the same file and owner pair.
   */
  public void beginFileChanges(Object jFile, Object owner);

  public void commitFileChanges(Object jFile, Object owner);

  public void abortFileChanges(Object jFile, Object owner);

  /**
   * Same as the abort above, but it also receives the Throwable that caused the abort.
   */
  public void abortFileChanges(Object jFile, Object owner, Throwable cause);

  public boolean isInFileChanges(Object jFile, Object owner);

  public String getDotSignatureForType(String javaSignatureForType);

  public Object getJotClassForType(Object jType);
  
  /**
   * Check whether the class is abstract or not.
   */
  boolean isClassAbstract( Object jClass);

  public void addExportedIntfMethods(JboApplication appl, Object jClass, ArrayList itfMethods, 
                                      ArrayList intMsgBundleMethods);

  public void initDefInitMethods(Object jClass, String messageBundleImplClassName,
                                   JboBaseObject owner);

  public void initCollInitMethods(Object jClass, String messageBundleImplClassName,
                                   JboBaseObject owner);

  public void initMsgBundleInitMethods(Object jClass, String interfaceName, JboBaseObject owner);

  public void genAddListenerMethod(Object jClass, String interfaceName);

  public void genRemoveListenerMethod(Object jClass, String interfaceName);

  public void genPublishEventMethod(Object jClass, String interfaceName);

  public void genCreateDataMethod(Object jClass, String impl, String[] attrNames, boolean bJbo);

  public void genMessages(JboApplication appl, Object jClass, Object compound);

  /**
   * This overload declares a checked Exception, so callers must handle it. The overload below
   * declares none.
   */
  public Class loadJavaClass(Object jClass, String className, boolean useCompiler)
    throws Exception;

  public Class loadJavaClass(Object jClass, String className);

  public Object getJavaClass(URL u, String className);

  public Object getJavaClass(JboApplication appl, URL u, String className);

  public Object getJavaClassFromProject(JboApplication appl, URL u, String className);

  public Object getJavaClassFromProject(Object jProj, String className);
  
  public void rereadJavaFile(JboApplication appl, Object jfile);
  
  public Object initJboConstructor(Object jClass, String pType, boolean bHasDCParameters);

  public Object addJboConstructor(Object jClass, String pType);

  public String checkJavaFile(JboApplication appl, URL u, String className);

  public void clearClassFields(Object jClass, String noClear);

  public Object getClassConstructorMarker(Object jConstruct, String marker);

  public Object getClassConstructor(Object jClass, String marker);

  public Object getClassInitMethod(Object jClass, String initString);

  public boolean hasMethodInMethodsList(Object jMethod, ArrayList jMethods);

  public boolean areMethodsEqual(Object m1, Object m2);

  public void setMethodReturnType(Object m, String retType);

  public String getMethodReturnType(Object m);

  public Object getMethodReturnTypeObject(Object m);

  public Object getMethodReturnTypeClass(Object m);

  public boolean isMethodEqual(Object m, String mName, String retType, int modifiers);

  public void checkSetterMethodAttrType(Object jMethod, String retType);

  public void checkGetterMethodReturnType(Object jMethod, String retType);

  /**
   * Declared without public, but interface members are public regardless.
   */
  void updateBlockReturnType(Object jBlock, String oldType, String newType);
  
  void removeFileFromProject(Object jProj, JboBaseObject owner, URL u);
 
  public ArrayList getExportableMethodsFromClass(Object jClass, Object owner, boolean abstractOnly, String noReadOnly);
  /**
   * Same as the overload above, plus the inherited flag.
   */
  public ArrayList getExportableMethodsFromClass(Object jClass, Object owner, boolean abstractOnly, String noReadOnly, boolean inherited);

  public ArrayList getExportableInterfacesFromClass(Object jClass, Object owner, boolean abstractOnly, String noReadOnly);

  public boolean isCustomMarshalled(Object owner, Object jType);

  public String getCustomMarshalledType(Object owner, Object jType, boolean bThrow);

  public boolean isMethodExportable(Object m, Object owner, boolean bWebServiceOk);

  public void loadExportedMethods(Object owner, Object jClass, ArrayList methods);

  /**
   * Uses a raw HashMap, so keys and values are untyped. genMapInMsgBundle below takes the same raw
   * map type.
   */
  HashMap getMapFromMsgBundle(Object jClass);

  void genMapInMsgBundle(Object jClass, HashMap map);

  void guaranteeInitCallInConstructor(Object jClass, String methodHint);

  /**
   * Paired with removeFileWriteLock. Both take only the file handle.
   */
  void addFileWriteLock(Object jFile);

  void removeFileWriteLock(Object jFile);
  
  /**
   * Create a new Java Enum Type inside of the specified class
   * @param javaClass The class where the enum should be defined
   * @param owner An optional component that is taking responsibility for this change. This 
   * change will be removed if the owner is deleted. Maybe null if the owner does not need to
   * be removed when the change is removed.
   * @param enumName The name of the new enum type. Must be unique within the class you are adding it to
   * and a valid java identifier
   * @param modifiers The access modifiers of the enum. Can be:
   * <ul>
   * <li>public</li>
   * <li>protected</li>
   * <li>private</li>
   * <li>static</li>
   * <li>final</li>
   * <li>strictfp</li>
   * </ul>
   * @return The handle to the new enum type (JMTypeDeclaration)
   * @exception JboException if the enumName is not unique or if the name is not a valid identifier.
   **/
  public Object addClassEnum(Object javaClass, Object owner, String enumName, int modifiers);
  
  /**
   * Remove all the enum constants so we can add them a new
   * @param javaEnum The EnumTypeDeclaration to change
  */
  public void clearEnumConstants(Object javaEnum);

  /**
   * Add to the specified JAVA enum -> Enum constant with the given name.
   * A collection of MethodDeclarations may be passed in. These methods will be added to the
   * anonymous class that this method will define for you.
   * The Namespace of constant names includes the names of constants that are already defined.
   * 
   * @param javaEnum The EnumTypeDeclaration where the constant is to be defined
   * @param constantName The name of the new enum constant. Must be unique within the class you are adding it to
   * and a valid java identifier
   * @param methodDeclarationsObj Optional initialization value for the expression.  May be null.
   *  Expected to be a collection of JMethodDeclaration objects
   * @return The EnumConstantDeclaration that identifies this constant
   * @exception JboException if the name is not unique or if the name is not a valid identifier.  
   */
  public Object addEnumConstant(Object javaEnum, String constantName, Object methodDeclarationsObj);

  /**
   * Get the EnumConstantDeclaration for the constant with the given name.  Since the javaEnum is nested
   * within the specified JClass, this class is also an optional argument
   * @param javaClass The class that is to hold the enum constant, optional
   * @param constantName The name of the old enum constant.  Can not be null.
   * @return The EnumConstantDecl if found otherwise null.
   */
  public Object getEnumConstant(Object javaClass, String constantName);

  /**
   * Remove the enum constant.  The JClass argument which will
   * contain the enum constant is optional
   * @param javaClass The class that is to hold the enum constant, optional
   * @param enumConstant The old enum constant.  Can not be null.
   */
  public void removeEnumConstant(Object javaClass, Object enumConstant);
  
  /**
   * Return an anonymous JClass for the given EnumConstant, for use in generating meta-data
   * @param enumConstant The EnumConstantDeclaration that represents this
   * @return The Anonymous JClass associated with the EnumConstantDeclaration
   */
  Object createEnumConstantClass( Object enumConstant);

  /**
   * Find JAVA enum by the specified name.
   * 
   * @param javaClass The class that is to hold the enum
   * @param name The name of the enum.  Can not be null.
   * @return the JAVA enum if found, null otherwise
   */
  Object findClassEnum( Object javaClass, String name);

  /**
   * Remove the TypeDeclaration (enum) from the given Class.
   * @param javaClass The class containing the enum type
   * @param javaEnum The EnumTypeDeclaration to remove
   */
  void removeClassEnum( Object javaClass, Object javaEnum);

  /**
   * Add a new abstract JAVA method declaration to the given JAVA class that is not a method matcher 
   * @param javaClass The class the method is added to
   * @param returnType The method return type
   * @param name The method name
   * @return a new Method Declaration
   */
  public Object addClassAbstractMethodDeclaration(Object javaClass,
                                     String returnType, String name, int modifiers);

 /**
  * When an enum constant is added, removed or inserted in an enumerated type, all the usages of this enum type where
  * SwitchStatetments having the enum type as expression must be updated:
  * <ul><li>For SwitchStatements having « case defaultValue », default statements must be added for all the other enum constants.
  * <li>For SwitchStatements having « default » statements, « case » statements 
  * must be added for each removed enum constant.</ul>
  * 
  * @param project The JAVA project where the enum is defined
  * @param jboObject The jbo object to update
  * @param javaEnum The EnumTypeDeclaration where the enum constant is added, removed or inserted
  * @param enumConstant The enum constant that has been removed or inserted 
  *
  */
  void updateEnumUsageInSwitchStatements(Object project, JboObject jboObject,
                     Object javaEnum, String enumConstant) ;

   /**
    * When updating enum constant usage in switch statements, adding case or default blocks to SwitchStatement can 
    * cause the java file to be open and modified. When a java file is modified and an annotation is in the file that
    * is related (originates from) resource bundle definition file and have not yet been committed, the annotation can't 
    * be fetched from modified java file because it is still in resource bundle definition file.
    * This method check if the java file where some switch statements need to be updated is already opened to be changed
    * and checks whether or not the updates of the enum usage in switchStatements can be done.
    *
    * @param jFile The java file that the updates should be done
    * @param enumName Optional enum type name to be checked for CANCEL case to cancel creation of the resource bundle
    */
  boolean isUpdateEnumUsageNeeded(Object jFile, String enumName);
}
