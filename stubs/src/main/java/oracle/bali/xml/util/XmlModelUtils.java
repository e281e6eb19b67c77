// Stand-in for the host IDE's XML utilities: model utilities.
package oracle.bali.xml.util;

import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class XmlModelUtils
{
  /**
   * Makes the node of the key with the creator (or, without one, a plain element of the key's
   * name) and puts it at the position when the creator has not placed it.
   */
  public static Node invokeCreator(NodeCreator creator, XmlContext context, XmlKey key, DomPosition position,
                                   Node prototype)
  {
    Node node = creator != null ? creator.createNode(context, key, position, prototype) : null;
    if (node == null && creator == null)
    {
      Document doc = context.getModel().getDocument();
      Element e = doc.createElementNS(key.getNamespace(), key.getLocalName());
      node = e;
    }
    if (node != null && node.getParentNode() == null && position != null)
    {
      position.insert(node);
    }
    return node;
  }
}
