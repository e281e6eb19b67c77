// Working replacement for the business components runtime's view criteria: a named list of criteria rows with its mode and conjunction.
package oracle.jbo;

public interface ViewCriteria
{
  /** the criteria filters the query (bit flag) */
  int CRITERIA_MODE_QUERY = 1;
  /** the criteria filters the rows in the cache (bit flag) */
  int CRITERIA_MODE_CACHE = 2;

  /** kind of the bind variables that criteria create for their own literal values */
  String VARIABLE_KIND_TEMPORARY = "viewcriteria_temp";

  String getName();

  int getCriteriaMode();

  StructureDef getStructureDef();

  VariableManager getVariableManager();

  java.util.List getRows();

  /**
   * Whether the variable is one a criteria made for itself (kind "viewcriteria_temp"), as opposed
   * to one the user declared.
   */
  public static boolean isTemporaryVariable(Variable variable)
  {
    return variable != null && VARIABLE_KIND_TEMPORARY.equals(variable.getVariableKind());
  }
}
