// Working replacement for the business components runtime's ViewCriteriaAdapter: turns view criteria into the WHERE clause text of a SQL flavor.
package oracle.jbo.server;

import oracle.jbo.CriteriaClauses;
import oracle.jbo.common.ViewCriteriaImpl;

public interface ViewCriteriaAdapter
{
  CriteriaClauses getCriteriaClause(ViewCriteriaImpl criteria);
}
