// Stand-in for the host IDE's descriptor EJB reference entry (ejb-ref or ejb-local-ref).
package oracle.jdeveloper.xml.j2ee;

import oracle.jdeveloper.xml.DomBinding;

import org.w3c.dom.Element;

public class EjbLocalRef extends DomBinding
{
  public EjbLocalRef(Element element)
  {
    super(element);
  }

  public String getEjbRefName()
  {
    return getText("ejb-ref-name");
  }
}
