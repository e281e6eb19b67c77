// Working replacement for the business components runtime's ProcessControl.
package oracle.jbo.common.service.types;

public class ProcessControl
{
}
