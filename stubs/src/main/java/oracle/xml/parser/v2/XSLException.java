// Working replacement for the XML parser's XPath/XSL failure.
package oracle.xml.parser.v2;

public class XSLException extends Exception
{
  public XSLException(Throwable cause)
  {
    super(cause.getMessage(), cause);
  }
}
