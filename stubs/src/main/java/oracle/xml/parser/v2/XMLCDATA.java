// Working replacement for the XML parser's CDATA section, over the JDK DOM.
package oracle.xml.parser.v2;

import org.w3c.dom.*;

public class XMLCDATA extends XMLText implements CDATASection
{
  public XMLCDATA(CDATASection node)
  {
    super(node);
  }
}
