// Working replacement for the XML parser's document fragment, over the JDK DOM.
package oracle.xml.parser.v2;

import org.w3c.dom.*;

public class XMLDocumentFragment extends XMLNode implements DocumentFragment
{
  public XMLDocumentFragment(DocumentFragment node)
  {
    super(node);
  }

}
