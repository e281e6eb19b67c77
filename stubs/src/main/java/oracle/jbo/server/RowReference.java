// Working replacement for the business components runtime's RowReference, which the design time only names (in generated code, imports and type checks).
package oracle.jbo.server;

public class RowReference
{
}
