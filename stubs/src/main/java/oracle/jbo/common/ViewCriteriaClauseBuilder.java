// Working replacement for the business components runtime's ViewCriteriaClauseBuilder.
package oracle.jbo.common;

public interface ViewCriteriaClauseBuilder
{
}
