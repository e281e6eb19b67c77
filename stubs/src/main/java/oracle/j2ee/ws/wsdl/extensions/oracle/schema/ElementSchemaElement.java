// Stand-in for the host IDE: ElementSchemaElement, with the members the project calls.
package oracle.j2ee.ws.wsdl.extensions.oracle.schema;

public class ElementSchemaElement
{
  public ElementSchemaElement(oracle.j2ee.ws.wsdl.extensions.oracle.schema.SchemaSchemaElement schemaSchemaElement, Object o)
  {
  }
  public void setName(String s)
  {
  }
  public void setType(String s)
  {
  }
  public void setAttributeValue(String s, String s2)
  {
  }
}
