// Working replacement for the business components runtime's CriteriaClauses.
package oracle.jbo;

public interface CriteriaClauses
{
  String getClauseForQuery();

  public static oracle.jbo.CriteriaClauses buildCriteriaClauses(oracle.jbo.common.ViewCriteriaImpl viewCriteriaImpl, oracle.jbo.server.BaseSQLBuilderImpl baseSQLBuilderImpl)
  {
    return null;
  }
}
