// Working replacement for the runtime's definition XML parser, over the XML parser's DOMParser.
package oracle.jbo.mom.xml;

import oracle.xml.parser.v2.DOMParser;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DefXMLParser extends DOMParser
{
  public DefXMLParser()
  {
  }

  /**
   * The text of the document's first comment ahead of its root element, or null.
   */
  public static String getComment(Document doc)
  {
    if (doc == null)
      return null;
    for (Node n = doc.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n.getNodeType() == Node.COMMENT_NODE)
        return n.getNodeValue();
      if (n instanceof Element)
        break;
    }
    return null;
  }
}
