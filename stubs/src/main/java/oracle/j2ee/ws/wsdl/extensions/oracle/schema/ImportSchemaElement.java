// Stand-in for the host IDE's WSDL schema extension: an xsd:import element of an inline schema.
package oracle.j2ee.ws.wsdl.extensions.oracle.schema;

public class ImportSchemaElement extends XsdElement
{
  public ImportSchemaElement(SchemaSchemaElement schema, Object parent)
  {
    super(schema, parent, "import");
  }

  public void setNamespace(String namespace)
  {
    _element.setAttribute("namespace", namespace);
  }

  public void setSchemaLocation(String location)
  {
    _element.setAttribute("schemaLocation", location);
  }
}
