// Working replacement for the business components runtime's XML utilities: makes the parser that reads component XML.
package oracle.jbo.common;

public class JboXMLUtil
{
  /**
   * A parser that keeps the document's whitespace; the flag asks for validation, which the
   * replacement parser does not do.
   */
  public static oracle.xml.parser.v2.DOMParser createDOMParser(boolean b)
  {
    return new oracle.xml.parser.v2.DOMParser();
  }
}
