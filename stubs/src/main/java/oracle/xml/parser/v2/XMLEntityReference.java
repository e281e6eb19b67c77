// Working replacement for the XML parser's entity reference node, over the JDK DOM.
package oracle.xml.parser.v2;

import org.w3c.dom.*;

public class XMLEntityReference extends XMLNode implements EntityReference
{
  public XMLEntityReference(EntityReference node)
  {
    super(node);
  }

}
