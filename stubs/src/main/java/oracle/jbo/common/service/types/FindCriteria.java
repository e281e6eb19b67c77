// Working replacement for the business components runtime's FindCriteria.
package oracle.jbo.common.service.types;

public class FindCriteria
{
}
