// Stand-in for the host IDE: SchemaSchemaElement, with the members the project calls.
package oracle.j2ee.ws.wsdl.extensions.oracle.schema;

public class SchemaSchemaElement extends javax.wsdl.extensions.UnknownExtensibilityElement
{
  private String _targetNamespaceURI;
  public SchemaSchemaElement(String s)
  {
  }
  public void addNamespaceDecl(String s, String s2)
  {
  }
  public void addChild(oracle.j2ee.ws.wsdl.extensions.oracle.schema.ImportSchemaElement importSchemaElement)
  {
  }
  public void setAttributeValue(String s, String s2)
  {
  }
  public void setTargetNamespaceURI(String s)
  {
    _targetNamespaceURI = s;
  }
  public String getTargetNamespaceURI()
  {
    return _targetNamespaceURI;
  }
  public Object getDOMElement()
  {
    return null;
  }
  public void addNamespaceDecl(String s, Object o)
  {
  }
}
