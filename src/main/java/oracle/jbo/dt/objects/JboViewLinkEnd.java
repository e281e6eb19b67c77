/*
 * Models one end of a view link at design time. The end records which view attributes it binds and
 * which view owns them, along with its cardinality, its accessor flags, its finder name and
 * whether it can be updated, and it reads and writes all of these in the XML definition. Many
 * getters fall back first to the matching end of the super link (found by getSuperEnd) and then to
 * the end of the entity association the link is based on, so a value is inherited unless it is set
 * locally. Setters wrap each change in notifyBeforeSet and notifyAfterSetProperty, and they mark
 * the Java of the views and entities on both ends dirty. Loading runs readContents and
 * readChildren to collect attribute names, then loadResolveReferencesXML to qualify them, and
 * checkResolveAttributes turns those names into attribute objects lazily on first access.
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;
import java.util.Hashtable;

import oracle.jbo.AttributeDef;
import oracle.jbo.AttributeHints;
import oracle.jbo.LocaleContext;
import oracle.jbo.ViewObject;
import oracle.jbo.common.JboTypeMap;
import oracle.jbo.common.ListBindingDef;
import oracle.jbo.dt.util.VetoException;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

public class JboViewLinkEnd extends JboNamedObject implements AttributeDef {
    /**
     * Local minimum cardinality; getMinCardinality returns it only when no entity association end
     * can be found for this end.
     */
    protected int minCardinality = 0;
    /**
     * Local cardinality. getAttributeKind treats 0 and 1 as a single reference and any other
     * value, including this default of -1, as a collection.
     */
    protected int cardinality = -1;
    /**
     * True when cardinality was set on this end itself; while false, getCardinality inherits from
     * the super end or the entity association end.
     */
    protected boolean cardinalitySet = false;
    /**
     * loadDoneXML clears this flag, so the first getCardinality after a load decides
     * cardinalitySet by comparing with the super end.
     */
    protected boolean bCardinalityLoadChecked = true;
    /**
     * Written only when false, and readContents overwrites it only when the XML holds false, so
     * true is the default on both paths.
     */
    private boolean mIsPartitionUsingWhereClause = true;
    protected String endLabel;
    protected boolean bNavigable;
    protected String finderName = null;
    /**
     * Resolved attribute objects for this end; checkResolveAttributes rebuilds the list from
     * attrNames whenever bAttributesResolved is false.
     */
    protected JboAttributeList attributes = new JboAttributeList();
    /**
     * Stored unbound attributes; getUnboundAttributes returns them only when the entity
     * association path gives no answer.
     */
    private JboAttributeList unboundAttributes = null;
    /**
     * False between loadResolveReferencesXML and the next checkResolveAttributes, meaning
     * attributes is stale and must be rebuilt from attrNames.
     */
    private boolean bAttributesResolved = true;
    protected JboObjectReference owningViewRef = new JboObjectReference();
    /**
     * Updateable level: 0, 1 or 2. setUpdateableFlag maps every other value to 2, and
     * getUpdateableFlag never reports more than the super end's level.
     */
    protected byte updateable = 2;
    private JboViewLink owningViewLink;
    private boolean mIsEffectiveDatedDuringJoin = true;
    //Since JboViewLinkEnd.bIsSource defaults to false, and we want to take 
    //this value from the access to this flag, rather than from the underlying de-facto flag,
    //instead of using a boolean flag, we use an integer where
    // -1 => unitialized, 
    // 1 => true, (per EXPOSE_ACCESSOR_TRUE)
    // 2 => false (per EXPOSE_ACCESSOR_FALSE)
    private static int EXPOSE_ACCESSOR_UNINITIALIZED = -1;
    private static int EXPOSE_ACCESSOR_TRUE = 1;
    private static int EXPOSE_ACCESSOR_FALSE = 2;
    /**
     * Whether an entity accessor is exposed for this end. Turning it on or off adds or removes the
     * link on the entity of the other end.
     */
    private boolean bEntityAccessor = false;
    /**
     * Starts uninitialized, so isExposedAccessor follows isExposedAccessorDefault until the flag
     * is set or read from XML.
     */
    private int exposeAccessor = EXPOSE_ACCESSOR_UNINITIALIZED;
    /**
     * Qualified names of the form ViewFullName.AttrName, read from XML or rebuilt in writeChildren
     * and objectReloaded; checkResolveAttributes resolves attributes from these names.
     */
    protected ArrayList attrNames = null;
    /**
     * queryChanged sets deletedView to the latest previous owner, but sets deletedEntity only on
     * the first change; the removeFrom methods can use both to target the old owner.
     */
    protected JboView deletedView = null;
    protected JboEntity deletedEntity = null;
    protected boolean bIsSource = false;
    
    /**
     * Cached once it is found; while no super link exists it stays null and getSuperEnd looks it
     * up again on each call.
     */
    private JboViewLinkEnd superEnd=null;

    private int mIndex = -1;
    /**
     * Extra comparison operators that populateCompOperList merges into the base list.
     */
    protected ArrayList mCompOpers = null;
    protected JboViewCriteriaUsage mViewCriteriaUsage = null;

    // End node names
    public static String PNAME_attributes = "Attributes";
    /**
     * readChildren looks up the attribute name array under this child tag.
     */
    public static String PNAME_attrArray = "AttrArray";
    public static String PNAME_unboundAttributes = "UnboundAttributes";
    public static String PNAME_isSource = "Source";
    public static String PNAME_owningViewName = "Owner";
    public static String PNAME_owningViewLinkName = "OwningAssociation";
    public static String PNAME_minCardinality = "_minCardinality";
    public static String PNAME_cardinality = "Cardinality";
    public static String PNAME_isPartitionUsingWhereClause = "IsPartitionUsingWhereClause";
    public static String PNAME_isNavigable = "_isNavigable";
    public static String PNAME_isUpdateable = "_isUpdateable";
    public static String PNAME_finderName = "_finderName";
    public static String PNAME_endLabel = "_endLabel";
    public static String PNAME_accessor = "_accessor";
    public static String PNAME_entityAccessor = "_entityAccessor";
    public static String PNAME_viewCriteriaUsage = "ViewCriteriaUsage";
    public static String PNAME_isEffectiveDatedDuringJoin = "IsEffectiveDatedDuringJoin";

    /**
     * Binds the owning-view reference to this end so that the reference knows its owner.
     */
    public JboViewLinkEnd() {
        owningViewRef.setObjectOwner(this);
    }

    /**
     * Detaches the listener and closes the owning-view reference before the base class closes this
     * object.
     */
    public void closeObject() {
        removeViewListener();
        owningViewRef.closeObject();
        super.closeObject();
    }

    /**
     * Marks this end dirty; when set, the owning view link is marked dirty too
     */
    public void setDirty(boolean isDirty) {
        // Only a true value reaches the owning view link. Clearing the dirty flag on this end
        // leaves the link's flag as it is.
        JboViewLink vl = getOwningViewLink();
        if (vl != null && isDirty) {
            vl.setDirty(isDirty);
        }

        super.setDirty(isDirty);
    }

    /**
     * Sets view accessors dirty because this link has been changed
     */
    protected void setViewAccessorsDirty() {
        // The owning view is looked up through the NoException path, so an unresolvable view is
        // skipped without error.
        JboView vo = getOwningViewNoException();
        if (vo != null) {
            vo.setJavaDirty(true, false, false, false);
        }
    }

    /**
     * Sets entity accessors dirty because this link has been changed
     */
    protected void setEntityAccessorsDirty() {
        JboEntity eo = getOwningEntityNoException();
        if (eo != null) {
            eo.setJavaDirty(true, false, false, false);
        }
    }

    /**
     * Sets view accessors dirty on the other side of the link
     * because the link changed
     */
    protected void setOtherViewAccessorsDirty() {
        // The counterpart of setViewAccessorsDirty for the other end of the link; nothing happens
        // when this end is not attached to a link.
        JboViewLinkEnd otherEnd = getOtherEnd();
        if (otherEnd != null) {
            JboView vo = otherEnd.getOwningViewNoException();
            if (vo != null) {
                vo.setJavaDirty(true, false, false, false);
            }
        }
    }

    /**
     * Sets entity accessors dirty on the other side of the link
     * because the link changed
     */
    protected void setOtherEntityAccessorsDirty() {
        JboViewLinkEnd otherEnd = getOtherEnd();
        if (otherEnd != null) {
            JboEntity eo = otherEnd.getOwningEntityNoException();
            if (eo != null) {
                eo.setJavaDirty(true, false, false, false);
            }
        }
    }
    
    /**
     * Finds the end in the super link that sits on the same side as this end. For example, when
     * this end is the link's source end, the result is the super link's source end. The answer is
     * cached once it is found, and the method returns null when there is no owning link.
     */
    public  JboViewLinkEnd getSuperEnd() {
        if (superEnd != null) return superEnd;
        if (owningViewLink != null) {
            JboViewLink superLink=(JboViewLink)owningViewLink.getSuperObjectNoException(owningViewLink);
            if (superLink != null) {
                if (owningViewLink.getSrcEnd() == this) {
                    superEnd = superLink.getSrcEnd();
                }
                else  {
                    superEnd = superLink.getDstEnd();
                }
            }
            return superEnd;
        }
        return null;
    }

    public static String getTypeName() {
        return Res.getString(Res.VIEWLINK_END_NAME);
    }

    public String getObjectTypeName() {
        return getTypeName();
    }

    /**
     * Combines the results with OR, so the method reports true when either the owning-view
     * reference or the base class reports true.
     */
    protected boolean checkSecondaryImports(boolean bRepair) {
        boolean bRet = false;

        bRet |= owningViewRef.checkSecondaryImports(bRepair);

        bRet |= super.checkSecondaryImports(bRepair);

        return bRet;
    }

    public String getEndLabel() {
        return endLabel;
    }

    public void setEndLabel(String endLabel) {
        // Null-safe comparison, so notifications fire only when the label really changes,
        // including changes to or from null.
        if (this.endLabel == null ? endLabel != null : !this.endLabel.equals(endLabel)) {
            notifyBeforeSet(PNAME_endLabel);
            this.endLabel = endLabel;
            notifyAfterSetProperty(PNAME_endLabel);
        }
    }

    public String getFinderName() {
        return finderName;
    }

    /**
     * A new non-null name must be a unique child name in the view that owns the other end, or an
     * exception is thrown. Any exposed entity accessor is removed before finderName changes, so
     * the removal runs against the state before the rename. The Java of the views and entities on
     * both sides is then marked dirty.
     */
    public void setFinderName(String newName) {
        if ((newName == null || this.finderName == null || !newName.equals(this.finderName))) {
            notifyBeforeSet(PNAME_finderName);
            JboViewLinkEnd otherEnd = getOtherEnd();
            if (newName != null && otherEnd != null) {
                JboView view = otherEnd.getOwningViewNoException();
                if (view != null && !view.isUniqueChildName(newName)) {
                    JboException.throwException(Res.getString(Res.NAMEERROR) + "\n\n" + newName, this, null);
                }
            }
            if (isExposedEntityAccessor()) {
                removeEntityAccessor();
            }
            finderName = newName;
            notifyAfterSetProperty(PNAME_finderName);

            setViewAccessorsDirty();
            setEntityAccessorsDirty();
            setOtherViewAccessorsDirty();
            setOtherEntityAccessorsDirty();
        }
    }

    /**
     * Maps this view link end to an end of the entity association. When the association is
     * reversed, the sides swap: for the link's source end with a reversed association, the result
     * is the association's destination end. Returns null when there is no link or no association.
     */
    protected JboAssociationEnd getEntityAssociationEnd() {
        JboAssociationEnd assocEnd;
        if (owningViewLink != null) {
            JboAssociation eoAssoc = owningViewLink.getEntityAssociationNoException();
            if (eoAssoc != null) {
                if (owningViewLink.getSrcEnd() == this) {
                    assocEnd = !owningViewLink.getEntityAssociationReversed() ? eoAssoc.getSrcEnd() : eoAssoc.getDstEnd();
                } else {
                    assocEnd = !owningViewLink.getEntityAssociationReversed() ? eoAssoc.getDstEnd() : eoAssoc.getSrcEnd();
                }

                return assocEnd;
            }
        }

        return null;
    }

    /**
     * Cardinality from the entity association end takes precedence over the local minCardinality.
     */
    public int getMinCardinality() {
        JboAssociationEnd assocEnd = getEntityAssociationEnd();
        if (assocEnd != null) {
            return assocEnd.getMinCardinality();
        } else
            return minCardinality;
    }

    public void setMinCardinality(int minCard) {
        if (minCardinality != minCard) {
            notifyBeforeSet(PNAME_minCardinality);
            minCardinality = minCard;
            notifyAfterSetProperty(PNAME_minCardinality);
        }
    }

    /**
     * Lookup order: the local value if it is set, then the super end, then the entity association
     * end, then the local value. After a load, a cardinality equal to the super end's is treated
     * as not set. For example, a loaded -1 against a super end of -1 leaves cardinalitySet false,
     * so later changes to the super end show through; a loaded 1 against -1 marks the value as
     * set.
     */
    public int getCardinality() {
        if (!bCardinalityLoadChecked) {
            JboViewLinkEnd superEnd = getSuperEnd();
            cardinalitySet = superEnd == null || superEnd.getCardinality() != cardinality;
            bCardinalityLoadChecked = true;
        }
        if (cardinalitySet)
            return cardinality;
        JboViewLinkEnd superEnd = getSuperEnd();
        if (superEnd != null) {
            return superEnd.getCardinality();
        }
        JboAssociationEnd assocEnd = getEntityAssociationEnd();
        if (assocEnd != null) {
            return assocEnd.getCardinality();
        } else
            return cardinality;
    }

    public boolean getCardinalitySet() {
        return cardinalitySet;
    }

    /**
     * The other end's accessor is removed before the value changes. A negative cardinality also
     * resets the minimum to 0, and the Java on both sides is marked dirty.
     */
    public void setCardinality(int cardinality) {
        if (this.cardinality != cardinality) {
            notifyBeforeSet(PNAME_cardinality);
            removeOtherEndAccessor();
            cardinalitySet = true;
            this.cardinality = cardinality;
            if (cardinality < 0) {
                setMinCardinality(0);
            }
            notifyAfterSetProperty(PNAME_cardinality);

            setViewAccessorsDirty();
            setEntityAccessorsDirty();
            setOtherViewAccessorsDirty();
            setOtherEntityAccessorsDirty();
        }
    }

    public boolean isPartitionUsingWhereClause() {
        return mIsPartitionUsingWhereClause;
    }

    public void setPartitionUsingWhereClause(boolean isPartitionUsingWhereClause) {
        this.mIsPartitionUsingWhereClause = isPartitionUsingWhereClause;
    }

    /**
     * Removes the accessor on the other end of the link
     * If the 'other end' is not really an exposed 'other end'
     * this is a NOP
     */
    protected void removeOtherEndAccessor() {
        // Removes the accessors this end exposes, but only when the end belongs to a link that has
        // another end.
        JboViewLinkEnd otherEnd = getOtherEnd();
        if (otherEnd != null) {
            if (isExposedEntityAccessor()) {
                removeEntityAccessor();
            }
            if (isExposedAccessor()) {
                removeViewAccessor();
            }
        }
    }

    public boolean isExposedEntityAccessor() {
        return bEntityAccessor;
    }

    /**
     * Works on the other end only for a link that is not a clone and has a package. When the
     * accessor is turned off, the other end removes its entity accessor while the flag is still
     * true. When it is turned on, the flag is set first, because the other end's
     * addMasterAssocToEntity or addDetailAssocToEntity checks this end's isExposedEntityAccessor
     * before it registers the link.
     */
    public void setExposedEntityAccessor(boolean bFlag) {
        if (bEntityAccessor != bFlag) {
            notifyBeforeSet(PNAME_endLabel);
            
            JboViewLink vl = getOwningViewLink();
            if (!bFlag) {
                if (vl != null && !vl.isClone() && vl.getPackage() != null) {            
                    JboViewLinkEnd otherEnd = getOtherEnd();
                    if (otherEnd != null) {
                        otherEnd.removeEntityAccessor();
                    }
                }
            }
            bEntityAccessor = bFlag;

            if (bFlag) {
                if (vl != null && !vl.isClone() && vl.getPackage() != null) {            
                    JboViewLinkEnd otherEnd = getOtherEnd();
                    if (otherEnd != null) {
                        otherEnd.insertIntoOwningEntity(false);
                    }
                }
            }

            setEntityAccessorsDirty();
            setOtherEntityAccessorsDirty();

            notifyAfterSetProperty(PNAME_endLabel);
        }
    }

    /**
     * Without an explicit value the default applies: source ends are not exposed and other ends
     * are.
     */
    public boolean isExposedAccessor() {
        if (exposeAccessor == EXPOSE_ACCESSOR_UNINITIALIZED)
            return isExposedAccessorDefault();
        return (exposeAccessor == EXPOSE_ACCESSOR_TRUE);
    }

    public boolean isExposedAccessorDefault() {
        return !bIsSource;
    }

    /**
     * Any call stores an explicit value, even one that equals the default, so later changes to
     * bIsSource no longer affect the result.
     */
    public void setExposedAccessor(boolean bFlag) {
        int newVal = bFlag ? EXPOSE_ACCESSOR_TRUE : EXPOSE_ACCESSOR_FALSE;
        if (newVal != exposeAccessor) {
            notifyBeforeSet(PNAME_endLabel);
            exposeAccessor = bFlag ? EXPOSE_ACCESSOR_TRUE : EXPOSE_ACCESSOR_FALSE;
            notifyAfterSetProperty(PNAME_endLabel);

            setViewAccessorsDirty();
            setOtherViewAccessorsDirty();
        }
    }

    /**
     * The value is first capped at the super end's level and then normalized. For example, with a
     * super level of 1, a request for 2 becomes 1. With no super end, 5 is capped to 2, and -1
     * passes the cap but falls to the default branch and becomes 2.
     */
    public void setUpdateableFlag(byte value) {
        byte superUpdateable = 2;
        JboViewLinkEnd superEnd = getSuperEnd();
        if (superEnd != null) {
            superUpdateable = superEnd.getUpdateableFlag();
        }
        if (value > superUpdateable) {
            value = superUpdateable;
        }
        byte newVal = 2;
        switch (value) {
        case 0:
        case 1:
            newVal = value;
            break;
        default:
            newVal = 2;
            break;
        }
        if (this.updateable != newVal) {
            notifyBeforeSet(JboViewLinkEnd.PNAME_isUpdateable);
            this.updateable = newVal;
            notifyAfterSetProperty(JboViewLinkEnd.PNAME_isUpdateable);
        }
    }

    /**
     * Returns the lower of the local level and the super end's level.
     */
    public byte getUpdateableFlag() {
        JboViewLinkEnd superEnd = getSuperEnd();
        if (superEnd != null) {
            byte superUpdateable = superEnd.getUpdateableFlag();
            if (superUpdateable < this.updateable) return superUpdateable;
        }
        return this.updateable;
    }

    public void setSourceEnd(boolean value) {
        if (bIsSource != value) {
            notifyBeforeSet(PNAME_isSource);
            bIsSource = value;
            notifyAfterSetProperty(PNAME_isSource);
        }
    }

    public boolean isSourceEnd() {
        return bIsSource;
    }

    /**
     * True only when the owning view resolves without throwing.
     */
    public boolean isOwningViewAvailable() {
        JboView vo = getOwningViewNoException();
        return (vo != null && vo instanceof JboView);
    }

    /**
     * Any Throwable raised during resolution is swallowed and turned into null.
     */
    public JboView getOwningViewNoException() {
        JboView vo = null;
        try {
            vo = getOwningView();
        } catch (Throwable t) {
            vo = null;
        }

        return vo;
    }

    /**
     * Checks the type of the referenced object before resolving it, and falls back to the super
     * end's owning view when this end's reference does not hold a view.
     */
    public JboView getOwningView() {
        if (owningViewRef.getReferencedObjectInternal(owningViewLink) instanceof JboView) {
            return (JboView) owningViewRef.getReferencedObject(owningViewLink);
        }
        JboViewLinkEnd superEnd=getSuperEnd();
        if (superEnd != null) {
            return superEnd.getOwningView();
        }
        return null;
    }

    /**
     * Returns this end's reference only when it names an object; otherwise it returns the super
     * end's reference, or null when there is neither.
     */
    public JboObjectReference getOwningViewRef() {
        if (owningViewRef.getReferencedObjectFullName() != null) return owningViewRef;
        JboViewLinkEnd superEnd=getSuperEnd();
        if (superEnd != null) {
            return superEnd.getOwningViewRef();
        }
        return null;
    }

    public JboEntity getOwningEntityNoException() {
        JboEntity eo = null;
        try {
            eo = getOwningEntity();
        } catch (Throwable t) {
            eo = null;
        }

        return eo;
    }

    /**
     * The owning entity is inferred from the entity usage that the end's attributes share, not
     * stored directly.
     */
    public JboEntity getOwningEntity() {
        JboEntityUsage srcUsage = getAttributesUsage();
        return ((srcUsage != null) ? srcUsage.getEntity() : null);
    }

    public JboObjectReference getOwningEntityRef() {
        JboEntityUsage srcUsage = getAttributesUsage();
        return ((srcUsage != null) ? srcUsage.getEntityRef() : null);
    }

    /**
     * Returns the owning usage only when every attribute has the same usage object. An empty list,
     * or a mix such as two attributes from usage A and one from usage B, gives null.
     */
    protected JboEntityUsage getAttributesUsage() {
        ArrayList attrs = getAttributes();

        JboEntityUsage srcUsage = null;

        if (attrs.size() > 0) {
            JboViewAttr va = (JboViewAttr) attrs.get(0);
            srcUsage = va.getOwningUsage();
            if (srcUsage != null) {
                for (int i = 0; i < attrs.size(); i++) {
                    va = (JboViewAttr) attrs.get(i);
                    JboEntityUsage eau = va.getOwningUsage();
                    if (eau != srcUsage) {
                        srcUsage = null;
                        break;
                    }
                }
            }
        }

        return srcUsage;
    }

    public void insertIntoOwningView() {
        insertIntoOwningView(false);
    }

    /**
     * The source end registers the link as a master association on its view and the other end as a
     * detail association; the entity registration follows in either case. bLoading is passed
     * through unchanged.
     */
    protected void insertIntoOwningView(boolean bLoading) {
        if (owningViewLink != null) {
            JboView owningView = getOwningViewNoException();
            if (owningView != null) {
                if (owningViewLink.getSrcEnd() == this) {
                    owningView.addMasterAssoc(owningViewLink, bLoading);
                } else {
                    owningView.addDetailAssoc(owningViewLink, bLoading);
                }
            }

            insertIntoOwningEntity(bLoading);
        }
    }

    protected void insertIntoOwningEntity(boolean bLoading) {
        if (owningViewLink != null) {
            if (owningViewLink.getSrcEnd() == this) {
                addMasterAssocToEntity(bLoading);
            } else {
                addDetailAssocToEntity(bLoading);
            }
        }
    }

    /**
     * Registers the link on this end's entity only when the other end exposes an entity accessor;
     * the destination-side variant below follows the same rule.
     */
    protected void addMasterAssocToEntity(boolean bLoading) {
        JboViewLinkEnd otherEnd = getOtherEnd();
        if (otherEnd != null && otherEnd.isExposedEntityAccessor()) {
            JboEntity srcEo = getOwningEntityNoException();
            if (srcEo != null) {
                srcEo.addMasterLink(getOwningViewLink(), bLoading);
            }
        }
    }

    protected void addDetailAssocToEntity(boolean bLoading) {
        JboViewLinkEnd otherEnd = getOtherEnd();
        if (otherEnd != null && otherEnd.isExposedEntityAccessor()) {
            JboEntity dtEo = getOwningEntityNoException();
            if (dtEo != null) {
                dtEo.addDetailLink(getOwningViewLink(), bLoading);
            }
        }
    }

    /**
     * With tryDeletedViewFirst, removal targets the previous owner recorded by queryChanged, which
     * is needed after the owner has already been replaced.
     */
    public void removeFromOwningView(boolean tryDeletedViewFirst) {
        if (owningViewLink != null) {
            JboView owningView = null;
            if (tryDeletedViewFirst) {
                owningView = deletedView;
            }
            if (owningView == null) {
                owningView = getOwningViewNoException();
            }
            if (owningView != null) {
                if (owningViewLink.getSrcEnd() == this) {
                    owningView.removeMasterAssoc(owningViewLink);
                } else {
                    owningView.removeDetailAssoc(owningViewLink);
                }
            }
        }
    }

    /**
     * Same as removeFromOwningView, but it removes master or detail links from the owning entity,
     * preferring the entity remembered by queryChanged.
     */
    public void removeFromOwningEntity(boolean tryDeletedEntityFirst) {
        if (owningViewLink != null) {
            JboEntity owningEO = null;
            if (tryDeletedEntityFirst) {
                owningEO = deletedEntity;
            }
            if (owningEO == null) {
                owningEO = getOwningEntityNoException();
            }
            if (owningEO != null) {
                if (owningViewLink.getSrcEnd() == this) {
                    owningEO.removeMasterLink(owningViewLink);
                } else {
                    owningEO.removeDetailLink(owningViewLink);
                }
            }
        }
    }

    /**
     * notifyBeforeSet is sent on every call, but the remaining steps run only when the owner
     * differs. With cleanUp, attributes, names and the finder name are cleared, because they
     * belonged to the old view. A null view replaces the reference with a fresh one bound to this
     * end.
     */
    public void setOwningView(JboView owningView, boolean cleanUp) {
        notifyBeforeSet(PNAME_owningViewName);

        JboView currentOwner = null;
        currentOwner = getOwningViewNoException();
        if (currentOwner == null || !currentOwner.equals(owningView)) {
            // remember the previous owner
            if (owningViewLink != null) {
                // Records the old owner before the reference is changed, so removeFromOwningView
                // can still find it later.
                queryChanged(currentOwner, bIsSource);
            }

            if (cleanUp) {
                bAttributesResolved = true;
                this.attributes = new JboAttributeList();

                if (attrNames != null)
                    attrNames.clear();
                setFinderName(null);

                setViewAccessorsDirty();
                setEntityAccessorsDirty();
                setOtherViewAccessorsDirty();
                setOtherEntityAccessorsDirty();
            }

            // add link to new view
            if (owningView != null) {
                owningViewRef.setReferencedObject(owningView);
            } else {
                owningViewRef = new JboObjectReference(); // wipe out previous value
                owningViewRef.setObjectOwner(this);
            }

            notifyAfterSetForObject(PNAME_owningViewName, owningView, true);
        }
    }

    public void setOwningView(JboView owningView) {
        setOwningView(owningView, true);
    }

    public JboViewLink getOwningViewLink() {
        return owningViewLink;
    }

    // JboAttributeDef
    public JboBaseObject getOwningBaseObject() {
        return getOwningViewLink();
    }

    public JboViewLink getOwningAssociation() {
        return getOwningViewLink();
    }

    public void setOwningAssociation(JboViewLink vl) {
        setOwningViewLink(vl);
    }

    /**
     * Assigns the link only when either side is null or both have the same full name. A link with
     * a different name is ignored without error. mOwner is kept in step with the link.
     */
    public void setOwningViewLink(JboViewLink owningViewLink) {
        notifyBeforeSet(PNAME_owningViewLinkName);
        if ((this.owningViewLink == null || owningViewLink == null || this.owningViewLink.getFullName().equals(owningViewLink.getFullName()))) {
            this.owningViewLink = owningViewLink;
            mOwner = owningViewLink;
            notifyAfterSetForObject(PNAME_owningViewLinkName, owningViewLink, true);
        }
    }

    /**
     * Chooses by identity against the link's source end. This end gets the destination end;
     * anything else gets the source end.
     */
    public JboViewLinkEnd getOtherEnd() {
        JboViewLinkEnd otherEnd = null;
        if (owningViewLink != null) {
            otherEnd = (owningViewLink.srcEnd == this) ? owningViewLink.dstEnd : owningViewLink.srcEnd;
        }

        return otherEnd;
    }

    /**
     * For example, a link named pkg.EmpDeptLink and an end named Emp give pkg.EmpDeptLink.Emp.
     */
    public String getFullName() {
        if (owningViewLink != null) {
            return owningViewLink.getFullName() + "." + getName();
        } else {
            return getName();
        }
    }

    /**
     * Returns a new list on every call, so callers can change it without touching the list held by
     * this end; the elements themselves are shared.
     */
    public JboAttributeList getAttributes() {
        checkResolveAttributes();
        ArrayList attrList = getAttributesList();
        if (attrList.size() > 0) {
            JboAttributeList clone = new JboAttributeList();
            clone.ensureCapacity(attrList.size());

            for (int i = 0; i < attrList.size(); i++) {
                clone.add((JboAttribute) attrList.get(i));
            }

            return clone;
        }
        return new JboAttributeList();
    }

    /**
     * Returns the live local list when it is non-empty, otherwise the super end's attributes, and
     * otherwise the empty local list.
     */
    public ArrayList getAttributesList() {
        checkResolveAttributes();
        if (attributes.size() > 0) {
            return attributes;
        }
        JboViewLinkEnd superEnd=getSuperEnd();
        if (superEnd != null) {
            return superEnd.getAttributes();
        }
        return attributes;
    }

    /**
     * An empty input is ignored entirely. Otherwise the elements are copied into the existing
     * list, and the owner is switched without cleanup when there is no owner or the current owner
     * is not an isa of the attributes' view.
     */
    public void setAttributesList(ArrayList newAttrs) {
        bAttributesResolved = true;

        if (newAttrs.size() > 0) {
            if (this.attrNames != null)
                this.attrNames.clear();
            this.attributes.removeAllAttributes();

            for (int i = 0; i < newAttrs.size(); i++) {
                this.attributes.add((JboAttribute) newAttrs.get(i));
            }
            JboView newView = getViewOfAttrs(newAttrs);

            if (getOwningViewNoException() == null || !getOwningViewNoException().isa(newView)) {
                setOwningView(newView, false);
            }
        }
    }

    /**
     * Replaces the list object itself and clears attrNames even when the new list is empty; the
     * owner is updated only for a non-empty list.
     */
    public void setAttributes(JboAttributeList attributes) {
        this.attributes = attributes;
        bAttributesResolved = true;
        if (this.attrNames != null)
            this.attrNames.clear();

        if (attributes.size() > 0) {
            JboView newView = getViewOfAttrs(attributes);

            if (getOwningViewNoException() == null || !getOwningViewNoException().isa(newView)) {
                setOwningView(newView, false);
            }
        }
    }

    /**
     * Maps each unbound entity attribute to the first attribute of this end whose entity attribute
     * equals it. Entity attributes with no match are skipped. The stored list is returned when
     * there is no association end or no unbound list.
     */
    public ArrayList getUnboundAttributes() {
        JboAssociationEnd assocEnd = getEntityAssociationEnd();
        if (assocEnd != null) {
            ArrayList unboundEOAttrs = assocEnd.getUnboundAttributesList();
            if (unboundEOAttrs != null) {
                ArrayList vlAttrs = getAttributesList();
                if (vlAttrs != null) {
                    ArrayList ubAttrs = new ArrayList();
                    for (int i = 0; i < unboundEOAttrs.size(); i++) {
                        JboAttribute eoAttr = (JboAttribute) unboundEOAttrs.get(i);
                        for (int j = 0; j < vlAttrs.size(); j++) {
                            JboViewAttr voAttr = (JboViewAttr) vlAttrs.get(j);
                            if ((voAttr.getEntityAttr() != null) && (voAttr.getEntityAttr().equals(eoAttr))) {
                                ubAttrs.add(voAttr);
                                break;
                            }
                        }
                    }

                    return ubAttrs;
                }
            }
        }

        return this.unboundAttributes;
    }

    public void setUnboundAttributes(JboAttributeList unboundAttrs) {
        this.unboundAttributes = unboundAttrs;
    }

    /**
     * Takes the view from the first attribute only; an empty list or a null first element gives
     * null.
     */
    private JboView getViewOfAttrs(ArrayList attrs) {
        JboView view = null;
        if (attrs.size() > 0) {
            JboViewAttr attr = (JboViewAttr) attrs.get(0);
            if (attr != null) {
                view = attr.getOwningView();
            }
        }
        return view;
    }

    /** 
     * Remembers the view (and its entity) this end belonged to before the change
     */
    protected void queryChanged(JboView oldView, boolean isPrimary) {
        // The entity is captured only the first time, while deletedView always ends up as the
        // latest old view.
        if (oldView != null && !oldView.equals(this)) {
            if (deletedView == null) {
                deletedView = oldView;
                deletedEntity = getOwningEntityNoException();
            }
            deletedView = oldView;
        }
    }

    public JboView getDeletedView() {
        return deletedView;
    }

    public JboEntity getDeletedEntity() {
        return deletedEntity;
    }


    public String getImageLoc(boolean bOpen) {
        return "associationEnd.png";
    }

    protected String getXMLClassName() {
        if (owningViewLink != null) {
            return owningViewLink.getXMLClassName() + "." + getName();
        } else
            return super.getXMLClassName();
    }

    public String getXMLElementTag() {
        return "ViewLinkDefEnd";
    }

    /**
     * True when any attribute is mapped, and false for an empty list; every element is checked
     * because the OR does not short-circuit. isQueriableAttributes below uses the same rule.
     */
    public boolean isMappedAttributes() {
        ArrayList attrs = getAttributes();
        boolean bMapped = false;
        for (int i = 0; i < attrs.size(); i++) {
            bMapped |= ((JboViewAttr) attrs.get(i)).isMapped();
        }
        return bMapped;
    }

    public boolean isQueriableAttributes() {
        ArrayList attrs = getAttributes();
        boolean bMapped = false;
        for (int i = 0; i < attrs.size(); i++) {
            bMapped |= ((JboViewAttr) attrs.get(i)).isQueriable();
        }
        return bMapped;
    }

    /**
     * The raw local cardinality is always written. With a super end, most values are written only
     * when they differ from the super end's. The owning view is written through a fresh reference
     * to the resolved view, while the navigable, source, end label and accessor values are always
     * written. Without a super end, everything is written, except that the minimum cardinality is
     * skipped when it is 0 and the effective-dated flag is written only when false.
     */
    public void writeContents(DefWriter jos) throws DefPersistenceException {
        super.writeContents(jos);

        jos.writeInt(PNAME_cardinality, cardinality);
        if (!mIsPartitionUsingWhereClause) {
            jos.writeBoolean(PNAME_isPartitionUsingWhereClause, mIsPartitionUsingWhereClause);
        }
        JboViewLinkEnd superEnd=getSuperEnd();
        if (superEnd != null) {
            if (superEnd.getMinCardinality() != minCardinality) {
                jos.writeInt(PNAME_minCardinality, minCardinality);
            }
            JboView owningVO = getOwningViewNoException();
            if (owningVO != null) {
                JboObjectReference ref = new JboObjectReference();
                ref.setReferencedObject(owningVO);
                ref.writeReference(jos, PNAME_owningViewName);
            }
            writeBoolean(jos, JboViewLinkEnd.PNAME_isNavigable, bNavigable);
            if (superEnd.getUpdateableFlag() != getUpdateableFlag()) {
                jos.writeString(PNAME_isUpdateable, JboAttribute.getUpdateableXMLString(updateable));
            }
            writeBoolean(jos, JboViewLinkEnd.PNAME_isSource, bIsSource);
            if (finderName != null && !finderName.equals(superEnd.getFinderName())) {
                jos.writeString(PNAME_finderName, finderName);
            }
            jos.writeString(PNAME_endLabel, endLabel);
            writeBoolean(jos, JboViewLinkEnd.PNAME_accessor, isExposedAccessor(), isExposedAccessorDefault());
            if (superEnd.isExposedEntityAccessor() != bEntityAccessor) {
                writeBoolean(jos, JboViewLinkEnd.PNAME_entityAccessor, bEntityAccessor);
            }
            if (superEnd.isEffectiveDatedDuringJoin() != mIsEffectiveDatedDuringJoin) {
                writeBoolean(jos, PNAME_isEffectiveDatedDuringJoin, mIsEffectiveDatedDuringJoin);
            }
        } else {
            if (minCardinality != 0) {
                jos.writeInt(PNAME_minCardinality, minCardinality);
            }
            owningViewRef.writeReference(jos, PNAME_owningViewName);
            writeBoolean(jos, JboViewLinkEnd.PNAME_isNavigable, bNavigable);
            jos.writeString(PNAME_isUpdateable, JboAttribute.getUpdateableXMLString(updateable));
            writeBoolean(jos, JboViewLinkEnd.PNAME_isSource, bIsSource);
            jos.writeString(PNAME_finderName, finderName);
            jos.writeString(PNAME_endLabel, endLabel);
            writeBoolean(jos, JboViewLinkEnd.PNAME_accessor, isExposedAccessor(), isExposedAccessorDefault());
            writeBoolean(jos, JboViewLinkEnd.PNAME_entityAccessor, bEntityAccessor);
            if (!mIsEffectiveDatedDuringJoin) {
                writeBoolean(jos, JboViewLinkEnd.PNAME_isEffectiveDatedDuringJoin, mIsEffectiveDatedDuringJoin,true );
            }
        }
    }

    /**
     * Rebuilds attrNames from the resolved attributes when the owning view is available. Otherwise
     * the names kept from loading are written back unchanged. Unbound attributes are written by
     * short name only.
     */
    public void writeChildren(DefWriter jos) throws DefPersistenceException {
        super.writeChildren(jos);

        if (attrNames == null) {
            attrNames = new ArrayList();
        }

        // prepare attribute names
        if (isOwningViewAvailable()) {
            ArrayList attrs = getAttributesList();
            JboView vo = getOwningViewNoException();
            if (vo != null && attrs.size() > 0) {
                attrNames.clear();
                for (int i = 0; i < attrs.size(); i++) {
                    attrNames.add(vo.getFullName() + '.' + ((JboAttribute) attrs.get(i)).getName());
                }
            }
        }

        jos.writeStringArray(PNAME_attributes, attrNames.iterator());
        if (unboundAttributes != null && unboundAttributes.size() > 0) {
            ArrayList unboundAttrNames = new ArrayList(unboundAttributes.size());
            for (int j = 0; j < unboundAttributes.size(); j++) {
                unboundAttrNames.add(((JboAttribute) unboundAttributes.get(j)).getName());
            }

            jos.writeStringArray(PNAME_unboundAttributes, unboundAttrNames.iterator());
        }
        if (mViewCriteriaUsage != null) {
            mViewCriteriaUsage.writeObject(jos);
        }
    }

    /**
     * bIsSource is read before the cardinality and accessor values because both defaults depend on
     * it. When Cardinality is missing it becomes 1 for a source end and -1 otherwise, and
     * minCardinality keeps its current value.
     */
    protected void readContents(DefElement xDoc) {
        super.readContents(xDoc);

        // read in finder name and end label
        finderName = xDoc.readString(PNAME_finderName);
        endLabel = xDoc.readString(PNAME_endLabel);

        // read in owning view reference
        removeViewListener();

        owningViewRef = new JboObjectReference();
        owningViewRef.setObjectOwner(this);
        owningViewRef.loadFromXMLFile(xDoc, PNAME_owningViewName);

        bIsSource = readBoolean(xDoc, PNAME_isSource);
        bEntityAccessor = readBoolean(xDoc, PNAME_entityAccessor);

        if (xDoc.readString(PNAME_cardinality) == null) {
            cardinality = bIsSource ? 1 : -1;
        } else {
            this.minCardinality = xDoc.readInt(PNAME_minCardinality);
            this.cardinality = xDoc.readInt(PNAME_cardinality);
        }
        // Only a false value from the XML is applied; when the value is true or missing, the field
        // keeps its current value.
        boolean isPartitionUsingWhereClause = readBoolean(xDoc, PNAME_isPartitionUsingWhereClause, true);
        if (!isPartitionUsingWhereClause) {
            mIsPartitionUsingWhereClause = isPartitionUsingWhereClause;
        }
        //let the defaults drive the accessor decision from the bIsSource flag.
        boolean bAccessor = readBoolean(xDoc, PNAME_accessor, this.isExposedAccessorDefault());
        exposeAccessor = bAccessor ? EXPOSE_ACCESSOR_TRUE : EXPOSE_ACCESSOR_FALSE;

        mIsEffectiveDatedDuringJoin = readBoolean(xDoc, PNAME_isEffectiveDatedDuringJoin, true);
    }

    /**
     * The owner of the criteria usage is set both before and after it loads from XML.
     */
    protected void readChildren(DefElement xmlDoc) {
        super.readChildren(xmlDoc);

        //read the attribute names of this end
        ArrayList v = xmlDoc.getChildrenList(PNAME_attrArray);
        if (v != null && v.size() > 0) {
            DefElement elem = (DefElement) v.get(0);
            attrNames = xmlDoc.readStringArrayList(elem.readString("Name"));
        }

        ArrayList vcUsage = xmlDoc.getChildrenList(PNAME_viewCriteriaUsage);
        mViewCriteriaUsage = null;
        if (vcUsage != null && vcUsage.size() > 0) {
            mViewCriteriaUsage = new JboViewCriteriaUsage();
            mViewCriteriaUsage.setObjectOwner(this);
            mViewCriteriaUsage.loadFromXMLFile((DefElement) vcUsage.get(0));
            mViewCriteriaUsage.setObjectOwner(this);
        }
    }

    /**
     * The super end may not be resolvable until the load is done, so the cardinalitySet check is
     * deferred to the next getCardinality.
     */
    protected void loadDoneXML() {
        super.loadDoneXML();
        bCardinalityLoadChecked = false;
    }

    /**
     * Qualifies bare attribute names with the owning view's full name; for example, DeptId with
     * view model.EmpView becomes model.EmpView.DeptId. If no view name is known, it stops at the
     * first bare name and leaves the rest unchanged. It then marks attributes as unresolved so
     * they are rebuilt lazily.
     */
    protected void loadResolveReferencesXML() {
        super.loadResolveReferencesXML();
        JboObjectReference voRef = null;
        String voFullName = null;
        if (attrNames != null) {
            String name;
            for (int j = 0; j < attrNames.size(); j++) {
                name = (String) attrNames.get(j);
                if (name != null && name.indexOf('.') < 0) {
                    if (voFullName == null) {
                        voRef = getOwningViewRef();
                        if (voRef != null) {
                            voFullName = voRef.getReferencedObjectFullName();
                        }
                    }
                    if (voFullName == null)
                        break;
                    name = voFullName + "." + name;
                    attrNames.set(j, name);
                }
            }
        }
        bAttributesResolved = false;
    }

    /**
     * Rebuilds attributes from attrNames and then registers the link with the owning view in
     * loading mode, unless the link or this end is a clone. This expects owningViewLink to be set
     * whenever the attributes are unresolved.
     */
    protected void checkResolveAttributes() {
        if (!bAttributesResolved) {
            attributes = new JboAttributeList();
            JboFileUtil.resolveAttributeNamesXML(owningViewLink, attrNames, attributes);
            bAttributesResolved = true;

            if (!owningViewLink.bCloned && !this.bCloned) {
                if (this.isOwningViewAvailable()) {
                    insertIntoOwningView(true);
                }
            }
        }
    }

    /**
     * Called only to force resolution of the owning view; the result is discarded.
     */
    protected void resolveObjectReferences() {
        getOwningView();
    }

    /**
     * When the owning view is reloaded, the full names of the current attributes are captured and
     * resolution is run again, so the next access replaces the stale attribute objects.
     */
    protected void objectReloaded(JboBaseObject object) {
        if (object instanceof JboView) {
            JboView vo = getOwningViewNoException();
            if (vo != null && object.getFullName() != null && object.getFullName().equals(vo.getFullName())) {
                if (attributes.size() > 0) {
                    attrNames = new ArrayList();
                    for (int i = 0; i < attributes.size(); i++) {
                        attrNames.add(((JboNamedObject) attributes.get(i)).getFullName());
                    }
                    loadResolveReferencesXML();
                }
            }
        }
    }

    // no view listeners are kept by this end
    protected void removeViewListener() {
    }

    protected void addViewListener() {
    }

    /**
     * The base object operators are added only when inclBase is true; local operators are merged
     * in afterwards.
     */
    void populateCompOperList(ArrayList list, boolean inclBase) {
        if (inclBase) {
            JboDTCompOper.getCompOperList(JboTypeMap.OBJECT, list);
        }
        if (mCompOpers != null) {
            JboAttribute.mergeEntries(mCompOpers, list);
        }
    }

    /**
     * A null locale falls back to the application's locale context, which requires an owning view
     * link.
     */
    public String[][] getCompOpers(LocaleContext locale) {
        if (locale == null) {
            locale = getOwningViewLink().getApplication().getLocaleContext();
        }
        ArrayList list = new ArrayList(20);
        populateCompOperList(list, true);
        return JboAttribute.listToOpers(list, locale);
    }

    protected boolean isAttributeReferenced(JboAttribute attr) {
        checkResolveAttributes();
        for (int k = 0; k < this.attributes.size(); k++) {
            if (attr.equals(this.attributes.get(k))) {
                return true;
            }
        }

        return false;
    }

    /**
     * Vetoes a change or delete of any attribute this end uses; the veto message depends on
     * bDelete.
     */
    protected void attributeChangeQuery(JboViewAttr eoAttr, boolean bDelete) throws VetoException {
        checkResolveAttributes();
        // loop through all query attributes and inform if attribute is in query
        for (int k = 0; k < this.attributes.size(); k++) {
            JboViewAttr assocAttr = (JboViewAttr) this.attributes.get(k);
            if (eoAttr.equals(assocAttr)) {
                JboViewLink link = getOwningViewLink();
                throw new VetoException(this, eoAttr, (bDelete) ? JboUtil.getDeleteObjectErrorMessage(eoAttr, link)
                                                                : JboUtil.getChangeObjectErrorMessage(eoAttr, link));
            }
        }
    }

    /**
     * Vetoes switching the owning view into expert mode while the link's query clause has a where
     * clause.
     */
    protected void expertModeChangeQuery(JboView vo) throws VetoException {
        if (vo.equals(getOwningViewNoException())) {
            JboViewLink link = getOwningViewLink();
            JboQueryClause clause = link.getQueryClause();
            if (clause != null && clause.getWhereClause() != null) {
                throw new VetoException(this, vo, JboUtil.getChangeExpertModeWarningMessage(vo, link));
            }
        }
    }

    /**
     * A copy target without a link takes its owning link from the source end.
     */
    protected void loadBeginCopyTo(JboNamedObject srcObject) {
        if (owningViewLink == null) {
            setOwningViewLink(((JboViewLinkEnd) srcObject).getOwningViewLink());
        }
    }

    /**
     * Carries over the remembered previous owners and whether the cardinality was set locally.
     */
    protected void loadDoneCopyTo(JboNamedObject srcObject) {
        super.loadDoneCopyTo(srcObject);
        deletedView = ((JboViewLinkEnd) srcObject).deletedView;
        deletedEntity = ((JboViewLinkEnd) srcObject).deletedEntity;
        cardinalitySet=((JboViewLinkEnd) srcObject).cardinalitySet;
    }
    
    /**
     * Strips the package when the view name starts with it. For example, model.EmpView with
     * package model gives EmpView, and the result is EmpViewImpl.
     */
    public String getOtherObjectSourceName(JboBaseObject object, boolean bStripPackage) {
        String retVal = getOwningViewRef().getReferencedObjectFullName();
        if (bStripPackage && retVal.indexOf(object.getPackageName()) == 0) {
            retVal = retVal.substring(retVal.lastIndexOf('.') + 1);
        }
        return retVal + "Impl";
    }

    /**
     * Removes from the other end's entity the link accessor named by this side's finder name on
     * the link. removeViewAccessor below does the same for the other end's view.
     */
    private void removeEntityAccessor() {
        JboViewLinkEnd otherEnd = getOtherEnd();
        if (otherEnd != null) {
            JboEntity entity = otherEnd.getOwningEntityNoException();
            if (entity != null && owningViewLink != null) {
                String name = bIsSource ? owningViewLink.getSrcFinderName() : owningViewLink.getDstFinderName();
                entity.removeLinkAccessor(name, getOwningViewLink(), this);
            }
        }
    }

    private void removeViewAccessor() {
        JboViewLinkEnd otherEnd = getOtherEnd();
        if (otherEnd != null) {
            JboView vo = otherEnd.getOwningViewNoException();
            if (vo != null && owningViewLink != null) {
                String name = bIsSource ? owningViewLink.getSrcFinderName() : owningViewLink.getDstFinderName();
                vo.removeViewLinkAccessor(name, getOwningViewLink(), this);
            }
        }
    }


    /**
     * always true for View link ends
     */
    public boolean isQueriable() {
        return true;
    }

    /**
     * The AttributeDef members from here on return fixed values, because a link end has no column,
     * type or hints of its own.
     */
    public boolean isDiscrColumn() {
        return false;
    }

    public boolean isSelected() {
        return true;
    }

    public int getPrecision() {
        return -1;
    }

    public int getScale() {
        return -1;
    }

    public int getElemSQLType() {
        return -1;
    }

    public Class getElemType() {
        return null;
    }

    public ViewObject getAccessorVO(ViewObject originVO) {
        return null;
    }

    public AttributeHints getUIHelper() {
        return null;
    }

    public boolean isMandatory() {
        return false;
    }


    public boolean isPrimaryKey() {
        return false;
    }

    public int getSQLType() {
        return -1;
    }

    public Class getJavaType() {
        return null;
    }

    /**
     * Position assigned through setIndex; -1 until one is set.
     */
    public int getIndex() {
        return mIndex;
    }

    public void setIndex(int index) {
        mIndex = index;
    }

    public String getColumnName() {
        return null;
    }

    /**
     * Returns an empty string, not null as getColumnName does.
     */
    public String getColumnNameForQuery() {
        return "";
    }

    public byte getAttributeKind() {
        // single-valued ends are references, others are collections
        return (this.cardinality == 1 || this.cardinality == 0 ? (byte) 2 : (byte) 6);
    }

    public Object getProperty(String name) {
        return null;
    }

    public Object getProperty(String name, LocaleContext locale) {
        return null;
    }

    public Object refreshProperty(String name) {
        return null;
    }

    public Hashtable getProperties() {
        return null;
    }

    /**
     * Pairs the attributes of both ends by position and skips any pair with a null column. For
     * example, two usable pairs give "A = B AND C = D", and no usable pair gives null. This
     * expects the other end to exist and to have at least as many attributes as this end.
     */
    public String buildJoinClause() {
        String joinClause = "";
        ArrayList otherAttrs = getOtherEnd().getAttributesList();
        int numAdded = 0;
        JboViewAttr otherAttr, thisAttr;
        String otherColName, thisColName;
        checkResolveAttributes();
        for (int j = 0; j < attributes.size(); j++) {
            otherAttr = (JboViewAttr) otherAttrs.get(j);
            thisAttr = (JboViewAttr) attributes.get(j);
            otherColName = otherAttr.getColumnNameForQuery();
            thisColName = thisAttr.getColumnNameForQuery();
            if (otherColName == null || thisColName == null) {
                continue;
            }
            if (numAdded++ > 0) {
                joinClause += " AND ";
            }
            joinClause += (otherColName + " = " + thisColName);
        }
        return (numAdded > 0 ? joinClause : null);
    }

    public String getLOVName() {
        return null;
    }

    public ListBindingDef getListBindingDef() {
        return null;
    }

    public JboViewCriteriaUsage getViewCriteriaUsage() {
        return mViewCriteriaUsage;
    }

    /**
     * A non-null usage is claimed by this end so its owner points back here.
     */
    public void setViewCriteriaUsage(JboViewCriteriaUsage vcUsage) {
        mViewCriteriaUsage = vcUsage;
        if (mViewCriteriaUsage != null) {
            mViewCriteriaUsage.setObjectOwner(this);
        }
    }
    /**
     * Returns the fixed XML namespace string for the definition file.
     */
    public String getDefXMLNameSpace() {
        return "http://xmlns.oracle.com/bc4j";
    }

    public boolean isEffectiveDatedDuringJoin() {
        return this.mIsEffectiveDatedDuringJoin;
    }

    public void setEffectiveDatedDuringJoin(boolean b) {
        this.mIsEffectiveDatedDuringJoin = b;
    }
}
