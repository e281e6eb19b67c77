// Working replacement for the business components runtime's ExceptionMarshaller, which the design time only names (in generated code, imports and type checks).
package oracle.jbo.common.colo;

public class ExceptionMarshaller
{
}
