// Working replacement for the ADF design-time model library's BeanStructure, which the design time only names (in generated code, imports and type checks).
package oracle.adfdt.model.objects;

public class BeanStructure
{
}
