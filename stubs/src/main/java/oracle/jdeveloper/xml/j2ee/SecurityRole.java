// Stand-in for the host IDE's descriptor security-role entry.
package oracle.jdeveloper.xml.j2ee;

import oracle.jdeveloper.xml.DomBinding;

import org.w3c.dom.Element;

public class SecurityRole extends DomBinding
{
  public SecurityRole(Element element)
  {
    super(element);
  }

  public String getRoleName()
  {
    return getText("role-name");
  }
}
