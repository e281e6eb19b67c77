// Stand-in for the host IDE's WSDL schema extension: an xsd:element element of an inline schema.
package oracle.j2ee.ws.wsdl.extensions.oracle.schema;

public class ElementSchemaElement extends XsdElement
{
  public ElementSchemaElement(SchemaSchemaElement schema, Object parent)
  {
    super(schema, parent, "element");
  }

  public void setType(String type)
  {
    _element.setAttribute("type", type);
  }
}
