// Stand-in for the host IDE's WSDL schema extension: an xsd:include element of an inline schema.
package oracle.j2ee.ws.wsdl.extensions.oracle.schema;

public class IncludeSchemaElement extends XsdElement
{
  public IncludeSchemaElement(SchemaSchemaElement schema, Object parent)
  {
    super(schema, parent, "include");
  }

  public void setSchemaLocation(String location)
  {
    _element.setAttribute("schemaLocation", location);
  }
}
