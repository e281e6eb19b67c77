// Working replacement for the XML parser's text node, over the JDK DOM.
package oracle.xml.parser.v2;

import org.w3c.dom.*;

public class XMLText extends XMLCharData implements Text
{
  public XMLText(Text node)
  {
    super(node);
  }

  /**
   * True when the text is only whitespace.
   */
  public boolean isWhiteSpaceNode()
  {
    return getNodeValue().trim().length() == 0;
  }

  public Text splitText(int p0) throws DOMException
  {
    return (Text) wrap(((Text) mNode).splitText(p0));
  }

  public boolean isElementContentWhitespace()
  {
    return ((Text) mNode).isElementContentWhitespace();
  }

  public String getWholeText()
  {
    return ((Text) mNode).getWholeText();
  }

  public Text replaceWholeText(String p0) throws DOMException
  {
    return (Text) wrap(((Text) mNode).replaceWholeText(p0));
  }
}
