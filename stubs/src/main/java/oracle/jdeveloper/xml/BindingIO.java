// Stand-in for the host IDE's descriptor reader and writer: loads a descriptor file into a DOM document and saves it back.
package oracle.jdeveloper.xml;

import java.io.IOException;
import java.net.URL;

import org.w3c.dom.Document;

public abstract class BindingIO
{
  protected Document _document;

  protected abstract String getRootTag();

  protected abstract String getRootNamespace();

  public Document getDocument()
  {
    return _document;
  }

  public void load(URL url) throws IOException
  {
    try
    {
      _document = DescriptorNode.read(url, getRootTag(), getRootNamespace(), null);
    }
    catch (IllegalStateException ex)
    {
      throw new IOException(ex.getMessage(), ex.getCause());
    }
  }

  /** A new, empty descriptor with the given version attribute (none for null). */
  protected void createDocument(String version)
  {
    _document = DescriptorNode.read(null, getRootTag(), getRootNamespace(), version);
  }

  public void save(URL url) throws IOException
  {
    DescriptorNode.write(_document, url);
  }
}
