// Working replacement for the business components runtime's MethodResult.
package oracle.jbo.common.service.types;

public class MethodResult
{
}
