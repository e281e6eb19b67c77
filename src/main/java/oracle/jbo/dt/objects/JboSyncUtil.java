/*
 * Compares design-time domains, entities and their keys with a fresh copy read from the live
 * database connection, and builds a tree of JboSyncObject nodes that describes each difference.
 * Attributes are paired by column name and keys by database object name. Each pair is removed from
 * both working lists, so what remains on the source side becomes a remove or make-transient action
 * and what remains on the copy side becomes an add action. Actions capture final locals and run
 * only when syncAction is called later; each copies values into the source object and marks its
 * owner dirty. Views and view links are checked only by running their SQL, and a null result
 * always means nothing needs syncing.
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;
import java.util.HashMap;

/**
 Utilities methods in support of synching objects in a JboPackage
 with object from the database
 */

public class JboSyncUtil {

    /**
     * The six KEY_ constants select which boolean flag of a JboKey keyPropertySync compares and
     * copies; each value is a distinct switch label in both of its switches.
     */
    static final short KEY_PRIMARY = 0;
    static final short KEY_DEFERRABLE = 1;
    static final short KEY_INITIALLYDEFERRED = 2;
    static final short KEY_DISABLED = 3;
    static final short KEY_UNIQUE = 4;
    static final short KEY_CASCADEDELETE = 5;

    /**
       Gets a JboSyncObject for a JboDomain.  If the prospective JboDomain
       is up to date with the type in the database, null is returned
    */
    public static JboSyncObject getDomainSyncObject(JboDomain entity) {
        // Final alias, so the anonymous syncAction bodies below can capture the domain.
        final JboDomain en = entity;
        
        // early return:  no attributes on the domain
        if (en.getAttributeCount() == 0) {
            return null;
        }
        JboApplication app = en.getApplication();
        // The copy's attribute list is consumed during matching: each matched entry is removed, so
        // whatever is left at the end is a database column with no counterpart in the domain.
        JboDomain copy = createDuplicateDomain(app, en);
        final ArrayList copyAttrs = copy.attrs; 
        int count = copyAttrs.size();
        // An empty copy means the database type yielded no attributes; the returned node overrides
        // only getHintText and carries the domain name in its text.
        if (count == 0) {
            return new JboSyncObject(new StringBuffer(Res.getString(Res.SYNC_DOMAIN_DBOBJ_NOT_FOUND)).append(en.getName())) {
                public String getHintText() {
                    return Res.getString(Res.HINT_SYNC_DOMAIN_DBOBJ_NOT_FOUND);
                }
            };
        }
        JboSyncObject domainSync = new JboSyncObject(new StringBuffer(Res.getString(Res.DOMAIN_)).append(en.getName()));
        // Cloned, so that removing matched entries does not touch the domain's own attribute list.
        ArrayList srcAttrs = (ArrayList) en.attrs.clone();
        // Walks backward because copyAttrs.remove shrinks the list; with count 3, removing index 2
        // still leaves indices 1 and 0 valid for the next passes.
        for (int i = count - 1; i >= 0; i--) {
            JboDomainAttr copyAttr = (JboDomainAttr) copyAttrs.get(i);
            JboDomainAttr srcAttr = (JboDomainAttr) JboAttributeList.findAttributeByColumnName(app, srcAttrs, 
                                                                                               copyAttr.getColumnName());
            if (srcAttr != null) {
                JboSyncObject syncObj = getDatabaseAttrSyncObject(srcAttr, copyAttr);
                if (syncObj != null) {
                    domainSync.add(syncObj);
                }
                // Removing both halves of a matched pair leaves only unmatched attributes on each
                // side for the two loops that follow.
                srcAttrs.remove(srcAttr);
                copyAttrs.remove(copyAttr);
            }
        }
        if (srcAttrs.size() > 0) {
            for (int i = srcAttrs.size() - 1; i >= 0; i--) {
                JboDomainAttr srcAttr = (JboDomainAttr)srcAttrs.get(i);
                // Only persistent source attributes whose column is gone are reported;
                // non-persistent ones are expected to have no column and are skipped.
                if (srcAttr.isPersistent) {
                    final JboDomainAttr attr = srcAttr;
                    domainSync.add(new JboSyncObject(Res.format(Res.SYNC_DOMAIN_ATTR_COLUMN_MISSING, new String[]{srcAttr.getName()}), true) {
                        public String syncAction() {
                            // The action looks the attribute up again by name in the domain at run
                            // time and removes that result.
                            en.removeAttribute(en.findAttributeByName(attr.getName()));
                            en.setDirty(true);
                            return description;
                        }
                        public String getHintText() {
                            return Res.getString(Res.HINT_SYNC_DOMAIN_ATTR_COLUMN_MISSING);
                        }
                    });
                }                
            }
        }
        // Each remaining copy attribute is a database column that is new to the domain; its action
        // renames it through getUniqueChildName, then adds the copy attribute object itself to the
        // domain.
        count = copyAttrs.size();
        if (count > 0) {
            for (int i = 0; i < count; i ++ ) {
                final JboDomainAttr attr = (JboDomainAttr)copyAttrs.get(i);
                domainSync.add(new JboSyncObject(Res.format(Res.SYNC_ATTR_CREATE_NEW_COL, new String[]{attr.getColumnName()}), true) {
                    public String syncAction() {
                        attr.setName(en.getUniqueChildName(attr.getName()));
                        en.addAttribute(attr);
                        en.setDirty(true);
                        return description;
                    }
                });
            }
        }
        // reCalcSyncNeeded runs only after all children are added; with no children the method
        // returns null, which callers treat as in sync.
        if (domainSync.hasChildren()) {
            domainSync.reCalcSyncNeeded();
            return domainSync;
        }
        return null;
    }
    
    /**
       Gets a JboSyncObject for a JboEntity.  If the prospective JboEntity
       is up to date with the type in the database, null is returned
    */
    public static JboSyncObject getEntitySyncObject(JboEntity entity) {
        // Final alias, so the anonymous action classes can capture the entity.
        final JboEntity en = entity;
        JboApplication app = en.getApplication();
        // Collects the domains that fillAttributeList creates while building the copy; the root
        // action saves them later.
        ArrayList innerDomains = new ArrayList(3);
        JboEntity copy = createDuplicateEntity(app, en, innerDomains);
        final ArrayList copyAttrs = copy.attrs; 
        // Snapshot taken before matching removes entries, so the primary-key search below still
        // sees every database column, including the matched ones.
        ArrayList copyAttrs2 = (ArrayList)((copy.attrs).clone());
        int count = copyAttrs.size();
        if (count == 0) {
            return new JboSyncObject(new StringBuffer(Res.getString(Res.SYNC_ENTITY_DBOBJ_NOT_FOUND)).append(en.getName())) {
                public String getHintText() {
                    return Res.getString(Res.HINT_SYNC_ENTITY_DBOBJ_NOT_FOUND);
                }
            };
        }
        // The root node's own action removes invalid keys, recreates associations against every
        // entity in the package (skipped when the entity has no container) and saves the inner
        // domains. Any exception is passed to JboException.throwException with the entity.
        JboSyncObject entitySync = new JboSyncObject(new StringBuffer(Res.getString(Res.ENTITY_)).append(en.getName()), true) {
            public String syncAction() {
                en.removeInvalidKeys();
                try {
                  JboPackage pkg = en.getContainer();
                  if (pkg != null) {
                    HashMap entities = pkg.getAllEntitiesMap();
                    JboEntity.createRelatedAssociations(en,entities);
                  }
                  for (int i = 0; i < innerDomains.size(); i++) {
                    ((JboBaseObject)innerDomains.get(i)).saveObject(false, false);
                  }
                }
                catch (Exception ex) {
                    JboException.throwException(Res.getString(Res.SYNC_ENTITY_CREATE_ASSOC_STEP), en, ex);
                }
                return description;
            }
        };
        // Matched entries are removed from this list in the loop below, leaving only source
        // attributes with no column.
        ArrayList srcAttrs = en.getExtendedAttributesList();
        // Walks backward for the same reason as in getDomainSyncObject: removal shrinks copyAttrs.
        for (int i = count - 1; i >= 0; i--) {
            JboEntityAttr copyAttr = (JboEntityAttr) copyAttrs.get(i);
            JboEntityAttr srcAttr = (JboEntityAttr) JboAttributeList.findAttributeByColumnName(app, srcAttrs, 
                                                                                               copyAttr.getColumnName());
            if (srcAttr != null) {
                JboSyncObject syncObj = getDatabaseAttrSyncObject(srcAttr, copyAttr);
                if (syncObj != null) {
                    entitySync.add(syncObj);
                }
                srcAttrs.remove(srcAttr);
                copyAttrs.remove(copyAttr);
            }
        }
        if (srcAttrs.size() > 0) {
            for (int i = srcAttrs.size() - 1; i >= 0; i--) {
                final JboEntityAttr srcAttr = (JboEntityAttr)srcAttrs.get(i);
                if (srcAttr.isPersistent) {
                    String colName = srcAttr.getColumnName();
                    // These three column names are offered for removal only when the database copy
                    // has at least one primary-key attribute; otherwise no node is added and the
                    // attribute stays.
                    if(colName.equals("ROWID") || colName.equals("REF") || colName.equals("SYS_NC_OID$")){
                     //not allow to remove if entity has no primary key. 
                        boolean bFound=false;
                        for(int j=0; j<copyAttrs2.size(); j++){
                          JboEntityAttr testAttr = (JboEntityAttr)copyAttrs2.get(j);
                          if(testAttr.isPrimaryKey()){
                            bFound = true;
                            break;
                          }
                        }
                        if(bFound){
                          final JboEntityAttr attr2 = srcAttr;
                          entitySync.add(new JboSyncObject(Res.format(Res.SYNC_REMOVE_ROWID_ATTR, new String[]{srcAttr.getName()}), true) {
                            public String syncAction() {
                              en.removeAttribute(attr2);
                              en.setDirty(true);
                              return description;
                            }
                            public String getHintText() {
                              return Res.getString(Res.HINT_SYNC_REMOVE_ROWID_ATTR);
                            }
                          });
                        }
                    }else{
                      final JboEntityAttr attr = srcAttr;
                      // For any other missing column, the attribute is kept but made
                      // non-persistent. Its key, unique and not-null flags are cleared and its
                      // column name is replaced with the fixed quoted text shown.
                      entitySync.add(new JboSyncObject(Res.format(Res.SYNC_ATTR_COLUMN_MISSING, new String[]{srcAttr.getName()}),true) {
                        public String syncAction() {
                            attr.isPersistent = false;
                            attr.bPrimaryKey = false;
                            attr.isUnique = false;
                            attr.isNotNull = false;
                            attr.setColumnName("\"Synchronize:Fix_SQL\"");
                            en.setDirty(true);
                            return description;
                        }
                        public String getHintText() {
                            return Res.getString(Res.HINT_SYNC_ATTR_COLUMN_MISSING);
                        }
                      });
                    }
                }                
            }
        }
        // Columns present only in the database become add actions, exactly as for domains.
        count = copyAttrs.size();
        if (count > 0) {
            for (int i = 0; i < count; i ++ ) {
                final JboEntityAttr attr = (JboEntityAttr)copyAttrs.get(i);
                entitySync.add(new JboSyncObject(Res.format(Res.SYNC_ATTR_CREATE_NEW_COL, new String[]{attr.getColumnName()}), true) {
                    public String syncAction() {                       
                        attr.setName(en.getUniqueChildName(attr.getName()));
                        en.addAttribute(attr);                        
                        en.setDirty(true); 
                        return description;
                    }
                });                    
            }
        }
        // Test Keys
        ArrayList copyKeys = copy.getKeysList(true);
        // Both key lists of the copy (the true and the false variant) are merged into one working
        // list, so the two kinds are matched together.
        copyKeys.addAll(copy.getKeysList(false));
        // The source keys are cloned before merging, so removing matched keys does not alter the
        // entity's extended key list.
        ArrayList srcKeys = (ArrayList) (en.getExtendedKeysList(true).clone());
        srcKeys.addAll(en.getExtendedKeysList(false));
        int keyCount = copyKeys.size();
        for (int i = keyCount - 1; i >= 0; i--) {
            JboKey copyKey = (JboKey) copyKeys.get(i);
            // Keys are paired by database object name; a matched pair gets its detailed comparison
            // and then leaves both lists.
            JboKey srcKey = JboEntity.findKey(srcKeys, copyKey.getDBObjectName());
            if (srcKey != null) {
                JboSyncObject syncObj = getEntityKeySyncObject(srcKey, copyKey);
                if (syncObj != null) {
                   entitySync.add(syncObj);
                }
                srcKeys.remove(srcKey);
                copyKeys.remove(copyKey); 
            }
        }
        
        // remove keys no longer in the database
        if(srcKeys.size() > 0){
            for (int i = srcKeys.size() - 1; i >= 0; i--) {
                final JboKey skey = (JboKey)srcKeys.get(i); 
                // Only leftover keys owned by an entity with this entity's database object name
                // are offered for removal. The action drops that key's invalid associations before
                // removing the key itself.
                if(skey.getOwningEntity().getDBObjectName().equals(entity.getDBObjectName())){
                    entitySync.add(new JboSyncObject(Res.format(Res.SYNC_KEY_CONSTRAINT_REMOVE, new String[]{skey.getName()}),true) {
                        public String getHintText() {
                            return Res.getString(Res.HINT_SYNC_KEY_CONSTRAINT_REMOVE);
                        }
                        public String syncAction() {                     
                          en.removeInvalidAssociations(skey);
                          en.removeKey(skey);                      
                          en.setDirty(true);
                          return description;
                        }  
                    });
                }
            }
        }

        // create new keys
        if (copyKeys.size() > 0) {
            final JboKey key = null;
            // Each remaining copy key is a constraint that is new to the entity; its action adds
            // the key to the entity.
            for (int i = copyKeys.size() - 1; i >= 0; i--) {
                final JboKey ckey = (JboKey)copyKeys.get(i);
                entitySync.add(new JboSyncObject(Res.format(Res.SYNC_KEY_CONSTRAINT_CREATE, new String[]{ckey.getDBObjectName()}),true) {
                    public String syncAction() {                     
                        en.addKey(ckey);
                        JboAttributeList copyAl = ckey.attrs;
                        for(int k = 0; k<copyAl.size(); k++){
                            // Rebinds every slot of the new key's attribute list from the copy's
                            // attribute to the entity's attribute with the same column name, so
                            // the key points at the entity's own attributes.
                            copyAl.set(k,JboAttributeList.findAttributeByColumnName(app, en.attrs, ((JboEntityAttr)copyAl.get(k)).getColumnName()));
                        }
                        en.setDirty(true);
                        try
                        {
                            // If creating the association fails, the key is removed again before
                            // the exception is raised, so a failed action does not leave the key
                            // in place.
                            JboEntity.createRelatedAssociation(en,ckey,true,true);
                        }
                        catch (Exception ex)
                        {
                            en.removeKey(ckey);
                            JboException.throwException(Res.getString(Res.SYNC_ENTITY_CREATE_ASSOC_STEP), ckey, ex);
                        }
                        return description;
                    }
                });
            } 
        }
        
        // Null is returned when no child was added, including when every attribute and key
        // matched.
        if (entitySync.hasChildren()) {
            entitySync.reCalcSyncNeeded();
            return entitySync;
        }
        return null;
    }
    
    /**
     * Helper method to create a duplicate JboDomain object representing
     * what is in the database. 
     */
    static JboDomain createDuplicateDomain(JboApplication app, JboDomain en) {
        // The copy gets the fixed name "DUMMY" and the source's columnType and bJavaFiles. Its
        // attributes come from the database type named by columnType, read over the application's
        // connection.
        JboDomain dom = new JboDomain();        
        dom.name = "DUMMY";
        dom.columnType=en.columnType;
        dom.bJavaFiles = en.bJavaFiles;
        ArrayList alist = new ArrayList();
        JboDBUtil.populateAttrsFromO8Type(app,(JboPackage)null, alist, app.getConnection().getConnection(),dom.columnType);      
        dom.setAttributesList(alist);
        return dom;
    }

    /**
     * Helper method to create a duplicate JboEntity object representing
     * what is in the database. 
     * 
     * anyDomains receives the domains created while filling the attributes
     */
    static JboEntity createDuplicateEntity(JboApplication app, JboEntity en, ArrayList anyDomains) {
        // The copy shares the source's database object name and type. Its attributes are filled
        // from that database object, and populateKeys runs last, once the attribute list is in
        // place.
        JboEntity eo = new JboEntity();        
        eo.name = "DUMMY";        
        eo.dbObjectName = en.dbObjectName;
        eo.setDBObjectType(en.dbObjectType);
        eo.bJavaFiles = en.bJavaFiles;
        JboAttributeList attrs = new JboAttributeList();
        ArrayList innerDomains = JboUtil.fillAttributeList(app, en.getContainer(), attrs, app.getConnection(), 
                                                           en.dbObjectName, true, null);
        eo.setAttributesList(attrs);
        // The domains created while filling attributes are handed back through anyDomains, the
        // caller's list.
        anyDomains.addAll(innerDomains);
        eo.populateKeys(app, false, true);
        return eo;
    }
    
    /**
       Gets a JboSyncObject for a JboDatabaseAttr implementation by comparing
       what a the implementaiton says versus what is in the database.
       null means passing (no sync needed)
    */
    static JboSyncObject getDatabaseAttrSyncObject(JboDatabaseAttr src, JboDatabaseAttr copy) {
        final JboDatabaseAttr srcAttr = src;
        final JboDatabaseAttr copyAttr = copy;
        // Parent node for one attribute pair; each difference found becomes a child, and the
        // parent is returned only if it has at least one child.
        JboSyncObject attrSync = new JboSyncObject(new StringBuffer(Res.getString(Res.ATTRIBUTE_)).append(srcAttr.getName()));
        // compare type info:        
        if (srcAttr.columnType == null || (!srcAttr.columnType.equalsIgnoreCase(copyAttr.columnType))) {
            attrSync.add(new JboSyncObject(Res.format(Res.SYNC_ATTR_COLUMN_TYPE, new String[]{copyAttr.columnType}), true) {
                public String syncAction() {
                    srcAttr.setColumnType(copyAttr.columnType, copyAttr.getDTTypeMap());
                    srcAttr.setSQLTypeId(copyAttr.getSQLTypeId());
                    // When the new type is CHAR, entity attributes are also flagged to be
                    // retrieved on insert and on update.
                    if ((srcAttr instanceof JboEntityAttr) && 
                        (copyAttr.columnType.equals("CHAR"))) {
                      ((JboEntityAttr)srcAttr).setRetrievedOnInsert(true);
                      ((JboEntityAttr)srcAttr).setRetrievedOnUpdate(true);
                    }
                                       
                    srcAttr.getAttributeOwner().setDirty(true);
                    return description; 
                }
            });         
        }
        // A difference in either precision or scale yields one node whose action copies both
        // values.
        if (srcAttr.precision != copyAttr.precision || srcAttr.scale != copyAttr.scale) {
            // Copy precision 10 and scale 2 give the precision-and-scale text with "10" and "2"; a
            // scale of -127 selects the precision-only text.
            String str = (copyAttr.scale != -127) ? 
                                 Res.format(Res.SYNC_ATTR_PREC_SCALE, 
                                            new String[] {new Integer(copyAttr.precision).toString(),
                                                          new Integer(copyAttr.scale).toString()}) :
                                 Res.format(Res.SYNC_ATTR_PRECISION, 
                                            new String[]{new Integer(copyAttr.precision).toString()});
             attrSync.add(new JboSyncObject(str, true) {
                public String syncAction() {
                    srcAttr.precision = copyAttr.precision;
                    srcAttr.scale = copyAttr.scale;
                    srcAttr.getAttributeOwner().setDirty(true);
                    return description; 
                }
            });                   
        } 
        // Compares the source field with the copy's isNotNull() method; the action copies the
        // copy's field.
        if (srcAttr.isNotNull != copyAttr.isNotNull()) {
            // The node text ends with the database's mandatory value, for example "true".
            attrSync.add(new JboSyncObject(new StringBuffer(Res.getString(Res.SYNC_ATTR_MANDATORY)).append(new Boolean(copyAttr.isNotNull).toString()), true) {
                public String syncAction() {
                    srcAttr.isNotNull = copyAttr.isNotNull;
                    srcAttr.getAttributeOwner().setDirty(true);
                    return description;
                }
            });
        }
        // The primary-key flag is compared only when both sides are entity attributes; domain
        // attributes skip this check.
        if ( (srcAttr instanceof JboEntityAttr) && (copyAttr instanceof JboEntityAttr) && 
             (((JboEntityAttr)srcAttr).bPrimaryKey != ((JboEntityAttr)copyAttr).isPrimaryKey()) ) {
            attrSync.add(new JboSyncObject(new StringBuffer(Res.getString(Res.SYNC_ATTR_PRIMARYKEY)).append(new Boolean(((JboEntityAttr)copyAttr).isPrimaryKey()).toString()), true) {
                public String syncAction() {
                    ((JboEntityAttr)srcAttr).bPrimaryKey = ((JboEntityAttr)copyAttr).bPrimaryKey;
                    srcAttr.getAttributeOwner().setDirty(true);
                    return description;
                }
            });
        }
        return attrSync.hasChildren() ? attrSync : null;
    }    
    
    /**
       Gets a JboSyncObject for a JboKey comparing
       what a the implementaiton says versus what is in the database.
       null means passing (no sync needed)
    */
    static JboSyncObject getEntityKeySyncObject(JboKey srcKey, JboKey copyKey) {
      // Final aliases, so the anonymous action classes can capture both keys.
      final JboKey srcKey1 = srcKey;
      final JboKey copyKey1 = copyKey;
      JboSyncObject attrSync = new JboSyncObject(new StringBuffer(Res.getString(Res.KEY_)).append(srcKey1.getName()));
      JboAttributeList copyAttrs = copyKey1.attrs;
      // Only the source list is cloned; the loop removes matched entries directly from the copy
      // key's own attribute list.
      JboAttributeList srcAttrs = (JboAttributeList)srcKey1.attrs.clone();
      int count = copyAttrs.size();
      // Walks backward because copyAttrs shrinks as matches are removed.
      for (int i = count-1; i>=0; i--) {
        JboEntityAttr copyAttr = (JboEntityAttr)copyAttrs.get(i);
        // Key attributes are paired by column name, looked up through the copy attribute's owning
        // application.
        JboEntityAttr srcAttr = 
          (JboEntityAttr)JboAttributeList.findAttributeByColumnName(copyAttr.getOwningObject().getApplication(), 
                                                                    srcAttrs, copyAttr.getColumnName());
        if (srcAttr != null) {
          srcAttrs.remove(srcAttr);
          copyAttrs.remove(copyAttr);
        }
      }
      
      if (srcAttrs.size() > 0) {
        for (int i = 0; i<srcAttrs.size(); i++) {
          final JboEntityAttr attr = (JboEntityAttr)srcAttrs.get(i);
          // A source key attribute missing from the database key is removed from the key. If the
          // key is primary, the attribute's primary-key flag is cleared first.
          attrSync.add(new JboSyncObject(Res.format(Res.SYNC_KEY_ATTRIBUTE_REMOVE, new String[]{attr.getName()}),true) {
            public String syncAction() {
              if(srcKey1.isPrimary()){
                if(attr.bPrimaryKey)
                    attr.bPrimaryKey = false;
              }
              srcKey1.getAttributesList().remove(attr);
              srcKey1.getOwningEntity().setDirty(true);
              return description;
            }
          });
        }
      }
      if(copyAttrs.size()>0){
        for (int i = 0; i<copyAttrs.size(); i++) {
          final String colName = ((JboEntityAttr)copyAttrs.get(i)).getColumnName();
          // The entity attribute is resolved when the node is built. If none has that column, the
          // text shows the database column name and the action adds nothing, but it still marks
          // the entity dirty.
          final JboEntityAttr newattr = 
              (JboEntityAttr)JboAttributeList.findAttributeByColumnName(srcKey1.getOwningEntity().getApplication(), srcKey1.getOwningEntity().getAttributesList(),colName);
          attrSync.add(new JboSyncObject(Res.format(Res.SYNC_KEY_ATTRIBUTE_ADD, new String[]{newattr!=null?newattr.getColumnName():colName}),true) {
            public String syncAction() {
              if(newattr != null)
                srcKey1.addAttribute(newattr);
              srcKey1.getOwningEntity().setDirty(true);
              return description;
            }
          });
        }
      }
      // Call order fixes the order of the child nodes: disabled, deferrable, initially deferred,
      // then the foreign or cascade checks, then primary and unique.
      keyPropertySync(attrSync, srcKey1, copyKey1, Res.getString(Res.SYNC_KEY_CONSTRAINT_DISABLED),KEY_DISABLED);
      keyPropertySync(attrSync, srcKey1, copyKey1, Res.getString(Res.SYNC_KEY_CONSTRAINT_DEFERRED),KEY_DEFERRABLE);
      keyPropertySync(attrSync, srcKey1, copyKey1, Res.getString(Res.SYNC_KEY_CONSTRAINT_INIT_DEF),KEY_INITIALLYDEFERRED);
                        
      // A change in the foreign flag copies foreign, referencedKey and cascade delete in one
      // action; only when the flag agrees are cascade delete and referencedKey compared
      // separately.
      if(srcKey1.isForeign!=copyKey1.isForeign){
        attrSync.add(new JboSyncObject(new StringBuffer(Res.getString(Res.SYNC_KEY_CONSTRAINT_FOREIGN)).append(new Boolean(copyKey1.isForeign).toString()),true) {
          public String syncAction() {
              srcKey1.isForeign=copyKey1.isForeign;
              srcKey1.referencedKey=copyKey1.referencedKey;
              srcKey1.isCascadeDelete=copyKey1.isCascadeDelete;
              srcKey1.getOwningEntity().setDirty(true);              
              return description;
          }
         });
      }else{
        keyPropertySync(attrSync, srcKey1, copyKey1, Res.getString(Res.SYNC_KEY_CONSTRAINT_CASCADE_DEL),KEY_CASCADEDELETE);
        String srcStr = srcKey1.referencedKey;
        String copyStr = copyKey1.referencedKey;
        // Null-aware inequality: a node is added unless both values are null, or both are non-null
        // and equal. For example, null versus "X" adds a node.
        if (!(srcStr == copyStr && copyStr == null) && !(srcStr != null && copyStr != null && srcStr.equals(copyStr))) {
          attrSync.add(new JboSyncObject(new StringBuffer(Res.getString(Res.SYNC_KEY_CONSTRAINT_REFERENCE)).append(copyKey1.referencedKey),true) {
            public String syncAction() {
              srcKey1.referencedKey = copyKey1.referencedKey;
              srcKey1.getOwningEntity().setDirty(true);
              return description;
            }
          });
        }
      }      
      keyPropertySync(attrSync, srcKey1, copyKey1, Res.getString(Res.SYNC_KEY_CONSTRAINT_PRIMARY),KEY_PRIMARY);
      keyPropertySync(attrSync, srcKey1, copyKey1, Res.getString(Res.SYNC_KEY_CONSTRAINT_UNIQUE),KEY_UNIQUE);
                    
      // A change in the check flag copies the flag and the condition together; otherwise only the
      // condition is compared, with the same null-aware test.
      if(srcKey1.isCheck!=copyKey1.isCheck){
        attrSync.add(new JboSyncObject(new StringBuffer(Res.getString(Res.SYNC_KEY_CONSTRAINT_CHECK)).append(new Boolean(copyKey1.isCheck).toString()),true) {
          public String syncAction() {
            srcKey1.isCheck=copyKey1.isCheck;
            srcKey1.checkCondition=copyKey1.checkCondition;
              srcKey1.getOwningEntity().setDirty(true);              
              return description;
          }
         });
      }
       else{
        String srcStr = srcKey1.checkCondition;
        String copyStr = copyKey1.checkCondition;
        if (!(srcStr == copyStr && copyStr == null) && !(srcStr != null && copyStr != null && srcStr.equals(copyStr))) {
          attrSync.add(new JboSyncObject(new StringBuffer(Res.getString(Res.SYNC_KEY_CONSTRAINT_CHECK_CONDITION)).append(copyKey1.checkCondition),true) {
            public String syncAction() {
              srcKey1.checkCondition = copyKey1.checkCondition;
              srcKey1.getOwningEntity().setDirty(true);
              return description;
            }
          });
        }
      }  
      
      return attrSync.hasChildren() ? attrSync : null;
    }    
    /**
     * Compares one boolean flag chosen by id. When it differs, a child whose text is propertyTxt
     * followed by the copy's value, for example "true", is added to keySync. An id outside the six
     * constants leaves same false, so a node is still added with text ending in "false".
     */
    static void keyPropertySync(JboSyncObject keySync, JboKey sKey, JboKey cKey, String propertyTxt, short id) {
        final short id1 = id;
        final JboKey srcKey = sKey;
        final JboKey copyKey = cKey;
        boolean same = false;
        boolean copyVal = false;
        // Reads the chosen flag from both keys and records the copy's value for the node text.
        switch (id) {
            case KEY_PRIMARY:
                same = srcKey.isPrimary == copyKey.isPrimary;
                copyVal = copyKey.isPrimary;
                break;
            case KEY_DEFERRABLE:
                same = srcKey.isDeferrableConstraint == copyKey.isDeferrableConstraint;
                copyVal = copyKey.isDeferrableConstraint;
                break;
            case KEY_INITIALLYDEFERRED:
                same = srcKey.isInitiallyDeferredConstraint == copyKey.isInitiallyDeferredConstraint;
                copyVal = copyKey.isInitiallyDeferredConstraint;
                break;
            case KEY_DISABLED:
                same = srcKey.isDisabledConstraint == copyKey.isDisabledConstraint;
                copyVal = copyKey.isDisabledConstraint;
                break;
            case KEY_UNIQUE:
                same = srcKey.isUnique == copyKey.isUnique;
                copyVal = copyKey.isUnique;
                break;
            case KEY_CASCADEDELETE:
                same = srcKey.isCascadeDelete == copyKey.isCascadeDelete;
                copyVal = copyKey.isCascadeDelete;
                break;                                
        }
        if (!same) {
            keySync.add(new JboSyncObject(new StringBuffer(propertyTxt).append(new Boolean(copyVal).toString()),true) {
                public String syncAction() {
                    // The captured id picks the same flag again when the action runs, so the node
                    // copies just that one flag before marking the owning entity dirty.
                    switch (id1) {
                        case KEY_PRIMARY:                            
                            srcKey.isPrimary = copyKey.isPrimary;
                            break;
                        case KEY_DEFERRABLE:
                            srcKey.isDeferrableConstraint = copyKey.isDeferrableConstraint;
                            break;
                        case KEY_INITIALLYDEFERRED:
                            srcKey.isInitiallyDeferredConstraint = copyKey.isInitiallyDeferredConstraint;
                            break;
                        case KEY_DISABLED:
                            srcKey.isDisabledConstraint = copyKey.isDisabledConstraint;
                            break;
                        case KEY_UNIQUE:
                            srcKey.isUnique = copyKey.isUnique;
                            break;
                        case KEY_CASCADEDELETE:
                            srcKey.isCascadeDelete = copyKey.isCascadeDelete;
                            break;
                    }
                    srcKey.getOwningEntity().setDirty(true);
                    return description;
                }
            });
        }
    }
    /**
       Test a viewlink for valid SQL.
       null means passing (no sync needed)
    */
    public static JboSyncObject getViewLinkSyncObject(JboViewLink view) {
        // Returns null when testSQL returns no exception. Otherwise it returns a parent node named
        // for the view link with one child carrying the exception message; both nodes override
        // only getHintText.
        JboSyncObject syncObj = null;
        Exception ex;
        if ( (ex = view.testSQL()) != null) {
            syncObj = new JboSyncObject(new StringBuffer(Res.getString(Res.VIEWLINK_)).append(view.getName())) {
                public String getHintText() {
                    return Res.getString(Res.HINT_SYNC_VL_SQL_TEST_FAILED);
                }
            };
            JboSyncObject sObj = new JboSyncObject(new StringBuffer(Res.getString(Res.SYNC_VL_SQL_TEST_FAILED)).append(ex.getMessage())) {
                public String getHintText() {
                    return Res.getString(Res.HINT_SYNC_VL_SQL_TEST_FAILED);
                }                
            };
            syncObj.add(sObj);                        
        }
        return syncObj;
    }
    /**
       Test a view for valid SQL.
       null means passing (no sync needed)
    */
    public static JboSyncObject getViewSyncObject(JboView view) {
        // Same check as for view links: a null result from testSQL means passing, and otherwise a
        // parent node holds a single child with the failure message.
        JboSyncObject syncObj = null;
        Exception ex;
        if ((ex = view.testSQL()) != null) {
            syncObj = new JboSyncObject(new StringBuffer(Res.getString(Res.VIEW_)).append(view.getName())) {
                public String getHintText() {
                    return Res.getString(Res.HINT_SYNC_VO_SQL_TEST_FAILED);
                }
            };
            syncObj.add(new JboSyncObject(new StringBuffer(Res.getString(Res.SYNC_VO_SQL_TEST_FAILED)).append(ex.getMessage())) {
                public String getHintText() {
                    return Res.getString(Res.HINT_SYNC_VO_SQL_TEST_FAILED);
                }                
            });                        
        }
        return syncObj;
    }
}
