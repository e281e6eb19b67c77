// Working replacement for the business components runtime's compound criteria item: several conditions on one attribute, each the item of a row in a nested criteria.
package oracle.jbo.common;

import oracle.jbo.ViewCriteria;
import oracle.jbo.ViewCriteriaItem;
import oracle.jbo.ViewCriteriaItemCompound;
import oracle.jbo.ViewCriteriaRow;

public class ViewCriteriaItemCompoundImpl extends ViewCriteriaItemImpl implements ViewCriteriaItemCompound
{
  private final ViewCriteriaImpl mItemHolder;

  public ViewCriteriaItemCompoundImpl(String name, ViewCriteriaRow row)
  {
    super(name, row);
    ViewCriteria vc = row != null ? row.getViewCriteria() : null;
    mItemHolder = new ViewCriteriaImpl(null, vc != null ? vc.getStructureDef() : null,
                                       vc != null ? vc.getVariableManager() : null);
  }

  public ViewCriteriaImpl getItemHolder()
  {
    return mItemHolder;
  }

  /**
   * The item of the holder's row at index, with rows and items created as needed.
   */
  public ViewCriteriaItem ensureItem(int index)
  {
    while (mItemHolder.getRows().size() <= index)
      mItemHolder.add(new ViewCriteriaRowImpl(mItemHolder, null));
    ViewCriteriaRow row = (ViewCriteriaRow) mItemHolder.getRows().get(index);
    return row.ensureCriteriaItem(getName());
  }

  public int getItemConjunction(int index)
  {
    if (index >= 0 && index < mItemHolder.getRows().size())
      return ((ViewCriteriaRow) mItemHolder.getRows().get(index)).getConjunction();
    return getConjunction();
  }

  public void setItemConjunction(int index, int conj)
  {
    if (index >= 0 && index < mItemHolder.getRows().size())
      ((ViewCriteriaRowImpl) mItemHolder.getRows().get(index)).setConjunction(conj);
  }
}
