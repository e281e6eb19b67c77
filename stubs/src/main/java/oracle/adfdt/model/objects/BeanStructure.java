// Working replacement for the ADF design-time model library's BeanStructure.
package oracle.adfdt.model.objects;

public class BeanStructure
{
}
