// Stand-in for the host IDE's DomPositionFactory (oracle.bali.xml.dom.position), as the project's code uses it.
package oracle.bali.xml.dom.position;

public class DomPositionFactory
{
  public static Object after(org.w3c.dom.Element element)
  {
    return null;
  }

  public static oracle.bali.xml.dom.position.DomPosition inside(org.w3c.dom.Element element)
  {
    return null;
  }

  public static oracle.bali.xml.dom.position.DomPosition afterLastChildOrInside(org.w3c.dom.Element element)
  {
    return null;
  }

  public static oracle.bali.xml.dom.position.DomPosition createAttributePosition(org.w3c.dom.Attr attr, int index)
  {
    return null;
  }
}
