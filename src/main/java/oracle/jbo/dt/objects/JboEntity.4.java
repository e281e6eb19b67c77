package oracle.jbo.dt.objects;

import java.net.URL;
import java.util.ArrayList;
import oracle.jbo.dt.system.SysIde;

import org.w3c.dom.Element;

/**
 * Design-time entity holding attributes, exported and imported keys, and association and view-link
 * lists. A save regenerates the entity, definition, collection and BLU Java sources.
 */
public class JboEntity extends JboObject
  implements JbiEventSupport, JboSecuredObject
{
  /**
   * The attribute list whose deleted entries are reset after each successful save.
   */
  JboAttributeList attrs = new JboAttributeList();
  String dbObjectType = "table";
  /**
   * A null alias is concatenated into the generated createEntityDef call as the quoted text null.
   */
  String aliasName = null;
  boolean updateChangedColumns = true;
  
  // generation flag as of the last save
  int mOrgGenFlag = GEN_ACCESSOR;

  JboBusEventSupport mBusEventSupport = new JboBusEventSupport(this);
  
  // Lists holding the exported and imported keys
  ArrayList exportedKeys = new ArrayList(2),
          importedKeys = new ArrayList(2);
  ArrayList masterAssocs = new ArrayList(2),
          detailAssocs = new ArrayList(2);
  /**
   * Deleted association and link accessors collected here are closed only after a save completes.
   */
  ArrayList deletedAssocAccessors = new ArrayList(1);
  ArrayList deletedLinkAccessors = new ArrayList(1);
    ArrayList masterLinks = new ArrayList(2),
            detailLinks = new ArrayList(2);
    
  /**
       * loadResolve for master links
       */
      protected void addMasterLink(JboViewLink masterLink, boolean bLoading )
      {
          // Called first in every method that reads or changes the link lists.
          checkLoadResolveLinkAccessors();
          if (masterLink != null) {
              if ( !masterLinks.contains(masterLink)) {
                  // While loading, no notifications are sent. A null link or one already in the
                  // list is ignored and sends no notification either.
                  if ( !bLoading )
                      notifyBeforeSet("addMasterLink");

                  masterLinks.add(masterLink);

                  if ( !bLoading )
                      notifyAfterSetProperty("addMasterLink", true, false, false, false);
              }
          }
      }

    public void removeMasterLink(JboViewLink masterLink)
    {
        checkLoadResolveLinkAccessors();
        if (masterLink != null) {
             if (masterLinks.contains(masterLink)) {
                 notifyBeforeSet("removeMasterLink");
                 masterLinks.remove(masterLink);

                 // A master link records its destination end with flag true. A detail link records
                 // the same end with false.
                 addDeletedLinkAccessor(masterLink, masterLink.getDstEnd(), true);

                 notifyAfterSetProperty("removeMasterLink", true, false, false, false);
             }
         }
    }

    public void addDetailLink(JboViewLink detailLink)
    {
        // The public overload always sends notifications.
        addDetailLink(detailLink, false);
    }

    /**
     * loadResolve for detail links
     */
    protected void addDetailLink(JboViewLink detailLink, boolean bLoading)
    {
        checkLoadResolveLinkAccessors();
        if (detailLink != null) {
            if ( !detailLinks.contains(detailLink)) {
                if ( !bLoading )
                    notifyBeforeSet("addDetailLink");

                detailLinks.add(detailLink);

                if ( !bLoading )
                    notifyAfterSetProperty("addDetailLink", true, false, false, false);
            }
        }
    }

    public void removeDetailLink(JboViewLink detailLink)
    {
        checkLoadResolveLinkAccessors();
        if (detailLink != null) {
            if (detailLinks.contains(detailLink)) {
                notifyBeforeSet("removeDetailLink");
                detailLinks.remove(detailLink);

                addDeletedLinkAccessor(detailLink, detailLink.getDstEnd(), false);

                notifyAfterSetProperty("removeDetailLink", true, false, false, false);
            }
        }
    }

  // Key operations

  /**
   * Get the number of exported or imported keys for this entity object.
   * @param exported - if true then the exported keys are counted
   * @return the number of keys
   */
  public int getKeysCount(boolean exported)
  {
    {
      if (exported)
      {
        return exportedKeys.size();
      }
      else
      {
        return importedKeys.size();
      }
    }
  }

  /**
   * Set the list of this entity object's keys. Whether it sets the
   * import or export keys depends on exported. Don't do any verification
   * on the keys, just set them.
   * @param exported - if true then the keyVector is set for the export keys
   * @param keyVector - the new key list to set for the import/export key
   * slots
   */
  public void setKeysList(boolean exported, ArrayList keyVector)
  {
    {
      if (exported)
      {
        notifyBeforeSet("setExportedKeysVector");
        // The old list is cleared before it is replaced, so any list previously returned by
        // getKeysList for this side becomes empty.
        exportedKeys.clear();
        exportedKeys =  null;
        // The entity keeps its own copy of keyVector, so later edits to the caller's list do not
        // reach it. The after-notification still receives the caller's list, not the copy.
        // keyVector must not be null.
        exportedKeys =  (ArrayList) keyVector.clone();
        notifyAfterSetForObject("setExportedKeysVector", keyVector );
      }
      else
      {
        notifyBeforeSet("setImportedKeysVector");
        importedKeys.clear();
        importedKeys =  null;
        importedKeys = (ArrayList) keyVector.clone();
        notifyAfterSetForObject("setImportedKeysVector", keyVector );
      }
    }
  }

  /**
   * Get the list of keys of this entity including those of the super entity.
   * @param exported - if true then the exported keys are returned
   * @return a new list holding the keys
   */
  public ArrayList getExtendedKeysList(boolean exported)
  {

    ArrayList returnKeys = null;
    // Keys are gathered recursively up the super chain with ancestor keys first. For example, a
    // super entity with [PK] and this entity with [FK1] give [PK, FK1]. The root level clones its
    // list, so appending here never alters any entity's stored keys.
    JboEntity extendedEo = (JboEntity)getSuperObjectNoException(this);
    if (extendedEo != null)
    {
        returnKeys = extendedEo.getExtendedKeysList(exported);

        ArrayList keyList = getKeysList(exported);

        for (int i=0; i<keyList.size(); i++)
        {
            returnKeys.add(keyList.get(i));
        }

    }
    else
    {
        returnKeys = (ArrayList)getKeysList(exported).clone();
    }

    return returnKeys;
  }

  /**
   * Get the list of this entity object's keys. This gets the import or export
   * keys depending on exported.
   * @param exported - if true then the export keys are returned
   * @return the key list
   */
  public ArrayList getKeysList(boolean exported)
  {
    {
      if (exported)
      {
        // This returns the live list. Changes made through it bypass the before and after
        // notifications.
        return exportedKeys;
      }
      else
      {
        return importedKeys;
      }
    }
  }

  /**
   * Get one of the keys of this entity object by index. Whether it gets the
   * imported or exported key depends on exported.
   * @param exported - if true then the key is from the export keys
   * @param index - the index in the key list
   * @return a reference to the key at this index in the key list (could be null)
   */
  public JboKey getKey(boolean exported, int index)
  {
    ArrayList keys;

    {
      if (exported)
      {
        keys = exportedKeys;
      }
      else
      {
        keys = importedKeys;
      }

      // An index outside the list throws IndexOutOfBoundsException.
      return (JboKey)keys.get(index);
    }
  }

  /**
   * Get all the keys of this entity object. Whether it gets the
   * imported or exported keys depends on exported.
   * @param exported - if true then the keys are from the export keys
   * @return a reference to the key array (empty if there are no keys)
   * NOTE: this is synchronized so that the key list will not be modified
   * during the array conversion
   */
  public synchronized JboKey[] getKeys(boolean exported)
  {
    ArrayList keys;

    {
      if (exported)
      {
        keys = exportedKeys;
      }
      else
      {
        keys = importedKeys;
      }

      int nKeysCount = keys.size();
      // The array is sized exactly, so an empty list gives a zero-length array.
      JboKey[] keysArray = (JboKey[])keys.toArray(new JboKey[nKeysCount]);
      return keysArray;
    }

  }

  /**
   * Add a key to this entity object. The key must have already been created
   * and configured correctly.
   * The key is removed from this entity's key collections before adding.
   * @param key -  a reference to the JboKey to be added
   */
  public void addKey(JboKey key)
  {
    // The order of notifications is this before-notification, then removeKey's own
    // before-notification and any removal notification, then the addKey after-notification.
    notifyBeforeSet("addKey");

    // make sure this key is not already held in this entity's key collections.
    removeKey(key);

    // Primary, unique and check keys go to the exported list, and every other key goes to the
    // imported list. The removeKey call above keeps a key whose kind changed from sitting in both
    // lists.
    if (key.isPrimary() || key.isUnique() || key.isCheck())
    {
      exportedKeys.add(key);
    }
    else
    {
      importedKeys.add(key);
    }
    key.setOwningEntity(this);
    notifyAfterSetForObject("addKey",key);
  }

  /**
   * Find a key from a input collection by name or DBObject name.
   * @param keys - a reference to the key collection
   * @param name - the String for the JboKey to be found
   * @return a reference to the JboKey or null if not found
   */
  public static JboKey findKey(ArrayList keys, String name)
  {
    if (keys != null)
    {
      for (int i=0; i < keys.size(); i++)
      {
        JboKey testKey = (JboKey)keys.get(i);
        // A null name never matches. The first key whose name or DB object name equals the given
        // name wins, in list order.
        if ((name != null) && (name.equals(testKey.getName())
          || name.equals(testKey.getDBObjectName())))
        {
          return testKey;
        }
      }
    }

    return null;
  }
  
  /**
   * Find a key by name or DBObject name.
   * @param name - the String for the JboKey to be found
   * @return a reference to the JboKey or null if not found
   */
  public JboKey findKey(String name)
  {
    // Exported keys are searched before imported keys, so a name present in both returns the
    // exported key.
    if (name != null)
    {
      // We are passed a String object, we have to search for it.
      for (int i=0; i < exportedKeys.size(); i++)
      {
        JboKey testKey = (JboKey)exportedKeys.get(i);
        if (name.equals(testKey.getName())
          || name.equals(testKey.getDBObjectName()))
        {
          return testKey;
        }
      }
      
      for (int i=0; i < importedKeys.size(); i++)
      {
        JboKey testKey = (JboKey)importedKeys.get(i);
        if (name.equals(testKey.getName())
          || name.equals(testKey.getDBObjectName()))
        {
          return testKey;
        }
      }
    }

    return null;
  }

  /**
   * Remove a key associated with this entity object from the exported and
   * imported key collections.
   * @param key - a reference to JboKey to be removed
   */
  public void removeKey(JboKey key)
  {
    notifyBeforeSet("removeKey");

    // A key present in both lists produces two removal notifications. A key in neither produces
    // only the before-notification.
    if (exportedKeys.contains(key))
    {
      exportedKeys.remove(key);
      notifyAfterSetForObject("removeKey",key);
    }
    if (importedKeys.contains(key))
    {
      importedKeys.remove(key);
      notifyAfterSetForObject("removeKey",key);
    }
  }

  /**
   * Removes association from this entity.
   * @param assoc - association to be removed
   */
  public void removeAssociation(JboAssociation assoc)
  {

      notifyBeforeSet("addAssoc");

      checkLoadResolveAssocAccessors();

      // An association found in both lists is removed from each, with one notification per list.
      if (masterAssocs.contains(assoc))
      {
          masterAssocs.remove(assoc);
          notifyAfterSetProperty("removeAssoc", true, false, false, false);
      }
      if (detailAssocs.contains(assoc))
      {
          detailAssocs.remove(assoc);
          notifyAfterSetProperty("removeAssoc", true, false, false, false);
      }
  }

    /**
     * Removes view links from this entity.
     * @param link - view link to be removed
     */
    public void removeLink(JboViewLink link)
    {

        notifyBeforeSet("removeLink");

        checkLoadResolveLinkAccessors();

        // A link found in both lists is removed from each, with one notification per list.
        if (masterLinks.contains(link))
        {
            masterLinks.remove(link);
            notifyAfterSetProperty("removeLink", true, false, false, false);
        }
        if (detailLinks.contains(link))
        {
            detailLinks.remove(link);
            notifyAfterSetProperty("removeLink", true, false, false, false);
        }
    }

    public boolean isUniqueValidatorName( String baseName )
    {
        // A name is unique only if no entity-level validator and no attribute validator uses it.
        // Null validator lists are skipped.
        if ((getValidatorsList() != null) && !JboUtil.isUniqueName(getValidatorsList(), baseName, null))
        {
            return false;
        }
        
        for (int i = 0; i < attrs.size(); i++) {
            JboAttribute jboAttribute = (JboAttribute)attrs.get(i);
            if ((jboAttribute.getValidatorsList() != null ) && !JboUtil.isUniqueName(jboAttribute.getValidatorsList(), baseName, null))
            {
                return false;
            }
        }

        return true;
    }

    /**
     * For master associations and links the destination end is compared, and for detail ones the
     * source end. The first clash returns false, and entries of other types are skipped.
     */
    public boolean isUniqueAssocLinkAccessorName(String name, boolean bFullName)
  {
      checkLoadResolveAssocAccessors();
      checkLoadResolveLinkAccessors();

      // check master assoc
      for (int i=0; i < masterAssocs.size(); i++)
      {
          JboNamedObject object = (JboNamedObject)masterAssocs.get(i);
          if (object instanceof JboAssociation) {
            JboAssociationEnd end = ((JboAssociation)object).getDstEnd();
            if (!isUniqueEndFinderName(end, name, bFullName))
              return false;
          }
      }

      // check detail assoc
      for (int i=0; i < detailAssocs.size(); i++)
      {
          JboNamedObject object = (JboNamedObject)detailAssocs.get(i);
          if (object instanceof JboAssociation)
          {
              JboAssociationEnd end = ((JboAssociation)object).getSrcEnd();
              if (!isUniqueEndFinderName(end, name, bFullName))
                  return false;
          }
      }

      // check master link
      for (int i=0; i < masterLinks.size(); i++)
      {
          JboNamedObject object = (JboNamedObject)masterLinks.get(i);
          if (object instanceof JboViewLink) {
              JboViewLinkEnd end = ((JboViewLink)object).getDstEnd();
              if (!isUniqueLinkEndFinderName(end, name, bFullName))
                  return false;
          }
      }

      // check detail link
      for (int i=0; i < detailLinks.size(); i++)
      {
          JboNamedObject object = (JboNamedObject)detailLinks.get(i);
          if (object instanceof JboViewLink)
          {
              JboViewLinkEnd end = ((JboViewLink)object).getSrcEnd();
              if (!isUniqueLinkEndFinderName(end, name, bFullName))
                  return false;
          }
      }
      return true;
  }

  /**
  Check whether a new name is a valid accessor name.
  @param end - the entity assoc end
  @param name - the name
  @param bFullName - true: to check getFullName()
      false: to check the accessor generated from the assoc end name
  @return true if it is unique false otherwise
  */
  protected boolean isUniqueEndFinderName(JboAssociationEnd end, String name, boolean bFullName)
  {    
    // The comparison ignores case, so "foo1" clashes with "Foo1". When the finder name is null,
    // the end name is used instead. name must not be null.
    if (!bFullName)
    {
      String finderName = end.getFinderName();
      if (finderName == null)
      {
        finderName = end.getName();
      }
      if (name.equalsIgnoreCase(finderName))
      { // check JavaName E.g. Foo1
        return false;
      }
    }
    else
    {
      if (bFullName && name.equalsIgnoreCase(end.getFullName()))
      { // FullName check eg. Foo_1
        return false;
      }
    }
    return true;
  }

  protected boolean isUniqueLinkEndFinderName(JboViewLinkEnd end, String name, boolean bFullName)
  {
      if (!bFullName)
      {
          String finderName = end.getFinderName();
          if (finderName == null)
          {
              finderName = end.getName();
          }
          if (name.equalsIgnoreCase(finderName))
          { // check JavaName E.g. Foo1
              return false;
          }
      }
      else if (bFullName && name.equalsIgnoreCase(end.getFullName()))
          { // FullName check eg. Foo_1
              return false;
          }       
      return true;
  }


  /**
   * Get a contained named object based on its XML element tag and the
   * list that holds contained objects. Event definitions and publications
   * are looked up here; other tags are passed to the super class.
   *
   * @param element - Xml element tag that identifies the known type of sub object
   * @param index - index in the list
   * @param id - identifier or start of an identifier for this object
   */
  @Override
  public JboNamedObject findContainedXmlElement(Element element,
    int index, String id)
  {
    // EventDef and EventPub elements are looked up only in the business event lists. index and id
    // are not used for them.
    if (element.getNodeName().equals("EventDef"))
    {
      JboNamedObject o = findNamedObjectInList(mBusEventSupport.getEventDefs(),
        element);
      return o;
    }
    if (element.getNodeName().equals("EventPub"))
    {
      JboNamedObject o = findNamedObjectInList(mBusEventSupport.getEventPubs(),
        element);
      return o;
    }
    return super.findContainedXmlElement(element, index, id);
  }
  /**
   * Save this entity and related objects to a Java File. It regenerates the
   * target java file if it detects that the super class has changed.
   * Then if it is necessary to save the object it does so.
   * @param bChildren - whether the children should also be saved
   * @param bRelatedObjects - whether the related objects should also be saved
   */
  @Override
  public void saveToJavaFile(boolean bChildren, boolean bRelatedObjects) throws Exception
  {
    // Nothing is saved while a move is in progress or when the object is read-only.
    if ( !bInMove) {
      // Remove file observer because this could generate file changes
      if (!isReadOnly()) {
        // The observer is detached for the whole save. The finally block reattaches it even when
        // generation throws.
        sysObject.removeFileObserver();
        try {
          refreshJavaObjects();

          // This must run before the file checks below, because it may set the dirty flags that
          // force regeneration.
          checkSuperClassChanges();

          // regenerate the entity object class
          if (isClassGenerated()) {
            URL javaURL = getJavaFileURL();
            //create the java file if not found it
            if (bJavaDirty || jotFile == null ||
                !SysIde.getInstance().fileExists(javaURL)) {
              createEntityFile();
            }
          }
          // regenerate the entity definition class
          if (isDefClassGenerated()) {
            URL javaURL = getDefJavaFileURL();
            //create the java file if not found it
            if (bJavaDefDirty || jotDefFile == null ||
                !SysIde.getInstance().fileExists(javaURL)) {
              createEntityDefFile();
            }
          }
          // regenerate the entity collection class
          if (isCollClassGenerated()) {
            URL javaURL = getCollJavaFileURL();
            //create the java file if not found it
            if (bJavaCollDirty || jotCollFile == null ||
                !SysIde.getInstance().fileExists(javaURL)) {
              createEntityCollFile();
            }
          }
          // regenerate the Business Logic Unit
          if (isBLUClassGenerated()) {
            URL javaURL = getBLUJavaFileURL();
            if (bJavaBLUDirty || jotBLUFile == null ||
                !SysIde.getInstance().fileExists(javaURL)) {
              createEntityBLUFile();
            }
          }
          
          // A failure writing the resource bundle is only printed and does not stop the rest of
          // the save.
          try {
            if (nodeResourceBundle!=null) {
              if (isNodeResourceBundleEmpty()) {
                deleteNodeResourceBundleNode();
              }
              else {
                saveNodeResourceBundle();
              }
            }
          } catch (Exception e) {
              e.printStackTrace();
          }

          super.saveToJavaFile(bChildren, bRelatedObjects);
          // These steps run only if every earlier step returned normally. An exception leaves the
          // generation flag and the deleted-attribute and accessor lists untouched.
          mOrgGenFlag = mGenFlag;

          // reset deleted attributes list
          attrs.resetDeletedAttrs();
          bDeleteAllAccessor = false;

          // close the deleted association and link accessors
          JboUtil.closeObjects(deletedAssocAccessors);
          JboUtil.closeObjects(deletedLinkAccessors);
        }

        finally {
          // In a finally block make sure that we re-attach the file observer.
          sysObject.addFileObserver();
        }
      }
    }
  }

  // check whether the super class have been changed. Regenerate the java
  // source file if necessary.
  protected void checkSuperClassChanges() {
    JboApplication app = getApplication();
    // A super-class check runs only when the flag is still clean and the class is loaded. These
    // checks can set a dirty flag but never clear one.
    if (isClassGenerated() && !bJavaDirty && jotClass != null)
      bJavaDirty = JboFileUtil.checkDefaultSuperClassChange(app, jotClass,
         mSuperClassName, getSuperClassName());
    if (isDefClassGenerated() && !bJavaDefDirty && jotDefClass != null)
      bJavaDefDirty = JboFileUtil.checkDefaultSuperClassChange(app, jotDefClass,
        mDefSuperClassName, getDefSuperClassName());
    if (isCollClassGenerated() && !bJavaCollDirty && jotCollClass != null)
      bJavaCollDirty = JboFileUtil.checkDefaultSuperClassChange(app,
                           jotCollClass, mCollSuperClassName, getCollSuperClassName());
    if (isBLUClassGenerated() && !bJavaBLUDirty && jotBLUClass != null)
      bJavaBLUDirty = JboFileUtil.checkDefaultSuperClassChange(app,
                           jotBLUClass, mBLUSuperClassName, getBLUSuperClassName());
  }

  /**
   * Regenerate the Java source for the Entity object. This is called from
   * saveToJavaFile if the entity or super classes of related objects have
   * changed.
   * Use the createJavaFile and initFile methods to ensure that the entity file
   * is created consistently with other objects
   */
  protected void createEntityFile() {
    JboApplication theApp = getApplication();
    String className = getEntityClassName(theApp, getName());
    String defClassName = getEntityDefClassName(theApp, getName());
    // When no file can be created, nothing is generated and the handle is not refreshed.
    Object jFile = createJavaFile(getJavaFileURL());

    if (jFile != null) {
      try {
        getApplication().beginFileChanges(jFile);
        try {
          // The write lock is released in finally before the commit. Any throwable, including one
          // from the commit, aborts the file changes.
          getJavaUtil().addFileWriteLock(jFile);
          jotFile = jFile;
          initFile();

          Object jClass = jotClass;
          if (jClass != null) {
              // Make sure we import the super class
            JboFileUtil.guaranteeSuperClassImport(jFile, getPackageName(), getSuperClassName(),
                                                  JboBaseClasses.EntityObjectBase);

            JboFileUtil.guaranteeFileImport(jFile, JboBaseClasses.ENTITY_RUNTIME_DEF.getName());
            JboFileUtil.guaranteeFileImport(jFile, JboBaseClasses.ATTRIBUTE_RT_DEF_CLASS.getName());

            // Generate getDefinition, typed with the definition class if one is generated
            generateGetDefinition( getGenerateDefinitionClass() ? defClassName : 
                getDefSuperClassName(),JboBaseClasses.ENTITY_RUNTIME_DEF.getName());
            Object constructor = JboFileUtil.getClassConstructor(jClass,
              className);

            genSelectedMethods(constructor);

            // Generate the setters and getters for the attributes
            int lastConst = 0;
            Object fieldMarker = null;

            // check whether this entity object has an extented entity object
            JboEntity extendedEO = (JboEntity)getSuperObjectNoException(this);
            boolean bHasSuper = (extendedEO != null);
            StringBuffer prefixConst = new StringBuffer("");
            //remove MAXATTRCONST from the class since its being generated at two places
            getJavaUtil().removeClassField(jClass, "MAXATTRCONST");

            // Generate the source in the following order:
            //  - attribute fields
            //  - attribute methods
            //  - entire association declaration and methods
            // - view accessor declaration and methods
            // - entire validation methods
            //  - entire eventgroup declaration and methods
            Object[] fieldMarkers = 
            {
              fieldMarker != null ? fieldMarker : constructor, constructor
            };
                        
            genAttributesFieldsAndEnum(fieldMarkers);    // need to be before any generate

            // Each generator returns the next constant value, so numbering continues from where
            // the previous generator stopped. The call order fixes the constants' order.
            lastConst = generateAttributeMethods(lastConst, fieldMarkers, prefixConst);
            lastConst = generateAssociationMethods(lastConst, fieldMarkers, true, prefixConst);
            lastConst = genViewAccessors(lastConst, fieldMarkers, prefixConst);
            
            generateValidationMethods(jClass, this, fieldMarkers);

            genMethodsForEvents(false);
            genMethodsForSubs(false);

            // Create the methods for each key column
            genCreateKeyMethod(fieldMarkers);
          }
        }
        finally {
          getJavaUtil().removeFileWriteLock(jFile);
        }

        getApplication().commitFileChanges(jFile);
      }
      catch (Throwable ex) {
        getApplication().abortFileChanges(jFile, ex);
      }

      refreshJotFile();
    }
  }

  /**
   * Regenerate the Java source for the Entity object Definition. This is called from
   * saveToJavaFile if the entity or super classes of related objects have
   * changed.
   * Use the createJavaFile and initFile methods to ensure that the entity file
   * is created consistently with other objects
   */
  protected void createEntityDefFile() {
    Object jFile = createJavaFile(getDefJavaFileURL());

    if (jFile != null) {
      try {
        getApplication().beginFileChanges(jFile);

        try {
          getJavaUtil().addFileWriteLock(jFile);
          jotDefFile = jFile;
            initDefFile();

          if (jotDefClass != null) {

            JboFileUtil.guaranteeSuperClassImport(jotDefFile, getPackageName(),
              getDefSuperClassName(), JboBaseClasses.ENTITY_RUNTIME_DEF.getName());
              
            try {            
              // generate the event info methods in the entity file
              refreshJotFile();
              // Event info methods go into the entity file inside their own change set. A failure
              // there aborts only that set, and the definition file is still committed.
              getApplication().beginFileChanges(jotFile);

              genInfoMethodsForEvents(false);
              genInfoMethodsForSubs(false);
                
              commitJotFile();
            }
            catch (Throwable ex)
            {
              abortJotFileChanges(ex);
            }
          }

        }

        finally {
          getJavaUtil().removeFileWriteLock(jFile);
        }

        getApplication().commitFileChanges(jFile);
      }
      catch (Throwable ex) {
        getApplication().abortFileChanges(jFile, ex);
      }
      refreshJotDefFile();
    }
  }

  /**
   * Generate the definition file constructor method. This code creates the
   * entity definition object for this entity. If the methods doesn't already
   * exist, then create it.
   */
  protected void generateDefObjectCreateMethod() {
    String methodName = "createDefObject";
    // A missing method is created and commented. Either way the body is then regenerated.
    Object methodSet = JboFileUtil.findClassMethod(jotDefClass, methodName, "EntityDefImpl", 0);
    // Create the method if it doesn't already exists
    if (methodSet == null) {
      methodSet = getJavaUtil().addClassMethod(jotDefClass, methodName,
                                               "EntityDefImpl",
                                               1);
      getJavaUtil().addClassComment(jotDefClass, methodSet, "Creates Run Time Def Object for Entity " ,
                                    true);
    }
    else {
      // An existing method is emptied and refilled, so repeated saves do not append duplicate
      // statements.
      methodSet = JboFileUtil.clearClassMethod(jotDefClass, methodSet);

    }

    generateDefObjectBody(methodSet);
  }

  protected void generateDefObjectBody(Object methodSet) {
      Object jcb = getJavaUtil().getMethodCodeBlock( methodSet );
      // map the binding style to its name in the generated code
      String bindingStyleStr = "JDBC";
      // Maps the binding style to its generated name: 1 becomes Oracle, 2 becomes OracleName, and
      // any other value stays JDBC.
      switch(getBindingStyle()) {
        case 1:
          bindingStyleStr = "Oracle";
          break;
        case 2:
          bindingStyleStr = "OracleName";
          break;
        default:
          break;
      }
      JboPackage parent = getPackage();
      String pkgname = parent.getName();
      // Builds the source text of one statement. For name "Dept", package "model", def class
      // "DeptDef", row class "DeptImpl", DB object "DEPT" and the field defaults, it yields:
      // EntityDefImpl parent =
      // EntityDefImpl.createEntityDef("Dept","model.DeptDef","model.DeptImpl",true,"DEPT","table","null","JDBC",0,null).
      String entDefCreateParameters = "EntityDefImpl parent = EntityDefImpl.createEntityDef(" +
      "\"" + name + "\"" + "," + "\"" + pkgname + "." + getDefClassName() + "\"" + "," +
      "\"" + pkgname + "." + getRowClassName() + "\"" + "," + updateChangedColumns + "," +  "\""
      + getDBObjectName() + "\"" + "," + "\"" + dbObjectType + "\""  + "," + "\""
      + aliasName + "\"" + "," + "\"" + bindingStyleStr + "\"" + ","
      + "0" + "," +  "null" + ")";
      
      getJavaUtil().addCodeBlockStatement(jcb, entDefCreateParameters);

      // This local list shadows the attrs field and includes inherited attributes. Array indexes
      // therefore cover the super attributes too. For example, 2 inherited plus 3 own gives new
      // AttributeDefImpl[5] and loadAttribute(parent,attr,5).
      ArrayList attrs = getExtendedAttributesList(false);
      int attributeCount = attrs.size();

      String arrayAttrib = "AttributeDefImpl[] attr = new AttributeDefImpl[" + attributeCount + "]";
      getJavaUtil().addCodeBlockStatement(jcb, arrayAttrib);

      ArrayList catches = new ArrayList();
      ArrayList catchNames = new ArrayList();
      catches.add("ClassNotFoundException");
      catches.add("Exception");
      catchNames.add( "ex" );
      catchNames.add( "ex" );
      // Both catch clauses bind their exception as ex.
      Object tryStmt = getJavaUtil().addCodeBlockTry( jcb, catches, catchNames );
      Object jcbtry = getJavaUtil().getTryCodeBlock( tryStmt );
      for (int i=0; i< attributeCount; i++) {
          JboEntityAttr attr = (JboEntityAttr)attrs.get(i);
          attr.generateAttrDefObject(jcbtry, i);
      }
      String loadattr = "EntityDefImpl.loadAttribute(parent,attr," + attributeCount + ");";
      getJavaUtil().addCodeBlockStatement(jcbtry, loadattr);
      
      getJavaUtil().addCodeBlockStatement(jcbtry, "attr = null");
      getJavaUtil().addCodeBlockStatement(jcbtry, "return parent");
  }

    /**
     * Regenerate the Java source for the Entity object Collection. This is called from
     * saveToJavaFile if the entity or super classes of related objects have
     * changed.
     * Use the createJavaFile and initFile methods to ensure that the entity file
     * is created consistently with other objects
     */
    protected void createEntityCollFile() {

        // refresh the collection file before regenerating it.
        if (jotCollClass != null) {
            refreshJotCollFile();
        }

        Object jFile = createJavaFile(getCollJavaFileURL());

        if (jFile != null) {
            try {
                getApplication().beginFileChanges(jFile);

                try {
                    getJavaUtil().addFileWriteLock(jFile);
                    jotCollFile = jFile;
                    initCollFile();

                    if (jotCollClass != null) {

                        JboFileUtil.guaranteeSuperClassImport(jotCollFile,
                            getPackageName(), getCollSuperClassName(), JboBaseClasses.ENTITY_RUNTIME_COLL.getName());
                    }
                }

                finally {
                    getJavaUtil().removeFileWriteLock(jFile);
                }

                getApplication().commitFileChanges(jFile);
            }
            catch (Throwable ex) {
                getApplication().abortFileChanges(jFile, ex);
            }
            refreshJotCollFile();
        }
    }

}
