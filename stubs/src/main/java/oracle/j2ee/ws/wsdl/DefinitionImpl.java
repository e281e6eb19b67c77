// Stand-in for the host IDE: DefinitionImpl, with the members the project calls.
package oracle.j2ee.ws.wsdl;

public class DefinitionImpl
{
  private org.w3c.dom.Document _document;
  public void setDocument(org.w3c.dom.Document document)
  {
    _document = document;
  }
  public org.w3c.dom.Document getDocument()
  {
    return _document;
  }
}
