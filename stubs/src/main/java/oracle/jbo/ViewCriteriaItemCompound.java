// Working replacement for the business components runtime's ViewCriteriaItemCompound.
package oracle.jbo;

public interface ViewCriteriaItemCompound
{
  oracle.jbo.ViewCriteriaItem ensureItem(int i);

  Object getItemConjunction(int i);

  oracle.jbo.common.ViewCriteriaImpl getItemHolder();

  void setItemConjunction(int i, Object obj);
}
