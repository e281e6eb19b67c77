// Stand-in for the host IDE: SchemaSerializer, with the members the project calls.
package oracle.j2ee.ws.wsdl.extensions.oracle.schema;

public class SchemaSerializer
{
  public void marshall(Object o, Object o2, oracle.j2ee.ws.wsdl.extensions.oracle.schema.SchemaSchemaElement schemaSchemaElement, oracle.j2ee.ws.wsdl.util.XMLWriter xMLWriter, Object o3, Object o4)
  {
  }
}
