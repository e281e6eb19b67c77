package oracle.jbo.dt.objects;

import java.util.ArrayList;

import oracle.jbo.dt.system.SysStructureNode;
import oracle.jbo.dt.util.VetoException;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

public class JboAssociation extends JboBaseObject {
    protected  JboAssociationEnd srcEnd = null;
    protected  JboAssociationEnd dstEnd = null;
    protected  JboQueryClause queryClause = null;
    protected  JboQueryClause reverseQueryClause = null;
    protected  JboAttribute srcAttribute = null;
    protected  JboAttribute dstAttribute = null;
    public static String MNAME_association = "Association";
    public static String ASSOCIATION_XML_SUFFIX = "xas";
    public static String DOT_ASSOCIATION_XML_SUFFIX = "." + JboAssociation.ASSOCIATION_XML_SUFFIX;

    /**
     * @see JboBaseObject#closeObject
     */
    public void closeObject() {
        // Listeners are added only for objects that are not clones (see loadDoneXML), so only
        // those remove them here.
        if(!bCloned) removeListeners();
        if(srcEnd != null) {
            srcEnd.closeObject();
            srcEnd = null;
        }
        if(dstEnd != null) {
            dstEnd.closeObject();
            dstEnd = null;
        }
        super.closeObject();
    }

    /**
    * @return an arraylist of all the nested children objects of this object.
    * @see JboBaseObject#getChildList
    */
    public ArrayList getChildList() {
        ArrayList children = super.getChildList();
        // the ends are only added when both of them exist
        if(srcEnd != null && dstEnd != null) {
            children = addItemToChildList(srcEnd, children);
            children = addItemToChildList(dstEnd, children);
        }
        return children;
    }

    /**
    * @return name of the associated BeanInfo class
    * @see JboExposedObject#getInfoClassName
    */
    public String getInfoClassName() {
        return JboFileUtil.toUpperFirstChar(getClassName() + "BeanInfo");
    }

    /**
    * Useful for getting quick access to a contained object.
    *
    * @return JboBaseObject object whose name matches the parameter
    * @see   JboBaseObject#findContainedObjectByName
    */
    public JboNamedObject findContainedObjectByName(String name) {
        // An end name match delegates the lookup to that end, while a finder name match returns
        // the end itself. The source end is checked before the destination end. name must not be
        // null whenever an end exists.
        if(srcEnd != null && name.equals(srcEnd.getName()))
            return srcEnd.findObjectByName(name);
        if(dstEnd != null && name.equals(dstEnd.getName()))
            return dstEnd.findObjectByName(name);
        // give access to the finder name as well...
        if(srcEnd != null && srcEnd.finderName != null && name.equals(srcEnd.finderName))
            return srcEnd;
        if(dstEnd != null && dstEnd.finderName != null && name.equals(dstEnd.finderName))
            return dstEnd;
        return null;
    }

    /**
    * @return true if object can be saved as java
    * @see   JboBaseObject#hasJavaFiles
    */
    public boolean hasJavaFiles() { return false; }

    public JboQueryClause getQueryClause() { 
        return queryClause; 
    }

    public void setQueryClause(JboQueryClause newQuery) { 
        queryClause = newQuery; 
    }

    public JboQueryClause getJoinClause(boolean bUseParamsOnSrc) {
        return getDefaultJoinClause(bUseParamsOnSrc);
    }

    /**
     * Java evaluates arguments left to right, so getSrcEnd() and getDstEnd() have already created
     * any missing end before srcEnd and dstEnd are read directly further on. The final false marks
     * the forward direction.
     */
    public JboQueryClause getDefaultJoinClause(boolean bUseParamsOnSrc) {
        return JboViewLink.getDefaultJoinClause(this, 
                                                getSrcEnd().getAttributes(), getDstEnd().getAttributes(), 
                                                getSrcEnd().getUnboundAttributesList(), 
                                                getDstEnd().getUnboundAttributesList(),
                                                bUseParamsOnSrc, getBindingStyle(),
                                                false, srcEnd.isQueriableAttributes(), dstEnd.isQueriableAttributes(),
                                                false);
    }

    /**
     * The binding style comes from the destination's owning entity. It falls back to 1 when there
     * is no destination end or owner.
     */
    public int getBindingStyle() {
        if(dstEnd != null) {
            JboEntity dstOwner = dstEnd.getOwningEntityNoException();
            if (dstOwner != null) {
                return dstOwner.getBindingStyle();
            }
        }
        return 1;
    }

    /**
     * The end is bound to this association right away, so a null argument fails.
     */
    public void setSrcEnd(JboAssociationEnd srcEnd) {
        this.srcEnd = srcEnd;
        this.srcEnd.setOwningAssociation(this);
    }

    /**
     * Never returns null. A missing end is created on first access with the name "sourceEnd", so
     * calling this getter has a side effect.
     */
    public JboAssociationEnd getSrcEnd() {
        if (srcEnd == null) {
            srcEnd = new JboAssociationEnd();
            srcEnd.setName("sourceEnd");
            srcEnd.setOwningAssociation(this);
        }
        return srcEnd;
    }

    /**
     * A finder name already stored on the end wins. Otherwise one is derived from the name of this
     * end's owning entity, with the default entity suffix stripped. For a self-referencing
     * association whose other end starts with a non-key attribute, that attribute's name is placed
     * in front: with owner Emp and attribute Mgr the result is "MgrEmp". The derived name is then
     * made unique and stored on the end, so later calls return it unchanged. The result is null if
     * the end has no owning entity.
     */
    public String getFinderName(JboAssociationEnd thisEnd) {
        if (thisEnd == null)
            return null;
        JboAssociationEnd otherEnd = thisEnd.getOtherEnd();
        String finderName = null;

        if(thisEnd != null) {
            finderName = thisEnd.getFinderName();
        }
        if (finderName == null && thisEnd != null && otherEnd != null) {
            JboEntity thisOwner = thisEnd.getOwningEntityNoException();
            JboEntity otherOwner = otherEnd.getOwningEntityNoException();
            if (thisOwner != null) {
                JboEntityAttr attr = null;
                if(otherEnd.getAttributes().size() > 0) {
                    attr = (JboEntityAttr)otherEnd.getAttributes().get(0);
                }
                
                String baseName = thisOwner != null ? thisOwner.getName() : "EntityObject";
                
                baseName = JboUtil.stripSuffixIfExists(baseName, JboEntity.getDefaultNameSuffix(thisOwner.getApplication()));
                if(thisOwner == otherOwner && attr != null && !attr.isPrimaryKey()) {
                    finderName = attr.getName() + JboFileUtil.toUpperFirstChar(baseName);
                }
                else finderName = baseName;
                
                finderName = getUniqueFinderName(finderName, otherOwner, otherEnd);
                thisEnd.setFinderName(finderName);
            }
        }
        return finderName;
    }

    /**
     * Returns finderName if it is unique. Otherwise it tries finderName1, finderName2 and so on up
     * to finderName4999: if "Emp" is taken, "Emp1" is tried next. If none of these is unique, the
     * original name is returned as is.
     */
    public String getUniqueFinderName(String finderName, JboEntity otherOwner, JboAssociationEnd otherEnd) {
        if(!isUniqueFinderName(finderName, otherOwner, otherEnd)) {
            for(int i=1; i < 5000; i++) {
                if(isUniqueFinderName(finderName+i, otherOwner, otherEnd))  {
                    return finderName+i;
                }
            }
        }
        return finderName;
    }
    
    /**
     * A name counts as unique when it differs from the other end's finder name and, if the other
     * end has an owner, is also unique among that owner's extended child names. finderName must
     * not be null.
     */
    protected boolean isUniqueFinderName(String finderName, JboEntity otherOwner, JboAssociationEnd otherEnd) {
        boolean bRet = !finderName.equals(otherEnd.getFinderName());
        if (bRet && otherOwner != null) {
            bRet = otherOwner.isUniqueExtendedChildName(finderName);
        }
        return bRet;
    }
    
    /**
     * Reads the field directly, so it returns null before any source end exists. It may derive a
     * finder name and store it on the end.
     */
    public String getSrcFinderName() {
        return getFinderName(srcEnd);
    }

    public void setSrcFinderName(String newName) {
        if(srcEnd != null) {
            srcEnd.setFinderName(newName);
        }
    }

    public void setDstEnd(JboAssociationEnd dstEnd) {
        this.dstEnd = dstEnd;
        this.dstEnd.setOwningAssociation(this);
    }

    /**
     * Like getSrcEnd, this creates a missing end, named "destEnd".
     */
    public JboAssociationEnd getDstEnd() {
        if(dstEnd == null) {
            dstEnd = new JboAssociationEnd();
            dstEnd.setName("destEnd");
            dstEnd.setOwningAssociation(this);
        }
        return dstEnd;
    }

    public String getDstFinderName() {
        return getFinderName(dstEnd);
    }

    public void setDstFinderName(String newName) {
        if(dstEnd != null) {
            dstEnd.setFinderName(newName);
        }
    }

    /**
     * Both ends must already exist. The source is named first; the destination's finder name is
     * only checked against the source's finder name, not against its end name.
     */
    public void setDefaultEndNames() {
        srcEnd.setName(getSrcFinderName());
        dstEnd.setName(getDstFinderName());
    }

    public void setSrcAccessor(JboAttribute srcAttribute) {
        this.srcAttribute = srcAttribute;
    }

    public JboAttribute getSrcAccessor() {
        return srcAttribute;
    }

    public void setDstAccessor(JboAttribute dstAttribute) {
        this.dstAttribute = dstAttribute;
    }

    public JboAttribute getDstAccessor() {
        return dstAttribute;
    }

    /**
    * Used to handle changes to dependencies
    */
    public void objectChangedAction(JboChangeEvent e) {
        // Event ids are bit masks, so several flags can be set at once. This runs on the
        // notification sent before an owning entity is renamed, so both foreign-key references are
        // resolved while that entity still has its old name.
        if((e.getEventId() & JboChangeEvent.EVENT_PRE_NAME_CHANGED) != 0) {
            if(e.getSource() == srcEnd.getOwningEntityNoException() ||
               e.getSource() == dstEnd.getOwningEntityNoException()) {
                // update any primatives that are based on the changing references
                srcEnd.foreignKeyRef.getReferencedObjectNoException(this);
                dstEnd.foreignKeyRef.getReferencedObjectNoException(this);
            }
        }
        // When an owning entity has been renamed, outside of a package move, the association file
        // is saved again. A save failure is only printed, so the listener call to super still
        // happens.
        if(!isEventType(e, JboChangeEvent.EVENT_MOVE_PACKAGE)) {
            if((e.getEventId() & JboChangeEvent.EVENT_NAME_CHANGED) != 0 && 
               ((e.getSource() == srcEnd.getOwningEntityNoException()) ||
                (e.getSource() == dstEnd.getOwningEntityNoException()))) {
                try {
                    saveObject(false, false);
                }
                catch(Exception ex) {
                    JboUtil.printStackTrace(ex);
                }
            }
        }
        super.objectChangedAction(e);
    }

    protected boolean isAttributeReferenced(JboAttribute attr) {
        if(attr instanceof JboEntityAttr) {
            JboEntityAttr eoattr = (JboEntityAttr)attr;
            return srcEnd.isAttributeReferenced(eoattr) || 
                   dstEnd.isAttributeReferenced(eoattr);
        }
        return false;
    }

    /**
    * Used to detect changes to attributes, notifies all clients when an attribute for query purposes
    * in an association changes.
    *
    * @param e JboChangeEvent containing information about the event
    * @param bDelete true if the attribute is about to be deleted
    */
    public void attributeChangeQuery(JboChangeEvent e, boolean bDelete) throws VetoException {
        // ask each client if we are ok to do this
        if(e.getSource() instanceof JboEntityAttr && 
           (e.getEventId() & JboChangeEvent.EVENT_TYPE_CHANGED) == 0) {
            // Type changes are not put to the ends. Either end may refuse by throwing
            // VetoException; the source is asked first, so a veto there means the destination is
            // never asked.
            JboEntityAttr eoAttr = (JboEntityAttr)e.getSource();

            srcEnd.attributeChangeQuery(eoAttr, bDelete);
            dstEnd.attributeChangeQuery(eoAttr, bDelete);
        }
    }


    /**
    * Removes this association and cleans up the entities that use it
    * @exception Exception error that occurred deleting the item
    */
    public void removeObject(boolean bFromDisk) throws Exception {
        // The association is detached from the entities in every package before the base removal
        // runs.
        deleteAssociation(false);
        super.removeObject(bFromDisk);   
    }

    // return the src entity
    protected JboEntity getSrcEntityForDelete(boolean bDiffPkgOnly) {
        JboEntity srcEntity = null;
        if(srcEnd != null) {
            srcEntity = srcEnd.getOwningEntityNoException();
            if(bDiffPkgOnly) {
                // With bDiffPkgOnly set, an entity in the association's own package is skipped,
                // and so is a missing owner.
                if(srcEntity == null || srcEntity.getPackageName().equals(getPackageName()))
                    srcEntity = null;
            }
        }
        return srcEntity;
    }

    // return the dst entity
    protected JboEntity getDstEntityForDelete(boolean bDiffPkgOnly) {
        JboEntity dstEntity = null;
        if(dstEnd != null) {
            dstEntity = dstEnd.getOwningEntityNoException();
            if(bDiffPkgOnly) {
                if(dstEntity == null || dstEntity.getPackageName().equals(getPackageName()))
                    dstEntity = null;
            }
        }
        return dstEntity;
    }

    // called when the package is removed; only entities of other packages are cleaned up
    protected void packageRemoved(boolean bFromDisk) throws Exception {
        // Passing true limits detaching and saving to entities in other packages.
        deleteAssociation(true);
        super.packageRemoved(bFromDisk);   
    }

    // called both when we're removing an object and a package for that matter
    protected void deleteAssociation(boolean bDiffPkgOnly) throws Exception {
        JboEntity srcEntity = getSrcEntityForDelete(bDiffPkgOnly);
        JboEntity dstEntity = getDstEntityForDelete(bDiffPkgOnly);

        // detach this association from the entities at both ends
        if(dstEntity != null) dstEntity.removeDetailAssoc(this);
        if(srcEntity != null) srcEntity.removeMasterAssoc(this);
        
        if(dstEntity != null) {
            // The entity is saved only if its end exposes an accessor and one of these holds: the
            // entity lives in a different XML container, its container saves objects separately,
            // or it has a generated class or definition class.
            JboPackage cont = dstEntity.getXMLContainer();
            // save entities that expose an accessor for this assoc
            if(cont != getXMLContainer() || 
               cont.isXMLSeparateObjectSave() || 
               dstEntity.isClassGenerated() ||
               dstEntity.isDefClassGenerated()) {
                if(dstEnd.isExposedAccessor()) 
                    dstEntity.saveObject(false, false);
            }
        }
        if(srcEntity != null) {
            JboPackage cont = srcEntity.getXMLContainer();
            // save entities that expose an accessor for this assoc
            if(cont != getXMLContainer() || 
               cont.isXMLSeparateObjectSave() || 
               srcEntity.isClassGenerated() ||
               srcEntity.isDefClassGenerated()) {
                if(srcEnd.isExposedAccessor()) 
                    srcEntity.saveObject(false, false);
            }
        }
        // Listeners are removed last, after the entities have been detached and saved.
        removeListeners();
    }
    
    /**
    * Most project items are not saved natively as java.
    * @return true if the ProjectObject can and has been saved to disk as java code
    */
    public boolean isJavaSaveEnabled() { return false; }

    /**
     * determines if this item is a many-to-many
     */
    public boolean isManyToMany() {
        // A negative cardinality is treated as "many" here. Many-to-one means the source is
        // negative and the destination is exactly 0 or 1.
        return (srcEnd.getCardinality() < 0 && dstEnd.getCardinality() < 0);
    }

    /**
     * determines if this item is a many-to-one
     */
    public boolean isManyToOne() {
        return (srcEnd.getCardinality() < 0 && 
                (dstEnd.getCardinality() == 0 || dstEnd.getCardinality() == 1));
    }
    
    /**
     * used to add listeners in order to detect changes to the attributes based
     * on this relationship.  This is useful for detecting column deletions and
     * what not.
     */
    public void addListeners() {
        if(srcEnd != null) srcEnd.addListener();
        if(dstEnd != null) dstEnd.addListener();
        addEntityListeners();
    }
    
    /**
     * The association listens to the entities of its ends, so it is saved with their new names
     * when one is renamed (objectChangedAction).
     */
    protected void addEntityListeners() {        
        JboEntity[] entities = {srcEnd != null ? srcEnd.getOwningEntityNoException() : null,
                                dstEnd != null ? dstEnd.getOwningEntityNoException() : null};
        for (int i = 0; i < entities.length; i++)
            if (entities[i] != null) entities[i].addJboChangeListener(this);
    }
    
    /**
     * used to remove listeners previously added
     */
    public void removeListeners() {
        // Entity listeners are left in place for clones.
        if (canRemoveListeners()) {
            if(srcEnd != null) srcEnd.removeListener();
            if(dstEnd != null) dstEnd.removeListener();
            if(!isClone()) {
               removeEntityListeners();
            }               
        }
    }
    
    protected void removeEntityListeners() {
        JboEntity[] entities = {srcEnd != null ? srcEnd.getOwningEntityNoException(false) : null,
                                dstEnd != null ? dstEnd.getOwningEntityNoException(false) : null};
        for (int i = 0; i < entities.length; i++)
            if (entities[i] != null) entities[i].removeJboChangeListener(this);
    }

    /**
     * Related objects are saved before the base class finishes the save transaction.
     */
    protected void endSaveObjectTransaction(boolean bChildren, boolean bRelatedObjects) throws Exception {
        if(bRelatedObjects)
            saveAssociationRelatedObjects();
        super.endSaveObjectTransaction(bChildren, bRelatedObjects);
    }
    
    protected void endSaveObject(boolean bReadOnly) {
        super.endSaveObject(bReadOnly);
        addListeners();        
    }

    // saves any other objects that may not have been part of the original
    // save object call
    protected void saveAssociationRelatedObjects() throws Exception {
        // save any deleted objects as well
        if(srcEnd != null && srcEnd.deletedEntity != null) {
            // Each deleted entity is saved once and then cleared, so a later save does not write
            // it again.
            srcEnd.deletedEntity.saveObject(false, false);
            srcEnd.deletedEntity = null;
        }            
        if(dstEnd != null && dstEnd.deletedEntity != null) {
            dstEnd.deletedEntity.saveObject(false, false);
            dstEnd.deletedEntity = null;
        }
        // save owning entities that have pending changes
        if (srcEnd != null && srcEnd.isOwningEntityAvailable()) {
            JboEntity testEntity = srcEnd.getOwningEntityNoException();
            if(testEntity != null && (testEntity.isDirty() || testEntity.isXMLDirty())) 
                 testEntity.saveObject(false, false);
       }
       if(dstEnd != null && dstEnd.isOwningEntityAvailable()) {
           JboEntity testEntity = dstEnd.getOwningEntityNoException();
           if(testEntity != null && (testEntity.isDirty() || testEntity.isXMLDirty())) 
               testEntity.saveObject(false, false);
       }
    }


    protected String getModelElementName() {
        return MNAME_association;
    }

    /**
     * @return true if this object is using the passed in key, either as a reference key
     *    or as an association that references it
     */
    public boolean usesKey(JboKey key) {
        // A null key never matches. Otherwise the key is compared with the keys of both ends.
        return (key != null &&
                (key.equals(dstEnd.getKeyNoException()) ||
                 key.equals(srcEnd.getKeyNoException())));
    }

    /**
     * @param eo the entity to check the attributes of
     * @return true if this association uses deleted attributes
     */
    public boolean referencesDeletedAttrs(JboEntity eo) {
        // An attribute on an end owned by eo counts as deleted when eo's current attribute list no
        // longer contains it.
        boolean result = false;
        ArrayList entityAttrs = eo.getAttributesList();
 
        if (srcEnd.getOwningEntity().equals(eo)) {
            ArrayList attrs = srcEnd.getAttributesList();
            for (int i = 0; i < attrs.size(); i ++) {
                if (!entityAttrs.contains(attrs.get(i)))
                    return true;
            }
        }
        if (dstEnd.getOwningEntity().equals(eo)) {
            ArrayList attrs = dstEnd.getAttributesList();
            for (int i = 0; i < attrs.size(); i ++) {
                if (!entityAttrs.contains(attrs.get(i)))
                    return true;
            }
        }
        return result;
    }
    
    /**
     * Removes all usages of the passed in key from this object
     */
    public void removeKey(JboKey key) {
        // If the same key is used on both ends, it is cleared on both.
        if(key != null) {
            if(key.equals(dstEnd.getKeyNoException())) {
                 dstEnd.setKey(null);
            }
            if(key.equals(srcEnd.getKeyNoException())) {
                 srcEnd.setKey(null);
            }
        }
    }
    
    public void removeKeys() {
         // key might not be on a primitive, but the association end could define one
         dstEnd.setKey(null);
         srcEnd.setKey(null);
    }
    
    /**
     * determines if the passed in principal and foreign keys match the parameters, so
     * that the caller knows if the current primitive is the same as the one it is referencing
     */
    public boolean equivalent(JboKey pk, JboKey fk) {
        // The database object names are compared only when the destination end has a key. Callers
        // are expected to pass non-null keys.
        String fkDBName = null, dstKeyDBName = null;
        
        JboKey dstEndKey = dstEnd.getKeyNoException();
        if(fk != null) fkDBName = fk.getDBObjectName();
        if(dstEndKey != null)
            dstKeyDBName = dstEndKey.getDBObjectName();

        if((dstEndKey != null && !fkDBName.equals(dstKeyDBName)) ||
           !JboAttributeList.equivalent(srcEnd.getAttributesList(), pk.getAttributesList()) ||
           !JboAttributeList.equivalent(dstEnd.getAttributesList(), fk.getAttributesList())) {
            return false;
        }
        return true;            
    }
    /**
    * @return the image location for this object in base image (not modified by state)
    * @see JboBaseObject#getImageLoc
    */  

    public String getImageLoc(boolean bOpen) {
        return "bc4jassociation.png";
    }

    /**
     * @return the translated name of this object type for end users
     */
    public static String getTypeName() {
        return Res.getString(Res.ASSOC_NAME);
    }

    public String getObjectTypeName() {
        return getTypeName();
    }
    
    // lets children add themselves to the structure pane
    protected void addStructurePaneNodes(SysStructureNode topNode) {
        // Nothing is added until the object is loaded. The local ends shadow the fields, and
        // asking for them creates any missing end. The intersect node appears only when the source
        // end has an intersect entity.
        if (isLoaded()) {
            JboAssociationEnd srcEnd = getSrcEnd();
            JboAssociationEnd dstEnd = getDstEnd();
            JboEntity intersectEO = srcEnd.getIntersectEntity();

            SysStructureNode srcNode = addChildStructureNode(topNode, Res.getString(Res.SOURCEENDNODE), null, 
                                                             srcEnd.getImageLoc(false), 31, srcEnd.getObjectTypeName());
            SysStructureNode intersectNode = intersectEO != null ? 
                addChildStructureNode(topNode, Res.getString(Res.INTERSECTNODE), null, 
                                      srcEnd.getImageLoc(false), 31, srcEnd.getObjectTypeName())
                                      : null;
            SysStructureNode dstNode = addChildStructureNode(topNode, Res.getString(Res.DESTENDNODE), null, 
                                                             dstEnd.getImageLoc(false), 31, dstEnd.getObjectTypeName());
            // Attributes go under the end node itself when no owning entity can be shown.
            SysStructureNode srcEntityNode = srcNode, dstEntityNode = dstNode;

            try {
                JboEntity owningEntity = srcEnd.getOwningEntityNoException();
                if(owningEntity != null) {
                    srcEntityNode = addChildStructureNode(srcNode, owningEntity.getName(), 
                                                          owningEntity, owningEntity.getImageLoc(false),
                                                          3, owningEntity.getObjectTypeName());
                }
            } catch (JboException ex) {
                // If the owner lookup fails, a placeholder node is shown instead.
                srcEntityNode = addChildStructureNode(srcNode, Res.getString(Res.UNKNOWN), 
                                                      null, JboEntity.getImageLoc(),
                                                      3, JboEntity.getTypeName());
            }    
             try {
                JboEntity owningEntity = dstEnd.getOwningEntityNoException();
                if(owningEntity != null) {
                    dstEntityNode = addChildStructureNode(dstNode, owningEntity.getName(), 
                                                          owningEntity, owningEntity.getImageLoc(false),
                                                          3,
                                                          owningEntity.getObjectTypeName());
                }
            } catch (JboException ex) {
                dstEntityNode = addChildStructureNode(dstNode, Res.getString(Res.UNKNOWN), 
                                                      null, JboEntity.getImageLoc(),
                                                      3, JboEntity.getTypeName());
            }    

            // add the attributes for the src and dest end points...
            int i;
            for(i = 0; i < srcEnd.getAttributesList().size(); i++) {
                JboAttribute attr = (JboAttribute)srcEnd.getAttributesList().get(i);
                addChildStructureNode(srcEntityNode, attr.getName(), 
                                      attr, attr.getImageLoc(false),
                                      3,
                                      attr.getObjectTypeName());
            }
            for(i = 0; i < dstEnd.getAttributesList().size(); i++) {
                JboAttribute attr = (JboAttribute)dstEnd.getAttributesList().get(i);
                addChildStructureNode(dstEntityNode, attr.getName(), 
                                      attr, attr.getImageLoc(false),
                                      3,
                                      attr.getObjectTypeName());
            }
            // add the part for intersect entities which do not exist in the srcEnd or dstEnd...
            if(intersectNode != null) {
                SysStructureNode interSrcNode = 
                    addChildStructureNode(intersectNode, Res.getString(Res.SOURCEENDNODE), null, 
                                          srcEnd.getImageLoc(false), 31, srcEnd.getObjectTypeName());
                SysStructureNode interDstNode = 
                    addChildStructureNode(intersectNode, Res.getString(Res.DESTENDNODE), null, 
                                          srcEnd.getImageLoc(false), 31, srcEnd.getObjectTypeName());

                for(i = 0; i < srcEnd.getIntersectAttributes().size(); i++) {
                    JboAttribute attr = (JboAttribute)srcEnd.getIntersectAttributes().get(i);
                    addChildStructureNode(interSrcNode, attr.getName(), 
                                          attr, attr.getImageLoc(false),
                                          3,
                                          attr.getObjectTypeName());
                }
                for(i = 0; i < dstEnd.getIntersectAttributes().size(); i++) {
                    JboAttribute attr = (JboAttribute)dstEnd.getIntersectAttributes().get(i);
                    addChildStructureNode(interDstNode, attr.getName(), 
                                          attr, attr.getImageLoc(false),
                                          3,
                                          attr.getObjectTypeName());
                }
            }
        }
        super.addStructurePaneNodes(topNode);
    }

    // used to load objects
    public String getXMLElementTag() { 
      return "Association"; 
    }
    
    public String getDefXMLNameSpace() {
        return "http://xmlns.oracle.com/bc4j";
    }
    
    public String getXMLSuffix() {
        return getObjectXMLSuffix();
    }
    
    // get the xml file suffix
    public static  String getObjectXMLSuffix() {
        // When old extensions are in use, the base suffix is used instead of "xas".
        return bUseOldExtensions ? JboBaseObject.getObjectXMLSuffix() : ASSOCIATION_XML_SUFFIX;
    }

    public static  String getDefaultNameSuffix(JboApplication app)
    {
      // The suffix is read from the application property, with an empty string as the default.
      return JboFileUtil.getClassSuffix(app,
                                    "oracle.jbo.ObjAssocSuffix","");
    }

    // save object contents and children
    public void writeChildren(DefWriter jos) 
         throws DefPersistenceException {
        // Ends are written after the base children, source first and then destination.
        // readChildren depends on this order: it treats the first AssociationEnd element as the
        // source and the second as the destination.
        super.writeChildren(jos);
        if(srcEnd != null) srcEnd.writeObject(jos);
        if(dstEnd != null) dstEnd.writeObject(jos);
    }

    public void writeContents(DefWriter jos) 
         throws DefPersistenceException {

        super.writeContents(jos);
        // A where clause equal to the default join clause is cleared, so only a customized clause
        // is persisted. The clearing is done on the in-memory clause itself, not only on what gets
        // written.
        if(queryClause != null) {
            // clear out the query string if it matches the join clause...
             String defWhere = getDefaultJoinClause(true).getWhereClause();
             String where = queryClause.getWhereClause();
             if(defWhere != null && where != null && defWhere.equals(where))
                queryClause.setWhereClause((String)null);
            JboQueryClause.writeContents(queryClause, jos, "", true, null, null);
        }
        if(reverseQueryClause != null) {
            // clear out the query string if it matches the join clause...
             String defReverseWhere = getDefaultReverseJoinClause(true).getWhereClause();
             String reverseWhere = reverseQueryClause.getWhereClause();
             if(defReverseWhere != null && reverseWhere != null && defReverseWhere.equals(reverseWhere))
                reverseQueryClause.setWhereClause((String)null);
            // The "Reverse" prefix keeps these elements apart from the forward clause;
            // readContents loads them back with the same prefix.
            JboQueryClause.writeContents(null, reverseQueryClause, jos, "", "Reverse", true, null, null);
        }
    }

    // reads the query clauses
    protected void readContents(DefElement xDoc) { 
        super.readContents(xDoc);
        // make sure listeners are removed before they get added...
        removeListeners();                
        queryClause = JboQueryClause.loadFromXMLFile(xDoc, "", true, false);
        reverseQueryClause = JboQueryClause.loadFromXMLFile(xDoc, "", "Reverse", true, false);
    }

    protected void readChildren(DefElement xmlDoc) {
        super.readChildren(xmlDoc);
        //load in all source attributes for association
        ArrayList assocEnds = xmlDoc.getChildrenList("AssociationEnd");
        // existing ends are reused and reloaded
        srcEnd = readChildrenAssocEnd(assocEnds, 0, srcEnd);
        dstEnd = readChildrenAssocEnd(assocEnds, 1, dstEnd);
    }

    /**
     * If there is no element at elemNo, the end passed in is returned unchanged, which may be
     * null. Otherwise that same object is reused (a new one is created only when it is null),
     * bound to this association, and reloaded from the element.
     */
    protected JboAssociationEnd readChildrenAssocEnd(ArrayList assocEnds, int elemNo, JboAssociationEnd end) {
        if(elemNo < assocEnds.size()) {
          if(end == null) {
            end = new JboAssociationEnd();
          }
          end.setOwningAssociation(this);
          DefElement elem = (DefElement)assocEnds.get(elemNo);
          end.loadFromXMLFile(elem);
        }
        return end;
    }

    public void loadResolveReferencesXML() {
        if(srcEnd != null)
            srcEnd.loadResolveReferencesXML();
        if(dstEnd != null)
            dstEnd.loadResolveReferencesXML();
    }
    // called when loading is done
    public void loadDoneXML() {
        if(srcEnd != null)
            srcEnd.loadDoneXML();
        if(dstEnd != null)
            dstEnd.loadDoneXML();
        // Clones never get listeners; closeObject mirrors this rule.
        if(!bCloned) addListeners();
        super.loadDoneXML();
    }
    // passes the reload notification on to both ends
    protected void objectReloaded(JboBaseObject object) {
        super.objectReloaded(object);
        srcEnd.objectReloaded(object);
        dstEnd.objectReloaded(object);
    }
    
    // does check to see if we're able to check our connections
    public boolean isOwningEntityAvailable() {
        if(srcEnd != null) {
            if(!srcEnd.isOwningEntityAvailable())
                return false;
        }
        if(dstEnd != null) {
            if(!dstEnd.isOwningEntityAvailable())
                return false;
        }
        return true;
    }
    
    protected void resolveObjectReferences() {
        // give top level primitives a chance to resolve your references to other objects
        if(srcEnd != null) srcEnd.resolveObjectReferences();
        if(dstEnd != null) dstEnd.resolveObjectReferences();
    }

    // prepare to save if we're a copy
    protected void loadBeginCopyTo(JboNamedObject srcObject) {
        // removeListeners leaves entity listeners alone when this object is a clone, so they are
        // removed separately when the source is a clone. The source must be a JboAssociation.
        super.loadBeginCopyTo(srcObject);
        removeListeners();
        if(srcObject.isClone())
            removeEntityListeners();
        if(srcEnd != null) srcEnd.loadBeginCopyTo(((JboAssociation)srcObject).srcEnd);
        if(dstEnd != null) dstEnd.loadBeginCopyTo(((JboAssociation)srcObject).dstEnd);
    }
     // call done copying method on this object
    protected void loadDoneCopyTo(JboNamedObject srcObject) {
        super.loadDoneCopyTo(srcObject);
        if(srcEnd != null) srcEnd.loadDoneCopyTo(((JboAssociation)srcObject).srcEnd);
        if(dstEnd != null) dstEnd.loadDoneCopyTo(((JboAssociation)srcObject).dstEnd);
    }
    /**
    * used to validate the object without actually saving it
    * @see   JboBaseObject#validateObject
    */
    public void validateObject() throws JboValidateObjectException {
        // Both ends must exist before anything else is checked.
        if(srcEnd == null || dstEnd == null) {
            throw new JboValidateObjectException(this, Res.getString(Res.VALIDATE_ASSOC_END));
        }
        // check the end points of the association...
        validateAssociationEnd(srcEnd);
        validateAssociationEnd(dstEnd);
        // A one-sided association pairs source attributes with destination attributes. A
        // many-to-many association instead pairs each end with its own intersect attributes.
        if(!isManyToMany()) {
            // one sided reference...
            validateAssociationAttrs(this, srcEnd.getAttributes(), dstEnd.getAttributes());
        }
        else {// many-to-many combos require that the entities on the other ends
            // must match...
            validateAssociationAttrs(this, srcEnd.getAttributes(), srcEnd.getIntersectAttributes());
            validateAssociationAttrs(this, dstEnd.getAttributes(), dstEnd.getIntersectAttributes());
        }
    }

    /**
    * checks the secondary imports of this object and of both ends
    * @see   JboBaseObject#checkSecondaryImports
    */
    public boolean checkSecondaryImports(boolean bRepair) {
        // Uses |= so that both ends are always checked, even after an earlier repair.
        boolean bRet = super.checkSecondaryImports(bRepair);
        if(srcEnd != null) {
            bRet |= srcEnd.checkSecondaryImports(bRepair);
        }
        if(dstEnd != null) {
            bRet |= dstEnd.checkSecondaryImports(bRepair);
        }
        return bRet;
    }

    /**
     * Checks to see if the association info is valid, as far as the O/R info goes
     */
    private void validateAssociationEnd(JboAssociationEnd end)
         throws JboValidateObjectException {
        try {
          end.getOwningEntity(); //this will throw if no owner.
          end.getIntersectEntity();//this will throw if no intersectentity when one should exist.
        } catch(JboReferenceException ex) {
          throw new JboValidateObjectException(this, ex.getMessage());
        }
        // When the end has attribute names but no resolved attributes, the first name is reported.
        // When it has neither, a generic error is thrown.
        if(end.getAttributes().size() == 0) {
          if(end.attrNames != null && end.attrNames.size() > 0) {
            throw new JboValidateObjectException(this, Res.getString(Res.VALIDATE_ASSOC_END_ATTRNAMES) + 
                                                 "\n" + (String)end.attrNames.get(0));
          }
          throw new JboValidateObjectException(this, Res.getString(Res.VALIDATE_ASSOC_END_ATTRS)); 
        }
        if(end.getKeyNoException() != null) {
          JboKey.validateAttributesPersistent(end.getKeyNoException());
        }        
    }

    /**
     * Validates that the attributes that have been set are considered valid
     */
    protected static void validateAssociationAttrs(JboBaseObject object, ArrayList srcAttrs, ArrayList dstAttrs) {
        // Both lists must have the same length, and attributes are paired by index. The check
        // passes only if at least one pair differs in full name, so [Emp.DeptId] against
        // [Emp.DeptId] is rejected. Two empty lists are rejected too, because the loop never runs
        // and bOK stays false.
        if(srcAttrs.size() != dstAttrs.size())
           throw new JboValidateObjectException(object, Res.getString(Res.VALIDATE_ASSOC_END_MATCH));
        // don't allow two attributes that are the same...
        boolean bOK = false;
        for(int i = 0; i < srcAttrs.size(); i++) {
            JboAttribute leftAttr = (JboAttribute)srcAttrs.get(i);
            JboAttribute rightAttr = (JboAttribute)dstAttrs.get(i);
            if(!leftAttr.getFullName().equals(rightAttr.getFullName())) {
                bOK = true;
                break;
            }
        }
        if(!bOK) {
           throw new JboValidateObjectException(object, Res.getString(Res.VALIDATE_ASSOC_END_UNIQUEATTRS));
        }
    }
    
    public JboQueryClause getReverseQueryClause() { 
        return reverseQueryClause; 
    }

    public void setReverseQueryClause(JboQueryClause newQuery) { 
        reverseQueryClause = newQuery; 
    }

    public JboQueryClause getReverseJoinClause(boolean bUseParamsOnSrc) {
        return getDefaultReverseJoinClause(bUseParamsOnSrc);
    }

    /**
     * This is the forward join with the ends swapped; the final true marks the reverse direction.
     */
    public JboQueryClause getDefaultReverseJoinClause(boolean bUseParamsOnSrc) {
        return JboViewLink.getDefaultJoinClause(this, 
                                                getDstEnd().getAttributes(), getSrcEnd().getAttributes(), 
                                                getDstEnd().getUnboundAttributesList(),
                                                getSrcEnd().getUnboundAttributesList(),
                                                bUseParamsOnSrc, getBindingStyle(),
                                                false, dstEnd.isQueriableAttributes(), srcEnd.isQueriableAttributes(),
                                                true);
    }
    
}
