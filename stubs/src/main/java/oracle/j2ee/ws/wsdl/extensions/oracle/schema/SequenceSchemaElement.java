// Stand-in for the host IDE: SequenceSchemaElement, with the members the project calls.
package oracle.j2ee.ws.wsdl.extensions.oracle.schema;

public class SequenceSchemaElement
{
  public SequenceSchemaElement(oracle.j2ee.ws.wsdl.extensions.oracle.schema.SchemaSchemaElement schemaSchemaElement, oracle.j2ee.ws.wsdl.extensions.oracle.schema.ComplexTypeSchemaElement complexTypeSchemaElement)
  {
  }
}
