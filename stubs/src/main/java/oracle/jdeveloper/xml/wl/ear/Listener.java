// Stand-in for the host IDE's weblogic-application.xml listener entry.
package oracle.jdeveloper.xml.wl.ear;

import oracle.jdeveloper.xml.DomBinding;

import org.w3c.dom.Element;

public class Listener extends DomBinding
{
  public Listener(Element element)
  {
    super(element);
  }

  public String getListenerClass()
  {
    return getText("listener-class");
  }

  public void setListenerClass(String name)
  {
    setText("listener-class", name);
  }
}
