package oracle.jbo.dt.objects;

import java.util.ArrayList;

import oracle.jbo.dt.util.VetoException;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

/**
 * Base ViewAccessor class used to reference a ViewDefinition-ViewObject in an ApplicationModuleDefinition.
 */
public class JboViewAccessor extends JboOwnedReference {

    /**
     * Key names of the attributes this class writes to and reads from the ViewAccessor XML
     * element.
     */
    protected static final String PNAME_ViewObjectName        = "ViewObjectName";
    protected static final String PNAME_AMUsageName           = "AMUsageName";
    protected static final String PNAME_ViewInstanceName      = "ViewInstanceName";
    protected static final String PNAME_SharedInstance        = "SharedInstance";
    protected static final String PNAME_OrderBy               = "OrderBy";
    protected static final String PNAME_RowLevelBinds         = "RowLevelBinds";

    private String mAMUsageName;
    private String mViewInstanceName;
    private boolean mSharedInstance = false;
    private String mOrderBy;
    /**
     * Tri-state flag. The value -1 means no explicit choice, and getRowLevelBinds then reports
     * true exactly when the parameter map has entries.
     */
    private int mRowLevelBinds = -1; // INTEGER: 0=false, 1=true, -1=unknown

    private boolean bIsNew                      = true;
    private boolean bEnabledEditMenu            = true;

    private ArrayList mViewCriteria             = null;
    private final JboParameterMap mParameterMap = new JboParameterMap();

    // View Object Tuning Parameters (negative values mean "not overridden") ----
    protected int mFetchMode   = -2;
    /**
     * Fetch mode and max fetch size use -2 as "not overridden", while fetch size, range size and
     * range paging cache factor use -1. resetTuningParameters, readContents and writeContents all
     * rely on these exact sentinels, so keep them in sync.
     */
    protected int mFetchSize   = -1;
    protected int mMaxFetchSize  = -2;
    protected int mRangeSize   = -1;
    protected int mRangePagingCacheFactor   = -1;
    protected String mAccessMode = JboViewReference.ACCESS_MODE_UNINITIALIZED;
 
    // ============================================================================================

    /**
     * This contructor creates an empty JboViewAccessor.
     */
    public JboViewAccessor() {
        super();

        // Must be called after constructor has been called
        mParameterMap.setObjectOwner(this);
    }

    /**
     * This contructor creates an JboViewAccessor from arguments
     */
    public JboViewAccessor(String amUsageName, String instanceName, String accessorName ) {
        super();
        mAMUsageName = amUsageName;
        mViewInstanceName = instanceName;
        this.name = accessorName;

        // Must be called after constructor has been called
        mParameterMap.setObjectOwner(this);
    }

    /**
     * This contructor creates an JboViewAccessor from arguments
     */
    public JboViewAccessor(String viewDefFullName, String accessorName) {
        super();
        this.objectName = viewDefFullName;
        this.name = accessorName;

        // Must be called after constructor has been called
        mParameterMap.setObjectOwner(this);

    }

    // -------------------------------------------------------------------------
    // Get/Set Methods
    // -------------------------------------------------------------------------

    public String getFullName() {
        // The name is qualified by the owner's full name when there is an owner. For example,
        // owner "AM1" and accessor "VA1" give "AM1.VA1".
        if (getOwningObject() != null)
            return getOwningObject().getFullName() + "." + getName();
        else
            return super.getFullName();
    }

    public String toString() {
        return getFullName();
    }

    public static String getTypeName() {
        return Res.getString(Res.VIEW_ACCESSOR_NAME);
    }

    /**
     * Keeps owningObject and mOwner pointing at the same owner. setOwner and getOwner both go
     * through this pair, so they can never disagree.
     */
    public void setOwningObject(JboObject owner) {
        owningObject = owner;
        mOwner = owner;
    }

    public JboObject getOwningObject() {
        return (JboObject)owningObject;
    }

    public void setOwner(JboObject owner) {
        setOwningObject(owner);
    }

    public JboObject getOwner() {
        return getOwningObject();
    }

    /**
     * Do any necessary processing to set the JboViewAccessor's object owner. This overrides the JboBaseObject to allow the setting of the owningObject.
     *
     * @param owner new object owner.
     */
    public void setObjectOwner(JboBaseObject owner) {
        super.setObjectOwner(owner);
        if (owner instanceof JboObject) {
            owningObject = owner;
        }
    }

    public JboNamedObject getObjectOwner() {
        return getOwningObject();
    }

    public JboBaseObject getOwningBaseObject() {
        return getOwningObject();
    }

    /**
     * Return the list of child JboBaseObjects, this is overriden from JboBaseObject.
     *
     * @return ArrayList containing the children of this JboViewAccessor.
     */
    public ArrayList getChildList() {
        ArrayList children = super.getChildList();
        children = addItemToChildList(mParameterMap, children);
        return children;
    }

    // -------------------------------------------------------------------------
    // Get/Set Methods
    // -------------------------------------------------------------------------

    public String getViewDefFullName() {
        return objectName;
    }

    public String getAMUsageName() {
        return mAMUsageName;
    }

    public String getViewInstanceName() {
        return mViewInstanceName;
    }

    public String getOrderBy() {
        return mOrderBy;
    }

    /**
     * An explicit choice from setRowLevelBinds wins. Otherwise the answer follows the parameter
     * map, so 2 mapped parameters give true and none give false.
     */
    public boolean getRowLevelBinds() {
        if (mRowLevelBinds == -1) {
            return mParameterMap != null && mParameterMap.size() > 0;
        } else {
            return mRowLevelBinds == 1;
        }
    }

    public void setViewDefFullName(String name) {
        objectName = name;
    }

    public void setAMUsageName(String name) {
        mAMUsageName = name;
    }

    public void setViewInstanceName(String name) {
        mViewInstanceName = name;
    }

    public boolean isSharedInstance() {
        return mSharedInstance;
    }

    public void setSharedInstance(boolean b) {
        mSharedInstance = b;
    }

    public void setOrderBy(String orderBy) {
        mOrderBy = orderBy;
    }

    public void setRowLevelBinds(boolean bRowLevelBinds) {
        mRowLevelBinds = bRowLevelBinds ? 1 : 0;
    }

    /**
     * Resolves the view lazily on first use and caches it in object. This requires an owning
     * object, and the result can still be null when nothing matches.
     */
    public JboView getView() {
        if (object != null && object instanceof JboView) {
            return (JboView)object;
        }
        populateObject(getOwningObject().getApplication());
        return (JboView) object;
    }

    /**
     * Any failure during resolution, including a missing owner, becomes null here. The tuning
     * getters and setters depend on this so they never throw.
     */
    public JboView getViewNoException() {
        try {
            return getView();
        } catch (Throwable ex) {
             return null;
        }
    }
    
    /** @return the View if it is already loaded      */
    protected JboView getViewNoLoad(){
      if (object != null && object instanceof JboView) {
          return (JboView)object;
      }
      return null;
    }
    
    /**
     * Only reports an unresolved view when a definition name is set. An accessor with no
     * definition name that fails the usage lookup passes. Failures other than the reference error
     * get a generic message.
     */
    public void validateObject() throws JboValidateObjectException {
        try {
            JboView vo = getView();
            if (vo == null && objectName != null) {
                Object args[] = {objectName, owningObject.getFullName()};
                String msg = Res.format(Res.CUTPOINTERROR, args);
                msg = msg + JboObjectReference.getContainerMessageInfo(getOwningBaseObject());
                throw new JboReferenceException(msg, owningObject, objectName, this);
            }
        } catch (JboReferenceException ex) {
            throw new JboValidateObjectException(this,ex.getMessage(), ex);
        } catch (Throwable ex) {
            Object[] tokens = { getOwningBaseObject().getFullName(), getName() };
            throw new JboValidateObjectException(this,Res.getString(Res.INVALID_VIEWACCESSOR_REF));
        }
    }

    public boolean isNew() {
        return bIsNew;
    }

    public void setEnabledEditMenu(boolean isEnabledEditMenu) {
        bEnabledEditMenu = isEnabledEditMenu;
    }
    public boolean isEnabledEditMenu() {
        return bEnabledEditMenu;
    }

    public String getImageLoc(boolean bOpen) {
        return ("viewObjectInstance.png");
    }

    public String getXMLElementTag() {
        return "ViewAccessor";
    }

    // -------------------------------------------------------------------------
    // DefStorable
    // -------------------------------------------------------------------------

    /**
     * Read in the attributes of the ViewAccessor element
     *
     * @param xmlDoc to read in attributes to the JboViewAccessor from.
     */
    protected void readContents(DefElement xmlDoc) {

        super.readContents(xmlDoc);

        mAMUsageName = xmlDoc.readString(PNAME_AMUsageName);
        mViewInstanceName = xmlDoc.readString(PNAME_ViewInstanceName);
        mSharedInstance = xmlDoc.readBoolean(PNAME_SharedInstance);
        mOrderBy = xmlDoc.readString(PNAME_OrderBy);

        // View tuning parameters
        mFetchSize = -1 ;
        // readString is used only as a presence check, so an absent attribute leaves the -1
        // sentinel in place instead of a value from readInt.
        if(xmlDoc.readString(JboView.PNAME_FetchSize)!= null) {
            mFetchSize = xmlDoc.readInt(JboView.PNAME_FetchSize);
        }
        mMaxFetchSize = -2 ;
        String strMaxFetchSize = xmlDoc.readString(JboView.PNAME_MaxFetchSize);
        if(strMaxFetchSize!= null) {
            mMaxFetchSize = JboView.getMaxFetchSize(xmlDoc);
        }
        mFetchMode = -2;
        String strFetchMode = xmlDoc.readString(JboView.PNAME_FetchMode);
        if(strFetchMode!= null) {
            mFetchMode = JboView.getFetchMode(xmlDoc);
        }
        mRangeSize = -1 ;
        String rangeSizeStr = xmlDoc.readString(JboView.PNAME_RangeSize);
        if(rangeSizeStr!= null) {
            // A non-numeric RangeSize value makes Integer.valueOf throw NumberFormatException out
            // of readContents.
            mRangeSize = Integer.valueOf(rangeSizeStr);
        }
        mRangePagingCacheFactor = -1 ;
        mAccessMode = xmlDoc.readString(JboView.PNAME_AccessMode);
        // Only positive values count as an override. Zero, a negative value or an absent attribute
        // all leave -1.
        int val = xmlDoc.readInt(JboView.PNAME_RangePagingCacheFactor);
        if (val > 0) {
            mRangePagingCacheFactor = val;
        }

        // A loaded accessor is no longer new; writeContents clears this flag as well.
        bIsNew = false;
    }
    /**
     * Read in any child elements contents in the ViewAccessor element
     *
     * @param xmlDoc to read in contents from.
     */
    protected void readChildren(DefElement xmlDoc) {
        super.readChildren(xmlDoc);

        // Each loaded ViewCriteriaUsage is given this accessor as its owner.
        ArrayList list =
            JboBaseObject.readChildList(xmlDoc, this,
                                        "ViewCriteriaUsage",
                                        getViewCriteriaUsageClassName(),
                                        mViewCriteria,
                                        null);
        mViewCriteria = list;
        for (int i = 0;i < list.size();i++)
            ((JboViewCriteriaUsage)mViewCriteria.get(i)).setObjectOwner(this);

        list = xmlDoc.getChildrenList("ParameterMap");
        // Only a single ParameterMap element is loaded. With none or several, the map is closed
        // instead.
        if (list.size() == 1) {
            DefElement elem = (DefElement)list.get(0);
            mParameterMap.setObjectOwner(this);
            mParameterMap.loadFromXMLFile(elem);
        } else if (list.size() >= 0) {
            mParameterMap.closeObject();
        }
        // This has to run after the parameter map is loaded, because the default below depends on
        // its size.
        String rowLevelBindsStr = xmlDoc.readString(PNAME_RowLevelBinds);
        if (rowLevelBindsStr != null && rowLevelBindsStr.length() > 0) {
            setRowLevelBinds(Boolean.valueOf(rowLevelBindsStr));
        } else { 
            // Default to whether any parameters are mapped
            setRowLevelBinds((mParameterMap.size() > 0));
        }
    }

    // -------------------------------------------------------------------------

    /**
     * Write out the attributes of the ViewAccessor element
     *
     * @param jos Output stream to write contents to.
     * @exception DefPersistenceException Thrown when there is a problem writing the ViewAccessor to XML.
     */
    public void writeContents(DefWriter jos) throws DefPersistenceException {
        super.writeContents(jos);
        jos.writeString(PNAME_AMUsageName, mAMUsageName);
        jos.writeString(PNAME_ViewInstanceName, mViewInstanceName);
        // SharedInstance is written only when true, so false is never stored explicitly.
        if (mSharedInstance) {
            jos.writeBoolean(PNAME_SharedInstance, mSharedInstance);
        }
        jos.writeString(PNAME_OrderBy, mOrderBy);
        // RowLevelBinds is written only when it contradicts the default that readChildren derives
        // from the map: entries present but flag 0, or map empty but flag 1. For example, 2
        // parameters with flag 1 are omitted and read back as true. The value -1 is never written.
        if (mParameterMap.size() > 0 && mRowLevelBinds == 0 ||
            mParameterMap.size() == 0 && mRowLevelBinds == 1) {
            String val = new Boolean(getRowLevelBinds()).toString();
            writeString(jos, PNAME_RowLevelBinds, val);
        }
        // View Tuning parameters
        if (mFetchMode != -2) {
            String sFetchMode = JboView.getFetchModeString(mFetchMode);
            writeString(jos, JboView.PNAME_FetchMode, sFetchMode);
        }
        if (mFetchSize != -1) {
            jos.writeInt(JboView.PNAME_FetchSize, mFetchSize);
        }
        if (mMaxFetchSize != -2) {
            jos.writeInt(JboView.PNAME_MaxFetchSize, mMaxFetchSize);
        }
        if (mRangeSize != -1) {
            jos.writeInt(JboView.PNAME_RangeSize, mRangeSize);
        }
        if (mAccessMode != JboViewReference.ACCESS_MODE_UNINITIALIZED) {
            jos.writeString(JboView.PNAME_AccessMode, mAccessMode);
        }
        if (mRangePagingCacheFactor != -1) {
            jos.writeInt(JboView.PNAME_RangePagingCacheFactor, mRangePagingCacheFactor);
        }
        bIsNew = false;
    }

    /**
     * Write out child elements of the ViewAccessor to the output stream
     *
     * @param jos Output stream to write contents to.
     * @exception DefPersistenceException Thrown when there is a problem writing the children to XML.
     */
    public void writeChildren(DefWriter jos) throws DefPersistenceException {
        super.writeChildren(jos);
        for (int i = 0;null != mViewCriteria && i < mViewCriteria.size();i++) {
            JboViewCriteriaUsage vcu = (JboViewCriteriaUsage)mViewCriteria.get(i);
            vcu.writeObject(jos);
        }
        // Only write the parameter map when it has entries
        if (mParameterMap.size() > 0) {
            mParameterMap.writeObject(jos);
        }
    }

    // -------------------------------------------------------------------------

    protected void loadResolveReferencesXML(JboBaseObject owningObject) {
        // The reference is resolved only when both the owner and its application exist, and
        // listeners are attached only once a view was found.
        if (owningObject != null) {
            JboApplication app = owningObject.getApplication();
            if (app != null) {
                getViewNoException();
                if (object != null) {
                    addObjectListeners();
                }
            }
        }
    }

    protected void addListeners() {
        try {
            JboNamedObject object = getView();
            // Never registers on the owning object itself. Failures to resolve the view are
            // ignored here, but view criteria listeners are still added.
            if (object != null && !object.equals(getOwningObject())) {
                object.addJboChangeListener(this);
            }
        } catch (Exception ex) {
        }
        addViewCriteriaListeners();
    }

    protected void removeListeners() {
        try {
            if (object != null && object instanceof JboView) {
                object.removeJboChangeListener(this);
            }
        } catch (Exception ex) {
        }
        removeViewCriteriaListeners();
    }

    protected void addViewCriteriaListeners() {
        if (mViewCriteria != null) {
            for (int i = 0;i < mViewCriteria.size();i++) {
                ((JboViewCriteriaUsage)mViewCriteria.get(i)).addListeners();
            }
        }
    }

    protected void removeViewCriteriaListeners() {
        if (mViewCriteria != null) {
            for (int i = 0;i < mViewCriteria.size();i++) {
                ((JboViewCriteriaUsage)mViewCriteria.get(i)).removeListeners();
            }
        }
    }

    /**
     * Resolves the referenced view, first through the application module usage and view
     * instance names, otherwise by looking up the view definition name in the application.
     */
    private void populateObject(JboApplication app) {
        // Lookup through the application module usage and view instance takes precedence. The
        // definition name is the fallback, and it needs a non-null owningObject for its container.
        if (mAMUsageName != null && mViewInstanceName != null) {
            JboViewReference veiwRef = app.findViewReference(mAMUsageName, mViewInstanceName);
            if (veiwRef != null) {
                object = veiwRef.getView();
            }
        }
        if (object == null && objectName != null && objectName.length() > 0) {
            object = app.findObjectByName(objectName, owningObject.getContainer());
        }
    }

    public void dispatchObjectRemoveQuery(JboNamedObject object) throws VetoException {
        if (changeActionAdapter != null)
            changeActionAdapter.dispatchObjectRemoveQuery(object);
    }

    public final ArrayList getViewCriteriaUsageList(){
        return mViewCriteria;
    }
    
    public final void setViewCriteriaUsageList(ArrayList list) {
        // Listeners move from the old list to the new one, so the discarded usages stop listening.
        removeViewCriteriaListeners();
        mViewCriteria = list;
        addViewCriteriaListeners();
    }
    /**
     * Duplicates by equals are ignored. No listeners are attached here, unlike
     * setViewCriteriaUsageList.
     */
    public final void addViewCriteriaUsage(JboViewCriteriaUsage vcu) {
        if (null == mViewCriteria ) {
            mViewCriteria = new ArrayList();
        }
        if (!mViewCriteria.contains(vcu)) {
            mViewCriteria.add(vcu);
        }
    }
    public final void removeViewCriteriaUsage(JboViewCriteriaUsage vcu) {
        mViewCriteria.remove(vcu);
        vcu.removeListeners();
    }

    protected String getViewCriteriaUsageClassName() {
        return "oracle.jbo.dt.objects.JboViewCriteriaUsage";
    }
    public final JboParameterMap getParameterMap() {
        return mParameterMap;
    }

    protected String getObjectNameTag() {
        return PNAME_ViewObjectName;
    }

    /**
     * This method is used to copy properties from the <code>ViewAccessor</code>
     * parameter passed onto this View accessor.
     *
     * @param va the view accessor from which properties are copied
     */
    public void copyContentFrom(JboViewAccessor va) {
        setAMUsageName(va.getAMUsageName());
        setViewInstanceName(va.getViewInstanceName());
        setViewDefFullName(va.getViewDefFullName());
        setOrderBy(va.getOrderBy());
        // The same list object is now held by both accessors through setViewCriteriaUsageList.
        // Tuning parameters, SharedInstance and RowLevelBinds are not copied.
        setViewCriteriaUsageList(va.getViewCriteriaUsageList());
        setDescription(va.getDescription());
        getParameterMap().copyContentFrom(va.getParameterMap());
    }

    /**
     * Resets all tuning parameters to their uninitialized values.
     */
     public void resetTuningParameters() {
        // Each setter receives its own sentinel, which clears that override and returns the getter
        // to the view's value.
        setFetchMode(JboViewReference.FETCH_MODE_UNINITIALIZED);
        setFetchSize(JboViewReference.FETCH_SIZE_UNINITIALIZED);
        setMaxFetchSize(JboViewReference.MAX_FETCH_SIZE_UNINITIALIZED);
        setRangeSize(JboViewReference.RANGE_SIZE_UNINITIALIZED);
        setRangePagingCacheFactor(JboViewReference.RANGE_PAGING_CACHE_FACTOR_UNINITIALIZED);
        setAccessMode(JboViewReference.ACCESS_MODE_UNINITIALIZED);
    }
    
    /**
     * Copies the values of the tuning parameters from the given view reference.
     * @param jRef
     */
    public void setTuningParameters(JboViewReference jRef) {
        // A null reference changes nothing. Each value goes through its setter, so a value equal
        // to the view's own is stored as the sentinel.
        if (jRef != null) {
            int intVal = -1;
            //FetchMode Tuning
            if ((intVal = jRef.getFetchMode()) != mFetchMode 
            ){
                setFetchMode(intVal);
            }

            //FetchSize Tuning
            if ((intVal = jRef.getFetchSize()) != mFetchSize 
                ) {
                setFetchSize(intVal);
            }
            
            //MaxFetchSize Tuning
            if((intVal = jRef.getMaxFetchSize())!= mMaxFetchSize
                ){
              setMaxFetchSize(intVal);
            }

            //RangeSize Tuning
            if ((intVal = jRef.getRangeSize()) != mRangeSize 
                ) {
                setRangeSize(intVal);
            }

            //RangePagingCacheFactor Tuning
            if ((intVal = jRef.getRangePagingCacheFactor()) != mRangePagingCacheFactor
            ) {
                setRangePagingCacheFactor(intVal);
            }
            String strVal = null;
            //access mode Tuning
            if((strVal = jRef.getAccessMode()) == null) {
                if (mAccessMode != null)
                    setAccessMode(strVal);
            } else if (!strVal.equals(mAccessMode)) {
                setAccessMode(strVal);
            }
        }
    }

    /**
     * @return the fetch mode of this accessor, or of the view if not overridden
     */
    public int getFetchMode() {
        // Optimization: Only load the view if the mFetchMode hasn't been set.
        if (mFetchMode == -2) {
            JboView vo = getViewNoException();
            if (vo != null) { 
                return vo.getFetchMode();
            }
        }
        return mFetchMode;  
    }

    /**
     * For setting the FetchMode for a View Accessor.
     *
     * This value can be distinct for different usages of the same view
     * within a model, as each View Accessor within the model holds a distinct value
     * for the tuning parameters defined by the View.
     * @param newFetchMode
     */
    public void setFetchMode(int newFetchMode) {
        // -2 skips the view lookup. A value equal to the view's is stored as -2, so the accessor
        // keeps following later changes to the view.
        if (mFetchMode != newFetchMode && newFetchMode != -2) {
          JboView vo = getViewNoException();
            // Optimization: reset newFetchMode to Unitialized if its set to the
            // same as the ViewObject
            if (vo != null && vo.getFetchMode() == newFetchMode) {
                newFetchMode = -2;
            }
        }
        if(mFetchMode != newFetchMode) {
            // Listeners are notified only when the stored value actually changes, including the
            // change to the sentinel.
            notifyBeforeSet("fetchMode");
            mFetchMode = newFetchMode;
            notifyAfterSetProperty("fetchMode");
        }
    }

    /**
     * Fetch size in number of rows.
     * View-Object Tuning Parameter "FetchSize"
      * This value can be distinct for different usages of the same view
      * within a model, as each View Accessor within the model holds a distinct value
      * for the tuning parameters defined by the View.
     */
    public int getFetchSize() {
        // Optimization: Only load the view if the mFetchSize hasn't been set.
        if (mFetchSize == -1) {
            // If the view cannot be loaded, callers receive the -1 sentinel rather than a row
            // count.
            JboView vo = getViewNoException();
            if (vo != null) { 
                return vo.getFetchSize();
            }
        }
        return mFetchSize;
    }
    public void setFetchSize(int newFetchSize) {
        if (mFetchSize != newFetchSize) {
          // For example, with a view fetch size of 10, setFetchSize(10) stores -1 and getFetchSize
          // still returns 10. If the view later moves to 20, the accessor reports 20.
          JboView vo = getViewNoException();
            // Optimization: reset newFetchSize to Unitialized if its set to the
            // same as the ViewObject
            if (vo != null && vo.getFetchSize() == newFetchSize) {
                newFetchSize = -1;
            }
        }
        if(mFetchSize != newFetchSize) {
            notifyBeforeSet("fetchSize");
            mFetchSize = newFetchSize;
            notifyAfterSetProperty("fetchSize");
        }
    }

    /**
     * MaxFetchSize in number of rows.
     * View-Object Tuning Parameter "MaxFetchSize".
     * By default this set to -2  i.e. not overriding the MaxFetchSize in the view.
      * This value can be distinct for different usages of the same view
      * within a model, as each View Accessor within the model holds a distinct value
      * for the tuning parameters defined by the View.
     */
    public int getMaxFetchSize() {
        // Optimization: Only load the view if the mMaxFetchSize hasn't been set.
        if(mMaxFetchSize == -2) {
            JboView vo = getViewNoException();
            if (vo != null) { 
                return vo.getMaxFetchSize();
            }
        }
        return mMaxFetchSize;
    }
    
    public void setMaxFetchSize(int newMaxFetchSize) {
        if(mMaxFetchSize != newMaxFetchSize) {
          // A value equal to the view's maximum is stored as -2, meaning not overridden.
          JboView vo = getViewNoException();
            // Optimization: reset newMaxFetchSize to Unitialized if its set to the
            // same as the ViewObject
            if (vo != null && vo.getMaxFetchSize() == newMaxFetchSize) {
                newMaxFetchSize = -2;
            }
        }
        if(mMaxFetchSize != newMaxFetchSize) {
          notifyBeforeSet("maxFetchSize");
            mMaxFetchSize = newMaxFetchSize;
          notifyAfterSetProperty("maxFetchSize");
        }
    }

    /**
     * The number of rows in the ViewObjects range.  View Object Tuning
     * Parameter  "RangeSize".
      * This value can be distinct for different usages of the same view
      * within a model, as each View Accessor within the model holds a distinct value
      * for the tuning parameters defined by the View. 
     */
    public int getRangeSize() {
        // Optimization: Only load the view if the mRangeSize hasn't been set.
        if (mRangeSize == -1) {
            JboView vo = getViewNoException();
            if (vo != null) { 
                return vo.getRangeSize();
            }
        }
        return mRangeSize;
    }
    
    /**
     * View Object Tuning Parameter  "RangeSize".
      * This value can be distinct for different usages of the same view
      * within a model, as each View Accessor within the model holds a distinct value
      * for the tuning parameters defined by the View.
     *
     * @param newRangeSize Number of rows in the range.
     */
    public void setRangeSize(int newRangeSize) {
        if (mRangeSize != newRangeSize) {
          // A value equal to the view's range size is stored as -1, so no override is kept.
          JboView vo = getViewNoException();
            // Optimization: reset newRangeSize to Unitialized if its set to the
            // same as the ViewObject
            if (vo != null && vo.getRangeSize ( )== newRangeSize) {
                newRangeSize = -1;
            }
        }
        if(mRangeSize!= newRangeSize){
          notifyBeforeSet("rangeSize");
            mRangeSize = newRangeSize;
          notifyAfterSetProperty("rangeSize");
        }
    }
  
    /**
     * The range paging cache factor.
      * This value can be distinct for different usages of the same view
      * within a model, as each View Accessor within the model holds a distinct value
      * for the tuning parameters defined by the View.    
     *
     * @return rangePagingCacheFactor
     */
    public int getRangePagingCacheFactor() {
        // Optimization: Only load the view if the mRangePagingCacheFactor hasn't been set.
        if (mRangePagingCacheFactor == -1) {
            JboView vo = getViewNoException();
            if (vo != null) { 
                return vo.getRangePagingCacheFactor();
            }
        }
        return mRangePagingCacheFactor;
    }
    
    /**
     * Sets the range paging cache factor.
      * This value can be distinct for different usages of the same view
      * within a model, as each View Accessor within the model holds a distinct value
      * for the tuning parameters defined by the View.     
     *
     * @param newValue the range paging cache factor.
     */
    public void setRangePagingCacheFactor(int newValue) {
        if (mRangePagingCacheFactor != newValue) {
          // A value equal to the view's factor is stored as -1. Any other value is kept as given,
          // even zero, though readContents would treat zero as absent.
          JboView vo = getViewNoException();
            // Optimization: reset newValue to Unitialized if its set to the
            // same as the ViewObject
            if (vo != null && vo.getRangePagingCacheFactor() == newValue) {
                newValue = -1;
            }
        }
        
        if(newValue != mRangePagingCacheFactor) {
            notifyBeforeSet("rangePagingCacheFactor");
            mRangePagingCacheFactor = newValue;
            notifyAfterSetProperty("rangePagingCacheFactor");
        }
    }

    /**
      * This value can be distinct for different usages of the same view
      * within a model, as each View Accessor within the model holds a distinct value
      * for the tuning parameters defined by the View.   
     *
     * @return the access mode of this accessor, or of the view if not overridden
    */
    public String getAccessMode() {
        // Optimization: Only load the view if the mAccessMode hasn't been set.
        if (mAccessMode == JboViewReference.ACCESS_MODE_UNINITIALIZED) {
            // Only the uninitialized constant defers to the view, so a null stored here is
            // returned as null.
            JboView vo = getViewNoException();
            if (vo != null) { 
                return vo.getAccessMode();
            }
        }
        return mAccessMode;
    }
    
      /**
       * This value can be distinct for different usages of the same view
       * within a model, as each View Accessor within the model holds a distinct value
       * for the tuning parameters defined by the View.
       *
       * @param accessMode the access mode
      */
    public void setAccessMode(String accessMode) {
        // Null-aware inequality. A value matching the view's access mode, including both being
        // null, is stored as the uninitialized constant.
        if((accessMode == null && mAccessMode != null) || (accessMode != null && !accessMode.equals(mAccessMode))) {
          JboView vo = getViewNoException();
            if (vo != null) {
                String voAccess = vo.getAccessMode();
                if (voAccess == null && accessMode == null || voAccess != null && accessMode != null && voAccess.equals(accessMode)) {
                accessMode = JboViewReference.ACCESS_MODE_UNINITIALIZED;
              }
            }
        }
        // Re-tested after normalization so that no notification fires when the normalized value
        // equals the current one.
        if((accessMode == null && mAccessMode != null) || (accessMode != null && !accessMode.equals(mAccessMode))) {
            notifyBeforeSet("accessMode");
            mAccessMode = accessMode;
            notifyAfterSetProperty("accessMode");
        }
    }
}
