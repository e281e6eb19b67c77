// Working replacement for the business components runtime's criteria item value: a literal, a bind variable name or a SQL fragment.
package oracle.jbo.common;

import oracle.jbo.ViewCriteriaItem;
import oracle.jbo.ViewCriteriaItemValue;

public class ViewCriteriaItemValueImpl implements ViewCriteriaItemValue
{
  private ViewCriteriaItem mItem;
  private Object mValue;
  private boolean mIsBindVar;
  private boolean mIsSqlFragment;

  /**
   * A value of item; index places it among the item's values (-1 leaves it to the caller).
   */
  public ViewCriteriaItemValueImpl(ViewCriteriaItem item, Object value, boolean isBindVar, boolean isSqlFragment, int index)
  {
    mItem = item;
    mValue = value;
    mIsBindVar = isBindVar;
    mIsSqlFragment = isSqlFragment;
    if (item instanceof ViewCriteriaItemImpl && index >= 0)
      ((ViewCriteriaItemImpl) item).setItemValue(index, this);
  }

  public ViewCriteriaItem getViewCriteriaItem()
  {
    return mItem;
  }

  void setViewCriteriaItem(ViewCriteriaItem item)
  {
    mItem = item;
  }

  public Object getValue()
  {
    return mValue;
  }

  public void setValue(Object value)
  {
    mValue = value;
  }

  public boolean getIsBindVar()
  {
    return mIsBindVar;
  }

  public void setIsBindVar(boolean b)
  {
    mIsBindVar = b;
  }

  public boolean getIsSqlFragment()
  {
    return mIsSqlFragment;
  }

  public void setIsSqlFragment(boolean b)
  {
    mIsSqlFragment = b;
  }
}
