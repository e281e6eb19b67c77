// Working replacement for the business components runtime's SDOHelper, which the design time only names (in generated code, imports and type checks).
package oracle.jbo.common.sdo;

public class SDOHelper
{
}
