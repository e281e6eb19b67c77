// Stand-in for the host IDE's ejb-jar.xml cmp-field element.
package oracle.jdeveloper.xml.j2ee.ejb;

import oracle.jdeveloper.xml.DomBinding;

import org.w3c.dom.Element;

public class CmpField extends DomBinding
{
  public CmpField(Element element)
  {
    super(element);
  }

  public String getFieldName()
  {
    return getText("field-name");
  }
}
