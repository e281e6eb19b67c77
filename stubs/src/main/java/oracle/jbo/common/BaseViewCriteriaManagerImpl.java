// Working replacement for the business components runtime's BaseViewCriteriaManagerImpl, which the design time only names (in generated code, imports and type checks).
package oracle.jbo.common;

public class BaseViewCriteriaManagerImpl
{
}
