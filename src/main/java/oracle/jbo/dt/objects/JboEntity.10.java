package oracle.jbo.dt.objects;
import java.util.ArrayList;
import java.util.Arrays;
import oracle.jbo.dt.system.SysJavaUtil;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

public class JboEntity extends JboObject implements JbiEventSupport, JboSecuredObject
{
  JboAttributeList attrs = new JboAttributeList();

  String dbObjectType = "table";
  String aliasName = null;
  JboObjectReference viewObjectBaseRef = null;
  protected String mPanelSchema = null;

  boolean    isPersistent=true;
  boolean    isUpdatable=true;
  boolean    isRefPKBased=false;
  boolean    mUseGlueCode = false;
  /**
   * Compared with mGenFlag in genSelectedMethods to find which generation options changed.
   */
  int        mOrgGenFlag = GEN_ACCESSOR;

  boolean mHasDataSecurity = false;

  int mBatchThreshold = 0;

  JboEventSupportUtility mEventSupport = new JboEventSupportUtility(this);
  JboBusEventSupport mBusEventSupport = new JboBusEventSupport(this);

  /**
   * Written sorted by writeKeyList, so insertion order does not affect the output.
   */
  ArrayList exportedKeys = new ArrayList(2);
  ArrayList importedKeys = new ArrayList(2);

  /*  jobject crawler keys */

  public static String PNAME_dbObjectType="DBObjectType";
  public static String PNAME_dbObjectName="DBObjectName";
  public static String PNAME_viewObjectBase="ViewObjectBase";
  public static String PNAME_aliasName="AliasName";
  public static String PNAME_bindingStyle="BindingStyle";
  public static String PNAME_batchThreshold="BatchThreshold";
  public static String PNAME_isPersistent="IsPersistent";
  public static String PNAME_isUpdatable="IsUpdatable";
  public static String PNAME_isRefPKBased="IsRefPKBased";
  public static String PNAME_associationAccessorRetained="AssociationAccessorRetained";
  public static String PNAME_updateChangedColumns="UpdateChangedColumns";
  public static String PNAME_UseGlueCode="UseGlueCode";
  public static String PNAME_rowClass="RowClass";
  public static String PNAME_defClass="DefClass";
  public static String PNAME_collClass="CollClass";
  public static String PNAME_bluClass="BLUClass";
  public static String PNAME_superClass="_superClass";
  public static String PNAME_defSuperClass="_defSuperClass";
  public static String PNAME_collSuperClass="_collSuperClass";
  public static String PNAME_bluSuperClass="_bluSuperClass";
  public static String PNAME_panelSchema="_panelSchema";

  public static String PNAME_hasDataSecurity="HasDataSecurity";
  public static String PNAME_effectiveDateType="EffectiveDateType";
  /**
   * Effective date type value that suppresses writing the EffectiveDateType property.
   */
  public static byte EFFECTIVE_DATE_TYPE_NONE = (byte)0;

  private JboPermission permission = null;

  public static String PNAME_busLogicGroupName = "BusLogicGroupName";
  public static String PNAME_busLogicUnitName = "BusLogicUnitName";
  private String mBusLogicGroupName;
  private String mBusLogicUnitName;


  public static String PNAME_eventNamespace = "EventNamespace";
  public static String PNAME_payloadNamespace = "PayloadNamespace";

  private String mEventNamespace;
  private String mPayloadNamespace;

  protected void addViewLinkInternalAttributes(ArrayList links, 
                                             boolean bSource, Object getBlock, Object setBlock, 
                                             Object getSwitch, Object setSwitch, 
                                             boolean bHasSuper) {

    // Fetched once, since it does not change inside the loop.
    boolean bGenAccessors = getGenerateAccessors();

    for (int i=0; i < links.size(); i++) {

      JboViewLink link =(JboViewLink)links.get(i);

      boolean bExposed = false;
      if (bSource) 
        bExposed = link.getSrcEnd().isExposedEntityAccessor();
      else 
        bExposed = link.getDstEnd().isExposedEntityAccessor();

      String memberName = getLinkMemberName(link, bSource);
      memberName = JboFileUtil.toUpperFirstChar(memberName);
      // An accessor attribute is added only when accessor generation is on and this end exposes
      // its entity accessor. A member "empView" becomes "EmpView".
      if (bGenAccessors && bExposed) {
        addAttributeInternalAttribute(null, memberName, 
                                    null, 
                                    false, 
                                    getBlock, setBlock, 
                                    getSwitch, setSwitch, 
                                    bHasSuper);
      }
    }
  }

  protected void removeAttributeMethods(JboAttribute attr) {

    String alias = attr.getName();
    Object methodGet = findGetter(alias);
    if (methodGet != null) {
      JboFileUtil.removeClassMethod(jotClass, methodGet);
    }

    // The setter is matched by name and type, so attr must be a JboEntityAttr. Any other type
    // fails the cast.
    Object methodSet = findSetter(alias, ((JboEntityAttr)attr).getType());
    if (methodSet != null) {
      JboFileUtil.removeClassMethod(jotClass, methodSet);
    }
  }

  /**
   * The method is named "get" plus the alias, so alias "Sal" gives getSal. The comment names both
   * the attribute and the alias because they can differ.
   */
  protected Object generateAttributeGetter(JboEntityAttr eAttr, String alias, Object[] fieldMarkers) {

    Object methodGet = getJavaUtil().addClassMethod(jotClass, 
                                                          new StringBuffer(alias.length()+4)
                                                              .append("get")
                                                              .append(alias).toString(), 
                                                          eAttr.getType(), 
                                                          1, 
                                                          getMethodMarker(fieldMarkers));
    getJavaUtil().addClassComment(jotClass, methodGet, 
                                new StringBuffer()
                                    .append("Gets the attribute value for ")
                                    .append(eAttr.getName())
                                    .append(", using the alias name ")
                                    .append(alias)
                                    .append(". \n@return the ")
                                    .append(alias)
                                    .toString(), 
                                true);
    generateAttributeGetBody(getJavaUtil().getMethodCodeBlock(methodGet), eAttr);
    return methodGet;
  }

  /**
   * The setter is "set" plus the alias and takes one parameter named "value" of the attribute's
   * type.
   */
  protected Object generateAttributeSetter(JboEntityAttr eAttr, String alias, Object[] fieldMarkers) {

    Object methodSet = getJavaUtil().addClassMethod(jotClass, 
                                                          new StringBuffer(alias.length()+4)
                                                              .append("set")
                                                              .append(alias).toString(), 
                                                          "void", 
                                                          1, 
                                                          getMethodMarker(fieldMarkers));
    // The name "value" is referenced by the generated comment below.
    getJavaUtil().addMethodParameter(methodSet, eAttr.getType(), "value");

    getJavaUtil().addClassComment(jotClass, 
                                methodSet, 
                                new StringBuffer()
                                    .append("Sets <code>value</code> as the attribute value for ")
                                    .append(eAttr.getName())
                                    .append(". \n@param value value to set the ")
                                    .append(eAttr.getName())
                                    .toString(), 
                                true);
    generateAttributeSetBody(getJavaUtil().getMethodCodeBlock(methodSet), eAttr);
    return methodSet;
  }

  private Object genSubclassMethod(boolean bGenerate,  
                                   String methodName,  
                                   String comment, 
                                   String params, 
                                   int paramCount, 
                                   int modifier) {
    return genSubclassMethod(bGenerate,  
                             methodName,  
                             comment, 
                             params, 
                             paramCount, 
                             modifier, 
                             jotClass, 
                             "void");
  }

  private Object genSubclassMethod(boolean bGenerate,  
                                   String methodName,  
                                   String comment, 
                                   String params, 
                                   int paramCount, 
                                   int modifier, 
                                   Object jc) {
    return genSubclassMethod(bGenerate, methodName, comment, params,
                             paramCount, modifier, jc, "void");
  }

  /**
   * Generates an override whose body only calls super with the literal params text. For a void
   * return it emits a call, otherwise "return super.name(params)". params must name the parameters
   * that callers add after this returns. Returns null when verifyGenMethod declines, so callers
   * must check for null before adding parameters.
   */
  private Object genSubclassMethod(boolean bGenerate,  
                                   String methodName,  
                                   String comment, 
                                   String params, 
                                   int paramCount, 
                                   int modifier, 
                                   Object jc,
                                   String retType) {
    Object method = null;
    if (verifyGenMethod(jc, methodName, retType, paramCount, bGenerate)) {
      SysJavaUtil util = getJavaUtil();
      // when not public, take the modifiers of the overridden super method
      if ((modifier & 1) == 0) {
        Object superClass = util.getClassSuperClass(jc);
        Object superMethod = JboFileUtil.findClassMethod(superClass, 
                                                         methodName, retType, 
                                                         paramCount);

        if (superMethod != null) {
          modifier = util.getMethodModifiers(superMethod);
        }
      }

      
      // Parameters are added by the caller afterwards, so paramCount only guides verifyGenMethod
      // and the super lookup.
      method = util.addClassMethod(jc, methodName, retType, modifier);

      Object jcb = util.getMethodCodeBlock(method);
      if ("void".equals(retType))
        util.addCodeBlockMethodCall(jcb, "super."+methodName, params);
      else
        util.addCodeBlockReturn(jcb, "super."+methodName+"("+params+")");
      util.addClassComment(jc, method, comment, true);
    }
    return method;
  }

  void genSelectedMethods(Object initObjectMethod) {

    // Each block runs only when its flag bit differs from the value recorded in mOrgGenFlag. Flags
    // the user left unchanged never touch existing code in the class.
    if ((mOrgGenFlag & GEN_INIT) != (mGenFlag & GEN_INIT)) {
      Object method = genSubclassMethod(getGenerateCreate(),  
                                        "create",  
                                        "Add attribute defaulting logic "+
                                        "in this method.",
                                        "attributeList", 1, 
                                        4);
      if (method != null) {

        JboFileUtil.guaranteeFileImport(jotFile, "oracle.jbo.AttributeList");
        // The name "attributeList" must match the params text passed above, or the generated super
        // call will not compile.
        getJavaUtil().addMethodParameter(method, "AttributeList", "attributeList", "list of attribute names/values to initialize the row");

      }
    } 

    if ((mOrgGenFlag & GEN_DELETE) != (mGenFlag & GEN_DELETE)) {
      genSubclassMethod(getGenerateRemove(),  
                        "remove",  
                        "Add entity remove logic in this method.",
                        "", 0, 1);
    } 
    if ((mOrgGenFlag & GEN_VALIDATE) != (mGenFlag & GEN_VALIDATE)) {
      genSubclassMethod( getGenerateValidate(),  
                         "validateEntity", 
                         "Add Entity validation code in this method.",
                         "", 0, 4);
    } 
    if ((mOrgGenFlag & GEN_DML) != (mGenFlag & GEN_DML)) {
      genSubclassMethod(getGenerateDML(),  
                        "lock",  
                        "Add locking logic here.",
                        "", 0, 1);
      // doDML is generated with paramCount 2. The two parameters added below must keep the names
      // and order of "operation, e".
      Object method = genSubclassMethod(getGenerateDML(),  
                        "doDML",  
                        "Custom DML update/insert/delete logic here.",
                        "operation, e", 2, 4);

      if (method != null) {
        JboFileUtil.guaranteeFileImport(jotFile, "oracle.jbo.server.TransactionEvent");
        getJavaUtil().addMethodParameter(method, "int", "operation", "the operation type");
        getJavaUtil().addMethodParameter(method, "TransactionEvent", "e", "the transaction event");
      }

    }

    
  }

  /**
   * Collects the persistent primary key attributes in extended-list order. With attributes DeptNo
   * and Loc it emits createPrimaryKey(deptNo, loc) returning new Key(new Object[]{deptNo, loc}).
   */
  void genCreateKeyMethod(Object[] fieldMarkers) {

    ArrayList attrs = new ArrayList(3);
    JboAttributeList allAttrs = (JboAttributeList)getExtendedAttributesList(false);
    for (int i=0; i < allAttrs.size(); i++) {

      JboEntityAttr attr = (JboEntityAttr)allAttrs.get(i);
      if (attr.isPrimaryKey() && attr.isPersistent()) {
        String colType = attr.getColumnType();
        if (colType != null && colType.equalsIgnoreCase("ROWID")) {
          // A ROWID key column stops generation entirely. Any createPrimaryKey already in the
          // class is left as it is.
          return;
        }

        attrs.add(attr);
      }
    }


    int attrsCount = attrs.size();
    // With no key attributes nothing is removed or added.
    if (attrsCount > 0) {

      // Null return type and -1 are passed so an existing createPrimaryKey is found whatever its
      // signature. The old method must go because the parameter list may have changed.
      Object keyMethod = JboFileUtil.findClassMethod(jotClass, "createPrimaryKey", null, -1);

      if (keyMethod != null) {
        JboFileUtil.removeClassMethod(jotClass, keyMethod);
      }

      
      Object method = getJavaUtil().addClassMethod(jotClass, 
                                                         "createPrimaryKey", 
                                                         "oracle.jbo.Key", 
                                                         9, 
                                                         getMethodMarker(fieldMarkers));
      // Moves the marker to the new method so later generated methods are placed after it.
      setMethodMarker(fieldMarkers, method);

      Object jcb = getJavaUtil().getMethodCodeBlock(method);
      StringBuffer buf = new StringBuffer("new Key(new Object[]{");

      for (int i=0; i < attrsCount; i++) {
        JboEntityAttr attr = (JboEntityAttr)attrs.get(i);
        String attrName = JboFileUtil.toLowerFirstChar(attr.getName());
        getJavaUtil().addMethodParameter(method, 
                                       attr
                                           .getJavaTypeFullName(), 
                                       attrName, 
                                       "key constituent");
        if (i != 0) {
          buf.append(", ");
        }
        buf.append(attrName);
      }
      buf.append("})");
      getJavaUtil().addCodeBlockReturn(jcb, buf.toString());
      getJavaUtil().addClassComment(jotClass, 
                                  method, "@return a Key object based on given key constituents.",
                                  true, 
                                  false);
    
      JboFileUtil.guaranteeFileImport(jotFile, "oracle.jbo.Key");
    }
  }

  /**
   * Tries the exact name, then a lower-case first letter, then all lower case. "DeptNo" is tried
   * as "DeptNo", "deptNo", then "deptno". The last name tried is returned even when no such field
   * exists.
   */
  protected String getPKFieldNameFromPKClass(Object locPKClass, JboEntityAttr attr) {
    
    String fldName = attr.getName();

    if (locPKClass != null) {

      Object fld = getJavaUtil().getClassField(locPKClass, fldName);
      if (fld == null) {

        // No match - try lowercase first letter (Java naming convention)
        fldName = JboFileUtil.toLowerFirstChar(fldName);
        fld = getJavaUtil().getClassField(locPKClass, fldName);
        if (fld == null) {

          // Still no match - now just lower case the whole string
          fldName = fldName.toLowerCase();
          fld = getJavaUtil().getClassField(locPKClass, fldName);
        }
      }
      return fldName; 
    }

    // Don't have a PK class, so just lower case attr name
    return fldName.toLowerCase();
  }

  /**
   * Emits code that reads attribute indx from ent into varName, declared with the column type. It
   * then throws InvalidOperException when the value is null. Primitive column types are unwrapped
   * through the type map's accessor.
   */
  protected void attrToParamCode(Object methBlock, int indx, String varName,
                               JboDatabaseAttr attr) {

    String attrType = attr.getColumnType();
    String ln;
    
    if (attrType != null && JboPrimitiveTypeMap.isPrimitiveType(attrType)) {
      JboPrimitiveTypeMap map = JboPrimitiveTypeMap.findByPrimitiveAttrType(attrType);
      ln = "((" + attr.getType() + ") ent.getAttributeInternal(" + indx + "))." + 
               map.getAccessor();
    }
    else {

      ln = "(" + attrType + ") ent.getAttributeInternal(" + indx + ")";
    }

    getJavaUtil().addCodeBlockAssignment(methBlock, attrType + " " + varName, ln);
    Object ifBlock = getJavaUtil().addCodeBlockIfStatement(methBlock, varName + " == null");
    
    getJavaUtil().addCodeBlockThrow(ifBlock, "new oracle.jbo.InvalidOperException(oracle.jbo.CSMessageBundle.class, "+
                                "oracle.jbo.CSMessageBundle.EXC_FACADE_PK_CANNOT_BE_NULL, new Object[] { "+
                                "getEntityDef().getName() })");
  }

  protected void generateChangeIndicatorMethod(JboEntityAttr attr, String alias) {
   
    Object methodCl = getJavaUtil().addClassMethod(jotDefClass, 
    new StringBuffer()
                            .append("getChangeIndicatorColumn")
                            .toString(),
                            "AttributeDescriptor", 
                            1);
  
  
  getJavaUtil().addClassComment(jotDefClass, methodCl, 
                                new StringBuffer()
                                    .append("This attribute is updated with a new value whenever the entities row data changes")
                                    .toString(), 
                                true);
  Object methodBlockCl = getJavaUtil().getMethodCodeBlock(methodCl);
  // The attribute name is emitted as a bare expression in the generated return statement.
  getJavaUtil().addCodeBlockReturn(methodBlockCl, 
                                       new StringBuffer()
                                         .append(attr.getName())
                                         .toString());

  }

  public void  doUpdateAttributeMethods(JboAttribute attr) {
    // Do nothing
  }
  
  protected void generateChangeIndicatorMethod() {
    JboEntityAttr attr = null;
    
    ArrayList deletedAttrs = attrs.getDeletedAttributesList();

    boolean generated = false;
       
    // A deleted attribute that was the change indicator takes the generated method out of the
    // class.
    for (int i = 0 ;i < deletedAttrs.size(); i++) {
      attr = (JboEntityAttr)deletedAttrs.get(i);
      String alias = attr.getName();
      if (attr.isChangeIndicator()) {
         Object methodCI = findChangeIndicator();
         if (methodCI != null) {
            JboFileUtil.removeClassMethod(jotClass, methodCI);
         } 
      }
    }
    
   // Only the first change-indicator attribute gets a getChangeIndicatorColumn method; the rest
   // are ignored.
   for (int i = 0 ;i < attrs.size() && !generated; i++) {
      String alias = null;
      attr = (JboEntityAttr)attrs.get(i);
      alias = attr.getName();
      
       if (attr.isChangeIndicator()) {
          generateChangeIndicatorMethod(attr, alias);
          generated = true;
       }
      
    }
      
 }

   /**
    * Only method validators create methods; other validator kinds need no generated code. The
    * jotClass parameter hides the field, so methods go into the class passed in.
    */
   protected void generateValidationMethods(Object jotClass, JboValidationManager jboVal,
                                          Object fieldMarkers[]) {

    ArrayList jboVals = jboVal.getValidatorsList();

    // An empty list generates nothing.
    if (jboVals.size() > 0) {

      for (int j=0; j < jboVals.size(); j++) {

        JboValidator val = (JboValidator)jboVals.get(j);

        if (val instanceof JboDTMethodValidator) {
        ((JboDTMethodValidator)val).createJotMethod(jotClass, 
                                                  false, fieldMarkers);
        }
      }
    }
  }

  public void writeContents(DefWriter jos)
    throws DefPersistenceException
  {
    super.writeContents(jos);

    JboEntity baseEO = null;
    // Only an entity super object supplies inherited defaults; any other super leaves baseEO null.
    JboBaseObject superObj = getSuperObjectNoException(this);
    if ((superObj != null) && (superObj instanceof JboEntity)) {
      baseEO = (JboEntity)superObj;
    }

    String dbObjName = getDBObjectName();

    // A view-object base reference is written only when there is no DB object name. Otherwise type
    // and name are both written, even when the name is null.
    if (dbObjName == null && viewObjectBaseRef != null) {      
      viewObjectBaseRef.writeReference(jos, PNAME_viewObjectBase);
    }
    else {
      jos.writeString(PNAME_dbObjectType, dbObjectType);
      jos.writeString(PNAME_dbObjectName, getDBObjectName());
    }

    jos.writeString(PNAME_aliasName, aliasName);  
    jos.writeString(PNAME_panelSchema, mPanelSchema);

    // Binding style 1 is written as "Oracle" and 2 as "OracleName". Any other value falls back to
    // "JDBC".
    String bindingStyleStr = "JDBC";
    switch (getBindingStyle()) {
    case 1:
      bindingStyleStr = "Oracle";
      break;
    case 2:
      bindingStyleStr = "OracleName";
      break; 
    }

    jos.writeString(PNAME_bindingStyle, bindingStyleStr);

    // The threshold is written only while update batching is on, so a stored value is dropped
    // otherwise.
    if (isUpdateBatching()) {
      jos.writeInt(PNAME_batchThreshold, mBatchThreshold);
    }
    
    // The last argument is the base entity's value when this extends an entity, else the same
    // literal default. Each flag is therefore compared with what it would inherit.
    writeBoolean(jos, PNAME_isPersistent, isPersistent, 
                 true, baseEO != null?baseEO.isPersistent:true);
    writeBoolean(jos, PNAME_isUpdatable, isUpdatable, 
                 true, baseEO != null?baseEO.isUpdatable:true); 
    writeBoolean(jos, PNAME_isRefPKBased, 
                     isRefPKBased, false, 
                     baseEO != null?baseEO.isRefPKBased:false); 
    writeBoolean(jos, PNAME_associationAccessorRetained, 
                 isAssociationAccessorRetained(), false,
                 baseEO != null?baseEO.isAssociationAccessorRetained():false);
    
    writeBoolean(jos, PNAME_updateChangedColumns, 
                 getUpdateChangedColumns(), true,
                 baseEO != null?baseEO.getUpdateChangedColumns():true); 

    writeBoolean(jos, PNAME_UseGlueCode, mUseGlueCode, true, baseEO != null?baseEO.mUseGlueCode:true); 

    writeBoolean(jos, PNAME_hasDataSecurity, mHasDataSecurity, false, baseEO != null?baseEO.mHasDataSecurity:false);
  
    writeCodeGenFlag(jos);

    // Must run before the component classes are written. The names returned by writeComponentClass
    // are handed back to loadResolveClassNames afterwards.
    checkLoadResolveClassNames();

    // Any super object counts here, even one that is not an entity.
    boolean bExtends = getSuperObjectNoException(this) != null;

    String testRow = writeComponentClass(jos, 
                                         PNAME_rowClass, 
                                         mRowClassName, 
                                         getFullClassName(),
                                         getRowSuperClassName(false),
                                         getDefaultRuntimeClass().getName(), 
                                         isClassGenerated(),
                                         bExtends);

    String testDef = writeComponentClass(jos, 
                                         PNAME_defClass, 
                                         mDefClassName, 
                                         getFullDefClassName(),
                                         getDefSuperClassName(false),
                                         JboBaseClasses.ENTITY_RUNTIME_DEF.getName(),
                                         isDefClassGenerated(),
                                         bExtends);

    String testColl = writeComponentClass(jos, 
                                          PNAME_collClass, 
                                          mCollClassName, 
                                          getFullCollClassName(),
                                          getCollSuperClassName(false),
                                          getDefaultCollRuntimeClass().getName(), 
                                          isCollClassGenerated(),
                                          bExtends);

    String testMsg = writeComponentClass(jos, 
                                         PNAME_msgBundleClass, 
                                         mMsgBundleClassName, 
                                         getFullMsgBundleClassName(),
                                         getMsgBundleSuperClassName(false),
                                         JboBaseClasses.RUNTIME_MSGBUNDLE.getName(),
                                         getGenerateMsgBundleClass(),
                                         bExtends);

    String testBLU = writeComponentClass(jos, 
                                         PNAME_bluClass, 
                                         mBLUClassName, 
                                         getFullBLUClassName(),
                                         getBLUSuperClassName(),
                                         getDefaultBLURuntimeClass().getName(), 
                                         isBLUClassGenerated(),
                                         false);

    loadResolveClassNames(testRow, testColl, testDef, testMsg, testBLU);


    if (mSuperClassName != null) {
      jos.writeString(PNAME_superClass, mSuperClassName);
    }
    if (mDefSuperClassName != null) {
      jos.writeString(PNAME_defSuperClass, mDefSuperClassName);
    }
    if (mCollSuperClassName != null) {
      jos.writeString(PNAME_collSuperClass, mCollSuperClassName);
    }
    if (mMsgBundleSuperClassName != null) {
      jos.writeString(PNAME_msgBundleSuperClass, mMsgBundleSuperClassName);
    }
    if (mBLUSuperClassName != null) {
      jos.writeString(PNAME_bluSuperClass, mBLUSuperClassName);
    }

    if (mPropertySet != null) {
      jos.writeString(PNAME_propertySet, mPropertySet);
    }

    // Defaults are refreshed before the type is read. NONE writes nothing, so an absent property
    // reads as no effective dating.
    updateEffectiveDateDefaults(true);
    byte effDtType = getEffectiveDateType();
    if (effDtType != EFFECTIVE_DATE_TYPE_NONE) {
      jos.writeString(PNAME_effectiveDateType, getEffectiveDateTypeStr(effDtType));
    }
    
    mEventSupport.writePubEvents(jos);

    jos.writeString(PNAME_busLogicGroupName, mBusLogicGroupName);
    jos.writeString(PNAME_busLogicUnitName, mBusLogicUnitName);

    jos.writeString(PNAME_eventNamespace, mEventNamespace);
    jos.writeString(PNAME_payloadNamespace, mPayloadNamespace);
  }

  public void writeChildren(DefWriter jos)
    throws DefPersistenceException
  {
    super.writeChildren(jos);
    for (int i=0; i < attrs.size(); i++)
    {
      JboEntityAttr attr = (JboEntityAttr)attrs.get(i);
      // Every OID attribute name must resolve to an attribute of this entity. When one does not,
      // the exception leaves the attributes before this one already written to jos.
      if(attr.isObjectTableRef()) {
        String[]oidAttrNames = attr.getOIDAttrNames();
        if(oidAttrNames != null ) {
          for (int j = 0; j < oidAttrNames.length; j++) {
            if(findAttributeByName(oidAttrNames[j])==null) {
              throw new JboException(Res.format( 81, new Object[]{ oidAttrNames[j] }));
            }
          }
        }
      }
      attr.writeObject(jos);
    }
    
    writeAssocAccessors(jos);
   
    // Exported keys are written before imported keys, each list in sorted order.
    writeKeyList(jos, exportedKeys);
    writeKeyList(jos, importedKeys);

    if ((null != permission))
    {
      permission.writeObject(jos);
    }

    // Validators are written in index order after keys and permission.
    int size = getValidatorsCount();
    for (int j=0; j < size; j++) {
      JboValidator val = (JboValidator)getValidator(j);
      val.writeObject(jos);
    }
    
    mEventSupport.writeSubEvents(jos);
    mBusEventSupport.writeBusEvents(jos);

    writeResourceBundleDef(jos);

    writeBusLogicGroups(jos);

    writeTriggers(jos);
  }

  /**
   * Sorts the keys of the list and calls method writeObject on each
   * JboKey object.
   */
  public void writeKeyList(DefWriter jos, ArrayList list)
    throws DefPersistenceException
  {
    // sort list so keys are written in sorted order
    if (list.size() > 0)
    {
      // convert list to array so Arrays.sort method can be used
      Object[] keyList = list.toArray();

      //sort the list of keys; requires Comparable interface on JboKey class
      Arrays.sort(keyList);

      // write out each key in the list
      for (int i = 0; i < keyList.length; i++)
        ((JboKey)keyList[i]).writeObject(jos);
    }
  }
}
