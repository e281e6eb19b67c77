// Working replacement for the business components runtime's compound criteria item: several conditions on one attribute, each in a row of a nested criteria.
package oracle.jbo;

import oracle.jbo.common.ViewCriteriaImpl;

public interface ViewCriteriaItemCompound extends ViewCriteriaItem
{
  ViewCriteriaImpl getItemHolder();

  ViewCriteriaItem ensureItem(int index);

  /** the conjunction in front of the item at index */
  int getItemConjunction(int index);

  void setItemConjunction(int index, int conj);
}
