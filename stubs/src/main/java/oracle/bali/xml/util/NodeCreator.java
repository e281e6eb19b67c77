// Stand-in for the host IDE's XML utilities: something that makes a new node of a key at a position.
package oracle.bali.xml.util;

import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Node;

public interface NodeCreator
{
  Node createNode(XmlContext context, XmlKey key, DomPosition position, Node prototype);
}
