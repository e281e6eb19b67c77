// Working replacement for the business components runtime's VariableManager.
package oracle.jbo;

public interface VariableManager
{
  void addVariables(oracle.jbo.Variable[] variables);

  void clearVariables();

  void findDeclaredVariable(Object obj);

  oracle.jbo.Variable findVariable(String str);

  oracle.jbo.Variable[] getDeclaredVariables();

  int getVariableCount();

  oracle.jbo.Variable[] getVariables();

  void mergeVariables(oracle.jbo.common.VariableImpl[] variableImpls);

  void removeVariable(String str);

  void variableChanged(oracle.jbo.Variable variable);
}
