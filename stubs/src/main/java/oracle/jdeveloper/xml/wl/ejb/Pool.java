// Stand-in for the host IDE's weblogic-ejb-jar.xml pool entry.
package oracle.jdeveloper.xml.wl.ejb;

import oracle.jdeveloper.xml.DomBinding;

import org.w3c.dom.Element;

public class Pool extends DomBinding
{
  public Pool(Element element)
  {
    super(element);
  }

  protected String[] childOrder()
  {
    return new String[] { "max-beans-in-free-pool", "initial-beans-in-free-pool" };
  }

  public void setInitialBeansInFreePool(int count)
  {
    setText("initial-beans-in-free-pool", String.valueOf(count));
  }
}
