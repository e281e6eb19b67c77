// Working replacement for the business components runtime's PDefViewObject, which the design time only names (in generated code, imports and type checks).
package oracle.jbo.server;

public class PDefViewObject
{
}
