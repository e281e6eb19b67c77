// Working replacement for the XML parser's comment node, over the JDK DOM.
package oracle.xml.parser.v2;

import org.w3c.dom.*;

public class XMLComment extends XMLCharData implements Comment
{
  public XMLComment(Comment node)
  {
    super(node);
  }
}
