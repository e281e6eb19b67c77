// Working replacement for the business components runtime's clause builder of a view's criteria: builds the clauses of a criteria and the subquery for a criteria on a view link accessor.
package oracle.jbo.common;

import oracle.jbo.AttributeDef;
import oracle.jbo.CriteriaClauses;
import oracle.jbo.ViewCriteria;

public interface ViewCriteriaClauseBuilder
{
  CriteriaClauses buildViewCriteriaClauses(ViewCriteria vc);

  String buildSubquery(AttributeDef[] attrsToSelect, String whereClause, AttributeDef accessor, ViewCriteria nestedVC);
}
