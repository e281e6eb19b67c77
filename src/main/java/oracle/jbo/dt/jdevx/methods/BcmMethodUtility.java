/*
 * Finds the Java source files behind a business component object (row, collection, definition and
 * client interfaces), sorts the methods they declare into categories, adds and removes methods in
 * them, and relays IDE change events for those files. getJavaFileURL, getJavaFile and getJavaClass
 * form the lookup chain that every other operation starts from. getJavaMethodCategories builds the
 * inherited, special, attribute and link accessor lists first, and the other list from what is
 * left. addMethod and deleteMethod run all their checks first, then make their edits between the
 * application's beginFileChanges and JtJot2.commitFileChanges. The observer methods share the
 * static observer and a cache of one redirector per project, so doAddFileObserver must create the
 * observer before any redirector is built.
 */
package oracle.jbo.dt.jdevx.methods;

import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import oracle.ide.model.IdeSubject;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Observer;
import oracle.ide.model.Project;
import oracle.ide.model.UpdateMessage;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.JavaFile;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.javatools.parser.java.v2.model.SourceBlock;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.dt.jdevx.JdvObject;
import oracle.jbo.dt.jotx.JtJot2;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.JboView;
import oracle.jdeveloper.java.util.SourceUtils;
import oracle.jdeveloper.model.JavaSourceNode;

public class BcmMethodUtility 
{
  /**
   * Shared change listener. doAddFileObserver creates it, each RedirectObserver attaches it when
   * built, and doRemoveFileObserver does nothing while it is still null.
   */
  static BcmObserver observer = null;
  // every method is manipulated in a java file, so we use this to specify which file.
  public static int METHOD_FILETYPE_ROW = 1;
  /**
   * The file types are distinct bit values, but every check compares them with ==, so a value
   * names exactly one file.
   */
  public static int METHOD_FILETYPE_COLLECTION = 2;
  public static int METHOD_FILETYPE_DEFINITION = 4;
  public static int METHOD_FILETYPE_CLIENT_INTERFACE = 8;
  public static int METHOD_FILETYPE_CLIENT_ROWINTERFACE = 16;

  /**
   * OTHER aliases BUSINESS and ASSOC_ACCESSORS aliases ATTRIBUTES. A category of 1 is therefore
   * rejected by addMethod and deleteMethod whichever of those two names the caller used.
   */
  public static int METHOD_CATEGORY_ATTRIBUTES = 1;
  public static int METHOD_CATEGORY_INHERITED_RT = 2;
  public static int METHOD_CATEGORY_BUSINESS = 4;
  public static int METHOD_CATEGORY_OTHER = METHOD_CATEGORY_BUSINESS;
  public static int METHOD_CATEGORY_ASSOC_ACCESSORS = METHOD_CATEGORY_ATTRIBUTES;

  /**
   * KEY_CATEGORY_OTHER equals "Business", so getJavaMethodCategories stores the leftover methods
   * under the "Business" key.
   */
  public static String KEY_CATEGORY_ATTRIBUTES = "Attributes";
  public static String KEY_CATEGORY_INHERITED_RT = "Inherited";
  public static String KEY_CATEGORY_BUSINESS = "Business";
  public static String KEY_CATEGORY_OTHER = KEY_CATEGORY_BUSINESS;
  public static String KEY_CATEGORY_SPECIAL = "Special";
  public static String KEY_CATEGORY_ASSOC_ACCESSORS = "Object Accessors";

  // Methods listed as special, per object type and file type: {object type name, file type, method name}.
  protected static final String[][] specialMethList = 
  { { JboEntity.getTypeName(), METHOD_FILETYPE_ROW+"", "getDefinitionObject"}, 
    { JboEntity.getTypeName(), METHOD_FILETYPE_ROW+"", "createPrimaryKey"} ,
    { JboAppModule.getTypeName(), METHOD_FILETYPE_ROW+"", "main"}            };

  /**
   * A client interface URL is returned only when the object exports methods. A view is tried
   * before an application module. Any other object, or an unknown file type, yields null.
   */
  public static URL getJavaFileURL(JboBaseObject object, int fileType)
  {
    URL fileURL = null;
    if (fileType == BcmMethodUtility.METHOD_FILETYPE_ROW)
    {
      fileURL = object.getJavaFileURL();
    }
    else if (fileType == BcmMethodUtility.METHOD_FILETYPE_COLLECTION)
    {
      fileURL = object.getCollJavaFileURL();
    }
    else if (fileType == BcmMethodUtility.METHOD_FILETYPE_DEFINITION)
    {
      fileURL = object.getDefJavaFileURL();
    }
    else if (fileType == BcmMethodUtility.METHOD_FILETYPE_CLIENT_INTERFACE)
    {
      if (JboUtil.isInstanceOf(object,JboView.class) && ((JboView)object).hasVOExportedMethods() )
         fileURL = ((JboView)object).getVOExportIntfFileURL();
      else if (JboUtil.isInstanceOf(object,JboAppModule.class) && ((JboAppModule)object).hasExportedMethods() )
        fileURL = ((JboAppModule)object).getExportIntfFileURL();
    }
    else if (fileType == BcmMethodUtility.METHOD_FILETYPE_CLIENT_ROWINTERFACE)
    {
      if (JboUtil.isInstanceOf(object,JboView.class) && ((JboView)object).hasRowExportedMethods() )
          fileURL = ((JboView)object).getRowExportIntfFileURL();
    }
    return fileURL;
  }
  
  /**
   * Casts the application's IDE project to Project. getJavaFile and the observer attach and detach
   * steps use it.
   */
  protected static Project getProject(JboBaseObject object)
  {
    JboApplication app = object.getApplication();
    return (Project)app.getIdeProject();
  }

  /**
   * Returns null when no URL exists for the type. Otherwise the file is resolved in the object's
   * project with no workspace.
   */
  public static JavaFile getJavaFile(JboBaseObject object, int fileType)
  {
    URL fileURL = BcmMethodUtility.getJavaFileURL(object,fileType);
    if (fileURL != null)
      return (JavaFile)JtJot2.getJavaFile(BcmMethodUtility.getProject(object), null/*workspace*/, fileURL);
    return null;
  }

  /**
   * The class name defaults to the object's own class name, which serves the row type. For the
   * client types the same export checks as getJavaFileURL apply, and when they fail the file
   * lookup above has already returned null.
   */
  public static JavaClass getJavaClass(JboBaseObject object, int fileType)
  {
    JavaFile file = BcmMethodUtility.getJavaFile(object,fileType);
    if (file != null)
    {
        String className = object.getClassName();
        if (fileType == BcmMethodUtility.METHOD_FILETYPE_COLLECTION)
          className = object.getCollClassName();
        else if (fileType == BcmMethodUtility.METHOD_FILETYPE_DEFINITION)
          className = object.getDefClassName();
        else if (fileType == BcmMethodUtility.METHOD_FILETYPE_CLIENT_INTERFACE)
        {
          if (JboUtil.isInstanceOf(object,JboView.class) && ((JboView)object).hasVOExportedMethods())
            className = ((JboView)object).getFullVOExportIntfClassName();
          else if (JboUtil.isInstanceOf(object,JboAppModule.class) && ((JboAppModule)object).hasExportedMethods())
            className = ((JboAppModule)object).getFullExportIntfClassName();
        }
        else if (fileType == BcmMethodUtility.METHOD_FILETYPE_CLIENT_ROWINTERFACE )
        {
            if (JboUtil.isInstanceOf(object,JboView.class) && ((JboView)object).hasRowExportedMethods())
                className = ((JboView)object).getFullRowExportIntfClassName();
        }
        return file.getClass(className);
    }
    return null;
  }

  /**
   * Returns null when the class for the row, collection or definition type is not generated, or
   * when the IDE has no node for the file. Otherwise it returns a map of five lists. The attribute
   * and link accessor entries are null for collection and definition files.
   */
  public static HashMap getJavaMethodCategories(JboBaseObject object, int fileType)
  {
    if ((fileType == METHOD_FILETYPE_ROW && !object.isClassGenerated()) ||
        (fileType == METHOD_FILETYPE_COLLECTION && !object.isCollClassGenerated()) ||
        (fileType == METHOD_FILETYPE_DEFINITION && !object.isDefClassGenerated()))
    {
      return null;  // class doesn't exist.
    }

    URL fileURL = getJavaFileURL(object, fileType);
    // Only files the IDE already knows as nodes are categorized. A null URL from a client type
    // with nothing exported also ends here.
    if (NodeFactory.find(fileURL) == null)
    {
      return null;
    }

    object.refreshJavaObjects();

    JavaClass jClass = BcmMethodUtility.getJavaClass(object,fileType);
    // The superclass used for categorizing is the object's default runtime class for this file
    // type, looked up by name. It is not the declared superclass of jClass.
    JavaClass sClass = BcmMethodUtility.getJavaRTSuperClass(object, fileType, jClass);

    ArrayList meths = JtJot2.getClassDeclaredMethods(jClass);
    // Inherited methods are found first, because both accessor lists and the other list exclude
    // them.
    ArrayList superMeths = BcmMethodUtility.getInheritedMethods(meths, jClass, sClass);
    ArrayList attrMeths = BcmMethodUtility.getAttributeMethods(object, fileType, meths, superMeths,false);
    ArrayList assocAccessorMeths = BcmMethodUtility.getAttributeMethods(object, fileType, meths, superMeths,true);
    ArrayList specialMeths = BcmMethodUtility.getSpecialMethods(object, fileType, meths);
    // Must run last, since it removes everything already placed in the four lists.
    ArrayList otherMeths = BcmMethodUtility.getOtherMethods(meths, attrMeths, assocAccessorMeths, superMeths, specialMeths);
    HashMap ht = new HashMap(4);
    ht.put(BcmMethodUtility.KEY_CATEGORY_INHERITED_RT, superMeths);
    ht.put(BcmMethodUtility.KEY_CATEGORY_ATTRIBUTES, attrMeths);
    ht.put(BcmMethodUtility.KEY_CATEGORY_ASSOC_ACCESSORS, assocAccessorMeths);
    ht.put(BcmMethodUtility.KEY_CATEGORY_SPECIAL, specialMeths);
    ht.put(BcmMethodUtility.KEY_CATEGORY_OTHER, otherMeths);
    
    return ht;
  }

  /**
   * Each params entry is a pair {type, name}. The checks run in this order: the attribute category
   * is rejected, the class must exist, returnType must be non-empty, no method with the same name
   * and parameter types may exist, and the method and parameter names must be valid. Only after
   * all checks pass is the file opened for changes.
   */
  public static void addMethod(JboBaseObject object, int fileType, int categoryType, int modifiers, String returnType, 
                               String methodName, String[][] params, String[] exceptions, String comment)
  {
    // Starts true only for the inherited category. It is also set true further down when the
    // declared superclass chain already has an equal method.
    boolean bInherited = (categoryType == BcmMethodUtility.METHOD_CATEGORY_INHERITED_RT);
    
    JboApplication app = object.getApplication();
    if (categoryType == BcmMethodUtility.METHOD_CATEGORY_ATTRIBUTES)
      JboException.throwException(Res.getString(Res.NO_ATTRIBUTES),object,null); 
    
    JavaClass jClass = BcmMethodUtility.getJavaClass(object,fileType);
    if (jClass == null)
      JboException.throwException(Res.getString(Res.ILLEGAL_FILE),object,null); 

    // This will throw an exception if a method with the same name and parameters already exists.
    BcmMethodUtility.paramCheck(returnType);
    // null is passed as the return type. findMethod also raises ILLEGAL_ARGUMENT first if any
    // parameter type or name is empty.
    JavaMethod method = BcmMethodUtility.findMethod(jClass,null, methodName, params);
    if (method != null)
    {
      Object[] args = {methodName};
      JboException.throwException(Res.format(Res.DUPLICATE_METHOD,args),object,null);  
    }

    if (!JboNameUtil.isNameValid(methodName))
    {
      Object[] args = {methodName};
      JboException.throwException(Res.format(Res.INVALID_NAME,args),object,null);
    }

    // Parameter types are checked only for being non-empty, in findMethod. Parameter names must
    // also pass the name validity check.
    if (params != null)
    {
      for (int i=0; i < params.length; i++)
      {
        if (!JboNameUtil.isNameValid(params[i][1]))
        {
          Object[] args = {params[i][1]};
          JboException.throwException(Res.format(Res.INVALID_NAME,args),object,null);
        }
      }
    }


    // The checks above must stay before beginFileChanges, so a rejected request never opens the
    // file for changes.
    SourceClass sClass = (SourceClass)jClass;
    app.beginFileChanges(BcmMethodUtility.getJavaFile(object,fileType));
    SourceMethod meth = SourceUtils.addMethod(sClass,returnType,methodName,modifiers);

    // Add a blank line before our new method.
    JtJot2.addBlankLine(meth, true);

    if (params != null)
    {
      for (int i=0; i < params.length; i++)
      {
        SourceUtils.addMethodParameter(meth,params[i][0],params[i][1]);
      }
    }
    
    if (comment != null && comment.length() > 0) JtJot2.addDocComment(meth,comment);
    
    if (exceptions != null)
    {
      for (int i=0; i < exceptions.length; i++)
      {
        SourceUtils.addThrows(meth,exceptions[i]);
      }
    }
    
    // A new method that looks like an accessor for an existing attribute or link is taken back out
    // of the file. clearAddMethod commits that removal and then raises the error.
    if (isAccessorMethod(object,meth))
      BcmMethodUtility.clearAddMethod(app, object, fileType, jClass, meth, 1);

    // This check walks the declared superclass chain, unlike the runtime class used by
    // getJavaMethodCategories.
    JavaClass superClass = JtJot2.getClassSuperClass(jClass);
    JavaMethod superMeth = BcmMethodUtility.getSuperMethod(meth, superClass);
    if (superMeth != null)
    {
      // Even a method the caller did not mark as inherited is removed when its modifiers clash
      // with the method it overrides.
      if (!isSuperMethodCompatibleModifiers(meth, superMeth))
        BcmMethodUtility.clearAddMethod(app, object, fileType, jClass, meth, 6);
      bInherited = true;
    }
    
    // The body forwards the parameter names to the super method. For example, params
    // {{"int","count"},{"String","name"}} yields super.methodName(count, name), and a null params
    // yields super.methodName().
    if (bInherited)
    {
      SourceBlock methodBlock = meth.getBlock();
      // pass the parameter names through to the super call.
      int paramCount = (params != null)?params.length:0;
      String[] args = new String[paramCount];
      for (int i=0; i < paramCount; i++)
          args[i] = params[i][1];
        
      SourceUtils.addMethodCallStatement(methodBlock,"super",methodName,args);
    }

    // Closes the change set opened by beginFileChanges above.
    JtJot2.commitFileChanges(app.getIdeProject(), BcmMethodUtility.getJavaFile(object,fileType));
  }
  
  /**
   * Here returnType is part of the lookup and must be non-empty. Accessors and the attribute
   * category are refused. Inherited and special methods can still be deleted.
   */
  public static void deleteMethod(JboBaseObject object, int fileType, int categoryType, 
                                  String returnType, String methodName, String[][] params)
  {
    JavaClass jClass = BcmMethodUtility.getJavaClass(object,fileType);
    if (jClass == null)
      JboException.throwException(Res.getString(Res.ILLEGAL_FILE),object,null); 

    JboApplication app = object.getApplication();
    
    // This will throw an exception if we can't find a method with the parameters specified.
    BcmMethodUtility.paramCheck(returnType);
    JavaMethod method = BcmMethodUtility.findMethod(jClass, returnType, methodName, params);
    if (method == null)
    {
      Object[] args = {methodName};
      JboException.throwException(Res.format(Res.METHOD_NOT_FOUND,args),object,null);  
    }

    // This is checked before beginFileChanges, so a refused delete leaves the file untouched.
    if ((BcmMethodUtility.isAccessorMethod(object,method ) ||
        (categoryType == BcmMethodUtility.METHOD_CATEGORY_ATTRIBUTES)))
      JboException.throwException(Res.getString(Res.NO_ATTRIBUTES),object,null);

    app.beginFileChanges(BcmMethodUtility.getJavaFile(object,fileType));
    JtJot2.removeClassMethod(jClass, method);
    
    JtJot2.commitFileChanges(app.getIdeProject(),BcmMethodUtility.getJavaFile(object,fileType));
  }

  /**
   * Assumes the object's sys object is a JdvObject.
   */
  public static void setObjectJavaFileObserver(JboBaseObject object, Observer fileObserver)
  {
    ((JdvObject)object.getSysObject()).setJavaFileObserver(fileObserver);
  }
  
  public static Observer getObjectJavaFileObserver(JboBaseObject object)
  {
    return ((JdvObject)object.getSysObject()).getJavaFileObserver();
  }

  // Removes the just-added invalid method, commits the file and then throws the given error.
  protected static void clearAddMethod(JboApplication app, JboBaseObject object, int fileType, JavaClass jClass, JavaMethod meth, int resource)
  {
    // Called only from addMethod after beginFileChanges. It commits the removal so the change set
    // is closed before the error, looked up from the given resource id, propagates.
    JtJot2.removeClassMethod(jClass, meth);
    JtJot2.commitFileChanges(app.getIdeProject(),BcmMethodUtility.getJavaFile(object,fileType));
    JboException.throwException(Res.getString(resource),object,null); 
  }

  /**
   * Collection and definition files use their own default runtime classes. Row and both client
   * types use the object's default runtime class. Returns null when there is no such class.
   */
  protected static JavaClass getJavaRTSuperClass(JboBaseObject object, int fileType, JavaClass jClass)
  {
    Class sClass = object.getDefaultRuntimeClass();
    if (fileType == METHOD_FILETYPE_COLLECTION)
      sClass = object.getDefaultCollRuntimeClass();
    else if (fileType == METHOD_FILETYPE_DEFINITION)
      sClass = object.getDefaultDefRuntimeClass();
    
    if (sClass != null)
    {
      String className = sClass.getName();
      return JtJot2.getJavaClass(object.getApplication(),null/*workspace*/, className);
    }
    
    return null;
  }

  /**
   * Every name and every parameter entry must be non-empty, or ILLEGAL_ARGUMENT is raised. Only
   * the parameter types and their count are passed on. For example, {{"int","x"},{"long","y"}}
   * sends ["int","long"] with count 2.
   */
  public static JavaMethod findMethod(JavaClass jClass, String returnType, String methodName, String[][] params)
  {
    paramCheck(methodName);
    ArrayList paramList = new ArrayList();
    if (params != null)
    {
      for (int i=0; i < params.length; i++)
      {
        paramCheck(params[i][0]);
        paramCheck(params[i][1]);
        paramList.add(params[i][0]);
      }
    }
    return JtJot2.findClassMethod(jClass, methodName, returnType, paramList.size(), paramList);
  }

  /**
   * Throws for both null and "" and attaches no object to the exception.
   */
  protected static void paramCheck(String param)
  {
    if (param == null || param.length() == 0)
      JboException.throwException(Res.getString(Res.ILLEGAL_ARGUMENT), null, null);
  }
  
  /**
   * Collects accessors of either kind, attribute or link, then drops those found in superMeths.
   * The three null lists make getOtherMethods filter by superMeths alone.
   */
  protected static ArrayList getAttributeMethods(JboBaseObject object,int fileType,ArrayList meths,ArrayList superMeths)
  {
    if (fileType == METHOD_FILETYPE_COLLECTION || fileType == METHOD_FILETYPE_DEFINITION)
      return null;
    
    ArrayList attrMeths = new ArrayList();
    for (int i=0; i < meths.size(); i++)
    {
      if (isAccessorMethod(object,(JavaMethod)meths.get(i)))
      {
         attrMeths.add(meths.get(i));
      }
    }

    return getOtherMethods(attrMeths,null, null,superMeths,null);
  }
  
  /**
   * bAssocs chooses link accessors (true) or attribute accessors (false). Collection and
   * definition files have no accessors and get null instead of a list.
   */
  protected static ArrayList getAttributeMethods(JboBaseObject object,int fileType,ArrayList meths,ArrayList superMeths,
                                                 boolean bAssocs)
  {
    if (fileType == METHOD_FILETYPE_COLLECTION || fileType == METHOD_FILETYPE_DEFINITION)
      return null;
    
    ArrayList attrMeths = new ArrayList();
    for (int i=0; i < meths.size(); i++)
    {
      if (isAccessorMethod(object,(JavaMethod)meths.get(i),bAssocs))
      {
         attrMeths.add(meths.get(i));
      }
    }
    return getOtherMethods(attrMeths,null, null,superMeths,null);
  }
 
  /**
   * Keeps a declared method only when an equal method exists somewhere up the superclass chain and
   * that method is extendable. With no superclass the list is empty.
   */
  protected static ArrayList getInheritedMethods(ArrayList meths, JavaClass jClass, JavaClass superClass)
  {
    ArrayList inheritedMeths = new ArrayList();
    if (superClass != null)
    {
      for (int i=0; i < meths.size(); i++)
      {
        JavaMethod method = (JavaMethod)meths.get(i);

        JavaMethod superMeth = getSuperMethod(method, superClass);
        
        if (superMeth != null)
          if (isMethodExtendable(superMeth))
            inheritedMeths.add(meths.get(i));
       
      }
    }  
    return inheritedMeths;
  }

  /**
   * Searches the superclass's methods of the same name for an equal signature, then recurses
   * upward. It returns the nearest match, or null once the class chain ends.
   */
  protected static JavaMethod getSuperMethod(JavaMethod meth, JavaClass superClass)
  {
    ArrayList sMeths = JtJot2.getClassDeclaredMethods(superClass, meth.getName());
    JavaMethod superMeth = getMethodFromList(meth,sMeths);
    if (superMeth != null) return superMeth;
    
    JavaClass sClass = JtJot2.getClassSuperClass(superClass);
    if (sClass != null)
      return getSuperMethod(meth,sClass);
    else
      return null;
  }

  protected static JavaMethod getMethodFromList(JavaMethod meth, ArrayList sMeths)
  {
    for (int i=0; i < sMeths.size(); i++)
    {
      if (JtJot2.areMethodsEqual(meth,(JavaMethod)sMeths.get(i)))
        return (JavaMethod)sMeths.get(i);
    }
    return null;  
  }
    
  /**
   * Static or private gives false, public or protected gives true, and package-private falls
   * through to false. Final is not checked, so a protected final method counts as extendable.
   */
  protected static boolean isMethodExtendable(JavaMethod superMeth)
  {
    int superMods = superMeth.getModifiers();
    if ((superMods & (Modifier.STATIC)) != 0 ||
        (superMods & (Modifier.PRIVATE)) != 0)
      return false;

    if ((superMods & (Modifier.PUBLIC)) != 0 ||
        (superMods & (Modifier.PROTECTED)) != 0)
      return true;

    return false;
  }
        
  /**
   * Both methods must be extendable, and the new one must be public unless the super method is
   * protected. For example, a public super method with a protected override gives false, while a
   * protected super method with a protected override gives true.
   */
  protected static boolean isSuperMethodCompatibleModifiers(JavaMethod meth, JavaMethod superMeth)
  {
    boolean bRet = (isMethodExtendable(superMeth) && isMethodExtendable(meth));

    if (bRet)
    {
      int superMods = superMeth.getModifiers();
      int mods = meth.getModifiers();
      // unless the super method is protected, the new method must be public; we can't "tighten" up access.
      if ((mods & (Modifier.PUBLIC)) == 0 &&
          (superMods & (Modifier.PROTECTED)) == 0)
        bRet = false;
    }
      
    return bRet;
  }
  
  /**
   * A match needs the method name, the object's type name and the file type as a string (for
   * example "1") to all equal a table row. The table's names differ within each type, so a method
   * is added at most once, though each overload with a matching name is added.
   */
  protected static ArrayList getSpecialMethods(JboBaseObject object, int fileType, ArrayList meths)
  {
    ArrayList specialMeths = new ArrayList();
    
    for (int i=0; i < meths.size(); i++)
    {
      for (int j=0; j < specialMethList.length; j++)
      {
        String methName = JtJot2.getMethodName((JavaMethod)meths.get(i));
        String typeName = "" + fileType;
        if (methName.equals(specialMethList[j][2]) && 
            object.getObjectTypeName().equals(specialMethList[j][0]) &&
            typeName.toString().equals(specialMethList[j][1]))
        {
          specialMeths.add((JavaMethod)meths.get(i));
        }
      }
    }
    
    return specialMeths;
  }

  /**
   * superMeths must be non-null, while the other three lists may be null. Membership uses
   * contains, that is, equals. Any failure is printed and the list built so far is returned.
   */
  protected static ArrayList getOtherMethods(ArrayList meths,ArrayList attrMeths,
                                             ArrayList assocAccessorMeths, ArrayList superMeths,
                                             ArrayList specialMeths)
 {
    ArrayList otherMeths = new ArrayList();
    try
    {
       for (int i=0; i < meths.size(); i++)
       {
          JavaMethod meth = (JavaMethod)meths.get(i);
          if ( (superMeths.contains(meth)) ||
               (attrMeths != null && attrMeths.contains(meth)) ||
               (assocAccessorMeths != null && assocAccessorMeths.contains(meth)) ||
               (specialMeths != null && specialMeths.contains(meth)) )
             continue;

          // we didn't find the method in the lists that matter, so add it.
          otherMeths.add(meth);
       }   
    }
    catch(Throwable ex)
    {
      ex.printStackTrace();
    }
    return otherMeths;
  }  
  
  /**
   * True for either an attribute accessor or a link accessor.
   */
  protected static boolean isAccessorMethod(JboBaseObject object, JavaMethod method)
  {
    boolean bRet = isAccessorMethod(object,method,false);
    if (!bRet)
        bRet = isAccessorMethod(object,method,true);
    return bRet;
  }
  
  /**
   * Getters and setters both qualify. The name after the first three characters is the attribute
   * name, so "getSalary" is looked up as the object's full name plus ".Salary". Attribute mode
   * needs that sub-object to exist. Link mode needs it to be absent and the name to be an existing
   * link accessor of an entity or view. Any other object type gives false.
   */
  protected static boolean isAccessorMethod(JboBaseObject object, JavaMethod method,boolean bAssoc)
  {
    if (isAccessorSignature(object,method,false))
    {
        String methName = JtJot2.getMethodName(method);
        String attrName = methName.substring(3,methName.length());
        JboApplication app = object.getApplication();
        
        Object subObj = app.findObjectByName(object.getFullName()+"."+attrName);
        
        if (bAssoc && subObj == null)
        {
            if (object instanceof JboEntity)
                return !((JboEntity)object).isUniqueAssocLinkAccessorName(attrName,false);
            if (object instanceof JboView)
                return !((JboView)object).isUniqueLinkAccessorName(attrName,false);
        }
        
        return (subObj != null && !bAssoc);
    }
    return false;
  }

  /**
   * Getters start with "get", return non-void and take no parameters. Setters (unless bGetterOnly)
   * start with "set", return void and take one parameter. A void "getX" is not a getter, and it
   * cannot be a setter because it does not start with "set".
   */
  protected static boolean isAccessorSignature(JboBaseObject object, JavaMethod method, boolean bGetterOnly)
  {
      String methName = JtJot2.getMethodName(method);
      if (methName.indexOf("get") == 0 && !"void".equals(JtJot2.getMethodReturnType(method)))
        return (JtJot2.getMethodParameters(method).size() == 0);
      else if (!bGetterOnly)
      {
        if (methName.indexOf("set") == 0 && "void".equals(JtJot2.getMethodReturnType(method)))
            return (JtJot2.getMethodParameters(method).size() == 1);
      }
      return false;
  }
  
  /**
   * Tries each open application in turn and returns the first object found, or null.
   */
  protected static JboBaseObject interfaceFileURLToObject(URL fileURL)
  {
      // see what application we have.
      JboApplication app =null;
      Iterator en = JboApplication.getAppInstancesMap2().values().iterator();
      while(en.hasNext())
      {
          app = (JboApplication)en.next();
          JboBaseObject object = interfaceFileURLToObject(app,fileURL);
          if (object != null) return object;
      }
      return null;
  }

  public static JboBaseObject interfaceFileNameToObject(JboApplication app, String fileName)
  {
    return interfaceFileURLToObject(app,JboFileUtil.createFileURL(fileName));
  }
  
  /**
   * Element [1] of the file info is the package and [2] the name. A ".common" suffix (7
   * characters) and a "Row" suffix (3 characters) are removed, so package "model.common" with name
   * "DeptViewRow" is looked up as "model.DeptView".
   */
  public static JboBaseObject interfaceFileURLToObject(JboApplication app, URL fileURL)
  {
      JboBaseObject object = null;
      
      Object[] fileNameInfo = JboUtil.getFileURLObjectInfo(app,fileURL);
      if (fileNameInfo != null)
      {
          // the [1] element contains the package name.  Strip the .common.
          if (((String)fileNameInfo[1]).endsWith(".common"))
              fileNameInfo[1] = ((String)fileNameInfo[1]).substring(0,((String)fileNameInfo[1]).length()-7); 
          // A row interface name ends in Row.  We need to take that off to get the real name.
          if (((String)fileNameInfo[2]).endsWith("Row"))
              fileNameInfo[2] = ((String)fileNameInfo[2]).substring(0,((String)fileNameInfo[2]).length()-3);
          object = (JboBaseObject)app.findObjectByName(((String)fileNameInfo[1])+"."+((String)fileNameInfo[2]));
      }
      return object;
  }
  
  /**
   * Stops the project redirector from watching each of the five files that resolve. This is
   * skipped while no shared observer exists.
   */
  public static void doRemoveFileObserver(JboBaseObject object, Observer fileObserver)
  {
    if (observer != null)
    {
      detachFileObserver(object,METHOD_FILETYPE_COLLECTION,fileObserver);
      detachFileObserver(object,METHOD_FILETYPE_DEFINITION,fileObserver);
      detachFileObserver(object,METHOD_FILETYPE_ROW,fileObserver);
      detachFileObserver(object,METHOD_FILETYPE_CLIENT_INTERFACE,fileObserver);
      detachFileObserver(object,METHOD_FILETYPE_CLIENT_ROWINTERFACE,fileObserver);
    }
  }

  /**
   * The given observer is not attached itself. Node changes reach the shared observer through the
   * project's redirector, which is only built after the shared observer exists.
   */
  public static void doAddFileObserver(JboBaseObject object, Observer fileObserver)
  {
    if (observer == null )
    {
        observer = new BcmObserver();
    }

    attachFileObserver(object,METHOD_FILETYPE_COLLECTION,fileObserver);
    attachFileObserver(object,METHOD_FILETYPE_DEFINITION,fileObserver);
    attachFileObserver(object,METHOD_FILETYPE_ROW,fileObserver);
    attachFileObserver(object,METHOD_FILETYPE_CLIENT_INTERFACE,fileObserver);
    attachFileObserver(object,METHOD_FILETYPE_CLIENT_ROWINTERFACE,fileObserver);
  }

  /**
   * Sends STRUCTURE_CHANGED straight to the given observer for each of the five file types. Types
   * with no file, or a null observer, are skipped.
   */
  public static void notifyFileObserver(JboBaseObject object,  Observer fileObserver)
  {
    notifyFileObserver(object,METHOD_FILETYPE_COLLECTION,UpdateMessage.STRUCTURE_CHANGED,fileObserver);
    notifyFileObserver(object,METHOD_FILETYPE_DEFINITION,UpdateMessage.STRUCTURE_CHANGED,fileObserver);
    notifyFileObserver(object,METHOD_FILETYPE_ROW,UpdateMessage.STRUCTURE_CHANGED,fileObserver);
    notifyFileObserver(object,METHOD_FILETYPE_CLIENT_INTERFACE,UpdateMessage.STRUCTURE_CHANGED,fileObserver);
    notifyFileObserver(object,METHOD_FILETYPE_CLIENT_ROWINTERFACE,UpdateMessage.STRUCTURE_CHANGED,fileObserver);
  }

  protected static void notifyFileObserver(JboBaseObject object, int fileType, int msgId, Observer fileObserver)
  {
    JavaFile file = getJavaFile(object, fileType);
    BcmMethodUtility.notifyFileObserver(object, file, msgId,fileObserver);
  }


  protected static void notifyFileObserver(JboBaseObject object, JavaFile file, int msgId, Observer fileObserver)
  {
    if (file != null && fileObserver != null)
    {
      UpdateMessage newMessage = new UpdateMessage(msgId, file);
      fileObserver.update(object, newMessage);
    }
  }

  /**
   * Files that don't resolve are skipped. startObserving also skips files that have no IDE node
   * yet.
   */
  protected static void attachFileObserver(JboBaseObject sysObj, int fileType, Observer fileObserver)
  {
    JavaFile file = BcmMethodUtility.getJavaFile(sysObj, fileType);
      if (file != null)
      {
        Project project = BcmMethodUtility.getProject(sysObj);
        RedirectObserver redir = getRedirector(project);
        redir.startObserving(file);
      }
  }

  protected static void detachFileObserver(JboBaseObject sysObj, int fileType, Observer fileObserver)
  {
    JavaFile file = BcmMethodUtility.getJavaFile(sysObj, fileType);
    if (file != null)
    {
      Project project = BcmMethodUtility.getProject(sysObj);
      RedirectObserver redir = getRedirector(project);
      redir.stopObserving(file);
    }
  }

  /**
   * Holds one redirector per project. Nothing in this class removes entries from it.
   */
  private static HashMap _projectToRedirectorMap = new HashMap();
  
  /**
   * Synchronized so two callers can't build two redirectors for one project. A redirector keeps
   * the shared observer that was current when it was built.
   */
  private static RedirectObserver getRedirector(Project project)
  {
    synchronized(_projectToRedirectorMap)
    {
      RedirectObserver redir = (RedirectObserver)_projectToRedirectorMap.get(project);
      if (redir == null)
      {
        redir = new RedirectObserver(project, observer);
        _projectToRedirectorMap.put(project, redir);
      }
      return redir;
    }
  }

  /**
   * The inner _redirector is attached to file nodes. On a node change it resolves that node's
   * JavaFile and passes the change to this subject's observers, with the JavaFile as the observed
   * object.
   */
  private static class RedirectObserver extends IdeSubject
  {
    RedirectObserver(Project project, Observer observer)
    {
      _project = project;
      attach(observer);
    }

    void startObserving(JavaFile jf)
    {
      // Only a SourceFile provides the URL used to find the IDE node.
      if (jf == null || !(jf instanceof SourceFile)) return;
      SourceFile sf = (SourceFile)jf;
      Node node = NodeFactory.find(sf.getURL());
      if (node != null)
        node.attach(_redirector);
    }

    void stopObserving(JavaFile jf)
    {
      if (jf == null || !(jf instanceof SourceFile)) return;
      SourceFile sf = (SourceFile)jf;
      Node node = NodeFactory.find(sf.getURL());
      if (node != null)
        node.detach(_redirector);
    }

    private Observer _redirector = new Observer()
    {
      @Override
      public void update(Object observed, UpdateMessage change)
      {
        // Closing and closed events are dropped, as are events for a file whose object is being
        // deleted. Failures while resolving or notifying are swallowed, so they never propagate
        // back into the node's own notification.
        if (observed instanceof Node)
        {
          int msgId = change.getMessageID();
          // closing and closed messages are not forwarded.
          if (msgId == UpdateMessage.OBJECT_CLOSING)
             return;
            if (msgId == UpdateMessage.OBJECT_CLOSED)
          return;
            // If the object of the file is being deleted, observers need not be notified.
            if (observed instanceof JavaSourceNode )
            {
                JboBaseObject object = JboUtil.fileURLToObject(((Node)observed).getURL());
                if (object != null && object.isDeleting())
                  return;
            }
          try
          {
            JavaFile jf = (JavaFile)JtJot2.getJavaFile(_project, null , ((Node)observed).getURL());
              notifyObservers(jf, change);
          }
          catch (Throwable ex)
          {
          }
        }
      }
    };

    /**
     * The project whose files this redirector watches, used to resolve each changed node's
     * JavaFile.
     */
    private Project _project;
  }
}
