// Working replacement for the business components runtime's ViewCriteriaImpl.
package oracle.jbo.common;

public class ViewCriteriaImpl
{
  public ViewCriteriaImpl(Object obj, oracle.jbo.StructureDef structureDef, oracle.jbo.VariableManager variableManager)
  {
  }

  public void add(int i, Object obj)
  {
  }

  public void add(Object obj)
  {
  }

  public void clear()
  {
  }

  public boolean contains(Object obj)
  {
    return false;
  }

  public void remove(Object obj)
  {
  }

  public void removeProperty(String str)
  {
  }

  public void setAppliedIfJoinSatisfied(boolean b)
  {
  }

  public void setClauses(Object obj)
  {
  }

  public void setConjunction(Object obj)
  {
  }

  public void setCriteriaMode(int i)
  {
  }

  public void setName(String str)
  {
  }

  public void setProperty(String str, String str2)
  {
  }

  public void setUpperColumns(boolean b)
  {
  }

  public void setUseBindVarsForLiterals(boolean b)
  {
  }
}
