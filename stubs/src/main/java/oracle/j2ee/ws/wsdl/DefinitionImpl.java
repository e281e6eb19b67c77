// Stand-in for the host IDE's WSDL definition: a definition that also keeps a DOM document in which elements (documentation) are made.
package oracle.j2ee.ws.wsdl;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;

public class DefinitionImpl extends com.ibm.wsdl.DefinitionImpl
{
  private Document _document;

  public DefinitionImpl()
  {
    try
    {
      DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
      f.setNamespaceAware(true);
      _document = f.newDocumentBuilder().newDocument();
    }
    catch (ParserConfigurationException ex)
    {
      throw new IllegalStateException(ex);
    }
  }

  public void setDocument(Document document)
  {
    _document = document;
  }

  public Document getDocument()
  {
    return _document;
  }
}
