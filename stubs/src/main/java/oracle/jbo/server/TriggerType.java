// Working replacement for the business components runtime's TriggerType.
package oracle.jbo.server;

public class TriggerType
{
}
