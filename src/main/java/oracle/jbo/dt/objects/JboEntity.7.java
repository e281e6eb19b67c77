package oracle.jbo.dt.objects;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Vector;
import oracle.jbo.dt.system.SysStructureNode;
import oracle.jbo.dt.ui.pkg.PKDBObjectAttrList;
import oracle.jbo.dt.util.VetoException;

public
//  -------------------------------------------------------------------------------------------------------------------
class JboEntity extends JboObject implements JbiEventSupport,JboSecuredObject
//  -------------------------------------------------------------------------------------------------------------------
{
  JboAttributeList attrs = new JboAttributeList();

  String dbObjectName = null;
  boolean isObjectTable = false;

  JboBusEventSupport mBusEventSupport = new JboBusEventSupport(this);

  ArrayList exportedKeys = new ArrayList(2);
  ArrayList importedKeys = new ArrayList(2);

  ArrayList masterAssocs = new ArrayList(2);
  ArrayList detailAssocs = new ArrayList(2);

  ArrayList masterLinks = new ArrayList(2);
  ArrayList detailLinks = new ArrayList(2);

  private PKDBObjectAttrList aList = null;
  private java.util.Vector kList = null;
  private int sKeyNum = 0;
  private int fKeyNum = 0;

  public boolean createTable(boolean dropTable,
                             boolean createTable,
                             boolean createFKs,
                             ArrayList sqlStmts,
                             ArrayList exArray)
  {
    boolean result = true;
    boolean bFirstCreateTable = false;
    String dropTableCmd = null;
    String createTableCmd = null;
    String createKeyCmd = null;
    JboConnection connection = getConnection();
    boolean isOracle7 = false;

    try
    {
      connection.connect();
      String productVer = connection.getConnection().getMetaData().getDatabaseProductVersion();
      isOracle7 = productVer.startsWith("Oracle7");
    }
    catch (ClassNotFoundException ex)
    {
      if (exArray != null)
        exArray.add(ex);
      return false;
    }
    catch (SQLException ex)
    {
      if (exArray != null)
        exArray.add(ex);
      return false;
    }

    // This local list shadows the attrs field and includes extended attributes. getCreateKeysSQL
    // works on the field instead.
    ArrayList attrs = getExtendedAttributesList(false);

    // Both lists are emptied here, so anything the caller put in them before is lost. A connection
    // failure returns earlier, so its exception is added to the caller's exArray without clearing
    // it.
    if(sqlStmts == null)
      sqlStmts = new ArrayList(6);
    else
      sqlStmts.clear();

    if(exArray == null)
      exArray = new ArrayList(6);
    else
      exArray.clear();

    if (dropTable)
    {
      // The table is dropped before the types and sequences of its attributes because the table's
      // columns use those types.
      String dropTableSQL = getDropTableSQL();
      try {
        sqlStmts.add(dropTableSQL);
        executeSQLCommand(connection, dropTableSQL, "Unable to execute drop table SQL:");
      }
      catch (SQLException ex)
      {
        // Error code 942 is not recorded, so it does not make the result false. Any other failure
        // is added to exArray.
        if (ex.getErrorCode() != 942)
          exArray.add(ex);
      }

      for (int i = 0; i < attrs.size(); i++ )
      {
        JboEntityAttr attr = (JboEntityAttr)attrs.get(i);
        if(attr.getElemTypeName() != null) {
          String dropTypeSQL = "DROP TYPE " + attr.columnType;
          try {
            sqlStmts.add(dropTypeSQL);
            executeSQLCommand(connection, dropTypeSQL, "Unable to execute drop type SQL:");
          } catch(SQLException ex) {
            if(ex.getErrorCode() != 4043)
              exArray.add(ex);
          }
        }

        String seqName = attr.getSequenceName();
        if(seqName != null) {
          String dropSeqSQL = getApplication().getConnection().getSQLBuilder().getDropSequenceSQL(seqName);
          try {
            sqlStmts.add(dropSeqSQL);
            executeSQLCommand(connection, dropSeqSQL, "Unable to execute drop sequence SQL:");
          } catch(SQLException ex) {
            if(ex.getErrorCode() != 2289)
              exArray.add(ex);
          }
        }
      }
    }
    if (createTable)
    {
      int i;
      String insertTriggerStr = null;

      ArrayList seqNames = new ArrayList();
      ArrayList colNames = new ArrayList();
      for (i = 0; i < attrs.size(); i++ )
      {
        JboEntityAttr attr = (JboEntityAttr)attrs.get(i);
        // Attributes already present in aList are skipped, so a later run does not recreate their
        // types or sequences.
        if (aList == null || !aList.isSameAttrExist(attr))
        {
          if(attr.getElemTypeName() != null) 
          {
            String columnType = attr.getColumnTypeForCreate();
            
            // Get column type used for the varray elements and create a data dictionary type
            String elemTypeStr = null;  
            JboDomain domain = (JboDomain)getApplication().findObjectByName(attr.getElemTypeName());
            if(domain != null) {
              elemTypeStr = domain.getColumnType();
            }
            else {
              String elemType = attr.getElemTypeName();
              
              // Look up the domain under the name without the ".common" package part
              String common = ".common.";
              int comIdx = elemType.indexOf(common);
                if (comIdx > 0) {
                  // Strips the ".common" package part but keeps the dot before it. For example,
                  // "a.b.common.Dom" gives comIdx 3 and domName "a.b." + "Dom" = "a.b.Dom". A name
                  // that starts with ".common." (comIdx 0) is not rewritten.
                  String domName = elemType.substring(0, comIdx+1) + elemType.substring(comIdx + common.length());
                  JboNamedObject domObj = (JboNamedObject)getApplication().findObjectByName(domName);
                  if (domObj instanceof JboDomain)
                    elemTypeStr = ((JboDomain)domObj).getColumnType();
              }
              
              // If still haven't gotten type name, try to get it using type maps
              if(elemTypeStr == null) {
                JboDTTypeMap tm = getDTTypeMap();
                elemTypeStr = tm.javaTypeToColumnType(elemType);
                // If javaTypeToColumnType gives back its input unchanged, the Java type map had no
                // entry, so the attribute type map is tried next.
                if(elemTypeStr.equals(elemType)) {
                  elemTypeStr = tm.attrTypeToColumnType(elemType);
                }
              }
            }
            
            // The VARRAY bound is the attribute precision, or 10 when the precision is 0 or
            // negative. For example, precision 5 gives "VARRAY(5)". Types are created before
            // CREATE TABLE because the column uses columnType.
            String createTypeSQL = 
              new StringBuffer("CREATE TYPE ").append(columnType)
                                              .append(" AS VARRAY(")
                                              .append(attr.precision > 0 ? attr.precision : 10)
                                              .append(") OF ")
                                              .append(JboFileUtil.getDbName(getApplication(),elemTypeStr))
                                              .toString();
            
            try
            {
              sqlStmts.add(createTypeSQL);
              executeSQLCommand(connection, createTypeSQL, "Unable to execute create type SQL:");
            }
            catch (SQLException ex)
            {
              exArray.add(ex);
            }
          }

          String seqName = attr.getSequenceName();
          if(seqName != null) {
            String createSeqSQL = getApplication().getConnection().getSQLBuilder().getCreateSequenceSQL(seqName, attr.getSequenceSeed());
            try {
              sqlStmts.add(createSeqSQL);
              executeSQLCommand(connection, createSeqSQL, "Unable to execute create sequence SQL:");
            } catch(SQLException ex) {
              exArray.add(ex);
            }
            // seqNames and colNames are parallel lists. Entry n of one belongs with entry n of the
            // other in the insert trigger.
            seqNames.add(seqName);
            colNames.add(attr.getColumnName());
          }
        }
      }

      if(seqNames.size() > 0) {
        // For example, a DB object "EMP" gives the trigger name "EMP_INS_TRIG".
        String triggerName = new StringBuffer(getDBObjectName()).append("_INS_TRIG").toString();
        insertTriggerStr = getApplication().getConnection().getSQLBuilder().getCreateSequenceInsertTriggerSQL(triggerName,getDBObjectName(),seqNames,colNames);
      }

      // check if this is the first time to run; we know that by checking the name attribute list
      if(aList == null) bFirstCreateTable = true;
      // kList must be non-null before getCreateKeysSQL(true), because isKeyCreated iterates it. It
      // keeps growing across calls unless setKeyCreateList replaces it.
      if(kList == null) kList = new Vector();

      // 1. CREATE TABLE SQL
      String cmd = getCreateTableSQL();

      Object args = getName();
      String errorString = Res.format(353, args);
      // With no CREATE TABLE SQL, the first run fails with an error. Later runs return true and
      // skip keys and the trigger.
      if (cmd == null) {
        if ( bFirstCreateTable ) {
          exArray.add(errorString);
          return false;
        }
        return  true;
      }

      try
      {
        sqlStmts.add(cmd);
        executeSQLCommand(connection, cmd, errorString + " SQL: ");
      }
      catch (SQLException ex)
      {
        exArray.add(ex);
      }

      // 2. CREATE KEYS SQL

      ArrayList createKeyCmds = getCreateKeysSQL(true, isOracle7);

      for (i = 0; i < createKeyCmds.size(); i++ )
      {
        String keyCmd = (String)createKeyCmds.get(i);

        try
        {
          // Key statements are added to sqlStmts only after they execute. Drop and create
          // statements above are added before execution.
          executeSQLCommand(connection, keyCmd, "Unable to alter table SQL: ");
          sqlStmts.add(keyCmd);
          // sKeyNum and fKeyNum accumulate across calls until clearKeyNum resets them.
          sKeyNum ++;
        }
        catch (SQLException e)
        {
          try
          {
            result = retryCreateKeySQL(connection, keyCmd, sqlStmts, "Unable to alter table SQL: ");
            sKeyNum ++;
          }
          catch (SQLException ex)
          {
            exArray.add(ex);
            fKeyNum ++;
          }
        }
      }

      // The trigger is created last, after the table and the sequences it refers to exist.
      if(insertTriggerStr != null) {
        try {
          sqlStmts.add(insertTriggerStr);
          executeSQLCommand(connection,insertTriggerStr.toString(), "Unable to create insert trigger SQL: " );
        }
        catch(SQLException ex) {
          exArray.add(ex);
        }
      }
    }

    if (createFKs == true)
    {
      ArrayList createKeyCmds = getCreateKeysSQL(false, isOracle7);

      for (int i = 0; i < createKeyCmds.size(); i++ )
      {
        String keyCmd = (String)createKeyCmds.get(i);
        try
        {
          executeSQLCommand(connection, keyCmd, "Unable to alter table (fk) SQL: ");
          sKeyNum ++;
          sqlStmts.add(keyCmd);
        }
        catch (SQLException e)
        {
          try
          {
            result = retryCreateKeySQL(connection, keyCmd, sqlStmts, "Unable to alter table (fk) SQL: ");
          }
          catch (SQLException ex)
          {
            fKeyNum ++;
            exArray.add(ex);
          } // retry sql
        }   // execute sql
      }     // for
    }

    // Success means only that no exception or message was recorded. The value of result is not
    // returned.
    return (exArray.size() == 0);
  }

  /**
    * Returns an arraylist of create commands.
    * The first time the object created, we create table, primary keys,
    * exported keys and other unique keys on the fields.
    * In second time, we deal with imported keys since we ensure
    * referenced tables are created during the first run.
    */
  private ArrayList getCreateKeysSQL(boolean primaryKeys,
                                     boolean isOracle7)
  {
    boolean result = true;
    ArrayList commands = new ArrayList();
    boolean bPrimaryFound = false;

    if (primaryKeys)
    {
      // 1. primary, exported and unique keys
      JboKey primary = getPrimaryKey();

      // Only create exported keys the first time CREATE TABLE is called.
      // During second table creation on imported key referenced table may
      // not be created yet.
	    ArrayList exExportedKeys = getExtendedKeysList(true);

      // If the value yielded by getPrimaryKey is null, check the
      // list of keys... It might be saved in the extended values...
      if (primary == null)
      {
        ArrayList pkAttrs = new ArrayList();
        ArrayList exAttrs = getExtendedAttributesList(false);
        int i;

        // pre-scan the list of attributes and find all primary key columns...
        for (i = 0; i < exAttrs.size(); i++)
        {
          JboEntityAttr attr = (JboEntityAttr)exAttrs.get(i);
          if(attr.isPrimaryKey() && !attr.getColumnType().equalsIgnoreCase("ROWID")) {
            pkAttrs.add(attr);
          }
        }

        if (pkAttrs.size() > 0)
        {
          for (i = 0; i < exExportedKeys.size(); i++)
          {
            JboKey key = (JboKey)exExportedKeys.get(i);
            if (key.isUnique() &&
                key.hasMatchingAttributes(pkAttrs))
            {
              key.setPrimary(true);
              bPrimaryFound = true;
            }
          }
        }
      }

      JboKey compositePK = null;
      for (int i = 0; i < exExportedKeys.size(); i++)
      {
        JboKey key = (JboKey)exExportedKeys.get(i);
        // Keys whose full name is in kList were emitted on an earlier run and are skipped.
        if(!isKeyCreated(key)) {
          if(key.getAttributeCount()==1) {
            JboEntityAttr attr = (JboEntityAttr)key.getAttribute(0);
            if(attr.isPrimaryKey() &&
               attr.getColumnType().equalsIgnoreCase("ROWID")) {
              continue; // do not create primary key on implicit ROWID field.
            }
          }
          String dbName = getDBObjectName();
          if (key != null)
          {
            // A key not found on this entity and owned by another DB object is turned into a local
            // key. A later such key replaces compositePK, so only the last one is emitted.
            if (findKey(key.getName()) == null &&
              !key.getOwningEntity().getDBObjectName().equals(getDBObjectName()))
            {
              compositePK = createKeyFromExtendedKey(key);
            }

            if (key.isPrimary())
            {
              JboEntityAttr entityAttr = (JboEntityAttr)key.getAttribute(0);

              // take the first primary key unless it belongs to an object table reference
              if( null == compositePK &&
                  ((!isObjectTable()&& !isObjectTableRooted()) || // this entity is not an Object Table
                   (!entityAttr.isObjectTableRef() && !entityAttr.isObjectTableOID()) // this attribute is not Obj Ref
                  ) ) {
                  compositePK = key;
              }
              bPrimaryFound = true;
            }
            else if (key.getAttributeCount()>0 &&
                    (!key.isUnique() ||
                     key.getAttribute(0).isUnique()))
            {
                String command = key.getCreateKeySQL(primaryKeys, isOracle7, dbName);
                if (command != null)
                {
                  kList.add(key.getFullName());
                  commands.add(command);
                }
            }
          }
        }
      }

      // add the composite primary key created from the refs:
      if (null != compositePK) {
        String command = compositePK.getCreateKeySQL(primaryKeys, isOracle7, getDBObjectName());
        if (command != null) {
          kList.add(compositePK.getFullName());
          commands.add(command);
        }
      }

      // No primary key found, so create a new key
      // from the primary key attributes...
      if (!bPrimaryFound)
      {
        boolean foundOnePKAttr = false;
        JboKey pk = new JboKey();
        pk.setName(getUniqueChildName(JboFileUtil.getJavaName(getApplication(), getName(), true, getContainer().isUseJavaStyleNames())+"PrimaryKey"));
        pk.setDBObjectName(JboFileUtil.getDbName(getApplication(), pk.getName()));
        pk.setPrimary( true );

        for (int i =0; i<attrs.size(); i++)
        {
          JboEntityAttr attr = (JboEntityAttr)attrs.get(i);
          if (attr.isPrimaryKey() && !attr.getColumnType().equalsIgnoreCase("ROWID"))
          {
            pk.addAttribute(attr);
            foundOnePKAttr = true;
          }
        }
        if (foundOnePKAttr)
        {
          addKey(pk);
          String command = pk.getCreateKeySQL(primaryKeys, isOracle7, null);
          if (command != null) {
            kList.add(pk.getFullName());
            commands.add(command);
          }
        }
      }

      // create a unique key for each unique attribute that has none yet
      for (int i = 0; i < attrs.size(); i++)
      {
        JboEntityAttr attr = (JboEntityAttr)attrs.get(i);
        if (attr.isUnique() &&
            JboKey.findUniqueKey(exportedKeys, attr) == null)
        {
          JboKey uk = new JboKey();
          uk.setName(getUniqueChildName(JboFileUtil.getJavaName(getApplication(), getName(), true, getContainer().isUseJavaStyleNames())+"UniqueKey"));
          uk.setDBObjectName(JboFileUtil.getDbName(getApplication(), uk.getName()));
          uk.setUnique(true);
          uk.addAttribute(attr);
          addKey(uk);
          String command = uk.getCreateKeySQL(primaryKeys,
                                              isOracle7,
                                              null);
          if (command != null) {
            kList.add(uk.getFullName());
            commands.add(command);
          }
        }
      }
    }
    else
    {
      // 2. imported keys (foreign keys)
      for (int i = 0; i < importedKeys.size(); i++)
      {
        JboKey key = (JboKey)importedKeys.get(i);
        if (key != null)
        {
          String cName = key.getForeignKeyColumnName();
          String aName = key.getKeyColumnName();
          if (aName != null)
          {
            // aList must be set before foreign keys are requested. It records each
            // column/foreign-column pair, so a pair is emitted at most once across calls.
            if(this.aList.isFKInList(aName, cName))  continue;
            this.aList.addFKName(aName, cName);
            String command = key.getCreateKeySQL(primaryKeys, isOracle7, null);
            if (command != null)
              commands.add(command);
          }
        }
      }
    }
    return commands;
  }

  /** Clear the key numbers in the object. */
  public void clearKeyNum()
  {
    sKeyNum = 0;
    fKeyNum = 0;
  }

  /** Get the created key number. */
  public int getKeyCreatedNum()
  {
    return sKeyNum;
  }

  /** Get the failure key number. */
  public int getKeyCreateFaliureNum()
  {
    return fKeyNum;
  }

  /** Check whether the key has already been created */
  private boolean isKeyCreated(JboKey key)
  {
    String kName = key.getFullName();
    for (int i = 0; i < kList.size(); i ++)
    {
      String sName = (String)kList.elementAt(i);
      if (kName.equals(sName))
      {
        return true;
      }
    }
    return false;
  }

  /** Set the created key list. */
  public void setKeyCreateList(Vector kl)
  {
    kList = kl;
  }

  /** Get the created key list. */
  public Vector getKeyCreatedList()
  {
    return kList;
  }

  /** Find Method Validator */
  public JboValidator findMethodValidator()
  {
    Object val = null;
    // Returns the first method validator on the entity, or null if there is none.
    for (int i = 0; i < mValidators.size(); i++)
    {
      val = mValidators.get(i);
      if (val instanceof JboDTMethodValidator)
      {
        return (JboValidator)val;
      }
    }
    return null;
  }

  /** Find Method Validator */
  public JboValidator findAttrMethodValidator(JboAttribute attr)
  {
    // Returns the first method validator on the attribute, or null if there is none.
    ArrayList vals = attr.getValidatorsList();
    Object val = null;
    for (int i = 0; i < vals.size(); i++)
    {
      val = vals.get(i);
      if (val instanceof JboDTMethodValidator)
      {
        return (JboValidator)val;
      }
    }

    return null;
  }

  /** Sets the super object, replacing overridden attributes by plain copies first. */
  public void setSuperObject(JboBaseObject superObject)
  {
    JboPackage owningPkg = (getPackage() != null ? getPackage() :
    (superObject != null)? superObject.getPackage() : null);

    // Only when the super object is cleared or changed
    if ((superObject == null) ||
        (owningPkg != null &&
         superObject != this.getSuperObjectNoException(owningPkg))) {
      // Before we set the super object, replace any overridden attribute
      // by a copy that is no longer marked as overridden.
      for (int i = 0; i < attrs.size(); i++) {
        JboAttribute attr = (JboAttribute)attrs.get(i);
        if(attr.isOverrideAttr()) {
          // delete the attribute from the list
          attrs.remove(attr);

          // create a copy of the attribute before setting the super object
          try {
            attr = (JboAttribute)attr.cloneObject();
          } catch(Exception ex) {
            // If cloning throws, the stack trace is printed and the original attribute is
            // reinserted with its override flag cleared.
            ex.printStackTrace();
          }
          // Make sure the new cloned overridden attribute is not be marked as the override attribute
          attr.setOverrideAttr(false);
          attrs.add(i, attr);
        }
      }

      super.setSuperObject(superObject);
    }
  }

  /** Make sure db objects are available. */
  public void setSuperObjectQuery(JboBaseObject superObj)
    throws VetoException
  {
    // The veto applies only when the new super object has the same type name and this entity has a
    // non-empty table name. conn is null when there is no application.
    if (superObj != null &&
        superObj.getObjectTypeName().equals(this.getObjectTypeName()))
    {
      // check the db objects:
      JboConnection conn = (getApplication() != null ? getApplication().getConnection() : null);
      if (dbObjectName != null && dbObjectName.length() > 0 && !((JboEntity)superObj).isValidTable(conn, dbObjectName))
        throw new VetoException(this, superObj, Res.getString(346));
    }
    super.setSuperObjectQuery(superObj);
  }

  /** Returns the icon location URL string. */
  public String getImageLoc(boolean bOpen)
  {
    // Business logic units use the validator icon; otherwise the entity icon is used.
    if (isBusLogicUnit())
      return "validator.png";
    else
      return getImageLoc();
  }

  /** Returns the icon location URL string. */
  public static String getImageLoc()
  {
    return "entityObject.png";
  }

  /** Returns the readable name (short type name) of this loadable object. */
  public static String getTypeName()
  {
    return (String)Res.getString(142);
  }

  /** Returns the readable name (short type name) of this loadable object as a business logic unit. */
  public static String getTypeName2()
  {
    return (String)Res.getString(180);
  }

  /** Returns the readable name (short type name) of this loadable object. */
  public String getObjectTypeName()
  {
    if (isBusLogicUnit()) {
      return getTypeName2();
    } else {
      return getTypeName();
    }
  }

  public void updateNodeJavaFilesGenerated()
  {
    // The file observer is detached while validators change and is reattached in finally, even if
    // an exception is thrown.
    sysObject.removeFileObserver();
    try {
      super.updateNodeJavaFilesGenerated();
      // Without a generated class, method validators cannot apply. The first one found on the
      // entity and on each attribute is removed.
      if (!isClassGenerated())
      {
        JboValidator val = findMethodValidator();
        if (val != null)
          this.removeValidator(val);

        for (int i = 0; i < attrs.size(); i++)
        {
          JboAttribute attr = (JboAttribute)attrs.get(i);
          JboValidator val2 = findAttrMethodValidator(attr);
          if (val2 != null)
            attr.removeValidator(val2);
        }
      }
    }
    finally {
      sysObject.addFileObserver();
    }
  }

  public void addMiddleTierDeployFiles(SysStructureNode fileNode)
  {
    super.addMiddleTierDeployFiles(fileNode);

    if (isClassGenerated())
    {
      addFileStructureNode(fileNode, getJavaFileURL(), Res.getString(363));
    }
    if (isCollClassGenerated())
    {
      addFileStructureNode(fileNode, getCollJavaFileURL(), Res.getString(361));
    }
    if (isDefClassGenerated())
    {
      addFileStructureNode(fileNode, getDefJavaFileURL(), Res.getString(362));
    }
    if (isMsgBundleClassGenerated())
    {
      addFileStructureNode(fileNode, getMsgBundleJavaFileURL(), Res.getString(325));
    }
    if (isBLUClassGenerated())
    {
      addFileStructureNode(fileNode, getBLUJavaFileURL(), Res.getString(364));
    }
    ArrayList eventDefs = mBusEventSupport.getEventDefs();
    // The EDL and XSD files are deployed only when at least one event definition exists.
    if ( eventDefs!=null && eventDefs.size() > 0 ) {
      addFileStructureNode(fileNode, mBusEventSupport.getEDLFileURL(), Res.getString(330));
      addFileStructureNode(fileNode, mBusEventSupport.getXSDFileURL(), Res.getString(329));
    }
  }


  /** Add the subnodes to the structure pane node for this object. */
  protected void addStructurePaneNodes(SysStructureNode topNode)
  {
    Object[] args;
    if (isLoaded())
    {
      String schemaName = getDBObjectName() != null && getDBObjectName().length() > 0 ?
                          getDBObjectName() : Res.getString(137);
      args = new Object[] {schemaName};
      addChildStructureNode(topNode, Res.format(135, args),
                            null, "table.png", 3, null);

      // Attributes
      SysStructureNode propNode = addChildStructureNode(topNode, Res.getString(114), 31);
      for (int i = 0; i < getAttributeCount(); i++)
      {
        JboAttribute attr = (JboAttribute)getAttribute(i);
        SysStructureNode attrNode = addChildStructureNode(propNode, attr.getName(), attr,
                        attr.getImageLoc(false), 3, attr.getObjectTypeName());
        // Validators
        addValidatorsToStructurePane(attr, attrNode);
      }

      // Accessors are resolved before the association and view link lists are read.
      checkLoadResolveAssocAccessors();
      checkLoadResolveLinkAccessors();

      // Associations
      if (masterAssocs.size() > 0 || detailAssocs.size() > 0)
      {
        propNode = addChildStructureNode(topNode, Res.getString(117), 31);
        for (int i = 0; i < detailAssocs.size(); i++)
        {
          // Detail associations show their source end, and master associations show their
          // destination end.
          JboAssociationEnd assocEnd = ((JboAssociation)detailAssocs.get(i)).getSrcEnd();
          addChildStructureNode(propNode, assocEnd.getName(), assocEnd,
                            assocEnd.getImageLoc(false), 3, JboAssociationEnd.getTypeName());
        }
        for (int i = 0; i < masterAssocs.size(); i++)
        {
          JboAssociationEnd assocEnd = ((JboAssociation)masterAssocs.get(i)).getDstEnd();
          addChildStructureNode(propNode, assocEnd.getName(), assocEnd,
                            assocEnd.getImageLoc(false), 3, JboAssociationEnd.getTypeName());
        }
      }

      // Viewlinks
      if (masterLinks.size() > 0 || detailLinks.size() > 0)
      {
        propNode = addChildStructureNode(topNode, Res.getString(116), 31);
        boolean bHasNoChildren = true;
        for (int i = 0; i < masterLinks.size(); i++)
        {
          JboViewLinkEnd viewlinkEnd = ((JboViewLink)masterLinks.get(i)).getDstEnd();
          if (viewlinkEnd.isExposedEntityAccessor())
          {
            addChildStructureNode(propNode, viewlinkEnd.getName(), viewlinkEnd,
                                  viewlinkEnd.getImageLoc(false), 3, JboViewLinkEnd.getTypeName());
            bHasNoChildren = false;
          }
        }
        for (int i = 0; i < detailLinks.size(); i++)
        {
          JboViewLinkEnd viewlinkEnd = ((JboViewLink)detailLinks.get(i)).getSrcEnd();
          if (viewlinkEnd.isExposedEntityAccessor())
          {
            addChildStructureNode(propNode, viewlinkEnd.getName(), viewlinkEnd,
                                  viewlinkEnd.getImageLoc(false), 3, JboViewLinkEnd.getTypeName());
            bHasNoChildren = false;
          }
        }

        // if there are no view link ends marked as entity accessors,
        // then remove the group node
        if (bHasNoChildren)
          topNode.getChildList().remove(propNode);
      }

      addKeysToStructurePane(topNode);
      addEventsToStructurePane(topNode, getEventNames());
      addValidatorsToStructurePane(this, topNode);
    }
    // The base nodes are added whether or not this object is loaded.
    super.addStructurePaneNodes(topNode);
  }

}
