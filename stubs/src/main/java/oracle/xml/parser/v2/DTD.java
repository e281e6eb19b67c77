// Working replacement for the XML parser's document type node, over the JDK DOM.
package oracle.xml.parser.v2;

import org.w3c.dom.*;

public class DTD extends XMLNode implements DocumentType
{
  public DTD(DocumentType node)
  {
    super(node);
  }

  public String getName()
  {
    return ((DocumentType) mNode).getName();
  }

  /**
   * Items are plain XMLNode, implementing neither Entity nor Notation as DOM requires.
   */
  public NamedNodeMap getEntities()
  {
    return wrapMap(((DocumentType) mNode).getEntities());
  }

  public NamedNodeMap getNotations()
  {
    return wrapMap(((DocumentType) mNode).getNotations());
  }

  public String getPublicId()
  {
    return ((DocumentType) mNode).getPublicId();
  }

  public String getSystemId()
  {
    return ((DocumentType) mNode).getSystemId();
  }

  public String getInternalSubset()
  {
    return ((DocumentType) mNode).getInternalSubset();
  }
}
