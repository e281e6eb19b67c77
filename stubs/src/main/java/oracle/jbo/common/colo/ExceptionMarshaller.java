// Working replacement for the business components runtime's ExceptionMarshaller.
package oracle.jbo.common.colo;

public class ExceptionMarshaller
{
}
