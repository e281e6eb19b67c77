package oracle.jbo.dt.objects;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class JboEntity extends JboObject
  implements JbiEventSupport, JboSecuredObject
{
  JboAttributeList attrs = new JboAttributeList();
  String dbObjectType = "table";
  boolean isPersistent = true;
  boolean isUpdatable = true;
  boolean isRefPKBased = false;
  boolean mAssociationAccessorRetained = false;
  boolean updateChangedColumns = true;
  boolean mUseGlueCode = false;
  boolean isObjectTable = false;
  boolean isDBTable = true;
  int mBatchThreshold = 0;

  ArrayList exportedKeys = new ArrayList(2);

  public static String PNAME_dbObjectType = "DBObjectType";

  public static String PNAME_associationAccessorRetained = "AssociationAccessorRetained";

  public static String PNAME_updateChangedColumns = "UpdateChangedColumns";
  public static String PNAME_UseGlueCode = "UseGlueCode";

  public void setDBObjectType(String dbObjectType)
  {
    notifyBeforeSet(PNAME_dbObjectType);

    // A null on either side always counts as a change. Only "objtab" marks an object table, and
    // every change resets isDBTable to true. The before-set notice goes out even when the value
    // does not change.
    if ((this.dbObjectType == null) || (dbObjectType == null) || (!this.dbObjectType.equals(dbObjectType))) {
      this.dbObjectType = dbObjectType;
      this.isObjectTable = "objtab".equals(this.dbObjectType);
      this.isDBTable = true;

      notifyAfterSetProperty(PNAME_dbObjectType);
    }
  }

  public boolean isUpdateBatching()
  {
    return this.mBatchThreshold > 0;
  }

  public void setBatchThreshold(int n)
  {
    if (n != this.mBatchThreshold) {
      notifyBeforeSet("");
      this.mBatchThreshold = n;
      notifyAfterSetProperty("");
    }
  }

  public int getBatchThreshold() {
    return this.mBatchThreshold;
  }

  @Override
  public JboPackage getContainer()
  {
    return this.container;
  }

  public boolean isPersistent()
  {
    return this.isPersistent;
  }

  public boolean isUpdatable()
  {
    return this.isUpdatable;
  }

  public void setUpdatable(boolean val)
  {
    this.isUpdatable = val;
  }

  public boolean isRefPKBased()
  {
    return this.isRefPKBased;
  }

  public void setRefPKBased(boolean val)
  {
    // OID attributes are dropped only when an object table first switches to REF-PK based. Turning
    // it off, or setting it true twice, leaves the attributes alone.
    if ((isObjectTable()) && (!this.isRefPKBased) && (val))
    {
      // removing an attribute shifts the list, so the index only advances when nothing was removed
      for (int i = 0; i < this.attrs.size(); )
      {
        JboEntityAttr attr = (JboEntityAttr)this.attrs.get(i);

        if (attr.isObjectTableOID()) {
          this.removeAttribute(attr);
          continue;
        }

        i++;
      }
    }

    this.isRefPKBased = val;
  }

  public boolean isAssociationAccessorRetained()
  {
    return this.mAssociationAccessorRetained;
  }

  public void setAssociationAccessorRetained(boolean b) {
    if (this.mAssociationAccessorRetained != b) {
      notifyBeforeSet(PNAME_associationAccessorRetained);
      this.mAssociationAccessorRetained = b;
      notifyAfterSetProperty(PNAME_associationAccessorRetained);
    }
  }

  public boolean getUpdateChangedColumns() {
    return this.updateChangedColumns;
  }

  public void setUpdateChangedColumns(boolean b) {
    if (this.updateChangedColumns != b) {
      notifyBeforeSet(PNAME_updateChangedColumns);
      this.updateChangedColumns = b;
      notifyAfterSetProperty(PNAME_updateChangedColumns);
    }
  }

  public boolean isUseGlueCode()
  {
    return this.mUseGlueCode;
  }

  public void setUseGlueCode(boolean val)
  {
    if (this.mUseGlueCode == val) return;
    notifyBeforeSet("PNAME_UseGlueCode");
    this.mUseGlueCode = val;
    notifyAfterSetProperty(PNAME_UseGlueCode, true, false, false, false);
  }

  public void setPrimaryKey(JboKey primaryKey)
  {
    notifyBeforeSet("primaryKey");

    // getPrimaryKey also looks at the extended entity, so an inherited key counts here as an
    // existing one.
    JboKey oldPK = getPrimaryKey();

    if (oldPK != null) {
      if (oldPK != primaryKey)
      {
        removeKey(oldPK);
      }
    }
    else
    {
      addKey(primaryKey);
    }

    notifyAfterSetProperty("primaryKey", true, false, false, false);
  }

  /**
   * Same search as getPrimaryKey, but only over this entity's own keys, with no fallback to the
   * extended entity.
   */
  private JboKey getLocalPrimaryKey()
  {
    if ((null != this.exportedKeys) && (this.exportedKeys.size() > 0)) {
      for (int i = 0; i < this.exportedKeys.size(); i++) {
        JboKey key = (JboKey)this.exportedKeys.get(i);
        if (key.isPrimary()) {
          return key;
        }
      }
    }
    return null;
  }

  /**
   * This entity's own primary key wins. Otherwise the extended entity's key is used, recursively
   * up the chain. It returns null only when no level has one.
   */
  public JboKey getPrimaryKey()
  {
    if ((null != this.exportedKeys) && (this.exportedKeys.size() > 0)) {
      for (int i = 0; i < this.exportedKeys.size(); i++) {
        JboKey key = (JboKey)this.exportedKeys.get(i);
        if (key.isPrimary()) {
          return key;
        }
      }
    }

    JboEntity extendedEo = (JboEntity)getSuperObjectNoException(this);
    if (null != extendedEo) {
      return extendedEo.getPrimaryKey();
    }
    return null;
  }

  protected String getUniquePKName()
  {
    JboKey key = getPrimaryKey();

    // A key is built only when neither this entity nor an extended one has a primary key.
    if (key == null) {
      ArrayList attrNames = new ArrayList();
      key = new JboKey();
      // For example, an entity named Emp gets a key name based on EmpPrimaryKey, made unique among
      // this entity's children.
      key.setName(getUniqueChildName(JboFileUtil.getJavaName(getApplication(), 
        getName(), true, getContainer().isUseJavaStyleNames()) + 
        "PrimaryKey"));
      key.setDBObjectName(JboFileUtil.getDbName(getApplication(), key.getName()));
      key.setPrimary(true);

      for (int i = 0; i < this.attrs.size(); i++) {
        JboEntityAttr attr = (JboEntityAttr)this.attrs.get(i);
        if (attr.isPrimaryKey()) {
          // ROWID attributes are left out of the key. If no other attribute is marked primary, the
          // key is never added, but its name is still returned.
          if (!attr.getColumnType().equalsIgnoreCase("ROWID")) {
            attrNames.add(attr.getFullName());
          }
        }
      }
      
      if (attrNames.size() > 0) {
        key.setAttrNames(attrNames);
        addKey(key);
      }
    }

    return key.getName();
  }

  public ArrayList getAltKeys()
  {
    ArrayList altKeys = new ArrayList();

    if ((null != this.exportedKeys) && (this.exportedKeys.size() > 0)) {
      for (int i = 0; i < this.exportedKeys.size(); i++) {
        JboKey key = (JboKey)this.exportedKeys.get(i);
        if (key.isAltKey()) {
          altKeys.add(key);
        }
      }
    }

    // If this entity has any alternate keys of its own, inherited ones are not merged in. The
    // result is never null; at worst it is an empty list.
    if (altKeys.size() > 0) {
      return altKeys;
    }

    JboEntity extendedEo = (JboEntity)getSuperObjectNoException(this);
    if (null != extendedEo) {
      return extendedEo.getAltKeys();
    }
    return altKeys;
  }

  public void setUniquelyIdentified(JboConnection conn, boolean useJavaStyleNames)
    throws Exception
  {
    if (!isUniquelyIdentified(this.attrs)) {
      // A ROWID pseudo-column becomes the primary key when the object supports it. Otherwise an
      // exception is raised naming the database object.
      if (supportsRowID(conn)) {
        JboDTTypeMap tm = getDTTypeMap();
        JboEntityAttr newAttr = new JboEntityAttr();
        newAttr.setName(Res.getString(useJavaStyleNames ? 187 : 186));

        newAttr.setColumnName("ROWID");
        newAttr.setColumnType("ROWID", getDTTypeMap());
        newAttr.setType(tm.columnTypeToAttrType(newAttr.getColumnType()));

        newAttr.setPrimaryKey(true);

        // Flag 0 keeps the ROWID attribute from being updated.
        newAttr.setUpdateableFlag((byte)0);
        addAttribute(newAttr);
      }
      else
      {
        Object[] args = { getDBObjectName() };
        JboException.throwException(Res.format(76, args), this, null);
      }
    }
  }

  public boolean supportsRowID(JboConnection jConn) {
    return supportsRowID(jConn, getDBObjectName());
  }

  public static boolean supportsRowID(JboConnection jConn, String dbObjName)
  {
    return JboDBUtil.supportsRowID(jConn, dbObjName);
  }

  public boolean isUniquelyIdentified()
  {
    return isUniquelyIdentified(this.attrs);
  }

  public boolean isUniquelyIdentified(ArrayList attrs)
  {
    // Extending another entity is enough to count as uniquely identified, whatever keys that
    // entity has.
    if ((getSuperObjectNoException(this) != null) || (getPrimaryKey() != null)) {
      return true;
    }

    for (int i = 0; i < attrs.size(); i++) {
      JboEntityAttr attr = (JboEntityAttr)attrs.get(i);
      if (attr.isPrimaryKey()) {
        return true;
      }
    }

    return false;
  }

  private JboAssociation findAssociation(HashMap assocs, JboKey pk, JboKey fk, JboEntity otherEntity) {
    Iterator en = assocs.values().iterator();
    JboAssociation testAssoc;
    while (en.hasNext()) {
      testAssoc = (JboAssociation)en.next();

      if (testAssoc.equivalent(pk, fk)) {
        JboEntity srcEo = testAssoc.getSrcEnd().getOwningEntityNoException();
        JboEntity dstEo = testAssoc.getDstEnd().getOwningEntityNoException();

        // An equivalent association is reused only if its ends belong to the same entities as the
        // pk and fk owners.
        if ((srcEo.getFullName().equals(pk.getOwningEntity().getFullName())) && (dstEo.getFullName().equals(fk.getOwningEntity().getFullName())))
        {
          return testAssoc;
        }
      }
    }
    return null;
  }

  /**
   * Newly built associations are matched on key equivalence alone.
   */
  private JboAssociation findAssociation(ArrayList assocs, JboKey pk, JboKey fk, JboEntity otherEntity)
  {
    for (int i = 0; i < assocs.size(); i++) {
      JboAssociation testAssoc = (JboAssociation)assocs.get(i);
      if (testAssoc.equivalent(pk, fk)) {
        return testAssoc;
      }
    }
    return null;
  }

  public String findAssociationNameByAccessorName(String accessorName)
  {
    AssociationAccessor assocAcc = (AssociationAccessor)findContainedObjectByName(accessorName);

    if (assocAcc != null) {
      return assocAcc.getAssociationName();
    }
    return null;
  }

  /**
   * Returns null if either attribute is null. Otherwise the source end has many rows (cardinality
   * -1) and the target end has one, both optional. For example, Emp with attribute Dept and an
   * empty default suffix gives EmpRefToDeptAssoc.
   */
  protected JboAssociation createAssocForRefAttr(JboEntityAttr srcAttr, JboEntityAttr dstAttr)
  {
    JboAssociation assoc = null;

    if ((srcAttr != null) && (dstAttr != null)) {
      assoc = new JboAssociation();

      String appsSuffix = JboAssociation.getDefaultNameSuffix(null);
      String suffix = (appsSuffix != null) && (appsSuffix.length() > 0) ? appsSuffix : "Assoc";
      assoc.setName(srcAttr.getOwningEntity().getName() + "RefTo" + srcAttr.getName() + suffix);

      JboAssociationEnd srcEnd = assoc.getSrcEnd();
      JboAssociationEnd dstEnd = assoc.getDstEnd();

      ArrayList vec = new ArrayList(1);
      vec.add(srcAttr);
      srcEnd.setAttributesList(vec);
      srcEnd.setMinCardinality(0);
      srcEnd.setCardinality(-1);

      vec = new ArrayList(1);
      vec.add(dstAttr);
      dstEnd.setAttributesList(vec);
      dstEnd.setMinCardinality(0);
      dstEnd.setCardinality(1);

      assoc.setDefaultEndNames();

      // This marks the REF attribute as handled, so later passes do not build a second association
      // for it.
      srcAttr.setAssocNeeded(false);

      srcEnd.setOwningEntity(srcAttr.getOwningEntity(), false);
      dstEnd.setOwningEntity(dstAttr.getOwningEntity(), false);

      srcEnd.insertIntoOwningEntity();
      dstEnd.insertIntoOwningEntity();
    }

    return assoc;
  }

  public ArrayList createRefAssociations(ArrayList newAssocs, HashMap entities)
  {
    String dbObjName = getDBObjectName();
    JboApplication app = getApplication();
    ArrayList attrNamesVec = app.getOpenRefs(dbObjName);
    JboEntityAttr myRefAttr = (JboEntityAttr)findAttributeByName("REF$");

    // First, resolve REF attributes that other entities recorded while this object did not exist
    // yet. Their records are cleared even when the attribute can no longer be found.
    if (attrNamesVec != null) {
      for (int i = 0; i < attrNamesVec.size(); i++) {
        String attrName = (String)attrNamesVec.get(i);
        JboEntityAttr attr = (JboEntityAttr)app.findContainedObjectByName(attrName);

        if (attr != null) {
          newAssocs.add(createAssocForRefAttr(attr, myRefAttr));
        }
        app.removeOpenRefAttrName(dbObjName, attrName);
      }
      app.removeOpenRefsForObject(dbObjName);
    }

    for (int i = 0; i < this.attrs.size(); i++) {
      JboEntityAttr attr = (JboEntityAttr)this.attrs.get(i);
      if (!attr.needsAssocForRef()) continue;
      String str = JboUtil.getScopedTableNameForRef(attr, this);

      if ((str == null) || (str.length() <= 0)) {
        continue;
      }
      Iterator en = entities.values().iterator();
      boolean bFound = false;

      // This is set before the search, so the attribute keeps the scoped name even when no target
      // is found.
      attr.setRefScopedDBName(str);

      while (en.hasNext()) {
        JboEntity tempEO = (JboEntity)en.next();

        if (!tempEO.getDBObjectName().equals(str)) {
          continue;
        }
        JboAssociation assoc = createAssocForRefAttr(attr, 
          (JboEntityAttr)tempEO.findAttributeByName("REF$"));

        if (assoc != null) {
          newAssocs.add(assoc);
          bFound = true;
        }

        // Only the first entity with a matching database object name is tried.
        break;
      }

      if (!bFound)
      {
        // With no target loaded yet, the reference stays open under the target's name. It is
        // resolved when that entity runs the first loop above.
        app.addOpenRefAttr(str, attr);
      }

    }

    return newAssocs;
  }

  public static ArrayList createRelatedAssociations(JboEntity eo, HashMap entities)
    throws Exception
  {
    JboPackage container = eo.getContainer();

    ArrayList newAssocs = generateRelatedAssociations(container, eo, entities);
    // The entity is saved only when at least one association was created, and it is saved before
    // those associations.
    if (newAssocs.size() > 0) {
      eo.saveObject(false, false);
      JboEntity.saveRelatedAssociations(container, eo, newAssocs);
    }
    return newAssocs;
  }

  public static JboPackage getAdjustedPackage(JboPackage container)
  {
    JboPackage asPkg = container;
    String pkName = asPkg.getPackageName();
    String pkName2 = JboFileUtil.adjustPackageName(pkName, "oracle.jbo.ASPackage");

    // A new package is found or created only when adjusting the name changes it.
    if (!pkName2.equals(pkName)) {
      asPkg = container.getApplication().findOrCreatePackage(pkName2);
    }

    return asPkg;
  }

  public static ArrayList generateRelatedAssociations(JboPackage container, JboEntity eo, HashMap entities)
  {
    ArrayList newAssocs = new ArrayList();

    HashMap existingAssocs = container.getAllAssocsMap();
    String appsSuffix = JboAssociation.getDefaultNameSuffix(eo.getApplication());
    // The passes share newAssocs, so the FK and REF passes skip associations that the PK pass
    // already built.
    newAssocs = createAssocUsingPK(eo, entities, newAssocs, existingAssocs, appsSuffix);
    newAssocs = createAssocUsingFK(eo, entities, newAssocs, existingAssocs, appsSuffix);
    newAssocs = eo.createRefAssociations(newAssocs, entities);

    return newAssocs;
  }

  public static ArrayList createAssocUsingPK(JboEntity eo, HashMap entities, ArrayList newAssocs, HashMap existingAssocs, String appsSuffix)
  {
    ArrayList origPrimaryKeys = eo.getExtendedKeysList(true);
    ArrayList primaryKeys = new ArrayList();
    // Walking in reverse puts the primary keys into primaryKeys in the opposite order from the
    // extended keys list.
    for (int i = origPrimaryKeys.size() - 1; i >= 0; i--) {
      JboKey key = (JboKey)origPrimaryKeys.get(i);
      if (key.isPrimary()) {
        primaryKeys.add(key);
      }
    }

    int pkCount = primaryKeys.size();

    if (pkCount > 0) {
      ArrayList fkEntities = new ArrayList();
      ArrayList fkEntityKeys = new ArrayList();
      ArrayList fkEntityKeyNames = new ArrayList();

      Iterator en = entities.values().iterator();

      // Every entity is scanned, including eo itself, so a key that references its own table
      // yields an association here.
      while (en.hasNext()) {
        JboEntity tempEO = (JboEntity)en.next();

        ArrayList localFKs = tempEO.getExtendedKeysList(false);

        if (localFKs != null) {
          for (int j = 0; j < localFKs.size(); j++) {
            JboKey fk = (JboKey)localFKs.get(j);

            if (fk != null) {
              String referencedKeyName = fk.getReferencedKeyName();

              if (referencedKeyName != null) {
                fkEntities.add(tempEO);
                fkEntityKeys.add(fk);
                fkEntityKeyNames.add(referencedKeyName);
              }
            }
          }
        }
      }

      for (int i = 0; i < pkCount; i++) {
        JboKey pk = (JboKey)primaryKeys.get(i);
        String pkName = pk.getDBObjectName();

        for (int j = fkEntityKeyNames.size() - 1; j >= 0; j--) {
          String referencedKeyName = (String)fkEntityKeyNames.get(j);

          // A match needs the referenced key name to equal the primary key's database name,
          // ignoring case, and the two keys to have the same number of attributes.
          if ((referencedKeyName.equalsIgnoreCase(pkName)) && 
            (pk.getAttributeCount() == ((JboKey)fkEntityKeys.get(j)).getAttributeCount())) {
            JboEntity fkEO = (JboEntity)fkEntities.get(j);

            if ((eo.findAssociation(existingAssocs, pk, 
              (JboKey)fkEntityKeys.get(j), fkEO) == 
              null) && 
              (eo.findAssociation(newAssocs, pk, 
              (JboKey)fkEntityKeys.get(j), fkEO) == 
              null)) {
              JboAssociation assoc = new JboAssociation();

              if (assoc != null) {
                String suffix = (appsSuffix != null) && (appsSuffix.length() > 0) ? appsSuffix : Res.getString(185);

                JboKey fk = (JboKey)fkEntityKeys.get(j);

                String keyName = fk.getName() + 
                  suffix;

                assoc.setName(keyName);

                newAssocs.add(assoc);

                JboAssociationEnd srcEnd = assoc.getSrcEnd();
                JboAssociationEnd dstEnd = assoc.getDstEnd();

                srcEnd.setKey(pk);
                dstEnd.setKey(fk);

                ArrayList attrs = fk.getAttributesList();

                JboEntity dstEO = dstEnd.getOwningEntityNoException();
                // The detail end has a single row only when the FK attributes also form a unique
                // key of that entity.
                if ((dstEO != null) && 
                  (JboKey.findUniqueKey(dstEO.getExtendedKeysList(true), attrs) != null))
                {
                  dstEnd.setCardinality(1);
                }

                boolean minOne = true;
                for (int k = 0; k < attrs.size(); k++) {
                  // The master end becomes mandatory only when every FK attribute is NOT NULL. An
                  // FK with no attributes also counts as mandatory.
                  if (!((JboEntityAttr)attrs.get(k)).isNotNull()) {
                    minOne = false;
                    break;
                  }
                }
                if (minOne) {
                  srcEnd.setMinCardinality(1);
                }

                srcEnd.setOwningEntity(eo, false);
                dstEnd.setOwningEntity(fkEO, false);

                srcEnd.insertIntoOwningEntity();
                dstEnd.insertIntoOwningEntity();

                // Cascade delete on the master end follows the detail end's cascade-validation
                // setting.
                srcEnd.setCascadeDelete(dstEnd.isCascadeValidation());

                setDefaultAssociationEndNames(assoc, srcEnd, dstEnd);
              }
            }
          }
        }
      }
    }
    return newAssocs;
  }

  public static ArrayList createAssocUsingFK(JboEntity eo, HashMap entities, ArrayList newAssocs, HashMap existingAssocs, String appsSuffix)
  {
    ArrayList foreignKeys = eo.getExtendedKeysList(false);
    int fkCount = foreignKeys.size();

    if (fkCount > 0) {
      ArrayList pkEntities = new ArrayList();
      ArrayList pkEntityKeys = new ArrayList();
      ArrayList pkEntityKeyNames = new ArrayList();

      Iterator en = entities.values().iterator();

      while (en.hasNext()) {
        JboEntity tempEO = (JboEntity)en.next();
        ArrayList localPKs = tempEO.getExtendedKeysList(true);

        if (localPKs != null) {
          for (int j = 0; j < localPKs.size(); j++) {
            JboKey pk = (JboKey)localPKs.get(j);

            if ((pk != null) && (pk.isPrimary())) {
              pkEntities.add(tempEO);
              pkEntityKeys.add(pk);
              pkEntityKeyNames.add(pk.getDBObjectName());
            }
          }
        }
      }
      for (int i = 0; i < fkCount; i++) {
        JboKey fk = (JboKey)foreignKeys.get(i);
        String referencedKey = fk.getReferencedKeyName();

        if (referencedKey != null) {
          for (int j = pkEntityKeyNames.size() - 1; j >= 0; j--) {
            JboEntity pkEO = (JboEntity)pkEntities.get(j);

            // Self-references are skipped here, since the PK pass already covers them.
            if (pkEO == eo) {
              continue;
            }
            JboKey pk = (JboKey)pkEntityKeys.get(j);

            // Unlike the PK pass, attribute counts are not compared here.
            if ((pk != null) && (referencedKey.equalsIgnoreCase((String)pkEntityKeyNames.get(j))) && 
              (eo.findAssociation(existingAssocs, pk, fk, pkEO) == 
              null) && 
              (eo.findAssociation(newAssocs, pk, fk, pkEO) == 
              null) && 
              (pk != null) && (fk != null)) {
              JboAssociation assoc = new JboAssociation();

              if (assoc != null) {
                // Unlike the PK pass, a non-empty application suffix leaves the name with no
                // suffix at all. The resource suffix is used only when no application suffix is
                // set.
                String suffix = (appsSuffix != null) && (appsSuffix.length() > 0) ? "" : 
                  Res.getString(185);

                String keyName = fk.getName() + 
                  suffix;

                assoc.setName(keyName);

                newAssocs.add(assoc);

                JboAssociationEnd srcEnd = assoc.getSrcEnd();
                JboAssociationEnd dstEnd = assoc.getDstEnd();

                // the association's container is set only while the keys are assigned
                assoc.container = eo.getPackage();
                srcEnd.setKey(pk);
                dstEnd.setKey(fk);
                assoc.container = null;
                ArrayList attrs = fk.getAttributesList();

                // Uniqueness is checked against eo's keys, and eo owns the detail end.
                if (JboKey.findUniqueKey(eo.getExtendedKeysList(true), attrs) != null) {
                  dstEnd.setCardinality(1);
                }
                boolean minOne = true;
                for (int k = 0; k < attrs.size(); k++) {
                  if (!((JboEntityAttr)attrs.get(k)).isNotNull()) {
                    minOne = false;
                    break;
                  }
                }
                if (minOne) {
                  srcEnd.setMinCardinality(1);
                }

                srcEnd.setOwningEntity(pkEO, false);
                dstEnd.setOwningEntity(eo, false);

                // Here cascade delete is copied before the ends are inserted into their entities.
                // The PK pass copies it after insertion.
                srcEnd.setCascadeDelete(dstEnd.isCascadeValidation());

                srcEnd.insertIntoOwningEntity();
                dstEnd.insertIntoOwningEntity();

                setDefaultAssociationEndNames(assoc, srcEnd, dstEnd);
              }
            }
          }
        }
      }
    }
    return newAssocs;
  }
}
