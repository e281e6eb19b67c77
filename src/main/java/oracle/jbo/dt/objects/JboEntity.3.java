package oracle.jbo.dt.objects;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class JboEntity extends JboObject implements JbiEventSupport, JboSecuredObject {

/*===========================================================================*/
/*   Instance Variables                                                      */
/*===========================================================================*/

/** List of attributes belonging to this JboEntity object. */
JboAttributeList    attrs                = new JboAttributeList();

/** Flag indicating whether this entity is persistent. */
boolean   isPersistent          = true;

/** ArrayList of primary, unique and check keys of the current table */
ArrayList           exportedKeys         = new ArrayList(2);

/** ArrayList of foreign keys of the current table */
ArrayList           importedKeys         = new ArrayList(2);

/** ArrayList of associations for which this entity is the master. */
ArrayList           masterAssocs         = new ArrayList(2);

/** ArrayList of associations for which this entity is the detail. */
ArrayList           detailAssocs         = new ArrayList(2);

/** ArrayList of deleted association accessors. */
ArrayList           deletedAssocAccessors = new ArrayList(1);

/** ArrayList of deleted link accessors. */
ArrayList           deletedLinkAccessors  = new ArrayList(1);

/**
 * Master and detail view-link lists. The getters fill them lazily through
 * checkLoadResolveLinkAccessors.
 */
ArrayList           masterLinks          = new ArrayList(2);
ArrayList           detailLinks          = new ArrayList(2);
/**
 * Live accessors. Removing an association or link moves its accessor into the matching deleted
 * list.
 */
ArrayList           assocAccessors        = new ArrayList(1);
ArrayList           linkAccessors         = new ArrayList(1);                 

/*===========================================================================*/
/*   Static Methods                                                          */
/*===========================================================================*/
public static void saveRelatedAssociations(JboPackage  container,
                                           JboEntity   eo,
                                           ArrayList   newAssocs) throws Exception {
  // retrieve the package that holds the associations
  container = getAdjustedPackage(container);
  
  // save the associations
  for (int i = 0; i < newAssocs.size(); ++i) {    
    JboAssociation assoc = (JboAssociation)newAssocs.get(i);
    if (assoc != null) {
      saveOneAssociation(eo, container, assoc);
    }
  }
}

/**
 * Names, adds and saves one association, then saves the entity at its other end. The source owner
 * is used unless it is null or eo, in which case the destination owner is used. When both ends
 * belong to eo, no second entity is saved.
 */
public static void saveOneAssociation(JboEntity eo, JboPackage container, JboAssociation assoc) throws Exception{
	String name = container.getUniqueChildName(assoc.getName(),true,JboAssociation.getDefaultNameSuffix(null));
	assoc.setName(name);
	container.addChild(assoc);                  
	assoc.saveObject(false,false);
	assoc.saveFileNodes();
	JboEntity eo2 = assoc.getSrcEnd().getOwningEntity();
	if (eo2==null || eo.equals(eo2))
	{
		eo2 = assoc.getDstEnd().getOwningEntity();
	}
	if (eo2!=null && !eo.equals(eo2))
	{
		eo2.saveObject(false,false);
	}
}

/**
 * The destination entity gets an accessor for the source end and the source entity one for the
 * destination end, each only if that owner can be found.
 */
private static void setDefaultAssociationEndNames(JboAssociation assoc,  JboAssociationEnd srcEnd, JboAssociationEnd dstEnd)
{
   assoc.setDefaultEndNames();
   JboEntity srcEO = srcEnd.getOwningEntityNoException();
   JboEntity dstEO = dstEnd.getOwningEntityNoException();
   if (dstEO != null)
      dstEO.saveAssociationAccessor(assoc,srcEnd,true);
   if (srcEO !=null)
      srcEO.saveAssociationAccessor(assoc,dstEnd,false);
      
}

/**
 * Creates an accessor only when none exists yet for this association end, the member name is not
 * null and the end is exposed. Calling it again therefore adds no duplicate.
 */
private void saveAssociationAccessor(JboAssociation assoc, JboAssociationEnd srcEnd, boolean bSrc)
{
  AssociationAccessor aa = getAssocAccessor(assoc,srcEnd,bSrc);
  if (aa==null)
  {
    String name = getAssociationMemberName(assoc,bSrc);        
    if (name !=null && srcEnd.isExposedAccessor())
    {
      String type = getAssociationEntityTypeName(srcEnd.getOwningEntityNoException(),assoc,!bSrc,false);
      aa = new AssociationAccessor(this,srcEnd,assoc,name,type);
      aa.setObjectOwner(this);
      assocAccessors.add(aa);
    }
         
  }

}


/**
 * Builds associations for a foreign key of eo. Each other entity owning a key whose DB name
 * matches the referenced key name (case-insensitive) and not yet linked by an existing association
 * gives one association. The referenced entity is the source end and eo is the destination end.
 * The returned list is empty when key is null or not foreign. Associations are saved only when
 * bSave is set.
 */
public static ArrayList createRelatedAssociation(JboEntity eo, JboKey key, boolean useJavaStyleNames, boolean bSave) throws Exception
{

    ArrayList newAssocs = new ArrayList();
    
    if (key != null && key.isForeign()) 
    {
      JboKey fk = key;
     
      // select the JboPackage object that will be the container of the associations
      JboPackage container = eo.getContainer();
      
      HashMap entities = null;
      HashMap existingAssocs = null;
      // populate entities and existingAssocs HashMaps from the container
      entities = container.getAllEntitiesMap();
      existingAssocs = container.getAllAssocsMap();
              
      // create associations to the keys referenced by this foreign key
      String referencedKey = key.getReferencedKeyName();
      if (referencedKey != null) {
        Iterator en = entities.values().iterator();
        while (en.hasNext()) {
          JboEntity tempEO = (JboEntity)en.next();
          ArrayList localPKs = tempEO.getExtendedKeysList(true);
          // The comparison is by reference, so eo itself is never a candidate source in this loop.
          if (tempEO != eo && localPKs != null) {
            for (int j = 0; j < localPKs.size(); ++j) {
              JboKey pk = (JboKey)localPKs.get(j);
              // verify the associations hasn't been already defined
              if (pk != null && referencedKey.equalsIgnoreCase(pk.getDBObjectName()) &&
                  eo.findAssociation(existingAssocs, pk, fk, tempEO) == null) {
                if( pk != null && fk != null) {
                  JboAssociation assoc = new JboAssociation();
                  JboAssociationEnd srcEnd = null;
                  JboAssociationEnd dstEnd = null;
                  try
                  {
                    // set a default assoc name (in case adding to container fails)
                    String keyName = fk.getName() + Res.getString((useJavaStyleNames? 185:184));
                    assoc.setName(keyName);
                    // The association is listed before its ends are set up. An exception is
                    // rethrown though, so a partly built association never reaches the caller.
                    newAssocs.add(assoc);
    
                    srcEnd = assoc.getSrcEnd();
                    dstEnd = assoc.getDstEnd();
                    // The container is set only while the keys are assigned to the ends and is
                    // cleared again right after, also on failure.
                    assoc.container = eo.getPackage();
                    srcEnd.setKey(pk);
                    dstEnd.setKey(fk);
                    assoc.container = null;
                  
                    //Set dstEnd cardinality based on foreign key attributes
                    ArrayList attrs = fk.getAttributesList();
                    // If the foreign key columns also form a unique key of eo, each source row has
                    // at most one detail, so the destination cardinality becomes 1.
                    if (JboKey.findUniqueKey(eo.getExtendedKeysList(true),attrs) !=null)
                    {
                        dstEnd.setCardinality(1);
                    }        
                    
                    //set srcEnd min cardinality to 1 if all fk attrs are not null
                    boolean minOne = true;
                    // An empty attribute list leaves minOne true.
                    for (int k =0; k< attrs.size(); ++k)
                      if (!((JboEntityAttr)attrs.get(k)).isNotNull())
                      {
                        minOne = false;
                        break;
                      }
                    if (minOne)
                      srcEnd.setMinCardinality(1);
                      
                    // set the end owners
                    srcEnd.setOwningEntity(tempEO,false);
                    dstEnd.setOwningEntity(eo,false);
                    
                    //Set srcEnd cascade delete based on dstEnd cascade validation
                    srcEnd.setCascadeDelete(dstEnd.isCascadeValidation());
                    
                    // update entity definitions
                    srcEnd.insertIntoOwningEntity();
                    dstEnd.insertIntoOwningEntity();        
                    
                    //Set the default association endNames and Update the associations
                    setDefaultAssociationEndNames (assoc,srcEnd,dstEnd);
                  
                  }
                  catch(Exception e)
                  {
                    // Undoes the owning-entity setup of both ends before rethrowing, so the
                    // entities are not left pointing at a half-built association.
                    if (srcEnd !=null)
                      srcEnd.resetOwningEntity();
                    if (dstEnd !=null) 
                      dstEnd.resetOwningEntity();
                    assoc.container = null;      
                    throw e;               
                  }
                }
              }
            } // end for loop on primary keys of table
          } // end if on extended primary keys
        } // end while loop on entity definition objects
      } // end if on referenced key
      
      //Now add the reference associations
      newAssocs = eo.createRefAssociations(newAssocs,entities);
      // now add the associations to the container
      for (int i = 0; i < newAssocs.size(); ++i) {    
        JboAssociation assoc = (JboAssociation)newAssocs.get(i);
        if (assoc != null) {
          // give an unique name to assoc if this assoc name is used by another
          // sibling assoc
          String name = container.getUniqueChildName(assoc.getName());
          assoc.setName(name);
          container.addChild(assoc);                  
          if (bSave)
          {
            assoc.saveObject(false,true);
            assoc.saveFileNodes();
          }
        }
      }
      
    } // end if on key being a foreign key
    
    return newAssocs;
}


/** Populate this object's collection of JboKey objects, optionally clearing
 *  any existing JboKeys from the collection. 
 *  @param app - the JboApplication. 
 *  @param clearExistingKeys - flag indicating whether existing keys should be cleared. */
public void populateKeys(JboApplication app, boolean clearExistingKeys, boolean useJavaStyleNames) {

  if( clearExistingKeys) {
    exportedKeys.clear();
    importedKeys.clear();
  }
  
  try {
    populateKeysAddendum(app, clearExistingKeys, useJavaStyleNames);  
  } catch (Throwable ex) {
    JboUtil.printStackTrace(ex);
  }
}

/**
 * Unlike the JboApplication overload, this path does not check isPluggableDataSource before
 * reading constraints.
 */
public void populateKeys(JboConnection con, boolean clearExistingKeys, boolean useJavaStyleNames) {

  if( clearExistingKeys) {
    exportedKeys.clear();
    importedKeys.clear();
  }
  
  try {
    populateKeysAddendum(null, con, clearExistingKeys, exportedKeys, importedKeys, attrs, getDBObjectName(), this, useJavaStyleNames);  
  } catch (Throwable ex) {
    JboUtil.printStackTrace(ex);
  }
}

public static void populateKeysAddendum(JboApplication app,
                                        boolean clearExistingKeys, 
                                        ArrayList exportedKeys, 
                                        ArrayList importedKeys, 
                                        ArrayList attributes, 
                                        String dbObjName, 
                                        JboEntity owningEntity, 
                                        boolean useJavaStyleNames) {
  JboConnection jboConnection = (app != null) ? app.getConnection() : null;
  populateKeysAddendum(app, jboConnection, clearExistingKeys, 
                       exportedKeys, importedKeys, attributes, 
                       dbObjName, owningEntity, useJavaStyleNames);
}

public static void populateKeysAddendum(JboConnection jboConnection,
                                        boolean clearExistingKeys, 
                                        ArrayList exportedKeys, 
                                        ArrayList importedKeys, 
                                        ArrayList attributes, 
                                        String dbObjName, 
                                        JboEntity owningEntity, 
                                        boolean useJavaStyleNames) {
  populateKeysAddendum(null, jboConnection, clearExistingKeys, 
                       exportedKeys, importedKeys, attributes, 
                       dbObjName, owningEntity, useJavaStyleNames);
}

/**
 * Reads the constraint rows of dbObjName and fills exportedKeys (primary, unique and check) and
 * importedKeys (foreign and any other type). Each row describes one column of one constraint, so a
 * multi-column key arrives as several rows that are merged into one JboKey by name. Exceptions are
 * printed and swallowed, leaving whatever keys were built before the failure.
 */
private static void populateKeysAddendum(JboApplication app, 
                                         JboConnection jboConnection,
                                         boolean clearExistingKeys, 
                                         ArrayList exportedKeys, 
                                         ArrayList importedKeys, 
                                         ArrayList attributes, 
                                         String dbObjName, 
                                         JboEntity owningEntity, 
                                         boolean useJavaStyleNames) {

  ArrayList vkeyDescriptors = null;
  
  // Clearing happens before the connection check, so with clearExistingKeys set and no connection
  // the lists are still emptied.
  if( clearExistingKeys) {
    exportedKeys.clear();
    importedKeys.clear();
  }
  
  try { 
    if (jboConnection == null || jboConnection.getConnection() == null) {
      return;
    }
    
    //will contain the constraints for the entity DB object
    vkeyDescriptors = JboDBUtil.getConstraints(jboConnection, jboConnection.getUserName(), dbObjName);
    
        
    //Loop through the list of constraints. Each element is an array describing
    // one column of a constraint
    
    for (Iterator e = vkeyDescriptors.iterator(); e.hasNext();) {
      Object[] keyDescriptor = (Object[])e.next();
      JboKey   key = null;
        
      String keyOwnerName             = (String)keyDescriptor[0];
      String keyName                  = (String)keyDescriptor[1];
      String keyType                  = (String)keyDescriptor[2]; //R:Foreign,U:Unique,C:Check,P:Primary
      String pkTableName              = (String)keyDescriptor[3];
      String keyCondition             = (String)keyDescriptor[4]; //Check Condition
      int    deleteRule               = ((Integer)keyDescriptor[5]).intValue();    //Cascade rule for delete ( 1: Cascade)
      int    enabled                  = ((Integer)keyDescriptor[6]).intValue();    //0:Disabled
      int    deferrability            = ((Integer)keyDescriptor[7]).intValue();    //2:NonDeferrable, 0:Deferrable/DeferredByDefault
      int    validated                = ((Integer)keyDescriptor[8]).intValue();
      int    deferable                = ((Integer)keyDescriptor[9]).intValue();
      String keyColName               = (String)keyDescriptor[10]; //Current table column name
      int    seqNo                    = ((Integer)keyDescriptor[11]).intValue(); // position in the key
      String fkName                   = (String)keyDescriptor[12]; //Referenced constraint name
      String fkOwner                  = (String)keyDescriptor[13];
        
      String  javaKeyName = JboFileUtil.getJavaName(app, keyName, true, useJavaStyleNames);
      
      // A key already built from an earlier row of the same constraint is reused, so the later
      // rows only add their column to it.
      if( (key = findKey( importedKeys, keyName)) == null &&
          (key = findKey( exportedKeys, keyName)) == null) {
        key = new JboKey();        
        if (owningEntity != null)
        {
          // The DB constraint name is kept as is in setDBObjectName, while the Java name is made
          // unique among the owning entity's children.
          javaKeyName = owningEntity.getUniqueChildName(javaKeyName);
          key.setOwningEntity(owningEntity);
        }
        
        key.setName(javaKeyName);
        key.setDBObjectName(keyName);                        
        // Deferrability 2 means non-deferrable and 0 means deferrable and initially deferred, so
        // any other value gives a deferrable key that is not initially deferred.
        key.setDeferrableConstraint(deferrability !=2);
        key.setInitiallyDeferredConstraint( deferrability ==0);
        key.setDisabledConstraint(enabled==0);              
        if(keyType.equals("R"))
        {
          key.setForeign(true);
          key.setReferencedKeyName(fkName);
          key.setCascadeDelete(deleteRule==1);
        } 
        else if (keyType.equals("P"))
        {
          // An entity that already has a primary key keeps it. The continue also skips the
          // column-adding code below, so no attribute is added for this row.
          if (owningEntity != null && owningEntity.hasPrimaryKey())
            continue;
          key.setPrimary(true);
        }
        else if(keyType.equals("C"))
        {
          key.setCheck(true);
          key.setCheckCondition(keyCondition);
        }
        else if (keyType.equals("U"))
        {
          key.setUnique(true);
        }
              
        // populate the keys ArrayList
        if( key.isPrimary() || key.isUnique() || key.isCheck() )
          exportedKeys.add( key);
        else
          importedKeys.add( key);
      }
      
      // add the JboEntityAttr objects to the key
      
        JboAttribute owningAttr = null;
        //owningEntity may be null.  If it is, use alternate attribute lookup
        owningAttr = JboAttributeList.findAttributeByColumnName(app,attributes,keyColName, owningEntity ==null);


      // add this attribute to the key, but only if we have an EOAttr object to add
      if (owningAttr != null && (owningAttr.isPersistent() || owningAttr instanceof JboViewAttr))
      {
         //Only add attribute if it is not deleted
         //Get the deleted attribute collection
         
         if (key != null)
         {
           ArrayList deletedAttrs = ((JboAttributeList)key.getAttributesList()).getDeletedAttributesList();
                            
           // A column is added only once per key, and never if the attribute was deleted from the
           // key's list, so rerunning against the same constraints does not bring deleted
           // attributes back.
           if (!deletedAttrs.contains(owningAttr) && JboAttributeList.findAttributeByColumnName(app,key.getAttributesList(),keyColName, owningEntity ==null)==null)
           {
              // seqNo is the column's one-based position in the constraint, and addAttribute takes
              // a zero-based index. For example, seqNo 2 goes to slot 1.
              key.addAttribute(owningAttr, seqNo -1);
              if (key.isPrimary() && owningAttr instanceof JboViewAttr)
                ((JboViewAttr)owningAttr).setKeyAttr(true);
           }
         }
      }
    } // end loop on all constraints     
    
  } catch (Throwable ex) { 
    JboUtil.printStackTrace(ex); 
  } 
}
/** Populate the keys of this entity from the constraints of its database object.
  * @param app -the JboApplication.
  * @param clearExistingKeys - flag indicating whether the current keys should be cleared. */
public void populateKeysAddendum(JboApplication app, boolean clearExistingKeys, boolean useJavaStyleNames)
{
  // do not try to populate keys for pluggable data sources
  if (isPluggableDataSource())
  {
    return;
  }
      
   populateKeysAddendum(app,
                        clearExistingKeys,
                        exportedKeys,
                        importedKeys,
                        attrs,
                        getDBObjectName(),
                        this, 
                        useJavaStyleNames);
}

/** Remove any key objects that are considered invalid.
 *  
 *  For each imported and exported key, invalid attributes are removed first;
 *  if the key is then invalid, its associations are cleared and the key is removed.
 */
public void removeInvalidKeys()
{
  // verify imported keys
  for( int i = importedKeys.size(); i > 0; i--)
  {
    JboKey key = (JboKey)importedKeys.get( i -1);
    
    // remove invalid attributes from this key     
    key.removeInvalidAttributes(getExtendedAttributesList(false));
      
    // if this key is invalid, remove it and its assoc objects (if any)
    if (!key.isValid(getExtendedAttributesList()))
    {
      removeInvalidAssociations(key);     
      removeKey(key);
    } 
  }
 
  //Validate exported keys
  for( int i = exportedKeys.size(); i > 0; i--) {
    JboKey key = (JboKey)exportedKeys.get( i-1);
    // remove invalid attributes from this key    
    key.removeInvalidAttributes(getExtendedAttributesList(false));
      
    // if this key is invalid, remove it and its assoc objects (if any)
    if (!key.isValid(getExtendedAttributesList()))
    {
      removeInvalidAssociations(key);     
      removeKey(key);
    } 
  }
}

/** Determine what, if any, associations refer to the key passed in. Remove the
* keys from each such association and save it.
* @param key - the JboKey which the associations must refer to if they are to be updated
*/
public void removeInvalidAssociations( JboKey key) {
  // the association lists must be populated first
  checkLoadResolveAssocAccessors();
  
  // The loop runs backwards to keep indexes valid while associations change. A failed save is
  // printed and the loop goes on with the next association.
  for( int i = masterAssocs.size(); i > 0; i--) {
    JboAssociation assoc = (JboAssociation)masterAssocs.get( i -1);
    
    if( assoc.usesKey( key)) {
      assoc.removeKeys();
      try{
        assoc.saveObject(true,false);    
      }catch (Throwable ex) { 
        JboUtil.printStackTrace(ex); 
      } 
   }
  }
  
  for( int i = detailAssocs.size(); i > 0; i--) {
    JboAssociation assoc = (JboAssociation)detailAssocs.get( i -1);
    
    if( assoc.usesKey( key)) {
      assoc.removeKeys();
      try{
        assoc.saveObject(true,false);    
      }catch (Throwable ex) { 
        JboUtil.printStackTrace(ex); 
      } 
      
    }
  }
  
  
}

/** Get the JboKey object from the importedKeys list that has a referenceKeyName
 *  equal to the primary key name passed in.
 *  @param pk - the primary JboKey for which a corresponding foreign key must be found.*/
public JboKey getForiegnKey(JboKey pk) {
  if( importedKeys != null) {
    for( int i=0; i<importedKeys.size(); i++) {
      JboKey testKey = (JboKey)importedKeys.get( i);
      
      // Returns the first imported key whose referenced key name matches pk's name, ignoring case.
      if( testKey.getReferencedKeyName().equalsIgnoreCase(pk.name))
        return testKey;
    }
  }    
  return null;
}

/**
 * Return true if this table corresponding to this entity is present in the DB
 */
public boolean tableExists()
{
    JboConnection jConn = getConnection();
    String dbObjName = getDBObjectName();

    return JboDBUtil.tableExists(jConn, dbObjName);
}

/*==========================================================================*/
/*   Accessors/Mutators                                                     */
/*==========================================================================*/

/** Set the list of associations for which this entity is the master.
* @param masterAssocVector - the association list. */
public void setMasterAssocsList(ArrayList masterAssocVector) {
  
  // The old list is cleared before being replaced, so a caller still holding the list from
  // getMasterAssocsList sees it emptied. The new list is a clone, so later changes to the argument
  // do not affect this entity.
  notifyBeforeSet("masterAssocsVector");            
  masterAssocs.clear();
  masterAssocs = null;
  masterAssocs = (ArrayList)masterAssocVector.clone();
  //Events
     notifyAfterSetForObject("masterAssocsVector", masterAssocVector);
}

/**
 * Return the master associations list
 */
public ArrayList getMasterAssocsList()
{
  // Returns the live internal list after lazy loading, not a copy.
  checkLoadResolveAssocAccessors();
  return masterAssocs;  
}

/**
 * used to return the master association list including those of the super entities.
 */

public ArrayList getExtendedMasterAssocsList() {
    // Own associations come first, then those of each super entity in turn. Duplicates are not
    // removed.
    ArrayList returnList = new ArrayList();
    returnList.addAll(getMasterAssocsList());
    JboEntity superObject = (JboEntity) getSuperObjectNoException(this);
    if (superObject != null)
      returnList.addAll(superObject.getExtendedMasterAssocsList());
    return returnList;            
  }

/** Return a reference to an array of JboAssociation objects. */
public synchronized JboAssociation[] getMasterAssocs()
{
  checkLoadResolveAssocAccessors();
  // Returns a new array, so changing it does not change the list.
  return (JboAssociation[])masterAssocs.toArray(new JboAssociation[masterAssocs.size()]);
}

/**
 * Add an association
 */
public void addMasterAssoc(JboAssociation masterAssoc)
{    
    addMasterAssoc(masterAssoc,false);
}

/**
 * bLoading skips the change notifications and the accessor save. An association already in the
 * list is ignored either way.
 */
protected void addMasterAssoc(JboAssociation masterAssoc, boolean bLoading)
{    
  checkLoadResolveAssocAccessors();
  if (!masterAssocs.contains(masterAssoc))
  {
     if (!bLoading)
     {
      notifyBeforeSet("addMasterAssoc");  
     }     
     masterAssocs.add(masterAssoc);
    if (!bLoading)
    {
      //Immediate accessor save
      saveAssociationAccessor(masterAssoc,masterAssoc.getDstEnd(),false);
      //Event
      notifyAfterSetProperty("addMasterAssoc", true, false, false, false);
    }   
  }
}

public void removeMasterAssoc(JboAssociation masterAssoc)
{
   if(masterAssoc !=null)
   {
  //first populate the list if it is not populated
       
  checkLoadResolveAssocAccessors();
  if (masterAssocs.contains(masterAssoc))
  {
    notifyBeforeSet("removeMasterAssoc");         
    masterAssocs.remove(masterAssoc);
    // The accessor for the destination end is moved to the deleted list, or a placeholder is
    // recorded if none existed.
    addDeletedAssocAccessor(masterAssoc,masterAssoc.getDstEnd(),true);
    //Event      
    notifyAfterSetProperty("removeMasterAssoc", true, false, false, false);
   }
  }    
}

/**
 * This method moves the accessor of the association end from the assoc accessor
 * list to the deleted accessor list, creating one if none exists
 */
protected void addDeletedAssocAccessor(JboAssociation assoc, JboAssociationEnd end, boolean bSrc)
{  
  // A deletion is always recorded. When no accessor exists, one is built so the deleted list still
  // names it. The member name uses !bSrc.
  AssociationAccessor aa = getAssocAccessor(assoc,end,bSrc);  
  if (aa !=null)
     assocAccessors.remove(aa);
  else // set up an accessor to record as deleted
  {
     aa = new AssociationAccessor(this,end,assoc,
                                      getAssociationMemberName(assoc,!bSrc),
                                      getAssociationEntityTypeName(end.getOwningEntityNoException(),assoc,false,false));
     aa.setObjectOwner(this);
  }
  deletedAssocAccessors.add(aa);
}

protected void addDeletedLinkAccessor(JboViewLink link, JboViewLinkEnd end, boolean bSrc)
{  
  LinkAccessor la = getLinkAccessor(link,end,bSrc);  
  if (la !=null)
     linkAccessors.remove(la);
  else
  {
     la = new LinkAccessor(this);
     la.setName(getLinkMemberName(link,!bSrc));
  }
  deletedLinkAccessors.add(la);
}

public void removeAssocAccessor(String finderName,JboAssociation assoc, JboAssociationEnd end)
{
  notifyBeforeSet("removeAssocAccessor");            
  //
  //Record this accessor as deleted, creating one if none exists.
  //
  AssociationAccessor aa = getAssocAccessor(finderName, assoc,end); 
  // The deleted record is made even when no matching accessor exists.
  if (aa == null)
  {
     aa = new AssociationAccessor(); 
     aa.setObjectOwner(this);
     aa.setName(finderName);
     aa.setObjectOwner(this);
  }
  else
    assocAccessors.remove(aa);
  
  deletedAssocAccessors.add(aa);  
  notifyAfterSetProperty("removeAssocAccessor", true, false, false, false);
}

public void removeLinkAccessor(String finderName,JboViewLink link, JboViewLinkEnd end)
{    
    notifyBeforeSet("removeLinkAccessor");  
    //
    //Record this accessor as deleted, creating one if none exists.
    //
    LinkAccessor la = getLinkAccessor(finderName, link, end); 
    // The deleted record is made even when no matching accessor exists.
    if (la == null)
    {
      la =  new LinkAccessor(this);
      la.setName(finderName);
          
     la.setObjectOwner(this);    
    }    
    else
      linkAccessors.remove(la);
    
    deletedLinkAccessors.add(la);
    notifyAfterSetProperty("removeLinkAccessor", true, false, false, false);
}


/** Set the list of associations for which this entity is the detail.
* @param detailAssocVector - the association list. */
public void setDetailAssocsList(ArrayList detailAssocVector) {
    
    // The old list is cleared before being replaced, so a list obtained earlier from
    // getDetailAssocsList is emptied. The argument is cloned, not kept.
    notifyBeforeSet("detailAssocsVector");            
    detailAssocs.clear();
    detailAssocs = null;
    detailAssocs = (ArrayList)detailAssocVector.clone();
    //Events
     notifyAfterSetForObject("detailAssocsVector", detailAssocVector);
    
}


public ArrayList getDetailAssocsList()
{
  checkLoadResolveAssocAccessors();
  
  return detailAssocs;  
}

/**
 * Own associations come first, then those of each super entity in turn. Duplicates are not
 * removed.
 */
public ArrayList getExtendedDetailAssocsList() {
  ArrayList returnList = new ArrayList();
  returnList.addAll(getDetailAssocsList());

  JboEntity superObject = (JboEntity) getSuperObjectNoException(this);
  if(superObject != null)
    returnList.addAll(superObject.getExtendedDetailAssocsList());
  return returnList;  
}

/** Return a reference to an array of the detail JboAssociation objects. */
public synchronized JboAssociation[] getDetailAssocs()
{
  checkLoadResolveAssocAccessors();
  return (JboAssociation[])detailAssocs.toArray(new JboAssociation[detailAssocs.size()]);
}

/**
 * Add an association
 */
public void addDetailAssoc(JboAssociation detailAssoc)
{
    addDetailAssoc(detailAssoc,false);
}

/**
 * bLoading skips notifications and the accessor save. Duplicates are ignored.
 */
protected void addDetailAssoc(JboAssociation detailAssoc, boolean bLoading)
{  
  checkLoadResolveAssocAccessors();
  
  if (!detailAssocs.contains(detailAssoc))
  {
    if (!bLoading)
    {
      notifyBeforeSet("addDetailAssoc");
    }
    
    detailAssocs.add(detailAssoc);
    if (!bLoading)
    {
      saveAssociationAccessor(detailAssoc,detailAssoc.getSrcEnd(),true);
      notifyAfterSetForObject("addDetailAssoc", detailAssoc);
    }
  }
}

public void removeDetailAssoc(JboAssociation detailAssoc)
{
  if( detailAssoc!=null )
  {
    checkLoadResolveAssocAccessors();
    
    if (detailAssocs.contains(detailAssoc))
    {
      notifyBeforeSet("removeDetailAssoc");            
      detailAssocs.remove(detailAssoc); 
      // The accessor for the source end is recorded as deleted.
      addDeletedAssocAccessor(detailAssoc,detailAssoc.getSrcEnd(),false);
      notifyAfterSetForObject("removeDetailAssoc", detailAssoc);
    }
  }
}

/*==========================================================================*/
/*   Finder Accessors/Mutators                                              */
/*==========================================================================*/
 
public ArrayList getMasterLinksList() {
  checkLoadResolveLinkAccessors();
   return masterLinks;
}

public ArrayList getDetailLinksList() {
  checkLoadResolveLinkAccessors();
  return detailLinks;
} 

public void addMasterLink( JboViewLink masterLink) {
  addMasterLink(masterLink,false);
}

}
