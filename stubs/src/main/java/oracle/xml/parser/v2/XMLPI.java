// Working replacement for the XML parser's processing instruction node, over the JDK DOM.
package oracle.xml.parser.v2;

import org.w3c.dom.*;

public class XMLPI extends XMLNode implements ProcessingInstruction
{
  public XMLPI(ProcessingInstruction node)
  {
    super(node);
  }

  public String getTarget()
  {
    return ((ProcessingInstruction) mNode).getTarget();
  }

  public String getData()
  {
    return ((ProcessingInstruction) mNode).getData();
  }

  public void setData(String p0) throws DOMException
  {
    ((ProcessingInstruction) mNode).setData(p0);
  }
}
