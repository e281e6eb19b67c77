// Working replacement for the business components runtime's TypeMarshaller.
package oracle.jbo.common;

public class TypeMarshaller
{
}
