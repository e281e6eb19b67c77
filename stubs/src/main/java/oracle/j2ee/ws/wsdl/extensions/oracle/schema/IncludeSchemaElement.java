// Stand-in for the host IDE: IncludeSchemaElement, with the members the project calls.
package oracle.j2ee.ws.wsdl.extensions.oracle.schema;

public class IncludeSchemaElement
{
  public IncludeSchemaElement(oracle.j2ee.ws.wsdl.extensions.oracle.schema.SchemaSchemaElement schemaSchemaElement, oracle.j2ee.ws.wsdl.extensions.oracle.schema.SchemaSchemaElement schemaSchemaElement2)
  {
  }
  public void setSchemaLocation(String s)
  {
  }
}
