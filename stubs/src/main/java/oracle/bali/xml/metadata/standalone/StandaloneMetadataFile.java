// Stand-in for the host IDE's standalone XML metadata: one metadata file, read as a DOM document.
package oracle.bali.xml.metadata.standalone;

import java.net.URL;

import org.w3c.dom.Document;

public class StandaloneMetadataFile
{
  private final URL _url;
  private final Document _document;

  public StandaloneMetadataFile(URL url, Document document)
  {
    _url = url;
    _document = document;
  }

  public URL getURL()
  {
    return _url;
  }

  public Document getDocument()
  {
    return _document;
  }
}
