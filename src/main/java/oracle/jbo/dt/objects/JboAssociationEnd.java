/*
 * Models one end of an association between two entities at design time, holding its owning entity,
 * key, attribute lists, cardinality and cascade, lock and update flags, and writing them to and
 * reading them from XML. Many getters fall back to a super end when their local value is unset.
 * The super end is the matching source or destination end of the owning association's super
 * object, so an extending association stores only what it overrides. Loading is lazy: readContents
 * and readChildren keep names and references, loadResolveReferencesXML clears the resolved flags,
 * and checkResolveEntity and checkResolveAttributes turn names into objects on first access.
 * Setters wrap changes in notifyBeforeSet and notifyAfterSetProperty, and where entity accessors
 * depend on the value they mark the entities of both ends dirty.
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;

import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysNamedObject;
import oracle.jbo.dt.util.VetoException;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

/**
 * Each end belongs to one JboAssociation held in owningAssociation, and the opposite end is
 * reached through that association's srcEnd and dstEnd fields.
 */
public class JboAssociationEnd extends JboNamedObject
{
    /**
     * setCardinality resets this to 0 whenever a negative (many) cardinality is set, and
     * setAttributesList raises the source end's value to one when every destination attribute is
     * not null.
     */
    protected int minCardinality = 0;     // minimum for parent in relation
    /**
     * Holds one of the CARDINALITY_ constants: -1 for many, 1 for one, 0 for zero.
     */
    protected int cardinality;         // cardinality of this association
    /**
     * When false, getCardinality returns the super end's cardinality instead of this field.
     * setCardinality sets it on any change, and after a load it is derived once on first access.
     */
    protected boolean cardinalitySet = false;     // To distiguish between EO sub association which overrides cardinality, and Association
    /**
     * loadDoneXML clears this, so the first getCardinality after a load compares the loaded value
     * with the super end's and decides cardinalitySet.
     */
    protected boolean bCardinalityLoadChecked = true;     // Has code checked for cardinality already on load
    protected String endLabel;              

    protected boolean bNavigable;   // navigable
    protected String finderName = null;        // finder method name

    // Load resolution references.
    // When these are true, we try db entity and attr resolution
    protected boolean bEntityResolved = true;
    /**
     * Cleared after a load so that the next attribute getter rebuilds the lists from the stored
     * names. Every setter of an attribute list sets it back to true, so stale names cannot
     * overwrite a list that was set explicitly.
     */
    protected boolean bAttributesResolved = true;
    /**
     * Duplicates are allowed here, in the constructor and each time resetOwningEntity or
     * checkResolveAttributes builds a new list.
     */
    protected JboAttributeList attributes = new JboAttributeList();      // fk or pk of this assoc.
    // attributes not bound to the key
    private JboAttributeList unboundAttributes = null; 
    private ArrayList unboundAttrNames = null;  // unbound attribute names
    protected JboObjectReference intersectEORef = new JboObjectReference();  // intersect ent on DB
    protected String aliasName = null;    // table alias
    protected String orderByClause = null;            // order by clause
    protected JboAttributeList intersectAttrs = new JboAttributeList();    // attrs of this assoc on DB
    /**
     * Set by entityChanged to the first entity this end moved away from, and kept when later
     * changes occur. removeFromOwningEntity(true) detaches the association from this entity rather
     * than from the current one.
     */
    protected JboEntity deletedEntity = null;            // src-dest end entity changed on save
    protected JboObjectReference owningEntityRef = new JboObjectReference(); 
    protected JboObjectReference usesViewObjectRef = new JboObjectReference();
    protected JboObjectReference foreignKeyRef = new JboObjectReference();
    protected int aggregation;         // 1 is aggregation, 0 is not
    /**
     * getUpdateableFlag caps this value at the super end's effective flag, so a sub end can only
     * narrow updateability.
     */
    protected byte updateable = 2; //0,1,2 - false, current only, always(default)
    public static final String LOCK_NONE = "NONE";
    public static final String LOCK_CONTAINER = "CONTAINER";
    public static final String LOCK_TOP_CONTAINER = "TOPCONTAINER";
    public static final String LOCK_LEVEL_DEFAULT = LOCK_TOP_CONTAINER;
    /**
     * When the XML has no LockLevel value, readContents derives it from the LockTopContainer
     * boolean, which defaults to true.
     */
    protected String lockLevel = LOCK_LEVEL_DEFAULT;
    protected boolean cascadeDelete = false;   // this end has delete cascase
    protected boolean mDeleteContainee = false;   // destroyed when other container is destroyed
    protected boolean cascadeValidation = false; // this end is container
    protected boolean cascadeUpdate = false; // this end is dependent
    protected boolean suppressEvent = false;
    /**
     * True only while setKey runs, and reset in its finally block; setAttributesList checks it to
     * skip its own entityChanged call.
     */
    protected boolean bInSetKey = false;
    protected boolean updateHistoryColumn = false; // This end contains update history (name for cursording) column
    protected boolean isEffectiveDated = false; // This end contains effective date columns
    protected boolean isEffectiveDatedDuringJoin = true; // In join view, this end should filter historical row.

    /**
     * Entity-qualified attribute names as read from XML. checkForDtAtRtAttrNames qualifies bare
     * names, and writeAttributeList and objectReloaded rebuild the list from the resolved
     * attributes.
     */
    protected ArrayList attrNames = null;                 // entity attr fullnames
    protected ArrayList intersectAttrNames = null;        // full names for xml load time
    /**
     * Created in the constructor; getJboNode and closeObject delegate to it.
     */
    protected SysNamedObject sysObject = null;            // persistable interface
    /**
     * Assigned only through setOwningAssociation, which also sets the inherited mOwner, so both
     * always name the same association.
     */
    private JboAssociation owningAssociation;
    private boolean bExposedAccessor = true;
    /**
     * Cached by getSuperEnd once found and never recomputed afterward.
     */
    private JboAssociationEnd superEnd = null;

    // Property names
    public static String PNAME_attributes = "Attributes";
    public static String PNAME_intersectEO = "IntersectEntity";
    public static String PNAME_unboundAttributes = "UnboundAttributes";
    public static String PNAME_aliasName = "AliasName";
    public static String PNAME_orderBy = "OrderBy";
    public static String PNAME_intersectAttrs = "IntersectAttributes";
    public static String PNAME_minCardinality = "_minCardinality";
    public static String PNAME_cardinality = "Cardinality";
    public static String PNAME_cardinalitySet = "_CardinalitySet";
    public static String PNAME_aggregation = "_aggregation";
    public static String PNAME_isNavigable = "_isNavigable";
    public static String PNAME_isUpdateable = "_isUpdateable";
    public static String PNAME_isCascValidation = "HasOwner";
    public static String PNAME_isCascUpdate = "CascadeUpdate";
    public static String PNAME_isCascDelete = "CascadeDelete";
    public static String PNAME_isDeleteContainee = "DeleteContainee";
    public static String PNAME_lockLevel = "LockLevel";
    /**
     * Only read, as the fallback for LockLevel in readContents; never written.
     */
    public static String PNAME_isCascLock = "LockTopContainer";
    public static String PNAME_isSuppressEvent = "SuppressEvent";
    public static String PNAME_isUpdateHistoryColumn = "UpdateHistoryColumn";
    public static String PNAME_finderName = "_finderName";
    public static String PNAME_endLabel = "_endLabel";
    public static String PNAME_foreignKeyName = "_foreignKey";
    public static String PNAME_owningEntityName = "Owner";
    public static String PNAME_usesViewObjectName = "ViewObject";
    public static String PNAME_source = "Source";
    public static String PNAME_attrArray = "AttrArray";
    public static String PNAME_exposedAccessor = "ExposedAccessor";
    public static String PNAME_IsEffectiveDated = "IsEffectiveDated";
    public static String PNAME_isEffectiveDatedDuringJoin = "IsEffectiveDatedDuringJoin";

    // constants used
    public static final int CARDINALITY_MANY=-1;
    public static final int CARDINALITY_ONE=1;
    public static final int CARDINALITY_ZERO=0;

    /**
     * Every reference object is given this end as its owner. readContents later replaces the four
     * references with newly loaded ones and sets their owner again.
     */
    public JboAssociationEnd()
    {
        attributes.setAllowDuplicates(true);
        sysObject = SysIde.getInstance().createSysJboObject(this);
        owningEntityRef.setObjectOwner(this); 
        intersectEORef.setObjectOwner(this);
        usesViewObjectRef.setObjectOwner(this);
        foreignKeyRef.setObjectOwner(this);
    }

    /**
     * Closes the owning-entity and key references and the persistable object, and then the
     * inherited state.
     */
    public void closeObject()
    {
        owningEntityRef.closeObject();
        foreignKeyRef.closeObject();
        if (sysObject != null)
            sysObject.closeObject();

        super.closeObject();
    }

    /**
     * Delegates to the persistable object created in the constructor.
     */
    protected Object getJboNode(boolean bNotModify)
    {
        return sysObject.getJboNode(bNotModify);
    }

    /**
     * Only a true value is passed up to the owning association, so clearing this end's dirty flag
     * leaves the association's flag as it was.
     */
    public void setDirty(boolean isDirty)
    {
          JboAssociation as=getOwningAssociation();

          if ( as!=null)
          {
            if(isDirty)
            {
              as.setDirty(isDirty);
            }
          }

          super.setDirty(isDirty);
    }

    /**
     * Marks the owning entity dirty and calls setJavaDirty with the first flag set and the other
     * three cleared; does nothing when the entity cannot be obtained.
     */
    protected void setEntityAccessorsDirty() {
        JboEntity eo = getOwningEntityNoException();
        if (eo!=null) {
            eo.setDirty(true);
            eo.setJavaDirty(true, false, false, false);
        }
    }

    /**
     * Does the same for the entity at the opposite end. removeOtherEndAccessor shows that the
     * accessor named by this end's finderName is registered on that entity.
     */
    protected void setOtherEntityAccessorsDirty() {
        JboAssociationEnd otherEnd = getOtherEnd();
        if (otherEnd!=null) {
            JboEntity entity = otherEnd.getOwningEntityNoException();
            if (entity!=null) {
                entity.setDirty(true);
                entity.setJavaDirty(true, false, false, false);
            }
        }
    }
   
    /**
     * Matches by position: when this end is its association's source end it takes the super
     * association's source end, and otherwise the destination end. The result is cached only when
     * a super association exists, so without one the lookup runs again on every call. It returns
     * null when no owning association is set.
     */
    public JboAssociationEnd getSuperEnd() {
        if (superEnd != null) {
            return superEnd;
        }
        if (owningAssociation != null) {
            JboAssociation superAssoc = (JboAssociation)owningAssociation.getSuperObject(owningAssociation);
            if (superAssoc != null) {
                if (owningAssociation.getSrcEnd() == this) {
                    superEnd = superAssoc.getSrcEnd();
                } else {
                    superEnd = superAssoc.getDstEnd();
                }
            }
            return superEnd;
        }
        return null;
    }

    /**
     * Returns whichever of the association's two ends is not this one, or null when the end is not
     * attached.
     */
    public JboAssociationEnd getOtherEnd()
    {
       if ( owningAssociation!=null)
       return (owningAssociation.srcEnd==this)?owningAssociation.dstEnd:owningAssociation.srcEnd;
       else
       return null;
    }

    /**
     * The fallback to the super end's association can only succeed when superEnd was cached
     * earlier, because getSuperEnd needs owningAssociation in order to compute it.
     */
    public JboAssociation getOwningAssociation()
    {
        if (owningAssociation != null)
            return owningAssociation;

        JboAssociationEnd superEnd = getSuperEnd();
        if (superEnd != null) {
            return superEnd.getOwningAssociation();
        }
            
        return null;
    }

    public JboBaseObject getOwningBaseObject()
    {
        return getOwningAssociation();
    }

    /**
     * On a real change, ORs EVENT_ATTRIBUTES_CHANGED into the association's changeEventId so that
     * any event bits already pending are kept.
     */
    public void setName(String s)
    {
        if (name == null || !s.equals(name))
        {
            super.setName(s);
            JboAssociation assoc = getOwningAssociation();
            if (assoc != null)
            {
                assoc.changeEventId |= JboChangeEvent.EVENT_ATTRIBUTES_CHANGED;
            }
        }
    }

    /**
     * Qualifies the end name with the association's full name, for example an end named Dept in
     * association pkg.DeptEmp gives pkg.DeptEmp.Dept.
     */
    public String getFullName()
    {
        if (owningAssociation != null)
            return owningAssociation.getFullName() + "." + getName();
        return getName();
    }

    public void setOwningAssociation(JboAssociation assoc)
    {
        owningAssociation = assoc;
        mOwner = assoc;
    }

    // Check secondary object imports.  Force them through ide as necessary
    protected boolean checkSecondaryImports(boolean bRepair)
    {
        boolean bRet = false;
        bRet |= owningEntityRef.checkSecondaryImports(bRepair);
        bRet |= intersectEORef.checkSecondaryImports(bRepair);
        bRet |= usesViewObjectRef.checkSecondaryImports(bRepair);
        bRet |= foreignKeyRef.checkSecondaryImports(bRepair);
        bRet |= super.checkSecondaryImports(bRepair);
        return bRet;
    }

    public int getMinCardinality()
    {
        return minCardinality;
    }

    public static String getTypeName()
    {
        return Res.getString(Res.ASSOC_END_NAME);
    }

    public String getObjectTypeName()
    {
        return getTypeName();
    }

    /**
     * Fires the before and after notifications only when the value actually changes.
     */
    public void setMinCardinality(final int minCard)
    {
        if (minCardinality!=minCard) {

            notifyBeforeSet(PNAME_minCardinality);
            minCardinality = minCard;
            notifyAfterSetProperty(PNAME_minCardinality);
        }
    }

    /**
     * Returns the local label or, when none is set, the label inherited through the chain of super
     * ends.
     */
    public String getEndLabel() {
        if (endLabel != null)
            return endLabel;
        JboAssociationEnd superEnd = getSuperEnd();
        if (superEnd != null) {
            return superEnd.getEndLabel();
        }
        return null;
    }

    /**
     * The notifications fire when the old or new label is null (including null over null), and
     * otherwise only when the strings differ.
     */
    public void setEndLabel(String endLabel) {
        if (this.endLabel==null || endLabel==null || !this.endLabel.equals(endLabel)) {
            notifyBeforeSet(PNAME_endLabel);
            this.endLabel = endLabel;
            notifyAfterSetProperty(PNAME_endLabel);
        }
    }

    /**
     * Same inheritance as getEndLabel: the local name first, then the super end's.
     */
    public String getFinderName()
    {
        if (finderName != null)
            return finderName;
        
        JboAssociationEnd superEnd = getSuperEnd();
        if (superEnd != null) {
            return superEnd.getFinderName();
        }

        return null;
    }

    /*
     * Clean up information related to the old owning entity
     * this association. This called by the client to clean up the information related the entity
     * an association end used to referenced.
     */
    public void resetOwningEntity() {
        JboEntity owningEO = getOwningEntityNoException();
        if ( owningEO!=null) {
            // Remove association end from the owning entity
            removeFromOwningEntity(owningEO);
        }
        resetFinderName();

        bAttributesResolved = true;
        attributes = new JboAttributeList();
        attributes.setAllowDuplicates(true);
        intersectAttrs = new JboAttributeList();
        intersectAttrs.setAllowDuplicates(true);

        // Release association end's reference on owning entity
        foreignKeyRef.setReferencedObject(null);
        // Release the link between association end and owning entity object
        owningEntityRef.setReferencedObject(null);
    }

    /**
     * Goes through setFinderName(null), so the accessor on the other entity is removed and both
     * entities are marked dirty.
     */
    public void resetFinderName() {
        setFinderName(null);
    }

    /**
     * Runs when either name is null or the two differ. With a super end, a name equal to the super
     * end's finder name is stored as null so that the inherited one shows through; for example,
     * with super name Employees, setting Employees stores null and getFinderName still returns
     * Employees. When the super end has no finder name, any name is stored as null. A non-null
     * name must be unique among the children of the other end's entity, or
     * JboException.throwException is called.
     */
    public void setFinderName(String newName) {
        if ((newName == null) || (finderName == null) || !newName.equals(finderName)) {
            notifyBeforeSet(PNAME_finderName);
            // make sure finderName differs from superEnd name!
            JboAssociationEnd superEnd = getSuperEnd();
            if (superEnd != null) {
                String superFinderName = superEnd.getFinderName();
                // null means, same as name
                if (superFinderName == null || superFinderName.equals(newName)) {
                    newName = null;
                }
            }
            if (newName != null) {
                JboAssociationEnd otherEnd = getOtherEnd();
                if ( otherEnd!=null) {
                    JboEntity entity = otherEnd.getOwningEntityNoException();
                    if ( entity!=null) {
                        // Throw exception if the name is not unique
                        if (!entity.isUniqueChildName(newName)) {
                            JboException.throwException(Res.getString(Res.NAMEERROR)+ "\n\n" + newName, this, null);
                        }
                    }
                }
            }

            // clean up name in other view object type entiries
            removeOtherEndAccessor();

            finderName = newName;

            // clean up name in this object type entiries
            notifyAfterSetProperty(PNAME_finderName);
            // Both entities are marked dirty because the accessor lives on the other entity and
            // depends on this end's settings.
            setEntityAccessorsDirty();
            setOtherEntityAccessorsDirty();
        }
    }

    /**
     * Acts only when the accessor is exposed, a finder name is set and the other end's entity can
     * be obtained.
     */
    protected void removeOtherEndAccessor() {
        JboAssociationEnd otherEnd = getOtherEnd();
        if ( otherEnd!=null && isExposedAccessor() && finderName != null && otherEnd.getOwningEntityNoException()!=null) {
            otherEnd.getOwningEntityNoException().removeAssocAccessor(finderName, getOwningAssociation(), this);
        }
    }

    /**
     * Read-only state follows the owning association when there is one.
     */
    public boolean isReadOnly()
    {
        if ( getOwningAssociation()!=null)
        return getOwningAssociation().isReadOnly();
        else
        return super.isReadOnly();
    }
    
    public boolean isSourceControlled() {
        if ( getOwningAssociation()!=null)
            return getOwningAssociation().isSourceControlled();
        else
            return super.isSourceControlled();
    }
    
    public boolean isExposedAccessor() {
        return bExposedAccessor;
    }
    
    /**
     * The exposed flag decides whether removeOtherEndAccessor touches the other entity, so both
     * entities are marked dirty on change.
     */
    public void setExposedAccessor( boolean expose ) {
        if ( bExposedAccessor != expose ) {
            notifyBeforeSet( PNAME_exposedAccessor );
            bExposedAccessor = expose;
            notifyAfterSetProperty( PNAME_exposedAccessor );
            setEntityAccessorsDirty();
            setOtherEntityAccessorsDirty();
        }
    }

    /**
     * First clamps the value to the super end's effective flag (2 when there is no super end),
     * then maps anything outside 0 to 2 onto 2. For example, with super flag 1 a request for 2
     * becomes 1, and without a super end -1 becomes 2.
     */
    public void setUpdateableFlag(byte value)
    {
        byte superUpdateable = 2;
        JboAssociationEnd superEnd = getSuperEnd();
        if (superEnd != null) {
            superUpdateable = superEnd.getUpdateableFlag();
        }
        if ( value >superUpdateable) {
            value = superUpdateable;
        }

        byte newVal = 2;

        switch (value)
        {
            case 1: newVal = value; break;
            case 2: newVal = value; break;
            case 0:
                newVal = value;
                break;
            default: newVal=2;
        }

        if (updateable != newVal)
        {
            notifyBeforeSet(PNAME_isUpdateable);
            updateable = newVal;
            notifyAfterSetProperty(PNAME_isUpdateable);
        }
    }

    /**
     * Returns the smaller of the local flag and the super end's effective flag, applied up the
     * whole chain; with a local 2 and a super 0 the result is 0.
     */
    public byte getUpdateableFlag()
    {
        JboAssociationEnd superEnd = getSuperEnd();
        if ( superEnd!=null) {
            byte superUpdateable = superEnd.getUpdateableFlag();
            if ( superUpdateable<updateable) {
                return superUpdateable;
            }
        }
        return updateable;
    }

    public void setDeleteContainee(boolean value)
    {
        if (mDeleteContainee != value)
        {
            notifyBeforeSet(PNAME_isDeleteContainee);
            mDeleteContainee = value;
            notifyAfterSetProperty(PNAME_isDeleteContainee);
        }
    }

    public boolean isDeleteContainee()
    {
        return mDeleteContainee;
    }

    public void setCascadeDelete(boolean value)
    {
        if (cascadeDelete != value)
        {
            notifyBeforeSet(PNAME_isCascDelete);
            cascadeDelete = value;
            notifyAfterSetProperty(PNAME_isCascDelete);
        }
    }

    public boolean isCascadeDelete()
    {
        return cascadeDelete;
    }

    /**
     * Assigns and notifies only when the new string differs from the current level.
     */
    public void setLockLevel(String value) {
        if (!lockLevel.equals(value))
        {
            notifyBeforeSet(PNAME_lockLevel);
            lockLevel = value;
            notifyAfterSetProperty(PNAME_lockLevel);
        }
    }
    
    public String getLockLevel() {
        return lockLevel;
    }
    
    /**
     * Passing false clears the level to NONE only when it is currently TOPCONTAINER, so an
     * existing CONTAINER level is left alone.
     */
    public void setLockTopContainer(boolean value)
    {
        if ( value ) {
            setLockLevel(LOCK_TOP_CONTAINER);
        } else if ( isLockTopContainer()) {
            setLockLevel(LOCK_NONE);
        }
    }

    public boolean isLockTopContainer() {
        return LOCK_TOP_CONTAINER.equals(getLockLevel());
    }
    
    /**
     * Mirror of setLockTopContainer: false resets to NONE only when the level is currently
     * CONTAINER.
     */
    public void setLockContainer(boolean value)
    {
        if ( value ) {
            setLockLevel(LOCK_CONTAINER);
        } else if ( isLockContainer()) {
            setLockLevel(LOCK_NONE);
        }
    }

    public boolean isLockContainer() {
        return LOCK_CONTAINER.equals(getLockLevel());
    }
    
    public void setCascadeValidation(boolean value)
    {
        if (cascadeValidation != value)
        {
            notifyBeforeSet(PNAME_isCascValidation);
            cascadeValidation = value;
            notifyAfterSetProperty(PNAME_isCascValidation);
        }
    }

    public boolean isCascadeValidation()
    {
        return cascadeValidation;
    }

    public void setCascadeUpdate(boolean value)
    {
        if (cascadeUpdate != value)
        {
            notifyBeforeSet(PNAME_isCascUpdate);
            cascadeUpdate = value;
            notifyAfterSetProperty(PNAME_isCascUpdate);
        }
    }

    public boolean isCascadeUpdate()
    {
        return cascadeUpdate;
    }

    public void setSuppressEvent(boolean value)
    {
        if (suppressEvent != value)
        {
            notifyBeforeSet(PNAME_isSuppressEvent);
            suppressEvent = value;
            notifyAfterSetProperty(PNAME_isSuppressEvent);
        }
    }

    public boolean isSuppressEvent()
    {
        return suppressEvent;
    }

    /**
     * Determines if there is an owning entity available for this end.
     * @return true if an owning entity is available, else false
     */
    public boolean isOwningEntityAvailable()
    {
        // Goes through getOwningEntityNoException, so this check can trigger lazy entity
        // resolution.
        JboEntity eo = getOwningEntityNoException();
        return eo!=null && eo instanceof JboEntity;
    }

    /**
     * Convenience function which does not throw an exception if the
     * entity can't be obtained. Calls getOwningEntity(true).
     * @return the JboEntity represented by this object's owning
     * entity, or null if it can't be obtained
     */
    public JboEntity getOwningEntityNoException()
    {
        return getOwningEntityNoException(true);
    }
    
    /**
     * Convenience function which does not throw an exception if the
     * entity can't be obtained
     * @param bLoadEntity - true if entity should be loaded if not
     * available, else false.
     * @return the JboEntity represented by this object's owning
     * entity, or null if it can't be obtained
     */
    public JboEntity getOwningEntityNoException(boolean bLoadEntity)
    {
        // Catches Throwable, so errors as well as exceptions raised during loading or lookup
        // produce null.
        try
        {
            return getOwningEntity(bLoadEntity);
        }
        catch(Throwable ex)
        {
            return null;
        }
    }

    /**
     * Get the JboEntity represented by this object's owning
     * entity. Calls getOwningEntity(true)
     * @return the JboEntity represented by this object's owning entity
     */
    public JboEntity getOwningEntity()
    {
        return getOwningEntity(true);
    }
    
    /**
     * Get the JboEntity represented by this object's owning
     * entity.
     * @param bLoadEntity - true if entity should be loaded if not
     * available, else false.
     * @return the JboEntity represented by this object's owning entity
     */
    public JboEntity getOwningEntity(boolean bLoadEntity)
    {
       // When loading is requested, pending entity resolution runs first, and the reference is
       // then looked up with the owning association as context. The fallback to the super end
       // always uses the loading variant, whatever bLoadEntity was.
       if ( bLoadEntity )
           checkResolveEntity();
       Object obj = owningEntityRef.getReferencedObject(owningAssociation);
       if ( obj instanceof JboEntity) {
           return (JboEntity)obj;
       }
       else {
           JboAssociationEnd superEnd = getSuperEnd();
           if (superEnd!=null) {
               return superEnd.getOwningEntity();
           }
           return null;
       }
    }

    /**
     * notifyBeforeSet is sent even when the entity is unchanged, but notifyAfterSetProperty only
     * when it changes. With cleanUp set and an existing entity, the old relationship is released
     * first and the end is renamed to the new entity's alias.
     */
    public void setOwningEntity(final JboEntity owningEntity, boolean cleanUp) {
        JboEntity currentOwningEntity = null;
        notifyBeforeSet(PNAME_owningEntityName);
        try {
            currentOwningEntity = getOwningEntityNoException();
        } catch (JboException e) {
            // ignore exception.
        }
        if (currentOwningEntity == null || !currentOwningEntity.equals(owningEntity)) {
            if (cleanUp && currentOwningEntity!=null ) {
                // Release relationship
                resetOwningEntity();
            }
            // A clone is recorded by full name instead of by object, so later lookups resolve it
            // by name.
            if (owningEntity.isClone()) {
                owningEntityRef.setObjectName(owningEntity.getFullName());
            } else {
                owningEntityRef.setReferencedObject(owningEntity);
            }
            // Names the end after the entity's alias when it has no name yet, or when it is
            // replacing a previous entity during cleanup.
            if (getName() == null || (cleanUp && currentOwningEntity!=null )) {
                setName(owningEntity.getAliasName());
            }
    
            // The old entity is handed to entityChanged so that it is remembered as deletedEntity.
            if ( cleanUp && currentOwningEntity!=null) {
                // If there is an existing key and new owning entity is being set, 
                // Release the prior owning entity as it will be contained in a incorrect state.
                entityChanged(currentOwningEntity, owningAssociation.getSrcEnd() == this);
    
                // Any attributes accessors using this end will be invalid
                setEntityAccessorsDirty();
            }
    
            // set the entity iseffectiveDated as well as this association end accordingly
            if (owningEntity.isEffectiveDated()) {
                setEffectiveDated(true);
            }
    
            notifyAfterSetProperty(PNAME_owningEntityName);
        }
    }
    
    public void insertIntoOwningEntity()
    {
        insertIntoOwningEntity(false);
    }

    /**
     * The source end registers the association as a master association on its entity, and the
     * destination end registers it as a detail association.
     */
    protected void insertIntoOwningEntity(boolean bLoading)
    {
        if ( owningAssociation!=null)
        {
            JboEntity owningEntity = getOwningEntityNoException();
            if ( owningEntity!=null)
            {
              if( owningAssociation.getSrcEnd()==this){
                owningEntity.addMasterAssoc(owningAssociation, bLoading);
              } else {
                owningEntity.addDetailAssoc(owningAssociation, bLoading);
              }
            }
        }
    }

    /**
     * Chooses between the entity recorded by entityChanged and the current owning entity.
     */
    public void removeFromOwningEntity(boolean bDeletedEntity)
    {
        if ( owningAssociation!=null) {
            JboEntity owningEO = null;
               if(bDeletedEntity) {
                owningEO = deletedEntity;
            } else {
                owningEO = getOwningEntityNoException();
            }  
            removeFromOwningEntity(owningEO);
        }
    }

    /**
     * Both the source and the destination branch also remove this end's accessor from the other
     * entity.
     */
    public void removeFromOwningEntity(JboEntity owningEO)
    {
         if ( (owningAssociation!=null) && (owningEO != null)) {
             getOtherEnd();
             if( owningAssociation.getSrcEnd()==this) {
               owningEO.removeMasterAssoc(owningAssociation);
               removeOtherEndAccessor();
             } else {
               owningEO.removeDetailAssoc(owningAssociation);
               removeOtherEndAccessor();
             }
         }
    }

    public void setOwningEntity(final JboEntity owningEntity)
    {
        setOwningEntity(owningEntity, true);
    }
    
    /**
     * Same lookup and super-end fallback as getOwningEntity, but with no lazy resolution step.
     */
    public JboView getUsesViewObject()
    {
        Object obj = usesViewObjectRef.getReferencedObject(owningAssociation);
        if ( obj instanceof JboView) {
            return (JboView)obj;
        }
        else {
            JboAssociationEnd superEnd = getSuperEnd();
            if (superEnd!=null) {
                return superEnd.getUsesViewObject();
            }
            return null;
        }
    }

    /**
     * Three cases: a non-null value over null is cleared, a new non-null value that differs
     * replaces the old one, and anything else does nothing after the before-notification. Clones
     * are stored by full name.
     */
    public void setUsesViewObject(final JboView usesViewObject)
    {
        JboView currentUsesViewObject = getUsesViewObject();
        notifyBeforeSet(PNAME_usesViewObjectName);
        if ((currentUsesViewObject != null) && (usesViewObject == null))
        {
            usesViewObjectRef.setReferencedObject(null);
            notifyAfterSetProperty(PNAME_usesViewObjectName);
        }
        else if ((usesViewObject != null) &&
                 ((usesViewObject.equals(currentUsesViewObject)) == false))
        {
            if (usesViewObject.isClone())
            {
                usesViewObjectRef.setObjectName(usesViewObject.getFullName());
            }
            else
            {
                usesViewObjectRef.setReferencedObject(usesViewObject);
            }
            notifyAfterSetProperty(PNAME_usesViewObjectName);
        }
    }

    // Get the entity owning the first of the specified entity attributes
    private JboEntity getEntityOfAttrs(ArrayList entityAttrs)
    {
        JboEntity entity = null;
        if (entityAttrs.size() > 0)
        {
            JboEntityAttr eAttr = (JboEntityAttr)entityAttrs.get(0);

            if (eAttr != null) 
            {
                entity = eAttr.getOwningEntity();
            }
        }
        return entity;
    }

    /**
     * An empty local list falls back to the super end's list object itself. Without a super end a
     * new empty list is returned, so changing it does not affect this end.
     */
    public JboAttributeList getAttributes()
    {
        checkResolveAttributes();
        if ( attributes.size()>0) {
            return attributes;
        }
        else {
            JboAssociationEnd superEnd = getSuperEnd();
            if (superEnd!=null) {
                return superEnd.getAttributes();
            }
            return new JboAttributeList();
        }
    }

    public ArrayList getAttributesList()
    {
        return getAttributes();
    }

    /**
     * An empty newAttrs leaves the current attributes untouched but still runs the
     * minimum-cardinality step and the notification. The owning entity is switched only when the
     * current one is not an isa match of the new attributes' entity.
     */
    public void setAttributesList(final ArrayList newAttrs)
    {
        bAttributesResolved = true;
        if (newAttrs.size() > 0)
        {
            JboEntity originalEntity = getOwningEntityNoException();
            if ( !bInSetKey) {
             // If there is an existing key and attributes is being set, 
             // Release the prior owning entity as it will be contained in a incorrect state.
             if ( owningAssociation!=null)
                entityChanged(originalEntity, owningAssociation.getSrcEnd() == this);
            }

            // Reset the owningEO of this assoc end to the new attributes' EO.
            JboEntity newEntity = getEntityOfAttrs(newAttrs);

            if (getOwningEntityNoException() == null || !getOwningEntityNoException().isa(newEntity)) {
               setOwningEntity(newEntity);
            }
            attributes.setAttributesList(newAttrs);
        }
        // If all attributes of the destination end are not null,
        // the source end gets a minimum cardinality of one.
        boolean isNotNull = isNotNull(attributes);
        // Only the destination end affects the source end's minimum, and only by raising it to
        // one, never by lowering it.
        if ( owningAssociation.getDstEnd() == this)
        {
            JboAssociationEnd srcEnd = owningAssociation.getSrcEnd();
            if ( srcEnd!=null && isNotNull) {
                srcEnd.setMinCardinality(CARDINALITY_ONE);
            }
        }


        notifyAfterSetProperty(PNAME_attributes);
    }

    /**
     * Replaces the list object with the caller's list instead of copying into it, after reporting
     * the current entity to entityChanged. The owning entity is then reset with cleanUp enabled.
     */
    public void setAttributes(JboAttributeList attributes)
    {
        bAttributesResolved = true;
        JboEntity originalEntity = null;
        if (this.attributes != null)
        {
            if ( owningAssociation!=null)
            {
              originalEntity = getOwningEntityNoException();
              entityChanged(originalEntity, owningAssociation.getSrcEnd() == this);
            }
        }
        this.attributes = null;
        this.attributes = attributes;
        
        // Reset the owningEO of this assoc end 
        setOwningEntity(getEntityOfAttrs(attributes));
        notifyAfterSetProperty(PNAME_attributes);
    }
    
    public ArrayList getUnboundAttrsList() {
      return getUnboundAttributesList();
    }

    /**
     * Falls back to the super end when the local list is null or empty. Without a super end it
     * returns the local value, which may be null.
     */
    public ArrayList getUnboundAttributesList()
    {
        checkResolveAttributes();
        if (unboundAttributes != null && unboundAttributes.size() > 0)
        {
            return unboundAttributes;        
        }
        else {
            JboAssociationEnd superEnd = getSuperEnd();
            if (superEnd!=null) {
                return superEnd.getUnboundAttributesList();            
            }
            else{
              return unboundAttributes;        
            }
        }
    }
    
    public void setUnboundAttributes(JboAttributeList unboundAttrs)
    {
      setUnboundAttributesList(unboundAttrs);
    }
    /**
     * Skips the assignment and the notification when both the old and the new list are null or
     * empty, so a no-op never fires an event.
     */
    public void setUnboundAttributesList(JboAttributeList unboundAttrs)
     {
             bAttributesResolved = true;
             if ((unboundAttrs != null && unboundAttrs.size() != 0) ||
                 (unboundAttributes != null && unboundAttributes.size() != 0))
             {
                     unboundAttributes = unboundAttrs;
                     notifyAfterSetProperty(PNAME_unboundAttributes);
             }
     }

    // Get the columns of the intersect attributes.
    public ArrayList getColumnList()
    {
        checkResolveAttributes();
        return intersectAttrs.getAttrsColumns();
    }

    /**
     * Copies into the existing intersect list rather than replacing it, so the list object is
     * kept.
     */
    public void setIntersectAttributes(final JboAttributeList attrs)
    {
        bAttributesResolved = true;
        intersectAttrs.setAttributesList(attrs);
        notifyAfterSetProperty(PNAME_intersectAttrs);
    }

    public JboAttributeList getIntersectAttributes()
    {
        checkResolveAttributes();
        return intersectAttrs;
    }
    
    /**
     * find the primary key that matches this associations attributes
     * @return JboKey if found, else null
     */
    public JboKey findPrimaryKey()
    {
        JboEntity eo = getOwningEntityNoException();
        // get the keys including superkeys, headkeys
        ArrayList keys = eo.getKeysList(true);
        if ((keys != null) && (keys.size() > 0))
        {
            checkResolveAttributes();
            for (int i = 0; i < keys.size(); i++)
            {
                JboKey key = (JboKey)keys.get(i);
                if (key.hasMatchingAttributes(attributes)) 
                {
                    return key;
                }
            }
        }
        return null;
    }

    /**
     * For example, after a load with a local value of 1 and a super value of -1, cardinalitySet
     * becomes true and 1 is returned. With both at -1 it becomes false, and the super end's value
     * is returned from then on, including any later changes to it.
     */
    public int getCardinality()
    {
        if ( !bCardinalityLoadChecked) {
            // cardinality set would presumabley be set on this end as XML file sets cardinality on child ends
            // even if it is the same as superend. Be generous by allowing sub not to set cardinalitySet attribute to true.
            // Cardinality set could also be read from property file if this is implied in file format.
            JboAssociationEnd superEnd = getSuperEnd();
            cardinalitySet = ( superEnd==null || superEnd.getCardinality()!=cardinality);
            bCardinalityLoadChecked = true;
        }

        if (cardinalitySet)
            return cardinality;
        else {
            JboAssociationEnd superEnd = getSuperEnd();
            if (superEnd!=null) {
                return superEnd.getCardinality();
            }
            return cardinality;
        }
    }
    
    public boolean getCardinalitySet() {
        return cardinalitySet;
    }
    
    /**
     * Removes the other entity's accessor under the current finder name before the change and
     * marks both entities dirty afterward. A negative cardinality also resets the minimum to 0
     * through setMinCardinality, which sends its own notifications.
     */
    public void setCardinality(int cardinality)
    {
        if ( this.cardinality != cardinality) {
            notifyBeforeSet(PNAME_cardinality);
            removeOtherEndAccessor();
            // Inside this branch the comparison is always true, so an explicit change always marks
            // the cardinality as set locally.
            cardinalitySet |= (this.cardinality != cardinality);
            this.cardinality = cardinality;
            if (cardinality<0) {
                setMinCardinality(0);
            }
            notifyAfterSetProperty(PNAME_cardinality);
            setEntityAccessorsDirty();
            setOtherEntityAccessorsDirty();
        }
    }

    /**
     * Get the name of the DB Intersect object.
     * @return db object name of the EO intersect object, otherwise null
     */
    public String getDBObjectName()
    {
        // Null when there is no intersect entity, which includes every association that is not
        // many-to-many.
        JboEntity eo = getIntersectEntityNoException();
        return eo == null ? null : eo.getDBObjectName();
    }

    public JboEntity getIntersectEntityNoException()
    {
        try {
            return getIntersectEntity();
        }catch (Throwable ex) {
            return null;
        }
    }

    /**
     * The reference is returned only for many-to-many associations; otherwise null, even when a
     * reference is stored.
     */
    public JboEntity getIntersectEntity()
    {
       checkResolveEntity();
       return owningAssociation.isManyToMany()?(JboEntity)intersectEORef.getReferencedObject(owningAssociation): null;
    }
    public void setIntersectEntity(final JboEntity edi)
    {
       notifyBeforeSet(PNAME_intersectEO);
       intersectEORef.setReferencedObject(edi);
       notifyAfterSetProperty(PNAME_intersectEO);
    }

    public String getTableAlias() {
     // Note: this routine does not fall back on the superEnd because it is OK for alias to be null in such a case.
     // It will be filled in with the alias name of intersect table if there is any.        
      if ( aliasName != null )
         return aliasName;
      else {
          if ( getIntersectEntityNoException()!= null)
             return getIntersectEntityNoException().getAliasName();
          else
            return null;  
      }
    }
    
    public String getAliasName() {
       return getTableAlias();
    }
    
    /**
     * Same null-tolerant change test as setEndLabel.
     */
    public void setAliasName(String aliasName) {
        if (this.aliasName==null || aliasName==null || !this.aliasName.equals(aliasName)) {
            notifyBeforeSet(PNAME_aliasName);
            this.aliasName = aliasName;
            notifyAfterSetProperty(PNAME_aliasName);
        }
     }
   
    public String getOrderByClause()
    {
        return orderByClause;
    }
    public void setOrderByClause(String orderByClause)
    {
        if (this.orderByClause==null || orderByClause==null || !this.orderByClause.equals(orderByClause)) {
            notifyBeforeSet(PNAME_orderBy);
            this.orderByClause = orderByClause;
            notifyAfterSetProperty(PNAME_orderBy);
        }
    }

    /**
     * Returns an int flag rather than a boolean: 1 for aggregation, 0 otherwise.
     */
    public int isAggregation()
    {
        return aggregation;
    }

    public void setAggregation(int aggregation)
    {
        if ( this.aggregation != aggregation) {
            notifyBeforeSet(PNAME_aggregation);
            this.aggregation = aggregation;
            notifyAfterSetProperty(PNAME_aggregation);
        }
    }

    // Set the foreign or primary key for this association
    //      Also sets attributes and possibly owning entity
    public void setKey(JboKey fk)
    {
        try {
            notifyBeforeSet(PNAME_foreignKeyName);
            // While the key is being set, setAttributesList skips the entity change handling.
            bInSetKey = true;
            JboKey oldKey = null;

            oldKey = getKeyNoException();
            if (fk != null)
            {
                foreignKeyRef.setReferencedObject(fk);
                JboAssociation owningAssoc = getOwningAssociation();
                if ( owningAssoc!=null) {
                    JboEntity owningEntity = fk.getOwningEntity();
                    // Reset the owningEO of this assoc end to the new key's EO.
                    if (getOwningEntityNoException() == null || !(getOwningEntityNoException().isa(owningEntity))) {
                        // cleanUp is false here, so the previous entity's relationships are not
                        // torn down the way setOwningEntity(entity) would do it.
                        setOwningEntity(owningEntity, false);
                    }
                }
                // A different earlier key means its entity is reported to entityChanged and may
                // become deletedEntity.
                if (oldKey != null && !oldKey.equals(fk))
                {
                    entityChanged(oldKey.getOwningEntity(), oldKey.isPrimary());
                }

                // A non-unique key on the destination end means many.
                if (!fk.isUnique() && owningAssoc.getDstEnd()==this ) {
                    this.setCardinality(CARDINALITY_MANY);
                }

                if (fk.isUnique())
                {
                    setCardinality(CARDINALITY_ONE);
                    
                    if (fk.isNotNull())
                        setMinCardinality(CARDINALITY_ZERO);
                }
                else if ( (owningAssoc.getDstEnd()!=this) && (getIntersectEntityNoException()==null)) {
                     // A non-unique source key that is not in an intersect table stays one.
                     setCardinality(CARDINALITY_ONE);
                }
                else
                {
                    setCardinality(CARDINALITY_MANY);
                }

                // Runs while bInSetKey is true, so setAttributesList does not report the entity
                // change a second time.
                setAttributesList(fk.getAttributesList());
            }
            else {
                 foreignKeyRef = new JboObjectReference();
                 foreignKeyRef.setObjectOwner(this);
            }
            // cascadeValidation always follows the key's cascade-delete setting, and is false when
            // the key is null.
            setCascadeValidation((fk != null) && fk.isCascadeDelete());

            notifyAfterSetProperty(PNAME_foreignKeyName);
        }finally {
           bInSetKey = false;
        }
    }

    public JboKey getKeyNoException()
    {
        try{
            return getKey();
        }catch (Throwable ex) {
        return null;
        }
    }

    /**
     * Returns the locally referenced key, or the super end's key when none is set.
     */
    public JboKey getKey()
    {
        JboKey key = (JboKey)foreignKeyRef.getReferencedObject(owningAssociation);
        if ( key!=null) {
            return key;
            }
        else {
              JboAssociationEnd superEnd = getSuperEnd();
            if (superEnd!=null) {
                return superEnd.getKey();
            }
            return null;
        }            
    }

    /*  this method is called by primary and foreign key to notify the association that one of its end changes entity thus its key.
     If this end has not been set, set the end*/
    protected void entityChanged(JboEntity oldEntity, boolean isPrimary)
    {
        // The isPrimary argument is currently not used.
        if ((oldEntity != null) && !(oldEntity.getFullName().equals(getOwningEntityNoException().getFullName())))
        {
            if (deletedEntity == null)// if the key used by this end changes, set deletedEntity.
            {
              deletedEntity = oldEntity;// the other end change too, remember
            }
        }
    }

    public String getImageLoc(boolean bOpen) {
        return "associationEnd.png";
    }

    /**
     * Built from the association's XML class name plus the end name, for example DeptEmp.Dept.
     */
    protected String getXMLClassName()
    {
       if ( owningAssociation!=null)
          return owningAssociation.getXMLClassName() + '.' + getName();
       else
       return super.getXMLClassName();
    }

    public String getXMLElementTag()
    {
        return "AssociationEnd";
    }

    // a method to find if the attributes defined for this association
    //      are queriable
    public boolean isQueriableAttributes()
    {
      boolean bMapped = false;
       ArrayList attrs = getAttributes();
       // Find if any one of the mapped attributes are queriable
       for (int i=0; i<attrs.size();i++)
       {
         bMapped |= ((JboEntityAttr)attrs.get(i)).isQueriable();
       }
       return bMapped;
    }

    /**
     * Entity and attributes are resolved first, because after a load they may still be only names.
     * The cardinality is always written. With a super end, values that can be inherited are
     * written only where this end's value differs from the super end's; without one, most
     * properties are written in full.
     */
    public void writeContents(DefWriter jos)throws DefPersistenceException
    {
        boolean isSrc = owningAssociation.getSrcEnd()==this;
        super.writeContents(jos);

        // Resolve the entity and the attributes before writing them
        checkResolveEntity();
        checkResolveAttributes();

        jos.writeInt(PNAME_cardinality, cardinality);
        JboAssociationEnd superEnd = getSuperEnd();
        if ( superEnd!=null) {
            // If this is the superEnd of an project override view link, than the source and dest of the superEnd and this end are different!
            if (superEnd.getOwningAssociation().getSrcEnd() != superEnd != isSrc) {
           }
            writeBoolean(jos, PNAME_source,isSrc);
            // Writes the effective, possibly inherited, owning entity and view object through
            // temporary references, so the stored reference fields stay untouched.
            JboEntity eo = getOwningEntityNoException();
            if (eo != null) {
                JboObjectReference ref = new JboObjectReference();
                ref.setReferencedObject(eo);
                ref.writeReference(jos, PNAME_owningEntityName);
            }
            JboObjectReference ref2 = new JboObjectReference();
            ref2.setReferencedObject(getUsesViewObject());
            ref2.writeReference(jos, PNAME_usesViewObjectName);

            if (superEnd.getMinCardinality() != minCardinality) {
                jos.writeInt(PNAME_minCardinality, minCardinality);
            }

            if (superEnd.isAggregation() != aggregation) {
                jos.writeInt(PNAME_aggregation, aggregation);
            }
            if (bNavigable) {
                   jos.writeBoolean(PNAME_isNavigable, bNavigable);
            }
            
            // Compares the effective flags but writes the raw local updateable value.
            if ( superEnd.getUpdateableFlag() != getUpdateableFlag()) {
                jos.writeString(PNAME_isUpdateable, JboAttribute.getUpdateableXMLString(updateable));
            }
            if ( superEnd.isCascadeValidation() != cascadeValidation) {
                jos.writeBoolean(PNAME_isCascValidation, cascadeValidation);
            }
            if ( superEnd.isCascadeUpdate() != cascadeUpdate) {
                jos.writeBoolean(PNAME_isCascUpdate, cascadeUpdate);
            }
            if ( superEnd.isUpdateHistoryColumn() != updateHistoryColumn) {
                jos.writeBoolean(PNAME_isUpdateHistoryColumn, updateHistoryColumn);
            }
            if (superEnd.isCascadeDelete() != cascadeDelete) {
                jos.writeBoolean(PNAME_isCascDelete, cascadeDelete);
            }
            if ( superEnd.isDeleteContainee() != mDeleteContainee) {
                jos.writeBoolean(PNAME_isDeleteContainee, mDeleteContainee);
            }
            if ( !superEnd.getLockLevel().equals(lockLevel)) {
                jos.writeString(PNAME_lockLevel, lockLevel);
            }
            if ( superEnd.isSuppressEvent() != suppressEvent) {
                jos.writeBoolean(PNAME_isSuppressEvent, suppressEvent);
            }
            if ( superEnd.isExposedAccessor() != bExposedAccessor) {
                jos.writeBoolean(PNAME_exposedAccessor, bExposedAccessor);
            }
            // Written only when true and different from the super end.
            if ( isEffectiveDated && superEnd.isEffectiveDated() != isEffectiveDated) {
                jos.writeBoolean(PNAME_IsEffectiveDated, isEffectiveDated);
            }
            if ( superEnd.isEffectiveDatedDuringJoin() != isEffectiveDatedDuringJoin) {
                writeBoolean(jos, PNAME_isEffectiveDatedDuringJoin, isEffectiveDatedDuringJoin,true);
            }
            if ( finderName != null && !finderName.equals(superEnd.getFinderName())) {
                jos.writeString(PNAME_finderName, finderName);
            }
            if ( superEnd.getEndLabel() != endLabel) {
                jos.writeString(PNAME_endLabel, endLabel);
            }
            // The key reference is written when this end's effective key is a different object
            // from the super end's.
            if ( superEnd.getKeyNoException() != getKeyNoException()) {
                foreignKeyRef.writeReference(jos, PNAME_foreignKeyName);
            }
        }
        else {
            // Without a super end, minCardinality is skipped at 0, lockLevel at its default and
            // IsEffectiveDatedDuringJoin when true. readContents supplies the same defaults when
            // these values are missing.
            writeBoolean(jos, PNAME_source, owningAssociation.getSrcEnd()==this);
            owningEntityRef.writeReference(jos, PNAME_owningEntityName);
            usesViewObjectRef.writeReference(jos, PNAME_usesViewObjectName);
            if (minCardinality != 0) {
                jos.writeInt(PNAME_minCardinality, minCardinality);
            }
            jos.writeInt(PNAME_aggregation, aggregation);
            if (bNavigable) {
                jos.writeBoolean(PNAME_isNavigable, bNavigable);
            }
            jos.writeString(PNAME_isUpdateable, JboAttribute.getUpdateableXMLString(updateable));
            writeBoolean(jos, PNAME_isCascValidation, cascadeValidation);
            writeBoolean(jos, PNAME_isCascUpdate, cascadeUpdate);
            writeBoolean(jos, PNAME_isCascDelete, cascadeDelete);
            writeBoolean(jos, PNAME_isDeleteContainee, mDeleteContainee);
            // Omitting TOPCONTAINER still round-trips, because readContents falls back to
            // LockTopContainer, which defaults to true.
            if (!LOCK_TOP_CONTAINER.equals(lockLevel)) {
                jos.writeString(PNAME_lockLevel, lockLevel);
            }
            writeBoolean(jos, PNAME_isSuppressEvent, suppressEvent);
            writeBoolean(jos, PNAME_isUpdateHistoryColumn, updateHistoryColumn);
            writeBoolean(jos, PNAME_exposedAccessor, bExposedAccessor,true);
            writeBoolean(jos, PNAME_IsEffectiveDated, isEffectiveDated);
            if(!isEffectiveDatedDuringJoin){
            writeBoolean(jos, PNAME_isEffectiveDatedDuringJoin, isEffectiveDatedDuringJoin,true);
            }

            jos.writeString(PNAME_finderName, finderName);
            jos.writeString(PNAME_endLabel, endLabel);
            foreignKeyRef.writeReference(jos, PNAME_foreignKeyName);
        }

        // Intersect reference, alias and order-by are written in both branches; alias and order-by
        // only when non-null.
        intersectEORef.writeReference(jos, PNAME_intersectEO);

        if (aliasName != null)
            jos.writeString(PNAME_aliasName, aliasName);
       
        if (orderByClause != null)
            jos.writeString(PNAME_orderBy, orderByClause);

    }

    //--------------------------------------------------------------------------------
    public void writeChildren(DefWriter jos) throws DefPersistenceException
    {
        super.writeChildren(jos);

            if (isOwningEntityAvailable())
            {
              JboEntity eo = getOwningEntityNoException();
                if (eo != null)
                {
                  writeAttributeList(jos, PNAME_attributes, getAttributes(), eo, attrNames);
                }
            }
            else
            {
                // regrettably, lose embedded path
                jos.writeStringArray(PNAME_attributes,
                                     JboUtil.convertArrayListToVector(attrNames).elements());
            }
       
        //intersect oject name writen above, this writes attr list of intersect 
        if (getIntersectEntityNoException()!=null && getColumnList() != null && getColumnList().size() > 0 )
        {
            writeAttributeList(jos, PNAME_intersectAttrs, getIntersectAttributes(),
                               getIntersectEntityNoException(), intersectAttrNames);
         }

        // Write the unbound attribute's name
        if ((unboundAttributes != null) && (unboundAttributes.size() > 0))
        {
            ArrayList unboundAttrNames = new ArrayList(unboundAttributes.size());
            for (int j = 0; j < unboundAttributes.size(); j++)
            {
                unboundAttrNames.add(((JboAttribute)unboundAttributes.get(j)).getName());
            }
            jos.writeStringArray(PNAME_unboundAttributes, unboundAttrNames.iterator());
        }

    }

    /**
     * When attrList is not empty, nameList is cleared and refilled in place, so passing attrNames
     * updates that field. When it is empty the previous names are written unchanged. A null
     * nameList gets a new local list, and the field stays null. Example: entity pkg.Dept with
     * attribute Deptno gives pkg.Dept.Deptno.
     */
    protected void writeAttributeList(DefWriter jos, String tagName, JboAttributeList attrList,
                                      JboEntity eo, ArrayList nameList) throws DefPersistenceException
    {
        if (nameList == null)
        {
            nameList = new ArrayList();
        }
        if (attrList.size() > 0)
        {
            nameList.clear();

            for (int i = 0; i < attrList.size(); i++)
            {
                nameList.add(eo.getFullName() + '.' + ((JboAttribute)attrList.get(i)).getName());
            }
        }

        jos.writeStringArray(tagName, JboUtil.convertArrayListToVector(nameList).elements());      
    }

   
    /**
     * Reads the scalar properties and then replaces all four references with new ones loaded from
     * the XML, setting the owner only after each load. Entity and attribute resolution is left to
     * loadResolveReferencesXML.
     */
    protected void readContents(DefElement xDoc)
    {
        super.readContents(xDoc);
        minCardinality = xDoc.readInt(PNAME_minCardinality);
        cardinality = xDoc.readInt(PNAME_cardinality);
        aliasName = xDoc.readString(PNAME_aliasName);
        orderByClause = xDoc.readString(PNAME_orderBy);
        aggregation = xDoc.readInt(PNAME_aggregation);
        bNavigable = readBoolean(xDoc, PNAME_isNavigable);
        updateable = JboAttribute.getUpdateableFlagFromXML(xDoc.readString(PNAME_isUpdateable));
        cascadeValidation = readBoolean(xDoc, PNAME_isCascValidation);
        cascadeUpdate = readBoolean(xDoc, PNAME_isCascUpdate);
        cascadeDelete = readBoolean(xDoc, PNAME_isCascDelete);
        mDeleteContainee = readBoolean(xDoc, PNAME_isDeleteContainee);
        // A null result here means the file uses the older boolean form handled below.
        lockLevel = xDoc.readString(PNAME_lockLevel);

        if (lockLevel == null) {
            boolean lockTopContainer = readBoolean(xDoc, PNAME_isCascLock, true);
            if (lockTopContainer)
                lockLevel = LOCK_TOP_CONTAINER;
            else
                lockLevel = LOCK_NONE;
        }
            
        suppressEvent = readBoolean(xDoc, PNAME_isSuppressEvent);
        updateHistoryColumn = readBoolean(xDoc, PNAME_isUpdateHistoryColumn);
        bExposedAccessor = readBoolean(xDoc, PNAME_exposedAccessor, true);
        isEffectiveDated = readBoolean(xDoc, PNAME_IsEffectiveDated);
        isEffectiveDatedDuringJoin = readBoolean(xDoc, PNAME_isEffectiveDatedDuringJoin, true);
        finderName = xDoc.readString(PNAME_finderName);
        endLabel = xDoc.readString(PNAME_endLabel);
       
            //--- Read the intersect eo ---
            intersectEORef = new JboObjectReference();
            intersectEORef.loadFromXMLFile(xDoc, PNAME_intersectEO);
            intersectEORef.setObjectOwner(this);

            // -- read the owning entity ---
            owningEntityRef = new JboObjectReference();
            owningEntityRef.loadFromXMLFile(xDoc, PNAME_owningEntityName);
            owningEntityRef.setObjectOwner(this);

            // owning view object
            usesViewObjectRef = new JboObjectReference();
            usesViewObjectRef.loadFromXMLFile(xDoc, PNAME_usesViewObjectName);
            usesViewObjectRef.setObjectOwner(this);

            foreignKeyRef = new JboObjectReference();
            foreignKeyRef.loadFromXMLFile(xDoc, PNAME_foreignKeyName);
            foreignKeyRef.setObjectOwner(this);
    }

    // Read the attribute name lists
    protected void readChildren(DefElement xmlDoc)
    {
        super.readChildren(xmlDoc);
        ArrayList v = xmlDoc.getChildrenList(PNAME_attrArray);
        if ( v != null && v.size()>0 ) {
            DefElement elem = (DefElement)v.get(0);
            attrNames = xmlDoc.readStringArrayList(elem.readString("Name"));
        }
        // intersect attribute names:
        intersectAttrNames = xmlDoc.readStringArrayList(PNAME_intersectAttrs);
        
        // unbound attribute names:
        unboundAttrNames = xmlDoc.readStringArrayList(PNAME_unboundAttributes);

        // support for partial names for attributes of EOs in Design Time
        checkForDtAtRtAttrNames(attrNames, owningEntityRef);
        checkForDtAtRtAttrNames(intersectAttrNames, intersectEORef);
        checkForDtAtRtAttrNames(unboundAttrNames, owningEntityRef);
    }
    
    // support for partial names for attributes of EOs in Design Time:
    // names without a '.' are qualified with the referenced entity's full name
    protected void checkForDtAtRtAttrNames(ArrayList attrNames, JboObjectReference eoRef)
    {
        if (attrNames == null)
            return;
        for (int i=0; i<attrNames.size(); i++)
        {
            String attrName=(String)attrNames.get(i);
            if(attrName!=null && attrName.indexOf('.')<0)
            {
                String eoName = eoRef.getReferencedObjectFullName();
                if(eoName!=null)
                {
                    attrName = eoName+'.'+attrName;
                    attrNames.set(i,attrName);
                }
            }
        }
    }

    /**
     * Clearing both flags defers entity and attribute resolution to first access. A missing or
     * empty finder name defaults to the end's own name.
     */
    protected void loadResolveReferencesXML()
    {
        super.loadResolveReferencesXML();
        bEntityResolved = false;
        bAttributesResolved = false;
        if ((finderName == null) || (finderName.length() <= 0))
             finderName = getName();
    }
 
    // Try to resolve the attributes
    protected void checkResolveAttributes()
    {
        if (!bAttributesResolved)
        {
            attributes = new JboAttributeList();
            attributes.setAllowDuplicates(true);
            JboFileUtil.resolveAttributeNamesXML(owningAssociation, attrNames, attributes);
            intersectAttrs = new JboAttributeList();
            intersectAttrs.setAllowDuplicates(true);
            JboFileUtil.resolveAttributeNamesXML(owningAssociation, intersectAttrNames, intersectAttrs);
            
            // resolve unbound attributes by matching them against the resolved attributes
            if((unboundAttrNames!=null)&&(unboundAttrNames.size()>0))
            {
              unboundAttributes=new JboAttributeList();
              unboundAttributes.setAllowDuplicates(true);
              for(int i=0;i<unboundAttrNames.size();i++)
              {
                  String attrName = (String)unboundAttrNames.get(i);
                  for(int j=0;j<attributes.size();j++)
                  {
                      if( ((JboNamedObject)attributes.get(j)).getFullName().equals(attrName))
                      {
                          unboundAttributes.add((JboAttribute)attributes.get(j));
                          break;   
                      }      
                  }
              }         
            }
            else
            {          
              unboundAttributes=null;   
            }

            bAttributesResolved = true;
        }
    }

    /**
     * Clones never resolve. The flag is set before insertIntoOwningEntity, because that call
     * reaches getOwningEntity(true) and so this method again, and would otherwise repeat the
     * insertion.
     */
    protected void checkResolveEntity()
    {          
      if (!bEntityResolved && !owningAssociation.bCloned && !bCloned) // stop resolve if this or owning assoc is clone
      {
        bEntityResolved = true;
        if (isOwningEntityAvailable())
        {
                insertIntoOwningEntity(true);
        }
      }
    }
     
    // cardinality is checked against the super end on first access
    protected void loadDoneXML()
    {
        super.loadDoneXML();
        bCardinalityLoadChecked = false;
    }
    
    /**
     * Calls the getters only for their side effect of resolving references; the results are
     * discarded, and getKey may throw.
     */
    protected void resolveObjectReferences()
    {
        if (isOwningEntityAvailable())
        {
            getOwningEntityNoException();
            getKey();
        }
    }

    /**
     * Acts only when the reloaded object is this end's owning or intersect entity. The current
     * attributes are turned back into names, and the resolved flags are cleared so the lists are
     * rebuilt against the reloaded entity.
     */
    protected void objectReloaded(JboBaseObject object)
    {
        if (object instanceof JboEntity)
        {
            JboEntity eo = getOwningEntityNoException();
            JboEntity intersectEO = getIntersectEntityNoException();
            // only act if the reloaded entity is the owning or intersect entity
            if ((eo != null && object.getFullName() != null &&
                 object.getFullName().equals(eo.getFullName())) ||
                (intersectEO != null && object.getFullName().equals(intersectEO.getFullName())))
            {
                // rebuild attribute names list
                if (attributes.size() > 0) {
                    attrNames = new ArrayList();
                    for (int i = 0; i < attributes.size(); i++)
                    {
                        attrNames.add(((JboNamedObject)attributes.get(i)).getFullName());
                    }
                }
                if (intersectAttrs.size() > 0)
                {
                    intersectAttrNames = new ArrayList();
                    for (int i = 0; i < intersectAttrs.size(); i++)
                    {
                        intersectAttrNames.add(((JboNamedObject)intersectAttrs.get(i)).getFullName());
                    }
                    
                }
                // reload attributes as necessary
                if (attributes.size() > 0 || intersectAttrs.size() > 0) {
                    loadResolveReferencesXML();
                }
            }
        }
    }

    // No listener for this object
    protected void addListener() {}
    protected void removeListener() {}

    /**
     * A copy adopts the source end's association when it has none, so later lookups through
     * owningAssociation work during the copy.
     */
    protected void loadBeginCopyTo(JboNamedObject srcObject)
    {
        if (owningAssociation == null)
        {
            setOwningAssociation(((JboAssociationEnd)srcObject).getOwningAssociation());
        }
    }

    /**
     * Carries over deletedEntity and cardinalitySet, which XML does not hold.
     */
    protected void loadDoneCopyTo(JboNamedObject srcObject)
    {
        super.loadDoneCopyTo(srcObject);
        deletedEntity = ((JboAssociationEnd)srcObject).deletedEntity;
        cardinalitySet = ((JboAssociationEnd)srcObject).cardinalitySet;
    }

    /**
     * Resolves the attributes first, then checks whether attr equals any of them.
     */
    protected boolean isAttributeReferenced(JboAttribute attr)
    {
        checkResolveAttributes();
        for (int k = 0; k < attributes.size(); k++)
        {
            if (attr.equals(attributes.get(k)))
            {
                return true;
            }
        }
        return false;
    }
   
    /**
     * Throws a VetoException for the first association attribute equal to eoAttr, with a delete
     * message or a change message depending on bDelete.
     */
    protected void attributeChangeQuery(JboEntityAttr eoAttr, boolean bDelete)
       throws VetoException {
       checkResolveAttributes();
       for (int k = 0; k < attributes.size(); k++) {
               JboEntityAttr assocAttr = (JboEntityAttr)attributes.get(k);
               if (eoAttr.equals(assocAttr)) {
                   JboAssociation assoc = getOwningAssociation();
                   throw new VetoException(bDelete?
                                           JboUtil.getDeleteObjectErrorMessage(eoAttr, assoc)
                                           : JboUtil.getChangeObjectErrorMessage(eoAttr, assoc));
               }
       }
    }

    /**
     * Uses the owning entity's full name and, when requested and the name starts with the object's
     * package name, keeps only the part after the last dot before appending Impl; pkg.Dept in
     * package pkg gives DeptImpl.
     */
    public String getOtherObjectSourceName(JboBaseObject object,
                                           boolean bStripPackage)
    {
        String retVal = owningEntityRef.getReferencedObjectFullName();
        // strip off package name
        if (bStripPackage && retVal.indexOf(object.getPackageName()) == 0) {
            retVal = retVal.substring(retVal.lastIndexOf('.') + 1);
        }
        return retVal + "Impl";
    }
    
    /**
     * Gives alias.column for the i-th intersect column of this end, for example DE.DEPTNO, or an
     * empty string when i is out of range.
     */
    String getIntersectWhereFragmentSource(int i)
    {
        // use the source column of this end for the intersect fragment
        ArrayList srcColumnList = this.getColumnList();
        String text = "";
        if(srcColumnList.size()>i) {
          text = this.getTableAlias()+"."+srcColumnList.get(i);
        }
        return text;
    }

    /**
     * Gives the other end's alias.column followed by " = ", so placing it before the source
     * fragment would read like B.Y = A.X; out of range it gives an empty string.
     */
    String getIntersectWhereFragmentDest(int i)
    {
        JboAssociationEnd otherEnd = getOtherEnd();
        String text="";
        ArrayList dstColumnList = otherEnd.getColumnList();
        if(dstColumnList.size()>i) {
          text = text+otherEnd.getTableAlias()+"."+dstColumnList.get(i)+" = ";
        }
        return text;
    }

    // return true if all attrs are not null
    public static boolean isNotNull(ArrayList attrs)
    {
        for (int i = 0; i < attrs.size(); i++) {
            if (!((JboEntityAttr)attrs.get(i)).isNotNull())
                return false;
        }
        return true;
    }

    public boolean isUpdateHistoryColumn()
    {
        return updateHistoryColumn;
    }

    public void setUpdateHistoryColumn(boolean value)
    {
        if (updateHistoryColumn != value)
        {
            notifyBeforeSet(PNAME_isUpdateHistoryColumn);
            updateHistoryColumn = value;
            notifyAfterSetProperty(PNAME_isUpdateHistoryColumn);
        }
    }

    public boolean isEffectiveDated()
    {
        return isEffectiveDated;
    }
        
    // Can only set true if the owning entity of this end is effectiveDated, otherwise reset to false
    public void setEffectiveDated(boolean value)
    {       
        if (value && getOwningEntityNoException() != null && getOwningEntityNoException().isEffectiveDated())
        {
            this.isEffectiveDated = value;   
        }
        else{
            this.isEffectiveDated = false;
        }
    }

    public boolean isEffectiveDatedDuringJoin()
    {
        return isEffectiveDatedDuringJoin;
    }
    
    /**
     * Unlike the other setters, this sends no change notifications and does not compare with the
     * current value.
     */
    public void setEffectiveDatedDuringJoin( boolean b ) {
        isEffectiveDatedDuringJoin = b;
    }

    public String getDefXMLNameSpace() {
        return "http://xmlns.oracle.com/bc4j";
    }

}
