// Working replacement for the business components runtime's Formatter, which the design time only names (in generated code, imports and type checks).
package oracle.jbo.format;

public class Formatter
{
}
