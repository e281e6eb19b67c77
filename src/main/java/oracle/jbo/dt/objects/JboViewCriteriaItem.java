/*
 * Models one condition of a view criteria row at design time: a filtered attribute, an operator, a
 * conjunction, and either a list of positioned values or a nested criteria given inline or by
 * usage. Each property lives in local fields and is copied into a runtime ViewCriteriaItem once
 * one exists; getters read the runtime object when it is present, and checkLoadRT asks the owning
 * criteria to build runtime objects on demand. Most setters skip unchanged values and wrap each
 * change in notifyBeforeSet/notifyAfterSetProperty so listeners see the property name. XML is read
 * by readContents and readChildren, and loadDoneXML then pushes the loaded state into the runtime
 * item; writeContents and writeChildren emit it again, leaving out defaults. Dependency,
 * bind-variable and emptiness queries recurse into the nested criteria, resolving a usage against
 * a view first.
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import oracle.jbo.LocaleContext;
import oracle.jbo.Variable;
import oracle.jbo.VariableManager;
import oracle.jbo.ViewCriteriaItem;
import oracle.jbo.ViewCriteriaRow;
import oracle.jbo.common.ViewCriteriaImpl;
import oracle.jbo.common.ViewCriteriaItemImpl;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefWriter;

/**
 * Owned by a JboViewCriteriaRow; the row, the runtime item and the nested criteria are the objects
 * it keeps in step, and closeObject drops all of them.
 */
public class JboViewCriteriaItem extends JboNamedObject {
    /**
     * These names serve both as XML attribute names in readContents/writeContents and as the
     * property names passed to the change notifications.
     */
    public static String PNAME_ViewAttrName = "ViewAttribute";
    public static String PNAME_Operator = "Operator";
    public static String PNAME_Value = "Value";
    public static String PNAME_NestedCriteria = "IsNestedCriteria";
    public static String PNAME_Required = "Required";
    public static String PNAME_PlaceHolder = "_placeholder";
    public static String PNAME_IsBindVarValue = "IsBindVarValue";
    public static String PNAME_IsSqlFragment = "IsSqlFragment";
    public static String PNAME_Removable = "Removable";
    public static String PNAME_ValidateBindVars = "ValidateBindVars";
    public static String PNAME_GenerateIsNullClauseForBindVars = "GenerateIsNullClauseForBindVars";
    public static String PNAME_EscapeWildCardChars = "EscapeWildCardChars";
    /**
     * May start null and is then filled lazily by getViewAttr from the runtime item's attribute
     * definition.
     */
    private JboNamedObject mViewAttr;
    /**
     * Last-resort attribute name, used by getViewAttrName only when neither mViewAttr nor the
     * runtime item is available, as during construction by name or XML loading.
     */
    private String mViewAttrName;
    /**
     * When non-null, nearly every getter answers from this object instead of the local fields, so
     * the fields act as the state to restore when the runtime item is rebuilt.
     */
    protected ViewCriteriaItem mCriteriaItemRT;
    protected JboViewCriteriaRow mOwningCriteriaRow;
    /**
     * Values are stored by position; ensureItemValue pads with null slots, so an entry can be null
     * and the size can exceed the number of real values.
     */
    protected ArrayList<JboViewCriteriaItemValue> mValues;
    /**
     * Local copy only; getOperator prefers the runtime item's operator whenever one exists.
     */
    protected String mOperator;
    /**
     * Null means no explicit conjunction, in which case getConjunction falls back to
     * getDefaultConjunction and loadDoneSetupRT does not push one to the runtime item.
     */
    protected String mConj;
    protected boolean mIsBindVarValue;
    protected boolean mIsSqlFragment;
    protected boolean mRemovable;
    /**
     * Starts true; writeContents writes this flag only when it has become false.
     */
    protected boolean mGenerateIsNullClauseForBindVars = true;
    protected boolean mEscapeWildCardChars;
    protected boolean mValidateBindVars = false;
    /**
     * Required flag in the integer form used by ViewCriteriaItem's converters; elsewhere in this
     * class the value 1 is counted as selectively required.
     */
    protected int mRequired = 2;
    /**
     * Inline nested criteria; setNested and setNestedUsage clear each other's field and mValues,
     * and a non-null setValue clears both nested fields, so an item normally holds only one kind
     * of value.
     */
    protected JboViewCriteria mNestedVC = null;
    protected JboViewCriteriaUsage mNestedVCUsage = null;
    protected String mTreeOpText = null;
    /**
     * Tri-state: -1 inherits the setting from the owning row, 0 means off and 1 means on, as read
     * by isUpperColumns.
     */
    protected int mUpperColumns = -1;
    /**
     * Operators declared on this item itself, as opposed to those supplied by the attribute.
     */
    protected ArrayList<JboDTCompOper> mCompOpers;
    /**
     * Merged list of attribute operators plus mCompOpers; set back to null whenever either source
     * can change so initCachedCompOpers rebuilds it.
     */
    protected ArrayList<JboDTCompOper> mCachedCompOpers;

    /**
     * Leaves row, attribute and runtime item unset; when a row is later given through
     * setObjectOwner and no runtime item exists yet, loadDoneSetupRT builds one.
     */
    public JboViewCriteriaItem() {
    }

    /**
     * The row is dereferenced only when attr is non-null; the item name becomes the row's mangled
     * name, an underscore and the attribute name, for example "R1" and "Sal" give "R1_Sal".
     */
    public JboViewCriteriaItem(JboNamedObject attr, JboViewCriteriaRow row, ViewCriteriaItem criteriaItemRT) {
        mOwningCriteriaRow = row;
        mOwner = row;
        mViewAttr = attr;
        mCriteriaItemRT = criteriaItemRT;
        if (attr != null) {
            setName(row.getMangledName() + "_" + attr.getName());
        }
    }

    /**
     * The row must be non-null here because createCriteriaItemRT reads its runtime row; the
     * runtime item is created only after the fields above are wired.
     */
    public JboViewCriteriaItem(JboNamedObject attr, JboViewCriteriaRow row) {
        this(attr, row, null);
        createCriteriaItemRT();

    }

    /**
     * The name is stored before createCriteriaItemRT runs, because with no attribute and no
     * runtime item getViewAttrName falls back to mViewAttrName to name the runtime item.
     */
    public JboViewCriteriaItem(JboViewCriteriaRow row, String attrName) {
        this(null, row, null);
        mViewAttrName = attrName;
        createCriteriaItemRT();
    }

    /**
     * Drops references to the row, attribute, runtime item, values and nested criteria after the
     * superclass has closed.
     */
    public void closeObject() {
        super.closeObject();
        mViewAttr = null;
        mCriteriaItemRT = null;
        mOwningCriteriaRow = null;
        mValues = null;
        mNestedVC = null;
        mNestedVCUsage = null;
    }

    /**
     * Children come in a fixed order: the superclass's children, then the value holders, then the
     * inline nested criteria, then the usage.
     */
    public ArrayList getChildList() {
        ArrayList children = super.getChildList();
        children = addItemsToChildList(mValues, children);
        children = addItemToChildList(mNestedVC, children);
        children = addItemToChildList(mNestedVCUsage, children);
        return children;
    }

    public String getXMLElementTag() {
        return "ViewCriteriaItem";
    }


    /**
     * Returns a string representation of the ViewCriteriaItem suitable for displaying on the UI.
     * The returned string contains the conjunction if applicable followed by the item string.
     */
    public String toString() {
        // Whether a leading conjunction is shown depends on the item's position, worked out by
        // needsConjunctionForUI.
        boolean bAddOperator = needsConjunctionForUI();

        if (!bAddOperator)
            return getItemString();
        else
            return getConjunction() + " " + getItemString();
    }

    /**
     * Gets the display name for a ViewCriteriaItem, without prepending conjunction string. 
     */
    protected String getItemString() {
        // Only String values are shown; any other value, such as a runtime nested criteria, is
        // displayed as an empty string.
        String valueString =
            getValue() instanceof String ? (String)getValue() : "";
        JboDTCompOper compOper = getCompOper();
        if (compOper != null) {
            // An operator taking two or more values appends the second one, so values "10" and
            // "20" render as "Sal <op> 10, 20"; an empty second value is left out.
            if (compOper.getMaxCardinality() > 1) {
                String value2String =
                    getValue(1) instanceof String ? (String)getValue(1) : "";
                if (value2String.length() > 0)
                    valueString += ", " + value2String;
            } else if (compOper.getMaxCardinality() == 0) {
                //operator does not consume values like the isnotnull operator
                valueString = null;
            }
        }
        // An empty (non-null) value string still adds a single space, so a single-value item whose
        // value is not a String renders as "Sal = " with a trailing blank.
        return getViewAttrName() + " " + getOperator() +
            (valueString == null ? "" : " " + valueString);
    }

    /**
     * Returns true if the toString() method returns a leading conjunction, and false if not.
     * An item that comes first in its row gets no leading conjunction. Inside a compound
     * item, the conjunction is left out only if the compound comes first in its row and
     * the item's row comes first in the nested criteria.
     */
    public boolean needsConjunctionForUI() {
        // Without an owning row or owning criteria the result stays false and no conjunction is
        // shown.
        JboViewCriteriaRow owningRow = mOwningCriteriaRow;
        boolean bAddOperator = false;
        if (mOwningCriteriaRow != null &&
            mOwningCriteriaRow.mOwningCriteria != null) {
            // When the item's criteria sits inside a compound item, the position that matters is
            // first the compound's place in its own row and then this row's place in the nested
            // criteria.
            if (mOwningCriteriaRow.mOwningCriteria.mOwner instanceof
                JboViewCriteriaItemCompound) {
                JboViewCriteriaItemCompound itemComp =
                    (JboViewCriteriaItemCompound)mOwningCriteriaRow.mOwningCriteria.mOwner;
                // Example: a compound that is second in its row gives true at once; if it is
                // first, the answer becomes whether this item's row is not the first child of the
                // nested criteria.
                bAddOperator =
                        itemComp.mOwningCriteriaRow.getViewCriteriaItemList().indexOf(itemComp) !=
                        0;
                if (!bAddOperator)
                    bAddOperator =
                            mOwningCriteriaRow.mOwningCriteria.getChildren().indexOf(mOwningCriteriaRow) !=
                            0;
            } else {
                // indexOf relies on the overridden equals, which compares attribute, operator and
                // first value, so an earlier item equal in those terms yields its own index.
                bAddOperator =
                        mOwningCriteriaRow.getViewCriteriaItemList().indexOf(this) !=
                        0;
            }
        }
        return bAddOperator;
    }

    /**
     * In some cases we avoid the creation of the runtime objects during the load of the XML file.
     * Checks if runtime objects need to be loaded, and does this loading, if needed.
     */
    protected void checkLoadRT() {
        // Only the owning criteria knows how to build runtime objects for its whole tree, so the
        // request is passed up; mCriteriaItemRT may still be null afterwards, and callers check
        // for that.
        if (mCriteriaItemRT == null) {
            JboViewCriteria vc = getOwningViewCriteria();
            if (vc != null) {
                vc.checkLoadRT();
            }
        }
    }

    /**
     * Does nothing when the owning row has no runtime row. The slot for the attribute name is
     * first set to null, then ensureCriteriaItem is asked for an item, and only if that returns
     * null is a new ViewCriteriaItemImpl created and registered under the same name.
     */
    protected void createCriteriaItemRT() {
        ViewCriteriaRow vrowRT = mOwningCriteriaRow.getViewCriteriaRowRT();
        if (vrowRT != null) {
            String name = getViewAttrName();
            vrowRT.setCriteriaItem(name,
                                   (oracle.jbo.ViewCriteriaItem)null);
            mCriteriaItemRT = vrowRT.ensureCriteriaItem(name);
            if (mCriteriaItemRT == null) {
                mCriteriaItemRT =
                        new ViewCriteriaItemImpl(name, vrowRT);
                vrowRT.setCriteriaItem(name, mCriteriaItemRT);
            }
        }
    }

    public String getObjectTypeName() {
        return Res.getString(Res.VIEW_CRITERIA_ITEM);
    }

    public String getImageLoc(boolean bOpen) {
        return "ViewCriteriaItem.png";
    }

    /**
     * Only a row or null becomes the owning row; other owner types update only the superclass.
     * Attaching to a row while no runtime item exists triggers loadDoneSetupRT so the runtime side
     * catches up.
     */
    public void setObjectOwner(JboNamedObject object) {
        super.setObjectOwner(object);
        if ((object == null) || (object instanceof JboViewCriteriaRow)) {
            mOwningCriteriaRow = (JboViewCriteriaRow)object;
            if (object != null) {
                if (mCriteriaItemRT == null) {
                    loadDoneSetupRT();
                }
            }
        }
    }

    /**
     * If this ViewCriteriaItem is owned by a JboViewCriteriaItemCompound, return that compound.
     */
    public JboViewCriteriaItemCompound getOwningCompoundItem() {
        // The compound is found through the owner of the criteria that holds this item's row; any
        // other owner gives null.
        if (mOwningCriteriaRow != null) {
            JboViewCriteria vc = mOwningCriteriaRow.getParentViewCriteria();
            if (vc != null) {
                JboNamedObject vcOwner = vc.getObjectOwner();
                if (vcOwner instanceof JboViewCriteriaItemCompound) {
                    return (JboViewCriteriaItemCompound)vcOwner;
                }
            }
        }
        return null;
    }

    public JboViewCriteriaRow getOwningViewCriteriaRow() {
        return mOwningCriteriaRow;
    }

    protected JboViewCriteria getOwningViewCriteria() {
        if (mOwningCriteriaRow != null) {
            return mOwningCriteriaRow.getOwningViewCriteria();
        }
        return null;
    }

    public JboView getOwningView() {
        JboViewCriteria vc = getOwningViewCriteria();
        if (vc != null) {
            return vc.getOwningView();
        }
        return null;
    }

    public String getUniqueAttrIdValue() {
        return getName();
    }

    /**
     * Only a true flag is propagated up to the row; clearing the flag here leaves the row's dirty
     * state unchanged.
     */
    public void setDirty(boolean isDirty) {
        if ((mOwningCriteriaRow != null) && (isDirty)) {
            mOwningCriteriaRow.setDirty(isDirty);
        }
        super.setDirty(isDirty);
    }

    public void addTreeOperatorString(String treeOpText) {
        mTreeOpText = treeOpText;
    }

    /**
     * Two items are equal when attribute (compared with equals, after getViewAttr resolves it),
     * operator and first value match; conjunction, later values and flags are not compared.
     */
    public boolean equals(Object other) {
        if (other instanceof JboViewCriteriaItem) {
            JboViewCriteriaItem vci = (JboViewCriteriaItem)other;
            if ((getViewAttr() == null) ? (vci.getViewAttr() != null) :
                !getViewAttr().equals(vci.getViewAttr())) {
                return false;
            }
            String oper = getOperator();
            String otherOper = vci.getOperator();
            Object val = getValue();
            Object otherVal = vci.getValue();
            if (oper == null) {
                if (otherOper != null) {
                    return false;
                }
            } else if (!oper.equals(otherOper))
                return false;
            if (val == null) {
                if (otherVal != null) {
                    return false;
                }
            } else if (!val.equals(otherVal))
                return false;
            return true;
        }
        return false;
    }

    /**
     * Triggers the lazy runtime load, so the result can be null only when the owning criteria
     * could not build runtime objects.
     */
    public ViewCriteriaItem getViewCriteriaItemRT() {
        checkLoadRT();
        return mCriteriaItemRT;
    }

    /**
     * With -1 the row decides; with no row, -1 reads as false because only 1 means on.
     */
    public boolean isUpperColumns() {
        if (mUpperColumns == -1 && mOwningCriteriaRow != null) {
            return mOwningCriteriaRow.isUpperColumns();
        }

        return (mUpperColumns == 1);
    }

    /**
     * Returns early only when the explicit value already matches, so going from the inherited
     * state -1 to an explicit value always records it and notifies.
     */
    public void setUpperColumns(boolean b) {
        if ((b && mUpperColumns == 1) || (!b && mUpperColumns == 0))
            return;

        checkLoadRT();

        String pName = JboViewCriteriaRow.PNAME_UpperColumns;
        notifyBeforeSet(pName);

        mUpperColumns = b ? 1 : 0;

        if (mCriteriaItemRT != null) {
            mCriteriaItemRT.setUpperColumns(b);
        }

        notifyAfterSetProperty(pName);
    }

    /**
     * The runtime item gets the operator's runtime object at once; the design-time list keeps the
     * operator so loadDoneSetupRT can re-add it after a rebuild, and the merged cache is cleared.
     */
    public void addCompOper(JboDTCompOper op) {
        if (op != null) {
            checkLoadRT();

            if (mCriteriaItemRT != null) {
                mCriteriaItemRT.addCompOper(op.getRTObject());
            }

            if (mCompOpers == null)
                mCompOpers = new ArrayList<JboDTCompOper>();

            mCompOpers.add(op);
            mCachedCompOpers = null;
        }
    }

    /**
     * UI hints are kept by the superclass and also set as properties on the runtime item so both
     * stay in step.
     */
    public void addUIHint(String property, String value) {
        super.addUIHint(property, value);
        checkLoadRT();

        if (mCriteriaItemRT != null) {
            mCriteriaItemRT.setProperty(property, value);
        }
    }

    /**
     * A null property name returns null rather than the default.
     */
    public String getUIHint(String property, String defaultValue) {
        if (property == null)
            return null;

        String value = getUIHint(property);
        if (value == null)
            value = defaultValue;

        return value;
    }

    public void removeUIHint(String property) {
        super.removeUIHint(property);
        checkLoadRT();

        if (mCriteriaItemRT != null) {
            mCriteriaItemRT.removeProperty(property);
        }
    }

    public JboViewCriteria getNested() {
        return mNestedVC;
    }

    public JboViewCriteriaUsage getNestedUsage() {
        return mNestedVCUsage;
    }

    /**
     * Skips only when both old and new criteria exist and share a full name. The change is
     * announced as a Value change because the nested criteria replaces the item's values.
     */
    public void setNested(JboViewCriteria vc) {
        if (mNestedVC != null && vc != null &&
            mNestedVC.getFullName().equals(vc.getFullName()))
            return;

        checkLoadRT();
        notifyBeforeSet(PNAME_Value);
        mNestedVC = vc;
        // The runtime item receives the nested runtime criteria only when both exist;
        // loadDoneSetupRT is run on the nested criteria first so its runtime state is complete.
        if (mCriteriaItemRT != null && mNestedVC != null &&
            mNestedVC.getViewCriteriaRT() != null) {
            mNestedVC.loadDoneSetupRT();
            mCriteriaItemRT.setValue(mNestedVC.getViewCriteriaRT());
        }
        // A non-null criteria clears the values and any usage and becomes owned by this item;
        // passing null clears only the nested criteria and leaves any values in place.
        if (vc != null) {
            mValues = null;
            mNestedVCUsage = null;
            mNestedVC.setOwner(this);
        }
        notifyAfterSetProperty(PNAME_Value);
    }

    /**
     * Same early return as setNested, by full name; here the runtime item's value becomes the
     * design-time usage object itself, and it is set even when the usage is null.
     */
    public void setNestedUsage(JboViewCriteriaUsage vc) {
        if (mNestedVCUsage != null && vc != null &&
            mNestedVCUsage.getFullName().equals(vc.getFullName()))
            return;

        checkLoadRT();
        notifyBeforeSet(PNAME_Value);
        mNestedVCUsage = vc;
        if (mCriteriaItemRT != null) {
            mCriteriaItemRT.setValue(mNestedVCUsage);
        }
        if (vc != null) {
            mValues = null;
            mNestedVC = null;
            vc.setObjectOwner(this);
        }
        notifyAfterSetProperty(PNAME_Value);
    }

    /**
     * The runtime operator wins over mOperator whenever a runtime item exists.
     */
    public String getOperator() {
        checkLoadRT();

        if (mCriteriaItemRT != null)
            return mCriteriaItemRT.getOperator();
        else
            return mOperator;
    }

    /**
     * Only a non-null operator equal to the current one is skipped, so setting null again still
     * fires notifications. In the Kava environment the operator is also written straight onto the
     * backing XML element.
     */
    public void setOperator(String op) {
        if ((mOperator != null) && (op != null) && op.equals(mOperator))
            return;
        notifyBeforeSet(PNAME_Operator);
        mOperator = op;
        checkLoadRT();
        if (mCriteriaItemRT != null) {
            mCriteriaItemRT.setOperator(op);
        }
        if (JboUtil.isKavaEnvironment() && getElement() != null) {
            getElement().setAttribute(PNAME_Operator, mOperator);
        }
        notifyAfterSetProperty(PNAME_Operator);
    }

    /**
     * Tolerates any index: past the end of the list or on an empty slot it returns null instead of
     * throwing.
     */
    private Object internalGetValue(int index) {
        if ((mValues != null) && (mValues.size() > index)) {
            JboViewCriteriaItemValue itemValue = mValues.get(index);
            if (itemValue != null) {
                return itemValue.getValue();
            }
        }
        return null;
    }

    /**
     * Grows the list with null slots up to the index and fills the slot; for index 2 on an empty
     * list three nulls are added and a new holder is placed at position 2. The constructor
     * argument is only an initial capacity.
     */
    private JboViewCriteriaItemValue ensureItemValue(int index) {
        if (mValues == null) {
            mValues = new ArrayList<JboViewCriteriaItemValue>(index);
        }
        if (mValues.size() <= index) {
            int numToAdd = index - mValues.size() + 1;
            while (numToAdd > 0) {
                mValues.add(null);
                numToAdd--;
            }
        }
        JboViewCriteriaItemValue itemValue = mValues.get(index);
        if (itemValue == null) {
            itemValue = new JboViewCriteriaItemValue(this, index);
            itemValue.setObjectOwner(this);
            mValues.set(index, itemValue);
        }
        return itemValue;
    }

    /**
     * A null value fires both notifications but leaves any stored holder unchanged; otherwise a
     * holder is ensured at the index and given the value.
     */
    private void internalSetValue(int index, Object val) {
        notifyBeforeSet(PNAME_Value);
        if (val == null) {
            notifyAfterSetProperty(PNAME_Value);
            return;
        }

        JboViewCriteriaItemValue itemValue = ensureItemValue(index);
        itemValue.setValue(val);
        notifyAfterSetProperty(PNAME_Value);
    }

    /**
     * Counts slots, so padding nulls from ensureItemValue are included when no runtime item
     * exists.
     */
    public int getValueCount() {
        checkLoadRT();

        if (mCriteriaItemRT != null)
            return mCriteriaItemRT.getValueCount();
        else
            return mValues == null ? 0 : mValues.size();
    }

    public Object getValue() {
        return getValue(0);
    }

    public Object getValue(int index) {
        checkLoadRT();

        if (mCriteriaItemRT != null)
            return mCriteriaItemRT.getValue(index);
        else
            return internalGetValue(index);
    }

    /**
     * In the Kava environment a non-null value is also written onto the backing XML element as
     * text.
     */
    public void setValue(Object val) {
        setValue(0, val);
        if (JboUtil.isKavaEnvironment() && getElement() != null &&
            val != null) {
            getElement().setAttribute(PNAME_Value, val.toString());
        }
    }

    /**
     * The no-change test reads the local holder, not the runtime item. The local value is updated
     * before the runtime one, and any non-null value drops the nested criteria and usage because
     * they cannot coexist with plain values.
     */
    public void setValue(int index, Object val) {
        Object currVal = internalGetValue(index);
        if ((currVal != null) && (val != null) && currVal.equals(val))
            return;

        checkLoadRT();
        internalSetValue(index, val);
        if (mCriteriaItemRT != null) {
            mCriteriaItemRT.setValue(index, val);
        }
        if (val != null) {
            mNestedVC = null;
            mNestedVCUsage = null;
        }
    }

    /**
     * The holder must be non-null, since its index is set unconditionally; it takes the next free
     * position, which overrides any index it was built with.
     */
    public void addItemValue(JboViewCriteriaItemValue op) {
        checkLoadRT();
        if ((op != null) && (mCriteriaItemRT != null)) {
            mCriteriaItemRT.addItemValue(op.getRTObject());
        }

        if (mValues == null)
            mValues = new ArrayList<JboViewCriteriaItemValue>();
        op.setIndex(mValues.size());
        mValues.add(op);
        op.setObjectOwner(this);
    }

    public boolean isBindVarValue() {
        return isBindVarValue(0);
    }

    /**
     * In the local path the index must be below mValues.size(), because get is used directly
     * rather than the bounds-tolerant internalGetValue.
     */
    public boolean isBindVarValue(int index) {
        checkLoadRT();

        if (mCriteriaItemRT != null)
            return mCriteriaItemRT.isBindVarValue(index);
        else {
            if (mValues != null) {
                JboViewCriteriaItemValue itemValue = mValues.get(index);
                if (itemValue != null) {
                    return itemValue.isBindVar();
                }
            }
        }
        return false;
    }

    public void setIsBindVarValue(boolean val) {
        setIsBindVarValue(0, val);
    }

    /**
     * Compares with the effective flag first; a holder is created at the index if needed so the
     * flag has somewhere to live even before a value is set.
     */
    public void setIsBindVarValue(int index, boolean val) {
        if (val == isBindVarValue(index))
            return;

        checkLoadRT();
        notifyBeforeSet(PNAME_IsBindVarValue);
        JboViewCriteriaItemValue itemValue = ensureItemValue(index);
        itemValue.setIsBindVar(val);

        if (mCriteriaItemRT != null) {
            mCriteriaItemRT.setIsBindVarValue(index, val);
        }

        notifyAfterSetProperty(PNAME_IsBindVarValue);
    }

    /**
     * Same lookup as isBindVarValue, including the index precondition on the local path.
     */
    public boolean isSqlFragment() {
        return isSqlFragment(0);
    }

    public boolean isSqlFragment(int index) {
        checkLoadRT();

        if (mCriteriaItemRT != null)
            return mCriteriaItemRT.isSqlFragment(index);
        else {
            if (mValues != null) {
                JboViewCriteriaItemValue itemValue = mValues.get(index);
                if (itemValue != null) {
                    return itemValue.isSqlFragment();
                }
            }
        }
        return false;
    }

    public void setIsSqlFragment(boolean val) {
        setIsSqlFragment(0, val);
    }

    /**
     * Mirrors setIsBindVarValue: creates a holder when needed, then updates the runtime item.
     */
    public void setIsSqlFragment(int index, boolean val) {
        if (val == isSqlFragment(index))
            return;

        checkLoadRT();
        notifyBeforeSet(PNAME_IsSqlFragment);
        JboViewCriteriaItemValue itemValue = ensureItemValue(index);
        itemValue.setIsSqlFragment(val);
        if (mCriteriaItemRT != null) {
            mCriteriaItemRT.setIsSqlFragment(index, val);
        }

        notifyAfterSetProperty(PNAME_IsSqlFragment);
    }

    /**
     * Does not force a runtime load; without a runtime item the LOV name comes from the attribute,
     * and only JboAttribute and JboViewLinkEnd attributes can report one.
     */
    public boolean isLOV() {
        if (mCriteriaItemRT != null)
            return mCriteriaItemRT.getLOVName() != null;
        else if (mViewAttr != null) {
            if (mViewAttr instanceof JboAttribute)
                return ((JboAttribute)mViewAttr).getLOVName() != null;
            else if (mViewAttr instanceof JboViewLinkEnd)
                return ((JboViewLinkEnd)mViewAttr).getLOVName() != null;
        }
        return false;
    }

    /**
     * Like the flags below, the runtime item wins when present and the field is the fallback.
     */
    public boolean isRemovable() {
        if (mCriteriaItemRT != null)
            return mCriteriaItemRT.isRemovable();
        return mRemovable;
    }

    /**
     * Compares with the effective value, which may come from the runtime item, before storing
     * locally and pushing to the runtime item.
     */
    public void setRemovable(boolean val) {
        if (val == isRemovable())
            return;

        notifyBeforeSet(PNAME_Removable);
        mRemovable = val;

        if (mCriteriaItemRT != null) {
            mCriteriaItemRT.setRemovable(val);
        }
        notifyAfterSetProperty(PNAME_Removable);
    }

    /**
     * The field default is true, so without a runtime item an untouched item reports true.
     */
    public boolean isGenerateIsNullClauseForBindVariables() {
        if (mCriteriaItemRT != null)
            return mCriteriaItemRT.isGenerateIsNullClauseForBindVariables();
        return mGenerateIsNullClauseForBindVars;
    }

    public void setGenerateIsNullClauseForBindVariables(boolean val) {
        if (val == isGenerateIsNullClauseForBindVariables())
            return;

        notifyBeforeSet(PNAME_GenerateIsNullClauseForBindVars);
        mGenerateIsNullClauseForBindVars = val;

        if (mCriteriaItemRT != null) {
            mCriteriaItemRT.setGenerateIsNullClauseForBindVariables(val);
        }
        notifyAfterSetProperty(PNAME_GenerateIsNullClauseForBindVars);
    }

    public boolean isEscapeWildCardChars() {
        if (mCriteriaItemRT != null)
            return mCriteriaItemRT.isEscapeWildCardChars();
        return mEscapeWildCardChars;
    }

    public void setEscapeWildCardChars(boolean val) {
        if (val == isEscapeWildCardChars())
            return;

        notifyBeforeSet(PNAME_EscapeWildCardChars);
        mEscapeWildCardChars = val;

        if (mCriteriaItemRT != null) {
            mCriteriaItemRT.setEscapeWildCardChars(val);
        }
        notifyAfterSetProperty(PNAME_EscapeWildCardChars);
    }

    public boolean isValidateBindVariables() {
        if (mCriteriaItemRT != null)
            return mCriteriaItemRT.isValidateBindVariables();
        return mValidateBindVars;
    }

    public void setValidateBindVariables(boolean b) {
        if (b == isValidateBindVariables())
            return;

        notifyBeforeSet(PNAME_ValidateBindVars);
        mValidateBindVars = b;

        if (mCriteriaItemRT != null) {
            mCriteriaItemRT.setValidateBindVariables(b);
        }
        notifyAfterSetProperty(PNAME_ValidateBindVars);
    }

    /**
     * Returns the runtime flag when present, otherwise the local one, which starts at 2.
     */
    public int getRequired() {
        if (mCriteriaItemRT != null)
            return mCriteriaItemRT.getRequired();
        return mRequired;
    }

    /**
     * Without a runtime item the local flag is converted to its string form by ViewCriteriaItem's
     * converter.
     */
    public String getRequiredString() {
        if (mCriteriaItemRT != null)
            return mCriteriaItemRT.getRequiredString();
        return ViewCriteriaItem.convertRequiredFlagToString(mRequired);
    }

    /**
     * Unlike setRequiredString, this has no change check and sends no notifications; it just
     * updates both sides.
     */
    public void setRequired(int flag) {
        if (mCriteriaItemRT != null) {
            mCriteriaItemRT.setRequired(flag);
        }
        mRequired = flag;
    }

    /**
     * Compares string forms, handling null on either side, then converts the string to the flag
     * for local storage and passes the string itself to the runtime item.
     */
    public void setRequiredString(String val) {
        if (val == null ? getRequiredString() == null : val.equals(getRequiredString()))
            return;

        notifyBeforeSet(PNAME_Required);
        mRequired = ViewCriteriaItem.convertRequiredStringToFlag(val);

        if (mCriteriaItemRT != null) {
            mCriteriaItemRT.setRequiredString(val);
        }
        notifyAfterSetProperty(PNAME_Required);
    }

    /**
     * Joins the row's full name and the item name with a dot, for example "VC.R1" and "R1_Sal"
     * give "VC.R1.R1_Sal"; without a row or row name only the item name is returned.
     */
    public String getFullName() {
        String prefix = null;
        if (mOwningCriteriaRow != null) {
            prefix = mOwningCriteriaRow.getFullName();
        }
        if (prefix == null)
            return getName();
        else
            return prefix + "." + getName();
    }

    /**
     * Finds the operator by exact string match against the merged cache; a null operator or no
     * match yields null.
     */
    public JboDTCompOper getCompOper() {
        String operator = getOperator();
        if (operator != null) {
            initCachedCompOpers();
            for (JboDTCompOper thisOper : mCachedCompOpers) {
                if (operator.equals(thisOper.getOper()))
                    return thisOper;
            }
        }
        return null;
    }

    /**
     * Builds the cache once: the attribute's operators are gathered first (only for JboAttribute
     * or JboViewLinkEnd, otherwise the list starts empty), then the item's own operators are
     * merged in by JboAttribute.mergeEntries.
     */
    public void initCachedCompOpers() {
        if (mCachedCompOpers == null) {
            ArrayList list = new ArrayList(20);

            if (mViewAttr != null) {
                if (mViewAttr instanceof JboAttribute) {
                    ((JboAttribute)mViewAttr).populateCompOperList(list, true);
                } else if (mViewAttr instanceof JboViewLinkEnd) {
                    ((JboViewLinkEnd)mViewAttr).populateCompOperList(list,
                                                                     true);
                }
            }
            if (mCompOpers != null) {
                JboAttribute.mergeEntries(mCompOpers, list);
            }
            mCachedCompOpers = list;
        }
    }

    //Returns the attribute's operators merged with the item's own operators
    public String[][] getCompOpers(LocaleContext locale) {
        // Ensures the merged cache exists before converting it into the locale-specific string
        // table.
        initCachedCompOpers();
        return JboAttribute.listToOpers(mCachedCompOpers, locale);
    }

    public String getConjunction() {
        if (mConj == null)
            return getDefaultConjunction();
        else
            return mConj;
    }

    /**
     * Used whenever no explicit conjunction has been set.
     */
    protected String getDefaultConjunction() {
        return "AND";
    }

    /**
     * Only a non-null conjunction equal to the effective one is skipped; null clears the explicit
     * value so the default applies. When the owning criteria is an item holder the row's
     * conjunction is changed as well.
     */
    public void setConjunction(String conj) {
        if ((conj != null) && (conj.equals(getConjunction())))
            return;

        notifyBeforeSet(JboViewCriteria.PNAME_Conjunction);
        mConj = conj;
        if (mCriteriaItemRT != null) {
            // The runtime item takes the converted value from ViewCriteriaRow.getConjunctionValue
            // rather than the string.
            mCriteriaItemRT.setConjunction(ViewCriteriaRow.getConjunctionValue(conj));
        }
        JboViewCriteria vc = getOwningViewCriteria();
        if ((vc != null) && vc.isItemHolder()) {
            mOwningCriteriaRow.setConjunction(conj);
        }
        notifyAfterSetProperty(JboViewCriteria.PNAME_Conjunction);
    }

    /**
     * Only a view link end attribute yields a new criteria, built on and owned by the view that
     * owns the link end; any other attribute gives null.
     */
    public JboViewCriteria createCriteriaForAccessor() {
        JboViewCriteria ret = null;
        JboNamedObject attr = getViewAttr();
        if (attr instanceof JboViewLinkEnd) {
            JboView vlEndVO = ((JboViewLinkEnd)attr).getOwningView();
            ret = new JboViewCriteria(vlEndVO);
            ret.setObjectOwner(vlEndVO);
        }
        return ret;
    }

    /**
     * Return the attribute name that the ViewCriteriaItem is filtering on.
     * The name is taken from the mViewAttr reference if set, else from the
     * runtime criteria item if present, else the name that was set directly.
     */
    public String getViewAttrName() {
        return mViewAttr != null ? mViewAttr.getName() :
               (mCriteriaItemRT != null ? mCriteriaItemRT.getName() :
                mViewAttrName);
    }

    /**
     * Caches the runtime item's attribute definition when it is a JboNamedObject, so later calls
     * return the same object without asking the runtime item again.
     */
    public JboNamedObject getViewAttr() {
        if (mViewAttr == null && mCriteriaItemRT != null) {
            Object attrDef = mCriteriaItemRT.getAttributeDef();
            if (attrDef instanceof JboNamedObject) {
                mViewAttr = (JboNamedObject)attrDef;
            }
        }
        return mViewAttr;
    }

    /**
     * The change test compares the text with the inherited name field, which is the item name. The
     * item is removed from its row and its runtime objects are dropped before the rename, then it
     * is re-added or rebuilt.
     */
    public void setViewAttrName(String text) {
        if ((text != null) && (!text.equals(name))) {
            String pName = PNAME_ViewAttrName;
            notifyBeforeSet(pName);
            boolean bReorder = false;
            // The row is kept in a local so it can be used to re-add the item after
            // removeCriteriaItem.
            JboViewCriteriaRow vcr = mOwningCriteriaRow;
            if (mOwningCriteriaRow != null) {
                mOwningCriteriaRow.removeCriteriaItem(this);
                bReorder = true;
            }
            boolean bRecreate = false;
            if (mCriteriaItemRT != null) {
                deleteRuntimeObjects();
                bRecreate = true;
            }
            if (text != null) {
                if (mOwningCriteriaRow != null) {
                    super.setName(mOwningCriteriaRow.getMangledName() + "_" +
                                  text);
                } else {
                    setName(text);
                }
            }
            // An item that was in a row is re-added through addCriteriaItem; an item with no row
            // but with a dropped runtime item is rebuilt only if a row is present by then.
            if (bReorder)
                vcr.addCriteriaItem(this, 0);
            else if (bRecreate && (mOwningCriteriaRow != null)) {
                loadDoneSetupRT();
            }
            // The attribute may have changed, so the merged operator list must be rebuilt.
            mCachedCompOpers = null;
            notifyAfterSetProperty(pName);
        }
    }

    /**
     * Uses identity, not equals, to decide whether the attribute changed; the rest follows
     * setViewAttrName, and the name is derived from the row's mangled name and the new attribute's
     * name.
     */
    public void setViewAttr(JboNamedObject attr) {
        if (attr != mViewAttr) {
            String pName = PNAME_ViewAttrName;
            notifyBeforeSet(pName);
            boolean bReorder = false;
            JboViewCriteriaRow vcr = mOwningCriteriaRow;
            if (mOwningCriteriaRow != null) {
                mOwningCriteriaRow.removeCriteriaItem(this);
                bReorder = true;
            }
            boolean bRecreate = false;
            if (mCriteriaItemRT != null) {
                deleteRuntimeObjects();
                bRecreate = true;
            }
            mViewAttr = attr;
            if (attr != null) {
                if (mOwningCriteriaRow != null) {
                    setName(mOwningCriteriaRow.getMangledName() + "_" +
                            attr.getName());
                } else {
                    setName(attr.getName());
                }
            }
            if (bReorder) {
                vcr.addCriteriaItem(this, 0);
            } else if (bRecreate && (mOwningCriteriaRow != null)) {
                loadDoneSetupRT();
            }
            mCachedCompOpers = null;
            notifyAfterSetProperty(pName);
        }
    }

    /**
     * Attributes that are not JboViewAttr count as not transient, as mapped and as queriable, and
     * report SQL type -1.
     */
    public boolean isTransientAttribute() {
        if (mViewAttr != null && mViewAttr instanceof JboViewAttr) {
            return JboViewAttr.isTransientAttr((JboViewAttr)mViewAttr);
        }
        return false;
    }

    public boolean isMappedAttribute() {
        if (mViewAttr != null && mViewAttr instanceof JboViewAttr) {
            return ((JboViewAttr)mViewAttr).isMapped();
        }
        return true;
    }

    public boolean isQueriableAttribute() {
        if (mViewAttr != null && mViewAttr instanceof JboViewAttr) {
            return ((JboViewAttr)mViewAttr).isQueriable();
        }
        return true;
    }

    public int getSQLType() {
        if (mViewAttr != null && mViewAttr instanceof JboViewAttr) {
            return ((JboViewAttr)mViewAttr).getSQLType();
        }
        return -1;
    }

    /**
     * Clears this item's runtime reference and recurses into the nested criteria, resolving a
     * usage against the owning view; an unresolved usage skips the recursion.
     */
    protected void deleteRuntimeObjects() {
        mCriteriaItemRT = null;
        if (mNestedVCUsage != null) {
            JboViewCriteria nestedVC =
                (JboViewCriteria)mNestedVCUsage.getReferencedObject(getOwningView());
            if (nestedVC != null)
                nestedVC.deleteRuntimeObjects();
        } else if (mNestedVC != null) {
            mNestedVC.deleteRuntimeObjects();
        }
    }

    /**
     * Rebuilds this item's runtime state first, then asks the nested criteria to rebuild its own.
     */
    protected void initRuntimeObjects() {
        loadDoneSetupRT();
        if (mNestedVCUsage != null) {
            JboViewCriteria nestedVC =
                (JboViewCriteria)mNestedVCUsage.getReferencedObject(getOwningView());
            if (nestedVC != null)
                nestedVC.initRuntimeObjects();
        } else if (mNestedVC != null) {
            mNestedVC.initRuntimeObjects();
        }
    }

    /**
     * Attributes are matched by full name. A usage is resolved against the attribute's owning
     * view; when a usage exists but does not resolve, the inline nested criteria is not consulted
     * and the result is false.
     */
    public boolean hasDependenceOn(JboViewAttr attr) {
        if (getViewAttr() != null &&
            attr.getFullName().equals(getViewAttr().getFullName())) {
            return true;
        }
        if (mNestedVCUsage != null) {
            JboViewCriteria nestedVC =
                (JboViewCriteria)mNestedVCUsage.getReferencedObject(attr.getOwningView());
            if (nestedVC != null)
                return nestedVC.hasDependenceOn(attr);
        } else if (mNestedVC != null) {
            return mNestedVC.hasDependenceOn(attr);
        }
        return false;
    }

    /**
     * Only nested criteria are cleaned; this item's own attribute reference is left as is.
     */
    public void removeDependenceOn(JboViewAttr attr) {
        if (mNestedVCUsage != null) {
            JboViewCriteria nestedVC =
                (JboViewCriteria)mNestedVCUsage.getReferencedObject(attr.getOwningView());
            if (nestedVC != null)
                nestedVC.removeDependenceOn(attr);
        } else if (mNestedVC != null) {
            mNestedVC.removeDependenceOn(attr);
        }
    }

    /**
     * A usage counts as a dependency when it resolves to the criteria itself by full name or when
     * the referenced criteria depends on it; inline nested criteria are only searched, not
     * matched.
     */
    public boolean hasDependenceOn(JboViewCriteria vc) {
        if (mNestedVCUsage != null) {
            JboViewCriteria nestedVC =
                (JboViewCriteria)mNestedVCUsage.getReferencedObject(vc.getView());

            if (nestedVC != null) {
                if (vc.getFullName().equals(nestedVC.getFullName()))
                    return true;
                else
                    return nestedVC.hasDependenceOn(vc);
            }
        } else if (mNestedVC != null) {
            return mNestedVC.hasDependenceOn(vc);
        }
        return false;
    }

    /**
     * When the usage resolves to the criteria being removed, the item's value is replaced by the
     * literal two-quote string; since that value is non-null, setValue also drops the usage.
     */
    public void removeDependenceOn(JboViewCriteria vc) {
        if (mNestedVCUsage != null) {
            JboViewCriteria nestedVC =
                (JboViewCriteria)mNestedVCUsage.getReferencedObject(vc.getView());
            if (nestedVC != null ) {
                if(vc.getFullName().equals(nestedVC.getFullName())) {
                    setValue("\"\"");  
                }
            }
        } else if (mNestedVC != null) {
            mNestedVC.removeDependenceOn(vc);
        }
    }

    /**
     * Items with nesting delegate to the nested criteria; only leaf items add themselves to the
     * lists, and either list may be null to skip that check.
     */
    protected void findTransientAndNonQueriableAttributes(ArrayList transientAttrs,
                                                          ArrayList nonQueriableAttrs) {
        if (mNestedVCUsage != null) {
            JboViewCriteria nestedVC =
                (JboViewCriteria)mNestedVCUsage.getReferencedObject(getOwningView());
            if (nestedVC != null)
                nestedVC.findTransientAndNonQueriableAttributes(transientAttrs,
                                                                nonQueriableAttrs);
        } else if (mNestedVC != null) {
            mNestedVC.findTransientAndNonQueriableAttributes(transientAttrs,
                                                             nonQueriableAttrs);
        } else {
            if (transientAttrs != null && isTransientAttribute()) {
                transientAttrs.add(this);
            }
            if (nonQueriableAttrs != null && !isQueriableAttribute()) {
                nonQueriableAttrs.add(this);
            }
        }
    }

    /**
     * Scans every value; a value counts when flagged as a bind variable or when it is a String of
     * at least two characters starting with a colon. Non-String values are skipped.
     */
    protected void addBindVariables(ArrayList vars) {
        int count = getValueCount();
        for (int index = 0; index < count; index++) {
            Object varVal = getValue(index);
            if (isBindVarValue(index) ||
                (varVal != null && varVal instanceof String &&
                 ((String)varVal).length() > 1 &&
                 ((String)varVal).charAt(0) == ':')) {
                if (!(varVal instanceof String))
                    continue;
                String varName = (String)varVal;
                JboView vo = getOwningView();
                if (vo != null) {
                    // The leading colon is stripped before lookup, so ":Dept" is looked up as
                    // "Dept"; a flagged value without a colon is looked up unchanged.
                    if (varName.length() > 0 && varName.charAt(0) == ':') {
                        varName = varName.substring(1, varName.length());
                    }
                    VariableManager vm = vo.getVariableManager();
                    if (vm != null) {
                        Variable variable = vm.findVariable(varName);
                        if (variable != null) {
                            // Variables already in the list, compared by name, are not added
                            // again, so repeated references yield one entry.
                            boolean bFound = false;
                            for (int i = 0; i < vars.size(); i++) {
                                String testVarName =
                                    ((JboVariableHelper)vars.get(i)).getName();
                                if (testVarName.equals(varName)) {
                                    bFound = true;
                                }
                            }
                            if (!bFound) {
                                JboVariableHelper varHelper =
                                    new JboVariableHelper(variable);
                                vars.add(varHelper);
                            }
                        }
                    }
                }
            }
        }
        // Nested usages are resolved with a null view here, unlike the dependency methods.
        if (mNestedVCUsage != null) {
            JboViewCriteria nestedVC =
                (JboViewCriteria)mNestedVCUsage.getReferencedObject(null);
            if (nestedVC != null)
                nestedVC.addBindVariables(vars);
        } else if (mNestedVC != null) {
            mNestedVC.addBindVariables(vars);
        }
    }

    /**
     * Only the first value is examined; the name is compared after stripping a leading colon. Both
     * the usage and the inline nested criteria are searched.
     */
    public boolean isBindVariableReferenced(String bindVarName) {
        Object varVal = getValue();
        if (isBindVarValue() ||
            (varVal != null && varVal instanceof String &&
             ((String)varVal).length() > 1 &&
             ((String)varVal).charAt(0) == ':')) {
            String varName = (String)varVal;
            if (varName != null) {
                if ((varName.length() > 0) && (varName.charAt(0) == ':')) {
                    varName = varName.substring(1, varName.length());
                }
                if (varName.equals(bindVarName)) {
                    return true;
                }
            }
        }

        if (mNestedVCUsage != null) {
            JboViewCriteria nestedVC =
                (JboViewCriteria)mNestedVCUsage.getReferencedObject(null);
            if (nestedVC != null) {
                if (nestedVC.isBindVariableReferenced(bindVarName))
                    return true;
            }
        }
        if (mNestedVC != null) {
            if (mNestedVC.isBindVariableReferenced(bindVarName))
                return true;
        }
        return false;
    }

    /**
     * Only the first value is renamed, and the new value always gets a colon prefix, so a flagged
     * "Dept" becomes ":NewDept". The outer notifications wrap the pair that setValue sends itself.
     */
    public void renameBindVariable(String oldName, String newName) {
        Object varVal = getValue();

        if (isBindVarValue() ||
            (varVal != null && varVal instanceof String &&
             ((String)varVal).length() > 1 &&
             ((String)varVal).charAt(0) == ':')) {
            String varName = (String)varVal;
            if (varName != null) {
                if ((varName.length() > 0) && (varName.charAt(0) == ':')) {
                    varName = varName.substring(1, varName.length());
                }
                if (varName.equals(oldName)) {
                    notifyBeforeSet(PNAME_Value);
                    setValue(":" + newName);
                    notifyAfterSetProperty(PNAME_Value);
                }
            }
        }
        if (mNestedVCUsage != null) {
            JboViewCriteria nestedVC =
                (JboViewCriteria)mNestedVCUsage.getReferencedObject(null);
            if (nestedVC != null)
                nestedVC.renameBindVariable(oldName, newName);
        }
        if (mNestedVC != null) {
            mNestedVC.renameBindVariable(oldName, newName);
        }
    }

    /**
     * An unresolved or empty usage, or an empty inline criteria, counts 0. A resolved non-empty
     * usage falls through to this item's own flag, while an inline criteria supplies its own
     * count.
     */
    public int getSelectivelyRequiredAttrCount() {
        if (mNestedVCUsage != null) {
            JboViewCriteria nestedVC =
                (JboViewCriteria)mNestedVCUsage.getReferencedObject(getOwningView());
            if (nestedVC == null || nestedVC.isEmpty())
                return 0;
        } else if (mNestedVC != null) {
            if (mNestedVC.isEmpty())
                return 0;
            else
                return mNestedVC.getSelectivelyRequiredAttrCount();
        }
        // 1 is the selectively-required flag
        if (getRequired() == 1)
            return 1;
        else
            return 0;
    }

    /**
     * True only for a selectively required item whose value slots are all null or empty strings; a
     * missing value list also counts as empty, and any non-String value counts as filled.
     */
    public boolean hasEmptySelectivelyRequiredAttrs() {
        if (mNestedVCUsage != null) {
            JboViewCriteria nestedVC =
                (JboViewCriteria)mNestedVCUsage.getReferencedObject(getOwningView());
            if (nestedVC == null || nestedVC.isEmpty())
                return false;
        } else if (mNestedVC != null) {
            if (mNestedVC.isEmpty())
                return false;
            else
                return mNestedVC.hasEmptySelectivelyRequiredAttrs();
        }
        if (getRequired() == 1) {
            if (mValues != null) {
                for (int i = 0; i < mValues.size(); i++) {
                    JboViewCriteriaItemValue itemValue = mValues.get(i);
                    Object val = itemValue == null ? null : itemValue.getValue();
                    if (val != null) {
                        if (val instanceof String) {
                            String strVal = (String)val;
                            if (!strVal.isEmpty())
                                return false;
                        } else {
                            return false;
                        }
                    }
                }
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Reads the local value holders only. A bind-variable value that is null or trims to one
     * character or less, such as ":", counts as empty.
     */
    public boolean hasEmptyBindVars() {
        if (mNestedVCUsage != null) {
            JboViewCriteria nestedVC =
                (JboViewCriteria)mNestedVCUsage.getReferencedObject(getOwningView());
            if (nestedVC == null || nestedVC.isEmpty())
                return false;
        } else if (mNestedVC != null) {
            if (mNestedVC.isEmpty())
                return false;
            else
                return mNestedVC.hasEmptyBindVars();
        }
        if (mValues != null) {

            for (JboViewCriteriaItemValue itemValue : mValues) {
                if (itemValue != null) {
                    if (itemValue.isBindVar()) {
                        Object val = itemValue.getValue();
                        if (val == null) {
                            return true;
                        }
                        String strVal = val.toString();
                        if (strVal == null || strVal.trim().length() <= 1) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * An empty inline criteria is not reported when the operator is EXISTS, since mOperator is
     * compared directly with that string.
     */
    public boolean hasEmptyCriteriaOrRows() {
        if (mNestedVCUsage != null) {
            JboViewCriteria nestedVC =
                (JboViewCriteria)mNestedVCUsage.getReferencedObject(getOwningView());
            if (nestedVC == null || nestedVC.isEmpty())
                return true;
        } else if (mNestedVC != null) {
            if (mNestedVC.isEmpty())
                return !"EXISTS".equals(mOperator);
            else
                return mNestedVC.hasEmptyCriteriaOrRows();
        }
        return false;
    }

    /**
     * Only inline nested criteria can have rows removed; usages are left alone.
     */
    protected boolean removeEmptyRows() {
        boolean bRet = false;
        if (mNestedVC != null) {
            bRet = mNestedVC.removeEmptyRows();
        }
        return bRet;
    }

    /**
     * The nested criteria is cleaned first and then tested; an empty one is replaced by the
     * two-quote literal value, which also drops the nested reference, except that an inline
     * criteria under EXISTS is kept.
     */
    protected boolean removeEmptyCriteria() {
        boolean bRet = false;
        if (mNestedVCUsage != null) {
            JboViewCriteria nestedVC =
                (JboViewCriteria)mNestedVCUsage.getReferencedObject(getOwningView());
            if (nestedVC == null || nestedVC.isEmpty()) {
                setValue("\"\"");
                bRet = true;
            }
        } else if (mNestedVC != null) {
            bRet = mNestedVC.removeEmptyCriteria();
            if (mNestedVC.isEmpty()) {
                if (!"EXISTS".equals(mOperator)) {
                    setValue("\"\"");
                    bRet = true;
                }
            }
        }
        return bRet;
    }

    /**
     * Requires an owning row. The item is swapped out of its row for a compound copy built on
     * mViewAttr and added through addCriteriaItem; calling this on a compound returns it
     * unchanged.
     */
    public JboViewCriteriaItemCompound makeCompound() {
        if (!(this instanceof JboViewCriteriaItemCompound)) {
            JboViewCriteriaRow vcr = mOwningCriteriaRow;
            vcr.removeCriteriaItem(this);
            JboViewCriteriaItemCompound itemComp =
                new JboViewCriteriaItemCompound(mViewAttr, vcr);
            itemComp.copyFrom(this);
            vcr.addCriteriaItem(itemComp, -1);
            return itemComp;
        } else {
            return (JboViewCriteriaItemCompound)this;
        }
    }

    protected void readContents(DefElement xmlDoc) {
        super.readContents(xmlDoc);
        String cName = xmlDoc.readString(PNAME_ViewAttrName);
        // The attribute name also becomes the item name when none was given, and is always kept as
        // the fallback attribute name.
        if (getName() == null) {
            setName(cName);
        }
        mViewAttrName = cName;
        mOperator = xmlDoc.readString(PNAME_Operator);
        // The value goes through setValue, so it is notified and reaches the runtime item if one
        // already exists.
        Object val = xmlDoc.readString(PNAME_Value);
        if (val != null) {
            setValue(val);
        }
        String upperCol =
            xmlDoc.readString(JboViewCriteriaRow.PNAME_UpperColumns);
        if (upperCol != null) {
            // Integer.valueOf throws NumberFormatException on non-numeric text; -1 keeps the
            // row-inherited setting.
            int upperColVal = Integer.valueOf(upperCol).intValue();
            if (upperColVal != -1)
                setUpperColumns(upperColVal == 1);
        }
        // Each flag is set only when its attribute is present, so missing attributes keep the
        // field defaults.
        if (xmlDoc.readString(PNAME_GenerateIsNullClauseForBindVars) != null)
            setGenerateIsNullClauseForBindVariables(xmlDoc.readBoolean(PNAME_GenerateIsNullClauseForBindVars));
        if (xmlDoc.readString(PNAME_EscapeWildCardChars) != null)
            setEscapeWildCardChars(xmlDoc.readBoolean(PNAME_EscapeWildCardChars));
        if (xmlDoc.readString(PNAME_ValidateBindVars) != null)
            setValidateBindVariables(xmlDoc.readBoolean(PNAME_ValidateBindVars));
        if (xmlDoc.readString(PNAME_IsBindVarValue) != null)
            setIsBindVarValue(xmlDoc.readBoolean(PNAME_IsBindVarValue));
        if (xmlDoc.readString(PNAME_IsSqlFragment) != null)
            setIsSqlFragment(xmlDoc.readBoolean(PNAME_IsSqlFragment));
        // Read without a presence check, so a missing Required attribute is passed to the
        // converter as null.
        mRequired =
                ViewCriteriaItem.convertRequiredStringToFlag(xmlDoc.readString(PNAME_Required));
        // A missing conjunction arrives as null, which leaves the default conjunction in effect.
        setConjunction(xmlDoc.readString(JboViewCriteria.PNAME_Conjunction));
    }

    protected void readChildren(DefElement xmlDoc) {
        super.readChildren(xmlDoc);
        ArrayList elems = xmlDoc.getChildrenList("ViewCriteria");
        DefElement elem;
        // Both nested fields are reset before reading so a reload does not keep stale nesting.
        mNestedVCUsage = null;
        mNestedVC = null;
        // Exactly one child element is needed; zero or several leave the field null. A nested
        // criteria or usage replaces any values read earlier.
        if (elems.size() == 1) {
            mNestedVC = new JboViewCriteria();
            elem = (DefElement)elems.get(0);

            mNestedVC.setOwningNamedObject(this);
            mNestedVC.setObjectOwner(this);
            mNestedVC.loadFromXMLFile(elem);
            mValues = null;
        }
        elems = xmlDoc.getChildrenList("ViewCriteriaUsage");
        if (elems.size() == 1) {
            mNestedVCUsage = new JboViewCriteriaUsage();
            elem = (DefElement)elems.get(0);
            mNestedVCUsage.setObjectOwner(this);
            mNestedVCUsage.loadFromXMLFile(elem);
            mValues = null;
        }

        // Read Comp Opers if present

        elems = xmlDoc.getChildrenList("CompOper");

        // Each operator is read and then added through addCompOper, which also pushes it to the
        // runtime item if present and clears the cache.
        for (int i = 0; i < elems.size(); i++) {
            elem = (DefElement)elems.get(i);
            JboDTCompOper compOperDT = new JboDTCompOper();
            compOperDT.setObjectOwner(this);
            compOperDT.readContents(elem);

            addCompOper(compOperDT);

        }


        elems = xmlDoc.getChildrenList("ViewCriteriaItemValue");
        // Value holders are appended in document order; addItemValue then assigns each its list
        // position.
        for (int i = 0; i < elems.size(); i++) {
            elem = (DefElement)elems.get(i);
            JboViewCriteriaItemValue vcItemValueDT =
                new JboViewCriteriaItemValue(this, i);
            vcItemValueDT.setObjectOwner(this);
            vcItemValueDT.readContents(elem);
            addItemValue(vcItemValueDT);
        }
    }

    /**
     * Owners are set again on the nested objects before their references are resolved.
     */
    public void loadResolveReferencesXML() {
        super.loadResolveReferencesXML();
        if (mNestedVCUsage != null) {
            mNestedVCUsage.setObjectOwner(this);
            mNestedVCUsage.loadResolveReferencesXML();
        }
        if (mNestedVC != null) {
            mNestedVC.setObjectOwner(this);
            mNestedVC.loadResolveReferencesXML();
        }
    }

    /**
     * After the superclass finishes loading, the local state is copied into a runtime item.
     */
    public void loadDoneXML() {
        super.loadDoneXML();
        loadDoneSetupRT();
    }

    /**
     * Creates the runtime item if needed, then copies every locally held property into it; this is
     * also how state survives a deleteRuntimeObjects and rebuild.
     */
    protected void loadDoneSetupRT() {
        if (mCriteriaItemRT == null) {
            createCriteriaItemRT();
        }
        if (mCriteriaItemRT != null) {
            // Called for its side effect of caching the attribute from the runtime item.
            getViewAttr();
            if (mOperator != null) {
                getViewCriteriaItemRT().setOperator(mOperator);
            }

            HashMap uiHints = getUIHints();
            if (uiHints != null) {
                Iterator entries = uiHints.entrySet().iterator();
                while (entries.hasNext()) {
                    Map.Entry entry = (Map.Entry)entries.next();
                    mCriteriaItemRT.setProperty(entry.getKey().toString(),
                                                entry.getValue());
                }
            }

            // Values take priority: only when there are no values is an inline criteria, and
            // failing that a usage, applied.
            if (mValues != null) {

                for (int i = 0; i < mValues.size(); i++) {
                    JboViewCriteriaItemValue itemValue = mValues.get(i);
                    if (itemValue != null) {
                        Object val = itemValue.getValue();
                        if (val != null) {
                            getViewCriteriaItemRT().setValue(i, val);
                        }
                        getViewCriteriaItemRT().setIsBindVarValue(i,
                                                                  itemValue.isBindVar());
                        getViewCriteriaItemRT().setIsSqlFragment(i,
                                                                 itemValue.isSqlFragment());
                    }
                }
            } else if (mNestedVC != null) {
                if (mNestedVC.getViewCriteriaRT() == null) {
                    mNestedVC.createCriteriaRT();
                }
                // The field is nulled before setNested so its same-name early return does not skip
                // the runtime update; the usage branch below does the same.
                JboViewCriteria vc = mNestedVC;
                mNestedVC = null;
                setNested(vc);
            } else if (mNestedVCUsage != null) {
                JboViewCriteriaUsage usage = mNestedVCUsage;
                mNestedVCUsage = null;
                setNestedUsage(usage);
            }
            // Conjunction and upper-casing are pushed only when set explicitly; the remaining
            // flags are always pushed.
            if (mConj != null) {
                getViewCriteriaItemRT().setConjunction(ViewCriteriaRow.getConjunctionValue(getConjunction()));
            }
            if (mUpperColumns != -1) {
                boolean bUpper = mUpperColumns == 1;
                getViewCriteriaItemRT().setUpperColumns(bUpper);
            }
            getViewCriteriaItemRT().setGenerateIsNullClauseForBindVariables(mGenerateIsNullClauseForBindVars);
            getViewCriteriaItemRT().setEscapeWildCardChars(mEscapeWildCardChars);
            getViewCriteriaItemRT().setValidateBindVariables(mValidateBindVars);
            getViewCriteriaItemRT().setRequired(mRequired);
            // Operators are re-added to the runtime item only; mCompOpers is not changed here.
            if (mCompOpers != null) {
                Iterator<JboDTCompOper> iter = mCompOpers.iterator();
                while (iter.hasNext()) {
                    JboDTCompOper compOper = iter.next();

                    getViewCriteriaItemRT().addCompOper(compOper.getRTObject());
                }
            }
        }
    }

    public void writeContents(DefWriter jos) {
        jos.writeString(PNAME_ViewAttrName, getViewAttrName());
        if (getOperator() != null) {
            jos.writeString(PNAME_Operator, getOperator());
        }
        jos.writeString(JboViewCriteria.PNAME_Conjunction, getConjunction());
        // A runtime nested criteria as value is recorded only as the IsNestedCriteria flag, since
        // the criteria itself is written as a child element.
        if (getValue() != null) {
            // map viewcriteria VC values to nested VCs
            if (getValue() instanceof ViewCriteriaImpl) {
                jos.writeBoolean(PNAME_NestedCriteria, true);
            } else {
                // a single value is written as an attribute
                if (getValueCount() == 1) {
                    jos.writeString(PNAME_Value, getValue().toString());
                }
            }
        }
        // Only explicit upper-casing is written, so -1 keeps inheriting from the row after a
        // reload.
        if (mUpperColumns != -1) {
            jos.writeInt(JboViewCriteriaRow.PNAME_UpperColumns, mUpperColumns);
        }
        // Flags are written only when they differ from their defaults, matching readContents,
        // which keeps defaults when an attribute is absent.
        if (!isGenerateIsNullClauseForBindVariables()) {
            jos.writeBoolean(PNAME_GenerateIsNullClauseForBindVars, false);
        }
        if (isEscapeWildCardChars()) {
            jos.writeBoolean(PNAME_EscapeWildCardChars, true);
        }
        if (isValidateBindVariables()) {
            jos.writeBoolean(PNAME_ValidateBindVars, true);
        }
        // Per-value flags are written as attributes only in the single-value case; with several
        // values they travel with the value holders.
        if (isBindVarValue() && getValueCount() == 1) {
            jos.writeBoolean(PNAME_IsBindVarValue, true);
        }
        if (isSqlFragment() && getValueCount() == 1) {
            jos.writeBoolean(PNAME_IsSqlFragment, true);
        }
        if (isRemovable()) {
            jos.writeBoolean(PNAME_Removable, true);
        }
        // Required is always written, in its string form.
        jos.writeString(PNAME_Required, getRequiredString());
    }

    public void writeChildren(DefWriter jos) {
        if (mNestedVC != null) {
            mNestedVC.writeObject(jos);
        }
        if (mNestedVCUsage != null) {
            mNestedVCUsage.writeObject(jos);
        }
        if (mCompOpers != null) {
            for (int j = 0; j < mCompOpers.size(); j++) {
                JboDTCompOper oper = mCompOpers.get(j);
                oper.writeObject(jos);

            }
        }
        // Value holders are written only when there is more than one value, capped at the
        // operator's maximum cardinality; for example three values under an operator of
        // cardinality 2 write the first two, and empty holders are skipped.
        if ((mValues != null) && (getValueCount() > 1)) {
            JboDTCompOper compOper = getCompOper();
            int valuesToWrite = mValues.size();
            if ((compOper != null)) {
                int cardinality = compOper.getMaxCardinality();
                if (valuesToWrite > cardinality) {
                    valuesToWrite = cardinality;
                }
            }
            for (int j = 0; j < valuesToWrite; j++) {
                JboViewCriteriaItemValue valueHolder = mValues.get(j);
                if (valueHolder != null && valueHolder.getValue() != null) {
                    valueHolder.writeObject(jos);
                }
            }
        }
        super.writeChildren(jos);
    }

    private int getAttributeIndex(ViewCriteriaRow row) {
        String name = mViewAttr.getName();
        return row.getAttributeIndexOf(name);
    }

    //
    //  Implemented to support "controlHint:" resource property inspector.
    //

    public void setControlHintRemovable(String text) {
        // Stored as a resource with the suffix "removable"; the current value and the "false"
        // default are passed so an unchanged or default value is handled by setInspectorResource.
        setInspectorResource("removable",text, getControlHintRemovable(), "false"); 
    }

    public String getControlHintRemovable() { 
        return getInspectorResource("removable", "false");
    }

    public void setControlHintRenderedMode( String text) {
        // "Both" is the default rendered mode, so it is stored by removing the hint rather than
        // adding it.
        if ("Both".equals(text)) {
            removeUIHint("renderedMode");
        }
        else {
            addUIHint("renderedMode", text);
        }
    }

    public String getControlHintRenderedMode() {
        return getUIHint("renderedMode", "Both");

    }

    public void setControlHintAllowMultipleValues(String text) {
        // "false" is the default, so it is stored by removing the hint.
        if ("false".equals(text))
            removeUIHint("AllowMultipleValues");
        else
            addUIHint("AllowMultipleValues", text);
    }

    public String getControlHintAllowMultipleValues() {
        return getUIHint("AllowMultipleValues", "false");
    }
    
    /**
     * Returns the default when no resource with the suffix exists.
     */
    protected String getInspectorResource(String resName,
                                        String defaultValue) {
        String resValue = getAttributeResourceWithSuffix(resName); 
        return ((resValue != null) ? resValue : defaultValue);
    }

    /**
     * The resource key is derived from the owning view and this item's mangled name.
     */
    public final String getAttributeResourceWithSuffix(String suffix) {
        return JboAttribute.getAttributeResourceWithSuffix(getOwningView(),
                                                           getMangledName(),
                                                           suffix);
    }
    

    /**
     * Null text is treated as empty; nothing happens when the text equals the old one, and text
     * equal to the default is passed on as null.
     */
    protected void setInspectorResource(String resName, String text,
                                      String oldText,
                                      String defaultValue) {
        text = (text != null) ? text : "";
        if (!oldText.equals(text)) {
            if (text.equals(defaultValue)) {
                text = null;
            }
            setAttributeResourceWithSuffix(resName, text);
        }

    }
    
    public final void setAttributeResourceWithSuffix(String suffix,
                                                     String value) {
        JboAttribute.setAttributeResourceWithSuffix(getOwningView(),
                                                    getMangledName(),
                                                    suffix, value);
    }


    /**
     * Requires an owning view; both resource accessors delegate to it.
     */
    protected void setResourceString(String key, String value,
                                 boolean showWarning) {
           getOwningView().setResourceString(key, value, showWarning);
        }

    protected String getResourceString(String key) {
            return getOwningView().getResourceString(key);
    }

    /**
     * The attribute must be a JboViewAttr, since getView is dereferenced. Example: view
     * "pkg.EmpView" using the project default bundle, item "R1_Sal", key "LABEL" gives
     * "pkg.EmpView.R1_Sal_LABEL"; otherwise "R1_Sal_LABEL".
     */
    protected String getOwnerRelativeHintName(String key) {
     StringBuffer hintName = new StringBuffer();
     if (getView().isDefaultBundleForProject()) {
                 hintName.append(getView().getFullName()).append('.');
               }
            hintName.append(getName()).append('_');
         hintName.append(key);
           return hintName.toString();
        }

    /**
     * Resolves the view from the attribute, not from the criteria chain as getOwningView does, and
     * gives null for other attribute types.
     */
    protected JboView getView() {
        if (getViewAttr() != null && getViewAttr() instanceof JboViewAttr) {
            return ((JboViewAttr)getViewAttr()).getOwningView();
        }
        return null;
    }    

    /**
     * Return original VO-based name of this ViewCriteria item, prefixed
     * with the name of its owning criteria row.
     */
    protected String getMangledName() {
        // Requires an owning row.
        return mOwningCriteriaRow.getMangledName() + "_" + getViewAttrName();
    }

    //----------------------------------------------------------------------------
    // Validates nested criteria, bind variable references of the values and
    // the list data source of an LOV attribute.
    //----------------------------------------------------------------------------
    public void validateObject() throws JboValidateObjectException {

        // Nested criteria and usages are validated first; the first problem found anywhere is
        // thrown and stops validation.
        ArrayList children = getChildList();
        if (children != null) {
            for (int i = 0; i < children.size(); i++) {
                Object child = children.get(i);
                if (child instanceof JboViewCriteria) {
                    ((JboViewCriteria)child).validateObject();
                } else if (child instanceof JboViewCriteriaUsage) {
                    ((JboViewCriteriaUsage)child).validateObject();
                }
            }
        }

        JboNamedObject attr = getViewAttr();
        JboView vo = getOwningView();
        int count = getValueCount();
        for (int index = 0; index < count; index++) {
            Object varVal = getValue(index);
            // A value flagged as a bind variable must be a String of the form ":name" with at
            // least one character after the colon; anything else throws, using the attribute's
            // name in the message.
            if (isBindVarValue(index) &&
                (varVal == null || !(varVal instanceof String) ||
                 ((String)varVal).length() <= 1 ||
                 ((String)varVal).charAt(0) != ':')) {
                throw new JboValidateObjectException(this,
                                                     (Res.format(Res.VC_BIND_VARIABLE_VALUE_WARNING,
                                                                 new Object[] {
                                                                 attr.getName(),
                                                                 varVal})),
                                                     true);
            } else if (isBindVarValue(index) ||
                       (varVal != null && varVal instanceof String &&
                        ((String)varVal).length() > 1 &&
                        ((String)varVal).charAt(0) == ':')) {
                String varName = (String)varVal;
                if (vo != null) {
                    if ((varName.length() > 0) && (varName.charAt(0) == ':')) {
                        varName = varName.substring(1, varName.length());
                    }
                    VariableManager vm = vo.getVariableManager();
                    if (vm != null) {
                        Variable variable = vm.findVariable(varName);
                        if (variable != null &&
                            (attr instanceof JboAttribute) &&
                            "Hide".equals(((JboAttribute)attr).getControlHintDisplayHint())) {
                            if ((variable.getDefaultValue() == null) &&
                                (variable.getTransientExpression() == null)) {
                                throw new JboValidateObjectException(this,
                                                                     (Res.format(Res.VC_HIDDEN_ATTR_NODEFVAL_WARNING,
                                                                                 new Object[] {
                                                                                 attr.getName(),
                                                                                 variable.getName()})),
                                                                     true);
                            } else {
                                throw new JboValidateObjectException(this,
                                                                     (Res.format(Res.VC_HIDDEN_ATTR_DEFVAL_WARNING,
                                                                                 new Object[] {
                                                                                 attr.getName(),
                                                                                 variable.getName()})),
                                                                     true);
                            }
                        }
                    }
                }
            }
        }

        // Applies only to an LOV attribute without an LOV finder that is not rendered "Never"; a
        // list data source name with a dot after its first character, such as "A.B", throws.
        if ((vo != null) && isLOV() &&
            (attr instanceof JboViewAttr) &&
            (((JboViewAttr)attr).getLOVFinder() == null) &&
            !"Never".equals(getControlHintRenderedMode())) {
            JboNamedObject lovDef =
                vo.findContainedObjectByName(((JboViewAttr)attr).getLOVName());
            if (lovDef != null &&
                (lovDef instanceof JboListValue)) {
                String listDataSourceName =
                    ((JboListValue)lovDef).getListVOName();
                if (listDataSourceName != null &&
                    listDataSourceName.indexOf(".") > 0) {
                    throw new JboValidateObjectException(this,
                                                         (Res.format(Res.VC_ENTITY_ACCESSOR_WARNING,
                                                                     new Object[] {
                                                                     attr.getName()})),
                                                         true);
                }

            }
        }
    }

}
