// Working replacement for the XML parser's parse failure: a SAX parse exception with its position.
package oracle.xml.parser.v2;

import org.xml.sax.SAXParseException;

public class XMLParseException extends SAXParseException
{
  public XMLParseException(SAXParseException e)
  {
    super(e.getMessage(), e.getPublicId(), e.getSystemId(), e.getLineNumber(), e.getColumnNumber(), e);
  }
}
