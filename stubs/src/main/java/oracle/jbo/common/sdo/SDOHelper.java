// Working replacement for the business components runtime's SDOHelper.
package oracle.jbo.common.sdo;

public class SDOHelper
{
}
