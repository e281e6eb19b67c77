// Stand-in for the host IDE's WSDL schema extension: an xsd:complexType element of an inline schema.
package oracle.j2ee.ws.wsdl.extensions.oracle.schema;

public class ComplexTypeSchemaElement extends XsdElement
{
  public ComplexTypeSchemaElement(SchemaSchemaElement schema, Object parent)
  {
    super(schema, parent, "complexType");
  }
}
