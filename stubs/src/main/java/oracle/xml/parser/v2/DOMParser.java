// Working replacement for the XML parser's DOM parser: parses with the JDK's namespace-aware builder into an XMLDocument.
package oracle.xml.parser.v2;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class DOMParser
{
  private XMLDocument mDocument;
  private boolean mPreserveWhitespace = true;
  private DTD mDoctype;

  public DOMParser()
  {
  }

  public void setPreserveWhitespace(boolean flag)
  {
    mPreserveWhitespace = flag;
  }

  public void parse(InputStream in) throws XMLParseException, SAXException, IOException
  {
    InputSource src = new InputSource(in);
    parse(src);
  }

  public void parse(Reader in) throws XMLParseException, SAXException, IOException
  {
    InputSource src = new InputSource(in);
    parse(src);
  }

  public void parse(URL url) throws XMLParseException, SAXException, IOException
  {
    InputStream in = url.openStream();
    try
    {
      InputSource src = new InputSource(in);
      src.setSystemId(url.toExternalForm());
      parse(src);
    }
    finally
    {
      in.close();
    }
  }

  private void parse(InputSource src) throws XMLParseException, SAXException, IOException
  {
    DocumentBuilder builder = newBuilder();
    builder.setErrorHandler(new ErrorHandler()
    {
      public void warning(SAXParseException e)
      {
      }

      public void error(SAXParseException e)
      {
      }

      public void fatalError(SAXParseException e) throws SAXException
      {
        throw new XMLParseException(e);
      }
    });
    Document doc;
    try
    {
      doc = builder.parse(src);
    }
    catch (XMLParseException e)
    {
      throw e;
    }
    catch (SAXParseException e)
    {
      throw new XMLParseException(e);
    }
    if (!mPreserveWhitespace)
      stripBlankText(doc);
    mDocument = (XMLDocument) XMLNode.wrap(doc);
  }

  static DocumentBuilder newBuilder() throws SAXException
  {
    try
    {
      DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
      f.setNamespaceAware(true);
      f.setExpandEntityReferences(true);
      try
      {
        // a document type names a DTD that need not be at hand: it is not read
        f.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      }
      catch (ParserConfigurationException e)
      {
        // the JDK's builder has the feature; another may not
      }
      return f.newDocumentBuilder();
    }
    catch (ParserConfigurationException e)
    {
      throw new SAXException(e);
    }
  }

  private static void stripBlankText(Node node)
  {
    Node n = node.getFirstChild();
    while (n != null)
    {
      Node next = n.getNextSibling();
      if (n.getNodeType() == Node.TEXT_NODE && n.getNodeValue().trim().length() == 0)
        node.removeChild(n);
      else
        stripBlankText(n);
      n = next;
    }
  }

  public XMLDocument getDocument()
  {
    return mDocument;
  }

  /**
   * The last parsed document's type, else the one parsed by parseDTD or set.
   */
  public DTD getDoctype()
  {
    if (mDocument != null && mDocument.getDoctype() != null)
      return (DTD) mDocument.getDoctype();
    return mDoctype;
  }

  /**
   * Reads a DTD for the root name. Documents are not validated against it.
   */
  public void parseDTD(InputStream in, String rootName) throws XMLParseException, SAXException, IOException
  {
    if (in != null)
    {
      byte[] buf = new byte[4096];
      while (in.read(buf) >= 0)
      {
        // the declarations are not kept
      }
    }
    XMLDocument doc = new XMLDocument();
    mDoctype = (DTD) XMLNode.wrap(doc.getImplementation().createDocumentType(rootName, null, null));
  }

  public void setDoctype(DTD dtd)
  {
    mDoctype = dtd;
  }

  /**
   * Drops the last parsed document so the parser can be used again.
   */
  public void reset()
  {
    mDocument = null;
  }
}
