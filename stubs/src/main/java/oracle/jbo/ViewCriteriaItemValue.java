// Working replacement for the business components runtime's criteria item value: one value of a criteria item, a literal, a bind variable name or a SQL fragment.
package oracle.jbo;

public interface ViewCriteriaItemValue
{
  ViewCriteriaItem getViewCriteriaItem();

  Object getValue();

  void setValue(Object value);

  boolean getIsBindVar();

  void setIsBindVar(boolean b);

  boolean getIsSqlFragment();

  void setIsSqlFragment(boolean b);
}
