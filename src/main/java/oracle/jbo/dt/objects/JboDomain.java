/*
 * Holds the design-time definition of a domain: its Java type (Type, with a derived primitive
 * nativeType), database column type, persistence and update flags, optional child attributes and
 * domain-level validators. Property setters wrap each real change in notifyBeforeSet and
 * notifyAfterSetProperty. readContents/readChildren and writeContents/writeChildren move the same
 * state to and from XML. Adding domain attributes turns the domain into a Struct domain, which
 * createDBType can also create in the database as an object type. createDomainFile regenerates the
 * domain's Java class through one of the inner generator classes, picked from the attributes, Type
 * and mNewDomain, and compares orgType with Type to decide whether the existing class must be
 * rebuilt.
 */
package oracle.jbo.dt.objects;

import java.lang.reflect.Modifier;
import java.net.URL;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;

import oracle.jbo.JboException;
import oracle.jbo.Transaction;
import oracle.jbo.common.JboTypeMap;
import oracle.jbo.domain.DomainInterface;
import oracle.jbo.domain.DomainOwnerInterface;
import oracle.jbo.domain.DomainValidationException;
import oracle.jbo.domain.TypeFactory;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysJavaUtil;
import oracle.jbo.dt.system.SysStructureNode;
import oracle.jbo.dt.util.VetoException;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;
import oracle.jbo.server.rules.JbiValidator;
import oracle.jbo.server.util.JboNamedData;
import oracle.jbo.server.util.PropertyChangeEvent;
import oracle.jbodt.common.BaseValidator;

/**
 * A JboDomain object represents a Domain that can be applied to an attribute.
 *
 * @see JboDomainAttr
 */
public class JboDomain extends JboObject implements JboValidationManager
{

  /**
   * Names written into generated source; VALIDATE_STRING and DATA_STRING build the method names
   * validate and getData, and CONTEXT_STRING is static because the static generateContextMethod
   * uses it.
   */
  final String VALIDATE_STRING = "validate";
  final String VALIDATOR_STRING = "Validator";
  final String DATA_STRING = "Data";
  static final String CONTEXT_STRING = "setContext";
  final String JBO_EXCEPTION = "JboException";
  final String THROW_EXCEPTION = "DomainValidationException";
  /**
   * Type value that marks a domain with attributes; convertTypeToStruct assigns it, and the
   * attribute adders compare against it so the conversion runs only once.
   */
  final String STRUCT_TYPE = "Struct";
  /**
   * Values of isUpdateable; setUpdateableFlag keeps READONLY and UPDATEABLE_WHILE_INSERT and maps
   * every other byte to UPDATEABLE.
   */
  public static final byte READONLY = 0;
  public static final byte UPDATEABLE_WHILE_INSERT = 1;
  public static final byte UPDATEABLE = 2;

  /**
   * True when the Java class is to be generated from scratch. The typed constructors set it,
   * initConstructor recomputes it from the existing class, and createDomainFile forces it true
   * after a type change. Being transient, Java serialization skips it.
   */
  transient boolean mNewDomain;
  /**
   * Whether the class lives in the common package rather than the object's own package;
   * getJavaFileURL may clear it once, and initFile and getFullClassName read it.
   */
  transient boolean isJavaInCommon = true;
  /**
   * Current Java type name. orgType holds the type the generated class was built for, and
   * createDomainFile rebuilds the class when the two differ on a domain that is not new.
   */
  String Type;
  String orgType;
  String elemType;
  /**
   * Primitive counterpart of Type set by setNativeType, such as int for Integer, or null when Type
   * has none; createConstructors uses it to choose which constructors to emit.
   */
  String nativeType;
  String defaultValue;
  /**
   * Child attributes; a non-empty list makes the domain a Struct and makes createDomainFile use
   * StructDomainBasedGenerator.
   */
  JboAttributeList attrs = new JboAttributeList();
  /**
   * Domain-level validators; setValidatorsList replaces the whole list and readChildren rebuilds
   * it.
   */
  ArrayList mValidators = new ArrayList();
  String columnType;
  boolean isUnique = false;
  boolean isNotNull = false;
  boolean isPersistent = true;
  boolean isSessionScope = false;
  boolean isSelected = true;
  boolean isQueriable = true;
  byte isUpdateable = UPDATEABLE;
  boolean bRetrievedOnUpdate = false;
  boolean bRetrievedOnInsert = false;
  boolean bPrimaryKey = false;
  boolean bDiscrColumn = false;
  public static String PNAME_type = "_type";
  public static String PNAME_nativeType = "_nativeType";
  public static String PNAME_defaultValue = "_defaultValue";
  public static String PNAME_columnType = "_columnType";
  public static String PNAME_isUpdateable = "_isUpdateable";
  public static String PNAME_isSessionScope = "_isSessionScope";
  public static String PNAME_isSelected = "_isSelected";
  public static String PNAME_isQueriable = "_isQueriable";
  public static String PNAME_isPersistent = "_isPersistent";
  public static String PNAME_isUnique = "_isUnique";
  public static String PNAME_isNotNull = "_isNotNull";
  public static String PNAME_primaryKey = "_primaryKey";
  public static String PNAME_retrievedOnUpdate = "_RetrievedOnUpdate";
  public static String PNAME_retrievedOnInsert = "_RetrievedOnInsert";
  public static String PNAME_discrColumn = "_DiscrColumn";

  static String PREFIX_GET = "get";
  static String PREFIX_SET = "set";

  /**
   * createDBType takes its own list parameter of the same name, which shadows this field, so that
   * method does not fill this list.
   */
  protected ArrayList sqlStmts = new ArrayList(1);
  /**
   * File suffix for the domain XML; getObjectXMLSuffix returns it unless the old extensions are in
   * use.
   */
  public static String DOMAIN_XML_SUFFIX = "xdm";
  public static String DOT_DOMAIN_XML_SUFFIX = "." + JboDomain.DOMAIN_XML_SUFFIX;
  public static String PROJECT_LEVEL_BASE_PROPERTY_SET_KEY = "oracle.jbo.extends.projectPropertySet";

  /**
   * Default domain is a CHAR column holding a String. nativeType ends up null because
   * setNativeType maps only boxed primitive names, and mNewDomain stays false.
   */
  public JboDomain()
  {
    columnType = "CHAR";
    Type = "String";
    orgType = Type;
    init();
  }

  /**
   * constructor with column type and Java type
   */
  public JboDomain(String columnType, String type)
  {
    // Both types come from the caller unchecked. orgType starts equal to Type, so createDomainFile
    // sees no type change, and mNewDomain marks the class for full generation.
    this.columnType = columnType;
    Type = type;
    orgType = type;
    mNewDomain = true;
    init();
  }

  /**
   * constructor with column type
   * the appropriate Java type is determined by
   * the column type
   */
  public JboDomain(String columnType)
  {
    mNewDomain = true;
    // A null column type falls back to a CHAR column with Java type String.
    if (columnType == null)
    {
      this.columnType ="CHAR";
      Type = "String";
    }
    else
    {
      // NUMBER in any letter case becomes BigDecimal and INTEGER becomes int; everything else
      // becomes String, whether or not it starts with VARCHAR. For example INTEGER gives Type int
      // and a null nativeType, because setNativeType maps only boxed names such as Integer.
      if (columnType.equalsIgnoreCase("NUMBER"))
        Type = "BigDecimal";
      else
      if (columnType.equalsIgnoreCase("INTEGER"))
        Type = "int";
      else
      if (columnType.startsWith("VARCHAR"))
        Type = "String";
      else
        Type = "String";
    
      this.columnType = columnType;
    }
    orgType = Type;
    init();
  }

  @Override
  public void closeObject()
  {
    // Each child attribute is closed first, then the inherited close runs.
    for (int i=0; i < attrs.size(); i++)
    {
      ((JboAttribute)attrs.get(i)).closeObject();
    }
    super.closeObject();
  }

  @Override
  public ArrayList getChildList()
  {
    ArrayList children;
    children = super.getChildList();
    // Appends the attributes after the inherited children so child traversals include them.
    children = addItemsToChildList(attrs, children);

    return children;
  }

  /**
   * Derives nativeType from Type; every constructor calls this last, after Type is set.
   */
  void init()
  {
    setNativeType();
  }

  /**
   * Delegates to the container's connection, or returns null when the domain is not yet in a
   * container.
   */
  public JboConnection getConnection()
  {
    if (container != null)
      return container.getConnection();
    else
      return null;
  }

  /**
   * Get the column type of this Domain.
   * @see #setColumnType
   */
  public String getColumnType()
  {
    return columnType;
  }

  public String getType()
  {
    return Type;
  }

  public String getElemTypeName()
  {
    return elemType;
  }

  public void setColumnType(String columnType)
  {
    this.columnType = columnType;
  }

  public void setType(String value)
  {
    // Only a different value updates Type and re-derives nativeType. Unlike resetType, orgType is
    // left alone. Type is dereferenced by equals, so it must be non-null here.
    if (!this.Type.equals(value))
    {
      this.Type = value;
      setNativeType();
    }
  }

  /*
   * Unset type and nativeType to null so that at runtime Java domain uses the Attribute type and nativeType.
   * Only done if no Java is generated for this domain.
   */
  public void unsetTypeAndNativeType()
  {
    // Applies only when no Java class is generated. Afterwards writeContents writes a null _type
    // and omits _nativeType.
    if (!isJavaGenerated())
    {
      this.Type = null;
      this.nativeType = null;
    }
  }

  public void resetType(String value)
  {
    // Saves the previous type in orgType before switching. On a loaded domain, createDomainFile
    // then sees orgType differ from Type and rebuilds the class. For example, resetType("Number")
    // on a String domain leaves orgType String and Type Number.
    if (!this.Type.equals(value))
    {
      this.orgType = this.Type;
      this.Type = value;
      setNativeType();
    }
  }

  public void setElemTypeName(String value)
  {
    // Assigns only when the element type changes; no change notification is fired for this
    // property.
    if (this.elemType == null || !this.elemType.equals(value))
    {
      this.elemType = value;
    }
  }

  public boolean isRetrievedOnUpdate()
  {
    return bRetrievedOnUpdate;
  }

  public void setRetrievedOnUpdate(boolean bRetrievedOnUpdate)
  {
    // Each flag setter in this group fires notifyBeforeSet and notifyAfterSetProperty under its
    // PNAME key only when the value actually changes, so assigning the current value notifies
    // nobody.
    if (this.bRetrievedOnUpdate != bRetrievedOnUpdate)
    {
      notifyBeforeSet(PNAME_retrievedOnUpdate);
      this.bRetrievedOnUpdate = bRetrievedOnUpdate;
      notifyAfterSetProperty(PNAME_retrievedOnUpdate);
    }
  }

  public boolean isRetrievedOnInsert()
  {
    return bRetrievedOnInsert;
  }

  public void setRetrievedOnInsert(boolean bRetrievedOnInsert)
  {
    if (this.bRetrievedOnInsert != bRetrievedOnInsert)
    {
      notifyBeforeSet(PNAME_retrievedOnInsert);
      this.bRetrievedOnInsert = bRetrievedOnInsert;
      notifyAfterSetProperty(PNAME_retrievedOnInsert);
    }
  }

  public boolean isPrimaryKey()
  {
    return bPrimaryKey;
  }

  public void setPrimaryKey(boolean value)
  {
    if (bPrimaryKey != value)
    {
      notifyBeforeSet(PNAME_primaryKey);
      bPrimaryKey = value;
      notifyAfterSetProperty(PNAME_primaryKey);
    }
  }

  public boolean isDiscrColumn()
  {
    return bDiscrColumn;
  }

  public void setDiscrColumn(boolean bDiscrColumn)
  {
    if (this.bDiscrColumn != bDiscrColumn)
    {
      notifyBeforeSet(PNAME_discrColumn);
      this.bDiscrColumn = bDiscrColumn;
      notifyAfterSetProperty(PNAME_discrColumn);
    }
  }

  public String getDefaultValue()
  {
    return defaultValue;
  }

  public void setDefaultValue(String defaultValue)
  {
    // The equality check is skipped whenever either side is null, so a null-to-null assignment
    // still fires both notifications, while two equal non-null strings fire none.
    if (this.defaultValue == null ||  defaultValue == null || !this.defaultValue.equals(defaultValue))
    {
      notifyBeforeSet(PNAME_defaultValue);
      this.defaultValue = defaultValue;
      notifyAfterSetProperty(PNAME_defaultValue);  
    }
  }

  /**
   * Validator and validation related stuff
   */
  @Override
  public int getValidatorsCount()
  {
    return mValidators.size();
  }

  @Override
  public void setValidatorsList(ArrayList validatorList)
  {
    // The incoming list is shallow-copied with clone, so later edits to the caller's list do not
    // reach this domain; the validator objects themselves are shared. A null list throws after
    // notifyBeforeSet has already fired.
    notifyBeforeSet("Validators");
    ArrayList newValidators = (ArrayList)validatorList.clone();
    mValidators.clear();
    mValidators = null;
    mValidators = newValidators;
    notifyAfterSetProperty("Validators", false, false, false, true);
  }

  /**
   * method to get the list of the domain level validators
   */
  @Override
  public ArrayList getValidatorsList()
  {
    return mValidators;
  }

  /**
   * method to get the domain level validator
   * @param index position of the validator
   * @return the validator at the given position, or null if out of bounds
  */
  @Override
  public BaseValidator getValidator(int index)
  {
    // Only the upper bound is checked; a negative index reaches ArrayList.get, which throws
    // IndexOutOfBoundsException.
    if (index < mValidators.size())
    {
      return (BaseValidator)mValidators.get(index);
    }
    // for out of bound
    return null;
  }

  /**
   * method to get all domain level validators
   */
  @Override
  public BaseValidator[] getValidators()
  {
    // Copies into a new typed array on each call, so changing the array does not change the list.
    return (BaseValidator[]) mValidators.toArray(new BaseValidator[mValidators.size()]);
  }

  /**
   * Method to add a domain level validator
  */
  @Override
  public void addValidator(BaseValidator validator)
  {
    // Appends through the indexed overload, which already fires the after-set notification, and
    // then fires it once more with the method-needed flag false.
    addValidator(validator, -1); // add it at the end
    notifyAfterSetProperty("Validators", false, false, false, true);
  }

  /**
  * add a validator at the given index; -1 or an out of range index appends it
  */
  @Override
  public void addValidator(BaseValidator validator, int index)
  {
    notifyBeforeSet("Validators");
    // Out-of-range indexes become -1 before use. With three validators, index 3 or -5 appends,
    // while index 1 inserts before the current second validator and shifts it to position 2.
    if (index < -1 || index >= mValidators.size()) index = -1;
    if (index == -1)
      mValidators.add(validator);
    else
      mValidators.add(index, validator);
    // The second notification argument is JboDTMethodValidator.isMethodNeeded for the added
    // validator; the removal paths pass false there.
    notifyAfterSetProperty("Validators", JboDTMethodValidator.isMethodNeeded(this, validator), false, false, true);
  }

  /**
   * replace the existing validator with the new one;
   * if the old one is not found the new one is appended
   */
  @Override
  public void replaceValidator(BaseValidator oldVal, BaseValidator newVal)
  {
    if (mValidators != null)
    {
      notifyBeforeSet("Validators");
      int nIndex = -1;
      if (oldVal != null)
      {
        // indexOf matches by equals, so the first equal validator is replaced in place. A null
        // oldVal or no match appends newVal instead, and the list grows by one.
        nIndex = mValidators.indexOf(oldVal);
      }
      if (nIndex > -1)
      {
        mValidators.set(nIndex, newVal);
      }
      else
      {
        mValidators.add(newVal);
      }
      notifyAfterSetProperty("Validators", JboDTMethodValidator.isMethodNeeded(this, newVal), false, false, true);
    }
  }

  /**
   * To remove a validator with index
   */
  @Override
  public void removeValidatorAt(int index)
  {
    // Only the upper bound is checked; a negative index reaches ArrayList.remove and throws after
    // notifyBeforeSet has fired.
    if (mValidators!= null && index < mValidators.size())
    {
      notifyBeforeSet("Validators");
      mValidators.remove(index);
      notifyAfterSetProperty("Validators", false, false, false, true);
    }
  }

  /**
   * To remove a validator
   */
  @Override
  public void removeValidator(BaseValidator val)
  {
    if (mValidators!= null)
    {
      notifyBeforeSet("Validators");
      // Removes the first equal validator. An absent one leaves the list unchanged, but both
      // notifications still fire.
      mValidators.remove(val);
      notifyAfterSetProperty("Validators", false, false, false, true);
    }
  }

  /**
   * To set the updateable property for this domain.
   * VALUE can be READONLY, UPDATEABLE_WHILE_INSERT or UPDATEABLE
   */
  public void setUpdateableFlag(byte value)
  {
    byte newVal;
    // Example: setUpdateableFlag((byte)5) stores UPDATEABLE (2), and passing 1 stores
    // UPDATEABLE_WHILE_INSERT. Notifications fire only when the normalized value differs from the
    // current one.
    switch (value)
    {
      case READONLY: newVal = value;
        break;
      case UPDATEABLE_WHILE_INSERT: newVal = value;
        break;
      default: newVal = UPDATEABLE;
    }
    if (isUpdateable != newVal)
    {
      notifyBeforeSet(PNAME_isUpdateable);
      isUpdateable = newVal;
      notifyAfterSetProperty(PNAME_isUpdateable);
    }
  }

  public byte getUpdateableFlag()
  {
    return isUpdateable;
  }

  /**
   * Unlike the flag setters above, this setter and the plain setters below assign without any
   * change notification.
   */
  public void setSelected(boolean value)
  {
    isSelected = value;
  }

  /**
   * Get the isSelected property.
   */
  public boolean isSelected()
  {
    return isSelected;
  }

  public void setQueriable(boolean value)
  {
    isQueriable = value;
  }

  /**
   * Get the isQueriable property.
   */
  public boolean isQueriable()
  {
    return isQueriable;
  }

  /**
   * Set the isSessionScope property.
   */
  public void setSessionScope(boolean value)
  {
    isSessionScope = value;
  }

  /**
   * Get the isSessionScope property.
   */
  public boolean isSessionScope()
  {
    return isSessionScope;
  }

  public void setPersistent(boolean value)
  {
    isPersistent = value;
    // Turning persistence off also clears the column type and the queriable and unique flags.
    // Turning it back on does not restore them, so they stay cleared until set again.
    if (!isPersistent)
    {
      columnType = null;
      isQueriable = false;
      isUnique = false;
    }
  }

  public boolean isPersistent()
  {
    return isPersistent;
  }

  public void setUnique(boolean value)
  {
    isUnique = value;
  }

  public boolean isUnique()
  {
    return isUnique;
  }

  public void setNotNull(boolean value)
  {
    isNotNull = value;
  }

  public boolean isNotNull()
  {
    return isNotNull;
  }

  public void syncValidators(boolean bCommit)
  {
  }

  public String getInfoSuperClassName()
  {
    return null;
  }

  @Override
  public String getSuperClassName()
  {
    return null;
  }

  @Override
  public String getClassName()
  {
    // Derived from the domain name by JboFileUtil.getDomainClassName; createDomainFile and the
    // generators use the same helper for class names in generated code.
    return JboFileUtil.getDomainClassName(getName());
  }

  private void setNativeType()
  {
    // Only the seven boxed wrapper names map to a primitive. Primitive names such as int give
    // null, and so do String, BigDecimal and Struct. Type is dereferenced, so it must not be null
    // when this runs.
    if (Type.equals("Integer"))
      nativeType = "int";
    else
    if (Type.equals("Float"))
      nativeType = "float";
    else
    if (Type.equals("Short"))
      nativeType = "short";
    else
    if (Type.equals("Long"))
      nativeType = "long";
    else
    if (Type.equals("Double"))
      nativeType = "double";
    else
    if (Type.equals("Byte"))
      nativeType = "byte";
    else
    if (Type.equals("Boolean"))
      nativeType = "boolean";
    else
      nativeType = null;
  }

  /**
   * Builds the CREATE TYPE text from the attributes. Each attribute adds its column name and
   * column type, plus NOT NULL when set, with commas between them. For STREET VARCHAR2(30)
   * not-null and CITY VARCHAR2(20) the result is create type <name> as object ( STREET
   * VARCHAR2(30) NOT NULL,CITY VARCHAR2(20)), where <name> is JboFileUtil.getDbName of the column
   * type. A null column type returns null.
   */
  String getCreateTypeSQL()
  {
    String createTableCmd = null;
    String colType = getColumnType();

    if (colType != null)
    {
      createTableCmd = "create type " + JboFileUtil.getDbName(getApplication(), colType) + " as object ( ";

      for (int i = 0; i < attrs.size(); i++)
      {
        // Every attribute must be a JboDatabaseAttr here, otherwise the cast throws
        // ClassCastException.
        JboDatabaseAttr attr = (JboDatabaseAttr)attrs.get(i);
        if (i != 0) // not first
          createTableCmd += ",";
        createTableCmd += attr.getColumnName() + " " + attr.getColumnType();
        if (attr.isNotNull())
          createTableCmd += " NOT NULL";
      }
      createTableCmd += ")";
    }

    return createTableCmd;
  }

  /**
   * Drops and creates a database type for this object.
   * @param bDropBeforeCreate If <code>true</code>, force a <code>DROP</code> of the object before recreating it.  If <code>false</code>
   * don't attempt to <code>DROP</code> the entity.
   * @return true if no error was encountered
   */
  public boolean createDBType(boolean bDropBeforeCreate)
  {
    // Passing null lists makes the overload use local lists, so only the boolean result reaches
    // the caller.
    return createDBType(bDropBeforeCreate, null, null);
  }

  /**
   * Create this Type in the database.
   * drops the previously created Type first if bDropBeforeCreate is set.
   * The executed statements and the encountered exceptions are collected
   * in the given lists; returns true if no error was encountered.
   */
  public boolean createDBType(boolean bDropBeforeCreate, ArrayList sqlStmts, ArrayList exArray)
  {
    JboConnection connection = getConnection();

    // Lists from the caller are cleared first, so after the call they hold exactly this run's
    // statements and exceptions; null lists are replaced by local ones the caller never sees.
    if (sqlStmts == null)
    {
      sqlStmts = new ArrayList(2);
    }
    else
    {
      sqlStmts.clear();
    }

    if (exArray == null)
    {
      exArray = new ArrayList(2);
    }
    else
    {
      exArray.clear();
    }

    try
    {
      //get the connection
      //this will connect if not already connected
      connection.connect();

      //drop the type first
      //the type may not even exist
      if (bDropBeforeCreate)
      {
        // A failed DROP is recorded but does not stop the CREATE. It still counts toward the
        // result, so dropping a type that does not exist makes the method return false even when
        // CREATE succeeds.
        String dropTypeSQL = "DROP TYPE " + JboFileUtil.getDbName(getApplication(), getColumnType());
        sqlStmts.add(dropTypeSQL);
        try
        {
          executeSQLCommand(connection, dropTypeSQL, "Unable to execute drop type using SQL:");
        }
        catch (SQLException ex)
        {
          exArray.add(ex);
        }
      }

      String createTypeSQL = getCreateTypeSQL();
      sqlStmts.add(createTypeSQL);
      try
      {
        executeSQLCommand(connection, createTypeSQL, "Unable to create using SQL:");
      }
      catch (SQLException ex)
      {
        exArray.add(ex);
      }

    }
    catch (SQLException ex)
    {
      // Failures not caught around the individual statements, such as those from connect, skip any
      // remaining statements and are recorded the same way.
      exArray.add(ex);
    }
    catch (ClassNotFoundException ex)
    {
      exArray.add(ex);
    }

    // True only when no exception of any kind was collected.
    return exArray.size() == 0;
  }

  public void setAttributesList(ArrayList attrList)
  {
    // Compared by reference, so passing the current list object does nothing.
    if (attrList != attrs)
    {
      notifyBeforeSet("attrList"); //NOI18N
      attrs.setAttributesList(attrList);
      for (int i=0; i < attrs.size(); i++)
        {
          Object obj = attrs.get(i);
          // Only JboDomainAttr children get their owning domain set; other JboAttribute kinds are
          // stored as given.
          if (obj instanceof JboDomainAttr)
          {
            ((JboDomainAttr)obj).setOwningDomain(this);
          }
        }
        
      // A non-empty list on a non-Struct domain converts it to Struct. An empty list does not
      // convert it back, so Type stays Struct.
      if(attrs.size() != 0 && Type != null && !Type.equals(STRUCT_TYPE) )
          convertTypeToStruct();
      notifyAfterSetForObject("attrList", attrList);  //NOI18N
    }
  }
  

  void convertTypeToStruct()
  {
    // A column type that the default type map knows as something other than STRUCT is dropped; an
    // unknown one or an existing STRUCT type is kept. When nothing remains, the database name
    // derived from the domain name becomes the column type, and getCreateTypeSQL later uses it as
    // the type name.
    Type = STRUCT_TYPE;
    if( columnType != null )
    {
      JboTypeMap entry = JboDTTypeMap.getDefaultTypeMap().findByColumnType(columnType);
      if( entry != null && entry.getSQLTypeId() != Types.STRUCT )
      {
        columnType = null;
      }
    }
      
    if( columnType == null || columnType.length() == 0)
          columnType = JboFileUtil.getDbName(getApplication(), getName());
  }

  @Override
  public ArrayList getAttributesList()
  {
    // Returns a shallow copy, so callers can change the returned list without touching attrs;
    // changes go through setAttributesList or the add and remove methods.
    return (ArrayList) attrs.clone();
  }

  public int getAttributeCount()
  {
    return attrs.size();
  }

  public Object getAttribute(int index)
  {
    return attrs.get(index);
  }

  @Override
  public JboAttribute findAttributeByName(String name) 
  {
    // Searches a fresh copy of the list, so each lookup clones it once.
    return (JboAttribute)JboAttributeList.findObjectByName(getAttributesList(), name);
  }

  public synchronized JboAttribute[] getAttributes()
  {
    return attrs.toArray(new JboAttribute[attrs.size()]);
  }

  /**
   * adds an attribute to the underlying Database object type
   * throws a VetoException if the attribute can't be added
   */
  public void addAttributeToObjectDomain(JboAttribute attr) throws VetoException
  {
    addAttributeToObjectDomain(attr, -1);
  }

  /**
   * adds an attribute to the underlying Database object type
   * throws a VetoException if the attribute can't be added
   */
  public void addAttributeToObjectDomain(JboAttribute attr, int index) throws VetoException
  {
    // A domain attribute converts a non-Struct domain before insertion, after
    // referencedObjectQuery runs, and is tied to this domain before it is added.
    if( attr instanceof JboDomainAttr )
    {
      if( Type != null && !Type.equals(STRUCT_TYPE) )
      {
        referencedObjectQuery();
        convertTypeToStruct();
      }
      ((JboDomainAttr)attr).setOwningDomain(this);
    }

    try
    {
      notifyBeforeSet("addAttributeToObjectDomain"); //NOI18N
      attrs.addAttribute(attr, index);
      notifyAfterSetForObject("addAttributeToObjectDomain", attr);  //NOI18N
    }
    catch (Exception e)
    {
      // On failure the owning-domain link is undone, but a Struct conversion done above stays. The
      // VetoException carries the illegal-name message for the attribute's name, whatever the
      // underlying exception was.
      if (attr instanceof JboDomainAttr)
        ((JboDomainAttr)attr).setOwningDomain(null);
      throw new VetoException(this, attr, JboUtil.getIllegalNameErrorMessage(attr.getName()));
    }
  }

  public void addAttribute(JboAttribute attr)
  {
    addAttribute(attr, -1);
  }

  /**
   * Adds an attribute at the given index unless it is already present.
   * Adding a domain attribute turns this domain into a Struct domain.
   */
  public void addAttribute(JboAttribute attr, int index)
  {
    // The conversion and the owner link happen before the duplicate check. Re-adding an attribute
    // that is already present still sets its owner, but it adds no second copy and fires no
    // notification.
    if( attr instanceof JboDomainAttr )
    {
      if( Type != null && !Type.equals(STRUCT_TYPE) )
      {
        convertTypeToStruct();
      }
      ((JboDomainAttr)attr).setOwningDomain(this);
    }

    if (!attrs.contains(attr))
    {
      notifyBeforeSet("addAttribute"); //NOI18N
      attrs.addAttribute(attr, index);
      notifyAfterSetForObject("addAttribute", attr);  //NOI18N
    }
  }

  @Override
  public void removeAttribute(JboAttribute attr)
  {
    // Removal fires notifications only for a present attribute; it neither clears the attribute's
    // owning domain nor changes Type back.
    if (attrs.contains(attr))
    {
      notifyBeforeSet("removeAttribute"); //NOI18N  
      attrs.remove(attr);
      notifyAfterSetForObject("removeAttribute", attr);  //NOI18N
    }
  }


  /**
   * Makes getJavaFileURL decide about isJavaInCommon at most once; createDomainFile clears this
   * flag before looking up the URL, so generation cannot flip isJavaInCommon.
   */
  private boolean javaInCommonUnInitialized = true;

  @Override
  protected void initFile()
  {
    super.initFile();

    // Moves the Java file into the common package only when the class belongs there;
    // createDomainFile sets jotFile before it calls initFile.
    if (jotFile != null && isJavaInCommon)
    {
      getJavaUtil().setFilePackage(jotFile, getCommonPackageName());
    }
  }

  @Override
  public String getFullClassName()
  {
    // Uses the same flag as initFile and getJavaFileURL, so the name is <common package>.<class>
    // for a common-package domain and <own package>.<class> otherwise.
    return (isJavaInCommon ? getCommonPackageName() : getPackageName()) + "." + getClassName();
  }

  @Override
  public URL getJavaFileURL()
  {
    URL fileURL = null;
    JboApplication app = getApplication();

    if (app != null)
    {
      String domClass = getClassName();
      // The object's own package is tried first. For a common-package domain, a file absent there
      // switches to the common-package URL. A file that exists there on the first call clears
      // isJavaInCommon, so later calls and getFullClassName use the own package.
      fileURL = JboFileUtil.getFileURL(getSourcePathURL(), getPackageName(), domClass, "java");
      if (isJavaInCommon)
      {
        if (!JboFileUtil.nodePathExists(fileURL))
        {
          fileURL = JboFileUtil.getFileURL(getSourcePathURL(), getCommonPackageName(), domClass, "java");
        }
        else if (javaInCommonUnInitialized) isJavaInCommon = false;
        javaInCommonUnInitialized = false;
      }
    }

    return fileURL;
  }

  @Override
  public void saveToJavaFile(boolean bChildren, boolean bRelatedObjects) throws Exception
  {
    // Generation needs Java saving enabled, a writable object and generated Java. The inherited
    // save runs in every case, and deleted attributes are reset afterwards.
    if (isJavaSaveEnabled() && isReadOnly() == false && isJavaGenerated())
    {
      createDomainFile();
    }
    super.saveToJavaFile(bChildren, bRelatedObjects);
    
    //code added to reset the deleted attributes
    attrs.resetDeletedAttrs();
  }

  void cleanJavaClass(Object jotClass)
  {
    // Strips the class down to an empty shell, every file import included, so the next generator
    // rebuilds all members for the new Type.
    SysJavaUtil util = getJavaUtil();

    util.removeClassFieldType(jotClass, null);
    util.removeAllClassMethods(jotClass);
    util.removeClassConstructors(jotClass);
    util.removeClassInterface(jotClass, null);
    util.removeClassComment(jotClass, null);
    util.setClassSuperClass(jotClass, null);
    util.removeAllFileImports(util.getFileFromClass(jotClass));
  }

  protected void createDomainFile()
  {
    getApplication();
    String className = JboFileUtil.getDomainClassName(getName());
    // Cleared before getJavaFileURL so this lookup cannot switch isJavaInCommon.
    javaInCommonUnInitialized = false;
    jotFile = createJavaFile(getJavaFileURL());
    if (jotFile != null)
    {
      try
      {
        // The changes sit between beginFileChanges and commitJotFile. Any Throwable, including one
        // raised while the lock is released, goes to abortJotFileChanges instead of propagating.
        getApplication().beginFileChanges(jotFile);
        try
        {
          //use lock to signify batch changes
          getJavaUtil().addFileWriteLock(jotFile);
          // Runs under the write lock so that, for common-package domains, the package is set
          // before the class is inspected.
          initFile();
          if (jotClass != null)
          {
            // An existing domain whose type differs from the one its class was built for is
            // rebuilt. The class is cleaned and re-read, initConstructor re-creates the
            // constructor, then mNewDomain and orgType are forced so every generator writes all
            // members and the next save sees no change. A loaded String domain reset to Number
            // takes this path and then NumberDomainBasedGenerator.
            if ((!mNewDomain) && (orgType != null) && (!orgType.equals(Type)))
            {
              //Class needs to be re-created
              cleanJavaClass(jotClass);
              jotClass = getJavaUtil().getClassFromFile(jotFile, className);
              initConstructor();
              mNewDomain = true;
              orgType = Type;
            }

            JboFileUtil.guaranteeFileImport( jotFile, DomainOwnerInterface.class.getName() );
            // Any attributes select the Struct generator whatever Type is; mNewDomain decides
            // whether it writes the fixed members or only refreshes the attribute-based ones.
            if (attrs.size() > 0 )
            {
              JboFileUtil.guaranteeFileImport( jotFile, DomainInterface.class.getName() );
              JboFileUtil.guaranteeFileImport( jotFile, JboException.class.getName() );
              new StructDomainBasedGenerator(mNewDomain).doWork();
            }
            else
            {
              // Without attributes an existing class is left as it is; only new domains get a
              // generator. It is picked by an exact match on Type, and every other type, such as
              // String or Integer, gets VanillaGenerator.
              if (mNewDomain)
              {
                JboFileUtil.guaranteeFileImport( jotFile, DomainInterface.class.getName() );
                JboFileUtil.guaranteeFileImport( jotFile, JboException.class.getName() );
                // pick the generator for the base type
                if (Type.equals("Number"))
                  new NumberDomainBasedGenerator().doWork();
                else if (Type.equals("Date"))
                  new DateDomainBasedGenerator().doWork();
                else if (Type.equals("Raw"))
                  new RawDomainBasedGenerator().doWork();
                else if (Type.equals("Char"))
                  new CharDomainBasedGenerator().doWork();
                else
                  new VanillaGenerator().doWork();

                // now add the validators, if any
                if (mValidators.size() > 0)
                {
                  // Validators bring in the imports used by the generated init and validate code,
                  // then fillInitMethod writes the code that loads aValidator.
                  JboFileUtil.guaranteeFileImport( jotFile, JboNamedData.class.getName() );
                  JboFileUtil.guaranteeFileImport( jotFile, JbiValidator.class.getName() );
                  JboFileUtil.guaranteeFileImport( jotFile, DomainValidationException.class.getName() );
                  fillInitMethod();
                }
              }
            }
          }
        }
        finally
        {
          // Released in finally so the lock is dropped even when generation throws.
          getJavaUtil().removeFileWriteLock(jotFile);
        }
        commitJotFile();
      }
      catch (Throwable ex)
      {
        abortJotFileChanges(ex);
        
      }
    }
  }

  @Override
  protected void initConstructor()
  {
    // A class counts as new when findClassMethod finds neither a setContext nor a
    // getORADataFactory method, which are the methods generateContextMethod and
    // DomainBasedGenerator emit. The constructor is then set up with a flag saying whether
    // validators exist.
    mNewDomain = (JboFileUtil.findClassMethod(jotClass, CONTEXT_STRING, "void", 3) == null &&
                  JboFileUtil.findClassMethod(jotClass, "getORADataFactory", null, 0) == null );
    
    JboFileUtil.initJboConstructor(jotClass, getClassName(), mValidators.size() > 0);
  }


  void addValidateMethod(Object jclass)
  {
    // Any existing validate method is removed so its body is rebuilt each time.
    Object jm = getJavaUtil().findClassMethod(jclass, VALIDATE_STRING, null, 0);
    if (jm != null)
    {
      JboFileUtil.removeClassMethod(jclass, jm);
    }
    jm = getJavaUtil().addClassMethod(jclass, VALIDATE_STRING, "void", 4);
    getJavaUtil().addClassComment(jclass, jm, "Implements domain validation logic and throws a JboException on error." /*NOI18N*/
      , true);
    String dataString = "mData";
    Object jcb = getJavaUtil().getMethodCodeBlock(jm);
    if (mValidators.size() > 0)
    {
      // The generated body builds a PropertyChangeEvent named after the domain, with mData as both
      // old and new value, and inside a try calls init() and then aValidator.vetoableChange(ev). A
      // JboException is printed and rethrown; any other Exception is printed and replaced by a
      // DomainValidationException that carries the domain class name.
      Object jPropChgEvent = getJavaUtil().addCodeBlockVariableDeclaration(jcb, "PropertyChangeEvent", "ev");
      getJavaUtil().setVariableDeclarationInitializer(jPropChgEvent, "new PropertyChangeEvent( this, \"" + /*NOI18N*/
        getName() + "\", " + dataString + ", " + dataString + " )");

      ArrayList catchTypes = new ArrayList();
      ArrayList catchNames = new ArrayList();
      catchTypes.add("JboException");
      catchNames.add("je");
      catchTypes.add("Exception");
      catchNames.add("ex");
      Object tryStatement = getJavaUtil().addCodeBlockTry(jcb, catchTypes, catchNames);
      jcb = getJavaUtil().getTryCodeBlock(tryStatement);
      getJavaUtil().addCodeBlockMethodCall(jcb, "init", "");
      getJavaUtil().addCodeBlockMethodCall(jcb, "aValidator.vetoableChange", "ev"); /*NOI18N*/
        // add the catch blocks
      ArrayList catchStatements = getJavaUtil().getTryCatches(tryStatement);
      jcb = getJavaUtil().getCatchCodeBlock(catchStatements.get(0));
      getJavaUtil().addCodeBlockMethodCall(jcb, "je.printStackTrace", "");
      getJavaUtil().addCodeBlockThrow(jcb, "je");
      jcb = getJavaUtil().getCatchCodeBlock(catchStatements.get(1));
      getJavaUtil().addCodeBlockMethodCall(jcb, "ex.printStackTrace", "");
      getJavaUtil().addCodeBlockThrow(jcb, "new DomainValidationException(\"" + /*NOI18N*/
        JboFileUtil.getDomainClassName(getName()) + "\")");
    }

    // When validators exist, jcb points at the second catch block, so the placeholder comment
    // lands there; without validators it goes into the otherwise empty method body.
    getJavaUtil().addCodeBlockComment(jcb, null, " ### Implement custom domain validation logic here. ### " /*NOI18N*/
      , false);
  }

  void fillInitMethod()
  {
    // Clears the class's init method and makes it static synchronized. Its generated body calls
    // ValidationBeanLoader.load with this domain's full name inside a try, and only while
    // aValidator is null.
    Object initMethod = JboFileUtil.getClassInitMethod(jotClass, JboFileUtil.getDomainClassName(getName()));
    initMethod = JboFileUtil.clearClassMethod(jotClass, initMethod);
    getJavaUtil().addMethodModifiers(initMethod, Modifier.STATIC | Modifier.SYNCHRONIZED);
    Object methodBlock = getJavaUtil().getMethodCodeBlock(initMethod);
    JboFileUtil.guaranteeFileImport(jotFile, "oracle.jbo.server.ValidationBeanLoader");
    ((JboValidatorUsage)mValidators.get(0)).getValidatorType();
    Object ifBlock = getJavaUtil().addCodeBlockIfStatement(methodBlock, "aValidator == null" /*NOI18N*/
      );
    Object tryStmt = JboFileUtil.addCodeBlockTry(ifBlock, null, null, null);
    Object tryBlock = SysIde.getJavaUtil().getTryCodeBlock(tryStmt);
    SysIde.getJavaUtil().addCodeBlockAssignment(tryBlock, "aValidator", "ValidationBeanLoader.load(\"" + /*NOI18N*/
      getFullName() + "\")" /*NOI18N*/
      );
  }

  @Override
  public String getImageLoc(boolean bOpen)
  {
    return "domain.png"; /*NOI18N*/
  }

  /**
   * @return TRUE if object is displayable and not generated into java.
   */
  public boolean isPropertySet()
  {
    // A displayable domain without generated Java counts as a property set, and getObjectTypeName
    // labels it that way.
    return isDisplayable() && !isJavaGenerated();
  }

  public static String getTypeName()
  {
    return Res.getString(Res.DOMAIN_NAME);
  }
  public static String getPropertySetTypeName()
  {
    return Res.getString(Res.PROPERTYSET_NAME);
  }  

  /**
   * Return the name representing the type of this object as to be presented in the UI.
   */
  @Override
  public String getObjectTypeName()
  {
    return isJavaGenerated()? getTypeName() : getPropertySetTypeName();
  }

  /**
   * adds this domain's nodes to the structure view window
   */
  @Override
  protected void addStructurePaneNodes(SysStructureNode topNode)
  {
    // Attribute information
    if (getAttributeCount() > 0)
    {
      // One properties node gets a child per attribute. Validator nodes, both per attribute and
      // for the domain itself, are added only once the object is loaded.
      SysStructureNode propNode = addChildStructureNode(topNode, Res.getString(Res.PROPERTYNODE),
        31);
      for (int i = 0; i < getAttributeCount(); i++)
      {
        JboAttribute attr = (JboAttribute)getAttribute(i);
        SysStructureNode attrNode = addChildStructureNode(propNode, attr.getName(),
          attr,
          attr.getImageLoc(false),
          3,
          attr.getObjectTypeName());
        if (isLoaded())
        {
          addValidatorsToStructurePane(attr, attrNode);
        }
      }
    }

    // Validation information
    if (isLoaded())
    {
      addValidatorsToStructurePane(this, topNode);
    }

    super.addStructurePaneNodes(topNode);
  }

  /**
   * Returns the XML element tag name associated with this object.
   */
  @Override
  public String getXMLElementTag()
  {
    return "Domain"; /*NOI18N*/
  }

  /**
   * Returns the namespace associated with this object.
   */
  @Override
  public String getDefXMLNameSpace()
  {
    return "http://xmlns.oracle.com/bc4j"; /*NOI18N*/
  }

  /**
   * Returns the xml suffix associated with this object.
   */
  @Override
  public String getXMLSuffix()
  {
    return getObjectXMLSuffix();
  }

  public static String getObjectXMLSuffix()
  {
    // Old-extension mode uses the base object's suffix; otherwise domains use xdm.
    return JboBaseObject.bUseOldExtensions ? JboBaseObject.getObjectXMLSuffix() : DOMAIN_XML_SUFFIX;
  }

  public static String getDefaultNameSuffix(JboApplication app)
  {
    // Looks up the class suffix under the key oracle.jbo.ObjDomainSuffix through
    // JboFileUtil.getClassSuffix.
    return JboFileUtil.getClassSuffix(app, "oracle.jbo.ObjDomainSuffix", ""); //NOI18N;
  }

  @Override
  public void writeContents(DefWriter jos) throws DefPersistenceException
  {
    super.writeContents(jos);
    // Type is written even when null, while nativeType is written only when set.
    jos.writeString(PNAME_type, Type); //NOI18N
    if (nativeType != null)
      jos.writeString(PNAME_nativeType, nativeType); //NOI18N
    jos.writeString(PNAME_columnType, columnType); //NOI18N
    jos.writeString(PNAME_defaultValue, defaultValue); //NOI18N
    // The updateable byte is stored in JboAttribute's XML string form, and readContents converts
    // it back, defaulting to UPDATEABLE when absent.
    jos.writeString(PNAME_isUpdateable, JboAttribute.getUpdateableXMLString(getUpdateableFlag())); //NOI18N
    writeBoolean(jos, PNAME_isSessionScope, isSessionScope); //NOI18N
    // These three booleans pass an extra false argument, and so do their readBoolean counterparts
    // in readContents; the two sides must stay paired.
    writeBoolean(jos, PNAME_isSelected, isSelected, false); //NOI18N
    writeBoolean(jos, PNAME_isQueriable, isQueriable, false); //NOI18N
    writeBoolean(jos, PNAME_isPersistent, isPersistent, false); //NOI18N
    writeBoolean(jos, PNAME_isUnique, isUnique); //NOI18N
    writeBoolean(jos, PNAME_isNotNull, isNotNull); //NOI18N
    writeBoolean(jos, PNAME_primaryKey, bPrimaryKey);
    writeBoolean(jos, JboDomain.PNAME_retrievedOnUpdate, bRetrievedOnUpdate);
    writeBoolean(jos, JboDomain.PNAME_retrievedOnInsert, bRetrievedOnInsert);
    writeBoolean(jos, JboDomain.PNAME_discrColumn, bDiscrColumn);
    // bExtends is fixed false here, and the view runtime message bundle class name is passed as
    // the default base.
    boolean bExtends = false;
    writeComponentClass(jos, PNAME_msgBundleClass, mMsgBundleClassName, getFullMsgBundleClassName(), getMsgBundleSuperClassName(false), /*NOI18N*/
      JboBaseClasses.VIEW_RUNTIME_MSGBUNDLE.getName(), getGenerateMsgBundleClass(), bExtends); /*NOI18N*/
    writeString(jos, PNAME_msgBundleSuperClass, mMsgBundleSuperClassName); //NOI18N
  }

  @Override
  public void writeChildren(DefWriter jos) throws DefPersistenceException
  {
    super.writeChildren(jos);
    // store all the components
    for (int i = 0; i < attrs.size(); i++)
    {
      // Attributes must be JboDatabaseAttr subtypes castable to JboDomainAttr at save time. They
      // are written before the validators, and the resource bundle definition comes last.
      JboDomainAttr attr = (JboDomainAttr)attrs.get(i);
      attr.writeObject(jos);
    }

    // store all the validators
    int size = getValidatorsCount();
    for (int j = 0; j < size; j++)
    {
      // Every validator must be a JboValidator, since each one writes itself.
      JboValidator val = (JboValidator)getValidator(j);
      val.writeObject(jos);
    }
    writeResourceBundleDef(jos);
  }

  @Override
  public void loadResolveReferencesXML()
  {
    // Resolves the inherited references first, then the attributes', then each validator's.
    super.loadResolveReferencesXML();
    // now load all the children - attributes
    loadResolveReferencesChildren(attrs);

    // load in all validators too
    for (int i = 0; i < mValidators.size(); i++)
    {
      ((JboValidator)mValidators.get(i)).loadResolveReferencesXML();
    }
  }

  @Override
  public void loadDoneXML()
  {
    super.loadDoneXML();
    // now load all the children - attributes
    loadDoneChildren(attrs);

    // load in all validators too
    for (int i = 0; i < mValidators.size(); i++)
    {
      ((JboValidator)mValidators.get(i)).loadDoneXML();
    }

    // Once loading finishes, orgType matches the loaded Type, so createDomainFile treats the
    // stored class as matching until resetType changes it.
    orgType = Type;
  }

  @Override
  protected void loadDoneCopyTo(JboNamedObject srcObject)
  {
    JboDomain dom = (JboDomain)srcObject;

    super.loadDoneCopyTo(srcObject);

    // isJavaInCommon and orgType are not written to XML, so they are copied from the source domain
    // along with the attributes' load state.
    loadDoneCopyToChildren(dom.attrs, attrs);
    
    isJavaInCommon = dom.isJavaInCommon;
    orgType = dom.orgType;    
  }

  @Override
  protected void readContents(DefElement xmlDoc)
  {
    super.readContents(xmlDoc);
    // Fields are assigned directly, not through the setters, so no change notifications fire and
    // nativeType is taken as stored rather than derived again from Type.
    Type = xmlDoc.readString(PNAME_type);
    nativeType = xmlDoc.readString(PNAME_nativeType);
    columnType = xmlDoc.readString(PNAME_columnType);
    defaultValue = xmlDoc.readString(PNAME_defaultValue);
    String updateStr = xmlDoc.readString(PNAME_isUpdateable);
    // A missing update flag means UPDATEABLE.
    isUpdateable = (updateStr != null) ? JboAttribute.getUpdateableFlagFromXML(updateStr) : UPDATEABLE;
    isSessionScope = readBoolean(xmlDoc, PNAME_isSessionScope);
    isSelected = readBoolean(xmlDoc, PNAME_isSelected, false);
    isQueriable = readBoolean(xmlDoc, PNAME_isQueriable, false);
    isPersistent = readBoolean(xmlDoc, PNAME_isPersistent, false);
    isUnique = readBoolean(xmlDoc, PNAME_isUnique);
    isNotNull = readBoolean(xmlDoc, PNAME_isNotNull);
    bPrimaryKey = readBoolean(xmlDoc, PNAME_primaryKey); 
    bRetrievedOnUpdate = readBoolean(xmlDoc, PNAME_retrievedOnUpdate);
    bRetrievedOnInsert = readBoolean(xmlDoc, PNAME_retrievedOnInsert);
    bDiscrColumn = readBoolean(xmlDoc, PNAME_discrColumn); 
    mMsgBundleSuperClassName = xmlDoc.readString(PNAME_msgBundleSuperClass); //NOI18N
    mMsgBundleClassName = xmlDoc.readString(PNAME_msgBundleClass); //NOI18N
    // A non-empty stored message bundle class name turns bundle class generation on; null or empty
    // turns it off.
    if (mMsgBundleClassName != null && (/*NOI18N*/!mMsgBundleClassName.equals("")))
    {
      setGenerateMsgBundleClass(true);
    }
    else
    {
      setGenerateMsgBundleClass(false);
    }
  }

  // read all the <attribute ...> elements and store
  @Override
  protected void readChildren(DefElement xmlDoc)
  {
    super.readChildren(xmlDoc);
    // get the list of all the parsed children - attributes
    ArrayList newAttrs = JboBaseObject.readChildList(xmlDoc, this, "Attribute",
      "oracle.jbo.dt.objects.JboDomainAttr", attrs, null);
    // add all the attributes now.
    try
    {
      // setAttributesList links each attribute to this domain and converts the domain to Struct
      // when attributes were read. A non-empty list with a column type is then registered in the
      // application's object type map under the domain's full name. Any Throwable here is printed,
      // and loading goes on to the validators.
      setAttributesList(newAttrs);
      if( newAttrs.size() > 0 && columnType != null )
        getApplication().addToObjectTypeMap(columnType, getFullName());
    }
    catch (Throwable ex)
    {
      // not much can be done.
      ex.printStackTrace();
    }

    // get the list of all the parsed children - validators
    ArrayList newVals = JboValidator.loadValidators(xmlDoc, this, this, mValidators);
    // loadValidators receives the current list before it is cleared. The loaded validators are
    // then added back one by one through addValidator, which fires the usual notifications for
    // each.
    if (mValidators != null) mValidators.clear();
    for (int i = 0; i < newVals.size(); i++)
    {
      JboValidator val = (JboValidator)newVals.get(i);
      addValidator(val);
    }
  }

  /**
   * Generate a 'setContext' method.  The generated method is empty
   * unless callSuper is set, in which case it calls super.setContext.
   */
  static void generateContextMethod(Object jfile, Object jclass, boolean callSuper)
  {
    // Emits setContext(DomainOwnerInterface owner, Transaction trans, Object obj) with an
    // internal-use comment. The body is empty for VanillaGenerator and calls super.setContext for
    // the generators whose classes get a domain superclass.
    JboFileUtil.guaranteeFileImport(jfile, Transaction.class.getName());
    Object mth = getJavaUtilX().addClassMethod(jclass, CONTEXT_STRING, "void", 1);
    getJavaUtilX().addMethodParameter(mth, "DomainOwnerInterface", "owner");
    getJavaUtilX().addMethodParameter(mth, "Transaction", "trans");
    getJavaUtilX().addMethodParameter(mth, "Object", "obj");
    getJavaUtilX().addClassComment(jclass, mth,
         "<b>Internal:</b> <em>Applications should not use this method.</em>",true);
    if( callSuper)
    {
      Object methodBlock = getJavaUtilX().getMethodCodeBlock(mth);    
      getJavaUtilX().addCodeBlockStatement(methodBlock, "super.setContext(owner, trans, obj)");
    }

  }

  // generator for vanilla JboDomain classes
  class VanillaGenerator
  {
    
    /**
     * Vanilla classes get no superclass here, so the generated setContext has an empty body.
     */
    void generateContextMethod(Object jfile, Object jclass)
    {
      JboDomain.generateContextMethod(jfile, jclass, false);
    }

    /**
     * Generates a self-contained class that keeps its value in an mData field of the domain's Type
     * and implements DomainInterface and Serializable.
     */
    void doWork()
    {
      // Interfaces are guaranteed rather than added twice. Constructors come first because
      // createConstructors returns the default constructor as the marker used to place the mData
      // field.
      JboFileUtil.guaranteeClassInterface(jotClass, DomainInterface.class.getName(), true);
      JboFileUtil.guaranteeClassInterface(jotClass, "java.io.Serializable", true);
      //a marker object for keeping the last method/member.

      Object constructorMarker = JboFileUtil.getClassConstructorMarker(jotClass, null);
      // now create all the methods
      constructorMarker = createConstructors(jotClass, constructorMarker);
      createCommonMethods(jotClass, constructorMarker);
    }

    private void createCommonMethods(Object jclass, Object marker)
    {
      Object jcb;
      String dataString = "mData";
      // now create the mData member
      JboFileUtil.guaranteeClassField(jclass, marker, Type, dataString, null, 2);

      // create the data validator member as well
      if (mValidators.size() > 0)
      {
        // aValidator and the PropertyChangeEvent import exist only when validators do, matching
        // what addValidateMethod generates.
        JboFileUtil.guaranteeFileImport(jotFile, PropertyChangeEvent.class.getName());
        JboFileUtil.guaranteeClassField(jclass, marker, "JbiValidator", "aValidator", null, 8);
      }

      // getData is always rebuilt: any existing one is removed and the new one returns mData.
      String methodName = new StringBuffer(PREFIX_GET).append(DATA_STRING).toString();
      Object jm = JboDomain.this.getJavaUtil().findClassMethod(jclass, methodName, null, 0);
      if (jm != null) JboFileUtil.removeClassMethod(jclass, jm);

      jm = JboDomain.this.getJavaUtil().addClassMethod(jclass, methodName, "Object", 1);
      jcb = JboDomain.this.getJavaUtil().getMethodCodeBlock(jm);
      JboDomain.this.getJavaUtil().addCodeBlockReturn(jcb, dataString);

      // add a context setter
      jm = JboDomain.this.getJavaUtil().findClassMethod(jclass, CONTEXT_STRING, null, 0);
      // An existing setContext is removed before it is generated again, so the class holds a
      // single copy.
      if (jm != null) JboFileUtil.removeClassMethod(jclass, jm);

      generateContextMethod(jotFile, jclass);



      // now add the validate method
      addValidateMethod(jclass);

      // now add the toString method
      Object method = JboDomain.this.getJavaUtil().findClassMethod(jclass, "toString", null, 0);
      // The generated toString returns mData.toString() when mData is set and the literal <null>
      // otherwise.
      if (method != null) JboFileUtil.removeClassMethod(jclass, method);
      jm = JboDomain.this.getJavaUtil().addClassMethod(jclass, "toString", "String", 1);
      jcb = JboDomain.this.getJavaUtil().getMethodCodeBlock(jm);
      Object jif = JboDomain.this.getJavaUtil().addCodeBlockIfStatement(jcb, dataString + " != null");
      JboDomain.this.getJavaUtil().addCodeBlockReturn(jif, dataString + ".toString()");
      jcb = JboDomain.this.getJavaUtil().getMethodCodeBlock(jm);
      JboDomain.this.getJavaUtil().addCodeBlockReturn(jcb, /*NOI18N*/"\"<null>\"" /*NOI18N*/);


      // now generate an equals method
      generateEqualsMethod(jclass);
    }

    /**
     * generates an equals method for this Domain
     */
    private void generateEqualsMethod(Object jclass)
    {
      Object jm = null;

        // check if this object already has the equals method
      ArrayList methods = JboDomain.this.getJavaUtil().getClassDeclaredMethods(jclass, "equals");
      // Only the first declared equals is considered; an existing one keeps its declaration and
      // gets an emptied body.
      Object method = methods.size() > 0 ? methods.get(0) : null;
      if (method == null)
        jm = JboDomain.this.getJavaUtil().addClassMethod(jclass, "equals", "boolean", "Object","obj", 1);
      else
      {
        jm = method;
        jm = JboFileUtil.clearClassMethod(jclass, jm);
      }

      String mDataStr = "mData";

      Object methodBlock = JboDomain.this.getJavaUtil().getMethodCodeBlock(jm);
      // Generated logic: for a DomainInterface argument, compare mData with its getData() using
      // equals, or when mData is null return whether its data is null too; any other argument
      // gives false. Two domains both holding null are therefore equal.
      Object instanceofBlock = JboDomain.this.getJavaUtil().addCodeBlockIfStatement(methodBlock, "obj instanceof DomainInterface");
      Object notNullBlock = JboDomain.this.getJavaUtil().addCodeBlockIfStatement(instanceofBlock,
              mDataStr + " != null" /*NOI18N*/);
      JboDomain.this.getJavaUtil().addCodeBlockReturn(notNullBlock, mDataStr + ".equals(((DomainInterface)obj).getData())");
      JboDomain.this.getJavaUtil().addCodeBlockReturn(instanceofBlock, "((DomainInterface)obj).getData() == null");
              /*NOI18N*/
      JboDomain.this.getJavaUtil().addCodeBlockReturn(methodBlock, "false");
    }

    private Object createConstructors(Object jclass, Object marker)
    {
      // All constructors are removed and rebuilt. With a primitive form, e.g. Integer and int, it
      // emits protected () setting mData to null, then (Integer obj), (String obj) via new
      // Integer(obj) and (int val) via new Integer(val). Otherwise the one-argument constructor
      // takes Type itself: BigDecimal gives (BigDecimal val) and (String obj), and String gives
      // only (String val) plus a default that starts mData as an empty String.
      JboDomain.this.getJavaUtil().removeClassConstructors(jclass);
      boolean diff;
      String nativeTypeName;
      if( JboDomain.this.nativeType != null)
      {
        nativeTypeName = JboDomain.this.nativeType;
        diff = true;
      }
      else
      {
        nativeTypeName = JboDomain.this.Type;
        diff = false;
      }

      String initString;
      if( nativeTypeName.equals("String") )
        initString = "\"\"";
      else
        initString = "null";
      Object constructorMarker = addConstructor(jclass, null, null, initString);
      if( diff )
      {
        addConstructor(jclass, JboDomain.this.Type, "obj", "obj");
        addConstructor(jclass, "String", "obj", "(new " + JboDomain.this.Type + "(obj))");
        if( !nativeTypeName.equals("String") )
        {
          addConstructor(jclass, nativeTypeName, "val", "new " + JboDomain.this.Type + "(val)");
        }
      }
      else
      {
        addConstructor(jclass, nativeTypeName, "val", "new " + JboDomain.this.Type + "(val)");
        if( !nativeTypeName.equals("String") )
          addConstructor(jclass, "String", "obj", "(new " + JboDomain.this.Type + "(obj))");
      }
      // The default constructor is returned as the insertion marker for the members that follow.
      return constructorMarker;
    }

    /**
     * Each generated constructor assigns mData from initValue. Without a parameter type it becomes
     * the protected no-argument constructor and skips validation; otherwise it is public, takes
     * the one named parameter and calls validate() after the assignment.
     */
    private Object addConstructor(Object jclass, String paramType, String paramName, String initValue )
    {
      Object jm;
      Object jcb;
      // constructors
      jm = JboDomain.this.getJavaUtil().addClassConstructor(jclass, (String)null, (String)null, 0);

      jcb = JboDomain.this.getJavaUtil().getMethodCodeBlock(jm);
      JboDomain.this.getJavaUtil().addCodeBlockAssignment(jcb, "mData", initValue);

      if (paramType == null || paramType.equals("") ) // default constructor
      {
        JboDomain.this.getJavaUtil().addMethodModifiers(jm, Modifier.PROTECTED);
      }
      else
      {
        JboDomain.this.getJavaUtil().addMethodModifiers(jm, Modifier.PUBLIC);
        if (paramType != null) JboDomain.this.getJavaUtil().addMethodParameter(jm, paramType, paramName);
        JboDomain.this.getJavaUtil().addCodeBlockMethodCall(jcb, "validate", "");
      }
      return jm;
    }

  }

  // Base Generator for domain implementations of Datum based Domains
  abstract class DomainBasedGenerator
  {
    /**
     * mNew controls whether the fixed members are written; the Number, Char, Date and Raw
     * subclasses set it true before the shared work, while the Struct subclass takes it from the
     * caller. mGenValidate adds validate() calls and the validate method, and mDatumFactory picks
     * a DatumFactory-style factory class over a plain ORADataFactory one.
     */
    boolean mNew = false;
    boolean mGenValidate = true;
    boolean mDatumFactory = true;
    DomainBasedGenerator()
    {
      // The no-argument form selects a DatumFactory-style factory.
      this(true);
    }

    //DatumFactory or ORAData
    DomainBasedGenerator(boolean datumFactory)
    {
      mDatumFactory = datumFactory;
    }


      
    /**
     * These classes get a domain superclass, so the generated setContext calls super.setContext.
     */
    void generateContextMethod(Object jfile, Object jclass)
    {
      JboDomain.generateContextMethod(jfile, jclass, true);
    }


    int getDefaultConstrModifier()
    {
      // Modifier bits for the no-argument constructor; 1 is java.lang.reflect.Modifier.PUBLIC.
      return 1;
    }

    void doWork()
    {

      // This block is written only for new classes. addOtherMethods runs either way, which lets
      // the Struct generator refresh attribute members on an existing class.
      if ( mNew )
      {

        JboFileUtil.guaranteeFileImport(jotFile, "oracle.sql.*");
        JboFileUtil.guaranteeFileImport(jotFile, "oracle.jbo.domain.DatumFactory");
        JboFileUtil.guaranteeFileImport(jotFile, "java.math.BigDecimal");
        JboFileUtil.guaranteeFileImport(jotFile, "java.math.BigInteger");
        JboFileUtil.guaranteeFileImport(jotFile, "java.sql.SQLException");

        JboFileUtil.getClassConstructorMarker(jotClass, null);
        Object  methodBlock;
        JboDomain.this.getJavaUtil().removeClassConstructors(jotClass);
        // add the constructors
        String[][] arr = getConstructorParameterArray();

        // Each row of the subclass table becomes one constructor through addConstructorX.
        for( int i=0; i< arr.length;i++)
          addConstructorX(jotClass, arr[i][0], arr[i][1], arr[i][2]);

          // now generate the validate method?
        if( mGenValidate )
          addValidateMethod(jotClass);

        // method to return the datum factory
        JboFileUtil.guaranteeClassField(jotClass, null, "ORADataFactory", "fac", null, 8);
        // getORADataFactory is rebuilt each time: an existing one is removed, and the new body
        // creates fac on the first call and returns the same instance afterwards.
        Object jm = JboDomain.this.getJavaUtil().findClassMethod(jotClass, "getORADataFactory", "oracle.sql.ORADataFactory", 0);
        if (jm != null) JboFileUtil.removeClassMethod(jotClass, jm);
        Object factoryMethod = JboDomain.this.getJavaUtil().addClassMethod(jotClass, "getORADataFactory", "ORADataFactory",  0x09);
        String clName = JboDomain.this.getName();

        StringBuffer codeStr;
        methodBlock = JboDomain.this.getJavaUtil().getMethodCodeBlock(factoryMethod);

          // lazily creates a local factory class that builds instances of this domain
          codeStr = new StringBuffer()
              .append("if (fac == null) {\n")
              .append("   class facClass implements ");
              
            // Struct domains get only the ORADataFactory create method. The other generators also
            // emit two createDatum methods that read the column bytes and return null for SQL
            // NULL, or a new domain instance built from those bytes.
            if( !mDatumFactory)
            {
                codeStr.append("ORADataFactory {\n");      
            }
            else
            {
              codeStr.append("DatumFactory {\n")
                .append("      public Datum createDatum(java.sql.CallableStatement jdbc, int index) throws SQLException {\n")
                .append("           byte[] data = jdbc.getBytes(index);\n")
                .append("           return (data != null) ? new ").append(clName).append("(data) : null;\n")
                .append("         }\n")
                .append("          \n")
                .append("         public Datum createDatum(java.sql.ResultSet jdbc, int index) throws SQLException {\n")
                .append("           byte[] data = jdbc.getBytes(index);\n")
                .append("           return (data != null) ? new ").append(clName).append("(data) : null;\n")
                .append("         }\n\n");
              }
              // create wraps a non-null Datum using createToConstrParam: for a Number domain the
              // generated call is new <Domain>(d.getBytes()), for Struct it is new <Domain>(d). A
              // null Datum yields null.
              codeStr.append("      public ORAData create(Datum d, int sql_type_code) throws SQLException {\n")
                  .append("         if (d != null) {\n")
                  .append("            return new ").append(clName).append("(").append(createToConstrParam()).append(");\n")
                  .append("         }\n")
                  .append("         return null;\n")
                  .append("      }\n").append("   }\n")
                  .append("   fac = new facClass();")
                .append("}").append("return fac;");

          JboDomain.this.getJavaUtil().addCodeBlockStatements(
              methodBlock,
              codeStr.toString()
          );
      }

      addOtherMethods(JboDomain.this.jotClass);
    }

    String createToConstrParam()
    {
      return "d.getBytes()";
    }

    /**
     * Example row {"String", "new BigDecimal(value)", "SQLException"} produces a public
     * constructor taking String value that calls super(new BigDecimal(value)), then validate()
     * when mGenValidate is set, and declares throws SQLException. An empty parameter type yields
     * the no-argument constructor with getDefaultConstrModifier's bits and no super or validate
     * call, and a null third entry adds no throws clause.
     */
    private void addConstructorX(Object jclass, String paramText, String superAddendum, String thro)
    {
      Object jm;
      Object jcb;

      jm = JboDomain.this.getJavaUtil().addClassConstructor(jclass, (String)null, (String)null, 0);
      jcb = JboDomain.this.getJavaUtil().getMethodCodeBlock(jm);
      if (!paramText.equals(""))
      {

        JboDomain.this.getJavaUtil().addMethodModifiers(jm, Modifier.PUBLIC);
        JboDomain.this.getJavaUtil().addMethodParameter(jm, paramText, "value");
        jcb = JboDomain.this.getJavaUtil().getMethodCodeBlock(jm);
        JboDomain.this.getJavaUtil().addCodeBlockMethodCall(jcb, "super", superAddendum);

        if( mGenValidate)
          JboDomain.this.getJavaUtil().addCodeBlockMethodCall(jcb, "validate", "");
      }
      else // default constructor
        JboDomain.this.getJavaUtil().addMethodModifiers(jm, getDefaultConstrModifier() );

      if( thro != null )
       JboDomain.this.getJavaUtil().addMethodThrowSpecifier(jm, thro);
    }

    /**
     * Hook for extra members; StructDomainBasedGenerator is the subclass here that overrides it.
     */
    void addOtherMethods(Object jclass)
    {
    }

    /**
     * Rows of {parameter type, argument text for super(...), throws type or null}; an empty
     * parameter type marks the no-argument constructor.
     */
    abstract String[][] getConstructorParameterArray();
  }

  class NumberDomainBasedGenerator extends DomainBasedGenerator
  {
    @Override
    void doWork()
    {
      // Number domains are always generated as new. The import and superclass are set after the
      // shared work, so the class extends Number imported from oracle.jbo.domain.
      mNew = true;
      super.doWork();
      JboFileUtil.guaranteeFileImport(jotFile, "oracle.jbo.domain.Number");
      JboDomain.this.getJavaUtil().setClassSuperClass(jotClass, "Number");
    }

    @Override
    String[][] getConstructorParameterArray()
    {
      // Number and NUMBER pass their bytes to super; the primitive, BigDecimal, BigInteger and
      // Object rows pass value directly. Rows from double on declare SQLException, and the String
      // row parses through BigDecimal first.
      String[][] arr = new String[][] {{"", "", null},
                                         {"Number", "value.getBytes()", null},
                                         {"NUMBER", "value.getBytes()", null},
                                         {"boolean", "value", null},
                                         {"byte", "value", null},
                                         {"byte[]", "value", null},
                                         {"int", "value", null},
                                         {"short", "value", null},
                                         {"long", "value", null},
                                         {"float", "value", null},
                                         {"double", "value", "SQLException"},
                                         {"BigDecimal", "value", "SQLException"},
                                         {"BigInteger", "value", "SQLException"},
                                         {"String", "new BigDecimal(value)", "SQLException"},
                                         {"Object", "value", "SQLException"}};
      return arr;
    }
  }

  class CharDomainBasedGenerator extends DomainBasedGenerator
  {
    @Override
    void doWork()
    {
      // Always generated as new, then given the Char superclass from oracle.jbo.domain.
      mNew = true;
      super.doWork();
      JboFileUtil.guaranteeFileImport(jotFile, "oracle.jbo.domain.Char");
      JboDomain.this.getJavaUtil().setClassSuperClass(jotClass, "Char");
    }

    @Override
    String[][] getConstructorParameterArray()
    {
      // Every Char constructor declares SQLException; the byte[] row passes the default character
      // set from CharacterSet along with the bytes.
      String[][] arr = new String[][] {
                                         {"", "", "SQLException"},
                                         {"Char", "value", "SQLException"},
                                         {"CHAR", "value", "SQLException"},
                                         {"byte[]", "value, CharacterSet.make(CharacterSet.DEFAULT_CHARSET)", "SQLException"},
                                         {"Object", "value", "SQLException"}};
      return arr;
    }
  }

  class DateDomainBasedGenerator extends DomainBasedGenerator
  {
    @Override
    void doWork()
    {
      // Always generated as new, then given the Date superclass from oracle.jbo.domain plus the
      // java.sql time imports its constructors use.
      mNew = true;
      super.doWork();
      JboFileUtil.guaranteeFileImport(jotFile, "oracle.jbo.domain.Date");
      JboFileUtil.guaranteeFileImport(jotFile, "java.sql.Time");
      JboFileUtil.guaranteeFileImport(jotFile, "java.sql.Timestamp");
      JboDomain.this.getJavaUtil().setClassSuperClass(jotClass, "Date");
    }

    @Override
    String[][] getConstructorParameterArray(){
      // Besides its own byte forms, Date takes java.sql.Date, Time and Timestamp; only the String
      // and Object rows declare SQLException.
      String[][] arr = new String[][] {
                                         {"", "", null},
                                         {"Date", "value.getBytes()", null},
                                         {"DATE", "value.getBytes()", null},
                                         {"byte[]", "value", null},
                                         {"java.sql.Date", "value", null},
                                         {"Time", "value", null},
                                         {"String", "value", "SQLException"},
                                         {"Timestamp", "value", null},
                                         {"Object", "value", "SQLException"}};
      return arr;
                               
    }

  }

  class RawDomainBasedGenerator extends DomainBasedGenerator
  {
    @Override
    void doWork()
    {
      // Always generated as new, then given the Raw superclass from oracle.jbo.domain.
      mNew = true;
      super.doWork();
      JboFileUtil.guaranteeFileImport(jotFile, "oracle.jbo.domain.Raw");
      JboDomain.this.getJavaUtil().setClassSuperClass(jotClass, "Raw");
    }

    @Override
    String[][] getConstructorParameterArray()
    {
      String[][] arr = new String[][] {{"", "", null},
                                         {"Raw", "value.getBytes()", null},
                                         {"RAW", "value.getBytes()", null},
                                         {"byte[]", "value", null},
                                         {"String", "value", null},
                                         {"Object", "value", "SQLException"}};
      return arr;
    }
  }

  /**
   * DomainBasedGenerator for Struct Based Domains
   */
  class StructDomainBasedGenerator extends DomainBasedGenerator
  {
    StructDomainBasedGenerator(boolean bNew)
    {
      // Struct domains use a plain ORADataFactory, take mNew from the mNewDomain value
      // createDomainFile passes, and get no validate method or validate() calls.
      super(false);
      mNew = bNew;
      mGenValidate = false;
    }

    @Override
    int getDefaultConstrModifier()
    {
      return 1;
    }

    @Override
    void doWork()
    {
      // The shared work runs first; only new classes then get the Struct imports and the
      // oracle.jbo.domain.Struct superclass.
      super.doWork();

      if ( mNew )
      {
        JboFileUtil.guaranteeFileImport( jotFile, "oracle.jbo.StructureDef" );
        JboFileUtil.guaranteeFileImport( jotFile, "oracle.jbo.domain.Struct" );
        JboFileUtil.guaranteeFileImport( jotFile, "oracle.jbo.domain.DomainStructureDef" );
        JboFileUtil.guaranteeFileImport( jotFile, "oracle.jbo.domain.DomainAttributeDef" );
        JboDomain.this.getJavaUtil().setClassSuperClass(jotClass, "oracle.jbo.domain.Struct");
      }
    }

    @Override
    String[][] getConstructorParameterArray()
    {
      // Only a no-argument and a Datum constructor, both declaring SQLException.
      String[][] arr = new String[][] {
                                         {"", "", "SQLException"},
                                         {"Datum", "value", "SQLException"}};
      return arr;
    }

    @Override
    String createToConstrParam()
    {
      // The factory passes the Datum itself to the Datum constructor instead of its bytes.
      return "d";
    }

    @Override
    void addOtherMethods(Object jclass)
    {
      JboApplication app = getApplication();
      Object jm;
      Object jcb;

      // These static fields and the getAttrSQLTypes, getStructureDef and getColumnType methods are
      // added only to new classes. getAttrSQLTypes caches buildAttrSQLTypes() in mSQLTypes on the
      // first call. getColumnType returns the column type fixed as a string literal when the class
      // is generated.
      if( mNew )
      {
        // public int[] getAttrSQLTypes()
        // {
        //  if (mSQLTypes == null)
        //    mSQLTypes = buildAttrSQLTypes();
        //  return mSQLTypes;
        // }
        JboFileUtil.guaranteeClassField(jclass, null, "DomainStructureDef", "mStructureDef", "null", 8);
        JboFileUtil.guaranteeClassField(jclass, null, "int[]", "mSQLTypes", "null", 8);
        JboFileUtil.guaranteeClassField(jclass, null, "ORADataFactory[]", "mCustDatFac", "null", 8);

        jm = JboDomain.this.getJavaUtil().addClassMethod(jclass, "getAttrSQLTypes", "int[]", 1);
        jcb = JboDomain.this.getJavaUtil().getMethodCodeBlock(jm);
        Object jcbIf = JboDomain.this.getJavaUtil().addCodeBlockIfStatement(jcb, "mSQLTypes == null");
        JboDomain.this.getJavaUtil().addCodeBlockAssignment(jcbIf, "mSQLTypes", "buildAttrSQLTypes()");
        JboDomain.this.getJavaUtil().addCodeBlockReturn(jcb, "mSQLTypes");

        jm = JboDomain.this.getJavaUtil().addClassMethod(jclass, "getStructureDef", "StructureDef", 1);
        jcb = JboDomain.this.getJavaUtil().getMethodCodeBlock(jm);
        JboDomain.this.getJavaUtil().addCodeBlockReturn(jcb, "mStructureDef");

        jm = JboDomain.this.getJavaUtil().addClassMethod(jclass, "getColumnType", "String", 1);
        jcb = JboDomain.this.getJavaUtil().getMethodCodeBlock(jm);
        JboDomain.this.getJavaUtil().addCodeBlockReturn(jcb, "\"" + getColumnType() + "\"");

      }

      // now add in the accessor methods for the attributes for reading
      // and writing the attributes.  Also add ref accessor methods.

      addAttrAccessorsForRefs(jclass);
      addAttrAccessors(jclass);


      // initStructureDef is always removed and rebuilt so it matches the current attribute list.
      jm = JboFileUtil.findClassMethod(jotClass, "initStructureDef", "void", 0);
      if (jm != null) JboFileUtil.removeClassMethod(jclass, jm);

      jm = JboDomain.this.getJavaUtil().addClassMethod(jclass, "initStructureDef", "void", 1);
      jcb = JboDomain.this.getJavaUtil().getMethodCodeBlock(jm);

      // The generated method declares attrs sized to the attribute count, then inside if
      // (mStructureDef == null) fills one DomainAttributeDef per attribute and builds
      // mStructureDef from the array; the array is allocated on every call.
      Object attrsDeclaration = JboDomain.this.getJavaUtil().addCodeBlockVariableDeclaration(jcb, "DomainAttributeDef[]", "attrs");
      JboDomain.this.getJavaUtil().setVariableDeclarationInitializer(
                                      attrsDeclaration,
                                      "new DomainAttributeDef[" + attrs.size() + "]"
                                     );
      jcb = JboDomain.this.getJavaUtil().addCodeBlockIfStatement(jcb, "mStructureDef == null");
      for( int j =0; j < attrs.size();j++)
      {
        JboDomainAttr domAttr = (JboDomainAttr)attrs.get(j);
        JboFileUtil.guaranteeFileImport(jotFile, domAttr.getJavaTypeFullName() );

        String sqlTypeName = null;
        // The SQL type name comes from the application's type map for the column type. With no
        // application or no mapping, ARRAY attributes use their column type as is and all others
        // fall back to STRUCT.
        if (app != null)
        {
          sqlTypeName = getDTTypeMap().columnTypeToSQLType(domAttr.getColumnType());
        }
        if( sqlTypeName == null )
        {
          if( domAttr.getSQLTypeId() == Types.ARRAY)
            sqlTypeName = domAttr.getColumnType();
          else
            sqlTypeName = "STRUCT";
        }

        String elemType = domAttr.getElemTypeName();

        // For the attribute at j = 1 the generated line is attrs[1] = new DomainAttributeDef(name,
        // column name, 1, <java type>.class, type id, sql type name, scale, precision, not-null
        // flag). The element type name is added as a last string argument only when it is set.
        JboDomain.this.getJavaUtil().addCodeBlockAssignment(
                                       jcb,
                                       "attrs[" + j + "]",

                                       "new DomainAttributeDef(\"" + domAttr.getName() + "\", \"" +
                                       domAttr.getColumnName() + "\", " + j + ", " +
                                       domAttr.getJavaTypeFullName() + ".class, " +

                                       getDTTypeMap().sqlTypeToSQLTypeId(sqlTypeName) + ", \"" +
                                       sqlTypeName + "\", " +
                                       domAttr.getScale() + ", " +
                                       domAttr.getPrecision() + ", " +
                                       domAttr.isNotNull() +

                                       (( elemType != null ) ? ", \"" + elemType + "\")" : ")" )

                                  );
      }

      JboDomain.this.getJavaUtil().addCodeBlockAssignment(jcb, "mStructureDef", "new DomainStructureDef(attrs)");


      // method returning the Datum factories of the attributes, created on first use

      jm = JboFileUtil.findClassMethod(jotClass, "getAttrORADataFactories", "ORADataFactory[]", 0);
      if (jm != null) JboFileUtil.removeClassMethod(jclass, jm);

      // getAttrORADataFactories is rebuilt each time. Its generated body allocates mCustDatFac on
      // the first call and fills slot j with the datum factory expression of attribute j, in
      // attribute order.
      jm = JboDomain.this.getJavaUtil().addClassMethod(jclass, "getAttrORADataFactories", "ORADataFactory[]", 1);
      jcb = JboDomain.this.getJavaUtil().getMethodCodeBlock(jm);
      Object jcbIf = JboDomain.this.getJavaUtil().addCodeBlockIfStatement(jcb, "mCustDatFac == null");

      JboDomain.this.getJavaUtil().addCodeBlockAssignment(
                                       jcbIf,
                                       "mCustDatFac",
                                       "new ORADataFactory[" + attrs.size() + "];"
                                  );


      for( int j =0; j < attrs.size();j++)
      {
        JboDomainAttr domAttr = (JboDomainAttr)attrs.get(j);
        String sqlTypeName = null;
        if (app != null)
        {
          sqlTypeName = getDTTypeMap().columnTypeToSQLType(domAttr.getColumnType());
        }

        JboDomain.this.getJavaUtil().addCodeBlockAssignment(jcbIf, "mCustDatFac[" + j + "]",domAttr.getDatumFactoryName());
      }
      JboDomain.this.getJavaUtil().addCodeBlockReturn(jcb,"mCustDatFac");
    }


    void addAttrAccessors(Object jclass)
    {
      // For each attribute, an existing getter or setter found by findGetter or findSetter is kept
      // and only type-checked; missing ones are generated by position. Attribute 2 named City of
      // type String yields getCity returning (String) getAttribute(2) and setCity(String value)
      // calling setAttribute(2, value), so generated indexes follow the attribute order at
      // generation time.
      for( int j =0; j < attrs.size();j++)
      {
        JboDomainAttr domAttr = (JboDomainAttr)attrs.get(j);
        String attrType = domAttr.getType();
        String attrName = domAttr.getName();

        String methodName = new StringBuffer(PREFIX_GET).append(attrName).toString();
        Object jm = findGetter(attrName);
        if( jm == null )
        {
          jm = JboDomain.this.getJavaUtil().addClassMethod(jclass, methodName, attrType, 1);
          Object jcb = JboDomain.this.getJavaUtil().getMethodCodeBlock(jm);

          JboDomain.this.getJavaUtil().addCodeBlockReturn(jcb,
             new StringBuffer( "(").append(attrType).append(") getAttribute(")
                                  .append(new Integer(j).toString()) .append(")").toString() );
        }
        else
        {
          JboFileUtil.checkGetterMethodReturnType( jm, attrType );
        }

        methodName = new StringBuffer(PREFIX_SET).append(attrName).toString();
        jm = findSetter(attrName, attrType);
        if( jm == null)
        {
          jm = JboDomain.this.getJavaUtil().addClassMethod(jclass, methodName, "void", 1);
          JboDomain.this.getJavaUtil().addMethodParameter( jm, attrType, "value" );
          Object jcb = JboDomain.this.getJavaUtil().getMethodCodeBlock(jm);
          JboDomain.this.getJavaUtil().addCodeBlockMethodCall(jcb, "setAttribute", new StringBuffer( new Integer(j).toString() ).append(", value").toString());
        }
        else
        {
          JboFileUtil.checkSetterMethodAttrType( jm, attrType );
        }
      }
    }

    void addAttrAccessorsForRefs(Object jclass)
    {
      boolean bAdded = false;

      for( int j =0; j < attrs.size();j++)
      {
        JboDomainAttr domAttr = (JboDomainAttr)attrs.get(j);
        if( domAttr.isRef() )
        {
          // For each Ref attribute, get<Name>Object is always regenerated. It reads the reference
          // through get<Name>() and returns the referenced Row through attribute definition j, or
          // null when the reference is null.
          String mName = "get" + domAttr.getName() + "Object";

          // if there is already a getter method then we must remove it.
          Object jm = JboFileUtil.findClassMethod(jclass, mName, null, 0);
          if( jm != null )  JboFileUtil.removeClassMethod(jclass, jm);

          jm = JboDomain.this.getJavaUtil().addClassMethod(jclass, mName, "Row", 1);
          Object jcb = JboDomain.this.getJavaUtil().getMethodCodeBlock(jm);

          JboDomain.this.getJavaUtil().addCodeBlockVariableDeclaration(jcb, "oracle.jbo.domain.Ref", "ref");
          JboDomain.this.getJavaUtil().addCodeBlockAssignment(jcb, "ref", "get" + domAttr.getName() + "()" );
          Object ifBlk = JboDomain.this.getJavaUtil().addCodeBlockIfStatement(jcb, "ref != null" );
          JboDomain.this.getJavaUtil().addCodeBlockReturn(ifBlk,
             "ref.getReferencedObject((DomainAttributeDef)getStructureDef().getAttributeDef(" + j + "))" );
          JboDomain.this.getJavaUtil().addCodeBlockReturn(jcb, "null" );          
          bAdded = true;
        }
      }
      // The Row import is added only when at least one Ref accessor was generated.
      if( bAdded )
        JboFileUtil.guaranteeFileImport( jotFile, "oracle.jbo.Row");
    }
  }

  static public void validateDefaultValue(JboApplication app, String type, String str) throws Exception
  {
    // Checks that str converts to the Java class for the attribute type. When the type map returns
    // the type unchanged, names starting with Big get java.math and names with no dot after the
    // first character get java.lang: BigDecimal becomes java.math.BigDecimal, Integer becomes
    // java.lang.Integer, and java.util.Date is kept. Exceptions from loading or converting reach
    // the caller, and the converted value is discarded.
    JboDTTypeMap tm = app.getDTTypeMap();
    String createTypeStr = tm.attrTypeToJavaType(type);

    if (createTypeStr.equals(type))
    {
      if (type.indexOf("Big") == 0)
        createTypeStr = "java.math." + type;
      else
      if (type.indexOf(".") < 1)
        createTypeStr = "java.lang." + type;
    }
    Class cls = getJavaUtilX().loadJavaClass(app.getIdeProject(), createTypeStr);
    TypeFactory.getInstance(cls, str);
  }


  @Override
  public boolean isUniqueChildName(String baseName)
  {
    // A name must be free among the inherited children and also among this domain's attributes.
    if( super.isUniqueChildName(baseName) )
      return JboUtil.isUniqueName(attrs, baseName, null);
    return false;
  }

  /**
  * Validates to see if the current object is valid.
  * The implementation of this method in a derived class should call
  * super.validateObject() method to retain this
  * It throws exception to describe the reaons behind the invalid condition.
  */
  @Override
  public void validateObject() throws JboValidateObjectException
  {
    super.validateObject();
    String objectName = getObjectTypeName();
    if( attrs.size() > 0 && objectName == null || objectName.trim().length() == 0 )
    {
       throw new JboValidateObjectException(this, Res.format(Res.VALIDATE_DOMAIN_OBJECT_TYPE, new Object[]{getName()}));
    }
  }

  /**
   * @return the SQL statements of this domain.
   */
  public ArrayList getSQLStatements()
  {
    // Returns the live field, not a copy.
    return sqlStmts;
  }

  /**
   * Add a list of the files to deploy to the parrent
   */
  @Override
  public void addMiddleTierDeployFiles(SysStructureNode fileNode)
  {
    super.addMiddleTierDeployFiles(fileNode);

    // The domain class file is listed when its class is generated; the message bundle file is
    // listed only when a bundle is generated and the domain has no generated Java.
    if ( isClassGenerated() )
    {
      addFileStructureNode(fileNode, getJavaFileURL(), Res.getString(
      Res.DOMAIN_CLASS));
    }

    if ( isMsgBundleClassGenerated() && !isJavaGenerated())
    {
      addFileStructureNode(fileNode, getMsgBundleJavaFileURL(), Res.getString(
           Res.MESSAGE_BUNDLE));
    }
  }
  public final String getAttributeResourceWithSuffix(String str)
  {
    return getAttributeResourceWithSuffix(this, str);
  }

  public static String getAttributeResourceWithSuffix(JboObject ownerObject, String str)
  {
    // A null owner yields null here, and the setter below does nothing for it.
    if(ownerObject != null)
    {
      return ownerObject.getResourceString(getAttributeResourceName(str));
    }
    return null;
  }
  
  public final void setAttributeResourceWithSuffix(String str, String value)
  {
    setAttributeResourceWithSuffix(this, str, value);
  }

  public static void setAttributeResourceWithSuffix(JboObject ownerObject, String str, String value)
  {
    if(ownerObject != null)
    {
      ownerObject.setResourceString(getAttributeResourceName(str), value);
    }
  }

  public static final String getAttributeResourceName(String str)
  {
    // Returns a new string with the same characters, so resource keys equal the given names, such
    // as LABEL.
    return (new StringBuffer(str)).toString();
  }

  public void clearAttributeResources()
  {
    clearAttributeResources(this);
  }

  public static void clearAttributeResources(JboObject ownerObject)
  {
    // Sets each of the seven display-related resource entries to null on the owner; a null owner
    // turns every call into a no-op.
    setAttributeResourceWithSuffix(ownerObject, "LABEL", null);
    setAttributeResourceWithSuffix(ownerObject, "TOOLTIP", null);
    setAttributeResourceWithSuffix(ownerObject, "DISPLAYHINT", null);
    setAttributeResourceWithSuffix(ownerObject, "CONTROLTYPE", null);
    setAttributeResourceWithSuffix(ownerObject, "DISPLAYHEIGHT", null);
    setAttributeResourceWithSuffix(ownerObject, "DISPLAYWIDTH", null);
    setAttributeResourceWithSuffix(ownerObject, "FORMTYPE", null);
  }
  
  

  /**
   * Returns a HashMap of merged attribute name/value pairs, including
   * those of the super object.
   * @see #isPropertySet
   */
  @Override
  public HashMap getMergedProperties()
  {
    // The super object's merged properties go in first, and this domain's inherited
    // getMergedProperties result overwrites matching keys. For example, LABEL=A on the super
    // domain and LABEL=B here yield B. The recursion walks the whole super chain.
    HashMap mergedPropMap = new HashMap();

    if (hasSuperObject())
    {
      JboDomain superObj = (JboDomain)getSuperObjectNoException(this);
      if (superObj != null)
      {
        mergedPropMap.putAll(superObj.getMergedProperties());
      }
    }

    mergedPropMap.putAll(super.getMergedProperties());

    return mergedPropMap;
  }

  /**
   * Returns the key of the entry in the properties file represented by the element name and namespace of the object
   */
  public String getTranslatablePropertyKey(String elementName, String nameSpace, String attrName)
  {
    String key = null;
    // The super object is asked only when this domain has custom properties but none supplies the
    // key. With mCustProps null the result is null, and the chain is not consulted.
    if (mCustProps != null)
    {
      JboProperty prop = mCustProps.getProperty(elementName, nameSpace);
      if(prop != null)
      {
        key = prop.getAttribute(attrName);
      }
      if(key == null && hasSuperObject())
      {
        JboDomain superObj = (JboDomain)getSuperObject(this);
        key = superObj.getTranslatablePropertyKey(elementName, nameSpace,  attrName);
      }
    }

    return key;
  }


}
