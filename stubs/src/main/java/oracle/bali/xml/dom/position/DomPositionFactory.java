// Stand-in for the host IDE's XML model: makes DOM positions.
package oracle.bali.xml.dom.position;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DomPositionFactory
{
  public static DomPosition after(Node node)
  {
    return new DomPosition(node, DomPosition.AFTER, 0);
  }

  public static DomPosition inside(Node node)
  {
    return new DomPosition(node, DomPosition.INSIDE, 0);
  }

  /** After the element's last element child, or inside it when it has none. */
  public static DomPosition afterLastChildOrInside(Element element)
  {
    for (Node n = element.getLastChild(); n != null; n = n.getPreviousSibling())
    {
      if (n.getNodeType() == Node.ELEMENT_NODE)
      {
        return after(n);
      }
    }
    return inside(element);
  }

  public static DomPosition createAttributePosition(Attr attr, int offset)
  {
    return new DomPosition(attr, DomPosition.IN_ATTRIBUTE, offset);
  }
}
