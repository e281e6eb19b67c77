// Stand-in for the host IDE: ImportSchemaElement, with the members the project calls.
package oracle.j2ee.ws.wsdl.extensions.oracle.schema;

public class ImportSchemaElement
{
  public ImportSchemaElement(oracle.j2ee.ws.wsdl.extensions.oracle.schema.SchemaSchemaElement schemaSchemaElement, oracle.j2ee.ws.wsdl.extensions.oracle.schema.SchemaSchemaElement schemaSchemaElement2)
  {
  }
  public void setNamespace(String s)
  {
  }
  public void setSchemaLocation(String s)
  {
  }
}
