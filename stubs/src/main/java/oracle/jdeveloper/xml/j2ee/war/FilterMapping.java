// Stand-in for the host IDE's web.xml filter-mapping entry.
package oracle.jdeveloper.xml.j2ee.war;

import oracle.jdeveloper.xml.DomBinding;

import org.w3c.dom.Element;

public class FilterMapping extends DomBinding
{
  public FilterMapping(Element element)
  {
    super(element);
  }

  public String getFilterName()
  {
    return getText("filter-name");
  }

  public String getServletName()
  {
    return getText("servlet-name");
  }
}
