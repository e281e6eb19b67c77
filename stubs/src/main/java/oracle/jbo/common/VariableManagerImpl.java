// Working replacement for the business components runtime's bind variable manager: the declared variables of a definition in order, with lookup through its parent managers.
package oracle.jbo.common;

import java.util.ArrayList;

import oracle.jbo.Variable;
import oracle.jbo.VariableManager;

public class VariableManagerImpl implements VariableManager
{
  /** the declared variables, in order */
  protected ArrayList mVariableList = new ArrayList();
  private VariableManager[] mParents;

  public VariableManagerImpl()
  {
  }

  public VariableManager[] getVarMgrParents()
  {
    return mParents;
  }

  public void setVarMgrParents(VariableManager[] parents)
  {
    mParents = parents;
  }

  public Variable findDeclaredVariable(String name)
  {
    for (int i = 0; i < mVariableList.size(); i++)
    {
      Variable v = (Variable) mVariableList.get(i);
      if (v.getName() != null && v.getName().equals(name))
        return v;
    }
    return null;
  }

  /**
   * The variable of the name, declared here or in a parent manager; null when there is none.
   */
  public Variable lookupVariable(String name)
  {
    Variable v = findDeclaredVariable(name);
    for (int i = 0; v == null && mParents != null && i < mParents.length; i++)
      if (mParents[i] != null)
        v = mParents[i].lookupVariable(name);
    return v;
  }

  public Variable findVariable(String name)
  {
    return lookupVariable(name);
  }

  public Variable[] getDeclaredVariables()
  {
    return (Variable[]) mVariableList.toArray(new Variable[mVariableList.size()]);
  }

  /**
   * The variables of the parent managers first (unless redeclared here), then those declared
   * here.
   */
  public Variable[] getVariables()
  {
    ArrayList all = new ArrayList();
    for (int i = 0; mParents != null && i < mParents.length; i++)
    {
      if (mParents[i] == null)
        continue;
      Variable[] pv = mParents[i].getVariables();
      for (int j = 0; j < pv.length; j++)
        if (findDeclaredVariable(pv[j].getName()) == null)
          all.add(pv[j]);
    }
    all.addAll(mVariableList);
    return (Variable[]) all.toArray(new Variable[all.size()]);
  }

  public Variable[] getVariablesOfKind(String kind)
  {
    Variable[] all = getVariables();
    ArrayList list = new ArrayList();
    for (int i = 0; i < all.length; i++)
      if (kind == null ? all[i].getVariableKind() == null : kind.equals(all[i].getVariableKind()))
        list.add(all[i]);
    return (Variable[]) list.toArray(new Variable[list.size()]);
  }

  public int getVariableCount()
  {
    return getVariables().length;
  }

  /**
   * Adds the variable, replacing a declared one of the same name in place.
   */
  public void addVariable(Variable variable)
  {
    if (variable instanceof VariableImpl)
      ((VariableImpl) variable).setVariableManager(this);
    for (int i = 0; i < mVariableList.size(); i++)
    {
      if (((Variable) mVariableList.get(i)).getName().equals(variable.getName()))
      {
        mVariableList.set(i, variable);
        return;
      }
    }
    mVariableList.add(variable);
  }

  /**
   * A new String variable of the name.
   */
  public Variable addVariable(String name)
  {
    VariableImpl v = new VariableImpl(name, String.class);
    addVariable(v);
    return v;
  }

  public void addVariables(Variable[] variables)
  {
    for (int i = 0; variables != null && i < variables.length; i++)
      addVariable(variables[i]);
  }

  /**
   * Adds the variables that are not declared yet; declared ones are kept.
   */
  public void mergeVariables(Variable[] variables)
  {
    for (int i = 0; variables != null && i < variables.length; i++)
      if (findDeclaredVariable(variables[i].getName()) == null)
        addVariable(variables[i]);
  }

  public Variable removeVariable(String name)
  {
    Variable v = findDeclaredVariable(name);
    if (v != null)
      mVariableList.remove(v);
    return v;
  }

  public void clearVariables()
  {
    mVariableList.clear();
  }

  /**
   * Called after a variable of this manager changed; the base manager keeps nothing derived
   * from its variables.
   */
  public void variableChanged(Variable variable)
  {
  }
}
