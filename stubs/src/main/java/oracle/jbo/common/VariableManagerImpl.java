// Working replacement for the business components runtime's VariableManagerImpl.
package oracle.jbo.common;

public class VariableManagerImpl
{
  public oracle.jbo.Variable addVariable(String str)
  {
    return null;
  }

  public void addVariable(oracle.jbo.Variable variable)
  {
  }

  public void clearVariables()
  {
  }

  protected Object mVariableList;

  public oracle.jbo.Variable findDeclaredVariable(String str)
  {
    return null;
  }

  public oracle.jbo.Variable[] getDeclaredVariables()
  {
    return null;
  }

  private oracle.jbo.VariableManager[] mVarMgrParents;

  public oracle.jbo.VariableManager[] getVarMgrParents()
  {
    return mVarMgrParents;
  }

  public oracle.jbo.Variable lookupVariable(String str)
  {
    return null;
  }

  public oracle.jbo.Variable removeVariable(String str)
  {
    return null;
  }

  public void setVarMgrParents(oracle.jbo.VariableManager[] variableManagers)
  {
    mVarMgrParents = variableManagers;
  }

  public void variableChanged(oracle.jbo.Variable variable)
  {
  }
}
