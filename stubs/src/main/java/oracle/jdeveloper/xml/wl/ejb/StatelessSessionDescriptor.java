// Stand-in for the host IDE's weblogic-ejb-jar.xml stateless-session-descriptor entry.
package oracle.jdeveloper.xml.wl.ejb;

import oracle.jdeveloper.xml.DomBinding;

import org.w3c.dom.Element;

public class StatelessSessionDescriptor extends DomBinding
{
  public StatelessSessionDescriptor(Element element)
  {
    super(element);
  }

  /** A new pool, not yet set on the descriptor. */
  public Pool createPool()
  {
    return new Pool(create("pool"));
  }

  public void setPool(Pool pool)
  {
    Element old = child("pool", false);
    if (old != null)
      _element.removeChild(old);
    _element.insertBefore(pool.getElement(), _element.getFirstChild());
  }
}
