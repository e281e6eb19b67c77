// Stand-in for the host IDE's WSDL schema extension: an xsd:sequence element of an inline schema.
package oracle.j2ee.ws.wsdl.extensions.oracle.schema;

public class SequenceSchemaElement extends XsdElement
{
  public SequenceSchemaElement(SchemaSchemaElement schema, Object parent)
  {
    super(schema, parent, "sequence");
  }
}
