// Working replacement for the business components runtime's FindCriteria, which the design time only names (in generated code, imports and type checks).
package oracle.jbo.common.service.types;

public class FindCriteria
{
}
