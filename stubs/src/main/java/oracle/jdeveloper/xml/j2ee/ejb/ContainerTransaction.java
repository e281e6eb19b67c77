// Stand-in for the host IDE's ejb-jar.xml container-transaction element.
package oracle.jdeveloper.xml.j2ee.ejb;

import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.xml.DomBinding;

import org.w3c.dom.Element;

public class ContainerTransaction extends DomBinding
{
  public ContainerTransaction(Element element)
  {
    super(element);
  }

  protected String[] childOrder()
  {
    return new String[] { "description", "method", "trans-attribute" };
  }

  public String getTransAttribute()
  {
    return getText("trans-attribute");
  }

  public void setTransAttribute(String value)
  {
    setText("trans-attribute", value);
  }

  public ElementList getMethods()
  {
    return list("method", Method.class);
  }

  /** A new method, not yet in the list. */
  public Method createMethod()
  {
    return new Method(create("method"));
  }
}
