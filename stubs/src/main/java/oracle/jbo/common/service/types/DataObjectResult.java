// Working replacement for the business components runtime's DataObjectResult.
package oracle.jbo.common.service.types;

public class DataObjectResult
{
}
