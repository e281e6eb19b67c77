// Working replacement for the business components runtime's FindControl.
package oracle.jbo.common.service.types;

public class FindControl
{
}
