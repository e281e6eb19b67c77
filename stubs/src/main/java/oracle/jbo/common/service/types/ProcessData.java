// Working replacement for the business components runtime's ProcessData.
package oracle.jbo.common.service.types;

public class ProcessData
{
}
