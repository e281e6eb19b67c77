// Stand-in for the host IDE's ejb-jar.xml method element.
package oracle.jdeveloper.xml.j2ee.ejb;

import oracle.jdeveloper.xml.DomBinding;

import org.w3c.dom.Element;

public class Method extends DomBinding
{
  public Method(Element element)
  {
    super(element);
  }

  protected String[] childOrder()
  {
    return new String[] { "description", "ejb-name", "method-intf", "method-name", "method-params" };
  }

  public String getEjbName()
  {
    return getText("ejb-name");
  }

  public void setEjbName(String name)
  {
    setText("ejb-name", name);
  }

  public String getMethodName()
  {
    return getText("method-name");
  }

  public void setMethodName(String name)
  {
    setText("method-name", name);
  }
}
