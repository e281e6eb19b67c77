// Stand-in for the host IDE: ComplexTypeSchemaElement, with the members the project calls.
package oracle.j2ee.ws.wsdl.extensions.oracle.schema;

public class ComplexTypeSchemaElement
{
  public ComplexTypeSchemaElement(oracle.j2ee.ws.wsdl.extensions.oracle.schema.SchemaSchemaElement schemaSchemaElement, oracle.j2ee.ws.wsdl.extensions.oracle.schema.ElementSchemaElement elementSchemaElement)
  {
  }
}
