// Working replacement for the business components runtime's view criteria: named rows of criteria items over a structure definition, with mode, conjunction, properties and the clauses built from them.
package oracle.jbo.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oracle.jbo.CriteriaClauses;
import oracle.jbo.StructureDef;
import oracle.jbo.VariableManager;
import oracle.jbo.ViewCriteria;
import oracle.jbo.ViewCriteriaRow;

public class ViewCriteriaImpl implements ViewCriteria
{
  private final Object mOwner;
  private final StructureDef mStructureDef;
  private final VariableManager mVariableManager;
  private final ArrayList mRows = new ArrayList();
  private final HashMap mProperties = new HashMap();
  private String mName;
  private int mMode = CRITERIA_MODE_QUERY;
  private int mConjunction = ViewCriteriaRow.VCROW_CONJ_AND;
  private boolean mUpperColumns;
  private boolean mAppliedIfJoinSatisfied;
  private boolean mUseBindVarsForLiterals = true;
  private CriteriaClauses mClauses;

  /**
   * Criteria of owner (may be null) over the attributes of structureDef, with the bind variables
   * of variableManager.
   */
  public ViewCriteriaImpl(Object owner, StructureDef structureDef, VariableManager variableManager)
  {
    mOwner = owner;
    mStructureDef = structureDef;
    mVariableManager = variableManager;
  }

  public Object getOwner()
  {
    return mOwner;
  }

  public String getName()
  {
    return mName;
  }

  public void setName(String name)
  {
    mName = name;
  }

  public StructureDef getStructureDef()
  {
    return mStructureDef;
  }

  public VariableManager getVariableManager()
  {
    return mVariableManager;
  }

  public List getRows()
  {
    return mRows;
  }

  /** a row, or a nested criteria */
  public void add(Object row)
  {
    mRows.add(row);
    mClauses = null;
  }

  public void add(int index, Object row)
  {
    mRows.add(Math.max(0, Math.min(index, mRows.size())), row);
    mClauses = null;
  }

  public boolean contains(Object row)
  {
    return mRows.contains(row);
  }

  public void remove(Object row)
  {
    mRows.remove(row);
    mClauses = null;
  }

  public void clear()
  {
    mRows.clear();
    mClauses = null;
  }

  public int getCriteriaMode()
  {
    return mMode;
  }

  public void setCriteriaMode(int mode)
  {
    mMode = mode;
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

  public boolean isAppliedIfJoinSatisfied()
  {
    return mAppliedIfJoinSatisfied;
  }

  public void setAppliedIfJoinSatisfied(boolean b)
  {
    mAppliedIfJoinSatisfied = b;
  }

  public boolean isUseBindVarsForLiterals()
  {
    return mUseBindVarsForLiterals;
  }

  public void setUseBindVarsForLiterals(boolean b)
  {
    mUseBindVarsForLiterals = b;
  }

  public CriteriaClauses getClauses()
  {
    return mClauses;
  }

  public void setClauses(CriteriaClauses clauses)
  {
    mClauses = clauses;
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

  public String toString()
  {
    return mName != null ? mName : super.toString();
  }
}
