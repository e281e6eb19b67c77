/*
 * Models a view criteria at design time: an ordered tree of criteria rows, nested criteria and
 * criteria usages that belongs to a view and is mirrored into a runtime ViewCriteriaImpl held in
 * mCriteriaRT. Loading from XML first parks the child elements in loadedCriteriaRows. For a
 * top-level criteria of a non-cloned view, loadDoneXML puts off building the runtime tree; the
 * first later call that needs it goes through checkLoadRT, which runs loadDoneSetupRT once on the
 * outermost criteria and rebuilds the whole tree. The conjunction, mode, join-flag and
 * upper-columns setters share one order: checkLoadRT, notifyBeforeSet, change the field, push the
 * value to mCriteriaRT if it exists, then notifyAfterSetProperty. Dependency, bind-variable,
 * emptiness and cleanup queries recurse through the children, and most of them follow usages into
 * the criteria those usages reference.
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import oracle.jbo.CriteriaClauses;
import oracle.jbo.StructureDef;
import oracle.jbo.VariableManager;
import oracle.jbo.ViewCriteria;
import oracle.jbo.ViewCriteriaRow;
import oracle.jbo.common.ViewCriteriaImpl;
import oracle.jbo.dt.common.ResourceELResolver;
import oracle.jbo.dt.util.VetoException;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefWriter;
import oracle.jbo.server.BaseSQLBuilderImpl;
import oracle.jbodt.common.BaseValidator;

import org.w3c.dom.Element;

/**
 * Besides the criteria tree, the class keeps its own list of validators through the
 * JboValidationManager methods near the end; those validators are stored, listed and written
 * separately from the criteria children.
 */
public class JboViewCriteria extends JboNamedObject
  implements JboValidationManager {

    /**
     * These names serve both as XML attribute names for reading and writing and as the property
     * names passed to notifyBeforeSet and notifyAfterSetProperty; PNAME_Conjunction is also the
     * property reported for any change to the child list.
     */
    public static String PNAME_ViewName = "ViewObjectName";
    public static String PNAME_Conjunction = "Conjunction";
    public static String PNAME_Mode = "Mode";
    public static String PNAME_AppliedIfJoinSatisfied = "AppliedIfJoinSatisfied";
    /**
     * Validators live apart from mChildren: getChildList lists them after the criteria children,
     * and writeChildren writes them before.
     */
    private ArrayList mValidators = new ArrayList(4);
    /**
     * Ordered children, limited by addChild to JboViewCriteria, JboViewCriteriaUsage and
     * JboViewCriteriaRow; the indexed add puts a child at the same position in mCriteriaRT, so
     * both lists keep one order.
     */
    protected ArrayList mChildren = new ArrayList(4);
    /**
     * Null until createCriteriaRT runs, and reset to null by deleteRuntimeObjects and closeObject;
     * the setters read null as "runtime not built yet" and then only update the design-time field.
     */
    protected ViewCriteriaImpl mCriteriaRT = null;
    /**
     * Lazily built by getStructureDef and cleared by clrStructureDef and deleteRuntimeObjects, so
     * the next call builds it again from the current owner.
     */
    protected JboViewCriteriaStructureDef mSDef = null;
    /**
     * Reference to the view this criteria queries; readContents replaces it with a freshly loaded
     * one, and closeObject drops it.
     */
    protected JboObjectReference mViewRef = new JboObjectReference();
    /**
     * Children read from XML that are not yet attached; loadDoneSetupRT moves them into mChildren
     * and then sets this to null, and until then isEmpty counts them as content.
     */
    protected ArrayList loadedCriteriaRows = null;
    protected String loadedViewName = null;
    /**
     * Null or an empty string reads as "OR" through getConjunction.
     */
    private String mConjunction = null;
    /**
     * Bit flags; isCriteriaForQuery tests only the query bit, and a stored 0 is turned into query
     * mode on read.
     */
    private int mMode = ViewCriteria.CRITERIA_MODE_QUERY;
    /**
     * Three states: -1 means unset (inherit from a compound item owner and do not write it), 0
     * means false, 1 means true.
     */
    private int mUpperColumns = -1;
    protected boolean isSuper = false;
    /**
     * True from readContents until the runtime is set up or loadDoneXML clears it; while the
     * outermost criteria has it set, checkLoadRT will not start the deferred setup.
     */
    protected boolean bLoading = false;
    /**
     * False means the runtime setup is still pending; checkLoadRT reads this flag on the outermost
     * criteria, not on the criteria it is called on.
     */
    protected boolean bLoadDoneRT = true;
    protected boolean mAppliedIfJoinSatisfied = false;
    protected boolean mReadOnly = false;
    private String mDisplayNameResKey = null;

    /**
     * Created on the first addJboChangeListener call; while it is null the query, notify and
     * dependent-object methods do nothing or return an empty result.
     */
    protected JboChangeMulticaster changeActionAdapter = null;

    /**************************************************************************
     **
     ** JboViewCriteria()
     **
     **************************************************************************/
    public JboViewCriteria() {
    }


    /**************************************************************************
     **
     ** JboViewCriteria()
     **
     **************************************************************************/
    public JboViewCriteria(JboView view, ViewCriteriaImpl criteriaRT) {
        // With a null view the reference stays empty, but the given runtime criteria is still
        // stored as is.
        if (view != null)
            mViewRef.setReferencedObject(view);
        mCriteriaRT = criteriaRT;
    }


    /**************************************************************************
     **
     ** JboViewCriteria()
     **
     **************************************************************************/
    public JboViewCriteria(JboView view) {
        // The runtime criteria is built only when a view is given, because createCriteriaRT takes
        // the variable manager and the structure definition from that view.
        if (view != null) {
            mViewRef.setReferencedObject(view);
            createCriteriaRT();
        }
    }


    public void closeObject() {
        super.closeObject();
        // Clears the children, the runtime mirror and the view reference; after this getView
        // cannot resolve, while getViewNoException catches the failure and returns null.
        mChildren.clear();
        mCriteriaRT = null;
        mSDef = null;
        mViewRef.closeObject();
        mViewRef = null;
        if (loadedCriteriaRows != null) {
            loadedCriteriaRows.clear();
        }
    }

    public ArrayList getChildList() {
        // Order of the result: the base class's children, then criteria children, then validators;
        // getChildRowList puts validators before the children instead.
        ArrayList childrenList = super.getChildList();
        childrenList = addItemsToChildList(mChildren, childrenList);
        childrenList = addItemsToChildList(mValidators, childrenList);
        return childrenList;
    }

    public String toString() {
        // A criteria whose owner is not a view (nested, or held by an item) shows a fixed resource
        // label instead of its name.
        String criteriaString = isNestedCriteria() ? Res.getString(Res.NESTED_CRITERIA) : getName();
        // Under a criteria item the label never carries a conjunction prefix.
        if (mOwner instanceof JboViewCriteriaItem)
            return criteriaString;
        // Only a child that is not first under its parent criteria is shown with a prefix; for
        // example, with conjunction "AND" and name "ByDept" the format resource gets the arguments
        // "AND" and "ByDept".
        if (needsConjunctionForUI()) {
            Object[] args = new Object[2];
            args[0] = getConjunction();
            args[1] = criteriaString;
            return Res.format(Res.VIEW_CRITERIA_TO_STRING, args);
        }
        return criteriaString;
    }

    public boolean needsConjunctionForUI() {
        // True only when the owner is a criteria and this object's position in the owner's
        // getChildRowList is above 0, so the first entry shows no conjunction.
        return ((mOwner != null) &&
                (mOwner instanceof JboViewCriteria) &&
                (((JboViewCriteria)mOwner).getChildRowList().indexOf(this) > 0));
    }

    protected boolean isNestedCriteria() {
        // A null owner counts as nested too, so a criteria that is not yet attached gets the
        // nested label in toString.
        return ((mOwner == null) || !(mOwner instanceof JboView));
    }

    protected boolean isItemHolder() {
        // True when the owner is a compound criteria item; that case changes isUpperColumns,
        // getFullName, getStructureDef and getMangledName.
        return ((mOwner != null) && (mOwner instanceof JboViewCriteriaItemCompound));
    }

    /**************************************************************************
     **
     ** getXMLElementTag()
     **
     **************************************************************************/
    public String getXMLElementTag() {
        return "ViewCriteria";
    }

    /**************************************************************************
     **
     ** getDefXMLNameSpace()
     **
     **************************************************************************/
    public String getDefXMLNameSpace() {
        return "http://xmlns.oracle.com/bc4j";
    }

    /**************************************************************************
     **
     ** getObjectTypeName()
     **
     **************************************************************************/
    public String getObjectTypeName() {
        return Res.getString(Res.VIEW_CRITERIA);
    }


    /**************************************************************************
     **
     ** getImageLoc()
     **
     **************************************************************************/
    public String getImageLoc(boolean bOpen) {
        return "ViewCriteria.png";
    }

    /**
     * Same value as getObjectOwner; the mOwner field these methods test is set through
     * setObjectOwner, setView or setOwningObject.
     */
    public JboNamedObject getOwner() {
        return getObjectOwner();
    }


    /**************************************************************************
     **
     ** getOwningView()
     **
     **************************************************************************/
    public JboView getOwningView() {
        // Walks up the ownership chain: a criteria owner recurses, and an item owner goes through
        // the item's owning row to that row's criteria.
        JboNamedObject obj = mOwner;
        if (mOwner instanceof JboViewCriteria)
            obj = ((JboViewCriteria)mOwner).getOwningView();
        else if (mOwner instanceof JboViewCriteriaItem)
            obj = ((JboViewCriteriaItem)obj).mOwningCriteriaRow.mOwningCriteria.getOwningView();
        // If the chain ends in something that is not a base object, its owning base object is
        // used, and the result is cast to JboView.
        if ((obj != null) && !(obj instanceof JboBaseObject))
            obj = obj.getOwningBaseObject();
        return (JboView)obj;
    }

    protected JboViewCriteria getOwningViewCriteria() {
        // Returns the outermost criteria reached through criteria owners only; the walk stops at
        // the first owner that is not a criteria, such as a view or an item, so a criteria held by
        // an item is its own outermost criteria.
        if (mOwner instanceof JboViewCriteria)
            return ((JboViewCriteria)mOwner).getOwningViewCriteria();
        return this;
    }

    /**************************************************************************
     **
     ** getConjunction()
     **
     **************************************************************************/
    public String getConjunction() {
        // Example: a value read from XML as null, or set to "", comes back as "OR", and
        // writeContents then writes "OR" explicitly.
        if ((mConjunction == null) || (mConjunction.length() == 0))
            return "OR";
        return mConjunction;
    }

    /**************************************************************************
     **
     ** setConjunction()
     **
     **************************************************************************/
    public void setConjunction(String conjunction) {
        // Goes ahead when either value is null or the two differ; setting the same non-null string
        // again does nothing and fires no notification.
        if (mConjunction == null || conjunction == null ||
            !mConjunction.equals(conjunction)) {
            // Finishes any deferred runtime setup first, so the value set below reaches the newly
            // built runtime instead of being lost when setup rebuilds it.
            checkLoadRT();
            notifyBeforeSet(PNAME_Conjunction);
            mConjunction = conjunction;
            if (mCriteriaRT != null)
                mCriteriaRT.setConjunction(ViewCriteriaRow.getConjunctionValue(conjunction));
            // ViewCriteriaRow.getConjunctionValue turns the string into the runtime form before it
            // is pushed, and the listeners are told only after both copies are updated.
            notifyAfterSetProperty(PNAME_Conjunction);
        }
    }

    public boolean isCriteriaForQuery() {
        // Tests the query bit only; a mode that combines the query bit with other flags still
        // counts as a query criteria.
        return ((mMode & ViewCriteria.CRITERIA_MODE_QUERY) != 0);
    }

    public int getCriteriaMode() {
        return mMode;
    }

    public void setCriteriaMode(int mode) {
        // An equal mode is a no-op; otherwise the same order as setConjunction applies: finish any
        // deferred setup, notify, store, mirror to the runtime.
        if (mode != getCriteriaMode()) {
            checkLoadRT();
            notifyBeforeSet(PNAME_Mode);
            mMode = mode;
            if (mCriteriaRT != null)
                mCriteriaRT.setCriteriaMode(mode);
            notifyAfterSetProperty(PNAME_Mode);
        }
    }

    public boolean isAppliedIfJoinSatisfied() {
        return mAppliedIfJoinSatisfied;
    }

    public void setAppliedIfJoinSatisfied(boolean bApplied) {
        // Only a real change runs the load-check, notify, store and mirror steps; the value is
        // written to XML only when true.
        if (mAppliedIfJoinSatisfied != bApplied) {
            checkLoadRT();
            notifyBeforeSet(PNAME_AppliedIfJoinSatisfied);
            mAppliedIfJoinSatisfied = bApplied;
            if (mCriteriaRT != null)
                mCriteriaRT.setAppliedIfJoinSatisfied(bApplied);
            notifyAfterSetProperty(PNAME_AppliedIfJoinSatisfied);
        }
    }


    /**************************************************************************
     **
     ** isUpperColumns()
     **
     **************************************************************************/
    public boolean isUpperColumns() {
        // When unset (-1) and held by a compound item, the item's setting is used; unset without
        // such an owner reads as false. For example, -1 under an item that answers true gives
        // true.
        if (mUpperColumns == -1 && isItemHolder())
            return ((JboViewCriteriaItemCompound)mOwner).isUpperColumns();
        return (mUpperColumns == 1);
    }

    public void setUpperColumns(boolean b) {
        // Returns early only when the explicit value already matches; from the unset state (-1)
        // both true and false are stored and fire notifications.
        if (((b && mUpperColumns == 1)) || (!b && mUpperColumns == 0))
            return;
        checkLoadRT();
        // Notifications use the row's UpperColumns property name, the same name the rows use.
        notifyBeforeSet(JboViewCriteriaRow.PNAME_UpperColumns);
        mUpperColumns = b ? 1 : 0;
        if (mCriteriaRT != null)
            mCriteriaRT.setUpperColumns(b);
        notifyAfterSetProperty(JboViewCriteriaRow.PNAME_UpperColumns);
    }


    protected void setResourceString(String key, String value,
                                     boolean loading) {
        // Only "displayName" is stored under this criteria's own mangled name; every other key
        // goes to the owning view unless it is a resource EL key, which is not stored at all.
        if (!"displayName".equals(key)) {
            if (!ResourceELResolver.isResKeyEL(key)) {
                getOwningView().setResourceString(key, value);
            }
        } else
            setAttributeResourceWithSuffix(key, value);
    }


    /**************************************************************************
     **
     ** getResourceString()
     **
     **************************************************************************/
    protected String getResourceString(String key) {
        // Reads mirror setResourceString: "displayName" from this criteria's suffixed resource,
        // and any other key from the owning view.
        if (!"displayName".equals(key))
            return getOwningView().getResourceString(key);
        return getAttributeResourceWithSuffix(key);
    }

    /**
     * Unlike addRow(row), this indexed form does not append the row's XML element to this
     * criteria's element.
     */
    public void addRow(JboViewCriteriaRow row, int i) {
        addChild(row, i);
    }

    /**
     * The row element is appended to this criteria's element only when both have one, keeping the
     * DOM in step with the model.
     */
    public void addRow(JboViewCriteriaRow row) {
        addChild(row);

        // add row element
        if (getElement() != null && row.getElement() != null) {
            getElement().appendChild(row.getElement());
        }
    }

    public void removeCriteriaRow(JboViewCriteriaRow row) {
        removeChild(row);
    }

    /**
     * Objects of any other type are ignored without notice; for an accepted child the runtime
     * insert and the model insert use the same index, so both lists keep one order.
     */
    public void addChild(JboNamedObject obj, int i) {
        if ((obj instanceof JboViewCriteria) || (obj instanceof JboViewCriteriaUsage) ||
            (obj instanceof JboViewCriteriaRow)) {
            // getChildren is called first for its checkLoadRT side effect; if a deferred setup ran
            // after the insert, it would clear mChildren and rebuild it from the loaded rows,
            // dropping the new child.
            ArrayList children = getChildren(); // checks for load RT
            notifyBeforeSet(PNAME_Conjunction);
            // add to ViewCriteriaImpl
            if (mCriteriaRT != null)
                mCriteriaRT.add(i, getRTCriteriaObject(obj));

            // add to JboViewCriteria
            children.add(i, obj);
            notifyAfterSetProperty(PNAME_Conjunction);
            // The owner is set last; setObjectOwner with a criteria owner goes through the base
            // class without rebinding the view.
            obj.setObjectOwner(this);
        }
    }

    public void addChild(JboNamedObject obj) {
        if ((obj instanceof JboViewCriteria) || (obj instanceof JboViewCriteriaUsage) ||
            (obj instanceof JboViewCriteriaRow)) {
            ArrayList children = getChildren(); // checks for load RT
            notifyBeforeSet(PNAME_Conjunction);

            // add to ViewCriteriaImpl, unless already added

            Object rtObj = getRTCriteriaObject(obj);
            // The runtime add is skipped when that runtime object is already present, while the
            // model list is always appended.
            if ((mCriteriaRT != null) && !mCriteriaRT.contains(rtObj))
                mCriteriaRT.add(rtObj);

            // add to JboViewCriteria
            children.add(obj);
            notifyAfterSetProperty(PNAME_Conjunction);
            obj.setObjectOwner(this);
        }
    }

    public void removeChild(JboNamedObject obj) {
        // Only a direct child is removed; nested grandchildren are not searched.
        if (mChildren.contains(obj)) {
            // Called for its checkLoadRT side effect, as in addChild.
            ArrayList children = getChildren();
            notifyBeforeSet(PNAME_Conjunction);
            // remove from criteriaRT
            if (mCriteriaRT != null)
                mCriteriaRT.remove(getRTCriteriaObject(obj));
            // remove from children
            children.remove(obj);
            notifyAfterSetProperty(PNAME_Conjunction);
        }
    }


    /**
     * Maps a model child to its runtime object: a nested criteria gives its runtime (building it
     * first if needed), a usage gives the runtime of the criteria it references, and a row gives
     * its row runtime.
     */
    protected Object getRTCriteriaObject(JboNamedObject obj) {
        Object retObj = null;
        if (obj instanceof JboViewCriteria)
            retObj = ((JboViewCriteria)obj).getViewCriteriaRT();
        else if (obj instanceof JboViewCriteriaUsage) {
            // The usage is resolved relative to this criteria's view; an unresolved usage, or a
            // child of any other type, yields null.
            JboViewCriteria vc =
                (JboViewCriteria)((JboViewCriteriaUsage)obj).getReferencedObjectNoException(getViewNoException());
            if (vc != null) {
                // Mutates the referenced criteria: its conjunction is overwritten with the
                // usage's, so every user of that criteria sees the latest value written.
                vc.setConjunction(((JboViewCriteriaUsage)obj).getConjunction());
                retObj = vc.getViewCriteriaRT();
            }
        } else if (obj instanceof JboViewCriteriaRow)
            retObj = ((JboViewCriteriaRow)obj).getViewCriteriaRowRT();
        if (retObj == null)
            return null;
        return retObj;
    }

    public boolean isBindVariableReferenced(String bindVarName) {
        // see if nested criteria references the var
        ArrayList children = getChildren();
        // Depth-first search that stops at the first child reporting the variable; usages are
        // followed into the criteria they reference.
        for (int i = 0; i < children.size(); i++) {
            Object obj = children.get(i);
            if (obj instanceof JboViewCriteriaUsage) {
                JboViewCriteria vcTest =
                    (JboViewCriteria)((JboViewCriteriaUsage)obj).getReferencedObject(getViewNoException());
                if (vcTest != null) {
                    if (vcTest.isBindVariableReferenced(bindVarName))
                        return true;
                }
            } else if (obj instanceof JboViewCriteria) {
                if (((JboViewCriteria)obj).isBindVariableReferenced(bindVarName))
                    return true;
            } else if (obj instanceof JboViewCriteriaRow) {
                if (((JboViewCriteriaRow)obj).isBindVariableReferenced(bindVarName))
                    return true;
            }
        }
        return false;
    }


    /**
     * Renaming inside a usage's referenced criteria changes that shared criteria itself, not a
     * copy held by this one.
     */
    public void renameBindVariable(String oldName, String newName) {
        // rename the var in nested criteria too
        ArrayList children = getChildren();
        for (int i = 0; i < children.size(); i++) {
            Object obj = children.get(i);
            if (obj instanceof JboViewCriteriaUsage) {
                JboViewCriteria vcTest =
                    (JboViewCriteria)((JboViewCriteriaUsage)obj).getReferencedObject(getViewNoException());
                if (vcTest != null)
                    vcTest.renameBindVariable(oldName, newName);
            } else if (obj instanceof JboViewCriteria) {
                ((JboViewCriteria)obj).renameBindVariable(oldName, newName);
            } else if (obj instanceof JboViewCriteriaRow) {
                ((JboViewCriteriaRow)obj).renameBindVariable(oldName, newName);
            }
        }
    }


    /***************************************************************************
     ** JboChangeListener implementations
     ***************************************************************************/

    public synchronized void addJboChangeListener(JboChangeListener newListener) {
        // Synchronized so that two first listeners cannot each create a multicaster and lose one
        // of them.
        if (changeActionAdapter == null) {
            changeActionAdapter = new JboChangeMulticaster();
        }
        changeActionAdapter.add(newListener);
    }

    public synchronized void removeJboChangeListener(JboChangeListener listener) {
        if (changeActionAdapter != null) {
            changeActionAdapter.remove(listener);
        }
    }

    /**
     * Listeners may veto the removal by throwing VetoException from the dispatch, which reaches
     * the caller; with no listeners nothing can veto.
     */
    public void removeObjectQuery()
                           throws VetoException {
        if (changeActionAdapter != null)
            changeActionAdapter.dispatchObjectRemoveQuery(this);
    }

    /**
     * Same pattern as removeObjectQuery, for a rename.
     */
    public void renameObjectQuery()
                           throws VetoException {
        if (changeActionAdapter != null)
            changeActionAdapter.dispatchObjectRenameQuery(this);
    }

    /**
     * The given criteria, not this one, is what the listeners receive as the changed object.
     */
    public void updateObjectQuery(JboViewCriteria vc)
                           throws VetoException {
        if (changeActionAdapter != null)
            changeActionAdapter.dispatchObjectTypeChangeQuery(vc);
    }

    /**
     * Called from setDirty only when the object goes from clean to dirty, so repeated
     * setDirty(true) calls fire one event.
     */
    private void notifyChangeListeners() {
        if (changeActionAdapter != null) {
            JboChangeEvent event =
                new JboChangeEvent(this, JboChangeEvent.EVENT_OBJECT_CHANGED);
            changeActionAdapter.dispatchObjectChangedAction(event);
        }
    }

    protected void addListeners() {
    }

    protected void removeListeners() {
    }
    /***************************************************************************
     ** End of JboChangeListener implementations
     ***************************************************************************/

    public void resetAttributeList() {
        // Drops and rebuilds the whole runtime tree, including the cached structure definition, so
        // it reflects the current model.
        deleteRuntimeObjects();
        initRuntimeObjects();
    }

    protected void deleteRuntimeObjects() {
        mCriteriaRT = null;
        mSDef = null;
        for (int i = 0; i < mChildren.size(); i++) {
            Object obj = mChildren.get(i);
            // Usages are skipped here, so a criteria reached through a usage keeps its runtime
            // objects.
            if (!(obj instanceof JboViewCriteriaUsage)) {
                if (obj instanceof JboViewCriteria)
                    ((JboViewCriteria)obj).deleteRuntimeObjects();
                else if (obj instanceof JboViewCriteriaRow)
                    ((JboViewCriteriaRow)obj).deleteRuntimeObjects();
            }
        }
    }

    protected void initRuntimeObjects() {
        // While the setup is still pending, checkLoadRT runs the full deferred setup instead, and
        // that setup builds the runtime from the loaded children.
        if (!bLoadDoneRT) {
            checkLoadRT();
            return;
        }
        // A new runtime is created and the name, mode, conjunction, join flag and UI hints are
        // copied onto it before any child is appended.
        createCriteriaRT();
        loadRTFields();

        // Only nested criteria and rows are rebuilt and appended to the new runtime, in child
        // order.
        for (int i = 0; i < mChildren.size(); i++) {
            Object obj = mChildren.get(i);
            if (!(obj instanceof JboViewCriteriaUsage)) {
                if (obj instanceof JboViewCriteria) {
                    ((JboViewCriteria)obj).initRuntimeObjects();
                    // The child's initRuntimeObjects must run first so that getRTCriteriaObject
                    // returns the child's new runtime, not the discarded one.
                    mCriteriaRT.add(getRTCriteriaObject((JboViewCriteria)obj));
                } else if (obj instanceof JboViewCriteriaRow) {
                    ((JboViewCriteriaRow)obj).initRuntimeObjects();
                    mCriteriaRT.add(getRTCriteriaObject((JboViewCriteriaRow)obj));
                }
            }
        }
    }


    public boolean hasDependenceOn(JboViewAttr attr) {
        // The view is resolved once and used to resolve every usage in this criteria.
        JboView vo = getViewNoException();
        ArrayList children = getChildren();
        for (int i = 0; i < children.size(); i++) {
            Object obj = children.get(i);
            if (obj instanceof JboViewCriteriaUsage) {
                JboViewCriteria vcTest =
                    (JboViewCriteria)((JboViewCriteriaUsage)obj).getReferencedObject(vo);
                if (vcTest != null) {
                    if (vcTest.hasDependenceOn(attr))
                        return true;
                }
            } else if (obj instanceof JboViewCriteria) {
                if (((JboViewCriteria)obj).hasDependenceOn(attr))
                    return true;
            } else if (obj instanceof JboViewCriteriaRow) {
                if (((JboViewCriteriaRow)obj).hasDependenceOn(attr))
                    return true;
            }
        }
        return false;
    }

    public void removeDependenceOn(JboViewAttr attr) {
        JboView vo = getViewNoException();
        ArrayList children = getChildren();
        for (int i = 0; i < children.size(); i++) {
            Object obj = children.get(i);
            if (obj instanceof JboViewCriteriaUsage) {
                JboViewCriteria vcTest =
                    (JboViewCriteria)((JboViewCriteriaUsage)obj).getReferencedObject(vo);
                if (vcTest != null) {
                    vcTest.removeDependenceOn(attr);
                }
            } else if (obj instanceof JboViewCriteria) {
                ((JboViewCriteria)obj).removeDependenceOn(attr);
            } else if (obj instanceof JboViewCriteriaRow) {
                ((JboViewCriteriaRow)obj).removeDependenceOn(attr);
            }
        }
    }


    /**************************************************************************
     **
     ** hasDependenceOn()
     **
     **************************************************************************/
    public boolean hasDependenceOn(JboViewCriteria vc) {
        // True if any usage, at any depth, references a criteria with the same full name as vc,
        // either directly or through the criteria it references.
        JboView vo = getViewNoException();
        ArrayList children = getChildren();
        for (int i = 0; i < children.size(); i++) {
            Object obj = children.get(i);
            if (obj instanceof JboViewCriteriaUsage) {
                JboViewCriteria vcTest =
                    (JboViewCriteria)((JboViewCriteriaUsage)obj).getReferencedObject(vo);
                if (vcTest != null) {
                    // Matching is by full name, for example "EmpView.ByDept" on both sides, not by
                    // object identity.
                    if (vc.getFullName().equals(vcTest.getFullName()))
                        return true;
                    if (vcTest.hasDependenceOn(vc))
                        return true;
                }
            } else if (obj instanceof JboViewCriteria) {
                if (((JboViewCriteria)obj).hasDependenceOn(vc))
                    return true;
            } else if (obj instanceof JboViewCriteriaRow) {
                if (((JboViewCriteriaRow)obj).hasDependenceOn(vc))
                    return true;
            }
        }
        return false;
    }


    /**
     * Removes each direct usage of vc and recurses into nested criteria, rows and other usages'
     * criteria to remove deeper ones.
     */
    public void removeDependenceOn(JboViewCriteria vc) {
        checkLoadRT();
        ArrayList children = getChildren();
        for (int i = 0; i < children.size(); i++) {
            Object obj = children.get(i);
            if (obj instanceof JboViewCriteriaUsage) {
                JboViewCriteria vcTest =
                    (JboViewCriteria)((JboViewCriteriaUsage)obj).getReferencedObject(getViewNoException());
                if (vcTest != null) {
                    if (vc.getFullName().equals(vcTest.getFullName())) {
                        removeChild((JboViewCriteriaUsage)obj);
                        // removeChild shifts the later children one place left, so the index is
                        // stepped back to visit the child that moved into this slot.
                        i--;
                    } else
                        vcTest.removeDependenceOn(vc);
                }
            } else if (obj instanceof JboViewCriteria) {
                ((JboViewCriteria)obj).removeDependenceOn(vc);
            } else if (obj instanceof JboViewCriteriaRow) {
                ((JboViewCriteriaRow)obj).removeDependenceOn(vc);
            }
        }
    }


    /**
     * Passes null for the list that is not wanted, so one traversal serves both
     * getTransientAttributes and getNonQueriableAttributes.
     */
    public ArrayList getTransientAttributes() {
        ArrayList attrs = new ArrayList();
        findTransientAndNonQueriableAttributes(attrs, null);
        return attrs;
    }


    public ArrayList getNonQueriableAttributes() {
        ArrayList attrs = new ArrayList();
        findTransientAndNonQueriableAttributes(null, attrs);
        return attrs;
    }

    /**
     * Either list may be null; both are passed unchanged down the tree, including into criteria
     * referenced by usages.
     */
    protected void findTransientAndNonQueriableAttributes(ArrayList transientAttrs,
                                                          ArrayList nonQueriableAttrs) {
        ArrayList children = getChildren();
        for (int i = 0; i < children.size(); i++) {
            Object obj = children.get(i);
            if (obj instanceof JboViewCriteriaUsage) {
                JboViewCriteria vcNest =
                    (JboViewCriteria)((JboViewCriteriaUsage)obj).getReferencedObject(getViewNoException());
                if (vcNest != null) {
                    vcNest.findTransientAndNonQueriableAttributes(transientAttrs,
                                                                  nonQueriableAttrs);
                }
            } else if (obj instanceof JboViewCriteria) {
                ((JboViewCriteria)obj).findTransientAndNonQueriableAttributes(transientAttrs,
                                                                               nonQueriableAttrs);
            } else if (obj instanceof JboViewCriteriaRow) {
                ((JboViewCriteriaRow)obj).findTransientAndNonQueriableAttributes(transientAttrs,
                                                                                 nonQueriableAttrs);
            }
        }
    }

    /**
     * Collects into one list across nested criteria, rows and the criteria that usages reference.
     */
    public ArrayList getBindVariables() {
        ArrayList vars = new ArrayList();
        addBindVariables(vars);
        return vars;
    }


    protected void addBindVariables(ArrayList vars) {
        ArrayList children = getChildren();
        for (int i = 0; i < children.size(); i++) {
            Object obj = children.get(i);
            if (obj instanceof JboViewCriteriaUsage) {
                JboViewCriteria vcTest =
                    (JboViewCriteria)((JboViewCriteriaUsage)obj).getReferencedObject(getViewNoException());
                if (vcTest != null) {
                    vcTest.addBindVariables(vars);
                }
            } else if (obj instanceof JboViewCriteria) {
                ((JboViewCriteria)obj).addBindVariables(vars);
            } else if (obj instanceof JboViewCriteriaRow) {
                ((JboViewCriteriaRow)obj).addBindVariables(vars);
            }
        }
    }

    protected boolean isEmpty() {

        // Does not call checkLoadRT, so it never starts the deferred setup; children read from XML
        // but not yet attached still count as content.
        if (mChildren.size() == 0 &&
            ((loadedCriteriaRows == null) || (loadedCriteriaRows.size() == 0)))
            return true;
        return false;
    }


    /**
     * Sums the counts of nested criteria and rows only; usages add nothing. For example, two rows
     * with 1 and 2 such attributes give 3.
     */
    public int getSelectivelyRequiredAttrCount() {
        if (isEmpty())
            return 0;
        int count = 0;
        ArrayList children = getChildren();
        for (int i = 0; i < children.size(); i++) {
            Object obj = children.get(i);
            if (obj instanceof JboViewCriteria) {
                count += ((JboViewCriteria)obj).getSelectivelyRequiredAttrCount();
            } else if (obj instanceof JboViewCriteriaRow) {
                count += ((JboViewCriteriaRow)obj).getSelectivelyRequiredAttrCount();
            }
        }
        return count;
    }

    /**
     * An empty criteria reports false here, and usages are not inspected.
     */
    public boolean hasEmptySelectivelyRequiredAttrs() {
        if (isEmpty())
            return false;
        ArrayList children = getChildren();
        for (int i = 0; i < children.size(); i++) {
            Object obj = children.get(i);
            if (obj instanceof JboViewCriteria) {
                if (((JboViewCriteria)obj).hasEmptySelectivelyRequiredAttrs())
                    return true;
            } else if (obj instanceof JboViewCriteriaRow) {
                if (((JboViewCriteriaRow)obj).hasEmptySelectivelyRequiredAttrs())
                    return true;
            }
        }
        return false;
    }


    /**
     * Same shape as hasEmptySelectivelyRequiredAttrs: false when empty, true at the first nested
     * criteria or row that reports empty bind variables.
     */
    public boolean hasEmptyBindVars() {
        if (isEmpty())
            return false;
        ArrayList children = getChildren();
        for (int i = 0; i < children.size(); i++) {
            Object obj = children.get(i);
            if (obj instanceof JboViewCriteria) {
                if (((JboViewCriteria)obj).hasEmptyBindVars())
                    return true;
            } else if (obj instanceof JboViewCriteriaRow) {
                if (((JboViewCriteriaRow)obj).hasEmptyBindVars())
                    return true;
            }
        }
        return false;
    }

    public boolean hasEmptyCriteriaOrRows() {
        // Unlike the two checks above, an empty criteria counts as a hit and returns true; rows
        // and nested criteria are checked recursively, usages are not.
        if (isEmpty())
            return true;
        ArrayList children = getChildren();
        for (int i = 0; i < children.size(); i++) {
            Object obj = children.get(i);
            if (obj instanceof JboViewCriteria) {
                if (((JboViewCriteria)obj).hasEmptyCriteriaOrRows())
                    return true;
            } else if (obj instanceof JboViewCriteriaRow) {
                if (((JboViewCriteriaRow)obj).hasEmptyCriteriaOrRows())
                    return true;
            }
        }
        return false;
    }


    /**
     * Worked case: a top criteria holding a nested criteria whose only row is empty; in pass one
     * removeEmptyRows deletes the row and removeEmptyCriteria then deletes the now-empty nested
     * criteria, and pass two removes nothing and ends the loop.
     */
    public void removeEmptyCriteriaOrRows() {

        // Repeat up to 4 times, as deleting children may yield empty parent criterias.
        for (int i = 0; i < 4; i++) {
            boolean bRet = removeEmptyRows();
            bRet |= removeEmptyCriteria();
            if (!bRet)
                break;
        }
    }

    // Traverse and remove empty rows and return true if any one row is deleted.
    protected boolean removeEmptyRows() {

        // Becomes true when anything below this criteria was removed, which tells the caller to
        // run another pass.
        boolean bRet = false;
        ArrayList children = getChildren();
        for (int i = 0; i < children.size(); i++) {
            Object obj = children.get(i);
            if (obj instanceof JboViewCriteria) {
                bRet |= ((JboViewCriteria)obj).removeEmptyRows();
            } else if (obj instanceof JboViewCriteriaRow) {
                bRet |= ((JboViewCriteriaRow)obj).removeEmptyRows();
                // The row first prunes its own contents, and only then is its emptiness checked,
                // so a row emptied by that pruning is removed in the same pass.
                if (((JboViewCriteriaRow)obj).isEmpty()) {
                    removeChild((JboViewCriteriaRow)obj);
                    // Steps back after removal, since the next child now sits at this index.
                    i--;
                    bRet = true;
                }
            }
        }
        return bRet;
    }

    /**
     * Works bottom-up: a nested criteria is pruned before its own emptiness is tested, so a chain
     * of criteria that empties from the bottom is removed in one call.
     */
    protected boolean removeEmptyCriteria() {

        boolean bRet = false;
        ArrayList children = getChildren();
        for (int i = 0; i < children.size(); i++) {
            Object obj = children.get(i);
            if (obj instanceof JboViewCriteria) {
                bRet |= ((JboViewCriteria)obj).removeEmptyCriteria();
                if (((JboViewCriteria)obj).isEmpty()) {
                    removeChild((JboViewCriteria)obj);
                    i--;
                    bRet = true;
                }
            } else if (obj instanceof JboViewCriteriaUsage) {
                JboViewCriteria nestedVC =
                    (JboViewCriteria)((JboViewCriteriaUsage)obj).getReferencedObject(getViewNoException());
                // A usage whose referenced criteria cannot be resolved is removed, the same as one
                // whose referenced criteria is empty.
                if (nestedVC == null) {
                    removeChild((JboViewCriteriaUsage)obj);
                    i--;
                    bRet = true;
                } else if (nestedVC.isEmpty()) {
                    removeChild((JboViewCriteriaUsage)obj);
                    i--;
                    bRet = true;
                }
            } else if (obj instanceof JboViewCriteriaRow) {
                bRet |= ((JboViewCriteriaRow)obj).removeEmptyCriteria();
            }
        }
        return bRet;
    }

    protected void readContents(DefElement xmlDoc) {
        super.readContents(xmlDoc);
        // Set before anything else is read, because setUpperColumns below calls checkLoadRT, and
        // this flag keeps that call from starting the runtime setup in the middle of loading.
        bLoading = true;
        mConjunction = xmlDoc.readString(PNAME_Conjunction);
        // A new reference replaces any earlier one, so a reread does not keep a stale view
        // binding.
        mViewRef = new JboObjectReference();
        mViewRef.loadFromXMLFile(xmlDoc, PNAME_ViewName);

        // check if ViewCriteria owner is ViewObject itself
        JboView owningVO = getOwningView();
        // When the referenced view's full name matches the owning view, the reference is bound
        // straight to that view object instead of being resolved by name later.
        if (owningVO != null) {
            if (mViewRef.getReferencedObjectFullName().
                equals(owningVO.getFullName())) {
                mViewRef.setReferencedObject(owningVO);
            }
        }

        mMode = xmlDoc.readInt(PNAME_Mode);
        // A mode of 0 is read as query mode, the same value writeContents leaves out of the XML.
        if (mMode == 0)
            mMode = ViewCriteria.CRITERIA_MODE_QUERY;
        // The attribute is read as text and parsed, so a value that is not a number throws
        // NumberFormatException; -1 or an absent attribute leaves the setting unset.
        String upperCol = xmlDoc.readString(JboViewCriteriaRow.PNAME_UpperColumns);
        int upperColVal;
        if (upperCol != null && (upperColVal = Integer.valueOf(upperCol).intValue()) != -1)
            setUpperColumns(upperColVal == 1);

        mAppliedIfJoinSatisfied =
                xmlDoc.readBoolean(PNAME_AppliedIfJoinSatisfied);
    }

    protected void readChildren(DefElement xmlDoc) {
        super.readChildren(xmlDoc);
        // Children are only built here, not attached; they stay in loadedCriteriaRows until
        // loadDoneSetupRT adds them to mChildren.
        loadedCriteriaRows = readChildList(xmlDoc);
    }

    /**
     * The copy takes the source's owner before the copy runs, so lookups that walk the ownership
     * chain, such as getOwningView, work during the copy.
     */
    protected void loadBeginCopyTo(JboNamedObject srcObject) {
        super.loadBeginCopyTo(srcObject);
        if (srcObject != null)
            mOwner = srcObject.mOwner;
    }

    /**
     * Loaded children are not in mChildren yet, so the call is forwarded to them explicitly.
     */
    public void loadResolveReferencesXML() {
        super.loadResolveReferencesXML();
        if (loadedCriteriaRows != null) {
            for (int i = 0; i < loadedCriteriaRows.size(); i++) {
                JboNamedObject obj =
                    (JboNamedObject)loadedCriteriaRows.get(i);
                obj.loadResolveReferencesXML();
            }
        }
    }

    public void loadDoneXML() {
        super.loadDoneXML();
        JboView vo = getViewNoException();
        // Nested criteria, and criteria of cloned views, keep runtime setup marked as done here; a
        // nested criteria's runtime is built by its parent's setup.
        bLoadDoneRT = true;
        // A null view also leaves the setup marked as done, with nothing deferred.
        if (vo != null && !vo.isCloned()) {
            // top-level criteria defers runtime setup
            if (!(getObjectOwner() instanceof JboViewCriteria)) {
                bLoadDoneRT = false;
                deleteRuntimeObjects();
                bLoading = false;
            }
        }
    }

    protected void loadDoneCopyTo(JboNamedObject srcObject) {
        super.loadDoneCopyTo(srcObject);
        // Clearing the flag makes loadDoneSetupRT run right away instead of waiting for the first
        // checkLoadRT.
        bLoadDoneRT = false;
        loadDoneSetupRT();
        // Children are paired with the source's children by index, which requires both lists to
        // have the same length and order.
        for (int i = 0; i < mChildren.size(); i++) {
            JboNamedObject obj = (JboNamedObject)mChildren.get(i);
            JboNamedObject srcObj =
                (JboNamedObject)((JboViewCriteria)srcObject).mChildren.get(i);
            obj.loadDoneCopyTo(srcObj);
        }
    }

    /**
     * Does nothing while the runtime is null; every UI hint is copied as a runtime property, with
     * the key converted by toString.
     */
    private void loadRTFields() {
        if (mCriteriaRT != null) {
            mCriteriaRT.setName(getName());
            mCriteriaRT.setCriteriaMode(mMode);
            mCriteriaRT.setConjunction(ViewCriteriaRow.getConjunctionValue(getConjunction()));
            mCriteriaRT.setAppliedIfJoinSatisfied(mAppliedIfJoinSatisfied);
            HashMap uiHints = getUIHints();
            if (uiHints != null) {
                for (Iterator entries = uiHints.entrySet().iterator();
                     entries.hasNext(); ) {
                    Map.Entry entry = (Map.Entry)entries.next();
                    mCriteriaRT.setProperty(entry.getKey().toString(),
                                            entry.getValue());
                }
            }
        }
    }

    protected void checkLoadRT() {
        if (mCriteriaRT == null) {
            // The check is made on the outermost criteria, so the first access from any nested
            // criteria builds the whole tree at once.
            JboViewCriteria vc = getOwningViewCriteria();
            // Skipped when that criteria is already set up, or when it is still loading and its
            // children are not all read yet.
            if (!vc.bLoadDoneRT && !vc.bLoading) {
                vc.loadDoneSetupRT();
            }
            return;
        }
        return;
    }

    protected void loadDoneSetupRT() {
        // Runs only while loading or while setup is pending; once it has run, bLoadDoneRT is true
        // and bLoading false, so later calls do nothing.
        if (bLoading || !bLoadDoneRT) {
            // The flag is set before any work so that checkLoadRT calls made during setup, for
            // example through getRTCriteriaObject, do not start this method again.
            bLoadDoneRT = true;
            deleteRuntimeObjects();
            // Old runtime objects are dropped and a fresh runtime is made before the fields are
            // loaded, so nothing from an earlier build remains.
            createCriteriaRT();
            getOwningView().getApplication().getConnection().getSQLBuilder();
            bLoading = false;
            loadRTFields();
            // Without loaded children, any existing mChildren and runtime contents are kept
            // unchanged.
            if (loadedCriteriaRows != null) {

                // add criteria rows to criteria node.
                // add in load done to recreate JboViewCriteria tree
                // and setup RT info
                mChildren.clear();
                mCriteriaRT.clear();

                // First pass: attach every child (rows to this criteria, usages to the view,
                // nested criteria through their own setup) and rebuild mChildren in file order.
                for (int i = 0; i < loadedCriteriaRows.size(); i++) {
                    JboNamedObject obj =
                        (JboNamedObject)loadedCriteriaRows.get(i);
                    if (obj instanceof JboViewCriteriaRow) {
                        JboViewCriteriaRow critRow =
                            (JboViewCriteriaRow)obj;
                        critRow.setCriteria(this);
                    } else if (obj instanceof JboViewCriteriaUsage) {
                        JboViewCriteriaUsage critUsage =
                            (JboViewCriteriaUsage)obj;
                        critUsage.setObjectOwner(getViewNoException()); // just set the view
                    } else if (obj instanceof JboViewCriteria) {
                        JboViewCriteria crit =
                            (JboViewCriteria)obj;
                        crit.loadDoneSetupRT();
                    }
                    mChildren.add(obj);
                }

                // Second pass, after all siblings are attached: each child finishes its load, then
                // its runtime object is appended, so the runtime order matches mChildren.
                for (int i = 0; i < loadedCriteriaRows.size(); i++) {
                    JboNamedObject obj =
                        (JboNamedObject)loadedCriteriaRows.get(i);
                    obj.loadDoneXML();
                    mCriteriaRT.add(getRTCriteriaObject(obj));
                }
                // Cleared so the loaded children are not attached twice, after which isEmpty
                // depends on mChildren alone.
                loadedCriteriaRows = null;
            }
        }
    }

    public ArrayList getDependentObjects() {
        JboView vo = getViewNoException();
        // The owning application is loaded before the listener multicaster is asked for
        // dependents.
        if (vo != null)
            vo.loadApplication();
        // With no listener ever added, a new empty list is returned rather than null.
        if (changeActionAdapter == null)
            return new ArrayList();
        return changeActionAdapter.getDependentObjects();
    }

    /**
     * The element name selects the model type; elements with other names are skipped, and "Name"
     * is applied before each object loads its own contents.
     */
    protected ArrayList readChildList(DefElement xmlDoc) {
        ArrayList objs = new ArrayList();
        ArrayList v = xmlDoc.getChildrenList();
        for (int i = 0; i < v.size(); i++) {
            DefElement elem = (DefElement)v.get(i);
            String typeName = elem.getElementName();
            String objName = elem.readString("Name");
            JboNamedObject obj = null;
            // The owner is set before loadFromXMLFile so that the child's own readContents can
            // walk up to the view through this criteria.
            if (typeName.equals("ViewCriteriaRow")) {
                obj =
                        new JboViewCriteriaRow();
                ((JboViewCriteriaRow)obj).mOwningCriteria =
                        this;
            } else if (typeName.equals("ViewCriteria")) {
                obj =
                        new JboViewCriteria();
                ((JboViewCriteria)obj).setObjectOwner(this);
            } else if (typeName.equals("ViewCriteriaUsage")) {
                obj =
                        new JboViewCriteriaUsage();
                ((JboViewCriteriaUsage)obj).setObjectOwner(this);
            }
            if (obj != null) {
                if (objName != null)
                    obj.setName(objName);
                objs.add(obj);
                // Added to the list before loading, so the list keeps file order even for children
                // whose loading reads further nested elements.
                obj.loadFromXMLFile(elem);
            }
        }
        return objs;
    }

    public void writeContents(DefWriter jos) {
        // Any deferred setup runs first, moving loaded children into mChildren, which
        // writeChildren iterates directly.
        checkLoadRT();
        mViewRef.writeReference(jos, PNAME_ViewName);
        // Always written, so an unset conjunction is saved as "OR".
        jos.writeString(PNAME_Conjunction, getConjunction());
        // Defaults are left out: query mode, unset upper columns (-1) and a false join flag write
        // nothing, and readContents reads them back to the same values.
        if (getCriteriaMode() != ViewCriteria.CRITERIA_MODE_QUERY)
            jos.writeInt(PNAME_Mode, getCriteriaMode());
        if (mUpperColumns != -1)
            jos.writeInt("UpperColumns", mUpperColumns);
        if (isAppliedIfJoinSatisfied())
            jos.writeBoolean("AppliedIfJoinSatisfied",
                             isAppliedIfJoinSatisfied());
    }


    public void writeChildren(DefWriter jos) {
        // Validators are written first, then the base class's children, then the criteria children
        // in model order.
        int size = getValidatorsCount();
        for (int j = 0; j < size; j++) {
            JboValidator val = (JboValidator)getValidator(j);
            val.writeObject(jos);
        }
        super.writeChildren(jos);
        for (int i = 0; i < mChildren.size(); i++) {
            JboNamedObject obj = (JboNamedObject)mChildren.get(i);
            obj.writeObject(jos);
        }
    }


    /**
     * Builds the runtime tree if its setup is still pending, and may still return null when no
     * runtime was created.
     */
    public ViewCriteriaImpl getViewCriteriaRT() {
        checkLoadRT();
        return mCriteriaRT;
    }

    /**
     * like getViewCriteriaRT except the runtime objects are initialized first
     * @return ViewCriteriaImpl
     */
    public ViewCriteriaImpl getCreateViewCriteriaRT() {
        initRuntimeObjects();
        return getViewCriteriaRT();
    }

    /**
     * Returns the live list after any deferred setup; callers that change it bypass the runtime
     * mirroring in addChild and removeChild.
     */
    public ArrayList getChildren() {
        checkLoadRT();
        return mChildren;
    }

    public ArrayList getChildRowList() {
        // Validators come before the criteria children here, so a child's index in this list is
        // shifted by the number of validators.
        ArrayList children = super.getChildList();
        children = addItemsToChildList(mValidators, children);
        children = addItemsToChildList(getChildren(), children);
        return children;
    }

    /**
     * Sets the owner field directly, without rebinding the view or creating a runtime as
     * setObjectOwner does for a view.
     */
    public void setOwningObject(JboBaseObject obj) {
        mOwner = obj;
    }

    public void setOwner(JboNamedObject obj) {
        setObjectOwner(obj);
    }

    public void setObjectOwner(JboNamedObject obj) {
        // A view owner goes through setView first, which binds the reference and may create the
        // runtime, then the base class records the owner.
        if (obj instanceof JboView) {
            setView((JboView)obj);
        }
        super.setObjectOwner(obj);
    }

    public void setView(JboView view) {
        JboView vo = getViewNoException();
        // Acts when no view is bound yet, when a different view is given, or when the runtime is
        // still missing; otherwise rebinding the same view does nothing.
        if ((vo == null) || (vo != view) || (mCriteriaRT == null)) {
            mViewRef.setReferencedObject(view);
            // No runtime is created for a cloned view or one that is still loading; for those the
            // runtime is built later through the load-done path.
            if ((view != null) && !view.isCloned() && !view.isLoading())
                createCriteriaRT();
            // The owner becomes the given view, even when it is null.
            mOwner = view;
        }
    }

    public JboViewCriteriaRow createCriteriaRow(String name) {
        JboViewCriteriaRow row = new JboViewCriteriaRow(this);
        row.setName(name);
        // When this criteria has an XML element, the new row gets a matching element, carrying a
        // Name attribute when a name is given.
        if (getElement() != null) {
            Element element = getDocument().createElement(row.getXMLElementTag());
            row.initializeFromElement(getTransactionManager(), element);
            if (name != null)
                element.setAttribute("Name", name);
        }
        // The row is not attached; the caller has to pass it to addRow, which also appends the
        // element.
        return row;
    }

    protected void createCriteriaRT() {
        JboView vo = getViewNoException();
        VariableManager voVarMgr = null;
        if (vo != null) {
            voVarMgr = vo.getVariableManager();
        }

        // With no view both the variable manager and the structure definition are null.
        mCriteriaRT =
                new ViewCriteriaImpl(null, getStructureDef(), voVarMgr);
        // Literal values stay inline in the runtime criteria instead of being turned into bind
        // variables.
        mCriteriaRT.setUseBindVarsForLiterals(false);
    }

    public JboView getView() {
        // First tries to resolve the reference without context, then relative to the owning view;
        // exceptions from resolution reach the caller.
        JboView vo = (JboView)mViewRef.getReferencedObject(null);
        if (vo == null)
            vo = (JboView)mViewRef.getReferencedObject(getOwningView());
        return vo;
    }


    public JboView getViewNoException() {
        try {
            // Same lookup as getView, but any Throwable, including one after closeObject, yields
            // null.
            JboView vo = (JboView)mViewRef.getReferencedObject(null);
            if (vo == null)
                vo = (JboView)mViewRef.getReferencedObject(getOwningView());
            return vo;
        } catch (Throwable ex) {
        }
        return null;
    }

    public String getFullName() {
        // Under a compound item the name extends the item's full name, for example an item
        // "EmpView.Dept" and a criteria "C1" give "EmpView.Dept.C1".
        if (isItemHolder())
            return mOwner.getFullName() + "." + getName();
        JboView vo = getViewNoException();
        // Otherwise, for example, view "EmpView" and name "ByName" give "EmpView.ByName"; with no
        // view or no name the plain name is returned.
        if ((vo != null) && (getName() != null))
            return vo.getFullName() + "." + getName();
        return getName();
    }

    // find out the clauses from here,
    public CriteriaClauses getCriteriaClauses() {
        ViewCriteriaImpl vcrt = getViewCriteriaRT();
        if (vcrt != null) {
            // Clears any clauses held on the runtime so they are built again from its current
            // state.
            vcrt.setClauses(null);
            // The SQL builder comes from the owning view's application connection and is cast to
            // BaseSQLBuilderImpl.
            BaseSQLBuilderImpl sqlBuilder = (BaseSQLBuilderImpl)getOwningView().getApplication().getConnection().getSQLBuilder();
            CriteriaClauses clauses =
                CriteriaClauses.buildCriteriaClauses(vcrt, sqlBuilder);
            return clauses;
        }
        return null;
    }

    // clear the cached structure def
    public void clrStructureDef() {
        mSDef = null;
    }

    /**************************************************************************
     **
     ** getStructureDef()
     **
     **************************************************************************/
    public StructureDef getStructureDef() {
        // Null when no view resolves, and then nothing is cached.
        JboView vo = getViewNoException();
        if (vo == null)
            return null;
        if (mSDef == null) {
            // Under a compound item the structure definition is built on that item's view
            // attribute; otherwise a plain criteria structure definition is built, then kept until
            // cleared.
            if (mOwner instanceof JboViewCriteriaItemCompound)
                mSDef =
                        new JboViewCriteriaCompoundStructureDef(this,
                                                                ((JboViewCriteriaItemCompound)mOwner).getViewAttr());
            else
                mSDef =
                        new JboViewCriteriaStructureDef(this);
        }
        return mSDef;
    }

    /*****************************************************************************
     *
     * setDirty()
     *
     *****************************************************************************/
    public void setDirty(boolean isDirty) {
        // mark the owning view dirty as well
        JboBaseObject obj = getOwningView();
        // Only true is passed up to the owning view; clearing this criteria leaves the view's flag
        // alone.
        if (obj != null && isDirty)
            obj.setDirty(isDirty);
        // Tested before super.setDirty changes the flag, so listeners hear only a change from
        // clean to dirty.
        if (!isDirty() && isDirty) {
            notifyChangeListeners();
        }
        super.setDirty(isDirty);
    }

    /**
     * Always false for a criteria.
     */
    public boolean isOverride() {
        return false;
    }

    public boolean isSuper() {
        return isSuper;
    }

    public void setSuper(boolean value) {
        // The change is reported under the conjunction property name and has no runtime
        // counterpart.
        if (isSuper != value) {
            notifyBeforeSet(PNAME_Conjunction);
            isSuper = value;
            notifyAfterSetProperty(PNAME_Conjunction);
        }
    }

    public boolean isReadOnly() {
        return mReadOnly;
    }

    /**
     * Stored without notifications and without touching the runtime.
     */
    public void setReadOnly(boolean readOnly) {
        mReadOnly = readOnly;
    }

    /**
     * The hint is stored by the base class first; a null value is stored there but not mirrored to
     * the runtime.
     */
    public void addUIHint(String property, String value) {
        super.addUIHint(property, value);
        checkLoadRT();
        if ((value != null) && (mCriteriaRT != null))
            mCriteriaRT.setProperty(property, value);
    }

    /**
     * Same mirroring as addUIHint, for a localizable hint.
     */
    public void addLocalizableHint(String property, String value) {
        super.addLocalizableHint(property, value);
        checkLoadRT();
        if ((value != null) && (mCriteriaRT != null))
            mCriteriaRT.setProperty(property, value);
    }

    /**
     * Removal is mirrored to the runtime only for a non-null property name.
     */
    public void removeUIHint(String property) {
        super.removeUIHint(property);
        checkLoadRT();
        if ((property != null) && (mCriteriaRT != null))
            mCriteriaRT.removeProperty(property);
    }

    /**
     * Same as removeUIHint, for a localizable hint.
     */
    public void removeLocalizaleHint(String property) {
        super.removeLocalizaleHint(property);
        checkLoadRT();
        if ((property != null) && (mCriteriaRT != null))
            mCriteriaRT.removeProperty(property);
    }


    /**
     * The value can be replaced on the next getDisplayNameResKey call, which reloads it from the
     * localizable hints.
     */
    public void setDisplayNameResKey(String key) {
        mDisplayNameResKey = key;
    }

    public String getDisplayNameResKey() {
        // Each call overwrites the stored key with the current "displayName" hint.
        mDisplayNameResKey =
                (String)locHints.get("displayName");
        // When the hint holds the literal "displayName", a resource name is built from this
        // criteria's mangled name instead.
        if ("displayName".equals(mDisplayNameResKey))
            return JboAttribute.getAttributeResourceName(getMangledName(),
                                                         mDisplayNameResKey);
        return mDisplayNameResKey;
    }

    /**
     * The display-name key stored last by either setDisplayNameResKey or getDisplayNameResKey wins
     * over the base class's name.
     */
    protected String getOwnerRelativeHintName(String key) {
        if ("displayName".equals(key) &&
            mDisplayNameResKey != null)
            return mDisplayNameResKey;
        return super.getOwnerRelativeHintName(key);
    }

    public void setControlHintDisplayName(String text) {
        // A null or empty text removes the hint instead of storing an empty string.
        if (text == null || text.length() == 0)
            removeLocalizaleHint("displayName");
        else
            addLocalizableHint("displayName", text);
    }

    /**
     * A missing hint reads as "", never null.
     */
    public String getControlHintDisplayName() {
        String displayName =
            getLocalizableHint("displayName");
        if (displayName == null)
            displayName = "";
        return displayName;
    }

    /**
     * Stored as a UI hint, so it also reaches the runtime properties through addUIHint.
     */
    public void setControlHintMode(String text) {
        addUIHint("mode", text);
    }

    /**
     * Each control-hint getter returns its stated default when the hint is absent, for example
     * "Basic" for mode and "true" for showInList.
     */
    public String getControlHintMode() {
        return getUIHint("mode", "Basic");
    }

    public String getControlHintAutoExecute() {
        return getUIHint("autoExecute", "false");
    }

    public String getControlHintShowInList() {
        return getUIHint("showInList", "true");
    }

    public String getControlHintSaveResultsLayout() {
        return getUIHint("saveResultsLayout", "false");
    }


    public void setControlHintAutoExecute(String text) {
        addUIHint("autoExecute", text);
    }

    public void setControlHintShowInList(String text) {
        addUIHint("showInList", text);
    }

    public void setControlHintSaveResultsLayout(String text) {
        addUIHint("saveResultsLayout", text);
    }


    public String getControlHintDisplayOperators() {
        return getUIHint("displayOperators",
                         "InAdvancedMode");
    }

    public void setControlHintDisplayOperators(String text) {
        addUIHint("displayOperators", text);
    }

    public String getControlHintIsConjunctionOverrideAllowed() {
        return getUIHint("allowConjunctionOverride",
                         "true");
    }

    public void setControlHintIsConjunctionOverrideAllowed(String text) {
        addUIHint("allowConjunctionOverride", text);
    }

    //
    // resource-related methods
    //

    protected String getInspectorResource(String resName, String defaultValue) {
        // The resource is found under this criteria's mangled name in its view; a missing one
        // gives the default.
        String resValue = getAttributeResourceWithSuffix(resName);
        return resValue != null ? resValue : defaultValue;
    }

    /**
     * Returns a property resource for this criteria using the
     * specified suffix.
     * @param key    resource suffix
     * @return resource or null if none could be found
     */
    public final String getAttributeResourceWithSuffix(String key) {
        // Uses getViewNoException, so reads work while the view cannot be resolved, whereas the
        // setter below uses getOwningView.
        return JboAttribute.getAttributeResourceWithSuffix(getViewNoException(),
                                                           getMangledName(),
                                                           key);
    }

    protected void setInspectorResource(String resName, String text,
                                        String oldText, String defaultValue) {
        // Null text is treated as ""; oldText must not be null because equals is called on it.
        text = text != null ? text : "";
        // An unchanged value writes nothing.
        if (!oldText.equals(text)) {
            // If new setting equals the default, remove the resource
            if (text.equals(defaultValue))
                text = null;
            // A value equal to the default is written as null, which removes the resource. For
            // example, with default "Basic", setting "Basic" deletes the entry.
            setAttributeResourceWithSuffix(resName, text);
        }
    }

    /**
    * Sets a property resource for this criteria using the
    * specified suffix, in the view containing this criteria.
    * @param key    resource suffix
    * @param value  resource
    */
    public final void setAttributeResourceWithSuffix(String key,
                                                     String value) {
        // The resource is stored in the owning view under this criteria's mangled name plus the
        // suffix.
        JboAttribute.setAttributeResourceWithSuffix(getOwningView(),
                                                    getMangledName(), key,
                                                    value);
    }

    protected String getMangledName() {
        // Names are joined with underscores up the criteria and item chain, for example "Top",
        // then nested "A", then nested "B" give "Top_A_B".
        if (mOwner instanceof JboViewCriteria)
            return ((JboViewCriteria)mOwner).getMangledName() + "_" +
                getName();
        else if (mOwner instanceof JboViewCriteriaItemCompound)
            return ((JboViewCriteriaItemCompound)mOwner).getMangledName() +
                "_" + getName();
        return getName();
    }

    /**************************************************************************************************
     ***
     ***                      Validator Support
     ***
     ***************************************************************************************************/

    public boolean canAcceptValidators() {
        // Always true, so this criteria can hold validators.
        return true;
    }

    /**
     * Returns the current validator count.
     * @return the current validator count
     */
    public int getValidatorsCount() {
        return mValidators.size();
    }

    /**
     * A shallow copy of the new list is kept. It is taken before the old list is cleared, so the
     * list handed out by getValidatorsList may be passed back; any other holder of the old list
     * sees it emptied.
     */
    public void setValidatorsList(ArrayList validatorVector) {
        notifyBeforeSet("Validators");
        ArrayList newValidators = (ArrayList)validatorVector.clone();
        mValidators.clear();
        mValidators = null;
        mValidators = newValidators;
        notifyAfterSetProperty("Validators", false, false,
                               false, true);

    }

    /**
     * used by the validation dump methods
     *
     * @return ArrayList of the current criteria's validators
     */
    public ArrayList getValidatorsList() {
        // Returns the live list, not a copy.
        return mValidators;
    }

    /**
     * Returns the validator with the given index.
     * @return  the validator at the specified position in this list.
     */
    public BaseValidator getValidator(int index) {
        // An index outside the list throws IndexOutOfBoundsException.
        return (BaseValidator)mValidators.get(index);
    }

    /**
     * Accessor to the criteria's validators
     *
     * @return array of validators
     */
    public synchronized BaseValidator[] getValidators() {
        // Synchronized while it copies the list into a new array.
        return (BaseValidator[])mValidators.toArray(new BaseValidator[mValidators.size()]);
    }

    /**
     * -1 means append.
     */
    public void addValidator(BaseValidator validator) {
        addValidator(validator, -1);
    }

    public void addValidator(BaseValidator validator, int index) {
        notifyBeforeSet("Validators");
        // Any index below -1 or at or past the end becomes an append; for example, with 3
        // validators, index 3 or 7 appends and index 1 inserts before the second one.
        if ((index < -1) || (index >= mValidators.size())) {
            index = -1;
        }
        if (index == -1)
            mValidators.add(validator);
        else
            mValidators.add(index, validator);
        notifyAfterSetProperty("Validators",
                               JboDTMethodValidator.isMethodNeeded(this,
                                                                   validator),
                               false, false, true);
    }


    /**
     * Replaces a validator with a new one.
     *
     * @param oldValidator a <code>oracle.jbodt.common.BaseValidator</code> object
     * @param newValidator a <code>oracle.jbodt.common.BaseValidator</code> object
     */
    public void replaceValidator(BaseValidator oldValidator,
                                 BaseValidator newValidator) {
        // An old validator that is not found leaves the new one appended at the end instead.
        if (mValidators != null) {
            notifyBeforeSet("Validators");
            int nIndex = mValidators.indexOf(oldValidator);
            if (nIndex > -1)
                mValidators.set(nIndex, newValidator);
            else
                mValidators.add(newValidator);
            notifyAfterSetProperty("Validators",
                                   JboDTMethodValidator.isMethodNeeded(getJavaClass(),
                                                                       newValidator),
                                   false, false, true);
        }
    }

    protected Object getJavaClass() {
        return null;
    }

    /**
     * removes a validator
     *
     * @param index the index of the validator to be removed
     */
    public void removeValidatorAt(int index) {
        // The validator removes itself from the list through its own remove call.
        if (mValidators != null && index < mValidators.size()) {
            notifyBeforeSet("Validators");
            ((BaseValidator)mValidators.get(index)).remove(mValidators);
            notifyAfterSetProperty("Validators", false,
                                   false, false, true);
        }
    }

    /**
     * removal of a validator
     *
     * @param val   The validator to remove
     */
    public void removeValidator(BaseValidator val) {
        // As with removeValidatorAt, the validator removes itself from the list.
        if (mValidators != null) {
            notifyBeforeSet("Validators");
            val.remove(mValidators);
            notifyAfterSetProperty("Validators", false,
                                   false, false, true);
        }
    }


    /**************************************************************************************************
     ***
     ***                      END OF VALIDATOR Code
     ***
     ***************************************************************************************************/

    public void validateObject() throws JboValidateObjectException {
        // Validation recurses into nested criteria and rows and validates each usage itself; the
        // first JboValidateObjectException stops the loop and reaches the caller.
        ArrayList children = getChildren();
        if (children != null) {
            for (int i = 0; i < children.size(); i++) {
                Object child = children.get(i);
                if (child instanceof JboViewCriteria)
                    ((JboViewCriteria)child).validateObject();
                else if (child instanceof JboViewCriteriaRow)
                    ((JboViewCriteriaRow)child).validateObject();
                else if (child instanceof JboViewCriteriaUsage)
                    ((JboViewCriteriaUsage)child).validateObject();
            }
        }
    }
}
