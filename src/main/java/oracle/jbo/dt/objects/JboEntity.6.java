package oracle.jbo.dt.objects;

import java.util.ArrayList;

import oracle.jbo.common.DependencyGraph;
import oracle.jbo.common.GraphCycleException;
import oracle.jbo.dt.ui.pkg.PKDBObjectAttrList;

public class JboEntity extends JboObject implements JbiEventSupport, JboSecuredObject {
  /**
   * Holds the entity's full class name from before the change, only while rename or movePackage
   * runs; it is null at other times.
   */
  protected static String oldFullClassName = null; /* for refactoring while renaming entity */

  JboAttributeList attrs = new JboAttributeList();
  boolean isUpdatable = true;
  boolean mAssociationAccessorRetained = false ;
  boolean isObjectTable = false;
  int     mBatchThreshold = 0;

  ArrayList exportedKeys = new ArrayList(2); /* keys that are exported BY this JboEntity */
  ArrayList importedKeys = new ArrayList(2); /* keys that are imported BY this JboEntity */

  private int m_bindingStyle = -1;

  public static String MNAME_entity = "BusinessObject";
  public static String ENTITYDEF_EXTENDS_KEY = "oracle.jbo.extends.entityDef";
  public static String ENTITYBLU_EXTENDS_KEY = "oracle.jbo.extends.entityBLU";


  /* -- methods from base object */

  protected String getModelElementName() {
    return MNAME_entity;
  }

  /**
   * Writes the body of the generated getter. Only entity attributes get a body; other attribute
   * kinds leave the block untouched.
   */
  protected void generateAttributeGetBody(Object methodBlock, JboAttribute attr) {
    if (attr instanceof JboEntityAttr) {
      JboEntityAttr eAttr = (JboEntityAttr)attr;
      String alias = eAttr.getName();

      JboFileUtil.addEntryLevelComment(methodBlock, null, "Add any custom logic you wish to perform in this getter here.");
      // Override attributes either delegate to the superclass getter or look up their index by
      // name at run time, not through the accessor constant.
      if (attr.isOverrideAttr()) {
        if (isBaseClassGenerated()) {
          getJavaUtil().addCodeBlockReturn(methodBlock, "super." + "get" + alias + "()");
        }
        else {
          getJavaUtil().addCodeBlockReturn(methodBlock, "(" + eAttr.getType() + ")getAttributeInternal(" + "getAttributeIndexOf" + "(\"" + eAttr.getName() + "\"))");
        }
      } else {
        getJavaUtil().addCodeBlockReturn(methodBlock, "(" + eAttr.getType() + ")getAttributeInternal(" + getAttributeAccessorCodeName(eAttr.getName()) + ")");
      }
    }
  }


  /**
   * Attributes whose updateable flag is 0 get no setter body at all.
   */
  protected void generateAttributeSetBody(Object methodBlock, JboAttribute attr) {
    if ((attr instanceof JboEntityAttr) && (attr.getUpdateableFlag() != 0)) {
      JboEntityAttr eAttr = (JboEntityAttr)attr;
      String alias = eAttr.getName();

      JboFileUtil.addEntryLevelComment(methodBlock, null, "Add custom validation or business logic for this setter here.");
      // Mirrors the getter: override attributes delegate to super or resolve their index by name
      // at run time.
      if (attr.isOverrideAttr()) {
        if (isBaseClassGenerated()) {
          getJavaUtil().addCodeBlockMethodCall(methodBlock, "super." + "set"+ alias, "value");
        }
        else {
          getJavaUtil().addCodeBlockMethodCall(methodBlock, "setAttributeInternal", "getAttributeIndexOf" + "(\"" + eAttr.getName() + "\"), value");
        }
      }
      else
        getJavaUtil().addCodeBlockMethodCall(methodBlock, "setAttributeInternal", getAttributeAccessorCodeName(eAttr.getName()) + ", value");
    }
  }


  /* overriden */
  public String getFullClassName() {
    if (isClassGenerated()) {
      // Class names are resolved lazily. The check is forced only before initialization, and only
      // when the stored name cannot be matched to the default name for the current package.
      if (!bInitClassNames && classNameResolver1(mRowClassName, getPackageName() + "." + getEntityClassName(getApplication(), getName())) == null)
        checkLoadResolveClassNames();
      // The stored name is used only when qualified, meaning it has a dot past the first
      // character; otherwise the base class builds the name.
      if (mRowClassName != null && mRowClassName.indexOf('.') > 0) return mRowClassName;
    }

    return super.getFullClassName();
  }

  /* overriden */
  public String getSavedMsgBundleClassName() {
    // Each message-bundle getter resolves names first when no name is stored yet or initialization
    // is pending, so super reads a current value.
    if (isMsgBundleClassGenerated() && (mMsgBundleClassName == null || bInitClassNames)) {
      checkLoadResolveClassNames();
    }
    return super.getSavedMsgBundleClassName();
  }

  /* overriden */
  public String getMsgBundleClassName() {
    if (isMsgBundleClassGenerated() && (mMsgBundleClassName == null || bInitClassNames)) {
      checkLoadResolveClassNames();
    }
    return super.getMsgBundleClassName();
  }

  /* overriden */
  public String getFullMsgBundleClassName() {
    if (isMsgBundleClassGenerated() && (mMsgBundleClassName == null || bInitClassNames)) {
      checkLoadResolveClassNames();
    }
    return super.getFullMsgBundleClassName();
  }

  private byte mEffectiveDateType = EFFECTIVE_DATE_TYPE_NONE;

  /**
   * Effective date type of an entity that is not effective dated.
   */
  public static byte EFFECTIVE_DATE_TYPE_NONE = 0;

  /**
   * Start and end date attributes must be present together. An effective-dated type also needs
   * both to be persistent and needs the transient attribute to exist.
   */
  private void validateEffectiveDatedProperties() throws JboValidateObjectException {
    JboAttribute effStartDt = getEffectiveStartDateAttr();
    JboAttribute effEndDt = getEffectiveEndDateAttr();

    if (effStartDt != null && effEndDt == null)
      throw new JboValidateObjectException(this, Res.format(354, new Object[]{effStartDt.getName()}), true);
    if (effEndDt != null && effStartDt == null)
      throw new JboValidateObjectException(this, Res.format(355, new Object[]{effEndDt.getName()}), true);

    byte effectiveDateType = getEffectiveDateType();
    if (effectiveDateType != EFFECTIVE_DATE_TYPE_NONE) {
      if (effStartDt == null || effEndDt == null)
        throw new JboValidateObjectException(this, Res.format(356, new Object[]{getFullName()}), true);
      if (!effStartDt.isPersistent() || !effEndDt.isPersistent())
        throw new JboValidateObjectException(this, Res.format(357, new Object[]{getFullName()}), true);
      if (findAttributeByName(getEffectiveDateTransientAttrName()) == null)
        throw new JboValidateObjectException(this, Res.format(358, new Object[]{getFullName()}), true);

    }
    if (effectiveDateType != EFFECTIVE_DATE_TYPE_NONE) {

    }
  }


  /**
   * Entity-only settings are copied before the base class copies the shared ones.
   */
  public void copyFromSuperObject(JboBaseObject superObj) {
    if (superObj instanceof JboEntity) {
      JboEntity eo = (JboEntity)superObj;
      mEffectiveDateType = eo.mEffectiveDateType;
      mBatchThreshold = eo.mBatchThreshold;
      mAssociationAccessorRetained = eo.mAssociationAccessorRetained;
      m_bindingStyle = eo.m_bindingStyle;
      isUpdatable = eo.isUpdatable;
    }
    super.copyFromSuperObject(superObj);
  }

  /**
   * Check entity to make sure it is a well-formed object.
   * Will throw exception if any invalid state exists.
   */
  public void validateObject() throws JboValidateObjectException {
    // Checks run in order: base object, primary key, table name and persistent key attributes,
    // imported and exported keys, derived-attribute cycles, then effective dating. The first
    // failure throws.
    super.validateObject();
    if (!hasPrimaryKey())
      throw new JboValidateObjectException(this, Res.format(94, new Object[]{getFullName()}));

    if (hasPersistentAttributes()) {
      // Entities with persistent attributes need a database object name unless they use a
      // pluggable data source.
      if (getDBObjectName() == null && !isPluggableDataSource())
        throw new JboValidateObjectException(this, Res.format(349, new Object[]{getFullName()}));

      ArrayList attrs = getExtendedAttributesList(false);
      for (int i = 0; i < attrs.size(); i++) {
        JboEntityAttr attr = (JboEntityAttr)attrs.get(i);
        // Every primary key attribute, inherited ones included, must be persistent.
        if (attr.isPrimaryKey() && !attr.isPersistent()) {
          throw new JboValidateObjectException(this, Res.format(350, new Object[]{getFullName()}));
        }
      }
    }

    for (int i = 0; i < importedKeys.size(); i++) {
      JboKey key = (JboKey)importedKeys.get(i);
      if (key != null) {
        JboKey.validateAttributesPersistent(key);
      }
    }

    for (int i = 0; i < exportedKeys.size(); i++) {
      JboKey key = (JboKey)exportedKeys.get(i);
      if (key != null) {
        JboKey.validateAttributesPersistent(key);
      }
    }

    /* check derived attributes dependencies algorithm to be sure loop is not created */
    JboAttribute attr;
    DependencyGraph graph = new DependencyGraph();
    // This loop walks the entity's own attributes (the field), not the extended list used above.
    for (int i = 0; i < attrs.size(); i++) {
      attr = (JboAttribute)attrs.get(i);
      attr.validateObject();
      ArrayList depList = attr.getDependencyList();
      // A direct self-reference is rejected here with the same message as a longer cycle.
      if (depList != null && depList.contains(attr.getName())) {
        JboValidateObjectException ex = new JboValidateObjectException(this, Res.getString(104));
        throw ex;
      }
      graph.addDependencies(attr.getName(), depList);
    }
    try {
      // The ordered list is computed only to detect a cycle; the result is discarded.
      graph.getOrderedList();
    }
    catch (GraphCycleException e) {
      JboValidateObjectException ex = new JboValidateObjectException(this, Res.getString(104));
      ex.baseException = e;
      throw ex;
    }

    validateEffectiveDatedProperties();
  }

  public boolean checkSecondaryImports(boolean bRepair) {
    // The |= does not short-circuit, so every attribute is checked or repaired even after one
    // reports true.
    boolean bRet = super.checkSecondaryImports(bRepair);
    JboAttribute attr;
    for (int i = 0; i < attrs.size(); i++) {
      attr = (JboAttribute)attrs.get(i);
      bRet |= attr.checkSecondaryImports(bRepair);
    }
    return bRet;
  }
  /* -- methods specific to JboEntity */


  public boolean hasPrimaryKey() {
    // When a super entity exists, its answer is final and this entity's own attributes are not
    // checked.
    JboEntity superEO = (JboEntity)getSuperObjectNoException(getPackage());
    if (superEO != null)
      return superEO.hasPrimaryKey();

    boolean bFound = false;

    if (attrs.size() > 0) {
      for (int i = 0; i < attrs.size(); i++) {
        JboEntityAttr attr = (JboEntityAttr)attrs.get(i);
        if (attr.isPrimaryKey())
          return true;
      }
    }
    return bFound;
  }

  /* overriden */
  public void rename(String newName) throws Exception {
    // The class name is captured before super changes the name, so it still reflects the old name
    // while super runs.
    oldFullClassName = getFullClassName();
    super.rename(newName);
    oldFullClassName = null;
  }

  /* overriden */
  public void movePackage(JboPackage newPkg) throws Exception {
    oldFullClassName = getFullClassName();
    super.movePackage(newPkg);
    oldFullClassName = null;
  }

  protected void renameJavaFiles() {
    // Cached class names are cleared first so the renamed files take names built from the new
    // entity name.
    resetFileNames();
    super.renameJavaFiles();
  } // renameJavaFiles()


  /* overriden */
  public void resetFileNames() {
    mDefClassName = null;
    mCollClassName = null;
    mRowClassName = null;
    mMsgBundleClassName = null;
    mBLUClassName = null;
    super.resetFileNames();
  }


  public static String getEntityDefaultDefSuffix() { return "DefImpl"; }
  public static String getEntityDefaultCollSuffix() { return "CollImpl"; }
  public static String getEntityDefaultRowSuffix() { return "Impl"; }
  public static String getEntityDefaultBLUSuffix() { return "UnitImpl"; }
  public static String getDefaultNameSuffix(JboApplication app) { return JboFileUtil.getClassSuffix(app, "oracle.jbo.ObjEOSuffix", ""); }

  /**
   * Each suffix comes from a configured property, falling back to a default. With defaults, "Dept"
   * yields DeptDefImpl, DeptCollImpl, DeptImpl, DeptUnitImpl and DeptImplMsgBundle.
   */
  public static String getEntityDefSuffix(JboApplication app) { return JboFileUtil.getClassSuffix(null, "oracle.jbo.EODefSuffix", getEntityDefaultDefSuffix()); }
  public static String getEntityCollSuffix(JboApplication app) { return JboFileUtil.getClassSuffix(null, "oracle.jbo.EOCollSuffix", getEntityDefaultCollSuffix()); }
  public static String getEntityRowSuffix(JboApplication app) { return JboFileUtil.getClassSuffix(null, "oracle.jbo.EORowSuffix", getEntityDefaultRowSuffix()); }
  /**
   * The default message-bundle suffix is built from the row suffix, so changing the row suffix
   * also changes it.
   */
  public static String getEntityMsgBundleSuffix(JboApplication app) { return JboFileUtil.getClassSuffix(null, "oracle.jbo.EOMsgSuffix", getEntityRowSuffix(app) + "MsgBundle"); }
  public static String getEntityBLUSuffix(JboApplication app) { return JboFileUtil.getClassSuffix(null, "oracle.jbo.EOBLUSuffix", getEntityDefaultBLUSuffix()); }

  public static String getEntityDefClassName(JboApplication app, String name) { return name + getEntityDefSuffix(app); }
  public static String getEntityCollClassName(JboApplication app, String name) { return name + getEntityCollSuffix(app); }
  public static String getEntityMsgBundleClassName(JboApplication app, String name) { return name + getEntityMsgBundleSuffix(app); }
  public static String getEntityClassName(JboApplication app, String name) { return name + getEntityRowSuffix(app); }
  public static String getEntityBLUClassName(JboApplication app, String name) { return name + getEntityBLUSuffix(app); }

  public String getDefClassName() {
    if (isDefClassGenerated()) {
      if (!bInitClassNames && classNameResolver1(mDefClassName, getPackageName() + "." + getEntityDefClassName(getApplication(), getName())) == null)
        checkLoadResolveClassNames();
      if (mDefClassName != null) return JboUtil.getNameFromClassName(mDefClassName);
    }
    return getEntityDefClassName(getApplication(), getName());
  }

  public String getFullDefClassName() {
    if (isDefClassGenerated()) {
      if (!bInitClassNames && classNameResolver1(mDefClassName, getPackageName() + "." + getEntityDefClassName(getApplication(), getName())) == null)
        checkLoadResolveClassNames();
      if (mDefClassName != null && mDefClassName.indexOf('.') > 0) return mDefClassName;
    }
    return getPackageName() + "." + getDefClassName();
  }

  /**
   * The nearest ancestor entity with a generated def class supplies the superclass. Ancestors
   * without one are skipped by recursing up the chain. The configured or default runtime class is
   * used only when there is no ancestor.
   */
  public String getDefSuperClassName(boolean bRecalc) {
    if (bRecalc || getApplication() != null) {
      JboEntity extendedEo = (JboEntity)getSuperObjectNoException(this);
      if (extendedEo != null) {
        if (extendedEo.isDefClassGenerated())
          return extendedEo.getFullDefClassName();
        return extendedEo.getDefSuperClassName(bRecalc);
      }
    }
    return JboBaseObject.getClassName(getApplication(), isDefClassGenerated() ? getFullDefClassName() : null,
        mDefSuperClassName, ENTITYDEF_EXTENDS_KEY, JboBaseClasses.ENTITY_RUNTIME_DEF.getName());
  }
  public String getDefSuperClassName() { return getDefSuperClassName(true); }

  public String getCollClassName() {
    if (isCollClassGenerated()) {
      if (!bInitClassNames && classNameResolver1(mCollClassName, getPackageName() + "." + getEntityCollClassName(getApplication(), getName())) == null)
        checkLoadResolveClassNames();
      if (mCollClassName != null) return JboUtil.getNameFromClassName(mCollClassName);
    }
    return getEntityCollClassName(getApplication(), getName());
  }

  public String getFullCollClassName() {
    if (isCollClassGenerated()) {
      if (!bInitClassNames && classNameResolver1(mCollClassName, getPackageName() + "." + getEntityCollClassName(getApplication(), getName())) == null)
        checkLoadResolveClassNames();
      if (mCollClassName != null && mCollClassName.indexOf('.') > 0) return mCollClassName;
    }
    return getPackageName() + "." + getCollClassName();
  }

  public String getCollSuperClassName(boolean bRecalc) {
    if (bRecalc || getApplication() != null) {
      JboEntity extendedEo = (JboEntity)getSuperObjectNoException(this);
      if (extendedEo != null) {
        if (extendedEo.isCollClassGenerated())
          return extendedEo.getFullCollClassName();
        return extendedEo.getCollSuperClassName(bRecalc);
      }
    }

    /* pluggable data sources use the default runtime class */
    if (isPluggableDataSource())
      return getDefaultCollRuntimeClass().getName();

    return JboBaseObject.getClassName(getApplication(), isCollClassGenerated() ? getFullCollClassName() : null,
        mCollSuperClassName, getDefaultCollRuntimeClassKey(), getDefaultCollRuntimeClass().getName());
  }
  public String getCollSuperClassName() { return getCollSuperClassName(true); }

  public String getMsgBundleSuperClassName(boolean bRecalc) {
    if (bRecalc || getApplication() != null) {
      JboEntity extendedEo = (JboEntity)getSuperObjectNoException(this);
      if (extendedEo != null) {
        if (extendedEo.isMsgBundleClassGenerated())
          return extendedEo.getFullMsgBundleClassName();
        return extendedEo.getMsgBundleSuperClassName(bRecalc);
      }
    }

    return super.getMsgBundleSuperClassName(bRecalc);
  }

  public String getRowClassName() {
    if (isClassGenerated()) {
      if (!bInitClassNames && classNameResolver1(mRowClassName, getPackageName() + "." + getEntityClassName(getApplication(), getName())) == null)
        checkLoadResolveClassNames();
      if (mRowClassName != null) return JboUtil.getNameFromClassName(mRowClassName);
    }
    return getEntityClassName(getApplication(), getName());
  }

  public String getRowSuperClassName(boolean bRecalc) {
    if (bRecalc || getApplication() != null) {
      JboEntity extendedEo = (JboEntity)getSuperObjectNoException(this);
      if (extendedEo != null) {
        if (extendedEo.isClassGenerated())
          return extendedEo.getFullClassName();
        return extendedEo.getRowSuperClassName(bRecalc);
      }
    }

    /* pluggable data sources use the default runtime class */
    if (isPluggableDataSource())
      return getDefaultRuntimeClass().getName();

    return JboBaseObject.getClassName(getApplication(), isClassGenerated() ? getFullClassName() : null,
        mSuperClassName, getDefaultRuntimeClassKey(), getDefaultRuntimeClass().getName());
  }
  public String getClassName() { return getRowClassName(); }

  public String getSuperClassName() {
    return getRowSuperClassName(true);
  }

  public String getBLUClassName() {
    if (isBLUClassGenerated()) {
      if (!bInitClassNames && classNameResolver1(mBLUClassName, getPackageName() + "." + getEntityBLUClassName(getApplication(), getName())) == null)
        checkLoadResolveClassNames();
      if (mBLUClassName != null) return JboUtil.getNameFromClassName(mBLUClassName);
    }
    return getEntityBLUClassName(getApplication(), getName());
  }

  public String getFullBLUClassName() {
    if (isBLUClassGenerated()) {
      if (!bInitClassNames && classNameResolver1(mBLUClassName, getPackageName() + "." + getEntityBLUClassName(getApplication(), getName())) == null)
        checkLoadResolveClassNames();
      if (mBLUClassName != null && mBLUClassName.indexOf('.') > 0) return mBLUClassName;
    }
    return getPackageName() + "." + getBLUClassName();
  }

  public String getBLUSuperClassName() {
    return JboBaseObject.getClassName(getApplication(), isBLUClassGenerated() ? getFullBLUClassName() : null,
        mBLUSuperClassName, ENTITYBLU_EXTENDS_KEY, getDefaultBLURuntimeClass().getName());
  }

  public String getDropTableSQL() {
    return getApplication().getConnection().getSQLBuilder().getDropTableSQL(getDBObjectName());
  }

  /**
   * Records the columns already emitted. It persists across calls, so only the first call produces
   * create table and later calls produce alter table for new columns only.
   */
  private PKDBObjectAttrList aList = null;

  /**
   * Returns null when there is no database object name or when no column qualifies. Example:
   * columns ID NUMBER and NAME VARCHAR2 on EMP give "create table EMP ( ID NUMBER,NAME VARCHAR2)"
   * on the first call.
   */
  public String getCreateTableSQL() {
    String createTableCmd = null;
    boolean firstTime = true;
    boolean createTable = true; /* set to false when columns are added to an already created table */
    boolean alterFirstTime = false;

    ArrayList attrs = getExtendedAttributesList(false);
    int attributeCount = attrs.size();
    getDetailAssocsList();
    getMasterAssocsList();
    String scopeStr = "";
    String scopeName;

    if (getDBObjectName() == null || attributeCount < 0) {
      return null;
    }
    boolean isAttrAppended = false ;
    for (int i = 0; i < attributeCount; i++) {
      JboAttribute attr = (JboAttribute)attrs.get(i);
      if (!(attr instanceof JboEntityAttr))
        continue;
      JboEntityAttr entityAttr = (JboEntityAttr)attr;
      if (!entityAttr.isPersistent())
        continue;

      String columnType = entityAttr.getColumnTypeForCreate();

      // A ROWID primary key is a pseudo-column, so it is not emitted.
      if (columnType.equalsIgnoreCase("ROWID") && entityAttr.isPrimaryKey()) {
        continue;
      }
      // Columns already emitted by an earlier call are skipped, which lets repeat calls add only
      // new columns.
      if (aList != null && aList.isSameAttrExist(entityAttr) == true)  {
        continue ;
      }
      if (firstTime) {
        firstTime = false;
        if (aList == null) {
          aList = new PKDBObjectAttrList();
          createTableCmd = "create table " + getDBObjectName() + " ( ";
        } else {
          createTableCmd = "alter table " + getDBObjectName() + " add ( ";
          createTable = false ;
          alterFirstTime = true;
        }
      } else {
        // In create mode, the comma is added before the next column and only after a column was
        // actually appended, so skipped attributes leave no stray separator.
        if(createTable && isAttrAppended == true) {
          createTableCmd += ",";
          isAttrAppended = false ;
        }
      }
      if (isObjectTable() || isObjectTableRooted()) {
        // Object-table reference and OID attributes produce no column; REF attributes with a scope
        // add a SCOPE FOR clause instead.
        if (entityAttr.isObjectTableRef() || entityAttr.isObjectTableOID()) {
          continue;
        } else if ((scopeName = entityAttr.getRefScopedDBName()) != null) {
          scopeStr += ", SCOPE FOR (" + entityAttr.getColumnName() + ") is " + scopeName;
        }
      }
      aList.addAttribute(entityAttr) ;
      if(createTable) {
        createTableCmd += entityAttr.getColumnName() + " " + columnType;
      } else if(!alterFirstTime) {
        createTableCmd += " , " + entityAttr.getColumnName() + " " + columnType;
      } else {
        createTableCmd += entityAttr.getColumnName() + " " + columnType;
        alterFirstTime = false ;
      }
      isAttrAppended = true ;
    }

    if (!firstTime) {
      // The scope clauses are appended only for an object table, not for an object-table-rooted
      // entity.
      if (isObjectTable()) {
        createTableCmd += scopeStr;
      }
      createTableCmd += ")";
    }
    return createTableCmd;
  }


  public boolean createTable(boolean dropTable, boolean createTable, boolean createFKs) {
      // Starts with fresh empty lists on every call.
      return createTable(dropTable, createTable, createFKs, new ArrayList(), new ArrayList());
  }

}
