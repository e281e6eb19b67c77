/*
 * Ties a design-time validation rule to a named Java method that returns boolean. The method name
 * is written to the XML definition, and on load the method object is rebuilt from that name. When
 * the rule is transaction-level, the rebuilt default method takes a parameter. Before code is
 * generated, the owner's source class is checked for a method with the same name and parameter
 * count; if there is no source class, the compiled class is checked by reflection. A stub
 * returning true is added only when no match is found. genValidatorCode then emits a
 * JboMethodValidator construction naming that method and registers it as a vetoable-change
 * listener on the owner or on the attribute field.
 */
package oracle.jbo.dt.objects;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;

import oracle.adf.share.common.rc.util.LoaderUtil;
import oracle.adf.share.common.util.ADFJarUtil;
import oracle.jbo.common.JBOClass;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.entity.EOMethodValidatorPanel;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;
import oracle.jbodt.common.BaseValidator;
import oracle.jbodt.common.ResourceOwner;
import oracle.jbodt.common.ValidationManager;

/**
 * Method-based validation
 */
public class JboDTMethodValidator extends JboValidator {

  /**
   * The method the generated validator calls, supplied by the constructor or setObjectMethod, or
   * rebuilt by loadFromXMLFile. toString, genValidatorCode, writeContents and isCompletelyDefined
   * dereference it directly, so it must be set before any of them run.
   */
  JboObjectMethod mMethod;
  /**
   * The raw MethodName text read from XML. Both equals and the copy constructor carry it alongside
   * mMethod.
   */
  String mMethodStr = null;  // set while loading from XML

  /**
   * Create a validator
   **/
  public JboDTMethodValidator(ResourceOwner resOwner, ValidationManager valManager,
                               JboObjectMethod method) {
      // The attribute argument to the superclass is null because this constructor receives no
      // attribute.
      super(null, resOwner, valManager);
      mMethod = method;
  }

  /**
   * Create a validator
   **/
  public JboDTMethodValidator(JboDTMethodValidator other) {
    super(other);
    mMethod = other.mMethod;
    mMethodStr = other.mMethodStr;
  }

  /**
   * Creates a method validator
   */
  public JboDTMethodValidator() {
  }



    /**
     * Both the method and the loaded method string must match before the superclass compares the
     * shared validator fields.
     */
    public boolean equals(Object other) {
        if (other instanceof JboDTMethodValidator) {
            JboDTMethodValidator oVal = (JboDTMethodValidator) other;
            if (equateObject(mMethod,oVal.mMethod) &&
                equateObject(mMethodStr,oVal.mMethodStr)) {
                    return super.equals(other);
            }
        }
        return false;
    }

    public Object clone() {
        return new JboDTMethodValidator(this);
    }

  /**
   * Returns the User readable name for the UI for this object
   */
  public static String getUITypeName() {
    return Res.getString(Res.METHOD_VALIDATOR_NAME);
  }

  /**
   * Returns the User readable name for the UI for this object
   */
  public String getObjectTypeName()  {
    return getUITypeName();
  }

  /**
   * Access the validator's method.
   **/
  public JboObjectMethod getObjectMethod() {
    return mMethod;
  }

  /**
   * Replace the validator's method.
   **/
  public void setObjectMethod(JboObjectMethod jom) {
    mMethod = jom;
  }

  /**
   * Define the String Rep. for this validator.
   **/
  public String toString() {
    // Produces "Method(" followed by the owning object's name and a dot when there is an owner,
    // then the method declaration and ")".
    String str = new String("Method(");
    if (mMethod.getJbo()!=null) {
       str+=mMethod.getJbo().getName();
       str+=".";
    }
    str+=mMethod.getMethodDeclaration();
   str+= ")";
   return str;
  }

  /**
   * Generate the code for the Validator construction
   **/
  protected Object genValidatorCode(Object methodBlock,
                                    Object marker)
  {
     // The generated code needs a reference to the method's owner. That is "this" when the owner
     // is the validation manager itself, or the entity that owns the validated attribute.
     // Otherwise it is an accessor on the application class: an owner Dept in application class
     // AppImpl gives "((AppImpl)context.application).getDept()".
     JboBaseObject obj = mMethod.getJbo();
     String objRef = null;
     if (obj==mValManager)
        objRef = "this";
     else if (mValManager instanceof JboEntityAttr &&
              obj == ((JboEntityAttr)mValManager).getOwningEntity())
        objRef = "this";
     if (objRef==null) {
        objRef = "(("+obj.getApplication().getClassName()+")context.application)";
        objRef = objRef+".get"+obj.getName()+"()";
     }

    // The Java method is created on demand so that getMethodName has a method to read for the
    // statement below.
    if (mMethod.getJavaMethod()==null)
        createJotMethod();

    marker = getJavaUtil().addCodeBlockStatement(methodBlock,
      "   aValidator  = new JboMethodValidator(\""+getJavaUtil().getMethodName(mMethod.getJavaMethod())+"\");");
     // The listener target depends on the kind of manager. If the manager is none of these three
     // kinds, only the construction statement is emitted.
     if (mValManager == mResOwner)
       marker = getJavaUtil().addCodeBlockStatement(methodBlock,
        "   this.addVetoableChangeListener(aValidator);");
     else if (mValManager instanceof JboEntityAttr)
       marker = getJavaUtil().addCodeBlockStatement(methodBlock,
        "   this."+((JboEntityAttr)mValManager).getName()+".addVetoableChangeListener(aValidator);");
     else if (mValManager instanceof JboAppModule)
       marker = getJavaUtil().addCodeBlockStatement(methodBlock,
       "   this.addVetoableChangeListener(aValidator);");

    return marker;
  }


  /**
   * Create a java method for this MethodValidator
   */
  public void createJotMethod()
  {
   // Uses the owner's source class, commits the file at once, and passes no field markers, so the
   // new method gets default placement.
   createJotMethod(((JboBaseObject)mResOwner).jotClass, true, null);
  }

  /**
   * Create the java method.
   */
  protected void createJotMethod(Object jotClass, boolean bCommit, Object[] fieldMarkers)
  {
    // A stub is added only when no method with this name and parameter count exists. setJavaMethod
    // at the end runs whether or not a stub was added.
    if (isMethodNeeded(jotClass, mMethod)) {
        Object jm;
        // The declared parameters are used only when both lists are non-empty. Otherwise a
        // no-argument method is added, placed by the optional marker.
        if(mMethod.getParams() != null &&
              mMethod.getParamTypes() != null &&
              mMethod.getParams().size() > 0 &&
              mMethod.getParamTypes().size() > 0) {
              jm = getJavaUtil().addClassMethod(jotClass, mMethod.getMethodName(),
                                      "boolean", mMethod.getParamTypes(), mMethod.getParams(),
                                      1
                                      );
        }
        else {
          // When a second field marker is supplied, it positions the new method and is then
          // overwritten with that method, so a later call places its method relative to this one.
          Object marker = (fieldMarkers!=null && fieldMarkers.length>=2) ? fieldMarkers[1]:null;
          jm = getJavaUtil().addClassMethod(jotClass, mMethod.getMethodName(),
                              "boolean", 1, marker
                              );
          if (marker!=null)
            fieldMarkers[1] = jm;
        }
        getJavaUtil().addClassComment(jotClass, jm, "Validation method for "+((JboNamedObject)mValManager).getName()+'.', true);

      // A manager that implements the attribute interface but is not a JboAttribute gets a "data"
      // parameter of the attribute's type.
      if (mValManager instanceof JboAttributeInterface &&
          !(mValManager instanceof JboAttribute))
          getJavaUtil().addMethodParameter(jm, ((JboAttributeInterface)mValManager).getType(), "data");

      // The body holds only a guidance comment and "return true", so the generated validator
      // accepts every value until it is edited.
      Object jcb = getJavaUtil().getMethodCodeBlock(jm);
      JboFileUtil.addEntryLevelComment(jcb, null, "Add custom code to validate "+((JboNamedObject)mValManager).getName()+'.');
      getJavaUtil().addCodeBlockReturn(jcb, "true");
      // Passing false lets a caller add several methods before committing the file once.
      if (bCommit)
        ((JboBaseObject)mResOwner).commitJotFile();
    }
    mMethod.setJavaMethod();
  }

    /**
   * Check if method exists in the java class.
   */
  protected static boolean isMethodNeeded(JboBaseObject obj, BaseValidator val)
  {
   // Any other validator type, or a method validator with no method, never needs a method.
   if ((val instanceof JboDTMethodValidator))
     {
        JboDTMethodValidator methVal = (JboDTMethodValidator)val;
        if(methVal.mMethod != null) {
          if (obj instanceof JboEntity && ((JboEntity)obj).isBusLogicUnit()) {
            // For business logic units, look at the base object's class.
            obj = obj.getSuperObject(obj);
          }
          Object jotClass = obj.getJavaClass();
          // Without a source class, this falls back to reflection on the compiled class: the
          // method is needed when that class does not declare it.
          if (jotClass!=null) 
            return isMethodNeeded(jotClass, val);
          else
            return !isMethodNeededReflect(obj, methVal.mMethod.getMethodName() );
        }
     }
     return false;
  }

  private static boolean isMethodNeededReflect(JboBaseObject obj, String methName)
  {
    // A null or empty name counts as not found, so the caller treats the method as needed.
    if (methName == null || methName.length()==0) return false;
    URL srcPathUrl = obj.getSourcePathURL();
    String fullClassName = obj.getFullClassName();
    try {
        Class clazz = null;
        // When the source path is an archive, the class is loaded and initialized through a new
        // loader over that URL; otherwise JBOClass resolves it.
        if (isArchiveURL(srcPathUrl)) {
          clazz = Class.forName(fullClassName, 
                                                        true,
                                                        LoaderUtil.getLoader(new URL[]{ srcPathUrl }, null));
        }
        else {
          clazz = JBOClass.forName(fullClassName) ;
        }
        // A method named after the class is treated as a constructor. It counts as found when the
        // class declares any constructor, whatever the parameters.
        if (methName.equals(obj.getClassName())) {
          // Constructors
          Constructor[] methods = clazz.getDeclaredConstructors();
          return (methods!=null && methods.length>0);
        }
        else {
          Method[] methods = clazz.getDeclaredMethods();
          if (methods!=null) {
            for (int m=0; m<methods.length;m++)
            {
              // Matching here is by name only; the source-class check below also compares
              // parameter counts.
              if (methName.equals(methods[m].getName()))
              {
                return true;
              }
            }          
          }
          else
            return false;
        }
    }
    catch (Throwable e) {
        // Any failure during loading or reflection is printed and counted as not found, which
        // makes the method needed.
        System.err.println(">>> method "+methName+" on "+obj.getFullName()+" got "+e);
        return false;
    }
    return false;
  }
  private static boolean isArchiveURL(URL url)
  {
    // A URL is an archive when ADFJarUtil sees a jar protocol, when the protocol is "zip", or else
    // by the file extension. For example, "file:/lib/app.jar!/x" is cut at "!/", leaving the file
    // name "app.jar" with extension "jar", so it returns true. A trailing slash or a missing
    // extension returns false.
    String proto = url.getProtocol();
    if (ADFJarUtil.isJarProtocol(url) || 
        proto.equals("zip"))
        return true;
          
    String urlStr = url.toString();
    int x = urlStr.lastIndexOf("!/");
    if (x!=-1)
      urlStr = urlStr.substring(0, x);
    
    x = urlStr.lastIndexOf('/');
    if (x==-1 || (x+1==urlStr.length()))
      return false;
    
    String fn = urlStr.substring(x+1);
    x = fn.lastIndexOf('.');
    if (x==-1 || (x+1==fn.length()))
      return false;
    String ext = fn.substring(x+1);
    ext = ext.toLowerCase();
    return (ext.equals("jar") || ext.equals("zip")) ;
}
  
  /**
   * Check if method exists in the java class.
   */
  protected static boolean isMethodNeeded(Object jotClass, BaseValidator val)
  {
   if ((val instanceof JboDTMethodValidator))
     {
        JboDTMethodValidator methVal = (JboDTMethodValidator)val;
        return isMethodNeeded(jotClass, methVal.mMethod);
     }
     return false;
  }

  /**
   * Check if method exists in the java class.
   */
  protected static boolean isMethodNeeded(Object jotClass, JboObjectMethod method)
  {
    // With no declared method of this name, the method is needed. Otherwise a candidate matches on
    // parameter count alone; types are not compared. With one declared parameter, candidates
    // validateX() and validateX(int) include a match, so no stub is needed.
    boolean bFound=false;
    int numParams = 0;
    if(method == null)
      return false;
    if(method.getParams() != null)
      numParams = method.getParams().size();
    SysIde.getInstance();
    ArrayList meths = SysIde.getJavaUtil().getClassDeclaredMethods(jotClass, method.getMethodName());
    if (meths.size() == 0) return true;
    for(int i=0; !bFound &&  i < meths.size(); i++) {
      int numMethParams = 0;
      SysIde.getInstance();
      ArrayList methParams = SysIde.getJavaUtil().getMethodParameters(meths.get(i));
      if(methParams != null)
        numMethParams = methParams.size();
      if(numParams == numMethParams)
        bFound=true;
    }
    return !bFound;
  }
  /**
   * The inverse flag is not used by method validators.
   */
  public void setInverseFlag(boolean flag) {
    // nothing to do here
  }

  /**
   * Write the contents of this validator.
   */
  public void writeContents(DefWriter jos) throws DefPersistenceException
  {
     super.writeContents(jos);
     // Only the method name and attribute are written; parameters are not, because loadFromXMLFile
     // rebuilds the method from the name.
     jos.writeString("MethodName", mMethod.getMethodName());
     if(mlAttr != null)
         jos.writeString("OnAttribute", getAttributeName());
  }
    /**
     * Return the XML Element tag to be used when generating the XML Definition
     */
  public  String getXMLElementTag()
  {
    return "MethodValidationBean";
  }

  /**
   * Load the features of this validator from the xml file.
   */
  public void loadFromXMLFile(JboBaseObject ownerJbo, ValidationManager valMan, DefElement xmlDoc)
  {
     super.loadFromXMLFile(ownerJbo, valMan, xmlDoc);
     mMethodStr = xmlDoc.readString("MethodName");
     // Transaction-level rules get the default method that takes a parameter; other rules get the
     // one without.
     if(isTransactionLevel()) 
      mMethod = EOMethodValidatorPanel.createDefaultValidatorMethodWithParam((JboBaseObject)mResOwner, valMan, mMethodStr);
    else
      mMethod = EOMethodValidatorPanel.createDefaultValidatorMethod((JboBaseObject)mResOwner, valMan, mMethodStr);
  }
  /**
   * Once copied, if we have to adjust the contents of the copy.
   */
  protected void postAttrCopyFixup(JboValidator srcObject)
  {
     super.postAttrCopyFixup(srcObject);
     JboDTMethodValidator srcVal = (JboDTMethodValidator) srcObject;
     // Parameter types and names are copied from the source only when both validators have a
     // method.
     if(srcVal.mMethod != null && mMethod != null) {
        mMethod.setParamTypes(srcVal.mMethod.getParamTypes());
        mMethod.setParams(srcVal.mMethod.getParams());
     }
  }

  /**
   * Test if the object defintion is complete enough to allow
   * code to be generated.
   */
  public boolean isCompletelyDefined()
  {
     // A non-empty method name is the only requirement for code generation.
     return mMethod.getMethodName() != null &&
            mMethod.getMethodName().length() > 0;

  }

  /**
   * Indicate if the expression inside can be exposable outside the entity for view objects.
   */
  public boolean isExposableToClient() {
    // Method validators are never exposed to view objects.
    return false;
  }

}
