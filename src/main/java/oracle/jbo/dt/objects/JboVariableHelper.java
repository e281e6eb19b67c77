/*
 * Wraps a single Variable so design-time code can edit, persist and generate Java code for it.
 * Name, type, default value, transient expression and updateable flag are read from and written to
 * the wrapped Variable. UI hints are kept as properties of the VariableImpl, and each change fires
 * the before/after notifications. writeContents and writeChildren turn the variable into XML;
 * writeChildren first drops hints that were loaded at run time. Static helpers walk a variable
 * manager's declared and deleted variables to add or remove get/set methods in a Java class. The
 * owner is found through the JboVariableManager that holds the variable.
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

import oracle.jbo.ExprEval;
import oracle.jbo.LocaleContext;
import oracle.jbo.Variable;
import oracle.jbo.VariableManager;
import oracle.jbo.common.VariableImpl;
import oracle.jbo.domain.TypeFactory;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysJavaUtil;
import oracle.jbo.dt.system.SysNamedObject;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

/**
 * Design-time node for one variable; its owner and full name are not stored here but are looked up
 * through the variable's manager each time they are asked for.
 */
public class JboVariableHelper extends JboNamedObject
{
  /**
   * Wrapped variable that almost every method reads; getName, equals and the write methods
   * dereference it, so it must be non-null until closeObject clears it.
   */
  protected Variable mVariable;
  /**
   * Created lazily by getSysObject on first use and closed along with this object in closeObject.
   */
  protected SysNamedObject sysObject = null;
  /**
   * Holds one of the TYPE_BASE, TYPE_EXTENDED or TYPE_OVERRIDE values; it starts as TYPE_BASE and
   * changes only through setType.
   */
  protected int bType = TYPE_BASE;
  private boolean bEnabledEditMenu = true;

  public static int TYPE_BASE = 0;
  public static int TYPE_EXTENDED = 1;
  public static int TYPE_OVERRIDE = 2;
  
  public static String PNAME_kind = "Kind";


  public JboVariableHelper (Variable variable)
  {
    mVariable = variable;
  }

  /**
   * Drops the variable reference and closes the lazily created system object, if one exists,
   * before the superclass closes itself.
   */
  public void closeObject()
  {
    mVariable = null;
    if( sysObject != null )
      sysObject.closeObject();
    super.closeObject();
  }

  public String getXMLElementTag() {
    return "Variable";
  }

  /**
   * Prefixes the owner's full name when there is an owner; for example owner "model.EmpView" and
   * variable "Dept" give "model.EmpView.Dept", while an ownerless variable gives just "Dept".
   */
  public String getFullName()
  {
    if (getOwner() != null)
    {
      return getOwner().getFullName() + '.' + getName();
    }
    return getName();
  }


  public Variable getVariable() { return mVariable; }
  public void setVariable(Variable variable) { mVariable = variable; }

  public String getName()
  {
    return mVariable.getName();
  }

  public int getType() {  return bType; }
  public void setType(int type) {  bType = type; }

  public void setEnabledEditMenu(boolean isEnabledEditMenu) { bEnabledEditMenu = isEnabledEditMenu; }
  public boolean isEnabledEditMenu() { return bEnabledEditMenu; }

  /**
   * Two helpers match when they have the same name and the same short type name, and then either
   * both managers are JboVariableManagers whose objects have equal, non-null full names, or at
   * least one of the two variables has no manager. Any other case, including a non-helper
   * argument, returns false.
   */
  public boolean equals(Object other)
  {
    if(other instanceof JboVariableHelper)
    {
      JboVariableHelper otherVar = (JboVariableHelper) other;
    
      if (getName().equals(otherVar.getName()) && 
         getJavaTypeName().equals(otherVar.getJavaTypeName()))
      {
        Variable variable = getVariable();
        Variable otherVariable = otherVar.getVariable();
      
        //Both variables has a VariableManager
        if(variable.getVariableManager() != null && otherVariable.getVariableManager() != null)
        {
          if(variable.getVariableManager() instanceof JboVariableManager &&
             otherVariable.getVariableManager() instanceof JboVariableManager &&
             ((JboVariableManager)variable.getVariableManager()).mObject.getFullName() != null &&
             ((JboVariableManager)otherVariable.getVariableManager()).mObject.getFullName() != null )
          {
            //Finally compare the fullnames
            if(((JboVariableManager)variable.getVariableManager()).mObject.getFullName().equals(((JboVariableManager)otherVariable.getVariableManager()).mObject.getFullName()))
            {
              return true;
            }
          }
        }
        else //No VariableManager
        {
          //No VariableManager and the parameter names are same. Return true. 
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Creates the system object on the first call through the IDE singleton and returns that same
   * instance on later calls.
   */
  public SysNamedObject getSysObject()
  {
    if( sysObject == null ) sysObject = SysIde.getInstance().createSysJboObject(this);
    return sysObject;
  }

  protected Object getJboNode(boolean bNotModify)
  {
    return getSysObject().getJboNode(bNotModify);
  }

  /**
   * Reads the VariableImpl's property table and converts it to a HashMap, so the variable must be
   * a VariableImpl or the cast fails.
   */
  public HashMap getUIHints()
  {
    Hashtable tbl = ((VariableImpl)mVariable).getProperties();
    return JboUtil.convertHashTableToHashMap( tbl);
  }
  
  /**
   * Lets the superclass record the hints first, then replaces the variable's own property map with
   * the same map.
   */
  public void setUIHints(HashMap hints)
  {
    super.setUIHints(hints);
    ((VariableImpl)mVariable).setPropertyMap(hints);
  }

  public String getUIHint(String label) 
  {
    HashMap hints = getUIHints();
    return((String)hints.get(label));
  }

  /**
   * The before-notification always fires, but the property is set and the after-notification fires
   * only when the value is new or different. For example, adding LABEL="Name" when LABEL is
   * already "Name" sends only the before-notification.
   */
  public void addUIHint(String label, String value)
  {
    // call notifyBeforeSet even if nothing is going to change
    notifyBeforeSet( "addUIHint" );
    Object uiHint = getUIHint(label);
    if( uiHint == null || !uiHint.equals(value) )
    {
      ((VariableImpl)mVariable).setProperty( label, value );    
      notifyAfterSetForHashedObject( "addUIHint", label, value );
    }
  }

  /**
   * Does nothing, not even a notification, when the hint is absent. Otherwise it edits the map
   * from getUIHints and writes it back through setUIHints, and reports the old value in the
   * after-notification.
   */
  public void removeUIHint(String label) 
  {
    Object uiHint = getUIHint(label);
    if( uiHint != null )
    {
      notifyBeforeSet( "removeUIHint" );
      HashMap hints = getUIHints();
      hints.remove(label);
      setUIHints(hints);
      notifyAfterSetForHashedObject( "removeUIHint", label, uiHint );
    }
  }

  /**
   * Marking dirty also tells the variable's manager that the variable changed and marks the owning
   * base object dirty. Clearing the flag changes only this object.
   */
  public void setDirty(boolean bDirty)
  {
    super.setDirty(bDirty);
    if( bDirty && mVariable != null )
    {
      VariableManager mgr = mVariable.getVariableManager();
      if( mgr != null )  mgr.variableChanged(mVariable);
    }
    JboBaseObject obj = getOwningBaseObject();
    if( obj != null && bDirty )  obj.setDirty(bDirty);
  }

  /**
   * Runtime-loaded hints are removed before the superclass writes its children, so they do not
   * reach the XML.
   */
  public void writeChildren(DefWriter jos) throws DefPersistenceException
  {
    removeRTLoadedHints();
    super.writeChildren(jos);

    // Store ExtendedData (if it is an int array) as plain integer values.
    Object extData = mVariable.getExtendedData();
    if (extData != null && extData.getClass().isArray() && extData.getClass().getComponentType() == int.class) {
       // Write out the actual values
      int[] intArr = (int[]) extData;
      if (intArr.length > 0) {
        ArrayList objArr = new ArrayList(intArr.length);
        for (int j = 0; j < intArr.length; j++) {
          objArr.add(new Integer(intArr[j]));
        }
        jos.writeStringArray("ExtendedDataInts", objArr.iterator());
      }
    }
    
    // Store the transient expression
    String trans = mVariable.getTransientExpression();
    // A null or empty transient expression is skipped, so it does not appear in the XML.
    if (trans != null && trans.length() > 0) {
      jos.writeUserObject(JboAttribute.PNAME_transientExpression , mVariable.getTransientExpression() );
    }
  }

  /**
   * Writes the kind only when it is set, always writes the full Java type name, and writes the
   * updateable value only when its XML string is not "true", so the default form is left out.
   */
  public void writeContents(DefWriter jos) throws DefPersistenceException
  {
    super.writeContents(jos);
    if (mVariable.getVariableKind() != null)
     jos.writeString( PNAME_kind, mVariable.getVariableKind() );
    
    jos.writeString( JboAttribute.PNAME_type, ((VariableImpl)mVariable).getJavaTypeName() );
    String value = JboAttribute.getUpdateableXMLString(mVariable.getUpdateableFlag());
    if (!value.equals("true"))
      jos.writeString(  JboAttribute.PNAME_isUpdateable, value );
    
    // The mandatory flag is written as the not-null attribute; precision, scale and default value
    // follow from their own helpers.
    writeBoolean( jos, JboAttribute.PNAME_isNotNull, mVariable.isMandatory() );
    writePrecisionScale( jos );
    writeDefaultValue( jos );
    if (mVariable.getElemType()!=null) {
      jos.writeString( "ElemType", mVariable.getElemType().getName());
    }
    if (mVariable.getColumnType()!=null) {
      jos.writeString( "ColumnType", mVariable.getColumnType());
    }
    if (mVariable.getSerializerClassName()!=null) {
      jos.writeString( "SerializerClass", mVariable.getSerializerClassName());
    }

  }

  protected void writeDefaultValue(DefWriter jos)
  {
    Object defValue = mVariable.getDefaultValue();
    if(defValue != null)
    {
      String defaultValue = defValue.toString();
      if( defaultValue != null && defaultValue.length() > 0 )
      {
        String typ = ((VariableImpl)mVariable).getJavaTypeName();
        if (typ != null && "oracle.jbo.domain.DBSequence".equals(typ)) {
          jos.writeString( JboAttribute.PNAME_defaultValue, "@"+defaultValue);
        }
        else {
          jos.writeString( JboAttribute.PNAME_defaultValue, defaultValue );
        }
      }
    }
  }

  /**
   * Scale is written only together with a positive precision and only when it is not -127.
   * Precision 10 with scale 2 writes both, while precision 0 writes neither.
   */
  protected void writePrecisionScale(DefWriter jos)
  {
    int precision = mVariable.getPrecision();
    int scale = mVariable.getScale();
    if( precision > 0 ) jos.writeInt( JboAttribute.PNAME_precision, precision );
    if( precision > 0 && scale != -127) jos.writeInt( JboAttribute.PNAME_scale, scale );
  }

  protected void readContents(DefElement xmlDoc)
  {
    super.readContents(xmlDoc);
  }


  /**
   * Parses the expression without running it and returns the error message of anything thrown. It
   * returns null for null or empty input and for an expression that parses.
   */
  public static String testTransientExpression( String test ) {
    if( test != null && test.length() > 0 ) {
      try {
        ExprEval tester = new ExprEval(test, -1);
        tester.getParsedScript();
      }
      catch( Throwable ex ) {
        return ex.getMessage();
      }
    }
    return null;
  }
  
  /**
   * Check if the given variable name is not yet declared in the
   * variable manager of the given object.
   * @param object
   * @param name
   * @param bFullName
   * @return true if variable name is unique (or cannot be looked up) otherwise false.
  */
  public static boolean isUniqueVariableName(JboBaseObject object,
                                             String name, boolean bFullName)
  {
    // With no manager, or when the lookup throws, the name counts as unique; otherwise it is
    // unique only when findVariable returns null. bFullName is not consulted.
    VariableManager varMgr = object.getVariableManager();
    if(varMgr != null)
    {
      try
      {
        return varMgr.findVariable(name) != null ? false:true;
      }
      catch(Exception ex)
      {
        //Return true anyway.
      }
    }
    return true;
  }
  
  /******************************************
   * Variable Attribute Accessor Generation *
   ******************************************/
  protected static void addVariableAccessors (JboBaseObject obj, 
                                              Object jotCollClass, 
                                              Object jotCollFile)
  {
    Variable qAttr = null;
    String type = null;

    // Deleted variables are handled first and their list is cleared, so their methods are removed
    // only once. After the loop, the manager's delete-all flag is reset to false.
    boolean bGenVarAccessors = obj.getGenerateVariableAccessors();
    VariableManager varMgr = obj.getVariableManager();
    if (varMgr != null) {
      //If a variable is being removed, be sure to remove its methods
      ArrayList deletedVars = ((JboVariableManager)varMgr).getDeletedVariablesList();
      for (int j = 0; j < deletedVars.size(); j++) {
        Variable deletedVariable = (Variable) deletedVars.get(j);
        removeVariableMethods(jotCollClass, deletedVariable);
      }
      deletedVars.clear();
      
      SysJavaUtil javaUtil = SysIde.getJavaUtil();
      Variable[] vars = varMgr.getDeclaredVariables();
      // Each declared variable gets its type imported and its existing accessors looked up before
      // it is decided whether to add or remove them.
      for (int j = 0; j < vars.length; j++) {
        String jName = vars[j].getName();
        String jTypeName = ((VariableImpl)vars[j]).getJavaTypeName();
        JboAttribute.generateTypeImport(jotCollFile, jTypeName);
        Object methodGet = findGetter(jotCollClass, jName);
        Object methodSet = findSetter(jotCollClass, jName, jTypeName);
       
        // With accessor generation off, existing accessors are removed only when the manager's
        // delete-all flag is set; otherwise they are left as they are.
        if( !bGenVarAccessors )
        {
          // remove any methods and do nothing else
           if( ((JboVariableManager)varMgr).isDeleteAllAccessors() )
           {
             JboFileUtil.removeClassMethod(jotCollClass, methodGet);
             JboFileUtil.removeClassMethod(jotCollClass, methodSet);
           }
        }
        else {
          // Existing accessors are checked against the variable's current type before anything new
          // is added.
          JboFileUtil.checkGetterMethodReturnType(methodGet, jTypeName);
          JboFileUtil.checkSetterMethodAttrType(methodSet, jTypeName);
          // Variables of kind "where" get "bind " inserted into the generated doc text, as in
          // "Returns the bind variable value for Dept".
          String bindString = (vars[j].getVariableKind() != null) && 
                                vars[j].getVariableKind().equals("where") ? "bind " : "";
          // A getter is generated only when none exists, so hand-edited getters are kept.
          if (methodGet == null) {
            methodGet = javaUtil.addClassMethod(jotCollClass, "get"+jName, 
                                              jTypeName, 1);
            javaUtil.addClassComment(jotCollClass, methodGet, 
                                      "Returns the " + bindString+ "variable value for "+jName+". \n@return " + bindString+ "variable value for "+jName, true);
            Object methodBlockGet = javaUtil.getMethodCodeBlock(methodGet);
            generateVariableGetBody(obj, methodBlockGet, vars[j]);
          }
          // A setter is added only for a variable whose updateable flag is non-zero; an existing
          // setter is removed once the flag becomes zero.
          if (methodSet == null && 
                  vars[j].getUpdateableFlag() != 0) //no setter for read only variables
          {           
            methodSet = javaUtil.addClassMethod(jotCollClass, "set"+jName, 
                                               "void", jTypeName, "value", 1);
            Object methodBlockSet = javaUtil.getMethodCodeBlock(methodSet);
            javaUtil.addClassComment(jotCollClass, methodSet, 
                                     "Sets <code>value</code> for "+ bindString+"variable "+jName + ". \n@param value value to bind as "+jName, true);
            generateVariableSetBody(obj, methodBlockSet, vars[j]);
          }
          else if(methodSet != null && vars[j].getUpdateableFlag() == 0)
          {
            //Variable is not updateable. Remove the setter method if one exists.
            JboFileUtil.removeClassMethod(jotCollClass, methodSet);
          }
        } // else we are generating accessors
      } // for all variables
      ((JboVariableManager)varMgr).setDeleteAllAccessors(false);
    }
  }
  
  /**
   * True only when the kind is exactly "where"; a null kind gives false.
   */
  protected static boolean isBindVariable(Variable variable) {
    String varKind = "where";
    String variableKind = variable.getVariableKind();
    if (variableKind == null ) return false;
    return varKind.equals(variableKind);
  }

  /**
   * Looks up "set" plus the name with a void return and one parameter, so "Dept" searches for void
   * setDept(x).
   */
  protected static Object findSetter(Object jotCollClass, String attrName,
                                    String attrType)
  {
    //TODO need to compare attrType also
    return JboFileUtil.findClassMethod(jotCollClass, 
                                      new StringBuffer(attrName.length()+4).append("set").append(attrName).toString(), 
                                      "void", 1);
  }

  /**
   * Looks up "get" plus the name with no parameters and any return type, so "Dept" searches for
   * getDept().
   */
  protected static Object findGetter(Object jotCollClass, String attrName)
  {
    return JboFileUtil.findClassMethod(jotCollClass, 
                                      new StringBuffer(attrName.length()+4).append("get").append(attrName).toString(),
                                      null, 0);
  }
  
  /**
   * The generated setter body is one call to the owner-supplied set method with the arguments
   * "Dept", value for a variable named Dept.
   */
  protected static void generateVariableSetBody(JboBaseObject obj, Object methodBlock,
                                              Variable variable)
  {
    SysJavaUtil javaUtil = SysIde.getJavaUtil();
    javaUtil.addCodeBlockMethodCall( methodBlock, obj.getVariableSetValueMethodCall(variable),
                                               new StringBuffer().append("\"").append(variable.getName()).append("\", value").toString());
  }

  /**
   * For a String variable named Dept the generated getter returns (java.lang.String) followed by
   * the owner-supplied get call with the argument "Dept".
   */
  protected static void generateVariableGetBody(JboBaseObject obj, Object methodBlock, Variable variable)
  {
    SysJavaUtil javaUtil = SysIde.getJavaUtil();
    String jTypeName = ((VariableImpl)variable).getJavaTypeName();
    
    javaUtil.addCodeBlockReturn(methodBlock, new StringBuffer().append("(").append(jTypeName).append(")"+ obj.getVariableGetValueMethodCall(variable) + "(\"").
                                append(variable.getName()).append("\")").toString() );
  }
  
  /**
   * Removes whichever of the getter and setter exist; a missing one is skipped.
   */
  protected static void removeVariableMethods( Object jotCollClass, Variable variable )
  {
    String jName = variable.getName();
    String jTypeName = ((VariableImpl)variable).getJavaTypeName();
    Object methodGet = findGetter ( jotCollClass, jName);
    Object methodSet = findSetter ( jotCollClass, jName, jTypeName);
    
    if( methodGet != null ) JboFileUtil.removeClassMethod( jotCollClass, methodGet);
    if( methodSet != null ) JboFileUtil.removeClassMethod( jotCollClass, methodSet);
  }

  /**
   * Null whenever the owning base object is missing or is not a JboObject.
   */
  public JboObject getOwner() 
  { 
    JboBaseObject obj = getOwningBaseObject();
    if (obj instanceof JboObject)
      return (JboObject)obj; 
    return null;
  }

  /**
   * Resolved only through a JboVariableManager with a non-null object; any other manager, or no
   * manager at all, gives null.
   */
  public JboBaseObject getOwningBaseObject() 
  { 
    Variable variable = getVariable();
    VariableManager vm = variable.getVariableManager();
    if (vm != null && vm instanceof JboVariableManager 
        && ((JboVariableManager)vm).mObject != null) 
    {    
      return ((JboVariableManager)vm).mObject.getOwningBaseObject();
    }
    return null;
  }


  /**
   * The resource key is the variable name, an underscore and the suffix, for example "Dept_LABEL".
   * Without an owner the result is null.
   */
  public final String getAttributeResourceWithSuffix(String suffix)
  {
    if (getOwner()!=null)
      return getOwner().getResourceString(new StringBuffer(getName()).append("_").append(suffix).toString());
    return null;
  }

  /**
   * Without an owner nothing is stored.
   */
  public final void setAttributeResourceWithSuffix(String suffix, String value, LocaleContext locCtx)
  {
    if (getOwner()!=null)
      getOwner().setResourceString(new StringBuffer(getName()).append("_").append(suffix).toString(), value, locCtx);
  }

  public final void setAttributeResourceWithSuffix(String suffix, String value)
  {
    if (getOwner()!=null)
      getOwner().setResourceString(new StringBuffer(getName()).append("_").append(suffix).toString(), value);
  }


  //Utility method for jbo variable
  public static String getTypeDisplayName(Class varType, String typeName)
  {
    if( varType != null )
    {
      int index = typeName.lastIndexOf('.');
      if( index > 0 )
        typeName = typeName.substring(index+1,typeName.length());
    }
    return typeName;
  }

  /**
   * Short type name, the one equals compares, for example "Number" rather than its fully qualified
   * form.
   */
  public String getJavaTypeName()
  { 
    Variable variable = getVariable();
    return getTypeDisplayName(variable.getJavaType(), ((VariableImpl)variable).getJavaTypeName());
  }
  
  public String getJavaTypeFullName()
  { 
    Variable variable = getVariable();
    return ((VariableImpl)variable).getJavaTypeName();
  }
  
  public void setJavaTypeName(String typeName)
  {
  }
  
  /**
   * A null default is reported as an empty string, which setDefaultValue then treats as "no
   * default".
   */
  public String getDefaultValue() 
  {  
    Object obj = getVariable().getDefaultValue();
    if(obj != null)
      return obj.toString();
    return "";
  }
  
  /**
   * A non-empty, changed text is converted by TypeFactory when the Java type is known, and stored
   * as plain text otherwise. A failed conversion raises the invalid-default-value error and
   * nothing is stored. Empty text clears an existing default.
   */
  public void setDefaultValue(String defTxt) 
  {  
    String oldVal = getDefaultValue();
    if( defTxt != null && defTxt.length() > 0 )
    {
      if( !defTxt.equals(oldVal) )
      {
        Class javaType = getVariable().getJavaType();
        Object defValue = defTxt;
        if ( javaType != null )
        {
          try
          {
            defValue = TypeFactory.getInstance(javaType, defTxt);
          }
          catch (Throwable ex)
          {
            JboException.throwException(Res.getString(Res.INVALID_DEFAULT_VALUE), null, null);
          }
        }
        getVariable().setDefaultValue(defValue);
        notifyAfterSetProperty( PNAME_kind );
      }
    }
    else
    {
      if( oldVal.length() != 0 )
      {
        getVariable().setDefaultValue(null);
        notifyAfterSetProperty( PNAME_kind );
      }
    }
  }

  public String getTransientExpression() {
    return getVariable().getTransientExpression();
  }

  /**
   * A new expression is parsed first; a parse error is appended after two newlines to the
   * invalid-default-value message and thrown before anything is stored. Empty input clears an
   * existing expression.
   */
  public void setTransientExpression(String defTxt) {
    String oldVal = getTransientExpression();
    String defValue = null;
    if( defTxt != null && defTxt.length() > 0 )
    {
      if( oldVal == null || !oldVal.equals(defTxt) )
      {
        String errMsg = null;
        errMsg = testTransientExpression(defTxt);
        if (errMsg != null && errMsg.length() > 0)
          JboException.throwException(Res.getString(Res.INVALID_DEFAULT_VALUE) + "\n\n" + errMsg, null, null);
        getVariable().setTransientExpression(defTxt);
        notifyAfterSetProperty( PNAME_kind );
      }
    }
    else
    {
      if( oldVal != null )
      {
        getVariable().setTransientExpression(null);
        notifyAfterSetProperty( PNAME_kind );
      }
    }
  }
  
  /**
   * Any non-zero stored flag reads as updateable.
   */
  public boolean getUpdateableFlag()
  {
    byte updateFlag = getVariable().getUpdateableFlag();
    return (updateFlag != 0);
  }
  
  /**
   * True stores 2 and false stores 0; the accessor generator only tests for non-zero.
   */
  public void setUpdateableFlag(boolean bSet)
  {
    byte updateFlag = (bSet) ? (byte) 2 : (byte) 0;
    getVariable().setUpdateableFlag(updateFlag);
  }

//////////////////// Start UIHint related stuff


  public String getDefXMLNameSpace() {
     return "http://xmlns.oracle.com/bc4j";
  }


  /**
   * The key gets the full name when the owner uses the project's default bundle, giving
   * "model.EmpView.Dept_LABEL"; otherwise it is just "Dept_LABEL".
   */
  protected String getOwnerRelativeHintName( String key )
  {
    if( getOwner() != null && getOwner().isDefaultBundleForProject() )
    {
      return(new StringBuffer(getFullName()).append("_").append(key).toString());
    }
    else
    {
      return(new StringBuffer(getName()).append("_").append(key).toString());
    }
  }

  /**
   * Forwards to the owner, and does nothing when there is no owner; showWarning is not consulted.
   */
  protected void setResourceString( String key, String value, boolean showWarning )
  {
    if( getOwner() != null )
    {
      getOwner().setResourceString(key, value);
    }
  }

  protected String getResourceString( String key )
  {
    if( getOwner() != null )
    {
      return(getOwner().getResourceString(key));
    }
    return null;
  }

  /**
   * Layout schema properties are removed entirely, while for label, tooltip and format only the
   * translatable part is removed. The matching UI hints and the runtime-loaded hints are then
   * cleared.
   */
  public void clearSchemaResources() 
  {
    removeSchemaProperty( "DISPLAYHINT", null );
    removeSchemaProperty( "CONTROLTYPE", null );
    removeSchemaProperty( "DISPLAYHEIGHT", null );
    removeSchemaProperty( "DISPLAYWIDTH", null );
    removeSchemaProperty( "FORMTYPE", null );
    removeOnlyTranslatableSchemaProperty( "LABEL", null );
    removeOnlyTranslatableSchemaProperty( "TOOLTIP", null );
    removeOnlyTranslatableSchemaProperty( "FMT_FORMAT", null );
    removeOnlyTranslatableSchemaProperty( "FMT_FORMATTER", null );

    removeUIHint( "DISPLAYHINT" );
    removeUIHint( "CONTROLTYPE" );
    removeUIHint( "DISPLAYHEIGHT" );
    removeUIHint( "DISPLAYWIDTH" );
    removeUIHint( "FORMTYPE" );

    removeUIHint( "LABEL" );
    removeUIHint( "TOOLTIP" );
    removeUIHint( "FMT_FORMATTER" );
    removeUIHint( "FMT_FORMAT" );
    removeRTLoadedHints();
  }  
  
  /**
   * The resource-id hints are always removed. Each layout hint is removed only when a schema
   * property with a Value exists for the same key.
   */
  private void removeRTLoadedHints() 
  {
    removeUIHint( "LABEL_ResId" );
    removeUIHint( "TOOLTIP_ResId" );
    removeUIHint( "FMT_FORMATTER_ResId" );
    removeUIHint( "FMT_FORMAT_ResId" );
    if (getSchemaProperty( "DISPLAYHINT", null, "Value" ) != null)
       removeUIHint( "DISPLAYHINT" );
    if (getSchemaProperty( "CONTROLTYPE", null, "Value" ) != null)
       removeUIHint( "CONTROLTYPE" );
    if (getSchemaProperty( "DISPLAYHEIGHT", null, "Value" ) != null)
       removeUIHint( "DISPLAYHEIGHT" );
    if (getSchemaProperty( "DISPLAYWIDTH", null, "Value" ) != null)
       removeUIHint( "DISPLAYWIDTH" );
    if (getSchemaProperty( "FORMTYPE", null, "Value" ) != null)
       removeUIHint( "FORMTYPE" );
  }

/////////////////// End UIHint related stuff  
}
