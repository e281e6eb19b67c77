/*
 * Models one attribute of an entity object at design time, bound to a database column, with its
 * table name, primary-key, change-indicator, refresh-on-insert/update, history-column, sequence
 * and derivation-expression settings. Most interactive setters wrap a change in a
 * notifyBeforeSet/notifyAfterSetProperty pair. The primary-key and not-null setters also keep the
 * owning entity's keys in step, adding this attribute to a primary JboKey or a single-column CHECK
 * JboKey, or creating that key. readContents and writeContents move the same properties between
 * the object and its XML element. generateAttrDefObject emits one Java statement that calls
 * AttributeDefImpl.createAttrDef with these settings.
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;

import oracle.jbo.common.JboNameUtil;
import oracle.jbo.common.JboTypeMap;
import oracle.jbo.dt.jdevx.ui.JdxRefactoringManager;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

/**
 * This class represents the attribute in the Entity Object. Inherits from JboDatabaseAttr
 * and provides additional functionality valid for database connected columns.
 */
public class JboEntityAttr
  extends JboDatabaseAttr
{
  /**
   * Written to XML only while the attribute is persistent; setTableName is the notifying way to
   * change it.
   */
  String tableName;
  /**
   * Kept only for the REF$ attribute (see setOIDAttrNames) and written as one semicolon-joined
   * string.
   */
  String[] oidAttrNames = null;
  boolean bPrimaryKey;
  boolean bChangeIndicator = false;
  boolean bRetrievedOnUpdate = false;
  boolean bRetrievedOnInsert = false;

  /**
   * Both effective-date flags are written to XML only when true, and their plain setters change
   * them without notification.
   */
  boolean bIsEffectiveDateSequence = false;
  boolean bIsEffectiveDateSequenceFlag = false;


  /**
   * Set when the XML element carries _RefOpen; written back with the scope table name.
   */
  boolean bAssocNeeded = false;
  /**
   * Read from _ScopeTable; when non-empty and the reference is open, readContents registers this
   * attribute with the application by this name.
   */
  String mScopedDBName = null;
  boolean bHistoryColumn = false;
  /**
   * Public, static and not final, so a change here alters the seed that later-created attributes
   * start with.
   */
  public static int DEF_SEQ = 1;
  /**
   * Replaced from _SequenceStart only when a sequence name is read; hasSequenceInfo treats
   * negative seeds as absent.
   */
  int mSequenceSeed = DEF_SEQ;

  String mSequenceName;

  /**
   * When null, writeContents derives the history type from the attribute's Java type instead.
   */
  String mHistoryType = null;

  /**
   * Its presence keeps columnType when the attribute is made non-persistent, and together with
   * non-persistence it marks a calculated attribute.
   */
  String derivationExpression;
  protected static final String DBSEQUENCE = "DBSequence";

  /**
   * Leaves tableName null; the static factories start from this and fill in the rest.
   */
  public JboEntityAttr()
  {
    entityAttrInit();
  }

  /**
   * Constructor
   * @param tableName String - the table this attribute is based on
   * @param columnName String - the database column the attribute is based on
   * @param columnType String - the database type of the attribute
   * @param labelName String - the english display label name for this attribute
   * @param type String - the JBO type of the attribute   */
  public JboEntityAttr(String tableName, String columnName, String columnType, String labelName, String type)
  {
    super(columnName, columnType, labelName, type);
    // If setTableName throws, entityAttrInit is skipped and the exception is discarded, so
    // construction still completes.
    try
    {
      setTableName(tableName);
      entityAttrInit();
    }
    catch (Exception e)
    {}
  }

  /**
   * Constructor
   * @param tableName String - the table this attribute is based on
   * @param columnName String - the database column the attribute is based on
   * @param columnType String - the database type of the attribute
   * @param labelName String - the english display label name for this attribute
   * @param type String - the JBO type of the attribute
   * @param tm JboDTTypeMap - typemap for conversion   */
  public JboEntityAttr(String tableName, String columnName, String columnType, String labelName, String type, JboDTTypeMap tm)
  {
    super(columnName, columnType, labelName, type, tm);
    try
    {
      setTableName(tableName);
      entityAttrInit();
    }
    catch (Exception e)
    {}
  }

  public JboEntityAttr(String tableName,
                       String columnName,
                       String labelName,
                       JboDomain domain)
  {
    super(columnName, labelName, domain);
    try
    {
      setTableName(tableName);
      entityAttrInit();
    }
    catch (Exception e)
    {}
  }

  /**
   * Builds the hidden REF$ attribute over the REF column, typed oracle.jbo.domain.Ref with
   * updateable flag 0; any exception partway is discarded and the partly set attribute is
   * returned. isObjectTableRef recognizes it only by the name REF$.
   */
  public static JboEntityAttr createRefAttr(JboApplication app)
  {
    JboEntityAttr eAttr = new JboEntityAttr();
    try
    {
      eAttr.setName("REF$");
      eAttr.setColumnName("REF");
      eAttr.setColumnType("REF", app.getDTTypeMap());
      eAttr.setType("oracle.jbo.domain.Ref");
      eAttr.setUpdateableFlag((byte)0);
      eAttr.addUIHint("DISPLAYHINT", "Hide");
      eAttr.addUIHint("XML_ELEMENT", "#hide");
      eAttr.setVisible(false);
    }
    catch (Exception ex)
    {}
    return eAttr;
  }

  /**
   * Builds the hidden SYS_NC_OID$ attribute as a VARCHAR column of java.lang.String with
   * updateable flag 1; exceptions are discarded as in createRefAttr. isObjectTableOID recognizes
   * it by name alone.
   */
  public static JboEntityAttr createOIDAttr(JboApplication app)
  {
    JboEntityAttr eAttr = new JboEntityAttr();
    try
    {
      eAttr.setName("SYS_NC_OID$");
      eAttr.setColumnName("SYS_NC_OID$");
      eAttr.setColumnType("VARCHAR", app.getDTTypeMap());
      eAttr.setType("java.lang.String");
      eAttr.setUpdateableFlag((byte) 1);
      eAttr.addUIHint("XML_ELEMENT", "SYS-NC-OID-COL");
      eAttr.addUIHint("DISPLAYHINT", "Hide");
      eAttr.setVisible(false);
    }
    catch (Exception ex) {}
    return eAttr;
  }

  boolean needsAssocForRef()
  {
    return bAssocNeeded;
  }

  void setRefScopedDBName(String scopedDBName)
  {
    mScopedDBName = scopedDBName;
  }

  String getRefScopedDBName()
  {
    return mScopedDBName;
  }

  public void setAssocNeeded(boolean bSet)
  {
    bAssocNeeded = bSet;
  }

  /**
   * Recognition is by name only, so a renamed REF$ attribute no longer counts as the reference
   * column and setOIDAttrNames then ignores its input.
   */
  public boolean isObjectTableRef()
  {
    return getName().equals("REF$");
  }

  public boolean isObjectTableOID()
  {
    return getName().equals("SYS_NC_OID$");
  }

  public String[] getOIDAttrNames()
  {
    return oidAttrNames;
  }

  /**
   * Silently ignored unless the name is already REF$, so the name must be set first.
   */
  public void setOIDAttrNames(String[] oidAttrNames)
  {
    if (isObjectTableRef())
      this.oidAttrNames = oidAttrNames;
  }

  /**
   * rename
   * @param name String
   * @exception Exception
   */
  public void rename(String name) throws Exception
  {
    // A clone taken before the rename is later used to remove the entry under the old identity
    // from the owning entity's attribute list; if cloning fails the removal is skipped. When
    // cloning succeeds an owning entity must exist.
    JboEntityAttr eAttrOld = null;
    try
    {
      eAttrOld = (JboEntityAttr)cloneObject();
    }
    catch (Exception ex)
    {}

    super.rename(name);

    if (eAttrOld != null)
      ((JboAttributeList)getOwningEntity().getAttributesList()).remove(eAttrOld);
  }

  /**
   * getTableName
   * @return String
   */
  public String getTableName()
  {
    return tableName;
  }

  /**
   * getPrimaryKey
   * @return boolean
   */
  public boolean isPrimaryKey()
  {
    return bPrimaryKey;
  }

  /**
   * isChangeIndicator
   * @return boolean
   */
  public boolean isChangeIndicator()
  {
    return bChangeIndicator;
  }

  protected void filterDomainSettings()
  {
    // The domain is read before the base call, then its refresh and primary-key flags are copied;
    // passing the domain's own values means the setters' domain checks cannot reject them.
    JboDomain d = getDomain();
    super.filterDomainSettings();
    setRetrievedOnInsert(d.isRetrievedOnInsert());
    setRetrievedOnUpdate(d.isRetrievedOnUpdate());
    setPrimaryKey(d.isPrimaryKey());
  }

  public boolean isViewObjectBased()
  {
    // True only when the attribute is persistent and its entity is itself view-object based.
    return isPersistent() && getOwningEntity().isViewObjectBased();
  }

  public void setPersistent(boolean value)
  {
    super.setPersistent(value);
  }

  protected void checkResetPersistentDatabaseValues(boolean value)
  {
    // Clears column data only when the requested value is false and isPersistent already reports
    // false. Example: a non-persistent attribute with expression "Sal * 12" loses its columnName
    // but keeps columnType; without an expression both are cleared.
    if (isPersistent() == value && !value)
    {
      if (getDerivationExpression() == null)
        this.columnType = null;

      columnName = null;

      setDiscrColumn(false);
    }
  }

  /**
   * setTableName
   * @param text String
   */
  public void setTableName(String text)
  {
    // Notifies when the name differs or when either side is null, so setting null over null still
    // fires the notification pair.
    if (tableName == null || text == null || !tableName.equals(text))
    {
      notifyBeforeSet("TableName");
      tableName = text;
      notifyAfterSetProperty("TableName");
    }
  }

  /**
   * setPrimaryKey
   * @param value boolean
   */
  public void setPrimaryKey(boolean value)
  {
    if (value != bPrimaryKey)
    {
      // doSetPrimaryKey may throw after notifyBeforeSet, in which case the after-notification is
      // not sent.
      notifyBeforeSet("PrimaryKey");
      doSetPrimaryKey(value);
      notifyAfterSetProperty("PrimaryKey", true, false, false, false);
    }
  }

  /**
   * setPrimaryKey
   * @param value boolean
   */
  public void doSetPrimaryKey(boolean value)
  {
    // Flips the flag first and then updates the owning entity's primary key; with no owning entity
    // only the flag changes.
    if (value != bPrimaryKey)
    {
      // Saved so the flag can be rolled back before the exception is thrown.
      boolean origIsPrimaryKey = bPrimaryKey;
      bPrimaryKey = value;
      JboEntity o = getOwningEntity();

      if (o != null)
      {
        JboKey key = o.getPrimaryKey();
        JboEntityAttr superAttr = null;
        if( value )
        {
          JboEntity superEO = (JboEntity)o.getSuperObject(o);
          if( superEO!=null )
          {
            String superEOTabName = superEO.getDBObjectName();
            // Applies only when the super entity maps the same database table as this entity; the
            // column must then already be a key attribute in the inherited attribute list.
            if( superEOTabName!=null && superEOTabName.equals(JboFileUtil.getDbName(o.getApplication(),o.getDBObjectName())))
            {
               superAttr = (JboEntityAttr)JboAttributeList.findAttributeByColumnName(o.getApplication(),o.getExtendedAttributesList(),getColumnName());
               if( superAttr==null || !superAttr.isPrimaryKey() )
               {
                   // Restores the flag before throwing so a rejected request leaves the attribute
                   // unchanged.
                   bPrimaryKey = origIsPrimaryKey;
                   JboException.throwException(Res.format(Res.PRIMARY_KEY_EXTENDED_EO_ERROR,new Object[] {getName()}),this,null);
               }
            }
          }
        }
        if (key != null)
        {
          // Removal happens only if the key list holds an attribute of this name; adding does not
          // check for an existing entry.
          if (origIsPrimaryKey && !value)
          {
            JboAttributeList attrs = (JboAttributeList)key.getAttributesList();
            if (JboAttributeList.findObjectByName(attrs, getName()) != null)
              attrs.remove(this);
          }
          else if (!origIsPrimaryKey && value)
          {
            key.addAttribute(this);
          }
        }
        else if (value && superAttr==null)
        {
          key = new JboKey();
          // Java-style names are assumed when the entity has no container.
          boolean useJavaStyle = o.getContainer() != null?o.getContainer().isUseJavaStyleNames():true;
          // The key name is the Java form of the entity name plus PrimaryKey, made unique among
          // the entity's children; its database name is derived from that.
          key.setName(o.getUniqueChildName(JboFileUtil.getJavaName(o.getApplication(),
                                                                   o.getName(),
                                                                   true,
                                                                   useJavaStyle) +
                                           "PrimaryKey"));
          key.setOwningEntity(o);
          key.setDBObjectName(JboFileUtil.getDbName(o.getApplication(), key.getName()));
          key.setPrimary(true);
          key.addAttribute(this);
          // Gathers every other attribute already flagged as primary key so the new key covers the
          // full set; isSameAs keeps this attribute from being added twice.
          ArrayList attrs = o.getExtendedAttributesList();
          int i, s;
          for (i = 0, s = attrs.size(); i < s; i++)
          {
            JboAttribute attr = (JboAttribute)attrs.get(i);
            if (attr instanceof JboEntityAttr)
            {
              JboEntityAttr eAttr = (JboEntityAttr)attr;
              if (eAttr.isPrimaryKey() && !eAttr.isSameAs(this))
                key.addAttribute(eAttr);
            }
          }
          // The key is registered only after it is fully populated.
          o.addKey(key);
        }

      }
    }
  }

  /**
   * setChangeIndicator
   * @param value boolean
   */
  public void setChangeIndicator(boolean value)
  {
    // Fires the before-notification even when nothing changes; the after-notification fires only
    // on an actual change.
    notifyBeforeSet("ChangeIndicator");
    if (value && getOwningEntity() != null)
    {
      // Keeps at most one change indicator per entity. Every listed attribute is cast to
      // JboEntityAttr, so the list must hold only those.
      ArrayList attrs = getOwningEntity().getAttributesList();
      JboEntityAttr attr;
      for (int i = 0; i < attrs.size(); i++)
      {
        attr = (JboEntityAttr)attrs.get(i);
        if (attr.isChangeIndicator())
        {
          // Recursion ends at once because value is false. Example: if this attribute is already
          // the indicator and true is requested, the loop clears it, with notification, and the
          // lines below set it back to true.
          attr.setChangeIndicator(false);
        }
      }
    }

    if (bChangeIndicator != value)
    {
      bChangeIndicator = value;
      notifyAfterSetProperty("ChangeIndicator");
    }
  }

  /**
   * getOwningEntity
   * @return JboEntity
   */
  public JboEntity getOwningEntity()
  {
    // The owner must be a JboEntity (or null) or the cast throws.
    return (JboEntity)getAttributeOwner();
  }

  public void processAttrUpdateEvent()
  {
    JboEntity eo = getOwningEntity();
    if (eo != null)
    {
      // The event's source is the entity and its object is this attribute; with no owner nothing
      // is sent.
      JboChangeEvent event =
        new JboChangeEvent(getOwningEntity(),
                           JboChangeEvent.EVENT_ATTRIBUTES_CHANGED);
      event.setJboObject(this);
      eo.processJboChangeEvent(event);
    }
  }

  /**
   * isReadOnly
   * @return boolean
   */
  public boolean isReadOnly()
  {
    // Read-only and source-control state follow the owning entity whenever one exists.
    if (getOwningEntity() != null)
      return getOwningEntity().isReadOnly();
    else
      return super.isReadOnly();
  }

  /**
   * isSourceControlled
   * @return boolean
   */
  public boolean isSourceControlled()
  {
    if (getOwningEntity() != null)
      return getOwningEntity().isSourceControlled();
    else
      return super.isSourceControlled();
  }

  public boolean isRetrievedOnUpdate()
  {
    return bRetrievedOnUpdate;
  }

  /**
   * setRetrievedOnUpdate
   * @param bRetrievedOnUpdate boolean
   */
  public void setRetrievedOnUpdate(boolean bRetrievedOnUpdate)
  {
    JboDomain d = getDomain();
    notifyBeforeSet("RetrievedOnUpdate");
    // A domain that requires refresh after update rejects false; the check runs after
    // notifyBeforeSet, so a rejection leaves a before-notification without its after-notification.
    if (d != null && d.isRetrievedOnUpdate() && !bRetrievedOnUpdate)
      JboException.throwException(Res.getString(Res.DOMAINTYPEERROR),
                                  this, null);
    if (this.bRetrievedOnUpdate != bRetrievedOnUpdate)
    {
      this.bRetrievedOnUpdate = bRetrievedOnUpdate;
      notifyAfterSetProperty("RetrievedOnUpdate");
    }
  }

  public void setRetrievedOnUpdateXML(boolean propertyValue)
  {
    // XML-load variant: records the property through setBooleanDefaultFalse and assigns the field
    // without the notification pair or domain check.
    if( bRetrievedOnUpdate!=propertyValue )
    {
       setBooleanDefaultFalse("RetrievedOnUpdate", propertyValue );
        bRetrievedOnUpdate = propertyValue;
    }
  }

  public boolean isRetrievedOnInsert()
  {
    return bRetrievedOnInsert;
  }

  /**
   * setRetrievedOnInsert
   * @param bRetrievedOnInsert boolean
   */
  public void setRetrievedOnInsert(boolean bRetrievedOnInsert)
  {
    JboDomain d = getDomain();
    notifyBeforeSet("RetrievedOnInsert");
    // Same domain rule as setRetrievedOnUpdate, for refresh after insert.
    if (d != null && d.isRetrievedOnInsert() && !bRetrievedOnInsert)
      JboException.throwException(Res.getString(Res.DOMAINTYPEERROR),
                                  this, null);
    if (this.bRetrievedOnInsert != bRetrievedOnInsert)
    {
      this.bRetrievedOnInsert = bRetrievedOnInsert;
      notifyAfterSetProperty("RetrievedOnInsert");
    }
  }

  public void setRetrievedOnInsertXML(boolean propertyValue)
  {
    // XML-load counterpart of setRetrievedOnInsert, without notification or domain check.
    if( bRetrievedOnInsert!=propertyValue )
    {
        setBooleanDefaultFalse("RetrievedOnInsert", propertyValue );
        bRetrievedOnInsert = propertyValue;
    }
  }

  public void setType(Object oldType, Object newType)
  {
    super.setType(oldType, newType);
    // newType must be non-null. Array types are skipped; a domain re-applies its settings; a valid
    // full class name recomputes the SQL type id.
    if (!newType.equals("Array"))
    {
      if (newType instanceof JboDomain)
      {
        filterDomainSettings();
      }
      else if (JboNameUtil.isFullNameValid((String)newType))
      {
        String sqlType = getDTTypeMap().attrTypeToSQLType(getType());
        // Falls back to the column type's mapping when the attribute type has no SQL mapping or
        // maps to the very same string object.
        if (sqlType == null || sqlType == getType())
          sqlType = getDTTypeMap().columnTypeToSQLType(columnType);

        // A zero sqlTypeId is treated as no current SQL type, so any non-null mapped type then
        // replaces it; both sides are compared as references.
        String currSqlType = (sqlTypeId != 0) ?
          getDTTypeMap().sqlTypeIdToSQLType(sqlTypeId) : null;
        if (sqlType != currSqlType)
          sqlTypeId = getDTTypeMap().sqlTypeToSQLTypeId(sqlType);
      }
    }
  }

  /**
   * setOwningEntity
   * @param owningEntity JboEntity
   */
  public void setOwningEntity(JboEntity owningEntity)
  {
    notifyBeforeSet("owningEntity");
    super.setOwningObject(owningEntity);
    // Validators are repointed to the new entity and to this attribute only when the entity is
    // non-null.
    if (mValidators != null && owningEntity != null)
    {
      JboValidator val;
      for (int i = 0; i < mValidators.size(); i++)
      {
        val = (JboValidator)mValidators.get(i);
        val.setResourceOwner(owningEntity);
        val.setObjectOwner(this);
      }
    }
    notifyAfterSetForObject("owningEntity", owningEntity);
  }

  public void setOwningObject(JboBaseObject container)
  {
    // Only entity containers are accepted; any other container is ignored without an error. mOwner
    // is assigned after the validators have been updated.
    if (container instanceof JboEntity)
    {
      setOwningEntity((JboEntity)container);
      mOwner = container;
    }
  }

  /**
   * Shared by every constructor after the base setup; resets the primary-key flag only.
   */
  void entityAttrInit()
  {
    bPrimaryKey = false;
  }

  /**
   * getTypeName()
   * @return String
   */
  public static String getTypeName()
  {
    return Res.getString(Res.ATTRIBUTE_NAME);
  }

  /**
   * getObjectTypeName
   * @return String
   */
  public String getObjectTypeName()
  {
    return getTypeName();
  }

  protected String getModelElementName()
  {
    return "BusinessObjectAttribute";
  }

  protected void loadResolveReferencesXML()
  {
    // onlyDomainRef is reset on every call so an earlier reference cannot survive; the lookup
    // needs the attribute owner and its application to be present.
    super.loadResolveReferencesXML();
    // Keep the domain reference only when the referenced domain has its property set
    onlyDomainRef = null;
    if (domainRef != null)
    {
      JboDomain dom =
        (JboDomain)domainRef.getReferencedObject(getAttributeOwner().getApplication());
      if (dom != null && dom.isPropertySet())
        onlyDomainRef = domainRef;
    }
  }

  /**
   * Read the JboAttribute from the XML iterator.
   * @param xmlDoc DefElement
   */
  protected void readContents(DefElement xmlDoc)
  {
    super.readContents(xmlDoc);

    // Fields are assigned directly, so loading fires no notifications and does not touch the
    // entity's keys.
    tableName = xmlDoc.readString("TableName");
    bPrimaryKey = readBoolean(xmlDoc, "PrimaryKey");
    bChangeIndicator = readBoolean(xmlDoc, "ChangeIndicator");
    bRetrievedOnUpdate = readBoolean(xmlDoc, "RetrievedOnUpdate");
    bRetrievedOnInsert = readBoolean(xmlDoc, "RetrievedOnInsert");
    mScopedDBName = xmlDoc.readString("_ScopeTable");

    mSequenceName = xmlDoc.readString("_SequenceName");
    if( mSequenceName!=null ){
      // Without a sequence name the seed keeps its current value, DEF_SEQ on a new object.
      mSequenceSeed = xmlDoc.readInt("_SequenceStart");
    }

    derivationExpression = xmlDoc.readString("Expression");

    String historyType = xmlDoc.readString("HistoryColumn");

    // History column is valid only if type matches the history column type.
    bHistoryColumn = getHistoryColumnTypeFromXML(historyType);
    // mHistoryType is replaced only for a valid history type; otherwise its earlier value stays.
    if( bHistoryColumn) setHistoryColumnType(historyType);

    bIsEffectiveDateSequence = readBoolean(xmlDoc, "IsEffectiveDateSequence");

    bIsEffectiveDateSequenceFlag = readBoolean(xmlDoc, "IsEffectiveDateSequenceFlag");

    // Registering an open reference needs the owning entity to be set before contents are read.
    if (xmlDoc.readString("_RefOpen") != null)
    {
      bAssocNeeded = true;
      if( mScopedDBName!=null && mScopedDBName.length()>0 )
        getOwningEntity().getApplication().addOpenRefAttr(mScopedDBName,this);
    }
  }

  /**
   * Writes the JboAttribute contents into the XML document.
   * @param jos DefWriter
   * @exception DefPersistenceException
   */
  public void writeContents(DefWriter jos) throws DefPersistenceException
  {
    super.writeContents(jos);

    // Non-persistent attributes omit TableName, so it reads back as null.
    if (isPersistent())
      jos.writeString("TableName", tableName);

    writeBoolean(jos, "PrimaryKey", bPrimaryKey);
    writeBoolean(jos, "ChangeIndicator", bChangeIndicator);
    writeBoolean(jos, "RetrievedOnUpdate", bRetrievedOnUpdate);
    writeBoolean(jos, "RetrievedOnInsert", bRetrievedOnInsert);
    if (derivationExpression != null)
    {
      jos.writeString("Expression",
                      derivationExpression);
    }

    if( isHistoryColumn() ){
      // Example: with no stored type and a date Java type, DateHistory is written.
      String histType = (mHistoryType == null)?getHistoryColumnTypeFromSQLType():mHistoryType; 
      jos.writeString("HistoryColumn", histType);
    }
    if( bIsEffectiveDateSequence )
      writeBoolean(jos, "IsEffectiveDateSequence",
                   bIsEffectiveDateSequence);
    if( bIsEffectiveDateSequenceFlag )
      writeBoolean(jos, "IsEffectiveDateSequenceFlag",
                   bIsEffectiveDateSequenceFlag);

    // The start value is written only alongside a sequence name, matching how readContents reads
    // it back.
    if (mSequenceName != null){
       jos.writeString("_SequenceName", mSequenceName);
       jos.writeInt("_SequenceStart", mSequenceSeed);
    }

    // Example: {"Id","Ver"} is written as "Id;Ver"; an empty array, or a single empty name, writes
    // nothing.
    String[] oidAttrNames = getOIDAttrNames();
    if (oidAttrNames != null)
    {
      String toWrite = "";
      for (int j = 0; j < oidAttrNames.length; j++)
      {
        if (j > 0)
          toWrite = toWrite + ";";
        toWrite = toWrite + oidAttrNames[j];
      }

      if (toWrite.length() > 0)
        jos.writeString("OIDAttrNames", toWrite);
    }

    if (bAssocNeeded)
    {
      // _ScopeTable is written only here, when the reference is open, while readContents reads it
      // unconditionally.
      writeBoolean(jos, "_RefOpen", bAssocNeeded);
      if (mScopedDBName != null)
        jos.writeString("_ScopeTable", mScopedDBName);
    }

  }

  /**
   * Appends to jcb one statement of the form attr[ind]= AttributeDefImpl.createAttrDef(...). The
   * argument order must match createAttrDef, and kind is 0 for persistent attributes and 3
   * otherwise. Example: with ind 2 and name Empno the statement begins attr[2]=
   * AttributeDefImpl.createAttrDef("Empno",...
   */
  public void generateAttrDefObject(Object jcb, int ind)
  {
    String sqltype =
      getDTTypeMap().columnTypeToSQLType(columnType);
    String javatype =
      getDTTypeMap().attrTypeToJavaType(type);
    byte kind =
      (isPersistent) ? (byte) 0 : (byte) 3;
    String elemtype = null;
    // A missing type is emitted as the literal null rather than a class literal.
    if (elemType != null)
      elemtype = elemType + ".class";
    else
      elemtype = "null";
    String javaType = null;
    if (javatype != null)
      javaType = javatype + ".class";
    else
      javaType = "null";
    // Backslashes are escaped before quotes, so the quote escapes are not doubled; a default of
    // a"b\ becomes "a\"b\\". With no default, defval stays null and its concatenation emits the
    // literal null.
    String defval = null;
    if (defaultValue != null)
      defval = "\"" + String.valueOf(defaultValue).replace("\\", "\\\\").replace("\"", "\\\"") + "\"";

    String attrDefCreate =
      "attr" + "[" + ind + "]" + "= " +
      "AttributeDefImpl" + "." + "createAttrDef" +
      "(" +
      "\"" + name + "\"" + "," +
      "\"" + columnName + "\"" + "," + "parent.getRowClass()" +
      "," + "parent" + "," + defval + "," +
      "(byte)" + isUpdateable + "," + bPrimaryKey +
      "," + bDiscrColumn + "," +
      bRetrievedOnInsert + "," + bRetrievedOnUpdate +
      "," + isNotNull + "," +
      "(byte)" + attrLoad +
      "," + ind + "," +
      "AttributeDefImpl.getSQLTypeStringToId" +
      "(" + "\"" + sqltype + "\"" +
      ")" + "," +
      "(byte)" + kind + "," + javaType +
      "," + elemtype + "," + isQueriable +
      "," + "null" + "," + bChangeIndicator +
      ")";

    SysIde.getJavaUtil().addCodeBlockStatement(jcb, attrDefCreate);
  }

  public String getXMLElementTag()
  {
    return "Attribute";
  }

  /**
   * copyAttributeProperties
   * @param attr JboAttribute
   */
  public void copyAttributeProperties(JboAttribute attr)
  {
    // Only entity-specific flags, table name and history settings are copied, and only from
    // another JboEntityAttr; sequence, expression, OID and reference state are not. The
    // primary-key flag is copied directly, so the entity's keys are not updated.
    super.copyAttributeProperties(attr);

    if (attr instanceof JboEntityAttr)
    {
      tableName = ((JboEntityAttr)attr).tableName;
      bPrimaryKey = ((JboEntityAttr)attr).bPrimaryKey;
      bChangeIndicator = ((JboEntityAttr)attr).bChangeIndicator;
      bRetrievedOnUpdate = ((JboEntityAttr)attr).bRetrievedOnUpdate;
      bRetrievedOnInsert = ((JboEntityAttr)attr).bRetrievedOnInsert;
      bHistoryColumn = ((JboEntityAttr)attr).bHistoryColumn;
      mHistoryType = ((JboEntityAttr)attr).mHistoryType;
      bIsEffectiveDateSequence = ((JboEntityAttr)attr).bIsEffectiveDateSequence;
      bIsEffectiveDateSequenceFlag = ((JboEntityAttr)attr).bIsEffectiveDateSequenceFlag;
    }
  }

  public void setNotNull(boolean value)
  {
    // This form rethrows any rejection from the base setter.
    setNotNull(value, true);
  }

  /**
   * setNotNull
   * @param value boolean
   * @param throwException boolean
   */
  public void setNotNull(boolean value, boolean throwException)
  {
    // With throwException false, a rejection from the base setter is swallowed and the CHECK key
    // bookkeeping below follows the attribute's actual state.
    boolean origIsNotNull = isNotNull;

    // On a rejection that is not rethrown, value is replaced with the attribute's actual state so
    // the key changes below match it.
    try
    {
      super.setNotNull(value);
    }
    catch (JboException ex)
    {
      if (throwException)
        throw ex;
      value = isNotNull;
    }

    // Just return if no owning entity yet
    if (getOwningEntity() == null)
      return;

    // Removal only happens if the CHECK key is found and actually lists this attribute by name.
    if (origIsNotNull && !value)
    {
      // remove from the key
      JboKey key = getOwningEntity().findKey(getCheckConstraintName());
      if (key != null)
      {
        JboAttributeList attrs =
          (JboAttributeList)key.getAttributesList();
        if (JboAttributeList.findObjectByName(attrs, getName()) != null)
          attrs.remove(this);
      }
    }
    else if (!origIsNotNull && value)
    {
      // An existing not-null CHECK key for this column is reused; otherwise a new enabled,
      // non-deferrable one is created.
      String keyName = getCheckConstraintName();
      JboKey key = getOwningEntity().findKey(keyName);
      // Automatically add a CHECK constraint for Check not null
      if (key == null)
      {
        key = new JboKey();
        key.setName(keyName);
        key.setDBObjectName(JboFileUtil.getDbName(getOwningEntity().
          getApplication(), keyName));
        key.setDeferrableConstraint(false);
        key.setInitiallyDeferredConstraint(false);
        key.setDisabledConstraint(false);
        key.setCheck(true);
        key.setNotNull(true);
        // Example: column ENAME gives "ENAME" IS NOT NULL in double quotes, whose IS NOT NULL
        // suffix lets getCheckConstraintName find this key again.
        key.setCheckCondition("\"" + getColumnName() + "\"" +
                              " IS NOT NULL");
        getOwningEntity().addKey(key);
      }
      key.addAttribute(this);
    }
  }

  /**
   * getCheckConstraintName
   * @return String
   */
  String getCheckConstraintName()
  {
    // Returns the name of the first CHECK key with exactly one attribute, matching this column and
    // ending in IS NOT NULL; otherwise composes entity table name, column name and Check. Requires
    // an owning entity, and each CHECK key must have a condition or the suffix test fails.
    ArrayList keys = getOwningEntity().getKeysList(true);
    JboKey key;
    JboApplication app = getOwningEntity().getApplication();

    for (int i = 0; i < keys.size(); i++)
    {
      key = (JboKey)keys.get(i);
      ArrayList attrs = key.getAttributesList();

      if (key.isCheck() && attrs.size() == 1 &&
          JboAttributeList.findAttributeByColumnName(app, attrs, getColumnName()) !=
          null &&
          key.getCheckCondition().endsWith("IS NOT NULL"))
      {
        return key.getName();
      }
    }
    // Composed name to avoid naming conflict
    String name =
      JboFileUtil.getJavaName(app, getOwningEntity().getDBObjectName(), true,
                              true);
    name +=
      JboFileUtil.getJavaName(app, getColumnName(), true, true);
    name += "Check";

    return name;
  }

  public void setColumnName(String text)
  {
    // Returns early only for an unchanged non-null name; null always proceeds.
    if (text != null && text.equals(getColumnName()))
      return;

    boolean resetNull = isNotNull();
    // Not-null is dropped quietly so the CHECK key for the old column can be released, then
    // re-applied after the rename so a key for the new column is found or created.
    if (resetNull)
      setNotNull(false, false);
    super.setColumnName(text);
    if (resetNull)
      setNotNull(true, true);
  }

  public boolean isHistoryColumn()
  {
    return bHistoryColumn;
  }

  public void setHistoryColumn(boolean value)
  {
    if (bHistoryColumn != value)
    {
      notifyBeforeSet("HistoryColumn");
      bHistoryColumn = value;
      notifyAfterSetProperty("HistoryColumn");
    }
  }

  /**
   * Categories are tested in order date, character, numeric; any other type id yields NonHistory.
   */
  static
  String getHistoryColumnTypeXMLString(int sqlTypeId)
  {
     if(JboTypeMap.isDateType(sqlTypeId)){
       return "DateHistory";
     }
     if(JboTypeMap.isCharType(sqlTypeId)){
       return "UserHistory";
     }
     if(JboTypeMap.isNumericType(sqlTypeId)){
       return "VersionHistory";
     }
     return "NonHistory";
  }

  static
  boolean getHistoryColumnTypeFromXML(String historyType)
  {
    // Accepts the three named types or a custom integer above 10. Example: "11" is true, "10" and
    // "5" are false, "NonHistory", any non-numeric text and null are false.
    if( historyType!=null ) {
       if( historyType.equals("DateHistory") ||
           historyType.equals("UserHistory")||
           historyType.equals("VersionHistory") ){
         return true;
       }else{
          // custom history column.
          try{
            int customHistoryType = Integer.parseInt(historyType);
            if( customHistoryType<=10 ) return false;
          }catch(NumberFormatException ex){
            return false;
          }
          return true;
       }
    }
    return false;
  }

  public boolean hasSequenceInfo()
  {
    // Example: name "EMP_SEQ" with seed 0 counts as sequence info, while seed -1 does not.
    return mSequenceName != null && mSequenceSeed > -1;
  }

  public void setSequenceInfo(String name, int seed)
  {
    // No notification; a null name also stops writeContents from writing the start value.
    mSequenceName = name;
    mSequenceSeed = seed;
  }

  public String getSequenceName()
  {
    return mSequenceName;
  }

  public int getSequenceSeed()
  {
    return mSequenceSeed;
  }

  /**
   * getDerivationExpression
   * @return String
   */
  public String getDerivationExpression()
  {
    if (derivationExpression != null)
      return derivationExpression;
    else
      return null;
  }

  /**
   * setDerivationExpression
   * @param expression String
   */
  public void setDerivationExpression(String expression)
  {
    // Compares references, so an equal but distinct string still triggers the notification pair.
    if (derivationExpression != expression)
    {
      notifyBeforeSet("Expression");
      derivationExpression = expression;
      notifyAfterSetProperty("Expression");
    }
  }

  /**
   * setDerivationExpressionXML
   * @param expression String
   */
  public void setDerivationExpressionXML(String expression)
  {
   // Blank or null input removes the Expression XML attribute only if a non-empty expression was
   // stored; other input is recorded when it differs. The field then receives the argument exactly
   // as passed.
   if( expression==null || expression.trim().length()==0 ){
    // expression=="" not supported. don't make it persistent to XML.
    if( derivationExpression!=null &&  derivationExpression.length()>0 ){
      setXMLAttribute("Expression", null);
    }
   }else{
    if (!expression.equals(derivationExpression))
      setXMLAttribute("Expression", expression);
   }
   setDerivationExpression(expression);
  }

  /**
   * isCalculatedAttr
   * @param attr JboEntityAttr
   * @return boolean
   */
  public static boolean isCalculatedAttr(JboEntityAttr attr)
  {
    String derivationExpression = attr.getDerivationExpression();

    // Example: a non-persistent attribute with expression "Sal * 12" is calculated; a persistent
    // one, or one with an empty expression, is not.
    if (!attr.isPersistent() && derivationExpression != null &&
                                 derivationExpression.length() > 0)
    {
      return true;
    }

    return false;
  }

  public void setHistoryColumnType(String histType)
  {
    mHistoryType = histType;
  }

  public String getHistoryColumnType()
  {
     return mHistoryType;
  }

  String getHistoryColumnTypeFromSQLType() {
    String sqlType;
    int sqlTypeId;

    JboDTTypeMap tm = getDTTypeMap();
    // Maps the attribute's Java type to a SQL type and then to its type id, whose category picks
    // the history string.
    sqlType = tm.javaTypeToSQLType(getJavaTypeFullName());
    sqlTypeId = tm.sqlTypeToSQLTypeId(sqlType);
    return getHistoryColumnTypeXMLString(tm.sqlTypeToSQLTypeId(sqlType));
  }

  public boolean isEffectiveDateSequence()
  {
    return bIsEffectiveDateSequence;
  }

  public void setEffectiveDateSequence(boolean flag)
  {
    bIsEffectiveDateSequence = flag;
  }

  public boolean isEffectiveDateSequenceFlag()
  {
    return bIsEffectiveDateSequenceFlag;
  }

  public void setEffectiveDateSequenceFlag(boolean flag)
  {
    bIsEffectiveDateSequenceFlag = flag;
  }

  public void setSequenceXML( boolean flag ){
    // XML-load setters: the value is recorded through setBooleanDefaultFalse and assigned without
    // notification.
    if( flag!=bIsEffectiveDateSequence ){
      setBooleanDefaultFalse("IsEffectiveDateSequence", flag);
      bIsEffectiveDateSequence = flag;
    }
  }
  
  public void setSequenceFlagXML( boolean flag ){
    if( flag!=bIsEffectiveDateSequenceFlag ){
      setBooleanDefaultFalse("IsEffectiveDateSequenceFlag", flag);
      bIsEffectiveDateSequenceFlag = flag;
    }
  }

  /**
   * setQueriable
   * @param value boolean
   */
  public void setQueriable(boolean value)
  {
    // A domain that is not queriable forbids turning queriable on; turning it off is always
    // allowed.
    JboDomain d = getDomainNoException();
    if (d != null && !d.isQueriable() && value)
      JboException.throwException(Res.getString(Res.DOMAINTYPEERROR),this, null);
    if (isQueriable != value)
    {
      notifyBeforeSet(PNAME_isQueriable);
      isQueriable = value;
      // Refactoring runs after the field changes but before the after-notification.
      if (!isQueriable) refactorQueriable();
      notifyAfterSetProperty(PNAME_isQueriable);
    }
  }

  public void setQueriableXML( boolean propertyValue )
  {
    if( isQueriable!=propertyValue )
    {
      // XML-load variant records the property through setBooleanDefaultTrue, skips the domain
      // check and notifications, but still refactors when turned off.
      setBooleanDefaultTrue(PNAME_isQueriable, propertyValue );
      isQueriable = propertyValue;
      if (!isQueriable) refactorQueriable();
    }
  }

  private void refactorQueriable()
  {
    // Refactoring failures are printed and swallowed, so the queriable change stands either way.
    try {
      JdxRefactoringManager.getInstance().changeAttrQueriable(this);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
