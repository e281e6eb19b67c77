/*
 * Static helpers that read and edit Java source through the parser's Source* object model: they
 * find or create classes, constructors, methods, fields, imports, interfaces, enum constants,
 * annotations and statement blocks, and they compare method signatures. The usual order is
 * beginFileChanges to open a write transaction on a SourceFile, then calls to the generator
 * methods, then commitFileChanges, or abortFileChanges to roll back. Most generators first turn a
 * JavaClass into a SourceClass with getSourceClass and return early when that gives null.
 * Signature matching runs from findClassMethod through isMethodEqual into isParamTypesEqual.
 * Exportability checks walk return, parameter and thrown types against the project's JavaManager.
 */
package oracle.jbo.dt.jotx;

import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import oracle.ide.Version;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.parser.java.v2.SourceFactory;
import oracle.javatools.parser.java.v2.classfile.ClClass;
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
import oracle.javatools.parser.java.v2.model.SourceClassInitializer;
import oracle.javatools.parser.java.v2.model.SourceElement;
import oracle.javatools.parser.java.v2.model.SourceEnumConstant;
import oracle.javatools.parser.java.v2.model.SourceError;
import oracle.javatools.parser.java.v2.model.SourceFieldDeclaration;
import oracle.javatools.parser.java.v2.model.SourceFieldVariable;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.model.SourceHasBlock;
import oracle.javatools.parser.java.v2.model.SourceHasModifiers;
import oracle.javatools.parser.java.v2.model.SourceImport;
import oracle.javatools.parser.java.v2.model.SourceLexicalComment;
import oracle.javatools.parser.java.v2.model.SourceMember;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.javatools.parser.java.v2.model.SourcePackage;
import oracle.javatools.parser.java.v2.model.SourceTypeReference;
import oracle.javatools.parser.java.v2.model.SourceVariable;
import oracle.javatools.parser.java.v2.model.SourceVariableDeclaration;
import oracle.javatools.parser.java.v2.model.UnresolvedType;
import oracle.javatools.parser.java.v2.model.doc.SourceDocComment;
import oracle.javatools.parser.java.v2.model.expression.SourceExpression;
import oracle.javatools.parser.java.v2.model.expression.SourceListExpression;
import oracle.javatools.parser.java.v2.model.expression.SourceMethodCallExpression;
import oracle.javatools.parser.java.v2.model.expression.SourceNewArrayExpression;
import oracle.javatools.parser.java.v2.model.statement.SourceCatchClause;
import oracle.javatools.parser.java.v2.model.statement.SourceCompoundStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceExpressionStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceReturnStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceSimpleStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceSynchStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceTryStatement;
import oracle.javatools.parser.java.v2.write.SourceTransaction;
import oracle.jbo.dt.jdevx.ui.JdxRefactoringManager;
import oracle.jbo.dt.kava.BckProject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseClasses;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboMethod;
import oracle.jbo.dt.objects.JboObject;
import oracle.jbo.dt.objects.JboType;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.system.SysIde;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdeveloper.java.clients.bc4jdt.CustomJavaManager;
import oracle.jdeveloper.java.legacy.JotNames;
import oracle.jdeveloper.java.util.SourceUtils;

/**
 * Every member apart from the nested helper types is static, so callers pass the file, class,
 * method or block to work on in each call, and the only shared mutable state is the static fields.
 */
public class JtJot2 {

    /**
     * An empty parameter-type array that is handed to getDeclaredMethod, getMethod and
     * getSourceMethod to ask for the no-argument overload of a method name; findClassMethod and
     * getClassInitMethod both rely on it.
     */
    public static JavaType[] getParams = new JavaType[0];

    /**
     * Simple and qualified type names ending in a null element, so any code that walks this array
     * has to stop at, or test for, the trailing null.
     */
    public static String[] exportableTypes = { "boolean", "char", "byte", "java.lang.String", "String", "short", "int",
                                               "long", "float", "double", "void", "BigDecimal", null };

    /**
     * Accepts either an IDE Project directly or a BckProject wrapper and unwraps the latter
     * through getIdeProject; a null argument gives null, and any other type fails with a
     * ClassCastException at the cast.
     */
    public static Project getJdevProject(Object project) {
        if (project != null) {
            return (project instanceof Project) ? (Project) project : (Project) ((BckProject) project).getIdeProject();
        }
        return null;
    }

    /**
     * Each project has one CustomJavaManager instance from getInstance, and every transaction,
     * class lookup and class loader in this class comes through it.
     */
    private static CustomJavaManager getJavaManager(Project project) {
        return CustomJavaManager.getInstance(project);
    }

    /**
     * Only SourceFile models carry transactions, so other JavaFile kinds are skipped. A new
     * transaction opens only when the file has none, so a nested begin reuses the outer
     * transaction, and the first commitFileChanges or abortFileChanges then ends it for every
     * caller.
     */
    public static void beginFileChanges(Object project, JavaFile jf) {
        if (jf == null || !(jf instanceof SourceFile)) {
            return;
        }
        JavaManager mgr = getJavaManager(getJdevProject(project));
        SourceFile sf = (SourceFile) jf;
        if (sf.getTransaction() == null) {
            mgr.beginTransaction(sf);
        }
    }

    /**
     * Reports whether a SourceFile currently has an open transaction; null or non-source files
     * report false, which matches beginFileChanges never opening one for them.
     */
    public static boolean isInFileChanges(Object project, JavaFile jf) {
        if (jf == null || !(jf instanceof SourceFile)) {
            return false;
        }
        SourceFile sf = (SourceFile) jf;
        return (sf.getTransaction() != null);
    }

    /**
     * Rolls back the file's open transaction and does nothing when there is none. In debug builds
     * it prints the given throwable, or the current thread's stack when ex is null, so the caller
     * that triggered the rollback can be traced.
     */
    public static void abortFileChanges(Object project, JavaFile jf, Throwable ex) {
        if (jf == null || !(jf instanceof SourceFile)) {
            return;
        }
        SourceFile sf = (SourceFile) jf;
        if (sf.getTransaction() != null) {
            sf.getTransaction().abort();
            if (Version.DEBUG_BUILD == 1) {
                if (ex != null) {
                    ex.printStackTrace();
                } else {
                    Thread.dumpStack();
                }
            }
        }
    }

    /**
     * Public entry point that hands straight to doCommitFileChanges.
     */
    public static void commitFileChanges(Object project, JavaFile file) {
        doCommitFileChanges(project, file);
    }

    /**
     * Held in a static, so one project is shared by every caller in the process until
     * setRefactorProject replaces it.
     */
    static Project refactorJpr = null;

    public static void setRefactorProject(Project jpr) {
        refactorJpr = jpr;
    }

    /**
     * Commits the open transaction through the project's JavaManager, then decides whether to save
     * the IDE node as well. A failed commit is printed and the transaction is aborted, so the file
     * is not left holding a half-applied open transaction.
     */
    public static void doCommitFileChanges(Object project, JavaFile jf) {
        if (jf == null || !(jf instanceof SourceFile)) {
            return;
        }
        SourceFile sf = (SourceFile) jf;
        SourceTransaction txn = sf.getTransaction();
        if (txn != null) {
            try {
                JavaManager mgr = getJavaManager(getJdevProject(project));
                mgr.commitTransaction(txn); // save the file in the Java Manager 
            } catch (Exception ex) {
                ex.printStackTrace();
                txn.abort();
            }
        }
        // The IDE node is saved explicitly only when the file's URL does not exist on disk yet, or
        // when JboUtil reports one of the two environments it tests for; in every other case the
        // commit alone is relied on. A missing node or a failed save is printed and ignored.
        if (!URLFileSystem.exists(sf.getURL()) || JboUtil.isKavaEnvironment() || JboUtil.isBcedEnvironment()) {
            Node node = NodeFactory.find(sf.getURL());
            if (node != null) {
                try {
                    node.save(); // save the file in IDE
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Kept with the same signature as initCollInitMethods and initMsgBundleInitMethods so callers
     * can call all three; its body is empty, so calling it changes nothing.
     */
    public static void initDefInitMethods(JavaClass myClass, String className, JboBaseObject object) {
        // nothing to do yet in java
    }

    public static void initCollInitMethods(JavaClass myClass, String className, JboBaseObject object) {
        // nothing to do in java
    }

    public static void initMsgBundleInitMethods(JavaClass myClass, String className, JboBaseObject object) {
        // nothing to do in java
    }

    //Add an add<event>Listener() method
    protected static void genAddListenerMethod(JavaClass jc, String e) {
        // Idempotent generator: when no declared void add<e>Listener taking one parameter exists,
        // it adds one. For e = "Attr" the result is public void addAttrListener(JboEventListener
        // l) { m_AttrListener = JboMultiCaster.add(m_AttrListener, l); } with a doc comment. The
        // JboMultiCaster import is guaranteed first because the generated body names that class.
        SourceClass sc = getSourceClass(jc);
        if (sc == null) {
            return;
        }
        // findClassMethod is called without inherited lookup, so only a method declared on this
        // class stops generation; an inherited add listener method does not.
        if (findClassMethod(sc, "add" + e + "Listener", "void", 1) == null) {
            JboFileUtil.guaranteeFileImport(sc.getOwningSourceFile(), "oracle.jbo.server.JboMultiCaster"); //import the MultiCaster
            SourceMethod method = SourceUtils.addMethod(sc, "void", "add" + e + "Listener", Modifier.PUBLIC);
            SourceUtils.addMethodParameter(method, "JboEventListener", "l"); //Adds a single listener parameter
            SourceBlock block = method.getBlock(); //Get the method's code block to add code
            String member = "m_" + e + "Listener"; //the listener field for this event
            SourceUtils.addExpressionStatement(block, member + " = JboMultiCaster.add(" + member + ", l)");
            addDocComment(method, "Adds <code>l</code> as a listener for event " + e);
        }
    }
    //End of add<event>Listener() method

    //Add a remove<event>Listener() method

    protected static void genRemoveListenerMethod(JavaClass jc, String e) {
        // Mirror of genAddListenerMethod that emits m_<e>Listener =
        // JboMultiCaster.remove(m_<e>Listener, l). It does not add the JboMultiCaster import
        // itself; genMessages calls genAddListenerMethod first for the same event, and that call
        // adds it.
        SourceClass sc = getSourceClass(jc);
        if (sc == null) {
            return;
        }
        if (findClassMethod(sc, "remove" + e + "Listener", "void", 1) == null) {
            SourceMethod method = SourceUtils.addMethod(sc, "void", "remove" + e + "Listener", Modifier.PUBLIC);
            SourceUtils.addMethodParameter(method, "JboEventListener", "l");
            SourceBlock block = method.getBlock(); //Get the method's code block to add code
            String member = "m_" + e + "Listener"; //the listener field for this event
            SourceUtils.addExpressionStatement(block, member + " = JboMultiCaster.remove(" + member + ", l)");
            addDocComment(method, "Removes <code>l</code> as a  listener for event " + e);
        }
    }
    //End of remove<event>Listener method

    //Add genPublishEventMethod() method

    protected static void genPublishEventMethod(JavaClass jc, String e) {
        // Generates publish<e>Event(JboEventObject e) with the body if (m_<e>Listener != null) {
        // m_<e>Listener.JboEvent(e); }. The null test is needed because genMessages declares the
        // listener field with no initializer, so it stays null until a listener is added.
        SourceClass sc = getSourceClass(jc);
        if (sc == null) {
            return;
        }
        if (findClassMethod(sc, "publish" + e + "Event", "void", 1) == null) {
            SourceMethod method = SourceUtils.addMethod(sc, "void", "publish" + e + "Event", Modifier.PUBLIC);
            SourceUtils.addMethodParameter(method, "JboEventObject", "e");
            SourceBlock block = method.getBlock(); //Get the method's code block to add code
            // Need to place these statements inside of an "if" statement.
            // if (m_AttrListener != null) {m_AttrListener.JboEvent(e);}
            SourceBlock ifBlock = SourceUtils.createBlock(block);
            // The if statement is attached to the method body before the call is placed in
            // ifBlock, so ifBlock must come from createBlock on the method block for the later
            // addCodeBlockMethodCall to land inside the if.
            SourceUtils.addIfStatement(block, "m_" + e + "Listener != null", ifBlock);
            addCodeBlockMethodCall(ifBlock, "m_" + e + "Listener.JboEvent", "e");
            addDocComment(method, "Publishes event " + e);
        }
    }

    //Add genCreateDataMethod() method
    //We call this method to create the data which gets sent when the event is triggered
    protected static void genCreateDataMethod(JavaClass jc, String e, String[] attrs, boolean bMessage) {
        // Generates a no-argument JboEventObject create<e>EventData() unless one is already
        // declared; the lookup passes paramCount 0, so findClassMethod uses the exact no-argument
        // lookup.
        SourceClass sc = getSourceClass(jc);
        if (sc == null) {
            return;
        }
        if (findClassMethod(sc, "create" + e + "EventData", "JboEventObject", 0) == null) {
            SourceMethod method = SourceUtils.addMethod(sc, "JboEventObject", "create" + e + "EventData", Modifier.PUBLIC);
            addDocComment(method, "Creates event data method for event " + e);
            SourceBlock methodBlock = method.getBlock(); // get the code block to add code
            // Add the following statement
            //    JboEventObject eo = new JboEventObject(this, "<event>");
            SourceUtils.addLocalVariableDeclaration(methodBlock, "JboEventObject", "eo", "new JboEventObject(this, \"" + e + "\")");
            // using for loop to build up JboEventObject
            if (!bMessage) {
                // With attrs {"Name", "Sal"} the body becomes JboEventObject eo = new
                // JboEventObject(this, "E"); try { eo.put(new String("Name"),
                // getAttribute("Name")); eo.put(new String("Sal"), getAttribute("Sal")); } catch
                // (Exception ex) { ex.printStackTrace(); } return eo; while a null attrs array
                // leaves out the try block.
                if (attrs != null) { // nothing to do if no attributes are being passed
                    // The four-argument overload with null catch type and name gets the default
                    // Exception ex catch that prints its stack trace, so a failing getAttribute
                    // call still lets the method return eo.
                    SourceTryStatement tryStatement = addCodeBlockTry(methodBlock, null, null, null);
                    SourceBlock tryBlock = getTryCodeBlock(tryStatement);
                    for (int i = 0; i < attrs.length; i++) {
                        SourceUtils.addExpressionStatement(tryBlock, "eo.put(new String(\"" + attrs[i] + "\"), getAttribute(\"" + attrs[i] + "\"))");
                    }
                }
            } else { // for message: make comment about attributes not yet complete
                // For named messages no put calls are generated; each attribute shows up only as a
                // line comment, so the returned object carries just the source and the event name.
                addLineComment(methodBlock, "NOTE : NEED TO FIX CREATING DATA FOR NAMED MESSAGES");
                if (attrs != null) {
                    for (int i = 0; i < attrs.length; i++) {
                        addLineComment(methodBlock, "Marshal attribute : " + attrs[i]);
                    }
                }
            }
            // The return is added last so it comes after the try statement or the comment lines
            // that were just appended to the same block.
            SourceUtils.addReturn(methodBlock, "eo");
        }
    }

    /**
     * For each message name from the application it ensures a package-private JboEventListener
     * field m_<name>Listener with no initializer, then the add, remove, publish and create-data
     * methods. Each generator skips a method that already exists, so running this again only fills
     * in what is missing.
     */
    protected static void genMessages(JboApplication jboApp, JavaFile jf, JavaClass jc) {
        SourceClass sc = getSourceClass(jc);
        if (sc == null) {
            return;
        }
        String evNames[] = jboApp.getMessageArray();
        if (evNames != null) {
            for (int i = 0; i < evNames.length; i++) {
                if (sc.getDeclaredField("m_" + evNames[i] + "Listener") == null) {
                    SourceUtils.addField(sc, "JboEventListener", "m_" + evNames[i] + "Listener", 0, null);
                }
                genAddListenerMethod(sc, evNames[i]);
                genRemoveListenerMethod(sc, evNames[i]);
                genPublishEventMethod(sc, evNames[i]);
                // bMessage is true here, so the create-data method gets attribute comments rather
                // than attribute puts.
                genCreateDataMethod(sc, evNames[i], jboApp.getMessageAttr(evNames[i]), true);
            }
        }
    }

    /**
     * Returns a text describing parse problems. A file that loads and parses cleanly gives back
     * errorString unchanged, which is null when the caller passed null. Parse errors give a prefix
     * (errorString, or the URL plus a blank line) followed by one message per line; for example,
     * with errorString null and errors A and B the result is "<url>\n\nA\nB". A file that cannot
     * be loaded gives errorString (or an empty string) plus a blank line and the URL.
     */
    public static String checkJavaFile(JboApplication app, URL fileURL, String errorString) {
        SourceFile sf = (fileURL == null) ? null : (SourceFile) SysIde.getInstance().getJavaFile(app, fileURL,
                                                                                                 null);
        if (sf != null) {
            try {
                if (sf.hasParseErrors()) {
                    StringBuffer errBuffer = new StringBuffer();
                    Iterator iterator = sf.getParseErrors().iterator();
                    // The separator starts empty and becomes a newline after the first message, so
                    // messages are joined without a leading or trailing newline.
                    String separator = "";
                    while (iterator.hasNext()) {
                        SourceError error = (SourceError) iterator.next();
                        errBuffer.append(separator);
                        errBuffer.append(error.getErrorMessage());
                        separator = "\n";
                    }
                    return (errorString != null ? errorString : fileURL.toString() + "\n\n") + errBuffer.toString();
                }
            } catch (RuntimeException ex) {
                // A runtime failure while reading errors is reported like a parse error: it is
                // appended after errorString on a new line when one was given, and otherwise
                // placed after the URL and a blank line.
                String errString = (errorString != null) ? errorString + "\n" + ex.getMessage() : ex.getMessage();
                return (errorString != null) ? errString : fileURL.toString() + "\n\n" + errString;
            }
            return errorString;
        }
        return (errorString != null ? errorString : "") + "\n\n" + (fileURL != null ? fileURL.toString() : "");
    }

    public static JavaClass getJavaClass(URL fileURL, String className) {
        return getJavaClass(null, fileURL, className);
    }

    /**
     * With a file URL the class is searched only in that file, and getClassFromFile falls back to
     * the simple name. Without a URL but with an application, the class is looked up project-wide
     * by full name. When the URL is given but the file is not found, the result is null and the
     * project is not tried.
     */
    public static JavaClass getJavaClass(JboApplication app, URL fileURL, String className) {
        if (fileURL != null) {
            JavaFile jf = (JavaFile) SysIde.getInstance().getJavaFile(app, fileURL, null);
            if (jf != null) {
                return getClassFromFile(jf, className);
            }
        } else if (app != null) { // get a class in the project by full class name
            return getJavaClassFromProject(getJdevProject(app.getIdeProject()), className);
        }
        return null;
    }

    /**
     * The jprURL and currently applicable project does not match, then look
     * up the correct node.
     * @param app
     * @param jprURL  The project URL containing the file.
     * @param className   Class to lookup.
     * @return
     */
    public static JavaClass getJavaClassFromProject(JboApplication app, URL jprURL, String className) {
        // The application's own project is used unless it is null or its URL string differs from
        // jprURL; in that case the project node is located through NodeFactory. The cast means
        // jprURL must point at a project node.
        Project project = getJdevProject(app.getIdeProject());
        if (project == null|| (jprURL != null && !project.getURL().toString().equals(jprURL.toString()))) {
            project = (Project)NodeFactory.find(jprURL);
        }
        if (project != null) {
            return getJavaClassFromProject(project, className);
        }
        return null;
    }
    
    /**
     * Prefers the editable source model (getSourceClass) and falls back to the compiled class
     * model (getClass). Every throwable from either lookup is swallowed, so an unresolvable name
     * simply yields null.
     */
    public static JavaClass getJavaClassFromProject(Project project, String className) {
        if (project == null) {
            return null;
        }
        JavaManager mgr = getJavaManager(getJdevProject(project));
        SourceClass sc = null;
        try {
            sc = mgr.getSourceClass(className);
        } catch (Throwable ex) {}
        if (sc != null) {
            return sc;
        }
        try {
            return mgr.getClass(className);
        } catch (Throwable ex) {}
        return null;
    }

    /**
     * Null in, null out. The cast requires whatever getSourceElement returns to be a SourceClass
     * or null, and nearly every mutator in this class starts here and returns early when the
     * result is null.
     */
    public static SourceClass getSourceClass(JavaClass javaClass) {
        if (javaClass != null) {
            return (SourceClass) javaClass.getSourceElement();
        }
        return null;
    }

    /**
     * Asks the project's JavaManager for the parsed model at fileURL; with no project or no
     * manager the result is null.
     */
    public static Object getJavaFile(Project ideProject, Object node, URL fileURL) {
        if (ideProject != null) {
            JavaManager jMgr = getJavaManager(ideProject);
            if (jMgr != null) {
                return jMgr.getFile(fileURL);
            }
        }
        return null;
    }
        
    /**
     * Convenience form that never throws: any exception from the loading path becomes null.
     */
    public static Class loadJavaClass(Project ideProject, String className) {
        try {
            return loadJavaClass(ideProject, className, false);
        } catch (Exception e) {
            return null;
        }
    }
        
    /**
     * Loads through the project's JavaManager class loader, so the name resolves against that
     * project's classpath rather than the caller's. Exceptions give null unless throwEx is set;
     * Errors such as LinkageError are not Exceptions and pass through both overloads.
     */
    public static Class loadJavaClass(Project ideProject, String className, boolean throwEx) throws Exception { 
        Exception e = null;
        JavaManager mgr = getJavaManager(ideProject);
        try {
            ClassLoader loader = mgr.getClassLoader();
            return loader.loadClass(className);
        } catch (Exception ex) {  
            e = ex;
            if(throwEx && e != null) {
                throw e;
            }
            return null; 
        }   
    }    
    /**
     * Refresh the JBO java file.
     * @param app     The application owning the file.
     * @param jf      The file to be refreshed.
     */
    public static void rereadJavaFile(JboApplication app, JavaFile jf) {
        // A null application is ignored; otherwise the file is reloaded through the IDE project
        // that owns it.
        if(app != null) {
            SysIde.getInstance().rereadJavaFile(app.getIdeProject(), jf);
        }
    }
    
    /**
     * Add or locate a JBO constructor method.
     * @param jc The Java class to add constructor to.
     * @param className The class name.
     * @param bInitMethod Add init method.
     */
    protected static JavaMethod initJboConstructor(JavaClass jc, String className, boolean bInitMethod) {
        // Reuses the first existing constructor or adds a public no-argument one. The init() call
        // is added only to a constructor created here; an existing constructor is not checked for
        // it (guaranteeInitCallInConstructor does that). When bInitMethod is set, a protected
        // no-argument void init() is added if missing, placed using the constructor as the marker.
        SourceClass sc = getSourceClass(jc);
        if (sc == null) {
            return null;
        }
        SourceMethod constructor = (SourceMethod) getClassConstructor(sc, className); 
        if (constructor == null) {
            constructor = (SourceMethod) addJboConstructor(sc, className);
            if (bInitMethod) { // adding the call to init()
                SourceBlock methodBlock = constructor.getBlock(); // get the code block to add code
                addCodeBlockMethodCall(methodBlock, "init", "");
            }
        }
        if (bInitMethod) {
            SourceMethod initMethod = (SourceMethod) getClassInitMethod(sc, className);
            if (initMethod == null) {
                // The init method is positioned relative to the constructor returned above, so the
                // constructor lookup or creation has to happen first.
                initMethod = SourceUtils.addMethod(sc, "void", "init", Modifier.PROTECTED, constructor, false);
                addBlankLine(initMethod, true);
                addDocComment(initMethod, "Generated method. Do not modify. Do initialization in the constructor");
            }
        }
        return constructor;
    }

    protected static JavaMethod addJboConstructor(JavaClass jc, String className) {
        SourceClass sc = getSourceClass(jc);
        if (sc == null) {
            return null;
        }
        // The added constructor is public with no parameters and an empty body; callers add
        // statements through getMethodCodeBlock.
        SourceMethod constructor = SourceUtils.addConstructor(sc, Modifier.PUBLIC);
        addDocComment(constructor, "This is the default constructor (do not remove).");
        return constructor;
    }

    /**
     * A null paramName produces a no-argument constructor and paramType is then ignored; otherwise
     * exactly one parameter is added.
     */
    public static JavaMethod addClassConstructor(JavaClass jc, String paramType, String paramName, int modifiers) {
        SourceClass sc = getSourceClass(jc);
        if (sc == null) {
            return null;
        }
        SourceMethod constructor = SourceUtils.addConstructor(sc, modifiers);
        if (paramName != null) {
            SourceUtils.addMethodParameter(constructor, paramType, paramName);
        }
        return constructor;
    }

    /**
     * Names and types are paired by index, so paramTypes needs at least as many entries as
     * paramNames; a null paramNames list produces a no-argument constructor.
     */
    public static JavaMethod addClassConstructor(JavaClass jc, ArrayList paramTypes, ArrayList paramNames,
                                                 int modifiers) {
        SourceClass sc = getSourceClass(jc);
        if (sc == null) {
            return null;
        }
        SourceMethod constructor = SourceUtils.addConstructor(sc, modifiers);
        if (paramNames != null) {
            for (int j = 0; j < paramNames.size(); j++) {
                SourceUtils.addMethodParameter(constructor, (String) paramTypes.get(j), (String) paramNames.get(j));
            }
        }
        return constructor;
    }

    /**
     * Adds a package-private method (modifiers 0) with no marker and no parameters, and returns
     * null when the class has no source model.
     */
    public static JavaMethod addClassMethodDeclaration(JavaClass jc, String returnType, String methodName) {
        SourceClass sc = getSourceClass(jc);
        if (sc == null) {
            return null;
        }
        return addClassMethod(sc, returnType, methodName, 0, null);
    }

    /**
     * Creates the method and then inserts it as a member in two steps, so the marker decides where
     * it goes in the class body; a null marker leaves placement to SourceUtils.addMember.
     */
    protected static SourceMethod addClassMethod(SourceClass sc, String returnType, String methodName, int modifiers,
                                                        JavaMember marker) {

        SourceMethod meth = SourceUtils.createMethod(sc, returnType, methodName, modifiers);
        SourceUtils.addMember(sc, meth, (SourceMember) marker, false);
        return meth;
    }
    
    /**
     * Any failure while creating the method or adding its single parameter is printed and turned
     * into a null result, so callers must check for null.
     */
    protected static JavaMethod addClassMethod(JavaClass jc, String methodName, String returnType, String paramType,
                                               String paramName, int modifiers, JavaMember marker) {
        SourceClass sc = getSourceClass(jc); //This is the SourceClass object
        if (sc == null) {
            return null;
        }
        try {
            SourceMethod method = addClassMethod(sc, returnType, methodName, modifiers, marker);
            if (paramName != null) {
                SourceUtils.addMethodParameter(method, paramType, paramName);
            }
            return method;
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Null entries get defaults: a missing type becomes Object and a missing name becomes param
     * followed by the index. For example, names [null, "b"] with types ["int", null] produce (int
     * param0, Object b).
     */
    protected static JavaMethod addClassMethod(JavaClass jc, String methodName, String returnType, ArrayList paramTypes,
                                               ArrayList paramNames, int modifiers) {

        SourceClass sc = getSourceClass(jc); //This is the SourceClass object
        if (sc == null) {
            return null;
        }
        SourceMethod method = addClassMethod(sc, returnType, methodName, modifiers, null);
        if (paramNames != null) {
            for (int i = 0; i < paramNames.size(); i++) {
                String paramType = (paramTypes.get(i) != null) ? (String) paramTypes.get(i) : "Object";
                String paramName = (paramNames.get(i) != null) ? (String) paramNames.get(i) : "param" + i;
                SourceUtils.addMethodParameter(method, paramType, paramName);
            }
        }
        return method;
    }

    /**
     * Removes every statement from the method body and keeps its signature and doc comment,
     * returning the same method so the caller can refill it; the cast means jm must be a
     * SourceMethod.
     */
    protected static JavaMethod clearClassMethod(JavaClass jc, JavaMethod jm) {
        if (jm == null || !(jm instanceof JavaMethod)) {
            return null;
        }
        SourceMethod sm = (SourceMethod) jm;
        SourceBlock block = sm.getBlock();
        block.getCodeElements().clear(); // clear all statements in block
        return sm;
    }

    /**
     * Clears the class's constructor list, removing every declared constructor at once.
     */
    public static void removeClassConstructors(JavaClass jc) {
        SourceClass sc = getSourceClass(jc);
        if (sc == null) {
            return;
        }
        sc.getSourceConstructors().clear();
    }

    /**
     * Looks the field up by exact variable name; a name that is not present is ignored.
     */
    public static void removeClassField(JavaClass jc, String fieldName) {
        SourceClass sc = getSourceClass(jc);
        if (sc == null) {
            return;
        }
        SourceVariable field = sc.getSourceFieldVariable(fieldName);
        if (field != null) {
            field.removeSelf();
        }
    }

    /**
     * A null type clears every field declaration of the class; otherwise only fields of the given
     * type are removed through clearClassFields.
     */
    protected static void removeClassFieldType(JavaClass jc, String fieldType) {
        SourceClass sc = getSourceClass(jc);
        if (sc == null) {
            return;
        }
        if (fieldType == null) { //If no field type is passed the entire list gets cleared
            sc.getSourceFieldDeclarations().clear();
        } else {
            clearClassFields(sc, fieldType);
        }
    }

    /**
     * Type names are compared by exact string equality with the type reference's getName(), so the
     * caller must spell the type the way that method returns it; a field whose type reference is
     * null is kept.
     */
    protected static void clearClassFields(JavaClass jc, String type) {
        SourceClass sc = getSourceClass(jc);
        if (sc == null) {
            return;
        }
        Collection fields = sc.getSourceFieldVariables();
        for (Iterator iterator = fields.iterator(); iterator.hasNext();) {
            SourceVariable field = (SourceVariable) iterator.next();
            SourceTypeReference fieldType = field.getSourceType(); // get the field's type
            if (fieldType != null && fieldType.getName().equals(type)) {
                field.removeSelf();
            }
        }
    }

    /**
     * Returns the class's first constructor, the same result as getClassConstructor, for use as a
     * placement marker when adding fields and methods.
     */
    public static JavaMethod getClassConstructorMarker(JavaClass jc, String className) {
        SourceClass sc = getSourceClass(jc);
        if (sc == null) {
            return null;
        }
        JavaMethod constructor = getClassConstructor(sc, className);
        if (constructor != null) {
            return constructor;
        }
        return null;
    }

    /**
     * Returns the first entry in the constructor list whatever its parameters, and only when that
     * entry has a name; a class with no constructors gives null.
     */
    public static JavaMethod getClassConstructor(JavaClass jc, String className) {
        SourceClass sc = getSourceClass(jc);
        if (sc == null) {
            return null;
        }
        List ctors = sc.getSourceConstructors(); // get the list of constructors
        if (ctors.size() > 0) { // there is at least the default constructor
            SourceMethod ctor = (SourceMethod) ctors.get(0);
            if (ctor.getName() != null) {
                return ctor;
            }
        }
        return null;
    }

    /**
     * Passing the empty getParams array means only a no-argument init() is found, and overloads
     * taking parameters are ignored.
     */
    public static JavaMethod getClassInitMethod(JavaClass jc, String className) {
        SourceClass sc = getSourceClass(jc);
        if (sc == null) {
            return null;
        }
        return sc.getSourceMethod("init", getParams);
    }

    /**
     * Casts jc straight to SourceClass rather than going through getSourceClass, and returns the
     * member class with that name without checking that it is an enum.
     */
    public static JavaClass findClassEnum(JavaClass jc, String enumName) {
        JavaClass enumClass = null;
        if (jc != null) {
            enumClass = ((SourceClass) jc).getSourceClass(enumName);
        }
        return enumClass;
    }

    protected static SourceFactory getFactory(JavaClass jc) {
        // you need to call factoryOwner.getFactory(), where factoryOwner is
        // any SourceElement, e.g. a SourceClass.
        SourceClass sc = getSourceClass(jc);
        // Returns null when the class has no source model or no owning file, and callers such as
        // addClassEnum and addEnumConstant then do nothing.
        if (sc != null) {
            SourceFile sf = sc.getOwningSourceFile();
            if (sf != null) {
                return sf.getFactory();
            }
        }
        return null;
    }

    // Additional methods for dealing with enum
    // can also use memberClass.SourceClassKind.getEnum to check for type
    public static void removeClassEnum(JavaClass jc, JavaClass enumClass) {
        // Removes the given member class itself from its enclosing source.
        SourceClass sc = getSourceClass(enumClass);
        if (sc != null) {
            sc.removeSelf();
        }
    }

    /**
     * Creates a member type of the kind given by the first createClass argument, applies the
     * modifiers and inserts it relative to marker. Null is returned when no factory is available,
     * which makes the call a no-op for classes without source.
     */
    public static SourceClass addClassEnum(JavaClass jc, JavaMember marker, String name, int modifiers) {
        SourceFactory factory = getFactory(jc);
        if (factory != null) {
            SourceClass cls = factory.createClass(2, name);
            if (cls != null) {
                SourceClass sc = getSourceClass(jc);
                cls.setModifiers(modifiers);
                SourceUtils.addMember(sc, cls, (SourceMember) marker, true);
                return cls;
            }
        }
        return null;
    }

    /**
     * Clears the list of enum constants of the class, leaving the enum's other members in place.
     */
    public static void clearEnumConstants(JavaClass jc) {
        SourceClass sc = getSourceClass(jc);
        if (sc == null) {
            return;
        }
        sc.getName();
        List enums = sc.getSourceEnumConstants();
        enums.size();
        enums.clear();
    }

    /**
     * Creates a constant with the given name, with no arguments and no body, and appends it after
     * the existing constants.
     */
    public static SourceEnumConstant addEnumConstant(JavaClass jc, String name, SourceClassBody cb) {
        SourceFactory factory = getFactory(jc);
        if (factory != null) {
            SourceClass sc = getSourceClass(jc);
            sc.getName();
            List enums = sc.getSourceEnumConstants();
            enums.size();

            SourceEnumConstant cls = factory.createEnumConstant(name, null, null);
            sc.getSourceEnumConstants().add(cls);
            return cls;
        }
        return null;
    }

    /**
     * Linear search by constant name. enumClass must resolve to a SourceClass, since the result of
     * getSourceClass is used without a null check.
     */
    public static JavaField getEnumConstant(JavaClass enumClass, String name) {
        SourceClass sc = getSourceClass(enumClass);
        List enums = sc.getSourceEnumConstants();
        for (int i = 0;i < enums.size();i++) {
            JavaField enumConst = (JavaField)enums.get(i);
            if (enumConst.getName().equals(name)) {
                return enumConst;
            }
        }
        return null;
    }

    /**
     * Removes the constant only when it is present in the list; otherwise the call does nothing.
     */
    public static void removeEnumConstant(JavaClass enumClass, JavaField constant) {
        SourceClass sc = getSourceClass(enumClass);
        List enums = sc.getSourceEnumConstants();
        if (enums != null && enums.contains(constant)) {
            enums.remove(constant);
        }
    }

    /**
     * Builds an empty class body, wraps it in a class named after the constant and attaches it as
     * the constant's anonymous class, returning it so the caller can add members for that
     * constant.
     */
    public static SourceClass createEnumConstantClass(SourceEnumConstant enumConst) {
        SourceFactory factory = SourceUtils.getFactory(enumConst);
        if (factory != null) {
            SourceClassBody scb = factory.createClassBody();
            SourceClass sc = factory.createClass(0, enumConst.getName(), null, null, scb);
            enumConst.setAnonymousClass(sc);
            return sc;
        }
        return null;
    }

    /**
     * Builds a method with no parameters and no body, to be used as an abstract or interface
     * declaration, and appends it to the class's methods. A type name that fails to parse is
     * swallowed and leaves the return type null.
     */
    public static JavaMethod addClassAbstractMethodDeclaration(JavaClass jc, String methName, String typeName,
                                                       int modifiers) {
        SourceFactory factory = getFactory(jc);
        if (factory != null) {
            SourceClass sc = getSourceClass(jc);
            SourceTypeReference retType = null;
            try {
                 retType = factory.createType(typeName);
            } catch(Throwable ex) {}
            SourceMethod method = factory.createMethod(retType, methName, null, null, null);
            method.setModifiers(modifiers);
            sc.getSourceMethods().add(method);
            return method;
        }
        return null;
    }

    /**
     * Always recreates the constant, so a changed value replaces the old one. The name is
     * upper-cased ("Name" becomes NAME) and the field is declared public static final int NAME =
     * index, with index used as source text such as "3". Marker must be a SourceMember or null,
     * and the result is read back with getDeclaredField.
     */
    public static JavaVariable guaranteeClassConstant(JavaClass jc, Object marker, String name, String index) {
        SourceClass sc = getSourceClass(jc);
        if (sc == null) {
           return null;
        }
        name = name.toUpperCase();
        SourceMember srcMem = (SourceMember) marker;
        SourceFieldVariable sfv = sc.getSourceFieldVariable(name);

        // remove an existing constant so it is re-created with the new value
        if(sfv != null) {
            removeDocComment(sfv);
            sfv.removeSelf();        
        }
        
        int mods = Modifier.PUBLIC + Modifier.STATIC + Modifier.FINAL; //0x0019;
        SourceFieldDeclaration sfd = SourceUtils.createField(sc, "int", name, mods, index);
        SourceUtils.addMember(sc, sfd, srcMem, srcMem == null);
        return sc.getDeclaredField(name);
    }

    /**
     * Returns true only when it creates the field. An existing field of the same type is left
     * alone, even if its initializer or modifiers differ, and false is returned. An existing field
     * whose written type name differs is removed and recreated with the new type.
     */
    public static boolean guaranteeClassField(JavaClass jc, JavaMember constructorMarker, String typeName,
                                              String fieldName, String initString, int modifiers) {
        SourceClass sc = getSourceClass(jc);
        if (sc == null) {
            return false;
        }
        SourceFieldVariable sfv = sc.getSourceFieldVariable(fieldName);
        if (sfv != null) {
            if (!sfv.getSourceType().getName().equals(typeName)) {
                sfv.removeSelf();
                sfv = null;
            }
        }
        if (sfv == null) { // doesn't exist so create it
            SourceMember srcMarker = (constructorMarker instanceof SourceMember) ?
                                      (SourceMember) constructorMarker : null;
            SourceFieldDeclaration sfd;
            // A field name containing a comma or equals sign is treated as declaration text: type
            // "int" with name "a = 1, b" becomes "int a = 1, b;" and is parsed as a whole, so
            // initString is ignored in that case.
            if (fieldName.indexOf(',') < 0 && fieldName.indexOf('=') < 0) {
                sfd = SourceUtils.createField(sc, typeName, fieldName, modifiers, initString);                
            } else {
                // need to create a variable declaration
                String fullText = typeName + ' ' + fieldName + ';';
                sfd = SourceUtils.createField(sc, fullText, modifiers);
            }
            // The new declaration is placed using the constructor as marker when one was given;
            // otherwise the marker is null.
            SourceUtils.addMember(sc, sfd, srcMarker, true);
            return true;
        }
        return false;
    }

    /**
     * Locates the class with the simple-name fallback of getClassFromFile and removes it only when
     * it is a source class; non-source files are ignored.
     */
    public static void removeFileClass(JavaFile jf, String className) {
        if (jf == null || !(jf instanceof SourceFile)) {
            return;
        }
        SourceFile sf = (SourceFile) jf;        
        JavaClass jc = getClassFromFile(jf, className);
        if (jc != null && jc instanceof SourceClass) {  
            ((SourceClass) jc).removeSelf();
        }

    }

    /**
     * Remove import only if it is not used in the source file
     * @param jf    source file
     * @param importName    package to check as import in the jf 
     */
    public static void removeFileImportIfNotNeeded(JavaFile jf,  String importName) {
        // Removes the first import whose name matches exactly, and only when its simple name is
        // not among the file's possible types, so an import that is still referenced stays.
        if (jf == null || !(jf instanceof SourceFile)) {
            return;
        }
        SourceFile sf = (SourceFile) jf;      
        for (Iterator iterator = sf.getSourceImports().iterator(); iterator.hasNext();) {
           SourceImport si = (SourceImport)iterator.next();
           if (si.getName().equals(importName)) {
               if (!isUsedPossibleTypes(sf, importName)) {
                   si.removeSelf();
                   return;                   
               }
           }
        }
    }
    
    protected static boolean isUsedPossibleTypes(SourceFile sf, String importName) {                
        // The simple name is the text after the last dot, so "java.util.List" is checked as "List"
        // against the string form of each possible type in the file.
        String typeName = importName.substring(importName.lastIndexOf(".") + 1);
        Iterator iter = sf.getPossibleTypes().iterator();
        while (iter.hasNext()) {
            String symbolUsed = iter.next().toString();
            if (typeName.equals(symbolUsed)) {
                return true;
            }
        }
        return false;        
    }

    /**
     * Removes the first exactly matching import without checking whether it is used, then stops.
     */
    public static void removeFileImport(JavaFile jf, String importName) {
        if (jf == null || !(jf instanceof SourceFile)) {
            return;
        }
        SourceFile sf = (SourceFile) jf;
        for (Iterator iterator = sf.getSourceImports().iterator(); iterator.hasNext();) {
           SourceImport si = (SourceImport)iterator.next();
           if (si.getName().equals(importName)) {
               si.removeSelf();
               return;
           }
        }
    }

    /**
     * Clears every import declaration of the file; non-source files are ignored.
     */
    public static void removeAllFileImports(JavaFile jf) {
        if (jf == null || !(jf instanceof SourceFile)) {
            return;
        }
        SourceFile sf = (SourceFile) jf;
        sf.getSourceImports().clear();
    }
    
    /**
     * Returns true only when a new import is written. No import is added for a default-package
     * name (empty package), for a class in the file's own package, or when an import with the same
     * simple name already exists, such as java.awt.List when adding java.util.List, because that
     * would clash.
     */
    public static boolean guaranteeFileImport(JavaFile jf, String importName) {
        if (jf == null || !(jf instanceof SourceFile)) {
            return false;
        }
        SourceFile sf = (SourceFile) jf;
        String packageName = JotNames.getPackageFromFullClassName(importName);
        if (packageName.length() == 0) {
            return false;
        }
        //Check if importName is same with jf, as you already in the package
        String filePackage = getFilePackage(sf);
        if (filePackage != null && packageName.equals(filePackage)) {
            return false;
        }
        // if the class has "*" in it then just let it go on in
        SourceImport myImport;
        // Non-wildcard names lose array and generic suffixes: the last '[' is cut first and then
        // the last '<', so "a.B<C[]>" becomes "a.B<C" and then "a.B", and "java.util.Map<K,V>"
        // becomes "java.util.Map".
        if (importName.lastIndexOf('*') < 0) {
           // strip array brackets and generic arguments off the name
           int index = importName.lastIndexOf('[');
           if (index > 0) {
              importName = importName.substring(0, index);
           }
           index = importName.lastIndexOf('<');
           if (index > 0) {
              importName = importName.substring(0, index);
           }
        }
        myImport = getFileImport(sf, importName);
        if (myImport == null) {
            String name = JboUtil.getNameFromClassName(importName);
            SourceImport[] imports = getFileImports(jf);
            for (int i = 0; i < imports.length; i++) {
                String existingName = JboUtil.getNameFromClassName(imports[i].getName());
                if (existingName.equals(name)) {
                    return false; // already got one with name
                }
            }
            SourceUtils.addImport(sf, importName);
            return true;
        }
        return false;

    }

    /**
     * Exact full-name match against the file's current imports; null when none matches.
     */
    protected static SourceImport getFileImport(JavaFile jf, String importName) {
        SourceImport[] imports = getFileImports(jf);
        for (int i = 0; i < imports.length; i++) {
            if (imports[i].getName().equals(importName)) {
                return imports[i];
            }
        }
        return null;
    }

    /**
     * Never returns null: non-source files give an empty array. toArray produces a separate array,
     * so callers can remove imports while looping over it.
     */
    protected static SourceImport[] getFileImports(JavaFile jf) {
        if (jf == null || !(jf instanceof SourceFile)) {
            return new SourceImport[0];
        }
        SourceFile sf = (SourceFile) jf;
        List imports = sf.getSourceImports();
        int count = imports.size();
        return (SourceImport[]) imports.toArray(new SourceImport[count]);
    }
    
    /**
     * Returns true only when it adds the interface. The import is guaranteed first for a dotted
     * name when bAsImport is set, even if the interface is already implemented. Existing
     * interfaces are compared by resolved raw name when one is available, otherwise by written
     * name.
     */
    public static boolean guaranteeClassInterface(JavaClass jc, String interfaceName, boolean bAsImport) {
        SourceClass sc = getSourceClass(jc);
        if (sc == null) {
            return false;
        }
        int index = interfaceName.indexOf('.');
        if (index > 0 && bAsImport) { // not in default package
            JboFileUtil.guaranteeFileImport(sc.getOwningSourceFile(), interfaceName);
        }
        List interfaces = sc.getSourceInterfaces();
        for (int i = 0; i < interfaces.size(); i++) {
            Object interfaceObj = interfaces.get(i);
            SourceTypeReference interfaceRef =
                (interfaceObj instanceof SourceTypeReference) ? (SourceTypeReference) interfaceObj : null; // an interface is a SourceTypeReference
            if (interfaceRef != null) {
                JavaType jType = interfaceRef.getResolvedType();
                String testName = (jType != null) ? jType.getRawName() : interfaceRef.getName();
                String simpleName = interfaceRef.getName();
                // Three cases count as already present: an exact name match; a simple
                // interfaceName such as "Serializable" against a qualified "java.io.Serializable";
                // and a qualified interfaceName against an interface written by its simple name.
                if (testName.equals(interfaceName)) {
                    return false;
                } else {
                    if (index < 0 && testName.endsWith("." + interfaceName)) {
                        return false;
                    }
                    if (index >= 0 && interfaceName.endsWith("." + simpleName)) {
                        return false;
                    }
                }
            }
        }
        SourceUtils.addSuperInterface(sc, interfaceName);
        return true;
    }

    /**
     * A null interfaceName removes every implemented interface. Resolved interfaces are compared
     * by qualified name. Unresolved ones are compared by written name, and the requested name is
     * reduced with JboUtil.getNameFromClassName when the written name has no dot. Returns whether
     * anything was removed.
     */
    public static boolean removeClassInterface(JavaClass jc, String interfaceName) {
        SourceClass sc = getSourceClass(jc);
        if (sc == null) {
            return false;
        }
        // if interfaceName is null then have to remove all interfaces.
        SourceTypeReference[] interfaces = (SourceTypeReference[] )sc.getSourceInterfaces().toArray(SourceTypeReference.EMPTY_ARRAY);
        boolean bRemove = false;
        for (int i = 0; i < interfaces.length; i++) {
            JavaType jType = interfaces[i].getResolvedType();
            if (jType != null) {
                String iName = jType.getQualifiedName(); 
                if(interfaceName == null || iName.equals(interfaceName)) {
                    interfaces[i].removeSelf();
                    bRemove = true;
                }
            } else {
                String intName = interfaceName;
                String testName = interfaces[i].getName();
                if (interfaceName != null && testName.indexOf('.') < 0) {
                    intName = JboUtil.getNameFromClassName(interfaceName);
                }
                if (interfaceName == null || (testName != null && testName.equals(intName))) {
                    interfaces[i].removeSelf();
                    bRemove = true;
                }
            }
        }
        return bRemove;
    }

    /**
     * Remove doc comment for fields, method, variable declaration
     * @param member    field, method, variable declaration
     */
    public static void removeDocComment(JavaMember member) {
        // Only source members carry doc comments; any other member, or a member without one, is
        // ignored.
        if (member != null && member instanceof SourceMember) { 
            SourceMember sm = (SourceMember) member;
            SourceDocComment sdc = sm.getDocComment();             
            if (sdc != null) {
                sdc.removeSelf();                
            }    
        }
    }   
    
    /**
     * Replaces any existing doc comment rather than appending to it.
     */
    public static void addDocComment(JavaMember member, String comment) {
        addDocComment(member, comment, true);
    }

    /**
     * With replace false, the existing doc text is kept in front of the new text, so existing
     * "Old" plus comment "New" gives "Old\nNew". Non-source members are ignored.
     */
    public static void addDocComment(JavaMember member, String comment, boolean replace) {
        if (member != null && member instanceof SourceMember) { // documentation must go on method
            if (!comment.startsWith("\n")) { // the comment has to start with a newline
                comment = "\n" + comment;
            }
            if (!replace) {
                // preserve the existing doc text
                SourceMember sm = (SourceMember) member;
                SourceDocComment sdc = sm.getDocComment();             
                if (sdc != null) {
                    comment = sdc.getDocText() + comment;
                }    
            }
            SourceUtils.addDocComment((SourceMember)member, comment);
        }
    }

    /**
     * Builds a "// " line comment from the file's factory and adds it to the file element's
     * children. Any failure is printed and swallowed, so a comment that cannot be added never
     * stops generation.
     */
    public static void addFileLineComment(SourceFile jFile,  SourceElement elem, boolean bBefore, String comment) {
        try {
            SourceFactory factory = SourceUtils.getFactory(jFile);     
            SourceLexicalComment comm = factory.createComment("// " + comment);
            jFile.getSourceElement().getChildren().add(comm);
        } catch (Throwable ex) {
            ex.printStackTrace();
        }        
    }    
    
    /**
     * The comment is appended after the block's existing statements, so the order of calls sets
     * the order of the lines; failures are printed and swallowed.
     */
    public static void addLineComment(SourceBlock block, String comment) {
        try {
            SourceFactory factory = SourceUtils.getFactory(block);
            SourceLexicalComment comm = factory.createComment("// " + comment);
            block.getCodeElements().add(comm); // add the comment to the list of statements    
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Add a blank line before or after a source element.
     * @param commentable   SourceElement to add the blank line to
     * @param bBefore  add empty line before statemment,true; after the statement,false
     */
    public static void addBlankLine(SourceElement commentable, boolean bBefore) {
        // Hands the request to SourceUtils.addBlankLine without any checks.
        SourceUtils.addBlankLine(commentable, bBefore);        
    
    }
    // Methods for extracting type information from objects
    public static boolean isClassAssignableFromClass(JavaClass targetClass, JavaClass newClass) {
        // A final newClass is rejected before anything else, so newClass must not be null;
        // otherwise it is accepted only when targetClass is non-null and assignable from newClass.
        if ((newClass.getModifiers() & Modifier.FINAL) != 0) {
            return false;
        }
        return (targetClass != null) ? targetClass.isAssignableFrom(newClass) : false;
    }

    public static boolean isClassInterface(JavaClass newClass) {
        // Reports the interface flag of the class model; newClass must not be null.
        return newClass.isInterface();
    }

    public static JavaType getTypeGenericType(JavaType typ) {
        // Returns the erased class, through getTypeClass, of the first entry from
        // getTypeParameters that is a JavaType, or null when the type has none.
        if (typ.hasTypeParameters()) {
            Collection typs = typ.getTypeParameters();
            Iterator it = typs.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if(next instanceof JavaType) {
                    return getTypeClass((JavaType)next);
                }
            }
        }
        return null;
    }

    // Methods for extracting information for JavaClasses
    // This could be SourceClass or ClClass
    public static ArrayList getClassDeclaredMethods(JavaClass jc) {
        return getClassDeclaredMethods(jc, null);
    }

    public static ArrayList getClassDeclaredMethods(JavaClass jc, String methName) {
        // When methName equals the class's getName(), constructors are returned instead of
        // methods, so passing the class name fetches constructors. The result is always a new list
        // that the caller may change.
        if (methName != null && methName.length() > 0) {
            if(jc.getName().equals(methName)) {
                return new ArrayList( jc.getDeclaredConstructors());
            } else {
                return new ArrayList(jc.getDeclaredMethods(methName));
            }
        } else {
            return new ArrayList(jc.getDeclaredMethods());
        }
    }

    public static ArrayList getClassAllMethods(JavaClass jc) {
        // Copies getMethods, the set that findClassMethod uses when inherited members are wanted,
        // into a list the caller owns.
        return new ArrayList(jc.getMethods());
    }

    public static JavaField getClassField(JavaClass jc, String fieldName) {
        // Direct lookup on the class model, with no conversion to a source class.
        return jc.getField(fieldName);
    }

    public static ArrayList getClassFields(JavaClass jc) {
        // Copies the class model's field collection into a list the caller owns.
        return new ArrayList(jc.getFields());
    }

    public static void removeClassMethod(JavaClass jc, JavaMethod jm) {
        // Only source methods can be removed; a compiled method model is left untouched.
        if (jm != null && jm instanceof SourceMethod) {
            ((SourceMethod) jm).removeSelf(); // remove the method
        }
    }

    public static JavaMethod findClassMethod(JavaClass jc, String methodName, String returnType, int paramCount) {
         // Searches declared methods only, matching by name, return type and parameter count.
         return findClassMethod(jc, methodName, returnType, paramCount, null, false);
    }
    public static JavaMethod findClassMethod(JavaClass jc, String methodName, String returnType, int paramCount,
                                             ArrayList paramTypes) {
                                                 
        // Adds a list of parameter types to the declared-method search.
        return findClassMethod(jc, methodName, returnType, paramCount, paramTypes, false);
    }
    
    /**
     * Find a match for a method
     * @param jc    class that shall be searched for method
     * @param methodName method name to be found
     * @param returnType return type of the method. It maybe null
     * @param paramCount parameter count of searched method. It may be -1.
     * @param paramTypes list of parameter types
     * @param bInheritedClasses allow to search in inherited methods
     * @return  JavaMethod
     */
    public static JavaMethod findClassMethod(JavaClass jc, String methodName, String returnType, int paramCount,
                                             ArrayList paramTypes, boolean bInheritedClasses) {
        // Three paths. A count of 0 or an empty type list does an exact no-argument lookup. With a
        // null type list, the first method with paramCount parameters wins, or the first by name
        // when paramCount is negative. With types, the first method passing isMethodEqual is
        // returned at once. Results from the first two paths then have their return type checked.
        JavaMethod meth = null; 
        if (jc != null) {
            // if you find a method without parameter types then don't need to validate
            if (paramCount == 0 || paramTypes != null && paramTypes.size() == 0) {
                if(!bInheritedClasses) {
                    meth = jc.getDeclaredMethod(methodName, getParams); 
                } else {
                    meth = jc.getMethod(methodName, getParams);
                }
            } else {
                List methods = new ArrayList(!bInheritedClasses ? jc.getDeclaredMethods(methodName) : 
                                                                  jc.getMethods(methodName));
                if (methods != null && methods.size() > 0) {
                    if (paramTypes == null) { // no parameter types were passed
                        // just match the number of parameter methods
                        if (paramCount >= 0) { // parameter count was passed so just match it
                            for (int i = 0; i < methods.size(); i++) {
                                JavaMethod checkMethod = (JavaMethod) methods.get(i);
                                Collection checkParams = checkMethod.getParameters();
                                if (checkParams.size() == paramCount) {
                                    meth = checkMethod;
                                    break;
                                }
                            }
                        } else { // some cases call with no parms and no parm types
                            meth = (JavaMethod) methods.get(0);
                        }
                    } else { // now for each method check for exact parm type matches
                        for (int i = 0; i < methods.size(); i++) {
                            JavaMethod checkMethod = (JavaMethod) methods.get(i);
                            if (isMethodEqual(checkMethod, methodName, returnType, paramCount, paramTypes)) {
                                return checkMethod;
                            }
                        }
                    }
                }
            }
        }
        if (meth != null) {
            String retType2 = getMethodReturnType(meth);
            if (retType2 == null && returnType != null) {
                retType2 = getMethodReturnType(meth);
            }
            // The return type is compared through isParamTypesEqual, so "String" accepts
            // "java.lang.String", while two different qualified packages are rejected. A null
            // returnType accepts any method, and a method whose return type cannot be named is
            // rejected whenever returnType is given.
            return ((returnType == null) || isParamTypesEqual(returnType, getMethodReturnType(meth))) ? meth : null;
        }
        return null;
    }

    /**
     * Compares the names, parameters and parameter types and the return types of the two methods
     * @param method1 The first method
     * @param method2 The second method
     * @return true/false
     */
    public static boolean areMethodsEqual(JavaMethod method1, JavaMethod method2) {
        // Builds the expected signature from method2 (return type name and qualified parameter
        // type names) and tests method1 against it with isMethodEqual.
        String retType = getMethodReturnType(method2);
        ArrayList params = new ArrayList();
        Iterator parmsIterator = method2.getParameters().iterator();
        while(parmsIterator.hasNext()) {
            JavaVariable parm = (JavaVariable)parmsIterator.next();
            params.add(getParameterTypeName(parm));
        }
        return (isMethodEqual(method1, method2.getName(), retType, params.size(), params));
    }
    
    /**
     * Compares the names, parameters and parameter types and the return types of the two methods
     * @param jboMeth  The first method
     * @param jotMeth  The second method
     * @return true/false
     */
    public static boolean areMethodsEqual(JboMethod jboMeth, JavaMethod jotMeth) {
        // The JboMethod's parameter list may hold Strings, JboType, JavaType or JavaVariable
        // entries; isMethodEqual accepts each of these.
        String retType = jboMeth.getReturnTypeName();
        ArrayList jboParams = jboMeth.getParameterList();
        return (isMethodEqual(jotMeth, jboMeth.getName(), retType, jboParams.size(), jboParams));
    }

    public static String getMethodReturnType(JavaMethod method) {
        // The flag is fixed to true, so the qualified name is always used; an unresolved type
        // falls back to its written text, and null means neither is known.
        boolean bIncludeGeneric = true;
        JavaType retType = method.getReturnType();       
        if (retType != null) {
            return bIncludeGeneric ? retType.getQualifiedName() : retType.getRawName();
        }         
        UnresolvedType urType = method.getUnresolvedType();
        if(urType != null) {
            return urType.toString();
        }   
        return null;
    }    
    
    //Added to get access to JavaType object used by JDev to be able to get TypeParameters and other things
    public static JavaType getMethodReturnTypeObject(JavaMethod method) {
        // Returns the type object itself, not its name, for callers that need its type parameters.
        return method.getReturnType();
    }    

    public static JavaClass getMethodReturnTypeClass(JavaMethod method) {
        // Erases the return type and prefers the source model of the resulting class through
        // getTypeClass.
        JavaType retType = method.getReturnType();       
        return getTypeClass(retType);  
    }    

    public static void setMethodReturnType(JavaMethod jm, String typeName) {
        // The cast requires a SourceMethod; the new return type is parsed from typeName by the
        // method's own factory.
        if (jm == null || !(jm instanceof JavaMethod)) {
            return;
        }
        SourceMethod sm = (SourceMethod) jm;       
        SourceFactory factory = SourceUtils.getFactory(sm);
        SourceTypeReference retType = factory.createType(typeName);
        sm.setSourceReturnType(retType); 
    }  
    
    /**
      * Compares the specified parameters if they match the method parameters
      * @param method    method to be tested
      * @param methodName name of the method to test
      * @param returnType rteurn type ofthe method to test; it may be null
      * @param paramCount count of parameters
      * @param params list of parameter types
      * @return true,false
      */
    protected static boolean isMethodEqual(JavaMethod method, String methodName, String returnType, int paramCount,
                                           ArrayList params) {
        // The name must match exactly. If the method's own return type has no dot (a primitive or
        // an unresolved simple name), the expected type is reduced to its simple name before an
        // exact comparison, so "java.lang.String" matches a written "String". A negative
        // paramCount skips the count check, and a null params list checks only name, return type
        // and count.
        if (method.getName().compareTo(methodName) == 0) {
            if(returnType != null) {
                String retType = getMethodReturnType(method);
                if(retType.indexOf('.') < 0) {
                    returnType = JboUtil.getNameFromClassName(returnType);
                }
                if(!returnType.equals(retType)) {
                    return false;
                }
            }
            Collection coll = method.getParameters();
            Iterator methParamIter = coll.iterator();
            if (paramCount < 0 || coll.size() == paramCount) {
                if (params != null) {
                    // Each expected entry is turned into a type name and compared in order with
                    // the method's parameters; running out of method parameters first fails the
                    // match. For example, params ["String", "int"] match foo(java.lang.String,
                    // int).
                    for (int i = 0; i < params.size(); i++) {
                        Object param = params.get(i);
                        String testParam;
                        if (param instanceof String) {
                            testParam = (String) param;
                        } else if( param instanceof JboType) {
                            testParam = ((JboType) param).getTypeName();
                        } else if( param instanceof JavaType) {
                            testParam = getTypeName((JavaType)param);
                        } else {
                            // Any entry that is not a String, JboType or JavaType is cast to
                            // JavaVariable, so the list must hold only those four kinds.
                            testParam = getParameterTypeName((JavaVariable) param);
                        }
                        if (methParamIter.hasNext()) {
                            JavaVariable parm = ((JavaVariable) methParamIter.next());
                            if (parm == null) {
                                return false;
                            }
                            String methParamTypeName = getParameterTypeName(parm);
                            if (!isParamTypesEqual(methParamTypeName, testParam)) {
                                return false;                              
                            }
                        } else {
                            return false; // not enough parameters
                        }
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Generic arguments are split off first, assuming the text ends with '>' ("List<String>" gives
     * base "List" and arguments "String"), and both sides must agree on having them. Simple names
     * must be equal, and packages are compared only when both sides have one. Arguments are
     * compared pairwise after splitting on commas. Example: "java.util.Map<String,Integer>"
     * against "Map<java.lang.String,java.lang.Integer>" is true.
     */
    protected static boolean isParamTypesEqual(String methParam, String testParam) {
        String testParamPkg = null, testParamGeneric = null;
        String methParamPkg = null, methParamGeneric = null;
        if(testParam == null && methParam != null) {
            return false;
        }
        int genIndex = testParam.indexOf('<');
        if(genIndex > 0) {
            testParamGeneric = testParam.substring(genIndex+1, testParam.length()-1);
            testParam = testParam.substring(0, genIndex);
        }
        int genIndex2 = methParam.indexOf('<');
        if(genIndex2 > 0) {
            methParamGeneric = methParam.substring(genIndex2+1, methParam.length()-1);
            methParam = methParam.substring(0, genIndex2);
        } 
        if((genIndex > 0 && genIndex2 < 0) || (genIndex < 0 && genIndex2 > 0)) {
            return false;
        }
        int index = testParam.lastIndexOf('.');
        if(index > 0) {
            testParamPkg = testParam.substring(0, index);
            testParam = testParam.substring(index+1, testParam.length());
        } 
        index = methParam.lastIndexOf('.');
        if(index > 0) {
            methParamPkg = methParam.substring(0, index);
            methParam = methParam.substring(index+1, methParam.length());
        }
        if(!methParam.equals(testParam)) {
            return false;
        }
        if(methParamPkg != null && testParamPkg != null && !methParamPkg.equals(testParamPkg)) {
            return false;
        }
        // now check generics
        if(testParamGeneric != null && methParamGeneric != null) {
            StringTokenizer stTest = new StringTokenizer(testParamGeneric, ",", false);
            StringTokenizer stMeth = new StringTokenizer(methParamGeneric, ",", false);
            int pos = 0;
            while(stTest.hasMoreTokens()) {
                // More arguments on the test side than on the method side fails the match.
                if(!stMeth.hasMoreTokens()) {
                    return false;
                }
                String tokenTest = stTest.nextToken().trim();
                String tokenMeth = stMeth.nextToken().trim();
                boolean bEqual = isParamTypesEqual(tokenTest, tokenMeth);
                if(!bEqual) {
                    return false;
                }
            } 
        }
        return true;
    }
    
    /**
     * Acts only on single-parameter setters. The written parameter type is reduced to its short
     * name and compared with attrType; on a mismatch a warning is logged and the parameter is
     * replaced with one of attrType that keeps the old name. For example, "java.lang.Integer val"
     * with attrType "Number" becomes "Number val".
     */
    protected static void checkSetterMethodAttrType(JavaMethod jm, String attrType) {
        if (jm == null || !(jm instanceof JavaMethod)) {
            return;
        }
        SourceMethod sm = (SourceMethod) jm;
        if (attrType != null) {
            List parms = sm.getSourceParameters();
            if (parms.size() == 1) {
                SourceVariable parm = (SourceVariable) parms.get(0);
                String oldType = parm.getSourceType().getName();
                oldType = JotNames.getShortClassName(oldType);
                if (!oldType.equals(attrType)) {
                    Object[] args = { jm.getName(), attrType, oldType, sm.getEnclosingClass().getQualifiedName() };
                    
                    SysIde.getInstance().addStatusLogMessage(Res.format(Res.SETTER_ATTR_TYPE_WARNING, args));
                    // The old parameter object is held in parm before the list is cleared, so its
                    // name is still available for the replacement.
                    parms.clear();
                    SourceUtils.addMethodParameter(sm, attrType, parm.getName());
                }
            }
        }
    }

    /**
     * Both the written return type and retType are reduced to short names before comparing. On a
     * mismatch a warning is logged, the return type is replaced with retType as given, and casts
     * in return statements are rewritten by updateBlockReturnType.
     */
    protected static void checkGetterMethodReturnType(JavaMethod jm, String retType) {
        if (jm == null || !(jm instanceof JavaMethod)) {
            return;
        }
        SourceMethod sm = (SourceMethod) jm;
        if (retType != null) {
            String oldRet = sm.getSourceReturnType().getName();
            oldRet = JotNames.getShortClassName(oldRet);
            String newRet = JotNames.getShortClassName(retType);
            if (!oldRet.equals(newRet)) {
                Object[] args = { jm.getName(), retType, oldRet, sm.getEnclosingClass().getQualifiedName() };
                
                SysIde.getInstance().addStatusLogMessage(Res.format(Res.GETTER_RETURN_TYPE_WARNING, args));
                SourceFactory factory = SourceUtils.getFactory(sm);
                sm.setSourceReturnType(factory.createType(retType));

                SourceBlock methodBlock = sm.getBlock(); // get the code block to search for statement to update
                updateBlockReturnType(methodBlock, oldRet, retType);
            }
        }
    }

    /**
     * Rewrites return statements whose expression starts with a cast to the old type. For
     * "(Integer)getAttributeInternal(SAL)" with oldRet "Integer" and retType
     * "java.math.BigDecimal": index 1, first '(' at 0, first ')' at 8 = 1 + 7, so the new text is
     * "(java.math.BigDecimal)getAttributeInternal(SAL)". The statement list is a copy, so
     * replacing statements while looping is allowed.
     */
    protected static void updateBlockReturnType(SourceBlock methodBlock, String oldRet, String retType) {
        List stmtList = getCodeBlockStatements(methodBlock);
        for (int i = 0; i < stmtList.size(); i++) {
            SourceElement stmt = (SourceElement) stmtList.get(i);
            if (stmt instanceof SourceReturnStatement) {
                SourceExpression expression = ((SourceReturnStatement) stmt).getExpression();
                String text = expression.getText();
                int index = text.indexOf(oldRet);
                if (index >= 0) {
                    int ind1 = text.indexOf("(");
                    int ind2 = text.indexOf(")");
                    // The first ')' must end exactly where the old type name ends and the first
                    // '(' must come before it, which restricts the rewrite to a leading cast.
                    if (ind1 < index && ind2 == index + oldRet.length()) {
                        String newText = text.substring(0, ind1 + 1) + retType + text.substring(ind2, text.length());
                        SourceStatement newStmt = SourceUtils.createReturn(methodBlock, newText);
                        // The new return statement is inserted at the old one's position before
                        // the old one is removed, so the statement order is kept.
                        SourceUtils.addStatement(methodBlock, newStmt, stmt, true);
                        stmt.removeSelf();
                    }
                }
            } else { // process each inner block to check for the result retrieval
                // Compound statements are followed clause by clause through getEndClause, and each
                // clause whose primary part has a block is searched recursively, reaching returns
                // nested in if, else or try blocks.
                for ( ; stmt != null && stmt instanceof SourceCompoundStatement; 
                      stmt = ((SourceCompoundStatement)stmt).getEndClause()) {
                      SourceStatement childStmt = ((SourceCompoundStatement) stmt).getPrimaryClause();
                      if (childStmt != null && childStmt instanceof SourceHasBlock) {
                          updateBlockReturnType(((SourceHasBlock) childStmt).getBlock(), oldRet, retType);
                      }
                  }
            }
        }
    }

    public static void removeFileFromProject(JavaFile jf, JboBaseObject theObj, URL fileURL) {
        // The URL is taken from the file when not given. theObj must be non-null and belong to an
        // application, since the dynamic-path check reads its IDE project.
        if (jf != null && fileURL == null) {
            fileURL = jf.getURL();
        }
        SysIde.getInstance().deleteFileNode(theObj, fileURL, SysIde.getInstance().isDynamicPathProject(theObj.
            getApplication().getIdeProject()));
    }

    // Get methods for use with Exportable interfaces
    public static ArrayList getExportableInterfacesFromClass(Project jProject, JavaClass jc, boolean bSuper,
                                                             String stopAtClass) {
        // Walks jc and, when bSuper is set, its superclasses, stopping at null or at the class
        // whose getName equals stopAtClass (that class is not included). A directly implemented
        // interface is collected only when every declared method passes isMethodExportable with
        // custom types allowed and custom classes not allowed; an interface with no declared
        // methods is always collected.
        ArrayList interfaces = new ArrayList();
        while (jc != null && !jc.getName().equals(stopAtClass)) {
            for (Iterator facetIterator = jc.getInterfaces().iterator(); facetIterator.hasNext(); ) {
                JavaType facet = (JavaType) facetIterator.next();
                JavaClass facetClass = getTypeClass(facet);
                // need to check if each method is exportable
                boolean exportable = true;
                for (Iterator methodIterator = facetClass.getDeclaredMethods().iterator();
                     methodIterator.hasNext(); ) {
                    JavaMethod facetMethod = (JavaMethod) methodIterator.next();
                    if (!isMethodExportable(jProject, facetMethod, true, false)) {
                        exportable = false;
                        break;
                    }
                }
                if (exportable) {
                    interfaces.add(facet);
                }
            }
            if (bSuper) { // want to return all superclass interfaces
                JavaType superType = jc.getSuperclass();
                jc = getTypeClass(superType);
            } else {
                jc = null;
            }
        }
        return interfaces;
    }

    public static ArrayList getExportableMethodsFromClass(Project jProject, JavaClass jc, boolean bSuper, String rtSuperClassName) {
        return getExportableMethodsFromClass(jProject, jc, bSuper, rtSuperClassName, false);
    }
    
    public static ArrayList getExportableMethodsFromClass(Project jProject, JavaClass jc, boolean bSuper, String rtSuperClassName, boolean bAllowCustomClasses) {
        ArrayList methods = new ArrayList();
        if(jc != null) {
            // bSuper chooses between the full method set and only the methods declared on jc.
            Iterator tmpMethodIterator = bSuper ? jc.getMethods().iterator() : jc.getDeclaredMethods().iterator();
            while (tmpMethodIterator.hasNext()) {
                JavaMethod tmpMethod = (JavaMethod) tmpMethodIterator.next();
                if (isMethodExportable(jProject, tmpMethod, true, bAllowCustomClasses)) {
                    // With bSuper and rtSuperClassName: methods declared on jc are always kept;
                    // methods declared on rtSuperClassName itself are dropped; an inherited method
                    // is kept only when rtSuperClassName is among its owner's ancestors. For C
                    // extends B extends R, a method from B is kept (B, then R found), one from R
                    // is skipped, and one from Object is skipped because its chain ends without
                    // reaching R.
                    if (bSuper && rtSuperClassName!=null) {
                        boolean bSuperFound = false;
                        JavaClass methodClass = tmpMethod.getOwningClass();
                        // keep inherited methods only when they come from a subclass of rtSuperClassName
                        if(jc != methodClass) {
                            String clname = methodClass.getQualifiedName();
                            if(clname.equals(rtSuperClassName)) {
                                // skip methods declared on the base class itself
                                continue;
                            }
                            JavaType superType;
                            for(JavaClass jClass = methodClass;jClass != null; 
                                                        jClass = getTypeClass(superType)) {
                                clname = jClass.getQualifiedName(); 
                                if(clname.equals(rtSuperClassName)) {
                                    bSuperFound = true;
                                    break;
                                }
                                superType = jClass.getSuperclass();
                            }    
                            if(!bSuperFound) {
                                continue;
                            }
                        }
                    }   
                    // Each kept method is wrapped in a new JboMethod so callers receive model
                    // objects rather than parser methods.
                    JboMethod jbom = new JboMethod(null, null);
                    jbom.setMethod(tmpMethod);
                    methods.add(jbom);
                }
            }
        }
        return methods;
    }

    /**
     * A method qualifies only when it is public and not static, its return type and every
     * parameter type pass isExportableType, and every declared exception resolves to JboException
     * or a subclass. If JboException itself cannot be resolved in the project, any method with a
     * throws clause fails, while methods without one still pass.
     */
    protected static boolean isMethodExportable(Project jProject, JavaMethod meth, boolean allowCustomMarshalledTypes, boolean bAllowCustomMarshalledClasses) {
        // only support public instance methods
        boolean bValid = false;
        if (Modifier.isPublic(meth.getModifiers()) && !Modifier.isStatic(meth.getModifiers())) {
            meth.getName();
            //check return type first
            JavaType retJavaType = meth.getReturnType();
            if (isExportableType(jProject, retJavaType, allowCustomMarshalledTypes, bAllowCustomMarshalledClasses)) {
                bValid = true;
            } else {
                return false;
            }
            //now check each parm type to see if it is marshable
            for (Iterator parmsIterator = meth.getParameters().iterator(); parmsIterator.hasNext(); ) {
                JavaVariable parm = (JavaVariable)parmsIterator.next();
                JavaType parmType = parm.getResolvedType();
                // make sure one of the primitives or strings
                if (!isExportableType(jProject, parmType, allowCustomMarshalledTypes, bAllowCustomMarshalledClasses)) {
                    bValid = false;
                    break;
                }
            }
            // check that the exceptions thrown are only JboException or subclasses of it
            if (bValid == true) {
                JavaManager mgr = getJavaManager(jProject);
                JavaClass exceptClass = mgr.getClass("oracle.jbo.JboException");
                for (Iterator exceptIterator = meth.getExceptions().iterator(); exceptIterator.hasNext(); ) {
                    JavaType throwType = (JavaType) exceptIterator.next();
                    JavaClass throwClass = getTypeClass(throwType, jProject);
                    if (throwClass == null || exceptClass == null || !exceptClass.isAssignableFrom(throwClass)) {
                        bValid = false;
                        break;
                    }
                }
            }
        }
        return bValid;
    }

    protected static boolean isMethodExportable(Project jProject, JboMethod meth, boolean allowCustomMarshalledTypes) {
        // only support public instance methods
        return isMethodExportable(jProject, (JavaMethod)meth.getMethod(), allowCustomMarshalledTypes, false);
    }

    /**
     * Erases the type, so List<String> gives the List class, and returns the source model when
     * getSourceClass finds one, otherwise the erased class model itself.
     */
    protected static JavaClass getTypeClass(JavaType type) {
        if (type != null) {
            JavaClass jClass = type.getTypeErasure();
            JavaClass sClass = getSourceClass(jClass);
            return sClass != null ? sClass : jClass;
        }
        return null;
    }
    
    protected static JavaClass getTypeClass(JavaType type, Project jProject) {
        // Gives the same result as the one-argument form.
        return getTypeClass(type);        
    }

    /**
     * Arrays are judged by their component type (int[][] down to int), primitives pass,
     * unresolvable types fail, and every interface passes. A public class passes when it is
     * assignable to java.io.Serializable, such as String or BigDecimal, or when custom classes are
     * allowed and it matches a custom marshalled class; everything else, including every
     * non-public class, fails.
     */
    protected static boolean isExportableType(Project jProject, JavaType type, boolean allowCustomMarshalledTypes, boolean allowCustomMarshalledClasses) {
        if (type != null) {
            if (type.isArray()) {
                JavaType arrayType = type.getComponentType();
                // check again to support arrays of primitives and strings
                return isExportableType(jProject, arrayType, allowCustomMarshalledTypes, allowCustomMarshalledClasses);
            } else if (type.isPrimitive()) {
                return true;
            }
            JavaClass myClass = getTypeClass(type, jProject);
            if (myClass == null) {
                type.getName();
                return false;
            }
            // interfaces are accepted
            if (myClass.isInterface()) {
                return true;
            }
            int access = myClass.getModifiers();
            // if it is public and is assignable to Serializable then can marshall
            if (Modifier.isPublic(access)) {
                JavaManager mgr = getJavaManager(jProject);
                JavaClass serClass = mgr.getClass("java.io.Serializable");
                if (serClass != null && serClass.isAssignableFrom(myClass)) {
                    return true;
                }
                if (allowCustomMarshalledClasses && isCustomMarshalledClass(jProject, myClass)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Interface types that are marshalled specially, each paired with a from-server type
     * (ResponseValues) and a to-server type (RequestParams); getCustomType tries them in array
     * order and the first assignable entry wins.
     */
    private static CustomType[] sCustomMarshalledTypes = new CustomType[] {
        new CustomType("oracle.jbo.RowSetIterator", "oracle.svcmsg.ResponseValues",
                       "oracle.svcmsg.RequestParams"),
        new CustomType(JboBaseClasses.VIEW_RUNTIME_ROW_INTF.getName(),
                       "oracle.svcmsg.ResponseValues", "oracle.svcmsg.RequestParams")
    };

    public static boolean isCustomMarshalled(Project jProject, JavaType type) {
        // Erases the type and checks the resulting class against the custom interface table.
        return isCustomMarshalled(jProject, getTypeClass(type));        
    }

    public static boolean isCustomMarshalled(Project jProject, JavaClass jClass) {
        // True when getCustomType finds a matching custom interface entry.
        return getCustomType(jProject, jClass) != null;
    }

    /**
     * Returns the from-server name (ResponseValues) when fromServer is true and the to-server name
     * (RequestParams) otherwise, or null when the type is not a custom marshalled interface.
     */
    public static String getCustomMarshalledType(Project jProject, JavaType type, boolean fromServer) {
        JavaClass javaClass = getTypeClass(type);
        CustomType c = getCustomType(jProject, javaClass);
        if (c != null) {
            return c.getMarshalledType(fromServer);
        }
        return null;
    }

    /**
     * Maps one type name to the two marshalled type names used in each direction.
     */
    private static class CustomType {
        String mType;
        String mToServerMarshalledType;
        String mFromServerMarshalledType;

        /**
         * The constructor takes the from-server type before the to-server type, which is the
         * reverse of the field declaration order, so arguments must follow this parameter order.
         */
        CustomType(String type, String fromServermarshalledType, String toServerMarshalledType) {
            this.mType = type;
            this.mFromServerMarshalledType = fromServermarshalledType;
            this.mToServerMarshalledType = toServerMarshalledType;
        }
        String getType() {
            return mType;
        }
        String getMarshalledType(boolean fromServer) {
            return fromServer ? mFromServerMarshalledType : mToServerMarshalledType;
        }
    }
    
    /**
     * Only interfaces are matched here; classes go through getCustomTypeClass. Each table entry is
     * resolved through the project's manager, so an entry whose type is not on the project's
     * classpath is skipped.
     */
    private static CustomType getCustomType(Project jProject, JavaClass jotClass) {
        JavaManager mgr = getJavaManager(jProject);
        if (jotClass != null && jotClass.isInterface()) {
            for (int i = 0; i < sCustomMarshalledTypes.length; i++) {
                JavaClass marshallable = mgr.getClass(sCustomMarshalledTypes[i].getType());
                if (marshallable != null && marshallable.isAssignableFrom(jotClass)) {
                    return sCustomMarshalledTypes[i];
                }        
            }
        }
        return null;
    }

    /**
     * Special classes that if the user's query method defines instance of as the return type, then
     * it is okay. 
     */
    private static CustomType[] sCustomMarshalledTypeClasses = new CustomType[] {
       new CustomType(JboBaseClasses.ViewRowBase,
                      "oracle.svcmsg.ResponseValues", "oracle.svcmsg.RequestParams"),
       new CustomType("oracle.jbo.AttributeList",
                      "oracle.svcmsg.ResponseValues", "oracle.svcmsg.RequestParams"),
       new CustomType("javax.activation.DataHandler",
                      "oracle.svcmsg.ResponseValues", 
                      "oracle.svcmsg.RequestParams")       
    };
    public static boolean isCustomMarshalledClass(Project jProject, JavaClass jClass) {
        // True when getCustomTypeClass finds a matching custom class entry.
        return getCustomTypeClass(jProject, jClass) != null;
    }
    /**
     * Only non-interface classes are matched. Each entry is resolved with getJavaClassFromProject
     * (source first, then compiled), and the first entry assignable from the class wins, so a
     * subclass of the first base class listed matches that entry.
     */
    private static CustomType getCustomTypeClass(Project jProject, JavaClass jotClass) {
        if (jotClass != null && !jotClass.isInterface()) {
            jotClass.getName();
            for (int i = 0; i < sCustomMarshalledTypeClasses.length; i++) {
                String typeName = sCustomMarshalledTypeClasses[i].getType();
                JavaClass marshallable = getJavaClassFromProject(jProject, typeName);
                if (marshallable != null && marshallable.isAssignableFrom(jotClass)) {
                    return sCustomMarshalledTypeClasses[i];
                }        
            }
        }
        return null;
    }    
    // Method for removing all methods
    public static void removeAllClassMethods(JavaClass jc) {
        // Needs jc itself to be a SourceClass rather than converting it, and clears the class's
        // entire method list in one call.
        if (jc == null || !(jc instanceof SourceClass)) {
            return;
        }
        SourceClass sc = (SourceClass) jc; // the class to get methods from
        sc.getSourceMethods().clear(); // poof! all gone
    }

    /**
     * The file is renamed first, and the file at newFileURL is then looked up and edited inside
     * its own transaction, because the class and constructor renames have to land in the file at
     * its new location. Any throwable during the edit rolls the transaction back; a file not found
     * at the new URL skips the edit.
     */
    public static void renameClass(JboBaseObject obj, JavaClass jc, String newClassName, URL newFileURL,
                                   Object parentProject) {
        if (jc == null || !(jc instanceof SourceClass)) {
            return;
        }
        SourceClass sc = (SourceClass) jc;
        JboApplication app = obj.getApplication();
        // The old name is read before renameFile runs, since doClassRename needs it to find the
        // class in the moved file.
        String oldClassName = sc.getName(); // the name of the class before it was renamed
        obj.getSysObject().renameFile(sc, newFileURL);
        JavaFile newFile = (JavaFile) app.getSysObject().findJavaFile(parentProject, newFileURL);
        if (newFile != null) {
            try {
                beginFileChanges(app.getIdeProject(), newFile);
                doClassRename(newFile, oldClassName, newClassName);
                commitFileChanges(app.getIdeProject(), newFile);
            } catch (Throwable ex) {
                abortFileChanges(app.getIdeProject(), newFile, ex);
            }
        }
    }

    /**
     * Renames the class and then every constructor, since Java constructors must carry the class
     * name; getClassFromFile accepts either a qualified or a simple old name.
     */
    protected static void doClassRename(JavaFile jf, String oldFullClassName, String newClassName) {
        if (jf == null || !(jf instanceof SourceFile)) {
            return;
        }
        SourceFile sf = (SourceFile) jf;  
        SourceClass oldClass = (SourceClass) getClassFromFile(sf, oldFullClassName); 
        if (oldClass != null) {
            oldClass.setName(newClassName); 
            //Also we have to change all constructors accordingly
            List constructors = oldClass.getSourceConstructors();
            for(Iterator iterator = constructors.iterator(); iterator.hasNext(); ) {
                SourceMethod ctor =  (SourceMethod)iterator.next();
                ctor.setName(newClassName);
            }
        }
    } 

    /**
     * Gets or creates a public class and, when a superclass is given, sets it and replaces any
     * existing extends clause. The import is skipped when the superclass's simple name equals the
     * class name, because Java rejects a single-type import that clashes with a top-level type
     * declared in the same file.
     */
    public static JavaClass initJboClass(JavaFile jf, String superClassName, String className) {
        SourceClass sc = (SourceClass) addFileClass(jf, className, false, Modifier.PUBLIC);
        if (sc != null && superClassName != null) {
            SourceFactory factory = SourceUtils.getFactory(sc);
            sc.setSourceSuperclass(factory.createType(superClassName));
            String testName = JotNames.getShortClassName(superClassName);
            if (!className.equals(testName)) {
                JboFileUtil.guaranteeFileImport(jf, superClassName);
            }
        }
        return sc;
    }

    public static JavaFile createFile(JboBaseObject baseObj, Object ideProject, Object parentNode, URL fileURL) {
        // Delegates creation of the file node and its model to SysIde and casts the result to
        // JavaFile.
        return (JavaFile) SysIde.getInstance().createJavaFile(baseObj, ideProject, parentNode, fileURL);
    }

    /**
     * A file whose package is null or empty is treated as freshly created: it is not reread, the
     * package is set, and header comment lines go in. An existing file is reread before its
     * package is replaced.
     */
    public static void initJboFile(JboApplication app, JavaFile jf, String packageName, boolean bCustomizable) {
        if (jf == null || !(jf instanceof SourceFile)) {
            return;
        }
        SourceFile sf = (SourceFile) jf;
        String pName = getFilePackage(jf);
        boolean createdClass = (pName == null || pName.length() == 0);
        if (!createdClass) { // if file was just created then don't need to reread
            JboFileUtil.rereadJavaFile(app, jf);
        }
        setFilePackage(jf, packageName);
        if (createdClass) { // need to add some information at the top of the file.
            SourceImport[] imports = getFileImports(jf); // get and add a comment to the first import
            SourceImport firstImport = (imports != null && imports.length > 0) ? getFileImports(jf)[0] : null;
            // The header is built from separate calls in a fixed order: a separator line, a
            // generated-by line, the current time from Calendar, two customisation lines only when
            // bCustomizable is set, and a closing separator.
            addFileLineComment(sf, firstImport, firstImport != null,
                "---------------------------------------------------------------------");
            addFileLineComment(sf, firstImport, firstImport != null, "---    File generated by Oracle ADF Business Components Design Time.");
            String timeStamp = Calendar.getInstance().getTime().toString();
            addFileLineComment(sf, firstImport, firstImport != null, "---    " + timeStamp);
            if (bCustomizable) {
                addFileLineComment(sf, firstImport, firstImport != null, "---    Custom code may be added to this class.");
                // warn user that they can customize this class only.
                addFileLineComment(sf, firstImport, firstImport != null, "---    Warning: Do not modify method signatures of generated methods.");
            } 
            addFileLineComment(sf, firstImport, firstImport != null,
                "---------------------------------------------------------------------");
            // now add a blank line before and after the comment lines
            SourceUtils.addBlankLine(firstImport, true);
            SourceUtils.addBlankLine(firstImport, true);
        }
    }

    //----- StructureDef methods -----
    public static void generateGetDefinition(JavaClass jc, String objectFullName, String fieldType, String className,
                                             String returnType) {
        // Regenerates a public static synchronized accessor for a cached definition object. When
        // fieldType equals returnType, the field is declared with the short name and no cast is
        // needed. Otherwise, with fieldType "a.b.MyDef" and returnType "a.b.BaseDef", the body is
        // "if (FIELD == null) { FIELD = (a.b.MyDef)BaseDef.findDefObject(\"<objectFullName>\"); }
        // return FIELD;".
        if (jc == null || !(jc instanceof SourceClass)) {
            return;
        }
        SourceClass sc = (SourceClass) jc;
        boolean castingNeeded = true;
        if (fieldType.equals(returnType)) { // no need to cast if return type matches
            fieldType = fieldType.substring(fieldType.lastIndexOf('.') + 1);
            castingNeeded = false;
        } 
        // The return type is always written by its simple name, and this method adds no import for
        // it.
        returnType = returnType.substring(returnType.lastIndexOf('.') + 1);
        JavaMember constructorMarker = (JavaMember) JboFileUtil.getClassConstructorMarker(jc, className);
        JboFileUtil.guaranteeClassField(jc, constructorMarker, fieldType, JboBaseObject.DEFINITION_OBJECT, null,
                                    Modifier.PRIVATE + Modifier.STATIC);
        // An existing no-argument accessor is removed and rebuilt each time, so its body always
        // reflects the current arguments.
        JavaMethod infoMethod = (JavaMethod) JboFileUtil.findClassMethod(jc, JboBaseObject.DEFINITION_METHOD, null, 0);
        if (infoMethod != null) {
            JboFileUtil.removeClassMethod(jc, infoMethod);
        }

        JavaMethod constructor = (JavaMethod) JboFileUtil.getClassConstructor(jc, className);
        infoMethod =
                SourceUtils.addMethod(sc, returnType, JboBaseObject.DEFINITION_METHOD, Modifier.PUBLIC + Modifier.STATIC +
                                      Modifier.SYNCHRONIZED, (SourceMethod) constructor, false);
        addBlankLine((SourceMethod) infoMethod, true);
        addDocComment((JavaMember) infoMethod, "@return the definition object for this instance class.");
        SourceBlock methodBlock = getMethodCodeBlock(infoMethod); // get the code block to add code
        SourceBlock ifBlock = SourceUtils.createBlock(methodBlock);
        SourceUtils.addIfStatement(methodBlock, JboBaseObject.DEFINITION_OBJECT + " == null", ifBlock);
        SourceUtils.addAssignStatement(ifBlock, JboBaseObject.DEFINITION_OBJECT,
                                       (castingNeeded ? ("(" + fieldType + ")") : "") + returnType + ".findDefObject(\"" +
                                       objectFullName + "\")");
        SourceUtils.addReturn(methodBlock, JboBaseObject.DEFINITION_OBJECT);
    }

    // ---------- code gen methods -----------
    // These can be used to generate code.
    // Methods for manipulating code blocks
    
    public static SourceBlock getMethodCodeBlock(JavaMethod meth) {
        // The cast requires a SourceMethod; compiled method models have no editable body.
        return ((SourceMethod) meth).getBlock();
    }

    public static ArrayList getCodeBlockStatements(SourceBlock sb) {
        // Returns a copy, so callers may insert or remove statements in the block while iterating
        // over it.
        return new ArrayList(sb.getCodeElements());
    }

    public static String getStatementText(SourceStatement ss) {
        // Returns the statement's own source text as the parser holds it.
        return ss.getText();
    }
    public static SourceElement addCodeBlockReturn(SourceBlock methodBlock, String value) {
        // Appends a return statement whose expression is the text in value.
        return SourceUtils.addReturn(methodBlock, value);
    }
    /**
     * Checks only top-level expression statements of the block, not nested blocks, and returns the
     * first call whose name equals methodName.
     */
    public static SourceMethodCallExpression getCodeBlockMethodCall(SourceBlock methodBlock, String methodName) {
        List elements = methodBlock.getCodeElements();
        for (Iterator iterator = elements.iterator(); iterator.hasNext(); ) {
            SourceElement element = (SourceElement)iterator.next(); 
            if (element instanceof SourceExpressionStatement) {
              SourceExpression expr = ((SourceExpressionStatement) element).getExpression();
              if (expr instanceof SourceMethodCallExpression && methodName.equals((
                      (SourceMethodCallExpression) expr).getName())) {
                  return (SourceMethodCallExpression) expr;
              }
            }                    
        }
        return null;
    }  
    /**
     * An empty block simply gets the call appended. An existing top-level call with the same name
     * is replaced in place by methodName(params), so a changed argument list is written back.
     * Otherwise the call is inserted using the first statement as marker, with the same flag used
     * for in-place replacement.
     */
    public static SourceElement guaranteeCodeBlockMethodCall(SourceBlock methodBlock, String methodName, String params) {
        List elements = methodBlock.getCodeElements();
        if(elements.size() == 0) {
            return addCodeBlockMethodCall(methodBlock, methodName, params);
        }
        for (Iterator iterator = elements.iterator(); iterator.hasNext(); ) {
            SourceElement stmt = (SourceElement)iterator.next(); 
            if (stmt instanceof SourceSimpleStatement) {
              SourceExpression expr = ((SourceSimpleStatement) stmt).getExpression();
              if (expr instanceof SourceMethodCallExpression) {
                  SourceMethodCallExpression callExpr = (SourceMethodCallExpression)expr;
                  if(callExpr.getName().equals(methodName)) {
                    SourceFactory factory = SourceUtils.getFactory(methodBlock);
                    SourceExpression newExpr = factory.createExpressionFromText(methodName +  "(" + params + ")");
                    SourceStatement newStmt = factory.createExpressionStatement(newExpr); 
                    SourceUtils.addStatement(methodBlock, newStmt, stmt, true); 
                    stmt.removeSelf();
                    return newStmt;
                  }
              }
            }                         
        }
        SourceElement firstElement = (SourceElement)elements.get(0);
        return SourceUtils.addExpressionStatement(methodBlock, methodName +  "(" + params + ")", firstElement, true);
    }    
    public static SourceElement addCodeBlockMethodCall(SourceBlock methodBlock, String methodName, String params) {
        // The call text is methodName(params), so empty params give a call such as init().
        return SourceUtils.addExpressionStatement(methodBlock, methodName +  "(" + params + ")");
    }
    /**
     * A left side containing a space is treated as a declaration and split at the first space:
     * "int count" with "0" becomes int count = 0;, while "x" with "0" becomes x = 0;.
     */
    public static SourceElement addCodeBlockAssignment(SourceBlock methodBlock, String leftSide, String rightSide) {
        String assignText = leftSide + " = " + rightSide;
        int leftSpaceIndex = leftSide.indexOf(' ');
        if(leftSpaceIndex > 0) {
            String typeName = leftSide.substring(0, leftSpaceIndex);
            String varName = leftSide.substring(leftSpaceIndex+1, leftSide.length());
            return SourceUtils.addLocalVariableDeclaration(methodBlock, typeName, varName, rightSide);
        }  else {
            return SourceUtils.addExpressionStatement(methodBlock, assignText);
        }
    }    

    public static SourceVariableDeclaration addCodeBlockVariableDeclaration(SourceBlock methodBlock, String typeName, String varName) {
        // Declares a local with no initializer; setVariableDeclarationInitializer can add one
        // later.
        return SourceUtils.addLocalVariableDeclaration(methodBlock, typeName, varName, (String)null);
    }    
    
    /**
     * Changes only declarations holding exactly one variable. Null or empty text removes the
     * initializer; any other text is parsed as its new expression.
     */
    public static void setVariableDeclarationInitializer(SourceVariableDeclaration varDecl, String text) {
        List variables = varDecl.getVariables();
        if(variables.size() == 1) {
            SourceVariable firstVar = (SourceVariable)variables.get(0);
            SourceFactory factory = SourceUtils.getFactory(varDecl);
            SourceExpression initExpr = (text == null || text.length() == 0) ? null : factory.createExpressionFromText(text);
            firstVar.setInitializer(initExpr);
        }    
    }
    
    public static String getVariableName(JavaVariable var) {
        // Returns the declared name of the variable model.
        return var.getName();
    }
    
    public static String getVariableDeclarationName(SourceVariableDeclaration var) {
        // Returns the name of the first variable in the declaration, so the declaration must hold
        // at least one.
        List variables = var.getVariables();
        SourceVariable firstVar = (SourceVariable)variables.get(0);
        return firstVar.getName();
    }

    public static SourceElement addCodeBlockStatement(SourceBlock methodBlock, String text) {
        // The text is parsed as one expression statement and appended to the block.
        return SourceUtils.addExpressionStatement(methodBlock, text);
    }
    
    /**
     * Wraps the text in braces, parses it as a block and moves the parsed elements onto the end of
     * the target, so "a(); b();" adds two statements. The moved elements are returned in source
     * order.
     */
    public static SourceElement[] addCodeBlockStatements(SourceBlock methodBlock, String text) {
        String blockText = "{ " + text + " } ";
        SourceFactory factory = SourceUtils.getFactory(methodBlock);
        SourceBlock block = factory.createBlockFromText(blockText);
        List blockElements = block.getCodeElements();
        List xferElements = new ArrayList(blockElements); // move elements to avoid reparenting problems
        blockElements.clear(); // remove from temporary block
        // attach new elements to target block
        methodBlock.getCodeElements().addAll(xferElements);
        return (SourceElement[]) xferElements.toArray(SourceElement.EMPTY_ARRAY);
    }    
    public static SourceElement addCodeBlockThrow(SourceBlock methodBlock, String text) {
        // Appends a throw statement built from the given expression text.
        return SourceUtils.addThrowStatement(methodBlock, text);
    }
    /**
     * Returns the switch body block, which addCodeBlockCase and the statement helpers then fill.
     */
    public static SourceBlock addCodeBlockSwitch(SourceBlock methodBlock, String text) {
        SourceFactory factory = SourceUtils.getFactory(methodBlock);
        SourceBlock switchBlock = factory.createBlock();
        SourceUtils.addSwitchStatement(methodBlock, text, switchBlock);
        return switchBlock;
    }
    /**
     * Adds the case label to the switch body and returns that same block, so the case's statements
     * are appended after the label, for example addCodeBlockCase(body, "1") followed by
     * addCodeBlockStatement(body, "x()").
     */
    public static SourceBlock addCodeBlockCase(SourceBlock switchBlock, String text) {
        SourceUtils.addSwitchCaseLabel(switchBlock, text);
        return switchBlock;
    }
    public static void removeCodeBlockStatement(SourceBlock methodBlock, SourceStatement stmt) {
        // The statement detaches itself; methodBlock plays no part in the removal.
        stmt.removeSelf();
    }

    /**
     * Appends if (text) { } and returns the empty then-block for the caller to fill.
     */
    public static SourceBlock addCodeBlockIfStatement(SourceBlock methodBlock, String text) {
        SourceFactory factory = SourceUtils.getFactory(methodBlock);
        SourceBlock ifBlock = factory.createBlock();
        SourceUtils.addIfStatement(methodBlock, text, ifBlock);
        return ifBlock;
    }
    
    /**
     * Returns the then-block at index 0 and the else-block at index 1.
     */
    public static SourceBlock[] addCodeBlocksForIfElse(SourceBlock methodBlock, String cond) {
        SourceFactory factory = SourceUtils.getFactory(methodBlock);
        SourceBlock ifBlock = factory.createBlock();
        SourceBlock elseBlock = factory.createBlock();
        SourceUtils.addIfElseStatement(methodBlock, cond, ifBlock, elseBlock);
        return new SourceBlock[] {ifBlock, elseBlock};
    }
    
    /**
     * Appends while (condition) { } and returns the loop body.
     */
    public static SourceBlock addCodeBlockWhile(SourceBlock methodBlock, String condition) {
        SourceFactory factory = SourceUtils.getFactory(methodBlock);
        SourceBlock whileBlock = factory.createBlock();
        SourceUtils.addWhileStatement(methodBlock, condition, whileBlock);
        return whileBlock;
    } 

    /**
     * Get the try statement block.
     * @param tryStatement
     * @return
     */
    public static SourceBlock getTryCodeBlock(SourceTryStatement tryStatement) {
          // The try statement's primary clause is its try part, whose block is found through
          // getStatementCodeBlock.
          SourceStatement stmt = tryStatement.getPrimaryClause();
          return getStatementCodeBlock(stmt);
      }

    /**
     * Handles three shapes: a statement that owns a block, a block itself, and a compound
     * statement whose primary clause owns a block; any other shape gives null.
     */
    public static SourceBlock getStatementCodeBlock(SourceElement statement) {
        if (statement instanceof SourceHasBlock) {
            return ((SourceHasBlock) statement).getBlock();
        } else if(statement instanceof SourceBlock) {
            return (SourceBlock)statement;    
        } else if( statement instanceof SourceCompoundStatement ) {
            SourceStatement childStmt = ((SourceCompoundStatement) statement).getPrimaryClause();
            if (childStmt != null && childStmt instanceof SourceHasBlock) {
                return ((SourceHasBlock) childStmt).getBlock();
            }
        } 
        return null;
    }

    // Used with the return value of addCodeBlockTry or getCodeBlockTry
    public static ArrayList getTryCatches(SourceTryStatement tryStatement) {
        // Returns a copy of the catch clauses, so the caller can remove clauses while iterating.
        return new ArrayList(tryStatement.getCatchClauses());
    }
    
    // Used with the return value of getTryCatches
    
    public static SourceBlock getCatchCodeBlock(SourceCatchClause catchStatement) {
        // The catch clause's primary clause holds its body, found through getStatementCodeBlock.
        SourceStatement stmt = catchStatement.getPrimaryClause();
        return getStatementCodeBlock(stmt);
    }
        
    /**
     * Delegates with no marker; a null type or name becomes a catch of Exception ex whose body
     * prints the stack trace.
     */
    public static SourceTryStatement addCodeBlockTry(SourceBlock methodBlock, String catchType, String catchName) {
        return addCodeBlockTry(methodBlock, null, catchType, catchName);
    }

    public static SourceTryStatement addCodeBlockTry(SourceBlock methodBlock, ArrayList catchTypes, ArrayList catchNames) {
        // A null or empty type list falls back to a single catch of Exception ex. Otherwise the
        // first pair creates the try with its catch and later pairs add further catch clauses, all
        // with empty bodies; catchNames needs at least as many entries as catchTypes.
        if(catchTypes == null || catchTypes.size() == 0) {
            return addCodeBlockTry(methodBlock, "Exception", "ex");
        }
        SourceFactory factory = SourceUtils.getFactory(methodBlock);
        SourceTryStatement tryStmt = null;
        for(int i=0;i < catchTypes.size();i++) {
            String type = (String) catchTypes.get(i);
            String name = (String) catchNames.get(i);
            if(tryStmt == null) {
                tryStmt = SourceUtils.addTryCatchStatement(methodBlock, factory.createBlock(), type, name, 
                                                           factory.createBlock());
            } else {
              SourceUtils.addCatchClause(tryStmt, type, name, factory.createBlock());
            }
        }
        return tryStmt;        
    }
    
    public static SourceTryStatement addCodeBlockTry(SourceBlock codeBlock, SourceElement marker, String catchType,
                                                     String catchName) {
        // Both defaults are applied when either value is missing, so (null, "e") becomes Exception
        // ex rather than keeping e.
        if (catchType == null || catchName == null) {
            catchType = "Exception";
            catchName = "ex";
        }
        SourceFactory factory = SourceUtils.getFactory(codeBlock);
        SourceBlock tryBlock = factory.createBlock();
        SourceBlock catchBlock = factory.createBlock();
        SourceTryStatement tryStmt = SourceUtils.addTryCatchStatement(codeBlock, tryBlock, catchType, catchName, 
                                                        catchBlock);
        // The catch body calls printStackTrace on the catch variable's own name, so it matches
        // whatever name was chosen.
        SourceUtils.addMethodCallStatement(catchBlock, catchName, "printStackTrace", (String[]) null);
        return tryStmt;
    }
   
    // Methods for extracting information for JavaMethods
    public static String getMethodName(JavaMethod method) {
        // Returns the method's name as the model reports it.
        return method.getName();
    }

    public static void setMethodName(JavaMethod method, String methName) {
        ((SourceMethod) method).setName(methName);
    }

    public static void addMethodModifiers(JavaMethod method, int modifiers) {
        ((SourceMethod) method).setModifiers(method.getModifiers() | modifiers);
    }

    /**
     * Returns the raw modifier bits, to be tested with java.lang.reflect.Modifier.
     */
    public static int getMethodModifiers(JavaMethod method) {
        return method.getModifiers();
    }

    public static void addMethodParameter(JavaMethod method, String type, String value) {
        // The cast requires a SourceMethod; the parameter is added through SourceUtils.
        SourceUtils.addMethodParameter((SourceMethod)method, type, value);
    }
        
    public static void addMethodParameter(JavaMethod method, String type, String value, String comment) {
        SourceMethod sourceMethod = (SourceMethod)method;
        SourceUtils.addMethodParameter(sourceMethod, type, value);
        SourceDocComment doc = sourceMethod.getDocComment();
        if(doc == null) {
             doc = SourceUtils.addDocComment(sourceMethod, "\n");
        }
        SourceUtils.addDocTag(doc, "@param", value + " " + comment + '\n');
    }

    /**
     * An index at or above the parameter count is ignored.
     */
    public static void removeMethodParameter(JavaMethod method, int index) {
        List params = ((SourceMethod) method).getSourceParameters();
        if (index < params.size()) {
            params.remove(index); 
        }
    }

    /**
     * Adds the throws entry only when no existing exception has exactly the same raw name; any
     * failure is printed and swallowed.
     */
    public static void addMethodThrowSpecifier(JavaMethod method, String type) {
        try {
            boolean bFound = false;
            ArrayList excepts = getMethodThrowSpecifiers(method);
            if(excepts != null && excepts.size() > 0) {
                for(int i=0;i<excepts.size();i++) {
                    JavaType jt = (JavaType) excepts.get(i);
                    String tName = jt.getRawName();
                    if(tName.equals(type)) {
                        bFound = true;
                        break;
                    }
                }
            }
            if(!bFound) {
               SourceUtils.addThrows((SourceMethod)method, type);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }  
    }

    public static ArrayList getMethodThrowSpecifiers(JavaMethod method) {
        // Copies the declared exceptions into a list the caller owns.
        return new ArrayList(method.getExceptions());
    }
    
    /**
     * Compares short names, so a written "IOException" matches "java.io.IOException"; only the
     * first match is removed.
     */
    public static void removeMethodThrowSpecifier(JavaMethod method, String type) {
        List exceptions = ((SourceMethod)method).getSourceExceptions();     
        for (Iterator iterator = exceptions.iterator(); iterator.hasNext(); ) {
             SourceTypeReference checkType = (SourceTypeReference) iterator.next();
             String checkName = JotNames.getShortClassName(checkType.getName());
             if (checkName.equals(JotNames.getShortClassName(type))) {
                  checkType.removeSelf();
                  break;
              }
         }
    }
    public static void removeAllMethodThrowSpecifiers(JavaMethod method) {
        ((SourceMethod)method).getSourceExceptions().clear();            
    }
    // Methods for extracting information for JavaFiles
    public static JavaClass getClassFromFile(JavaFile jf, String className) {
        // Assumes there is only one public class per file
        JavaClass jc = jf.getClass(className);
        // When the class is not found under the given name, the part after the last dot is tried,
        // so "a.b.Foo" falls back to "Foo".
        if(jc == null) {
            int index = className.lastIndexOf('.');
            if(index > 0) {
                className = className.substring(index+1, className.length());
            }
            jc = jf.getClass(className);
        }
        return jc;
    }

    public static JavaFile getFileFromClass(JavaClass jc) {
        // Only source classes have an owning file; a compiled class gives null.
        if(jc != null && jc instanceof SourceClass) {
            return ((SourceClass)jc).getOwningSourceFile();
        }
        return null;
    }
    
    public static URL getFileURLFromClass(JavaClass jc) {
        // Prefers the owning source file's URL and falls back to the class-file URL for compiled
        // classes.
        if(jc != null) {
           JavaFile jFile = getFileFromClass(jc);
           if(jFile != null) {
               return jFile.getURL();
           }
           if(jc instanceof ClClass) {
               return ((ClClass) jc).getURL();
           }
       }
       return null;
    }   

    
    /**
     * Static synchronized, so concurrent calls are serialised on the JtJot2 class. A failure while
     * looking up the class is rethrown as a JboException with a parse-error message naming the
     * file. An existing class is returned unchanged, without applying modifiers, while a new class
     * or interface gets a blank line after it.
     */
    public static synchronized JavaClass addFileClass(JavaFile jf, String className, boolean bIntf, int modifiers) {
        if (jf == null || !(jf instanceof SourceFile)) {
            return null;
        }
        SourceFile sf = (SourceFile) jf;
        SourceClass sc = null;
        try {
            sc = (SourceClass)getClassFromFile(jf, className);
        } catch (Throwable ex) {
            Object[] args = { JboFileUtil.getFileNameFromURL(jf.getURL()) };
            JboException.throwException(Res.format(Res.PARSE_ERROR, args), null, ex );
        }
        if (sc == null) {
              sc = bIntf ? SourceUtils.addInterface(sf, className, modifiers) : SourceUtils.addClass(sf, className, modifiers);
            addBlankLine(sc, false);
        }
        return sc;
    }

    public static void setFilePackage(JavaFile jf, String pkgName) {
        if (jf == null || !(jf instanceof SourceFile)) {
            return;
        }
        SourceFile sf = (SourceFile) jf;
        getFilePackage(sf);
        // A null name removes the package declaration, placing the file in the default package;
        // any other name sets it.
        if(pkgName == null) {
            SourcePackage srcPkg = sf.getSourcePackage();
            if(srcPkg != null) {
                srcPkg.removeSelf();
            }
        } else {
            sf.setPackageName(pkgName);
        }
    }

    public static String getFilePackage(JavaFile file) {
        // Returns the package name as recorded in the file model.
        return file.getPackageName();
    }

    /**
     * A null superclass name clears the extends clause; otherwise it is set and its import is
     * guaranteed. Failures are printed and swallowed.
     */
    public static void setClassSuperClass(JavaClass jc, String superClassName) {
        SourceClass sc = getSourceClass(jc);
        if (sc == null) {
            return;
        }
        try {
            SourceFactory factory = SourceUtils.getFactory(sc);
            sc.setSourceSuperclass(superClassName != null ? factory.createType(superClassName) : null);
            if (superClassName != null) {
                JboFileUtil.guaranteeFileImport(sc.getOwningSourceFile(), superClassName);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static JavaClass getClassSuperClass(JavaClass jc) {
        // Erases the superclass type and prefers its source model through getTypeClass.
        JavaType superType = jc.getSuperclass();
        return getTypeClass(superType);
    }

    public static void saveFile(JavaFile jf) {
        // Saves through SysIde using the file's URL.
        SysIde.getInstance().saveJavaNode(jf.getURL());
    }

    public static URL getFileURL(JavaFile jf) {
        return jf.getURL();
    }

    public static String getFileName(JavaFile jf) {
        // Builds the name from the file's URL through JboFileUtil.
        return JboFileUtil.getFileNameFromURL(jf.getURL());
    }

    public static String getClassName(JavaClass jc) {
        // Returns the raw name, without generic arguments.
        return jc.getRawName() ;
    }

    public static boolean isFileReadOnly(JavaFile jf) {
        // The open IDE node's read-only state takes priority; without a node the file system is
        // asked.
        URL url = jf.getURL();
        Node node = NodeFactory.find(url);   
        if(node != null) {
          return node.isReadOnly();
        } else {
          return URLFileSystem.isReadOnly(url);
        }
    }

    public static JavaType getFieldType(JavaVariable param) {
        // Returns the resolved type object of the field, not its name.
        return param.getResolvedType(); // get the field's type object
    }
    
    public static String getFieldName(JavaVariable param) {
        // Returns the declared name of the field.
        return param.getName();
    }    

    public static int getFieldModifiers(JavaVariable param) {
        // Returns the raw modifier bits, to be tested with java.lang.reflect.Modifier.
        return param.getModifiers();
    }    

    public static void setFieldModifiers(SourceVariable jfld, int modifiers) {
            // Replaces the whole modifier set rather than adding to it.
            jfld.setModifiers(modifiers);
    }    
    
    public static JavaType getParameterType(JavaVariable param) {
        // Returns the resolved type object of the parameter.
        return param.getResolvedType();
    }
    
    /**
     * Prefers the resolved qualified name, then the unresolved written text, then null; the
     * signature comparisons in this class depend on this order.
     */
    public static String getParameterTypeName(JavaVariable param) {
        boolean bIncludeGeneric = true; // Set safe default value
        if(param != null) {
            JavaType jType = param.getResolvedType();
            if(jType != null) {
                return bIncludeGeneric ? jType.getQualifiedName() : jType.getRawName();
            } else {
                UnresolvedType urType = param.getUnresolvedType();
                if(urType != null) {
                    return urType.toString(); 
                }
            }
        }   
        return null;
    }   
     
    public static String getTypeName(JavaType param) {
        // Returns the raw name, without generic arguments.
        return param.getRawName();
    }   
    
    public static boolean isTypePrimitive(JavaClass jClass) {
        // Reports the primitive flag of the class model.
        return jClass.isPrimitive();
    }
      
    public static String getParameterName(JavaVariable param) {
        // Returns the declared name of the parameter.
        return param.getName();
    }    
    
    public static ArrayList getMethodParameters(JavaMethod jm) {
        // Copies the parameters into a list the caller owns.
        return new ArrayList(jm.getParameters());
    } 
    
    /**
     * Makes the class declare exactly the requested methods. Deleted model methods are removed and
     * the deletedMethods list is cleared, so it is consumed. Each requested method is found by
     * signature or added, and any declared method not requested is then removed. An empty or null
     * methods list skips both the adding and the pruning.
     */
    protected static void addExportedIntfMethods(JboApplication theApp, JavaClass jc, ArrayList methods, ArrayList deletedMethods) {
        SourceClass sc = getSourceClass(jc);
        if(sc == null) {
            return;
        }
        // remove methods that were deleted from the model
        if (deletedMethods != null) {
            for (int i=0;i < deletedMethods.size();i++) {
                 JboMethod jbom = (JboMethod)deletedMethods.get(i);
                 JavaMethod myMeth = (JavaMethod)jbom.getMethod();
                 if(myMeth != null) {
                    JavaMethod fileMeth = findExportedIntfMethod(jc, myMeth);
                    if(fileMeth != null) {
                        JboFileUtil.removeClassMethod(jc, fileMeth);
                    }
                }
            }
            deletedMethods.clear();
        }
        if (methods != null && methods.size() > 0) {
            ArrayList realMeths = new ArrayList(); 
            JavaClass jboExceptClass = getJavaClass(theApp,  null, "oracle.jbo.JboException");
            // want any that exist now or are added at the end
            for (int i=0;i < methods.size();i++) {
                 JavaMethod fileMeth ;
                 JboMethod jbom = null;
                 JavaMethod myMeth;
                 if (methods.get(i) instanceof JboMethod) {
                     jbom = (JboMethod)methods.get(i);
                     myMeth = (JavaMethod)jbom.getMethod();
                 } else {
                     myMeth = (JavaMethod)methods.get(i);
                 }
                 fileMeth = findExportedIntfMethod(jc, myMeth);
                 if (fileMeth == null && myMeth != null) {
                    String jTypeName = getMethodReturnType(myMeth);
                    // New methods copy the model's return type, name and parameter types with
                    // modifiers 0. Blank parameter names become param, param2, param3 and so on by
                    // position.
                    fileMeth = SourceUtils.addMethod(sc, jTypeName, myMeth.getName(), 0);
                    JavaVariable[] params = (JavaVariable[]) myMeth.getParameters().toArray(JavaVariable.EMPTY_ARRAY);
                    for (int j = 0; j < params.length; j++) {
                       String parmName = params[j].getName();
                       if(parmName == null || parmName.length() == 0) {
                           parmName = "param" + (j > 0 ? ("" + (j+1)) : "");
                       }
                       SourceUtils.addMethodParameter((SourceMethod)fileMeth, getParameterTypeName(params[j]), parmName);
                    }
                    // Cover exceptions : verify each exception is a JboException or subclass of JboException
                    if(jboExceptClass != null) {
                        JavaType[] excepts = (JavaType[]) myMeth.getExceptions().toArray(JavaType.EMPTY_ARRAY);
                        for(int j=0;j  < excepts.length; j++) {
                            JavaClass exceptClass = getTypeClass(excepts[j]);
                            if(exceptClass == null || jboExceptClass.isAssignableFrom(exceptClass)) {
                                SourceUtils.addThrows((SourceMethod)fileMeth, excepts[j].getName());
                                JboFileUtil.guaranteeFileImport(sc.getOwningSourceFile(), excepts[j].getName());
                            }
                        }
                    }
                }
                if (fileMeth != null) {
                    realMeths.add(fileMeth);
                }
            }
            // compare file list to model and remove extra
            ArrayList allMeths = getClassDeclaredMethods(jc);
            for(int i=0;i < allMeths.size(); i++) {
                JavaMethod meth = (JavaMethod)allMeths.get(i);
                if(!realMeths.contains(meth)) {
                    // file meth that is not the model or added
                    removeClassMethod(jc, meth);               
                }  
            }
            realMeths.clear();
            allMeths.clear();
        }
    }
    
    
   /**
    * Signature check against each list entry through isMethodEqual, passing the method's own
    * parameter variables, which isMethodEqual reads through its JavaVariable branch.
    */
   public static boolean hasMethodInMethodsList(JavaMethod meth, ArrayList meths) {
       String methName = meth.getName();
       ArrayList params = getMethodParameters(meth);
       String returnType = getMethodReturnType(meth);
       for (int i = 0; i < meths.size(); i++) {
           if(isMethodEqual((JavaMethod)meths.get(i), methName, returnType, params.size(), params)) {
               return true;
           }
       }
       return false;
   }
    
    /**
     * Matches by name, return type and parameter types among declared methods only; a method with
     * no parameters uses the exact no-argument lookup.
     */
    protected static JavaMethod findExportedIntfMethod(JavaClass jc, JavaMethod jm) {
        if(jm != null) {
           String methName = jm.getName();
           String methRet = getMethodReturnType(jm);
           ArrayList params = getMethodParameters(jm);
           return  findClassMethod(jc, methName, methRet, params.size(), params);          
        }
        return null;
    }
    
    /**
     * Clears exportedMeths and then, for each declared interface method, finds the implementing
     * method in myClass by signature or, failing that, in its superclasses by name, return type
     * and count. Each method found is wrapped in a JboMethod; interface methods with no
     * implementation are left out.
     */
    protected static void loadExportedMethods(JavaClass myClass, JavaClass exportIntfClass, ArrayList exportedMeths) {
            if (myClass == null || exportIntfClass == null) {
                return;
            }
            // now check each method to see if it is in the facet class
            JavaMethod[] intfMethods = (JavaMethod[]) exportIntfClass.getDeclaredMethods().toArray(JavaMethod.EMPTY_ARRAY);
            exportedMeths.clear();
            for(int i=0;i  < intfMethods.length; i++) {
                ArrayList types = new ArrayList();
                JavaType[] typeArr = intfMethods[i].getParameterTypes();
                int typeLen = typeArr.length;
                for( int k = 0; k <typeLen; k++) {
                    Object type = typeArr[k];
                    types.add(type);
                }
                Collection params =  intfMethods[i].getParameters();
                // Parameter types are passed only when getParameters returns an ArrayList;
                // otherwise null is passed and matching falls back to the parameter count.
                JavaMethod meth = findClassMethod(myClass, intfMethods[i].getName(),
                           getMethodReturnType(intfMethods[i]),
                            params.size(), (params instanceof ArrayList ? (ArrayList)params : null));
                if(meth == null) {
                    // look in superclasses as they may have inherited the methods
                    for(JavaClass superClass = (JavaClass) myClass.getSuperclass();superClass != null;
                                        superClass = (JavaClass)superClass.getSuperclass()) {
                        meth = findClassMethod(superClass, intfMethods[i].getName(),
                         getMethodReturnType(intfMethods[i]), intfMethods[i].getParameters().size(), null);
                        if(meth != null) {
                            break;
                        }   
                    }                
                }
                if(meth != null) {
                    JboMethod jboMethod = new JboMethod(null, null);
                    jboMethod.setMethod(meth);
                    exportedMeths.add(jboMethod);
                }
            }
    }
    
     /**
      * Returns the input unchanged when JotNames cannot convert it.
      */
     protected static String getDotSignatureForType(String type) {
         try {
              return JotNames.typeToDotSignature(type);
         } catch(Throwable ex) {
             return type;
         }
     }
     
     public static JavaClass getJavaClassForType(JavaType type)  {
         return getTypeClass(type);
     }
     
    /**
     *   Get the try statement finally block and if does not exist, create it.
     * @param tryStatement
     * @return
     */
    public static SourceBlock addCodeBlockFinally(SourceTryStatement tryStatement) {
          // Returns the existing finally block or creates and attaches an empty one.
          SourceBlock finallyBlock = SourceUtils.getFinallyBlock(tryStatement);
          if(finallyBlock == null) {
              finallyBlock = SourceUtils.createBlock(tryStatement);
              SourceUtils.addFinallyClause(tryStatement, finallyBlock);
          }
          return finallyBlock;
      }
    
    public static SourceBlock getCodeBlockFinally(SourceTryStatement tryStatement) {
        // Same effect as addCodeBlockFinally, so asking for the finally block creates one when the
        // try statement has none.
        return addCodeBlockFinally(tryStatement);  
    }
    
    public static void removeCatch(SourceTryStatement tryStatement, SourceCatchClause catchClause) { 
          // The clause detaches itself; the try statement is not consulted.
          catchClause.removeSelf();
      }
      
      public static void removeAllCatches(SourceTryStatement tryStatement) {
          // Removes every catch clause of the try statement.
          tryStatement.getCatchClauses().clear();
      }
      
      //----- Methods that can be used for JBO Message Bundle generation -----
     public static HashMap getMapFromMsgBundle(JavaClass jc) {
         // Reads the initializer of sMessageStrings and returns its key and value pairs as source
         // text, so a value keeps its quotes. A missing field or an initializer that cannot be
         // read gives an empty map, never null.
         SourceClass sc = getSourceClass(jc);
         HashMap msgMap = null;
         if (sc != null) {
             SourceFieldVariable sfv = sc.getSourceFieldVariable("sMessageStrings");
             if (sfv != null) {
                 SourceExpression init = sfv.getInitializer();
                 msgMap = createArrayFromInitializer(init);
             }
         }
         if (msgMap == null) {
             msgMap = new HashMap(15);
         }
        return msgMap;
     }
     
     /**
      * Removes sMessageStrings and rebuilds it as static final Object[][] with one "{ key, value
      * }" row per entry on its own line. Keys are written verbatim as source text and values pass
      * through escapeQuoteForQuotedString. Row order follows HashMap iteration order, so it may
      * change between runs.
      */
     public static void genMapInMsgBundle(JavaClass jc, HashMap msgMap) {
         SourceClass sc = getSourceClass(jc);
         if (sc == null) {
             return;
         }
         removeClassField(sc, "sMessageStrings");
         StringBuffer fsb = new StringBuffer("{");
         int length = msgMap.size();
         String lineSeparator = System.getProperty("line.separator");
         Iterator iter = msgMap.keySet().iterator();
         for (int i = 0; i < length; i++) {
             String key = (String)iter.next();
             fsb.append(lineSeparator).append("{ ").append(key).append(", ")
                .append(escapeQuoteForQuotedString((String) msgMap.get(key))).append(" }");
             if(i < (length -1)) {
                 fsb.append(",");
             }
         }
         fsb.append("}");
         SourceUtils.addField(sc, "Object[][]", "sMessageStrings", 
                              Modifier.STATIC + Modifier.FINAL, fsb.toString());

     }
     /**
      * Expects the text of a quoted literal: the first and last characters are replaced by quotes,
      * and every interior quote not preceded by a backslash is escaped. For example, "a"b" becomes
      * "a\"b". Text without any quote character, or null, is returned unchanged.
      */
     public static String escapeQuoteForQuotedString(String valStr) {  
         // only run the very expensive loop manipulation of the escape chars when necessary, 
         // if no " chars then return untouched
         final char BACKSLASH = '\\';
         final char QUOT = '"';
         if(valStr == null || valStr.indexOf('"') <= -1) {
             return valStr;     
         }
         int length = valStr.length();            
         StringBuffer val = new StringBuffer(valStr);
         StringBuffer ret = new StringBuffer(length);
         ret.append('"');
         for (int i = 1; i < length - 1; i++) {
              char c;                                           
              if ((c = val.charAt(i)) == QUOT && (i == 0 || val.charAt(i-1) != BACKSLASH)) {              
                  ret.append(BACKSLASH);
                  ret.append(QUOT);
              } else
                  ret.append(c);
         }
         ret.append('"');
         return ret.toString();     
     }
     
     /**
      * With no constructor, one is created together with its init() call and init method. With an
      * existing constructor that has no top-level init() call, the call is appended to the end of
      * its body; this branch adds only the call.
      */
     public static void guaranteeInitCallInConstructor(JavaClass jc, String className) {
         if(jc != null) {
             JavaMethod ctor = getClassConstructor(jc, className);
             if(ctor == null) {
                 initJboConstructor(jc, className, true);
             } else {
                 SourceBlock mcb = getMethodCodeBlock(ctor);
                 if(getCodeBlockMethodCall(mcb, "init") == null) {
                     addCodeBlockMethodCall(mcb, "init", "");
                 }    
             }    
         }    
     }
     
     /**
      * Accepts either new Object[][] { ... }, whose first operand is the list, or a bare list
      * initializer. Each inner two-element list becomes a text key and text value, other entries
      * are skipped, and a repeated key keeps the later value. Any failure returns null, which
      * getMapFromMsgBundle turns into an empty map.
      */
     private static HashMap createArrayFromInitializer(SourceExpression e) {
         try {       
             SourceListExpression listExpr = null;
             if (e instanceof SourceNewArrayExpression) { // Is initialized as a 2D array
                 e = e.getFirstOperand();                 
             }
             if (e instanceof SourceListExpression) {
                 listExpr = (SourceListExpression)e;
             }
             int nKeys = (listExpr == null) ? 0 : listExpr.getOperandCount();
             HashMap contents = new HashMap(nKeys + 10);
             int count = 0;
             for (int i = 0; i < nKeys; i++) {
                 SourceExpression elem = listExpr.getOperandAt(i);
                 if(elem instanceof SourceListExpression) {
                    if(elem.getOperandCount() == 2) {
                         String firstText = elem.getFirstOperand().getText();
                         String secondText = elem.getSecondOperand().getText();
                         contents.put(firstText, secondText);
                    }
                 }
             }
             return contents;
         } catch (Exception ex) {
             return null;
         }
     }   
     
        public static boolean isClassAbstract(JavaClass myClass) {
          // Interfaces report false here even though Java treats interface types as implicitly
          // abstract.
          if(myClass.isInterface()) {
              return false;
          } else {
             return myClass.isAbstract(); 
          }   
        }
        
        
        //-----------------------------------------------------------------------
        
        public static SourceBlock createBlock(SourceElement element){
           // Creates a new block through SourceUtils, using element to reach its factory.
           return SourceUtils.createBlock(element);
        }
        
        public static SourceClassInitializer addStaticClassInitializer(SourceClass cls, SourceBlock block) {
            // Adds a static initializer to cls using the given block as its body.
            return SourceUtils.addStaticClassInitializer(cls,block);
        }
        
        public static void removeSourceInitializers(SourceClass cls) {
            // Removes every initializer block of the class.
            cls.getSourceInitializers().clear();
        }
        
        //-----------------------------------------------------------------------
        
        public static SourceAnnotation createAnnotation(SourceElement parent, String name) {
            // Always adds a new annotation, even when one with that name exists;
            // findOrCreateAnnotation and createOrReplaceAnnotation avoid duplicates.
            SourceFactory sf = SourceUtils.getFactory(parent);
            SourceAnnotation sa = sf.createAnnotation(name);
            sa.addSelf(parent);
            return sa;
        }

        /**
         * Removes at most one matching annotation, the last declared, before adding a fresh one
         * with no arguments.
         */
        public static SourceAnnotation createOrReplaceAnnotation(SourceElement parent, String name) {
            removeAnnotation(parent, name);
            return createAnnotation(parent, name);
        }

        public static SourceAnnotation findOrCreateAnnotation(SourceElement parent, String name) {
            // Returns an existing matching annotation unchanged, with its arguments, rather than
            // creating another.
            SourceAnnotation next = findAnnotation(parent, name);
            if (next != null) {
                return next;
            }
            return createAnnotation(parent, name);
        }

        static void removeAnnotation(SourceElement parent, String name) {
            // Removes only the last matching annotation, the one findAnnotation returns.
            SourceAnnotation next = findAnnotation(parent, name);
            if (next != null) {
                next.removeSelf();
            }
        }

        static SourceAnnotation findAnnotation(SourceElement parent, String name) {
            if (parent instanceof SourceHasModifiers) {
                List existing = ((SourceHasModifiers) parent).getSourceAnnotations();
                for (int i = existing.size() - 1; i >= 0; i--) {
                    SourceAnnotation next = (SourceAnnotation) existing.get(i);
                    JavaType nextType = next.getResolvedType();
                    // we seem to be getting resolved types nearly all the time
                    if (nextType != null) {
                        if (nextType.getQualifiedName().equals(name)) {
                            return next;
                        }
                    } else {
                        String saName = next.getName();
                        boolean isQualified = saName.indexOf('.') > 0;
                        if ((isQualified && saName.equals(name)) || (!isQualified && saName.equals(JboUtil.getNameFromClassName(name)))) {
                            return next;
                        }
                    }
                }
            }
            return null;
        }

        /**
         * Add arguments to an annotation.
         * <code>addAnnotationArgument(sa, "project", "\"internal.project\"");// Equivalent to (project="internal.project")"</code>
         * 
         * @param sa     annotation to add argument to.
         * @param param  name of parameter.
         * @param value  value of parameter.
         */
        public static void addAnnotationArgument(SourceAnnotation sa, String param, String value) {
            // Joins the two parts as "param=value" and hands them to the text overload.
            addAnnotationArgument(sa, param + "=" + value);
        }

        /**
         * Parses the text as one expression and appends it to the annotation's argument list
         * without checking for an existing argument of that name.
         */
        public static void addAnnotationArgument(SourceAnnotation sa, String text) {
            SourceFactory sf = SourceUtils.getFactory(sa);
            SourceExpression se = sf.createExpressionFromText(text);
            SourceListExpression sle = sa.getArgumentList();
            se.addSelf(sle);
        }
        
        // Assume that the annotation is of the form #({s1, s2, ..., sn)
        public static void addArrayAnnotationArgument(SourceAnnotation sa, String text) {
            // Only the first argument is read: its text is split on braces, commas and whitespace
            // into values. If text already appears, exactly or as the tail of a qualified name,
            // nothing changes. Otherwise a new array constant holding the old values plus text
            // replaces that argument or is added. For example, {A.class, B.class} with "C.class"
            // becomes {A.class, B.class, C.class}.
            SourceExpression se = null;
            List<String> values = new ArrayList<String>();
            if (sa.getArgumentCount() > 0) {
                se = sa.getArgumentAt(0);
                String[] vals = se.getText().split("[{},\\s]+");
                for (String val : vals) {
                    if (val.length() > 0) {
                        if (matches(val, text)) {
                            return;
                        }
                        values.add(val);
                    }
                }                                
            }
            values.add(text);
            SourceFactory sf = SourceUtils.getFactory(sa);
            List<SourceExpression> ses = new ArrayList<SourceExpression>(values.size());
            for (String value : values) {
                ses.add(sf.createExpressionFromText(value));
            }
            SourceListExpression sle = sf.createArrayConstant(ses.toArray(new SourceExpression[ses.size()]));
            if (se != null) {
                se.replaceSelf(sle);
            } else {
                sle.addSelf(sa.getArgumentList());
            }
        }
        
        /**
         * True when text equals source, or when source is the part after a dot at the end of text:
         * "Bar" matches "a.Bar" but not "FooBar", because the character before it in "FooBar" is
         * 'o'.
         */
        private static boolean matches(String source, String text) {
            if (text.endsWith(source)) {
                int slength = source.length();
                int length = text.length();
                // same string, or source is the last component of a qualified name
                if (slength == length || text.charAt(length - slength - 1) == '.') {
                    return true;
                }
            } 
            return false;
        }

        public static void removeDeclaredAnnotations(SourceClass cls) {
            // Removes every annotation declared on the class.
            cls.getDeclaredAnnotations().clear();
        }

        /**
         * Return <code>true</code> if the type provided has actual type arguments.
         * @param javaType the declared type.
         * @return <code>true</code> if type has actual arguments.
         */
        static boolean hasActualTypeArguments(JavaType javaType) {
            // Asks the type model whether it carries actual type arguments.
            return javaType.hasActualTypeArguments();
        }
        
        /**
         * Return the names of the actual type arguments if they exist.
         * @param javaType the declared type.
         * @return String[] of java types
         */        
        static String[] getActualTypeArgumentNames(JavaType javaType) {
            // Raw names are used, so nested generic arguments are dropped from each returned name.
            Collection types = javaType.getActualTypeArguments();
            String[] names = new String[types.size()];
            int i = 0;
            for (Iterator it = types.iterator(); it.hasNext(); ) {
                JavaType type = (JavaType)it.next();
                names[i] = type.getRawName();
                i++;
            }
            return names;
        }

// ------------------------------------------------------------------------------------------
        
        /**
         *   Add synch block to provide thread safe access to the method
         * @param methodBlock
         * @param text
         * @return
         */
       public static SourceBlock addCodeBlockSynch(SourceBlock methodBlock, String text) {
           // Appends synchronized (text) { } to the block and returns the empty inner block for
           // the guarded statements.
           SourceFactory factory = SourceUtils.getFactory(methodBlock);
           SourceBlock synchBlock = factory.createBlock();  
           SourceExpression synchExpr = factory.createExpressionFromText(text);
           SourceSynchStatement synchStmt = factory.createSynchronizedStatement(synchExpr, factory.createBlockStatement(synchBlock));                               
           methodBlock.getCodeElements().add(synchStmt);
           return synchBlock;  
      }     

      static Collection getInterfaces(JavaType javaType) {
          // Returns the interfaces reported by the type model.
          return javaType.getInterfaces();
      }
      
       static void updateEnumUsageInSwitchStatements(Project project, JboObject jboObject, JavaClass javaClass, String fieldName) {
          // Acts only when the field is declared directly on javaClass and then delegates the
          // switch updates to the refactoring manager.
          JavaField field = javaClass.getDeclaredField(fieldName);
          if (field != null) {
              JdxRefactoringManager.getInstance().updateEnumUsageInSwitchStatements(project, jboObject, javaClass, field);
          }
      }
      
      static boolean isUpdateEnumUsageNeeded(Object jotClass, String fieldName) {
          // Looks the field up with getField rather than getDeclaredField, casts jotClass to
          // JavaClass, and returns true when the field's source text lacks the substring "index";
          // a missing field gives false.
          JavaField field = ((JavaClass)jotClass).getField(fieldName);
          if (field != null) {
              String source = field.getSourceElement().getText();
              return source.indexOf("index") < 0;
          }
          return false;
      }
      
      /**
       * Pulls string literals out of a statement one at a time. index and endindex hold the
       * current literal's opening and closing quote positions and start at -1, so the first
       * getNextConstant call starts from the beginning.
       */
      private static class StatementValue {
          int index = -1;
          int endindex = -1;
          String currentStatement = null;

          // folds "a" + "b" string concatenations into a single literal
          private static String evaluateConcatenations(String in) {            
            StringBuffer out = new StringBuffer(in.length());

            int end = in.length();
            boolean inString = false;
            int lastClosingQuote = -1;
            for (int i = 0; i < end; i++) {
              char ch = in.charAt(i);

              out.append(ch);

              if (inString) {
                // A quote preceded by a backslash does not end the literal.
                if (ch == '"' && i != 0 && in.charAt(i - 1) != '\\') {
                  inString = false;
                  lastClosingQuote = out.length();
                }
              } else if (ch == '+' && lastClosingQuote != -1) {
                out.setLength(lastClosingQuote - 1);
                for (; i < end; i++) {
                  if (in.charAt(i) == '"') {
                    break;
                  }
                }
                inString = true;
              } else if (ch == '"') {
                inString = true;
              }              
            }
            return new String(out);
          }
          /**
           * If folding fails for any reason, the raw statement is kept so extraction can still go
           * ahead.
           */
          public StatementValue(String statement) {
              try {
                  currentStatement = evaluateConcatenations(statement);
              } catch (Throwable t) {
                  currentStatement = statement;
              }
          }

          /**
           * Each call returns the next literal including its quotes: for x("a", "b") the calls
           * give "a", then "b", then null. When prefixToIgnore is set, literals right after
           * ".getBundle(" or ".getStringResource(" (11 and 19 characters long) and literals right
           * after prefixToIgnore are skipped. Any exception gives null.
           */
          public String getNextConstant(String prefixToIgnore) {
            try {
                String substring = null;
                  while (substring == null) {
                      if (currentStatement == null) {
                          return null;
                      } else {
                          if (index != -1) {
                              // Later calls resume searching after the previous closing quote; a
                              // quote preceded by an apostrophe or a backslash is a char literal
                              // or an escape, not an opening quote.
                              index = currentStatement.indexOf('\"', endindex + 1);
                              while (index > 0 &&
                                     (currentStatement.charAt(index - 1) == '\'' ||
                                      currentStatement.charAt(index - 1) ==
                                      '\\')) {
                                  index =
                                          currentStatement.indexOf(('\"'), index +
                                                                   1);
                              }
                              if (index == -1) {
                                  return null;
                              }
                          }
                          if (index == -1) {
                              // The first call searches from the start of the statement, applying
                              // the same opening-quote rules.
                              index = currentStatement.indexOf('\"');
                              while (index > 0 &&
                                     (currentStatement.charAt(index - 1) == '\'' ||
                                      currentStatement.charAt(index - 1) ==
                                      '\\')) {
                                  index =
                                          currentStatement.indexOf(('\"'), index +
                                                                   1);
                              }
                          }
                          if (currentStatement != null) {
                              boolean endquote;
                              endindex = index;
                              while (substring == null &&
                                     (endindex != -1)) {
                                  endindex =
                                          currentStatement.indexOf(('\"'), endindex + 1);
                                  endquote = true;
                                  int test = endindex - 1;
                                  // Counts the backslashes before a candidate closing quote: an
                                  // odd count means the quote is escaped and the search continues,
                                  // while an even count such as two backslashes closes the
                                  // literal.
                                  while (endindex != -1 &&
                                         currentStatement.charAt(test) == '\\') {
                                      endquote = !endquote;
                                      test--;
                                  }
                                  if (!endquote) {
                                      continue;
                                  }
                                  if (endindex - index < 1) {
                                      break;
                                  }

                                  // A skipped literal leaves substring null, so the outer loop
                                  // runs again and resumes after this literal's closing quote.
                                  if ((prefixToIgnore != null && index > 11) &&
                                      (currentStatement.length() > 11) &&
                                      (currentStatement.substring(index - 11,
                                                                  index).equals(".getBundle("))) {
                                      break;
                                  }
                                  if ((prefixToIgnore != null &&
                                       index >
                                       19) && (currentStatement.length() > 19) &&
                                      ((currentStatement.substring(index - 19,
                                                                   index).equals(".getStringResource(")))) {
                                      break;
                                  }

                                  // A literal too close to the start to be preceded by
                                  // prefixToIgnore is taken as is.
                                  if (prefixToIgnore == null ||
                                      index < prefixToIgnore.length()) {
                                      substring =
                                              currentStatement.substring(index,
                                                                         endindex +
                                                                         1);
                                      continue;
                                  }
                                  if (!prefixToIgnore.equals(currentStatement.substring(index -
                                                                                        prefixToIgnore.length(),
                                                                                        index))) {
                                      substring =
                                              currentStatement.substring(index,
                                                                         endindex +
                                                                         1);
                                  } else {
                                      break;
                                  }
                              }

                              // Reaching the end without a closing quote resets index and ends the
                              // search with null.
                              if (endindex == -1) {
                                  index = -1;
                                  return null;
                              }

                          }
                      }
                  }
                return substring;
            } catch (Exception e) {
                return null;
            }
          }
      } 
}
