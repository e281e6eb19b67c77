/*
 * Implements the SysJavaUtil interface on top of the JDeveloper Java parser model. Each method
 * takes loosely typed Object arguments, casts them to parser types such as JavaClass, JavaFile,
 * JavaMethod, SourceBlock or SourceTryStatement, and forwards the call to the static JtJot2 method
 * of the same or a similar name. The class holds no fields, so all state lives in the parser
 * objects and in JtJot2. Project arguments are usually resolved through JtJot2.getJdevProject
 * first, and several method-related calls also accept JboMethod wrappers, unwrapping them with
 * getMethod(). beginFileChanges also makes a read-only, source-controlled file writable and
 * reloads it before handing it to JtJot2.
 */
package oracle.jbo.dt.jotx;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.JavaField;
import oracle.javatools.parser.java.v2.model.JavaFile;
import oracle.javatools.parser.java.v2.model.JavaMember;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.javatools.parser.java.v2.model.JavaVariable;
import oracle.javatools.parser.java.v2.model.SourceAnnotation;
import oracle.javatools.parser.java.v2.model.SourceBlock;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceClassBody;
import oracle.javatools.parser.java.v2.model.SourceElement;
import oracle.javatools.parser.java.v2.model.SourceEnumConstant;
import oracle.javatools.parser.java.v2.model.SourceVariableDeclaration;
import oracle.javatools.parser.java.v2.model.statement.SourceCatchClause;
import oracle.javatools.parser.java.v2.model.statement.SourceStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceTryStatement;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboMethod;
import oracle.jbo.dt.objects.JboObject;
import oracle.jbo.dt.system.SysJavaUtil;

/**
 * The casts are only checked at run time, so an object of the wrong parser type fails with
 * ClassCastException. A null argument passes any cast and reaches JtJot2 unchanged.
 */
public class JtJavaUtil2 implements SysJavaUtil {

	@Override
	public void initDefInitMethods(Object myClass, String className, JboBaseObject object) {
		// The three init* entry points have the same shape: the parser class, the class name and
		// the owning JboBaseObject go straight to the JtJot2 method of the same name, and no work
		// is done here beyond the cast.
		JtJot2.initDefInitMethods((JavaClass) myClass, className, object);
	}

	@Override
	public void initCollInitMethods(Object myClass, String className, JboBaseObject object) {
		JtJot2.initCollInitMethods((JavaClass) myClass, className, object);
	}

	@Override
	public void initMsgBundleInitMethods(Object myClass, String className, JboBaseObject object) {
		JtJot2.initMsgBundleInitMethods((JavaClass) myClass, className, object);
	}

	@Override
	public void genAddListenerMethod(Object myClass, String eventName) {
		// The listener and event entry points pass only the class and an event name to JtJot2.
		JtJot2.genAddListenerMethod((JavaClass) myClass, eventName);
	}

	@Override
	public void genRemoveListenerMethod(Object myClass, String eventName) {
		JtJot2.genRemoveListenerMethod((JavaClass) myClass, eventName);
	}

	@Override
	public void genPublishEventMethod(Object myClass, String eventName) {
		JtJot2.genPublishEventMethod((JavaClass) myClass, eventName);
	}

	@Override
	public void genCreateDataMethod(Object myClass, String eventName, String[] attrs, boolean bMessage) {
		// attrs and bMessage are forwarded untouched. Any handling of a null or empty attrs array
		// is left to JtJot2.
		JtJot2.genCreateDataMethod((JavaClass) myClass, eventName, attrs, bMessage);
	}

	@Override
	public void genMessages(JboApplication jboApp, Object myFile, Object myClass) {
		// myFile and myClass are cast separately, so both must be parser objects. The
		// JboApplication goes through as is.
		JtJot2.genMessages(jboApp, (JavaFile) myFile, (JavaClass) myClass);
	}
	
    /*
     * Load a Java class.
     * @param ideProject IDE Project.
     * @param className class name.
     * @return class.
     */
	@Override
    public Class loadJavaClass(Object ideProject, String className) {
		// The project is resolved with JtJot2.getJdevProject first, so callers can pass whatever
		// project object that method accepts rather than a parser type.
		return JtJot2.loadJavaClass(JtJot2.getJdevProject(ideProject), className);
    }

    /*
     * Load a Java class.
     * @param ideProject IDE Project.
     * @param className class name.
     * @param throwEx raise exception.
     * @return class.
     */
	@Override
    public Class loadJavaClass(Object ideProject, String className, boolean throwEx) throws Exception {
		// Uses the same project resolution as the two-argument overload. throwEx is forwarded, and
		// nothing is caught here, so any exception from JtJot2 reaches the caller.
		return JtJot2.loadJavaClass(JtJot2.getJdevProject(ideProject), className, throwEx);
    }
	
	@Override
    public String checkJavaFile(JboApplication app, URL fileURL, String errorString) {
		// Returns JtJot2's string unchanged, and errorString is handed over for JtJot2 to use.
		return JtJot2.checkJavaFile(app, fileURL, errorString);
	}

    @Override
    public void addFileWriteLock(Object file) {
    }

    @Override
    public void removeFileWriteLock(Object file) {
    }

	@Override
    public Object getJavaClass(URL fileURL, String className) {
		// Passes null for the JboApplication, so this call is the same as the three-argument
		// getJavaClass with no application.
		return JtJot2.getJavaClass(null, fileURL, className);
    }

	@Override
    public Object getJavaClassFromProject(JboApplication app, URL jprURL, String className) {
		// Takes a JboApplication and a project file URL. The next overload takes a project object
		// instead and resolves it through getJdevProject.
		return JtJot2.getJavaClassFromProject(app,jprURL,className);
    }

	@Override
	public Object getJavaClassFromProject(Object project, String className) {
		return JtJot2.getJavaClassFromProject(JtJot2.getJdevProject(project), className);
	}

	@Override
	public Object getJavaClass(JboApplication app, URL fileURL, String className) {
		return JtJot2.getJavaClass(app, fileURL, className);
	}
	
	@Override
    public void rereadJavaFile(JboApplication app, Object myFile) {
		// myFile must be a parser JavaFile. The reread itself happens in JtJot2.
		JtJot2.rereadJavaFile(app, (JavaFile) myFile);
    }    
    
	@Override
    public boolean isClassInterface(Object newClass) {
		return JtJot2.isClassInterface((JavaClass) newClass);
    }

	@Override
	public boolean isClassAssignableFromClass(Object targetClass, Object newClass) {
		// Both arguments must be parser classes. They are forwarded in the same order, target
		// first and candidate second.
		return JtJot2.isClassAssignableFromClass((JavaClass) targetClass, (JavaClass) newClass);
	}

	@Override
    public Object initJboConstructor(Object myClass, String className, boolean bInitMethod) {
		// bInitMethod is forwarded unchanged. The returned Object is whatever JtJot2 returns for
		// the constructor.
		return JtJot2.initJboConstructor((JavaClass) myClass, className, bInitMethod);
    }    

	@Override
	public Object addJboConstructor(Object myClass, String className) {
		return JtJot2.addJboConstructor((JavaClass) myClass, className);
	}
	
	@Override
	public Object addClassConstructor(Object javaClass, String paramType, String paramName, int modifiers) {
		// Single-parameter form of constructor creation. The modifiers int is passed through as a
		// bit set.
		return JtJot2.addClassConstructor((JavaClass)javaClass, paramType, paramName, modifiers);
	}

	@Override
	public Object addClassConstructor(Object mc, ArrayList paramTypes, ArrayList paramNames, int modifiers) {
		// List form: the two raw ArrayLists are forwarded as they are. Pairing each type with its
		// name by position is JtJot2's concern.
		return JtJot2.addClassConstructor((JavaClass)mc, paramTypes, paramNames, modifiers);
	}

	@Override
	public Object addClassMethodDeclaration(Object methodBlock, String returnType, String methodName) {
		// The methodBlock parameter is cast to JavaClass, not to a block type, so callers must
		// pass the class that will own the declaration.
		return JtJot2.addClassMethodDeclaration((JavaClass) methodBlock, returnType, methodName);		
	}
	
	@Override
	public Object addClassMethod(Object javaClass, String methodName, String returnType, int modifiers) {
		// The explicit (String) null casts select JtJot2's single-parameter addClassMethod
		// overload rather than the ArrayList one. A bare null would make the call ambiguous at
		// compile time. The member marker is also null here.
		return JtJot2.addClassMethod((JavaClass)javaClass, methodName, returnType, (String) null, (String) null, modifiers, null);
	}

	@Override
	public Object addClassMethod(Object javaClass, String methodName, String returnType, int modifiers, Object marker) {
		// Same as the previous overload, except that marker is forwarded cast to JavaMember
		// instead of null. A non-member marker fails the cast.
		return JtJot2.addClassMethod((JavaClass)javaClass, methodName, returnType, (String) null, (String) null, modifiers, (JavaMember) marker);
	}

	@Override
	public Object addClassMethod(Object javaClass, String methodName, String returnType, String paramType, String paramName, int modifiers) {
		// Declaring the null as a JavaMember gives the argument a static type, so the call binds
		// to the JtJot2 overload that takes a JavaMember without any cast.
		JavaMember marker = null;
		return JtJot2.addClassMethod((JavaClass)javaClass, methodName, returnType, paramType, paramName, modifiers, marker);
	}

	@Override
	public Object addClassMethod(Object javaClass, String methodName, String returnType, ArrayList paramTypes, ArrayList paramNames, int modifiers) {
		// List form. The JtJot2 overload it calls has no marker parameter, so none can be given
		// here.
		return JtJot2.addClassMethod((JavaClass)javaClass, methodName, returnType, paramTypes, paramNames, modifiers);
	}

	/**
	 * Unwraps a JboMethod to the parser method it holds; any other argument is cast straight to
	 * JavaMethod. A JboMethod whose getMethod() returns null yields null. The four throw-specifier
	 * methods use this, so they accept either form.
	 */
	public JavaMethod getJavaMethodX(Object method) {
		return (method instanceof JboMethod ? (JavaMethod) ((JboMethod) method).getMethod() : (JavaMethod) method);
	}

	@Override
    public Object clearClassMethod(Object myClass, Object method) {
		// Unlike the throw-specifier methods, this casts method directly, so passing a JboMethod
		// wrapper throws ClassCastException.
		return JtJot2.clearClassMethod((JavaClass) myClass, (JavaMethod) method);
    }    

	@Override
    public void removeClassConstructors(Object jclass) {
		JtJot2.removeClassConstructors((JavaClass) jclass);
	}

	@Override
    public void removeClassField(Object myClass, String fieldName) {
		// Takes a field name. The next method takes a type string instead. Both leave the search
		// and removal to JtJot2.
		JtJot2.removeClassField((JavaClass) myClass, fieldName);
    }    

	@Override
    public void removeClassFieldType(Object myClass, String fieldType) {
		JtJot2.removeClassFieldType((JavaClass) myClass, fieldType);
    }    
	
	@Override
    public void clearClassFields(Object myClass, String type) {
		// type is forwarded as a plain string. Which fields it selects is decided in JtJot2.
		JtJot2.clearClassFields((JavaClass) myClass, type);
    }    

	@Override
    public Object getClassConstructorMarker(Object myClass, String className) {
		// The marker lookup, the constructor lookup and the init-method lookup below are all keyed
		// by the class and a class name string.
		return JtJot2.getClassConstructorMarker((JavaClass) myClass, className);
    }    

	@Override
	public Object getClassConstructor(Object myClass, String className) {
		return JtJot2.getClassConstructor((JavaClass) myClass, className);
	}

	@Override
    public Object getClassInitMethod(Object myClass, String className) {
		return JtJot2.getClassInitMethod((JavaClass) myClass, className);
    }
	
	@Override
	public Object guaranteeClassConstant(Object jC, Object marker, String name, String index) {
		// marker stays a plain Object, without the JavaMember cast used in guaranteeClassField, so
		// its type is only checked inside JtJot2.
		return JtJot2.guaranteeClassConstant((JavaClass) jC, marker, name, index);
	}    

	@Override
	public boolean guaranteeClassField(Object myClass, Object constructorMarker, String typeName, String fieldName, String initString, int modifiers) {
		// constructorMarker must be a JavaMember or null. The boolean result comes straight from
		// JtJot2.
		return JtJot2.guaranteeClassField((JavaClass) myClass, (JavaMember) constructorMarker, typeName, fieldName, initString, modifiers);
	}

	@Override
	public void removeAllFileImports(Object myFile) {
		JtJot2.removeAllFileImports((JavaFile)myFile);
	}

	@Override
	public boolean guaranteeFileImport(Object myFile, String importName) {
		// Returns JtJot2's boolean for importName on the given parser file.
		return JtJot2.guaranteeFileImport((JavaFile) myFile, importName);
	}    

	@Override
	public boolean guaranteeClassInterface(Object myClass, String interfaceName, boolean bAsImport) {
		// bAsImport is forwarded unchanged, along with the interface name.
		return JtJot2.guaranteeClassInterface((JavaClass) myClass, interfaceName, bAsImport);
	}    
	
	@Override
	public boolean removeClassInterface(Object myClass, String interfaceName) {
		return JtJot2.removeClassInterface((JavaClass) myClass, interfaceName);
	}    

	@Override
	public void removeClassComment(Object javaClass, Object commentable) {
		// The javaClass parameter is not used. The doc comment is removed from commentable alone,
		// which must be a JavaMember.
		JtJot2.removeDocComment((JavaMember) commentable);
	}

	@Override
	public void addClassComment(Object commentable, Object marker, String comment, boolean bJavaDoc) {		
		// The four-argument form always passes replace as true, so any existing comment on the
		// marker is replaced.
		addClassComment(commentable, marker, comment, bJavaDoc, true);
	}

	@Override
	public void addClassComment(Object commentable, Object marker, String comment, boolean bJavaDoc, boolean replace) {
		// Only Javadoc comments are written; with bJavaDoc false nothing happens. The comment is
		// attached to marker, and commentable is not used.
		if (bJavaDoc) {
			JtJot2.addDocComment((JavaMember) marker, comment, replace);
		}
	}

	@Override
	public void addCodeBlockComment(Object commentable, Object marker, String comment, boolean bJavaDoc) {
		// Always adds a line comment to commentable, which must be a SourceBlock. marker and
		// bJavaDoc play no part.
		JtJot2.addLineComment((SourceBlock) commentable, comment);
	}

	@Override
	public void addFileComment(Object commentable, Object marker, String comment, boolean bJavaDoc) {
		// Like addClassComment, this acts only for Javadoc and attaches the comment to marker. It
		// calls JtJot2's two-argument addDocComment, which takes no replace flag.
		if (bJavaDoc) {
			JtJot2.addDocComment((JavaMember)marker, comment);
		}
	}

	@Override
	public Object addCodeBlockTry(Object codeBlock, Object marker, String catchType, String catchName) {
		// This overload places the try relative to a SourceElement marker. The two addCodeBlockTry
		// overloads further down take no marker.
		return JtJot2.addCodeBlockTry((SourceBlock) codeBlock, (SourceElement) marker, catchType, catchName);
	}    

	@Override
	public void removeClassMethod(Object myClass, Object method) {
		JtJot2.removeClassMethod((JavaClass) myClass, (JavaMethod) method);
	}    

	@Override
	public Object findClassMethod(Object javaClass, String methodName, String returnType, int paramCount) {
		// First of three lookups with growing criteria: name, return type and parameter count.
		return JtJot2.findClassMethod((JavaClass)javaClass, methodName, returnType, paramCount);
	}    

	@Override
	public Object findClassMethod(Object javaClass, String methodName, String returnType, int paramCount, ArrayList paramTypes) {
		// Also forwards a raw list of parameter types for the match.
		return JtJot2.findClassMethod((JavaClass) javaClass, methodName, returnType, paramCount, paramTypes);
	}    

	@Override
	public Object findClassMethod(Object javaClass, String methodName, String returnType, int paramCount, ArrayList paramTypes, boolean bInheritedClasses) {
		// Also forwards bInheritedClasses, which JtJot2 receives to decide whether superclasses
		// are searched.
		return JtJot2.findClassMethod((JavaClass) javaClass, methodName, returnType, paramCount, paramTypes, bInheritedClasses);
	}    

	@Override
	public boolean areMethodsEqual(Object method1, Object method2) {		
		// Each argument is unwrapped when it is a JboMethod, so meth1 and meth2 end up as parser
		// methods or null.
		Object meth1 = method1 instanceof JboMethod ? ((JboMethod) method1).getMethod() : method1;
		Object meth2 = method2 instanceof JboMethod ? ((JboMethod) method2).getMethod() : method2;
		// If either side lacks a parser method, the comparison falls back to the wrappers. For
		// example, method1 is a JboMethod whose getMethod() is null and method2 is a JavaMethod:
		// meth1 is null, jboMeth1 is set and meth2 is not, so the second branch decides.
		if (meth1 == null || meth2 == null) {
		    JboMethod jboMeth1 = method1 instanceof JboMethod ? (JboMethod) method1 : null;
            JboMethod jboMeth2 = method2 instanceof JboMethod ? (JboMethod) method2 : null;
		    // Two wrappers are compared by JboMethod's own rule, even when one of them does hold a
		    // parser method.
		    if (jboMeth1 != null && jboMeth2 != null) {
		        return JboMethod.areMethodsEqual(jboMeth1, jboMeth2);
		    }
		    if (jboMeth1 != null && meth2 != null) {
		        return JtJot2.areMethodsEqual(jboMeth1, (JavaMethod) meth2);
            }
            // Mirror of the previous branch. The wrapper is always passed first, so the mixed
            // comparison sees one argument order.
            if (jboMeth2 != null && meth1 != null) {
                return JtJot2.areMethodsEqual(jboMeth2, (JavaMethod) meth1);
            }
            // Reached when a null side is not a wrapper, for example a plain null argument. Such
            // pairs never compare equal.
            return false;
        }
		// Both parser methods exist here, so the plain parser comparison decides.
		return JtJot2.areMethodsEqual((JavaMethod) meth1, (JavaMethod) meth2);
	}    

	@Override
	public void setMethodReturnType(Object method, String typeName) {
	    JtJot2.setMethodReturnType((JavaMethod) method, typeName);
	}

    @Override
    public Object getMethodReturnTypeClass(Object method) {
		Object meth;
		if (method instanceof JboMethod) {
			meth = ((JboMethod) method).getMethod();
		}
		else {
			meth = method;
		};
    	// Unlike the next two methods, this has no null check. A wrapper without a parser method
    	// sends null on to JtJot2.
    	return JtJot2.getMethodReturnTypeClass((JavaMethod) meth);
    }

    @Override
    public Object getTypeGenericType(Object typ) {
    	return JtJot2.getTypeGenericType((JavaType) typ);
    }

	@Override
	public Object getMethodReturnTypeObject(Object method) {
		Object meth;
		if (method instanceof JboMethod) {
			meth = ((JboMethod) method).getMethod();
		}
		else {
			meth = method;
		}
		// A missing parser method gives null without calling JtJot2.
		return meth != null ? JtJot2.getMethodReturnTypeObject((JavaMethod) meth) : null;
	}

	@Override
	public String getMethodReturnType(Object method) {
		Object meth;
		if (method instanceof JboMethod) {
			meth = ((JboMethod) method).getMethod();
		}
		else {
			meth = method;
		}
		// A missing parser method is reported as "void". For example, a JboMethod whose
		// getMethod() returns null yields "void", and so does a plain null argument.
		return meth != null ? JtJot2.getMethodReturnType((JavaMethod) meth) : "void";
	}

    @Override
    public boolean hasMethodInMethodsList(Object meth, ArrayList meths) {
		if (meth instanceof JboMethod) {
			// Wrappers are checked with JboMethod's list search and parser methods with JtJot2's.
			// meths is passed unchanged to either.
			return JboMethod.hasMethodInMethodsList((JboMethod)meth, meths);
		}
    	return JtJot2.hasMethodInMethodsList((JavaMethod) meth, meths);
    }

	@Override
	public boolean isMethodEqual(Object method, String methodName, String returnType, int paramCount) {
		// Passes null as the parameter-type list, so only the name, return type and count are
		// given to the comparison.
		return JtJot2.isMethodEqual((JavaMethod) method, methodName, returnType, paramCount, null);
	}    

	@Override
	public void checkSetterMethodAttrType(Object methodSet, String attrType) {
		// The setter and getter checks both take the parser method and a type name string, with
		// all checking done in JtJot2.
		JtJot2.checkSetterMethodAttrType((JavaMethod) methodSet, attrType);
	}

	@Override
	public void checkGetterMethodReturnType(Object methodGet, String retType) {
		JtJot2.checkGetterMethodReturnType((JavaMethod) methodGet, retType);
	}

	@Override
	public void updateBlockReturnType(Object methodBlockGet, String oldRet, String retType) {
		// Takes the method's code block rather than the method, along with the old and new return
		// type strings.
		JtJot2.updateBlockReturnType((SourceBlock) methodBlockGet, oldRet, retType);
	}
	
	@Override
	public void removeFileFromProject(Object javaFile, JboBaseObject theObj, URL fileURL) {
		// javaFile is cast, while theObj and fileURL pass through untouched.
		JtJot2.removeFileFromProject((JavaFile)javaFile, theObj, fileURL);
	}    

	@Override
	public ArrayList getExportableMethodsFromClass(Object jProject, Object cls, boolean bSuper, String rtSuperClassName) {
		// This overload fixes bAllowsCustomClass to false. The five-argument form below lets the
		// caller choose.
		return JtJot2.getExportableMethodsFromClass(JtJot2.getJdevProject(jProject), (JavaClass) cls, bSuper, rtSuperClassName, false);
	}

	@Override
	public ArrayList getExportableMethodsFromClass(Object jProject, Object cls, boolean bSuper, String rtSuperClassName,
			boolean bAllowsCustomClass) {
		return JtJot2.getExportableMethodsFromClass(JtJot2.getJdevProject(jProject), (JavaClass) cls, bSuper, rtSuperClassName, bAllowsCustomClass);
	}

	@Override
	public ArrayList getExportableInterfacesFromClass(Object jProject, Object cls, boolean bSuper, String rtSuperClassName) {
		// Same project resolution and class cast as the method lookups above, but returns
		// interfaces.
		return JtJot2.getExportableInterfacesFromClass(JtJot2.getJdevProject(jProject), (JavaClass) cls, bSuper, rtSuperClassName);
	}

	@Override
	public boolean isMethodExportable(Object jProject, Object meth, boolean allowCustomMarshalledTypes) {
		if (meth instanceof JboMethod) {
			// Wrappers and parser methods go to different JtJot2 overloads. The parser branch
			// passes an extra false flag that the wrapper branch lacks.
			return JtJot2.isMethodExportable(JtJot2.getJdevProject(jProject), (JboMethod) meth, allowCustomMarshalledTypes);
		}
		return JtJot2.isMethodExportable(JtJot2.getJdevProject(jProject), (JavaMethod) meth, allowCustomMarshalledTypes, false); 
	}

	@Override
	public boolean isCustomMarshalled(Object jProject, Object type) {
		// type must be a parser JavaType. The project is resolved as usual.
		return JtJot2.isCustomMarshalled(JtJot2.getJdevProject(jProject), (JavaType) type);
	}

	@Override
	public String getCustomMarshalledType(Object jProject, Object type, boolean fromServer) {
		// fromServer is forwarded unchanged with the resolved project and type.
		return JtJot2.getCustomMarshalledType(JtJot2.getJdevProject(jProject), (JavaType) type, fromServer);
	}

	@Override
	public void removeAllClassMethods(Object myClass) {
		JtJot2.removeAllClassMethods((JavaClass) myClass);
	}    

	@Override
	public void renameClass(JboBaseObject obj, Object myClass, String newClassName, URL newFileURL, Object parentProject) {
		// Unlike most project arguments here, parentProject is passed as is, not through
		// getJdevProject.
		JtJot2.renameClass(obj, (JavaClass) myClass, newClassName, newFileURL, parentProject);
	}

	@Override
	public Object initJboClass(Object myFile, String superClassName, String className) {
		return JtJot2.initJboClass((JavaFile)myFile, superClassName, className);
	}    

	@Override
	public Object createFile(JboBaseObject baseObj, Object ideProject, Object parentNode, URL fileURL) {
		// ideProject and parentNode are also passed uncast, so any type checks on them happen in
		// JtJot2.
		return JtJot2.createFile(baseObj, ideProject, parentNode, fileURL);
	}    

	@Override
	public void initJboFile(JboApplication app, Object myFile, String packageName) {
		// This overload defaults bCustomizable to true.
		JtJot2.initJboFile(app, (JavaFile) myFile, packageName, true);
	}
	
	@Override
	public void initJboFile(JboApplication app, Object myFile, String packageName, boolean bCustomizable) {
		JtJot2.initJboFile(app, (JavaFile) myFile, packageName, bCustomizable);
	}
	
	@Override
	public void generateGetDefinition(Object javaClass, String objectFullName, String fieldType, String className, String returnType) {
		// All four string arguments are forwarded unchanged to JtJot2's generator.
		JtJot2.generateGetDefinition((JavaClass)javaClass, objectFullName, fieldType, className, returnType);
	}    

	@Override
	public Object getMethodCodeBlock(Object meth) {
		// Returns the body block of a parser method. That block can then be passed as the
		// methodBlock argument of the code-block calls below, which cast it to SourceBlock.
		return JtJot2.getMethodCodeBlock((JavaMethod)meth);
	}    

	@Override
	public ArrayList getCodeBlockStatements(Object jcb) {
		// Returns JtJot2's raw list of statements for the block.
		return JtJot2.getCodeBlockStatements((SourceBlock) jcb);
	}    

	@Override
	public String getStatementText(Object js) {
		// js must be a SourceStatement, for example one taken from getCodeBlockStatements.
		return JtJot2.getStatementText((SourceStatement) js);
	}    

	@Override
	public Object addCodeBlockReturn(Object methodBlock, String value) {
		return JtJot2.addCodeBlockReturn((SourceBlock) methodBlock, value);
	}    

	@Override
	public Object getCodeBlockMethodCall(Object methodBlock, String methodName) {
		// Looks up a call to methodName in the block. The add and guarantee variants below also
		// take a params string.
		return JtJot2.getCodeBlockMethodCall((SourceBlock) methodBlock, methodName);
	}    

	@Override
	public Object addCodeBlockMethodCall(Object methodBlock, String methodName, String params) {
		return JtJot2.addCodeBlockMethodCall((SourceBlock) methodBlock, methodName, params);
	}    

	@Override
	public Object guaranteeCodeBlockMethodCall(Object methodBlock, String methodName, String params) {
		return JtJot2.guaranteeCodeBlockMethodCall((SourceBlock) methodBlock, methodName, params);
	}    

	@Override
	public Object addCodeBlockVariableDeclaration(Object methodBlock, String typeName, String varName) {
		// Returns the declaration JtJot2 creates. Its initializer can then be set with
		// setVariableDeclarationInitializer.
		return JtJot2.addCodeBlockVariableDeclaration((SourceBlock) methodBlock, typeName, varName);
	}    

	@Override
	public void setVariableDeclarationInitializer(Object jtVD, String text) {
		JtJot2.setVariableDeclarationInitializer((SourceVariableDeclaration) jtVD, text);
	}

	@Override
	public String getVariableName(Object var) {
		// Two name getters: this one casts to JavaVariable, the next to SourceVariableDeclaration.
		return JtJot2.getVariableName((JavaVariable) var);
	}

	@Override
	public String getVariableDeclarationName(Object var) {
		return JtJot2.getVariableDeclarationName((SourceVariableDeclaration) var);
	}
	
	@Override
	public Object addCodeBlockAssignment(Object methodBlock, String leftSide, String rightSide) {
		return JtJot2.addCodeBlockAssignment((SourceBlock) methodBlock, leftSide, rightSide);
	}    

	@Override
	public void removeCodeBlockStatement(Object methodBlock, Object stmt) {
		// Both the block and the statement are cast, so stmt must be a SourceStatement.
		JtJot2.removeCodeBlockStatement((SourceBlock) methodBlock, (SourceStatement) stmt);
	}

	@Override
	public Object addCodeBlockStatement(Object methodBlock, String text) {
		// The singular and plural statement adders both take raw text and forward it unparsed.
		return JtJot2.addCodeBlockStatement((SourceBlock) methodBlock, text);
	}    

	@Override
	public Object addCodeBlockStatements(Object methodBlock, String text) {
		return JtJot2.addCodeBlockStatements((SourceBlock) methodBlock, text);
	}    

	@Override
	public Object addCodeBlockThrow(Object methodBlock, String text) {
		// The throw, while, switch, case, if and synchronized adders further on all take the
		// target block and a text or condition string.
		return JtJot2.addCodeBlockThrow((SourceBlock) methodBlock, text);
	}    

	@Override
	public Object addCodeBlockWhile(Object methodBlock, String condition) {
		return JtJot2.addCodeBlockWhile((SourceBlock) methodBlock, condition);
	}
	
	@Override
	public Object addCodeBlockSwitch(Object methodBlock, String text) {
		return JtJot2.addCodeBlockSwitch((SourceBlock) methodBlock, text);
	}

	@Override
	public Object addCodeBlockCase(Object methodBlock, String text) {
		return JtJot2.addCodeBlockCase((SourceBlock) methodBlock, text);
	}
	
	@Override
	public Object addCodeBlockIfStatement(Object methodBlock, String text) {
		return JtJot2.addCodeBlockIfStatement((SourceBlock) methodBlock, text);
	}

    @Override
    public Object[] addCodeBlocksForIfElse(Object methodBlock, String cond) {
        // Returns the Object array built by JtJot2 for the condition, unchanged.
        return JtJot2.addCodeBlocksForIfElse((SourceBlock) methodBlock, cond);
    }
	
	@Override
	public void addMethodModifiers(Object method, int modifiers) {
		// modifiers is forwarded as an int bit set. getMethodModifiers below returns the same kind
		// of value.
		JtJot2.addMethodModifiers((JavaMethod) method, modifiers);
	}    

	@Override
	public int getMethodModifiers(Object method) {
		return JtJot2.getMethodModifiers((JavaMethod) method);
	}    

	@Override
	public void addMethodParameter(Object method, String type, String value) {
		JtJot2.addMethodParameter((JavaMethod) method, type, value);
	}    
	
	@Override
	public void addMethodParameter(Object method, String type, String value, String comment) {
		// Same as the three-argument form, with a comment string also forwarded.
		JtJot2.addMethodParameter((JavaMethod) method, type, value, comment);
	}    
	
	@Override
	public void removeMethodParameter(Object method, int index) {
		// index is forwarded unchanged. Any range check is left to JtJot2.
		JtJot2.removeMethodParameter((JavaMethod)method, index);
	}    


	@Override
	public Object addCodeBlockTry(Object methodBlock, String catchType, String catchName) {
		// Block-only try creation with one catch type and name. The next overload takes raw lists
		// of them.
		return JtJot2.addCodeBlockTry((SourceBlock) methodBlock, catchType, catchName);
	}
	
	@Override
	public Object addCodeBlockTry(Object methodBlock, ArrayList catchTypes, ArrayList catchNames) {
		return JtJot2.addCodeBlockTry((SourceBlock) methodBlock, catchTypes, catchNames);
	}

	@Override
	public Object getStatementCodeBlock(Object statement) {
		// Accepts any SourceElement, not only statements.
		return JtJot2.getStatementCodeBlock((SourceElement)statement);
	}    

	@Override
	public Object getTryCodeBlock(Object tryStatement) {
		return JtJot2.getTryCodeBlock((SourceTryStatement) tryStatement);
	}    

	@Override
    public ArrayList getTryCatches(Object tryStatement) {
		// tryStatement must be a SourceTryStatement. The catches come back as JtJot2's raw list.
		return JtJot2.getTryCatches((SourceTryStatement) tryStatement);
	}    

	@Override
    public Object getCatchCodeBlock(Object catchStatement) {
		// Takes a SourceCatchClause, for example one from getTryCatches.
		return JtJot2.getCatchCodeBlock((SourceCatchClause) catchStatement);
	}    

	@Override
	public URL getFileURLFromClass(Object javaClass) {
		// The file URL, file object and class-in-file lookups all forward a single cast parser
		// object.
		return JtJot2.getFileURLFromClass((JavaClass) javaClass);
	}

	@Override
	public Object getFileFromClass(Object javaClass) {
		return JtJot2.getFileFromClass((JavaClass) javaClass);
	}

	@Override
	public Object getClassFromFile(Object javaFile, String className) {
		return JtJot2.getClassFromFile((JavaFile) javaFile, className);
	}

	@Override
	public Object getClassSuperClass(Object javaClass) {
		return JtJot2.getClassSuperClass((JavaClass)javaClass);
	}

	@Override
	public String getFilePackage(Object javaFile) {
		return JtJot2.getFilePackage((JavaFile)javaFile);
	}

	@Override
	public void setFilePackage(Object javaFile, String pkgName) {
		JtJot2.setFilePackage((JavaFile)javaFile, pkgName);
	}

	@Override
	public void setClassSuperClass(Object javaClass, String superClassName) {
		// superClassName is passed as a plain string.
		JtJot2.setClassSuperClass((JavaClass)javaClass, superClassName);
	}

	@Override
	public Object addFileClass(Object javaFile, String className, boolean bIntf, int modifiers) {
		// bIntf and modifiers are forwarded unchanged.
		return JtJot2.addFileClass((JavaFile)javaFile, className, bIntf, modifiers);
	}

	@Override
	public void removeFileClass(Object myFile, String className) {
		JtJot2.removeFileClass((JavaFile) myFile, className);
	}

	@Override
	public void setMethodName(Object method, String methName) {
		JtJot2.setMethodName((JavaMethod) method, methName);
	}    

	@Override
	public String getMethodName(Object method) {
		if (method instanceof JboMethod) {
			// A wrapper answers with its own getName() rather than being unwrapped, so a JboMethod
			// without a parser method still has a name here.
			return ((JboMethod)method).getName();
		}
		return JtJot2.getMethodName((JavaMethod)method);
	}    

	@Override
	public String getFileName(Object javaFile) {
		return JtJot2.getFileName((JavaFile)javaFile);   
	}

	@Override
	public ArrayList getMethodParameters(Object method) {
		// Both branches end in the same JtJot2 call; the wrapper branch only unwraps first. A
		// wrapper with no parser method passes null on.
		if (method instanceof JboMethod) {
			Object meth = ((JboMethod)method).getMethod();
			return JtJot2.getMethodParameters((JavaMethod) meth);
		}
		Object meth = method;
		return JtJot2.getMethodParameters((JavaMethod) meth);
	}    

	@Override
	public Object getFieldType(Object param) {
		// The field getters and the parameter getters below all cast to JavaVariable, so method
		// parameters and class fields share one cast.
		return JtJot2.getFieldType((JavaVariable)param);
	}

	@Override
	public String getFieldName(Object param) {
		return JtJot2.getFieldName((JavaVariable) param);
	}

	@Override
	public int getFieldModifiers(Object param) {
		return JtJot2.getFieldModifiers((JavaVariable) param);
	}

	@Override
    public Object getParameterType(Object param) {
		return JtJot2.getParameterType((JavaVariable)param);
    }

	@Override
    public String getParameterTypeName(Object param) {
		return JtJot2.getParameterTypeName((JavaVariable)param);
    }    

	@Override
    public boolean isTypePrimitive(Object jClass) {
		// Takes a JavaClass, not a JavaType, unlike getTypeName below.
		return JtJot2.isTypePrimitive((JavaClass)jClass);
    }

	@Override
	public String getTypeName(Object param) {
		return JtJot2.getTypeName((JavaType) param);
	}    

	@Override
    public ArrayList getMethodThrowSpecifiers(Object method) {
		// getJavaMethodX lets each of these throw-specifier calls take a JboMethod as well as a
		// JavaMethod.
		return JtJot2.getMethodThrowSpecifiers(getJavaMethodX(method));
	}    

	@Override
    public void addMethodThrowSpecifier(Object method, String type) {
		JtJot2.addMethodThrowSpecifier(getJavaMethodX(method), type);
	}    

	@Override
    public void removeMethodThrowSpecifier(Object method, String type) {
		JtJot2.removeMethodThrowSpecifier(getJavaMethodX(method), type);
	}    

	@Override
    public void removeAllMethodThrowSpecifiers(Object method) {
		JtJot2.removeAllMethodThrowSpecifiers(getJavaMethodX(method));
	}    

	@Override
	public void removeFileImportIfNotNeeded(Object myFile, String importName) {
		// The conditional removal and the unconditional removal below take the same file and
		// import-name arguments.
		JtJot2.removeFileImportIfNotNeeded((JavaFile)myFile, importName);
	}    

	@Override
	public void removeFileImport(Object myFile, String importName) {
		JtJot2.removeFileImport((JavaFile) myFile, importName);
	}    

	@Override
	public void addExportedIntfMethods(JboApplication theApp, Object jc, ArrayList methods, ArrayList deletedMethods) {
		// Both lists are raw ArrayLists forwarded unchanged with the application and parser class.
		JtJot2.addExportedIntfMethods(theApp, (JavaClass) jc, methods, deletedMethods);		
	}

	@Override
	public URL getFileURL(Object javaFile) {
		return JtJot2.getFileURL((JavaFile)javaFile);		
	}

	@Override
	public ArrayList getClassAllMethods(Object myClass) {
		// The all-methods list, the field list and the declared-methods lists are returned as
		// JtJot2 builds them.
		return JtJot2.getClassAllMethods((JavaClass) myClass);		
	}

	@Override
	public ArrayList getClassFields(Object myClass) {
		return JtJot2.getClassFields((JavaClass) myClass);	
	}

	@Override
	public Object getClassField(Object myClass, String fieldName) {
		return JtJot2.getClassField((JavaClass) myClass, fieldName);	
	}

	@Override
	public ArrayList getClassDeclaredMethods(Object myClass) {
		return JtJot2.getClassDeclaredMethods((JavaClass) myClass);
	}

	@Override
	public ArrayList getClassDeclaredMethods(Object myClass, String methName) {
		return JtJot2.getClassDeclaredMethods((JavaClass) myClass, methName);
	}

	@Override
	public String getClassName(Object javaClass) {
		return JtJot2.getClassName((JavaClass)javaClass);
	}
	
	@Override
	public String getParameterName(Object param) {
		return JtJot2.getParameterName((JavaVariable)param);	
	}

    @Override
    public boolean isFileReadOnly(Object javaFile) {
		// The file must be a parser JavaFile. The read-only test itself is in JtJot2.
		return JtJot2.isFileReadOnly((JavaFile) javaFile);
	}

    @Override
    public void saveFile(Object javaFile) {
        JtJot2.saveFile((JavaFile) javaFile);
    }

	@Override
	public void loadExportedMethods(Object myClass, Object exportIntfClass, ArrayList exportedMeths) {
		// Both class arguments must be parser classes. The exportedMeths list is forwarded
		// unchanged.
		JtJot2.loadExportedMethods((JavaClass) myClass, (JavaClass) exportIntfClass, exportedMeths);
	}

	@Override
    public Object getJavaFile(Object ideProject, Object node, URL fileURL) {
		// Resolves the project and forwards node as is. beginFileChanges calls this with a null
		// node.
		return JtJot2.getJavaFile(JtJot2.getJdevProject(ideProject), node, fileURL);
	}
	
	@Override
    public void beginFileChanges(Object ideProject, Object file) {
    	// check out the file in IDE properly:
    	URL url = ((JavaFile)file).getURL();
    	try {
	    	// Only files that are both read-only and under source control are made writable. Any
	    	// other file goes to JtJot2 unchanged.
	    	if (URLFileSystem.isReadOnly(url) && JtURL.isSourceControlled(url)) {
	    		boolean ok = URLFileSystem.setReadOnly(url, false);
	    		if (!ok) {
	    			// A failed setReadOnly is only printed. The method still reloads the file and
	    			// begins changes.
	    			System.out.println("could not check out "+url);
	    		}
	    		// file is replaced with the JavaFile fetched again for the same URL, so the change
	    		// tracking below works on the object obtained after the file became writable.
	    		file = getJavaFile(ideProject, null, url);
	    	}
    	}
    	catch (Exception e) {
    		// Exceptions from this block are printed and swallowed. If one occurs before the
    		// reassignment, the original file object is used.
    		e.printStackTrace();
    	}
		// Reached whenever the URL lookup succeeds, with either the original or the reloaded file.
		JtJot2.beginFileChanges(ideProject, (JavaFile) file);
	}

    @Override
    public boolean isInFileChanges(Object project, Object file) {
        // project is passed through uncast.
        return JtJot2.isInFileChanges(project, (JavaFile) file);
    }

    @Override
    public void commitFileChanges(Object ideProject, Object file) {
		// Forwards the same project and file arguments that beginFileChanges takes, with no extra
		// checks.
		JtJot2.commitFileChanges(ideProject, (JavaFile) file);
	}

    @Override
    public void abortFileChanges(Object ideProject, Object file) {
		// Passes null as the cause. The three-argument overload forwards a caller-supplied
		// Throwable instead.
		JtJot2.abortFileChanges(ideProject, (JavaFile) file, null);
	}

	@Override
	public void abortFileChanges(Object ideProject, Object file, Throwable ex) {
		JtJot2.abortFileChanges(ideProject, (JavaFile) file, ex);
	}

	@Override
	public String getDotSignatureForType(String type) {
		return JtJot2.getDotSignatureForType(type);
	}

	@Override
	public Object getJotClassForType(Object type) {
		// Calls JtJot2.getJavaClassForType, whose name differs from this interface method, with
		// the argument cast to JavaType.
		return JtJot2.getJavaClassForType((JavaType)type);
	}

	@Override
	public Object addCodeBlockFinally(Object tryStatement) {
		return JtJot2.addCodeBlockFinally((SourceTryStatement) tryStatement);
	}

	@Override
	public Object getCodeBlockFinally(Object tryStatement) {
		return JtJot2.getCodeBlockFinally((SourceTryStatement)tryStatement);
	}

	@Override
	public void removeCatch(Object tryStatement, Object catchClause) {
		JtJot2.removeCatch((SourceTryStatement)tryStatement, (SourceCatchClause)catchClause);
	}

	@Override
	public void removeAllCatches(Object tryStatement) {
		JtJot2.removeAllCatches((SourceTryStatement)tryStatement);
	}

	@Override
	public HashMap getMapFromMsgBundle(Object jc) {
		// The message map is a raw HashMap. genMapInMsgBundle below takes such a map and writes it
		// into the class.
		return JtJot2.getMapFromMsgBundle((JavaClass)jc);
	}

	@Override
	public void genMapInMsgBundle(Object jc, HashMap msgMap) {
		JtJot2.genMapInMsgBundle((JavaClass)jc, msgMap);
	}

	@Override
	public void guaranteeInitCallInConstructor(Object javaClass, String className) {
		// className is forwarded with the cast class.
		JtJot2.guaranteeInitCallInConstructor((JavaClass) javaClass, className);
	}

	@Override
	public boolean isClassAbstract(Object javaClass) {
		return JtJot2.isClassAbstract((JavaClass)javaClass);
	}

	@Override
	public Object createBlock(Object element) {
		return JtJot2.createBlock((SourceElement)element);
	}

	@Override
	public Object addStaticClassInitializer(Object cls, Object block) {
		// Takes a SourceClass and a SourceBlock. These are narrower casts than the JavaClass used
		// by most class methods here.
		return JtJot2.addStaticClassInitializer((SourceClass)cls, (SourceBlock)block);
	}

	@Override
	public void removeSourceInitializers(Object cls) {
		JtJot2.removeSourceInitializers((SourceClass)cls);
	}

	@Override
	public Object createAnnotation(Object parent, String name) {
		// Three ways to obtain an annotation by name on a SourceElement parent: create, create or
		// replace, and find or create. Each returns JtJot2's result.
		return JtJot2.createAnnotation((SourceElement)parent, name);
	}
	
	@Override
	public Object createOrReplaceAnnotation(Object parent, String name){
		return JtJot2.createOrReplaceAnnotation((SourceElement)parent, name);
	}

	@Override
	public Object findOrCreateAnnotation(Object parent, String name) {
		return JtJot2.findOrCreateAnnotation((SourceElement)parent, name);
	}
	
	@Override
	public void removeAnnotation(Object parent, String name) {
		JtJot2.removeAnnotation((SourceElement)parent, name);
	}

	@Override
	public void addAnnotationArgument(Object sa, String param, String value) {
		// sa must be a SourceAnnotation, such as one returned by the annotation creators above.
		JtJot2.addAnnotationArgument((SourceAnnotation) sa, param, value);
	}

	@Override
	public void addAnnotationArgument(Object sa, String text) {
		JtJot2.addAnnotationArgument((SourceAnnotation) sa, text);		
	}

	@Override
	public void addArrayAnnotationArgument(Object sa, String text) {
		// Array-valued argument form. The text is forwarded unparsed.
		JtJot2.addArrayAnnotationArgument((SourceAnnotation) sa, text);		
	}

	@Override
	public void removeDeclaredAnnotations(Object cls) {
		// cls is cast to SourceClass, as in removeSourceInitializers.
		JtJot2.removeDeclaredAnnotations((SourceClass)cls);
	}

    @Override
    public boolean hasActualTypeArguments(Object type) {
        // Both type-argument queries cast to JavaType.
        return JtJot2.hasActualTypeArguments((JavaType) type);
    }

    @Override
    public String[] getActualTypeArgumentNames(Object type) {
        return JtJot2.getActualTypeArgumentNames((JavaType)type);
    }

	@Override
	public Object addCodeBlockSynch(Object methodBlock, String text) {
		// The text is forwarded unparsed with the target block.
		return JtJot2.addCodeBlockSynch((SourceBlock)methodBlock, text);
	}

	@Override
	public Collection getInterfaces(Object type) {
		// Returns JtJot2's raw Collection for the type.
		return JtJot2.getInterfaces((JavaType)type);
	}

	@Override
	public Object addClassEnum(Object jc, Object marker, String name, int modifiers) {
		// marker must be a JavaMember or null, as in guaranteeClassField.
		return JtJot2.addClassEnum((JavaClass)jc, (JavaMember)marker, name, modifiers);
	}

	@Override
	public Object getEnumConstant(Object enumClass, String name) {
		return JtJot2.getEnumConstant((JavaClass)enumClass, name);
	}

	@Override
	public void removeEnumConstant(Object enumClass, Object constant) {
		// The constant must be a JavaField, such as one returned by getEnumConstant.
		JtJot2.removeEnumConstant((JavaClass)enumClass, (JavaField)constant);
	}

	@Override
	public void clearEnumConstants(Object enumClass) {
		JtJot2.clearEnumConstants((JavaClass)enumClass);
	}

	@Override
	public Object addEnumConstant(Object enumClass, String name, Object cb) {
		// cb is cast to SourceClassBody and forwarded with the constant name.
		return JtJot2.addEnumConstant((JavaClass)enumClass, name, (SourceClassBody)cb);
	}

	@Override
	public Object createEnumConstantClass(Object enumClass) {
		// Despite its name, the argument is cast to SourceEnumConstant, not to a class.
		return JtJot2.createEnumConstantClass((SourceEnumConstant) enumClass);
	}

	@Override
	public void removeClassEnum(Object jc, Object enumClass) {
		// Both arguments are parser classes: the outer class and the enum to remove from it.
		JtJot2.removeClassEnum((JavaClass)jc, (JavaClass)enumClass);
	}
    
    @Override
    public Object addClassAbstractMethodDeclaration(Object jc, String methName, String returnType, int modifiers) {
		// methName, returnType and modifiers are forwarded unchanged.
		return JtJot2.addClassAbstractMethodDeclaration((JavaClass)jc, methName, returnType, modifiers);
    }

	@Override
	public Object findClassEnum(Object jc, String enumName) {
		return JtJot2.findClassEnum((JavaClass)jc, enumName);
	}

	@Override
	public void updateEnumUsageInSwitchStatements(Object project, JboObject jboObject, Object jc, String fieldName) {
		// Casts project straight to the IDE Project type instead of resolving it through
		// getJdevProject, so only a Project instance is accepted.
		JtJot2.updateEnumUsageInSwitchStatements((Project)project, jboObject, (JavaClass)jc, fieldName);
	}

	@Override
	public boolean isUpdateEnumUsageNeeded(Object jotClass, String fieldName) {
		// jotClass is passed uncast, so any type check on it happens in JtJot2.
		return JtJot2.isUpdateEnumUsageNeeded(jotClass, fieldName);
	}
	
}
