// Working replacement for the business components runtime's bind variable manager: the variables of a definition, with those inherited from its parent managers.
package oracle.jbo;

public interface VariableManager
{
  Variable findVariable(String name);

  Variable lookupVariable(String name);

  Variable findDeclaredVariable(String name);

  Variable[] getVariables();

  Variable[] getDeclaredVariables();

  Variable[] getVariablesOfKind(String kind);

  int getVariableCount();

  void addVariable(Variable variable);

  void addVariables(Variable[] variables);

  void mergeVariables(Variable[] variables);

  Variable removeVariable(String name);

  void clearVariables();

  void variableChanged(Variable variable);

  VariableManager[] getVarMgrParents();
}
