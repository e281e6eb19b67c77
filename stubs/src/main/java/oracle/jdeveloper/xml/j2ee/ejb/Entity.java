// Stand-in for the host IDE's ejb-jar.xml entity bean.
package oracle.jdeveloper.xml.j2ee.ejb;

import org.w3c.dom.Element;

public class Entity extends Ejb
{
  public Entity(Element element)
  {
    super(element);
  }
}
