/*
 * Models one use of a view definition inside an application module, with this usage's own tuning
 * overrides, attribute entries, view criteria usages and links to parent and child view link
 * usages. Each tuning field holds its *_UNINITIALIZED sentinel while the usage inherits from the
 * referenced view. Getters fall back to the view's value for a sentinel field. Setters store the
 * sentinel when the new value equals the view's. readContents and readChildren rebuild this state
 * from XML, and writeContents and writeChildren write back only fields that are off their
 * sentinel. loadFromXMLFile clears the child links before the superclass load, and loadDoneCopyTo
 * copies the link state from another reference.
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;
import java.util.Iterator;

import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;
import oracle.jbo.server.PDefViewObject;
import oracle.jbo.server.ViewObjectImpl;

/**
 * This class represents a usage of a ViewObject within an AppModule.
 * @see JboAMCompReference
 */

public class JboViewReference
    extends JboAMCompReference {
    /**
     * Attribute entries specific to this usage; they are laid over the view's extended list by
     * getMergedAttributesList and written as child elements by writeChildren.
     */
    protected JboAttributeList attrs;

    /**
     * Stays null until readChildren, setViewCriteriaUsageList or the first addViewCriteriaUsage
     * supplies a list; most loops over it test for null first, but removeViewCriteriaUsage expects
     * it to be non-null.
     */
    private ArrayList mViewCriteria = null;
    private PDefViewObject mPDefView;

    protected static final String PNAME_VIEW_OBJECT = "ViewObjectName";
    protected static final String PNAME_CLIENT_ROW_CLASS_NAME = "ClientRowProxyName";
    public static final int FETCH_MODE_UNINITIALIZED = -2;
    public static final int FETCH_SIZE_UNINITIALIZED = -1; // must be less than or equal to zero
    public static final int MAX_FETCH_SIZE_UNINITIALIZED = -2;
    public static final int RANGE_SIZE_UNINITIALIZED = -1; // must be less than or equal to zero

    public static final int RANGE_PAGING_CACHE_FACTOR_UNINITIALIZED = -1;
    /**
     * Because this sentinel is null, comparing an access mode with it through == or != amounts to
     * a null test.
     */
    public static final String ACCESS_MODE_UNINITIALIZED = null;

    /**
     * Each tuning field starts at its sentinel, meaning "inherit from the view"; only values other
     * than the sentinel reach the XML.
     */
    protected int mFetchMode = FETCH_MODE_UNINITIALIZED;
    protected int mFetchSize = FETCH_SIZE_UNINITIALIZED;
    protected int mMaxFetchSize = MAX_FETCH_SIZE_UNINITIALIZED;
    protected int mRangeSize = RANGE_SIZE_UNINITIALIZED;
    protected int mRangePagingCacheFactor = RANGE_PAGING_CACHE_FACTOR_UNINITIALIZED;
    protected String mAccessMode = ACCESS_MODE_UNINITIALIZED;

    /**
     * View link usages registered through addChildViewLinkInstance, kept free of duplicates and
     * cleared at the start of every loadFromXMLFile.
     */
    protected ArrayList mChildVLInstances = new ArrayList();
    /**
     * Link usage whose source reference is this usage's parent in the data model; null for a
     * top-level usage, which makes getDataModelFullName stop here.
     */
    protected JboViewLinkUsage mParentVLInstance = null;

    public JboViewReference() {
        super();
        attrs = new JboAttributeList();
    }

    /**
     * The tuning getters and setters use getViewNoException instead and treat a null view as
     * "nothing to compare against".
     */
    public JboView getView() {
        return (JboView)getReferencedObjectInternal(owningObject);
    }

    public JboView getViewNoException() {
        return (JboView)getReferencedObjectNoException(owningObject);
    }

    public JboView getViewWithSubstitutions() {
        return (JboView)getReferencedObjectWithSubstitutions(owningObject);
    }

    /**
     * Assigns the object field directly, while setObject goes through setReferencedObject and
     * accepts only views.
     */
    public void setView(JboView view) {
        object = view;
    }

    // stores the object itself as the referenced object; ignores anything that is not a view
    public void setObject(JboNamedObject theObject) {
        if (theObject instanceof JboView)
            super.setReferencedObject(theObject);
    }

    public String getObjectTypeName() {
        return getTypeName();
    }

    public static String getTypeName() {
        return Res.getString(Res.VIEW_INSTANCE_NAME);
    }

    public ArrayList getAttributesList() {
        return attrs;
    }

    /**
     * Starts from the view's extended attribute list and passes each of this usage's attributes to
     * addExtendedAttribute; getView must resolve for this to work.
     */
    public ArrayList getMergedAttributesList() {
        JboAttributeList returnAttrs = (JboAttributeList)getView().getExtendedAttributesList();
        JboAttributeList theAttrs = (JboAttributeList)getAttributesList();
        for (int i = 0; i < theAttrs.size(); i++) {
            returnAttrs.addExtendedAttribute((JboAttribute)theAttrs.get(i));
        }
        return returnAttrs;
    }

    /**
     * With a generated class the name is the usage name plus "Ref", e.g. usage "Emp1" gives
     * "Emp1Ref"; otherwise the referenced view's collection class name is used.
     */
    public String getClassName() {
        if (getGenerateClass()) {
            return getName() + "Ref";
        } else {
            return ((JboView)object).getCollClassName();
        }
    }

    /**
     * With a generated class the owner's package is prefixed, e.g. package "model" and usage
     * "Emp1" give "model.Emp1Ref"; otherwise the base ViewObjectImpl class name.
     */
    public String getFullClassName() {
        if (getGenerateClass()) {
            return owningObject.getPackageName() + "." +
                   getName() + "Ref";
        } else {
            return ViewObjectImpl.class.getName();
        }
    }

    public String getSuperClassName() {
        return ViewObjectImpl.class.getName();
    }

    public String getCollClassName() {
        return null;
    }

    public String getFullCollClassName() {
        return null;
    }

    public String getCollSuperClassName() {
        return null;
    }

    public String getImageLoc(boolean bOpen) {
        return "viewObjectInstance.png";
    }
    
    //protected for multi-version support
    protected String getViewCriteriaUsageClassName(){
        return "oracle.jbo.dt.objects.JboViewCriteriaUsage";
    }
    
    public JboViewLinkUsage getParentViewLinkInstance() {
        return mParentVLInstance;
    }

    /**
     * Recurses up through parent link usages: a top-level usage, or one whose parent link has no
     * source reference, gives getFullName; otherwise the parent's data-model name plus "." plus
     * this name, e.g. Emp1 under a top-level Dept1 gives "<Dept1 full name>.Emp1".
     */
    public String getDataModelFullName() {
        if (mParentVLInstance == null)
            return getFullName();
        JboViewReference voRefParent = mParentVLInstance.getSrcViewRef();
        if (voRefParent == null)
            return getFullName();
        return voRefParent.getDataModelFullName() + "." + getName();
    }

    /**
     * Returns a shallow clone of the own child list, extended only when the owner is an app module
     * and vlUsages is longer than that list. In that case every usage in vlUsages whose owner is
     * another object and whose source is this reference is appended. With 2 own children and 2
     * entries in vlUsages, just the clone is returned.
     */
    public ArrayList getExtendedChildViewLinkInstancesList(ArrayList vlUsages) {
        JboNamedObject am = getObjectOwner();

        ArrayList retList = (ArrayList)mChildVLInstances.clone();
        if ((am == null) || !(am instanceof JboAppModule) ||
            (vlUsages == null) || (vlUsages.size() <= mChildVLInstances.size()))
            return retList;

        for (int i = 0; i < vlUsages.size(); i++) {
            JboViewLinkUsage vlUsage = (JboViewLinkUsage)vlUsages.get(i);
            if (vlUsage.getObjectOwner() != am && vlUsage.getSrcViewRef() == this) {
                retList.add(vlUsage);
            }
        }
        return retList;
    }

    public ArrayList getChildViewLinkInstancesList() {
        return mChildVLInstances;
    }

    protected void setParentViewLinkInstance(JboViewLinkUsage vlUsage) {
        mParentVLInstance = vlUsage;
    }

    /**
     * A usage already present is not added again, so repeated registration keeps one entry.
     */
    protected void addChildViewLinkInstance(JboViewLinkUsage vlUsage) {
        if (!mChildVLInstances.contains(vlUsage))
            mChildVLInstances.add(vlUsage);
    }

    protected void removeChildViewLinkInstance(JboViewLinkUsage vlUsage) {
        if (mChildVLInstances.contains(vlUsage))
            mChildVLInstances.remove(vlUsage);
    }

    public String getXMLElementTag() {
        return "ViewUsage";
    }

    protected String getObjectNameTag() {
        return PNAME_VIEW_OBJECT;
    }

    /**
     * Each call creates and appends a new platform entry without checking for an existing one for
     * the same deploy target.
     */
    protected JboAMCompRefPlatform addPlatform(JboDeployPlatform deploy) {
        JboViewRefPlatform platform = new JboViewRefPlatform(this, deploy);
        platforms.add(platform);
        return platform;
    }

    /**
     * Matches the deploy object by identity, not equals; returns null when no platform was added
     * for it.
     */
    protected JboViewRefPlatform getPlatform(JboDeployPlatform deploy) {
        for (int i = 0; i < platforms.size(); i++) {
            JboViewRefPlatform platform = (JboViewRefPlatform)platforms.get(i);
            if (deploy == platform.deploy)
                return platform;
        }
        return null;
    }

    // finds a platform by name, ignoring case
    JboViewRefPlatform getPlatformByName(String name) {
        Iterator iter = platforms.iterator();
        while (iter.hasNext()) {
            JboViewRefPlatform platform = (JboViewRefPlatform)iter.next();
            if (name.equalsIgnoreCase(platform.getName()))
                return platform;
        }
        return null;
    }

    /**
     * Forwards the pre-rename step to every platform of this usage.
     */
    protected void preViewRenameInit() {
        for (int i = 0; i < platforms.size(); i++) {
            JboViewRefPlatform platform = (JboViewRefPlatform)platforms.get(i);
            platform.preViewRenameInit();
        }
    }

    /**
     * Each platform removes both its client row file and its client view object file.
     */
    protected void removeOldClientProxyClasses() {
        Iterator iter = platforms.iterator();
        while (iter.hasNext()) {
            JboViewRefPlatform platform = (JboViewRefPlatform)iter.next();
            platform.removeClientRowFile();
            platform.removeClientVOFile();
        }
    }

    /**
     * The superclass content goes first, then each tuning value that is off its sentinel; the
     * fetch mode is written as its string form from JboView.getFetchModeString.
     */
    public void writeContents(DefWriter jos) throws DefPersistenceException {
        super.writeContents(jos);
        if (mFetchMode != FETCH_MODE_UNINITIALIZED) {
            String sFetchMode = JboView.getFetchModeString(mFetchMode);
            writeString(jos, JboView.PNAME_FetchMode, sFetchMode);
        }
        if (mFetchSize != FETCH_SIZE_UNINITIALIZED)
            jos.writeInt(JboView.PNAME_FetchSize, mFetchSize);
        if (mMaxFetchSize != MAX_FETCH_SIZE_UNINITIALIZED)
            jos.writeInt(JboView.PNAME_MaxFetchSize, mMaxFetchSize);
        if (mRangeSize != RANGE_SIZE_UNINITIALIZED)
            jos.writeInt(JboView.PNAME_RangeSize, mRangeSize);
        
        if ( mAccessMode !=  ACCESS_MODE_UNINITIALIZED)
         jos.writeString(JboView.PNAME_AccessMode, mAccessMode);

        // The cache factor is written only when the access mode is unset or range paging
        // incremental. When unset, the access mode is written as range paging incremental
        // alongside it. Example: factor 3 with a null access mode writes both entries; factor 3
        // with any other stored mode writes no factor.
        if (mRangePagingCacheFactor != RANGE_PAGING_CACHE_FACTOR_UNINITIALIZED) {
            if ((mAccessMode == ACCESS_MODE_UNINITIALIZED) ||
                (mAccessMode.equals(JboView.XML_ACCESS_MODE_RANGE_PAGING_INCR))) {
                if (mAccessMode == ACCESS_MODE_UNINITIALIZED)
                    jos.writeString(JboView.PNAME_AccessMode,
                                    JboView.XML_ACCESS_MODE_RANGE_PAGING_INCR);
                jos.writeInt(JboView.PNAME_RangePagingCacheFactor, mRangePagingCacheFactor);
            }
        }
    }

    /**
     * Child order in the XML is attributes, then view criteria usages if the list exists, then the
     * parameter map only when it has entries.
     */
    public void writeChildren(DefWriter jos) throws DefPersistenceException {
        super.writeChildren(jos);

        for (int i = 0; i < attrs.size(); i++) {
            JboAttribute attr = (JboAttribute)attrs.get(i);
            attr.writeObject(jos);
        }
        for (int i = 0; null != mViewCriteria && i < mViewCriteria.size(); i++) {
            JboViewCriteriaUsage vcu = (JboViewCriteriaUsage)mViewCriteria.get(i);
            vcu.writeObject(jos);
        }
        if(getParameterMap().size()>0) getParameterMap().writeObject(jos);
    }

    /**
     * Every tuning field is reset to its sentinel before reading, so an element missing from the
     * XML means "inherit from the view" rather than keeping an earlier value.
     */
    protected void readContents(DefElement xmlDoc) {
        super.readContents(xmlDoc);
        mFetchSize = FETCH_SIZE_UNINITIALIZED;

        if (xmlDoc.readString(JboView.PNAME_FetchSize) != null)
            mFetchSize = xmlDoc.readInt(JboView.PNAME_FetchSize);

        mMaxFetchSize = MAX_FETCH_SIZE_UNINITIALIZED;
        String strMaxFetchSize = xmlDoc.readString(JboView.PNAME_MaxFetchSize);
        if (strMaxFetchSize != null)
            mMaxFetchSize = JboView.getMaxFetchSize(xmlDoc);


        mFetchMode = FETCH_MODE_UNINITIALIZED;
        String strFetchMode = xmlDoc.readString(JboView.PNAME_FetchMode);
        if (strFetchMode != null)
            mFetchMode = JboView.getFetchMode(xmlDoc);

        mRangeSize = RANGE_SIZE_UNINITIALIZED;
        String rangeSizeStr = xmlDoc.readString(JboView.PNAME_RangeSize);
        // Parsed with Integer.valueOf, so non-numeric text raises NumberFormatException.
        if (rangeSizeStr != null)
            mRangeSize = Integer.valueOf(rangeSizeStr).intValue();

        mRangePagingCacheFactor = RANGE_PAGING_CACHE_FACTOR_UNINITIALIZED;
        // Read as raw text; an absent element leaves null, which is the access mode sentinel.
        mAccessMode = xmlDoc.readString(JboView.PNAME_AccessMode);
        int val = xmlDoc.readInt(JboView.PNAME_RangePagingCacheFactor);
        // Only a positive value is kept; zero or a negative number leaves the factor at its
        // sentinel.
        if (val > 0) {
            mRangePagingCacheFactor = val;
        }
              
    }

    protected void readChildren(DefElement xmlDoc) {
        super.readChildren(xmlDoc);

        // The current attrs list is passed in before being cleared. The results are then copied
        // into that same list object, so anything holding the list from getAttributesList sees the
        // new entries.
        ArrayList newAttrs = JboBaseObject.readChildList(xmlDoc, null, "ViewAttribute", "oracle.jbo.dt.objects.JboViewAttr", attrs, null);
        attrs.clear();
        for (int i = 0; i < newAttrs.size(); i++) {
            attrs.add((JboAttribute)newAttrs.get(i));
        }

        // The view criteria list is replaced by the list just read, and each entry gets this
        // reference as its owner.
        ArrayList list = JboBaseObject.readChildList(xmlDoc, this, "ViewCriteriaUsage", getViewCriteriaUsageClassName(), mViewCriteria, null);
        mViewCriteria = list;
        for (int i = 0; i < list.size(); i++)
            ((JboViewCriteriaUsage)mViewCriteria.get(i)).setObjectOwner(this);
        
        // Read the ParameterMap
        list = xmlDoc.getChildrenList("ParameterMap");

        // The items are cleared first, so XML with no ParameterMap element leaves the map empty.
        getParameterMap().getParameterMapItemList().clear();
        if( list.size() == 1 ) {
          // exactly one ParameterMap: load it in place of the cleared items
          DefElement elem = (DefElement)list.get(0);
          getParameterMap().loadFromXMLFile(elem);  
        } else if( list.size() > 0 ) {
          // ParameterMap is a singleton; more than one definition is ignored
        }        
    }

    /**
     * The parent link is shared with the source, but the child list is shallow-cloned, so later
     * adds or removes on one reference do not change the other.
     */
    protected void loadDoneCopyTo(JboNamedObject srcObject){
        super.loadDoneCopyTo(srcObject);
        mParentVLInstance = ((JboViewReference)srcObject).mParentVLInstance;
        mChildVLInstances = (ArrayList)((JboViewReference)srcObject).mChildVLInstances.clone();
    }
    
    /**
     * Clears child links before the superclass load so links from a previous load do not carry
     * over.
     */
    protected void loadFromXMLFile(DefElement xmlDoc) {
        if (mChildVLInstances != null)
            mChildVLInstances.clear();
        super.loadFromXMLFile(xmlDoc);
    }

    /**
     * Uses the setters so change listeners are notified. Resetting the access mode last also
     * resets the cache factor, because null is not range paging incremental.
     */
    public void resetTuningParameters() {
        setFetchMode(FETCH_MODE_UNINITIALIZED);
        setFetchSize(FETCH_SIZE_UNINITIALIZED);
        setMaxFetchSize(MAX_FETCH_SIZE_UNINITIALIZED);
        setRangeSize(RANGE_SIZE_UNINITIALIZED);
        setRangePagingCacheFactor(RANGE_PAGING_CACHE_FACTOR_UNINITIALIZED);
        setAccessMode(ACCESS_MODE_UNINITIALIZED);
    }

    /**
     * The tuning getters share this pattern: a sentinel field yields the view's value when the
     * view resolves, otherwise the sentinel itself is returned.
     */
    public int getFetchMode() {
        if (mFetchMode == FETCH_MODE_UNINITIALIZED) {
            JboView vo = getViewNoException();
            if (vo != null)
                return vo.getFetchMode();
        }
        return mFetchMode;
    }

    /**
     * Passing the sentinel skips the comparison with the view. Any other value equal to the view's
     * fetch mode is stored as the sentinel, so it is not written to XML. Listeners are notified
     * only when the stored field actually changes.
     */
    public void setFetchMode(int newFetchMode) {
        // If the passed value is the same as what is defined in the view object, then change
        // this value to the special value, default.
        if ((mFetchMode != newFetchMode) && (newFetchMode != FETCH_MODE_UNINITIALIZED)) {
            JboView vo = getViewNoException();
            if ((vo != null) && (vo.getFetchMode() == newFetchMode)) {
                newFetchMode = FETCH_MODE_UNINITIALIZED;
            }
        }
        if (mFetchMode != newFetchMode) {
            notifyBeforeSet("fetchMode");
            mFetchMode = newFetchMode;
            notifyAfterSetProperty("fetchMode");
        }
    }

    public int getFetchSize() {
        if (mFetchSize == FETCH_SIZE_UNINITIALIZED) {
            JboView vo = getViewNoException();
            if (vo != null)
                return vo.getFetchSize();
        }
        return mFetchSize;
    }

    /**
     * A value equal to the view's fetch size is stored as the sentinel; notification happens only
     * when the stored field changes.
     */
    public void setFetchSize(int newFetchSize) {
        // If the passed value is the same as what is defined in the view object, then change
        // this value to the special value, default.
        if (mFetchSize != newFetchSize) {
            JboView vo = getViewNoException();
            if ((vo != null) && (vo.getFetchSize() == newFetchSize)) {
                newFetchSize = FETCH_SIZE_UNINITIALIZED;
            }
        }
        if (mFetchSize != newFetchSize) {
            notifyBeforeSet("fetchSize");
            mFetchSize = newFetchSize;
            notifyAfterSetProperty("fetchSize");
        }
    }

    public int getMaxFetchSize() {
        if (mMaxFetchSize == MAX_FETCH_SIZE_UNINITIALIZED) {
            JboView vo = getViewNoException();
            if (vo != null)
                return vo.getMaxFetchSize();
        }
        return mMaxFetchSize;
    }

    /**
     * A value equal to the view's maximum fetch size is stored as the sentinel.
     */
    public void setMaxFetchSize(int newMaxFetchSize) {
        // If the passed value is the same as what is defined in the view object, then change
        // this value to the special value, default.
        if (mMaxFetchSize != newMaxFetchSize) {
            JboView vo = getViewNoException();
            if ((vo != null) && (vo.getMaxFetchSize() == newMaxFetchSize)) {
                newMaxFetchSize = MAX_FETCH_SIZE_UNINITIALIZED;
            }
        }
        if (mMaxFetchSize != newMaxFetchSize) {
            notifyBeforeSet("maxFetchSize");
            mMaxFetchSize = newMaxFetchSize;
            notifyAfterSetProperty("maxFetchSize");
        }
    }

    public int getRangeSize() {
        if (mRangeSize == RANGE_SIZE_UNINITIALIZED) {
            JboView vo = getViewNoException();
            if (vo != null)
                return vo.getRangeSize();
        }
        return mRangeSize;
    }

    /**
     * A value equal to the view's range size is replaced by FETCH_SIZE_UNINITIALIZED, which has
     * the same value, -1, as RANGE_SIZE_UNINITIALIZED.
     */
    public void setRangeSize(int newRangeSize) {
        // If the passed value is the same as what is defined in the view object, then change
        // this value to the special value, default.
        if (mRangeSize != newRangeSize) {
            JboView vo = getViewNoException();
            if ((vo != null) && (vo.getRangeSize() == newRangeSize)) {
                newRangeSize = FETCH_SIZE_UNINITIALIZED;
            }
        }
        if (mRangeSize != newRangeSize) {
            notifyBeforeSet("rangeSize");
            mRangeSize = newRangeSize;
            notifyAfterSetProperty("rangeSize");
        }
    }

    public int getRangePagingCacheFactor() {
        if (mRangePagingCacheFactor == RANGE_PAGING_CACHE_FACTOR_UNINITIALIZED) {
            JboView vo = getViewNoException();
            if (vo != null)
                return vo.getRangePagingCacheFactor();
        }
        return mRangePagingCacheFactor;
    }

    /**
     * Folds to the sentinel only if the view resolves, this usage's access mode is unset or range
     * paging incremental, the view's mode is range paging incremental, and the view's factor
     * equals newValue. Example: with the view at range paging incremental and factor 4, setting 4
     * stores the sentinel.
     */
    public void setRangePagingCacheFactor(int newValue) {
        if (mRangePagingCacheFactor != newValue) {
            JboView vo = getViewNoException();
            if ((vo != null) &&
                ((mAccessMode == null) ||
                 (JboView.XML_ACCESS_MODE_RANGE_PAGING_INCR.equals(mAccessMode))) &&
                (JboView.XML_ACCESS_MODE_RANGE_PAGING_INCR.equals(vo.getAccessMode())) &&
                (vo.getRangePagingCacheFactor() == newValue)) {
                newValue = RANGE_PAGING_CACHE_FACTOR_UNINITIALIZED;
            }
        }
        if (newValue != mRangePagingCacheFactor) {
            notifyBeforeSet("rangePagingCacheFactor");
            mRangePagingCacheFactor = newValue;
            notifyAfterSetProperty("rangePagingCacheFactor");
            //if the factor is being reset/"un-set" while accessMode is
            //range paging incremental, then un-set accessMode as well,
            //so that neither entry is written to XML
            if (JboView.XML_ACCESS_MODE_RANGE_PAGING_INCR.equals(mAccessMode) &&
                (mRangePagingCacheFactor == RANGE_PAGING_CACHE_FACTOR_UNINITIALIZED)) {
                notifyBeforeSet("accessMode");
                mAccessMode = ACCESS_MODE_UNINITIALIZED;
                notifyAfterSetProperty("accessMode");
            }
        }
    }

    public String getAccessMode() {
        if (mAccessMode == ACCESS_MODE_UNINITIALIZED) {
            JboView vo = getViewNoException();
            if (vo != null)
                return vo.getAccessMode();
        }
        return mAccessMode;
    }

    /**
     * Null-safe comparisons: a value equal to the view's access mode, including both being null,
     * is stored as null. On any real change to a mode other than range paging incremental, the
     * cache factor is also reset to its sentinel with its own notifications.
     */
    public void setAccessMode(String accessMode) {
        // If the passed value is the same as what is defined in the view object, then change
        // this value to the special value, default.
        if (((accessMode == null) && (mAccessMode != null)) ||
            ((accessMode != null) && (!accessMode.equals(mAccessMode)))) {
            JboView vo = getViewNoException();
            if (vo != null) {
                String voAccess = vo.getAccessMode();
                if (((voAccess == null) && (accessMode == null)) ||
                    ((voAccess != null) && (accessMode != null) &&
                     (voAccess.equals(accessMode)))) {
                    accessMode = ACCESS_MODE_UNINITIALIZED;
                }
            }
        }


        if (((accessMode == null) && (mAccessMode != null)) ||
            ((accessMode != null) && (!accessMode.equals(mAccessMode)))) {
            notifyBeforeSet("accessMode");
            mAccessMode = accessMode;
            notifyAfterSetProperty("accessMode");
            //if the accessMode is being explicitly reset to some mode other than
            //RANGE_PAGING_INCREMENTAL then un-set rangePagingFactor as well
            if (!JboView.XML_ACCESS_MODE_RANGE_PAGING_INCR.equals(mAccessMode)) {
                notifyBeforeSet("rangePagingCacheFactor");
                mRangePagingCacheFactor =
                        RANGE_PAGING_CACHE_FACTOR_UNINITIALIZED;
                notifyAfterSetProperty("rangePagingCacheFactor");
            }
        }
    }

    /**
     * Adding or removing a change listener also attaches or detaches listeners on every view
     * criteria usage currently in the list.
     */
    public synchronized void addJboChangeListener(JboChangeListener newListener) {
        super.addJboChangeListener(newListener);
        addViewCriteriaListeners();
    }

    public synchronized void removeJboChangeListener(JboChangeListener listener) {
        super.removeJboChangeListener(listener);
        removeViewCriteriaListeners();
    }

    protected void addViewCriteriaListeners() {
        if (mViewCriteria != null) {
            for (int i = 0; i < mViewCriteria.size(); i++) {
                JboViewCriteriaUsage vcu = (JboViewCriteriaUsage)mViewCriteria.get(i);
                vcu.addListeners();
            }
        }
    }

    protected void removeViewCriteriaListeners() {
        if (mViewCriteria != null) {
            for (int i = 0; i < mViewCriteria.size(); i++) {
                JboViewCriteriaUsage vcu = (JboViewCriteriaUsage)mViewCriteria.get(i);
                vcu.removeListeners();
            }
        }
    }

    public final ArrayList getViewCriteriaUsageList() {
        return mViewCriteria;
    }

    /**
     * Listeners are detached from the old list before it is replaced and attached to the new one,
     * so no old usage keeps listening.
     */
    public final void setViewCriteriaUsageList(ArrayList list) {
        removeViewCriteriaListeners();
        mViewCriteria = list;
        addViewCriteriaListeners();
    }

    /**
     * Creates the list on first use and ignores a usage that is already present.
     */
    public final void addViewCriteriaUsage(JboViewCriteriaUsage vcu) {
        if(null == mViewCriteria) mViewCriteria = new ArrayList();
        if(!mViewCriteria.contains(vcu))
            mViewCriteria.add(vcu);
    }

    /**
     * Needs a non-null list, and detaches the removed usage's listeners after taking it out.
     */
    public final void removeViewCriteriaUsage(JboViewCriteriaUsage vcu) {
        mViewCriteria.remove(vcu);
        vcu.removeListeners();
    }
}
