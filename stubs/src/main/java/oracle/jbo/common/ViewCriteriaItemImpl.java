// Working replacement for the business components runtime's criteria item: the condition on one attribute of a criteria row.
package oracle.jbo.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oracle.jbo.AttributeDef;
import oracle.jbo.StructureDef;
import oracle.jbo.ViewCriteriaItem;
import oracle.jbo.ViewCriteriaItemValue;
import oracle.jbo.ViewCriteriaRow;

public class ViewCriteriaItemImpl implements ViewCriteriaItem
{
  protected String mName;
  protected ViewCriteriaRow mRow;
  protected String mOperator = "=";
  protected int mConjunction = ViewCriteriaRow.VCROW_CONJ_AND;
  protected boolean mUpperColumns;
  protected final ArrayList mValues = new ArrayList();
  protected final ArrayList mCompOpers = new ArrayList();
  protected final HashMap mProperties = new HashMap();
  protected boolean mRemovable;
  protected boolean mGenerateIsNull = true;
  protected boolean mEscapeWildCards;
  protected boolean mValidateBindVars = true;
  protected int mRequired = VCITEM_OPTIONAL;

  public ViewCriteriaItemImpl(String name, ViewCriteriaRow row)
  {
    mName = name;
    mRow = row;
  }

  public String getName()
  {
    return mName;
  }

  public ViewCriteriaRow getViewCriteriaRow()
  {
    return mRow;
  }

  public AttributeDef getAttributeDef()
  {
    StructureDef def = (mRow != null && mRow.getViewCriteria() != null) ? mRow.getViewCriteria().getStructureDef() : null;
    return def != null ? def.lookupAttributeDef(mName) : null;
  }

  public String getOperator()
  {
    return mOperator;
  }

  public void setOperator(String operator)
  {
    mOperator = operator;
  }

  public int getConjunction()
  {
    return mConjunction;
  }

  public void setConjunction(int conj)
  {
    mConjunction = conj;
  }

  public boolean isUpperColumns()
  {
    return mUpperColumns;
  }

  public void setUpperColumns(boolean upper)
  {
    mUpperColumns = upper;
  }

  public int getValueCount()
  {
    return mValues.size();
  }

  public ViewCriteriaItemValue getItemValue(int index)
  {
    return (index >= 0 && index < mValues.size()) ? (ViewCriteriaItemValue) mValues.get(index) : null;
  }

  /**
   * The value at index, growing the value list as needed.
   */
  protected ViewCriteriaItemValue ensureItemValue(int index)
  {
    while (mValues.size() <= index)
      mValues.add(new ViewCriteriaItemValueImpl(this, null, false, false, -1));
    return (ViewCriteriaItemValue) mValues.get(index);
  }

  void setItemValue(int index, ViewCriteriaItemValue value)
  {
    ensureItemValue(index);
    mValues.set(index, value);
  }

  public Object getValue(int index)
  {
    ViewCriteriaItemValue v = getItemValue(index);
    return v != null ? v.getValue() : null;
  }

  public void setValue(int index, Object value)
  {
    ensureItemValue(index).setValue(value);
  }

  public void setValue(Object value)
  {
    setValue(0, value);
  }

  public void addItemValue(ViewCriteriaItemValue value)
  {
    if (value instanceof ViewCriteriaItemValueImpl)
      ((ViewCriteriaItemValueImpl) value).setViewCriteriaItem(this);
    mValues.add(value);
  }

  public boolean isBindVarValue(int index)
  {
    ViewCriteriaItemValue v = getItemValue(index);
    return v != null && v.getIsBindVar();
  }

  public void setIsBindVarValue(int index, boolean b)
  {
    ensureItemValue(index).setIsBindVar(b);
  }

  public boolean isSqlFragment(int index)
  {
    ViewCriteriaItemValue v = getItemValue(index);
    return v != null && v.getIsSqlFragment();
  }

  public void setIsSqlFragment(int index, boolean b)
  {
    ensureItemValue(index).setIsSqlFragment(b);
  }

  public void addCompOper(JboCompOper oper)
  {
    JboCompOper.mergeEntry(mCompOpers, oper.getToDo(), oper);
  }

  public List getCompOpers()
  {
    return mCompOpers;
  }

  public String getLOVName()
  {
    Object lov = mProperties.get("LOVName");
    return lov != null ? lov.toString() : null;
  }

  public boolean isRemovable()
  {
    return mRemovable;
  }

  public void setRemovable(boolean b)
  {
    mRemovable = b;
  }

  public boolean isGenerateIsNullClauseForBindVariables()
  {
    return mGenerateIsNull;
  }

  public void setGenerateIsNullClauseForBindVariables(boolean b)
  {
    mGenerateIsNull = b;
  }

  public boolean isEscapeWildCardChars()
  {
    return mEscapeWildCards;
  }

  public void setEscapeWildCardChars(boolean b)
  {
    mEscapeWildCards = b;
  }

  public boolean isValidateBindVariables()
  {
    return mValidateBindVars;
  }

  public void setValidateBindVariables(boolean b)
  {
    mValidateBindVars = b;
  }

  public int getRequired()
  {
    return mRequired;
  }

  public void setRequired(int flag)
  {
    mRequired = flag;
  }

  public String getRequiredString()
  {
    return ViewCriteriaItem.convertRequiredFlagToString(mRequired);
  }

  public void setRequiredString(String required)
  {
    mRequired = ViewCriteriaItem.convertRequiredStringToFlag(required);
  }

  public void setProperty(String name, Object value)
  {
    mProperties.put(name, value);
  }

  public Object getProperty(String name)
  {
    return mProperties.get(name);
  }

  public void removeProperty(String name)
  {
    mProperties.remove(name);
  }

  /**
   * Takes the operator, conjunction, flags, properties and values of the other item.
   */
  public void copyFrom(ViewCriteriaItem other)
  {
    if (other == null)
      return;
    mOperator = other.getOperator();
    mConjunction = other.getConjunction();
    mUpperColumns = other.isUpperColumns();
    mRemovable = other.isRemovable();
    mGenerateIsNull = other.isGenerateIsNullClauseForBindVariables();
    mEscapeWildCards = other.isEscapeWildCardChars();
    mValidateBindVars = other.isValidateBindVariables();
    mRequired = other.getRequired();
    mValues.clear();
    for (int i = 0; i < other.getValueCount(); i++)
      mValues.add(new ViewCriteriaItemValueImpl(this, other.getValue(i), other.isBindVarValue(i), other.isSqlFragment(i), -1));
    if (other instanceof ViewCriteriaItemImpl)
      mProperties.putAll(((ViewCriteriaItemImpl) other).mProperties);
  }

  public String toString()
  {
    return mName + " " + mOperator;
  }
}
