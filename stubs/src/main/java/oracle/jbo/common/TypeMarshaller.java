// Working replacement for the business components runtime's TypeMarshaller, which the design time only names (in generated code, imports and type checks).
package oracle.jbo.common;

public class TypeMarshaller
{
}
