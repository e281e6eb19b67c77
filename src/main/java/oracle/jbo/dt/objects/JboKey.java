package oracle.jbo.dt.objects;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

import oracle.jbo.common.JboNameUtil;
import oracle.jbo.dt.util.VetoException;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

public class JboKey extends JboNamedObject {

  String referencedKey;
  JboAttributeList attrs = new JboAttributeList();
  boolean isPrimary;
  boolean isAltKey;
  boolean isNotNull;
  boolean isUnique;
  boolean isCheck;
  boolean isForeign;
  boolean isCascadeDelete;
  boolean isDeferrableConstraint;
  boolean isInitiallyDeferredConstraint;
  boolean isValidateConstraint;
  boolean isDisabledConstraint;
  boolean isNew = false;
  String dbObjectName = null;
  JboView query;
  String checkCondition;
  String exceptionTableName;

  ArrayList attrNames = null;
  JboEntity owningEntity = null;
  JboChangeMulticaster changeActionAdapter = null;
   
  public static String PNAME_DBObjectName = "_DBObjectName";
  public static String PNAME_referencedKey = "_referencedKey";
  public static String PNAME_checkCondition = "_checkCondition";
  public static String PNAME_isPrimary  = "PrimaryKey";
  public static String PNAME_isAltKey  = "AltKey";
  public static String PNAME_isPrimary_old  = "_isPrimary";
  public static String PNAME_isNotNull = "_isNotNull";
  public static String PNAME_isUnique  = "_isUnique";
  public static String PNAME_isCheck  = "_isCheck";
  public static String PNAME_isForeign  = "_isForeign";
  public static String PNAME_isCascadeDelete  = "_isCascadeDelete";
  public static String PNAME_isDeferrableConstraint  = "_isDeferrableConstraint";
  public static String PNAME_isValidateConstraint  = "_isValidateConstraint";
  public static String PNAME_isInitiallyDeferredConstraint  = "_isInitiallyDeferredConstraint";
  public static String PNAME_isDisabledConstraint  = "_isDisabledConstraint";
  public static String PNAME_dtAttributes31 = "_attributes";

  public JboKey() {
    keyInit();
    isNew = true;
  }

  /**
   * mObject must be non-null. The key's DB name starts as the entity's DB object name.
   */
  public JboKey( JboEntity mObject, String name, boolean isAltKey )  {
    this();

    setAltKey(isAltKey);
    setOwningEntity( mObject );
    setName( name );
    setDBObjectName(mObject.getDBObjectName());
  }

  /**
   * The copy shares the same attribute objects and keeps the name, owner and alt-key flag.
   * Primary, foreign, check and constraint flags are not copied.
   */
  public JboKey( JboKey dupKey )  {
    this(dupKey.getOwningEntity(), dupKey.getName(), dupKey.isAltKey);

    JboAttribute[] attrs = dupKey.getAttributes();
    for (int i = 0; i<attrs.length; i++) {
        addAttribute(attrs[i]);
    }
  }

  public JboEntity getOwningEntity() { return owningEntity; }
  public void setOwningEntity( JboEntity ent ) { owningEntity = ent; }
  /**
   * A container that is not a JboEntity is ignored, and mOwner is left as it was.
   */
  protected void setOwningObject(JboBaseObject container) {
    if (container instanceof JboEntity) {
      setOwningEntity((JboEntity)container);
      mOwner = container;
    }
  }
  public JboBaseObject getOwningBaseObject() { return getOwningEntity();}
  public boolean isReadOnly() {
    if (owningEntity != null)  return owningEntity.isReadOnly();
    else  return  super.isReadOnly();
  }
  public boolean isSourceControlled() {

    if (owningEntity != null)
       return owningEntity.isSourceControlled();
    else
       return super.isSourceControlled();
  }

  public String getFullName() {
      JboEntity entity = getOwningEntity();
      if (entity != null)  return entity.getFullName() + "." + getName();
      return super.getFullName();
  }

  public int getAttributeCount() { return attrs.size(); }
/**
  Sets the attributes vector# */
  public void setAttributesList(ArrayList attrVector)  {
    // Without this guard, clear() would empty the list being copied from.
    if ( attrVector == attrs )   return;
    attrs.clear();
    attrs.setAttributesList( attrVector );
  }

/**
  Returns the attributes vector# */
  public ArrayList getAttributesList() {
    return attrs;
  }

  /**
    Returns the database object name of this key.
  */
  public String getDBObjectName() { return dbObjectName; }

  /**
    Sets the database object name of this key.
    */
  public void setDBObjectName(String dbObjectName) { this.dbObjectName = dbObjectName; }
  /**
   Returns the name of the key which this key is referencing.
   */
  public String getReferencedKeyName() { return referencedKey; }

  /**
   Sets the name of the key which this key is referencing.
   */
  public void setReferencedKeyName(String referencedKey) { this.referencedKey = referencedKey; }

  public JboAttribute getAttribute(int index) { return (JboAttribute)attrs.get(index); }
  /**
    Returns an array of the JboAttributes in this key.
  */
  public synchronized JboAttribute[] getAttributes() {
    return attrs.toArray(new JboAttribute[attrs.size()]);
  }

  /**
    Adds the input JboAttributeImpl to the key (owning entity object)
    */
  public void addAttribute( JboAttribute attr ) {
    addAttribute(attr, -1);
  }

  /**
    Adds the input JboAttributeImpl to the key (owning entity object) in the index position
  */
  public void addAttribute( JboAttribute attr, int index ) {
    if ( attrs.contains(attr) ) {
      return;
    }
    
    // Any index outside 0..size-1 means append, including index == size.
    if ( index < -1 || index >= attrs.size() ) index = -1;

    if (index == -1) 
        attrs.add( attr );
    else 
        attrs.add( index, attr );

    // Only an explicit insert at position 0 resets every flag and reloads not-null, unique and
    // primary from attr. Appending, even to an empty key, keeps the current flags.
    if ( index == 0 )  {
      keyInit(attr);
    }
    
    if ( isPrimary() ) {
      JboEntityAttr eAttr = (attr instanceof JboEntityAttr) ?
        (JboEntityAttr) attr : null;
      if ( eAttr != null && !eAttr.isPrimaryKey() )
        eAttr.setPrimaryKey(true);
    }
    else if ( isUnique() && (!isAltKey()) )  {
      JboEntityAttr eAttr = (attr instanceof JboEntityAttr) ?
        (JboEntityAttr) attr : null;
      // this will add "unique" to the attribute
      if ( eAttr != null ) eAttr.setUnique(true);
    }
  }

  /**
    Removes the input JboAttributeImpl from the key.
    */
  public void removeAttribute(JboAttribute attr) {
    // Removing an attribute leaves its primary-key and unique flags as they are.
    if ( attr != null && attrs.contains(attr) )
      attrs.remove( attr );
  }

  /**
   * Replaces the list instead of clearing it, so a list returned earlier by getAttributesList
   * keeps the old attributes.
   */
  public void deleteAttributes() {
    attrs = new JboAttributeList();
  }

  public String getCheckCondition() { return checkCondition; }
  public void setCheckCondition(String checkCondition) { this.checkCondition = checkCondition; }

  public String getExceptionTable() { return exceptionTableName; }
  public void setExceptionTable(String exceptionTableName) { this.exceptionTableName = exceptionTableName; }

  public void setPrimary(boolean value) {
    isPrimary = value;
    if ( value ) {
      for ( int i=0; i < attrs.size(); i++ ) {
        // Every attribute must be a JboEntityAttr here, or the cast throws ClassCastException.
        JboEntityAttr eAttr = (JboEntityAttr)attrs.get(i);
        if ( eAttr != null ) {
          eAttr.setPrimaryKey(value);
        }
      }
    }
    // a primary key is necessarily unique, not-null
    if ( value ) {
      // setUnique(false) also pushes unique=false onto every attribute. isUnique() still reports
      // true through isPrimary. Passing false here leaves the attributes' primary-key flags
      // untouched.
      setUnique(false);
      setCheck(false);
      setForeign(false);
    }
  }

  public boolean isPrimary() {
    return isPrimary;
  }

  public void setAltKey(boolean b) {
    // Passing false does nothing, so once set, isAltKey is only cleared by readContents. Setting
    // it also makes the key unique and clears primary, check and foreign.
    if (b) {
        isAltKey = b;
        setUnique(true);
    }
  }

  public boolean isAltKey() {
    return isAltKey;
  }
  public void setNotNull(boolean value) {
    isNotNull = value;
    for ( int i=0; i < attrs.size(); i++ )  {
      JboAttribute attr = (JboAttribute)attrs.get(i);
      if ( attr != null ) {
        attr.setNotNull(value);
      }
    }
  }

  public boolean isNotNull() {
    return isNotNull;
  }

  public void setUnique(boolean value) {
    // The value is pushed to every attribute even when it is false, which clears unique on
    // attributes shared with other keys.
    isUnique = value;
    for ( int i=0; i < attrs.size(); i++ )  {
      JboAttribute attr = (JboAttribute)attrs.get(i);
      if ( attr != null ) {
        attr.setUnique(value);
      }
    }
    if ( value ) {
      // The setters call each other only with false, and a false call recurses no further, so the
      // chain ends.
      setPrimary(false);
      setCheck(false);
      setForeign(false);
    }
  }

  public boolean isUnique() {
    return isUnique  || isPrimary;
  }

  public void setCheck(boolean value) {
    isCheck = value;
    if ( value ) {
      setPrimary(false);
      setUnique(false);
      setForeign(false);
    }
  }

  public boolean isCheck() {
    return isCheck;
  }

  public void setForeign(boolean value) {
    isForeign = value;
    if ( value ) {
      setPrimary(false);
      setUnique(false);
      setCheck(false);
    }
  }

  public boolean isForeign() {
    return isForeign;
  }

  public boolean isNew() {
    return isNew;
  }
  
  public void setNew(boolean isNew) {
    this.isNew = isNew;
  }

  public void setCascadeDelete(boolean value) {
    isCascadeDelete = value;
  }

  public boolean isCascadeDelete() {
    return isCascadeDelete;
  }

  public void setDeferrableConstraint(boolean value) {
    isDeferrableConstraint = value;
  }

  public boolean isDeferrableConstraint() {
    return isDeferrableConstraint;
  }

  public void setValidateConstraint(boolean value) {
    isValidateConstraint = value;
  }

  public boolean isUniqueChildName(String newName)
  {
    // Compares only against the owning entity's alternate keys. owningEntity must be non-null.
    return JboUtil.isUniqueName(owningEntity.getAltKeys(), newName, this);    
  }

  public boolean isValidateConstraint() {
    return isValidateConstraint;
  }

  public void setInitiallyDeferredConstraint(boolean value) {
    isInitiallyDeferredConstraint = value;
  }

  public boolean isInitiallyDeferredConstraint() {
    return isInitiallyDeferredConstraint;
  }

  public void setDisabledConstraint( boolean value ) {
    isDisabledConstraint = value;
  }

  public boolean isDisabledConstraint() {
    return isDisabledConstraint;
  }

  /**
    Determines if this is a valid JboKey based on validation rules.
    */
  public boolean isValid( ArrayList attrs ) {
    // must have at least one attribute in this entity key
    int count = getAttributeCount();
    if ( count == 0 ) return false;
    // ensure that all keys existing in this key also exist in the passed
    // in list of attrs.
    for ( int i=0; i < count; i++ ) {
      // Every attribute of this key must be a JboEntityAttr, and matching uses equals through
      // indexOf.
      JboEntityAttr attr = (JboEntityAttr)getAttribute(i);
      // check if the attr is found in the passed in list of fields
      int ix = attrs.indexOf(attr);
      // if the field is found, then check if we need to validate
      // the field (primarykey, unique, etc) ...
      if ( ix == -1 ) { return false; }
      else {
        JboEntityAttr curAttr = (JboEntityAttr)attrs.get(ix);
        // the attribute must be persistent
        if ( !curAttr.isPersistent() ) return false;
        // if this key is a primary key, then all attrs must still be primary keys.
        if ( isPrimary() && !curAttr.isPrimaryKey() ) return false;
        // if this key is uniquely constrained, then all attrs must still be unique
        // only checked if this key is not an alternate key
        if ( !isAltKey() && isUnique && !curAttr.isUnique() ) return false;
      }
    }
    // all formal tests passed.
    return true;
  }

  /**
      Removes the key attributes that are no longer valid.
      */
  void removeInvalidAttributes( ArrayList validAttrs ) {
    // Runs backwards so that removing position i does not shift the positions still to be visited.
    for ( int i=getAttributeCount()-1; i >= 0; i-- ) {
      JboEntityAttr attr = (JboEntityAttr)getAttribute(i);
      // check if the attr is found in the passed in list of fields
      int ix = validAttrs.indexOf(attr);
      // if the field is found, then check if we need to validate
      // the field (primarykey, etc) ...
      if ( ix == -1 ) {
        attrs.removeAttributeAt(i);
      }
      else {
        JboEntityAttr curAttr = (JboEntityAttr)validAttrs.get(ix);
        // the attribute must be persistent
        if ( !curAttr.isPersistent() ) { attrs.removeAttributeAt(i); }
        // if this key is a primary key, then all attrs must still be primary keys.
        else if ( isPrimary() && !curAttr.isPrimaryKey() )
          attrs.removeAttributeAt(i);
      }
    }
  }

  /**
    Determines if this existing key is matching with another key.
    <p>
    @param pkAttrs vector of JboEntityAttrs that defines the proposed key.
    @return true if this key matches with the passed in key.
    */
  public boolean hasMatchingAttributes(ArrayList pkAttrs) {
    int count = getAttributeCount();
    // A key with no attributes never matches, and neither does a list of a different length. Order
    // is ignored, so [A,B] matches [B,A].
    if ( count == 0 || pkAttrs.size() != count ) {
      if ( count > 0 && pkAttrs.size() == count ) return true;
      return false;
    }

    // ensure that all keys existing in this key also exist in the passed
    // in list of attrs.
    for ( int i=0; i < pkAttrs.size(); i++ ) {
      JboEntityAttr attr = (JboEntityAttr)pkAttrs.get(i);
      // if the key attr is not found, this is not an exact key
      if ( attrs.indexOf(attr) == -1 ) return false;
    }
    // all formal tests passed.
    return true;
  }

  /**
      Resets the key flags and takes the not-null, unique and primary
      key values from the given attribute.
      */
  void keyInit(JboAttribute attr) {
    // isAltKey, dbObjectName, checkCondition and exceptionTableName survive a reset.
    keyInit();

    isNotNull = attr.isNotNull();
    isUnique = attr.isUnique();
    if (attr instanceof JboEntityAttr) {
      isPrimary = ((JboEntityAttr)attr).isPrimaryKey();
    }
  }

  void keyInit() {
    isPrimary = false;
    isNotNull = false;
    isUnique = false;
    isCheck = false;
    isForeign = false;
    isCascadeDelete = false;
    isDeferrableConstraint = false;
    isValidateConstraint = false;
    isInitiallyDeferredConstraint = false;
    isDisabledConstraint = false;
    // Clearing the referenced key here means re-initialising through position 0 also drops the
    // foreign-key target.
    referencedKey = null;
  }

  public void writeContents( DefWriter writer ) throws DefPersistenceException {
    super.writeContents(writer);
    writer.writeString(PNAME_DBObjectName,  dbObjectName);
    writer.writeString(PNAME_referencedKey, referencedKey);
    writer.writeString(PNAME_checkCondition, checkCondition);

    // only flags that are set are written out
    if ( isPrimary  )
      writer.writeBoolean(PNAME_isPrimary, isPrimary );
    if (isAltKey) {
      writer.writeBoolean(PNAME_isAltKey, isAltKey );
    }
    if ( isNotNull  )
      writer.writeBoolean(PNAME_isNotNull, isNotNull );
    if ( isUnique  )
      writer.writeBoolean(PNAME_isUnique, isUnique );
    if ( isCheck  )
      writer.writeBoolean(PNAME_isCheck, isCheck );
    if ( isForeign  )
      writer.writeBoolean(PNAME_isForeign, isForeign );
    if (isCascadeDelete)
      writer.writeBoolean(PNAME_isCascadeDelete, isCascadeDelete );
    if (isDeferrableConstraint)
      writer.writeBoolean(PNAME_isDeferrableConstraint, isDeferrableConstraint );
    if (isValidateConstraint)
      writer.writeBoolean(PNAME_isValidateConstraint, isValidateConstraint );
    if (isInitiallyDeferredConstraint)
      writer.writeBoolean(PNAME_isInitiallyDeferredConstraint, isInitiallyDeferredConstraint );
    if (isDisabledConstraint)
      writer.writeBoolean(PNAME_isDisabledConstraint, isDisabledConstraint );
  }

  public void writeChildren( DefWriter writer ) throws DefPersistenceException {
    super.writeChildren(writer);
    writer.writeStringArray("Attributes", attrs.iterator());
  }

  public String getXMLElementTag()
  {
      return "Key";
  }

  /**
   * Retrieve the full name of the class minus the method to use
   * for the XML Element name
   * @return full name of the class
   */
  protected String getXMLClassName()
  {
    JboEntity owningEntity = getOwningEntity();
    if (owningEntity != null)
    {
      return owningEntity.getXMLClassName() + "." + getName();
    }
    else
    {
      return super.getXMLClassName();
    }
  }

  protected void readContents( DefElement xDoc ) {
    super.readContents( xDoc );

    dbObjectName = xDoc.readString(PNAME_DBObjectName);
    referencedKey = xDoc.readString(PNAME_referencedKey);

    checkCondition = xDoc.readString(PNAME_checkCondition);

    isPrimary = xDoc.readBoolean(PNAME_isPrimary);
    isAltKey = xDoc.readBoolean(PNAME_isAltKey);
    // backwards compatible to get isPrimary set right
    boolean isPrimaryOld = xDoc.readBoolean(PNAME_isPrimary_old);
    // Keys stored under the older "_isPrimary" name still load as primary.
    if ( isPrimaryOld ) isPrimary = true;

    isNotNull = xDoc.readBoolean(PNAME_isNotNull);
    isUnique  = xDoc.readBoolean(PNAME_isUnique);
    isCheck   = xDoc.readBoolean(PNAME_isCheck);
    isForeign   = xDoc.readBoolean(PNAME_isForeign);
    // if all flags are false, this is treated as a legacy foreign key
    if (! isPrimary && ! isNotNull && ! isUnique && ! isCheck) {
        isForeign = true;
    }
    isCascadeDelete = xDoc.readBoolean(PNAME_isCascadeDelete);
    isDeferrableConstraint = xDoc.readBoolean(PNAME_isDeferrableConstraint);
    isValidateConstraint = xDoc.readBoolean(PNAME_isValidateConstraint);
    isInitiallyDeferredConstraint = xDoc.readBoolean(PNAME_isInitiallyDeferredConstraint);
    isDisabledConstraint = xDoc.readBoolean(PNAME_isDisabledConstraint);
    // A loaded key counts as existing, unlike one built by the constructors.
    isNew = false;   
  }

  protected void readChildren( DefElement xmlDoc ) {
    super.readChildren(xmlDoc);

    attrNames = xmlDoc.readStringArrayList("Attributes");

    // fall back to the legacy element name
    if ( attrNames.size() == 0 )  {
      attrNames = xmlDoc.readStringArrayList(PNAME_dtAttributes31);
    }
  }

  protected void setAttrNames(ArrayList attrNames) {
      this.attrNames = attrNames;
  }

  /**
   * Without an owning entity, the names read from XML are not resolved and attrs keeps its
   * contents.
   */
  protected void loadResolveReferencesXML() {
      if ( owningEntity != null ) {
          attrs.clear();
          JboFileUtil.resolveAttributeNamesXML(owningEntity, attrNames, attrs);
      }
  }

  /* ---------------- methods for generating the create table ddl ------------ */

  public String getCreateKeySQL(boolean alterTable, boolean isV7, String dbName)  {
    String colList = attrs.getAttrsColList();
    // No DDL is produced for a key without columns or one whose column list is exactly
    // SYS_NC_OID$.
    if ( colList == null
         || colList.equals("SYS_NC_OID$") )   return null;
    StringBuffer createKeyCmd = new StringBuffer();
    createKeyCmd.append("ALTER TABLE ");
    // With dbName null the table name comes from the owning entity, which must then be non-null.
    // For dbName "EMP", key EMP_PK and column list EMPNO, the result is "ALTER TABLE EMP  ADD (
    // CONSTRAINT EMP_PK PRIMARY KEY (EMPNO))".
    if (dbName == null) {
        createKeyCmd.append(JboFileUtil.getDbName(getOwningEntity().getApplication(), getOwningEntity().getDBObjectName()));
    } else {
        createKeyCmd.append(dbName + " ");
    }
    createKeyCmd.append(" ADD ( CONSTRAINT ").append(getDBObjectName());
    // Primary must be tested before unique, because isUnique() is also true for primary keys.
    if ( isPrimary() )  {
      createKeyCmd.append(" PRIMARY KEY (").append(colList).append(")");
    }
    else if (isUnique() ) {
      createKeyCmd.append(" UNIQUE (").append(colList).append(")");
    }
    else if ( isForeign()) {
      if ( referencedKey == null )                                return null;
      if ( referencedKey != null ) {
        JboKey pk = findKeyByName(this, referencedKey);
        // An unresolvable referenced key yields no statement at all, not a partial one.
        if ( pk == null )                                         return null;

        // generate REFERENCES
        createKeyCmd.append(" FOREIGN KEY (").append(colList).append(")");
        createKeyCmd.append(" REFERENCES ");
        createKeyCmd.append(pk.getOwningEntity().getDBObjectName())
         .append("(").append((((JboAttributeList)pk.getAttributesList()).getAttrsColList())).append(")");
                    if ( this.isCascadeDelete() )  {
                        createKeyCmd.append(" ON DELETE CASCADE");
                    }
      }
    }
    else if ( isCheck() ) {
      createKeyCmd.append(" CHECK (").append(getCheckCondition()).append(")");
    }
    else {
      return null;
    }
    
                // When isV7 is true the DEFERRABLE and VALIDATE clauses are never emitted, but
                // DISABLE still is.
                if ( !isV7 ) {
                    if ( isDeferrableConstraint() )  {
                        createKeyCmd.append(" DEFERRABLE");
                        if ( isInitiallyDeferredConstraint() )  {
                            createKeyCmd.append(" INITIALLY DEFERRED");
                        } else  {
                            createKeyCmd.append(" INITIALLY IMMEDIATE");
                        }
                    }
                }
                
		// DISABLE takes precedence, so a disabled constraint never gets VALIDATE.
		if (isDisabledConstraint() )  {
                    createKeyCmd.append(" DISABLE");
                } else if ( !isV7 && isValidateConstraint() ) {
                    createKeyCmd.append(" VALIDATE");
                }
		if ( exceptionTableName != null ) {
                    createKeyCmd.append(" EXCEPTIONS INTO ").append(exceptionTableName);
                }

                // Closes the parenthesis opened by " ADD ( ".
                createKeyCmd.append(")");
                return createKeyCmd.toString();
  }

   /**
    * @return the column list for all the attributes in column form
    */
   public String getKeyColumnName()  {
       return attrs.getAttrsColList(); 
   }

  /**
   * @return the referenced table name followed by the column list of the
   * referenced key, or null if this is not a resolvable foreign key
   */
   
  public String  getForeignKeyColumnName() {

    if ( isForeign() && referencedKey != null) {
        JboKey pk = findKeyByName( this, referencedKey);
        if ( pk == null )  return null;
        return pk.getOwningEntity().getDBObjectName() + "." + (((JboAttributeList)pk.getAttributesList()).getAttrsColList()) ;
    }
    return null;
  }

  /**
   * Search order: a direct name lookup in the container, then the container's entities, then the
   * application's entities. The first match wins. The owning entity's container must be non-null.
   */
  private static JboKey findKeyByName(JboKey key, String name) {
      // look for the key with this name in all the entity definitions loaded in this container
      JboEntity owningEntity = key.getOwningEntity();
      JboKey returnKey = null;
      if ( owningEntity != null ) {
          Object obj = owningEntity.getContainer().findObjectByName(name);
          if (obj != null && obj instanceof JboKey) return (JboKey)obj;

          Hashtable entities = null;
          entities = owningEntity.getContainer().getAllEntities();
          returnKey = findKeyByNameFromEntities(entities, name);
          if ( null == returnKey ) {
              // look for this key in the application level
              entities = owningEntity.getApplication().getAllEntities();
              returnKey = findKeyByNameFromEntities(entities, name);
          }
      }
      return returnKey;
  }
  
  /**
   * Within each entity, primary keys are checked before alternate keys, by name and then by DB
   * object name, ignoring case. Hashtable order is unspecified, so when two entities share a key
   * name, either may be returned.
   */
  private static JboKey findKeyByNameFromEntities( Hashtable entities, String name )  {
      Enumeration en = entities.elements();
      // this name could be of :
      //  o primary key name (name tag)
      //  o alternate key name (name tag)
      //  o primary key dbObjectName (dbName tag)
      //  o alternate key dbObjectName (dbName tag)
      while ( en.hasMoreElements() ) {
          JboEntity eo = (JboEntity)en.nextElement();
          // first check PK
          ArrayList keys = eo.getKeysList(true);
          
          for ( int i=0 ; i < keys.size(); i++ )  {
            JboKey pk = (JboKey)keys.get(i);
            String pkName = pk.getName();
            if ( pkName.equalsIgnoreCase(name) ) {
              return pk;
            }
            pkName = pk.getDBObjectName();
            if ( pkName != null ) {
                if ( pkName.equalsIgnoreCase(name) )  {
                  return pk;
                }
            }
          }          
          // now look into the alternate keys
          keys = eo.getKeysList(false);
          
          for ( int i=0 ; i < keys.size(); i++ )  {
            JboKey pk = (JboKey)keys.get(i);
            String pkName = pk.getName();
            if ( pkName.equalsIgnoreCase(name) ) {
              return pk;
            }
            pkName = pk.getDBObjectName();
            if ( pkName != null ) {
                if ( pkName.equalsIgnoreCase(name) )  {
                  return pk;
                }
            }
          }          
      }
      return null;
  }

  /*--------------- methods needed for DeclarationItem interface ---------------*/

  public static String getTypeName() {
      return Res.getString(Res.KEY_NAME);
  }

  public String getObjectTypeName() {
    return getTypeName();
  }

  public String getImageLoc( boolean isOpen ) {
    return "key.png";
  }

  /**
   * isUnique() includes primary keys, so a primary key can be returned. The first match in list
   * order wins.
   */
  public static JboKey findUniqueKey( ArrayList keys, JboEntityAttr attr ) {
      // use to find the unique key that corresponds to attribute
      for ( int i=0; i < keys.size(); i++ ) {
          JboKey key = (JboKey)keys.get(i);
          if ( key.isUnique() && key.attrs.contains(attr) ) return key;
        }
      return null;
  }

  public static JboKey findUniqueKey( ArrayList uniqueKeys, ArrayList keys ) {
      // use to find the unique key that corresponds to the attributes
      for ( int i=0; i < uniqueKeys.size(); i++ ) {
          JboKey key = (JboKey)uniqueKeys.get(i);
          if ( key.isUnique() && JboAttributeList.equivalent(key.attrs, keys) ) {
              return key;
            }
        }
      return null;
  }
  
  /**
   * Derives a new constraint name from the token after "CONSTRAINT " and splices it back into cmd.
   * A trailing number is incremented: EMP_PK2 becomes EMP_PK3. With no trailing digits, "_1" is
   * appended: EMP_PK becomes EMP_PK_1. Names with no underscore past the first character are left
   * unchanged. If a key in eo already has the old DB name, that key is renamed as a side effect.
   */
  static String getCreateKeySQLNewName(String cmd, JboEntity eo) {
      if(cmd == null || cmd.length() == 0) {
          return null;
      }    
      
      
      String search = new String("CONSTRAINT");
      int index = cmd.indexOf(search);
      if (index > 0) {
          StringTokenizer st = new StringTokenizer(cmd.substring(index + search.length() + 1));
          if (st.hasMoreTokens()) 
          {
              String keyName = st.nextToken();
              String newKeyName = new String(keyName);
              if  (keyName.lastIndexOf("_") > 0) 
              {
                  //Construct a new name
                  int ix;
                  for (ix = newKeyName.length() -1 ; ix >= 0 && Character.isDigit(newKeyName.charAt(ix)); ix--);
                  if (ix > 0 && ix != newKeyName.length() - 1) 
                  {
                      // A run of digits too long for an int makes parseInt throw
                      // NumberFormatException.
                      int n = Integer.parseInt(newKeyName.substring(ix + 1)) + 1;
                      newKeyName = newKeyName.substring(0, ix + 1) + n;
                  }
                  else 
                  {
                      newKeyName = keyName + "_1";
                  }
                  //Key exists if key generated is already defined in key list
                  JboKey key = eo.findKey(JboFileUtil.getDbName(eo.getApplication(),keyName));
                  if(key != null) {
                      // if duplicate keys exist 
					  key.setDBObjectName(JboFileUtil.getDbName(eo.getApplication(),newKeyName));						  
                  }
                  // The splice assumes the name starts exactly one space after CONSTRAINT, as
                  // getCreateKeySQL writes it.
                  String cmd1 = cmd.substring(0, index + search.length() + 1);
                  String cmd2 = cmd.substring(index + search.length() + 1 + keyName.length());
                  return cmd1 + newKeyName + cmd2;
              }
          }
      }
      return cmd;
  }
	
  static void validateAttributesPersistent(final JboKey key) 
				throws JboValidateObjectException 
  {
  }

    /**
     * Tries testName, then testName1 up to testName999. If "EmpKey" and "EmpKey1" are taken, the
     * result is "EmpKey2". If none is free, testName comes back unchanged.
     */
    public static String getUniqueKeyName( JboApplication app,  JboBaseObject object, ArrayList keys, String testName ) {
        if ( !isUniqueKeyName(app, object, keys, testName) ) {
            for ( int i=1; i < 1000; i++ ) {
                if ( isUniqueKeyName(app,object, keys, testName + i) ) {
                    testName += i;
                    break;
                  }
              }
          }
        return testName;
    }

    /**
     * A name must be a valid attribute name and differ, ignoring case, from every name in keys. It
     * must also be unique among the owner's children and must not collide with a generated
     * accessor method.
     */
    private static boolean isUniqueKeyName(JboApplication app,  JboBaseObject object, ArrayList keys, String name) {
        if ( !JboNameUtil.isAttributeNameValid(name) ) return false;
        if ( keys != null ) {
          for ( int i=0; i < keys.size(); i++ ) {
              JboNamedObject key = (JboNamedObject)keys.get(i);
              if ( name.equalsIgnoreCase(key.getName()) )  return false;
          }
        }
        // check for overall uniqueness within the owning object
        if ( !object.isUniqueChildName( name) )  return false;
        // at this point we know that this name is a unique name within the
        // owning entity.  we need to check if this generated name collides
        // with any other accessor methods in the local class
        JboPackage pkg = object.getPackage();
        // get the supportClass name from the entity if possible
        String scName = null;
        // The collection class name is only looked up when the owner sits in a package other than
        // the application itself.
        if ( pkg != null && pkg != app ) {
          scName = object.getFullCollClassName();
        }

        if( JboFileUtil.checkAccessorMethods(app, scName,
            object.getCollSuperClassName(),
            name) ) {

            return false;
        }
        return true;
    }

  public String getDefXMLNameSpace() {
      return "http://xmlns.oracle.com/bc4j";
  }

   public synchronized void addJboChangeListener(JboChangeListener newListener) {
        if  (changeActionAdapter == null)
           changeActionAdapter = new JboChangeMulticaster();
         
       // A key is never registered as its own listener. The multicaster is created on the first
       // add.
       if( newListener != this )  changeActionAdapter.add(newListener);
    }
    
    public synchronized void removeJboChangeListener(JboChangeListener listener)  {
        // With no multicaster yet, removal is a no-op.
        if ( changeActionAdapter != null )
            changeActionAdapter.remove(listener);
    }
    
    public void removeObjectQuery() throws VetoException {
        // With no listener ever added, no remove query is dispatched, so nothing can veto.
        if  (changeActionAdapter != null)  {
            JboEntity eo = getOwningEntity();
            if ( eo != null ) eo.loadApplication();
            changeActionAdapter.dispatchObjectRemoveQuery( this );
        }
    }  
    
    public ArrayList getDependentObjects() {
        JboEntity eo = getOwningEntity();
        if ( eo != null ) eo.loadApplication();
        // changeActionAdapter is created only by addJboChangeListener; without one there are no
        // dependents.
        if  (changeActionAdapter == null)  return new ArrayList();
        return changeActionAdapter.getDependentObjects(); 
    }    
}
