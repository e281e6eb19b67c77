// Working replacement for the business components runtime's AttributeDefImpl.
package oracle.jbo.server;

public class AttributeDefImpl
{
}
